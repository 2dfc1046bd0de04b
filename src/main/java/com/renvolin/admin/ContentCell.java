/*
 * Holds one laid-out cell of a view: a label, span strings, size and grid numbers, and one or more
 * typed content elements, each in its own nullable field. The full constructor puts the given
 * element into the first field whose type it matches, and setters can fill more fields later.
 * getContentCellData and getViewType scan the fields in a fixed precedence and report the first
 * non-null one, either as the element itself or as one of the int codes declared at the top.
 * isDefaultSelectable builds on getContentCellData.
 */
package com.renvolin.admin;

import com.renvolin.admin.callgraph.ContentHierarchicalManagedEntityTransactionView;
import com.renvolin.admin.treetable.ContentExpandableTreeTable;

import java.io.Serializable;

public class ContentCell implements Serializable {

  
  
 /**
  * Codes returned by getViewType, one for each element field it tests; VIEW_UNKNOWN (-1) is
  * returned when none of those fields is set.
  */
 public static final  int TABLE_VIEW=1;
 public static final  int TREE_TABLE_VIEW=2;
 public static final  int GRAPH_TREE_TABLE_VIEW=3; 
 public static final  int CHART_VIEW=4; 
 public static final  int FORM_VIEW=5;
 public static final  int TEXT_VIEW = 6;
 public static final  int MAP_VIEW = 7; 
 public static final  int PORTAL_VIEW=8;
 public static final  int FLOW_GRAPH_VIEW=9;
 public static final  int COMPONENT_VIEW=10;
 public static final  int TREE_GRAPH_VIEW=11;
 public static final  int EXPANDABLE_TREE_TABLE_VIEW=12;
 public static final  int CELLS_VIEW=13;
 public static final  int SYMBOL_VIEW=14;
 public static final  int VIEW_EDITOR_VIEW=15;
 public static final  int TRANSACTION_VIEW=16;
 public static final  int TRANSACTION_TABLE = 17;
 public static final  int CUSTOM_LABEL_VIEW = 18;
 public static final  int CUSTOM_IMAGE_VIEW = 19;
 public static final  int MANAGED_ENTITY_TRANSACTION_VIEW = 20;
 public static final  int RANDOM_GRAPH_VIEW = 21;
 public static final  int VIEW_UNKNOWN=-1;
 
 
 
 
 
 
  /**
   * Text returned by getLabel and toString; set only by the full constructor or setLabel.
   */
  private String _label;

  /**
   * Element fields: the full constructor sets at most one of them and the setters below may set
   * more, so the two precedence scans decide which one counts.
   */
  private CellsView   cellsView;
  
  
  private ContentTable _contentTable;

  private ContentTreeTable _contentTreeTable;
  
  /**
   * The full constructor never sets this field; only setContentExpandableTreeTable fills it.
   */
  private ContentExpandableTreeTable _expandableTreeTableModel;
  
  private ContentGraphTreeTable _contentGraphTreeTable;
  
  private ContentPageableTable _contentPageableTable;

  private ContentFlowGraph  _contentFlowGraph;
  
  private ContentPortalView  _contentPortalView; 
  
  private ContentComponentView  _contentComponentView;
  
  private ContentTreeGraph  _contentTreeGraph;
  
  private ContentChart  _contentChart;
  
  private ContentText _contentText;
  
  private ContentForm  _contentForm ;
  
  private ContentMap  _contentMap ;
  
  private ContentViewEditor  _contentViewEditor ;
  
  private ContentSymbol _contentSymbol;
  
  private ContentTransactionTable transactionTable;
  
  private   ContentTransactionView transactionView;
  
  private   ContentHierarchicalManagedEntityTransactionView managedEntityTransactionView;
  
  private CustomLabel _customLabel;

  private CustomImage _customImage;
  
  private ContentRandomGraphView randomGraphView;
  
 
  
