package com.renvolin.dataprovider;

/**
 * A cell that accumulates samples (sum, count, min, max) instead of holding one value; its value
 * is the aggregate (sum, mean, min, max...) chosen by the implementation, see
 * {@link com.renvolin.datamanager.AbstractAggregator}.
 */
public interface AggregatedData extends Cell
{
    /** adds one sample; negative samples are rejected */
    void addIntSample(int value);

    /** adds one sample; negative samples are rejected */
    void addLongSample(long value);

    /** adds several samples at once, given by their total, minimum, maximum and count */
    void addAggregatedSample(long total, long min, long max, long samples);

    /** number of samples added so far */
    int getCount();
}
