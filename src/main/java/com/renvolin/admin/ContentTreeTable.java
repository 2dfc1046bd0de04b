package com.renvolin.admin;

import java.util.List;
import java.util.Map;

/**
 * Cell element of a tree table: the navigation tree of its rows, the data column metadata
 * (ContentTreeTableColumnMetadata), the row data, the sort column and order, and the context maps
 * of each row and column and of the whole table.
 */
public class ContentTreeTable extends ContentViewElement implements java.io.Serializable {

    private NavTree navTree;
    private List dataColumnMetadata;
    private List columns;
    private int columnIndex;
    private String sortOrder;
    private List rowContexts;
    private List columnContexts;
    private Map tableContext;

    public ContentTreeTable(NavTree navTree, List dataColumnMetadata, List columns, List rowContexts, List columnContexts, Map tableContext) {
        this.navTree = navTree;
        this.dataColumnMetadata = dataColumnMetadata;
        this.columns = columns;
        this.rowContexts = rowContexts;
        this.columnContexts = columnContexts;
        this.tableContext = tableContext;
    }

    public NavTree getNavTree() {
        return navTree;
    }

    public List getDataColumnMetadata() {
        return dataColumnMetadata;
    }

    public List getColumns() {
        return columns;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public List getRowContexts() {
        return rowContexts;
    }

    public List getColumnContexts() {
        return columnContexts;
    }

    public Map getTableContext() {
        return tableContext;
    }

    public Map getRowContext(int row) {
        return (Map) rowContexts.get(row);
    }

    public Map getColumnContext(int column) {
        return (Map) columnContexts.get(column);
    }
}
