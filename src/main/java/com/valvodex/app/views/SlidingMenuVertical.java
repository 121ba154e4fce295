package com.valvodex.app.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical panel that slides down to close and up to open. When closed, only its first child
 * (the handle row) stays in view; the other children move below the panel's bottom edge.
 */
public class SlidingMenuVertical extends LinearLayout {
    private boolean opened = true;
    private OnSwitchListener listener;
    private ValueAnimator animator;

    public SlidingMenuVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        this.listener = listener;
    }

    /**
     * Slides to the open (true) or closed (false) position, reporting progress and the end.
     */
    public void open(final boolean open) {
        if (animator != null) {
            animator.cancel();
        }
        opened = open;
        float target = open ? 0 : closedOffset();
        animator = ValueAnimator.ofFloat(getTranslationY(), target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            long lastTime;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float y = (Float) animation.getAnimatedValue();
                int delta = (int) (y - getTranslationY());
                long now = animation.getCurrentPlayTime();
                int velocity = now > lastTime ? (int) (delta * 1000 / (now - lastTime)) : 0;
                lastTime = now;
                setTranslationY(y);
                float closed = closedOffset();
                int percent = closed > 0 ? (int) (100 - y * 100 / closed) : 100;
                if (listener != null) {
                    listener.onSwitching(open, percent, delta, velocity);
                }
                if (animation.getAnimatedFraction() >= 1f && listener != null) {
                    listener.onSwitched(open);
                }
            }
        });
        animator.start();
    }

    /**
     * How far the panel moves down when closed: its height less the handle row.
     */
    private float closedOffset() {
        int handle = getChildCount() > 1 ? getChildAt(0).getHeight() : 0;
        return getHeight() - handle;
    }

    public interface OnSwitchListener {
        /**
         * @param percent how open the panel is, 0 to 100
         * @param delta   pixels moved since the last call (positive when moving down)
         * @param velocity pixels per second
         */
        void onSwitching(boolean switchOn, int percent, int delta, int velocity);

        void onSwitched(boolean isOpened);
    }
}
