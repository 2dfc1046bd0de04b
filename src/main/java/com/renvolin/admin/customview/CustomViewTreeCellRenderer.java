package com.renvolin.admin.customview;

import com.renvolin.admin.resource.ImageList;
import java.awt.Component;
import javax.swing.ImageIcon;
import javax.swing.JTree;

/**
 * Renders the nodes of the custom view tree with the icon named by the node (CustomViewBaseTreeNode) when there is one.
 */
public class CustomViewTreeCellRenderer extends javax.swing.tree.DefaultTreeCellRenderer {

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
            boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        if (value instanceof CustomViewBaseTreeNode) {
            CustomViewBaseTreeNode node = (CustomViewBaseTreeNode) value;
            ImageIcon icon = ImageList.IMAGE_LIST.getIcon(node.getIcon());
            if (icon != null) {
                setIcon(icon);
            }
            setToolTipText(node.getDescription());
        }
        return this;
    }
}
