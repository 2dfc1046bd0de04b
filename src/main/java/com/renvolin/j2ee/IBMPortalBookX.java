/*
 * A book inside a portal container: it takes its parent's entity properties, adds its own ID and
 * type, then resolves the content it holds.
 */
package com.renvolin.j2ee;

import java.util.HashMap;
import java.util.Map;

public class IBMPortalBookX extends IBMPortalContentContainerX
{
	private static final String IBM_PORTAL_BOOK_TYPE = "IBM.PortalLabel";

	public IBMPortalBookX(String portalBookHandle, String displayLabel, IBMPortalContentContainerX portalContentContainer)
	{
		super(portalBookHandle, "PortalBook", displayLabel, portalContentContainer.getIBMPortalDescription());
		setPortalContentContainer(portalContentContainer);
	}

	public void resolveLocalDependencies()
	{
		// Create this managed entity
		Map customIDMap = new HashMap(this.getContentContainer().getManagedEntity().getPropertyMap());
		customIDMap.remove("displayNameID");
		customIDMap.put("portalBookID", getName());
		super.createThisManagedEntity(customIDMap, IBM_PORTAL_BOOK_TYPE);
		super.resolveLocalDependencies();
	}

}
