/*
 * Model node for a portal header inside a content container. It resolves like a footer: copy the
 * parent's identity, set element IDs from the path and the header ID, create a BEA.PortalHeader
 * entity, then resolve its children.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalHeaderX extends BEAPortalContentContainerX {
    
    private static final String LOG_TAG                        = "BEAPortalHeader";
    private static final String BEA_PORTAL_HEADER_TYPE         = "BEA.PortalHeader";

    public BEAPortalHeaderX(String name, 
                            String displayName,
                            BEAPortalContentContainerX contentContainer) {
        // contentContainer is required: its web-app description is read and it becomes the parent
        // used to build the path.
        super(name,"PortalHeader",displayName, contentContainer.getWebAppDescription());
        setPortalContentContainer(contentContainer);
    }
 
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap){
        Map customIDMap = new HashMap(getContentContainer().getManagedEntity().getPropertyMap());
        
        customIDMap.remove("displayNameID");
   
        // Header "h" in desktop "d" gets "d#h" as both its element ID and its tree-element ID.
        String containerPath = getContainerPath();
        customIDMap.put("elementID", containerPath);
        customIDMap.put("treeElementID", containerPath);
        customIDMap.put("portalHeaderID", getName());
 
        // Created before the children resolve so that they can copy this entity's properties.
        createThisManagedEntity(customIDMap, BEA_PORTAL_HEADER_TYPE);
        super.resolveLocalDependencies(allConsumerResourceDescriptionMap);
    }
     
 
    public void dump(){
        AC.recorder().msg(LOG_TAG,"dump begin::");
        AC.recorder().msg(LOG_TAG,"Name: "+ getName());
        AC.recorder().msg(LOG_TAG,"Display name: "+ getDisplayName());
        AC.recorder().msg(LOG_TAG,"Container path: "+ getContainerPath());
        AC.recorder().msg(LOG_TAG,"dump end::");
    }

}
