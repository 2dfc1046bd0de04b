package com.renvolin.mcc;

import java.util.Map;

/**
 * When a trace starts: in context and/or without context, at entry points and/or elsewhere, and
 * for which predicate matches (key to set of values).
 */
public class TraceStartDef {
    private final boolean _context;
    private final boolean _noContext;
    private final boolean _entryPoint;
    private final boolean _notEntryPoint;
    private final Map _filterMap;

    public TraceStartDef(boolean context, boolean noContext, boolean entryPoint,
                         boolean notEntryPoint, Map filterMap) {
        _context = context;
        _noContext = noContext;
        _entryPoint = entryPoint;
        _notEntryPoint = notEntryPoint;
        _filterMap = filterMap;
    }

    public boolean isContext() {
        return _context;
    }

    public boolean isNoContext() {
        return _noContext;
    }

    public boolean isEntryPoint() {
        return _entryPoint;
    }

    public boolean isNotEntryPoint() {
        return _notEntryPoint;
    }

    public Map getFilterMap() {
        return _filterMap;
    }
}
