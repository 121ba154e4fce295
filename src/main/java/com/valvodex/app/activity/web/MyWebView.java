/*
 * View contract for the web screen, adding nothing to IView's methods.
 */
package com.valvodex.app.activity.web;

import com.valvodex.app.base.IView;

public interface MyWebView extends IView {
}
