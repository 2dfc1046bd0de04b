/*
 * Turns one cell's result into a sortable Swing table with a header and an optional footer, then
 * wires its mouse handling. getTables clears the per-table maps, stores the content view component
 * and runs getDefaultTable. That method takes columns, rows, widths, height and sort settings from
 * the hook methods and passes them to createScrollForTable. createScrollForTable builds the
 * JTable, stores it in the field table, and records its holder pane and first preferred size so
 * restore and fit can find them later. The click, popup and menu handlers all act on the field
 * table, which doPopup and doOperation reset to the component that was clicked.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentPageableTable;
import com.renvolin.admin.ContentTable;
import com.renvolin.admin.ContentViewElement;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.Operation;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.ViewContext;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.model.ProcessData;
import com.renvolin.admin.renderers.JPulseTableCellRenderer;
import com.renvolin.admin.renderers.ProcessDataCellEditor;
import com.renvolin.admin.renderers.ProcessDataCellRenderer;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.util.PropertyMapPredicate;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.Serializable;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Builds the view of a table cell: a header with the cell name and the row count, the sortable
 * table in a scroller (held by a TableScrollHolderPane), and an optional footer. getDefaultTable is
 * a template: the columns, rows, sizes, sort and click behaviour come from the hooks below, which
 * read the cell's ResultData here and are overridden by the map, pageable and expandable table
 * providers. Right click opens the popup (CSV export, column selection, restore/fit, operations),
 * single and double clicks run the cell's "$SingleClick"/"$DoubleClick" operations with the
 * clicked row as selection context.
 */
public class ContentTableViewProvider implements Serializable, ActionListener, JPulsePopup {

    /** MessageFormat of the header text, {0} = row count */
    public static final String DEFAULT_TABLE_SUMMARY_FORMAT = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ContentTableViewProvider.TableSummary");
    /**
     * This text is both the popup item's label and its action command, and actionPerformed
     * compares the command against it to pick the column dialog.
     */
    public static final String SELECT_COLUMNS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ContentTableViewProvider.SelectColumns");

    /**
     * Only the pageable constructor sets contentTable; the plain constructor leaves it null.
     */
    protected ContentCell cell;
    protected ContentPageableTable contentTable;
    /** the cell element the table shows (table or pageable table) and its result */
    protected ContentViewElement tableElement;
    /**
     * May be null; the column and row hooks then return empty vectors and getRowContext returns
     * null.
     */
    protected ResultData resultData;

    /**
     * Cell name to ContextObject registry that createScrollForTable writes into; when it is null,
     * nothing is registered.
     */
    protected OrderedMap allCompMap;
    /**
     * Set by getTables, so it is null until the first build; the header, view context and popup
     * code all accept a null value.
     */
    protected GuiContentView cvComponent;
    /**
     * The last table built by createScrollForTable, replaced by the clicked table in doPopup and
     * doOperation; column hiding and CSV export act on it.
     */
    protected JTable table;
    /**
     * A new menu is built on every right click and replaces the previous one.
     */
    protected JPopupMenu popup;

    /**
     * The two flags and the two operations below are filled only by setClickOperation; the mouse
     * handler checks the flags before calling doSingleClick or doDoubleClick.
     */
    protected boolean isSingleClickable = false;
    protected boolean isDoubleClickable = false;
    protected Operation singleClickOperation;
    protected Operation doubleClickOperation;

    /** table -> its header component */
    protected Hashtable headerCompMap = new Hashtable();
    /** table -> preferred size of its holder pane as first built */
    protected Hashtable orgPrefSizeMap = new Hashtable();
    /** table -> its holder pane */
    protected Hashtable holderMap = new Hashtable();

    /**
     * Leaves every field at its default and skips setClickOperation, so clicks on rows run no
     * operation.
     */
    public ContentTableViewProvider() {
    }

