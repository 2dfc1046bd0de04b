package com.renvolin.admin.model;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.client.TreeNodeData;
import com.renvolin.admin.client.UiTreeNode;
import com.renvolin.admin.renderers.ProcessDataCellRenderer;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.TableHeaderRenderer;
import com.renvolin.admin.treetable.AbstractCellEditor;
import com.renvolin.admin.treetable.TreeTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

/**
 * The class is an enhanced JTable, extended to provide
 * a tree with optional columns.  It acts as a view to
 * a custom tree table data model.
 */
public class JPulseTreeTable extends JTable {

    /**
     * Only top and bottom are used, adding 20 px to every row.
     */
    private static final Insets INSETS = new Insets(10, 10, 10, 10);

    /** the row height. */
    private int rowHeight;

    /** special tree. */
    protected TtTree tree;

    /** model adapter. */
    protected JPulseTreeTableModelAdapter modelAdapter;

    /** Widths of columns. */
    protected int[] colWidths;

    /** Table model. */
    protected JPulseTreeTableModel ttModel;

    /**
     * Construct a new JPulseTreeTable.
     * @param treeTableModel The model for this tree table
     * @param colWidths Array of integer widths, one per column,
     *   representing the preferred widths of each column
     */
    public JPulseTreeTable(final JPulseTreeTableModel treeTableModel,
            final int[] colWidths) {
        this.colWidths = colWidths;
        this.ttModel = treeTableModel;

        init();
    }

    /**
     * Construct a new JPulseTreeTable.
     * @param treeTableModel The model for this tree table
     */
    public JPulseTreeTable(final JPulseTreeTableModel treeTableModel) {
        this.ttModel = treeTableModel;

        init();
    }

    /**
     * Initialize the new JPulseTreeTable.
     */
    private void init() {
        TreeTableNode root = (TreeTableNode) ttModel.getRoot();
        // The root must be a TreeTableNode. -1 means "use JTable's default height", so a default
        // of 16 becomes 36 after the insets.
        this.rowHeight = root.getRowData().getRowHeight();
        if (this.rowHeight == -1) {
            this.rowHeight = super.getRowHeight();
        }
        this.rowHeight += INSETS.top;
        this.rowHeight += INSETS.bottom;

        // The tree is created before the adapter, which needs it. setupTableCellRenderer below
        // needs the rowHeight computed above.
        tree = new TtTree(ttModel);
        modelAdapter = new JPulseTreeTableModelAdapter(ttModel, tree);
        super.setModel(modelAdapter);

        setupTableCellRenderer(tree);
        setupTable(this);
    }

    /**
     * Set up the tree: share its selection model with the table and
     * apply the row height to both.
     */
    protected void setupTableCellRenderer(final JTree tree) {
        // the table uses the list selection model of the tree's
        // selection model, so both share one selection.
        tree.setSelectionModel(new DefaultTreeSelectionModel() {
            {
                // This resolves to the table's setSelectionModel, so the table adopts the tree
                // selection model's internal list model.
                setSelectionModel(listSelectionModel);
            }
        });

        // The tree and the table must use the same height. TtTree.paint shifts by row index times
        // row height to line its rows up with table rows.
        tree.setRowHeight(rowHeight);
        super.setRowHeight(rowHeight);
    }

