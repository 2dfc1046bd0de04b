/*
 * Draws a transaction's call path as a step line over time and lets the user select rows and
 * segments. setModel reads the first layer of the model and collects its distinct stacks as rows.
 * graphResized then sets the origin and the time scale and builds the segment caches (createCache)
 * and the row label boxes (calculateStackBboxCache), which painting, tooltips and hit tests all
 * read. Each rebuild clears those caches first; a relayout keeps the selected label by identity of
 * its stack, while getPreference and regainPreferences carry it by label text.
 */
package com.renvolin.admin.callgraph;

import com.renvolin.admin.ContentTransactionView;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.client.GuiContentView;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Shows a call path over time: every distinct stack (call path element) of
 * the first layer of a <code>LayeredGraphViewerModel</code> is a row with its
 * label at the left; the path runs from one data item to the next, right by
 * the time between them and up or down to the row of the next item. A click
 * on a label selects it and highlights it; the segments show their duration as
 * tooltip.
 */
public class LayeredGraphViewer extends JPanel implements ActionListener {

    /** Space between the labels and the graph */
    public static final int LABEL_GAP = 10;

    /** Smallest width of the time axis */
    public static final int MIN_GRAPH_WIDTH = 300;

    /** How close (pixels) the mouse must be to a segment */
    public static final double HIT_DISTANCE = 3.0;

    protected GuiContentView cvComponent;
    protected ContentTransactionView cell;
    protected LayeredGraphViewerModel dataModel;

    /** The stacks shown, one a row, top down */
    protected final ArrayList stackList = new ArrayList();
    /** stack -> the data item (or stack object) it stands for */
    protected final Map stackMap = new Hashtable();
    /** Selectable label boxes of the rows (CallGraphSelectableObject) */
    protected final ArrayList stackBboxCache = new ArrayList();
    /** The lines between two data items */
    protected final ArrayList segments = new ArrayList();
    /** The drawn path of each segment */
    protected final ArrayList paths = new ArrayList();
    /** path -> LineHolder */
    protected final Map shapeHolderMap = new Hashtable();
    /** Segments of items that have sub transactions */
    protected final ArrayList subTransactionCache = new ArrayList();
    /**
     * All horizontal and vertical parts of every segment in one path; cleanCache replaces it with
     * a new empty path.
     */
    protected GeneralPath globalGp = new GeneralPath();
    protected ZeroDelayLayer zeroDelayLayer = new ZeroDelayLayer();

    protected Font labelFont = new Font("SansSerif", Font.PLAIN, 11);
    protected Insets insets = new Insets(0, 0, 0, 0);
    /**
     * Row i spans origin_y + i*rowHeight to origin_y + (i+1)*rowHeight, and its line runs along
     * the middle.
     */
    protected int rowHeight = 20;
    /**
     * The widest row label, capped at getMaxLabelWidth (300); it pushes origin_x to the right.
     */
    protected int allowableLabelWidth;
    protected int origin_x;
    protected int origin_y;
    /**
     * Graph width divided by the time from the first item to the last, or 0 when that time is not
     * positive.
     */
    protected double pixelsPerMilli;
    protected Rectangle chartArea = new Rectangle();
    /**
     * One less than the number of items, shown next to the number of rows.
     */
    protected int stateChangeCount;

    /** The path segment the user clicked, or null */
    protected LineHolder selectedSegment;

