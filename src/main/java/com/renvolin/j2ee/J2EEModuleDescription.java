/*
 * Models one module of a J2EE deployment, backed by an archive or exploded directory. It gathers
 * the module's components, its WSDL and annotated web service descriptions, the managed entities
 * it contributes, and the class paths used for instrumentation. setArchiveFile fixes the
 * instrumentable targets, and createThisManagedEntity gives the module its own entity.
 * determineComponentDependencies, bracketed by its pre and post variants, lets components and web
 * services resolve what they need. setDeploymentDescription must come first, because contained
 * entities and class paths go through the deployment description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEComponentIF;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.J2EEModuleDescriptionIF;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Components are kept in two maps: every component by name, and EJBs also by their ejb-jar.xml ID.
 */
public abstract class J2EEModuleDescription implements J2EEModuleDescriptionIF {
    private static final String LOG_TAG = "J2EEModuleDescription";

    // where the instrumentable source files are located
    protected static final String WEB_INF_CLASSES = "WEB-INF" + ArchiveFile.FILE_SEPARATOR + "classes";

    // where the instrumentable WS Annotated Java source files are located
    protected static final String META_INF_CLASSES = "META-INF";

    /**
     * Directory name looked for directly under WEB_INF_CLASSES by computeInstrumentableTargets.
     */
    protected static final String WLS_JSP_DIR = ".wlsjsps";

    // name of J2EEModuleDescription - unique for a given J2EEDeploymentDescription
    private String _name;

    // type of J2EEModuleDescription - unique for a given J2EEDeploymentDescription
    private String _type;

    // BaseID is a map of identifiers used to uniquely identify the deployed application
    private Map _baseIDMap;

    /**
     * Passed to Repository when this module's managed entity is created. Only the constructor sets
     * it.
     */
    private MetaSourceIF _metaSourceIF;

    // optional description
    private String _description;

    // optional display name
    private String _displayName;

    // archive file
    private ArchiveFile _archiveFile;

    // deployment description
    private J2EEDeploymentDescription _deploymentDescription;

    // instance may have multiple components, mapped by name
    private LinkedHashMap _components = new LinkedHashMap();

    // map the component by ID locator
    private LinkedHashMap _componentsByID = new LinkedHashMap();

    // wsdl attached to this module
    private List _wsdlList = new ArrayList();

    /**
     * Null until setManagedEntity runs, either directly or through createThisManagedEntity.
     */
    private ManagedEntity _managedEntity;

    /**
     * Built together with _valueObjectPropertyHelper in setManagedEntity, so it sees the "Name"
     * property recorded there.
     */
    private ModelManagedEntityWrapper _managedEntityWrapper;
    
    /**
     * Visible to subclasses. getProperty reads from it and throws a NullPointerException until
     * setManagedEntity has run.
     */
    protected ValueObjectPropertyHelper _valueObjectPropertyHelper;

    // a list of containedManagedEntities
    private List _containedManagedEntities = new ArrayList();

    // a list of classPaths to instrument
    private List _instrumentableTargets = new ArrayList();
    
    
    
    /**
     * Set through setContainerGeneratedDescriptors. This class only stores it and the flag below;
     * it does not read either one itself.
     */
    private ArchiveFile containerGeneratedDescriptorArchiveFile = null;
    
    private boolean useContainerGeneratedDescriptors = false; 
    
    
    /**
     * Read once, when the class loads, from the PropertyFile key in PROPERTY_TRACE, defaulting to
     * false. When true, getFullClassPaths logs both halves of the class path.
     */
    private static boolean _annotationTrace = false;
    private static final String PROPERTY_TRACE = "Java5ClassFileAnnotationsFactory.trace";

    static{
    	_annotationTrace = PropertyFile.getBoolean(PROPERTY_TRACE, false);
    }
    
    // - - - - - - - - - - - - - - - - - Java5 Annotation Support - - - - - - - - - - - - - - - - 
    
    //stores the WebService description value object
    private List _j2eeWebServiceDescriptionValueObjectList = new ArrayList();
    
    //stores the wsByDescriptor
    private List wsByDescriptor = new ArrayList();
    
    //stores the wsByAnnotation
    private List wsByAnnotation = new ArrayList();

    // - - - - - - - - - - - - - - - - - - - Constructors - - - - - - - - - - - - - - - - - - - - -

