/*
 * Holds one parsed WSDL: its name, target namespace, source, raw text, imported documents, and
 * package-built lists of port types, services, bindings and partner link types. createModel walks
 * services and their ports, matches each port to a binding by name to find its port type, and
 * emits WebService and WebServiceOperation objects into a value object. For ports that an
 * OracleJ2EEWebServiceDescription describes, asynchronous callback and JMS settings are copied
 * onto the WebService. createThisManagedEntity registers the WSDL in the Repository under an id
 * built from the target namespace and WSDL name, so the name, namespace and URI setters must run
 * first. Public constant tables pair binding and address namespaces with the queries and attribute
 * names used to read them.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEUtil;
import com.renvolin.model.ManagedEntityWrapper;
import com.renvolin.model.ModelManagedEntityWrapper;
import com.renvolin.model.ValueObjectPropertyHelper;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.ClassRecorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

public class WSDLDescription 
{

    public final static String WSDL_HTTP_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/http/";
    public final static String WSDL_SOAP_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/soap/";
    public final static String WSDL_SOAP_NAMESPACE_1_2 = "http://schemas.xmlsoap.org/wsdl/soap12/";
    
    public final static String WSIF_JAVA_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/java/";
    /**
     * Each query declares a prefix for its namespace and selects the matching child element of the
     * current node, written as $this.
     */
    public final static String WSIF_JAVA_BINDING_QUERY = "declare namespace java='" + WSIF_JAVA_NAMESPACE + "';$this/java:operation";
  
    public final static String WSIF_ORACLE_JCA_NAMESPACE = "http://xmlns.oracle.com/pcbpel/wsdl/jca/";
    public final static String WSIF_ORACLE_JCA_BINDING_QUERY = "declare namespace jca='" + WSIF_ORACLE_JCA_NAMESPACE + "';$this/jca:operation";

    public final static String WSIF_EJB_NAMESPACE = "http://schemas.xmlsoap.org/wsdl/ejb/";
    public final static String WSIF_EJB_BINDING_QUERY = "declare namespace ejb='" + WSIF_EJB_NAMESPACE + "';$this/ejb:operation";

    public static final String [] WSIF_JAVA_BINDING_ATTRIBUTES = {"methodName", "methodType"};
    public static final String [] WSIF_ORACLE_JCA_BINDING_ATTRIBUTES = {"InteractionSpec"};
    public static final String [] WSIF_EJB_BINDING_ATTRIBUTES = {"methodName", "interface"};

    
    /**
     * Parallel to WSIF_BINDING_ATTRIBUTES and WSIF_BINDING_NAMESPACES: index 0 is java, 1 is jca,
     * 2 is ejb, so all three arrays must keep the same order and length.
     */
    public final static String [] WSIF_BINDING_QUERIES = {
                                                            WSIF_JAVA_BINDING_QUERY,
                                                            WSIF_ORACLE_JCA_BINDING_QUERY,
                                                            WSIF_EJB_BINDING_QUERY,
                                                         };
    
    public static final String [][] WSIF_BINDING_ATTRIBUTES = 
            {WSIF_JAVA_BINDING_ATTRIBUTES, WSIF_ORACLE_JCA_BINDING_ATTRIBUTES, WSIF_EJB_BINDING_ATTRIBUTES};
    
    public final static String [] WSIF_BINDING_NAMESPACES = {
                                                                WSIF_JAVA_NAMESPACE, 
                                                                WSIF_ORACLE_JCA_NAMESPACE, 
                                                                WSIF_EJB_NAMESPACE
                                                            };

    public final static String WSDL_HTTP_ADDRESS_QUERY = "declare namespace http='" + WSDL_HTTP_NAMESPACE + "';$this/http:address";
    public final static String WSDL_SOAP_ADDRESS_QUERY = "declare namespace soap='" + WSDL_SOAP_NAMESPACE + "';$this/soap:address";
    public final static String WSDL_SOAP_ADDRESS_QUERY_1_2 = "declare namespace soap='" + WSDL_SOAP_NAMESPACE_1_2 + "';$this/soap:address";
    
    public final static String WSIF_JAVA_ADDRESS_QUERY = "declare namespace java='" + WSIF_JAVA_NAMESPACE + "';$this/java:address";
    public final static String WSIF_ORACLE_JCA_ADDRESS_QUERY = "declare namespace jca='" + WSIF_ORACLE_JCA_NAMESPACE + "';$this/jca:address";
    public final static String WSIF_EJB_ADDRESS_QUERY = "declare namespace ejb='" + WSIF_EJB_NAMESPACE + "';$this/ejb:address";
    
    /**
     * Parallel to WSIF_ADDRESS_QUERIES and WSIF_ADDRESS_ATTRIBUTES, six entries each in the same
     * order.
     */
    public static final String [] WSIF_ADDRESS_NAMESPACES = new String[]
    {
        WSDLDescription.WSDL_HTTP_NAMESPACE,

        WSDLDescription.WSDL_SOAP_NAMESPACE,
        WSDLDescription.WSDL_SOAP_NAMESPACE_1_2,

        WSDLDescription.WSIF_JAVA_NAMESPACE,
        WSDLDescription.WSIF_ORACLE_JCA_NAMESPACE,
        WSDLDescription.WSIF_EJB_NAMESPACE,
    };

    public static final String [] WSIF_ADDRESS_QUERIES = new String[]
    {
        WSDLDescription.WSDL_HTTP_ADDRESS_QUERY,

        WSDLDescription.WSDL_SOAP_ADDRESS_QUERY,
        WSDLDescription.WSDL_SOAP_ADDRESS_QUERY_1_2,
        
        WSDLDescription.WSIF_JAVA_ADDRESS_QUERY,
        WSDLDescription.WSIF_ORACLE_JCA_ADDRESS_QUERY,
        WSDLDescription.WSIF_EJB_ADDRESS_QUERY,
    };

    public static final String [] WSDL_SOAP_ADDRESS_ATTRIBUTES = {"location"};
    public static final String [] WSIF_JAVA_ADDRESS_ATTRIBUTES = {"className"};
    public static final String [] WSIF_ORACLE_JCA_ADDRESS_ATTRIBUTES = {"location", "UIConnectionName"};
    public static final String [] WSIF_EJB_ADDRESS_ATTRIBUTES = {"className", "jndiName", "initialContextFactory", "jndiProviderURL"};

    /**
     * The first three rows share the location attribute because the http, soap and soap12 address
     * entries all read only that attribute.
     */
    public static final String [][] WSIF_ADDRESS_ATTRIBUTES =
    {
        WSDLDescription.WSDL_SOAP_ADDRESS_ATTRIBUTES,
        WSDLDescription.WSDL_SOAP_ADDRESS_ATTRIBUTES,
        WSDLDescription.WSDL_SOAP_ADDRESS_ATTRIBUTES,
        
        WSDLDescription.WSIF_JAVA_ADDRESS_ATTRIBUTES,
        WSDLDescription.WSIF_ORACLE_JCA_ADDRESS_ATTRIBUTES,
        WSDLDescription.WSIF_EJB_ADDRESS_ATTRIBUTES,
    };
    
    
    
    
    
    
    private final static String LOG_TAG="WSDLDescription";
    
    /**
     * Passed as the abstract type when the Repository creates this WSDL's managed entity.
     */
    private final static String ABSTRACT_TYPE="WebService.WSDL"; 
    
    private String _wsdlName;
    private String _urlString;
    private String _targetNameSpace;
    private MetaSourceIF _metaSourceIF;
    /**
     * Used as both display name and WSDL id of the managed entity.
     */
    private String _wsdlURI;
    private String _wsdl;
    private String _contextPath;
    private String _serviceURI;
    
    private String _fileSuffix;
    
    /**
     * Returned live by getPortTypes, so callers see and can change the same list.
     */
    private List _portTypeList = new ArrayList(); // List of PortType objects
    private List _serviceList = new ArrayList();
    private List _bindingList = new ArrayList();
    
    /**
     * Keyed by URL in insertion order; adding an existing URL replaces its text but keeps its
     * original position.
     */
    private Map _importedWSDLMap = new LinkedHashMap();
    
    /**
     * A second PartnerLinkType with the same name replaces the first one but keeps the first one's
     * position.
     */
    private Map _partnerLinkTypesMap = new LinkedHashMap(); // map of PartnerLinkType by name
    
    private ManagedEntity _managedEntity;
    private ManagedEntityWrapper _managedEntityWrapper;
    private ValueObjectPropertyHelper _valueObjectPropertyHelper;
    
    WSDLDescription()
    {
        
    }
    
    void setWSDLName(String wsdlName, String urlString, String targetNameSpace, MetaSourceIF metaSourceIF)
    {
        _wsdlName = wsdlName;
        _urlString = urlString;
        _targetNameSpace = targetNameSpace;
        _metaSourceIF = metaSourceIF;
    }

    /**
     * Changes only the name; URL, namespace and meta source keep their earlier values.
     */
    void setWSDLName(String name)
    {
        _wsdlName = name;
    }
    
    public String getWSDLName()
    {
        return _wsdlName;
    }

    public String getURLString()
    {
        return _urlString;
    }

    public String getTargetNameSpace()
    {
        return _targetNameSpace;
    }
    
    public MetaSourceIF getMetaSourceIF()
    {
        return _metaSourceIF;
    }
    
    void setWSDL(String wsdl)
    {
        _wsdl = wsdl;
    }
    
    public String getWSDL()
    {
        return _wsdl;
    }

    public void setWsdlURI(String wsdlURI)
    {
        this._wsdlURI = wsdlURI;
    }

    public String getWsdlURI()
    {
        return _wsdlURI;
    }

    public void setContextPath(String contextPath)
    {
        _contextPath = contextPath;
    }

    public String getContextPath()
    {
        return _contextPath;
    }

    public void setServiceURI(String serviceURI)
    {
        _serviceURI = serviceURI;
    }

    public String getServiceURI()
    {
        return _serviceURI;
    }

    public void addImportedWSDL(String url, String wsdl)
    {
        _importedWSDLMap.put(url, wsdl);
    }
    
    public String getImportedWSDL(String url)
    {
        return (String) _importedWSDLMap.get(url);
    }

    public void addPartnerLinkType(PartnerLinkType partnerLinkType)
    {
        _partnerLinkTypesMap.put(partnerLinkType.getName(), partnerLinkType);
    }

    public PartnerLinkType getPartnerLinkTypeByName(String name)
    {
        return (PartnerLinkType) _partnerLinkTypesMap.get(name);
    }

    public Map getPartnerLinkTypesMap()
    {
        return _partnerLinkTypesMap;
    }    

    public void setFileSuffix(String fileSuffix)
    {
        this._fileSuffix = fileSuffix;
    }

    public String getFileSuffix()
    {
        return _fileSuffix;
    }


    /*
     * WebServiceDescriptionValueObject
     *   Service
     *     Port
     *   Operation
     */
    public void createModel(WebServiceDescriptionValueObject webServiceDescriptionValueObject)
    {
        // Stays null unless the value object is a J2EEWebServiceDescriptionValueObject whose
        // resolver is an OracleJ2EEWebServiceDescription; when null, the async step below does
        // nothing.
        OracleJ2EEWebServiceDescription oracleJ2EEWebServiceDescription = null;
        
        if(webServiceDescriptionValueObject instanceof J2EEWebServiceDescriptionValueObject)
        {
            J2EEWebServiceDescriptionValueObject j2eeWsDescValueObject = (J2EEWebServiceDescriptionValueObject) webServiceDescriptionValueObject;
                    
            J2EEWebServiceResolver webServiceResolver = j2eeWsDescValueObject.getWebServiceResolver();
                
             if(webServiceResolver instanceof OracleJ2EEWebServiceDescription)
             {
                 oracleJ2EEWebServiceDescription = (OracleJ2EEWebServiceDescription) webServiceResolver;
             }
                 
        }

        
        List wsdlServices = getServices();
        
        for(Iterator iterI = wsdlServices.iterator(); iterI.hasNext();)
        {
            Service service = (Service) iterI.next();
            String serviceName = service.getName();
            
            List ports = service.getPorts();
            
            for(Iterator iterJ = ports.iterator(); iterJ.hasNext();)
            {
                Port port = (Port) iterJ.next();

                String portName = port.getName();
                String soapAddress = port.getSOAPAddress();
                   
                // One WebService is created per port, not per service, so a service with two ports
                // yields two WebService objects.
                WebService webService = new WebService(serviceName, portName, this);
                
                processOraAsyncWebService(oracleJ2EEWebServiceDescription, webService, portName);
                
                webServiceDescriptionValueObject.addService(webService);

                webService.setServiceURL(soapAddress);
                webService.setContextPath(getContextPath());                
                webService.setServiceURI(getServiceURI());

                // Every port reaching here needs a binding set, because its local part is read
                // without a check.
                QName portBindingName = port.getBinding();
 
                webService.setPortBindingName(portBindingName.getLocalPart());

                String bindingLocalPart = portBindingName.getLocalPart();
                String bindingNameSpace = portBindingName.getNamespaceURI();
                
                List bindings = getBindings();

                boolean portTypeIsSet = false;

                // A binding matches when its name equals the local part of the port's binding
                // QName, so a port bound to {urn:a}FooBinding matches a binding named FooBinding;
                // the first match supplies the port type and ends the search.
                for(Iterator iterK = bindings.iterator(); iterK.hasNext();)
                {
                    Binding binding = (Binding) iterK.next();

                    String bindingName = binding.getName();
                    
                    QName portTypeName = binding.getType();
                    
                    String portTypeNameString = portTypeName.toString();
                    String portTypeNameLocalPart = portTypeName.getLocalPart();
                    String portTypeNameNameSpace = portTypeName.getNamespaceURI();

                    if(bindingLocalPart.equals(bindingName))
                    {
                        webService.setPortType(portTypeName);
                        
                        portTypeIsSet = true;
                        
                        break;
                    }
                    

                }
                
                
                // When no binding matches, the WebService is still kept in the value object, just
                // without a port type.
                if(!portTypeIsSet)
                {
                    AC.recorder().err.msg(LOG_TAG, "Unable to find portType for portName: " + portName);
                }
                
            }
            
        }

        // Every operation of every port type is added once, whether the WSDL declares one service,
        // several or none.
        List portTypes = getPortTypes();
        
        for(Iterator iterK = portTypes.iterator(); iterK.hasNext();)
        {
            PortType portType = (PortType) iterK.next();
            
            List operations = portType.getOperations();
            
            for(Iterator iterL = operations.iterator(); iterL.hasNext();)
            {
                Operation operation = (Operation) iterL.next();
                
                String operationName = operation.getName();
                
                WebServiceOperation webServiceOperation = new WebServiceOperation(operationName, portType.getName(), this);
                
                webServiceDescriptionValueObject.addOperation(webServiceOperation);
            }               
        }
        
                
    }

    /**
     * Copies callback and JMS request and response settings from the matching port component onto
     * the WebService; returns unchanged when there is no description, the port name is null or
     * empty, or no component matches.
     */
    private void processOraAsyncWebService(OracleJ2EEWebServiceDescription oracleJ2EEWebServiceDescription, WebService webService, String portName)
    {
        if((null == oracleJ2EEWebServiceDescription) ||
           (null == portName) ||
           (0 == portName.length()))
        {
            return;
        }

        OracleJ2EEWebServiceDescription.PortComponent portComponent = oracleJ2EEWebServiceDescription.getPortComponentByName(portName);
        
        if(null == portComponent)
        {
            // try other names like name without Port
            
            int index = portName.indexOf("Port");
            
            // Cuts the name at the first occurrence of Port and tries once more, so
            // OrderServicePort is retried as OrderService; a name with no Port in it gives up.
            if(-1 == index)
            {
                return;
            }
            
            portName = portName.substring(0, index);       

            portComponent = oracleJ2EEWebServiceDescription.getPortComponentByName(portName);
            
            if(null == portComponent)
            {
                return;
            }
        }

            
            webService.setCallBackInterface(portComponent.getCallBackInterface());
            
            webService.setRequestJmsEnableTransaction(portComponent.getRequestJmsEnableTransaction());
            webService.setRequestJmsJndiConnectionFactoryName(portComponent.getRequestJmsJndiConnectionFactoryName());
            webService.setRequestJmsJndiDestinationName(portComponent.getRequestJmsJndiDestinationName());
            
            webService.setResponseJmsEnable(portComponent.getResponseJmsEnable());
            webService.setResponseJmsEnableTransaction(portComponent.getResponseJmsEnableTransaction());
            webService.setResponseJmsJndiConnectionFactoryName(portComponent.getResponseJmsJndiConnectionFactoryName());
            webService.setResponseJmsJndiDestinationName(portComponent.getResponseJmsJndiDestinationName());
            
            // The response port is copied as its three QName parts: local part, namespace URI and
            // prefix.
            webService.setResponsePortLocalPart(portComponent.getResponsePortLocalPart());
            webService.setResponsePortNamespaceURI(portComponent.getResponsePortNamespaceURI());
            webService.setResponsePortPrefix(portComponent.getResponsePortPrefix());




    }
    
 
    
    
    void addPortType(PortType portType)
    {
        _portTypeList.add(portType);    
    }
    
    public List getPortTypes()
    {
        return _portTypeList;
    }

    
    public static class PortType
    {
        /**
         * Operations are kept in the order they were added.
         */
        private String _name;
        
        private List _operationList = new ArrayList();
        
        PortType(String name)
        {
            _name = name;
        }
        
        public String getName()
        {
            return _name;
        }
        
        void addOperation(Operation operation)
        {
            _operationList.add(operation);
        }
        
        public List getOperations()
        {
            return _operationList;
        }
    }

    public static class Operation
    {
        private String _name;
        /**
         * Name of the port type that owns this operation, as given when it was built.
         */
        private String _portTypeName;
        
        Operation(String name, String portTypeName)
        {
            _name = name;
            _portTypeName = portTypeName;
        }
        
        public String getName()
        {
            return _name;
        }
        
        public String getPortTypeName()
        {
            return _portTypeName;
        }

    }
    
    
    
    void addService(Service service)
    {
        _serviceList.add(service);
    }
    
    public List getServices()
    {
        return _serviceList;
    }

    
    
    public static class Service
    {
        private String _name;
        private List _portList = new ArrayList();
        
        Service(String name)
        {
            _name = name;
        }

        public String getName()
        {
            return _name;
        }
        
        void addPort(Port port)
        {
            _portList.add(port);
        }

        public List getPorts()
        {
            return _portList;
        }
        
        /**
         * Appends in the given order after any existing ports; the list passed in is not kept.
         */
        public void addPorts(List ports)
        {
            _portList.addAll(ports);
        }
    }
    
    public static class Port
    {
        private String _name;
        private QName  _binding;
        /**
         * Read by createModel as the service URL of the WebService built for this port.
         */
        private String _soapAddress;
        private WSIFService _wsifService;
        
        Port(String name)
        {
            _name = name;
        }
        
        public String getName()
        {
            return _name;
        }
        
        void setBinding(QName binding)
        {
            _binding = binding;
        }
        
        public QName getBinding()
        {
            return _binding;
        }
        
        void setSOAPAddress(String address)
        {
            _soapAddress = address;
        }
        
        public String getSOAPAddress()
        {
            return _soapAddress;
        }
        
        void setWSIFService(WSIFService service)
        {
            _wsifService = service;
        }

        public WSIFService getWSIFService()
        {
            return _wsifService;
        }
    }
    
    
    
    
    void addBinding(Binding binding)
    {
        _bindingList.add(binding);
    }
    
    public List getBindings()
    {
        return _bindingList;
    }
    
    public static class Binding
    {
        private String _name;
        /**
         * QName of the port type this binding implements; createModel hands it to the matching
         * WebService.
         */
        private QName  _type;
        private List _operationList = new ArrayList();
        
        Binding(String name)
        {
            _name = name;
        }
        
        public String getName()
        {
            return _name;
        }
        
       void setType(QName type)
        {
            _type = type;
        }
        
        public QName getType()
        {
            return _type;
        }
        
        void addOperation(BindingOperation operation)
        {
            _operationList.add(operation);
        }
        
        public List getOperations()
        {
            return _operationList;
        }
    }
    
    public static class BindingOperation
    {
        private String _name;
        /**
         * Null until setWSIFBinding is called.
         */
        private WSIFBinding _wsifBinding;
        
        BindingOperation (String name)
        {
            _name = name;
        }

        public String getName()
        {
            return _name;
        }
        
        void setWSIFBinding(WSIFBinding binding)
        {
            _wsifBinding = binding;
        }

        public WSIFBinding getWSIFBinding()
        {
            return _wsifBinding;
        }


    }

       
    public static class PartnerLinkType
    {
        private String _name;
        
        private List _rolesList = new ArrayList();

        PartnerLinkType(String name)
        {
            _name = name;
        }

        public String getName()
        {
            return _name;
        }
        
        void addRole(Role role)
        {
            _rolesList.add(role);
        }
                
        public List getRolesList()
        {
            return _rolesList;
        }
    }
    
    public static class Role
    {
        private String _name;
        /**
         * Port type QName this role refers to, as given when it was built.
         */
        private QName _portType;
        
        Role(String name, QName portType)
        {
            _name = name;
            _portType = portType;
        }
        
        public String getName()
        {
            return _name;
        }
        
        public QName getPortType() 
        {
            return _portType;
        }
    }
    
    
    // WSIF binding and service extensions

    public static class WSIFBinding
    {
        /**
         * The bindingMap passed in is stored itself, so later changes by the caller show through
         * getBindingMap.
         */
        private String _namespace;
        private Map _bindingMap;
        
        WSIFBinding(String namespace, Map bindingMap)
        {
            _namespace = namespace;
            _bindingMap = bindingMap;
        }

        public String getNamespace()
        {
            return _namespace;
        }

        public Map getBindingMap()
        {
            return _bindingMap;
        }
        
    }
    
    public static class WSIFService
    {
        private String _namespace;
        /**
         * The paramsMap passed in is stored itself, so later changes by the caller show through
         * getParamsMap.
         */
        private Map _paramsMap;

        WSIFService(String namespace, Map paramsMap)
        {
            _namespace = namespace;
            _paramsMap = paramsMap;
        }

        public String getNamespace()
        {
            return _namespace;
        }

        public Map getParamsMap()
        {
            return _paramsMap;
        }

        
    }

    
    public ManagedEntity getManagedEntity()
    {
        // Null until setManagedEntity or createThisManagedEntity has run.
        return _managedEntity;
    }

    public ManagedEntityWrapper getManagedEntityWrapper()
    {
        return _managedEntityWrapper;
    }
    
    String getWSDLCompleteName()
    {
        // Builds the QName-style string {namespace}name, so namespace urn:a and name Svc give
        // {urn:a}Svc; a null namespace prints as {null}.
        StringBuffer result = new StringBuffer();
        
        result.append("{");
        result.append(_targetNameSpace);
        result.append("}");
        result.append(_wsdlName);
        
        return result.toString();
    }


    
    public void setManagedEntity(ManagedEntity managedEntity)
    {
        // The helper is typed by the entity's own entityTypeID property and gets Name from the
        // current WSDL name, so setWSDLName must run first; it is built before the wrapper because
        // the wrapper takes it.
        String abstractType = managedEntity.getIDProperty("entityTypeID");
         
        _valueObjectPropertyHelper = new ValueObjectPropertyHelper(abstractType);  
        
        _valueObjectPropertyHelper.addProperty("Name", getWSDLName());
        
        _managedEntity = managedEntity;
        
        _managedEntityWrapper = new ModelManagedEntityWrapper(_managedEntity, _valueObjectPropertyHelper);
    }
    
    void createThisManagedEntity(Map baseIDMap)
    {
        // Copies baseIDMap so the ids added below do not change the caller's map.
        Map idMap = new HashMap(baseIDMap);
        
        idMap.put("elementID", getWSDLCompleteName());
        idMap.put("displayNameID", getWsdlURI());
        idMap.put("webServiceWSDLID", getWsdlURI()); 
        
        // Relies on _metaSourceIF, the target namespace and the WSDL URI set earlier; the returned
        // entity goes through setManagedEntity so the helper and wrapper are built too.
        setManagedEntity(Repository.getInstance().createManagedEntity(idMap, ABSTRACT_TYPE, _metaSourceIF));
        
        J2EEUtil.dumpIDMap(LOG_TAG, _managedEntity.getPropertyMap());

        // Records this class name together with the new entity's signature.
        ClassRecorder.getInstance().recordClass(this.getClass().getName(), _managedEntity.getSignature());
    }
    
    

}
