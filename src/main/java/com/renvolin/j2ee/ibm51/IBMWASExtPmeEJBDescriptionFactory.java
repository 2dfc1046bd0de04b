/*
 * Looks for the ibm-ejb-jar-ext-pme.xmi descriptor under an EJB module's archive path and parses
 * it as a PMEEJBJarExtensionDocument. create logs the attempt, calls processExtDocument, and logs
 * success or failure depending on whether a description is returned. A description is returned
 * only when the file exists and parses. A missing file returns null with no error entry, while XML
 * or read errors are logged to the error channel before null is returned.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.model.AC;
import com.ibm.websphere.schemas.pme.x50.pmeext.PMEEJBJarExtensionDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class IBMWASExtPmeEJBDescriptionFactory
{

	private static final String LOG_TAG = "IBMWASExtPmeEJBDescriptionFactory";
	private static final String WAS_EXT_DESCRIPTOR_PATH = "/META-INF/ibm-ejb-jar-ext-pme.xmi";

	private IBMWASExtPmeEJBDescriptionFactory()
	{
	}

	private static IBMWASExtPmeEJBDescription processExtDocument(J2EEModuleDescription j2eeModuleDescription)
	{
		PMEEJBJarExtensionDocument doc = null;

		String docLocation =
			j2eeModuleDescription.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;

		// The description carries no parsed data, so a non-null result signals only that the
		// descriptor was found and parsed without error.
		IBMWASExtPmeEJBDescription desc = new IBMWASExtPmeEJBDescription(docLocation, j2eeModuleDescription);

		File docFile = new File(docLocation);
		if (docFile == null || !docFile.exists())
		{
			return null;
		}
		try
		{
			doc = PMEEJBJarExtensionDocument.Factory.parse(docFile);
		}
		catch (XmlException e)
		{
			AC.recorder()
			  .err.msg(LOG_TAG, "Failed to parse: " + docFile.getAbsolutePath() + " XmlException: " + e.getMessage());
			return null;
		}
		catch (IOException e)
		{
			AC.recorder()
			  .err.msg(LOG_TAG, "Failed to parse: " + docFile.getAbsolutePath() + " IOException: " + e.getMessage());
			return null;
		}

		doc.getPMEEJBJarExtension();

		return desc;
	}

	public static IBMWASExtPmeEJBDescription create(J2EEModuleDescription j2eeModuleDescription)
	{
		IBMWASExtPmeEJBDescription result = null;

		String docLocation =
			j2eeModuleDescription.getArchiveFile().getPath() + File.separator + WAS_EXT_DESCRIPTOR_PATH;

		AC.recorder()
		  .msg(LOG_TAG, "Parsing XML for: " + docLocation);

		result = processExtDocument(j2eeModuleDescription);

		if (result != null)
		{
			AC.recorder()
			  .msg(LOG_TAG, "Parsing XML successful for: " + docLocation);
		}
		else
		{
			AC.recorder()
			  .msg(LOG_TAG, "Parsing XML failed for: " + docLocation);
		}

		return result;
	}
}
