package com.renvolin.dataprovider;

/**
 * Query over the metric tables. Rows are grouped by the aggregation keys set with
 * setAggregation; the key ids are:
 * 1 infrastructure, 2 resource, 3 domain, 4 node, 5 container, 6 application, 7 element,
 * 8 display name (each a property of the managed entity), 9 managed entity, 10 a named managed
 * entity property (BY_ME_KEY, needs the name), 11 concrete metric name (needs the name),
 * 12 sample time (time series), 13 time slots (BY_TIME, needs the number of slots and must come
 * first), 14 abstract metric id, 15 concrete metric id (14 and 15 only when doing aggregation).
 */
public interface MetricQueryAdaptor extends DataQueryAdaptor
{
    /** true when the query feeds aggregation into a coarser table rather than a display */
    void setDoingAggregation(boolean flag);

    void setAggregation(int keyID);

    void setAggregation(int keyID, String keyName);

    void setAggregation(int keyID, String keyName, String defValue);

    void setAggregation(int keyID, int nbuckets);
}
