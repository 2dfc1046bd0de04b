/*
 * Builds web service description objects for a module, either from annotation data read from Java
 * classes or from a parsed JavaEE 1.5 webservices descriptor. The descriptor path goes from
 * createWebServiceDescriptionValueObject or its client twin into createDocumentWebServices1_5,
 * which loads the XML. It then goes into processDocumentWebServices1_5, which walks every
 * webservice-description and port-component entry. The annotation path runs createFromAnnotations,
 * which builds the plain port and an optional secure port through createPortComponent and passes
 * any handler chain to the file or URL handler-chain methods. Both of those end in
 * processHandlerChainDocument, which attaches the handlers to the ports. Every method is static,
 * and the only shared state is the trace flag, which is set once when the class loads.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.PropertyFile;
import com.sun.java.xml.ns.javaee.DescriptionType;
import com.sun.java.xml.ns.javaee.DisplayNameType;
import com.sun.java.xml.ns.javaee.EjbLinkType;
import com.sun.java.xml.ns.javaee.FullyQualifiedClassType;
import com.sun.java.xml.ns.javaee.HandlerChainType;
import com.sun.java.xml.ns.javaee.HandlerChainsType;
import com.sun.java.xml.ns.javaee.PortComponentHandlerType;
import com.sun.java.xml.ns.javaee.PortComponentType;
import com.sun.java.xml.ns.javaee.ServiceImplBeanType;
import com.sun.java.xml.ns.javaee.ServletLinkType;
import com.sun.java.xml.ns.javaee.WebserviceDescriptionType;
import com.sun.java.xml.ns.javaee.WebservicesDocument;
import com.sun.java.xml.ns.javaee.WebservicesType;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class J2EEWebServiceDescriptionFactory15 extends J2EEWebServiceDescriptionFactory{

	/**
	 * Tag passed with every recorder message, so that all log lines from this factory can be
	 * grouped.
	 */
	private static final String LOG_TAG = "J2EEWebServiceDescriptionFactory15";
	/**
	 * Set only by the static initializer. When true, processDocumentWebServices1_5 logs one extra
	 * info line for each service it models from a descriptor.
	 */
	private static boolean _trace = false;
	private static final String PROPERTY_TRACE = "jws.trace";

	/**
	 * Private so that the factory is used only through its static methods and is never
	 * instantiated.
	 */
	private J2EEWebServiceDescriptionFactory15(){
		super();
	}

	static {
		 // The property is read once at class load, so a later change to jws.trace has no effect
		 // until the class is loaded again. A missing property leaves tracing off.
		 _trace = PropertyFile.getBoolean(PROPERTY_TRACE, false );
	}

	/**
	 * Resolves wsRelativeName against the archive and parses it as a javaee webservices document.
	 * A missing file is logged and raised as FileNotFoundException with the absolute name, so
	 * callers see an exception rather than a null document.
	 */
	public static WebservicesDocument createDocumentWebServices1_5 (ArchiveFile a_archiveFile, String wsRelativeName) throws Exception
	{
		String targetFileName = a_archiveFile.getAbsoluteFileName(wsRelativeName);
		WebservicesDocument webServices = null;
		File webServicesFile = new File(targetFileName);

		// Only existence is checked here. A file that exists but is malformed fails inside the
		// XmlBeans parse, and that exception is passed on to the caller.
		if (webServicesFile != null && webServicesFile.exists() )
		{
			XmlOptions options = new XmlOptions();
			Map substNamespaces= new HashMap();
			// Maps the empty (default) namespace onto the javaee namespace. A descriptor written
			// without a namespace declaration can then still be loaded as a WebservicesDocument
			// instead of being rejected by the schema types.
			substNamespaces.put("", "http://java.sun.com/xml/ns/javaee");
			options.setLoadSubstituteNamespaces(substNamespaces);
			webServices = WebservicesDocument.Factory.parse(webServicesFile, options);
		}
		else {
			AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" + targetFileName);
			throw new FileNotFoundException(targetFileName);
		}
		return webServices;

	}

	/**
	 *
	 * @param j2EEModuleDescription - j2ee module the webservice needs to be added to
	 * @param wsAnnotation - annotated webservice values
	 * @param wsResolver
	 * @return J2EEWebServiceDescriptionValueObject  - representing the webservice described by the annotation
	 */
	public static J2EEWebServiceDescriptionValueObject createFromAnnotations(J2EEModuleDescription j2EEModuleDescription, Java5AnnotationWebService wsAnnotation,
			J2EEWebServiceResolver wsResolver, ArchiveFile archiveFile)
	{
		// create the J2EEWebServiceDescriptionValueObject
		J2EEWebServiceDescriptionValueObject webServiceDescription
			= new J2EEWebServiceDescriptionValueObject ("jsr181-webservices", "", wsResolver);	// no display name present - use a default
		// The same default string is used as both the description name and the display name,
		// because an annotation carries no display name.
		webServiceDescription.setDisplayName("jsr181-webservices");

		// get the annotated serviceName
		String serviceName = wsAnnotation.getServiceName();
		// The service name logged here is reused later as the WSDL service of every port component
		// and as the key in the log messages.
		AC.recorder().msg(LOG_TAG, "serviceName (@ws): " + serviceName);

		// get the wsdl file
		String wsdlRelativeFilePath = wsAnnotation.getWsdlLocation();
		AC.recorder().msg(LOG_TAG, "wsdlRelativeFilePath: " + wsdlRelativeFilePath);

		// The three values stay null when the annotation has no wsdlLocation. wsdlFile is then
		// passed on to createPortComponent as null.
		String wsdlFile = null, wsdlBaseDir = null, computedWsdlBaseDir = null;
		// A null and an empty wsdlLocation are treated alike: neither sets any local WSDL data on
		// the description, and both produce only a warning.
		if (null != wsdlRelativeFilePath
				&& 0 != wsdlRelativeFilePath.length())
		{
			// split the relative file path into a file name and a base directory
			int lastIndexOfFileSep = wsdlRelativeFilePath.lastIndexOf('/');
			if (lastIndexOfFileSep != -1)
			{
				// Splits at the last forward slash. For example, WEB-INF/wsdl/Hello.wsdl gives the
				// file Hello.wsdl and the base directory WEB-INF/wsdl, and only that directory
				// part is resolved against the archive. Backslashes are not treated as separators.
				wsdlFile = wsdlRelativeFilePath.substring(lastIndexOfFileSep + 1,
								wsdlRelativeFilePath.length());
				wsdlBaseDir = wsdlRelativeFilePath.substring(0, lastIndexOfFileSep);

				// find wsdl base directory based on raw the value in wsAnnotation.getWsdlLocation()
				computedWsdlBaseDir = computeWSDLBaseDir(archiveFile, wsdlBaseDir);
			}
			else
			{
				// With no slash, the whole value is the file name. For example, Hello.wsdl gives a
				// base directory of "" (never null), so later path joins don't have to test for
				// null.
				wsdlFile = wsdlRelativeFilePath;
				wsdlBaseDir = "";		// empty not null
				computedWsdlBaseDir = "";
			}

			// The relative path is stored exactly as annotated, while the base directory is the
			// resolved one. The two can therefore differ.
			webServiceDescription.setLocalWSDLFile(wsdlFile);
			webServiceDescription.setLocalWSDLRelativePath(wsdlRelativeFilePath);
			webServiceDescription.setLocalWSDLBaseDir(computedWsdlBaseDir);
		}
		else
		{
			AC.recorder().warn.msg(LOG_TAG, "No WSDL file specified.(@ws)");
		}

		// EndpointInterface implementation
		Java5AnnotationWebService wsAnnotationEndpointImpl = null;
		// An endpoint interface in the annotation means the actual web service data (name, handler
		// chain, web methods, implementation type) has to come from the implementing class's
		// annotation rather than from this one.
		String serviceEndpointInterface = wsAnnotation.getEndPointInterface();
		if (null != serviceEndpointInterface
				&& 0 != serviceEndpointInterface.length())
		{
			wsAnnotationEndpointImpl = wsAnnotation.getEndpointInterfaceImplWebService();
			// If no implementing annotation was linked, this is logged as an error but not treated
			// as fatal. The code below falls back to the interface annotation itself.
			if (null == wsAnnotationEndpointImpl)
			{
				AC.recorder().err.msg(LOG_TAG, "(@ws) Endpoint interface implementation webservice not set. serviceName:"
						+ serviceName + " endpointInterface:"
						+ serviceEndpointInterface);
			}
			else
			{
				AC.recorder().info.msg(LOG_TAG, "(@ws) Using endpoint interface implementation webservice. serviceName:"
						+ serviceName + " endpointInterface:"
						+ serviceEndpointInterface);
			}
		}

		// Port Component
		Java5AnnotationWebService wsImplementation = null;
		String wsdlPort = null;
		// wsImplementation is chosen once here and supplies the port name, the handler chain, the
		// web methods and the implementation type. wsAnnotation still supplies the service name,
		// port names, context paths and URIs.
		if (null != wsAnnotationEndpointImpl)
		{
			wsdlPort = wsAnnotationEndpointImpl.getName();
			wsImplementation = wsAnnotationEndpointImpl;
		}
		else
		{
			wsdlPort = wsAnnotation.getName();
			wsImplementation = wsAnnotation;
		}
		String portComponentName = null;
		String portName = wsAnnotation.getPortName();
		// An explicit portName wins. Otherwise the default is the annotation's name plus Port, so
		// a name of Hello gives HelloPort. The default is built from wsAnnotation's name even when
		// an implementing annotation was found.
		if (null != portName
				&&  0 != portName.length())
		{
			portComponentName = portName;
		}
		else		// set a default if portName was not specified
		{
			portComponentName = wsAnnotation.getName() + "Port";
			AC.recorder().warn.msg(LOG_TAG,
					"(@ws)portName not defined in wsAnnotation. Using serviceName+'Port' serviceName:"
					+   wsAnnotation.getServiceName()
					+	" name:" + wsAnnotation.getName());
		}

		// The plain port is always created, and createPortComponent has already registered it on
		// the description. The context path is applied only when non-empty, so an empty value
		// leaves whatever the port component holds by default.
		J2EEWebServiceDescriptionValueObject.PortComponent portComponent
			= createPortComponent(webServiceDescription, wsAnnotation, serviceName, wsdlFile,
			      serviceEndpointInterface, wsImplementation, wsdlPort, portComponentName);
		String contextPath = wsAnnotation.getContextPath();
		if (null != contextPath
				&&  0 != contextPath.length())
		{
			portComponent.setContextPath(contextPath);
		}

		// Secure Port Component
		J2EEWebServiceDescriptionValueObject.PortComponent portComponentS = null;
		// A secure port exists only when a secure port name is annotated. It shares the service,
		// WSDL, endpoint interface and implementation with the plain port, and differs only in
		// name and context path.
		String portNameS = wsAnnotation.getPortNameS();
		if (null != portNameS
				&&  0 != portNameS.length())
		{
			portComponentS = createPortComponent(webServiceDescription, wsAnnotation, serviceName, wsdlFile,
			      serviceEndpointInterface, wsImplementation, wsdlPort, portNameS);
			// Unlike the plain port, the secure context path is set without an empty check, so a
			// null or empty getContextPathS value is copied as it is.
			portComponentS.setContextPath(wsAnnotation.getContextPathS());
		}

		// The HandlerChain
		Java5AnnotationWebService.HandlerChain handlerChain = wsImplementation.getHandlerChain();
		// The handler chain is taken from the implementing annotation. A chain declared only on
		// the endpoint interface's annotation is not seen when an implementation was found.
		if (null != handlerChain)
		{
			String filename = handlerChain.getFile();
			String name = handlerChain.getName();
			// The name is what selects the matching handler-chain entry inside the handler file.
			// Without it nothing could be matched, so the whole chain is skipped with a warning.
			if (null != name
					&& 0 != name.length())
			{
				// handle url
				if (filename.startsWith("http://"))
				{
					processHandlerChainUrl(j2EEModuleDescription, portComponent, portComponentS, filename, name, serviceName);
				}
				// handle file
				else
				{
					processHandlerChainFile(j2EEModuleDescription, portComponent, portComponentS, filename, name, serviceName);
				}
			}
			else
			{
				AC.recorder().warn.msg(LOG_TAG,
					"Ignoring annotated HandlerChain configuration. "
					+ "Handerchain annotation for webservice does not have the Name of the handler chain specified. "
					+ "webservice name:" + serviceName
					+ " handerchain file:" + filename + " name:" + name);
			}

		}

		// The WebMethods
		Map opToMethodMap = new HashMap();
		// A null array skips the mapping entirely. An empty array still registers an empty map
		// under the service name.
		Java5AnnotationWebMethod [] annotationWebMethods = wsImplementation.getMethodAnnotations();
		if (null != annotationWebMethods)
		{
			for (int k = 0; k < annotationWebMethods.length; k++)
			{
				String javaMethodName = annotationWebMethods[k].getMethodName();
				String wsdlOperationName = annotationWebMethods[k].getOperationName();
				opToMethodMap.put(wsdlOperationName, javaMethodName);
			}
			// The map is keyed by wsAnnotation's service name, while the methods themselves came
			// from wsImplementation.
			webServiceDescription.addOpToMethodMap(wsAnnotation.getServiceName(), opToMethodMap);
			AC.recorder().info.msg(LOG_TAG, "Added operations to method map for service name:" + wsAnnotation.getServiceName());
		}

		// WLPort
		String serviceUri = wsAnnotation.getServiceUri();
		if (null != serviceUri
			&&	0 != serviceUri.length())
		{
			webServiceDescription.addWlHttpTransport(new J2EEWebServiceDescriptionValueObject.WLHttpTransport(serviceUri,
					wsAnnotation.getContextPath(),wsAnnotation.getPortName()));
		}

		// WLSecure Port
		String serviceUriS = wsAnnotation.getServiceUriS();
		if (null != serviceUriS
			&&	0 != serviceUriS.length())
		{
			webServiceDescription.addWlHttpsTransportMap(new J2EEWebServiceDescriptionValueObject.WLHttpTransport(serviceUriS,
					wsAnnotation.getContextPathS(),wsAnnotation.getPortNameS()));
		}
		// add the created J2EEWebServiceDescriptionValueObject to the module description
		j2EEModuleDescription.addJ2EEWebServiceDescriptionValueObject(webServiceDescription);
		return webServiceDescription;
	}

	/**
	 * Creates one annotation-based port component, fills in its implementation kind and endpoint
	 * interface, and registers it on the description both as a port component and as a WSDL port
	 * component. The caller receives that same registered instance and may still change its
	 * context path and handlers.
	 */
	private static J2EEWebServiceDescriptionValueObject.PortComponent createPortComponent(
	      J2EEWebServiceDescriptionValueObject webServiceDescription,
	      Java5AnnotationWebService wsAnnotation, String serviceName, String wsdlFile,
	      String serviceEndpointInterface, Java5AnnotationWebService wsImplementation, String wsdlPort, String portComponentName)
	{
		// PortComponents
		String portComponentDisplayname = portComponentName;
		// A fixed placeholder is used because annotations give no port description. The display
		// name simply repeats the component name.
		String portComponentDescription = "n/a";
		J2EEWebServiceDescriptionValueObject.PortComponent portComponent = new J2EEWebServiceDescriptionValueObject.PortComponent(portComponentName,
				portComponentDisplayname,portComponentDescription, wsdlPort,serviceName);
		portComponent.setAnnotationBased(true);
		portComponent.setAnnotatedClassName(wsAnnotation.getClassName());

		// implementation type: 3 = enterprise bean, 2 = servlet, 1 = pojo
		switch (wsImplementation.getImplType())
		{
			// The annotation's type codes are reversed for the port component. An enterprise bean
			// (3) becomes type 1, a servlet (2) stays 2, and a POJO (1) becomes type 3. The
			// matching EJB name or class name is recorded for each.
			case Java5AnnotationWebService.SERVICE_IMPL_TYPE_EJB:
				portComponent.setType(J2EEWebServiceDescriptionValueObject.COMPONENT_TYPE_ANNOTATED_EJB);
				portComponent.setAnnotatedEjbName(wsImplementation.getEjbName());
				break;

			case Java5AnnotationWebService.SERVICE_IMPL_TYPE_SERVLET:
				portComponent.setType(J2EEWebServiceDescriptionValueObject.COMPONENT_TYPE_ANNOTATED_SERVLET);
				portComponent.setAnnotatedServletClassName(wsImplementation.getClassName());
				break;

			case Java5AnnotationWebService.SERVICE_IMPL_TYPE_POJO:
				portComponent.setType(J2EEWebServiceDescriptionValueObject.COMPONENT_TYPE_ANNOTATED_POJO);
				portComponent.setAnnotatedPojoClassName(wsImplementation.getClassName());
   				break;

			// An unknown code is logged but the port is still registered, with its type left at
			// whatever the PortComponent constructor set.
			default:
				AC.recorder().err.msg(LOG_TAG,
						"(@ws)PortComponent type not set. Unknown implementation type in Java5AnnotationWebService definition implType:"
						+ wsAnnotation.getImplType());
		}

		if (null != serviceEndpointInterface
				&& 0 != serviceEndpointInterface.length())
		{
			portComponent.setServiceEndpointInterface(serviceEndpointInterface);
		}
		else
		{
			// An empty string rather than null is stored, so the log line below and later readers
			// of the endpoint interface always get a string.
			portComponent.setServiceEndpointInterface("");	// not null
		}

		// add port components and wsdl port components to the WS description
		webServiceDescription.addPortComponent(portComponent);
		webServiceDescription.addWsdlPortComponent(portComponent);
		AC.recorder().info.msg(LOG_TAG,
				"Added portComponent and wsdlPortComponent to WebServiceDescription (@ws)."
				+ " PortComponent - portComponentName=" + portComponent.getName()
				+ " wsdlPort=" + portComponent.getWsdlPort()
				+ " serviceEndPointInterface=" + portComponent.getServiceEndpointInterface()
				+ " WebServiceDescrition - serviceName=" + serviceName
				+ " <wsdl-file> localWsdlFile=" + wsdlFile);
		return portComponent;

	}

	/**
	 * Looks up an annotated handler-chain file first in the module archive and then, if the module
	 * uses container-generated descriptors, in that second archive. It then parses the file and
	 * attaches the matching handlers. A file that can't be found is logged and leaves the ports
	 * untouched. No error is raised to the caller.
	 */
	private static void processHandlerChainFile(J2EEModuleDescription j2EEModuleDescription,
			J2EEWebServiceDescriptionValueObject.PortComponent portComponent,
			J2EEWebServiceDescriptionValueObject.PortComponent portComponentS,
			String filename, String serviceHandlerName, String webserviceName)
	{
		AC.recorder().info.msg(LOG_TAG, "Process Handler Chain File - started."
				+ " filename:" + filename	+ " webservice name:" + webserviceName);
		HandlerChainsType handlerChainsType = null;
		ArchiveFile archiveFile = j2EEModuleDescription.getArchiveFile();
		ArchiveFile cgdArchieFile = null;
		// The container-generated archive is consulted only when the module says it uses such
		// descriptors. Otherwise cgdArchieFile stays null and only the module archive is searched.
		if (j2EEModuleDescription.isUseContainerGeneratedDescriptors())
		{
			cgdArchieFile = j2EEModuleDescription.getContainerGeneratedDescriptorArchiveFile();
		}

		// Two candidates are tried: the annotated name as given, and the same name prefixed with
		// the module archive's path, for names written relative to the archive root.
		String [] relativePaths = new String []
		  { filename, archiveFile.getPath() + filename};
		String beaWsRelativePath = Java5AnnotationUtils.findRelativeName(archiveFile,
				relativePaths);

		if (null == beaWsRelativePath
				&& null != cgdArchieFile)
		{
			// The fallback adds a third candidate, prefixed with the container-generated archive's
			// own path, because there the file may be relative to either archive.
			String [] sdgRelativePaths =  new String []
           	  { filename, archiveFile.getPath() + filename, cgdArchieFile.getPath() + filename};
			beaWsRelativePath = Java5AnnotationUtils.findRelativeName(cgdArchieFile,
					sdgRelativePaths);
			if (null == beaWsRelativePath)
			{
				AC.recorder().info.msg(LOG_TAG, "Process Handler Chain File - failed."
					+ " filename:" + filename	+ " webservice name:" + webserviceName
					+ " - File not found location."
					+ " Base Path:" + archiveFile.getPath()
					+ " relativePaths:" + Java5AnnotationUtils.arrayToString(sdgRelativePaths)
					+ " " + Java5AnnotationUtils.arrayToString(relativePaths));
				return;
			}
			// Switching archiveFile matters: the full path built below then starts from the
			// archive in which the file was actually found.
			archiveFile = cgdArchieFile;
		}

		// Reached when the module archive had no match and there is no container-generated archive
		// to search.
		if (null == beaWsRelativePath)
		{
			AC.recorder().info.msg(LOG_TAG, "Process Handler Chain File - failed."
				+ " filename:" + filename	+ " webservice name:" + webserviceName
				+ " - File not found location."
				+ " Base Path:" + archiveFile.getPath()
				+ " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
			return;
		}

		// The archive path and the relative name are joined with no separator added, so the
		// relative name returned by findRelativeName has to carry its own leading separator if one
		// is needed.
		String filenameWithPath = archiveFile.getPath() + beaWsRelativePath;
		// process file
		boolean success = processHandlerChainDocument(filenameWithPath, portComponent,
				portComponentS, serviceHandlerName);
		if (success)
		{
			AC.recorder().info.msg(LOG_TAG, "Process Handler Chain File - successful."
					+ " filename:" + filename	+ " webservice name:" + webserviceName);
		}
		else
		{
			AC.recorder().err.msg(LOG_TAG, "Process Handler Chain File - failed."
					+ " filename:" + filename	+ " webservice name:" + webserviceName);
		}
	}

	/**
	 * Downloads an annotated handler-chain URL into the module archive's directory and then
	 * processes that local copy like a handler file. A failed download is logged at info level and
	 * leaves the ports without handlers.
	 */
	private static void processHandlerChainUrl(J2EEModuleDescription j2EEModuleDescription,
			J2EEWebServiceDescriptionValueObject.PortComponent portComponent,
			J2EEWebServiceDescriptionValueObject.PortComponent portComponentS,
			String url, String serviceHandlerName, String webserviceName)
	{
		AC.recorder().info.msg(LOG_TAG, "Process Handler Chain url - started."
				+ " url:" + url	+ " webservice name:" + webserviceName);

		String path = j2EEModuleDescription.getArchiveFile().getPath();
		// Adds a separator only when the path doesn't already end in either slash style, so that
		// the file name isn't glued onto the last directory name.
		if (!path.endsWith("/") &&
			!path.endsWith("\\"))
		{
			path = path + j2EEModuleDescription.getArchiveFile().getPathSeparator();
		}

		// The local copy keeps only the last path segment of the URL. For example, a URL ending in
		// /chains/handlers.xml is saved as handlers.xml in the archive directory, overwriting any
		// file of that name.
		int index = url.lastIndexOf("/");
		String filename = url.substring(index+1);
		String filenameWithPath = path + filename;
		// retrieve the url
		AC.recorder().info.msg(LOG_TAG, "Retrieving local copy of url."
			+ " url:" + url + " localcopy filename:" + filenameWithPath);
		boolean saved = SOAUtil.retrieveURL(url, filenameWithPath);
		if (saved)
		{
			//process the document
			boolean success = processHandlerChainDocument(filenameWithPath, portComponent,
					portComponentS, serviceHandlerName);
			if (success)
			{
				AC.recorder().info.msg(LOG_TAG, "Process Handler Chain url - successful."
						+ " url:" + url	+ " webservice name:" + webserviceName);
			}
			else
			{
				AC.recorder().err.msg(LOG_TAG, "Process Handler Chain url - failed."
						+ " url:" + url	+ " webservice name:" + webserviceName);
			}
		}
		else
		{
			AC.recorder().info.msg(LOG_TAG, "Process Handler Chain url - failed."
				+ " unnable to save local copy of url:" + url
				+ " webservice name:" + webserviceName + " local copy filename:" + filenameWithPath);
		}
	}

	/**
	 * Parses a handler-chains file, finds the first chain whose service-name-pattern exactly
	 * equals serviceHandlerName, and adds each of its handlers to the plain port and, when
	 * present, to the secure port. Returns true whenever parsing succeeds, even if no chain
	 * matched, and returns false on any failure.
	 */
	private static boolean processHandlerChainDocument(String filenameWithPath,
			J2EEWebServiceDescriptionValueObject.PortComponent portComponent,
			J2EEWebServiceDescriptionValueObject.PortComponent portComponentS, String serviceHandlerName)
	{
		AC.recorder().info.msg(LOG_TAG, "Process Handler Chain File - parsing xml "
				+ " filenameWithPath:" + filenameWithPath);

		try
		{
			HandlerChainsType handlerChainsType
				= HandlerChainsType.Factory.parse(new File(filenameWithPath));
			HandlerChainType [] handlerChainTypes = handlerChainsType.getHandlerChainArray();
			for (int i = 0; i < handlerChainTypes.length; i++)
			{
				HandlerChainType handlerChainType = handlerChainTypes[i];

				String serviceName = handlerChainType.getServiceNamePattern();
				// An exact string comparison: the pattern is not treated as a wildcard, so only a
				// chain named exactly like the annotated chain name matches. Chains with no
				// pattern are skipped.
				if ( null != serviceName
						&& serviceName.equals(serviceHandlerName))
				{
					PortComponentHandlerType[] portComponentHandlerTypes
						= handlerChainType.getHandlerArray();
					for (int j = 0; j < portComponentHandlerTypes.length; j++)
					{
						PortComponentHandlerType portComponentHandlerType = portComponentHandlerTypes[j];
						FullyQualifiedClassType fullyQualifiedClassType = portComponentHandlerType.getHandlerClass();
						// A missing handler class or handler name is logged and replaced by an
						// empty string, so the handler is still added rather than dropped.
						String handlerClass = "";
						if (null != fullyQualifiedClassType)
						{
							handlerClass = fullyQualifiedClassType.getStringValue();
						}
						else
						{
							AC.recorder().err.msg(LOG_TAG, "portComponentHandlerType.getHandlerClass() is null."
									+ " handler's serviceName:" + serviceName);
						}
						String handlerName = "";
						if (null != portComponentHandlerType.getHandlerName())
						{
							handlerName = portComponentHandlerType.getHandlerName().getStringValue();
						}
						else
						{
							AC.recorder().err.msg(LOG_TAG, "portComponentHandlerType.getHandlerName() is null."
									+ " handler's serviceName:" + serviceName);
						}
						J2EEWebServiceDescriptionValueObject.PortComponentHandler portComponentHandler
							= new J2EEWebServiceDescriptionValueObject.PortComponentHandler(handlerName, handlerClass);
						portComponent.addHandler(portComponentHandler);
						if (null != portComponentS)
						{
							// The secure port receives the same handler instance, not a copy, so
							// both ports share it.
							portComponentS.addHandler(portComponentHandler);
						}
					}
					// Stops after the first matching chain. Later chains with the same pattern are
					// ignored.
					break;
				}
			}
			AC.recorder().info.msg(LOG_TAG, "Process Handler Chain File - parsing xml successful"
				+ " filenameWithPath:" + filenameWithPath);
			return true;
		}
		catch (Throwable t)
		{
			AC.recorder().err.msg(LOG_TAG, "Process Handler Chain File - parsing xml failed."
					+ " filenameWithPath:" + filenameWithPath);
			AC.recorder().err.recordException(t, LOG_TAG);
			return false;
		}
	}

	/**
	 * Process WebservicesDocument for J2EE 1.5
	 * @param j2eeModuleDescription - corresponding module description
	 * @param webServicesDocument - the parsed webservices document
	 * @param wsResolver - resolver handed to the created description
	 * @return the web service description built from the document
	 * @throws Exception
	 */
	public static J2EEWebServiceDescriptionValueObject processDocumentWebServices1_5(J2EEModuleDescription j2eeModuleDescription,
			WebservicesDocument webServicesDocument, J2EEWebServiceResolver wsResolver)
			throws Exception
	{
		// All webservice-description entries in the document are gathered into this one object,
		// named after the descriptor file because the descriptor supplies no name to use.
		J2EEWebServiceDescriptionValueObject webServiceDescription = null;
		WebservicesType webServices = webServicesDocument.getWebservices();
		webServiceDescription = new J2EEWebServiceDescriptionValueObject ("webservices.xml", "", wsResolver);	// no display name present - use a default

		// get the display name
		DisplayNameType[] displayNameArray = webServices.getDisplayNameArray();
		String displayName = getDisplayName(displayNameArray);

		// get the description
		DescriptionType[] descriptionArray = webServices.getDescriptionArray();
		String description = getDescription (descriptionArray);

		// get the version
		String version = webServices.getVersion();

		String localWsdlFullPath = null;

		WebserviceDescriptionType[] webServiceDescriptionTypes = webServices.getWebserviceDescriptionArray();
		// Each entry is registered by name on the module and then adds its port components to the
		// shared description. Entry-level values such as the WSDL file and the JAX-RPC mapping are
		// written to that same object, so the last entry that supplies them wins.
		for (int i = 0; i < webServiceDescriptionTypes.length; i++)
		{
			WebserviceDescriptionType webServiceDescriptionType = webServiceDescriptionTypes[i];
			DisplayNameType displayNameType = webServiceDescriptionType.getDisplayName();
			DescriptionType descriptionType = webServiceDescriptionType.getDescription();
			String webServiceDescriptionName = webServiceDescriptionType.getWebserviceDescriptionName().getStringValue();
    		AC.recorder().msg(LOG_TAG, "webServiceDescriptionName: " + webServiceDescriptionName);

    		// Records that this service was modeled from a descriptor and not from annotations.
    		j2eeModuleDescription.addWsByDescriptor(webServiceDescriptionName);
    		if (_trace)
    		{
    			AC.recorder().info.msg(LOG_TAG, "jws modeling - using descriptor."
    					+ " j2eeModuleName:" + j2eeModuleDescription.getName()
    					+ " service:" + webServiceDescriptionName);
    		}


			// The mapping file is optional. When present, it is processed against the module and
			// attached to the shared description.
			if (webServiceDescriptionType.getJaxrpcMappingFile() != null) {
				String jaxRpcMappingFile = webServiceDescriptionType.getJaxrpcMappingFile().getStringValue();

				AC.recorder().msg(LOG_TAG, "Processing JAXRPC mapping file: " + jaxRpcMappingFile);

				JAXRPCMappingDescription jaxRpcMappingDescription =
						processJaxRpcMappingDocument(j2eeModuleDescription, jaxRpcMappingFile);
				webServiceDescription.setJaxRpcMappingDescription(jaxRpcMappingDescription);
			}

			String wsdlRelativeFilePath = webServiceDescriptionType.getWsdlFile() == null ? null : webServiceDescriptionType.getWsdlFile().getStringValue();
    		AC.recorder().msg(LOG_TAG, "wsdlRelativeFilePath: " + wsdlRelativeFilePath);

			String wsdlFile = null, wsdlBaseDir = null, computedWsdlBaseDir = null, computedLocalWsdlFullPath = null;
			if (wsdlRelativeFilePath != null)
			{
				// split the relative file path into a file name and a base directory
				int lastIndexOfFileSep = wsdlRelativeFilePath.lastIndexOf('/');
				if (lastIndexOfFileSep != -1)
				{
					wsdlFile = wsdlRelativeFilePath.substring(lastIndexOfFileSep + 1,
							wsdlRelativeFilePath.length());
					wsdlBaseDir = wsdlRelativeFilePath.substring(0, lastIndexOfFileSep);

					// find wsdl base directory based on the raw <wsdl-file> value
					computedWsdlBaseDir = computeWSDLBaseDir(j2eeModuleDescription.getArchiveFile(), wsdlBaseDir);
				}
				else
				{
					wsdlFile = wsdlRelativeFilePath;
					wsdlBaseDir = "";		// empty not null
					computedWsdlBaseDir = "";
				}

				// The resolved directory and the file name are joined into the full local WSDL
				// path that each port of this entry is mapped to below.
				computedLocalWsdlFullPath = Java5AnnotationUtils.appendFilePaths(computedWsdlBaseDir, wsdlFile);

				webServiceDescription.setLocalWSDLFile(wsdlFile);
				webServiceDescription.setLocalWSDLRelativePath(wsdlRelativeFilePath);
				webServiceDescription.setLocalWSDLBaseDir(computedWsdlBaseDir);
				// localWsdlFullPath lives outside the loop, so it keeps the last value computed
				// before each port mapping.
				localWsdlFullPath = computedLocalWsdlFullPath;
			}
			else
			{
				AC.recorder().warn.msg(LOG_TAG, "No WSDL file specified.");
			}


			PortComponentType[] portComponentTypeArray = webServiceDescriptionType.getPortComponentArray();
    		for (int j = 0; j < portComponentTypeArray.length; j++)
    		{
    			PortComponentType portComponentType = portComponentTypeArray[j];
    			// process the port component
    			String portComponentDisplayname = null;
    			// Every port-component child is optional in the XML model, so each value stays
    			// null when its element is absent.
    			if (portComponentType.getDisplayName() != null) {
    			    portComponentDisplayname = portComponentType.getDisplayName().getStringValue();
    			}

    			String portComponentDescription = null;
    			if (portComponentType.getDescription() != null) {
    			    portComponentDescription = portComponentType.getDescription().getStringValue();
    			}

    			String portComponentName = null;
    			if (portComponentType.getPortComponentName() != null) {
    			    portComponentName = portComponentType.getPortComponentName().getStringValue();
    			}

    			String wsdlPort = null;
    			if (portComponentType.getWsdlPort() != null) {
    			    wsdlPort = portComponentType.getWsdlPort().getStringValue();
    				// When the port resolves to a QName, only the local part is kept, dropping any
    				// prefix. For example, ns:HelloPort becomes HelloPort.
    				if (portComponentType.getWsdlPort().getQNameValue() != null)
    				{
    					String localPart = portComponentType.getWsdlPort().getQNameValue().getLocalPart();
    					String namespaceURI = portComponentType.getWsdlPort().getQNameValue().getNamespaceURI();
    					String prefix = portComponentType.getWsdlPort().getQNameValue().getPrefix();
    					wsdlPort = localPart;
    				}
    			}

    			// The webservice-description name serves as the service name for every port in
    			// this entry.
    			J2EEWebServiceDescriptionValueObject.PortComponent portComponent
    			    = new J2EEWebServiceDescriptionValueObject.PortComponent(portComponentName, portComponentDisplayname,
    					portComponentDescription, wsdlPort,webServiceDescriptionName);
    			String serviceEndpointInterface = null;
    			// Unlike the annotation path, a missing endpoint interface leaves the port's value
    			// untouched instead of setting an empty string.
    			if (portComponentType.getServiceEndpointInterface() != null) {
    				serviceEndpointInterface = portComponentType.getServiceEndpointInterface().getStringValue();
    			    portComponent.setServiceEndpointInterface(serviceEndpointInterface);
    			}

    			ServiceImplBeanType serviceImplBeanType = portComponentType.getServiceImplBean();
    			// The EJB link and the servlet link are each copied if present. Neither one
    			// excludes the other.
    			if (serviceImplBeanType != null) {
    				EjbLinkType ejbLinkType = serviceImplBeanType.getEjbLink();
    				if (ejbLinkType != null) {
    					String ejbLink = ejbLinkType.getStringValue();
    				    portComponent.setEjbLink(ejbLink);
    				}
    				ServletLinkType servletLinkType = serviceImplBeanType.getServletLink();
    				if (servletLinkType != null) {
    					String servletLink = servletLinkType.getStringValue();
    				    portComponent.setServletLink(servletLink);
    				}
    			}

    			// add port components and wsdl port components to the WS description
    			webServiceDescription.addPortComponent(portComponent);
    			webServiceDescription.addWsdlPortComponent(portComponent);
    			// Links the port name to this entry's local WSDL path, so ports from different
    			// entries can point at different WSDL files.
    			webServiceDescription.mapPortComponentToLocalWsdl(portComponent.getName(), localWsdlFullPath);
    			AC.recorder().info.msg(LOG_TAG,
    					"Added portComponent and wsdlPortComponent to WebServiceDescription."
    				+ " PortComponent - portComponentName=" + portComponent.getName()
    				+ " wsdlPort=" + portComponent.getWsdlPort()
    				+ " serviceEndPointInterface=" + portComponent.getServiceEndpointInterface()
    				+ " WebServiceDescrition - webServiceDescriptionName=" + webServiceDescriptionName
    				+ " <wsdl-file> localWsdlFile=" + wsdlFile);

    			// process all handler chains
    			PortComponentHandlerType[] portComponentHandlerTypes = portComponentType.getHandlerArray();
    			// Descriptor-declared handlers are added straight to the port, in document order,
    			// with no chain-name matching.
    			for (int k = 0; k < portComponentHandlerTypes.length; k++)
    			{
    				PortComponentHandlerType portComponentHandlerType = portComponentHandlerTypes[k];
    				String handlerClass = portComponentHandlerType.getHandlerClass().getStringValue();
    				String handlerName = portComponentHandlerType.getHandlerName().getStringValue();
    				J2EEWebServiceDescriptionValueObject.PortComponentHandler portComponentHandler
    					= new J2EEWebServiceDescriptionValueObject.PortComponentHandler(
    						handlerName, handlerClass);
    				portComponent.addHandler(portComponentHandler);
    			}
    		}
		}
		return webServiceDescription;
	}

	/**
	 * Joins all display-name values with no separator, so A and B give AB. An empty array gives
	 * "".
	 */
	static String getDisplayName(DisplayNameType[] displayNameArray){
		String displayName = "";
		for (int i = 0; i < displayNameArray.length; i++) {
			displayName = displayName + displayNameArray[i].getStringValue();
		}
		return displayName;
	}

	/**
	 * Joins all description values the same way as getDisplayName, with no separator and "" for an
	 * empty array.
	 */
	static String getDescription (DescriptionType[] descriptionArray){
		String description = "";
		for (int i = 0; i < descriptionArray.length; i++) {
			description = description + descriptionArray[i].getStringValue();
		}
		return description;
	}

	/**
	 * Loads WEB-INF/webservices.xml from the web application's archive and turns it into a
	 * description. A missing descriptor surfaces as the FileNotFoundException thrown by
	 * createDocumentWebServices1_5.
	 */
	public static J2EEWebServiceDescriptionValueObject createWebServiceDescriptionValueObject(J2EEWebAppDescription j2eeWebAppDescription,
			J2EEWebServiceResolver wsResolver) throws Exception
	{
		// Used only in log messages. The actual file is resolved by the archive from the relative
		// name passed below.
		String filename = j2eeWebAppDescription.getArchiveFile().getPath() + "/WEB-INF/webservices.xml";
		AC.recorder().msg(LOG_TAG, "Parsing XML (webservices javaee 1.5) for: " +  filename);
		WebservicesDocument webservicesDocument
			= J2EEWebServiceDescriptionFactory15.createDocumentWebServices1_5 (
					j2eeWebAppDescription.getArchiveFile(),"/WEB-INF/webservices.xml") ;

		if (webservicesDocument == null) {
			return null;
		}

		J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = processDocumentWebServices1_5(j2eeWebAppDescription,webservicesDocument,
				wsResolver);
		AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservices javaee 1.5) for: " +  filename);

		return webServiceDescriptionValueObject;
	}

	/**
	 * Reads WEB-INF/webservicesclient.xml through the same webservices schema and processing as
	 * the server descriptor. The client file therefore has to use the webservices document
	 * structure to parse.
	 */
	public static J2EEWebServiceDescriptionValueObject createClientWebServiceDescriptionValueObject(J2EEWebAppDescription j2eeWebAppDescription,
			J2EEWebServiceResolver wsResolver) throws Exception
	{
		String filename = j2eeWebAppDescription.getArchiveFile().getPath() + "/WEB-INF/webservicesclient.xml";
		AC.recorder().msg(LOG_TAG, "Parsing XML (webservices javaee 1.5) for: " +  filename);
		WebservicesDocument webservicesDocument
			= J2EEWebServiceDescriptionFactory15.createDocumentWebServices1_5 (
					j2eeWebAppDescription.getArchiveFile(),"/WEB-INF/webservicesclient.xml") ;

		if (webservicesDocument == null) {
			return null;
		}

		// The null check above has already returned, so this block always runs, and processing
		// failures pass to the caller as exceptions.
		J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;
		if (webservicesDocument != null)
		{
			webServiceDescriptionValueObject = processDocumentWebServices1_5(j2eeWebAppDescription,webservicesDocument,wsResolver);
			AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservices javaee 1.5) for: " +  filename);
		}


		return webServiceDescriptionValueObject;
	}


}
