/*
 * Keeps CellEditorListeners in an EventListenerList and tells them when editing stops or is
 * cancelled. Stopping always succeeds at once, the editor holds no value (null), and it reports
 * every cell as editable without selecting it.
 */
package com.renvolin.admin.treetable;

import java.util.EventObject;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

/**
 * Base of the tree table cell editors: keeps the editor listeners; editing stops at once and there
 * is no value of its own.
 */
public class AbstractCellEditor implements javax.swing.CellEditor {

    protected EventListenerList listenerList = new EventListenerList();

    public Object getCellEditorValue() {
        return null;
    }

    public boolean isCellEditable(EventObject e) {
        return true;
    }

    public boolean shouldSelectCell(EventObject e) {
        return false;
    }

    /**
     * Nothing is checked before stopping, so this always reports success after the listeners are
     * told.
     */
    public boolean stopCellEditing() {
        fireEditingStopped();
        return true;
    }

    public void cancelCellEditing() {
        fireEditingCanceled();
    }

    public void addCellEditorListener(CellEditorListener l) {
        listenerList.add(CellEditorListener.class, l);
    }

    public void removeCellEditorListener(CellEditorListener l) {
        listenerList.remove(CellEditorListener.class, l);
    }

    protected void fireEditingStopped() {
        CellEditorListener[] ls = listenerList.getListeners(CellEditorListener.class);
        // Listeners are called from the last added to the first, each with its own new ChangeEvent
        // whose source is this editor.
        for (int i = ls.length - 1; i >= 0; i--) {
            ls[i].editingStopped(new ChangeEvent(this));
        }
    }

    protected void fireEditingCanceled() {
        CellEditorListener[] ls = listenerList.getListeners(CellEditorListener.class);
        for (int i = ls.length - 1; i >= 0; i--) {
            ls[i].editingCanceled(new ChangeEvent(this));
        }
    }
}
