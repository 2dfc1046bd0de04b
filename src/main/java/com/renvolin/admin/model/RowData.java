package com.renvolin.admin.model;

import java.util.Vector;

/**
 * A row of an expandable table: its normal cells, its expanded cells, the cell tooltips, the
 * metadata (raw value) of each column, and whether it is shown expanded.
 */
public class RowData implements java.io.Serializable {

    private Vector normalRowData;
    private Vector expandedRowData;
    private Vector toolTips;
    private boolean expanded;
    private Vector rowMetadata;

    public RowData(Vector normalRowData, Vector expandedRowData, Vector toolTips, boolean expanded, Vector rowMetadata) {
        this.normalRowData = normalRowData;
        this.expandedRowData = expandedRowData;
        this.toolTips = toolTips;
        this.expanded = expanded;
        this.rowMetadata = rowMetadata;
    }

    public Vector getNormalRowData() {
        return normalRowData;
    }

    public Vector getExpandedRowData() {
        return expandedRowData;
    }

    public Vector getToolTips() {
        return toolTips;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    /**
     * The cells shown now: the expanded ones while expanded.
     */
    public Vector getRowData() {
        return expanded ? expandedRowData : normalRowData;
    }

    public Object getColumnMetadata(int column) {
        return rowMetadata.get(column);
    }
}
