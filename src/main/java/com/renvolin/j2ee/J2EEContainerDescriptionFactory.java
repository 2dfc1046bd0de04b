/*
 * Static factory that hides the concrete J2EEContainerDescription behind its interface. Every call
 * builds a new instance and passes on its constructor's IOException.
 */
package com.renvolin.j2ee;

import com.renvolin.model.J2EEContainer;
import com.renvolin.model.J2EEContainerDescriptionIF;

import java.io.IOException;

public class J2EEContainerDescriptionFactory {

	/**
	 * Creates a description for the given container.
	 */
	public static J2EEContainerDescriptionIF createDescription(String  serverName , J2EEContainer container,String containerRepresentativeID) throws IOException {
		return new J2EEContainerDescription(serverName, container,containerRepresentativeID);
	} 
}
