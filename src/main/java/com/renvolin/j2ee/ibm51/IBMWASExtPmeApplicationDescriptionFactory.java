/*
 * Parses the ibm-application-ext-pme.xmi descriptor under an application's archive path using the
 * XMLBeans-generated PMEApplicationExtensionDocument type. create logs the target, calls
 * processApplication, and logs whether a description came back. On success, the whole parsed XML
 * text is written to the recorder log, and a new description naming the descriptor location and
 * the application is returned. A missing file, an XML error or a read error yields null, and only
 * the last two write to the error channel.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.ibm.websphere.schemas.pme.x50.pmeext.PMEApplicationExtensionDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class IBMWASExtPmeApplicationDescriptionFactory
{

	private static final String LOG_TAG = "IBMWASExtPmeApplicationDescriptionFactory";
	private static final String DESCRIPTOR_PATH = "/META-INF/ibm-application-ext-pme.xmi";

	private IBMWASExtPmeApplicationDescriptionFactory()
	{
	}

	private static IBMWASExtPmeApplicationDescription processApplication(J2EEApplicationDescriptionIF application)
	{
		PMEApplicationExtensionDocument doc = null;

		// Plain concatenation, so the constant's leading slash acts as the separator after the
		// archive path.
		String docLocation =
			application.getArchiveFile().getPath() + DESCRIPTOR_PATH;

		File docFile = new File(docLocation);
		if (docFile == null || !docFile.exists())
		{
			return null;
		}
		
		try
		{
			doc = PMEApplicationExtensionDocument.Factory.parse(docFile);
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

		// Only the location and the application are passed on; nothing from the parsed document
		// goes into the description.
		IBMWASExtPmeApplicationDescription result = new IBMWASExtPmeApplicationDescription(docLocation, application);

		AC.recorder()
		  .msg(LOG_TAG, doc.xmlText());

		return result;
	}

	public static IBMWASExtPmeApplicationDescription create(J2EEApplicationDescriptionIF application)
	{
		IBMWASExtPmeApplicationDescription result = null;

		AC.recorder()
		  .msg(LOG_TAG, "Parsing XML for: " + application.getArchiveFile() + File.separator + DESCRIPTOR_PATH);

		result = processApplication(application);

		if (result != null)
		{
			AC.recorder()
			  .msg(LOG_TAG, "Parsing XML successful for: " + application.getArchiveFile() + File.separator + DESCRIPTOR_PATH);
		}
		else
		{
			AC.recorder()
			  .msg(LOG_TAG, "Parsing XML failed for: " + application.getArchiveFile() + File.separator + DESCRIPTOR_PATH);
		}

		return result;
	}
}
