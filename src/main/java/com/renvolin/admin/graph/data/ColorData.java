/*
 * Keeps the four values exactly as given, with no range check, and it has no setters, so an
 * instance never changes after it is built.
 */
package com.renvolin.admin.graph.data;

/**
 * A colour as plain serializable red, green, blue and alpha values (0-255).
 */
public class ColorData implements java.io.Serializable {

    private int red;
    private int green;
    private int blue;
    private int alpha;

    public ColorData(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getAlpha() {
        return alpha;
    }

}
