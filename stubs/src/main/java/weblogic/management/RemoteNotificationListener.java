/*
 * Stand-in for weblogic.management.RemoteNotificationListener (server library, not served by a public registry); members the monitoring code calls only.
 * A remote listener: handed to a server's MBean, it is passed by reference and called back from the server.
 */
package weblogic.management;

public interface RemoteNotificationListener extends javax.management.NotificationListener, java.rmi.Remote {
}
