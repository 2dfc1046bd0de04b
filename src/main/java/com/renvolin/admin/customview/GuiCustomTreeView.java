/*
 * Maintains a user-built tree of custom views beneath a single root node, where each child node
 * holds content cell references gathered from drops and is shown in the layout pane when selected.
 * Drops arrive through processDrop, which calls doDrop to turn the dragged object into cell
 * references and then either adds a new child node or appends the references to the target node,
 * optionally asking the user through a reusable option dialog. A popup menu offers create, edit,
 * delete, reorder and PDF commands, and actionPerformed handles reordering and the drop-dialog
 * checkbox while handing other commands to the superclass. Selection, drops and edits share
 * selectedNode, dropNode, whatToDrop and the lazily created dropOption, and each change that
 * alters the tree ends by saving user preferences. getAllContentViewData walks the tree
 * recursively and gathers a content view map for every cell node.
 */
package com.renvolin.admin.customview;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentCellData;
import com.renvolin.admin.ContentCellRef;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.TreeView;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.client.BackForwardTracker;
import com.renvolin.admin.client.GuiContentCellView;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiLayoutPane;
import com.renvolin.admin.client.GuiTabbedContentView;
import com.renvolin.admin.client.GuiTreeModel;
import com.renvolin.admin.client.GuiTreeView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.HttpRequest;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.client.TimeContextControl;
import com.renvolin.admin.client.TimeContextData;
import com.renvolin.admin.client.Trackable;
import com.renvolin.admin.client.TreeApplet;
import com.renvolin.admin.client.TreeNodeData;
import com.renvolin.admin.client.UiTreeNode;
import com.renvolin.admin.client.WindowViewProvider;
import com.renvolin.admin.pdf.GuiContentViewMap;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.DropableJTree;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Connects data model (tree) to GUI view tree.
 * Supports Drag and Drop events for target. 
 */
public class GuiCustomTreeView extends GuiTreeView implements Dropable, JPulseDropListener, ActionListener   {
	
	/** The scroller of the tree. */
	protected JScrollPane treeScroller;

	/**
	 * Action command of the popup checkbox; actionPerformed reacts to it by copying the checkbox
	 * state into the drop dialog's do-not-show flag.
	 */
	public static final String ENABLE_DROP_CMD = "ENABLE_DROP_CMD";

    /** The Constant DISABLE_DROP_OPTION_WINDOW. */
    private static final String DISABLE_DROP_OPTION_WINDOW = 
        ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiCustomTreeView.DisableDropOptionWindow");

    /** The Constant ALL_CUSTOM_VIEWS. */
    private static final String ALL_CUSTOM_VIEWS = 
        ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiCustomTreeView.AllCustomViews");
   
    /**
     * Menu labels are looked up from the message resource once, when the class is initialised, and
     * shared by all instances.
     */
    private static final String CREATE_NEW_CHILD = ResourceManager.MESSAGE_RESOURCE.getText(
        "CODE.GuiCustomTreeView.CreateNewChild");
    private static final String MOVE_DOWN = ResourceManager.MESSAGE_RESOURCE.getText(
        "CODE.GuiCustomTreeView.MoveDown");
    private static final String MOVE_UP = ResourceManager.MESSAGE_RESOURCE.getText(
        "CODE.GuiCustomTreeView.MoveUp");
    private static final String A_CUSTOM_VIEW = ResourceManager.MESSAGE_RESOURCE.getText(
        "CODE.GuiCustomTreeView.ACustomView");    
    private static final String DROP_OPTIONS = ResourceManager.MESSAGE_RESOURCE.getText(
        "CODE.GuiCustomTreeView.DropOptions");    
    

	/** The menu item to enable the drop option. */
	protected JMenuItem showDropOptionMenu = new JCheckBoxMenuItem(DISABLE_DROP_OPTION_WINDOW, false);		
	
	/** The popup. */
	protected JPopupMenu dropOptionConfirmPopup = new JPopupMenu();
	
	/**
	 * Set to zero by both constructors and not read anywhere in this class.
	 */
	int selCount ;
	
	/**
	 * Drop option dialog, created on first need by createDropOptionWindow and then reused, so its
	 * do-not-show choice persists across drops.
	 */
	private DropOptionDialog dropOption;
	/**
	 * Target node of the most recent drop; written by doDrop and read afterwards by processDrop.
	 */
	private UiTreeNode dropNode;
	/**
	 * Node created or extended by the most recent drop; reset to null at the start of doDrop and
	 * left null when the user cancels the dialog, which tells processDrop to skip selecting
	 * anything.
	 */
	private UiTreeNode whatToDrop;
	
	/**
	 * Creates a new GuiCustomTreeView object.
	 */
	public GuiCustomTreeView(WindowViewProvider parent, TreeView treeView)
	{
		// Only wires the checkbox into its popup, registers this object as its listener and clears
		// the drop state; the tree itself comes from the superclass construction.
		super(parent, treeView);
		
		dropOptionConfirmPopup.add(showDropOptionMenu);
		showDropOptionMenu.setActionCommand(ENABLE_DROP_CMD);
		showDropOptionMenu.addActionListener(this);
		selCount = 0;
		dropOption = null;
		dropNode = null;
		whatToDrop = null;
		enableDrop(true);		
	}

