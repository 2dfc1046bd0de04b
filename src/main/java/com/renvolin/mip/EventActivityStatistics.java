/*
 * Counters for one time slot and one statistics key; EventTimeLine writes the package-private
 * fields directly and later reads them back one metric at a time.
 */
package com.renvolin.mip;

import com.renvolin.model.meta.MetaObject;

import java.util.Map;

public class EventActivityStatistics {
  String _statsKey;
  Map _entityKeyMap;
  long _startTime;
  int _arrivals;
  int _completions;
  int _aborts;
  int _exceptions;
  int _active;
  long _elapsedTimeMillis;
  int _elapsedTimeSamples;
  boolean _updateComplete;

  EventActivityStatistics(String statsKey, Map entityKeyMap, long startTime) {
    _statsKey = statsKey;
    _entityKeyMap = entityKeyMap;
    _startTime = startTime;
  }

  long getValueByMetaObject(MetaObject metaObject) {
    // Value is picked by matching parts of the meta type name
    String targetName = metaObject.getMetaType().getName();
    // The first match in this order wins, so a name containing both Active and ElapsedTime returns
    // the active count.
    if (targetName.indexOf("Arrivals") != -1) return _arrivals;
    if (targetName.indexOf("Completions") != -1) return _completions;
    if (targetName.indexOf("Aborts") != -1) return _aborts;
    if (targetName.indexOf("Exceptions") != -1) return _exceptions;
    if (targetName.indexOf("Active") != -1) return _active;
    if (targetName.indexOf("ResponseTime") != -1) return _elapsedTimeMillis;
    if (targetName.indexOf("VisitCount") != -1) return _elapsedTimeSamples;
    // ResponseTime above returns the summed milliseconds, while this branch averages them: 1500 ms
    // over 3 samples gives 500, and no samples gives 0 instead of dividing by zero.
    if (targetName.indexOf("ElapsedTime") != -1) {
      if (_elapsedTimeSamples > 0) return _elapsedTimeMillis/_elapsedTimeSamples;
      else return 0;
    }
    throw new IllegalArgumentException(targetName + " not supported!");
  }

}
