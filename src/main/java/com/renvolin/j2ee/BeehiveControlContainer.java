/*
 * Models a Beehive control container class and ties it to the J2EE entities around it. The
 * constructor sorts the beans of the container EJB description into a stateless and a stateful
 * bean by class-name suffix. When a stateful bean exists, it also looks for a generated persistent
 * container class to instrument. Field references gathered in _controlReferencesMap are matched
 * against a map of control descriptions, and resolved controls that have a service ID are
 * collected in _containedServicesMap. createThisManagedEntity must run before
 * resolveContainerFieldReferences and createServletMapping, because resolved references copy the
 * properties of the container's entity and the servlet mapping reads its serviceID.
 */
package com.renvolin.j2ee;

import com.renvolin.java.ClassRepository;
import com.renvolin.model.AC;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.aspectj.acsera.apache.bcel.classfile.JavaClass;

public abstract class BeehiveControlContainer extends BeehiveInstrumentable {
  private static final String LOG_TAG = "BeehiveControlContainer";
  /**
   * Class-name suffixes that the constructor uses to pick out the stateless and stateful container
   * beans.
   */
  private static final String EJB_CONTAINER_STATELESS_SUFFIX = "SLSBContImpl";
  private static final String EJB_CONTAINER_STATEFUL_SUFFIX = "BMPContImpl";
  private String _type;
  private String _extension;
  private String _serviceURI;
  private J2EEEjbDescription _containerEJBDescription;
  /**
   * Keyed by field name; getControlReferences exposes this same map, and
   * resolveContainerFieldReferences walks it.
   */
  private Map/*<String, BeehiveControlReference>*/ _controlReferencesMap = new HashMap();
  private J2EEEjb _statelessEJB;
  private J2EEEjb _statefulEJB;
  private BEAWLWProject _project;
  private String _persistentEJBClassName;
  private J2EEEJBInstrumentable _persistentContainerInstrumentable;
  private Map/*String, BeehiveControlDescription*/ _containedServicesMap = new HashMap();

    BeehiveControlContainer(String type,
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
        // createServiceURI runs inside the constructor, so an override in a subclass runs before
        // that subclass's own fields are assigned.
        _serviceURI = createServiceURI(_extension);
        
        if (containerEJBDescription != null) {
          // Every component's jar is cast to J2EEEjb; if several beans share a suffix the last one
          // iterated wins, and beans matching neither suffix are ignored.
          for (Iterator it = containerEJBDescription.getComponents().iterator(); it.hasNext(); ) {
            J2EEComponent component = (J2EEComponent)it.next();
            AC.recorder().msg(LOG_TAG, "Component name: " + component.getName());
            J2EEEjb ejb = (J2EEEjb)component.getJar();
            AC.recorder().msg(LOG_TAG, "ejbName: " + ejb.getEjbName() + " ejbClass: " + ejb.getEjbClass());  
            if (ejb.getEjbClass().endsWith(EJB_CONTAINER_STATELESS_SUFFIX)) {
              _statelessEJB = ejb;  
            } else if (ejb.getEjbClass().endsWith(EJB_CONTAINER_STATEFUL_SUFFIX)) {
              _statefulEJB = ejb;
            }
          }         
        } else {
          AC.recorder().msg(LOG_TAG, "No control container present");
        }

        // The persistent container is only sought for a stateful container bean; with no container
        // description both beans stay null and this block is skipped.
        if (_statefulEJB != null) {
          File dir = new File(persistentEJBPath);
          if (dir.exists()) {
            String[] classNames = dir.list();
            // The first matching name in the order File.list returns is taken, and that order is
            // not specified.
            for (int i = 0; i < classNames.length; i++) {
              String className = classNames[i];
              // For example, PersistentContainerX_Impl.class yields
              // com.bea.wlwgen.PersistentContainerX_Impl, since the 6 characters removed are
              // ".class".
              if (className.startsWith("PersistentContainer")
                  && className.endsWith("_Impl.class")) {
                // strip the ".class" suffix
                _persistentEJBClassName = "com.bea.wlwgen."
                    + className.substring(0, className.length() - 6);
                break;
              }
            }
          }
          // If no file matched, no persistent instrumentable is made and
          // getPersistentContainerInstrumentable returns null.
          if (_persistentEJBClassName != null) {
            J2EEComponent component = _statefulEJB.getComponent();

            // The instrumentable reuses the entity properties of the stateful bean's component,
            // and its wrapper is registered under that component, not under this container.
            _persistentContainerInstrumentable = new J2EEEJBInstrumentable(
                _persistentEJBClassName,
                component,
                component.getManagedEntity().getPropertyMap(),
                classRepository,
                "J2EE.Component.EJB.Entity.Instrumentable",
                null,
                "J2EE.Component.EJB.Instrumentable.Method");
            component.addContainedManagedEntity(_persistentContainerInstrumentable.getManagedEntityWrapper());
          } 
        }
    }
    
    public String getType() {
    	return _type;
    }
    
    public String getExtension() {
    	return _extension;
    }
    
    public String getServiceURI() {
    	return _serviceURI;
    }

