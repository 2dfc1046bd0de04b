/*
 * Builds the description of a web service control in its constructor. It reads the class
 * annotations, resolves a service URL from the http-url attribute of jc:location, and uses that
 * URL as resource reference, property, service ID and resource dependency target. Operations come
 * from the conversation, parameter-xml and message-buffer method annotations, and releaseResources
 * runs last.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAServiceControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEAServiceControl";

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


  private String _httpUrl;
  private String _jmsUrl;
  private String _serviceUrl;
	public BEAServiceControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_SERVICE);

    // Fills the inherited map that the lookups below read, so it must come first.
    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);
    dumpAnnotations();
    
    _httpUrl = getAnnotationValueByKey( _classAnnotationValueMap, "jc:location", 
                                                "http-url");
    _jmsUrl  = getAnnotationValueByKey( _classAnnotationValueMap, "jc:location", 
                                                "jms-url");
    // http-url must be present, since a null value fails on indexOf. For example, MyService has no
    // '/' and goes through createServiceURI with the class and web app names, while
    // /app/MyService.jws is kept as it is.
    if(_httpUrl.indexOf("/") == -1)  // a value without '/' is a bare uri; build the full 
                                     // service url from it
    _serviceUrl = BEAControlUtil.createServiceURI( getClassName(), _httpUrl, 
                                                            webAppDescription.getName());
    else
    	_serviceUrl = _httpUrl;
    Map customIDMap = new HashMap();
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    customIDMap.put( "resourceReferenceID", _serviceUrl);
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");

    addProperty( "Resource", "Service URI: " + _serviceUrl);
    createPublicOperationsAndCallbacks( _methodAnnotations);

    Map attributeMap = (Map) getAnnotations().getClassAnnotationMap().get( "jc:wsdl");
    String wsdlName = (String) attributeMap.values().iterator().next();
    if(wsdlName.startsWith("#"))
      wsdlName = wsdlName.substring(1, wsdlName.length());
    
    // The service ID is the resolved service URL, not the raw location value as in
    // BEAProcessControl.
    setServiceID(_serviceUrl);
    // Resource dependencies
    createResourceDependency( getName(), _serviceUrl, getControlTypeName());

    // Called last so every annotation lookup above has already run.
    releaseResources();
    
  } // endMethod

  
}
