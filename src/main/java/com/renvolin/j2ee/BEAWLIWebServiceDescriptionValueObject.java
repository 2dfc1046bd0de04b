/*
 * Models a web service hosted by a JPD or JWS control container inside a WAR and turns it into
 * managed entities. resolveComponentDependencies is the entry point: it builds this object's own
 * entity from the web app's identifiers plus the container's serviceID, registers it with the web
 * app, and then adds entities for service URIs, services, operations and finally port components,
 * in that order. Port components registered through addPortComponent are kept in a map keyed by
 * WSDL port local name. The services and operations maps come from the superclass and are read by
 * both the URL rewrite and createPortComponents.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Represents abstracted BEA WLI vendor-specific J2EE web service in the J2EE module, which can be a WAR, EJB, or control container, containing the WLI web service.
 */
public class BEAWLIWebServiceDescriptionValueObject extends WebServiceDescriptionValueObject {

    private static final String LOG_TAG = "BEAWLIWebServiceDescriptionValueObject";

    private BEAControlContainer _controlContainer;
    /**
     * Filled only through addPortComponent.
     */
    private Map _portComponentMap = new HashMap();

    BEAWLIWebServiceDescriptionValueObject(String displayName, String relativeName, BEAControlContainer controlContainer) {
        super(displayName, relativeName);
        _controlContainer = controlContainer;
    }

    /**
     * The component's WSDL port must be set first, because its local part is read here; a second
     * component whose port has the same local part replaces the earlier one.
     */
    void addPortComponent(PortComponent portComponent) {
        _portComponentMap.put(portComponent.getWSDLPort().getLocalPart(), portComponent);
    }

    /**
     * Returns object that maps from WSDL port local name to port components.
     * @return port component map
     */
    public Map getPortComponentMap() {
        // Returns the field itself, not a copy, so callers' changes show up here.
        return _portComponentMap;
    }

    BEAControlContainer getControlContainer() {
        return _controlContainer;
    }

    /**
     * Builds one port component entity per service plus one method entity per operation under each
     * port, and returns the collected wrappers. With two services and three operations the list
     * holds 2 + 2×3 = 8 wrappers.
     */
    List createPortComponents(J2EEModuleDescription moduleDescription, BEAControlContainer controlContainer) {
        List managedEntityWrappers = new ArrayList();
        String componentType = null;

        // The container type picks the component type string; getType() must not be null, because
        // equals is called on it.
        if (controlContainer.getType().equals("JPD")) {
            componentType = "WebService.PortComponent.BEA_JPD";
        } else if (controlContainer.getType().equals("JWS")) {
            componentType = "WebService.PortComponent.BEA_JWS";
        } else {
            AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Control container must be JPD or JWS, control type: ")
                .append(controlContainer.getType()).toString());
            // An unsupported type logs an error and yields an empty list, so no entities are
            // created.
            return managedEntityWrappers;
        }

        // Create the web service ports from the previously identified operations.
        Map servicesMap = getServicesMap();

        Iterator iterI = servicesMap.values().iterator();

        while (iterI.hasNext()) {
            WebService webService = (WebService) iterI.next();

            String portTypeName = webService.getPortTypeName();
            String portName = webService.getPortName();

            // Reads the service's managed entity; resolveComponentDependencies calls
            // createServiceManagedEntities before calling this method.
            WebServicePortComponent webServicePortComponent = new WebServicePortComponent(
                portName, componentType, controlContainer.getClassName(), webService.getPortType(), webService.getManagedEntity().getPropertyMap(),
                moduleDescription.getMetaSourceIF());
            // The entity is created before its wrapper is taken and before its property map is
            // handed to the methods below.
            webServicePortComponent.createThisManagedEntity();
            managedEntityWrappers.add(webServicePortComponent.getManagedEntityWrapper());

            // Create the web service port operations.
            Map operationsMap = getOperationsMap();

            // The whole operations map is walked for every service, so each port gets a method
            // entity for every operation this object holds.
            Iterator iterJ = operationsMap.values().iterator();

            while (iterJ.hasNext()) {
                WebServiceOperation operation = (WebServiceOperation) iterJ.next();

                WebServicePortComponentMethod portComponentMethod = new WebServicePortComponentMethod(
                    operation.getName(), webServicePortComponent.getManagedEntity().getPropertyMap(), moduleDescription.getMetaSourceIF());
                portComponentMethod.createThisManagedEntity();
                managedEntityWrappers.add(portComponentMethod.getManagedEntityWrapper());
            }
        }

