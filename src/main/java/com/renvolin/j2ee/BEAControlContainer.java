/*
 * Models an annotated container class as a managed, instrumentable entity that is built up in
 * several passes. The constructor picks the stateless and stateful container EJBs from the
 * container EJB description by class-name suffix. When a stateful EJB exists, it also looks on
 * disk for a generated persistent container class, and it collects annotated control and transform
 * fields into control references keyed by field name. Later, resolveContainerFieldReferences links
 * each reference to a control description looked up by app, web app and field type, and each
 * reference then resolves its indexed calls. The remaining create methods trace container methods'
 * call graphs through control fields and build operations, callbacks, the servlet mapping, the
 * service URI and web service entities from the class annotations.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;
import com.renvolin.util.CallGraphHelper;
import com.renvolin.util.ClassMethod;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.Field;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.aspectj.acsera.apache.bcel.classfile.Method;

/**
 * The two maps below carry state between passes: the constructor fills the control references,
 * while contained services grow only during resolveContainerFieldReferences.
 */
public abstract class BEAControlContainer extends BEAInstrumentable
{
  private static final String LOG_TAG = "BEAControlContainer";

  /**
   * Matched with endsWith against each component EJB's class name; a class ending in this suffix
   * becomes the stateless container EJB.
   */
  private static final String EJB_CONTAINER_STATELESS_SUFFIX = "SLSBContImpl";

  /**
   * A class ending in this suffix becomes the stateful container EJB, whose presence makes the
   * constructor search for a persistent container class.
   */
  private static final String EJB_CONTAINER_STATEFUL_SUFFIX = "BMPContImpl";

  /**
   * type identifies the type of control.  The possible values for the control type 
   * are: JPD, JWS and JCS.
   */
  private String _type;

  /**
   * The extension identifies the tag in the URL used to refer to the control.
   */
  private String _extension;

  /**
   * Computed once in the constructor from the class name, project name and extension; see
   * createServiceURI for the exact format.
   */
  private String _serviceURI;

  /**
   * The description of the EJB used to implement the control container.
   */
  private J2EEEjbDescription _containerEJBDescription;  
  
  /**
   * Tracks all of the control fields
   *    K:fieldName
   *    V:BEAControlReference
   */
  private Map _controlReferencesMap = new HashMap();

  /**
   * If several components end with the same suffix, the last one iterated wins; stays null when no
   * component matches.
   */
  private J2EEEjb _statelessEJB;

  private J2EEEjb _statefulEJB;

  private BEAWLWProject _project;

  /**
   * Set only when the persistent EJB directory holds a matching class file; otherwise it stays
   * null and no persistent instrumentable is created.
   */
  private String _persistentEJBClassName;

  private J2EEEJBInstrumentable _persistentContainerInstrumentable;

    /**
     * All of the controls that this container contains
     * K:String - serviceID
     * V:BEAControlDescription
     */
  private Map _containedServicesMap = new HashMap();

