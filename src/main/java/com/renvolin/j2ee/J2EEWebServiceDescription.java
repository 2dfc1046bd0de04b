/*
 * J2EE web service descriptor consumer that always uses the J2EE14 web service type tag and hands
 * its work to a value object. Before resolution it has the value object resolve its web service
 * context; during resolution it runs the inherited resolution, then has the value object create
 * port component wrappers, which are registered with the web app description.
 */
package com.renvolin.j2ee;

import java.util.List;
import java.util.Map;

public class J2EEWebServiceDescription extends WebServiceDescription
{

  private static final String LOG_TAG = "J2EEWebServiceDescription";
  private J2EEWebServiceDescriptionValueObject _descriptionValueObject;

  J2EEWebServiceDescription(String displayName,
                            String fileName,
                            String relativePath,
                            J2EEWebAppDescription webAppDescription,
                            J2EEWebServiceDescriptionValueObject descriptionValueObject)
  {
    super(displayName, fileName, relativePath, webAppDescription, J2EEWebAppResourceConsumer.RESOURCE_CONSUMER_TYPE_WEB_SERVICE_J2EE14, descriptionValueObject);
    // Same object passed to the superclass, kept here with its concrete type for the typed getter
    // and both resolution hooks.
    _descriptionValueObject = descriptionValueObject;
  }

  public J2EEWebServiceDescriptionValueObject getValueObject()
  {
    return _descriptionValueObject;
  }

  public void preResolveLocalDependencies(Map allConsumerResourceDescsriptionMap)
  {    
    _descriptionValueObject.resolveWebServiceContext();
  }

  public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap)
  {
    super.resolveLocalDependencies(allConsumerResourceDescsriptionMap);
    // Every list element must be a ManagedEntityWrapper, since addContainedManagedEntities casts
    // each one.
    List managedEntityWrappers = _descriptionValueObject.createPortComponents(getWebAppDescription());
    addContainedManagedEntities(managedEntityWrappers);
  }

}
