/*
 * Stand-in for weblogic.management.configuration.ComponentMBean (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.configuration;

public interface ComponentMBean {
    String getName();
    String getType();
    String getURI();
}
