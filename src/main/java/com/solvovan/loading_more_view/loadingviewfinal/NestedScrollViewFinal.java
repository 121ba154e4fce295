package com.solvovan.loading_more_view.loadingviewfinal;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that asks its OnLoadMoreListener for the next page when it is scrolled to
 * the end while it has more. A footer line under a vertical LinearLayout child shows the state:
 * loading, failed (tap to retry), more to pull, or nothing more (hidden on request).
 */
public class NestedScrollViewFinal extends NestedScrollView {

    private OnLoadMoreListener onLoadMoreListener;
    private LoadMoreMode loadMoreMode = LoadMoreMode.SCROLL;
    private boolean hasLoadMore;
    private boolean loading;
    private boolean failed;
    private boolean noLoadMoreHideView;
    private TextView footer;

    public NestedScrollViewFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && getChildAt(0) instanceof LinearLayout
                && ((LinearLayout) getChildAt(0)).getOrientation() == LinearLayout.VERTICAL) {
            footer = new TextView(getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setTextColor(Color.GRAY);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            footer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hasLoadMore && !loading) {
                        loadMore();
                    }
                }
            });
            ((LinearLayout) getChildAt(0)).addView(footer, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            updateFooter();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Scrolling down onto the end asks once; the next ask waits for complete or fail.
        if (loadMoreMode == LoadMoreMode.SCROLL && t > oldt && hasLoadMore && !loading
                && !canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        loading = true;
        failed = false;
        updateFooter();
        if (onLoadMoreListener != null) {
            onLoadMoreListener.loadMore();
        }
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void setLoadMoreMode(LoadMoreMode mode) {
        loadMoreMode = mode;
    }

    public void setHasLoadMore(boolean hasLoadMore) {
        this.hasLoadMore = hasLoadMore;
        updateFooter();
    }

    /**
     * true hides the footer while there is nothing more, instead of saying so.
     */
    public void setNoLoadMoreHideView(boolean hide) {
        noLoadMoreHideView = hide;
        updateFooter();
    }

    public void onLoadMoreComplete() {
        loading = false;
        updateFooter();
    }

    public void showFailUI() {
        loading = false;
        failed = true;
        updateFooter();
    }

    private void updateFooter() {
        if (footer == null) {
            return;
        }
        if (loading) {
            footer.setText("正在加载...");
        } else if (hasLoadMore) {
            footer.setText(failed ? "加载失败，点击重试" : "上拉加载更多");
        } else {
            footer.setText("没有更多了");
        }
        footer.setVisibility(!loading && !hasLoadMore && noLoadMoreHideView ? GONE : VISIBLE);
    }
}
