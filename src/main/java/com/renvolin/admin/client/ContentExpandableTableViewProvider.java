/*
 * Builds and drives a Swing table whose rows can switch between a compact form and a taller
 * expanded form that draws multi-value cells as ProcessData graphics. getTables loads column and
 * row metadata from the cell's ContentTreeTable and builds the table through the inherited
 * getDefaultTable. It then lays out a header, an expand/collapse button bar and the table.
 * createTableRows turns each source row into a RowData holding both forms, and the expand,
 * collapse, sort and restore paths keep each RowData's expanded flag matched to the JTable's
 * per-row heights and the scroll pane's preferred height. Plain left clicks turn the clicked row
 * into a selection context and run the configured single- or double-click operation as a view
 * query.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentTreeTable;
import com.renvolin.admin.ContentTreeTableColumnCellMetadata;
import com.renvolin.admin.ContentTreeTableColumnMetadata;
import com.renvolin.admin.ContentTreeTableGraphicCellMetadata;
import com.renvolin.admin.Operation;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.SelectionContextCellObject;
import com.renvolin.admin.TreeTableGraphicCellData;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.model.CellElementData;
import com.renvolin.admin.model.ProcessData;
import com.renvolin.admin.model.RowData;
import com.renvolin.admin.renderers.ProcessCellRendererComponent;
import com.renvolin.admin.renderers.ProcessDataCellRenderer;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.swing.BlueButtonPanel;
import com.renvolin.admin.swing.BluePanel;
import com.renvolin.admin.swing.JPulseButtonWidget;
import com.renvolin.util.PropertyMapPredicate;
import com.activetree.common.swing.AtImageCellWidget;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class ContentExpandableTableViewProvider extends ContentTableViewProvider implements ActionListener, JPulsePopup {
	/**
	 * Shared by all instances and only asked for its cell height, which is the row height given to
	 * every expanded row.
	 */
	private static final ProcessCellRendererComponent expandedCellRenderer = new ProcessCellRendererComponent();

	protected ContentTreeTable contentTreeTable;
	/**
	 * Column metadata list from the tree table, one ContentTreeTableColumnMetadata per column;
	 * getColumnPercentWidths walks it to fill the three arrays below.
	 */
	protected List colInfo;
	protected String[] colLabels;
	protected int[] colWidths;
	protected ContentTreeTableColumnMetadata[] colDefs;
	/**
	 * Source rows from the tree table; each element is a List of TreeTableGraphicCellData, one per
	 * column.
	 */
	protected List rowData;

	protected InsetPanel view = new InsetPanel();

	protected JPanel top = new JPanel(new BorderLayout(0, 5));
	protected Container tableContainer;
	protected BluePanel buttonPane;
	/**
	 * Lazily cached JScrollPane class used to find the scroll pane around the table; filled on
	 * first use by loadClass.
	 */
	static Class scrollPaneClass;

	public ContentExpandableTableViewProvider(ContentCell cell, GuiContentView cvComponent, OrderedMap allCompMap) {
		this.allCompMap = allCompMap;
		this.cell = cell;
		this.cvComponent = cvComponent;

		contentTreeTable = cell.getTreeTable();
		List opList = contentTreeTable.getOperationList();

		// The operation list decides which operations doSingleClick and doDoubleClick later run.
		setClickOperation(opList);
	}

	public JPanel getTables(String cellName, int colSpan, Hashtable tableHash, Hashtable scrollerHash,
			GuiContentView cvComponent) {
		// Maps are cleared first so entries keyed by a previous table do not survive a rebuild.
		resetMaps();

		colInfo = contentTreeTable.getDataColumnMetadata();
		rowData = contentTreeTable.getColumns();
		colLabels = new String[colInfo.size()];
		colWidths = new int[colInfo.size()];
		// The arrays are only allocated here and are filled later by getColumnPercentWidths, so
		// getTables must run before anything reads colLabels, colWidths or colDefs.
		colDefs = new ContentTreeTableColumnMetadata[colInfo.size()];

		tableContainer = this.getDefaultTable(cellName, tableHash, scrollerHash);

		resetView();

		return view;
	}

	public ExpandableTableModel getTableModel() {
		return (ExpandableTableModel) table.getModel();
	}

	/**
	 * Rebuilds the whole view from scratch, so it can be called again after the table changes.
	 * Resulting layout: the header is at the top, then the button bar, then the table container
	 * under it.
	 */
	public void resetView() {
		view.removeAll();
		top.removeAll();
		view.setInsets(new Insets(0, 0, 0, 0));
		view.setLayout(new BorderLayout(0, 0));
		view.setBackground(SystemColor.white);
		top.setBackground(SystemColor.white);
		view.add(top, BorderLayout.CENTER);

		top.removeAll();
		top.validate();
		String tableInfo = getTableInfo(rowData.size(), colLabels.length, true);
		ContentCellInfo cellInfo = new ContentCellInfo(cvComponent.getContentViewData(), cell, cvComponent);
		Component header = ContentViewProvider.createHeader(cell.getLabel(), tableInfo, cellInfo);

		// The header is stored against the current table so later lookups by table find this
		// header.
		this.headerCompMap.put(table, header);
		top.add(header, BorderLayout.NORTH);

		BlueButtonPanel buttonPanel = new BlueButtonPanel(23);
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 13, 0));
		AtImageCellWidget plusButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.PLUS_UP);
		AtImageCellWidget minusButton = new JPulseButtonWidget(ImageList.IMAGE_LIST.MINUS_UP);
		buttonPanel.add(plusButton);
		buttonPanel.add(minusButton);
		// These action commands are the exact strings actionPerformed compares against; changing
		// one side alone stops that button working.
		plusButton.setActionCommand("expand");
		plusButton.addActionListener(this);
		minusButton.setActionCommand("collapse");
		minusButton.addActionListener(this);

		buttonPane = new BluePanel(26);
		buttonPane.setBackgroundImage(ImageList.IMAGE_LIST.PANEL_BG);
		buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
		buttonPane.add(buttonPanel);

		JPanel tablePanel = new JPanel(new BorderLayout(0, 0));
		tablePanel.add(buttonPane, BorderLayout.CENTER);
		tablePanel.add(tableContainer, BorderLayout.SOUTH);
		top.add(tablePanel, BorderLayout.CENTER);
		top.validate();
	}

	public BluePanel getButtonPane() {
		return buttonPane;
	}

	protected Component createHeaderComponent(String cellName, GuiContentView cvComponent, int nRows, int nCols) {
		return null;
	}

	/**
	 * A summary is produced only for the default display with more than one row; a single-row or
	 * non-default table gets an empty string. For example, 5 rows gives the default summary format
	 * filled with 5, while 1 row gives "".
	 */
	protected String getTableInfo(int rowCount, int colCount, int start, int total, boolean isDefaultDisplay) {
		String tableInfo = "";

		if (isDefaultDisplay && rowCount > 1) {
			Object[] args = { new Integer(rowCount) };
			tableInfo = MessageFormat.format(ContentTableViewProvider.DEFAULT_TABLE_SUMMARY_FORMAT, args);
		}
		return tableInfo;
	}

	/**
	 * Marks the table busy and records user activity for the session timeout while sorting. The
	 * clicked view column is mapped to a data column before sorting, and each click toggles the
	 * order.
	 */
	protected void handleSort(JTable aTable, MouseEvent e) {
		ReferenceHolder.getInstance().setBusy(aTable, true);
		SessionTimeoutManager.getInstance().userActionPerformed();
		// Get the column index at which the mouse click corresponded.
		int visualColIdx = aTable.columnAtPoint(e.getPoint());
		SortableTableModel tableModel = (SortableTableModel) aTable.getModel();

		int convertedColIdx = tableModel.getConvertedDataColumnIndex(visualColIdx);

		// Change the sort order.
		tableModel.toggleSortOrder();
		// Sort the model by the newly clicked column.
		tableModel.sort(convertedColIdx);

		// Expanded indexes are read after the sort, so they are the new positions of the RowData
		// objects still flagged expanded; their heights are then set again at those positions.
		int[] lastExpandedRowIndexes = getExpandedRowIndexes();

		for (int i = 0; i < lastExpandedRowIndexes.length; i++) {
			int rowIndex = lastExpandedRowIndexes[i];

			// Indexes past the last row are skipped, so an index list from a larger table is
			// harmless.
			if (tableModel.getRowCount() - 1 >= rowIndex) {
				RowData aRowData = (RowData) tableModel.getRowAt(rowIndex);
				aRowData.setExpanded(true);
				aTable.setRowHeight(rowIndex, expandedCellRenderer.getCellHeight());
			}
		}
		setPreferredTableHeight(aTable);
		aTable.getTableHeader().repaint();
		ReferenceHolder.getInstance().setBusy(aTable, false);
	}

	public JScrollPane getTableScrollPane() {
		return (JScrollPane) GuiUtil.getParentForComponent(this.table,
				scrollPaneClass == null ? (scrollPaneClass = loadClass("javax.swing.JScrollPane"))
						: scrollPaneClass);
	}

	/**
	 * Restores a saved view state, such as the values returned by getExpandedRowIndexes,
	 * getSortedColumn, getSortOrder and the selected row and column. The sort is applied first
	 * because the saved expanded indexes refer to rows in sorted order.
	 */
	public void expandAndSelect(int[] expandedRowIndexes, int selectedRow, int selectedColumn, int sortColumn,
			boolean sortOrder) {
		JTable aTable = this.table;
		ExpandableTableModel tableModel = (ExpandableTableModel) table.getModel();
		// Need to keep sort column and sort order.
		tableModel.setSortOrder(sortOrder);
		tableModel.setSortedColumn(sortColumn);
		tableModel.sort(sortColumn);

		for (int i = 0; i < expandedRowIndexes.length; i++) {
			int rowIndex = expandedRowIndexes[i];

			if (tableModel.getRowCount() - 1 >= rowIndex) {
				RowData aRowData = (RowData) tableModel.getRowAt(rowIndex);
				aRowData.setExpanded(true);
				aTable.setRowHeight(rowIndex, expandedCellRenderer.getCellHeight());
			}
		}
		setPreferredTableHeight(aTable);
		handleCellSelection(aTable, selectedRow, selectedColumn);
		aTable.invalidate();
		aTable.validate();
		cvComponent.invalidate();
		cvComponent.validate();
		cvComponent.updateUI();
	}

	public void handleCellSelection(JTable aTable, int row, int col) {
		int currRowCount = aTable.getRowCount();
		int currColCount = aTable.getColumnCount();

		// Only the upper bounds are checked; when the row or column is past the end, the selection
		// is left unchanged. Only the lead selection index is moved.
		if (row < currRowCount && col < currColCount) {
			ListSelectionModel selModel = aTable.getSelectionModel();
			selModel.setLeadSelectionIndex(row);
		}
	}

	/**
	 * Scans every model row in order and returns the indexes whose RowData is flagged expanded, in
	 * ascending order. An empty model or no expanded rows gives an empty array.
	 */
	public int[] getExpandedRowIndexes() {
		ExpandableTableModel tableModel = (ExpandableTableModel) this.table.getModel();
		Vector expandedRows = new Vector();

		for (int i = 0, rowCount = tableModel.getRowCount(); i < rowCount; i++) {
			RowData aRowData = (RowData) tableModel.getRowAt(i);

			if (aRowData.isExpanded()) {
				expandedRows.add(new Integer(i));
			}
		}
		int[] expandedRowIndexes = new int[expandedRows.size()];

		for (int i = 0; i < expandedRows.size(); i++) {
			Integer aRowIdx = (Integer) expandedRows.get(i);
			expandedRowIndexes[i] = aRowIdx.intValue();
		}
		return expandedRowIndexes;
	}

	public int getSortedColumn() {
		ExpandableTableModel tableModel = (ExpandableTableModel) table.getModel();
		return tableModel.getSortColumn();
	}

	public boolean getSortOrder() {
		ExpandableTableModel tableModel = (ExpandableTableModel) table.getModel();
		return tableModel.getSortOrder();
	}

	public int getSelectedRow() {
		return table.getSelectedRow();
	}

	public int getSelectedColumn() {
		return table.getSelectedColumn();
	}

	/**
	 * Sums a viewport height: header height plus two row margins, then per row either the
	 * ProcessData renderer's cell height, if any cell in that row is a ProcessData, or the table's
	 * default row height. For example, header 20 and margin 1 give 22; with one ProcessData row of
	 * height 60 and two plain rows of 16, the total is 22 + 60 + 32 = 114.
	 */
	private void setPreferredTableHeight(JTable aTable) {
		SortableTableModel tableModel = (SortableTableModel) aTable.getModel();
		int headerHeight = aTable.getTableHeader().getHeight();
		int h2 = aTable.getTableHeader().getHeaderRect(0).height;
		int rowHeight = aTable.getRowHeight();
		int rowMargin = aTable.getRowMargin();
		int height = headerHeight + (2 * rowMargin);
		ProcessDataCellRenderer processCellRenderer = new ProcessDataCellRenderer();

		for (int i = 0; i < tableModel.getRowCount(); i++) {
			RowData aRow = (RowData) tableModel.getRowAt(i);
			Vector rowData = aRow.getRowData();
			Object firstElm = null;

			// Only the first ProcessData cell is needed; one such cell makes the whole row count
			// at the renderer's height.
			for (int col = 0; col < rowData.size(); col++) {
				if (rowData.get(col) instanceof ProcessData) {
					firstElm = rowData.get(col);
					break;
				}
			}
			if (firstElm instanceof ProcessData) {
				int processDatacellHeight = processCellRenderer.getCellHeight();
				height += processDatacellHeight;
			} else {
				height += rowHeight;
			}
		}
		Dimension currTableSize = aTable.getPreferredScrollableViewportSize();
		Dimension prefViewPortSize = new Dimension(currTableSize.width, height);
		aTable.setPreferredScrollableViewportSize(prefViewPortSize);
		JScrollPane tableScroller = (JScrollPane) GuiUtil.getParentForComponent(aTable,
				scrollPaneClass == null ? (scrollPaneClass = loadClass("javax.swing.JScrollPane"))
						: scrollPaneClass);

		// The scroll pane is sized to the same height, keeping its current preferred width, so the
		// table shows without a vertical scrollbar. Nothing is done when the table has no scroll
		// pane ancestor.
		if (tableScroller != null) {
			int scrollWidth = tableScroller.getPreferredSize().width;
			tableScroller.setPreferredSize(new Dimension(scrollWidth, height));
			tableScroller.validate();
			tableScroller.invalidate();
		}
	}

	/**
	 * Fills colWidths, colLabels and colDefs from colInfo and returns colWidths. A column with no
	 * width string gets 0, and a non-numeric width makes Integer.parseInt throw
	 * NumberFormatException. createTableColumnNames and createTableRows read the arrays filled
	 * here.
	 */
	public int[] getColumnPercentWidths() {
		for (int col = 0; (colInfo != null && col < colInfo.size()); col++) {
			ContentTreeTableColumnMetadata colMetadata = (ContentTreeTableColumnMetadata) colInfo.get(col);
			String colWidthStr = colMetadata.getWidth();
			colWidths[col] = 0;

			if (colWidthStr != null) {
				colWidths[col] = Integer.parseInt(colWidthStr);
			}
			colLabels[col] = colMetadata.getLabel();
			colDefs[col] = colMetadata;
		}
		return (colWidths);
	}

	protected Vector createTableColumnNames() {
		Vector cols = new Vector();

		for (int i = 0; i < colLabels.length; i++) {
			cols.add(colLabels[i]);
		}
		return cols;
	}

	/**
	 * Builds one RowData per source row with three parallel per-column vectors. The normal cells
	 * hold an icon or the raw string, the expanded cells hold a ProcessData where the source has a
	 * values list and the raw string otherwise, and the metadata holds the raw string. Every row
	 * starts collapsed.
	 */
	protected Vector createTableRows() {
		Vector allRows = new Vector();
		for (int row = 0; (this.rowData != null && row < this.rowData.size()); row++) {
			Vector normalRowCells = new Vector();
			Vector expandedRowCells = new Vector();
			Vector toolTips = new Vector();
			Vector rowMetadata = new Vector();
			List aRowData = (List) rowData.get(row);
			for (int col = 0; col < aRowData.size(); col++) {
				TreeTableGraphicCellData aColData = (TreeTableGraphicCellData) aRowData.get(col);
				toolTips.add(aColData.getToolTip());

				String normalCellValue = aColData.getValue();
				rowMetadata.add(normalCellValue);

				if (aColData.getValues() == null) {
					expandedRowCells.add(normalCellValue);
				} else {
					ProcessData cellData = createCellData(aColData, colDefs[col]);
					expandedRowCells.add(cellData);
				}
				// An HTML image value is shown as a bundled icon: the name runs from just after
				// "images/" (or from the start if that is absent) up to the last image extension
				// found, and ".gif" is then appended. For example, "<img src='images/disk.png'>"
				// gives "disk.gif". If no such icon exists, the raw string is kept.
				if (normalCellValue.indexOf("<img") >= 0) {
					String pattern = new String("images/");
					int idx = normalCellValue.indexOf(pattern);
					if (idx < 0) {
						idx = 0;
					} else {
						idx = idx + pattern.length();
					}
					int idx2 = normalCellValue.lastIndexOf(".gif");
					if (idx2 < 0) {
						idx2 = normalCellValue.lastIndexOf(".jpg");
					}
					if (idx2 < 0) {
						idx2 = normalCellValue.lastIndexOf(".jpeg");
					}
					if (idx2 < 0) {
						idx2 = normalCellValue.lastIndexOf(".png");
					}
					String imgName = normalCellValue.substring(idx, idx2);
					imgName = imgName + ".gif";
					ImageIcon icon = ImageList.IMAGE_LIST.getIcon(imgName);
					if (icon != null) {
						normalRowCells.add(icon);
					} else {
						normalRowCells.add(normalCellValue);
					}
				} else {
					normalRowCells.add(normalCellValue);
				}
			}
			RowData specialRowData = new RowData(normalRowCells, expandedRowCells, toolTips, false, rowMetadata);
			allRows.add(specialRowData);
		}
		return allRows;
	}

	/**
	 * Collapses every row first as a side effect, so the stored size matches the compact layout.
	 * The lookup is keyed by this provider's table.
	 */
	public Dimension getOriginalPreferredSize(JTable aTable) {
		collapseAllRows();
		return (Dimension) orgPrefSizeMap.get(table);
	}

	/**
	 * Uses the header font's family with the table's own style and size. One cell at a time can be
	 * selected.
	 */
	protected JTable createTable(TableModel model) {
		JTable aTable = new JTable(model);
		Font f = aTable.getFont();
		Font derivedFont = UiConstants.HEADER_FONT.deriveFont(f.getStyle(), f.getSize());
		aTable.setFont(derivedFont);
		aTable.setShowHorizontalLines(true);
		aTable.setShowVerticalLines(false);
		aTable.setCellSelectionEnabled(true);
		aTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		return aTable;
	}

	protected SortableTableModel createTableModel(Vector columns, Vector rows, boolean sortable) {
		ExpandableTableModel tm = new ExpandableTableModel(rows, columns, sortable);

		return tm;
	}

	protected Component createFooterComponent(String cellName, GuiContentView cvComponent, int nRows, int nCols) {
		return null;
	}

	/**
	 * Pairs the i-th value of the cell with the i-th graphic element metadata of its column, so a
	 * cell must have no more values than its column defines elements. The cell's status becomes
	 * the ProcessData state, and the column cell label becomes its title.
	 */
	protected ProcessData createCellData(TreeTableGraphicCellData aColData, ContentTreeTableColumnMetadata colDef) {
		ContentTreeTableColumnCellMetadata cellInfo = colDef.getColumnCellMetadata();
		List cellMetaElms = cellInfo.getGraphicCellMetadata();
		int cellState = aColData.getStatus();
		ProcessData aCellData = new ProcessData(cellState);
		List cellDataElms = aColData.getValues();

		for (int elm = 0; elm < cellDataElms.size(); elm++) {
			String anElmValue = (String) cellDataElms.get(elm);
			ContentTreeTableGraphicCellMetadata cellElmInfo = (ContentTreeTableGraphicCellMetadata) cellMetaElms.get(elm);
			CellElementData cellElm = new CellElementData(cellElmInfo.getLabel(), cellElmInfo.getType(), anElmValue,
					aCellData);
			aCellData.addCellElement(cellElm);
			aCellData.setTitle(cellInfo.getLabel());
		}
		return aCellData;
	}

	/**
	 * Returns one width per column from getMaxColumnWidth; summing them gives getMaxTableWidth.
	 */
	public static int[] getTableColumnMaxWidths(JTable table) {
		int[] maxColWidth = new int[table.getColumnCount()];
		TableColumnModel columnModel = table.getColumnModel();

		final int colCount = columnModel.getColumnCount();

		for (int i = 0; i < colCount; i++) {
			maxColWidth[i] = getMaxColumnWidth(table, i);
		}
		return maxColWidth;
	}

	public static int getMaxTableWidth(JTable aTable) {
		int[] maxColWidths = getTableColumnMaxWidths(aTable);
		int maxTableWidth = 0;
		for (int i = 0; i < maxColWidths.length; i++) {
			maxTableWidth += maxColWidths[i];
		}
		return maxTableWidth;
	}

	/**
	 * Starts from the header text width plus the sort icon width plus 6, takes the larger of that
	 * and each non-null cell's width (icon width or text width), then adds 10. For example, a 40
	 * px header, an 8 px icon and a widest cell of 70 px give max(54, 70) + 10 = 80.
	 */
	public static int getMaxColumnWidth(JTable table, int col) {
		int maxWidth = -1;
		FontMetrics fm = table.getFontMetrics(table.getFont());
		Icon sortIcon = ImageList.IMAGE_LIST.ASCENDING_SORT_ICON;
		TableColumnModel columnModel = table.getColumnModel();
		TableColumn column = columnModel.getColumn(col);
		Object headerValue = column.getHeaderValue();
		int headerWidth = fm.stringWidth(headerValue.toString());
		maxWidth = headerWidth + sortIcon.getIconWidth() + 6;

		TableModel model = table.getModel();
		int rowCount = model.getRowCount();
		for (int row = 0; row < rowCount; row++) {
			Object cellValue = model.getValueAt(row, col);
			if (cellValue != null) {
				int cellWidth = 0;
				if (cellValue instanceof Icon) {
					cellWidth = ((Icon) cellValue).getIconWidth();
				} else {
					cellWidth = fm.stringWidth(cellValue.toString());
				}
				if (maxWidth < cellWidth) {
					maxWidth = cellWidth;
				}
			}
		}
		return maxWidth + 10;
	}

	/**
	 * Turns the widths filled by getColumnPercentWidths into integer percentages of their sum,
	 * truncated. For example, widths 1, 1 and 2 give 25, 25 and 50, and widths 1 and 2 give 33 and
	 * 66.
	 */
	public int[] getColumnWidthInPercent() {
		int[] percentWidths = new int[colWidths.length];
		int totalWidth = 0;

		for (int i = 0; i < colWidths.length; i++) {
			totalWidth += colWidths[i];
		}
		for (int i = 0; i < colWidths.length; i++) {
			int aWidth = colWidths[i];
			int percentWidth = (aWidth * 100) / totalWidth;
			percentWidths[i] = percentWidth;
		}
		return percentWidths;
	}

	/**
	 * Fixed settings for the metadata table: no set height, no column auto-resize, selection type
	 * 1 and table style 0. The sort column and order come from the tree table.
	 */
	protected int getMetadataTableHeight() {
		return (-1);
	}

	protected int getMetadataTableSortIndex() {
		return (contentTreeTable.getColumnIndex());
	}

	protected String getMetadataTableSortOrder() {
		return (contentTreeTable.getSortOrder());
	}

	protected boolean isMetadataTableColumnAutoResizeEnabled() {
		return (false);
	}

	protected int getMetadataTableSelectionType() {
		return (1);
	}

	protected List getOperationList() {
		return contentTreeTable.getOperationList();
	}

	protected ViewContext getViewContext() {
		ViewContext viewContext = contentTreeTable.getViewContext();

		return (viewContext);
	}

	protected int getTableStyle() {
		return (0);
	}

	protected Map getRowContext(final int rowNumber) {
		return contentTreeTable.getRowContext(rowNumber);
	}

	protected Map getColumnContext(final int colNum) {
		return contentTreeTable.getColumnContext(colNum);
	}

	protected Map getTableContext() {
		return contentTreeTable.getTableContext();
	}

	/**
	 * No row filtering is applied.
	 */
	protected PropertyMapPredicate getRowPredicate(final int rowNum) {
		return null;
	}

	public JTable getTable() {
		return this.table;
	}

	public void doSingleClick(MouseEvent evt) {
		doMouseOperation(evt, this.singleClickOperation);
	}

	public void doDoubleClick(MouseEvent evt) {
		doMouseOperation(evt, this.doubleClickOperation);
	}

	/**
	 * Acts only when the modifiers equal BUTTON1_MASK exactly, so a left click held with Shift or
	 * Ctrl does nothing. The clicked component becomes this provider's table.
	 */
	private void doMouseOperation(MouseEvent evt, Operation operation) {
		if (evt.getModifiers() != MouseEvent.BUTTON1_MASK)
			return;

		table = (JTable) evt.getComponent();

		int row = table.rowAtPoint(evt.getPoint());
		int column = table.columnAtPoint(evt.getPoint());

		if (row < 0 && column < 0)
			return;
		ExpandableTableModel tableModel = getTableModel();
		RowData rowData = (RowData) tableModel.getRowAt(row);
		Vector rowVector = rowData.getNormalRowData();
		// The tree table's own view context is preferred, and the content view's context is used
		// when it has none.
		ViewContext viewCtx = contentTreeTable.getViewContext();

		if (viewCtx == null)
			viewCtx = cvComponent.getContentView()
					.getViewContext();

		// Keys are column names and values carry the row, column and cell value. Icon cells are
		// replaced by the row's column metadata, which createTableRows fills with the raw cell
		// string, so the context holds text rather than an image.
		HashMap selCtx = new HashMap();

		for (int col = 0; col < rowVector.size(); col++) {
			Object cellValue = rowVector.get(col);
			if (cellValue instanceof ImageIcon) {
				cellValue = rowData.getColumnMetadata(col);
			}
			SelectionContextCellObject cellData = new SelectionContextCellObject(row, col, cellValue);
			Object colName = table.getModel()
					.getColumnName(col);

			selCtx.put(colName, cellData);
		}

		viewCtx.setSelectionContext(selCtx);
		// The shared context keeps the selection, and the operation runs on a clone that also gets
		// the current time context, so later changes below do not touch the shared one.
		ViewContext newViewCtx = (ViewContext) viewCtx.clone();

		newViewCtx.setSelectionContext(selCtx);
		newViewCtx.setTimeContext(GuiUtil.getTimeContext(cvComponent,
				cvComponent != null ? cvComponent.getOwner() : null));

		Map rowContext = contentTreeTable.getRowContext(row);
		Map queryContext = newViewCtx.getQueryContext();

		// The row context is merged into a copy of the query context, so the clone's query gains
		// the row's values and the original query map is left unchanged.
		if (rowContext != null) {
			queryContext = new HashMap(queryContext);
			queryContext.putAll(rowContext);
			newViewCtx.setQueryContext(queryContext);
		}

		OperationAction doubleClickAction = new OperationAction(operation, this.contentTreeTable,
				GuiUtil.getTimeContext(cvComponent, cvComponent != null ? cvComponent.getOwner() : null), newViewCtx,
				this.table);

		doubleClickAction.performViewQuery();
	}

	/**
	 * Marks the table busy and records user activity around the whole action. The window is looked
	 * up before any change so view tracking before and after applies to the same window. The
	 * superclass sees every event first.
	 */
	public void actionPerformed(ActionEvent evt) {
		ReferenceHolder.getInstance().setBusy(table, true);
		SessionTimeoutManager.getInstance().userActionPerformed();
		Window window = GuiUtil.getWindowForComponent(this.table);
		super.actionPerformed(evt);
		if (evt.getActionCommand()
				.equals("expand")) {
			BackForwardTracker.getInstance()
					.performPreViewTracking(window);
			expandAllRows();
			BackForwardTracker.getInstance()
					.performPostViewTracking(window);
		} else if (evt.getActionCommand()
				.equals("collapse")) {
			BackForwardTracker.getInstance()
					.performPreViewTracking(window);
			collapseAllRows();
			BackForwardTracker.getInstance()
					.performPostViewTracking(window);
		} else {
			GuiDebug.debug(new StringBuffer().append("Action command \"")
					.append(evt.getActionCommand())
					.append("\" is not recognized.")
					.toString());
		}
		ReferenceHolder.getInstance().setBusy(table, false);
	}

	/**
	 * Clears every row's expanded flag, gives each row the table's default height, then resizes
	 * the viewport and revalidates the table and, if present, the content view.
	 */
	public void collapseAllRows() {
		ExpandableTableModel tableModel = (ExpandableTableModel) this.table.getModel();
		JTable aTable = this.table;
		int normalRowHeight = aTable.getRowHeight();

		for (int row = 0; row < tableModel.getRowCount(); row++) {
			RowData aRowData = (RowData) tableModel.getRowAt(row);
			aRowData.setExpanded(false);
			boolean isExpanded = aRowData.isExpanded();

			if (isExpanded) {
				aTable.setRowHeight(row, expandedCellRenderer.getCellHeight());
			} else {
				aTable.setRowHeight(row, normalRowHeight);
			}
		}
		setPreferredTableHeight(aTable);
		aTable.invalidate();
		aTable.validate();

		if (cvComponent != null) {
			cvComponent.invalidate();
			cvComponent.validate();
			cvComponent.updateUI();
		}
	}

	/**
	 * Flags every row expanded and gives each the shared renderer's cell height, then updates the
	 * preferred height and layout as collapseAllRows does.
	 */
	public void expandAllRows() {
		ExpandableTableModel tableModel = (ExpandableTableModel) this.table.getModel();
		JTable aTable = this.table;
		int normalRowHeight = aTable.getRowHeight();

		for (int row = 0; row < tableModel.getRowCount(); row++) {
			RowData aRowData = (RowData) tableModel.getRowAt(row);
			aRowData.setExpanded(true);
			boolean isExpanded = aRowData.isExpanded();

			if (isExpanded) {
				aTable.setRowHeight(row, expandedCellRenderer.getCellHeight());
			} else {
				aTable.setRowHeight(row, normalRowHeight);
			}
		}
		setPreferredTableHeight(aTable);
		aTable.invalidate();
		aTable.validate();

		if (cvComponent != null) {
			cvComponent.invalidate();
			cvComponent.validate();
			cvComponent.updateUI();
		}
	}

	/**
	 * Produces an HTML table element of the given width with no rows; the heading argument is not
	 * used.
	 */
	protected String getDefaultHtml(String heading, int width) {
		StringBuffer sb = new StringBuffer();

		sb.append(new StringBuffer().append("\n<table name='top' border='0' cellpadding='0' cellspacing='0' width='")
				.append(width)
				.append("'>\n")
				.toString());

		sb.append("\n</table>\n");

		return sb.toString();
	}

	public void sortData() {
	}

	/**
	 * Exports the table as text: the table name, a blank line, a header row, then one line per
	 * row, with values separated by ", " and no quoting. An icon becomes the part of its string
	 * form after the last slash. Any value naming one of the three status icon files becomes
	 * Normal, Warning or Critical. Without a table the result is "".
	 */
	protected String getDefaultCsv(String heading, int width) {
		if (this.table == null) {
			return "";
		}

		TableModel tableModel = this.table.getModel();
		StringBuffer buf = new StringBuffer();

		int colCount = tableModel.getColumnCount();
		int rowCount = tableModel.getRowCount();

		buf.append(this.table.getName());
		buf.append("\n\n");
		for (int i = 0; i < colCount; i++) {
			String colName = tableModel.getColumnName(i);

			buf.append(colName);

			if (i < colCount - 1) {
				buf.append(", ");
			}
		}

		for (int i = 0; i < rowCount; i++) {
			buf.append("\n");

			for (int j = 0; j < colCount; j++) {
				Object cellValue = tableModel.getValueAt(i, j);
				String cellStr = "";

				if (cellValue instanceof ImageIcon) {
					String str = cellValue.toString();

					if (str != null) {
						int idx = str.lastIndexOf("/");

						if (idx != -1) {
							cellStr = str.substring(idx + 1);
						}
					}
				} else if (cellValue != null) {
					cellStr = cellValue.toString();
				}

				if (cellStr.indexOf("greenicon.gif") >= 0) {
					cellStr = "Normal";
				} else if (cellStr.indexOf("yellowicon.gif") >= 0) {
					cellStr = "Warning";
				} else if (cellStr.indexOf("redicon.gif") >= 0) {
					cellStr = "Critical";
				}

				buf.append(cellStr);

				if (j < colCount - 1) {
					buf.append(", ");
				}
			}
		}

		return buf.toString();
	}

	// Loads a class by name, turning a missing class into a NoClassDefFoundError.
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
		}
	}

}
