/*
 * Creates a single repository entity for a workflow component of an SCA composite.
 * createThisManagedEntity copies the composite's ID map and adds component, workflow, reference
 * type, class and method IDs. It creates the entity and hands it to setManagedEntity, which wraps
 * it with a Name property and registers the wrapper with the manager's component model.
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

public class SCAWorkflowComponent extends SCAFlowNode {

	private static final String LOG_TAG =	"SCAWorkflowComponent";
	private static final String	ABSTRACT_TYPE = "Oracle.SCA.Component.Workflow";
	private static final String	REFERENCE_TYPE = "WORKFLOW";
	private String	_name;
	private SCAManager _manager;
	
	/**
	 * These fields shadow SCAFlowNode's; getManagedEntity here reads only what this class's
	 * one-argument setManagedEntity stores.
	 */
	private ManagedEntity				_managedEntity;
	private ManagedEntityWrapper	_managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public SCAWorkflowComponent( String name, SCAManager manager )
	{
		super(name, SCAComposite.TYPE_WORKFLOW);
		_manager = manager;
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
	 * Replaces any earlier entity, and each call registers one more wrapper with the component
	 * model.
	 */
	public void setManagedEntity( ManagedEntity managedEntity )
	{
		String abstractType =
			managedEntity.getIDProperty( "entityTypeID" );
		_valueObjectPropertyHelper =
			new ValueObjectPropertyHelper( abstractType );
		_valueObjectPropertyHelper.addProperty( "Name", getName() );
		_managedEntity = managedEntity;
		_managedEntityWrapper =	new ModelManagedEntityWrapper( _managedEntity, _valueObjectPropertyHelper );
		_manager.getComponentModel().addContainedManagedEntity( _managedEntityWrapper );
	}

	void createThisManagedEntity( Map customMap )
	{
		Map idMap =	new HashMap( customMap );

		idMap.put( "elementID", getName() );
		idMap.put( "displayNameID", getName() );
		idMap.put( "scaComponentID", getName() );
		idMap.put( "scaWorkflowID", getName() );
		idMap.put( "referenceTypeID", REFERENCE_TYPE );
		// The class ID is the composite ID plus the name, so Billing and Approve give
		// Billing.Approve; the method ID is the name alone, the same shape a mediator operation's
		// class and method IDs take.
		idMap.put( "classID", customMap.get("scaCompositeID") + "." + this.getName() );
		idMap.put( "methodID", this.getName() );
		setManagedEntity( Repository.getInstance()
			.createManagedEntity( idMap, ABSTRACT_TYPE, _manager.getComponentModel().getComponentModelManager()
		   .getContainingModel() ) );
		J2EEUtil.dumpIDMap( LOG_TAG, this.getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass( this.getClass().getName(), this.getManagedEntity().getSignature() );
	}
	
	
}
