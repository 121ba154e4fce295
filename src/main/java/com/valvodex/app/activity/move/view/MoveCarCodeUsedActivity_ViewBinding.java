/*
 * Assigns the four view fields of MoveCarCodeUsedActivity by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view. A missing or mistyped view throws
 * with the field name in the message, and unbinding twice throws IllegalStateException.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MoveCarCodeUsedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private MoveCarCodeUsedActivity target;

  public MoveCarCodeUsedActivity_ViewBinding(MoveCarCodeUsedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoveCarCodeUsedActivity_ViewBinding(MoveCarCodeUsedActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.toBind = Utils.findRequiredViewAsType(source, R.id.toBind, "field 'toBind'", TextView.class);
    target.toObtain = Utils.findRequiredViewAsType(source, R.id.toObtain, "field 'toObtain'", TextView.class);
    target.mScrollview = Utils.findRequiredViewAsType(source, R.id.mScrollview, "field 'mScrollview'", ScrollView.class);
  }

  @Override
  public void unbind() {
    MoveCarCodeUsedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.toBind = null;
    target.toObtain = null;
    target.mScrollview = null;
  }
}
