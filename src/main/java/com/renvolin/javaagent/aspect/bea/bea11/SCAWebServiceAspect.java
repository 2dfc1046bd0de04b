/*
 * Wraps web service endpoint invocation with around advice that gets an IndirectContext from
 * SCAWebServiceState before the endpoint runs. After the endpoint returns or throws, it hands that
 * context back to SCAWebServiceState. Failures in either step are logged, and the endpoint still
 * runs with its result or exception passed through.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.ProceedingJoinPoint;
import org.aspectj.acsera.lang.annotation.Around;
import org.aspectj.acsera.lang.annotation.Aspect;

@Aspect
public class SCAWebServiceAspect
{
    private final static String LOG_TAG= "SCAWebServiceAspect";
    
    private static final boolean _trace= PropertyFile.getBoolean(LOG_TAG + ".Trace", false);

    private static final boolean _externalProcessing= PropertyFile.getBoolean(LOG_TAG + ".ExternalProcessing", true);

    /**
     * Unlike SCAServiceAspect, exceptions here are recorded regardless of any trace property, and
     * the context goes to the post call even when it is null.
     */
    @Around("execution(* oracle.j2ee.ws.server.WebServiceProcessor.invokeEndpointImplementation(..))")
    public Object aroundInvokeEndpoint(final ProceedingJoinPoint jp) throws Throwable
    {
        Object ret= null;

        if (_trace)
        {
            Debug.info.msg(LOG_TAG, "BEGIN " + "* oracle.j2ee.ws.server.WebServiceProcessor.invokeEndpointImplementation(..))");
        }
        
        IndirectContext indirectContext= null;
        try
        {
            if (_trace)
            {
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, jp);
            }
            
            indirectContext= SCAWebServiceState.invokeEndpointImplementation(jp);
        }
        catch (final Throwable t)
        {
            Debug.recordException(t, LOG_TAG);
        }
        
        try
        {
            ret= jp.proceed();
        }
        finally
        {
            try
            {
                SCAWebServiceState.postInvokeEndpointImplementation(indirectContext);
            }
            catch (final Throwable t)
            {
                Debug.recordException(t, LOG_TAG);
            }
        }

        // Skipped when proceed throws, so an END message appears only for normal returns.
        if (_trace)
        {
            Debug.info.msg(LOG_TAG, "END " + "* oracle.j2ee.ws.server.WebServiceProcessor.invokeEndpointImplementation(..))");
        }

        return ret;
    }
}
