/*
 * Stand-in for weblogic.management.runtime.JVMRuntimeMBean of the WebLogic Server client library (not served by a public registry): the
 * run-time view of a server's JVM.
 */
package weblogic.management.runtime;

public interface JVMRuntimeMBean {
    String getOSName();
}
