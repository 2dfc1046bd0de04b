/*
 * Builds the component model for one WebSphere portal server container. init reads the default
 * portal version from the manager's resource and resolves the J2EE container behind the context
 * entity. It caches the container's IDs, JNDI base path and RMI port, the context-factory setting
 * and any per-resource version override. updateEntities reads those cached fields to create a
 * portal configuration, discover portals, merge the main portal's entities with any WSRP container
 * portal's, and pass the merged wrappers to the status-change check. init must run first. A failed
 * discovery aborts the analysis context, while a successful run commits it and switches later runs
 * to rediscovery.
 */
package com.renvolin.model.component;

import com.renvolin.ibm.portal.IBMPortalConfiguration;
import com.renvolin.ibm.portal.IBMPortalConfigurationFactory;
import com.renvolin.j2ee.IBMPortalDescription;
import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IBMPortalComponentModel extends ComponentModel
{

    private static final String LOG_TAG = "IBMPortalComponentModel";
    private boolean _persistEntities;
    private boolean _restoreEntities;
private static final String PORTAL_NAME = "WebSphere";

    /**
     * Only the setter below changes this flag; the constructor starts it false.
     */
    public boolean isValidPortalServer()
    {
        return isValidPortalServer;
    }

    public void setValidPortalServer(boolean validPortalServer)
    {
        isValidPortalServer = validPortalServer;
    }

    public IBMPortalComponentModel(String name, String type, InfrastructureModel containingModel, ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper)
    {
        super(name, type, containingModel, componentModelManager, contextEntityWrapper);
        _persistEntities = false;
        _restoreEntities = false;
        staticBuild = true;
        portalDescription = null;
        isValidPortalServer = false;
        resourceID = "";
        usePortalResourceVerson = null;
        firstTimeDiscovery = true;
        _persistEntities = PropertyFile.getBoolean("PersistModel.PersistEntities.IBM", false);
        _restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.IBM", false);
    }

    public void init()
    {
        // The resource version is the default portal version, which updateEntities uses only when
        // no override is configured.
        String resourceVersion = getComponentModelManager().getResource().getVersion();
        portalVersion = resourceVersion;
        Log.info.msg("IBMPortalComponentModel", (new StringBuffer("WPS version set to ")).append(resourceVersion).toString());
        ManagedEntity me = getContextEntityWrapper().getManagedEntity();
        Log.info.msg("IBMPortalComponentModel", "Creating IBMPortal component model for the following ManagedEntity: ");
        ManagedEntity.dumpIDMap("IBMPortalComponentModel", me.getPropertyMap());
        J2EEContainer j2eeContainer = null;
        j2eeContainer = (J2EEContainer)getContainingModel().getModelManager().getProperty(me, "J2EE.Container.Container");
        // Without a container no IDs can be derived. init then returns early, leaving resourceID
        // as "", usePortalResourceVerson as null and the other cached fields unset.
        if(j2eeContainer == null)
        {
            ManagedEntity.dumpIDMap("IBMPortalComponentModel", me.getPropertyMap());
            Log.warn.msg("IBMPortalComponentModel", "No J2EEContainer property found");
            return;
        }
        Map baseIDMap = new HashMap();
        String infrastructureID = (String)j2eeContainer.getIDMap().get("infrastructureID");
resourceID = (String)j2eeContainer.getIDMap().get("resourceID");
String clusterID = (String)j2eeContainer.getIDMap().get("clusterID");
        nodeID = (String)j2eeContainer.getIDMap().get("nodeID");
        containerID = (String)j2eeContainer.getIDMap().get("containerID");
        String containerTypeID = (String)j2eeContainer.getIDMap().get("containerTypeID");
        jndiBasePath = j2eeContainer.ejbJNDIBasePath();
        // nodeID and containerID are kept only in fields. The ID map receives just
        // infrastructureID, resourceID and clusterID, and the copy below also receives portalID
        // "WebSphere".
        baseIDMap.put("infrastructureID", infrastructureID);
        baseIDMap.put("resourceID", resourceID);
baseIDMap.put("clusterID", clusterID);
        // Value of "IBM.ContextFactoryVendor", defaulting to "SUN_JDK", which is passed through to
        // the portal configuration factory.
        jdk = PropertyFile.getString("IBM.ContextFactoryVendor", "SUN_JDK");
        portalIDMap = new HashMap(baseIDMap);
        portalIDMap.put("portalID", "WebSphere");
        // portalBaseDir seeds the analysis context at the start of every updateEntities call.
        portalBaseDir = J2EEComponentProviderHelper.getDomainDirectory(portalIDMap, 2, containerID);
        rmiPortString = Integer.toString(j2eeContainer.getRMIPort());

// The override key ends with the resource ID: a resource named "R1" reads
// "WPS.Version.For.ResourceName.R1". An empty value, which is the default, means no override.
String PROPERTY_WPS_VERSION = (new StringBuffer("WPS.Version.For.ResourceName.")).append(resourceID).toString();
usePortalResourceVerson = PropertyFile.getString(PROPERTY_WPS_VERSION, "");

    if(null != usePortalResourceVerson && 0 != usePortalResourceVerson.length())
        Log.info.msg("IBMPortalComponentModel", (new StringBuffer("Default Portal Version is overridden for resource='")).append(resourceID).append("' because Property  ").append(PROPERTY_WPS_VERSION).append("=").append(usePortalResourceVerson).toString());

    }

    public void updateEntities()
    {
        IBMPortalConfiguration portalConfig = null;
        // The first call after construction sets up a plain analysis context, and later calls pass
        // "Rediscovery". firstTimeDiscovery is cleared only after the commit at the end.
        if(firstTimeDiscovery)
            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), portalBaseDir);
        else
            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), portalBaseDir, "Rediscovery");
        List entities = null;
        try
        {
            AC.recorder();
            com.renvolin.util.Recorder.info.msg("IBMPortalComponentModel", (new StringBuffer("Portal entities update - started. nodeID=")).append(nodeID).append(" containerID=").append(containerID).toString());
            Log.info.msg("IBMPortalComponentModel", (new StringBuffer("Portal entities update - started. nodeID=")).append(nodeID).append(" containerID=").append(containerID).toString());

String portalResourceVersion="";

// A non-empty override wins: with resource version V and override W, W is passed to the factory.
// With a null or empty override, V is passed.
if(null != usePortalResourceVerson && 0 != usePortalResourceVerson.length())
{
    Log.info.msg("IBMPortalComponentModel", (new StringBuffer("Overriding Default Portal Version for resource='")).append(resourceID).append("' Default wps version=").append(portalVersion).append(" Using wps version=").append(usePortalResourceVerson).toString());
    AC.recorder();
    com.renvolin.util.Recorder.info.msg("IBMPortalComponentModel", (new StringBuffer("Overriding Default Portal Version for resource=")).append(resourceID).append(" Default wps version=").append(portalVersion).append(" Using wps version=").append(usePortalResourceVerson).toString());
    portalResourceVersion = usePortalResourceVerson;
}
else
{
    portalResourceVersion = portalVersion;
}

            // Both the factory call and discoverPortals sit inside the try, so a failure in either
            // reaches the catch below.
            portalConfig = IBMPortalConfigurationFactory.getInstance(portalResourceVersion, jndiBasePath, nodeID, rmiPortString, jdk, containerID, portalIDMap, getContainingModel());

            portalConfig.discoverPortals();
        }
        catch(Throwable e)
        {
            // Any Throwable, errors included, ends the update here. It is logged and recorded, the
            // analysis context is aborted instead of committed, and firstTimeDiscovery stays true
            // so the next call again sets up a first-time context.
            AC.recorder();
            com.renvolin.util.Recorder.info.msg("IBMPortalComponentModel", (new StringBuffer("Portal entities update - failed. nodeID=")).append(nodeID).append(" containerID=").append(containerID).append(" Exception=").append(e.getMessage()).toString());
            Log.err.msg("IBMPortalComponentModel", (new StringBuffer("Portal entities update - failed. nodeID=")).append(nodeID).append(" containerID=").append(containerID).append(" Exception=").append(e.getMessage()).toString());
            Log.recordException(e, "IBMPortalComponentModel");
            AC.abort();
            return;
        }
        // The discovered main portal is kept in the field. When it is null, the main portal
        // contributes no entities and the wrapper map stays empty.
        portalDescription = portalConfig.getIBMPortal();

