/*
 * Builds the data panel of a content view and records what it built. getDataPanel places the cells
 * by column span and asks createCellView for each component. createCellView checks first for a
 * pageable table, then picks a builder by view type. Each builder adds to the shared registries,
 * so the getters return filled maps only after getDataPanel has run. Restore and fit act on what
 * was recorded: restoreContentView walks the recorded table providers and charts, while
 * restoreDefaultView and fitToView work from a holder pane back to its provider.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentCell;
import com.renvolin.admin.ContentChart;
import com.renvolin.admin.ContentTable;
import com.renvolin.admin.ContentView;
import com.renvolin.admin.ContextObject;
import com.renvolin.admin.CustomImage;
import com.renvolin.admin.CustomLabel;
import com.renvolin.admin.OrderedMap;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.callgraph.ContentTransactionGanttChartTableViewProvider;
import com.renvolin.admin.callgraph.ContentTransactionTableViewProvider;
import com.renvolin.admin.customview.ContentCellDragLabel;
import com.renvolin.admin.customview.ContentCellInfo;
import com.renvolin.admin.graph.view.FlowGraphView;
import com.renvolin.admin.portal.view.PortalView;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.admin.swing.JPulseCellComponent;
import com.renvolin.admin.treegraph.view.TreeGraphView;
import com.renvolin.admin.treetable.ExpandableTreeTableView;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * Builds the panel of a content view: one view per ContentCell, by the cell's element type
 * (tables, tree tables, charts, maps, graph tree tables, flow graphs, transaction views, symbols,
 * labels), each under a header with the cell name, laid out in rows of the view's column span.
 * It keeps what it built by cell name (tables and their scrollers, tree tables, flow graphs,
 * graph tree tables, transaction views) so GuiContentView can carry sort, scroll, zoom and
 * display state over to the next build, the components by cell for export and PDF output, and the
 * chart and table providers for restoring and fitting views.
 */
public class ContentViewProvider implements Serializable {

    /**
     * The table provider uses this text as both the label and the action command of its CSV menu
     * item.
     */
    public static final String EXPORT_AS_CSV = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ContentViewProvider.ExportAsCsv");
    public static final String ENABLE_DISABLE_CHART_ITEMS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.ContentViewProvider.EnableDisableChartItems");

    protected ContentView contentView;
    protected GuiContentView cvComponent;
    protected Component owner;

    /**
     * Filled by the table providers through getTables, keyed by cell name: tables holds each
     * JTable and tableScrollers holds its JScrollPane.
     */
    protected Hashtable tables = new Hashtable();
    protected Hashtable tableScrollers = new Hashtable();
    /**
     * Holds the providers of tree-table cells, not their views.
     */
    protected Hashtable contentTreeTables = new Hashtable();
    protected Hashtable flowGraphs = new Hashtable();
    protected Hashtable portalViews = new Hashtable();
    /**
     * Holds the transaction views of transaction-table cells as well as the gantt views of
     * transaction-view cells.
     */
    protected Hashtable ganttChartViews = new Hashtable();
    protected Hashtable graphTreeTableViews = new Hashtable();
    /** cell name -> TransactionView of a transaction table cell */
    protected Hashtable transactionViews = new Hashtable();
    /** cell name -> ContextObject(cell type, component) in cell order */
    protected OrderedMap componentsMap = new OrderedMap();
    /** chart cell component -> its ContentChartViewProvider */
    protected Map charts = new HashMap();
    /** table providers built, for restore and fit */
    protected Vector tableProviders = new Vector();

    public ContentViewProvider(ContentView contentView, GuiContentView cvComponent, Component owner) {
        this.contentView = contentView;
        this.cvComponent = cvComponent;
        this.owner = owner;
    }

    /**
     * Returns the live map rather than a copy.
     */
    public Hashtable getTables() {
        return tables;
    }

    public Hashtable getTableScrollers() {
        return tableScrollers;
    }

    public Hashtable getContentTreeTables() {
        return contentTreeTables;
    }

