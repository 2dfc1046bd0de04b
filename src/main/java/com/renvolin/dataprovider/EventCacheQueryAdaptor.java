package com.renvolin.dataprovider;

import java.util.Map;

/**
 * Query over the in-memory cache of the latest events (not the event table). Rows can be ordered
 * by event type, by a named managed entity property or by a named event attribute.
 */
public interface EventCacheQueryAdaptor extends DataQueryAdaptor
{
    /** order key: event type */
    int BY_TYPE = 4;
    /** order key: a named managed entity property */
    int BY_ME_KEY = 6;
    /** order key: a named event attribute */
    int BY_EVENT_KEY = 7;

    void setEventAttributes(Map attributeMap);

    void setOrdering(int orderKey);

    void setOrdering(int orderKey, String keyName);
}
