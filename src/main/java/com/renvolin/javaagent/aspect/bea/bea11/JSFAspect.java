/*
 * Wraps three intercepted calls (the JSP servlet's service method and the bean resolver's setValue
 * and getValue) so that each one is bracketed by JSFState's monitoring hooks. Every around method
 * has the same shape: it optionally traces, asks a JSFState pre handler for an IndirectContext,
 * proceeds with the real call, and then passes that context to JSFState.post in a finally block.
 * Failures inside the hooks are only logged, so they never change the outcome of the intercepted
 * call. The single shared instance is built in the static initializer, and aspectOf hands it out.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class JSFAspect {

    /**
     * Not final: the static setter further down can replace it, which changes the tag on every
     * later log line from this class.
     */
    private static String LOG_TAG = "JSFAspect";
    /**
     * Read once from the "JSFAspect.Trace" property during class initialization and false by
     * default; when set, it adds BEGIN/END messages and a join point dump to each call.
     */
    private static boolean _trace;

    // JSP Execution
    public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$1$3919fe77(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "BEGIN execution(public void  oracle.jsp.runtimev2.JspServlet.service()");
            }

            // Stays null if the pre handler throws or declines, and the finally block then skips
            // post, so post only ever gets a context that pre actually produced.
            IndirectContext indirectContext = null;
            try {
                // The inner try holds only the monitoring work, so a failing pre handler is
                // recorded and the real call still goes ahead.
                try {
                    if (_trace) {

                        JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
                    }

                    indirectContext = JSFState.preFacesServletHandler( thisJoinPoint);
                } catch (Throwable e) {
                    Debug.recordException(e, LOG_TAG);
                }
                // Runs outside the inner try so that exceptions from the intercepted method are
                // not swallowed as monitoring errors; they pass through the finally and reach the
                // outer catch.
                ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$1$3919fe77proceed(aroundClosure);

            } finally {
                // Post runs whether proceed returns or throws, which keeps every pre call paired
                // with exactly one post.
                try {
                    if (indirectContext != null) {
                        JSFState.post(indirectContext);
                    }
                } catch (Throwable e) {
                    Debug.recordException(e, LOG_TAG);
                }
            }

            if (_trace) {
                Debug.info.msg(LOG_TAG, "END execution(public void  oracle.jsp.runtimev2.JspServlet.service()");
            }

        } catch (Throwable thrown) {
            // rethrow never returns; the leading throw only satisfies Java's flow rules, and the
            // original Throwable, checked or not, propagates unchanged without being wrapped.
            throw rethrow(thrown);
        }

    }

    /**
     * Calls the closure with an empty argument array and discards its result, because the
     * intercepted service method returns void.
     */
    static void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$1$3919fe77proceed(AroundClosure aroundClosureVar) throws Throwable {
        Conversions.voidValue(aroundClosureVar.run(new Object[0]));
    }

    // setValue
    public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$2$d14426b2(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "BEGIN execution(public void  javax.el.BeanELResolver.setValue()");
            }
            IndirectContext indirectContext = null;
            try {
                try {
                    if (_trace) {
                        JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
                    }

                    indirectContext = JSFState.preBeanSetHandler(thisJoinPoint);
                } catch (Throwable e) {
                    Debug.recordException(e, LOG_TAG);
                }
                // Same ordering as the servlet advice: pre-hook failures are logged, then the real
                // setValue always runs.
                ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$2$d14426b2proceed(aroundClosure);
            } finally {
                try {
                    if (indirectContext != null) {
                        JSFState.post(indirectContext);
                    }
                } catch (Throwable e) {
                    Debug.recordException(e, LOG_TAG);
                }
            }
            if (_trace) {
                Debug.info.msg(LOG_TAG, "END execution(public void  javax.el.BeanELResolver.setValue()");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$2$d14426b2proceed(AroundClosure aroundClosureVar) throws Throwable {
        Conversions.voidValue(aroundClosureVar.run(new Object[0]));
    }

    // getValue
    public Object ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$3$d9d28071(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
        try{
        if(_trace){
            Debug.info.msg(LOG_TAG, "BEGIN execution(public void javax.el.BeanELResolver.getValue()");
        }
        IndirectContext indirectContext = null;
        Object ret;
        try {
            try {
                if(_trace){
                    JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
                }
                indirectContext = JSFState.preBeanGetHandler(thisJoinPoint);
            }
            catch (Throwable e) {
                Debug.recordException(e, LOG_TAG);
            }
            // The value from the real getValue is held in ret and returned unchanged, only after
            // post has run in the finally block.
            ret = ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$3$d9d28071proceed(aroundClosure);
        }
        finally {
            try {
                if(indirectContext != null){
                    JSFState.post(indirectContext);
                }
            }
            catch (Throwable e) {
                Debug.recordException(e, LOG_TAG);
            }
        }
        if(_trace){
            Debug.info.msg(LOG_TAG, "END execution(public void  javax.el.BeanELResolver.getValue()");
        }
        return ret;
    }catch(Throwable thrown){
        throw rethrow(thrown);
    }

}

static Object ajc$around$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$3$d9d28071proceed(AroundClosure aroundClosureVar) throws Throwable {
    return aroundClosureVar.run(new Object[0]);
}

/**
 * Fails with NoAspectBoundException, carrying the stored initialization cause, when the static
 * initializer did not manage to create the instance.
 */
public static JSFAspect aspectOf() {
    if (ajc$perSingletonInstance == null) {
        throw new NoAspectBoundException("com_renvolin_javaagent_aspect_bea_bea11_JSFAspect", initFailureCause);
    }
    return ajc$perSingletonInstance;
}

private static Throwable initFailureCause;



public static JSFAspect ajc$perSingletonInstance;

public static boolean hasAspect() {
    return (ajc$perSingletonInstance != null);
}

static {
    try {
        // If reading the property throws, postClinit is skipped, the instance stays null,
        // hasAspect returns false, and aspectOf reports this Throwable as its cause.
        _trace = PropertyFile.getBoolean("JSFAspect.Trace", false);
        postClinit();
    } catch (Throwable thrown) {
        initFailureCause = thrown;
    }
}

private static void postClinit() {
    ajc$perSingletonInstance = new JSFAspect();
}

/**
 * The static methods from here on are plain pass-throughs that let code outside this class reach
 * JSFState's package-private handlers and this class's private fields.
 */
public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFState$post(IndirectContext context) {
    JSFState.post(context);
}

public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$_trace() {
    return _trace;
}

public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$_trace(boolean trace) {
    _trace = trace;
}

public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFState$preBeanGetHandler(JoinPoint point) {
    return JSFState.preBeanGetHandler(point);
}

public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFState$preFacesServletHandler(JoinPoint point) {
    return JSFState.preFacesServletHandler(point);
}

public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFState$preBeanSetHandler(JoinPoint point) {
    return JSFState.preBeanSetHandler(point);
}

public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$LOG_TAG() {
    return LOG_TAG;
}

public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$com_renvolin_javaagent_aspect_bea_bea11_JSFAspect$LOG_TAG(String logTag) {
    LOG_TAG = logTag;
}

/**
 * The unchecked cast to T is erased at run time, so with T inferred as RuntimeException at the
 * call site, any Throwable can be thrown without declaring it.
 */
private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T)thrown;
}

}
