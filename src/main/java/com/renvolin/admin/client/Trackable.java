package com.renvolin.admin.client;

import java.awt.Container;

/**
 * A window pane whose view changes are kept as back/forward history.
 */
public interface Trackable {

    ViewTracker getViewTracker();

    void setViewTracker(ViewTracker viewTracker);

    Container getWindowView();

    void setViewChanged(boolean changed);

    boolean isViewChanged();

    /**
     * Enables the back/forward controls as far as there is history.
     */
    void enableDisableControls();
}
