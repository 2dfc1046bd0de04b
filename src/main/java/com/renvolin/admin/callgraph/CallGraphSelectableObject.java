package com.renvolin.admin.callgraph;

import java.awt.Shape;

/**
 * Something the user can select on a call graph: a call item or a call path node, the shape it is
 * drawn as, whether it is selected or highlighted, and its (possibly truncated) label.
 */
public class CallGraphSelectableObject implements java.io.Serializable {

    public boolean selected;
    public boolean highlighted;
    private final Object pathItem;
    private final Shape shape;
    private final LabelInfo truncatedLabel;

    public CallGraphSelectableObject(Object pathItem, Shape shape, boolean selected, boolean highlighted, LabelInfo truncatedLabel) {
        this.pathItem = pathItem;
        this.shape = shape;
        this.selected = selected;
        this.highlighted = highlighted;
        this.truncatedLabel = truncatedLabel;
    }

    public Object getPathItem() {
        return pathItem;
    }

    public Shape getShape() {
        return shape;
    }

    public LabelInfo getTruncatedLabel() {
        return truncatedLabel;
    }
}
