/*
 * Builds the description of one process control entirely in its constructor, in a fixed order. It
 * reads the class annotations, takes the uri attribute of jc:location, derives a service URL from
 * it, registers a managed entity with custom IDs, then adds a property, the operations from the
 * method annotations and a resource dependency before releasing resources.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAProcessControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEAProcessControl";

  private static final String [] _classAnnotations =
  {
    "jc:conversation-lifetime",
    "jc:handler",
    "jc:location"
  };
  
  private static final String [] _methodAnnotations =
  {
    "jc:conversation",
    "jc:parameter-xml",
    "common:message-buffer"
  };

  private String _uri;
  private String _serviceUrl;

  
  public BEAProcessControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_PROCESS);

    // Fills the inherited map that getAnnotationValueByKey reads below, so it must come first.
    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);

    dumpAnnotations();
    
    _uri = getAnnotationValueByKey( _classAnnotationValueMap, "jc:location", 
                                          "uri");
    // The service URL combines the class name, the raw uri and the web app name, while the raw uri
    // alone becomes the service ID.
    _serviceUrl = BEAControlUtil.createServiceURI( getClassName(), _uri, 
                                                    webAppDescription.getName());
    setServiceID( _uri);
    Map customIDMap = new HashMap();
    // The custom IDs name the owning web app component, the derived service URL as resource
    // reference and the raw uri as service.
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    customIDMap.put( "resourceReferenceID", _serviceUrl);
    customIDMap.put( "serviceID", _uri);
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");
    

    addProperty( "Resource", "Service URI: " + _serviceUrl);
    createPublicOperationsAndCallbacks( _methodAnnotations);
      
    // Resource dependencies
    createResourceDependency( getName(), _serviceUrl, getControlTypeName());

    // Called last so every annotation and class lookup above has already run.
    releaseResources();
    
  } // endMethod

  
}
