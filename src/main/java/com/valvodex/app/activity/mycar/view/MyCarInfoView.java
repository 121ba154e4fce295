/*
 * View contract for the car information screen, adding nothing to IView.
 */
package com.valvodex.app.activity.mycar.view;

import com.valvodex.app.base.IView;

public interface MyCarInfoView extends IView {
}
