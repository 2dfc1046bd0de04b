/*
 * Builds the managed-entity model for one web service description whose port components come from
 * J2EE deployment data. Callers fill the port component, servlet, EJB, transport and
 * operation-to-method maps through the package-private add and set methods. During the pre phase a
 * resolver supplies each port component's context path, service URI and web app. In the post phase
 * the description entity is created under the web app's entity, and service URI, service,
 * operation and port component entities are created beneath it. The post phase reads the context
 * resolved in the pre phase, so the two phases must run in that order.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEJarIF;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Extends WebServiceDescriptionValueObject, whose services map, operations map and
 * WSDL-description-by-service-URI map are read here through getServicesMap, getOperationsMap and
 * getWSDLDescriptionByServiceURIMap.
 */
public class J2EEWebServiceDescriptionValueObject extends WebServiceDescriptionValueObject
{
    final private static String LOG_TAG = "J2EEWebServiceDescriptionValueObject";

    /**
     * resolveWebServiceContext walks every entry of this map. createPortComponents uses it as the
     * fallback lookup when the wsdl port map has no match.
     */
    private Map _portComponentMap = new HashMap();        // keyed by port component name
    /**
     * createPortComponents looks a service's port name up here first. If two port components share
     * a wsdl port, the later put replaces the earlier one.
     */
    private Map _wsdlPortComponentMap = new HashMap();    // keyed by wsdl port
    /**
     * Read only on the JSE servlet path. A missing entry does not skip the port; its reference ID
     * stays n/a.
     */
    private Map _servletsByLinkNameMap = new HashMap();
    /**
     * If a port component's ejb link has no entry here, createPortComponents skips that service
     * entirely and creates no entities for it.
     */
    private Map _ejbsByLinkNameMap = new HashMap();
    /**
     * Supplied at construction and asked once per port component in resolveWebServiceContext.
     */
    private J2EEWebServiceResolver _webServiceResolver;
    /**
     * Stays null until a port component resolves. Each successful resolution overwrites it, so it
     * ends up holding the context path of the last port component resolved.
     */
    private String _contextPath;
    /**
     * Overwritten the same way as _contextPath. postResolveComponentDependencies reads its
     * component's property map as the parent IDs of this description's own entity, so that method
     * needs a resolved context first.
     */
    private J2EEWebAppDescription _webAppDescription;
    /**
     * Used only for port components that are not annotation based. When it is null, every
     * operation of those port components keeps its operation name as its method name.
     */
    private JAXRPCMappingDescription _jaxRpcMappingDescription;

    // operation to method mapping per web service, used for annotation based port components
    private Map serviceOpToMethodMap = new HashMap();

    // component types for a port component
    public static final int COMPONENT_TYPE_OTHER =                0;
    /**
     * These values are passed to PortComponent.setType. createPortComponents uses them only for
     * annotation based port components. Any other value is logged, leaves the type label null and
     * keeps the reference ID at n/a.
     */
    public static final int COMPONENT_TYPE_ANNOTATED_EJB =        1;
    public static final int COMPONENT_TYPE_ANNOTATED_SERVLET =     2;
    public static final int COMPONENT_TYPE_ANNOTATED_POJO =     3;

    // HTTP and HTTPS transports, keyed by service URI
    private Map wlHttpTransportMap = new HashMap();
    /**
     * Both transport maps are keyed by the transport's service URI as it was when the transport
     * was added.
     */
    private Map wlHttpsTransportMap = new HashMap();

    /**
     * Package-private. The resolver is only stored here; nothing is resolved until
     * resolveWebServiceContext runs.
     */
    J2EEWebServiceDescriptionValueObject( String displayName, String relativeName,
                                   J2EEWebServiceResolver webServiceResolver)
    {
        super(displayName, relativeName);
        _webServiceResolver = webServiceResolver;
    }

    public J2EEWebServiceResolver getWebServiceResolver()    { return _webServiceResolver; }

    /**
     * Returns null when no HTTP transport was added under that service URI.
     */
    public WLHttpTransport getWlHttpTransport( String lookupValue)
    {
        return (WLHttpTransport)wlHttpTransportMap.get( lookupValue);
    }

