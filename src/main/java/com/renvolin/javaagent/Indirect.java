package com.renvolin.javaagent;

import com.renvolin.common.AgentEvent;
import com.renvolin.common.ProbePoint;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static API through which aspects and hooks report indirect probe points:
 * calls that are not instrumented methods of their own (web service
 * operations, portal pages, SCA wires, process nodes...). Each thread has a
 * PathContext; preArrivalOnly opens a frame and counts an arrival,
 * postArrivalOnly closes it, postResponseTimeOnly records the duration and
 * updateCounterMetric bumps a counter such as ".Errors". Metric rows are
 * probe points whose method name carries the metric suffix
 * (".Arrivals", ".ResponseTime", ".Errors", see MetricControl).
 */
public class Indirect {

    private static final String LOG_TAG = "Indirect";
    private static final boolean _trace = PropertyFile.getBoolean("Indirect.Trace", false);

    public static final int STACK_SNAPSHOT_RETRY_LIMIT =
        PropertyFile.getInt("Indirect.StackSnapshotRetryLimit", 3);

    static final String ARRIVALS = ".Arrivals";
    static final String RESPONSE_TIME = ".ResponseTime";

    private static final ThreadLocal _pathContext = new ThreadLocal();
    private static final ThreadLocal _traceParentContext = new ThreadLocal();
    /** every thread's path context, for stack snapshots */
    private static final Map _threadPathContexts = Collections.synchronizedMap(new WeakHashMap());

    private static Map _topologicalContext;

    private Indirect() {}

    // ---- path contexts ------------------------------------------------

    public static PathContext getPathContext() {
        return (PathContext) _pathContext.get();
    }

    public static PathContext getOrCreatePathContext() {
        PathContext pathCtx = (PathContext) _pathContext.get();
        if (pathCtx == null) {
            Thread thread = Thread.currentThread();
            pathCtx = new PathContext(thread);
            _pathContext.set(pathCtx);
            _threadPathContexts.put(thread, pathCtx);
        }
        return pathCtx;
    }

    /**
     * Iterator over a copy of all known path contexts.
     */
    public static Iterator getPathContexts() {
        synchronized (_threadPathContexts) {
            return new ArrayList(_threadPathContexts.values()).iterator();
        }
    }

    static Map getThreadPathContextMap(List threads) {
        Map map = new HashMap();
        synchronized (_threadPathContexts) {
            for (Iterator it = threads.iterator(); it.hasNext();) {
                Object thread = it.next();
                map.put(thread, _threadPathContexts.get(thread));
            }
        }
        return map;
    }

    /**
     * Ends the request on the given path context (the current thread's when
     * null): frames and contexts are dropped.
     */
    public static void clearContext(PathContext pathCtx) {
        if (pathCtx == null) {
            pathCtx = getPathContext();
        }
        if (pathCtx != null) {
            pathCtx.clear();
        }
    }

    /**
     * A copy of the current application (execution) context, or null when the
     * thread has none; used to carry the context to another thread.
     */
    public static Map getContext() {
        PathContext pathCtx = getPathContext();
        if (pathCtx == null || !pathCtx.isAppContext()) {
            return null;
        }
        return new HashMap(pathCtx.getAppContext());
    }

    /**
     * Adds the given entries to the current thread's application context.
     */
    public static void setContext(Map context) {
        if (context == null) {
            return;
        }
        PathContext pathCtx = getOrCreatePathContext();
        Map appContext = new HashMap(pathCtx.getAppContext());
        appContext.putAll(context);
        pathCtx.setAppContext(appContext);
    }

    public static boolean isExecutionContext() {
        PathContext pathCtx = getPathContext();
        return pathCtx != null && pathCtx.isAppContext();
    }

    public static Map getTraceParentContext() {
        return (Map) _traceParentContext.get();
    }

    public static void setTraceParentContext(Map traceParentContext) {
        _traceParentContext.set(traceParentContext);
        if (traceParentContext != null) {
            getOrCreatePathContext().setCallerContext(traceParentContext);
        }
    }

    public static void clearTraceParentContext() {
        _traceParentContext.set(null);
    }

    /**
     * Takes over the contexts that arrived with a request from another server
     * or thread: trace parent, application and call context. Topology is only
     * logged, it describes the sender.
     */
    public static void propagateContext(PathContext pathCtx, Map traceContext, Map topoContext,
                                        Map appContext, Map callContext) {
        if (pathCtx == null) {
            pathCtx = getOrCreatePathContext();
        }
        if (traceContext != null) {
            _traceParentContext.set(traceContext);
            pathCtx.setCallerContext(traceContext);
        }
        if (appContext != null) {
            Map merged = new HashMap(pathCtx.getAppContext());
            merged.putAll(appContext);
            pathCtx.setAppContext(merged);
        }
        if (callContext != null) {
            pathCtx.getCallContext().putAll(callContext);
        }
        if (_trace) {
            Debug.info.msg(LOG_TAG, "propagateContext from ", String.valueOf(topoContext), " to ", pathCtx.toString());
        }
    }

