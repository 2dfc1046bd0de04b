package com.renvolin.admin;

/**
 * Cell element of a view editor of the given size.
 */
public class ContentViewEditor extends ContentViewElement implements java.io.Serializable {

    private int width;
    private int height;

    public ContentViewEditor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

}
