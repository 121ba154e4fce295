/*
 * Links SettingActivity's annotated fields to views found by id in a source view, and sends logout
 * button clicks to the activity's click method. unbind undoes this: it nulls each bound field,
 * detaches the click listener, and can run only once.
 */
package com.valvodex.app.activity.setting.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.valvodex.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View logoutBtnView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Given only an activity, the binding searches that activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is absent or the view has the wrong type,
    // so the layout must contain all of these ids.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'titleView'", BackActionTitleViwe.class);
    view = Utils.findRequiredView(source, R.id.logout_btn, "field 'logoutBtn' and method 'click'");
    target.logoutBtn = Utils.castView(view, R.id.logout_btn, "field 'logoutBtn'", TextView.class);
    // Kept so unbind can remove the click listener. The other views get no listener here and need
    // no stored reference.
    logoutBtnView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not
    // trigger the logout dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.settingItemTv = Utils.findRequiredViewAsType(source, R.id.setting_item_tv, "field 'settingItemTv'", TextView.class);
    target.versonTxt = Utils.findRequiredViewAsType(source, R.id.versonTxt, "field 'versonTxt'", TextView.class);
    target.versonLayout = Utils.findRequiredViewAsType(source, R.id.versonLayout, "field 'versonLayout'", LinearLayout.class);
    target.termOfServiceLayout = Utils.findRequiredViewAsType(source, R.id.term_of_service_layout, "field 'termOfServiceLayout'", LinearLayout.class);
    target.policyLayout = Utils.findRequiredViewAsType(source, R.id.policy_layout, "field 'policyLayout'", LinearLayout.class);
    target.clearCacheTxt = Utils.findRequiredViewAsType(source, R.id.clear_cache_txt, "field 'clearCacheTxt'", TextView.class);
    target.clearCacheLayout = Utils.findRequiredViewAsType(source, R.id.clear_cache_layout, "field 'clearCacheLayout'", LinearLayout.class);
    target.aboutusLayout = Utils.findRequiredViewAsType(source, R.id.aboutus_layout, "field 'aboutusLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than write to an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.logoutBtn = null;
    target.settingItemTv = null;
    target.versonTxt = null;
    target.versonLayout = null;
    target.termOfServiceLayout = null;
    target.policyLayout = null;
    target.clearCacheTxt = null;
    target.clearCacheLayout = null;
    target.aboutusLayout = null;

    logoutBtnView.setOnClickListener(null);
    logoutBtnView = null;
  }
}
