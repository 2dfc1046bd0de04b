/*
 * Draws a call-path timeline whose rows form a collapsible tree. setModel takes the hierarchy root
 * from layer 0 of the data model and collects the displayable nodes into stackList, one per stack
 * ID. It then sizes the label column and counts leaves. createCache turns each time item into a
 * horizontal-then-vertical step that ends on the row of the item's path object, or on the row of
 * its nearest displayable ancestor when that object is hidden. calculateStackBboxCache and
 * drawLabels lay out the indented labels with plus/minus icons and record each icon's bounds in
 * nodeIconCache. A click on an icon, or an expand/collapse-all menu action, changes expansion
 * state and then calls refreshUI, which reruns setModel and repaints.
 */
package com.renvolin.admin.callgraph;

import com.renvolin.admin.ContentTransactionView;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.client.GuiContentView;
import com.renvolin.admin.client.GuiDebug;
import com.renvolin.admin.client.GuiUtil;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;

public class HierarchicalTransactionGraphViewer extends LayeredGraphViewer {
    public static final double TREE_OBJECT_MARGIN = 4.0d;
    public static final ImageIcon EXPANDED_ICON = ImageList.IMAGE_LIST.MINUS;
    public static final ImageIcon COLLAPSED_ICON = ImageList.IMAGE_LIST.PLUS;
    public static final String EXPAND_ALL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.HierarchicalTxGraphViewer.ExpandAll");
    public static final String COLLAPSE_ALL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.HierarchicalTxGraphViewer.CollapseAll");
    public static final String EXEC_POINTS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.HierarchicalTxGraphViewer.ExecutionPoints");
    /**
     * Number of nodes whose isLeaf() is true in the whole hierarchy. setModel resets and recounts
     * it, and getExecutionPointsLabel reports it.
     */
    protected int leafCount = 0;
    /**
     * Captured by cacheLastSelected just before refreshUI reloads the model, so the selection can
     * outlive the rebuilt row caches.
     */
    CallGraphSelectableObject lastSelectedObject;
    /**
     * Maps each drawn expand/collapse icon rectangle to the selectable object of its row.
     * drawLabels clears and refills it on every paint, so a click is only tested against icons
     * from the most recent paint.
     */
    protected final Hashtable nodeIconCache = new Hashtable();

    public HierarchicalTransactionGraphViewer() {
    }

    public HierarchicalTransactionGraphViewer(GuiContentView cvComponent) {
        super(cvComponent);
    }

    @Override
    public JMenuItem[] createSelfMenuItems() {
        // Copies the superclass items and appends Expand All and Collapse All as the last two
        // entries. A null superclass result yields a two-item array. The action command is the
        // localized text itself, which actionPerformed compares case-insensitively.
        int count;
        JMenuItem[] m = super.createSelfMenuItems();
        if (m != null) {
            count = m.length;
        } else {
            count = 0;
        }
        JMenuItem[] myMenus = new JMenuItem[count + 2];
        for (int i = 0; i < count; i++) {
            myMenus[i] = m[i];
        }
        JMenuItem expandMenu = new JMenuItem(EXPAND_ALL);
        expandMenu.setActionCommand(EXPAND_ALL);
        expandMenu.addActionListener(this);
        myMenus[myMenus.length - 2] = expandMenu;
        JMenuItem collapseMenu = new JMenuItem(COLLAPSE_ALL);
        collapseMenu.setActionCommand(COLLAPSE_ALL);
        collapseMenu.addActionListener(this);
        myMenus[myMenus.length - 1] = collapseMenu;
        return myMenus;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // The busy flag is raised before the superclass handles the event and cleared after any
        // expand or collapse and its refresh.
        ReferenceHolder.getInstance().setBusy(this, true);
        super.actionPerformed(evt);
        String cmd = evt.getActionCommand();
        if (cmd.equalsIgnoreCase(EXPAND_ALL)) {
            expandAll(true);
            refreshUI();
        } else if (cmd.equalsIgnoreCase(COLLAPSE_ALL)) {
            expandAll(false);
            refreshUI();
        }
        ReferenceHolder.getInstance().setBusy(this, false);
    }

