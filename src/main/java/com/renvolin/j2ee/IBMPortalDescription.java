/*
 * Top of the portal model: holds the base ID map and the containing model, owns the portal and the
 * WSRP producers, and collects every managed entity wrapper created for them.
 * resolveLocalDependencies creates the description's own entity, then resolves the portal, then
 * creates each producer's entity from the description's properties. Wrappers are registered once
 * per entity ID, in a list for order and a map for lookup.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IBMPortalDescription 
{
	private static final String IBM_PORTAL_DESCRIPTION_TYPE = "IBM.PortalDescription";
	private String _displayName;
	private Map _baseIDMap;
	private InfrastructureModel _containingModel;
	private IBMPortal _portal;
	private ManagedEntity _managedEntity;
	/**
	 * Wrappers in first-registration order; kept in step with _managedEntityWrapperMap, which is
	 * keyed by entity ID.
	 */
	private List _containedManagedEntities = new ArrayList();
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;
	/**
	 * Keyed by producer handle, so a later producer with the same handle replaces the earlier one;
	 * HashMap iteration gives no set order.
	 */
	private Map _wsrpProducerMap = new HashMap();
	private HashMap _managedEntityWrapperMap = new HashMap();
	
	public IBMPortalDescription(String displayName, Map baseIDMap, InfrastructureModel containingModel)
	{
		_displayName = displayName;
		_baseIDMap = baseIDMap;
		_containingModel = containingModel;
	}
	
	public String getDisplayName()
	{
		return _displayName;
	}
	public Map getBaseIDMap() 
	{
		return _baseIDMap;
	}
	public InfrastructureModel getContainingModel()
	{
		return _containingModel;
	}
	public void setPortal(IBMPortal portal)
	{
		_portal = portal;
	}
	
	/**
	 * setPortal must be called first, or the portal step fails on a null reference.
	 */
	public void resolveLocalDependencies()
	{
		// Create this managed entity
		createThisManagedEntity(); 
		
		// Resolve portal 
		_portal.resolveLocalDependencies();
		
		// Iterate through producer entities
		Iterator iterI = _wsrpProducerMap.values().iterator();
		while(iterI.hasNext())
		{
			WSRPProducer producer = (WSRPProducer) iterI.next();
			// Each producer starts from this description's property map, so producer entities are
			// created only after the description's own.
			producer.createThisManagedEntity(getManagedEntity().getPropertyMap(), _containingModel);
			addContainedManagedEntity(producer.getManagedEntityWrapper());
		}
	}
	
	public String getMetadataDir() 
	{
		return J2EEComponentProviderHelper.getMetadataDirectory(_baseIDMap, 2);
	}
	
	public ManagedEntity getManagedEntity() 
	{
		return _managedEntity;
	}
	/**
	 * Builds a property helper for the entity's entityTypeID with Name set to the display name,
	 * wraps the entity with it and registers the wrapper.
	 */
	public void setManagedEntity(ManagedEntity managedEntity)
	{
		String managedEntityTypeStr = managedEntity.getIDProperty("entityTypeID");
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(managedEntityTypeStr);
		_valueObjectPropertyHelper.addProperty("Name", _displayName);
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
		addContainedManagedEntity(_managedEntityWrapper);
	}
	
	protected void addContainedManagedEntity(ManagedEntityWrapper managedEntityWrapper)
	{
		// A wrapper whose entity ID is already registered is ignored, so the first wrapper for an
		// ID wins.
		if(isDuplicate(managedEntityWrapper) == false)
		{
			_containedManagedEntities.add(managedEntityWrapper);
			_managedEntityWrapperMap.put(managedEntityWrapper.getManagedEntity().getEntityID(), managedEntityWrapper);
		}
	}
	private boolean isDuplicate(ManagedEntityWrapper managedEntityWrapper)
	{
		Object entityID = managedEntityWrapper.getManagedEntity().getEntityID();
		if(_managedEntityWrapperMap.containsKey(entityID))
		{
			return true;
		}
		return false;
	}
	public HashMap getManagedEntityWrapperMap()
	{
		return _managedEntityWrapperMap;
	}
	public List getContainedManagedEntities() 
	{
		return _containedManagedEntities;
	}

	private void createThisManagedEntity() 
	{
		Map idMap = new HashMap(_baseIDMap);
		// portalID and elementID both take the display name, overriding any values in the base
		// map; the base map is copied first and left unchanged.
		idMap.put("portalID", _displayName);
		idMap.put("elementID", _displayName);
		ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap, IBM_PORTAL_DESCRIPTION_TYPE, _containingModel);
		setManagedEntity(managedEntity);
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
	}
	public void addProducer(WSRPProducer producer) 
	{
		_wsrpProducerMap.put(producer.getHandle(), producer);
	}

}