    /**
     * Order matters: super must run first because createServiceURI reads getClassName, and
     * _project is assigned before createServiceURI because it reads getProject; control references
     * are collected last from the parsed class and its annotations.
     */
    BEAControlContainer(String type, 
                        String extension, 
                        String name,
                        String classPath,
                        ClassRepository classRepository, 
                        J2EEEjbDescription containerEJBDescription, 
                        String persistentEJBPath,                        
                        J2EEWebAppDescription webAppDescription,
                        BEAWLWProject project) 
  {
    super(name, classPath, classRepository, webAppDescription);

    _type = type;
    _extension = extension;
    _containerEJBDescription = containerEJBDescription;
    _project = project;

    _serviceURI = createServiceURI(_extension);

    if (containerEJBDescription != null)
    {
      // Every component's jar is cast to J2EEEjb, so each component of the container description
      // must be an EJB or the cast throws ClassCastException.
      Iterator componentIterator = containerEJBDescription.getComponents().iterator();
      while (componentIterator.hasNext())
      {
        J2EEComponent component = (J2EEComponent) componentIterator.next();
        AC.recorder().msg(LOG_TAG,"Component name: " + component.getName());
        J2EEEjb ejb = (J2EEEjb) component.getJar();
        AC.recorder().msg(LOG_TAG,"ejbName: " + ejb.getEjbName() + " ejbClass: " + ejb.getEjbClass());
        // Example: an EJB class ending in SLSBContImpl becomes the stateless EJB and one ending in
        // BMPContImpl the stateful EJB; any other class is only logged.
        if (ejb.getEjbClass().endsWith(EJB_CONTAINER_STATELESS_SUFFIX)) 
        {
          _statelessEJB = ejb;
        } 
        else if (ejb.getEjbClass().endsWith(EJB_CONTAINER_STATEFUL_SUFFIX)) 
        {
          _statefulEJB = ejb;
        }
      }
    } 
    else
    {
      AC.recorder().msg(LOG_TAG,"No control container present");
    }
    
    if (_statefulEJB != null) 
    {
      // Attempt to find the persistent container Instrumentable
      File dir = new File(persistentEJBPath);
      // A missing directory leaves the class name null; otherwise the first entry in listing order
      // that starts with PersistentContainer and ends with _Impl.class is taken.
      if (dir.exists()) {
        String[] entries = dir.list();
        for (int i = 0; i < entries.length; i++) {
          String entry = entries[i];
          if (entry.startsWith("PersistentContainer") &&
            entry.endsWith("_Impl.class")) {
            // Example: PersistentContainerX_Impl.class minus its six-character .class suffix gives
            // PersistentContainerX_Impl, which is then prefixed with the fixed package below.
            String classPart =
              entry.substring(0, entry.length() - 6); // remove .class
            _persistentEJBClassName = "com.bea.wlwgen." + classPart;
            break;
          }
        }
      }

      if (_persistentEJBClassName != null) {
        // The new instrumentable hangs off the stateful EJB's component, reuses that component's
        // property map, and is added to that component as a contained entity.
        J2EEComponent component = _statefulEJB.getComponent();
        _persistentContainerInstrumentable =
            new J2EEEJBInstrumentable(_persistentEJBClassName,
              component,
              component.getManagedEntity().getPropertyMap(),
              classRepository,
              "J2EE.Component.EJB.Entity.Instrumentable",
              null,
              "J2EE.Component.EJB.Instrumentable.Method");
        // add the new Instrumentable to the Component
        component.addContainedManagedEntity(_persistentContainerInstrumentable.getManagedEntityWrapper());
      }
    }
    
    // Needs the parsed class and annotations from the superclass, so it runs after super; its
    // result replaces the empty map created at the field declaration.
    _controlReferencesMap = getControlReferences(getJavaClass(), getAnnotations());
  }

  public String getType()
  {
    return _type;
  }

  public String getExtension()
  {
    return _extension;
  }  

  public String getServiceURI()
  {
    return _serviceURI;
  }

  public BEAWLWProject getProject()
  {
    return _project;
  }

  public J2EEEjb getStatelessContainerEJB() {
    return _statelessEJB;
  }

  public J2EEEjb getStatefulContainerEJB() {
    return _statefulEJB;
  }

  public J2EEEJBInstrumentable getPersistentContainerInstrumentable() {

    return _persistentContainerInstrumentable;
  }
  
  public Map getControlReferences()
  {
    return _controlReferencesMap;
  }

  /**
   * Keyed by service ID, so a later control with the same service ID replaces the earlier one.
   */
  public void addContainedServices(BEAControlDescription control) {
    
    _containedServicesMap.put(control.getServiceID(),control);
  }

