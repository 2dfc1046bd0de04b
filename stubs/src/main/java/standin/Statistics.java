/*
 * Stand-in host core (see standin.Host) for the statistics the WebSphere and OC4J stand-ins give out
 * about what they run: a named set of statistics, and of sub-sets, each statistic a count, a time
 * (count, total, minimum and maximum in milliseconds) or a range (current value and its bounds),
 * taken when it is asked for and sent to the client by value. One set of classes serves the three
 * views the monitoring clients read: the J2EE management statistics (javax.management.j2ee.statistics,
 * an OC4J MBean's "stats", with OC4J's implementation interfaces), WebSphere 5 PMI
 * (com.ibm.websphere.pmi.stat.Stats) and WebSphere 6 PMI (WSStats).
 */
package standin;

import java.io.Serializable;

import javax.management.j2ee.statistics.BoundedRangeStatistic;
import javax.management.j2ee.statistics.CountStatistic;
import javax.management.j2ee.statistics.TimeStatistic;

import com.ibm.websphere.pmi.PmiModuleConfig;
import com.ibm.websphere.pmi.stat.PmiDataInfo;
import com.ibm.websphere.pmi.stat.WSCountStatistic;
import com.ibm.websphere.pmi.stat.WSRangeStatistic;
import com.ibm.websphere.pmi.stat.WSStatistic;
import com.ibm.websphere.pmi.stat.WSStats;
import com.ibm.websphere.pmi.stat.WSTimeStatistic;

public class Statistics implements javax.management.j2ee.statistics.Stats, com.ibm.websphere.pmi.stat.Stats, WSStats, Serializable {

    private final String name;
    private final Stat[] statistics;
    private final Statistics[] subStats;

    public Statistics(String name, Stat[] statistics, Statistics... subStats) {
        this.name = name;
        this.statistics = statistics;
        this.subStats = subStats;
    }

    /**
     * The statistics of this JVM: its heap (HeapSize, the current heap within the maximum; FreeMemory
     * and UsedMemory, in bytes) and its UpTime in seconds.
     */
    public static Statistics jvm(String name) {
        Runtime rt = Runtime.getRuntime();
        long start = java.lang.management.ManagementFactory.getRuntimeMXBean().getStartTime();
        long total = rt.totalMemory();
        long free = rt.freeMemory();
        return new Statistics(name, new Stat[] {
            new Range("HeapSize", "BYTE", start, total, total, rt.maxMemory()),
            new Count("FreeMemory", "BYTE", start, free),
            new Count("UsedMemory", "BYTE", start, total - free),
            new Count("UpTime", "SECOND", start, (System.currentTimeMillis() - start) / 1000)});
    }

    public String getName() {
        return name;
    }

    public Stat[] getStatistics() {
        return statistics;
    }

    public String[] getStatisticNames() {
        String[] names = new String[statistics.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = statistics[i].getName();
        }
        return names;
    }

    public Stat getStatistic(String statisticName) {
        for (Stat s : statistics) {
            if (s.getName().equals(statisticName)) {
                return s;
            }
        }
        return null;
    }

    public Statistics[] getSubStats() {
        return subStats;
    }

    /** The PMI texts of the module; the values do not depend on them. */
    public void setConfig(PmiModuleConfig config) {
    }

    /** A statistic; its PMI data type code is 2 for a count, 4 for a time, 5 for a range. */
    public abstract static class Stat implements javax.management.j2ee.statistics.Statistic, com.ibm.websphere.pmi.stat.Statistic,
            WSStatistic, PmiDataInfo, Serializable {
        private final String name;
        private final String unit;
        private final long startTime;
        private final long sampleTime = System.currentTimeMillis();

        Stat(String name, String unit, long startTime) {
            this.name = name;
            this.unit = unit;
            this.startTime = startTime;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getDescription() {
            return name;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getLastSampleTime() {
            return sampleTime;
        }

        public PmiDataInfo getDataInfo() {
            return this;
        }
    }

    public static final class Count extends Stat implements CountStatistic, oracle.oc4j.admin.management.shared.statistic.CountStatisticImpl,
            com.ibm.websphere.pmi.stat.CountStatisticImpl, WSCountStatistic {
        private final long count;

        public Count(String name, String unit, long startTime, long count) {
            super(name, unit, startTime);
            this.count = count;
        }

        public long getCount() {
            return count;
        }

        public int getType() {
            return 2;
        }
    }

    public static final class Time extends Stat implements TimeStatistic, oracle.oc4j.admin.management.shared.statistic.TimeStatisticImpl,
            com.ibm.websphere.pmi.stat.TimeStatisticImpl, WSTimeStatistic {
        private final long count;
        private final long total;
        private final long min;
        private final long max;

        public Time(String name, long startTime, long count, long total, long min, long max) {
            super(name, "MILLISECOND", startTime);
            this.count = count;
            this.total = total;
            this.min = min;
            this.max = max;
        }

        public long getCount() {
            return count;
        }

        public long getTotalTime() {
            return total;
        }

        public long getMinTime() {
            return min;
        }

        public long getMaxTime() {
            return max;
        }

        public double getMean() {
            return count == 0 ? 0 : (double) total / count;
        }

        public int getType() {
            return 4;
        }
    }

    public static final class Range extends Stat implements BoundedRangeStatistic, oracle.oc4j.admin.management.shared.statistic.RangeStatisticImpl,
            com.ibm.websphere.pmi.stat.RangeStatisticImpl, WSRangeStatistic {
        private final long current;
        private final long high;
        private final long upper;

        public Range(String name, String unit, long startTime, long current, long high, long upper) {
            super(name, unit, startTime);
            this.current = current;
            this.high = high;
            this.upper = upper;
        }

        public long getCurrent() {
            return current;
        }

        public long getHighWaterMark() {
            return high;
        }

        public long getLowWaterMark() {
            return 0;
        }

        public long getUpperBound() {
            return upper;
        }

        public long getLowerBound() {
            return 0;
        }

        public int getType() {
            return 5;
        }
    }
}
