package com.renvolin.mcc;

import java.util.Map;

/**
 * The metrics part of an MCC rule: which metric set to collect ("basic", "range", ...), the
 * response time threshold (-1 for none), the error rules and optional HTTP request parameter
 * filters (key to set of values).
 */
public class MetricsDef {
    private final String _metricType;
    private final ErrorDef[] _error;
    private final int _threshold;
    private Map _httpRequestParameters;

    public MetricsDef(String metricType, ErrorDef[] error, int threshold) {
        _metricType = metricType;
        _error = error;
        _threshold = threshold;
    }

    public String getMetricType() {
        return _metricType;
    }

    public ErrorDef[] getError() {
        return _error;
    }

    public int getThreshold() {
        return _threshold;
    }

    public Map getHttpRequestParameters() {
        return _httpRequestParameters;
    }

    public void setHttpRequestParameters(Map httpRequestParameters) {
        _httpRequestParameters = httpRequestParameters;
    }
}
