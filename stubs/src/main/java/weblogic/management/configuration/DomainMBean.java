/*
 * Stand-in for weblogic.management.configuration.DomainMBean (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.configuration;

public interface DomainMBean {
    String getName();
}
