/*
 * Shows a recharge-success screen whose only actions are going back through the title bar and
 * jumping to the home page through MyApplication. It uses no presenter and makes no network calls.
 * All setup happens in the BaseActivity hooks that set up the title and register the click.
 */
package com.valvodex.app.activity.recharge.v;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.application.MyApplication;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

public class ReChargeSucActivity extends BaseActivity {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.order_homepage)
    TextView orderHomepage;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, since the screen issues no requests.
        return null;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_rechargesuc;
    }

    @Override
    protected void initViews() {
        // Here the layout params are read only above API 19, and the top margin then becomes the
        // status-bar height.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams layoutParams=  (LinearLayout.LayoutParams)  titleview.getLayoutParams();
            layoutParams.topMargin= ImmersionBar.getStatusBarHeight(this);
        }

        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitleColor(R.color.app_back);

    }

    @Override
    protected void initData() {
        titleview.setTitle("充值成功");
    }

    @Override
    protected void initEvent() {
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            // The right-hand title action is left empty.
            @Override
            public void rigthListener() {

            }
        });

        // Registers the home-page text with BaseActivity's click handling so that taps reach
        // onMyClick.
        setClickListener(orderHomepage);
    }

    @Override
    protected void free() {

    }

    @Override
    protected void onMyClick(int viewId) {
        super.onMyClick(viewId);
        // Only the home-page id is handled here; other ids are left to the base class's handling.
        if(viewId==R.id.order_homepage){
            MyApplication.getInstance().toHomePage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
