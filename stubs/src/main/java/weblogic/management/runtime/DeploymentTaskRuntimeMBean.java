/*
 * Stand-in for weblogic.management.runtime.DeploymentTaskRuntimeMBean (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.runtime;

public interface DeploymentTaskRuntimeMBean {
    boolean isRunning();
}