  /**
   * Returns the first non-null element in this fixed order, or null when the cell holds none. The
   * order differs from getViewType's: with both a transaction table and a chart set, this returns
   * the transaction table while getViewType reports CHART_VIEW, because the transaction table
   * comes third here but near the end there.
   */
  public ContentViewElement getContentCellData()
  {
	  ContentViewElement cellData =null;
	  if (this._contentTable != null)
		  cellData = this._contentTable ;
	  else if (this.randomGraphView != null)
		  cellData = this.randomGraphView ;
	  else   if (this.transactionTable != null)
		  cellData = this.transactionTable ;
	  else    if (this._contentTreeTable != null)
		  cellData = this._contentTreeTable ;
	  else  if (this._expandableTreeTableModel != null)
		  cellData = this._expandableTreeTableModel ;
	  else if (this._contentGraphTreeTable != null)
		  cellData =  this._contentGraphTreeTable ;
	  else if (this._contentPageableTable != null)
		  cellData = this._contentPageableTable ;
	  else if (this._contentFlowGraph != null)
		  cellData = this._contentFlowGraph  ;
	  else if (this._contentPortalView != null)
		  cellData =   this._contentPortalView;
	  else if (this._contentComponentView != null)
		  cellData =   this._contentComponentView;
	  else if (this._contentTreeGraph != null)
		  cellData =   this._contentTreeGraph;
	  else if (this._contentChart != null)
		  cellData = this._contentChart  ;
	  else if (this._contentText != null)
		  cellData = this._contentText ;
	  else if (this._contentForm != null)
		  cellData = this._contentForm ;
	  else if (this._contentMap != null)
		  cellData =  this._contentMap ;
	  else if (this._contentSymbol != null)
		  cellData =   this._contentSymbol;
	  else if (this._contentViewEditor != null)
		  cellData =  this._contentViewEditor ;
	  else if (this.cellsView != null)
		  cellData =  this.cellsView ;
	  else if (this.transactionView != null)
		  cellData =  this.transactionView ;
	  else if (this.managedEntityTransactionView != null)  
		  cellData =  this.managedEntityTransactionView; 
	  else if (this._customLabel != null)
		  cellData = this._customLabel ;
	  else if (this._customImage != null)
		  cellData = this._customImage ;
	  else
		  cellData = null;
      return cellData;
  }
  
  /**
   * True only when some element is held and that element reports a selected object; an empty cell
   * gives false rather than failing.
   */
  public boolean isDefaultSelectable()
  {
    ContentViewElement cellData = this.getContentCellData();
    if (cellData != null)
    	return cellData.getSelectedObject() != null;
      else
       return false;
  }
  
  /**
   * Leaves every element field null, so getViewType gives VIEW_UNKNOWN and getContentCellData
   * gives null; the spans keep their defaults of 2 columns and 1 row.
   */
  public ContentCell()
  {
 	
  }
    /**
     * Sets only the cellsView field; the label stays null, so toString returns null.
     */
    public ContentCell(CellsView  cellsView)
  {
  	this.cellsView = cellsView ;
    
  }
   
      


  /**
   * Spans are kept as strings and parsed on each getColSpan or getRowSpan call. These defaults
   * apply only to the two shorter constructors, because the full one overwrites both, and a null
   * or non-numeric value passed there makes the getter throw NumberFormatException.
   */
  private String  _colSpanString = "2" ;
  private String _rowSpanString  = "1";
  /**
   * Kept apart from _contentViewName and set only through setDisplayViewName.
   */
  private String displayViewName;
  private String _contentViewName;
  private int _index;
  private ViewContext _viewContext;

  /**
   * Only width and height have setters; the grid values stay as the full constructor gave them,
   * and are 0 otherwise.
   */
  private int _width;
  private int _height;
  private int _gridwidth;
  private int _gridheight;
  private int _gridx;
  private int _gridy;

  public ContentCell(String label,
		  ContentViewElement element,
      String colSpan,
      String rowSpan,
      String contentViewName,
      int index,
      int width,
      int height,
      int gridwidth,
      int gridheight,
      int gridx,
      int gridy,
      ViewContext viewContext)
  {
    this._label = label;
    this._colSpanString = colSpan;
    this._rowSpanString = rowSpan;
    this._contentViewName = contentViewName;
    this._index = index;
    this._width = width;
    this._height = height;
    this._gridwidth = gridwidth;
    this._gridheight = gridheight;
    this._gridx = gridx;
    this._gridy = gridy;
    this._viewContext = viewContext;

   // The first instanceof test that matches wins, so an element that is an instance of several
   // listed types is stored only in the earliest one; for example ContentPageableTable and
   // ContentTransactionTable are tested before ContentTable. A null element, or one matching no
   // listed type, leaves every element field null.
   if (element instanceof ContentTreeTable)
     this._contentTreeTable =   (ContentTreeTable)element;
     else if (element instanceof ContentRandomGraphView)
    	 this.randomGraphView =   (ContentRandomGraphView)element ;
    else if (element instanceof ContentGraphTreeTable)
      this._contentGraphTreeTable =   (ContentGraphTreeTable)element;
    else if (element instanceof ContentPageableTable)
      this._contentPageableTable =   (ContentPageableTable)element;
    else if (element instanceof  ContentTransactionTable)
      this.transactionTable =  ( ContentTransactionTable)element ;
    else if (element instanceof ContentTable)
      this._contentTable =   (ContentTable)element;
    else if (element instanceof ContentFlowGraph)
      this._contentFlowGraph =   (ContentFlowGraph)element;
    else if (element instanceof ContentPortalView)
      this._contentPortalView =   (ContentPortalView)element;
    else if (element instanceof ContentComponentView)
      this._contentComponentView=   (ContentComponentView)element;
    else if (element instanceof ContentTreeGraph)
    this._contentTreeGraph =   (ContentTreeGraph)element;  
    else if (element instanceof ContentChart)
      this._contentChart =   (ContentChart)element  ;
     else if (element instanceof ContentText)
       this._contentText =  ( ContentText)element ;
     else if (element instanceof ContentForm)
       this._contentForm =  ( ContentForm)element ;
     else if (element instanceof ContentMap)
       this._contentMap =  ( ContentMap)element ;
    else if (element instanceof ContentSymbol)
         this._contentSymbol =  ( ContentSymbol)element ;
     else if (element instanceof ContentViewEditor)
       this._contentViewEditor =  ( ContentViewEditor)element;
    else if (element instanceof CellsView)
      this.cellsView =  ( CellsView)element;   
    else if (element instanceof ContentTransactionView)
      this.transactionView =  ( ContentTransactionView)element;
    else if (element instanceof ContentHierarchicalManagedEntityTransactionView)  
      this.managedEntityTransactionView =  ( ContentHierarchicalManagedEntityTransactionView)element;     
    else if (element instanceof CustomLabel)
     this._customLabel =  ( CustomLabel)element;    
    else if (element instanceof CustomImage)
     this._customImage =  ( CustomImage)element;
    
  }
  