HashMap discoveredManagedEntityWrapperMap = new HashMap();

if(portalDescription != null)
{
    entities = portalDescription.getContainedManagedEntities();
    discoveredManagedEntityWrapperMap = portalDescription.getManagedEntityWrapperMap();
}

// Merges in the WSRP container portal's entities. If the main portal gave no list, the WSRP list
// and its wrapper map are used as they are. Otherwise each WSRP wrapper is appended to the main
// list and put into the map under its entity ID, replacing any entry already stored under that ID.
IBMPortalDescription wsrpContainerPortal = portalConfig.getWSRPContainerPortal();
if(null != wsrpContainerPortal)
{
    List entitiesWsrpContainerEntities = wsrpContainerPortal.getContainedManagedEntities();
    if(null != entitiesWsrpContainerEntities)
    {
        if(null == entities)
        {
            entities = entitiesWsrpContainerEntities;
            discoveredManagedEntityWrapperMap = wsrpContainerPortal.getManagedEntityWrapperMap();
        }
        else
        {
            entities.addAll(entitiesWsrpContainerEntities);
            for(int i = 0; i < entitiesWsrpContainerEntities.size(); i++)
            {
                ModelManagedEntityWrapper managedEntityWrapper = (ModelManagedEntityWrapper)entitiesWsrpContainerEntities.get(i);
                discoveredManagedEntityWrapperMap.put(managedEntityWrapper.getManagedEntity().getEntityID(), managedEntityWrapper);
            }

        }
    }
}
// When neither portal yields a list, the status-change check is skipped, but the run still commits
// and clears firstTimeDiscovery.
if(null != entities)
{
determineEntitiesStatusChanges(discoveredManagedEntityWrapperMap, "IBMPortalComponentModel", (new StringBuffer("nodeID=")).append(nodeID).append(" containerID=").append(containerID).toString());
}
        AC.recorder().msg("IBMPortalComponentModel", (new StringBuffer("Portal entities update - finished. nodeID=")).append(nodeID).append(" containerID=").append(containerID).toString());
        Log.info.msg("IBMPortalComponentModel", (new StringBuffer("Portal entities update - finished. nodeID=")).append(nodeID).append(" containerID=").append(containerID).toString());
        AC.commit(true);
        firstTimeDiscovery = false;
    }

    public void shutdown()
    {
    }

    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper)
    {
    }

    /**
     * Answers only "J2EE.DeploymentDescription.Name", returning the model name. Any other property
     * name yields null.
     */
    public Object getProperty(String propertyName)
    {
        if(propertyName.equals("J2EE.DeploymentDescription.Name"))
            return getName();
        else
            return null;
    }

    private String nodeID;
    private String containerID;
    private Map portalIDMap;
    private String portalBaseDir;
    private boolean isValidPortalServer;
    private boolean staticBuild;
    private IBMPortalDescription portalDescription;
    private String jndiBasePath;
    private String rmiPortString;
    private String jdk;
    private String portalVersion;
    private String resourceID;
    /**
     * The per-resource version override read in init. It stays null until init reaches the lookup,
     * and is empty when the property is not set.
     */
    private String usePortalResourceVerson;
    private boolean firstTimeDiscovery;
}
