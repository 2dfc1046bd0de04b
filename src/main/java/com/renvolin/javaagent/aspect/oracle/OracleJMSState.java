/*
 * Carries monitoring context through Oracle JMS by turning it into message string properties on
 * send and back into context on receive. On the producer side, preJMSMessageProducer builds an
 * IndirectContext from the destination's location attribute, encodes app, call, topology and
 * optional trace context into a string map and copies it onto the message; postJMSMessageProducer
 * must follow the send to post and clear that context. On the consumer side,
 * beforeJmsSessionMessageHandler decodes the same properties and propagates them before onMessage,
 * and afterJmsSessionMessageHandler clears them afterwards. Every method records and swallows its
 * own errors so message flow is never interrupted.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.evermind.server.jms.EvermindDestination;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.jms.Message;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Context propagation logic for Oracle JMS message consumers and producers.
 * 
 */
public class OracleJMSState
{

    /**
     * Log Tag
     */
    private static final String LOG_TAG = "OracleJMSState";

    /**
     * Trace flag. Setting it to <code>true</code>, enables the debugging code.
     * Disabled (<code>false</code>) by default.
     */
    private static final boolean _trace = PropertyFile.getBoolean("OracleJMSState.Trace", false);

    /**
     * Transactional flag propagates transaction context
     * <code>OracleJMSState</code>. Disabled (<code>false</code>) by default.
     */
    private static final boolean _propagateTransTrace = PropertyFile.getBoolean(
	    "OracleJMSState.PropagateTransactionTrace", false);
    
    
    /**
     * Constants
     */
    public static final String RENVOLIN_APP_CONTEXT = "RenvolinAppContext";
    /**
     * These property names are written by the producer and read by the consumer, so both sides
     * must use the same constants.
     */
    public static final String RENVOLIN_CALL_CONTEXT = "RenvolinCallContext";
    public static final String RENVOLIN_TOPO_CONTEXT = "RenvolinTopoContext";
    public static final String RENVOLIN_TRACE_CONTEXT = "RenvolinTraceContext";


    /**
     * Oracle JMS-MDB Context beforeJmsSessionMessageHandler
     */
    static void beforeJmsSessionMessageHandler(JoinPoint thisJoinPoint)
    {
	try
	{
	    if (_trace)
		Debug.info.msg(LOG_TAG, "Begin beforeJmsSessionMessageHandler");

	    // args[1] is the message; a null message ends the call after logging, with no context set.
	    Object args[] = thisJoinPoint.getArgs();
	    Message msg = (Message) args[1];
	    if (msg == null)
	    {
		if (_trace)
		    Debug.warn.msg(LOG_TAG, "Message is null");

		return;
	    }
	    
	    Map appContextMap = null;
	    Map callContextMap = null;
	    Map topoContextMap = null;
	    Map trcMap = null;
	    
	    String appCtxString = msg.getStringProperty(RENVOLIN_APP_CONTEXT);
	    // The trace property is read only when _propagateTransTrace is on, so with the flag off
	    // any trace property on the message is ignored.
	    String traceCtxString = _propagateTransTrace ? msg
		    .getStringProperty(RENVOLIN_TRACE_CONTEXT)
		    : null;
	    // App, call and topology properties travel together: call and topology are decoded only
	    // when the app property is present.
	    if (appCtxString != null)
	    {
		appContextMap = Util.encodedStringToMap(appCtxString);
		String callCtxString = msg.getStringProperty(RENVOLIN_CALL_CONTEXT);
		callContextMap = Util.encodedStringToMap(callCtxString);
		String topoCtxString = msg.getStringProperty(RENVOLIN_TOPO_CONTEXT);
		topoContextMap = Util.encodedStringToMap(topoCtxString);
	    }
	    if(traceCtxString != null)
	    {
		trcMap = Util.encodedStringToMap(traceCtxString);	
	    }	
	    commonBeforeJmsSessionMessageHandler(appContextMap, callContextMap, topoContextMap, trcMap);
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	}

	if (_trace)
	    Debug.info.msg(LOG_TAG, "End beforeJmsSessionMessageHandler");
    }