	/**
	 * Variant that swaps in a caller-supplied model and then reapplies the name, renderer,
	 * expansion and drop listener to the tree.
	 */
	public GuiCustomTreeView(WindowViewProvider parent, TreeView treeView, DefaultTreeModel treeModel)
	{
		super(parent, treeView);
		
		dropOptionConfirmPopup.add(showDropOptionMenu);
		showDropOptionMenu.setActionCommand(ENABLE_DROP_CMD);
		showDropOptionMenu.addActionListener(this);
		selCount = 0;
		dropOption = null;
		dropNode = null;
		whatToDrop = null;
		
		tree.setModel(treeModel);
		// The tree is put back into the scroller and the scroller refreshed so the new model is
		// displayed right away.
		treeScroller.setViewportView(tree);
		treeScroller.updateUI();

		enableDrop(true);
		
		tree.setName(treeView.getName());
		tree.setCellRenderer(new CustomViewTreeCellRenderer());		
		GuiUtil.expand(tree, (DefaultMutableTreeNode)tree.getModel().getRoot(), false);
		
		tree.setDropListener(this);		
	}
	
	/**
	 * Builds the root node labelled with the all-views text, a DropableJTree over a GuiTreeModel,
	 * and a white scroller filling the centre of this panel; the tree reports drops back to this
	 * object.
	 */
	protected void init()
	{
		//Create a tree that covers the entire tree position.
		this.setBorder(BorderFactory.createLoweredBevelBorder());
		this.setBackground(SystemColor.white);	
		this.setName(treeView.getTabLabel());
		
		String rootName = treeView.getName();
		
		CustomViewBaseTreeNode root = new CustomViewBaseTreeNode(
			rootName,
			ALL_CUSTOM_VIEWS,
			ALL_CUSTOM_VIEWS);
		root.setIcon("action.gif");		
		
		GuiTreeModel treeModel = new GuiTreeModel(root); 
		
		tree = new DropableJTree(treeModel);
		tree.setDropListener(this);
		
		tree.setName(treeView.getName());
		tree.setCellRenderer(new CustomViewTreeCellRenderer());
				
		treeScroller = new JScrollPane(tree);
		treeScroller.setBackground(SystemColor.white);
		treeScroller.getViewport().getView().setBackground(SystemColor.white);
		this.add(treeScroller, BorderLayout.CENTER);
		
        GuiUtil.expand(tree, root, false);
		
		// Registered last, after the tree exists and sits in its scroller, so selection events
		// reach the superclass handler.
		addTreeSelectionListener(tree);
	}		

	/**
	 *@see com.renvolin.admin.client.GuiTreeView#addTreeSelectionListener(JTree)
	 */	
	protected void addTreeSelectionListener(JTree tree)
	{
		// Adds no behaviour of its own and only delegates to the superclass registration.
		super.addTreeSelectionListener(tree);
	}	
	
    /**
     * Processes the selection of the tree modeled by the GuiTreeView.
     * 
     * @param selRow the currently selected tree row.
     * @param selPath the tree path of the currently selected row.
     * @param lastSelRow the last selected row.
     * @param lastSelPath the tree path of the last selected row.
     * @param lastSelectedTree the treeview of the last selection.
     */
    public void processSelection(
        final int selRow, 
        final TreePath selPath,
        final int lastSelRow,
        final TreePath lastSelPath,
        final String lastSelectedTree)
    {
        // With row -1 nothing is selected, so selectedNode keeps its previous value and the worker
        // thread below only toggles the busy state.
        if (selRow != -1)
        {
            selectedNode = (UiTreeNode) selPath.getLastPathComponent();
        }
        // Captured on the calling thread so the worker shows the node chosen now, even if
        // selectedNode changes before the thread runs.
        final UiTreeNode shownNode = selectedNode;
        
        Runnable runner = new Runnable() 
        {
            public void run()
            {
                Window window = GuiUtil.getWindowForComponent(tree);
                // The window is marked busy for the whole worker run and cleared at the end;
                // showContent runs on this new thread, not on the Swing event thread.
                ReferenceHolder.getInstance().setBusy(window, true);
                if(selRow != -1) 
                {
                    Trackable trackable = null;
                    if (window instanceof Trackable)
                    {
                        trackable = (Trackable)window;
                    }
                    else
                    {
                        // need to find another way to find the correct parent
                        trackable = (Trackable)GuiUtil.getParentForComponent(
                                                    tree, Trackable.class, true);
                    }
                    // The previous selection is reset on the tracker before the new content is
                    // shown.
                    resetLastSelection(trackable, lastSelRow, lastSelPath, lastSelectedTree);
                    showContent(shownNode, tree);  
                }
                ReferenceHolder.getInstance().setBusy(window, false);
            }
        };
        
        Thread t = new Thread(runner);
        t.start();
    }    

	public void doPopup(MouseEvent e) 
	{
		// A fresh popup is built on each call, and a separator goes in only when the popup already
		// holds elements before the self items are added.
		popup = new JPopupMenu();
		
		JMenuItem[] selfMenus = createSelfMenuItems();
		MenuElement[] subElms = null;
		if(selfMenus != null && selfMenus.length > 0) 
		{
			subElms = popup.getSubElements();
			if(subElms != null && subElms.length > 0) popup.addSeparator();
		}
		
		for(int i = 0; selfMenus != null && i < selfMenus.length; i++) {
			popup.add(selfMenus[i]);
		}
		
		popup.show(tree, e.getX(), e.getY());
	}         
	
