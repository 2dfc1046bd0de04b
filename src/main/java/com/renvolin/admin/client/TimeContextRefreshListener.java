package com.renvolin.admin.client;

/**
 * Told when the views must refresh their data.
 */
public interface TimeContextRefreshListener extends java.util.EventListener {

    void refresh(TimeContextRefreshEvent evt);
}