    /**
     * The identity of this server: containerID, adminHostID, adminPortID (from
     * the acsera.server.name, acsera.admin.host and acsera.admin.port system
     * properties, or the agent properties of the same name).
     */
    public static synchronized Map getTopologicalContext() {
        if (_topologicalContext == null) {
            Map topo = new HashMap();
            putTopo(topo, "containerID", "acsera.server.name");
            putTopo(topo, "adminHostID", "acsera.admin.host");
            putTopo(topo, "adminPortID", "acsera.admin.port");
            _topologicalContext = Collections.unmodifiableMap(topo);
        }
        return _topologicalContext;
    }

    private static void putTopo(Map topo, String key, String property) {
        String value = System.getProperty(property);
        if (value == null) {
            value = PropertyFile.getString(property, null);
        }
        if (value != null) {
            topo.put(key, value);
        }
    }

    /**
     * Agent settings handed to aspects as a map: all agent properties under
     * "Indirect.Opaque.<key>." with that prefix removed, or null if none.
     */
    public static Object getOpaque(String key) {
        String prefix = "Indirect.Opaque." + key + ".";
        List names = PropertyFile.getPropertyNames(prefix);
        if (names == null || names.isEmpty()) {
            return null;
        }
        Map map = new HashMap();
        for (Iterator it = names.iterator(); it.hasNext();) {
            String name = (String) it.next();
            map.put(name.substring(prefix.length()), PropertyFile.getString(name));
        }
        return map;
    }

    // ---- probe points -------------------------------------------------

    static ProbePoint getMetricProbePoint(String className, String methodName, String suffix, Map appContext) {
        JavaAgent agent = JavaAgent.getInstance();
        ProbePointWrapper wrapper = new ProbePointWrapper();
        wrapper.init(null, null, className, methodName + suffix, -1, null,
                     (appContext == null || appContext.isEmpty()) ? null : appContext, 0L);
        return agent.getOrCreateProbePoint(wrapper);
    }

    private static Map contextOf(PathContext pathCtx, List keyList, List valueList, Map appContext) {
        Map context = new HashMap();
        if (pathCtx != null) {
            context.putAll(pathCtx.getAppContext());
        }
        if (appContext != null) {
            context.putAll(appContext);
        }
        if (keyList != null && valueList != null) {
            context.putAll(ImmutableList.listsToMap(keyList, valueList));
        }
        return context;
    }

    // ---- arrivals ------------------------------------------------------

