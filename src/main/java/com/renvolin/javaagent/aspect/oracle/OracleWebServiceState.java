/*
 * Builds monitoring contexts for calls that pass through an Oracle web-service stack. Each pre
 * method receives the intercepted call from join-point advice and pulls the port type, port,
 * service and operation names out of the runtime objects by reflection. The common helpers append
 * those names to the path context's scratch list in the order of a matching static key list,
 * register the synthetic class name in registeredClassSet, and ask IndirectAPIHelper for an
 * IndirectContext, which the matching post method hands to indirectPost. A separate pair of
 * methods reads encoded context strings from text/plain attachments, propagates them through
 * Indirect, and clears them afterwards. Failures are recorded and turned into a null result, so
 * they are not thrown into the intercepted code.
 */
package com.renvolin.javaagent.aspect.oracle;

import com.renvolin.javaagent.ImmutableList;
import com.renvolin.javaagent.Indirect;
import com.renvolin.javaagent.PathContext;
import com.renvolin.javaagent.aspect.IndirectAPIHelper;
import com.renvolin.javaagent.aspect.IndirectContext;
import com.renvolin.javaagent.aspect.ReflectionHelper;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.aspectj.acsera.lang.JoinPoint;

/**
 * Holds only static state and static methods, so every field here is shared by all callers of the
 * advised code.
 */
