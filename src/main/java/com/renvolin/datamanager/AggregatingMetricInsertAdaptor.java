package com.renvolin.datamanager;

import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.IIMap;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.TupleMap;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Aggregates fine-granularity metrics into aggregated data suitable for
 * long-term monitoring. This has a basic rule structure, which defines
 * what aggregation to do for each Managed Entity. Each rule contains
 * a predicate, which is matched against the properties
 * associated with each ManagedEntity currently creating samples. Samples
 * from one or more MEs that match a rule all get aggregated
 * together. Since it's possible for a ME to match multiple rules, the rule
 * is used which occurs earliest in the list.
 *
 * <p><b>Note:</b>
 * This keeps track of each metric by managed entity, abstract and concrete
 * metric id.
 */
public class AggregatingMetricInsertAdaptor
    extends MetricInsertAdaptorImpl
{
    private static final String LOG_TAG = "AggregatingMetricInsertAdaptor";
    public static final boolean _trace =
        PropertyFile.getBoolean("AggregatingMetricInsertAdaptor.Trace");
    private static final boolean REPORT_HIST =
        PropertyFile.getBoolean("AggregatingMetricInsertAdaptor.ReportHistogram");

    // ==========================================
    // private fields
    // ==========================================
    private final List _ruleList = new ArrayList();
    private final IIMap _meIdToRuleMap;
    private final Map _mePropToIdMap;
    private final Timer _timer;
    private final TimerTask _flushTask;

    // ==========================================
    // public constructor and methods
    // ==========================================
    public AggregatingMetricInsertAdaptor(String name, long sampleIntervalMillis)
        throws SQLException
    {
        super(name, sampleIntervalMillis);
        // null entry at index 0; ruleIdx = 0 is not aggregated
        _ruleList.add(null);
        _meIdToRuleMap = new IIMap();
        _mePropToIdMap = new HashMap();
        _timer = new Timer();
        _flushTask = new MetricFlushingTask();

        // start flushing halfway into the interval after the next interval boundary
        long now = System.currentTimeMillis();
        long startTime = Util.roundUp(now, sampleIntervalMillis);
        // Start at the next interval boundary plus half an interval. With a 60000 ms interval and
        // now at 10:00:15, roundUp gives 10:01:00 and (60000 + 1) / 2 = 30000 adds 30 s, so the
        // first flush is at 10:01:30. The + 1 rounds odd intervals up: 1001 gives 501.
        startTime += (sampleIntervalMillis + 1) / 2;
        // With fixed-rate scheduling, runs that start late are caught up back to back. Each run
        // flushes with its planned time, not the actual time.
        _timer.scheduleAtFixedRate(_flushTask, new Date(startTime), sampleIntervalMillis);
    }

    /**
     * Adds an aggregation rule.
     *
     * @param predicate used to match properties of a ManagedEntity
     * @param aggKeys keys to aggregate with; their values are replaced with "n/a"
     *    in the aggregated ManagedEntity properties
     * @param inTypes abstract metric type to include in aggregation; if
     *    non-empty, only these types will be aggregated; otherwise, all metrics matching
     *    the rule will be aggregated
     * @param exTypes abstract metric type to exclude from aggregation; only checked
     *    for types that pass the inclusion rule
     * @throws SQLException when aggregation can't be set up as configured
     */
    public void addAggregationRule(PropertyMapPredicate predicate, String[] aggKeys,
        String[] inTypes, String[] exTypes)
        throws SQLException
    {
        // rules have to be added first-match-to-last
        AggregationRule aggRule =
            new AggregationRule(predicate, aggKeys, inTypes, exTypes);
        // The list position is the rule index. Index 0 is the "no aggregation" slot, so real rules
        // start at 1, and earlier entries win.
        _ruleList.add(aggRule);
    }

    /**
     * Get an existing ManagedEntity ID, or create a new one if none exists,
     * based on the active rule set.
     *
     * @param mePropMap properties of the managed entity
     * @return The meID that is the target of the insert, or -1 on failure.
     */
    public int getManagedEntityID(Map mePropMap, String abstractType)
    {
        // reuse the meID already resolved for these properties and this metric type
        List cacheKey = Arrays.asList(new Object[] { mePropMap, abstractType });
        Integer meIdObj = (Integer) _mePropToIdMap.get(cacheKey);
        if (meIdObj != null)
            return meIdObj.intValue();

        // new meProperty, search for first matching rule
        int ruleIdx = -1;
        Map aggMePropMap = null;
        // Start at 1 to skip the null entry at index 0.
        for (int k = 1; k < _ruleList.size(); k++)
        {
            AggregationRule aggRule = (AggregationRule) _ruleList.get(k);
            aggMePropMap = aggRule.getMatchingEntityMap(mePropMap, abstractType);
            if (aggMePropMap != null)
            {
                ruleIdx = k;
                break;
            }
        }
        if (ruleIdx < 0)
        {
            // default: no aggregation
            ruleIdx = 0;
            aggMePropMap = mePropMap;
            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "getManagedentityID: No insert aggregation for ",
                    Util.mapToString(mePropMap));
            }
        }

        // Different entities that match the same rule map to the same aggregated properties. They
        // therefore get the same aggMeID, and their samples end up in one aggregation.
        int aggMeID = super.getManagedEntityID(aggMePropMap);
        // Zero and negative ids both count as failure. Nothing is cached then, so the next call
        // tries again.
        if (aggMeID <= 0)
        {
            Log.err.msg(LOG_TAG, "cannot create meID for ", Util.mapToString(aggMePropMap));
            return -1;
        }
        if (_trace)
        {
            Debug.info.msg(LOG_TAG, "getManagedEntityID: "
                + Util.mapToString(mePropMap) + " ==> " + aggMeID + " " + Util.mapToString(aggMePropMap));
        }

        // now, record the meId->ruleId map info
        _mePropToIdMap.put(cacheKey, new Integer(aggMeID));
        // If two rules produce the same aggMeID, the later put overwrites the earlier rule index.
        _meIdToRuleMap.put(aggMeID, ruleIdx);
        return aggMeID;
    }

    /**
     * Insert a metric to the DB directly, or add it to the aggregation
     * of its rule.
     *
     * @param metricSource Source of the metric.
     * @param timeStamp time of the sample
     * @param meID managed entity id returned by getManagedEntityID
     * @param absID abstract metric ID for the metric
     * @param concID concrete metric ID for the metric
     * @param value value to insert
     */
    public void insertMetric(Object metricSource, long timeStamp, int meID, int absID, int concID, int value)
        throws SQLException
    {
        // A negative index means this meID was never returned by getManagedEntityID.
        int ruleIdx = _meIdToRuleMap.getInt(meID);
        if (ruleIdx < 0)
        {
            Log.err.msg(LOG_TAG, "insertMetric: not mapped: meID ", meID,
                " absID ", absID, " concID ", concID);
            return;
        }

        if (ruleIdx == 0)
        {
            // this rule says: do not aggregate
            super.insertMetric(timeStamp, meID, absID, concID, value);
            return;
        }

        // aggregate the metric
        AggregationRule aggRule = (AggregationRule) _ruleList.get(ruleIdx);
        // Samples are buffered in the rule's tray. They reach the DB only when the tray is
        // flushed.
        aggRule.addMetric(metricSource, timeStamp, meID, absID, concID, value);
    }

    /**
     * Do not call this, always include the metric source.
     *
     * @throws UnsupportedOperationException
     */
    public void insertMetric(long timeStamp, int meID, int absID, int concID, int value)
        throws SQLException
    {
        // Aggregated inserts need the metric source for the skew and duplicate checks, so this
        // overload is refused.
        throw new UnsupportedOperationException();
    }

    /**
     * Inserts SLO data directly, without aggregation.
     */
    public void insertSLOMetric(long timeStamp, int meID, int absID, int concID, int value)
        throws SQLException
    {
        // Skips the rule lookup, so SLO data is never aggregated, whatever rule its meID maps to.
        super.insertMetric(timeStamp, meID, absID, concID, value);
    }

    /**
     * Insert an aggregated metric record to the DB.
     *
     * @param timeStamp start time of the metric sample
     * @param meID the managed entity ID for this metric
     * @param absID the abstract ID for this metric
     * @param concID the concrete ID for this metric
     * @param value the aggregated value of the metric
     * @throws SQLException if DB insert fails
     */
    private void insertMetricInternal(long timeStamp, int meID, int absID, int concID, int value)
        throws SQLException
    {
        // Calls super directly, because this class's own 5-argument insertMetric always throws.
        super.insertMetric(timeStamp, meID, absID, concID, value);
    }

    // need to flush cached aggregated metrics here
    public void close()
    {
        // Stop further flushes before the final dump. A run already in progress can still finish,
        // but dumpMetrics is synchronized per rule.
        _timer.cancel();
        // skip the null entry in ruleList
        for (int k = 1; k < _ruleList.size(); k++)
        {
            // Long.MAX_VALUE is later than any tray timestamp, so every non-empty tray is written.
            AggregationRule aggRule = (AggregationRule) _ruleList.get(k);
            // clear out the samples even if they are not done with their sample interval
            aggRule.dumpMetrics(Long.MAX_VALUE);
        }

        // Close the parent last, since the dumps above insert through it.
        super.close();
    }

    // ==========================================
    // inner classes
    // ==========================================
    private class AggregationRule
    {
        private final PropertyMapPredicate _predicate;
        private final String[] _aggKeys;
        private final Set _includeTypeSet, _excludeTypeSet;
        private MetricTray _tray;

        /**
         * @param predicate used to match properties of a ManagedEntity
         * @param aggKeys keys to aggregate with; their values are replaced with "n/a"
         */
        AggregationRule(PropertyMapPredicate predicate, String[] aggKeys,
            String[] inTypes, String[] exTypes)
            throws SQLException
        {
            _predicate = predicate;
            _aggKeys = new String[aggKeys.length];
            // Copied, so later changes to the caller's array do not alter the rule.
            System.arraycopy(aggKeys, 0, _aggKeys, 0, aggKeys.length);
            // inTypes and exTypes must be non-null; pass empty arrays instead.
            _includeTypeSet = new HashSet(Arrays.asList(inTypes));
            _excludeTypeSet = new HashSet(Arrays.asList(exTypes));
            _tray = new MetricTray();
            long now = System.currentTimeMillis();
            long sampleIntervalMillis = AggregatingMetricInsertAdaptor.this.getSampleIntervalMillis();
            // The tray starts one interval in the past, so addMetric accepts samples from the
            // previous interval. With a 60000 ms interval and now at 10:00:15, this is
            // roundDown(09:59:15) = 09:59:00.
            _tray._timeStamp = Util.roundDown(now - sampleIntervalMillis, sampleIntervalMillis);
        }

        /**
         * Get a property map that matches this rule. The aggregated
         * keys of the input map are set to "n/a". If the properties do not
         * match the predicate and type rules, null is returned.
         *
         * @param mePropMap properties of some managed entity
         * @param absType abstract metric type that is being processed; tested against
         *   include/exclude rules
         * @return null or a matching map containing the aggregated keys
         */
        Map getMatchingEntityMap(Map mePropMap, String absType)
        {
            // An empty include set admits every type. The exclude set is checked only for admitted
            // types.
            boolean isType = _includeTypeSet.isEmpty() ||
                _includeTypeSet.contains(absType);
            if (isType)
            {
                isType = !_excludeTypeSet.contains(absType);
                if (!isType)
                {
                    if (_trace)
                    {
                        Debug.info.msg(LOG_TAG, "Suppressing aggregation for metricType ",
                            absType);
                    }
                    return null;
                }
            }
            boolean isMatch = _predicate.matches(mePropMap);
            if (isMatch != isType)
            {
                Log.warn.msg(LOG_TAG, "isMatch " + isMatch
                    + " isType " + isType + " " + absType + " " + Util.mapToString(mePropMap));
            }

            if (!(isMatch && isType))
            {
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "getMatchingEntityID: no match for ",
                        absType, " ", Util.mapToString(mePropMap));
                }
                return null;
            }

            // Work on a copy, because the caller's map is the cache key in getManagedEntityID.
            Map newPropMap = new HashMap(mePropMap); // hold on to original
            for (int k = 0; k < _aggKeys.length; k++)
                newPropMap.put(_aggKeys[k], "n/a");

            return newPropMap;
        }

        synchronized void addMetric(Object metricSource, long timeStamp, int meID, int absID,
            int concID, int value)
        {
            // The tray timestamp only moves forward. Samples older than it are dropped.
            if (timeStamp < _tray._timeStamp)
            {
                // samples older than the current tray interval are dropped
                Log.warn.msg(LOG_TAG, "addMetric: current time ", new Date(_tray._timeStamp).toString(),
                    " new time ", new Date(timeStamp).toString(), ", discarding sample");
                return;
            }

            // A later timestamp first writes out the tray under its old timestamp, then the tray
            // is re-stamped. An equal timestamp just adds to the current tray.
            dumpMetrics(timeStamp);
            _tray._timeStamp = timeStamp;

            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "addMetric: meID ", meID, " ==> ", meID,
                    " absID ", absID, " concID ", concID);
            }
            _tray.addMetric(metricSource, meID, absID, concID, value);
        }

        /**
         * Dumps all metrics if the given timeStamp is later then the
         * current time slot.
         *
         * @param timeStamp only dump whole samples that are older
         */
        synchronized void dumpMetrics(long timeStamp)
        {
            // can't change time order, so must dump current tray before
            // messing it up
            if (timeStamp > _tray._timeStamp && _tray.size() > 0)
                _tray.dumpAndClearMetrics();
        }
    }

    /**
     * This class aggregates one sample time period of metrics, per
     * (meID, absID, concID). The aggregation method is taken from the
     * MetaClass of the abstract metric type.
     */
    private class MetricTray
    {
        final Set _sourceSet = new HashSet();
        final Set exceptionSet = new HashSet();
        /**
         * Aggregators are reset after each dump, not removed. The map therefore keeps one entry
         * per (meID, absID, concID) ever seen, and entries with no samples are skipped at dump
         * time.
         */
        final TupleMap _aggMap = new TupleMap(3, 100); // contains agg for (meID, absID, concID)
        long _timeStamp;
        int _inCnt;
        int _aggCnt;
        int _outCnt;
        int _skewCnt;
        int _maxSamples;
        Object _lastSource;

        MetricTray()
        {
            reset();
        }

        /**
         * Clears the counters and sources; the timestamp is kept.
         */
        private void reset()
        {
            _inCnt = 0;
            _aggCnt = 0;
            _outCnt = 0;
            _skewCnt = 0;
            _maxSamples = 0;
            _sourceSet.clear();
            _lastSource = null;
        }

        /**
         * Counts samples added since the last dump, not distinct keys.
         */
        int size() { return _inCnt; }

        /**
         * @param metricSource source of the sample, used for the skew check
         */
        void addMetric(Object metricSource, int meID, int absID, int concID, int value)
        {
            AbstractAggregator agg =
                (AbstractAggregator) _aggMap.get(meID, absID, concID);
            if (agg == null)
            {
                // find out what kind of aggregation should be done for this metric
                String absType = getTypeForId(absID);
                Repository rep = Repository.getInstance();
                MetaClass mc = rep.getMetaClassForAbstractType(absType);
                // Without a MetaClass the sample is dropped uncounted. The lookup is repeated for
                // each later sample with the same key.
                if (mc == null)
                {
                    Log.err.msg(LOG_TAG, "no MetaClass for abstractType: ", absType);
                    return;
                }

                String aggMethod = mc.getAggregationMethod();
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG,
                        "MetricTray:addMetric: abstractType ", absType,
                        " aggregation method:", aggMethod);
                }

                agg = (AbstractAggregator) AggregatorFactory.getInstance(aggMethod);
                _aggMap.put(meID, absID, concID, agg);
            }

            _inCnt++;
            // A count of 0 means the first sample for this key in the current interval. _aggCnt is
            // therefore the number of distinct keys per interval.
            if (agg.getCount() == 0)
                _aggCnt++;  // if it's 0, this is a new one
            agg.addIntSample(value);

            // a known source other than the last one counts as skew
            if (!_sourceSet.contains(metricSource))
            {
                _sourceSet.add(metricSource);
            }
            else
            {
                // A source already in the set means an earlier sample in this interval set
                // _lastSource.
                assert _lastSource != null;
                if (!_lastSource.equals(metricSource))
                    _skewCnt++;
            }

            int nsamples = agg.getCount();
            // A key that gets more samples than the distinct sources plus skew suggests one source
            // sent the same metric twice. This is reported only when tracing.
            if (nsamples > _sourceSet.size() + _skewCnt)
            {
                // more samples than sources for this interval
                if (_trace)
                {
                    String absType = getTypeForId(absID);
                    String concName = getTypeForId(concID);
                    Debug.warn.msg(LOG_TAG, "duplicate sample for interval: ",
                        metricSource.toString(), " meID ", meID,
                        " ", absType, " ", concName);
                }
            }
            // _maxSamples sizes the histogram in dumpAndClearMetrics.
            if (nsamples > _maxSamples)
                _maxSamples = nsamples;
            _lastSource = metricSource;
        }

        /**
         * Dump each aggregated sample (for each meID, absID, concID) to the current timeStamp slot,
         * and clear the current MetricTray.
         */
        void dumpAndClearMetrics()
        {
            // Buckets are indexed by per-key sample count, 0 through _maxSamples.
            final int[] histBuckets = new int[_maxSamples + 1];
            exceptionSet.clear();
            Iterator it = _aggMap.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry entry = (Map.Entry) it.next();
                Object[] keys = (Object[]) entry.getKey();
                AbstractAggregator agg = (AbstractAggregator) entry.getValue();

                if (_trace)
                {
                    int meID = ((Integer) keys[0]).intValue();
                    int absID = ((Integer) keys[1]).intValue();
                    int concID = ((Integer) keys[2]).intValue();
                    Debug.info.msg(LOG_TAG, "MetricTray:dumpMetrics meID ", meID,
                        " absID ", absID, " concID ", concID, " count ", agg.getCount());
                }

                int sampleCount = agg.getCount();
                if (sampleCount == 0)
                    continue;  // no samples for this interval

                int meID = ((Integer) keys[0]).intValue();
                int absID = ((Integer) keys[1]).intValue();
                int concID = ((Integer) keys[2]).intValue();

                // first, get the aggregated value
                try
                {
                    // If computing the value fails, the failure is logged and only that key is
                    // skipped.
                    int value = agg.intValue(); // can throw arithmetic exception, for example

                    try
                    {
                        insertMetricInternal(_timeStamp, meID, absID, concID, value);
                        _outCnt++;
                    }
                    catch (SQLException sqle)
                    {
                        // Insert failures are collected and reported after the loop, so one
                        // failing row does not stop the rest.
                        exceptionSet.add(sqle);
                    }
                }
                catch (Exception ex)
                {
                    String metricType = getTypeForId(absID);
                    String concreteName = getTypeForId(concID);
                    Log.err.msg(LOG_TAG, "dumpAndClearMetrics: ", metricType, " ", concreteName);
                    Log.recordException(ex, LOG_TAG + ":dumpAndClearMetrics");
                }
                // Guards the histogram index against a count above _maxSamples.
                if (sampleCount > _maxSamples)
                {
                    // internal consistency problem
                    Log.warn.msg(LOG_TAG, "internal consistency error, sampleCount ",
                        sampleCount, " maxSampleCount ", _maxSamples, " meID ", meID,
                        " absID ", absID, " concID ", concID);
                }
                else
                {
                    histBuckets[sampleCount]++;
                }

                // Reset rather than remove, so the aggregator is reused in the next interval.
                agg.reset();
            }

            if (!exceptionSet.isEmpty())
            {
                Log.err.msg(LOG_TAG, " interval ", new Date(_timeStamp).toString(),
                    " exceptions: ", exceptionSet.size());
                it = exceptionSet.iterator();
                while (it.hasNext())
                {
                    SQLException sqle = (SQLException) it.next();
                    Log.recordException(sqle, LOG_TAG);
                }
                exceptionSet.clear();   // allow next sample
            }

            StringBuffer sb = new StringBuffer();
            sb.append(" in ").append(_inCnt);
            sb.append(" aggregated ").append(_aggCnt);
            sb.append(" inserts ").append(_outCnt);
            // For example, 120 samples into 40 keys gives an agg factor of 3.0. The 0 check avoids
            // dividing by zero on an empty tray.
            sb.append(" agg factor ").append(_aggCnt == 0 ? "0" : Float.toString((float) _inCnt / _aggCnt));
            sb.append(" skew ").append(_skewCnt);
            Log.info.msg(LOG_TAG, new Date(_timeStamp).toString(), sb.toString());
            // A histogram is only useful when some key received more than one sample.
            if (_outCnt > 0 && _maxSamples > 1 && REPORT_HIST)
            {
                sb = new StringBuffer();
                for (int k = 1; k < histBuckets.length; k++)
                {
                    int bCount = histBuckets[k];
                    if (bCount > 0)
                    {
                        sb.append('[').append(k).append("] ").append(bCount).append(' ');
                        // Each bucket is shown as a share of the rows inserted.
                        Util.asPercentage(bCount, _outCnt, 2, sb);
                        sb.append(' ');
                    }
                }
                Log.info.msg(LOG_TAG, "agg histogram ", sb.toString());
            }
            // Counters and sources are cleared, but _timeStamp is kept for the next comparison in
            // addMetric.
            reset();
        }
    }

    private class MetricFlushingTask
        extends TimerTask
    {
        public void run()
        {
            try
            {
                // The planned run time keeps the flush cutoff on the schedule even when the timer
                // runs late.
                long schedTime = scheduledExecutionTime();
                for (int k = 1; k < _ruleList.size(); k++)
                {
                    AggregationRule rule = (AggregationRule) _ruleList.get(k);
                    rule.dumpMetrics(schedTime);
                }
            }
            catch (Throwable th)
            {
                Log.recordException(th,
                    LOG_TAG + ":MetricFlushingTask");
            }
        }
    }
}
