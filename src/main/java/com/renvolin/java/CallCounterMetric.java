/*
 * Metric subclass whose only own behaviour is reporting the name "CallCounter".
 */
package com.renvolin.java;

/**
 * Counts the calls.
 */
public class CallCounterMetric
    extends Metric
{
    public String getName()
    {
        return "CallCounter";
    }
}
