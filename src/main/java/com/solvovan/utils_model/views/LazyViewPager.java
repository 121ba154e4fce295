package com.solvovan.utils_model.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 懒加载的ViewPager: a page is made (PagerAdapter.instantiateItem) only when it is first shown,
 * never ahead for its neighbours, and kept afterwards; only the current page is visible.
 * A horizontal swipe longer than a fifth of the width moves one page. The adapter is set once;
 * pages need the pager to have an id, as with ViewPager (FragmentPagerAdapter adds the fragments
 * to the container of that id).
 */
public class LazyViewPager extends FrameLayout {

    private PagerAdapter mAdapter;
    private int mCurItem;
    private final SparseArray<Object> mItems = new SparseArray<>();
    private boolean mPopulatePending;
    private OnPageChangeListener mOnPageChangeListener;
    private final List<OnPageChangeListener> mInnerListeners = new ArrayList<>();
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public LazyViewPager(Context context) {
        this(context, null);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        mCurItem = 0;
        mPopulatePending = true;
        requestLayout();
    }

    PagerAdapter getAdapter() {
        return mAdapter;
    }

    int getCurrentItem() {
        return mCurItem;
    }

    /**
     * Like ViewPager: ignored without pages, clamped to the pages there are, and onPageSelected
     * is sent only when the page changes.
     */
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        boolean changed = item != mCurItem;
        mCurItem = item;
        if (isLaidOut()) {
            populate();
        } else {
            mPopulatePending = true;
            requestLayout();
        }
        if (changed) {
            for (OnPageChangeListener l : listeners()) {
                l.onPageSelected(item);
            }
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /**
     * For the tab indicator, which listens beside the screen's own listener.
     */
    void addOnPageChangeListener(OnPageChangeListener listener) {
        mInnerListeners.add(listener);
    }

    private List<OnPageChangeListener> listeners() {
        List<OnPageChangeListener> all = new ArrayList<>(mInnerListeners);
        if (mOnPageChangeListener != null) {
            all.add(mOnPageChangeListener);
        }
        return all;
    }

    private void populate() {
        mPopulatePending = false;
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mAdapter.startUpdate(this);
        Object item = mItems.get(mCurItem);
        if (item == null) {
            item = mAdapter.instantiateItem(this, mCurItem);
            mItems.put(mCurItem, item);
        }
        mAdapter.setPrimaryItem(this, mCurItem, item);
        mAdapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mAdapter.isViewFromObject(child, item) ? VISIBLE : GONE);
        }
        for (OnPageChangeListener l : listeners()) {
            l.onPageScrolled(mCurItem, 0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mPopulatePending) {
            populate();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setDragging(boolean dragging) {
        if (mDragging != dragging) {
            mDragging = dragging;
            for (OnPageChangeListener l : listeners()) {
                l.onPageScrollStateChanged(dragging ? 1 : 0);
            }
        }
    }

    /**
     * Takes the gesture from the page once it moves more sideways than up or down.
     */
    private void trackMove(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        if (dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY)) {
            setDragging(true);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            setDragging(false);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            trackMove(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                trackMove(ev);
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                if (mDragging && Math.abs(dx) > getWidth() / 5f) {
                    setCurrentItem(mCurItem + (dx < 0 ? 1 : -1));
                }
                setDragging(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                setDragging(false);
                break;
        }
        return true;
    }

    /**
     * 页面切换的回调; scroll states are 0 (idle) and 1 (dragging).
     */
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }
}
