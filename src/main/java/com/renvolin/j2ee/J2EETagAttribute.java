/*
 * Holds one tag attribute read from a tag library descriptor: its name and its required and
 * rtexprvalue settings, kept as the raw strings taken from the XML and not parsed into booleans.
 * The values are fixed at construction, and dump writes them to the recorder.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

public class J2EETagAttribute {

	private static final String LOG_TAG = "J2EETagAttribute";

	private String _name;
	private String _required;
	private String _rtExprValue;

	public J2EETagAttribute(String name, String required, String rtExprValue) {
		_name = name;
		_required = required;
		_rtExprValue = rtExprValue;
	}

	public String getName() {
		return _name;
	}
	public String getRequired() {
		return _required;
	}
	public String getRtExprValue( ){
		return _rtExprValue;
	}

	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name: " + _name);
		AC.recorder().msg(LOG_TAG, "required: " + _required);
		AC.recorder().msg(LOG_TAG, "rtExprValue: " + _rtExprValue);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
