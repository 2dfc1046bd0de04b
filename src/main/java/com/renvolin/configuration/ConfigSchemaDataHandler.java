/*
 * Loads the config schema XML, whose file name comes from a property with a default, through the
 * JAXB data tree handler. It passes the ConfigSchema root to ConfigSchemaRepository and registers
 * it in DataRoot under CONFIG_SCHEMA_ROOT_NAME.
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.ConfigSchema;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class ConfigSchemaDataHandler extends JAXBDataTreeHandler
{
	private static final String LOG_TAG = ConfigSchemaDataHandler.class.getName();

	private static final String
	PROPERTY_CONFIG_SCHEMA_FILE = "ConfigurationManager.ConfigSchemaFile",
	DEFAULT_CONFIG_SCHEMA_FILE = "configschema.xml";
	
	private static final String CONFIG_SCHEMA_ROOT_NAME = "configschema";

	public ConfigSchemaDataHandler() throws DataTreeException, IOException
	{
		super(PropertyFile.getString(PROPERTY_CONFIG_SCHEMA_FILE,
				DEFAULT_CONFIG_SCHEMA_FILE));
		 
	}

	public void load() throws DataTreeException, IOException
	{
		// super.load() must run first, because getRoot() returns the tree it reads.
		super.load();
		ConfigSchema configSchema = (ConfigSchema) getRoot();
		ConfigSchemaRepository.getInstance().setConfigSchema(configSchema);
		DataRoot.register(CONFIG_SCHEMA_ROOT_NAME, getRoot());
	}

}
