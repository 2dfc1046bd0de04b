/*
 * Model node for a portal footer inside a content container. It resolves the same way a book does:
 * copy the parent's identity, set element IDs from the path and the footer ID, create a
 * BEA.PortalFooter entity, then resolve its children.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalFooterX extends BEAPortalContentContainerX {
    
    private static final String LOG_TAG                        = "BEAPortalFooter";
    private static final String BEA_PORTAL_FOOTER_TYPE         = "BEA.PortalFooter";

    public BEAPortalFooterX(String name, 
                            String displayName,
                            BEAPortalContentContainerX contentContainer) {
        // contentContainer is required: its web-app description is read and it becomes the parent
        // used to build the path.
        super(name,"PortalFooter",displayName, contentContainer.getWebAppDescription());
        setPortalContentContainer(contentContainer);
    }
 
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap){
        Map customIDMap = new HashMap(getContentContainer().getManagedEntity().getPropertyMap());
        
        // Unlike a book, a footer adds no desktop default, no parent-type key and no
        // parent-element key.
        customIDMap.remove("displayNameID");
   
        // The path is used for both the element and tree-element IDs; for example, footer "f" in
        // desktop "d" gives "d#f".
        String containerPath = getContainerPath();
        customIDMap.put("elementID", containerPath);
        customIDMap.put("treeElementID", containerPath);
        customIDMap.put("portalFooterID", getName());
 
        // Created before the children resolve so that they can copy this entity's properties.
        createThisManagedEntity(customIDMap, BEA_PORTAL_FOOTER_TYPE);
        super.resolveLocalDependencies(allConsumerResourceDescriptionMap);
    }
     
 
    public void dump(){
        AC.recorder().msg(LOG_TAG,"dump begin::");
        AC.recorder().msg(LOG_TAG,"Name            : "+ getName());
        AC.recorder().msg(LOG_TAG,"Display name    : "+ getDisplayName());
        AC.recorder().msg(LOG_TAG,"Container path  : "+ getContainerPath());
        AC.recorder().msg(LOG_TAG,"dump end::");
    }

}
