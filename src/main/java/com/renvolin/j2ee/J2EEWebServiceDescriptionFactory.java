/*
 * Finds J2EE web service deployment descriptors (webservices.xml and webservicesclient.xml) in a
 * module archive, parses them with XmlBeans and builds J2EEWebServiceDescriptionValueObject models
 * of services, port components, WSDL locations and handlers. The public create methods look up a
 * fixed list of candidate paths, then createWebServiceFromDocument tries the 1.5, 1.1 and 1.0
 * schemas in turn until one gives a result, collecting the exceptions of the failed tries. Each
 * schema path pairs a createDocument step, which reads and binds the file, with a processDocument
 * step, which walks the bound XML types. When a descriptor names a JAX-RPC mapping file, that file
 * is parsed on its own, with the 1.1 schema tried before the 1.0 one, and its operation-to-method
 * maps are attached to the result. When nothing usable is found in the module archive, several
 * paths retry against the container-generated descriptor archive.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.sun.java.xml.ns.j2Ee.DescriptionType;
import com.sun.java.xml.ns.j2Ee.DisplayNameType;
import com.sun.java.xml.ns.j2Ee.EjbLinkType;
import com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType;
import com.sun.java.xml.ns.j2Ee.JavaWsdlMappingDocument;
import com.sun.java.xml.ns.j2Ee.JavaWsdlMappingType;
import com.sun.java.xml.ns.j2Ee.PortComponentHandlerType;
import com.sun.java.xml.ns.j2Ee.PortComponentType;
import com.sun.java.xml.ns.j2Ee.ServiceEndpointInterfaceMappingType;
import com.sun.java.xml.ns.j2Ee.ServiceEndpointMethodMappingType;
import com.sun.java.xml.ns.j2Ee.ServiceImplBeanType;
import com.sun.java.xml.ns.j2Ee.ServletLinkType;
import com.sun.java.xml.ns.j2Ee.WebserviceDescriptionType;
import com.sun.java.xml.ns.j2Ee.WebservicesDocument;
import com.sun.java.xml.ns.j2Ee.WebservicesType;
import com.sun.java.xml.ns.j2Ee.XsdQNameType;
import com.sun.java.xml.ns.j2Eejaxrpcmapping10.ServiceEndPointInterfaceMappingType;
import com.sun.java.xml.ns.j2Eejaxrpcmapping10.WsdlBindingType;
import com.sun.java.xml.ns.j2Eejaxrpcmapping10.WsdlPortTypeType;
import com.sun.java.xml.ns.j2Eewebservices10.HandlerType;
import com.sun.java.xml.ns.j2Eewebservices10.WsdlPortType;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

/**
 * Holds no per-instance state; every entry point is static, and the only mutable static is the
 * trace flag, which is read once when the class loads.
 */
public class J2EEWebServiceDescriptionFactory {
    private static final String LOG_TAG = "J2EEWebServiceDescriptionFactory";
    /**
     * Every value object built from a service descriptor gets this fixed name, whichever candidate
     * path the file was actually found at.
     */
    public static final String WEBSERVICE_DESCRIPTOR_FILENAME = "webservices.xml";
    public static final String ORA_STANDARD_WEBSERVICE_DESCRIPTOR_FILENAME = "standard-webservices.xml";
    /**
     * Candidate descriptor locations. create and hasDescriptor pass them to findRelativeName, and
     * the web-app create and the module create list them in different orders.
     */
    public static final String WEBSERVICE_WEBAPP_DESCRIPTOR_PATH = "/WEB-INF/webservices.xml";
    public static final String WEBSERVICE_EJB_DESCRIPTOR_PATH = "/META-INF/webservices.xml";
    public static final String WEBSERVICE_EJB_DESCRIPTOR_PATH2 = "/webservices.xml";

    /**
     * Client descriptor names, used by createClient to find the file and in the warning that
     * createWebServiceClientFromDocument logs when parsing fails.
     */
    protected static final String WEBSERVICE_CLIENT_DESCRIPTOR_FILENAME = "webservicesclient.xml";
    protected static final String WEBSERVICE_CLIENT_WEBAPP_DESCRIPTOR_PATH = "/WEB-INF/webservicesclient.xml";
    protected static final String WEBSERVICE_CLIENT_EJB_DESCRIPTOR_PATH = "/META-INF/webservicesclient.xml";
    protected static final String WEBSERVICE_CLIENT_EJB_DESCRIPTOR_PATH2 = "/webservicesclient.xml";

    /**
     * Location of the Oracle specific webservices descriptor file in a web application.
     */
    public static final String ORA_STANDARD_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH =
            "/WEB-INF/" + ORA_STANDARD_WEBSERVICE_DESCRIPTOR_FILENAME;

    /**
     * Tracing control flag.
     */
    private static boolean _trace = false;

    /**
     * Property to control tracing flag.
     */
    private static final String PROPERTY_TRACE = "jws.trace";

    static {
        // Runs once when the class loads. The current false value is passed as the default, and
        // the flag only gates the extra info message that processDocumentWebServices1_1 logs for
        // each service read from a descriptor.
        _trace = PropertyFile.getBoolean(PROPERTY_TRACE, _trace);
    }

    /**
     * Protected, so other code cannot create instances; callers use the static methods directly.
     */
    protected J2EEWebServiceDescriptionFactory() {
    }

