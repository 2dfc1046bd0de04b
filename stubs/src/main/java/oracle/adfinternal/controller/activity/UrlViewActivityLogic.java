/*
 * Stand-in for oracle.adfinternal.controller.activity.UrlViewActivityLogic (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adfinternal.controller.activity;

public interface UrlViewActivityLogic {
}
