/*
 * Runs the checkout screen. It reads the order id, price, order type and origin from the launching
 * Intent, requests the user's data, and lets the user pick WeChat, Alipay or wallet payment; the
 * choice is kept in payType. userInfo, wxPay, aliPay and balancePay are the CashierView entry
 * points that take the balance and payment data. WeChat results come in on the "wxpay" EventBus
 * channel. Alipay results come from a background PayTask through mHandler. Both paths end in
 * toSeccuss or in closing the screen, and a static reference to the current instance lets
 * PaySuccessActivity close this screen later.
 */
package com.valvodex.app.activity.pay.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.pay.presenter.CashierPresenter;
import com.valvodex.app.ali.PayResult;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.OneBtnDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.swagger.client.model.PayBalanceVO;
import io.swagger.client.model.UserVO;
import io.swagger.client.model.WxpayVOData;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 收银台：选择支付方式（微信、支付宝、余额）并发起支付
 */
public class CashierActivity extends BaseActivity<CashierView, CashierPresenter> implements CashierView {
    /**
     * Intent extra key for the amount string; it must parse as a BigDecimal because the click
     * handlers and userInfo compare it numerically.
     */
    public static final String PRICE = "PRICE";
    public static final String ORDERID = "ORDERID";
    /**
     * Intent extra key for the order type; types 4 and 5 lead to PaySuccessActivity after payment,
     * and type 5 also hides the wallet option.
     */
    public static final String ORDERTYPE = "order_type";
    /**
     * 支付宝支付结果的 Handler 消息类型
     */
    private static final int SDK_PAY_FLAG = 1;
    @BindView(R.id.line4)
    View line4;
    /**
     * 支付类型：1 wx,2 alt,3余额
     */
    private int payType = 1;
    /**
     * Intent extra key for the order origin; it is read with default -1 and passed on unchanged to
     * PaySuccessActivity.
     */
    public static final String FROM = "order_from";
    @BindView(R.id.pay_price)
    TextView payPrice;
    @BindView(R.id.order_id)
    TextView orderId;
    @BindView(R.id.pay_wx_image)
    ImageView payWxImage;
    @BindView(R.id.pay_ali_image)
    ImageView payAliImage;
    @BindView(R.id.pay_ali)
    LinearLayout payAli;
    @BindView(R.id.pay_wx)
    LinearLayout payWx;
    @BindView(R.id.qianbao)
    ImageView qianbao;
    String getOrderid;
    String getPrice;
    int order_type;
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;
    @BindView(R.id.pay_wallet)
    LinearLayout payWallet;
    @BindView(R.id.qianbaotxt)
    TextView qianbaotxt;
    int from;
    OneBtnDialog oneBtnDialog;
    /**
     * A Handler built with no arguments binds to the looper of the thread that constructs the
     * activity, which is the main thread, so messages from the Alipay worker thread are handled
     * where Toasts and navigation can run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2 in aliPay; the unchecked cast
                    // relies on aliPay being the only sender of SDK_PAY_FLAG.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toSeccuss();
                    } else {
                        // Any status other than "9000", including a user cancel, counts as
                        // failure: a toast is shown and the screen closes.
                        Toast.makeText(mactivity, "支付失败", Toast.LENGTH_SHORT).show();
                        closeOpration();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Values for payType; onMyClick treats every value other than WX and ALI as wallet payment.
     */
    private static final int ALI = 2;
    private static final int WX = 1;
    private static final int Wallet = 3;


    /**
     * Set in initViews to the newest instance and never cleared here; PaySuccessActivity reaches
     * it through getInstance to close this screen.
     */
    private static CashierActivity cashierActivity;

    @Override
    protected CashierPresenter createPresenter() {
        return new CashierPresenter(this);
    }

