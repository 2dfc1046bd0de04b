package com.renvolin.datamanager;

import com.renvolin.dataprovider.AggregatedData;

import java.util.HashMap;
import java.util.Map;

public class AggregatorFactory {
    private static Map _aggMap = new HashMap();

    static {
        // these are singular instances... and shared.
        // modification of behavior or inner state is not allowed.
        // callers get a clone().
        _aggMap.put("sum", new SumAggregator());
        _aggMap.put("mean", new MeanAggregator());
        _aggMap.put("min", new MinAggregator());
        _aggMap.put("max", new MaxAggregator());
    }

    /**
     * Keys are matched exactly, so "Sum" or null throws IllegalArgumentException rather than
     * returning null.
     */
    public static AggregatedData getInstance(String type) {
        AggregatedData aggData = (AggregatedData)_aggMap.get(type);
        if (aggData == null)
            throw new IllegalArgumentException("unknown aggregator type: " +
                                               type);

        // clones it
        return (AggregatedData)aggData.clone();
    }

    private AggregatorFactory() {
    }
}
