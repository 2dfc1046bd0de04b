/*
 * Stand-in for oracle.oc4j.admin.management.shared.statistic.CountStatisticImpl (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.oc4j.admin.management.shared.statistic;

public interface CountStatisticImpl {

    long getCount();
}
