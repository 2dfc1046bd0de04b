package com.renvolin.admin.customview;

/**
 * Takes what was dropped on a custom view tree.
 */
public interface JPulseDropListener {

    void processDrop(DragData data);
}
