/*
 * Model node for a portal book inside a content container. resolveLocalDependencies copies the
 * identity map from its container's managed entity, adds keys for the book, creates its own
 * BEA.PortalBook entity and then resolves its children. Because it reads the container's entity, a
 * parent must be resolved before its children.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalBookX extends BEAPortalContentContainerX {
    
    private static final String LOG_TAG                             = "BEAPortalBook";
    private static final String BEA_PORTAL_BOOK_TYPE                = "BEA.PortalBook";
    
    public BEAPortalBookX(String name, 
                          String displayName,
                          BEAPortalContentContainerX contentContainer) {
        // contentContainer is required: its web-app description is read here, and it becomes the
        // parent used to build the container path.
        super(name,"PortalBook",displayName, contentContainer.getWebAppDescription());
        setPortalContentContainer(contentContainer);
    }
 
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap){
        Map customIDMap = new HashMap(getContentContainer().getManagedEntity().getPropertyMap());
        // The parent's display-name ID is removed so that the book does not inherit it.
        customIDMap.remove("displayNameID");
   
        // Sets a default desktop ID when the parent chain supplied none; for example, a book under
        // a container without that key gets "n/a".
        if (!customIDMap.containsKey("portalDesktopID")) {
            customIDMap.put("portalDesktopID", "n/a");
        }

        String containerPath = getContainerPath();
        customIDMap.put("elementID", containerPath);
        customIDMap.put("treeElementID", containerPath);
        String containerAbstractType = getContentContainer().getAbstractType();

        // Records the parent's abstract type and element ID so that the book's entity points back
        // to its container.
        customIDMap.put("parentEntityTypeID", containerAbstractType);
        String containerElementID = getContentContainer().getManagedEntity().getIDProperty("elementID");

        customIDMap.put("parentElementID", containerElementID);
        customIDMap.put("portalBookID", getName());
 
        // This must run before super, because child containers copy this entity's property map
        // when they resolve.
        createThisManagedEntity(customIDMap, BEA_PORTAL_BOOK_TYPE);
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
