/*
 * Parses the ibm-web-ext-pme.xmi descriptor under a web application's archive path as a
 * PME51WebAppExtensionDocument. create logs the target, calls processExtDocument, and logs whether
 * a description came back. A missing file returns null without an error entry. An XmlException or
 * IOException is logged to the error channel and also yields null. The XmlException branch also
 * inspects the XmlError carried by the exception before logging.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;
import com.ibm.websphere.schemas.pme.x50.pmeext.PME51WebAppExtensionDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;

public class IBMWASExtPmeWebAppDescriptionFactory
{

	private static final String LOG_TAG = "IBMWASExtPmeWebAppDescriptionFactory";
	private static final String WAS_EXT_DESCRIPTOR_PATH = "/WEB-INF/ibm-web-ext-pme.xmi";

	private IBMWASExtPmeWebAppDescriptionFactory()
	{
	}

	private static IBMWASExtPmeWebAppDescription processExtDocument(J2EEWebAppDescription j2eeWebAppDescription)
	{
		PME51WebAppExtensionDocument doc = null;

		String docLocation =
			j2eeWebAppDescription.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;

		IBMWASExtPmeWebAppDescription desc = new IBMWASExtPmeWebAppDescription(docLocation, j2eeWebAppDescription);

		File docFile = new File(docLocation);
		if (docFile == null || !docFile.exists())
		{
			return null;
		}
		try
		{
			doc = PME51WebAppExtensionDocument.Factory.parse(docFile);
		}
		catch (XmlException e)
		{
			// getError can return null, so its fields are read only when an error object is
			// present. The error is still appended to the message below, where a null prints as
			// the text null.
			XmlError error = e.getError();
			if (error != null)
			{
				int column = error.getColumn();
				int line = error.getLine();

				String code = error.getErrorCode();
				String message = error.getMessage();
				int severity = error.getSeverity();
				AC.recorder()
				  .err.msg(LOG_TAG, "DDD");
			}

			AC.recorder()
			  .err.msg(LOG_TAG, "Failed to parse: " + docFile.getAbsolutePath() + " XmlException: " + e.getMessage() + error);
			return null;
		}
		catch (IOException e)
		{
			AC.recorder()
			  .err.msg(LOG_TAG, "Failed to parse: " + docFile.getAbsolutePath() + " IOException: " + e.getMessage());
			return null;
		}

		// Reaching here means the file existed and parsed; the parsed document itself is not
		// consulted.
		return desc;
	}

	public static IBMWASExtPmeWebAppDescription create(J2EEWebAppDescription j2eeWebAppDescription)
	{
		IBMWASExtPmeWebAppDescription result = null;

		String docLocation =
			j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WAS_EXT_DESCRIPTOR_PATH;

		AC.recorder()
		  .msg(LOG_TAG, "Parsing XML for: " + docLocation);

		result = processExtDocument(j2eeWebAppDescription);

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