    /**
     * Create an instance of J2EEModuleDescription
     * 
     * @param displayName the display name for the instance
     * @param name the id for the instance
     * @param type the module type of the instance
     * @param baseIDMap Base ID Map for the instance
     * @param metaSource The metaSource of this instance
     */
    J2EEModuleDescription(String displayName, String name, String type, Map baseIDMap, MetaSourceIF metaSource) {
        _displayName = displayName;
        _name = name;
        _type = type;
        // The caller's map is kept by reference. createThisManagedEntity copies it before adding
        // keys, so that method leaves the caller's map unchanged.
        _baseIDMap = baseIDMap;
        _metaSourceIF = metaSource;
    }

    // - - - - - - - - - - - - - - - - - - -- Life Cycle - - - - - - - - - - - - - - - - - - - - - -

    /**
     * Returns the name for the given instance - unique within the deployed application
     * 
     * @return String - Name
     */
    public String getName() {
        return _name;
    }

    /**
     * Returns the type for the given instance - unique within the deployed application
     * 
     * @return String - type
     */
    public String getType() {
        return _type;
    }

    /**
     * Returns the baseIDMap for the given instance
     * 
     * @return Map - baseIDMap
     */
    public Map getBaseIDMap() {
        return _baseIDMap;
    }
    
    /**
     * Returns the metaSource for the given instance
     * 
     * @return MetaSourceIF - metaSource
     */
    public MetaSourceIF getMetaSourceIF() {
        return _metaSourceIF;
    }

    public void setDeploymentDescription(J2EEDeploymentDescriptionIF deploymentDescription) {
        // The cast needs the concrete J2EEDeploymentDescription. Any other implementation of the
        // interface fails here with a ClassCastException.
        _deploymentDescription = (J2EEDeploymentDescription) deploymentDescription;
    }

    public J2EEDeploymentDescriptionIF getDeploymentDescription() {
        return _deploymentDescription;
    }

    public void setDescription(String description) {
        _description = description;
    }

    public String getDescription() {
        return _description;
    }

    public void setDisplayName(String displayName) {
        // Null is rejected here, so getDisplayName can only fail when the constructor got a null
        // name and no later call to this setter followed.
        if (displayName == null) {
            throw new IllegalArgumentException("displayName is null");
        }

        _displayName = displayName;
    }

    public String getDisplayName() {
        // Throws rather than returning null, so a module built with a null display name fails on
        // every read until setDisplayName is called.
        if (_displayName == null) {
            throw new IllegalArgumentException("displayName is not initialized");
        }

        return _displayName;
    }

    public void setArchiveFile(ArchiveFile archiveFile) {
        _archiveFile = archiveFile;
        
        // add any of the output directories where we know that any instrumentation should be targeted.
        List targets = computeInstrumentableTargets(archiveFile);
        // Each call adds this archive's targets to those already collected, so a second call with
        // another archive keeps the earlier targets as well.
        addInstrumentableTargets(targets);
        
        // Now, any additional instrumentable targets should be computed from the manifests of 
        // libraries and included in the supporting classPaths. This will occur in a later resolution phase.
        // see getClassPathsFromManifest 
        
    }

    public void addWSDLDescription(WSDLDescription wsdlDescription) {
        _wsdlList.add(wsdlDescription);
    }

    // adds the instrumentable targets
    protected void addInstrumentableTargets(List targets) {
        // Each new path is inserted at index 0, so a batch comes out reversed and ahead of older
        // entries. Adding [A, B, C] to an empty list gives [C, B, A]. A path already present is
        // skipped and keeps its place.
        for (Iterator it = targets.iterator(); it.hasNext();) {
            String cp = (String) it.next();
            
            // make sure it is unique, then add it to the front.
            if (!_instrumentableTargets.contains(cp)) {
                _instrumentableTargets.add(0, cp);
            }
        }
    }
    
