/*
 * Generated binding that fills the search activity's seven annotated view fields from a view tree,
 * wires the cancel view's click to Cancle, and on unbind clears those fields and removes that
 * listener.
 */
package com.valvodex.app.activity.search.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can remove the click listener installed below.
   */
  private View cancleView;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.edittextSearch = Utils.findRequiredViewAsType(source, R.id.edittext_search, "field 'edittextSearch'", EditText.class);
    target.clearSearch = Utils.findRequiredViewAsType(source, R.id.clear_search, "field 'clearSearch'", ImageView.class);
    View view;
    // A single lookup serves both the field and the click binding, so the error text names both;
    // castView then checks the type.
    view = Utils.findRequiredView(source, R.id.cancle, "field 'cancle' and method 'Cancle'");
    target.cancle = Utils.castView(view, R.id.cancle, "field 'cancle'", TextView.class);
    cancleView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap calls Cancle only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Cancle(clickedView);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.resultLayout = Utils.findRequiredViewAsType(source, R.id.searchresultLayout, "field 'resultLayout'", RelativeLayout.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edittextSearch = null;
    target.clearSearch = null;
    target.cancle = null;
    target.searchLayout = null;
    target.mRecyclerView = null;
    target.resultLayout = null;
    target.titleView = null;

    // Removes the listener so the view stops calling into an unbound activity.
    cancleView.setOnClickListener(null);
    cancleView = null;
  }
}
