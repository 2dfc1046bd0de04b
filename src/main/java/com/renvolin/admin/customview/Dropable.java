package com.renvolin.admin.customview;

/**
 * A component that takes drops from the custom view drag and drop.
 */
public interface Dropable {

    void enableDrop(boolean enable);

    void processDrop(DragData data);
}
