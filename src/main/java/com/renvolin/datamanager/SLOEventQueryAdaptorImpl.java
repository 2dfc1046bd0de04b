/*
 * Turns cached SLO events into result rows that hold one Severity cell per key. addEventAsRow
 * builds the key from the getters in getOrdering, finds or adds the row, and feeds the event's
 * severity code into the row's first cell. That cell is an aggregator that counts codes 0 to 2 and
 * reports the highest severity whose share of all samples exceeds a set fraction.
 */
package com.renvolin.datamanager;

import com.renvolin.dataprovider.AggregatedData;
import com.renvolin.dataprovider.Cell;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.dataprovider.SLOEventQueryAdaptor;
import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventCacheAccess;
import com.renvolin.event.EventCacheEntry;
import com.renvolin.slo.SLOManager;
import com.renvolin.util.PropertyFile;

import java.util.Arrays;
import java.util.List;

class SLOEventQueryAdaptorImpl extends EventCacheQueryAdaptorImpl implements SLOEventQueryAdaptor {
	public static boolean debug = PropertyFile.getBoolean("SQLEventQueryAdaptorImpl.debug", false);

	private static final String LOG_TAG = "SLOEventQueryAdaptorImpl";
	
	private static class SLOEventLevelAggregator extends AbstractAggregator {
		/**
		 * @param level fraction of samples a severity must exceed to be reported
		 */
		public SLOEventLevelAggregator(float level) {
			_level = level;
			Arrays.fill(_levelCount, 0);
		}

	    public void addIntSample(int value) {
	        addLongSample(value);
	    }

	    /**
	     * The sample value is used as an array index, so only 0, 1 and 2 are accepted; each new
	     * sample clears the cached result.
	     */
	    public void addLongSample(long value) {
	        _value = -1;
	        _levelCount[(int)value]++;
	        super.addLongSample(value);
	    }
	    
	    /**
	     * Checks severity 2 first, then 1, using a strict comparison. At level 0.99, 995 twos in
	     * 1000 samples give 0.995 and yield 2, and a cell with no samples yields 0.
	     */
	    public int intValue() {
			if (_value == -1) {
				if (_samples > 0) {
					if (((float) _levelCount[2]/_samples) > _level) {
						_value = 2;
					}
					else if (((float) _levelCount[1]/_samples) > _level) {
						_value = 1;
					}
					else {
						_value = 0;
					}
				} else {
					_value = 0;
				}
			}

			return _value;
	    }
	    
	    public long longValue() {
	      return intValue();
	    }
	    
	    public double doubleValue() {
	      return 0.0d;
	    }

	    public String toString() {
	      return String.valueOf(intValue());
	    }
	    
	    public Object clone() {
	        Object aCopy = super.clone();
	        ((SLOEventLevelAggregator)aCopy)._levelCount = new int[3];
	        return aCopy;
	      }
	    
	    public float _level;
	    public int _value = -1;
	    public int _levelCount[] = new int[3];
	}
	
	private static final Cell[] CELL_TEMPLATES = { new SLOEventLevelAggregator(0.99f) };

	private static final String[] COLUMN_NAMES = { "Severity" };

	protected Cell[] getCellTemplates() {
		return CELL_TEMPLATES;
	}

	protected EventCacheAccess.EventCache obtainCache() {
		return SLOManager.getInstance().getEventCache();
	}

	protected String[] getColumnNames() {
		return COLUMN_NAMES;
	}

	protected void addEventAsRow(ResultData rd, EventCacheEntry cacheEntry,
			RenvolinEvent event) {
		// Events whose action flag is false add neither a row nor a sample.
		if (event.getDoAction()) {
			// get everything we need to create the key
			List ordering = getOrdering();
			String[] keys = new String[ordering.size()];
	
			for (int i = 0; i < ordering.size(); i++) {
	
				EventPropGetter getter = (EventPropGetter) ordering.get(i);
				keys[i] = getter.getValue(event);
			}
	
			Cell[] row = rd.getRowData(keys);
			if (row == null) {
				row = rd.addBucket(keys);
			}
			
			String sloThreshold;
			sloThreshold = (String)event.getEventAttributes().get("SLOThreshold");

			AggregatedData agg = (AggregatedData) row[0];
			
			// A violation with a High threshold gives 2, any other event type with a High
			// threshold gives 1, and every other case gives 0.
			if(event.getEventType().equals("Event.SLO.Violation")) {
				if("High".equals(sloThreshold)) {
					agg.addIntSample(2);
				} else {
					agg.addIntSample(0);
				}
			} else {
				if("High".equals(sloThreshold)) {
					agg.addIntSample(1);
				} else {
					agg.addIntSample(0);
				}
			}
		}
	}
	
}
