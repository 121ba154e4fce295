/*
 * Shows the payment-success screen. It reads the order id, type and origin from the Intent, builds
 * a headline from the type, and asks the presenter for a service code, which getServiceCode
 * displays for types 1 to 3. The order-details button opens either second-order or wallet details,
 * unless MyApplication reports that it handled the navigation. When this screen opens the details
 * itself, it also closes the cashier through CashierActivity.getInstance. The home button
 * delegates to MyApplication.toHomePage.
 */
package com.valvodex.app.activity.pay.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.pay.presenter.PaySuccessPresenter;
import com.valvodex.app.activity.second.SecondOrderAcitivty;
import com.valvodex.app.activity.walletdetials.WalletDetialsActivity;
import com.valvodex.app.application.MyApplication;
import com.valvodex.app.base.BaseActivity;

/**
 * 支付成功提示页面
 */
public class PaySuccessActivity extends BaseActivity<PaySuccessView, PaySuccessPresenter> implements PaySuccessView {
    //order_type
    //1.保养订单，2.验车订单，3.救援订单，4.二次订单，其他为充值订单
    public static final String ORDERID = "ORDERID";

    @Override
    protected PaySuccessPresenter createPresenter() {
        return new PaySuccessPresenter(this);
    }

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.btn_order_detials)
    TextView btnOrderDetials;
    @BindView(R.id.order_homepage)
    TextView orderHomepage;
    @BindView(R.id.serviceCodeLayout)
    LinearLayout serviceCodeLayout;
    @BindView(R.id.service_code_txt)
    TextView serviceCodeTxt;
    String getOrderid;
    int intExtra;
    int from;
    int titleColor;

    @Override
    protected void initViews() {
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams)titleView.getLayoutParams();
        if(Build.VERSION.SDK_INT>19){
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setTitleColor(R.color.app_back);

    }

    @Override
    protected void initData() {
        titleView.setTitle("支付成功");
        titleView.setBackImage(R.drawable.ic_back_black);
        getOrderid = getIntent().getStringExtra(ORDERID);
        // The service code comes back through getServiceCode.
        mPresenter.getServiceCode(getOrderid);
        // These literal keys match CashierActivity.ORDERTYPE and CashierActivity.FROM, which set
        // the extras; both default to -1.
        intExtra = getIntent().getIntExtra("order_type", -1);
        from = getIntent().getIntExtra("order_from", -1);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("恭喜您，您的");
        switch (intExtra) {
            case 1:
                // An origin of 0 gives the "placed" wording; any other value, including the
                // default -1, gives the "paid" wording.
                if(from==0){
                    stringBuilder.append("保养订单下单成功");
                }else {
                    stringBuilder.append("保养订单支付成功");
                }

                //保养
                serviceCodeLayout.setVisibility(View.VISIBLE);
                break;
            case 2:
                if(from==0){
                    stringBuilder.append("验车订单下单成功");
                }else {
                    stringBuilder.append("验车订单支付成功");
                }
                //验车
                serviceCodeLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                if(from==0){
                    stringBuilder.append("救援订单下单成功");
                }else {
                    stringBuilder.append("救援订单支付成功");
                }
                //救援
                serviceCodeLayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                stringBuilder.append("二次订单支付成功");
                serviceCodeLayout.setVisibility(View.GONE);
                break;
            // Covers type 5, the default -1 and any unknown type; all show the recharge wording
            // and hide the service code.
            default:
                stringBuilder.append("充值订单支付成功");
                serviceCodeLayout.setVisibility(View.GONE);
                break;
        }
        orderTitle.setText(stringBuilder.toString());
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        setClickListener(btnOrderDetials);
        setClickListener(orderHomepage);
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.btn_order_detials:
                // Type 4 goes to second-order details, and every other type, including service
                // types 1 to 3, goes to wallet details.
                if (intExtra == 4) {
                    //二次订单
                    if (MyApplication.getInstance().toSecondOrderDetials()) {
                        closeOpration();
                    } else {
                        Intent mintent = new Intent(mactivity, SecondOrderAcitivty.class);
                        mintent.putExtra("detail_orderid", getOrderid);
                        startActivity(mintent);
                        // Relies on CashierActivity.getInstance returning the cashier that opened
                        // this screen.
                        CashierActivity.getInstance().closeOpration();
                        closeOpration();
                    }
                } else {
                    //钱包
                    if (MyApplication.getInstance().toChongzhiDetials()) {
                        closeOpration();
                    } else {
                        Intent mintent = new Intent(mactivity, WalletDetialsActivity.class);
                        mintent.putExtra("detail_orderid", getOrderid);
                        startActivity(mintent);
                        CashierActivity.getInstance().closeOpration();
                        closeOpration();
                    }
                }

                break;
            case R.id.order_homepage:
                // Only delegates to MyApplication; this screen does not close itself here.
                MyApplication.getInstance().toHomePage();
                break;

        }
    }

    @Override
    protected void free() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_paysuccess;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    public void showMessage(String s) {
        // Unlike the cashier, this screen shows presenter messages to the user as toasts.
        showToastSafe(s);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void getServiceCode(String data) {
        // A blank code is ignored, leaving the visibility that initData set. A non-blank code is
        // shown for types 1 to 3 and hides the layout for every other type.
        if (UtilString.isNotBlank(data)) {
            if(intExtra==1){
                serviceCodeLayout.setVisibility(View.VISIBLE);
            }else if(intExtra==2){
                serviceCodeLayout.setVisibility(View.VISIBLE);
            }else if(intExtra==3){
                serviceCodeLayout.setVisibility(View.VISIBLE);
            }else {
                serviceCodeLayout.setVisibility(View.GONE);
            }
            serviceCodeTxt.setText(data);
        }
    }
}
