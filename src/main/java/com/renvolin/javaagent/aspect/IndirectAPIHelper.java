/*
 * Turns the aspects' before and after hooks for an indirect call into Indirect path events. Every
 * getIndirectContext overload ends in open, which copies the context pairs, resolves the probe
 * point, records the arrival, marks the new frame and captures a start time in an IndirectContext.
 * indirectPost later uses that same object to post the elapsed time and close the frame. The two
 * calls must pair up on the same PathContext, so each IndirectContext should be passed to
 * indirectPost exactly once.
 */
package com.renvolin.javaagent.aspect;

import com.renvolin.common.ProbePoint;
import com.renvolin.javaagent.AcsSystem;
import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.InstrumenterHelper;
import com.renvolin.javaagent.PathContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The Indirect API in the form the aspects use it: getIndirectContext
 * records the arrival of an indirect call (opening a frame on the thread's
 * path) and indirectPost its response time (closing the frame).
 */
public class IndirectAPIHelper {

    /**
     * One helper, registered under "Indirect", is shared by every caller for probe point lookup
     * and fake class registration.
     */
    private static final InstrumenterHelper _helper = InstrumenterHelper.getInstance("Indirect");

    /**
     * Holds only static methods and is never instantiated.
     */
    private IndirectAPIHelper() {}

    /**
     * Arrival of className#methodName with the given context pairs. The value
     * list may be the path's scratch list: it is copied.
     *
     * @param isExitPoint the call leaves this server (client side of a remote call)
     * @param isVirtualStackBase the call starts a new logical request segment
     */
    public static IndirectContext getIndirectContext(PathContext pathCtx, String className,
                                                     String methodName, String superClassName,
                                                     List keyList, List valueList,
                                                     boolean isExitPoint, boolean isVirtualStackBase) {
        if (pathCtx == null) {
            // Aspects that do not track the path themselves pass null, and the thread's current
            // path is then found or created.
            pathCtx = Indirect.getOrCreatePathContext();
        }
        return open(pathCtx, null, className, methodName, superClassName, keyList, valueList,
                    isExitPoint, isVirtualStackBase);
    }

    public static IndirectContext getIndirectContext(PathContext pathCtx, String className,
                                                     String methodName, String superClassName,
                                                     List keyList, List valueList, boolean isExitPoint) {
        return getIndirectContext(pathCtx, className, methodName, superClassName, keyList, valueList,
                                  isExitPoint, false);
    }

    public static IndirectContext getIndirectContext(PathContext pathCtx, String className,
                                                     String methodName, String superClassName,
                                                     Map contextMap, boolean isExitPoint) {
        List keys = new ArrayList();
        List values = new ArrayList();
        // Map entries become two lists aligned by index, in the map's iteration order.
        split(contextMap, keys, values);
        return getIndirectContext(pathCtx, className, methodName, superClassName, keys, values,
                                  isExitPoint, false);
    }

    /**
     * Variants naming both the intercepting class (indirectClassName, e.g. a
     * client stub) and the logical callee (className), whose probe point is
     * used.
     */
    public static IndirectContext getIndirectContext(PathContext pathCtx, String indirectClassName,
                                                     String methodName, String superClassName,
                                                     String className, List keyList, List valueList,
                                                     boolean isExitPoint) {
        return getIndirectContext(pathCtx, className, methodName, superClassName, keyList, valueList,
                                  isExitPoint, false);
    }

    public static IndirectContext getIndirectContext(PathContext pathCtx, String indirectClassName,
                                                     String methodName, String superClassName,
                                                     String className, Map contextMap, boolean isExitPoint) {
        return getIndirectContext(pathCtx, className, methodName, superClassName, contextMap, isExitPoint);
    }

    public static IndirectContext getIndirectContext(PathContext pathCtx, String className,
                                                     String methodName, String superClassName) {
        // Used for a call with no context pairs, on the server side, and not starting a new
        // segment.
        return getIndirectContext(pathCtx, className, methodName, superClassName,
                                  Collections.EMPTY_LIST, Collections.EMPTY_LIST, false, false);
    }

    public static IndirectContext getIndirectContext(ProbePoint probePoint, String className,
                                                     String methodName, String superClassName,
                                                     Map contextMap, boolean isExitPoint) {
        List keys = new ArrayList();
        List values = new ArrayList();
        split(contextMap, keys, values);
        // This form never takes a path from the caller: it always uses the thread's own path, and
        // the given probe point is used as it is.
        return open(Indirect.getOrCreatePathContext(), probePoint, className, methodName,
                    superClassName, keys, values, isExitPoint, false);
    }

