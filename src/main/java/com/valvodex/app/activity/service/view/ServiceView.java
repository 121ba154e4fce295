/*
 * Shared base for the service screens, adding the phone-code check result.
 */
package com.valvodex.app.activity.service.view;

import com.valvodex.app.base.IView;

import io.swagger.client.model.BaseDataVO;

public interface ServiceView extends IView {
    void checkPhoneCode(BaseDataVO data);
}
