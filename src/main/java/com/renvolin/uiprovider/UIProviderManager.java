/*
 * Builds the client-side view objects of the admin UI from the UI definitions and dispatches the
 * "UIProvider" service commands to them. A singleton manager holds a lazily built navigation tree
 * model, a cached flow graph schema map and one shared element processor per element type. Most
 * builders read the definitions of the current session's user through getUIMetaData, while the
 * tree model and the flow graph schema map always use the manager's own definitions. Content views
 * run their context processor, then their plugin, then one processor per cell. Window views
 * combine layout rows, view panes and menus. The inner service class maps each command string to
 * one of these builders and hands the result back in the request object.
 */
package com.renvolin.uiprovider;

import com.renvolin.acl.RenvolinSessionManager;
import com.renvolin.acl.Session;
import com.renvolin.admin.BannerViewPane;
import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentCellRef;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContentViewPane;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.MenuBarDef;
import com.renvolin.admin.MenuDef;
import com.renvolin.admin.MenuItemDef;
import com.renvolin.admin.NavTree;
import com.renvolin.admin.NavTreeData;
import com.renvolin.admin.Operation;
import com.renvolin.admin.QueryRequestResponse;
import com.renvolin.admin.TabView;
import com.renvolin.admin.TabbedContentView;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ToolBarDef;
import com.renvolin.admin.ToolBarMenuItemDef;
import com.renvolin.admin.TreeView;
import com.renvolin.admin.TreeViewPane;
import com.renvolin.admin.UIProviderRequestResponse;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowLayoutColumn;
import com.renvolin.admin.WindowLayoutRow;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.client.RequestHandler;
import com.renvolin.admin.client.SubtreeRequestData;
import com.renvolin.admin.client.TreeNodeData;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.service.ClientService;
import com.renvolin.service.ClientServiceRegistry;
import com.renvolin.service.ServiceData;
import com.renvolin.service.ServiceExecutionException;
import com.renvolin.service.ValueObject;
import com.renvolin.uiprovider.element.ContentChartProcessor;
import com.renvolin.uiprovider.element.ContentGraphTreeTableProcessor;
import com.renvolin.uiprovider.element.ContentPortalViewProcessor;
import com.renvolin.uiprovider.element.ContentTableProcessor;
import com.renvolin.uiprovider.element.ContentTreeGraphProcessor;
import com.renvolin.uiprovider.element.CustomImageProcessor;
import com.renvolin.uiprovider.element.CustomLabelProcessor;
import com.renvolin.uiprovider.element.ElementProcessor;
import com.renvolin.uiprovider.element.TransactionViewProcessor;
import com.renvolin.uiprovider.metadata.UIMetaDataManager;
import com.renvolin.uiprovider.metadata.XmlBeansUtil;
import com.renvolin.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

/**
 * Builds what the admin clients show from the UI definitions: window views, content views (with
 * their forms and elements), tabbed views and navigation trees, and runs form actions. It is the
 * "UIProvider" client service of the manager; requests come by RMI (Command GetWindowView,
 * ContentViewQuery...) or from the web tier (Command = request name, with a
 * UIProviderRequestResponse holding the request data).
 */
public class UIProviderManager {

  private static final String LOG_TAG = "UIProvider.UIProviderManager";

  /**
   * Created on first use by getInstance and never replaced, so the fields below are shared by
   * every request thread.
   */
  private static UIProviderManager _instance;

  private UITreeModel _treeModel;
  private Map _flowGraphSchemaMap;
  /**
   * Element type to processor; filled only in the constructor, so each processor instance is
   * reused by every view and every thread.
   */
  private Map _elementProcessors = new HashMap();

  /**
   * The lock makes the null check and the service registration happen once, so the "UIProvider"
   * service is registered a single time, bound to this first instance.
   */
  public static synchronized UIProviderManager getInstance() {
    if (_instance == null) {
      _instance = new UIProviderManager();
      // The inner service is created through _instance, so its calls to getTreeModel and the
      // builders go to the singleton.
      ClientServiceRegistry.getInstance().registerClientServices(_instance.new UIProviderService("UIProvider"));
    }
    return _instance;
  }

  private UIProviderManager() {
    // These keys are matched against a cell's element type in createCell; "chart" and
    // "customChart" get separate instances of the same processor class.
    _elementProcessors.put("table", new ContentTableProcessor());
    _elementProcessors.put("chart", new ContentChartProcessor());
    _elementProcessors.put("customChart", new ContentChartProcessor());
    _elementProcessors.put("graphTreeTable", new ContentGraphTreeTableProcessor());
    _elementProcessors.put("transactionView", new TransactionViewProcessor());
    _elementProcessors.put("treeGraph", new ContentTreeGraphProcessor());
    _elementProcessors.put("portalView", new ContentPortalViewProcessor());
    _elementProcessors.put("customImage", new CustomImageProcessor());
    _elementProcessors.put("customLabel", new CustomLabelProcessor());
  }

