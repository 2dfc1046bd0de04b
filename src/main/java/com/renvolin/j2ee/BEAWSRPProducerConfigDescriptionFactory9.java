/*
 * Builds a producer-configuration description for a web application from the WSRP producer config
 * file found under META-INF in the application's archive directory. create joins the path and
 * parses the file with the x90 XMLBeans schema classes. It returns null when the file is absent or
 * the XML does not parse. Otherwise processDocument copies the description and the service,
 * portlet-management and registration flags into a new description object, which is dumped to the
 * recorder and returned.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.bea.servers.weblogic.wsrpProducerConfig.x90.RegistrationPropertyDescriptionType;
import com.bea.servers.weblogic.wsrpProducerConfig.x90.WsrpProducerConfigDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class BEAWSRPProducerConfigDescriptionFactory9 {
    private static final String LOG_TAG = "BEAWSRPProducerConfigDescriptionFactory9";
    /**
     * Appended verbatim to the archive path, so the file can exist only when that path is a
     * directory: "/apps/portal.war" becomes "/apps/portal.war/META-INF/wsrp-producer-config.xml",
     * and a packed archive file yields null.
     */
    private static final String WSRP_PRODUCER_CONFIG_PATH
        = "/META-INF/wsrp-producer-config.xml";

    /**
     * Private so the class is used only through its static create method.
     */
    private BEAWSRPProducerConfigDescriptionFactory9() {
    }

    /**
     * Each nested element is optional and null-checked on its own, so a config with no
     * registration element still gets its service-description and portlet-management flags copied.
     */
    private static void processDocument(
        WsrpProducerConfigDocument rootDocument,
        BEAWSRPProducerConfigDescription producerConfigDescription
    ) {
        if (rootDocument.getWsrpProducerConfig() != null) {
            WsrpProducerConfigDocument.WsrpProducerConfig producerConfig
                = rootDocument.getWsrpProducerConfig();
            String description = producerConfig.getDescription();
            // Set without a null check, so a config with no description passes null to the setter.
            producerConfigDescription.setDescription(description);
	    WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig
		serviceConfig = producerConfig.getServiceConfig();
            if (serviceConfig != null) {
		WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig.ServiceDescription
		    serviceDescription = serviceConfig.getServiceDescription();
		if (serviceDescription != null) {
		    boolean secure = serviceDescription.getSecure();
		    producerConfigDescription.setServiceConfigSecure(secure);
		    boolean supportedMethodGet = serviceDescription.getSupportsMethodGet();
		    producerConfigDescription
			.setServiceConfigSupportedMethodGet(supportedMethodGet);
		}
		WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig.PortletManagement
		    portletManagement = serviceConfig.getPortletManagement();
		if (portletManagement != null) {
		    boolean required = portletManagement.getRequired();
		    producerConfigDescription.setPortletManagementRequired(required);
		    boolean secure = portletManagement.getSecure();
		    producerConfigDescription.setPortletManagementSecure(secure);
		}
		WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig.Registration
		    registration = serviceConfig.getRegistration();
		if (registration != null) {
		    boolean required = registration.getRequired();
		    producerConfigDescription.setRegistrationRequired(required);
		    boolean secure = registration.getSecure();
		    producerConfigDescription.setRegistrationSecure(secure);
		    RegistrationPropertyDescriptionType[] props
			= registration.getPropertyDescriptionArray();
		    if (props != null) {
			for (int i = 0; i < props.length; i++) {
			    RegistrationPropertyDescriptionType prop = props[i];
			    prop.getName();
			}
		    }
		}
	    }
        }
    }

    /**
     * Reports absence and malformed XML as a null return rather than an exception; an IOException
     * while reading the file still propagates.
     */
    public static BEAWSRPProducerConfigDescription create(J2EEWebAppDescription webAppDescription)
        throws IOException {

        String fileName = new StringBuffer().append(
            webAppDescription.getArchiveFile().getPath()
        ).append(BEAWSRPProducerConfigDescriptionFactory9.WSRP_PRODUCER_CONFIG_PATH).toString();
        File file = new File(fileName);
        if (file.exists()) { // file exists in the archive
            try {
		WsrpProducerConfigDocument rootDocument
                    = WsrpProducerConfigDocument.Factory.parse(file);
                // Construct a description of the WSRP producer configuration.
                BEAWSRPProducerConfigDescription producerConfigDescription
                    = new BEAWSRPProducerConfigDescription(fileName, webAppDescription);
                BEAWSRPProducerConfigDescriptionFactory9.processDocument(
		    rootDocument,
                    producerConfigDescription
                );
                // Reached only after a clean parse and copy; runtime exceptions from
                // processDocument are not caught here and propagate.
                producerConfigDescription.dump();
                return producerConfigDescription;
            }
            catch(XmlException ex) {
                // The parse error is recorded under this class's log tag and then swallowed, so
                // callers cannot tell a bad file from a missing one.
                AC.recorder().recordException(
                    ex,
                    BEAWSRPProducerConfigDescriptionFactory9.LOG_TAG
                );
                return null;
            }
        }
        else{
            return null;
        }
    }
}
