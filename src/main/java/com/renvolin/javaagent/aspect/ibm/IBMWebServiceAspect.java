/*
 * Wraps two web service invoke points with monitoring. Each around advice asks IBMWebServiceState
 * for an IndirectContext, runs the intercepted call, then hands the context back to
 * IBMWebServiceState. The class holds one shared instance created in its static initializer;
 * aspectOf returns it or, if initialization failed, throws with the saved cause. The trace flags
 * and log tag are private statics reached through public static get and set methods, so a setter
 * changes behavior for every later advice run. Failures in the monitoring steps are logged and
 * swallowed, while exceptions from the intercepted call propagate unchanged.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class IBMWebServiceAspect {
    
    /**
     * Not final, so its setter can replace it; the advice methods log with a literal tag and never
     * read this field.
     */
    private static String LOG_TAG = "IBMWebServiceAspect";
    private static boolean _trace;
    private static boolean _exceptionTrace;
    /**
     * Holds whatever the static initializer threw, so aspectOf can report why no instance exists.
     */
    private static Throwable ajc$initFailureCause;
    public static IBMWebServiceAspect ajc$perSingletonInstance;

    static {
        // Any Throwable here leaves ajc$perSingletonInstance null. After that, hasAspect returns
        // false and aspectOf throws.
        try {
            _trace = PropertyFile.getBoolean("IBMWebServiceAspect.Trace", false);
            _exceptionTrace = PropertyFile.getBoolean("IBMWebServiceAspect.Exception.Trace", true);
            ajc$postClinit();
        } catch (Throwable th) {
            ajc$initFailureCause = th;
        }
    }

    // Around advice for com.ibm.ws.webservices.engine.providers.java.JavaProvider.invoke(..)
    public void ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$1$77b8dc2b(AroundClosure ajc_aroundClosure,
            JoinPoint thisJoinPoint) {
        try {
            // The flags are read once per call, so a setter used during this invocation takes
            // effect only from the next one.
            boolean trace = ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_trace();
            boolean exceptionTrace = ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_exceptionTrace();
            if (trace) Debug.info.msg("IBMWebServiceAspect","BEGIN * com.ibm.ws.webservices.engine.providers.java.JavaProvider.invoke(..))");
            IndirectContext indirectContext = null;
            try {
                try {
                    if (trace) JavaAgentHelper.dumpThisJoinPoint("IBMWebServiceAspect", thisJoinPoint);
                    // Pre-processing sits in its own try, so a failure there still lets the
                    // intercepted call run, with indirectContext left null.
                    indirectContext = ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceState$preProcessInvokeHandler(thisJoinPoint);
                } catch (Throwable th) {
                    if (exceptionTrace) Debug.recordException(th, "IBMWebServiceAspect");
                }
                // Runs the intercepted invoke. Anything it throws skips the END message, passes
                // through the finally, and is rethrown by the outer catch.
                ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$1$77b8dc2bproceed(ajc_aroundClosure);
            } finally {
                try {
                    // Post-processing runs only when pre-processing produced a context, and it
                    // runs even when the intercepted call threw.
                    if (indirectContext != null) {
                        ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceState$postProcessInvokeHandler(indirectContext);
                    }
                } catch (Throwable th) {
                    if (exceptionTrace) Debug.recordException(th, "IBMWebServiceAspect");
                }
            }
            if (trace) Debug.info.msg("IBMWebServiceAspect","END * com.ibm.ws.webservices.engine.providers.java.JavaProvider.invoke(..))");
        } catch (Throwable undeclared$) {
            // rethrow$ throws the original Throwable unchanged, checked ones included, although
            // this method declares none.
            throw rethrow$(undeclared$);
        }
    }

    static void ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$1$77b8dc2bproceed(AroundClosure closure)
            throws Throwable {
        // The closure gets no arguments, and the result of the void invoke is discarded.
        Conversions.voidValue(closure.run(new Object[0]));
    }

    // Around advice for com.ibm.ws.webservices.engine.handlers.jaxrpc.JAXRPCHandler.invoke(..)
    public void ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$2$fc490638(AroundClosure ajc_aroundClosure,
            JoinPoint thisJoinPoint) {
        try {
            boolean trace = ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_trace();
            boolean exceptionTrace = ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_exceptionTrace();
            if (trace) Debug.info.msg("IBMWebServiceAspect","BEGIN * com.ibm.ws.webservices.engine.handlers.jaxrpc.JAXRPCHandler.invoke(..))");
            IndirectContext indirectContext = null;
            try {
                try {
                    if (trace) JavaAgentHelper.dumpThisJoinPoint("IBMWebServiceAspect", thisJoinPoint);
                    // Same sequence as the first advice: a failed pre step still lets the call
                    // run, and post runs only for a non-null context.
                    indirectContext = ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceState$preProcessInvokeHandler(thisJoinPoint);
                } catch (Throwable th) {
                    if (exceptionTrace) Debug.recordException(th, "IBMWebServiceAspect");
                }
                ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$2$fc490638proceed(ajc_aroundClosure);
            } finally {
                try {
                    if (indirectContext != null) {
                        ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceState$postProcessInvokeHandler(indirectContext);
                    }
                } catch (Throwable th) {
                    if (exceptionTrace) Debug.recordException(th, "IBMWebServiceAspect");
                }
            }
            if (trace) Debug.info.msg("IBMWebServiceAspect","END * com.ibm.ws.webservices.engine.handlers.jaxrpc.JAXRPCHandler.invoke(..))");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static void ajc$around$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$2$fc490638proceed(AroundClosure closure)
            throws Throwable {
        Conversions.voidValue(closure.run(new Object[0]));
    }

    /**
     * Returns the single instance made at class load and never creates one lazily.
     */
    public static IBMWebServiceAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect",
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
        ajc$perSingletonInstance = new IBMWebServiceAspect();
    }

    /**
     * These static accessors let the advice read and write the private fields. Each setter
     * replaces the shared static value for all later callers.
     */
    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_trace() {
        return _trace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_trace(boolean value) {
        _trace = value;
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceState$postProcessInvokeHandler(IndirectContext context) {
        IBMWebServiceState.postProcessInvokeHandler(context);
    }

    public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_exceptionTrace() {
        return _exceptionTrace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$_exceptionTrace(boolean value) {
        _exceptionTrace = value;
    }

    /**
     * Returns whatever IBMWebServiceState produces, which may be null; in that case the advice
     * skips post-processing.
     */
    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMWebServiceAspect$com_renvolin_javaagent_aspect_ibm_IBMWebServiceState$preProcessInvokeHandler(JoinPoint point) {
        return IBMWebServiceState.preProcessInvokeHandler(point);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to the type variable T is unchecked and erased, so any Throwable leaves here as
        // is. The RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
