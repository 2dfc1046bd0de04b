/*
 * A Swing panel that gets a content view from the server, lays out its cells through a
 * ContentViewProvider held in the inner DataView, and rebuilds itself when refreshed by button,
 * timer or popup menu. A refresh runs reloadInit, may clear the table context, may run reloadData,
 * then createContentCellViews, then reloadPostInit. createContentCellViews either shows a message
 * panel or calls updateContentView, which rebuilds the layout through init and restarts the
 * self-refresh timer. Between rebuilds, lastContentViewProvider and lastContentViewScroller keep
 * the previous provider and scroller, so regainPreferences can copy sort order, expansion,
 * selection, zoom, tabs and scroll positions onto the new components.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentCellRef;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.callgraph.ContentTransactionGanttChartTableViewProvider;
import com.renvolin.admin.customview.ContentCellDragLabel;
import com.renvolin.admin.customview.ContentViewDragIcon;
import com.renvolin.admin.graph.layout.GridGraphLayout;
import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.graph.view.GraphNodeViewObject;
import com.renvolin.admin.graph.view.JPulseJGraph;
import com.renvolin.admin.graph.view.MagnifierView;
import com.renvolin.admin.pdf.ReportProvider;
import com.renvolin.admin.portal.view.PortalView;
import com.renvolin.admin.portal.view.TabbedView;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.JPulseImageButton;
import com.renvolin.admin.swing.ZoomPane;
import com.activetree.graphic.gui.AtJGraph;
import com.activetree.graphic.gui.layout.AtChartLayout;
import com.activetree.graphic.gui.model.AtChartObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.MenuElement;
import javax.swing.Timer;

/**
 * Serves as the ActionListener for the items of its own right-click popup, so menu handling and
 * view rebuilding share the same fields.
 */