    /**
     * Replaces any earlier transport with the same service URI. Calling setServiceUri on the
     * transport afterwards does not move its map entry.
     */
    public void addWlHttpTransport( WLHttpTransport wlHttpTransport)
    {
        wlHttpTransportMap.put( wlHttpTransport.getServiceUri(), wlHttpTransport);
    }

    /**
     * Same lookup as getWlHttpTransport, but against the HTTPS map.
     */
    public WLHttpTransport getWlHttpsTransportMap( String lookupValue)
    {
        return (WLHttpTransport)wlHttpsTransportMap.get( lookupValue);
    }

    public void addWlHttpsTransportMap( WLHttpTransport wlHttpTransport)
    {
        wlHttpsTransportMap.put( wlHttpTransport.getServiceUri(), wlHttpTransport);
    }
    /**
     * The argument is looked up in the map keyed by service URI. It only finds a transport whose
     * service URI equals the given name.
     */
    public WLHttpTransport getHttpTransport( String portComponentName)
    {
        return (WLHttpTransport)wlHttpTransportMap.get( portComponentName);
    }

    /**
     * HTTPS counterpart of getHttpTransport, with the same service URI keying.
     */
    public WLHttpTransport getHttpsTransport( String portComponentName)
    {
        return (WLHttpTransport)wlHttpsTransportMap.get( portComponentName);
    }
    /**
     * Keyed by getName. A second port component with the same name replaces the first.
     */
    void addPortComponent(
            PortComponent portComponent)
    {
        _portComponentMap.put(portComponent.getName(), portComponent);
    }

    /**
     * Keyed by getWsdlPort. A null wsdl port is stored under HashMap's null key.
     */
    void addWsdlPortComponent(
            PortComponent portComponent)
    {
        _wsdlPortComponentMap.put( portComponent.getWsdlPort(), portComponent);
    }

    void addServlet(
            String servletLinkName,
            J2EEServlet servlet)
    {
        _servletsByLinkNameMap.put(servletLinkName, servlet);
    }

    void addEjb(
            String ejbLinkName,
            J2EEEjb ejb)
    {
        _ejbsByLinkNameMap.put(ejbLinkName, ejb);
    }

    /**
     * Null until resolveWebServiceContext resolves at least one port component.
     */
    public String getContextPath()         { return _contextPath; }
    /**
     * These getters return the live maps, not copies, so changes made through them affect later
     * lookups and resolution.
     */
    public Map getPortComponentMap()     { return _portComponentMap;}
    public Map getWsdlPortComponentMap() { return _wsdlPortComponentMap;}
    public Map getServletsByLinkNameMap() {return _servletsByLinkNameMap;}
    public Map getEjbsByLinkNameMap()     { return _ejbsByLinkNameMap;}

    void setJaxRpcMappingDescription( JAXRPCMappingDescription jaxRpcMappingDescription)
    {
            _jaxRpcMappingDescription = jaxRpcMappingDescription;
    }

    public JAXRPCMappingDescription getJaxRpcMappingDescription() { return _jaxRpcMappingDescription; }

    /**
     * Stores the whole map under the service name and replaces any map registered earlier for that
     * name. createPortComponents reads it only for annotation based port components.
     */
    public void addOpToMethodMap( String webServiceName, Map opToMethodMap)
    {
        serviceOpToMethodMap.put(webServiceName, opToMethodMap);
    }

    /**
     * Create portcomponents associated with a webservice's ejb or servlet.
     * @return the managed entity wrappers of the created port components, methods and handlers
     */
    List createPortComponents(J2EEModuleDescription j2eeModuleDescription)
    {
        // For each service that is not skipped, wrappers are appended in this order: the port
        // component, then its methods, then its handlers. A skipped service adds nothing.
        List managedEntityWrappers = new ArrayList();
        // Services are visited in HashMap order, not in the order they were added, so the order of
        // groups in the result is not fixed.
        Map serviceName2ServiceMap = getServicesMap();
        AC.recorder();
        Recorder.info.msg(LOG_TAG,"createPortComponents for: " + getContextPath()
                + "/" + getFileName() + " # services: " + serviceName2ServiceMap.size());
        for (Iterator serviceIter = serviceName2ServiceMap.values().iterator(); 
                serviceIter.hasNext();)
        {
            WebService webService = (WebService)serviceIter.next();

            String webServiceName = webService.getName();
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"webService: " + webServiceName);
            String portTypeName = webService.getPortTypeName();
            String portName =  webService.getPortName();     // on the service
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"portTypeName: " + portTypeName
                    + " portName: " + portName);

