/*
 * Stand-in for oracle.adfinternal.controller.activity.TaskFlowCallActivityLogic (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adfinternal.controller.activity;

public interface TaskFlowCallActivityLogic {
}
