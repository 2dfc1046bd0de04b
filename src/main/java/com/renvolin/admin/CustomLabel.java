package com.renvolin.admin;

/**
 * Cell element for a label placed on a custom dashboard: its text and alignment (left, center,
 * right), besides the view context and operations of every element.
 */
public class CustomLabel extends ContentViewElement implements java.io.Serializable {

    private String text;
    private String align;

    public CustomLabel(String text, String align) {
        this.text = text;
        this.align = align;
    }

    public String getText() {
        return text;
    }

    public String getAlign() {
        return align;
    }
}
