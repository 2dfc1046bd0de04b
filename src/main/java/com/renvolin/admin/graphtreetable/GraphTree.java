package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.UiConstants;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.SystemColor;
import javax.swing.JTable;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
 * The tree drawn in the first column of a graph tree table: one tree spanning the table's height,
 * painted shifted so the rendered row lands in its cell.
 */
public class GraphTree extends javax.swing.JTree implements javax.swing.table.TableCellRenderer, javax.swing.table.TableCellEditor {

    protected GraphTreeTable treeTable;
    protected int visibleRow;

    public GraphTree(TreeModel model, GraphTreeTable treeTable) {
        super(model);
        this.treeTable = treeTable;
    }

    /**
     * Installs the cell renderer made by createTtTreeCellRenderer.
     */
    public void attachCellRenderer() {
        setCellRenderer(createTtTreeCellRenderer());
    }

    /**
     * The tree cell renderer; subclasses replace it.
     */
    protected TreeCellRenderer createTtTreeCellRenderer() {
        return new GraphTreeCellRenderer(treeTable);
    }

    /**
     * Shows the scale of the renderer in percent or in milliseconds.
     */
    public void setPercent(boolean percent) {
        if (getCellRenderer() instanceof GraphTreeCellRenderer) {
            ((GraphTreeCellRenderer) getCellRenderer()).setPercent(percent);
        }
    }

    public void setBounds(int x, int y, int w, int h) {
        super.setBounds(x, 0, w, treeTable != null ? treeTable.getHeight() : h);
    }

    public void paint(Graphics g) {
        g.translate(0, -visibleRow * getRowHeight());
        super.paint(g);
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        setBackground(isSelected ? UiConstants.SELECTION_CELL_BACKGROUND : SystemColor.white);
        visibleRow = row;
        return this;
    }

    /**
     * The tree is its own editor in the tree column: editing is never started, a mouse event is
     * passed on to the tree (moved into its coordinates) so it can expand and select.
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        return this;
    }

    public boolean isCellEditable(java.util.EventObject e) {
        if (e instanceof java.awt.event.MouseEvent && treeTable != null) {
            java.awt.event.MouseEvent me = (java.awt.event.MouseEvent) e;
            int x = treeTable.getCellRect(0, 0, true).x;
            dispatchEvent(new java.awt.event.MouseEvent(this, me.getID(), me.getWhen(), me.getModifiers(),
                    me.getX() - x, me.getY(), me.getClickCount(), me.isPopupTrigger()));
        }
        return false;
    }

    public Object getCellEditorValue() {
        return null;
    }

    public boolean shouldSelectCell(java.util.EventObject e) {
        return false;
    }

    public boolean stopCellEditing() {
        return true;
    }

    public void cancelCellEditing() {
    }

    public void addCellEditorListener(javax.swing.event.CellEditorListener l) {
        listenerList.add(javax.swing.event.CellEditorListener.class, l);
    }

    public void removeCellEditorListener(javax.swing.event.CellEditorListener l) {
        listenerList.remove(javax.swing.event.CellEditorListener.class, l);
    }
}