    /**
     * Opens a frame for className#methodName on the path and counts an
     * arrival. When the path has no application context yet this call is its
     * entry point: the key/value pairs become the application context.
     * Otherwise they are added to the call context of this frame.
     */
    public static PathContext preArrivalOnly(PathContext pathCtx, ProbePoint probePoint,
                                             String className, String methodName,
                                             String calleeClassName, String superClassName,
                                             List keyList, List valueList,
                                             Map callContext, Map appContext) {
        if (pathCtx == null) {
            pathCtx = getOrCreatePathContext();
        }
        Map pairs = ImmutableList.listsToMap(keyList, valueList);
        if (!pathCtx.isAppContext()) {
            Map newApp = new HashMap(pairs);
            if (appContext != null) {
                newApp.putAll(appContext);
            }
            pathCtx.setAppContext(newApp);
        } else {
            pathCtx.getCallContext().putAll(pairs);
        }
        if (callContext != null) {
            pathCtx.getCallContext().putAll(callContext);
        }
        if (probePoint == null) {
            probePoint = getMetricProbePoint(className, methodName, "", pathCtx.getAppContext());
        }
        ProbePoint arrivals = getMetricProbePoint(className, methodName, ARRIVALS, pathCtx.getAppContext());
        Metrics.updateMetrics(arrivals.getProbePointID(), 1);

        StackEntry entry = new StackEntry();
        entry.baseIndirectProbePoint = probePoint;
        entry.clockTimeMillis = ClockThread.currentTimeMillis;
        entry.isArrivalOnly = true;
        entry.contextSize = pairs.size();
        pathCtx.push(entry);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "preArrivalOnly ", className, "#", methodName, " ", pathCtx.toString());
        }
        return pathCtx;
    }

    public static PathContext preArrivalOnly(ProbePoint probePoint, String className, String methodName,
                                             String calleeClassName, String superClassName,
                                             Map callContext, Map appContext) {
        return preArrivalOnly(getOrCreatePathContext(), probePoint, className, methodName,
                              calleeClassName, superClassName, null, null, callContext, appContext);
    }

    public static void postArrivalOnly(PathContext pathCtx, String className, String methodName) {
        postArrivalOnly(pathCtx, null, className, methodName, null);
    }

    /**
     * Closes the frame opened by preArrivalOnly. When it was the outermost
     * frame, the request on this path is over.
     */
    public static void postArrivalOnly(PathContext pathCtx, ProbePoint probePoint,
                                       String className, String methodName, String superClassName) {
        if (pathCtx == null) {
            pathCtx = getPathContext();
            if (pathCtx == null) {
                return;
            }
        }
        pathCtx.pop();
        if (_trace) {
            Debug.info.msg(LOG_TAG, "postArrivalOnly ", className, "#", methodName, " depth ", pathCtx.getDepth());
        }
    }

    /**
     * Marks the innermost frame of the path as an exit point (the call leaves
     * the server) and/or as the base of a new virtual stack.
     */
    public static void markTopFrame(PathContext pathCtx, boolean isExitPoint, boolean isVirtualStackBase) {
        StackEntry entry = pathCtx.peek();
        if (entry != null) {
            entry.isExitPoint = isExitPoint;
            entry.isVirtualStackBase = isVirtualStackBase;
        }
    }

    // ---- response times and counters -----------------------------------

    /**
     * Records one completion of className#methodName taking duration
     * milliseconds, in the context of the path plus the given pairs.
     */
    public static void postResponseTimeOnly(PathContext pathCtx, ProbePoint probePoint,
                                            String className, String methodName,
                                            String calleeClassName, String superClassName,
                                            List keyList, List valueList,
                                            Map callContext, Map appContext, int duration) {
        Map context = contextOf(pathCtx, keyList, valueList, appContext);
        ProbePoint rt = getMetricProbePoint(className, methodName, RESPONSE_TIME, context);
        Metrics.updateMetrics(rt.getProbePointID(), duration);
        if (_trace) {
            Debug.info.msg(LOG_TAG, "postResponseTimeOnly ", className, "#", methodName, " ", duration);
        }
    }

    public static void postResponseTimeOnly(ProbePoint probePoint, String className, String methodName,
                                            String calleeClassName, String superClassName,
                                            Map callContext, Map appContext, Map contextMap,
                                            int duration) {
        Map context = new HashMap();
        if (appContext != null) {
            context.putAll(appContext);
        }
        if (contextMap != null) {
            context.putAll(contextMap);
        }
        postResponseTimeOnly(getPathContext(), probePoint, className, methodName, calleeClassName,
                             superClassName, null, null, callContext, context, duration);
    }

    /**
     * Adds one to the counter probe point className#methodName+suffix
     * (e.g. ".Errors").
     */
    public static void updateCounterMetric(PathContext pathCtx, ProbePoint probePoint,
                                           String className, String methodName,
                                           String calleeClassName, String superClassName,
                                           List keyList, List valueList, String suffix) {
        Map context = contextOf(pathCtx, keyList, valueList, null);
        ProbePoint counter = getMetricProbePoint(className, methodName, suffix, context);
        Metrics.updateMetrics(counter.getProbePointID(), 1);
    }

    // ---- no-context variants (the caller keeps its own state) ------------

    /**
     * Counts an arrival at the given probe point without touching the path.
     */
    public static void preNC(ProbePoint probePoint, String className, String methodName,
                             String calleeClassName, String superClassName) {
        ProbePoint arrivals = getMetricProbePoint(probePoint.getClassName(), probePoint.getMethodName(),
                                                  ARRIVALS, probePoint.getAppContext());
        Metrics.updateMetrics(arrivals.getProbePointID(), 1);
    }

    public static void postResponseTimeNC(ProbePoint probePoint, String className, String methodName,
                                          String superClassName, int duration) {
        ProbePoint rt = getMetricProbePoint(probePoint.getClassName(), probePoint.getMethodName(),
                                            RESPONSE_TIME, probePoint.getAppContext());
        Metrics.updateMetrics(rt.getProbePointID(), duration);
    }

    /**
     * Closes the innermost frame of the path and records its response time,
     * measured from the frame's start.
     */
    public static void post(PathContext pathCtx, ProbePoint probePoint, String className,
                            String methodName, String calleeClassName, String superClassName) {
        if (pathCtx == null) {
            return;
        }
        StackEntry entry = pathCtx.peek();
        if (entry == null) {
            return;
        }
        int duration = (int) (ClockThread.currentTimeMillis - entry.clockTimeMillis);
        Map context = new HashMap(pathCtx.getAppContext());
        pathCtx.pop();
        ProbePoint rt = getMetricProbePoint(className, methodName, RESPONSE_TIME, context);
        Metrics.updateMetrics(rt.getProbePointID(), duration);
    }

    // ---- events ----------------------------------------------------------

    /**
     * Queues an event of the given type at the probe point for the agent to
     * send; the attribute maps are merged into the event attributes.
     */
    public static void reportEvent(ProbePoint probePoint, String eventType, String message,
                                   Map callContext, Map appContext) {
        Map attributes = new HashMap();
        if (appContext != null) {
            attributes.putAll(appContext);
        }
        if (callContext != null) {
            attributes.putAll(callContext);
        }
        if (message != null) {
            attributes.put("message", message);
        }
        PathContext pathCtx = getPathContext();
        String requestID = (pathCtx != null) ? pathCtx.getRequestID() : null;
        long now = ClockThread.currentTimeMillis;
        String entity = (probePoint != null) ? probePoint.getName() : null;
        AgentEvent event = new AgentEvent(eventType + "@" + now, requestID, eventType, entity,
                                          null, null, attributes, null, now, now);
        JavaAgent.getInstance().addEvent(event);
    }
}
