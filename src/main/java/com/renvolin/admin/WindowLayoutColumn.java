package com.renvolin.admin;

import java.util.List;

/**
 * A column of a window layout: the name of the view pane shown in it and its width, or nested rows
 * (WindowLayoutRow) that split it.
 */
public class WindowLayoutColumn implements java.io.Serializable {

    private String name;
    private int width;
    private List rows;

    public WindowLayoutColumn(String name, int width) {
        this.name = name;
        this.width = width;
    }

    public WindowLayoutColumn(List rows, int width) {
        this.rows = rows;
        this.width = width;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public List getRows() {
        return rows;
    }

}
