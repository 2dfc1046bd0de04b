package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.oracle.OracleWebServiceState;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Web service endpoint invocation on the SCA (11g) stack. The join point is
 * the same WebServiceProcessor.invokeEndpointImplementation the oracle
 * aspects hook, and the context strings arrive the same way (text/plain
 * message attachments), so reading and propagating them is left to
 * OracleWebServiceState.
 */
public class SCAWebServiceState {

    private SCAWebServiceState() {}

    /**
     * Takes over the trace, topology, application and call context carried by
     * the request.
     */
    public static IndirectContext invokeEndpointImplementation(JoinPoint jp) {
        return OracleWebServiceState.invokeEndpointImplementation(jp);
    }

    /**
     * Posts the call if a context was opened and clears the propagated
     * context after the endpoint has run.
     */
    public static void postInvokeEndpointImplementation(IndirectContext indirectContext) {
        if (indirectContext != null) {
            IndirectAPIHelper.indirectPost(indirectContext);
        }
        Indirect.clearContext(null);
    }
}
