/*
 * Presenter-less screen that shows a move-car code passed in by Intent and lets the user open the
 * edit screen for it. The MoveCarCodeVO arrives under the "MoveCarCode" extra in initData, is kept
 * in the data field, and is forwarded unchanged under the same key by tuEditInfo. initViews styles
 * the title bar, and initEvent wires its back action to closeOpration. The titleView field must be
 * bound by ButterKnife before initViews touches it.
 */
package com.valvodex.app.activity.move.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import io.swagger.client.model.MoveCarCodeVO;

public class MyMoveCarCodeActivity extends BaseActivity {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;

    MoveCarCodeVO data;
    @Override
    protected void initViews() {
        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);
        // On API levels above 19 the title bar is pushed down by the status bar height so it sits
        // below an immersive status bar; this cast assumes the title view's parent is a
        // LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) titleView.getLayoutParams(); //获取当前控件的布局对象

            linearParams.topMargin = ImmersionBar.getStatusBarHeight(this);//顶部外边距设为状态栏高度
        }
        titleView.setTitle("提示");
    }

    @Override
    protected void initData() {
        Parcelable item = getIntent().getParcelableExtra("MoveCarCode");
        // The extra is checked with instanceof, so both a missing extra (null) and a Parcelable of
        // another type show the error toast and trigger closeOpration.
        if(!(item instanceof MoveCarCodeVO)){
            Toast.makeText(mactivity,"程序错误",Toast.LENGTH_SHORT).show();
            closeOpration();
        }
        data = (MoveCarCodeVO) item;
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
     * Public method taking a View, the signature an XML onClick handler needs; it hands the same
     * MoveCarCodeVO to MoveCarCodeActivity under the "MoveCarCode" key that this screen itself
     * reads.
     */
    public void tuEditInfo(View view) {
        Intent intent = new Intent();
        intent.putExtra("MoveCarCode", data);
        intent.setClass(mactivity, MoveCarCodeActivity.class);
        startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mymovecarcode;
    }


    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, so this screen makes no requests of its own and only displays
        // what the Intent carried.
        return null;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected void free() {

    }
}
