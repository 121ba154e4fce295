/*
 * Minimal callbacks a presenter drives: show a dialog, show a message.
 */
package com.valvodex.app.base;

/**
 * 说明:界面交互(view callback => ui)接口
 */
public interface IView {

	void showDialog();
	void showMessage(String msg);


}
