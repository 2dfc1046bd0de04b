/*
 * Builds a tracing context for an incoming web service operation from the message context passed
 * as the join point's first argument. preProcessInvokeHandler gets the operation name by calling
 * getters by name. It takes the port and port type names from the WSDL port when one exists;
 * otherwise it derives them from the operation's Java method, the implementation class and the
 * message context's path property. It joins port type and port into a class name and registers
 * that name once as a placeholder class. It then asks IndirectAPIHelper for a context keyed by
 * port and port type, adding entry point keys when the path context is not an application context.
 * postProcessInvokeHandler posts the context that was returned.
 */
package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.PropertyFile;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Utility for tagging web services with end point info
 */
public class IBMWebServiceState {
  
    private static final String LOG_TAG ="IBMWebServiceState";
    private static final boolean _trace          = PropertyFile.getBoolean("IBMWebServiceState.Trace",false );
    private static final boolean _exceptionTrace = PropertyFile.getBoolean("IBMWebServiceState.Exception.Trace",true );

    /**
     * Names already registered as placeholder classes. The synchronized set can be shared by
     * concurrent requests, and because add returns true only for the caller that inserts a name,
     * each name is registered once.
     */
    public static final Set registeredClassSet = Collections.synchronizedSet(new HashSet());

    /**
     * Keys for the first two values placed in the scratch list; ENTRY_CONTEXT_KEY_LIST adds two
     * more keys for the values appended when the path context is not an application context, so
     * key order must match the order of the add calls.
     */
    private static final ImmutableList CONTEXT_KEY_LIST = (new ImmutableList(new String[]{
                                                                                        "webServicePortID",
                                                                                        "webServicePortTypeID"
                                                                                        }).markImmutable());
        
    private static final ImmutableList ENTRY_CONTEXT_KEY_LIST = (new ImmutableList(new String[]{
                                                                                        "webServicePortID",
                                                                                        "webServicePortTypeID",
                                                                                        "entryPointID",
                                                                                        "entryPointTypeID"
                                                                                        }).markImmutable());

