package com.renvolin.event;

import com.renvolin.util.StringStateClock;

/**
 * The cached state for one managed entity and key attribute value: the last event seen for them,
 * the time of that event, and a clock of how long the entity spent in each event type (e.g.
 * "Event.Availability.Up").
 */
public interface EventCacheEntry
{
    RenvolinEvent getLastSeenEvent();

    void setLastSeenEvent(RenvolinEvent event);

    /**
     * Start time of the last event seen.
     */
    long getLastSeenTime();

    StringStateClock getStateClock();
}
