package com.renvolin.j2ee;

import com.renvolin.model.AC;

/**
 * Holds the name, description and type of a javax.annotation.Resource injection read from class
 * file annotations, with a dump method that logs them.
 */
public class Java5AnnotationResource {
	public static String LOG_TAG = "Java5AnnotationResource";

	private String name = null;
	private String description = null;
	private String type = null;
	/**
	 * The annotation's authenticationType is not read, so this is its default,
	 * AuthenticationType.CONTAINER, in the res-auth spelling of the descriptors.
	 */
	private String authType = "Container";

	public Java5AnnotationResource(String name, String description, String type) {
		this.name = name;
		this.description = description;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getType() {
		return type;
	}

	public String getAuthType() {
		return authType;
	}

	// Debug output
	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
		AC.recorder().msg(LOG_TAG, "Name: " + name);
		AC.recorder().msg(LOG_TAG, "Description: " + description);
		AC.recorder().msg(LOG_TAG, "Type: " + type);
		AC.recorder().msg(LOG_TAG, "AuthType: " + authType);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
