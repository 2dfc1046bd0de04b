/*
 * A portal page placed under a content container. Its entity IDs are the container entity's
 * properties minus displayNameID, plus portalPageID set to the page name, so the container's
 * entity must already exist when this resolves.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class IBMPortalPageX extends IBMPortalContentContainerX {
	private static final String IBM_PORTAL_PAGE_TYPE = "IBM.PortalPage";

	public IBMPortalPageX(String name, String displayName,
			IBMPortalContentContainerX contentContainer) {
		super(name, PORTAL_TYPE_PAGE, displayName, contentContainer
				.getIBMPortalDescription());
		setPortalContentContainer(contentContainer);
	}

	public void resolveLocalDependencies() {
		Map idMap = new HashMap(getContentContainer().getManagedEntity()
				.getPropertyMap());
		// Without this removal, the container's displayNameID would be kept, because
		// createThisManagedEntity fills only absent keys.
		idMap.remove("displayNameID");
		idMap.put("portalPageID", getName());
		super.createThisManagedEntity(idMap, IBM_PORTAL_PAGE_TYPE);
		super.resolveLocalDependencies();
	}
}
