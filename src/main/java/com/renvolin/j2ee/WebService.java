/*
 * Models one web service port as a model entity of type WebService.Service, identified by service
 * name and port name joined with a colon. Package callers set the URL, port binding, port type,
 * URI and context path, and public setters fill asynchronous and JMS settings that otherwise read
 * "n/a". createThisManagedEntity builds its id map on top of the property map of the WSDL
 * description's entity, so that description must already hold its entity. It adds one id per
 * field, creates the entity through the Repository with the description's meta source, and passes
 * it to setManagedEntity. That setter records name, id, service URL and the combined service path
 * in a value-object helper.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/** WebService model. */
public class WebService {
   /** Our Log Tag. */
   private static final String LOG_TAG = "WebService";
   
   /** The abstract type required for the base model. */
   private static final String ABSTRACT_TYPE = "WebService.Service";

   /** The ID for this. */
   private String _id;
   
   /** The name for this. */
   private String _name;
   
   /** The port name for this. */
   private String _portName;

   /** The service url path for this. */
   private String _serviceURL;
   
   /** The port binding name for this. */
   private String _portBindingName;
   
   /** The port type.. */
   private QName _portType;
   
   /** The service uri relative to the service url path. */
   private String _serviceURI;
   
   /** The webservice url context path. */
   private String _contextPath;

   /** The call back interfaces. */
   private String callBackInterface = "n/a";

   /** The request jms enable transaction. */
   private String requestJmsEnableTransaction = "n/a";

   /** The request jms jndi connection factory name. */
   private String requestJmsJndiConnectionFactoryName = "n/a";

   /** The request jms jndi destination name. */
   private String requestJmsJndiDestinationName = "n/a";

   /** The response port local part. */
   private String responsePortLocalPart = "n/a";

   /** The response port name space URI. */
   private String responsePortNamespaceURI = "n/a";

   /** The response port prefix. */
   private String responsePortPrefix = "n/a";

   /** The response jms enable. */
   private String responseJmsEnable = "n/a";

   /** The response jms enable transaction. */
   private String responseJmsEnableTransaction = "n/a";

   /** The response jms jndi connection factory name. */
   private String responseJmsJndiConnectionFactoryName = "n/a";

   /** The response jms jndi destination name. */
   private String responseJmsJndiDestinationName = "n/a";

   /** The WSDL description for this Web Service. */
   private WSDLDescription _wsdlDescription;

   // Base model proxy
   /** The main base model element. */
   private ManagedEntity _managedEntity;
   
   /** The base model element ModelManagedEntityWrapper. */
   private ManagedEntityWrapper _managedEntityWrapper;
   
   /** The valueObjectPropertyHelper for this. */
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;

   /** Create the web service; its id is built from the name and port name. */
   WebService(String name, String portName, WSDLDescription wsdlDescription) {
      // The id is computed once here and never recomputed, since neither name nor port name has a
      // setter.
      _id = createID(name, portName);
      _name = name;
      _portName = portName;
      // The WSDL description is needed later, because createThisManagedEntity reads both its
      // entity and its meta source.
      _wsdlDescription = wsdlDescription;
   }

   /** Create the id for this WebService. */
   static String createID(String name, String portName) {
      // Joining with a colon gives, for name "HelloService" and port "HelloPort", the id
      // "HelloService:HelloPort".
      return new StringBuffer().append(name).append(":").append(portName).toString();
   }
   
   /** Get the ID for this. */
   public String getID() {
      return _id;
   }
   
   /** Get the name for this. */
   public String getName() {
      return _name;
   }
   
   /** Get the port name for this. */
   public String getPortName() {
      return _portName;
   }
   
   /**
    * Set the servce url path for this. This is related to the
    * webservice url context path.
    * @param serviceURL relative uri to the web service url context path
    */
   void setServiceURL(String serviceURL) {
      _serviceURL = serviceURL;
   }
   
   /**
    * Get the servce url path for this. This is related to the
    * webservice url context path.<p>
    * Example: <code>/HelloService3</code>
    * @return relative uri to the web service url context path
    */
   public String getServiceURL() {
      // An unset URL reads as "n/a", so getServiceURL never returns null; setManagedEntity and
      // createThisManagedEntity both read the URL through this getter.
      if (_serviceURL != null) {
         return _serviceURL;
      } else {
         return "n/a";
      }
   }

