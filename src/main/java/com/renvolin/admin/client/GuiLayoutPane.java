/*
 * Builds a Swing panel whose area is cut into named cells by nesting split panes, following a tree
 * of row and column layout entries, and swaps views into those cells by name. The constructor
 * walks the rows, each row walks its columns, and a column either holds further rows or ends as a
 * leaf panel carrying the column's name. showComponent finds the layout pane in the source window
 * and asks showIn to replace the named cell's content, carrying over scroller, provider and tab
 * state from a matching old view. When no cell takes the view, showComponent opens it in a new
 * frame. Static fields hold the listeners, the window view provider and the result of the latest
 * show, so every pane shares them.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.WindowLayoutColumn;
import com.renvolin.admin.WindowLayoutRow;
import com.renvolin.admin.swing.JPulseSplitPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class GuiLayoutPane extends JPanel {

	/**
	 * Top-level row entries; this is the same list passed to the constructor and returned by
	 * getLayoutRows.
	 */
	protected List layoutRows;
	int used = 0;
	String[] names = { "1", "2", "3", "4", "5", "6", "7", "8", "9" };
	/**
	 * Counter behind the digit names given to split halves; it only grows for the life of the
	 * pane.
	 */
	int nameIdx = 0;

	/**
	 * Set through setCurrentWindowViewProvider and read by showIn to snapshot tree view state
	 * around a tracked view change; when null, the snapshots are skipped but tracking itself still
	 * runs.
	 */
	private static WindowViewProvider currWindowViewProvider;

	/**
	 * One list for the whole class: a listener added here hears events from every pane and every
	 * show, and stays until removed or cleared.
	 */
	private static final ArrayList listeners = new ArrayList();

	/**
	 * Together with componentAdded and added, holds the result of the latest showComponent call;
	 * all three are reset at the start of each call and set by showIn on success.
	 */
	private static Component addedToComponent;

	private static Component componentAdded;

	private static boolean added = false;

	/**
	 * Set by showIn on success and, unlike the three fields above, never reset by showComponent,
	 * so an event can carry the pane and window of an earlier show.
	 */
	private static GuiLayoutPane targetLayoutPane;

	private static Window targetWindow;

	/**
	 * With a null list no split panes or cells are built, and the panel stays empty with JPanel's
	 * default layout.
	 */
	public GuiLayoutPane(List layoutRows) {
		this.layoutRows = layoutRows;
		if (layoutRows != null) {
			init();
		}
	}

	/**
	 * Closes the magnifier window of each content view and content cell view found under
	 * originator; showIn calls it before emptying a cell. Every found component is cast to
	 * GuiContentView, so any GuiContentCellView found here must also be one.
	 */
	public static void removeAllOverviewWindow(Container originator) {
		Vector allCvs = new Vector();
		Vector allCellCvs = new Vector();
		GuiUtil.findAllComponents(originator, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")), allCvs);
		GuiUtil.findAllComponents(originator, guiContentCellViewClass != null ? guiContentCellViewClass : (guiContentCellViewClass = loadClass("com.renvolin.admin.client.GuiContentCellView")), allCellCvs);
		Vector allTabViews = new Vector(allCvs);
		allTabViews.addAll(allCellCvs);
		for (int i = 0; allTabViews != null && i < allTabViews.size(); i++) {
			GuiContentView aCv = (GuiContentView) allTabViews.get(i);
			if (aCv != null) {
				aCv.closeMagnifierWindow();
			}
		}
	}

	/**
	 * Stacks the top-level rows with vertical split panes, each new split placed in the right half
	 * of the previous one, then fills each row slot through addRow. With three rows: at i=0 a
	 * split gives row 0 the left half and row 1 the right half, and i jumps to 2. At i=2 one row
	 * remains, so a second split goes into that right half; row 1 moves to its left half and row 2
	 * takes its right half, with the divider at row 1's height. A single row fills this panel
	 * directly.
	 */
	private void init() {
		setLayout(new GridBagLayout());
		this.setBackground(SystemColor.white);

		int rowCount = layoutRows.size();
		JComponent[] rowComps = new JComponent[rowCount];
		JComponent containerToAdd = this;
		for (int i = 0; i < layoutRows.size(); i++) {
			if (rowCount == 1) {
				rowComps[i] = containerToAdd;
				break;
			}
			int rowRemainting = rowCount - i;
			if (rowRemainting >= 2) {
				WindowLayoutRow aRowMetaData = (WindowLayoutRow) layoutRows.get(i);
				int row1Height = aRowMetaData.getHeight();
				JSplitPane splitPane = createSplitPane(JSplitPane.VERTICAL_SPLIT);
				splitPane.setDividerLocation(row1Height);
				JComponent leftComp = (JComponent) splitPane.getLeftComponent();
				JComponent rightComp = (JComponent) splitPane.getRightComponent();
				rowComps[i] = leftComp;
				// Skips the row just given the right half; the loop's own increment then moves
				// past it.
				i++;
				rowComps[i] = rightComp;
				containerToAdd.add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				containerToAdd = rightComp;
			} else {
				JSplitPane splitPane = createSplitPane(JSplitPane.VERTICAL_SPLIT);
				// The divider comes from the height of row i-1, the row that takes the left half.
				splitPane.setDividerLocation(((WindowLayoutRow) layoutRows.get(i - 1)).getHeight());
				JComponent leftComp = (JComponent) splitPane.getLeftComponent();
				JComponent rightComp = (JComponent) splitPane.getRightComponent();
				rowComps[i - 1] = leftComp;
				rowComps[i] = rightComp;
				containerToAdd.add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				containerToAdd = rightComp;
			}

		}

		// Runs only after all slots are set, since the else branch above can move a row's slot
		// into a newer split.
		for (int i = 0; i < layoutRows.size(); i++) {
			JComponent whereToAdd = rowComps[i];
			WindowLayoutRow aRowMetaData = (WindowLayoutRow) layoutRows.get(i);
			addRow(aRowMetaData, whereToAdd);
		}

	}

	/**
	 * Both halves are white GridBagLayout panels, so either half can host another split or a cell
	 * that fills it.
	 */
	protected JSplitPane createSplitPane(int splitType) {

		JPanel leftComp = new JPanel(new GridBagLayout());
		leftComp.setBackground(SystemColor.white);
		// Each call uses the next two numbers of nameIdx as names. The
		// counter belongs to the instance and is shared by rows and columns at every nesting
		// level. Split halves carry the digit names "1", "2" and upward, which findContainerByName can
		// match just like leaf names.
		leftComp.setName(Integer.toString(++nameIdx));

		JPanel rightComp = new JPanel(new GridBagLayout());
		rightComp.setBackground(SystemColor.white);
		rightComp.setName(Integer.toString(++nameIdx));

		JPulseSplitPane splitPane = new JPulseSplitPane(splitType, true, leftComp, rightComp);
		BasicSplitPaneUI ui = (BasicSplitPaneUI) splitPane.getUI();

		return splitPane;

	}

	/**
	 * Splits one row horizontally among its columns in the same nested way init splits rows, with
	 * each divider at the left column's width, then fills each column slot through addColumn. A
	 * row with one column uses whereToAdd directly, and a row with an empty column list adds
	 * nothing.
	 */
	private void addRow(WindowLayoutRow aRowMetaData, JComponent whereToAdd) {
		List colList = aRowMetaData.getColumns();

		int colCount = colList.size();
		int grid_x = 0;
		JComponent[] colComps = new JComponent[colCount];
		JComponent containerToAdd = whereToAdd;
		for (int i = 0; i < colList.size(); i++) {
			if (colCount == 1) {
				colComps[i] = containerToAdd;
				break;
			}
			int rowRemainting = colCount - i;
			GridBagConstraints gb = new GridBagConstraints(0, grid_x, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);

			if (rowRemainting >= 2) {
				WindowLayoutColumn rowMetaData = (WindowLayoutColumn) colList.get(i);
				int col1Width = rowMetaData.getWidth();
				JSplitPane splitPane = createSplitPane(JSplitPane.HORIZONTAL_SPLIT);
				splitPane.setDividerLocation(col1Width);
				JComponent leftComp = (JComponent) splitPane.getLeftComponent();
				JComponent rightComp = (JComponent) splitPane.getRightComponent();
				colComps[i] = leftComp;
				i++;
				colComps[i] = rightComp;
				containerToAdd.add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				containerToAdd = rightComp;
			} else {
				JSplitPane splitPane = createSplitPane(JSplitPane.HORIZONTAL_SPLIT);
				splitPane.setDividerLocation(((WindowLayoutColumn) colList.get(i - 1)).getWidth());
				JComponent leftComp = (JComponent) splitPane.getLeftComponent();
				JComponent rightComp = (JComponent) splitPane.getRightComponent();
				colComps[i - 1] = leftComp;
				colComps[i] = rightComp;
				containerToAdd.add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
				containerToAdd = rightComp;
			}

		}

		List columns = aRowMetaData.getColumns();
		int gridx = 0;
		for (int col = 0; columns != null && col < columns.size(); col++) {
			JComponent toAddIn = colComps[col];
			WindowLayoutColumn aColMetaData = (WindowLayoutColumn) columns.get(col);
			// gridx counts columns, so a leaf panel's constraint column equals its column index
			// within the row.
			GridBagConstraints colCellGc = new GridBagConstraints(gridx, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0);
			addColumn(aColMetaData, toAddIn, colCellGc);
			gridx++;
		}
	}

	/**
	 * A column with nested rows is split vertically, and each of those rows is built by addRow,
	 * which can recurse back here, so the layout tree can nest to any depth. A column whose rows
	 * are null or empty becomes a leaf: a white panel named after the column, which
	 * findContainerByName later matches as a target cell.
	 */
	private void addColumn(WindowLayoutColumn aColMetaData, JComponent whereToAdd, GridBagConstraints gc) {
		List rows = aColMetaData.getRows();
		if (rows != null && rows.size() != 0) {

			int rowCount = rows.size();
			JComponent[] rowComps = new JComponent[rowCount];
			JComponent containerToAdd = whereToAdd;
			for (int i = 0; i < rows.size(); i++) {
				if (rowCount == 1) {
					rowComps[i] = containerToAdd;
					break;
				}
				int rowRemainting = rowCount - i;
				if (rowRemainting >= 2) {
					WindowLayoutRow aRowMetaData = (WindowLayoutRow) rows.get(i);
					int row1Height = aRowMetaData.getHeight();
					JSplitPane splitPane = createSplitPane(JSplitPane.VERTICAL_SPLIT);
					splitPane.setDividerLocation(row1Height);
					JComponent leftComp = (JComponent) splitPane.getLeftComponent();
					JComponent rightComp = (JComponent) splitPane.getRightComponent();
					rowComps[i] = leftComp;
					i++;
					rowComps[i] = rightComp;
					containerToAdd.add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					containerToAdd = rightComp;
				} else {
					JSplitPane splitPane = createSplitPane(JSplitPane.VERTICAL_SPLIT);
					splitPane.setDividerLocation(((WindowLayoutRow) rows.get(i - 1)).getHeight());
					JComponent leftComp = (JComponent) splitPane.getLeftComponent();
					JComponent rightComp = (JComponent) splitPane.getRightComponent();
					rowComps[i - 1] = leftComp;
					rowComps[i] = rightComp;
					containerToAdd.add(splitPane, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
					containerToAdd = rightComp;
				}

			}

			for (int row = 0; rows != null && row < rows.size(); row++) {
				WindowLayoutRow aRowMetaData = (WindowLayoutRow) rows.get(row);
				JComponent toAddIn = rowComps[row];
				addRow(aRowMetaData, toAddIn);
			}

		} else {
			String compName = aColMetaData.getName();
			JPanel aColComponent = new JPanel(new GridBagLayout());
			aColComponent.setBackground(SystemColor.white);
			aColComponent.setName(compName);
			whereToAdd.add(aColComponent, gc);
		}

	}

	public List getLayoutRows() {
		return layoutRows;
	}

	/**
	 * Delegates the search under this pane to GuiUtil.findComponentByBame; the result is cast to
	 * JComponent, so any match must be one. Leaf names and the digit names of split halves can
	 * both be found.
	 */
	public JComponent findContainerByName(String cellName) {
		if (cellName == null)
			return null;
		Container foundComp = (Container) GuiUtil.findComponentByBame(this, cellName);
		return (JComponent) foundComp;
	}

	/**
	 * Prints, through debugComponentClassAndName, each component under this pane whose name equals
	 * cellName.
	 */
	public void debugContainerByName(String cellName) {
		if (cellName == null)
			return;
		String compName = this.getName();
		String compCls = this.getClass().getName();
		debugComponentClassAndName(this, cellName);
	}

	/**
	 * Walks the component tree depth first and prints the class name, the name and true to
	 * standard output for each component whose name equals nameToMatch. A null component name
	 * never matches, and a name used by several components prints once for each.
	 */
	public void debugComponentClassAndName(Container where, String nameToMatch) {
		if (where == null)
			return;
		Component[] childs = where.getComponents();

		for (int i = 0; childs != null && i < childs.length; i++) {
			Component aComp = childs[i];
			String aCompName = aComp.getName();
			String aCompClsName = aComp.getClass().getName();
			boolean matching = false;
			if (aCompName != null && aCompName.equals(nameToMatch)) {
				matching = true;
			}
			if (matching) {
				System.out.println("[" + aCompClsName + "][" + aCompName + "][" + matching + "]");
			}
			if (aComp instanceof Container) {
				debugComponentClassAndName((Container) aComp, nameToMatch);
			}
		}
	}

	/**
	 * Replaces the provider that every pane uses for tree snapshots in showIn.
	 */
	public static final void setCurrentWindowViewProvider(WindowViewProvider wvp) {
		currWindowViewProvider = wvp;
	}

	/**
	 * Duplicates, as judged by equals, are ignored, so a listener registered twice is notified
	 * once per event.
	 */
	public static void addGuiLayoutPaneListener(GuiLayoutPaneListener l) {
		if (!listeners.contains(l)) {
			listeners.add(l);
		}
	}

	public static void removeGuiLayoutPaneListener(GuiLayoutPaneListener l) {
		listeners.remove(l);
	}

	public static void removeAllLayoutPaneListeners() {
		listeners.clear();
	}

	/**
	 * Calls listeners in registration order on the calling thread; an exception from one listener
	 * stops the remaining ones and reaches the caller.
	 */
	public static void notifyListeners(GuiLayoutPaneEvent evt) {
		for (int i = 0; listeners != null && i < listeners.size(); i++) {
			GuiLayoutPaneListener l = (GuiLayoutPaneListener) listeners.get(i);
			l.layoutPaneChanged(evt);
		}
	}

	/**
	 * Shows viewComp in the cell named targetName of the layout pane in the source window, or in a
	 * new frame when no such cell exists, then notifies listeners and returns whether a cell took
	 * the view. viewComp is cast to Container when searched, so it must be one.
	 */
	public static boolean showComponent(Component viewComp, String targetName, Container srcComp, boolean addInSourceWindow, boolean isTrackViewChange) {
		Window srcWindow = GuiUtil.getWindowForComponent(srcComp);
		// The show result fields are reset first, so the event at the end reports only what this
		// call did.
		addedToComponent = null;
		componentAdded = null;
		added = false;
		// A null view is logged with a stack trace and rejected before any listener hears of it.
		if (viewComp == null) {
			String errMessage = "[WARNING] showComponent(null). Unable to send a NULL view to a target view pane.";
			errMessage += ", targetName=" + targetName;
			String stackString = GuiUtil.getStackTrace(new Throwable(errMessage));
			GuiDebug.debug(stackString);
			return false;
		}

		// The name of the first content view inside viewComp lets showIn recognise the same view
		// already in the cell; it stays null when there is no such view or its ContentView is
		// null.
		String inputCvName = null;
		GuiContentView inputCvComp = (GuiContentView) GuiUtil.findComponent((Container) viewComp, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")));
		if (inputCvComp != null) {
			ContentView inputCv = inputCvComp.getContentView();
			if (inputCv != null) {
				inputCvName = inputCv.getName();
			}
			if (inputCv == null) {
				GuiDebug.debug("[WARNING] showComponent(Input comp) has a GuiContentView comp named: " + inputCvName + ", but ContentView is NULL.");
			}
		}

		WindowViewProvider[] windowViewProviders = ReferenceHolder.getInstance().getWindowViewProviders();

		boolean viewAdded = false;
		// Each pass searches srcWindow for its layout pane, so the provider array only caps the
		// number of attempts. The loop ends on the first success, when the window has no layout
		// pane, or when the array runs out; a null or empty array sends the view to a new frame.
		for (int i = 0; !viewAdded && windowViewProviders != null && i < windowViewProviders.length; i++) {
			GuiLayoutPane layoutPane = (GuiLayoutPane) GuiUtil.findComponent(srcWindow, guiLayoutPaneClass != null ? guiLayoutPaneClass : (guiLayoutPaneClass = loadClass("com.renvolin.admin.client.GuiLayoutPane")));
			if (layoutPane == null) {
				break;
			}
			// This local flag is the result of one attempt; the event below reads the static added
			// that showIn sets.
			boolean added = showIn(layoutPane, viewComp, targetName, inputCvName, inputCvComp, srcWindow, isTrackViewChange);
			if (!added) {
				continue;
			}
			viewAdded = true;

			GuiContentView cvComp = (GuiContentView) GuiUtil.findComponent((Container) viewComp, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")));
			if (cvComp != null) {
				ContentView cvData = cvComp.getContentView();
				if (cvData != null) {
					String title = cvData.getWindowTitle();
					GuiUtil.changeWindowTitle(title, cvComp);
				}
			}

			break;
		}

		if (!viewAdded) {
			GuiDebug.debug("[WARNING] The content view [" + targetName + "] was not found in current window. Showing it in a new window.");
			// With content view data present, its context display name wins even when empty; only
			// when that name is null do the window title, then the plain title, then the view
			// context's metadata name apply. Without content view data the title stays the empty
			// string.
			String title = "";
			GuiContentView cvComp = (GuiContentView) GuiUtil.findComponent((Container) viewComp, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")));
			if (cvComp != null) {
				ContentView cvData = cvComp.getContentView();
				ContentViewData contentViewData = cvComp.getContentViewData();
				if (contentViewData != null) {
					title = contentViewData.getContextDisplayName();
				}
				if (cvData != null && title == null) {
					if (cvData.getWindowTitle() != null) {
						title = cvData.getWindowTitle();
					} else if (cvData.getTitle() != null) {
						title = cvData.getTitle();
					} else if (cvData.getViewContext() != null) {
						ViewContext vc = cvData.getViewContext();
						title = vc.getContentViewMetadataName();
					}
				}
			}
			// The view goes into a new visible frame and into no layout pane, so the event below
			// reports added as false.
			GuiDefaultFrameView aFrameView = new GuiDefaultFrameView(viewComp, title, srcWindow);
			aFrameView.setVisible(true);
		}

		// Shown in a new window, nothing was added to a pane: the event's source is then the component the show came from.
		GuiLayoutPaneEvent evt = new GuiLayoutPaneEvent(addedToComponent != null ? addedToComponent : srcComp, componentAdded, added, targetLayoutPane, targetWindow);
		notifyListeners(evt);
		if (!viewAdded) {
			return false;
		}
		return true;
	}

	/**
	 * Replaces the content of the cell named targetViewPaneName in aLayoutPane with compToAdd and
	 * returns true, or returns false with nothing changed when no such cell exists. The steps run
	 * in a fixed order: match old and new views to carry state over, take a pre-view snapshot,
	 * close and clean up the old views, empty the cell and notify, add the new view, take a
	 * post-view snapshot, restore form default buttons, then record the result in the static
	 * fields.
	 */
	private final static boolean showIn(GuiLayoutPane aLayoutPane, Component compToAdd, String targetViewPaneName, String newCvName, GuiContentView newCvComp, Container srcWindow, boolean isTrackViewChange) {
		JComponent foundCell = aLayoutPane.findContainerByName(targetViewPaneName);
		if (foundCell != null) {

			String oldSameCvName = null;
			GuiContentView oldSameCvComp = null;

			// The root pane's default button is cleared while the cell is swapped;
			// setDefaultButtonForForms sets it again from the forms present afterwards.
			JRootPane rootPane = foundCell.getRootPane();
			if (rootPane != null) {
				rootPane.setDefaultButton(null);
			}

			// For a tabbed view, the old view serves as a source of state only when the cell
			// already holds a tabbed view with the same content view name.
			if (compToAdd instanceof GuiTabbedContentView) {
				GuiTabbedContentView newTabbedCv = (GuiTabbedContentView) compToAdd;
				String newTabbedCvName = newTabbedCv.getContentViewData().getContentViewName();
				GuiTabbedContentView oldTabbedCvIfAny = (GuiTabbedContentView) GuiUtil.findComponent(foundCell, guiTabbedContentViewClass != null ? guiTabbedContentViewClass : (guiTabbedContentViewClass = loadClass("com.renvolin.admin.client.GuiTabbedContentView")));
				boolean foundMatchingTabbedCv = false;
				if (oldTabbedCvIfAny != null) {
					String oldTabbedCvName = oldTabbedCvIfAny.getContentViewData().getContentViewName();
					if (oldTabbedCvName != null && newTabbedCvName != null && (oldTabbedCvName.equals(newTabbedCvName))) {
						foundMatchingTabbedCv = true;
					}
				}

				if (foundMatchingTabbedCv) {
					GuiContentView oldSelectedCv = oldTabbedCvIfAny.getDisplayedContentView();
					String oldSelectedTabName = oldTabbedCvIfAny.getLastSelectedTabName();
					// The time context found for the pane and source window is given to each
					// content view inside the new tabbed view; a null time context skips the loop.
					TimeContext timeContext = GuiUtil.getTimeContext(aLayoutPane, srcWindow);

					Vector newCvs = new Vector();
					GuiUtil.findAllComponents((Container) compToAdd, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")), newCvs);
					for (int i = 0; i < newCvs.size() && timeContext != null; i++) {
						GuiContentView cv = (GuiContentView) newCvs.get(i);
						ContentViewData cvData = cv.getContentViewData();
						if (cvData != null) {
							ViewContext newCtx = cvData.getViewContext();
							if (newCtx != null) {
								newCtx.setTimeContext(timeContext);
							}
						}
					}
					newTabbedCv.regainTabSelectionPreferences(oldSelectedTabName);

					ContentView oldCvData = null;
					if (oldSelectedCv != null) {
						oldCvData = oldSelectedCv.getContentView();
					}
					// The new tab whose content view has the old displayed view's name becomes
					// newCvComp, paired with the old displayed view, so the transfer below targets
					// that tab rather than the first view showComponent found.
					if (oldCvData != null) {
						String oldSelCvName = oldCvData.getName();
						Vector allNewCvs = new Vector();
						GuiUtil.findAllComponents((Container) compToAdd, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")), allNewCvs);
						for (int i = 0; oldSelCvName != null && i < allNewCvs.size(); i++) {
							GuiContentView cv = (GuiContentView) allNewCvs.get(i);
							ContentView cvData = cv.getContentView();
							if (cvData != null) {
								String cvName = cvData.getName();
								if (cvName != null && cvName.equals(oldSelCvName)) {
									newCvComp = cv;
									oldSameCvComp = oldSelectedCv;
									oldSameCvName = cvName;
									break;
								}
							}
						}
					}
				}
			} else {
				// For other views, the first content view in the cell is the candidate old view.
				oldSameCvComp = (GuiContentView) GuiUtil.findComponent(foundCell, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")));
				if (oldSameCvComp != null) {
					ContentView currCv = oldSameCvComp.getContentView();
					if (currCv != null) {
						oldSameCvName = currCv.getName();
					}
				}
			}

			// State moves only when both names are non-null and equal to the input name found by
			// showComponent. In the tabbed case the paired name is the old displayed view's name,
			// so that name must equal the input name too.
			if (oldSameCvName != null && newCvName != null && oldSameCvName.equals(newCvName) && oldSameCvComp != null && newCvComp != null) {
				//regain the scrollPane from the old comp and the prefs from the old cv
				JScrollPane lastContentViewScroller = oldSameCvComp.getViewScroller();
				ContentViewProvider lastCvProvider = oldSameCvComp.getContentViewProvider();
				newCvComp.setLastContentViewScroller(lastContentViewScroller);
				newCvComp.setLastContentViewProvider(lastCvProvider);
				newCvComp.regainPreferences();
			}

			// The tracking target is the cell's window if it is Trackable; otherwise it is a
			// Trackable ancestor of the cell found through GuiUtil.getParentForComponent.
			Component window = GuiUtil.getWindowForComponent(foundCell);
			Component trackableComp = (Component) GuiUtil.getWindowForComponent(foundCell);

			if (!(trackableComp instanceof Trackable)) {
				Trackable t = (Trackable) GuiUtil.getParentForComponent(foundCell, trackableClass != null ? trackableClass : (trackableClass = loadClass("com.renvolin.admin.client.Trackable")), true);
				if (t instanceof Component) {
					trackableComp = (Component) t;
				}
			}

			// Back and forward tracking runs only for a Trackable target whose cell is in the
			// window the show came from, with isTrackViewChange set. The post-view block below
			// uses the same test, so each tracked change gets both snapshots.
			if (trackableComp instanceof Trackable && window == srcWindow && isTrackViewChange) {
				//take a pre-view snapshot
				if (currWindowViewProvider != null) {
					GuiTreeView lastSelectedGuiTreeView = currWindowViewProvider.getLastSelectedGuiTreeView();
					TreeViewData preViewTreeState = null;
					if (lastSelectedGuiTreeView != null) {
						preViewTreeState = lastSelectedGuiTreeView.getTreeState(lastSelectedGuiTreeView.getTree());
						BackForwardTracker.getInstance().setPreViewTreeState(preViewTreeState);
					}
				}
				BackForwardTracker.getInstance().performPreViewTracking(trackableComp);
			}
			// Old views are closed and cleaned up before removeAll, since afterwards they can no
			// longer be found by searching the cell.
			removeAllOverviewWindow(foundCell);
			cleanupViewsFromRemovedComponent(foundCell);
			foundCell.removeAll();
			foundCell.validate();
			foundCell.invalidate();

			// Listeners hear twice per successful show: here, after the cell is emptied (source:
			// the cell, other values as reset by showComponent), and again from showComponent once
			// the new view is in place.
			GuiLayoutPaneEvent evt = new GuiLayoutPaneEvent(foundCell, componentAdded, added, targetLayoutPane, targetWindow);
			// targetLayoutPane and targetWindow still hold the previous show's values here, since
			// they change only at the end of this method.
			notifyListeners(evt);

			// The new view fills the whole cell at grid position 0,0.
			foundCell.add(compToAdd, new GridBagConstraints(0, 0, 1, 1, 1, 1, GridBagConstraints.NORTH, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
			foundCell.validate();
			foundCell.invalidate();
			foundCell.updateUI();

			// Recorded here, so showComponent's final event points at this cell and view.
			addedToComponent = foundCell;
			componentAdded = compToAdd;

			if (trackableComp instanceof Trackable && window == srcWindow && isTrackViewChange) {
				//take a post-view snapshot
				if (currWindowViewProvider != null) {
					GuiTreeView currSelectedGuiTreeView = currWindowViewProvider.getCurrentSelectedGuiTreeView();
					TreeViewData postViewTreeState = null;
					if (currSelectedGuiTreeView != null) {
						postViewTreeState = currSelectedGuiTreeView.getTreeState(currSelectedGuiTreeView.getTree());
						BackForwardTracker.getInstance().setPostViewTreeState(postViewTreeState);
					}
				}
				Trackable trackable = (Trackable) trackableComp;
				trackable.setViewChanged(true);
				BackForwardTracker.getInstance().performPostViewTracking(trackableComp);
			}

			setDefaultButtonForForms(foundCell);

			added = true;
			targetLayoutPane = aLayoutPane;
			// targetWindow is the window that holds srcWindow, as found by
			// GuiUtil.getWindowForComponent.
			targetWindow = GuiUtil.getWindowForComponent(srcWindow);

			return true;
		}

		return false;
	}

	/**
	 * Sets each FormContainer's own default button on that form's root pane, for every form in the
	 * view's window; when forms share a root pane, the last one found stays as default. A view
	 * outside any window changes nothing.
	 */
	private static void setDefaultButtonForForms(JComponent view) {
		Window window = GuiUtil.getWindowForComponent(view);
		if (window != null) {
			Vector formViews = new Vector();
			GuiUtil.findAllComponents(window, formContainerClass != null ? formContainerClass : (formContainerClass = loadClass("com.renvolin.admin.client.FormContainer")), formViews);
			for (int i = 0; i < formViews.size(); i++) {
				FormContainer aForm = (FormContainer) formViews.get(i);
				if (aForm != null) {
					JButton formDefaultButton = aForm.getDefaultButton();
					JRootPane formRootPane = aForm.getRootPane();
					if (formRootPane != null && formDefaultButton != null) {
						formRootPane.setDefaultButton(formDefaultButton);
					}
				}
			}
		}
	}

	/**
	 * Calls cleanup on every content view under comp; showIn runs it on a cell just before
	 * emptying it.
	 */
	public static void cleanupViewsFromRemovedComponent(Container comp) {
		Vector cvs = new Vector();
		GuiUtil.findAllComponents(comp, guiContentViewClass != null ? guiContentViewClass : (guiContentViewClass = loadClass("com.renvolin.admin.client.GuiContentView")), cvs);
		for (int i = 0; i < cvs.size(); i++) {
			GuiContentView aCv = (GuiContentView) cvs.get(i);
			if (aCv != null) {
				aCv.cleanup();
			}
		}

	}

	/**
	 * Lazily filled caches for the classes searched for by type; each is loaded by name on first
	 * use and reused afterwards.
	 */
	static Class guiContentViewClass;

	static Class guiContentCellViewClass;

	static Class guiLayoutPaneClass;

	static Class guiTabbedContentViewClass;

	static Class trackableClass;

	static Class formContainerClass;

	/**
	 * Loads a class by name and turns a missing class into a NoClassDefFoundError with the
	 * ClassNotFoundException as its cause, so callers need no checked exception handling.
	 */
	static Class loadClass(String className) {
		Class cls = null;
		try {
			cls = Class.forName(className);
			return cls;
		} catch (ClassNotFoundException exc) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(exc);
		}
	}

}