  /**
   * Maps the first non-null element field to its code, checking table, random graph, tree table,
   * expandable tree table and graph tree table, then chart, form, text and map, and so on down to
   * custom image. Adding a second element can leave the code unchanged: a map added to a cell
   * holding a chart still gives CHART_VIEW (4).
   */
  public int getViewType()
  {
	  int viewType;
	  if (this._contentTable != null)
		  viewType = TABLE_VIEW ;
	  else if (this.randomGraphView != null)
		  viewType = RANDOM_GRAPH_VIEW;
	  else 	 if (this._contentTreeTable != null)
		  viewType = TREE_TABLE_VIEW ;
	  else  if (this._expandableTreeTableModel != null) {
		  viewType = EXPANDABLE_TREE_TABLE_VIEW;
	  }
	  else if (this._contentGraphTreeTable != null) {
		  viewType = GRAPH_TREE_TABLE_VIEW;
	  }
	  else if (this._contentChart != null)
		  viewType = this.CHART_VIEW  ;
	  else if (this._contentForm != null)
		  viewType = this.FORM_VIEW ;
	  else if (this._contentText != null)
		  viewType = TEXT_VIEW ;
	  else if (this._contentMap != null) 
		  viewType = MAP_VIEW ;
	  else if (this._contentPortalView != null)
		  viewType = PORTAL_VIEW ;
	  else if (this._contentComponentView != null)
		  viewType = COMPONENT_VIEW ;  
	  else if (this._contentTreeGraph != null)
		  viewType = TREE_GRAPH_VIEW;
	  else if (this._contentFlowGraph != null) 
		  viewType = FLOW_GRAPH_VIEW ;
	  else if (this._contentSymbol != null)
		  viewType = SYMBOL_VIEW;
	  else if (this._contentViewEditor != null)
		  viewType = VIEW_EDITOR_VIEW;  
	  else if (this.cellsView != null)
		  viewType = CELLS_VIEW;
	  else  if (this.transactionView != null)
		  viewType = TRANSACTION_VIEW;
	  else  if (this.managedEntityTransactionView != null)
		  viewType = MANAGED_ENTITY_TRANSACTION_VIEW;  
	  else  if (this.transactionTable != null)
		  viewType = TRANSACTION_TABLE;
	  else  if (this._customLabel != null)
		  viewType = CUSTOM_LABEL_VIEW;
	  else  if (this._customImage != null)
		  viewType = CUSTOM_IMAGE_VIEW;
	  else
		  viewType = VIEW_UNKNOWN ;
    return viewType;
	  
  }
  
  
  public ContentMap getContentMap()
  {
      return this._contentMap;
  }

  /**
   * Clears no other element field, so the map shows in getViewType only if no field checked before
   * it is set.
   */
  public void  setContentMap(ContentMap  contentMap )
  {
    this._contentMap = contentMap;
  }
  public String getDisplayViewName()
  {
    return displayViewName;
  }
  public void  setDisplayViewName(String  displayViewName )
  {
     this.displayViewName  =displayViewName;
  }


  public String getLabel()
  {
    return this._label;
  }


