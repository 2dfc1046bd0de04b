/*
 * Stand-in for weblogic.management.configuration.NetworkAccessPointMBean (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.configuration;

public interface NetworkAccessPointMBean {
    String getListenAddress();
    int getListenPort();
    String getProtocol();
}
