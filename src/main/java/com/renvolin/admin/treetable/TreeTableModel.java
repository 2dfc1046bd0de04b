package com.renvolin.admin.treetable;

/**
 * A tree model whose nodes also have column values, so one model feeds both the tree column and the
 * other columns of a tree table. TreeTableModel.class is the column class of the tree column.
 */
public interface TreeTableModel extends javax.swing.tree.TreeModel {

    int getColumnCount();

    String getColumnName(int column);

    Class getColumnClass(int column);

    Object getValueAt(Object node, int column);

    boolean isCellEditable(Object node, int column);

    void setValueAt(Object value, Object node, int column);
}