  //----------------------------------------------------------------------------------------------
  // metadata and queries

  /**
   * The UI definitions of the user of the current request (with the user's and the shared
   * views), or the manager's when there is no session.
   */
  public UIMetadata getUIMetaData() {
    // With a session, the user's own definitions are used; a background thread without a session
    // falls back to the manager's.
    Session session = RenvolinSessionManager.getCurrentSession();
    if (session != null) {
      return session.getUIMetadata();
    }
    return UIMetaDataManager.getInstance().getUIMetaData();
  }

  public AbstractQueryDef getQueryDef(String queryName) {
    return getUIMetaData().getQueryDef(queryName);
  }

  public Query createQueryInstance(String queryName, TimeContext timeContext, Map context) {
    return getUIMetaData().createQueryInstance(queryName, timeContext, context);
  }

  /**
   * @param userDefinitions false uses the manager's definitions even inside a user request
   */
  public Query createQueryInstance(String queryName, TimeContext timeContext, Map context, boolean userDefinitions) {
    // For example, code that runs inside a user request but must not see that user's private views
    // passes false here.
    UIMetadata metadata = userDefinitions ? getUIMetaData() : UIMetaDataManager.getInstance().getUIMetaData();
    return metadata.createQueryInstance(queryName, timeContext, context);
  }

  /**
   * The defined operations of the given names, for the client; unknown names are logged and left
   * out. An empty list for null.
   */
  public List createOperationList(List operationNames) {
    // Always a new mutable list, so callers can add to it even when nothing was asked for.
    ArrayList operations = new ArrayList();
    if (operationNames == null) {
      return operations;
    }
    UIMetadata metadata = getUIMetaData();
    for (Iterator iter = operationNames.iterator(); iter.hasNext();) {
      Object item = iter.next();
      // Entries that are already Operation objects pass through unchanged; every other entry is
      // cast to String and looked up by name.
      if (item instanceof Operation) {
        operations.add(item);
        continue;
      }
      Operation operation = metadata.createOperation((String) item);
      if (operation == null) {
        Log.warn.msg(LOG_TAG, "Operation not defined: " + item);
      } else {
        operations.add(operation);
      }
    }
    return operations;
  }

  /**
   * Flow graph schema name to (node type to FlowGraphNodeDef), from the manager's definitions.
   */
  public synchronized Map getFlowGraphSchemaMap() {
    // Cached on the first call and returned as is afterwards; it never reflects a user's
    // definitions.
    if (_flowGraphSchemaMap == null) {
      _flowGraphSchemaMap = UIMetaDataManager.getInstance().getUIMetaData().getFlowGraphSchemaMap();
    }
    return _flowGraphSchemaMap;
  }

  /**
   * The parents of the entity in the model, from the nearest up.
   */
  public List getAllParents(ManagedEntity managedEntity) {
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    queryReqResp.setResult(managedEntity);
    // An empty list covers both a failed model command and a command that produced no list.
    if (!AbstractQuery.executeModelCommand("ManagedEntities.Parents", queryReqResp) || queryReqResp.getResultList() == null) {
      return new ArrayList();
    }
    return queryReqResp.getResultList();
  }

  /**
   * The current entities of the type whose composite keys match the filter map (the keys of the
   * model's entity to properties map).
   */
  public List queryEntitiesByCompositeKeys(String entityType, Map filterMap) {
    QueryRequestResponse queryReqResp = new QueryRequestResponse();
    List types = new ArrayList();
    types.add(entityType);
    queryReqResp.setAbstractTypes(types);
    queryReqResp.setQueryContext(filterMap);
    // The model answers with a map whose keys are the matching entities; only the keys are kept,
    // in the map's iteration order.
    if (!AbstractQuery.executeModelCommand("ManagedEntities.By.CompositeKey", queryReqResp) || queryReqResp.getResultMap() == null) {
      return new ArrayList();
    }
    return new ArrayList(queryReqResp.getResultMap().keySet());
  }

  //----------------------------------------------------------------------------------------------
  // navigation trees

  private synchronized UITreeModel getTreeModel() {
    // Built from the manager's definitions, not the user's, because one tree model serves every
    // session.
    if (_treeModel == null) {
      _treeModel = new UITreeModel(UIMetaDataManager.getInstance().getUIMetaData());
    }
    return _treeModel;
  }

  /**
   * Builds the static navigation trees at start-up.
   */
  public void primeNavigationTree() {
    // Calling this before any other tree access also creates the tree model.
    getTreeModel().primeNavigationTree();
  }

  public void postTreeUpdateEvent(ModelManagedEntityEvent event) {
    getTreeModel().postTreeUpdateEvent(event);
  }

