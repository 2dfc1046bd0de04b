/*
 * Builds a tracing context for an outgoing web service client call by reading, through reflection,
 * the private url field of the call's target and the current operation of the message context
 * passed as its first argument. preInvokeHandler checks that a context is available, calls
 * createContext with propagation on, and passes the resulting key/value map to
 * IndirectAPIHelper.getIndirectContext along with the target's class and superclass names. With
 * propagation on, createContext also stores the target URL through Indirect.setContext.
 * postInvokeHandler is meant to follow the invocation: it posts the returned context, if there is
 * one, and clears that stored context. Any failure in the pre steps is recorded when exception
 * tracing is on and yields null.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * This class reads out the state and web service information
 * from the target of a web service client call for the
 * purpose of creating a Renvolin Indirect business layer context.
 */
public class IBMWebServiceClientState {

    private static final String LOG_TAG             ="IBMWebServiceClientState";
    /**
     * Both flags are read once when the class loads, so a property change only takes effect after
     * a restart; tracing defaults to off and exception recording to on.
     */
    private static final boolean _trace             = PropertyFile.getBoolean("IBMWebServiceClientState.Trace",false );
    private static final boolean _exceptionTrace    = PropertyFile.getBoolean("IBMWebServiceClientState.Exception.Trace",true );

              
    /**
     * Creates a context given the state of the target connection instance
     */
    private static Map createContext(JoinPoint joinPoint, boolean propagateContext)
    {
        // Every reflective step below can throw, for example on a missing field, a wrong cast or
        // an empty args array; the catch turns each of these into a null result, so no exception
        // leaves this method.
        try {
            // The object which is the target of this call,
            // this points to the executing instance.
            Object connObj = joinPoint.getTarget();
            
            // args[0] is the message context
            Object[] args = joinPoint.getArgs();
            Object messageContext = args[0];

            // getDeclaredField looks only at the target's own class and not at its superclasses,
            // so if url is declared on a superclass, the lookup throws here and the method returns
            // null.
            Field field = connObj.getClass().getDeclaredField("url");
            field.setAccessible(true);
            URL url = (URL)field.get(connObj);

            String targetHostID = url.getHost();
            String targetProtocolID = url.getProtocol();
            String targetServiceID = url.getPath();
            // getPort returns -1 when the URL has no explicit port, so targetPortID is then "-1"
            // and not the protocol's default port.
            int portID = url.getPort();
            String targetPortID = Integer.toString(portID);

            String targetURLID =  targetProtocolID + "://" + targetHostID +":" + targetPortID + targetServiceID;

            Map newContext = new HashMap();
            Field currentOperationField = messageContext.getClass().getDeclaredField("currentOperation");
            currentOperationField.setAccessible(true);
            Object currentOperation = currentOperationField.get(messageContext);
            // Without a current operation there is no method name, so no context is built; nothing
            // has been stored in Indirect yet at this point.
            if (currentOperation == null) {
                if (_trace) {
                    Debug.warn.msg(LOG_TAG, "Cannot get Current Operation");
                }
                return null;
            }
            // The method name is the local part of the operation's element QName, read from
            // private fields on each object in turn.
            Field nameField = currentOperation.getClass().getDeclaredField("elementQName");
            nameField.setAccessible(true);
            Object qName = nameField.get(currentOperation);
            field = qName.getClass().getDeclaredField("localPart");
            field.setAccessible(true);
            String methodName = (String)field.get(qName);

            // classID is the runtime class of the same target object whose url was read above.
            String className = joinPoint.getTarget().getClass().getName();

            newContext.put("targetHostID", targetHostID);
            newContext.put("targetProtocolID", targetProtocolID);
            newContext.put("targetServiceID", targetServiceID);
            newContext.put("targetPortID", targetPortID);
            newContext.put("targetURLID", targetURLID);
            newContext.put("classID", className);
            newContext.put("methodID", methodName);

            if (_trace) {
                Log.info.msg(LOG_TAG, "targetHostID=" + targetHostID +" targetProtocolID=" + targetProtocolID +" targetPortID=" + targetPortID + " targetServiceID=" + targetServiceID + " className=" + className + " methodName=" + methodName);
            } 
            // With propagation on, only the target URL is stored as the current Indirect context,
            // for postInvokeHandler to clear later; with it off, clearContext is called instead.
            if (propagateContext) {
                Map targetUrlCtx = new HashMap();
                targetUrlCtx.put("targetURLID", targetURLID);
                Indirect.setContext(targetUrlCtx);
            }
            else {
                Indirect.clearContext(null);
            }
            return newContext;
        }
        catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th,LOG_TAG);
            }
        }
        return null;
    }


    /**
     * Provides preInvokeHandler interface for entry point registration.
     * Initializes an IndirectContext with the Current Context state, and the 
     * context info of the created Map.
     * 
     * @param thisJoinPoint thisJoinPoint join point
     */
    public static IndirectContext preInvokeHandler(JoinPoint thisJoinPoint) {

        IndirectContext indirectContext = null;
        try {
            // When no context is available, nothing is built or stored; postInvokeHandler makes
            // the same check before doing anything.
            if (!IndirectAPIHelper.isContextAvailable()) 
                return null;
            
            // Passing true makes createContext store the target URL context; a null result means
            // there was no current operation or a reflective step failed.
            Map contextMap = createContext(thisJoinPoint, true);
            if (contextMap == null) 
                return null;
            
            String className    = (String) contextMap.get("classID");
            String methodName   = (String) contextMap.get("methodID");
            // indirectClassName and the map's classID both come from the target's runtime class,
            // so the two names passed are equal; superClassName is that class's direct superclass.
            String indirectClassName = thisJoinPoint.getTarget().getClass().getName();
            String superClassName = thisJoinPoint.getTarget().getClass().getSuperclass().getName();
            PathContext pathCtx = Indirect.getPathContext();
            indirectContext = IndirectAPIHelper.getIndirectContext(pathCtx,
                                                            indirectClassName,
                                                            methodName,
                                                            superClassName,
                                                            className,
                                                            contextMap,
                                                            false);
            return indirectContext;
        }
        catch (Throwable th) {
            if (_exceptionTrace) {
                Debug.recordException(th, LOG_TAG);
            }
        }
        return null;
    }


    /**
	 * Provides postInvokeHandler interface for entry point registration.
	 * Closes the input IndirectContext
	 * 
     * @param thisJoinPoint thisJoinPoint join point
     * @param indirectContext context
	 */
    public static void postInvokeHandler(JoinPoint thisJoinPoint,IndirectContext indirectContext) {
        // Returns before posting or clearing when no context is available.
        if (!IndirectAPIHelper.isContextAvailable()) 
            return;
        
        // indirectContext is null when preInvokeHandler returned early; the stored Indirect
        // context is cleared in either case.
        if (indirectContext != null) {
            IndirectAPIHelper.indirectPost(indirectContext);
        }
        Indirect.clearContext(null);
    }
}
