package com.renvolin.datamanager;

import com.renvolin.dataprovider.AggregatedData;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.InfrastructureEventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventCacheAccess;
import com.renvolin.event.EventCacheEntry;
import com.renvolin.event.EventManager;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.StringStateClock;

import java.util.Arrays;
import java.util.List;

/**
 * Implementation of 
 *      {@link com.renvolin.dataprovider.InfrastructureEventQueryAdaptor}
 * interface
 */
class InfrastructureEventQueryAdaptorImpl
                        extends EventCacheQueryAdaptorImpl
                        implements InfrastructureEventQueryAdaptor{

    public static boolean debug =
        PropertyFile.getBoolean("SQLEventQueryAdaptorImpl.debug", false);

    private static final String LOG_TAG = "SLOEventQueryAdaptorImpl";

    private static class InfrastructureEventConditionAggregator extends AbstractAggregator {
        public float _level;
        // _value is -1 if it hasn't been computed yet or if samples have been added since
        public int _value = -1;
        public int[] _conditionCount = new int[2];
        public InfrastructureEventConditionAggregator(float level) {
            super();
            _level = level;
            Arrays.fill(_conditionCount, 0);
        }

        /**
         * add a new sample, count its condition (0 or 1)
         * @param sample - new sample
         */
        public void addIntSample(int sample) {
            addLongSample(sample);
        }
        
		/**
         * add a new sample, count its condition (0 or 1)
         * @param sample - new sample
         */
        public void addLongSample(long sample) {
            // Dropping the cached result makes the next intValue() recompute from the updated
            // counts.
            _value = -1;
			// The sample is used as an index into a two-slot array, so only 0 or 1 is accepted;
			// any other value throws ArrayIndexOutOfBoundsException before the base class records
			// it.
			_conditionCount[(int) sample]++;
            super.addLongSample(sample);
        }

        /**
         * @return 1 if the fraction of condition samples exceeds the level, otherwise 0
         *         (0 if nothing accumulated)
         */
        public int intValue() {
			if (_value == -1) {
				if (_samples > 0) {
					// The comparison is strict: at level 0.99, 99 condition samples out of 100
					// give exactly 0.99 and yield 0, so all 100 must be conditions.
					if (((float) _conditionCount[1]) / _samples > _level)
						_value = 1;
					else
						_value = 0;
				} else
					_value = 0;
			}
            return _value;
        }

        public long longValue() {
            return intValue();
        }

        public double doubleValue() {
            return 0.0;
        }

        public String toString() {
            return String.valueOf(intValue());
        }

        public Object clone() {
            Object result = super.clone();
            ((InfrastructureEventConditionAggregator) result)._conditionCount = new int[2];
            return result;
        }
    }

    /**
     * Order must match COLUMN_NAMES and the row indices used in addEventAsRow: row[0] Severity,
     * row[1] ServiceLevel, row[2] Uptime, row[3] LastEvent.
     */
    private static final Cell[] CELL_TEMPLATES = { new InfrastructureEventConditionAggregator(0.99f),
		new MinAggregator(),
		new MinAggregator(),
		new MaxAggregator()
    };
    // severity greater than 0 indicates infrastructure event is in progress

    private static final String[] COLUMN_NAMES = {
        "Severity",
        "ServiceLevel",
        "Uptime",
        "LastEvent"
    };


    protected Cell [] getCellTemplates() {
        return CELL_TEMPLATES;
    }

    protected EventCacheAccess.EventCache obtainCache() {
        EventManager eventManager = EventManager.getInstance();
        EventCacheAccess cacheAccess = eventManager.getCacheAccess();
        return cacheAccess.createCache(
                            InfrastructureModel.INFRASTRUCTURE_EVENT_TYPES,
                            "AbstractType");
    }

    /**
     * @return column names
     */
    protected String [] getColumnNames() {
        return COLUMN_NAMES;
    }

    /**
     * Aggregate the event into the row keyed by the ordering properties.
     * @param data result to add the row to
     * @param cacheEntry cache entry holding the event's state clock
     * @param infrastructureOpenEvent event to add
     */
    protected void addEventAsRow(
            ResultData data,
            EventCacheEntry cacheEntry,
	    RenvolinEvent infrastructureOpenEvent) {
        // The key holds one value per ordering getter, in ordering order; events with equal key
        // values are aggregated into the same row.
        List ordering = getOrdering();
        String [] keyValues = new String[ordering.size()];
        for (int i = 0; i < ordering.size(); i++) {
            EventPropGetter epg = (EventPropGetter) ordering.get(i);
            keyValues[i] = epg.getValue(infrastructureOpenEvent);
        }
        Cell [] row = data.getRowData(keyValues);
        if (row == null) {
            row = data.addBucket(keyValues);
        }
	
	AggregatedData severity = (AggregatedData) row[0];
        // Every event type other than Up counts as a condition sample.
        if ( infrastructureOpenEvent.getEventType().equals(
						"Event.Availability.Up") )
            severity.addIntSample(0);
        else 
        	severity.addIntSample(1);
	
	StringStateClock ssc = cacheEntry.getStateClock();
	AggregatedData ss = (AggregatedData) row[1];
	// The fraction is scaled by 1E7 and truncated so it fits a long aggregator; for example 0.25
	// becomes 2500000.
	ss.addLongSample
            ( (long)(ssc.getStatePercent("Event.Availability.Up") * 1E7f));

	AggregatedData s = (AggregatedData) row[2];
	// While Up is not running, the sample is 0, so the row's minimum Uptime drops to 0.
	if ( ssc.isRunning("Event.Availability.Up") ) {
	    s.addLongSample(ssc.getCurrentStateRunningTime());
	} else {
	    s.addLongSample(0L);
	}

        AggregatedData stateTime = (AggregatedData) row[3];
        stateTime.addLongSample(cacheEntry.getLastSeenTime());
    } 
}