public class GuiContentView
  extends JPanel
  implements ActionListener, JPulsePopup
{
  /**
   * Menu labels come from the message resource, and each one is also its item's action command.
   * actionPerformed dispatches by comparing the command string against these same values, so a
   * label and its command can never differ.
   */
  public static final String REFRESH_ENABLED = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.REFRESH_ENABLED");
  public static final String CREATE_PDF = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.CREATE_PDF");
  public static final String COMPARISON_VIEW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.COMPARISON_VIEW");
  public static final String EASY_SCROLLER = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.EASY_SCROLLER");
  public static final String RESTORE_VIEWS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.RESTORE_VIEWS");
  public static final String EXPORT_DATA = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.EXPORT_DATA");
  
  /**
   * Notice shown when a view has no cells and carries no message of its own.
   */
  public static final String NO_DATA_AVAILABLE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.NO_DATA_AVAILABLE");
  /**
   * Notice shown when there is no ContentView at all, for example when a constructor got a null
   * view.
   */
  public static final String NOVIEW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.NoViewMsg");
  
  /**
   * Title of the time-entry dialog opened for the comparison view.
   */
  public static final String COMPARISON_VIEW_TIME_ENTRY = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.ComparisonViewTimeEntry");
  public static final String REFRESH = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiContentView.REFRESH");
  
  /**
   * Request parameters used to fetch the view: name, view context and time context. reloadData
   * writes the view context returned by the server back into this object, so the next fetch sends
   * it again.
   */
  protected ContentViewData contentViewData;
  /**
   * The view metadata on display. It is null until loaded, and reloadInit sets it to null at the
   * start of every refresh that reloads from the server.
   */
  protected ContentView contentView;
  
  protected JPopupMenu popup;
  /**
   * Holds the refresh panel and the data view. A new one is built on every init.
   */
  protected JPanel top;
  /**
   * Built again on every init. Its provider created the cells now on screen, and most getters here
   * reach the cells through it.
   */
  protected DataView dataView;
  /**
   * Used to look up the time context, as the owner of server requests, and by saveAsPdf to detect
   * that this panel sits inside a GuiComparisonView.
   */
  protected Component owner;
  /**
   * Set to true only at the end of the constructors. Until then, reloadInit ignores the
   * auto-refresh-disabled flag and reloadData keeps the time context already in the request.
   */
  protected boolean initDone;
  /**
   * Set to false while a refresh is running. It becomes true again at the end of a constructor or
   * of regainPreferences.
   */
  protected boolean refreshDone;
  
  /**
   * Stopped by every reloadInit and updateContentView. It is started again only for time-sensitive
   * views whose refresh interval is positive.
   */
  protected Timer selfRefreshTimer; //for self-refresh

  /**
   * Scroller recorded by updateContentView when the mouse-wheel listener had to go on an enclosing
   * JScrollPane. createMagnifierWindow prefers it over searching the parents.
   */
  protected JScrollPane viewScrollPane = null;
  
  /**
   * Provider and scroller from the previous build. regainPreferences copies their state onto the
   * new ones, then moves these fields forward to the current provider and scroller.
   */
  protected JScrollPane lastContentViewScroller;
  protected ContentViewProvider lastContentViewProvider;
  
  /**
   * Auto-refresh-disabled flag saved by reloadInit before a reload replaces contentView.
   * reloadPostInit writes it onto the new view so the menu choice survives a refresh; null means
   * no view existed to save it from.
   */
  protected Boolean oldState;
  protected boolean autoReload = false;
  
  /**
   * Non-modal dialog that createMagnifierWindow builds once and then reuses. closeMagnifierWindow
   * disposes it and sets this to null, so the next popup builds a new one.
   */
  protected JDialog magnifierDialog;
  
  protected DefaultSelectable lastSelectable;
  
  protected boolean isContainerListenerAdded = false;
  
  public void setLastSelectable(DefaultSelectable lastSelectable)
  {
    this.lastSelectable = lastSelectable;
  }
  
  public DefaultSelectable getLastSelectable()
  {
    return lastSelectable;
  }
  
  public void setAutoReload(boolean autoReload)
  {
    this.autoReload = autoReload;
  }
  
  public boolean isAutoReload()
  {
    return autoReload;
  }
  
  /**
   * The last server reply. Status FAILED stops a refresh before any component is rebuilt, and a
   * non-null windowTitle renames the enclosing window.
   */
  public HttpReply reply;
  
  /**
   * Every RestorableView found after the last full build. initRestorableViewsState clears the
   * saved state of each one.
   */
  protected Vector restorableViews;
  /**
   * Pixels taken off both width and height before fitToView hands a target size to the provider.
   * The field is static and mutable, so a change affects every instance.
   */
  public static int SCROLL_MARGIN = 20;
  
  /**
   * The view most recently fitted or reset to default. refreshContentView() uses its header label
   * to find its replacement after a rebuild and copy its state across.
   */
  protected RestorableView lastRestorableView;

  /**
   * Leaves the panel empty, with no data, no cells and no popup listener. Data has to be supplied
   * and a refresh started separately.
   */
  public GuiContentView()
  {
    this.initDone = false;
    this.refreshDone = false;
    this.oldState = null;
    
  }
  
  
  
  /**
   * Builds from request data: refreshContentView(false, true) fetches the view from the server,
   * and the popup listener, the flags and graph visibility are set afterwards. Because initDone is
   * still false during this first fetch, reloadInit skips its auto-refresh check and reloadData
   * keeps the time context already in cvData.
   */
  public GuiContentView(ContentViewData cvData, Component owner)
  {
    this.initDone = false;
    this.refreshDone = false;
    this.oldState = null;
    
    this.owner = owner;
    contentViewData = cvData;
    refreshContentView(false, true);
    addMouseListener(new CvPopupListener());
    
    initDone = true;
    refreshDone = true;
    setFlowGraphsVisible(true);
    GuiUtil.addMouseWheelListener(this);


  }
  
  /**
   * Builds from a view that was already fetched. Request data is made from the view's name, view
   * context and time context, and refreshContentView(false, false) lays out the cells without
   * calling the server. With a null view, contentViewData stays null and the NOVIEW notice is
   * shown.
   */
  public GuiContentView(ContentView contentView, Component owner)
  {
    this.initDone = false;
    this.refreshDone = false;
    this.oldState = null;
    ContentViewData cvData = null;
    if (contentView != null)
    {
      cvData = new ContentViewData(contentView.getName(), contentView.getViewContext());

      cvData.setTimeContext(contentView.getViewContext().getTimeContext());
    }

    contentViewData = cvData;
    this.owner = owner;
    this.contentView = contentView;
    refreshContentView(false, false);
    addMouseListener(new CvPopupListener());
    initDone = true;
    refreshDone = true;
    setFlowGraphsVisible(true);
    GuiUtil.addMouseWheelListener(this);
    
  }
  
  /**
   * Returns the larger of the view's own width and the widest non-null cell, using 0 when there is
   * no view or no cells. Example: a view width of 400 and cells of width 300 and 550 give 550.
   */
  public int getCellMetadataWidth(ContentCell cell) {
    int cvWidth = 0;
    if (contentView != null) {
      cvWidth = contentView.getWidth();
    }
    int cellMaxWidth = 0;
    List cells = null;
    if (contentView != null) cells = contentView.getCells();
    for (int i = 0; (cells != null) && (i < cells.size()); i++) {
      ContentCell aCell = (ContentCell)cells.get(i);
      if (aCell != null)
      {
        int cellWidth = aCell.getWidth();
        if (cellMaxWidth < cellWidth) cellMaxWidth = cellWidth;
      } }
    return Math.max(cvWidth, cellMaxWidth);
  }
  
  public void setOwner(Component owner)
  {
    this.owner = owner;
  }
  
  public Component getOwner()
  {
    return owner;
  }
  
  /**
   * Makes sure the magnifier dialog exists and places it, without showing it; actionPerformed
   * shows it for the EASY_SCROLLER command. Every time the popup is built this is called again, so
   * the dialog is created once and afterwards only resized and moved.
   */
  protected void createMagnifierWindow()
  {
    JScrollPane cvScroller = getViewScroller();
    if (cvScroller == null) {
      // The static Class fields such as scrollPaneClass are filled through classForName the first
      // time they are needed and reused after that; the same pattern appears throughout.
      cvScroller = (JScrollPane)GuiUtil.getParentForComponent(this, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
    }
    

    // The owner window decides the dialog's owner: a Dialog or a Frame is used directly, and
    // anything else gives a dialog with no owner.
    Window window = GuiUtil.getWindowForComponent(cvScroller);
    
    if (magnifierDialog == null) {
      if ((window instanceof Dialog)) {
        magnifierDialog = new JDialog((Dialog)window, EASY_SCROLLER, false);
      }
      else if ((window instanceof Frame)) {
        magnifierDialog = new JDialog((Frame)window, EASY_SCROLLER, false);
      }
      else {
        magnifierDialog = new JDialog((Frame)null, EASY_SCROLLER, false);
      }
      


      // The MagnifierView is given the scroller whose content it magnifies.
      MagnifierView magnifier = new MagnifierView(cvScroller);
      magnifier.setBackground(SystemColor.white);
      
      Container c = magnifierDialog.getContentPane();
      c.setLayout(new BorderLayout(0, 0));
      c.add(magnifier);
      
      // Closing the dialog counts as user activity for the session timeout, and the dialog is
      // fully closed and disposed instead of just hidden.
      magnifierDialog.addWindowListener(new WindowAdapter() {
        public void windowClosing(WindowEvent evt) {
          SessionTimeoutManager.getInstance().userActionPerformed();

          closeMagnifierWindow();
        }
      });
    }
    
    // Every call resets the dialog to 100x100. When an owner window exists, the dialog is centred
    // across the window's width at its top edge. Example: a window at x=200 that is 1000 wide
    // gives x = 200 + (1000 - 100) / 2 = 650.
    magnifierDialog.setSize(100, 100);
    
    if (window != null) {
      Point windowLocation = window.getLocationOnScreen();
      magnifierDialog.setLocation(windowLocation.x + (window.getSize().width - magnifierDialog.getSize().width) / 2, windowLocation.y);
    }
    
  }


  
  /**
   * Hides the dialog, lets its MagnifierView release what it holds through cleanup, then disposes
   * the dialog and forgets it. A second call does nothing because the field is already null.
   */
  public void closeMagnifierWindow()
  {
    if (magnifierDialog != null)
    {
      magnifierDialog.setVisible(false);
      
      MagnifierView mv = (MagnifierView)GuiUtil.findComponent(magnifierDialog, magnifierViewClass == null ? (magnifierViewClass = classForName("com.renvolin.admin.graph.view.MagnifierView")) : magnifierViewClass);
      if (mv != null) {
        mv.cleanup();
      }
      
      magnifierDialog.dispose();
      magnifierDialog = null;
    }
  }
  
  /**
   * Closes the magnifier, detaches this panel from its parent, then stops and drops the
   * self-refresh timer so no more timed refreshes are started.
   */
  public void cleanup()
  {
    closeMagnifierWindow();
    Container parent = getParent();
    if (parent != null)
    {
      parent.remove(this);
    }
    if (selfRefreshTimer != null)
    {
      selfRefreshTimer.stop();
      selfRefreshTimer = null;
    }
    if (lastContentViewProvider != null) {}
  }
  




  
  /**
   * Full refresh that also carries over the state of the last fitted or reset view. All components
   * are rebuilt, so the old RestorableView is matched to its replacement by the text of the
   * ContentCellDragLabel in the same parent container, both before and after the rebuild.
   */
  public void refreshContentView()
  {
    // The header text has to be read before the rebuild, because refreshContentView(false, true)
    // removes the old components.
    RestorableView rv = lastRestorableView;
    String labelToMatch = null;
    if (rv != null) {
      Component comp = (Component)rv;
      Component headerParent = comp.getParent();
      
      ContentCellDragLabel cellLabel = (ContentCellDragLabel)GuiUtil.findComponent((Container)headerParent, contentCellDragLabelClass == null ? (contentCellDragLabelClass = classForName("com.renvolin.admin.customview.ContentCellDragLabel")) : contentCellDragLabelClass);
      if (cellLabel != null) labelToMatch = cellLabel.getText();
    }
    refreshContentView(false, true);
    
    Vector lastRestorables = new Vector();
    GuiUtil.findAllByType(this, restorableViewClass == null ? (restorableViewClass = classForName("com.renvolin.admin.client.RestorableView")) : restorableViewClass, lastRestorables);
    // The loop runs only if a last restorable view existed. Each new view whose header text
    // matches gets the old view's state string and is asked to reset its view state. If several
    // headers share the text, all of those views get it.
    for (int i = 0; (rv != null) && (i < lastRestorables.size()); i++) {
      RestorableView restorable = (RestorableView)lastRestorables.get(i);
      Component c = (Component)restorable;
      Component headerTop = c.getParent();
      
      ContentCellDragLabel header = (ContentCellDragLabel)GuiUtil.findComponent((Container)headerTop, contentCellDragLabelClass == null ? (contentCellDragLabelClass = classForName("com.renvolin.admin.customview.ContentCellDragLabel")) : contentCellDragLabelClass);
      if ((header != null) && (header.getText().equals(labelToMatch))) {
        RestorableHelper helper = restorable.getRestorableHelper();
        String lastState = rv.getRestorableHelper().getState();
        helper.setState(lastState);
        helper.resetViewState();
      }
    }
  }
  




  /**
   * The refresh pipeline, in which each stage can stop the rest. reloadInit refuses once
   * auto-refresh has been disabled after construction, and reloadData stops on a failed reply
   * before any component is rebuilt. keepTableContext false clears the table context in the
   * request data. reloadContentView false skips the server and rebuilds the cells from the current
   * contentView.
   */
  public void refreshContentView(boolean keepTableContext, boolean reloadContentView)
  {
    if (!reloadInit(reloadContentView))
    {
      return;
    }
    if ((!keepTableContext) && (contentViewData != null))
    {
      contentViewData.getViewContext().getTableContext().clear();
    }
    if ((reloadContentView) && 
      (!reloadData()))
    {
      return;
    }
    
    createContentCellViews();
    
    if (!reloadPostInit())
    {
      return;
    }
    
    // The title comes from the last reply, which may belong to an earlier fetch when this call did
    // not reload.
    if ((reply != null) && (reply.windowTitle != null))
    {
      GuiUtil.changeWindowTitle(reply.windowTitle, this);
    }
  }
  
  /**
   * Builds one reference per cell, in list order, each holding the view name, cell index, cell
   * view context, label and the width from getCellMetadataWidth. Returns an empty list when no
   * view is loaded.
   */
  public ArrayList getContentCellRefs()
  {
    ArrayList contentCellRefs = new ArrayList();
    if (contentView == null) return contentCellRefs;
    List cells = contentView.getCells();
    for (int i = 0; (cells != null) && (i < cells.size()); i++) {
      ContentCell aCell = (ContentCell)cells.get(i);
      int cellWidth = getCellMetadataWidth(aCell);
      ContentCellRef aCellRef = new ContentCellRef(contentView.getName(), aCell.getIndex(), aCell.getViewContext(), aCell.getLabel(), cellWidth);
      contentCellRefs.add(aCellRef);
    }
    return contentCellRefs;
  }
  
  /**
   * Copies the list into an array of the same order. With no cells it returns null rather than an
   * empty array, so callers have to check for null.
   */
  public ContentCellRef[] getCellRefs()
  {
    ArrayList list = getContentCellRefs();
    ContentCellRef[] cellRefs = null;
    for (int i = 0; (list != null) && (i < list.size()); i++) {
      if (cellRefs == null) {
        cellRefs = new ContentCellRef[list.size()];
      }
      cellRefs[i] = ((ContentCellRef)list.get(i));
    }
    return cellRefs;
  }
  
  /**
   * True when no view is loaded or when the loaded view's auto-refresh is not disabled.
   */
  public boolean isRefreshEnabled()
  {
    if (contentView != null) return !contentView.isAutoRefreshDisabled();
    return true;
  }
  
  /**
   * Checks and prepares a refresh. After construction, a view with auto-refresh disabled blocks
   * every refreshContentView call, including those from the refresh button and the timer.
   * Otherwise it saves that flag in oldState, marks the refresh as running, drops the current view
   * when a reload is asked for so that reloadData installs the new one, and stops the timer;
   * updateContentView starts it again.
   */
  protected boolean reloadInit(boolean reloadContentView)
  {
    oldState = null;
    if ((initDone) && (contentView != null) && 
      (contentView.isAutoRefreshDisabled()))
    {
      return false;
    }
    
    if (contentView != null) oldState = new Boolean(contentView.isAutoRefreshDisabled());
    refreshDone = false;
    
    if (reloadContentView) contentView = null;
    if (selfRefreshTimer != null) selfRefreshTimer.stop();
    return true;
  }
  
  /**
   * Writes the saved flag onto whichever view is now in place, which after a reload is the newly
   * fetched one. It always lets the pipeline go on.
   */
  protected boolean reloadPostInit() {
    if ((contentView != null) && (oldState != null)) contentView.setAutoRefreshDisabled(oldState.booleanValue());
    return true;
  }
  
  /**
   * Fetches the view from the server. After construction, the time context found for this panel
   * and its owner replaces the one in the request, so a refresh uses the time range shown around
   * it. The reply's data becomes contentView, its message is attached, and the returned view
   * context is stored back for later fetches. With no view name it only logs a warning and still
   * reports success.
   */
  protected boolean reloadData() {
    if (contentViewData.getContentViewName() != null) {
      if (initDone)
      {
        ViewContext currViewCtx = contentViewData.getViewContext();
        TimeContext timeContext = findTimeContext(this, owner);
        if (timeContext != null) currViewCtx.setTimeContext(timeContext);
        GuiUtil.getWindowForComponent(this);
      }
      
      HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "ContentView", contentViewData);
      
      reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), owner);
      if (reply.status.equals("FAILED")) return false;
      contentView = ((ContentView)reply.data);
      
      contentView.setMessage(reply.getMessage());
      contentViewData.setViewContext(contentView.getViewContext());
    }
    else {
      GuiDebug.debug("[WARNING] No view because the ContentView metadata recieved from manager is null.");
    }
    return true;
  }
  
  /**
   * Hook that can be overridden. By default it asks GuiUtil for the time context, given this
   * component and its owner.
   */
  public TimeContext findTimeContext(Component childComp, Component owner) {
    return GuiUtil.getTimeContext(childComp, owner);
  }
  
  /**
   * Picks what to show, and the first matching case wins. No view shows NOVIEW. A view with a
   * message shows that message. No cells on a view that is not time-sensitive replaces everything
   * with a plain notice. No cells on a time-sensitive view passes the notice to updateContentView.
   * Otherwise the full cell build runs, followed by regainPreferences and a new collection of
   * restorable views.
   */
  protected void createContentCellViews() {
    if (contentView == null) {
      JLabel noDataLabel = new JLabel(NOVIEW, JLabel.CENTER);
      noDataLabel.setBackground(SystemColor.white);
      JPanel noDataPanel = new JPanel(new GridBagLayout());
      noDataPanel.setBackground(SystemColor.white);
      noDataPanel.add(noDataLabel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
      removeAll();
      setLayout(new BorderLayout(0, 0));
      add(noDataPanel, BorderLayout.CENTER);
      updateUI();
    }
    else if ((contentView != null) && (contentView.getMessage() != null))
    {
      // The server message is shown as read-only HTML and takes priority over any cells the view
      // has.
      JEditorPane noDataLabel = new JEditorPane();
      noDataLabel.setContentType("text/html");
      noDataLabel.setText(contentView.getMessage());
      noDataLabel.setEditable(false);
      noDataLabel.setBackground(SystemColor.white);
      
      JPanel noDataPanel = new JPanel(new GridBagLayout());
      noDataPanel.setBackground(SystemColor.white);
      noDataPanel.add(noDataLabel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));
      removeAll();
      setLayout(new BorderLayout(0, 0));
      add(noDataPanel, BorderLayout.CENTER);
      updateUI();
    }
    else if (((contentView.getCells() == null) || (contentView.getCells().size() == 0)) && (!contentView.isTimeSentive()))
    {

      String msg = NO_DATA_AVAILABLE;
      if (contentView.getMessage() != null) {
        msg = contentView.getMessage();
      }
      JLabel noDataLabel = new JLabel(msg, JLabel.CENTER);
      noDataLabel.setBackground(SystemColor.white);
      
      JPanel noDataPanel = new JPanel(new GridBagLayout());
      noDataPanel.setBackground(SystemColor.white);
      noDataPanel.add(noDataLabel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));

      removeAll();
      setLayout(new BorderLayout(0, 0));
      add(noDataPanel, BorderLayout.CENTER);
      updateUI();
    }
    else if (((contentView.getCells() == null) && (contentView.isTimeSentive())) || ((contentView.getCells().size() == 0) && (contentView.isTimeSentive())))
    {

      String msg = NO_DATA_AVAILABLE;
      if (contentView.getMessage() != null) {
        msg = contentView.getMessage();
      }
      JLabel noDataLabel = new JLabel(msg, JLabel.CENTER);
      noDataLabel.setBackground(SystemColor.white);
      
      JPanel noDataPanel = new JPanel(new GridBagLayout());
      noDataPanel.setBackground(SystemColor.white);
      noDataPanel.add(noDataLabel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0), 0, 0));

      
      updateContentView(contentView, noDataPanel);
    }
    else
    {
      // regainPreferences has to run after updateContentView, so that the new provider exists to
      // receive the old provider's state.
      updateContentView(contentView, null);
      regainPreferences();
      // Collected again on every full build so that the list points at the new components and not
      // at ones already removed.
      restorableViews = new Vector();
      GuiUtil.findAllByType(this, restorableViewClass == null ? (restorableViewClass = classForName("com.renvolin.admin.client.RestorableView")) : restorableViewClass, restorableViews);
    }
  }
  
  /**
   * Asks the provider to restore its default layout and revalidates the enclosing JScrollPane,
   * then repeats both steps once more. Finally it clears the saved state of every restorable view.
   */
  public void restoreContentView() {
    ContentViewProvider cvProvider = dataView.contentViewProvider;
    if (cvProvider != null) {
      cvProvider.restoreContentView();
    }
    

    JScrollPane cvScroller = (JScrollPane)GuiUtil.getParentForComponent(this, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
    if (cvScroller != null) {
      cvScroller.invalidate();
      cvScroller.validate();
      cvScroller.updateUI();
    }
    


    if (cvProvider != null) {
      cvProvider.restoreContentView();
      if (cvScroller != null) {
        cvScroller.invalidate();
        cvScroller.validate();
        cvScroller.updateUI();
      }
    }
    
    initRestorableViewsState();
  }
  
  /**
   * Sets each collected view's saved state to null. Views created after the last full build are
   * not in the list and are left alone.
   */
  protected void initRestorableViewsState() {
    for (int i = 0; (restorableViews != null) && (i < restorableViews.size()); i++) {
      RestorableView restorable = (RestorableView)restorableViews.get(i);
      RestorableHelper helper = restorable.getRestorableHelper();
      helper.setState(null);
    }
  }
  
  /**
   * Keeps only the source view's state: the state string is read, all states are cleared, and the
   * string is written back to the source alone. The provider reset and scroller revalidation then
   * run twice, as in restoreContentView.
   */
  public void restoreToDefaultView(RestorableView viewSource) {
    this.lastRestorableView = viewSource;
    RestorableHelper helper = viewSource.getRestorableHelper();
    String state = helper.getState();
    initRestorableViewsState();
    
    helper.setState(state);
    ContentViewProvider cvProvider = dataView.contentViewProvider;
    if (cvProvider != null) {
      cvProvider.restoreDefaultView(viewSource);
    }
    

    JScrollPane cvScroller = (JScrollPane)GuiUtil.getParentForComponent(this, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
    if (cvScroller != null) {
      cvScroller.validate();
      cvScroller.invalidate();
      cvScroller.updateUI();
    }
    

    if (cvProvider != null) {
      cvProvider.restoreDefaultView(viewSource);
      if (cvScroller != null) {
        cvScroller.invalidate();
        cvScroller.validate();
        cvScroller.updateUI();
      }
    }
  }
  
  /**
   * Records the view for carry-over, even when it is null. Like restoreToDefaultView, it keeps
   * only this view's saved state, then asks the provider to fit the view into the visible viewport
   * less scroll bars and margins.
   */
  public void fitToView(RestorableView viewObject)
  {
    this.lastRestorableView = viewObject;
    if (viewObject == null) return;
    RestorableHelper helper = viewObject.getRestorableHelper();
    String state = helper.getState();
    initRestorableViewsState();
    
    helper.setState(state);
    
    JScrollPane cvScroller = (JScrollPane)GuiUtil.getParentForComponent(this, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
    if (cvScroller == null) {
      // Without a scroller there is no viewport to measure, so nothing is fitted. The view's saved
      // state has already been narrowed to it at this point.
      GuiDebug.debug("WARNING: fitToView(" + viewObject + ") call did not find a scroller in content view. Will return.");
      return;
    }
    
    Rectangle viewPort = cvScroller.getViewport().getVisibleRect();
    Rectangle viewPortRect = cvScroller.getViewport().getViewRect();
    Dimension viewSize = cvScroller.getViewport().getViewSize();
    
    JScrollBar hsc = cvScroller.getHorizontalScrollBar();
    int hscHeight = hsc.getHeight();
    JScrollBar vsc = cvScroller.getVerticalScrollBar();
    int vscWidth = vsc.getWidth();
    
    boolean hBarVisible = cvScroller.getHorizontalScrollBar().isShowing();
    boolean vBarVisible = cvScroller.getVerticalScrollBar().isShowing();
    hBarVisible = cvScroller.getHorizontalScrollBar().isShowing();
    vBarVisible = cvScroller.getVerticalScrollBar().isShowing();
    // The size starts from the viewport's view rectangle. Each scroll bar's size is taken off once
    // more when that bar is not showing, and once in every case. Example: an 800x600 rectangle
    // with 15-pixel bars, both showing, gives 785x585 here, and 765x565 after the margin below.
    Dimension size = new Dimension(viewPortRect.width, viewPortRect.height);
    if (!hBarVisible) size.height -= hscHeight;
    if (!vBarVisible) size.width -= vscWidth;
    size.width -= vscWidth;
    size.height -= hscHeight;
    ContentViewProvider cvProvider = dataView.contentViewProvider;
    if (cvProvider != null) {
      size.width -= SCROLL_MARGIN;
      size.height -= SCROLL_MARGIN;
      
      // For an expandable table, the button pane height, twice the row margin and the pane's top
      // and bottom insets are also removed. Example: 565 - 30 - 2 - 4 = 529 for a 30-pixel pane, a
      // margin of 1 and insets of 2 each.
      if ((viewObject instanceof TableScrollHolderPane))
      {
        TableScrollHolderPane scrollPane = (TableScrollHolderPane)viewObject;
        
        Object tableViewProvider = ((TableScrollHolderPane)viewObject).getTableViewProvider();
        if ((tableViewProvider instanceof ContentExpandableTableViewProvider)) {
          ContentExpandableTableViewProvider expTableViewProvider = (ContentExpandableTableViewProvider)tableViewProvider;
          
          int buttonPaneHeight = expTableViewProvider.getButtonPane().getHeight();
          int rowMargin = expTableViewProvider.getTable().getRowMargin();
          size.height -= buttonPaneHeight;
          size.height -= 2 * rowMargin;
          size.height -= scrollPane.getInsets().top + scrollPane.getInsets().bottom;
        }
      }
      
      cvProvider.fitToView(viewObject, size);
    }
    if (cvScroller != null) {
      cvScroller.invalidate();
      cvScroller.validate();
      cvScroller.updateUI();
    }
  }
  
  /**
   * Rebuilds the panel contents. A new DataView creates a new ContentViewProvider for the current
   * contentView, and the refresh panel is placed above it in top. The DataView is built even when
   * a noDataControl takes its place, because the single-table check below reads its provider.
   */
  protected void init(Component noDataControl)
  {
    dataView = new DataView(this);

    top = new InsetPanel(new Insets(0, 0, 0, 0));
    top.setLayout(new GridBagLayout());
    top.setBackground(SystemColor.white);
    
    // Only time-sensitive views get a refresh button; the drag icon is always added.
    boolean refreshable = contentView.isTimeSentive();
    boolean dragable = true;
    
    JComponent refreshPanel = createRefreshPanel(refreshable, dragable);
    top.add(refreshPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    

    if (noDataControl == null) top.add(dataView, new GridBagConstraints(0, 1, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(5, 0, 10, 0), 0, 0));
    

    Vector portals = new Vector();
    GuiUtil.findAllComponents(top, portalViewClass == null ? (portalViewClass = classForName("com.renvolin.admin.portal.view.PortalView")) : portalViewClass, portals);
    // If top contains a PortalView, one GridBagLayout cell stretches top, or the noDataControl
    // instead, over the whole panel. Otherwise top sits at NORTH and any noDataControl fills
    // CENTER.
    if (portals.size() > 0)
    {

      setLayout(new GridBagLayout());
      setBackground(SystemColor.white);
      if (noDataControl != null) {
        add(noDataControl, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      }
      else {
        add(top, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
      }
      
    }
    else
    {
      setLayout(new BorderLayout(0, 0));
      setBackground(SystemColor.white);
      
      add(top, BorderLayout.NORTH);
      if (noDataControl != null) {
        add(noDataControl, BorderLayout.CENTER);
      }
    }
    
    boolean singleTableView = dataView.contentViewProvider.isSingleTableView();
    boolean transactionView = dataView.contentViewProvider.hasTransactionView();
    
    if (transactionView) {
      Hashtable h = dataView.contentViewProvider.getTransactionViews();
      if ((h != null) && (h.size() > 0)) {
        Iterator iter = h.keySet().iterator();
        if ((iter != null) && (iter.hasNext())) {
          Object key = iter.next();
          TransactionView tv = (TransactionView)h.get(key);
        }
      }
      
    }
    else if (singleTableView)
    {

      Hashtable tables = getTables();
      
      Iterator tableIter = tables.keySet().iterator();
      if ((tableIter != null) && (tableIter.hasNext())) {
        Object key = tableIter.next();
        JTable onlyTable = (JTable)tables.get(key);
        addResizeHandler(onlyTable);
      }
    }
  }
  




  /**
   * Builds the strip above the cells. The refresh button uses RefreshActionListener and a 10x10
   * white image as its background, and the drag icon lets the whole view be dragged. The strip is
   * kept in refreshPane as well as returned.
   */
  protected JComponent createRefreshPanel(boolean refreshable, boolean dragable)
  {
    JPanel top = new InsetPanel(new Insets(5, 5, 0, 0));
    top.setBackground(SystemColor.white);
    top.setLayout(new FlowLayout(FlowLayout.LEADING, 10, 0));
    
    if (refreshable) {
      JPulseImageButton refreshButton = new JPulseImageButton(ImageList.IMAGE_LIST.REFRESH1);
      refreshButton.setActionCommand("refresh");
      refreshButton.setFocusEnabled(true);
      refreshButton.setToolTipText(REFRESH);
      refreshButton.setFocusBackground(SystemColor.white);


      BufferedImage whiteBg = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
      Graphics g = whiteBg.getGraphics();
      g.setColor(SystemColor.white);
      g.fillRect(0, 0, whiteBg.getWidth(), whiteBg.getHeight());
      refreshButton.setBackgroundImage(new ImageIcon(whiteBg));

      refreshButton.addActionListener(new RefreshActionListener(this));
      top.add(refreshButton, "West");
    }
    
    if (dragable) {
      ContentViewDragIcon dragLabel = new ContentViewDragIcon(this, ImageList.IMAGE_LIST.SVG_HAND);
      top.add(dragLabel);
    }
    refreshPane = top;
    return top;
  }
  
  protected void addResizeHandler(JComponent comp)
  {
    comp.addComponentListener(new ComponentResizeListener(comp));
  }
  
  /**
   * Sets the component's preferred size to this panel's size minus 100 pixels of width and 50 of
   * height, then revalidates. Example: a 900x700 panel gives 800x650.
   */
  protected void resizeViewToFit(JComponent comp) {
    Dimension d = getSize();
    if (d == null) { return;
    }
    Dimension ps = new Dimension();
    ps.width = (d.width - 100);
    ps.height = (d.height - 50);
    comp.setPreferredSize(ps);
    validate();
  }
  
  /**
   * Makes the preferred viewport tall enough for every row at the table's row height and keeps the
   * current width. Example: 12 rows of 20 pixels give a height of 240.
   */
  protected void resizeTableToFit(JTable table) {
    int prefHeight = 0;
    int heightForAllRows = table.getRowHeight() * table.getRowCount();
    prefHeight = heightForAllRows;
    Dimension currViewPortSize = table.getPreferredScrollableViewportSize();
    Dimension newViewPortSize = new Dimension(currViewPortSize.width, prefHeight);
    table.setPreferredScrollableViewportSize(newViewPortSize);
  }
  
  /**
   * Replaces the view on display: it stops the timer, removes every child, rebuilds through init,
   * and restarts the timer for time-sensitive views with a positive interval. Example: 30 seconds
   * gives a 30000 ms delay. The Timer is created only when the field is null, so its delay is the
   * interval of the view present at creation; stopTimer and cleanup set it to null so a later call
   * creates a new one.
   */
  public void updateContentView(ContentView contentView, Component noDataControl)
  {
    GuiContentView.this.contentView = contentView;
    
    if (selfRefreshTimer != null) selfRefreshTimer.stop();
    removeAll();

    init(noDataControl);

    updateUI();
    
    boolean refreshable = contentView.isTimeSentive();
    
    if ((contentView.getRefreshSeconds() > 0) && (refreshable))
    {
      if (selfRefreshTimer == null)
      {
        selfRefreshTimer = new Timer(contentView.getRefreshSeconds() * 1000, new RefreshActionTimer());
      }
      selfRefreshTimer.start();
    }
    
    // If the panel itself cannot take the wheel listener, it goes on the nearest enclosing
    // JScrollPane with the value 25. That scroller is then recorded as the view scroller.
    boolean wheelListenerAdded = GuiUtil.addMouseWheelListener(this);
    if (!wheelListenerAdded){
      JScrollPane scroller = (JScrollPane)GuiUtil.getParentForComponent(this, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
      if (scroller != null) {
        GuiUtil.addMouseWheelListener(scroller, 25);
        setViewScroller(scroller);
      }
    }
  }
  
  /**
   * Unlike the stop in updateContentView, this also drops the timer, so the next updateContentView
   * creates one with the interval current at that time.
   */
  public void stopTimer() {
    if (selfRefreshTimer != null)
    {
      selfRefreshTimer.stop();
      selfRefreshTimer = null;
    }
  }
  
  public boolean isRefreshDone() {
    return refreshDone;
  }
  
  public ContentView getContentView() {
    return contentView;
  }
  
  public ContentViewData getContentViewData() {
    return contentViewData;
  }
  
  public void setContentViewData(ContentViewData cvData) {
    contentViewData = cvData;
  }
  
  /**
   * Null until init has built a DataView. regainTablePreferences looks tables up by their name
   * keys.
   */
  public Hashtable getTables() {
    if ((dataView != null) && (dataView.contentViewProvider != null)) return dataView.contentViewProvider.getTables();
    return null;
  }
  
  public ContentViewProvider getContentViewProvider() {
    if (dataView == null) return null;
    return dataView.contentViewProvider;
  }
  
  public Hashtable getTableScrollers() {
    if ((dataView != null) && (dataView.contentViewProvider != null)) return dataView.contentViewProvider.getTableScrollers();
    return null;
  }
  
  /**
   * The first scroller set here also fills lastContentViewScroller while it is still null.
   */
  public void setViewScroller(JScrollPane viewScrollPane) {
    this.viewScrollPane = viewScrollPane;
            if (lastContentViewScroller == null) lastContentViewScroller = viewScrollPane;
  }
  
  public JScrollPane getViewScroller() {
    return viewScrollPane;
  }
  
  public void setLastContentViewScroller(JScrollPane lastContentViewScroller) {
    this.lastContentViewScroller = lastContentViewScroller;
  }
  
  public void setLastContentViewProvider(ContentViewProvider lastContentViewProvider) {
    this.lastContentViewProvider = lastContentViewProvider;
  }
  
  /**
   * On the first full build there is nothing to copy, so it only records the current provider and
   * scroller and returns without setting refreshDone. On later builds it copies each kind of cell
   * state from the previous provider, matching cells by map key, moves the new scroller to the old
   * view position, and records the current provider and scroller for next time. Any exception is
   * logged and swallowed, so refreshDone is still set.
   */
  public void regainPreferences()
  {
    try
    {
      if (lastContentViewProvider == null) {
        lastContentViewProvider = getContentViewProvider();
        lastContentViewScroller = getViewScroller();
        return;
      }
      else {
        regainTablePreferences(getContentViewProvider());
        regainTreeTablePreferences(getContentViewProvider());
        regainFlowGraphPreferences(getContentViewProvider());
        regainPortalViewPreferences(getContentViewProvider());
        regainGraphTreeTablePreferences(getContentViewProvider());
        regainManagedEntityTransactionView(getContentViewProvider());
        
        Rectangle lastViewRect = lastContentViewScroller.getViewport().getViewRect();
        if ((lastViewRect != null) && (getViewScroller() != null)) {
          Point viewPosition = new Point(lastViewRect.x, lastViewRect.y);
          getViewScroller().getViewport().setViewPosition(viewPosition);
        }
        
        lastContentViewProvider = getContentViewProvider();
        lastContentViewScroller = getViewScroller();
      }
    } catch (Throwable t) {
      GuiDebug.debug(t);
    }
    
    refreshDone = true;
  }
  
  /**
   * Shows or hides every object in every AtJGraph inside this panel and repaints each one. The
   * constructors call it with true after the first build.
   */
  public void setFlowGraphsVisible(boolean visible)
  {
    Vector graphViews = new Vector();
    GuiUtil.findAllComponents(this, atJGraphClass == null ? (atJGraphClass = classForName("com.activetree.graphic.gui.AtJGraph")) : atJGraphClass, graphViews);
    for (int i = 0; i < graphViews.size(); i++) {
      AtJGraph chart = (AtJGraph)graphViews.get(i);
      chart.setAllObjectsVisible(visible);
      chart.repaint();
    }
  }
  
  /**
   * For each current table that also existed in the previous provider under the same name, it
   * applies the old sort order and column when that column index still exists in the new model. It
   * then scrolls the new table's scroller to the old view position. Example: an old sort on column
   * 3 is skipped for a 3-column model (0 to 2), but re-sorts a 5-column one.
   */
  protected void regainTablePreferences(ContentViewProvider currCvProvider)
  {
    Hashtable lastTables = lastContentViewProvider.getTables();
    Hashtable lastTableScrollers = lastContentViewProvider.getTableScrollers();
    
    Hashtable currTables = getTables();
    Hashtable currTableScrollers = getTableScrollers();
    
    Iterator currTablesIter = null;
    if (currTables != null) currTablesIter = currTables.keySet().iterator();
    while ((currTablesIter != null) && (lastTables != null) && (currTablesIter.hasNext())) {
      String currTableName = (String)currTablesIter.next();
      
      JTable currTable = (JTable)currTables.get(currTableName);
      JTable lastSameTable = (JTable)lastTables.get(currTableName);
      if ((currTable == null) || (lastSameTable == null)) {}
      else {
        SortableTableModel lastTableModel = (SortableTableModel)lastSameTable.getModel();
        int lastSortColumn = lastTableModel.getSortColumn();
        boolean lastSortOrder = lastTableModel.getSortOrder();
        
        SortableTableModel currTableModel = (SortableTableModel)currTable.getModel();
        if ((lastSortColumn < currTableModel.getColumnCount()) && (lastSortColumn >= 0)) {
          currTableModel.setSortOrder(lastSortOrder);
          currTableModel.setSortedColumn(lastSortColumn);
          currTableModel.sort(lastSortColumn);
        }
        
        if ((lastTableScrollers != null) && (currTableScrollers != null)) {
          JScrollPane lastScrollPane = (JScrollPane)lastTableScrollers.get(currTableName);
          JScrollPane currScrollPane = (JScrollPane)currTableScrollers.get(currTableName);
          
          if (lastScrollPane != null) {
            Rectangle lastTableViewPort = lastScrollPane.getVisibleRect();
            Rectangle lastTableViewRect = lastScrollPane.getViewport().getViewRect();
            if ((lastTableViewPort != null) && (currScrollPane != null)) {
              Point viewPosition = new Point(lastTableViewRect.x, lastTableViewRect.y);
              currScrollPane.getViewport().setViewPosition(viewPosition);
            }
          }
        }
      }
    }
  }
  
  /**
   * Walks the previous expandable tables, so a table that exists only in the new view keeps its
   * defaults. For each match, one expandAndSelect call applies the expanded rows, selected cell
   * and sort, and the scroll position is copied afterwards.
   */
  protected void regainTreeTablePreferences(ContentViewProvider currCvProvider) {
    if (lastContentViewProvider == null) return;
    if (currCvProvider == null) { return;
    }
    Hashtable lastTreeTables = lastContentViewProvider.getContentTreeTables();
    Hashtable currTreeTables = currCvProvider.getContentTreeTables();
    
    Iterator lastTtIter = lastTreeTables.keySet().iterator();
    
    while (lastTtIter.hasNext()) {
      Object ttName = lastTtIter.next();
      
      ContentExpandableTableViewProvider lastCtTable = (ContentExpandableTableViewProvider)lastTreeTables.get(ttName);
      ContentExpandableTableViewProvider currCtTable = (ContentExpandableTableViewProvider)currTreeTables.get(ttName);
      if (currCtTable == null) {}
      else {
        int[] lastExpandedRowIndexes = lastCtTable.getExpandedRowIndexes();
        int lastSelRow = lastCtTable.getSelectedRow();
        int lastSelCol = lastCtTable.getSelectedColumn();
        int lastSortColumn = lastCtTable.getSortedColumn();
        boolean lastSortOrder = lastCtTable.getSortOrder();
        
        currCtTable.expandAndSelect(lastExpandedRowIndexes, lastSelRow, lastSelCol, lastSortColumn, lastSortOrder);
        
        JScrollPane lastTableScroll = lastCtTable.getTableScrollPane();
        JScrollPane currTableScroll = currCtTable.getTableScrollPane();
        Rectangle lastTableViewPort = lastTableScroll.getVisibleRect();
        Rectangle lastTableViewRect = lastTableScroll.getViewport().getViewRect();
        if ((lastTableViewPort != null) && (currTableScroll != null)) {
          Point viewPosition = new Point(lastTableViewRect.x, lastTableViewRect.y);
          currTableScroll.getViewport().setViewPosition(viewPosition);
        }
      }
    }
  }
  
  /**
   * Returns early unless both providers have flow graphs. For each graph name present in both, it
   * copies filtering state, expanded nodes and selection, then the zoom and the scroll position.
   */
  protected void regainFlowGraphPreferences(ContentViewProvider currCvProvider)
  {
    if ((lastContentViewProvider == null) || (lastContentViewProvider.getFlowGraphs() == null) || (lastContentViewProvider.getFlowGraphs().size() == 0)) {
      return;
    }
    if ((currCvProvider == null) || (currCvProvider.getFlowGraphs() == null) || (currCvProvider.getFlowGraphs().size() == 0)) {
      return;
    }
    Hashtable lastFlowGraphComps = lastContentViewProvider.getFlowGraphs();
    if (getContentViewProvider() == null) return;
    Hashtable currFlowGraphComps = getContentViewProvider().getFlowGraphs();
    
    Iterator currFlowGraphIter = null;
    if (currFlowGraphComps != null) currFlowGraphIter = currFlowGraphComps.keySet().iterator();
    while ((currFlowGraphIter != null) && (lastFlowGraphComps != null) && (currFlowGraphIter.hasNext())) {
      String currFlowGraphCellName = (String)currFlowGraphIter.next();
      
      FlowGraphView currFlowGraphComp = (FlowGraphView)currFlowGraphComps.get(currFlowGraphCellName);
      FlowGraphView lastSameFlowGraph = (FlowGraphView)lastFlowGraphComps.get(currFlowGraphCellName);
      
      if ((currFlowGraphComp == null) || (lastSameFlowGraph == null)) {}
      else {
        GraphNodeViewObject[] lastExpandedNodes = lastSameFlowGraph.getExpanded();
        AtChartObject[] lastSelectedObjects = lastSameFlowGraph.getSelected();
        currFlowGraphComp.resetFilteringState(lastSameFlowGraph);
        currFlowGraphComp.findAndExpand(lastExpandedNodes);
        currFlowGraphComp.findAndSelect(lastSelectedObjects);
        currFlowGraphComp.selectionChanged();
        
        AtJGraph jgraph = lastSameFlowGraph.getChart();
        // The old zoom is applied to the new chart, to its GridGraphLayout if it has one, and to
        // the enclosing ZoomPane.
        if ((jgraph instanceof JPulseJGraph)) {
          JPulseJGraph myGraph = (JPulseJGraph)jgraph;
          double lastZoom = myGraph.getZoom();
          if ((currFlowGraphComp.getChart() instanceof JPulseJGraph)) {
            ((JPulseJGraph)currFlowGraphComp.getChart()).setZoom(lastZoom);
            AtChartLayout myGraphLayout = currFlowGraphComp.getChart().getChartLayout();
            if ((myGraphLayout instanceof GridGraphLayout)) {
              ((GridGraphLayout)myGraphLayout).setZoom(lastZoom);
            }
          }
          Component atJGraph = currFlowGraphComp.getChart();
          ZoomPane newZoomPane = (ZoomPane)GuiUtil.getParentForComponent(atJGraph, zoomPaneClass == null ? (zoomPaneClass = classForName("com.renvolin.admin.swing.ZoomPane")) : zoomPaneClass);
          if (newZoomPane != null) {
            newZoomPane.setCurrentZoom((float)lastZoom);
          }
        }
        else {
          // A chart that is not a JPulseJGraph has no zoom to copy, so only a debug warning is
          // written.
          GuiDebug.debug("[WARNING] Unknown Graph with no zoom info.");
        }
        
        // Each graph's scroller is its nearest JScrollPane ancestor or, when it has none, the
        // scroller the graph reports. If either side lacks a scroller, the position is not copied.
        JScrollPane lastFlowGraphScroller = (JScrollPane)GuiUtil.getParentForComponent(lastSameFlowGraph, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
        if (lastFlowGraphScroller == null) {
          lastFlowGraphScroller = lastSameFlowGraph.getFlowGraphScroller();
        }
        JScrollPane currFlowGraphScroller = (JScrollPane)GuiUtil.getParentForComponent(currFlowGraphComp, scrollPaneClass == null ? (scrollPaneClass = classForName("javax.swing.JScrollPane")) : scrollPaneClass);
        if (currFlowGraphScroller == null) {
          currFlowGraphScroller = currFlowGraphComp.getFlowGraphScroller();
        }
        if ((lastFlowGraphScroller == null) || (currFlowGraphScroller == null)) {}
        else {
          Rectangle lastFlowGraphViewRect = lastFlowGraphScroller.getViewport().getViewRect();
          if ((lastFlowGraphViewRect != null) && (currFlowGraphScroller != null)) {
            Point viewPosition = new Point(lastFlowGraphViewRect.x, lastFlowGraphViewRect.y);
            currFlowGraphScroller.getViewport().setViewPosition(viewPosition);
          }
        }
      }
    }
  }
  
  /**
   * Matches Gantt chart views by cell name. A Gantt chart component or a TransactionView takes the
   * old view's preference only when the old entry is of the same type, so a cell that changed type
   * keeps its defaults.
   */
  protected void regainManagedEntityTransactionView(ContentViewProvider currCvProvider)
  {
    if ((lastContentViewProvider == null) || (lastContentViewProvider.getGanttChartViews() == null) || (lastContentViewProvider.getGanttChartViews().size() == 0)) {
      return;
    }
    if ((currCvProvider == null) || (currCvProvider.getGanttChartViews() == null) || (currCvProvider.getGanttChartViews().size() == 0)) {
      return;
    }
    
    Hashtable lastGanttChartMap = lastContentViewProvider.getGanttChartViews();
    
    Hashtable currGanttChartMap = currCvProvider.getGanttChartViews();
    

    
    Iterator currGanttIter = currGanttChartMap.keySet().iterator();
    while (currGanttIter.hasNext()) {
      String currGanttCellName = (String)currGanttIter.next();
      
      Object currView = currGanttChartMap.get(currGanttCellName);
      Object oldView = lastGanttChartMap.get(currGanttCellName);
      if ((currView instanceof ContentTransactionGanttChartTableViewProvider.GanttChartViewComponent)) {
        ContentTransactionGanttChartTableViewProvider.GanttChartViewComponent currGanttView = (ContentTransactionGanttChartTableViewProvider.GanttChartViewComponent)currView;
        if ((oldView instanceof ContentTransactionGanttChartTableViewProvider.GanttChartViewComponent)) {
          ContentTransactionGanttChartTableViewProvider.GanttChartViewComponent oldGanttView = (ContentTransactionGanttChartTableViewProvider.GanttChartViewComponent)oldView;
          currGanttView.regainPreferences(oldGanttView.getPreference());
        }
      }
      else if ((currView instanceof TransactionView)) {
        TransactionView currTTview = (TransactionView)currView;
        if ((oldView instanceof TransactionView)) {
          TransactionView oldTTview = (TransactionView)oldView;
          currTTview.regainPreferences(oldTTview.getPreference());
        }
      }
    }
  }
  
  /**
   * Copies only the display mode of each graph tree table present under the same name in both
   * providers.
   */
  protected void regainGraphTreeTablePreferences(ContentViewProvider currCvProvider)
  {
    if ((lastContentViewProvider == null) || (lastContentViewProvider.getGraphTreeTableViews() == null) || (lastContentViewProvider.getGraphTreeTableViews().size() == 0)) {
      return;
    }
    if ((currCvProvider == null) || (currCvProvider.getGraphTreeTableViews() == null) || (currCvProvider.getGraphTreeTableViews().size() == 0)) {
      return;
    }
    
    Hashtable lastGraphTTViewComps = lastContentViewProvider.getGraphTreeTableViews();
    Hashtable currGraphTTViewComps = currCvProvider.getGraphTreeTableViews();
    
    Iterator currGraphTTViewIter = null;
    if (lastGraphTTViewComps != null) currGraphTTViewIter = currGraphTTViewComps.keySet().iterator();
    while ((currGraphTTViewIter != null) && (lastGraphTTViewComps != null) && (currGraphTTViewIter.hasNext())) {
      String currGraphTTViewCellName = (String)currGraphTTViewIter.next();
      
      GraphTreeTableView currGraphTTViewComp = (GraphTreeTableView)currGraphTTViewComps.get(currGraphTTViewCellName);
      GraphTreeTableView lastSameGraphTTView = (GraphTreeTableView)lastGraphTTViewComps.get(currGraphTTViewCellName);
      
      if ((currGraphTTViewComp == null) || (lastSameGraphTTView == null)) {}
      else {
        boolean displayMode = lastSameGraphTTView.getDisplayMode();
        currGraphTTViewComp.setDisplayMode(displayMode);
      }
    }
  }
  
  /**
   * For each portal present in both providers, it finds every TabbedView in the old portal and
   * looks up the component with the same name in the new one. If that is also a TabbedView, the
   * same tab index is selected there. After that, the portal's own selection is copied. A tab
   * whose name differs in the new portal is left as it is.
   */
  protected void regainPortalViewPreferences(ContentViewProvider currCvProvider) {
    if ((lastContentViewProvider == null) || (lastContentViewProvider.getPortalViews() == null) || (lastContentViewProvider.getPortalViews().size() == 0)) {
      return;
    }
    if ((currCvProvider == null) || (currCvProvider.getPortalViews() == null) || (currCvProvider.getPortalViews().size() == 0)) {
      return;
    }
    
    Hashtable lastPortalViewComps = lastContentViewProvider.getPortalViews();
    Hashtable currPortalViewComps = getContentViewProvider().getPortalViews();
    
    Iterator currPortalViewIter = null;
    if (lastPortalViewComps != null) currPortalViewIter = currPortalViewComps.keySet().iterator();
    while ((currPortalViewIter != null) && (lastPortalViewComps != null) && (currPortalViewIter.hasNext())) {
      String currPortalViewCellName = (String)currPortalViewIter.next();
      
      PortalView currPortalViewComp = (PortalView)currPortalViewComps.get(currPortalViewCellName);
      PortalView lastSamePortalView = (PortalView)lastPortalViewComps.get(currPortalViewCellName);
      
      if ((currPortalViewComp == null) || (lastSamePortalView == null)) {}
      else {
        Vector tabs = new Vector();
        GuiUtil.findAllComponents(lastSamePortalView, tabbedViewClass == null ? (tabbedViewClass = classForName("com.renvolin.admin.portal.view.TabbedView")) : tabbedViewClass, tabs);
        for (int i = 0; i < tabs.size(); i++) {
          TabbedView aTab = (TabbedView)tabs.get(i);
          String tabName = aTab.getName();
          Component comp = GuiUtil.findComponentByBame(currPortalViewComp, tabName);
          if ((comp instanceof TabbedView)) {
            TabbedView currTab = (TabbedView)comp;
            currTab.setSelectedIndex(aTab.getSelectedIndex());
          }
        }
        int lastSelected = lastSamePortalView.getSelected();
        currPortalViewComp.setSelected(lastSelected);
      }
    }
  }
  

  /**
   * Builds a new popup on every call, adds this panel's items, and shows it at the mouse position
   * in the clicked component's coordinates.
   */
  public void doPopup(MouseEvent evt)
  {
    popup = new JPopupMenu();
    
    JMenuItem[] selfMenus = createSelfMenuItems();
    if ((selfMenus != null) && (selfMenus.length > 0)) {
      MenuElement[] subElms = popup.getSubElements();
      if ((subElms != null) && (subElms.length > 0)) {
        popup.addSeparator();
      }
    }
    for (int i = 0; (selfMenus != null) && (i < selfMenus.length); i++) {
      popup.add(selfMenus[i]);
    }
    
    popup.show(evt.getComponent(), evt.getX(), evt.getY());
  }
  
  /**
   * The refresh check box shows the current auto-refresh flag, and the comparison item appears
   * only when the view allows comparison. Building the menu also prepares the magnifier dialog, so
   * the EASY_SCROLLER item always has a dialog to show.
   */
  public JMenuItem[] createSelfMenuItems() {
    ArrayList menus = new ArrayList();
    
    JCheckBoxMenuItem refreshMenu = new JCheckBoxMenuItem(REFRESH_ENABLED);
    refreshMenu.setActionCommand(REFRESH_ENABLED);
    refreshMenu.addActionListener(this);
    refreshMenu.setSelected((contentView != null) && (!contentView.isAutoRefreshDisabled()));
    menus.add(refreshMenu);
    
    JMenuItem exportDataMenu = new JMenuItem(EXPORT_DATA);
    exportDataMenu.setActionCommand(EXPORT_DATA);
    exportDataMenu.addActionListener(this);
    menus.add(exportDataMenu);

    JMenuItem createPdfMenu = new JMenuItem(CREATE_PDF);
    createPdfMenu.setActionCommand(CREATE_PDF);
    createPdfMenu.addActionListener(this);
    menus.add(createPdfMenu);
    
    if ((contentView != null) && (contentView.isCreateComparisonView())) {
      JMenuItem viewComparisonMenu = new JMenuItem(COMPARISON_VIEW);
      viewComparisonMenu.setActionCommand(COMPARISON_VIEW);
      viewComparisonMenu.addActionListener(this);
      menus.add(viewComparisonMenu);
    }
    
    createMagnifierWindow();
    JMenuItem easyScrollerMenu = new JMenuItem(EASY_SCROLLER);
    easyScrollerMenu.setActionCommand(EASY_SCROLLER);
    easyScrollerMenu.addActionListener(this);
    menus.add(easyScrollerMenu);
    
    JMenuItem restoreViewMenu = new JMenuItem(RESTORE_VIEWS);
    restoreViewMenu.setActionCommand(RESTORE_VIEWS);
    restoreViewMenu.addActionListener(this);
    menus.add(restoreViewMenu);
    
    JMenuItem[] selfMenus = new JMenuItem[menus.size()];
    for (int i = 0; i < menus.size(); i++)
      selfMenus[i] = ((JMenuItem)menus.get(i));
    return selfMenus;
  }
  
  /**
   * Dispatches popup commands by their label text and keeps the view marked busy while the command
   * runs. Every command also counts as user activity for the session timeout.
   */
  public void actionPerformed(ActionEvent evt) {
    ReferenceHolder.getInstance().setBusy(view, true);
    Window window = GuiUtil.getWindowForComponent(this);
    SessionTimeoutManager.getInstance().userActionPerformed();

    // Unchecking the item disables auto-refresh on the view. After construction, reloadInit then
    // refuses every refresh, including the refresh button, until the item is checked again.
    if (evt.getActionCommand().equals(REFRESH_ENABLED)) {
      JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem)evt.getSource();
      if (contentView != null)
        contentView.setAutoRefreshDisabled(!menuItem.isSelected());
    } else if (evt.getActionCommand().equals(CREATE_PDF)) {
      saveAsPdf();
    } else if (evt.getActionCommand().equals(COMPARISON_VIEW)) {
      comparisonViewActionPerformed();
    } else if (evt.getActionCommand().equals(EASY_SCROLLER)) {
      magnifierDialog.setVisible(true);
    } else if (evt.getActionCommand().equalsIgnoreCase(RESTORE_VIEWS)) {
      restoreContentView();
    } else if (evt.getActionCommand().equalsIgnoreCase(EXPORT_DATA)) {
      String data = getExportData();
      GuiUtil.saveAs(data, window);
    }
    ReferenceHolder.getInstance().setBusy(view, false);
  }
  
  /**
   * Opens the time-entry dialog for comparing two time contexts of this view. Both request copies
   * start from the current time context; the second gets currTimeCtx.newInstance() rather than the
   * same object. This panel is passed as the source for both sides.
   */
  protected void comparisonViewActionPerformed() {
    Window windowOwner = GuiUtil.getWindowForComponent(this);
    ContentViewData cvData1 = null;
    ContentViewData cvData2 = null;
    

    if (contentViewData != null) {
      cvData1 = contentViewData.newInstance();
      cvData2 = contentViewData.newInstance();
    } else {
      cvData1 = new ContentViewData();
      cvData2 = new ContentViewData();
    }
    TimeContext currTimeCtx = GuiUtil.getTimeContext(this, owner);
    if (currTimeCtx != null) {
      cvData1.setTimeContext(currTimeCtx);
      cvData2.setTimeContext(currTimeCtx.newInstance());
    }
    ComparisonViewDataSource dataSource = new ComparisonViewDataSource(windowOwner, cvData1, this, cvData2, this);
    





    String title = COMPARISON_VIEW_TIME_ENTRY;
    
    GuiComparisonTimeEntryView comparisonView = null;
    if ((windowOwner instanceof Frame)) {
      comparisonView = new GuiComparisonTimeEntryView((Frame)windowOwner, dataSource, title, true);
    } else if ((windowOwner instanceof Dialog)) {
      comparisonView = new GuiComparisonTimeEntryView((Dialog)windowOwner, dataSource, title, true);
    }
    else {
      comparisonView = new GuiComparisonTimeEntryView((Frame)null, dataSource, title, true);
    }
    comparisonView.pack();
    GuiUtil.centerOnContainer(windowOwner, comparisonView);
    
    comparisonView.setVisible(true);
  }
  
  /**
   * Walks the provider's ordered component map and turns each table cell and each chart cell into
   * CSV; chart cells go through the chart provider keyed by the component. Each block is followed
   * by two CRLF pairs. Entries with no name or no cell type, and cells of other types, add
   * nothing.
   */
  public String getExportData() {
    StringBuffer buf = new StringBuffer();
    
    OrderedMap allComps = getComponentsMap();
    for (int i = 0; (allComps != null) && (i < allComps.size()); i++) {
      String aCompName = (String)allComps.getKey(i);
      if (aCompName != null) {
        ContextObject aCompCtx = (ContextObject)allComps.getValue(i);
        String cellType = aCompCtx.key;
        if (cellType == null) { continue;
        }
        String exportData = null;
        if (cellType.equals("TABLE_CELL")) {
          JTable table = (JTable)aCompCtx.value;
          exportData = ContentTableViewProvider.getCsv(table);
        } else if (cellType.equals("CHART_CELL")) {
          Object comp = aCompCtx.value;
          Map charts = getContentViewProvider().getCharts();
          ContentChartViewProvider chartViewProvider = (ContentChartViewProvider)charts.get(comp);
          exportData = chartViewProvider.getCsv();
        }
        
        if (exportData != null) { buf.append(new StringBuffer().append(exportData).append("\r\n\r\n").toString());
        }
      }
    }
    return buf.toString();
  }
  
  /**
   * Inside a GuiComparisonView, the components come from that view's map at this panel's index;
   * otherwise they come from this panel's provider. The PDF title is the view's window title or,
   * if there is none, its name.
   */
  public void saveAsPdf() {
    ReportProvider reportProvider = new ReportProvider();
    
    OrderedMap allComps = null;
    if ((getOwner() instanceof GuiComparisonView)) {
      GuiComparisonView comparisonView = (GuiComparisonView)getOwner();
      int cvIndex = comparisonView.getIndexForGuiContentView(this);
      if (cvIndex >= 0) {
        allComps = comparisonView.getComponentsMap(cvIndex);
      }
    } else {
      allComps = getContentViewProvider().getComponentsMap();
    }
    
    String viewName = getContentView().getWindowTitle() == null ? getContentView().getName() : getContentView().getWindowTitle();
    
    Window window = GuiUtil.getWindowForComponent(this);
    // With no window of its own, a panel inside a comparison view uses that comparison view as the
    // dialog owner.
    if ((window == null) && ((getOwner() instanceof GuiComparisonView))) {
      window = (GuiComparisonView)getOwner();
    }
    
    // Answer 0 saves with tables fitted to the page, 2 or -1 returns without saving, and any other
    // value saves without fitting.
    int answer = reportProvider.showFitTablesToPageDialog(window);
    if ((answer == 2) || (answer == -1)) return;
    boolean fit = false;
    if (answer == 0) fit = true;
    reportProvider.savePdf(allComps, viewName, fit, window);
  }
  
  /**
   * Null when no provider has been built yet.
   */
  public OrderedMap getComponentsMap()
  {
    ContentViewProvider cvProvider = getContentViewProvider();
    if (cvProvider == null) return null;
    return cvProvider.getComponentsMap();
  }
  
  /**
   * Holds the ContentViewProvider for the view that was current when it was built; the provider's
   * data panel is laid out for the view's column span and fills this panel. init reads the outer
   * contentView and owner, so this has to be constructed after contentView is set.
   */
  protected class DataView extends InsetPanel {
    ContentViewProvider contentViewProvider;
    GuiContentView cvComponent;
    
    public DataView(GuiContentView cvComponent) {
      super(new Insets(0, 0, 0, 0));
      this.cvComponent = cvComponent;
      init();
    }
    
    private void init() {
      setLayout(new GridBagLayout());
      setBackground(SystemColor.white);
      
      contentViewProvider = new ContentViewProvider(GuiContentView.this.contentView, cvComponent, GuiContentView.this.owner);
      
      Component contentPanel = contentViewProvider.getDataPanel(GuiContentView.this.contentView.getColumnSpan());
      add(contentPanel, new GridBagConstraints(0, 0, 1, 1, 1.0D, 1.0D, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }
  }
  
  /**
   * Opens the popup when mouse button 3 (MouseEvent.BUTTON3) is released. Every release, of any
   * button, counts as user activity for the session timeout.
   */
  class CvPopupListener extends MouseAdapter implements Serializable {
    public void mouseReleased(MouseEvent e) {
      SessionTimeoutManager.getInstance().userActionPerformed();
      int mouseButton = e.getButton();
      if (mouseButton == 3) {
        doPopup(e);
      }
    }
  }
  


  /**
   * Handles the refresh button. It marks the parent busy, runs a full refreshContentView with
   * manager timing recording switched on, revalidates the parent, and logs the total time, the
   * recorded manager time and their difference as GUI time.
   */
  class RefreshActionListener
    implements ActionListener, Serializable
  {
    JComponent parent;
    

    public RefreshActionListener(JComponent owner) {
      parent = owner;
    }
    
    public void actionPerformed(ActionEvent evt) {
      ReferenceHolder.getInstance().setBusy(parent, true);
      SessionTimeoutManager.getInstance().userActionPerformed();
      
      refreshDone = false;
      GuiUtil.clearManagerTimeCache();
      GuiUtil.setRecordManagerRequest(true);
      long timeRequestOriginated = System.currentTimeMillis();
      
      // Takes the current global number and then increments it, so the start and end log lines of
      // one click share a number that differs from other clicks.
      int guiReqNumber = GuiUtil.GLOBAL_GUI_REQUEST_NUMBER++;
      GuiDebug.debug(new StringBuffer().append(">>>>>>>  START GUI_REQUEST_NUMBER=").append(guiReqNumber).toString());
      GuiDebug.debug(new StringBuffer().append("[Current HttpRequest.RequestNumber=").append(HttpRequest.GLOBAL_REQUEST_COUNT).append("]").toString());
      refreshContentView();
      parent.invalidate();
      parent.validate();
      parent.updateUI();
      long timeRequestProcessed = System.currentTimeMillis();
      long processingTime = timeRequestProcessed - timeRequestOriginated;
      
      KeyValue recordedData = GuiUtil.getManagerTimeData();
      String debugData = (String)recordedData.key;
      long managerReqTime = ((Long)recordedData.value).longValue();
      
      // Example: 900 ms in total with 600 ms recorded for the manager logs a GUI time of 300 ms.
      long guiTime = processingTime - managerReqTime;
      
      GuiDebug.debug(new StringBuffer().append("[Current HttpRequest.RequestNumber=").append(HttpRequest.GLOBAL_REQUEST_COUNT).append("]").toString());
      GuiDebug.debug(new StringBuffer().append("TOTAL TIME (millis)= ").append(processingTime).append("<<GuiTime (millis)=").append(guiTime).append(">> ").append(debugData).toString());
      GuiDebug.debug(new StringBuffer().append("<<<<<<<  END GUI_REQUEST_NUMBER=").append(guiReqNumber).toString());
      // Recording is cleared and switched off again so later requests are not counted in the next
      // measurement.
      GuiUtil.clearManagerTimeCache();
      GuiUtil.setRecordManagerRequest(false);
      

      ReferenceHolder.getInstance().setBusy(parent, false);
    }
  }
  

  /**
   * Only a JTable or a TransactionView is resized; any other component is ignored.
   */
  class ComponentResizeListener
    extends ComponentAdapter
    implements Serializable
  {
    JComponent comp;
    

    public ComponentResizeListener(JComponent comp)
    {
      this.comp = comp;
    }
    
    public void componentResized(ComponentEvent e) {
      if ((comp instanceof JTable))
        resizeTableToFit((JTable)comp);
      else if ((comp instanceof TransactionView)) {
        resizeViewToFit(comp);
      }
    }
  }
  


  /**
   * Timer callback: it refreshes only while user info is present and the panel is showing on
   * screen, so hidden views do not fetch again. The busy flag is set and cleared in both cases.
   */
  class RefreshActionTimer
    implements ActionListener, Serializable
  {
    RefreshActionTimer() {}
    

    public void actionPerformed(ActionEvent evt)
    {
      ReferenceHolder.getInstance().setBusy(view, true);
      if ((ReferenceHolder.getInstance().getUserInfo() != null) && (view != null) && (view.isShowing()))
      {
        refreshContentView();
      }
      
      ReferenceHolder.getInstance().setBusy(view, false);
    }
  }
  

  /**
   * Self-reference used as the busy-flag key by actionPerformed and the timer callback.
   */
  GuiContentView view = this;
  
  /**
   * Class objects filled on first use through classForName and then reused by the component
   * searches.
   */
  static Class scrollPaneClass;
  
  static Class magnifierViewClass;
  
  static Class contentCellDragLabelClass;
  
  static Class restorableViewClass;
  
  static Class portalViewClass;
  static Class atJGraphClass;
  static Class zoomPaneClass;
  static Class tabbedViewClass;
  
  /**
   * The strip most recently built by createRefreshPanel.
   */
  private JComponent refreshPane;
  
  // Resolves a class by name, turning a missing class into NoClassDefFoundError
  static Class classForName(String className) { try { return Class.forName(className);
    } catch (ClassNotFoundException x) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
    }
  }
}