    // finds the places where we know we should instrument.  
    // This is the set of output directories for the application or module
    protected List computeInstrumentableTargets(ArchiveFile archiveFile) {
        File tmpFile;
        // Only the archive path is added unconditionally. The other entries need real directories
        // on disk, so a packed WAR or JAR contributes just its own path. For an exploded directory
        // D holding WEB-INF/classes and a.jar, the result is D, then D's WEB-INF classes path,
        // then a.jar's absolute path.
        List targets = new ArrayList();

        // add the archive file itself. For the application  module this
        // will be an EAR or a DIR, and for the module it is a WAR or JAR or DIR 
        targets.add(archiveFile.getPath());

        // add the path to any WEB-INF/classes directory (exploded file only)
        String wsClassesPath = archiveFile.getPath() + ArchiveFile.FILE_SEPARATOR + WEB_INF_CLASSES;
        File wsDir = new File(wsClassesPath);
        if (wsDir.exists() && wsDir.isDirectory()) {
            targets.add(wsClassesPath);
        }

        // add the path to any WEB-INF/classes/.wlsjsps directory (exploded file only)
        String jspClassesPath = archiveFile.getPath() + archiveFile.getFileSeparator() + WEB_INF_CLASSES + ArchiveFile.FILE_SEPARATOR + WLS_JSP_DIR;
        File jspsDir = new File(jspClassesPath);
        if (jspsDir.exists() && jspsDir.isDirectory()) {
            targets.add(jspClassesPath);
        }

        // add the jars in the base directory (exploded file only)
        File libDir = new File(archiveFile.getPath());
        if (libDir.exists() && libDir.isDirectory()) {
            // Only direct children whose names end in lower-case ".jar" are taken, by absolute
            // path. Subdirectories are not searched.
            File[] files = libDir.listFiles();
            for (int i = 0; i < files.length; i++) {
                tmpFile = files[i];
                boolean endsWithJar = tmpFile.getName().endsWith(".jar");

                if (endsWithJar) {
                    targets.add(tmpFile.getAbsolutePath());
                }
            }
        }

        // stop adding libraries.  
        // Now, any internal libraries or external libraries found in the manifests of 
        // existing libraries should be added to the supporting classPaths. This will occur in a later resolution phase.
        // see getClassPathsFromManifest

        //Add META-INF of the WAR or EJB Jar file path. This is for Java5 Annotation. 
        String wsAnnotationClassesPath = archiveFile.getPath() + ArchiveFile.FILE_SEPARATOR + META_INF_CLASSES;
        File wsAnnotationClassesDir = new File(wsAnnotationClassesPath);
        if (wsAnnotationClassesDir.exists() && wsAnnotationClassesDir.isDirectory()) {
                targets.add(wsAnnotationClassesPath);
        }

        return targets;
    }

    public ArchiveFile getArchiveFile() {
        return _archiveFile;
    }

    public void addComponent(J2EEComponent component) {
        // A second component with the same name replaces the first but keeps the first one's
        // position in iteration order, as LinkedHashMap does.
        _components.put(component.getName(), component);
    }

    public void addEJBComponentByID(String id, J2EEComponent component) {
        addComponent(component);

        // An RA may not have any EJBs
        if (id != null) {
            // The key is prefixed, so a component with id "Cart" is found through
            // getComponentByID("META-INF/ejb-jar.xml#Cart"), not getComponentByID("Cart").
            String completeID = "META-INF/ejb-jar.xml#" + id;
            _componentsByID.put(completeID, component);
        }
    }

    public List getComponents() {
        // Builds a new list in insertion order, so callers may change it without affecting this
        // module.
        List list = new ArrayList();

        Iterator iterI = _components.values().iterator();
        while (iterI.hasNext()) {
            list.add(iterI.next());
        }

        return list;
    }

    public J2EEComponentIF getComponentByName(String name) {
        return (J2EEComponentIF) _components.get(name);
    }

    public J2EEComponentIF getComponentByID(String id) {
        return (J2EEComponentIF) _componentsByID.get(id);
    }

    public void setManagedEntity(ManagedEntity managedEntity) {
        // The helper is keyed by the entity type's name and gets "Name" set to the current display
        // name. Later setDisplayName calls do not update it.
        String abstractType = managedEntity.getType().getName();
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
        _valueObjectPropertyHelper.addProperty("Name", _displayName);
                
        _managedEntity = managedEntity;
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }
    
    public Object getProperty(String propertyName){
        return _valueObjectPropertyHelper.getProperty(propertyName);
    }
    

    public ManagedEntity getManagedEntity() {
        return _managedEntity;
    }

    public ModelManagedEntityWrapper getManagedEntityWrapper() {
        return _managedEntityWrapper;
    }

    public void preDetermineComponentDependencies(Map services, J2EEContainer container){
        //Support for J2EE Annotation
        for (Iterator iterI = _j2eeWebServiceDescriptionValueObjectList.iterator(); iterI.hasNext();) {
            // Each element is cast to J2EEWebServiceDescriptionValueObject. The list is filled
            // only by addJ2EEWebServiceDescriptionValueObject, which accepts just that type.
            WebServiceDescriptionValueObject description = (J2EEWebServiceDescriptionValueObject) iterI.next();
            description.preResolveComponentDependencies(this);
        }
    }

