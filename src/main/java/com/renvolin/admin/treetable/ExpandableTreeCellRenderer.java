/*
 * Draws each node of the tree column and turns a mouse release over a node's icon into an
 * expansion of that node. getTreeCellRendererComponent fills the inherited stringCell component
 * with the icon chosen by getNodeIcon, the node text, the tooltip of the row's first column and
 * selection colours taken from the owning tree table. It also stores the tree and node it drew
 * last. The mouse listener works from those stored fields, so it depends on a cell having been
 * rendered first and acts on the node rendered most recently.
 */
package com.renvolin.admin.treetable;

import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.graphtreetable.GraphTreeCellRenderer;
import com.renvolin.admin.graphtreetable.GraphTreeTable;
import com.renvolin.admin.graphtreetable.GraphTreeTableNode;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
  * Tree cell renderer for ExpandableTree
*/
public class ExpandableTreeCellRenderer extends GraphTreeCellRenderer
{
    /**
     * Set on each render call and read by the mouse listener to decide which node to expand.
     */
    protected JTree tree;
    protected DefaultMutableTreeNode node;

    public ExpandableTreeCellRenderer(GraphTreeTable treeTable)
    {
        super(treeTable);
        
        addMouseListener( new MouseAdapter()
            {
                public void mouseReleased(MouseEvent e)
                {
            	    // Every release counts as user activity for the session timeout, including the
            	    // ones the checks below discard.
            	    SessionTimeoutManager.getInstance().userActionPerformed();

                    // drop out if control or shift is held down
                    if (e.isPopupTrigger() && (e.isControlDown() || e.isShiftDown()))
                    {
                        return;
                    }
                
                    // Popup-trigger releases are left to the popup handling and never reach the
                    // icon test.
                    if (e.isPopupTrigger()) 
                        return;

                    // expand the node when the click is over the icon
                    if ((stringCell != null) && (stringCell.isClickedOnIcon(e.getPoint())))
                    {
                        // Expands the stored node by building its path from the root; invalidate
                        // then marks the tree as needing a new layout.
                        tree.expandPath(new TreePath(node.getPath()));
                        tree.invalidate();
                    }
                }
            });
    }
    
   /**
     * returns the component that renders the tree cell
     */
	public Component getTreeCellRendererComponent(JTree tree,
			          					          Object value,
					                              boolean selected,
					                              boolean expanded,
					                              boolean leaf,
					                              int row,
					                              boolean hasFocus) 
	{
	    // value must be both a GraphTreeTableNode and a DefaultMutableTreeNode, or one of these
	    // casts throws ClassCastException.
	    GraphTreeTableNode node = (GraphTreeTableNode) value;
	    this.tree = tree;
	    this.node = (DefaultMutableTreeNode) value;
	    
	    // The row data must be an ExpandableTTRowData whose column 0 value is a
	    // TreeTableGraphicCellData; only its tooltip is used here, while the text comes from
	    // value.toString().
	    ExpandableTTRowData rowData = (ExpandableTTRowData) node.getRowData();
        TreeTableGraphicCellData treeCellData = (TreeTableGraphicCellData) rowData.getValueAt(0);
	    String tooltip = treeCellData.getToolTip();
        
        // For a leaf the name is leafNodeIcon, which is null, so the lookup is skipped and a null
        // icon is set on the cell.
        String iconName = getNodeIcon(tree, expanded, leaf);
        ImageIcon icon = null;
        if(iconName != null)
            icon = getIconForName(iconName, tree, value, selected, row, hasFocus);
        
		stringCell.setIcon(icon);
        stringCell.setAlignment(SwingConstants.LEADING);
		
		// Is this cell selected?
		boolean tableCellSelected = treeTable.isCellSelected(row,0);
		// Selection follows the table's cell selection at (row, 0), not the selected flag passed
		// in by the tree.
		if (tableCellSelected)
		{
			stringCell.setSelected(true);
		}
		else
		{
			stringCell.setSelected(false);
		}
		
        stringCell.setText(value.toString());

		if (tableCellSelected)
		{
			stringCell.setBackground(getTreeCellSelectionBackground());
			stringCell.setForeground(getTreeCellSelectionForeground());
		}           
		else
		{
			stringCell.setBackground(getTreeCellNormalBackground());
			stringCell.setForeground(getTreeCellNormalForeground());
		} 

		stringCell.repaint();
        
        // The tooltip is set on every call, null included, so a tooltip from the previously drawn
        // node does not carry over.
        stringCell.setToolTipText(tooltip);
        
		return stringCell;
	}
	
   /**
     * returns the node's icon
     */
   protected String expandedNodeIcon = "minus.gif";
   /**
    * Icon names handed to getIconForName: minus for expanded branches, plus for collapsed ones,
    * and null for leaves so they get no icon.
    */
   protected String collapsedNodeIcon = "plus.gif";
   protected String leafNodeIcon = null;

    public String getNodeIcon(JTree tree, boolean expanded, boolean leaf) 
    {
		// A leaf takes leafNodeIcon whatever expanded says; otherwise expanded selects the minus
		// name and collapsed the plus name.
		if(leaf)
		    return leafNodeIcon;
		else if (!leaf && expanded) 
		    return expandedNodeIcon;
		else if (!leaf && !expanded) 
		    return collapsedNodeIcon;   
		else
		    return leafNodeIcon;
	}
}
