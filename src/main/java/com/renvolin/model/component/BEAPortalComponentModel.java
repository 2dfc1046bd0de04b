/*
 * Builds the component model for one BEA portal server container. The constructor sets the
 * first-discovery and static-build flags and reads the persist and restore switches from the
 * property file. init then resolves the J2EE container behind the context entity, copies its IDs
 * into a portal ID map, derives the portal directories, sets up the analysis context, optionally
 * restores saved entities and commits. updateEntities reads the portals of the server's portal
 * applications through the WebLogic Portal model EJB and makes the entities of their portals,
 * desktops, books, pages and portlets. The manager calls init before updateEntities on an Up
 * event, but only updateEntities on a Refresh. The ID, directory and entity fields filled by init
 * are read by later calls on the same instance.
 */
package com.renvolin.model.component;

import com.renvolin.bea.portal.BEAPortalConfigurationFactory;
import com.renvolin.bea.portal.model.BookDef;
import com.renvolin.bea.portal.model.DesktopDef;
import com.renvolin.bea.portal.model.PageDef;
import com.renvolin.bea.portal.model.PlaceableDef;
import com.renvolin.bea.portal.model.PlaceholderDef;
import com.renvolin.bea.portal.model.PortalDef;
import com.renvolin.bea.portal.model.PortalWebAppDef;
import com.renvolin.bea.portal.model.PortletDef;
import com.renvolin.j2ee.BEAPortalDescription;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.ComponentModelManager;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityEvent;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.graph.MarshalGraph;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;

