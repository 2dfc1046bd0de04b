package com.renvolin.admin.renderers;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Lets cells drawn by a JPulseTableCellRenderer take mouse events: the editor component is the
 * renderer's component for the cell, shown selected. The value is never changed.
 */
public class JPulseTableCellEditor extends AbstractCellEditor implements TableCellEditor {

    protected JPulseTableCellRenderer renderer;
    private Object value;

    public JPulseTableCellEditor(JPulseTableCellRenderer renderer) {
        this.renderer = renderer;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        this.value = value;
        return renderer.getTableCellRendererComponent(table, value, true, true, row, column);
    }

    public Object getCellEditorValue() {
        return value;
    }
}
