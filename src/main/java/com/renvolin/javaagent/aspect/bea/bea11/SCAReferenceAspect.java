/*
 * Wraps four intercepted outbound calls so each is recorded as a reference invocation. invoke and
 * invokeNonblock receive a cube instance and a partner link; request2Mesh and post2Mesh receive a
 * message, an operation and an invocation context. Each advice method derives a composite,
 * component and reference name from the call's arguments and asks SCAReferenceState.invokeHandler
 * for a context before proceeding. Afterwards it hands that context to
 * SCAReferenceState.postNextService. Instrumentation failures are logged and swallowed so the
 * wrapped call always runs, while failures of the call itself pass through unchanged, and static
 * flags read once at class load control tracing and exception logging.
 */
package com.renvolin.javaagent.aspect.bea.bea11;

import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;
import com.collaxa.cube.engine.core.ICubeInstance;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;

import oracle.fabric.common.InvocationContext;
import oracle.fabric.common.NormalizedMessage;
import oracle.fabric.common.Operation;
import oracle.fabric.composite.model.ComponentModel;
import oracle.fabric.composite.model.ReferenceModel;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

public class SCAReferenceAspect {

    private static final String LOG_TAG = "SCAReferenceAspect";

    /**
     * Read once at class load; when true, every advice logs BEGIN and END markers and the names it
     * derived.
     */
    private static boolean _trace;
    
    private static boolean _externalProcessing;
    /**
     * Defaults to true, so failures while posting the context are logged unless the property turns
     * this off; failures during the pre-call extraction are recorded whatever this flag says.
     */
    private static boolean _exceptionTrace;

    /**
     * Holds whatever the static initializer threw; aspectOf passes it as the cause when no
     * instance exists.
     */
    private static Throwable initFailureCause;
    /**
     * Single shared instance, set by postClinit only if every property read succeeds; otherwise it
     * stays null.
     */
    public static SCAReferenceAspect ajc$perSingletonInstance;

    static {
        // The property reads come before postClinit, so a failure in any of them leaves the
        // instance null and makes aspectOf fail for the life of the class.
        try {
            _trace = PropertyFile.getBoolean("SCAReferenceAspect.Trace", false);
            _externalProcessing = PropertyFile.getBoolean("SCAReferenceAspect.ExternalProcessing", false);
            _exceptionTrace = PropertyFile.getBoolean("SCAReferenceAspect.Exception.Trace", true);
            postClinit();
        } catch (Throwable ex) {
            initFailureCause = ex;
        }
    }
	
