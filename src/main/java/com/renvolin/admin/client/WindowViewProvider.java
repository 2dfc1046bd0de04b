/*
 * Builds one Swing frame or dialog from a WindowViewPane definition, then keeps its trees and
 * content views in step with tree selections, server tree-change events and time-context
 * refreshes. Construction runs createTimeContextControl, then init, then addListeners, and
 * optionally selectDefaultTree. The owner must be resolved before the time control is looked up,
 * and the window must exist before listeners attach. Tree selections flow through showContent into
 * showContentView, which builds a content view for the node and places it in its target cell of
 * the GuiLayoutPane. The span and refresh metadata lists and the status view are static, so every
 * instance shares them and overwrites the metadata.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.BannerViewPane;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.ContentViewPane;
import com.renvolin.admin.DashboardViewDef;
import com.renvolin.admin.GuiXmlUtil;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.MenuBarDef;
import com.renvolin.admin.MenuDef;
import com.renvolin.admin.MenuItemDef;
import com.renvolin.admin.Operation;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ToolBarDef;
import com.renvolin.admin.TreeView;
import com.renvolin.admin.TreeViewPane;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.WizardViewPane;
import com.renvolin.admin.customview.GuiCustomTreeView;
import com.renvolin.admin.customview.GuiDashboardTreeView;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.GeneralTabbedPane;
import com.renvolin.service.EntityTreeChangeRecord;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;

/**
 * Acts as the listener for tree events, time-context property changes and time-context refreshes;
 * addListeners registers the instance for all three and removeListeners undoes it.
 */
