/*
 * Reads a weblogic-webservices descriptor from an archive through XMLBeans generated types and
 * turns each port component into a BEAJ2EEWebServiceDescription.PortComponent. The public
 * processDocument parses the file and passes the document to the private overload, which walks
 * every webservice description and its port components. A port normally takes its context path and
 * service URI from its service endpoint address. For the two WSRP services in a web app module,
 * they come instead from the servlet mapping whose servlet name equals the port name. Parse and
 * read failures are recorded and give null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.bea.ns.weblogic.weblogicWebservices.WeblogicWebservicesDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * This implementation uses schema based generated code from www.bea.com/namespace/weblogic/weblogic-webservices
 *
 */
public class BEAJ2EEWebservicesModelWeblogicWebservicesV1 implements IBEAJ2EEWebservicesModel {

	private final static String LOG_TAG = "BEAJ2EEWebservicesModelWeblogicWebservicesV1";


	/**
	 * Returns null when the file is absent or cannot be parsed or read.
	 */
	public BEAJ2EEWebServiceDescription processDocument(ArchiveFile archiveFile, String filePath, J2EEModuleDescription moduleDescription) {
		String fileName = archiveFile.getAbsoluteFileName(filePath);

		File deploymentDescriptorFile = null;
		deploymentDescriptorFile = new java.io.File(fileName);
		if (!deploymentDescriptorFile.exists()) return null;

		WeblogicWebservicesDocument webServicesDocument = null;

		try {
			webServicesDocument = WeblogicWebservicesDocument.Factory.parse(deploymentDescriptorFile);
	   	    return processDocument(webServicesDocument, moduleDescription);

		} catch (XmlException e) {
			AC.recorder().err.recordException(e, LOG_TAG);
		} catch (IOException e) {
			AC.recorder().err.recordException(e, LOG_TAG);
		}

		return null;
	}

	private BEAJ2EEWebServiceDescription processDocument(WeblogicWebservicesDocument webServicesDocument, J2EEModuleDescription moduleDescription) {

		BEAJ2EEWebServiceDescription webServiceDescription = null;

		// A document without the root weblogic-webservices element gives null rather than an empty
		// description.
		if(webServicesDocument.getWeblogicWebservices() != null) {
			webServiceDescription = new BEAJ2EEWebServiceDescription(moduleDescription);
			com.bea.ns.weblogic.weblogicWebservices.WebserviceDescriptionType[] webServiceDescriptionArray = webServicesDocument.getWeblogicWebservices().getWebserviceDescriptionArray();
			// Ports from all webservice descriptions go into one description keyed by port name,
			// so equal names in different descriptions keep the last one read.
			for (int iWebServiceDescription = 0; iWebServiceDescription < webServiceDescriptionArray.length; iWebServiceDescription++) {

				com.bea.ns.weblogic.weblogicWebservices.WebserviceDescriptionType webServiceDescriptionType = webServiceDescriptionArray[iWebServiceDescription];
				String name = null;
				// name stays null when the description has no name element, which only rules out
				// the WSRP branch below.
				if (webServiceDescriptionType.getWebserviceDescriptionName() != null) {
					name = webServiceDescriptionType.getWebserviceDescriptionName().getStringValue();
				}
				String wsdlPublishFile = null;
				if (webServiceDescriptionType.getWsdlPublishFile() != null) {
					wsdlPublishFile = webServiceDescriptionType.getWsdlPublishFile().getStringValue();
				}

				com.bea.ns.weblogic.weblogicWebservices.PortComponentType[] portComponentArray = webServiceDescriptionType.getPortComponentArray();
				for (int iPort = 0; iPort < portComponentArray.length; iPort++) {
					com.bea.ns.weblogic.weblogicWebservices.PortComponentType portComponentType = portComponentArray[iPort];
					String portComponentName = null;
					if(portComponentType.getPortComponentName() != null) {
						portComponentName = portComponentType.getPortComponentName().getStringValue();
					}

					BEAJ2EEWebServiceDescription.PortComponent portComponent = new BEAJ2EEWebServiceDescription.PortComponent(portComponentName);
					// Stays true unless the servlet-mapping branch finds no match, so ports in the
					// address and error branches are always added.
					boolean requiredPortComponent = true;

					boolean wsdlExposed = true;
					if (portComponentType.getWsdl() != null) {
						wsdlExposed = portComponentType.getWsdl().getExposed();
					}
					com.bea.ns.weblogic.weblogicWebservices.WebserviceAddressType webServiceAddressType = portComponentType.getServiceEndpointAddress();

					if (webServiceAddressType != null) {
						// Regular case when webservice definitions are available
						String contextPath = webServiceAddressType.getWebserviceContextpath().getStringValue();
						// Normalizes to a leading slash, so orders becomes /orders, which
						// BEAJ2EEWebServiceDescription strips again to get a module name.
						if (!contextPath.startsWith("/")) {
							contextPath = "/" + contextPath;
						}
						String serviceURI = webServiceAddressType.getWebserviceServiceuri().getStringValue();
						portComponent.setContextPath(contextPath);
						portComponent.setServiceURI(serviceURI);


						AC.recorder().msg(LOG_TAG, "contextPath: " + contextPath + " serviceURI: " + serviceURI);
					}
					else if (("WSRPService".equals(name) || "WSRP_v2_Service".equals(name))
							&& moduleDescription instanceof J2EEWebAppDescription) {
						// No serviceEndpointAddress is given.
						// Check via servlet-mapping in web.xml if the portComponentName
						// is mapped, and accept the portComponent only then
						J2EEWebAppDescription webAppDescription = (J2EEWebAppDescription)moduleDescription;
						J2EEWebApp webApp = ((J2EEWebApp)webAppDescription.getComponent().getJar());
						boolean found = false;
						java.util.Iterator iterK = webApp.getServletMapping().iterator();
						while (iterK.hasNext()) {
							J2EEServletMapping servletMapping = (J2EEServletMapping)iterK.next();
							String servletName = servletMapping.getServletName();

							if (servletName.equals(portComponentName)) {

								String contextPath = webAppDescription.getContextRoot();
								String serviceURI = servletMapping.getUrlPattern();

								portComponent.setContextPath(contextPath);
								portComponent.setServiceURI(serviceURI);

								found = true;
								break;
							}
						}
						// With no matching mapping, the port is dropped instead of being added
						// without an address.
						requiredPortComponent = found;
					}
					else {
						// The port is still added in this case, with a null context path and
						// service URI.
						AC.recorder().err.msg(LOG_TAG, "webServiceAddressType not available for portComponentName: " + portComponentName);
					}

					if (requiredPortComponent) {
						webServiceDescription.addPortComponent(portComponent);
					}

					com.sun.java.xml.ns.j2Ee.LoginConfigType loginConfigType = portComponentType.getLoginConfig();
					String realm = null;
					if(loginConfigType != null && loginConfigType.getRealmName() != null) {
						realm = loginConfigType.getRealmName().getStringValue();
					}

					com.sun.java.xml.ns.j2Ee.TransportGuaranteeType transportGuaranteeType = portComponentType.getTransportGuarantee();
					String transportGuarantee = null;
					if(transportGuaranteeType != null) {
						transportGuarantee = transportGuaranteeType.getStringValue();
					}

				}

			}
		}

		return webServiceDescription;
	}

}
