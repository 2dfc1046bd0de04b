/*
 * A JFrame that plays the Trackable role for view history, with the same fields and logic as the
 * dialog variant. enableDisableControls enables the back and forward widgets by whether the
 * ViewTracker has a previous or next entry. getCurrentTimeContext reads start and end times from a
 * TimeContextControl in this frame or in the owner component's window.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;
import com.activetree.common.swing.AtImageCellWidget;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JFrame;

public class ViewTrackingFrameWindow extends JFrame implements Trackable {

	/**
	 * Component set through setWindowOwner. Its window is the fallback place to look for a
	 * TimeContextControl.
	 */
	private Component owner;
	private AtImageCellWidget backButton;
	private AtImageCellWidget forwardButton;
	private ViewTracker viewTracker;
	private boolean viewChanged = false; 
	private boolean fixedTitle = false;

	public ViewTrackingFrameWindow() {
		super();
	}

	public ViewTrackingFrameWindow(String title) {
		super(title);
	}

	public void setWindowOwner(Component owner) {
		this.owner = owner;
	}
	
	public Component getWindowOwner() {
		return owner;
	}

	public void setViewTracker(ViewTracker viewTracker) {
		this.viewTracker = viewTracker;
	}

	public ViewTracker getViewTracker() {
		return viewTracker;
	}

	public Container getWindowView() {
		return this;
	}

	public void setViewChanged(boolean changed) {
		viewChanged = changed;
	}

	public boolean isViewChanged() {
		return viewChanged;
	}
	
	public void setBackButton(AtImageCellWidget backButton) {
		this.backButton = backButton;
	}

	public void setForwardButton(AtImageCellWidget forwardButton) {
		this.forwardButton = forwardButton;
	}

	/**
	 * Without a tracker both widgets are disabled and the method returns. Otherwise back follows
	 * getPrevious and forward follows getNext, enabled when non-null. Widgets never set are left
	 * alone.
	 */
	public void enableDisableControls() {
		ViewTracker currTracker = getViewTracker();

		if (currTracker == null) {
			if (backButton != null)
				backButton.setEnabled(false);

			if (forwardButton != null)
				forwardButton.setEnabled(false);

			return;

		} else if (currTracker.getPrevious() == null) {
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
	 * Looks in this frame first and then in the owner's window. It returns null if no
	 * TimeContextControl is found there.
	 */
	public TimeContext getCurrentTimeContext() {
		TimeContextControl timeControl = (TimeContextControl)
			GuiUtil.findComponent(this, TimeContextControl.class);
			if (timeControl == null && owner != null) {
				Window ownerWindow = GuiUtil.getWindowForComponent(owner);
				if (ownerWindow != null) {
					timeControl = (TimeContextControl)
						GuiUtil.findComponent(ownerWindow, TimeContextControl.class);
				}
			}
		if (timeControl == null) return null;
		long startTime = timeControl.getTimeContextData().getStartTime();
		long endTime = timeControl.getTimeContextData().getEndTime();
		return new TimeContext(startTime, endTime);
	}

	public boolean isFixedTitle() {
		return fixedTitle;
	}

	public void setFixedTitle(boolean fixedTitle) {
		this.fixedTitle = fixedTitle;
	}
}