    /**
     * Around advice for invoke, which expects the cube instance at argument 0 and the partner link
     * at argument 3. A context is opened only when the partner-link name resolves to a reference
     * of the owning component, so calls over other names pass through without being recorded.
     */
    public Object ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$1$8dad0b27(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
     try {
      IndirectContext icontext = null;
      Object ret = null;
      // The outer try/finally makes sure the context is posted even when the proceeded call
      // throws.
      try {        

        if (_trace) {
            Debug.info.msg(LOG_TAG, "BEGIN * com.collaxa.cube.ws.WSInvocationManager.invoke(..)");
        }

        // Everything before proceeding is wrapped, so a bad cast, a null model or a handler
        // failure is only logged, icontext stays null and the intercepted call still runs.
        try {   
            JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
            
            Object[] args = thisJoinPoint.getArgs();

            // The casts depend on the intercepted method's parameter order; a mismatch throws
            // ClassCastException, which the catch below records.
            ICubeInstance cubeInstance = (ICubeInstance) args[0];

            CXPartnerLink partnerLink = (CXPartnerLink) args[3];

            ComponentModel componentModel = cubeInstance.getProcessClass().getScaComponent();
            String partnerLinkName = partnerLink.getName();
            // A null result means the partner-link name is not a declared reference of the
            // component, and the later check relies on exactly that.
            ReferenceModel ref = componentModel.getComponentType().getReference(partnerLinkName);
            
            String compositeID = componentModel.getCompositeName();
            String componentID = componentModel.getName();
             
            if (_trace) {   
                Debug.info.msg(LOG_TAG, "invoke: compositeID=" + compositeID);
                Debug.info.msg(LOG_TAG, "invoke: componentID=" + componentID);
                Debug.info.msg(LOG_TAG, "invoke: partner=" + partnerLinkName);
                Debug.info.msg(LOG_TAG, "invoke: partnerLink: " + partnerLink);
            }    
                    
            if (ref != null) {
                icontext = SCAReferenceState.invokeHandler(thisJoinPoint, compositeID, componentID, partnerLinkName);
            }
          } catch (Throwable ex) {
              Debug.recordException(ex, LOG_TAG);
          }
          // Proceeds outside the inner try, so exceptions from the real call are neither swallowed
          // nor logged here; they leave through the finally and the outer rethrow.
          ret = invokeProceed(aroundClosure);
      } finally {
          // Posting is guarded on its own so that a failure in it cannot replace the call's own
          // result or exception.
          try {
              if (icontext != null) {
                  SCAReferenceState.postNextService(icontext);
              }
          } catch (Throwable ex) {
              // Don't fail the application if this fails..
              if (_exceptionTrace) {
                  Debug.recordException(ex, LOG_TAG);
              }
          }
      }
      
      if (_trace) {
          Debug.info.msg(LOG_TAG, "END * com.collaxa.cube.ws.WSInvocationManager.invoke(..)");
      }
      
      return ret;
     } catch (Throwable undeclared) {
         // Any throwable, checked or not, is passed on as it is, so callers see the same exception
         // the intercepted method threw.
         throw rethrow(undeclared);
     }
    }
	
	/**
	 * Proceeds into the intercepted method and returns its result unchanged.
	 */
	static Object invokeProceed(AroundClosure aroundClosure) throws Throwable { return aroundClosure.run(new Object[] {}); }

	
    /**
     * Same flow as the invoke advice but for invokeNonblock, whose partner link sits at argument 4
     * rather than 3; its result is discarded, so this advice returns nothing.
     */
    public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$2$17680627(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
     try {
      IndirectContext icontext = null;
      try {
        if (_trace) {
            Debug.info.msg(LOG_TAG, "BEGIN * com.collaxa.cube.ws.WSInvocationManager.invokeNonblock(..)");
        }
      
        try {  
            JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
      
            Object[] args1 = thisJoinPoint.getArgs();

            ICubeInstance cubeInstance = (ICubeInstance) args1[0];

            CXPartnerLink partnerLink = (CXPartnerLink) args1[4];

            ComponentModel componentModel = cubeInstance.getProcessClass().getScaComponent();
            String partnerLinkName = partnerLink.getName();
            ReferenceModel ref = componentModel.getComponentType().getReference(partnerLinkName);
            
            String compositeID = componentModel.getCompositeName();
            String componentID = componentModel.getName();
             
            if (_trace) {   
                Debug.info.msg(LOG_TAG, "invokeNonblock: compositeID=" + compositeID);
                Debug.info.msg(LOG_TAG, "invokeNonblock: componentID=" + componentID);
                Debug.info.msg(LOG_TAG, "invokeNonblock: partner=" + partnerLinkName);
                Debug.info.msg(LOG_TAG, "invokeNonblock: partnerLink: " + partnerLink);
            }    
                    
            if (ref != null) {              
                icontext = SCAReferenceState.invokeHandler(thisJoinPoint, compositeID, componentID, partnerLinkName);
            }
        } catch (Throwable ex) {
            Debug.recordException(ex, LOG_TAG);
        }
        
        // Runs even when extraction failed above; the call is never skipped because of
        // instrumentation.
        invokeNonblockProceed(aroundClosure);    
      } finally {
          try {
            if (icontext != null) {
                SCAReferenceState.postNextService(icontext);
            }
          } catch (Throwable ex) {
            if (_exceptionTrace) {
                Debug.recordException(ex, LOG_TAG);
            }
        }
      }

      if (_trace) {
        Debug.info.msg(LOG_TAG, "END * com.collaxa.cube.ws.WSInvocationManager.invokeNonblock(..)");
      }
     } catch (Throwable undeclared) {
         throw rethrow(undeclared);
     }
    }
    
