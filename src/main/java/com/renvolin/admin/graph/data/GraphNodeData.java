/*
 * Holds the display state of one flow-graph node as plain serializable fields, read and written
 * through getters and setters. The no-argument constructor fills in the default look: border on,
 * filled, four colours and two 2-pixel insets. The full constructor chains to it before setting
 * identity and graphics, so a node built either way starts with those defaults. Lists, maps and
 * colour objects are stored and returned as the same references, so a caller that changes them
 * changes the node.
 */
package com.renvolin.admin.graph.data;

import com.renvolin.admin.ViewContext;
import java.util.List;
import java.util.Map;

/**
 * A node of a flow graph as built by the server: id, type and type name, the left/centre/right
 * graphics (icon names), labels, tooltip, position, colours, insets, its operations, view context
 * and caller context, and whether it has (loaded) children.
 */
public class GraphNodeData implements java.io.Serializable {

    /**
     * The numeric node kind, kept as given; typeName holds its readable name, which toString
     * prints.
     */
    private int type;
    private String typeName;
    private String leftGraphic;
    private String centerGraphic;
    private String rightGraphic;
    private boolean selected;
    private int truncationRule;
    private String upperCenterLabel;
    private String lowerCenterLabel;
    private String tooltipText;
    /**
     * The position is stored as given; nothing in this class checks or clamps it.
     */
    private int x;
    private int y;
    /**
     * expanded, childrensLoaded and hasChildren are separate flags that no method here derives
     * from one another, so a node can be expanded while childrensLoaded is still false.
     */
    private boolean expanded;
    private boolean drawBorder;
    private boolean filled;
    /**
     * Each colour starts as an object made in the no-argument constructor; the setters accept null
     * because nothing here checks it.
     */
    private ColorData foreground;
    private ColorData background;
    private ColorData selectionColor;
    private ColorData expansionBorderColor;
    private InsetsData insets;
    private InsetsData selectionInsets;
    /**
     * Raw List and Map hold whatever the caller put in them; getOperationList and getCallerContext
     * hand back these same objects.
     */
    private List operationList;
    private ViewContext viewContext;
    private Map callerContext;
    private boolean childrensLoaded;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLeftGraphic() {
        return leftGraphic;
    }

    public String getCenterGraphic() {
        return centerGraphic;
    }

    public void setCenterGraphic(String centerGraphic) {
        this.centerGraphic = centerGraphic;
    }

    public String getRightGraphic() {
        return rightGraphic;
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

    public void setTruncationRule(int truncationRule) {
        this.truncationRule = truncationRule;
    }

    public String getUpperCenterLabel() {
        return upperCenterLabel;
    }

    public void setUpperCenterLabel(String upperCenterLabel) {
        this.upperCenterLabel = upperCenterLabel;
    }

    public String getLowerCenterLabel() {
        return lowerCenterLabel;
    }

    public void setLowerCenterLabel(String lowerCenterLabel) {
        this.lowerCenterLabel = lowerCenterLabel;
    }

    public String getTooltipText() {
        return tooltipText;
    }

    public void setTooltipText(String tooltipText) {
        this.tooltipText = tooltipText;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }

    public boolean isFilled() {
        return filled;
    }

    public void setFilled(boolean filled) {
        this.filled = filled;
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

    public ColorData getSelectionColor() {
        return selectionColor;
    }

    public void setSelectionColor(ColorData selectionColor) {
        this.selectionColor = selectionColor;
    }

    public ColorData getExpansionBorderColor() {
        return expansionBorderColor;
    }

    public InsetsData getInsets() {
        return insets;
    }

    public void setInsets(InsetsData insets) {
        this.insets = insets;
    }

    public InsetsData getSelectionInsets() {
        return selectionInsets;
    }

    public void setSelectionInsets(InsetsData selectionInsets) {
        this.selectionInsets = selectionInsets;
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

    public Map getCallerContext() {
        return callerContext;
    }

    public void setCallerContext(Map callerContext) {
        this.callerContext = callerContext;
    }

    public boolean isChildrensLoaded() {
        return childrensLoaded;
    }

    public void setChildrensLoaded(boolean childrensLoaded) {
        this.childrensLoaded = childrensLoaded;
    }

    /**
     * id is 0 after the no-argument constructor, so nodes built that way share ID 0 until setID is
     * called; FlowGraphView matches nodes across views by this ID.
     */
    private int id;
    private boolean hasChildren;

    /**
     * Each call creates new ColorData and InsetsData objects, so changing one node's colour or
     * insets leaves every other node untouched.
     */
    public GraphNodeData() {
        drawBorder = true;
        filled = true;
        foreground = new ColorData(0, 0, 0, 255);
        background = new ColorData(255, 255, 255, 255);
        selectionColor = new ColorData(75, 115, 175, 255);
        expansionBorderColor = new ColorData(160, 160, 160, 255);
        insets = new InsetsData(2, 2, 2, 2);
        selectionInsets = new InsetsData(2, 2, 2, 2);
    }

    public GraphNodeData(int id, int type, String typeName, String leftGraphic, String centerGraphic,
            String rightGraphic, boolean selected, int truncationRule) {
        // this() must run first so the defaults exist before the fields below are set; without it
        // the colours and insets would stay null.
        this();
        this.id = id;
        this.type = type;
        this.typeName = typeName;
        this.leftGraphic = leftGraphic;
        this.centerGraphic = centerGraphic;
        this.rightGraphic = rightGraphic;
        this.selected = selected;
        this.truncationRule = truncationRule;
    }

    /**
     * This ID is the only key FlowGraphView.findSame compares when it matches a node here to a
     * node in another view.
     */
    public int getID() {
        return id;
    }

    public void setID(int id) {
        this.id = id;
    }

    /**
     * Reports the flag given to setHasChildren, not whether any children are actually loaded.
     */
    public boolean hasChildren() {
        return hasChildren;
    }

    public void setHasChildren(boolean hasChildren) {
        this.hasChildren = hasChildren;
    }

    /**
     * Builds the text by string concatenation, so null fields print as "null"; for example, id 7,
     * typeName "Task", upper label "A" and no lower label give "Node 7 [Task: A / null]".
     */
    public String toString() {
        return "Node " + id + " [" + typeName + ": " + upperCenterLabel + " / " + lowerCenterLabel + "]";
    }
}
