/*
 * Builds a producer-registry description for a web application from the WSRP producer registry
 * file under WEB-INF, parsed with the x90 XMLBeans schema classes. create forms the file path
 * inside the archive directory and yields null when that file is missing or does not parse.
 * processDocument copies the registry's timeout and upload read limit and creates one WSRPProducer
 * per producer element, with its handles, vendor and optional service URLs. Each producer is added
 * to the description under its name, and the result is dumped to the recorder before being
 * returned.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.bea.servers.weblogic.wsrpProducerRegistry.x90.WsrpProducerRegistryDocument;
import com.bea.servers.weblogic.wsrpProducerRegistry.x90.WsrpProducerType;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class BEAWSRPProducerRegistryDescriptionFactory9 {
    private static final String LOG_TAG = "BEAWSRPProducerRegistryDescriptionFactory9";
    /**
     * Appended to the archive's path, so the file is found only when the archive is an unpacked
     * directory; the full joined path also becomes the description's name.
     */
    private static final String WSRP_PRODUCER_REGISTRY_PATH
        = "/WEB-INF/wsrp-producer-registry.xml";

    private BEAWSRPProducerRegistryDescriptionFactory9() {
    }

    /**
     * Works on the description passed in; a document lacking the registry root leaves it untouched
     * apart from what the constructor set.
     */
    private static void processDocument(
        WsrpProducerRegistryDocument rootDocument,
        BEAWSRPProducerRegistryDescription producerRegistryDescription
    ) {
        if (rootDocument.getWsrpProducerRegistry() != null) {
            WsrpProducerRegistryDocument.WsrpProducerRegistry producerRegistry
                = rootDocument.getWsrpProducerRegistry();
            if (producerRegistry != null) {
		int connectionTimeoutMsecs = producerRegistry.getConnectionTimeoutMsecs();
		producerRegistryDescription.setConnectionTimeoutMsecs(connectionTimeoutMsecs);
		int uploadReadLimit = producerRegistry.getUploadReadLimit();
		producerRegistryDescription.setUploadReadLimit(uploadReadLimit);
		// One producer is created per element; with zero elements only the timeout and upload read
		// limit reach the description.
		WsrpProducerType[] producerTypes = producerRegistry.getWsrpProducerArray();
		if (producerTypes != null) {
		    for (int i = 0; i < producerTypes.length; i++) {
			WsrpProducerType producerType = producerTypes[i];
			String description = producerType.getDescription();
			String handle = producerType.getHandle();
			String registrationHandle = producerType.getRegistrationHandle();
			boolean requiresRegistration = producerType.getRequiresRegistration();
			String vendor = producerType.getVendor();
			// Both null and empty descriptions fall back to the handle, so description "" with
			// handle "h1" gives a producer described as "h1".
			if (description == null || description.length() == 0) description = handle;

			WSRPProducer wsrpProducer = new WSRPProducer(
			    description, handle, registrationHandle, requiresRegistration, vendor);

			// The five service URLs are set only when this element exists; a producer without it
			// is still added.
			WsrpProducerType.ServiceUrls serviceUrls = producerType.getServiceUrls();
			if (serviceUrls != null) {
			    String markupServiceUrl = serviceUrls.getMarkupServiceUrl();
			    String managementServiceUrl = serviceUrls.getPortletManagementServiceUrl();
			    String registrationServiceUrl = serviceUrls.getRegistrationServiceUrl();
			    String serviceDescriptionUrl = serviceUrls.getServiceDescriptionServiceUrl();
			    String wsdlUrl = serviceUrls.getWsdlUrl();
			    wsrpProducer.setMarkupServiceUrl(markupServiceUrl);
			    wsrpProducer.setManagementServiceUrl(managementServiceUrl);
			    wsrpProducer.setRegistrationServiceUrl(registrationServiceUrl);
			    wsrpProducer.setServiceDescriptionUrl(serviceDescriptionUrl);
			    wsrpProducer.setWSDLUrl(wsdlUrl);
			}
			// Keyed by producer name in the description, so a later producer with a repeated name
			// replaces the earlier one.
			producerRegistryDescription.addProducer(wsrpProducer);
		    }
		}
            }
        }
    }

    /**
     * Returns null for a missing file or for XML that fails to parse; IOException still
     * propagates.
     */
    public static BEAWSRPProducerRegistryDescription create(J2EEWebAppDescription webAppDescription)
        throws IOException {

        String fileName = new StringBuffer().append(
            webAppDescription.getArchiveFile().getPath()
        ).append(BEAWSRPProducerRegistryDescriptionFactory9.WSRP_PRODUCER_REGISTRY_PATH).toString();
        File file = new File(fileName);
        if (file.exists()) { // file exist in WAR
            try {
		WsrpProducerRegistryDocument rootDocument
                    = WsrpProducerRegistryDocument.Factory.parse(file);
                // Construct a description of the WSRP producer registry.
                BEAWSRPProducerRegistryDescription producerRegistryDescription
                    = new BEAWSRPProducerRegistryDescription(fileName, webAppDescription);
                BEAWSRPProducerRegistryDescriptionFactory9.processDocument(
                    rootDocument,
                    producerRegistryDescription
                );
                // Logged before return so every successfully built registry appears in the
                // recorder output.
                producerRegistryDescription.dump();
                return producerRegistryDescription;
            }
            catch(XmlException ex) {
                // The XmlException is recorded under this class's tag and replaced by a null
                // result.
                AC.recorder().recordException(ex, BEAWSRPProducerRegistryDescriptionFactory9.LOG_TAG);
                return null;
            }
        }
        else{
            return null;
        }
    }
}