    public static IndirectContext getIndirectContext(String className, String methodName,
                                                     String superClassName, Map contextMap) {
        // A null path means the thread's path is looked up or created.
        return getIndirectContext((PathContext) null, className, methodName, superClassName,
                                  contextMap, false);
    }

    private static void split(Map contextMap, List keys, List values) {
        // A null map leaves both lists unchanged, so the call is recorded with no pairs.
        if (contextMap == null) {
            return;
        }
        for (Iterator it = contextMap.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            keys.add(entry.getKey());
            values.add(entry.getValue());
        }
    }

    private static IndirectContext open(PathContext pathCtx, ProbePoint probePoint, String className,
                                        String methodName, String superClassName, List keyList,
                                        List valueList, boolean isExitPoint, boolean isVirtualStackBase) {
        // A null list becomes the shared immutable empty list, so an IndirectContext never holds a
        // null list.
        List keys = (keyList == null) ? Collections.EMPTY_LIST : new ArrayList(keyList);
        List values = (valueList == null) ? Collections.EMPTY_LIST : new ArrayList(valueList);
        if (probePoint == null) {
            // The class is not entered in the class directory here; callers wanting that use
            // getProbePoint with registerClass true first.
            probePoint = getProbePoint(className, methodName, false);
        }
        Indirect.preArrivalOnly(pathCtx, probePoint, className, methodName, className, superClassName,
                                keys, values, null, null);
        // Runs after preArrivalOnly so the frame it marks is the top one at that moment, the frame
        // just opened for this call.
        Indirect.markTopFrame(pathCtx, isExitPoint, isVirtualStackBase);
        // The start time is taken after the arrival has been recorded, so the arrival bookkeeping
        // is not counted in the response time.
        return new IndirectContext(pathCtx, probePoint, className, methodName, superClassName,
                                   keys, values, AcsSystem.getElapsedTime());
    }

    /**
     * Response time of the call opened by getIndirectContext; closes its
     * frame. A null context (the before part failed) is ignored.
     */
    public static void indirectPost(IndirectContext ctx) {
        if (ctx == null) {
            return;
        }
        // The difference is cast to int. For example, a start of 1000 and a current elapsed time
        // of 1250 give a duration of 250.
        int duration = (int) (AcsSystem.getElapsedTime() - ctx.getStartTime());
        PathContext pathCtx = ctx.getPathContext();
        // The class name is passed both as callee class and in the second class position,
        // mirroring the arrival call in open.
        Indirect.postResponseTimeOnly(pathCtx, ctx.getProbePoint(), ctx.getCalleeClassName(),
                                      ctx.getCalleeMethodName(), ctx.getCalleeClassName(),
                                      ctx.getsuperClassName(), ctx.getKeyList(), ctx.getValueList(),
                                      null, null, duration);
        // Runs after the response time has been posted, so the frame is still open while the time
        // is recorded against it.
        Indirect.postArrivalOnly(pathCtx, ctx.getCalleeClassName(), ctx.getCalleeMethodName());
    }

    /**
     * The probe point of className#methodName; registerClass also enters the
     * class in the agent's class directory.
     */
    public static ProbePoint getProbePoint(String className, String methodName, boolean registerClass) {
        if (registerClass) {
            registerFakeClass(className);
        }
        return _helper.getOrCreateProbePoint(className, methodName);
    }

    public static ProbePoint getProbePoint(String className, String methodName, Map callContext,
                                           Map appContext) {
        ProbePoint pp = _helper.getOrCreateProbePoint(className, methodName);
        // With no call context and no non-empty app context, the base probe point for the class
        // and method is returned. Otherwise a probe point derived from that base with the contexts
        // is returned.
        if (callContext == null && (appContext == null || appContext.isEmpty())) {
            return pp;
        }
        return _helper.getOrCreateProbePoint(pp, callContext, appContext);
    }

    /**
     * True when the thread carries an execution (application) context.
     */
    public static boolean isContextAvailable() {
        // Delegates to Indirect, so the answer reflects the calling thread only.
        return Indirect.isExecutionContext();
    }

    public static void registerFakeClass(String className) {
        _helper.registerFakeClass(className);
    }
}
