package com.renvolin.admin.graph.data;

/**
 * Serializable insets (top, left, bottom, right) of a graph element.
 */
public class InsetsData implements java.io.Serializable {

    public int top;
    public int left;
    public int bottom;
    public int right;

    public InsetsData(int top, int left, int bottom, int right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }
}