    /** set up the table. */
    protected void setupTable(final JTable table) {
        // renderers and editors for the tree column and the process data cells.
        setDefaultRenderer(TreeTableModel.class, tree);

        // Editing the tree column hands back the same tree that renders it.
        setDefaultEditor(TreeTableModel.class, new TtTreeCellEditor(tree));
        ProcessDataCellRenderer processDataCellRenderer =
            new ProcessDataCellRenderer();
        setDefaultRenderer(ProcessData.class, processDataCellRenderer);

        // The renderer instance doubles as the editor component, so an edited cell looks the same
        // as a rendered one.
        setDefaultEditor(ProcessData.class, new ProcessDataCellEditor(processDataCellRenderer));
        


        super.setShowVerticalLines(true);
        super.setShowHorizontalLines(true);

        // No gaps between cells, so the full-height tree lines up with the table rows.
        setIntercellSpacing(new Dimension(0, 0));

        JTableHeader tableHeader = getTableHeader();
        tableHeader.setDefaultRenderer(new TableHeaderRenderer());
        TableColumnModel columnModel = tableHeader.getColumnModel();
        for (int i = 0; i < columnModel.getColumnCount(); i++) {
            // Each column gets its given width, or 170 px if none is given. With AUTO_RESIZE_OFF
            // below, widths stay fixed and the table scrolls sideways instead of shrinking columns.
            tableHeader.getColumnModel().getColumn(i).setPreferredWidth(
                    (colWidths != null && i < colWidths.length) ? colWidths[i] : 170);
        }

        tableHeader.setBackground(SystemColor.white);

        // Register to receive mouse clicks on the table.
        // A double click on a process data cell toggles its cover.
        super.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        super.addMouseListener(new MouseAdapter() {
            
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                
                // The busy flag is cleared on both the single-click path and the double-click
                // path.
                ReferenceHolder.getInstance().setBusy(table, true);
                try {
                
                // notify the session timeout manager of user activity.
                SessionTimeoutManager.getInstance().userActionPerformed();
                // Single clicks only count as user activity.
                if (evt.getClickCount() < 2) {
                    ReferenceHolder.getInstance().setBusy(table, false);                

                    return;
                }

                handleCellDoubleClick(table, evt);
                } finally {
                    ReferenceHolder.getInstance().setBusy(table, false);
                }
            }
        });
    }

    /**
     * @param table the table the event occurred on.
     * @param evt the mouse Event.
     */
    protected void handleCellDoubleClick(final JTable table, final MouseEvent evt) {
                    // Model column 0 is the tree column and is skipped. c < 0 and r < 0 also
                    // reject clicks outside any cell, where -1 is returned.
                    int c = table.columnAtPoint(evt.getPoint());
                    int r = table.rowAtPoint(evt.getPoint());
                    if (c < 0 || r < 0 || table.convertColumnIndexToModel(c) <= 0) {
                        return;
                    }
                        // Every column after the first must hold a non-null ProcessData, or the
                        // cast or toggleCover will fail.
                        Object cellData = table.getValueAt(r, c);
                        ProcessData cellObject = (ProcessData) cellData;
                        cellObject.toggleCover();
                        repaint();
    }

    /**
     * Overridden to return -1 in case of a tree column.
     * @see javax.swing.JTable#getEditingRow()
     */
    public int getEditingRow() {
        // Reporting no editing row for the tree column keeps JTable painting that column with
        // TtTree.
        return (getColumnClass(editingColumn)
              == TreeTableModel.class) ? -1 : editingRow;
    }

    /**
     * A TableCellEditor implementation.
     */
    public class ProcessDataCellEditor extends AbstractCellEditor
        implements TableCellEditor {

        /** the editor component. */
        ProcessDataCellRenderer editor;

        /**
         * Constructor.
         * @param editor the editor component.
         */
        public ProcessDataCellEditor(
                final ProcessDataCellRenderer editor) {
            this.editor = editor;
        }

        /** {@inheritDoc}
         */
        public Component getTableCellEditorComponent(final JTable table,
                final Object value, final boolean isSelected, final int row,
                final int column) {
            return editor;
        }
    }

    /**
     * A TableCellEditor implementation.
     */
    public class TtTreeCellEditor extends AbstractCellEditor
        implements TableCellEditor {

        protected JTree treeCellEditor;

        public TtTreeCellEditor(final JTree treeCellEditor) {
            this.treeCellEditor = treeCellEditor;
        }

        public Component getTableCellEditorComponent(final JTable table,
                final Object value, final boolean isSelected, final int row,
                final int column) {
            return treeCellEditor;
        }
    }

    /**
     * The tree cell renderer.
     */
    public class TtTreeCellRenderer extends DefaultTreeCellRenderer {

        /**
         * {@inheritDoc}
         */
        public Component  getTreeCellRendererComponent(final JTree tree,
                final Object value, final boolean selected,
                final boolean expanded, final boolean leaf,
                final int row, final boolean hasFocus) {

            // Every value must be a UiTreeNode whose user object is a TreeNodeData.
            JLabel renderer = (JLabel) super.getTreeCellRendererComponent(
                    tree, value, selected, expanded, leaf, row, hasFocus);

            UiTreeNode node = (UiTreeNode) value;

            TreeNodeData nodeData = (TreeNodeData) node.getUserObject();
            String iconName = nodeData.getIcon();
            ImageIcon icon = null;
            if (iconName != null) {
                icon = ImageList.IMAGE_LIST.getIcon(iconName);
            }
            // A null icon name clears the default tree icon rather than keeping it.
            renderer.setIcon(icon);

	        if (selected) {
	            renderer.setBackground(UiConstants.SELECTION_CELL_BACKGROUND);
	            renderer.setForeground(SystemColor.white);
	        } else {
	            renderer.setBackground(SystemColor.white);
	            renderer.setForeground(SystemColor.black);
	        }

            return renderer;
        }
    }

    /**
     *
     * A TableCellRenderer implementation.
     */
    public class TtTree extends JTree implements TableCellRenderer {

        protected int visibleRow;

        public TtTree(final TreeModel model) {
            super(model);
            setCellRenderer(new TtTreeCellRenderer());
        }

        /**
         * The requested y and height are ignored. The tree always spans the whole table height
         * from y = 0, so it lays out every row.
         */
        public void setBounds(final int x, final int y, final int w,
                final int h) {

            int tableHeight = JPulseTreeTable.this.getHeight();
            super.setBounds(x, 0, w, tableHeight);
        }

        public void paint(final Graphics g) {
            // Shifts the tree up so the row being rendered lands in the cell. For row 3 at 36 px,
            // it moves up 108 px.
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(final JTable table,
                final Object value, final boolean isSelected,
                final boolean hasFocus,
                final int row, final int column) {
                if (isSelected) {
                    setBackground(UiConstants.SELECTION_CELL_BACKGROUND);
                } else {
                    setBackground(SystemColor.white);
                }

                // Set on every render call, before JTable paints this component for that row.
                visibleRow = row;
                return this;
        }
    }

}
