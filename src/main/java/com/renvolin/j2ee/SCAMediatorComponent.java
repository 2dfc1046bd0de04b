/*
 * Creates repository entities for a mediator component: one for the component and one more for
 * each of its operations. createThisManagedEntity takes the composite's ID map, adds the component
 * and mediator IDs, and creates the component entity. Each operation entity then starts from that
 * same map and adds operation, class and method IDs. Every entity passes through setManagedEntity,
 * which wraps it with a Name property and registers the wrapper with the manager's component
 * model.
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SCAMediatorComponent extends SCAFlowNode {

	private static final String	LOG_TAG						= "SCAMediatorComponent";
	private static final String	ABSTRACT_TYPE				= "Oracle.SCA.Component.Mediator";
	private static final String	REFERENCE_TYPE		    = "MEDIATOR";
	private String	_name;
	private List _operations;
	private String[] _wiredRef;
	private String[] _wiredTargets;
	private SCAManager _manager;
	
	/**
	 * These fields belong to this class; getManagedEntity here returns them, not the fields that
	 * SCAFlowNode's two-argument setManagedEntity fills.
	 */
	private ManagedEntity				_managedEntity;
	private ManagedEntityWrapper	_managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public SCAMediatorComponent( String name, List operations, String[] wiredRef, String[] wiredTargets, SCAManager manager )
	{
		super(name, SCAComposite.TYPE_MEDIATOR);
		_operations = operations;
		_wiredRef = wiredRef;
		_wiredTargets = wiredTargets;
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
	 * Each call overwrites the stored entity, so after createThisManagedEntity this holds the last
	 * operation entity, or the component entity when the operation list is empty.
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
		idMap.put( "scaMediatorID", getName() );
		idMap.put( "referenceTypeID", REFERENCE_TYPE );
		setManagedEntity( Repository.getInstance()
			.createManagedEntity( idMap, ABSTRACT_TYPE, _manager.getComponentModel().getComponentModelManager()
		   .getContainingModel() ) );
		J2EEUtil.dumpIDMap( LOG_TAG, this.getManagedEntity().getPropertyMap());
		ClassRecorder.getInstance().recordClass( this.getClass().getName(), this.getManagedEntity().getSignature() );

		// The class ID joins the composite ID and the component name, so scaCompositeID Order and
		// name Route give Order.Route; a missing scaCompositeID yields the prefix null.
		String className = customMap.get( "scaCompositeID" ) + "." + this.getName();

		for( Iterator iterI = _operations.iterator(); iterI
			.hasNext(); )
		{
			// A fresh copy per operation keeps one operation's IDs from leaking into the next
			// operation's entity.
			Map opIDMap = new HashMap( idMap );
			String operation = (String)iterI.next();
			opIDMap.put( "webServiceOperationID", operation);
			opIDMap.put( "scaMediatorOperationID", operation);
			opIDMap.put( "classID", className);
			opIDMap.put( "methodID", operation);
			this.setManagedEntity( Repository.getInstance()
				.createManagedEntity( opIDMap, ABSTRACT_TYPE + ".Operation", _manager.getComponentModel().getComponentModelManager()
			   .getContainingModel() ) );
			J2EEUtil.dumpIDMap( LOG_TAG, this.getManagedEntity().getPropertyMap());
			ClassRecorder.getInstance().recordClass( this.getClass().getName(), this.getManagedEntity().getSignature() );
		}
	}
}