    /**
     * Create webservices 1.1 document using xmlbeans.
     *
     * @param archiveFile
     * @param relativeName
     * @return document
     * @throws Exception
     */
    private static WebservicesDocument createDocumentWebServices1_1(ArchiveFile archiveFile, String relativeName) throws Exception {
        WebservicesDocument webServicesDocument = null;
        // Resolved through the archive's own absolute-name mapping, while the JAX-RPC mapping
        // readers below join getPath, a separator and the relative name by hand.
        String targetFileName = archiveFile.getAbsoluteFileName(relativeName);

        File file = new File(targetFileName);
        // A missing file is thrown as FileNotFoundException, not returned as null. The
        // createFromWebServices wrappers turn it into a version-tagged exception, so
        // createWebServiceFromDocument records it alongside the other schema failures.
        if ((file == null) || (!file.exists())) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +
                              targetFileName);
            throw new FileNotFoundException(targetFileName);
        }

        XmlOptions options = new XmlOptions();
        // Maps the empty namespace to the J2EE namespace. A descriptor written without an xmlns
        // declaration then still binds to the generated 1.1 types, which it would otherwise fail
        // to match.
        Map substNamespaces = new HashMap();
        substNamespaces.put("", "http://java.sun.com/xml/ns/j2ee");
        options.setLoadSubstituteNamespaces(substNamespaces);
        // XmlException and IOException from the parse propagate to the caller and are not caught
        // here.
        webServicesDocument = WebservicesDocument.Factory.parse(file, options);
        return webServicesDocument;
    }

    /**
     * JAXRPC Mapping 1.1
     * @param archiveFile
     * @param relativeName
     * @return mapping document, or null if it could not be read
     */
    private static JavaWsdlMappingDocument createJaxRpcMappingDocument(ArchiveFile archiveFile, String relativeName) {
        JavaWsdlMappingDocument mappingDocument = null;

        // The mapping file name in the descriptor is taken relative to the archive root. With
        // archive path /apps/orders and META-INF/mapping.xml, on a system whose separator is a
        // slash, this gives /apps/orders/META-INF/mapping.xml.
        String targetFileName = archiveFile.getPath() + java.io.File.separator + relativeName;

        File file = new File(targetFileName);
        // Unlike the descriptor readers, every failure here becomes a null return. The string
        // overload of processJaxRpcMappingDocument takes null as the cue to move on to the 1.0
        // schema.
        if ((file == null) || (!file.exists())) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +
                              targetFileName);
            return null;
        }

        try {
            XmlOptions options = new XmlOptions();
            Map substNamespaces = new HashMap();
            // Same empty-namespace substitution as the 1.1 descriptor reader, so unqualified
            // mapping files bind to the 1.1 mapping types.
            substNamespaces.put("", "http://java.sun.com/xml/ns/j2ee");

            options.setLoadSubstituteNamespaces(substNamespaces);

            mappingDocument = JavaWsdlMappingDocument.Factory.parse(file, options);
        } catch (org.apache.xmlbeans.XmlException xe) {
            // Only the message is logged, at warning level. The exception itself is dropped, and
            // the null return lets the caller try the 1.0 format.
            AC.recorder().warn.msg(LOG_TAG, "XmlException message: " + xe.getMessage());
            return null;
        } catch (java.io.IOException ioe) {
            AC.recorder().warn.msg(LOG_TAG, "IOException message: " + ioe.getMessage());
            return null;
        }
        return mappingDocument;
    }


    private static JAXRPCMappingDescription processJaxRpcMappingDocument(JavaWsdlMappingDocument mappingDocument) throws Exception {
        JavaWsdlMappingType mappingType = mappingDocument.getJavaWsdlMapping();
        // A document without a java-wsdl-mapping root gives null. The string overload returns that
        // null at once, without trying the 1.0 schema.
        if (mappingType == null) {
            return null;
        }

        JAXRPCMappingDescription mappingDescription = new JAXRPCMappingDescription();

        // Each service-endpoint-interface mapping adds at most one entry to the description: a map
        // from WSDL operation to Java method, keyed by the interface class name.
        ServiceEndpointInterfaceMappingType[] endPointTypes = mappingType.getServiceEndpointInterfaceMappingArray();
        if ((endPointTypes != null) && (endPointTypes.length > 0)) {
            for (int i = 0; i < endPointTypes.length; ++i) {
                ServiceEndpointInterfaceMappingType endPointType = endPointTypes[i];
                FullyQualifiedClassType fqct = endPointType.getServiceEndpointInterface();

                String serviceEndpointClassName = fqct.getStringValue();
                // wsdl binding
                XsdQNameType wsdlBindingQNameType = endPointType.getWsdlBinding();
                if (wsdlBindingQNameType != null) {
                    String wsdlBindingLocalPart = wsdlBindingQNameType.getQNameValue().getLocalPart();
                    String wsdlBindingNamespaceURI = wsdlBindingQNameType.getQNameValue().getNamespaceURI();
                }
                // WSDL Port Type
                XsdQNameType wsdlPortTypeQNameType = endPointType.getWsdlBinding();
                if (wsdlPortTypeQNameType != null) {
                    String portTypeLocalPart = wsdlPortTypeQNameType.getQNameValue().getLocalPart();
                    String portTypeNamespaceURI = wsdlPortTypeQNameType.getQNameValue().getNamespaceURI();
                }
                // Interfaces with no method mappings are skipped, so they get no entry and lookups
                // by that class name find nothing.
                ServiceEndpointMethodMappingType[] methodMappingTypes = endPointType.getServiceEndpointMethodMappingArray();
                if ((methodMappingTypes != null) && (methodMappingTypes.length > 0)) {
                    // Keyed by WSDL operation name. If two mappings name the same operation, the
                    // later one's Java method replaces the earlier one: getQuote then getQuoteV2
                    // for operation GetQuote leaves getQuoteV2.
                    Map opToMethodMap = new HashMap();
                    for (int j = 0; j < methodMappingTypes.length; ++j) {
                        ServiceEndpointMethodMappingType methodMappingType = methodMappingTypes[j];
                        String javaMethodName = methodMappingType.getJavaMethodName().getStringValue();
                        String wsdlOperationName = methodMappingType.getWsdlOperation().getStringValue();
                        opToMethodMap.put(wsdlOperationName, javaMethodName);
                    }
                    // Stored under the fully qualified interface name, so that port components can
                    // later be matched to their operation map through their service endpoint
                    // interface.
                    mappingDescription.addServiceEndPointOpToMethodMapping(serviceEndpointClassName, opToMethodMap);
                    AC.recorder().info.msg(LOG_TAG, "Added serviceEndPointInterface to JAXRPCMappingDescription." +
                                           " serviceEndpointClassName=" + serviceEndpointClassName);
                }
            }
        }
        return mappingDescription;
    }

    protected static JAXRPCMappingDescription processJaxRpcMappingDocument(J2EEModuleDescription j2eeModuleDescription,
                                                                           String targetFileName) {
        ArchiveFile archiveFile = j2eeModuleDescription.getArchiveFile();
        // The module's own archive is always tried first.
        JAXRPCMappingDescription mappingDescription = processJaxRpcMappingDocument(targetFileName, archiveFile);
        // Fall back to the container generated descriptors.
        if (null == mappingDescription) {
            if (j2eeModuleDescription.isUseContainerGeneratedDescriptors()) {
                archiveFile = j2eeModuleDescription.getContainerGeneratedDescriptorArchiveFile();
                if (null != archiveFile) {
                    mappingDescription = processJaxRpcMappingDocument(targetFileName, archiveFile);
                }
            }
        }
        return mappingDescription;
    }

    /**
     *
     * @param targetFileName
     * @param archiveFile
     * @return jax rpc mapping description
     */
    private static JAXRPCMappingDescription processJaxRpcMappingDocument(String targetFileName,
            ArchiveFile archiveFile) {
        AC.recorder().msg(LOG_TAG, "Parsing XML (JAXRPCMapping 1.1) for: " + targetFileName);
        // Null here means the file is missing or did not parse under the 1.1 binding. In both
        // cases control drops to the 1.0 try below.
        JavaWsdlMappingDocument javaWsdlMappingDoc = createJaxRpcMappingDocument(archiveFile, targetFileName);
        JAXRPCMappingDescription mappingDescription = null;

        // Holds the 1.1 processing failure so it can be recorded next to the 1.0 failure if that
        // one also throws.
        Exception e = null;

        if (javaWsdlMappingDoc != null) {
            try {
                mappingDescription = processJaxRpcMappingDocument(javaWsdlMappingDoc);
                AC.recorder().msg(LOG_TAG, "Parsing XML successful (JAXRPCMapping 1.1) for: " + targetFileName);
                // Returns as soon as 1.1 processing does not throw, even when it gave null for a
                // missing root element. The 1.0 schema is therefore tried only after a 1.1 read or
                // processing failure.
                return mappingDescription;
            } catch (Exception exception) {
                // Kept for reporting in case 1.0 parsing fails too.
                e = exception;
            }
        }

        //if processing for JAXRPCMapping 1.1 fails retry for JAXRPCMapping 1.0
        //we don't know upon reading the file, if it is 1.1 or 1.0. Hence the processing
        AC.recorder().msg(LOG_TAG, "Parsing XML (JAXRPCMapping 1.0) for: " + targetFileName);
        // Reads the same file with the 1.0 mapping namespace substituted for the empty one. A file
        // whose elements did not bind under 1.1 may still bind here.
        com.sun.java.xml.ns.j2Eejaxrpcmapping10.JavaWsdlMappingDocument javaWsdlMapping10Doc =
                createJaxRpcMappingDocument10(archiveFile, targetFileName);

        if (null != javaWsdlMapping10Doc) {
            try {
                mappingDescription = processJaxRpcMappingDocument10(javaWsdlMapping10Doc);
                AC.recorder().msg(LOG_TAG, "Parsing XML successful (JAXRPCMapping 1.0) for: " + targetFileName);
                return mappingDescription;
            } catch (Exception e10) {
                // Both failures are recorded only on this path, when 1.0 processing throws. If the
                // 1.0 file could not even be read, the reader has already logged a warning and
                // nothing more is recorded here.
                AC.recorder().msg(LOG_TAG, "Failed Parsing XML (JAXRPCMapping 1.0) for: " + targetFileName, e10);
                AC.recorder().recordException(e10, LOG_TAG);

                AC.recorder().msg(LOG_TAG, "Failed Parsing XML (JAXRPCMapping 1.1) for: " + targetFileName, e);
                AC.recorder().recordException(e, LOG_TAG);

            }

        }
        // Reached only when neither schema produced a description, so the value returned here is
        // null.
        return mappingDescription;
    }


    /**
     * @param j2eeModuleDescription
     * @param webServicesDocument
     * @param webServiceResolver
     * @return J2EEWebServiceDescriptionValueObject
     * @throws Exception
     */
    private static J2EEWebServiceDescriptionValueObject processDocumentWebServices1_1(J2EEModuleDescription j2eeModuleDescription, WebservicesDocument webServicesDocument, J2EEWebServiceResolver webServiceResolver) throws Exception {

        J2EEWebServiceDescriptionValueObject webServiceDescription = null;

        WebservicesType webServicesType = webServicesDocument.getWebservices();
        // One value object stands for the whole descriptor. Every webservice-description below
        // adds its port components to it, under the fixed descriptor file name and an empty
        // relative path.
        webServiceDescription = new J2EEWebServiceDescriptionValueObject(WEBSERVICE_DESCRIPTOR_FILENAME, "",
                                                                         webServiceResolver);

        DisplayNameType[] displayNameArray = webServicesType.getDisplayNameArray();
        String wsDisplayName = getDisplayName(displayNameArray);

        DescriptionType[] descriptionArray = webServicesType.getDescriptionArray();

        String wsDescription = getDescription(descriptionArray);

        long wsVersion = webServicesType.getVersion().longValue();

        WebserviceDescriptionType[] webServiceDescriptionTypes = webServicesType.getWebserviceDescriptionArray();
        // One pass per webservice-description element. An empty array leaves the value object with
        // no port components, but it is still returned, not null.
        for (int i = 0; i < webServiceDescriptionTypes.length; ++i) {
            WebserviceDescriptionType webServiceDescriptionType = webServiceDescriptionTypes[i];

            webServiceDescriptionType.getDisplayName();
            webServiceDescriptionType.getDescription();

            String webServiceDescriptionName = webServiceDescriptionType.getWebserviceDescriptionName().getStringValue();
            AC.recorder().msg(LOG_TAG, "webServiceDescriptionName: " + webServiceDescriptionName);

            // Registers the service name on the module before any of its parts are parsed. The
            // name stays recorded on the module even if a later step for this service throws.
            j2eeModuleDescription.addWsByDescriptor(webServiceDescriptionName);
            if (_trace) {
                AC.recorder().info.msg(LOG_TAG, "jws modeling - using descriptor. j2eeModuleName:" +
                                       j2eeModuleDescription.getName() + " service:" + webServiceDescriptionName);
            }

            // The mapping file is optional. When it is present, the parsed description is stored
            // on the shared value object, and a null result from a failed parse is stored the same
            // way.
            if (webServiceDescriptionType.getJaxrpcMappingFile() != null) {
                String jaxRpcMappingFile = webServiceDescriptionType.getJaxrpcMappingFile().getStringValue();
                AC.recorder().msg(LOG_TAG, "Processing JAXRPC mapping file: " + jaxRpcMappingFile);
                JAXRPCMappingDescription jaxRpcMappingDescription = processJaxRpcMappingDocument(j2eeModuleDescription, jaxRpcMappingFile);
                webServiceDescription.setJaxRpcMappingDescription(jaxRpcMappingDescription);
            }

            // From descriptor
            String wsdlRelativeFilePath = webServiceDescriptionType.getWsdlFile().getStringValue();
            AC.recorder().msg(LOG_TAG, "wsdlRelativeFilePath: " + wsdlRelativeFilePath);
            String wsdlFile = null;
            if (wsdlRelativeFilePath != null) {

                String wsdlBaseDir = null;
                String localWsdlBaseDir = null;

                int lastIndex = wsdlRelativeFilePath.lastIndexOf('/');

                if (lastIndex != -1) {
                    wsdlFile = wsdlRelativeFilePath.substring(lastIndex + 1, wsdlRelativeFilePath.length());
                    wsdlBaseDir = wsdlRelativeFilePath.substring(0, lastIndex);

                    // Compute the local base path.
                    if (j2eeModuleDescription.isUseContainerGeneratedDescriptors()) {
                        ArchiveFile archiveFile =
                                j2eeModuleDescription.getContainerGeneratedDescriptorArchiveFile();
                        if (null != archiveFile) {
                            localWsdlBaseDir = computeWSDLBaseDir(archiveFile, wsdlBaseDir);
                        }
                    } else {
                        localWsdlBaseDir = computeWSDLBaseDir(j2eeModuleDescription.getArchiveFile(), wsdlBaseDir);
                    }

                } else {
                    // A bare file name sits at the archive root, so both base dirs become empty
                    // strings, not null.
                    wsdlFile = wsdlRelativeFilePath;
                    wsdlBaseDir = "";
                    localWsdlBaseDir = "";
                }
                // Set WSDL information for the service in descriptor
                webServiceDescription.setLocalWSDLFile(wsdlFile);
                webServiceDescription.setLocalWSDLRelativePath(wsdlRelativeFilePath);
                webServiceDescription.setLocalWSDLBaseDir(localWsdlBaseDir);
            } else {
                AC.recorder().warn.msg(LOG_TAG, "No WSDL file specified.");
            }

            PortComponentType[] portComponentTypeArray = webServiceDescriptionType.getPortComponentArray();
            for (int j = 0; j < portComponentTypeArray.length; ++j) {
                PortComponentType portComponentType = portComponentTypeArray[j];

                // Each optional element is read only when present. An absent display name,
                // description, name or port stays null in the PortComponent.
                String portComponentDisplayname = null;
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
                // The raw text is the fallback. When the value resolves as a QName, only its local
                // part is kept, so tns:QuotePort becomes QuotePort and the namespace is not
                // stored.
                if (portComponentType.getWsdlPort() != null) {
                    wsdlPort = portComponentType.getWsdlPort().getStringValue();
                    if (portComponentType.getWsdlPort().getQNameValue() != null) {
                        wsdlPort = portComponentType.getWsdlPort().getQNameValue().getLocalPart();
                        portComponentType.getWsdlPort().getQNameValue().getNamespaceURI();
                        portComponentType.getWsdlPort().getQNameValue().getPrefix();
                    }
                }

                // The owning service name is stored so each port component can be traced back to
                // its webservice-description.
                J2EEWebServiceDescriptionValueObject.PortComponent portComponent =
                        new J2EEWebServiceDescriptionValueObject.PortComponent(portComponentName,
                                                                 portComponentDisplayname,
                                                                 portComponentDescription,
                                                                 wsdlPort,
                                                                 webServiceDescriptionName);

                // Set the Service Endpoint Interface.
                String serviceEndpointInterface = portComponentType.getServiceEndpointInterface().getStringValue();
                if (portComponentType.getServiceEndpointInterface() != null) {
                    serviceEndpointInterface = portComponentType.getServiceEndpointInterface().getStringValue();
                    portComponent.setServiceEndpointInterface(serviceEndpointInterface);
                }

                // PortComponent ejb-link or servlet-link
                ServiceImplBeanType serviceImplBeanType = portComponentType.getServiceImplBean();
                // The two links are checked independently, and each one present in the descriptor
                // is set. With no service-impl-bean, neither link is set.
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

                // Added twice: once as a port component of the service and once in the WSDL-port
                // list, which the JAX-RPC mapping modeling uses.
                webServiceDescription.addPortComponent(portComponent);
                webServiceDescription.addWsdlPortComponent(portComponent);
                AC.recorder().info.msg(LOG_TAG,
                                       "Added portComponent and wsdlPortComponent to WebServiceDescription." +
                                       " PortComponent - portComponentName=" + portComponent.getName() +
                                       " wsdlPort=" + portComponent.getWsdlPort() +
                                       " serviceEndPointInterface=" + portComponent.getServiceEndpointInterface() +
                                       " WebServiceDescrition - webServiceDescriptionName=" + webServiceDescriptionName +
                                       " <wsdl-file> localWsdlFile=" + wsdlFile);

                // Handlers are attached in declaration order, by name and class only.
                PortComponentHandlerType[] portComponentHandlerTypes = portComponentType.getHandlerArray();
                for (int k = 0; k < portComponentHandlerTypes.length; ++k) {
                    PortComponentHandlerType portComponentHandlerType = portComponentHandlerTypes[k];
                    String handlerClass = portComponentHandlerType.getHandlerClass().getStringValue();
                    String handlerName = portComponentHandlerType.getHandlerName().getStringValue();

                    J2EEWebServiceDescriptionValueObject.PortComponentHandler portComponentHandler =
                            new J2EEWebServiceDescriptionValueObject.PortComponentHandler(handlerName, handlerClass);

                    portComponent.addHandler(portComponentHandler);
                }
            }
        }
        return webServiceDescription;
    }


    /**
     * Concatenate the display names.
     * @param displayNameArray
     * @return display name
     */
    static String getDisplayName(DisplayNameType[] displayNameArray) {
        // Concatenates with no separator: values Orders and Service give OrdersService. An empty
        // array gives the empty string, never null.
        String displayName = "";
        for (int i = 0; i < displayNameArray.length; ++i) {
            DisplayNameType t = displayNameArray[i];
            displayName += t.getStringValue();

        }
        return displayName;
    }

    /**
     * Get description
     * @param descriptionArray
     * @return description
     */
    static String getDescription(DescriptionType[] descriptionArray) {
        // Same joining rule as getDisplayName: all description texts are appended in order with no
        // separator, and the result is the empty string when there are none.
        String description = "";
        for (int i = 0; i < descriptionArray.length; ++i) {
            DescriptionType t = descriptionArray[i];
            description += t.getStringValue();
        }
        return description;
    }

    /**
     * @param j2eeWebAppDescription
     * @param webServiceResolver
     * @return web service description, or null if none was found
     */
    public static J2EEWebServiceDescription create(J2EEWebAppDescription j2eeWebAppDescription, J2EEWebServiceResolver webServiceResolver) {
        J2EEWebServiceDescription webServiceDescription = null;

        // Candidates are handed to findRelativeName in this order: the WEB-INF descriptor, the
        // alternate WEB-INF descriptor, then the META-INF and archive-root locations.
        String[] relativeNames = new String[]{WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, ORA_STANDARD_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                              WEBSERVICE_EJB_DESCRIPTOR_PATH, WEBSERVICE_EJB_DESCRIPTOR_PATH2};

        String wsRelativePath = Java5AnnotationUtils.findRelativeName(j2eeWebAppDescription.getArchiveFile(), relativeNames);
        // A null path means no candidate was found. This is logged as a warning and the web app
        // gets no service description.
        if (null == wsRelativePath) {
            AC.recorder().warn.msg(LOG_TAG,
                                   "Parsing XML skipped for webservices.xml - File not found location. Base Path:" +
                                   j2eeWebAppDescription.getArchiveFile().getPath() + " relativePaths:" + Java5AnnotationUtils.arrayToString(relativeNames));
            return null;
        }

        // Create the web service description.
        J2EEWebServiceDescriptionValueObject wsDescValueObj =
                    createWebServiceFromDocument(j2eeWebAppDescription,
                                                 webServiceResolver,
                                                 j2eeWebAppDescription.getArchiveFile(),
                                                 wsRelativePath);

        // When all three schemas fail, null comes back here, already logged by
        // createWebServiceFromDocument, and nothing is registered on the web app.
        if (null != wsDescValueObj) {
            String fileName = WEBSERVICE_DESCRIPTOR_FILENAME;
            String relativePath = "";
            // Wrapped under the fixed descriptor name with an empty relative path, whichever
            // candidate matched, then registered as a resource consumer of the web app.
            webServiceDescription = new J2EEWebServiceDescription(fileName, fileName, relativePath,
                                                                  j2eeWebAppDescription, wsDescValueObj);
            j2eeWebAppDescription.addResourceConsumer(webServiceDescription);
        }

        return webServiceDescription;
    }


    /**
     * Create a WebServiceDescriptionValueObject from a webservices client descriptor.
     * @param j2EEModuleDescription
     * @param webServiceResolver
     * @param j2eeModuleArchiveFile
     * @param relativePath
     * @return Web service description value object.
     */
    private static J2EEWebServiceDescriptionValueObject createWebServiceClientFromDocument(J2EEModuleDescription j2EEModuleDescription,
            J2EEWebServiceResolver webServiceResolver, ArchiveFile j2eeModuleArchiveFile, String relativePath) {

        // Built only for the failure message.
        String wsFilename = j2eeModuleArchiveFile.getPath() + relativePath;
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;

        // Collects each failed try so that all of them can be recorded if no value object results.
        ArrayList exceptionsList = new ArrayList();

        try {
            // The client descriptor goes through the same service parsers as webservices.xml. Each
            // older schema is tried only while no result exists, so the first one that succeeds
            // wins.
            webServiceDescriptionValueObject = createFromWebServices1_5(j2EEModuleDescription, webServiceResolver,
                                                                        j2eeModuleArchiveFile, relativePath);
        } catch (Exception e) {
            exceptionsList.add(e);
        }

        if (null == webServiceDescriptionValueObject) {
            try {
                webServiceDescriptionValueObject = createFromWebServices1_1(j2EEModuleDescription, webServiceResolver,
                                                                            j2eeModuleArchiveFile, relativePath);
            } catch (Exception e) {
                exceptionsList.add(e);
            }
        }

        if (null == webServiceDescriptionValueObject) {
            try {
                webServiceDescriptionValueObject = createFromWebServices1_0(j2EEModuleDescription, webServiceResolver,
                                                                            j2eeModuleArchiveFile, relativePath);
            } catch (Exception e) {
                exceptionsList.add(e);
            }
        }

        // The warning and every collected exception are logged only when no try produced a value
        // object.
        if (null == webServiceDescriptionValueObject) {
            AC.recorder().warn.msg(LOG_TAG,"Parsing XML failed (" + WEBSERVICE_CLIENT_WEBAPP_DESCRIPTOR_PATH +
                    ") for:" + wsFilename);
            for (int i = 0; i < exceptionsList.size(); ++i) {
                Exception exception = (Exception) exceptionsList.get(i);
                AC.recorder().recordException(exception, LOG_TAG);
            }
        }
        return webServiceDescriptionValueObject;
    }

    /**
     * Create a webservice description from webservices client descriptor 1.5.
     * @param j2EEModuleDescription
     * @param webServiceResolver
     * @param j2eeArchiveFile
     * @param relativePath
     * @return web service description value object.
     * @throws Exception
     */
    private static J2EEWebServiceDescriptionValueObject createFromWebServicesClient1_5(
            J2EEModuleDescription j2EEModuleDescription, J2EEWebServiceResolver webServiceResolver,
            ArchiveFile j2eeArchiveFile, String relativePath) throws Exception {
        // The document is read from the module description's archive, while j2eeArchiveFile only
        // supplies the path shown in the log messages.
        String filename = j2eeArchiveFile.getPath() + relativePath;
        AC.recorder().msg(LOG_TAG, "Parsing XML (webservicesclient 1.5) for: " + filename);
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;
        try {
            com.sun.java.xml.ns.javaee.WebservicesDocument webservicesDocument =
                    J2EEWebServiceDescriptionFactory15.createDocumentWebServices1_5(j2EEModuleDescription.getArchiveFile(),
                                                                                    relativePath);
            webServiceDescriptionValueObject =
                    J2EEWebServiceDescriptionFactory15.processDocumentWebServices1_5(j2EEModuleDescription,
                                                                                     webservicesDocument,
                                                                                     webServiceResolver);
            AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservicesclient 1.5) for: " + filename);
        } catch (Exception e) {
            // Any failure, including a missing file, is rethrown with the schema version and file
            // name, and the original is kept as the cause.
            throw new Exception("Parsing XML failed (webservicesclient 1.5) for: " + filename, e);
        }
        return webServiceDescriptionValueObject;
    }


    /**
     * Create a webservice descripion from webservices client descriptor 1.1.
     * @param j2EEModuleDescription
     * @param webServiceResolver
     * @param j2eeArchiveFile
     * @param relativePath
     * @return web service description value object.
     * @throws Exception
     */
    private static J2EEWebServiceDescriptionValueObject createFromWebServicesClient1_1(J2EEModuleDescription j2EEModuleDescription,
            J2EEWebServiceResolver webServiceResolver, ArchiveFile j2eeArchiveFile, String relativePath) throws Exception {
        // Uses the same 1.1 reader and processor as createFromWebServices1_1; only the log wording
        // and the path used in it differ.
        String filename = j2eeArchiveFile.getPath() + relativePath;
        AC.recorder().msg(LOG_TAG, "Parsing XML (webservicesclient 1.1) for: " + filename);
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;

        try {
            WebservicesDocument webservicesDocument = createDocumentWebServices1_1(j2eeArchiveFile, relativePath);
            webServiceDescriptionValueObject = processDocumentWebServices1_1(j2EEModuleDescription, webservicesDocument,
                                                                    webServiceResolver);
            AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservicesclient 1.1) for: " + filename);
        } catch (Exception e) {
            throw new Exception("Parsing XML failed (webservicesclient 1.1) for: " + filename, e);
        }
        return webServiceDescriptionValueObject;
    }

    /**
     * Create a webservice description from webservices client descriptor 1.0.
     * @param j2EEModuleDescription
     * @param webServiceResolver
     * @param j2eeArchiveFile
     * @param relativePath
     * @return web service description value object
     * @throws Exception
     */
    private static J2EEWebServiceDescriptionValueObject createFromWebServicesClient1_0(J2EEModuleDescription j2EEModuleDescription,
            J2EEWebServiceResolver webServiceResolver, ArchiveFile j2eeArchiveFile, String relativePath) throws Exception {

        // Uses the same 1.0 reader and processor as createFromWebServices1_0, and wraps failures
        // the same way.
        String filename = j2eeArchiveFile.getPath() + relativePath;
        AC.recorder().msg(LOG_TAG, "Parsing XML (webservicesclient 1.0) for: " + filename);
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;
        try {
            com.sun.java.xml.ns.j2Eewebservices10.WebservicesDocument webservices =
                    createDocumentWebServices1_0(j2eeArchiveFile, relativePath);
            webServiceDescriptionValueObject = processDocumentWebServices1_0(j2EEModuleDescription, webservices,
                    webServiceResolver);
            AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservicesclient 1.0) for: " + filename);
        } catch (Exception e) {
            throw new Exception("Parsing XML failed (webservicesclient 1.0) for: " + filename, e);
        }
        return webServiceDescriptionValueObject;
    }



    /**
     * Create the web service client description from the webservices client descriptor, if one is defined.
     *
     * @param j2eeWebAppDescription
     * @param webServiceResolver
     * @return web service description, or null if none was found
     */
    public static J2EEWebServiceDescription createClient(J2EEWebAppDescription j2eeWebAppDescription, J2EEWebServiceResolver webServiceResolver) {

        J2EEWebServiceDescription webServiceDescription;
        // Client descriptor candidates, handed to findRelativeName in this order: WEB-INF,
        // META-INF, archive root.
        String[] relativePaths = {WEBSERVICE_CLIENT_WEBAPP_DESCRIPTOR_PATH, WEBSERVICE_CLIENT_EJB_DESCRIPTOR_PATH,
                                  WEBSERVICE_CLIENT_EJB_DESCRIPTOR_PATH2};

        String wscRelativePath = Java5AnnotationUtils.findRelativeName(j2eeWebAppDescription.getArchiveFile(),
                                                                      relativePaths);
        // No client descriptor is a normal case: it is logged as a warning and null is returned.
        if (null == wscRelativePath) {
            AC.recorder().warn.msg(LOG_TAG,
                                   "Parsing XML skipped for webservicesclient.xml - File not found location. Base Path:" +
                                   j2eeWebAppDescription.getArchiveFile().getPath() +
                                   " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
            return null;
        }

        // Create the web service client description.
        webServiceDescription = null;
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;

        //check webservicesclient.xml in war module
        ArchiveFile moduleArchiveFile = j2eeWebAppDescription.getArchiveFile();
        // Only the web app's own archive is parsed here; this path has no container-generated
        // fallback.
        webServiceDescriptionValueObject =
                    createWebServiceClientFromDocument(j2eeWebAppDescription,
                                                       webServiceResolver,
                                                       moduleArchiveFile,
                                                       wscRelativePath);

        // Wrapped under the client descriptor name with an empty relative path, and registered on
        // the web app as a resource consumer, as create does for the service descriptor.
        if (null != webServiceDescriptionValueObject) {
            String fileName = WEBSERVICE_CLIENT_DESCRIPTOR_FILENAME;
            String relativePath = "";
            webServiceDescription = new J2EEWebServiceDescription(fileName, fileName, relativePath,
                                                                  j2eeWebAppDescription, webServiceDescriptionValueObject);
            j2eeWebAppDescription.addResourceConsumer(webServiceDescription);
        }

        return webServiceDescription;
    }

    /**
     * @param j2eeModuleDesc
     * @param webServiceResolver
     * @return webservice description descriptor value object
     */
    public static J2EEWebServiceDescriptionValueObject create(J2EEModuleDescription j2eeModuleDesc,
                                                              J2EEWebServiceResolver webServiceResolver) {
        // The module's own archive is tried first. Only a null result, from a missing or
        // unparsable descriptor, moves on to the container-generated archive, and only when the
        // module uses one and it exists.
        ArchiveFile moduleDescArchiveFile = j2eeModuleDesc.getArchiveFile();
        J2EEWebServiceDescriptionValueObject descriptionValueObject = create(j2eeModuleDesc,
                                                                             webServiceResolver,
                                                                             moduleDescArchiveFile);
        // Check other location
        if (null == descriptionValueObject) {
            if (j2eeModuleDesc.isUseContainerGeneratedDescriptors()) {
                ArchiveFile archiveFile = j2eeModuleDesc.getContainerGeneratedDescriptorArchiveFile();
                if (null != archiveFile) {
                    descriptionValueObject = create(j2eeModuleDesc,
                                                    webServiceResolver,
                                                    archiveFile);

                }
            }
        }
        return descriptionValueObject;
    }

    /**
     * Parse the descriptor and create a J2EEWebServiceDescriptionValueObject.
     *
     * @param j2EEModuleDescription
     * @param webServiceResolver
     * @param j2EEModuleArchiveFile
     * @return J2EEWebServiceDescriptionValueObject
     */
    public static J2EEWebServiceDescriptionValueObject create(J2EEModuleDescription j2EEModuleDescription,
                                                              J2EEWebServiceResolver webServiceResolver,
                                                              ArchiveFile j2EEModuleArchiveFile) {

        // Eight candidates: the four standard locations at the archive root, then the same four
        // under a directory named after the module. For module orders with a slash separator, the
        // fifth is /orders/META-INF/webservices.xml. Here the EJB locations come before the
        // web-app ones.
        String[] relativePaths = {WEBSERVICE_EJB_DESCRIPTOR_PATH,
                                  WEBSERVICE_EJB_DESCRIPTOR_PATH2,
                                  WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                  ORA_STANDARD_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                  File.separator + j2EEModuleDescription.getName() + WEBSERVICE_EJB_DESCRIPTOR_PATH,
                                  File.separator + j2EEModuleDescription.getName() + WEBSERVICE_EJB_DESCRIPTOR_PATH2,
                                  File.separator + j2EEModuleDescription.getName() + WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                  File.separator + j2EEModuleDescription.getName() + ORA_STANDARD_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH};
        String relativePath = Java5AnnotationUtils.findRelativeName(j2EEModuleArchiveFile,
                                                                    relativePaths);
        // Nothing found is logged as a warning and gives null, which lets the two-argument create
        // try the container-generated archive.
        if (null == relativePath) {
            AC.recorder().warn.msg(LOG_TAG,
                                   "Parsing XML skipped forwebservices.xml - File not found location. Base Path:" +
                                   j2EEModuleArchiveFile.getPath() + " relativePaths:" + Java5AnnotationUtils.arrayToString(relativePaths));
            return null;
        }

        // Create the web service description.
        J2EEWebServiceDescriptionValueObject wsDescValueObj =
                createWebServiceFromDocument(j2EEModuleDescription,
                                             webServiceResolver,
                                             j2EEModuleArchiveFile,
                                             relativePath);

        // The display name is always set to webservices.xml and the value object is added to the
        // module's list. Nothing is added when parsing failed.
        if (null != wsDescValueObj) {
            String fileName = WEBSERVICE_DESCRIPTOR_FILENAME;
            wsDescValueObj.setDisplayName(fileName);
            j2EEModuleDescription.addJ2EEWebServiceDescriptionValueObject(wsDescValueObj);
        }
        return wsDescValueObj;
    }


    /**
     * @param j2eeEjbDescription
     * @param webServiceResolver
     * @param moduleDescArchiveFile
     * @param relativePath
     * @return J2EEWebServiceDescriptionValueObject
     * @throws Exception
     */
    public static J2EEWebServiceDescriptionValueObject createFromWebServices1_5(J2EEModuleDescription j2eeEjbDescription,
                                       J2EEWebServiceResolver webServiceResolver,
                                       ArchiveFile moduleDescArchiveFile,
                                       String relativePath) throws Exception {
        // Reading and processing are delegated to J2EEWebServiceDescriptionFactory15. This method
        // only adds logging and the wrapping of failures.
        String filename = moduleDescArchiveFile.getAbsoluteFileName(relativePath);
        AC.recorder().msg(LOG_TAG, "Parsing XML (webservices 1.5) for: " + filename);
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;

        try {
            com.sun.java.xml.ns.javaee.WebservicesDocument webservicesDocument =
                    J2EEWebServiceDescriptionFactory15.createDocumentWebServices1_5(moduleDescArchiveFile,
                                                                                    relativePath);
            webServiceDescriptionValueObject =
                    J2EEWebServiceDescriptionFactory15.processDocumentWebServices1_5(j2eeEjbDescription,
                                                                                     webservicesDocument,
                                                                                     webServiceResolver);
            AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservices 1.5) for: " + filename);
        } catch (Exception e) {
            // The wrapper keeps the cause and adds the version and path, so the exceptions
            // collected in createWebServiceFromDocument can be told apart.
            throw new Exception("Parsing XML failed (webservices 1.5) for: " + filename, e);
        }
        return webServiceDescriptionValueObject;
    }


    /**
     * @param j2eeEjbDescription
     * @param webServiceResolver
     * @param moduleDescArchiveFile
     * @param relativePath
     * @return J2EEWebServiceDescriptionValueObject
     * @throws Exception
     */
    public static J2EEWebServiceDescriptionValueObject createFromWebServices1_1(J2EEModuleDescription j2eeEjbDescription,
                                       J2EEWebServiceResolver webServiceResolver,
                                       ArchiveFile moduleDescArchiveFile,
                                       String relativePath) throws Exception {
        // Uses this class's 1.1 reader, which throws FileNotFoundException for a missing file, so
        // that case is wrapped here like any parse error.
        String filename = moduleDescArchiveFile.getAbsoluteFileName(relativePath);
        AC.recorder().msg(LOG_TAG, "Parsing XML (webservices 1.1) for: " + filename);
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;

        try {
            WebservicesDocument webservicesDocument = createDocumentWebServices1_1(moduleDescArchiveFile,
                    relativePath);
            webServiceDescriptionValueObject = processDocumentWebServices1_1(j2eeEjbDescription,
                    webservicesDocument,
                    webServiceResolver);
            AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservices 1.1) for: " + filename);
        } catch (Exception e) {
            throw new Exception("Parsing XML failed (webservices 1.1) for: " + filename, e);
        }
        return webServiceDescriptionValueObject;
    }

    /**
     * @param j2eeEjbDescription
     * @param webServiceResolver
     * @param moduleDescArchiveFile
     * @param relativePath
     * @return J2EEWebServiceDescriptionValueObject
     * @throws Exception
     */
    public static J2EEWebServiceDescriptionValueObject createFromWebServices1_0(J2EEModuleDescription j2eeEjbDescription,
            J2EEWebServiceResolver webServiceResolver,
            ArchiveFile moduleDescArchiveFile,
            String relativePath) throws Exception {
        // Same wrapping as the 1.1 variant, around the 1.0 reader and processor.
        String filename = moduleDescArchiveFile.getAbsoluteFileName(relativePath);
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;

        AC.recorder().msg(LOG_TAG, "Parsing XML (webservices 1.0) for: " + filename);

        try {
            com.sun.java.xml.ns.j2Eewebservices10.WebservicesDocument webservices =
                    createDocumentWebServices1_0(moduleDescArchiveFile, relativePath);
            webServiceDescriptionValueObject = processDocumentWebServices1_0(j2eeEjbDescription,
                    webservices,
                    webServiceResolver);
            AC.recorder().msg(LOG_TAG, "Parsing XML successful (webservices 1.0) for: " + filename);
        } catch (Exception e) {
            throw new Exception("Parsing XML failed (webservices 1.0) for: " + filename, e);
        }
        return webServiceDescriptionValueObject;
    }


    /**
     * @param j2eeEjbDescription
     * @param webServiceResolver
     * @param moduleDescArchiveFile
     * @param relativePath
     * @return J2EEWebServiceDescriptionValueObject
     */
    private static J2EEWebServiceDescriptionValueObject createWebServiceFromDocument(J2EEModuleDescription j2eeEjbDescription,
            J2EEWebServiceResolver webServiceResolver, ArchiveFile moduleDescArchiveFile,
            String relativePath) {

        String wsFilename = null;
        J2EEWebServiceDescriptionValueObject webServiceDescriptionValueObject = null;
        // Plain concatenation, used only in the error message.
        wsFilename = moduleDescArchiveFile.getPath() + relativePath;

        ArrayList exceptionsList = new ArrayList();

        try {
            // The newest schema is tried first. A 1.5 document generally will not bind under the
            // older J2EE namespaces, which is why order matters.
            webServiceDescriptionValueObject = createFromWebServices1_5(j2eeEjbDescription,
                                                                        webServiceResolver,
                                                                        moduleDescArchiveFile,
                                                                        relativePath);
        } catch (Exception e) {
            // Parsing failures are collected and only reported if no version could be parsed.
            exceptionsList.add(e);
        }

        // Each older schema is tried only while no result exists, so the first schema that parses
        // and processes without error wins. A parser that returns null without throwing also lets
        // the next one run.
        if (null == webServiceDescriptionValueObject) {
            try {
                webServiceDescriptionValueObject =  createFromWebServices1_1(j2eeEjbDescription,
                        webServiceResolver,
                        moduleDescArchiveFile,
                        relativePath);
            } catch (Exception e) {
                exceptionsList.add(e);
            }
        }

        if (null == webServiceDescriptionValueObject) {
            try {
                webServiceDescriptionValueObject =  createFromWebServices1_0(j2eeEjbDescription,
                        webServiceResolver,
                        moduleDescArchiveFile,
                        relativePath);
            } catch (Exception e) {
                exceptionsList.add(e);
            }
        }

        // Logged at error level, with every collected exception, only when all three schemas
        // failed. Failures of newer schemas are not reported once an older one succeeds.
        if (null == webServiceDescriptionValueObject) {
            AC.recorder().err.msg(LOG_TAG, "Parsing XML failed (webservices.xml) for:" + wsFilename);
            for (int i = 0; i < exceptionsList.size(); ++i) {
                Exception exception = (Exception) exceptionsList.get(i);
                AC.recorder().recordException(exception, LOG_TAG);
            }
        }
        return webServiceDescriptionValueObject;
    }


    /**
     * process J2EEWebServiceDescription "1.0"
     *
     * @param j2eeModuleDescription
     * @param webservicesDoc
     * @param webServiceResolver
     * @return J2EEWebServiceDescriptionValueObject
     * @throws Exception
     */
    protected static J2EEWebServiceDescriptionValueObject processDocumentWebServices1_0(J2EEModuleDescription j2eeModuleDescription,
            com.sun.java.xml.ns.j2Eewebservices10.WebservicesDocument webservicesDoc,
            J2EEWebServiceResolver webServiceResolver) throws Exception {

        J2EEWebServiceDescriptionValueObject webServiceDescription = null;

        // Produces the same single value object as the 1.1 processor, but the 1.0 binding exposes
        // child elements as plain strings rather than typed wrappers, so no getStringValue calls
        // are needed.
        webServiceDescription = new J2EEWebServiceDescriptionValueObject(WEBSERVICE_DESCRIPTOR_FILENAME, "", webServiceResolver);

        com.sun.java.xml.ns.j2Eewebservices10.WebservicesType webservices = webservicesDoc.getWebservices();
        webservices.getDescription();
        webservices.getDisplayName();

        // Holds the base dir joined with the file name, mapped below to each port component of the
        // description.
        String localWsdlFullPath = null;

        com.sun.java.xml.ns.j2Eewebservices10.WebserviceDescriptionType[] webserviceDescriptions =
                webservices.getWebserviceDescriptionArray();
        for (int ii = 0; ii < webserviceDescriptions.length; ++ii) {
            com.sun.java.xml.ns.j2Eewebservices10.WebserviceDescriptionType wsDesc =
                    webserviceDescriptions[ii];

            String wsdId = wsDesc.getId();
            String wsdDisplayName = wsDesc.getDisplayName();
            String wsdDescription = wsDesc.getDescription();

            String webServiceDescriptionName = wsDesc.getWebserviceDescriptionName();

            // Find the web service WSDL file.
            String wsdlRelativeFilePath = wsDesc.getWsdlFile();
            AC.recorder().msg(LOG_TAG, "wsdlRelativeFilePath: " + wsdlRelativeFilePath);
            String wsdlFile = null;
            if (wsdlRelativeFilePath != null) {

                String wsdlBaseDir = null;
                String localWsdlBaseDir = null;

                // Splits the path the same way as the 1.1 processor. Unlike it, the local base dir
                // always comes from the module's own archive, even when container-generated
                // descriptors are in use.
                int lastIndex = wsdlRelativeFilePath.lastIndexOf('/');

                if (lastIndex != -1) {
                    wsdlFile = wsdlRelativeFilePath.substring(lastIndex + 1, wsdlRelativeFilePath.length());
                    wsdlBaseDir = wsdlRelativeFilePath.substring(0, lastIndex);

                    // Compute the local base dir.
                    localWsdlBaseDir = computeWSDLBaseDir(j2eeModuleDescription.getArchiveFile(), wsdlBaseDir);

                } else {
                    // A bare file name means the WSDL sits at the archive root, so both base dirs
                    // are empty strings.
                    wsdlFile = wsdlRelativeFilePath;
                    wsdlBaseDir = "";
                    localWsdlBaseDir = "";
                }

                // Set WSDL information for the service in descriptor
                webServiceDescription.setLocalWSDLFile(wsdlFile);
                webServiceDescription.setLocalWSDLRelativePath(wsdlRelativeFilePath);
                webServiceDescription.setLocalWSDLBaseDir(localWsdlBaseDir);

                // Compute the full path
                localWsdlFullPath = Java5AnnotationUtils.appendFilePaths(localWsdlBaseDir, wsdlFile);
            } else {

                AC.recorder().warn.msg(LOG_TAG, "No WSDL file specified.");
            }

            // JAXRPC mapping file, if one is given.
            String jaxRpcMappingFile = wsDesc.getJaxrpcMappingFile();
            // An empty mapping file name is treated like a missing one, so no mapping parse is
            // tried for it.
            if ((jaxRpcMappingFile != null) && (0 != jaxRpcMappingFile.length())) {
                AC.recorder().msg(LOG_TAG, "Processing JAXRPC mapping file: " + jaxRpcMappingFile);

                JAXRPCMappingDescription jaxRpcMappingDescription =
                        processJaxRpcMappingDocument(j2eeModuleDescription, jaxRpcMappingFile);
                webServiceDescription.setJaxRpcMappingDescription(jaxRpcMappingDescription);
            }

            String wsdlFileTarget = "";
            if (j2eeModuleDescription.isUseContainerGeneratedDescriptors()) {
                ArchiveFile archiveFile = j2eeModuleDescription.getContainerGeneratedDescriptorArchiveFile();
                if (null != archiveFile) {
                    wsdlFileTarget =
                            archiveFile.getPath() + archiveFile.getFileSeparator() + wsdlRelativeFilePath;
                }
            } else {
                wsdlFileTarget =
                        j2eeModuleDescription.getArchiveFile().getPath() +
                        j2eeModuleDescription.getArchiveFile().getFileSeparator() + wsdlRelativeFilePath;
            }

            com.sun.java.xml.ns.j2Eewebservices10.PortComponentType[] portComponents =
                    wsDesc.getPortComponentArray();
            for (int jj = 0; jj < portComponents.length; ++jj) {
                com.sun.java.xml.ns.j2Eewebservices10.PortComponentType portComponentType =
                        portComponents[jj];
                String wsdlPort = null;

                String portComponentId = portComponentType.getId();

                String portComponentDescription = portComponentType.getDescription();

                String portComponentDisplayname = portComponentType.getDisplayName();

                String portComponentName = portComponentType.getPortComponentName();

                String serviceEndpointInterface = portComponentType.getServiceEndpointInterface();

                // The 1.0 port element gives its local part and namespace separately. Only the
                // local part is used as the port name, as in the 1.1 processor.
                WsdlPortType wsdlPortType = portComponentType.getWsdlPort();
                String id = wsdlPortType.getId();
                wsdlPort = wsdlPortType.getLocalpart();
                String wsdlPortNameSpace = wsdlPortType.getNamespaceURI();

                // Create and add web service port component.
                J2EEWebServiceDescriptionValueObject.PortComponent portComponent =
                        new J2EEWebServiceDescriptionValueObject.PortComponent(portComponentName, portComponentDisplayname,
                                                                 portComponentDescription, wsdlPort, webServiceDescriptionName);

                com.sun.java.xml.ns.j2Eewebservices10.ServiceImplBeanType serviceImplBeanType = portComponentType.getServiceImplBean();
                String serviceImplBeanId = serviceImplBeanType.getId();
                String ejbLink = serviceImplBeanType.getEjbLink();
                String servletLink = serviceImplBeanType.getServletLink();

                // Only links present in the descriptor are set on the port component.
                if (null != ejbLink)
                    portComponent.setEjbLink(ejbLink);
                if (null != servletLink)
                    portComponent.setServletLink(servletLink);

                // Set the Service Endpoint Interface.
                portComponent.setServiceEndpointInterface(serviceEndpointInterface);

                // Unlike the 1.1 processor, each port is also mapped by name to the local WSDL
                // path, which is null when no wsdl-file was given for any description so far.
                webServiceDescription.addPortComponent(portComponent);
                // Record wsdl - component for JAXRPC Mapping File Modeling.
                webServiceDescription.addWsdlPortComponent(portComponent);

                // Map the port component to the local wsdl.
                webServiceDescription.mapPortComponentToLocalWsdl(portComponent.getName(), localWsdlFullPath);

                // Handlers are read but not modeled.
                com.sun.java.xml.ns.j2Eewebservices10.HandlerType[] handlers = portComponentType.getHandlerArray();
                for (int kk = 0; kk < handlers.length; ++kk) {
                    HandlerType handlerType = handlers[kk];

                    String handlerDescription = handlerType.getDescription();
                    String handlerDisplayName = handlerType.getDisplayName();
                    String handlerHandlerClass = handlerType.getHandlerClass();
                    String handlerHandlerName = handlerType.getHandlerName();
                    String handlerId = handlerType.getId();
                }
            }
        }
        return webServiceDescription;
    }


    /**
     * Create webservices 1.0 document using xmlbeans.
     *
     * @param archiveFile
     * @param relativeName
     * @return document
     * @throws Exception
     */
    protected static com.sun.java.xml.ns.j2Eewebservices10.WebservicesDocument
            createDocumentWebServices1_0(ArchiveFile archiveFile, String relativeName) throws Exception {
        String targetFileName = archiveFile.getAbsoluteFileName(relativeName);

        File file = new File(targetFileName);
        // A missing file throws FileNotFoundException, as in the 1.1 reader, and
        // createFromWebServices1_0 wraps it for the collected failure list.
        if ((file == null) || (!file.exists())) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +
                              targetFileName);
            throw new FileNotFoundException(targetFileName);
        }

        XmlOptions options = new XmlOptions();
        Map substNamespaces = new HashMap();
        // Unqualified descriptors are bound to the 1.0 webservices namespace. This is the same
        // empty-namespace substitution as the 1.1 reader, with the 1.0 target.
        substNamespaces.put("", "http://java.sun.com/xml/ns/j2eewebservices10");
        options.setLoadSubstituteNamespaces(substNamespaces);
        // Line numbers are kept in the parsed store, so XmlBeans can report where individual
        // elements came from.
        options.setLoadLineNumbers();

        return com.sun.java.xml.ns.j2Eewebservices10.WebservicesDocument.Factory.parse(file, options);
    }


    /**
     * JAXRPC Mapping 1.0
     * @param archiveFile
     * @param relativeName
     * @return  JavaWsdlMappingDocument, or null if it could not be read
     */
    private static com.sun.java.xml.ns.j2Eejaxrpcmapping10.JavaWsdlMappingDocument
                createJaxRpcMappingDocument10(ArchiveFile archiveFile, String relativeName) {
        com.sun.java.xml.ns.j2Eejaxrpcmapping10.JavaWsdlMappingDocument mappingDocument = null;

        // Resolved by hand from getPath, a separator and the relative name, the same way as the
        // 1.1 mapping reader, so both formats look at the same file.
        String targetFileName = archiveFile.getPath() + File.separator + relativeName;

        File file = new File(targetFileName);
        if ((file == null) || (!file.exists())) {
            AC.recorder().msg(LOG_TAG, "Parsing XML skipped (file not found) for targetFileName=" +
                              targetFileName);
            return null;
        }

        try {
            XmlOptions options = new XmlOptions();
            Map substNamespaces = new HashMap();
            // Maps the empty namespace to the 1.0 mapping namespace, so the same unqualified file
            // that failed as 1.1 can bind to the 1.0 types.
            substNamespaces.put("", "http://java.sun.com/xml/ns/j2eejaxrpcmapping10");
            options.setLoadSubstituteNamespaces(substNamespaces);

            mappingDocument = com.sun.java.xml.ns.j2Eejaxrpcmapping10.JavaWsdlMappingDocument.Factory.parse(file, options);
        } catch (org.apache.xmlbeans.XmlException xe) {
            AC.recorder().warn.msg(LOG_TAG, "XmlException message: " + xe.getMessage());
            // As in the 1.1 mapping reader, read errors become a warning and null. The caller then
            // gives up and returns null.
            return null;
        } catch (java.io.IOException ioe) {
            AC.recorder().warn.msg(LOG_TAG, "IOException message: " + ioe.getMessage());
            return null;
        }
        return mappingDocument;
    }

    /**
     * Process JAXRPCMappingDocument 1.0
     * @param mappingDocument
     * @return jax rpc mapping description
     * @throws Exception
     */
    private static JAXRPCMappingDescription
                processJaxRpcMappingDocument10(com.sun.java.xml.ns.j2Eejaxrpcmapping10.JavaWsdlMappingDocument mappingDocument)
                                  throws Exception {
        JAXRPCMappingDescription mappingDescription = new JAXRPCMappingDescription();

        com.sun.java.xml.ns.j2Eejaxrpcmapping10.JavaWsdlMappingType mappingType = mappingDocument.getJavaWsdlMapping();
        // No root element gives null, and the caller returns that null as the mapping description.
        if (mappingType == null) {
            return null;
        }
        ServiceEndPointInterfaceMappingType[] endPointTypes = mappingType.getServiceEndpointInterfaceMappingArray();
        if ((endPointTypes != null) && (endPointTypes.length > 0)) {
            for (int i = 0; i < endPointTypes.length; ++i) {
                ServiceEndPointInterfaceMappingType endPointType = endPointTypes[i];
                // The interface name is a plain string here, used as the key just as in the 1.1
                // processor.
                String serviceEndpointClassName = endPointType.getServiceEndpointInterface();

                // wsdl binding - local part and namespace
                WsdlBindingType wsdlBindingType = endPointType.getWsdlBinding();
                if (wsdlBindingType != null) {
                    String wsdlBindingLocalPart = wsdlBindingType.getLocalpart();
                    String wsdlBindingNamespaceURI = wsdlBindingType.getNamespaceURI();
                }
                // WSDL Port Type - local part and namespace
                WsdlPortTypeType wsdlPortTypeType = endPointType.getWsdlPortType();
                if (wsdlPortTypeType != null) {
                    String portTypeLocalPart = wsdlPortTypeType.getLocalpart();
                    String portTypeNamespaceURI = wsdlPortTypeType.getNamespaceURI();
                }

                com.sun.java.xml.ns.j2Eejaxrpcmapping10.ServiceEndpointMethodMappingType[] methodMappingTypes =
                        endPointType.getServiceEndpointMethodMappingArray();

                // Interfaces with no method mappings are skipped, as in the 1.1 processor.
                if ((methodMappingTypes != null) && (methodMappingTypes.length > 0)) {
                    Map opToMethodMap = new HashMap();
                    for (int j = 0; j < methodMappingTypes.length; ++j) {

                        com.sun.java.xml.ns.j2Eejaxrpcmapping10.ServiceEndpointMethodMappingType methodMappingType = methodMappingTypes[j];

                        String javaMethodName = methodMappingType.getJavaMethodName();
                        String wsdlOperationName = methodMappingType.getWsdlOperation();
                        // A repeated operation name keeps the Java method of the last mapping that
                        // names it.
                        opToMethodMap.put(wsdlOperationName, javaMethodName);
                    }
                    // Unlike the 1.1 processor, no info message is logged for each interface
                    // added.
                    mappingDescription.addServiceEndPointOpToMethodMapping(serviceEndpointClassName, opToMethodMap);
                }
            }
        }
        return mappingDescription;
    }

    /**
     * Helper to compute the root path for wsdl.
     * @param archiveFile
     * @param wsdlBaseDir
     * @return local wsdl dir path prefix
     */
    protected static String computeWSDLBaseDir(ArchiveFile archiveFile, String wsdlBaseDir) {
        // Example: archive path /apps/orders with separator / and base dir /WEB-INF/wsdl gives
        // /apps/orders/WEB-INF/wsdl/. One separator is added after the archive path, the leading
        // slash of the base dir is dropped, and one separator is added at the end.
        String pathPrefix = "";
        // prefix path for wsdl
        pathPrefix = archiveFile.getPath();
        String fileSeperator = archiveFile.getFileSeparator();
        // A trailing slash or backslash on the archive path is accepted as it is, so no doubled
        // separator is added.
        if ((null != pathPrefix) && !pathPrefix.endsWith("/") && !pathPrefix.endsWith("\\")) {
            pathPrefix += fileSeperator;
        }
        // wsdl part
        if (wsdlBaseDir.startsWith("/") ||  wsdlBaseDir.startsWith("\\"))
            wsdlBaseDir = wsdlBaseDir.substring(1);
        // Makes the result end with a separator, so callers can append the WSDL file name
        // directly.
        if ((null != wsdlBaseDir) && !wsdlBaseDir.endsWith("/") && !wsdlBaseDir.endsWith("\\")) {
            wsdlBaseDir += fileSeperator;
        }
        pathPrefix += wsdlBaseDir;
        return pathPrefix;
    }

    //Check if a J2EE module has a web service description
    public static boolean hasDescriptor(J2EEModuleDescription j2EEModuleDescription, ArchiveFile archiveFile)
    {
      // A null module or archive counts as having no descriptor.
      if (null == j2EEModuleDescription || null == archiveFile)
        return false;
      // Same eight candidates, in the same order, as the create method that takes an explicit
      // archive. A true result only means that create would find a file to parse; this method does
      // not parse it.
      String[] relativePaths = {WEBSERVICE_EJB_DESCRIPTOR_PATH,
                                  WEBSERVICE_EJB_DESCRIPTOR_PATH2,
                                  WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                  ORA_STANDARD_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                  File.separator + j2EEModuleDescription.getName() + WEBSERVICE_EJB_DESCRIPTOR_PATH,
                                  File.separator + j2EEModuleDescription.getName() + WEBSERVICE_EJB_DESCRIPTOR_PATH2,
                                  File.separator + j2EEModuleDescription.getName() + WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
                                  File.separator + j2EEModuleDescription.getName() + ORA_STANDARD_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH};
        String relativePath = Java5AnnotationUtils.findRelativeName(archiveFile,
                                                                    relativePaths);
      if (null != relativePath)
          return true;
      return false;
    }

}
