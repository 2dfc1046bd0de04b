/*
 * Describes a measurement taken at a call site: a caller method, the callee it invokes and the
 * metric to collect. These are exposed as a command string and a debug dump. ClassDependency
 * creates two per caller and callee pair, one for each metric.
 */
package com.renvolin.java;

import com.renvolin.util.ClassMethod;
import com.renvolin.util.Debug;

public class CallerInstrumentationPoint
    extends InstrumentationPoint
{
    private static final String LOG_TAG = "CallerInstrumentationPoint";
    private ClassMethod         _callerMethod;
    private ClassMethod         _calleeMethod;
    private Metric              _metric;

    public CallerInstrumentationPoint(ClassMethod callerMethod,
        ClassMethod calleeMethod,
        Metric metric)
    {
        _callerMethod = callerMethod;
        _calleeMethod = calleeMethod;
        _metric = metric;
    }

    public String getCommand()
    {
        // Yields <caller ID>@<callee ID>!Caller%<metric name>. The leading pair of IDs joined by @
        // is what sets a call-site command apart from the callee form, which has a single ID
        // before the !.
        return new StringBuffer().append(_callerMethod.getID())
                                 .append("@")
                                 .append(_calleeMethod.getID())
                                 .append("!")
                                 .append("Caller")
                                 .append("%")
                                 .append(_metric.getName())
                                 .toString();
    }

    public void dump()
    {
        Debug.info.msg(LOG_TAG, "CallerInstrumentationPoint begin::");

        Debug.info.msg(LOG_TAG, "Caller method:");
        _callerMethod.dump();

        Debug.info.msg(LOG_TAG, "Callee method:");
        _calleeMethod.dump();

        _metric.dump();

        Debug.info.msg(LOG_TAG, "CallerInstrumentationPoint end::");
    }

}
