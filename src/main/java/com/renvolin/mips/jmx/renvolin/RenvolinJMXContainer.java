/*
 * Holds the process, cell, node and server names of one Renvolin container on top of the generic
 * JMXContainer, and starts its agent as soon as it is built. The provider in this package
 * constructs it and passes most settings straight through to the superclass; the getters then
 * expose the stored values. deployEJB loads the deployer client and reads EJB properties only when
 * the deployer EJB is installed, while undeploy and status checks report success without doing any
 * work.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntityRegistry;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.JMXMetaObject;

import java.util.List;
import java.util.Map;

import javax.management.Notification;
import javax.management.ObjectName;

/**
 * Renvolin-specific container that forwards the common JMX connection settings to JMXContainer and
 * keeps the process and topology names in its own fields.
 */
public class RenvolinJMXContainer extends JMXContainer{	            

	private static final String LOG_TAG = "RenvolinJMXContainer";
    
    /**
     * Process and topology names are taken from the constructor unchanged, and the getters return
     * them as given, null included.
     */
    private String _processName;
    private String _processType; 
    private String _cellName;
    private String _nodeName;
    private String _serverName;
    private ObjectName _serverMBean;

    /**
     * Set to true by its initializer and never reassigned in this class, so the constructor always
     * starts the agent and loadDeployerClient() always returns true.
     */
    private boolean _loadDeployerClient = true;
    private String _classPath;
           
    public RenvolinJMXContainer(                       
        String name,
        JMXObjectName jmxObjectName, 
        JMXMetaObject jmxMetaObject,
        Map idMap, 
        JMXMBeanServerIF mBeanServer,
        J2EEComponentProvider componentProvider,
        String uri,
        String httpURI,
        String containerType, 
        String adminUsername,
        String adminPassword, 
        String adminProtocol,   
        String adminHost,       
        int adminPort,      
        String resourceVersion,
        String managerRMIRegistryHost,
        String managerRMIRegistryPort,
        boolean mBeanNotificationVerbose,
        MBeanProviderIF mBeanProvider,
        int rmiPort,
        int soapPort,
        String process,
        String processType,
        String cellName,        
        String nodeName,
        String serverName,
        String jndiBasePath,
        List protocols
        )
    {
        // Passes null for the argument that follows adminPort and forwards the rest in the
        // superclass's order; the Renvolin-specific values are stored only in this class.
        super(name, jmxObjectName, jmxMetaObject, idMap, mBeanServer, componentProvider, uri, httpURI, containerType, adminUsername, adminPassword, adminProtocol, adminHost, adminPort, null, resourceVersion, managerRMIRegistryHost, managerRMIRegistryPort, mBeanNotificationVerbose, mBeanProvider, rmiPort, soapPort, jndiBasePath, protocols);

        _processName = process;
        _processType = processType;
        _cellName = cellName;
        _nodeName = nodeName;
        _serverName = serverName;

        // determine if we should load the deployer client... 
        if (_loadDeployerClient) {
              // Field initializers run right after the super call, so _loadDeployerClient is
              // already true when this check runs.
              this.startAgent();
        } // endif

    } // end constructor RenvolinJMXContainer

    //******************************************************************************
    //******************************************************************************

    // Special overloads for Renvolin Container

    void setMBeans(ObjectName serverMBean) {
        // Package-private, so only classes in this package can record the server MBean name.
        _serverMBean = serverMBean;       
    }

    //******************************************************************************

    public String getProcessName() {
        return _processName;        
    }

    //******************************************************************************
    
    public String getProcessType(){
        return _processType;
    }

    //******************************************************************************    

    public boolean loadDeployerClient() {     
        return _loadDeployerClient;
    }

    //******************************************************************************

    public String getCellName() {
        return _cellName;
    }

    //******************************************************************************

    public String getNodeName() {
        return _nodeName;
    }
    
    //******************************************************************************

    public boolean checkStatus() {
    	// Reports the container as healthy without contacting it.
    	return true;
    }

    //******************************************************************************
       
	public boolean deployEJB() {

        // load the deployer client
        loadClient();

        // read the EJB properties only when the deployer EJB is installed
        if (isDeployerEJBInstalled())
        {
    		// The result of reading the properties becomes the deploy result; when the deployer
    		// EJB is not installed, deployment counts as successful.
    		return readEJBProperties();
        }             
    		   	        	  					
        return true;			
	}	    

	public boolean undeployEJB() {
       	 return true;
	} 

    //******************************************************************************
    //******************************************************************************

	public String getMBeanString(JMXMetaObject jmxMetaObject) {
	
	    // The returned MBean string is the meta object's value-object type, unchanged.
	    String valueObject = jmxMetaObject.getValueObjectType();

	    JMXObjectName domain = (JMXObjectName)this.getJMXObjectName();
	    
	    domain.getDomain();
	    
	    return valueObject;
	}
        
    //******************************************************************************
    //******************************************************************************
    
    public List processJMXNotifications(Notification notification, JMXEntityRegistry jmxEntityRegistry) {
        return null;
    }
    
    /**
     * Stores the class path as given, without checks; getClassPath returns that same reference.
     */
    public void setClassPath(String classPath){
        _classPath = classPath;
    }
    
    public String getClassPath(){
        return _classPath;
    }    
}
