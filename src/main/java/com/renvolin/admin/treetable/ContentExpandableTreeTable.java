package com.renvolin.admin.treetable;

import com.renvolin.admin.graphtreetable.GraphTreeTableNode;
import java.util.List;
import java.util.Map;

/**
 * Cell element of an expandable tree table: the column metadata (ContentTreeTableColumnMetadata),
 * the root row, and the context maps of the table, of each row and of each column.
 */
public class ContentExpandableTreeTable extends com.renvolin.admin.ContentViewElement implements java.io.Serializable {

    private List colInfo;
    private GraphTreeTableNode root;
    private Map tableContext;
    private List rowContexts;
    private List columnContexts;

    public ContentExpandableTreeTable(List colInfo, GraphTreeTableNode root, Map tableContext, List rowContexts, List columnContexts) {
        this.colInfo = colInfo;
        this.root = root;
        this.tableContext = tableContext;
        this.rowContexts = rowContexts;
        this.columnContexts = columnContexts;
    }

    public List getColInfo() {
        return colInfo;
    }

    public GraphTreeTableNode getRoot() {
        return root;
    }

    public Map getTableContext() {
        return tableContext;
    }

    public List getRowContexts() {
        return rowContexts;
    }

    public List getColumnContexts() {
        return columnContexts;
    }

    /**
     * The context of the row, or null for a row outside the table (e.g. -1).
     */
    public Map getRowContext(int row) {
        return rowContexts == null || row < 0 || row >= rowContexts.size() ? null : (Map) rowContexts.get(row);
    }

    /**
     * The context of the column, or null for a column outside the table.
     */
    public Map getColumnContext(int column) {
        return columnContexts == null || column < 0 || column >= columnContexts.size() ? null : (Map) columnContexts.get(column);
    }
}
