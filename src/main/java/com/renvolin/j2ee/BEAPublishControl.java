/*
 * Builds the description of a message broker publish control in its constructor. It reads the
 * jc:mb-publish-control annotation, takes its channel-name, registers a managed entity keyed on
 * that channel with the Publisher role, adds the channel as a property and creates operations from
 * jc:mb-publish-method.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAPublishControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEAServiceControl";
  
  private static final String [] _classAnnotations =
  {
    "jc:mb-publish-control"
  };
  
  private static final String [] _methodAnnotations =
  {
    "jc:mb-publish-method"
  };

  private String _channelName;
	

  public BEAPublishControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_PUBLISH);
    
    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);
    dumpAnnotations();
   
    // Reads the map filled just above, so the order of these two steps matters.
    _channelName = getAnnotationValueByKey( _classAnnotationValueMap, "jc:mb-publish-control", "channel-name");

    Map customIDMap = new HashMap();
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    // The channel name serves as both resource reference and channel ID; BEASubscriptionControl
    // builds the same map with Subscriber as its semantic ID.
    customIDMap.put( "resourceReferenceID", _channelName);
    
    customIDMap.put( "channelID", _channelName);
    customIDMap.put( "semanticID", "Publisher");
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");
    
    addProperty( "Resource", "Channel: " + _channelName);
    createPublicOperationsAndCallbacks( _methodAnnotations);
    
    // No service ID or resource dependency is set for publish controls.
    releaseResources();
    
  } // endMethod
  
}   // endClass
