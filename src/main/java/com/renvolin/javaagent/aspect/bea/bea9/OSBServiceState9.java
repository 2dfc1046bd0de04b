/*
 * Turns service bus pipeline activity into path-context arrivals, response times and error
 * counters through the Indirect API. It covers proxy requests, pipeline nodes, router components
 * and outbound business-service calls, each driven by aspect advice. Each timed activity follows
 * one pattern: a pre hook stamps a start time under its own key and opens an arrival, a matching
 * post hook closes that arrival, and a later response hook reads the stamp, removes it and posts
 * the elapsed milliseconds. Context key lists are paired with value lists, which are appended to
 * the path context's scratch list in the same order as the keys. Almost every hook catches its own
 * failures and records them only when exception tracing is enabled.
 */
package com.renvolin.javaagent.aspect.bea.bea9;

import com.renvolin.common.ProbePoint;
import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.pipeline.InternalPipelineContext;
import com.bea.wli.sb.pipeline.PipelineContextImpl;
import com.bea.wli.sb.pipeline.Router;
import com.bea.wli.sb.pipeline.RouterCallback;
import com.bea.wli.sb.pipeline.RouterContext;
import com.bea.wli.sb.pipeline.RuntimeComponent;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;

import java.util.Collections;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Holds only static hooks and constants, so the public constructor creates no state that any hook
 * depends on.
 */
public class OSBServiceState9 {
    private static final String LOG_TAG = "OSBServiceState9";
    /**
     * Read once at class load from the property file and off by default; it gates only the verbose
     * debug messages.
     */
    private static final boolean _trace = PropertyFile.getBoolean(LOG_TAG + ".Trace", false);
    /**
     * On by default, so exceptions caught in the hooks are recorded unless this property turns it
     * off.
     */
    private static final boolean _exceptionTrace = PropertyFile.getBoolean(LOG_TAG + ".Exception.Trace", true);
    /**
     * Each timing uses its own key, so the stamps for a proxy, its nodes, its router and its
     * business call can sit on one context at the same time without overwriting one another. This
     * key is a message variable; the other three are pipeline properties.
     */
    private static final String STARTTIMEBIZ = "ClrAppStartTimeBiz";
    private static final String STARTTIMEROUTER = "ClrAppStartTimeRouter";
    private static final String STARTTIME = "ClrAppStartTime";
    private static final String STARTTIMEPROXY = "ClrAppStartTimeProxy";
    /**
     * The two keys match the two values added by handleError and commonFaultHandler: first the
     * class name, then the error class.
     */
    private static final ImmutableList _faultKeyList = new ImmutableList(new String[]{"osbServiceID", "errorClassID"}).markImmutable();
    private static final ImmutableList _serviceKeyList = new ImmutableList(new String[]{"osbServiceID"}).markImmutable();
    /**
     * Used when the message has no operation name, giving three values: service, trigger class and
     * trigger method.
     */
    private static final ImmutableList _bizServiceKeyList = new ImmutableList(new String[]{"osbServiceID", "triggerClassID", "triggerMethodID"}).markImmutable();
    /**
     * Used when an operation name is present; the operation is the second value, between the
     * service and the trigger pair.
     */
    private static final ImmutableList _bizServiceWSKeyList = new ImmutableList(new String[]{"osbServiceID", "webServiceOperationID", "triggerClassID", "triggerMethodID"}).markImmutable();
    /**
     * The three values come from commonProxyRequest as className, methodName, className, so the
     * entry point ID and the service ID carry the same name.
     */
    private static final ImmutableList _entryPointKeyList = new ImmutableList(new String[]{"entryPointID", "entryPointTypeID", "osbServiceID"}).markImmutable();

    public OSBServiceState9() {
    }

    /**
     * Completes the indirect context returned by processMessage and skips the post when that
     * context is null. clearContext runs on every call, even with no context, so the thread's path
     * context is cleared each time.
     */
    public static void post(IndirectContext indirectContext) {
        if (_trace) {
            Debug.info.msg(LOG_TAG, "postOSBService:" + (indirectContext != null ? indirectContext.getProbePoint() : null));
        }

        if (null != indirectContext) {
            IndirectAPIHelper.indirectPost(indirectContext);
        }

        Indirect.clearContext((PathContext) null);
    }

