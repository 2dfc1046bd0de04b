package com.renvolin.admin.renderers;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * Lets a ProcessData cell take mouse events: the cell is "edited" by the renderer component itself,
 * so it looks the same as when rendered. The value is never changed.
 */
public class ProcessDataCellEditor extends AbstractCellEditor implements TableCellEditor {

    protected ProcessDataCellRenderer renderer;
    private Object value;

    public ProcessDataCellEditor(ProcessDataCellRenderer renderer) {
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