        return managedEntityWrappers;
    }

    /**
     * Order matters here: this object's own entity must exist before its property map is read at
     * the service-URI step, and services are created before port components.
     */
    void resolveComponentDependencies(J2EEWebAppDescription webAppDescription, boolean useInternalWSDL) {
        // Contained by WAR and has dependency link to remote WLI control container.
        Map baseIDMap = new HashMap(webAppDescription.getComponent().getManagedEntity().getPropertyMap());

        // The control container's serviceID joins the copied web app identifiers; because the map
        // is a copy, the web app component's own map is left untouched.
        String serviceID = getControlContainer().getManagedEntity().getIDProperty("serviceID");
        baseIDMap.put("serviceID", serviceID);

        createThisManagedEntity(baseIDMap, webAppDescription.getMetaSourceIF());

        // Contained by module, which must be a WAR since a control container is present.
        webAppDescription.addContainedManagedEntity(getManagedEntityWrapper());

        String contextRoot = webAppDescription.getContextRoot();
        List managedEntities = null;

        // Reuses the variable for this entity's property map, which now holds the serviceID as
        // well as the web app identifiers.
        baseIDMap = getManagedEntity().getPropertyMap(); // contains link to BEA control container
        managedEntities = processServiceURIs(baseIDMap, contextRoot, webAppDescription);

        // Each create step may return null; only non-null lists are added to the web app.
        if (managedEntities != null) {
            webAppDescription.addContainedManagedEntities(managedEntities);
        }

        // The rewrite runs before the service, operation and port entities are built below.
        if (useInternalWSDL) {
            // JWS and JPD have WSDL physically local on WAR, so rebuild each service URL with the web service's context path.
            Map servicesMap = getServicesMap();

            Iterator iterI = servicesMap.values().iterator();

            while (iterI.hasNext()) {
                WebService webService = (WebService) iterI.next();

                String serviceURL = webService.getServiceURL();

                try {
                    URL url = new URL(serviceURL);

                    String protocol = url.getProtocol();
                    String host = url.getHost();
                    // Fall back to the protocol's default port when the URL has none.
                    int port = url.getPort() != -1 ? url.getPort() : url.getDefaultPort();
                    String path = url.getPath();

                    // e.g., http://host.example:7001/context/service.jpd
                    String newServiceURI = new StringBuffer().append(protocol).append("://").append(host).append(":").append(Integer.toString(port))
                        .append(webService.getContextPath()).append(path).toString();

                    webService.setServiceURL(newServiceURI);
                } catch (MalformedURLException ex) {
                    // A malformed URL is logged and left unchanged, and the loop goes on with the
                    // next service.
                    AC.recorder().err.msg(LOG_TAG, new StringBuffer().append("Malformed URL: ").append(serviceURL).toString());
                    AC.recorder().recordException(ex, LOG_TAG);
                }
            }
        }

        // Create the web service intermediate component.
        managedEntities = createServiceManagedEntities();

        // Services are added before operations and port components, matching the order their
        // entities depend on.
        if (managedEntities != null) {
            webAppDescription.addContainedManagedEntities(managedEntities);
        }

        // Create the web service intermediate component operations.
        managedEntities = createOperationManagedEntities();

        if (managedEntities != null) {
            webAppDescription.addContainedManagedEntities(managedEntities);
        }

        // Create the WSPortComponent.
        managedEntities = createPortComponents(webAppDescription, getControlContainer());

        if (managedEntities != null) {
            webAppDescription.addContainedManagedEntities(managedEntities);
        }

    }

    /**
     * Represents JAX-RPC port mapping between WSDL port and Java web service package.
     */
    public static class PortComponent {

        private String _name; // port component name
        private String _displayName;
        private String _description;
        private String _serviceEndpointInterface; // Java service endpoint interface name
        /**
         * Set after construction; stays null until its setter is called.
         */
        private String _ejbLink;
        private String _servletLink;
        private QName _wsdlPort; // WSDL port

        PortComponent(String name, String displayName, String description) {
            _name = name;
            _displayName = displayName;
            _description = description;
        }

        String getName() {
            return _name;
        }

        String getDisplayName() {
            return _displayName;
        }

        String getDescription() {
            return _description;
        }

        void setServiceEndpointInterface(String value) {
            _serviceEndpointInterface = value;
        }

        /**
         * Returns fully qualified Java service endpoint interface name.
         * @return endpoint name
         */
        public String getServiceEndpointInterface() {
            return _serviceEndpointInterface;
        }

        void setEjbLink(String ejbLink) {
            _ejbLink = ejbLink;
        }

        /**
         * Returns service EJB link.
         * @return service EJB link
         */
        public String getEjbLink() {
            return _ejbLink;
        }

        void setServletLink(String servletLink) {
            _servletLink = servletLink;
        }

        /**
         * Returns JWS servlet link for JAX-RPC web service.
         * @return servlet link
         */
        public String getServletLink() {
            return _servletLink;
        }

        /**
         * The local part of this name becomes the component's key in the outer port component map.
         */
        void setWSDLPortName(QName name) {
            _wsdlPort = name;
        }

        /**
         * Returns fully qualified QName of WSDL port for this component.
         * @return WSDL port
         */
        public QName getWSDLPort() {
            return _wsdlPort;
        }

    }
}
