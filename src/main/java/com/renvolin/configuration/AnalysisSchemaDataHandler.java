/*
 * Loads the analysis schema XML, whose file name comes from a property with a default, through the
 * JAXB data tree handler. It hands the AnalysisSchema root to AnalysisManager and registers it in
 * DataRoot under ANALYSIS_SCHEMA_ROOT_NAME.
 */
package com.renvolin.configuration;

import com.renvolin.analytics.AnalysisManager;
import com.renvolin.util.PropertyFile;
import com.renvolin.xmlbinding.xsd.AnalysisSchema;
import com.renvolin.xpath.DataRoot;
import com.renvolin.xpath.DataTreeException;
import com.renvolin.xpath.JAXBDataTreeHandler;

import java.io.IOException;

public class AnalysisSchemaDataHandler extends JAXBDataTreeHandler
{
	private static final String LOG_TAG = AnalysisSchemaDataHandler.class.getName();

	private static final String
	PROPERTY_ANALYSIS_SCHEMA_FILE = "ConfigurationManager.AnalysisSchemaFile",
	DEFAULT_ANALYSIS_SCHEMA_FILE = "analysis.xml";
	
	/**
	 * Name under which XPath contexts from DataRoot reach this tree.
	 */
	public static final String ANALYSIS_SCHEMA_ROOT_NAME = "analysisschema";

	public AnalysisSchemaDataHandler() throws DataTreeException, IOException
	{
		super(PropertyFile.getString(PROPERTY_ANALYSIS_SCHEMA_FILE,
				DEFAULT_ANALYSIS_SCHEMA_FILE));
		 
	}

	public void load() throws DataTreeException, IOException
	{
		// super.load() must run first, because getRoot() returns the tree it reads.
		super.load();
		AnalysisSchema analysisSchema = (AnalysisSchema) getRoot();
		AnalysisManager.getInstance().setAnalysisSchema(analysisSchema);

		DataRoot.register(ANALYSIS_SCHEMA_ROOT_NAME, getRoot());
	}

}
