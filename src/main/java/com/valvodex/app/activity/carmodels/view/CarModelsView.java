/*
 * Screen contract that receives the model list the presenter takes from a successful response.
 */
package com.valvodex.app.activity.carmodels.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.SliVO;

import java.util.List;

public interface CarModelsView extends IView {
    void carSlis(List<SliVO> sliVOS);
}
