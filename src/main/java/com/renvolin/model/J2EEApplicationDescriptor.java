/*
 * Loads an application's archive index XML files from a model directory into an in-memory tree of
 * modules and components, and caches one descriptor per resourceID and name. The private
 * constructor reads the main index. For each component that index lists, it loads a nested index
 * into the main module's componentCache, and each nested module in turn caches its own components
 * with their class-to-context maps. Container metadata comes from container.xml under the archive
 * directory; when that read fails, the container module keeps default values. Class and module
 * queries all go through getModule, which tries an exact cache key, then the main or container id,
 * then a key suffix.
 */
package com.renvolin.model;

import com.renvolin.util.ArchiveDir;
import com.renvolin.util.Log;
import com.renvolin.xmlbinding.xsd.ArchiveFileIndex;
import com.renvolin.xmlbinding.xsd.Component;
import com.renvolin.xmlbinding.xsd.ComponentClass;
import com.renvolin.xmlbinding.xsd.CompositeEntry;
import com.renvolin.xmlbinding.xsd.FileEntry;
import com.renvolin.xmlbinding.xsd.FileLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBException;

/**
 * Holds the system information stored in the xml meta data files.
 */
public class J2EEApplicationDescriptor {
    private static final String LOG_TAG = "J2EEApplicationDescriptor";

    public static String  TYPE_EAR_COMPONENT = "J2EE.DeploymentDescription.Component";
    public static String  TYPE_CONTAINER_COMPONENT = "J2EE.Container.Component";

    /**
     * One archive index's values, filled by _loadModuleValues. On the main module componentCache
     * maps component names to nested J2EEModule values; on nested modules it maps names to
     * J2EEComponent values. classes holds dotted class names.
     */
    public static class J2EEModule {
        String       id          = "";
        String       displayName = "";
        String       path        = "";
        String       type        = "";
        String       relativePath= "";
        HashMap      componentCache =  new HashMap();
        List         classPath   = new ArrayList();
        List 		 targets 	 = new ArrayList();
        Set			 classes     = new HashSet();

    }

    /**
     * classes maps each class name to the context string read from the component's class entry.
     */
    public static class J2EEComponent {
        String      id;
        String      displayName;
        String      type;
        Map         classes     = new HashMap();
    }
    
    /**
     * Cache keyed by "resourceID:name". Entries are removed only when the index is stored again;
     * otherwise a later call with the same key gets the first instance back even if modelDir or idMap differ.
     */
    private static Map DESCRIPTORS = new HashMap();
    
    private String   _modelDir;
    private J2EEModule _main;
    private J2EEComponent _mainComponent;
    private J2EEComponent _containerComponent; 
    private J2EEModule _container;
	private Map _idMap;


