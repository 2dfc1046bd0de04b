/*
 * Holds one tag read from a tag library descriptor: its name, tag handler class, extra-info
 * class, body content and its J2EETagAttribute list, as the raw strings taken from the XML.
 * dump writes them, and each attribute, to the recorder.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.Iterator;
import java.util.List;

public class J2EETag {
	private static final String LOG_TAG = "J2EETag";

	private String _name;
	private String _className;
	private String _teiClassName;
	private String _bodyContent;
	private List _attributes;

	public J2EETag(String name, String className, String teiClassName, String bodyContent, List attributes) {
		_name = name;
		_className = className;
		_teiClassName = teiClassName;
		_bodyContent = bodyContent;
		_attributes = attributes;
	}

	public String getName() {
		return _name;
	}

	public String getClassName() {
		return _className;
	}

	public String getBodyContent() {
		return _bodyContent;
	}

	public List getAttributes() {
		return _attributes;
	}

	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name: " + _name);
		AC.recorder().msg(LOG_TAG, "ClassName: " + _className);
		AC.recorder().msg(LOG_TAG, "TeiClassName: " + _teiClassName);
		AC.recorder().msg(LOG_TAG, "BodyContent: " + _bodyContent);
		if (_attributes != null) {
			for (Iterator iter = _attributes.iterator(); iter.hasNext();) {
				((J2EETagAttribute)iter.next()).dump();
			}
		}
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
