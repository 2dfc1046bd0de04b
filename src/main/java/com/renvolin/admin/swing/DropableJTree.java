/*
 * Tree variant whose drag payload is the selected ContentCellTreeNode itself; the root is never
 * draggable. Its TransferHandler is bound to the "dropableSourceData" bean property. An export
 * therefore reads getDropableSourceData, which returns getDragData. An import calls
 * setDropableSourceData, which passes the source data held by DragInfoHolder to processDrop.
 * Unlike the base tree, its press listener is added during construction.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.customview.ContentCellTreeNode;
import com.renvolin.admin.customview.DragData;
import com.renvolin.admin.customview.DragInfoHolder;
import com.renvolin.admin.customview.Dragable;
import com.renvolin.admin.customview.Dropable;
import com.renvolin.admin.customview.JPulseDragSourceListener;

import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class DropableJTree
    extends DragableJTree
    implements Dragable {

    protected Dropable dropable;

    public DropableJTree(final DefaultTreeModel treeModel) {
        super(treeModel);
        ToolTipManager.sharedInstance().registerComponent(this);

    }

    public void updateUI() {

        super.updateUI();
    }

    /**
     * Replaces the base version inside the DragableJTree constructor: it installs the root-aware
     * listener and the property-based handler, turns dragEnabled on and adds the listener at once.
     */
    protected void initDrag() {
        dragListener = new DropableDragListener();
        // The handler finds the getter and setter by JavaBeans naming, so renaming
        // getDropableSourceData or setDropableSourceData breaks both export and import.
        setTransferHandler(new TransferHandler("dropableSourceData"));
        super.setDragEnabled(true);
        enableDrag(true);
    }

    public Object getDropableSourceData() {
        return getDragData();
    }

    /**
     * The imported value is not used; the drop acts on the source data held by DragInfoHolder. Any
     * exception from the drop is logged.
     */
    public void setDropableSourceData(Object data) {
        DragInfoHolder dndInfoHolder = DragInfoHolder.getInstance();
        DragData dragData = dndInfoHolder.getSourceData();
        // process the drop
        try {
            processDrop(dragData);
        }
        catch (Throwable t) {
            GuiDebug.debug(t);
        }
    }

    public void processDrop(DragData data) {
        if (dropListener != null) {
            dropListener.processDrop(data);
        }
    }

    /**
     * initDrag already adds the listener once, so each further call with true registers it again
     * and each press is then handled more than once.
     */
    public void enableDrag(boolean enable) {
        if (enable) {
            addMouseListener(dragListener);
        }
        else {
            removeMouseListener(dragListener);
        }
    }

    class DropableDragListener
        extends TreeNodeDragListener
        implements Serializable {
        DropableDragListener() {
            super();

        }

        /**
         * Runs the same checks as the base listener, and also refuses the press when the selected
         * node is the model's root, compared by identity.
         */
        public void mousePressed(MouseEvent e) {
          SessionTimeoutManager.getInstance().userActionPerformed();
            int mouseButton = e.getButton();
            // if right click, then disable drag
            if (mouseButton == MouseEvent.BUTTON3) {
                disableDrag();
                return;
            }

            // if no item was selected then, disable drag
            TreePath selPath = getSelectionPath();
            if (selPath == null) {
                disableDrag();
                return;
            }

            selectedNode = (DefaultMutableTreeNode) selPath.
                getLastPathComponent();

            if (selectedNode == null) {
                disableDrag();
                return;
            }

            // the root node cannot be dragged
            if (selectedNode == parent.getModel().getRoot()) {
                disableDrag();
                return;
            }

            // find the path at the mouse location
            TreePath pathAtMousePoint = parent.getPathForLocation(e.getX(),
                e.getY());

            if (pathAtMousePoint != null) {
                DefaultMutableTreeNode lastNodeForPath = (
                    DefaultMutableTreeNode) pathAtMousePoint.getLastPathComponent();
                boolean pathSelected = parent.isPathSelected(pathAtMousePoint);

                if (pathSelected == false) {
                    disableDrag();
                    return;
                }

                // mouse button pressed, enable drag, and create a touch
                // drag gesture that will be used with drag and drop
                enableDrag();
                JComponent c = (JComponent) e.getSource();
                TransferHandler handler = c.getTransferHandler();
                try {

                    // set the dnd info holder with the source data and frame
                    JPulseDragSourceListener.setDragData(c);
                    handler.exportAsDrag(c, e, TransferHandler.COPY);
                }

                catch (Throwable t) {
                    GuiDebug.debug(t);
                }
            }
            else {
                disableDrag();
            }
        }
    }

    /**
     * The fallback to the selection matches the base version. Here the node itself must be a
     * ContentCellTreeNode, not its user object, or the cast throws; the node supplies the display
     * name and is the payload.
     */
    public DragData getDragData() {
        if (selectedNode == null) {
            TreePath selPath = super.getSelectionPath();
            if (selPath != null) {
                selectedNode = (DefaultMutableTreeNode) selPath.
                    getLastPathComponent();
            }
        }

        if (selectedNode == null) {
            return null;
        }

        ContentCellTreeNode node = (ContentCellTreeNode) selectedNode;
        String displayName = node.getDisplayName();

        return new DragData(super.getName(),
                                         displayName,
                                         node);
    }

}