            // Get the port component, first by wsdlPort, then by port component name.
            PortComponent portComponent = (PortComponent)getWsdlPortComponentMap().get(portName);
            // The fallback finds a port component whose name equals the service's port name when
            // no wsdl port matched.
            if (portComponent == null) {
                portComponent = (PortComponent)getPortComponentMap().get(portName);
            }
            // Without a port component the whole service is skipped, including its operations and
            // handlers.
            if (portComponent == null)
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "No portcomponent found for portName: " + portName);
                continue;
            }
            String name = null;         // class name of the port component
            J2EEJarIF j2eeJarForPort = null;
            String referenceID = "n/a"; // e.g. ejb class or servlet class

            String parentName = null;   // port component type
            if (portComponent.isAnnotationBased()) {
                // annotation based: name is <port type name>.<port name>
                name = webService.getPortTypeName() + "." + portName;
                // An unset or unknown type is only logged. parentName stays null, the reference ID
                // stays n/a, and the port component is still created.
                switch(portComponent.getType()) {
                    case COMPONENT_TYPE_ANNOTATED_EJB:
                        parentName = "WebService.PortComponent.ANNOTATED_EJB";
                        referenceID = portComponent.getAnnotatedEjbName();
                        break;
                    case COMPONENT_TYPE_ANNOTATED_SERVLET:
                        parentName = "WebService.PortComponent.ANNOTATED_SERVLET";
                        referenceID = portComponent.getAnnotatedServletClassName();
                        break;
                    case COMPONENT_TYPE_ANNOTATED_POJO:
                        parentName = "WebService.PortComponent.ANNOTATED_POJO";
                        // The POJO case takes its reference ID from getAnnotatedClassName.
                        referenceID = portComponent.getAnnotatedClassName();
                        break;
                    default:
                        AC.recorder();
                        Recorder.err.msg(LOG_TAG, "PortComponent type for Annotation based port component is not set. Unknown type:" + portComponent.getType());
                        break;
                }
            } else {
                // A non-null ejb link selects the EJB path; otherwise the servlet link is used.
                String ejbLinkName = portComponent.getEjbLink();
                if (ejbLinkName != null)
                {
                    parentName = "WebService.PortComponent.JSE_EJB";
                    J2EEEjb ejbReference = (J2EEEjb)getEjbsByLinkNameMap().get( ejbLinkName);
                    if (ejbReference == null)
                    {
                        AC.recorder();
                        Recorder.err.msg(LOG_TAG, "Could not find portComponent.getEjbLink(): " + ejbLinkName
                                         + " in getEjbsByLinkNameMap()");
                        // Skips the service before any entity has been created for it.
                        continue;
                    }

                    j2eeJarForPort = (J2EEJarIF)ejbReference;

                    // Oracle ports are named <service name>.<port name>, others <port type name>.<port name>.
                    if (j2eeModuleDescription.getDeploymentDescription().getResource().getVendor().equals("Oracle")) {
                        // Example: service Quotes, port type QuoteIF and port QuotePort give
                        // Quotes.QuotePort when the vendor matches, and QuoteIF.QuotePort
                        // otherwise.
                        name = webService.getName() + "." + portName;
                    } else {
                        name = webService.getPortTypeName() + "." + portName;
                    }

                    referenceID = ejbReference.getEjbClass();
                    AC.recorder();
                    Recorder.info.msg(LOG_TAG,"JSE_EJB: className: " + name);

                } else {
                    // WebService JSE Servlet
                    parentName = "WebService.PortComponent.JSE_SERVLET";
                    String servletLinkName = portComponent.getServletLink();
                    // A servlet missing for this link is tolerated; the reference ID falls back to
                    // n/a below.
                    J2EEServlet servletReference = (J2EEServlet)getServletsByLinkNameMap().get(servletLinkName);

                    // The cast requires the module description to be a J2EEWebAppDescription. Any
                    // other type throws ClassCastException here.
                    J2EEWebAppDescription j2eeWebAppDescription = (J2EEWebAppDescription)j2eeModuleDescription;
                    j2eeJarForPort = j2eeWebAppDescription.getComponent().getJar();

                    // Oracle ports are named <service name>.<port name>, others <port type name>.<port name>.
                    if (j2eeModuleDescription.getDeploymentDescription().getResource().getVendor().equals("Oracle")) {
                        name = webService.getName() + "." + portName;
                    } else {
                        name = webService.getPortTypeName() + "." + portName;
                    }
                    if( null != servletReference)
                        referenceID = servletReference.getServletClass();
                    else
                        referenceID = "n/a";
                    AC.recorder();
                    Recorder.info.msg(LOG_TAG, "JSE_SERVLET: className: " + name);
                }
            }  // if (annotationBased)

            // Model the PortComponent as a child of the web service
            WebServicePortComponent wsPortComponent = new WebServicePortComponent(portName,    // port name
                                                                                  parentName,    // type
                                                                                  name,        // class name
                                                                                  webService.getPortType(),
                                                                                  webService.getManagedEntity().getPropertyMap(),
                                                                                  j2eeModuleDescription.getMetaSourceIF(), referenceID);
            // The entity is created before the code below reads getManagedEntity. That entity's
            // property map becomes the parent IDs of each method and handler, and its resourceID
            // property chooses the vendor.
            wsPortComponent.createThisManagedEntity();

            // save managed entity
            managedEntityWrappers.add( wsPortComponent.getManagedEntityWrapper());

            // Operation names can be mapped to different java method names in annotation
            // based .java implementations and in the jaxrpc-mappings that map to the java interface
            // of each ejb or jse component.  Rather than the display name of each method component
            // being the same as the display name of each operation, look up and store the java
            // method name with the associated operation. Use the serviceEndpointInterface of the
            // portcomponent to get the opToMethodMap.
            String serviceEndpointInterfaceName = portComponent.getServiceEndpointInterface();

            Map opToMethodMapping = null;  // only used for IBM (checked below)
            // Annotation based components use the map registered with addOpToMethodMap under the
            // service name. Others ask the JAX-RPC mapping for the map of their service endpoint
            // interface.
            if (portComponent.isAnnotationBased()) {
                // Get the operation to Method mapping registered for the web service.
                opToMethodMapping = (Map)serviceOpToMethodMap.get(webServiceName);
            } else {
                JAXRPCMappingDescription jaxRpcMappingDescription = getJaxRpcMappingDescription();
                if( null == jaxRpcMappingDescription) {
                    AC.recorder();
                    Recorder.err.msg(LOG_TAG, "JAXRPCMappingDescription not available. portName: "
                                                        + portName);
                }
                else {
                    opToMethodMapping
                            = jaxRpcMappingDescription.getServiceEndPointOpToMethodMapping(serviceEndpointInterfaceName);
                }
                // A missing mapping description and a missing entry both leave the map null here,
                // so every operation keeps its own name.
                if (opToMethodMapping == null) {
                    AC.recorder();
                    Recorder.err.msg(LOG_TAG, "No operation to method mapping available for portName: "
                                    + portName + " portType: " + portTypeName);
                }
            }

            // create WebServicePortComponentMethod objects for each operation (i.e. method)
            // associated with the WebService
            Map serviceOperationName2OperationMap = getOperationsMap();
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"# operations: " + serviceOperationName2OperationMap.size());

            // get vendor name to detect IBM and map operations to methods
            String resourceID = wsPortComponent.getManagedEntity().getIDProperty("resourceID");
            // The vendor comes from the resource whose ID is the port component entity's
            // resourceID property. The cast requires the meta source to be an InfrastructureModel.
            String vendor = ((InfrastructureModel)j2eeModuleDescription.getMetaSourceIF()).getResourceByID(resourceID)
                    .getVendor();

            // Every service scans all operations of the whole description. The port type check
            // below keeps only the operations of this service's port type.
            for (Iterator operationIter = serviceOperationName2OperationMap.values().iterator();
                 operationIter.hasNext();)
            {
                WebServiceOperation webServiceOperation = (WebServiceOperation)operationIter.next();

                // Only define a portcomponent method if the operation and
                // port are in the same port type.
                if( !webService.getPortTypeName().equals(webServiceOperation.getPortTypeName()))
                    continue;
                String operationName = webServiceOperation.getName();

                // Map operation name to java method name (e.g. foo and fooMethod).
                String methodName = null;
                // The map applies only when it exists and the vendor matches. Example: getQuote
                // mapped to getQuoteMethod yields getQuoteMethod. An operation with no entry falls
                // back to its own name, and an error is logged.
                if ((opToMethodMapping != null) && (vendor.equals("IBM"))){
                    methodName = (String)opToMethodMapping.get(operationName);
                    if( null == methodName) {
                        AC.recorder();
                        Recorder.err.msg(LOG_TAG, "Could not resolve operationName to method for operation: " + operationName
                                                        + ". Using operationName.");
                        methodName = operationName;
                    }
                } else {
                    methodName = operationName;
                }
                AC.recorder();
                Recorder.info.msg(LOG_TAG,"PortComponent methodName: " + methodName);

                // Each method entity keeps both the method name and the operation name, with the
                // port component's property map as its parent IDs.
                WebServicePortComponentMethod
                        webServicePortComponentMethod = new WebServicePortComponentMethod(
                                methodName,
                                operationName,
                                wsPortComponent.getManagedEntity().getPropertyMap(),
                                j2eeModuleDescription.getMetaSourceIF());
                webServicePortComponentMethod.createThisManagedEntity( );

                // save managed entity
                managedEntityWrappers.add( webServicePortComponentMethod.getManagedEntityWrapper());
            }

            // create WebServicePortComponentHandler objects for each port component handler
            List handlerList = portComponent.getHandlerList();
            // Handler entities follow the order in which handlers were added to the port
            // component. An empty list adds nothing.
            for (Iterator handlerIter = handlerList.iterator(); handlerIter.hasNext();)
            {
                PortComponentHandler portComponentHandler = (PortComponentHandler)handlerIter.next();
                String handlerName = portComponentHandler.getName();
                String handlerClassName = portComponentHandler.getClassName();

                WebServicePortComponentHandler
                        webServicePortComponentHandler = new WebServicePortComponentHandler(handlerName,
                                handlerClassName,
                                wsPortComponent.getManagedEntity().getPropertyMap(),
                                j2eeModuleDescription.getMetaSourceIF());
                webServicePortComponentHandler.createThisManagedEntity( );

                // save managed entity
                managedEntityWrappers.add( webServicePortComponentHandler.getManagedEntityWrapper());
            }
        }
        return managedEntityWrappers;
    }

    /**
     * Determine context of all port components in the web service description.
     * Port components whose context can't be resolved are logged and skipped.
     */
    void resolveWebServiceContext()
    {
        // Only resolve the context once.
        if (getWSDLDescriptionByServiceURIMap().size() > 0)
        {
            // Any entry in the WSDL-description-by-service-URI map stops the whole pass, so no
            // port component is resolved again.
            return;
        }

        // Entries come in HashMap order. Because each success overwrites _contextPath and
        // _webAppDescription, the last port component resolved in that order sets both.
        for (Iterator iter = _portComponentMap.entrySet().iterator(); iter.hasNext();)
        {
            Map.Entry entry = (Map.Entry)iter.next();
            String portComponentName = (String)entry.getKey();
            PortComponent portComponent = (PortComponent)entry.getValue();
            // A null context only logs an error. The loop moves on to the next port component.
            J2EEWebServiceContext webServiceContext =
                _webServiceResolver.getWebServiceContext(portComponent);
            if (webServiceContext != null)
            {
                String contextPath = webServiceContext.getContextPath();
                _contextPath = contextPath;
                _webAppDescription = webServiceContext.getWebAppDescription();
                String serviceURI = webServiceContext.getServiceURI();
                addServiceURI( serviceURI);
                // More than one port component may be associated with the service uri.
                // Map each port component name to the service uri.
                mapServiceUriToPortComponent(serviceURI, portComponent.getName());

                AC.recorder();
                Recorder.info.msg(LOG_TAG,"resolved web service context"
                                  + " for portComponent:" + portComponentName
                                  + " contextPath:" + _contextPath
                                  + " serviceURI:" + serviceURI
                                  + " webAppModuleName:"
                                  + webServiceContext.getWebAppDescription().getName());
            }
            else
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG,"Unable to resolve web service context for portComponent: "
                                         + portComponentName);
            }
        }
    }


    /**
     * Resolves the web service context before the component dependencies are resolved.
     */
    void preResolveComponentDependencies(J2EEModuleDescription j2eeModuleDescription)
    {
        // Resolves the context before dependencies so that _contextPath and _webAppDescription are
        // ready for postResolveComponentDependencies. The module description argument is not used.
        resolveWebServiceContext();
    }

    /**
     * Does nothing; this description's work happens in the pre and post phases.
     */
    void resolveComponentDependencies(J2EEModuleDescription j2eeModuleDescription)
    {
    }


    /**
     * Add the web service description, service, operation, port component, port component method
     * and handler ManagedEntities to the j2eeModuleDescription.
     * @param j2eeModuleDescription
     */
    void postResolveComponentDependencies(J2EEModuleDescription j2eeModuleDescription)
    {
        // Without a resolved web app there is no parent entity, so nothing is created.
        if (_webAppDescription == null)
        {
            AC.recorder();
            Recorder.err.msg(LOG_TAG, "No web service context resolved for: " + getFileName());
            return;
        }
        // Set parent to the WebApp's ManagedEntity
        java.util.Map baseIDMap =
          _webAppDescription.getComponent().getManagedEntity().getPropertyMap();
        // Creates this description's entity with the web app component's property map as parent
        // IDs, then registers its wrapper with the module.
        createThisManagedEntity( baseIDMap, j2eeModuleDescription.getMetaSourceIF());
        j2eeModuleDescription.addContainedManagedEntity( getManagedEntityWrapper());
        List managedEntities = null;

        // Set parent to the WebService Description
        baseIDMap = getManagedEntity().getPropertyMap();

        // Service URI entities use the resolved context path and this description's property map
        // as parent IDs. Each step may return null, and null results are not added.
        managedEntities = processServiceURIs(baseIDMap, _contextPath, j2eeModuleDescription);
        if (managedEntities != null)
            j2eeModuleDescription.addContainedManagedEntities( managedEntities);

        // Service and operation entities are added before the port components, whose method
        // entities are built from the same operations map.
        managedEntities = createServiceManagedEntities( );
        if (managedEntities != null)
            j2eeModuleDescription.addContainedManagedEntities( managedEntities);

        managedEntities = createOperationManagedEntities( );
        if (managedEntities != null)
            j2eeModuleDescription.addContainedManagedEntities( managedEntities);

        // Create each WebServicePortComponent, WebServicePortComponentMethod and WebServicePortComponentHandler.
        managedEntities = createPortComponents(j2eeModuleDescription);
        if (managedEntities != null)
            j2eeModuleDescription.addContainedManagedEntities( managedEntities);
    }

    /**
     * Holds the deployment data of one port component. That data is either descriptor links (ejb
     * or servlet link, endpoint interface, handlers) or, when annotation based, a type and
     * annotated names. createPortComponents uses it to choose the entity type, class name and
     * reference ID.
     */
    public static class PortComponent
    {
        private String _name;
        private String _displayName;
        private String _description;
        private String _wsdlPort;
        private String _serviceEndpointInterface;
        private String _ejbLink;
        private String _servletLink;
        // WebService.PortComponent.Handler entries
        private List _handlerList = new ArrayList();

        /**
         * Until its setters are called, a port component counts as descriptor based with type
         * OTHER. The annotated names default to n/a, so an unset name still gives a non-null
         * reference ID.
         */
        private boolean isAnnotationBased = false; // JSR-181 annotation based. Default value is false.
        private int type = COMPONENT_TYPE_OTHER;
        private String annotatedClassName = "n/a";
        private String annotatedEjbName = "n/a";
        private String annotatedServletClassName = "n/a";
        private String annotatedPojoClassName = "n/a";

        /**
         * Separate from the outer class's _contextPath; only the two accessors at the end of this
         * class touch it.
         */
        private String contextPath = null;
        private String webServiceDescriptionName = "";

        // create a new port component
        PortComponent( String name, String displayName, String description, String wsdlPort, String webServiceDescriptionName)
        {
            _name = name;
            _displayName = displayName;
            _description = description;
            _wsdlPort = wsdlPort;
            this.webServiceDescriptionName = webServiceDescriptionName;
        }

        public String getWebServiceDescriptionName() {
            return webServiceDescriptionName;
        }

        public boolean isAnnotationBased() {
            return isAnnotationBased;
        }

        public void setAnnotationBased(boolean annotationBased) {
            isAnnotationBased = annotationBased;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAnnotatedClassName() {
            return annotatedClassName;
        }

        public void setAnnotatedClassName(String annotatedClassName) {
            this.annotatedClassName = annotatedClassName;
        }

        public String getAnnotatedEjbName() {
            return annotatedEjbName;
        }

        public void setAnnotatedEjbName(String annotatedEjbName) {
            this.annotatedEjbName = annotatedEjbName;
        }

        public String getAnnotatedServletClassName() {
            return annotatedServletClassName;
        }

        public void setAnnotatedServletClassName(String annotatedServletClassName) {
            this.annotatedServletClassName = annotatedServletClassName;
        }

        public String getAnnotatedPojoClassName() {
            return annotatedPojoClassName;
        }

        public void setAnnotatedPojoClassName(String annotatedPojoClassName) {
            this.annotatedPojoClassName = annotatedPojoClassName;
        }

        /**
         * getName supplies the key for _portComponentMap and getWsdlPort supplies the key for
         * _wsdlPortComponentMap.
         */
        public String getName()                             { return _name;}
        String getDisplayName()                               { return _displayName;}
        String getDescription()                               { return _description;}
        String getWsdlPort()                                 { return _wsdlPort;}
        void setServiceEndpointInterface(String value)       { _serviceEndpointInterface = value;}
        public String getServiceEndpointInterface()         { return _serviceEndpointInterface;}
        void setEjbLink(String ejbLink)                     { _ejbLink = ejbLink;}
        public String getEjbLink()                            { return _ejbLink;}

        void setServletLink(String servletLink)             { _servletLink = servletLink;}
        public String getServletLink()                         { return _servletLink;}
        // add the handler (associated with the port component)
        public void addHandler( PortComponentHandler portComponentHandler)
        {
            _handlerList.add(portComponentHandler);
        }
        /**
         * Returns the live list, which createPortComponents iterates directly.
         */
        public List getHandlerList()
        {
            return _handlerList;
        }

        public String getContextPath()                      { return contextPath;}
        public void   setContextPath(String contextPath)    { this.contextPath = contextPath;}
    }

    /**
     * A handler's name and class name. Each handler becomes one handler entity under its port
     * component's entity.
     */
    static public class PortComponentHandler
    {
        private String _name;
        private String _className;

        PortComponentHandler(String name, String className)
        {
            _name = name;
            _className = className;
        }
        public String getName()      { return _name;}
        public String getClassName() { return _className;}
    }

    /**
     * Ties a service URI to a context path and a port name. The outer class stores it under the
     * service URI.
     */
    static public class WLHttpTransport
    {
        private String serviceUri = null;
        private String contextPath = null;
        private String portName = null;

        public WLHttpTransport( String serviceUri, String contextPath, String portName)
        {
            this.serviceUri = serviceUri;
            this.contextPath = contextPath;
            this.portName = portName;
        }
        public String getServiceUri() {
            return serviceUri;
        }

        public void setServiceUri(String serviceUri) {
            this.serviceUri = serviceUri;
        }
        public String getContextPath() {
            return contextPath;
        }

        public void setContextPath(String contextPath) {
            this.contextPath = contextPath;
        }
        public String getPortName() {
            return portName;
        }

        public void setPortName(String portName) {
            this.portName = portName;
        }
    }
}
