/*
 * Holds one init-param of a servlet: its name and value as read from web.xml.
 */
package com.renvolin.j2ee;

public class J2EEInitParamEntry {
	private String _name;
	private String _value;

	public J2EEInitParamEntry(String name, String value) {
		_name = name;
		_value = value;
	}

	public String getName() {
		return _name;
	}

	public String getValue() {
		return _value;
	}
}