  /**
   * Uses the same lock as getTreeModel, so a model cannot be created while the old one is being
   * shut down; the next tree request after this builds a fresh model.
   */
  public synchronized void shutdown() {
    if (_treeModel != null) {
      _treeModel.shutdown();
      _treeModel = null;
    }
  }

  //----------------------------------------------------------------------------------------------
  // views

  /**
   * The content view of that name in the context: its context processor runs first (it may
   * redirect to another view), then its plugin builds the forms and the element processors the
   * other cells, and the plugin sets the form controls up.
   *
   * @throws IllegalArgumentException when the view is not defined
   */
  public ContentView createContentView(String viewName, ViewContext viewContext, PreviousState previousState, String userID) {
    UIMetadata metadata = getUIMetaData();
    ContentViewDef viewDef = metadata.getContentViewDef(viewName);
    if (viewDef == null) {
      throw new IllegalArgumentException("Content view not defined: " + viewName);
    }
    // Missing context, parameters and query context are replaced with empty ones, so the context
    // processor, plugin and cell processors can read them without null checks.
    if (viewContext == null) {
      viewContext = new ViewContext();
    }
    if (viewContext.getParameters() == null) {
      viewContext.setParameters(new HashMap());
    }
    if (viewContext.getQueryContext() == null) {
      viewContext.setQueryContext(new HashMap());
    }
    ContextProcessor processor = viewDef.getContextProcessor();
    if (processor != null) {
      // A redirect to a different name starts over with that view and its own context processor; a
      // redirect to the same name is ignored and processing continues here.
      String redirect = processor.getRedirectViewName(viewContext);
      if (redirect != null && !redirect.equals(viewName)) {
        return createContentView(redirect, viewContext, previousState, userID);
      }
      // The processor may return a different context object, and every later step uses that
      // returned one.
      viewContext = processor.process(viewContext);
    }
    ContentView contentView = new ContentView(viewName, viewDef.isTimeSensitive(), viewDef.getTargetViewPaneName(),
        null, UIMetadata.getString(viewDef.getWindowTitle()), viewDef.getWidth(), viewDef.getHeight(),
        viewDef.getRefreshSeconds(), viewDef.isAutoRefreshDisabled(), viewDef.isCreateComparisonView());
    if (viewDef.getColumnSpan() != null) {
      contentView.setColumnSpan(viewDef.getColumnSpan());
    }
    // An explicit target pane in the incoming context wins over the view definition's.
    if (viewContext.getTargetViewPaneName() == null) {
      // the console shows a view in the pane its view context names
      viewContext.setTargetViewPaneName(viewDef.getTargetViewPaneName());
    }
    contentView.setViewContext(viewContext);
    contentView.setPreviousState(previousState);

    // The plugin is created before the cells because createCell hands it to form, editor and
    // element builders; its initView result, not contentView itself, is what the caller gets.
    BaseFormPlugin plugin = viewDef.createPlugin(contentView, userID);
    for (Iterator iter = viewDef.getCells().iterator(); iter.hasNext();) {
      ContentCell cell = createCell(viewDef, (ContentCellDef) iter.next(), contentView, viewContext, plugin);
      if (cell != null) {
        contentView.addCell(cell);
      }
    }
    return plugin.initView();
  }

  /**
   * The cells of other views the client asks for one by one (dashboards).
   */
  public List createContentCells(List cellRefs, String userID) {
    // Each reference builds its whole content view just to take one cell from it; an index outside
    // the view's cell list is skipped without a message.
    List cells = new ArrayList();
    for (Iterator iter = cellRefs.iterator(); iter.hasNext();) {
      ContentCellRef ref = (ContentCellRef) iter.next();
      ContentView view = createContentView(ref.getContentViewName(), ref.getViewContext(), null, userID);
      List viewCells = view.getCells();
      if (ref.getIndex() >= 0 && ref.getIndex() < viewCells.size()) {
        cells.add(viewCells.get(ref.getIndex()));
      }
    }
    return cells;
  }

