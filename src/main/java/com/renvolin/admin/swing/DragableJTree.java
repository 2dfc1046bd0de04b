/*
 * Tree that starts a copy drag only when a mouse press lands on a selected node, blocks keyboard
 * navigation when GuiUtil.canChangeSelection refuses it, and reports user activity to the session
 * timeout manager. The press listener records the pressed selection in selectedNode, stores drag
 * information and asks the transfer handler to export. getDragData and getSourceName then build
 * the payload from that node. initDrag only creates the listener; it gets presses once
 * enableDrag(true) adds it.
 */
package com.renvolin.admin.swing;

import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.client.TreeNodeData;
import com.renvolin.admin.customview.DragData;
import com.renvolin.admin.customview.Dragable;
import com.renvolin.admin.customview.Dropable;
import com.renvolin.admin.customview.JPulseDragSourceListener;
import com.renvolin.admin.customview.JPulseDropListener;

import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class DragableJTree
    extends JTree
    implements Dragable, Dropable {

    protected TreeNodeDragListener dragListener;
    /**
     * Set from the selection on each press that has one, and by getDragData only while it is still
     * null.
     */
    protected DefaultMutableTreeNode selectedNode;

    protected JPulseDropListener dropListener;
    protected boolean treeForContentView = false;

    /**
     * initDrag runs after the field initializers, so parent already points at this tree; a
     * subclass's override of initDrag runs here, before that subclass's constructor body.
     */
    public DragableJTree(final DefaultTreeModel treeModel) {
        super(treeModel);
        initDrag();
        ToolTipManager.sharedInstance().registerComponent(this);
    }

    protected boolean unsavedDataChecked = false;

    /**
     * The eight navigation keys first ask GuiUtil.canChangeSelection; when it returns false the
     * event never reaches JTree, so the selection does not move. Other keys go straight to JTree.
     */
    public void processKeyEvent(KeyEvent ke) {
        int keyCode = ke.getKeyCode();
        if (keyCode == KeyEvent.VK_UP || keyCode == KeyEvent.VK_DOWN ||
            keyCode == KeyEvent.VK_PAGE_UP || keyCode == KeyEvent.VK_PAGE_DOWN ||
            keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_RIGHT ||
            keyCode == KeyEvent.VK_HOME || keyCode == KeyEvent.VK_END) {
            boolean canChangeSelectionDueToUnsavedData = GuiUtil.
                canChangeSelection(this);
            // Set for every navigation key, allowed or not, and cleared by processMouseEvent. It
            // tells callers whether a key ran the check since the last mouse event.
            unsavedDataChecked = true;
            if (! (canChangeSelectionDueToUnsavedData)) {
                return;
            }
        }
        super.processKeyEvent(ke);

    }

    protected void processMouseEvent(MouseEvent e) {
        unsavedDataChecked = false;
        super.processMouseEvent(e);
    }

    public boolean isUnsavedDataChecked() {
        return unsavedDataChecked;
    }

    public void valueChanged(TreeSelectionEvent e) {
      SessionTimeoutManager.getInstance().userActionPerformed();
    }

    public boolean isTreeForContentView() {
        return treeForContentView;
    }

    public void setTreeForContentView(boolean treeForContentView) {
        this.treeForContentView = treeForContentView;
    }

    public void setDropListener(JPulseDropListener l) {
        dropListener = l;
    }

    public JPulseDropListener getDropListener() {
        return dropListener;
    }

    protected void initDrag() {
        dragListener = new TreeNodeDragListener();

    }

    public void deinitDrag() {

    }

    public void enableDrop(boolean enable) {

    }

    public void processDrop(DragData data) {
        if (dropListener != null) {
            dropListener.processDrop(data);
        }
    }

    /**
     * Gives the inner listeners access to this tree, and is assigned before initDrag runs.
     */
    JTree parent = this;

    /**
     * Disable the drag
     */
    public void disableDrag() {
        // Toggles Swing's dragEnabled property, unlike enableDrag(boolean), which adds or removes
        // the press listener.
        super.setDragEnabled(false);
    }

    /**
     * Enable the drag
     */
    public void enableDrag() {
        super.setDragEnabled(true);
    }

    /* Listens for mouse press events on this tree.  */
    class TreeNodeDragListener
        extends MouseAdapter
        implements Serializable {

        /**
         * A right button, no selection, a press outside every row, or a press on an unselected row
         * each turn drag off and stop. Only a press on a selected row turns drag on and starts a
         * copy export.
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

            // Stored even when a later check turns drag off, so getDragData sees the node from the
            // latest press that had a selection.
            selectedNode = (DefaultMutableTreeNode) selPath.
                getLastPathComponent();

            if (selectedNode == null) {
                disableDrag();
                return;
            }

            // find the path at the mouse location
            TreePath pathAtMousePoint = parent.getPathForLocation(e.getX(),
                e.getY());

            if (pathAtMousePoint != null) {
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
                // The drag information is stored from the component before the export is
                // requested.
                try {
                    // set the dnd info holder with the source data and frame
                    JPulseDragSourceListener.setDragData(c);
                    handler.exportAsDrag(c, e, TransferHandler.COPY);
                }

                catch (Throwable t) {
                    // Any failure, including one from a component with no transfer handler, is
                    // only passed to GuiDebug.debug.
                    GuiDebug.debug(t);
                }
            }
            else {
                disableDrag();

            }
        }

    }

    /**
     * Enable disable drag
     * @param enable boolean if true enable otherwise disable
     */

    public void enableDrag(boolean enable) {
        // addMouseListener accepts duplicates, so calling this twice with true delivers each press
        // to the listener twice.
        if (enable) {
            addMouseListener(dragListener);
        }
        else {
            removeMouseListener(dragListener);
        }
    }

    /**
     * Falls back to the current selection only when no node was recorded, and returns null when
     * neither exists. The user object must be a TreeNodeData or the cast throws. The payload holds
     * the component name, display name and node data.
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

        TreeNodeData nodeData = (TreeNodeData) selectedNode.
            getUserObject();

        return new DragData(super.getName(),
                                         nodeData.getDisplayName(),
                                         nodeData);
    }

    /**
     * Returns null until a node has been recorded, since it has no selection fallback. Node data
     * with a tabbed content view name gives "ContentTabbedView"; any other gives "ContentView".
     */
    public String getSourceName() {
        if (selectedNode == null) {
            return null;
        }

        TreeNodeData nodeData = (TreeNodeData) selectedNode.
            getUserObject();

        if (nodeData.getTabbedContentViewName() != null) {
            return "ContentTabbedView";
        }
        else {
            return "ContentView";
        }
    }

}
