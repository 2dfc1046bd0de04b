package com.renvolin.admin;

import java.util.ArrayList;

/**
 * Layout of one row of a form: its index and its column definitions (FormColumnDef).
 */
public class FormRowDef implements java.io.Serializable {

    private ArrayList columnDefs;
    private int index;

    public ArrayList getColumnDefs() {
        return columnDefs;
    }

    public void setColumnDefs(ArrayList columnDefs) {
        this.columnDefs = columnDefs;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
