/*
 * Base for leaf portal content such as headers: stores its container, builds the same '#'-joined
 * path that containers do, and sets element and parent IDs before creating its managed entity.
 */
package com.renvolin.j2ee;

import java.util.Map;

public abstract class IBMPortalContentX extends IBMPortalObject implements IBMPortalContentIF 
{
	private IBMPortalContentContainerX _portalContentContainer = null;
	/**
	 * The container must be non-null here, since the description is read from it.
	 */
	IBMPortalContentX(String portalObjectHandle, String portalObjectType, String displayLabel, IBMPortalContentContainerX portalContentContainer) {
		super(portalObjectHandle, portalObjectType, displayLabel, portalContentContainer.getIBMPortalDescription());
		_portalContentContainer = portalContentContainer;
	}
	public void setPortalContentContainer(IBMPortalContentContainerX portalContentContainer)
	{
		_portalContentContainer = portalContentContainer;
	}
	public IBMPortalContentContainerX getContentContainer()
	{
		return _portalContentContainer;
	}
	public String getContainerPath()
	{
		if (_portalContentContainer != null)
		{
			return _portalContentContainer.getContainerPath() + '#' + getName();
		}
		else
		{
			return getName();
		}
	}
	protected void createThisManagedEntity(Map customIDMap, String portalObjectType)
	{
		String containerPath = this.getContainerPath();
		customIDMap.put("elementID", containerPath);
		customIDMap.put("treeElementID", containerPath);
		String parentEntityTypeID = null;
		String parentElementID = null;
		// Unlike the container version, parent IDs are always written: with no container, the
		// object names itself as the parent, using its own type and name.
		if (this.getContentContainer() != null)
		{
			parentEntityTypeID = this.getContentContainer().getAbstractType();
			// Reads the parent's elementID, so the container's entity must be created first.
			parentElementID = this.getContentContainer().getManagedEntity().getIDProperty("elementID");
		}
		else
		{
			parentEntityTypeID = portalObjectType;
			parentElementID = this.getName();
		}
		customIDMap.put("parentEntityTypeID", parentEntityTypeID);
		customIDMap.put("parentElementID", parentElementID);
		super.createThisManagedEntity(customIDMap, portalObjectType);
	}
}
