/*
 * Wraps each advised store call. Before it runs, the advice reads the composite name, composite
 * revision and component name from the first argument's SCA component model. When the instance is
 * neither closed nor in-memory optimized, it obtains an IndirectContext from
 * SCADehydrationState.storeHandler. After the call, a finally block posts that context through
 * SCADehydrationState.postNextService. Setup and posting failures are recorded and never block the
 * store, whose own exceptions pass through unchanged via rethrow.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.core.ICubeInstanceImpl;

import oracle.fabric.composite.model.ComponentModel;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class SCADehydrationAspect {

	private static String LOG_TAG = "SCADehydrationAspect";

	private static boolean _trace;

	private static boolean _externalProcessing;

	private static boolean _exceptionTrace;

	static {
		try {
			_trace = PropertyFile.getBoolean("SCADehydrationAspect.Trace",
					false);
			_externalProcessing = PropertyFile.getBoolean(
					"SCADehydrationAspect.ExternalProcessing", false);
			_exceptionTrace = PropertyFile.getBoolean(
					"SCADehydrationAspect.Exception.Trace", true);

			// Create the singleton instance.
			postClinit();
		} catch (Throwable t) {
			// If a problem happens in the static init block, initFailureCause
			// will be non-null and that cause will get wrapped in the
			// NoAspectBoundException thrown by aspectOf().
			initFailureCause = t;
		}
	}

	public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$1$94211784(
			AroundClosure ac, JoinPoint jp) {
		// The flags are copied per call, so setters cannot change tracing halfway through one
		// invocation.
		final boolean Trace = _trace;
		final boolean ExceptionTrace = _exceptionTrace;

		try {
		if (Trace) {
			Debug.info
					.msg(LOG_TAG,
							"BEGIN * com.collaxa.cube.engine.data.CubeInstancePersistenceMgr.store(..)");
		}

		// ictx is declared outside the inner try so that the finally block can see whether a
		// context was obtained.
		IndirectContext ictx = null;
		try {
			try {
				JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, jp);

				// Argument 0 must be an ICubeInstanceImpl and argument 1 an ICubeContext. A
				// mismatch, or a null link in the component-model chain below, throws and is
				// recorded, leaving ictx null.
				ICubeInstanceImpl ci = (ICubeInstanceImpl) jp.getArgs()[0]; // ICubeInstance
				ICubeContext context = (ICubeContext) jp.getArgs()[1];

				ComponentModel componentModel = ci.getProcessClass()
						.getScaComponent();
				String compositeID = componentModel.getCompositeName();
				String deploymentID = componentModel.getComposite()
						.getRevision();
				String componentID = componentModel.getName();

				// Only instances that are still open and not marked for in-memory optimization get
				// a context. Others are stored without one.
				if ((!ci.isClosed()) && (!ci.isInMemoryOptimization())) {
					ictx = SCADehydrationState.storeHandler(jp, compositeID,
							componentID, deploymentID);
				}
			} catch (Throwable t) {
				// This catch is what guarantees the store still runs after a setup failure.
				Debug.recordException(t, LOG_TAG);
			}

			// The store runs exactly once, with or without a context.
			ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$1$94211784proceed(ac);
		} finally {
			try {
				// Posting sits in finally, so the context is closed even if the store throws.
				// Posting errors are logged only when ExceptionTrace is set.
				if (ictx != null) {
					SCADehydrationState.postNextService(ictx);
				}
			} catch (Throwable t) {
				if (ExceptionTrace) {
					Debug.recordException(t, LOG_TAG);
				}
			}
		}

		if (Trace) {
			Debug.info
					.msg(LOG_TAG,
							"END * com.collaxa.cube.engine.data.CubeInstancePersistenceMgr.store(..)");
		}
		} catch (Throwable t) {
			// Rethrows the store's exception unchanged, without a throws clause on this method.
			throw rethrow(t);
		}
	}

	// Runs the advised call.
	static void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$1$94211784proceed(
			AroundClosure ac) throws Throwable {
		// Conversions.voidValue discards the closure's result, because the advised store returns
		// nothing.
		Conversions.voidValue(ac.run(new Object[0]));
	}

	// The
	// instance of the aspect itself, set when the aspect gets instantiated.
	public static SCADehydrationAspect ajc$perSingletonInstance;

	// A cause of failure in the initialization code for this class, if
	// there is one.
	private static Throwable initFailureCause;

	// Returns the singleton aspect, or throws if initialization failed.
	public static SCADehydrationAspect aspectOf() {
		// A null instance means the static initializer threw before postClinit ran. The cause is
		// attached to the exception.
		if (ajc$perSingletonInstance == null) {
			throw new NoAspectBoundException(
					"com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect",
					SCADehydrationAspect.initFailureCause);
		}

		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect() {
		if (ajc$perSingletonInstance != null) {
			return true;
		} else {
			return false;
		}
	}

	// Creates the singleton instance of the aspect.
	private static void postClinit() {
		SCADehydrationAspect singletonInstance = new SCADehydrationAspect();

		SCADehydrationAspect.ajc$perSingletonInstance = singletonInstance;
	}

	// Accessors used by woven code.
	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$_trace() {
		return _trace;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$_trace(
			boolean z) {
		_trace = z;
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$_exceptionTrace() {
		return _exceptionTrace;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$_exceptionTrace(
			boolean z) {
		_exceptionTrace = z;
	}

	public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationState$postNextService(
			IndirectContext context) {
		SCADehydrationState.postNextService(context);
	}

	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$LOG_TAG() {
		return LOG_TAG;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADehydrationAspect$LOG_TAG(
			String s) {
		// LOG_TAG is not final, so this changes the tag for all later Debug calls here.
		LOG_TAG = s;
	}

	// Rethrows any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable thrown) throws T {
		// The unchecked cast lets any Throwable, including a checked one, be thrown without being
		// declared.
		throw (T) thrown;
	}
}
