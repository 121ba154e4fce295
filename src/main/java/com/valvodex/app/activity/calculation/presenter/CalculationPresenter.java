/*
 * Ties CalculationView to the presenter base without adding behaviour; the constructor stores
 * nothing from the activity.
 */
package com.valvodex.app.activity.calculation.presenter;

import com.valvodex.app.activity.calculation.view.CalculationView;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

public class CalculationPresenter extends BasePresenter<CalculationView> {

	public CalculationPresenter(BaseActivity activity) {
	}
}
