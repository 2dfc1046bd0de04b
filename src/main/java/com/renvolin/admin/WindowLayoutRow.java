package com.renvolin.admin;

import java.util.List;

/**
 * A row of a window layout: its height and its columns (WindowLayoutColumn).
 */
public class WindowLayoutRow implements java.io.Serializable {

    private int height;
    private List columns;

    public WindowLayoutRow(int height, List columns) {
        this.height = height;
        this.columns = columns;
    }

    public int getHeight() {
        return height;
    }

    public List getColumns() {
        return columns;
    }

}
