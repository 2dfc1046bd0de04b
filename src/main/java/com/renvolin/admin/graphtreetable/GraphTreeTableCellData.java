package com.renvolin.admin.graphtreetable;

/**
 * A bar cell of a graph tree table (the column class of the bar column).
 */
public class GraphTreeTableCellData extends AbstractTreeTableCellData implements java.io.Serializable {

    public GraphTreeTableCellData() {
    }

    public GraphTreeTableCellData(String displayText, String tooltip, float begin, float end) {
        super(displayText, tooltip, begin, end);
    }
}
