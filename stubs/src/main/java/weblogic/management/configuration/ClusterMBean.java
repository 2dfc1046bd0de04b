/*
 * Stand-in for weblogic.management.configuration.ClusterMBean of the WebLogic Server client
 * library (not served by a public registry): the configuration of a cluster of a domain.
 */
package weblogic.management.configuration;

public interface ClusterMBean {

    String getName();
    weblogic.management.configuration.ServerMBean[] getServers();
}
