/*
 * Models a wire between a source and a target SCA component and records it as a repository entity.
 * The constructor derives the wire name from the two endpoints. createThisManagedEntity copies the
 * caller's ID map, adds the name and both endpoint IDs, and creates the entity. setManagedEntity
 * wraps that entity with Name, Target and TargetService properties and registers it with the
 * manager's component model. Setters only affect the entity if they are called before
 * createThisManagedEntity.
 */
package com.renvolin.j2ee;

import com.renvolin.model.ComponentModel;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class SCAWire
{

	private static final String	LOG_TAG						= "SCAWire";
	private static final String	ABSTRACT_TYPE				= "Oracle.SCA.Wire";
	private static final String	REFERENCE_TYPE		    = "Wire";
	private String	_name;
	private String	_source;
	private String	_sourceReference;
	private String	_target;
	private String	_targetService;
	private SCAManager _manager;
	
	private ManagedEntity				_managedEntity;
	private ManagedEntityWrapper	_managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public SCAWire( String source, String sourceReference, String target, String targetService, SCAManager manager )
	{
		_source = source;
		_sourceReference = sourceReference;
		_target = target;
		_targetService = targetService;
		_manager = manager;	
		// The name joins the endpoints, so source A and target B give A<-->B; later setSource or
		// setTarget calls do not rebuild it.
		_name = source + "<-->" + target;
	}
	
	public String getName()
	{
		return _name;
	}

	public void setName( String name )
	{
		_name = name;
	}

	public String getSource()
	{
		return _source;
	}

	public void setSource( String source )
	{
		_source = source;
	}

	public String getsourceReference()
	{
		return _sourceReference;
	}

	public void setSourceReference( String sourceReference )
	{
		_sourceReference = sourceReference;
	}

	public String getTarget()
	{
		return _target;
	}

	public void setTarget( String target )
	{
		_target = target;
	}

	public String getTargetService()
	{
		return _targetService;
	}

	public void setTargetService( String targetService )
	{
		_targetService = targetService;
	}
	
	public ComponentModel getComponentModel()
	{
		return _manager.getComponentModel();
	}

	public SCAManager getManager()
	{
		return _manager;
	}

	public ManagedEntity getManagedEntity()
	{
		return _managedEntity;
	}

	public ManagedEntityWrapper getManagedEntityWrapper()
	{
		return _managedEntityWrapper;
	}

	/**
	 * Each call replaces the stored entity and adds another wrapper to the component model.
	 */
	public void setManagedEntity( ManagedEntity managedEntity )
	{
		String abstractType =
			managedEntity.getIDProperty( "entityTypeID" );
		_valueObjectPropertyHelper =
			new ValueObjectPropertyHelper( abstractType );
		_valueObjectPropertyHelper.addProperty( "Name", getName() );
		_valueObjectPropertyHelper.addProperty( "Target", getTarget() );
		_valueObjectPropertyHelper.addProperty( "TargetService", getTargetService() );
		_managedEntity = managedEntity;
		_managedEntityWrapper =	new ModelManagedEntityWrapper( _managedEntity, _valueObjectPropertyHelper );
		_manager.getComponentModel().addContainedManagedEntity( _managedEntityWrapper );
	}

	void createThisManagedEntity( Map customMap )
	{
		// Copying leaves the caller's map unchanged by the puts below.
		Map idMap =	new HashMap( customMap );

		idMap.put( "elementID", getName() );
		idMap.put( "displayNameID", getName() );
		// The wire name serves as both scaComponentID and scaWireID, so two wires with the same
		// source and target get identical IDs.
		idMap.put( "scaComponentID", getName() );
		idMap.put( "scaWireID", getName() );
		// The destination and source IDs carry the raw endpoint names, not the derived wire name.
		idMap.put( "destinationComponentID", this.getTarget());
		idMap.put( "sourceComponentID", this.getSource());
		setManagedEntity( Repository.getInstance()
			.createManagedEntity( idMap, ABSTRACT_TYPE, _manager.getComponentModel().getComponentModelManager()
		   .getContainingModel() ) );
		J2EEUtil.dumpIDMap( LOG_TAG, this.getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass( this.getClass().getName(), this.getManagedEntity().getSignature() );
	}
}
