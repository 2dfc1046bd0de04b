package com.renvolin.admin.portal.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout of a page or desktop: a number of columns and its place holders in order.
 */
public class Layout implements java.io.Serializable {

    private int columns;

    public Layout(int columns) {
        this.columns = columns;
    }

    public int getColumns() {
        return columns;
    }

    private final List placeHolders = new ArrayList();

    public void addPlaceHolder(PlaceHolder placeHolder) {
        placeHolders.add(placeHolder);
    }

    public int getPlaceHolderCount() {
        return placeHolders.size();
    }

    public PlaceHolder getPlaceHolderAt(int idx) {
        return (PlaceHolder) placeHolders.get(idx);
    }
}
