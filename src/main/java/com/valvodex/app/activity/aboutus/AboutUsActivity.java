/*
 * Shows the app name and its version name under a title bar with a back button, by filling the
 * hooks BaseActivity declares. It sets the layout and bar color, configures the title bar in
 * initViews, fills the text in initData and wires the back button in initEvent.
 */
package com.valvodex.app.activity.aboutus;

import android.os.Build;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvovan.utils_model.utils.APKVersionCodeUtils;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

/**
 * "About us": the app's name and installed version, opened from the settings screen.
 */
public class AboutUsActivity extends BaseActivity {

    BackActionTitleViwe titleView;
    TextView content;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter, since nothing is loaded from outside.
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_aboutus;
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.titleview);
        content = findViewById(R.id.content);
        // Uses the same color resource that setBarColor reports, so the title bar matches it.
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        // On API levels above 19 the title is pushed down by the status bar height. The cast
        // requires titleview's parent in the layout to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        titleView.setTitle("关于我们");
        // App name on the first line and "V" plus the version name on the second.
        content.setText(getString(R.string.app_name) + "\nV" + APKVersionCodeUtils.getVerName(this));
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                // The left icon is the back button, handled by the base class's closeOpration.
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    /**
     * Holds nothing that needs releasing.
     */
    @Override
    protected void free() {

    }
}
