/*
 * Wraps six web-service and BPEL engine operations in around advice. Each advice pulls identifying
 * data from the intercepted call, such as port type, service, port, operation, domain, revision or
 * attachment context strings, and hands it to OracleWebServiceState before the call proceeds. It
 * then passes the returned IndirectContext to the matching post method afterwards. Every advice
 * follows one order: copy the two static flags, optionally trace, gather data in a try block whose
 * failures are only recorded, always run the original call, then run the post step in a finally
 * block. When the external-processing flag is set, most advice passes the raw JoinPoint to
 * OracleWebServiceState instead of parsing it here.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.JavaAgentHelper;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.collaxa.cube.engine.ICubeContext;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.ws.wsdl.WSDLManager;
import com.oracle.bpel.client.BPELProcessId;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;

import oracle.j2ee.ws.common.soap.message.SOAPMessageContext;
import oracle.j2ee.ws.saaj.soap.MessageImpl;
import oracle.j2ee.ws.server.ProcessorContext;

import org.aspectj.acsera.lang.JoinPoint;
import org.aspectj.acsera.lang.NoAspectBoundException;
import org.aspectj.acsera.runtime.internal.AroundClosure;
import org.aspectj.acsera.runtime.internal.Conversions;

/**
 * Holds no instance fields; all advice reads static state, and a single instance is created during
 * static initialization and handed out by aspectOf.
 */
public class OracleWebServiceAspect {

    /**
     * Only read or replaced through the static accessors near the end; the advice methods pass the
     * literal tag text directly, so changing this field does not change their log output.
     */
    private static String LOG_TAG = "OracleWebServiceAspect";
    /**
     * When true, every advice logs BEGIN and END markers and dumps the join point; advice 6 also
     * warns on multiple port types or services and records extraction failures only in this mode.
     * Loaded once from the property file, default false.
     */
    private static boolean _trace;
    /**
     * When true, advice 2 to 6 hand the join point unchanged to OracleWebServiceState instead of
     * extracting fields here; advice 1 reads the flag but never branches on it. Loaded once,
     * default false.
     */
    private static boolean _externalProcessing;
    public static final String ORACLE_WEBSERVICE_TRACE_CTX = "RenvolinTraceContext";
    public static final String ORACLE_WEBSERVICE_EXECTOPO_CTX = "RenvolinContext";
    /**
     * Set only when static initialization throws; aspectOf passes it into NoAspectBoundException
     * so the first failure is reported.
     */
    private static Throwable ajc$initFailureCause;
    /**
     * Stays null if static initialization failed before ajc$postClinit ran; hasAspect and aspectOf
     * both test it.
     */
    public static OracleWebServiceAspect ajc$perSingletonInstance;

    static {
        // Both flags are read before the instance is created, so a property-file failure leaves
        // the unread flags at false and no instance bound.
        try {
            _trace = PropertyFile.getBoolean("OracleWebServiceAspect.Trace", false);
            _externalProcessing = PropertyFile.getBoolean("OracleWebServiceAspect.ExternalProcessing", false);
            ajc$postClinit();
        } catch (Throwable th) {
            // Keeping the throwable instead of rethrowing lets the class load, so later aspectOf
            // calls fail with this cause rather than a class-initialization error.
            ajc$initFailureCause = th;
        }
    }

