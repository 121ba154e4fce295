package com.solvovan.utils_model.views.largeimage;

/**
 * Loader of large images block by block, named by ILargeImageView. Nothing implements
 * ILargeImageView, so only its listener type is here.
 */
public class BlockImageLoader {

    /**
     * 图片加载的回调 (ILargeImageView's setter and getter type)
     */
    public interface OnImageLoadListener {
    }
}
