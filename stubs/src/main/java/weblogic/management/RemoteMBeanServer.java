/*
 * Stand-in for weblogic.management.RemoteMBeanServer of the WebLogic Server client library (not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management;

/**
 * The MBean server of a WebLogic server, reachable remotely.
 */
public interface RemoteMBeanServer extends javax.management.MBeanServer {
}
