/*
 * Builds a Swing tree table from a ContentTreeTable and shows it in a scroll pane under a centered
 * row of five image buttons. The second constructor derives the model: createTreeTableModel reads
 * the column metadata into label, width, type and definition arrays, then walks the NavTree depth
 * first, pairing each node with the next row of rowData and turning each cell of that row into
 * ProcessData through createCellData. The rowIndex field is the shared cursor for that walk, so
 * rows must come in the same preorder as the tree nodes. resetView rebuilds the visible components
 * from whatever model ttModel holds at that moment.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentTreeTable;
import com.renvolin.admin.ContentTreeTableColumnCellMetadata;
import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.ContentTreeTableGraphicCellMetadata;
import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeNode;
import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.admin.model.CellElementData;
import com.renvolin.admin.model.JPulseTreeTable;
import com.renvolin.admin.model.JPulseTreeTableModel;
import com.renvolin.admin.model.ProcessData;
import com.renvolin.admin.model.TreeTableNode;
import com.renvolin.admin.model.TreeTableRowData;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.BlueButtonPanel;
import com.renvolin.admin.swing.BluePanel;
import com.renvolin.admin.swing.JPulseButtonWidget;
import com.activetree.common.swing.AtImageCellWidget;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.SystemColor;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * <p> Panel that shows a tree table built from a ContentTreeTable,
 * with a row of state buttons above it. The tree column is built
 * from the NavTree and each further column holds ProcessData cells.
 * 
 */
public class GuiTreeTable extends InsetPanel
{
  /**
   * Constructor
   *
   * @param ttModel JPulseTreeTableModel
   */
  public GuiTreeTable(JPulseTreeTableModel ttModel)
  {
    // The model is taken ready-made, so resetModel is skipped and contentTreeTable stays null;
    // resetModel must not be called on an instance built this way, since it reads
    // contentTreeTable.
    this.ttModel = ttModel;

    init();
    resetView();
  }

  public GuiTreeTable(ContentTreeTable contentTreeTable, GuiContentView owner)
  {
    this.contentTreeTable = contentTreeTable;
    this.cvComponent = owner;
    // init must run first so top is already in the panel, and resetModel must come before
    // resetView because the view wraps whatever ttModel holds.
    init();

    resetModel();
    resetView();
  }

  protected void init()
  {
    this.setLayout(new BorderLayout(0,0));
    this.setBackground(SystemColor.white);
    top.setBackground(SystemColor.white);
    // top is the only child of this panel; resetView clears and refills top rather than the panel
    // itself.
    this.add(top,BorderLayout.CENTER);
  }

  public void resetModel()
  {
    ttModel = createTreeTableModel();
  }

