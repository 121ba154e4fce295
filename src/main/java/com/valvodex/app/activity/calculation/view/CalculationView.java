/*
 * Marker view contract for the calculation screen, adding nothing to IView.
 */
package com.valvodex.app.activity.calculation.view;

import com.valvodex.app.base.IView;

public interface  CalculationView extends IView {
}
