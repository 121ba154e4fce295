/*
 * Binds TrainSystemActivity's four view fields by resource id and clears them again on unbind.
 * findRequiredViewAsType looks up each id and casts the view to the expected type, using the
 * quoted field name in its error message. unbind nulls the stored target before clearing the
 * fields, so a second call throws IllegalStateException.
 */
package com.valvodex.app.activity.trainsystem.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;
import com.valvodex.app.views.WaveSideBar;

public class TrainSystemActivity_ViewBinding implements Unbinder {
  private TrainSystemActivity target;

  public TrainSystemActivity_ViewBinding(TrainSystemActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TrainSystemActivity_ViewBinding(TrainSystemActivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TrainSystemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.rvContacts = null;
    target.sideBar = null;
    target.contentLayout = null;
  }
}
