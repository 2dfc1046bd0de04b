/*
 * Builds a managed entity for an application view control from its class annotations. The
 * constructor reads the name and app values of the jc:av-identity class annotation. It then
 * creates the entity with an ID map that ties it to the enclosing web app component. Finally it
 * creates operations from the methods that carry jc:av-service.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;

import java.util.HashMap;
import java.util.Map;

public class BEAApplicationViewControl extends BEAJCXDescription {
   private static final String LOG_TAG = "BEAApplicationViewControl";
   private static final String [] _classAnnotations = {"jc:av-identity"};
   private static final String [] _methodAnnotations = {"jc:av-service"};
   
   private String _viewName;
   private String _app;
    
   public BEAApplicationViewControl(String name, String classPath, ClassRepository classRepository, J2EEEjbDescription containerEJBDescription, J2EEWebAppDescription webAppDescription) {
      super(name, classPath, classRepository, containerEJBDescription, webAppDescription, BEAJCXDescriptionFactory.CONTROL_TYPE_APPLICATION_VIEW);

      // The class annotation values must be read first, because the view name feeds the ID map and
      // the Resource property.
      _classAnnotationValueMap = getClassAnnotationValues( _classAnnotations);
      dumpAnnotations();
      
      _viewName = getAnnotationValueByKey(_classAnnotationValueMap, "jc:av-identity", "name");
      _app      = getAnnotationValueByKey(_classAnnotationValueMap, "jc:av-identity", "app");
       
      // Create ManagedEntity now
      Map customIDMap = new HashMap();
      customIDMap.put("componentID", webAppDescription.getComponent().getName());
      customIDMap.put("componentTypeID", "J2EE.Component.WebApp");
      customIDMap.put("resourceReferenceID", _viewName);
      
      createThisManagedEntity(customIDMap, "BEA.Control.Control.JCX");
      addProperty("Resource", "View: "+_viewName);

      createPublicOperationsAndCallbacks(_methodAnnotations);
      
      // Called last, after the entity and operations have been built from the annotations.
      releaseResources();
  }
  
  /**
   * Changes only the field. The entity ID map and the Resource property already hold the view name
   * read in the constructor.
   */
  public void setViewName(String viewName) {
      _viewName = viewName;
  }
  
  public void setApp(String app) {
      _app = app;
  }       
}
