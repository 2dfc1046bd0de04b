/*
 * Represents one web-app filter declaration and turns it into a model managed entity.
 * createThisManagedEntity builds an ID map from the owning component's entity, asks the Repository
 * to create an entity of the filter type, and passes that entity to setManagedEntity.
 * setManagedEntity wraps it with a Name property and registers the wrapper with the component. The
 * component's entity must already exist when this runs.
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

public class J2EEFilter {
	/* ========================================
	 * Constants
	 * ======================================*/
	private static final String ABSTRACT_TYPE="J2EE.Jar.WebApp.Filter";
	/* ========================================
	 * Data Members
	 * ======================================*/
	private J2EEComponent _component;
	private String _description;
	private String _displayName;
	private String _filterClass;
	private String _filterName;
	
	private ManagedEntity _managedEntity;
	private ManagedEntityWrapper _managedEntityWrapper;
	private ValueObjectPropertyHelper _valueObjectPropertyHelper;
	
	private final static String LOG_TAG = J2EEFilter.class.getSimpleName();
	
	/**
	 * Leaves _component null, so setManagedEntity registers nothing with a component and
	 * createThisManagedEntity cannot be used on such an instance.
	 */
	public J2EEFilter(String description, String displayName, String filterClass, String filterName) {
		_description = description;
		_displayName = displayName;
		_filterClass = filterClass;
		_filterName = filterName;
	}
	public J2EEFilter(J2EEComponent component, String description, String displayName, String filterClass, String filterName) {
		_component = component;
		_description = description;
		// An absent or empty display name falls back to the filter name, e.g. (null, "auth") gives
		// display name "auth"; the other constructor keeps whatever it is given.
		if (displayName == null || displayName.length() == 0) 
			_displayName = filterName;
		else
			_displayName = displayName;
		_filterClass = filterClass;
		_filterName = filterName;
	}
	
	/* ========================================
	 * Public Methods
	 * ======================================*/
	public String getDescription() {
		return _description;
	}
	public String getDisplayName() {
		return _displayName;
	}
	public String getFilterClass() {
		return _filterClass;
	}
	public String getFilterName() {
		return _filterName;
	}
	public ManagedEntity getManagedEntity() {
		return _managedEntity;
	}
	public ManagedEntityWrapper getManagedEntityWrapper() {
		return _managedEntityWrapper;
	}
	/**
	 * Must run before getManagedEntity or getManagedEntityWrapper return anything; each call
	 * replaces the helper and wrapper and, when a component is set, adds another wrapper to it.
	 */
	public void setManagedEntity(ManagedEntity me) {
		String abstractType = me.getType().getName();
		
		_valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);
		_valueObjectPropertyHelper.addProperty("Name", _displayName);
		
		_managedEntity = me;
		_managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
		
		if (_component != null) {
			_component.addContainedManagedEntity(_managedEntityWrapper);
		}
	}
	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Description: " + _description);
		AC.recorder().msg(LOG_TAG, "DisplayName: " + _displayName);
		AC.recorder().msg(LOG_TAG, "FilterClass: " + _filterClass);
		AC.recorder().msg(LOG_TAG, "FilterName: " + _filterName);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
	/* ========================================
	 * Package Methods
	 * ======================================*/
	
	/**
	 * Uses the display name as the element ID.
	 * 
	 * This assumes we create this after the J2EEComponent, whose ManagedEntity
	 * will be our parent.
	 */
	@SuppressWarnings("unchecked")
	void createThisManagedEntity() {		
		// Starts from a copy of the parent component's ID properties so the filter inherits them;
		// the two puts below then override elementID and displayNameID with the display name.
		Map idMap = new HashMap(_component.getManagedEntity().getPropertyMap());
		idMap.put("elementID", _displayName);
		idMap.put("displayNameID", _displayName);
		setManagedEntity(Repository.getInstance().createManagedEntity(idMap,ABSTRACT_TYPE,_component.getMetaSourceIF()));
		
		// DUMP ID Properties
		J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());
		// RECORD CLASS INFO
		ClassRecorder.getInstance().recordClass(getClass().getName(), _managedEntity.getSignature());
	}	
}
