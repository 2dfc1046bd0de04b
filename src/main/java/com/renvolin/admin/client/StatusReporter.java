/*
 * Lazily created singleton that sends status updates to the StatusBar inside the window holding a
 * given component. reportStatus finds that window, searches it for a StatusBar, and sends the data
 * to one of three parts chosen by cellId: 0 for the message text, 1 for the animation flag and 2
 * for the memory info. If no window or no status bar is found, the call does nothing.
 */
package com.renvolin.admin.client;

import java.awt.Component;
import java.awt.Window;

/**
 * This singleton class provides a centralized mechanism for reporting status
 * to the status bar
 */
public class StatusReporter {

	private static StatusReporter ourInstance;

	/** Parent Component */
	protected Component owner;

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized StatusReporter getInstance() {
		if (ourInstance == null) {
			ourInstance = new StatusReporter();
		}
		return ourInstance;
	}

	private StatusReporter() {
	}

    /**
     * Any cellId other than 0, 1 or 2 is ignored.
     */
    public void reportStatus(int cellId, Object data, Component owner) {
        // if the data is null, enter empty string into cell,
        Window windowOfTheOwner = GuiUtil.getWindowForComponent(owner);
        StatusBar statusBar = null;
        if (windowOfTheOwner != null) {
            // The StatusBar class is resolved by name on first use and cached in statusBarClass;
            // classForName rethrows a ClassNotFoundException as NoClassDefFoundError.
            statusBar = (StatusBar) GuiUtil.findComponent(windowOfTheOwner,
            		(statusBarClass == null ? (statusBarClass = classForName("com.renvolin.admin.client.StatusBar")) : statusBarClass));
        }
        if (statusBar != null) {
            // set the status message
            if (cellId == 0) {
            	// Null data yields an empty message, which clears the message cell.
            	String message = "";
              	if (data instanceof String) {
                    message = (String) data;
                } else if (data != null) {
                    message = data.toString();
                }
                statusBar.setMessage(message);
            }
            // set the animate message
            else if (cellId == 1) {
                // cellId 1 requires a non-null Boolean, because the cast and unboxing are done
                // without a check.
                boolean animate = ((Boolean) data).booleanValue();
                statusBar.setAnimate(animate);
            }
            // set memory info message
            else if (cellId == 2) {
            	String memoryInfo = "";
              	if (data instanceof String) {
                    memoryInfo = (String) data;
                } else if (data != null) {
                    memoryInfo = data.toString();
                }
              	if(memoryInfo != null) {
                  statusBar.setMemoryInfo(memoryInfo);
              	}
            }
        }
    }
    
	static Class statusBarClass;
    static Class classForName(String className) {
            try {
                    return java.lang.Class.forName(className);
            }
            catch (java.lang.ClassNotFoundException ex) {
                    throw (java.lang.NoClassDefFoundError) new java.lang.NoClassDefFoundError().initCause(ex);
            }
    }
}
