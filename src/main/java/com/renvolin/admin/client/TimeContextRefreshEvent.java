package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;

/**
 * A TimeContextData asks its views to refresh their data for the given time context.
 */
public class TimeContextRefreshEvent extends java.util.EventObject {

    private TimeContext timeContext;

    public TimeContext getTimeContext() {
        return timeContext;
    }

    public TimeContextRefreshEvent(TimeContextData source, TimeContext timeContext) {
        super(source);
        this.timeContext = timeContext;
    }
}
