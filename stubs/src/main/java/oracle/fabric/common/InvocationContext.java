/*
 * Stand-in for oracle.fabric.common.InvocationContext (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.common;

public interface InvocationContext {
    String getCompositeDN();
    Wire getWire();
    boolean isCallback();
}
