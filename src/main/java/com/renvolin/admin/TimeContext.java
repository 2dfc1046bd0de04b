/*
 * Holds a time window as start and end millisecond timestamps plus a slot count, readable only
 * through getters once built. newInstance gives an independent copy, and debugString renders all
 * three fields.
 */
package com.renvolin.admin;

import java.io.Serializable;
import java.util.Date;

public class TimeContext implements Serializable
{
  private long _startTime;
  private long _endTime;
  /**
   * Starts at 1, so both shorter constructors yield one slot.
   */
  private int _slots = 1;

  public TimeContext()
  {
  }

  public TimeContext(long startTime,
                     long endTime)
  {
    _startTime = startTime;
    _endTime = endTime;
  }

  public TimeContext(long startTime,
                     long endTime,
                     int slots)
  {
    _startTime = startTime;
    _endTime = endTime;
    _slots = slots;
  }

  public TimeContext newInstance()
  {
    // Copies field by field; all three fields are primitives, so the copy shares no state with
    // this one.
    TimeContext cloned = new TimeContext();
    cloned._startTime = _startTime;
    cloned._endTime = _endTime;
    cloned._slots = _slots;
    return cloned;
  }
  
  public long getStartTime()
  {
    return _startTime;
  }
  
  public long getEndTime()
  {
    return _endTime;
  }
  
  public int getSlots()
  {
    return _slots;
  }
  
  public String debugString()
  {
    // Each time is printed twice, as Date.toString in the default time zone and as raw millis; a
    // startTime of 0 yields the epoch date followed by (millis=0).
    return new StringBuffer().append(getClass().getName())
                             .append("=[startTime: ")
                             .append(new Date(_startTime).toString())
                             .append(" (millis=")
                             .append(_startTime)
                             .append("), endTime: ")
                             .append(new Date(_endTime).toString())
                             .append(" (millis=")
                             .append(_endTime)
                             .append("), slots: ")
                             .append(_slots)
                             .append("]").toString();
  }
}
