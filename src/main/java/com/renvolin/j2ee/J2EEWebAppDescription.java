/*
 * Describes one web-application module of a deployment and derives its dependency data. It holds
 * the module's context root, JSP package prefix, portlets, producer registry entries and a set of
 * resource consumers indexed three ways. The constructor registers a default consumer.
 * setDeploymentDescription later fills in the context root and JSP prefix from the enclosing
 * application. determineComponentDependencies then runs these steps in order: create the managed
 * entity, turn the default consumer's JSP descriptions into servlets and mappings, optionally
 * compile the JSPs, pre-resolve resource dependencies across all consumers, run the superclass
 * step, resolve those dependencies, and let each registry entry find its own.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class 
J2EEWebAppDescription 
extends J2EEModuleDescription {
    private final static String LOG_TAG = "J2EEWebAppDescription" ;
    /**
     * Relative path of the library directory, built with ArchiveFile.FILE_SEPARATOR so it can be
     * appended after the archive path and its separator in computeInstrumentableTargets.
     */
    private final static String WEB_INF_LIB = "WEB-INF" + ArchiveFile.FILE_SEPARATOR + "lib";

    /**
     * Read once when the class loads, defaulting to false; when true,
     * determineComponentDependencies compiles the JSPs held by the default consumer.
     */
    private static boolean compileJSP
        = PropertyFile.getBoolean("Model.ArchitectureAnalysis.CompileJSP", false);
    /**
     * Only consulted when JSP compilation is on: false compiles every JSP through one compileAll
     * call, true compiles each JSP with its own compileSingle call.
     */
    private static boolean compileJSPSingle
        = PropertyFile.getBoolean("Model.ArchitectureAnalysis.CompileJSPSingle", false);

    public static final String APP_TYPE_WEBCENTER       = "webcenter";

    /**
     * Keyed by the portlet's relative path name, so a later portlet with the same path replaces
     * the earlier one.
     */
    private Map _beaPortlets = new HashMap(); // BEAPortalAbstractPortlet
    /**
     * Keyed by portlet UID; a second portlet with the same UID replaces the first.
     */
    private Map _ibmPortlets = new HashMap(); // IBMPortlet
    /**
     * The master set of consumers: the description-merging and dependency-resolution passes
     * iterate this map, so a consumer displaced here by a duplicate relative name drops out of
     * those passes.
     */
    private Map _resourceConsumersByRelativeNameMap = new HashMap(); // J2EEWebAppResourceConsumer
    private Map _resourceConsumersByFileNameMap = new HashMap(); // J2EEWebAppResourceConsumer
    /**
     * Two-level index from consumer type to an inner map of relative name to consumer; the inner
     * maps are created lazily in addResourceConsumer.
     */
    private Map _resourceConsumersByTypeMap = new HashMap(); // Map of J2EEWebAppResourceConsumer
    /**
     * A LinkedHashMap keyed by relative name, so determineDependencies runs on registry entries in
     * the order they were first added.
     */
    private Map _beaWSRPProducerRegistryDesrciption = new LinkedHashMap(); // BEAWSRPProducerRegistryDescription    
    private BEAWSRPProducerConfigDescription _beaWSRPProducerConfigDescription;
    /**
     * Its resource descriptions are the only ones converted to servlets and compiled as JSPs.
     */
    private J2EEWebAppResourceConsumer _defaultResourceConsumer;
    /**
     * Replaced by a default derived from the deployment resource in setDeploymentDescription; JSP
     * compilation is skipped while it is null.
     */
    private String _jspPackagePrefix = "";
    /**
     * Empty means not yet known; createThisManagedEntity derives a value then, and
     * setDeploymentDescription may take one from the application's module list.
     */
    private String _contextRoot = "";
    /**
     * Distinct web-service context roots in insertion order; the first one becomes the fallback
     * context root.
     */
    private List wsContextRootList = new ArrayList(); // String
    /**
     * When true, setDeploymentDescription matches application modules against moduleName instead
     * of getName().
     */
    private boolean isSynthetic = false;
    private String  moduleName = "";
    private String  appType = "n/a";


    /**
     * The module type key is fixed for every web app. The default consumer is created with empty
     * names and registered at once, so it sits in all three consumer indexes from the start.
     */
    public 
    J2EEWebAppDescription
    (String displayName,
     String name,
     ArchiveFile archiveFile,
     Map baseIDMap,
     MetaSourceIF metaSourceIF) {
        super(displayName,
              name,
              "J2EE.ModuleDescription.WebApp",
              baseIDMap,
              metaSourceIF);
        setArchiveFile(archiveFile);
         _defaultResourceConsumer 
             = new J2EEWebAppDefaultResourceConsumer("", "", this);
         addResourceConsumer(_defaultResourceConsumer) ;
    }

    /**
     * Throws IllegalStateException unless exactly one component exists; both zero and two
     * components fail. convertResourceDescriptionsToEntities relies on this to attach servlets to
     * that single component.
     */
    public
    J2EEComponent
    getComponent() {
        List componentList = getComponents();
        int size = componentList.size();
        if (size != 1) {
            throw new IllegalStateException
                ("WebAppDescription can only contain a single J2EEComponent! size = " + size);
        }
        return (J2EEComponent)getComponents().get(0); 
    }

    public boolean isSynthetic() {
        return isSynthetic;
    }
    public void setSynthetic(boolean synthetic) {
        isSynthetic = synthetic;
    }

    public
    String
    getModuleName() {
        return moduleName;
    }
    public
    void
    setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public
    String
    getContextRoot() {
        return _contextRoot;
    }
    
    public
    void
    setContextRoot(String contextRoot) {
        _contextRoot= contextRoot;
    }

    /**
     * A root already present by equals is ignored, so the list never holds duplicates.
     */
    public
    void
    addWsContextRoot(String contextRoot) {
        if (!wsContextRootList.contains(contextRoot)) {
            wsContextRootList.add(contextRoot);
        }
    }
    
    /**
     * Returns the live list, so changes made through it change the fallback used by
     * createThisManagedEntity.
     */
    public
    List
    getWsContextRoots() {
        return wsContextRootList;
    }

    public
    String
    getAppType() {
        return appType;
    }
    public
    void
    setAppType(String appType) {
        this.appType = appType;
    }

    /**
     * The superclass stores the description first, because the lookups below read it back through
     * getDeploymentDescription.
     */
    public
    void
    setDeploymentDescription
    (J2EEDeploymentDescription deploymentDescription) {
        super.setDeploymentDescription(deploymentDescription);
        J2EEApplicationDescription appDesc = (J2EEApplicationDescription)
            getDeploymentDescription().getApplicationDescription();
        // Scans the application's modules for the first web module whose web URI equals this
        // module's name and that has a non-empty context root.
        if (appDesc != null && appDesc.getModules() != null) {
            Iterator i = appDesc.getModules().iterator();
            while (i.hasNext()) {
                J2EEApplicationModule module = (J2EEApplicationModule)i.next();
                // type 2 is a web module
                if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB) {
                    // For example, a synthetic module whose moduleName is "x.war" matches only a
                    // module with web URI "x.war", whatever getName() returns.
                    String moduleName = isSynthetic ? getModuleName() : getName();
                    if (moduleName.equals(module.getWebUri())) {
                        String newContextRoot = module.getWebContextRoot();
                        // A match with a null or empty root does not stop the search, so a later
                        // module with the same URI can still supply the root.
                        if (newContextRoot != null && newContextRoot.length() > 0) {
                            _contextRoot = newContextRoot;
                            break;
                        }
                    }
                }
            }
        }
        // Runs on every call, so a prefix set earlier through setJSPPackagePrefix is replaced by
        // the default.
        setJSPPackagePrefix
            (J2EEWebAppDescriptionHelper.
             getDefaultJspPackagePrefix
             (deploymentDescription.getResource()));
        // add BEA instrumentation targets
        if ("BEA".equals(getDeploymentDescription().getResource().getVendor())) {
            // Only for that vendor value. The computed path may hold several entries joined by the
            // platform path separator; for example, "a:b" on a Unix-like system splits into "a"
            // and "b", and each entry is added as an instrumentable target.
            String beaControlClassPath = BEAControlUtil.computeWorkshopOutputPath(this);
            String array[] = beaControlClassPath.split("" + File.pathSeparator);
            addInstrumentableTargets(Arrays.asList(array));
        }
    }

    public
    void
    setJSPPackagePrefix
    (String packagePrefix) {
        _jspPackagePrefix = packagePrefix;
    }

    public
    String
    getJSPPackagePrefix() {
        return _jspPackagePrefix;
    }
    
    public
    void
    addBEAPortlet(BEAPortalAbstractPortlet portlet) {
        _beaPortlets.put(portlet.getRelativePathName(), portlet);
    }

    public
    BEAPortalAbstractPortlet
    getBEAPortlet(String relativePathName) {
        return (BEAPortalAbstractPortlet)_beaPortlets.get(relativePathName);
    }

    /**
     * Package-private and returns the live map, not a copy.
     */
    Map
    getBEAPortlets() {
        return _beaPortlets;
    }

    public
    void
    addIBMPortlet(IBMPortlet portlet) {
        _ibmPortlets.put(portlet.getPortletUID(), portlet);
    }

    public
    IBMPortlet
    getIBMPortlet(String portletUID) {
        return (IBMPortlet)_ibmPortlets.get(portletUID);
    }

    Map
    getIBMPortlets() {
        return _ibmPortlets;
    }
                                    
    public 
    J2EEWebAppResourceConsumer 
    getDefaultResourceConsumer() {
        return _defaultResourceConsumer;
    }

    public 
    void 
    addBEAWSRPProducerRegistryDescription(BEAWSRPProducerRegistryDescription desc) {
        // Keyed by relative name; re-adding a name replaces the value but keeps the original
        // position in iteration order.
        _beaWSRPProducerRegistryDesrciption.put(desc.getRelativeName(),desc);
    }
    
    public 
    Map 
    getBEAWSRPProducerRegistryDescriptionMap() {
        return _beaWSRPProducerRegistryDesrciption;
    }
    
    public 
    void 
    setBEAWSRPProducerConfigDescription(BEAWSRPProducerConfigDescription desc) {
        _beaWSRPProducerConfigDescription = desc;
    }
    
    public 
    BEAWSRPProducerConfigDescription 
    getBEAWSRPProducerConfigDescription() {
        return _beaWSRPProducerConfigDescription;
    }

    /**
     * Registers the consumer in all three indexes. A duplicate relative name or file name only
     * logs a warning, and the new consumer then replaces the old one in that index. Because each
     * index is keyed differently, an old consumer can stay reachable elsewhere. For example, if
     * only the relative name repeats, the old consumer remains in the file-name index.
     */
    public
    void
    addResourceConsumer
    (J2EEWebAppResourceConsumer resourceConsumer) {
        if (_resourceConsumersByRelativeNameMap.containsKey(resourceConsumer.getRelativeName())) {
            // TODO: do we need to deal with duplicates?
            AC.recorder().warn.msg(LOG_TAG,
                                  "adding duplicate to _resourceConsumersByRelativeNameMap key:" +
                                  resourceConsumer.getRelativeName() + " displayName:" +
                                  resourceConsumer.getDisplayName() + " relativePath:" +
                                  resourceConsumer.getRelativePath());
        }
        _resourceConsumersByRelativeNameMap.put(resourceConsumer.getRelativeName(), 
                                                resourceConsumer);
         AC.recorder().info.msg(LOG_TAG,
                                "added to _resourceConsumersByRelativeNameMap key:" +
                                resourceConsumer.getRelativeName() + " displayName:" +
                                resourceConsumer.getDisplayName() + " relativePath:" +
                                resourceConsumer.getRelativePath());                                                 
        if (_resourceConsumersByFileNameMap.containsKey(resourceConsumer.getFileName())) {
            // TODO: do we need to deal with duplicates?
            AC.recorder().warn.msg(LOG_TAG,
                                  "adding duplicate to _resourceConsumersByFileNameMap key:" +
                                  resourceConsumer.getFileName() + " displayName:" +
                                  resourceConsumer.getDisplayName() + " fileName:" +
                                  resourceConsumer.getFileName());
        }
        _resourceConsumersByFileNameMap.put(resourceConsumer.getFileName(), 
                                                resourceConsumer);
        AC.recorder().info.msg(LOG_TAG,
                              "added to _resourceConsumersByFileNameMap key:" +
                              resourceConsumer.getFileName() + " displayName:" +
                              resourceConsumer.getDisplayName() + " fileName:" +
                              resourceConsumer.getFileName());
    
         Map resourceConsumerMap 
             = (Map)_resourceConsumersByTypeMap.get(resourceConsumer.getType());
         // First consumer of a type: create its inner map so the type index can hold it.
         if (resourceConsumerMap == null) {
             resourceConsumerMap = new HashMap();
             _resourceConsumersByTypeMap.put(resourceConsumer.getType(), 
                                             resourceConsumerMap);
         }
         // Inside a type, consumers are keyed by relative name, so a same-type duplicate replaces
         // the earlier one here as well.
         resourceConsumerMap.put(resourceConsumer.getRelativeName(), 
                                 resourceConsumer);
        
     }
 
    /**
     * Adds consumers in list order, so on a duplicate key a later entry displaces an earlier one.
     */
    public 
    void
    addResourceConsumers
    (List resourceConsumers) {
        Iterator resourceConsumerIterator = resourceConsumers.iterator() ;
        while (resourceConsumerIterator.hasNext()) {
            J2EEWebAppResourceConsumer resourceConsumer 
                = (J2EEWebAppResourceConsumer) resourceConsumerIterator.next();
            addResourceConsumer(resourceConsumer);
        }
    }

    public 
    J2EEWebAppResourceConsumer 
    getResourceConsumerByFileName
    (String fileName)
    {
        return (J2EEWebAppResourceConsumer)_resourceConsumersByFileNameMap.get(fileName);
    }

     public 
     J2EEWebAppResourceConsumer 
     getResourceConsumerByRelativeName
     (String resourceName)
     {
         return (J2EEWebAppResourceConsumer)_resourceConsumersByRelativeNameMap.get(resourceName);
     }
    
     public 
     J2EEWebAppResourceConsumer 
     getResourceConsumerByURI
     (String resourceName)
     {
         return (J2EEWebAppResourceConsumer)_resourceConsumersByRelativeNameMap.get(resourceName);
     }
    
     public 
     int 
     getNumberResourceConsumersByType
     (String resourceType)
     {
         Map resourceConsumerMap 
             = (Map)_resourceConsumersByTypeMap.get(resourceType);
         // An unknown type yields 0 rather than an exception.
         if (resourceConsumerMap != null) {
             return resourceConsumerMap.size();
         }
         return 0;
     }
    
     /**
      * Returns the live inner map for the type, or null if no consumer of that type was added.
      */
     public 
     Map 
     getResourceConsumersByType
     (String resourceType)
     {
         return (Map)_resourceConsumersByTypeMap.get(resourceType);
     }
    
    /**
     * The order matters. The managed entity is created first, so the context root is settled. JSPs
     * become servlets before the superclass step sees the component. Pre-resolution runs before
     * the superclass step, and final resolution runs after it.
     */
    public
    void
    determineComponentDependencies
    (Map services,
     J2EEContainer container) {
        AC.recorder().msg(LOG_TAG, 
                          "determineComponentDependencies: " 
                          + getArchiveFile().getName() + " begin:");
        createThisManagedEntity();

        // Convert the existing JSP resource descriptions to servlets
        convertResourceDescriptionsToEntities();
        // The timing and start messages appear only if the default consumer has at least one
        // description. compileTried becomes true on the first iteration whatever that
        // description's type is.
        if (compileJSP) {
          long t = System.currentTimeMillis();
          boolean compileTried = false;
          List cp = getFullClassPaths();
          J2EEWebAppResourceConsumer consumer = getDefaultResourceConsumer();
          String cpString = FileUtil.toPathString(cp);
          String vendor = getDeploymentDescription().getResource().getVendor();
          String jspName;
          for (Iterator i = consumer.getResourceDescriptions().values().iterator(); i.hasNext();) {
              if (!compileTried) {
                  AC.recorder().msg(LOG_TAG, "Start jsp compilation for " + getName());
                  AC.recorder().msg(LOG_TAG, "Classpath for jsp compilation = " + cp);
                  compileTried = true;
              }
              J2EEWebAppResourceDescription desc = (J2EEWebAppResourceDescription)i.next();
              String type = desc.getType();
              // Non-JSP descriptions are skipped. In all-at-once mode, the first JSP found
              // triggers compileAll, and the loop then stops with break.
              if (".jsp".equals(type) && getJSPPackagePrefix() != null) {
                  J2EEJSPDescription jspDesc = (J2EEJSPDescription)desc;
                  if (!compileJSPSingle) {
                      jspDesc.compileAll(cpString, 
                          getJSPPackagePrefix(), 
                          vendor);
                      break;
                  }
                  jspName = jspDesc.getRelativeName();
                  jspDesc.compileSingle(cpString, getJSPPackagePrefix(), jspName, vendor);
              }
          }
          if (compileTried) {
              AC.recorder().msg(LOG_TAG, "Jsp compilation in " + ((System.currentTimeMillis() - t)) + "ms");
          }
        }

         // pre-resolve resource dependencies across all consumers
        preResolveWebAppResourceDependencies();
        super.determineComponentDependencies
             (services,
              container);
        // Now resolve the resource dependencies that have been found.
        resolveWebAppResourceDependencies();
        // Each registry entry resolves its own dependencies only after the web app's resources are
        // resolved, in registration order.
        if (_beaWSRPProducerRegistryDesrciption.size()>0) {
            Iterator i = _beaWSRPProducerRegistryDesrciption.values().iterator();
            while (i.hasNext()) {
                BEAWSRPProducerRegistryDescription desc
                    = (BEAWSRPProducerRegistryDescription)i.next();
                desc.determineDependencies();
            }
        }
        AC.recorder().msg(LOG_TAG, 
                          "determineComponentDependencies: " 
                          + getArchiveFile().getName() + " end.");
    }

   
    /**
     * Merges the descriptions of every consumer in the master index into a new map. When two
     * consumers share a key, the one iterated later wins, and HashMap iteration order is not
     * defined.
     */
    private 
    Map 
    getAllConsumerResourceDescriptions() {
        Map consumerResourceDescriptions = new HashMap();
        Iterator i = 
            _resourceConsumersByRelativeNameMap.values().iterator();
        while (i.hasNext()) {
            J2EEWebAppResourceConsumer consumer = (J2EEWebAppResourceConsumer)i.next();
            consumerResourceDescriptions.putAll(consumer.getResourceDescriptions());
        }
        return consumerResourceDescriptions;
    }

    /**
     * Builds a new merged map on each call, with the same later-wins rule for shared keys.
     */
    public
    Map
    getAllConsumerResourceDependencies() {
        Map consumerResourceDependencies = new HashMap();
        Iterator i = 
            _resourceConsumersByRelativeNameMap.values().iterator();
        while (i.hasNext()) {
            J2EEWebAppResourceConsumer consumer = (J2EEWebAppResourceConsumer)i.next();
            consumerResourceDependencies.putAll(consumer.getResourceDependencies());
        }
        return consumerResourceDependencies;
    }

    /**
     * Each consumer receives the descriptions of all consumers, so a reference can match a
     * description held by another consumer. The merged map is built once before the loop, so
     * descriptions added during the loop are not in it.
     */
    private
    void
    preResolveWebAppResourceDependencies() {
        Map consumerResourceDescriptions 
            = getAllConsumerResourceDescriptions();
        Iterator i = 
            _resourceConsumersByRelativeNameMap.values().iterator();
        while (i.hasNext()) {
            J2EEWebAppResourceConsumer consumer = (J2EEWebAppResourceConsumer)i.next();
            consumer.preResolveLocalDependencies(consumerResourceDescriptions);
        }
    }

    /**
     * The merged map is rebuilt here rather than reused, so descriptions added during the
     * superclass step are included.
     */
    private
    void
    resolveWebAppResourceDependencies() {
        Map consumerResourceDescriptions 
            = getAllConsumerResourceDescriptions();
        Iterator i = 
            _resourceConsumersByRelativeNameMap.values().iterator();
        while (i.hasNext()) {
            J2EEWebAppResourceConsumer consumer = (J2EEWebAppResourceConsumer)i.next();
            consumer.resolveLocalDependencies(consumerResourceDescriptions);
        }
    }

    /**
     * Builds the identity map for the managed entity from the display name and the context root.
     */
    public
    void
    createThisManagedEntity() {
        Map idMap = new HashMap();
        idMap.put("webApplicationID", getDisplayName());
        
        // A root is derived only when none is set; a root from setContextRoot or
        // setDeploymentDescription is used unchanged, even without a leading slash.
        if (_contextRoot == null || (0 == _contextRoot.length())) {
            String contextRootName = "";

            // The context root needs to be prepended '/'.
            if (0 != wsContextRootList.size()) {
                contextRootName = (String)wsContextRootList.get(0);
            } else {
                // With no web-service root, the display name is used. For example, "shop.war"
                // becomes "shop".
                contextRootName = getDisplayName();

                //remove .war suffix
                if (contextRootName.endsWith(".war"))
                    contextRootName = contextRootName.substring(0, contextRootName.lastIndexOf('.'));
            }

            // Ensures a leading slash: "shop" becomes "/shop", while "/ws" is kept as is.
            if (contextRootName.startsWith("/"))
                _contextRoot = contextRootName;
            else
                _contextRoot = "/" + contextRootName;
        }
            
        idMap.put("contextRootID", _contextRoot);
        createThisManagedEntity(idMap);
    }

    public
    void
    dumpResourceConsumers() {
        // Walks the type index, so a consumer displaced there by a same-type duplicate is not
        // dumped.
        for (Iterator i = _resourceConsumersByTypeMap.values().iterator(); i.hasNext();) {
            Map forType = (Map)i.next();
            for (Iterator j = forType.values().iterator(); j.hasNext();) {
                J2EEWebAppResourceConsumer consumer = (J2EEWebAppResourceConsumer)j.next();
                consumer.dump();
            }
        }
    }


    public void prepareForArchitectureAnalysis(List list) {
    }

    /**
     * The classes directory is always listed, even if it does not exist. The compiled-JSP
     * directory is listed only if it exists as a directory. Each subdirectory and ".jar" file
     * directly inside the library directory is added by absolute path, without recursion.
     */
    protected List computeInstrumentableTargets (ArchiveFile archiveFile) {
        List targets = new ArrayList();
        String path;
        // War WEB-INF classes path
        targets.add(archiveFile.getPath()+archiveFile.getFileSeparator()+WEB_INF_CLASSES);
        // WebLogic compiled jsps dir
        String wlsjsps = archiveFile.getPath()+archiveFile.getFileSeparator()+
            WEB_INF_CLASSES+ArchiveFile.FILE_SEPARATOR+".wlsjsps";
        File f = new File(wlsjsps);
        if (f.exists() && f.isDirectory()) {
            targets.add(wlsjsps);
        }
        // directories and jars in WEB-INF/lib
        path = archiveFile.getPath()+archiveFile.getFileSeparator()+WEB_INF_LIB;
        f = new File(path);
        if (f.exists() && f.isDirectory()) {
            // listFiles gives no fixed order, and the suffix test is case-sensitive, so a file
            // named "X.JAR" is not added.
            File[] files = f.listFiles();
            for (int i=0;i<files.length;i++) {
                File f1 = files[i];
                boolean isDir = f1.isDirectory();
                boolean isFile = f1.isFile();
                boolean isJar = f1.getName().endsWith(".jar");

                if (isDir || isJar) {
                    targets.add(f1.getAbsolutePath());
                }
            }
        }
        return targets;
    }

    /**
     * For each JSP description of the default consumer, creates a "JSP" servlet named by the
     * relative name. The servlet's class name is computed from the JSP package prefix and the
     * deployment resource, and a "*.jsp" mapping is added under the same name. A deployment
     * description must already be set, and the single component's jar must be a J2EEWebApp, or the
     * cast fails.
     */
    void convertResourceDescriptionsToEntities() {
        J2EEWebAppResourceConsumer consumer = getDefaultResourceConsumer();
        Iterator iterator = consumer.getResourceDescriptions().values().iterator();
        while(iterator.hasNext()) {
            J2EEWebAppResourceDescription desc = (J2EEWebAppResourceDescription)iterator.next();
            String type = desc.getType();
            if(".jsp".equals(type)) {
                J2EEJSPDescription jspDesc = (J2EEJSPDescription)desc;
                String displayName = jspDesc.getName();
                String name = jspDesc.getRelativeName();
                String className = jspDesc.computeCompiledClassName
                    (getJSPPackagePrefix(),
                     getDeploymentDescription().getResource());
                J2EEServlet servlet = 
                    new J2EEServlet(name, getComponent(), "JSP");
                // The JSP's extension type becomes the servlet's function, and the JSP file is
                // recorded by relative name.
                servlet.setFunction(jspDesc.getExtensionType());
                servlet.setDisplayName(displayName);
                servlet.setJSPFile(name);
                servlet.setServletClass(className);
                ((J2EEWebApp)getComponent().getJar()).addServlet(servlet);
                J2EEServletMapping servletMapping = 
                    new J2EEServletMapping
                    (name, 
                     "*.jsp",
                     getComponent());
                ((J2EEWebApp)getComponent().getJar()).addServletMapping(servletMapping);
            }
        }
    }

}
