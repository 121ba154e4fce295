/*
 * Shows a withdrawal-success screen whose only behaviour is a styled title bar with a back button
 * that closes the screen. It needs no presenter, so createPresenter returns null. Its views are
 * bound with ButterKnife in onCreate, after the superclass call.
 */
package com.valvodex.app.activity.pay.view;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

public class WithdrawalsSucActivity extends BaseActivity {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.zhanghaotype)
    TextView zhanghaotype;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.price)
    TextView price;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        // The cast holds only while the title bar sits in a LinearLayout; any other parent type
        // throws ClassCastException.
        LinearLayout.LayoutParams params= (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // Above API 19 the bar is pushed down by the status bar height so it clears the status
        // bar; on 19 and lower no margin is added.
        if (Build.VERSION.SDK_INT > 19) {
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // Color resource ids are passed here, not resolved color values.
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setTitleColor(R.color.app_back);

    }

    @Override
    protected void initData() {
        titleview.setTitle("提现成功");
        titleview.setBackImage(R.drawable.ic_back_black);
    }

    @Override
    protected void initEvent() {
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
    }

    @Override
    protected int setBarColor() {
        // Same color resource as the title background set in initViews.
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_withdrawalssuc;
    }

    @Override
    protected void free() {

    }
}
