/*
 * Shows a tree in column 0 and a bar graph in column 1 of one table, with the rows of both driven
 * by a single GraphTreeTableModel. init builds the GraphTree first and wraps the model and tree in
 * a GraphTreeTableModelAdapter, which becomes the table model. It then shares the row selection
 * and the row height between tree and table and installs the renderers and editors. Column 1's
 * renderer takes its scale range from the root's column 1 cell, and toggleDisplay swaps between a
 * percentage and an absolute renderer. Mouse clicks mark the table busy, reset the session timer
 * and go to overridable click hooks.
 */
package com.renvolin.admin.graphtreetable;

import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.swing.scale.AbsoluteNumberScale;
import com.renvolin.admin.swing.scale.PercentageNumberScale;
import com.renvolin.admin.treetable.AbstractCellEditor;
import com.renvolin.admin.treetable.TreeTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeSelectionModel;

public class GraphTreeTable extends JTable 
{
    protected GraphTreeTableModel ttModel;
    protected GraphTreeTableModelAdapter modelAdapter;
    protected GraphTree tree;
    /**
     * Mode currently shown by column 1. setupTable always starts with the percentage renderer, and
     * toggleDisplay flips this flag only after rebuilding the renderer.
     */
    boolean isPercentDisplay = true;
    protected TableCellRenderer tableCellRenderer;
    protected TableCellEditor tableCellEditor;
    /**
     * Fraction of the current graph column width added or removed by each zoom step; 0.05 turns a
     * 400-pixel column into 420 or 380.
     */
    protected double zoomIncrementDecrement = 0.05;
    
    
    public GraphTreeTable(GraphTreeTableModel ttModel) 
    {
        this.ttModel = ttModel;
        init();
    }
    
    
    public GraphTreeTableModel getGraphTreeTableModel()
    {
    	return this.ttModel;
    }
    
    public JTree getTree(){
    	return this.tree;
    }
    
    protected void init()
    {
    	// The tree must exist before the adapter, which is built on it, and before setupTable,
    	// which installs it as the column 0 renderer.
    	tree = createGraphTree(ttModel, this);
        modelAdapter = createTableModel(ttModel, tree);
        super.setModel(modelAdapter);

        // Assigned to the field directly; setCellProperties then applies it to both the tree and
        // the table so tree rows stay aligned with table rows.
        rowHeight = getTreeTableRowHeight();
        setCellProperties(tree);
        setupTable();
    }
    
    /**
     * This method can be overwritten to attach a graph Tree Cell Renderer
     */
    public void attachTreeCellRenderer()
    {
    	this.tree.attachCellRenderer();
    }
    
    public GraphTreeTableModelAdapter getTableModel()
    {
    	return this.modelAdapter;
    }
    
    public void setDisplayMode(boolean mode)
    {
    	this.isPercentDisplay = mode;
    }
    
    public void toggleDisplay()
    {
    	// The new mode is the negation of the flag, which is flipped only at the end so every step
    	// here sees the old value; setDisplayMode changes the flag without touching the renderer,
    	// so the next toggle starts from whatever it set.
    	tree.setPercent(!this.isPercentDisplay);
    	tableCellRenderer = createGraphCellRenderer(!this.isPercentDisplay);
        // Must follow the renderer, because createGraphCellEditor wraps the current
        // tableCellRenderer; built earlier it would wrap the old one.
        tableCellEditor = createGraphCellEditor();
        
        TableColumnModel tcm = getColumnModel();
        tcm.getColumn(1).setCellRenderer(tableCellRenderer);
        tcm.getColumn(1).setCellEditor(tableCellEditor);
        repaint();
        this.isPercentDisplay = !this.isPercentDisplay;
    }
    
    /**
     * Returns the <code>TreeTableModel</code> that is providing the data.
     * 
     * @return the <code>TreeTableModel</code> that is providing the data.
     */
    public GraphTreeTableModel getTreeTableModel() 
    {
        return ttModel;
    }
    
    public GraphTreeTableNode getRoot()
    {
    	return (GraphTreeTableNode)ttModel.getRoot();
    }
    
    protected void setCellProperties(JTree tree) 
    {
        // Inside this anonymous model, listSelectionModel is the tree selection model's own list
        // model, while setSelectionModel resolves to JTable's method, so the table adopts that
        // list model and row selection is shared between tree and table.
        tree.setSelectionModel(new DefaultTreeSelectionModel() 
        {
            {
                setSelectionModel(listSelectionModel);
            }
        });

        tree.setRowHeight(rowHeight);
        super.setRowHeight(rowHeight);
    }