    /**
     * The root is always set expanded, even when collapsing, so only its descendants take the
     * requested flag.
     */
    public void expandAll(boolean expand) {
        HierarchicalCallPathObject root = getPathHierarchyRoot();
        if (root != null) {
            root.setExpanded(true);
        }
        for (int i = 0; root != null && i < root.getChildCount(); i++) {
            HierarchicalCallPathObject aChild = root.getChildAt(i);
            expandPath(aChild, expand);
        }
    }

    /**
     * Sets the flag on this node and then recurses depth-first through every descendant.
     */
    protected void expandPath(HierarchicalCallPathObject parent, boolean expand) {
        if (parent == null) {
            return;
        }
        parent.setExpanded(expand);
        for (int i = 0; parent != null && i < parent.getChildCount(); i++) {
            HierarchicalCallPathObject aChild = parent.getChildAt(i);
            expandPath(aChild, expand);
        }
    }

    @Override
    public void setModel(ContentTransactionView cell) {
        this.cell = cell;
        LayeredGraphViewerModel model = cell.getModel();
        this.dataModel = model;
        // Old cached geometry is dropped before the row list is rebuilt from the current
        // hierarchy.
        cleanCache();
        if (this.dataModel.getLayerCount() > 0) {
            LayeredGraphModel layer = this.dataModel.getLayerAt(0);
            // The overriding getStackList builds its result from the hierarchy root, not from the
            // items passed in. The key is the ordered row list and the value maps each row node to
            // itself.
            KeyValue data = getStackList(layer.getDataItems());
            ArrayList uniqueStackList = (ArrayList) data.getKey();
            Map stackDataItemMap = (Map) data.getValue();
            this.stackList.clear();
            this.stackList.addAll(uniqueStackList);
            this.stackMap.clear();
            this.stackMap.putAll(stackDataItemMap);
            // The label column is as wide as the widest indented label, capped at
            // getMaxLabelWidth.
            this.allowableLabelWidth = calculateMaxStackWidth();
            if (this.allowableLabelWidth > getMaxLabelWidth()) {
                this.allowableLabelWidth = getMaxLabelWidth();
            }
            calculateStateChangeCount();
            // calculateLeafCount only adds to the counter, so it must be zeroed before each
            // recount.
            this.leafCount = 0;
            HierarchicalCallPathObject root = getPathHierarchyRoot();
            calculateLeafCount(root);
            graphResized(this.dataModel);
            return;
        }
        // With no layers, cell, dataModel and the cleared cache stay set, but rows, widths and
        // leaf count are left as they were.
        GuiDebug.debug("WARNING: LayeredGraphViewerModel has 0 LayeredGraphModel objects. There must be at least a layer.");
    }

    @Override
    protected String getExecutionPointsLabel() {
        // For example, 12 leaves gives "12 " followed by the localized execution-points text.
        return new StringBuffer().append(this.leafCount).append(" ").append(EXEC_POINTS).toString();
    }

    @Override
    public ArrayList getDisplayedLeafStack() {
        ArrayList leafs = new ArrayList();
        if (this.stackList != null) {
            for (int i = 0; i < this.stackList.size(); i++) {
                HierarchicalCallPathObject stackObj = (HierarchicalCallPathObject) this.stackList.get(i);
                if (stackObj.getChildCount() == 0) {
                    leafs.add(stackObj);
                }
            }
        }
        return leafs;
    }

    /**
     * Visits the tree in preorder and counts the node itself as well as its descendants. A null
     * node adds nothing.
     */
    protected void calculateLeafCount(HierarchicalCallPathObject node) {
        if (node == null) {
            return;
        }
        if (node.isLeaf()) {
            this.leafCount++;
        }
        int childCount = node.getChildCount();
        for (int i = 0; i < childCount; i++) {
            HierarchicalCallPathObject aChild = node.getChildAt(i);
            calculateLeafCount(aChild);
        }
    }

