/*
 * Declares three result callbacks on top of IView: login with a UserVOInfo, sendcode with a
 * BaseVO, and openid2userInfo with a UserVO plus a MyReqBindPhone.
 */
package com.valvodex.app.activity.login.view;

import com.valvodex.app.base.IView;
import com.valvodex.app.bean.MyReqBindPhone;

import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVO;
import io.swagger.client.model.UserVOInfo;

public interface LoginView extends IView {
    void login(UserVOInfo userInfo);

    void sendcode(BaseVO result);

    void openid2userInfo(UserVO user, MyReqBindPhone bindPhone);
}
