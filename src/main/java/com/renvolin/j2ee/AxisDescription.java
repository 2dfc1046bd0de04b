/*
 * Holds the Axis services read from a server-config.wsdd file and links each WSDL-derived web
 * service to its implementation. The factory builds Service records and registers them with
 * addService. resolveLocalDependencies then walks the inherited services map and finds the
 * matching record by port name. For each match it creates a port component entity, either a remote
 * EJB reference or a Java class, plus one method entity per operation of the same port type. Only
 * addService fills the two lookup maps, so every service must be added before dependencies are
 * resolved.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class AxisDescription extends WebServiceDescription {
    private static final String LOG_TAG = "AxisDescription";
    
    /**
     * One Axis service entry. It carries either a class name or a set of EJB lookup values that
     * setEJBInfo fills together, plus an optional WSDL service port that serves as a second lookup
     * key.
     */
    public static class Service {
        private String _name;
        private String _className;
        private String _jndiURL;
        private String _beanJndiName;
        private String _jndiContextClass;
        private String _homeInterfaceName;
        private String _remoteInterfaceName;
        private String _wsdlServicePort;
        
        public Service(String name) {
            _name = name;
        }
        
        String getName() {
            return _name;
        }

        void setClassName(String className) {
            _className = className;
        }
        
        String getClassName() {
            return _className;
        }
        
        void setEJBInfo(String jndiURL, String beanJndiName,
                        String jndiContextClass, String homeInterfaceName, 
                        String remoteInterfaceName) {
            _jndiURL = jndiURL;
            _beanJndiName = beanJndiName;
            _jndiContextClass = jndiContextClass;
            _homeInterfaceName = homeInterfaceName;
            _remoteInterfaceName = remoteInterfaceName;
        }

        String getJndiURL() {
            return _jndiURL;
        }
        
        String getBeanJNDIName() {
            return _beanJndiName;
        }
        
        String getJndiContextClass() {
            return _jndiContextClass;
        }
        
        String getHomeInterfaceName() {
            return _homeInterfaceName;
        }
        
        String getRemoteInterfaceName() {
            return _remoteInterfaceName;
        }
        
        void setWsdlServicePort(String value) {
            _wsdlServicePort = value;
        }
        
        String getWsdlServicePort() {
            return _wsdlServicePort;
        }
    }
    
    /**
     * Both maps hold the same Service objects, but the second indexes only services with a
     * non-empty WSDL service port. A later put under an existing key replaces the earlier service.
     */
    private Map _servicesByServiceName;
    private Map _servicesByWsdlPortName;
    AxisDescription(String displayName, String fileName, String relativePath, J2EEWebAppDescription webAppDescription) {
        super(displayName, fileName, relativePath, webAppDescription, "Apache.Axis", new WebServiceDescriptionValueObject(fileName, relativePath));
        _servicesByServiceName = new HashMap();
        _servicesByWsdlPortName = new HashMap();
        getWebServiceDescriptionValueObject().setDisplayName(displayName);
    }

    /**
     * Set the service's WSDL port before this call, because it is read only here to index the
     * second map.
     */
    void addService(String serviceName, Service service) {
        _servicesByServiceName.put(serviceName, service);
        String wsdlServicePort = service.getWsdlServicePort();
        if (null != wsdlServicePort && 0 < wsdlServicePort.length()) {
            _servicesByWsdlPortName.put(wsdlServicePort, service);
        }
    }
    
    /**
     * The superclass resolution runs first, and the services and operations maps read below come
     * from the superclass.
     */
    public void resolveLocalDependencies(Map allConsumerResourceDescsriptionMap) {
        super.resolveLocalDependencies(allConsumerResourceDescsriptionMap);
        Map servicesMap = getServicesMap();
        for (Iterator servicesIterator = servicesMap.values().iterator(); servicesIterator.hasNext();) {
            WebService webService = (WebService) servicesIterator.next();
            String serviceName = webService.getPortName();
            // The WSDL port name is tried first as an Axis service name and then as a WSDL service
            // port. If both lookups miss, the web service is logged and skipped, and no entities
            // are created for it.
            Service service = (Service) _servicesByServiceName.get(serviceName);
            if (null == service) {
                service = (Service) _servicesByWsdlPortName.get(serviceName);
                if (null == service) {
                    AC.recorder().err.msg(LOG_TAG, "Unable to resolve local dependency for web service serviceName=" + webService.getName());
                    continue;
                } else {
                    AC.recorder().msg(LOG_TAG, "Resolved local dependency for web service serviceName=" + webService.getName() + " to service name=" + service.getName());
                }
            }
            String className = service.getClassName();
            // When the matched service has no class, the last path segment of the service URL is
            // tried as a service name; for example ".../services/Echo" gives "Echo". A URL with no
            // slash, or an unknown segment, leaves className null.
            if (className == null) {
                String serviceURL = webService.getServiceURL();
                int lastIndex = serviceURL.lastIndexOf("/");
                if (lastIndex != -1) {
                    String altName = serviceURL.substring(lastIndex+1, serviceURL.length());
                    Service altService = (Service) _servicesByServiceName.get(altName);
                    if (altService != null) {
                        className = altService.getClassName();
                    }
                }
            }

            WebServicePortComponent portComponent = null;
            if (service.getJndiURL() != null) {
                // Create external reference for EJB to remote port
                String targetName = service.getJndiURL()+"/jndi:"+
                service.getBeanJNDIName().replace('/','.');
                // The entity class name is the port type name plus the port name, for example
                // "EchoPT.EchoPort".
                String newClassName = webService.getPortTypeName()+"."+
                    webService.getPortName();
                portComponent = new WebServicePortComponent(targetName,
                    "WebService.PortComponent.REMOTE_EJB",
                    newClassName,
                    webService.getPortType(), 
                    webService.getManagedEntity().getPropertyMap(),
                    getWebAppDescription().getMetaSourceIF()
                );
                portComponent.createThisManagedEntity();
                addContainedManagedEntity(portComponent.getManagedEntityWrapper());
            } else if (className != null) {
                // Create class for remote port implementation
                portComponent = new WebServicePortComponent(webService.getPortName(),
                                                            "WebService.PortComponent.JAVA_CLASS",
                                                            className,
                                                            webService.getPortType(), 
                                                            webService.getManagedEntity().getPropertyMap(),
                                                            getWebAppDescription().getMetaSourceIF());
                portComponent.createThisManagedEntity();
                addContainedManagedEntity(portComponent.getManagedEntityWrapper());
                // Only the Java class branch registers its class with the web app's jar, keyed to
                // the port component's entity type name.
                getWebAppDescription().getComponent().getJar().addComponentClass(className, 
                                                                                 portComponent.getManagedEntity().getType().getName());
            } else {
                AC.recorder().msg(LOG_TAG, "No className found for service: " + serviceName);
            }
            
            // Create port methods for this port
            if (portComponent != null) {
               // Each operation whose port type name equals this web service's gets a method
               // entity, parented through the port component's property map. Operations of other
               // port types are handled by their own web service.
               Map operationsMap = getOperationsMap();
               for (Iterator operationsIterator = operationsMap.values().iterator(); operationsIterator.hasNext();) {
                   WebServiceOperation operation = (WebServiceOperation) operationsIterator.next();
                   if (operation.getPortTypeName().equals(webService.getPortTypeName())) {
                     WebServicePortComponentMethod method = 
                        new WebServicePortComponentMethod(operation.getName(),
                                                          portComponent.getManagedEntity().getPropertyMap(),
                                                          getWebAppDescription().getMetaSourceIF());
                     method.createThisManagedEntity();
                     addContainedManagedEntity(method.getManagedEntityWrapper());
                }
              }
            }
        }
    }
}
