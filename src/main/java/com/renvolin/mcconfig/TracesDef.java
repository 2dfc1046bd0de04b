/*
 * Converts an XMLBeans TraceType into plain final fields once, at construction, with no setters
 * afterwards. The optional start becomes a TraceStartDef or null, errors go through
 * ErrorDef.toErrorDefs, each BigInteger limit goes through toInt, the child propagation value
 * becomes its string form, each HTTP name list becomes a sorted set, and the predicate match
 * becomes a filter map through MCConfig.toFilterMap. Absent limits read as -1, absent name lists
 * and start as null, and the filter map is never null.
 */
package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.TraceType;

import java.math.BigInteger;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The tracing of an instrumentation point: when traces start, error rules, threshold and limits
 * (-1 when not configured), how the trace propagates to child calls, which HTTP request, request
 * attribute and session attribute names are recorded, and the predicates on traced calls.
 */
public class TracesDef {
    /**
     * String values for comparing with getChildPropagation, which holds the configured value's
     * toString or null.
     */
    public static final String CHILD_PROPAGATION_NONE = "none";
    public static final String CHILD_PROPAGATION_FORCE = "force";
    public static final String CHILD_PROPAGATION_NO_CONTEXT = "noContext";
    public static final String CHILD_PROPAGATION_SUPPRESS = "suppress";
    public static final String CHILD_PROPAGATION_RESET = "reset";

    private final TraceStartDef _traceStartDef;
    private final ErrorDef[] _error;
    private final int _threshold;
    private final int _stallThreshold;
    private final int _stallReportingLimit;
    private final int _threadCallDepthLimit;
    private final int _transactionDepthLimit;
    private final int _transactionBreadthLimit;
    private final String _childPropagation;
    private final Set _httpRequestContext;
    private final Set _httpRequestAttributesContext;
    private final Set _httpSessionAttributesContext;
    private final Map _filterMap;

    public TracesDef(TraceType trace) {
        // Null when no start element exists, unlike the filter maps, which are empty rather than
        // null.
        _traceStartDef = trace.getStart() == null ? null : new TraceStartDef(trace.getStart());
        _error = ErrorDef.toErrorDefs(trace.getErrorArray());
        // Every absent limit reads as -1 through toInt.
        _threshold = toInt(trace.getThreshold());
        _stallThreshold = toInt(trace.getStallThreshold());
        _stallReportingLimit = toInt(trace.getStallReportingLimit());
        _threadCallDepthLimit = toInt(trace.getThreadCallDepthLimit());
        _transactionDepthLimit = toInt(trace.getTransactionDepthLimit());
        _transactionBreadthLimit = toInt(trace.getTransactionBreadthLimit());
        // No default is applied: an absent value stays null.
        _childPropagation = trace.getChildPropagation() == null ? null : trace.getChildPropagation().toString();
        // An absent element gives null, while an element present with no names gives an empty set,
        // so callers can tell the two apart.
        _httpRequestContext = trace.getHttpRequestContext() == null
            ? null : toSet(trace.getHttpRequestContext().getNameArray());
        _httpRequestAttributesContext = trace.getHttpRequestAttributesContext() == null
            ? null : toSet(trace.getHttpRequestAttributesContext().getNameArray());
        _httpSessionAttributesContext = trace.getHttpSessionAttributesContext() == null
            ? null : toSet(trace.getHttpSessionAttributesContext().getNameArray());
        // Never null: a missing predicate match yields an empty map.
        _filterMap = MCConfig.toFilterMap(trace.getPredicteMatch());
    }

    private static int toInt(BigInteger value) {
        // intValue keeps only the low 32 bits, so an out-of-range value wraps: 2^32 + 5 becomes 5.
        return value == null ? -1 : value.intValue();
    }

    private static Set toSet(Object[] names) {
        // TreeSet sorts the names and drops duplicates: "b", "a", "b" become [a, b].
        Set set = new TreeSet();
        for (int i = 0; i < names.length; i++) {
            set.add(names[i].toString());
        }
        return set;
    }

    public TraceStartDef getTraceStartDef() { return _traceStartDef; }
    public ErrorDef[] getError() { return _error; }
    public int getThreshold() { return _threshold; }
    public int getStallThreshold() { return _stallThreshold; }
    public int getStallReportingLimit() { return _stallReportingLimit; }
    public int getThreadCallDepthLimit() { return _threadCallDepthLimit; }
    public int getTransactionDepthLimit() { return _transactionDepthLimit; }
    public int getTransactionBreadthLimit() { return _transactionBreadthLimit; }
    public String getChildPropagation() { return _childPropagation; }
    /**
     * Returns the internal set, not a copy.
     */
    public Set getHTTPRequestContext() { return _httpRequestContext; }
    public Set getHTTPRequestAttributesContext() { return _httpRequestAttributesContext; }
    public Set getHTTPSessionAttributesContext() { return _httpSessionAttributesContext; }
    public Map getFilterMap() { return _filterMap; }
}
