/*
 * Builds its tab TextViews once, in setViewPager, from the pager's adapter, then keeps them styled
 * through update. The pager's onPageSelected stores the new index in mSelected and calls update,
 * and every setter stores its value and calls update too. update restyles all tabs, queues a
 * scroll to the selected one and invalidates. onDraw then paints the indicator under whichever tab
 * mSelected names.
 */
package com.solvovan.utils_model.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

/**
 * LazyViewPager的标签栏: one text tab per page (the adapter's page titles), a line under the
 * selected tab, and tab clicks that open their page. Tabs fill the width equally when expanded,
 * otherwise they wrap their text and the strip scrolls so the selected tab sits scrollOffset px
 * from the left. Sizes are in px. The setters may be called before or after setViewPager.
 */
public class SimpleViewpagerIndicator extends HorizontalScrollView {

    /**
     * Sole child of the scroll view. Tabs are laid out horizontally, LinearLayout's default, so
     * its width sets how far the strip can scroll.
     */
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LazyViewPager mViewPager;
    /**
     * Set from the pager and read by update and onDraw. Before setViewPager there are no tabs, so
     * getChildAt returns null and both skip the tab.
     */
    private int mSelected;

    private boolean mExpand;
    /**
     * When true, the indicator spans only the measured text width, centred in the tab, instead of
     * the whole tab.
     */
    private boolean mIndicatorWrapText;
    private int mIndicatorColor = Color.BLACK;
    private int mIndicatorHeight;
    private int mTabTextSize;
    private int mTabTextColor = Color.GRAY;
    private Typeface mTabTypeface;
    private int mTabTypefaceStyle = Typeface.NORMAL;
    /**
     * 0 keeps each TextView's default background, because update skips setBackgroundResource for
     * it.
     */
    private int mTabBackgroundResId;
    private int mTabPadding;
    private int mSelectedTabTextSize;
    private int mSelectedTabTextColor = Color.BLACK;
    private Typeface mSelectedTabTypeface;
    private int mSelectedTabTypefaceStyle = Typeface.NORMAL;
    private int mScrollOffset;

    public SimpleViewpagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to at least the strip's width, which lets weighted
        // tabs share it in expand mode.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // A scroll view skips onDraw by default; this enables it so the indicator line is painted.
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The default size is 14sp converted to px, because update applies sizes in px. At
        // scaledDensity 3 that is 42px.
        mTabTextSize = mSelectedTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        // The indicator defaults to 2dp high, which is 6px at density 3.
        mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
    }

    public void setViewPager(LazyViewPager pager) {
        mViewPager = pager;
        // Registers through the pager's inner listener list, leaving its single
        // setOnPageChangeListener slot to the screen. Only onPageSelected is used, so dragging
        // doesn't move the indicator until a page is chosen.
        pager.addOnPageChangeListener(new LazyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mSelected = position;
                update();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Existing tabs are dropped so the tabs match the current adapter.
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // The adapter is read here, so setAdapter must already have been called on the pager.
        // Pages added later get no tab.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            // A click goes through setCurrentItem, and its onPageSelected callback then updates
            // the selection. Clicking the current tab sends no callback.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            mTabsContainer.addView(tab);
        }
        // Syncs directly with the pager's current page, since no onPageSelected arrives for the
        // page already shown.
        mSelected = pager.getCurrentItem();
        update();
    }

    /**
     * Applies the current settings to every tab and scrolls to the selected one.
     */
    private SimpleViewpagerIndicator update() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelected;
            // Expanded tabs get width 0 and weight 1, so the container's width is split equally.
            tab.setLayoutParams(mExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            tab.setPadding(mTabPadding, 0, mTabPadding, 0);
            if (mTabBackgroundResId != 0) {
                tab.setBackgroundResource(mTabBackgroundResId);
            }
            // Sizes are raw px, so values passed to the size setters are not scaled again.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mSelectedTabTextSize : mTabTextSize);
            tab.setTextColor(selected ? mSelectedTabTextColor : mTabTextColor);
            // With a null typeface, TextView uses the default family in the given style.
            tab.setTypeface(selected ? mSelectedTabTypeface : mTabTypeface,
                    selected ? mSelectedTabTypefaceStyle : mTabTypefaceStyle);
        }
        // Posted so the scroll runs after layout has set the tabs' left edges. A tab at left 300
        // with scrollOffset 100 scrolls to x 200, clamped to the scroll range.
        post(new Runnable() {
            @Override
            public void run() {
                View tab = mTabsContainer.getChildAt(mSelected);
                if (tab != null) {
                    smoothScrollTo(tab.getLeft() - mScrollOffset, 0);
                }
            }
        });
        // Redraws so onDraw moves the indicator to the selected tab.
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tab bounds are relative to the container, which starts at x 0 in the scrolled content,
        // so the line moves with the tabs.
        TextView tab = (TextView) mTabsContainer.getChildAt(mSelected);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWrapText) {
            // For example, a tab from 0 to 200 whose text measures 80 gets a line from 60 to 140.
            float half = tab.getPaint().measureText(tab.getText().toString()) / 2;
            float center = (left + right) / 2;
            left = center - half;
            right = center + half;
        }
        mIndicatorPaint.setColor(mIndicatorColor);
        // The line runs along the bottom edge and is mIndicatorHeight px tall.
        canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
    }

    /**
     * Each setter returns this through update, so calls chain, e.g.
     * setExpand(true).setIndicatorColor(color).
     */
    public SimpleViewpagerIndicator setExpand(boolean expand) {
        mExpand = expand;
        return update();
    }

    public SimpleViewpagerIndicator setIndicatorWrapText(boolean wrapText) {
        mIndicatorWrapText = wrapText;
        return update();
    }

    public SimpleViewpagerIndicator setIndicatorColor(int color) {
        mIndicatorColor = color;
        return update();
    }

    public SimpleViewpagerIndicator setIndicatorHeight(int height) {
        mIndicatorHeight = height;
        return update();
    }

    public SimpleViewpagerIndicator setTabTextSize(int size) {
        mTabTextSize = size;
        return update();
    }

    public SimpleViewpagerIndicator setTabTextColor(int color) {
        mTabTextColor = color;
        return update();
    }

    public SimpleViewpagerIndicator setTabTypeface(Typeface typeface) {
        mTabTypeface = typeface;
        return update();
    }

    public SimpleViewpagerIndicator setTabTypefaceStyle(int style) {
        mTabTypefaceStyle = style;
        return update();
    }

    public SimpleViewpagerIndicator setTabBackgroundResId(int resId) {
        mTabBackgroundResId = resId;
        return update();
    }

    public SimpleViewpagerIndicator setTabPadding(int padding) {
        mTabPadding = padding;
        return update();
    }

    public SimpleViewpagerIndicator setSelectedTabTextSize(int size) {
        mSelectedTabTextSize = size;
        return update();
    }

    public SimpleViewpagerIndicator setSelectedTabTextColor(int color) {
        mSelectedTabTextColor = color;
        return update();
    }

    public SimpleViewpagerIndicator setSelectedTabTypeface(Typeface typeface) {
        mSelectedTabTypeface = typeface;
        return update();
    }

    public SimpleViewpagerIndicator setSelectedTabTypefaceStyle(int style) {
        mSelectedTabTypefaceStyle = style;
        return update();
    }

    public SimpleViewpagerIndicator setScrollOffset(int offset) {
        mScrollOffset = offset;
        return update();
    }
}
