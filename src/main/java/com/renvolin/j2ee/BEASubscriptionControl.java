/*
 * Builds the description of a message broker subscription control in its constructor. It reads the
 * jc:mb-subscription-control annotation, takes its channel-name, registers a managed entity keyed
 * on that channel with the Subscriber role, adds the channel as a property and creates operations
 * from jc:mb-subscription-method.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEASubscriptionControl extends BEAJCXDescription
{
  private static final String LOG_TAG = "BEASubscriptionControl";

  private static final String [] _classAnnotations =
  {
    "jc:mb-subscription-control"
  };

  private static final String [] _methodAnnotations =
  {
    "jc:mb-subscription-method"
  };

  private String _channelName;

  public BEASubscriptionControl( String name, String classPath, ClassRepository classRepository, 
                            J2EEEjbDescription containerEJBDescription, 
                            J2EEWebAppDescription webAppDescription)
  {
    super( name, classPath, classRepository, containerEJBDescription, webAppDescription, 
            BEAJCXDescriptionFactory.CONTROL_TYPE_SUBSCRIPTION);
    
    _classAnnotationValueMap  = getClassAnnotationValues( _classAnnotations);
    dumpAnnotations();
   
    // Reads the map filled just above, so the order of these two steps matters.
    _channelName = getAnnotationValueByKey( _classAnnotationValueMap, "jc:mb-subscription-control", 
                                            "channel-name");

    Map customIDMap = new HashMap();
    customIDMap.put( "componentID", webAppDescription.getComponent().getName());
    customIDMap.put( "componentTypeID", "J2EE.Component.WebApp");
    // The channel name serves as both resource reference and channel ID; BEAPublishControl builds
    // the same map with Publisher as its semantic ID.
    customIDMap.put( "resourceReferenceID", _channelName);
    
    customIDMap.put( "channelID", _channelName);
    customIDMap.put( "semanticID", "Subscriber");
    createThisManagedEntity( customIDMap, "BEA.Control.Control.JCX");
    
    addProperty( "Resource", "Channel: " + _channelName);
    createPublicOperationsAndCallbacks( _methodAnnotations);

    // No service ID or resource dependency is set for subscription controls.
    releaseResources();

  } // endMethod
  
}   // endClass
