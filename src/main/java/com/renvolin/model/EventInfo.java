package com.renvolin.model;

import com.renvolin.event.RenvolinEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Traffic seen on a vertex or edge of a dependency graph over a time span: event count, arrivals,
 * summed response time with its square sum, minimum and maximum, the IDs of the events and of their
 * managed entities, whether the calls were synchronous, and optional per-slot details.
 */
public class EventInfo
{
  private long _startTime;
  private long _endTime;
  private long _duration;
  private long _responseTimeSSQ;
  private long _responseTimeMin = Long.MAX_VALUE;
  private long _responseTimeMax = Long.MIN_VALUE;
  private int _eventCount;
  private int _arrivals;
  private boolean _sync;
  private final Set _eventIds = new HashSet();
  private final Set _meIds = new HashSet();
  private final List _details = new ArrayList();

  public void setStartTime(long startTime) { _startTime = startTime; }
  public void setEndTime(long endTime) { _endTime = endTime; }
  public void setDuration(long duration) { _duration = duration; }
  public long getDuration() { return _duration; }
  public void setResponseTimeSSQ(long ssq) { _responseTimeSSQ = ssq; }
  public void setResponseTimeMin(long min) { _responseTimeMin = min; }
  public void setResponseTimeMax(long max) { _responseTimeMax = max; }
  public void setEventCount(int eventCount) { _eventCount = eventCount; }
  public int getEventCount() { return _eventCount; }
  public void setArrivals(int arrivals) { _arrivals = arrivals; }
  public int getArrivals() { return _arrivals; }
  public void setSync(boolean sync) { _sync = sync; }

  /** IDs of the events counted here. */
  public Set getEventIds() { return _eventIds; }

  /** IDs of the managed entities of the events counted here. */
  public Set getMeIds() { return _meIds; }

  /**
   * Counts one event: one arrival, its duration, and its span widening this one.
   */
  public void addEvent(RenvolinEvent event)
  {
    long start = event.getEventStartTimeMillis();
    long end = event.getEventEndTimeMillis();
    long duration = end - start;
    _eventCount++;
    _arrivals++;
    _duration += duration;
    _responseTimeSSQ += duration * duration;
    _responseTimeMin = Math.min(_responseTimeMin, duration);
    _responseTimeMax = Math.max(_responseTimeMax, duration);
    widen(start, end);
    _eventIds.add(event.getEventID());
    if (event.getEventMEId() != null)
    {
      _meIds.add(event.getEventMEId());
    }
  }

  /**
   * Adds the counts, sums, extremes, span and IDs of another info to this one.
   */
  public void add(EventInfo other)
  {
    _eventCount += other._eventCount;
    _arrivals += other._arrivals;
    _duration += other._duration;
    _responseTimeSSQ += other._responseTimeSSQ;
    _responseTimeMin = Math.min(_responseTimeMin, other._responseTimeMin);
    _responseTimeMax = Math.max(_responseTimeMax, other._responseTimeMax);
    if (other._startTime != 0 || other._endTime != 0)
    {
      widen(other._startTime, other._endTime);
    }
    _eventIds.addAll(other._eventIds);
    _meIds.addAll(other._meIds);
  }

  /**
   * Keeps another info as one detail entry (e.g. one time slot) of this one.
   */
  public void addDetail(EventInfo detail)
  {
    _details.add(detail);
  }

  private void widen(long start, long end)
  {
    if (_startTime == 0 || start < _startTime)
    {
      _startTime = start;
    }
    if (end > _endTime)
    {
      _endTime = end;
    }
  }

  public String toString()
  {
    return "EventInfo[count=" + _eventCount + " arrivals=" + _arrivals + " duration=" + _duration
      + " sync=" + _sync + " details=" + _details.size() + "]";
  }
}
