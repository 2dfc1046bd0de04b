/*
 * Stand-in for weblogic.health.HealthState (server library, not served by a public registry); members the monitoring code calls only.
 */
package weblogic.health;

public interface HealthState {
    int getState();
}