  /**
   * Resolves each control reference of this container to the control description
   * it refers to, then resolves the indexed calls through those references.
   */
  void resolveContainerFieldReferences(Map controlMap, 
                                       Map controlContainerMap,
                                       BEAWLWManifestDescription manifestDescription) 
  {
    // wanted counts every reference and resolved only those matched to a control; the two differ
    // only when some lookup failed, which is logged at the end.
    int resolved = 0;
    int wanted = 0;

    AC.recorder().msg(LOG_TAG,"Resolving container field references for: " + getName() + " available controls: " + controlMap.size());
    Iterator controlIterator = controlMap.values().iterator();
    while (controlIterator.hasNext())
    {
      BEAControlDescription control = (BEAControlDescription) controlIterator.next();
      AC.recorder().msg(LOG_TAG,"Available control: " + control.getID());
    }
    
    AC.recorder().msg(LOG_TAG,"Control references to resolve: " + _controlReferencesMap.size());
    
    Iterator referenceIterator = _controlReferencesMap.values().iterator();

    while (referenceIterator.hasNext())
    {
      BEAControlReference controlReference = (BEAControlReference) referenceIterator.next();
      String referenceType = controlReference.getReferenceType();
      wanted++;

      // Example: app A, web app W and a field of type x.y.Ctl give A:W%x.y.Ctl, so controlMap must
      // be keyed by IDs of this exact form.
      String targetControlID = getAppName() + ':' +
          getWebAppName() + '%' + referenceType;
      AC.recorder().msg(LOG_TAG,"Resolving control for referenceType: " + referenceType + " targetControlID: " + targetControlID);

      BEAControlDescription control = (BEAControlDescription) controlMap.get(targetControlID);
      if (control != null)
      {
        AC.recorder().msg(LOG_TAG,"Found control: " + control.getName() + " fieldName: " + controlReference.getFieldName());
        controlReference.setResolvingControl(control);
        // Controls without a service ID are still linked to the reference but are not recorded as
        // contained services.
        if (control.getServiceID() != null) {
          this.addContainedServices(control);
        }
        resolved++;
      }
      else
      {
        // The control map may not yet contain the needed control, so look up
        // the top level container info for the reference type and try again.
        if (this.getType().equals("JPD") ||
            this.getType().equals("JWS") ||
            this.getType().equals("JCS")
        ) {

          BEAWLWProject project = this.getProject();
          // Its return value is not kept; the second lookup below finds the control only if this
          // call adds it to controlMap under the same targetControlID.
          BEAControlUtil.getTopLevelContainerInfo(
              this.getWebAppDescription(),
              project,
              referenceType,
              BEAControlUtil.getProjectClassPath(this.getWebAppDescription().getDeploymentDescription().getArchiveFile().getPath()),
              "Control",
              manifestDescription);

          controlMap.size();
          control = (BEAControlDescription) controlMap.get(targetControlID);          
          if (control != null) {
            String controlName = control.getName();
            AC.recorder().msg(LOG_TAG,"Found control2: " + controlName + " fieldName: " + controlReference.getFieldName());
            controlReference.setResolvingControl(control);
            if (control.getServiceID() != null) {
              this.addContainedServices(control);
            }
            resolved++;
          } else {
            AC.recorder().msg(LOG_TAG,"ERROR No control found for referenceType: " + referenceType);
          }
        } else {

          AC.recorder().msg(LOG_TAG,"ERROR No control found for referenceType: " + referenceType);
        }
      }
    }

    if (resolved != wanted)
    {
      AC.recorder().msg(LOG_TAG,"Unable to resolve all controls. Resolved controls: " + resolved + " wanted: " + wanted);
    }
    else
    {
      AC.recorder().msg(LOG_TAG,"Resolved controls: " + resolved + " wanted: " + wanted);
    }
    // Runs after every reference has been tried, so each reference resolves its indexed calls with
    // whatever control it was linked to, including references left unlinked.
    resolveIndexedCallControlReferences();
  }

  /**
   * Visits every control reference, resolved or not, and lets each one resolve the indexed calls
   * recorded against it.
   */
  private void resolveIndexedCallControlReferences()
  {
    Iterator referenceIterator = _controlReferencesMap.values().iterator();
    while (referenceIterator.hasNext())
    {
      BEAControlReference controlReference = 
          (BEAControlReference) referenceIterator.next();
      controlReference.resolveIndexedCalls();
    }
  }
  
