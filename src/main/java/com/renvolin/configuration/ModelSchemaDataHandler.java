package com.renvolin.configuration;

import com.renvolin.xmlbinding.xsd.ModelSchema;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.File;
import java.io.IOException;

/**
* The ModelSchemaDataHandler loads a model schema XML file into a data tree and
* exposes its root as a ModelSchema object.
*/
public class ModelSchemaDataHandler extends JAXBDataTreeHandler {
	private static final String LOG_TAG = ModelSchemaDataHandler.class.getName();
	public static final String PROPERTY_MODEL_SCHEMA_FILE = "ConfigurationManager.ModelSchemaFile"; //$NON-NLS-1$
	public static final String DEFAULT_MODEL_SCHEMA_FILE  = "modelschema.xml"; //$NON-NLS-1$
	public static final String PROPERTY_MODEL_SCHEMA_DIR = "ConfigurationManager.ModelSchemaDirectory"; //$NON-NLS-1$
	public static final String DEFAULT_MODEL_SCHEMA_DIR  = "config/modelschema"; //$NON-NLS-1$

/** Create a new ModelSchemaDataHandler for the specified XML file.
*/
public ModelSchemaDataHandler(File file)
		throws DataTreeException, IOException {
		// The file is given directly. No property lookup is made here.
		super(file);
	}

	/** Load the XML file and parse data items into the data tree and the ModelSchema object.
	*/
	public void load()
		throws DataTreeException, IOException {
		// Only delegates to the parent load and adds no step of its own.
		super.load();
	}

/** Return the ModelSchema.
*/
public ModelSchema getModelSchema() {
	// The cast requires the loaded root to be a ModelSchema element.
	return(ModelSchema)getRoot();
}
}
