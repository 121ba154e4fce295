/*
 * Marker interface with no methods, used as MyCarInfoPresenter's model type.
 */
package com.valvodex.app.activity.mycar.model;

public interface MyCarInfoModel {
}
