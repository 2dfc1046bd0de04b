package com.renvolin.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The result of an analysis: data columns (double or int arrays) by name.
 */
public class AnalysisResult {
    private final Map _columns = new HashMap();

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
}
