package com.renvolin.admin.graphtreetable;

/**
 * The scale row of a graph tree table: its tree cell shows the scale label, its bar cell the number
 * scale.
 */
public class GraphTreeTableScaleNode extends GraphTreeTableNode implements java.io.Serializable {

    public GraphTreeTableScaleNode() {
        GraphTreeTableRowData scaleRow = new GraphTreeTableRowData();
        scaleRow.addCellData(new GraphTreeTableNodeData(""));
        scaleRow.addCellData(new GraphTreeTableScaleCellData());
        setRowData(scaleRow);
    }
}
