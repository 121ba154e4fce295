/*
 * Screen showing one of two rule texts read from shared preferences, chosen by the int extra
 * "from": when it is missing or -1 the withdrawal rules appear, and any other value shows the
 * profit cash-back rules. initViews moves the title bar below the status bar and, when a
 * navigation bar exists, lifts the scroll view above it. initData then sets the matching title and
 * body. The presenter and view types it is built on add no behaviour of their own.
 */
package com.valvodex.app.activity.reflectru;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.SpUtils;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;

public class ReflectrulesActivity extends BaseActivity<ReflectrulesView, ReflectrulesPresenter> implements ReflectrulesView {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.mScrollview)
    ScrollView mScrollview;
    int from;

    @Override
    protected ReflectrulesPresenter createPresenter() {
        return new ReflectrulesPresenter(this);
    }

    @Override
    protected void initViews() {
        titleview.setTitleColor(R.color.black);
        titleview.setBackgroudColor(R.color.app_title_y);
        titleview.setBackImage(R.drawable.ic_back_black);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
        // Edits the existing params object in place so the title bar sits just below the status
        // bar.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        if (ImmersionBar.hasNavigationBar(this)) {
            // Reuses the variable for the scroll view's params, since the title's margin is
            // already stored in its own params object.
            layoutParams = (LinearLayout.LayoutParams) mScrollview.getLayoutParams();
            layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        // -1 is both the fallback for a missing extra and the value that selects the withdrawal
        // rules; for example, from=1 shows the profit rules.
        from = getIntent().getIntExtra("from", -1);
        if (from == -1) {
            titleview.setTitle("提现规则");
            // When nothing is stored under this key, the fallback argument leaves the body empty.
            content.setText(SpUtils.getString(mactivity, "withdrawal_rule_user", ""));
        } else {
            titleview.setTitle("盈利返现规则");
            content.setText(SpUtils.getString(mactivity, "profit_return_rule", ""));
        }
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
    }

    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        // Matches the title bar's background colour set in initViews.
        return R.color.app_title_y;
    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_withdrawalsrules;
    }

    @Override
    public void showDialog() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding looks views up in the window's decor view and throws if any is
        // missing, so this call has to come after super.onCreate.
        ButterKnife.bind(this);
    }
}
