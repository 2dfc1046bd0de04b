package com.renvolin.j2ee;

import com.renvolin.model.AC;

/**
 * Holds the destination name and type taken from an annotation, with a dump method that logs both.
 */
public class Java5AnnotationDestinationQueue {
	public static String LOG_TAG = "Java5AnnotationDestinationQueue";
	
	private String destinationType = "";
	/**
	 * "n/a" stays in place when the constructor receives a null name.
	 */
	private String destinationName = "n/a";

	/* Constructor */
	public Java5AnnotationDestinationQueue(String destinationName, String destinationType) {
		// The type is stored as given, so a null argument replaces the "" default with null.
		this.destinationType = destinationType;
	    if (null != destinationName) this.destinationName = destinationName;
	}

	// Getters and Setters
	public String getDestinationType() {
		return destinationType;
	}

	public void setDestinationType(String destinationType) {
		this.destinationType = destinationType;
	}

	public String getDestinationName() {
		return destinationName;
	}

	/**
	 * Unlike the constructor, the setter stores null as given.
	 */
	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}
	
	// Debug output
	public void dump() {
		AC.recorder().msg(LOG_TAG, "dump begin::");
	    AC.recorder().msg(LOG_TAG, "DestinationType: " + destinationType);
	    AC.recorder().msg(LOG_TAG, "DestinationName: " + destinationName);
		AC.recorder().msg(LOG_TAG, "dump end::");
	}
}
