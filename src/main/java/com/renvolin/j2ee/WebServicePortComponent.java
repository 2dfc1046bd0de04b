/*
 * Models one web service port component as a repository managed entity. A package-private
 * constructor stores the component's name, type string, implementing class, port type, a shared
 * base ID map and a meta source. createThisManagedEntity then turns these into an ID map, gets the
 * entity from the Repository singleton and passes it to setManagedEntity. setManagedEntity is the
 * single place that sets the entity, its property helper and its wrapper together, so the entity
 * and wrapper getters return null until one of those two methods has run. After creation the
 * entity's property map is logged under LOG_TAG, and its signature is recorded against this class
 * name through ClassRecorder.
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

public class WebServicePortComponent
{
	//------------------------------------------------------------------------------
	// private constants
	//------------------------------------------------------------------------------
	private static final String LOG_TAG = "WebServicePortComponent";
	/**
	 * Abstract type passed to the repository for every port component. Each COMPONENT_TYPE value
	 * below extends it with a suffix, and the chosen value is stored separately as referenceTypeID
	 * rather than replacing this abstract type.
	 */
	private static final String ABSTRACT_TYPE = "WebService.PortComponent";
	
	// meta data
	public static final String COMPONENT_TYPE_BEA_JWS = "WebService.PortComponent.BEA_JWS";
	public static final String COMPONENT_TYPE_BEA_JPD = "WebService.PortComponent.BEA_JPD";
	public static final String COMPONENT_TYPE_JAVACLASS = "WebService.PortComponent.JAVA_CLASS";
	public static final String COMPONENT_TYPE_JSE_SERVLET = "WebService.PortComponent.JSE_SERVLET";
	public static final String COMPONENT_TYPE_JSE_EJB = "WebService.PortComponent.JSE_EJB";
	public static final String COMPONENT_TYPE_REMOTE_EJB = "WebService.PortComponent.REMOTE_EJB";
	public static final String COMPONENT_TYPE_WSIF_JAVA = "WebService.PortComponent.WSIF_JAVA";
	public static final String COMPONENT_TYPE_WSIF_ORACLE_JCA = "WebService.PortComponent.WSIF_ORACLE_JCA";
	public static final String COMPONENT_TYPE_WSIF_EJB = "WebService.PortComponent.WSIF_EJB";
	public static final String COMPONENT_TYPE_ORACLE_BPEL = "WebService.PortComponent.ORACLE_BPEL";
	public static final String COMPONENT_TYPE_SOAP_HTTP = "WebService.PortComponent.SOAP_HTTP";
	public static final String COMPONENT_TYPE_ANNOTATED_POJO = "WebService.PortComponent.ANNOTATED_POJO";
	public static final String COMPONENT_TYPE_ANNOTATED_EJB = "WebService.PortComponent.ANNOTATED_EJB";
	public static final String COMPONENT_TYPE_ANNOTATED_SERVLET = "WebService.PortComponent.ANNOTATED_SERVLET";
	
	//------------------------------------------------------------------------------
	// private members
	//------------------------------------------------------------------------------
	private String _componentName;
	/**
	 * Copied unchanged into the referenceTypeID key by createThisManagedEntity. The constructor
	 * does not check it against the COMPONENT_TYPE constants.
	 */
	private String _componentType;
	private String _className;
	private QName  _portType;
	/**
	 * Held by reference and never modified here, because createThisManagedEntity copies it before
	 * adding keys, so one base map can be shared by many components.
	 */
	private Map _baseIDMap;
	private MetaSourceIF _metaSourceIF;
	
	/**
	 * Set together with the two fields below by setManagedEntity, and all three stay null until it
	 * runs.
	 */
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper  _valueObjectPropertyHelper;
	
	private String _referenceID;
	
	//------------------------------------------------------------------------------
	// WebServicePortComponent constructor
	//------------------------------------------------------------------------------
	WebServicePortComponent( String componentName, String componentType, String className, QName portType, Map baseIDMap, MetaSourceIF metaSourceIF )
	{
		_componentName = componentName;
		_componentType = componentType;
		_className = className;
		_portType = portType;
		_baseIDMap = baseIDMap;
		_metaSourceIF = metaSourceIF;
		// This constructor has no reference argument, so "n/a" is what createThisManagedEntity
		// later writes as referenceID.
		_referenceID = "n/a";
	}

	//------------------------------------------------------------------------------
	// WebServicePortComponent constructor
	//------------------------------------------------------------------------------
	WebServicePortComponent( String componentName, String componentType, String className, QName portType, Map baseIDMap, MetaSourceIF metaSourceIF, String referenceID )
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
		// A null argument throws NullPointerException here before any field changes, so a failed
		// call keeps the previous entity and wrapper. The helper is keyed by the entity's own
		// entityTypeID, not ABSTRACT_TYPE. It is rebuilt on every call, so a repeated call
		// replaces the wrapper rather than adding to it.
		String abstractType = managedEntity.getIDProperty("entityTypeID");		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",getComponentName());
		// Assigned just before the wrapper is built, so getManagedEntity and the wrapper always
		// refer to the same entity.
		_managedEntity = managedEntity;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	
	//------------------------------------------------------------------------------
	// Method: CreateThisManagedEntity
	//------------------------------------------------------------------------------
	void createThisManagedEntity()
	{		
		// The HashMap copy constructor gives a new map, so the puts below never alter _baseIDMap,
		// and any of these keys already in the base map are overwritten. For example, name "Echo",
		// class "x.Echo" and the default reference give elementID and displayNameID "Echo",
		// classID "x.Echo" and referenceID "n/a", plus every base key.
		Map idMap = new HashMap(_baseIDMap);
		idMap.put ("elementID", getComponentName());
		idMap.put ("displayNameID", getComponentName());
		idMap.put ("classID",getClassName());
		idMap.put ("referenceID",getReferenceID());
		idMap.put ("referenceTypeID", getComponentType() );
		
		// Must run before the next two lines, which read _managedEntity and would otherwise throw
		// NullPointerException on a first call. If the repository returns null, setManagedEntity
		// throws first.
		setManagedEntity (Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
		J2EEUtil.dumpIDMap(LOG_TAG,_managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());	
	}
}