    private J2EEApplicationDescriptor(String modelDir, Map containerIDMap, Map idMap, String name) throws IOException,JAXBException{
    	super();
    	ArchiveFileIndex index = null;
    	_container = new J2EEModule();
    	_idMap  = new HashMap(idMap);
    	this._modelDir = modelDir;
    	_main = new J2EEModule();
    	
    		String filename = (new StringBuffer()).append(_modelDir).append(File.separator).append(name).append(".xml").toString();
    		// Example: modelDir "/m" and name "app_web" give "/m/app_web.xml"; if that file is
    		// missing, every "_" is replaced and "/m/app#web.xml" is loaded instead, whether or
    		// not it exists.
    		if (!new File(filename).exists() && name.indexOf("_") != -1)
    		{
    			/* the index file may be named with "#" in place of "_" */
    			name = name.replaceAll("_","#");
    			filename = (new StringBuffer()).append(_modelDir).append(File.separator).append(name).append(".xml").toString();
    		}
    		index = ArchiveFileIndexFactory.getInstance().loadArchiveFileIndex(filename);
    	
    	_loadModuleValues(index,_main);

		String containerId = index.getContainerName();
		
		Iterator it = index.getComponents().getComponent().iterator();
		while (it.hasNext()) {
			Component component = (Component)it.next();
			// Each nested index is resolved against _modelDir. An IOException or JAXBException
			// here escapes the constructor, so one missing nested index fails the whole load and
			// nothing gets cached.
			_main.componentCache.put(component.getName(), _loadModuleCache(_main,component.getIndexName()));
		}
    	
		// Only the id is set here; the other container fields keep their empty defaults unless
		// container.xml loads below.
		_container.id = containerId;
		
		_mainComponent = new J2EEComponent();
		
		_mainComponent.displayName = _main.displayName;
		_mainComponent.id = _main.id;

		// TODO use a more clever type !!!
		_mainComponent.type = J2EEApplicationDescriptor.TYPE_EAR_COMPONENT;
		
		// These values are copied before container.xml is read; displayName is copied again once
		// the container loads.
		_containerComponent = new J2EEComponent();
		
		// _container is still fresh at this point, so displayName copies an empty string.
		_containerComponent.displayName = _container.displayName;
		_containerComponent.id = _container.id;
		_containerComponent.type = J2EEApplicationDescriptor.TYPE_CONTAINER_COMPONENT;
		
		/*
		 * Search for container metadata.
		 */
		try {
			String ps = File.separator;
			// Example: archive dir A, infrastructureID I, resourceID R and container C give
			// A/I/R/C/container.xml. A missing map key is appended as the text "null".
			String dir = (new StringBuffer()).append(ArchiveDir.getArchiveDir())
					.append(ps).append((String) containerIDMap.get("infrastructureID"))
					.append(ps).append((String) containerIDMap.get("resourceID"))
					.append(ps).append(containerId).toString();
			
			String containerFile = (new StringBuffer()).append(dir).append(ps).append("container.xml").toString();
			index = ArchiveFileIndexFactory.getInstance().loadArchiveFileIndex(containerFile);
			// This overwrites _container.id with the name in container.xml, so getModule then
			// matches on that name, while _containerComponent.id keeps the name from the main
			// index.
			_loadModuleValues(index,_container);
			_containerComponent.displayName = _container.displayName;
		}catch(Exception e ) {
			// container metadata is optional
		}
    }
    
    /**
     * Overwrites every value field of module from index; componentCache is left as it is.
     */
    private void _loadModuleValues(ArchiveFileIndex index,J2EEModule module) {
    	module.id = index.getName();
		module.path = index.getPath();
		module.displayName = index.getDisplayName();
		module.relativePath = index.getRelativePath();
		module.type = index.getType();
		module.classPath = ArchiveFileIndexFactory.toStringList(index.getClassPaths().getClassPath());
		module.targets = ArchiveFileIndexFactory.toStringList(index.getTargets().getClassPath());
		module.classes = _toClassList(index.getFileLayout());
    }
    
    private J2EEModule _loadModuleCache(J2EEModule main, String indexName) throws IOException, JAXBException {
    	J2EEModule module = new J2EEModule();
    	ArchiveFileIndex index;
    	
    	// Unlike the constructor, no ".xml" is appended, so indexName must already carry its full
    	// file name.
    	index = ArchiveFileIndexFactory.getInstance().loadArchiveFileIndex((new StringBuffer()).append(_modelDir).append(File.separator).append(indexName).toString());
 		_loadModuleValues(index,module);
    	
     	List             components = index.getComponents().getComponent();    	
    	Iterator compIt = components.iterator();
		while(compIt.hasNext()) {
			Component component = (Component)compIt.next();
			// Components with the same name overwrite each other; the last one in the list is
			// kept.
			module.componentCache.put(component.getName(), _buildComponentCache(component));
	    }
        return module;
    }
    
    private J2EEComponent _buildComponentCache(Component component) {
		J2EEComponent cache = new J2EEComponent();
		
		cache.id = component.getName();
		cache.type = component.getType();
		cache.displayName = component.getDisplayName();
		
		Iterator it = component.getClasses().iterator();
		while (it.hasNext()) {
			ComponentClass clazz = (ComponentClass)it.next();
			// A class listed twice keeps the context of its last entry.
			cache.classes.put(clazz.getName(),clazz.getContext());
		}
		return cache;
	}

	public J2EEModule getContainerModule() {
		
		return _container;
    }

