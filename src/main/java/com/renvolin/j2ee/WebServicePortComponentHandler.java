/*
 * Models a handler of a web service port component as a repository managed entity, following the
 * same steps as the port component. The constructor stores the handler name, class name, base ID
 * map and meta source. createThisManagedEntity builds the ID map, creates the entity under the
 * handler abstract type and passes it to setManagedEntity, which builds the property helper and
 * the wrapper. The entity and wrapper getters return null until that has happened.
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

public class WebServicePortComponentHandler
{
	//------------------------------------------------------------------------------
	// private constants
	//------------------------------------------------------------------------------
	private static final String LOG_TAG = "WebServicePortComponentHandler";
	private static final String ABSTRACT_TYPE = "WebService.PortComponent.Handler";
	
	//------------------------------------------------------------------------------
	// private members
	//------------------------------------------------------------------------------
	private String _handlerName;
	private String _className;
	/**
	 * Shared base map that createThisManagedEntity only copies, so the caller's map keeps its
	 * original keys.
	 */
	private Map _baseIDMap;
	private MetaSourceIF _metaSourceIF;
	
	
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper  _valueObjectPropertyHelper;
	
	//------------------------------------------------------------------------------
	// WebServicePortComponentHandler constructor
	//------------------------------------------------------------------------------
	WebServicePortComponentHandler( String handlerName, String className, Map baseIDMap, MetaSourceIF metaSourceIF )
	{
		_handlerName = handlerName;
		_className = className;
		_baseIDMap = baseIDMap;
		_metaSourceIF = metaSourceIF;
	}

	//------------------------------------------------------------------------------
	// Method:getHandlerName
	//------------------------------------------------------------------------------
	public String getHandlerName()
	{
		return _handlerName;
	}

	//------------------------------------------------------------------------------
	// Method:getClassName
	//------------------------------------------------------------------------------
	public String getClassName()
	{
		return _className;
	}

	//------------------------------------------------------------------------------
	// managed entity property
	//------------------------------------------------------------------------------
	public ManagedEntity getManagedEntity()
	{
		return _managedEntity;
	}
	
	//------------------------------------------------------------------------------
	// managed entity wrapper property
	//------------------------------------------------------------------------------
	public ManagedEntityWrapper getManagedEntityWrapper()
	{
		return _managedEntityWrapper;
	}
	

     //------------------------------------------------------------------------------
	// managed entity property
	//------------------------------------------------------------------------------
		public void setManagedEntity( ManagedEntity managedEntity )
	{
		// Throws NullPointerException on a null entity before any field is touched. The helper
		// uses the entity's own entityTypeID and a single Name property taken from the handler
		// name.
		String abstractType = managedEntity.getIDProperty("entityTypeID");		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",getHandlerName());
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	
	//------------------------------------------------------------------------------
	// Method: CreateThisManagedEntity
	//------------------------------------------------------------------------------
	void createThisManagedEntity()
	{		
		// The handler name fills three keys, elementID, displayNameID and webServiceHandlerID, so
		// a handler named "h1" gets all three set to "h1". No reference keys are added, and base
		// keys not set here pass through unchanged.
		Map idMap = new HashMap(_baseIDMap);
		idMap.put ("elementID", getHandlerName());
		idMap.put ("displayNameID", getHandlerName());
		idMap.put ("webServiceHandlerID", getHandlerName());
		idMap.put ("classID",getClassName());
				
		// The entity and wrapper are set here first because the logging and class recording below
		// read _managedEntity.
		setManagedEntity (Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
		J2EEUtil.dumpIDMap(LOG_TAG,_managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());	
	}
}
