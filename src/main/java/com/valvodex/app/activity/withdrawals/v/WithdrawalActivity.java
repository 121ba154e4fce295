/*
 * Withdrawal screen. It loads the user's profit balance through WithdrawalPresenter, limits the
 * amount field to that balance with at most two decimals, lets the user pick the WX or ALI pay
 * type, and submits the request. userInfo must answer before anything can be typed, because the
 * input filter rejects all input while withdrawalsMax is empty. On success it opens
 * WithdrawalSucActivity and closes itself; a 401 becomes showExitDialog.
 */
package com.valvodex.app.activity.withdrawals.v;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.reflectru.ReflectrulesActivity;
import com.valvodex.app.activity.withdrawals.p.WithdrawalPresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.UserVO;

public class WithdrawalActivity extends BaseActivity<WithdrawalView, WithdrawalPresenter> implements WithdrawalView {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.edit_symbol)
    TextView editSymbol;
    @BindView(R.id.edit_all)
    TextView editAll;
    @BindView(R.id.mEdittext)
    EditText mEdittext;
    @BindView(R.id.pay_wx_image)
    ImageView payWxImage;
    @BindView(R.id.pay_ali_image)
    ImageView payAliImage;
    @BindView(R.id.pay_ali)
    LinearLayout payAli;
    @BindView(R.id.pay_wx)
    LinearLayout payWx;
    @BindView(R.id.btnSubmit)
    TextView btnSubmit;
    @BindView(R.id.tixianguize)
    TextView tixianguize;
    /**
     * Pay-type codes sent as payType. The selected one is marked by showing its image and hiding
     * the other.
     */
    private static final int WX=1;
    private static final int ALI=2;
    private int payType=WX;
    /**
     * Balance text from userInfo. Until it arrives, the filter blocks every keystroke and the
     * fill-all button does nothing.
     */
    String withdrawalsMax;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; a missing or mistyped view id makes the lookup throw here.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_withdrawal;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected WithdrawalPresenter createPresenter() {
        return new WithdrawalPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(setBarColor());
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitleColor(R.color.app_back);
        // Above API 19 the title gets a top margin equal to the status bar height, so it sits
        // below the status bar.
        if (Build.VERSION.SDK_INT>19)
            ((LinearLayout.LayoutParams)titleview.getLayoutParams()).topMargin= ImmersionBar.getStatusBarHeight(this);
    }

    @Override
    protected void initData() {
        titleview.setTitle("提现");
        titleview.setActionText("记录");

        payAliImage.setVisibility(View.GONE);
        payWxImage.setVisibility(View.VISIBLE);
        payType=WX;
        // Uses the token stored under ACCESSTOKEN, or an empty string if none is stored; the reply
        // reaches userInfo below.
        mPresenter.userInfo(SpUtils.getString(mactivity,"ACCESSTOKEN",""));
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
                Intent intent=new Intent(mactivity,WithdrawalsRecordActivity.class);
                startActivity(intent);
            }
        });
        payWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payAliImage.setVisibility(View.GONE);
                payWxImage.setVisibility(View.VISIBLE);
                payType=WX;
            }
        });
        payAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payAliImage.setVisibility(View.VISIBLE);
                payWxImage.setVisibility(View.GONE);
                payType=ALI;
            }
        });
        // Keeps the amount within the balance and at most two decimals
        mEdittext.setFilters(new InputFilter[]{new InputFilter(){
            // Returning "" drops the new text; returning null keeps it. Example with a balance of
            // 350.00: dest "35" plus "0" parses to 350 and passes, while dest "35" plus "1" gives
            // 351, which is above dMax and is dropped.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (UtilString.isEmpty(withdrawalsMax)){
                    return "";
                }
                // The candidate value is built by putting source in place of dest's selection.
                String candidate=dest.subSequence(0,dstart).toString()+source.subSequence(start,end)+dest.subSequence(dend,dest.length());
                try {
                    double money=Double.parseDouble(candidate);
                    if (money>dMax){
                        return "";
                    }
                }catch (NumberFormatException e){
                    // e.g. a lone "." is handled below
                }

                // dest "0" plus "0" is dropped, so "00" cannot be entered.
                if(source.toString().equals("0") && dest.toString().length()==1&& dest.toString().equals("0"))
                    return "";
                // A lone "." fails to parse above and falls through to here, where it becomes
                // "0.".
                if(source.toString().equals(".") && dest.toString().length()==0)
                    return "0.";
                // For a candidate "12.345", the substring from the point is ".345", longer than 3,
                // so the input is dropped.
                if(candidate.contains(".")){
                    int index=candidate.indexOf(".");
                    int mlength=candidate.substring(index).length();
                    if(mlength>3){
                        return "";
                    }
                }
                return null;
            }
        }});
        setClickListener(editAll);
        setClickListener(btnSubmit);
    }

    @Override
    protected void onMyClick(int resourceId) {
        switch (resourceId){
            case R.id.edit_all:
                if (UtilString.isNotEmpty(withdrawalsMax)){
                    mEdittext.setText(withdrawalsMax);
                }
                break;
            case R.id.btnSubmit:
                // Checks run in order: an empty amount shows a toast; "150" shows the
                // minimum-amount toast; unparseable text shows the same toast. In each case
                // nothing is sent.
                String applyAmount=mEdittext.getText().toString();
                if (UtilString.isEmpty(applyAmount)){
                    Toast.makeText(mactivity,"提现金额不能为空",Toast.LENGTH_SHORT).show();
                    return;
                }else {
                    try {
                        double s = Double.parseDouble(applyAmount);
                        if (s < 200) {
                            Toast.makeText(mactivity, "最低提现金额200元", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }catch (Exception e){
                        Toast.makeText(mactivity, "最低提现金额200元", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // The typed text is sent unchanged as applyAmount.
                mPresenter.getUserWithdrawal(SpUtils.getString(mactivity,"ACCESSTOKEN",""),payType,applyAmount);
                break;

        }

    }

    @Override
    protected void free() {

    }

    /**
     * Reached from the presenter's 200 case; result itself is not read.
     */
    @Override
    public void getUserWithdrawal(String result) {
        Toast.makeText(mactivity,"提现成功!",Toast.LENGTH_SHORT).show();
        Intent intent=new Intent(mactivity,WithdrawalSucActivity.class);
        startActivity(intent);
        closeOpration();
    }
    /**
     * Numeric copy of withdrawalsMax used by the filter; it stays 0.0 until userInfo runs.
     */
    double dMax;
    @Override
    public void userInfo(UserVO userVO) {
        if (userVO!=null){
            String profitBalabce=userVO.getProfitBalabce();
            if (UtilString.isEmpty(profitBalabce))
                profitBalabce="0.00";
             mEdittext.setHint(profitBalabce);
             withdrawalsMax=profitBalabce;
             dMax=Double.parseDouble(profitBalabce);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(mactivity,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
        showExitDialog();
    }

   /**
    * The public method with a View parameter fits an XML onClick handler. It opens the rules
    * screen.
    */
   public void toGuiZe(View view){
        Intent intent=new Intent(mactivity,ReflectrulesActivity.class);
        startActivity(intent);
    }
}
