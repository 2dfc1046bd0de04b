/*
 * Turns mouse clicks on a graph component into selection changes, context popup menus and
 * operations triggered by a click. mouseClicked stores the selection held before the click and the
 * objects under the click point in fields, then dispatches by button. The left-button path handles
 * expansion icons, applies selection and runs operations labelled "$SingleClick" or "$DoubleClick"
 * according to the click count; the right-button path runs the left path and then builds a popup
 * of the hit object's labelled operations. Operations come from the node or edge data behind the
 * clicked view object, or from contentFlowGraph when nothing was hit, so contentFlowGraph must be
 * set before an empty-spot click reaches those paths. Each operation gets a cloned ViewContext
 * whose time context is set from cvComponent and whose query context may be rebuilt from the
 * operation's parameters.
 */
package com.renvolin.admin.graph.view;

import com.renvolin.admin.client.GraphViewStateTracker;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.SessionTimeoutManager;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 *  This class listens to the interested AtJGraph events and
 *  will carry out the necessary Operation based on the event.
 *
 */
public class GraphSelectionHandler
extends java.awt.event.MouseAdapter
implements java.io.Serializable
{
  /**
   * @serial
   */
  protected com.activetree.graphic.gui.AtJGraph smartJGraph;
  /**
   * @serial
   */
  protected com.renvolin.admin.client.GuiContentView cvComponent;
  /**
   * @serial
   */
  protected com.renvolin.admin.ContentFlowGraph contentFlowGraph;
  /**
   * @serial
   */
  protected boolean cellSelection = false;

  /**
   * Selection the graph held before the current click, captured in mouseClicked before any handler
   * changes it; mode 2 uses it to unselect the earlier selection, and the first empty-spot click
   * unselects it.
   */
  protected com.activetree.graphic.gui.model.AtChartObject[] lastSelectedObjects;
  /**
   * Objects under the click point, after any zoom translation; null or empty means an empty spot,
   * which sends selection, popup and click handling to the graph-level operations instead of an
   * object's.
   */
  protected com.activetree.graphic.gui.model.AtChartObject[] currentSelectedObjects;

  /**
   * The click as received, before zoom translation; used only to place the popup at the pointer.
   */
  protected java.awt.event.MouseEvent orgEvent;

  /**
   *  Constructor.
   */
  public GraphSelectionHandler( com.activetree.graphic.gui.AtJGraph treeChart )
  {
    // Only the graph is set here; cvComponent and contentFlowGraph stay null until their setters
    // are called.
    smartJGraph = treeChart;
  }

  /**
   * Changing this flag alters how the next empty-spot click is gated in
   * handleLeftMouseButtonRelease.
   */
  public void setCellSelection( boolean select )
  {
    cellSelection = select;
  }

  public boolean isCellSelection()
  {
    return( cellSelection );
  }
  /**
   *  @override
   */
  public void mouseClicked( java.awt.event.MouseEvent e )
  {
    // Each click counts as user activity for the session timeout and shows a busy status and wait
    // cursor, both reversed at the end of this method.
    SessionTimeoutManager.getInstance().userActionPerformed();
    com.renvolin.admin.client.StatusReporter.getInstance().reportStatus( 1,
                                                                       new Boolean( true ),
                                                                       smartJGraph );
    smartJGraph.setCursor( com.renvolin.admin.client.ReferenceHolder.WAIT_CURSOR );

    // Stored before e may be replaced by the translated event below.
    orgEvent = e;

    java.awt.Component source = e.getComponent();

    // Events from a JPulseJGraph are converted by ZoomTranslator before hit-testing, so
    // findObjectsAt and every handler below receive the translated point.
    if( source instanceof com.renvolin.admin.graph.view.JPulseJGraph )
    {
      e = ZoomTranslator.getTranslatedMouseEvent( e );
    }

    // Both arrays must be captured before the handlers run, because the handlers change the
    // graph's selection.
    lastSelectedObjects  = smartJGraph.getSelectedObjects();
    currentSelectedObjects = smartJGraph.findObjectsAt( e.getPoint() );

    GraphViewStateTracker.getInstance().setState( smartJGraph );

    int mouseButton = e.getButton();

    if( mouseButton == java.awt.event.MouseEvent.BUTTON1 )
    {
      handleLeftMouseButtonRelease( e );
    }
    else if( mouseButton == java.awt.event.MouseEvent.BUTTON2 )
    {
      handleMiddleMouseButtonRelease( e );
    }
    else if( mouseButton == java.awt.event.MouseEvent.BUTTON3 )
    {
      // A right click first runs the whole left-button logic, so the object under the pointer is
      // selected and its "$SingleClick" operations run before its popup is built.
      handleLeftMouseButtonRelease( e );
      handleRightMouseButtonRelease( e );
    }

    // Repaint once, after all selection changes of this click.
    smartJGraph.repaint();

    // The enclosing GuiContentView and FlowGraphView are found among the graph's parents; the
    // Class objects used for the lookup are loaded on first use and cached in static fields.
    GuiContentView parentCv = ( com.renvolin.admin.client.GuiContentView )
      com.renvolin.admin.client.GuiUtil.getParentForComponent( smartJGraph, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")));

    FlowGraphView selectable = ( com.renvolin.admin.graph.view.FlowGraphView )
      com.renvolin.admin.client.GuiUtil.getParentForComponent( smartJGraph, flowGraphViewClass != null ? flowGraphViewClass : (flowGraphViewClass = loadClass("com.renvolin.admin.graph.view.FlowGraphView")));

    if( parentCv != null )
    {
      // selectable may be null when the graph has no enclosing FlowGraphView.
      parentCv.setLastSelectable( selectable );
    }

    // The same lookup runs again so the view is told about the change only after selection and
    // operations have finished.
    FlowGraphView view = ( com.renvolin.admin.graph.view.FlowGraphView )
      com.renvolin.admin.client.GuiUtil.getParentForComponent( smartJGraph, flowGraphViewClass != null ? flowGraphViewClass : (flowGraphViewClass = loadClass("com.renvolin.admin.graph.view.FlowGraphView")));

    if( view != null )
    {
      view.selectionChanged();
    }

    com.renvolin.admin.client.StatusReporter.getInstance().reportStatus( 1,
                                                                       new Boolean( false ),
                                                                       smartJGraph );
    smartJGraph.setCursor( com.renvolin.admin.client.ReferenceHolder.DEFAULT_CURSOR );
  }

  //
  // for expandable node, check to see if the expansion icon has been clicked
  //
  protected boolean isClickedOnExpansionIcon(    com.activetree.graphic.gui.model.AtExpandableNodeObject aNode,
                                                 java.awt.event.MouseEvent                               evt )
  {
    // Checks the node's own tree sign first, then each child's subtree depth-first, and returns
    // true at the first hit. Example: root R with children A and B, click on B's sign: R misses, A
    // and its descendants miss, B hits, so true. A node whose getChilds returns null ends its
    // branch.
    com.activetree.graphic.gui.model.AtExpandableNodeObject expNode = aNode;
    java.awt.Point point = evt.getPoint();

    boolean clickedOnTreeSign = expNode.isClickedOnTreeSign( point );

    if( clickedOnTreeSign )
    {
      return( true );
    }

    com.activetree.graphic.gui.model.AtExpandableNodeObject[] childs = expNode.getChilds();
    for( int childIdx=0; (childs!=null) && (childIdx<childs.length); childIdx++ )
    {
      boolean clickedOnExpIcon = isClickedOnExpansionIcon( childs[childIdx], evt );
      if( clickedOnExpIcon )
      {
        return( true );
      }
    }

    return( false );
  }
  //
  // called when left mouse button released
  //
  protected void handleLeftMouseButtonRelease( java.awt.event.MouseEvent evt )
  {
    //
    // check if tree expansion happened
    //
    com.activetree.graphic.gui.model.AtChartObject[] rootNodes = smartJGraph.getChartModel().toNodes();
    // A hit on any expandable root or its descendants returns before selection, so an expand or
    // collapse click neither changes selection nor cellSelection nor runs click operations.
    for( int i=0; (rootNodes!=null) && (i<rootNodes.length); i++ )
    {
      com.activetree.graphic.gui.model.AtChartObject chartObject = rootNodes[i];
      if( chartObject instanceof com.activetree.graphic.gui.model.AtExpandableNodeObject )
      {
        com.activetree.graphic.gui.model.AtExpandableNodeObject aExpNode = (com.activetree.graphic.gui.model.AtExpandableNodeObject)rootNodes[i];
        boolean clickedOnExpansionIcon = isClickedOnExpansionIcon( aExpNode, evt  );
        if( clickedOnExpansionIcon )
        {
          return; // no object selected when tree expands
        }
      }
    }


    // Only modes 1 and 2 change selection here; any other mode skips straight to the click
    // operations at the end.
    com.activetree.graphic.gui.selection.AtChartSelectionModel selectionModel = smartJGraph.getSelectionModel();
    int selectionMode = selectionModel.getSelectionMode();

    // An empty spot toggles cellSelection. The first empty click after an object click clears the
    // old selection and goes on to run the graph-level click operations. A further single empty
    // click while cellSelection is still true returns here, so those operations do not run again
    // until an object has been clicked; the second click of a double click goes on to them.
    if( (currentSelectedObjects == null) || (currentSelectedObjects.length == 0) )
    {
      //
      //  We're selecting on a cell
      //
      if( cellSelection == false ) {

      smartJGraph.setObjectsSelected( lastSelectedObjects, false );
      cellSelection = true;
    } else if( evt.getClickCount() < 2 ) {
      return;
    }

    }
    else {
      // Hitting an object resets the flag, so the next empty-spot click clears the selection
      // again.
      cellSelection = false;
    }

    if( selectionMode == 1 )
    {
      // selectSingle selects only when the hit object has a click operation, and only then is the
      // rest of the earlier selection unselected; clicking an object without one leaves the
      // selection unchanged.
      com.activetree.graphic.gui.model.AtChartObject[] lastSelObjs = smartJGraph.getSelectedObjects();

      boolean selected = selectSingle( evt );
      if( selected )
      {
        unselectLastSelection( evt, lastSelObjs );
      }
    }
    else if( selectionMode == 2 )
    {
      boolean ctrlDown = evt.isControlDown();
      if( ctrlDown )
      {
        // With Ctrl, each object under the point is toggled through selectFlowObject, so objects
        // without click operations are not toggled and the rest of the selection is kept.
        for( int i=0; (currentSelectedObjects!=null) && (i<currentSelectedObjects.length); i++ )
        {
          if( currentSelectedObjects[i] != null )
          {
            boolean selected = currentSelectedObjects[i].isSelected();
            if( selected )
            {
              selectFlowObject( currentSelectedObjects[i], false );
            }
            else
            {
              selectFlowObject( currentSelectedObjects[i], true );
            }
          }
        }
      }
      else
      {
        // Without Ctrl this matches mode 1, except that the unselected set is lastSelectedObjects
        // captured in mouseClicked.
        boolean selected = selectSingle( evt );
        if( selected )
        {
          unselectLastSelection( evt, lastSelectedObjects );
        }
      }
    }

    // Runs for every mode, and also for an empty-spot click that passed the cellSelection gate
    // above.
    handleClickOperation( evt );
  }
  public com.activetree.graphic.gui.model.AtChartObject getNewlySelectedObject( java.awt.event.MouseEvent evt )
  {
    // Hit-tests the event's own point, so the caller must pass the translated event, as
    // handleLeftMouseButtonRelease does; returns the first object found or null.
    com.activetree.graphic.gui.model.AtChartObject[] selectedObjects = smartJGraph.findObjectsAt( evt.getPoint() );
    com.activetree.graphic.gui.model.AtChartObject selectedObject = null;
    if( (selectedObjects!=null) && (selectedObjects.length>0) )
    {
      selectedObject = selectedObjects[0];
    }
    return( selectedObject );
  }
  public void unselectLastSelection( java.awt.event.MouseEvent evt, com.activetree.graphic.gui.model.AtChartObject[] lastSelObjs )
  {
    // Unselects the given selection except the object now under the click, compared by identity.
    // Example: earlier selection {A, B}, click on B: A is unselected and B stays selected. If
    // every entry is the clicked object, nothing is changed.
    if( (lastSelObjs == null) || (lastSelObjs.length==0) )
    {
      return;
    }

    com.activetree.graphic.gui.model.AtChartObject newlySelectedObj = getNewlySelectedObject( evt );

    java.util.ArrayList objs = new java.util.ArrayList();
    for( int i=0; (lastSelObjs!=null) && (i<lastSelObjs.length); i++ )
    {
      if( lastSelObjs[i] != newlySelectedObj )
      {
        objs.add( lastSelObjs[i] );
      }
    }

    com.activetree.graphic.gui.model.AtChartObject[] filteredSelObjs = null;
    // A typed array is built only when something remains, since setObjectsSelected takes an array.
    if( objs.size() > 0 )
    {
      filteredSelObjs = new com.activetree.graphic.gui.model.AtChartObject[objs.size()];
      for( int i=0; i<objs.size(); i++ )
      {
        filteredSelObjs[i] = (com.activetree.graphic.gui.model.AtChartObject)objs.get(i);
      }
    }

    if( filteredSelObjs != null )
    {
      smartJGraph.setObjectsSelected( filteredSelObjs, false );
    }
  }
  //
  // called when middle mouse button released
  //
  protected void handleMiddleMouseButtonRelease( java.awt.event.MouseEvent e )
  {
  }

  //
  // called when right mouse button released
  //
  protected void handleRightMouseButtonRelease( java.awt.event.MouseEvent e )
  {
    // Only the first object under the click is used for the popup; the others are ignored.
    com.activetree.graphic.gui.model.AtChartObject[] selectedObjects = currentSelectedObjects;
    com.activetree.graphic.gui.model.AtChartObject selectedObject = null;
    if( (selectedObjects!=null) && (selectedObjects.length>0) )
    {
      selectedObject = selectedObjects[0];
    }

    // Items supplied by the enclosing FlowGraphView, or null when there is none.
    JMenuItem[] selfMenus = createSelfMenuItems();

    java.util.List opList = null;
    com.renvolin.admin.ViewContext viewCtx = null;
    Object data = null;
    if( (selectedObject != null) && (selectedObjects.length>0) )
    {
      com.renvolin.admin.graph.data.GraphNodeData nodeData = null;
      if( selectedObject instanceof com.renvolin.admin.graph.view.GraphNodeViewObject )
      {
        com.renvolin.admin.graph.view.GraphNodeViewObject aNode = (com.renvolin.admin.graph.view.GraphNodeViewObject)selectedObject;
        nodeData = (com.renvolin.admin.graph.data.GraphNodeData)aNode.getNodeData();
      }
      else if( selectedObject instanceof com.renvolin.admin.graph.view.PageFlowNodeViewObject )
      {
        com.renvolin.admin.graph.view.PageFlowNodeViewObject pageFlowObject =
                                              (com.renvolin.admin.graph.view.PageFlowNodeViewObject)selectedObject;

        nodeData = (com.renvolin.admin.graph.data.GraphNodeData)pageFlowObject.getNodeData();
      }

      if( nodeData != null )
      {
        opList = nodeData.getOperationList();
        viewCtx = nodeData.getViewContext();
        data = nodeData;
      }

      // Edge data is looked up after node data, so when found its operations, context and data
      // replace those of a node.
      com.renvolin.admin.graph.data.GraphEdgeData edgeData = null;
      if( selectedObject instanceof com.renvolin.admin.graph.view.GraphLinkViewObject )
      {
        com.renvolin.admin.graph.view.GraphLinkViewObject edgeView = (com.renvolin.admin.graph.view.GraphLinkViewObject)selectedObject;
        edgeData = edgeView.getLinkData();

      }

      if( edgeData != null )
      {
        opList = edgeData.getOperationList();
        viewCtx = edgeData.getViewContext();
        data = edgeData;
      }

    }
    else
    {
      // On an empty spot data stays null, which below sends the popup to
      // GuiUtil.createOperationPopup with the graph-level operations.
      opList = contentFlowGraph.getOperationList();
      viewCtx = contentFlowGraph.getViewContext();
    }

    if( opList == null )
    {
      com.renvolin.admin.client.GuiDebug.debug( "No operation list found for object ["+selectedObject+"]" );
    }
    JPopupMenu popup = new JPopupMenu();

    // The content view's items and the view's own items come first; operation items are added
    // after them.
    com.renvolin.admin.client.GuiUtil.populateContentViewMenuPopup( popup, selfMenus, cvComponent );

    com.renvolin.admin.ViewContext newViewCtx = null;
    if( viewCtx != null )
    {
      // A clone receives the time context, so the context held by the data object or the graph is
      // not modified here.
      newViewCtx = (com.renvolin.admin.ViewContext)viewCtx.clone();
    }
    if( newViewCtx != null )
    {
      newViewCtx.setTimeContext( com.renvolin.admin.client.GuiUtil.getTimeContext( cvComponent,
                                                                                 ((cvComponent!=null) ? cvComponent.getOwner() : null) ) );
    }


    if( opList != null )
    {
      // A separator is added only when earlier items exist, so a popup of operations alone does
      // not start with one.
      if( (popup.getSubElements()!=null) && (popup.getSubElements().length>0) )
      {
        popup.addSeparator();
      }

      // With node or edge data the local createOperationPopup is used, which builds each item's
      // context from the operation's parameters and that data.
      if( data == null )
      {
        com.renvolin.admin.client.GuiUtil.createOperationPopup( popup,
                                                              opList,
                                                              contentFlowGraph,
                                                              newViewCtx,
                                                              cvComponent );
      }
      else
      {
        createOperationPopup( popup,
                              opList,
                              contentFlowGraph,
                              newViewCtx,
                              cvComponent,
                              data );
      }
    }

    // The popup is shown only when some item was added; an object with no operations and no view
    // items gets no popup.
    if( (popup.getSubElements()!=null) && (popup.getSubElements().length>0) )
    {
      //
      // orgEvent keeps the original, untranslated coordinates of the click,
      // so it is preferred for placing the popup.
      //
      if( orgEvent != null )
      {
        popup.show( orgEvent.getComponent(), orgEvent.getX(), orgEvent.getY() );  
      }
      else
      {
        popup.show( e.getComponent(), e.getX(), e.getY() );  
      }

    }

  }

  private void createOperationPopup( JPopupMenu popup,
                                     java.util.List opList,
                                     Object      managedObject,
                                     com.renvolin.admin.ViewContext viewContext,
                                     java.awt.Component        owner,
                                     Object data )
  {
    // One item per operation in list order; operations with no label and the click markers
    // "$DoubleClick" and "$SingleClick" are skipped, since clicks run those.
    for( int i=0; (opList!=null) && (i<opList.size()); i++ )
    {
      com.renvolin.admin.Operation operation = (com.renvolin.admin.Operation)opList.get(i);
      String opLabel = operation.getLabel();

      //
      // unlabelled and click operations are not offered in the popup
      //
      if( (opLabel == null) ||
          (opLabel.equals("$DoubleClick")) || (opLabel.equals("$SingleClick")) )
      {
        continue;
      }

      // Each item gets its own context from processViewContext, so parameters of one operation
      // cannot leak into another's context; a null viewContext gives the item a null context.
      com.renvolin.admin.ViewContext newViewCtx = (viewContext != null) ? processViewContext( operation, data, viewContext ) : null;
      javax.swing.JMenuItem menuItem = new javax.swing.JMenuItem(
          new com.renvolin.admin.client.OperationAction( operation,
                                                       managedObject,
                                                       com.renvolin.admin.client.GuiUtil.getTimeContext( owner, null ),
                                                       newViewCtx,
                                                       owner ) );
      popup.add( menuItem );
    }
  }

  private com.renvolin.admin.ViewContext processViewContext( com.renvolin.admin.Operation operation, Object objData, com.renvolin.admin.ViewContext viewContext )
  {
    // Always works on a clone with the time context set. Missing parameters or an unknown
    // ContextType leave the query context unchanged. Example for "NodeCallerContext" with
    // CallerContextKeys "a,b", query context {a=1} and caller context {a=9, b=2, c=3}: a keeps 1,
    // b is copied, c is not listed, giving {a=1, b=2}. "ViewContext" replaces the whole query
    // context with the caller context.
    com.renvolin.admin.ViewContext newViewCtx = (com.renvolin.admin.ViewContext)viewContext.clone();
    newViewCtx.setTimeContext( com.renvolin.admin.client.GuiUtil.getTimeContext( cvComponent,
                                                                               ((cvComponent!=null) ? cvComponent.getOwner() : null) ) );

    java.util.Map parameters = operation.getParameters();
    if( parameters != null )
    {
      String contextType = (String)parameters.get( "ContextType" );

      if( "NodeCallerContext".equals( contextType ) )
      {
        // find out the caller context keys
        String keyString = (String)parameters.get( "CallerContextKeys" );
        if( keyString != null )
        {
          java.util.List keys = com.renvolin.util.Util.stringToList( keyString, "," );
          // merge the query context of the current view context object
          // with the caller context data
          java.util.Map queryContext = new java.util.HashMap( newViewCtx.getQueryContext() );
          // get the caller context of the current object
          java.util.Map callerContext = null;
          if( objData instanceof com.renvolin.admin.graph.data.GraphNodeData )
          {
            callerContext = ((com.renvolin.admin.graph.data.GraphNodeData)objData).getCallerContext();
          }
          else if( objData instanceof com.renvolin.admin.graph.data.GraphEdgeData )
          {
          }
          // now put the keys and values of the caller context into the query context
          // of newViewCtx object
          java.util.Iterator iter = keys.iterator();
          while( iter.hasNext() )
          {
            String key = (String)iter.next();
            // if the key already exists in the current query context,
            // skip this step
            if( (!queryContext.containsKey( key ))
                && (callerContext != null)
                && (callerContext.containsKey( key )) )
            {
              queryContext.put( key, callerContext.get( key ) );
            }
          }
          // set the built query context back into the newViewCtx object
          newViewCtx.setQueryContext( queryContext );
        }
      }
      else if( "ViewContext".equals( contextType ) )
      {
        java.util.Map callerContext = null;
        if( objData instanceof com.renvolin.admin.graph.data.GraphNodeData )
        {
          // For edge data callerContext stays null, and null is then set as the query context.
          callerContext = ((com.renvolin.admin.graph.data.GraphNodeData)objData).getCallerContext();
        }
        else if( objData instanceof com.renvolin.admin.graph.data.GraphEdgeData )
        {
        }

        newViewCtx.setQueryContext( callerContext );
      }
    }
    return( newViewCtx );
  }
  public boolean selectSingle( java.awt.event.MouseEvent evt )
  {
    com.activetree.graphic.gui.model.AtChartObject selectedObject = null;
    // Only the first object hit in mouseClicked is considered; returns false when nothing was hit
    // or when that object has no click operation.
    if( (currentSelectedObjects!=null) && (currentSelectedObjects.length>0) )
    {
      selectedObject = currentSelectedObjects[0];

      return( selectFlowObject( selectedObject, true ) );
    }

    return( false );
  }
  public boolean selectSingle( com.activetree.graphic.gui.model.AtChartObject chartObject )
  {
    // Overload for a known object; null returns false without touching the graph.
    if( chartObject == null )
    {
      return( false );
    }
    return( selectFlowObject( chartObject, true ) );
  }
  public static final boolean selectFlowObject( com.activetree.graphic.gui.model.AtChartObject flowObject,
                                                boolean select )
  {
    java.util.List opList = null;
    // The operation list is read from the data behind the four view types handled here; any other
    // object has no list and is never selected.
    if( flowObject instanceof com.renvolin.admin.graph.view.GraphNodeViewObject )
    {
      com.renvolin.admin.graph.view.GraphNodeViewObject expNode = (com.renvolin.admin.graph.view.GraphNodeViewObject)flowObject;
      com.renvolin.admin.graph.data.GraphNodeData nodeData = (com.renvolin.admin.graph.data.GraphNodeData)expNode.getNodeData();
      if( nodeData != null )
      {
        opList = nodeData.getOperationList();
      }
    }
    else if( flowObject instanceof com.renvolin.admin.graph.view.GraphLinkViewObject )
    {
      com.renvolin.admin.graph.view.GraphLinkViewObject aLink = (com.renvolin.admin.graph.view.GraphLinkViewObject)flowObject;
      com.renvolin.admin.graph.data.GraphEdgeData linkData = aLink.getLinkData();
      if( linkData != null )
      {
        opList = linkData.getOperationList();
      }
    }
    else if( flowObject instanceof com.renvolin.admin.graph.view.GraphPolylinkViewObject )
    {
      com.renvolin.admin.graph.view.GraphPolylinkViewObject aLink = (com.renvolin.admin.graph.view.GraphPolylinkViewObject)flowObject;
      com.renvolin.admin.graph.data.GraphEdgeData linkData = aLink.getLinkData();
      if( linkData != null )
      {
        opList = linkData.getOperationList();
      }
    }
    else if( flowObject instanceof com.renvolin.admin.graph.view.PageFlowNodeViewObject )
    {
      com.renvolin.admin.graph.view.PageFlowNodeViewObject viewObj = (com.renvolin.admin.graph.view.PageFlowNodeViewObject)flowObject;
      com.renvolin.admin.graph.data.GraphNodeData nodeData = (com.renvolin.admin.graph.data.GraphNodeData)viewObj.getNodeData();
      if( nodeData != null )
      {
        opList = nodeData.getOperationList();
      }
    }

    if( opList == null )
    {
      com.renvolin.admin.client.GuiDebug.debug( "Clciked item: ["+flowObject+"] has NO Operation List..." );
    }

    // The object is selected or unselected only if its list holds a "$SingleClick" or
    // "$DoubleClick" operation, stopping at the first. Example: labels [Open, $DoubleClick] set
    // the selection and return true; [Open] returns false and leaves the selection unchanged.
    for( int opIdx = 0; (opList!=null) && (opIdx<opList.size()); opIdx++ )
    {
      com.renvolin.admin.Operation op = (com.renvolin.admin.Operation)opList.get( opIdx );
      String opLabel = op.getLabel();
      if( (opLabel != null) && (opLabel.equals("$SingleClick")) )
      {
        flowObject.setSelected( select );
        return( true );
      }
      else if( (opLabel != null) && (opLabel.equals("$DoubleClick")) )
      {
        flowObject.setSelected( select );
        return( true );
      }
    }

    return( false );
  }
  protected void handleClickOperation( java.awt.event.MouseEvent e )
  {
    // A double click arrives as two events, the first with count 1 and the second with count 2, so
    // performSelection runs both the single- and double-click operations for it.
    int clickCount = e.getClickCount();

    com.activetree.graphic.gui.model.AtChartObject[] clickedObjs = currentSelectedObjects;

    performSelection( clickedObjs, clickCount );
  }
  public void doSelection( com.activetree.graphic.gui.model.AtChartObject nodeViewObject )
  {
    if( nodeViewObject == null )
    {
      return;
    }

    com.activetree.graphic.gui.model.AtChartObject[] chartObject = new com.activetree.graphic.gui.model.AtChartObject[] { nodeViewObject };
    // performSelection acts only on objects already marked selected, so an unselected object
    // passed here runs no operations but is still scrolled to.
    performSelection( chartObject, 1 );

    java.awt.Rectangle nodeBounds = nodeViewObject.getBounds();
    if( nodeBounds != null )
    {
      // scroll so that the newly selected node is at the top-left of the view
      javax.swing.JScrollPane chartScroll = ( javax.swing.JScrollPane ) com.renvolin.admin.client.GuiUtil.getParentForComponent( smartJGraph, scrollPaneClass != null ? scrollPaneClass : (scrollPaneClass = loadClass("javax.swing.JScrollPane")));
      if( chartScroll != null )
      {
        int viewPosX = nodeBounds.x;
        int viewPosY = nodeBounds.y;
        // The viewport origin moves to the node's top-left corner; a node with bounds at (340,
        // 120) becomes the view's corner.
        chartScroll.getViewport().setViewPosition( new java.awt.Point( viewPosX, viewPosY ) );
      }
    }
  }
  private void performSelection( com.activetree.graphic.gui.model.AtChartObject[] clickedObjs, int clickCount )
  {
    // Each hit object that is selected has its operations matched against the click count: count 1
    // runs "$SingleClick", count 2 or more runs "$DoubleClick".
    if( (clickedObjs!=null) && (clickedObjs.length>0) )
    {
      for( int i=0; (clickedObjs!=null) && (i<clickedObjs.length); i++ )
      {
        java.util.List opList = null;
        Object data = null;
        if( (clickedObjs[i] == null) || ((clickedObjs[i] != null) && (clickedObjs[i].isSelected())) )
        {
          if( clickedObjs[i] instanceof com.renvolin.admin.graph.view.GraphNodeViewObject )
          {
            com.renvolin.admin.graph.data.GraphNodeData nodeData = (com.renvolin.admin.graph.data.GraphNodeData)((com.renvolin.admin.graph.view.GraphNodeViewObject)clickedObjs[i]).getNodeData();
            opList = nodeData.getOperationList();
            data = nodeData;
          }
          else if( clickedObjs[i] instanceof com.activetree.graphic.gui.model.AtLinkObject )
          {
            if( clickedObjs[i] instanceof com.renvolin.admin.graph.view.GraphLinkViewObject )
            {
              com.renvolin.admin.graph.view.GraphLinkViewObject aLink = (com.renvolin.admin.graph.view.GraphLinkViewObject)clickedObjs[i];
              com.renvolin.admin.graph.data.GraphEdgeData linkData = aLink.getLinkData();
              if( linkData != null )
              {
                opList = linkData.getOperationList();
              }

              data = linkData;
            }
            else if( clickedObjs[i] instanceof com.renvolin.admin.graph.view.GraphPolylinkViewObject )
            {
              com.renvolin.admin.graph.view.GraphPolylinkViewObject aLink = (com.renvolin.admin.graph.view.GraphPolylinkViewObject)clickedObjs[i];
              com.renvolin.admin.graph.data.GraphEdgeData linkData = aLink.getLinkData();
              if( linkData != null )
              {
                opList = linkData.getOperationList();
              }

              data = linkData;
            }
          }
          else if( clickedObjs[i] instanceof com.renvolin.admin.graph.view.PageFlowNodeViewObject )
          {
            com.renvolin.admin.graph.view.PageFlowNodeViewObject viewObj = (com.renvolin.admin.graph.view.PageFlowNodeViewObject)clickedObjs[i];
            com.renvolin.admin.graph.data.GraphNodeData nodeData = (com.renvolin.admin.graph.data.GraphNodeData)viewObj.getNodeData();
            if( nodeData != null )
            {
              opList = nodeData.getOperationList();
            }

            data = nodeData;
          }

          // An object without an operation list ends the whole method, so objects after it in the
          // array are not processed.
          if( opList == null )
          {
            return;
          }

          for( int opIdx = 0; (opList!=null) && (opIdx<opList.size()); opIdx++ )
          {
            com.renvolin.admin.Operation op = (com.renvolin.admin.Operation)opList.get( opIdx );

            String opLabel = op.getLabel();
            if( (opLabel != null) && (opLabel.equals("$DoubleClick")) && (clickCount >= 2) )
            {
              processClickOperation( op, data );
            }
            else if( (opLabel != null) && (opLabel.equals("$SingleClick")) && (clickCount < 2) )
            {
              processClickOperation( op, data );
            }
          }
        }
      }
    }
    else
    {
      // Empty spot: graph-level operations run with a clone of the graph's view context passed as
      // data, which sends processClickOperation down its ViewContext branch.
      java.util.List opList = contentFlowGraph.getOperationList();
      if( opList == null )
      {
        return;
      }

      com.renvolin.admin.ViewContext cellViewContext = contentFlowGraph.getViewContext();
      if( cellViewContext == null )
      {
        return;
      }

      if( cellViewContext != null )
      {
        cellViewContext = (com.renvolin.admin.ViewContext)cellViewContext.clone();
      }

      for( int opIdx = 0; (opList!=null) && (opIdx<opList.size()); opIdx++ )
      {
        com.renvolin.admin.Operation op = (com.renvolin.admin.Operation)opList.get( opIdx );

        String opLabel = op.getLabel();
        if( (opLabel != null) && (opLabel.equals("$DoubleClick")) && (clickCount >= 2) )
        {
          processClickOperation( op, cellViewContext );
        }
        else if( (opLabel != null) && (opLabel.equals("$SingleClick")) && (clickCount < 2) )
        {
          processClickOperation( op, cellViewContext );
        }
      }
    }
  }
  
  public void setContentViewComponent( com.renvolin.admin.client.GuiContentView cvComponent )
  {
    this.cvComponent = cvComponent;
  }
  public com.renvolin.admin.client.GuiContentView getContentViewComponent()
  {
    return( cvComponent );
  }
  /** Set the ContentFlowGraph instance.*/
  public void setContentFlowGraph( com.renvolin.admin.ContentFlowGraph contentFlowGraph )
  {
    this.contentFlowGraph = contentFlowGraph;
  }
  /** Get the ContentFlowGraph instance.*/
  public com.renvolin.admin.ContentFlowGraph getContentFlowGraph()
  {
    return( contentFlowGraph );
  }
  private void processClickOperation( com.renvolin.admin.Operation operation, Object data )
  {
    // Node or edge data supply their own view context, which processViewContext rebuilds for the
    // operation before OperationAction runs the query with the graph as owner; without a view
    // context the operation is only logged and skipped.
    if( (data instanceof com.renvolin.admin.graph.data.GraphNodeData) || (data instanceof com.renvolin.admin.graph.data.GraphEdgeData) )
    {
      com.renvolin.admin.ViewContext viewCtx = null;
      if( data instanceof com.renvolin.admin.graph.data.GraphNodeData )
      {
        com.renvolin.admin.graph.data.GraphNodeData nodeData = (com.renvolin.admin.graph.data.GraphNodeData)data;
        viewCtx = nodeData.getViewContext();
      }
      else if( data instanceof com.renvolin.admin.graph.data.GraphEdgeData )
      {
        com.renvolin.admin.graph.data.GraphEdgeData edgeData = (com.renvolin.admin.graph.data.GraphEdgeData)data;
        viewCtx = edgeData.getViewContext();
      }

      if( viewCtx == null )
      {
        com.renvolin.admin.client.GuiDebug.debug( "No ViewContext for the object: ["+data+"]" );
        return;
      }

      com.renvolin.admin.ViewContext newViewCtx = processViewContext( operation, data, viewCtx );

      com.renvolin.admin.client.OperationAction opAction =
        new com.renvolin.admin.client.OperationAction( operation,     
                                                     data,          
                                                     com.renvolin.admin.client.GuiUtil.getTimeContext( cvComponent,
                                                                                                     ((cvComponent!=null) ? cvComponent.getOwner() : null) ),
                                                     newViewCtx,
                                                     smartJGraph );
      opAction.performViewQuery();

    }
    else if( data instanceof com.renvolin.admin.ViewContext )
    {
      // The context from performSelection is already a clone, so it is given the time context
      // directly and passed both as the data and as the context.
      com.renvolin.admin.ViewContext newViewCtx = (com.renvolin.admin.ViewContext)data;
      newViewCtx.setTimeContext( com.renvolin.admin.client.GuiUtil.getTimeContext( cvComponent,
                                                                                 ((cvComponent!=null) ? cvComponent.getOwner() : null) ) );

      com.renvolin.admin.client.OperationAction opAction =
        new com.renvolin.admin.client.OperationAction( operation,     
                                                     data,          
                                                     com.renvolin.admin.client.GuiUtil.getTimeContext( cvComponent,
                                                                                                     ((cvComponent!=null) ? cvComponent.getOwner() : null) ),
                                                     newViewCtx,
                                                     smartJGraph );

      opAction.performViewQuery();
    }
  }
  private JMenuItem[] createSelfMenuItems()
  {
    JMenuItem[] menus = null;
    // Returns null when the graph has no enclosing FlowGraphView.
    FlowGraphView view = ( com.renvolin.admin.graph.view.FlowGraphView )
      com.renvolin.admin.client.GuiUtil.getParentForComponent( smartJGraph, flowGraphViewClass != null ? flowGraphViewClass : (flowGraphViewClass = loadClass("com.renvolin.admin.graph.view.FlowGraphView")));

    if( view != null )
    {
      menus = view.createSelfMenuItems();
    }

    return( menus );
  }

  /**
   * Filled on first use by the lookups in this class and shared by all instances.
   */
  static Class guiContentViewClass;
  static Class flowGraphViewClass;
  static Class scrollPaneClass;

  static Class loadClass(String name) {
    try {
      // A ClassNotFoundException is rethrown as a NoClassDefFoundError carrying it as the cause.
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
    }
  }
}
