/*
 * Models a web service reference as a repository managed entity. Its fields, ID map construction
 * and setManagedEntity match the port component's, but the entity is created under the
 * WebService.Reference abstract type. The only constructor requires a reference ID, so there is no
 * "n/a" default. createThisManagedEntity copies the base ID map, adds name, class and reference
 * keys, creates the entity through the Repository singleton, and then sets the entity, property
 * helper and wrapper together. The entity and wrapper getters return null until then.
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

import javax.xml.namespace.QName;

public class WebServiceReference
{
	//------------------------------------------------------------------------------
	// private constants
	//------------------------------------------------------------------------------
	private static final String LOG_TAG = "WebServiceReference";
	private static final String ABSTRACT_TYPE = "WebService.Reference";
	
	//------------------------------------------------------------------------------
	// private members
	//------------------------------------------------------------------------------
	private String _componentName;
	/**
	 * Stored unchanged under referenceTypeID by createThisManagedEntity, and the constructor does
	 * not validate it.
	 */
	private String _componentType;
	private String _className;
	private QName  _portType;
	/**
	 * Shared with other entities, and only copied here, never modified.
	 */
	private Map _baseIDMap;
	private MetaSourceIF _metaSourceIF;
	
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper  _valueObjectPropertyHelper;
	
	/**
	 * Supplied by the caller with no default and written as the referenceID key, so a null here
	 * becomes a null value in the ID map.
	 */
	private String _referenceID;
	
	//------------------------------------------------------------------------------
	// WebServiceReference constructor
	//------------------------------------------------------------------------------
	WebServiceReference( String componentName, String componentType, String className, QName portType, Map baseIDMap, MetaSourceIF metaSourceIF, String referenceID )
	{
		_componentName = componentName;
		_componentType = componentType;
		_className = className;
		_portType = portType;
		_baseIDMap = baseIDMap;
		_metaSourceIF = metaSourceIF;
		_referenceID = referenceID;
	}

	//------------------------------------------------------------------------------
	// Method:getComponentName
	//------------------------------------------------------------------------------
	public String getComponentName()
	{
		return _componentName;
	}

	//------------------------------------------------------------------------------
	// Method:getComponentType
	//------------------------------------------------------------------------------
	public String getComponentType()
	{
		return _componentType;
	}

	//------------------------------------------------------------------------------
	// Method:getClassName
	//------------------------------------------------------------------------------
	public String getClassName()
	{
		return _className;
	}

	//------------------------------------------------------------------------------
	// Property: getPortType
	//------------------------------------------------------------------------------
	public QName getPortType()
	{
		return _portType;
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
	// Method:getReferenceID
	//------------------------------------------------------------------------------
	public String getReferenceID()
	{
		return _referenceID;
	}

     //------------------------------------------------------------------------------
	// managed entity property
	//------------------------------------------------------------------------------
		public void setManagedEntity( ManagedEntity managedEntity )
	{
		// A null entity throws NullPointerException here before any field changes. The helper is
		// rebuilt on each call from the entity's entityTypeID, with a Name taken from the
		// component name.
		String abstractType = managedEntity.getIDProperty("entityTypeID");		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",getComponentName());
		// Assigned just before wrapping, so the wrapper and getManagedEntity refer to the same
		// object.
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	
	//------------------------------------------------------------------------------
	// Method: CreateThisManagedEntity
	//------------------------------------------------------------------------------
	void createThisManagedEntity()
	{		
		// A new map is built on each call, so repeated calls start again from the base keys, and
		// keys set below override same-named base keys. With component "Quote", class
		// "x.QuoteClient" and reference "ref1", the map gets elementID and displayNameID "Quote",
		// classID "x.QuoteClient", referenceID "ref1" and the component type as referenceTypeID.
		Map idMap = new HashMap(_baseIDMap);
		idMap.put ("elementID", getComponentName());
		idMap.put ("displayNameID", getComponentName());
		idMap.put ("classID",getClassName());
		idMap.put ("referenceID",getReferenceID());
		idMap.put ("referenceTypeID", getComponentType() );
		
		// Must come before the two lines below, which dereference _managedEntity.
		setManagedEntity (Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
		J2EEUtil.dumpIDMap(LOG_TAG,_managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());	
	}
}