    /**
     * Oracle JMS-MDB Context beforeJmsSessionMessageHandler Common
     *
     */
    static void commonBeforeJmsSessionMessageHandler(Map appContextMap, Map callContextMap, Map topoContextMap, Map trcMap)
    {
	try
	{
	    if (appContextMap != null)
	    {
		// An app context with jndiNameID but no entryPointID gets both entry point keys, so
		// {jndiNameID=Q} becomes {jndiNameID=Q, entryPointID=Q, entryPointTypeID=JMS}. An existing
		// entryPointID is never overwritten, and the map is changed in place before it is
		// propagated.
		if (!appContextMap.containsKey("entryPointID"))
		{
		    Object jndiNameId = appContextMap.get("jndiNameID");
		    if (jndiNameId != null)
		    {
			appContextMap.put("entryPointID", jndiNameId);
			appContextMap.put("entryPointTypeID", "JMS");
		    }
		}
		if (_trace)
		    Debug.info.msg(LOG_TAG, "beforeJmsSessionMessageHandler: ", Util.mapToString(appContextMap));
	    } 
	    else
	    {
		if (_trace)
		     Debug.warn.msg(LOG_TAG, "jmsSessionMessageHandler: No Context Found ...");
	    }	    
	    
	    if(trcMap != null)
	    {
		if (_trace)
		    Debug.info.msg(LOG_TAG, "Setting trace: ", Util.mapToString(trcMap));
	    } 
	    else
	    {
		if (_trace)
		    Debug.warn.msg(LOG_TAG, "jmsSessionMessageHandler: No Trace Context Found ...");
	    }
			
	    // Propagation happens if either app or trace context arrived; call and topology maps are
	    // passed even when null, and with neither present nothing is propagated.
	    if(appContextMap != null || trcMap != null)
	    {
		Indirect.propagateContext(null, trcMap, topoContextMap, appContextMap, callContextMap);	
	    }	    

	    
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	}

    }

    /**
     * Oracle JMS-MDB Context afterJmsSessionMessageHandler
     */
    static void afterJmsSessionMessageHandler(JoinPoint thisJoinPoint)
    {
	try
	{
	    if (_trace)
		Debug.info.msg(LOG_TAG, "Begin afterJmsSessionMessageHandler");
	    
	    Object args[] = thisJoinPoint.getArgs();
	    Message msg = (Message) args[1];
	    // Only whether each property is present matters to the common method, which clears the
	    // matching context.
	    String renvolinAppCtx = msg.getStringProperty(RENVOLIN_APP_CONTEXT);
            String renvolinTraceCtx  = _propagateTransTrace ? msg.getStringProperty(RENVOLIN_TRACE_CONTEXT) : null;
            commonAfterJmsSessionMessageHandler(renvolinAppCtx, renvolinTraceCtx);
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	}

	if (_trace)
	    Debug.info.msg(LOG_TAG, "End afterJmsSessionMessageHandler");
    }
    
    /**
     * Oracle JMS-MDB Context afterJmsSessionMessageHandler Common
     *
     */
    static void commonAfterJmsSessionMessageHandler(String appContextString, String traceContextString)
    {
	try
	{
	    // Clears app context only if the message carried it and trace parent context only if a
	    // trace property was present, so a message without context leaves the current state
	    // untouched.
	    if (appContextString != null)
		Indirect.clearContext(null);
	    if (traceContextString != null)
	        Indirect.clearTraceParentContext();
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	}
    }

    /**
     * Oracle JMS Context preJMSMessageProducer
     */
    static IndirectContext preJMSMessageProducer(JoinPoint thisJoinPoint)
    {
	try
	{
	    if (_trace)
		Debug.info.msg(LOG_TAG, "Begin preJMSMessageProducer");

	    EvermindDestination dest = null;
	    Object args[] = thisJoinPoint.getArgs();
	    // args[1] is the destination and args[2] the message; only an EvermindDestination supplies
	    // the attribute map.
	    if (args[1] instanceof EvermindDestination)
		dest = (EvermindDestination) args[1];

	    Message msg = (Message) args[2];
	    Map attr_map = (dest != null ? dest.getAttributeMap() : null);
	    String className = thisJoinPoint.getTarget().getClass().getName();
	    String superClassName = "java.lang.String";
	    String methodName = thisJoinPoint.getSignature().getName();
	    IndirectContext indirectContext = commonPreJMSMessageProducer(attr_map, className, methodName, superClassName);
	    // The context is returned whether or not string properties were attached, so the post step
	    // still runs for it; null comes only from a missing location or an error.
	    if (indirectContext != null)
	    {
		Map contextStringMap = indirectContext.getContextStringMap();
		if (contextStringMap != null)
		{
		   for (Iterator i=contextStringMap.entrySet().iterator(); i.hasNext();)
		    {
			Map.Entry e = (Map.Entry) i.next();
			String key = (String) e.getKey();
			String value = (String) e.getValue();
			msg.setStringProperty(key, value);
		    }
		    return indirectContext;
		}
	    } 
	    return indirectContext;
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	} 
	finally
	{
	    if (_trace)
		Debug.info.msg(LOG_TAG, "End preJMSMessageProducer");
	}

	return null;
    }
    
