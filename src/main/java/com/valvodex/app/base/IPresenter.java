package com.valvodex.app.base;

/**
 * 说明:Presenter接口, 所有Presenter都实现此接口
 */
public interface IPresenter<V extends IView> {

	/**
	 * 绑定View
	 */
	void attachView(V mView);
	/**
	 * 解绑View
	 */
	void dettachView();

}
