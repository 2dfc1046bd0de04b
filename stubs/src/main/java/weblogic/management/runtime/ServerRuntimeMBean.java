/*
 * Stand-in for weblogic.management.runtime.ServerRuntimeMBean of the WebLogic Server client
 * library (not served by a public registry): the run-time state of a running server.
 */
package weblogic.management.runtime;

public interface ServerRuntimeMBean {

    String getName();
    String getAdminServerHost();
    int getAdminServerListenPort();
    weblogic.health.HealthState getHealthState();
    String getListenAddress();
    int getListenPort();
    javax.management.ObjectName getObjectName();
    int getSSLListenPort();
    boolean isAdminServer();
    boolean isSSLListenPortEnabled();
    String getCurrentDirectory();
    JVMRuntimeMBean getJVMRuntime();
    String getWeblogicVersion();
}
