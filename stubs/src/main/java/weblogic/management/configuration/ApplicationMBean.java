/*
 * Stand-in for weblogic.management.configuration.ApplicationMBean (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.configuration;

public interface ApplicationMBean {
    String TYPE_COMPONENT = "TYPE_COMPONENT";
    String TYPE_EAR = "TYPE_EAR";
    String TYPE_EXPLODED_COMPONENT = "TYPE_EXPLODED_COMPONENT";
    String TYPE_EXPLODED_EAR = "TYPE_EXPLODED_EAR";
    void addNotificationListener(javax.management.NotificationListener listener,
        javax.management.NotificationFilter filter, Object handback);
    weblogic.management.configuration.ComponentMBean[] getComponents();
    String getDeploymentType();
    String getFullPath();
    String getName();
    boolean isInternalApp();
}
