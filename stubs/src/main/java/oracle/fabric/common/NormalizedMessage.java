/*
 * Stand-in for oracle.fabric.common.NormalizedMessage (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.common;

public interface NormalizedMessage {
    String getProperty(Object arg0);
}
