package com.solvovan.takephoto_library.model;

/**
 * A photo handed back by TakePhoto.
 */
public class TImage {

    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    /**
     * The absolute path of the photo file.
     */
    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * The path of a compressed copy. TakePhoto here takes no compress settings, so there is none
     * and callers use the original path.
     */
    public String getCompressPath() {
        return null;
    }
}
