package com.renvolin.admin;

/**
 * Cell element for an image placed on a custom dashboard: the image file (one of the console's
 * images), its alignment (left, center, right) and size (0: the image's own), besides the view
 * context and operations of every element.
 */
public class CustomImage extends ContentViewElement implements java.io.Serializable {

    private String image;
    private String align;
    private int width;
    private int height;

    public CustomImage(String image, String align, int width, int height) {
        this.image = image;
        this.align = align;
        this.width = width;
        this.height = height;
    }

    public String getImage() {
        return image;
    }

    public String getAlign() {
        return align;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
