/*
 * ButterKnife binder that fills the eight view fields of ObtainMoveCarCodeActivity from the layout
 * and sets them back to null in unbind. Each lookup requires the view id to exist with the given
 * type. unbind may be called only once, because it clears target before nulling the fields.
 */
package com.valvodex.app.activity.move.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class ObtainMoveCarCodeActivity_ViewBinding implements Unbinder {
  private ObtainMoveCarCodeActivity target;

  public ObtainMoveCarCodeActivity_ViewBinding(ObtainMoveCarCodeActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field uses a required lookup; the string passed with each id names the field, so a
   * failure points at the field that could not be bound.
   */
  public ObtainMoveCarCodeActivity_ViewBinding(ObtainMoveCarCodeActivity target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    target.nameEdittext = Utils.findRequiredViewAsType(source, R.id.nameEdittext, "field 'nameEdittext'", EditText.class);
    target.phoneEdittext = Utils.findRequiredViewAsType(source, R.id.phoneEdittext, "field 'phoneEdittext'", EditText.class);
    target.addressEdittext = Utils.findRequiredViewAsType(source, R.id.addressEdittext, "field 'addressEdittext'", EditText.class);
    target.subtractBtn = Utils.findRequiredViewAsType(source, R.id.subtractBtn, "field 'subtractBtn'", TextView.class);
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.addBtn, "field 'addBtn'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.countTxt, "field 'countTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ObtainMoveCarCodeActivity target = this.target;
    // Clearing target first makes any repeat call throw here, so the fields are nulled at most
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.nameEdittext = null;
    target.phoneEdittext = null;
    target.addressEdittext = null;
    target.subtractBtn = null;
    target.addBtn = null;
    target.submit = null;
    target.countTxt = null;
  }
}