  private ContentCell createCell(ContentViewDef viewDef, ContentCellDef cellDef, ContentView contentView,
                                 ViewContext viewContext, BaseFormPlugin plugin) {
    // Only one builder runs per cell: a form with a container control first, then a content view
    // editor, then an element processor; a cell matching none keeps a null element but is still
    // returned.
    ContentViewElement element = null;
    if (cellDef.getForm() != null && cellDef.getForm().getContainerControlDef() != null) {
      element = plugin.createForm(cellDef.getForm(), contentView);
    } else if (cellDef.getElementDef() instanceof ContentViewEditorDef) {
      element = plugin.createContentViewEditor((ContentViewEditorDef) cellDef.getElementDef(), contentView);
    } else if (cellDef.getElementType() != null) {
      // A processor class named on the cell overrides the type map and is instantiated fresh for
      // this cell only.
      ElementProcessor processor = cellDef.getProcessorClassName() != null
          ? createElementProcessor(cellDef.getProcessorClassName())
          : (ElementProcessor) _elementProcessors.get(cellDef.getElementType());
      if (processor == null || cellDef.getElementDef() == null) {
        Log.warn.msg(LOG_TAG, "No element processor for " + cellDef.getElementType() + " in view " + viewDef.getName());
      } else {
        element = processor.createElement(this, viewDef.getName(), cellDef, cellDef.getElementDef(), viewContext, plugin);
      }
    }
    // Each cell gets its own ViewContext built from the view's, so setting this cell's index
    // leaves the view context and the other cells untouched.
    ViewContext cellContext = new ViewContext(viewContext);
    cellContext.setCellIndex(cellDef.getIndex());
    return new ContentCell(UIMetadata.getString(cellDef.getLabel()), element, cellDef.getColspan(), cellDef.getRowspan(),
        viewDef.getName(), cellDef.getIndex(), cellDef.getWidth(), cellDef.getHeight(), cellDef.getGridwidth(),
        cellDef.getGridheight(), cellDef.getGridx(), cellDef.getGridy(), cellContext);
  }

  /**
   * Any failure to load or construct the class becomes an IllegalStateException, which aborts
   * building the whole view.
   */
  private static ElementProcessor createElementProcessor(String className) {
    try {
      return (ElementProcessor) Class.forName(className).newInstance();
    } catch (Exception e) {
      throw new IllegalStateException("Cannot create element processor " + className, e);
    }
  }

  /**
   * The tabbed view of that name: one tab per &lt;tab&gt; (its content view built in the
   * context) and per nested tabbed view.
   *
   * @throws IllegalArgumentException when the tabbed view is not defined
   */
  public TabbedContentView createTabbedContentView(String tabbedViewName, ViewContext viewContext,
                                                   PreviousState previousState, String userID) {
    XmlObject xml = getUIMetaData().getTabbedViewXml(tabbedViewName);
    if (xml == null) {
      throw new IllegalArgumentException("Tabbed view not defined: " + tabbedViewName);
    }
    return createTabbedContentView(xml, viewContext, previousState, userID);
  }

  private TabbedContentView createTabbedContentView(XmlObject xml, ViewContext viewContext,
                                                    PreviousState previousState, String userID) {
    // Works on both a top-level tabbedView element and a nested one, because the recursion below
    // passes child elements straight in.
    String name = XmlBeansUtil.getAttributeValue(xml, "name");
    XmlObject processorXml = XmlBeansUtil.getChild(xml, "contextProcessor");
    // The context processor runs only when a context was given; with a null context each tab's
    // view gets null and createContentView makes its own empty context.
    if (processorXml != null && viewContext != null) {
      viewContext = getUIMetaData().createContextProcessor(processorXml).process(viewContext);
    }
    TabbedContentView tabbedView = new TabbedContentView(name, new ArrayList(), viewContext);
    for (Iterator iter = XmlBeansUtil.getChildren(xml).iterator(); iter.hasNext();) {
      XmlObject child = (XmlObject) iter.next();
      // The child's element name decides its kind; the cursor is disposed right after reading it,
      // and children that are neither tab nor tabbedView are ignored.
      org.apache.xmlbeans.XmlCursor cursor = child.newCursor();
      String kind = cursor.getName().getLocalPart();
      cursor.dispose();
      if ("tab".equals(kind)) {
        String viewName = XmlBeansUtil.getChildValue(child, "view");
        // Each tab gets its own context built from the tabbed view's, so one tab's context
        // processor cannot change what the next tab sees.
        ContentView view = createContentView(viewName, viewContext == null ? null : new ViewContext(viewContext),
            previousState, userID);
        // Only the first tab reaches this with no target pane set; after it sets one, later tabs
        // leave it alone.
        if (viewContext != null && viewContext.getTargetViewPaneName() == null) {
          // the console shows a tabbed view in the pane its first tab's view names
          viewContext.setTargetViewPaneName(view.getViewContext().getTargetViewPaneName());
        }
        String label = XmlBeansUtil.getChildValue(child, "label");
        // A tab without a label shows its view name; defaultTab marks the tab the client opens
        // first.
        tabbedView.addTab(new TabView(UIMetadata.getString(label == null ? viewName : label),
            XmlBeansUtil.getChildBooleanValue(child, "defaultTab"), view));
      } else if ("tabbedView".equals(kind)) {
        // Nested tabbed views receive this same context object, not a separate one, so target pane
        // settings made inside them are visible here.
        tabbedView.addTab(createTabbedContentView(child, viewContext, previousState, userID));
      }
    }
    return tabbedView;
  }

