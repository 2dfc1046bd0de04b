package com.renvolin.mcc;

import java.util.List;

/**
 * The events part of an MCC rule: error rules, the threshold (-1 for none), the action IDs and the
 * event type to raise.
 */
public class EventsDef {
    private final ErrorDef[] _error;
    private final int _threshold;
    private final List _actions;
    private final String _eventType;
    private boolean _enabled = true;

    public EventsDef(ErrorDef[] error, int threshold, List actions, String eventType) {
        _error = error;
        _threshold = threshold;
        _actions = actions;
        _eventType = eventType;
    }

    public ErrorDef[] getError() {
        return _error;
    }

    public int getThreshold() {
        return _threshold;
    }

    public List getActions() {
        return _actions;
    }

    public String getEventType() {
        return _eventType;
    }

    public boolean isEnabled() {
        return _enabled;
    }

    public void setEnabled(boolean enabled) {
        _enabled = enabled;
    }
}