    /**
     * @return the class names of all ".class" files in the layout
     */
    private Set _toClassList(FileLayout layout) {
		// Directory entries are scanned before archive entries, and the set drops duplicates. A
		// null layout returns the shared immutable empty set.
		if (layout != null) { 
			HashSet classes = new HashSet();
			List compositeEntries = new ArrayList();
			
			compositeEntries.addAll(layout.getDirectory());
			compositeEntries.addAll(layout.getArchive());
			Iterator it = compositeEntries.iterator();
			while (it.hasNext()) {
				CompositeEntry entry = (CompositeEntry) it.next();
				Iterator fileIt = entry.getFile().iterator();
				while ( fileIt.hasNext())
				{
					FileEntry file = (FileEntry) fileIt.next();
					if (file.getPath().endsWith(".class")) {
						// Example: path "com/x/Foo.class" becomes "com/x/Foo" here and "com.x.Foo"
						// below.
						String className = file.getPath().substring(0, file.getPath().length() - ".class".length());
					
						/* in class path we use "/" - so need to convert to "." */
						className = className.replaceAll("/",".");
						classes.add(className);
					}
				}
			}
			return classes;
		}
		return Collections.EMPTY_SET;
    }

    public List getContainerClasspath() {
        return null;
     }

     public List getDeploymentClasspath() {
        return _main.classPath;
     }
     
     /**
      * Search by id, then by name suffix, return first match
      * 
      * @param moduleName
      * @return the module or null
      */
     public J2EEModule getModule(String moduleName) {
 		// Exact key lookup comes first; a null name gets no key match and fails both id checks, so
 		// it ends at null.
 		J2EEModule module = (J2EEModule) _main.componentCache.get(moduleName);
 		if (module != null)
 			return module;

 		if (_main.id.equals(moduleName))
 			return _main;
 		
 		if (_container.id.equals(moduleName))
 			return _container; 		

 		if (moduleName != null)
 		{
 			// Example: key "app#web.war" matches "web.war". HashMap order is not defined, so when
 			// several keys share the suffix, which one is returned is not defined either.
 			Iterator it = _main.componentCache.entrySet().iterator(); 
 			while (it.hasNext()) {
 				Map.Entry entry = (Map.Entry)it.next();
 				if (((String) entry.getKey()).endsWith(moduleName))
 					return (J2EEModule)entry.getValue();
 			}
 		}
 		return null;	
     }

     public List getModuleClasspath(String moduleName) {
    	 // getModule must resolve moduleName, or this dereferences null.
    	 return getModule(moduleName).classPath;
     }

     public List getDeploymentFullClasspath() {
        return null;
     }

     public List getModuleFullClassPath(String moduleName) {
        return null;
     }

     public Set getClassesInModule(String moduleName) {
    	 return getModule(moduleName).classes;
     }

     public List getModuleNames() {
        // A fresh list, so callers may change it; its order follows the HashMap.
        return new ArrayList(_main.componentCache.keySet());
     }

     public Set getClassesInDeployment() {
    	 return _main.classes; 
     }

     public String getMetaDir() {
    	 return _modelDir;
     }

     public String getName() {
        return _main.id;
     }

     public J2EEModule getAppModule() {
    	  return _main;
     }

     public J2EEComponent getAppComponent() {
    	return _mainComponent;
     }

     public J2EEComponent getContainerComponent() {
    	 return _containerComponent;
     }

     public List getComponents(String moduleName) {
    	 // For the main module these are nested module names, not J2EEComponent names.
    	 return new ArrayList(getModule(moduleName).componentCache.keySet());
     }

     public Set getComponentClasses(String moduleName, String compName) {
    	 // Only nested modules' caches hold J2EEComponent values; other entries give an
    	 // empty set.
    	 Object entry = getModule(moduleName).componentCache.get(compName);
    	 // Keys of the main module's cache map to J2EEModule values, which this check turns into
    	 // an empty set.
    	 J2EEComponent comp = (entry instanceof J2EEComponent) ? (J2EEComponent)entry : null;
    	 if (comp != null)
    		 return comp.classes.keySet();
    	 else
    		 return Collections.EMPTY_SET;
     }
     
