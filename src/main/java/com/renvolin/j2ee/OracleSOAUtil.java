/*
 * Turns WSDL descriptions into model entities: web services, their port components or references,
 * per-operation methods, WSIF adapters and partner-link roles, all appended to a caller-supplied
 * newEntities list. getProtocol and retrieveWSDL are small helpers that pick an endpoint protocol
 * and fetch WSDL text. synthesizeWebServiceFromPortTypes adds services, ports and bindings to a
 * description that only declares port types, giving it the shape that createWSModel and
 * createWSRefModel read. Both create methods walk services, then ports, then bindings and port
 * types, and finish by calling createPartnerLinkRoles. Every entity is created through
 * createThisManagedEntity before its wrapper is added to newEntities or its property map is passed
 * to the entities built below it.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.meta.ManagedEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class OracleSOAUtil
{
	/**
	 * Tag passed with every recorder message from this class.
	 */
	private static final String LOG_TAG = "OracleSOAUtil";

	/**
	 * Scans in list order and stops at the first protocol whose scheme is "http" or "jnp-https".
	 * If none matches, the last element is returned, and an empty list yields null. Example:
	 * schemes [rmi, http, jnp-https] return the http entry.
	 */
	static J2EEProtocol getProtocol(List protocols) {
		J2EEProtocol protocol = null;
		for(Iterator protoIter = protocols.iterator(); protoIter.hasNext();) {
			protocol = (J2EEProtocol)protoIter.next();
			if (("http".equals(protocol.getScheme()))
				|| ("jnp-https".equals(protocol.getScheme())))
			{
				break;
			}
		}
		return protocol;
	}

	/**
	 * Reads the whole resource at the URL into one string. readLine strips line terminators, so
	 * each line is followed by a newline. Any exception, such as a malformed URL or an I/O
	 * error, is logged and gives a null result, so callers must check for null.
	 */
	static String retrieveWSDL(String wsdlURL) {
		String wsdlString = null;
		BufferedReader in = null;
		try {
			AC.recorder().info.msg(LOG_TAG, "Resolving to url: "+wsdlURL);
			URL url = new URL(wsdlURL);
			StringBuffer wsdl = new StringBuffer();
			URLConnection connection = url.openConnection();
			String line = "";
			in = new BufferedReader(new InputStreamReader(
            	connection.getInputStream()));
			while ((line=in.readLine()) != null) {
				wsdl.append(line).append('\n');
			}
			wsdlString = wsdl.toString();
		} catch(Exception ex) {
			AC.recorder().msg(LOG_TAG, "Failed to retrieve WSDL at location: "+wsdlURL);
			AC.recorder().recordException(ex, LOG_TAG);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// ignore
				}
			}
		}
		return wsdlString;
	}

	/*
	 * Synthesize Services based on portTypes found.
	 */
	static void synthesizeWebServiceFromPortTypes(String baseURL,
		List newEntities, WSDLDescription wsdlDescription)
	{
		// For every port type, adds to wsdlDescription one service and one port, both named after
		// the port type.
		for(Iterator portTypeIter = wsdlDescription.getPortTypes().iterator();
			portTypeIter.hasNext();)
		{
			WSDLDescription.PortType portType =
				(WSDLDescription.PortType)portTypeIter.next();
			String portTypeName = portType.getName();
			WSDLDescription.Service service =
				new WSDLDescription.Service(portTypeName);
			WSDLDescription.Port port =
				new WSDLDescription.Port(portTypeName);
			service.addPort(port);

			/*
			 * Construct a url to the service based on the base url passed in
			 * and the portTypeName.
			 */
			String serviceURL = baseURL + "/" + portTypeName;
			// The address is the base URL, a slash, then the port type name: base "B" and port
			// type "Orders" give "B/Orders".
			port.setSOAPAddress(serviceURL);

			/*
			 * Synthesize Binding as well for each portType (since we do not
			 * have one).
			 */
			Map wsifBindingMap = new HashMap();
			// The synthetic WSIF service uses the SOAP namespace with only a "location" entry, so
			// both create methods take their SOAP branch for these ports.
			wsifBindingMap.put("location", serviceURL);
			WSDLDescription.WSIFService wsifService =
				new WSDLDescription.WSIFService(
					"http://schemas.xmlsoap.org/wsdl/soap/",
					wsifBindingMap);
			port.setWSIFService(wsifService);

			// The binding QName is the target namespace plus the port type name. Later lookups
			// compare only this local part with binding names. In createWSModel the port still
			// matches its port type by name even when no binding of that name exists.
			QName binding = new QName(wsdlDescription.getTargetNameSpace(), portTypeName);
			port.setBinding(binding);
			wsdlDescription.addService(service);

		}
	}

	/*
	 * Here we need to create other model entities that refer to Portcomponents.
	 * We need to create components and methods.
 	 */
	static void createWSRefModel(List newEntities,
		WSDLDescription wsdlDescription, String contextPath,
		String serviceURI, ManagedEntity containingEntity)
	{
		// Builds the reference-side model. For each service port it finds the binding named by the
		// port's binding local part, then the port type named by that binding's type. It then
		// creates a web service, a WebServiceReference, optional Java or WSIF adapter entities and
		// one method entity per binding operation. An empty service list logs a warning and
		// returns before any partner-link roles are made.
		List services = wsdlDescription.getServices();
		if (services.size() == 0)  {
			AC.recorder().warn.msg(LOG_TAG, "createWSRefModel: No services defined for: "+wsdlDescription.getWSDLName());
			return;
		}
		/*
		 * Need to get service name & port name.
		 */
		for(Iterator serviceIter = services.iterator(); serviceIter.hasNext();) {
			WSDLDescription.Service service =
				(WSDLDescription.Service)serviceIter.next();
			String serviceName = service.getName();
			for(Iterator portIter = service.getPorts().iterator();
				portIter.hasNext();)
			{
				WSDLDescription.Port port =
					(WSDLDescription.Port)portIter.next();
				String portName = port.getName();
				WebService webService = new WebService(serviceName,
					portName, wsdlDescription);
				String soapAddress = port.getSOAPAddress();
				webService.setServiceURL(soapAddress);
				webService.setContextPath(contextPath);
				webService.setServiceURI(serviceURI);

				WSDLDescription.WSIFService wsifService = port.getWSIFService();
				// This method requires every port to carry a WSIF service; createWSModel allows it
				// to be absent.
				String targetWSIFServiceNamespace = wsifService.getNamespace();

				QName targetBinding = port.getBinding();
				String targteBindingLocalPart = targetBinding.getLocalPart();

				List bindings = wsdlDescription.getBindings();
				// This return, and the two below for no port types or no matching port type, leave
				// the whole method. Remaining ports and services are skipped, and
				// createPartnerLinkRoles is not called.
				if (bindings.size() == 0)  {
					AC.recorder().warn.msg(LOG_TAG, "No bindings defined for: "+wsdlDescription.getWSDLName());
					return;
				}
				AC.recorder().info.msg(LOG_TAG, "Looking up binding");
				// Every binding whose name equals the port's binding local part is processed;
				// bindings with other names do nothing inside the try.
				for(Iterator bindingIter = bindings.iterator(); bindingIter.hasNext();) {
					WSDLDescription.Binding binding =
						(WSDLDescription.Binding)bindingIter.next();
					String bindingName = binding.getName();
					QName type = binding.getType();
					String typeLocalPart = null;
					String portTypeName = null;
					// A failure while handling one binding is logged by the Throwable catch, and
					// the loop goes on to the next binding. type.getLocalPart runs for every
					// binding, so a binding with no type lands in the catch.
					try {
						typeLocalPart = type.getLocalPart();
						if (targteBindingLocalPart.equals(bindingName)) {
							AC.recorder().info.msg(LOG_TAG, "Found binding: "+bindingName);
							/*
							 * Look up the portType.
							 */
							List portTypes = wsdlDescription.getPortTypes();
							if (portTypes.size() == 0)  {
								AC.recorder().warn.msg(LOG_TAG, "No portTypes defined for: "+wsdlDescription.getWSDLName());
								return;
							}
							for(Iterator portTypeIter = portTypes.iterator();
								portTypeIter.hasNext();)
                            {
                                WSDLDescription.PortType portType =
									(WSDLDescription.PortType)portTypeIter.next();
                                String tmpPortTypeName = portType.getName();
								// If several port types share the name, the last one is kept, and
								// all give the same name.
								if (tmpPortTypeName.equals(typeLocalPart)) {
									portTypeName = tmpPortTypeName;
									// found portType:
									AC.recorder().info.msg(LOG_TAG, "Found portType: "+tmpPortTypeName);
								}
							}
							if (portTypeName != null) {
								// The port type set on the web service is the binding's type
								// QName, not the port type object found above.
								webService.setPortType(type);
								webService.createThisManagedEntity();
								newEntities.add(webService.getManagedEntityWrapper());

								String className = "n/a";
								/*
								 * Need to create the implementation class for a POJO, if the
								 * impelementation is a java class.
								 */
								String componentType = null;
								/*
								 * We use the name of the portComponent as the name of the
								 * servlet.
								 */
								String componentName = portName;
								String referenceID = null;
								JavaInstrumentable wsPOJO = null;
								boolean createJavaInstrumentable = false;
								// The component type and referenceID come from the port's WSIF
								// service namespace. SOAP 1.1 or 1.2 gives the BPEL type with
								// "n/a". The Java namespace uses the "className" parameter. The
								// JCA namespace prefixes the "location" parameter with "jndi:".
								// The EJB namespace uses "jndiName". Any other namespace falls
								// back to SOAP_HTTP with "n/a". Example: JCA location "eis/Q"
								// yields "jndi:eis/Q".
								if (targetWSIFServiceNamespace.equals("http://schemas.xmlsoap.org/wsdl/soap/") ||
									targetWSIFServiceNamespace.equals("http://schemas.xmlsoap.org/wsdl/soap12/"))
								{		
									componentType = "WebService.PortComponent.ORACLE_BPEL";
									className = "n/a"; // Cannot determine this.
									referenceID = className;		
								} else if (targetWSIFServiceNamespace.equals("http://schemas.xmlsoap.org/wsdl/java/")) {
									componentType = "WebService.PortComponent.WSIF_JAVA";
									referenceID = (String)wsifService.getParamsMap().get("className");
									// Only the Java case creates a JavaInstrumentable, named by
									// the class from referenceID and built from the web service's
									// property map. It is kept in wsPOJO so the Java operations
									// below can add methods to it.
									wsPOJO = new JavaInstrumentable(componentType, 
										referenceID, webService.getManagedEntity().getPropertyMap(),
										wsdlDescription.getMetaSourceIF());
									wsPOJO.createThisManagedEntity();
									newEntities.add(wsPOJO.getManagedEntityWrapper());
								} else if (targetWSIFServiceNamespace.equals("http://xmlns.oracle.com/pcbpel/wsdl/jca/")) {
									componentType = "WebService.PortComponent.WSIF_ORACLE_JCA";
									referenceID = "jndi:" + wsifService.getParamsMap().get("location");
								} else if (targetWSIFServiceNamespace.equals("http://schemas.xmlsoap.org/wsdl/ejb/")) {
									componentType = "WebService.PortComponent.WSIF_EJB";
									String jndiName = (String)wsifService.getParamsMap().get("jndiName");
									referenceID = jndiName;
								} else {
									componentType = "WebService.PortComponent.SOAP_HTTP";
									referenceID = "n/a";
								}
								// Overwrites every value set above. Port type "Order" with port
								// type namespace "urn:a" gives "Order.urn:a".
								className = portTypeName + "." + webService.getPortTypeNamespace();
								WebServiceReference webServiceReference =
									new WebServiceReference(componentName, componentType, className,
										webService.getPortType(),
										webService.getManagedEntity().getPropertyMap(),
										wsdlDescription.getMetaSourceIF(), referenceID);
								webServiceReference.createThisManagedEntity();
								newEntities.add(webServiceReference.getManagedEntityWrapper());
								// A WSIFAdapter is added only for the EJB, Java and JCA types,
								// built from the reference's property map. The SOAP and fallback
								// types get none.
								if (componentType.equals("WebService.PortComponent.WSIF_EJB") ||
									componentType.equals("WebService.PortComponent.WSIF_JAVA") ||
									componentType.equals("WebService.PortComponent.WSIF_ORACLE_JCA"))
								{
									WSIFAdapter wsif = new WSIFAdapter(componentType, className,
										webServiceReference.getManagedEntity().getPropertyMap(),
										wsdlDescription.getMetaSourceIF());
									wsif.createThisManagedEntity();
									newEntities.add(wsif.getManagedEntityWrapper());
								}

								/*
								 * Create methods for each operation of the binding.
								 */
								Iterator opIter = binding.getOperations().iterator();
								// Methods come from the binding's operations, whose WSIF bindings
								// carry the method names.
								while (opIter.hasNext()) {
									WSDLDescription.BindingOperation operation =
										(WSDLDescription.BindingOperation)opIter.next();
									String operationName = operation.getName();

									String methodName = null;
									WSDLDescription.WSIFBinding wsifBinding =
										operation.getWSIFBinding();
									if (wsifBinding != null) {
										String targetWSIFBindingNamespace =
											wsifBinding.getNamespace();
										// An operation whose WSIF binding namespace differs from
										// the service's is logged and skipped entirely, so it gets
										// no method entity of any kind.
										if (!targetWSIFServiceNamespace.equals(targetWSIFBindingNamespace)) {
											AC.recorder().warn.msg(LOG_TAG, "WSIF namespace mismatch. service: "+targetWSIFServiceNamespace+" binding: "+targetWSIFBindingNamespace);
											continue;
										}
										AC.recorder().info.msg(LOG_TAG, "operation: "+operationName);

										// The method name depends on the namespace. SOAP reads
										// "location" from the binding map, Java and EJB read
										// "methodName", and JCA reuses the operation name. Any
										// other namespace leaves it null.
										if (targetWSIFBindingNamespace.equals("http://schemas.xmlsoap.org/wsdl/soap/") ||
											targetWSIFBindingNamespace.equals("http://schemas.xmlsoap.org/wsdl/soap12/"))
										{
											methodName = (String)wsifBinding.getBindingMap().get("location");
										} else if (targetWSIFBindingNamespace.equals("http://schemas.xmlsoap.org/wsdl/java/")) {
											methodName = (String)wsifBinding.getBindingMap().get("methodName");
											// wsPOJO exists only when the service namespace is
											// Java, and the mismatch check above guarantees that
											// on this path.
											if (wsPOJO != null) {
												JavaInstrumentableMethod wsPOJOMethod =
													new JavaInstrumentableMethod(methodName, operationName,
														wsPOJO.getManagedEntity().getPropertyMap(),
														wsdlDescription.getMetaSourceIF());
												wsPOJOMethod.createThisManagedEntity();
												newEntities.add(wsPOJOMethod.getManagedEntityWrapper());
											}
										} else if (targetWSIFBindingNamespace.equals("http://xmlns.oracle.com/pcbpel/wsdl/jca/")) {
											methodName = operationName;
										} else if (targetWSIFBindingNamespace.equals("http://schemas.xmlsoap.org/wsdl/ejb/")) {
											methodName = (String)wsifBinding.getBindingMap().get("methodName");
										}
										// Java, EJB and JCA operations also get a
										// WSIFAdapterMethod, built from the reference's property
										// map rather than the adapter's.
										if (targetWSIFBindingNamespace.equals("http://schemas.xmlsoap.org/wsdl/java/") ||
											targetWSIFBindingNamespace.equals("http://schemas.xmlsoap.org/wsdl/ejb/") ||
											targetWSIFBindingNamespace.equals("http://xmlns.oracle.com/pcbpel/wsdl/jca/"))
										{
											WSIFAdapterMethod wsifMethod =  new WSIFAdapterMethod(
												methodName, operationName,
												webServiceReference.getManagedEntity().getPropertyMap(),
												wsdlDescription.getMetaSourceIF());
											wsifMethod.createThisManagedEntity();
											newEntities.add(wsifMethod.getManagedEntityWrapper());
										}
									} else {
										// Without a WSIF binding, the operation name serves as the
										// method name.
										methodName = operationName;
									}
									
									// Every operation that was not skipped gets a port component
									// method under the reference, including those that also got
									// adapter or Java methods.
									WebServicePortComponentMethod
										webServicePortComponentMethod =
										new WebServicePortComponentMethod(
											methodName, operationName,
											webServiceReference.getManagedEntity().getPropertyMap(),
										wsdlDescription.getMetaSourceIF());
									webServicePortComponentMethod.createThisManagedEntity();
									newEntities.add(webServicePortComponentMethod.getManagedEntityWrapper());
								}
							} else {
								AC.recorder().info.msg(LOG_TAG, "Could not find portType for : "+typeLocalPart);
								return;
							}
						}
					} catch (Throwable t) {
						AC.recorder().recordException(t, "Failed processing binding in:"+wsdlDescription.getWSDLName());
					}
				}
			}
		}
		// Reached only if none of the early returns fired.
		createPartnerLinkRoles(newEntities, wsdlDescription, containingEntity);
	}

	static void createWSModel(List newEntities,
		WSDLDescription wsdlDescription, String contextPath,
		String serviceURI, ManagedEntity containingEntity)
	{
		// Builds the provider-side model. For each service port, the binding named by the port's
		// binding local part supplies a port type name. Each port type whose name equals that name
		// or the port name yields the web service, a WebServicePortComponent and one method per
		// port type operation. Unlike createWSRefModel, a missing WSIF service is allowed and an
		// empty binding list does not stop the walk.
		List services = wsdlDescription.getServices();
		if (services.size() == 0)  {
			AC.recorder().warn.msg(LOG_TAG, "createWSModel: No services defined for: "+wsdlDescription.getWSDLName());
			return;
		}
		/*
		 * Need to get service name & port name.
		 */
		for(Iterator serviceIter = services.iterator(); serviceIter.hasNext();) {
			WSDLDescription.Service service =
				(WSDLDescription.Service)serviceIter.next();
			String serviceName = service.getName();

			for(Iterator portIter = service.getPorts().iterator();
				portIter.hasNext();)
			{
				WSDLDescription.Port port =
					(WSDLDescription.Port)portIter.next();
				String portName = port.getName();
				WebService webService = new WebService(serviceName,
					portName, wsdlDescription);
				String soapAddress = port.getSOAPAddress();
				webService.setServiceURL(soapAddress);
				webService.setContextPath(contextPath);
				webService.setServiceURI(serviceURI);

				WSDLDescription.WSIFService wsifService = port.getWSIFService();
				String targetWSIFServiceNamespace = null;
				if (wsifService != null) {
					// With no WSIF service the namespace stays null, and the constant-first equals
					// checks below then fall through to the SOAP_HTTP branch.
					targetWSIFServiceNamespace = wsifService.getNamespace();
				} 

				/*
				 * 1. Locate port type.
				 */
				List portTypes = wsdlDescription.getPortTypes();
				// Returning here exits the whole method, skipping the other ports and the
				// partner-link roles.
				if (portTypes.size() == 0)  {
					AC.recorder().warn.msg(LOG_TAG, "No portTypes defined for: "+wsdlDescription.getWSDLName());
					return;
				}

				QName targetBinding = port.getBinding();
				String targteBindingLocalPart = targetBinding.getLocalPart();

				String className = "n/a";

				List bindings = wsdlDescription.getBindings();
				AC.recorder().info.msg(LOG_TAG, "Looking up binding");
				String targetPortTypeName = "";
				QName portTypeQName = null;
				// If several bindings carry the port's binding name, the last one decides the port
				// type. With no match, targetPortTypeName stays empty and only the port name can
				// match a port type.
				for(Iterator bindingIter = bindings.iterator(); bindingIter.hasNext();) {
					WSDLDescription.Binding binding =
						(WSDLDescription.Binding)bindingIter.next();
					String bindingName = binding.getName();
					QName type = binding.getType();
					if (targteBindingLocalPart.equals(bindingName)) {
						AC.recorder().info.msg(LOG_TAG, "Found binding: "+bindingName);
						targetPortTypeName = type.getLocalPart();
						portTypeQName = type;
					}
				}

                for(Iterator portTypeIter = portTypes.iterator();
                    portTypeIter.hasNext();)
                {
					String componentName = portName;
                    WSDLDescription.PortType portType =
						(WSDLDescription.PortType)portTypeIter.next();
					String portTypeName = portType.getName();
					// Example: port "OrderPort" whose binding type local part is "Order" matches
					// port type "Order". Synthesized ports, named after their port type, match by
					// name.
					if (portName.equals(portTypeName) 
						|| targetPortTypeName.equals(portTypeName))
					{
						// With no matching binding, the port's own binding QName stands in as the
						// port type.
						if (portTypeQName == null) {
							portTypeQName = port.getBinding();
						}
						webService.setPortType(portTypeQName);
						webService.createThisManagedEntity();
						newEntities.add(webService.getManagedEntityWrapper());

						/*
						 * For each matching portType we create a portComponent
						 * with the portType's operations as its methods.
						 */
						String componentType = null;
						String referenceID = null;

						// Same namespace-to-type mapping as createWSRefModel, except that the Java
						// case creates no JavaInstrumentable and no WSIF adapter is made.
						if ("http://schemas.xmlsoap.org/wsdl/soap/".equals(targetWSIFServiceNamespace) ||
							"http://schemas.xmlsoap.org/wsdl/soap12/".equals(targetWSIFServiceNamespace))
						{		
							componentType = "WebService.PortComponent.ORACLE_BPEL";
							className = "n/a"; // Cannot determine this.
							referenceID = className;		
						} else if ("http://schemas.xmlsoap.org/wsdl/java/".equals(targetWSIFServiceNamespace)) {
							componentType = "WebService.PortComponent.WSIF_JAVA";
							referenceID = (String)wsifService.getParamsMap().get("className");
						} else if ("http://xmlns.oracle.com/pcbpel/wsdl/jca/".equals(targetWSIFServiceNamespace)) {
							componentType = "WebService.PortComponent.WSIF_ORACLE_JCA";
							Map paramsMap = wsifService.getParamsMap();
							referenceID = "jndi:" + paramsMap.get("location");
						} else if ("http://schemas.xmlsoap.org/wsdl/ejb/".equals(targetWSIFServiceNamespace)) {
							componentType = "WebService.PortComponent.WSIF_EJB";
							String jndiName = (String)wsifService.getParamsMap().get("jndiName");
							referenceID = jndiName;
						} else {
							componentType = "WebService.PortComponent.SOAP_HTTP";
							referenceID = "n/a";
						}
						// Joins the port type name and the web service's port type namespace with
						// a dot, for example "Order.urn:a".
						className = portTypeName + "." + webService.getPortTypeNamespace();
						WebServicePortComponent webServicePortComponent =
							new WebServicePortComponent(componentName,
								componentType, className,
								webService.getPortType(), webService.getManagedEntity().getPropertyMap(),
								wsdlDescription.getMetaSourceIF(), referenceID);
						webServicePortComponent.createThisManagedEntity();
	
						newEntities.add(webServicePortComponent.getManagedEntityWrapper());
						/*
						 * Look up port type in order to create methods and
						 * operations.
						 */
						Iterator opIter = portType.getOperations().iterator();
						// Methods come from the port type's operations, and each operation name is
						// used as both method name and operation name.
						while (opIter.hasNext()) {
							WSDLDescription.Operation operation =
								(WSDLDescription.Operation)opIter.next();
							String operationName = operation.getName();
							String methodName = operationName;
							WebServicePortComponentMethod
								webServicePortComponentMethod =
								new WebServicePortComponentMethod(
									methodName, operationName,
									webServicePortComponent.getManagedEntity().getPropertyMap(),
									wsdlDescription.getMetaSourceIF());
							webServicePortComponentMethod.createThisManagedEntity();
							newEntities.add(webServicePortComponentMethod.getManagedEntityWrapper());
						}
					} 
				}
			} 
		} 
		createPartnerLinkRoles(newEntities, wsdlDescription, containingEntity);
	} 

	/**
	 * Creates one BPELPartnerLinkTypeRole for each role of every partner link type, in the map's
	 * iteration order. Each role carries its role name, the link type's name and the role's port
	 * type. All roles are built from containingEntity's property map, so containingEntity must be
	 * non-null whenever any role exists.
	 */
	static void createPartnerLinkRoles(List newEntities,
		WSDLDescription wsdlDescription, ManagedEntity containingEntity)
	{
		/*
		 * Create the roles of each partnerLinkType.
		 */
		for(Iterator pIter = wsdlDescription.getPartnerLinkTypesMap().values().iterator();
			pIter.hasNext();)
		{
			WSDLDescription.PartnerLinkType partnerLinkType =
				(WSDLDescription.PartnerLinkType)pIter.next();
			String name = partnerLinkType.getName();
            for(Iterator rIter = partnerLinkType.getRolesList().iterator();
                rIter.hasNext();)
            {
                WSDLDescription.Role role = (WSDLDescription.Role)rIter.next();
				String roleName = role.getName();
				QName portType = role.getPortType();
				BPELPartnerLinkTypeRole bpelRole =
					new BPELPartnerLinkTypeRole(roleName, name, portType,
						containingEntity.getPropertyMap(),
						wsdlDescription.getMetaSourceIF());
				bpelRole.createThisManagedEntity();
				newEntities.add(bpelRole.getManagedEntityWrapper());
			}
		}
	}
}
