/*
 * Assigns MyWebAcitivity's title bar and WebView fields from a view tree, by default the window's
 * decor view, and clears both on unbind. Each lookup throws if its id is missing or the view has
 * another type. A second unbind throws because the first one clears the target reference.
 */
package com.valvodex.app.activity.web;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class MyWebAcitivity_ViewBinding implements Unbinder {
  private MyWebAcitivity target;

  public MyWebAcitivity_ViewBinding(MyWebAcitivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWebAcitivity_ViewBinding(MyWebAcitivity target, View source) {
    this.target = target;

    target.titleview = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleview'", BackActionTitleViwe.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    MyWebAcitivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleview = null;
    target.mWebview = null;
  }
}
