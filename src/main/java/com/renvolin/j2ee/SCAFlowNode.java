/*
 * Represents one named, typed node of an SCA flow and turns it into a managed entity in the
 * repository. createThisManagedEntity copies the owning SCAManager's entity properties and stamps
 * the node name as element and display ID. It then creates the entity and passes it to
 * setManagedEntity, which wraps it with Name and Type properties and registers the wrapper with
 * the manager's component model. The manager's own entity must therefore exist before a node's
 * entity is created.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class SCAFlowNode {

	private static final String	ABSTRACT_TYPE		= "SCA.Flow.Node";
	private static String LOG_TAG =	"SCAFlowNode";

	private String							_type;
	private String							_name;
	private int 								_width;
	private MetaSourceIF					_metaSourceIF;
	private ManagedEntity				_managedEntity;
	private ManagedEntityWrapper	_managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public SCAFlowNode( String name, String type )
	{
		_name = name;
		_type = type;
		_width = 0;
	}

	public String getType()
	{
		return _type;
	}

	public String getName()
	{
		return _name;
	}

	public void setName( String name )
	{
		_name = name;
	}

	public int getWidth(){
		return _width;
	}
		
	public void setWidth(int width){
		_width = width;
	}

	public ManagedEntityWrapper getManagedEntityWrapper()
	{
		return _managedEntityWrapper;
	}

	public ManagedEntity getManagedEntity()
	{
		return _managedEntity;
	}

	/**
	 * Replaces any earlier entity, helper and wrapper, but each call adds one more wrapper to the
	 * component model, so calling it twice registers two.
	 */
	public void setManagedEntity( ManagedEntity managedEntity, SCAManager sca )
	{
		String abstractType =
			managedEntity.getIDProperty( "entityTypeID" );
		_valueObjectPropertyHelper =
			new ValueObjectPropertyHelper( abstractType );
		_valueObjectPropertyHelper.addProperty( "Name", getName() );
		_valueObjectPropertyHelper.addProperty( "Type", getType() );
		_managedEntity = managedEntity;
		_managedEntityWrapper =	new ModelManagedEntityWrapper( _managedEntity, _valueObjectPropertyHelper );
		sca.getComponentModel().addContainedManagedEntity( _managedEntityWrapper );
	}

	void createThisManagedEntity( SCAManager sca )
	{
		// Copying leaves the manager's property map unchanged, while the two IDs put below
		// override the inherited element and display values for this node.
		Map idMap =
			new HashMap( sca.getManagedEntity()
					.getPropertyMap() );

		idMap.put( "elementID", getName() );
		idMap.put( "displayNameID", getName() );
		_metaSourceIF = sca.getComponentModel().getComponentModelManager().getContainingModel();
		setManagedEntity( Repository.getInstance()
				.createManagedEntity( idMap, ABSTRACT_TYPE, _metaSourceIF ),sca );

		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass( getClass().getName(), _managedEntity.getSignature() );
	}
}
