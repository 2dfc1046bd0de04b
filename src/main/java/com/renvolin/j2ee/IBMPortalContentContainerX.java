/*
 * Base for portal objects that hold other content: keeps an ordered content list and a parent
 * link, builds a '#'-joined container path, and fills in the element and parent IDs before
 * creating a managed entity.
 */
package com.renvolin.j2ee;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class IBMPortalContentContainerX extends IBMPortalObject implements IBMPortalContentIF 
{
	/**
	 * Resolved in add order; getContentList returns this list itself, so callers see and can
	 * change it.
	 */
	private List _portalContentList = new ArrayList();
	private IBMPortalContentContainerX _portalContentContainer = null;
	public IBMPortalContentContainerX(String portalObjectHandle, String portalObjectType, String displayLabel, IBMPortalDescription portalDescription) {
		super(portalObjectHandle, portalObjectType, displayLabel, portalDescription);
	}
	public void resolveLocalDependencies() 
	{
		Iterator iterI = _portalContentList.iterator();
		while (iterI.hasNext())
		{
			IBMPortalObject portalObject = (IBMPortalObject) iterI.next();
			// Each child is cast to IBMPortalObject, so content added here must also extend that
			// class.
			portalObject.resolveLocalDependencies();
		}
	}
	public void addContent(IBMPortalContentIF content)
	{
		_portalContentList.add(content);
	}
	public List getContentList()
	{
		return _portalContentList;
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
			// Example: portal "P", desktop "D" and book "B" give "P#D#B" for the book.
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
		// Parent IDs are added only when there is a container, and a root leaves them out of the
		// map; the parent's entity must already exist so its elementID can be read.
		if (this.getContentContainer() != null)
		{
			parentEntityTypeID = this.getContentContainer().getAbstractType();
			parentElementID = this.getContentContainer().getManagedEntity().getIDProperty("elementID");
			customIDMap.put("parentEntityTypeID", parentEntityTypeID);
			customIDMap.put("parentElementID", parentElementID);
		}
		else
		{
			parentEntityTypeID = portalObjectType;
			parentElementID = this.getName();
		}
		super.createThisManagedEntity(customIDMap, portalObjectType);
	}

}
