/*
 * Stand-in for oracle.oc4j.admin.management.shared.statistic.RangeStatisticImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.oc4j.admin.management.shared.statistic;

public interface RangeStatisticImpl {

    long getCurrent();
}
