/*
 * Balance details, opened from the wallet. The list itself is an AllBalanceFragment placed in
 * balance_frame; it loads, refreshes and pages the records on its own.
 */
package com.valvodex.app.activity.balance;

import android.os.Build;
import android.widget.LinearLayout;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.activity.balance.view.AllBalanceFragment;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

/**
 * Only sets up the title bar and places the list fragment; the records themselves are loaded by
 * the fragment.
 */
public class MyBalanceDetialsActivity extends BaseActivity {
    /**
     * The record kind the fragment asks for: 0 is every record.
     */
    private static final int ALL = 0;

    BackActionTitleViwe titleview;

    @Override
    protected BasePresenter createPresenter() {
        // No presenter here: the fragment runs its own loading.
        return null;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mybalance;
    }

    @Override
    protected void initViews() {
        titleview = findViewById(R.id.titleview);
        titleview.setTitleColor(R.color.app_back);
        titleview.setBackImage(R.drawable.ic_back_black);
        // Same color resource as setBarColor, so the title bar matches it.
        titleview.setBackgroudColor(setBarColor());
        // On API levels above 19 the title is pushed below the status bar. The cast requires
        // titleview's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleview.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
    }

    @Override
    protected void initData() {
        titleview.setTitle("余额明细");
        // replace swaps out any fragment already in balance_frame instead of stacking a second one
        // on top.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.balance_frame, new AllBalanceFragment(ALL))
                .commit();
    }

    @Override
    protected void initEvent() {
        titleview.setListener(new BackActionTitleViwe.TitleListener() {
            @Override
            public void leftListener() {
                // The left icon is the back button, handed to the base class's closeOpration.
                closeOpration();
            }

            @Override
            public void rigthListener() {

            }
        });
    }

    /**
     * Nothing held to release; the fragment manager owns the fragment.
     */
    @Override
    protected void free() {

    }
}
