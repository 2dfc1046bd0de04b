/*
 * A header leaf in a portal container; on resolve it copies the container's entity properties,
 * drops displayNameID, adds portalHeaderID and creates an IBM.PortalHeader entity.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class IBMPortalHeaderX extends IBMPortalContentX 
{
	private static final String IBM_PORTAL_HEADER_TYPE = "IBM.PortalHeader";
	public IBMPortalHeaderX(String portalHeaderHandle, String displayLabel, IBMPortalContentContainerX portalContentContainer) {
		super(portalHeaderHandle, "PortalHeader", displayLabel, portalContentContainer);
		setPortalContentContainer(portalContentContainer);
	}
	public void resolveLocalDependencies() 
	{
		// Create this managed entity
		Map customIDMap = new HashMap(this.getContentContainer().getManagedEntity().getPropertyMap());
		customIDMap.remove("displayNameID");
		customIDMap.put("portalHeaderID", getName());
		super.createThisManagedEntity(customIDMap, IBM_PORTAL_HEADER_TYPE);
	}
}