    protected void setupTable() 
    {
        	TableColumnModel tcm = getColumnModel();
            // The GraphTree itself paints column 0; its editor only forwards mouse events to it.
            tcm.getColumn(0).setCellRenderer(tree);
            tcm.getColumn(0).setCellEditor(new TreeTableCellEditor());
            tableCellRenderer = createGraphCellRenderer(true);
            tableCellEditor = createGraphCellEditor();
            tcm.getColumn(1).setCellRenderer(tableCellRenderer);
            tcm.getColumn(1).setCellEditor(tableCellEditor);
            final JTable table = this;
            super.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                   // Busy is set before the hooks and cleared after them, so it covers the
                   // synchronous work of the handlers.
                   ReferenceHolder.getInstance().setBusy(table, true);
                   SessionTimeoutManager.getInstance().userActionPerformed();
                   int clickCount = evt.getClickCount();
                   // Any count of 2 or more is a double click; an event with a click count of 0
                   // reaches neither hook.
                   if (clickCount >= 2)
                   {
                	   handleCellDoubleClick(table, evt);
                   }
                   else if (clickCount == 1)
                   {
                	   handleCellSingleClick(table, evt);
                   }
                   ReferenceHolder.getInstance().setBusy(table, false);
                }
              });
            
            // Expand the root and its children, then hide the root
            DefaultMutableTreeNode top = (DefaultMutableTreeNode)tree.getModel().getRoot();
    		GuiUtil.expand(tree, top, false);
    		// Hiding the root after expanding it leaves its children as the top visible rows.
    		tree.setRootVisible(false);
    		
    		Enumeration childs = top.children();
    		while(childs.hasMoreElements())
    		{
    			DefaultMutableTreeNode aChild = (DefaultMutableTreeNode)childs.nextElement();
    			GuiUtil.expand(tree, aChild, false);
    		}
              
            // Zero spacing lets the bars and tree rows fill their cells with no gap between them.
            super.setIntercellSpacing(new Dimension(0, 0));
    }
    
    /**
     * Builds the column 1 renderer whose scale spans the root's begin and end. Percentage mode
     * formats labels as integers, while absolute mode places bars by their offset from that begin:
     * with a root span of 1000 to 5000, a cell beginning at 3000 starts halfway across.
     */
    protected TableCellRenderer createGraphCellRenderer(boolean isPercent)
    {
    	// First get the column starting and ending
    	DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
    	// The scale range comes from the column 1 cell of the root, the node whose bar spans the
    	// whole run; that cell must be an AbstractTreeTableCellData.
    	GraphTreeTableNode dataRoot = (GraphTreeTableNode)root;
    	GraphTreeTableRowData rowData = dataRoot.getRowData();
    	AbstractTreeTableCellData cellData = (AbstractTreeTableCellData)rowData.getValueAt(1);
    	float start = cellData.getBegin();
    	float end = cellData.getEnd();
    	GraphTtTableCellRenderer graphBarRenderer = null;
    	
    	if (isPercent)
    	{
    		NumberFormat nf = new DecimalFormat("###");
            PercentageNumberScale scale = new PercentageNumberScale(start, end, nf);
            graphBarRenderer = new GraphTtTableCellRenderer(scale);
    	}
    	else
    	{
    		// No decimals for absolute values
    		NumberFormat nf = new DecimalFormat("#########");
    		AbsoluteNumberScale scale = new AbsoluteNumberScale(start, end, nf);
    		graphBarRenderer = new IntervalGraphTreeTableCellRenderer(scale);
    		
    	}
        return graphBarRenderer;
    }
    
    
    protected TableCellEditor createGraphCellEditor()
    {
    	// Passes the current renderer, so callers must assign tableCellRenderer first.
    	return new GraphTtTableCellEditor(tableCellRenderer);
    }
    
    public int getTreeTableRowHeight()
    {
    	// Calculate what the Cell Height (One Row) should be based on the font
    	Font currFont = this.getFont();
    	FontMetrics fm = this.getFontMetrics(currFont);
    	
    	int fontHeight = fm.getHeight();
    	// Two pixels of padding over the font's line height; a font with height 15 gives rows of
    	// 17.
    	return fontHeight + 2;
    }
    
    
    protected GraphTree createGraphTree(GraphTreeTableModel ttModel, GraphTreeTable treeTable)
    {
        // Factory hook called from init during construction, so a subclass override runs before
        // the subclass's own fields are initialized.
        return new GraphTree(ttModel, treeTable);
    }
    
    protected GraphTreeTableModelAdapter createTableModel(GraphTreeTableModel ttModel, 
    		JTree tree)
    
    {
        return new GraphTreeTableModelAdapter(ttModel, tree);
    }
    
    // This method can be overwritten to provide a different behavior for the cell double
    // click
    protected void handleCellDoubleClick(JTable table, MouseEvent evt)
    {
    	
    }
    
    // This method can be overwritten to provide a different behavior for the cell single
    // click
    protected void handleCellSingleClick(JTable table, MouseEvent evt)
    {
    	
    }

    /**
     * Editor for column 0 that never starts an edit; it exists to pass mouse events on column 0 to
     * the tree.
     */
    public class TreeTableCellEditor extends AbstractCellEditor 
                           implements TableCellEditor
    {
        public Component getTableCellEditorComponent(JTable table, Object value,
                                     boolean isSelected, int r, int c) 
        {
            return tree;
        }


        /**
         * Overridden to return false, and if the event is a mouse event
         * it is forwarded to the tree.<p>
         * By returning false, all keyboard actions are
         * implemented in terms of the table.
         */
        public boolean isCellEditable(EventObject e) 
        {
            if (e instanceof MouseEvent) 
            {
                // Scans columns from last to first for the one whose class is TreeTableModel.class
                // and stops at the first match; if none matches, the event is not forwarded.
                for (int counter = getColumnCount() - 1; counter >= 0;
                         counter--) 
                {
                    if (getColumnClass(counter) == TreeTableModel.class) 
                    {
                        MouseEvent me = (MouseEvent)e;
                        // Rebuilds the event on the tree with x shifted by the left edge of that
                        // column's cell in row 0. A click 130 pixels into a table whose tree
                        // column starts at 100 reaches the tree at x 30; y is kept because the
                        // tree spans all rows.
                        MouseEvent newME = new MouseEvent(tree, me.getID(), 
                                    me.getWhen(), me.getModifiers(),
                                    me.getX() - getCellRect(0, counter, true).x,
                                    me.getY(), me.getClickCount(), 
                                    me.isPopupTrigger());
                        tree.dispatchEvent(newME);
                        break;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Returns -1 while the tree column is being edited.
     */
    public int getEditingRow() 
    {
        // When the tree column is being edited, JTable reports no editing row, so that row keeps
        // being painted through the renderer.
        return (getColumnClass(editingColumn) == TreeTableModel.class) ? -1 :
                                                   editingRow;  
    }
    
    
    public void expandAll()
    {
    	JTree tree = getTree();
    	GuiUtil.expand(tree, (DefaultMutableTreeNode)tree.getModel().getRoot(), true);
    }
    
    public void collapseAll()
    {
    	JTree tree = getTree();
    	GuiUtil.collapse(tree, (DefaultMutableTreeNode)tree.getModel().getRoot(), true);
    }
    
    public void zoomin()
    {
    	this.applyZoom(this.zoomIncrementDecrement);
    }
    
    public void zoomout()
    {
    	this.applyZoom(-this.zoomIncrementDecrement);
    }
    
    protected void applyZoom(double zoomIncrease)
    {
    	TableColumnModel tcm = getColumnModel();
    	TableColumn graphColumn = tcm.getColumn(1);
    	
        // get the column width
    	double colWidth = graphColumn.getWidth(); 
    	// The step is a share of the current width, so steps compound: 400 becomes 420, then 441
    	// on a second zoomin, with the int cast dropping fractions.
    	double widthIncrease = zoomIncrease * colWidth;
    	double newColWidth = colWidth + widthIncrease;
    	
    	// Sets only the preferred width; the table's auto-resize mode decides how much of it the
    	// column actually gets.
    	graphColumn.setPreferredWidth((int)newColWidth);
    }
    
    public int getVisibleRowCount()
    {
    	JTree tree = this.getTree();
    	// JTree's visibleRowCount is the preferred number of rows for a scroll pane viewport, not
    	// the count of rows currently displayed.
    	return tree.getVisibleRowCount();
    }
}
