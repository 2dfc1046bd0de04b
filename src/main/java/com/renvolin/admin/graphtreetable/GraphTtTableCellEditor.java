package com.renvolin.admin.graphtreetable;

import java.awt.Component;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Editor of the bar cells: it shows the bar renderer's component, so clicks reach the bar
 * (selection and tooltips) without changing the value.
 */
public class GraphTtTableCellEditor extends com.renvolin.admin.treetable.AbstractCellEditor implements javax.swing.table.TableCellEditor {

    protected TableCellRenderer renderer;

    public GraphTtTableCellEditor(TableCellRenderer renderer) {
        this.renderer = renderer;
    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        return renderer.getTableCellRendererComponent(table, value, true, true, row, column);
    }
}
