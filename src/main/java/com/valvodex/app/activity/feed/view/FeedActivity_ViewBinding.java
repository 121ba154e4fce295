/*
 * Wires the feedback screen's six views into FeedActivity's fields and clears them again. The
 * one-argument constructor uses the window's decor view as the search root, and unbind may run
 * only once.
 */
package com.valvodex.app.activity.feed.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class FeedActivity_ViewBinding implements Unbinder {
  private FeedActivity target;

  public FeedActivity_ViewBinding(FeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedActivity_ViewBinding(FeedActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type, so a renamed id fails at binding time rather than on first use.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.feedList = Utils.findRequiredViewAsType(source, R.id.feedList, "field 'feedList'", RecyclerView.class);
    target.edittextFeed = Utils.findRequiredViewAsType(source, R.id.edittext_feed, "field 'edittextFeed'", EditText.class);
    target.feedRecycleview = Utils.findRequiredViewAsType(source, R.id.feed_recycleview, "field 'feedRecycleview'", RecyclerView.class);
    target.feedTextCount = Utils.findRequiredViewAsType(source, R.id.feed_text_count, "field 'feedTextCount'", TextView.class);
    target.feedSubmit = Utils.findRequiredViewAsType(source, R.id.feed_submit, "field 'feedSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedActivity target = this.target;
    // A second unbind call is rejected here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.feedList = null;
    target.edittextFeed = null;
    target.feedRecycleview = null;
    target.feedTextCount = null;
    target.feedSubmit = null;
  }
}
