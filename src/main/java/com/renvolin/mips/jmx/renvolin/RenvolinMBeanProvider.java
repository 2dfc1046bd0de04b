/*
 * Connects the JMX layer to a Renvolin Manager MBean server and presents that server as one static
 * container. When the admin protocol is local, the constructor builds an in-process MBean server.
 * That server holds a manager MBean and a sample MBean, and it also gets an authenticated RMI
 * connector when a listen port is configured. Any failure during this setup shuts down the service
 * controller and throws. connect() then binds _mBeanServer either to that in-process server or to
 * a remote one through a JMX service URL. discoverContainers() must come after connect(), because
 * discovery queries _mBeanServer, and the container it builds is cached for later calls.
 */
package com.renvolin.mips.jmx.renvolin;

import com.renvolin.acl.AccessControlManager;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProvider;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.service.ServiceController;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

public class RenvolinMBeanProvider extends MBeanProvider {

    private static final String LOG_TAG = "RenvolinMBeanProvider";

    /**
     * The same JNDI name serves for the connector this provider publishes and for the URL that
     * connect() looks up, so a remote provider finds a local one under it.
     */
    private static final String RENVOLIN_MBEAN_SERVER_JNDI_NAME = "acserajmxrmi";
    /**
     * This admin protocol value, compared ignoring case, selects the in-process MBean server
     * instead of a remote connection.
     */
    private static final String LOCAL_RENVOLIN_MBEAN_SERVER_PROTOCOL = "local";
    private String _clusterName;
    private String _applicationClassPath;
    
    /**
     * Set by connect(); discoverContainer() queries it and wraps it in the container's
     * RenvolinMBeanServer.
     */
    private MBeanServerConnection _mBeanServer;
    private MBeanServerConnection _mBeanServerConnection;
    /**
     * Created only when the admin protocol is local; connect() reads it in that case.
     */
    private RenvolinManagerMBeanServer _mgrMBeanServer;
             	
	/**
	 * Maps container name to RenvolinJMXContainer; discoverContainer() fills it only while it is
	 * empty, and callers receive this same map.
	 */
	private Map _staticContainers  = new HashMap();

    /*******************************************************************************************************************************************/

