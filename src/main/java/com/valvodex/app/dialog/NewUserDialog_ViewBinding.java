/*
 * Fills NewUserDialog's three image fields by looking up their ids in a source view, and clears
 * them again on unbind().
 */
package com.valvodex.app.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class NewUserDialog_ViewBinding implements Unbinder {
  private NewUserDialog target;

  public NewUserDialog_ViewBinding(NewUserDialog target) {
    // Uses the dialog window's decor view as the source, so the dialog's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public NewUserDialog_ViewBinding(NewUserDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view is not an ImageView; the
    // string names the field in that message.
    target.iamgeNewUser = Utils.findRequiredViewAsType(source, R.id.iamgeNewUser, "field 'iamgeNewUser'", ImageView.class);
    target.confirBotton = Utils.findRequiredViewAsType(source, R.id.confir_botton, "field 'confirBotton'", ImageView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewUserDialog target = this.target;
    // A second unbind() call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iamgeNewUser = null;
    target.confirBotton = null;
    target.cancelButton = null;
  }
}
