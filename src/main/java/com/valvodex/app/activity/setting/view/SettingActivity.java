/*
 * Runs the settings screen: it shows the app version and cache size, opens the about, terms and
 * policy screens, clears the cache, logs out and checks for updates. Clicks on views registered in
 * initEvent reach onMyClick, while the logout button is wired on its own through its click
 * annotation. The version check goes to SettingPresenter, which calls back into checkVerison or
 * showMessage. One ConfirmDialog serves both cache clearing and logout, so each use replaces the
 * dialog's title, labels and listener before showing it.
 */
package com.valvodex.app.activity.setting.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvovan.utils_model.utils.APKVersionCodeUtils;
import com.solvovan.utils_model.utils.DataCleanManager;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.biejigw.updater.updater.Updater;
import com.biejigw.updater.updater.UpdaterConfig;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.aboutus.AboutUsActivity;
import com.valvodex.app.activity.policy.ServiceConfigActivity;
import com.valvodex.app.activity.setting.presenter.SettingPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.dialog.UpDataDialog;

import io.swagger.client.model.AppVersionVO;

public class SettingActivity extends BaseActivity<SettingView, SettingPresenter> implements SettingView, BackActionTitleViwe.TitleListener {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.logout_btn)
    TextView logoutBtn;
    @BindView(R.id.setting_item_tv)
    TextView settingItemTv;
    @BindView(R.id.versonTxt)
    TextView versonTxt;
    @BindView(R.id.versonLayout)
    LinearLayout versonLayout;
    @BindView(R.id.term_of_service_layout)
    LinearLayout termOfServiceLayout;
    @BindView(R.id.policy_layout)
    LinearLayout policyLayout;
    @BindView(R.id.clear_cache_txt)
    TextView clearCacheTxt;
    @BindView(R.id.clear_cache_layout)
    LinearLayout clearCacheLayout;
    @BindView(R.id.aboutus_layout)
    LinearLayout aboutusLayout;
    /**
     * Built once in initViews. Each flow that uses it sets its own listener first, because the
     * last listener set stays attached.
     */
    ConfirmDialog confirmDialog;


    /**
     * Replaced each time a result says the version is outdated. The dialog's callbacks read this
     * field, so they act on the most recently built dialog.
     */
    UpDataDialog upDataDialog;

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        // Above API 19 the title bar's top margin is set to the status bar height so the title
        // sits below the status bar. The cast needs the title view's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            int propertyValue = ImmersionBar.getStatusBarHeight(this);
            LinearLayout.LayoutParams helpToLayoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            helpToLayoutParams.topMargin = propertyValue;
        }
        titleView.setTitle("设置");
        titleView.setListener(this);
        titleView.setBackgroudColor(R.color.app_title_y);
        confirmDialog = new ConfirmDialog(this);
        // The logout button is shown only when the stored access token is not blank. Logout writes
        // an empty string to this key, which hides the button the next time the screen is set up.
        String accessToken = SpUtils.getString(this, "ACCESSTOKEN", "");
        if (UtilString.isBlank(accessToken)) {
            logoutBtn.setVisibility(View.GONE);
        }else {
            logoutBtn.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initData() {
        // The cache size is read here and again right after clearing, so the label shows the state
        // at those two moments only.
        String size = DataCleanManager.getTotalCacheSize(this);
        clearCacheTxt.setText(size);

        String versonName = "" + APKVersionCodeUtils.getVerName(this);
        APKVersionCodeUtils.getVersionCode(this);
        // The label shows the version name, while the update check on the version layout sends the
        // numeric version code.
        versonTxt.setText("V" + versonName);
    }

    @Override
    protected void onMyClick(int viewId) {
        switch (viewId) {
            case R.id.aboutus_layout:
                Intent intent = new Intent(this, AboutUsActivity.class);
                startActivity(intent);
                break;
            case R.id.versonLayout:
                // The version code becomes a string by concatenation and is sent with type 2. The
                // answer arrives later in checkVerison or showMessage.
                String versonCode = "" + APKVersionCodeUtils.getVersionCode(this);
                mPresenter.checkVerison(2, versonCode);
                break;
            case R.id.term_of_service_layout:
                // Terms and policy open the same activity and differ only in the type extra, 1
                // here and 2 below.
                Intent intenterm = new Intent(mactivity, ServiceConfigActivity.class);
                intenterm.putExtra("type", 1);
                startActivity(intenterm);
                break;
            case R.id.policy_layout:
                Intent intentpolicy = new Intent(mactivity, ServiceConfigActivity.class);
                intentpolicy.putExtra("type", 2);
                startActivity(intentpolicy);
                break;
            case R.id.clear_cache_layout:
                confirmDialog.setTitle("清理缓存\n会导致下载的内容删除，是\n否确定");
                confirmDialog.setCancle("确定");
                confirmDialog.setConfirm("取消");
                // The clearing runs in cancle(), the callback for the button labelled through
                // setCancle, while confirm() only closes the dialog. Logout uses the same pairing.
                confirmDialog.setListener(new ConfirmDialog.MyListener() {
                    @Override
                    public void confirm() {
                        confirmDialog.dismiss();
                    }

                    @Override
                    public void cancle() {
                        // Clearing finishes on this thread before the size is read again, so the
                        // label shows the size after clearing.
                        DataCleanManager.clearAllCache(mactivity);
                        String size = DataCleanManager.getTotalCacheSize(mactivity);
                        clearCacheTxt.setText(size);
                        confirmDialog.dismiss();
                    }
                });
                showDialogSafe(confirmDialog);
                break;

        }
    }

    @Override
    protected void initEvent() {
        // The logout button is not registered here because its click arrives through the annotated
        // click method.
        setClickListener(versonLayout);
        setClickListener(termOfServiceLayout);
        setClickListener(policyLayout);
        setClickListener(clearCacheLayout);
        setClickListener(aboutusLayout);

    }

    @Override
    protected void free() {

    }

    @Override
    public void showDialog() {

    }

    /**
     * Shares confirmDialog with cache clearing. Choosing the action blanks four stored user keys,
     * posts "1" on the "Login" event channel, then closes the screen.
     */
    @OnClick(R.id.logout_btn)
    public void click(View view) {
        confirmDialog.setTitle("退出登录");
        confirmDialog.setCancle("确定");
        confirmDialog.setConfirm("取消");
        confirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                confirmDialog.dismiss();

            }

            @Override
            public void cancle() {
                confirmDialog.dismiss();
                // Each key is overwritten with an empty string, which the blank check in initViews
                // treats as logged out.
                SpUtils.putString(getmContext(), "ACCESSTOKEN", "");
                SpUtils.putString(getmContext(), "HEAD", "");
                SpUtils.putString(getmContext(), "USERID", "");
                SpUtils.putString(getmContext(), "NICKNAME", "");
                // The event is posted only after the keys are blanked, so listeners already see
                // the logged-out values.
                EventBus.get().with("Login").setValue("1");
                closeOpration();
            }
        });
        showDialogSafe(confirmDialog);
    }

    private Context getmContext() {
        return mactivity;
    }


    @Override
    public void leftListener() {
        closeOpration();
    }

    @Override
    public void rigthListener() {

    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(mactivity,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkVerison(final AppVersionVO data) {

        // If the newest flag is set, a toast is shown. Otherwise a new update dialog is built,
        // with the server's update content as its body and the version name as its title.
        if (data.getNewest()){
            Toast.makeText(mactivity,"已是最新版本",Toast.LENGTH_SHORT).show();
        }else {
             upDataDialog = new UpDataDialog(getmContext());
            upDataDialog.setContent(data.getUpdateContent());
            upDataDialog.setTitle(data.getVersionName());
            upDataDialog.setListener(new UpDataDialog.MyListener() {
                @Override
                public void updata() {

                    // The dialog is dismissed before the download step, whether or not the URL
                    // turns out to be usable.
                    if (upDataDialog != null && upDataDialog.isShowing()) {
                        upDataDialog.dismiss();
                    }

                    //调用版本升级的下载
                    String downLoadUrl = data.getApk();
                    // An empty URL or the literal text "null" shows an error toast instead of
                    // starting a download.
                    if (!UtilString.isEmpty(downLoadUrl) && !downLoadUrl.equals("null")) {
                        UpdaterConfig config = new UpdaterConfig.Builder(getmContext())
                                .setTitle(getResources().getString(R.string.app_name))
                                .setDescription(getString(R.string.system_download_description))
                                .setFileUrl(data.getApk())
                                .setCanMediaScanner(true)
                                // mobile and Wi-Fi networks
                                .setAllowedNetworkTypes(3)
                                .build();

                        // The download runs through the updater library with logging on. The
                        // config reads the URL from data again rather than from the checked local
                        // variable, and both hold the same value.
                        Updater.get()
                                .showLog(true)
                                .download(config);
                    }else{
                        showToastSafe("服务器返回错误！");
                    }
                }

                @Override
                public void cancle() {
                    if (upDataDialog != null && upDataDialog.isShowing()) {
                        upDataDialog.dismiss();
                    }
                }
            });
            upDataDialog.show();
        }
    }
}