    public RenvolinMBeanProvider(String infrastructureID, String resourceID, String resourceVersion, List configParamsList, 
            Map defaultConfigParams, JMXMIP jmxMIP, boolean mBeanNotificationRegister, boolean mBeanNotificationVerbose) {
    	    	
        super(infrastructureID, resourceID, resourceVersion, configParamsList, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
        // set the type of containers we can connect to...
        this.setContainerTypeID("individual");
        // If we connect to local instance of JMX the MBean Server is Renvolin MBean Server

        String protocol = getAdminProtocol();
        
        // A null protocol counts as remote, so no MBean server is created; a failure inside
        // createMBeanServer propagates out of this constructor as a RuntimeException.
        boolean localConnect = ((protocol != null) && protocol.equalsIgnoreCase(LOCAL_RENVOLIN_MBEAN_SERVER_PROTOCOL));
        if (localConnect) {
        	// create the Renvolin Manager MBeanServer
        	this.createMBeanServer();
        } // endif local        		

    } // end constructor
 
    /*******************************************************************************************************************************************/
    /*******************************************************************************************************************************************/
	
    public boolean connect() {

    	// Once setConnected(true) has been recorded, repeated calls return true without
    	// reconnecting.
    	if (this.getConnected()) {
    		return true; // already connected
    	} // endif
    	
        try {

        	String protocol = this.getAdminProtocol();
            // The local branch depends on the _mgrMBeanServer that the constructor created under
            // the same protocol check.
            if (protocol.equalsIgnoreCase(LOCAL_RENVOLIN_MBEAN_SERVER_PROTOCOL))
        		_mBeanServer = _mgrMBeanServer.getMBeanServer();
        	else {
                Map env = new HashMap();
                // Credentials are sent as a two-element String array, which is the form the
                // authenticator in createMBeanServer accepts; without a user name, no credentials
                // are sent.
                if (getAdminUsername() != null) {
                    env.put(JMXConnector.CREDENTIALS, new String[] {getAdminUsername(), getAdminPassword()});
                }
                
                JMXServiceURL url = new JMXServiceURL("service:jmx:" + protocol + ":///jndi/rmi://" + this.getAdminHost() + ":" + this.getAdminPort() + "/" + RENVOLIN_MBEAN_SERVER_JNDI_NAME); 
                
                JMXConnector connector = JMXConnectorFactory.connect(url, env);
                _mBeanServer = connector.getMBeanServerConnection();
        	}
        	
            // A null connection leaves the provider unconnected, so a later call tries again.
            if (_mBeanServer == null) {
                return false;
            } // endif

            this.setConnected(true);
            return true;        

        } 
        catch (Exception e) { 
             // Any failure, such as a malformed URL or a refused connection, is logged and
             // reported as false instead of being thrown.
             Log.err.msg(LOG_TAG, "connect failed");
             Log.recordException(e, LOG_TAG);
        }          
        return false;
    } // end connect

    /*******************************************************************************************************************************************/
    /*******************************************************************************************************************************************/
    
    public Map discoverContainers() {
                	
    	// static container assuming one instance of renvolin manager
    	
    	if (_staticContainers.size() == 0)
    		this.discoverContainer();
    	
    	// Callers get the cached map itself, so a second call returns the same single container
    	// without querying again.
    	return _staticContainers;
    } // end discoverContainers

    /*******************************************************************************************************************************************/

    // Builds the single static container for the local Renvolin Manager.
    private void discoverContainer() {
    	
        String host = LocalRegistry.getInstance().getHostName();  
    	String serverName = "locahost";
    	String nodeName = "local";
        String targetHost = host + "/" + LocalRegistry.getInstance().getHostAddr();
    	String managerName = "RenvolinManager@" + targetHost;
		String domainName = "Renvolin";

        String name = "RenvolinManager";
        
    	// Requires connect() to have set _mBeanServer, which is wrapped here and queried below.
    	RenvolinMBeanServer mbeanServer = new RenvolinMBeanServer(_mBeanServer);
    	        
    	MetaObject mo = Repository.getInstance().createMetaObject("RenvolinManager", "JMX.Container", "J2EE.Container", this.getJMXMIP());
        JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);
    	
         ObjectName renvolinManagerMBean = null;
         try {

             // The pattern Renvolin:type=RenvolinManagerMBean,* matches the manager MBean whatever
             // its name key is. The domain is fixed here, while createMBeanServer reads it from
             // Renvolin.JMX.Server.Domain, so the two match only while that property keeps its
             // default.
             String mgrMBeanQuery = domainName + ":type=" + "RenvolinManagerMBean" + ",*";
             ObjectName mgrMBeanQueryName = new ObjectName(mgrMBeanQuery);
                         
             Set mbeanSet = _mBeanServer.queryNames(mgrMBeanQueryName, null);

             // Zero or several matches are only logged; renvolinManagerMBean then stays null and
             // the container is still built below.
             if (mbeanSet.size() != 1) {
                 Log.err.msg(LOG_TAG, "Retrieved incorrect count of Renvolin Manager MBeans: " + mbeanSet.size());
             } else {
                 renvolinManagerMBean = (ObjectName)mbeanSet.iterator().next();
             } // end else
             
         } catch (MalformedObjectNameException monex) {
             Log.err.msg(LOG_TAG, "Failed to query Renvolin Manager MBean: " + monex.getMessage());
         } catch (IOException ioex) {
             Log.err.msg(LOG_TAG, "Failed to query Renvolin Manager MBean: " + ioex.getMessage());
         } 

         JMXMBeanObjectName managerObjectName = null;
         // Without a manager MBean, the container is given a null object name.
         if (renvolinManagerMBean != null) {
             managerObjectName = new JMXMBeanObjectName(renvolinManagerMBean, "J2EE.Container");
         }

         // This one map both identifies the managed entity and serves as the container's id map,
         // so both carry these identifiers.
         Map instanceID = new HashMap();
         instanceID.put("infrastructureID", this.getInfrastructureID());
         instanceID.put("resourceID", this.getResourceID());
         instanceID.put("domainID", domainName);
         instanceID.put("nodeID", targetHost);
         instanceID.put("containerID", "AcserManager");
         instanceID.put("containerTypeID", "administration");
         
        ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(instanceID, "Renvolin.Manager.Container", this.getJMXMIP());

      // Constructing the container also starts its agent, because RenvolinJMXContainer's
      // constructor does so.
      RenvolinJMXContainer jmxContainer = new RenvolinJMXContainer(
      	name,
      	managerObjectName,
      	jmxMetaObject,
        instanceID,         
        mbeanServer,
        null,
        "manager uri",
        null,
        this.getContainerTypeID(),
        this.getAdminUsername(),
        this.getAdminPassword(), 
        this.getAdminProtocol(),
        targetHost,
        0, // manager port == 0
        this.getResourceVersion(),
        
        null, // managerRMIRegistryHost
        null, // managerRMIRegistryPort
        this.getMBeanNotificationVerbose(),
        this, // use the provider...
        0, 0,//rmiPort, soapPort
        null, null, null, nodeName, serverName, null, null
        );
      
      jmxContainer.setManagedEntity(managedEntity);
      
      // Keyed by the container's name; once this entry exists, discoverContainers no longer calls
      // this method.
      _staticContainers.put(jmxContainer.getName(), jmxContainer);
      
       // Create synthetic JMX domain JMX Entity for our instance...
       JMXEntity domainJMXEntity = this.createDomainJMXEntity(domainName, jmxContainer);
       jmxContainer.addSyntheticJMXEntity(domainJMXEntity);
                  
     }
    
