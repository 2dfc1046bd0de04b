/*
 * Times two kinds of portal work by wrapping them: a JSP service call and any call on a component.
 * Each wrapper takes an elapsed-time start, passes it with the join point to IBMPortalState before
 * the wrapped call and again after it, and returns the wrapped call's result. Exceptions from the
 * IBMPortalState handlers are caught and recorded only when tracing is on, while exceptions from
 * the wrapped call reach the caller unchanged. The static initializer reads the trace flag and
 * creates the single instance that aspectOf hands out, keeping the cause if that setup fails.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.AcsSystem;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class IBMPortalAspect {
  private static String LOG_TAG = "IBMPortalAspect";
  /**
   * Set once in the static initializer or through the trace setter below; it gates every log line,
   * join-point dump and exception record in this class.
   */
  private static boolean trace;

  public void ajc$around$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$1$b2304dcd(AroundClosure aroundClosure, JoinPoint jp) {
    if (trace)
      Debug.info.msg(LOG_TAG,"BEGIN execution(public void org.apache.jsp._Default._jspService(HttpServletRequest, HttpServletResponse)) || execution(public void com.ibm._jsp._Default._jspService(HttpServletRequest, HttpServletResponse))");

    // Taken before the pre handler, and the same value goes to both handlers so the post handler
    // can measure from the same starting point.
    long startTime = AcsSystem.getElapsedTime();

    // Declared outside the try so the post handler can still receive it; it stays null if the cast
    // below fails, and the post handler is then called with null.
    HttpServletRequest httpServletRequest = null;
    try {
      if (trace)
        JavaAgentHelper.dumpThisJoinPoint(LOG_TAG,jp);
      Object[] args = jp.getArgs();
      // Expects the request as the first argument: an empty argument array or a different type
      // throws, is caught below, and skips the pre handler.
      httpServletRequest = (HttpServletRequest) args[0];
      IBMPortalState.preDefaultJSPServiceHandler(httpServletRequest,jp,startTime);
    } catch (Throwable throwable) {
      if (trace)
        Debug.recordException(throwable,LOG_TAG);
    }

    try {
      // If the wrapped call throws, control leaves here, so the post handler runs only after a
      // normal return.
      proceedJspService(aroundClosure);
    } catch (Throwable throwable) {
      // rethrow never returns, and the throw keyword only lets the method end with no return
      // value.
      throw rethrow(throwable);
    }

    try {
      IBMPortalState.postDefaultJSPServiceHandler(httpServletRequest,jp,startTime);
    } catch (Throwable throwable) {
      if (trace)
        Debug.recordException(throwable,LOG_TAG);
    }

    if (trace)
      Debug.info.msg(LOG_TAG,"END execution(public void org.apache.jsp._Default._jspService(HttpServletRequest, HttpServletResponse)) || execution(public void com.ibm._jsp._Default._jspService(HttpServletRequest, HttpServletResponse)");

    return;
  }

  /**
   * Fails with NoAspectBoundException, carrying initFailureCause, when the static initializer did
   * not create the instance.
   */
  public static IBMPortalAspect aspectOf() {
    if (IBMPortalAspect.ajc$perSingletonInstance == null) {
      throw new NoAspectBoundException("com_renvolin_javaagent_aspect_ibm_IBMPortalAspect", IBMPortalAspect.initFailureCause);
    }
    return IBMPortalAspect.ajc$perSingletonInstance;
  }

  /**
   * Unlike aspectOf, reports a missing instance as false instead of throwing.
   */
  public static boolean hasAspect() {
    if (IBMPortalAspect.ajc$perSingletonInstance != null) {
      return true;
    }
    else {
      return false;
    }
  }

  private static void postClinit() {
    IBMPortalAspect.ajc$perSingletonInstance = new IBMPortalAspect();;
  }

  /**
   * Stays null unless the static initializer catches a failure.
   */
  private static Throwable initFailureCause;
  static {
    // Order matters: if reading the trace property throws, postClinit is skipped and the instance
    // stays null.
    try {
      trace = PropertyFile.getBoolean("IBMPortalAspect.Trace",false);
      postClinit();
    }
    catch (Throwable t) { initFailureCause = t; }
  }

  public static IBMPortalAspect ajc$perSingletonInstance;


  static void proceedJspService(AroundClosure paramAroundClosure) throws Throwable {
    // Conversions.voidValue discards the wrapped call's result, since the JSP service call returns
    // nothing.
    Conversions.voidValue(paramAroundClosure.run(new Object[0]));
  }

  /**
   * Same pre/call/post pattern as the JSP wrapper, but the result is kept and returned so the
   * component's caller sees its value.
   */
  public Object ajc$around$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$2$3f263f26(AroundClosure paramAroundClosure, JoinPoint jp) {
    long startTime = AcsSystem.getElapsedTime();
    try {
      if (trace) {
        Debug.info.msg(LOG_TAG,"execution(* com.ibm.wps.composition.elements.Component+.*(..)");
        JavaAgentHelper.dumpThisJoinPoint(LOG_TAG,jp);
      }
      IBMPortalState.preComponentHandler(jp,startTime);
    } catch (Throwable throwable) {
      if (trace)
        Debug.recordException(throwable,LOG_TAG);
    }

    Object result;
    try {
      result = proceedComponent(paramAroundClosure);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }

    try {
      if (trace) {
        Debug.info.msg(LOG_TAG,"execution(* com.ibm.wps.composition.elements.Component+.*(..)");
        JavaAgentHelper.dumpThisJoinPoint(LOG_TAG,jp);
      }
      IBMPortalState.postComponentHandler(jp,startTime);
    } catch (Throwable throwable) {
      if (trace)
        Debug.recordException(throwable,LOG_TAG);
    }

    return result;
  }

  static Object proceedComponent(AroundClosure paramAroundClosure) throws Throwable {
    // Passes an empty argument array and returns whatever the wrapped call produced.
    return paramAroundClosure.run(new Object[0]);
  }

  public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalState$preComponentHandler(JoinPoint jp, long startTime) {
    IBMPortalState.preComponentHandler(jp,startTime);
  }

  public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$LOG_TAG() {
    return LOG_TAG;
  }

  /**
   * Changes the tag for all later log lines and exception records of this class.
   */
  public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$LOG_TAG(String logTag) {
    LOG_TAG = logTag;
  }

  public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$_trace() {
    return trace;
  }

  /**
   * Takes effect on the next wrapped call, turning logging and exception recording on or off.
   */
  public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$_trace(boolean value) {
    trace = value;
  }

  public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalState$postDefaultJSPServiceHandler(HttpServletRequest httpServletRequest, JoinPoint jp, long startTime) {
    IBMPortalState.postDefaultJSPServiceHandler(httpServletRequest,jp,startTime);
  }

  public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalState$postComponentHandler(JoinPoint jp, long startTime) {
    IBMPortalState.postComponentHandler(jp,startTime);
  }

  public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMPortalAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalState$preDefaultJSPServiceHandler(HttpServletRequest httpServletRequest, JoinPoint jp, long startTime) {
    IBMPortalState.preDefaultJSPServiceHandler(httpServletRequest,jp,startTime);
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and does nothing at run time, so the original throwable, checked
    // or not, is thrown without wrapping.
    throw (T) thrown;
  }
}
