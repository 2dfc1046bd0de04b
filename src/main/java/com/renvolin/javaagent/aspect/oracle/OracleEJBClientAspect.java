/*
 * Intercepts two join points with AspectJ around advice and records each one as an indirect call
 * to a remote target. For the first join point, pre-call work reads the RMIContext and the Method
 * from the join point arguments. It parses the JNDI provider URL into protocol, host, port and
 * name, and opens an IndirectContext through OracleEJBClientState. The original call then
 * proceeds, and a finally block always hands that context, which may be null, to
 * OracleEJBClientState.postSendRequestHandler. The second advice proceeds first and only then does
 * its own work. The flags are read once from PropertyFile when the class loads, and aspectOf
 * serves one shared instance.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.evermind.server.rmi.RMIContext;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;

public class OracleEJBClientAspect {
    private static final String LOG_TAG = "OracleEJBClientAspect";
    private static boolean _trace            = false;
    private static boolean _extrace          = false;
    /**
     * When true, the first advice hands pre-call work to
     * OracleEJBClientState.preSendRequestHandler instead of the inlined copy, and the second
     * advice calls ejbHomeCreate.
     */
    private static boolean _externalProcessing = false;
    /**
     * Holds whatever the static initializer threw, so aspectOf can pass it on as the cause of
     * NoAspectBoundException.
     */
    private static Throwable initFailureCause;	
    public static OracleEJBClientAspect ajc$perSingletonInstance;

    static {
	try {
	    _trace     	 = PropertyFile.getBoolean("OracleEJBClientAspect.Trace", false);
	    _extrace   	 = PropertyFile.getBoolean("OracleEJBClientAspect.Exception.Trace", true);	    
            _externalProcessing = PropertyFile.getBoolean("OracleEJBClientAspect.ExternalProcessing", false);	    
            // The instance is created last, so a failure while reading any property leaves it null
            // and makes hasAspect return false.
            ajc$perSingletonInstance = new OracleEJBClientAspect();
	} catch(Throwable t) {
	    initFailureCause = t;
	}
    }

    /**
     * Anything the intercepted call throws leaves here as a Throwable, and the advice rethrows it
     * unchanged.
     */
    static java.lang.Object ajc$around$com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect$1$45281a12proceed(AroundClosure aroundClosure) throws java.lang.Throwable  {        
        return aroundClosure.run(new Object[] {}); // proceed with the original method
    }

    public java.lang.Object ajc$around$com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect$1$45281a12(AroundClosure aroundClosure, JoinPoint thisJoinPoint ) {
        // The flags are copied into locals so that one call uses the same settings for its
        // pre-call, proceed and post-call steps.
        boolean trace   = _trace;
        boolean extrace = _extrace;
        boolean externalProcessing = _externalProcessing;
        Object ret = null;
        // Stays null unless pre-call processing identifies a target, and the finally block passes
        // it on either way.
        IndirectContext indirectContext = null;

        if (trace) {
            Debug.info.msg(LOG_TAG, "Begin * com.evermind.server.rmi.RMIClientConnection.invokeMethod");
        }

        try {
            // Pre-call processing has its own catch, so a failure here is at most recorded and
            // never stops the intercepted call from proceeding.
            try { // pre-call processing

                if (trace) {
                    JavaAgentHelper.dumpThisJoinPoint(LOG_TAG, thisJoinPoint);                
                }

                if (externalProcessing) {
                    indirectContext = OracleEJBClientState.preSendRequestHandler ( thisJoinPoint);
                } else { // inlined version of OracleEJBClientState.preSendRequestHandler ( thisJoinPoint);

                    // The arguments must hold an RMIContext at index 0 and the invoked Method at
                    // index 3; any other shape throws a cast or index exception, which the catch
                    // below absorbs.
                    Object[] args    = thisJoinPoint.getArgs();

                    Method   mth     = (Method)args[3];
                    String   className = mth.getDeclaringClass().getName();
                    String   methodName = mth.getName();

                    // Outside an execution context no IndirectContext is built, and the post-call
                    // handler receives null.
                    if (Indirect.isExecutionContext()) { 

                        String   targetURLID = null;	    
                        String   targetJNDINameID = null;	    
                        String   targetProtocolID = null;
                        String   targetHostID = null;
                        String   targetPortID = null;

                        RMIContext rmiContext = (RMIContext)args[0];
                        String domainName    = rmiContext.getName();
                        Hashtable envTable   = rmiContext.getEnvironment();
                        Set boundNamesSet = rmiContext.getBoundNames();

                        if (trace) {
                            // mask the credentials before the environment is logged
                            Hashtable shownEnv = new Hashtable(envTable);
                            if (shownEnv.containsKey("java.naming.security.credentials")) {
                                shownEnv.put("java.naming.security.credentials", "****");
                            }
                            Debug.info.msg(LOG_TAG, "RMIContext domain name ["+(domainName == null ? "null" : domainName)+"]");
                            Debug.info.msg(LOG_TAG, "RMIContext environment ["+shownEnv.toString()+"]");
                            Debug.info.msg(LOG_TAG, "RMIContext bound names:");
                            for (Iterator it=boundNamesSet.iterator(); it.hasNext(); ) {
                                Debug.info.msg(LOG_TAG, "boundName="+(String)it.next());
                            }
                        }

                        // Extract protocol, hostname, port, lookup name from the provider URL
                        //
                        String sStr = (String)envTable.get("java.naming.provider.url");
                        if (sStr != null) {
                            int i0 = sStr.indexOf("://");
                            int i2 = sStr.indexOf("/", i0+3);
                            if (i2 < 0) {
                                i2 = sStr.length();
                            }
                            int i1 = sStr.indexOf(":", i0+3);
                            if (i1 < 0 || i1 > i2) {
                                i1 = i2;
                            }

                            targetProtocolID = sStr.substring(0,i0);
                            targetHostID = sStr.substring(i0+3,i1);
                            targetPortID = i1 < i2 ? sStr.substring(i1+1,i2) : "";
                            targetJNDINameID = i2 < sStr.length() ? sStr.substring(i2+1) : "";
                            if (targetJNDINameID.startsWith("jndi:")) {
                                targetJNDINameID = targetJNDINameID.substring(5);
                            }

                            // When the context has any bound names, the first one its iterator
                            // yields replaces the name taken from the URL.
                            if (boundNamesSet.size() > 0) { /* Replace targetJNDINameID with first bound name */
                                Iterator it = boundNamesSet.iterator();
                                if (it.hasNext()) {
                                    targetJNDINameID = (String)it.next();
                                }
                            }
                        }

                        // This is null only when the environment has no provider URL, because
                        // parsing always yields a string.
                        if (targetJNDINameID == null) { // Cannot identify target
                            if (trace) {
                                Log.err.msg(LOG_TAG, "Cannot get JNDI name for: "+className);
                            }
                        } else {

                            targetURLID = targetProtocolID+"://"+targetHostID+":"+targetPortID+"/jndi:"+targetJNDINameID;

                            PathContext pathContext = Indirect.getOrCreatePathContext();

                            ImmutableList contextValueList = OracleEJBClientState.createValueList(  pathContext,
                                                                 targetURLID,targetProtocolID,targetHostID,targetPortID); // from URL

                            // The runtime class of the target and its superclass are passed along
                            // with the declaring class of the Method, so a subclass and the
                            // interface it implements can both be reported.
                            String indirectClassName = thisJoinPoint.getTarget().getClass().getName();
                            String superClassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();
                            indirectContext = OracleEJBClientState.commonPreSendRequest( pathContext, className, methodName,
                                                                          indirectClassName, superClassName, contextValueList);
                        }
                    }
                }
            } catch(java.lang.Throwable t) {
                if (extrace) {
                    Debug.recordException(t, LOG_TAG);	        
                }
            }
            // Proceeding sits outside the pre-call catch, so exceptions from the intercepted call
            // reach the caller instead of being recorded.
            try {
                ret = ajc$around$com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect$1$45281a12proceed(aroundClosure);
            } catch(java.lang.Throwable t) {
                // rethrow never returns; the throw keyword only tells the compiler the branch
                // ends, and checked exceptions pass through without being wrapped.
                throw OracleEJBClientAspect.<RuntimeException>rethrow(t);
            }
        } finally { // post-call processing
            try {
                // Runs whether the call returned or threw, and its own failures are only recorded,
                // so they never replace the call's result or exception.
                OracleEJBClientState.postSendRequestHandler ( indirectContext);
            } catch(java.lang.Throwable t) {
                if (extrace) {
                    Debug.recordException(t, LOG_TAG);	        
                }
            }
        }
        if (trace) {
            Debug.info.msg(LOG_TAG,	"End com.evermind.server.rmi.RMIClientConnection.invokeMethod");
        }	
        return ret;
    }


    static java.lang.Object ajc$around$com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect$2$df56a5cproceed(AroundClosure aroundClosure) throws java.lang.Throwable  {        
        return aroundClosure.run(new Object[] {}); // proceed with the original method
    }



    /**
     * Unlike the first advice, this one proceeds before doing any work, so its later step sees the
     * returned object, and a call that throws skips that step entirely.
     */
    public java.lang.Object ajc$around$com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect$2$df56a5c(AroundClosure aroundClosure, JoinPoint thisJoinPoint ) {
        boolean extrace = _extrace;
        Object ret;
        try {
            ret = ajc$around$com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect$2$df56a5cproceed(aroundClosure);
        } catch(java.lang.Throwable t) {
            throw OracleEJBClientAspect.<RuntimeException>rethrow(t);
        }
        try {
            // Reads the static flag directly instead of a local copy.
            if (_externalProcessing) {
                OracleEJBClientState.ejbHomeCreate ( ret, thisJoinPoint);
            } else {
                thisJoinPoint.getTarget().getClass().getName();
            }
        } catch(java.lang.Throwable t) {
            if (extrace) {
                Debug.recordException(t, LOG_TAG);	        
            }
        }
        return ret;	
    }

    /**
     * Throws NoAspectBoundException carrying the static initializer's failure when the instance
     * was never created.
     */
    public static OracleEJBClientAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_renvolin_javaagent_aspect_oracle_OracleEJBClientAspect", initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    // Rethrows the throwable of the proceeded call unchanged, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The declared RuntimeException return type lets call sites write throw rethrow(t), and
        // the unchecked cast to T, inferred as RuntimeException, lets any Throwable leave without
        // being declared.
        throw (T) thrown;
    }

}
