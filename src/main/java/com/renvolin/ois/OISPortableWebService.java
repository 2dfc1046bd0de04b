package com.renvolin.ois;

import com.renvolin.model.AC;

/**
 * Class that holds the properties that describe a web service.
 */
public class OISPortableWebService
{
    private static String LOG_TAG = "OISPortableWebService";

    private String endpointInterface;
    private String name;
    private String portName;
    private String serviceName;
    private String targetNamespace;
    private String wsdlLocation;


    /**
     * Constructor. Initializes all properties of the web service.
     * @param endpointInterface the endpoint this service implements
     * @param name the name of the service
     * @param portName the name of the port for this service
     * @param serviceName the name of the service
     * @param targetNamespace the namespace of the target service
     * @param wsdlLocation the wsdl location of the service
     */
    public OISPortableWebService(String name, String portName,
                                 String endpointInterface, 
                                 String serviceName, String targetNamespace,
                                 String wsdlLocation)
    {    
        this.endpointInterface = endpointInterface;
        this.name = name;
        this.portName = portName;
        this.serviceName = serviceName;
        this.targetNamespace = targetNamespace;
        this.wsdlLocation = wsdlLocation;

    }

    /**
     * Set endpoint interface for this service
     * @param   endpointInterface endpoint interface for this service
     */
    public void setEndpointInterface(String endpointInterface)
    {
        this.endpointInterface = endpointInterface;
    }

    /**
     * Return the endpoint interface for this service
     * @return  the endpoint interface for this service
     */
    public String getEndpointInterface()
    {
        return this.endpointInterface;
    }


    /**
     * Set name for this service
     * @param   name name for this service
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Return the name for this service
     * @return  the name for this service
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * Set port name for this service
     * @param   portName port name for this service
     */
    public void setPortName(String portName)
    {
        this.portName = portName;
    }

    /**
     * Return the port name for this service
     * @return  the port name for this service
     */
    public String getPortName()
    {
        return this.portName;
    }

    /**
     * Set service name for this service
     * @param   serviceName service name for this service
     */
    public void setServiceName(String serviceName)
    {
        this.serviceName = serviceName;
    }

    /**
     * Return the service name for this service
     * @return  the service name for this service
     */
    public String getServiceName()
    {
        return this.serviceName;
    }


    /**
     * Set target namespace for this service
     * @param   targetNamespace target namespace for this service
     */
    public void setTargetNamespace(String targetNamespace)
    {
        this.targetNamespace = targetNamespace;
    }

    /**
     * Return the target namespace for this service
     * @return  the target namespace for this service
     */
    public String getTargetNamespace()
    {
        return this.targetNamespace;
    }


    /**
     * Set wsdl location for this service
     * @param   wsdlLocation wsdl location for this service
     */
    public void setWsdlLocation(String wsdlLocation)
    {
        this.wsdlLocation = wsdlLocation;
    }

    /**
     * Return the wsdl location for this service
     * @return  the wsdl location for this service
     */
    public String getWsdlLocation()
    {
        return this.wsdlLocation;
    }

    /**
     * Dump the object properties to the log
     */
    public void dump()
    {
        AC.recorder().info.msg(LOG_TAG, "::dump begin::");
        AC.recorder().info.msg(LOG_TAG, "endpointInterface=" +endpointInterface);
        AC.recorder().info.msg(LOG_TAG, "name=" +name);
        AC.recorder().info.msg(LOG_TAG, "portName=" +portName);
        AC.recorder().info.msg(LOG_TAG, "serviceName=" +serviceName);
        AC.recorder().info.msg(LOG_TAG, "targetNamespace=" +targetNamespace);
        AC.recorder().info.msg(LOG_TAG, "wsdlLocation=" +wsdlLocation);
        AC.recorder().info.msg(LOG_TAG, "::dump end::");

    }

}
