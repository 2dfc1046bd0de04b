package com.renvolin.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One event of a transaction as the views show it: its id and type, the index of the call stack
 * it is drawn on, its key map, the properties of its managed entity, its attributes, its start and
 * end time, and the entries of the events it called.
 */
public class EventEntry {

  private final String _eventID;
  private final String _eventType;
  private final int _stackIndex;
  private final Map _eventKeyMap;
  private final Map _meAttributes;
  private final Map _eventAttributes;
  private long _startTime;
  private long _endTime;
  private final List _children = new ArrayList();

  public EventEntry(String eventID, String eventType, int stackIndex, Map eventKeyMap,
                    Map meAttributes, Map eventAttributes, long startTime, long endTime) {
    _eventID = eventID;
    _eventType = eventType;
    _stackIndex = stackIndex;
    _eventKeyMap = eventKeyMap;
    _meAttributes = meAttributes;
    _eventAttributes = eventAttributes;
    _startTime = startTime;
    _endTime = endTime;
  }

  public String getEventID() {
    return _eventID;
  }

  public String getEventType() {
    return _eventType;
  }

  public int getStackIndex() {
    return _stackIndex;
  }

  public Map getEventKeyMap() {
    return _eventKeyMap;
  }

  public Map getMEAttributes() {
    return _meAttributes;
  }

  public Map getEventAttributes() {
    return _eventAttributes;
  }

  public long getStartTime() {
    return _startTime;
  }

  public void setStartTime(long startTime) {
    _startTime = startTime;
  }

  public long getEndTime() {
    return _endTime;
  }

  public void setEndTime(long endTime) {
    _endTime = endTime;
  }

  public void addChild(EventEntry child) {
    _children.add(child);
  }

  public int getChildCount() {
    return _children.size();
  }

  public EventEntry getChild(int index) {
    return (EventEntry) _children.get(index);
  }

  public String toString() {
    return _eventType + " " + _eventID + " [" + _startTime + ".." + _endTime + "]";
  }
}
