/*
 * Base for a call made from inside an instrumentable method through a field reference, identified
 * by its position within that method. The constructor derives a unique fully qualified index name
 * and a shorter display name from the container method and the call details.
 * createThisManagedEntity, invoked by subclasses with their abstract type, turns these into ID
 * properties and creates the entity through the Repository. It then hands the entity to
 * setManagedEntity, which attaches the value properties and builds the wrapper.
 */
package com.renvolin.j2ee;

import com.renvolin.java.InstrumentableMethod;
import com.renvolin.model.AC;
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

public abstract class J2EEIndexedCall {
	
	private static final String LOG_TAG = J2EEIndexedCall.class.getSimpleName();
	
	protected String _fieldReference;
	protected String _fieldReferenceType;
	protected String _calledMethod;
	protected boolean _returnsVoid;
	protected int _index;
	protected J2EEInstrumentableMethod _containerMethod;
	
	private BEAControlReference _controlReference;
	
	protected MetaSourceIF _metaSourceIF;
	/**
	 * Base ID properties copied by createThisManagedEntity; this must be non-null by then, since
	 * copying a null map throws.
	 */
	protected Map _baseIDMap;
	
	protected String _fullyQualifiedIndexName;
	protected String _displayName;
	
	protected ManagedEntity _managedEntity;
	protected ManagedEntityWrapper _managedEntityWrapper;
	protected ValueObjectPropertyHelper _valueObjectPropertyHelper;
	

	
	public J2EEIndexedCall(String fieldReference, String fieldReferenceType, String calledMethod, int index, J2EEInstrumentableMethod containerMethod, BEAControlReference controlReference, boolean returnsVoid, MetaSourceIF metaSourceIF) {
		_fieldReference = fieldReference;
		_fieldReferenceType = fieldReferenceType;
		_calledMethod = calledMethod;
		_index = index;
		_containerMethod = containerMethod;
		_returnsVoid = returnsVoid;
		_metaSourceIF = metaSourceIF;
		_controlReference = controlReference;
		
		// Example: app "shop", class "com.x.Cart", method "buy", index 2, type "Db" and called
		// method "query" give "shop%com.x.Cart#buy@2/Db#query"; the index keeps two calls to the
		// same method apart.
		_fullyQualifiedIndexName = new StringBuffer().append(containerMethod.getAppName()).append('%').append(containerMethod.getClassName()).append('#').append(containerMethod.getMethodName()).append('@').append(index).append('/').append(fieldReferenceType).append('#').append(calledMethod).toString();
		// With field reference "db" and called method "query" this gives "db#query".
		_displayName = new StringBuffer().append(fieldReference).append('#').append(calledMethod).toString();
	}
	
	public String getFullyQualifiedIndexName() {
		return _fullyQualifiedIndexName;
	}
	
	public String getFieldReference() {
		return _fieldReference;
	}
	public String getFieldReferenceType() {
		return _fieldReferenceType;
	}
	public String getCalledMethod() {
		return _calledMethod;
	}
	public int getIndex() {
		return _index;
	}
	public boolean isReturnsVoid() {
		return _returnsVoid;
	}
	public InstrumentableMethod getInstrumentableMethod() {
		return _containerMethod;
	}
	
	
	
	public void setManagedEntity(ManagedEntity me) {		
		String abstractType = me.getType().getName();
		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("FullyQualifiedIndexName",_fullyQualifiedIndexName);
		_valueObjectPropertyHelper.addProperty("FieldReferenceName", _fieldReference);
		_valueObjectPropertyHelper.addProperty("FieldReferenceType", _fieldReferenceType);
		_valueObjectPropertyHelper.addProperty("CalledMethodName", _calledMethod);
		// The index is stored here as an Integer, while the ID map holds it as a string under
		// methodIndexID.
		_valueObjectPropertyHelper.addProperty("Index", new Integer(_index));
	
		_managedEntity = me;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
	}
	
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}	
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}
	@SuppressWarnings("unchecked")
	protected void createThisManagedEntity(String abstractType) {
		// Works on a copy so the base map itself never gains the call-specific entries.
		Map idMap = new HashMap(_baseIDMap);
		idMap.put("elementID", _fullyQualifiedIndexName);
		idMap.put("displayNameID", _displayName);
		idMap.put("concreteNameID", _fullyQualifiedIndexName);
		if (_fieldReference != null) 
			idMap.put("fieldID", _fieldReference);
		
		// Without a control reference the controlID key is simply absent from the ID map, and the
		// call is only logged.
		if (_controlReference != null)
			idMap.put("controlID", _controlReference.getReferenceType());	
		else
			AC.recorder().msg(LOG_TAG, "Could not set controlID for IndexedCall: "+_fullyQualifiedIndexName);
		idMap.put("controlMethodID", _calledMethod);
		idMap.put("fieldReferenceTypeID", _fieldReferenceType);
		idMap.put("methodIndexID", String.valueOf(_index));
		
		setManagedEntity(Repository.getInstance().createManagedEntity(idMap,abstractType,_metaSourceIF));
		// DUMP ID Properties
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		// RECORD CLASS INFO
		ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
	}

}
