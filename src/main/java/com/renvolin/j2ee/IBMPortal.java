/*
 * Root of a portal tree: holds its desktops and WSRP container portlets by name and, when
 * resolved, creates its own managed entity before those of its children. Having no container, its
 * container path is just its name.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class IBMPortal extends IBMPortalContentContainerX 
{
	private static final String LOG_TAG = IBMPortal.class.getSimpleName();
	private static final String IBM_PORTAL_TYPE = "IBM.Portal";
	/**
	 * Keyed by name in insertion order; adding a second desktop with the same name replaces the
	 * first but keeps the original position.
	 */
	private Map _desktopMap = new LinkedHashMap();
	private Map _wsrpPortletsMap = new LinkedHashMap();
	public IBMPortal(String portalHandle, IBMPortalDescription portalDescription)
	{
		super(portalHandle, "Portal", portalHandle, portalDescription);
	}

	public String getDisplayName()
	{
		return getName();
	}
	
	public void addDesktop(IBMPortalDesktop portalDesktop)
	{
		_desktopMap.put(portalDesktop.getName(), portalDesktop);
	}

	public void addWSRPContainerPortlet(IBMPortalPortletX portlet)
	{
		_wsrpPortletsMap.put(portlet.getName(), portlet);
	}

	/**
	 * The portal entity must exist before the desktops run, since each desktop copies this
	 * entity's property map as its starting IDs.
	 */
	public void resolveLocalDependencies()
	{
		// Create this managed entity
		Map customIDMap = new HashMap(this.getIBMPortalDescription().getBaseIDMap());
		// Dropped from the copied base map, whose own contents stay unchanged; portalID is then
		// set to this portal's name.
		customIDMap.remove("displayNameID");
		customIDMap.put("portalID", getName());
		super.createThisManagedEntity(customIDMap, IBM_PORTAL_TYPE);
		
		// Iterate through portal desktops
		Iterator iterI = _desktopMap.values().iterator();
		while (iterI.hasNext())
		{
			IBMPortalDesktop desktop = (IBMPortalDesktop) iterI.next();
			desktop.resolveLocalDependencies();
		}

		// Resolve portlets
		iterI = _wsrpPortletsMap.values().iterator();
		while(iterI.hasNext())
		{
			IBMPortalPortletX portlet = (IBMPortalPortletX) iterI.next();
			portlet.resolveLocalDependencies();
		}

	}

	public void dump()
	{
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "name: " + getName());
		AC.recorder().msg(LOG_TAG, "dump end::");
	}

}
