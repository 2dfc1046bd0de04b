/*
 * Names response-time metrics "ResponseTime" for instrumentation point commands.
 */
package com.renvolin.java;

/**
 * Times the calls.
 */
public class ResponseTimeMetric
    extends Metric
{
    public String getName()
    {
        return "ResponseTime";
    }
}
