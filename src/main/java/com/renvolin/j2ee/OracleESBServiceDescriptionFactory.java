package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.oracle.schemas.esb.service.OperationInfoType;
import com.oracle.schemas.esb.service.ParentReferenceType;
import com.oracle.schemas.esb.service.RequestReplyFaultType;
import com.oracle.schemas.esb.service.ServiceDefinitionType;
import com.oracle.schemas.esb.service.ServiceDocument;
import com.oracle.schemas.esb.service.TargetOperationReferenceType;
import com.oracle.schemas.esb.service.VersionInfoDocument;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleESBServiceDescriptionFactory {

	private static final String LOG_TAG = "OracleESBServiceDescriptionFactory";
	private static final String ESB_BASE_PATH = "/esb/slide/";
	
	private OracleESBServiceDescriptionFactory() {
		// prevent instantiation since this factory is solely static
	}
	
	/**
	 * Drops leading lines until the first line starting with "<service ", except lines starting
	 * with "<?xml ", which are kept; from the service line on, every line is kept with a newline.
	 * For example, the lines "<?xml ...?>", "<!-- c -->", "<service ...>" give the first and third
	 * lines. If no line starts with "<service ", only XML declaration lines are returned, possibly
	 * an empty string.
	 */
	private static String getWellFormServiceXML(final File xmlFile) throws IOException {
		boolean start = false;
		final StringBuffer buf = new StringBuffer();
		BufferedReader reader = new BufferedReader(new FileReader(xmlFile));
		while (true) {
			final String line = reader.readLine();
			if (line == null) {
				break;
			}
			if (!start && !line.startsWith("<?xml ")) {
				if (line.startsWith("<service ")) {
					buf.append(line);
					buf.append("\n");
					start = true;
				}
				continue;
			}
			buf.append(line);
			buf.append("\n");
		}
		reader.close();
		return buf.toString();
	}
	
	/**
	 * Read failures are logged and turned into a null result; parse failures are handled by the
	 * string overload.
	 */
	private static OracleESBServiceDescription processESBService(final File targetFile, String baseURL) {
		try {
			final String xmlString = getWellFormServiceXML(targetFile);
			return processESBService(xmlString, baseURL);
		} catch (IOException e) {
			AC.recorder().warn.recordException(e, LOG_TAG);
		}
		return null;
	}

	/**
	 * Maps the empty (no namespace) prefix to the ESB service schema namespace, so a document
	 * whose elements carry no xmlns still binds to the ServiceDocument types. A parse error is
	 * logged at warn level and gives null.
	 */
	private static OracleESBServiceDescription processESBService(final String serviceXML, String baseURL) {
		ServiceDocument serviceDocument = null;
		XmlOptions options = new XmlOptions();
		Map substNamespaces = new HashMap();
		substNamespaces.put("", "http://schemas.oracle.com/esb/service");

		options.setLoadSubstituteNamespaces(substNamespaces);
		try {
			serviceDocument = ServiceDocument.Factory.parse(serviceXML, options);
		} catch (XmlException e) {
			AC.recorder().warn.recordException(e, LOG_TAG);
			return null;
		}
		
		return processESBService(serviceDocument.getService(), baseURL);
	}
	
	private static String transformURL(String baseURL, String url) {
		if (url.startsWith("esb:///")) {
			String path = url.substring("esb:///".length());
			url = baseURL + ESB_BASE_PATH + path;
		} else if (!url.startsWith("http:") && !url.startsWith("https:")) {
			if (url.startsWith("/")) {
				url = baseURL + url;
			} else {
				url = baseURL + "/" + url;
			}
		}
		return url;
	}
	
	/**
	 * Copies the Service's fields into a new description in a fixed order: identity, version info,
	 * parent, service definition, then operations with their request or reply and their routing
	 * rules.
	 */
	private static OracleESBServiceDescription processESBService(final ServiceDocument.Service service, String baseURL) {
		final String description = service.getDescription();
		final String name = service.getName();
		final String guid = service.getGuid();
		final String qname = service.getQname();
		service.getStatus();
		final String serviceType = service.getServiceSubType() != null ? service.getServiceSubType().toString() : null;
		final String serviceSubType = service.getServiceSubType() != null ? service.getServiceSubType().toString() : null;
		service.getTypeDescription();
		service.getIsWSDLEditable();
		service.getSoapEndpointStatus();
		
		OracleESBServiceDescription serviceDescription = new OracleESBServiceDescription(name, guid, qname, description);
		final VersionInfoDocument.VersionInfo versionInfo = service.getVersionInfo();
		if (versionInfo != null) {
			String versionID = versionInfo.getID();
			String lastModifiedTime = versionInfo.getLastModifiedTime();
			String lastModifiedUser = versionInfo.getLastModifiedUser();
			serviceDescription.setVersionInfo(versionID, lastModifiedTime, lastModifiedUser);
		} else {
			// Placeholder values mean the version getters never return null for a service built
			// here.
			serviceDescription.setVersionInfo("n/a", "n/a", "n/a");
		}
		
		final ParentReferenceType parentReferenceType = service.getParent();
		if (parentReferenceType != null) {
			final String parentGUID = parentReferenceType.getGuid();
			final String parentQName = parentReferenceType.getQname();
			final String parentType = parentReferenceType.getType() != null ? parentReferenceType.getType().toString() : null;
			serviceDescription.setParent(parentGUID, parentQName, parentType);
		}
		
		final ServiceDefinitionType serviceDef = service.getServiceDefinition();
		if (serviceDef != null) {
			// The WSDL URL is rewritten only when present; a missing one is warned about and
			// left null.
			final String wsdlURL = serviceDef.getWsdlURL() != null ? transformURL(baseURL, serviceDef.getWsdlURL()) : null;
			final QName portType = serviceDef.getPortType();
			final String myRole = serviceDef.getMyRole();
			final String partnerRole = serviceDef.getPartnerRole();
			if (wsdlURL == null) {
				AC.recorder().warn.msg(LOG_TAG, "WSDLURL is null");
			}
			final ServiceDefinitionType.EndpointDefinition endpointDef = serviceDef.getEndpointDefinition();
			if (endpointDef != null) {
				final String concreteWSDLURL = transformURL(baseURL, endpointDef.getConcreteWSDLURL());
				final String soapEndpointURI = transformURL(baseURL, endpointDef.getSoapEndpointURI());
				AC.recorder().info.msg(LOG_TAG, "concreteWSDLURL: " + concreteWSDLURL + " soapEndpointURI: " + soapEndpointURI);
				// The service definition is stored only when an endpoint definition is present;
				// otherwise the WSDL URL, port type and roles read above are logged about but not
				// kept.
				serviceDescription.setServiceDefinition(wsdlURL, portType, myRole, partnerRole, concreteWSDLURL, soapEndpointURI);
			}
			else {
				AC.recorder().warn.msg(LOG_TAG, "No endpoint definition");
			}
		}
		else {
			AC.recorder().warn.msg(LOG_TAG, "No endpoint definition");
		}
		
		final ServiceDocument.Service.Operations operations = service.getOperations();
		if (operations != null) {
			final OperationInfoType[] operationInfoTypes = operations.getOperationInfoArray();
			if (operationInfoTypes != null && operationInfoTypes.length > 0) {
				for (int i = 0; i < operationInfoTypes.length; i++) {
					final OperationInfoType opInfoType = operationInfoTypes[i];
					final String opGUID = opInfoType.getGuid();
					final String opQName = opInfoType.getQname();
					final String wsdlOperation = opInfoType.getWsdlOperation();
					final String mep = opInfoType.getMep() != null ? opInfoType.getMep().toString() : null;
					opInfoType.getMepDisplayName();
					AC.recorder().info.msg(LOG_TAG, "Operation: wsdlOperation: "+wsdlOperation+" qName: "+opQName+" GUID: "+opGUID);
					
					// Each operation is registered on the service and given a back link to it, so
					// later resolution can walk from an operation to its service.
					OracleESBServiceOperationDescription operationDescription = new OracleESBServiceOperationDescription(wsdlOperation, opGUID, opQName);
					serviceDescription.addOperationDescription(operationDescription);
					operationDescription.setServiceContainer(serviceDescription);
					
					OracleESBServiceOperationRule operationRule = null;
					
					RequestReplyFaultType request = opInfoType.getRequest();
					RequestReplyFaultType reply = opInfoType.getReply();
					// Request takes precedence: when both are present only the request is
					// recorded.
					if (request != null) {
						String element = request.getElement();
						String schemaLocation = request.getSchemaLocation();
						boolean validate = request.getValidate();
						AC.recorder().info.msg(LOG_TAG, "Request: element: "+element+" schemaLocation: "+schemaLocation+" validate: "+validate);
						operationDescription.setRequest(element, schemaLocation, validate);
					}
					else if (reply != null) {
						String element = reply.getElement();
						String schemaLocation = reply.getSchemaLocation();
						boolean validate = reply.getValidate();
						AC.recorder().info.msg(LOG_TAG, "Reply: element: "+element+" schemaLocation: "+schemaLocation+" validate: "+validate);
						operationDescription.setReply(element, schemaLocation, validate);
					}
					else {
						AC.recorder().err.msg(LOG_TAG, "No Request or Reply found");
						// The operation was already added to the service, so it stays there, but
						// its routing rules are not read.
						continue;
					}
					
					OperationInfoType.RoutingRules routingRulesElement = opInfoType.getRoutingRules();
					if (routingRulesElement != null) {
						OperationInfoType.RoutingRules.RoutingRule[] routingRules = routingRulesElement.getRoutingRuleArray();
						if (routingRules != null && routingRules.length > 0) {
							// Each routing rule with a target operation becomes a rule object
							// attached to this operation and linked back to it; rules without a
							// target operation are skipped.
							for (int j = 0; j < routingRules.length; j++) {
								OperationInfoType.RoutingRules.RoutingRule routingRule = routingRules[j];
								String ruleGUID = routingRule.getGuid();
								TargetOperationReferenceType targetOperation = routingRule.getTargetOperation();
								if (targetOperation != null) {
									String toGUID = targetOperation.getGuid();
									String toMep = targetOperation.getMep() != null ? targetOperation.getMep().toString() : null;
									targetOperation.getMepDisplayName();
									String toQName = targetOperation.getQname();
									String toServiceGUID = targetOperation.getServiceGUID();
									String toServiceQName = targetOperation.getServiceQName();
									
									AC.recorder().info.msg(LOG_TAG, "TargetOperation: QName: "+toQName+" GUID: "+toGUID+" serviceGUID: "+toServiceGUID+" serviceQName: "+toServiceQName);
									
									operationRule = new OracleESBServiceOperationRule(ruleGUID, toQName, toGUID, toServiceQName, toServiceGUID);
									operationRule.setServiceContainer(operationDescription);
									
									operationDescription.addOperationRule(operationRule);
								}
								OperationInfoType.RoutingRules.RoutingRule.Transformation transformation = routingRule.getTransformation();
								if (transformation != null) {
									transformation.getXslFileURL();
								}
							}
						}
					}
				}
			}
		}
		return serviceDescription;
	}
	
	/**
	 * Performs the same trimming and namespace substitution as the parse path, but returns only
	 * the service GUID; an unreadable or unparseable file gives null after logging.
	 */
	public static String getGUID(final File targetFile) {
		try {
			final String xmlString = getWellFormServiceXML(targetFile);
			ServiceDocument serviceDocument = null;
			XmlOptions options = new XmlOptions();
			Map substNamespaces = new HashMap();
			substNamespaces.put("", "http://schemas.oracle.com/esb/service");
			options.setLoadSubstituteNamespaces(substNamespaces);
			serviceDocument = ServiceDocument.Factory.parse(xmlString, options);
			
			ServiceDocument.Service service = serviceDocument.getService();
			return service.getGuid();
		} catch (XmlException e) {
			AC.recorder().warn.recordException(e, LOG_TAG);
		} catch (IOException e) {
			AC.recorder().warn.recordException(e, LOG_TAG);
		}
		return null;
	}
	
	/**
	 * Catches any exception from the parse and mapping steps, including runtime ones, and logs
	 * success or failure by whether a description came back.
	 */
	public static OracleESBServiceDescription create(final File targetFile, String baseURL) {

		OracleESBServiceDescription serviceDescription = null;
		
		AC.recorder().info.msg(LOG_TAG, "Parsing XML for: "+targetFile.getAbsolutePath());
		
		try {
			serviceDescription = processESBService(targetFile, baseURL);
		} catch (Exception ex) {
			AC.recorder().warn.recordException(ex, LOG_TAG);
		}
		
		if (serviceDescription != null) {
			AC.recorder().info.msg(LOG_TAG, "Parsing XML successful for: "+targetFile.getAbsolutePath());
		} else {
			AC.recorder().info.msg(LOG_TAG, "Parsing XML failed for: "+targetFile.getAbsolutePath());
		}
		return serviceDescription;
	}
	
	/**
	 * Same as the file overload but without the success or failure log lines.
	 */
	public static OracleESBServiceDescription create(final String serviceXML, String baseURL) {

		OracleESBServiceDescription serviceDescription = null;
		
		try {
			serviceDescription = processESBService(serviceXML, baseURL);
		} catch (Exception ex) {
			AC.recorder().warn.recordException(ex, LOG_TAG);
		}
		
		return serviceDescription;
	}
	
	/**
	 * Entry point for an already parsed Service; any exception during mapping is logged and gives
	 * null.
	 */
	public static OracleESBServiceDescription create(final ServiceDocument.Service service, String baseURL) {

		OracleESBServiceDescription serviceDescription = null;
		
		try {
			serviceDescription = processESBService(service, baseURL);
		} catch (Exception ex) {
			AC.recorder().warn.recordException(ex, LOG_TAG);
		}
		
		return serviceDescription;
	}
}
