package com.renvolin.admin.customview;

import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.client.UiTreeNode;
import com.renvolin.admin.resource.ResourceManager;
import java.awt.event.ActionEvent;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * The "new" and "delete" menu actions of the custom view tree: "newCustomView" adds an empty custom view under the selected node and selects it; "deleteCustomView" removes the selected node (never the root).
 */
public class CreateNewCustomViewHandler implements java.awt.event.ActionListener {

    private static final String A_CUSTOM_VIEW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiCustomTreeView.ACustomView");

    private final GuiCustomTreeView treeView;

    public CreateNewCustomViewHandler(GuiCustomTreeView treeView) {
        this.treeView = treeView;
    }

    public void actionPerformed(ActionEvent evt) {
        SessionTimeoutManager.getInstance().userActionPerformed();
        JTree tree = treeView.getTree();
        UiTreeNode selected = (UiTreeNode) tree.getLastSelectedPathComponent();
        DefaultTreeModel model = (DefaultTreeModel) tree.getModel();
        if (selected == null) {
            selected = (UiTreeNode) model.getRoot();
        }
        if ("newCustomView".equals(evt.getActionCommand())) {
            ContentCellTreeNode child = new ContentCellTreeNode(A_CUSTOM_VIEW, null, "");
            model.insertNodeInto(child, selected, selected.getChildCount());
            treeView.selectNode(selected, child);
        } else if ("deleteCustomView".equals(evt.getActionCommand()) && selected != model.getRoot()) {
            model.removeNodeFromParent(selected);
        }
    }
}
