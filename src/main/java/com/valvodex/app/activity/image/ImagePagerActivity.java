/*
 * Full-screen image viewer. initData parses a JSON array from the IMAGES extra into ImageStr
 * entries, hands them to an inner PagerAdapter and opens the page given by IMAGE_POSITION. Each
 * page loads its image with Glide into a zoomable PhotoView. Tapping the image or the title's back
 * button leaves the screen, and pager_index follows the page in view. ButterKnife.bind in onCreate
 * fills the @BindView fields that initViews, initData and initEvent read, so binding must come
 * before them.
 */
package com.valvodex.app.activity.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvovan.utils_model.shower.HackyViewPager;
import com.solvovan.utils_model.shower.ImageStr;
import com.solvovan.utils_model.shower.PhotoView;
import com.solvovan.utils_model.shower.PhotoViewAttacher;
import com.solvovan.utils_model.views.BackActionTitleViwe;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.valvodex.app.R;
import com.valvodex.app.base.BaseActivity;
import com.valvodex.app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImagePagerActivity extends BaseActivity {


    /**
     * Extra key whose value must be a JSON array string of objects, each holding the image address
     * under "imgs".
     */
    public static final String IMAGES = "images";
    /**
     * Extra key for the zero-based page to show first.
     */
    public static final String IMAGE_POSITION = "image_index";
    public static final String TAG = "ImagePagerActivity";
    private static final String STATE_POSITION = "STATE_POSITION";
    private ImageStr infoData;
    /**
     * Pages in the order read from the JSON. The adapter receives this same list as its data.
     */
    private List<ImageStr> productlist = new ArrayList<ImageStr>();

    private List<Bitmap> list = new ArrayList<Bitmap>();

    @BindView(R.id.titleview)
    BackActionTitleViwe titleview;
    @BindView(R.id.under_line)
    View underLine;
    @BindView(R.id.pager)
    HackyViewPager pager;
    @BindView(R.id.mScrollview)
    RelativeLayout mScrollview;
    private int position;

    int pager_index;

    @Override
    protected void initViews() {
        titleview.setBackgroudColor(setBarColor());
        titleview.setBackImage(R.drawable.ic_back_black);
        titleview.setTitleColor(R.color.app_back);
        // Above API 19, a top margin equal to the status bar height pushes the title below the
        // status bar. The cast requires the title to sit in a LinearLayout.
        if (Build.VERSION.SDK_INT > 19) {
            ((LinearLayout.LayoutParams) titleview.getLayoutParams()).topMargin = ImmersionBar.getStatusBarHeight(this);
        }
        // 为导航栏留出底部空间
        if (ImmersionBar.hasNavigationBar(this)) {
            mScrollview.setPadding(0, 0, 0, ImmersionBar.getNavigationBarHeight(this));
        }
    }

    @Override
    protected void initData() {
        // A missing extra gives -1, which ViewPager clamps to the first page when it is set below.
        pager_index = getIntent().getIntExtra(IMAGE_POSITION, -1);
        String images = getIntent().getStringExtra(IMAGES);
        try {
            // If parsing fails partway, the entries read so far stay in productlist and the pager
            // still shows them.
            JSONArray j = new JSONArray(images);
            for (int i = 0; i < j.length(); i++) {
                infoData = new ImageStr();
                JSONObject jsonObject = j.optJSONObject(i);
                infoData.setImage_src(jsonObject.optString("imgs"));
                productlist.add(infoData);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        pager.setAdapter(new ImagePagerAdapter(productlist, ImagePagerActivity.this));
        // The adapter must be set first, because ViewPager ignores setCurrentItem while it has no
        // adapter or no pages.
        pager.setCurrentItem(pager_index);
        titleview.setTitle("查看图片");



    }

    @Override
    protected void initEvent() {
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {

                // Keeps pager_index equal to the page in view after swipes.
                pager_index = arg0;
            }
        });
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    /**
     * Each page is a freshly inflated item_pager_image layout, added to the pager and also
     * returned as the page key. isViewFromObject matches that key by equality, and destroyItem
     * removes the view.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        /**
         * Holds the entry of the page created most recently; it shadows the activity's own
         * infoData.
         */
        private ImageStr infoData;
        private List<ImageStr> productlist;

        private LayoutInflater inflater;
        private Context mContext;

        ImagePagerAdapter(List<ImageStr> luntanVideoList, Context mContext) {
            this.productlist = luntanVideoList;
            this.mContext = mContext;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public int getCount() {
            return productlist.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);

            infoData = productlist.get(position);
            PhotoView imageView = (PhotoView) imageLayout
                    .findViewById(R.id.image);
            imageView.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {

                @Override
                public void onViewTap(View view, float x, float y) {
                    finish();
                }
            });
            final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
            try {
                // Exceptions thrown while starting the load are caught and ignored, so the page is
                // still added to the pager.
                Glide.with((Activity) mactivity).load(infoData.getImage_src()).into(imageView);
            } catch (Exception e) {
            }

            ((ViewPager) view).addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            // Returning null means the adapter keeps no state of its own across recreation.
            return null;
        }

        @Override
        public void startUpdate(View container) {
        }

    }

    @Override
    protected void free() {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int setBarColor() {
        return R.color.app_title_y;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_image;
    }
}
