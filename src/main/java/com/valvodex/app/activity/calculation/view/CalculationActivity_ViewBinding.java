/*
 * Finds the activity's five views under a root view by id and expected type, writes them into its
 * package-private fields, and nulls them again on unbind. The single-argument constructor searches
 * the window's decor view. Unbind works once, and a second call throws IllegalStateException.
 */
package com.valvodex.app.activity.calculation.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class CalculationActivity_ViewBinding implements Unbinder {
  private CalculationActivity target;

  public CalculationActivity_ViewBinding(CalculationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalculationActivity_ViewBinding(CalculationActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws, naming the field, when the id is absent or the
    // view has a different type.
    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.inputMoney = Utils.findRequiredViewAsType(source, R.id.input_money, "field 'inputMoney'", EditText.class);
    target.resultMoney = Utils.findRequiredViewAsType(source, R.id.result_money, "field 'resultMoney'", TextView.class);
    target.submitMoney = Utils.findRequiredViewAsType(source, R.id.submit_money, "field 'submitMoney'", Button.class);
    target.shuoming = Utils.findRequiredViewAsType(source, R.id.shuoming, "field 'shuoming'", TextView.class);
  }

  @Override
  public void unbind() {
    CalculationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeat call fails at the check above.
    this.target = null;

    target.titleview = null;
    target.inputMoney = null;
    target.resultMoney = null;
    target.submitMoney = null;
    target.shuoming = null;
  }
}