   /** 
    * Set the port binding name for this.
    * @param portBindingName the port binding name
    */
   void setPortBindingName(String portBindingName) {
      _portBindingName = portBindingName;
   }
   
   /** 
    * Get the port binding name for this.
    * @return the port binding name
    */
   public String getPortBindingName() {
      // Returns null until set; createThisManagedEntity does not put the binding name into the id
      // map.
      return _portBindingName;
   }

   /** 
    * Set the port type for this.
    * @param portTypeName the port type qname
    */
   void setPortType(QName portTypeName) {
      // Stored as given; a null clears the type, so the port type getters and the created entity
      // fall back to "n/a".
      _portType = portTypeName;
   }

   /**
    * Get the port type for this.
    * @return the port type qname
    */
   public QName getPortType() {
      return _portType;
   }

   /**
    * Get the port type qname localpart for this.
    * @return the port type qname localpart
    */
   public String getPortTypeName() {
      // Without a port type both the local part and the namespace read as "n/a", matching the
      // values createThisManagedEntity stores for that case.
      if (_portType != null) {
         return _portType.getLocalPart();
      } else {
         return "n/a";
      }
   }

   /**
    * Get the port type qname namespace for this.
    * @return the port type qname namespace
    */
   public String getPortTypeNamespace() {
      if (_portType != null) {
         return _portType.getNamespaceURI();
      } else {
         return "n/a";
      }
   }
   
   /**
    * Set the service uri for this. This is related to the service url
    * path.
    * @param serviceURI relative uri to the service url path
    */
   void setServiceURI(String serviceURI) {
      // A null URI makes getServiceID, and so the serviceID id and ServiceURI property, read "n/a"
      // whatever the context path is.
      _serviceURI = serviceURI;
   }
   
   /**
    * Get the service uri for this. This is related to the service url
    * path.
    * @return relative uri to the service url path
    */
   public String getServiceURI() {
      return _serviceURI;
   }
   
   /**
    * Set the web service url context path for this.
    * @param contextPath relative uri to the application context root
    */
   void setContextPath(String contextPath) {
      // The context path is used only as the prefix in getServiceID and is not stored as an id of
      // its own.
      _contextPath = contextPath;
   }
   
   /**
    * Get the web service url context path for this.
    * @return relative uri to the application context root
    */
   public String getContextPath() {
      return _contextPath;
   }
   
   /** Get the WSDL description for this Web Service. */
   public WSDLDescription getWSDLDescription() {
      return _wsdlDescription;
   }
   
   /** Get the internal model for this. */
   public ManagedEntity getManagedEntity() {
      return _managedEntity;
   }
   
   /** Get the internal model proxy for this. */
   public ManagedEntityWrapper getManagedEntityWrapper() {
      return _managedEntityWrapper;
   }
   
   // Accessors/Mutators

   /** Get the ServiceID for this. */
   public String getServiceID() {
      // Only the service URI decides the "n/a" case. Otherwise context path and URI are
      // concatenated with nothing between, so "/ctx" and "/HelloService3" give
      // "/ctx/HelloService3", and any separating slash must come from one of the two parts.
      if (getServiceURI() == null) {
         return "n/a";
      } else {
         return new StringBuffer().append(getContextPath()).append(getServiceURI()).toString();
      }
   }

   /** The call back interface for this. */
   public String getCallBackInterface() {
      return callBackInterface;
   }

   /** The call back interface for this. */
   public void setCallBackInterface(String callBackInterface) {
      // Null or blank input is ignored, so the "n/a" default or an earlier value stays. Anything
      // else is stored trimmed, so "  Foo " becomes "Foo". The other JMS and response-port setters
      // ignore null or blank input the same way.
      if ((null == callBackInterface) || (0 == callBackInterface.trim().length())) { return; }
      this.callBackInterface = callBackInterface.trim();
   }

   /** The request jms enable transaction for this. */
   public String getRequestJmsEnableTransaction() {
      return requestJmsEnableTransaction;
   }

