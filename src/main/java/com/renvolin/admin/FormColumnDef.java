/*
 * Holds one form column's layout as a mutable bean: every property has a plain getter and setter
 * with no checks, and no defaults beyond Java's (null for objects, 0 for ints).
 */
package com.renvolin.admin;

import java.awt.Insets;
import java.util.ArrayList;

/**
 * Layout of one column of a form row: its control definitions, index, insets, internal paddings,
 * font, border, anchor and spans.
 */
public class FormColumnDef implements java.io.Serializable {

    /**
     * A raw list, so any element type is accepted, and getControlDefs returns this same list, so
     * changes made through it alter the column.
     */
    private ArrayList controlDefs;
    private int index;
    /**
     * java.awt.Insets has public mutable fields and is stored as given, so a caller changing the
     * object it passed in also changes this column.
     */
    private Insets insets;
    private int horizontalInternalPadding;
    private int verticalInternalPadding;
    private FontDef fontDef;
    private BorderDef borderDef;
    /**
     * Free text, accepted unchecked.
     */
    private String anchor;
    /**
     * Both spans stay 0 until set, and setColspan and setRowspan store negative numbers unchanged.
     */
    private int colspan;
    private int rowspan;

    public ArrayList getControlDefs() {
        return controlDefs;
    }

    public void setControlDefs(ArrayList controlDefs) {
        this.controlDefs = controlDefs;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public Insets getInsets() {
        return insets;
    }

    public void setInsets(Insets insets) {
        this.insets = insets;
    }

    public int getHorizontalInternalPadding() {
        return horizontalInternalPadding;
    }

    public void setHorizontalInternalPadding(int horizontalInternalPadding) {
        this.horizontalInternalPadding = horizontalInternalPadding;
    }

    public int getVerticalInternalPadding() {
        return verticalInternalPadding;
    }

    public void setVerticalInternalPadding(int verticalInternalPadding) {
        this.verticalInternalPadding = verticalInternalPadding;
    }

    public FontDef getFontDef() {
        return fontDef;
    }

    public void setFontDef(FontDef fontDef) {
        this.fontDef = fontDef;
    }

    public BorderDef getBorderDef() {
        return borderDef;
    }

    public void setBorderDef(BorderDef borderDef) {
        this.borderDef = borderDef;
    }

    public String getAnchor() {
        return anchor;
    }

    public void setAnchor(String anchor) {
        this.anchor = anchor;
    }

    public int getColspan() {
        return colspan;
    }

    public void setColspan(int colspan) {
        this.colspan = colspan;
    }

    public int getRowspan() {
        return rowspan;
    }

    public void setRowspan(int rowspan) {
        this.rowspan = rowspan;
    }

}
