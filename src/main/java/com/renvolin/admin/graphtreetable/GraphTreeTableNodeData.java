package com.renvolin.admin.graphtreetable;

/**
 * The tree cell of a graph tree table row: its text and icon name.
 */
public class GraphTreeTableNodeData implements java.io.Serializable {

    private String displayText;
    private String iconName;

    public GraphTreeTableNodeData(String displayText) {
        this.displayText = displayText;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String toString() {
        return displayText;
    }
}
