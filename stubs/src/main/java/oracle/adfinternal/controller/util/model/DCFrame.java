/*
 * Stand-in for oracle.adfinternal.controller.util.model.DCFrame (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.adfinternal.controller.util.model;

public interface DCFrame {
}
