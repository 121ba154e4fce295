/*
 * Shows the user's orders as six swipeable tabs, each backed by its own fragment, under a title
 * bar with a back action. Binding happens in onCreate. initViews then moves the pager and title
 * clear of the navigation and status bars and styles the indicator. initData builds the fragment
 * list and connects the pager to the indicator, and initEvent hooks up the back button. The inner
 * adapter reads the activity's list and sts arrays directly, so the page at index i is titled
 * sts[i].
 */
package com.valvodex.app.activity.order.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.utils.ScreenUtils;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.LazyViewPager;
import com.solvovan.utils_model.views.SimpleViewpagerIndicator;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;
import com.valvodex.app.fragment.view.AllOrderFragment;
import com.valvodex.app.fragment.view.CompleteOrder1Fragment;
import com.valvodex.app.fragment.view.CompleteOrderFragment;
import com.valvodex.app.fragment.view.InProcessFragment;
import com.valvodex.app.fragment.view.InRefundFragment;
import com.valvodex.app.fragment.view.PendingPayFragment;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator indicator;
    @BindView(R.id.pager_table)
    LazyViewPager pagerTable;
    /**
     * Tab titles, matched by index to the fragments that initData adds to list. getPageTitle
     * indexes this array with the pager position, so list must never hold more than these six
     * entries.
     */
    private String[] sts = {"全部订单", "待支付", "处理中", "退款中", "已完成", "待评价"};
    private int[] urlTitle = {0, 1, 2, 3, 4, 5};
    /**
     * Filled only by initData and read live by VpAdapter. Calling initData a second time would
     * append six more fragments, and positions 6 and up would then fail in getPageTitle.
     */
    ArrayList<Fragment> list = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills titleView, indicator and pagerTable. initViews, initData and initEvent all
        // dereference these fields, so they must run after this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // When a navigation bar is present, the pager's bottom margin is set to that bar's height
        // so the last rows are not drawn under it. The cast requires the pager's parent to be a
        // LinearLayout.
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) pagerTable.getLayoutParams();
            params.bottomMargin = ImmersionBar.getNavigationBarHeight(MyOrderActivity.this);
        }
        // On API level 20 and above, the title is pushed down by the status bar height so it sits
        // below the status bar. The cast requires the title's parent to be a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            params.topMargin = ImmersionBar.getStatusBarHeight(MyOrderActivity.this);
        }
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setBackImage(R.drawable.ic_back_black);
        // Tab text size scales 14 against a design 375 units wide: a screen width of 750 gives 28,
        // and 1080 gives about 40. Selected tabs use the same size and colour and differ only in
        // their bold typeface. The underline is 4 high in a fixed yellow.
        indicator.setExpand(false).setIndicatorWrapText(true).setIndicatorColor(Color.parseColor("#FFD944")).setIndicatorHeight(4)
                .setTabTextSize(ScreenUtils.getScreenWidth(this) * 14 / 375).setTabTextColor(Color.parseColor("#232323")).setTabTypeface(null).setTabTypefaceStyle(Typeface.NORMAL)
                .setTabBackgroundResId(0).setTabPadding(12).setSelectedTabTextSize(ScreenUtils.getScreenWidth(this) * 14 / 375).setSelectedTabTextColor(Color.parseColor("#232323"))
                .setSelectedTabTypeface(Typeface.DEFAULT_BOLD).setSelectedTabTypefaceStyle(Typeface.NORMAL).setScrollOffset(120);
    }

    @Override
    protected void initData() {
        titleView.setTitle("我的订单");
        AllOrderFragment allOrderFragment = new AllOrderFragment();
        PendingPayFragment pendingPayFragment = new PendingPayFragment();
        InProcessFragment inProcessFragment = new InProcessFragment();
        InRefundFragment inRefundFragment = new InRefundFragment();
        CompleteOrderFragment completeOrderFragment = new CompleteOrderFragment();
        CompleteOrder1Fragment completeOrder1Fragment = new CompleteOrder1Fragment();
        list.add(allOrderFragment);
        list.add(pendingPayFragment);
        list.add(inProcessFragment);
        list.add(inRefundFragment);
        list.add(completeOrderFragment);
        list.add(completeOrder1Fragment);
        // The adapter is given the support FragmentManager, which keeps the fragments it has
        // created.
        VpAdapter vpAdapter = new VpAdapter(getSupportFragmentManager());
        pagerTable.setAdapter(vpAdapter);
        // This runs after setAdapter, so the pager already has its six pages when the indicator is
        // attached.
        indicator.setViewPager(pagerTable);
        // Opens on the first tab, the AllOrderFragment page.
        pagerTable.setCurrentItem(0);
    }

    @Override
    protected void initEvent() {
    titleView.setListener(new BackActionTitleViwe.TitleListener() {
        @Override
        public void leftListener() {
            // The back arrow closes the screen through closeOpration; the right action does
            // nothing.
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

    /**
     * Serves pages straight from the activity's list, so its count and items always match that
     * list. Titles come from sts at the same index.
     */
    class VpAdapter extends FragmentPagerAdapter {
        private FragmentManager fm;

        @Override
        public CharSequence getPageTitle(int position) {
            return sts[position];
        }

        public List<Fragment> getList() {
            return list;
        }

        public VpAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        public Fragment getItem(int position) {
            return list.get(position);
        }

        public int getCount() {
            return list.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates unchanged to FragmentPagerAdapter, which returns the fragment already held
            // by the FragmentManager when there is one and otherwise calls getItem.
            Object obj = super.instantiateItem(container, position);
            return obj;
        }
    }

    @Override
    protected int setBarColor() {
        // Returns the same colour resource that initViews uses for the title background.
        return R.color.app_title_y;
    }
}
