/*
 * Result screen shown after a withdrawal succeeds. It reads the amount and card number from the
 * launching intent's "price" and "bankCardId" extras. The card number is masked with
 * UtilString.hideCardNo, then both values are shown. There is no presenter, so createPresenter
 * returns null, and the title bar only offers back, which closes the screen.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.os.Build;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

public class WithdrawalSucActivity extends BaseActivity {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.bankId)
    TextView bankId;
    @BindView(R.id.price)
    TextView price;
    String mprice;
    String mbankCardId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_withdrawalsuc;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        titleview.setTitle("提现成功");
        titleview.setBackgroudColor(setBarColor());
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitleColor(R.color.app_back);
        // Same status-bar offset as the withdrawal screen: above API 19 the title gets a top
        // margin of the status bar height.
        if (Build.VERSION.SDK_INT>19)
            ((LinearLayout.LayoutParams)titleview.getLayoutParams()).topMargin= ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null for an absent extra, and that value is passed on as is.
        mprice=getIntent().getStringExtra("price");
        mbankCardId=getIntent().getStringExtra("bankCardId");
        mbankCardId= UtilString.hideCardNo(mbankCardId);
        price.setText(mprice);
        bankId.setText(mbankCardId);
    }

    @Override
    protected void initEvent() {
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            // The right-hand title action does nothing on this screen.
            @Override
            public void rigthListener() {
            }
        });
    }

    @Override
    protected void free() {

    }
}
