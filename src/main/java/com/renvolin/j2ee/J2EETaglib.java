/*
 * Models a taglib entry of a web component, given by its location and URI, and creates the
 * matching managed entity in the repository. setTaglibDescription must be called before
 * createThisManagedEntity, because the display name and the relativePathNameID are taken from the
 * description. The ID map starts as a fresh copy of the component's properties, with
 * taglib-specific keys layered on top. setManagedEntity wraps the created entity with a Name
 * property and registers the wrapper with the component.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.HashMap;
import java.util.Map;

public class J2EETaglib {

	private static final String ABSTRACT_TYPE="J2EE.Jar.WebApp.Taglib";
	private static final String LOG_TAG = "J2EETaglib";

	private J2EEComponent _component;

	private String _location;
	private String _uri;

	private String _displayName;

	private J2EETaglibDescription _taglibDescription;

	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;

	protected ValueObjectPropertyHelper _valueObjectPropertyHelper;

	public J2EETaglib(J2EEComponent component, String location, String uri) {
		_component = component;
		_location = location;
		_uri = uri;
	}

	public String getLocation() {
		return _location;
	}

	public String getUri() {
		return _uri;
	}

	public J2EEComponent getComponent() {
		return _component;
	}

	/**
	 * The display name prefers the descriptor's short name and falls back to the description's
	 * getName() only when the short name is null.
	 */
	void setTaglibDescription(J2EETaglibDescription taglibDescription) {
		_taglibDescription = taglibDescription;
		_displayName = _taglibDescription.getShortName();
		if (_displayName == null) {
			_displayName = _taglibDescription.getName();
		}
	} 

	public J2EETaglibDescription getJ2EETaglibDescription() {
		return _taglibDescription;
	} 
	
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}

	/**
	 * Registration is skipped when _component is null, so this method works on a taglib built
	 * without a component. createThisManagedEntity, by contrast, always dereferences _component.
	 */
	public void setManagedEntity(ManagedEntity managedEntity)
	{
		String abstractType=managedEntity.getType().getName();
		_valueObjectPropertyHelper=new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name",_displayName);
		_managedEntity=managedEntity;
		_managedEntityWrapper=new ModelManagedEntityWrapper(_managedEntity,_valueObjectPropertyHelper);
		if (_component != null) {
			_component.addContainedManagedEntity(_managedEntityWrapper);
		}
	}

	// Depends of:
	//		- Containee:
	//			-> a component
	//		- Contained:
	//			N/A
	void createThisManagedEntity()
	{
		// Copying the property map leaves the component's own map untouched. The URI serves both
		// as elementID and as taglibURIID.
		Map idMap=new HashMap(_component.getManagedEntity().getPropertyMap());
		idMap.put("elementID", _uri);
		idMap.put("displayNameID", _displayName);
		// This throws NullPointerException if setTaglibDescription has not been called yet.
		idMap.put("relativePathNameID",_taglibDescription.getRelativeName());
		idMap.put("taglibLocationID",_location);
		idMap.put("taglibURIID",_uri);

		setManagedEntity(Repository.getInstance().createManagedEntity(
			idMap,ABSTRACT_TYPE,_component.getMetaSourceIF()));
		J2EEUtil.dumpIDMap("J2EETaglib",_managedEntity.getPropertyMap());
		ClassRecorder.getInstance().recordClass(this.getClass().getName(),_managedEntity.getSignature());
	}

	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "DisplayName: " + _displayName);
		AC.recorder().msg(LOG_TAG, "Location: " + _location);
		AC.recorder().msg(LOG_TAG, "Uri: " + _uri);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
