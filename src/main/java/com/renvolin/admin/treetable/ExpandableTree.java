package com.renvolin.admin.treetable;

import com.renvolin.admin.graphtreetable.GraphTree;
import com.renvolin.admin.graphtreetable.GraphTreeTable;

import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;

/**
  * Extends GraphTree by overriding createTtTreeCellRenderer method
*/
public class ExpandableTree extends GraphTree
{      
    public ExpandableTree(TreeModel model, GraphTreeTable treeTable)
    {
        super(model, treeTable);
    }
    
   /**
     * create a treecell renderer for the tree
     * This method can be overriden to replace GraphTreeCellRenderer
     */
    protected TreeCellRenderer createTtTreeCellRenderer() 
    {
        // Swaps in ExpandableTreeCellRenderer, which draws plus and minus icons by expanded state
        // in place of the GraphTreeCellRenderer default.
        TreeCellRenderer tcRenderer = new ExpandableTreeCellRenderer(treeTable);

        return tcRenderer;
    }
}
