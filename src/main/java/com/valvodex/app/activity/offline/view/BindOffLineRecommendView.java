/*
 * Adds one success callback, suc, to the base view contract.
 */
package com.valvodex.app.activity.offline.view;

import com.valvodex.app.base.IView;

public interface BindOffLineRecommendView extends IView {


    void suc();

}
