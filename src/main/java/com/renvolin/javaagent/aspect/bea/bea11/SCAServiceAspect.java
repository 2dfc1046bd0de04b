/*
 * Wraps the synchronous doRequest and asynchronous doPost executions of the SCA mesh message
 * handlers with around advice. Each advice reads the message, operation and invocation context
 * from the first three arguments and derives a composite ID from the composite DN. It hands these
 * to SCAServiceState to get an IndirectContext before the target runs. After proceed, a finally
 * block passes that context to SCAServiceState.post, so it is finished on both normal return and
 * exception. Setup and teardown failures are only logged, while exceptions from the wrapped method
 * propagate unchanged.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import oracle.fabric.common.InvocationContext;
import oracle.fabric.common.NormalizedMessage;
import oracle.fabric.common.Operation;

import org.aspectj.acsera.lang.ProceedingJoinPoint;
import org.aspectj.acsera.lang.annotation.Around;
import org.aspectj.acsera.lang.annotation.Aspect;

// Any exception raised by the aspect itself is caught so it does not interrupt the user application.

@Aspect
public class SCAServiceAspect
{
    private final static String LOG_TAG = "SCAServiceAspect";

    /**
     * Read once when the class loads; turns on BEGIN/END messages and join point dumps, and is off
     * unless the property sets it.
     */
    private static final boolean _trace = PropertyFile.getBoolean(LOG_TAG + ".Trace", false);
    /**
     * On by default, so exceptions swallowed by the advice are recorded unless the property turns
     * this off.
     */
    private static final boolean _extrace = PropertyFile.getBoolean(LOG_TAG + ".Exception.Trace", true);

    /**
     * Must return the target's result so the caller of doRequest still gets its reply; a throw
     * from proceed skips the return entirely.
     */
    @Around("execution(* oracle.integration.platform.blocks.mesh.SynchronousMessageHandler.doRequest(..))")
    public Object aroundDoRequest(final ProceedingJoinPoint jp) throws Throwable
    {
        String compositeID= null;
        String targetURI= null;
        String sourceURI= null;
        boolean isCallback= false;
        String instanceID= null;
        String operationID= null;

        // Stays null when setup fails or the wire is filtered out, which makes the finally block
        // skip post.
        IndirectContext indirectContext= null;
        
        Object ret= null;
        
        try
        {
            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "BEGIN execution(* oracle.integration.platform.blocks.mesh.SynchronousMessageHandler.doRequest(..))");
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, jp);
            }

            // Assumes the target takes message, operation and invocation context as its first
            // three arguments; a mismatch throws ClassCastException or
            // ArrayIndexOutOfBoundsException, which the catch below logs before the target runs
            // anyway.
            NormalizedMessage message= (NormalizedMessage)jp.getArgs()[0];
            Operation operation= (Operation)jp.getArgs()[1];
            InvocationContext invocationContext= (InvocationContext)jp.getArgs()[2];

            String compositeDN= invocationContext.getCompositeDN();
            operationID= operation.getName();
            targetURI= invocationContext.getWire().getTargetURI();
            sourceURI= invocationContext.getWire().getSourceURI();
            isCallback= invocationContext.isCallback();
            instanceID= message.getProperty("tracking.compositeInstanceId");
            
            // the composite ID lies between the first '/' and the first '!' of the composite DN
            int i= compositeDN.indexOf('/');
            // A missing '/' or '!' aborts setup through the catch below, leaving indirectContext
            // null so the call runs untracked.
            if (i < 0)
            {
                throw new IllegalArgumentException("bad compositeDN: " + compositeDN);
            }
            int j= compositeDN.indexOf('!');
            if (j < 0)
            {
                throw new IllegalArgumentException("bad compositeDN: " + compositeDN);
            }
            // For example, "default/Foo!1.0" gives i = 7 and j = 11, so compositeID is "Foo"; if
            // '!' comes before '/', substring throws and setup is skipped the same way, and
            // adjacent '/' and '!' give an empty ID.
            compositeID= compositeDN.substring(i+1, j);

            // Returns null for wires SCAServiceState filters out, in which case post is not
            // called.
            indirectContext= SCAServiceState.beforeSynchDoRequest(jp, compositeID, sourceURI, isCallback, instanceID, targetURI, operationID);
        }
        catch (Throwable t)
        {
            if (_extrace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }
        
        // proceed sits outside the guarded setup so the target always runs, whatever happened
        // above, and its own exceptions reach the caller.
        try
        {
            ret= jp.proceed();
        }
        finally
        {
            // The nested try keeps a failure in post or in logging from replacing the target's
            // result or its exception.
            try
            {
                // Pairs post with a successful before-call only; post is never given a null
                // context here.
                if (indirectContext != null)
                {
                    SCAServiceState.post(indirectContext);
                }
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "END execution(* oracle.integration.platform.blocks.mesh.SynchronousMessageHandler.doRequest(..))");
                }
            }
            catch (Throwable t)
            {
                if (_extrace)
                {
                    Debug.recordException(t, LOG_TAG);
                }
            }
        }
        
        return ret;
    }



    /**
     * Same flow as aroundDoRequest for one-way posts: the target returns nothing, so there is no
     * result to pass back, only the paired setup and post calls around proceed.
     */
    @Around("execution(* oracle.integration.platform.blocks.mesh.AsynchronousMessageHandler.doPost(..))")
    public void aroundDoPost(final ProceedingJoinPoint jp) throws Throwable
    {
        String compositeID= null;
        String targetURI= null;
        String sourceURI= null;
        boolean isCallback= false;
        String instanceID= null;
        String operationID= null;

        IndirectContext indirectContext= null;
        
        try
        {
            if (_trace)
            {
                Debug.info.msg(LOG_TAG, "BEGIN execution(* oracle.integration.platform.blocks.mesh.AsynchronousMessageHandler.doPost(..))");
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, jp);
            }

            NormalizedMessage message= (NormalizedMessage)jp.getArgs()[0];
            Operation operation= (Operation)jp.getArgs()[1];
            InvocationContext invocationContext= (InvocationContext)jp.getArgs()[2];

            String compositeDN= invocationContext.getCompositeDN();
            operationID= operation.getName();
            targetURI= invocationContext.getWire().getTargetURI();
            sourceURI= invocationContext.getWire().getSourceURI();
            isCallback= invocationContext.isCallback();
            instanceID= message.getProperty("tracking.compositeInstanceId");
            
            // the composite ID lies between the first '/' and the first '!' of the composite DN
            int i= compositeDN.indexOf('/');
            if (i < 0)
            {
                throw new IllegalArgumentException("bad compositeDN: " + compositeDN);
            }
            int j= compositeDN.indexOf('!');
            if (j < 0)
            {
                throw new IllegalArgumentException("bad compositeDN: " + compositeDN);
            }
            compositeID= compositeDN.substring(i+1, j);

            // Uses the asynchronous entry point of SCAServiceState; a null result again suppresses
            // post.
            indirectContext= SCAServiceState.beforeAsynchDoPost(jp, compositeID, sourceURI, isCallback, instanceID, targetURI, operationID);
        }
        catch (Throwable t)
        {
            if (_extrace)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }
        
        try
        {
            // As in the synchronous advice, the target runs even if setup failed, and its
            // exceptions propagate after the finally block.
            jp.proceed();
        }
        finally
        {
            try
            {
                if (indirectContext != null)
                {
                    SCAServiceState.post(indirectContext);
                }
                if (_trace)
                {
                    Debug.info.msg(LOG_TAG, "END execution(* oracle.integration.platform.blocks.mesh.AsynchronousMessageHandler.doPost(..)");
                }
            }
            catch (Throwable t)
            {
                if (_extrace)
                {
                    Debug.recordException(t, LOG_TAG);
                }
            }
        }
    }
}
