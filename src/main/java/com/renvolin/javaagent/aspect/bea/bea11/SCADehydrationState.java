/*
 * Creates and posts the IndirectContext for each intercepted store call. storeHandler pairs the
 * composite, component and deployment IDs with a fixed three-key list on the current path context,
 * naming the context after the join point's declaring type and method. postNextService posts that
 * context and clears the path context once the store has finished.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.lang.JoinPoint;

public class SCADehydrationState {

	// Tag used in Debug calls.
	private static final String LOG_TAG = "SCADehydrationState";

	private static final boolean _trace = PropertyFile.getBoolean(
			"SCADehydrationState.Trace", false);

	private static final boolean _extrace = PropertyFile.getBoolean(
			"SCADehydrationState.Exception.Trace", true);

	// The context key list for use by storeHandler.
	//
	private static final ImmutableList CONTEXT_KEY_LIST;

	static {
		// Values in storeHandler must be added in this key order.
		ImmutableList keyList = new ImmutableList(new String[] {
				"scaCompositeID", "scaComponentID", "deploymentID" });
		CONTEXT_KEY_LIST = keyList.markImmutable();
	}

	public SCADehydrationState() {
	}

	public static IndirectContext storeHandler(JoinPoint jp,
			String compositeID, String componentID, String deploymentID) {
		IndirectContext ictx = null;

		try {
			// the key list is immutable.
			final ImmutableList keyList = CONTEXT_KEY_LIST;
			// the value list is the path context's scratch list.
			ImmutableList valueList = null;

			PathContext ctx = Indirect.getOrCreatePathContext();

			// Use the getScratchList method to get an appropriate array to use
			// for the value
			// argument.
			//
			valueList = ctx.getScratchList();

			// Added in the same order as CONTEXT_KEY_LIST, which is also the order
			// SCADehydrationAspect passes them in.
			valueList.add(compositeID);
			valueList.add(componentID);
			valueList.add(deploymentID);

			// The join point's declaring type and method name serve as
			// component and function name.
			String className = jp.getSignature().getDeclaringTypeName();
			String methodName = jp.getSignature().getName();

			// Unlike SCADecisionState, the final argument here is false.
			ictx = IndirectAPIHelper.getIndirectContext(ctx, className, // the
																		// component
																		// name
					methodName, // this is the function name
					"n/a", // args are not available
					keyList, valueList, false, false);
		} catch (Throwable t) {
			// On any failure null is returned, and SCADehydrationAspect then posts nothing.
			if (_extrace) {
				Debug.recordException(t, LOG_TAG);
			}
		}

		return ictx;
	}

	// Posts the indirect context, if any, and clears the path context.
	static void postNextService(IndirectContext ictx) {
		if (ictx != null) {
			IndirectAPIHelper.indirectPost(ictx);
		}

		// Runs whether or not ictx is null.
		Indirect.clearContext(null);
	}
}
