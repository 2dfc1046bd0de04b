/*
 * Top-level content container for one desktop of a portal. It copies the portal's managed-entity
 * identity, replaces the element and display-name IDs with desktop keys, creates its
 * BEA.PortalDesktop entity and then resolves its child content. It also holds a GUI model and a
 * shell that are set from outside.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.portal.data.Portal;
import com.renvolin.model.AC;
import com.renvolin.model.meta.ManagedEntity;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalDesktop extends BEAPortalContentContainerX {
    
    private static final String LOG_TAG                       = "BEAPortalDesktop";
    private static final String BEA_PORTAL_DESKTOP_TYPE       = "BEA.PortalDesktop";
    
    BEAPortal                   _portal;
    private Portal _guiModel;
    private BEAPortalShell  _shell;

    public BEAPortalDesktop(String name, 
                            BEAPortal beaPortal) {
        super(name,"PortalDesktop",name, beaPortal.getWebAppDescription());
        _portal = beaPortal;
    }

    public BEAPortal getPortal(){
        return _portal;
    }
    
    public void setShell(BEAPortalShell shell) {
        _shell = shell;
    }
    
    public void setGUIModel(Portal portal) {
        _guiModel = portal;
    }

    public void setManagedEntity(ManagedEntity managedEntity) {
        super.setManagedEntity(managedEntity);
        // The GUI model is added as a property each time a managed entity is set, so setGUIModel
        // must be called first; otherwise the value passed is null.
        addProperty("GUIModel", _guiModel);
    }
    
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap){
        // The portal's managed entity must already exist, so the portal must be resolved before
        // its desktops.
        Map customIDMap = new HashMap(_portal.getManagedEntity().getPropertyMap());

        customIDMap.remove("displayNameID");
        customIDMap.remove("elementID");
        customIDMap.put("portalDesktopID", getName());
        // The constructor sets no parent container, so unless one is set later, this path is just
        // the desktop name.
        customIDMap.put("treeElementID", getContainerPath());
        createThisManagedEntity(customIDMap, BEA_PORTAL_DESKTOP_TYPE);
        super.resolveLocalDependencies(allConsumerResourceDescriptionMap);
    }
    
    
    public void dump(){
        AC.recorder().msg(LOG_TAG,"dump begin::");
        AC.recorder().msg(LOG_TAG,"Name           : "+ getName());
        AC.recorder().msg(LOG_TAG,"Display name   : "+ getDisplayName());
        AC.recorder().msg(LOG_TAG,"Container path : "+ getContainerPath());
        AC.recorder().msg(LOG_TAG,"dump end::");
    }
}
