package com.renvolin.admin;

import com.renvolin.dataprovider.ResultData;

/**
 * Cell element of a table: the query result it shows and how its definition lays it out (column
 * widths, height, sort column and order, column auto resize, selection type, table style).
 */
public class ContentTable extends ContentViewElement implements java.io.Serializable {

    private ResultData resultData;
    /** width of each defined column in its own unit (percent or pixels), null when not all are given */
    private int[] columnWidths;
    /** pixels; 0 shows all rows */
    private int height;
    private int sortColumn;
    private String sortOrder = "ascending";
    private boolean columnAutoResize = true;
    /** 1 = single cell selection, else single row selection */
    private int selectionType;
    private int tableStyle;

    public ContentTable(ResultData resultData) {
        this.resultData = resultData;
    }

    public ResultData getResultData() {
        return resultData;
    }

    /**
     * The number of rows of the result, 0 without one.
     */
    public int getRowCount() {
        return resultData == null ? 0 : resultData.getTotalCount();
    }

    public int[] getColumnWidths() {
        return columnWidths;
    }

    public void setColumnWidths(int[] columnWidths) {
        this.columnWidths = columnWidths;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSortColumn() {
        return sortColumn;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSort(int sortColumn, String sortOrder) {
        this.sortColumn = sortColumn;
        this.sortOrder = sortOrder;
    }

    public boolean isColumnAutoResize() {
        return columnAutoResize;
    }

    public void setColumnAutoResize(boolean columnAutoResize) {
        this.columnAutoResize = columnAutoResize;
    }

    public int getSelectionType() {
        return selectionType;
    }

    public void setSelectionType(int selectionType) {
        this.selectionType = selectionType;
    }

    public int getTableStyle() {
        return tableStyle;
    }

    public void setTableStyle(int tableStyle) {
        this.tableStyle = tableStyle;
    }
}
