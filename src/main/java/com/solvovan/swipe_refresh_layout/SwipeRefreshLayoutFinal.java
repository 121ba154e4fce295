package com.solvovan.swipe_refresh_layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout that can also start a refresh from code, as a pull would.
 */
public class SwipeRefreshLayoutFinal extends SwipeRefreshLayout {

    private OnRefreshListener onRefreshListener;

    public SwipeRefreshLayoutFinal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        onRefreshListener = listener;
    }

    /**
     * Shows the spinner and calls the listener. Posted, so a listener set later in the same
     * setup (screens call this before setOnRefreshListener) still gets the call; it also works
     * while the layout is disabled.
     */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }
}