    @Override
    protected int calculateMaxStackWidth() {
        FontMetrics fm = getFontMetrics(this.labelFont);
        int maxw = 0;
        boolean expandable = false;
        double indentPerParentHierarchy = getParentHierarchyIndent();
        double selfIndent = getSelfHierarchyIndent();
        for (int i = 0; this.stackList != null && i < this.stackList.size(); i++) {
            HierarchicalCallPathObject stackObj = (HierarchicalCallPathObject) this.stackList.get(i);
            int hierarchyCount = getParentHierarchyCount(stackObj);
            if (stackObj.getChildCount() > 0) {
                expandable = true;
            }
            String s = stackObj.getDisplayName();
            if (s != null) {
                double lw = fm.stringWidth(s);
                double indent = indentPerParentHierarchy * hierarchyCount;
                if (expandable) {
                    indent += selfIndent;
                }
                double lw2 = lw + indent;
                if (maxw < lw2) {
                    maxw = (int) lw2;
                }
            }
        }
        return maxw;
    }

    @Override
    public KeyValue getStackList(LayeredGraphDataItem[] dataItems) {
        ArrayList uniqueDisplayableStackList = new ArrayList();
        Hashtable displayablePathDataItemMap = new Hashtable();
        Hashtable uniqueDisplaybleTempMap = new Hashtable();
        HierarchicalCallPathObject root = getPathHierarchyRoot();
        for (int i = 0; root != null && i < root.getChildCount(); i++) {
            HierarchicalCallPathObject aRootChild = root.getChildAt(i);
            collectDisplayableItems(aRootChild, uniqueDisplayableStackList, displayablePathDataItemMap, uniqueDisplaybleTempMap);
        }
        return new KeyValue(uniqueDisplayableStackList, displayablePathDataItemMap);
    }

    @Override
    protected void createCache() {
        LayeredGraphModel layer = this.dataModel.getLayerAt(0);
        int itemCount = layer.getItemCount();
        double prevX = 0.0d;
        double prevY = 0.0d;
        long prevTime = 0L;
        String prevDispName = "";
        for (int i = 0; i < itemCount; i++) {
            CallPathTimeDataItem item = (CallPathTimeDataItem) layer.getItemAt(i);
            HierarchicalCallPathObject pathObj = item.getYValue();
            boolean pathObjectVisible = pathObj.isDisplayable();
            HierarchicalCallPathObject visibleParentPathObject = null;
            if (!pathObjectVisible) {
                // Throws if no ancestor below the root is displayable, so every item must map to
                // some visible row.
                visibleParentPathObject = getVisibleParentPathObject(pathObj);
            }
            // hidden path objects are drawn on the row of their nearest visible ancestor
            HierarchicalCallPathObject pathObjToUse = null;
            if (!pathObjectVisible) {
                pathObjToUse = visibleParentPathObject;
            } else {
                pathObjToUse = pathObj;
            }
            int pathIndex = getDisplayedPathObjectIndex(pathObjToUse);
            int height = (pathIndex + 1) * this.rowHeight;
            Line2D.Double line = new Line2D.Double();
            long durationMillis = -1L;
            String tooltip = null;
            // A complete first item only seeds the previous point, name and time, and produces no
            // segment.
            if (i == 0 && !item.isIncompleteTransaction()) {
                prevX = this.origin_x;
                prevY = this.origin_y + height - this.rowHeight / 2;
                prevTime = item.getXValue().getTime();
                prevDispName = item.getDisplayName();
            } else {
                // An incomplete first item seeds the previous point and then falls through, adding
                // a zero-length segment from its own point before the loop stops.
                if (item.isIncompleteTransaction() && i == 0) {
                    prevX = this.origin_x;
                    prevY = this.origin_y + height - this.rowHeight / 2;
                    prevTime = item.getXValue().getTime();
                    prevDispName = item.getDisplayName();
                }
                line.x1 = prevX;
                line.y1 = prevY;
                long currTime = item.getXValue().getTime();
                String currDispName = item.getDisplayName();
                durationMillis = currTime - prevTime;
                // A negative duration, from timestamps out of order, moves the step to the left.
                double durationPixels = durationMillis * this.pixelsPerMilli;
                line.x2 = line.x1 + durationPixels;
                line.y2 = this.origin_y + height - this.rowHeight / 2;
                tooltip = new StringBuffer().append(prevDispName).append("->").append(currDispName).toString();
                prevX = line.x2;
                prevY = line.y2;
                prevTime = currTime;
                prevDispName = currDispName;
                // The straight diagonal line is kept in segments. The step path is drawn
                // separately and is the key in shapeHolderMap that finds the item, duration and
                // "prev->curr" tooltip.
                this.segments.add(line);
                // the segment is drawn as a horizontal step followed by a vertical step
                Point2D p1 = line.getP1();
                Point2D p2 = line.getP2();
                Point2D pnew = new Point2D.Double(p2.getX(), p1.getY());
                Line2D.Double line1 = new Line2D.Double(p1, pnew);
                Line2D.Double line2 = new Line2D.Double(pnew, p2);
                GeneralPath gp = new GeneralPath();
                gp.append(line1, false);
                gp.append(line2, false);
                this.paths.add(gp);
                this.globalGp.append(line1, false);
                this.globalGp.append(line2, false);
                LineHolder lineHolder = new LineHolder(line1, line2, item, durationMillis, tooltip);
                this.shapeHolderMap.put(gp, lineHolder);
                Line2D pathLine = new Line2D.Double(line.getP1(), line.getP2());
                CallGraphSelectableObject so = new CallGraphSelectableObject(item, pathLine, false, false, null);
                // The zero-delay layer receives every segment together with its selectable object
                // and decides for itself whether to record it.
                this.zeroDelayLayer.addZeroDelayIf(so, lineHolder, this.chartArea);
                if (item.hasSubTransactions()) {
                    SubTransactionHolder subTranHolder = new SubTransactionHolder(lineHolder, so);
                    this.subTransactionCache.add(subTranHolder);
                }
                // An incomplete item ends the timeline, so items after it get no segments.
                if (item.isIncompleteTransaction()) {
                    return;
                }
            }
        }
    }