  /**
   * The window view of that name: its title, size, layout of view panes and the names of the
   * panes.
   *
   * @throws IllegalArgumentException when the window view is not defined
   */
  public WindowViewPane getWindowView(String windowViewName, ViewContext viewContext) {
    XmlObject xml = getUIMetaData().getWindowViewXml(windowViewName);
    if (xml == null) {
      throw new IllegalArgumentException("Window view not defined: " + windowViewName);
    }
    // A null context is replaced here, before addViewPanes copies it into each content pane.
    if (viewContext == null) {
      viewContext = new ViewContext();
    }
    WindowViewPane pane = new WindowViewPane(windowViewName,
        UIMetadata.getString(XmlBeansUtil.getChildValue(xml, "title")),
        XmlBeansUtil.getChildBooleanValue(xml, "fixedTitle"), XmlBeansUtil.getChildValue(xml, "where"),
        XmlBeansUtil.getChildValue(xml, "type"), createLayoutRows(XmlBeansUtil.getChild(xml, "layout")),
        XmlBeansUtil.getChildIntegerValue(xml, "x"), XmlBeansUtil.getChildIntegerValue(xml, "y"),
        XmlBeansUtil.getChildIntegerValue(xml, "height"), XmlBeansUtil.getChildIntegerValue(xml, "width"),
        XmlBeansUtil.getChildBooleanValue(xml, "centerOnScreen"), XmlBeansUtil.getChildBooleanValue(xml, "modal"),
        XmlBeansUtil.getChildIntegerValue(xml, "intervalContext"), XmlBeansUtil.getChildBooleanValue(xml, "disableToolbar"),
        XmlBeansUtil.getChildBooleanValue(xml, "disableMenubar"),
        XmlBeansUtil.getChildBooleanValue(xml, "disableTimeContextControl"));
    pane.setViewContext(viewContext);
    // Panes are added in a fixed order: content panes, tree panes and banner panes, and after them
    // menu bars and tool bars.
    addViewPanes(pane, xml, viewContext);
    UIMetadata metadata = getUIMetaData();
    addMenus(pane, xml, metadata);
    // Both lists are resolved by name through the current definitions; the names come from the
    // window's timeSpanList and refreshList elements.
    pane.setTimeSpanList(metadata.getTimeSpanList(XmlBeansUtil.getChildValue(xml, "timeSpanList")));
    pane.setRefreshList(metadata.getTimeSpanList(XmlBeansUtil.getChildValue(xml, "refreshList")));
    return pane;
  }

  /**
   * The menu bars (menus of items that run an action class or an operation) and tool bars of the
   * window.
   */
  private static void addMenus(WindowViewPane window, XmlObject xml, UIMetadata metadata) {
    for (Iterator bars = XmlBeansUtil.getChildren(xml, "menuBar").iterator(); bars.hasNext();) {
      XmlObject bar = (XmlObject) bars.next();
      List menus = new ArrayList();
      for (Iterator m = XmlBeansUtil.getChildren(bar, "menu").iterator(); m.hasNext();) {
        XmlObject menu = (XmlObject) m.next();
        List items = new ArrayList();
        for (Iterator i = XmlBeansUtil.getChildren(menu, "menuItem").iterator(); i.hasNext();) {
          XmlObject item = (XmlObject) i.next();
          // A menu item's operation is resolved to an Operation now, so the client gets the
          // operation object; items without one carry only the action class name.
          String operation = XmlBeansUtil.getChildValue(item, "operation");
          items.add(new MenuItemDef(XmlBeansUtil.getAttributeValue(item, "name"),
              UIMetadata.getString(XmlBeansUtil.getChildValue(item, "label")), XmlBeansUtil.getChildValue(item, "iconName"),
              UIMetadata.getString(XmlBeansUtil.getChildValue(item, "mnemonic")), XmlBeansUtil.getChildValue(item, "actionClass"),
              operation == null ? null : metadata.createOperation(operation)));
        }
        menus.add(new MenuDef(XmlBeansUtil.getAttributeValue(menu, "name"),
            UIMetadata.getString(XmlBeansUtil.getChildValue(menu, "label")),
            XmlBeansUtil.getChildBooleanValue(menu, "tearOff"), items));
      }
      window.addViewPane(new MenuBarDef(XmlBeansUtil.getAttributeValue(bar, "name"), menus));
    }
    for (Iterator bars = XmlBeansUtil.getChildren(xml, "toolBar").iterator(); bars.hasNext();) {
      XmlObject bar = (XmlObject) bars.next();
      List items = new ArrayList();
      for (Iterator i = XmlBeansUtil.getChildren(bar, "toolBarMenuItem").iterator(); i.hasNext();) {
        XmlObject item = (XmlObject) i.next();
        // Unlike menu items, tool bar items take their label from an attribute rather than a child
        // element.
        items.add(new ToolBarMenuItemDef(XmlBeansUtil.getAttributeValue(item, "name"),
            UIMetadata.getString(XmlBeansUtil.getAttributeValue(item, "label"))));
      }
      window.addViewPane(new ToolBarDef(XmlBeansUtil.getAttributeValue(bar, "name"), items));
    }
  }

