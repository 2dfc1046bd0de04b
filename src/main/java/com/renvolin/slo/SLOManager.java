package com.renvolin.slo;

import com.renvolin.event.EventCacheAccess;
import com.renvolin.event.EventManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Starts the SLO configuration, keeps the SLO containers that evaluate samples (so that shutdown
 * closes them all), and the cache of the latest SLO event per entity and metric type.
 */
public class SLOManager {

    private static final String[] SLO_EVENT_TYPES = { "Event.SLO.Violation", "Event.SLO.Scalar" };

    private static SLOManager _instance;

    private final List _containers = new ArrayList();
    private EventCacheAccess.EventCache _eventCache;

    private SLOManager() {
        SLOConfigManager.getInstance();
    }

    public static synchronized SLOManager getInstance() {
        if (_instance == null) {
            _instance = new SLOManager();
        }
        return _instance;
    }

    /**
     * The latest SLO event of each entity and metric type (the events' AbstractType attribute).
     */
    public synchronized EventCacheAccess.EventCache getEventCache() {
        if (_eventCache == null) {
            _eventCache = EventManager.getInstance().getCacheAccess().createCache(SLO_EVENT_TYPES, "AbstractType");
        }
        return _eventCache;
    }

    synchronized void addContainer(SLOContainer container) {
        _containers.add(container);
    }

    synchronized void removeContainer(SLOContainer container) {
        _containers.remove(container);
    }

    /**
     * The SLO (its ID) was stored again, or removed: every container builds its SLOs anew from
     * the stored SLO, or drops them.
     */
    void reloadSLOs(String sloID, boolean removed) {
        List containers;
        synchronized (this) {
            containers = new ArrayList(_containers);
        }
        for (Iterator iter = containers.iterator(); iter.hasNext();) {
            ((SLOContainer) iter.next()).reloadSLOs(sloID, removed);
        }
    }

    /**
     * Closes every open SLO container.
     */
    public static void shutdown() {
        SLOManager manager;
        synchronized (SLOManager.class) {
            manager = _instance;
        }
        if (manager == null) {
            return;
        }
        List containers;
        synchronized (manager) {
            containers = new ArrayList(manager._containers);
        }
        for (Iterator iter = containers.iterator(); iter.hasNext();) {
            ((SLOContainer) iter.next()).close();
        }
    }
}