    /**
     * Climbs parent links from the child's parent up to the root, but not including the root, and
     * returns the first displayable ancestor. It throws a NullPointerException with the node name
     * if none is found.
     */
    protected HierarchicalCallPathObject getVisibleParentPathObject(HierarchicalCallPathObject childPathObj) {
        HierarchicalCallPathObject parent = childPathObj.getParent();
        HierarchicalCallPathObject root = getPathHierarchyRoot();
        while (parent != root) {
            if (parent.isDisplayable()) {
                return parent;
            }
            parent = parent.getParent();
        }
        throw new NullPointerException(new StringBuffer().append("getVisibleParentPathObject(childPathObj): Path item \"").append(childPathObj.getDisplayName()).append("\" was not found in the path hierarchy tree.").toString());
    }

    /**
     * Matches by identity in row order, so the result is the row position used for the y
     * coordinate. It throws when the object is not a displayed row.
     */
    protected int getDisplayedPathObjectIndex(HierarchicalCallPathObject pathObj) {
        for (int i = 0; i < this.stackList.size(); i++) {
            HierarchicalCallPathObject aPathObj = (HierarchicalCallPathObject) this.stackList.get(i);
            if (aPathObj == pathObj) {
                return i;
            }
        }
        throw new NullPointerException("getDisplayedPathObjectIndex(pathObj): Path object was not displayable.");
    }

