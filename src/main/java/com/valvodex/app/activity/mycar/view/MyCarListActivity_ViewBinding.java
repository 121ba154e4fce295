/*
 * Wires MyCarListActivity's four annotated view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. The findRequired
 * lookups throw when an id is missing or has the wrong type, so a layout change shows up at bind
 * time.
 */
package com.valvodex.app.activity.mycar.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MyCarListActivity_ViewBinding implements Unbinder {
  private MyCarListActivity target;

  public MyCarListActivity_ViewBinding(MyCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCarListActivity_ViewBinding(MyCarListActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.addCarBtn = Utils.findRequiredViewAsType(source, R.id.addCar_btn, "field 'addCarBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCarListActivity target = this.target;
    // unbind works only once: target is nulled first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.topView = null;
    target.mRecyclerView = null;
    target.addCarBtn = null;
  }
}
