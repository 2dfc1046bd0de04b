/*
 * Turns AIA XML descriptor files into in-memory description trees that later become managed
 * entities. parseIntegrationScenario picks a schema from the file-name suffix, parses the file
 * with XMLBeans and passes the root element to one of three overloaded builders. Each builder
 * walks applications, connector services and invoked services from the top down, creating every
 * child with its parent and then attaching it to that parent. parseConfigurationDescription reads
 * a configuration document into service configs and their routings. Both public entry points
 * record any failure and return null, so callers must check for null.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ComponentModel;
import com.renvolin.model.component.OracleAIAComponentModel;
import com.oracle.xmlns.aia.core.config.v1.AIAConfigurationDocument;
import com.oracle.xmlns.aia.core.config.v1.AIAConfigurationType;
import com.oracle.xmlns.aia.core.config.v1.PropertyType;
import com.oracle.xmlns.aia.core.config.v1.ServiceConfigurationType;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import noNamespace.EBFApplicationDetailsDetailsType;
import noNamespace.EBFApplicationType;
import noNamespace.EBFIntegrationScenarioDocument;
import noNamespace.EBFIntegrationScenarioType;
import noNamespace.EnterpriseBusinessServicesInvokedType;
import noNamespace.ExternalServicesInvokedType;
import noNamespace.NativeApplicationServicesInvokedType;
import noNamespace.ProviderApplicationBusinessConnectorServiceDetailsType;
import noNamespace.ProviderApplicationType;
import noNamespace.ProviderIntegrationScenarioDocument;
import noNamespace.ProviderIntegrationScenarioType;
import noNamespace.RequestorApplicationBusinessConnectorServiceDetailsType;
import noNamespace.RequestorApplicationType;
import noNamespace.RequestorIntegrationScenarioDocument;
import noNamespace.RequestorIntegrationScenarioType;
import noNamespace.TriggeringEventsType;

import org.apache.xmlbeans.XmlOptions;

/**
 * Has only static methods and no fields beyond the log tag, so each call builds a fresh tree from
 * its own arguments.
 */
public class OracleAIADescriptionFactory {

	private static final String LOG_TAG = "OracleBPELDescriptionFactory";

	/**
	 * Private, so the class is never instantiated and all use goes through the static methods.
	 */
	private OracleAIADescriptionFactory() {
	}

	/**
	 * Returns a requestor, provider or EBF description, chosen by the suffix the file name ends
	 * with; the suffixes are checked in that order, so "OrderRequestor.xml" takes the first
	 * branch. Any other name is logged and gives null. Any exception from parsing or from building
	 * the tree also gives null, including a NullPointerException from a missing element.
	 */
	public static OracleAIAInteragrationScenarioDescription parseIntegrationScenario(OracleAIAComponentModel model,
			Map baseIDMap, File is) {
		// Default options, passed unchanged to whichever parse call runs.
		XmlOptions options = new XmlOptions();
		try {
			// Matching is case-sensitive and looks at the name only, not the path;
			// "orderrequestor.XML" falls through to the error branch.
			if (is.getName().endsWith("Requestor.xml")) {
				AC.ac().getRecorder().msg(LOG_TAG, new StringBuffer().append("Parsing requestor IS").append(is).toString());
				RequestorIntegrationScenarioDocument doc = RequestorIntegrationScenarioDocument.Factory.parse(is, options);
				RequestorIntegrationScenarioType type = doc.getRequestorIntegrationScenario();
				// The static type of the parsed root selects the requestor overload; the three
				// builders share a name but take distinct schema types.
				return createIntegrationScenarioDescription(model, baseIDMap, type);
			} else if (is.getName().endsWith("Provider.xml")) {
				AC.ac().getRecorder().msg(LOG_TAG, new StringBuffer().append("Parsing requestor IS").append(is).toString());
				ProviderIntegrationScenarioDocument doc = ProviderIntegrationScenarioDocument.Factory.parse(is, options);
				ProviderIntegrationScenarioType type = doc.getProviderIntegrationScenario();
				return createIntegrationScenarioDescription(model, baseIDMap, type);
			} else if (is.getName().endsWith("EBF.xml")) {
				AC.ac().getRecorder().msg(LOG_TAG, new StringBuffer().append("Parsing requestor IS").append(is).toString());
				EBFIntegrationScenarioDocument doc = EBFIntegrationScenarioDocument.Factory.parse(is, options);
				EBFIntegrationScenarioType type = doc.getEBFIntegrationScenario();
				return createIntegrationScenarioDescription(model, baseIDMap, type);
			} else {
				// With an unknown suffix nothing is parsed, and control falls through to the final
				// return of null.
				AC.ac().getRecorder().msg(LOG_TAG, new StringBuffer().append("Error: Unknwon integration scenario type for file ").append(is.getName()).toString());
			}
		} catch (Throwable e) {
			AC.ac().getRecorder().recordException(e, LOG_TAG);
		}
		return null;
	}

