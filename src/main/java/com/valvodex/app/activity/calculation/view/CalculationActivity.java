/*
 * Turns a typed decimal amount into a payable total. The total is the amount times 1.1, rounded up
 * to two decimals, plus a running fee read from preferences when the amount is above zero. An
 * input filter limits what can be typed, and a text-change stream recomputes the total into both
 * the result label and the submit button's tag. Submitting returns that tag string to the caller.
 * The underlined explanation link opens a dialog that breaks the figure down.
 */
package com.valvodex.app.activity.calculation.view;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.valvodex.app.activity.calculation.presenter.CalculationPresenter;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.dialog.OneBtnDialog;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;

public class CalculationActivity extends BaseActivity<CalculationView, CalculationPresenter> implements CalculationView {
    /**
     * Extra key under which the computed total string is put into the result Intent.
     */
    public final static  String MONEY = "MONEY";

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.input_money)
    EditText inputMoney;
    @BindView(R.id.result_money)
    TextView resultMoney;
    @BindView(R.id.submit_money)
    Button submitMoney;
    @BindView(R.id.shuoming)
    TextView shuoming;
    /**
     * Both are set in initViews and must exist before the text-change subscriber in initEvent
     * first runs.
     */
    BigDecimal multiplyingPower, paotui;
    /**
     * Created on the first explanation click and reused afterwards.
     */
    OneBtnDialog mDialog;
    @Override
    public void showDialog() {
        showExitDialog();
    }

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(R.color.app_title_y);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // On API levels above 19 the title gets a top margin equal to the status bar height, so it
        // sits below the status bar.
        if (Build.VERSION.SDK_INT > 19) {
            layoutParams.topMargin= ImmersionBar.getStatusBarHeight(this);
        }
        // The String constructor keeps exactly 1.1, whereas a double literal would carry binary
        // rounding error into every total.
        multiplyingPower = new BigDecimal("1.1");
        resultMoney.setText("0.00");
        // The tag starts equal to the shown "0.00", so submitting with no input passes the
        // comparison in onMyClick and returns "0.00".
        submitMoney.setTag("0.00");
        // Falls back to 60 when no running price is stored.
        paotui = new BigDecimal(SpUtils.getString(this,"DaijiaoRunningPrice","60"));
        titleview.setTitleColor(R.color.app_back);
        inputMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Returning "" rejects the inserted text, null accepts it as typed, and any other string
        // replaces it.
        inputMoney.setFilters(new InputFilter[]{new InputFilter(){
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                //整数部分已超过6位时只允许输入小数点
                if (!dest.toString().contains(".") && dest.toString().length() > 6) {
                    if(!source.toString().equals(".")){
                        return "";
                    }else{
                        return ".";
                    }
                }
                //第一位为0时不能再输入0
                if (source.toString().equals("0") && dest.toString().length() == 1 && dest.toString().equals("0")) {
                    return "";
                }
                //首位输入.时自动补0
                if (source.toString().equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                //已有小数点时限制小数位数
                if(dest.toString().contains(".")){
                    int index=dest.toString().indexOf(".");
                    String substring=dest.toString().substring(index);
                    //.后长度已经两个不再录入
                    if(substring.length()==3 && dstart>index){
                        return "";
                    }

                }
                // Null keeps the typed characters unchanged.
                return null;
            }
        }});
        shuoming.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG ); //下划线
        shuoming.getPaint().setAntiAlias(true);//抗锯齿
        // Stays hidden until the field has text, which also guarantees the explanation click has
        // something to parse.
        shuoming.setVisibility(View.GONE);
    }
    @Override
    protected void initData() {
        titleview.setTitle("违章代缴");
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
        // RxTextView emits the current text on subscribe as well, so the empty field runs the else
        // branch once at start.
        RxTextView.textChanges(inputMoney).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if(charSequence.length()>0){
                    String trim = inputMoney.getText().toString();
                    if(UtilString.isBlank(trim))return;
                    BigDecimal bigDecimal1 =new  BigDecimal(trim);
                    // Rounding mode 0 is ROUND_UP, which rounds away from zero. For example, 33.33
                    // × 1.1 = 36.663 becomes 36.67, and with the default fee 60 the total is
                    // 96.67.
                    BigDecimal bigDecimal= bigDecimal1.multiply(multiplyingPower).setScale(2,0);
                    // The fee is added only for positive amounts, so "0" shows 0.00 rather than
                    // the bare fee.
                    if(bigDecimal1.compareTo(BigDecimal.ZERO)>0){
                        bigDecimal=bigDecimal.add(paotui);
                    }
                    resultMoney.setText(bigDecimal.toString());
                    // The tag mirrors the displayed text, and onMyClick checks that they still
                    // match.
                    submitMoney.setTag(bigDecimal.toString());
                    shuoming.setVisibility(View.VISIBLE);
                }else{
                    resultMoney.setText("0.00");
                    submitMoney.setTag("0.00");
                    shuoming.setVisibility(View.GONE);
                }
            }
        });
        this.setClickListener(submitMoney);
        this.setClickListener(shuoming);
    }

    @Override
    protected CalculationPresenter createPresenter() {
        return new CalculationPresenter(this);
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CalculationActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onMyClick(int id) {
        switch (id){
            case R.id.submit_money:
                Object tag = submitMoney.getTag();
                if(tag==null){
                    Toast.makeText(mactivity, "请输入违章金额", Toast.LENGTH_SHORT).show();
                    return;
                }else if(tag instanceof String && !((String)tag).equals(resultMoney.getText().toString())){
                    Toast.makeText(mactivity, "请输入违章金额错误", Toast.LENGTH_SHORT).show();
                    return;
                }else if(tag instanceof String){
                    Intent intent=new Intent();
                    intent.putExtra(MONEY,(String) tag);
                    // Result code 100 carries the total under MONEY back to the starting activity.
                    setResult(100,intent);
                }
                closeOpration();
                break;
            case R.id.shuoming:
                if(mDialog==null){
                    mDialog=new OneBtnDialog(this);
                }
                mDialog.setTitle("费用说明");
                String input = inputMoney.getText().toString();
                // The tax line uses the unrounded product, for example "33.33" gives "36.663". It
                // can therefore differ from the rounded figure in the total.
                BigDecimal bigDecimal1 =new  BigDecimal(input);
                bigDecimal1=bigDecimal1.multiply(multiplyingPower);
                mDialog.setDialogContent("违章费用："+input+"元"+"\n\n"+"违章税费："+bigDecimal1.toString()+"元"+"\n\n"+"跑腿费：    "+paotui.toString()+"元");
                mDialog.setConfirm("知道了");
                mDialog.show();
                break;
        }
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected int setLayout() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_alculation;
    }

    @Override
    protected void free() {

    }
}