    /**
     * Around the message-normalization delivery step. It resolves the partner link's port type
     * through the WSDL manager from the cube context and records it with the name argument and the
     * process's domain id and revision tag before the original runs.
     */
    public void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$1$ac6de47d(AroundClosure ajc$aroundClosure, JoinPoint thisJoinPoint) {
        try {
            boolean traceEc = _trace;
            boolean isc = _externalProcessing;
            QName portType_name = null;
            IndirectContext indirectCtx = null;
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "BEGIN com.collaxa.cube.engine.delivery.DeliveryHelper.normalizeNormalizedMessage(..)");
            }
            try {
                try {
                    if (traceEc) {
                        JavaAgentHelper.dumpThisJoinPoint("OracleWebServiceAspect", thisJoinPoint);
                    }
                    // Argument positions are fixed: 0 process id, 1 partner-link name, 2 role
                    // name, 3 name, 5 cube context; index 4 is not read. A wrong type or short
                    // array throws, the catch below records it, and the original still runs with
                    // indirectCtx null.
                    BPELProcessId processId = (BPELProcessId) thisJoinPoint.getArgs()[0];
                    String partnerLinkName = (String) thisJoinPoint.getArgs()[1];
                    String roleName = (String) thisJoinPoint.getArgs()[2];
                    String name = (String) thisJoinPoint.getArgs()[3];
                    ICubeContext cubeCtx = (ICubeContext) thisJoinPoint.getArgs()[5];
                    // The WSDL manager is looked up in the cube context under a fixed key; a
                    // failure anywhere in this lookup chain leaves no context and skips the post
                    // step.
                    WSDLManager wsdlMgr = (WSDLManager) cubeCtx.lookup("__wsdl-mgr");
                    portType_name = wsdlMgr.getPortType(processId, partnerLinkName, roleName, cubeCtx);
                    String domainID = processId.getDomainId();
                    String revision = processId.getRevisionTag();
                    indirectCtx = OracleWebServiceState.normalizeNormalizedMessage(thisJoinPoint, portType_name, name, domainID, revision);
                } catch (Throwable e) {
                    // Extraction failures are recorded but never keep the intercepted method from
                    // running.
                    Debug.recordException(e, "OracleWebServiceAspect");
                }
                // Exceptions from the original method are not caught here; they pass through the
                // finally block and reach the outer catch.
                ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$1$ac6de47dproceed(ajc$aroundClosure);
            } finally {
                try {
                    // The post step runs only when the pre step produced a context, so a failed or
                    // skipped extraction never calls postNormalizeMessage.
                    if (indirectCtx != null) {
                        OracleWebServiceState.postNormalizeMessage(indirectCtx);
                    }
                } catch (Throwable e2) {
                    Debug.recordException(e2, "OracleWebServiceAspect");
                }
            }
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "END com.collaxa.cube.engine.delivery.DeliveryHelper.normalizeNormalizedMessage(..)");
            }
        } catch (Throwable th) {
            // Rethrows the intercepted method's throwable unchanged, checked ones included, though
            // this method declares none.
            throw rethrow(th);
        }
    }

    /**
     * Runs the original call with no replacement arguments and discards the result, which is void.
     */
    static void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$1$ac6de47dproceed(AroundClosure aroundClosure) throws Throwable {
        Conversions.voidValue(aroundClosure.run(new Object[0]));
    }

    /**
     * Around endpoint invocation. It collects text/plain SOAP attachments whose content ids are in
     * OracleWebServiceState.contextNameSet and passes them to commonInvokeEndpoint before the
     * endpoint runs. It returns the original result unchanged.
     */
    public Object ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$2$cf6a6db7(AroundClosure ajc$aroundClosure, JoinPoint thisJoinPoint) {
        try {
            boolean traceEc = _trace;
            boolean isc = _externalProcessing;
            Object ret = null;
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "BEGIN * oracle.j2ee.ws.server.WebServiceProcessor.invokeEndpointImplementation(..))");
            }
            IndirectContext indirectCtx = null;
            try {
                try {
                    if (traceEc) {
                        JavaAgentHelper.dumpThisJoinPoint("OracleWebServiceAspect", thisJoinPoint);
                    }
                    if (isc) {
                        // Only this branch assigns indirectCtx; in the attachment branch it stays
                        // null, and postInvokeEndpointImplementation in the finally block is still
                        // called, then with null.
                        indirectCtx = OracleWebServiceState.invokeEndpointImplementation(thisJoinPoint);
                    } else {
                        // Casts follow a fixed chain from the first argument to the message; any
                        // mismatch throws and skips the attachment scan entirely.
                        ProcessorContext processorContext = (ProcessorContext) thisJoinPoint.getArgs()[0];
                        Object messageContext = processorContext.getMessageContext();
                        SOAPMessageContext soapmc = (SOAPMessageContext) messageContext;
                        MessageImpl msg = (MessageImpl) soapmc.getMessage();
                        Map contextStringMap = new HashMap();
                        // Upper bound for early exit. For example, with two known names and
                        // attachments A (known), B (unknown), C (known), D, the map holds two
                        // entries after C, so the loop breaks and D is never read. With an empty
                        // name set nothing is ever added, so every attachment is scanned.
                        int maxStrings = OracleWebServiceState.contextNameSet.size();
                        Iterator attIter = msg.getAttachments();
                        // commonInvokeEndpoint is called only when the message returns a non-null
                        // iterator, and then even if no attachment matched, in which case the map
                        // is empty.
                        if (attIter != null) {
                            while (true) {
                                if (!attIter.hasNext()) {
                                    break;
                                }
                                AttachmentPart byteAttachment = (AttachmentPart) attIter.next();
                                String contentID = byteAttachment.getContentId();
                                String contentType = byteAttachment.getContentType();
                                Object content = null;
                                // Only text/plain parts have their content read; others leave
                                // content null and are passed over. A null content type throws
                                // here, ending the scan before commonInvokeEndpoint is reached.
                                if (contentType.equals("text/plain")) {
                                    content = byteAttachment.getContent();
                                }
                                if (content != null) {
                                    if (traceEc) {
                                        Debug.info.msg("OracleWebServiceAspect", new StringBuffer("Attachment:").append(content).toString());
                                    }
                                    // A repeated content id overwrites the earlier value without
                                    // growing the map, so the last matching attachment read wins
                                    // unless the size limit stops the loop first.
                                    if (OracleWebServiceState.contextNameSet.contains(contentID)) {
                                        // The cast expects text/plain content to be a String;
                                        // anything else throws and aborts the scan.
                                        contextStringMap.put(contentID, (String) content);
                                        if (contextStringMap.size() >= maxStrings) {
                                            break;
                                        }
                                    } else {
                                        continue;
                                    }
                                }
                            }
                            OracleWebServiceState.commonInvokeEndpoint(contextStringMap);
                        }
                    }
                } catch (Throwable e) {
                    Debug.recordException(e, "OracleWebServiceAspect");
                }
                ret = ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$2$cf6a6db7proceed(ajc$aroundClosure);
            } finally {
                try {
                    OracleWebServiceState.postInvokeEndpointImplementation(indirectCtx);
                } catch (Throwable e2) {
                    Debug.recordException(e2, "OracleWebServiceAspect");
                }
            }
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "END * oracle.j2ee.ws.server.WebServiceProcessor.invokeEndpointImplementation(..))");
            }
            return ret;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the original result as is, with no conversion, because the advised method returns an
     * object.
     */
    static Object ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$2$cf6a6db7proceed(AroundClosure aroundClosure) throws Throwable {
        return aroundClosure.run(new Object[0]);
    }

    /**
     * Around a boolean operation. When the join point's declaring type is the Java WSIF operation
     * class, it reads the target's first reflected method and records its declaring class and
     * name. For other declaring types it only traces the type name.
     */
    public boolean ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$3$287cefb9(AroundClosure ajc$aroundClosure, JoinPoint thisJoinPoint) {
        try {
            boolean traceEc = _trace;
            boolean isc = _externalProcessing;
            boolean ret = false;
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "BEGIN * com.collaxa.cube.ws.WSIFInvocationHandler.invoke(..))");
            }
            IndirectContext indirectCtx = null;
            try {
                try {
                    if (traceEc) {
                        JavaAgentHelper.dumpThisJoinPoint("OracleWebServiceAspect", thisJoinPoint);
                    }
                    if (isc) {
                        indirectCtx = OracleWebServiceState.preExecuteRequestResponseOperation(thisJoinPoint);
                    } else {
                        // The branch depends on the signature's declaring type, not on the runtime
                        // class of the target.
                        String typeName = thisJoinPoint.getSignature().getDeclaringType().getName();
                        if (typeName.equals("com.collaxa.cube.ws.wsif.providers.java.WSIFOperation_Java")) {
                            // Reads the target's fieldMethods field by reflection; an empty array
                            // throws on the next line, which is recorded, and the operation still
                            // runs.
                            Method[] fieldMethods = (Method[]) ReflectionHelper.getFieldValue(thisJoinPoint.getTarget(), "fieldMethods");
                            Method fieldMethod = fieldMethods[0];
                            // Only the first method is used; a longer array is always logged as a
                            // warning, with or without tracing.
                            if (fieldMethods.length > 1) {
                                Debug.warn.msg("OracleWebServiceAspect", new StringBuffer("fieldMethod Size:").append(fieldMethods.length).toString());
                            }
                            new HashMap();
                            String methodName = fieldMethod.getName();
                            String className = fieldMethod.getDeclaringClass().getName();
                            // classType is the class name of a String object, so it is always
                            // java.lang.String.
                            String classType = className.getClass().getName();
                            indirectCtx = OracleWebServiceState.commonPreExecuteRequestResponseOperation(className, methodName, classType);
                        } else if (traceEc) {
                            Debug.info.msg("OracleWebServiceAspect", new StringBuffer("typeName:").append(typeName).toString());
                        }
                    }
                } catch (Throwable e) {
                    Debug.recordException(e, "OracleWebServiceAspect");
                }
                ret = ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$3$287cefb9proceed(ajc$aroundClosure);
            } finally {
                try {
                    // The post step runs only when the Java-operation branch or the external
                    // handler returned a context.
                    if (indirectCtx != null) {
                        OracleWebServiceState.commonPostExecuteRequestResponseOperation(indirectCtx);
                    }
                } catch (Throwable th) {
                    Debug.recordException(th, "OracleWebServiceAspect");
                }
            }
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "END * com.collaxa.cube.ws.WSIFInvocationHandler.invoke(..))");
            }
            return ret;
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Unboxes the closure's object result to boolean through Conversions; the advice returns it
     * unchanged.
     */
    static boolean ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$3$287cefb9proceed(AroundClosure aroundClosure) throws Throwable {
        return Conversions.booleanValue(aroundClosure.run(new Object[0]));
    }

    /**
     * Around WSIF handler invocation. The class name is built as port-type local part, a dot, then
     * port-type namespace. For example, port type {urn:x}Quote gives "Quote.urn:x". It is passed
     * with the operation name and the service local part.
     */
    public void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$4$64f56f48(AroundClosure ajc$aroundClosure, JoinPoint thisJoinPoint) {
        try {
            boolean traceEc = _trace;
            boolean isc = _externalProcessing;
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "BEGIN * com.collaxa.cube.ws.WSIFInvocationHandler.invoke(..))");
            }
            IndirectContext indirectCtx = null;
            try {
                try {
                    if (traceEc) {
                        JavaAgentHelper.dumpThisJoinPoint("OracleWebServiceAspect", thisJoinPoint);
                    }
                    if (isc) {
                        indirectCtx = OracleWebServiceState.preWSIFInvocationHandlerInvoke(thisJoinPoint);
                    } else {
                        Object[] args = thisJoinPoint.getArgs();
                        // Fixed argument layout: index 0 is the operation name and index 4 the
                        // partner link; a wrong type throws, is recorded, and the call still
                        // proceeds.
                        CXPartnerLink partnerLink = (CXPartnerLink) args[4];
                        QName serviceQname = partnerLink.getPartnerRoleServiceQName();
                        QName portTypeQname = partnerLink.getPartnerRolePortTypeQName();
                        String webServicePortTypeID = portTypeQname.getLocalPart();
                        String webServiceID = serviceQname.getLocalPart();
                        String webServicePortTypeNSID = portTypeQname.getNamespaceURI();
                        String methodName = (String) args[0];
                        String className = new StringBuffer(String.valueOf(webServicePortTypeID)).append(".").append(webServicePortTypeNSID).toString();
                        // Always java.lang.String, since it is the class of the string just built.
                        String typeName = className.getClass().getName();
                        indirectCtx = OracleWebServiceState.commonPreWSIFInvocationHandlerInvoke(className, methodName, typeName, webServiceID, webServicePortTypeID, webServicePortTypeNSID);
                    }
                } catch (Throwable e) {
                    Debug.recordException(e, "OracleWebServiceAspect");
                }
                ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$4$64f56f48proceed(ajc$aroundClosure);
            } finally {
                try {
                    // Unlike advice 1, 3, 5 and 6, the post step is called even when indirectCtx
                    // is null.
                    OracleWebServiceState.postWSIFInvocationHandlerInvoke(indirectCtx);
                } catch (Throwable e2) {
                    Debug.recordException(e2, "OracleWebServiceAspect");
                }
            }
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "END * com.collaxa.cube.ws.WSIFInvocationHandler.invoke(..))");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$4$64f56f48proceed(AroundClosure aroundClosure) throws Throwable {
        Conversions.voidValue(aroundClosure.run(new Object[0]));
    }

    /**
     * Around the streaming handler's handle call. It reaches the handler's endpoint by reflection,
     * takes the service and port names from it, and takes the operation name from a
     * message-context property. These are recorded together with the current path context.
     */
    public void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$5$578c1eaf(AroundClosure ajc$aroundClosure, JoinPoint thisJoinPoint) {
        try {
            boolean traceEc = _trace;
            boolean isc = _externalProcessing;
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "BEGIN * oracle.j2ee.ws.server.StreamingHandler.handle(..))");
            }
            IndirectContext indirectCtx = null;
            try {
                try {
                    if (traceEc) {
                        JavaAgentHelper.dumpThisJoinPoint("OracleWebServiceAspect", thisJoinPoint);
                    }
                    if (isc) {
                        indirectCtx = OracleWebServiceState.preJSEStreamingHandler(thisJoinPoint);
                    } else {
                        Object streamingHandler = thisJoinPoint.getTarget();
                        // The _endpoint field is looked up on the target's direct superclass, so
                        // the handler must be exactly one level below the class declaring that
                        // field for the read to succeed.
                        Object streamingEndPoint = ReflectionHelper.getFieldValue(streamingHandler, "_endpoint", streamingHandler.getClass().getSuperclass());
                        QName serviceName = (QName) ReflectionHelper.getMethodValue(streamingEndPoint, "getServiceName");
                        QName portName = (QName) ReflectionHelper.getMethodValue(streamingEndPoint, "getPortName");
                        String webServicePortID = portName.getLocalPart();
                        // The path context is obtained before the operation lookup and handed to
                        // commonPreJSEStreamingHandler together with the names.
                        PathContext pathCtx = Indirect.getOrCreatePathContext();
                        String webServicePortTypeID = null;
                        if (webServicePortTypeID == null) {
                            // The service name's local part is used as the port-type id, and its
                            // namespace as the port-type namespace.
                            webServicePortTypeID = serviceName.getLocalPart();
                        }
                        String webServicePortTypeNSID = serviceName.getNamespaceURI();
                        SOAPMessageContext msgCtx = (SOAPMessageContext) thisJoinPoint.getArgs()[0];
                        // The operation object comes from a message-context property under a fixed
                        // key, and its QName is read through a reflective getOperationName call.
                        Object opID = msgCtx.getProperty("oracle.j2ee.ws.mgmt.interceptor.operation-id");
                        QName operationName = (QName) ReflectionHelper.getMethodValue(opID, "getOperationName");
                        String methodName = operationName.getLocalPart();
                        // For example, service {ns}OrderService and port {ns}OrderPort give the
                        // class name "OrderService.OrderPort".
                        String className = new StringBuffer(String.valueOf(webServicePortTypeID)).append(".").append(webServicePortID).toString();
                        String typeName = className.getClass().getName();
                        indirectCtx = OracleWebServiceState.commonPreJSEStreamingHandler(pathCtx, className, methodName, typeName, webServicePortID, webServicePortTypeID, webServicePortTypeNSID);
                    }
                } catch (Throwable e) {
                    Debug.recordException(e, "OracleWebServiceAspect");
                }
                ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$5$578c1eafproceed(ajc$aroundClosure);
            } finally {
                try {
                    // The post step is skipped when extraction failed or the external handler
                    // returned null.
                    if (indirectCtx != null) {
                        OracleWebServiceState.postJSEStreamingHandler(indirectCtx);
                    }
                } catch (Throwable e2) {
                    Debug.recordException(e2, "OracleWebServiceAspect");
                }
            }
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "END * oracle.j2ee.ws.server.StreamingHandler.handle(..))");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$5$578c1eafproceed(AroundClosure aroundClosure) throws Throwable {
        Conversions.voidValue(aroundClosure.run(new Object[0]));
    }

    /**
     * Around InvocationWrapper.invoke. It finds the WSDL definitions held by the web-service
     * object in argument 4. It takes the first port type and the first port of the first service
     * as identifiers and reads the method name from argument 0.
     */
    public void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$6$34ecd473(AroundClosure ajc$aroundClosure, JoinPoint thisJoinPoint) {
        try {
            boolean traceEc = _trace;
            boolean isc = _externalProcessing;
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "BEGIN * oracle.j2ee.ws.InvocationWrapper.invoke(..))");
            }
            IndirectContext indirectCtx = null;
            try {
                try {
                    if (traceEc) {
                        JavaAgentHelper.dumpThisJoinPoint("OracleWebServiceAspect", thisJoinPoint);
                    }
                    if (isc) {
                        indirectCtx = OracleWebServiceState.preInvocationWrapper(thisJoinPoint);
                    } else {
                        // A null fifth argument skips all extraction, leaving indirectCtx null, so
                        // no post step runs.
                        Object baseWebService = thisJoinPoint.getArgs()[4];
                        if (baseWebService != null) {
                            Class baseWebServiceClass = baseWebService.getClass();
                            // Walks up from the runtime class to the first class whose name ends
                            // with BaseWebService; if no class matches, the walk ends with null.
                            while (true) {
                                if (baseWebServiceClass == null) {
                                    break;
                                } else if (!baseWebServiceClass.getName().endsWith("BaseWebService")) {
                                    baseWebServiceClass = baseWebServiceClass.getSuperclass();
                                } else {
                                    break;
                                }
                            }
                            Object wsdlDocument = ReflectionHelper.getFieldValue(baseWebService, "wsdlDocument", baseWebServiceClass);
                            // The definitions object is read from the wsdlDocument field by
                            // reflection, and its port types and services through reflective
                            // getter calls.
                            Object defns = ReflectionHelper.getFieldValue(wsdlDocument, "m_definitions");
                            Map portTypeMap = (Map) ReflectionHelper.getMethodValue(defns, "getPortTypes");
                            if (traceEc && portTypeMap.size() > 1) {
                                Log.warn.msg("OracleWebServiceAspect", "Got more than one port type");
                            }
                            String webServicePortTypeID = null;
                            // Only the first entry in the map's iteration order is used; an empty
                            // map leaves the port-type id null.
                            Iterator itr = portTypeMap.entrySet().iterator();
                            if (itr.hasNext()) {
                                Map.Entry entry = (Map.Entry) itr.next();
                                webServicePortTypeID = (String) entry.getKey();
                            }
                            Map serviceMap = (Map) ReflectionHelper.getMethodValue(defns, "getServices");
                            if (traceEc && serviceMap.size() > 1) {
                                Log.warn.msg("OracleWebServiceAspect", "Got more than one service");
                            }
                            String webServicePortID = null;
                            Iterator servicesItr = serviceMap.entrySet().iterator();
                            // Likewise only the first service and its first port are used; a
                            // service with no ports leaves the port id null.
                            if (servicesItr.hasNext()) {
                                Map.Entry serviceEntry = (Map.Entry) servicesItr.next();
                                Object serviceObj = serviceEntry.getValue();
                                Map portMap = (Map) ReflectionHelper.getMethodValue(serviceObj, "getPorts");
                                Iterator portsItr = portMap.entrySet().iterator();
                                if (portsItr.hasNext()) {
                                    Map.Entry portEntry = (Map.Entry) portsItr.next();
                                    webServicePortID = (String) portEntry.getKey();
                                }
                            }
                            // If both ids stayed null, the class name becomes "null.null", since
                            // String.valueOf and append both render null as that text.
                            String className = new StringBuffer(String.valueOf(webServicePortTypeID)).append(".").append(webServicePortID).toString();
                            // Always java.lang.String, as in the other advice.
                            String typeName = className.getClass().getName();
                            Object call = thisJoinPoint.getArgs()[0];
                            String methodName = (String) ReflectionHelper.getMethodValue(call, "getMethodName");
                            indirectCtx = OracleWebServiceState.commonPreInvocationWrapper(className, methodName, typeName, webServicePortID, webServicePortTypeID);
                        }
                    }
                } catch (Throwable e) {
                    // Unlike the other advice, extraction failures here are recorded only while
                    // tracing is on; otherwise they are dropped and the call proceeds.
                    if (traceEc) {
                        Debug.recordException(e, "OracleWebServiceAspect");
                    }
                }
                ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$6$34ecd473proceed(ajc$aroundClosure);
            } finally {
                try {
                    if (indirectCtx != null) {
                        OracleWebServiceState.postInvocationWrapper(indirectCtx);
                    }
                } catch (Throwable e2) {
                    Debug.recordException(e2, "OracleWebServiceAspect");
                }
            }
            if (traceEc) {
                Debug.info.msg("OracleWebServiceAspect", "END * oracle.j2ee.ws.InvocationWrapper.invoke(..))");
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static void ajc$around$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$6$34ecd473proceed(AroundClosure aroundClosure) throws Throwable {
        Conversions.voidValue(aroundClosure.run(new Object[0]));
    }

    /**
     * Throws NoAspectBoundException carrying the stored init failure when static initialization
     * never bound the instance.
     */
    public static OracleWebServiceAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect", ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    /**
     * True once static initialization has completed far enough to create the instance.
     */
    public static boolean hasAspect() {
        return ajc$perSingletonInstance != null;
    }

    /**
     * Called last in the static block, after both flags are read, so the instance exists only when
     * initialization succeeded.
     */
    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new OracleWebServiceAspect();
    }

    /**
     * This and the similar static methods below forward their arguments unchanged to
     * OracleWebServiceState and add no logic of their own.
     */
    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$commonPreWSIFInvocationHandlerInvoke(String className, String methodName, String typeName, String webServiceID, String webServicePortTypeID, String webServicePortTypeNSID) {
        return OracleWebServiceState.commonPreWSIFInvocationHandlerInvoke(className, methodName, typeName, webServiceID, webServicePortTypeID, webServicePortTypeNSID);
    }

    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$commonPreJSEStreamingHandler(PathContext context, String className, String methodName, String typeName, String webServicePortID, String webServicePortTypeID, String webServicePortTypeNSID) {
        return OracleWebServiceState.commonPreJSEStreamingHandler(context, className, methodName, typeName, webServicePortID, webServicePortTypeID, webServicePortTypeNSID);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$commonInvokeEndpoint(Map map) {
        OracleWebServiceState.commonInvokeEndpoint(map);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$postInvokeEndpointImplementation(IndirectContext context) {
        OracleWebServiceState.postInvokeEndpointImplementation(context);
    }

    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$commonPreExecuteRequestResponseOperation(String className, String methodName, String classType) {
        return OracleWebServiceState.commonPreExecuteRequestResponseOperation(className, methodName, classType);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$postJSEStreamingHandler(IndirectContext context) {
        OracleWebServiceState.postJSEStreamingHandler(context);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$commonPostExecuteRequestResponseOperation(IndirectContext context) {
        OracleWebServiceState.commonPostExecuteRequestResponseOperation(context);
    }

    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$preJSEStreamingHandler(JoinPoint point) {
        return OracleWebServiceState.preJSEStreamingHandler(point);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$postNormalizeMessage(IndirectContext context) {
        OracleWebServiceState.postNormalizeMessage(context);
    }

    public static void ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$postWSIFInvocationHandlerInvoke(IndirectContext context) {
        OracleWebServiceState.postWSIFInvocationHandlerInvoke(context);
    }

    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$preWSIFInvocationHandlerInvoke(JoinPoint point) {
        return OracleWebServiceState.preWSIFInvocationHandlerInvoke(point);
    }

    /**
     * Each advice copies the flags into locals at entry, so a change made through these accessors
     * affects the next advised call, not one already running.
     */
    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$_trace() {
        return _trace;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$_trace(boolean value) {
        _trace = value;
    }

    public static boolean ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$_externalProcessing() {
        return _externalProcessing;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$_externalProcessing(boolean value) {
        _externalProcessing = value;
    }

    public static String ajc$inlineAccessFieldGet$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$LOG_TAG() {
        return LOG_TAG;
    }

    public static void ajc$inlineAccessFieldSet$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$LOG_TAG(String value) {
        LOG_TAG = value;
    }

    public static IndirectContext ajc$inlineAccessMethod$com_renvolin_javaagent_aspect_oracle_OracleWebServiceAspect$com_renvolin_javaagent_aspect_oracle_OracleWebServiceState$preExecuteRequestResponseOperation(JoinPoint point) {
        return OracleWebServiceState.preExecuteRequestResponseOperation(point);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw rethrow(th)
        // so the compiler sees the branch end.
        throw (T) thrown;
    }
}
