/*
 * Holds one entity-match configuration: GUID, source id, display text, an enabled flag, its entity
 * selections and a key/value config map, plus an id derived from source id and GUID.
 */
package com.renvolin.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMCMetaData {
	/**
	 * New entries start enabled.
	 */
	private boolean  _enabled = true;
	protected List   _entitySelections = new ArrayList();
	protected Map    _configDataMap    = new HashMap();
	protected String _guid;
	protected String _displayName;
	protected String _description;
	protected String _id;
	protected String _sourceID;
	
		
	public void setGUID(String guid) {
		_guid = guid;
	}
	public String getGUID() {
		return _guid;
	}
	
	public boolean isEnabled() {
		return _enabled;
	}
	
	public void setEnabled(boolean enabled) {
		_enabled = enabled;
	}
		
	public void setDisplayName(String displayName) {
		_displayName = displayName;
	}
	public String getDisplayName() {
		return _displayName;
	}
	
	public void setDescription(String description) {
		_description = description;
	}
	public String getDescription() {
		return _description;
	}
	
	/**
	 * Returns the live map, not a copy, so callers' changes affect this object.
	 */
	public Map getConfigDataMap() {
		return _configDataMap;
	}
	
	public void setConfigDataMap(Map configDataMap) {
		_configDataMap = configDataMap;
	}
	
	public List getEntitySelections() {
		return _entitySelections;
	}
	
	public void setEntitySelections(List entitySelections) {
		_entitySelections = entitySelections;
	}
	
	public String getConfigData(String key) {
		Object obj = _configDataMap.get(key);
		// Values are stored as Object and returned through toString; a missing key gives null.
		return obj == null ? null : obj.toString();
	}
	
	public void setSourceID(String sourceID) {
		_sourceID = sourceID;
	}
	public String getSourceID() {
		return _sourceID;
	}
	
	public String getID() {
		// Built on first call and cached: sourceID s1 and GUID g7 give "s1-g7", and later
		// setSourceID or setGUID calls do not change it.
		if (_id == null) {
			_id = _sourceID + "-" + _guid;
		}
		return _id;
	}
	
}
