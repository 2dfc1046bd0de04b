/*
 * Builds a tree table whose first column is drawn and edited by an ExpandableTree and whose
 * remaining columns share one ExpandableTreeTableCellRenderer and one editor wrapping it.
 * setupTable wires those columns, expands the tree below its hidden root and limits selection to a
 * single row, while the expanded flag is read by the cell renderer to switch between plain and
 * expanded cell drawing.
 */
package com.renvolin.admin.treetable;

import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.graphtreetable.GraphTree;
import com.renvolin.admin.graphtreetable.GraphTreeTable;
import com.renvolin.admin.graphtreetable.GraphTreeTableModel;
import com.renvolin.admin.renderers.JPulseTableCellEditor;
import com.renvolin.admin.renderers.JPulseTableCellRenderer;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

public class ExpandableTreeTable extends GraphTreeTable
{
    /**
     * False until setExpanded(true); while false, graphic cells are drawn as plain values or icons
     * rather than as expanded process data.
     */
    protected boolean expanded = false;
    
    public ExpandableTreeTable(GraphTreeTableModel ttModel)
    {
        super(ttModel);

    }

   /**
     * sets up the JTable
     */
    protected void setupTable()
    {
        TableColumnModel tcm = getColumnModel();
        // The tree component serves as both renderer and editor for column 0, which is why the
        // loop below starts at 1.
        tcm.getColumn(0).setCellRenderer(tree);
        tcm.getColumn(0).setCellEditor(tree);
        
        // The renderer must be created first: createGraphCellEditor reads the tableCellRenderer
        // field set here and wraps it.
        tableCellRenderer = createGraphCellRenderer(true);
        tableCellEditor = createGraphCellEditor();
        
        int colCount = tcm.getColumnCount(); 
        // Every other column shares these two instances.
        for(int i=1; i<colCount; i++)
        {
            tcm.getColumn(i).setCellRenderer(tableCellRenderer);
            tcm.getColumn(i).setCellEditor(tableCellEditor);
        }

		// expand from the root and hide the root node
        DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
        GuiUtil.expand(tree, root, false);
        tree.setRootVisible(false);

        super.setIntercellSpacing(new Dimension(1,1));
		super.getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
    }

    /**
     * @return if table rows are to be expanded
     */
    public boolean isExpanded()
    {
        return this.expanded;
    }

    public void setExpanded(boolean expand)
    {
        this.expanded = expand;
    }
    
    public int getTreeTableRowHeight()
    {
        // rowheight is based on font size
        Font currFont = getFont(); 
        FontMetrics fm = super.getFontMetrics(currFont);
        // Example: a font whose metrics height is 15 gives a row height of 17.
        int fontHeight = fm.getHeight();
        
        // row height needs a little more space than font height
        return fontHeight+2;
    }
    
    /**
     * @return collapsed row height
     */
    public int getCollapsedRowHeight()
    {
        // Collapsed rows use the same font-based height as any row.
        return getTreeTableRowHeight();
    }

   /**
     * Returns TableCellRenderer 
     */
    protected TableCellRenderer createGraphCellRenderer(boolean isPercent)
    {
        // Each call yields a new ExpandableTreeTableCellRenderer, which extends
        // JPulseTableCellRenderer and so passes the cast in createGraphCellEditor.
        TableCellRenderer renderer = new ExpandableTreeTableCellRenderer(); 
        return renderer;
    }
    
   /**
    * Returns TableCellEditor
    */
    protected TableCellEditor createGraphCellEditor()
    {
        TableCellEditor tableCellEditor = new JPulseTableCellEditor((JPulseTableCellRenderer)tableCellRenderer);
        
        return tableCellEditor;
    }
    
	/**
	 * Both click hooks are overridden with empty bodies, so cell clicks start no action from this
	 * table.
	 */
	protected void handleCellDoubleClick( JTable table, MouseEvent evt) 
	{
	}	
	
	protected void handleCellSingleClick( JTable table, MouseEvent evt) 
	{
	}
    
   /**
     * Returns GraphTree tree component of this treetable
     */
    protected GraphTree createGraphTree(GraphTreeTableModel ttModel, GraphTreeTable treeTable)
    {
        // The tree created here draws its nodes with ExpandableTreeCellRenderer, which gives
        // branches their plus and minus icons.
        GraphTree tree = new ExpandableTree(ttModel, treeTable);
        return tree;
    }
}
