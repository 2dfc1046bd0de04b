/*
 * Holds one env-entry of a bean: name, description, declared type and value, as the strings read
 * from the descriptor (the value is not converted to its type).
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class J2EEEnvEntry {
	private static final String LOG_TAG = "J2EEEnvEntry";

	private String _name;
	private String _description;
	private String _type;
	private String _value;

	public J2EEEnvEntry(String name, String description, String type, String value) {
		_name = name;
		_description = description;
		_type = type;
		_value = value;
	}

	public String getName() {
		return _name;
	}

	public String getDescription() {
		return _description;
	}

	public String getType() {
		return _type;
	}

	public String getValue() {
		return _value;
	}

	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name: " + _name);
		AC.recorder().msg(LOG_TAG, "Description: " + _description);
		AC.recorder().msg(LOG_TAG, "Type: " + _type);
		AC.recorder().msg(LOG_TAG, "Value: " + _value);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
