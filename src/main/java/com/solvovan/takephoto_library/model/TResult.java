package com.solvovan.takephoto_library.model;

/**
 * The result of a TakePhoto action; the image is null when it failed.
 */
public class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
