package com.renvolin.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The input of an analysis: data columns (double or int arrays) and parameters, by name. A column
 * or parameter not set reads as null.
 */
public class AnalysisInput {
    private final Map _columns = new HashMap();
    private final Map _parameters = new HashMap();

    public void setDoubleValues(String name, double[] values) {
        _columns.put(name, values);
    }

    public double[] getDoubleValues(String name) {
        return (double[]) _columns.get(name);
    }

    public void setIntValues(String name, int[] values) {
        _columns.put(name, values);
    }

    public int[] getIntValues(String name) {
        return (int[]) _columns.get(name);
    }

    public void setParameter(String name, Object value) {
        _parameters.put(name, value);
    }

    public Object getParameter(String name) {
        return _parameters.get(name);
    }
}
