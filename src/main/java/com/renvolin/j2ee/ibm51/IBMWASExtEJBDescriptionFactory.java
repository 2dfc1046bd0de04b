/*
 * Finds the ibm-ejb-jar-ext.xmi descriptor under an EJB module's archive path and parses it with
 * the XMLBeans-generated EjbextDocument type. It returns a description for the module when parsing
 * succeeds, or null otherwise. create is the public entry point: it logs the attempt, calls
 * processExtDocument, and logs the outcome. Parse and read errors go to the error channel of
 * AC.recorder() and are not thrown.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.ejbext.EjbextDocument;

public class IBMWASExtEJBDescriptionFactory
{

	private static final String LOG_TAG = "IBMWASExtEJBDescriptionFactory";
	private static final String WAS_EXT_DESCRIPTOR_PATH = "/META-INF/ibm-ejb-jar-ext.xmi";

	private IBMWASExtEJBDescriptionFactory()
	{
	}

	private static IBMWASExtEJBDescription processExtDocument(J2EEModuleDescription j2eeModuleDescription)
	{
		EjbextDocument doc = null;

		// The constant's leading slash supplies the separator, so an archive at /apps/ejb yields
		// /apps/ejb/META-INF/ibm-ejb-jar-ext.xmi.
		String docLocation =
			j2eeModuleDescription.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;

		IBMWASExtEJBDescription desc = new IBMWASExtEJBDescription(docLocation, j2eeModuleDescription);

		File docFile = new File(docLocation);
		// A missing file returns null without any error entry; only parse and read failures are
		// logged below.
		if (docFile == null || !docFile.exists())
		{
			return null;
		}
		try
		{
			doc = EjbextDocument.Factory.parse(docFile);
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

		doc.getEjbext();

		return desc;
	}

	public static IBMWASExtEJBDescription create(J2EEModuleDescription j2eeModuleDescription)
	{
		IBMWASExtEJBDescription result = null;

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
