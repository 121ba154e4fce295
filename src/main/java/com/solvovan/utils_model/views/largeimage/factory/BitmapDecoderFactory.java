package com.solvovan.utils_model.views.largeimage.factory;

/**
 * 图片解码器的工厂, the source type ILargeImageView.setImage takes. Nothing implements
 * ILargeImageView, so the type has no members.
 */
public interface BitmapDecoderFactory {
}
