/*
 * Finds the code input and claim button in the fragment's view and writes them into its fields.
 * unbind nulls them, and a second unbind throws.
 */
package com.valvodex.app.activity.activation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class EditFragment_ViewBinding implements Unbinder {
  private EditFragment target;

  public EditFragment_ViewBinding(EditFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a missing id or a wrong view type throws at bind time.
    target.medtitext = Utils.findRequiredViewAsType(source, R.id.medtitext, "field 'medtitext'", EditText.class);
    target.toJiHuo = Utils.findRequiredViewAsType(source, R.id.toJiHuo, "field 'toJiHuo'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.medtitext = null;
    target.toJiHuo = null;
  }
}