   /** The request jms enable transaction for this. */
   public void setRequestJmsEnableTransaction(String requestJmsEnableTransaction) {
      if ((null == requestJmsEnableTransaction) || (0 == requestJmsEnableTransaction.trim().length())) { return; }
      this.requestJmsEnableTransaction = requestJmsEnableTransaction.trim();
   }

   /** The request jms jndi connection factory name for this. */
   public String getRequestJmsJndiConnectionFactoryName() {
      return requestJmsJndiConnectionFactoryName;
   }

   /** The request jms jndi connection factory name for this. */
   public void setRequestJmsJndiConnectionFactoryName(String requestJmsJndiConnectionFactoryName) {
      if ((null == requestJmsJndiConnectionFactoryName) || (0 == requestJmsJndiConnectionFactoryName.trim().length())) { return; }
      this.requestJmsJndiConnectionFactoryName = requestJmsJndiConnectionFactoryName.trim();
   }

   /** The request jms jndi destination name for this. */
   public String getRequestJmsJndiDestinationName() {
      return requestJmsJndiDestinationName;
   }

   /** The request jms jndi destination name for this. */
   public void setRequestJmsJndiDestinationName(String requestJmsJndiDestinationName) {
      if ((null == requestJmsJndiDestinationName) || (0 == requestJmsJndiDestinationName.trim().length())) { return; }
      this.requestJmsJndiDestinationName = requestJmsJndiDestinationName.trim();
   }

   /** The response port local part for this. */
   public String getResponsePortLocalPart() {
      return responsePortLocalPart;
   }

   /** The response port local part for this. */
   public void setResponsePortLocalPart(String responsePortLocalPart) {
      if ((null == responsePortLocalPart) || (0 == responsePortLocalPart.trim().length())) { return; }
      // The response port parts are kept as three separate strings, each defaulting to "n/a" on
      // its own, so a partly set port shows "n/a" in the parts that were never given.
      this.responsePortLocalPart = responsePortLocalPart.trim();
   }

   /** The response port name space URI for this. */
   public String getResponsePortNamespaceURI() {
      return responsePortNamespaceURI;
   }

   /** The response port name space URI for this. */
   public void setResponsePortNamespaceURI(String responsePortNamespaceURI) {
      if ((null == responsePortNamespaceURI) || (0 == responsePortNamespaceURI.trim().length())) { return; }
      this.responsePortNamespaceURI = responsePortNamespaceURI.trim();
   }

   /** The response port prefix for this. */
   public String getResponsePortPrefix() {
      return responsePortPrefix;
   }

   /** The response port prefix for this. */
   public void setResponsePortPrefix(String responsePortPrefix) {
      if ((null == responsePortPrefix) || (0 == responsePortPrefix.trim().length())) { return; }
      this.responsePortPrefix = responsePortPrefix.trim();
   }

   /** The response jms enable for this. */
   public String getResponseJmsEnable() {
      return responseJmsEnable;
   }

   /** The response jms enable for this. */
   public void setResponseJmsEnable(String responseJmsEnable) {
      if ((null == responseJmsEnable) || (0 == responseJmsEnable.trim().length())) { return; }
      // The enable flag is kept as text and not parsed, so any non-blank value is stored trimmed
      // as given.
      this.responseJmsEnable = responseJmsEnable.trim();
   }

   /** The response jms enable transaction for this. */
   public String getResponseJmsEnableTransaction() {
      return responseJmsEnableTransaction;
   }

   /** The response jms enable transaction for this. */
   public void setResponseJmsEnableTransaction(String responseJmsEnableTransaction) {
      if ((null == responseJmsEnableTransaction) || (0 == responseJmsEnableTransaction.trim().length())) { return; }
      this.responseJmsEnableTransaction = responseJmsEnableTransaction.trim();
   }

   /** The response jms jndi connection factory name for this. */
   public String getResponseJmsJndiConnectionFactoryName() {
      return responseJmsJndiConnectionFactoryName;
   }

   /** The response jms jndi connection factory name for this. */
   public void setResponseJmsJndiConnectionFactoryName(String responseJmsJndiConnectionFactoryName) {
      if ((null == responseJmsJndiConnectionFactoryName) || (0 == responseJmsJndiConnectionFactoryName.trim().length())) { return; }
      this.responseJmsJndiConnectionFactoryName = responseJmsJndiConnectionFactoryName.trim();
   }

