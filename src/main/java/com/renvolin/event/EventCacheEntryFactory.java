package com.renvolin.event;

/**
 * Makes the entry an event cache keeps for a new (managed entity, key attribute value) pair,
 * from the first event seen for it.
 */
public interface EventCacheEntryFactory
{
    EventCacheEntry createEntry(String keyValue, RenvolinEvent event);
}