    /**
     * Returns null when the message context has no operation or any reflective step throws;
     * postProcessInvokeHandler passes its argument on without checking it.
     */
    static IndirectContext preProcessInvokeHandler(JoinPoint thisJoinPoint)
    {
        try {

            Object[] args = thisJoinPoint.getArgs();
            Object messageContext = args[0];
            // ReflectionHelper calls getOperation by name, so the message context's type need not
            // be known when this code is compiled.
            Object currentOperation = ReflectionHelper.getMethodValue(messageContext,"getOperation");
            if (currentOperation == null) {
                if (_trace) {
                    Debug.warn.msg(LOG_TAG,"Cannot get Current Operation");
                }
                return null;
            }

            String webserviceOperationID =(String)ReflectionHelper.getMethodValue(currentOperation,"getName");
            String methodName = webserviceOperationID;
            String webServicePortID=null;
            String webservicePortTypeID=null;
            
            Object wsdlPort = ReflectionHelper.getMethodValue(messageContext,"getWSDLPort");
            // With a WSDL port, both names are the local parts of the port and port type QNames
            // read from the message context.
            if(wsdlPort != null)
            {
                webServicePortID =(String)ReflectionHelper.getMethodValue(wsdlPort,"getLocalPart");
                Object wsdlPortType = ReflectionHelper.getMethodValue(messageContext,"getWSDLPortType");
                webservicePortTypeID =(String)ReflectionHelper.getMethodValue(wsdlPortType,"getLocalPart");
                
            } else {
                // No WSDL port: derive the names from the operation's method and implementation class
                Method m = (Method)ReflectionHelper.getMethodValue(currentOperation,"getMethod");
             
                // The port type becomes the class name without its package: demo.ws.EchoPort gives
                // EchoPort, since the package name plus its trailing dot is cut off. A nested
                // class keeps its Outer$Inner form, and a class with no package keeps its full
                // name.
                webservicePortTypeID = m.getDeclaringClass().getName();
                if (m.getDeclaringClass().getPackage() != null)
                {
                    String pkgName = m.getDeclaringClass().getPackage().getName();
                    webservicePortTypeID = webservicePortTypeID.substring(pkgName.length()+1);
                }
    
                Object parent = ReflectionHelper.getMethodValue(currentOperation,"getParent");
                Class invokeclass = (Class)ReflectionHelper.getMethodValue(parent,"getImplClass");
    
                Class[] paramTypes = new Class[1];
                Object[] arglist = new Object[1];
                // stringClass caches String's class, loaded by name, and is filled by the first
                // call that reaches this branch; the checked exception is rethrown as an error as
                // the language requires.
                Class c = stringClass;
                if (c == null) {
                    try {
                         c = Class.forName("java.lang.String");
                     } catch (ClassNotFoundException e) {
                         throw new NoClassDefFoundError(e.getMessage());
                     }
                     stringClass = c;
                }
                paramTypes[0] = c;
                arglist[0] = "path";
                // getStrProp is called with the single String argument "path" to read the request
                // location, whose last segment names the port.
                String locationUrl = (String)ReflectionHelper.getMethodValue(messageContext,"getStrProp",paramTypes,arglist);
                
                // When the path yields no usable name, getServicePortName falls back to the
                // implementation class's full name.
                webServicePortID = getServicePortName(locationUrl,invokeclass.getName());
            }
            // For example, port type EchoPort and port EchoService give EchoPort.EchoService,
            // which is used both as the placeholder class name and as the class passed for the
            // context.
            String className = webservicePortTypeID + "." + webServicePortID;

            // className is a String, so superClassName is always java.lang.String.
            String superClassName = className.getClass().getName();
            ImmutableList contextKeyList = CONTEXT_KEY_LIST;
            PathContext pathCtx = Indirect.getOrCreatePathContext(); 
            // Values are appended in the same order as the keys in the chosen key list, so the two
            // lists line up index by index; the entry variant adds className as the entry point
            // and the literal "WebService" as its type.
            ImmutableList contextValueList = pathCtx.getScratchList();
            contextValueList.add(webServicePortID);
            contextValueList.add(webservicePortTypeID);
            if (!pathCtx.isAppContext()) {
                contextKeyList = ENTRY_CONTEXT_KEY_LIST;
                contextValueList.add(className);
                contextValueList.add("WebService");
            }
            // Register a placeholder class for this port the first time it is seen
            if (registeredClassSet.add(className)) {
                IndirectAPIHelper.registerFakeClass(className);
            }
            IndirectContext indirectContext =  IndirectAPIHelper.getIndirectContext(pathCtx,
                                                                            className,
                                                                            methodName,
                                                                            superClassName,
                                                                            contextKeyList,
                                                                            contextValueList,                
                                                                            false);
            if (_trace) {
                Debug.info.msg(LOG_TAG,"webserviceOperationID:" + webserviceOperationID + " webservicePortTypeID:"+ webservicePortTypeID
                                            + " className:" + className + " webServicePortID:" + webServicePortID);                  
            }
            return indirectContext;
        } catch ( Throwable e) {
            if (_exceptionTrace) {
                Debug.recordException( e , LOG_TAG );
            }
        }
        return null;
    }

    /**
     * Passes the context straight to indirectPost, with no null check and no availability check.
     */
    static void postProcessInvokeHandler(IndirectContext indirectContext)
    {
        IndirectAPIHelper.indirectPost(indirectContext);
    }

    static Class stringClass;

    /**
     * Returns the last segment of locationUrl, split on '/' or, when there is none, on '\', with a
     * trailing .jws removed: "/services/Echo.jws" gives "Echo". A null location, one with no
     * separator, or one that ends in a separator or is just ".jws" after the last separator gives
     * className.
     */
    static String getServicePortName(String locationUrl, String className) {
        String portName=locationUrl;
        if (portName != null) {
            if (portName.lastIndexOf('/') >= 0) {
                portName = portName.substring(portName.lastIndexOf('/') + 1);
            }
            else if (portName.lastIndexOf('\\') >= 0) {
                portName = portName.substring(portName.lastIndexOf('\\') + 1);
            }
            else {
                portName = null;
            }
            if (portName != null) {
                if (portName.endsWith(".jws")) {
                  portName = portName.substring(0,portName.length()-".jws".length());
                }
            }
        }
         if (portName == null || portName.equals(""))
            portName = className;
        return portName;
    }
}
