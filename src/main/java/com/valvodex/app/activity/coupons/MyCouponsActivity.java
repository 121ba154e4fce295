/*
 * Shows vouchers on two tabs: a LazyViewPager holding two fragments, and two text labels above it
 * acting as tab headers. The fragment list is filled in initData and then read directly by the
 * inner VpAdapter. Tab choice flows two ways: a click on a label sets the pager page and restyles
 * the labels in onMyClick, and a page change restyles them in onPageSelected. The selected label
 * is always drawn bold in #232323 and the other plain in #666666. The same four styling calls
 * appear in three places and must be changed together.
 */
package com.valvodex.app.activity.coupons;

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
import com.valvodex.app.activity.coupons.view.CanUseCouponsFragment;
import com.valvodex.app.activity.coupons.view.UnUseCouponsFragment;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsActivity extends BaseActivity {

    @BindView(R.id.titleview)
    BackActionTitleViwe titleView;
    @BindView(R.id.pager_table)
    LazyViewPager         pagerTable;
    @BindView(R.id.canUserCouponsTxt)
    TextView canUseCouponsTxt;
    @BindView(R.id.unUserCouponsTxt)
    TextView unUseCouponsTxt;
    /**
     * Pages in tab order: index 0 is CanUseCouponsFragment, index 1 is UnUseCouponsFragment.
     * VpAdapter serves these exact instances, so the list must be filled before the adapter is
     * set.
     */
    ArrayList<Fragment> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The @BindView fields stay null until this bind runs, so any code that touches them must
        // run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_mycoupons;
    }

    @Override
    protected void initViews() {

        if (ImmersionBar.hasNavigationBar(this)) {
            // The cast assumes the pager's parent is a LinearLayout. The margin keeps the pager's
            // bottom edge above the navigation bar, and it is applied only when one is present.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pagerTable.getLayoutParams();
            layoutParams.bottomMargin = ImmersionBar.getNavigationBarHeight(this);
        }

        // Leave room for the status bar above the title
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
        {
            // The test is strictly greater than KITKAT, so this offset applies from API 20 up and
            // not on KITKAT itself.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this);
        }

        // Passes a color resource id, the same one setBarColor returns, so the title and the
        // status bar share one color.
        titleView.setBackgroudColor(R.color.app_title_y);
        titleView.setBackImage(R.drawable.ic_back_black);
    }

    @Override
    protected void initData() {
        titleView.setTitle("优惠券");
        list.add(new CanUseCouponsFragment());
        list.add(new UnUseCouponsFragment());
        VpAdapter adapter = new VpAdapter(getSupportFragmentManager());
        pagerTable.setAdapter(adapter);
        // Opens on the first tab. The styling below matches that choice, because initData does not
        // rely on onPageSelected to draw the initial state.
        pagerTable.setCurrentItem(0);
        canUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
        canUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
        unUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
        unUseCouponsTxt.setTypeface(Typeface.DEFAULT);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created, and nothing here loads data; the two fragments do their own
        // loading.
        return null;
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

        // Both labels are registered through BaseActivity's setClickListener, and onMyClick below
        // tells them apart by view id.
        this.setClickListener(canUseCouponsTxt);
        this.setClickListener(unUseCouponsTxt);
        pagerTable.setOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // There is no default case. Only positions 0 and 1 exist with this two-page list,
                // so any other position would leave the labels unchanged.
                switch (position){
                    case 0 :
                        canUseCouponsTxt.setTextColor(Color.parseColor("#232323"));
                        canUseCouponsTxt.setTypeface(Typeface.DEFAULT_BOLD);
                        unUseCouponsTxt.setTextColor(Color.parseColor("#666666"));
                        unUseCouponsTxt.setTypeface(Typeface.DEFAULT);
                        break;
                    case 1:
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
        // Each case moves the pager first and then restyles, which keeps the labels in step with
        // the page even when a click, not a swipe, chose it.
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
    //viewpager
    class VpAdapter extends FragmentPagerAdapter {
        private FragmentManager fm;
        /**
         * Returns the activity's own list, not a copy, so changes to it are changes to the pager's
         * source.
         */
        public List<Fragment> getList() {
            return list;
        }
        public VpAdapter(FragmentManager fm) {
            super(fm);
            this.fm = fm;
        }
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment is attached yet for that
            // position, so these instances are normally handed out once.
            return list.get(position);
        }
        @Override
        public int getCount() {
            // Follows the list size, so the pager shows two pages once initData has run.
            return list.size();
        }
        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            return super.instantiateItem(container, position);
        }
    }


    @Override
    protected void free() {

    }

    @Override
    protected int setBarColor() {
        // Returns a color resource id. Going by setLayout and this method, BaseActivity expects
        // resource ids rather than color values.
        return R.color.app_title_y;
    }

}
