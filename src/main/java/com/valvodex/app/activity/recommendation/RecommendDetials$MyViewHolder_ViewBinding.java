/*
 * Finds the item_content TextView for a RecommendDetials row holder and releases it on unbind,
 * which may run only once.
 */
package com.valvodex.app.activity.recommendation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class RecommendDetials$MyViewHolder_ViewBinding implements Unbinder {
  private RecommendDetials.MyViewHolder target;

  public RecommendDetials$MyViewHolder_ViewBinding(RecommendDetials.MyViewHolder target,
      View source) {
    this.target = target;

    // The lookup requires a TextView with this id inside the row view passed as source.
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendDetials.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContent = null;
  }
}
