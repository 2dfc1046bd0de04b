/*
 * Turns the identifiers gathered by SCADecisionAspect into an IndirectContext and later posts it.
 * requestHandler reads the InvocationContext and Operation values reflectively by method name,
 * then shares parsing and context creation with commonRequestHandler. commonRequestHandler pairs
 * four values with a fixed four-key list on the current path context. postNextService must be
 * called with the returned context after the advised call, to post it and clear the path context.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;

public class SCADecisionState
{
	// Tag used in Debug and Log calls.
	private static final String LOG_TAG = "SCADecisionState";

	/**
	 * _trace enables an info log of the IDs in commonRequestHandler, and _extrace enables
	 * recording of the failures it swallows.
	 */
	private static final boolean _trace = PropertyFile.getBoolean("SCADecisionState.Trace", false);
	private static final boolean _extrace = PropertyFile.getBoolean("SCADecisionState.Exception.Trace", true);

	// The context key list for use by commonRequestHandler.
	//
	private static final ImmutableList CONTEXT_KEY_LIST;
	static
	{
            // Key order fixes the meaning of each value, so commonRequestHandler must add values
            // in exactly this order: compositeID, decisionID, operationID, functionID.
            ImmutableList keyList = new ImmutableList(
               new String[] {
			"scaCompositeID", 
			"scaDecisionID", 
			"webServiceOperationID", 
			"functionID",
                    }
                    );
            // Marked immutable once here and shared by every request.
            CONTEXT_KEY_LIST = keyList.markImmutable();
	}

	
	public static IndirectContext requestHandler(JoinPoint jp, Object nm, Object opt, Object icntx)
	{
		// Unlike commonRequestHandler, this method catches nothing. A malformed compositeDN throws
		// IllegalArgumentException to the caller, and SCADecisionAspect records it.
		String compositeDN = (String) ReflectionHelper.getMethodValue(icntx, "getCompositeDN"); //testproject/RuleApplication1!1.0
		String operationID =  (String) ReflectionHelper.getMethodValue(opt, "getName");
		
		Object w = ReflectionHelper.getMethodValue(icntx, "getWire");
		String targetURI = (String)ReflectionHelper.getMethodValue(w, "getTargetURI"); //RuleApplication1/RuleApplication2.oracle.rules.BusinessRulesService?interface=Service1.ClientProxy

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
		String decisionID = (pos1 == -1) ? targetURI: targetURI.substring(0,pos1);
		String functionID = (pos1 == -1) ? "" : targetURI.substring(pos1+1);

		return commonRequestHandler(compositeID, decisionID, operationID, functionID);
	}
	

	public static IndirectContext commonRequestHandler(String compositeID, String decisionID, String operationID, String functionID)
	{
		IndirectContext ictx = null;

		try
		{
			// the key list is immutable.
			final ImmutableList keyList = CONTEXT_KEY_LIST;
			// the value list is the path context's scratch list.
			ImmutableList valueList = null;

			// The values go onto this path context's scratch list, so the value list handed to
			// getIndirectContext belongs to the path context rather than to this class.
			PathContext ctx = Indirect.getOrCreatePathContext();

			// Use the getScratchList method to get an appropriate array to use for the value
			// argument.
			//
			valueList = ctx.getScratchList();

			valueList.add(compositeID);
			valueList.add(decisionID);
			valueList.add(operationID);
			valueList.add(functionID);

			// The component name is compositeID.decisionID.
			String xsci = compositeID + "." + decisionID;

			if (_trace)
			{
				Log.info.msg(LOG_TAG, "scaCompositeID:" + compositeID + " scaDecisionID:" + decisionID + " operationID:" + operationID);
			}

			// The component name is compositeID and decisionID joined by a dot, for example
			// "Comp.Dec", and decisionID is also the function name. The final argument is true
			// here but false in SCADehydrationState.
			ictx = IndirectAPIHelper.getIndirectContext(ctx,
			                                            xsci, // the component name
			                                            decisionID, // this is the function name
			                                            "n/a", // args are not available
			                                            keyList,
			                                            valueList,
			                                            false,
			                                            true);
		}
		catch (Throwable t)
		{
			// Any failure yields null, which tells SCADecisionAspect to skip postNextService.
			if (_extrace) Debug.recordException(t, LOG_TAG);
		}		

		return ictx;
	}

	// Posts the indirect context, if any, and clears the path context.
	static void postNextService(IndirectContext ictx)
	{
		if (ictx != null)
		{
			IndirectAPIHelper.indirectPost(ictx);
		}

		// Clearing runs even when ictx is null, though SCADecisionAspect only calls this with a
		// non-null context.
		Indirect.clearContext(null);
	}

   public SCADecisionState()
   {
   }
}