    /**
     * Determine the component dependencies between this J2EE module and the services required by its components.
     * 
     * @param services
     * @param container
     */
    public void determineComponentDependencies(Map services, J2EEContainer container) {
        // The archive file must already be set, because its name is logged here.
        AC.recorder().msg(LOG_TAG, "determineComponentDependencies: " + getArchiveFile().getName() + " begin:");

        // Components resolve first, before any WSDL entity or annotated web service below is
        // handled.
        for (Iterator iter = _components.values().iterator(); iter.hasNext();) {
            J2EEComponent component = (J2EEComponent) iter.next();
            component.determineComponentDependencies(services, container);
        }

        AC.recorder().msg(LOG_TAG, "determineComponentDependencies: " + getArchiveFile().getName() + " end.");

        for (Iterator iterI = _wsdlList.iterator(); iterI.hasNext();) {
			WSDLDescription wsdlDescription = (WSDLDescription) iterI.next();

			List newEntities = new ArrayList();

			// the ids of the first component of the module are the base of
			// the web service's ids
			J2EEComponent component = (J2EEComponent) getComponents().iterator().next();
			// Copied into a new HashMap so that overriding contextRootID and serviceID leaves the
			// component's own property map untouched. Every other ID of the WSDL entity is
			// inherited from that first component.
			Map idMap = new HashMap(component.getManagedEntity().getPropertyMap());	
			
			String contextPath = wsdlDescription.getContextPath();
			String serviceURI = wsdlDescription.getServiceURI();
			idMap.put("contextRootID", contextPath);
			idMap.put("serviceID", serviceURI);
		
			// Create WSDL Module Managed Entity
			wsdlDescription.createThisManagedEntity(idMap);			
			//Create Managed Entity for Provider Service
			OracleSOAUtil.createWSModel(newEntities, wsdlDescription, contextPath,
					serviceURI, wsdlDescription.getManagedEntity());

			// Add all entities to the module's contained entities
			if (newEntities.size() > 0) {
				// Each new wrapper is recorded on this module and forwarded to the deployment
				// description through addContainedManagedEntity.
				addContainedManagedEntities(newEntities);
			}
		}

        for (Iterator iterI = _j2eeWebServiceDescriptionValueObjectList.iterator(); iterI.hasNext();) {
            WebServiceDescriptionValueObject description = (J2EEWebServiceDescriptionValueObject) iterI.next();
            // Runs last, once components and WSDL entities are in place.
            description.resolveComponentDependencies(this);
        }

    }

    public void postDetermineComponentDependencies(Map services, J2EEContainer container){
        //Support for J2EE Annotation
        for (Iterator iterI = _j2eeWebServiceDescriptionValueObjectList.iterator(); iterI.hasNext();) {
            WebServiceDescriptionValueObject description = (J2EEWebServiceDescriptionValueObject) iterI.next();
            // Third pass over the same value objects, matching preDetermineComponentDependencies.
            // Each one gets this module as its context.
            description.postResolveComponentDependencies(this);
        }

    }

