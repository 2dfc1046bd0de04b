/*
 * Keeps one layer's items in insertion order; getDataItems builds a fresh array on each call, so
 * changing that array leaves the layer unchanged.
 */
package com.renvolin.admin.callgraph;

import java.util.ArrayList;
import java.util.List;

/**
 * One layer of a layered graph: its data items in order.
 */
public class LayeredGraphModel implements java.io.Serializable {

    private final List dataItems = new ArrayList();

    public void addDataItem(LayeredGraphDataItem item) {
        dataItems.add(item);
    }

    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Throws IndexOutOfBoundsException outside 0..getItemCount()-1.
     */
    public LayeredGraphDataItem getItemAt(int index) {
        return (LayeredGraphDataItem) dataItems.get(index);
    }

    public LayeredGraphDataItem[] getDataItems() {
        return (LayeredGraphDataItem[]) dataItems.toArray(new LayeredGraphDataItem[dataItems.size()]);
    }
}
