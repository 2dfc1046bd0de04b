package com.renvolin.admin.client;

import com.renvolin.admin.TimeContext;

/**
 * The time context of a TimeContextData changed (new time span or end time).
 */
public class TimeContextEvent extends java.util.EventObject {

    private TimeContext timeContext;

    public TimeContext getTimeContext() {
        return timeContext;
    }

    public TimeContextEvent(TimeContextData source, TimeContext timeContext) {
        super(source);
        this.timeContext = timeContext;
    }
}
