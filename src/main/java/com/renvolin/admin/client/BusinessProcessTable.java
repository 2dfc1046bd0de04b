/*
 * Builds a Swing panel that shows process cells from a ContentTreeTable as a flat grid, with a bar
 * of status buttons above it. The nav tree is walked depth first, and each nav node is paired with
 * the next entry of the table's column data. That entry's cells become ProcessData objects through
 * the column metadata. The resulting tree is flattened in the same pre-order into the rows of a
 * SortableTableModel, which a JTable wraps; the table's size sets the panel's preferred size, and
 * a double click on a cell toggles that cell's cover.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentTreeTable;
import com.renvolin.admin.ContentTreeTableColumnCellMetadata;
import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.ContentTreeTableGraphicCellMetadata;
import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.model.CellElementData;
import com.renvolin.admin.model.ProcessData;
import com.renvolin.admin.model.TreeTableNode;
import com.renvolin.admin.model.TreeTableRowData;
import com.renvolin.admin.renderers.ProcessDataCellEditor;
import com.renvolin.admin.renderers.ProcessDataCellRenderer;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.BlueButtonPanel;
import com.renvolin.admin.swing.BluePanel;
import com.renvolin.admin.swing.JPulseButtonWidget;
import com.renvolin.admin.swing.TableHeaderRenderer;
import com.activetree.common.swing.AtImageCellWidget;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * The 15-pixel top and bottom insets, applied through the superclass in the constructor, frame the
 * grid inside this panel.
 */
public class BusinessProcessTable extends InsetPanel {


    protected ContentTreeTable contentTreeTable;
    protected SortableTableModel tableModel;

    protected JPanel top = new JPanel(new BorderLayout(0,0));

    /**
     * colLabels, colWidths and colDefs are filled together from the column metadata, one entry per
     * data column, so index col means the same column in all three; colTypes has one extra slot
     * for the trailing model column.
     */
    protected String colLabels[];
    protected int colWidths[];
    protected Class colTypes[];
    protected ContentTreeTableColumnMetadata colDefs[];

    /**
     * Holds the per-row cell lists from contentTreeTable.getColumns(); the tree-building methods
     * read it by rowIndex, so its order must match a pre-order walk of the nav tree.
     */
    protected List rowData;


    /**
     * Both totals are recomputed by setupTableProperties on every resetView, and getPreferredSize
     * reports them.
     */
    int totalWidth = 0;
    int totalHeight = 0;
    /**
     * Component passed to ReferenceHolder as the target of the busy indicator during mouse
     * handling.
     */
    protected Component view = this;

    /**
     * Position in rowData of the row being built; the recursive tree-building calls share it, and
     * it is reset before each build.
     */
    private int rowIndex = -1;

    /**
     * Constructor
     *
     * @param contentTreeTable ContentTreeTable
     */
    public BusinessProcessTable(ContentTreeTable contentTreeTable) {
        // Must be assigned first, because createTreeTableModel, reached through resetModel, reads
        // the columns and nav tree from it; init adds the top panel and resetView needs the model,
        // so the three calls keep this order.
        this.contentTreeTable = contentTreeTable;

        super.setInsets(new Insets(15, 0, 15, 0));
        init();
        resetModel();
        resetView();
    }

    /**
     * Initializes table and sets layout.
     *
     */
    protected void init() {
        setLayout(new BorderLayout(0,0));
        setBackground(java.awt.SystemColor.white);
        top.setBackground(java.awt.SystemColor.white);
        add(top, BorderLayout.CENTER);

    }

    /**
     * Resets the model of the table.
     *
     */
    public void resetModel() {
        // Rebuilds the model from the current ContentTreeTable contents; a JTable that already
        // exists keeps its old model until resetView runs again.
        tableModel= createTreeTableModel();
    }

    /**
     * Returns the model of the table.
     *
     * @return SortableTableModel
     */
    public SortableTableModel getTableModel() {
        return this.tableModel;
    }