  protected void createPublicOperationsAndCallbacks()
  {
    // Every value in getAllClassesMap must be a BEAControlClassInfo; each class's method
    // annotations decide which methods become operations or callbacks.
    Iterator classIterator = getAllClassesMap().values().iterator();
    while (classIterator.hasNext())
    {
      BEAControlClassInfo classInfo =
          (BEAControlClassInfo) classIterator.next();
      BEAClassFileAnnotations annotations = classInfo.getAnnotations();
      Map allMethodAnnotationsMap =
          annotations.getAllMethodAnnotationsMap();
      String className = classInfo.getName();
      boolean isCallback = false;
      // For a class whose name ends in $Callback, every annotated method becomes a callback,
      // whatever its annotations say.
      if (className.endsWith("$Callback"))
      {
        isCallback = true;
      }

      Iterator entryIterator = allMethodAnnotationsMap.entrySet().iterator();
      while (entryIterator.hasNext())
      {
        Map.Entry entry = (Map.Entry) entryIterator.next();
        String methodName = (String) entry.getKey();
        Map methodMap =
          (Map) entry.getValue();

        // Either tag marks a public operation; in a non-callback class a method carrying neither
        // tag is skipped.
        boolean isCommonOperation = methodMap.containsKey("common:operation") ||
            methodMap.containsKey("jws:operation");
      if (isCommonOperation || isCallback)
        {
          // Determine the types of buffer events that are supported.
          boolean isBuffered = false;
          // The common form is preferred; the jws form is read only when no common:message-buffer
          // entry exists.
          Map attributeMap = (Map) methodMap.get("common:message-buffer");

          if (attributeMap == null) {
            attributeMap = (Map) methodMap.get("jws:message-buffer");
          }
          if (attributeMap != null)
          {
            String value = (String)  attributeMap.get("enable");
            // Only the exact string true enables buffering; one buffered method marks the whole
            // container as buffered, and nothing here clears that flag again.
            if ("true".equals(value))
            {
              isBuffered = true;
              setIsBuffered(true); // The Container is Buffered
            }
          }

          if (isCallback)
          {
            AC.recorder().msg(LOG_TAG,"Creating BEAControlContainerCallback for class: " +
                          classInfo.getName() + " method: " + methodName);
            // The callback's constructor also registers its managed entity with this container, so
            // only addCallback is needed here.
            BEAControlContainerCallback callback =
              new BEAControlContainerCallback(methodName,
                                                classInfo,
                                                this,
                                                isBuffered);
            addCallback(callback);
          }
          else
          {
            AC.recorder().msg(LOG_TAG,"Creating BEAControlContainerPublicOperation for class: " +
                          classInfo.getName() + " method: " + methodName);
            BEAControlContainerPublicOperation operation =
              new BEAControlContainerPublicOperation(methodName,
                              classInfo,
                              this,
                              isBuffered);
            addPublicOperation(operation);
          }
        }
      }
    }
  }

  /**
   * Collects the control and transform fields of the container class as
   * BEAControlReference objects, keyed by field name.
   */
  private Map getControlReferences(JavaClass containerClass, BEAClassFileAnnotations annotations) 
  {
    // Field names are unique within a class, so keying by field name never drops a reference.
    Map controlReferenceMap = new HashMap();

    AC.recorder().msg(LOG_TAG,"Getting control references for container: " + this.getName());
    int controls = 0;
    int transforms = 0;
    Field [] fields = containerClass.getFields();
    for (int i=0; i<fields.length; i++)
    {
      Field field = fields[i];
      String fieldName = field.getName();
      
      // Fields without any annotation map are skipped entirely.
      Map attributeMap = annotations.getFieldAnnotationMapByName(fieldName);
      if (attributeMap != null) 
      {
        // We have an annotation, so check for 'control'
        String referenceType = field.getType().toString();
        AC.recorder().msg(LOG_TAG,"Name: " + fieldName + " referenceType: " + referenceType);

        // common:control is checked first, so a field tagged with both is counted as a control,
        // not a transform; both kinds produce the same kind of reference object.
        if (attributeMap.containsKey("common:control"))
        {
          AC.recorder().msg(LOG_TAG,"common:control Name: " + fieldName + " referenceType: " + referenceType);
          BEAControlReference controlReference =
            new BEAControlReference(fieldName,referenceType,this);
          controlReferenceMap.put(controlReference.getFieldName(),controlReference);
          controls++;
        }
        else if (attributeMap.containsKey("jpd:transform"))
        {
          AC.recorder().msg(LOG_TAG,"jpd:transform Name: " + fieldName + " referenceType: " + referenceType);
          BEAControlReference controlReference =
            new BEAControlReference(fieldName,referenceType,this);
          controlReferenceMap.put(controlReference.getFieldName(),controlReference);
          transforms++;
        }        
      }
    }
    if (controlReferenceMap.size() > 0)
    {
      AC.recorder().msg(LOG_TAG,"ControlReference found: " + controlReferenceMap.size() + " control references in: " + containerClass.getClassName());
    }
    
    return controlReferenceMap;
  }

