/*
 * Plain holder with no logic beyond isEmpty: the constructor fixes the start definition, error
 * rules, threshold, depth, predicate map, actions, child tracing flag and the five stall and size
 * values, while the three HTTP context name sets are filled later through their setters. The
 * arrays, map and list passed in are stored as the same references, not copied, so a caller that
 * keeps and changes them changes this rule too.
 */
package com.renvolin.mcc;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The trace part of an MCC rule: when to start, the error rules, the threshold and depth, the
 * predicates on traced calls, the actions, whether children are traced, the stall and size limits
 * (-1 for none), and the HTTP request/attribute/session names recorded as context.
 */
public class TraceDef {
    /**
     * When null, isEmpty reports true for the whole trace part.
     */
    private final TraceStartDef _traceStartDef;
    private final ErrorDef[] _error;
    private final int _threshold;
    private final int _depth;
    private final Map _filterMap;
    private final List _actions;
    private final boolean _traceChildren;
    private final int _stallThreshold;
    private final int _stallReportingLimit;
    private final int _threadCallDepthLimit;
    private final int _transactionDepthLimit;
    private final int _transactionBreadthLimit;
    /**
     * Only these three fields are mutable; each stays null until its setter is called, so getters
     * may return null.
     */
    private Set _httpRequestContext;
    private Set _httpRequestAttributesContext;
    private Set _httpSessionAttributesContext;

    /**
     * No checks are made: any number, including the -1 "none" marker, is stored exactly as passed,
     * and null arrays, maps or lists are accepted.
     */
    public TraceDef(TraceStartDef traceStartDef, ErrorDef[] error, int threshold, int depth,
                    Map filterMap, List actions, boolean traceChildren, int stallThreshold,
                    int stallReportingLimit, int threadCallDepthLimit, int transactionDepthLimit,
                    int transactionBreadthLimit) {
        _traceStartDef = traceStartDef;
        _error = error;
        _threshold = threshold;
        _depth = depth;
        _filterMap = filterMap;
        _actions = actions;
        _traceChildren = traceChildren;
        _stallThreshold = stallThreshold;
        _stallReportingLimit = stallReportingLimit;
        _threadCallDepthLimit = threadCallDepthLimit;
        _transactionDepthLimit = transactionDepthLimit;
        _transactionBreadthLimit = transactionBreadthLimit;
    }

    /**
     * A trace without a start definition has nothing to trigger it.
     */
    public boolean isEmpty() {
        // Only the start definition counts, so a trace with error rules, a threshold and actions
        // but no start definition is still empty.
        return _traceStartDef == null;
    }

    public TraceStartDef getTraceStartDef() { return _traceStartDef; }
    public ErrorDef[] getError() { return _error; }
    public int getThreshold() { return _threshold; }
    public int getDepth() { return _depth; }
    public Map getFilterMap() { return _filterMap; }
    public List getActions() { return _actions; }
    public boolean isTraceChildren() { return _traceChildren; }
    public int getStallThreshold() { return _stallThreshold; }
    public int getStallReportingLimit() { return _stallReportingLimit; }
    public int getThreadCallDepthLimit() { return _threadCallDepthLimit; }
    public int getTransactionDepthLimit() { return _transactionDepthLimit; }
    public int getTransactionBreadthLimit() { return _transactionBreadthLimit; }

    public Set getHttpRequestContext() { return _httpRequestContext; }
    /**
     * Keeps the given set itself; passing null returns the field to its unset state.
     */
    public void setHttpRequestContext(Set names) { _httpRequestContext = names; }
    public Set getHttpRequestAttributesContext() { return _httpRequestAttributesContext; }
    public void setHttpRequestAttributesContext(Set names) { _httpRequestAttributesContext = names; }
    public Set getHttpSessionAttributesContext() { return _httpSessionAttributesContext; }
    public void setHttpSessionAttributesContext(Set names) { _httpSessionAttributesContext = names; }
}
