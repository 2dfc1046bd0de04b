/*
 * Builds a BEAJ2EEWebServiceDescription from a weblogic-webservices descriptor, using the
 * generated XMLBeans types imported above, one port component at a time. The archive-facing
 * processDocument locates and parses the file, and the private overload visits each webservice
 * description and each of its port components. A port's context path and service URI come from its
 * service endpoint address when one exists. Otherwise, for the two WSRP services inside a web app
 * module, they come from the servlet mapping named after the port. XML or I/O errors are recorded
 * and the result is null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.oracle.xmlns.weblogic.weblogicWebservices.WeblogicWebservicesDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * This implementation uses schema based generated code for the weblogic-webservices descriptor
 *
 */
public class BEAJ2EEWebservicesModelWeblogicWebservicesV1Ora implements IBEAJ2EEWebservicesModel {

	private final static String LOG_TAG = "BEAJ2EEWebservicesModelWeblogicWebservicesV1Ora";


	/**
	 * Gives null for a missing file and for any parse or read error; only a parsed document
	 * reaches the private overload.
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

		// Without the root element the result is null, not an empty description.
		if(webServicesDocument.getWeblogicWebservices() != null) {
			webServiceDescription = new BEAJ2EEWebServiceDescription(moduleDescription);
			com.oracle.xmlns.weblogic.weblogicWebservices.WebserviceDescriptionType[] webServiceDescriptionArray = webServicesDocument.getWeblogicWebservices().getWebserviceDescriptionArray();
			// All descriptions feed a single description object keyed by port name, so a port name
			// repeated in another description overwrites the earlier port.
			for (int iWebServiceDescription = 0; iWebServiceDescription < webServiceDescriptionArray.length; iWebServiceDescription++) {

				com.oracle.xmlns.weblogic.weblogicWebservices.WebserviceDescriptionType webServiceDescriptionType = webServiceDescriptionArray[iWebServiceDescription];
				String name = null;
				// A description without a name element leaves name null; name is read only by the
				// WSRP test below.
				if (webServiceDescriptionType.getWebserviceDescriptionName() != null) {
					name = webServiceDescriptionType.getWebserviceDescriptionName().getStringValue();
				}
				String wsdlPublishFile = null;
				if (webServiceDescriptionType.getWsdlPublishFile() != null) {
					wsdlPublishFile = webServiceDescriptionType.getWsdlPublishFile().getStringValue();
				}

				com.oracle.xmlns.weblogic.weblogicWebservices.PortComponentType[] portComponentArray = webServiceDescriptionType.getPortComponentArray();
				for (int iPort = 0; iPort < portComponentArray.length; iPort++) {
					com.oracle.xmlns.weblogic.weblogicWebservices.PortComponentType portComponentType = portComponentArray[iPort];
					String portComponentName = null;
					if(portComponentType.getPortComponentName() != null) {
						portComponentName = portComponentType.getPortComponentName().getStringValue();
					}

					BEAJ2EEWebServiceDescription.PortComponent portComponent = new BEAJ2EEWebServiceDescription.PortComponent(portComponentName);
					// Only the servlet-mapping branch can set this to false; ports handled by the
					// address branch or the error branch are kept.
					boolean requiredPortComponent = true;

					boolean wsdlExposed = true;
					if (portComponentType.getWsdl() != null) {
						wsdlExposed = portComponentType.getWsdl().getExposed();
					}
					com.oracle.xmlns.weblogic.weblogicWebservices.WebserviceAddressType webServiceAddressType = portComponentType.getServiceEndpointAddress();

					if (webServiceAddressType != null) {
						// Regular case when webservice definitions are available
						String contextPath = webServiceAddressType.getWebserviceContextpath().getStringValue();
						// Prefixes a missing slash, turning orders into /orders;
						// BEAJ2EEWebServiceDescription later removes that first character to find
						// a module by name.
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
						// A WSRP port with no matching servlet mapping is not registered at all.
						requiredPortComponent = found;
					}
					else {
						// After this message the port is registered anyway, with no context path
						// or service URI.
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