  public void setLabel(String newLabel)
  {
    this._label = newLabel;
  }

 
  /**
   * Returns the label, which is null for cells built with the two shorter constructors.
   */
  public String toString()
  {
    return this.getLabel();
  }
   
  /**
   * Parses the stored string on every call, so "3" gives 3; a string with spaces or letters throws
   * NumberFormatException.
   */
  public int getColSpan()
   {
    return Integer.parseInt(this._colSpanString);
  }

  /**
   * Parsed the same way as getColSpan; the default "1" gives 1.
   */
  public int getRowSpan()
  {
    return Integer.parseInt(this._rowSpanString);
  }
  
  public ContentViewEditor  getViewEditor()
  {
    return this._contentViewEditor ;
  }

  public ContentTable getTable()
  {
    return this._contentTable;
  }

  public ContentRandomGraphView  getRandomGraphView()
  {
    return this.randomGraphView;
  }
  
  public void  setRandomGraphView( ContentRandomGraphView newData)
  {
  this.randomGraphView = newData;	
  }
  
  public ContentTransactionTable  getTransactionTable()
  {
    return this.transactionTable;
  }

  public void   setTransactionTable( ContentTransactionTable tt )
  {
    this.transactionTable = tt;
  }

  public ContentTransactionView  getTransactionView()
  {
    return this.transactionView;
  }

  /**
   * getContentCellData checks the transaction view ahead of the managed-entity view and the custom
   * label and image.
   */
  public void   setTransactiionView( ContentTransactionView tv )
  {
    this.transactionView = tv;
  }
  
  public void   setContentHierarchicalManagedEntityTransactionView( ContentHierarchicalManagedEntityTransactionView  view )
  {
    this.managedEntityTransactionView = view;
  }
 
  public  ContentHierarchicalManagedEntityTransactionView getContentHierarchicalManagedEntityTransactionView()
  {
    return this.managedEntityTransactionView;
  }
  
    
  public ContentTreeTable  getTreeTable()
  {
    return this._contentTreeTable;
  }

  /**
   * The only way the expandable tree table field is filled. getViewType reports
   * EXPANDABLE_TREE_TABLE_VIEW (12) for it unless a table, a random graph or a tree table is also
   * set.
   */
  public void  setContentExpandableTreeTable(  ContentExpandableTreeTable  ttDataModel)
  {
     this._expandableTreeTableModel = ttDataModel;
  }
  public ContentExpandableTreeTable getExpandableTreeTable()
  {
	  return this._expandableTreeTableModel;
  }
  
  public ContentGraphTreeTable getGraphTreeTable()
  {
    return this._contentGraphTreeTable;
  }

  public ContentPageableTable getPageableTable()
  {
    return this._contentPageableTable;
  }

  public ContentFlowGraph  getFlowGraph()
  {
    return this._contentFlowGraph;
  }

  public ContentPortalView getPortalView()
  {
    return this._contentPortalView;
  }

  public ContentComponentView  getComponentView()
  {
    return this._contentComponentView;
  }

  public  void setComponentView( ContentComponentView compview)
  {
    this._contentComponentView = compview;
  }

  public void setTreeGraphView(ContentTreeGraph treeGraphModel)
  {
    this._contentTreeGraph = treeGraphModel;
  }

  public   ContentTreeGraph getContentTreeGraph()
  {
    return this._contentTreeGraph;
  }

  public ContentChart getChart()
  {
    return this._contentChart;
  }
  
  public ContentText  getText()
  {
    return this._contentText ;
  }

  public  CustomLabel  getCustomLabel()
  {
    return this._customLabel;
  }

  public  CustomImage  getCustomImage()
  {
    return this._customImage;
  }

  public  CellsView getCellsView()
  {
     return this.cellsView;
  }

  /**
   * getViewType reports CELLS_VIEW only when none of the fields checked before it, from table
   * through view editor, is set.
   */
  public void  setCellsView(CellsView cellsView)
  {
  	this.cellsView = cellsView;
  }
  public  ContentForm getForm()
  {
      return this._contentForm;
  }

  public  ContentSymbol getSymbol()
  {
      return this._contentSymbol;
  }


  public String getContentViewName() {
    return this._contentViewName;
  }

  public int getIndex() {
    return this._index;
  }

  public ViewContext getViewContext() {
    return this._viewContext;
  }

  public int getWidth() {
    return this._width;
  }

  public void setWidth(int width) {
    this._width = width;
  }

  public int getHeight() {
    return this._height;
  }

  public void setHeight(int height) {
    this._height = height;
  }

  public int getGridwidth() {
    return this._gridwidth;
  }

  public int getGridheight() {
    return this._gridheight;
  }

  public int getGridx() {
    return this._gridx;
  }

  public int getGridy() {
    return this._gridy;
  }



}
