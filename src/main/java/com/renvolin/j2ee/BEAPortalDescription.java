/*
 * Resource consumer for a portal file in a web application, and the point where resolution of the
 * portal tree starts. resolveLocalDependencies first creates its own BEA.PortalDescription entity
 * and then passes control to the portal given through setPortal.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalDescription extends J2EEWebAppResourceConsumer {
    private static final String BEA_PORTAL_DESCRIPTION_TYPE = "BEA.PortalDescription";
    private BEAPortal                             _portal;
    
    public BEAPortalDescription(String displayName, 
                                String fileName, 
                                String relativePath, 
                                J2EEWebAppDescription webAppDescription){
        // The superclass receives the fixed type "BEA.Portal"; the display name is applied
        // afterwards.
        super("BEA.Portal",fileName,relativePath, webAppDescription);
        setDisplayName(displayName);
    }

    public void setPortal(BEAPortal portal){
        _portal = portal;
    }
    
    public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
        createThisManagedEntity();
        // setPortal must have been called first, or this throws NullPointerException.
        _portal.resolveLocalDependencies(allConsumerResourceDescriptionMap);
    }

    private void createThisManagedEntity() {
        // Starts from the identity of the web-app component and sets the portal, element and
        // display-name IDs all to the display name.
        Map customIDMap = new HashMap(getWebAppDescription().getComponent().getManagedEntity().getPropertyMap());
        customIDMap.put("portalID",getDisplayName());
        customIDMap.put("elementID",getDisplayName());
        customIDMap.put("displayNameID",getDisplayName());
        
        createThisManagedEntity(customIDMap,BEA_PORTAL_DESCRIPTION_TYPE);
    }
}
