/*
 * Builds a producer-registry description for a web application from the WSRP producer registry
 * file under WEB-INF, using the x80 XMLBeans schema classes. create joins the path inside the
 * archive directory and returns null when the file is missing or does not parse. processDocument
 * copies the registry's connection timeout and upload read limit. It turns each producer element
 * into a WSRPProducer carrying its handles, vendor and service URLs, and adds it to the
 * description. The filled description is dumped to the recorder and returned.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.bea.servers.weblogic.wsrpProducerRegistry.x80.WsrpProducerRegistryDocument;
import com.bea.servers.weblogic.wsrpProducerRegistry.x80.WsrpProducerType;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class BEAWSRPProducerRegistryDescriptionFactory {
    private static final String LOG_TAG = "BEAWSRPProducerRegistryDescriptionFactory";
    /**
     * Joined to the archive path as is, so the name passed to the description is the full path,
     * e.g. "/apps/portal.war/WEB-INF/wsrp-producer-registry.xml".
     */
    private static final String WSRP_PRODUCER_REGISTRY_PATH
        = "/WEB-INF/wsrp-producer-registry.xml";

    private BEAWSRPProducerRegistryDescriptionFactory() {
    }

    /**
     * Fills the description in place; a document without a registry root leaves it with only its
     * name and web application set.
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
		// Each array element yields one producer; an empty array adds none but the timeout and
		// read limit are still copied.
		WsrpProducerType[] producerTypes = producerRegistry.getWsrpProducerArray();
		if (producerTypes != null) {
		    for (int i = 0; i < producerTypes.length; i++) {
			WsrpProducerType producerType = producerTypes[i];
			String description = producerType.getDescription();
			String handle = producerType.getHandle();
			String registrationHandle = producerType.getRegistrationHandle();
			boolean requiresRegistration = producerType.getRequiresRegistration();
			String vendor = producerType.getVendor();
			// Only a null description falls back to the handle: no description with handle "prod1"
			// gives "prod1", while an empty description stays empty.
			if (description == null) description = handle;

			WSRPProducer wsrpProducer = new WSRPProducer(
			    description, handle, registrationHandle, requiresRegistration, vendor);

			// Service URLs are copied only when the element is present; otherwise the producer is
			// still added, just without them.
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
			// Stored by producer name, so two elements with the same name leave only the later
			// producer in the description.
			producerRegistryDescription.addProducer(wsrpProducer);
		    }
		}
            }
        }
    }

    /**
     * Missing file and malformed XML both give null; an IOException while reading propagates to
     * the caller.
     */
    public static BEAWSRPProducerRegistryDescription create(J2EEWebAppDescription webAppDescription)
        throws IOException {

        String fileName = new StringBuffer().append(
            webAppDescription.getArchiveFile().getPath()
        ).append(BEAWSRPProducerRegistryDescriptionFactory.WSRP_PRODUCER_REGISTRY_PATH).toString();
        File file = new File(fileName);
        if (file.exists()) { // file exist in WAR
            try {
		WsrpProducerRegistryDocument rootDocument
                    = WsrpProducerRegistryDocument.Factory.parse(file);
                // Construct a description of the WSRP producer registry.
                BEAWSRPProducerRegistryDescription producerRegistryDescription
                    = new BEAWSRPProducerRegistryDescription(fileName, webAppDescription);
                BEAWSRPProducerRegistryDescriptionFactory.processDocument(
                    rootDocument,
                    producerRegistryDescription
                );
                // Only a successfully parsed and processed registry is dumped and returned.
                producerRegistryDescription.dump();
                return producerRegistryDescription;
            }
            catch(XmlException ex) {
                // Records the parse failure under this class's tag and turns it into a null
                // result.
                AC.recorder().recordException(ex, BEAWSRPProducerRegistryDescriptionFactory.LOG_TAG);
                return null;
            }
        }
        else{
            return null;
        }
    }
}
