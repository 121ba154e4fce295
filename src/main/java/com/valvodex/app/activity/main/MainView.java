/*
 * Lists the callbacks MainPresenter invokes on the main screen, each taking the unwrapped data
 * payload of one successful request. showMessage and showDialog, which the presenter also calls,
 * come through IView.
 */
package com.valvodex.app.activity.main;

import com.valvodex.app.base.IView;

import io.swagger.client.model.AdvertisingVO;
import io.swagger.client.model.AppVersionVO;
import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.CarLimitVO;
import io.swagger.client.model.CarVO;
import io.swagger.client.model.MoveCarCodeVO;
import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.RulesVO;
import io.swagger.client.model.ServiceuserVO;
import io.swagger.client.model.SpuVO;
import io.swagger.client.model.UserVO;

import java.util.List;

public interface MainView extends IView {
    void getServiceType(List<SpuVO> data);
    void getServiceUser(List<ServiceuserVO> data);
    void carLimt(CarLimitVO data);
    void myCar(List<CarVO> data);
    void userInfo(UserVO data);
    void appRules(RulesVO data);
    void checkVerison(AppVersionVO version);
    /**
     * Receives null when the ad request fails or returns a non-200 code, so implementations must
     * handle null.
     */
    void advertising(List<AdvertisingVO> data);
    void userMessageNew(BaseDataVO data);
    void showLog(String message);
    void getOrderDetial(OrderDetailVO data);
    /**
     * Called with no argument after a successful voucher claim, right after the confirmation
     * message has been shown.
     */
    void getUserReceiveNewVoucher();
    void getMoveCarCodeDetials(MoveCarCodeVO data);

}
