/*
 * Lists what the presenter calls on the profit screen: user data, the first or a later page of
 * profit records, an error for each kind of page, and a log line.
 */
package com.valvodex.app.activity.profit;

import com.valvodex.app.base.IView;

import io.swagger.client.model.ProfitVO;
import io.swagger.client.model.UserVO;

import java.util.List;

public interface MyProfitView extends IView {
    void userInfo(UserVO userVO);
    void getUserProfitRecordFrist(List<ProfitVO> profitVOList);
    void getUserProfitRecordFristError();
    void getUserProfitRecordMore(List<ProfitVO> profitVOList);
    void getUserProfitRecordMoreError();
    void showLog(String s);
}
