/*
 * Builds the model entry for a generic control class. The constructor collects the
 * conversation-lifetime, handler and location class annotations and creates a managed entity of
 * type BEA.Control.Control.JCX under the enclosing web app component. It then registers the
 * methods carrying conversation, parameter-xml or message-buffer annotations as operations and
 * callbacks.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

public class BEAGenericControl extends BEAJCXDescription {

  private static final String LOG_TAG = "BEAGenericControl";

  private static final String[] _classAnnotations = {
      "jc:conversation-lifetime",
      "jc:handler",
      "jc:location",
  };

  private static final String[] _methodAnnotations = {
      "jc:conversation",
      "jc:parameter-xml",
      "common:message-buffer",
  };

  public BEAGenericControl(String name,
                        String classPath,
                        ClassRepository classRepository,
                        J2EEEjbDescription containerEJBDescription,
                        J2EEWebAppDescription webAppDescription) {

    super(name, classPath, classRepository,
          containerEJBDescription,
          webAppDescription,
          BEAJCXDescriptionFactory.CONTROL_TYPE_GENERIC_CUSTOM);

    // Get the values of the class annotations of interest
    _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
    dumpAnnotations();

    // Create the Managed Entity in the model
    java.util.Map customIDMap = new java.util.HashMap();
    customIDMap.put("componentID", webAppDescription.getComponent().getName());
    customIDMap.put("componentTypeID",
                    "J2EE.Component.WebApp");
    // No resourceReferenceID key is added here, so the map carries only the component name and its
    // type.
    createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");
    createPublicOperationsAndCallbacks(_methodAnnotations);


    releaseResources();

  }
}
