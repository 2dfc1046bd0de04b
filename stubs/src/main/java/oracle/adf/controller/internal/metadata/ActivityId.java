/*
 * Stand-in for oracle.adf.controller.internal.metadata.ActivityId (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adf.controller.internal.metadata;

public interface ActivityId {
    oracle.adf.controller.TaskFlowId getTaskFlowId();
}
