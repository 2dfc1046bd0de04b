/*
 * Exposes the base aggregator's intMin and longMin results as its int and long values, and the
 * long one as text.
 */
package com.renvolin.datamanager;

public class MinAggregator extends AbstractAggregator {
    private static final String LOG_TAG = "MinAggregator";

    public MinAggregator() {
        super();
    }

    public int intValue() {
        return super.intMin();
    }

    public long longValue() {
        return super.longMin();
    }

    public String toString() {
        return String.valueOf(this.longValue());
    }
}
