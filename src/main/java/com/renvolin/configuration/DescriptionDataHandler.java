/*
 * Loads the description XML file into a JAXB data tree and returns its root as Descriptions.
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.Descriptions;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class DescriptionDataHandler extends JAXBDataTreeHandler {
	private static final String LOG_TAG = DescriptionDataHandler.class.getName();
	private static final String PROPERTY_DESCRIPTION_FILE = "ConfigurationManager.DescriptionFile"; //$NON-NLS-1$
	private static final String DEFAULT_DESCRIPTION_FILE  = "description.xml"; //$NON-NLS-1$

	
	/** Create a new DescriptionDataHandler for the configured description file.
	*/
	
	public DescriptionDataHandler() 
		throws DataTreeException, IOException {
		// The file name is read from the ConfigurationManager.DescriptionFile property, with
		// description.xml passed as default.
		super(PropertyFile.getString(PROPERTY_DESCRIPTION_FILE, DEFAULT_DESCRIPTION_FILE));
	}
	
	public Descriptions getDescriptions() {
		// The cast throws ClassCastException if the root is not a Descriptions.
		return (Descriptions)getRoot();
	}
}
