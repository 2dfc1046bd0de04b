package com.renvolin.javaagent;

/**
 * System services of the agent.
 */
public class AcsSystem {

    private static final long _startNanos = System.nanoTime();

    private AcsSystem() {}

    /**
     * Milliseconds elapsed since the agent was loaded, from the monotonic
     * clock; the difference of two calls is a duration that wall-clock
     * changes do not disturb.
     */
    public static long getElapsedTime() {
        return (System.nanoTime() - _startNanos) / 1000000L;
    }
}
