/*
 * Zooms and pans an ImageView through two matrices. mBaseMatrix fits the drawable to the view,
 * mSuppMatrix holds the user's zoom and offset, and their product is what gets drawn. Each touch
 * goes to the scale detector and then the gesture detector; every gesture edits mSuppMatrix and
 * calls apply, which keeps the image in bounds. update resets both matrices. The attacher takes
 * over the view's scale type and touch listener.
 */
package com.solvovan.utils_model.shower;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

/**
 * 说明:给ImageView加上缩放手势.
 * The image is fitted to the view (fit centre); on top of that, pinch zooms between 1x and 3x,
 * a double tap switches between 1x and 2x, and a drag moves the zoomed image inside the view.
 * While zoomed the parent (a pager) gets no swipes, until the image is dragged against an edge.
 * A single tap is reported to the OnViewTapListener.
 */
public class PhotoViewAttacher implements View.OnTouchListener {

    /**
     * Both scales are relative to the fitted image: MID_SCALE is the double-tap target and
     * MAX_SCALE is the pinch ceiling.
     */
    private static final float MID_SCALE = 2f;
    private static final float MAX_SCALE = 3f;

    private final ImageView mImageView;
    private final Matrix mBaseMatrix = new Matrix();
    /**
     * Holds only the user's zoom and offset, so a scale of 1 here means the image is fitted as-is.
     */
    private final Matrix mSuppMatrix = new Matrix();
    /**
     * Scratch matrix for base times supp, reused by getDisplayRect and apply.
     */
    private final Matrix mDrawMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private OnViewTapListener mViewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        mImageView = imageView;
        // Without the MATRIX scale type, setImageMatrix has no effect; this replaces any scale
        // type set in layout.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        Context context = imageView.getContext();
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps the step so the scale stays between 1 and 3. At 2.5, a factor of 1.5 is
                // cut to 3/2.5 = 1.2, ending at 3x. At 1.2, a factor of 0.5 is raised to 1/1.2,
                // ending at 1x.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                // Scaling about the focus keeps the point between the fingers still.
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mViewTapListener != null) {
                    mViewTapListener.onViewTap(mImageView, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Below 2x this zooms to 2x, otherwise back to 1x. At 1.5 the factor is 2/1.5 ≈
                // 1.33; at 3 it is 1/3.
                float factor = (getScale() < MID_SCALE ? MID_SCALE : 1f) / getScale();
                mSuppMatrix.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Ignores scrolls during a pinch, so moving two fingers does not also pan.
                if (mScaleDetector.isInProgress()) {
                    return true;
                }
                // distanceX and distanceY are the previous position minus the current one, so
                // negating them makes the image follow the finger.
                mSuppMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                RectF rect = getDisplayRect();
                ViewParent parent = mImageView.getParent();
                // Checked after apply has clamped the image. A rightward drag (distanceX < 0) is
                // at an edge when the left edge is at or right of 0; a leftward drag is at an edge
                // when the right edge is at or left of the view width.
                boolean atEdge = (distanceX < 0 && rect.left >= 0) || (distanceX > 0 && rect.right <= mImageView.getWidth());
                // A mostly horizontal drag against an edge hands the gesture back to the parent,
                // so a pager can turn the page.
                if (atEdge && parent != null && Math.abs(distanceX) > Math.abs(distanceY)) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }
        });
        update();
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        mViewTapListener = listener;
    }

    /**
     * Fits the current drawable to the view again and drops any zoom; called when the drawable
     * or the view size changes.
     */
    public void update() {
        Drawable d = mImageView.getDrawable();
        int vw = mImageView.getWidth();
        int vh = mImageView.getHeight();
        mBaseMatrix.reset();
        mSuppMatrix.reset();
        // With no drawable, a drawable that has no intrinsic size, or a view not yet laid out, the
        // base matrix stays the identity.
        if (d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0 && vw > 0 && vh > 0) {
            // For example, a 2000x1000 image in a 1000x1000 view is scaled by 0.5 to 1000x500 and
            // moved down 250.
            mBaseMatrix.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                    new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        mImageView.setImageMatrix(mBaseMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        ViewParent parent = v.getParent();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && parent != null) {
            // Decided once per gesture: a parent pager is kept off while the image is zoomed past
            // 1x and gets the swipes at 1x.
            parent.requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        // Both detectors see every event, and returning true keeps the rest of the gesture coming
        // here.
        mScaleDetector.onTouchEvent(ev);
        mGestureDetector.onTouchEvent(ev);
        return true;
    }

    private float getScale() {
        mSuppMatrix.getValues(mValues);
        // The zoom is always uniform, so the x scale is the zoom, and translations do not change
        // it.
        return mValues[Matrix.MSCALE_X];
    }

    /**
     * The image's bounds in view coordinates after both matrices; empty when there is no drawable.
     */
    private RectF getDisplayRect() {
        RectF rect = new RectF();
        Drawable d = mImageView.getDrawable();
        if (d != null) {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            mDrawMatrix.set(mBaseMatrix);
            mDrawMatrix.postConcat(mSuppMatrix);
            mDrawMatrix.mapRect(rect);
        }
        return rect;
    }

    /**
     * Keeps the image inside the view (centred on an axis where it is smaller than the view),
     * then shows it.
     */
    private void apply() {
        RectF rect = getDisplayRect();
        float vw = mImageView.getWidth();
        float vh = mImageView.getHeight();
        mSuppMatrix.postTranslate(offset(rect.left, rect.right, vw), offset(rect.top, rect.bottom, vh));
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        mImageView.setImageMatrix(mDrawMatrix);
    }

    private static float offset(float start, float end, float size) {
        // An image no larger than the view on this axis is centred. For example, start 100, end
        // 700, size 1000 gives 200 - 100 = 100, moving it to 200..800.
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        // An image larger than the view with a gap before it is moved back so that it starts at 0.
        if (start > 0) {
            return -start;
        }
        // A gap after the end is closed. For example, start -500, end 800, size 1000 gives +200.
        return end < size ? size - end : 0;
    }

    /**
     * 单击图片的回调
     */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }
}
