package com.renvolin.analytics;

/**
 * One statistical analysis: reads named columns and parameters from the input and writes named
 * result columns.
 */
public interface Analysis {
    public void compute(AnalysisInput input, AnalysisResult output) throws AnalysisException;
}