  protected void createIndexedMethodCalls(Map controlContainerMethodMap) {

    // Delegates to the control-specific pass below, which needs the references collected in the
    // constructor.
    createControlIndexedMethodCalls(controlContainerMethodMap);
  }
  /**
   * Iterate through all of the methods in the class and trace their call graphs
   * to identify calls through controls.
   * 
   */
  private void createControlIndexedMethodCalls(Map controlContainerMethodMap)
  {
    JavaClass javaClass = getJavaClass();
    Map controlReferencesMap = _controlReferencesMap;
    // The pass is skipped when there are no control references, unless all called methods are
    // tracked, in which case calls through any field are still recorded.
    if (controlReferencesMap.size() == 0 && !isTrackAllCalledMethods())
    {
      return;
    }
    
    AC.recorder().msg(LOG_TAG,"Computing: " + javaClass.getClassName() + " for calls through " + controlReferencesMap.size() + " controls");

    // Reformat the targets for easy lookup
    Map targetFieldMap = new HashMap();
    int targetIndex = 0;
    Iterator controlIterator = controlReferencesMap.values().iterator();
    while (controlIterator.hasNext()) {
      BEAControlReference controlReference =
          (BEAControlReference) controlIterator.next();
      targetFieldMap.put(controlReference.getFieldName(), controlReference);
      AC.recorder().msg(LOG_TAG,"Target[" + targetIndex++ + "] field name: " + controlReference.getFieldName());
    }

    AC.recorder().msg(LOG_TAG,"targetFieldMap keySet: ");    
    Iterator fieldIterator = targetFieldMap.keySet().iterator();
    while (fieldIterator.hasNext())
    {
      String fieldReference = (String) fieldIterator.next();
      AC.recorder().msg(LOG_TAG,"Target: " + fieldReference);
    }


    new HashMap();
    Method[] methods = javaClass.getMethods();
    for (int i = 0; i < methods.length; i++)
    {
      Method method = methods[i];
      // Example: app A, class x.C and method run give A%x.C#run; only methods found in
      // controlContainerMethodMap under this key are traced.
      String fullyQualifiedMethodName =
          getAppName() + '%' + getClassName() + '#' + method.getName();
      AC.recorder().msg(LOG_TAG,"Target method name: " + fullyQualifiedMethodName);
      BEAControlContainerMethod containerMethod =
          (BEAControlContainerMethod) controlContainerMethodMap.get(fullyQualifiedMethodName);
      if (containerMethod != null) 
      {
        AC.recorder().msg(LOG_TAG,"Computing indexed calls for method: " + method.getName());
        // Get the indexed call graph for this method
        ClassMethod[] classMethods =
            CallGraphHelper.getCalls(javaClass, method);
        // Trace the calls and resolve the Indexes
        for (int j = 0; j < classMethods.length; j++)
        {
          ClassMethod classMethod = classMethods[j];
          
          // A non-null status marks a call the helper could not analyse; it is logged and produces
          // no indexed call.
          if (classMethod.getStatus() != null)
          {
            AC.recorder().msg(LOG_TAG,"ERROR ClassMethod error for class: " + classMethod.getClassName() + " status: " + classMethod.getStatus());
          }
          else
          {
            String fieldReference = classMethod.getFieldReference();
            // Calls not made through a field of this class are logged and skipped.
            if (fieldReference == null) {
              AC.recorder().msg(LOG_TAG,"fieldReference null for className: " + classMethod.getClassName() + " method name: " + classMethod.getMethodName());
            } else {
              // The call index from the helper's call graph is passed to the indexed call
              // unchanged, so it can tell apart several calls to the same method.
              int index = classMethod.getCallIndex();
              String calledMethod = classMethod.getMethodName();
              String fieldReferenceType = classMethod.getClassName();   // the called class name serves as the field type
              boolean isReturnsVoid = classMethod.returnsVoid();
            
              AC.recorder().msg(LOG_TAG,"Method: " + method.getName() +
                            " calling through field: " + fieldReference +
                            " field type: " + fieldReferenceType +
                            " index: " + index +
                            " called method: " + calledMethod +
                            " returns void: " + isReturnsVoid);
            
              BEAControlReference controlReference = 
                (BEAControlReference) targetFieldMap.get(fieldReference);
              // A field that is not a control reference yields an indexed call only when all
              // called methods are tracked.
              if (controlReference != null)
              {
              
                // This method call goes through a control field of the container
                containerMethod.setControlCallReturnsVoid(isReturnsVoid);
              
                // setControlCallReturnsVoid runs once per control call, so the method keeps the
                // value from its last call through a control.
                BEAControlContainerIndexedCall indexedCall =
                  new BEAControlContainerIndexedCall(fieldReference,
                                         fieldReferenceType,
                                         calledMethod,
                                         index,
                                         containerMethod,
                                         controlReference,
                                         isReturnsVoid, getMetaSourceIF());
        
                // Each method or callback knows about it's calls through control
                // container methods...
                containerMethod.addIndexedCall(indexedCall);
                // ...the container holds the indexed call's managed entity...
                addContainedManagedEntity(indexedCall.getManagedEntityWrapper());
                // ...and the controlReference knows about all calls through it.
                controlReference.addIndexedCall(indexedCall);
              }
              else
              {
                // Such calls carry a null control reference and are registered on the method and
                // the container, but not on any reference.
                if (isTrackAllCalledMethods()) {

                  // Track calls that do not go through a control field

                  if (fieldReference == null) {
                    fieldReference = "";
                  }
                  BEAControlContainerIndexedCall indexedCall =
                      new BEAControlContainerIndexedCall(fieldReference,
                                                         fieldReferenceType,
                                                         calledMethod,
                                                         index,
                                                         containerMethod,
                                                         null,  // no control reference
                                                         isReturnsVoid, getMetaSourceIF());
                  containerMethod.addIndexedCall(indexedCall);
                  addContainedManagedEntity(indexedCall.getManagedEntityWrapper());
                }
              }
            }
          }
        }
      }
    }
  }

