package com.renvolin.event;

import com.renvolin.util.KeySchemaCache;
import com.renvolin.util.MapList;
import com.renvolin.util.PropertyMapPredicate;
import com.renvolin.util.TupleMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Accessor for Cache Events table.
 */

public class EventCacheAccess
{
    /**
     * Holds one entry per pair of ME property map and value of the _attrKey attribute. Each entry
     * tracks the last event seen for that pair.
     */
    public static class EventCache
    {
        private EventCacheEntryFactory _factory;
        private String _attrKey;
        private TupleMap _theCache;
        private KeySchemaCache _meCache = new KeySchemaCache();
        private KeySchemaCache _eventAttrCache = new KeySchemaCache();
        private MapList _meToCacheEntry = new MapList();

        /**
         * Add event to cache.  The EventCacheEntryFactory determines what kind of
         * EventCacheEntry to use.
         * @param event
         */

        public synchronized void addEvent(RenvolinEvent event)
        {
            // Null when the event lacks the key attribute. createEntry below casts the value to
            // String, so a non-String value fails there.
            Object keyValue = event.getEventAttributes().get(_attrKey);
            Map me = event.getManagedEntityPropertyMap();

            // Get the entry, if any, for this ME and key attr value
            EventCacheEntry cacheEntry =
                (EventCacheEntry) _theCache.get(me, keyValue);
            
            // Do I have an entry? If not create it and cache it.
            if (cacheEntry == null)
            {
                // The factory decides the entry type. The entry is built from the first event seen
                // for this pair.
                cacheEntry = _factory.createEntry((String) keyValue, event);
                // Writes also lock the map itself, because getCache hands this same TupleMap to
                // code that does not hold this EventCache's lock.
                synchronized (_theCache)
                {
                    _theCache.put(me, keyValue, cacheEntry);
                }
                // The ME-to-entry map is used to look up the entries
                // of matched MEs
                _meToCacheEntry.addToList(
                    event.getManagedEntityPropertyMap(), cacheEntry);
            }
            else
            {
                // Remove from event attrib cache
                _eventAttrCache.removeMap(
                    cacheEntry.getLastSeenEvent().getEventAttributes());
                
                // Update the cache
                cacheEntry.setLastSeenEvent(event);
            }
            
            // Cache the maps containing the ME properties and event attribute data
            _meCache.addMap(event.getManagedEntityPropertyMap());
            // In the update path, the previous event's attribute map was removed first, so the
            // attribute cache tracks last-seen events rather than every event.
            _eventAttrCache.addMap(event.getEventAttributes());
        }

        /**
         * Return a list of entries which match the search criteria.  An entry matches when
         * both its ManagedEntity and the attributes of its last seen event match.
         * @param eventAttrs Search criteria for event attributes
         * @param meProps Search criteria for ME properties
         * @return List of matched EventCacheEntries
         * @see KeySchemaCache
         */

        public synchronized List getMatchedEvents(PropertyMapPredicate eventAttrs,
                                         PropertyMapPredicate meProps)
        {
            // Get matched lists of all meps and attributes
            // Convert those lists to sets since we
            // .contains on them below.
            Collection mes =
                new HashSet(_meCache.findMatches(meProps));
            // Both are copied into sets for fast contains checks. Matching relies on the equals
            // and hashCode of the property maps.
            Collection events =
                new HashSet(_eventAttrCache.findMatches(eventAttrs));
            
            // Now fetch the EventCache entries for the matched MEs
            // and then test which of those matched EventCache entries
            // are also contained in the list of matched events
            List result = new ArrayList();
            for (Iterator it = mes.iterator(); it.hasNext(); )
            {
                List entries = _meToCacheEntry.getList(it.next());
                for (Iterator entryIt = entries.iterator(); entryIt.hasNext(); )
                {
                    EventCacheEntry entry = (EventCacheEntry) entryIt.next();
                    RenvolinEvent event = entry.getLastSeenEvent();
                    // Only the entry's current last-seen event is tested, so an entry that matched
                    // only through an older event is not returned.
                    if (events.contains(event.getEventAttributes()))
                    {
                        result.add(entry);
                    }
                }
            }

            // Order follows HashSet iteration and is not specified.
            return result;
        }

        public TupleMap getCache()
        {
            return _theCache;
        }
    }

    /**
     * Keys are sets of event type strings, so {"A","B"} and {"B","A","A"} share one cache.
     */
    private final Map _cacheList = new HashMap();
    private static final EventCacheEntryFactory DEFAULT_CACHE_ENTRY_FACTORY =
        new DefaultEventCacheEntryFactory();

    /**
     * Utilizes default EventCacheEntryFactory to create cache for
     * returning last received event of a particular event type grouped
     * by event-specified attribute.
     *
     * @param eventTypes list of event types to cache
     * @param attrName attribute name that defines unique entity events of a particular event type
     * @return EventCache created
     */
    public synchronized EventCache createCache(String[] eventTypes, String attrName)
    {
        return createCache(eventTypes, attrName, DEFAULT_CACHE_ENTRY_FACTORY);
    }

    /**
     * Utilizes specified EventCacheEntryFactory to create cache for
     * returning a particular event type grouped by event-specified attribute.
     *
     * @param eventTypes list of event types to cache
     * @param attrName attribute name that defines unique entity events of a particular event type
     * @return EventCache created
     */
    public synchronized EventCache createCache(String[] eventTypes, String attrName, EventCacheEntryFactory fac)
    {
        HashSet types = new HashSet(Arrays.asList(eventTypes));

        // Create or return existing cache mapped to the list of event types.
        EventCache cacheInfo = (EventCache) _cacheList.get(types);
        if (cacheInfo != null)
        {
            // The same type set with a different attrName is rejected. For an existing cache, fac
            // is ignored and the original factory stays.
            if (!cacheInfo._attrKey.equals(attrName))
            {
                throw new IllegalArgumentException("Cache exists for event types using different attrName " + cacheInfo._attrKey);
            }
        } else {

            cacheInfo = new EventCache();
            cacheInfo._attrKey = attrName;
            cacheInfo._theCache = new TupleMap();
            cacheInfo._factory = fac;
            _cacheList.put(types, cacheInfo);
        }

        return cacheInfo;
    }

    /**
     * Cache event into all EventCaches whose event types match the event.
     * @param e
     */

    public synchronized void cacheEvent(RenvolinEvent e)
    {
        // An event goes to every cache whose type set contains its type, so overlapping caches
        // each receive it.
        for (Iterator it = _cacheList.entrySet().iterator(); it.hasNext(); )
        {
            Map.Entry entry = (Map.Entry) it.next();
            HashSet h = (HashSet) entry.getKey();
            if (h.contains(e.getEventType()))
            {
                EventCache cacheInfo = (EventCache) entry.getValue();
                cacheInfo.addEvent(e);
            }
        }
    }

    public int getNumOfCaches()
    {
        return _cacheList.size();
    }
}
