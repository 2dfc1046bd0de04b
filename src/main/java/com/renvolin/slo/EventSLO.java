/*
 * Watches for one specific up or down value and publishes an event each time a sample carries it.
 * The value to match is fixed at construction from the severity in the metadata. A match publishes
 * an event whose start and end times are both the sample time and returns true. Any other value
 * does nothing and returns false.
 */
package com.renvolin.slo;

import com.renvolin.event.RenvolinEvent;
import com.renvolin.event.EventPublisher;

import java.util.HashMap;
import java.util.Map;

/**
 * An Event SLO is simply looking for an up or down event. If the value
 * in the sample matches the meta data then an event is generated
 *
 */
public class EventSLO extends AbstractSLO {

  public static final int DOWN = -1;
  public static final int ACTIVATED = 0;
  public static final int UP = 1;

  private int _observedValue;

  public EventSLO(SLOMetaData sloMeta, String abstractType,
              Map mePropMap, EventPublisher eventPublisher) {
      super(sloMeta, abstractType, mePropMap, eventPublisher);

      // Only the severities "Up" and "Down" are accepted; anything else, null included, throws, so
      // no EventSLO exists without a value to match.
      if ("Up".equals(sloMeta.getSeverity())) {
          _observedValue = UP;
      }
      else if ("Down".equals(sloMeta.getSeverity())) {
          _observedValue = DOWN;
      }
      else {
        throw new IllegalArgumentException("Unknown severity for event slo: " + sloMeta.getSeverity());
      }
  }

  public boolean addSample(long timeStamp, long sampleValue) {
    // Matching is exact, so with severity "Down" only the value -1 fires.
    if (sampleValue == _observedValue) {
        generateEvent(timeStamp,sampleValue);
        return true;
    }
    else {
        return false;
    }
  }

  private void generateEvent(long timeStamp,long sampleValue) {

        // The event gets its own copy of the attributes, so the shared attribute map is never
        // changed.
        Map eventAttr = new HashMap(getEventAttributes());

        RenvolinEvent sloEvent = new RenvolinEvent(getEventID(),
                                               getEventType(),
                                               eventAttr,
                                               getManagedEntityProp(),
                                               timeStamp,
                                               timeStamp);
        sloEvent.setActionMap(getActionMap());
        sloEvent.setCache(getCacheEvent());
        checkAndTagBlackOut(sloEvent,timeStamp);
        getEventPublisher().publishEvent(sloEvent);
  }
}
