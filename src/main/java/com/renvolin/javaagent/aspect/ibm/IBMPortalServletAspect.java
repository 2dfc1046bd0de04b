/*
 * Wraps the portal servlet's service call: IBMPortalState receives the request and join point
 * before the call, then the request, response, join point and a start time after it. The start
 * time is taken after the pre handler, so that handler's own work is not in the measured span.
 * Exceptions from the handlers are caught and recorded only when tracing is on, while exceptions
 * from the service call reach the caller unchanged. It uses the same trace property and log tag
 * text as IBMPortalAspect, and the same scheme for the single instance.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.AcsSystem;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class IBMPortalServletAspect {
  /**
   * Same tag text as IBMPortalAspect, so log lines from both classes share one tag.
   */
  private static String LOG_TAG = "IBMPortalAspect";
  private static boolean trace;

  public void ajc$around$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$1$33f8190c(final HttpServletRequest httpServletRequest, final HttpServletResponse httpServletResponse, AroundClosure aroundClosure, JoinPoint jp) {
    if (trace)
      Debug.info.msg(LOG_TAG,"BEGIN execution(public void com.ibm.wps.engine.Servlet.service(HttpServletRequest, HttpServletResponse)");
    try {
      IBMPortalState.prePortalServletHandler(httpServletRequest,jp);
    } catch (Throwable throwable) {
      if (trace)
        Debug.recordException(throwable,LOG_TAG);
    }

    // Unlike IBMPortalAspect, this is taken after the pre handler runs.
    long startTime = AcsSystem.getElapsedTime();

    try {
      // Passes the request and response on to the wrapped call explicitly.
      proceedService(httpServletRequest,httpServletResponse,aroundClosure);
    } catch (Throwable throwable) {
      // The post handler is skipped when the service call throws, so only normal returns are
      // measured.
      throw rethrow(throwable);
    }

    try {
      // The join point is dumped only after the call, not before it.
      if (trace)
        JavaAgentHelper.dumpThisJoinPoint(LOG_TAG,jp);
      IBMPortalState.postPortalServletHandler(httpServletRequest,httpServletResponse,jp,startTime);
    } catch (Throwable throwable) {
      if (trace)
        Debug.recordException(throwable,LOG_TAG);
    }

    if (trace)
      Debug.info.msg(LOG_TAG,"END execution(public void com.ibm.wps.engine.Servlet.service(HttpServletRequest, HttpServletResponse)");

    return;
  }

  /**
   * Throws NoAspectBoundException with the stored cause when the static initializer did not create
   * the instance.
   */
  public static IBMPortalServletAspect aspectOf() {
    if (IBMPortalServletAspect.ajc$perSingletonInstance == null) {
      throw
        new NoAspectBoundException("com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect", IBMPortalServletAspect.initFailureCause);
    }
    return IBMPortalServletAspect.ajc$perSingletonInstance;
  }

  public static boolean hasAspect() {
    // Reports a missing instance as false instead of throwing.
    if (IBMPortalServletAspect.ajc$perSingletonInstance != null) {
      return true;
    }
    else {
      return false;
    }
  }

  private static void postClinit() {
    IBMPortalServletAspect.ajc$perSingletonInstance = new IBMPortalServletAspect();
  }

  private static Throwable initFailureCause;
  static {
    try {
      // Reads the same property key as IBMPortalAspect, so one setting turns tracing on or off for
      // both classes.
      trace = PropertyFile.getBoolean("IBMPortalAspect.Trace",false);
      postClinit();
    }
    catch (Throwable t) { initFailureCause = t; }
  }

  public static IBMPortalServletAspect ajc$perSingletonInstance;

  static void proceedService(final HttpServletRequest httpServletRequest, final HttpServletResponse httpServletResponse, AroundClosure paramAroundClosure) throws Throwable {
    // Conversions.voidValue discards the result, since service returns nothing.
    Conversions.voidValue(paramAroundClosure.run(new Object[] { httpServletRequest, httpServletResponse }));
  }

  public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalState$postPortalServletHandler(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, JoinPoint jp, long startTime) {
    IBMPortalState.postPortalServletHandler(httpServletRequest,httpServletResponse,jp,startTime);
  }

  public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$LOG_TAG() {
    return LOG_TAG;
  }

  public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$LOG_TAG(String logTag) {
    // Changes the tag for all later log lines of this class only.
    LOG_TAG = logTag;
  }

  public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalState$prePortalServletHandler(HttpServletRequest httpServletRequest, JoinPoint jp) {
    IBMPortalState.prePortalServletHandler(httpServletRequest,jp);
  }

  public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$_trace() {
    return trace;
  }

  public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$com_renvolin_javaagent_aspect_ibm_IBMPortalServletAspect$_trace(boolean value) {
    // Takes effect on the next wrapped service call.
    trace = value;
  }

  // Rethrows any throwable without having to declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast does nothing at run time, so the service call's throwable, checked or
    // not, is thrown as it is.
    throw (T) thrown;
  }

}
