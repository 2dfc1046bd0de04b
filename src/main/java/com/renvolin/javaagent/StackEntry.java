/*
 * Plain per-frame record with package-private fields and no behavior; callers fill it in directly,
 * and traceParentFrame links entries into a parent chain.
 */
package com.renvolin.javaagent;

import com.renvolin.common.MetricControl;
import com.renvolin.common.ProbePoint;
import com.renvolin.util.PropertyMap;

class StackEntry
{
    PropertyMap callerMetaData;
    int contextSize;
    ProbePoint baseIndirectProbePoint;
    MetricControl metricControl;
    long clockTimeMillis;
    boolean isVirtualStackBase;
    boolean isArrivalOnly;
    boolean suppressContextPropagation;
    boolean isExitPoint;
    StackEntry traceParentFrame;
    int traceNextChild;
    String traceID;
    int traceSlot;

    StackEntry()
    {
    }
}
