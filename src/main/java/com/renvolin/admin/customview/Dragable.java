package com.renvolin.admin.customview;

/**
 * A component whose content can be dragged to a custom view tree.
 */
public interface Dragable {

    DragData getDragData();
}
