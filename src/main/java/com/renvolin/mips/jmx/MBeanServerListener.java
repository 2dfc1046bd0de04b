/*
 * Listens for MBean registration and unregistration events from an MBeanServer for one container.
 * Each event is counted, logged when verbose, and forwarded to the container's
 * postJMXNotification, so the container decides what the event means. The count only grows for the
 * life of the listener.
 */
package com.renvolin.mips.jmx;

import com.renvolin.util.Log;

import javax.management.MBeanServerNotification;
import javax.management.Notification;

import weblogic.management.RemoteNotificationListener;

/**
 * Receives notifications from the MBeanServer and in turn posts them to the
 * container as JMX notifications. MBeanServer notifications are
 * registrations and unregistrations.
 */
public class MBeanServerListener
    implements RemoteNotificationListener

{

  private static final String LOG_TAG = "MBeanServerListener";

  private JMXContainer _jmxContainer;
  private boolean _verbose;
  /**
   * Total notifications received since construction; it is never reset.
   */
  private int _notificationCount;

  public MBeanServerListener(JMXContainer jmxContainer, boolean verbose)
  {
    _jmxContainer = jmxContainer;
    _verbose = verbose;
  }

  // Counts the notification, optionally logs it and forwards it to the
  // container.
  //
  public void handleNotification(Notification notification, Object handback)
  {

    // The cast assumes only MBeanServerNotification events arrive; any other Notification type
    // fails here with ClassCastException before it is counted.
    MBeanServerNotification mbsn = (MBeanServerNotification) notification;
    String prefix = null;

    // Counted before the verbose check, so the count covers every forwarded notification, logged
    // or not.
    _notificationCount++;

    if (_verbose)
    {
      if (mbsn.getType().equals("JMX.mbean.registered"))
        prefix = "MBean Registration notification: ";
      else if (mbsn.getType().equals("JMX.mbean.unregistered"))
        prefix = "MBean Unregistration notification: ";
      Log.info.msg(LOG_TAG,"Container: " + _jmxContainer.getName() + prefix +
        "MBean: " + mbsn.getMBeanName() +
        " message: " + mbsn.getMessage() +
        " count: " + _notificationCount);
    }

    // Every notification is forwarded whether or not verbose logging is on.
    _jmxContainer.postJMXNotification(mbsn);

  }

  public int getNotificationCount ( )
  {
    return _notificationCount;
  }

  public boolean getVerbose ( )
  {
    return _verbose;
  }


}
