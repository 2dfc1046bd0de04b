/*
 * Wraps each advised request call: before running it, derives a composite ID, decision ID,
 * operation ID and function ID from the call's NormalizedMessage, Operation and InvocationContext
 * arguments and hands them to SCADecisionState to obtain an IndirectContext. After the call, a
 * finally block posts that context through SCADecisionState.postNextService. Failures while
 * gathering or posting are only recorded, so the advised call always runs and its own result or
 * exception passes through unchanged. A single instance is created in the static initializer, and
 * aspectOf and hasAspect report on it.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import oracle.fabric.common.InvocationContext;
import oracle.fabric.common.NormalizedMessage;
import oracle.fabric.common.Operation;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;

public class SCADecisionAspect
{
	// Tag used in Debug calls.
	private static String LOG_TAG = "SCADecisionAspect";

	// Read properties SCADecisionAspect.Trace, SCADecisionAspect.ExternalProcessing and
	// SCADecisionAspect.Exception.Trace.  Note that the default for _trace is false and the
	// default for _exceptionTrace is true.
	private static boolean _trace;
	/**
	 * When true, the advice passes the raw arguments to SCADecisionState.requestHandler, which
	 * reads them through ReflectionHelper. When false, it reads them inline through the typed
	 * calls. Both paths parse the IDs the same way.
	 */
	private static boolean _externalProcessing;
	private static boolean _exceptionTrace;

	// Initialize the aspect.
	static
	{
		try
		{
			_trace = PropertyFile.getBoolean("SCADecisionAspect.Trace", false);
			_externalProcessing = PropertyFile.getBoolean("SCADecisionAspect.ExternalProcessing", false);
			_exceptionTrace = PropertyFile.getBoolean("SCADecisionAspect.Exception.Trace", true);

			// Create the singleton instance.
			postClinit();
		}
		catch (Throwable t)
		{
			// If a problem happens in the static init block, initFailureCause
			// will be non-null and that cause will get wrapped in the
			// NoAspectBoundException thrown by aspectOf().
			initFailureCause = t;
		}
	}

	public Object ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$1$bf7ac9b6(AroundClosure ac, JoinPoint jp)
	{
		// The flags are copied once per call, so a setter running mid-call cannot make the BEGIN
		// and END traces or the exception logging disagree within one invocation.
		final boolean Trace = _trace;
		final boolean ExceptionTrace = _exceptionTrace;

		Object toReturn = null;
		IndirectContext ictx = null;

		if (Trace)
		{
			Debug.info.msg(LOG_TAG, "BEGIN * oracle.bpel.services.rules.fabric.BusinessRulesServiceEngine.request(..))");
		}

		try {
		
		try
		{
			try
			{
				if (Trace)
				{
					JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, jp);
				}

				// These casts run before the _externalProcessing branch, so arguments of other
				// types fail here in either mode. The exception is caught below, and the call
				// proceeds without a context.
				NormalizedMessage nm = (NormalizedMessage) jp.getArgs()[0];
				Operation opt = (Operation) jp.getArgs()[1];
				InvocationContext icntx = (InvocationContext) jp.getArgs()[2];
			
				if (_externalProcessing)
					ictx = SCADecisionState.requestHandler(jp, nm, opt, icntx);
				
				else
				{
					String compositeDN = icntx.getCompositeDN(); //testproject/RuleApplication1!1.0
					String operationID = opt.getName();
	
					String targetURI = icntx.getWire().getTargetURI(); //RuleApplication1/RuleApplication2.oracle.rules.BusinessRulesService?interface=Service1.ClientProxy
			
					// compositeDN must hold a '/' and a '!', and the ID is the text between the
					// first of each. For example, "proj/Comp!1.0" gives pos1 = 4, pos2 = 9 and
					// compositeID "Comp". If the '!' came before the first '/', substring would
					// throw, and the catch below absorbs that too.
					int pos1 = compositeDN.indexOf('/');
					if (pos1 < 0)
					{
						throw new IllegalArgumentException("bad compositeDN: " + compositeDN);
					}
	
					int pos2 = compositeDN.indexOf('!');
					if (pos2 < 0)
					{
						throw new IllegalArgumentException("bad compositeDN: " + compositeDN);
					}
	
					String compositeID = compositeDN.substring(pos1 + 1,pos2);
	
					pos1 = targetURI.indexOf('/');
					// Text before the first '/' of the target URI becomes the decision ID, and the
					// rest becomes the function ID. "Dec/Svc" gives "Dec" and "Svc", while a URI
					// with no '/' is used whole as decisionID, with an empty functionID.
					String decisionID = (pos1 == -1) ? targetURI: targetURI.substring(0,pos1);
					String functionID = (pos1 == -1) ? "" : targetURI.substring(pos1+1);
	
					ictx = SCADecisionState.commonRequestHandler(compositeID, decisionID, operationID, functionID);
				}
			}
			catch (Throwable t)
			{
				// A setup failure is never allowed to stop the business call. ictx stays null, so
				// nothing is posted afterwards.
				if (ExceptionTrace) Debug.recordException(t, LOG_TAG);
			}

		
			// The advised request runs exactly once here, whether or not a context was obtained,
			// and its value becomes this advice's result.
			toReturn = ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$1$bf7ac9b6proceed(ac);
		}
		finally
		{
			try
			{
				// Posting sits in finally, so the context is closed out even when the advised call
				// throws. A posting failure is only recorded, so it cannot replace the call's own
				// exception.
				if (ictx != null)
				{
					SCADecisionState.postNextService(ictx);
				}
			}
			catch (Throwable t)
			{
				if (ExceptionTrace) Debug.recordException(t, LOG_TAG);
			}
		}

		if (Trace)
		{
			Debug.info.msg(LOG_TAG, "END * oracle.bpel.services.rules.fabric.BusinessRulesServiceEngine.request(..))");
		}
	}
	catch (Throwable t)
	{
		// Any Throwable from the advised call, checked or not, leaves unchanged through rethrow,
		// because this method declares no throws clause.
		throw rethrow(t);
	}
		return toReturn;
	}

	// Runs the advised call.
	static Object ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$1$bf7ac9b6proceed(AroundClosure ac)
									throws Throwable
	{
		return ac.run(new Object[0]);
	}
	// The instance of the aspect itself, set when the aspect gets instantiated.
	public static SCADecisionAspect ajc$perSingletonInstance;

	// A cause of failure in the initialization code for this class, if
	// there is one.
	private static Throwable initFailureCause;

	// Returns the singleton aspect, or throws if initialization failed.
	public static SCADecisionAspect aspectOf()
	{
		// A null instance means the static initializer threw before postClinit ran. The stored
		// cause is attached to the exception.
		if (ajc$perSingletonInstance == null)
		{
			throw new NoAspectBoundException("com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect", SCADecisionAspect.initFailureCause);
		}

		return ajc$perSingletonInstance;
	}

	public static boolean hasAspect()
	{
		if (ajc$perSingletonInstance != null)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// Creates the singleton instance of the aspect.
	private static void postClinit()
	{
		SCADecisionAspect singletonInstance = new SCADecisionAspect();

		SCADecisionAspect.ajc$perSingletonInstance = singletonInstance;
	}

	// Accessors used by woven code.
	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$LOG_TAG()
	{
		return LOG_TAG;
	}

	/**
	 * LOG_TAG is not final, so this setter changes the tag for every later Debug call from this
	 * class.
	 */
	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$LOG_TAG(String s)
	{
		LOG_TAG = s;
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$_trace()
	{
		return _trace;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$_trace(boolean z)
	{
		_trace = z;
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$_exceptionTrace()
	{
		return _exceptionTrace;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$_exceptionTrace(boolean z)
	{
		_exceptionTrace = z;
	}

	public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionState$postNextService(IndirectContext context)
	{
		SCADecisionState.postNextService(context);
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$_externalProcessing()
	{
		return _externalProcessing;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$com_renvolin_javaagent_aspect_bea_bea11_SCADecisionAspect$_externalProcessing(boolean z)
	{
		_externalProcessing = z;
	}

	// Rethrows any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked, so the original Throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