    @Override
    protected void calculateStackBboxCache() {
        this.stackBboxCache.clear();
        CallGraphSelectableObject lastSo = getLastSelectedObject();
        FontMetrics fm = getFontMetrics(this.labelFont);
        double parentPerHierarchyIndent = getParentHierarchyIndent();
        double selfPerHierarchyIndent = getSelfHierarchyIndent();
        int labelLeftX = this.insets.left;
        int displayableRowCount = 0;
        for (int i = 0; i < this.stackList.size(); i++) {
            HierarchicalCallPathObject pathObj = (HierarchicalCallPathObject) this.stackList.get(i);
            if (pathObj.isDisplayable()) {
                String stackName = pathObj.getDisplayName();
                // Rule 1 truncates from the leading end. Every other node passes rule 2 to
                // GuiUtil.truncateString.
                int truncationRule = pathObj.isTruncateFromLeading() ? 1 : 2;
                double nodeIndent = 0.0d;
                int parentIndentCount = getParentHierarchyCount(pathObj);
                double nodeIndent2 = nodeIndent + (parentIndentCount * parentPerHierarchyIndent);
                if (pathObj.getChildCount() > 0) {
                    nodeIndent2 += selfPerHierarchyIndent;
                }
                if (stackName != null) {
                    // The space left for text is the column width minus this row's indent, so
                    // deeper rows are truncated sooner.
                    stackName = GuiUtil.truncateString(stackName, this.allowableLabelWidth - ((int) nodeIndent2), fm, truncationRule);
                }
                int sx = labelLeftX + ((int) nodeIndent2);
                int labelWidth = stackName != null ? fm.stringWidth(stackName) : 0;
                int syC = (this.origin_y + ((displayableRowCount + 1) * this.rowHeight)) - (this.rowHeight / 2);
                // The baseline sits a quarter of the font height below the row center. With
                // rowHeight 20 and font height 16, row 0 centers at origin_y + 10, the baseline is
                // at +14 and the box top is at 14 - 15 = -1.
                int sy = syC + (fm.getHeight() / 4);
                Rectangle stackBbox = new Rectangle(sx, sy - ((this.rowHeight / 4) * 3), labelWidth, this.rowHeight);
                LabelInfo labelInfo = new LabelInfo(stackName, sx, sy);
                CallGraphSelectableObject currSo = new CallGraphSelectableObject(pathObj, stackBbox, false, false, labelInfo);
                // Carries the previous selection over to the newly built box for the same row.
                selectAndHighlightIf(lastSo, currSo);
                this.stackBboxCache.add(currSo);
                displayableRowCount++;
            }
        }
        findAndHighlight();
    }

    @Override
    protected void performMouseMotionOperation(MouseEvent e) {
        super.performMouseMotionOperation(e);
    }

    @Override
    protected void performMouseOperation(MouseEvent me) {
        super.performMouseOperation(me);
        Iterator iter = this.nodeIconCache.keySet().iterator();
        boolean displayChanged = false;
        while (iter != null && iter.hasNext()) {
            Rectangle r = (Rectangle) iter.next();
            if (r.contains(me.getPoint())) {
                CallGraphSelectableObject so = (CallGraphSelectableObject) this.nodeIconCache.get(r);
                HierarchicalCallPathObject pathObj = (HierarchicalCallPathObject) so.getPathItem();
                pathObj.toggleExpansion();
                displayChanged = true;
                break;
            }
        }
        if (displayChanged) {
            refreshUI();
        }
    }

    /**
     * The JScrollPane class is loaded lazily once and reused when looking for the viewer's
     * enclosing scroll pane.
     */
    static Class jScrollPaneClass;

    protected void refreshUI() {
        // The selection is saved before setModel rebuilds the rows. The scroll pane is then
        // revalidated because the row count and label width can change.
        cacheLastSelected();
        setModel(this.cell);
        JScrollPane viewScroller = (JScrollPane) GuiUtil.getParentForComponent(this.cvComponent, jScrollPaneClass == null ? (jScrollPaneClass = loadClass("javax.swing.JScrollPane")) : jScrollPaneClass);
        if (viewScroller != null) {
            viewScroller.revalidate();
        }
        repaint();
    }

    protected void cacheLastSelected() {
        this.lastSelectedObject = getLastSelectedObject();
    }

