/*
 * Builds a Swing panel of nested tabbed panes from a tabbed content view fetched over HTTP, and
 * remembers which nested tab the user last selected so the choice survives a rebuild. refresh()
 * clears the panel, requests a TabbedContentView for the stored ContentViewData, and builds the
 * pane tree through populateView, populateViewFromViewData and populateContentView. It then
 * registers this panel as change listener and the popup listener on every GeneralTabbedPane it
 * finds. A selection is stored as tab titles joined with ":" from the innermost tab outward;
 * stateChanged records it and regainTabSelectionPreferences matches against it. A right-click
 * popup offers PDF export, which runs on a separate thread.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TabView;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.pdf.GuiContentViewMap;
import com.renvolin.admin.pdf.ReportProvider;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.GeneralTabbedPane;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.MenuElement;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Root panel for one tabbed content view; it is both the ChangeListener of every tabbed pane it
 * builds and the ActionListener of its own popup menu items.
 */
public class GuiTabbedContentView extends JPanel implements ActionListener, JPulsePopup, ChangeListener
                                                         , ContentViewDataInterface
{
  /**
   * Request data for the whole tabbed view; refresh() sends it to the server, and
   * populateContentView copies dependency graph query entries into its view context.
   */
  protected ContentViewData tabbedCvData;
  /**
   * Passed on to each GuiContentView and to server requests, and used as the window when this
   * panel has no window ancestor.
   */
  protected Component owner; 
  /**
   * False while the constructor's first refresh() runs; refresh() and
   * populateTabbedContentViewMetadata use it to tell the first build from a rebuild.
   */
  private boolean initDone = false;
  /**
   * Result of the last server request, or null when the request failed or no view name was set;
   * populateView shows a no-data label in that case.
   */
  protected TabbedContentView tabbedContentView;
  /**
   * Identifier of the last selected tab in the innermost-first "title:title:" form built by
   * createUniqueTabName.
   */
  protected String lastSelectedTabName;
  /**
   * True while regainTabSelectionPreferences selects tabs, so stateChanged does not overwrite
   * lastSelectedTabName with the intermediate selections.
   */
  protected boolean regainingPreferences=false;
  protected MouseListener popupListener = new PopupListener();
  /**
   * Localized text shown when no tabbed content view is available; it is resolved once, when the
   * class loads.
   */
  private static String NO_CONTENT_DATA = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiTabbedContentView.NoData");
  /**
   * Lists of Integer tab indexes rebuilt by getSelectedContentView; displayPathIndex is the parent
   * path followed by the child path, outermost pane first, and stays null until the first tab
   * change.
   */
  private ArrayList childSelectionPath, parentSelectionPath, displayPathIndex;
  protected JPopupMenu popup;
  
  /**
   * The first refresh() runs with initDone false, so it skips the time context update, the popup
   * listener and the preference restore, and instead records the initially displayed tab as the
   * selection.
   */
  public GuiTabbedContentView( ContentViewData tabbedCvData, Component owner ) {
    this.tabbedCvData = tabbedCvData;
    this.owner = owner;
    setLayout( new BorderLayout( 0, 0 ) );
    setBackground( SystemColor.white );
    refresh();
    // On the first build the popup listener is attached here, because refresh() only attaches it
    // once initDone is true.
    setMouseListener( popupListener );
    
    // Set after the first build so that every later refresh() takes the rebuild path and restores
    // the previous tab selection.
    initDone = true;  
  }
  
  
  /**
   * Rebuilds the panel from tabbedCvData and then restores state. The displayed view and selected
   * tab name are captured before removeAll(), because afterwards the old components are gone.
   */
  public void refresh()
  {
   
    GuiContentView lastVisibleCvComp = getDisplayedContentView();    
    String lastSelCvTabName = getLastSelectedTabName();

    // Looks up an enclosing GuiLayoutPane ancestor; overview windows are removed only when this
    // panel sits inside one.
    GuiLayoutPane layoutPane = (GuiLayoutPane)
      GuiUtil.getParentForComponent( this, guiLayoutPaneClass == null ? ( guiLayoutPaneClass = loadClass( "com.renvolin.admin.client.GuiLayoutPane" ) ) : guiLayoutPaneClass );
    
    //Befor removing the selected Tab we have to remove all overview windows which belong to this TabbedContentView
    if( layoutPane != null )
    {
      GuiLayoutPane.removeAllOverviewWindow( this );
    }

    removeAll();
    
    // Blocks on the server request; a null result makes populateView show the no-data label
    // instead of tabs.
    tabbedContentView = populateTabbedContentViewMetadata( tabbedCvData );
   
    populateView( this, tabbedContentView );

    // The tabbed panes are new after each rebuild, so listeners have to be registered again.
    addTabSelectionListener();
    if ( initDone ) { setMouseListener( popupListener ); }

    // Selects the first view that already holds data. On a rebuild this selection is replaced by
    // the restored one in the next steps.
    showDefaultTab();
    
    // On the first build, the tab shown after showDefaultTab becomes the stored selection.
    if( !initDone ) { resetSelectedTabName(); }
    if ( initDone )
    {
      regainTabSelectionPreferences( lastSelCvTabName );
    }

    //Copy lastSelectedComponent
    if ( lastVisibleCvComp != null  && initDone )
    {
        // Hands the previous view's provider and scroller to the newly displayed view so
        // regainPreferences can bring back its earlier state.
        GuiContentView newVisibleCvComp = getDisplayedContentView();
        if ( newVisibleCvComp != null ) {
          newVisibleCvComp.setLastContentViewProvider( lastVisibleCvComp.getContentViewProvider() );
          newVisibleCvComp.setLastContentViewScroller( lastVisibleCvComp.getViewScroller() );
          newVisibleCvComp.regainPreferences();
          
        } 
    }
  }
  
  
  /**
   * Stores the identifier of the currently displayed view. When no view is displayed,
   * createUniqueTabName returns without appending anything.
   */
  private void resetSelectedTabName() {
    StringBuffer identifier = new StringBuffer();
    GuiContentView newCvComp = getDisplayedContentView();
    createUniqueTabName( newCvComp, identifier );
    String selTabName = identifier.toString();
    setLastSelectedTabName( selTabName );
    
  }
  
  public String getLastSelectedTabName() {
    return lastSelectedTabName;
  }
  
  public void setLastSelectedTabName( String lastSelectedTabName ) {
    this.lastSelectedTabName = lastSelectedTabName;
  }
  
  /**
   * Selects the view whose identifier matches the given one, ignoring case. For example,
   * "Details:Server:" matches a view in tab "Details" of a pane that sits in tab "Server". The
   * panel is hidden during the search, and the first match wins. Afterwards the stored name is
   * recomputed from what is actually displayed, so if nothing matches it becomes the current tab.
   */
  public void regainTabSelectionPreferences( String lastSelectedTabIdentifer )
  {
    if ( lastSelectedTabIdentifer == null ) { return; }
    
    setVisible( false );
    regainingPreferences = true;
    
    
    Vector allCvs = new Vector();
    Vector allCellCvs = new Vector();
    GuiUtil.findAllComponents( this
                         , ( guiContentViewClass == null ? ( guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" ) ) : guiContentViewClass )
                         , allCvs );
    GuiUtil.findAllComponents( this
                         , ( guiContentCellViewClass == null ? ( guiContentCellViewClass = loadClass( "com.renvolin.admin.client.GuiContentCellView" ) ) : guiContentCellViewClass )
                         , allCellCvs );
    // Plain content views come first in the search order, followed by cell views.
    Vector allTabViews = new Vector( allCvs );
    allTabViews.addAll( allCellCvs );
    
    for( int i = 0; allTabViews != null && i < allTabViews.size(); i++ ) {
      GuiContentView aTabView = ( GuiContentView ) allTabViews.get( i );
      StringBuffer uniqueIdentifier = new StringBuffer();
      createUniqueTabName( aTabView, uniqueIdentifier );
      String uniqueName = uniqueIdentifier.toString();
      if ( uniqueName.equalsIgnoreCase( lastSelectedTabIdentifer ) ) {
        // selectTab fires stateChanged on each pane it changes; regainingPreferences keeps those
        // events from storing a selection.
        selectTab( aTabView );
        break;
      }
    }
    resetSelectedTabName();
    
    regainingPreferences = false;
    
    setVisible( true );
    
  }
  
  /**
   * Selects the first view, in search order, whose isAutoReload() is false. Placeholder views that
   * are still waiting for their first load are skipped. If every view is a placeholder, nothing is
   * selected.
   */
  public void showDefaultTab() {
    Vector allCvs = new Vector();
    Vector allCellCvs = new Vector();
    GuiUtil.findAllComponents( this
                         , ( guiContentViewClass == null ? ( guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" ) ) : guiContentViewClass )
                         , allCvs );
    GuiUtil.findAllComponents( this
                         , ( guiContentCellViewClass == null ? ( guiContentCellViewClass = loadClass( "com.renvolin.admin.client.GuiContentCellView" ) ) : guiContentCellViewClass )
                         , allCellCvs );
    Vector allTabViews = new Vector( allCvs );
    allTabViews.addAll( allCellCvs );
    for( int i = 0; allTabViews != null && i < allTabViews.size(); i++ ) {
      GuiContentView aTabView = ( GuiContentView ) allTabViews.get( i );
      if ( isTabLoaded( aTabView ) ) {
        selectTab( aTabView );
        return;
      }
    }
  }

  /**
   * A view counts as loaded when it is not flagged for auto reload; a null view counts as not
   * loaded.
   */
  public boolean isTabLoaded( GuiContentView cvForTab ) {
    boolean loaded = false;
    if ( cvForTab != null ) {
      if ( cvForTab.isAutoReload() ) {
        loaded = false;
      }
      else {
        loaded = true;
      }
    }
    return loaded;
  }
  
  /**
   * Before any tabbed content view has been fetched this answers true, so populateContentView may
   * create placeholder views.
   */
  public boolean isAutoReload() {
    if ( tabbedContentView != null ) {
      return tabbedContentView.isAutoReload();
    } else {
      return true;
    }
  }
  
  /**
   * Selects aTabView's tab in its nearest enclosing GeneralTabbedPane, then recurses with that
   * pane, so every enclosing tab up to the outermost is selected. A page matches only when
   * findComponent returns exactly aTabView, which the identity check enforces.
   */
  private void selectTab( Component aTabView ) {
    if ( aTabView == null ) { return; }
    GeneralTabbedPane parentTab = ( GeneralTabbedPane ) 
      GuiUtil.getParentForComponent( aTabView,  generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass );
    if ( parentTab == null ) { return; }
    int tabCount = parentTab.getTabCount();
    for( int i = 0; i < tabCount; i++ ) {
      Container aTab = ( Container ) parentTab.getComponentAt( i );
      String tabTitle = parentTab.getTitleAt( i );
      // indexOfTab() returns the first tab with this title, so with duplicate titles the loop index
      // is used for selection instead.
      int tabIndex = parentTab.indexOfTab( tabTitle );
      Component aCv = GuiUtil.findComponent( aTab, aTabView.getClass() );
      if ( aCv != null && aCv == aTabView ) {
        parentTab.getChangeListeners();
        // Each setSelectedIndex call on an actual change fires stateChanged on this panel.
        parentTab.setSelectedIndex( i );
        selectTab( parentTab );
        break;
      }
    }
  }
  
  /**
   * Appends the title of the tab holding aTabView followed by ":", then recurses with the
   * enclosing pane, so titles come innermost first. A view in tab "Heap" of a pane placed in tab
   * "JVM" yields "Heap:JVM:". Nothing is appended when there is no enclosing GeneralTabbedPane.
   */
  protected void createUniqueTabName( Component aTabView, StringBuffer identifier ) {
    if ( aTabView == null ) { return; }
    JTabbedPane parentTab = ( GeneralTabbedPane ) 
      GuiUtil.getParentForComponent( aTabView,  generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass );
    if ( parentTab == null ) { return; }
    int tabCount = parentTab.getTabCount();
    for( int i = 0; i < tabCount; i++ ) {
      Container aTab = ( Container ) parentTab.getComponentAt( i );
      String tabTitle = parentTab.getTitleAt( i );
      Component aCv = GuiUtil.findComponent( aTab, aTabView.getClass() );
      if ( aCv != null && aCv == aTabView ) {
        identifier.append( tabTitle + ":");
        createUniqueTabName( parentTab, identifier );
        break;
      }
    }
  }
  
  /**
   * Registers this panel on every GeneralTabbedPane in the tree, nested ones included, so a
   * selection change at any level reaches stateChanged.
   */
  protected void addTabSelectionListener()
  {
    
    Vector tabPanes = new Vector();
    
    GuiUtil.findAllComponents( this
                               , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass )
                               , tabPanes );
    for( int i = 0; i < tabPanes.size(); i++ )
    {
      GeneralTabbedPane aTabPane = (GeneralTabbedPane)tabPanes.get( i );
      aTabPane.addChangeListener( this );
    }
      
  }
  
  /**
   * Adds the listener to every GeneralTabbedPane found in the current component tree; panes
   * created later are not covered until this is called again.
   */
  public void setMouseListener( MouseListener l )
  {
    Vector tabPanes = new Vector();
    
    GuiUtil.findAllComponents( this
                               , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass )
                               , tabPanes );
    for( int i = 0; i < tabPanes.size(); i++ )
    {
      GeneralTabbedPane aTabPane = (GeneralTabbedPane)tabPanes.get( i );
      aTabPane.addMouseListener( l );
    }
  }
  
  public void removeMouseListener( MouseListener l )
  {
    Vector tabPanes = new Vector();
    
    GuiUtil.findAllComponents( this
                               , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass )
                               , tabPanes );
    for( int i = 0; i < tabPanes.size(); i++ )
    {
      GeneralTabbedPane aTabPane = (GeneralTabbedPane)tabPanes.get( i );
      aTabPane.removeMouseListener( l );
    }
  }

  /**
   * Detaches popupListener from the current panes; other mouse listeners stay attached.
   */
  public void removeAllMouseListener()
  {
    Vector tabPanes = new Vector();
    
    GuiUtil.findAllComponents( this
                               , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass )
                               , tabPanes );
    for( int i = 0; i < tabPanes.size(); i++ )
    {
      GeneralTabbedPane aTabPane = (GeneralTabbedPane)tabPanes.get( i );
      aTabPane.removeMouseListener( popupListener );
    }
  }
 
  /**
   * Fills parent in one of three ways. With no view, the localized no-data text appears at the
   * top. With a server message, that message appears at the top. Otherwise a GeneralTabbedPane
   * fills the center with a 3-pixel margin on the sides and bottom. The method is called
   * recursively for nested tab pages.
   */
  protected void populateView( JComponent parent, TabbedContentView tabbedContentView )
  {
    if ( tabbedContentView == null )
    {
      String errMsg = NO_CONTENT_DATA;
      JLabel noDataLabel = new JLabel( errMsg );
      noDataLabel.setBackground( SystemColor.white );
      JPanel noDataPanel = new JPanel( new GridBagLayout() );
      noDataPanel.setBackground( SystemColor.white );
      // Places a single cell at grid (0,0) with full weight and no fill, with 10 pixels of top
      // inset, so the label sits centered in that cell.
      noDataPanel.add( noDataLabel, new GridBagConstraints( 0, 0, 1  
                                                          , 1, 1.0, 1.0
                                                          , GridBagConstraints.CENTER
                                                          , GridBagConstraints.NONE
                                                          , new Insets( 10, 0, 0, 0 ), 0, 0 ) );
      parent.add( noDataPanel, BorderLayout.NORTH );
      parent.invalidate();
      parent.validate();
      parent.updateUI();
    }
    else
    if ( tabbedContentView != null && tabbedContentView.getMessage() != null )
    {
      JLabel noDataLabel = new JLabel( tabbedContentView.getMessage() );
      noDataLabel.setBackground( SystemColor.white );
      JPanel noDataPanel = new JPanel( new GridBagLayout() );
      noDataPanel.setBackground( SystemColor.white );
      noDataPanel.add( noDataLabel, new GridBagConstraints( 0, 0, 1  
                                                          , 1, 1.0, 1.0
                                                          , GridBagConstraints.CENTER
                                                          , GridBagConstraints.NONE
                                                          , new Insets( 10, 0, 0, 0 ), 0, 0 ) );
      parent.add( noDataPanel, BorderLayout.NORTH );
      parent.invalidate();
      parent.validate();
      parent.updateUI();
      
    }
    else
    { 
      // Outermost pane for this level; populateViewFromViewData adds its tabs and nested panes.
      GeneralTabbedPane tabbedPane = new GeneralTabbedPane( JTabbedPane.TOP );
      tabbedPane.setBackground( SystemColor.white );
      JPanel aPane = new JPanel( new GridBagLayout() );
      aPane.setBackground( SystemColor.white );
      aPane.add( tabbedPane, new GridBagConstraints( 0, 0, 1  
                                                     , 1, 1.0, 1.0
                                                     , GridBagConstraints.NORTHWEST
                                                     , GridBagConstraints.BOTH
                                                     , new Insets( 0, 3, 3, 3), 0, 0 ));
      parent.add( aPane, BorderLayout.CENTER );
      List tabs = tabbedContentView.getTabs();
      populateViewFromViewData( tabbedPane, tabs );
    }
  }
  
  /**
   * Handles selection changes from any registered pane. It reports the selected view's name in the
   * status bar, loads a placeholder view on first selection, forwards the selection to
   * SelectionManager and stores the tab path. The busy flag is set for the duration of the call.
   */
  public void stateChanged( ChangeEvent evt )
  {
    ReferenceHolder.getInstance().setBusy( this, true );
    Window window = GuiUtil.getWindowForComponent( this );
    if ( window == null ) {
      // Falls back to the owner when this panel is not yet inside a window; status reporting then
      // receives null if the owner is not a window either.
      window = ( owner instanceof Window ) ? ( Window ) owner : null;
    }
    Object source = evt.getSource();
    
    if ( source instanceof JTabbedPane )
    {
      // getSelectedContentView must run before getLastSelectedPathNameString, because it rebuilds
      // displayPathIndex, which the path name is read from.
      JTabbedPane tabbedPane = ( JTabbedPane ) source;
      //Get the selected screen component
      Container selComp = ( Container ) tabbedPane.getSelectedComponent();
      
      //Get the Selected Content View in the active tab
      GuiContentView selectedCvForTab = getSelectedContentView( tabbedPane, selComp );
      
      //Get Path Index of selected tab, 
      //return the selected tab's entity name to check last selected
      String lastSelPathName = getLastSelectedPathNameString();
      
      //Change Status Message
      if ( selectedCvForTab != null ) {
        String selectedCvName = selectedCvForTab.getContentViewData().getContentViewName();
        StatusReporter.getInstance().reportStatus( 0, selectedCvName, window );
      }

      //reload if necessary      
      if ( selectedCvForTab != null && selectedCvForTab.isAutoReload() )
      {
        // Deferred loading: a placeholder view fetches its content the first time its tab is
        // shown, and clearing the flag makes later selections skip the reload.
        selectedCvForTab.refreshContentView();
        selectedCvForTab.setAutoReload( false );
      }

      //update selection manager
      if ( selectedCvForTab != null )
      {
        // Restores the view's last selected item if it has one; otherwise the view itself becomes
        // the current selection.
        DefaultSelectable selectable = selectedCvForTab.getLastSelectable();
        if ( selectable != null ) {
          SelectionManager.getInstance().doSelection( selectable );
        }
        else {
          SelectionManager.getInstance().doSelection( selectedCvForTab );
        }
      }
     
      //Remember the selected tab unless saved preferences are being restored
      if ( !regainingPreferences ){
        setLastSelectedTabName( lastSelPathName );  
      }
      
    }
    ReferenceHolder.getInstance().setBusy( this, false );
  }
  
  /**
   * Turns displayPathIndex into tab titles, outermost first, starting at the first
   * GeneralTabbedPane in this panel. It then reverses the titles into the innermost-first form
   * used by createUniqueTabName, so both identifiers can be compared.
   */
  private String getLastSelectedPathNameString() {
    StringBuffer selCompPathId = new StringBuffer();
    GeneralTabbedPane gtp = (GeneralTabbedPane) GuiUtil.findComponent( this
                                          , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
    
    getLastSelectionPathName( displayPathIndex, gtp, selCompPathId ) ;
    String lastSelPathName = selCompPathId.toString();
    lastSelPathName = getReversePathNameString( lastSelPathName );
    return lastSelPathName;
  }
  
  /**
   * Splits on ":" and joins the parts in reverse order, each followed by ":". For example,
   * "Server:Details:" becomes "Details:Server:". StringTokenizer skips empty parts, so an empty
   * path gives an empty result.
   */
  private String getReversePathNameString( String path ) {
    ArrayList tokens = new ArrayList();
    StringTokenizer tk = new StringTokenizer( path, ":" );
    while (tk.hasMoreTokens() ) {
      String t = tk.nextToken();
      tokens.add( t );
    }
    
    StringBuffer b = new StringBuffer();
    for( int i = tokens.size() - 1; i >= 0; i-- ) {
      String t = (String) tokens.get( i );
      b.append( t + ":" );
    }
    
    return b.toString();
  }
  
    
  
  /**
   * Takes the first index, appends that tab's title and ":", and recurses with the remaining
   * indexes into the first GeneralTabbedPane inside that page. The recursion stops when the
   * indexes run out or a page has no nested pane. Each index must be valid for its pane, because
   * getTitleAt throws for an index out of range, including -1.
   */
  private void getLastSelectionPathName( ArrayList path, JTabbedPane tabbedPane, StringBuffer b ) {
    if ( path.size() <= 0 ) { return; }
    int i = 0;
    Integer p = (Integer) path.get( i );
    int pIdx = p.intValue();
    if ( tabbedPane != null ) {
        String tabTitle = tabbedPane.getTitleAt( pIdx );
        b.append( tabTitle + ":" ); 
        
        Container c = ( Container ) tabbedPane.getComponentAt( pIdx );
        GeneralTabbedPane gtp = ( GeneralTabbedPane ) GuiUtil.findComponent( c
                                              , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
        if ( gtp != null ) {
          ArrayList childPath = new ArrayList();
          for( int x = ( i + 1 ); x < path.size(); x++ ) {
            childPath.add( path.get( x ) );
          }
          getLastSelectionPathName( childPath, gtp, b );
        }
      }
  }
  
  /**
   * Follows the same index path as getLastSelectionPathName, but returns the first GuiContentView
   * in the page where no nested pane is left. It returns null for an empty path or when the path
   * ends before such a page is reached.
   */
  private GuiContentView getGuiContentViewForPathIndex( ArrayList path, JTabbedPane tabbedPane ) {
    if ( path.size() <= 0 ) { return null; }
    int i = 0;
    Integer p = (Integer) path.get( i );
    int pIdx = p.intValue();
    if ( tabbedPane != null ) {
      Container c = ( Container ) tabbedPane.getComponentAt( pIdx );
      GeneralTabbedPane gtp = ( GeneralTabbedPane ) GuiUtil.findComponent( c
                                            , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
      if ( gtp == null ) {
        return ( GuiContentView ) GuiUtil.findComponent( c
                                       , ( guiContentViewClass == null ? ( guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" ) ) : guiContentViewClass ) );
      }
      else {
        ArrayList childPath = new ArrayList();
         for( int x = ( i + 1 ); x < path.size(); x++ ) {
           childPath.add( path.get( x ) );
          }
         GuiContentView gcv = getGuiContentViewForPathIndex( childPath, gtp );
         if ( gcv != null ) { return gcv; }
      }
    }
    return null;
  }
  
  /**
   * Walks up through the enclosing GeneralTabbedPanes and inserts each one's selected index at the
   * front, so the list ends up outermost first. The index of comp itself is not included.
   */
  private void populateParentDisplayPathIndex( JTabbedPane comp, ArrayList putTo ) {
    if ( comp == null ) { return; }
    GeneralTabbedPane gtp = ( GeneralTabbedPane ) GuiUtil.getParentForComponent( comp
                                          , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
    if ( gtp != null ) {
      int selIndex = gtp.getSelectedIndex();
      putTo.add( 0,  new Integer( selIndex ) );
      populateParentDisplayPathIndex( gtp, putTo );
    }
    
  }
  
  /**
   * Adds comp's selected index, then descends into the first GeneralTabbedPane inside the selected
   * page. Appended after the parent path, these indexes complete the path from the outermost pane
   * to the innermost one.
   */
  private void populateChildDisplayPathIndex( JTabbedPane comp, ArrayList putTo ){
    if ( comp == null ) { return; }
    int selIdx = comp.getSelectedIndex();
    Container selComp = ( Container ) comp.getSelectedComponent();
    putTo.add( new Integer( selIdx ) );
    GeneralTabbedPane gtp = ( GeneralTabbedPane ) GuiUtil.findComponent( selComp
                                          , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
    if ( gtp != null ) {
      populateChildDisplayPathIndex( gtp,putTo );      
    }
  }
  
  /**
   * Starts at the first GeneralTabbedPane under this panel and follows the selected pages down. It
   * returns null when no tabbed pane exists, as in the no-data and message layouts.
   */
  public GuiContentView getDisplayedContentView()
  {
    GeneralTabbedPane topTabbedPane = ( GeneralTabbedPane ) GuiUtil.findComponent( this
                                          , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
    return findDisplayedContentView( topTabbedPane );
    
    
  }
  
  /**
   * Descends while the selected page contains another GeneralTabbedPane, then returns the first
   * GuiContentView in the innermost selected page.
   */
  private GuiContentView findDisplayedContentView( JTabbedPane comp ) {
    if ( comp == null ) { return null; }
    Container selComp = ( Container ) comp.getSelectedComponent();
    GeneralTabbedPane gtp = ( GeneralTabbedPane ) GuiUtil.findComponent( selComp
                                          , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
    if ( gtp != null ) {
      return findDisplayedContentView( gtp );
    }
    return ( GuiContentView ) GuiUtil.findComponent( selComp
                                    , ( guiContentViewClass == null ? ( guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" ) ) : guiContentViewClass ) );
    
  }
  
  /**
   * Returns the identifier in the same innermost-first form that is stored in lastSelectedTabName.
   */
  public String getTabIdentifierForContentView( GuiContentView cvComp ) {
    StringBuffer identifier = new StringBuffer();
    createUniqueTabName( cvComp, identifier );
    return identifier.toString();
  }
  
  /**
   * Rebuilds childSelectionPath, parentSelectionPath and displayPathIndex from the given pane. The
   * returned view comes from following the full index path from the outermost pane in this panel.
   */
  public GuiContentView getSelectedContentView( JTabbedPane selectedTabbedPane, Container selTabComp ) {
    GuiContentView selectedCvForTab = (GuiContentView) GuiUtil.findComponent(selTabComp
                                                            ,(guiContentViewClass == null ? (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")) : guiContentViewClass));
    
    childSelectionPath = new ArrayList(); // index in path is from parent to child 
    populateChildDisplayPathIndex( selectedTabbedPane, childSelectionPath);
    
    parentSelectionPath = new ArrayList();
    populateParentDisplayPathIndex( selectedTabbedPane, parentSelectionPath );
 
    displayPathIndex = new ArrayList();
    displayPathIndex.addAll( parentSelectionPath );
    displayPathIndex.addAll( childSelectionPath );
    GeneralTabbedPane gtp = (GeneralTabbedPane) GuiUtil.findComponent( this
                                          , ( generalTabbedPaneClass == null ? ( generalTabbedPaneClass = loadClass( "com.renvolin.admin.swing.GeneralTabbedPane" ) ) : generalTabbedPaneClass ) );
    
    selectedCvForTab = getGuiContentViewForPathIndex( displayPathIndex, gtp );
    
    return selectedCvForTab;
  }
  
  
  /**
   * A nested TabbedContentView with more than one tab gets its own page holding a nested tabbed
   * pane. One with a single tab or none has its tabs added straight into the current pane, so no
   * single-tab pane level is created. If several TabViews are marked as default, the last one
   * wins, and the selection is applied only after all tabs have been added.
   */
  protected void populateViewFromViewData( JTabbedPane tabbedPane, List tabs )
  {
    int selectedIndex = -1;
    for( int i = 0; tabs != null && i < tabs.size(); i++ )
    {
      Object viewElm = tabs.get( i );
      if ( viewElm instanceof TabbedContentView )
      {
        TabbedContentView childTabbedContentView = ( TabbedContentView ) viewElm;
        List childTabs = childTabbedContentView.getTabs();
        int tabCount = 0;
        if ( childTabs != null ) { tabCount = childTabs.size(); }
        
  
        if ( tabCount > 1 )
        {
          JTabbedPane childTabbedPane = new GeneralTabbedPane( JTabbedPane.TOP );  
          childTabbedPane.setBackground( SystemColor.white );
  
          String displayName = childTabbedContentView.getLabel();
          JPanel childPane = new JPanel();
          childPane.setLayout( new BorderLayout( 0 , 0 ) );
          childPane.setBackground( SystemColor.white );
          tabbedPane.addTab( displayName, childPane );
          tabbedPane.setName( displayName );
          // Recursion through populateView gives the nested page the same no-data, message or tabs
          // handling as the top level.
          populateView( childPane, childTabbedContentView );
        }
        else
        {
          populateViewFromViewData( tabbedPane, childTabs );
        }
      }
      else
      if ( viewElm instanceof TabView )
      {
        TabView aTab = ( TabView ) tabs.get( i );
        if ( aTab.isDefaultTab() )
        {
          selectedIndex = i;
        }
        populateContentView( tabbedPane, aTab );
      }
    }
    if ( selectedIndex != -1 )
    {
      tabbedPane.setSelectedIndex( selectedIndex );
    }
    
  }
  
  /**
   * Wraps a tab's view in a scroll pane and adds it as a tab. A view already sent by the server is
   * used directly. A non-default tab in an auto-reload tabbed view becomes an empty placeholder,
   * which stateChanged loads later. Every other tab is built from its ContentViewData.
   */
  protected void populateContentView( JTabbedPane tabbedPane, TabView aTab )
  {
    String tabLabel = aTab.getTabLabel();
    ContentView contentView = aTab.getContentView();
    ContentViewData contentViewData = aTab.getContentViewMetadata();
    Dimension viewPaneSize = null;
    if ( contentView != null )
    {
      // The server-supplied width and height become the component's minimum size.
      viewPaneSize = new Dimension( contentView.getWidth()
                                  , contentView.getHeight() );
                                  
    }
    GuiContentView contentViewComp = null;
 
    if ( contentView != null )
    {
      contentViewComp = new GuiContentView( contentView, owner );
    }
    else
    if ( !aTab.isDefaultTab() && isAutoReload() )
    {
      contentViewComp = new GuiContentView(( ContentView ) null, owner );
      contentViewComp.setContentViewData( contentViewData );
      contentViewComp.setAutoReload( true );
    }
    else
    {
      contentViewComp = new GuiContentView( contentViewData, owner );
    }
    
    //Set context object display name
    contentViewComp.getContentViewData().setContextDisplayName( tabLabel );
    
    contentViewComp.setBackground( SystemColor.white );

    if ( viewPaneSize != null )
    {
      contentViewComp.setMinimumSize( viewPaneSize );
    }

    // copy the dependency graph query context of the content view into the tabbed view
    Map viewQueryContext = tabbedCvData.getViewContext().getQueryContext();
    // Copies the dependency graph entries from this tab's query context into the tabbed view's
    // shared query context; a later tab replaces the value set by an earlier one.
    List containingEntities = ( List ) contentViewComp.getContentViewData().getViewContext().getQueryContext().get( "J2EEDependencyGraph.containingEntity" );
    if ( containingEntities != null )
    {
      viewQueryContext.put( "J2EEDependencyGraph.containingEntity", containingEntities );
    }
    Map params = ( Map ) contentViewComp.getContentViewData().getViewContext().getQueryContext().get( "J2EEDependencyGraph.param" );
    if ( params != null )
    {
      viewQueryContext.put( "J2EEDependencyGraph.param", params );
    }

    // Make sure the content view is scrollable
    JScrollPane contentScroller = new JScrollPane( contentViewComp );
    // Makes the scroller name unique with the current time in milliseconds; at time 1000 a view
    // named "Cpu" gives "Scroll-1000Cpu".
    String scrollName = "Scroll-" + ( new Date() ).getTime();
    contentScroller.setName( scrollName + contentViewComp.getContentViewData().getContentViewName() );
    contentViewComp.setViewScroller( contentScroller );
    // The value 25 is the scroll amount handed to GuiUtil's wheel listener for this scroller.
    GuiUtil.addMouseWheelListener( contentScroller, 25 );
    contentScroller.setBackground( SystemColor.white );
    contentScroller.getViewport().getView().setBackground( SystemColor.white );
    
    tabbedPane.add( tabLabel, contentScroller );
  }



  /**
   * Collects the cell references of every content view, then of every cell view, in one list in
   * that order.
   */
  public ArrayList getContentCellRefs(){
    ArrayList cellRefs = new ArrayList();
    Vector cvList = new Vector();
    Vector cellViewList = new Vector();
    GuiUtil.findAllComponents( this
                             , guiContentViewClass == null ? (guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" )) : guiContentViewClass
                             , cvList );
    GuiUtil.findAllComponents( this
                             , guiContentCellViewClass == null ? (guiContentCellViewClass = loadClass( "com.renvolin.admin.client.GuiContentCellView" )) : guiContentCellViewClass
                             , cellViewList );
    for( int i = 0; i < cvList.size(); i++ ){
      GuiContentView cv = (GuiContentView)cvList.get( i );
      ArrayList refs = cv.getContentCellRefs();
      cellRefs.addAll( refs );
    }
    for( int i = 0; i < cellViewList.size(); i++ ){
      GuiContentCellView cv = (GuiContentCellView)cellViewList.get( i );
      ArrayList refs = cv.getContentCellRefs();
      cellRefs.addAll( refs );
    }
    
    return cellRefs;
  }
  
  /**
   * Keyed by each view's context display name. Returns null when no views exist. It is called from
   * actionPerformed() before the PDF thread is started.
   */
  public GuiContentViewMap getContentViewMap() {
    Vector cvList = new Vector();
    Vector cellViewList = new Vector();
    GuiUtil.findAllComponents( this
                             , guiContentViewClass == null ? (guiContentViewClass = loadClass( "com.renvolin.admin.client.GuiContentView" )) : guiContentViewClass
                             , cvList );
    GuiUtil.findAllComponents( this
                             , guiContentCellViewClass == null ? (guiContentCellViewClass = loadClass( "com.renvolin.admin.client.GuiContentCellView" )) : guiContentCellViewClass
                             , cellViewList );
    // Cell views are merged into the same list; clearing cellViewList leaves only cvList in use.
    cvList.addAll( cellViewList );
    cellViewList.clear();
    if ( cvList.size() <= 0 ) { 
      GuiDebug.debug( "[WARNING] No GuiContentView objects in this tab. Can not PDF generate but return.");
      return null; 
    }
    GuiContentViewMap cvMap = new GuiContentViewMap();
    for( int i = 0; i < cvList.size(); i++ ) {
      GuiContentView cv = ( GuiContentView ) cvList.get( i );
      ContentViewData cvData = cv.getContentViewData();
      String contextDisplayName = cvData.getContextDisplayName();
      // The key is the context display name, which populateContentView sets from the tab label for
      // the views it creates.
      cvMap.put( contextDisplayName, cvData );
    }
    
    return cvMap;
  }

  public ContentViewData getContentViewData()
  {
    return tabbedCvData;
  }
  
  public void setTabbedContentViewData( ContentViewData tabbedCvData )
  {
    this.tabbedCvData = tabbedCvData;
  }

  public TabbedContentView getTabbedContentView()
  {
    return tabbedContentView;
  }

  /**
   * Returns null until a tabbed content view has been fetched successfully.
   */
  public ViewContext getViewContext()
  {
    if ( tabbedContentView == null )
    {
      return null;
    }
    return tabbedContentView.getViewContext();
  }
  
  /**
   * Returns null when the view name is missing or the server reports "FAILED"; populateView then
   * shows the no-data label. On a rebuild, the current time context is placed in the view context
   * before the request is sent.
   */
  protected TabbedContentView populateTabbedContentViewMetadata( ContentViewData contentViewData )
  {
    TabbedContentView tabbedCv = null;
    if ( contentViewData.getContentViewName() != null )
    {
      if( initDone ){
        ViewContext currViewCtx = contentViewData.getViewContext();
        TimeContext timeContext = GuiUtil.getTimeContext( this, owner );
        currViewCtx.setTimeContext( timeContext );
      }

      // Marks the data as a tabbed view before it is sent with the "TabbedContentView" request.
      contentViewData.setTabbedView( true );
      // ask for the content view for the content view data
      HttpRequest request = new HttpRequest( ReferenceHolder.getInstance().getUserInfo(),
                                              "TabbedContentView",
                                              contentViewData );
      HttpReply reply = GuiUtil.getReplyData( request, ReferenceHolder.getInstance().getDataUrl(), owner );
    
      //If response is failed
      if ( reply.status.equals( "FAILED" ))
      {
        return null;
      }
      else
      {
        tabbedCv = ( TabbedContentView ) reply.data;
        // A non-null message here makes populateView show the message instead of building tabs.
        tabbedCv.setMessage( reply.getMessage() );
      }
    }
    else
    {
      GuiDebug.debug( "[WARNING] Did not get the content view because the contentViewName is NULL." );
    }
    return tabbedCv;
  }
  
  /**
   * Returns one menu item whose label and action command are both CREATE_PDF, handled by
   * actionPerformed.
   */
  public JMenuItem[] createSelfMenuItems() {
    
    JMenuItem[] selfMenus = new JMenuItem[1];
    selfMenus[0] = new JMenuItem( GuiContentView.CREATE_PDF );
    selfMenus[0].setActionCommand( GuiContentView.CREATE_PDF );
    selfMenus[0].addActionListener( this );
    
    return selfMenus;
  }
  
  /**
   * Builds a fresh popup on every call and shows it at the click position inside the component
   * that was clicked.
   */
  public void doPopup( MouseEvent evt ) {
    popup = new JPopupMenu();
    JMenuItem[] selfMenus = createSelfMenuItems();
    //Add a separator between global and contentviews menus if there are
    if ( selfMenus != null && selfMenus.length > 0 ) {
      MenuElement[] subElms =  popup.getSubElements();
      if ( subElms != null && subElms.length > 0 ) popup.addSeparator();
    }
    for( int i = 0; selfMenus != null && i < selfMenus.length; i++ ) {
      popup.add( selfMenus[i] );
    }
  
    popup.show( evt.getComponent(), evt.getX(), evt.getY() );   
  }

  /**
   * Asks whether tables should be fitted to the page. Cancel or closing the dialog ends the
   * action, YES exports fitted tables, and any other answer exports without fitting. The export
   * then runs on its own thread.
   */
  public void actionPerformed(ActionEvent evt)
  {
    ReferenceHolder.getInstance().setBusy( this, true );
    SessionTimeoutManager.getInstance().userActionPerformed();
    
    if( evt.getActionCommand().equals( GuiContentView.CREATE_PDF ) ) {
      final ReportProvider pdfProvider = new ReportProvider();
      final Window window = GuiUtil.getWindowForComponent( this );
      int answer = pdfProvider.showFitTablesToPageDialog( window );
      //return if cancel of option dialog is pressed
      if ( answer == JOptionPane.CANCEL_OPTION || answer == JOptionPane.CLOSED_OPTION ) {
        // The busy flag is cleared before the early return so the panel does not stay marked as
        // busy.
        ReferenceHolder.getInstance().setBusy( this, false );
        return;
      }
      
      boolean fit = false;
      if ( answer == JOptionPane.YES_OPTION ) fit = true;
      
      final boolean isFitToPage = fit; 
      // The map is built here, and the export thread receives only this map, the fit choice and
      // the window.
      final GuiContentViewMap cvMap = getContentViewMap();
      Thread t = new Thread() {
        public void run() {
          pdfProvider.savePdfAsMultipleFiles( cvMap, isFitToPage, window );      
        }
      };
      t.start();
    

    }
    
    
    // The busy flag is cleared once the thread has started, not when the PDF files are finished.
    ReferenceHolder.getInstance().setBusy( this, false );
  }
  
  /**
   * Loads a class by name; a missing class is rethrown as NoClassDefFoundError with the original
   * exception as its cause.
   */
  private static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
}

  
  /**
   * Any mouse release counts as user activity for the session timeout, but only a release of the
   * right button (BUTTON3) opens the popup.
   */
  class PopupListener extends MouseAdapter implements Serializable
  {
 
    public void mouseReleased( MouseEvent e )
    {
      SessionTimeoutManager.getInstance().userActionPerformed();
      int mouseButton = e.getButton();
      if (mouseButton == MouseEvent.BUTTON3) {
        doPopup(e);
      }
    }
  }
  
  /**
   * Class objects shared by all instances and filled on first use by the conditional lookups
   * throughout the class.
   */
  static Class guiLayoutPaneClass;
  static Class guiContentViewClass;
  static Class guiContentCellViewClass;  
  static Class generalTabbedPaneClass;
}
