/*
 * Shows the bind screen for one offline recommend code. initData takes the code object from the
 * launching intent and reads the stored login phone. toBind sends both, with the stored access
 * token, through the presenter, and suc reports success back to the caller. If the intent carries
 * no code object, initData calls closeOpration instead. toBind relies on mData having been set by
 * initData.
 */
package com.valvodex.app.activity.offline.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.utils.UtilValidate;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.offline.presenter.BindOffLineRecommendPresenter;
import com.valvodex.app.base.BaseActivity;

import io.swagger.client.model.OfflineRecommendCodeVO;

public class BindOffLineRecommendActivity extends
        BaseActivity<BindOffLineRecommendView, BindOffLineRecommendPresenter> implements BindOffLineRecommendView {


    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.userphone)
    TextView userphone;


    @Override
    protected BindOffLineRecommendPresenter createPresenter() {
        return new BindOffLineRecommendPresenter(this);
    }

    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        // Above KITKAT, the title is moved down by the status bar height. The cast assumes the
        // title's parent is a LinearLayout.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
    }

    OfflineRecommendCodeVO mData;
    String phone;

    @Override
    protected void initData() {
        titleView.setTitle("线下码绑定");
        Parcelable intent = getIntent().getParcelableExtra("UserOfflineRecommend");
        // instanceof is false both for a missing extra and for a wrong type, so both cases end in
        // closeOpration.
        if (intent instanceof OfflineRecommendCodeVO) {
            mData = (OfflineRecommendCodeVO) intent;
            // The phone is kept in a field because toBind later sends this same value.
            phone = SpUtils.getString(mactivity, "LoginPhone", "");
            userphone.setText(UtilValidate.getPhoneNum(phone));
        } else {
            closeOpration();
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
    }

    /**
     * Takes a View parameter so it can serve as a click handler. The phone and the token both come
     * from stored preferences.
     */
    public void toBind(View view) {
        mPresenter.getUserOfflineRecommendCodeInf(mData.getCode(), phone, SpUtils.getString(mactivity, "ACCESSTOKEN", ""));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bindofflinerecommend;
    }


    @Override
    public void showDialog() {

    }

    @Override
    public void showMessage(String s) {

    }

    @Override
    public void suc() {
        Toast.makeText(mactivity, "绑定成功", Toast.LENGTH_SHORT).show();
        // An empty Intent with RESULT_OK tells the launching screen the bind succeeded, before
        // this screen closes.
        setResult(RESULT_OK, new Intent());
        closeOpration();
    }
}