	/**
	 * Builds a requestor tree: the description, then each requestor application with its
	 * triggering events. Each event gets exactly one requestor connector service, and the invoked
	 * services hang under that service. Every child is constructed with its parent and then added
	 * to it before the next level is walked. Empty arrays simply produce no children, and the
	 * description is returned even if it has no applications.
	 */
	private static OracleAIARequestorISDescription createIntegrationScenarioDescription(OracleAIAComponentModel model, Map baseIDMap, RequestorIntegrationScenarioType type) {
		String code = type.getRequestorIntegrationScenarioCode() == null ? null : type.getRequestorIntegrationScenarioCode();
		OracleAIARequestorISDescription desc = new OracleAIARequestorISDescription(model, baseIDMap, type.getDisplayName(), code);
		RequestorApplicationType[] requestorAppTypes = type.getRequestorApplicationArray();
		for (int i = 0; i < requestorAppTypes.length; i++) {
			RequestorApplicationType requestorAppType = requestorAppTypes[i];
			OracleAIARequestorApp requestorApp = new OracleAIARequestorApp(desc, requestorAppType.getApplicationName(), requestorAppType.getDevelopedBy());
			desc.addRequestorApp(requestorApp);
			TriggeringEventsType[] triggeringEventsType = requestorAppType.getTriggeringEventsArray();
			for (int j = 0; j < triggeringEventsType.length; j++) {
				TriggeringEventsType triggeringEventType = triggeringEventsType[j];
				OracleAIATriggeringEvent triggeringEvent = new OracleAIATriggeringEvent(requestorApp, triggeringEventType.getBusinessComponent(), triggeringEventType
						.getBusinessEvent(), triggeringEventType.getMEP(), triggeringEventType.getMessageFormat(), triggeringEventType.getTransportProtocol());
				requestorApp.addTriggeringEvent(triggeringEvent);
				// If an event has no connector details element, the XMLBeans getter returns null.
				// The first call on it below then throws, and the whole parse ends as null.
				RequestorApplicationBusinessConnectorServiceDetailsType abcDetailsType = triggeringEventType.getRequestorApplicationBusinessConnectorServiceDetails();
				// The connector service holds both the interface and the implementation service,
				// operation and technology, plus the binding.
				OracleAIARequestorABCService abcService = new OracleAIARequestorABCService(triggeringEvent, abcDetailsType.getRequestorABCSInterfaceServiceName(), abcDetailsType
						.getRequestorABCSInterfaceOperationName(), abcDetailsType.getRequestorABCSInterfaceImplementationTechnology(), abcDetailsType
						.getRequestorABCSImplementationServiceName(), abcDetailsType.getRequestorABCSImplementationOperationName(), abcDetailsType
						.getRequestorABCSImplementationServiceImplementationTechnology(), abcDetailsType.getBinding());
				triggeringEvent.setRequestorABCs(abcService);
				// Three source lists are merged into one list on the connector service, each entry
				// tagged "EBS", "external" or "native" to keep its origin. EBS entries come first,
				// then external, then native, each group in document order.
				EnterpriseBusinessServicesInvokedType[] ebsInvokedTypes = abcDetailsType.getEnterpriseBusinessServicesInvokedArray();
				for (int k = 0; k < ebsInvokedTypes.length; k++) {
					EnterpriseBusinessServicesInvokedType serviceInvokedType = ebsInvokedTypes[k];
					OracleAIARequestorInvokedService service = new OracleAIARequestorInvokedService(abcService, serviceInvokedType.getServiceName(), serviceInvokedType
							.getOperationName(), serviceInvokedType.getImplementationTechnology(), "EBS", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(),
							serviceInvokedType.getMessageFormat(), serviceInvokedType.getTransportProtocol());
					abcService.addInvokedService(service);
				}
				ExternalServicesInvokedType[] extServiceInvokedTypes = abcDetailsType.getExternalServicesInvokedArray();
				for (int k = 0; k < extServiceInvokedTypes.length; k++) {
					ExternalServicesInvokedType serviceInvokedType = extServiceInvokedTypes[k];
					OracleAIARequestorInvokedService service = new OracleAIARequestorInvokedService(abcService, serviceInvokedType.getServiceName(), serviceInvokedType
							.getOperationName(), serviceInvokedType.getImplementationTechnology(), "external", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(),
							serviceInvokedType.getMessageFormat(), serviceInvokedType.getTransportProtocol());
					abcService.addInvokedService(service);
				}
				NativeApplicationServicesInvokedType[] nativeAppServiceInvokedTypes = abcDetailsType.getNativeApplicationServicesInvokedArray();
				for (int k = 0; k < nativeAppServiceInvokedTypes.length; k++) {
					NativeApplicationServicesInvokedType serviceInvokedType = nativeAppServiceInvokedTypes[k];
					OracleAIARequestorInvokedService service = new OracleAIARequestorInvokedService(abcService, serviceInvokedType.getServiceName(), serviceInvokedType
							.getOperationName(), serviceInvokedType.getImplementationTechnology(), "native", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(),
							serviceInvokedType.getMessageFormat(), serviceInvokedType.getTransportProtocol());
					abcService.addInvokedService(service);
				}
			}

		}
		return desc;
	}

