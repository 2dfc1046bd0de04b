/*
 * Builds and closes the indirect-call context for a remote invocation. preSendRequestHandler
 * parses the RMIContext environment from the join point into target protocol, host, port, JNDI
 * name and a combined URL. It writes these into the path context's scratch list through
 * createValueList, then opens an IndirectContext through commonPreSendRequest, keyed by
 * CONTEXT_KEY_LIST. postSendRequestHandler must follow every call, posting that context and
 * clearing the thread's indirect state. OracleEJBClientAspect calls these methods and also holds
 * an inlined copy of preSendRequestHandler, which has to change together with this one.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.evermind.server.rmi.RMIContext;

import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import org.aspectj.acsera.lang.JoinPoint;

public class OracleEJBClientState {
    private static final String LOG_TAG     = "OracleEJBClientState";

    private static final boolean _trace					 = PropertyFile.getBoolean("OracleEJBClientState.Trace", false);
    /**
     * When true, the post handler also clears the trace parent context after each call.
     */
    private static final boolean _propagateTransTrace	 = PropertyFile.getBoolean("OracleEJBClientState.PropagateTransactionTrace", true);
    private static final boolean _extrace				 = PropertyFile.getBoolean("OracleEJBClientState.Exception.Trace", true);

    /**
     * The keys pair by position with the values createValueList adds, so reordering one list
     * without the other mislabels every value.
     */
    private static final ImmutableList CONTEXT_KEY_LIST	= new ImmutableList(new String[] {
                                                           "targetHostID",
                                                           "targetProtocolID",
                                                           "targetPortID",
                                                           "targetURLID"
                                                                }).markImmutable();

    /**
     * Parameters arrive as URL, protocol, host, port but are added in key order host, protocol,
     * port, URL. The scratch list of pathCtx is filled and returned; no new list is made.
     */
    public static ImmutableList createValueList(PathContext pathCtx, String targetURLID, String targetProtocolID, String targetHostID, String targetPortID) {

        // populate the context values in key order
	    ImmutableList contextValueList = pathCtx.getScratchList();
	    contextValueList.add(targetHostID);
	    contextValueList.add(targetProtocolID);
	    contextValueList.add(targetPortID);
	    contextValueList.add(targetURLID);
	    // The combined URL is not logged here, only its three parts.
	    if (_trace) {
	        Debug.info.msg(LOG_TAG, "targetHostID="+targetHostID + " targetProtocolID="+targetProtocolID+ " targetPortID="+targetPortID);
	    }
	    return contextValueList;
    }

    /**
     * Returns null outside an execution context, when the environment has no provider URL, or when
     * anything throws; postSendRequestHandler accepts that null.
     */
    public static IndirectContext preSendRequestHandler(JoinPoint thisJoinPoint) {
        if (_trace) {
            Debug.info.msg(LOG_TAG,"preSendRequestHandler:");
        }

        if (!Indirect.isExecutionContext()) {
            return null;
        }

        try {

            Object[] args    = thisJoinPoint.getArgs();

            // Index 3 must be the invoked Method and index 0 the RMIContext, and the class name
            // comes from the Method's declaring class, not from the target object.
            Method   mth     = (Method)args[3];
            String   className = mth.getDeclaringClass().getName();
            String   methodName = mth.getName();

            String   targetURLID = null;	    
            String   targetJNDINameID = null;	    
            String   targetProtocolID = null;
            String   targetHostID = null;
            String   targetPortID = null;

            RMIContext rmiContext = (RMIContext)args[0];
            String domainName    = rmiContext.getName();
            Hashtable envTable   = rmiContext.getEnvironment();
            Set boundNamesSet = rmiContext.getBoundNames();


            if (_trace) {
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
                targetPortID = (i1 < i2) ? sStr.substring(i1+1,i2) : "";
                targetJNDINameID = (i2 < sStr.length()) ? sStr.substring(i2+1) : "";
                if (targetJNDINameID.startsWith("jndi:")) {
                    targetJNDINameID = targetJNDINameID.substring(5);
                }

                if (boundNamesSet.size() > 0) { /* Replace targetJNDINameID with first bound name */
                    Iterator it = boundNamesSet.iterator();
                    if (it.hasNext()) {
                        targetJNDINameID = (String)it.next();
                    }
                }
            }

            // This is reached with null only when the environment has no provider URL.
            if (targetJNDINameID == null) { // Cannot identify target
		        if (_trace) {
		            Log.err.msg(LOG_TAG, "Cannot get JNDI name for: "+className);
		        }
                return null;
            }

	        // When bound names exist, the first bound name goes into this URL instead of the name
	        // parsed from the provider URL.
	        targetURLID = targetProtocolID+"://"+targetHostID+":"+targetPortID+"/jndi:"+targetJNDINameID;

            PathContext pathContext = Indirect.getOrCreatePathContext();

            ImmutableList contextValueList = OracleEJBClientState.createValueList(  pathContext,
                                                 targetURLID,targetProtocolID,targetHostID,targetPortID); // from URL

            String indirectClassName = thisJoinPoint.getTarget().getClass().getName();
            String superClassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();
            return OracleEJBClientState.commonPreSendRequest( pathContext, className, methodName,
                                                              indirectClassName, superClassName,
                                                              contextValueList);
        } catch(java.lang.Throwable t) {
            // Failures are recorded only when exception tracing is on; otherwise they simply yield
            // null.
            if (_extrace) {
                Debug.recordException(t, LOG_TAG);
            }
        }
        return null;
    }

    public static IndirectContext commonPreSendRequest (PathContext       pathCtx, 
                                                        String         className, 
                                                        String         methodName,
                                                        String         indirectClassName,
                                                        String         superClassName,
                                                        ImmutableList/*<String>*/ contextValueList) {
        ImmutableList/*<String>*/ contextKeyList  = OracleEJBClientState.CONTEXT_KEY_LIST;
        // Argument order matters here: indirectClassName comes before methodName, and
        // superClassName comes before className.
        IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext(
            pathCtx, indirectClassName, methodName, superClassName, className, contextKeyList, contextValueList, false);
        return indirectContext;
    }

    public static void postSendRequestHandler (IndirectContext indirectContext ) {
        if (_trace) {
            Debug.info.msg(LOG_TAG,"postSendRequestHandler:");
        }

        // Outside an execution context nothing is posted or cleared, even when a context was
        // passed in.
        if (!Indirect.isExecutionContext()) {
            return;
        }

        if (indirectContext != null) {
            IndirectAPIHelper.indirectPost(indirectContext);
        }
        // Inside an execution context the thread's indirect context is cleared after every call,
        // whether or not a target was identified.
        Indirect.clearContext(null);

        if (_propagateTransTrace) {
            Indirect.clearTraceParentContext();
        }
    }

    public static void ejbHomeCreate(Object objectInstance, JoinPoint thisJoinPoint) {
        try {
            String className = thisJoinPoint.getTarget().getClass().getName();
        } catch(java.lang.Throwable t) {
            // Unlike the other handlers, this one records any failure regardless of the
            // exception-trace setting.
            Debug.recordException(t, LOG_TAG);
        }
    }

}