import weblogic.jndi.Environment;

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
        // These ID keys are carried over from the container; the portal directories below are the
        // cluster's or, outside a cluster (clusterID n/a), the container's. portalIDMap is built as a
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
        baseIDMap.put("clusterID", j2eeContainer.getIDMap().get("clusterID"));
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
        List entities = discoverPortals();
        if (entities != null) {
            List downEntities = diffForNewDownEntities(convertListToMap(lastDiscoveredEntities), convertListToMap(entities));
            setContainedDownManagedEntities(downEntities);
            addContainedManagedEntities(entities);
            AC.recorder().msg("BEAPortalComponentModel", (new StringBuffer("Added ")).append(entities.size()).append(" entities to model.").toString());
            if (_persistEntities && staticBuild) {
                Log.info.msg("BEAPortalComponentModel", (new StringBuffer("Persisting ")).append(entities.size()).append(" entities to ").append(metadataDir).toString());
                if ((new MarshalGraph()).doMarshal(metadataDir, null, entities, getContainingModel()))
                    AC.recorder().msg("BEAPortalComponentModel", (new StringBuffer("Marshalled Entities for Portal: ")).append(getName()).toString());
            }
            lastDiscoveredEntities = entities;
        }
    }

    /**
     * The entities of the portals of the server's portal applications (the applications whose portal
     * framework the server's naming service holds, <application>.BEA_netuix.*), read through the
     * WebLogic Portal model EJB of the resource's version: each portal of a portal web application
     * with its desktops and their books, pages and portlets, named by their path from the portal
     * (treeElementID). Null when the server's portals cannot be read.
     */
    private List discoverPortals() {
        if (j2eeContainer == null)
            return null;
        String version = getComponentModelManager().getResource().getVersion().startsWith("8")
            ? BEAPortalConfigurationFactory.WLP_VERSION_8_1_3 : BEAPortalConfigurationFactory.WLP_VERSION_9_2_0;
        List entities = new ArrayList();
        Context ctx = null;
        try {
            Environment env = new Environment();
            env.setProviderUrl(j2eeContainer.getAdminProtocol() + "://" + j2eeContainer.getAdminHost() + ":" + j2eeContainer.getAdminPort());
            env.setSecurityPrincipal(j2eeContainer.getAdminUsername());
            env.setSecurityCredentials(j2eeContainer.getAdminPassword());
            ctx = env.getInitialContext();
            Set applications = new TreeSet();
            for (NamingEnumeration names = ctx.list(""); names.hasMore();) {
                String name = ((NameClassPair) names.next()).getName();
                applications.add(name.indexOf('.') < 0 ? name : name.substring(0, name.indexOf('.')));
            }
            for (Iterator it = applications.iterator(); it.hasNext();) {
                String application = (String) it.next();
                try {
                    ctx.lookup(application + ".BEA_netuix.PortalDefinitionManager");
                } catch (NamingException notAPortalApplication) {
                    continue;
                }
                PortalWebAppDef[] webApps = BEAPortalConfigurationFactory.getInstance(version, application, new HashMap(), j2eeContainer).readPortalModel();
                for (int i = 0; i < webApps.length; i++) {
                    PortalDef[] portals = webApps[i].getPortalDefinitions();
                    for (int j = 0; j < portals.length; j++) {
                        String path = portals[j].getPortalPath();
                        String name = path.indexOf('[') < 0 ? path : path.substring(path.indexOf('[') + 1, path.indexOf(']', path.indexOf('[')));
                        Map portalIDs = new HashMap(portalIDMap);
                        portalIDs.put("applicationID", application);
                        portalIDs.put("webApplicationID", webApps[i].getPortalWebAppName());
                        portalIDs.put("treeElementID", "");
                        portalIDs = addPortalEntity(entities, "BEA.Portal", portalIDs, "portalID", name, portals[j].getTitle());
                        DesktopDef[] desktops = portals[j].getDesktopDefinitions();
                        for (int k = 0; k < desktops.length; k++) {
                            String id = desktops[k].getDefinitionId();
                            Map desktopIDs = addPortalEntity(entities, "BEA.PortalDesktop", portalIDs, "portalDesktopID",
                                id.substring(id.lastIndexOf('[') + 1, id.lastIndexOf(']')), desktops[k].getTitle());
                            addBook(entities, desktops[k].getPrimaryBook(), desktopIDs);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.err.msg(LOG_TAG, "Portals of server " + containerID + " could not be read: " + e);
            Log.recordException(e, LOG_TAG);
            return null;
        } finally {
            try {
                if (ctx != null)
                    ctx.close();
            } catch (NamingException e) {
                Log.recordException(e, LOG_TAG);
            }
        }
        return entities;
    }

    private void addBook(List entities, BookDef book, Map parentIDs) {
        Map bookIDs = addPortalEntity(entities, "BEA.PortalBook", parentIDs, "portalBookID", book.getDefinitionLabel(), book.getTitle());
        BookDef[] books = book.getChildBookDefs();
        for (int i = 0; books != null && i < books.length; i++)
            addBook(entities, books[i], bookIDs);
        PageDef[] pages = book.getChildPageDefs();
        for (int i = 0; pages != null && i < pages.length; i++) {
            Map pageIDs = addPortalEntity(entities, "BEA.PortalPage", bookIDs, "portalPageID", pages[i].getDefinitionLabel(), pages[i].getTitle());
            PlaceholderDef[] placeholders = pages[i].getLayout() == null ? new PlaceholderDef[0] : pages[i].getLayout().getPlaceHolderDefs();
            for (int j = 0; j < placeholders.length; j++) {
                PlaceableDef[] placeables = placeholders[j].getPlaceableViews();
                for (int k = 0; placeables != null && k < placeables.length; k++) {
                    if (placeables[k] instanceof PortletDef)
                        addPortalEntity(entities, "BEA.PortalPortlet", pageIDs, "portalPortletID",
                            ((PortletDef) placeables[k]).getInstanceLabel(), ((PortletDef) placeables[k]).getTitle());
                    else if (placeables[k] instanceof BookDef)
                        addBook(entities, (BookDef) placeables[k], pageIDs);
                }
            }
            BookDef[] pageBooks = pages[i].getChildBookDefs();
            for (int j = 0; pageBooks != null && j < pageBooks.length; j++)
                addBook(entities, pageBooks[j], pageIDs);
        }
    }

    /**
     * Adds the entity of a portal element under its parent's ids and gives the ids its children take.
     */
    private Map addPortalEntity(List entities, String type, Map parentIDs, String key, String id, String title) {
        Map idMap = new HashMap(parentIDs);
        String treeElementID = parentIDs.get("treeElementID") + "/" + id;
        idMap.put(key, id);
        idMap.put("treeElementID", treeElementID);
        idMap.put("elementID", treeElementID);
        idMap.put("displayNameID", title == null || title.trim().length() == 0 ? id : title.trim());
        ValueObjectPropertyHelper properties = new ValueObjectPropertyHelper(type);
        properties.addProperty("Name", idMap.get("displayNameID"));
        entities.add(new ModelManagedEntityWrapper(Repository.getInstance().createManagedEntity(idMap, type, getContainingModel()), properties));
        return idMap;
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

    private J2EEContainer j2eeContainer;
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
