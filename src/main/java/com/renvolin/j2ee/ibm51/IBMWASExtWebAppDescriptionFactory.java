/*
 * Parses the ibm-web-ext.xmi descriptor found under a web application's archive path with the
 * XMLBeans-generated WebAppExtensionDocument type. create is the public entry point: it logs the
 * target path, calls processExtDocument, and logs success or failure depending on whether a
 * description is returned. A null result covers three cases: the file does not exist, the XML
 * cannot be parsed, or the file cannot be read. Only the last two write to the error channel.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.webappext.WebAppExtensionDocument;

public class IBMWASExtWebAppDescriptionFactory
{

	private static final String LOG_TAG = "IBMWASExtWebAppDescriptionFactory";
	private static final String WAS_EXT_DESCRIPTOR_PATH = "/WEB-INF/ibm-web-ext.xmi";

	private IBMWASExtWebAppDescriptionFactory()
	{
	}

	private static IBMWASExtWebAppDescription processExtDocument(J2EEWebAppDescription j2eeWebAppDescription)
	{
		WebAppExtensionDocument doc = null;

		// The constant's leading slash supplies the separator, so an archive at /apps/web yields
		// /apps/web/WEB-INF/ibm-web-ext.xmi.
		String docLocation =
			j2eeWebAppDescription.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;

		IBMWASExtWebAppDescription desc = new IBMWASExtWebAppDescription(docLocation, j2eeWebAppDescription);

		File docFile = new File(docLocation);
		if (docFile == null || !docFile.exists())
		{
			return null;
		}
		try
		{
			doc = WebAppExtensionDocument.Factory.parse(docFile);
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

		doc.getWebAppExtension();

		return desc;
	}

	public static IBMWASExtWebAppDescription create(J2EEWebAppDescription j2eeWebAppDescription)
	{
		IBMWASExtWebAppDescription result = null;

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