  protected String createPortalPortletContentID(String extension) 
  {
    String className = getClassName();
    // replace . by /
    String classPart =
      className.replace('.', '/');
    // Example: class a.b.C with extension .jpd gives /a/b/C.jpd.
    String portalPortletContentID = '/' + classPart + extension;
    return portalPortletContentID;
  }

  protected String createServiceURI(String extension) 
  {
    String className = getClassName();
    // replace . by /
    String classPart =
      className.replace('.', '/');
    String projectName = getProject().getName();
    // Example: project P, class a.b.C and extension .jws give /P/a/b/C.jws; getProject must be
    // non-null.
    String serviceURI = '/' + projectName + '/' + classPart + extension;
    return serviceURI;
  }

  protected void createThisManagedEntity(Map customIDMap)
  {
    // These ID properties feed the managed entity the superclass creates under the type name
    // BEA.Control.Container followed by the container type, for example ending in JWS.
    customIDMap.put("controlContainerTypeID", getType());
    customIDMap.put("controlContainerID", getClassName());
    customIDMap.put("processID", getName());
    customIDMap.put("serviceID", getServiceURI());
    customIDMap.put("projectID", getProject().getName());
    customIDMap.put("componentID", getWebAppDescription().getComponent().getName());

    // The component is registered as a web app
    customIDMap.put("componentTypeID", "J2EE.Component.WebApp");

    super.createThisManagedEntity(customIDMap,"BEA.Control.Container." + getType());
  }

  protected void createServletMapping(String function) 
  {
    J2EEWebAppDescription webAppDescription = getWebAppDescription();
    // Reads the serviceID stored by createThisManagedEntity, so that method must have run on this
    // container first.
    String service = getManagedEntity().getIDProperty("serviceID");

    // Strip the leading project name from the service,
    // e.g. "/Project/a/b/C.jws" yields "/a/b/C.jws"
    int index =
        service.substring(1,service.length()).indexOf("/");
    // The index is found in the string after the first character, so index + 1 is the position of
    // the second slash in service and the result keeps that slash; with no second slash indexOf
    // gives -1 and the whole string is kept.
    String relativeName = service.substring(index + 1, service.length());
    J2EEComponent component = getWebAppDescription().getComponent();
    J2EEWebApp webApp = (J2EEWebApp) component.getJar();
    // Example: extension .jws gives the URL pattern *.jws.
    String extension = "*" + getExtension();
    J2EEServlet servlet =
      new J2EEServlet(relativeName, component, "JSP");
    J2EEServletMapping servletMapping =
      new J2EEServletMapping(relativeName,
                 extension,
                 webAppDescription.getComponent());
    // Servlet and mapping point at each other and both are added to the web app before their
    // managed entities are created with the same serviceID.
    servlet.setServletMapping(servletMapping);
    servlet.setFunction(function);
    servlet.setServletClass(getClassName());
    webApp.addServlet(servlet);
    servletMapping.setServlet(servlet);
    webApp.addServletMapping(servletMapping);


    Map customIDMap = new HashMap();
    customIDMap.put("serviceID", getServiceURI());
    
    servlet.createThisManagedEntity(customIDMap);    
    servletMapping.createThisManagedEntity(customIDMap);    
  }

