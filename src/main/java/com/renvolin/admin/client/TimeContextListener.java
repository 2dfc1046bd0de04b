package com.renvolin.admin.client;

/**
 * Told when the time context changes.
 */
public interface TimeContextListener extends java.util.EventListener {

    void timeContextChanged(TimeContextEvent evt);
}
