/*
 * Stand-in for oracle.fabric.common.Operation (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.common;

public interface Operation {
    String getName();
}
