/*
 * Receives WebLogic remote JMX notifications and passes each one unchanged to the JMXContainer
 * given at construction, counting them as it goes. The verbose flag is only stored and reported
 * back through getVerbose; handling never reads it.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.mips.jmx.JMXContainer;

import javax.management.Notification;

import weblogic.management.RemoteNotificationListener;

public class BEADeploymentNotificationListener implements RemoteNotificationListener
{
    private final static String LOG_TAG = "BEADeploymentNotificationListener";

    private JMXContainer   _jmxContainer;
    private boolean        _verbose;
    private int            _notificationCount;

    public BEADeploymentNotificationListener(JMXContainer jmxContainer,
                                             boolean verbose)
    {
	_jmxContainer = jmxContainer;
	_verbose = verbose;
    }

    public void handleNotification (Notification notification, Object handback)
    {
	// The count goes up before forwarding, so it includes a notification even if
	// postJMXNotification then throws.
	_notificationCount++;
	_jmxContainer.postJMXNotification(notification);
    }
    public int getNotificationCount()
    {
	return _notificationCount;
    }

    public boolean getVerbose()
    {
	return _verbose;
    }
}