    public BEAWLWProject getProject() {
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
    
/**
 * 
 * @return Map<String, BeehiveControlReference>
 */
    public Map/*<String, BeehiveControlReference>*/ getControlReferences() {
    	// Returns the live field rather than a copy, so references that callers add here are the
    	// ones resolveContainerFieldReferences later resolves.
    	return _controlReferencesMap;
    }
    
    public void addContainedServices(BeehiveControlDescription control) {
    	// A control whose service ID is already present replaces the earlier entry.
    	_containedServicesMap.put(control.getServiceID(), control);
    }

    /**
     * Searches control reference fields for this container. If target control is found then the
     * reference is updated with a link to the resolving BeehiveControl   	  
     * 
     * @param controlMap -Map<String, BeehiveControlDescription>
     */
    void resolveContainerFieldReferences(Map controlMap, Map controlContainerMap, BEAWLWManifestDescription manifestDescription) 
    {
    	BeehiveControlDescription control;
      
    	int resolved = 0;
    	int wanted = 0;
      
      AC.recorder().msg(LOG_TAG, "Resolving container field references for: " + getName() + " available controls: " + controlMap.size());
      // This first pass only logs the available control IDs and changes nothing.
      for (Iterator it = controlMap.values().iterator(); it.hasNext(); ) {
        control = (BeehiveControlDescription)it.next();
        AC.recorder().msg(LOG_TAG, "Available control: " + control.getID());
      }
    	
      AC.recorder().msg(LOG_TAG, "Control references to resolve: " + _controlReferencesMap.size());
      for (Iterator it = _controlReferencesMap.values().iterator(); it.hasNext(); ) {
        BeehiveControlReference controlReference = (BeehiveControlReference)it.next();  
        String referenceType = controlReference.getReferenceType();
        wanted++;

          // The lookup key joins app name, web app name and reference type; for example, app "a",
          // web app "w" and type "JPF" give "a:w%JPF", so controlMap must be keyed the same way.
          String targetControlID = new StringBuffer()
                .append(getAppName())
                .append(':')
                .append(getWebAppName())
                .append('%')
                .append(referenceType).toString();
          AC.recorder().msg(LOG_TAG,
                            "Resolving control for referenceType: "
                            + referenceType
                            + " targetControlID: "
                            + targetControlID);
          control = (BeehiveControlDescription)controlMap.get(targetControlID);
          if (control != null) {
            AC.recorder().msg(LOG_TAG,
                              "Found control: " + control.getName()
                              + " fieldName: " + controlReference.getFieldName());
            // setResolvingControl builds the reference's managed entity from this container's
            // entity, so createThisManagedEntity must already have run.
            controlReference.setResolvingControl(control);
            // Only controls with a service ID are collected as contained services.
            if (control.getServiceID() != null)
              addContainedServices(control);
            resolved++;
          } else {
            // Misses are logged as errors only for container types other than JPD, JWS and JCS,
            // but every miss still counts toward wanted.
            if (!(getType().equals("JPD") ||
            		 getType().equals("JWS") ||            		 
            		 getType().equals("JCS")))
            	AC.recorder().msg(LOG_TAG,
                    "ERROR No control found for referenceType: " + referenceType);
          }
      }
      // resolved falls short of wanted by exactly the number of references whose target ID was not
      // in controlMap.
      if (resolved != wanted) {
          AC.recorder().msg(LOG_TAG, "Unable to resolve all controls. Resolved controls: " + resolved + " wanted: " + wanted);
      } else {
          AC.recorder().msg(LOG_TAG, "Resolved controls: " + resolved + " wanted: " + wanted);        
      }
    }

    /**
     * Does nothing at this level; subclasses may override it.
     */
    protected void createPublicOperationsAndCallbacks() {
    }

/**
 * Finds all fields of the container class annotated as Beehive controls and creates
 * a control reference for each of them, keyed by field name.
 * 
 * @param JavaClass containerClass
 * @param Java5ClassFileAnnotations annotations
 * @return Map<String, BeehiveControlReference>
 */
    private Map getControlReferences(JavaClass containerClass,
                                     Java5ClassFileAnnotations annotations
                                     )
    {
      Map/*<String, BeehiveControlReference>*/ controlReferenceMap = new HashMap();
      
      AC.recorder().msg(LOG_TAG, "Getting control references for container: " + getName());

      String fieldName;
      Map/*<String, Attribute>*/ annotationTypeMap;

      int controls = 0;
      
      // Each field name maps to a map from annotation type name to attributes; only the presence
      // of the Control annotation type is checked, not its attributes.
      Map/*<String, Map<String, Map<String, Attribute>>>*/ allFieldAnnotationsMap = annotations.getAllFieldAnnotationsMap();
      
      for (Iterator/*<Map.Entry<String, <Map<String, Map<String, Attribute>>>*/ it = allFieldAnnotationsMap.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry)it.next();

        fieldName = (String)entry.getKey();
        annotationTypeMap = (Map)entry.getValue();
        
        if (annotationTypeMap.containsKey("org.apache.beehive.controls.api.bean.Control")) {
          AC.recorder().msg(LOG_TAG, "Creating BeehiveJPFAction for class: " + containerClass.getClassName() + " method: " + fieldName);
          // Every annotated field gets reference type "JPF", and because keys are field names each
          // field appears once.
          BeehiveControlReference controlReference = new BeehiveControlReference(fieldName, "JPF", this);
          controlReferenceMap.put(controlReference.getFieldName(), controlReference);
          controls++;
        }
      }
      if (controlReferenceMap.size() > 0) {
        AC.recorder().msg(LOG_TAG, "ControlReference found: " + controlReferenceMap.size() + " control references in: " + containerClass.getClassName());        
      }
      
      // The returned map is newly built and separate from _controlReferencesMap.
      return controlReferenceMap;
    }

