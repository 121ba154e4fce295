/*
 * Turns model results into view calls for the profit screen by reading each response's code: 200
 * delivers the data, 401 shows the dialog, and any other code shows the server message. The two
 * paging methods send the same model request and differ only in which view methods they call, so
 * the view can tell a first load from a later page. Each callback calls getView() when the
 * response arrives, not when the request was made.
 */
package com.valvodex.app.activity.profit;

import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.ProfitVOList;
import io.swagger.client.model.UserVOInfo;

public class MyProfitPresenter extends BasePresenter<MyProfitView> {
    MyProfitModel model;
    public MyProfitPresenter(BaseActivity baseActivity) {
        // Only the activity goes to the model here; the view is reached later through getView().
        model = new MyProfitModelImp(baseActivity);
    }
    public void userInfo(final String userId){
        model.userInfo(userId, new MyProfitModel.UserInfoCallBack() {
            @Override
            public void onComplete(UserVOInfo userVOInfo) {
                // For example, code 200 passes getData() to userInfo, 401 shows the dialog only,
                // and 500 both shows the message and logs it with "----userInfo" appended.
                if (userVOInfo.getCode() == 200) {
                    getView().userInfo(userVOInfo.getData()); //得到userinfo 返回
                } else if (userVOInfo.getCode()==401)
                     getView().showDialog();
                else {
                    getView().showMessage(userVOInfo.getMessage());
                    getView().showLog(userVOInfo.getMessage()+"----userInfo");
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request is shown and logged in the same way as an unexpected code.
                getView().showMessage(msg);
                getView().showLog(msg+"----userInfo");
            }
        });
    }
    public void getUserProfitRecordFrist(String userId, int pageSize, int currentPage){
        model.getUserProfitRecord(userId, pageSize, currentPage, new MyProfitModel.UserProfitRecordCallBack() {
            @Override
            public void onComplete(ProfitVOList userVOInfo) {
                // Unlike userInfo, each outcome other than 200 also calls
                // getUserProfitRecordFristError, so the view hears of every failed first load; for
                // 401 the dialog comes first, then the error call.
                if(userVOInfo.getCode()==200){
                    getView().getUserProfitRecordFrist(userVOInfo.getData());
                }else if(userVOInfo.getCode()==401){
                    getView().showDialog();
                    getView().getUserProfitRecordFristError();
                }else {
                    getView().showMessage(userVOInfo.getMessage());
                    getView().getUserProfitRecordFristError();
                }

            }
            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
                getView().getUserProfitRecordFristError();
            }
        });
    }
    /**
     * Same code handling as getUserProfitRecordFrist, but results and failures go to the "More"
     * view methods instead.
     */
    public void getUserProfitRecordMore(String userId, int pageSize, int currentPage) {
        model.getUserProfitRecord(userId, pageSize, currentPage, new MyProfitModel.UserProfitRecordCallBack() {
            @Override
            public void onComplete(ProfitVOList userVOInfo) {
                if(userVOInfo.getCode()==200){
                    getView().getUserProfitRecordMore(userVOInfo.getData());
                }else if(userVOInfo.getCode()==401){
                    getView().showDialog();
                    getView().getUserProfitRecordMoreError();
                }else {
                    getView().showMessage(userVOInfo.getMessage());
                    getView().getUserProfitRecordMoreError();
                }

            }
            @Override
            public void onError(String msg) {
                getView().showMessage(msg);
                getView().getUserProfitRecordMoreError();
            }
        });
    }
}
