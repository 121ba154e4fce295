/*
 * Defines a view that shows a large image at an adjustable scale. Callers give the image as a
 * resource id, Bitmap, Drawable or BitmapDecoderFactory, and may show a temporary drawable until
 * the real image is ready. They can read the image size, the scale and whether loading has
 * happened, and register a listener for load events.
 */
package com.solvovan.utils_model.views.largeimage;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.solvovan.utils_model.views.largeimage.factory.BitmapDecoderFactory;

public interface ILargeImageView {
    /**
     * 设置缩放
     * @param scale
     */
    void setScale(float scale);

    int getImageWidth();

    int getImageHeight();

    float getScale();

    /**
     * 设置图片读取加载接口
     *
     * @param onImageLoadListener
     */
    void setOnImageLoadListener(BlockImageLoader.OnImageLoadListener onImageLoadListener);

    /**
     * 通过id加载图片
     *
     * @param imgId
     */
    void setImage(int imgId);

    /**
     * 通过BitmapDecoder加载图片,具体子类实现
     *
     * @param bitmapDecoderFactory
     */
    void setImage(final BitmapDecoderFactory bitmapDecoderFactory);

    /**
     * 通过BitmapDecoder加载图片,具体子类实现
     *
     * @param bitmapDecoderFactory
     */
    void setImage(final BitmapDecoderFactory bitmapDecoderFactory, Drawable tmpDrawable);

    /**
     * 显示网络获下载图片之前先设置一个临时drawable显示
     *
     * @param drawable
     */
    void setImageDrawable(Drawable drawable);

    void setImage(Bitmap bitmap);

    void setImage(Drawable drawable);

    /**
     * Returns the listener given to setOnImageLoadListener.
     */
    BlockImageLoader.OnImageLoadListener getOnImageLoadListener();

    boolean hasLoad();
}