    /**
     * Adds a contained Managed Entity to this module and to its deployment description.
     * 
     * @param managedEntityWrapper
     */
    public void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper) {
        _containedManagedEntities.add(managedEntityWrapper);
        // Needs setDeploymentDescription first. A null deployment description throws here, after
        // the entity has already been added to this module's list.
        _deploymentDescription.addContainedManagedEntity(managedEntityWrapper);
    }

    /**
     * Adds a list of Contained Managed Entities
     * 
     * @param managedEntitiesWrappers
     */
    protected void addContainedManagedEntities(List managedEntitiesWrappers) {
        for (Iterator iterI = managedEntitiesWrappers.iterator(); iterI.hasNext();) {
            ManagedEntityWrapper wrapper = (ManagedEntityWrapper) iterI.next();
            addContainedManagedEntity(wrapper);
        }
    }

    /**
     * Creates the managed entity of this module from the base ids and the custom ids.
     * 
     * @param customIDMap
     */
    void createThisManagedEntity(Map customIDMap) {
        // Key precedence runs base IDs, then custom IDs, then the four fixed keys. A custom
        // "moduleID" is therefore always overwritten by _name, and elementID and moduleID both end
        // up as the module name.
        Map idMap = new HashMap(_baseIDMap);
        if (customIDMap != null) {
            idMap.putAll(customIDMap);
        }

        idMap.put("elementID", _name);
        idMap.put("displayNameID", _displayName);
        idMap.put("moduleID", _name);
        idMap.put("moduleTypeID", _type);

        // The module type doubles as the entity type passed to Repository. setManagedEntity then
        // rebuilds the property helper and the wrapper around the new entity.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, _type, getMetaSourceIF()));

        // Records the concrete subclass name together with the new entity's signature.
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
    }

    public void dump() {
        AC.recorder().msg(LOG_TAG, "J2EEModuleDescription begin::");

        AC.recorder().msg(LOG_TAG, "Description: " + _description);
        AC.recorder().msg(LOG_TAG, "DisplayName: " + _displayName);

        String archiveFileName = null;

        // Handles a module whose archive file was never set; it is logged as null.
        if (_archiveFile != null) {
            archiveFileName = _archiveFile.getName();
        }

        AC.recorder().msg(LOG_TAG, "ArchiveFile: " + archiveFileName);

        for (Iterator iter = _components.values().iterator(); iter.hasNext();) {
            J2EEComponent component = (J2EEComponent) iter.next();
            component.dump();
        }

        AC.recorder().msg(LOG_TAG, "J2EEModuleDescription end::");
    }

    /**
     * Generate the class paths for the EJB components. This looks at the other modules. Finds the EJB components. And pulls into the class paths the EJB archive files
     * (jar or directories)
     * 
     * @return a list of class path elements.
     */
    protected List getDependencyComponentClassPaths() {
        // Only other modules whose type is exactly "J2EE.ModuleDescription.EJB" contribute, each
        // by its archive path, in the iteration order of the deployment's module map. This module
        // is skipped by identity.
        List paths = new ArrayList();

        // visit each module and find the ejbs
        for (Iterator iterI = getDeploymentDescription().getModules().values().iterator(); iterI.hasNext();) {
            J2EEModuleDescription tmpModuleDescription = (J2EEModuleDescription) iterI.next();
            if (tmpModuleDescription != this) {
                if ("J2EE.ModuleDescription.EJB".equals(tmpModuleDescription.getType())) {
                    ArchiveFile archiveFile = tmpModuleDescription.getArchiveFile();

                    // add the path to the EJB
                    paths.add(archiveFile.getPath());
                }
            }
        }

        return paths;
    }

    /**
     * Generate the list of class paths for this module. This will include those things needed by the components within the module, like class paths. It will not include paths for
     * things that must be instrumented (like the archive file itself).
     * 
     * @return unmodifiable list of class paths
     */
    public List getSupportingClassPaths() {
        // Add the mandatory information - the full class paths of the deployment description
        List list = new ArrayList(getDeploymentDescription().getFullClassPaths());

        // add the paths from the dependent module description's archiveFiles -
        // this is for the ejbs and other components
        list.addAll(0, getDependencyComponentClassPaths());

        // add any class paths found from within this module description's
        // manifest. This is generally only for jars and wars.
        list.addAll(0, getClassPathsFromManifest());
        
        // add the libs from the parent ear file. 
        if (getDeploymentDescription().getApplicationDescription() != null) // we may have a standalone module description that does not have an ear file context.
        {
        	List plugInJarsList = getDeploymentDescription().getApplicationDescription().getLibClassPaths();
        	if (null != plugInJarsList){
        	    // Every addAll inserts at index 0, so the final order is lib paths, manifest
        	    // paths, other EJB module paths, then the deployment's full class paths.
        	    // Duplicates across these lists are kept, and a null lib list adds nothing.
        	    list.addAll(0, plugInJarsList);
        	}
        }

        // return an unmodifiable list
        return Collections.unmodifiableList(list);
    }

    // parses the manifest file for the class paths and resolves them using the deployment description
    private List getClassPathsFromManifest() {
        List normalizedPaths = new ArrayList();

        // The archive file must be set. Its manifest class path entries are handled in the order
        // returned.
        List mpaths = getArchiveFile().getManifestClassPath();
        for (Iterator it = mpaths.iterator(); it.hasNext();) {
            String classPath = (String) it.next();
            // Absolute entries are kept as written and are also passed to the resolver below,
            // whose non-null result is added too. A relative entry the resolver cannot place
            // (null) is dropped.
            if (classPath.startsWith("/")) {
                // leave the absolute directory names
                normalizedPaths.add(classPath);
            }
            String cp = getDeploymentDescription().resolveClassPathForModule(this, classPath);
            if (cp != null) {
                normalizedPaths.add(cp);
            }
        }

        return normalizedPaths;
    }

    /**
     * Override in module descriptions that have to deal with resource dependencies.
     */
    public Map getAllConsumerResourceDependencies() {
        // Collections.EMPTY_MAP is the shared immutable empty map, so callers cannot put into the
        // default result.
        return Collections.EMPTY_MAP;
    }

    /**
     * Centralize all source translation happening on classPaths.
     * 
     * @param contextClassPath
     */
    public void prepareForArchitectureAnalysis(List contextClassPath) {
        // nothing to do by default
    }

    public List getContainedManagedEntities() {
        // Returns the live list, not a copy. It grows with each addContainedManagedEntity call.
        return _containedManagedEntities;
    }
    
    /**
     * Gets the full classpaths as a list of Strings (it is unmodifiable).
     *
     * @return unmodifiable list
     */
    public final List getFullClassPaths() {
    	    	
        // Supporting paths are rebuilt on every call, so changes in the deployment description
        // show up in the next result.
        List supportClassPaths = getSupportingClassPaths();
        List fullPaths = new ArrayList(supportClassPaths);
        List instrumentableTargets = getInstrumentableTargets();
        // Targets go in front of the supporting paths: targets [T1] and supporting [S1, S2] give
        // [T1, S1, S2].
        fullPaths.addAll(0, instrumentableTargets);        
        
        if (_annotationTrace){
	        String supportClassPathsStr =FileUtil.toPathString(supportClassPaths);
	    	AC.recorder().msg(LOG_TAG, "supportingClassPaths=" + supportClassPathsStr);
	
	    	String instrumentableTargetsStr =FileUtil.toPathString(instrumentableTargets);
	    	AC.recorder().msg(LOG_TAG, "instrumentableTargets=" + instrumentableTargetsStr);
        }
        
        return Collections.unmodifiableList(fullPaths);
    }

    /**
     * Gets the instrumentable paths as a list of Strings.
     * 
     * @return list of instrumentable paths
     */
    public final List getInstrumentableTargets() {
        // Returns the internal list itself, so additions made by callers become part of later
        // getFullClassPaths results.
        return _instrumentableTargets;
    }

        
    public ArchiveFile getContainerGeneratedDescriptorArchiveFile() {
		return containerGeneratedDescriptorArchiveFile;
	}


	public void setContainerGeneratedDescriptors(
			ArchiveFile containerGeneratedDescriptorPath) {
		// Stores only the archive file. Whether the descriptors are used is the separate flag set
		// by setUseContainerGeneratedDescriptors.
		this.containerGeneratedDescriptorArchiveFile = containerGeneratedDescriptorPath;
	}


	public boolean isUseContainerGeneratedDescriptors() {
		return useContainerGeneratedDescriptors;
	}


	public void setUseContainerGeneratedDescriptors(
			boolean useContainerGeneratedDescriptors) {
		this.useContainerGeneratedDescriptors = useContainerGeneratedDescriptors;
	}

	//  ** Java5 Annotation Support **
    /**
     * Adds a new J2EEWebServiceDescriptionValueObject
     * 
     * @param valueObject
     */
    void addJ2EEWebServiceDescriptionValueObject(J2EEWebServiceDescriptionValueObject valueObject){
        
        // The order of addition is the order in which the pre, main and post resolution passes
        // visit the objects.
        _j2eeWebServiceDescriptionValueObjectList.add(valueObject);
        
    }
    
    /**
     * Returns the J2EEWebServiceDescriptionValueObject list.
     * 
     * @return List
     */
    List getJ2EEWebServiceDescriptionValueObjectList(){
        
        return (_j2eeWebServiceDescriptionValueObjectList);
    }

	/**
	 * Adds WebService Name which declared in a deployment descriptor
	 * 
	 * @param webserviceName
	 */
	public void addWsByDescriptor(String webserviceName) {
		// Names are appended as given, duplicates included. getWsByDescriptor returns this same
		// list, not a copy.
		this.wsByDescriptor.add(webserviceName);
	}

	/**
	 * Adds WebService Name which declared using @WebService annotation
	 * 
	 * @param webserviceName
	 */
	public void addWsByAnnotation(String webserviceName) {
		// Appended as given, duplicates included. getWsByAnnotation returns this same live list.
		this.wsByAnnotation.add(webserviceName);
	}


	public List getWsByDescriptor() {
		return this.wsByDescriptor;
	}

	public List getWsByAnnotation() {
		return this.wsByAnnotation;
	}
}
