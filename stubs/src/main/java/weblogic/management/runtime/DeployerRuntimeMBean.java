/*
 * Stand-in for weblogic.management.runtime.DeployerRuntimeMBean (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.management.runtime;

public interface DeployerRuntimeMBean {
    DeploymentTaskRuntimeMBean deploy(String source, String name, String stagingMode,
        weblogic.management.deploy.DeploymentData info, String id) throws weblogic.management.ManagementException;
    DeploymentTaskRuntimeMBean undeploy(String name, weblogic.management.deploy.DeploymentData info, String id)
        throws weblogic.management.ManagementException;
}