    /**
     * Presses select or open the popup menu and moves update the tooltip; both act on the caches
     * made by the last graphResized.
     */
    public LayeredGraphViewer() {
        setBackground(SystemColor.white);
        addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                performMouseOperation(e);
            }
        });
        addMouseMotionListener(new MouseMotionAdapter() {
            public void mouseMoved(MouseEvent e) {
                performMouseMotionOperation(e);
            }
        });
    }

    public LayeredGraphViewer(GuiContentView cvComponent) {
        this();
        this.cvComponent = cvComponent;
    }

    public void setInsets(int top, int left, int bottom, int right) {
        this.insets = new Insets(top, left, bottom, right);
    }

    public ContentTransactionView getMetadata() {
        return cell;
    }

    public LayeredGraphViewerModel getModel() {
        return dataModel;
    }

    /**
     * Shows the transaction view of a cell
     */
    public void setModel(ContentTransactionView cell) {
        this.cell = cell;
        this.dataModel = cell.getModel();
        // Cleared before the empty check, so a null model or one with no layers leaves no old
        // segments or label boxes to paint or hit; only layer 0 is ever drawn.
        cleanCache();
        if (dataModel == null || dataModel.getLayerCount() == 0) {
            return;
        }
        LayeredGraphModel layer = dataModel.getLayerAt(0);
        KeyValue data = getStackList(layer.getDataItems());
        stackList.clear();
        stackList.addAll((List) data.getKey());
        stackMap.clear();
        stackMap.putAll((Map) data.getValue());
        // Example: labels 80, 410 and 150 pixels wide give 410, capped to 300.
        allowableLabelWidth = calculateMaxStackWidth();
        if (allowableLabelWidth > getMaxLabelWidth()) {
            allowableLabelWidth = getMaxLabelWidth();
        }
        calculateStateChangeCount();
        // Layout needs the rows and the label width set above.
        graphResized(dataModel);
    }

    /**
     * The distinct stacks of the items in their first order, and for each the
     * first data item showing it
     */
    public KeyValue getStackList(LayeredGraphDataItem[] dataItems) {
        ArrayList unique = new ArrayList();
        Hashtable map = new Hashtable();
        // A null array gives empty results, and items whose stack is null are skipped.
        for (int i = 0; dataItems != null && i < dataItems.length; i++) {
            Object stack = stackOf(dataItems[i]);
            // Only the first item of each stack adds a row; stacks A, B, A, C give the rows A, B,
            // C.
            if (stack != null && !map.containsKey(stack)) {
                unique.add(stack);
                map.put(stack, dataItems[i]);
            }
        }
        return new KeyValue(unique, map);
    }

    /**
     * The stack (row) a data item is on
     */
    protected Object stackOf(LayeredGraphDataItem item) {
        // A call item's row is its call path node, a plain time item's row is its data, and any
        // other item is its own row.
        if (item instanceof CallPathTimeDataItem) {
            return ((CallPathTimeDataItem) item).getYValue();
        }
        if (item instanceof LayeredGraphTimeDataItem) {
            return ((LayeredGraphTimeDataItem) item).getData();
        }
        return item;
    }

    /**
     * Call path nodes show their display name; anything else shows its String.valueOf text.
     */
    protected String labelOf(Object stack) {
        if (stack instanceof HierarchicalCallPathObject) {
            return ((HierarchicalCallPathObject) stack).getDisplayName();
        }
        return String.valueOf(stack);
    }

    protected int getMaxLabelWidth() {
        return 300;
    }

    protected int calculateMaxStackWidth() {
        // Measures each row label in the label font; 0 when there are no rows.
        FontMetrics fm = getFontMetrics(labelFont);
        int maxw = 0;
        for (int i = 0; i < stackList.size(); i++) {
            maxw = Math.max(maxw, fm.stringWidth(labelOf(stackList.get(i))));
        }
        return maxw;
    }

    /**
     * Counts the moves from one item to the next
     */
    protected void calculateStateChangeCount() {
        stateChangeCount = 0;
        if (dataModel != null && dataModel.getLayerCount() > 0) {
            // Example: 9 items give 8 moves; no item or one item gives 0.
            stateChangeCount = Math.max(0, dataModel.getLayerAt(0).getItemCount() - 1);
        }
    }

    /**
     * Example: 4 rows and 8 moves give "4 / 8", drawn at the top left.
     */
    protected String getExecutionPointsLabel() {
        return stackList.size() + " / " + stateChangeCount;
    }

    /**
     * The stacks that are shown as rows
     */
    public ArrayList getDisplayedLeafStack() {
        // A copy, so callers can change it without changing the rows.
        return new ArrayList(stackList);
    }

    /**
     * Leaves stackList and stackMap alone; only setModel changes those.
     */
    protected void cleanCache() {
        segments.clear();
        paths.clear();
        shapeHolderMap.clear();
        subTransactionCache.clear();
        stackBboxCache.clear();
        globalGp = new GeneralPath();
        zeroDelayLayer.clear();
        selectedSegment = null;
    }

    /**
     * Places the graph for the size of the model: the labels at the left,
     * the time axis over the width left, a row for each stack
     */
    protected void graphResized(LayeredGraphViewerModel model) {
        FontMetrics fm = getFontMetrics(labelFont);
        // Example: left inset 5, label width 120 and gap 10 put origin_x at 135; with top inset 5
        // and font height 14, origin_y is 29.
        origin_x = insets.left + allowableLabelWidth + LABEL_GAP;
        origin_y = insets.top + fm.getHeight() + LABEL_GAP;
        // Before the panel has a width, getWidth() is 0 and the graph gets the 300-pixel minimum;
        // a panel 600 wide with right inset 5 gives 600-135-5 = 460.
        int graphWidth = Math.max(MIN_GRAPH_WIDTH, getWidth() - origin_x - insets.right);
        chartArea = new Rectangle(origin_x, origin_y, graphWidth, stackList.size() * rowHeight);
        long duration = 0;
        if (model != null && model.getLayerCount() > 0) {
            LayeredGraphModel layer = model.getLayerAt(0);
            int n = layer.getItemCount();
            if (n > 1) {
                // Measured from the first to the last item of layer 0 in item order; with fewer
                // than two items it stays 0.
                duration = timeOf(layer.getItemAt(n - 1)) - timeOf(layer.getItemAt(0));
            }
        }
        // Example: 460 pixels over 2000 ms give 0.23 pixels per ms; with a zero duration every
        // segment starts and ends at origin_x.
        pixelsPerMilli = duration > 0 ? (double) graphWidth / duration : 0.0;
        // Read before cleanCache, which empties the label boxes this lookup needs.
        CallGraphSelectableObject last = getLastSelectedObject();
        cleanCache();
        // createCache needs origin_y and pixelsPerMilli set above, and the model must have at
        // least one layer by this point.
        createCache();
        calculateStackBboxCache();
        if (last != null) {
            // setModel clears the boxes before calling here, so the selection is carried over only
            // when graphResized runs again on the same stacks.
            for (int i = 0; i < stackBboxCache.size(); i++) {
                selectAndHighlightIf(last, (CallGraphSelectableObject) stackBboxCache.get(i));
            }
        }
        // One extra row of height is left under the chart; revalidate lets an enclosing scroll
        // pane take the new size.
        setPreferredSize(new Dimension(chartArea.x + chartArea.width + insets.right,
                chartArea.y + chartArea.height + insets.bottom + rowHeight));
        revalidate();
        repaint();
    }

    protected static long timeOf(LayeredGraphDataItem item) {
        // Items without a time count as time 0.
        if (item instanceof LayeredGraphTimeDataItem && ((LayeredGraphTimeDataItem) item).getTime() != null) {
            return ((LayeredGraphTimeDataItem) item).getTime().getTime();
        }
        return 0L;
    }

    /**
     * Makes the segments of the path from each item to the next
     */
    protected void createCache() {
        // Walks the items in order; the first only sets the start point at origin_x on its row,
        // and each later item adds a segment from the previous point.
        LayeredGraphModel layer = dataModel.getLayerAt(0);
        double prevX = 0, prevY = 0;
        long prevTime = 0;
        String prevName = null;
        for (int i = 0; i < layer.getItemCount(); i++) {
            LayeredGraphDataItem item = layer.getItemAt(i);
            int row = stackList.indexOf(stackOf(item));
            // Middle of the row: origin_y 29, rowHeight 20 and row 2 give 29 + 60 - 10 = 79.
            double y = origin_y + (row + 1) * rowHeight - rowHeight / 2;
            long time = timeOf(item);
            String name = labelOf(stackOf(item));
            if (i > 0) {
                long durationMillis = time - prevTime;
                // Example: previous x 135, 500 ms and 0.23 pixels per ms put x at 250.
                double x = prevX + durationMillis * pixelsPerMilli;
                // The horizontal part stays on the previous row for the elapsed time; the vertical
                // part then goes up or down to this item's row at the new x.
                Line2D.Double horizontal = new Line2D.Double(prevX, prevY, x, prevY);
                Line2D.Double vertical = new Line2D.Double(x, prevY, x, y);
                // Holds the straight line from start to end; painting and hit tests use the
                // two-part path and its holder instead.
                segments.add(new Line2D.Double(prevX, prevY, x, y));
                GeneralPath gp = new GeneralPath();
                gp.append(horizontal, false);
                gp.append(vertical, false);
                paths.add(gp);
                globalGp.append(horizontal, false);
                globalGp.append(vertical, false);
                CallPathTimeDataItem callItem = item instanceof CallPathTimeDataItem ? (CallPathTimeDataItem) item : null;
                // The item's own segment tooltip comes first; otherwise the two row labels, as in
                // "A->B".
                String tooltip = callItem != null && callItem.getPathSegmentTooltip() != null ? callItem.getPathSegmentTooltip() : prevName + "->" + name;
                LineHolder holder = new LineHolder(horizontal, vertical, callItem, durationMillis, tooltip);
                // Keyed by the path object, so paintComponent finds the holder of each path it
                // draws.
                shapeHolderMap.put(gp, holder);
                CallGraphSelectableObject so = new CallGraphSelectableObject(item, new Line2D.Double(prevX, prevY, x, y), false, false, null);
                // Adds a marker only when the two items have the same time.
                zeroDelayLayer.addZeroDelayIf(so, holder, chartArea);
                // A dot will mark the end of this segment, where the item with sub-transactions
                // sits.
                if (callItem != null && callItem.hasSubTransactions()) {
                    subTransactionCache.add(new SubTransactionHolder(holder, so));
                }
                prevX = x;
            } else {
                // The first item has no segment; its time only becomes the base for the next one.
                prevX = origin_x;
            }
            prevY = y;
            prevTime = time;
            prevName = name;
        }
    }

    /**
     * Makes the selectable label box of every row
     */
    protected void calculateStackBboxCache() {
        stackBboxCache.clear();
        FontMetrics fm = getFontMetrics(labelFont);
        for (int i = 0; i < stackList.size(); i++) {
            Object stack = stackList.get(i);
            String label = labelOf(stack);
            int sx = insets.left;
            // syC is the row middle, and sy the text baseline a quarter of a font height below it.
            int syC = origin_y + (i + 1) * rowHeight - rowHeight / 2;
            int sy = syC + fm.getHeight() / 4;
            // Example: row middle 39, font height 14, rowHeight 20: baseline 42, box from 27 to
            // 47, as wide as the full label.
            Rectangle box = new Rectangle(sx, sy - (rowHeight / 4) * 3, fm.stringWidth(label), rowHeight);
            stackBboxCache.add(new CallGraphSelectableObject(stack, box, false, false, new LabelInfo(label, sx, sy)));
        }
        // Marks rows only when a segment is selected; cleanCache sets it to null, so a relayout
        // drops the segment highlight.
        findAndHighlight();
    }

    /**
     * The first selected box in row order, or null.
     */
    public CallGraphSelectableObject getLastSelectedObject() {
        for (int i = 0; i < stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) stackBboxCache.get(i);
            if (so.selected) {
                return so;
            }
        }
        return null;
    }

    /**
     * Keeps the selection of the last selected label on the same label of a
     * new layout
     */
    protected void selectAndHighlightIf(CallGraphSelectableObject lastSo, CallGraphSelectableObject currSo) {
        // Needs the same stack object; equal label text is not enough.
        if (lastSo != null && currSo != null && lastSo.getPathItem() == currSo.getPathItem()) {
            currSo.selected = lastSo.selected;
            currSo.highlighted = lastSo.highlighted;
        }
    }

    /**
     * Highlights the labels of the two ends of the selected segment
     */
    protected void findAndHighlight() {
        if (selectedSegment == null) {
            return;
        }
        for (int i = 0; i < stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) stackBboxCache.get(i);
            LabelInfo li = so.getTruncatedLabel();
            double rowY = li != null ? so.getShape().getBounds().getCenterY() : -1;
            // Example: a box middle of 37 and a segment end at y 39 are 2 apart, under half a row
            // (10), so that row is highlighted.
            so.highlighted = Math.abs(rowY - selectedSegment.horizontal.y1) < rowHeight / 2.0
                    || Math.abs(rowY - selectedSegment.vertical.y2) < rowHeight / 2.0;
        }
    }

    /**
     * The segment under the point, or null
     */
    protected LineHolder findSegmentAt(java.awt.Point p) {
        // Hashtable values have no fixed order, so where segments lie within 3 pixels of each
        // other, any one of them may be returned.
        Iterator iter = shapeHolderMap.values().iterator();
        while (iter.hasNext()) {
            LineHolder holder = (LineHolder) iter.next();
            // ptSegDist measures to the finite piece of line, so a point beyond either end does
            // not count.
            if (holder.horizontal.ptSegDist(p) <= HIT_DISTANCE || holder.vertical.ptSegDist(p) <= HIT_DISTANCE) {
                return holder;
            }
        }
        return null;
    }

    protected void performMouseMotionOperation(MouseEvent e) {
        LineHolder holder = findSegmentAt(e.getPoint());
        // A segment under the mouse wins over a label; example tooltip "A->B (500 ms)".
        if (holder != null) {
            setToolTipText(holder.tooltip + " (" + holder.durationMillis + " ms)");
            return;
        }
        CallGraphSelectableObject so = findLabelAt(e.getPoint());
        // null clears the tooltip when nothing is under the mouse.
        setToolTipText(so != null ? labelOf(so.getPathItem()) : null);
    }

    protected CallGraphSelectableObject findLabelAt(java.awt.Point p) {
        for (int i = 0; i < stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) stackBboxCache.get(i);
            if (so.getShape().contains(p)) {
                return so;
            }
        }
        return null;
    }

    /**
     * A click selects the label or the segment under the mouse; the popup
     * trigger shows the menu of this viewer
     */
    protected void performMouseOperation(MouseEvent me) {
        // The popup trigger shows the viewer's own items and stops; with no items no menu opens.
        if (me.isPopupTrigger()) {
            JMenuItem[] items = createSelfMenuItems();
            if (items != null && items.length > 0) {
                JPopupMenu menu = new JPopupMenu();
                for (int i = 0; i < items.length; i++) {
                    menu.add(items[i]);
                }
                menu.show(this, me.getX(), me.getY());
            }
            return;
        }
        CallGraphSelectableObject hit = findLabelAt(me.getPoint());
        LineHolder segment = findSegmentAt(me.getPoint());
        // A click on empty space keeps the current selection.
        if (hit == null && segment == null) {
            return;
        }
        // Set even when null, so a click on a label alone drops the selected segment.
        selectedSegment = segment;
        for (int i = 0; i < stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) stackBboxCache.get(i);
            // Only the clicked label stays selected; a click on a segment alone deselects all
            // labels.
            so.selected = so == hit;
            so.highlighted = false;
        }
        // Runs after the reset, so the two ends of the new segment are the only highlighted rows.
        findAndHighlight();
        repaint();
    }

    /**
     * The menu items of the popup menu; this viewer adds none of its own
     */
    public JMenuItem[] createSelfMenuItems() {
        // An empty array means no popup; overriding this supplies the items.
        return new JMenuItem[0];
    }

    public void actionPerformed(ActionEvent evt) {
    }

    /**
     * The selected row, to keep it over a refresh
     */
    public Map getPreference() {
        Hashtable map = new Hashtable();
        CallGraphSelectableObject so = getLastSelectedObject();
        if (so != null) {
            // Saved by label text, so it can be matched in a new model whose node objects differ;
            // nothing is stored when no label is selected.
            map.put("SELECTED_STACK", labelOf(so.getPathItem()));
        }
        return map;
    }

    public void regainPreferences(Map oldPref) {
        // A null map or one without the key leaves the selection as it is.
        Object selected = oldPref == null ? null : oldPref.get("SELECTED_STACK");
        if (selected == null) {
            return;
        }
        for (int i = 0; i < stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) stackBboxCache.get(i);
            // Every row with that label is selected and all others are deselected; highlights are
            // not restored.
            so.selected = selected.equals(labelOf(so.getPathItem()));
        }
        repaint();
    }

    protected Color getHighlightColor() {
        // Translucent, so a selected box keeps its blue showing under the yellow.
        return new Color(255, 255, 0, 96);
    }

    protected Color getSelectionBackground() {
        return new Color(49, 106, 197);
    }

    protected Color getExceptionColor() {
        return Color.red;
    }

    protected Color getSubTransactionNodeColor() {
        return Color.blue;
    }

    protected Color getIncompleteTransactionNodeColor() {
        return Color.orange.darker();
    }

    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        if (dataModel == null) {
            return;
        }
        Graphics2D g = (Graphics2D) graphics;
        g.setFont(labelFont);
        g.setColor(Color.gray);
        g.drawString(getExecutionPointsLabel(), insets.left, insets.top + g.getFontMetrics().getAscent());
        // size()+1 lines, so every row has a line above and below it.
        for (int i = 0; i <= stackList.size(); i++) {
            int y = origin_y + i * rowHeight;
            g.setColor(new Color(230, 230, 230));
            g.drawLine(origin_x, y, chartArea.x + chartArea.width, y);
        }
        drawLabels(g, dataModel);
        g.setStroke(new BasicStroke(1.5f));
        // Paths are drawn in item order, and the selected one, matched by holder identity, in the
        // selection colour.
        for (int i = 0; i < paths.size(); i++) {
            Shape path = (Shape) paths.get(i);
            LineHolder holder = (LineHolder) shapeHolderMap.get(path);
            g.setColor(holder == selectedSegment ? getSelectionBackground() : Color.darkGray);
            g.draw(path);
        }
        g.setColor(getSubTransactionNodeColor());
        for (int i = 0; i < subTransactionCache.size(); i++) {
            LineHolder holder = ((SubTransactionHolder) subTransactionCache.get(i)).lineHolder;
            // A 6-pixel dot centred on the end of the vertical part, which is the item's own
            // point.
            g.fillOval((int) holder.vertical.x2 - 3, (int) holder.vertical.y2 - 3, 6, 6);
        }
        // Drawn last so the zero-delay markers sit over the lines.
        zeroDelayLayer.draw(g);
    }

    /**
     * Draws the row labels, the selected one on the selection background
     */
    protected void drawLabels(Graphics graphics, LayeredGraphViewerModel model) {
        Graphics2D g = (Graphics2D) graphics;
        g.setFont(labelFont);
        for (int i = 0; i < stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) stackBboxCache.get(i);
            LabelInfo li = so.getTruncatedLabel();
            // Selection fill first, then the translucent highlight over it, then the text on top,
            // white on a selected box and black otherwise.
            if (so.selected) {
                g.setColor(getSelectionBackground());
                g.fill(so.getShape());
            }
            if (so.highlighted) {
                g.setPaint(getHighlightColor());
                g.fill(so.getShape());
            }
            g.setColor(so.selected ? SystemColor.white : Color.black);
            g.drawString(li.label, li.x, li.y);
        }
    }

    /**
     * Marks the segments that take no time: their horizontal part has no
     * length, so a dot shows where they are.
     */
    protected static class ZeroDelayLayer {
        /**
         * 5x5 squares, one for each segment of zero duration.
         */
        private final List markers = new ArrayList();

        public void addZeroDelayIf(CallGraphSelectableObject so, LineHolder lineHolder, Rectangle chartArea) {
            // Example: a segment starting at (250, 79) gives a square at (248, 77), centred on the
            // point where the path turns up or down.
            if (lineHolder.durationMillis == 0) {
                markers.add(new Rectangle((int) lineHolder.horizontal.x1 - 2, (int) lineHolder.horizontal.y1 - 2, 5, 5));
            }
        }

        public int getCount() {
            return markers.size();
        }

        public void clear() {
            markers.clear();
        }

        public void draw(Graphics2D g) {
            g.setColor(Color.gray);
            for (int i = 0; i < markers.size(); i++) {
                g.fill((Rectangle) markers.get(i));
            }
        }
    }
}
