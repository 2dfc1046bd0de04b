/*
 * A JDialog that plays the Trackable role for view history. It holds a ViewTracker, back and
 * forward widgets and two flags. enableDisableControls enables each widget by whether the tracker
 * has a previous or next entry, so the tracker and buttons must be set before it has any effect.
 * getCurrentTimeContext reads the time range from a TimeContextControl inside this dialog, or else
 * inside the window of the separately set owner component.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;
import com.activetree.common.swing.AtImageCellWidget;
import com.activetree.common.utils.AtComponentUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class ViewTrackingDialogWindow extends JDialog implements Trackable {

	/**
	 * Component set through setWindowOwner, kept apart from the dialog's Swing owner.
	 * getCurrentTimeContext searches its window when this dialog has no TimeContextControl.
	 */
	private Component owner;
	private AtImageCellWidget backButton;
	private AtImageCellWidget forwardButton;
	private ViewTracker viewTracker;
	private boolean viewChanged = false; 
	private boolean fixedTitle = false;

	public ViewTrackingDialogWindow() {
		super();
	}

	public ViewTrackingDialogWindow(Frame owner){
		this(owner, false);
	}
	
	public void setWindowOwner(Component owner) {
		this.owner = owner;
	}
	
	public Component getWindowOwner() {
		return owner;
	} 

	public ViewTrackingDialogWindow(Frame owner, boolean modal)  {
		super(owner, modal);
	}

	public ViewTrackingDialogWindow(Frame owner, String title) {
		super(owner, title);
	}

	public ViewTrackingDialogWindow(Frame owner, String title, boolean modal) {
		super(owner, title, modal);
	}

	public ViewTrackingDialogWindow(Dialog owner) {
		super(owner);
	}

	public ViewTrackingDialogWindow(Dialog owner, boolean modal) {
		super(owner, modal);
	}

	public ViewTrackingDialogWindow(Dialog owner, String title) {
		super(owner, title);
	}

	public ViewTrackingDialogWindow(Dialog owner,	String title, boolean modal) {
		super(owner, title, modal);
	}

	/**
	 * Returns the nearest Frame ancestor of comp, or null when comp is not inside a Frame.
	 */
	public static final Frame getOriginatorFrame(Component comp) {
		Container container = SwingUtilities.getAncestorOfClass(Frame.class, comp);
		return (Frame)container;
	} 

	/**
	 * True only when the top container of comp is a JDialog. A JFrame or any other top gives
	 * false.
	 */
	protected boolean isOwenerIsADialog(Component comp) {
		Component top = AtComponentUtil.getTopContainer(comp);
		if (top instanceof JFrame) return false;
		else if(top instanceof JDialog) return true; 
		else return false;
	}

	protected boolean isOwenerIsAFrame(Component comp) {
		Component top = AtComponentUtil.getTopContainer(comp);
		if (top instanceof JFrame) return true;
		else if(top instanceof JDialog) return false; 
		else return false;
	}

	/**
	 * Returns the top container of comp when it is a JFrame or JDialog, and null for any other top
	 * container.
	 */
	public Window getOwnerWindow(Component comp) {
		Component top = AtComponentUtil.getTopContainer(comp);
		if (top instanceof JFrame || top instanceof JDialog) return (Window)top;
		return null;  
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
	 * Without a tracker both widgets are disabled. Otherwise each is enabled when the tracker has
	 * an entry in that direction: a tracker with a previous but no next entry enables back and
	 * disables forward. Unset widgets are skipped.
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
	 * Searches this dialog first and then the owner's window. It returns null when neither holds a
	 * TimeContextControl, and otherwise a new TimeContext with that control's start and end times.
	 */
	public TimeContext getCurrentTimeContext() {
		TimeContextControl timeControl = (TimeContextControl)
			GuiUtil.findComponent(this, TimeContextControl.class);
			if (timeControl == null && owner != null) {
				java.awt.Window ownerWindow = GuiUtil.getWindowForComponent(owner);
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
