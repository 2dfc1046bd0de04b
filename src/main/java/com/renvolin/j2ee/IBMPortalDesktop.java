/*
 * A desktop under an IBMPortal: creates its entity from the portal's properties, then resolves its
 * content, and attaches a GUI model to its entity.
 */
package com.renvolin.j2ee;

import com.renvolin.admin.portal.data.Portal;
import com.renvolin.model.meta.ManagedEntity;

import java.util.HashMap;
import java.util.Map;

public class IBMPortalDesktop extends IBMPortalContentContainerX 
{
	private static final String LOG_TAG = IBMPortalDesktop.class.getSimpleName();
	private static final String IBM_PORTAL_DESKTOP_TYPE = "IBM.VirtualPortal";
	IBMPortal _portal;
	private Portal _guiModel;

	public IBMPortalDesktop(String portalDesktopHandle, String displayLabel, IBMPortal ibmPortal)
	{
		super(portalDesktopHandle, "PortalDesktop", displayLabel, ibmPortal.getIBMPortalDescription());
		_portal = ibmPortal;
		setPortalContentContainer(ibmPortal);
	}
	public IBMPortal getPortal()
	{
		return _portal;
	}
	public void setGUIModel(Portal guimodel)
	{
		_guiModel = guimodel;
	}
	/**
	 * _guiModel is read here, so setGUIModel has to be called before the entity is set if the
	 * property is to hold the model.
	 */
	public void setManagedEntity(ManagedEntity me)
	{
		super.setManagedEntity(me);
		addProperty("GUIModel", _guiModel);
	}
	public void resolveLocalDependencies() 
	{
		// Create this managed entity
		Map customIDMap = new HashMap(_portal.getManagedEntity().getPropertyMap());
		customIDMap.remove("displayNameID");
		customIDMap.put("portalDesktopID", getName());
		super.createThisManagedEntity(customIDMap, IBM_PORTAL_DESKTOP_TYPE);
		super.resolveLocalDependencies();
	}

}
