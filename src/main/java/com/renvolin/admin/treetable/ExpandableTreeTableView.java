/*
 * Builds a Swing panel that shows a content cell's expandable tree table below a header and a
 * strip of expand and collapse buttons, and turns mouse gestures on the table into operations. The
 * constructor reads the cell's tree-table data, builds the column model in resetModel, then builds
 * the widgets in resetView, which needs that model to create the table. Operations labelled
 * "$SingleClick" and "$DoubleClick" become click handlers. A right-button release opens a popup
 * built from the same operation list with a copied view context.
 */
package com.renvolin.admin.treetable;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.Operation;
import com.renvolin.admin.SelectionContextCellObject;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.client.ContentViewProvider;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.InsetPanel;
import com.renvolin.admin.client.JPulsePopup;
import com.renvolin.admin.client.OperationAction;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.SessionTimeoutManager;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.graphtreetable.GraphTreeTableModel;
import com.renvolin.admin.graphtreetable.GraphTreeTableNode;
import com.renvolin.admin.renderers.ProcessCellRendererComponent;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.BlueButtonPanel;
import com.renvolin.admin.swing.BluePanel;
import com.renvolin.admin.swing.JPulseButtonWidget;
import com.renvolin.admin.swing.TableHeaderRenderer;
import com.activetree.common.swing.AtImageCellWidget;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.table.JTableHeader;
import javax.swing.tree.TreePath;

/**
 * Also serves as the ActionListener for its own expand and collapse buttons, so actionPerformed
 * receives only those two commands.
 */