    /**
     * Proceeds and passes the result through Conversions.voidValue, matching the void intercepted
     * method.
     */
    static void invokeNonblockProceed(AroundClosure aroundClosure) throws Throwable { Conversions.voidValue(aroundClosure.run(new Object[] {})); }
   
    /**
     * Around advice for request2Mesh, which takes its names from the invocation context's
     * composite DN and wire rather than from model lookups. Unlike the invoke advices, it opens a
     * context for every call whose DN parses, with no check that the target is a declared
     * reference.
     */
    public Object ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$3$8a0277d9(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
      try {
        IndirectContext icontext = null;
        Object ret = null;
        
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "BEGIN * oracle.tip.mediator.serviceEngine.MediatorServiceEngine.request2Mesh(..)");
            }
        
            try {
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);
      
                Object[] args = thisJoinPoint.getArgs();
                NormalizedMessage normalizedMessage = (NormalizedMessage) args[0];
                Operation operation = (Operation) args[1];
                InvocationContext invocationContext = (InvocationContext) args[2];
                
                String compositeDN = invocationContext.getCompositeDN();
                // The composite name is taken between the first '/' and the first '!'. For
                // example, "default/Orders!1.0" has the slash at 7 and the '!' at 14, so
                // compositeID is "Orders". A DN missing either character is rejected, and one with
                // '!' before '/' makes substring throw; both cases land in the catch below and
                // skip recording.
                int iSlash = compositeDN.indexOf('/');
                
                if (iSlash < 0) {
                    throw new IllegalArgumentException("bad compositeDN: " + compositeDN);    
                }
        
                int iCompositeBoundary = compositeDN.indexOf('!');

                if (iCompositeBoundary < 0) {
                    throw new IllegalArgumentException("bad compositeDN: " + compositeDN);                           
                }
              
                String compositeID = compositeDN.substring(iSlash + 1, iCompositeBoundary);
                String operationID = operation.getName();                    
                String targetURI = invocationContext.getWire().getTargetURI();              
                String sourceURI = invocationContext.getWire().getSourceURI();
                // The component is the first path segment of the wire's source URI, so
                // "Router/Svc" gives "Router", while the whole target URI is used as the reference
                // name.
                String componentID = sourceURI.split("/")[0];
                String referenceID = targetURI;
                
                if (_trace) {       
                    Debug.info.msg(LOG_TAG, "post2Mesh: compositeDN: " + compositeDN);
                    Debug.info.msg(LOG_TAG, "post2Mesh: operationID: " + operationID);
                    Debug.info.msg(LOG_TAG, "post2Mesh: targetURI: " + targetURI);
                    Debug.info.msg(LOG_TAG, "post2Mesh: sourceURI: " + sourceURI);
                    Debug.info.msg(LOG_TAG, "post2Mesh: compositeID: " + compositeID);
                    Debug.info.msg(LOG_TAG, "post2Mesh: componentID: " + componentID);
                }
                
