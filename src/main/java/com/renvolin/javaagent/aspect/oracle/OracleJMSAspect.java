/*
 * Intercepts Oracle JMS message delivery and sending to carry monitoring context across the queue.
 * Around MessageDrivenConsumer.onMessage, it reads context string properties from the incoming
 * message before proceeding and clears that context afterwards. Around
 * EvermindMessageProducer.send, it asks OracleJMSState for an IndirectContext, copies its string
 * map onto the outgoing message as properties, proceeds, then posts the context. Each step runs
 * inline or is delegated to OracleJMSState when _externalProcessing is set, and both paths end in
 * the same OracleJMSState common methods. The flags are static and loaded once in the static
 * initializer, which also creates the single instance that aspectOf returns.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.evermind.server.jms.EvermindDestination;

import java.util.Iterator;
import java.util.Map;

import javax.jms.Message;

import org.aspectj.acsera.lang.JoinPoint;

public class OracleJMSAspect {    
	/** 
	 * Log Tag
	 */
    private static String LOG_TAG="OracleJMSAspect";
    
    /**
     * Trace flag. Setting it to <code>true</code>, enables the debugging code.
     * Disabled (<code>false</code>) by default.
     */  
    private static boolean _trace;
    
    /**
     * External processing flag. Setting it to <code>true</code> moves the
     * processing code from this top-level aspect to the
     * <code>OracleJMSState</code> class.
     * 
     * Disabled (<code>false</code>) by default.
     */  
    private static boolean _externalProcessing;    
    
    /**
     * Transaction trace propagation flag, read from the
     * <code>OracleJMSState.PropagateTransactionTrace</code> property.
     * 
     * Disabled (<code>false</code>) by default.
     */
    private static boolean _propagateTransTrace;

	/**
	 * Make sure that a failure in <code>clinit</code> is passed through
	 */
	private static Throwable initFailureCause;
	/**
	 * Returns the one instance made by the static initializer; if initialization threw, the
	 * instance is null and the stored cause is attached to the NoAspectBoundException so the
	 * original failure stays visible.
	 */
	public static OracleJMSAspect aspectOf() {
		if (ajc$perSingletonInstance == null) {
			throw new org.aspectj.acsera.lang.NoAspectBoundException("com_renvolin_javaagent_aspect_oracle_OracleJMSAspect", initFailureCause);
		}
		return ajc$perSingletonInstance;
	}
	/**
	 * False only when static initialization failed before the instance was created.
	 */
	public static boolean hasAspect() {
		return ajc$perSingletonInstance != null;
	}


    
    /**
     * MessageDrivenConsumer.onMessage() advice for Oracle JMS-MDBs
     */
    public void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$1$5e3182b3(org.aspectj.acsera.runtime.internal.AroundClosure closure,final org.aspectj.acsera.lang.JoinPoint thisJoinPoint){try{final boolean _trace = OracleJMSAspect._trace;
		// Both flags are copied to locals at entry, so the before and after phases of one call use
		// the same settings even if a setter below changes them during the call.
		final boolean _externalProcessing = OracleJMSAspect._externalProcessing;        
        // The before work has its own catch so monitoring errors never stop the call,
        // proceedOnMessage always runs, and the finally block runs the after work even when
        // onMessage throws.
        try{
        	try {        		
	            if (_trace) {
	                Debug.info.msg(LOG_TAG, "Before MessageDrivenConsumer.onMessage");
	            }
	            
	            // On the delegated path, OracleJMSState does the same decoding with its own flags,
	            // including a _propagateTransTrace check before it reads the trace property.
	            if (_externalProcessing) {
	                OracleJMSState.beforeJmsSessionMessageHandler(thisJoinPoint);
	            } else {	            	
	                if (_trace) {
	                    Debug.info.msg(LOG_TAG, "Begin beforeJmsSessionMessageHandler");
	                }
	                
	                // The second join point argument is taken as the JMS message; a null message
	                // skips all context work, but the call still proceeds.
	                Object args[] = thisJoinPoint.getArgs();            
	                Message msg = (Message) args[1];
	                if (msg == null) {
	                    if (_trace) {
	                        Debug.warn.msg(LOG_TAG, "Message is null");
	                    }
	                } else {

	                Map appContextMap = null;
	                Map callContextMap = null;
	                Map topoMap = null;
	                Map trcMap = null;

	                // The app property gates decoding of the call and topology properties, while
	                // the trace property is decoded on its own whenever present and transaction
	                // trace propagation is on; a message carrying only a trace property gives the
	                // common method null app, call and topology maps plus a trace map when
	                // propagation is on.
	                String appCtxString = msg.getStringProperty(OracleJMSState.RENVOLIN_APP_CONTEXT);
	                String traceCtxString  = msg.getStringProperty(OracleJMSState.RENVOLIN_TRACE_CONTEXT);
	                if (appCtxString != null) {
	                    appContextMap = Util.encodedStringToMap(appCtxString);
	                    String callCtxString = msg.getStringProperty(OracleJMSState.RENVOLIN_CALL_CONTEXT);
	                    callContextMap = Util.encodedStringToMap(callCtxString);
	                    String topoCtxString = msg.getStringProperty(OracleJMSState.RENVOLIN_TOPO_CONTEXT);
	                    topoMap = Util.encodedStringToMap(topoCtxString);                    
	                }
	                if(traceCtxString != null && _propagateTransTrace){
	                        trcMap = Util.encodedStringToMap(traceCtxString);                        
	                }
	                // Called even when every map is null; the common method then only logs.
	                OracleJMSState.commonBeforeJmsSessionMessageHandler(appContextMap, callContextMap, topoMap, trcMap);  
	                }
	            }
            } catch (Throwable oops) {
				// Errors are recorded, not rethrown, so the application's onMessage still runs.
				Debug.recordException(oops, LOG_TAG);
		    }
 
			// Runs onMessage; anything it throws passes through the finally block and then the
			// outer catch unchanged.
			proceedOnMessage(closure);
			return;
        }finally{
        	try {
	            if (_trace) {
	                Debug.info.msg(LOG_TAG, "After MessageDrivenConsumer.onMessage");
	            }
	            // The after phase clears context according to which properties the message
	            // carries, matching what the before phase may have set.
	            if (_externalProcessing) {
	                OracleJMSState.afterJmsSessionMessageHandler(thisJoinPoint);
	            } else {
	            	if (_trace) {
	                    Debug.info.msg(LOG_TAG, "Begin afterJmsSessionMessageHandler");
	                }
	                // Re-reads the same two properties from args[1]; only their presence matters
	                // to the common after method, not their content.
	                Object args[] = thisJoinPoint.getArgs();
	                Message msg = (Message) args[1];
	                if (msg != null) {
	                String renvolinAppCtx = msg.getStringProperty(OracleJMSState.RENVOLIN_APP_CONTEXT);
		            String renvolinTraceCtx  = _propagateTransTrace ? msg.getStringProperty(OracleJMSState.RENVOLIN_TRACE_CONTEXT) : null;
	            	OracleJMSState.commonAfterJmsSessionMessageHandler(renvolinAppCtx, renvolinTraceCtx);	               
	                }
	            }            
            } catch (Throwable oops) {
				// Recorded rather than thrown so a cleanup error never replaces onMessage's own
				// result or exception.
				Debug.recordException(oops, LOG_TAG);
		    }
        }
        } catch (Throwable undeclared) {
            // Rethrows whatever proceeding threw, checked or not, without wrapping, so callers see
            // the application's own exception.
            throw rethrow(undeclared);
        }
    }
    // Continues the advised join point
   		static void proceedOnMessage(org.aspectj.acsera.runtime.internal.AroundClosure closure) throws Throwable {
		// Passes no arguments to the closure and discards its result through voidValue, since the
		// advice returns nothing.
		org.aspectj.acsera.runtime.internal.Conversions.voidValue(closure.run(new Object[]{}));
	}



    
    /**
     * EvermindMessageProducer.send() advices for Oracle JMS-Producers
     */
    public void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$2$a98f77b2(final boolean explicitDest, final javax.jms.Destination dest, final javax.jms.Message msg, final int deliveryMode, final int priority, final long ttl,org.aspectj.acsera.runtime.internal.AroundClosure closure,final org.aspectj.acsera.lang.JoinPoint thisJoinPoint){try{final boolean _trace = OracleJMSAspect._trace;
            // Flags are snapshotted at entry as in the consumer advice. indirectContext stays null
            // until the pre-send step finishes, so the finally block posts only a context that was
            // prepared.
            final boolean _externalProcessing = OracleJMSAspect._externalProcessing;
            IndirectContext indirectContext = null;
            IndirectContext indirectContextTemp = null;            
            try{
	            if (_trace) {
	            	 Debug.info.msg(LOG_TAG, "BEGIN EvermindMessageProducer.send");
	            }
	            try{
	                if (_externalProcessing) {	                    
	                   	indirectContextTemp =OracleJMSState.preJMSMessageProducer(thisJoinPoint);
	                } else {
	                    if (_trace) {
	                        Debug.info.msg(LOG_TAG, "Begin preJMSMessageProducer");
	                    }    
	                    EvermindDestination destination = null;
	                    
	                    // Arguments are read by position: args[1] is the destination and args[2]
	                    // the message.
	                    Object args[] = thisJoinPoint.getArgs();                                                
	                    if(args[1] instanceof EvermindDestination){
	                    	destination = (EvermindDestination) args[1];
	                    }
	                    Message message = (Message) args[2];                        
	                    Map attr_map = (destination != null ? destination.getAttributeMap() : null);
	                    // The target's runtime class name and the signature's method name identify
	                    // the send site to the helper; the super-class argument is the fixed
	                    // string shown.
	                    String className = thisJoinPoint.getTarget().getClass().getName();
	                    String superClassName ="java.lang.String";
	                    String methodName = thisJoinPoint.getSignature().getName();
	                    // Returns null when the destination has no location attribute; then no
	                    // properties are set and no post step runs.
	                    indirectContextTemp = OracleJMSState.commonPreJMSMessageProducer(attr_map, className, methodName, superClassName);
	                    if(indirectContextTemp != null) {
	                        // Each entry of the context string map becomes a string property on
	                        // the outgoing message, and this must happen before proceedSend so the
	                        // sent message carries them. For example, with execution propagation
	                        // on and an app context present, the message gains RenvolinAppContext,
	                        // RenvolinCallContext and RenvolinTopoContext.
	                        Map contextStringMap = indirectContextTemp.getContextStringMap();
	                        if (contextStringMap != null) {
	                        	for (Iterator i=contextStringMap.entrySet().iterator(); i.hasNext();)
	                            {
	                                Map.Entry e = (Map.Entry)i.next();
	                                String key = (String) e.getKey();
	                                String value = (String) e.getValue();
	                                msg.setStringProperty(key, value);
	                            }
	                        }
	                    }   
	                }
	            }catch (Throwable oops) {
	    			// Errors here are recorded and the send still goes ahead; indirectContextTemp
	    			// keeps whatever was assigned before the error, so a context obtained before a
	    			// failing property write is still posted.
	    			Debug.recordException(oops, LOG_TAG);
	    	    }
	        
	            // Assigned only now, so the finally block pairs postJMSMessageProducer with a
	            // context from the pre-send step.
	            indirectContext = indirectContextTemp;
	            // Continues the send with the advice's own bound arguments, so the message with
	            // its added properties is the one delivered.
	            proceedSend(explicitDest, dest, msg, deliveryMode, priority, ttl, closure);
	            return;
            }finally{
            	try{
	                // Post runs even when send throws, so the context set up for the send is
	                // cleared; a null context means nothing was prepared and nothing is posted.
	                if (indirectContext != null) {
	                    OracleJMSState.postJMSMessageProducer(indirectContext);	                    
	                }
                }catch (Throwable oops) {
	    			Debug.recordException(oops, LOG_TAG);
	    	    }
	            if (_trace) {
	            	 Debug.info.msg(LOG_TAG, "END EvermindMessageProducer.send");
	            }
            }
        } catch (Throwable undeclared) {
            // Passes send's own exception through unwrapped.
            throw rethrow(undeclared);
        }
    }
    // Continues the advised join point with the original send arguments
   		static void proceedSend(boolean explicitDest, javax.jms.Destination dest, javax.jms.Message msg, int deliveryMode, int priority, long ttl,org.aspectj.acsera.runtime.internal.AroundClosure closure) throws Throwable {
		// Boxes the six bound values in send's argument order so the closure resumes the call with
		// them.
		org.aspectj.acsera.runtime.internal.Conversions.voidValue(closure.run(new Object[]{org.aspectj.acsera.runtime.internal.Conversions.booleanObject(explicitDest), dest, msg, org.aspectj.acsera.runtime.internal.Conversions.intObject(deliveryMode), org.aspectj.acsera.runtime.internal.Conversions.intObject(priority), org.aspectj.acsera.runtime.internal.Conversions.longObject(ttl)}));
	}


    /**
     * Singleton aspect instance
     */
    public static OracleJMSAspect ajc$perSingletonInstance = null;
    /**
     * Creates the singleton; it is called last in the static initializer, so it is skipped when
     * reading a property throws.
     */
    private static void postClinit() {
    	ajc$perSingletonInstance = new OracleJMSAspect();
    }
    static {try{
        // Flags are read once when the class loads; only _trace and _externalProcessing can be
        // changed afterwards, through the setters below.
        _trace = PropertyFile.getBoolean("OracleJMSAspect.Trace", false);
        _externalProcessing = PropertyFile.getBoolean("OracleJMSAspect.ExternalProcessing", false);
        _propagateTransTrace = PropertyFile.getBoolean("OracleJMSState.PropagateTransactionTrace", false);

		OracleJMSAspect.postClinit();
        }catch(java.lang.Throwable ie) {
        	// in case initializing causes a failure,
			// store the cause for aspectOf()
			OracleJMSAspect.initFailureCause = ie;
			
        }
    }

    // Accessors used by woven code
    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$commonPreJMSMessageProducer(Map attrMap,
            String className, String methodName, String superClassName) {
        // Static delegates that expose OracleJMSState's package-private methods and this class's
        // private fields under these fixed names; each forwards its arguments or value unchanged.
        return OracleJMSState.commonPreJMSMessageProducer(attrMap, className, methodName, superClassName);
    }

    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$preJMSMessageProducer(JoinPoint joinPoint) {
        return OracleJMSState.preJMSMessageProducer(joinPoint);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$afterJmsSessionMessageHandler(JoinPoint joinPoint) {
        OracleJMSState.afterJmsSessionMessageHandler(joinPoint);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$commonAfterJmsSessionMessageHandler(String appContextString,
            String traceContextString) {
        OracleJMSState.commonAfterJmsSessionMessageHandler(appContextString, traceContextString);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$commonBeforeJmsSessionMessageHandler(Map appContextMap,
            Map callContextMap, Map topoContextMap, Map trcMap) {
        OracleJMSState.commonBeforeJmsSessionMessageHandler(appContextMap, callContextMap, topoContextMap, trcMap);
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$_trace() {
        return _trace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$_trace(boolean trace) {
        // Changes the flag for later advice calls only; a call already running keeps its local
        // copy.
        _trace = trace;
    }

    public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$LOG_TAG(String logTag) {
        // Affects every later log message and recorded exception from this class, since LOG_TAG is
        // read at each use.
        LOG_TAG = logTag;
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$beforeJmsSessionMessageHandler(JoinPoint joinPoint) {
        OracleJMSState.beforeJmsSessionMessageHandler(joinPoint);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSState$postJMSMessageProducer(IndirectContext indirectContext) {
        OracleJMSState.postJMSMessageProducer(indirectContext);
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$_externalProcessing() {
        return _externalProcessing;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$com_renvolin_javaagent_aspect_oracle_OracleJMSAspect$_externalProcessing(boolean externalProcessing) {
        // Takes effect at the next advice entry; because of the local snapshot, one call's before
        // and after phases never take different paths.
        _externalProcessing = externalProcessing;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased, so the original throwable is thrown
        // as is; the RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
