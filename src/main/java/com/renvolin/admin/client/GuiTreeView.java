package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.TreeView;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.pdf.GuiContentViewMap;
import com.renvolin.admin.pdf.ReportProvider;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.DragableJTree;
import com.renvolin.admin.swing.MultiThreadedProgressWindow;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Container for one tab (tree).
 */
public class GuiTreeView extends InsetPanel implements JPulsePopup, ActionListener, ContentViewDataInterface, Serializable
{
  // Commands
  public static final String REFRESH_SELECTED_OBJECT = ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiTreeView.REFRESH_SELECTED_OBJECT");
  // Tree cell renderer
  protected JpulseTreeCellRenderer treeCellRenderer = new JpulseTreeCellRenderer();
  protected JPopupMenu popup;
  // Parent window
  protected WindowViewProvider parent;
  // Tree view metadata information
  protected TreeView treeView;
  // Tree representation of the navigation tree
  protected DragableJTree tree;
  // Current selected node
  protected UiTreeNode selectedNode;
  // Single or dual clicks
  protected boolean isSingleClick = true;
  protected boolean isDoubleClick = true;


  /**
   *
   * Initializes a new instance of the <CODE>GuiTreeView</CODE> class.
   * @param parent Window view provider that shows the content of selected nodes
   * @param treeView Tree view to create GUI for
   */
  public GuiTreeView(WindowViewProvider parent, TreeView treeView)
  {
    // init() runs from here and needs parent and treeView set first.
    super(new BorderLayout(0, 0), new Insets(1, 1, 1, 1));
    this.parent = parent;
    this.treeView = treeView;
    init();
  }


