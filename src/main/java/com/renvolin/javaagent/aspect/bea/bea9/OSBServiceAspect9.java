/*
 * Wraps intercepted pipeline, router, proxy and business-service calls with around advice that
 * records timings and reports them. Each advice reads names from the join point's target and
 * arguments, lets the call proceed, and then reports in a finally block through OSBServiceState9,
 * IndirectAPIHelper or Indirect. The _exProc flag chooses between handing the whole join point to
 * OSBServiceState9 and an inline path that reads the contexts directly. Start times are stored as
 * Long values on the pipeline or message context under the STARTTIME* keys, so a later advice can
 * work out elapsed time. Instrumentation failures are caught and only recorded, so the intercepted
 * call still runs and its own exceptions pass through rethrow unchanged.
 */
package com.renvolin.javaagent.aspect.bea.bea9;

import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.context.OutboundEndpoint;
import com.bea.wli.sb.pipeline.InternalPipelineContext;
import com.bea.wli.sb.pipeline.RouterContext;
import com.bea.wli.sb.pipeline.RuntimeComponent;

import java.util.Collections;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

/**
 * One shared instance is created in the static initializer and handed out by aspectOf; the advice
 * methods read only the static flags, never instance state.
 */
public class OSBServiceAspect9{
	private static final String LOG_TAG = "OSBServiceAspect9";
	/**
	 * Gates some informational messages; it is loaded once from PropertyFile and defaults to
	 * false.
	 */
	private static boolean _trace;
	/**
	 * Gates Debug.recordException for the failures each advice swallows; defaults to true.
	 */
	private static boolean _extrace;
	/**
	 * Defaults to false; when true, each advice delegates to its OSBServiceState9 counterpart
	 * instead of running the inline logic.
	 */
	private static boolean _exProc;
	/**
	 * Key under which the send advice stores its start time as a Long variable on the
	 * MessageContext.
	 */
	private static final String STARTTIMEBIZ = "ClrAppStartTimeBiz";
	/**
	 * Key for the proxy request start time, set as a property on the router's pipeline context.
	 */
	private static final String STARTTIMEPROXY = "ClrAppStartTimeProxy";
	/**
	 * Key for the router start time, set as a property on the InternalPipelineContext when a
	 * Router component is entered.
	 */
	private static final String STARTTIMEROUTER= "ClrAppStartTimeRouter";
	/**
	 * Read and removed by the node-response advice; no code in this class sets it.
	 */
	private static final String STARTTIME= "ClrAppStartTime";
	static {

		// The flags are read before postClinit, so the instance is only published once they are
		// set; any failure is kept in initFailureCause, and aspectOf reports it instead of the
		// class failing to load.
		try {
			_trace = PropertyFile.getBoolean("OSBServiceAspect9.Trace", false);
			_extrace = PropertyFile.getBoolean(
					"OSBServiceAspect9.Exception.Trace", true);
			_exProc = PropertyFile.getBoolean(
					"OSBServiceAspect9.ExternalProcessing", false);
			postClinit();
		} catch (Throwable th) {
			initFailureCause = th;
		}
	}