    @Override
    protected void initViews() {
        cashierActivity = this;
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        // The title is pushed below the status bar only on API levels above 19.
        if (Build.VERSION.SDK_INT > 19) {
            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setTitleColor(R.color.app_back);
        //处理虚拟软件
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams linearParams2 = (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            // Lifts the pay button above an on-screen navigation bar so the bar does not cover it.
            linearParams2.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        titleView.setTitle("收银台");
        // Requests user data with the stored access token, or an empty string if none is stored;
        // the reply goes to userInfo, which compares the balance with getPrice.
        mPresenter.userInfo(SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
        titleView.setBackImage(R.drawable.ic_back_black);
        getOrderid = getIntent().getStringExtra(ORDERID);
        getPrice = getIntent().getStringExtra(PRICE);
        // Both int extras default to -1 when absent; -1 matches no special order type, so such
        // orders keep the wallet row.
        order_type = getIntent().getIntExtra(ORDERTYPE, -1);
        from = getIntent().getIntExtra(FROM, -1);
        payPrice.setText(getPrice);
        orderId.setText("订单号：" + getOrderid);
        //监听微信支付结果
        EventBus.get().with("wxpay").observe(CashierActivity.this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("yes")) {
                    toSeccuss();
                } else if (s.equals("no")) {
                    //支付失败
                    Toast.makeText(mactivity, "支付失败", Toast.LENGTH_SHORT).show();
                    closeOpration();
                }
            }
        });
        // Type 5 can only be paid by WeChat here: the wallet row and its divider are hidden and
        // WeChat is preselected. Every other type starts with the wallet preselected until
        // userInfo finds the balance too low.
        if (order_type == 5) {
            //充值订单
            line4.setVisibility(View.GONE);
            payWallet.setVisibility(View.GONE);
            payType = WX;
            payAliImage.setVisibility(View.GONE);
            payWxImage.setVisibility(View.VISIBLE);
            qianbao.setVisibility(View.GONE);
            payType = WX;
        } else {
            line4.setVisibility(View.VISIBLE);
            payWallet.setVisibility(View.VISIBLE);
            payAliImage.setVisibility(View.GONE);
            payWxImage.setVisibility(View.GONE);
            qianbao.setVisibility(View.VISIBLE);
            payType = Wallet;
        }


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
        // Taps on the pay button are handled in onMyClick, which checks its id.
        setClickListener(completeOrderBtn);
        payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // compareTo ignores scale, so "0", "0.00" and "0.0" all count as zero. A zero
                // amount cannot be paid through WeChat; the dialog steers the user to the wallet.
                if (new BigDecimal(getPrice).compareTo(BigDecimal.ZERO) == 0) {
                    //如果支付金额 为0
                    show0Dialig();
                } else {
                    //微信支付
                    payAliImage.setVisibility(View.GONE);
                    payWxImage.setVisibility(View.VISIBLE);
                    qianbao.setVisibility(View.GONE);
                    payType = WX;
                }
            }
        });
        payAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (new BigDecimal(getPrice).compareTo(BigDecimal.ZERO) == 0) {
                    //如果支付金额 为0
                    show0Dialig();
                } else {
                    //支付宝支付
                    payAliImage.setVisibility(View.VISIBLE);
                    payWxImage.setVisibility(View.GONE);
                    qianbao.setVisibility(View.GONE);
                    payType = ALI;
                }

            }
        });
        payWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only userInfo sets this tag: -1 means the balance covers the price and 1 means
                // it does not. Before userInfo has run the tag is null, so a tap shows the
                // insufficient-balance toast.
                Object tag = payWallet.getTag();
                if (tag != null && (int) tag == -1) {
                    //余额支付
                    payAliImage.setVisibility(View.GONE);
                    payWxImage.setVisibility(View.GONE);
                    qianbao.setVisibility(View.VISIBLE);
                    payType = Wallet;
                } else {
                    //余额不足
                    Toast.makeText(mactivity, "余额不足，请选择其他支付方式", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    @Override
    protected void onMyClick(int id) {
        // The payment request depends only on payType at the moment of the tap; the stored access
        // token is sent with it.
        if (id == R.id.completeOrderBtn) {
            switch (payType) {
                case WX:
                    mPresenter.wxPay(getOrderid, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                    break;
                case ALI:
                    mPresenter.aliPay(getOrderid, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
                    break;
                // Reached for Wallet and for any other payType value, so balance payment is the
                // fallback.
                default:
                    mPresenter.balancePay(getOrderid, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));
            }


        }
    }

    /**
     * Reuses one dialog instance across calls. Confirming selects the wallet without checking the
     * wallet tag or whether the wallet row is visible.
     */
    void show0Dialig() {
        if (oneBtnDialog == null) {
            oneBtnDialog = new OneBtnDialog(this);
        }
        oneBtnDialog.setTitle("");
        oneBtnDialog.setDialogContentCenter();
        oneBtnDialog.setDialogContent("您当前的订单支付金额为0\n只能选择余额进行支付");
        oneBtnDialog.setConfirm("知道了");
        oneBtnDialog.setListener(new OneBtnDialog.MyListener() {
            @Override
            public void confirm() {
                payAliImage.setVisibility(View.GONE);
                payWxImage.setVisibility(View.GONE);
                qianbao.setVisibility(View.VISIBLE);
                payType = Wallet;
            }

            @Override
            public void cancle() {

            }
        });
        oneBtnDialog.show();
    }

    @Override
    public void userInfo(UserVO data) {
        if (data != null) {
            String getAccount = data.getAccount();
            // A missing or empty account is treated as a zero balance, "0.00".
            if (UtilString.isEmpty(getAccount)) {
                getAccount = "0.00";
            }
            Log.e("account", "account = " + getAccount);
            this.qianbaotxt.setText("钱包余额(" + getAccount + ")");
            // compareTo returns -1, 0 or 1. For example, price "50.00" with balance "30" gives 1
            // (too low), and price "20" with balance "20.00" gives 0, so an equal balance counts
            // as enough.
            int a = new BigDecimal(getPrice).compareTo(new BigDecimal(getAccount));
            Log.e("userInfo", "a = " + a);
            // Balance too low: tag 1 makes a wallet tap show a toast, and WeChat becomes the
            // selected method for every order type.
            if (a == 1) {
                //如果a==1，则代表 p > a 余额不足
                payWallet.setTag(1);//余额不足
                if (order_type == 5) {
                    //充值订单
                    line4.setVisibility(View.GONE);
                    payWallet.setVisibility(View.GONE);
                    payType = WX;
                    payAliImage.setVisibility(View.GONE);
                    payWxImage.setVisibility(View.VISIBLE);
                    qianbao.setVisibility(View.GONE);
                    payType = WX;
                } else {
                    payAliImage.setVisibility(View.GONE);
                    payWxImage.setVisibility(View.VISIBLE);
                    qianbao.setVisibility(View.GONE);
                    payType = WX;
                }

            } else if (a == 0) {
                payWallet.setTag(-1);//余额足够
            } else {
                payWallet.setTag(-1);
            }

            // Balance enough: recharge orders still allow only WeChat, while other orders show the
            // wallet row and preselect it.
            if (a != 1) {
                if (order_type == 5) {
                    //充值订单
                    line4.setVisibility(View.GONE);
                    payWallet.setVisibility(View.GONE);
                    payAliImage.setVisibility(View.GONE);
                    payWxImage.setVisibility(View.VISIBLE);
                    qianbao.setVisibility(View.GONE);
                    payType = WX;
                } else {
                    line4.setVisibility(View.VISIBLE);
                    payWallet.setVisibility(View.VISIBLE);
                    payAliImage.setVisibility(View.GONE);
                    payWxImage.setVisibility(View.GONE);
                    qianbao.setVisibility(View.VISIBLE);
                    payType = Wallet;
                }

            }

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CashierActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @Override
    public void showMessage(String message) {
        // Presenter messages are only logged here and are never shown to the user.
        Log.e("showMessage", "s = " + message);
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    public void balancePay(PayBalanceVO data) {
        if (data != null) {
            // Posts "111" on the "Login" EventBus channel before routing, so other observers of
            // that channel are notified of the balance payment.
            EventBus.get().with("Login").setValue("111");
            Log.e("balancePay", "data = " + data.toString());
            // Same routing as toSeccuss: types 4 and 5 open the success screen, and other types
            // publish the order id on "PAYSUC" and close.
            if (order_type == 4 || order_type == 5) {
                Intent mintent = new Intent(mactivity, PaySuccessActivity.class);
                mintent.putExtra(ORDERTYPE, order_type);
                mintent.putExtra(FROM, from);
                mintent.putExtra(PaySuccessActivity.ORDERID, getOrderid);
                startActivity(mintent);
                closeOpration();
            } else {
                EventBus.get().with("PAYSUC").setValue(getOrderid);
                closeOpration();
            }

        }
    }

    @Override
    public void aliPay(String data) {
        Log.e("aliPay", "data = " + data.toString());
        final String orderInfo = data;  //订单信息
        // PayTask.payV2 blocks while the Alipay flow runs, so it runs on a new thread and its
        // result goes back through mHandler.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mactivity);
                // The true flag asks the Alipay SDK to show its own loading indicator during
                // payment.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void wxPay(WxpayVOData data) {
        Log.e("aliPay", "data = " + data.toString());
        String appid = data.getAppid();
        String partnerid = data.getPartnerid();
        String prepayid = data.getPrepayid();
        String noncestr = data.getNoncestr();
        String pack = data.getPackage();
        String timestamp = data.getTimestamp();
        String sign = data.getSign();

        // Registers the app id from the server data before sending the request; completion is
        // handled by the "wxpay" observer set up in initData.
        IWXAPI api = WXAPIFactory.createWXAPI(mactivity, appid);
        api.registerApp(appid);

        // Every field is copied unchanged from the server data, because the WeChat signature
        // covers them and an altered value would be rejected.
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = pack;
        request.sign = sign;
        // WeChat returns extData unchanged with the payment response.
        request.extData = "APP";
        api.sendReq(request);
    }


    /**
     * Returns the instance last set in initViews, or null if none has been created in this
     * process.
     */
    public static CashierActivity getInstance() {
        return cashierActivity;
    }

    @Override
    protected void free() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_cashier;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    /**
     * 支付成功 如何跳转
     */
    private void toSeccuss() {
        // Types 4 and 5 open the success screen with the type, origin and order id. Every other
        // type publishes the order id on "PAYSUC" for other screens and only closes this one.
        if (order_type == 4 || order_type == 5) {
            Intent mintent = new Intent(mactivity, PaySuccessActivity.class);
            mintent.putExtra(ORDERTYPE, order_type);
            mintent.putExtra(FROM, from);
            mintent.putExtra(PaySuccessActivity.ORDERID, getOrderid);
            startActivity(mintent);
            closeOpration();
        } else {
            EventBus.get().with("PAYSUC").setValue(getOrderid);
            closeOpration();
        }


    }


}