    public ContentTableViewProvider(ContentCell cell, ContentPageableTable contentTable, OrderedMap allCompMap) {
        // The result comes from the pageable table itself, and the same object serves as the
        // element for operations and view context.
        this(cell, contentTable, contentTable.getResultData(), allCompMap);
        this.contentTable = contentTable;
    }

    /**
     * A plain table cell: the element holding the operations and view context, and its result.
     */
    public ContentTableViewProvider(ContentCell cell, ContentViewElement tableElement, ResultData resultData, OrderedMap allCompMap) {
        this.cell = cell;
        this.tableElement = tableElement;
        this.resultData = resultData;
        this.allCompMap = allCompMap;
        // Runs from the constructor, so tableElement must be non-null here.
        setClickOperation(tableElement.getOperationList());
    }

    /**
     * Operations labelled "$SingleClick" and "$DoubleClick" run on clicks on a row.
     */
    public void setClickOperation(List opList) {
        // A null list is skipped. If several operations share a label, the last one wins, and one
        // list can set both the single and the double click.
        for (int i = 0; (opList != null) && i < opList.size(); i++) {
            Operation op = (Operation) opList.get(i);
            String opLabel = op.getLabel();
            if ("$SingleClick".equals(opLabel)) {
                isSingleClickable = true;
                singleClickOperation = op;
            }
            if ("$DoubleClick".equals(opLabel)) {
                isDoubleClickable = true;
                doubleClickOperation = op;
            }
        }
    }

    /**
     * colSpan is not used by this build. Clearing the maps first keeps entries from an earlier
     * build out of restore and fit.
     */
    public JPanel getTables(String cellName, int colSpan, Hashtable tableHash, Hashtable scrollerHash, GuiContentView cvComponent) {
        resetMaps();
        this.cvComponent = cvComponent;
        return getDefaultTable(cellName, tableHash, scrollerHash);
    }

    protected void resetMaps() {
        headerCompMap.clear();
        orgPrefSizeMap.clear();
        holderMap.clear();
    }

