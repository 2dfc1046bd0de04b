package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.TraceStartType;

import java.util.Map;

/**
 * When a trace starts: in context and/or without, at entry points and/or elsewhere, and for which
 * context and attribute values (key to set of values; empty when not configured).
 */
public class TraceStartDef {
    private final boolean _context;
    private final boolean _noContext;
    private final boolean _entryPoint;
    private final boolean _notEntryPoint;
    private final Map _contextFilterMap;
    private final Map _attributeFilterMap;

    public TraceStartDef(TraceStartType start) {
        _context = start.getContext();
        _noContext = start.getNoContext();
        _entryPoint = start.getEntryPoint();
        _notEntryPoint = start.getNotEntryPoint();
        _contextFilterMap = MCConfig.toFilterMap(start.getContextMatch());
        _attributeFilterMap = MCConfig.toFilterMap(start.getAttributeMatch());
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

    public Map getContextFilterMap() {
        return _contextFilterMap;
    }

    public Map getAttributeFilterMap() {
        return _attributeFilterMap;
    }
}