    /**
     * Resets the view (empty then full with new data).
     *
     */
    public void resetView() {
        // Clears the previous scroll pane and button bar so repeated calls do not stack
        // components.
        top.removeAll();
        final JTable table= new JTable (tableModel);
        setupTableProperties(table);
        JScrollPane ttScroll= new JScrollPane (table);
        ttScroll.getViewport().setBackground(java.awt.SystemColor.white);
        top.add(ttScroll,BorderLayout.CENTER);

        // The five status buttons are only placed in the bar here; this method attaches no
        // listeners to them.
        BlueButtonPanel buttonPanel = new BlueButtonPanel(23);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER,13,0));

        AtImageCellWidget plusButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.PLUS_UP);
        AtImageCellWidget minusButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.MINUS_UP);
        AtImageCellWidget criticalButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.RED_UP);
        AtImageCellWidget warningButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.YELLOW_UP);
        AtImageCellWidget normalButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.GREEN_UP);
        buttonPanel.add(plusButton);
        buttonPanel.add(minusButton);
        buttonPanel.add(criticalButton);
        buttonPanel.add(warningButton);
        buttonPanel.add(normalButton);

        final BluePanel topPanel=new BluePanel(26);
        topPanel.setLayout(new FlowLayout(FlowLayout.CENTER,0,0));
        topPanel.add(buttonPanel);
        top.add(topPanel,BorderLayout.NORTH);
    }

    /**
     * Values set here are overwritten the next time setupTableProperties runs.
     */
    public void setTotalWidth(int width) {
        this.totalWidth = width;
    }

    public void setTotalHeight(int height) {
        this.totalHeight = height;
    }

    /**
     * Registers the ProcessData renderer and editor, which apply to every column because
     * getColumnClass reports ProcessData for all of them.
     */
    protected void setupTableProperties(final JTable table) {
        ProcessDataCellRenderer processDataCellRenderer= new ProcessDataCellRenderer();
        table.setDefaultRenderer(ProcessData.class, processDataCellRenderer);
        table.setDefaultEditor(ProcessData.class, new ProcessDataCellEditor(processDataCellRenderer));
        table.setShowVerticalLines(true);
        table.setShowHorizontalLines(true);
        table.setIntercellSpacing(new Dimension(0, 0));

        // Each column gets the renderer's fixed cell width, so totalWidth ends as the column count
        // times that width, e.g. 6 columns of 120 give 720.
        totalWidth = 0;
        JTableHeader tableHeader = table.getTableHeader();
        TableHeaderRenderer headerRenderer= new TableHeaderRenderer();
        tableHeader.setDefaultRenderer(headerRenderer);
        TableColumnModel columnModel = tableHeader.getColumnModel();
        for(int i=0;i<columnModel.getColumnCount();i++)  {
            tableHeader.getColumnModel().getColumn(i).setPreferredWidth(processDataCellRenderer.getCellWidth());
            totalWidth += processDataCellRenderer.getCellWidth();
        }
        tableHeader.setBackground(java.awt.SystemColor.white);

        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Each click marks the view busy and reports user activity to the session timeout manager;
        // a single click clears the busy flag and stops, and only a double click reaches
        // handleCellDoubleClick.
        table.addMouseListener(new MouseAdapter(){
            public void mouseClicked(MouseEvent evt) {
                ReferenceHolder.getInstance().setBusy(view,true);
                SessionTimeoutManager.getInstance().userActionPerformed();

                if (evt.getClickCount() < 2){
                    ReferenceHolder.getInstance().setBusy(view,false);
                    return;
                }
                handleCellDoubleClick(table, evt);
                ReferenceHolder.getInstance().setBusy(view,false);
            }
        });
        table.setRowHeight(processDataCellRenderer.getCellHeight());
        // Height is one cell per row plus three quarters of a cell, using integer division: with a
        // cell height of 41 and 5 rows, 41*5 = 205 and (41/4)*3 = 30, giving 235.
        totalHeight = processDataCellRenderer.getCellHeight() * table.getRowCount();
        totalHeight += (processDataCellRenderer.getCellHeight() / 4) * 3;
        Font f = table.getFont();
        // Keeps the header font's face but takes the table's current style and size.
        Font derivedFont = UiConstants.HEADER_FONT.deriveFont(
                f.getStyle(),f.getSize());
        table.setFont(derivedFont);

    }

    public Dimension getPreferredSize() {
        return new Dimension(this.totalWidth, this.totalHeight);
    }

    /**
     * This method is called when the user double clicks on a state cell.
     * @param table JTable
     * @param evt MouseEvent
     */
    protected void handleCellDoubleClick(final JTable table, final MouseEvent evt) {
        final int c= table.columnAtPoint(evt.getPoint());
        final int r= table.rowAtPoint(evt.getPoint());
        // A click outside any cell gives -1.
        if (c < 0 || r < 0) {
            return;
        }
        // Every model column holds ProcessData, so the cast matches any cell; the toggle changes
        // the object in place, and the repaint shows it without a model event.
        Object cellData = table.getValueAt(r, c);
        ProcessData cellObject =  (ProcessData)cellData;
        cellObject.toggleCover();
        repaint();
    }

    /**
     * Creates the SortableTableModel for this tree table service.
     *
     * @return SortableTableModel
     */
    public SortableTableModel createTreeTableModel(){

        // Both lists come from the same ContentTreeTable: colInfo describes the data columns, and
        // rowData supplies their cell values as one list per row.
        List colInfo = contentTreeTable.getDataColumnMetadata();
        rowData = contentTreeTable.getColumns();

        colLabels = new String[colInfo.size()];
        colWidths = new int[colInfo.size()];
        colDefs = new ContentTreeTableColumnMetadata[colInfo.size()];

        // A null width string leaves the width at 0; a non-numeric one makes Integer.parseInt
        // throw NumberFormatException, which aborts the model build.
        for(int col = 0; colInfo != null && col < colInfo.size(); col++){
            ContentTreeTableColumnMetadata colMetadata = (ContentTreeTableColumnMetadata)colInfo.get(col);
            String colWidthStr=  colMetadata.getWidth();
            colWidths[col] = 0;
            if(colWidthStr != null)
                colWidths[col] = Integer.parseInt(colWidthStr);
            colLabels[col] = colMetadata.getLabel();
            colDefs[col] = colMetadata;
        }

        // set the column types here
        colTypes = new Class[colLabels.length+1];
        // One type per label plus one for the extra trailing column added below, so getColumnClass
        // stays inside the array for every model column.
        for(int i=0; i < colTypes.length; i++){
            colTypes[i] = ProcessData.class;
        }

        NavTree navTree = contentTreeTable.getNavTree();

        // The pre-order walk of the returned node defines the row order of the model.
        TreeTableNode root = createTreeFromNavTree(navTree);

        Vector data = new Vector();
        this.getTableDataFromTree(root, data);

        Vector cols = new Vector();
        for(int i=0; i < colLabels.length; i++)
            cols.add(colLabels[i]);
        // The extra label gives the model one column beyond the metadata; getTableDataFromTree
        // fills it with a repeat of each row's last cell.
        cols.add("Hacked");

        return new SortableTableModel(data, cols, false) {

            @Override
            public Class getColumnClass(int col){
                // Keeps the JTable's class lookup pointing at the ProcessData renderer and editor
                // for every column.
                return colTypes[col];
            }
        };
    }

    /**
     * Appends this node's row, then its children's rows recursively, so rows follow pre-order; a
     * null node adds nothing.
     */
    private void getTableDataFromTree(TreeTableNode node, Vector putTo) {

        if(node == null) return;
        TreeTableRowData aRow = node.getRowData();

        Vector aTableRow = new Vector();
        ProcessData aCellData = null;
        // Starts at 1 to skip the TreeNodeData in column 0 and keep only ProcessData cells; for a
        // row holding a label plus 3 cells, columns 1 to 3 are copied.
        for(int i= 1; i<aRow.getColumnCount(); i++){
            aCellData = (ProcessData )aRow.getValueAt(i);
            aTableRow.add(aCellData);
        }

        // Fills the trailing model column with the same object as the last data cell, so both
        // columns show the same ProcessData.
        aTableRow.add(aCellData);

        putTo.add(aTableRow);

        Enumeration childs = node.children();

        while(childs != null && childs.hasMoreElements()){
            TreeTableNode aChildNode = (TreeTableNode)childs.nextElement();
            getTableDataFromTree(aChildNode, putTo);
        }
    }

    /**
     * Each top-level nav node starts at row 0 of rowData, and its descendants take rows 1, 2 and
     * so on; when the nav tree has no top-level nodes the result is null.
     */
    TreeTableNode createTreeFromNavTree(NavTree navTree){

        rowIndex = -1; //row id start from 0
        TreeTableNode ttRoot = null;

        List parents = navTree.getChildren();
        for(int i=0; parents != null && i<parents.size(); i++){
            NavTreeNode navTreeRoot = (NavTreeNode)navTree.getChildren().get(i);
            TreeNodeData rootNodeData = new TreeNodeData(navTreeRoot.getNodeID(),
                                                          navTreeRoot.getDisplayName(), navTreeRoot.getTooltipText(), "",
                                                          navTreeRoot.getContentView(), navTreeRoot.getTabbedContentView(),
                                                          navTreeRoot.getPlugin(), navTreeRoot.getIcon(), navTreeRoot.getQueryContext(),
                                                          navTreeRoot.getEntityContext(), navTreeRoot.getUrlExternal(), navTreeRoot.getUrlInternal(),
                                                          navTreeRoot.hasChildren(), navTreeRoot.isMustHaveChildren(), navTreeRoot.isExpanded(),
                                                          navTreeRoot.isSortChildren(), navTreeRoot.getOperationList());

            // Top-level rows are marked as having children whatever the nav node reports.
            rootNodeData.setHasChildren(true);
            rowIndex = 0;
            Vector rowCells = new Vector();
            rowCells.add(rootNodeData);

            // Column col of the row is paired with colDefs[col], so each row list must be no
            // longer than the column metadata.
            List aRowData = (List)rowData.get(rowIndex);
            for(int col = 0; col < aRowData.size(); col++){
                TreeTableGraphicCellData aColData = (TreeTableGraphicCellData)aRowData.get(col);
                ContentTreeTableColumnMetadata colDef = colDefs[col] ;

                ProcessData cellData = createCellData(aColData, colDef);
                rowCells.add(cellData);
            }

            TreeTableRowData aRow = new TreeTableRowData(rowCells);
            ttRoot = new TreeTableNode(aRow);

            processNavTreeControlNode(navTreeRoot.getChildren(), ttRoot);
        }

        return ttRoot;

    }

    /**
     * Depth-first builder: each nav child becomes a TreeTableNode added under parentTreeNode, and
     * its own children are handled before its next sibling.
     */
    void processNavTreeControlNode(List children, TreeTableNode parentTreeNode){

        if(children != null){
            for(Iterator iter = children.iterator(); iter.hasNext(); ){
                NavTreeNode navTreeNode = (NavTreeNode)iter.next();
                TreeNodeData nodeData= new TreeNodeData( navTreeNode.getNodeID(),
                                                          navTreeNode.getDisplayName(), navTreeNode.getTooltipText(), "",
                                                          navTreeNode.getContentView(), navTreeNode.getTabbedContentView(),
                                                          navTreeNode.getPlugin(), navTreeNode.getIcon(), navTreeNode.getQueryContext(),
                                                          navTreeNode.getEntityContext(), navTreeNode.getUrlExternal(), navTreeNode.getUrlInternal(),
                                                          navTreeNode.hasChildren(), navTreeNode.isMustHaveChildren(), navTreeNode.isExpanded(),
                                                          navTreeNode.isSortChildren(), navTreeNode.getOperationList());

                // Incremented before each read: for a root at row 0 with children A (which has
                // child A1) and B, A maps to row 1, A1 to row 2 and B to row 3.
                ++rowIndex;
                Vector rowCells = new Vector();
                rowCells.add(nodeData);

                List aRowData = (List)rowData.get(rowIndex);
                for(int col = 0; col < aRowData.size(); col++){
                    TreeTableGraphicCellData aColData = (TreeTableGraphicCellData)aRowData.get(col);
                    ContentTreeTableColumnMetadata colDef = colDefs[col] ;

                    ProcessData cellData = createCellData(aColData, colDef);
                    rowCells.add(cellData);
                }

                TreeTableRowData aRow = new TreeTableRowData(rowCells);
                TreeTableNode childTreeNode = new TreeTableNode(aRow);
                parentTreeNode.add(childTreeNode);

                processNavTreeControlNode(navTreeNode.getChildren(), childTreeNode);

            }
        }

    }

    /**
     * Turns one cell's raw values into ProcessData: the cell status becomes the state, and each
     * value is paired by position with the column's graphic element metadata, so that metadata
     * list must be at least as long as the values list.
     */
    ProcessData createCellData(TreeTableGraphicCellData aColData, ContentTreeTableColumnMetadata colDef){

        ContentTreeTableColumnCellMetadata cellInfo = colDef.getColumnCellMetadata();
        List cellMetaElms = cellInfo.getGraphicCellMetadata();


        int cellState = aColData.getStatus();

        ProcessData aCellData = new ProcessData(cellState);

        List cellDataElms = aColData.getValues();
        for(int elm = 0; elm < cellDataElms.size(); elm++){
            String anElmValue = (String)cellDataElms.get(elm);
            ContentTreeTableGraphicCellMetadata cellElmInfo = (ContentTreeTableGraphicCellMetadata)cellMetaElms.get(elm);

            CellElementData cellElm = new CellElementData(cellElmInfo.getLabel(), cellElmInfo.getType(), anElmValue);
            aCellData.addCellElement(cellElm);
            // The title is the column cell label, set again for each element; a cell with no
            // values gets no title.
            aCellData.setTitle(cellInfo.getLabel());
        }

        return aCellData;
    }//createCellData()
}
