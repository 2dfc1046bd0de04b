package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.ContextPropagationAttributeType;
import com.renvolin.mcconfig.v1.InstrumentType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instrument action of a monitoring configuration: the agent rule ("standard", "pojo",
 * "unmodeled"), where it reports (in context, without context, at entry points, elsewhere; and
 * whether it is contextual), the context propagation attributes, and its metrics, events and
 * traces sections.
 */
public class InstrumentAction {
    private final String _agentRule;
    private final boolean _context;
    private final boolean _noContext;
    private final boolean _entryPoint;
    private final boolean _notEntryPoint;
    private final boolean _contextual;
    private final HashMap _configurationAttributes;
    private final List _metrics = new ArrayList();
    private final List _events = new ArrayList();
    private final List _traces = new ArrayList();

    public InstrumentAction(InstrumentType instrument) {
        _agentRule = instrument.getAgentRule() == null ? "standard" : instrument.getAgentRule().toString();
        _context = instrument.getContext();
        _noContext = instrument.getNoContext();
        _entryPoint = instrument.getEntryPoint();
        _notEntryPoint = instrument.getNotEntryPoint();
        _contextual = instrument.getContextual();
        if (instrument.getConfigAttributes() != null) {
            _configurationAttributes = new HashMap();
            ContextPropagationAttributeType[] attributes = instrument.getConfigAttributes().getAttributeArray();
            for (int i = 0; i < attributes.length; i++) {
                _configurationAttributes.put(String.valueOf(attributes[i].getName()), attributes[i].getValue());
            }
        } else {
            _configurationAttributes = null;
        }
        if (instrument.getMetrics() != null) {
            _metrics.add(new MetricsDef(instrument.getMetrics()));
        }
        if (instrument.getEvents() != null) {
            _events.add(new EventsDef(instrument.getEvents()));
        }
        if (instrument.getTrace() != null) {
            _traces.add(new TracesDef(instrument.getTrace()));
        }
    }

    public String getAgentRule() { return _agentRule; }
    public boolean isContext() { return _context; }
    public boolean isNoContext() { return _noContext; }
    public boolean isEntryPoint() { return _entryPoint; }
    public boolean isNotEntryPoint() { return _notEntryPoint; }
    public boolean isContextual() { return _contextual; }

    /**
     * Attribute name to value; null when the action sets none.
     */
    public Map getConfigurationAttributes() { return _configurationAttributes; }

    /** MetricsDef entries. */
    public List getMetrics() { return _metrics; }

    /** EventsDef entries. */
    public List getEvents() { return _events; }

    /** TracesDef entries. */
    public List getTraces() { return _traces; }
}
