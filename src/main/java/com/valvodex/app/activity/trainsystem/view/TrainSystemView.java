/*
 * View contract that receives the brand list after a successful fetch.
 */
package com.valvodex.app.activity.trainsystem.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.BrandVO;

import java.util.List;

public interface TrainSystemView extends IView {
    void getCarBrand(List<BrandVO> brandVOS);
}
