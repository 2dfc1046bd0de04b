/*
 * Stand-in for weblogic.management.runtime.ServerRuntimeMBean of the WebLogic Server client
 * library (not served by a public registry): the run-time state of a running server.
 */
package weblogic.management.runtime;

public interface ServerRuntimeMBean {

    String getName();
}
