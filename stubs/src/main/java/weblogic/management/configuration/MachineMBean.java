/*
 * Stand-in for weblogic.management.configuration.MachineMBean of the WebLogic Server client library (not served by a public registry): the
 * machine a server runs on.
 */
package weblogic.management.configuration;

public interface MachineMBean {
    NodeManagerMBean getNodeManager();
}