    @Override
    protected void drawLabels(Graphics graphics, LayeredGraphViewerModel model) {
        // Icon hit boxes are rebuilt on every paint so they match the current row layout.
        this.nodeIconCache.clear();
        Graphics2D g = (Graphics2D) graphics;
        Color orgColor = g.getColor();
        Font orgFont = g.getFont();
        double parentPerHierarchyIndent = getParentHierarchyIndent();
        g.setFont(this.labelFont);
        FontMetrics fm = getFontMetrics(this.labelFont);
        FontMetrics bfm = getFontMetrics(this.labelFont.deriveFont(Font.BOLD));
        Stroke stroke = g.getStroke();
        Color color = g.getColor();
        Font font = g.getFont();
        Font bFont = g.getFont().deriveFont(Font.BOLD);
        int leftX = this.insets.left;
        for (int i = 0; i < this.stackBboxCache.size(); i++) {
            CallGraphSelectableObject so = (CallGraphSelectableObject) this.stackBboxCache.get(i);
            Shape shape = so.getShape();
            LabelInfo labelInfo = so.getTruncatedLabel();
            HierarchicalCallPathObject pathObj = (HierarchicalCallPathObject) so.getPathItem();
            int parentIndentCount = getParentHierarchyCount(pathObj);
            double nodeIndent = parentIndentCount * parentPerHierarchyIndent;
            if (pathObj.getChildCount() > 0) {
                ImageIcon icon = null;
                boolean expanded = pathObj.isExpanded();
                if (expanded) {
                    icon = EXPANDED_ICON;
                } else {
                    icon = COLLAPSED_ICON;
                }
                double iconx = leftX + nodeIndent;
                double labelCenter = labelInfo.y - (fm.getHeight() / 4.0d);
                // labelInfo.y minus a quarter of the font height brings back the row center used
                // in calculateStackBboxCache, so the icon is vertically centered on the row.
                double icony = labelCenter - (icon.getIconHeight() / 2.0d);
                g.drawImage(icon.getImage(), (int) iconx, (int) icony, this);
                Rectangle nodeIconBbox = new Rectangle((int) iconx, (int) icony, icon.getIconWidth(), icon.getIconHeight());
                this.nodeIconCache.put(nodeIconBbox, so);
            }
            String labelToDraw = labelInfo.label;
            boolean selected = so.selected;
            boolean highlighted = so.highlighted;
            int type = pathObj.getType();
            // Rows of any type other than 1 are drawn in bold, so the fill rectangle is widened to
            // the bold text width.
            if (type != 1 && (shape instanceof Rectangle)) {
                Rectangle currShape = (Rectangle) shape;
                int boldStrWidth = labelToDraw != null ? bfm.stringWidth(labelToDraw) : 0;
                Rectangle r = new Rectangle(currShape.x, currShape.y, boldStrWidth, currShape.height);
                shape = r;
            }
            if (labelToDraw != null) {
                if (!selected && highlighted) {
                    g.setPaint(getHighlightColor());
                    g.fill(shape);
                    g.setColor(color);
                    g.setFont(font);
                } else if (selected && highlighted) {
                    Color tc = getSelectionBackground();
                    g.setPaint(tc);
                    g.fill(shape);
                    g.setPaint(getHighlightColor());
                    g.fill(shape);
                    g.setColor(color);
                    g.setFont(font.deriveFont(Font.BOLD));
                } else if (selected && !highlighted) {
                    g.setColor(getSelectionBackground());
                    g.fill(shape);
                    g.setColor(SystemColor.white);
                    g.setFont(font);
                } else if (type == 1) {
                    g.setStroke(stroke);
                    g.setFont(font);
                    g.setColor(color);
                    g.drawString(labelToDraw, labelInfo.x, labelInfo.y);
                }
                Font lastFont = g.getFont();
                if (type != 1) {
                    g.setFont(bFont);
                } else {
                    g.setFont(font);
                }
                // Type 2 uses the exception color, 3 the sub-transaction color and 4 the
                // incomplete-transaction color. Type 1 and any other value draw in the original
                // color and plain font.
                switch (type) {
                    case 1:
                    default:
                        g.setStroke(stroke);
                        g.setFont(font);
                        g.setColor(color);
                        g.drawString(labelToDraw, labelInfo.x, labelInfo.y);
                        break;
                    case 2:
                        g.setColor(getExceptionColor());
                        g.drawString(labelToDraw, labelInfo.x, labelInfo.y);
                        break;
                    case 3:
                        g.setColor(getSubTransactionNodeColor());
                        g.drawString(labelToDraw, labelInfo.x, labelInfo.y);
                        break;
                    case 4:
                        g.setColor(getIncompleteTransactionNodeColor());
                        g.drawString(labelToDraw, labelInfo.x, labelInfo.y);
                        break;
                }
                // Restores the font from before the switch so the next row starts from the same
                // state.
                g.setFont(lastFont);
            }
        }
        g.setFont(orgFont);
        g.setColor(orgColor);
    }

