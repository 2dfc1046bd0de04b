/*
 * Holds the state shared by control classes that are instrumented inside a web app. The
 * constructor resolves the class's methods, inner classes, class-file annotations and the classes
 * each method calls. It wraps these in a BEAControlClassInfo and stores that, together with the
 * inner classes, in one map keyed by class name. Subclasses then create their managed entity,
 * which also registers the class with the component's jar, and add public operations and
 * callbacks. Each of these goes into its own map and is passed to addInstrumentableMethod, and
 * getMethodsBySemantic hands out those maps by semantic name.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.util.PropertyFile;

import org.aspectj.acsera.apache.bcel.classfile.Method;

public abstract class BEAInstrumentable extends J2EEInstrumentable {

  private static final String LOG_TAG = "BEAInstrumentable";


  private String _id; // appName:webAppName%name
  private String _classPath;

  private J2EEWebAppDescription _webAppDescription;
  private String _webAppName;
  private String _elementID;
  private BEAControlClassInfo _classInfo;
  private BEAClassFileAnnotations _annotations;

  private java.util.Map _publicOperationMap = new java.util.HashMap();
  private java.util.Map _publicOperationByMethodNameMap = new java.util.HashMap();
  private java.util.Map _callbackMap = new java.util.HashMap();
  private java.util.Map _calledClassesByMethodMap;
  private java.util.Map /*inner classes plus this class info*/ _allClassesMap;
  private java.util.Map /*inner classes within this compilation unit*/ _innerClassesMap;
  private boolean _isBuffered;
  private Method[] _methods;

  private boolean _trackAllCalledMethods;

  BEAInstrumentable(String name,
                    String classPath,
                    ClassRepository classRepository,
                    J2EEWebAppDescription webAppDescription) {
    // The parent receives a new HashMap built from the web app entity's properties, so entries
    // later put into the parent's map do not land in the web app's own map.
    super(name,
          webAppDescription.getDeploymentDescription().getName(),
          classRepository,
          new java.util.HashMap(webAppDescription.getManagedEntity().getPropertyMap())
          , webAppDescription.getMetaSourceIF());

      _classPath = classPath;

    // Read once per instance from the Model.TrackAllCalledMethods setting; it is false when the
    // setting is absent.
    _trackAllCalledMethods = PropertyFile.getBoolean("Model.TrackAllCalledMethods",
                                           false);

    _webAppDescription = webAppDescription;

    _webAppName = _webAppDescription.getName();

    String appName = _webAppDescription.getDeploymentDescription().getName();

    // For example, application shop, web app store and control Cart give the ID shop:store%Cart.
    _id = appName + ':' + _webAppName + '%' + name;

    _methods = getJavaClass().getMethods();

    _innerClassesMap = BEAControlUtil.getInnerClassJavaClasses(getJavaClass(), classRepository);
    // The copy is taken before this class is added, so _innerClassesMap holds only inner classes,
    // while _allClassesMap also gets this class's info at the end of the constructor.
    _allClassesMap = new java.util.HashMap(_innerClassesMap);

    _annotations = BEAClassFileAnnotationsFactory.getAnnotations(getJavaClass());
    _calledClassesByMethodMap = BEAControlUtil.getCalledClassesByMethod(getJavaClass(), getClassRepository());

    _classInfo = new BEAControlClassInfo(getName(),
                                         getClassName(),
                                         _annotations,
                                         _calledClassesByMethodMap);
    _allClassesMap.put(getClassName(), _classInfo);
  }

  protected String getID() {
    return _id;
  }

  protected String getWebAppName() {
    return _webAppName;
  }

  protected java.util.Map getAllClassesMap() {
    return _allClassesMap;
  }

  public boolean isTrackAllCalledMethods() {
    return _trackAllCalledMethods;
  }

  /**
   * Does nothing here. The control constructors call it as their last step, so a subclass can
   * override it to drop data it no longer needs.
   */
  protected void releaseResources() {
  }



  /**
   * Returns the live operation or callback map for the two known semantic strings and null for any
   * other. A null semantic throws a NullPointerException.
   */
  public java.util.Map getMethodsBySemantic(String semantic) {

    if (semantic.equals("BEA.Control.Container.PublicOperation")) {
      return _publicOperationMap;
    }
     if (semantic.equals("BEA.Control.Container.Callback")) {
      return _callbackMap;
    }

    return null;
  }

  public BEAClassFileAnnotations getAnnotations() {
    return _annotations;
  }

  public J2EEWebAppDescription getWebAppDescription() {
    return _webAppDescription;
  }

  public void setIsBuffered(boolean isBuffered) {
    _isBuffered = isBuffered;
  }

  void addContainedManagedEntity(ManagedEntityWrapper entity) {
    _webAppDescription.addContainedManagedEntity(entity);
  }

  public BEAControlClassInfo getClassInfo() {
    return _classInfo;
  }

  /**
   * Stores the operation in both lookup maps and with the parent's instrumentable methods. A later
   * operation with the same fully qualified name, or in the second map the same plain method name,
   * replaces the earlier entry.
   */
  public void addPublicOperation(J2EEInstrumentableMethod po) {

    _publicOperationMap.put(po.getFullyQualifiedMethodName(), po);
    _publicOperationByMethodNameMap.put(po.getMethodName(), po);
    addInstrumentableMethod(po);
  }

  protected java.util.Map getPublicOperationByMethodMap() {
    return _publicOperationByMethodNameMap;
  }

  public java.util.Map getPublicOperations() {
        return _publicOperationMap;
    }

    public void addCallback(J2EEInstrumentableMethod callback) {
    _callbackMap.put(callback.getFullyQualifiedMethodName(), callback);
    addInstrumentableMethod(callback);
  }

    public java.util.Map getCallbacks() {
        return _callbackMap;
    }

  /**
   * Creates the managed entity and registers its class with the component's jar.
   *
   * @param customIDMap
   * @param typeSemantic
   */
  protected void createThisManagedEntity(java.util.Map customIDMap,
                                         String typeSemantic) {

    super.createThisManagedEntity(customIDMap, typeSemantic);

    // Reads the classID of the entity that the parent call just created, and registers it with the
    // web app component's jar under the same type semantic.
    String id =  getManagedEntity().getIDProperty("classID");

    getWebAppDescription().getComponent().getJar().addComponentClass(id, typeSemantic);

  }

}
