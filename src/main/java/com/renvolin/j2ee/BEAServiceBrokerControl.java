/*
 * Builds the description of a service broker control in its constructor. After reading the class
 * annotations it takes the http-url attribute of jc:location, always builds a service URL from it,
 * and registers a managed entity naming that URL as resource reference. It then adds the URL as a
 * property, creates operations from the method annotations and releases resources.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAServiceBrokerControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEAServiceBrokerControl";

  private static final String [] _classAnnotations =
  {
    "jc:conversation-lifetime",
    "jc:handler",
    "jc:location",
    "jc:wsdl"
  };

  private static final String [] _methodAnnotations =
  {
    "jc:conversation",
    "jc:parameter-xml",
    "common:message-buffer"
  };


  public BEAServiceBrokerControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_SERVICEBROKER);

    // Fills the inherited map read by the lookups below, so it must come first.
    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);
    dumpAnnotations();
    
    // Kept in a local, so the value exists only during this constructor.
    String _httpUrl = getAnnotationValueByKey( _classAnnotationValueMap, "jc:location", 
                                                "http-url");
    getAnnotationValueByKey( _classAnnotationValueMap, "jc:location", 
                                                "jms-url");
    // Unlike BEAServiceControl, the http-url always goes through createServiceURI, even when it
    // already contains a '/'.
    String _serviceUrl = BEAControlUtil.createServiceURI( getClassName(), _httpUrl, 
                                                            webAppDescription.getName());
    Map customIDMap = new HashMap();
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    customIDMap.put( "resourceReferenceID", _serviceUrl);
    // No service ID or resource dependency is set here, unlike in BEAServiceControl.
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");
    addProperty( "Resource", "Service URI: " + _serviceUrl);
    createPublicOperationsAndCallbacks( _methodAnnotations);

    releaseResources();
    
  } // endMethod

  
}
