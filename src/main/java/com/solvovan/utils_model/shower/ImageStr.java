/*
 * A plain bean for one image source string, null until setImage_src sets it.
 */
package com.solvovan.utils_model.shower;

/**
 * 说明:查看大图时的一张图片
 */
public class ImageStr {

    private String image_src;

    public ImageStr() {
    }

    public String getImage_src() {
        return image_src;
    }

    public void setImage_src(String image_src) {
        this.image_src = image_src;
    }
}
