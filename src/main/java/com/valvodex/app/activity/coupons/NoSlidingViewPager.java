/*
 * A LazyViewPager whose touch handling can be switched off. Both touch hooks return false while
 * the slide flag is false, so swipes neither get intercepted nor get handled.
 */
package com.valvodex.app.activity.coupons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.solvovan.utils_model.views.LazyViewPager;

public class NoSlidingViewPager extends LazyViewPager {

    /**
     * False by default, so the pager ignores touch until setScrollable(true) is called.
     */
    boolean slide = false;

    public NoSlidingViewPager(Context context) {
        super(context);
    }

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The super implementations run only when slide is true, so the pager pages and taps still
        // reach child views.
        return slide && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return slide && super.onTouchEvent(event);
    }
}
