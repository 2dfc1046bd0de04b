/*
 * Holds the state of one web service description: services and operations keyed by ID, service
 * URIs mapped to WSDL descriptions, and a two-step lookup from service URI to port component to
 * local WSDL file. processServiceURIs resolves each service URI that has no WSDL yet. It first
 * builds a "?wsdl" URI and tries the candidate URLs, then falls back to a local WSDL file, and
 * each result is turned into a managed entity. createServiceManagedEntities and
 * createOperationManagedEntities then build entities for the collected services and operations.
 * setManagedEntity must run before addProperty, because the property helper is created there.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WebServiceDescriptionValueObject
{
   private static final String LOG_TAG =
      "WebServiceDescriptionValueObject";

   private static final String ABSTRACT_TYPE =  "WebService.Description";
 
   private String _fileName;
   private String _relativePath;
   private String _displayName;
   private String _relativeName;
   /**
    * Keys are service IDs; addServiceName stores a key with a null value.
    */
   private Map _servicesMap = new HashMap();
   private Map _operationsMap = new HashMap();
   /**
    * Keys are service URIs. A null value means no WSDL is known yet, and only those entries are
    * fetched by processServiceURIs.
    */
   private Map _wsdlDescriptionByServiceURIMap = new HashMap();
   /**
    * Cache of built WSDL descriptions, shared by both retrieval paths: remote results are keyed by
    * URL string and local results by service URI.
    */
   private Map _wsdlMap = new HashMap();

   private String _localWSDLFile;  // The full path and file name of the local WSDL
   private String _localWSDLRelativePath; // The path of the local WSDL relative to the local WSDL base directory
   private String _localWSDLBaseDir;
   /**
    * Second step of the local WSDL lookup. Keys are trimmed port component names, and values are
    * the file names later passed to SOAUtil.retrieveLocalWSDLString.
    */
   private Map portComponentToLocalWsdl = new HashMap();
   /**
    * First step of the local WSDL lookup: trimmed service URI to trimmed port component name.
    */
   private Map serviceUriToPortComponent = new HashMap();

   private ManagedEntity _managedEntity;
   private ManagedEntityWrapper _managedEntityWrapper;

   private ValueObjectPropertyHelper _valueObjectPropertyHelper;


   WebServiceDescriptionValueObject(String fileName, String relativePath){
       _fileName =  fileName;
       _relativePath = relativePath;
       // Joins path and file with a slash, e.g. "WEB-INF" and "webservices.xml" give
       // "WEB-INF/webservices.xml".
       _relativeName = new StringBuffer().append(_relativePath).append("/").append(_fileName).toString();
   }

   public String getFileName(){return _fileName;}
   public String getRelativePath(){return _relativePath;}
   public String getRelativeName(){return _relativeName;}

   void setDisplayName(String displayName){ _displayName = displayName;}
   public String getDisplayName(){ return _displayName;}

   void addServiceName(String serviceName){
	   _servicesMap.put(serviceName, null);
   }

   void addService(WebService service){
	   // The first service for an ID wins. An ID first registered through addServiceName still
	   // holds a null value, so the service replaces it here.
	   if ( null != _servicesMap.get(service.getID()) )
		   return;
	   _servicesMap.put(service.getID(), service);
   }

   public Map getServicesMap(){
	   return _servicesMap;
   }

   void addOperation(WebServiceOperation operation){
	   // Keyed by the "name:portType" ID. Unlike addService, a duplicate ID replaces the earlier
	   // operation.
	   _operationsMap.put(operation.getID(), operation);
   }

   public Map getOperationsMap(){return _operationsMap;}

   void addServiceURI(String serviceURI){
     // Any WSDL description already stored for this URI is overwritten with null, so it will be
     // fetched again.
     _wsdlDescriptionByServiceURIMap.put(serviceURI, null);
   }

   /**
    * Blank arguments are silently ignored. A later call for the same URI replaces the earlier port
    * component.
    */
   void mapServiceUriToPortComponent(String serviceURI, String portComponentName){

     if ( null == serviceURI || 0 == serviceURI.trim().length() ){
       return;
     }

     if ( null == portComponentName || 0 == portComponentName.trim().length() ){
       return;
     }

     serviceUriToPortComponent.put( serviceURI.trim(), portComponentName.trim());
   }
   
   void addWSDLDescription(String serviceURI, WSDLDescription wsdlDescription){
     _wsdlDescriptionByServiceURIMap.put(serviceURI, wsdlDescription);
   }
   
   public Map getWSDLDescriptionByServiceURIMap(){
   	return _wsdlDescriptionByServiceURIMap;
   }
   
   void setLocalWSDLFile(String localWSDLFile){_localWSDLFile = localWSDLFile;}
   public String getLocalWSDLFile(){return _localWSDLFile;}
   
   void setLocalWSDLRelativePath(String localWSDLRelativePath){_localWSDLRelativePath = localWSDLRelativePath;}
   public String getLocalWSDLRelativePath(){return _localWSDLRelativePath;}

   void setLocalWSDLBaseDir(String localWSDLBaseDir){_localWSDLBaseDir = localWSDLBaseDir;}
   public String getLocalWSDLBaseDir(){return _localWSDLBaseDir;}
   
   public ManagedEntityWrapper getManagedEntityWrapper(){
       return _managedEntityWrapper;
   }

   public ManagedEntity getManagedEntity(){
       return _managedEntity;
   }
   
   public void addProperty(String name, Object value){
       // The helper is only created in setManagedEntity, so calling this earlier throws
       // NullPointerException.
       _valueObjectPropertyHelper.addProperty(name, value);
   }
   
   /**
    * Blank arguments are logged as errors and dropped. The first mapping for a port component is
    * kept, and later ones only log a warning.
    */
   public void mapPortComponentToLocalWsdl(String portComponentName, String serviceName){

     if ( null == portComponentName || 0 == portComponentName.trim().length() ){

       AC.recorder().err.msg(LOG_TAG, 
			 new StringBuffer().append("Adding entry to portComponentName to ServiceName map Failed. reason - portComponentName cannot be null or empty. portComponentName:").append(portComponentName).append(" serviceName:").append(serviceName).toString());
       return;
     }

     if ( null == serviceName || 0 == serviceName.trim().length() ){

       AC.recorder().err.msg(LOG_TAG, 
			 new StringBuffer().append("Adding entry to portComponentName to ServiceName map Failed. reason - serviceName cannot be null or empty. portComponentName:").append(portComponentName).append(" serviceName:").append(serviceName).toString());
       return;
     }

     portComponentName = portComponentName.trim();
     if (  portComponentToLocalWsdl.containsKey( portComponentName ) ){
     
       AC.recorder().warn.msg(LOG_TAG, 
			  new StringBuffer().append("Adding entry to portComponentName to ServiceName map skipped. reason - portComponentName already mapped. portComponentName:").append(portComponentName).append(" serviceName:").append(serviceName).append(" currently mappred to serviceName:").append( portComponentToLocalWsdl.get( portComponentName ) ).toString());
       return;
     }
     
     portComponentToLocalWsdl.put(portComponentName, serviceName.trim());
   }
   
   public String getLocalWsdlForPortComponentName(String portComponentName){
      if ( null == portComponentName || 0 == portComponentName.trim().length() ){
        return null;
      }
      // The name is used as given while stored keys are trimmed. getLocalWsdlForServiceURI passes
      // values that mapServiceUriToPortComponent already trimmed.
      return (String) portComponentToLocalWsdl.get(portComponentName);
   }

   public String getLocalWsdlForServiceURI(String serviceURI){

     if ( null == serviceURI || 0 == serviceURI.trim().length() ){
       return null;
     }

     String portComponentName = (String) serviceUriToPortComponent.get(serviceURI.trim()); // may be null

     // An unmapped URI yields a null name, which the blank check in
     // getLocalWsdlForPortComponentName turns into null.
     return getLocalWsdlForPortComponentName(portComponentName);
   }
   
   List processServiceURIs(Map baseIDMap, String contextRoot, J2EEModuleDescription moduleDescription){
        List managedEntityWrappers = new ArrayList();

        // An empty root falls back to the module name, e.g. module "orders" gives "/orders".
        if (null == contextRoot || 0 == contextRoot.length() ){
          contextRoot =  new StringBuffer("/").append(moduleDescription.getName()).toString();
        }

        Iterator iterator = ( _wsdlDescriptionByServiceURIMap.entrySet()).iterator();
        while (iterator.hasNext()){
           Map.Entry entry = (Map.Entry) iterator.next();
           
           String serviceURI  = (String) entry.getKey();
           
           AC.recorder().info.msg(LOG_TAG, new StringBuffer("processServiceURIs uri:").append(serviceURI).toString());
        
           
           WSDLDescription wsdlDescription = (WSDLDescription) entry.getValue();
           // Entries that already hold a WSDL description skip fetching and go straight to model
           // and entity creation.
           if (wsdlDescription == null){
	     String uriContextRoot = contextRoot;

	     if ( this instanceof J2EEWebServiceDescriptionValueObject ){
	       J2EEWebServiceDescriptionValueObject j2eeWsDescValueObject = (J2EEWebServiceDescriptionValueObject) this;
	       J2EEWebServiceDescriptionValueObject.WLHttpTransport wlHttpTransport = j2eeWsDescValueObject.getHttpTransport(serviceURI);
	       if ( null != wlHttpTransport ){
		 String wlContextPath = wlHttpTransport.getContextPath();
		 uriContextRoot = wlContextPath;
	       }
	     }
              
              // E.g. root "/orders" and URI "/OrderService" give "/orders/OrderService?wsdl".
              String wsdlURI = computeWsdlURI(serviceURI, uriContextRoot);

              AC.recorder().info.msg(LOG_TAG, new StringBuffer("Retrieving wsdl from: ").append(wsdlURI).toString());
              wsdlDescription = retrieveWSDL(wsdlURI, moduleDescription);
              if (wsdlDescription == null){

                // fall back to a local WSDL file
                wsdlDescription = retrieveLocalWsdl(serviceURI, moduleDescription);
                if ( null == wsdlDescription ){
                  AC.recorder().msg(LOG_TAG, new StringBuffer("Could NOT retrieve wsdl: ").append(wsdlURI).toString());
                // An unresolved URI gets no entity and its map entry stays null. Resolved
                // descriptions are cached in _wsdlMap but not written back into
                // _wsdlDescriptionByServiceURIMap.
                continue;
              }
              }
              // The URI and context path are set only on descriptions fetched here, not on ones
              // registered through addWSDLDescription.
              wsdlDescription.setServiceURI(serviceURI);
              wsdlDescription.setContextPath(uriContextRoot);
           }

           if (wsdlDescription != null){
              // The model is created from this value object before the entity is created from
              // baseIDMap. The wrapper is collected so the caller can attach it as a contained
              // entity.
              wsdlDescription.createModel(this);
              wsdlDescription.createThisManagedEntity( baseIDMap );
              managedEntityWrappers.add(wsdlDescription.getManagedEntityWrapper());
           }
        }
      return managedEntityWrappers;
   }

  /**
   * Checks the cache by service URI first. It then reads the service URI plus ".wsdl" under the
   * local base dir, and if that is missing or blank, tries the file mapped through the port
   * component lookup. The result is null when neither file yields content or the factory returns
   * null.
   */
  private WSDLDescription retrieveLocalWsdl(String serviceURI, J2EEModuleDescription moduleDescription){

    String wsdlString = null;

    WSDLDescription wsdlDescription = (WSDLDescription) _wsdlMap.get(serviceURI);
    if ( wsdlDescription == null ) {

      AC.recorder().msg(LOG_TAG,
			new StringBuffer().append("Retrieving Local WSDL for serviceURI: ").append(serviceURI).toString());
      
      String wsdlFileName = Java5AnnotationUtils.appendFilePaths(getLocalWSDLBaseDir(), new StringBuffer().append(serviceURI).append(".wsdl").toString());

      wsdlString = SOAUtil.retrieveLocalWSDLString( wsdlFileName );
      if ( null == wsdlString || 0 == wsdlString.trim().length() ){
	String localWsdlFile = getLocalWsdlForServiceURI(serviceURI);
	if ( null != localWsdlFile ){
	  wsdlString = SOAUtil.retrieveLocalWSDLString( localWsdlFile );
	}
      }

     if (wsdlString != null){
         if (0 ==  wsdlString.trim().length()){
	   AC.recorder().msg(LOG_TAG,
			     new StringBuffer().append("Local WSDL is empty for serviceURI: ").append(serviceURI).toString());
              // At this point wsdlDescription is still null, so blank local content yields null.
              return wsdlDescription;
         }
	 wsdlDescription = WSDLDescriptionFactory.create(wsdlString, moduleDescription.getMetaSourceIF(), serviceURI,
			 getLocalWSDLBaseDir(),null, LocalWSDLURLHelper.getInstance());
         if ( wsdlDescription != null){
            _wsdlMap.put(serviceURI, wsdlDescription);
         }

         return wsdlDescription;
      }
    }
    return wsdlDescription;
  }

  String computeWsdlURI(String serviceURI, String contextRoot){
    return new StringBuffer().append(contextRoot).append(serviceURI).append("?").append("wsdl").toString();
  }

  /**
   * Tries the candidate URLs in order, and a cached description for a URL is returned at once. A
   * null download moves on to the next URL. The first non-null download ends the search, giving
   * null if it is blank or the factory fails. The method returns null when every download is null.
   */
  WSDLDescription retrieveWSDL(String wsdlURI, J2EEModuleDescription moduleDescription){

      AC.recorder().info.msg(LOG_TAG,new StringBuffer("Retrieving WSDL for moduleDescription: ").append(moduleDescription.getName()).append(" wsdlURI: ").append(wsdlURI).toString());
      List wsdlURLs = SOAUtil.computeWSDLURLs(wsdlURI, moduleDescription);
      Iterator iterator = wsdlURLs.iterator();
      while (iterator.hasNext()){
         String urlString = (String)  iterator.next();
         AC.recorder().info.msg(LOG_TAG,new StringBuffer("Trying URL: ").append(urlString).toString());

         String wsdlString = null;
         WSDLDescription wsdlDescription = null;
         
         wsdlDescription = (WSDLDescription) _wsdlMap.get(urlString);
         if (wsdlDescription != null){
        	 return wsdlDescription;
         }

	 AC.recorder().msg(LOG_TAG,
			   new StringBuffer().append("Retrieving WSDL: ").append( urlString).toString());
	 
	 wsdlString = SOAUtil.retrieveWSDLString(urlString);
	 if (wsdlString != null){
	   if (0 ==  wsdlString.trim().length()){
	     
	     AC.recorder().msg(LOG_TAG,
			       new StringBuffer().append("WSDL is empty for URL: ").append( urlString).toString());
	     return wsdlDescription;
	   }

	   wsdlDescription = WSDLDescriptionFactory.create(wsdlString, moduleDescription.getMetaSourceIF(), urlString,
			   getLocalWSDLBaseDir(), null, LocalWSDLURLHelper.getInstance());
	   if ( wsdlDescription != null){
	     _wsdlMap.put(urlString, wsdlDescription);
	   }
	   return wsdlDescription;
         }
      }
      return null;
   }

   /**
    * Each service creates its entity before its wrapper is read. The order of the list follows
    * HashMap iteration and is therefore unspecified.
    */
   List createServiceManagedEntities(){
        List serviceManagedEntities = new ArrayList();

        Iterator iterator = _servicesMap.values().iterator();
        while (iterator.hasNext()){
           WebService service = (WebService) iterator.next();
           service.createThisManagedEntity();
           serviceManagedEntities.add(service.getManagedEntityWrapper());
        }
      return serviceManagedEntities;
   }

   List createOperationManagedEntities(){
        List operationManagedEntities = new ArrayList();

        Iterator iterator = getOperationsMap().values().iterator();
        while (iterator.hasNext()){
           WebServiceOperation operation = (WebServiceOperation) iterator.next();
           operation.createThisManagedEntity();
           operationManagedEntities.add( operation.getManagedEntityWrapper() );
        }
      return operationManagedEntities;
   }

   void preResolveComponentDependencies(J2EEModuleDescription moduleDescription){
   }

   void resolveComponentDependencies(J2EEModuleDescription moduleDescription){
   }

   void postResolveComponentDependencies(J2EEModuleDescription moduleDescription){
   }


   /**
    * The helper takes its type from the entity's entityTypeID property. Name comes from the
    * display name, so setDisplayName must be called before this.
    */
   public void setManagedEntity(ManagedEntity managedEntity){
       String abstractType = managedEntity.getIDProperty("entityTypeID");
       _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
       
       _valueObjectPropertyHelper.addProperty("Name", getDisplayName());
       
       _managedEntity = managedEntity;

       _managedEntityWrapper = new ModelManagedEntityWrapper( _managedEntity, _valueObjectPropertyHelper);
   }

   /**
    * The display name serves as both elementID and displayNameID, and the relative name is added
    * as webServiceDescriptionID. The copy leaves baseIDMap unchanged for other callers.
    */
   void createThisManagedEntity(Map baseIDMap, MetaSourceIF metaSourceIF){

        Map idMap = new HashMap(baseIDMap);
        idMap.put("elementID", getDisplayName());
        idMap.put("displayNameID", getDisplayName());

        idMap.put("webServiceDescriptionID", getRelativeName());

        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, metaSourceIF));

        ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());

        
   }
}
