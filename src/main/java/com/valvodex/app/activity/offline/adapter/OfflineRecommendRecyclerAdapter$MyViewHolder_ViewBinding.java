/*
 * Binds the two annotated fields of OfflineRecommendRecyclerAdapter.MyViewHolder to views found in
 * the holder's item view, and clears them on unbind. The lookups throw if either id is missing or
 * has the wrong type.
 */
package com.valvodex.app.activity.offline.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gigamole.library.ShadowLayout;
import com.valvodex.app.R;

public class OfflineRecommendRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OfflineRecommendRecyclerAdapter.MyViewHolder target;

  public OfflineRecommendRecyclerAdapter$MyViewHolder_ViewBinding(
      OfflineRecommendRecyclerAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.secondCodeImage = Utils.findRequiredViewAsType(source, R.id.secondCodeImage, "field 'secondCodeImage'", ImageView.class);
    target.logoLayout = Utils.findRequiredViewAsType(source, R.id.logo_layout, "field 'logoLayout'", ShadowLayout.class);
  }

  @Override
  public void unbind() {
    OfflineRecommendRecyclerAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.secondCodeImage = null;
    target.logoLayout = null;
  }
}
