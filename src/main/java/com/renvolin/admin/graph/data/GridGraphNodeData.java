package com.renvolin.admin.graph.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * A flow graph node that lays out child nodes in a grid of rows and columns (cells are CellInfo),
 * with a gap after each column and row, and holds the edges between its children.
 */
public class GridGraphNodeData extends GraphNodeData implements java.io.Serializable {

    /** Default gap after a column or row, in pixels. */
    public static final int DEFAULT_GAP = 20;

    /** Rows (Vector of CellInfo), all of getColumnCount() cells. */
    protected Vector rows = new Vector();
    protected int columnCount = 0;
    protected List childEdges = new ArrayList();
    protected Map horizontalGaps = new HashMap();
    protected Map verticalGaps = new HashMap();

    public GridGraphNodeData() {
    }

    public GridGraphNodeData(int id, int type, String typeName, String leftGraphic, String centerGraphic,
            String rightGraphic, boolean selected, int truncationRule) {
        super(id, type, typeName, leftGraphic, centerGraphic, rightGraphic, selected, truncationRule);
    }

    public Vector getRows() {
        return rows;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columnCount;
    }

    /** Adds an empty row at the bottom. */
    public void addRow() {
        Vector row = new Vector();
        for (int i = 0; i < columnCount; i++) {
            row.add(new CellInfo());
        }
        rows.add(row);
    }

    public void addRows(int count) {
        for (int i = 0; i < count; i++) {
            addRow();
        }
    }

    /** Adds an empty column at the right. */
    public void addColumn() {
        for (int i = 0; i < rows.size(); i++) {
            ((Vector) rows.get(i)).add(new CellInfo());
        }
        columnCount++;
    }

    public void addColumns(int count) {
        for (int i = 0; i < count; i++) {
            addColumn();
        }
    }

    public Object getValueAt(int row, int col) {
        return ((CellInfo) ((Vector) rows.get(row)).get(col)).data;
    }

    public void setValueAt(Object value, int row, int col) {
        ((CellInfo) ((Vector) rows.get(row)).get(col)).data = value;
    }

    public int getHorizontalGap(int col) {
        Integer gap = (Integer) horizontalGaps.get(Integer.valueOf(col));
        return gap == null ? DEFAULT_GAP : gap.intValue();
    }

    public void setHorizontalGap(int col, int gap) {
        horizontalGaps.put(Integer.valueOf(col), Integer.valueOf(gap));
    }

    public int getVerticalGap(int row) {
        Integer gap = (Integer) verticalGaps.get(Integer.valueOf(row));
        return gap == null ? DEFAULT_GAP : gap.intValue();
    }

    public void setVerticalGap(int row, int gap) {
        verticalGaps.put(Integer.valueOf(row), Integer.valueOf(gap));
    }

    public List getChildEdges() {
        return childEdges;
    }

    public void addChildEdge(GraphEdgeData edge) {
        childEdges.add(edge);
    }

    /** Drops all rows, columns and edges. */
    public void cleanup() {
        rows.clear();
        columnCount = 0;
        childEdges.clear();
    }
}
