/*
 * Form screen for requesting move-car codes: the user enters a name, phone number, address and a
 * count, then submits a MoveCarCodeApplyVO through ObtainMoveCarCodePresenter. initData seeds the
 * count at 1 and pre-fills the phone from the saved "LoginPhone" preference. onMyClick steps the
 * count within 1 to 99 and validates the fields in a fixed order before submitting with the saved
 * "ACCESSTOKEN". The presenter calls back onComplete, which shows a toast and resets only the
 * count, leaving the typed fields in place. The title bar's right action opens the request history
 * screen.
 */
package com.valvodex.app.activity.move.view;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilString;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.move.presenter.ObtainMoveCarCodePresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.MoveCarCodeApplyVO;

public class ObtainMoveCarCodeActivity extends BaseActivity<ObtainMoveCarCodeView, ObtainMoveCarCodePresenter> implements ObtainMoveCarCodeView {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    /**
     * Inclusive bounds for the requested count; the toast texts in onMyClick repeat these limits,
     * so both must change together.
     */
    private static int countMax = 99;
    private static int countMin = 1;
    /**
     * Current requested count, kept in step with countTxt on every change and sent as the
     * request's num.
     */
    int count;
    @BindView(R.id.nameEdittext)
    EditText nameEdittext;
    @BindView(R.id.phoneEdittext)
    EditText phoneEdittext;
    @BindView(R.id.addressEdittext)
    EditText addressEdittext;
    @BindView(R.id.subtractBtn)
    TextView subtractBtn;
    @BindView(R.id.addBtn)
    TextView addBtn;
    @BindView(R.id.countTxt)
    TextView countTxt;
    @BindView(R.id.submit)
    TextView submit;

    @Override
    protected ObtainMoveCarCodePresenter createPresenter() {
        return new ObtainMoveCarCodePresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleView.getLayoutParams(); //获取当前控件的布局对象

            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);//顶部外边距设为状态栏高度
        }
        titleView.setTitle("提交信息");
        titleView.setActionText("索要记录");
    }

    @Override
    protected void initData() {
        // Starting at countMin means the subtract button's limit check fires right away; the phone
        // falls back to "" when no login phone has been stored.
        count =countMin;
        countTxt.setText(count+"");
        phoneEdittext.setText(SpUtils.getString(mactivity,"LoginPhone",""));

        // Passing the same color for border and fill makes the one-dip border blend into the
        // button, giving a solid rounded button with 4dip corners.
        shapeSolid(submit,R.color.btn_y,R.color.btn_y,4,1);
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
                startActivity(new Intent(mactivity,ApplyDetialsActivity.class));
            }
        });
        setClickListener(addBtn);
        setClickListener(subtractBtn);
        setClickListener(submit);
    }

    @Override
    protected void onMyClick(int id) {
        switch (id) {
            case R.id.addBtn:
                // Equality checks are enough because count only moves in steps of one from
                // countMin, so it cannot skip past either bound; for example at 99 a tap on add
                // shows the toast and leaves the count at 99.
                if(count==countMax){
                    Toast.makeText(mactivity, "最多可以领取99张", Toast.LENGTH_SHORT).show();
                    return;
                }
                count+=1;
                countTxt.setText(count+"");
                break;
            case R.id.subtractBtn:
                if(count==countMin){
                    Toast.makeText(mactivity, "最少可以领取1张", Toast.LENGTH_SHORT).show();
                    return;
                }
                count-=1;
                countTxt.setText(count+"");
                break;
            case R.id.submit:
                // Fields are checked top to bottom and the first failure returns with a toast, so
                // the user sees one error at a time; for the empty cases the field's own hint text
                // is reused as the message.
                String userName= nameEdittext.getText().toString();
                if(UtilString.isEmpty(userName)){
                    Toast.makeText(mactivity, nameEdittext.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                String phone= phoneEdittext.getText().toString();
                if(UtilString.isBlank(phone)){
                    Toast.makeText(mactivity, phoneEdittext.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }

                // A phone must start with "1" and be exactly 11 characters; for example
                // "13812345678" passes both checks, while "1381234567" (10 characters) or
                // "23812345678" is rejected with the same toast.
                if(!phone.startsWith("1")){
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(phone.length()!=11){
                    Toast.makeText(mactivity, "请正确的输入手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                String address= addressEdittext.getText().toString();
                if(UtilString.isEmpty(address)){
                    Toast.makeText(mactivity, addressEdittext.getHint().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The request is only built after every check has passed, so the presenter always
                // receives a non-empty name, an 11-character phone, a non-empty address and a
                // count from 1 to 99.
                MoveCarCodeApplyVO data = new MoveCarCodeApplyVO();
                data.setAddress(address);
                data.setContactNmae(userName);
                data.setContactPhone(phone);
                data.setNum(count);
                // The access token comes from saved preferences and defaults to "" when none is
                // stored.
                mPresenter.postMoveCarCodeApply(data,
                        SpUtils.getString(mactivity,"ACCESSTOKEN",""));
                break;
        }
    }


    /**
     * 设置实心背景
     *
     * @param view         控件
     * @param strokeValue  边框颜色
     * @param themeValue   实心颜色
     * @param cornerRadius 圆角
     * @param stroke       边框大小
     */
    public void shapeSolid(View view, int strokeValue, int themeValue, int cornerRadius, int stroke) {
        // Builds a fresh GradientDrawable on each call; corner radius and stroke width are given
        // in dip and turned into pixels with ScreenUtils.dip2px, and both color arguments are
        // color resource ids resolved through getResources().
        GradientDrawable drawable = new GradientDrawable();

        drawable.setColor(getResources().getColor(themeValue));    // 设置主题（内部）颜色
        drawable.setCornerRadius(ScreenUtils.dip2px(mactivity, cornerRadius));// 设置圆角幅度
        drawable.setStroke(ScreenUtils.dip2px(mactivity, stroke), getResources().getColor(strokeValue));   // 设置边框颜色

        view.setBackground(drawable);                        // 设置背景

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_obtain_movecarcode;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void free() {

    }


    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void onComplete() {
        // After a successful request the count goes back to countMin, but the name, phone and
        // address fields keep their values, so a second tap on submit would send the same details
        // again.
        Toast.makeText(mactivity, "您的索要已经提交,可在索要记录中查看进度", Toast.LENGTH_SHORT).show();
        count =countMin;
        countTxt.setText(count+"");
    }
}
