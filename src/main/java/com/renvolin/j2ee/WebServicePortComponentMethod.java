/*
 * Models one method or operation of a web service port component as a repository managed entity.
 * The class name is read from the base ID map's classID entry at construction.
 * createThisManagedEntity adds method-level keys to a copy of that map, creates the entity under
 * the method abstract type and hands it to setManagedEntity. That method builds a property helper
 * with Name, MethodName, ClassName and AppName before wrapping the entity, so this wrapper carries
 * more properties than the handler, reference or port component wrappers.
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

public class WebServicePortComponentMethod
{
	//------------------------------------------------------------------------------
	// private constants
	//------------------------------------------------------------------------------
	private static final String LOG_TAG = "WebServicePortComponent";
	private static final String ABSTRACT_TYPE = "WebService.PortComponent.Method";
	
	// meta data
	public static final String COMPONENT_TYPE_JAVACLASS = "JAVA_CLASS";
	public static final String COMPONENT_TYPE_JSE_SERVLET = "JSE_SERVLLET";
	public static final String COMPONENT_TYPE_JSE_EJB = "JSE_EJB";
	
	//------------------------------------------------------------------------------
	// private members
	//------------------------------------------------------------------------------
	private String _methodName;
	/**
	 * Equals _methodName when the three-argument constructor is used.
	 */
	private String _operationName;
	private String _className;
	private Map _baseIDMap;
	private MetaSourceIF _metaSourceIF;
	
	
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper  _valueObjectPropertyHelper;
	
	//------------------------------------------------------------------------------
	// WebServicePortComponentMethod constructor
	//------------------------------------------------------------------------------
	WebServicePortComponentMethod( String methodName,  Map baseIDMap, MetaSourceIF metaSourceIF )
	{
		// Reuses the method name as the operation name, so methodID and webServiceOperationID
		// later get the same value.
		this( methodName, methodName, baseIDMap, metaSourceIF );
	}

	//------------------------------------------------------------------------------
	// WebServicePortComponentMethod constructor
	//------------------------------------------------------------------------------
	WebServicePortComponentMethod( String methodName, String operationName,  Map baseIDMap, MetaSourceIF metaSourceIF )
	{
		_methodName = methodName;
		_operationName = operationName;
		_baseIDMap = baseIDMap;
		// Precondition: baseIDMap must be non-null and hold a non-null classID, or construction
		// throws NullPointerException. The class name is fixed here, so a later change to the
		// map's classID does not change the ClassName property.
		_className = baseIDMap.get("classID").toString();
		_metaSourceIF = metaSourceIF;
	}

	//------------------------------------------------------------------------------
	// Method:getMethodName
	//------------------------------------------------------------------------------
	public String getMethodName()
	{
		return _methodName;
	}


	//------------------------------------------------------------------------------
	// Method:getOperationName
	//------------------------------------------------------------------------------
	public String getOperationName()
	{
		return _operationName;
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
		String abstractType = managedEntity.getIDProperty("entityTypeID");		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",getMethodName());
		_valueObjectPropertyHelper.addProperty("MethodName",_methodName);
		_valueObjectPropertyHelper.addProperty("ClassName",_className);
		// Read straight from the base map, so if there is no applicationID key the AppName value
		// is null.
		_valueObjectPropertyHelper.addProperty("AppName",_baseIDMap.get("applicationID"));
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	
	//------------------------------------------------------------------------------
	// Method: CreateThisManagedEntity
	//------------------------------------------------------------------------------
	void createThisManagedEntity()
	{		
		// The copy keeps the base classID, so the entity's classID and the ClassName property come
		// from the same entry. For example, method "getQuote" with operation "GetQuote" gives
		// elementID, displayNameID and methodID "getQuote" and webServiceOperationID "GetQuote".
		Map idMap = new HashMap(_baseIDMap);		
		idMap.put ("elementID", getMethodName());
		idMap.put ("displayNameID", getMethodName());
		idMap.put ("methodID", getMethodName());
		idMap.put ("webServiceOperationID", getOperationName());
		
		// Must come first because the two calls after it read _managedEntity.
		setManagedEntity (Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
		J2EEUtil.dumpIDMap(LOG_TAG,_managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());	
	}
}
