/*
 * Callbacks the wallet presenter uses to deliver user data and log lines.
 */
package com.valvodex.app.activity.wallet;

import com.valvodex.app.base.IView;

import io.swagger.client.model.UserVO;

public interface MyWalletView extends IView {

    void showLog(String log);

    /**
     * 获取用户信息
     * @param vo
     */
    void userInfo(UserVO vo);

}
