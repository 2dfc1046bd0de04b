package com.renvolin.mcc;

/**
 * One rule of an MCC (for entry points or for callees): its metrics, events and trace parts, each
 * null when the rule has none.
 */
public class MCCRuleDef {
    private MetricsDef _metrics;
    private EventsDef _events;
    private TraceDef _trace;

    public MetricsDef getMetrics() { return _metrics; }
    public void setMetrics(MetricsDef metrics) { _metrics = metrics; }
    public EventsDef getEvents() { return _events; }
    public void setEvents(EventsDef events) { _events = events; }
    public TraceDef getTrace() { return _trace; }
    public void setTrace(TraceDef trace) { _trace = trace; }
}