    /*******************************************************************************************************************************************/
    /*******************************************************************************************************************************************/

    // Renvolin MBeanServer initialization.

    private void createMBeanServer() {

        // The domain falls back to Renvolin when the property is unset.
        String domainName = PropertyFile.getString("Renvolin.JMX.Server.Domain", "Renvolin");

        try {
            // If construction fails, handleMBeanServerFailure throws, so the later steps never use
            // a null _mgrMBeanServer.
            _mgrMBeanServer = new RenvolinManagerMBeanServer(domainName);

        } catch (Exception e) {
            
            Log.err.msg(LOG_TAG, "Failed to create Renvolin Manager MBeanServer [domain: " + domainName + "]");
            Log.recordException(e, LOG_TAG);
            
            this.handleMBeanServerFailure("Failed to create Renvolin Manager MBeanServer [domain: " + domainName + "]");
        }
        
        //---------------------------------------------
        // Create Renvolin Manager MBeanServer MgrMBean
        //---------------------------------------------
        
        String mbeanName = "RenvolinManagerMBean";
        
        try {
        	RenvolinManagerMBean renvolinManagerMBean = new RenvolinManagerMBean();
            // Registers under Renvolin:type=RenvolinManagerMBean,name=<getName()> in the default
            // domain, the name that the query in discoverContainer looks for.
            ObjectName objName = new ObjectName(domainName + ":type=" + mbeanName + ",name=" + renvolinManagerMBean.getName());
            _mgrMBeanServer.createMBean(mbeanName, domainName, objName, renvolinManagerMBean);
        } catch (Exception e) {
            
            Log.err.msg(LOG_TAG, "Failed to create MBean: " + mbeanName );
            Log.recordException(e, LOG_TAG);
            
            this.handleMBeanServerFailure("Failed to create MBean: " + mbeanName);
        } 
                
        //---------------------------------------------
        // Create Renvolin Sample MBean
        //---------------------------------------------
        
        mbeanName = "SampleMBean";
        
        try {
            // With the default domain this gives Renvolin:type=SampleMBean,name=SampleMBean.
            ObjectName objName = new ObjectName(domainName + ":type=" + mbeanName + ",name=" + mbeanName);
            _mgrMBeanServer.createMBean(mbeanName, domainName, objName, new SampleMBean());
        } catch (Exception e) {
            
            Log.err.msg(LOG_TAG, "Failed to create MBean: " + mbeanName );
            Log.recordException(e, LOG_TAG);
            
            this.handleMBeanServerFailure("Failed to create MBean: " + mbeanName);
        } 
        
        //----------------------------------------------------------------
        // Create Renvolin Manager MBeanServer JMX REMOTE SERVER CONNECTOR
        //----------------------------------------------------------------
        
        try {
            
            // Create an RMI based jmx connector for our mbean server so remote JMX clients can connect.
            // The host falls back to the local network address when no host property is set.

            String serverHost = PropertyFile.getString("Renvolin.JMX.Server.Host");
            if (Util.isEmpty(serverHost)) {
                InetAddress localAddress = LocalRegistry.getNetworkAddress();
                serverHost = localAddress.getHostAddress();
            }
            
            int serverPort = PropertyFile.getInt("Renvolin.JMX.Server.ListenPort", -1);
            
            // A missing property yields -1, and then no connector is created, so the server is
            // reachable only in-process.
            if (serverPort != -1) {

            	Log.info.msg(LOG_TAG, "Creating remote JMX connector for Renvolin Manager MBeanServer on port " + serverPort);

                JMXServiceURL url = new JMXServiceURL("service:jmx:rmi:///"  + "jndi/rmi://" + serverHost + ":" + serverPort + "/" + RENVOLIN_MBEAN_SERVER_JNDI_NAME);

                // Remote JMX clients log on with a user of the manager's access control.
                Map env = new HashMap();
                env.put(JMXConnectorServer.AUTHENTICATOR, new JMXAuthenticator() {
                    public Subject authenticate(Object credentials) {
                        // Anything other than a two-element String array, null included, is
                        // rejected before AccessControlManager is consulted.
                        if (!(credentials instanceof String[]) || ((String[]) credentials).length != 2) {
                            throw new SecurityException("User name and password required");
                        }
                        String userid = ((String[]) credentials)[0];
                        try {
                            // Any exception from the access control check becomes a
                            // SecurityException, which fails the client's connection attempt.
                            AccessControlManager.getInstance().authenticate(userid, ((String[]) credentials)[1]);
                        } catch (Exception e) {
                            throw new SecurityException("Authentication failed for user " + userid);
                        }
                        // Returns a read-only Subject holding only a JMXPrincipal for the user id,
                        // with no public or private credentials.
                        return new Subject(true, Collections.singleton(new JMXPrincipal(userid)), Collections.EMPTY_SET, Collections.EMPTY_SET);
                    }
                });

                JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer( url, env, _mgrMBeanServer.getMBeanServer() );
                connector.start();

            }

        } catch (Exception e) {
                                    
            Log.err.msg(LOG_TAG, "Failed to create remote JMX connector for Renvolin Manager MBeanServer [Domain: " + domainName + "]");
            Log.recordException(e, LOG_TAG);
                  
            this.handleMBeanServerFailure("Failed to create remote JMX connector for Renvolin Manager MBeanServer [Domain: " + domainName + "]");

        }

    	
    }
    
    /*******************************************************************************************************************************************/
       
    private void handleMBeanServerFailure(String errorMessage) {

        // shut down the service controller when the MBeanServer could not be set up
        
        try {
            
            ServiceController sc = ServiceController.getInstance();
            sc.shutdown();

        } catch (Throwable t) {
                    
            // Shutdown problems are only logged, so the caller always gets the RuntimeException
            // below.
            Log.err.msg(LOG_TAG, "Received remote exception during ServiceController shutdown");
            Log.recordException(t, LOG_TAG);
                        
        }

        // This unchecked exception aborts createMBeanServer and, through it, the provider
        // constructor.
        throw new RuntimeException(errorMessage);
    }

    /*******************************************************************************************************************************************/
    /*******************************************************************************************************************************************/
    
    public boolean isConnected() {
    	return this.getConnected();
    }

    /*******************************************************************************************************************************************/
    /*******************************************************************************************************************************************/

    public DeployerClientIF loadClient(JMXContainer jmxContainer) {
        return null;
    }

    /*******************************************************************************************************************************************/
    /*******************************************************************************************************************************************/

}