    /**
     * Oracle JMS Context preJMSMessageProducer Common
     *
     */
    static  IndirectContext commonPreJMSMessageProducer(Map attr_map, String className, String methodName, String superClassName) 
    {
	try
	{
	    // The destination's location attribute is the only name used; without it the method
	    // returns null, and nothing is propagated or posted.
	    String destName = (attr_map != null ? (String) attr_map.get("location") : null);
	    String jndiName = destName;
	    if (jndiName == null)
	    {
		if (_trace)
		    Debug.warn.msg(LOG_TAG, "JNDI name is n/a for: " + destName);

		return null;
	    }
	    
	    // The map given to the helper names the destination twice, as producer id and JNDI id; the
	    // same HashMap is then cleared and reused for the string properties.
	    Map contextMap = new HashMap();
	    contextMap.put("jmsProducerID", jndiName);
	    contextMap.put("jndiNameID", jndiName);
	    
	    if (_trace)
		Debug.info.msg(LOG_TAG, "jmsMessageProducer: ", Util.mapToString(contextMap));
		
	    IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext(className, methodName, superClassName, contextMap);
	    boolean propagateExecutionContext = false;
	    boolean propagateTopologyContext = false;
	    // Propagation settings come from an opaque map in which only the presence of each key
	    // counts; with no map, both flags stay false and no properties are attached.
	    Map propagation = (Map) Indirect.getOpaque("propagation");
	    if (propagation != null)
	    {
		propagateExecutionContext = propagation.containsKey("propagateExecutionContext");		
		propagateTopologyContext = propagation.containsKey("propagateTopologyContext"); 
	    }
	    contextMap.clear();
	    // With execution propagation off, the context is returned with no string map added here,
	    // so the message carries no context properties.
	    if (propagateExecutionContext)
	    {
		PathContext pathCtx = indirectContext.getPathContext();
		// App, call and topology strings are added together, and only when the path context holds
		// an app context.
		if (pathCtx.isAppContext())
		{
		    Map appContext = pathCtx.getAppContext();
		    Map callContext = pathCtx.getCallContext();
		    Map topoContext = Indirect.getTopologicalContext();
		    String appContextString = Util.mapToEncodedString(appContext);
		    String callContextString = Util.mapToEncodedString(callContext);
		    String topoContextString = Util.mapToEncodedString(topoContext);
		    contextMap.put(RENVOLIN_APP_CONTEXT, appContextString);		
		    contextMap.put(RENVOLIN_CALL_CONTEXT, callContextString);
		    contextMap.put(RENVOLIN_TOPO_CONTEXT, topoContextString);	
		} 
		else
		{	
		    if (_trace)
			Debug.warn.msg(LOG_TAG, "No Context Found ...");
		}
		
		// Trace context is added only when the flag is on and the trace map is non-empty, so an
		// empty map adds no property.
		if (_propagateTransTrace)
		{
		   Map traceCtx = Indirect.getTraceParentContext();
		   if(traceCtx != null && traceCtx.size() > 0)
		   {
		       String trcCtxString = Util.mapToEncodedString(traceCtx);
		       contextMap.put(RENVOLIN_TRACE_CONTEXT, trcCtxString);
		   }
		    else
		    {
		       	if (_trace)
		    	    Debug.warn.msg(LOG_TAG, "No Trace Context Found ...");
		    }
		}
		
		// The string map is attached only if at least one property was added.
		if (!contextMap.isEmpty())
		    indirectContext.setContextStringMap(contextMap);
	    }	   
	    
	    return indirectContext;
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	}

	return null;
	
    }

    /**
     * Oracle JMS Context postJMSMessageProducer
     */
    static void postJMSMessageProducer(IndirectContext indirectContext)
    {
	try
	{
	    if (_trace)
		Debug.info.msg(LOG_TAG, "Begin postJMSMessageProducer");

	    // Posts the send's context, then clears the path context; the trace parent context is
	    // cleared only under the same flag that allowed it to be sent.
	    IndirectAPIHelper.indirectPost(indirectContext);
	    Indirect.clearContext(null);	    
	    if (_propagateTransTrace)
	    {
	      Indirect.clearTraceParentContext();
	    }

	    if (_trace)
		Debug.info.msg(LOG_TAG, "End postJMSMessageProducer");
	} 
	catch (Throwable oops)
	{
	    Debug.recordException(oops, LOG_TAG);
	}
    };

}
