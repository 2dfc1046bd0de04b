/*
 * The short constructor passes to the full one with type 0, not selected, truncation rule 0, and
 * no operations or view context. The full constructor then gives every edge the same drawing
 * defaults. The id, the two end nodes and the truncation rule have no setters, so they are fixed
 * once the edge is built. Every other field can be changed through its setter afterwards.
 */
package com.renvolin.admin.graph.data;

import com.renvolin.admin.ViewContext;
import java.util.List;

/**
 * An edge of a flow graph as built by the server: id, type, source and destination nodes, its label
 * and tooltip, arrow and line style, colours, insets, the sides it leaves and enters its nodes, its
 * operations and view context.
 */
public class GraphEdgeData implements java.io.Serializable {

    private int type;
    /**
     * These hold the node objects handed to the constructor, so the edge and its nodes share the
     * same instances.
     */
    private GraphNodeData sourceNode;
    private GraphNodeData destNode;
    private boolean selected;
    /**
     * Set only by the constructor; it is 0 for edges made with the short constructor.
     */
    private int truncationRule;
    /**
     * It is null for edges made with the short constructor, so callers must allow for a null list.
     */
    private List operationList;
    private ViewContext viewContext;
    private String label;
    /**
     * Starts false, so a label that is set is not drawn unless this flag is also turned on.
     */
    private boolean drawEdgeLabel;
    private String toolTipText;
    /**
     * This is the only flag the constructor turns on; every edge starts with its arrow painted.
     */
    private boolean paintArrow;
    /**
     * The constructor sets neither style nor either side, so all four start at 0 until their
     * setters are called.
     */
    private int connectionStyle;
    private int linkStyle;
    private int edgeOriginatingSide;
    private int edgeMergingSide;
    /**
     * Starts at 2 on each side.
     */
    private InsetsData selectionInsets;
    private ColorData foreground;
    private ColorData background;
    private ColorData labelColor;
    private ColorData selectionColor;
    private ColorData arrowFillcolor;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GraphNodeData getSourceNode() {
        return sourceNode;
    }

    public GraphNodeData getDestNode() {
        return destNode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getTruncationRule() {
        return truncationRule;
    }

    public List getOperationList() {
        return operationList;
    }

    public void setOperationList(List operationList) {
        this.operationList = operationList;
    }

    public ViewContext getViewContext() {
        return viewContext;
    }

    public void setViewContext(ViewContext viewContext) {
        this.viewContext = viewContext;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isDrawEdgeLabel() {
        return drawEdgeLabel;
    }

    public void setDrawEdgeLabel(boolean drawEdgeLabel) {
        this.drawEdgeLabel = drawEdgeLabel;
    }

    public String getToolTipText() {
        return toolTipText;
    }

    public void setToolTipText(String toolTipText) {
        this.toolTipText = toolTipText;
    }

    public boolean isPaintArrow() {
        return paintArrow;
    }

    public void setPaintArrow(boolean paintArrow) {
        this.paintArrow = paintArrow;
    }

    public int getConnectionStyle() {
        return connectionStyle;
    }

    public void setConnectionStyle(int connectionStyle) {
        this.connectionStyle = connectionStyle;
    }

    public int getLinkStyle() {
        return linkStyle;
    }

    public void setLinkStyle(int linkStyle) {
        this.linkStyle = linkStyle;
    }

    public int getEdgeOriginatingSide() {
        return edgeOriginatingSide;
    }

    public void setEdgeOriginatingSide(int edgeOriginatingSide) {
        this.edgeOriginatingSide = edgeOriginatingSide;
    }

    public int getEdgeMergingSide() {
        return edgeMergingSide;
    }

    public void setEdgeMergingSide(int edgeMergingSide) {
        this.edgeMergingSide = edgeMergingSide;
    }

    public InsetsData getSelectionInsets() {
        return selectionInsets;
    }

    public void setSelectionInsets(InsetsData selectionInsets) {
        this.selectionInsets = selectionInsets;
    }

    public ColorData getForeground() {
        return foreground;
    }

    public void setForeground(ColorData foreground) {
        this.foreground = foreground;
    }

    public ColorData getBackground() {
        return background;
    }

    public void setBackground(ColorData background) {
        this.background = background;
    }

    public ColorData getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(ColorData labelColor) {
        this.labelColor = labelColor;
    }

    public ColorData getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(ColorData selectionColor) {
        this.selectionColor = selectionColor;
    }

    public ColorData getArrowFillcolor() {
        return arrowFillcolor;
    }

    public void setArrowFillcolor(ColorData arrowFillcolor) {
        this.arrowFillcolor = arrowFillcolor;
    }

    /**
     * Assigned only in the constructor and read through getID.
     */
    private int id;

    public GraphEdgeData(int id, GraphNodeData sourceNode, GraphNodeData destNode) {
        // For example, new GraphEdgeData(7, a, b) gives an edge with id 7 from a to b, type 0, not
        // selected, truncation rule 0 and no operations or context.
        this(id, 0, sourceNode, destNode, false, 0, null, null);
    }

    public GraphEdgeData(int id, int type, GraphNodeData sourceNode, GraphNodeData destNode, boolean selected,
            int truncationRule, List operationList, ViewContext viewContext) {
        this.id = id;
        this.type = type;
        this.sourceNode = sourceNode;
        this.destNode = destNode;
        this.selected = selected;
        this.truncationRule = truncationRule;
        this.operationList = operationList;
        this.viewContext = viewContext;
        // These defaults are set after the arguments are stored, so every new edge starts with
        // them whatever it was built with.
        this.paintArrow = true;
        this.foreground = new ColorData(0, 0, 0, 255);
        this.background = new ColorData(255, 255, 255, 255);
        this.labelColor = new ColorData(0, 0, 0, 255);
        // Selection colour red 75, green 115, blue 175; all five colours start fully opaque (alpha
        // 255).
        this.selectionColor = new ColorData(75, 115, 175, 255);
        this.arrowFillcolor = new ColorData(0, 0, 0, 255);
        // All four values are 2, so the order InsetsData gives its arguments makes no difference
        // here.
        this.selectionInsets = new InsetsData(2, 2, 2, 2);
    }

    /**
     * Spelt getID rather than getId, so callers must use this exact name.
     */
    public int getID() {
        return id;
    }
}