                // Called whenever parsing succeeds; invokeHandler returns null on its own failure,
                // and the finally block accepts that.
                icontext = SCAReferenceState.invokeHandler(thisJoinPoint, compositeID, componentID, referenceID);
            } catch (Throwable ex) {
                Debug.recordException(ex, LOG_TAG);
            }     
            // Proceeds outside the extraction try, so the real call's exceptions propagate to the
            // caller.
            ret = request2MeshProceed(aroundClosure);    
        } finally {
            try {
                if (icontext != null) {
                    SCAReferenceState.postNextService(icontext);
                }
            }catch (Throwable ex) {
                if (_exceptionTrace) {
                    Debug.recordException(ex, LOG_TAG);
                }
            }
        }
      
        if (_trace) {
            Debug.info.msg(LOG_TAG, "END * oracle.tip.mediator.serviceEngine.MediatorServiceEngine.request2Mesh(..)");
        }
    
        return ret;
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
    }
    
    static Object request2MeshProceed(AroundClosure aroundClosure) throws Throwable { return aroundClosure.run(new Object[] {}); }

    
    /**
     * Same DN and wire extraction as the request2Mesh advice, applied to post2Mesh, whose result
     * is discarded.
     */
    public void ajc$around$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$4$122da288(AroundClosure aroundClosure, JoinPoint thisJoinPoint) {
      try {
        IndirectContext icontext = null;
      
        try {
            if (_trace) {
                Debug.info.msg(LOG_TAG, "BEGIN * oracle.tip.mediator.serviceEngine.MediatorServiceEngine.post2Mesh(..)");
            }
        
            try {
                JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);

                Object[] args = thisJoinPoint.getArgs();
                NormalizedMessage normalizedMessage = (NormalizedMessage) args[0];
                Operation operation = (Operation) args[1];
                InvocationContext invocationContext = (InvocationContext) args[2];
        
                String compositeDN = invocationContext.getCompositeDN();
                int iSlash = compositeDN.indexOf('/');
            
                if (iSlash < 0) {
                    throw new IllegalArgumentException("bad compositeDN: " + compositeDN);    
                }
        
                int iCompositeBoundary = compositeDN.indexOf('!');

                if (iCompositeBoundary < 0) {
                    throw new IllegalArgumentException("bad compositeDN: " + compositeDN);                           
                }
              
                String compositeID = compositeDN.substring(iSlash + 1, iCompositeBoundary);
                String operationID = operation.getName();                    
                String targetURI = invocationContext.getWire().getTargetURI();              
                String sourceURI = invocationContext.getWire().getSourceURI();
                String componentID = sourceURI.split("/")[0];
                String referenceID = targetURI; 

                if (_trace) {       
                    Debug.info.msg(LOG_TAG, "post2Mesh: compositeDN: " + compositeDN);
                    Debug.info.msg(LOG_TAG, "post2Mesh: operationID: " + operationID);
                    Debug.info.msg(LOG_TAG, "post2Mesh: targetURI: " + targetURI);
                    Debug.info.msg(LOG_TAG, "post2Mesh: sourceURI: " + sourceURI);
                    Debug.info.msg(LOG_TAG, "post2Mesh: compositeID: " + compositeID);
                }
            
                icontext = SCAReferenceState.invokeHandler(thisJoinPoint, compositeID, componentID, referenceID);
            } catch (Throwable ex) {
                Debug.recordException(ex, LOG_TAG);
            }      
            post2MeshProceed(aroundClosure);    
        } finally {
            try {
                if (icontext != null) {
                    SCAReferenceState.postNextService(icontext);
                }
            }catch (Throwable ex) {
                if (_exceptionTrace) {
                    Debug.recordException(ex, LOG_TAG);
                }
            }
        }
      
        if (_trace) {
            Debug.info.msg(LOG_TAG, "END * oracle.tip.mediator.serviceEngine.MediatorServiceEngine.post2Mesh(..)");
        }
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
    }
    
    static void post2MeshProceed(AroundClosure aroundClosure) throws Throwable { Conversions.voidValue(aroundClosure.run(new Object[] {})); }

    /**
     * Returns the shared instance, or throws NoAspectBoundException carrying initFailureCause when
     * static initialization failed before the instance was made.
     */
    public static SCAReferenceAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * Lets callers test for the instance without the exception that aspectOf would throw.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    private static void postClinit() {
        ajc$perSingletonInstance = new SCAReferenceAspect();
    }

    /**
     * Public static bridges expose the package-private SCAReferenceState.postNextService and this
     * class's private static fields to code outside the class; the setters change the flags for
     * every advice at once.
     */
    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceState$postNextService(IndirectContext context) {
        SCAReferenceState.postNextService(context);
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$_exceptionTrace() {
        return _exceptionTrace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$_exceptionTrace(boolean value) {
        _exceptionTrace = value;
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$_trace() {
        return _trace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$_trace(boolean value) {
        _trace = value;
    }

    public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$com_renvolin_javaagent_aspect_bea_bea11_SCAReferenceAspect$LOG_TAG() {
        return LOG_TAG;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