    /**
     * Builds "/" plus the class name with dots turned into slashes plus the extension; for
     * example, class com.x.Y with ".x" gives "/com/x/Y.x".
     */
    protected String createPortalPortletContentID(String extension) {
        String className = getClassName();
        
        className = className.replace('.', '/');
        return new StringBuffer().append('/').append(className).append(extension).toString();
    }

    /**
     * Same path as createPortalPortletContentID but prefixed by the web app name: web app "w",
     * class com.x.Y and extension ".jws" give "/w/com/x/Y.jws".
     */
    protected String createServiceURI(String extension)
    {
        String className = getClassName();
        
        className = className.replace('.', '/');
        String webAppName = getWebAppName();
        return new StringBuffer().append('/').append(webAppName).append('/').append(className).append(extension).toString();
    }

    /**
     * Fills the caller's map in place with the container IDs, then creates the entity with
     * abstract type "Beehive.Control.Container." plus the type, such as
     * "Beehive.Control.Container.JPD".
     */
    protected void createThisManagedEntity(Map customIDMap)  
    {
        customIDMap.put("controlContainerTypeID", getType());
        customIDMap.put("controlContainerID", getClassName());
        customIDMap.put("processID", getName());
        customIDMap.put("serviceID", getServiceURI());
        customIDMap.put("componentID", getWebAppDescription().getComponent().getName());
        customIDMap.put("componentTypeID", "J2EE.Component.WebApp");

        super.createThisManagedEntity(customIDMap,
            "Beehive.Control.Container." + getType());         
    }

    protected void createServletMapping(String function) {
      J2EEWebAppDescription webAppDescription = getWebAppDescription();
      
      // Reads serviceID back from this container's entity, so createThisManagedEntity must have
      // run first.
      String service = getManagedEntity().getIDProperty("serviceID");
      // Skips the leading slash and finds the next one to drop the web app segment:
      // "/w/com/x/Y.jws" gives index 1 within "w/com/x/Y.jws" and relativeName "/com/x/Y.jws",
      // which keeps its leading slash.
      int index = service.substring(1, service.length()).indexOf("/");
      String relativeName = service.substring(index + 1, service.length());
      J2EEComponent component = getWebAppDescription().getComponent();
      J2EEWebApp webApp = (J2EEWebApp)component.getJar();
      // The mapping pattern is "*" plus the extension, for example "*.jws".
      String extension = new StringBuffer().append("*").append(getExtension()).toString();
      
      J2EEServlet servlet = new J2EEServlet(relativeName, component, "JSP");
      J2EEServletMapping servletMapping = new J2EEServletMapping(relativeName, extension, webAppDescription.getComponent());
      // Servlet and mapping point at each other, and both are registered on the web app before
      // their entities are created.
      servlet.setServletMapping(servletMapping);
      servlet.setFunction(function);
      servlet.setServletClass(getClassName());
      
      webApp.addServlet(servlet);
      servletMapping.setServlet(servlet);
      webApp.addServletMapping(servletMapping);
      
      // The same map instance, holding only the service URI, is passed to both entity creations.
      Map customIDMap = new HashMap();
      customIDMap.put("serviceID", getServiceURI());

      servlet.createThisManagedEntity(customIDMap);
      servletMapping.createThisManagedEntity(customIDMap);
    }
    
  protected WSDLDescription createWSDLDescription() 
  {
      WSDLDescription wsdlDescription = null;
      
      // Returns null when the class lacks the core_generated_wsdl annotation, when its source
      // attribute is absent, or when that source is blank after trimming.
      Map/*<String, Attribute>*/ attributeMap = (Map)getAnnotations().getClassAnnotationMap().get("core_generated_wsdl");
      if (attributeMap != null) {
          String wsdl = (String)attributeMap.get("core_generated_wsdl_src");
          if (wsdl == null) {
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("unable to find WSDL for web service: ").append(getName()).toString());
          } else {
              if (0 == wsdl.trim().length()) {
                  AC.recorder().msg(LOG_TAG, new StringBuffer().append("WSDL is empty for web service: ").append(getName()).toString());
              } else {
                  wsdlDescription = WSDLDescriptionFactory.create(wsdl, getWebAppDescription().getMetaSourceIF(), "n/a", null, null, LocalWSDLURLHelper.getInstance());
              }
          }      
    }
    return wsdlDescription;    
  }
  
  /**
   * Does nothing at this level; subclasses may override it.
   */
  protected void createWebServiceEntities() 
  {
  }
}
