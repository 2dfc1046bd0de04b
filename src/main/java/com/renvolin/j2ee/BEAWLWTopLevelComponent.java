/*
 * Records one top-level component of a project: its class name, its component type, the owning
 * project, an optional conversation table name and the control paths of its external callbacks.
 * dump logs these through the recorder.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BEAWLWTopLevelComponent {
	public static final String COMPONENT_TYPE_JPD =
			"JPD";
	public static final String COMPONENT_TYPE_JWS =
			"JWS";
	public static final String COMPONENT_TYPE_JPF =
			"JPF";
	public static final String COMPONENT_TYPE_CONTROL =
			"Control";

	private static final String LOG_TAG =
			BEAWLWTopLevelComponent.class.getSimpleName();

	/**
	 * Attributes
	 */
	private String _className;
	private String _componentType;
	private BEAWLWProject _project;
	/**
	 * Stays null unless setConversationTableName is called.
	 */
	private String _conversationTableName;
	/**
	 * Keeps control paths in insertion order and allows duplicates. dump prints each one on its
	 * own tab-indented line.
	 */
	private List _externalCallbackControlPathList =
			new ArrayList();

	/**
	 * Constructors
	 */
	public BEAWLWTopLevelComponent(
			String className,
			String componentType,
			BEAWLWProject project) {
		_className = className;
		_componentType = componentType;
		_project = project;
		// This check runs only when assertions are enabled. In that case a null componentType
		// throws NullPointerException, and a string other than the four constants throws
		// AssertionError. With assertions off, any value is accepted.
		assert(
				(componentType.equals(COMPONENT_TYPE_JPD) ||
				componentType.equals(COMPONENT_TYPE_JWS) ||
				componentType.equals(COMPONENT_TYPE_JPF) ||
				componentType.equals(COMPONENT_TYPE_CONTROL)));
	}

	/**
	 * Getters
	 */
	public String getClassName() {
		return _className;
	}

	public String getComponentType() {
		return _componentType;
	}

	public void setConversationTableName(String name) {
		_conversationTableName = name;
	}

	public void addExternalCallbackControlPath(String controlPath) {
		_externalCallbackControlPathList.add(controlPath);
	}

	/**
	 * Dump this object
	 */
	public void dump() {
		AC.recorder().msg(LOG_TAG, "BEAWLWTopLevelComponent begin::");
		AC.recorder().msg(LOG_TAG, toString());
		AC.recorder().msg(LOG_TAG, "ExternalCallbackControlPathList: ");
		for (Iterator iterI =
				_externalCallbackControlPathList.iterator();
				iterI.hasNext();) {
			String controlPath = (String)iterI.next();
			AC.recorder().msg(LOG_TAG, "\t" + controlPath);
		}
		AC.recorder().msg(LOG_TAG, "BEAWLWTopLevelComponent end::");
	}

	/**
	 * To string
	 * @return string version of this object
	 */
	public String toString() {
		return "BEAWLWTopLevelComponent: " + _className +
				" componentType: " + _componentType;
	}
}
