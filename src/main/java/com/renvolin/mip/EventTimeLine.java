/*
 * Aggregates event records into fixed-length time slots, keyed by slot start and statistics key,
 * then flushes finished slots as metric samples. insert counts an arrival in the slot of a
 * record's start time, and update counts a completion, abort or exception in the slot of its end
 * time and adds elapsed time. updateActivityMetrics walks slots oldest first and writes each
 * collected meta object's value to the SLO container and the metric adaptor. Active counts are
 * carried into the following slot, so every flushed statistics key reappears one period later.
 */
package com.renvolin.mip;

import com.renvolin.dataprovider.EventInsertAdaptor;
import com.renvolin.dataprovider.MetricInsertAdaptor;
import com.renvolin.mips.sql.BEAWLIEventRecord;
import com.renvolin.model.meta.MetaClass;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.slo.SLOContainer;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class EventTimeLine {
  private static final String LOG_TAG = "EventTimeLine";
  private static final Map DUMMY_EVENT_MAP = Collections.unmodifiableMap(new HashMap());

  private String _name;
  private int _periodSeconds;
  private long _periodMillis;
  private long _timeBase;
  private boolean _trace;
  /**
   * A TreeMap, so iteration starts at the smallest, oldest slot key; each value maps a statistics
   * key to its EventActivityStatistics.
   */
  private Map _intervalStatsMap = new TreeMap();
  /**
   * Filled and emptied only when event time is used: start records waiting for their end record,
   * keyed by process event ID.
   */
  private Map _recordsByEventIDMap = new HashMap();
  private boolean _useEventTime;
  private Collection _collectedMetaClasses;
  private Collection _collectedMetaObjects;
  private boolean _reportZeroValues = false;
  private int _delayReportingSlotsMillis;
  private long _delayReportingInterval;
  private long _lastTime;
  private int _bogusUpdates;
  private SLOContainer _sloContainer;

  public EventTimeLine(String name, int periodSeconds, Collection collectedMetaClasses, boolean trace, boolean reportZeroValues, int delayReportingSlots, boolean useEventTime) throws SQLException {
    _name = name;
    _periodSeconds = periodSeconds;
    _periodMillis = periodSeconds * 1000L;
    _collectedMetaClasses = collectedMetaClasses;
    _collectedMetaObjects = new HashSet();
    _trace = trace;
    _reportZeroValues = reportZeroValues;
    _delayReportingSlotsMillis = delayReportingSlots;
    // Slot count times period in milliseconds, so 2 slots of 60 seconds give 120000.
    _delayReportingInterval = _delayReportingSlotsMillis * _periodMillis;
    _useEventTime = useEventTime;
  }

  public String getName() {
    return _name;
  }

  public void shutdown() {
    Log.info.msg(LOG_TAG, "shutdown");
  }

  public synchronized void addCollectedMetaClass(MetaClass metaClass) {
    _collectedMetaClasses.add(metaClass);
  }

  public synchronized void removeCollectedMetaClass(MetaClass metaClass) {
    _collectedMetaClasses.remove(metaClass);
  }


  public synchronized void addCollectedMetaObject(MetaObject metaObject) {
    _collectedMetaObjects.add(metaObject);
  }

  public synchronized void removeCollectedMetaObject(MetaObject metaObject) {
    _collectedMetaObjects.remove(metaObject);
  }

  /**
   * Creates the inner map and the statistics object on first use, so callers always get a live
   * object. The entity key map is kept from the first call for a given key, and later maps are
   * ignored.
   */
  EventActivityStatistics getStats(Long timeSlotKey, String statsKey, Map entityKeyMap) {
    Map statsByIntervalMap = (Map)_intervalStatsMap.get(timeSlotKey);
    if (statsByIntervalMap == null) {
      statsByIntervalMap = new HashMap();
      _intervalStatsMap.put(timeSlotKey, statsByIntervalMap);
    }
    EventActivityStatistics stats = (EventActivityStatistics)statsByIntervalMap.get(statsKey);
    if (stats == null) {
      stats = new EventActivityStatistics(statsKey, entityKeyMap, timeSlotKey.longValue());
      statsByIntervalMap.put(statsKey, stats);
    }
    return stats;
  }

  long computeTimeSlot(long utcMillis) {
    return Util.roundDown(utcMillis, _periodMillis);
  }

  public void insert(EventRecord eventRecord) {

    long timeSlotMillis = computeTimeSlot(eventRecord.getStartTimeMillis());
    Long timeSlotKey = new Long(timeSlotMillis);
    eventRecord.setIntervalID(timeSlotKey);

    EventActivityStatistics stats = getStats(timeSlotKey, eventRecord.getStatsKey(), eventRecord.getEntityKeyMap());
    // Arrival and active counts go to the slot of the start time, and the matching decrement is
    // made by update in the slot of the end time.
    stats._arrivals++;
    stats._active++;
    if (_useEventTime) {
      // When event time is used, every record passed in must be a BEAWLIEventRecord, or this cast
      // throws ClassCastException.
      BEAWLIEventRecord bEvent = (BEAWLIEventRecord)eventRecord;
      _recordsByEventIDMap.put(bEvent.getProcessEventID(), bEvent);
    }
  }

  public void update(EventRecord eventRecord, int eventType) {
    long eventEndTimeMillis = eventRecord.getEndTimeMillis();

    // A negative end time is logged and dropped, so nothing is counted and the active count stays
    // raised.
    if (eventEndTimeMillis < 0) {
      Log.warn.msg(LOG_TAG, "Unexpected negative elapsed time value: " + eventEndTimeMillis + " eventType: " + eventType + " statsKey: " + eventRecord.getStatsKey());
      return;
    }

    long timeSlotMillis = computeTimeSlot(eventEndTimeMillis);

    Long timeSlotKey = new Long(timeSlotMillis);
    eventRecord.setIntervalID(timeSlotKey);

    EventActivityStatistics stats = getStats(timeSlotKey, eventRecord.getStatsKey(), eventRecord.getEntityKeyMap());

    // End event types: 8 = exception, 4 = abort, 3 = completion
    if (eventType == 8) stats._exceptions++;
    else if (eventType == 4) stats._aborts++;
    else if (eventType == 3) stats._completions++;
    else {
      Log.warn.msg(LOG_TAG, "Unexpected end event type for event record:");
      eventRecord.dump();
    }


    // Clamped at zero because the end event can land in a slot other than the one whose start
    // raised the count.
    if (stats._active > 0) stats._active--;

    if (_useEventTime) {
      BEAWLIEventRecord endEvent = (BEAWLIEventRecord)eventRecord;
      // The end record carries the start record's ID. The duration is the gap between the two
      // records' start times, set to 0 when negative or when no start record was kept, and it
      // still counts as a sample.
      BEAWLIEventRecord startEvent =  (BEAWLIEventRecord)_recordsByEventIDMap.get(endEvent.getStartEventID());
      long duration = 0;
      if (startEvent != null) {
        duration = endEvent.getStartTimeMillis() - startEvent.getStartTimeMillis();
        if (duration < 0) {
          Log.warn.msg(LOG_TAG, "Event endTime - startTime is negative: " + duration);
          duration = 0;
        }
      } else {
        Log.warn.msg(LOG_TAG, "Could not find start record");
      }
      stats._elapsedTimeMillis += duration;
      _recordsByEventIDMap.remove(endEvent.getStartEventID());
    } else {
      stats._elapsedTimeMillis += eventRecord.getDurationMillis();
    }
    stats._elapsedTimeSamples++;
    // Marks that the slot saw at least one end event, which allows the ResponseTime metric to be
    // written for it.
    stats._updateComplete = true;
  }

  public synchronized void updateActivityMetrics(long endTimeMillis, MetricInsertAdaptor _metricInsertAdaptor, EventInsertAdaptor _eventInsertAdaptor) throws SQLException {

    if (_sloContainer == null) {
      // Created on the first flush with that call's metric adaptor, then reused even if later
      // calls pass a different adaptor.
      _sloContainer = new SLOContainer("EventTimeLine_SLOs", _metricInsertAdaptor);
    }

    // A fresh iterator is taken for every slot since the map is modified while processing
    while (true) {
      Iterator iterI = _intervalStatsMap.entrySet().iterator();
      if (!iterI.hasNext()) {
        return;
      }
      Map.Entry entry = (Map.Entry)iterI.next();
      Long timeSlotKey = (Long)entry.getKey();

      // Only slots starting before endTimeMillis are flushed, and keys come in ascending order.
      // With 60000 ms periods and endTimeMillis 180000, slot 0 is flushed and creates 60000, which
      // is flushed and creates 120000, which creates 180000, where the loop breaks.
      if (timeSlotKey < endTimeMillis) {

        if (_trace) {Log.info.msg(LOG_TAG, "lastTime: " + _lastTime);};

        // A key no greater than the last flushed key is counted and logged as an error, but it is
        // still flushed.
        if (timeSlotKey > _lastTime) {
          _lastTime = timeSlotKey;
          if (_trace) {Log.info.msg(LOG_TAG, "updated lastTime: " + _lastTime);};

        } else {
          Log.err.msg(LOG_TAG, "bogusUpdates: " + ++_bogusUpdates);
        }

        Map statsByIntervalMap = (Map)entry.getValue();
        long timeStamp = timeSlotKey.longValue();
        if (_trace) {Log.info.msg(LOG_TAG, "Iterating over timestamp: " + timeStamp);};
        for (Iterator iterJ = statsByIntervalMap.values().iterator(); iterJ.hasNext(); ) {
          EventActivityStatistics stats = (EventActivityStatistics)iterJ.next();
          if (_trace) {
            Log.info.msg(LOG_TAG, "updating: " + stats._statsKey + " for timeslotMillis: " + stats._startTime + " for timeslot: " + new Date(stats._startTime));
          }

          // The next key is this key plus one period, and getStats creates that slot if it is
          // absent, so each statistics key stays in the map and is reported again every period.
          long nextInterval = timeSlotKey + _periodMillis;
          Long nextTimeSlotKey = new Long(nextInterval);
          EventActivityStatistics nextStats = getStats(nextTimeSlotKey, stats._statsKey, stats._entityKeyMap);
          // Carried forward by addition to the next slot's own count.
          if (stats._active != 0) {
            nextStats._active += stats._active;
          }

          int meId = _metricInsertAdaptor.getManagedEntityID(stats._entityKeyMap);
          _eventInsertAdaptor.setManagedEntity(stats._entityKeyMap); // Associate the managedEntityProperties with the eventInsertAdaptor
          //  (since the same managedEntityProperties will be used for all events in the statsKey.)


          for (Iterator iterK = _collectedMetaObjects.iterator(); iterK.hasNext(); ) {

            MetaObject metaObject = (MetaObject)iterK.next();
            if (_trace) Log.info.msg(LOG_TAG, "metaObject: " + metaObject.toString());
            // Throws IllegalArgumentException for a type name with none of the recognised parts,
            // which ends the flush with this slot still in the map.
            int value = (int)stats.getValueByMetaObject(metaObject);

            // A slot with no end events writes no ResponseTime sample at all, not even to the SLO
            // container.
            if (metaObject.getMetaType().getName().equals("Metric.J2EE.ProcessNode.ResponseTime") && !stats._updateComplete) {
              if (_trace) Log.info.msg(LOG_TAG, "Did not write 0 value for elapsed time due to incomplete metric");
              continue;
            }

            String eventType = metaObject.getMetaType().getName();

            // sanity, should not happen...
            if (value < 0) {
              String meStr =  metaObject.getManagedEntityProperties().toString();
              Log.warn.msg(LOG_TAG, "Unexpected negative value: " + value + " eventType: " + eventType + " ManagedEntProp: " + meStr);
              continue;
            }

            if (_trace) Log.info.msg(LOG_TAG, "Metric insert metaType: ", eventType, " ", value);
            // Every non-negative value reaches the SLO container, but the metric table gets it
            // only when it is positive or zero reporting is on.
            _sloContainer.addSample(stats._entityKeyMap, metaObject, timeStamp, value);
            if ((value > 0) ||  _reportZeroValues) _metricInsertAdaptor.insertMetric(timeStamp, meId, metaObject, value);
          }
        }
        // The slot is removed only after all its statistics are written, and this removal is what
        // lets the next pass reach the following slot.
        _intervalStatsMap.remove(timeSlotKey);

      } else {
        break;
      }
    }
  }
}