    /**
     * Preorder walk that keeps the first node for each stack ID. Displayable nodes go to the
     * ordered list and are also mapped to themselves.
     */
    private void collectDisplayableItems(HierarchicalCallPathObject parent, ArrayList uniqueDisplayableStackList, Hashtable displayablePathDataItemMap, Hashtable uniqueDisplaybleTempMap) {
        if (parent == null) {
            return;
        }
        int id = parent.getStackID();
        Integer key = new Integer(id);
        if (!uniqueDisplaybleTempMap.containsKey(key)) {
            uniqueDisplaybleTempMap.put(key, parent);
            if (parent.isDisplayable()) {
                uniqueDisplayableStackList.add(parent);
                displayablePathDataItemMap.put(parent, parent);
            }
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            HierarchicalCallPathObject aChild = parent.getChildAt(i);
            collectDisplayableItems(aChild, uniqueDisplayableStackList, displayablePathDataItemMap, uniqueDisplaybleTempMap);
        }
    }

    /**
     * Counts the ancestors between the node and the root, not including the root. Root children
     * and null give 0; for root→A→B→C, C gives 2.
     */
    protected int getParentHierarchyCount(HierarchicalCallPathObject pathObject) {
        if (pathObject == null) {
            return 0;
        }
        if (isRootChild(pathObject)) {
            return 0;
        }
        int hierarchyCount = 0;
        HierarchicalCallPathObject root = getPathHierarchyRoot();
        for (HierarchicalCallPathObject parent = pathObject.getParent(); parent != root; parent = parent.getParent()) {
            hierarchyCount++;
        }
        return hierarchyCount;
    }

    /**
     * Icon width plus three 4 px margins, added once per ancestor level; with a 16 px icon this is
     * 28 px.
     */
    protected double getParentHierarchyIndent() {
        return EXPANDED_ICON.getIconWidth() + 4.0d + 4.0d + 4.0d;
    }

    /**
     * Icon width plus one 4 px margin, reserved only on rows that have children.
     */
    private double getSelfHierarchyIndent() {
        return EXPANDED_ICON.getIconWidth() + 4.0d;
    }

    private boolean isRootPathObject(HierarchicalCallPathObject pathObject) {
        HierarchicalCallPathObject root = getPathHierarchyRoot();
        if (root == pathObject) {
            return true;
        }
        return false;
    }

    /**
     * Compares by identity against the root's direct children only.
     */
    private boolean isRootChild(HierarchicalCallPathObject pathObject) {
        HierarchicalCallPathObject root = getPathHierarchyRoot();
        int childCount = root.getChildCount();
        for (int i = 0; i < childCount; i++) {
            HierarchicalCallPathObject aChild = root.getChildAt(i);
            if (aChild == pathObject) {
                return true;
            }
        }
        return false;
    }

    /**
     * Layer 0 must be a HierarchicalLayeredGraphModel; any other type throws ClassCastException
     * here.
     */
    private HierarchicalLayeredGraphModel getPathHierarchyModel() {
        return (HierarchicalLayeredGraphModel) this.dataModel.getLayerAt(0);
    }

    private HierarchicalCallPathObject getPathHierarchyRoot() {
        HierarchicalLayeredGraphModel model = getPathHierarchyModel();
        return model.getPathHierarchy();
    }

    /**
     * A missing class becomes a NoClassDefFoundError whose cause is the original exception. Any
     * throwable is then passed through rethrow without a checked declaration.
     */
    static Class loadClass(String className) {
        try {
            try {
                return Class.forName(className);
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError().initCause(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        // The unchecked cast lets any throwable, checked or not, leave the method. The
        // RuntimeException return type lets callers write "throw rethrow(e)".
        throw (T) e;
    }
}
