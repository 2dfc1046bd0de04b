/*
 * Builds and closes the monitoring context around a WSRP producer's markup call.
 * preInvokeGetMarkup decodes the client's encoded topological, execution and trace contexts and
 * merges them with the agent's current Indirect context into one map. It then turns that map into
 * an IndirectContext for the runtime target class. postInvokeGetMarkup later posts that context
 * through Indirect and clears the trace parent context, so it must follow every pre call that
 * returned a context. Every method catches Throwable, logs it when exception tracing is on, and
 * returns null or nothing rather than failing the monitored call.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.acsera.lang.JoinPoint;

public class IBMWSRPProducerState {
    
    private static final String LOG_TAG = "IBMWSRPProducerState";
    /**
     * Both flags are read once at class load from PropertyFile; trace messages are off by default
     * and exception recording is on by default.
     */
    private static final boolean _trace = PropertyFile.getBoolean("IBMWSRPProducerState.Trace", false);
    private static final boolean _exceptionTrace = PropertyFile.getBoolean("IBMWSRPProducerState.Exception.Trace", true);
    /**
     * Returns a new map holding a copy of Indirect.getContext() plus the client entries, or null
     * if any step throws. As a side effect it may set the Indirect trace parent context.
     */
    private static Map createContext(JoinPoint thisJoinPoint, String portletHandle, String clientTopologicalContext, String clientExecutionContext, String clientTraceContext, String contextRootID, String methodName) {
        try {
            Object[] args = thisJoinPoint.getArgs();
            if (_trace) Debug.info.msg(LOG_TAG, new StringBuffer("portletHandle:").append(portletHandle).toString());
            Map clientCtx = new HashMap();
            Map clientExecutionContextMap = Util.encodedStringToMap(clientExecutionContext);
            Map clientTopologicalContextMap = Util.encodedStringToMap(clientTopologicalContext);
            Map clientTraceContextMap = Util.encodedStringToMap(clientTraceContext);
            Map ctxMap2 = Indirect.getContext();
            clientCtx.putAll(ctxMap2);
            // Both strings must be present for either to be recorded; if only one arrives, both
            // keys get "n/a".
            if (clientTopologicalContext != null && clientExecutionContext != null) {
                clientCtx.put("clientTopologicalContext",
                        Util.mapToString(clientTopologicalContextMap));
                clientCtx.put("clientExecutionContext",
                        Util.mapToString(clientExecutionContextMap));
            } else {
                clientCtx.put("clientTopologicalContext", "n/a");
                clientCtx.put("clientExecutionContext", "n/a");
            }

            // Only a non-empty decoded trace map becomes the trace parent, and postInvokeGetMarkup
            // clears it after the call.
            if (clientTraceContextMap != null && clientTraceContextMap.size() > 0) {
                if (_trace) Debug.info.msg(LOG_TAG, new StringBuffer("clientTraceContext:").append(Util.mapToString(clientTraceContextMap)).toString());
                Indirect.setTraceParentContext(clientTraceContextMap);
            } else {
                if (_trace) Debug.info.msg(LOG_TAG, "clientTraceContext is n/a");
            }

            if (_trace) Debug.info.msg(LOG_TAG, new StringBuffer("contextRootID:").
                        append(contextRootID).toString());
                
            // These keys are written last, so they replace any same-named entries copied from the
            // Indirect context.
            clientCtx.put("wsrpPortletHandleID", portletHandle);
                clientCtx.put("contextRootID", contextRootID);
            return clientCtx;            
        } catch (Throwable th) {
            if (_exceptionTrace){
                Debug.recordException(th, LOG_TAG);
            }
        }
        return null;
    }
    
    /**
     * The Object parameters are cast to String, so a non-String argument throws
     * ClassCastException, which is caught and yields null. The class and superclass names come
     * from the runtime target, not the declared type.
     */
    public static IndirectContext preInvokeGetMarkup(JoinPoint thisJoinPoint, String portletHandle, Object clientTopologicalContext, Object clientExecutionContext, Object clientTraceContext, String contextRootID, String methodName) {
        try {
            Map contextMap = createContext(thisJoinPoint, portletHandle, (String)clientTopologicalContext, (String)clientExecutionContext, (String)clientTraceContext, contextRootID, methodName);
            Class classRef = thisJoinPoint.getTarget().getClass();
            String className = classRef.getName();
            String superClassName = classRef.getSuperclass().getName();
            PathContext pathCtx = Indirect.getPathContext();
            // A null map means createContext failed and has already logged the failure, so no
            // IndirectContext is built.
            if (contextMap == null) return null;;
            return IndirectAPIHelper.getIndirectContext(pathCtx, className, methodName, superClassName, contextMap, false);
                } catch (Throwable th) {
                    if (_exceptionTrace) Debug.recordException(th, LOG_TAG);
            return null;
        }
    }

    public static void postInvokeGetMarkup(IndirectContext indirectContext) {
        try {
            // The callee class name is passed in two argument positions.
            Indirect.post(indirectContext.getPathContext(), 
                                indirectContext.getProbePoint(), 
                                indirectContext.getCalleeClassName(), 
                                indirectContext.getCalleeMethodName(), 
                                indirectContext.getCalleeClassName(), 
                                indirectContext.getsuperClassName());
            // Runs only if post did not throw, and removes the trace parent that createContext may
            // have set.
            Indirect.clearTraceParentContext();
    
                    } catch (Throwable th) {
                    if (_exceptionTrace) Debug.recordException(th, LOG_TAG);
        }
    }
}