  /**
   *
   * Create tree panel for a tree tab. Load the tree root and configure tree behavior.
   */
  protected void init()
    {
      this.setBorder(BorderFactory.createLoweredBevelBorder());
      this.setBackground(SystemColor.white);
      this.setName(treeView.getTabLabel());

      // Get the root node of the tree to attach nodes to.
      TreeNodeData rootData = new TreeNodeData(treeView.getDefaultNodeID(), "", null, null, null, null, null, null, null, null, null, null, true, true, false, false, null);
      SubtreeRequestData subTreeData = new SubtreeRequestData(treeView.getName(), rootData);
      HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "subtreeRequest", subTreeData);
      HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), parent.getWindowView());
      if (reply.status.equals("FAILED"))
      {
        return;
      }
      ArrayList subTree = (ArrayList)reply.data;
      // The first element of the subtree reply is taken as the root node.
      UiTreeNode root = (UiTreeNode)subTree.get(0);
      GuiTreeModel treeModel = new GuiTreeModel(root);
      tree = new DragableJTree(treeModel);
      tree.enableDrag(true);
      tree.setName(treeView.getName());
      tree.setCellRenderer(treeCellRenderer);
      // The root's children came with the first reply, so the root is marked loaded and its first
      // expansion does not request them again.
      root.setChildrensLoaded(true);

      // Launch the tree in a scroll pane to allow for built-in navigation
      JScrollPane treeScroller = new JScrollPane(tree);
      treeScroller.setBackground(SystemColor.white);
      treeScroller.getViewport().getView().setBackground(SystemColor.white);
      this.add(treeScroller, BorderLayout.CENTER);

      // Expand tree from the root level.
      GuiUtil.expand(tree, root, false);

      // Add tree listeners.
      addTreeSelectionListener(tree);
      // Add tree expansion listener
      addTreeExpansionListener(tree);
      // Add the default selection listener
      addDefaultSelectionListener();
    }


  /**
   * Get the window view provider this tree view belongs to.
   *
   * @return WindowViewProvider
   */
  public WindowViewProvider getWindowViewProvider()
  {
    return parent;
  }


  /**
   * Get navigation tree.
   *
   * @return Navigation tree (JTree)
   */
  public JTree getTree()
    {
      return tree;
    }


  public TreeView getTreeView()
    {
      return treeView;
    }

  /**
   * Set selected node.
   * @param selectedNode Selected node.
   */
  public void setSelectedNode(UiTreeNode selectedNode)
  {
    this.selectedNode = selectedNode;
  }


  /**
   * Get selected node.
   * @return Selected node currently.
   */
  public UiTreeNode getSelectedNode()
  {
    return selectedNode;
  }


  /**
   * Get the root node of the navigation tree.
   *
   * @return UiTreeNode
   */
  public UiTreeNode getTreeRoot()
    {
      return (UiTreeNode)tree.getModel().getRoot();
    }


  /**
   * Add a component listener for this panel being shown (currently without action).
   */
  protected void addDefaultSelectionListener()
  {
    // The listener does nothing when the panel is shown.
    super.addComponentListener(new ComponentAdapter()
      {
        public void componentShown(ComponentEvent e)
          {
          }
      });
  }


  /**
   * Select the default node of the tree and show its content.
   */
  void selectDefault()
  {
    final JTree selectedTree = getTree();
    if (selectedTree != null)
    {
      UiTreeNode defaultSelection = null;
      UiTreeNode root = (UiTreeNode)selectedTree.getModel().getRoot();
      int selectedIndex = getTreeView().getDefaultSelectionIndex();

      // Only indexes 1 to childCount are used; 0 or anything out of range falls back to the
      // root. Row n is paired with child n - 1 because row 0 is the root.
      if (selectedIndex > 0 && selectedIndex <= root.getChildCount())
      {
        selectedTree.setSelectionRow(selectedIndex);
        defaultSelection = (UiTreeNode)root.getChildAt(selectedIndex - 1);
      }
      else
      {
        selectedTree.setSelectionRow(0);
        defaultSelection = root;
      }

      showTreeSelection(defaultSelection, selectedTree, false);
      setSelectedNode(defaultSelection);

      GuiDebug.debug("selectDefault(): [" + getTree().getName() + "] selected node: " + defaultSelection);
      selectedTree.invalidate();
      selectedTree.validate();
      selectedTree.updateUI();
    }
  }

  /**
   * Perform popup. Construct a popup for the selected node.
   * @param evt Mouse event causing the popup.
   */
  public void doPopup(final MouseEvent evt)
    {
      Runnable r = new Runnable()
        {
          public void run()
            {
              // Current node
              TreeNodeData nodeData = (TreeNodeData)selectedNode.getUserObject();
              // Operation list for the different object types
              List opList = nodeData.getOperations();

              ViewContext viewContext = new ViewContext();
              viewContext.setQueryContext(nodeData.getQueryContext());
              viewContext.setEntityContext(nodeData.getEntityContext());
              viewContext.setTimeContext(GuiUtil.getTimeContext(tree, parent != null ? parent.getWindowView() : null));
              viewContext.setNodeID(nodeData.getUniqueName());

              // A new menu is built for every popup.
              popup = new JPopupMenu();

              // Add the object specific menu items (refresh, PDF, copy)
              JMenuItem[] selfMenus = createSelfMenuItems();
              GuiUtil.populateContentViewMenuPopup(popup, selfMenus, null);

              // A separator is added only when the self menu items produced entries, so it never
              // leads the menu.
              if ((popup.getSubElements() != null) && (popup.getSubElements().length > 0))
              {
                popup.addSeparator();
              }

              // Build the entire popup menu
              GuiUtil.createOperationPopup(popup, opList, nodeData, viewContext, tree);
              popup.show(tree, evt.getX(), evt.getY());
            }
        };

      SwingUtilities.invokeLater(r);
    }


  /**
   * Create popup items for user operations.
   * @return Array with operation menu items.
   */
  public JMenuItem[] createSelfMenuItems()
    {
      JMenuItem refreshMenu = new JMenuItem(REFRESH_SELECTED_OBJECT);
      refreshMenu.addActionListener(this);
      refreshMenu.setActionCommand(REFRESH_SELECTED_OBJECT);

      JMenuItem pdfMenu = new JMenuItem(GuiContentView.CREATE_PDF);
      pdfMenu.addActionListener(this);
      pdfMenu.setActionCommand(GuiContentView.CREATE_PDF);

      JMenuItem copyMenu = new JMenuItem(UiConstants.COPY);
      copyMenu.addActionListener(this);
      copyMenu.setActionCommand(UiConstants.COPY);

      JMenuItem menus[] = {refreshMenu, pdfMenu, copyMenu};
      return (menus);
    }


  /**
   * Add listener for a node in the navigation tree to be selected (clicked).
   * @param tree Navigation tree.
   */
  protected void addTreeSelectionListener(final JTree tree)
    {
      tree.addMouseListener(new MouseAdapter()
        {
          public void mousePressed(MouseEvent e)
            {
              // Apply busy only to the tree
              ReferenceHolder.getInstance().setBusy(tree, true);

              SessionTimeoutManager.getInstance().userActionPerformed();

              processTreeSelection(e);

              ReferenceHolder.getInstance().setBusy(tree, false);
            }


          public void mouseReleased(MouseEvent e)
            {
              SessionTimeoutManager.getInstance().userActionPerformed();
            }
        });

      tree.addTreeSelectionListener(new TreeSelectionListener()
        {
          /**
           * Called whenever the tree selection changes. If the new lead selection differs from the
           * currently selected node, it is passed on to <CODE>processTreeSelection</CODE>.
           * @param e Select tree event
           */
          public void valueChanged(TreeSelectionEvent e)
            {
              SessionTimeoutManager.getInstance().userActionPerformed();

              final TreePath leadSelPath = e.getNewLeadSelectionPath();

              if (leadSelPath != null)
              {
                final UiTreeNode selNode = (UiTreeNode)leadSelPath.getLastPathComponent();

                // Re-selecting the current node, including the event raised by
                // processTreeSelection's own setSelectionRow, stops here and does not reload the
                // view.
                if (selNode == selectedNode)
                {
                  return;
                }

                SessionTimeoutManager.getInstance().userActionPerformed();

                processTreeSelection(leadSelPath);
              }
            }
        });
    }


  /**
   * Validate if the tree node selected (clicked) can be altered possibly depending on edits on current selection.
   * Update currently selected node.
   * @param obj Currently selected item in tree.
   */
  protected void processTreeSelection(Object obj)
    {
      // Get the state of the currently focused tree before the selection changes
      JTree focusedTree = GuiUtil.getFocusedTree(this);

      TreeViewData preViewTreeState = null;

      if (focusedTree != null)
      {
        preViewTreeState = getTreeState(focusedTree);
      }

      /* Save last selected path, row and tree name for back tracking if required */
      int lastSelRow = -1;
      TreePath lastSelPath = null;
      String lastSelTreeName = null;

      if (preViewTreeState != null)
      {
        BackForwardTracker.getInstance().setPreViewTreeState(preViewTreeState);
        // getTreeState always builds one-element arrays, so index 0 is present. The row is -1 and
        // the path is null when the focused tree had no selection.
        lastSelRow = preViewTreeState.selRows[0];
        lastSelPath = preViewTreeState.getSelectedPath()[0];
        lastSelTreeName = preViewTreeState.treeName;
      }

      String lastSelectedNodeName = null;

      if (selectedNode != null)
      {
        lastSelectedNodeName = selectedNode.toString();
      }

      // Locate the current tree branch (index) clicked
      int selRow = -1;

      TreePath selPath = null;

      if (obj instanceof MouseEvent)
      {
        MouseEvent e = (MouseEvent)obj;
        selPath = tree.getPathForLocation(e.getX(), e.getY());
        // getRowForLocation gives -1 when the click is not on a row. Any other argument type
        // leaves selRow at -1 as well.
        selRow = tree.getRowForLocation(e.getX(), e.getY());
      }
      else if (obj instanceof TreePath)
      {
        selPath = (TreePath)obj;
        selRow = tree.getRowForPath(selPath);
      }

      // No row at the selected location
      if (selRow == -1)
      {
        // Both early returns happen before the window is marked busy, so they need no matching
        // setBusy(false).
        return;
      }


      if (!tree.isUnsavedDataChecked())
      {
        /* Check if the selection may change with respect to unsaved data */
        boolean canChangeSelectionDueToUnsavedData = GuiUtil.canChangeSelection(tree);

        // The selection is reverted only when a previous row existed. A row of -1 means nothing
        // was selected before, so the new selection is kept.
        if (!canChangeSelectionDueToUnsavedData && (lastSelRow >= 0))
        {
          tree.setSelectionRow(lastSelRow);

          return;
        }
      }

      Window window = GuiUtil.getWindowForComponent(tree);
      ReferenceHolder.getInstance().setBusy(window, true);

      // Set before the row is selected below, so the selection event raised by setSelectionRow
      // finds this node already current and returns early instead of running the selection a
      // second time.
      selectedNode = (UiTreeNode)selPath.getLastPathComponent();

      String newSelectedNodeName = null;

      if (selectedNode != null)
      {
        newSelectedNodeName = selectedNode.toString();
      }

      /* Dont save data for duplicate events - for instance when a confirm dialog is invoked */
      if ((newSelectedNodeName != null) && (lastSelectedNodeName != null) &&
        newSelectedNodeName.equals(lastSelectedNodeName) && (lastSelRow == selRow))
      {
        BackForwardTracker.getInstance().setTrackViewChange(false);
      }
      else
      {
        BackForwardTracker.getInstance().setTrackViewChange(true);
      }

      tree.setSelectionRow(selRow);

      // Create the popup if it was the secondary button
      if (obj instanceof MouseEvent)
      {
        // Only a BUTTON3 press opens the popup. It is shown after the selection has moved, so it
        // belongs to the clicked node.
        showPopup((MouseEvent)obj);
      }

      /* Change tree focus if tree is not in focus */
      GuiUtil.changeTreeFocus(tree);

      /* Post view tree state */
      JTree focusedTree2 = GuiUtil.getFocusedTree(this);
      TreeViewData postViewTreeState = null;

      if (focusedTree2 != null)
      {
        postViewTreeState = getTreeState(focusedTree2);
      }
      BackForwardTracker.getInstance().setPostViewTreeState(postViewTreeState);

      // Load the node view (details) of this node
      processSelection(selRow, selPath, lastSelRow, lastSelPath, lastSelTreeName);
      ReferenceHolder.getInstance().setBusy(window, false);
    }


  public TreeViewData getTreeState(final JTree focusedTree)
    {
      Object lastSelection = null;
      TreeNode[] path = null;
      TreePath lastSelPath = null;
      int lastSelRow = -1;

      /* First get the last selected node - that is what we will return */
      lastSelection = focusedTree.getLastSelectedPathComponent();

      if (lastSelection != null)
      {
        // The cast requires every selectable node in the focused tree to be a UiTreeNode.
        path = ((UiTreeNode)lastSelection).getPath();
      }

      /* Convert the object to Tree Path */
      if (path != null)
      {
        lastSelPath = new TreePath(path);
      }

      /* Last selected Row in the old tree */
      if (lastSelPath != null)
      {
        // getRowForPath gives -1 if the path is not currently visible in the tree.
        lastSelRow = focusedTree.getRowForPath(lastSelPath);
      }

      /* Get the old Displayed Tree Name */
      String lastSelTreeName = focusedTree.getName();

      int[] lastSelRows = { lastSelRow };
      TreePath[] lastTreePath = { lastSelPath };

      TreeViewData treeState =
        new TreeViewData(lastSelTreeName, lastTreePath, lastSelRows, true);

      /* Set the GuiTreeView here for future use of getting the correct tree (because
       * of multiple GuiTreeView objects for a single TabPane)
       */
      GuiTreeView gtv =
        (GuiTreeView)GuiUtil.getParentForComponent(focusedTree, GuiTreeView.class);

      treeState.setSelectedGuiTreeView(gtv);

      return (treeState);
    }

  /**
   * Show popup on mouse event.
   * @param e Mouse event.
   */
  public void showPopup(MouseEvent e)
    {
      int mouseButton = e.getButton();

      if (mouseButton == MouseEvent.BUTTON3)
      {
        doPopup(e);
      }
    }

  /**
   * Reset the last selected tree path and/or tree name for a given view (re-add on errors)
   * @param trackable
   * @param lastSelRow
   * @param lastSelPath
   * @param lastSelTree
   */
  protected void resetLastSelection(Trackable trackable, int lastSelRow, TreePath lastSelPath, String lastSelTree)
    {
      /* Now get the view tracker and reset back to the old path */
      if (trackable != null)
      {
        ViewTracker currViewTracker = trackable.getViewTracker();

        /* If info has not been saved yet, do not do anything and return with original selection */
        if ((currViewTracker != null) && (lastSelPath != null))
        {
          TreeViewData currTreeData = currViewTracker.getSelectedTreeData();

          if (currTreeData != null)
          {
            int[] oldSelRows = { lastSelRow };
            TreePath[] oldSelPath = { lastSelPath };
            currTreeData.setSelRows(oldSelRows);
            currTreeData.setSelectedPath(oldSelPath);
            currTreeData.setTreeName(lastSelTree);
          }
        }
      }
    }


  /**
   * This method processes the selection, which was invoked either by a mouse or keyboard event.
   * The parameters of the old selection allow reverting to the old state.
   * @param selRow Currently selected tree row.
   * @param selPath Currently selected tree path.
   * @param lastSelRow Previously selected tree row.
   * @param lastSelPath Previously selected tree path.
   * @param lastSelTreeName Name of the previously selected tree.
   */
  public void processSelection(int selRow, TreePath selPath, int lastSelRow, TreePath lastSelPath, String lastSelTreeName)
    {
      Runnable r = new Runnable()
        {
          public void run()
            {
              // Do a tree selection.
              Window window = parent.getWindowView();
              Trackable trackable = null;

              if (window instanceof Trackable)
              {
                trackable = (Trackable)window;
              }
              else
              {
                trackable =
                  (Trackable)GuiUtil.getParentForComponent(tree, Trackable.class, true);
              }

              /* Restore the old path in the view tracker */
              resetLastSelection(trackable, lastSelRow, lastSelPath, lastSelTreeName);

              // Reads the selectedNode field when the thread runs, not when the selection was
              // made. The content is shown from this worker thread, not the event thread.
              showTreeSelection(selectedNode, tree, false);
            }
        };
      // A separate thread keeps the content load from blocking the event thread. Busy is cleared
      // in processTreeSelection as soon as the thread is started.
      Thread t = new Thread(r);
      t.start();
    }


  /**
   * Perform a node selection. This routine is invoked whenever an item in the navigation tree is selected.
   *
   * @param treeNode Selected node.
   * @param tree Tree where node belongs.
   */
  protected void showTreeSelection(UiTreeNode treeNode, javax.swing.JTree tree, boolean isEventBasedUpdate)
  {
    parent.showContent(treeNode, tree, isEventBasedUpdate);
  }


  /**
   * Create the content view data for this node and return it in a GuiContentViewMap
   * @param treeNode The TreeNode object for this node
   * @return GuiContentViewMap containing the content view data for this node's content view(s)
   */
  protected GuiContentViewMap getContentViewDataMap(UiTreeNode treeNode)
  {
    // A null node or a node without user data gives null, and the caller then adds nothing for it.
    if (treeNode == null)
    {
      return null;
    }

    TreeNodeData userObject = (TreeNodeData)treeNode.getUserObject();

    if (userObject == null)
    {
      return null;
    }

    Window window = GuiUtil.getWindowForComponent(this);
    TimeContextControl timeControl =
      (TimeContextControl)GuiUtil.findComponent(window, TimeContextControl.class);

    long defaultEndTime = (new Date()).getTime();
    // With no time control data, the window is the last hour: end = now and start = now -
    // 3,600,000 ms.
    long defaultStartTime = defaultEndTime - 60 * 60 * 1000; // 1 hour
    TimeContext timeContext =
      new TimeContext(defaultStartTime, defaultEndTime, 1);

    // A time control found in the window replaces the default with its own start and end.
    if (timeControl != null)
    {
      TimeContextData tcData = timeControl.getTimeContextData();

      if (tcData != null)
      {
        long stTime = tcData.getStartTime();
        long endTime = tcData.getEndTime();
        timeContext = new TimeContext(stTime, endTime, 1);
      }
    }

    ContentViewData contentViewData = UiTreeNode.getContentViewData(userObject, timeContext, window);
    contentViewData.setContextDisplayName(userObject.getDisplayName());

    GuiContentViewMap cvMap = null;

    if (!contentViewData.isTabbedView())
    {
      cvMap = new GuiContentViewMap();
      cvMap.put(userObject.getDisplayName(), contentViewData);
    }
    else
    {
      GuiTabbedContentView tempTabbedContentView = new GuiTabbedContentView(contentViewData, window);
      // The name is the current time in milliseconds followed by the view name, so each temporary
      // tabbed view gets its own name.
      tempTabbedContentView.setName(new Date().getTime() + contentViewData.getContentViewName());
      cvMap = tempTabbedContentView.getContentViewMap();
    }

    return cvMap;
  }


  /**
   * Populate the content view data map (for PDF) with the content view data (GUI)
   * @param parentNode Tree Node
   * @param all The GuiContentViewMap to store data
   */
  protected void getAllContentViewData(UiTreeNode parentNode, GuiContentViewMap all)
  {
    /* If the parent node is null, return */
    if (parentNode == null)
    {
      GuiDebug.debug("[WARNING] Tree node was NULL. No PDF was generated but returned.");
      return;
    }

    GuiContentViewMap cvMapForNode = getContentViewDataMap(parentNode);

    if (cvMapForNode != null)
    {
      TreeNodeData clientData = (TreeNodeData)parentNode.getUserObject();
      boolean tabbedView = false;
      // Whether to nest is decided by the node's tabbed view name, not by isTabbedView on the
      // content data.
      if (clientData.getTabbedContentViewName() != null)
        tabbedView = true;

      if (tabbedView)
      {
        // A tabbed cell has to go to a tabbed PDF
        all.put(clientData.getDisplayName(), cvMapForNode);
      }
      else
      {
        // A non-tabbed node's entries are copied one by one into the shared map.
        for (int i = 0; cvMapForNode != null && i < cvMapForNode.size(); i++)
        {
          Object key = cvMapForNode.getKey(i);
          Object value = cvMapForNode.getValue(i);
          all.put(key, value);
        }
      }
    }

    // Traverse the subtree
    Enumeration childs = parentNode.getVisibleChildrens();

    while (childs != null && childs.hasMoreElements())
    {
      UiTreeNode aChildNode = (UiTreeNode)childs.nextElement();
      getAllContentViewData(aChildNode, all);
    }
  }


  /**
   * Generate the GuiContentViewMap (PDF) for the selected node and its visible subtree
   * @return GuiContentViewMap containing the content view data mapped to Cells
   */
  public GuiContentViewMap getContentViewMap()
  {
    GuiContentViewMap cvMap = new GuiContentViewMap();
    // Starts at the selected node. With no selection, a warning is logged and an empty map is
    // returned.
    getAllContentViewData(selectedNode, cvMap);
    return cvMap;
  }


  /**
   * Recursively reload the entire visible subtree starting at the root. This is potentially a very expensive operation
   * since it will reload all properties visible in the downloaded tree.
   */
  public void reloadAndExpandAll(MultiThreadedProgressWindow progressWindow, double currProgressPercent, double progressIncrement, KeyValue status, KeyValue subtreeReqRef, PrintStream log)
  {
    DefaultMutableTreeNode root = (DefaultMutableTreeNode)tree.getModel().getRoot();
    KeyValue progressStatus = new KeyValue();
    // The key holds (start percent, increment) and the value holds the running percent.
    // loadSubtree reads exactly this shape when it advances the progress bar.
    progressStatus.key = new KeyValue(new Double(currProgressPercent), new Double(progressIncrement));
    progressStatus.value = new Double(currProgressPercent);
    GuiUtil.expandAndReload(this, tree, root, true, progressWindow, progressStatus, status, subtreeReqRef, log);
    tree.invalidate();
    tree.validate();
    tree.updateUI();
  }


  /**
   * Add tree expansion listener for having sub-levels of a tree node loaded on demand
   * @param tree Navigation tree.
   */
  protected void addTreeExpansionListener(final JTree tree)
    {
      tree.addTreeWillExpandListener(new TreeWillExpandListener()
        {
          public void treeWillExpand(TreeExpansionEvent evt)
            {
              Window window = GuiUtil.getWindowForComponent(tree);
              ReferenceHolder.getInstance().setBusy(window, true);
              GuiTreeView.this.handleTreeNodeWillExpand(evt);
              ReferenceHolder.getInstance().setBusy(window, false);
            }


          public void treeWillCollapse(TreeExpansionEvent evt)
            {
              GuiTreeView.this.handleTreeNodeWillCollapse(evt);
            }
        });
    }

  /**
   * Called before a tree node is expanded. Loads the subtree of the node if it has not been downloaded before.
   * @param evt Tree expansion event.
   */
  protected void handleTreeNodeWillExpand(TreeExpansionEvent evt)
    {
      UiTreeNode expandingNode = (UiTreeNode)evt.getPath().getLastPathComponent();

      if (expandingNode == null)
      {
        return;
      }
      if (!expandingNode.isChildrensLoaded())
      {
        loadSubtree(expandingNode);
      }
    }


  /**
   * Handle tree collapsing event (not used at this point in time).
   * @param evt  Tree expansion event.
   */
  protected void handleTreeNodeWillCollapse(TreeExpansionEvent evt)
    {
    }


  public void loadSubtree(MultiThreadedProgressWindow progressWindow,
                          GuiTreeView subtreeLoader,
                          TreePath treePath, KeyValue currProgressPercent,
                          KeyValue subtreeReqRef,
                          PrintStream log)
  {
    UiTreeNode expandingNode = (UiTreeNode)treePath.getLastPathComponent();

    if (expandingNode == null)
    {
      return;
    }
    if (!expandingNode.isChildrensLoaded())
    {

      // subtreeReqRef.value must already hold an Integer. It counts the requests sent and numbers
      // the progress and log lines.
      subtreeReqRef.value = new Integer(((Integer)subtreeReqRef.value).intValue() + 1);

      double progressPercent = ((Double)currProgressPercent.value).doubleValue();
      progressPercent += 0.1;
      KeyValue kv = (KeyValue)currProgressPercent.key;
      double progressMinValue = ((Double)kv.key).doubleValue();
      double progressIncrement = ((Double)kv.value).doubleValue();
      double progressMaxValue = progressMinValue + progressIncrement;

      // Each subtree request adds 0.1 percent. Going past this tree's share or reaching 100 pulls
      // the value back by half the increment. For example, with start 20 and increment 10 the cap
      // is 30, so 29.95 becomes 30.05 and then 25.05.
      if ((progressPercent > progressMaxValue) || (progressPercent >= 100d))
      {
        progressPercent -= (progressIncrement / 2);
      }

      currProgressPercent.value = new Double(progressPercent);
      // The cast drops the fraction. For example, 25.05 is shown as 25.
      progressWindow.setProgress((int)progressPercent);
      progressWindow.setProgress(((Integer)subtreeReqRef.value).intValue() + ": " + treePath.toString());
      log.println(((Integer)subtreeReqRef.value).intValue() + ": " + treePath.toString());

      loadSubtree(expandingNode);
    }
  }

  /**
   * Load the children of the given node from the server and expand those children marked for expansion.
   * @param node Node to load the subtree for.
   */
  protected void loadSubtree(UiTreeNode node)
    {
      if (node == null)
      {
        // With a null node, an error dialog is shown and no request is sent.
        Window window = GuiUtil.getWindowForComponent(this);

        GuiUtil.showMessageDialog(window,
          "Trying to reload a node that is null.", "Subtree reload request.",
          JOptionPane.ERROR_MESSAGE);

        return;
      }

      TreeNodeData nodeData = (TreeNodeData)node.getUserObject();
      SubtreeRequestData subtreeReqData = new SubtreeRequestData(tree.getName(), nodeData);

      HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "subtreeRequest",
        subtreeReqData);
      HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), parent.getWindowView());

      // On failure the node is not marked as loaded, so the next expansion sends the request
      // again.
      if (reply.status.equals("FAILED"))
      {
        return;
      }

      ArrayList subtree = (ArrayList)reply.data;
      // Add all nodes to this node.
      GuiUtil.addChilds(this, node, subtree);
      // Marked only after the children are added, so handleTreeNodeWillExpand skips this node from
      // now on.
      node.setChildrensLoaded(true);

      // Expand the children marked for expansion.
      Enumeration childs = node.children();

      while (childs != null && childs.hasMoreElements())
      {
        UiTreeNode aChildNode = (UiTreeNode)childs.nextElement();
        TreeNodeData data = (TreeNodeData)aChildNode.getUserObject();

        // Only children whose data asks for it are expanded after loading.
        if (data.isExpand())
        {
          GuiUtil.expand(tree, aChildNode, false);
        }
      }
    }

  public void actionPerformed(final ActionEvent evt)
    {
      ReferenceHolder.getInstance().setBusy(this, true);

      // If session management is enabled, register the activity
      SessionTimeoutManager.getInstance().userActionPerformed();

      String cmd = evt.getActionCommand();

      if (cmd.equals(REFRESH_SELECTED_OBJECT))
      {
        // Assumes a selected node. Its children are dropped and then fetched again from the
        // server.
        selectedNode.removeAllChildren();
        loadSubtree(selectedNode);

        Runnable runner = new Runnable()
          {
            public void run()
              {
                tree.updateUI();
              }
          };

        // The tree UI update is deferred to the event thread.
        SwingUtilities.invokeLater(runner);
      }
      else if (evt.getActionCommand().equals(GuiContentView.CREATE_PDF))
      {
        Window window = GuiUtil.getWindowForComponent(this);
        final ReportProvider reportProvider = new ReportProvider();

        int answer = reportProvider.showFitTablesToPageDialog(window);

        // A return of -1 means the dialog was closed without choosing. It is handled like Cancel,
        // and busy is cleared before returning.
        if ((answer == JOptionPane.CANCEL_OPTION) || (answer == -1))
        {
          ReferenceHolder.getInstance().setBusy(this, false);
          return;
        }

        boolean fitToPage = false;

        // YES fits tables to the page. Any other answer that gets this far, such as NO, keeps the
        // original size.
        if (answer == JOptionPane.YES_OPTION)
        {
          fitToPage = true;
        }

        final boolean fit = fitToPage;

        // The PDF is built on its own thread. Busy is cleared at the end of this method, not when
        // the PDF is finished.
        Thread t = new Thread()
          {
            public void run()
              {
                GuiContentViewMap cvMap = getContentViewMap();
                reportProvider.savePdfAsMultipleFiles(cvMap, fit, window);
              }
          };

        t.start();
      }
      else if (evt.getActionCommand().equalsIgnoreCase(UiConstants.COPY))
      {
          if (selectedNode == null)
          {
            ReferenceHolder.getInstance().setBusy(this, false);
            return;
          }

          String dataToCopy = null;
          Object nodeData = selectedNode.getUserObject();

          // TreeNodeData copies its display name. Other user objects copy their toString() text. A
          // node with no data copies nothing.
          if (nodeData instanceof TreeNodeData)
          {
            dataToCopy = ((TreeNodeData)nodeData).getDisplayName();
          }
          else if (nodeData != null)
          {
            dataToCopy = nodeData.toString();
          }

          if (dataToCopy != null)
          {
            Copy.getInstance().copyToSystemClipBoard(dataToCopy);
          }
      }
      ReferenceHolder.getInstance().setBusy(this, false);
    }
}
