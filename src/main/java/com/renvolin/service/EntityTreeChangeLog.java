/*
 * Keeps an in-memory, append-only log of entity tree change records, each numbered by a running
 * counter, so callers can fetch every record after the last number they saw. addEvent appends
 * under the object's lock. Once the log passes a size mark, it drops records older than the
 * configured lifetime and moves the start number forward, and getLogEntries maps numbers to list
 * positions from that start. A background thread, started by init only when the queue property is
 * true, waits on the object's monitor at the idle interval until shutdown clears the active flag
 * and notifies it.
 */
package com.renvolin.service;

import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class EntityTreeChangeLog extends Thread {
    /**
     * In milliseconds; the constructor divides it by 1000 to get the default in seconds.
     */
    public static int DEFAULT_CHANGE_RECORD_LIFETIME = 300000;
    public static int DEFAULT_QUEUE_IDlE_TIME = 3; // 3 seconds
    public static final String QUEUE_ENTITY_TREE_CHANGE_EVENTS = "UIProvider.QueueEntityTreeChangeEvents";
    public static final String ENTITY_TREE_CHANGE_EVENT_IDLE_SECONDS = "UIProvider.EntityTreeChangeEventIdleSeconds";
    public static final String CHANGE_RECORD_LIFETIME_SECONDS = "UIProvider.ChangeRecordLifeTimeSeconds";
    // purge expired records once the log holds more than this many entries.
    private static int SIZE_HIGH_WATER = 100;
    private static final String LOG_TAG = "EntityTreeChangeLog";
    /**
     * _endID ends up equal to the count of records ever added, one past the newest record's
     * number; _startID is the number of the record at position 0 of _log.
     */
    private long _recordIDcounter;
    private long _startID;
    private long _endID;
    private boolean _changeLogActive;
    private boolean _queueEntityTreeChangeEvents;
    private long _entityTreeChangeEventIdleMillis;
    private long _changeRecordLifeTimeMillis;
    private long _lastPostTime;
    private ArrayList _log = new ArrayList();

    public EntityTreeChangeLog() {
        setName("EntityTreeChangeLog Thread");
        _startID = 0;
        _endID = 0;
        _queueEntityTreeChangeEvents = PropertyFile.getBoolean(QUEUE_ENTITY_TREE_CHANGE_EVENTS, false);
        int entityTreeChangeEventIdleSeconds = PropertyFile.getInt(ENTITY_TREE_CHANGE_EVENT_IDLE_SECONDS, DEFAULT_QUEUE_IDlE_TIME);
        // Multiplying by 1000L makes the product a long, so large settings do not overflow int;
        // with no properties set, the wait is 3000 ms and the lifetime is 300000 ms.
        _entityTreeChangeEventIdleMillis = entityTreeChangeEventIdleSeconds * 1000L;
        int changeRecordLifeTimeSeconds = PropertyFile.getInt(CHANGE_RECORD_LIFETIME_SECONDS, DEFAULT_CHANGE_RECORD_LIFETIME / 1000);
        _changeRecordLifeTimeMillis = changeRecordLifeTimeSeconds * 1000L;
        _changeLogActive = true;
    }


    /**
     * Get the starting offset of the log.
     */

    public long getStartID() {
        return _startID;
    }

    /**
     * Get the log entries following lastID, or null if lastID is out of range.
     */

    public synchronized List getLogEntries(long lastID) {
        // Example: after three adds, the records carry the numbers 0, 1 and 2 and _endID is 3.
        // lastID -1 returns all three, lastID 0 returns records 1 and 2 (sourceBase 1, size 2),
        // lastID 2 returns an empty list, and lastID 3 returns null. This indexing relies on
        // position i of _log holding record _startID + i.
        long nextID = lastID + 1;

        if (nextID < _startID || nextID > _endID) {
            return null;
        }

        int resultSize = (int)(_endID - nextID);
        ArrayList resultList = new ArrayList(resultSize);
        int sourceBase = (int)(nextID - _startID);

        for (int i = 0; i < resultSize; i++) {
            resultList.add(_log.get(i + sourceBase));
        }

        return resultList;
    }

    /**
     *  Post an event to the entity tree event queue.
     */

    public synchronized void addEvent(String treeNodeID,
                                      String treeName,
                                      String eventType) {
        _lastPostTime = System.currentTimeMillis();
        // The record is given _endID before it advances, so numbering starts at 0.
        EntityTreeChangeRecord rec = new EntityTreeChangeRecord(eventType, treeNodeID, treeName, _endID, _lastPostTime);
        _endID = ++_recordIDcounter;
        _log.add(rec);
        // purge expired entries once the log grows large
        if (_log.size() > SIZE_HIGH_WATER)
            purgeOldEntries();
    }


    /**
     * Remove log entries created longer than _changeRecordLifeTimeMillis ago.
     */
    private void purgeOldEntries() {
        if (_log.size() == 0) { // nothing to do
            return;
        }
        long currentTime = System.currentTimeMillis();
        Iterator iterI = _log.iterator();

        while (iterI.hasNext()) {
            EntityTreeChangeRecord rec = (EntityTreeChangeRecord)iterI.next();
            // For a 300000 ms lifetime, a record 300001 ms old is removed and one exactly 300000
            // ms old stays; this runs only from synchronized addEvent, so it holds the lock.
            if ((currentTime - rec.getCreationTime()) > _changeRecordLifeTimeMillis) {
                _startID = rec.getRecordID() + 1;
                iterI.remove();
            }
        }
    }

    public void shutdown() {
        if (_queueEntityTreeChangeEvents) {
            // The flag is cleared before notify, so the woken run loop sees false at its check and
            // exits instead of waiting again.
            _changeLogActive = false;
            synchronized (this) {
                notify();
            }
            Util.protectedJoin(this);
        }
    }

    public void init() {
        if (_queueEntityTreeChangeEvents) {
            // Thread.start throws IllegalThreadStateException on a second call, so init may run at
            // most once; when the property is false, neither init nor shutdown does anything.
            start();
        }

    }

    public void run() {
        while (_changeLogActive) {
            try {
                synchronized (this) {
                    // An idle setting of 0 makes wait block until notified, and a negative one
                    // makes wait throw IllegalArgumentException, which this loop does not catch.
                    wait(_entityTreeChangeEventIdleMillis);
                }

                if (_changeLogActive == false) {
                    break;
                }
            }
            catch (InterruptedException e1) {
                // An interrupt is only logged, and the loop continues while the flag stays true.
                Log.info.msg(LOG_TAG, "EntityTreeChangeLog service thread: Interrupted from notify");
            }
        }
        Log.info.msg(LOG_TAG, "EntityTreeChangeLog service thread stopped");
    }
}
