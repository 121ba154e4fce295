/*
 * Hosts a two-page pager for claiming a coupon: page 0 holds EditFragment for typing a code, and
 * page 1 holds ScannerFragment for scanning one. Two TextViews act as tab headers. Tapping one
 * moves the pager, and swiping fires onPageSelected. Both paths restyle the headers so the current
 * tab is bold and darker. The activity has no presenter of its own, and it passes successful scan
 * results to the scanner fragment it keeps in a field.
 */
package com.valvodex.app.activity.activation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.solvovan.utils_model.views.LazyViewPager;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 *
 */
public class ActivationActivity extends BaseActivity {
    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.pager_table)
    LazyViewPager pagerTable;
    @BindView(R.id.canUserCouponsTxt)
    TextView canUseCouponsTxt;
    @BindView(R.id.unUserCouponsTxt)
    TextView unUseCouponsTxt;
    EditFragment editFragment;
    /**
     * Kept as a field, not only inside list, so onActivityResult can reach the scanner page
     * directly.
     */
    ScannerFragment scannerFragment;
    /**
     * Backing list for VpAdapter, and its order fixes the page indexes. Index 0 must stay the code
     * entry page and index 1 the scanner page, because the header click and page-selected handlers
     * use those positions.
     */
    ArrayList<Fragment> list = new ArrayList<>();


    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mycoupons;
    }

    @Override
    protected void initViews() {
        /**
         * 底部导航栏适配
         */
        if (ImmersionBar.hasNavigationBar(this)) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) pagerTable.getLayoutParams();
            lp.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }
        /**
         * 顶部状态栏适配
         */

        if (Build.VERSION.SDK_INT > 19) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            param.topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setBackImage(R.drawable.ic_back_black);
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no activity-level presenter, because each fragment creates its own
        // ActivationPresneter.
        return null;
    }

    @Override
    protected void initData() {
        titleView.setTitle("优惠券");
        editFragment = new EditFragment();
        scannerFragment = new ScannerFragment();
        // The list is filled before the adapter is attached, because getCount reads list.size().
        // An empty list would give a pager with no pages.
        list.add(editFragment);
        list.add(scannerFragment);
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        pagerTable.setAdapter(adapter);
        pagerTable.setCurrentItem(0);
        // Page 0 is selected above, so its header is styled by hand here to match the start state.
        canUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
        canUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
        unUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
        unUseCouponsTxt.setTypeface(Typeface.DEFAULT);
        canUseCouponsTxt.setText("输入优惠券码");
        unUseCouponsTxt.setText("扫描二维码");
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
        setClickListener(canUseCouponsTxt);
        setClickListener(unUseCouponsTxt);
        // Keeps the headers in sync when the user swipes. Only positions 0 and 1 are handled, so a
        // third page would leave the headers unchanged.
        pagerTable.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    canUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
                    canUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
                    unUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
                    unUseCouponsTxt.setTypeface(Typeface.DEFAULT);
                } else if (position == 1) {
                    unUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
                    unUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
                    canUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
                    canUseCouponsTxt.setTypeface(Typeface.DEFAULT);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onMyClick(int id) {
        super.onMyClick(id);
        // A header tap both switches the page and restyles the headers directly, repeating what
        // onPageSelected does for that page.
        switch (id) {
            case R.id.canUserCouponsTxt:
                pagerTable.setCurrentItem(0);
                canUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
                canUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
                unUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
                unUseCouponsTxt.setTypeface(Typeface.DEFAULT);
                break;
            case R.id.unUserCouponsTxt:
                pagerTable.setCurrentItem(1);
                unUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
                unUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
                canUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
                canUseCouponsTxt.setTypeface(Typeface.DEFAULT);
                break;

        }
    }

    @Override
    protected void free() {

    }

    /**
     * Serves the fixed fragment instances from list instead of creating new ones.
     * FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment for that
     * position yet.
     */
    class VpAdapter extends FragmentPagerAdapter {
        private FragmentManager fm;

        public VpAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        /**
         * Returns the activity's live list, so changes made through it change what getCount and
         * getItem report.
         */
        public List<Fragment> getList() {
            return list;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through ActivationActivity_ViewBinding, which searches the
        // window's decor view. The layout must therefore already be in place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying REQUEST_CODE_SCAN is handed to the scanner fragment,
        // which reads the scanned text from the Intent. super runs first so the framework's own
        // dispatch still takes place.
        if (requestCode == ScannerFragment.REQUEST_CODE_SCAN && resultCode == RESULT_OK) {
            scannerFragment.onActivityResult( requestCode,  resultCode,  data);
        }
    }
}
