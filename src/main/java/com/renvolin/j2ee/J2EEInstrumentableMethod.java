/*
 * Base for one method of an instrumentable class. The constructor captures the package and app
 * name from the containing instrumentable and builds the fully qualified method name.
 * createThisManagedEntity builds the method's ID map on top of the instrumentable's entity
 * properties, creates the entity through the Repository and passes it to setManagedEntity for its
 * value properties. Indexed calls made from this method are collected by their fully qualified
 * index name.
 */
package com.renvolin.j2ee;

import com.renvolin.java.Instrumentable;
import com.renvolin.java.InstrumentableMethod;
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

public abstract class J2EEInstrumentableMethod
	implements InstrumentableMethod	
{
	private final static String LOG_TAG = J2EEInstrumentableMethod.class.getSimpleName();
	
	private String _displayName;
	private String _methodName;
	private Instrumentable _instrumentable;
	private MetaSourceIF _metaSourceIF;
	
	private String _className;
	private String _declaringClassName;
	private String _packageName;
	private String _appName;
	private String _fullyQualifiedMethodName;
	
	/**
	 * Maps fully qualified index name to indexed call; adding a call under an existing name
	 * replaces the earlier one.
	 */
	private Map _indexedCallMap = new HashMap();
	
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;
	
	
	public J2EEInstrumentableMethod(String displayName,String methodName, String className, Instrumentable instrumentable, MetaSourceIF metaSourceIF) {
		// For a method declared in the class itself, the declaring class defaults to the class
		// name.
		this(displayName,methodName,className,className,instrumentable,metaSourceIF);
	}
	
	public J2EEInstrumentableMethod(String displayName,String methodName, String className, String declaringClassName, Instrumentable instrumentable, MetaSourceIF metaSourceIF)
	{
		_displayName = displayName;
		_methodName = methodName;
		_className = className;
		_declaringClassName = declaringClassName;
		_instrumentable = instrumentable;
		// Package and app name are read once here, so later setters on the instrumentable do not
		// reach this method.
		_packageName = _instrumentable.getPackageName();
		_appName = _instrumentable.getAppName();
		// Example: instrumentable "shop%com.x.Cart" and method "buy" give "shop%com.x.Cart#buy".
		_fullyQualifiedMethodName = new StringBuffer().append(_instrumentable.getFullyQualifiedClassName()).append('#').append(_methodName).toString();
		_metaSourceIF = metaSourceIF;
	}

	
	
	public String getSignature() {
		
		return _managedEntity.getSignature();
	}
	
	public String getFullyQualifiedMethodName() {
		return _fullyQualifiedMethodName;
	}
	public String getMethodName() {
		return _methodName;
	}
	public String getClassName() {
		return _className;
	}
	
	public String getDisplayName() {
		return _displayName;
	}
	
	public String getAppName() {
		return _appName;
	}
	
	public Instrumentable getContainingInstrumentable() {
		return _instrumentable;
	}
	
	
	
	
	public void setManagedEntity(ManagedEntity me) {		
		String abstractType = me.getType().getName();
		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		String elementID = _fullyQualifiedMethodName;
        // For a BEA instrumentable the web app name is prefixed, e.g. "web/shop%com.x.Cart#buy";
        // createThisManagedEntity applies the same rule so both places agree.
        if ( _instrumentable instanceof BEAInstrumentable ) {
            elementID = new StringBuffer().append(((BEAInstrumentable)_instrumentable).getWebAppName()).append('/').append(elementID).toString();
        }
		_valueObjectPropertyHelper.addProperty("Name", _methodName);	
		_valueObjectPropertyHelper.addProperty("FullyQualifiedMethodName", elementID);
		_valueObjectPropertyHelper.addProperty("MethodName", _methodName);	
		_valueObjectPropertyHelper.addProperty("ClassName", _className);
		_valueObjectPropertyHelper.addProperty("PackageName", _packageName);
		_valueObjectPropertyHelper.addProperty("AppName", _appName);	
		_managedEntity = me;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}	
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}
	/**
	 * getProperty and addProperty need setManagedEntity to have run first, since the helper is
	 * created there.
	 */
	public Object getProperty(String name) {
		return _valueObjectPropertyHelper.getProperty(name);
	}
	public void addProperty(String name, Object value) {
		_valueObjectPropertyHelper.addProperty(name,value);
	}
	
	public void addIndexedCall(BEAControlContainerIndexedCall cc) {
		_indexedCallMap.put(cc.getFullyQualifiedIndexName(),cc);
	}
	public boolean containsIndexedCall(String key) {
		return _indexedCallMap.containsKey(key);
	}
	public Map getIndexedCalls() {
		// Returns the live map, so changes made by the caller affect this method's calls.
		return _indexedCallMap;
	}
	
	void createThisManagedEntity(String abstractType) {
        Map idMap = new HashMap();
        createThisManagedEntity(idMap,abstractType);
    }
    
	void createThisManagedEntity(Map customIDMap,String abstractType) {
		// The instrumentable's entity must exist first; its ID properties are copied as the base,
		// and the puts below override elementID and displayNameID.
		Map idMap = new HashMap(_instrumentable.getManagedEntity().getPropertyMap());
		String elementID = _fullyQualifiedMethodName;
        if ( _instrumentable instanceof BEAInstrumentable ) {
            elementID = new StringBuffer().append(((BEAInstrumentable)_instrumentable).getWebAppName()).append('/').append(elementID).toString();
        }
		idMap.put("elementID", elementID);
		idMap.put("displayNameID", _displayName);
		idMap.put("methodID", _methodName);
		// concreteNameID keeps the unprefixed name even when elementID carries the web app prefix.
		idMap.put("concreteNameID", _fullyQualifiedMethodName);
		idMap.put("declaringClassID",_declaringClassName);
		// Applied last, so caller entries override the defaults above.
		idMap.putAll(customIDMap);
		setManagedEntity(Repository.getInstance().createManagedEntity(idMap,abstractType,_metaSourceIF));		
		// DUMP ID Properties
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		// RECORD CLASS INFO
		ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
	}
}
