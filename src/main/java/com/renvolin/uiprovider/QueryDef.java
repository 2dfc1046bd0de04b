package com.renvolin.uiprovider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Definition of a query of the UI XML (&lt;query&gt;): what it reads (metric, event,
 * availability, property, meta or schema data, or entities when no type is given), for which
 * abstract types, under which context keys, and how the rows are aggregated.
 */
public class QueryDef extends AbstractQueryDef {

  public static final String TYPE_EVENT = "event";
  public static final String TYPE_SCHEMA = "schema";

  private String _queryType;
  private List _eventTypes;
  private Map _eventKeyConstraints = new HashMap();
  private int _timeSlots;
  private boolean _aggregateByTime;
  private boolean _aggregateByTimeSeries;
  private List _analyses;

  public QueryDef(String name) {
    super(name);
  }

  public Object clone() {
    QueryDef clonedThis = (QueryDef) super.clone();
    clonedThis._eventTypes = _eventTypes == null ? null : new ArrayList(_eventTypes);
    clonedThis._eventKeyConstraints = new HashMap(_eventKeyConstraints);
    return clonedThis;
  }

  public void setQueryType(String queryType) { _queryType = queryType; }

  public boolean isSchemaQuery() { return TYPE_SCHEMA.equals(_queryType); }
  public boolean isEventQuery() { return TYPE_EVENT.equals(_queryType); }

  public List getEventTypes() { return _eventTypes; }
  public void setEventTypes(List eventTypes) { _eventTypes = eventTypes; }

  public Map getEventKeyConstraints() { return _eventKeyConstraints; }
  public void setEventKeyConstraints(Map eventKeyConstraints) { _eventKeyConstraints = eventKeyConstraints; }

  /**
   * Number of time slots when the rows are aggregated by time; 0 when not.
   */
  public int getTimeSlots() { return _timeSlots; }
  public void setTimeSlots(int timeSlots) { _timeSlots = timeSlots; }

  public boolean isAggregateByTime() { return _aggregateByTime; }
  public void setAggregateByTime(boolean aggregateByTime) { _aggregateByTime = aggregateByTime; }

  public boolean isAggregateByTimeSeries() { return _aggregateByTimeSeries; }
  public void setAggregateByTimeSeries(boolean aggregateByTimeSeries) { _aggregateByTimeSeries = aggregateByTimeSeries; }

  /**
   * Names of the analyses to run on the rows; null or empty for none.
   */
  public List getAnalyses() { return _analyses; }
  public void setAnalyses(List analyses) { _analyses = analyses; }
}
