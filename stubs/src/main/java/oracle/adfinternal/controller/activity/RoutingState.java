/*
 * Stand-in for oracle.adfinternal.controller.activity.RoutingState (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adfinternal.controller.activity;

public interface RoutingState {
    oracle.adf.controller.internal.metadata.ActivityId getCurrentActivity();
}
