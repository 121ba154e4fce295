/*
 * Holds one image string as a Java-serializable value, with a getter, a setter, and a toString
 * that prints it in quotes.
 */
package com.valvodex.app.bean;

import java.io.Serializable;

public class AddImage implements Serializable {

    private String image;

    @Override
    public String toString() {
        return "AddImage{" +
                "image='" + image + '\'' +
                '}';
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }


}
