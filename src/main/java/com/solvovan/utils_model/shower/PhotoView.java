/*
 * An ImageView whose zoom and pan come from the PhotoViewAttacher made in its constructor; a new
 * drawable or a new view size fits the image again.
 */
package com.solvovan.utils_model.shower;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 说明:可缩放的ImageView, the gestures are PhotoViewAttacher's. Setting a new image or resizing
 * the view fits the image again at 1x.
 */
public class PhotoView extends ImageView {

    private PhotoViewAttacher mAttacher;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAttacher = new PhotoViewAttacher(this);
    }

    public void setOnViewTapListener(PhotoViewAttacher.OnViewTapListener listener) {
        mAttacher.setOnViewTapListener(listener);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // ImageView's constructor can call setImageDrawable for a src attribute before mAttacher
        // is assigned, so this check is needed.
        if (mAttacher != null) {
            mAttacher.update();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // At construction the view has no size, so that first update fits nothing; this call fits
        // the image once layout gives a size.
        mAttacher.update();
    }
}
