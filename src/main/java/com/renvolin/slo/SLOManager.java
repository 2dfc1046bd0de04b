package com.renvolin.slo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Starts the SLO configuration and keeps the SLO containers that evaluate samples, so that
 * shutdown closes them all.
 */
public class SLOManager {

    private static SLOManager _instance;

    private final List _containers = new ArrayList();

    private SLOManager() {
        SLOConfigManager.getInstance();
    }

    public static synchronized SLOManager getInstance() {
        if (_instance == null) {
            _instance = new SLOManager();
        }
        return _instance;
    }

    synchronized void addContainer(SLOContainer container) {
        _containers.add(container);
    }

    synchronized void removeContainer(SLOContainer container) {
        _containers.remove(container);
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
