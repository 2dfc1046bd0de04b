/*
 * Base model for a compiled Beehive control container class, built on J2EEInstrumentable. The
 * constructor does all of the class analysis up front. It loads the method list, collects inner
 * classes through BeehiveControlUtil, and reads the class's annotations and its per-method callee
 * map. It then stores a BeehiveControlClassInfo for the class next to those of its inner classes
 * in one map keyed by class name. Subclasses register public operations and callbacks through
 * addPublicOperation and addCallback, which index each method locally and also hand it to the
 * parent's addInstrumentableMethod. getMethodsBySemantic exposes those maps by program-type
 * string.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.Method;

public abstract class BeehiveInstrumentable extends J2EEInstrumentable {

  private static final String LOG_TAG =  "BeehiveInstrumentable";

  /**
   * Built in the constructor as appName:webAppName%className, e.g. "ear:weather%x.Svc".
   */
  private String _id;  // unique instance + klass file name
  private String _classPath;  // e.g. /weather/TempConversionCC/myService.jcs
  private J2EEWebAppDescription _webAppDescription;  // non-null
  private String _webAppName;
  private String _elementID;  // e.g. the "myService" of /weather/Service.jcs/myService

  private BeehiveControlClassInfo _classInfo;
  private Java5ClassFileAnnotations _annotations;

  // methods that this data model knows about
  // Map<String, BeehiveControlContainerMethod>
  private Map _publicOperationMap = new HashMap();
  /**
   * Holds the same methods as _publicOperationMap but keyed by bare method name, so overloads
   * share one key and the last one added wins.
   */
  private Map _publicOperationByMethodNameMap = new HashMap();
  // Map<String, BeehiveControlContainerMethod>
  private Map _callbackMap = new HashMap();

  private Map _calledClassesByMethodMap;  // Map<ClassMethod, Map<ClassMethod, ClassMethod>>

  // Map of the inner classes and this class, keyed by class name
  private Map _allClassesMap;

  // Map of all inner classes
  private Map _innerClassesMap;
  private boolean _isBuffered;

  // Pointer to class static information
  private Method [] _methods;


  // controls if we try to compute information about nested classes and methods for my class
  private boolean _trackAllCalledMethods;

  /**
   * @param className
   * @param classPath
   * @param repository - physical class loader for entire project
   * @param webAppDescription the web app containing this class
   */
  BeehiveInstrumentable(String className,
                        String classPath,
                        ClassRepository repository,
                        J2EEWebAppDescription webAppDescription)
  {
    // webAppDescription is dereferenced here before any field is set, so it must be non-null; the
    // property map is put into a new HashMap so entries added for this class stay out of the web
    // app's own map.
    super(className,
          webAppDescription.getDeploymentDescription().getName(), // appName
          repository,
          /*propertyMap*/new HashMap(webAppDescription.getManagedEntity().getPropertyMap()),
          webAppDescription.getMetaSourceIF());

    _classPath = classPath;
    // assign trackAllCalledMethods
    _trackAllCalledMethods = PropertyFile.getBoolean("Model.TrackAllCalledMethods", false);

    // Pointer back to the web app
    _webAppDescription = webAppDescription;
    _webAppName = _webAppDescription.getName();

    // unique id for the model datastructure
    String appName = _webAppDescription.getDeploymentDescription().getName();
    _id = appName + ':' + _webAppName + '%' + className;  // Note % is the delimiter between fields.

    // collect the class, its inner classes, annotations and called methods
    _methods = getJavaClass().getMethods();
    _innerClassesMap = BeehiveControlUtil.getInnerClassJavaClasses(getJavaClass(), repository);
    // A separate copy, so that adding this class next leaves _innerClassesMap holding inner
    // classes only.
    _allClassesMap = new HashMap(_innerClassesMap);
    _annotations = Java5ClassFileAnnotationsFactory.getAnnotations(getJavaClass());
    _calledClassesByMethodMap = BeehiveControlUtil.getCalledClassesByMethod(getJavaClass(), getClassRepository());
    _classInfo = new BeehiveControlClassInfo(getName(), getClassName(), _annotations, _calledClassesByMethodMap);
    // The outer class goes in last, so getAllClassesMap holds every inner class plus this class,
    // each keyed by its dotted name.
    _allClassesMap.put(getClassName(), _classInfo);
  }

  /**
   * Accessor for ID
   */
  protected String getID()
  {
    return _id;
  }

  /**
   * Accessor for web app name
   */
  protected String getWebAppName()
  {
    return _webAppName;
  }

  /**
   * Return the flat list of classes mapped by class name.
   * @return Map of BeehiveControlClassInfo keyed by fully qualified class names
   */
  protected Map getAllClassesMap() {
    return _allClassesMap;
  }

  public boolean isTrackAllCalledMethods() {
    return _trackAllCalledMethods;
  }

  // -------------------------- Instrumentable API --------------------------

  protected void releaseResources()
  {
  }


  // ----------------------- end of Instrumentable API -----------------------
  /**
   * Accessor to acquire the instances of the contained files by program type,
   * e.g. "Beehive.Control.Container.Callback"
   * @param programType
   * @return null if semantic does not apply to this object
   */
  public Map getMethodsBySemantic(String programType) {

    // Any other program type returns null rather than an empty map, and programType must be
    // non-null because equals is called on it.
    if (programType.equals("Beehive.Control.Container.PublicOperation")) {
      return _publicOperationMap;
    }
    else if (programType.equals("Beehive.Control.Container.Callback")) {
      return _callbackMap;
    }
    return null;
  }

  /**
   * Return the set of class level annotations for this object.
   * <ul>In particular this includes:
   * <li>control declarations for this application
   * <li>instance controls
   * <li>static controls
   * </ul>
   */
  public Java5ClassFileAnnotations getAnnotations() {
    return _annotations;
  }

  public J2EEWebAppDescription getWebAppDescription() {
    return _webAppDescription;
  }

  /**
   * Set whether the transform for this class is buffered.
   * @param isBuffered
   */
  public void setIsBuffered(boolean isBuffered) {
    _isBuffered = isBuffered;
  }
  
  /**
   * Called by low level classes to add a containee to the current model
   * @param managedEntityWrapper a contained entity, e.g. an action
   */
  void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
    // Containees are recorded on the web app, not on this object.
    _webAppDescription.addContainedManagedEntity(managedEntityWrapper);
  }

  public BeehiveControlClassInfo getClassInfo()
  {
    return _classInfo;
  }

  public void addPublicOperation(J2EEInstrumentableMethod m) {
    // Stored in both maps and registered with the parent, so a method added here is visible both
    // by semantic and through the parent's method list.
    _publicOperationMap.put(m.getFullyQualifiedMethodName(), m);
    _publicOperationByMethodNameMap.put(m.getMethodName(), m);
    addInstrumentableMethod(m);  // register the method with the parent
}

  protected Map getPublicOperationByMethodMap() {
    return _publicOperationByMethodNameMap;
  }

  public Map getPublicOperations() {
    return _publicOperationMap;
  }

  public void addCallback(J2EEInstrumentableMethod m) {
    // Callbacks have only the fully qualified index; there is no by-name map as for public
    // operations.
    _callbackMap.put(m.getFullyQualifiedMethodName(), m);
    addInstrumentableMethod(m);  //register the method with the parent
  }

  public Map getCallbacks() {
    return _callbackMap;
  }

  protected void createThisManagedEntity(Map customIDMap, String programType) {
    // The parent call runs first, and classID is then read from getManagedEntity(); the class is
    // registered with the web app component's jar under the same programType.
    super.createThisManagedEntity(customIDMap,programType);
    
    // Register the class as a component class of the jar
      String className = getManagedEntity().getIDProperty("classID");
      getWebAppDescription().getComponent().getJar().addComponentClass(className, programType);
  }
  
  
} // end of class
