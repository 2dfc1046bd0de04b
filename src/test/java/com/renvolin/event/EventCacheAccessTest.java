/*
 * Checks that EventCacheAccess keeps, for each managed entity and abstract type, the last event of
 * the types a cache was made for, and which state is running. A cache created on access is fed by
 * access.cacheEvent. Entries are looked up by the entity map together with the value of the event
 * attribute named when the cache was created, here AbstractType. PropertyFile is initialised empty
 * once before the test.
 */
package com.renvolin.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class EventCacheAccessTest {

    private static final String UP = "Event.Availability.Up";
    private static final String DOWN = "Event.Availability.Down";

    @BeforeClass
    public static void noProperties() throws IOException {
        PropertyFile.init(new HashMap());
    }

    /**
     * The event id is "e" plus the time, e.g. "e5000", and the same time fills both time
     * arguments.
     */
    private static RenvolinEvent event(String type, Map me, long time) {
        Map attrs = new HashMap();
        attrs.put("AbstractType", "J2EE.Server");
        return new RenvolinEvent("e" + time, type, attrs, me, time, time);
    }

    @Test
    public void cacheKeepsLastEventAndStateOfEachEntity() {
        EventCacheAccess access = new EventCacheAccess();
        // The cache is made for Up and Down events and keyed on the AbstractType attribute.
        EventCacheAccess.EventCache cache = access.createCache(new String[] { UP, DOWN }, "AbstractType");
        Map server = new HashMap();
        server.put("serverID", "s1");

        access.cacheEvent(event(UP, server, 1000L));
        RenvolinEvent down = event(DOWN, server, 5000L);
        // Down at 5000 follows Up at 1000, so Down is the running state, Up is not, and the last
        // event and time are Down's.
        access.cacheEvent(down);
        // an event type the cache was not made for is not cached
        access.cacheEvent(event("Event.Metric.Threshold", server, 9000L));

        EventCacheEntry entry = (EventCacheEntry) cache.getCache().get(server, "J2EE.Server");
        assertSame(down, entry.getLastSeenEvent());
        assertEquals(5000L, entry.getLastSeenTime());
        assertTrue(entry.getStateClock().isRunning(DOWN));
        assertFalse(entry.getStateClock().isRunning(UP));

        Map other = new HashMap();
        other.put("serverID", "s2");
        // An entity that never sent an event has no entry, so get returns null.
        assertNull(cache.getCache().get(other, "J2EE.Server"));
    }
}
