package com.valvodex.app.utils;

/**
 * @describe   定位监听
 *
 */
public interface OnLocationGetListener {
    /**
     * 定位结果回调
     *
     * @param positionEntity 位置信息
     * @param flag           标志
     */
    void onLocationGet(PositionEntity positionEntity, int flag);

    /**
     * 定位结果回调
     *
     * @param position 位置信息
     */
    void onLocationGet(PositionEntity position);

    /**
     * 逆编码信息获取
     *
     * @param positionEntity 位置信息
     * @param flag           标志
     */
    void onRegecodeGet(PositionEntity positionEntity, int flag);

    /**
     * 逆编码信息获取
     *
     * @param result 位置信息
     */
    void onRegecodeGet(PositionEntity result);
}
