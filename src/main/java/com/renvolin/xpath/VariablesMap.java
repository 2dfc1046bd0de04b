package com.renvolin.xpath;

import org.apache.commons.jxpath.Variables;

import java.util.HashMap;
import java.util.Map;

/**
 * JXPath variables ($name in an XPath) held in a map, e.g. the query context of a view.
 */
public class VariablesMap implements Variables {

    private Map _vars;

    public VariablesMap() {
        this(new HashMap());
    }

    /**
     * Uses the given map itself, so later changes to it are seen by the queries. A null map
     * gives an empty set of variables.
     */
    public VariablesMap(Map vars) {
        _vars = (vars == null) ? new HashMap() : vars;
    }

    public boolean isDeclaredVariable(String varName) {
        return _vars.containsKey(varName);
    }

    public Object getVariable(String varName) {
        if (!_vars.containsKey(varName)) {
            throw new IllegalArgumentException("Undefined variable: " + varName);
        }
        return _vars.get(varName);
    }

    public void declareVariable(String varName, Object value) {
        _vars.put(varName, value);
    }

    public void undeclareVariable(String varName) {
        _vars.remove(varName);
    }
}
