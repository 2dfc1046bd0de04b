package com.renvolin.mcconfig;

import com.renvolin.mcconfig.v1.MetricsType;

/**
 * The metrics an instrumentation point collects ("ResponseTime", "VisitCount", "Arrivals", "Min",
 * "Max", "SSQ"), its error rules and its response time threshold (-1 for none).
 */
public class MetricsDef {
    private final String[] _metric;
    private final ErrorDef[] _error;
    private final int _threshold;

    public MetricsDef(MetricsType metrics) {
        _metric = new String[metrics.getMetricArray().length];
        for (int i = 0; i < _metric.length; i++) {
            _metric[i] = metrics.getMetricArray()[i].toString();
        }
        _error = ErrorDef.toErrorDefs(metrics.getErrorArray());
        _threshold = metrics.getThreshold() == null ? -1 : metrics.getThreshold().intValue();
    }

    public String[] getMetric() {
        return _metric;
    }

    public ErrorDef[] getError() {
        return _error;
    }

    public int getThreshold() {
        return _threshold;
    }
}
