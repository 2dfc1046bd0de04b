package com.renvolin.admin.customview;

/**
 * What is dragged to a custom view tree: the name of the tree it comes from, its display name and
 * the dragged node (or node data).
 */
public class DragData implements java.io.Serializable {

    private String sourceName;
    private String displayName;
    private Object data;

    public DragData(String sourceName, String displayName, Object data) {
        this.sourceName = sourceName;
        this.displayName = displayName;
        this.data = data;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Object getData() {
        return data;
    }

}
