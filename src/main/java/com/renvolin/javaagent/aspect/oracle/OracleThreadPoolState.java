/*
 * Carries per-request context from the thread that submits work to a thread pool over to the
 * thread that later runs it. threadPoolExecute captures the trace parent context and a merged copy
 * of the general and topological contexts into static maps keyed by the request object.
 * preRequestExecute, on the worker thread, looks the request up and installs those contexts
 * through Indirect. postRequestExecute then clears them and drops the request from the set of
 * known tasks. The maps are shared by all threads and use weak keys, so entries vanish once a
 * request object becomes unreachable.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.Indirect;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.acsera.lang.JoinPoint;

public class OracleThreadPoolState {
    private static final String LOG_TAG = "OracleThreadPoolState";
    static private boolean _trace = PropertyFile.getBoolean("OracleThreadPoolState.Trace", false);
    
    /**
     * Marks requests seen by queueWork; preRequestExecute and postRequestExecute act only for a
     * target present here.
     */
    private static Map _wasExecuteTasks = Collections.synchronizedMap(new WeakHashMap()); // {executeReq, Boolean.TRUE}
    /**
     * Values are the maps returned by Indirect, stored without copying.
     */
    private static Map _threadTxCtxMap = new WeakHashMap(); // {executeReq, trace ctx}
    private static Map _threadExecuteCtxMap = new WeakHashMap(); // {executeReq, ctx}
        
    /**
     * Invoked on each Oracle thread pool execute call.
     * This method transfers the various context objects to storage 
     * indexed by the executeReq.
     */
    private static void queueWork(Object executeReq) {
        if (_trace)
            Debug.info.msg(LOG_TAG, "threadPoolExecute starts");

        
        try {
            Map tctx = null;
            if (executeReq != null) {
                if (_trace)
                    Debug.info.msg(LOG_TAG, new StringBuffer("threadPoolExecute: executeReq [").
                            append(executeReq.toString()).append("] class=").append(executeReq.getClass().getName()).toString());
                _wasExecuteTasks.put(executeReq, Boolean.TRUE);
            }
            // Read from the calling thread, so this must run before the request leaves the
            // submitter.
            tctx = Indirect.getTraceParentContext();
            
            // remember current trace context
            if (tctx != null && tctx.size() != 0) {
                synchronized (_threadTxCtxMap) {
                    _threadTxCtxMap.put(executeReq, tctx);
                }
                if (_trace)
                    Debug.info.msg(LOG_TAG, new StringBuffer("threadPoolExecute: get trace parent context [").
                            append(tctx.toString()).append("]").toString());
            }
           
            // remember current context
            Map ctx = null;
            Map ictx = null;
            ictx = Indirect.getContext();
            // A topological context alone is never recorded; it is merged only when a non-empty
            // general context exists.
            if (ictx != null && ictx.size() > 0) {
                // A fresh map, so the stored value is independent of the map Indirect returned.
                // The putAll order lets a topological entry replace a general entry with the same
                // key: {a=1} merged with {a=2,b=3} gives {a=2,b=3}.
                ctx = new HashMap();
                ctx.putAll(ictx);
                tctx = Indirect.getTopologicalContext();
                if (tctx != null && tctx.size() > 0) {
                    ctx.putAll(tctx);
                    if (_trace)
                        Debug.info.msg(LOG_TAG, new StringBuffer("threadPoolExecute: get topological context [").
                        append(tctx.toString()).append("]").toString());
                }
            }    
            if (ctx != null) {
                synchronized(_threadExecuteCtxMap) {
                    _threadExecuteCtxMap.put(executeReq, ctx);
                }
                if (_trace)
                    Debug.info.msg(LOG_TAG, new StringBuffer("threadPoolExecute: get context [").
                    append(ctx.toString()).append("]").toString());
            }
        }
        catch (Throwable t) {
            Debug.recordException(t, LOG_TAG);
        }
                
        if (_trace)
            Debug.info.msg(LOG_TAG, "threadPoolExecute ends");
    }
			    
    /**
     * Invoked on entry to each Oracle Thread Pool request receipt.
     * @param thisJoinPoint A reference to the JoinPoint available in the Aspect being executed
     */
    public static void threadPoolExecute(final JoinPoint thisJoinPoint) {            
        try {
            // The first execute argument is the submitted task, used as the key for all three
            // maps.
            Object executeReq = thisJoinPoint.getArgs()[0];
            queueWork(executeReq);
        }
        catch(Throwable t) {
            Debug.recordException(t, LOG_TAG);
        }
    }    
    
    public static boolean preRequestExecute(final JoinPoint thisJoinPoint) {
        boolean ret = false;
        if(_trace)Debug.info.msg(LOG_TAG, "preRequestExecute starts");
        try {
            // Keyed by the target object of the advised run. If the target is not a Runnable, the
            // ClassCastException is caught; if it is null or unrecorded, nothing is restored.
            Runnable executeReq = (Runnable) thisJoinPoint.getTarget();
            if (executeReq != null && _wasExecuteTasks.get(executeReq) != null) {
                if (_trace)
                    Debug.info.msg(LOG_TAG, new StringBuffer("preRequestExecute: executeReq [").
                            append(executeReq.toString()).append("] class=").append(executeReq.getClass().getName()).toString());
                
                // set current trace context
                Map ctx = null;
                synchronized (_threadTxCtxMap) {
                    ctx = (Map) _threadTxCtxMap.get(executeReq);
                    if (ctx != null) {
                        Indirect.setTraceParentContext(ctx);
                        if (_trace)
                            Debug.info.msg(LOG_TAG, new StringBuffer("preRequestExecute: set trace parent context [").
                                    append(ctx.toString()).append("]").toString());
                        // Only a restored trace parent context sets the flag, because the general
                        // context is cleared after the run regardless.
                        ret = true;
                    }
                }
                
                // set current context
                synchronized (_threadExecuteCtxMap) {
                    ctx = (Map) _threadExecuteCtxMap.get(executeReq);
                    if (ctx != null) {
                        Indirect.setContext(ctx);
                        if (_trace)
                            Debug.info.msg(LOG_TAG, new StringBuffer("preRequestExecute: set context [").
                                    append(ctx.toString()).append("]").toString());
                    }
                }
            }
        }
        catch(Throwable t) {
            Debug.recordException(t, LOG_TAG);
        }
        if(_trace)Debug.info.msg(LOG_TAG, "preRequestExecute ends");
        return ret;        
    }
    
    public static void postRequestExecute(final JoinPoint thisJoinPoint, boolean trcCtxSet) {
        if(_trace)Debug.info.msg(LOG_TAG, "postRequestExecute starts");
        try {
            if (trcCtxSet)
                Indirect.clearTraceParentContext();
            // Always cleared, even when nothing was restored, so a pooled thread starts each task
            // without leftover context.
            Indirect.clearContext(null);
            Runnable executeReq = (Runnable) thisJoinPoint.getTarget();
            if (executeReq != null && _wasExecuteTasks.get(executeReq) != null) {
                if (_trace)
                    Debug.info.msg(LOG_TAG, new StringBuffer("postRequestExecute: executeReq [").
                            append(executeReq.toString()).append("] class=").append(executeReq.getClass().getName()).toString());
                // The marker and the saved contexts are removed together.
                _wasExecuteTasks.remove(executeReq);
                synchronized (_threadTxCtxMap) {
                    _threadTxCtxMap.remove(executeReq);
                }
                synchronized (_threadExecuteCtxMap) {
                    _threadExecuteCtxMap.remove(executeReq);
                }
            }
        }
        catch(Throwable t) {
            Debug.recordException(t, LOG_TAG);
        }
        if(_trace)Debug.info.msg(LOG_TAG, "postRequestExecute ends");
    }      
}
