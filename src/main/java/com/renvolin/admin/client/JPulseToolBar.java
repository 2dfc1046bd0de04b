/*
 * Builds a horizontal tool bar of back, forward, refresh and drag buttons for a window view,
 * showing each button only when the window's view definitions hold no ToolBarDef or that
 * definition lists the button's name. Clicks do nothing until a Trackable is set. Back and forward
 * then move the trackable's ViewTracker to its previous or next entry, restoring tree selection,
 * rebuilding content views and restoring flow graph expansion, selection and scroll position, with
 * view-change tracking switched off meanwhile. Refresh asks every GuiContentView in the tool bar's
 * window to refresh. Class objects used for component searches are loaded by name once and cached
 * in static fields.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ToolBarDef;
import com.renvolin.admin.ToolBarMenuItemDef;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.customview.GuiCustomTreeView;
import com.renvolin.admin.customview.WindowViewDragLabel;
import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.BluePanel;
import com.renvolin.admin.swing.JPulseImageButton;
import com.activetree.common.swing.AtImageCellWidget;
import com.activetree.graphic.gui.model.AtChartObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * This is used for the standard usage components and behaviors
 * that are common throughout the application.
 *
 * This class is for reusability reasons and for providing a
 * common behaviour.
 *
 */
public class JPulseToolBar extends JToolBar implements ActionListener
{
  /**
   * Menu names compared, ignoring case, with ToolBarMenuItemDef names in canAdd to decide which
   * buttons are shown.
   */
  public static final String BACK = "back";
  public static final String FORWARD = "forward";
  public static final String REFRESH = "refresh";
  public static final String DRAG_AND_DROP = "dragAndDrop";

  /**
   * Tooltip texts are looked up from the message resource once, when the class loads.
   */
  private static final String GO_BACK = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.JPulseToolBar.GoBack" );
  private static final String GO_FORWARD = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.JPulseToolBar.GoForward" );
  private static final String REFRESH_VIEW = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.JPulseToolBar.RefreshView" );
  private static final String DRAG_WINDOW = ResourceManager.MESSAGE_RESOURCE.getText( "CODE.JPulseToolBar.DragWindow" );

  /**
   * Target of navigation; while null, actionPerformed returns at once and every button click is
   * ignored.
   */
  private Trackable trackable;
  private JPulseImageButton back;
  private JPulseImageButton forward;
  private JPulseImageButton refresh;
  private JPulseImageButton dndButton;

  /**
   * View pane definitions of the window; only the first ToolBarDef found in this list controls
   * which buttons appear.
   */
  private List viewDefs;
  /**
   * Passed with the trackable's window to GuiUtil.getTimeContext when content views are rebuilt.
   */
  private Component owner;

  /**
   * Creates a new tool bar given the window view content
   * @param wvp
   */
  public JPulseToolBar( WindowViewProvider wvp )
  {
    super( JToolBar.HORIZONTAL );
    WindowViewPane viewPane = wvp.getWindowViewPane();

    owner = wvp.getOwner();

    List defs = viewPane.getViewPanes();
    this.viewDefs = defs;

    this.back = new JPulseImageButton( ImageList.IMAGE_LIST.BACK );
    this.forward = new JPulseImageButton( ImageList.IMAGE_LIST.FORWARD );
    this.refresh = new JPulseImageButton( ImageList.IMAGE_LIST.REFRESH_BIG);
    // The drag button is a WindowViewDragLabel bound to the same provider, held in a
    // JPulseImageButton field so init can style it like the others.
    this.dndButton = new WindowViewDragLabel( wvp, ImageList.IMAGE_LIST.SVG_HAND );

    // Must run after all four buttons exist, since init configures each of them.
    init();
  }

