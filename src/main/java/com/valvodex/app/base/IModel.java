package com.valvodex.app.base;

/**
 * 说明:Model层接口,仅仅用来标记,没实际功能.
 */
public interface IModel {

}
