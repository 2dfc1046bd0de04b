/*
 * Wraps a WebServiceDescriptionValueObject and forwards every service, operation, service-URI and
 * WSDL registration to it. resolveLocalDependencies first creates this description's own managed
 * entity. Its property map then seeds the WSDL, service and operation entities that the value
 * object builds, and those are attached as contained entities. The static createServletMapping
 * builds a linked servlet and servlet-mapping pair on the owning web app and gives both a managed
 * entity tagged with a service ID.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebServiceDescription extends J2EEWebAppResourceConsumer
{
   private static final String LOG_TAG =
      "WebServiceDescription";

   private static final String ABSTRACT_TYPE =  "WebService.Description";

   private WebServiceDescriptionValueObject _webServiceDescriptionValueObject;

   /**
    * Only the value-object reference is stored here, so all the add methods write into that one
    * object and any other holder of it sees the same maps.
    */
   WebServiceDescription(String displayName, String fileName, String relativePath, J2EEWebAppDescription webAppDescription, String resourceConsumerType, WebServiceDescriptionValueObject webServiceDescriptionValueObject){
	   super(resourceConsumerType, fileName, relativePath, webAppDescription);
	   setDisplayName(displayName);
       _webServiceDescriptionValueObject = webServiceDescriptionValueObject;
   }

   WebServiceDescriptionValueObject getWebServiceDescriptionValueObject(){return _webServiceDescriptionValueObject;}
   
   void addServiceName(String serviceName){
	   _webServiceDescriptionValueObject.addServiceName(serviceName);
   }

   void addService(WebService service){
	   _webServiceDescriptionValueObject.addService(service);
   }

   public Map getServicesMap(){
	   return _webServiceDescriptionValueObject.getServicesMap();
   }

   void addOperation(WebServiceOperation operation){
	   _webServiceDescriptionValueObject.addOperation(operation);
   }

   public Map getOperationsMap(){
	   return _webServiceDescriptionValueObject.getOperationsMap();
   }

   void addServiceURI(String serviceURI){
     _webServiceDescriptionValueObject.addServiceURI(serviceURI);
   }
   
   void addWSDLDescription(String serviceURI, WSDLDescription wsdlDescription){
     _webServiceDescriptionValueObject.addWSDLDescription(serviceURI, wsdlDescription);
   }

   /**
    * createThisManagedEntity must run first, because the next line reads the property map of the
    * entity it creates. WSDL entities are built before operation entities because each operation's
    * id map starts from its WSDL description's managed entity.
    */
   public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap){
       createThisManagedEntity();

       Map baseIDMap = getManagedEntity().getPropertyMap();
       // A null or empty context root is replaced inside processServiceURIs by "/" plus the module
       // name.
       String contextRoot = getWebAppDescription().getContextRoot();
       
       List managedEntities = null;


       managedEntities = _webServiceDescriptionValueObject.processServiceURIs(baseIDMap, contextRoot, getWebAppDescription());
       if (managedEntities != null)
         addContainedManagedEntities(managedEntities);
         
       managedEntities = _webServiceDescriptionValueObject.createServiceManagedEntities();
       if (managedEntities != null)
         addContainedManagedEntities(managedEntities);
         
       managedEntities = _webServiceDescriptionValueObject.createOperationManagedEntities();
       if (managedEntities != null)
         addContainedManagedEntities(managedEntities);

   }
   
   /**
    * Builds a servlet and its mapping, links them in both directions and registers both on the web
    * app before either creates its managed entity. Both entities get the same id map.
    */
   static void createServletMapping(String function, String urlPattern, String className, String serviceID, String relativeName, Map idMap, J2EEWebAppDescription webAppDescription){


        J2EEComponent component = webAppDescription.getComponent();

        // The cast requires the component's jar to be a J2EEWebApp; any other type throws
        // ClassCastException.
        J2EEWebApp webApp = (J2EEWebApp) component.getJar();

        J2EEServlet servlet = new J2EEServlet(relativeName, component, "JSP");
        J2EEServletMapping servletMapping = new J2EEServletMapping(relativeName, urlPattern, webAppDescription.getComponent());
        servlet.setServletMapping(servletMapping);

        servlet.setFunction(function);
        servlet.setServletClass(className);

        webApp.addServlet(servlet);
        servletMapping.setServlet(servlet);
        webApp.addServletMapping(servletMapping);


        // Copying keeps the caller's idMap unchanged, so callers can reuse it for several services
        // with different serviceID values.
        Map customIDMap = new HashMap(idMap);
        customIDMap.put("serviceID", serviceID);

        servlet.createThisManagedEntity(customIDMap);

        servletMapping.createThisManagedEntity(customIDMap);
   }
   /**
    * Reads the id map of the web app component's managed entity, so that entity must already
    * exist. The description's relative name is added under webServiceDescriptionID.
    */
   private void createThisManagedEntity(){

        Map idMap = getWebAppDescription().getComponent().getManagedEntity().getPropertyMap();

        Map customIDMap = new HashMap(idMap);
        customIDMap.put("webServiceDescriptionID", getRelativeName());

        createThisManagedEntity(customIDMap, ABSTRACT_TYPE);
   }

}
