/*
 * Builds the description of a TPM control in its constructor: it reads the conversation, handler
 * and location class annotations, registers a managed entity identified only by its web app
 * component, creates operations from the conversation, parameter-xml and message-buffer method
 * annotations, then releases resources.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEATPMControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEATPMControl";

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

  
  public BEATPMControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_TPM);

    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);
    dumpAnnotations();
    
    // No resource reference, service ID or resource dependency is recorded, so this entity is
    // linked to no service URL.
    Map customIDMap = new HashMap();
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");
    
    createPublicOperationsAndCallbacks( _methodAnnotations);
    
    releaseResources();

  } // endMethod

  
}
