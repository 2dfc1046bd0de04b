/*
 * Holds the metadata of one ESB business service and turns it into a managed entity in the
 * repository. That metadata covers identity, parent, version, WSDL and role binding, and SOAP
 * endpoint. Callers fill it through setters first. setServiceContainer and setOracleESBManager
 * must come before createThisManagedEntity, because that path reads _serviceContainer and
 * _wsdlHelper. createThisManagedEntity builds an ID map from the container's entity, then creates
 * and registers this service's entity. It next creates an entity for each stored operation
 * description, and last fetches the WSDL to add the entities derived from it. The two dependency
 * methods pass the stored operation descriptions to the container and ask each one to resolve
 * itself.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class OracleESBServiceDescription {

   private static final String LOG_TAG = "OracleESBServiceDescription";
   /**
    * Abstract entity type passed to Repository.createManagedEntity when this service's entity is
    * built.
    */
   private static final String ABSTRACT_TYPE = "ESB.BusinessService";

   private String _name;
   private String _guid;
   private String _qname;
   private String _description;
   private String _parentGUID;
   private String _parentQName;
   private String _parentType;
   private String _versionID;
   private String _lastModifiedTime;
   private String _lastModifiedUser;
   private String _wsdlURL;
   private QName _portType;
   private String _myRole;
   private String _partnerRole;
   private String _concreteWSDLURL;
   private String _soapEndpointURI;
   /**
    * Both values stay "n/a" unless computeContextPathAndServiceURI finds a path with at least two
    * segments.
    */
   private String _contextPath = "n/a";
   private String _serviceURI = "n/a";
   
   private String _baseDir;
   private OracleESBManager _oracleESBManager;
   private OracleESBServiceContainer _serviceContainer;
   /**
    * Operation descriptions keyed by their getID value, so a later description with the same ID
    * replaces the earlier one.
    */
   private Map _operationDescriptionBy = new HashMap();

   private ManagedEntity _managedEntity;
   private ManagedEntityWrapper _managedEntityWrapper;
   private ValueObjectPropertyHelper _valueObjectPropertyHelper;

   private WSDLURLHelper _wsdlHelper;
   
   /**
    * Written in place of a null MyRole or PartnerRole so those properties always carry a value.
    */
   private String defaultValue = "n/a";
   
   /**
    * A null description falls back to the service name, so getDescription returns null only when
    * the name is null too.
    */
   OracleESBServiceDescription(String name, String guid, String qname, String description) {
      _name = name;
      _guid = guid;
      _qname = qname;
      if (description != null) {
         _description = description;
      } else {
         _description = name;
      }
   }

   public void setOracleESBManager(OracleESBManager oracleESBManager) {
      _oracleESBManager = oracleESBManager;
      // The WSDL helper is taken from the manager's representative container; processWSDL fetches
      // through it, so this setter must run before createThisManagedEntity.
      _wsdlHelper = RemoteWSDLURLHelper.getInstance(oracleESBManager.getRepresentativeContainerState().getContainer());
   }

   public String getID() {
      return _guid;
   }

   public String getName() {
      return _name;
   }

   public String getGUID() {
      return _guid;
   }

   public String getQName() {
      return _qname;
   }

   public String getDescription() {
      return _description;
   }

   public void setBaseDir(String baseDir) {
      _baseDir = baseDir;
   }

   public void setServiceContainer(OracleESBServiceContainer serviceContainer) {
      _serviceContainer = serviceContainer;
   }

   public OracleESBServiceContainer getServiceContainer() {
      return _serviceContainer;
   }

   /**
    * Forwards straight to the container and does not record the operation in
    * _operationDescriptionBy, so createThisManagedEntity will not create an entity for it.
    */
   public void addOperation(OracleESBServiceOperationDescription operation) {
      _serviceContainer.addOperation(operation);
   }
   
   public void setParent(String parentGUID, String parentQName, String parentType) {
      _parentGUID = parentGUID;
      _parentQName = parentQName;
      _parentType = parentType;
   }

   public String getParentGUID() {
      return _parentGUID;
   }

   public String getParentQName() {
      return _parentQName;
   }
   
   public String getParentType() {
      return _parentType;
   }

   void setVersionInfo(String versionID, String lastModifiedTime, String lastModifiedUser) {
      _versionID = versionID;
      _lastModifiedTime = lastModifiedTime;
      _lastModifiedUser = lastModifiedUser;
   }
   
   public String getVersionID() {
      return _versionID;
   }
   
   public String getLastModifiedTime() {
      return _lastModifiedTime;
   }
   
   public String getLastModifiedUser() {
      return _lastModifiedUser;
   }
      
   public void setServiceDefinition(String wsdlURL, QName portType, String myRole, String partnerRole, String concreteWSDLURL,
         String soapEndpointURI) {
      _wsdlURL = wsdlURL;
      _portType = portType;
      _myRole = myRole;
      _partnerRole = partnerRole;
      _concreteWSDLURL = concreteWSDLURL;
      _soapEndpointURI = soapEndpointURI;
   }
   
   public String getWSDLURL() {
      return _wsdlURL;
   }
   
   public QName getPortType() {
      return _portType;
   }
   
   public String getMyRole() {
      return _myRole;
   }
   
   public String getPartnerRole() {
      return _partnerRole;
   }

   public String getConcreteWSDLURL() {
      return _concreteWSDLURL;
   }

   public String getSOAPEndpointURI() {
      return _soapEndpointURI;
   }

   public String getContextPath() {
      return _contextPath;
   }
   
   public String getServiceURI() {
      return _serviceURI;
   }
   
   public void addOperationDescription(OracleESBServiceOperationDescription operationDescription) {
      _operationDescriptionBy.put(operationDescription.getID(), operationDescription);
   }

   public ManagedEntity getManagedEntity() {
      return _managedEntity;
   }
   
   public ManagedEntityWrapper getManagedEntityWrapper() {
      return _managedEntityWrapper;
   }
   
   // Splits the SOAP endpoint path into its first segment (context path) and the rest (service URI)
   private void computeContextPathAndServiceURI() {
      try {
         // A MalformedURLException here leaves both fields at their current values and only logs a
         // warning.
         URL url = new URL(_soapEndpointURI);
         String path = url.getPath();
         // Drops the leading slash so indexOf finds the end of the first segment. For
         // "/esb/wsil/Svc", tmpPath is "esb/wsil/Svc" and end is 3, which gives context path
         // "/esb" and service URI "/wsil/Svc".
         String tmpPath =  path.substring(1, path.length());
         int end = tmpPath.indexOf('/');
         // With a single-segment path such as "/esb" there is no second slash, so end is -1 and
         // both fields keep their defaults.
         if (end != -1) {
            _contextPath = path.substring(0, end + 1);
            _serviceURI = tmpPath.substring(end, tmpPath.length());
         } 
      } catch (MalformedURLException ex) {
         AC.recorder().warn.msg(LOG_TAG, "Could not parse _soapEndpointURI: " + _soapEndpointURI + " as URL");
      }
   }

   public void setManagedEntity(ManagedEntity managedEntity) {
      // The entity's own entityTypeID, not ABSTRACT_TYPE, names the type for the property helper.
      String abstractType = managedEntity.getIDProperty("entityTypeID");
      _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
      
      _valueObjectPropertyHelper.addProperty("Name", getName());
      _valueObjectPropertyHelper.addProperty("GUID", getGUID());
      _valueObjectPropertyHelper.addProperty("QName", getQName());
      _valueObjectPropertyHelper.addProperty("Description", getDescription());
      _valueObjectPropertyHelper.addProperty("ParentGUID", getParentGUID());
      _valueObjectPropertyHelper.addProperty("ParentQName", getParentQName());
      _valueObjectPropertyHelper.addProperty("ParentType", getParentType());
      if (getMyRole() == null) {
    	  _valueObjectPropertyHelper.addProperty("MyRole", defaultValue);
      }
      else { 
    	  _valueObjectPropertyHelper.addProperty("MyRole", getMyRole()); 
      }
      if (getPartnerRole() == null) {
    	  _valueObjectPropertyHelper.addProperty("PartnerRole", defaultValue);
      }
      else {
    	  _valueObjectPropertyHelper.addProperty("PartnerRole", getPartnerRole());
      }
      _valueObjectPropertyHelper.addProperty("BusinessServiceWSDL", getWSDLURL());
      // QName.toString gives the "{namespace}localPart" form; a null port type is stored as null.
      _valueObjectPropertyHelper.addProperty("BusinessServicePortType", getPortType() != null ? getPortType().toString() : null);
      _valueObjectPropertyHelper.addProperty("ConcreteServiceWSDL", getConcreteWSDLURL());
      _valueObjectPropertyHelper.addProperty("ConcreteServiceURI", getSOAPEndpointURI());
      _valueObjectPropertyHelper.addProperty("DeploymentID", getVersionID());
      _valueObjectPropertyHelper.addProperty("LastModifiedTime", getLastModifiedTime());
      _valueObjectPropertyHelper.addProperty("LastModifiedUser", getLastModifiedUser());
      
      // Entity and wrapper are set only after all properties are added. The wrapper is then
      // registered with the container's component model, so that model holds it as soon as this
      // method returns.
      _managedEntity = managedEntity;      
      _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
      _serviceContainer.getComponentModel().addContainedManagedEntity(_managedEntityWrapper);
   }
   
   void createThisManagedEntity() {
      // Starts from a copy of the container entity's properties so this service inherits its IDs,
      // and the puts below do not write into the container's map.
      Map idMap = new HashMap(_serviceContainer.getManagedEntity().getPropertyMap());
      idMap.put("elementID", getGUID());
      idMap.put("displayNameID", getName());
      idMap.put("esbServiceID", getName());
      idMap.put("classID", getQName());
      idMap.put("deploymentID", getVersionID());
      String groupID = (String) idMap.get("esbGroupID");
      // The inherited map may lack esbGroupID; "n/a" keeps the key present.
      if (groupID == null) {
         idMap.put("esbGroupID", "n/a");      
      }
      ManagedEntity parentMe = _serviceContainer.getManagedEntity();
      String parentElementID = parentMe.getIDProperty("treeElementID");
      idMap.put("parentElementID", parentElementID);
      // The tree ID extends the parent's path: parent tree ID "A" and GUID "G" give "A#G".
      String treeElementID = parentElementID + '#' +  getGUID();
      idMap.put("treeElementID", treeElementID);
      // Must run before servletMappingID is read from _serviceURI; processWSDL later also relies
      // on the context path and service URI set here.
      computeContextPathAndServiceURI();
      idMap.put("servletID", "oracle.j2ee.ws.server.provider.ProviderServlet");
      idMap.put("servletMappingID", _serviceURI);
      idMap.put("servletFunctionID", "Oracle.ESB");      
      
      // setManagedEntity fills the properties and registers the wrapper. The dump, class record,
      // operation entities and WSDL processing all come after it because they read
      // getManagedEntity.
      setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _serviceContainer.getComponentModel().getComponentModelManager().getContainingModel()));
      J2EEUtil.dumpIDMap(LOG_TAG, getManagedEntity().getPropertyMap());
      ClassRecorder.getInstance().recordClass(getClass().getName(), getManagedEntity().getSignature());
      // Each stored operation description creates its own entity only after this service's entity
      // exists.
      Iterator iterI =  _operationDescriptionBy.values().iterator();
      while (iterI.hasNext()) {
         OracleESBServiceOperationDescription serviceOperation = (OracleESBServiceOperationDescription) iterI.next();
         serviceOperation.createThisManagedEntity();
      }      
      
      // Runs last because it copies this entity's property map into the WSDL entity's ID map.
      processWSDL();
   }
   
   /**
    * Registers every stored operation description with the container, including those never passed
    * to addOperation.
    */
   void preResolveDependencies() {
	   Iterator iterI =  _operationDescriptionBy.values().iterator();
	      while (iterI.hasNext()) {
	         OracleESBServiceOperationDescription serviceOperation = (OracleESBServiceOperationDescription) iterI.next();
	         _serviceContainer.addOperation(serviceOperation);
	      }           
   }
   
   /**
    * Delegates resolution to each stored operation description in map iteration order, which
    * HashMap does not fix.
    */
   void resolveDependencies() {
      Iterator iterI =  _operationDescriptionBy.values().iterator();
      while (iterI.hasNext()) {
         OracleESBServiceOperationDescription serviceOperation = (OracleESBServiceOperationDescription) iterI.next();     
         serviceOperation.resolveDependencies();
      }        
   }
   
   /**
    * Rule resolution is left entirely to the container.
    */
   void resolveRule(OracleESBServiceOperationRule rule) {
      _serviceContainer.resolveRule(rule);
   }

   private void processWSDL() {
      // With no WSDL URL nothing WSDL-derived is added; only an info message is logged.
      if (_wsdlURL == null) {
         AC.recorder().info.msg(LOG_TAG, "processWSDL returned because there is no WSDL available");
         return;
      }
      
      
      // Attempt to get wsdl from container
      J2EEProtocol protocol = OracleSOAUtil.getProtocol(getServiceContainer().getRepresentativeContainerState()
         .getContainer().getProtocols());
      // The container's HTTP or HTTPS protocol supplies the host for localhost rewriting and the
      // base of synthesized service URIs, so without it nothing is fetched.
      if (protocol == null) {
         AC.recorder().warn.msg(LOG_TAG, "Cound not find http/s protocol for representative container" 
               + getServiceContainer().getRepresentativeContainerState().getRepresentativeContainerID());
         return;
      }
      
      String wsdlString = null;
      String targetFile = null;
      String wsdlURL = _wsdlURL;
      // Replace localhost with the container's host
      if (wsdlURL.indexOf("localhost") != -1) {
         // replaceAll treats "localhost" as a regular expression, but it has no special
         // characters, so every literal occurrence is replaced. Only the fetch uses the rewritten
         // URL; logs and the WSDL name keep the original.
         String tmpURL = wsdlURL.replaceAll("localhost", protocol.getHost());
         wsdlString = _wsdlHelper.getWSDLContent(tmpURL);
      }
      else {
         wsdlString = _wsdlHelper.getWSDLContent(wsdlURL);
      }
      
      if (wsdlString != null) {
         AC.recorder().info.msg(LOG_TAG, "Successfully retrieved wsdl from: " + wsdlURL);
         targetFile = wsdlURL;
      }
      if (wsdlString != null) {
    	  MetaSourceIF metaSourceIF = getServiceContainer().getComponentModel().getContainingModel();
         WSDLDescription wsdlDescription = WSDLDescriptionFactory.create(wsdlString, metaSourceIF, wsdlURL, null, null, _wsdlHelper);
         if (wsdlDescription != null) {
            List newEntities = new ArrayList();
            if (wsdlDescription.getWSDLName().equals(targetFile)) {
               wsdlDescription.setWSDLName(wsdlURL);
            }
            // No services in the wsdl: synthesize them from the portTypes
            if (wsdlDescription.getServices().size() == 0) {
               String baseServiceURI =
                     protocol.getScheme() + "://" + protocol.getHost() + ":" + protocol.getPort() + getServiceURI();
               OracleSOAUtil.synthesizeWebServiceFromPortTypes(baseServiceURI, newEntities, wsdlDescription);

            }
            wsdlDescription.setServiceURI(getServiceURI());
            wsdlDescription.setContextPath(getContextPath());    
            // The description ID is put first, so putAll overwrites it if this entity's properties
            // carry the same key.
            Map idMap = new HashMap();
            idMap.put("webServiceDescriptionID", "OracleESBService");
            idMap.putAll(getManagedEntity().getPropertyMap());            
            wsdlDescription.createThisManagedEntity(idMap);
            // Synthesized services, the WSDL wrapper and the WS reference model all go into
            // newEntities and are added to the component model in one call.
            newEntities.add(wsdlDescription.getManagedEntityWrapper());      
            OracleSOAUtil.createWSRefModel(newEntities, wsdlDescription, getContextPath(), getServiceURI(), getManagedEntity());
            _serviceContainer.getComponentModel().addContainedManagedEntities(newEntities);   
         }
      } else {
         // Null content from the helper ends processing here, and no WSDL entities are created.
         AC.recorder().err.msg(LOG_TAG, "Unsuccessfully retrieved wsdl from: " + wsdlURL);
      }
   }
}
