/*
 * Loads the entity-metadata XML file and, after each load, registers its root with DataRoot under
 * "entityMetadata" so xpath expressions can start from that name.
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.EntityMatchConfigsType;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class EntityMetadataConfigDataHandler extends JAXBDataTreeHandler {

	private static final String PROPERTY_ENTITY_METADATA_FILE = "ConfigurationManager.EntityMetadataConfigFile"; //$NON-NLS-1$
	private static final String DEFAULT_DENTITY_METADATA_FILE  = "entityMetadata.xml"; //$NON-NLS-1$
	
	public static final String ENTITY_METADATA_ROOT_NAME = "entityMetadata"; //$NON-NLS-1$
	
	public EntityMetadataConfigDataHandler() 
		throws DataTreeException, IOException {
			// The file name comes from the ConfigurationManager.EntityMetadataConfigFile property,
			// with entityMetadata.xml passed as default.
			super(PropertyFile.getString(PROPERTY_ENTITY_METADATA_FILE, DEFAULT_DENTITY_METADATA_FILE));
	}
	
	public void load() throws DataTreeException, IOException {
		// The parent load must run first so getRoot returns the freshly parsed tree, cast here to
		// EntityMatchConfigsType.
		super.load();
		EntityMatchConfigsType emc = (EntityMatchConfigsType)getRoot();
		// register the root for xpath-ability
		DataRoot.register(ENTITY_METADATA_ROOT_NAME, emc);
	}
}
