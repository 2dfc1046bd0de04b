package com.renvolin.event;

import com.renvolin.util.StringStateClock;

/**
 * Entries that keep the last event seen and a state clock whose state is the event type: the
 * clock starts at the first event's start time in its type, and an event of another type switches
 * the state.
 */
public class DefaultEventCacheEntryFactory implements EventCacheEntryFactory
{
    public EventCacheEntry createEntry(String keyValue, RenvolinEvent event)
    {
        return new StateClockEntry(event);
    }

    private static class StateClockEntry implements EventCacheEntry
    {
        private RenvolinEvent _lastSeen;
        private StringStateClock _clock;

        StateClockEntry(RenvolinEvent event)
        {
            _clock = new StringStateClock(event.getEventStartTimeMillis());
            _clock.startTime(event.getEventType());
            _lastSeen = event;
        }

        public synchronized RenvolinEvent getLastSeenEvent()
        {
            return _lastSeen;
        }

        public synchronized void setLastSeenEvent(RenvolinEvent event)
        {
            if (!event.getEventType().equals(_lastSeen.getEventType()))
            {
                _clock.startTime(event.getEventType());
            }
            _lastSeen = event;
        }

        public synchronized long getLastSeenTime()
        {
            return _lastSeen.getEventStartTimeMillis();
        }

        public StringStateClock getStateClock()
        {
            return _clock;
        }
    }
}
