package com.renvolin.uiprovider;

import com.renvolin.dataprovider.EventQueryAdaptor;
import com.renvolin.dataprovider.ResultData;
import com.renvolin.datamanager.DataAdaptorFactory;
import com.renvolin.util.Log;
import com.renvolin.util.SimpleMapPredicate;

import java.util.HashMap;
import java.util.Map;

/**
 * Event look-ups by context, outside of any query definition: the events of a transaction, or the
 * events of a type for the entities of a context, over the whole event history.
 */
public class EventQueryUtil {

  private static final String LOG_TAG = "UIProvider.EventQueryUtil";

  /** context keys of an event, as the query contexts of transaction views carry them */
  private static final String[][] EVENT_KEYS = {
    {"ev_root_trans_id", "EventRootTransID", "event_root_transaction"},
    {"ev_id", "EventID", "event_id"},
  };

  /**
   * The events of the transaction the context names (by root transaction, else by the event
   * itself); null when the context names neither.
   */
  public ResultData executeChildEventQuery(Map queryContext) {
    for (int i = 0; i < EVENT_KEYS.length; i++) {
      Object value = queryContext.get(EVENT_KEYS[i][0]);
      if (value == null) {
        value = queryContext.get(EVENT_KEYS[i][1]);
      }
      if (value != null) {
        SimpleMapPredicate eventPredicate = new SimpleMapPredicate();
        eventPredicate.setPredicate(EVENT_KEYS[i][2], value.toString());
        return query("ChildEvents", null, eventPredicate, new SimpleMapPredicate());
      }
    }
    Log.warn.msg(LOG_TAG, "No transaction in context " + queryContext);
    return null;
  }

  /**
   * The events of the type the context names ("event_type") for the entities that match the
   * other keys of the context.
   */
  public ResultData executeEventQuery(Map queryContext) {
    Map entityContext = new HashMap(queryContext);
    Object eventType = entityContext.remove("event_type");
    return query("Events", eventType == null ? null : eventType.toString(), new SimpleMapPredicate(),
                 new SimpleMapPredicate(entityContext));
  }

  private ResultData query(String name, String eventType, SimpleMapPredicate eventPredicate,
                           SimpleMapPredicate entityPredicate) {
    EventQueryAdaptor adaptor = null;
    try {
      adaptor = DataAdaptorFactory.getInstance().getEventQueryAdaptor(0, System.currentTimeMillis() + 1);
      if (adaptor == null) {
        return null;
      }
      if (eventType != null) {
        adaptor.setEventTypes(new String[] {eventType});
      }
      // by start time as before, with each event's end time, which the transaction views read
      adaptor.setOrdering(1);
      adaptor.setOrdering(2);
      adaptor.setEventPredicate(eventPredicate);
      adaptor.setManagedEntityPredicate(entityPredicate);
      return adaptor.query(name);
    } catch (Exception e) {
      Log.recordException(e, LOG_TAG);
      return null;
    } finally {
      if (adaptor != null) {
        adaptor.close();
      }
    }
  }
}