  protected WSDLDescription createWSDLDescription() {

    // Stays null unless one of the two annotations yields a non-blank WSDL string.
    WSDLDescription wsdlDescription = null;
    Map attributeMap =
        (Map) getAnnotations().getClassAnnotationMap().get(
            "core_generated_wsdl");
    // core_generated_wsdl is tried first; jws:define is read only when that annotation is absent,
    // not when it is present but blank.
    if (attributeMap != null) {
      String wsdl =
          (String)
          attributeMap.get("core_generated_wsdl_src");
      if (wsdl == null) {
        AC.recorder().msg(LOG_TAG,"unable to find WSDL for web service: " + getName());
      } else if (0 == wsdl.trim().length()) {
        AC.recorder().msg(LOG_TAG,"WSDL is empty for web service: " + getName());
      } else {
        // Both annotation sources are passed to the factory with the same arguments.
        wsdlDescription = WSDLDescriptionFactory.create(wsdl,
          getWebAppDescription().getMetaSourceIF(),
          "n/a",
          null,
          null,
          LocalWSDLURLHelper.getInstance());
      }
    } else {
      AC.recorder().msg(LOG_TAG,"Trying second WSDL attribute for: " + getName());
      attributeMap =
          (Map) getAnnotations().getClassAnnotationMap().get(
            "jws:define");
      if (attributeMap != null) {
        String wsdl =
            (String)
            attributeMap.get("value");
        if (wsdl == null) {
          AC.recorder().msg(LOG_TAG,"unable to find WSDL for web service: " + getName());
        } else if (0 == wsdl.trim().length()) {
          AC.recorder().msg(LOG_TAG,"WSDL is empty for web service: " + getName());
        } else {
          wsdlDescription = WSDLDescriptionFactory.create(wsdl,
            getWebAppDescription().getMetaSourceIF(),
            "n/a",
            null,
            null,
            LocalWSDLURLHelper.getInstance());
        }
      }
    }

    return wsdlDescription;
  }

  protected void createWebServiceEntities() 
  {
    // Create the ManagedEntity for the webService
    String className = getClassName();
    BEAWLIWebServiceDescriptionValueObject webServiceDescription =
      new BEAWLIWebServiceDescriptionValueObject(className,"",this);
    webServiceDescription.setDisplayName(getServiceURI());

    String contextPath = getWebAppDescription().getContextRoot();    
    String serviceURI = getServiceURI();

    // The first contextPath.length() characters are cut off, so the service URI must be at least
    // as long as the context root; example: context root /P and service URI /P/a/C.jws give
    // /a/C.jws.
    String webServiceServiceURI = serviceURI.substring(contextPath.length(), serviceURI.length());

    // Build the service model from the WSDL held in the class annotations
    boolean useInternalWSDL = true;
    if (useInternalWSDL)
    {       
      // The WSDL model is built only when a WSDL was found; without one the description goes on to
      // dependency resolution with no WSDL added.
      WSDLDescription wsdlDescription =
        createWSDLDescription();
      if (wsdlDescription != null)
      {
        webServiceDescription.addWSDLDescription(
          serviceURI,
          wsdlDescription);
        wsdlDescription.setContextPath(contextPath);
        wsdlDescription.setServiceURI(webServiceServiceURI);
        wsdlDescription.createModel(webServiceDescription);
      }
    }
    else
    {
      webServiceDescription.addServiceURI(webServiceServiceURI);
    }

    // Receives the same flag that chose the WSDL path above.
    webServiceDescription.resolveComponentDependencies(getWebAppDescription(), useInternalWSDL);
  }
}
