/*
 * Shows one order's details for rating, collects three star scores, a comment and an anonymity
 * toggle, and posts them as an evaluation. initData reads the order id from the intent extra
 * "data" and asks the presenter for the order detail. That detail comes back through
 * getOrderDetial, which fills the order rows, the service person's card and the stored phone
 * number. The star listeners, the text watcher and the toggle only update the fields start1 to
 * start3 and isNiming, which submit reads later. When the presenter answers through
 * postOrderEvaluate, the submit button is hidden and a dialog leads to the home page.
 */
package com.valvodex.app.activity.evaluate;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.imageloader.ImageLoader;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.CircleImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.serviceuser.ServiceuserActivity;
import com.valvodex.app.application.MyApplication;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.ConfirmDialog;
import com.valvodex.app.dialog.OneBtnDialog;
import com.valvodex.app.views.StarIndicator;
import com.tbruyelle.rxpermissions2.Permission;

import io.reactivex.functions.Consumer;
import io.swagger.client.model.OrderDetailVO;
import io.swagger.client.model.ReqOrderEvaluate;
import io.swagger.client.model.ServiceuserVO;

public class EvaluationActivity extends BaseActivity<EvaluationView,EvaluationPresenter> implements EvaluationView{

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.order_title)
    TextView orderTitle;
    @BindView(R.id.order_paytime_title)
    TextView orderPaytimeTitle;
    @BindView(R.id.order_paytime)
    TextView orderPaytime;
    @BindView(R.id.order_paytime_layout)
    RelativeLayout orderPaytimeLayout;
    @BindView(R.id.order_name_title)
    TextView orderNameTitle;
    @BindView(R.id.order_name)
    TextView orderName;
    @BindView(R.id.order_name_layout)
    RelativeLayout orderNameLayout;
    @BindView(R.id.order_phone_title)
    TextView orderPhoneTitle;
    @BindView(R.id.order_phone)
    TextView orderPhone;
    @BindView(R.id.order_phone_layout)
    RelativeLayout orderPhoneLayout;
    @BindView(R.id.order_address_title)
    TextView orderAddressTitle;
    @BindView(R.id.order_address)
    TextView orderAddress;
    @BindView(R.id.order_address_layout)
    RelativeLayout orderAddressLayout;
    @BindView(R.id.order_time_title)
    TextView orderTimeTitle;
    @BindView(R.id.order_time)
    TextView morderTime;
    @BindView(R.id.order_time_layout)
    RelativeLayout orderTimeLayout;
    @BindView(R.id.item_line)
    View itemLine;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.onClickItem)
    LinearLayout onClickItem;
    @BindView(R.id.consultants_head)
    CircleImageView consultantsHead;
    @BindView(R.id.phone_img)
    ImageView phoneImg;
    @BindView(R.id.consultantsName)
    TextView consultantsName;
    @BindView(R.id.orderTime)
    TextView orderTime;
    @BindView(R.id.daodaTime)
    TextView daodaTime;
    @BindView(R.id.consultantsLayout)
    RelativeLayout consultantsLayout;
    @BindView(R.id.star1)
    StarIndicator star1;
    @BindView(R.id.star2)
    StarIndicator star2;
    @BindView(R.id.star3)
    StarIndicator star3;
    @BindView(R.id.edittext_feed)
    EditText edittextFeed;
    @BindView(R.id.feed_text_count)
    TextView feedTextCount;
    @BindView(R.id.mAgreeImg)
    ImageView mAgreeImg;
    @BindView(R.id.mAgreeLayout)
    LinearLayout mAgreeLayout;
    @BindView(R.id.contentLayout)
    ScrollView contentLayout;
    @BindView(R.id.completeOrderBtn)
    TextView completeOrderBtn;

    /**
     * Both dialogs are created on first use and then reused, so later uses only reset their title,
     * labels and listener.
     */
    ConfirmDialog confirmDialog;
    OneBtnDialog mc;
    /**
     * Anonymity flag read by submit: true is sent as anonymous 1 and false as 2. setNiming keeps
     * the checkbox image in step with it.
     */
    boolean isNiming=true;
    /**
     * Current score of each star row, starting at 5 and overwritten by the matching
     * StarChoseListener. submit sends each as a string, so 4 becomes "4".
     */
    int start1=5,start2=5,start3=5;
    @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.trans);
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setBackgroudColor(setBarColor());
        titleview.setTitleColor(R.color.app_back);
        // The title's params are cast to LinearLayout.LayoutParams, so its parent must be a
        // LinearLayout or the cast throws ClassCastException.
        LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // Above API 19 the title is pushed down by the status bar height so it sits below the
        // status bar.
        if (Build.VERSION.SDK_INT>19){
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // When a navigation bar is present, the submit button gets a bottom margin equal to that
        // bar's height. Its params are likewise cast to LinearLayout.LayoutParams.
        if (ImmersionBar.hasNavigationBar(this)){
            LinearLayout.LayoutParams layoutParams1= (LinearLayout.LayoutParams) completeOrderBtn.getLayoutParams();
            layoutParams1.bottomMargin=ImmersionBar.getNavigationBarHeight(mactivity);
        }
    }

    @Override
    protected void initData() {
        titleview.setTitle("发表评价");
        // orderId is kept in a field because submit sends the same id with the evaluation. A
        // missing extra leaves it null, and it is passed on unchanged.
        orderId=getIntent().getStringExtra("data");
        // The access token is read from shared preferences under "ACCESSTOKEN" and defaults to an
        // empty string when none is stored.
        mPresenter.getOrderDetial(orderId, SpUtils.getString(mactivity,"ACCESSTOKEN",""));
        // The stars start at the field defaults of 5, so the screen matches what submit would send
        // if the user changes nothing.
        star1.setChoseNumber(start1);
        star2.setChoseNumber(start2);
        star3.setChoseNumber(start3);
        feedTextCount.setText("0/200");
        // Anonymity is switched on each time initData runs, and the image is refreshed to match.
        isNiming=true;
        setNiming();
    }

    /**
     * Swaps the checkbox image between select_ and select_no to mirror isNiming. Call it after
     * every change to the flag.
     */
    private void setNiming(){
        if (isNiming){
            mAgreeImg.setImageResource(R.drawable.select_);
        }else {
            mAgreeImg.setImageResource(R.drawable.select_no);
        }
    }

    @Override
    protected void initEvent() {
        setClickListener(mAgreeLayout);
        setClickListener(phoneImg);
        // Back closes the screen through closeOpration; the right-hand action does nothing.
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
        // Each star listener only stores the chosen number; nothing is sent until submit.
        star1.setStarChoseListener(new StarIndicator.StarChoseListener() {
            @Override
            public void choseNumber(int nnumber) {
                start1=nnumber;
            }
        });
        star2.setStarChoseListener(new StarIndicator.StarChoseListener() {
            @Override
            public void choseNumber(int nnumber) {
                start2=nnumber;
            }
        });
        star3.setStarChoseListener(new StarIndicator.StarChoseListener() {
            @Override
            public void choseNumber(int nnumber) {
                start3=nnumber;
            }
        });
        edittextFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Sets the counter from the text length, so typing "hello" shows "5/200". Empty text
            // falls back to "0/200".
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (UtilString.isNotEmpty(text)) {
                    feedTextCount.setText(text.length() + "/200");
                } else {
                    feedTextCount.setText("0/200");
                }

            }
        });
        setClickListener(consultantsLayout);
        setClickListener(completeOrderBtn);
    }


    /**
     * Dispatches, by view id, the clicks registered through setClickListener in initEvent.
     */
    @Override
    protected void onMyClick(int vid) {
        switch (vid){
            case R.id.mAgreeLayout:
                isNiming=!isNiming;
                setNiming();
                break;
            case R.id.phone_img:
                // Skips dialing while serviceuserPhone is null or empty, which holds until
                // getOrderDetial supplies a number.
                if (UtilString.isNotEmpty(serviceuserPhone)){
                    callphone(serviceuserPhone);
                }
                break;
            case R.id.consultantsLayout:
                // Opening the service person's page needs a loaded order that has a service-user
                // entry. Its id is passed as the extra "serviceuserid".
                if (vo!=null&&vo.getServiceuserInfo()!=null){
                    Intent intent=new Intent(mactivity, ServiceuserActivity.class);
                    intent.putExtra("serviceuserid",vo.getServiceuserInfo().getId());
                    startActivity(intent);
                }
                break;
            case R.id.completeOrderBtn:
                submit();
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
        return R.layout.activity_evaluate;
    }

    String orderId;

    OrderDetailVO vo=null;

    String serviceuserPhone="";

    @Override
    public void getOrderDetial(OrderDetailVO vo) {
        if (vo!=null){
            this.vo=vo;
            ServiceuserVO serviceuserInfo=vo.getServiceuserInfo();
            if (serviceuserInfo!=null){
                ImageLoader.getInstance().loadImage(mactivity,serviceuserInfo.getHead(),consultantsHead,R.drawable.header_default);
                consultantsName.setText(serviceuserInfo.getName());
                serviceuserPhone=serviceuserInfo.getPhone();
            }
            if (UtilString.isNotBlank(vo.getReceiptTime())){
                orderTime.setText("接单时间："+vo.getReceiptTime());
                orderTime.setVisibility(View.VISIBLE);
            }else {
                orderTime.setVisibility(View.GONE);
            }
            if (UtilString.isNotBlank(vo.getArriveTime())){
                daodaTime.setText("到达时间："+vo.getArriveTime());
                daodaTime.setVisibility(View.VISIBLE);
            }else {
                daodaTime.setVisibility(View.GONE);
            }
            // Types other than 1 to 4 change none of the order rows.
            switch (vo.getType()){
                case 1:
                    orderTitle.setText("代保养订单");
                    orderPaytimeTitle.setText("服务方式：");
                    orderPaytime.setText(vo.getServiceMode());
                    orderNameTitle.setText("接车地点：");
                    orderName.setText(vo.getMeetPlace());
                    // serviceModeType values other than 1 and 2 leave the visibility of the
                    // back-place row as it was.
                    if (vo.getServiceModeType()==1){
                        orderPhoneLayout.setVisibility(View.GONE);
                    }else if (vo.getServiceModeType()==2){
                        orderPhoneLayout.setVisibility(View.VISIBLE);
                        orderPhoneTitle.setText("还车地点：");
                        orderPhone.setText(vo.getBackPlace());
                    }
                    orderAddressLayout.setVisibility(View.GONE);
                    break;
                case 2:
                    orderTitle.setText("代验车订单");
                    // Types 2 to 4 hide the service mode row and use the second and third rows for
                    // places or fault details.
                    orderPaytimeLayout.setVisibility(View.GONE);
                    orderNameTitle.setText("接车地点：");
                    orderName.setText(vo.getMeetPlace());
                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("还车地点：");
                    orderPhone.setText(vo.getBackPlace());
                    orderAddressLayout.setVisibility(View.GONE);
                    break;
                case 3:
                    orderTitle.setText("救援订单");
                    orderPaytimeLayout.setVisibility(View.GONE);
                    orderNameTitle.setText("故障地点：");
                    orderName.setText(vo.getMeetPlace());
                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("故障/车况：");
                    orderPhone.setText(vo.getFaultReason());
                    orderAddressLayout.setVisibility(View.GONE);
                    break;
                // Type 4 sets no order title and shows getFaultDescribe, where type 3 shows
                // getFaultReason.
                case 4:
                    orderPaytimeLayout.setVisibility(View.GONE);
                    orderNameTitle.setText("故障地点：");
                    orderName.setText(vo.getMeetPlace());
                    orderPhoneLayout.setVisibility(View.VISIBLE);
                    orderPhoneTitle.setText("故障/车况：");
                    orderPhone.setText(vo.getFaultDescribe());
                    orderAddressLayout.setVisibility(View.GONE);
                    break;
            }
            // Price and creation time are set for every non-null vo, whatever its type.
            price.setText(vo.getCouponPrice());
            morderTime.setText(vo.getCreateTime());
        }

    }


    /**
     * Requests CALL_PHONE through rxPermissions. Only a granted result reaches doPhone, so a
     * denial does nothing.
     */
    private void callphone(String wuye_phone) {
        rxPermissions
                .requestEach(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            doPhone(wuye_phone);
                        }
                    }
                });
    }

    /**
     * Shows the number in a confirm dialog. The confirm slot carries the 取消 label and only
     * dismisses. The cancel slot carries the 呼叫 label and starts ACTION_CALL with a "tel:" URI
     * built from the number.
     */
    void doPhone(final String wuye_phone) {
        if (confirmDialog == null) confirmDialog = new ConfirmDialog(mactivity);
        confirmDialog.setTitle(wuye_phone);
        confirmDialog.setConfirm("取消");
        confirmDialog.setCancle("呼叫");
        confirmDialog.setListener(new ConfirmDialog.MyListener() {
            @Override
            public void confirm() {
                confirmDialog.dismiss();
            }

            @Override
            public void cancle() {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + wuye_phone));
                startActivity(intent);
                confirmDialog.dismiss();
            }
        });
        showDialogSafe(confirmDialog);
    }

    /**
     * Builds the request from state gathered since initData: orderId, the three scores as strings,
     * anonymous 1 or 2 from isNiming, and the raw comment text, which may be empty. It then posts
     * the request with the stored token.
     */
    private void submit() {
        ReqOrderEvaluate reqOrderEvaluate=new ReqOrderEvaluate();
        reqOrderEvaluate.setOrderid(orderId);
        reqOrderEvaluate.setItem1(start1+"");
        reqOrderEvaluate.setItem2(start2+"");
        reqOrderEvaluate.setItem3(start3+"");
        if (isNiming){
            reqOrderEvaluate.setAnonymous(1);
        }else {
            reqOrderEvaluate.setAnonymous(2);
        }
        reqOrderEvaluate.setEvaluate(edittextFeed.getText().toString());
        mPresenter.postOrderEvaluate(SpUtils.getString(mactivity,"ACCESSTOKEN",""),reqOrderEvaluate);
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDialog() {
    }

    /**
     * Presenter callback after the evaluation post. Hiding the submit button stops another submit
     * from this screen. The dialog's confirm goes to the home page through MyApplication, and its
     * cancel does nothing.
     */
    @Override
    public void postOrderEvaluate() {
        completeOrderBtn.setVisibility(View.GONE);
        if (mc==null)mc=new OneBtnDialog(EvaluationActivity.this);
        mc.setTitle("感谢您的评价");
        mc.setConfirm("确认");
        mc.setListener(new OneBtnDialog.MyListener() {
            @Override
            public void confirm() {
                MyApplication.getInstance().toHomePage();
            }
            @Override
            public void cancle() {
            }
        });
        mc.show();
    }

    @Override
    protected EvaluationPresenter createPresenter() {
        return new EvaluationPresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }
}
