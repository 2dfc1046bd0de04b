package com.renvolin.admin.customview;

/**
 * Holds what is being dragged in the console (set when a drag starts, read where it is dropped).
 */
public class DragInfoHolder implements java.io.Serializable {

    private DragData sourceData;

    public DragData getSourceData() {
        return sourceData;
    }

    public void setSourceData(DragData sourceData) {
        this.sourceData = sourceData;
    }

    private static final DragInfoHolder INSTANCE = new DragInfoHolder();

    public static DragInfoHolder getInstance() {
        return INSTANCE;
    }
}