  /**
   * The panes the layout names: content panes (with the view or tabbed view they open with, or
   * the one their plugin chooses in the window's context), navigation tree panes (with their tree
   * tabs) and banner panes.
   */
  private void addViewPanes(WindowViewPane window, XmlObject xml, ViewContext viewContext) {
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "contentViewPane").iterator(); iter.hasNext();) {
      XmlObject paneXml = (XmlObject) iter.next();
      ContentViewPane pane = new ContentViewPane(XmlBeansUtil.getAttributeValue(paneXml, "name"),
          XmlBeansUtil.getChildIntegerValue(paneXml, "x"), XmlBeansUtil.getChildIntegerValue(paneXml, "y"),
          XmlBeansUtil.getChildIntegerValue(paneXml, "width"), XmlBeansUtil.getChildIntegerValue(paneXml, "height"));
      String tabbedView = XmlBeansUtil.getChildValue(paneXml, "tabbedView");
      // A tabbedView child takes precedence over a contentView child in the same pane.
      String contentView = tabbedView != null ? tabbedView : XmlBeansUtil.getChildValue(paneXml, "contentView");
      String plugin = XmlBeansUtil.getChildValue(paneXml, "plugin");
      // The plugin is only asked when the pane names no view; its second result element tells
      // whether the name is a tabbed view.
      if (contentView == null && plugin != null) {
        Object[] view = getPluginView(plugin, viewContext, getUserID());
        contentView = (String) view[0];
        tabbedView = ((Boolean) view[1]).booleanValue() ? contentView : null;
      }
      if (contentView != null) {
        // Each pane gets its own context built from the window's, and a missing query context is
        // filled in, so the client can later request the view without extra checks.
        ContentViewData data = new ContentViewData(contentView, viewContext == null ? new ViewContext() : new ViewContext(viewContext));
        if (data.getViewContext().getQueryContext() == null) {
          data.getViewContext().setQueryContext(new HashMap());
        }
        data.setTabbedView(tabbedView != null);
        pane.setContentViewData(data);
      }
      window.addViewPane(pane);
    }
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "treeViewPane").iterator(); iter.hasNext();) {
      XmlObject paneXml = (XmlObject) iter.next();
      TreeViewPane pane = new TreeViewPane(XmlBeansUtil.getChildValue(paneXml, "selectedTreeName"),
          XmlBeansUtil.getAttributeValue(paneXml, "name"),
          XmlBeansUtil.getChildIntegerValue(paneXml, "x"), XmlBeansUtil.getChildIntegerValue(paneXml, "y"),
          XmlBeansUtil.getChildIntegerValue(paneXml, "width"), XmlBeansUtil.getChildIntegerValue(paneXml, "height"));
      for (Iterator t = XmlBeansUtil.getChildren(paneXml, "treeView").iterator(); t.hasNext();) {
        XmlObject tree = (XmlObject) t.next();
        pane.addTreeView(new TreeView(XmlBeansUtil.getAttributeValue(tree, "name"),
            UIMetadata.getString(XmlBeansUtil.getChildValue(tree, "tabLabel")),
            XmlBeansUtil.getChildValue(tree, "defaultNodeID"),
            XmlBeansUtil.getChildIntegerValue(tree, "selectedNodeIndex")));
      }
      window.addViewPane(pane);
    }
    for (Iterator iter = XmlBeansUtil.getChildren(xml, "bannerViewPane").iterator(); iter.hasNext();) {
      XmlObject paneXml = (XmlObject) iter.next();
      BannerViewPane pane = new BannerViewPane(XmlBeansUtil.getAttributeValue(paneXml, "name"),
          XmlBeansUtil.getChildIntegerValue(paneXml, "x"), XmlBeansUtil.getChildIntegerValue(paneXml, "y"),
          XmlBeansUtil.getChildIntegerValue(paneXml, "width"), XmlBeansUtil.getChildIntegerValue(paneXml, "height"),
          XmlBeansUtil.getChildValue(paneXml, "className"));
      for (Iterator kv = XmlBeansUtil.getChildren(paneXml, "keyValues").iterator(); kv.hasNext();) {
        XmlObject keyValue = (XmlObject) kv.next();
        pane.addKeyValue(XmlBeansUtil.getChildValue(keyValue, "key"), XmlBeansUtil.getChildValue(keyValue, "value"));
      }
      window.addViewPane(pane);
    }
  }

  /**
   * Recursive: a column with a name refers to a pane, while a column without a name holds nested
   * rows parsed the same way.
   */
  private static List createLayoutRows(XmlObject layout) {
    List rows = new ArrayList();
    for (Iterator iter = XmlBeansUtil.getChildren(layout, "row").iterator(); iter.hasNext();) {
      XmlObject row = (XmlObject) iter.next();
      List columns = new ArrayList();
      for (Iterator c = XmlBeansUtil.getChildren(row, "column").iterator(); c.hasNext();) {
        XmlObject column = (XmlObject) c.next();
        BigDecimal width = XmlBeansUtil.getChildDecimalValue(column, "width");
        String name = XmlBeansUtil.getChildValue(column, "name");
        // Decimal sizes are truncated and missing ones become 0; for example, a width of 33.7
        // gives a column width of 33.
        int w = width == null ? 0 : width.intValue();
        columns.add(name != null ? new WindowLayoutColumn(name, w) : new WindowLayoutColumn(createLayoutRows(column), w));
      }
      BigDecimal height = XmlBeansUtil.getChildDecimalValue(row, "height");
      rows.add(new WindowLayoutRow(height == null ? 0 : height.intValue(), columns));
    }
    return rows;
  }

  /**
   * Runs the action of the control the user used on a content view; the result is the view to
   * show next (content view, tabbed view, window view or animation view). The action is the
   * command the control sends (its actionCmd, else its name), so controls made from one template
   * ("up0", "up1"...) share one action that reads the control's name.
   */
  public Object executeAction(ContentView contentView, String userID, com.renvolin.admin.commonclient.WebDataRequest clientData) {
    ContentViewDef viewDef = getUIMetaData().getContentViewDef(contentView.getName());
    if (viewDef == null) {
      throw new IllegalArgumentException("Content view not defined: " + contentView.getName());
    }
    // Old messages are cleared first, so a view returned after validation only shows errors from
    // this action.
    contentView.clearErrors();
    // The performed action wins over the control name; for example, controls "up0" and "up1" that
    // both send one command reach the same action, which can then read which control was used.
    String action = contentView.getActionPerformed() != null ? contentView.getActionPerformed() : contentView.getActionControl();
    try {
      return viewDef.executeAction(clientData, contentView, action, userID);
    } catch (FormValidationException e) {
      // the view goes back with the messages its controls got
      return contentView;
    }
  }

  /**
   * The view a plugin chooses (a plugin node of a navigation tree): { view name, tabbed? }.
   */
  public Object[] getPluginView(String pluginName, ViewContext viewContext, String userID) {
    try {
      // The class is loaded without running its static initialisers, and it is only instantiated
      // after the BaseFormPlugin check passes.
      Class pluginClass = Class.forName(pluginName, false, UIProviderManager.class.getClassLoader());
      if (!BaseFormPlugin.class.isAssignableFrom(pluginClass)) {
        throw new IllegalArgumentException("Unknown plugin " + pluginName);
      }
      BaseFormPlugin plugin = (BaseFormPlugin) pluginClass.newInstance();
      // The plugin is set up only with the user ID; the other arguments are null because no view
      // or definition exists yet.
      plugin.init(null, null, userID, null);
      // A ContentViewDef means a plain content view and an XmlObject means a tabbed view
      // definition; anything else, null included, ends in IllegalStateException.
      Object viewDef = plugin.getViewDef(viewContext);
      if (viewDef instanceof ContentViewDef) {
        return new Object[] {((ContentViewDef) viewDef).getName(), Boolean.FALSE};
      }
      if (viewDef instanceof XmlObject) {
        return new Object[] {XmlBeansUtil.getAttributeValue((XmlObject) viewDef, "name"), Boolean.TRUE};
      }
      throw new IllegalStateException("Plugin " + pluginName + " names no view");
    } catch (ClassNotFoundException e) {
      throw new IllegalArgumentException("Unknown plugin " + pluginName, e);
    } catch (InstantiationException e) {
      throw new RuntimeException(e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  //----------------------------------------------------------------------------------------------
  // client service

  private static String getUserID() {
    Session session = RenvolinSessionManager.getCurrentSession();
    // Null when there is no session, for example on a background thread; builders then get a null
    // user ID.
    return session == null ? null : session.getUser().getUserid();
  }

  /**
   * The "UIProvider" service. RMI commands answer with the request object filled in; web
   * commands answer with the request object holding the result.
   */
  public class UIProviderService extends ClientService {

    UIProviderService(String name) {
      super(name);
    }

    public void execute(ServiceData serviceData) throws ServiceExecutionException {
      // The Command property selects the branch; the first input object, or null when there is
      // none, carries the request data.
      ValueObject argList = serviceData.getArgumentList();
      String command = argList.getProperty("Command");
      String userID = getUserID();
      ValueObject input = serviceData.getInputData().isEmpty() ? null : serviceData.getInputData(0);
      try {
        // The two tree commands read all their parameters from the argument list, so they work
        // without a UIProviderRequestResponse input.
        if ("GetNagivationTree".equals(command)) {
          NavTree tree = getTreeModel().getNavTree(argList.getProperty("TreeName"),
              argList.getProperty("SubTreeNodeID"), argList.getProperty("SubLevels"));
          serviceData.addOutputData(new NavTreeData(tree));
        } else if ("GetEntityTreeChangeLog".equals(command)) {
          QueryRequestResponse r = (QueryRequestResponse) input;
          // The change log ID must parse as a long; otherwise NumberFormatException is logged and
          // rethrown by the handler below.
          r.setResultList(getTreeModel().getTreeChangeLog(Long.parseLong(argList.getProperty("EntityTreeChangeLogID"))));
          serviceData.addOutputData(r);
        } else if (input instanceof UIProviderRequestResponse) {
          UIProviderRequestResponse r = (UIProviderRequestResponse) input;
          if (!executeUIRequest(command, argList, r, userID, serviceData)) {
            throw new ServiceExecutionException("Unsupported UIProvider command " + command);
          }
          // The same request object goes back as the output, now holding the result.
          serviceData.addOutputData(r);
        } else {
          throw new ServiceExecutionException("Unsupported UIProvider command " + command);
        }
      } catch (ServiceExecutionException e) {
        throw e;
      } catch (RuntimeException e) {
        Log.recordException(e, LOG_TAG);
        throw e;
      }
    }

    /**
     * Returns false only for an unknown command, so the caller can report it; RMI-style commands
     * set typed fields on r, while web-style ones read getRequestData and store the answer with
     * setResult.
     */
    private boolean executeUIRequest(String command, ValueObject argList, UIProviderRequestResponse r, String userID,
                                     ServiceData serviceData) throws ServiceExecutionException {
      Object data = r.getRequestData();
      if ("GetWindowView".equals(command)) {
        r.setWindowViewPane(getWindowView(argList.getProperty("WindowViewName"), r.getViewContext()));
      } else if ("WindowView".equals(command)) {
        // The key is the window view name and the value its context.
        KeyValue kv = (KeyValue) data;
        r.setResult(getWindowView((String) kv.getKey(), (ViewContext) kv.getValue()));
      } else if ("ContentViewQuery".equals(command)) {
        r.setContentView(createContentView(r.getContentViewName(), r.getViewContext(), null, userID));
      } else if ("ContentView".equals(command)) {
        ContentViewData cvData = (ContentViewData) data;
        r.setResult(createContentView(cvData.getContentViewName(), cvData.getViewContext(), null, userID));
      } else if ("TabbedContentViewQuery".equals(command)) {
        r.setTabbedContentView(createTabbedContentView(r.getTabbedViewName(), r.getViewContext(), null, userID));
      } else if ("TabbedContentView".equals(command)) {
        ContentViewData cvData = (ContentViewData) data;
        r.setResult(createTabbedContentView(cvData.getContentViewName(), cvData.getViewContext(), null, userID));
      } else if ("ContentViewCellQuery".equals(command)) {
        r.setCellList(createContentCells(r.getContentCellRefList(), userID));
      } else if ("ContentCell".equals(command)) {
        r.setResult(createContentCells((List) data, userID));
      } else if ("CommitContentViewData".equals(command)) {
        // The result is copied into the content view field only when it is a ContentView; tabbed,
        // window and animation views are only available through getResult.
        Object result = executeAction(r.getContentView(), userID, serviceData.getClientRequestData());
        if (result instanceof ContentView) {
          r.setContentView((ContentView) result);
        }
        r.setResult(result);
      } else if ("form_submit".equals(command)) {
        r.setResult(executeAction((ContentView) data, userID, serviceData.getClientRequestData()));
      } else if ("PluginView".equals(command)) {
        ContentViewData cvData = (ContentViewData) data;
        r.setResult(getPluginView(cvData.getContentViewName(), cvData.getViewContext(), userID));
      } else if ("subtreeRequest".equals(command)) {
        SubtreeRequestData request = (SubtreeRequestData) data;
        // A node that is not a TreeNodeData yields a null node ID; the tree is always fetched with
        // a sublevel count of "1".
        String nodeID = request.nodeData instanceof TreeNodeData ? ((TreeNodeData) request.nodeData).getUniqueName() : null;
        r.setResult(new RequestHandler().createTreeControlFromNavTree(getTreeModel().getNavTree(request.treeName, nodeID, "1")));
      } else if ("Decode View Context".equals(command)) {
        r.setResult(UIXmlUtil.xmlToViewContext((String) data));
      } else if ("Decode Content View Data".equals(command)) {
        r.setResult(UIXmlUtil.xmlToContentViewData((String) data));
      } else if ("Get View Loading Time Map".equals(command)) {
        r.setResult(getUIMetaData().getViewLoadingTimeMap());
      } else if ("treeEvent".equals(command)) {
        // The request data is the change log ID as a string; a non-numeric value throws
        // NumberFormatException, which execute logs and rethrows.
        r.setResult(getTreeModel().getTreeChangeLog(Long.parseLong((String) data)));
      } else {
        return false;
      }
      return true;
    }
  }
}