    /**
     * Header, table and footer stacked in a panel; the table is registered in tableHash and its
     * scroller in scrollerHash under the cell name.
     */
    protected JPanel getDefaultTable(String cellName, Hashtable tableHash, Hashtable scrollerHash) {
        // Grid rows 0, 1 and 2 hold the header, the table and the footer; only the table gets a
        // vertical weight, so it takes any extra height.
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(SystemColor.white);

        Vector columns = createTableColumnNames();
        Vector rows = createTableRows();
        SortableTableModel model = createTableModel(columns, rows, true);
        // This call must come before the header is registered below, because it sets the field
        // table that serves as the key in headerCompMap.
        Component tableComp = createScrollForTable(model, cellName, getColumnPercentWidths(), getMetadataTableHeight(),
                getMetadataTableSortIndex(), getMetadataTableSortOrder(), isMetadataTableColumnAutoResizeEnabled(), true,
                tableHash, scrollerHash);

        // Header and footer get the full row count of the built rows, not a visible or filtered
        // count.
        Component header = createHeaderComponent(cellName, cvComponent, rows.size(), columns.size());
        if (header != null) {
            // fitToViewSize reads the header height from this map so that it can take it off the
            // available height.
            headerCompMap.put(table, header);
            panel.add(header, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        }
        panel.add(tableComp, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        Component footer = createFooterComponent(cellName, cvComponent, rows.size(), columns.size());
        if (footer != null) {
            panel.add(footer, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
        }
        return panel;
    }

    // ------------------------------------------------------------------ hooks

    /**
     * Key column names, then data column names of the result.
     */
    protected Vector createTableColumnNames() {
        // Key columns come first; for example, keys {"host"} and columns {"cpu", "mem"} give
        // [host, cpu, mem].
        Vector names = new Vector();
        if (resultData == null) return names;
        String[] keys = resultData.getKeyColumnNames();
        for (int i = 0; keys != null && i < keys.length; i++) names.add(keys[i]);
        String[] cols = resultData.getColumnNames();
        for (int i = 0; cols != null && i < cols.length; i++) names.add(cols[i]);
        return names;
    }

    /**
     * One Vector per result row: the key values, then the values of the data cells (not their text:
     * a mean's text is its computation).
     */
    protected Vector createTableRows() {
        Vector rows = new Vector();
        if (resultData == null) return rows;
        // Each row lists its key values before its data values, the same order
        // createTableColumnNames uses, so values line up with their column names.
        for (int r = 0; r < resultData.rowCount(); r++) {
            Vector row = new Vector();
            String[] keys = resultData.getRowKeys(r);
            for (int i = 0; keys != null && i < keys.length; i++) row.add(keys[i]);
            Cell[] data = resultData.getRowData(r);
            // A null cell or a null value becomes an empty string, so every row keeps one entry
            // per column.
            for (int i = 0; data != null && i < data.length; i++) row.add(data[i] == null || data[i].getObject() == null ? "" : data[i].getObject());
            rows.add(row);
        }
        return rows;
    }

    /**
     * A table cell's defined column widths as percentages of their sum; null (sizes from the
     * data) for other elements and tables without widths.
     */
    protected int[] getColumnPercentWidths() {
        // Only a ContentTable has widths; any other element, or a null array, leaves the total at
        // 0 and returns null.
        int[] widths = tableElement instanceof ContentTable ? ((ContentTable) tableElement).getColumnWidths() : null;
        int total = 0;
        for (int i = 0; widths != null && i < widths.length; i++) total += widths[i];
        // A total of zero or less also covers an empty or null widths array.
        if (total <= 0) return null;
        int[] percentWidths = new int[widths.length];
        // Integer division rounds down: widths {1, 3} give {25, 75}, and {1, 1, 1} give {33, 33,
        // 33}, which sum to 99.
        for (int i = 0; i < widths.length; i++) percentWidths[i] = widths[i] * 100 / total;
        return percentWidths;
    }

    /** table height in pixels; -1 shows all rows */
    protected int getMetadataTableHeight() {
        int height = tableElement instanceof ContentTable ? ((ContentTable) tableElement).getHeight() : 0;
        // A configured height of zero or less becomes -1, and createScrollForTable then sizes the
        // scroller to fit every row.
        return height > 0 ? height : -1;
    }

    protected int getMetadataTableSortIndex() {
        // Elements that are not a ContentTable sort by column 0; createScrollForTable skips
        // sorting when the index is out of range.
        return tableElement instanceof ContentTable ? ((ContentTable) tableElement).getSortColumn() : 0;
    }

    protected String getMetadataTableSortOrder() {
        // createScrollForTable sorts ascending for any value except "descending", compared without
        // regard to case.
        return tableElement instanceof ContentTable ? ((ContentTable) tableElement).getSortOrder() : "ascending";
    }

    protected boolean isMetadataTableColumnAutoResizeEnabled() {
        return tableElement instanceof ContentTable ? ((ContentTable) tableElement).isColumnAutoResize() : true;
    }

    /** 1 = single cell selection, else single row selection */
    protected int getMetadataTableSelectionType() {
        // Elements that are not a ContentTable give 0, which means row selection.
        return tableElement instanceof ContentTable ? ((ContentTable) tableElement).getSelectionType() : 0;
    }

    protected List getOperationList() {
        return tableElement == null ? null : tableElement.getOperationList();
    }

    protected ViewContext getViewContext() {
        return tableElement == null ? null : tableElement.getViewContext();
    }

    protected int getTableStyle() {
        return tableElement instanceof ContentTable ? ((ContentTable) tableElement).getTableStyle() : 0;
    }

    protected Map getRowContext(final int rowNumber) {
        // A negative or out-of-range row gives null, and createViewContext then leaves the query
        // context unchanged.
        if (resultData == null || rowNumber < 0 || rowNumber >= resultData.rowCount()) return null;
        return resultData.getRowContext(rowNumber);
    }

    /**
     * Hook that returns no column context here.
     */
    protected Map getColumnContext(final int colNum) {
        return null;
    }

    protected Map getTableContext() {
        ViewContext vc = getViewContext();
        return vc == null ? null : vc.getTableContext();
    }

    /**
     * Hook that returns no row predicate here.
     */
    protected PropertyMapPredicate getRowPredicate(final int rowNum) {
        return null;
    }

    protected JTable createTable(TableModel model) {
        JTable aTable = new JTable(model);
        aTable.setShowHorizontalLines(true);
        aTable.setShowVerticalLines(false);
        if (getMetadataTableSelectionType() == 1) {
            aTable.setCellSelectionEnabled(true);
        } else {
            aTable.setRowSelectionAllowed(true);
        }
        // In both selection types only one row or cell can be selected at a time.
        aTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        return aTable;
    }

    protected SortableTableModel createTableModel(Vector columns, Vector rows, boolean sortable) {
        return new SortableTableModel(rows, columns, sortable);
    }

    protected Component createHeaderComponent(String cellName, GuiContentView cvComponent, int nRows, int nCols) {
        // Passing true makes the header show the row count.
        String tableInfo = getTableInfo(nRows, nCols, true);
        ContentCellInfo cellInfo = new ContentCellInfo(cvComponent == null ? null : cvComponent.getContentViewData(), cell, cvComponent);
        return ContentViewProvider.createHeader(cellName, tableInfo, cellInfo);
    }

    protected Component createFooterComponent(String cellName, GuiContentView cvComponent, int nRows, int nCols) {
        return null;
    }

    protected String getTableInfo(int rowCount, int colCount, boolean isDefaultDisplay) {
        // The whole table is shown, so the start is 0 and the total equals the row count.
        return getTableInfo(rowCount, colCount, 0, rowCount, isDefaultDisplay);
    }

    /**
     * "{0} rows" for the default display; nothing for a property sheet.
     */
    protected String getTableInfo(int rowCount, int colCount, int start, int total, boolean isDefaultDisplay) {
        if (!isDefaultDisplay) return "";
        // Only total is formatted; colCount and start do not affect the text. A total of 12 fills
        // {0} with 12.
        return MessageFormat.format(DEFAULT_TABLE_SUMMARY_FORMAT, new Object[] { new Integer(total) });
    }

    // ------------------------------------------------------------------ table and scroller

    /**
     * The table for the model in a scroller held by a TableScrollHolderPane: sorted by sortIndex in
     * sortOrder, columns sized by the percent widths, the scroller tall enough for all rows unless
     * a height is given. Header clicks sort; table clicks run the click operations or the popup.
     */
    protected Component createScrollForTable(SortableTableModel model, String cellName, int[] percentWidths, int height,
            int sortIndex, String sortOrder, boolean autoResize, boolean isDefaultTable, Hashtable tableHash, Hashtable scrollerHash) {
        final JTable aTable = createTable(model);
        // Each build overwrites the field, so after several builds it refers to the newest table.
        table = aTable;
        aTable.setName(cellName);
        JPulseTableCellRenderer renderer = new JPulseTableCellRenderer();
        // One renderer instance serves both Object and String columns.
        aTable.setDefaultRenderer(Object.class, renderer);
        aTable.setDefaultRenderer(String.class, renderer);
        ProcessDataCellRenderer processRenderer = new ProcessDataCellRenderer();
        aTable.setDefaultRenderer(ProcessData.class, processRenderer);
        // The editor shares the renderer instance used for ProcessData cells.
        aTable.setDefaultEditor(ProcessData.class, new ProcessDataCellEditor(processRenderer));
        // Sorting happens only for a sortable model and a valid index; for example, index 5 on a
        // three-column model skips sorting and keeps the row order.
        if (model.isSortable() && sortIndex >= 0 && sortIndex < model.getColumnCount()) {
            model.setSortOrder(!"descending".equalsIgnoreCase(sortOrder));
            model.setSortedColumn(sortIndex);
            model.sort(sortIndex);
        }

        // A row holding any ProcessData value gets the process renderer's height; the inner loop
        // stops at the first such value, because one match settles that row.
        for (int r = 0; r < model.getRowCount(); r++) {
            for (int c = 0; c < model.getColumnCount(); c++) {
                if (model.getValueAt(r, c) instanceof ProcessData) {
                    aTable.setRowHeight(r, processRenderer.getCellHeight());
                    break;
                }
            }
        }

        aTable.setAutoResizeMode(autoResize ? JTable.AUTO_RESIZE_ALL_COLUMNS : JTable.AUTO_RESIZE_OFF);
        if (percentWidths != null) {
            // The base width is the larger of the table's preferred width and 100 pixels per
            // listed width. With a preferred width of 250 and three widths it is 300, so a 25
            // percent column gets 75 pixels.
            int total = Math.max(aTable.getPreferredSize().width, 100 * percentWidths.length);
            // Widths beyond the table's column count are ignored, and columns beyond the widths
            // keep their default size.
            for (int i = 0; i < percentWidths.length && i < aTable.getColumnCount(); i++) {
                TableColumn col = aTable.getColumnModel().getColumn(i);
                // No column is made narrower than 15 pixels.
                col.setPreferredWidth(Math.max(15, total * percentWidths[i] / 100));
            }
        }

        aTable.getTableHeader().addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a left click on the header sorts.
                if (e.getButton() == MouseEvent.BUTTON1) handleSort(aTable, e);
            }
        });
        aTable.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent evt) {
                // Every mouse release on the table counts as user activity for the session
                // timeout.
                SessionTimeoutManager.getInstance().userActionPerformed();
                // The right button opens the popup. A release with a click count of 2 or more runs
                // the double click; otherwise the single click runs. The first release of a double
                // click arrives with a count of 1, so it runs the single-click operation first.
                if (evt.getButton() == MouseEvent.BUTTON3) {
                    doPopup(evt);
                } else if (evt.getClickCount() >= 2) {
                    if (isDoubleClickable) doDoubleClick(evt);
                } else if (isSingleClickable) {
                    doSingleClick(evt);
                }
            }
        });

        JScrollPane scroller = new JScrollPane(aTable);
        scroller.getViewport().setBackground(SystemColor.white);
        int headerHeight = aTable.getTableHeader().getPreferredSize().height;
        int rowsHeight = 0;
        for (int r = 0; r < aTable.getRowCount(); r++) rowsHeight += aTable.getRowHeight(r);
        // With no height given, the scroller fits the header, every row and 3 spare pixels; a
        // 20-pixel header and ten 16-pixel rows give 183.
        int tableHeight = height > 0 ? height : headerHeight + rowsHeight + 3;
        Dimension prefSize = new Dimension(aTable.getPreferredSize().width, tableHeight);
        scroller.setPreferredSize(prefSize);

        // The holder is the component returned to the panel, and both maps are keyed by the table
        // so restore and fit can find them later.
        TableScrollHolderPane holder = new TableScrollHolderPane(this, scroller);
        orgPrefSizeMap.put(aTable, prefSize);
        holderMap.put(aTable, holder);

        // The table and its scroller are registered under the cell name, which lets the caller
        // find them again by name.
        if (tableHash != null) tableHash.put(cellName, aTable);
        if (scrollerHash != null) scrollerHash.put(cellName, scroller);
        if (allCompMap != null) {
            String rowCount = String.valueOf(aTable.getRowCount());
            // isDefaultTable picks the table or expandable-table cell type; the row count is
            // stored as text.
            allCompMap.put(cellName, new ContextObject(isDefaultTable ? UiConstants.TABLE_CELL : UiConstants.EXP_TABLE_CELL, aTable, cellName, rowCount));
        }
        return holder;
    }

    /**
     * A header click toggles the sort order and sorts by the clicked column.
     */
    protected void handleSort(JTable aTable, MouseEvent e) {
        // The table is marked busy during the sort and unmarked at the end of this method.
        ReferenceHolder.getInstance().setBusy(aTable, true);
        SessionTimeoutManager.getInstance().userActionPerformed();
        int visualColIdx = aTable.columnAtPoint(e.getPoint());
        SortableTableModel tableModel = (SortableTableModel) aTable.getModel();
        if (visualColIdx >= 0 && tableModel.isSortable()) {
            // Converts the clicked view column to the model's data column, because view positions
            // and data columns can differ once columns are hidden or reordered.
            int col = tableModel.getConvertedDataColumnIndex(visualColIdx);
            // The order flips on every header click, even when the click moves the sort to a
            // different column.
            tableModel.toggleSortOrder();
            tableModel.setSortedColumn(col);
            tableModel.sort(col);
            aTable.getTableHeader().repaint();
        }
        ReferenceHolder.getInstance().setBusy(aTable, false);
    }

    public Dimension getOriginalPreferredSize(JTable aTable) {
        // Returns null for a table this provider did not build.
        return (Dimension) orgPrefSizeMap.get(aTable);
    }

    public JTable getTable() {
        return table;
    }

    /**
     * The table the last popup or click was on.
     */
    public JTable getSelectedTable() {
        // Returns the same field as getTable.
        return table;
    }

    /**
     * Hides the columns with these original indexes.
     */
    public void hideSelectedColumns(int[] colIndexes) {
        // The indexes refer to the model's original columns, so they still apply after other
        // columns have been hidden.
        SortableTableModel model = (SortableTableModel) table.getModel();
        for (int i = 0; colIndexes != null && i < colIndexes.length; i++) {
            model.setColumnVisible(model.getOriginalColumnObject(colIndexes[i]), false);
        }
        model.refresh();
        // Rebuilding the columns from the model replaces the column widths set in
        // createScrollForTable with default ones.
        table.createDefaultColumnsFromModel();
        table.getTableHeader().repaint();
    }

    public void setAllColumnsVisbible() {
        SortableTableModel model = (SortableTableModel) table.getModel();
        // Brings back every hidden column and rebuilds the table columns in the same way as
        // hideSelectedColumns.
        model.setAllColumnsVisible();
        model.refresh();
        table.createDefaultColumnsFromModel();
        table.getTableHeader().repaint();
    }

    // ------------------------------------------------------------------ restore and fit

    public void restoreToDefaultView(JTable aTable) {
        // Does nothing for a table without a recorded holder or size.
        TableScrollHolderPane holder = (TableScrollHolderPane) holderMap.get(aTable);
        Dimension ps = getOriginalPreferredSize(aTable);
        if (holder == null || ps == null) return;
        // A copy is set, so later changes to the scroller's size cannot alter the recorded
        // original.
        holder.getTableScroller().setPreferredSize(new Dimension(ps));
        // Invalidating and then validating lays out the holder again at the new preferred size.
        holder.invalidate();
        holder.validate();
    }

    public void fitToViewSize(JTable aTable, Dimension viewSize) {
        TableScrollHolderPane holder = (TableScrollHolderPane) holderMap.get(aTable);
        if (holder == null) return;
        Component header = (Component) headerCompMap.get(aTable);
        int headerHeight = header == null ? 0 : header.getPreferredSize().height;
        // The header's height comes off the view height, with a floor of 20 pixels; an 800x400
        // view with a 24-pixel header gives 800x376.
        Dimension size = new Dimension(viewSize.width, Math.max(20, viewSize.height - headerHeight));
        holder.getTableScroller().setPreferredSize(size);
        holder.invalidate();
        holder.validate();
    }

    // ------------------------------------------------------------------ clicks and popup

    public void doSingleClick(MouseEvent evt) {
        // A click with no operation configured returns at once in doOperation.
        doOperation(evt, singleClickOperation);
    }

    public void doDoubleClick(MouseEvent evt) {
        doOperation(evt, doubleClickOperation);
    }

    /**
     * Runs the operation with the clicked row (column name -> cell) as selection context and the
     * row context merged into the query context.
     */
    protected void doOperation(MouseEvent evt, Operation operation) {
        // A null operation does nothing.
        if (operation == null) return;
        // The clicked table becomes the current one before the context is built, because
        // createViewContext reads its model.
        table = (JTable) evt.getComponent();
        ViewContext ctx = createViewContext(table.rowAtPoint(evt.getPoint()));
        // Without any view context, neither from the element nor from the content view, the
        // operation does not run.
        if (ctx == null) return;
        // The operation's time context is the one createViewContext has just set.
        OperationAction action = new OperationAction(operation, tableElement, ctx.getTimeContext(), ctx, table);
        action.performViewQuery();
    }

    protected ViewContext createViewContext(int row) {
        ViewContext viewCtx = getViewContext();
        // When the element has no context, the context of the content view component is used
        // instead.
        if (viewCtx == null && cvComponent != null && cvComponent.getContentView() != null) {
            viewCtx = cvComponent.getContentView().getViewContext();
        }
        if (viewCtx == null) return null;
        // Changes go into a clone, so the element's own context keeps its selection and query
        // values.
        ViewContext newViewCtx = (ViewContext) viewCtx.clone();
        HashMap selCtx = new HashMap();
        if (row >= 0 && table != null) {
            SortableTableModel model = (SortableTableModel) table.getModel();
            // Selection entries are keyed by the visible column name; an icon value is replaced by
            // the model's cell object, so operations receive data rather than an image.
            for (int col = 0; col < model.getColumnCount(); col++) {
                Object value = model.getValueAt(row, col);
                if (value instanceof ImageIcon) value = model.getCellObject(row, col);
                selCtx.put(model.getColumnName(col), new com.renvolin.admin.SelectionContextCellObject(row, col, value));
            }
            // The view row is converted to the original row number, because sorting changes view
            // order and getRowContext indexes the result in its original order.
            Map rowContext = getRowContext(model.getOriginalRowNo(row));
            if (rowContext != null) {
                // The query context is copied before the row context is merged in, and row values
                // replace query values under the same key.
                Map queryContext = newViewCtx.getQueryContext() == null ? new HashMap() : new HashMap(newViewCtx.getQueryContext());
                queryContext.putAll(rowContext);
                newViewCtx.setQueryContext(queryContext);
            }
        }
        // A click outside any row leaves the selection context empty but still sets it.
        newViewCtx.setSelectionContext(selCtx);
        // The time context is taken again on every call, from the content view component and its
        // owner.
        newViewCtx.setTimeContext(GuiUtil.getTimeContext(cvComponent, cvComponent != null ? cvComponent.getOwner() : null));
        return newViewCtx;
    }

    public void doPopup(MouseEvent evt) {
        table = (JTable) evt.getComponent();
        int row = table.rowAtPoint(evt.getPoint());
        // A right click also selects the row under the pointer, so the selection matches the
        // context that the operations receive.
        if (row >= 0) table.getSelectionModel().setSelectionInterval(row, row);
        popup = new JPopupMenu();
        JMenuItem[] selfMenus = createSelfMenuItems();
        GuiUtil.populateContentViewMenuPopup(popup, selfMenus, cvComponent);
        ViewContext ctx = createViewContext(row);
        // Operations are added only when a context exists and the list is non-empty; the separator
        // is added only when items already sit above them.
        if (ctx != null && getOperationList() != null && getOperationList().size() > 0) {
            if (popup.getSubElements() != null && popup.getSubElements().length > 0) popup.addSeparator();
            GuiUtil.createOperationPopup(popup, getOperationList(), table, ctx, cvComponent);
        }
        // The popup opens at the click point in the table's coordinates.
        popup.show(evt.getComponent(), evt.getX(), evt.getY());
    }

    public JMenuItem[] createSelfMenuItems() {
        Vector all = new Vector();
        JMenuItem exportMenu = new JMenuItem(ContentViewProvider.EXPORT_AS_CSV);
        exportMenu.setActionCommand(ContentViewProvider.EXPORT_AS_CSV);
        exportMenu.addActionListener(this);
        all.add(exportMenu);
        JMenuItem columnsMenu = new JMenuItem(SELECT_COLUMNS);
        columnsMenu.setActionCommand(SELECT_COLUMNS);
        columnsMenu.addActionListener(this);
        all.add(columnsMenu);
        // The holder's menus are added only for a table this provider built.
        TableScrollHolderPane holder = (TableScrollHolderPane) holderMap.get(table);
        if (holder != null) {
            JMenuItem[] viewMenus = holder.getMenus();
            for (int i = 0; viewMenus != null && i < viewMenus.length; i++) all.add(viewMenus[i]);
        }
        return (JMenuItem[]) all.toArray(new JMenuItem[all.size()]);
    }

    public void actionPerformed(ActionEvent evt) {
        String cmd = evt.getActionCommand();
        if (ContentViewProvider.EXPORT_AS_CSV.equals(cmd)) {
            // Exports the current table and offers the text for saving from the table's window.
            GuiUtil.saveAs(getCsv(table), GuiUtil.getWindowForComponent(table));
        } else if (SELECT_COLUMNS.equals(cmd)) {
            Window w = GuiUtil.getWindowForComponent(table);
            // The dialog takes the table's window as its parent, using the Frame constructor when
            // the window is a Frame and the Dialog constructor otherwise.
            TableColumnSelectionDialog dlg = (w instanceof Frame)
                    ? new TableColumnSelectionDialog((Frame) w, SELECT_COLUMNS, true, this)
                    : new TableColumnSelectionDialog((Dialog) w, SELECT_COLUMNS, true, this);
            dlg.pack();
            dlg.setVisible(true);
        }
    }

    /**
     * The table as CSV: its name, a blank line, the column names, then one line per row.
     */
    public static String getCsv(JTable aTable) {
        // A null table gives an empty string rather than a header line.
        if (aTable == null) return "";
        TableModel model = aTable.getModel();
        StringBuffer buf = new StringBuffer();
        // The first line is the table's name, which createScrollForTable sets to the cell name,
        // followed by a blank line.
        buf.append(aTable.getName()).append("\n\n");
        for (int c = 0; c < model.getColumnCount(); c++) {
            // Values are separated by a comma followed by a space.
            if (c > 0) buf.append(", ");
            buf.append(csvValue(model.getColumnName(c)));
        }
        for (int r = 0; r < model.getRowCount(); r++) {
            buf.append("\n");
            for (int c = 0; c < model.getColumnCount(); c++) {
                if (c > 0) buf.append(", ");
                Object v = model.getValueAt(r, c);
                // Each row starts on a new line with no trailing newline, and a null value is
                // written as an empty field.
                buf.append(csvValue(v == null ? "" : v.toString()));
            }
        }
        return buf.toString();
    }

    static String csvValue(String s) {
        if (s == null) return "";
        // Text without a comma, double quote, CR or LF is written unquoted.
        if (s.indexOf(',') < 0 && s.indexOf('"') < 0 && s.indexOf('\n') < 0 && s.indexOf('\r') < 0) return s;
        StringBuffer quoted = new StringBuffer("\"");
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // A double quote is doubled inside the quotes, so a"b,c becomes "a""b,c".
            if (ch == '"') quoted.append('"');
            quoted.append(ch);
        }
        return quoted.append('"').toString();
    }
}
