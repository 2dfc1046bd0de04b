/*
 * Carries per-request context across a thread hand-off: when work is queued, the current
 * trace-parent context and a merged copy of the general and topological context are stored under
 * the request object. When a thread runs that request, both are restored, and they are cleared
 * afterwards. The caller must pass the result of preRequestExecute into postRequestExecute. Every
 * hook records and swallows any Throwable.
 */
package com.renvolin.javaagent.aspect.bea.bea9;

import com.renvolin.javaagent.Indirect;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.aspectj.acsera.lang.JoinPoint;

public class WorkManagerState {
	private final static String LOG_TAG = "WorkManagerState";
	/**
	 * Read once at class load from the property "WorkManagerState.Trace", defaulting to false.
	 */
	private  static  boolean _trace = PropertyFile.getBoolean(LOG_TAG+".Trace", false);
	

	/* Weak HashMaps only while used in conhunction with its corresponding execute call */
	private static Map _threadTxCtxMap = new WeakHashMap();
	private static Map _threadExecuteCtxMap = new WeakHashMap();
	
	public static void threadMgrExecute (JoinPoint thisJoinPoint) {
		try {
			// The first join-point argument is the queued request, which is also the key
			// preRequestExecute looks up.
			Object executeReq = thisJoinPoint.getArgs()[0];
			Map traceCtx = Indirect.getTraceParentContext();
			if (traceCtx != null && traceCtx.size() != 0) {
				synchronized(_threadTxCtxMap) {
					_threadTxCtxMap.put(executeReq, traceCtx);
				}
				if (_trace) {
					Debug.info.msg(LOG_TAG,"threadMgrExecute,getting:"+traceCtx.toString());
				}
			} else {
				synchronized(_threadTxCtxMap) {
					_threadTxCtxMap.remove(executeReq);
				}
			}
			/*
			 ** capture all user context / dm context
			 ** to recover on requestExecute
			 */
			Map completeContext = null;
			Map ctxMap = Indirect.getContext();
			if (ctxMap != null && ctxMap.size() > 0) {
				// A copy is built only when the general context is non-empty, so a topological
				// context on its own is never saved.
				completeContext = new HashMap();
				completeContext.putAll(ctxMap);
				ctxMap = Indirect.getTopologicalContext();
				if (ctxMap != null && ctxMap.size() > 0) {
					completeContext.putAll(ctxMap);
				}
			}
			if (completeContext != null && completeContext.size() != 0) {
				synchronized(_threadExecuteCtxMap) {
					_threadExecuteCtxMap.put(executeReq, completeContext);
				}
			} else {
				synchronized(_threadExecuteCtxMap) {
					_threadExecuteCtxMap.remove(executeReq);
				}
			}
		}
		catch (Throwable ex) {
			Debug.recordException(ex,LOG_TAG);
		}
	}

	public static boolean preRequestExecute(JoinPoint thisJoinPoint) {
		boolean ret = false;
		try {
			// A non-Runnable argument throws ClassCastException, which is caught below, so the
			// method returns false.
			Runnable executeReq = (Runnable)thisJoinPoint.getArgs()[0];
			if (executeReq != null) {
				synchronized(_threadTxCtxMap) {
					Map traceCtx = (Map)_threadTxCtxMap.get(executeReq);
					if (traceCtx != null) {
						Indirect.setTraceParentContext(traceCtx);
						if (_trace) {
							Debug.info.msg(LOG_TAG,"requestExecute, setting:"+traceCtx.toString());
						}
						// Only a restored trace context makes this true, so postRequestExecute
						// clears the trace context only when it was set here.
						ret = true;
					}
				}
				synchronized(_threadExecuteCtxMap) {
					Map execCtxMap = (Map)_threadExecuteCtxMap.get(executeReq);
					if (execCtxMap != null) {
						Indirect.setContext(execCtxMap);
					}
				}
			}
		}
		catch (Throwable ex) {
			Debug.recordException(ex,LOG_TAG);
		}
		return ret;
	}
	public static void postRequestExecute(JoinPoint thisJoinPoint, boolean trcCtxSet) {
		try {
			// The general context is always cleared, even when nothing was restored.
			Indirect.clearContext(null);
			if (trcCtxSet) {
				Indirect.clearTraceParentContext();
			}
		}
		catch (Throwable ex) {
			Debug.recordException(ex,LOG_TAG);
		}
	}
	
}