	/**
	 * Builds a provider tree. Here the description also carries the scenario's service and
	 * operation names. Each application has a single connector service and no triggering events,
	 * and invoked services hang directly off that connector service.
	 */
	private static OracleAIAProviderISDescription createIntegrationScenarioDescription(OracleAIAComponentModel model, Map baseIDMap, ProviderIntegrationScenarioType type) {
		OracleAIAProviderISDescription desc = new OracleAIAProviderISDescription(model, baseIDMap, type.getDisplayName(), type.getProviderIntegrationScenarioCode(), type
				.getServiceName(), type.getOperationName());
		// An empty provider application array leaves the description without an application.
		ProviderApplicationType[] appTypes = type.getProviderApplicationArray();
		for (int i = 0; i < appTypes.length; i++) {
			ProviderApplicationType appType = appTypes[i];
			OracleAIAProviderApplication app = new OracleAIAProviderApplication(desc, appType.getApplicationName(), appType.getDevelopedBy());
			// setApplication is called once for each provider application, in document order.
			desc.setApplication(app);
			// As on the requestor side, a missing connector details element leaves this null. The
			// constructor call below then throws, and the whole result becomes null.
			ProviderApplicationBusinessConnectorServiceDetailsType abcsType = appType.getProviderApplicationBusinessConnectorServiceDetails();
			OracleAIAProviderABCService abcService = new OracleAIAProviderABCService(app, abcsType.getProviderApplicationInterfaceServiceName(), abcsType
					.getProviderApplicationInterfaceOperationName(), abcsType.getProviderApplicationInterfaceServiceProject(), abcsType.getProviderABCSImplementationServiceName(),
					abcsType.getProviderABCSImplementationOperationName(), abcsType.getProviderABCSImplementationServiceImplementationTechnology(), abcsType.getProjectName());
			app.setABCService(abcService);
			// Uses the same three-way merge as the requestor side, with the same "EBS", "external"
			// and "native" tags in the same order.
			EnterpriseBusinessServicesInvokedType[] ebsInvokedTypes = abcsType.getEnterpriseBusinessServicesInvokedArray();
			for (int k = 0; k < ebsInvokedTypes.length; k++) {
				EnterpriseBusinessServicesInvokedType serviceInvokedType = ebsInvokedTypes[k];
				OracleAIAProviderInvokedService service = new OracleAIAProviderInvokedService(abcService, serviceInvokedType.getServiceName(), serviceInvokedType.getOperationName(),
						serviceInvokedType.getImplementationTechnology(), "EBS", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(), serviceInvokedType.getMessageFormat(),
						serviceInvokedType.getTransportProtocol());
				abcService.addInvokedService(service);
			}
			ExternalServicesInvokedType[] extServiceInvokedTypes = abcsType.getExternalServicesInvokedArray();
			for (int k = 0; k < extServiceInvokedTypes.length; k++) {
				ExternalServicesInvokedType serviceInvokedType = extServiceInvokedTypes[k];
				OracleAIAProviderInvokedService service = new OracleAIAProviderInvokedService(abcService, serviceInvokedType.getServiceName(), serviceInvokedType.getOperationName(),
						serviceInvokedType.getImplementationTechnology(), "external", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(), serviceInvokedType.getMessageFormat(),
						serviceInvokedType.getTransportProtocol());
				abcService.addInvokedService(service);
			}
			NativeApplicationServicesInvokedType[] nativeAppServiceInvokedTypes = abcsType.getNativeApplicationServicesInvokedArray();
			for (int k = 0; k < nativeAppServiceInvokedTypes.length; k++) {
				NativeApplicationServicesInvokedType serviceInvokedType = nativeAppServiceInvokedTypes[k];
				OracleAIAProviderInvokedService service = new OracleAIAProviderInvokedService(abcService, serviceInvokedType.getServiceName(), serviceInvokedType.getOperationName(),
						serviceInvokedType.getImplementationTechnology(), "native", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(), serviceInvokedType.getMessageFormat(),
						serviceInvokedType.getTransportProtocol());
				abcService.addInvokedService(service);
			}
		}
		return desc;

	}
	
