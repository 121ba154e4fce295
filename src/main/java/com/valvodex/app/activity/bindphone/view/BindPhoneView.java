/*
 * Callbacks the presenter uses to hand the successful results of the four bind-phone requests to
 * the screen.
 */
package com.valvodex.app.activity.bindphone.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.BaseDataVO;
import io.swagger.client.model.BaseVO;
import io.swagger.client.model.UserVO;

public interface BindPhoneView extends IView {
    void checkPhone(BaseDataVO data);
    void phone2userInfo(UserVO vo);
    void bindPhone(UserVO vo);
    void sendCode(BaseVO vo);
}
