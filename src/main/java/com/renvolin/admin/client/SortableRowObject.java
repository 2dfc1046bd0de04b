package com.renvolin.admin.client;

import java.io.Serializable;

public class SortableRowObject implements Serializable {
    public Object valueToSort; // The value to sort the rows
    public Object rowObject; // The whole row itself
    public int rowNo; // The row number(as shown in the screen) in the collection

    public SortableRowObject(Object valueToSort, Object rowObject, int rowNo) {
        this.valueToSort = valueToSort;
        this.rowObject = rowObject;
        this.rowNo = rowNo;
    }

    /**
     * Returns the sort value's text; a null valueToSort throws NullPointerException.
     */
    public String toString() {
        if (valueToSort instanceof String) {
            return (String) valueToSort;
        }
        return valueToSort.toString();
    }
}
