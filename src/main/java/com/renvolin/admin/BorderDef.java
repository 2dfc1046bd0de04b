package com.renvolin.admin;

/**
 * Border of a form column: style, color and width as given in the view definition.
 */
public class BorderDef implements java.io.Serializable {

    private String style;
    private String color;
    private int width;

    public BorderDef(String style, String color, int width) {
        this.style = style;
        this.color = color;
        this.width = width;
    }

    public String getStyle() {
        return style;
    }

    public String getColor() {
        return color;
    }

    public int getWidth() {
        return width;
    }

}
