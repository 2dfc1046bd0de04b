/*
 * Supplies tree structure and column values for the graph tree table. Child navigation goes to a
 * DefaultTreeModel built on the root, and each column value comes from the node's
 * GraphTreeTableRowData. Column names and types are parallel arrays; the names array sets the
 * column count, so the types array must be at least as long.
 */
package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.treetable.AbstractTreeTableModel;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

public class GraphTreeTableModel extends AbstractTreeTableModel
{
    private TreeModel treeModelImpl;
    protected String[] colNames;
    protected Class[] colTypes;
    
    
    public GraphTreeTableModel(GraphTreeTableNode root, String[] colNames, Class[] colTypes)
    {
    	super(root);
    	// Runs before colNames and colTypes are assigned, so an override of createTreeModel must
    	// not read them.
    	treeModelImpl = createTreeModel();
        this.colNames = colNames;
        this.colTypes = colTypes;
    }
    
    
    protected TreeModel createTreeModel()
    {
    	return new DefaultTreeModel(root);
    }
    
    public String[] getColumnNames()
    {
    	return this.colNames;
    }
    
    public void setColumnNames(String[] colNames)
    {
    	// Only replaces the array; nothing here notifies listeners.
    	this.colNames = colNames;
    }
    
    public Class[] getColumnTypes()
    {
    	return this.colTypes;
    }
    
    public void setColumnTypes(Class[] colTypes)
    {
    	this.colTypes = colTypes;
    }

    // Methods implementing TreeModel
    public int getChildCount(Object parent) 
    {
        return treeModelImpl.getChildCount(parent);
    }

  
    public Object getChild(Object parent, int index) 
    {
        return treeModelImpl.getChild(parent, index);
    }

    
    // Methods implementing TreeTableModel

    public int getColumnCount() 
    {
        return colNames.length;
    }


    public String getColumnName(int column) 
    {
    	return colNames[column];
    }

    
    public Class getColumnClass(int column) 
    {
    	return colTypes[column];
    }
    
    
    public Object getValueAt(Object node, int column) 
    {
        // Every node must be a GraphTreeTableNode; the column index is passed unchanged to its row
        // data.
        GraphTreeTableNode treeNode = (GraphTreeTableNode)node;
        GraphTreeTableRowData rowData = treeNode.getRowData();
        return rowData.getValueAt(column);
    }
}
