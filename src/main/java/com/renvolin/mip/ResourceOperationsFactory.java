package com.renvolin.mip;

import com.renvolin.ejb.Deployer.util.ResourceDefinitionQuery;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.lang.reflect.Constructor;
import java.net.URLClassLoader;
import java.util.Hashtable;

/**
 * Factory class for creating provider specific resource operations
 *
 */
public class ResourceOperationsFactory {
    private final static String LOG_TAG = "ResourceOperationsFactory";
    /** Mapping of deployable MIP name to resource ops class name */
    private static Hashtable _resourceOpClassnameMap = new Hashtable();
    /** Hashtable holding ResourceOperations instances, keyed by resource definition */
    private static Hashtable _resourceOpsMap = new Hashtable();
    /** Static reference to our factory */
    private static ResourceOperationsFactory _factory;

    /**
     * Private constructor.
     */
    private ResourceOperationsFactory() {
    }

    /**
     * Register the available ResourceOperations class names
     */
    private static void init() {
        // Keys are deployable MIP names, and both IBM names share one class. A MIP name not listed
        // here gets no resource operations.
        _resourceOpClassnameMap.put("BEAJMXMIP",
            "com.renvolin.jmx.WebLogicResourceOperations");
        _resourceOpClassnameMap.put("BEAJMXMIP9",
            "com.renvolin.jmx.WebLogicResourceOperations9");
        _resourceOpClassnameMap.put("IBMJMXMIP",
            "com.renvolin.jmx.WebSphereResourceOperations");
        _resourceOpClassnameMap.put("IBMJMXMIP6",
            "com.renvolin.jmx.WebSphereResourceOperations");
        _resourceOpClassnameMap.put("ORAJMXMIP",
            "com.renvolin.jmx.OracleResourceOperations");
    }

    /**
     * Get the resource operations factory
     * @return Instance of the ResourceOperations factory
     */
    public static ResourceOperationsFactory getInstance() {
        // The name map is filled on the first call only.
        if (_factory == null) {
            init();
            _factory = new ResourceOperationsFactory();
        }

        return _factory;
    }

    /**
     * Get the resource operations class for configured for a resource
     * @param resourceType Resource for which the corresponding resource
     *                     operations class is requested.
     * @return The resource operations class instance for the resource type
     * @throws Exception Trouble instantiating the ResourceOperations instance
     */
    public ResourceOperationsIF getResourceOperations(ResourceType resourceType)
            throws Exception {

        /** Determine resource definition and mip name */
        ResourceTypeHelper helper = new ResourceTypeHelper(resourceType);
        String resourceDef = helper.getResourceDefinition();
        String mipName = helper.getMipName();

        /** Check to see if an instance of the resource operation class exists
         *  for the resource definition */
        ResourceOperationsIF resourceOp =
                (ResourceOperationsIF)_resourceOpsMap.get(resourceDef);

        /** No instance of ResourceOperationsIF for the resource definition */
        if (resourceOp == null) {
            /** Get resource operations class name for the deployable MIP */
            String classname =
                    (String)_resourceOpClassnameMap.get(mipName);

            /** Instantiate the ResourceOperationsIF implementation instance */
            if (classname != null) {
                ResourceDefinitionQuery query = new ResourceDefinitionQuery(false);
                String classpath = query.getResourceProperty(resourceDef,
                                                   "classpath");

                // The resource definition serves as product, version and vendor of the loader.
                MIPClassLoader classloader = createMIPClassLoader(
                        resourceDef,
                        resourceDef,
                        classpath);

                // The constructor signature is (ResourceType, MIPClassLoader). Both classes are
                // looked up once and kept in static fields.
                Class[] classes = {
                    (resourceTypeClass != null) ? resourceTypeClass :
                      (resourceTypeClass = lookupClass("com.renvolin.xmlbinding.xsd.ResourceType")),
                      (mipClassLoaderClass != null) ? mipClassLoaderClass :
                      (mipClassLoaderClass = lookupClass ("com.renvolin.mip.MIPClassLoader")) };

                // Resolved through the resource loader so the operations class and its
                // dependencies come from the resource class path.
                Constructor constructor =
                    Class.forName(classname, true, classloader).getConstructor(classes);
                Object[] parameters = { resourceType, classloader };

                resourceOp =
                    (ResourceOperationsIF)constructor
                    .newInstance(parameters);

                /** Cache instance of ResourceOperationsIF impl for the resource definition */
                _resourceOpsMap.put(resourceDef, resourceOp);
            }
        } else {
            /** Update the configuration parameters of the cached instance */
            resourceOp.updateResourceConfigParameters(resourceType);
        }

        // Null when the MIP name has no registered operations class.
        return resourceOp;
    }

    /**
     * Construct a MIPClassLoader for resource
     * @param product Name of resource
     * @param version Resource version
     * @param classpath Resource classpath
     * @return MIPClassLoader for the resource
     */
    private static MIPClassLoader createMIPClassLoader(
            String product,
            String version,
            String classpath) {

        // The product name doubles as resource name and vendor.
        String resourceName = product;
        String vendor = product;

        Thread currentThread = Thread.currentThread();
        // The new loader's parent is the calling thread's context loader, not this class's loader.
        ClassLoader defaultClassLoader = currentThread.getContextClassLoader();

        ClassLoaderHelper helper = new ClassLoaderHelper(classpath,
                resourceName,
                version, vendor,
                defaultClassLoader);
        URLClassLoader resourceClassLoader =  helper.getClassLoader();

        // Throws ClassCastException unless the helper built a MIPClassLoader.
        return (MIPClassLoader)resourceClassLoader;
    }

    /** Lazily resolved constructor parameter classes */
    static Class resourceTypeClass, mipClassLoaderClass;
    
    static Class lookupClass(String className)
    {
      try
	{
	  return Class.forName(className);
	}
      catch(ClassNotFoundException e)
	{
	  // A missing class surfaces as an Error with the ClassNotFoundException as its cause, so
	  // callers need not declare it.
	  throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
	}
    }
}
