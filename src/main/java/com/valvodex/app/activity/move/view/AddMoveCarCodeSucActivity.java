/*
 * Shows the result screen after a move-car code is bound or changed, and sends both the title-bar
 * back button and the system back key to the home page. initData picks the message and title from
 * the integer "from" extra. createPresenter returns null.
 */
package com.valvodex.app.activity.move.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.application.MyApplication;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

/**
 * 挪车码绑定或修改成功界面
 */
public class AddMoveCarCodeSucActivity extends BaseActivity {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.suc_title)
    TextView sucTitle;

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; no presenter is used anywhere in this screen.
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_addmovecarcode_suc;
    }

    @Override
    protected void initViews() {

        titleView.setBackgroudColor(setBarColor());
        titleView.setBackImage(R.drawable.ic_back_black);
        titleView.setTitleColor(R.color.app_back);

        // On API 20 and above, pushes the title bar down by the status-bar height. The cast
        // requires its parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        // -1 is the fallback when the extra is absent; any value other than 1 or 2 leaves the
        // layout's own text and title.
        int fromInt = getIntent().getIntExtra("from", -1);
        if (fromInt == 1) {
            sucTitle.setText("恭喜您！成功绑定挪车码");
            titleView.setTitle("绑定成功");
        } else if (fromInt == 2) {
            sucTitle.setText("恭喜您！成功修改挪车码");
            titleView.setTitle("修改成功");
        }
    }

    @Override
    protected void initEvent() {
        titleView.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                toHomePage(null);
            }

            @Override
            public void rigthListener() {

            }
        });
    }


    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The View argument is unused; callers here pass null.
     */
    public void toHomePage(View view) {
        MyApplication.getInstance().toHomePage();
    }

    /**
     * Does not call super, so back does not simply finish this screen; it goes to the home page
     * instead.
     */
    @Override
    public void onBackPressed() {
        toHomePage(null);
    }
}
