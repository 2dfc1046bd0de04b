/*
 * Builds the component model for one BEA portal server container. The constructor sets the
 * first-discovery and static-build flags and reads the persist and restore switches from the
 * property file. init then resolves the J2EE container behind the context entity, copies its IDs
 * into a portal ID map, derives the portal directories, sets up the analysis context, optionally
 * restores saved entities and commits. The manager calls init before updateEntities on an Up
 * event, but only updateEntities on a Refresh. The ID, directory and entity fields filled by init
 * are read by later calls on the same instance.
 */
package com.renvolin.model.component;

import com.renvolin.j2ee.BEAPortalDescription;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.graph.MarshalGraph;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BEAPortalComponentModel extends ComponentModel {

    private static final String LOG_TAG = "BEAPortalComponentModel";
    private boolean _persistEntities;
    private boolean _restoreEntities;

    public BEAPortalComponentModel(String name, String type, InfrastructureModel containingModel,
            ComponentModelManager componentModelManager, ManagedEntityWrapper contextEntityWrapper
            ) {
        super(name, type, containingModel, componentModelManager, contextEntityWrapper);
        _persistEntities = false;
        _restoreEntities = false;
        staticBuild = true;
        firstTimeDiscovery = true;
        // Both switches end up false unless the property file sets them true, because the property
        // default is false.
        _persistEntities = PropertyFile.getBoolean("PersistModel.PersistEntities.BEA", false);
        _restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.BEA", false);
    }

    public void init() {
        ManagedEntity me = getContextEntityWrapper().getManagedEntity();
        Log.info.msg("BEAPortalComponentModel", "Creating BEAPortal component model for the following ManagedEntity: ");
        ManagedEntity.dumpIDMap("BEAPortalComponentModel", me.getPropertyMap());
        J2EEContainer j2eeContainer = null;
        // The container comes from the model manager's property lookup on the context entity.
        // Without it no IDs or directories can be derived, so init logs the ID map and returns
        // early, leaving nodeID, containerID and metadataDir unset and firstTimeDiscovery still
        // true.
        j2eeContainer = (J2EEContainer) getContainingModel().getModelManager().getProperty(me, "J2EE.Container.Container");
        if (j2eeContainer == null) {
            ManagedEntity.dumpIDMap("BEAPortalComponentModel", me.getPropertyMap());
            Log.warn.msg("BEAPortalComponentModel", "No J2EEContainer property found");
            return;
        }
        // Only these four ID keys are carried over from the container. portalIDMap is built as a
        // new HashMap from baseIDMap, so later changes to it leave baseIDMap untouched.
        Map baseIDMap = new HashMap();
        String infrastructureID = (String)j2eeContainer.getIDMap().get("infrastructureID");
        String resourceID = (String)j2eeContainer.getIDMap().get("resourceID");
        nodeID = (String)j2eeContainer.getIDMap().get("nodeID");
        containerID = (String)j2eeContainer.getIDMap().get("containerID");
        baseIDMap.put("infrastructureID", infrastructureID);
        baseIDMap.put("resourceID", resourceID);
        baseIDMap.put("nodeID", nodeID);
        baseIDMap.put("containerID", containerID);
        portalIDMap = new HashMap(baseIDMap);
        // metadataDir is the location entities are restored from; portalBaseDir is used only to
        // seed the analysis context.
        metadataDir = J2EEComponentProviderHelper.getPortalDirectory(portalIDMap, containerID);
        String portalBaseDir = J2EEComponentProviderHelper.getDomainDirectory(portalIDMap, 2, containerID);
        // The first init that reaches this point sets up a plain analysis context. Every later one
        // passes "Rediscovery".
        if (firstTimeDiscovery)
            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), portalBaseDir);
        else
            J2EEComponentProviderHelper.setupAnalysisContext(getContainingModel(), portalBaseDir, "Rediscovery");
        // A non-null restored list turns staticBuild false, and the persisting branch in
        // updateEntities requires staticBuild to be true.
        if (_restoreEntities) {
            String tempLocalCopy = null;
            lastDiscoveredEntities = DeploymentDescriptionHelper.restorePortalEntities(getContainingModel(), tempLocalCopy, metadataDir, me.getPropertyMap());
            if (lastDiscoveredEntities != null)
                staticBuild = false;
        }
        // The commit comes before firstTimeDiscovery is cleared, so only an init that gets this
        // far switches later inits to rediscovery.
        AC.commit(true);
        firstTimeDiscovery = false;
    }

    public void updateEntities() {
        List entities = null;
        if (entities != null) {
            List downEntities = diffForNewDownEntities(convertListToMap(lastDiscoveredEntities), convertListToMap(entities));
            setContainedDownManagedEntities(downEntities);
            addContainedManagedEntities(entities);
            AC.recorder().msg("BEAPortalComponentModel", (new StringBuffer("Added ")).append(entities.size()).append(" entities to model.").toString());
            if (_persistEntities && staticBuild) {
                Log.info.msg("BEAPortalComponentModel", (new StringBuffer("Persisting ")).append(entities.size()).append(" entities to ").append(metadataDir).toString());
                if ((new MarshalGraph()).doMarshal(metadataDir, null, entities, getContainingModel()))
                    AC.recorder().msg("BEAPortalComponentModel", (new StringBuffer("Marshalled Entities for Portal: ")).append(portalDescription.getDisplayName()).toString());
            }
            lastDiscoveredEntities = entities;
        }
    }

    public void shutdown() {
    }

    public void processEntityEvent(ModelManagedEntityEvent event, ManagedEntityWrapper subjectEntityWrapper) {
    }

    /**
     * Answers only "J2EE.DeploymentDescription.Name", returning the model name, which is the
     * container ID for a manager-created model. Every other property name yields null.
     */
    public Object getProperty(String propertyName) {
        if (propertyName.equals("J2EE.DeploymentDescription.Name"))
            return getName();
        else
            return null;
    }

    private String nodeID;
    private String containerID;
    private Map portalIDMap;
    private String metadataDir;
    /**
     * Holds the list from the last restore; it stays null when restoring is off or returns
     * nothing.
     */
    private List lastDiscoveredEntities;
    /**
     * Starts true in the constructor and becomes false only after a restore returns a list.
     */
    private boolean staticBuild;
    private boolean firstTimeDiscovery;
    private BEAPortalDescription portalDescription;
}
