package com.renvolin.admin.client;

import java.util.Vector;

/**
 * A back/forward step made of the content views (and flow graph states) a window showed.
 */
public class ContentViewTracker extends ViewTracker implements java.io.Serializable {

    private Vector viewInfo;

    public ContentViewTracker(Vector viewInfo) {
        this.viewInfo = viewInfo;
    }

    public Object[] getViewDefs() {
        return viewInfo.toArray();
    }
}
