/*
 * Binds titleView and sucTitle of AddMoveCarCodeSucActivity to their views by id, failing with the
 * field name when one is missing or has the wrong type. unbind clears both fields and nulls
 * target, so a second call throws.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class AddMoveCarCodeSucActivity_ViewBinding implements Unbinder {
  private AddMoveCarCodeSucActivity target;

  public AddMoveCarCodeSucActivity_ViewBinding(AddMoveCarCodeSucActivity target) {
    // Searches from the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMoveCarCodeSucActivity_ViewBinding(AddMoveCarCodeSucActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.sucTitle = Utils.findRequiredViewAsType(source, R.id.suc_title, "field 'sucTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AddMoveCarCodeSucActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.sucTitle = null;
  }
}