    /**
     * Expects args[0] to be the RouterContext. The class name comes from the service ref's full
     * name and the method name from its type ID. A null context returns null, and any exception
     * (for example a failed cast) is recorded and also gives null.
     */
    public static PathContext processProxyRequest(JoinPoint thisJoinPoint) {
        Object[] args = thisJoinPoint.getArgs();

        try {
            Object context = args[0];
            RouterContext rCtx = (RouterContext) context;
            if (null == rCtx) return null;
            Ref ref = rCtx.getServiceRef();
            Debug.info.msg(LOG_TAG, "processProxyRequest: ref:" + ref);
            long startTime = System.currentTimeMillis();
            // This proxy start stamp is later read and removed by postProxyService to compute the
            // proxy response time.
            rCtx.getPipelineContext().setProperty(STARTTIMEPROXY, new Long(startTime));
            String className = ref.getFullName();
            String methodName = ref.getTypeId();
            return commonProxyRequest(className, methodName);
        } catch (Exception th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

        return null;
    }

    /**
     * Picks the key list by position in the path. When the path context is not yet an app context,
     * this call is the entry point and gets three values. Otherwise the proxy is recorded as a
     * service inside an existing path with one value. Example: className "P/Svc" and methodName
     * "ProxyService" at the entry point give the values [P/Svc, ProxyService, P/Svc].
     */
    public static PathContext commonProxyRequest(String className, String methodName) {
        PathContext pathCtx = Indirect.getOrCreatePathContext();
        ImmutableList contextKeyList = null;
        ImmutableList contextValueList = pathCtx.getScratchList();
        if (!pathCtx.isAppContext()) {
            contextKeyList = _entryPointKeyList;
            contextValueList.add(className);
            contextValueList.add(methodName);
            contextValueList.add(className);
        } else {
            contextKeyList = _serviceKeyList;
            contextValueList.add(className);
        }
        // The service name is registered as a class before the arrival is posted, because it is
        // used below as both the class and the owning class.
        IndirectAPIHelper.registerFakeClass(className);
        Debug.info.msg(LOG_TAG, " processProxyRequest: classname:" + className + " methodName:" + methodName);
        // The returned context may differ from the one fetched above, so callers must pass this
        // return value to postProxyRequest.
        pathCtx = Indirect.preArrivalOnly(pathCtx, (ProbePoint) null, className, methodName, className, "n/a", contextKeyList, contextValueList, Collections.EMPTY_MAP, Collections.EMPTY_MAP);
        return pathCtx;
    }

    /**
     * Closes the arrival opened by processProxyRequest. It derives class and method names from the
     * same service ref, so the pre and post calls name the same point.
     */
    public static void postProxyRequest(JoinPoint thisJoinPoint, PathContext pathCtx) {
        Object[] args = thisJoinPoint.getArgs();

        try {
            Object context = args[0];
            RouterContext rCtx = (RouterContext) context;
            if (null == rCtx) return;
            Ref ref = rCtx.getServiceRef();
            Debug.info.msg(LOG_TAG, "postProxyRequest: ref:" + ref);
            String className = ref.getFullName();
            String methodName = ref.getTypeId();
            Indirect.postArrivalOnly(pathCtx, (ProbePoint) null, className, methodName, (String) null);
        } catch (Exception th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

    }

    /**
     * Finds the RouterContext reflectively in the advised object's _context field. A value that is
     * not a RouterContext, including null, makes the hook return quietly.
     */
    public static void postProxyService(JoinPoint thisJoinPoint) {
        try {
            int duration = 0;
            Object classRef = thisJoinPoint.getTarget();
            Object context = ReflectionHelper.getFieldValue(classRef, "_context");
            RouterContext rCtx;
            if (!(context instanceof RouterContext)) {
                return;
            } else {
                rCtx = (RouterContext) context;
            }
            if (null == rCtx) return;
            Ref ref = rCtx.getServiceRef();
            String className = ref.getFullName();
            String methodName = ref.getTypeId();
            // The stamp set by processProxyRequest. When it is missing, duration stays 0 and
            // nothing is reported.
            Long startTime = (Long) rCtx.getPipelineContext().getProperty(STARTTIMEPROXY);
            if (null != startTime) {
                long endTime = System.currentTimeMillis();
                // Example: a stamp of 1000 ms and an end time of 1250 ms give a duration of 250.
                duration = (int) endTime - startTime.intValue();
                // Removing the stamp means a second call on the same context finds none and posts
                // nothing more.
                rCtx.getPipelineContext().removeProperty(STARTTIMEPROXY);

            }
            // A zero or negative duration is dropped. That covers a missing stamp and calls that
            // finish within the same millisecond.
            if (duration > 0) {
                String superClassName = "n/a";
                Indirect.postResponseTimeOnly((ProbePoint) null, className, methodName, className, superClassName, Collections.EMPTY_MAP, Collections.EMPTY_MAP, Collections.EMPTY_MAP, duration);
                if (_trace) {
                    Debug.info.msg(LOG_TAG, " postProxyService: classname:" + className + " methodName:" + methodName + " property found:" + startTime);
                }
            }
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

    }

    /**
     * Returns a context only when the advised object's class equals the class of the component
     * currently set in the message context (args[1]). That is, it proceeds only when the join
     * point runs on the active component. Any failure is recorded and returns null, which post
     * treats as nothing to complete.
     */
    public static IndirectContext processMessage(JoinPoint thisJoinPoint) {
        try {
            Object[] args = thisJoinPoint.getArgs();
            Object absthis = thisJoinPoint.getThis();
            String loadClass = absthis.getClass().getName();
            Object msgCtx = args[1];
            RuntimeComponent current = (RuntimeComponent) ReflectionHelper.getFieldValue(msgCtx, "_currentComponent");

            String className = current.getClass().getName();
            if (!loadClass.equals(className)) {
                return null;
            }

            String name = current.getName();
            // Runs of whitespace in the component name become single underscores; for example
            // "Stage 1" becomes "Stage_1".
            String methodName = name.replaceAll("\\s+", "_");
            // Non-router components are qualified with the owning service name
            if (!className.equals("com.bea.wli.sb.pipeline.Router")) {
                // Assumes the message context is an InternalPipelineContext. A failed cast is
                // caught below and returns null. With the service prefix, the example above
                // becomes "Proj/Proxy.Stage_1".
                InternalPipelineContext internalCtx = (InternalPipelineContext) msgCtx;
                Ref ref = internalCtx.getServiceRef();
                String service = ref.getFullName();
                methodName = service + "." + methodName;
            }
            IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext((ProbePoint) null, className, methodName, "n/a", Collections.EMPTY_MAP, false);
            if (_trace) {
                Debug.info.msg(LOG_TAG, "processMessage: name:" + name + " type:" + loadClass);
            }
            return indirectContext;
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
            return null;
        }
    }

    /**
     * Writes the node start stamp only when the message context is a PipelineContextImpl. For any
     * other type the arrival is still opened, but postNodeResponse finds no stamp and reports no
     * response time.
     */
    public static PathContext preNodeBeforeHandler(String className, String methodName, Object messageCtx, JoinPoint thisJoinPoint) {
        try {
            String superClassName = "n/a";
            long startTime = System.currentTimeMillis();
            if (messageCtx instanceof PipelineContextImpl) {
                PipelineContextImpl pCtx = (PipelineContextImpl) messageCtx;
                pCtx.setProperty(STARTTIME, new Long(startTime));
            }
            if (_trace) {
                Debug.info.msg(LOG_TAG, "preNodeBeforeHandler: " + className + "#" + methodName);
            }

            // Uses the arrival overload without key or value lists, so node arrivals carry no
            // context keys.
            PathContext pathCtx = Indirect.preArrivalOnly((ProbePoint) null, className, methodName, className, superClassName, Collections.EMPTY_MAP, Collections.EMPTY_MAP);

            return pathCtx;
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
        return null;
    }

    /**
     * Closes the arrival from preNodeBeforeHandler. It relies on the caller passing the same class
     * and method names and the path context that call returned.
     */
    public static void postNodeBeforeHandler(String classID, String methodName, PathContext pathCtx) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "postNodeBeforeHandler: " + classID + "#" + methodName);
            }
            Indirect.postArrivalOnly(pathCtx, (ProbePoint) null, classID, methodName, (String) null);
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * Always prefixes the method name with the owning service name, unlike processMessage, which
     * skips the prefix for Router components.
     */
    public static void postNodeResponse(JoinPoint thisJoinPoint) {
        try {
            int duration = 0;
            Object[] args = thisJoinPoint.getArgs();
            InternalPipelineContext pipelineContext = (InternalPipelineContext) args[1];
            RuntimeComponent current = (RuntimeComponent) ReflectionHelper.getFieldValue(pipelineContext, "_currentComponent");
            String name = current.getName();
            Ref ref = pipelineContext.getServiceRef();
            String service = ref.getFullName();
            String className = current.getClass().getName();
            String methodName = name.replaceAll("\\s+", "_");
            methodName = service + "." + methodName;
            // The stamp written by preNodeBeforeHandler; it is removed once used, so it is
            // reported only once.
            Long startTime = (Long) pipelineContext.getProperty(STARTTIME);
            Debug.info.msg(LOG_TAG, " postNodeResponse: name:" + name + " property found:" + startTime);
            if (null != startTime) {
                long endTime = System.currentTimeMillis();
                duration = (int) endTime - startTime.intValue();
                pipelineContext.removeProperty(STARTTIME);            }
            if (duration > 0) {
                String superClassName = "n/a";
                Indirect.postResponseTimeOnly((ProbePoint) null, className, methodName, className, superClassName, Collections.EMPTY_MAP, Collections.EMPTY_MAP, Collections.EMPTY_MAP, duration);
                if (_trace) {
                    Debug.info.msg(LOG_TAG, " postNodeResponse: classname:" + className + " methodName:" + methodName);
                }
            }
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

    }

    /**
     * The stamp is taken before any lookup, so the business-service time includes the context
     * resolution below. The sender in args[1] holds either a RouterContext, whose message context
     * is used, or a MessageContext directly.
     */
    public static PathContext processSendAsyncMessage(JoinPoint thisJoinPoint) {
        try {
            long startTime = System.currentTimeMillis();
            Object[] args = thisJoinPoint.getArgs();
            Object sender = args[1];
            Object context = ReflectionHelper.getFieldValue(sender, "_context");
            MessageContext msg = null;


            if (context instanceof RouterContext) {
                RouterContext rCtx = (RouterContext) context;
                msg = rCtx.getMessageContext();

            } else if (context instanceof MessageContext) {
                msg = (MessageContext) context;
            } else {
                Debug.info.msg(LOG_TAG, "processSendAsynMessage: Context is " + context.getClass());

            }
            // The stamp is stored as a message variable rather than a pipeline property;
            // postBizService reads it back from the same message.
            if (null != msg)
                msg.setVariableValue(STARTTIMEBIZ, new Long(startTime));
            else {
                Debug.info.msg(LOG_TAG, "processSendAsynMessage: Not adding timestamp since the MessageContext is null");
            }
            // The outbound ref names the business service being called, and the inbound ref names
            // the service that triggered the call. When msg is null this dereference throws, and
            // the catch turns that into a recorded exception and a null return.
            OutboundEndpoint out = msg.getOutbound();
            Ref sRef = out.getServiceRef();
            String className = sRef.getFullName();
            String methodName = sRef.getTypeId();
            String operationName = msg.getOperation();
            Ref inboundRef = msg.getInbound().getServiceRef();
            String triggerClassName = inboundRef.getFullName();
            String triggerMethodName = inboundRef.getTypeId();
            return commonSendSyncMessage(className, methodName, operationName, triggerClassName, triggerMethodName);
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

        return null;
    }

    /**
     * Value order follows the chosen key list. With an operation the values are [biz, op,
     * trigClass, trigMethod] for the four WS keys. Without one they are [biz, trigClass,
     * trigMethod] for the three business keys. The trigger pair is always appended last.
     */
    public static PathContext commonSendSyncMessage(String className, String methodName, String operationName, String triggerClassName, String triggerMethodName) {
        PathContext pathCtx = Indirect.getOrCreatePathContext();
        ImmutableList contextKeyList = null;
        ImmutableList contextValueList = pathCtx.getScratchList();
        if (null != operationName) {
            contextKeyList = _bizServiceWSKeyList;
            contextValueList.add(className);
            contextValueList.add(operationName);
        } else {
            contextKeyList = _bizServiceKeyList;
            contextValueList.add(className);
        }
        contextValueList.add(triggerClassName);
        contextValueList.add(triggerMethodName);
        IndirectAPIHelper.registerFakeClass(className);
        // The returned path context is the one postArrivalForBiz must receive in order to close
        // this arrival.
        pathCtx = Indirect.preArrivalOnly(pathCtx, (ProbePoint) null, className, methodName, className, "n/a", contextKeyList, contextValueList, Collections.EMPTY_MAP, Collections.EMPTY_MAP);

        if (_trace) {
            Debug.info.msg(LOG_TAG, "processSendAsyncMessage: ref:" + className + " op:" + operationName);
        }

        return pathCtx;
    }

    /**
     * Resolves the message context the same way processSendAsyncMessage does. When none is found
     * it returns without closing the arrival. The class and method names come from the outbound
     * service ref, matching the pre call.
     */
    public static void postArrivalForBiz(JoinPoint thisJoinPoint, PathContext pathCtx) {
        try {
            Object[] args = thisJoinPoint.getArgs();
            Object sender = args[1];


            Object context = ReflectionHelper.getFieldValue(sender, "_context");
            MessageContext msg = null;
            if (context instanceof RouterContext) {
                RouterContext rCtx = (RouterContext) context;
                msg = rCtx.getMessageContext();

            } else if (context instanceof MessageContext) {
                msg = (MessageContext) context;
            } else {
                Debug.info.msg(LOG_TAG, "processSendAsynMessage: Context is " + context.getClass());
            }
            if (null == msg) {
                return;
            }

            OutboundEndpoint out = msg.getOutbound();
            Ref sRef = out.getServiceRef();
            String className = sRef.getFullName();
            String methodName = sRef.getTypeId();
            Indirect.postArrivalOnly(pathCtx, className, methodName);
        } catch (Throwable th) {

            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

    }

    /**
     * args[0] serves only as a null check and must be an OutboundTransportMessageContext, or the
     * cast fails and is recorded. The message context is found through the advised object's
     * _context field.
     */
    public static void postBizService(JoinPoint thisJoinPoint) {
        try {
            int duration = 0;
            Object[] args = thisJoinPoint.getArgs();
            OutboundTransportMessageContext ctx = (OutboundTransportMessageContext) args[0];
            if (null == ctx) return;

            Object classRef = thisJoinPoint.getTarget();
            Object context = ReflectionHelper.getFieldValue(classRef, "_context");
            MessageContext msg = null;
            if (context instanceof RouterContext) {
                RouterContext rCtx = (RouterContext) context;
                msg = rCtx.getMessageContext();

            } else if (context instanceof MessageContext) {
                msg = (MessageContext) context;
            }
            if (null == msg) {
                return;
            }
            // Reads and removes the stamp from processSendAsyncMessage. If none exists, duration
            // stays 0.
            Long startTime = (Long) msg.getVariableValue(STARTTIMEBIZ);
            if (null != startTime) {
                long endTime = System.currentTimeMillis();
                duration = (int) endTime - startTime.intValue();
                msg.removeVariable(STARTTIMEBIZ);


            }
            OutboundEndpoint out = msg.getOutbound();
            Ref sRef = out.getServiceRef();
            String className = sRef.getFullName();
            String methodName = sRef.getTypeId();
            String operationName = msg.getOperation();
            if (_trace) {
                Debug.info.msg(LOG_TAG, "postBizService:  ref:" + className + " op:" + operationName);
            }
            Ref inboundRef = msg.getInbound().getServiceRef();
            String triggerClassName = inboundRef.getFullName();
            String triggerMethodName = inboundRef.getTypeId();

            // The context values are rebuilt exactly as in commonSendSyncMessage, so the response
            // time is attributed to the same business-service and trigger keys as the arrival.
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList contextKeyList = null;
            ImmutableList contextValueList = pathCtx.getScratchList();
            if (null != operationName) {
                contextKeyList = _bizServiceWSKeyList;
                contextValueList.add(className);
                contextValueList.add(operationName);
            } else {
                contextKeyList = _bizServiceKeyList;
                contextValueList.add(className);
            }
            contextValueList.add(triggerClassName);
            contextValueList.add(triggerMethodName);
            IndirectAPIHelper.registerFakeClass(className);

            // Unlike the other response hooks, there is no positive-duration check, so a missing
            // stamp still posts a duration of 0.
            Indirect.postResponseTimeOnly(pathCtx, (ProbePoint) null, className, methodName, className, "n/a", contextKeyList, contextValueList, Collections.EMPTY_MAP, Collections.EMPTY_MAP, duration);


        } catch (
                Throwable th
                )

        {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }

    }

    /**
     * The advised target is the pipeline context itself, and the error class ID is the runtime
     * class name of args[1]. The method name is built like the node names, as service name, a dot,
     * then the component name with whitespace replaced by underscores.
     */
    public static void handleError(JoinPoint thisJoinPoint) {
        try {
            InternalPipelineContext msgCtx = (InternalPipelineContext) thisJoinPoint.getTarget();
            Object[] args = thisJoinPoint.getArgs();

            String errorClassID = args[1].getClass().getName();
            RuntimeComponent current = (RuntimeComponent) ReflectionHelper.getFieldValue(msgCtx, "_currentComponent");
            String name = current.getName();

            String className = current.getClass().getName();
            String methodName = name.replaceAll("\\s+", "_");
            String service = msgCtx.getServiceRef().getFullName();
            methodName = service + "." + methodName;

            if (_trace) {
                Debug.info.msg(LOG_TAG, "handleError: serviceID ", className, " method", methodName, " errorClassID ", errorClassID);
            }

            String superClassName = "n/a";
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList faultValueList = pathCtx.getScratchList();
            faultValueList.add(className);
            faultValueList.add(errorClassID);
            ProbePoint probePoint = IndirectAPIHelper.getProbePoint(className, methodName, false);
            // Increments the ".Errors" counter for the probe point of this component. The two
            // fault values follow the key order: class, then error class.
            Indirect.updateCounterMetric(pathCtx, probePoint, className, methodName, className, superClassName, _faultKeyList, faultValueList, ".Errors");
        } catch (Throwable th) {
            if (_exceptionTrace)
                Debug.recordException(th, LOG_TAG);
        }

    }

    /**
     * Has no try block, so a failed reflective lookup or cast here propagates to the advised code
     * instead of being recorded. Every failure is counted under the fixed error class ID
     * "PipelineException".
     */
    public static void processFailure(JoinPoint thisJoinPoint) {
        RouterCallback classRef = (RouterCallback) thisJoinPoint.getTarget();
        Object context = ReflectionHelper.getFieldValue(classRef, "_context");
        RouterContext rCtx = (RouterContext) context;
        Ref serviceRef = rCtx.getServiceRef();
        String className = serviceRef.getFullName();
        String methodName = serviceRef.getTypeId();
        String errorClassID = "PipelineException";
        commonFaultHandler(className, methodName, errorClassID);
    }

    /**
     * Counts one error for the given service and error class under the ".Errors" counter. The
     * class is registered first so the probe point lookup can use it. Exceptions here go to Log
     * rather than Debug.
     */
    public static void commonFaultHandler(String className, String methodName, String errorClassID) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "commonfaultHandler: serviceID ", className, " errorClassID ", errorClassID);
            }
            IndirectAPIHelper.registerFakeClass(className);
            String superClassName = "n/a";
            PathContext pathCtx = Indirect.getOrCreatePathContext();
            ImmutableList faultValueList = pathCtx.getScratchList();
            faultValueList.add(className);
            faultValueList.add(errorClassID);
            ProbePoint probePoint = IndirectAPIHelper.getProbePoint(className, methodName, false);
            Indirect.updateCounterMetric(pathCtx, probePoint, className, methodName, className, superClassName, _faultKeyList, faultValueList, ".Errors");

        } catch (Throwable th) {
            if (_exceptionTrace)
                Log.recordException(th, LOG_TAG);
        }

    }

    /**
     * Acts only when the component entered (args[0]) is exactly a Router; other components return
     * null. It stamps the router start time on the advised pipeline context, which
     * processRouterMessage later reads.
     */
    public static PathContext enterComponent(JoinPoint thisJoinPoint) {
        try {
            Object[] args = thisJoinPoint.getArgs();
            InternalPipelineContext pipelineCtx = (InternalPipelineContext) thisJoinPoint.getThis();
            RuntimeComponent current = (RuntimeComponent) args[0];
            String className = current.getClass().getName();
            if (!className.equals("com.bea.wli.sb.pipeline.Router")) {
                return null;
            }
            String name = current.getName();
            String methodName = name.replaceAll("\\s+", "_");

            String superClassName = "n/a";
            long startTime = System.currentTimeMillis();
            pipelineCtx.setProperty(STARTTIMEROUTER, new Long(startTime));
            // Uses the overload without context keys, like the node arrivals.
            PathContext pathCtx = Indirect.preArrivalOnly((ProbePoint) null, className, methodName, className, superClassName, Collections.EMPTY_MAP, Collections.EMPTY_MAP);
            Debug.info.msg(LOG_TAG, " enterComponent: name:" + name + " classname:" + className + " methodName:" + methodName);

            return pathCtx;

        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
        return null;
    }

    /**
     * Closes the router arrival with the same Router-only check and name derivation as
     * enterComponent. It has no try block, so exceptions propagate.
     */
    public static void postEnterComponent(JoinPoint thisJoinPoint, PathContext pathCtx) {
        Object[] args = thisJoinPoint.getArgs();
        InternalPipelineContext context = (InternalPipelineContext) thisJoinPoint.getThis();
        RuntimeComponent current = (RuntimeComponent) args[0];
        String className = current.getClass().getName();
        if (!className.equals("com.bea.wli.sb.pipeline.Router")) {
            return;
        }
        String name = current.getName();
        String methodName = name.replaceAll("\\s+", "_");
        Indirect.postArrivalOnly(pathCtx, className, methodName);
    }

    public static void processRouterMessage(JoinPoint thisJoinPoint) {
        try {
            int duration = 0;
            Object[] args = thisJoinPoint.getArgs();
            // The class name reported with the router response time comes from the advised
            // object's runtime class.
            String className = thisJoinPoint.getThis().getClass().getName();

            InternalPipelineContext pipelineContext = (InternalPipelineContext) args[1];
            // Only the response leg of the router is timed
            if (pipelineContext.isRequest() && !pipelineContext.isReplyOnly()) {
                return;
            }
            Router router = (Router) thisJoinPoint.getThis();
            String name = router.getName();
            String methodName = name.replaceAll("\\s+", "_");
            // The stamp set by enterComponent. It is removed after use, so each router pass
            // reports at most once.
            Long startTime = (Long) pipelineContext.getProperty(STARTTIMEROUTER);
            Debug.info.msg(LOG_TAG, " processRouterMessage: name:" + name + " property found:" + startTime);
            if (null != startTime) {
                long endTime = System.currentTimeMillis();
                duration = (int) endTime - startTime.intValue();
                pipelineContext.removeProperty(STARTTIMEROUTER);
            }
            // Only a positive elapsed time is reported; for example, a stamp of 2000 ms and an end
            // of 2040 ms post 40.
            if (duration > 0) {
                String superClassName = "n/a";
                Indirect.postResponseTimeOnly((ProbePoint) null, className, methodName, className, superClassName, Collections.EMPTY_MAP, Collections.EMPTY_MAP, Collections.EMPTY_MAP, duration);
                if (_trace) {
                    Debug.info.msg(LOG_TAG, " processRouterMessage: classname:" + className + " methodName:" + methodName);
                }
            }
        } catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
    }



}
