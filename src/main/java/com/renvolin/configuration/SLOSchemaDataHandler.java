/*
 * Loads the SLO schema XML into a JAXB-backed data tree and returns its root as an SLOSchema,
 * taking the file name from the property file, or from a default name when the property is absent.
 */
package com.renvolin.configuration;

import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.SLOSchema;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class SLOSchemaDataHandler extends JAXBDataTreeHandler
{
    private static final String LOG_TAG = SLOSchemaDataHandler.class.getName(); 

    private static final String PROPERTY_SLO_SCHEMA_FILE = "ConfigurationManager.SLOSchemaFile";
    private static final String DEFAULT_SLO_SCHEMA_FILE = "sloschema.xml";

    public static final String PROPERTY_CUSTOM_SLO_SCHEMA_FILE = "ConfigurationManager.CustomSLOSchemaFile";

    public SLOSchemaDataHandler()
    throws DataTreeException, IOException
    {
        super(PropertyFile.getString(PROPERTY_SLO_SCHEMA_FILE, DEFAULT_SLO_SCHEMA_FILE));
    }

    public SLOSchemaDataHandler(String filename)
    throws DataTreeException, IOException
    {
        // The argument is a property key, not a path; the file loaded is whatever name
        // PropertyFile returns for that key.
        super(PropertyFile.getString(filename));
    }

    public SLOSchema getSLOSchema()
    {
        return (SLOSchema)getRoot();
    }
}
