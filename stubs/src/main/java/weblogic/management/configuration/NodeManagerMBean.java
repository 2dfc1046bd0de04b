/*
 * Stand-in for weblogic.management.configuration.NodeManagerMBean of the WebLogic Server client library (not served by a public registry):
 * the node manager of a machine.
 */
package weblogic.management.configuration;

public interface NodeManagerMBean {
}
