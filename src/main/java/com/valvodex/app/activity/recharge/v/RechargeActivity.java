/*
 * Lets the user pick a recharge package from a grid and pay for it through WeChat Pay or Alipay.
 * initData asks the presenter for the packages, which come back through getRechageGoods as
 * ChargeBean rows with the first one preselected. Tapping the button orders the selected package,
 * and postOrderRecharge then shows a payment sheet. The chosen item makes the presenter fetch
 * payment data, which it passes to wxPay or aliPay. Alipay results return through mHandler and
 * WeChat results through the "wxpay" event channel, and both success paths end in paySuc.
 */
package com.valvodex.app.activity.recharge.v;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.solvovan.utils_model.utils.EventBus;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilList;
import com.solvovan.utils_model.utils.UtilLog;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.MyGridView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.feed.view.GradViewAdapter;
import com.valvodex.app.activity.recharge.p.RechargePresenter;
import com.valvodex.app.ali.PayResult;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.bean.ChargeBean;
import com.valvodex.app.dialog.ActionSheetDialog;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.swagger.client.model.OrderVO;
import io.swagger.client.model.RechargeGoodVO;
import io.swagger.client.model.ReqOrderRechargeInfo;
import io.swagger.client.model.WxpayVOData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements RechargeView so that the presenter's results land in the callbacks below; chargeBean
 * is the selection that the recharge button reads.
 */
public class RechargeActivity extends BaseActivity<RechargeView,
        RechargePresenter> implements RechargeView{

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;

    @BindView(R.id.mGridView)
    MyGridView mGridView;

    @BindView(R.id.rechargeBtn)
    TextView rechargeBtn;

    /**
     * Refilled in place rather than replaced, so the instance given to the adapter in initViews
     * stays the one being changed.
     */
    List<ChargeBean> datas = new ArrayList<>();

    GradViewAdapter adapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_recharge;
    }

    @Override
    protected RechargePresenter createPresenter() {
        return new RechargePresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setTitle("充值");
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(setBarColor());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // On API levels above 19 the title is pushed down by the status bar height, so it is not
        // drawn under the status bar.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        adapter = new GradViewAdapter(this, datas);
        mGridView.setAdapter(adapter);
    }


    @Override
    protected void free() {

    }

    @Override
    protected void initData() {
       // The package list arrives later in getRechageGoods; until then datas is empty and
       // chargeBean stays null.
       mPresenter.getRechageGoods();

        // Observing with this activity as lifecycle owner ties the listener to this screen. "yes"
        // goes to paySuc, "no" shows a failure toast and closes the screen, and any other value is
        // ignored.
        EventBus.get().with("wxpay").observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                if(value.equals("yes")){
                   paySuc();
                }else if (value.equals("no")){
                    Toast.makeText(mactivity, "支付失败",
                            Toast.LENGTH_SHORT).show();
                    closeOpration();
                }
            }
        });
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

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            //·当点击GridView中item时触发该方法
            //view：当前被选择的item对应的View对象
            //position：当前点击的item位置
            @Override
            public void onItemClick(AdapterView<?> parent,View view,int position,long id)
            {
                // Only one package is selected at a time: every row is cleared and then only the
                // tapped one is set. For example, with three packages, tapping position 2 leaves
                // only datas[2] selected and makes it chargeBean.
                chargeBean = datas.get(position);
                for (ChargeBean bean :
                        datas) {
                    bean.setScelet(false);
                }
                datas.get(position).setScelet(true);
                adapter.notifyDataSetChanged();
            }
        });

        setClickListener(rechargeBtn);
    }
    /**
     * The package the recharge button orders; null until goods have loaded or an item has been
     * tapped.
     */
    ChargeBean chargeBean= null;
    @Override
    protected void onMyClick(int id) {
        super.onMyClick(id);
        switch (id){
            case R.id.rechargeBtn:
                // Without a selected package the tap does nothing. The access token is read from
                // shared preferences with an empty default, and the presenter's answer comes back
                // through postOrderRecharge.
                if (chargeBean != null){
                    ReqOrderRechargeInfo reqOrderRechargeInfo = new ReqOrderRechargeInfo();
                    reqOrderRechargeInfo.setGoodid(chargeBean.getId());
                    mPresenter.postOrderRecharge(SpUtils.getString(mactivity,"ACCESSTOKEN",""),reqOrderRechargeInfo);

                }
                break;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDialog() {


    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the UI thread when the activity is constructed, so its messages are handled
     * there; it carries the Alipay result from the pay thread back to the UI.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuc();
                    } else {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mactivity, "支付失败",
                                Toast.LENGTH_SHORT).show();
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
     * The success path shared by both payment channels. It posts "111" on the "Login" event
     * channel and opens ReChargeSucActivity.
     */
    private void paySuc(){
        EventBus.get().with("Login").setValue("111");
        startActivity(new Intent(RechargeActivity.this,ReChargeSucActivity.class));
    }
    @Override
    public void getRechageGoods(List<RechargeGoodVO> datas) {
        // When UtilList reports the result as empty, the current rows and selection are left as
        // they are.
        if (UtilList.isNotEmpty(datas)){
            this.datas.clear();
            for (int i =0;i<datas.size();i++) {
                ChargeBean bean = new ChargeBean();
                bean.setId(datas.get(i).getId());
                bean.setPrice(datas.get(i).getPrice());
                bean.setRealRecharge(datas.get(i).getRealRecharge());
                // Only the first package starts selected, which matches chargeBean being set to
                // datas.get(0) below, so the button works without a tap.
                if (i==0){
                    bean.setScelet(true);
                }else {
                    bean.setScelet(false);
                }
                this.datas.add(bean);
            }
            adapter.notifyDataSetChanged();
            int count = adapter.getCount();
            chargeBean = this.datas.get(0);
            UtilLog.e("count = "+count);
        }
    }

    @Override
    public void postOrderRecharge(OrderVO data) {
        // The sheet is configured as not cancelable, so the user has to pick a channel. Both items
        // send the order id with the stored access token, and the presenter's result comes back to
        // wxPay or aliPay.
        new ActionSheetDialog(mactivity)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("微信", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                mPresenter.wxPay(data.getOrderid(),SpUtils.getString(mactivity,"ACCESSTOKEN",""));

                            }
                        }).addSheetItem("支付宝", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        mPresenter.aliPay(data.getOrderid(),SpUtils.getString(mactivity,"ACCESSTOKEN",""));
                    }
                }).show();
    }

    @Override
    public void aliPay(String data) {
        // payV2 blocks until the Alipay flow finishes, so it runs on a new thread. The result map
        // is wrapped in a SDK_PAY_FLAG message and handed to mHandler for handling on the UI
        // thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mactivity);
                Map<String, String> result = alipay.payV2(data, true);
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
        // Copies the server-supplied fields one to one into a PayReq, and registerApp is called
        // with the same appid before sendReq. sendReq only launches the request; this screen
        // learns the outcome only through the "wxpay" observer in initData.
        String appid = data.getAppid();
        String partnerid = data.getPartnerid();
        String prepayid = data.getPrepayid();
        String noncestr = data.getNoncestr();
        String packageX = data.getPackage();
        String timestamp = data.getTimestamp();
        String sign = data.getSign();
        IWXAPI api = WXAPIFactory.createWXAPI(mactivity, appid);
        api.registerApp(appid);
        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId= prepayid;
        request.nonceStr= noncestr;
        request.timeStamp= timestamp;
        request.packageValue = packageX;
        request.sign= sign;
        request.extData= "APP";
        api.sendReq(request);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }
}
