package com.renvolin.dataprovider;

import com.renvolin.util.PropertyMapPredicate;

import java.util.Collection;
import java.util.Map;

/**
 * Query over the event table. Rows are ordered (and keyed) by the order keys set with
 * setOrdering: 1 start time, 2 completion time, 3 duration, 4 event type, 5 managed entity,
 * 6 a named managed entity property (BY_ME_KEY), 7 a named event attribute (BY_EVENT_KEY),
 * 8 event id, 9 root transaction id, 10 entity instance id, 11 parent event id,
 * 12 parent event type, 13 event attributes. 6 and 7 need the name of the property.
 */
public interface EventQueryAdaptor extends DataQueryAdaptor
{
    void setEventTypes(String[] types);

    void setEventTypes(Collection types);

    void setEventPredicate(PropertyMapPredicate eventPredicate);

    void setOrdering(int orderKey);

    void setOrdering(int orderKey, String keyName);

    /** property values the event attributes must hold */
    void setEventAttributes(Map attributeMap);

    /** maximum number of rows returned; 0 for all */
    void setRowLimit(int limit);

    /** index of the first row returned */
    void setRowStart(int start);
}
