/*
 * Models a page flow controller class as a control container of type JPF. The constructor runs the
 * superclass analysis, builds its managed entity with a portal portlet content ID, and creates
 * public operations and callbacks. It then finds actions by scanning the method annotations of the
 * class and of every inner class, and finally releases resources. Actions and exceptions live in
 * their own maps keyed by fully qualified method name and are exposed through
 * getMethodsBySemantic, which defers to the parent for other types.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Model of a Beehive page flow (.jpf) control container.
 */
public class BeehiveJPFDescription extends BeehiveControlContainer {
    private static final String LOG_TAG =  "BeehiveJPFDescription";

    // Holding structures for the page flow's methods
    private Map _actionMap = new HashMap();  // String -> BeehiveControlContainerMethod
    private Map _exceptionMap = new HashMap();

  /**
   * Instance initializers run right after the super call, so this is set before the constructor's
   * own createThisManagedEntity() call reads it.
   */
  private String _portalPortletContentID = createPortalPortletContentID(".jpf");

    public BeehiveJPFDescription(String className,
                                 String classPath,
                                 ClassRepository repository,
                                 J2EEEjbDescription ejbDescription,
                                 String persistentEJBPath,
                                 J2EEWebAppDescription webAppDescription,
                                 BEAWLWProject project)
    {
      super(BeehiveControlUtil.TYPE_JPF,
            BeehiveControlUtil.EXT_JPF, 
            className,
            classPath,
            repository,
            ejbDescription,
            persistentEJBPath,
            webAppDescription,
            project);

      // abstract definition
      createThisManagedEntity();

      // Must come after createThisManagedEntity() and the superclass constructor, since it relies
      // on the class maps those have already filled.
      createPublicOperationsAndCallbacks();

      // Scans every entry of getAllClassesMap, so actions declared on inner classes are picked up
      // as well.
      createActions();

      // Collect all methods
      Map methodMap = new HashMap();
      methodMap.putAll(this.getPublicOperations());
      methodMap.putAll(this.getCallbacks());
      methodMap.putAll(this.getActions());

      releaseResources();
    }

    // -----------
    // POTENTIAL OVERRIDE HOOKS
    // -----------
    /**
     * Return a Map limited to the given typeID.
     * @param typeID has to refer to something defined in this object
     * @return null if typeID does not apply to this object
     */
    public Map getMethodsBySemantic(String typeID) {
      // typeID must be non-null, and the parent answers any type not handled here.
      if (typeID.equals("Beehive.Control.Container.JPF.Action")) {
        return _actionMap;
      }
      else if (typeID.equals("Beehive.Control.Container.JPF.Exception")) {
        return _exceptionMap;
      }
      else {
        return super.getMethodsBySemantic(typeID);
      }
    }

    /**
     * Create actions for page flow
     */
  protected void createActions()
  {
    // The map is a HashMap, so the order in which classes, and hence actions, are processed is not
    // fixed.
    Iterator it = getAllClassesMap().values().iterator();
    // For all classes, log the class level simpleActions descriptors
    // and create an action for each method annotated as an action
    while (it.hasNext()) {
      BeehiveControlClassInfo classInfo = (BeehiveControlClassInfo)it.next();

      Java5ClassFileAnnotations annotationProperties = classInfo.getAnnotations();
      
      {
        // Check if annotations exist with the simpleActions descriptor
        Map classAnnotations = annotationProperties.getClassAnnotationMap();
        // The $ is the binary-name form for the annotation type nested in Jpf.
        String simpleActionsName = "org.apache.beehive.netui.pageflow.annotations.Jpf$Controller";
        // Cast to a List of Java5AnnotationDescriptor, one per annotation member; only the member
        // named simpleActions is used, and a class without the annotation gives null and is
        // skipped.
        List desc = (List) classAnnotations.get(simpleActionsName);
        if (null != desc) {
          Iterator descIt = desc.iterator();
          for (;descIt.hasNext();) {
            Java5AnnotationDescriptor descriptor = (Java5AnnotationDescriptor) descIt.next();
            String name = descriptor.getName();
            if (name.equals("simpleActions")) {
              AC.recorder().msg(LOG_TAG,"Found simpleActions for :" + classInfo.getFullyQualifiedClassName());
              // Cast to a List of Maps, one per simple action with "path" and "name" keys; they
              // are only logged, and no action method is created for them.
              List values = (List) descriptor.getValue();
              Iterator valueIt = values.iterator();
              for (; valueIt.hasNext();) {
                Map valueMap = (Map) valueIt.next();
                String path = (String) valueMap.get("path");
                String saName = (String) valueMap.get("name");
                AC.recorder().msg(LOG_TAG,"simpleAction name: " + saName
                                  + " path: " + path);
              }
            }
          }
        }
      }

      // Keyed by method name, each value mapping annotation type names to their data; only the
      // presence of the Jpf$Action key is tested.
      Map methodsWrapper = annotationProperties.getAllMethodAnnotationsMap();
      for (Iterator it2 = methodsWrapper.entrySet().iterator();it2.hasNext();) {
        Map.Entry entry = (Map.Entry) it2.next();
        String methodName = (String) entry.getKey();
        Map methodMap = (Map) entry.getValue();
        if (methodMap.containsKey("org.apache.beehive.netui.pageflow.annotations.Jpf$Action")) {
          AC.recorder().msg(LOG_TAG,"Creating BeehiveJPFAction for class: "
                                    + classInfo.getName()
                                    + " method: " + methodName);

          // Actions are always created unbuffered; the constructor also registers the action's
          // entity with this container.
          BeehiveControlContainerMethod beehiveJPFAction =
            new BeehiveJPFActionMethod(methodName, classInfo, this, /*buffered*/false);
          
          addAction(beehiveJPFAction);
        }
      }
    }
  }

  public void addAction(BeehiveControlContainerMethod m) {
    // Keyed by fully qualified method name and also registered with the parent.
    _actionMap.put(m.getFullyQualifiedMethodName(), m);
    addInstrumentableMethod(m);  // register the method with the parent
  }
  public Map getActions() {
    return _actionMap;
  }

  public void addException(BeehiveControlContainerMethod m) {
    _exceptionMap.put(m.getFullyQualifiedMethodName(), m);
    addInstrumentableMethod(m);  // register the method with the parent
  }
  public Map getExceptions() {
    return _exceptionMap;
  }

  protected void createThisManagedEntity() {
    // set up a reference to IManagedEntity
    Map idMap = new HashMap();

    // Passed as the only custom ID entry to the parent's createThisManagedEntity.
    idMap.put("portalPortletContentID", _portalPortletContentID);

    super.createThisManagedEntity(idMap);
  }

}
