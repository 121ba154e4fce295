/*
 * ButterKnife binder that looks up the title view of MyMoveCarCodeActivity and clears it again on
 * unbind.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MyMoveCarCodeActivity_ViewBinding implements Unbinder {
  private MyMoveCarCodeActivity target;

  public MyMoveCarCodeActivity_ViewBinding(MyMoveCarCodeActivity target) {
    // With no explicit root, views are searched from the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyMoveCarCodeActivity_ViewBinding(MyMoveCarCodeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
  }

  @Override
  public void unbind() {
    MyMoveCarCodeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
