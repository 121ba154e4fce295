/*
 * Presenter for the web screen with no behavior beyond its base class.
 */
package com.valvodex.app.activity.web;

import com.valvodex.app.base.BasePresenter;

public class MyWebPresenter extends BasePresenter<MyWebView> {
}