   /** The response jms jndi destination name for this. */
   public String getResponseJmsJndiDestinationName() {
      return responseJmsJndiDestinationName;
   }

   /** The response jms jndi destination name for this. */
   public void setResponseJmsJndiDestinationName(String responseJmsJndiDestinationName) {
      if ((null == responseJmsJndiDestinationName) || (0 == responseJmsJndiDestinationName.trim().length())) { return; }
      this.responseJmsJndiDestinationName = responseJmsJndiDestinationName.trim();
   }

   /**
    * Set the internal model for this.
    */
   public void setManagedEntity(ManagedEntity managedEntity) {
      // As in the WSIF classes, the helper type is the entity's own entityTypeID property rather
      // than ABSTRACT_TYPE.
      String abstractType = managedEntity.getIDProperty("entityTypeID"); 
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      _valueObjectPropertyHelper.addProperty("Name", getName());
      _valueObjectPropertyHelper.addProperty("ID", getID());
      // getServiceURL is used so that an unset URL is recorded as "n/a" rather than null.
      _valueObjectPropertyHelper.addProperty("ServiceURL", getServiceURL());
      // The ServiceURI property receives the combined context path and URI from getServiceID, not
      // the bare service URI.
      _valueObjectPropertyHelper.addProperty("ServiceURI", getServiceID());

      // The values above are captured now, so setter calls made after this do not reach the
      // helper.
      _managedEntity = managedEntity;
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
   }

   /** Create this managed entity. */
   void createThisManagedEntity() {
      // The new map starts from the WSDL description entity's full property map, so this entity
      // inherits every id of its parent. A null entity there throws NullPointerException on
      // getPropertyMap, and the puts below override parent keys of the same name.
      Map idMap = new HashMap(_wsdlDescription.getManagedEntity().getPropertyMap());
      // The element id is the name:port id, so two ports of one service get distinct elements
      // while webServiceID holds the shared service name.
      idMap.put("elementID", getID());
      idMap.put("displayNameID", getName());
      idMap.put("webServiceID", getName());
      idMap.put("webServicePortID", getPortName());
      if (getServiceURL() != null) {
         idMap.put("webServiceURLID", getServiceURL());
      } else {
         idMap.put("webServiceURLID","n/a");
      }
      // A missing port type does not stop creation: both ids get "n/a" and an error line with the
      // id map built so far is logged.
      if (getPortType() != null) {
         idMap.put("webServicePortTypeID", getPortType().getLocalPart());
         idMap.put("webServicePortTypeNSID", getPortType().getNamespaceURI());
      } else {
         idMap.put("webServicePortTypeID","n/a");
         idMap.put("webServicePortTypeNSID","n/a");
         AC.recorder().err.msg(LOG_TAG,"PortType was not available for: " + idMap);
      }

      // serviceID uses the same combined path as the ServiceURI property, so the two agree for an
      // entity made here.
      idMap.put("serviceID", getServiceID());
      // The asynchronous settings are always present in the map, holding "n/a" for any setter
      // never called or only given null or blank input.
      idMap.put("aWsCallBackInterfaceID", getCallBackInterface());
      idMap.put("aWsReqJmsEnableTransID", getRequestJmsEnableTransaction());
      idMap.put("aWsReqConFactoryNameID", getRequestJmsJndiConnectionFactoryName());
      idMap.put("aWsReqDestNameID", getRequestJmsJndiDestinationName());
      idMap.put("aWsRespPortLocalPartID", getResponsePortLocalPart());
      idMap.put("aWsRespPortNSpaceURIID", getResponsePortNamespaceURI());
      idMap.put("aWsRespPortPrefixID", getResponsePortPrefix());
      idMap.put("aWsRespJmsEnableID", getResponseJmsEnable());
      idMap.put("aWsRespJmsEnableTransID", getResponseJmsEnableTransaction());
      idMap.put("aWsRespConFactoryNameID", getResponseJmsJndiConnectionFactoryName());
      idMap.put("aWsRespDestNameID", getResponseJmsJndiDestinationName());

      // The meta source comes from the WSDL description rather than from a field here. The entity
      // must be stored before the dump and the class record read _managedEntity.
      setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _wsdlDescription.getMetaSourceIF()));
      J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
      ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
   }
}
