/*
 * Finds the WebSphere application extension descriptor under an unpacked enterprise archive
 * directory and, if it parses, returns an IBMWASExtApplicationDescription for it. create logs the
 * attempt and outcome around processApplication, which builds the path, checks that the file
 * exists and parses it with XmlBeans. The description gets the descriptor path and the application
 * description, and no modules are added to it here.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.applicationext.ApplicationExtensionDocument;

/**
 * IBMWASExtApplicationDescriptionFactory.
 * 
 */
public class IBMWASExtApplicationDescriptionFactory
{
	private static final String LOG_TAG = "IBMWASExtApplicationDescriptionFactory";
	/**
	 * Appended straight to the archive path, so /apps/store.ear becomes
	 * /apps/store.ear/META-INF/ibm-application-ext.xmi.
	 */
	private static final String WLS_DESCRIPTOR_PATH = "/META-INF/ibm-application-ext.xmi";

	/**
	 * Constructor: IBMWASExtApplicationDescriptionFactory
	 * 
	 */
	private IBMWASExtApplicationDescriptionFactory()
	{

	}

	/**
	 * Method: processApplication
	 * 
	 * @param j2eeApplicationDescription
	 * @return IBMWASExtApplicationDescription, or null if the file is missing or cannot be parsed
	 */
	private static IBMWASExtApplicationDescription processApplication(J2EEApplicationDescriptionIF j2eeApplicationDescription)
	{

		String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append(WLS_DESCRIPTOR_PATH).toString();

		File file = new File(fileName);
		// A missing file returns null, the same result as a parse error.
		if (file != null && file.exists())
		{
			ApplicationExtensionDocument rootDocument = null;
			try
			{
				rootDocument = ApplicationExtensionDocument.Factory.parse(file);
			}
			catch (XmlException e)
			{
				AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Failed to parse: ").append(file.getAbsolutePath()).append(" XmlException: ").append(e.getMessage()).toString());
				return null;
			}
			catch (IOException e)
			{
				AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Failed to parse: ").append(file.getAbsolutePath()).append(" IOException: ").append(e.getMessage()).toString());
				return null;
			}
			// Built only after a successful parse, so a non-null result means the file existed and
			// was parsed.
			IBMWASExtApplicationDescription appDescription = new IBMWASExtApplicationDescription(fileName, j2eeApplicationDescription);

			rootDocument.getApplicationExtension();

			return appDescription;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Method: create
	 * 
	 * @param j2eeApplicationDescription
	 * @return IBMWASExtApplicationDescription
	 */
	public static IBMWASExtApplicationDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription)
	{
		IBMWASExtApplicationDescription appDescription = null;

		// The logged path inserts a separator between archive and descriptor path;
		// processApplication opens the path it builds itself.
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(j2eeApplicationDescription.getArchiveFile()).append(java.io.File.separator).append(WLS_DESCRIPTOR_PATH).toString());
		appDescription = processApplication(j2eeApplicationDescription);
		if (appDescription != null)
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ").append(j2eeApplicationDescription.getArchiveFile()).append(java.io.File.separator).append(WLS_DESCRIPTOR_PATH).toString());
		}
		else
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ").append(j2eeApplicationDescription.getArchiveFile()).append(java.io.File.separator).append(WLS_DESCRIPTOR_PATH).toString());
		}

		return appDescription;
	}
}