public class OracleWebServiceState
{
   // Private
   private static final String LOG_TAG = "OracleWebServiceState";
   /**
    * Read once at class load from the property file under OracleWebServiceState.Trace, default
    * false; it gates the debug messages and, in preInvocationWrapper, the warnings about multiple
    * port types and services.
    */
   private static final boolean _trace = PropertyFile.getBoolean
      ("OracleWebServiceState.Trace", false);
   //
   // public
   public static final String ORACLE_WEBSERVICE_TRACE_CTX = "RenvolinTraceContext";
   public static final String ORACLE_WEBSERVICE_TOPO_CTX = "RenvolinTopoContext";
   public static final String ORACLE_WEBSERVICE_APP_CTX = "RenvolinAppContext";
   public static final String ORACLE_WEBSERVICE_CALL_CTX = "RenvolinCallContext";
   //
   private static final ImmutableList ENTRY_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	 "entryPointID"
	,"entryPointTypeID"
      }).markImmutable();
   /**
    * Each key list pairs by position with the values a method appends to the scratch list, so a
    * list's length and order must match the add calls that go with it. The ENTRY variants add
    * entryPointID and entryPointTypeID at the end.
    */
   private static final ImmutableList NORMALIZE_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	 "webServicePortTypeID"
	 ,"webServicePortTypeNSID"
      }).markImmutable();
   /**
    * Chosen only when a domainID is given: bpelDomainID takes domainID, and deploymentID takes the
    * revision, which becomes 1.0 when null.
    */
   private static final ImmutableList NORMALIZE_DOMAIN_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServicePortTypeID"
	 ,"webServicePortTypeNSID"
	 ,"bpelDomainID"
	 ,"deploymentID"
      }).markImmutable();
   private static final ImmutableList WSIF_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServiceID"
	 ,"webServicePortTypeID"
	 ,"webServicePortTypeNSID"
      }).markImmutable();
   private static final ImmutableList WSIF_ENTRY_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServiceID"
	 ,"webServicePortTypeID"
	 ,"webServicePortTypeNSID"
	 ,"entryPointID"
	 ,"entryPointTypeID"
      }).markImmutable();
   /**
    * In commonPreJSEStreamingHandler the second key, webServiceID, receives the local part of the
    * endpoint's getServiceName QName.
    */
   private static final ImmutableList JSE_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServicePortID"
	 ,"webServiceID"
	 ,"webServicePortTypeNSID"
      }).markImmutable();
   private static final ImmutableList JSE_ENTRY_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServicePortID"
	 ,"webServiceID"
	 ,"webServicePortTypeNSID"
	 ,"entryPointID"
	 ,"entryPointTypeID"
      }).markImmutable();
   /**
    * Carries no namespace key, because commonPreInvocationWrapper appends only the port ID and the
    * port type ID before any entry values.
    */
   private static final ImmutableList WRAPPER_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServicePortID"
	 ,"webServicePortTypeID"
      }).markImmutable();
   private static final ImmutableList WRAPPER_ENTRY_CONTEXT_KEY_LIST = new ImmutableList
      (new String[] {
	  "webServicePortID"
	 ,"webServicePortTypeID"
	 ,"entryPointID"
	 ,"entryPointTypeID"
      }).markImmutable();
   /**
    * Filled in the static block and only read afterwards; its size of four caps how many
    * attachments invokeEndpointImplementation collects.
    */
   public static final Set contextNameSet = new HashSet();
   /**
    * Wrapped with Collections.synchronizedSet so that concurrent contains and add calls from
    * different threads do not corrupt it; it holds every synthetic class name already passed to
    * registerFakeClass.
    */
   public static final Set registeredClassSet = Collections.synchronizedSet
      (new HashSet());
   // Lazily resolved java.lang.String class
   static Class stringClass;
   //
   // Static Constructor
   //
   static
   {
      contextNameSet.add(ORACLE_WEBSERVICE_TRACE_CTX);
      contextNameSet.add(ORACLE_WEBSERVICE_TOPO_CTX);
      contextNameSet.add(ORACLE_WEBSERVICE_APP_CTX);
      contextNameSet.add(ORACLE_WEBSERVICE_CALL_CTX);
   }

   //
   // Methods

   public static IndirectContext normalizeNormalizedMessage
      (JoinPoint thisJoinPoint
       ,QName portTypeQn
       ,String operationName
       ,String domainID
       ,String revision)
   {
      try
	 {
	    // Creates the path context if none exists; its scratch list receives the values that line
	    // up with contextKeyList.
	    PathContext pathCtx = Indirect.getOrCreatePathContext ();
	    ImmutableList contextKeyList = NORMALIZE_CONTEXT_KEY_LIST;
	    ImmutableList contextValueList = pathCtx.getScratchList ();
	    // For a port type {urn:a}Orders this gives Orders and urn:a, so the class name below
	    // becomes Orders.urn:a.
	    String webServicePortTypeID = portTypeQn.getLocalPart ();
	    String webServicePortTypeNSID = portTypeQn.getNamespaceURI ();

	    contextValueList.add (webServicePortTypeID);
	    contextValueList.add (webServicePortTypeNSID);
	    if (domainID != null)
	       {
		  contextKeyList = NORMALIZE_DOMAIN_CONTEXT_KEY_LIST;
		  contextValueList.add (domainID);
		  // A missing revision is filled with 1.0 so that the value list stays as long as the
		  // four-key domain list.
		  if (revision == null)
		     {
			revision = "1.0";
		     }
		  contextValueList.add (revision);
	       }

	    String methodName = operationName;
	    String className = new StringBuffer()
	       .append (webServicePortTypeID)
	       .append (".")
	       .append (webServicePortTypeNSID)
	       .toString ();
	    // className is a String, so this is always java.lang.String; the same holds in every pre
	    // method here.
	    String superClassName = className.getClass ().getName ();
	    if (_trace)
	       {
		  Debug.info.msg (LOG_TAG
	             ,"webServiceOperationID:"
               ,methodName
               ,",webServicePortTypeID:"
               ,webServicePortTypeID
               ,",className:"
               ,className
               ,",webServicePortTypeNSID:"
               ,webServicePortTypeNSID
			  );
	       }
	    // A class name is added to the set before registerFakeClass runs, so later calls with the
	    // same name skip registration.
	    if (registeredClassSet.add (className))
	       {
		  IndirectAPIHelper.registerFakeClass (className);
	       }
	    // Returns whatever IndirectAPIHelper builds from the class, the operation and the paired
	    // key and value lists; the caller hands this result to postNormalizeMessage.
	    IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext
	       (pathCtx
		,className
		,methodName
		,superClassName
		,contextKeyList
		,contextValueList
		,false
               );
	    return indirectContext;
	 }
      catch (Throwable th)
	 {
	    // Any failure, such as a null portTypeQn, is recorded under LOG_TAG and yields null
	    // instead of reaching the intercepted code.
	    Debug.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   /**
    * Makes no null check, so a null returned by a failed normalizeNormalizedMessage reaches
    * indirectPost as it is.
    */
   static void postNormalizeMessage (IndirectContext indirectContext)
   {
      IndirectAPIHelper.indirectPost (indirectContext);
   }

   /*
    * Collects the Renvolin context strings carried as text/plain message
    * attachments and propagates them.
    */
   public static IndirectContext invokeEndpointImplementation
      (JoinPoint thisJoinPoint)
   {
      try
	 {
	    // The first join-point argument is the processor context; the message is reached from it
	    // through getMessageContext and then getMessage, all by reflection.
	    Object processorContext = thisJoinPoint.getArgs () [0];
	    Object messageContext = ReflectionHelper.getMethodValue
	       (processorContext, "getMessageContext");
	    Object msg = ReflectionHelper.getMethodValue
	       (messageContext, "getMessage");

	    Map contextStringMap = new HashMap();
	    // Set to four, one per known context name; once that many distinct names are stored, the
	    // scan stops.
	    int maxStrings = contextNameSet.size ();

	    Iterator iterator = (Iterator)
	       ReflectionHelper.getMethodValue (msg, "getAttachments");

	    // Without an attachment iterator nothing is propagated. With one, commonInvokeEndpoint
	    // always runs, and it returns early if no known attachment was found.
	    if (iterator != null)
	       {
		  while (iterator.hasNext())
		     {
			Object attachment = iterator.next();
			String id = (String)ReflectionHelper.getMethodValue
			   (attachment, "getContentId");
			String type = (String)ReflectionHelper.getMethodValue
			   (attachment, "getContentType");
			Object content = null;
			// Only text/plain attachments are read. A null content type throws here, and the outer
			// catch records the exception.
			if (type.equals ("text/plain"))
			   {
			      content =
				 ReflectionHelper.getMethodValue
				 (attachment, "getContent");
			   }
			if (content == null)
			   {
			      continue;
			   }
			if (_trace)
			   {
			      Debug.info.msg
				 (LOG_TAG
				  ,("Attachment:"
				    + content)
				  );
			   }

			// Attachments with unknown content ids are traced but skipped. A repeated known id
			// overwrites the earlier value without growing the map.
			if (! contextNameSet.contains (id))
			   {
			      continue;
			   }
			// Content that is not a String throws ClassCastException, which the catch below
			// records.
			contextStringMap.put (id, (String)content);
			// Stop once every known context has been found
			if (contextStringMap.size () >= maxStrings)
			   {
			      break;
			   }
		     }
		  commonInvokeEndpoint (contextStringMap);
	       }
	    // Always returns null, so when this result goes to postInvokeEndpointImplementation, that
	    // method only clears the context.
	    return null;
	 }
      catch (Throwable th)
	 {
	    Debug.recordException (th, LOG_TAG);
	 }
      return null;
   }

   static void commonInvokeEndpoint (Map contextStringMap)
   {
      // A null or empty map propagates nothing.
      if ((contextStringMap == null)
	  || contextStringMap.isEmpty ())
	 {
	    return;
	 }

      String traceContextString = (String)
	 contextStringMap.get (ORACLE_WEBSERVICE_TRACE_CTX);
      // Each of the four strings is decoded separately. A name missing from the map is looked up
      // as null, and that null is what encodedStringToMap receives.
      Map traceContext = Util.encodedStringToMap (traceContextString);
      String topoContextString = (String)
	 contextStringMap.get (ORACLE_WEBSERVICE_TOPO_CTX);
      Map topoContext = Util.encodedStringToMap (topoContextString);
      //
      String appContextString = (String)
	 contextStringMap.get (ORACLE_WEBSERVICE_APP_CTX);
      Map appContext = Util.encodedStringToMap (appContextString);
      //
      String callContextString = (String)
	 contextStringMap.get (ORACLE_WEBSERVICE_CALL_CTX);
      Map callContext = Util.encodedStringToMap (callContextString);
      //
      Indirect.propagateContext (null
				      ,traceContext
				      ,topoContext
				      ,appContext
				      ,callContext
				     );
   }

   static void postInvokeEndpointImplementation (IndirectContext indirectContext)
   {
      if (indirectContext != null)
	 {
	    IndirectAPIHelper.indirectPost (indirectContext);
	 }
      // Runs even when indirectContext is null, so the propagated context is cleared after every
      // endpoint invocation that reaches this method.
      Indirect.clearContext (null);
   }

   static IndirectContext preExecuteRequestResponseOperation
      (JoinPoint thisJoinPoint)
   {
      try
	 {
	    String typeName = thisJoinPoint.getSignature().getDeclaringType().getName();
	    // Only this WSIF Java provider operation class is handled; for any other declaring type
	    // the method only traces the name and returns null.
	    if (typeName.equals
		("com.collaxa.cube.ws.wsif.providers.java.WSIFOperation_Java"))
	       {
		  // The target's fieldMethods array is read by reflection, and its first method gives the
		  // operation and class names. An empty array throws, which is recorded, and null is
		  // returned.
		  Method[] fieldMethods = (Method []) ReflectionHelper.getFieldValue
		     (thisJoinPoint.getTarget(), "fieldMethods");
		  Method fieldMethod = fieldMethods[0];
		  if (fieldMethods.length > 1)
		     {
			Debug.warn.msg (LOG_TAG
					     ,("fieldMethod Size:"
					       +fieldMethods.length)
                  );
		     }

		  Map contextStringMap = new HashMap ();
		  String methodName = fieldMethod.getName ();
		  String className = fieldMethod.getDeclaringClass ().getName ();
		  String superClassName = className.getClass ().getName ();
		  return commonPreExecuteRequestResponseOperation
		     (className
		      ,methodName
		      ,superClassName
		     );
	       }
	    else
	       {
		  if (_trace)
		     {
			Debug.info.msg (LOG_TAG
				   ,("typeName:"
				     + typeName)
				  );
		     }
	       }
	 }
      catch (Throwable th)
	 {
	    Debug.recordException (th, LOG_TAG);
	 }
      return null;
   }

   /**
    * Not wrapped in a try, so its exceptions reach the catch in
    * preExecuteRequestResponseOperation.
    */
   static IndirectContext commonPreExecuteRequestResponseOperation
      (String className
       ,String methodName
       ,String superClassName
      )
   {
      ImmutableList contextKeyList = null;
      ImmutableList contextValueList = null;
      IndirectContext indirectContext = null;

      PathContext pathCtx = Indirect.getOrCreatePathContext ();

      // Outside an app context the call counts as an entry point: entryPointID is the declaring
      // class name and entryPointTypeID is WebService. Inside an app context, the shorter overload
      // is used with no context lists.
      if (! pathCtx.isAppContext ())
	 {
	    contextKeyList = ENTRY_CONTEXT_KEY_LIST;
	    contextValueList = pathCtx.getScratchList ();
	    contextValueList.add (className);
	    contextValueList.add ("WebService");

	    indirectContext = IndirectAPIHelper.getIndirectContext
	       (pathCtx
		,className
		,methodName
		,superClassName
		,contextKeyList
		,contextValueList
		,false
               );
	 }
      else
	 {
	    indirectContext = IndirectAPIHelper.getIndirectContext
	       (pathCtx
		,className
		,methodName
		,superClassName
               );
	 }

      if (_trace)
	 {
	    Debug.info.msg (LOG_TAG
		  ,"commonPreExecuteRequestResponseOperation:className:"
              ,className
              ," methodName:"
              ,methodName
		      );
	 }
      return indirectContext;
   }

   static void commonPostExecuteRequestResponseOperation
      (IndirectContext indirectContext)
   {
      // Null contexts, which come from a skipped declaring type or a failure, are ignored.
      if (indirectContext != null)
	 {
	    IndirectAPIHelper.indirectPost (indirectContext);
	 }
   }

   static IndirectContext preWSIFInvocationHandlerInvoke (JoinPoint thisJoinPoint)
   {
      try
	 {
	    Object[] args = thisJoinPoint.getArgs ();
	    // Argument 4 is the partner link, whose service and port type QNames are read by
	    // reflection; argument 0 is taken as the operation name.
	    Object partnerLink = args [4];
	    QName serviceQn = (QName)ReflectionHelper.getMethodValue
	       (partnerLink, "getPartnerRoleServiceQName");
	    QName portTypeQn = (QName)ReflectionHelper.getMethodValue
	       (partnerLink, "getPartnerRolePortTypeQName");
	    String webServiceID = serviceQn.getLocalPart ();

	    String webServicePortTypeID = portTypeQn.getLocalPart ();
	    String webServicePortTypeNSID = portTypeQn.getNamespaceURI ();
	    String methodName = (String)args [0];
	    // Uses the same PortType.namespace form as normalizeNormalizedMessage, so for a given port
	    // type both paths register and report under one name.
	    String className = new StringBuffer()
	       .append (webServicePortTypeID).append(".")
	       .append (webServicePortTypeNSID)
	       .toString ();
	    String superClassName = className.getClass ().getName();

	    return commonPreWSIFInvocationHandlerInvoke
	       (className
		,methodName
		,superClassName
		,webServiceID
		,webServicePortTypeID
		,webServicePortTypeNSID
	       );
	 }
      catch (Throwable th)
	 {
	    Debug.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   static IndirectContext commonPreWSIFInvocationHandlerInvoke
      (String className
       ,String methodName
       ,String superClassName
       ,String webServiceID
       ,String webServicePortTypeID
       ,String webServicePortTypeNSID
      )
   {

      try
	 {
	    PathContext pathCtx = Indirect.getOrCreatePathContext ();
	    ImmutableList contextKeyList = WSIF_CONTEXT_KEY_LIST;
	    ImmutableList contextValueList = pathCtx.getScratchList ();
	    contextValueList.add (webServiceID);
	    contextValueList.add (webServicePortTypeID);
	    contextValueList.add (webServicePortTypeNSID);
	    // The three WSIF values are appended before this check, so they always come first; the two
	    // entry values follow only outside an app context, matching WSIF_ENTRY_CONTEXT_KEY_LIST.
	    if (! pathCtx.isAppContext ())
	       {
		  contextKeyList = WSIF_ENTRY_CONTEXT_KEY_LIST;
		  contextValueList.add (className);
		  contextValueList.add ("WebService");
	       }
	    if (registeredClassSet.add (className))
	       {
		  IndirectAPIHelper.registerFakeClass (className);
	       }
	    IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext
	       (pathCtx
		,className
		,methodName
		,superClassName
		,contextKeyList
		,contextValueList
		,false
               );
	    if (_trace)
	       {
		  Debug.info.msg (LOG_TAG
		        ,"webServiceOperationID:"
                  ,methodName
                  ,",webServicePortTypeID:"
                  ,webServicePortTypeID
                  ,",className:"
                  ,className
                  ,",webServicePortTypeNSID:"
                  ,webServicePortTypeNSID
			  );
	       }

	    return indirectContext;
	 }
      catch (Throwable th)
	 {
	    Debug.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   static void postWSIFInvocationHandlerInvoke
      (IndirectContext indirectContext)
   {
      if (indirectContext != null)
	 {
	    IndirectAPIHelper.indirectPost (indirectContext);
	 }
   }


   static IndirectContext preJSEStreamingHandler (JoinPoint thisJoinPoint)
   {
      try
	 {
	    Object tieBase = thisJoinPoint.getTarget ();
	    // _endpoint is read from the superclass of the target's runtime class, so the target must
	    // directly extend the class that declares the field.
	    Object endPoint = ReflectionHelper.getFieldValue
	       (tieBase, "_endpoint", tieBase.getClass().getSuperclass());
	    QName portTypeQn = (QName) ReflectionHelper.getMethodValue
	       (endPoint, "getServiceName");
	    QName portQn = (QName) ReflectionHelper.getMethodValue
	       (endPoint, "getPortName");
	    String webServicePortID = portQn.getLocalPart ();
	    PathContext pathCtx = Indirect.getOrCreatePathContext ();
	    String webServicePortTypeID = null;
	    if (webServicePortTypeID == null)
	       {
		  webServicePortTypeID = portTypeQn.getLocalPart ();
	       }
	    String webServicePortTypeNSID = portTypeQn.getNamespaceURI();
	    Object msgCtx = thisJoinPoint.getArgs()[0];
	    Class[] paramTypes = new Class [1];
	    Object[] arglist = new Object [1];
	    // stringClass caches the String class after the first lookup; threads that race here each
	    // look it up and store the same Class.
	    Class stringType = stringClass;
	    if (stringType == null)
	       {
		  try
		     {
			stringType = Class.forName ("java.lang.String");
		     }
		  catch (ClassNotFoundException e)
		     {
			throw new NoClassDefFoundError (e.getMessage ());
		     }
		  stringClass = stringType;
	       }
	    paramTypes[0] = stringType;
	    // The message-context property under this name holds an object whose getOperationName
	    // QName gives the operation.
	    arglist[0] = "oracle.j2ee.ws.mgmt.interceptor.operation-id";
	    Object operationID = ReflectionHelper.getMethodValue
	       (msgCtx, "getProperty", paramTypes, arglist);
	    QName operationName = (QName) ReflectionHelper.getMethodValue
	       (operationID, "getOperationName");
	    String methodName = operationName.getLocalPart ();
	    // Here the class name joins the port type ID with the port ID, not the namespace: service
	    // {urn:a}S with port P gives S.P.
	    String className = new StringBuffer()
	       .append (webServicePortTypeID)
	       .append (".")
	       .append (webServicePortID)
	       .toString();
	    String superClassName = className.getClass ().getName ();
	    return commonPreJSEStreamingHandler
	       (pathCtx
		,className
		,methodName
		,superClassName
		,webServicePortID
		,webServicePortTypeID
		,webServicePortTypeNSID
	       );
	 }
      catch (Throwable th)
	 {
	    Debug.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   static IndirectContext commonPreJSEStreamingHandler
      (PathContext pathCtx
       ,String className
       ,String methodName
       ,String superClassName
       ,String webServicePortID
       ,String webServicePortTypeID
       ,String webServicePortTypeNSID
      )
   {
      try
	 {
	    ImmutableList contextKeyList = JSE_CONTEXT_KEY_LIST;
	    ImmutableList contextValueList = pathCtx.getScratchList ();
	    contextValueList.add (webServicePortID);
	    contextValueList.add (webServicePortTypeID);
	    contextValueList.add (webServicePortTypeNSID);
	    if (! pathCtx.isAppContext ())
	       {
		  contextKeyList = JSE_ENTRY_CONTEXT_KEY_LIST;
		  contextValueList.add (className);
		  contextValueList.add ("WebService");
	       }
	    if (registeredClassSet.add (className))
	       {
		  IndirectAPIHelper.registerFakeClass (className);
	       }
	    IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext
	       (pathCtx
		,className
		,methodName
		,superClassName
		,contextKeyList
		,contextValueList
		,false
               );
	    if (_trace)
	       {
		  Debug.info.msg (LOG_TAG
			,"webServiceOperationID:"
                  ,methodName
                  ,",webServicePortTypeID:"
                  ,webServicePortTypeID
                  ,",className:"
                  ,className
                  ,",webServicePortTypeNSID:"
                  ,webServicePortTypeNSID
			 );
	       }

	    return indirectContext;
	 }
      catch (Throwable th)
	 {
	    Debug.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   static void postJSEStreamingHandler (IndirectContext indirectContext)
   {
      if (indirectContext != null)
	 {
	    IndirectAPIHelper.indirectPost (indirectContext);
	 }
   }

   public static IndirectContext preInvocationWrapper (JoinPoint thisJoinPoint)
   {
      try
	 {
	    // Argument 4 is the web service object, and a null one ends the advice with null. Argument
	    // 0 is read later as the call whose getMethodName gives the operation.
	    Object rpcWebService = thisJoinPoint.getArgs ()[4];
	    if (rpcWebService == null)
	       {
		  return null;
	       }
	    // Walk up to the BaseWebService class that declares wsdlDocument
	    Class clazz = rpcWebService.getClass ();
	    // Walks up the superclass chain to the first class whose name ends in BaseWebService,
	    // which is then passed as the owner of the wsdlDocument field.
	    while (
	       (clazz != null)
	       && ! clazz.getName ().endsWith ("BaseWebService")
	       )
	       {
		  clazz = clazz.getSuperclass ();
	       }

	    Object wsdlDocument = ReflectionHelper.getFieldValue
	       (rpcWebService, "wsdlDocument", clazz);
	    Object definition =
	       ReflectionHelper.getFieldValue
	       (wsdlDocument, "m_definitions");
	    Map portTypes =
	       (Map) ReflectionHelper.getMethodValue (definition, "getPortTypes");

	    if (_trace
		&& portTypes.size () > 1
	       )
	       {
		  Log.warn.msg (LOG_TAG,
				      "Got more than one port type"
				     );
	       }
	    // Only the first port type is used
	    String webServicePortTypeID = null;
	    // Takes only the first key in the map's iteration order; an empty map leaves the ID null.
	    for (Iterator portTypesIter = portTypes.entrySet ().iterator ()
		    ; portTypesIter.hasNext ()
		    ;
		)
	       {
		  Map.Entry entry = (Map.Entry) portTypesIter.next ();
		  webServicePortTypeID = (String) entry.getKey ();
		  break;
	       }

	    Map services =
	       (Map) ReflectionHelper.getMethodValue (definition,
		      "getServices");

	    if (_trace
		&& services.size () > 1
	       )
	       {
		  Log.warn.msg (LOG_TAG,
				      "Got more than one service"
				     );
	       }
	    // Only the first port of the first service is used
	    String webServicePortID = null;
	    // Takes only the first port key of the first service, since both breaks stop after one
	    // entry.
	    for (Iterator servicesIter = services.entrySet ().iterator ()
		    ; servicesIter.hasNext ()
		    ;
		)
	       {
		  Map.Entry entry = (Map.Entry) servicesIter.next ();
		  Object service = entry.getValue ();
		  Map ports =
		     (Map) ReflectionHelper.getMethodValue
		     (service, "getPorts");
		  for (Iterator portsIter = ports.entrySet ().iterator ()
			  ; portsIter.hasNext ()
			  ;
		      )
		     {
			entry = (Map.Entry) portsIter.next ();
			webServicePortID = (String) entry.getKey ();
			break;
		     }
		  break;
	       }
	    // A null ID is appended as the text null, so two empty maps give the name null.null.
	    String className = new StringBuffer()
	       .append (webServicePortTypeID)
	       .append(".")
	       .append (webServicePortID)
	       .toString ();
	    String superClassName = className.getClass ().getName ();
	    Object call = thisJoinPoint.getArgs ()[0];
	    String methodName = (String)
	       ReflectionHelper.getMethodValue (call, "getMethodName");
	    return commonPreInvocationWrapper
	       (className
		,methodName
		,superClassName
		,webServicePortID
		,webServicePortTypeID
	       );
	 }
      catch (Throwable th)
	 {
	    // This path records through Log rather than Debug, and the result is still null.
	    Log.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   public static IndirectContext commonPreInvocationWrapper
      (String className
       ,String methodName
       ,String superClassName
       ,String webServicePortID
       ,String webServicePortTypeID
      )
   {
      try
	 {
	    ImmutableList contextKeyList = WRAPPER_CONTEXT_KEY_LIST;
	    PathContext pathCtx = Indirect.getOrCreatePathContext ();
	    ImmutableList contextValueList = pathCtx.getScratchList ();
	    contextValueList.add (webServicePortID);
	    contextValueList.add (webServicePortTypeID);
	    // As in the other helpers, the port and port type values come first, and the entry values
	    // are appended only outside an app context, matching WRAPPER_ENTRY_CONTEXT_KEY_LIST.
	    if (! pathCtx.isAppContext ())
	       {
		  contextKeyList = WRAPPER_ENTRY_CONTEXT_KEY_LIST;
		  contextValueList.add (className);
		  contextValueList.add ("WebService");
	       }
	    if (registeredClassSet.add (className))
	       {
		  IndirectAPIHelper.registerFakeClass (className);
	       }
	    IndirectContext indirectContext = IndirectAPIHelper.getIndirectContext
	       (pathCtx
		,className
		,methodName
		,superClassName
		,contextKeyList
		,contextValueList
		,false
               );
	    if (_trace)
	       {
		  Debug.info.msg (LOG_TAG
			,"webServiceOperationID:"
                  ,methodName
                  ,",webServicePortTypeID:"
                  ,webServicePortTypeID
                  ,",className:"
                  ,className
			 );
	       }

	    return indirectContext;
	 }
      catch (Throwable th)
	 {
	    Log.recordException (th, LOG_TAG);
	    return null;
	 }
   }

   /**
    * Pairs with preInvocationWrapper; null contexts from skipped or failed advice are ignored.
    */
   public static void postInvocationWrapper (IndirectContext indirectContext)
   {
      if (indirectContext != null)
	 {
	    IndirectAPIHelper.indirectPost (indirectContext);
	 }
   }
}