    public Hashtable getFlowGraphs() {
        return flowGraphs;
    }

    public Hashtable getPortalViews() {
        return portalViews;
    }

    public Hashtable getGanttChartViews() {
        return ganttChartViews;
    }

    public Hashtable getGraphTreeTableViews() {
        return graphTreeTableViews;
    }

    public Hashtable getTransactionViews() {
        return transactionViews;
    }

    public boolean hasTransactionView() {
        // True once a transaction-table cell has been built.
        return transactionViews.size() > 0;
    }

    /**
     * True when the view is one table cell only.
     */
    public boolean isSingleTableView() {
        List cells = contentView == null ? null : contentView.getCells();
        // Needs getDataPanel to have run. A single chart cell gives false because no table was
        // registered; a single cell that registers more than one table also gives false.
        return cells != null && cells.size() == 1 && tables.size() == 1;
    }

    public OrderedMap getComponentsMap() {
        return componentsMap;
    }

    public Map getCharts() {
        return charts;
    }

    /**
     * The cells laid out left to right in rows of colSpan columns; a cell takes its own column
     * span (at most the row). A view without cells gives a "no data" label.
     */
    public JPanel getDataPanel(int colSpan) {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBackground(SystemColor.white);
        // A span below 1 is treated as 1.
        if (colSpan < 1) colSpan = 1;
        List cells = contentView == null ? null : contentView.getCells();
        // A null view, a null cell list and an empty cell list all give the same label.
        if (cells == null || cells.isEmpty()) {
            panel.add(new JLabel(GuiContentView.NO_DATA_AVAILABLE), new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                    GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
            return panel;
        }
        // x and y are the grid column and row for the next cell.
        int x = 0, y = 0;
        for (int i = 0; i < cells.size(); i++) {
            ContentCell cell = (ContentCell) cells.get(i);
            // A cell wider than the row is cut down to the row's span.
            int span = Math.min(getCellColSpan(cell), colSpan);
            // A cell that does not fit in what is left of the row starts a new row; a cell at x =
            // 0 never wraps. With colSpan 3 and spans 2, 2, 1 the cells land at (0,0), (0,1) and
            // (2,1).
            if (x > 0 && x + span > colSpan) {
                x = 0;
                y++;
            }
            Component view = createCellView(cell, span);
            JPulseCellComponent cellComp = new JPulseCellComponent(cell, view);
            panel.add(cellComp, new GridBagConstraints(x, y, span, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                    GridBagConstraints.BOTH, new Insets(0, 0, 10, x + span < colSpan ? 10 : 0), 0, 0));
            x += span;
            // Reaching the end of the row moves to the next one, so the following cell starts at
            // column 0.
            if (x >= colSpan) {
                x = 0;
                y++;
            }
        }
        // takes the remaining height, so the cells stay at the top.
        JPanel filler = new JPanel();
        filler.setOpaque(false);
        // The filler sits below the last row and takes every column and all the vertical weight.
        panel.add(filler, new GridBagConstraints(0, y + 1, colSpan, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        return panel;
    }

    private static int getCellColSpan(ContentCell cell) {
        try {
            // A span below 1 becomes 1, and a runtime exception while reading the span also gives
            // 1.
            return Math.max(1, cell.getColSpan());
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /**
     * The view of one cell; a cell that fails to build shows its header and the error.
     */
    protected Component createCellView(ContentCell cell, int colSpan) {
        String cellName = cell.getLabel();
        try {
            // A pageable table is checked before the view type, so such a cell is drawn as a
            // pageable table whatever its view type says.
            if (cell.getPageableTable() != null) {
                ContentPageableTableViewProvider provider = new ContentPageableTableViewProvider(cell, cell.getPageableTable(), componentsMap);
                // Each table provider is recorded so that restoreContentView can restore its
                // tables.
                tableProviders.add(provider);
                return provider.getTables(cellName, colSpan, tables, tableScrollers, cvComponent);
            }
            switch (cell.getViewType()) {
            case ContentCell.TABLE_VIEW: {
                ContentTable table = cell.getTable();
                ContentTableViewProvider provider = new ContentTableViewProvider(cell, table, table.getResultData(), componentsMap);
                tableProviders.add(provider);
                return provider.getTables(cellName, colSpan, tables, tableScrollers, cvComponent);
            }
            case ContentCell.TREE_TABLE_VIEW: {
                ContentExpandableTableViewProvider provider = new ContentExpandableTableViewProvider(cell, cvComponent, componentsMap);
                tableProviders.add(provider);
                JPanel view = provider.getTables(cellName, colSpan, tables, tableScrollers, cvComponent);
                // The entry is added after getTables, and it maps the cell name to the provider.
                contentTreeTables.put(cellName, provider);
                return view;
            }
            case ContentCell.MAP_VIEW: {
                ContentMapViewProvider provider = new ContentMapViewProvider(cell, cell.getContentMap(), componentsMap);
                tableProviders.add(provider);
                // This provider's getTables takes no column span.
                return provider.getTables(cellName, tables, tableScrollers, cvComponent);
            }
            case ContentCell.CHART_VIEW: {
                ContentChart chart = cell.getChart();
                ContentChartViewProvider provider = new ContentChartViewProvider(cell, chart, cvComponent);
                JPanel view = provider.getChartView(cellName, colSpan);
                // Charts are keyed by their view panel, which restoreContentView uses to reach
                // every chart provider.
                charts.put(view, provider);
                componentsMap.put(cellName, new ContextObject(UiConstants.CHART_CELL, view));
                return view;
            }
            case ContentCell.FORM_VIEW:
                // The form view comes with the standard header; the form builder receives the
                // component registry.
                return withHeader(cell, ContentFormView.create(cell, cvComponent, componentsMap));
            case ContentCell.TEXT_VIEW: {
                // a text element carries no text of its own: the cell's label is the text.
                javax.swing.JTextArea text = new javax.swing.JTextArea(cellName);
                text.setEditable(false);
                text.setLineWrap(true);
                text.setWrapStyleWord(true);
                componentsMap.put(cellName, new ContextObject(UiConstants.TEXT_CELL, text));
                return text;
            }
            case ContentCell.EXPANDABLE_TREE_TABLE_VIEW: {
                ExpandableTreeTableView view = new ExpandableTreeTableView(cell, cvComponent);
                // The first JTable found inside the view is registered; if no table is found, the
                // cell is not registered.
                JTable table = (JTable) GuiUtil.findComponent(view, JTable.class, false);
                if (table != null) {
                    componentsMap.put(cellName, new ContextObject(UiConstants.EXPANDABLE_TREE_TABLE_CELL, table, cellName, String.valueOf(table.getRowCount())));
                }
                return view;
            }
            case ContentCell.GRAPH_TREE_TABLE_VIEW: {
                GraphTreeTableView view = new GraphTreeTableView(cell, cvComponent);
                graphTreeTableViews.put(cellName, view);
                componentsMap.put(cellName, new ContextObject(UiConstants.GRAPH_TREE_TABLE_CELL, view));
                return view;
            }
            case ContentCell.FLOW_GRAPH_VIEW: {
                FlowGraphView view = new FlowGraphView(cell, cvComponent);
                flowGraphs.put(cellName, view);
                componentsMap.put(cellName, new ContextObject(UiConstants.FLOWGRAPH_CELL, view));
                return withHeader(cell, view);
            }
            case ContentCell.TRANSACTION_TABLE: {
                ContentTransactionTableViewProvider provider = new ContentTransactionTableViewProvider(cell, componentsMap);
                tableProviders.add(provider);
                JPanel view = provider.getTables(cellName, colSpan, tables, tableScrollers, cvComponent);
                TransactionView transactionView = provider.getTransactionView();
                // The same TransactionView goes into both transactionViews and ganttChartViews.
                transactionViews.put(cellName, transactionView);
                ganttChartViews.put(cellName, transactionView);
                Map parts = transactionView.getContextObjectMap();
                // Each part of the transaction view is registered under the cell name, " - " and
                // the part's key.
                for (Iterator iter = parts.keySet().iterator(); iter.hasNext();) {
                    Object key = iter.next();
                    componentsMap.put(cellName + " - " + key, parts.get(key));
                }
                return view;
            }
            case ContentCell.TRANSACTION_VIEW:
            case ContentCell.MANAGED_ENTITY_TRANSACTION_VIEW: {
                // The provider gets a new, empty JTable.
                ContentTransactionGanttChartTableViewProvider provider = new ContentTransactionGanttChartTableViewProvider(cell, cvComponent, new JTable());
                ganttChartViews.put(cellName, provider.getGanttView());
                // The provider itself is the registered component and the view shown under the
                // header.
                componentsMap.put(cellName, new ContextObject(UiConstants.TRANSACTION_GRAPH_VIEW, provider));
                return withHeader(cell, provider);
            }
            case ContentCell.TREE_GRAPH_VIEW: {
                TreeGraphView view = new TreeGraphView(cvComponent, cell, cell.getContentTreeGraph().getDataModel());
                componentsMap.put(cellName, new ContextObject(UiConstants.TREE_GRAPH_CELL, view));
                return view;
            }
            case ContentCell.PORTAL_VIEW: {
                PortalView view = new PortalView(cell.getPortalView().getPortal(), cvComponent);
                portalViews.put(cellName, view);
                componentsMap.put(cellName, new ContextObject(UiConstants.PORTAL_CELL, view));
                return withHeader(cell, view);
            }
            case ContentCell.SYMBOL_VIEW: {
                SymbolComponent view = new SymbolComponent(cvComponent, contentView, cell, cell.getSymbol());
                componentsMap.put(cellName, new ContextObject(UiConstants.SYMBOL_CELL, view));
                return view;
            }
            case ContentCell.CUSTOM_LABEL_VIEW: {
                CustomLabel text = cell.getCustomLabel();
                JLabel label = new JLabel(text.getText());
                // "center" and "right" pick those alignments; any other value, including null,
                // aligns left.
                label.setHorizontalAlignment("center".equals(text.getAlign()) ? JLabel.CENTER
                        : "right".equals(text.getAlign()) ? JLabel.RIGHT : JLabel.LEFT);
                label.setFont(UiConstants.HEADER_FONT);
                label.setForeground(UiConstants.HEADER_FOREGROUND);
                componentsMap.put(cellName, new ContextObject(UiConstants.CUSTOM_LABEL_CELL, label));
                return label;
            }
            case ContentCell.CUSTOM_IMAGE_VIEW: {
                CustomImage image = cell.getCustomImage();
                ImageIcon icon = ImageList.IMAGE_LIST.getIcon(image.getImage());
                // If no icon is found for the image name, the label shows the name as text.
                JLabel label = icon == null ? new JLabel(image.getImage()) : new JLabel(icon);
                label.setHorizontalAlignment("center".equals(image.getAlign()) ? JLabel.CENTER
                        : "right".equals(image.getAlign()) ? JLabel.RIGHT : JLabel.LEFT);
                // The preferred size is set only when both width and height are positive.
                if (image.getWidth() > 0 && image.getHeight() > 0) {
                    label.setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
                }
                // The image label is registered with the custom label cell type.
                componentsMap.put(cellName, new ContextObject(UiConstants.CUSTOM_LABEL_CELL, label));
                return label;
            }
            default:
                // the element carries nothing to draw: the cell shows its header.
                return withHeader(cell, null);
            }
        } catch (Throwable t) {
            GuiDebug.debug(t);
            // A null message shows as the text "null".
            JLabel error = new JLabel(String.valueOf(t.getMessage()));
            error.setForeground(SystemColor.red);
            return withHeader(cell, error);
        }
    }

    /**
     * A null view gives a panel holding just the header.
     */
    private Component withHeader(ContentCell cell, Component view) {
        JPanel top = new JPanel(new BorderLayout(0, 5));
        top.setBackground(SystemColor.white);
        ContentCellInfo cellInfo = new ContentCellInfo(cvComponent == null ? null : cvComponent.getContentViewData(), cell, cvComponent);
        // No table info is passed, so these headers show only the cell name.
        top.add(createHeader(cell.getLabel(), null, cellInfo), BorderLayout.NORTH);
        if (view != null) top.add(view, BorderLayout.CENTER);
        return top;
    }

    /**
     * The header of a cell: its name as a draggable cell label on the left, the table info (row
     * count) on the right.
     */
    public static Component createHeader(String cellName, String tableInfo, ContentCellInfo cellInfo) {
        JPanel header = new JPanel(new BorderLayout(10, 0));
        header.setBackground(SystemColor.white);
        // The cell name serves as both constructor arguments of the drag label, after the cell
        // info.
        ContentCellDragLabel label = new ContentCellDragLabel(cellInfo, cellName, cellName);
        label.setFont(UiConstants.HEADER_FONT);
        label.setForeground(UiConstants.HEADER_FOREGROUND);
        header.add(label, BorderLayout.WEST);
        // The info label is added only for non-empty text.
        if (tableInfo != null && tableInfo.length() > 0) {
            JLabel info = new JLabel(tableInfo, JLabel.TRAILING);
            info.setForeground(UiConstants.HEADER_FOREGROUND);
            header.add(info, BorderLayout.EAST);
        }
        return header;
    }

    // ------------------------------------------------------------------ restore and fit

    /**
     * Every table and chart back to the size it was built with.
     */
    public void restoreContentView() {
        for (int i = 0; i < tableProviders.size(); i++) {
            ContentTableViewProvider provider = (ContentTableViewProvider) tableProviders.get(i);
            // Each provider restores every table it recorded a size for; the keys are copied into
            // a Vector before the loop.
            Iterator iter = new Vector(provider.orgPrefSizeMap.keySet()).iterator();
            while (iter.hasNext()) {
                provider.restoreToDefaultView((JTable) iter.next());
            }
        }
        // Every chart provider is then restored.
        Iterator iter = charts.values().iterator();
        while (iter.hasNext()) {
            ((ContentChartViewProvider) iter.next()).restoreToDefaultView();
        }
    }

    /**
     * The given table or chart back to the size it was built with.
     */
    public void restoreDefaultView(RestorableView view) {
        if (view instanceof TableScrollHolderPane) {
            TableScrollHolderPane holder = (TableScrollHolderPane) view;
            Object provider = holder.getTableViewProvider();
            if (provider instanceof ContentTableViewProvider) {
                // The table is found as the view of the holder scroller's viewport.
                JTable table = (JTable) holder.getTableScroller().getViewport().getView();
                ((ContentTableViewProvider) provider).restoreToDefaultView(table);
            }
        } else if (view instanceof ChartHolderPane) {
            ((ChartHolderPane) view).getChartViewProvider().restoreToDefaultView();
        }
    }

    /**
     * The given table or chart resized to the visible size of the content view.
     */
    public void fitToView(RestorableView view, Dimension size) {
        if (view instanceof TableScrollHolderPane) {
            TableScrollHolderPane holder = (TableScrollHolderPane) view;
            Object provider = holder.getTableViewProvider();
            if (provider instanceof ContentTableViewProvider) {
                // The table comes from the holder scroller's viewport as in restoreDefaultView,
                // and the provider resizes it to the given size less its header.
                JTable table = (JTable) holder.getTableScroller().getViewport().getView();
                ((ContentTableViewProvider) provider).fitToViewSize(table, size);
            }
        } else if (view instanceof ChartHolderPane) {
            ((ChartHolderPane) view).getChartViewProvider().fitToViewSize(size);
        }
    }
}