public class ExpandableTreeTableView extends InsetPanel implements ActionListener,
		JPulsePopup {
	/**
	 * Used here only for its cell height, which becomes the row height when all rows are expanded.
	 */
	protected final ProcessCellRendererComponent expandedCellRenderer = new ProcessCellRendererComponent();

	protected GuiContentView cvComponent;

	protected ContentCell cell;

	protected ContentExpandableTreeTable ttData;

	/**
	 * colDefs, colLabels and colWidths are parallel arrays, one entry per column, refilled on each
	 * model rebuild.
	 */
	protected ContentTreeTableColumnMetadata[] colDefs;

	protected String[] colLabels;

	protected int[] colWidths;

	protected GraphTreeTableModel treeTableModel;

	/**
	 * Set by setClickOperation; while false, the mouse listener skips the matching click kind.
	 */
	protected boolean isSingleClickable = false;

	protected boolean isDoubleClickable = false;

	protected Operation singleClickOperation;

	protected Operation doubleClickOperation;

	protected JScrollPane tableScroller;

	protected JPanel top = new JPanel(new BorderLayout(0, 5));

	protected ExpandableTreeTable treeTable;

	public ExpandableTreeTableView(ContentCell cell,
			GuiContentView cvComponent) {
		this.cell = cell;
		this.cvComponent = cvComponent;

		this.ttData = cell.getExpandableTreeTable();

		// Zero insets are set before init so the layout starts with no border gap.
		super.setInsets(new Insets(0, 0, 0, 0));

		init();

		// Order matters: resetView creates the table from treeTableModel, so the model must be
		// built first or the table would receive a null model.
		resetModel();
		resetView();

		List opList = ttData.getOperationList();
		setClickOperation(opList);
	}

	/**
	 * Labels are matched exactly. If several operations share a label, the last one wins. A null
	 * list leaves both flags as they were, and the loop never clears a flag that is already set.
	 */
	public void setClickOperation(List opList) {
		for (int i = 0; opList != null && i < opList.size(); i++) {
			Operation op = (Operation) opList.get(i);
			String opLabel = op.getLabel();
			if (opLabel != null && opLabel.equals("$SingleClick")) {
				isSingleClickable = true;
				singleClickOperation = op;
			}
			if (opLabel != null && opLabel.equals("$DoubleClick")) {
				isDoubleClickable = true;
				doubleClickOperation = op;
			}
		}
	}

	protected void resetModel() {
		treeTableModel = createTableModelFromTreeTable();
	}

	/**
	 * Each call creates a new table and replaces the treeTable field, so expand, collapse, popup
	 * and click handling act on the newest table.
	 */
	public JScrollPane createTableScroller() {
		treeTable = new ExpandableTreeTable(treeTableModel);

		JScrollPane scroller = new JScrollPane(treeTable);
		scroller.getViewport().setBackground(SystemColor.white);

		JTableHeader tableHeader = treeTable.getTableHeader();
		tableHeader.setDefaultRenderer(new TableHeaderRenderer());
		tableHeader.setBackground(SystemColor.white);

		treeTable.setShowHorizontalLines(true);
		treeTable.setShowVerticalLines(false);
		treeTable.setCellSelectionEnabled(true);

		treeTable.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				com.renvolin.admin.client.SessionTimeoutManager.getInstance()
						.userActionPerformed();
				int mouseButton = e.getButton();
				// Only the right button opens the popup, and only on release; clicks are handled
				// separately in mouseClicked.
				if (mouseButton == MouseEvent.BUTTON3) {
					doPopup(e);
				}
			}

			public void mouseClicked(MouseEvent e) {
				com.renvolin.admin.client.ReferenceHolder.getInstance().setBusy(
						treeTable, true);
				com.renvolin.admin.client.SessionTimeoutManager.getInstance()
						.userActionPerformed();

				int clickCount = e.getClickCount();

				// A double-click delivers two events, first with count 1 and then with count 2.
				// When both operations are set, the single-click operation therefore runs before
				// the double-click one.
				if (clickCount >= 2) {
					if (isDoubleClickable)
						doDoubleClick(e);
				} else if (clickCount == 1) {
					if (isSingleClickable)
						doSingleClick(e);
				}
				com.renvolin.admin.client.ReferenceHolder.getInstance().setBusy(
						treeTable, false);
			}
		});

		return scroller;
	}

	protected void init() {
		this.setLayout(new BorderLayout(0, 0));
		this.setBackground(SystemColor.white);

		top.setBackground(SystemColor.white);
		add(top, BorderLayout.CENTER);
	}

	public void resetView() {
		// Clearing first lets repeated calls rebuild the view instead of stacking duplicate
		// components.
		top.removeAll();

		ContentCellInfo cellInfo = new ContentCellInfo(cvComponent
				.getContentViewData(), cell, cvComponent);
		Component header = ContentViewProvider.createHeader(cell.getLabel(),
				null, cellInfo);

		BlueButtonPanel buttonPanel = new BlueButtonPanel(23);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 13, 0));

		AtImageCellWidget plusButton = new JPulseButtonWidget(
				ImageList.IMAGE_LIST.PLUS_UP);
		AtImageCellWidget minusButton = new JPulseButtonWidget(
				ImageList.IMAGE_LIST.MINUS_UP);

		buttonPanel.add(plusButton);
		buttonPanel.add(minusButton);

		// These command strings are the ones actionPerformed compares against.
		plusButton.setActionCommand("expand");
		plusButton.addActionListener(this);
		minusButton.setActionCommand("collapse");
		minusButton.addActionListener(this);

		BluePanel topPanel = new BluePanel(26);
		topPanel.setBackgroundImage(ImageList.IMAGE_LIST.PANEL_BG);
		topPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		topPanel.add(buttonPanel);

		tableScroller = createTableScroller();

		JPanel viewPane = new JPanel(new BorderLayout(0, 0));
		viewPane.setBackground(SystemColor.white);
		viewPane.add(topPanel, BorderLayout.NORTH);
		viewPane.add(tableScroller, BorderLayout.CENTER);

		top.add(header, BorderLayout.NORTH);
		top.add(viewPane, BorderLayout.CENTER);
	}

	public GraphTreeTableModel createTableModelFromTreeTable() {
		List colInfo = ttData.getColInfo();

		// The arrays are sized to the column list, so a list with n entries yields n labels,
		// widths and definitions.
		colLabels = new String[colInfo.size()];
		colWidths = new int[colInfo.size()];
		colDefs = new ContentTreeTableColumnMetadata[colInfo.size()];

		for (int col = 0; colInfo != null && col < colInfo.size(); col++) {
			ContentTreeTableColumnMetadata colMetadata = (ContentTreeTableColumnMetadata) colInfo
					.get(col);

			String colWidthStr = colMetadata.getWidth();
			// A null width string leaves the width at 0. Non-numeric text makes parseInt throw
			// NumberFormatException.
			colWidths[col] = 0;
			if (colWidthStr != null)
				colWidths[col] = Integer.parseInt(colWidthStr);
			colLabels[col] = colMetadata.getLabel();
			colDefs[col] = colMetadata;

		}

		GraphTreeTableNode root = ttData.getRoot();

		Class[] colTypes = new Class[colLabels.length];
		// Column 0 gets TreeTableModel.class and every other column gets Object.class. For three
		// labels this gives {TreeTableModel, Object, Object}.
		for (int col = 0; col < colLabels.length; col++) {
			if (col == 0)
				colTypes[col] = TreeTableModel.class;
			else
				colTypes[col] = Object.class;
		}

		ExpandableGraphTreeTableModel treeTableModel = new ExpandableGraphTreeTableModel(
				colDefs, root, colLabels, colTypes);

		return treeTableModel;
	}

	public void actionPerformed(ActionEvent evt) {
		com.renvolin.admin.client.ReferenceHolder.getInstance().setBusy(this,
				true);
		com.renvolin.admin.client.SessionTimeoutManager.getInstance()
				.userActionPerformed();

		// Any other command changes nothing but still toggles the busy flag.
		if (evt.getActionCommand().equals("expand"))
			expandAllRows();
		else if (evt.getActionCommand().equals("collapse"))
			collapseAllRows();

		com.renvolin.admin.client.ReferenceHolder.getInstance().setBusy(this,
				false);
	}

	public void collapseAllRows() {
		// The inner JTree and the table get the same height, so each tree row lines up with its
		// table row. setExpanded then switches the display mode.
		int rowHeight = treeTable.getCollapsedRowHeight();
		JTree tree = treeTable.getTree();

		tree.setRowHeight(rowHeight);
		treeTable.setRowHeight(rowHeight);
		treeTable.setExpanded(false);
	}

	public void expandAllRows() {
		int rowHeight = expandedCellRenderer.getCellHeight();
		JTree tree = treeTable.getTree();

		tree.setRowHeight(rowHeight);
		treeTable.setRowHeight(rowHeight);
		treeTable.setExpanded(true);
	}

	public void doPopup(MouseEvent evt) {
		// Actually perform the popup now.
		Point point = new Point(evt.getX(), evt.getY());
		// Both calls return -1 outside any cell. The selection is then left unchanged, but -1 is
		// still passed to the row and column context lookups below.
		int selectedRow = treeTable.rowAtPoint(point);
		int selectedCol = treeTable.columnAtPoint(point);
		// visually indicate the selection that is being acted upon.
		if (selectedRow >= 0) {
			treeTable.getSelectionModel().setSelectionInterval(selectedRow,
					selectedRow);
		}
		if (selectedCol >= 0) {
			treeTable.getColumnModel().getSelectionModel()
					.setSelectionInterval(selectedCol, selectedCol);
		}

		List opList = ttData.getOperationList();
		ViewContext viewContext = ttData.getViewContext();
		// Falls back to the content view's context when the tree-table data carries none.
		if (viewContext == null) {
			viewContext = cvComponent.getContentView().getViewContext();
		}
		
		// work on a copy so the shared view context is not modified
		ViewContext newViewContext = new ViewContext(viewContext);
		
		// The owner is looked up only when cvComponent is non-null; otherwise null is passed.
		newViewContext.setTimeContext(GuiUtil.getTimeContext(cvComponent,
				cvComponent != null ? cvComponent.getOwner() : null));

		Map tableContext = ttData.getTableContext();
		Map rowContext = ttData.getRowContext(selectedRow);
		Map colContext = ttData.getColumnContext(selectedCol);

		Map queryContext = newViewContext.getQueryContext();
		// With a table context, the query context is replaced by a new HashMap copy of it. Row and
		// then column entries are added on top, so for equal keys the column value beats the row
		// value, which beats the table value.
		if (tableContext != null) {
			queryContext = new HashMap(tableContext);
			newViewContext.setQueryContext(queryContext);
		}

		if (rowContext != null)
			queryContext.putAll(rowContext);
		if (colContext != null)
			queryContext.putAll(colContext);

		JPopupMenu popup = new JPopupMenu();
		// Returns null in this class; a subclass can override it to put its own items at the top
		// of the menu.
		JMenuItem[] selfMenus = createSelfMenuItems();
		GuiUtil.populateContentViewMenuPopup(popup, selfMenus, cvComponent);
		// if at least one item added, add a separator before menu items
		if (popup.getSubElements() != null && popup.getSubElements().length > 0) {
			// The separator is added only if something was added above it, so an empty menu does
			// not start with a separator.
			popup.addSeparator();
		}

		GuiUtil.createOperationPopup(popup, opList, treeTable, newViewContext,
				cvComponent);

		popup.show(evt.getComponent(), evt.getX(), evt.getY());
	}

	public JMenuItem[] createSelfMenuItems() {
		return null;
	}

	public void doSingleClick(MouseEvent evt) {
		doMouseOperation(evt, singleClickOperation);
	}

	public void doDoubleClick(MouseEvent evt) {
		doMouseOperation(evt, doubleClickOperation);
	}

	/**
	 * Shared by single and double clicks; only the operation passed in differs.
	 */
	private void doMouseOperation(MouseEvent evt, Operation operation) {
		// Modifiers must equal BUTTON1_MASK exactly, so a left click with Shift or Ctrl held, or
		// any other button, runs nothing.
		if (evt.getModifiers() != MouseEvent.BUTTON1_MASK)
			return;

		int row = treeTable.rowAtPoint(evt.getPoint());
		int column = treeTable.columnAtPoint(evt.getPoint());

		// Returns only when both indices are negative. A row of -1 with a valid column yields a
		// null path, and the check below stops it.
		if (row < 0 && column < 0)
			return;

		ExpandableTree tree = (ExpandableTree) treeTable.getTree();
		TreePath path = tree.getPathForRow(row);
		if (path == null)
			return;

		GraphTreeTableNode node = (GraphTreeTableNode) path
				.getLastPathComponent();
		ExpandableTTRowData aTreeRow = (ExpandableTTRowData) node.getRowData();

		ViewContext viewCtx = ttData.getViewContext();
		if (viewCtx == null) {
			viewCtx = cvComponent.getContentView().getViewContext();
		}

		// Maps each column name to its row, column and value. Clicking row 4 with columns "Name"
		// and "State" gives Name→(4,0,value) and State→(4,1,value). A repeated column name keeps
		// only the later column.
		HashMap selCtx = new HashMap();
		for (int col = 0; col < aTreeRow.getColumnCount(); col++) {
			Object aCellObj = aTreeRow.getValueAt(col);
			SelectionContextCellObject cellData = new SelectionContextCellObject(
					row, col, aCellObj);
			Object colName = treeTableModel.getColumnName(col);
			selCtx.put(colName, cellData);
		}

		// Unlike doPopup, this changes the original view context as well; the clone below then
		// carries the same selection.
		viewCtx.setSelectionContext(selCtx);

		ViewContext newViewCtx = (ViewContext) viewCtx.clone();
		newViewCtx.setSelectionContext(selCtx);
		newViewCtx.setTimeContext(GuiUtil.getTimeContext(cvComponent,
				cvComponent != null ? cvComponent.getOwner() : null));

		// Built the same way for both click kinds: the table serves as both component arguments,
		// with a freshly looked-up time context and the cloned context.
		OperationAction doubleClickAction = new OperationAction(operation,
				treeTable, GuiUtil.getTimeContext(cvComponent,
						cvComponent != null ? cvComponent.getOwner() : null),
				newViewCtx, treeTable);

		doubleClickAction.performViewQuery();
	}
}
