/*
 * Builds the model entry for a file control class. The constructor first fills
 * _classAnnotationValueMap from the jc:file class annotation, because the directory-name lookup
 * reads that map. It then creates a managed entity of type BEA.Control.Control.JCX tied to the
 * enclosing web app component and the directory, and records the directory as a Resource property.
 * Finally it registers the jc:file-operation methods as operations and callbacks and releases
 * resources.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

public class BEAFileControl extends BEAJCXDescription {


  private static final String LOG_TAG = "BEAFileControl";

  /**
   * Class annotations of interest
   */
  private static final String[] _classAnnotations = {
      "jc:file"
  };

  /**
   * Method annotations of interest
   */
  private static final String[] _methodAnnotations = {
      "jc:file-operation"
  };

  private String _directoryName;

  public BEAFileControl(String name,
                        String classPath,
                        ClassRepository classRepository,
                        J2EEEjbDescription containerEJBDescription,
                        J2EEWebAppDescription webAppDescription) {

    super(name, classPath, classRepository,
          containerEJBDescription,
          webAppDescription,
          BEAJCXDescriptionFactory.CONTROL_TYPE_FILE);

    // Get the values of the class annotations of interest
    _classAnnotationValueMap = getClassAnnotationValues(_classAnnotations);
    dumpAnnotations();
    _directoryName = getAnnotationValueByKey(_classAnnotationValueMap,
                                             "jc:file",
                                             "directory-name");

    // A missing or empty directory name becomes the literal {empty string} in the resource ID. The
    // Resource property still shows the raw value, so a null directory reads "Directory: null".
    String description = _directoryName;

    if (description == null || description.equals("")) {
      description = "{empty string}";
    }

    // Create the Managed Entity in the model
    java.util.Map customIDMap = new java.util.HashMap();
    customIDMap.put("componentID", webAppDescription.getComponent().getName());
    customIDMap.put("componentTypeID",
                    "J2EE.Component.WebApp");
    customIDMap.put("resourceReferenceID", description);
    createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");
    addProperty("Resource", "Directory: " + _directoryName);
    createPublicOperationsAndCallbacks(_methodAnnotations);


    releaseResources();

  }

}
