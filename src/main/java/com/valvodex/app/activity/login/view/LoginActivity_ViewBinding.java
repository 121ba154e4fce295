/*
 * Connects the login screen's views to fields on a LoginActivity and sends clicks from nine of
 * them to its ViewClick method, then undoes that on request. The constructor looks up each view by
 * resource id under one root view and stores it into the activity. For the clickable ones it also
 * keeps a private reference, so that unbind can later detach the listener. unbind must run at most
 * once, and only after construction has finished.
 */
package com.valvodex.app.activity.login.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvodex.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views. It is set in the constructor and cleared by unbind,
   * where a null value marks the bindings as already released.
   */
  private LoginActivity target;

  /**
   * Views that got a click listener, held here only so unbind can remove that listener. Views
   * bound without a listener have no field of their own.
   */
  private View appTitleView;
  private View clearPhoneView;
  private View loginBtnView;
  private View loginWxView;
  private View sendCodeView;
  private View toProView;
  private View toSerView;
  private View loginQqView;
  private View loginWbView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set when this
   * runs, or the required lookups below fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each Utils.findRequired* call throws IllegalStateException naming the quoted field if the id
   * is absent under source, and castView throws if the view has the wrong class. A layout missing
   * any id aborts binding partway, with earlier fields already assigned.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginIcon = Utils.findRequiredViewAsType(source, R.id.login_icon, "field 'loginIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.app_title, "field 'appTitle' and method 'ViewClick'");
    target.appTitle = Utils.castView(view, R.id.app_title, "field 'appTitle'", TextView.class);
    appTitleView = view;
    // The listener captures the constructor's target parameter, not the field, so it keeps
    // reaching the activity after unbind clears the field; unbind must therefore detach it.
    // DebouncingOnClickListener ignores clicks that arrive before the reset posted by the
    // previously accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view here forwards to the same ViewClick with the clicked View, which is
        // all the activity gets to tell the nine sources apart.
        target.ViewClick(clicked);
      }
    });
    // Bound with a type check only and no listener, so unbind just nulls the activity field.
    target.edittextPhone = Utils.findRequiredViewAsType(source, R.id.edittext_phone, "field 'edittextPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_phone, "field 'clearPhone' and method 'ViewClick'");
    target.clearPhone = Utils.castView(view, R.id.clear_phone, "field 'clearPhone'", ImageView.class);
    clearPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    target.edittextCode = Utils.findRequiredViewAsType(source, R.id.edittext_code, "field 'edittextCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'ViewClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx, "field 'loginWx' and method 'ViewClick'");
    target.loginWx = Utils.castView(view, R.id.login_wx, "field 'loginWx'", ImageView.class);
    loginWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'ViewClick'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toPro, "field 'toPro' and method 'ViewClick'");
    target.toPro = Utils.castView(view, R.id.toPro, "field 'toPro'", TextView.class);
    toProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.toSer, "field 'toSer' and method 'ViewClick'");
    target.toSer = Utils.castView(view, R.id.toSer, "field 'toSer'", TextView.class);
    toSerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_qq, "field 'loginQq' and method 'ViewClick'");
    target.loginQq = Utils.castView(view, R.id.login_qq, "field 'loginQq'", ImageView.class);
    loginQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wb, "field 'loginWb' and method 'ViewClick'");
    target.loginWb = Utils.castView(view, R.id.login_wb, "field 'loginWb'", ImageView.class);
    loginWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws, because the next line clears it before
    // any other work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginIcon = null;
    target.appTitle = null;
    target.edittextPhone = null;
    target.clearPhone = null;
    target.edittextCode = null;
    target.loginBtn = null;
    target.loginWx = null;
    target.sendCode = null;
    target.toPro = null;
    target.toSer = null;
    target.bottomLayout = null;
    target.loginQq = null;
    target.loginWb = null;

    // Removing each listener drops the anonymous classes' hold on the activity; nulling the stored
    // View then stops this binder from pinning the view tree.
    appTitleView.setOnClickListener(null);
    appTitleView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    loginWxView.setOnClickListener(null);
    loginWxView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    toProView.setOnClickListener(null);
    toProView = null;
    toSerView.setOnClickListener(null);
    toSerView = null;
    loginQqView.setOnClickListener(null);
    loginQqView = null;
    loginWbView.setOnClickListener(null);
    loginWbView = null;
  }
}