  /**
   * Inits the tool bar contents.
   */
  private void init(){
    // GridBagLayout replaces the tool bar's own layout so the single button panel added at the end
    // can fill the whole bar.
    super.setLayout( new GridBagLayout() );
    super.setBorder( BorderFactory.createEtchedBorder() );

    super.setRollover( true );
    super.setBorderPainted( true );
    super.setFloatable( false );
    super.setBackground( UiConstants.BLUE_BACKGROUND );

    // Buttons go into this panel, left-aligned with 5 pixel gaps, rather than directly into the
    // tool bar.
    InsetPanel top = new BluePanel( 30 );
    top.setLayout( new FlowLayout( FlowLayout.LEADING, 5, 0) );
    top.setInsets( new Insets( 0,0,0,0 ) );

    this.back.setBackgroundImage( BluePanel.DEFAULT_BACKGROUND_ICON );
    this.back.setMaximumSize(new Dimension(28, 28));
    this.back.setFocusEnabled( true );
    this.back.setRequestFocusEnabled( true );
    this.back.setBackground( SystemColor.control );
    this.back.setFocusable( true );
    this.back.setToolTipText( GO_BACK );
    this.back.addActionListener(this);

    // Each button is styled and given a listener even when it is not shown.
    if( canAdd( BACK ) ){
      top.add( this.back );
    }

    this.forward.setBackgroundImage( BluePanel.DEFAULT_BACKGROUND_ICON );
    this.forward.setMaximumSize(new Dimension(28, 28));
    this.forward.setFocusEnabled( true );
    this.forward.setRequestFocusEnabled( true );
    this.forward.setBackground( SystemColor.control );
    this.forward.setFocusable( true );
    this.forward.setToolTipText( GO_FORWARD );
    this.forward.addActionListener(this);

    if( canAdd( FORWARD ) ){
      top.add( this.forward );
    }

    // The separator is added to the tool bar itself, and only when both back and forward are
    // shown.
    if( canAdd( BACK ) && canAdd( FORWARD ) ){
      super.addSeparator();
    }

    this.refresh.setBackgroundImage( BluePanel.DEFAULT_BACKGROUND_ICON );
    this.refresh.setMaximumSize(new Dimension(28, 28));
    this.refresh.setFocusEnabled( true );
    this.refresh.setRequestFocusEnabled( true );
    this.refresh.setBackground( SystemColor.control );
    this.refresh.setFocusable( true );
    this.refresh.setToolTipText( REFRESH_VIEW );
    this.refresh.addActionListener(this);

    if( canAdd( REFRESH ) ){
      top.add( this.refresh );
    }

    this.dndButton.setBackgroundImage( BluePanel.DEFAULT_BACKGROUND_ICON );
    this.dndButton.setMaximumSize(new Dimension(28, 28));
    this.dndButton.setFocusEnabled( true );
    this.dndButton.setRequestFocusEnabled( true );
    this.dndButton.setBackground( SystemColor.control );
    this.dndButton.setFocusable( true );
    this.dndButton.setToolTipText( DRAG_WINDOW );
    // The drag button also reports clicks here, but actionPerformed has no branch for it, so such
    // a click only runs the shared timeout, edit-check and busy steps.
    this.dndButton.addActionListener(this);

    if( canAdd( DRAG_AND_DROP ) ){
      top.add( this.dndButton );
    }

    // Weights of 1.0 and BOTH fill let the panel take all space in cell 0,0, anchored top-left.
    add( top, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                new Insets(0,0,0,0), 0, 0) );
  }

  /**
   * Returns true if no tool bar is defined or the defined tool bar has the given menu.
   */
  public boolean canAdd( String menuName ){
    // With no ToolBarDef every button is shown; with a ToolBarDef listing only "back" and
    // "refresh", back and refresh appear, forward and drag are hidden and no separator is added.
    if( !isToolBarDefined() ){
      return true;
    }

    return hasToolBarMenu( menuName );
  }


  /**
   * True when the list holds at least one ToolBarDef; a null or empty list gives false.
   */
  public boolean isToolBarDefined(){
    ToolBarDef tb = null;

    for( int i = 0; this.viewDefs != null && i < this.viewDefs.size(); i++ )
    {
      Object o = this.viewDefs.get( i );
      if( o instanceof ToolBarDef )
      {
        tb = (ToolBarDef) o;
        break;
      }
    }

    if( tb == null )
    {
      return false;
    }

    return true;
  }

  /**
   * Looks only at the first ToolBarDef; each menu entry must be a ToolBarMenuItemDef or the cast
   * fails; entries with null names are skipped, and "Back" matches BACK since case is ignored.
   */
  protected boolean hasToolBarMenu( String menuName ){
    ToolBarDef tb = null;

    for( int i = 0; this.viewDefs != null && i < this.viewDefs.size(); i++ )
    {
      Object o = this.viewDefs.get( i );
      if( o instanceof ToolBarDef )
      {
        tb = (ToolBarDef) o;
        break;
      }
    }

    if( tb == null )
    {
      return false;
    }

    tb.getName();

    List toolBarItems = tb.getMenus();

    for( int i = 0; toolBarItems != null && i < toolBarItems.size(); i++ )
    {
      ToolBarMenuItemDef anItem = (ToolBarMenuItemDef) toolBarItems.get( i );
      String name = anItem.getName();
      anItem.getLabel();

      if( name != null && name.equalsIgnoreCase( menuName ) )
      {
        return true;
      }
    }

    return false;
  }

  public void setTrackable( Trackable trackable )
  {
    this.trackable = trackable;
  }

  public Trackable getTrackable()
  {
    return this.trackable;
  }

  public AtImageCellWidget getBackButton()
  {
    return this.back;
  }

  public AtImageCellWidget getForwardButton()
  {
    return this.forward;
  }

  /**
   * Handles back, forward and refresh clicks; all work happens between setting and clearing the
   * busy flag.
   */
  public void actionPerformed( ActionEvent evt )
  {
    if( this.trackable == null ){
      return;
    }

    // User activity is reported to the session timeout manager before the edit check, so even a
    // refused click counts as activity.
    SessionTimeoutManager.getInstance().userActionPerformed();

    Window window = GuiUtil.getWindowForComponent( this );
    // If GuiUtil.canChangeSelection refuses for this window, the method returns before the busy
    // flag or tracking state is touched.
    boolean canChangeDueToEdit = GuiUtil.canChangeSelection( window );
    if( !canChangeDueToEdit )
    {
      return;
    }

    ReferenceHolder.getInstance().setBusy( this, true );

    // Tracking is off so the views rebuilt during navigation are not recorded as new back and
    // forward entries; it is switched on again once the action ends.
    BackForwardTracker.getInstance().setTrackViewChange( false );

    if( evt.getSource() == this.back ){
      goBack();
    }else if( evt.getSource() == this.forward ){
      goForward();
    }else if( evt.getSource() == this.refresh ){
      doRefresh();
    }

    BackForwardTracker.getInstance().setTrackViewChange( true );

    ReferenceHolder.getInstance().setBusy( this, false );
  }

  /**
   * The current view's state is saved into the tracking objects first, so returning later with
   * forward finds it up to date; this runs even when there is no previous entry.
   */
  protected void goBack(){
    if( this.trackable instanceof Component ){
      GraphViewStateTracker.getInstance().setState( (Component)this.trackable );
      // store any state info for the cell tabs and tree
      BackForwardTracker.getInstance().updateTrackableState( (Component)this.trackable );
    }

    // The ViewTracker acts as one history entry linked to its previous and next entries.
    ViewTracker currViewTracker = this.trackable.getViewTracker();
    ViewTracker previous = currViewTracker.getPrevious();

    if( previous == null ){
      return;
    }

    Object[] viewDefs = previous.getViewDefs();

    // Tree selection is restored before the content views are rebuilt, and for a custom tree view
    // may itself show content.
    regainPreferencesForTreeSelection( previous.getSelectedTreeData() );

    reloadContentViews( viewDefs );

    // Must follow reloadContentViews, since it searches the window for the GuiContentView
    // components that call creates.
    regainPreferencesForFlowGraphViews( viewDefs );

    // store the previous view tracker into the current trackable view
    this.trackable.setViewTracker( previous );
    // Called after the tracker switch so the controls are updated against the new history
    // position.
    this.trackable.enableDisableControls();
  }

  /**
   * Mirrors goBack but moves to the next entry of the history.
   */
  protected void goForward(){
    if( this.trackable instanceof Component ){
      GraphViewStateTracker.getInstance().setState( (Component)this.trackable );
      // store any state info for the cell tabs and tree
      BackForwardTracker.getInstance().updateTrackableState( (Component)this.trackable );
    }

    ViewTracker currViewTracker = this.trackable.getViewTracker();
    ViewTracker next = currViewTracker.getNext();

    if( next == null ){
      return;
    }

    Object[] viewDefs = next.getViewDefs();

    regainPreferencesForTreeSelection( next.getSelectedTreeData() );

    reloadContentViews( viewDefs );

    regainPreferencesForFlowGraphViews( viewDefs );

    // store the next view tracker into the current trackable view
    this.trackable.setViewTracker( next );
    this.trackable.enableDisableControls();
  }

  /**
   * Regains the selection for tree expansion.
   * @param selectedTreeData
   */
  protected void regainPreferencesForTreeSelection( TreeViewData selectedTreeData ){
    // No saved tree data means nothing to restore.
    if( selectedTreeData == null ){
      return;
    }

    Container parent = this.trackable.getWindowView();

    Vector dragables = new Vector();
    Vector dropables = new Vector();

    // Gathers GuiTreeView and GuiCustomTreeView components from the trackable's window; each
    // ternary loads the Class on first use and then reuses the cached one.
    GuiUtil.findAllComponents( parent, ( guiTreeViewClass == null ?
                                        guiTreeViewClass = loadClass( "com.renvolin.admin.client.GuiTreeView" ) :
                                        guiTreeViewClass ), dragables );

    GuiUtil.findAllComponents( parent, ( guiCustomTreeViewClass == null ?
                                        guiCustomTreeViewClass = loadClass( "com.renvolin.admin.customview.GuiCustomTreeView" ) :
                                        guiCustomTreeViewClass ), dropables );

    // Every entry is later cast to GuiTreeView, so both searches must yield only GuiTreeView
    // instances.
    Vector allTrees = new Vector( dragables );
    allTrees.addAll( dropables );

    TreeViewData treeViewData = selectedTreeData;

    String treeNameToFind = treeViewData.treeName;
    TreePath[] selPath = treeViewData.selectedPath;
    int[] selRows = treeViewData.selRows;
    GuiTreeView selGuiTreeView = treeViewData.getSelectedGuiTreeView();

    // Brings to front the tab holding the tree view that was selected, when it sits inside a
    // GeneralTabbedPane.
    if( selGuiTreeView != null ){
      JTabbedPane tabPane = (JTabbedPane)GuiUtil.getParentForComponent( selGuiTreeView, ( generalTabbedPaneClass == null ?
                                                                          generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) :
                                                                          generalTabbedPaneClass ) );
      if( tabPane != null ){
        tabPane.setSelectedComponent( selGuiTreeView );
      }
    }

    for( int i = 0; allTrees != null && i < allTrees.size(); i++ ){
      GuiTreeView guiTreeView = (GuiTreeView)allTrees.get( i );
      String aTreeName = guiTreeView.getTree().getName();

      // A tree matches when its JTree name equals the saved tree name; only the first match is
      // restored because of the break below.
      if( aTreeName != null && treeNameToFind != null && selPath != null && aTreeName.equals( treeNameToFind ) ){
          JTree tree = guiTreeView.getTree();
          tree.getSelectionModel().setSelectionPaths( selPath );

          TreePath visPath = null;

          if( selPath != null && selPath.length > 0 ){
            // The last saved path is the one scrolled into view.
            visPath = selPath[selPath.length -1];

            TreeNode selNode = (TreeNode) selPath[selPath.length -1].getLastPathComponent();

            if( selNode != null ){
              // A path built from the node alone is passed to makeVisible, not the full saved
              // path.
              TreePath nodePath = new TreePath( selNode );

              tree.makeVisible( nodePath );

              // A custom tree view shows the node's content only when saved rows exist; any other
              // tree view just receives focus.
              if( guiTreeView instanceof GuiCustomTreeView ){
                // allow the showing of the content for the custom tree view
                if( selRows != null && selRows.length > 0 ){
                  GuiCustomTreeView customTreeView = (GuiCustomTreeView) guiTreeView;
                  customTreeView.showContent( (UiTreeNode) selNode, tree );
                }
              }else{
                GuiUtil.changeTreeFocus( tree );
              }
            }

            tree.scrollPathToVisible( visPath );
          }

          tree.revalidate();
          tree.repaint();

        break;
      }
    }
  }

  /**
   * Reloads the content views but don't log this process to the back and forward
   * tracking process.
   * @param viewDefs
   */
  protected void reloadContentViews( Object[] viewDefs ){
    // The trackable's window view must be a Window; it owns the rebuilt views and supplies their
    // time context.
    Window viewOwner = (Window) trackable.getWindowView();

    for( int i = 0; viewDefs != null && i < viewDefs.length; i++ ){
      if( viewDefs[i] instanceof ContentViewData ){
        ContentViewData contentViewData = (ContentViewData) viewDefs[i];

        // reload the current time context for the window
        TimeContext currTimeContext = GuiUtil.getTimeContext( viewOwner, owner);

        // The time context is set on both the data and its view context so the rebuilt view uses
        // the window's current time, not the one stored with the history entry.
        contentViewData.setTimeContext( currTimeContext );
        contentViewData.getViewContext().setTimeContext( currTimeContext );
        GuiUtil.debugTimeContext( contentViewData.getContentViewName(), currTimeContext );

        // Plain views are wrapped in a white scroll pane; tabbed views get a GuiTabbedContentView
        // instead.
        if( !contentViewData.isTabbedView() ){
          GuiContentView contentViewComp = new GuiContentView( contentViewData, viewOwner );

          JScrollPane contentScroller = new JScrollPane( contentViewComp );
          GuiUtil.addMouseWheelListener( contentScroller, 25 );
          contentViewComp.setViewScroller( contentScroller );
          contentScroller.setBackground( SystemColor.white );
          contentScroller.getViewport().getView().setBackground( SystemColor.white );

          GuiLayoutPane.showComponent( contentScroller,
                                       GuiUtil.getTargetViewName( contentViewComp.getContentView() ),
                                       viewOwner, false, false );
        }else{
          GuiTabbedContentView tabbedContentView = new GuiTabbedContentView( contentViewData, viewOwner );
          // The name joins the current time in milliseconds with the view name, e.g. 5000 and
          // "Summary" give "5000Summary".
          tabbedContentView.setName( "" + ( new Date() ).getTime() + contentViewData.getContentViewName() );

          GuiLayoutPane.showComponent( tabbedContentView,
                                       GuiUtil.getTargetViewName( tabbedContentView.getTabbedContentView() ),
                                       viewOwner, false, false );

          // Tab selection is restored only after the tabbed view has been shown.
          tabbedContentView.regainTabSelectionPreferences( contentViewData.lastSelectedTabName );
        }
      }
    }
  }

  private static Class generalTabbedPaneClass;
  

  /**
   * Regains the preferences for the flow graph views.
   * This includes the nodes expanded, nodes selected, and scrolled
   * rectangle view area.
   * @param viewDefs
   */
  protected void regainPreferencesForFlowGraphViews( Object[] viewDefs ){
    // Collects every GuiContentView in the window; views without a provider or flow graphs are
    // skipped below.
    Vector flowGraphCvs = new Vector();

    Container parent = this.trackable.getWindowView();

    GuiUtil.findAllComponents( parent, ( guiContentViewClass == null ?
                                        guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" ) :
                                        guiContentViewClass ), flowGraphCvs );


    // Each saved flow view is compared with every flow graph of every content view, and every
    // graph whose name matches is restored, not only the first.
    for( int idx = 0; viewDefs != null && idx < viewDefs.length; idx++ ){
      if( viewDefs[idx] instanceof FlowViewData ){
        FlowViewData flowViewData = (FlowViewData) viewDefs[idx];

        String flowViewToFind = flowViewData.flowViewName;
        AtChartObject[] lastSelectedObjects = flowViewData.selectedObjects;
        GraphNodeViewObject[] lastExpandedNodes = flowViewData.expandedNodes;
        Rectangle lastVisRect = flowViewData.viewRect;

        for( int i = 0; i < flowGraphCvs.size(); i++ ){
          GuiContentView aCv = (GuiContentView) flowGraphCvs.get( i );

          Hashtable currFlowGraphComps = ( aCv.getContentViewProvider() != null ? aCv.getContentViewProvider().getFlowGraphs() : null);
          Iterator currFlowGraphIter = null;

          if( currFlowGraphComps != null ){
            currFlowGraphIter = currFlowGraphComps.keySet().iterator();
          }

          while( currFlowGraphIter !=  null && currFlowGraphIter.hasNext() ){
                String currFlowGraphCellName = (String)currFlowGraphIter.next();
                FlowGraphView currFlowGraphComp = (FlowGraphView)currFlowGraphComps.get( currFlowGraphCellName );

                if( currFlowGraphComp == null ){
                  continue;
                }
                // A graph without its own name is matched by its key in the provider's table.
                String flowGraphName = currFlowGraphComp.getName();

                if( flowGraphName == null ){
                  flowGraphName = currFlowGraphCellName;
                }

                if( flowGraphName != null
                    && flowViewToFind != null
                    && flowGraphName.equals( flowViewToFind ) ){

                  // Clearing the current selection first leaves only the saved objects selected
                  // after findAndSelect.
                  AtChartObject[] currSelectedObjs = currFlowGraphComp.getChart().getSelectedObjects();

                  // unselect all the selected objects
                  for( int x = 0; currSelectedObjs != null && x < currSelectedObjs.length; x++ ){
                    currFlowGraphComp.getChart().setObjectSelected( currSelectedObjs[x], false );
                  }

                  // now the objects are free for expansion and selection
                  currFlowGraphComp.findAndExpand( lastExpandedNodes );

                  if( lastSelectedObjects != null ){
                    for( int x = 0; x < lastSelectedObjects.length; x++ ){
                      GraphNodeViewObject aNode = (GraphNodeViewObject)lastSelectedObjects[x];
                      aNode.getNodeData();
                    }
                  }

                  currFlowGraphComp.findAndSelect( lastSelectedObjects );

                  // now scroll the viewport to the saved rectangle view
                  if( lastVisRect != null ){
                    // Only the saved rectangle's x and y are used, as the new viewport position.
                    Point viewPosition = new Point( lastVisRect.x, lastVisRect.y );
                    // Uses the JScrollPane that GuiUtil.findComponent returns for the graph; if
                    // none is found the position is left unchanged.
                    JScrollPane flowGraphScroller = (JScrollPane)GuiUtil.findComponent( currFlowGraphComp, ( jScrollPaneClass == null ?
                                                                                        jScrollPaneClass = loadClass( "javax.swing.JScrollPane" ) :
                                                                                        jScrollPaneClass ) );

                    if( flowGraphScroller != null ){
                      flowGraphScroller.getViewport().setViewPosition( viewPosition );
                    }
                  }
                }
              }
        }
      }
    }
  }

  /**
   * Classes for component searches, each loaded on first use and then kept for all instances.
   */
  private static Class guiTreeViewClass;
  private static Class guiCustomTreeViewClass;
  private static Class guiContentViewClass;
  private static Class jScrollPaneClass;

  /**
   * Refreshes all the content views in the window of this tool bar.
   */
  protected void doRefresh(){
    // Searches this tool bar's own window, not the trackable's window view.
    Window windowForComp = GuiUtil.getWindowForComponent( this );

    Vector allCvs = new Vector();

    GuiUtil.findAllComponents( windowForComp, ( guiContentViewClass == null ?
                                        guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" ) :
                                        guiContentViewClass ), allCvs );

    for( int i = 0; i < allCvs.size(); i++ ){
      GuiContentView aCvComponent = (GuiContentView) allCvs.get( i );
      aCvComponent.refreshContentView();
    }
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError carrying it as cause, so
   * the lazy loading ternaries need no try block.
   */
  static Class loadClass( String className ){
    try{
      return Class.forName( className );
    }catch( ClassNotFoundException e ){
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
    }
  }
}
