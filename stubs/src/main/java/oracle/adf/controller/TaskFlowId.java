/*
 * Stand-in for oracle.adf.controller.TaskFlowId (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adf.controller;

public interface TaskFlowId {
}
