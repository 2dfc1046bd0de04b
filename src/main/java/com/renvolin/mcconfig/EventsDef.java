package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.EventsType;

/**
 * The events an instrumentation point raises: its error rules and threshold (-1 for none).
 */
public class EventsDef {
    private final ErrorDef[] _error;
    private final int _threshold;

    public EventsDef(EventsType events) {
        _error = ErrorDef.toErrorDefs(events.getErrorArray());
        _threshold = events.getThreshold() == null ? -1 : events.getThreshold().intValue();
    }

    public ErrorDef[] getError() {
        return _error;
    }

    public int getThreshold() {
        return _threshold;
    }
}
