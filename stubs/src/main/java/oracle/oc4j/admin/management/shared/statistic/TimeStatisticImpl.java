/*
 * Stand-in for oracle.oc4j.admin.management.shared.statistic.TimeStatisticImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.oc4j.admin.management.shared.statistic;

public interface TimeStatisticImpl {

    long getCount();

    long getTotalTime();

    long getMinTime();

    long getMaxTime();

    double getMean();
}