    /**
     * Creates the self menu items.
     * 
     * @return JMenuItem[]
     */
    public JMenuItem[] createSelfMenuItems()
    {
        // Returns null when nothing is selected, which makes doPopup show an empty popup.
        if (selectedNode == null) return null;
        
        int menuCount = 0;
        
        JMenuItem pdfMenu = new JMenuItem(GuiContentView.CREATE_PDF);
        
        pdfMenu.addActionListener(this);
        pdfMenu.setActionCommand(GuiContentView.CREATE_PDF);
        
        // menuCount sizes the array for non-root nodes: PDF plus create, edit and delete give 4,
        // plus one or two move items. The middle child of three siblings gets 6 entries: create,
        // edit, delete, move up, move down, PDF.
        menuCount++; //PDF Menu was created above.
        
        Object root = tree.getModel().getRoot();
        // The root gets only create and PDF, because it can be neither edited, deleted nor moved.
        if (selectedNode == root)                                   
        {
            JMenuItem create = new JMenuItem(CREATE_NEW_CHILD);
            create.addActionListener(new CreateNewCustomViewHandler(this));
            create.setActionCommand("newCustomView");
            
            JMenuItem[] menus = new JMenuItem[2];
            menus[0] = create;
            menus[1] = pdfMenu;
            return menus;
        }
        else
        {
            JMenuItem create = new JMenuItem(CREATE_NEW_CHILD);
            create.addActionListener(new CreateNewCustomViewHandler(this));
            create.setActionCommand("newCustomView");
            
            menuCount++;
            
            JMenuItem edit = new JMenuItem(UiConstants.EDIT);
            edit.addActionListener(
                new ActionListener() 
                {
                    public void actionPerformed(ActionEvent evt) 
                    {
                        SessionTimeoutManager.getInstance().userActionPerformed(); 
                        performCellEdit();
                    }
                }
            );
            
            edit.setActionCommand("editCustomView");
            
            menuCount++;
            
            // Delete shares the create handler, which tells the two apart by action command.
            JMenuItem delete = new JMenuItem(UiConstants.DELETE);
            delete.addActionListener(
                new CreateNewCustomViewHandler(this));
            
            delete.setActionCommand("deleteCustomView");
            
            menuCount++;
            
            JMenuItem moveDown = null;
            JMenuItem moveUp = null;
            // A non-root selection is assumed to have a parent whose child count decides which
            // move items make sense.
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)selectedNode.getParent();
            int childCount = parent.getChildCount();
            
            // A single child gets no move items; the first child can only move down, the last only
            // up, and any other child both.
            if (childCount > 1)
            {
	            if (isFirstChild(parent, selectedNode))	            
                {
	                moveDown = new JMenuItem(MOVE_DOWN);
	                moveDown.addActionListener(this);
	                moveDown.setActionCommand("MOVE_DOWN");	                
                    menuCount++; 
	            }
	            else if (isLastChild(parent, selectedNode))
                {
	                moveUp = new JMenuItem(MOVE_UP);
	                moveUp.addActionListener(this);
	                moveUp.setActionCommand("MOVE_UP");	                
                    menuCount++; 	                
                }
	            else
                {
	                moveDown = new JMenuItem(MOVE_DOWN);
	                moveDown.addActionListener(this);
	                moveDown.setActionCommand("MOVE_DOWN");	                
                    menuCount++; 
                    
	                moveUp = new JMenuItem(MOVE_UP);
	                moveUp.addActionListener(this);
	                moveUp.setActionCommand("MOVE_UP");
                    
                    menuCount++;	                
	            }                                
            }//--end if
            
            
            JMenuItem[] menus = new JMenuItem[menuCount];                        
            int idx = 0;
            menus[idx++] = create;
            menus[idx++] = edit;
            menus[idx++] = delete;
            // Move up is placed before move down so the array order matches the menu order, with
            // PDF always last.
            if (moveUp != null) 
                menus[idx++] = moveUp;
            if (moveDown != null)
                menus[idx++] = moveDown;            
            
            menus[idx++] = pdfMenu; 
                        
            return menus;
        }
    }
	
    /**
     * Perform cell edit.
     */
    public void performCellEdit()
    {
        // Edits the selected node in a DraggedCellManagerView owned by the enclosing Dialog or
        // Frame; the node is cast to ContentCellTreeNode, so this is meant for cell nodes only.
        if (selectedNode == null) return;
        
        Window window = GuiUtil.getWindowForComponent(this);
        
        ContentCellTreeNode cellNode = (ContentCellTreeNode)selectedNode;
        
        DraggedCellManagerView cellEditView = null;
        if (window instanceof Dialog)
        {
            cellEditView =  new DraggedCellManagerView((Dialog)window, cellNode);
        }
        else if (window instanceof Frame)
        {
            cellEditView =  new DraggedCellManagerView((Frame)window, cellNode);
        }

        cellEditView.setVisible(true);
        
        // Cancelling leaves the node's references and name unchanged and skips the save.
        if (!cellEditView.isOkPressed()) 
        {
            return;
        }
        
        // The node's references are replaced wholesale with the edited list, not merged, so any
        // references removed in the dialog are gone.
        cellNode.removeAllCellRefs();
        List cellRefs = cellEditView.getContentCellRefs(); 
        cellNode.addAll(cellRefs);
        
        cellNode.setDisplayName(cellEditView.getViewName());
        
        //--to refresh the tree to display new changes
        showContent(cellNode, tree);
        tree.updateUI();
                        
        // Saved only after the edit was accepted and the view refreshed.
        TreeApplet.saveUserPreferences(getWindowViewProvider());         
    }
    
	/**
	 * Performs action wheh a user selects item in a popup.
	 *
	 * @param evt the action event object.
	 */	
	public void actionPerformed(ActionEvent evt)
	{
	    // The busy flag is set first and must be cleared on every exit, which is why the early
	    // return below clears it too.
	    ReferenceHolder.getInstance().setBusy(this, true);
		
	    SessionTimeoutManager.getInstance().userActionPerformed();
		
		//detect which action took place	
	    String cmd = evt.getActionCommand();
	    
		// With no selection every command is ignored, including the drop-dialog checkbox, and
		// preferences are not saved.
		if (selectedNode == null) 
		{
		    ReferenceHolder.getInstance().setBusy(this, false);
		    return;
		}
		
        // Moves the node one place down. With the current node at index 1 and its next sibling at
        // 2: removing index 1 shifts the sibling to 1, and inserting at 2 puts the current node
        // after it.
        if (cmd.equals("MOVE_DOWN")) 
        {
            TreePath selPath = tree.getSelectionPath();
            int selRow = tree.getRowForPath(selPath);
            
            MutableTreeNode currNode = selectedNode;
            MutableTreeNode nextNode = selectedNode.getNextSibling();
            //get parent of the node
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)selectedNode.getParent();               

            int currNodeIdx = parent.getIndex(currNode);
            int nextNodeIdx = parent.getIndex(nextNode);
            
            parent.remove(currNodeIdx);
	        parent.insert(currNode, nextNodeIdx);
            // The old row number is reselected after the move, and updateUI forces the tree to
            // redraw the changed order.
            tree.setSelectionRow(selRow);
            tree.updateUI();
        } 
        else if (cmd.equals("MOVE_UP")) 
        {
            TreePath selPath = tree.getSelectionPath();
            int selRow = tree.getRowForPath(selPath);
            
            MutableTreeNode currNode = selectedNode;
            MutableTreeNode prevNode = selectedNode.getPreviousSibling();
            //get parent of the node
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)selectedNode.getParent();               

            int currNodeIdx = parent.getIndex(currNode);
            int prevNodeIdx = parent.getIndex(prevNode);

            parent.remove(prevNodeIdx);
	        parent.insert(prevNode, currNodeIdx);
            tree.setSelectionRow(selRow);
            tree.updateUI();                     
        }
        else if (cmd.equals(ENABLE_DROP_CMD))
        {
            //create the drop option dialog if we do not have one yet...
            createDropOptionWindow();
            if (dropOption != null)
            {       
                // The dialog is created when missing, so the checkbox state is always copied to
                // it.
                createDropOptionWindow();
                dropOption.setDoNotShowMeForEachDrop(showDropOptionMenu.isSelected()); 
            }
                                    
        }
        else
        {
            // Other commands, such as the PDF command set in createSelfMenuItems, are handled by
            // the superclass.
            super.actionPerformed(evt); 
        }

        // Preferences are saved after every command handled here or in the superclass while a node
        // is selected.
        TreeApplet.saveUserPreferences(getWindowViewProvider()); 

        ReferenceHolder.getInstance().setBusy(this, false);
	}	
			
	/**
	 * True only when childNode is at index 0 of parent, compared by identity; a node that is not a
	 * child gives false.
	 */
	boolean isFirstChild(DefaultMutableTreeNode parent, TreeNode childNode)
	{
	    		
		int childCount = parent.getChildCount();
		
		for (int idx=0;idx<childCount;idx++){
			TreeNode aChild = parent.getChildAt(idx);
			if (aChild ==  childNode && idx==0){
				return true;
			}
		}	
		
		return false;	
	}
	
	/**
	 * True only when childNode is at the last index, childCount - 1, of parent; an empty parent or
	 * a non-child gives false.
	 */
	boolean isLastChild(DefaultMutableTreeNode parent, TreeNode childNode)
	{
		
		int childCount = parent.getChildCount();
		
		for (int idx=0;idx<childCount;idx++){
			TreeNode aChild = parent.getChildAt(idx);
			if (aChild ==  childNode && idx==childCount-1){
				return true;
			}
		}	
		
		return false;	
	}

	/**
	 * @see com.renvolin.admin.client.GuiTreeView#showTreeSelection(UiTreeNode, JTree, boolean)
	 */
	protected void showTreeSelection(UiTreeNode treeNode, JTree tree, boolean isEventBasedUpdate)
	{
		// Tree selection updates always show the node's content; the event-based flag is not used
		// here.
		showContent(treeNode, tree);
	}
     
	/**
	 * Shows content for any tree node and displays the result
	 * 	within components of GUI
	 * 
	 * @param node is tree node
	 * @param tree is tree that user made selection on
	 */
	public void showContent(UiTreeNode node, JTree tree)
    {
        // Each call runs as one timed GUI request: the manager time cache is cleared and recording
        // switched on first, then switched off and cleared at the end, so the figures cover only
        // this request.
        GuiUtil.clearManagerTimeCache();
        GuiUtil.setRecordManagerRequest(true);
        long timeRequestOriginated = System.currentTimeMillis();
        // Takes the current global request number and then advances the shared counter.
        int guiReqNumber=GuiUtil.GLOBAL_GUI_REQUEST_NUMBER++;
        GuiDebug.debug(">>>>>>>  START GUI_REQUEST_NUMBER=" + guiReqNumber);
        GuiDebug.debug("[Current HttpRequest.RequestNumber="  + HttpRequest.GLOBAL_REQUEST_COUNT + "]");
        
        GuiUtil.changeTreeFocus(tree);
        // A cell node is tested before the base node type, so a node that is both is shown as a
        // cell view; a node of any other type shows nothing and only the timing is logged.
        if (node == null) {						
            showNoDataView(null);
        }
        else if (node instanceof ContentCellTreeNode)
        {	
            showDraggedContentCellView((ContentCellTreeNode)node);
        }
        else if (node instanceof CustomViewBaseTreeNode)
        {
            showNoDataView((CustomViewBaseTreeNode)node);
        }
        long timeRequestProcessed = System.currentTimeMillis();
        long processingTime = timeRequestProcessed - timeRequestOriginated;
        KeyValue recordedData = GuiUtil.getManagerTimeData();
        String debugData = (String)recordedData.key;
        long managerReqTime = ((Long)recordedData.value).longValue();
       
        // GUI time is the total minus the time the manager requests took; a total of 500 ms with
        // 320 ms recorded for the manager gives 180 ms.
        long guiTime = processingTime - managerReqTime;
       
        GuiDebug.debug("[Current HttpRequest.RequestNumber=" + HttpRequest.GLOBAL_REQUEST_COUNT + "]");
        GuiDebug.debug( "TOTAL TIME (millis)= " + processingTime + "<<GuiTime (millis)=" + guiTime + ">> " + debugData);
       
        GuiDebug.debug("<<<<<<<  END GUI_REQUEST_NUMBER=" + guiReqNumber + " ");
        GuiUtil.clearManagerTimeCache();
        GuiUtil.setRecordManagerRequest(false);
    }

	/**
	 * executes query that builds display from cells of ContentCellTreeNode
	 * @param node is cell whose data will be sent to Content Server
	 */
	protected void showDraggedContentCellView(ContentCellTreeNode node)
	{
		// A node with null or empty cell data falls through to the no-data placeholder.
		ContentCellData contentCellData = node.getContentCellData();
		if (contentCellData != null && contentCellData.getSize() > 0) 
		{
			Window window = GuiUtil.getWindowForComponent(tree);
			GuiContentCellView contentCellView = new GuiContentCellView(contentCellData, window);  
			// label content pane with node name
			contentCellView.getContentViewData().setContextDisplayName(node.getDisplayName());
			JScrollPane contentScroller = new JScrollPane(contentCellView);
			contentCellView.setViewScroller(contentScroller);
			contentScroller.setBackground(SystemColor.white);
			GuiUtil.addMouseWheelListener(contentScroller, 25);
			
			contentScroller.getViewport().getView().setBackground(SystemColor.white); //Make view white al time

			// The view is sent to the default target pane computed for its content view.
			GuiLayoutPane.showComponent(
				contentScroller,
				GuiUtil.getTargetViewName(contentCellView.getContentView()), //default target view for union data                                                            
                window,
				false, true);
		}
        else
        {
            showNoDataView(node);
        }
         
		// A node carrying a window view additionally opens that view in its own window, whether or
		// not it had cells to show.
		if (node instanceof WindowViewTreeNode)
		{
			WindowViewTreeNode nodeWithWindowView = (WindowViewTreeNode)node;
			WindowViewPane windowMetadata = nodeWithWindowView.getWindowViewMetadata();
			displayWindowView(windowMetadata);
		}
		
	}	
    
	/**
	 * Shows a placeholder message when no view is available.
	 *
	 * @param userDefNode the node being shown (not used)
	 */
    protected void showNoDataView(CustomViewBaseTreeNode userDefNode)
    {
        // Nothing is shown when the tree is not yet inside a window.
        Window window = GuiUtil.getWindowForComponent(getTree());
        if (window == null) return;
        
        JPanel messagePane = new JPanel(new BorderLayout());
        messagePane.setBackground(SystemColor.white);
        JLabel label = new JLabel("No view available.", SwingConstants.CENTER);
        label.setBackground(SystemColor.white); 
        messagePane.add(label); 
        
        JScrollPane contentScroller = new JScrollPane(messagePane);

        // The placeholder always goes to the fixed default content pane, whichever node asked for
        // it.
        GuiLayoutPane.showComponent(
            contentScroller,
            "Default.ContentViewPane1",
            window,
            false, 
            true);                 
    }
	
	/**
	 * Treats a positive default selection index as a tree row whose node is root child index - 1,
	 * since row 0 is the root: index 2 selects row 2 and the root's second child. An index of 0 or
	 * less selects the root.
	 */
	void selectDefault()
	{
		UiTreeNode defaultSelection = null;
		UiTreeNode root = (UiTreeNode)tree.getModel().getRoot();
		
		int selectedIndex = getTreeView().getDefaultSelectionIndex();
		
		if(selectedIndex > 0) 
		{
			//select tree row and display 
			tree.setSelectionRow(selectedIndex);
			defaultSelection = (UiTreeNode)root.getChildAt(selectedIndex - 1);
		}
		else{
			//in case of index is 0 or less
			tree.setSelectionRow(0);
			defaultSelection = root;
			tree.setSelectionPath(new TreePath(root));
		}

		// Content is shown before selectedNode is updated, and updateUI then repaints the new
		// selection.
		showContent(defaultSelection, tree);
		setSelectedNode(defaultSelection);         
        GuiDebug.debug("selectDefault(): [" + getTree().getName() + "] selected node: " + defaultSelection);
		tree.updateUI();
	}
		
	/**
	 * @see Dropable#enableDrop(boolean)
	 */
	public void enableDrop(boolean enable)
	{
	}

	/**
	 * @see JPulseDropListener#processDrop(DragData)
	 */
	public void processDrop(DragData t) 
	{
		// doDrop fills dropNode and whatToDrop, which the test below reads.
		doDrop(t);
		
		// if the user just dropped a view, select it immediately.
		if (!(t.getData() instanceof WindowViewProvider) && !hasWindowView(dropNode) && whatToDrop != null)
		{
			selectNode(dropNode, whatToDrop);
		}
			
	}
	
	/**
	 * True exactly for WindowViewTreeNode instances; null gives false.
	 */
	protected boolean hasWindowView(UiTreeNode node)
	{
		if (node instanceof WindowViewTreeNode)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * The drop target is the selected node, cast to CustomViewBaseTreeNode, or the root when the
	 * tree has no selection.
	 */
	public CustomViewBaseTreeNode getNodeToDrop()
	{
	    CustomViewBaseTreeNode root = (CustomViewBaseTreeNode)tree.getModel().getRoot();
	    
	    TreePath selPath = tree.getSelectionPath();        
        if (selPath != null)
        {
            CustomViewBaseTreeNode selNode = (CustomViewBaseTreeNode)selPath.getLastPathComponent();
            if (selNode != null) 
            {
                return selNode;
            }
        }
       
	    return root;
	}
	
    /**
     * Creates the drop option dialog if it does not exist yet.
     */
    protected void createDropOptionWindow()
    {
        // The dialog is owned by the enclosing Dialog or Frame, made only once, and then resized
        // to 500 by 160.
        Window window = GuiUtil.getWindowForComponent(this);      
       
        
        if (dropOption == null)
        {
            if (window instanceof Dialog)
            {
                dropOption = new DropOptionDialog((Dialog)window, DROP_OPTIONS, true);
            }
            else if (window instanceof Frame)
            {
                dropOption = new DropOptionDialog((Frame)window, DROP_OPTIONS, true);
            }
            
            dropOption.setSize(new Dimension(500,160));
        }
    }
    
	/**
	 * Turns the dragged data into content cell references, chooses between creating a child view
	 * and adding to the target, applies that to the tree and saves preferences. A cancelled dialog
	 * returns before any change or save.
	 */
	protected void doDrop(DragData data)
	{
		WindowViewProvider windowViewProvider = getWindowViewProvider();
		Object sourceData = data.getData();
		String sourceName = data.getSourceName();
		String displayName = data.getDisplayName();
		
	    CustomViewBaseTreeNode nodeToDrop = getNodeToDrop();		
		// Stored so processDrop can decide afterwards whether to select the result.
		dropNode = nodeToDrop;
		whatToDrop = null;
		
		List cellRefs = null;
		// A window view provider carries no cell references; it becomes a window-view node
		// instead.
		if (!(sourceData instanceof WindowViewProvider)) 
		{
			//extract Refs from source (by var type)
			if (sourceData instanceof GuiContentCellView)
				cellRefs = ((GuiContentCellView)data.getData()).getContentCellRefs();
			else if (sourceData instanceof GuiContentView)
				cellRefs = ((GuiContentView)data.getData()).getContentCellRefs();
			else if (sourceData instanceof GuiTabbedContentView)
			{
				cellRefs = ((GuiTabbedContentView)sourceData).getContentCellRefs();
			}
			else if (sourceData instanceof ContentCellInfo) 
			{
				// A single dragged cell becomes one reference built from its view name, index,
				// context and label, with a width of 0 when no content view component is attached.
				ContentCellInfo cellInfo = (ContentCellInfo)sourceData;
				ContentCell cell = cellInfo.getContentCell();
				GuiContentView cvComponent = cellInfo.getContentViewComponent();
				
				int cellWidth = 0;
				if (cvComponent != null) cellWidth = cvComponent.getCellMetadataWidth(cell);
				
				
				// need to make a ContentCellRef to represent the Cell
				ContentCellRef cellRef = new ContentCellRef(cell.getContentViewName(), cell.getIndex(), 
													   cell.getViewContext(), cell.getLabel(), cellWidth);
				cellRefs = new ArrayList();
				cellRefs.add(cellRef);
			}			
			else if (sourceData instanceof TreeNodeData) 
			{	
				TreeNodeData nodeData = (TreeNodeData)sourceData;
	            
	            // A dragged tree node is resolved into references by building its content view
	            // here.
	            cellRefs = getContentCellRefs(nodeData, sourceName);
			}
			else if (sourceData instanceof ContentCellTreeNode) 
			{
				// A cell node dropped onto itself is rejected with a RuntimeException.
				if (sourceData == nodeToDrop)
				{
					throw new RuntimeException("Can not drop into same source");
				}					
				ContentCellTreeNode cellNode = (ContentCellTreeNode)sourceData;
				// The dragged node's reference list is passed on as it is and added to the target
				// below.
				cellRefs = cellNode.getContentCellData().cellRefs;

			}
		}
		
		// 1 adds a new child node, 0 adds the cells to the drop node
		int actionType = DropOptionDialog.CREATE_CHILD_VIEW;
		
		if (nodeToDrop != null) 
		{
			Object root = tree.getModel().getRoot();
			
			// Dropping on the root always creates a child view without asking.
			if (nodeToDrop == root) 
            {
				actionType = DropOptionDialog.CREATE_CHILD_VIEW;
			}
            else
			{
				Window window = GuiUtil.getWindowForComponent(this);				
				
                if (dropOption == null) 
                {
                    createDropOptionWindow();
                }
				
                // The dialog is shown only until the user sets do-not-show; after that the last
                // chosen option is reused silently.
                if (!dropOption.isDoNotShowMeForEachDrop())
                {
					GuiUtil.centerOnContainer(window, dropOption);
					dropOption.setVisible(true);
					
                    if (! dropOption.isOkPressed())
                    {
                        return;
                    }
                }
				actionType = dropOption.getSelectedOption();
			}
		}
		
		if (actionType == DropOptionDialog.CREATE_CHILD_VIEW) 
		{   
			// Untitled drops take the default custom view name.
			if (displayName == null) displayName = A_CUSTOM_VIEW;
			
			ContentCellTreeNode node = null;
			// need to make the node a subclass of ContentCellTreeNode that knows about windowViewMetadata
			if (sourceData instanceof WindowViewProvider) 
			{
				WindowViewPane windowMetadata =
					((WindowViewProvider)sourceData).getWindowViewPane();
				node = new WindowViewTreeNode(windowMetadata, displayName, null, "");
			}
			else
			{
				node = new ContentCellTreeNode(displayName, null, "");
			}

			// The icon follows the source: a tree node's own icon and tooltip, a fixed icon for
			// window views, and another fixed icon for everything else.
			if (sourceData instanceof TreeNodeData)
			{
				node.setIcon(((TreeNodeData)sourceData).getIcon());
				node.setTooltipText(((TreeNodeData)sourceData).getTooltipText());
			}
			else if (sourceData instanceof WindowViewProvider)
			{
				node.setIcon("Agent_N_Small.gif");
			}
			else
			{
				node.setIcon("Application_N.gif");
			}
			
			
			if (cellRefs != null && cellRefs.size() > 0)
			{
				node.addAll(cellRefs);
			}
			
			nodeToDrop.add(node);
			// Expansion and repaint failures are only logged, so the new node is still recorded
			// and preferences are still saved.
			try 
			{
				GuiUtil.expand(getTree(), nodeToDrop, false);
				getTree().updateUI();			
			} 
			catch (Throwable t) 
			{
				GuiDebug.debug(t);
			}				
						
			whatToDrop = node;			
		}
		else if (actionType == DropOptionDialog.ADD_TO_VIEW) 
		{
			ContentCellTreeNode cellNode = (ContentCellTreeNode)nodeToDrop;
			cellNode.addAll(cellRefs);
			
			GuiUtil.expand(tree, nodeToDrop, false);
			tree.updateUI();
			
			// The refreshed content is shown only for nodes without a window view.
			if (!hasWindowView(nodeToDrop))
			{
				showContent(nodeToDrop, tree);
			}
			
			whatToDrop = cellNode;
		}
				
        // Saved after both actions, using the provider read at the start of the drop.
        TreeApplet.saveUserPreferences(windowViewProvider); 

	}

    /**
     * Opens the given window view in a new window owned by this tree's window.
     *
     * @param windowViewMetadata the window view to display
     */
    protected void displayWindowView(WindowViewPane windowViewMetadata)
    {
        // The new window view is owned by the tree's window and is not modal.
        Container ownerWindow = GuiUtil.getWindowForComponent(tree);

        final WindowViewProvider newWvp = new WindowViewProvider(ownerWindow, windowViewMetadata, false);

        newWvp.getWindowView().addWindowListener(new WindowAdapter() 
        {
            // Closing hides and disposes the window, cleans up the provider and unregisters it;
            // any failure is logged, not passed on.
            public void windowClosing(WindowEvent e) 
            {
                SessionTimeoutManager.getInstance().userActionPerformed(); 

                try 
                {                                           
                    newWvp.getWindowView().setVisible(false);
                    newWvp.getWindowView().dispose();
                    newWvp.cleanup();
                    
                    ReferenceHolder.getInstance().removeWindowViewProvider(newWvp);
                }
                catch (Throwable t) 
                {
                    GuiDebug.debug(GuiUtil.getStackTrace(t));
                }
            }
        });
                
        //--center the new window on the parent window
        GuiUtil.centerOnContainer(ownerWindow, newWvp.getWindowView());

        GuiUtil.stackWindowView(newWvp.getWindowView(), ownerWindow);        
                
        String targetName = windowViewMetadata.getWhere();
        // For the newWindow target, back/forward tracking is switched off while the view is sent
        // and its default selection is made, then switched back on.
        if (targetName != null && targetName.equals("newWindow"))
        {
            BackForwardTracker.getInstance().setTrackViewChange(false);
        }
                
        GuiUtil.sendToTarget(newWvp);
        GuiUtil.doDefaultSelection(newWvp.getWindowView());
        
        if (targetName != null && targetName.equals("newWindow"))
        {
            BackForwardTracker.getInstance().setTrackViewChange(true);
        }
    }

    /**
     * @param nodeData the dropped tree node data
     * @param treeName the name of the source tree
     * @return the content cell refs of the node's content view
     */
    private List getContentCellRefs(TreeNodeData nodeData, String treeName)
    {
        // The time context comes from this component and from the parent's window view, or from
        // this component alone when there is no parent.
        TimeContext timeContext = 
            GuiUtil.getTimeContext(this, 
                           parent != null ? parent.getWindowView() : null);
        Window window = GuiUtil.getWindowForComponent(this);
        ContentViewData contentViewData = 
            UiTreeNode.getContentViewData(nodeData, timeContext, window);
        contentViewData.setContextDisplayName(nodeData.getDisplayName());
        
        List cellRefs = null;
        
        // A content view component is built only to read its cell references; tabbed views use the
        // tabbed component instead.
        if( !contentViewData.isTabbedView() )
        {
            GuiContentView contentViewComp = new GuiContentView(contentViewData, window);       
            
            cellRefs = contentViewComp.getContentCellRefs();
        }
        else
        {
            GuiTabbedContentView tabbedContentView = 
                new GuiTabbedContentView(contentViewData, window);
            // The tabbed component's name combines the current time in milliseconds with the view
            // name.
            tabbedContentView.setName(new Date().getTime() + contentViewData.getContentViewName());            
            
            cellRefs = tabbedContentView.getContentCellRefs();
        }        
        
        return cellRefs;
    }

    /**
     * @param nodeToDrop the node that was dropped on
     * @param nodeToSelect the node to select in the tree
     */
    public void selectNode(UiTreeNode nodeToDrop, UiTreeNode nodeToSelect)
    {
        // The path is found by identity search from the root, then the node is selected and its
        // ancestors are expanded so it is visible.
        TreeNode[] nodePath = findObject((DefaultMutableTreeNode)tree.getModel().getRoot(),
	        							 nodeToSelect);

        TreePath path = new TreePath(nodePath);
        tree.setSelectionPath(path);
        tree.makeVisible(path);
    }
    
    /**
     * Depth-first, pre-order search over the descendants of where, comparing by identity; it
     * returns the full root path of the first match. where itself is never matched, and a null
     * argument or no match gives null.
     */
    private TreeNode[] findObject(DefaultMutableTreeNode where, DefaultMutableTreeNode what)
    {
        if (what == null || where == null) return null;
        Enumeration childs = where.children();                                    
        
        while (childs != null && childs.hasMoreElements())
        {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)childs.nextElement();
            if (what == node) return node.getPath();
            
            TreeNode[] foundObj = findObject(node, what);
            
            if (foundObj != null) return foundObj;
        }
        return null;
    }  

    /**
     * @param treeNode
     */
    protected GuiContentViewMap getContentViewDataMap(UiTreeNode treeNode)
    {
        // Null is returned for null, for nodes that are not cell nodes, and for cell nodes with
        // null or empty cell data.
        if (treeNode == null) return null;        

        if (! (treeNode instanceof ContentCellTreeNode) ) return null;
        
        Window window = GuiUtil.getWindowForComponent(this);        
        
        TimeContextControl timeControl = (TimeContextControl)GuiUtil.
                    findComponent(window, TimeContextControl.class);

        // The default window is the last hour: 1*60*60*1000 = 3,600,000 ms before now.
        long defaultEndTime = new Date().getTime();        
        long defaultStartTime = defaultEndTime - (1*60*60*1000);
        TimeContext timeContext = new TimeContext(defaultStartTime, defaultEndTime, 1);
        
        // A TimeContextControl found in the window replaces the default with its own start and end
        // time, provided it has time data.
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

        ContentCellTreeNode node = (ContentCellTreeNode)treeNode;
        ContentCellData contentCellData = node.getContentCellData();         
        
        if (contentCellData != null && contentCellData.getSize() == 0)
        {
        }

        ContentViewData contentViewData = null;
        
        if (contentCellData != null && contentCellData.getSize() > 0) 
        {
            // Only the first reference decides the view name and context, and that context's time
            // context is overwritten in place with the one chosen above.
            ContentCellRef aCell = contentCellData.getContentCellRef(0);
            ViewContext viewCtx = aCell.getViewContext();
            viewCtx.setTimeContext(timeContext);
            String contentViewName = aCell.getContentViewName();
            contentViewData = new ContentViewData(contentViewName, viewCtx); 
        }
        
        if (contentViewData == null) return null;
                
        GuiContentViewMap cvMap = null;
        
        // A plain view gives a one-entry map keyed by the node's string form; a tabbed view gives
        // the map from a temporary tabbed component.
        if( !contentViewData.isTabbedView() )
        {
            cvMap = new GuiContentViewMap();
            cvMap.put(treeNode.toString(), contentViewData);
        }
        else
        {
            GuiTabbedContentView tempTabbedContentView = 
                new GuiTabbedContentView(contentViewData, window );
            tempTabbedContentView.setName(new Date().getTime() + contentViewData.getContentViewName());            
            cvMap = tempTabbedContentView.getContentViewMap();             
        }        
        
        return cvMap;
    }    
    
    /**
     * This is recursive method.
     *
     * @param parentNode
     * @param all
     */
    protected void getAllContentViewData(UiTreeNode parentNode, GuiContentViewMap all)
    {
        // Pre-order walk: each node's map is stored under the node's string form in all, then
        // every child is visited, even when the parent had no map.
        if (parentNode == null)
        {
            GuiDebug.debug("WARNING! tree node was null. No PDF was generated but returned.");
            return;
        }
        
        GuiContentViewMap cvMapForNode = getContentViewDataMap(parentNode);        
        
        if (cvMapForNode != null) 
        {
            String nodeName = parentNode.toString();

            all.put(nodeName, cvMapForNode);
        }
               
        Enumeration childs = parentNode.children();
        
        while(childs != null && childs.hasMoreElements())
        {
            UiTreeNode aChildNode = (UiTreeNode)childs.nextElement();
            getAllContentViewData(aChildNode, all);
        }        
    }   
}
