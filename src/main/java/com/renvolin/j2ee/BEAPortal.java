/*
 * Models a portal as a managed entity that owns its desktops. It is built from a
 * BEAPortalDescription and collects desktops through addDesktop. It creates its own entity only
 * when resolveLocalDependencies runs, and that same call is then passed to each desktop in the
 * order the desktops were added.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Represents a BEA Portal grouping its desktops. This is a "Managed Entity Only" Class.
 * 
 *  
 */
public class BEAPortal extends BEAPortalContentContainerX {
    private static final String LOG_TAG = "BEAPortalObject";
    private static final String BEA_PORTAL_TYPE = "BEA.Portal";
    private BEAPortalDescription _portalDescription;   // parent
    //children
    private Map _desktopMap;  // desktop name -> Desktop
    private BEAPortalAbstractPortlet _abstractPortlet = null;
    private BEAPortalBook _book = null;
    private BEAPortalPage _page = null;

   
    /**
     * Name, display name and managed-entity name are all the portal's display name; the public
     * constructor is the only path that also records the description.
     */
    private BEAPortal(String displayName, J2EEWebAppDescription webAppDesc) {
        super(displayName, "Portal", displayName, webAppDesc);
        // LinkedHashMap keeps desktops in insertion order; adding a second desktop with the same
        // name replaces the first.
        _desktopMap = new LinkedHashMap();
    }

    public BEAPortal(BEAPortalDescription portalDescription) {
        this(portalDescription.getDisplayName(), portalDescription.getWebAppDescription());
        _portalDescription = portalDescription;

    }

    public BEAPortalDescription getPortalDescription() {
        return _portalDescription;
    }

    public String getDisplayName() {
        return getName();
    }

    public void addDesktop(BEAPortalDesktop desktop) {
        _desktopMap.put(desktop.getName(), desktop);
    }

    public void setAbstractPortlet(BEAPortalAbstractPortlet abstractPortlet) {
        _abstractPortlet = abstractPortlet;
    }

    public void setBook(BEAPortalBook book) {
        _book = book;
    }

    public void setPage(BEAPortalPage page) {
        _page = page;
    }

    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        // Starts from a copy of the portal description's entity properties, so removing and
        // overwriting keys leaves the description's own map unchanged.
        Map customIDMap = new HashMap(_portalDescription.getManagedEntity().getPropertyMap());
        // The description-level displayNameID and elementID are dropped, and portalID and
        // treeElementID both become this portal's name.
        customIDMap.remove("displayNameID");
        customIDMap.remove("elementID");
        customIDMap.put("portalID", getName());
        customIDMap.put("treeElementID", getName());
        createThisManagedEntity(customIDMap, BEA_PORTAL_TYPE);
        // This portal's entity is created before the superclass and the desktops resolve, so it
        // already exists when they run.
        super.resolveLocalDependencies(allConsumerResourceDescriptionMap);
        for (Iterator iterI = _desktopMap.values().iterator(); iterI.hasNext();) {
            BEAPortalDesktop desktop = (BEAPortalDesktop) iterI.next();
            desktop.resolveLocalDependencies(allConsumerResourceDescriptionMap);
        }
    }



    

    /**
     * @see com.renvolin.model.ModelResourceDescription#dump()
     */
    public void dump() {
        AC.recorder().msg(LOG_TAG, "dump begin::");
        AC.recorder().msg(LOG_TAG, "Name           : " + this.getName());
        AC.recorder().msg(LOG_TAG, "Display name   : " + this.getDisplayName());
        AC.recorder().msg(LOG_TAG, "Container path : " + this.getContainerPath());
        AC.recorder().msg(LOG_TAG, "dump end::");
    }


}
