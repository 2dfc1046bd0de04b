/*
 * Weaves advice into the oswego concurrent PooledExecutor so that context from the thread that
 * submits a task follows it onto the pool worker thread. Before execute, the submitted Runnable
 * goes to OracleThreadPoolState to be recorded. Around Worker.run, the recorded context is
 * restored before the body runs and cleared after it, and the restore result is passed back so
 * only what was set gets cleared. All agent failures are recorded and swallowed, leaving the
 * executor's own behavior and exceptions unchanged.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.ProceedingJoinPoint;
import org.aspectj.acsera.lang.annotation.Around;
import org.aspectj.acsera.lang.annotation.Aspect;
import org.aspectj.acsera.lang.annotation.Before;
import org.aspectj.acsera.lang.annotation.Pointcut;

@Aspect

public class OracleThreadPoolAspect {

    private static final String LOG_TAG = "OracleThreadPoolAspect";
    static private boolean _trace; 
    
    static {
        // Read once at class load, so changing the property later has no effect on this class.
        _trace = PropertyFile.getBoolean("OracleThreadPoolAspect.Trace", false);
    }    

    /**
     * Pointcut signifying the thread pool request receipt
     */
    @Pointcut("execution(* EDU.oswego.cs.dl.util.concurrent.PooledExecutor.execute(..))")
    protected void threadPoolExecute() {/*nop*/}

    @Before("threadPoolExecute() && args(r)")
    public void before(Runnable r, final JoinPoint thisJoinPoint) {
        try {
            if (_trace)
                Debug.info.msg(LOG_TAG, "BEGIN EDU.oswego.cs.dl.util.concurrent.PooledExecutor.execute");

            // Must run on the submitting thread while its contexts are still in place, so they can
            // be captured.
            OracleThreadPoolState.threadPoolExecute(thisJoinPoint);
        } catch(Throwable t) {
            Debug.recordException(t, LOG_TAG);
        }
    }
   
    /**
     * Pointcut signifying the start of the pooled worker run call
     */
    @Pointcut("execution(* EDU.oswego.cs.dl.util.concurrent.PooledExecutor.Worker.run(..))")
    protected void preRequestExecuteEX() {/*nop*/}
    /**
     * Pointcut signifying completion of the pooled worker run call
     */
     @Pointcut("execution(void EDU.oswego.cs.dl.util.concurrent.PooledExecutor.Worker.run(..))")
    protected void postRequestExecuteEX() {/*nop*/}
    
    /**
     * Both pointcuts select executions of Worker.run, and the void-only one is a subset of the
     * other, so this advice wraps each run once.
     */
    @Around("preRequestExecuteEX() || postRequestExecuteEX()")
     public void around(ProceedingJoinPoint pjp, final JoinPoint thisJoinPoint) throws Throwable {
if(this._trace)Debug.info.msg(LOG_TAG,"BEGIN java.lang.Runnable.run");
	 	// Stays false if restoring throws, so postRequestExecute then leaves the trace parent
	 	// context alone.
	 	boolean trcCtxSet = false;
	
       /*
        * At the entry to the request execution, set the various context objects from this Runnable
        * into the thread local storage for the current thread.
        */
        try {

  		if (_trace) {
                	JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);            
            }
		 trcCtxSet = OracleThreadPoolState.preRequestExecute(thisJoinPoint);
        }
        catch(Throwable t) {
            Debug.recordException(t, LOG_TAG);
        }
        
        try {
            // Exceptions from the task propagate unchanged, and the finally still clears context
            // so the pooled thread does not carry it into its next task.
            pjp.proceed();
        }
        finally {
            /*
             * At the end of request execution, clear the indirected objects/context
             */
            try {
            	OracleThreadPoolState.postRequestExecute(thisJoinPoint,trcCtxSet);
             }
            catch(Throwable t) {
                Debug.recordException(t, LOG_TAG);
            }
        }

	 if(this._trace)Debug.info.msg(LOG_TAG,"END java.lang.Runnable.run");
    }

}
