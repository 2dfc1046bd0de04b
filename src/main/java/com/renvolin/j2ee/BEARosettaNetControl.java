/*
 * Builds the description of a RosettaNet control in its constructor: it reads the jc:rosettanet
 * class annotation, registers a managed entity identified only by its web app component, and
 * creates operations with no method annotations before releasing resources.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEARosettaNetControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEARosettaNetControl";
 
  private static final String [] _classAnnotations =
  {
    "jc:rosettanet"
  };
  
  /**
   * Empty, so createPublicOperationsAndCallbacks is given no method annotations to look for.
   */
  private static final String [] _methodAnnotations =
  {
  };

  
  public BEARosettaNetControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_ROSETTANET);
    
    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);
    dumpAnnotations();
    
    // No resource reference, service ID or resource dependency is recorded for this control.
    Map customIDMap = new HashMap();
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");
    
    createPublicOperationsAndCallbacks( _methodAnnotations);
    
    releaseResources();
    
  } // endMethod

  
}
