package com.renvolin.admin.customview;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import javax.swing.JComponent;

/**
 * Starts a drag from a component (a content cell label or a tree) once dragging is enabled: the
 * dragged data of the component (Dragable) is kept in the DragInfoHolder, and its name is the
 * transferred text.
 */
public class JPulseDragSourceListener implements java.awt.dnd.DragGestureListener, java.awt.dnd.DragSourceListener {

    private final JComponent source;
    private DragGestureRecognizer recognizer;

    public JPulseDragSourceListener(JComponent source) {
        this.source = source;
    }

    /**
     * Keeps the drag data of the component, when it has any, as the data being dragged.
     */
    public static void setDragData(JComponent c) {
        if (c instanceof Dragable) {
            DragInfoHolder.getInstance().setSourceData(((Dragable) c).getDragData());
        }
    }

    /**
     * Without a display (the portlet renders content views on the server) there is no drag source,
     * and the component is left without drag.
     */
    public void enableDrag(boolean enable) {
        if (enable && recognizer == null && !java.awt.GraphicsEnvironment.isHeadless()) {
            recognizer = DragSource.getDefaultDragSource().createDefaultDragGestureRecognizer(source, DnDConstants.ACTION_COPY, this);
        } else if (!enable && recognizer != null) {
            recognizer.removeDragGestureListener(this);
            recognizer.setComponent(null);
            recognizer = null;
        }
    }

    public void dragGestureRecognized(DragGestureEvent dge) {
        setDragData(source);
        String name = source.getName() == null ? "" : source.getName();
        dge.startDrag(DragSource.DefaultCopyDrop, new StringSelection(name), this);
    }

    public void dragEnter(DragSourceDragEvent dsde) {
    }

    public void dragOver(DragSourceDragEvent dsde) {
    }

    public void dropActionChanged(DragSourceDragEvent dsde) {
    }

    public void dragExit(DragSourceEvent dse) {
    }

    public void dragDropEnd(DragSourceDropEvent dsde) {
    }
}
