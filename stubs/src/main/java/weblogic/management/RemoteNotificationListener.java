/*
 * Stand-in for weblogic.management.RemoteNotificationListener (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management;

public interface RemoteNotificationListener extends javax.management.NotificationListener {
}