	/**
	 * Wraps a call whose second argument is a pipeline context and passes its boolean result
	 * through unchanged. Before the call it builds an IndirectContext that names the current
	 * component. After the call, even one that throws, it hands that context to
	 * OSBServiceState9.post.
	 */
	public boolean ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$1$a24e9936(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			boolean exProc = _exProc;
			
			IndirectContext indirectCtx = null;
			boolean ret;
			try {
				try {
					if (exProc) {
						indirectCtx = OSBServiceState9.processMessage(thisJoinPoint);
					}
					else {
						try {
							// Precondition: getArgs()[1] is the context object, and
							// ReflectionHelper reads its private _currentComponent field.
							Object obj[] = thisJoinPoint.getArgs();
							// this is the sender 
							final Object target = thisJoinPoint.getThis();
							String targetClassName = target.getClass().getName();

							// this is the context
							Object ctx = obj[1];
							RuntimeComponent comp = (RuntimeComponent) ReflectionHelper.getFieldValue(ctx, "_currentComponent");
							String senderClassName  = comp.getClass().getName();
							// Reports only when the executing object is itself the current
							// component; otherwise indirectCtx stays null and nothing is posted
							// afterwards.
							if (targetClassName.equals(senderClassName)) {
								String name = comp.getName();
								// Runs of whitespace become one underscore, so "Stage 1  Route"
								// becomes "Stage_1_Route".
								String methName = name.replaceAll("\\s+","_");
								// A Router keeps the bare component name. Any other component is
								// qualified by the service's full name, giving for example
								// fullName + ".Stage_1", and only this branch casts the context to
								// InternalPipelineContext.
								if (!senderClassName.equals("com.bea.wli.sb.pipeline.Router")) {
									InternalPipelineContext ctx1 = (InternalPipelineContext) ctx;
									Ref r = ctx1.getServiceRef();
									String fullName = r.getFullName();
									methName = fullName + "." + methName;
								}
					
								// Passes no parent, an "n/a" tier and an empty map; the result is
								// kept for the finally block.
								indirectCtx = IndirectAPIHelper.getIndirectContext((PathContext) null, senderClassName, methName, "n/a", Collections.EMPTY_MAP,false);
								if (trace)
								{
									Debug.info.msg(LOG_TAG,"processMessage: name:"+name+" type:"+targetClassName);
								}
			
							}
						} catch (Throwable th) {
							if (exTrace)
							{
								Debug.recordException(th, LOG_TAG);
							}
						}

					}
				} catch (Throwable th) {
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				// The call runs outside the setup try blocks, so its exceptions reach the
				// outermost catch and are rethrown as they are.
				ret = proceedProcessMessage(roundClosure);
			}finally
			{
				// This guard keeps a reporting failure from replacing the intercepted call's own
				// result or exception.
				try
				{
				if (indirectCtx != null)
				{
					OSBServiceState9.post(indirectCtx);
				}
				}catch(Throwable th)
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				
			}
			return ret;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}

	}
	/**
	 * Runs the intercepted call with no replacement arguments and unboxes its boolean result
	 * through Conversions.
	 */
	static boolean proceedProcessMessage(AroundClosure roundClosure)throws Throwable{
		return Conversions.booleanValue(roundClosure.run(new Object[0]));
	}
	
	
	/**
	 * Brackets a node handler with preNodeBeforeHandler and postNodeBeforeHandler. Unlike the
	 * first advice, it always qualifies the component name with the service's full name, Router
	 * included, and it reads the sender from the join point target rather than from this.
	 */
	public Object ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$2$877f89f1(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			Object ret = null;
			boolean trace = _trace;
			boolean exTrace = _extrace;
			PathContext pathCtx = null;
			String  senderClassName = null;
			String methName = null;
			try {
				try {
					// this is the sender 

					final Object target = thisJoinPoint.getTarget();
					String targetClassName = target.getClass().getName();

					// this is the context
					Object obj[] = thisJoinPoint.getArgs();
					Object ctx = obj[1];
					InternalPipelineContext ctx1 = (InternalPipelineContext) ctx;
					RuntimeComponent comp = (RuntimeComponent) ReflectionHelper.getFieldValue(ctx, "_currentComponent");
					String name = comp.getName();
					senderClassName  = comp.getClass().getName();
					methName = name.replaceAll("\\s+","_");
					Ref r = ctx1.getServiceRef();
					{
						String fullName = r.getFullName();
						methName = fullName + "." + methName;
					}

					// senderClassName and methName are kept outside the try, so the finally block
					// reports the same names; a null pathCtx, whether from a failure here or
					// returned by the handler, skips postNodeBeforeHandler.
					pathCtx = OSBServiceState9.preNodeBeforeHandler(senderClassName, methName, ctx1,thisJoinPoint);
				} catch (Throwable th) {
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				// The call's own exception propagates after the finally block has posted.
				ret = proceedNodeBeforeHandler(roundClosure);
			}finally
			{
				try
				{
				if (pathCtx != null)
				{
					OSBServiceState9.postNodeBeforeHandler(senderClassName, methName, pathCtx);
				}
				}catch(Throwable th)
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				
			}
			return ret;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	static Object proceedNodeBeforeHandler(AroundClosure roundClosure)throws Throwable{
		return roundClosure.run(new Object[0]);
	}
	
	
	/**
	 * Proceeds first and does all reporting in the finally block, so a node's response time is
	 * posted whether the node returned or threw.
	 */
	public Object ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$3$c2ef424f(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			boolean exProc = _exProc;
			
			Object ret = null;
			try
			{
				ret = proceedNodeResponse(roundClosure);
			} finally
			{
				try 
				{

				if (exProc) {
					OSBServiceState9.postNodeResponse(thisJoinPoint);
				}
				else {
					try {
						// Stays 0 when no start property is found, which later suppresses posting.
						int time = 0;
						Object obj[] = thisJoinPoint.getArgs();

						// this is the context
						Object ctx = obj[1];
						InternalPipelineContext ctx1 = (InternalPipelineContext) ctx;
						RuntimeComponent comp = (RuntimeComponent) ReflectionHelper.getFieldValue(ctx, "_currentComponent");
						String compName = comp.getName();
						
						Ref r = ctx1.getServiceRef();
						String fullName = r.getFullName();
						String senderClassName = comp.getClass().getName();
						String methName = compName.replaceAll("\\s+","_");
						
						methName = fullName + "." + methName;
						// The start time is expected as a Long under STARTTIME; any other type
						// throws ClassCastException, which the surrounding catch records.
						Long val = (Long) ctx1.getProperty(STARTTIME);
						// Logged on every call, whatever _trace is set to.
						Debug.info.msg(LOG_TAG," postNodeResponse: name:"+compName+" property found:"+val);
			            if (val != null)
			            {
			            	long now = System.currentTimeMillis();
			                // Both operands are cut to int before subtracting; int wraparound
			                // still gives the true elapsed milliseconds over short spans, so a
			                // start of 1000 and a now of 1250 give 250.
			                time = (int) now - val.intValue();
			                // Removed so that a later response on the same context cannot reuse
			                // this start time.
			                ctx1.removeProperty(STARTTIME);
			            }
			            // A zero or negative elapsed time, including the case where no property
			            // was found, posts nothing.
			            if (time > 0)
			            {
							String targetTierGroup = "n/a";
							// The component class name serves as both sender and target, with
							// "n/a" as the tier and empty maps.
							Indirect.postResponseTimeOnly(null, senderClassName, methName, senderClassName, targetTierGroup,Collections.EMPTY_MAP,Collections.EMPTY_MAP,Collections.EMPTY_MAP, time);
		  
			  
								if (_trace)
								{
									Debug.info.msg(LOG_TAG," postNodeResponse: classname:"+senderClassName+" methodName:"+methName);
								}

			            }
			            
					} catch (Throwable th) {
						if (exTrace)
						{
							Debug.recordException(th, LOG_TAG);
						}
					}
				}
				}catch(Throwable th)
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
			}
			return ret;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static Object proceedNodeResponse(AroundClosure roundClosure)throws Throwable{
		return roundClosure.run(new Object[0]);
	}
	
	
	/**
	 * Calls postBizService before the call and postProxyService after it. The second call sits in
	 * a finally block, so it runs even when the call throws, and each report has its own catch so
	 * neither can stop the other or the call.
	 */
	public void ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$4$301e57ee(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			try
			{
				try 
				{
					OSBServiceState9.postBizService(thisJoinPoint);
				} 
				catch (Throwable th) 
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				proceedBizService(roundClosure);
			} finally
			{
			
				try
				{
					OSBServiceState9.postProxyService(thisJoinPoint);
				}catch(Throwable th)
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
			
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	static void proceedBizService(AroundClosure roundClosure)throws Throwable{
		Conversions.voidValue(roundClosure.run(new Object[0]));
	}
	
	
	/**
	 * Notifies OSBServiceState9.handleError before error handling proceeds; a failure there is
	 * only logged, and the boolean result is returned unchanged.
	 */
	public boolean ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$5$ac848fd0(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			try {
				OSBServiceState9.handleError(thisJoinPoint);
			} catch (Throwable th) {
				if (exTrace)
				{
					Debug.recordException(th, LOG_TAG);
				}
			} 
			boolean ret = proceedHandleError(roundClosure);
			return ret;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static boolean proceedHandleError(AroundClosure roundClosure)throws Throwable{
		return Conversions.booleanValue(roundClosure.run(new Object[0]));
	}
	

	/**
	 * Records a send start time, opens a path context for the outbound target, and after the call
	 * posts an arrival for that target.
	 */
	public void ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$6$ef4cc99d(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			PathContext pathCtx = null;

			boolean externalProcessing = _exProc;
			String targetElementName = null;
			String targetElementType = null;
			String requestName = null;
			try 
			{
				try {
					if (externalProcessing)
					{
						pathCtx = OSBServiceState9.processSendAsyncMessage(thisJoinPoint);
					}
					else
					{

						long now = System.currentTimeMillis();
						
		                Object []obj = thisJoinPoint.getArgs();			
		                
					
						// The second argument holds the context in its private _context field,
						// which may be a RouterContext wrapping the MessageContext or a
						// MessageContext itself.
						Object onc = obj[1];
						Object ctx = ReflectionHelper.getFieldValue(onc, "_context");
						MessageContext msgCtx = null;
						if (ctx instanceof RouterContext)
						{
							RouterContext rCtx = (RouterContext) ctx;
							msgCtx = rCtx.getMessageContext();
						}
						else if (ctx instanceof MessageContext) {
							msgCtx = (MessageContext) ctx;
						}
						else
						{
							// Any other context type is only logged, and msgCtx stays null.
							Debug.info.msg(LOG_TAG,"processSendAsynMessage: Context is "+ctx.getClass());
						}
						if (msgCtx != null)
						{
							// Stores the start time as a flow variable so that code reading the
							// message context later can compute elapsed time.
							msgCtx.setVariableValue(STARTTIMEBIZ,new Long(now));
						}
						else
						{
							Debug.info.msg(LOG_TAG,"processSendAsynMessage: Not adding timestamp since the MessageContext is null");
						}
		                OutboundEndpoint out = msgCtx.getOutbound();
		                Ref sRef = out.getServiceRef();
						// The target is named by the outbound endpoint's service ref; the inbound
						// ref below supplies the proxy name and type.
						targetElementName = sRef.getFullName();
						targetElementType = sRef.getTypeId();
						requestName = msgCtx.getOperation();

		   			    Ref refAtt = msgCtx.getInbound().getServiceRef();
		   			    String OSBProxyName = refAtt.getFullName();
		    			String proxyTypeId = refAtt.getTypeId();
						// pathCtx is set only after every lookup above has succeeded, so any
						// exception leaves it null and the post in finally is skipped.
						pathCtx = OSBServiceState9.commonSendSyncMessage(targetElementName, targetElementType, requestName, OSBProxyName, proxyTypeId);
					}
				}
				catch (Throwable th) 
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				proceedSendAsyncMessage(roundClosure);
			}
			finally
			{
				try
				{
					{
						if (pathCtx != null)
						{
							if (externalProcessing)
							{
								OSBServiceState9.postArrivalForBiz(thisJoinPoint,pathCtx);
							}
							else
							{
								// On the inline path, arrival is posted under the outbound
								// service's full name and type id, both captured before the call.
								Indirect.postArrivalOnly(pathCtx, targetElementName, targetElementType);

							}
						}
					}
				} catch (Throwable th) {
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}

	}
	
	static void proceedSendAsyncMessage(AroundClosure roundClosure)throws Throwable
	{
		Conversions.voidValue(roundClosure.run(new Object[0]));
	}
	
	
	/**
	 * Handles a proxy request whose first argument is a RouterContext. It stores STARTTIMEPROXY on
	 * that context's pipeline context and opens a path context keyed by the proxy's full name and
	 * type id.
	 */
	public void ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$7$7f69804f(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			PathContext pathCtx = null;

			boolean externalProcessing = _exProc;
			String targetElementName = null;
			String targetElementType = null;
			try 
			{
				try {
					if (externalProcessing)
					{
						pathCtx = OSBServiceState9.processProxyRequest(thisJoinPoint);
					}
					else
					{
						long now = System.currentTimeMillis();
		                Object []obj = thisJoinPoint.getArgs();			
		                
						Object ctx = obj[0];
						RouterContext rCtx = (RouterContext) ctx;
						// With a null router context nothing is recorded, pathCtx stays null, and
						// no arrival is posted.
						if (rCtx != null)
						{
							Ref ref = rCtx.getServiceRef();
							Debug.info.msg(LOG_TAG,"processProxyRequest: ref:"+ref);
							rCtx.getPipelineContext().setProperty(STARTTIMEPROXY,new Long(now));
							targetElementName = ref.getFullName();
							targetElementType = ref.getTypeId();
							// The names are kept in the outer locals so that postArrivalOnly
							// reports the same service after the call.
							pathCtx = OSBServiceState9.commonProxyRequest(targetElementName, targetElementType);
						}
					}
				} 
				catch (Throwable th) 
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				proceedProxyRequest(roundClosure);
			}
			finally
			{
				try
				{
					{
						if (pathCtx != null)
						{
							if (externalProcessing)
							{
								// The external path receives the join point again together with
								// the path context it returned before the call.
								OSBServiceState9.postProxyRequest(thisJoinPoint,pathCtx);
							}
							else
							{
								Indirect.postArrivalOnly(pathCtx, targetElementName, targetElementType);

							}
						}
					}
				} catch (Throwable th) {
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}

	}
	static void proceedProxyRequest(AroundClosure roundClosure)throws Throwable
	{
		Conversions.voidValue(roundClosure.run(new Object[0]));
	}

	
	/**
	 * Proceeds first, then passes the join point to processRouterMessage in a finally block, so
	 * the router is reported even when the call throws.
	 */
	public boolean ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$8$1f8c0a55(AroundClosure roundClosure, JoinPoint thisJoinPoint){
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			boolean ret;
			try 
			{
				ret = proceedRouterMessage(roundClosure);
			} finally
			{
				try
				{
					OSBServiceState9.processRouterMessage(thisJoinPoint);
				}catch(Throwable th)
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
			}
			return ret;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static boolean proceedRouterMessage(AroundClosure roundClosure)throws Throwable
	{
		
		return Conversions.booleanValue(roundClosure.run(new Object[0]));
	}
	
	
	/**
	 * The executing object is the InternalPipelineContext and the first argument is the component
	 * being entered. Only Router components are tracked on the inline path.
	 */
	public void ajc$around$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$9$7bcc0e9b(AroundClosure roundClosure, JoinPoint thisJoinPoint)
	{
		try {
			boolean trace = _trace;
			boolean exTrace = _extrace;
			boolean exProc = _exProc;
			
			PathContext pathCtx = null;
			String proxyTypeName = null;
			String requestName = null;
			try 
			{
				try {
					if (exProc)
					{
						pathCtx = OSBServiceState9.enterComponent(thisJoinPoint);
					}
					else
					{
						try
						{
			                Object []obj = thisJoinPoint.getArgs();			
			                final Object target = thisJoinPoint.getThis();
							
							InternalPipelineContext ctx = (InternalPipelineContext) target;
							RuntimeComponent comp = (RuntimeComponent) obj[0];

		                    String senderClassName  = comp.getClass().getName();
		                    proxyTypeName = senderClassName;
							// Matching on the exact class name means subclasses of Router are not
							// tracked.
							if (senderClassName.equals("com.bea.wli.sb.pipeline.Router"))
							{
								String name = comp.getName();
								requestName = name.replaceAll("\\s+","_");
								String targetTierName = "n/a";

								long now = System.currentTimeMillis();
								// The router start time is placed on the pipeline context so that
								// later advice can read it from there.
								ctx.setProperty(STARTTIMEROUTER,new Long(now));
								// No parent, with an "n/a" tier and empty maps; the class name
								// serves as both sender and target.
								pathCtx = Indirect.preArrivalOnly(null, senderClassName, requestName,senderClassName, targetTierName, Collections.EMPTY_MAP,Collections.EMPTY_MAP);
								Debug.info.msg(LOG_TAG," enterComponent: name:"+name+" classname:"+proxyTypeName+" methodName:"+requestName);
							}
						} catch (Throwable th) {
							if (exTrace)
							{
								Debug.recordException(th, LOG_TAG);
							}
						}
					}
				} 
				catch (Throwable th) 
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
				proceedEnterComponent(roundClosure);
			}
			finally
			{
				// A failure in these post calls is only recorded, so it cannot replace the
				// intercepted call's own result or exception.
				try
				{
				if (pathCtx != null)
				{
					if (exProc)
					{
						OSBServiceState9.postEnterComponent(thisJoinPoint,pathCtx);
					}
					else
					{
						// Arrival is posted under the component class name and the underscored
						// component name saved before the call.
						Indirect.postArrivalOnly(pathCtx, proxyTypeName, requestName);

					}
				}
				}catch(Throwable th)
				{
					if (exTrace)
					{
						Debug.recordException(th, LOG_TAG);
					}
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}

	}
	static void proceedEnterComponent(AroundClosure roundClosure)throws Throwable
	{
		Conversions.voidValue(roundClosure.run(new Object[0]));
	}

	public OSBServiceAspect9(){
	}

	/**
	 * Set once by postClinit; it stays null if the static initializer threw first.
	 */
	public static OSBServiceAspect9 ajc$perSingletonInstance;

	/**
	 * Holds whatever the static initializer caught, so aspectOf can report it as the cause.
	 */
	private static Throwable initFailureCause;

	/**
	 * Throws NoAspectBoundException carrying initFailureCause when initialization failed before
	 * the instance was created.
	 */
	public static OSBServiceAspect9 aspectOf(){
		if (ajc$perSingletonInstance == null) 
			throw new NoAspectBoundException("com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9", initFailureCause);
		return ajc$perSingletonInstance;
	}
	public static boolean hasAspect(){
		return (ajc$perSingletonInstance != null);
	}
	/**
	 * Runs last in the static initializer, after all flags are loaded.
	 */
	private static void postClinit() {
		ajc$perSingletonInstance = new OSBServiceAspect9();
	}

	/**
	 * These static accessors expose the private constants and flags to code outside this class.
	 */
	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$LOG_TAG() {
		return LOG_TAG;
	}

	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$STARTTIMEBIZ() {
		return STARTTIMEBIZ;
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$_exProc() {
		return _exProc;
	}

	/**
	 * Takes effect on the next advice call, because each advice copies the flags into locals on
	 * entry.
	 */
	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$_exProc(boolean value) {
		_exProc = value;
	}

	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$STARTTIMEPROXY() {
		return STARTTIMEPROXY;
	}

	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$STARTTIMEROUTER() {
		return STARTTIMEROUTER;
	}

	public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$STARTTIME() {
		return STARTTIME;
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$_extrace() {
		return _extrace;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$_extrace(boolean value) {
		_extrace = value;
	}

	public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$_trace() {
		return _trace;
	}

	public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$com_renvolin_javaagent_aspect_bea_bea9_OSBServiceAspect9$_trace(boolean value) {
		_trace = value;
	}

	// Rethrows any throwable without having to declare it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
		// as it is; the RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