  public void resetView()
  {
    // Clearing first lets resetView run again, for example after resetModel, without stacking a
    // second table and button row.
    top.removeAll();

    JPulseTreeTable treeTable = new JPulseTreeTable(ttModel);

    JScrollPane ttScroll = new JScrollPane(treeTable);
    ttScroll.getViewport().setBackground(SystemColor.white);
    top.add(ttScroll,java.awt.BorderLayout.CENTER);

    BlueButtonPanel buttonPanel = new com.renvolin.admin.swing.BlueButtonPanel(23);
    // Buttons are centered with 13-pixel horizontal gaps and no vertical gap.
    buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.CENTER,13,0));

    // The buttons appear in this order: plus, minus, then the red, yellow and green state images.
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

    BluePanel topPanel = new com.renvolin.admin.swing.BluePanel(26);
    topPanel.setLayout(new FlowLayout(FlowLayout.CENTER,0,0));
    topPanel.add(buttonPanel);
    top.add(topPanel,BorderLayout.NORTH);
  }

  public JPulseTreeTableModel createTreeTableModel()
  {
    List colInfo = contentTreeTable.getDataColumnMetadata();
    // rowData is indexed by row during the tree build; each entry is the list of cell data for one
    // table row.
    rowData = contentTreeTable.getColumns();

    // Column 0 is the tree column, so labels and widths get one extra slot and data column col
    // lands at col+1, while colDefs has no tree slot and is indexed by data column directly. With
    // three data columns, labels and widths have length 4 and colDefs length 3.
    colLabels = new String[colInfo.size()+1];
    colLabels[0] = "Tree";
    
    colWidths = new int[colInfo.size()+1];

    colDefs = new ContentTreeTableColumnMetadata[colInfo.size()];

    for(int col=0; colInfo!=null && col<colInfo.size(); col++)
    {
      ContentTreeTableColumnMetadata colMetadata = (ContentTreeTableColumnMetadata)colInfo.get(col);
      String colWidthStr = colMetadata.getWidth();

      colWidths[col+1] = 0;
      // A missing width becomes 0; a width string that is not a decimal integer makes parseInt
      // throw NumberFormatException.
      if(colWidthStr != null)
        colWidths[col+1] = Integer.parseInt(colWidthStr);

      colLabels[col+1] = colMetadata.getLabel();
      colDefs[col] = colMetadata;
    }

    // colTypes is one slot longer than colLabels: with three data columns it has five entries, all
    // ProcessData except entry 0.
    colTypes = new Class[colLabels.length+1];

    for(int i=0;i<colTypes.length;i++)
    {
      // The class is looked up once and cached in a static field shared by all instances.
      colTypes[i] = processDataClass == null ? (processDataClass = loadClass("com.renvolin.admin.model.ProcessData")): processDataClass;
    }

    // Entry 0 is overwritten with the tree model type, marking the first column as the tree
    // column.
    colTypes[0] = treeTableModelClass == null ? (treeTableModelClass = loadClass("com.renvolin.admin.treetable.TreeTableModel")): treeTableModelClass;

    // now build the TreeNode tree from the NavTree for the tree column
    NavTree navTree = contentTreeTable.getNavTree();

    // The root passed to the model is the node of the last top-level NavTree entry, as returned by
    // createTreeFromNavTree.
    TreeTableNode root = createTreeFromNavTree(navTree);

    return new JPulseTreeTableModel(root, colLabels, colTypes);
  }

  TreeTableNode createTreeFromNavTree(NavTree navTree)
  {
    // Reset so each build starts at row 0; the same counter is advanced by
    // processNavTreeControlNode.
    rowIndex = -1;

    TreeTableNode ttRoot = null;

    List parents = navTree.getChildren();
    for(int i=0;parents!=null && i<parents.size();i++)
    {
      NavTreeNode navTreeRoot = (NavTreeNode)navTree.getChildren().get(i);

      TreeNodeData rootNodeData = new TreeNodeData(navTreeRoot.getNodeID(),
                                                   navTreeRoot.getDisplayName(),
                                                   navTreeRoot.getTooltipText(),
                                                   "",
                                                   navTreeRoot.getContentView(),
                                                   navTreeRoot.getTabbedContentView(),
                                                   navTreeRoot.getPlugin(),
                                                   navTreeRoot.getIcon(),
                                                   navTreeRoot.getQueryContext(),
                                                   navTreeRoot.getEntityContext(),
                                                   navTreeRoot.getUrlExternal(),
                                                   navTreeRoot.getUrlInternal(),
                                                   navTreeRoot.hasChildren(),
                                                   navTreeRoot.isMustHaveChildren(),
                                                   navTreeRoot.isExpanded(),
                                                   navTreeRoot.isSortChildren(),
                                                   navTreeRoot.getOperationList());

      // top level nodes are always marked as having children
      rootNodeData.setHasChildren(true);

      // Each top-level node takes the row right after the previous node's row, so it and its
      // descendants continue through rowData in depth-first order.
      rowIndex++;
      Vector rowCells = new Vector();

      rowCells.add(rootNodeData);

      // Trace: NavTree children A (with children A1, A2) and B take rows 0, 1, 2 and 3 in that
      // order; rowData needs at least as many rows as nodes, or get throws
      // IndexOutOfBoundsException.
      List aRowData = (List)rowData.get(rowIndex);

      // Cell col is paired with colDefs[col], so a row with more cells than data columns throws
      // ArrayIndexOutOfBoundsException.
      for(int col=0;col<aRowData.size();col++)
      {
        TreeTableGraphicCellData aColData = (TreeTableGraphicCellData)aRowData.get(col);

        ContentTreeTableColumnMetadata colDef = colDefs[col];

        ProcessData cellData = createCellData(aColData,colDef);
        rowCells.add(cellData);
      }

      TreeTableRowData aRow = new TreeTableRowData(rowCells);

      // create the root node
      ttRoot = new TreeTableNode(aRow);

      // Descendants take the rows that follow before the next top-level node advances rowIndex
      // again.
      processNavTreeControlNode(navTreeRoot.getChildren(),ttRoot);
    }

    // ttRoot is replaced on each pass, so the result is the node of the last top-level entry, or
    // null when the NavTree has no children.
    return ttRoot;
  }

  void processNavTreeControlNode(List children,TreeTableNode parentTreeNode)
  {
    // A null child list ends the recursion for this branch.
    if(children != null)
    {
      Iterator iter = children.iterator();
      while(iter.hasNext())
      {
        NavTreeNode navTreeNode = (NavTreeNode)iter.next();

        TreeNodeData nodeData = new TreeNodeData(navTreeNode.getNodeID(),
                                                 navTreeNode.getDisplayName(),
                                                 navTreeNode.getTooltipText(),
                                                 "",
                                                 navTreeNode.getContentView(),
                                                 navTreeNode.getTabbedContentView(),
                                                 navTreeNode.getPlugin(),
                                                 navTreeNode.getIcon(),
                                                 navTreeNode.getQueryContext(),
                                                 navTreeNode.getEntityContext(),
                                                 navTreeNode.getUrlExternal(),
                                                 navTreeNode.getUrlInternal(),
                                                 navTreeNode.hasChildren(),
                                                 navTreeNode.isMustHaveChildren(),
                                                 navTreeNode.isExpanded(),
                                                 navTreeNode.isSortChildren(),
                                                 navTreeNode.getOperationList());

        // Preorder: this node takes the next row, then its children recursively take the rows
        // after it, before its next sibling.
        rowIndex++;
        Vector rowCells = new Vector();

        rowCells.add(nodeData);

        List aRowData = (List)rowData.get(rowIndex);

        for(int col=0;col<aRowData.size();col++)
        {
          TreeTableGraphicCellData aColData = (TreeTableGraphicCellData)aRowData.get(col);

          ContentTreeTableColumnMetadata colDef = colDefs[col];

          ProcessData cellData = createCellData(aColData,colDef);
          rowCells.add(cellData);
        }

        TreeTableRowData aRow = new TreeTableRowData(rowCells);

        TreeTableNode childTreeNode = new TreeTableNode(aRow);

        parentTreeNode.add(childTreeNode);

        // Recursing after add attaches the subtree under the node just created.
        processNavTreeControlNode(navTreeNode.getChildren(),childTreeNode);
      }
    }
  }

  ProcessData createCellData(TreeTableGraphicCellData aColData,
                             ContentTreeTableColumnMetadata colDef)
  {
    // The column definition supplies the label and type of each graphic element; the cell data
    // supplies the status and values.
    ContentTreeTableColumnCellMetadata cellInfo = colDef.getColumnCellMetadata();

    List cellMetaElms = cellInfo.getGraphicCellMetadata();

    int cellState = aColData.getStatus();

    ProcessData aCellData = new ProcessData(cellState);
    List cellDataElms = aColData.getValues();

    // Values and element metadata are paired by index, so the metadata list must be at least as
    // long as the value list, and each value must be a String.
    for(int elm=0;elm<cellDataElms.size();elm++)
    {
      String anElmValue = (String)cellDataElms.get(elm);
      ContentTreeTableGraphicCellMetadata cellElmInfo =
          (ContentTreeTableGraphicCellMetadata)cellMetaElms.get(elm);

      CellElementData cellElm = new CellElementData(cellElmInfo.getLabel(),cellElmInfo.getType(),anElmValue);
      aCellData.addCellElement(cellElm);
      // The title is the column cell label, set again for each element; a cell with no values
      // never gets a title set here.
      aCellData.setTitle(cellInfo.getLabel());
    }

    return aCellData;
  }
  
  protected GuiContentView cvComponent;
  protected ContentTreeTable contentTreeTable;
  protected JPulseTreeTableModel ttModel;
  protected JPanel top = new JPanel(new BorderLayout(0,0));

  protected String[] colLabels;
  protected int[] colWidths;
  protected Class[] colTypes;

  protected ContentTreeTableColumnMetadata[] colDefs;
  protected List rowData;

  /**
   * Cursor into rowData during a tree build; -1 means no row has been taken yet.
   */
  private int rowIndex = -1;

  // loads a class by name, turning a missing class into a NoClassDefFoundError
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch(ClassNotFoundException e)
    {
      // initCause keeps the ClassNotFoundException as the cause; the cast is needed because
      // initCause returns Throwable.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

  /**
   * Lazily filled caches for loadClass results, shared across all instances.
   */
  static Class processDataClass;
  static Class treeTableModelClass;
}