	/**
	 * Builds an EBF tree: applications, each with one details object, and the invoked services
	 * under that details object. Only the enterprise business service and external service lists
	 * are read here, tagged "EBS" and "external".
	 */
	private static OracleAIAEBFISDescription createIntegrationScenarioDescription(OracleAIAComponentModel model, Map baseIDMap, EBFIntegrationScenarioType type) {
		OracleAIAEBFISDescription desc = new OracleAIAEBFISDescription(model, baseIDMap, type.getDisplayName(), type.getEBFIntegrationScenarioCode(), type.getServiceName(), type.getOperationName());
		EBFApplicationType[] appTypes = type.getEBFApplicationArray();
		for (int i = 0; i < appTypes.length; i++) {
			EBFApplicationType appType = appTypes[i];
			String appName = appType.getName();
			// The name element wins when it is non-empty. For example, an empty name with
			// applicationName "CRM" gives "CRM". If both are missing, the application is built
			// with a null name.
			if(appName == null||appName.length() == 0){
				appName = appType.getApplicationName();
			}
			OracleAIAEBFApplication app = new OracleAIAEBFApplication(desc,appName, appType.getDevelopedBy());
			desc.addApplication(app);
			// A missing details element makes detailType null, so the next line throws and the
			// parse returns null.
			EBFApplicationDetailsDetailsType detailType =  appType.getEBFApplicationDetails();
			OracleAIAEBFApplicationDetails detail = new OracleAIAEBFApplicationDetails(app, detailType.getEBFApplicationServiceName(), detailType.getEBFApplicationOperationName(), detailType.getEBFApplicationImplementationTechnology(), detailType.getProjectName(), detailType.getBinding());
			app.setDetail(detail);
			// Invoked services are added in document order, EBS entries before external ones.
			EnterpriseBusinessServicesInvokedType[] ebsInvokedTypes = detailType.getEnterpriseBusinessServicesInvokedArray();
			for (int k = 0; k < ebsInvokedTypes.length; k++) {
				EnterpriseBusinessServicesInvokedType serviceInvokedType = ebsInvokedTypes[k];
				OracleAIAEBFInvokedService service = new OracleAIAEBFInvokedService(detail, serviceInvokedType.getServiceName(), serviceInvokedType.getOperationName(),
						serviceInvokedType.getImplementationTechnology(), "EBS", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(), serviceInvokedType.getMessageFormat(),
						serviceInvokedType.getTransportProtocol());
				detail.addInvokedService(service);
			}
			ExternalServicesInvokedType[] extServiceInvokedTypes = detailType.getExternalServicesInvokedArray();
			for (int k = 0; k < extServiceInvokedTypes.length; k++) {
				ExternalServicesInvokedType serviceInvokedType = extServiceInvokedTypes[k];
				OracleAIAEBFInvokedService service = new OracleAIAEBFInvokedService(detail, serviceInvokedType.getServiceName(), serviceInvokedType.getOperationName(),
						serviceInvokedType.getImplementationTechnology(), "external", serviceInvokedType.getMEP(), serviceInvokedType.getBinding(), serviceInvokedType.getMessageFormat(),
						serviceInvokedType.getTransportProtocol());
				detail.addInvokedService(service);
			}
			
		}
		return desc;
	}
	