public class WindowViewProvider implements java.io.Serializable, JPulseEventListener, TimeContextListener,
		TimeContextRefreshListener {
	// -------- FIELDS --------------------------------------------------------
	public final static Color NORMAL_TEXT_COLOR = GuiUtil.decodeHTMLColor("#000099");
	/**
	 * A null family name makes AWT fall back to its default logical font, so only style and the 10
	 * point size are fixed here.
	 */
	public final static Font NORMAL_TEXT_FONT = new Font(null, Font.PLAIN, 10);
	/**
	 * Same default family and 10 point size as NORMAL_TEXT_FONT, but bold.
	 */
	public final static Font NORMAL_BOLD_TEXT_FONT = new Font(null, Font.BOLD, 10);
	/**
	 * Read once, when the class loads, from the message resource; passed to the TreeView
	 * constructor when no saved custom tree exists for the default window.
	 */
	public final static String MY_CUSTOM_VIEWS = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.WindowViewProvider.MyCustomViews");

	/**
	 * Localized text, read at class load and passed alongside MY_CUSTOM_VIEWS when an empty custom
	 * tree is built.
	 */
	public final static String CUSTOM_VIEWS = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.WindowViewProvider.CustomViews");

	/**
	 * Localized text read from the message resource at class load.
	 */
	public final static String SHARE = ResourceManager.MESSAGE_RESOURCE.getText("CODE.WindowViewProvider.Share");

	/**
	 * The GuiLayoutPane created in init from the window definition's layout rows; the lookup
	 * helpers below search the window for a GuiLayoutPane instead of reading this field.
	 */
	private GuiLayoutPane layoutContainer;
	// for dialog or frame Window
	protected Component owner;

	/**
	 * The frame or dialog built by initWindow according to the definition's type; cleanup sets it
	 * to null.
	 */
	protected Window window;

	/**
	 * The definition this window is built from; init reads its panes, bounds, flags and layout
	 * rows.
	 */
	protected WindowViewPane windowView;

	/**
	 * Shared by all instances: the first init creates it and later instances reuse it;
	 * ManagerStatusListener refreshes it on server status events.
	 */
	private static GuiStatusView statusView;

	/**
	 * Every JTree from the tree views built by createTreeComponent, in creation order.
	 * processTreeChange walks it, and init takes its first entry as the initial selected tree.
	 */
	private java.util.ArrayList treeList = new java.util.ArrayList();

	/**
	 * Null when the definition disables the time context control; every method that uses it checks
	 * for null first.
	 */
	private TimeContextControl timeContextControl;

	/**
	 * The data behind timeContextControl and null together with it; getTimeContext prefers it, and
	 * addListeners registers this instance on it.
	 */
	private TimeContextData timeContextData;
	/**
	 * Updated when a tree tab changes; getSelectedTree falls back to searching the window when it
	 * is null.
	 */
	private javax.swing.JTree currentlySelectedTree;

	/**
	 * Model of the user's custom tree in the default window, either restored from the "JTree"
	 * preference or taken from a freshly built GuiCustomTreeView.
	 */
	private javax.swing.tree.DefaultTreeModel customTreeModel;

	/**
	 * TreeView definition paired with customTreeModel, restored from the "TreeView" preference or
	 * newly built.
	 */
	private TreeView customTreeData;

	/**
	 * Created only for the main window, so removeListeners unregisters it only when it is
	 * non-null.
	 */
	private ManagerStatusListener managerStatusListener;

	/**
	 * False until construction ends, and set false again while a tree-change event re-shows
	 * content; showContentView passes it as the last argument to GuiLayoutPane.showComponent.
	 */
	private boolean initDone = false;

	/**
	 * Decides in the constructors whether the server status listener is registered.
	 */
	private boolean isMainWindow = false;

	/**
	 * Static and rewritten by every instance call to createTimeContextControl, so the last window
	 * built decides what getTimeSpanMetadata returns.
	 */
	private static java.util.List timeSpanMetadata;
	/**
	 * Static counterpart of timeSpanMetadata for refresh intervals, with the same last-writer
	 * rule.
	 */
	private static java.util.List refreshMetadata;

	// -------- CONSTRUCTORS -------------------------------------------------
	public WindowViewProvider() {
		// nothing here
	}

	/**
	 * The steps run in a fixed order: owner is resolved first because createTimeContextControl
	 * searches it for a parent control, the time control exists before init adds it to the north
	 * panel, and listeners attach only after init has created the window.
	 */
	public WindowViewProvider(Component owner, WindowViewPane windowView, boolean isMainWindow) {
		// A non-window owner is replaced by the originator frame known to ViewTrackingDialogWindow
		// or, failing that, by the window that contains the component.
		if (owner instanceof Window) {
			this.owner = owner;
		} else {
			this.owner = ViewTrackingDialogWindow.getOriginatorFrame(owner) == null ? GuiUtil
					.getWindowForComponent(owner) : ViewTrackingDialogWindow.getOriginatorFrame(owner);
		}
		// Without a time control, timeContextData stays null and getTimeContext falls back to the
		// view context's time.
		if (!windowView.isDisableTimeContextControl()) {
			this.timeContextControl = createTimeContextControl(windowView);
			this.timeContextData = timeContextControl.getTimeContextData();
		}
		// windowView is stored only after createTimeContextControl, which receives the definition
		// as a parameter instead.
		this.isMainWindow = isMainWindow;
		this.windowView = windowView;
		// init builds the window, so addListeners, which attaches a mouse wheel listener to it,
		// must come after.
		init();
		addListeners(isMainWindow);
		// Selects the default node so the window opens with content already shown.
		selectDefaultTree();
		// From here on, showContentView passes true for initDone to showComponent.
		initDone = true;
	}

	/**
	 * Same construction order as the three-argument constructor, but selectTreeNode false skips
	 * selecting a default node, so no content is shown until the user picks one.
	 */
	public WindowViewProvider(Component owner, WindowViewPane windowView, boolean isMainWindow, boolean selectTreeNode) {
		if (owner instanceof Window) {
			this.owner = owner;
		} else {
			this.owner = ViewTrackingDialogWindow.getOriginatorFrame(owner) == null ? GuiUtil
					.getWindowForComponent(owner) : ViewTrackingDialogWindow.getOriginatorFrame(owner);
		}
		if (!windowView.isDisableTimeContextControl()) {
			this.timeContextControl = createTimeContextControl(windowView);
			this.timeContextData = this.timeContextControl.getTimeContextData();
		}
		this.isMainWindow = isMainWindow;
		this.windowView = windowView;
		init();
		addListeners(isMainWindow);
		// Only this step depends on the flag; everything else matches the other constructor.
		if (selectTreeNode) {
			selectDefaultTree();
		}
		initDone = true;
	}

	/**
	 * Returns whichever list the most recent instance call to createTimeContextControl stored, or
	 * null if none has run yet.
	 */
	public static final java.util.List getTimeSpanMetadata() {
		return timeSpanMetadata;
	}

	/**
	 * Same last-writer rule as getTimeSpanMetadata, for refresh-interval metadata.
	 */
	public static final java.util.List getRefreshMetadata() {
		return refreshMetadata;
	}

	/**
	 * Changing this after construction does not register or remove the status listener;
	 * addListeners reads its own parameter only once.
	 */
	public void setIsMainWindow(boolean mainWindow) {
		isMainWindow = mainWindow;
	}

	/**
	 * Reports the flag given at construction or set later through setIsMainWindow.
	 */
	public boolean isMainWindow() {
		return isMainWindow;
	}

	/**
	 * Picks starting data and metadata in priority order: the definition's own lists, then a
	 * TimeContextControl found inside the owner, then the defaults. Finally, the definition's
	 * view-context TimeContext can override the start and end times.
	 */
	protected TimeContextControl createTimeContextControl(WindowViewPane windowView) {
		// Stays null unless the owner contains a TimeContextControl.
		TimeContextControl parentTimeContext = null;

		// These assignments overwrite the shared static lists for every instance.
		timeSpanMetadata = windowView.getTimeSpanList();
		refreshMetadata = windowView.getRefreshList();

		// Remains null when there is no parent control, which triggers the default branch below.
		TimeContextData timeContextData = null;
		// Only a Container owner can be searched for an enclosing TimeContextControl.
		if (owner != null && owner instanceof Container) {
			// The first TimeContextControl found inside the owner supplies the starting times and
			// any metadata the definition left null.
			parentTimeContext = (TimeContextControl) GuiUtil.findComponent((java.awt.Container) owner,
					TimeContextControl.class);
			if (parentTimeContext != null) {
				timeContextData = parentTimeContext.getTimeContextData();
				// The result of cloneInstance is used from here on, rather than the parent's own
				// data object.
				timeContextData = timeContextData.cloneInstance();
				// The parent's span metadata is used only when the definition supplied none.
				if (timeSpanMetadata == null) {
					timeSpanMetadata = parentTimeContext.getTimespanMetadata();
				}
				// Likewise, the parent's refresh metadata is used only when the definition gave
				// none.
				if (refreshMetadata == null) {
					refreshMetadata = parentTimeContext.getRefreshRateMetadata();
				}
			}
		}
		// No parent control was found, so the data starts new and any missing metadata comes from
		// the defaults.
		if (timeContextData == null) {
			timeContextData = new TimeContextData();
			// The defaults are applied only on this branch; with a parent whose metadata is null
			// the lists stay null.
			if (timeSpanMetadata == null) {
				timeSpanMetadata = TimeContextControl.getDefaultTimeSpanMetadata();
			}
			if (refreshMetadata == null) {
				refreshMetadata = TimeContextControl.getDefaultRefreshIntervalMetadata();
			}
		}

		// A view-context time that differs from the starting data in either start or end wins and
		// switches the control to the end-time-is-any mode.
		TimeContext tc = windowView.getViewContext().getTimeContext();
		if (tc != null
				&& (timeContextData.getStartTime() != tc.getStartTime() || timeContextData.getEndTime() != tc
						.getEndTime())) {
			// The interval context is set before the times, so the times are stored under the
			// end-time-is-any mode.
			timeContextData.setIntervalContext(TimeContextData.CONTEXT_END_TIME_IS_ANY);
			timeContextData.setStartTime(tc.getStartTime(), false);
			timeContextData.setEndTime(tc.getEndTime(), false);

			// The time frame is the span length; for example, start 1000 and end 61000 give a
			// frame of 60000 ms.
			long timeMillis = (tc.getEndTime() - tc.getStartTime());
			java.lang.Long timeFrame = new java.lang.Long(timeMillis);
			timeContextData.setTimeFrame(timeFrame, false);
			// On this branch the control itself is also put into end-time-is-any mode, not only
			// its data.
			TimeContextControl timeContextControl = new TimeContextControl(timeContextData, timeSpanMetadata,
					refreshMetadata);
			// Done after construction, so the control starts in the mode already set on its data.
			timeContextControl.setTimeContextMode(TimeContextControl.CONTEXT_END_TIME_IS_ANY);
			return timeContextControl;
		} else {
			// Times already match, or no view-context time exists; the data is kept as found and
			// only the interval context may change.
			TimeContextControl timeControl = new TimeContextControl(timeContextData, timeSpanMetadata, refreshMetadata);
			// The definition can still ask for end-time-is-any even when its times match the
			// starting data.
			if (windowView.getIntervalContext() == TimeContextData.CONTEXT_END_TIME_IS_ANY) {
				timeContextData.setIntervalContext(TimeContextData.CONTEXT_END_TIME_IS_ANY);
			}
			return timeControl;
		}
	}

	/**
	 * Builds a standalone control for a content view, with start and end copied from the view
	 * context's TimeContext when present and the default span and refresh metadata.
	 */
	public static final TimeContextControl createTimeContextControl(ContentViewData cvData) {
		// These locals are reassigned to the defaults below before the control is built.
		java.util.List timeSpanMetadata = WindowViewProvider.getTimeSpanMetadata();
		java.util.List refreshMetadata = WindowViewProvider.getRefreshMetadata();

		// A null TimeContext leaves the new data at whatever TimeContextData's constructor sets.
		TimeContext tc = cvData.getViewContext().getTimeContext();
		// Fresh data, not tied to any window's control, so changes to it reach no other window.
		com.renvolin.admin.client.TimeContextData timeContextData = new com.renvolin.admin.client.TimeContextData();
		if (tc != null) {
			long startTime = tc.getStartTime();
			long endTime = tc.getEndTime();
			timeContextData.setStartTime(startTime, false);
			timeContextData.setEndTime(endTime, false);
		}

		// The defaults replace the values read from the static getters.
		timeSpanMetadata = TimeContextControl.getDefaultTimeSpanMetadata();
		refreshMetadata = TimeContextControl.getDefaultRefreshIntervalMetadata();

		// The new control owns timeContextData and has no parent link.
		return new TimeContextControl(timeContextData, timeSpanMetadata, refreshMetadata);
	}

	/**
	 * Like the single-argument factory, except that a non-null currTimeControl overrides start,
	 * end, time frame and refresh rate, because its values are applied after the view context's.
	 */
	public static final TimeContextControl createTimeContextControl(ContentViewData cvData,
			TimeContextControl currTimeControl) {
		// Replaced by the defaults below, as in the other factory.
		java.util.List timeSpanMetadata = WindowViewProvider.getTimeSpanMetadata();
		java.util.List refreshMetadata = WindowViewProvider.getRefreshMetadata();

		// Applied first, so a non-null currTimeControl overwrites these times.
		TimeContext tc = cvData.getViewContext().getTimeContext();
		com.renvolin.admin.client.TimeContextData timeContextData = new com.renvolin.admin.client.TimeContextData();
		if (tc != null) {
			long startTime = tc.getStartTime();
			long endTime = tc.getEndTime();
			timeContextData.setStartTime(startTime, false);
			timeContextData.setEndTime(endTime, false);
		}
		// Copying the current control keeps the new view on the same window of time and refresh
		// rate as the control it comes from.
		if (currTimeControl != null) {
			// Values are read from the current control's data one by one; the data object itself
			// is not shared.
			TimeContextData currTcData = currTimeControl.getTimeContextData();
			long startTime = currTcData.getStartTime();
			long endTime = currTcData.getEndTime();
			java.lang.Long currTimeFrame = currTcData.getTimeFrame();
			java.lang.Long currRefreshRate = currTcData.getRefreshRate();
			timeContextData.setStartTime(startTime, false);
			timeContextData.setEndTime(endTime, false);
			timeContextData.setTimeFrame(currTimeFrame, false);
			timeContextData.setRefreshRate(currRefreshRate);
		}
		// Metadata always comes from the defaults, whatever the current control used.
		timeSpanMetadata = TimeContextControl.getDefaultTimeSpanMetadata();
		refreshMetadata = TimeContextControl.getDefaultRefreshIntervalMetadata();
		return new TimeContextControl(timeContextData, timeSpanMetadata, refreshMetadata);
	}

	/**
	 * Returns the definition the window was built from, or null after cleanup.
	 */
	public WindowViewPane getWindowViewPane() {
		return windowView;
	}

	// -------- METHODS ------------------------------------------------------
	protected void finalize() {
		// Runs cleanup when the collector finalizes the object, in case no explicit cleanup call
		// was made.
		cleanup();
	}

	/**
	 * Replaces the owner only; the window already built keeps its original parent.
	 */
	public void setOwner(Component onwer) {
		this.owner = onwer;
	}

	/**
	 * Listeners are removed first because removeListeners needs timeContextData still set to
	 * unregister from it; the references are then cleared.
	 */
	public void cleanup() {
		// After this, tree events and time-context changes no longer reach this instance.
		removeListeners();
		// Releases the data's own resources before dropping the reference.
		if (timeContextData != null) {
			timeContextData.cleanup();
			timeContextData = null;
		}
		// Cleared references make later calls such as getTimeContext or init fail, so the instance
		// should not be used after cleanup.
		owner = null;
		window = null;
		windowView = null;
		currentlySelectedTree = null;
		customTreeModel = null;
		customTreeData = null;
		layoutContainer = null;
		// The list is emptied before being dropped, and the null check lets a second cleanup call
		// skip it.
		if (treeList != null) {
			treeList.clear();
			treeList = null;
		}
	}

	/**
	 * Creates the window by the definition's type, "frame" or "dialog", with the shared top panel
	 * as its content pane. Closing from the title bar does nothing on its own because
	 * DO_NOTHING_ON_CLOSE is set.
	 */
	protected void initWindow() {
		// The type compare is case-sensitive, so only the exact strings "frame" and "dialog"
		// create a window.
		if (windowView.getType().equals("frame")) {
			// A frame is created with its title; it has no owner of its own.
			this.window = new ViewTrackingFrameWindow(windowView.getTitle());
			((javax.swing.JFrame) window).setDefaultCloseOperation(javax.swing.JFrame.DO_NOTHING_ON_CLOSE);
			((javax.swing.JFrame) window).setIconImage(ImageList.IMAGE_LIST.RENVOLIN_ICON.getImage());
			((javax.swing.JFrame) window).setContentPane(top);
		} else if (windowView.getType().equals("dialog")) {
			// A dialog needs a Dialog or Frame owner to be parented; any other owner yields an
			// ownerless dialog.
			java.awt.Component ownerWindow = owner;
			// The Dialog branch is checked first so a dialog opened from another dialog stays
			// attached to it.
			if (ownerWindow instanceof java.awt.Dialog) {
				this.window = new ViewTrackingDialogWindow((java.awt.Dialog) ownerWindow, windowView.getTitle(),
						windowView.isModal());
			} else if (ownerWindow instanceof java.awt.Frame) {
				this.window = new ViewTrackingDialogWindow((java.awt.Frame) ownerWindow, windowView.getTitle(),
						windowView.isModal());
			} else {
				// Title and modality for this case are applied later by postInitWindow.
				this.window = new ViewTrackingDialogWindow();
			}
			((javax.swing.JDialog) window).setDefaultCloseOperation(javax.swing.JDialog.DO_NOTHING_ON_CLOSE);
			((javax.swing.JDialog) window).setContentPane(top);
		}
		// When no owner was given, the new window becomes its own owner, so later lookups through
		// owner find this window.
		if (owner == null) {
			owner = window;
		}
	}

	/**
	 * Must run after the toolbar exists, because it hands the toolbar's back and forward buttons
	 * to the tracking window.
	 */
	protected void postInitWindow() {
		// A frame gets navigation buttons and the fixed-title flag.
		if (window instanceof ViewTrackingFrameWindow) {
			ViewTrackingFrameWindow tWindow = (ViewTrackingFrameWindow) window;
			tWindow.setBackButton(toolBar.getBackButton());
			tWindow.setForwardButton(toolBar.getForwardButton());
			tWindow.setFixedTitle(windowView.isFixedTitle());
		} else if (window instanceof ViewTrackingDialogWindow) {
			// A dialog also gets modality and title reapplied, covering the ownerless constructor
			// that received neither.
			ViewTrackingDialogWindow tWindow = (ViewTrackingDialogWindow) window;
			tWindow.setModal(windowView.isModal());
			tWindow.setTitle(windowView.getTitle());
			tWindow.setBackButton(toolBar.getBackButton());
			tWindow.setForwardButton(toolBar.getForwardButton());
			tWindow.setFixedTitle(windowView.isFixedTitle());
		}
	}

	/**
	 * Created in init with this provider and given the Trackable window afterwards.
	 */
	JPulseToolBar toolBar;
	/**
	 * Root content pane of the window; it exists from field initialization, so initWindow can
	 * install it before init fills it.
	 */
	JPanel top = new JPanel(new BorderLayout(0, 0));
	/**
	 * The tree view whose name matches its pane's selected tree name; selectDefaultTree prefers
	 * it.
	 */
	protected GuiTreeView selectedTree;
	/**
	 * Tree view selected before the latest tab change; init seeds it from the tree tab shown
	 * first.
	 */
	private GuiTreeView lastSelectedGuiTreeView;
	/**
	 * Non-null only while a tree tab change listener is running, so showContent can route to a
	 * custom tree view.
	 */
	private GuiTreeView currSelectedGuiTreeView;

	/**
	 * Name of the tree view selectDefaultTree falls back to when no tree was preselected, compared
	 * case-insensitively.
	 */
	protected final String NAVTREE = "NavTree.Monitor";

	/**
	 * Builds the window and fills it: the definition's panes are sorted by kind, each kind is
	 * turned into components, and those are shown in named cells of the layout pane. The north
	 * panel with the menu bar, toolbar and time control and the status bar are added last.
	 */
	protected void init() {
		// The window must exist first, since the rest of init sizes it, names it and shows
		// components in it.
		initWindow();

		// The toolbar is built before postInitWindow, which reads its navigation buttons.
		toolBar = new JPulseToolBar(this);

		top.setBackground(java.awt.SystemColor.white);

		// Applied after window creation but before the bounds below, so title and modality are in
		// place before sizing.
		postInitWindow();
		// Position and size come straight from the definition.
		java.awt.Rectangle windowBounds = new java.awt.Rectangle(windowView.getX(), windowView.getY(),
				windowView.getWidth(), windowView.getHeight());

		// The window's name is taken from the definition, so it matches the definition's name.
		window.setName(windowView.getName());
		window.setBounds(windowBounds);
		window.setBackground(java.awt.SystemColor.white);

		// Centering runs after setBounds, so it overrides the definition's x and y but keeps its
		// size.
		if (windowView.isCenterOnScreen()) {
			com.renvolin.admin.client.GuiUtil.centerOnScreen(window);
		}

		// Holds the layout pane in the center, the north panel and the status bar; it sits in the
		// center of top.
		java.awt.Container contentPanel = new JPanel();
		contentPanel.setLayout(new BorderLayout(1, 1));
		contentPanel.setBackground(com.renvolin.admin.UiConstants.BLUE_BACKGROUND);

		// top is already the window's content pane, so the content panel becomes visible with it.
		top.add(contentPanel, BorderLayout.CENTER);

		// inform UI component of its window
		Trackable trackable = null;
		// The trackable is the window itself or an ancestor of top that implements Trackable; the
		// toolbar uses it and its controls are enabled or disabled at once.
		if (window instanceof com.renvolin.admin.client.Trackable) {
			trackable = (com.renvolin.admin.client.Trackable) window;
		} else {
			trackable = (Trackable) GuiUtil.getParentForComponent(top, Trackable.class, true);
		}
		// Gives the toolbar the trackable window before its control states are updated.
		toolBar.setTrackable(trackable);
		trackable.enableDisableControls();

		// Filled by the sorting loop below; which one is used depends on the JVM check in
		// createMenuBar.
		com.renvolin.admin.MenuBarDef menuBarDefLocal = null;
		com.renvolin.admin.MenuBarDef menuBarDefRemote = null;

		// One list per kind of pane, filled in the definition's order.
		java.util.ArrayList bannerViews = new java.util.ArrayList();
		java.util.ArrayList treeViews = new java.util.ArrayList();
		java.util.ArrayList contentViews = new java.util.ArrayList();
		java.util.ArrayList wizardViews = new java.util.ArrayList();
		java.util.ArrayList dashboardTreeViewPanes = new java.util.ArrayList();

		// getViewPanes is read on every pass; a null list means no iterations. A later menu bar
		// with the same name replaces an earlier one, and unlisted pane kinds are skipped.
		for (int i = 0; windowView.getViewPanes() != null && i < windowView.getViewPanes().size(); i++) {
			Object aViewPane = windowView.getViewPanes().get(i);
			// Banner panes are collected to be turned into a single banner component.
			if (aViewPane instanceof BannerViewPane) {
				bannerViews.add(aViewPane);
			} else if (aViewPane instanceof TreeViewPane) {
				// Tree panes are split by name: those named "Custom.TreePane" become dashboard
				// trees, all others ordinary trees.
				TreeViewPane tvPane = (TreeViewPane) aViewPane;
				String name = tvPane.getName();
				// The name is compared ignoring case, so any capitalization of "Custom.TreePane"
				// goes to the dashboard list.
				if (name != null && name.equalsIgnoreCase("Custom.TreePane")) {
					dashboardTreeViewPanes.add(tvPane);
				} else {
					treeViews.add(aViewPane);
				}
			} else if (aViewPane instanceof ContentViewPane) {
				contentViews.add(aViewPane);
			} else if (aViewPane instanceof WizardViewPane) {
				wizardViews.add(aViewPane);
			} else if (aViewPane instanceof ToolBarDef) {
				// tool bar definitions are not handled here
			} else if (aViewPane instanceof MenuBarDef) {
				// Only menu bars named exactly "context_local" or "context_remote" are kept;
				// others are ignored.
				MenuBarDef aMenuBar = (MenuBarDef) aViewPane;
				// A later "context_local" definition replaces an earlier one.
				if (aMenuBar.getName().equals("context_local")) {
					menuBarDefLocal = (MenuBarDef) aViewPane;
				} else if (aMenuBar.getName().equals("context_remote")) {
					menuBarDefRemote = (MenuBarDef) aViewPane;
				}
			}
		}

		// Missing menu bars only log a warning; createMenuBar then returns null and no menu is
		// added.
		if (menuBarDefRemote == null && menuBarDefLocal == null) {
			GuiDebug.debug("[WARNING] No menu bar defined for the view \"" + windowView.getName() + "\".");
		}

		// The layout rows from the definition decide which named cells the layout pane offers.
		java.util.List layoutRows = windowView.getLayoutRows();

		// The layout pane is added to the content panel before any component below is shown into a
		// named cell.
		layoutContainer = new GuiLayoutPane(layoutRows);
		contentPanel.add(layoutContainer, BorderLayout.CENTER);

		// Registers this provider with ReferenceHolder; isReplaceableView reads that registry.
		ReferenceHolder.getInstance().addWindowViewProvider(this);

		// Picks the local or remote definition depending on whether this is the manager JVM.
		JComponent menuBar = createMenuBar(menuBarDefLocal, menuBarDefRemote);

		// Building the trees also fills treeList and may set selectedTree as a side effect.
		java.util.ArrayList treeTabs = createTreeComponent(treeViews, false);
		// Dashboard trees are built the same way but as GuiDashboardTreeView components.
		java.util.ArrayList dashboardTreeTabs = createTreeComponent(dashboardTreeViewPanes, true);

		// Null when the definition has no banner panes.
		JComponent bannerView = createBannerComponent(bannerViews);

		// Maps each built content component to the name of the cell it belongs in.
		Map contentViewComps = GuiUtil.createContentViewComponent(contentViews, window, getTimeContext());

		// Null when the definition has no wizard panes.
		JComponent wizardComp = createWizardViewComponent(wizardViews);

		// Created once for all instances; later windows reuse the first one.
		if (statusView == null) {
			statusView = new GuiStatusView(this);
		}

		String bannerCellName = null;
		// The cell name comes from the last banner pane; for example panes named "A" then "B" show
		// the banner in cell "B".
		for (int i = 0; bannerViews != null && i < bannerViews.size(); i++) {
			BannerViewPane bannerViewPane = (BannerViewPane) bannerViews.get(i);
			bannerCellName = bannerViewPane.getName();
		}
		// The banner is shown only if one was built.
		if (bannerView != null) {
			GuiLayoutPane.showComponent((java.awt.Component) bannerView, bannerCellName, window, true, false);
		}

		// createTreeComponent puts every tree pane into one tabbed pane, so index 0 holds all
		// ordinary trees.
		if (treeTabs != null && treeTabs.size() > 0) {
			// This layout pane is created without rows and used only to make the split pane.
			GuiLayoutPane lp = new GuiLayoutPane(null);
			javax.swing.JSplitPane splitPane = lp.createSplitPane(javax.swing.JSplitPane.VERTICAL_SPLIT);
			// The top half of the split holds the ordinary tree tabs.
			JComponent topTree = (JComponent) treeTabs.get(0);
			// The tab shown first is recorded as the last selected tree view, so the first tab
			// change has a previous view.
			if (topTree instanceof JTabbedPane) {
				JTabbedPane treeTabPane = (JTabbedPane) topTree;
				Object obj = treeTabPane.getSelectedComponent();
				if (obj != null && obj instanceof GuiTreeView) {
					this.lastSelectedGuiTreeView = (GuiTreeView) obj;
				}
			}
			// GridBag with weight 1 on both axes lets the tree tabs fill the panel, inset by 3
			// pixels on the left, right and bottom.
			JPanel mainTreeTop = new JPanel(new GridBagLayout());
			mainTreeTop.setBackground(java.awt.SystemColor.white);

			mainTreeTop.add(topTree, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
					GridBagConstraints.BOTH, new Insets(0, 3, 3, 3), 0, 0));
			// The split pane is shown in the cell named after the tree tabbed pane.
			String targetPaneName = topTree.getName();

			// The tree tabs go in the top part of the split.
			splitPane.setTopComponent(mainTreeTop);
			// The divider starts 500 pixels from the top.
			splitPane.setDividerLocation(500);

			// Only the window named "default" gets the custom tree section in the lower part of
			// the split.
			if (windowView.getName().equals("default")) {
				// Preferences may hold the custom tree either as XML text or as an object.
				UserPreferenceManager prefMgr = UserPreferenceManager.getInstance();
				// The "JTree" preference holds the model, as XML text or as the model object
				// itself.
				Object tvData = prefMgr.getPreference("JTree");
				if (tvData instanceof String) {
					String treeModelXml = (String) tvData;
					// XML text is parsed back into a tree model.
					customTreeModel = (DefaultTreeModel) GuiXmlUtil.getTreeModel(treeModelXml);
				} else {
					customTreeModel = (DefaultTreeModel) tvData;
				}
				// The "TreeView" preference holds the matching definition, in either form.
				Object tmData = prefMgr.getPreference("TreeView");

				// XML text is parsed into a TreeView definition.
				if (tmData instanceof String) {
					String treeViewXml = (String) tmData;
					customTreeData = GuiXmlUtil.getTreeView(treeViewXml);
				} else {
					customTreeData = (TreeView) tmData;
				}
				GuiCustomTreeView treeViewComp = null;

				// A saved model rebuilds the custom tree from it; without one, an empty custom
				// tree is built and its model and definition are read back from the new component.
				if (customTreeModel != null) {
					treeViewComp = new GuiCustomTreeView(this, customTreeData, customTreeModel);
				} else {
					// A new definition is built from the two localized labels.
					customTreeData = new TreeView(MY_CUSTOM_VIEWS, CUSTOM_VIEWS, "-1", -1);
					treeViewComp = new GuiCustomTreeView(this, customTreeData);
					// The model created by the component is kept so getCustomTreeModel returns the
					// one actually shown.
					TreeModel treeModel = treeViewComp.getTree().getModel();
					customTreeModel = (DefaultTreeModel) treeModel;
					customTreeData = treeViewComp.getTreeView();
				}

				// When dashboard trees exist, the custom tree tab is added to their tabbed pane so
				// both appear side by side.
				JTabbedPane customTreeTab = null;
				// The dashboard tabbed pane is reused only if createTreeComponent produced one.
				if (dashboardTreeTabs != null && dashboardTreeTabs.size() > 0) {
					// The first dashboard tab pane holds every dashboard tree.
					Object tabbedPane = dashboardTreeTabs.get(0);
					if (tabbedPane instanceof JTabbedPane) {
						customTreeTab = (JTabbedPane) tabbedPane;
					}

					// Asks the server for dashboard view information; the reply's list is only
					// checked for null here.
					HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(),
							"Get Dashboard View Information", null);
					// The request goes to the data URL, with the owner passed along for the reply
					// handling.
					HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(),
							getOwner());
					// Only the null check below uses this list.
					List dashboards = (List) reply.data;
					// When data arrived, the dashboard tree and its scroll pane are re-rendered
					// and the tab pane revalidated.
					if (dashboards != null && tabbedPane instanceof JTabbedPane) {
						// The first JTree inside the dashboard tabs is the one re-rendered.
						JTree dashboardTree = (JTree) GuiUtil.findComponent((JTabbedPane) tabbedPane,
								JTree.class, true);
						JScrollPane dashboardTreeScroller = (JScrollPane) GuiUtil.getParentForComponent(
								dashboardTree, JScrollPane.class, true);
						dashboardTreeScroller.updateUI();
						dashboardTree.updateUI();
						customTreeTab.validate();
					}
				}

				// Without dashboard trees, the custom tree gets a tabbed pane of its own.
				if (customTreeTab == null) {
					customTreeTab = new GeneralTabbedPane(JTabbedPane.TOP);
				}
				// White matches the rest of the tree area.
				customTreeTab.setBackground(java.awt.SystemColor.white);
				// The custom tree becomes the last tab, labeled from its definition.
				customTreeTab.add(customTreeData.getTabLabel(), treeViewComp);
				// The tab just added is the last one, so its index is the tab count minus one.
				customTreeTab.setBackgroundAt(customTreeTab.getTabCount() - 1, java.awt.SystemColor.white);
				JPanel customTreeTop = new JPanel(new GridBagLayout());
				customTreeTop.setBackground(java.awt.SystemColor.white);
				customTreeTop.add(customTreeTab, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTHWEST,
						GridBagConstraints.BOTH, new Insets(0, 3, 3, 3), 0, 0));

				splitPane.setBottomComponent(customTreeTop);
			}
			// The split, with or without the custom section, is shown in the tree cell.
			GuiLayoutPane.showComponent(splitPane, targetPaneName, window, true, false);
		} else {
			// Reached only when no ordinary tree tabs exist; each tab pane, if any, would go into
			// the cell named after it.
			String treeCellName = null;
			for (int i = 0; treeTabs != null && i < treeTabs.size(); i++) {
				JComponent aTreePane = (JComponent) treeTabs.get(i);
				treeCellName = aTreePane.getName();
				GuiLayoutPane.showComponent((java.awt.Component) aTreePane, treeCellName, window, true, false);
			}
		}

		// Each content component is shown in the cell the map pairs it with.
		Iterator cvIter = contentViewComps.keySet().iterator();
		while (cvIter != null && cvIter.hasNext()) {
			JComponent contentViewComp = (JComponent) cvIter.next();
			// The map's value for a component is its target cell name.
			String cvCellName = (String) contentViewComps.get((java.lang.Object) contentViewComp);
			GuiLayoutPane.showComponent((java.awt.Component) contentViewComp, cvCellName, window, true, false);
		}

		// Every wizard pane name is set on the single wizard component, so the last pane's name is
		// the one kept and used as the target cell.
		String targetViewPaneName = null;
		// The loop runs only when wizard panes exist, which is exactly when wizardComp is
		// non-null.
		for (int i = 0; wizardViews != null && i < wizardViews.size(); i++) {
			WizardViewPane wizardViewPane = (WizardViewPane) wizardViews.get(i);
			targetViewPaneName = wizardViewPane.getName();
			// The name is overwritten on each pass, so the last wizard pane's name wins.
			wizardComp.setName(targetViewPaneName);
		}

		// The wizard is shown only if one was built.
		if (wizardComp != null) {
			GuiLayoutPane.showComponent(wizardComp, targetViewPaneName, window, true, false);
		}

		// Stacks the menu bar on top, the toolbar in the middle and the time control at the
		// bottom, each only when present and not disabled.
		JPanel northPane = new InsetPanel(new BorderLayout(1, 1), new Insets(1, 1, 1, 1));

		// Disabling the menu bar hides it even when a definition exists.
		if (menuBar != null) {
			boolean disableMenubar = windowView.isDisableMenubar();
			if (!disableMenubar) {
				northPane.add(menuBar, BorderLayout.NORTH);
			}
		}

		// The toolbar is added unless the definition disables it.
		boolean disableToolbar = windowView.isDisableToolbar();
		if (!disableToolbar) {
			northPane.add(toolBar, BorderLayout.CENTER);
		}

		// The time control is present only when the definition did not disable it in the
		// constructor.
		if (this.timeContextControl != null) {
			northPane.add(timeContextControl, BorderLayout.SOUTH);
		}
		contentPanel.add(northPane, BorderLayout.NORTH);

		// The status bar sits below the layout pane.
		StatusBar statusBar = new StatusBar();

		contentPanel.add(statusBar, BorderLayout.SOUTH);

		// The first created tree becomes the current tree until a tab change replaces it.
		if (treeList != null && treeList.size() > 0) {
			currentlySelectedTree = (javax.swing.JTree) treeList.get(0);
		}
	}

	/**
	 * Null unless this is the default window with tree tabs.
	 */
	public javax.swing.tree.TreeModel getCustomTreeModel() {
		return customTreeModel;
	}

	/**
	 * Paired with getCustomTreeModel and set under the same conditions.
	 */
	public TreeView getCustomTreeData() {
		return customTreeData;
	}

	/**
	 * Same as cleanup.
	 */
	public void clean() {
		cleanup();
	}

	/**
	 * Returns the GuiBannerView for all banner panes, or null when the list is null or empty.
	 */
	private JComponent createBannerComponent(java.util.ArrayList bannerViews) {
		GuiBannerView bannerComponent = null;
		JPanel topView = null;

		// One banner component is built for all banner panes together.
		if (bannerViews != null && bannerViews.size() > 0) {
			bannerComponent = new GuiBannerView(bannerViews);
		}

		if (bannerComponent != null) {
			topView = new JPanel(new java.awt.BorderLayout(0, 0));
			topView.add(bannerComponent, java.awt.BorderLayout.NORTH);
		}
		// The banner component itself is returned, not a wrapping panel.
		return bannerComponent;
	}

	/**
	 * The local definition is used in the manager JVM, the remote one elsewhere; a null choice
	 * means no menu bar.
	 */
	private JComponent createMenuBar(MenuBarDef menuBarDefLocal, MenuBarDef menuBarDefRemote) {
		MenuBarDef menuBarDef = null;
		// The decision is made per call, from ReferenceHolder.
		if (ReferenceHolder.getInstance().isManagerJVM()) {
			menuBarDef = menuBarDefLocal;
		} else {
			menuBarDef = menuBarDefRemote;
		}

		return createMenuBar(menuBarDef);
	}

	/**
	 * Builds one GuiWizardView for all wizard panes, with this window's time context, or returns
	 * null when there are none.
	 */
	private JComponent createWizardViewComponent(java.util.ArrayList wizardViews) {
		GuiWizardView wizardComponent = null;

		// Without wizard panes the result stays null.
		if (wizardViews != null && wizardViews.size() > 0) {
			wizardComponent = new GuiWizardView(window, wizardViews, getTimeContext());
		}

		return wizardComponent;
	}

	/**
	 * Places banner at north, tree at center and wizard at south. Only the five combinations
	 * tested below add anything; banner with tree but no wizard, for example, leaves the container
	 * unchanged.
	 */
	protected void addComponents(java.awt.Container container, java.awt.Component bannerView,
			java.awt.Component treeView, java.awt.Component wizardView) {
		// With all three present, each takes its own region.
		if (bannerView != null && treeView != null && wizardView != null) {
			container.add(bannerView, java.awt.BorderLayout.NORTH);
			container.add(treeView, java.awt.BorderLayout.CENTER);
			container.add(wizardView, java.awt.BorderLayout.SOUTH);
		} else if (bannerView == null && treeView != null && wizardView != null) {
			container.add(treeView, java.awt.BorderLayout.CENTER);
			container.add(wizardView, java.awt.BorderLayout.SOUTH);
		} else if (bannerView == null && treeView != null && wizardView == null) {
			container.add(treeView, java.awt.BorderLayout.CENTER);
		} else if (bannerView == null && treeView == null && wizardView != null) {
			container.add(wizardView, java.awt.BorderLayout.CENTER);
		} else if (bannerView != null && treeView == null && wizardView == null) {
			container.add(bannerView, java.awt.BorderLayout.NORTH);
		}
	}

	/**
	 * Returns the resolved owner, which may be this window itself when none was given.
	 */
	public Component getOwner() {
		return owner;
	}

	/**
	 * Builds a paint that tiles a 10 pixel wide strip of the given height filled with translucent
	 * blue (alpha 200 of 255).
	 */
	private java.awt.TexturePaint getMenuBackground(int height) {
		// ARGB is needed so the alpha value is kept in the image.
		java.awt.image.BufferedImage selectionBgImage = new java.awt.image.BufferedImage(10, height,
				java.awt.image.BufferedImage.TYPE_INT_ARGB);
		java.awt.Graphics2D imgG = selectionBgImage.createGraphics();
		// The alpha of 200 leaves the fill partly see-through.
		imgG.setColor(new java.awt.Color(0, 0, 204, 200));
		imgG.fillRect(0, 0, 10, height);
		return new java.awt.TexturePaint(selectionBgImage, new java.awt.Rectangle(0, 0, 10, height));
	}

	/**
	 * Returns null when there is no definition or no menus. Each menu gets its label, tear-off
	 * flag and name as action command, and each item is built from its action class or its
	 * operation.
	 */
	protected JComponent createMenuBar(MenuBarDef menuBarDef) {
		// No definition means no menu bar.
		if (menuBarDef == null) {
			return null;
		}
		java.util.List menuList = menuBarDef.getMenus();
		// An empty menu list also yields no menu bar, not an empty one.
		if (menuList == null || menuList.size() == 0) {
			return null;
		}

		// FlowLayout places the menus left to right with 15 pixel gaps.
		JMenuBar menuBar = new JMenuBar();
		// The leading alignment starts the menus at the beginning of the bar.
		menuBar.setLayout(new FlowLayout(FlowLayout.LEADING, 15, 1));

		// Menus are added in definition order.
		for (int i = 0; i < menuList.size(); i++) {
			MenuDef menuDef = (com.renvolin.admin.MenuDef) menuList.get(i);
			javax.swing.JMenu aMenu = new javax.swing.JMenu(menuDef.getLabel(), menuDef.isTearOff());
			aMenu.setActionCommand(menuDef.getName());

			java.util.List menuItems = menuDef.getMenuItems();
			// A null item list gives an empty menu.
			for (int j = 0; menuItems != null && j < menuItems.size(); j++) {
				MenuItemDef menuItemDef = (MenuItemDef) menuItems.get(j);
				String actionClassName = menuItemDef.getActionClass();
				Operation operation = menuItemDef.getOperation();
				// An item with neither an action class nor an operation shows an error dialog and
				// is left out.
				if (actionClassName == null && operation == null) {
					GuiUtil.showMessageDialog(window, "No action or operation defined in metadata for menu item \""
							+ menuItemDef.getLabel() + "\"", "Error", JOptionPane.ERROR_MESSAGE);
					continue;
				}
				javax.swing.JMenuItem menuItem = null;
				// When both are defined, the operation-based item built next replaces the
				// action-based one.
				if (actionClassName != null) {
					menuItem = createMenuItem(actionClassName, menuItemDef);
				}
				// This overrides any action-based item built above.
				if (operation != null) {
					menuItem = createMenuItem(operation, menuItemDef);
				}
				// Items are added in definition order.
				aMenu.add(menuItem);
			}
			menuBar.add(aMenu);
		}

		return menuBar;
	}

	/**
	 * Instantiates the named class reflectively with its no-argument constructor. Any failure, or
	 * a class that is not an ActionListener, shows an error dialog but still returns a labeled
	 * item, only without a listener.
	 */
	protected JMenuItem createMenuItem(String actionClassName, MenuItemDef menuItemDef) {
		Class actionClass = null;
		Object actionInstance = null;
		// The class must be on the classpath and have an accessible no-argument constructor.
		try {
			// Failures of forName or newInstance leave actionInstance null.
			actionClass = Class.forName(actionClassName);
			actionInstance = actionClass.newInstance();
		} catch (ClassNotFoundException ex) {
			GuiUtil.showMessageDialog(window, "The action class specified in metadata for menu item \""
					+ menuItemDef.getLabel() + "\" is not found.\n" + ex.getMessage(), "Error",
					JOptionPane.ERROR_MESSAGE);
		} catch (IllegalAccessException ex2) {
			GuiUtil.showMessageDialog(window,
					"Tried to create an action instance from the action class specified in metadata for menu item \""
							+ menuItemDef.getLabel() + "\". Got an illegal access exception.\n" + ex2.getMessage(),
					"Error", JOptionPane.ERROR_MESSAGE);
		} catch (java.lang.InstantiationException ex3) {
			GuiUtil.showMessageDialog(window,
					"Tried to create an action instance from the action class specified in metadata for menu item \""
							+ menuItemDef.getLabel() + "\". Got an instantiation exception.\n" + ex3.getMessage(),
					"Error", JOptionPane.ERROR_MESSAGE);
		}
		// A null instance also fails this check, so load failures report twice.
		if (!(actionInstance instanceof ActionListener)) {
			GuiUtil.showMessageDialog(window, "The action class specified in the metadata for menu item \""
					+ menuItemDef.getLabel() + "\" is not an instanceof ActionListener.", "Error",
					JOptionPane.ERROR_MESSAGE);
		}

		// Label and mnemonic come from the definition.
		javax.swing.JMenuItem menuItem = new javax.swing.JMenuItem(menuItemDef.getLabel(), menuItemDef.getMnemonic());
		// Only a real ActionListener is attached.
		if (actionInstance instanceof ActionListener) {
			menuItem.addActionListener((java.awt.event.ActionListener) actionInstance);
		}
		// The item's action command is its definition name.
		menuItem.setActionCommand(menuItemDef.getName());

		// Instances that implement MenuItemOwner are told which window they serve.
		if (actionInstance instanceof MenuItemOwner) {
			((MenuItemOwner) actionInstance).setOwner(window);
		}

		return menuItem;
	}

	/**
	 * Wraps the operation in an OperationAction with no node and no view context. A null,
	 * "$DoubleClick" or "$SingleClick" label shows an error dialog, but the item is still built.
	 */
	protected JMenuItem createMenuItem(Operation operation, MenuItemDef menuItemDef) {
		String opLabel = operation.getLabel();
		// These labels are rejected for menu items.
		if (opLabel == null || opLabel.equals("$DoubleClick") || opLabel.equals("$SingleClick")) {
			GuiUtil.showMessageDialog(window, "Wrong operation label in the metadata for menu item \""
					+ menuItemDef.getLabel() + "\" is not an instanceof ActionListener.", "Error",
					JOptionPane.ERROR_MESSAGE);
		}
		com.renvolin.admin.TimeContext timeContext;

		Object node = null;
		// The time context is fixed when the item is built, not when it is clicked.
		timeContext = com.renvolin.admin.client.GuiUtil.getTimeContext(window, owner);

		com.renvolin.admin.ViewContext viewContext = null;

		// The action supplies the item's appearance and behavior.
		javax.swing.JMenuItem menuItem = new javax.swing.JMenuItem(new OperationAction(operation, node,
				timeContext, viewContext, window));
		return menuItem;
	}

	/**
	 * All panes share one tabbed pane, so its name and preferred size end up as the last pane's.
	 * Returns null for no panes, otherwise a one-element list. The dashboard flag builds
	 * GuiDashboardTreeView components.
	 */
	protected java.util.ArrayList createTreeComponent(java.util.ArrayList treeViews, boolean dashboard) {
		java.util.ArrayList treeTabs = null;

		javax.swing.JTabbedPane aTreeTab = null;

		// A null list gives no iterations and a null result.
		for (int i = 0; treeViews != null && i < treeViews.size(); i++) {
			// The list and tabbed pane are created lazily on the first pane, which keeps the
			// result null when there are none.
			if (treeTabs == null) {
				treeTabs = new java.util.ArrayList();
				aTreeTab = new GeneralTabbedPane(JTabbedPane.TOP);
			}

			// Each entry must be a TreeViewPane.
			TreeViewPane aTreePane = (TreeViewPane) treeViews.get(i);

			int width = aTreePane.getWidth();
			int height = aTreePane.getHeight();

			// Name and size are overwritten on each pane, so the last pane's values stay.
			aTreeTab.setName(aTreePane.getName());
			aTreeTab.setPreferredSize(new java.awt.Dimension(width, height));
			aTreeTab.setBackground(java.awt.SystemColor.white);

			// Every tree in the pane becomes one tab.
			for (int j = 0; aTreePane.getTreeViews() != null && j < aTreePane.getTreeViews().length; j++) {
				TreeView aTree = aTreePane.getTreeViewAt(j);
				// The dashboard flag chooses which tree view component is built.
				GuiTreeView treeViewComp = dashboard ? new GuiDashboardTreeView(this, aTree) : new GuiTreeView(this,
						aTree);
				aTreeTab.add(aTree.getTabLabel(), treeViewComp);
				if (treeViewComp.getTree() != null) treeViewComp.getTree().updateUI();
				// The tab whose tree name matches the pane's selected tree name is selected and
				// remembered in selectedTree; a later match overrides an earlier one.
				if (aTree.getName().equals(aTreePane.getSelectedTreeName())) {
					aTreeTab.setSelectedComponent(treeViewComp);
					this.selectedTree = treeViewComp;
				}
				aTreeTab.setBackgroundAt(j, java.awt.SystemColor.WHITE);
				// Only tree views that actually built a JTree are tracked for change events.
				if (treeViewComp.getTree() != null) treeList.add(treeViewComp.getTree());
			}
		}
		// The change listener is attached once, after all tabs exist.
		if (aTreeTab != null) {
			final javax.swing.JTabbedPane tt = aTreeTab;

			// Tab changes reload the content view for the newly selected tree.
			aTreeTab.addChangeListener(new javax.swing.event.ChangeListener() {
				@Override
				public void stateChanged(javax.swing.event.ChangeEvent evt) {
					// Set only for the duration of treeTabChanged, so showContent can tell whether
					// a custom tree is active; afterwards it moves to lastSelectedGuiTreeView and
					// is cleared.
					currSelectedGuiTreeView = (GuiTreeView) tt.getSelectedComponent();
					treeTabChanged(evt, tt);
					// The new selection becomes the previous one for the next change.
					lastSelectedGuiTreeView = currSelectedGuiTreeView;
					currSelectedGuiTreeView = null;
				}
			});
			// The list holds the single shared tabbed pane.
			treeTabs.add(aTreeTab);
		}
		return treeTabs;
	}

	/**
	 * Returns the tree view selected before the latest tab change.
	 */
	public GuiTreeView getLastSelectedGuiTreeView() {
		return lastSelectedGuiTreeView;
	}

	/**
	 * Returns a non-null value only while a tree tab change is being handled.
	 */
	public GuiTreeView getCurrentSelectedGuiTreeView() {
		return currSelectedGuiTreeView;
	}

	/**
	 * Returns the built frame or dialog, not the definition.
	 */
	public Window getWindowView() {
		return window;
	}

	/**
	 * Replaces the definition only; the window already built stays as it is.
	 */
	public void setWindowView(WindowViewPane windowView) {
		this.windowView = windowView;
	}

	/**
	 * Records the newly selected tree, then shows content for its selected node or root.
	 */
	protected void treeTabChanged(ChangeEvent evt, JTabbedPane treeTab) {
		GuiTreeView treeView = (GuiTreeView) treeTab.getSelectedComponent();
		currentlySelectedTree = treeView.getTree();
		reloadContentView(treeTab);
	}

	/**
	 * A custom tree active during a tab change handles its own content. Otherwise, for a node with
	 * data, the window is marked busy, showContentView builds the content, and the time spent is
	 * logged split into manager time and GUI time.
	 */
	protected void showContent(com.renvolin.admin.client.UiTreeNode selectedNode, javax.swing.JTree tree,
			boolean isEventBasedUpdate) {
		// Set only during a tab change, so this path is taken only for custom tree tabs.
		if (currSelectedGuiTreeView != null && currSelectedGuiTreeView instanceof GuiCustomTreeView) {
			GuiCustomTreeView customTreeView = (GuiCustomTreeView) currSelectedGuiTreeView;
			customTreeView.showContent(selectedNode, tree);
			return;
		}
		// A null node or node data shows nothing and leaves the busy state untouched.
		if (selectedNode == null) {
			return;
		}
		TreeNodeData userObject = (TreeNodeData) selectedNode.getUserObject();
		if (userObject == null) {
			return;
		}

		// Busy is set before any request and cleared at the end.
		ReferenceHolder.getInstance().setBusy(window, true);

		// Manager request time is recorded from zero for this request only.
		GuiUtil.clearManagerTimeCache();
		GuiUtil.setRecordManagerRequest(true);

		// Start of the total time measured for the request.
		long timeRequestOriginated = System.currentTimeMillis();

		// Post-increment: the number logged is the counter's value before this request.
		int guiReqNumber = com.renvolin.admin.client.GuiUtil.GLOBAL_GUI_REQUEST_NUMBER++;
		GuiDebug.debug(">>>>>>>  START GUI_REQUEST_NUMBER=" + guiReqNumber);
		GuiDebug.debug("[Current HttpRequest.RequestNumber=" + HttpRequest.GLOBAL_REQUEST_COUNT + "]");

		StatusReporter.getInstance().reportStatus(0, selectedNode, window);

		com.renvolin.admin.client.GuiUtil.changeTreeFocus(tree);

		showContentView(userObject, tree.getName(), isEventBasedUpdate);

		long timeRequestProcessed = System.currentTimeMillis();

		long processingTime = (timeRequestProcessed - timeRequestOriginated);

		// Holds the debug text and the manager request time recorded while the content was built.
		KeyValue recordedData = GuiUtil.getManagerTimeData();
		String debugData = (String) recordedData.key;
		long managerReqTime = ((Long) recordedData.value).longValue();

		// GUI time is total minus manager time; for example 800 ms total with 500 ms in the
		// manager gives 300 ms.
		long guiTime = processingTime - managerReqTime;
		GuiDebug.debug("[Current HttpRequest.RequestNumber=" + HttpRequest.GLOBAL_REQUEST_COUNT + "]");

		GuiDebug.debug("TOTAL TIME (millis)= " + processingTime + "<<GuiTime (millis)=" + guiTime + ">> " + debugData);

		GuiDebug.debug("<<<<<<<  END GUI_REQUEST_NUMBER=" + guiReqNumber);

		// Recording is switched off so later requests are not counted toward this one.
		com.renvolin.admin.client.GuiUtil.clearManagerTimeCache();
		GuiUtil.setRecordManagerRequest(false);

		// The busy marker is cleared once the content is shown and logged.
		ReferenceHolder.getInstance().setBusy(window, false);
	}

	/**
	 * Prefers a new TimeContext built from the time control's start and end, then the definition's
	 * view-context time, then GuiUtil's context for the owner when both are null.
	 */
	public TimeContext getTimeContext() {
		TimeContext newTimeContext = null;
		// A new object is built on each call, so callers cannot change the control's data through
		// it.
		if (this.timeContextData != null) {
			newTimeContext = new TimeContext(this.timeContextData.getStartTime(), this.timeContextData.getEndTime());
		} else {
			newTimeContext = windowView.getViewContext().getTimeContext();
		}
		// Falls back to GuiUtil when neither source gives a time context.
		if (newTimeContext == null) {
			newTimeContext = GuiUtil.getTimeContext(owner, null);
		}
		return newTimeContext;
	}

	/**
	 * Builds the content view for a node and shows it in its target cell. An event-driven update
	 * replaces the cell only when no view there has refresh enabled. Tabbed views also carry over
	 * the previously displayed view's provider and scroller.
	 */
	public void showContentView(TreeNodeData clientData, String context, boolean isEventBasedUpdate) {
		// Marks this provider as the current one for GuiLayoutPane.
		GuiLayoutPane.setCurrentWindowViewProvider(this);

		// The content data is built for the node, using this window's current time context.
		ContentViewData contentViewData = UiTreeNode.getContentViewData(clientData, getTimeContext(), window);

		// Dashboard nodes add their view type, source and name to the view context parameters sent
		// to the server.
		if (clientData instanceof DashboardViewNodeData) {
			DashboardViewNodeData dashBoardNodeData = (DashboardViewNodeData) clientData;
			DashboardViewDef dashBoardData = dashBoardNodeData.getViewDef();
			String source = dashBoardData.getSource();
			String type = dashBoardData.getType();
			String name = dashBoardData.getViewName();

			// The parameters map returned by the view context is written to directly.
			ViewContext vc = contentViewData.getViewContext();
			Map serverParams = vc.getParameters();
			serverParams.put("viewType", type);
			serverParams.put("viewSource", source);
			serverParams.put("viewName", name);
		}

		// The node's display name becomes the content view's context name.
		contentViewData.setContextDisplayName(clientData.getDisplayName());
		// Plain views are wrapped in a scroll pane; tabbed views are shown directly.
		if (!contentViewData.isTabbedView()) {
			GuiContentView contentViewComp = new GuiContentView(contentViewData, window);

			// The content is placed in a scroll pane that the view keeps a reference to.
			JScrollPane contentScroller = new JScrollPane(contentViewComp);
			GuiUtil.addMouseWheelListener(contentScroller, 25);
			contentViewComp.setViewScroller(contentScroller);
			contentScroller.setBackground(java.awt.SystemColor.white);
			contentScroller.getViewport().getView().setBackground(java.awt.SystemColor.white);

			// The target cell name comes from the content view definition.
			String targetName = GuiUtil.getTargetViewName(contentViewComp.getContentView());
			// Event-driven updates leave a cell alone when a view in it refreshes on its own.
			if (isEventBasedUpdate) {
				boolean canReplace = isReplaceableView((java.awt.Component) contentScroller, targetName);
				if (canReplace) {
					GuiLayoutPane.showComponent((java.awt.Component) contentScroller, targetName, window, false,
							initDone);
				}
			} else {
				GuiLayoutPane.showComponent((java.awt.Component) contentScroller, targetName, window, false, initDone);
			}
		} else {
			// Tabbed views are shown directly without a scroll pane.
			GuiTabbedContentView newTabbedContentView = new GuiTabbedContentView(contentViewData, window);
			// The name is the current time in milliseconds followed by the content view name, for
			// example 12345 and "Cpu" give "12345Cpu".
			newTabbedContentView.setName(new Date().getTime() + contentViewData.getContentViewName());

			String targetName = GuiUtil.getTargetViewName(newTabbedContentView.getTabbedContentView());

			// Used to look up the tab previously selected for the same content view.
			String inputCvName = contentViewData.getContentViewName();
			getLastSelectedTabName(targetName, inputCvName, window);
			// Captured before showComponent replaces the cell, since the old view is gone
			// afterwards.
			GuiContentView lastVisibleCvComp = getLastVisibleContentView(targetName, window);
			ContentViewProvider lastCvProvider = null;
			JScrollPane lastCvScroller = null;
			if (lastVisibleCvComp != null) {
				lastCvProvider = lastVisibleCvComp.getContentViewProvider();
				lastCvScroller = lastVisibleCvComp.getViewScroller();
			}

			// Same replace check as for plain views.
			if (isEventBasedUpdate) {
				boolean canReplace = isReplaceableView((java.awt.Component) newTabbedContentView, targetName);
				if (canReplace) {
					GuiLayoutPane.showComponent((java.awt.Component) newTabbedContentView, targetName, window, false,
							initDone);
				}
			} else {
				GuiLayoutPane.showComponent((java.awt.Component) newTabbedContentView, targetName, window, false,
						initDone);
			}

			// The new view takes over the previous provider and scroller, then reapplies saved
			// preferences.
			GuiContentView newSameCvComp = newTabbedContentView.getDisplayedContentView();
			if (newSameCvComp != null) {
				newSameCvComp.setLastContentViewProvider(lastCvProvider);
				newSameCvComp.setLastContentViewScroller(lastCvScroller);
				newSameCvComp.regainPreferences();
			}
		}
	}

	/*
	 * get last selected tab name for specific cv
	 */
	public String getLastSelectedTabName(String targetViewPaneName, String inputCvName, Window srcWindow) {
		// Returns the last selected tab of the tabbed view in the target cell, but only when it
		// shows the same content view name, meaning the same tree node; otherwise null.
		GuiLayoutPane destinationPane = (GuiLayoutPane) GuiUtil.findComponent((java.awt.Container) srcWindow,
				GuiLayoutPane.class);
		if (destinationPane != null) {
			JComponent foundCell = destinationPane.findContainerByName(targetViewPaneName);
			if (foundCell != null) {
				String currTabbedCvName = null;
				GuiTabbedContentView currTabbedCvComp = (GuiTabbedContentView) GuiUtil.findComponent(foundCell,
						GuiTabbedContentView.class);
				if (currTabbedCvComp != null) {
					ContentViewData currTabbedCv = currTabbedCvComp.getContentViewData();
					if (currTabbedCv != null) {
						currTabbedCvName = currTabbedCv.getContentViewName();
					}
				}
				// match means from the same tree node
				if (currTabbedCvName != null && inputCvName != null && currTabbedCvName.equals(inputCvName)) {
					// Both names are non-null and equal, so currTabbedCvComp is known to be
					// non-null here.
					return currTabbedCvComp.getLastSelectedTabName();
				}
			}
		}
		return null;
	}

	/**
	 * Returns the view currently displayed by the tabbed view in the target cell, but only if it
	 * is on screen; otherwise null.
	 */
	public GuiContentView getLastVisibleContentView(String targetViewPaneName, Window srcWindow) {
		GuiLayoutPane destinationPane = (GuiLayoutPane) GuiUtil.findComponent((java.awt.Container) srcWindow,
				GuiLayoutPane.class);
		if (destinationPane != null) {
			JComponent foundCell = destinationPane.findContainerByName(targetViewPaneName);
			if (foundCell != null) {
				GuiTabbedContentView oldTabbedCvComp = (GuiTabbedContentView) GuiUtil.findComponent(foundCell,
						GuiTabbedContentView.class);
				if (oldTabbedCvComp != null) {
					GuiContentView lastSelectedCvComp = oldTabbedCvComp.getDisplayedContentView();
					boolean isCvVisible = false;
					if (lastSelectedCvComp != null) {
						// isShowing is false for a view on a hidden tab or in a hidden window.
						isCvVisible = lastSelectedCvComp.isShowing();
					}
					if (isCvVisible) {
						return lastSelectedCvComp;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns true when this window has no layout pane. Otherwise returns false if any content
	 * view or content cell view in the target cell has refresh enabled, so a refreshing view is
	 * not replaced by an event update.
	 */
	public boolean isReplaceableView(java.awt.Component view, String targetViewPaneName) {
		// The registry filled by init is read here.
		WindowViewProvider[] windowViewProviders = ReferenceHolder.getInstance().getWindowViewProviders();
		GuiLayoutPane currLayoutPane = null;
		// The search runs on this window and stops at the first layout pane found.
		for (int i = 0; windowViewProviders != null && i < windowViewProviders.length; i++) {
			GuiLayoutPane layoutPane = (GuiLayoutPane) GuiUtil.findComponent((java.awt.Container) window,
					GuiLayoutPane.class);
			if (layoutPane != null) {
				currLayoutPane = layoutPane;
				break;
			}
		}

		// Without a layout pane nothing can be protected, so replacement is allowed.
		if (currLayoutPane == null) {
			return true;
		} else {
			// The named cell is searched for both kinds of view.
			JComponent foundCell = currLayoutPane.findContainerByName(targetViewPaneName);

			Vector contentCellViews = new Vector();
			Vector contentViews = new Vector();
			GuiUtil.findAllComponents(foundCell, GuiContentCellView.class, contentCellViews);
			GuiUtil.findAllComponents(foundCell, GuiContentView.class, contentViews);
			Vector allViews = new Vector(contentCellViews);
			allViews.addAll(contentViews);
			// The first refresh-enabled view found blocks replacement.
			for (int i = 0; i < allViews.size(); i++) {
				GuiContentView aView = (GuiContentView) allViews.get(i);
				if (aView.isRefreshEnabled()) {
					return false;
				}
			}
		}
		return true;
	}

	public com.renvolin.admin.client.GuiLayoutPane getLayoutPane() {
		return layoutContainer;
	}

	public void setLayoutPane(com.renvolin.admin.client.GuiLayoutPane layoutPane) {
		layoutContainer = layoutPane;
	}

	/**
	 * Selects the default node of the preselected tree view or, failing that, of the first tree
	 * view named NavTree.Monitor, compared ignoring case; otherwise nothing is selected.
	 */
	protected void selectDefaultTree() {
		// A tree preselected during createTreeComponent takes priority.
		if (selectedTree != null) {
			this.selectedTree.selectDefault();
		} else {

			// Searches the whole window for tree views in component order.
			Vector allTreeViews = new Vector();
			GuiUtil.findAllByType(window, GuiTreeView.class, allTreeViews);
			for (int i = 0; i < allTreeViews.size(); i++) {
				GuiTreeView aTree = (GuiTreeView) allTreeViews.get(i);
				String treeName = aTree.getName();
				// The first match is used and the search stops there.
				if (treeName.equalsIgnoreCase(NAVTREE)) {
					System.out.println("NavTree.Monitor: selectDefault()");
					aTree.selectDefault();
					return;
				}
			}
		}

	}

	/**
	 * Only the main window listens for server status. Every window listens for tree events and,
	 * when it has a time control, for time-context changes and refreshes.
	 */
	private void addListeners(boolean isMainWindow) {
		// The status listener is created and registered only for the main window.
		if (isMainWindow) {
			this.managerStatusListener = new ManagerStatusListener();
			ServerStatusManager.getInstance().addServerStatusListener(managerStatusListener);
		}

		// Tree change events reach stateChanged through the message manager.
		com.renvolin.admin.client.ReferenceHolder.getInstance().getMessageManager().addTreeEventListeners(this);
		if (timeContextData != null) {
			timeContextData.addTimeContextPropertyChangeListener(this);
			timeContextData.addTimeContextRefreshListener(this);
		}
		// Needs the window built by init, which is why listeners are added after it.
		GuiUtil.addMouseWheelListener(window);
	}

	/**
	 * Unregisters what addListeners registered, except the mouse wheel listener.
	 */
	public void removeListeners() {
		if (managerStatusListener != null) {
			ServerStatusManager.getInstance().removeStatusListener(managerStatusListener);
		}
		com.renvolin.admin.client.ReferenceHolder.getInstance().getMessageManager().removeTreeEventListener(this);
		if (timeContextData != null) {
			timeContextData.removeTimeContextPropertyChangeListener(this);
			timeContextData.removeTimeContextRefreshListener(this);
		}
	}

	/**
	 * Forwards time-context changes to the control so it updates its display.
	 */
	public void timeContextChanged(com.renvolin.admin.client.TimeContextEvent evt) {
		if (timeContextControl != null) {
			timeContextControl.timeContextChanged(evt);
		}
	}

	/**
	 * Updates the control's time labels, then refreshes every content view and content cell view
	 * in this window that is currently showing.
	 */
	public void refresh(com.renvolin.admin.client.TimeContextRefreshEvent evt) {
		if (timeContextControl != null) {
			timeContextControl.refreshTimeLabels(evt);
		}
		// Both searches add to the same vector.
		Vector allCvs = new Vector();
		GuiUtil.findAllComponents(window, GuiContentView.class, allCvs);
		GuiUtil.findAllComponents(window, GuiContentCellView.class, allCvs);
		// Views that are hidden, for example on an unselected tab, are skipped.
		for (int i = 0; i < allCvs.size(); i++) {
			GuiContentView aCvComp = (GuiContentView) allCvs.get(i);
			if (aCvComp != null && aCvComp.isShowing()) {
				aCvComp.refreshContentView();
			}
		}
	}

	/**
	 * True only when the nearest GuiTabbedContentView ancestor of the component is one of the
	 * given tabbed views, compared by identity; null arguments give false.
	 */
	public static final boolean isBelongToTabbedView(java.awt.Component who, Vector tabbedViews) {
		if (who == null || tabbedViews == null) {
			return false;
		} else {
			// A component with no tabbed ancestor leaves parent null and skips the loop.
			GuiTabbedContentView parent = (GuiTabbedContentView) GuiUtil.getParentForComponent(who,
					GuiTabbedContentView.class);
			for (int i = 0; parent != null && i < tabbedViews.size(); i++) {
				GuiTabbedContentView aTabbedCv = (GuiTabbedContentView) tabbedViews.get(i);
				if (aTabbedCv == parent) {
					return true;
				}
			}
			return false;
		}
	}

	/**
	 * Shows content for the selected tree's last selected node, or for its root when nothing is
	 * selected, as a user-driven update.
	 */
	private void reloadContentView(javax.swing.JTabbedPane treeTab) {
		GuiTreeView treeViewComp = (GuiTreeView) treeTab.getSelectedComponent();
		if (treeViewComp == null) {
			return;
		}
		javax.swing.JTree tree = treeViewComp.getTree();
		// The root stands in when no node is selected.
		UiTreeNode selectedNode = (UiTreeNode) tree.getLastSelectedPathComponent();
		if (selectedNode == null) {
			selectedNode = (UiTreeNode) tree.getModel().getRoot();
		}
		if (selectedNode != null) {
			showContent(selectedNode, tree, false);
		}
	}

	/**
	 * Returns the tree recorded on the last tab change or init, else the first JTree found in the
	 * window, else null.
	 */
	public javax.swing.JTree getSelectedTree() {
		if (currentlySelectedTree != null) {
			return currentlySelectedTree;
		} else {
			// Fallback search over the whole window.
			Vector trees = new Vector();
			GuiUtil.findAllComponents(window, JTree.class, trees);
			if (trees.size() > 0) {
				return (javax.swing.JTree) trees.get(0);
			} else {
				return null;
			}
		}
	}

	/**
	 * Tree events rebuild the changed subtrees, then re-show the previously selected node if its
	 * unique name still exists in the tree; special events are handed to processSpecialChange.
	 */
	public void stateChanged(com.renvolin.admin.client.JPulseChangeEvent evt) {

		// Only tree events carry records that rebuild subtrees.
		if (evt.getType() == JPulseChangeEvent.TREE_EVENT) {
			java.util.List logRecords = evt.getChangeLogRecords();
			if (logRecords == null || logRecords.size() == 0) {
				return;
			}
			// Without a tree there is nothing to update.
			javax.swing.JTree lastSelectedTree = getSelectedTree();
			if (lastSelectedTree == null) {
				return;
			}
			// The selection is captured before processTreeChange, because rebuilding children can
			// replace the node objects.
			UiTreeNode lastSelectedNode = null;
			if (lastSelectedTree != null) {
				lastSelectedNode = (UiTreeNode) lastSelectedTree.getLastSelectedPathComponent();
			}
			if (lastSelectedNode == null) {
				lastSelectedNode = (UiTreeNode) lastSelectedTree.getModel().getRoot();
			}

			// Subtrees are fetched from the server and rebuilt in every tracked tree.
			processTreeChange(logRecords);

			// The node captured before the rebuild is looked up by unique name to confirm it still
			// exists.
			if (lastSelectedNode != null && lastSelectedNode.getUserObject() instanceof TreeNodeData) {
				TreeNodeData nodeData = (TreeNodeData) lastSelectedNode.getUserObject();
				String nodeId = nodeData.getUniqueName();
				UiTreeNode matchedNode = GuiUtil.findNodeByID((UiTreeNode) lastSelectedTree.getModel().getRoot(),
						nodeId);
				// initDone is false during the call so showComponent receives false for event
				// updates.
				if (matchedNode != null) {
					this.initDone = false;
					showContent(lastSelectedNode, lastSelectedTree, true);
					this.initDone = true;
				}
			}
		} else if (evt.getType() == JPulseChangeEvent.SPECIAL_EVENT) {
			// Special events are passed on to processSpecialChange.
			this.processSpecialChange(evt.getChangeLogRecords());
		}
	}

	/**
	 * Each record is applied to the first tracked tree that contains its node; afterwards every
	 * tracked tree is redrawn.
	 */
	private void processTreeChange(java.util.List treeChangeRecords) {
		EntityTreeChangeRecord aChangeRecord;
		// A null record list means no changes but still redraws.
		for (int i = 0; treeChangeRecords != null && i < treeChangeRecords.size(); i++) {
			aChangeRecord = (EntityTreeChangeRecord) treeChangeRecords.get(i);
			for (int j = 0; treeList != null && j < treeList.size(); j++) {
				javax.swing.JTree aTree = (javax.swing.JTree) treeList.get(j);
				boolean found = foundAndChanged(aTree, aChangeRecord);
				if (found) {
					break;
				}
			}
		}

		// Redraws every tree, including those the records did not touch.
		for (int j = 0; treeList != null && j < treeList.size(); j++) {
			javax.swing.JTree aTree = (javax.swing.JTree) treeList.get(j);
			aTree.updateUI();
		}
	}

	/**
	 * Finds the record's node by ID and refetches its children from the server. Returns false only
	 * when this tree lacks the node, so the caller tries the next tree; a failed reply still
	 * counts as handled.
	 */
	private boolean foundAndChanged(javax.swing.JTree tree, EntityTreeChangeRecord treeChangeRecord) {
		// this is where changed point in the tree
		UiTreeNode parentNode = GuiUtil.findNodeByID((UiTreeNode) tree.getModel().getRoot(),
				treeChangeRecord.getTreeNodeID());
		// The node is not in this tree, so the caller moves on to the next one.
		if (parentNode == null) {
			return false;
		}

		TreeNodeData nodeData = (TreeNodeData) parentNode.getUserObject();
		SubtreeRequestData subtreeRequestData = new SubtreeRequestData(tree.getName(), nodeData);
		HttpRequest request = new HttpRequest(com.renvolin.admin.client.ReferenceHolder.getInstance().getUserInfo(),
				"subtreeRequest", subtreeRequestData);
		HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), window);
		// A failed reply stops the search through other trees without changing this one.
		if (reply.status.equals("FAILED")) {
			return true;
		}
		// An empty or null subtree means the node has no children left.
		ArrayList subtree = (ArrayList) reply.data;
		if (subtree == null || subtree.size() == 0) {
			parentNode.removeAllChildren();
		}
		// Existing children are cached so nodes with the same unique name keep their object, and
		// with it their loaded state.
		ArrayList tmpChildCache = new ArrayList();
		int currChildCount = parentNode.getChildCount();
		for (int i = 0; i < currChildCount; i++) {
			tmpChildCache.add(parentNode.getChildAt(i));
		}
		// Children are rebuilt in reply order; for example old [a, b] and reply [b2, c] give [b,
		// c], where b is the old object.
		parentNode.removeAllChildren();

		// Each reply node is replaced by the matching old node when one exists.
		for (int i = 0; subtree != null && i < subtree.size(); i++) {
			UiTreeNode aChildNode = (UiTreeNode) subtree.get(i);
			UiTreeNode origNode = findTreeNode(aChildNode, tmpChildCache);
			if (origNode == null) {
				parentNode.add(aChildNode);
			} else {
				parentNode.add(origNode);
			}
		}

		// The flags follow the final child count.
		TreeNodeData parentNodeData = (TreeNodeData) parentNode.getUserObject();
		if (parentNode.getChildCount() > 0) {
			parentNode.setChildrensLoaded(true);
			parentNodeData.setHasChildren(true);
		} else {
			parentNode.setChildrensLoaded(false);
			parentNodeData.setHasChildren(false);
		}

		return true;
	}

	/**
	 * True when a node in the list has the same unique name as the given node; a null node gives
	 * false.
	 */
	private boolean isExist(UiTreeNode aNode, java.util.ArrayList where) {
		if (aNode == null) {
			return false;
		}
		TreeNodeData nodeData = (TreeNodeData) aNode.getUserObject();
		for (int i = 0; where != null && i < where.size(); i++) {
			UiTreeNode currNode = (UiTreeNode) where.get(i);
			TreeNodeData currNodeData = (TreeNodeData) currNode.getUserObject();
			if (currNodeData.getUniqueName().equals(nodeData.getUniqueName())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first node in the list with the same unique name, or null; a null node gives
	 * null.
	 */
	private UiTreeNode findTreeNode(UiTreeNode aNode, java.util.ArrayList where) {
		if (aNode == null) {
			return null;
		}
		TreeNodeData nodeData = (TreeNodeData) aNode.getUserObject();
		for (int i = 0; where != null && i < where.size(); i++) {
			UiTreeNode currNode = (UiTreeNode) where.get(i);
			TreeNodeData currNodeData = (TreeNodeData) currNode.getUserObject();
			if (currNodeData.getUniqueName().equals(nodeData.getUniqueName())) {
				return currNode;
			}
		}
		return null;
	}

	private void processSpecialChange(java.util.List specialChangeRecors) {
		// nothing to do here
	}

	/**
	 * Delegates to TreeApplet's static logout.
	 */
	public void logout() {
		com.renvolin.admin.client.TreeApplet.logout();
	}

	/**
	 * Registered only for the main window; each status event refreshes the static status view
	 * shared by all windows.
	 */
	class ManagerStatusListener implements com.renvolin.admin.ServerStatusListener {
		public ManagerStatusListener() {

		}

		/**
		 * Refreshes the shared status view whenever the server reports a status.
		 */
		public void serverStatusReceived(com.renvolin.admin.ServerStatusEvent evt) {
			statusView.refreshStatus();
		}
	}
}
