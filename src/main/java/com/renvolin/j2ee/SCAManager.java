/*
 * Holds one SCA manager, its component model and the composites registered with it, and creates
 * the manager's managed entity followed by one for each composite. createManagedEntities is the
 * entry point. It builds the manager entity from a private copy of the base ID map, then asks
 * every composite, in the order added, to build its own. setManagedEntity wraps the entity with a
 * Name property and adds the wrapper to the component model.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.component.OracleSCAComponentModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCAManager
{
	private static final String LOG_TAG =  "SCAManager";
	private static final String ABSTRACT_TYPE = "Oracle.SCA.Manager";
	private OracleSCAComponentModel	_componentModel;
	private RepresentativeContainerState _representativeContainerState;
	/**
	 * A private copy of the base ID map; createThisManagedEntity writes the manager name into it,
	 * so the caller's map is left unchanged.
	 */
	private Map	_idMap;
	private String _name;
	List _scaCompositeList = new ArrayList();
	
	private ManagedEntity				_managedEntity;
	private ManagedEntityWrapper	_managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public SCAManager( String name, OracleSCAComponentModel componentModel,
		RepresentativeContainerState representativeContainerState, Map baseIDMap )
	{
		_name = name;
		_componentModel = componentModel;
		_representativeContainerState = representativeContainerState;
		_idMap = new HashMap( baseIDMap );
	}

	public RepresentativeContainerState getRepresentativeContainerState()
	{
		return _representativeContainerState;
	}

	public String getName()
	{
		return _name;
	}

	public OracleSCAComponentModel getComponentModel()
	{
		return _componentModel;
	}
	
	public void setSCAComposite( SCAComposite s ) {
		// Appends rather than replaces, whatever the name suggests; the same composite added twice
		// is created twice.
		_scaCompositeList.add(s);
	}
	
	/**
	 * Returns the live list, so callers that add to it change what createManagedEntities visits.
	 */
	public List getSCAComposite() {
		return _scaCompositeList;
	}
	
	public ManagedEntity getManagedEntity()
	{
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper()
	{
		return _managedEntityWrapper;
	}

	public void setManagedEntity( ManagedEntity managedEntity )
	{
		String abstractType =
			managedEntity.getIDProperty( "entityTypeID" );
		_valueObjectPropertyHelper =
			new ValueObjectPropertyHelper( abstractType );
		_valueObjectPropertyHelper.addProperty( "Name", getName() );
		_managedEntity = managedEntity;
		_managedEntityWrapper =
			new ModelManagedEntityWrapper( _managedEntity,
				_valueObjectPropertyHelper );
		_componentModel.addContainedManagedEntity( _managedEntityWrapper );
	}

	void createThisManagedEntity()
	{
		// Repeated calls overwrite the same three keys, so the map keeps only one set of manager
		// IDs.
		_idMap.put( "elementID", getName() );
		_idMap.put( "displayNameID", getName() );
		_idMap.put( "scaManagerID", getName() );
		setManagedEntity( Repository.getInstance()
			.createManagedEntity( _idMap,
				ABSTRACT_TYPE, _componentModel.getComponentModelManager()
				.getContainingModel() ) );
		J2EEUtil.dumpIDMap( LOG_TAG, this.getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass( this.getClass().getName(), this.getManagedEntity().getSignature() );

	}
	
	public void createManagedEntities() {
		// Runs before the composite loop, so getManagedEntity is already set when the composites
		// build their entities.
		this.createThisManagedEntity();
		for (int i = 0; i < this._scaCompositeList.size(); i++) {
			SCAComposite composite = (SCAComposite) this._scaCompositeList.get(i);
			composite.createThisManagedEntity();
		}
	
	}
	
}
