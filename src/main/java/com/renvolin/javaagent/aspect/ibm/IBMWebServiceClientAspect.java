/*
 * Wraps a web service client stub invocation with monitoring and returns the stub's own result.
 * Before the call it asks IBMWebServiceClientState for an IndirectContext. Afterwards it always
 * calls postInvokeHandler with the join point and that context, which is null when the pre step
 * failed. The single shared instance is made in the static initializer, and the trace flags are
 * private statics read and written through public static accessors. Monitoring errors are logged
 * and dropped, while exceptions from the invoked call are rethrown unchanged.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;

public class IBMWebServiceClientAspect {
    
    private static String LOG_TAG = "IBMWebServiceClientAspect";
    private static boolean _trace;
    private static boolean _exceptionTrace;
    /**
     * Set only when the static initializer throws; aspectOf passes it as the cause of
     * NoAspectBoundException.
     */
    private static Throwable ajc$initFailureCause;
    public static IBMWebServiceClientAspect ajc$perSingletonInstance;
    static {
        try {
            _trace = PropertyFile.getBoolean("IBMWebServiceClientAspect.Trace", false);
            _exceptionTrace = PropertyFile.getBoolean("IBMWebServiceClientAspect.Exception.Trace", true);
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    public Object ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$1$1de3e4e8(AroundClosure ajc_aroundClosure,
            JoinPoint thisJoinPoint) {
        try {
            boolean trace = ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$_trace();
            boolean exceptionTrace = ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$_exceptionTrace();
            // Stays null if the intercepted call throws, but that throw then propagates, so null
            // is never returned in that case.
            Object ret = null;
            IndirectContext indirectContext = null;
            if (trace) Debug.info.msg("IBMWebServiceClientAspect","BEGIN * weblogic.webservice.core.rpc.StubImpl._invoke(..))");
            try {
                try {
                    if (trace) JavaAgentHelper.dumpThisJoinPoint("IBMWebServiceClientAspect", thisJoinPoint);
                    // A failure here is caught so the client call still runs, with indirectContext
                    // left null.
                    indirectContext = IBMWebServiceClientState.preInvokeHandler(thisJoinPoint);
                } catch (Throwable th) {
                    if (exceptionTrace) Debug.recordException(th, "IBMWebServiceClientAspect");
                }
                // The call's return value is kept and becomes this method's result once the
                // finally block has run.
                ret = ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$1$1de3e4e8proceed(ajc_aroundClosure);
            } finally {
                try {
                    // Called even when indirectContext is null, unlike the server-side advice that
                    // checks for null first. Any Throwable it raises is logged and dropped, so it
                    // never replaces the call's result or exception.
                    IBMWebServiceClientState.postInvokeHandler(thisJoinPoint, indirectContext);
                } catch (Throwable th) {
                    if (exceptionTrace) Debug.recordException(th, "IBMWebServiceClientAspect");
                }
            }
            if (trace) Debug.info.msg("IBMWebServiceClientAspect", "END *weblogic.webservice.core.rpc.StubImpl._invoke(..))");
            return ret;
        } catch (Throwable undeclared$) {
            // Rethrows the original Throwable, checked or not, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    static Object ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$1$1de3e4e8proceed(AroundClosure closure)
            throws Throwable {
        // Passes no arguments and returns the original call's result as is.
        return closure.run(new Object[0]);
    }

    /**
     * Throws NoAspectBoundException carrying the saved init failure when no instance exists.
     */
    public static IBMWebServiceClientAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        if (ajc$perSingletonInstance != null) {
            return true;
        }
        return false;
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new IBMWebServiceClientAspect();
    }

    /**
     * These static accessors let the advice reach the private fields. A setter changes the shared
     * value for every later advice run.
     */
    public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$_exceptionTrace() {
        return _exceptionTrace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$_exceptionTrace(boolean value) {
        _exceptionTrace = value;
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$_trace() {
        return _trace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceClientAspect$_trace(boolean value) {
        _trace = value;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any Throwable pass without being declared. No
        // value is ever returned.
        throw (T) thrown;
    }
}
