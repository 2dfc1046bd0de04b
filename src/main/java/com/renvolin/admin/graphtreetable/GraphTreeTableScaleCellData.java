package com.renvolin.admin.graphtreetable;

/**
 * The cell of the scale row of a graph tree table; it is drawn as the number scale.
 */
public class GraphTreeTableScaleCellData extends GraphTreeTableCellData implements java.io.Serializable {

}
