/*
 * Reads the WebSphere web module binding descriptor from an unpacked web archive directory and
 * writes the JNDI names it binds onto the web app's existing reference dependencies. create logs
 * around processDocument, which parses the XMI with XmlBeans, then handles resource reference
 * bindings and after them EJB reference bindings. Each href is matched against dependency IDs
 * already registered on the web app component's jar, and unmatched hrefs are logged and skipped.
 * The returned IBMWASBndWebAppDescription holds no data, so a non-null result only says the file
 * was found and parsed.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEComponent;
import com.renvolin.j2ee.J2EEComponentDependency;
import com.renvolin.j2ee.J2EEJar;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.common.EjbRef;
import xmi.common.ResourceRef;
import xmi.commonbnd.EjbRefBinding;
import xmi.commonbnd.ResourceRefBinding;
import xmi.webappbnd.WebAppBinding;
import xmi.webappbnd.WebAppBindingDocument;

/**
 * IBMWASBndWebAppDescriptionFactory.
 * 
 */
public class IBMWASBndWebAppDescriptionFactory
{
	private static final String LOG_TAG = "IBMWASBndWebAppDescriptionFactory";
	/**
	 * Appended straight to the archive path, so /apps/shop.war becomes
	 * /apps/shop.war/WEB-INF/ibm-web-bnd.xmi.
	 */
	private static final String WAS_BND_DESCRIPTOR_PATH = "/WEB-INF/ibm-web-bnd.xmi";

	/**
	 * Constructor: IBMWASBndWebAppDescriptionFactory
	 * 
	 */
	private IBMWASBndWebAppDescriptionFactory()
	{
	}

	/**
	 * Method: processDocument
	 * 
	 * Process the XML and store the information as an IBMWASBndWebAppDescription.
	 * 
	 * @param j2eeWebAppDescription
	 *            the parent web app description this IBMWASBndWebAppDescription represents additional information about.
	 * @return IBMWASBndWebAppDescription - the description object corresponding to the XML document, or null if the file is missing or cannot be parsed
	 */
	private static IBMWASBndWebAppDescription processDocument(J2EEWebAppDescription j2eeWebAppDescription)
	{
		String fileName = new StringBuffer().append(j2eeWebAppDescription.getArchiveFile().getPath()).append(WAS_BND_DESCRIPTOR_PATH).toString();
		IBMWASBndWebAppDescription webAppDescription = new IBMWASBndWebAppDescription(fileName, j2eeWebAppDescription);

		//Attempt to parse from fileName
		WebAppBindingDocument rootDocument = null;
		File file = new File(fileName);
		// A missing file returns null, the same result as a parse failure.
		if (file != null && file.exists())
		{
			try
			{
				rootDocument = WebAppBindingDocument.Factory.parse(file);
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

			// All references resolve against this one component's jar, which the loops below cast
			// to J2EEJar.
			J2EEComponent component = j2eeWebAppDescription.getComponent();

			//Get the webApp binding
			WebAppBinding webappbnd = rootDocument.getWebAppBinding();

			//Get the resource bindings
			ResourceRefBinding[] resRefBindings = webappbnd.getResRefBindingsArray();

			//Iterate over them
			for (int i = 0; i < resRefBindings.length; i++)
			{

				ResourceRefBinding resRefBinding = resRefBindings[i];
				String jndiName = resRefBinding.getJndiName();
				String href = null;

				//Now figure out the name of the ref
				ResourceRef[] resourceRefs = resRefBinding.getBindingResourceRefArray();

				// Every resource ref listed in a binding receives that binding's JNDI name.
				for (int j = 0; j < resourceRefs.length; j++)
				{
					ResourceRef resourceRef = resourceRefs[j];
					href = resourceRef.getHref();

					J2EEComponentDependency compDep = ((J2EEJar) component.getJar()).getDependencyByRefID(href);

					if (compDep != null)
					{
						compDep.setReferenceJNDIName(jndiName);
					}
					else
					{
						AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Cound not find dependency for href: ").append(href).toString());
					}
				}
			}

			//Get the ejb bindings references
			EjbRefBinding[] ejbRefBindings = webappbnd.getEjbRefBindingsArray();

			//Iterate over them
			for (int i = 0; i < ejbRefBindings.length; i++)
			{

				EjbRefBinding ejbRefBinding = ejbRefBindings[i];
				String jndiName = ejbRefBinding.getJndiName();
				String href = null;

				//Now figure out the name of the ref (the last one wins)
				EjbRef[] ejbRefs = ejbRefBinding.getBindingEjbRefArray();

				// Only the last ref's href survives this loop, so a binding listing refs A then B
				// updates only B's dependency; with no refs, href stays null and is still passed
				// to the lookup.
				for (int j = 0; j < ejbRefs.length; j++)
				{
					EjbRef ejbRef = ejbRefs[j];
					href = ejbRef.getHref();
				}

				J2EEComponentDependency compDep = ((J2EEJar) component.getJar()).getDependencyByRefID(href);

				if (compDep != null)
				{
					compDep.setReferenceJNDIName(jndiName);
				}
				else
				{
					AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Cound not find dependency for href: ").append(href).toString());
				}

			}
		}
		else
		{
			return null;
		}
		// Unmatched hrefs are only logged, so any successful parse returns a non-null result.
		return webAppDescription;
	}

	/**
	 * Method: create
	 * 
	 * Find and parse the WAS XML file, constructing a IBMWASBndWebAppDescription to represent it.
	 * 
	 * @param j2eeWebAppDescription
	 * @return IBMWASBndWebAppDescription - the description of the WAS XML document for this web app
	 */
	public static IBMWASBndWebAppDescription create(J2EEWebAppDescription j2eeWebAppDescription)
	{
		IBMWASBndWebAppDescription webAppDescription = null;
		// Used only in log messages; processDocument opens the path it builds itself.
		String targetFile = new StringBuffer().append(j2eeWebAppDescription.getArchiveFile().getPath()).append(java.io.File.separator).append(WAS_BND_DESCRIPTOR_PATH).toString();

		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(targetFile).toString());
		webAppDescription = processDocument(j2eeWebAppDescription);
		if (webAppDescription != null)
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ").append(targetFile).toString());
		}
		else
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ").append(targetFile).toString());
		}

		return webAppDescription;
	}
}
