package com.renvolin.datamanager;

import java.util.Map;

/**
 * Listener with callback method when a Map is to be added to the system.
 */
public interface MapAdditionListener {
    /**
     * Called with the map being added; no id is passed with it.
     */
    public void mapAdded(Map map);
}
