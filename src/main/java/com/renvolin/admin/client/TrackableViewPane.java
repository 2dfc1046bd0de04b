/*
 * A panel tied to one window that drives back and forward controls from a ViewTracker and reads
 * the current time window from that window. The buttons' enabled state changes only in
 * enableDisableControls, so it must be called after the tracker is replaced or moves. The time
 * window comes from the TimeContextControl that GuiUtil.findComponent locates in the window.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;
import com.activetree.common.swing.AtImageCellWidget;

import java.awt.Container;
import java.awt.Window;

import javax.swing.JPanel;

public class TrackableViewPane extends JPanel implements Trackable {

    private Window windowOfThisPane;
    private ViewTracker viewTracker;
    /**
     * This flag is only stored here; callers set and read it.
     */
    private boolean viewChanged = false; 

    private AtImageCellWidget backButton;
    private AtImageCellWidget forwardButton;

    public TrackableViewPane(Window windowOfThisPane) {
        // A null window is rejected up front because getWindowView and getCurrentTimeContext
        // depend on it.
        if (windowOfThisPane == null) {
	    throw new NullPointerException("Tracking window can not be NULL.");
	}
	 
        this.windowOfThisPane = windowOfThisPane;
    }

    public void setBackButton(AtImageCellWidget backButton) {
        this.backButton = backButton;
    }

    public void setForwardButton(AtImageCellWidget forwardButton) {
        this.forwardButton = forwardButton;
    }

    public void setViewTracker(ViewTracker viewTracker) {
        this.viewTracker = viewTracker;
    }

    public ViewTracker getViewTracker() {
        return viewTracker;
    }

    public Container getWindowView() {
        return this.windowOfThisPane;
    }

    public void setViewChanged(boolean changed) {
        this.viewChanged = changed;
    }

    public boolean isViewChanged() {
	return viewChanged;
    }

    /**
     * Without a tracker both controls are disabled. Otherwise back is enabled only when
     * getPrevious is non-null, and forward only when getNext is non-null. A button that was never
     * set is skipped.
     */
    public void enableDisableControls() {
        ViewTracker currTracker = getViewTracker();

	if (currTracker == null) {
            if (backButton != null)
                backButton.setEnabled(false);
            if (forwardButton != null)
                forwardButton.setEnabled(false);
	    return;
	}

        if (currTracker.getPrevious() == null) {
            if (backButton != null)
	        backButton.setEnabled(false);
	} else {
	    if (backButton != null)
	        backButton.setEnabled(true);
	}

        if (currTracker.getNext() == null) {
            if (forwardButton != null)
	        forwardButton.setEnabled(false);
	} else {
	    if (forwardButton != null)
	        forwardButton.setEnabled(true);
	}
    }

    /**
     * Returns null when the window contains no TimeContextControl. The start is read before the
     * end because getStartTime can move the end time to now in the current-time mode.
     */
    public TimeContext getCurrentTimeContext() {
        TimeContextControl timeControl =
                (TimeContextControl)GuiUtil.findComponent(windowOfThisPane, TimeContextControl.class);
	if (timeControl == null) {
	    return null;
	}

	long startTime = timeControl.getTimeContextData().getStartTime();
	long endTime = timeControl.getTimeContextData().getEndTime();

        return new TimeContext(startTime, endTime);
    }
}
