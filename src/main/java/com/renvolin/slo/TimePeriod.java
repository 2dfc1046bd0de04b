package com.renvolin.slo;

/**
 * A span of time, possibly recurring (a blackout period).
 */
public interface TimePeriod {
    /**
     * @param timeMillis instant in milliseconds since the epoch
     */
    boolean isInTimePeriod(long timeMillis);
}