     /**
      * Creates the deployment index in the model meta directory and loads the descriptor from it.
      */
     static public J2EEApplicationDescriptor storeApplicationDescriptor(J2EEContainerDescriptionIF containerDesc,J2EEDeploymentDescriptionIF desc) throws JAXBException, IOException {
    	
    	ArchiveFileIndexFactory.getInstance().createDeploymentIndex(desc.getModelMetaDir(),containerDesc,desc);
 		// A descriptor cached for this key is dropped, so the index just written is read again.
 		DESCRIPTORS.remove((new StringBuffer()).append(containerDesc.getContainer().getIDMap().get("resourceID")).append(":").append(desc.getName()).toString());
 		// The managed entity's property map is passed as idMap.
 		J2EEApplicationDescriptor appDesc = J2EEApplicationDescriptor.loadApplicationDescriptor(desc.getModelMetaDir(), containerDesc.getContainer().getIDMap(), desc.getManagedEntity().getPropertyMap(), desc.getName());
 		return appDesc;
    }

     /**
      * Returns the cached descriptor for resourceID and name, loading it on first use.
      */
     static public J2EEApplicationDescriptor loadApplicationDescriptor(String modelDir, Map containerIDMap, Map idMap,String name) throws IOException, JAXBException {
		String resourceId = (String)containerIDMap.get("resourceID");
		// A missing resourceID is only logged; loading goes on under the key "null:name".
		if (resourceId == null)
			Log.err.msg(LOG_TAG, "Expecting resourceId in containerIDMap ".concat(String.valueOf(containerIDMap)));
		
     	// Example key: resourceID "R" and name "app" give "R:app".
     	J2EEApplicationDescriptor desc = (J2EEApplicationDescriptor) DESCRIPTORS.get((new StringBuffer()).append(resourceId).append(":").append(name).toString());

     	if (desc == null) {
     		// Built only on a cache miss. If the constructor throws, nothing is stored and the
     		// next call tries again.
     		desc = new J2EEApplicationDescriptor(modelDir,containerIDMap,idMap,name);
     		DESCRIPTORS.put((new StringBuffer()).append(resourceId).append(":").append(name).toString(),desc);
     	}
     	return desc;
     }

	public J2EEComponent getComponentOfClass(String moduleId, String className) {
		J2EEModule module = getModule(moduleId);		
		if (module == null)
			return null;
		else
		if (module == _main)
			return _mainComponent;
		else
		if (module == _container)
			return _containerComponent;
		else {
			Iterator it = module.componentCache.values().iterator();
			while (it.hasNext()) {
				// Values of a nested module's cache are J2EEComponent, as _buildComponentCache
				// produces them.
				J2EEComponent comp = (J2EEComponent)it.next();
				if (comp.classes.containsKey(className)) {
					return comp;
				}
			}  
			/* if not found then return the only component -- if defined */  
			if (module.classes.contains(className) && module.componentCache.size() == 1) {
				return (J2EEComponent)module.componentCache.values().iterator().next();
			}
		}
		return null;
	}
	
	/**
	 * 
	 * Search for a module with the provided className. 
	 * Search EJB modules first and use all matches.
	 * Else
	 * 		check if the class is part of the deployment module,
	 *      otherwise return the container module.
	 * 
	 * @return - list of modules for this class
	 */
	public List getModulesForClass(String className,String moduleId) {
		J2EEModule module = getModule(moduleId);
		// Returns a one-element immutable list when the named module resolves and holds the class.
		if (module != null && isClassOfModule(className,moduleId)) {
			return Collections.singletonList(module);
		}
		else {
			List results = new ArrayList();
			//try to find in EJB first
			if (module != _main && module != _container) {
				Iterator it = _main.componentCache.values().iterator();
				while (it.hasNext())
				{
					J2EEModule m = (J2EEModule)it.next();
					// Every matching EJB module is collected, not only the first; type is the
					// string read from the nested index.
					if (m.type.equals("J2EE.ModuleDescription.EJB") && isClassOfModule(className,m.id))
						results.add(m);
				}
				if (results.size() > 0)
					return results;
			}
			/* search in app archive module */
			if (_main.classes.contains(className))
				return Collections.singletonList(_main);
			else
				/* it is assumed that the class is part of container */
				return Collections.singletonList(_container);
		}
	}

	public boolean isClassOfModule(String className,String moduleId) {
		J2EEModule module = getModule(moduleId);
		if (module != null) {
			if (module.classes.contains(className))
				return true;
			else
			{
				// The second lookup uses module.id, not moduleId. If it resolves to the main or
				// container module, getComponentOfClass returns that module's fixed component, and
				// the result is true for any className.
				return getComponentOfClass(module.id, className) != null;
			}
		}
		else
		{
			return false;
		}
	}
}
