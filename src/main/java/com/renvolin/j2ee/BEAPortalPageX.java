/*
 * Page inside a content container. It derives its managed-entity ID map from the container's
 * entity and then runs the container base resolution. The container's managed entity must already
 * exist, so a container must be resolved before its pages.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Map;

public class BEAPortalPageX extends BEAPortalContentContainerX {

	public final static String LOG_TAG = "BEAPortalPageX";
	private static final String BEA_PORTAL_PAGE_TYPE = "BEA.PortalPage";
	
	public BEAPortalPageX (String name, String displayName, BEAPortalContentContainerX contentContainer) {
		super (name, BEAPortalObject.PORTAL_TYPE_PAGE, displayName, contentContainer.getWebAppDescription());
		setPortalContentContainer(contentContainer);
		}
		
	/**
	 * @param allConsumerResourceDescriptionMap
	 * 
	 */
	public void resolveLocalDependencies(Map allConsumerResourceDescriptionMap) {
		// Starts from the container's ID properties and drops displayNameID so that
		// createThisManagedEntity fills in this page's display name; portalDesktopID becomes "n/a"
		// when the container had none.
		Map customIDMap = new HashMap(getContentContainer().getManagedEntity().getPropertyMap());
 		customIDMap.remove("displayNameID");
		if (!customIDMap.containsKey("portalDesktopID")) {
			customIDMap.put("portalDesktopID", "n/a");
		}
		// The container path serves as both elementID and treeElementID, overriding the name
		// default in createThisManagedEntity.
		String containerPath = getContainerPath();
		customIDMap.put("elementID", containerPath);
		customIDMap.put("treeElementID", containerPath);
        String containerAbstractType = getContentContainer().getAbstractType();
        customIDMap.put("parentEntityTypeID", containerAbstractType);
        String containerElementID = getContentContainer().getManagedEntity().getIDProperty("elementID"); 
        customIDMap.put("parentElementID", containerElementID);
		customIDMap.put("portalPageID", getName());
		// This page's entity exists before the base class resolution runs.
		createThisManagedEntity(customIDMap, BEA_PORTAL_PAGE_TYPE);
		super.resolveLocalDependencies(allConsumerResourceDescriptionMap);
	}
	
	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name            : " + getName());
		AC.recorder().msg(LOG_TAG, "Display name    : " + getDisplayName());
		AC.recorder().msg(LOG_TAG, "Container path  : " + getContainerPath());
		AC.recorder().msg(LOG_TAG, "dump end::");
	}

}
