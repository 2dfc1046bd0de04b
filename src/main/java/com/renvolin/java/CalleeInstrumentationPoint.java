/*
 * Pairs one method with one metric and renders them as a command string or a debug dump;
 * buildGreedyInstrumentationSpecification in ClassDependency creates two per declared method, one
 * for each metric.
 */
package com.renvolin.java;

import com.renvolin.util.ClassMethod;
import com.renvolin.util.Debug;

public class CalleeInstrumentationPoint
    extends InstrumentationPoint
{
    private static final String LOG_TAG = "ClassMethod";    
    private ClassMethod  _calleeMethod;
    private Metric       _metric;

    public CalleeInstrumentationPoint(ClassMethod calleeMethod, Metric metric)
    {
        _calleeMethod = calleeMethod;
        _metric = metric;
    }

    public String getCommand()
    {
        // Produces <method ID>!Callee%<metric name>. Both fields are set only by the constructor
        // and are dereferenced here without a null test.
        return new StringBuffer().append(_calleeMethod.getID())
                                 .append("!")
                                 .append("Callee")
                                 .append("%")
                                 .append(_metric.getName())
                                 .toString();
    }

    public void dump()
    {
        Debug.info.msg(LOG_TAG, "CalleeInstrumentationPoint begin::");

        Debug.info.msg(LOG_TAG, "Callee method:");
        _calleeMethod.dump();
        _metric.dump();

        Debug.info.msg(LOG_TAG, "CalleeInstrumentationPoint end::");
    }

}
