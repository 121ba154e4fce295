/*
 * Adds to the base view the callback that receives a successful version-check payload.
 */
package com.valvodex.app.activity.setting.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.AppVersionVO;

public interface SettingView extends IView {

    void checkVerison(AppVersionVO data);

}
