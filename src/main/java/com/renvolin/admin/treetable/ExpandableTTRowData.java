package com.renvolin.admin.treetable;

/**
 * A row of an expandable tree table; its cells are TreeTableGraphicCellData, the first one drawn in
 * the tree.
 */
public class ExpandableTTRowData extends com.renvolin.admin.graphtreetable.GraphTreeTableRowData implements java.io.Serializable {

}
