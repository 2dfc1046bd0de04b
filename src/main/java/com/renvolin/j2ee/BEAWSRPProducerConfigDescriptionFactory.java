/*
 * Reads META-INF/wsrp-producer-config.xml under a web app's archive directory into a
 * BEAWSRPProducerConfigDescription. create parses the file with XMLBeans and builds the
 * description, using the full file path as its relative name. processDocument then copies the
 * description text and the service description, portlet management and registration flags into it,
 * and create dumps the result. A missing file or malformed XML returns null, and IOException from
 * the parse propagates.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.bea.servers.weblogic.wsrpProducerConfig.x80.RegistrationPropertyDescriptionType;
import com.bea.servers.weblogic.wsrpProducerConfig.x80.WsrpProducerConfigDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class BEAWSRPProducerConfigDescriptionFactory {
	private static final String LOG_TAG =
			BEAWSRPProducerConfigDescriptionFactory.class.getSimpleName();
	private static final String WSRP_PRODUCER_CONFIG_PATH =
			"/META-INF/wsrp-producer-config.xml";

	/**
	 * Constructors
	 */
	private BEAWSRPProducerConfigDescriptionFactory() {
	}

	/**
	 * Process a document of this type
	 * @param rootDocument <code>WsrpProducerConfigDocument</code> produced in <code>create</code>
	 * @param producerConfigDescription to populate
	 */
	private static void processDocument(
			WsrpProducerConfigDocument rootDocument,
			BEAWSRPProducerConfigDescription producerConfigDescription) {
		// If the root element is missing, every field of the description keeps its default: null
		// text and false flags.
		if (rootDocument.getWsrpProducerConfig() != null) {
			WsrpProducerConfigDocument.WsrpProducerConfig producerConfig =
					rootDocument.getWsrpProducerConfig();
			String description = producerConfig.getDescription();
			// The description is stored exactly as returned, so an absent element can leave it
			// null.
			producerConfigDescription.setDescription(description);
			WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig serviceConfig =
					producerConfig.getServiceConfig();
			// Each of the three sections is optional and checked on its own. A missing section
			// leaves its two flags false.
			if (serviceConfig != null) {
				// save service description attributes
				WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig.ServiceDescription serviceDescription =
						serviceConfig.getServiceDescription();
				if (serviceDescription != null) {
					boolean secure =
							serviceDescription.getSecure();
					producerConfigDescription.setServiceConfigSecure(secure);
					boolean supportedMethodGet =
							serviceDescription.getSupportsMethodGet();
					producerConfigDescription.setServiceConfigSupportedMethodGet(supportedMethodGet);
				}

				// save portlet management attributes
				WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig.PortletManagement portletManagement =
						serviceConfig.getPortletManagement();
				if (portletManagement != null) {
					boolean required =
							portletManagement.getRequired();
					producerConfigDescription.setPortletManagementRequired(required);
					boolean secure =
							portletManagement.getSecure();
					producerConfigDescription.setPortletManagementSecure(secure);
				}

				// save registration attributes
				WsrpProducerConfigDocument.WsrpProducerConfig.ServiceConfig.Registration registration =
						serviceConfig.getRegistration();
				if (registration != null) {
					boolean required =
							registration.getRequired();
					producerConfigDescription.setRegistrationRequired(required);
					boolean secure =
							registration.getSecure();
					producerConfigDescription.setRegistrationSecure(secure);

					RegistrationPropertyDescriptionType[] props =
							registration.getPropertyDescriptionArray();
					if (props != null) {
						for (int i = 0; i < props.length; i++) {
							RegistrationPropertyDescriptionType prop =
									props[i];
							String name = prop.getName();
						}
					}
				}
			}
		}
	}

	/**
	 * @param webAppDescription enclosing <code>J2EEWebAppDescription</code>
	 * containing the wsrp-producer-config.xml file
	 * @return the <code>BEAWSRPProducerConfigDescription</code> or null if one does not exist
	 * @exception IOException
	 */
	public static BEAWSRPProducerConfigDescription create(
			J2EEWebAppDescription webAppDescription)
			throws IOException {
		// The archive path is treated as a directory. For example, /apps/web gives
		// /apps/web/META-INF/wsrp-producer-config.xml.
		String fileName =
				webAppDescription.getArchiveFile().getPath() + WSRP_PRODUCER_CONFIG_PATH;
		File file =
				new File(fileName);
		if (file.exists()) {
			WsrpProducerConfigDocument rootDocument;
			try {
				// IOException from the parse is not caught and reaches the caller of create.
				rootDocument =
						WsrpProducerConfigDocument.Factory.parse(file);
				BEAWSRPProducerConfigDescription producerConfigDescription =
						new BEAWSRPProducerConfigDescription(fileName, webAppDescription);
				processDocument(rootDocument, producerConfigDescription);
				producerConfigDescription.dump();

				return producerConfigDescription;
			} catch (XmlException ex) {
				// Malformed XML is recorded and returns null, the same result as a missing file.
				AC.recorder().recordException(ex, LOG_TAG);
				return null;
			}
		} else {
			return null;
		}
	}
}