	/**
	 * Reads a configuration file into one description that holds a service config for each service
	 * configuration element, each with routings built from its endpoint properties. Any exception,
	 * including from a null service name, is recorded and null is returned, so a partly built
	 * description is never handed out.
	 */
	public static OracleAIAConfigurationDescription parseConfigurationDescription(ComponentModel model, Map baseIDMap, File file) {
		try {
			AIAConfigurationDocument doc = AIAConfigurationDocument.Factory.parse(file);
			AIAConfigurationType config = doc.getAIAConfiguration();
			ServiceConfigurationType[] serviceConfig = config.getServiceConfigurationArray();
			// The description is created only after the file has parsed, so a parse failure never
			// leaves an empty description behind.
			OracleAIAConfigurationDescription desc = new OracleAIAConfigurationDescription(model, baseIDMap);
			for (int i = 0; i < serviceConfig.length; i++) {
				ServiceConfigurationType service = serviceConfig[i];
				String name = service.getServiceName();
				// drop the "{namespace}" prefix of a qualified service name
				String[] serviceNameSplit = name.split("\\}");
				// Example: "{ns}OrderSvc" splits into "{ns" and "OrderSvc", so the name becomes
				// "OrderSvc". A name with no brace splits into one element and is kept as is. Only
				// index 1 is used, so any text after a second "}" is dropped.
				if (serviceNameSplit.length > 1) {
					name = serviceNameSplit[1];
				}
				OracleAIAServiceConfig sConfig = new OracleAIAServiceConfig(desc, name);
				desc.addServiceConfig(sConfig);
				// A fresh map for each service keeps routes of different services apart. Because
				// it is keyed by route name, a later EndpointURI property for the same route
				// replaces an earlier one.
				Map routingNames = new HashMap();

				PropertyType[] props = service.getPropertyArray();
				for (int j = 0; j < props.length; j++) {
					PropertyType propT = props[j];
					String propName = propT.getName();
					// Only properties under the "Routing." prefix count, and any name containing
					// ".CAVS." is skipped.
					if (propName.startsWith("Routing.") && propName.indexOf(".CAVS.") == -1) {
						// Example: "Routing.OrderEBS.Target.EndpointURI" splits into four parts,
						// giving route "OrderEBS" and value name "EndpointURI". A name of just
						// "Routing." splits into a single part, so parts[1] throws and the whole
						// parse returns null.
						String[] parts = propName.split("\\.");
						String routeName = parts[1];
						String valueName = parts[parts.length - 1];
						// Routing properties whose last segment is not EndpointURI are read but
						// produce no routing.
						if (valueName.equals("EndpointURI")) {
							routingNames.put(routeName, propT.getStringValue());
						}

					}
				}
				// Routings are added in HashMap iteration order, which is unspecified and need not
				// match the order of the properties in the file.
				Iterator it = routingNames.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry entry = (Map.Entry) it.next();
					String serviceName = (String) entry.getKey();
					String endpointURI = (String) entry.getValue();
					OracleAIAServiceRouting routing = new OracleAIAServiceRouting(sConfig, serviceName, endpointURI);
					sConfig.addRouting(routing);
				}

			}

			return desc;
		} catch (Throwable e) {
			AC.recorder().recordException(e, LOG_TAG);
			return null;
		}
	}

}
