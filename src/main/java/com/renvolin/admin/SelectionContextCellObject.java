package com.renvolin.admin;

/**
 * The cell of a table the user selected: its row, column and value.
 */
public class SelectionContextCellObject implements java.io.Serializable {

    private int row;
    private int column;
    private Object value;

    public SelectionContextCellObject(int row, int column, Object value) {
        this.row = row;
        this.column = column;
        this.value = value;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Object getValue() {
        return value;
    }

}
