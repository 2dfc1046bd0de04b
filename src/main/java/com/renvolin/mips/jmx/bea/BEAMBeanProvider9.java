/*
 * Discovers and tracks the servers of a WebLogic 9.x domain through the admin server's JMX
 * endpoints. connect() opens three shared connections (domain runtime, edit and runtime) through
 * getAdminConnection and initConnection, and every JMXConnector is cached for shutdown().
 * discoverContainers() reads clusters, configured servers and running server runtimes from the
 * domain connection. It reuses containers that still pass checkStatus() and builds a
 * BEAJMXContainer9 for each new healthy server, using protocols from getEnabledProtocols.
 * isConnected() probes the domain connection and clears the connected flag on failure so the next
 * connect() rebuilds, while a recorded authentication failure stops every later connect.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.license.License;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

import weblogic.health.HealthState;
import weblogic.jndi.Environment;
import weblogic.protocol.ServerURL;

/**
 * BEA JMX implementation of JMXMBeanProvider, version 9.x.
 *
 */
public class BEAMBeanProvider9 extends BEAMBeanProvider {

	private static final String LOG_TAG = "BEAMBeanProvider9";

	/**
	 * JNDI paths appended to the admin protocol, host and port to reach the three WebLogic
	 * MBeanServers; the three service URLs differ only in this path.
	 */
	private static final String DOMAIN_URL_PATH = "/jndi/weblogic.management.mbeanservers.domainruntime";
	private static final String EDIT_URL_PATH = "/jndi/weblogic.management.mbeanservers.edit";
	private static final String RUNTIME_URL_PATH = "/jndi/weblogic.management.mbeanservers.runtime";

	// Names of the MBeanServers wrapped for each container
	public static final String DOMAIN_MBEANSERVER_STRING  	= "domainruntime";
	/**
	 * Passed to every BEAMBeanServer9 wrapper and to BEAJMXMBeanObjectName to mark which of the
	 * three shared connections it stands for.
	 */
	public static final String EDIT_MBEANSERVER_STRING 		= "edit";
	public static final String RUNTIME_MBEANSERVER_STRING 	= "runtime";
	
	/**
	 * Holds every JMXConnector opened by initConnection, in open order; shutdown() closes them,
	 * and a later reconnect closes and replaces the old ones.
	 */
	private List _connectors;
	/**
	 * ObjectName of the DomainRuntimeService MBean, set by connect(); discoverContainers reads
	 * DomainConfiguration and ServerRuntimes from it.
	 */
	private ObjectName _domainService;
	
	// Map of all ServerMBeans discovered by this provider
	// key=serverName, value=ServerMBean ObjectName
	private Map _serverMBeansMap = new HashMap();
	
	// MBeanServers are shared among all containers in this domain.
	private MBeanServerConnection _domainMBeanServer;
	/**
	 * The edit and runtime connections are assigned only in getAdminConnection and stay null until
	 * it succeeds; each new container wraps them alongside the domain connection.
	 */
	private  MBeanServerConnection _editMBeanServer;
	private MBeanServerConnection _runtimeMBeanServer;
	
	/**
	 * BEAMBeanProvider constructor.
	 * @param infrastructureID The MIP infrastructure ID.
	 * @param resourceID The MIP resource ID.
	 * @param resourceVersion The BEA version of the product with which to use this MBean provider.
	 * @param configParams List of BEAMBeanServerConfigParams objects representing a specific MBeanServer
	 * configuration parameter.
	 * @param defaultConfigParams Map containing default BEAMBeanServerConfigParams objects for this MBeanServer.
	 * @param jmxMIP reference to JMXMIP.
	 * @param mBeanNotificationRegister when set MBean notifications shall be handled.
	 * @param mBeanNotificationVerbose if set generate verbose log entries.
	 */
	public BEAMBeanProvider9(String infrastructureID, String resourceID, String resourceVersion,
			List configParams, Map defaultConfigParams, JMXMIP jmxMIP, 
			boolean mBeanNotificationRegister,
			boolean mBeanNotificationVerbose)
	{
		super(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, 
				mBeanNotificationVerbose);
		
		// Starts empty; initConnection appends to it and shutdown() walks it.
		_connectors = new ArrayList();
	}

	/**
	 * Connects to an MBeanServer and caches connector so it can be closed later.
	 * Multiple MBeanServers may need to be connected to in Weblogic to get access to
	 * all views in the config 'tree'.  All MBeanServers are shared among all containers in
	 * this domain.
	 * @param url The server's JMXServiceURL.
	 * @param username
	 * @param password 
	 * @return The MBeanServerConnection
	 * @throws Exception
	 */
	public MBeanServerConnection initConnection(JMXServiceURL url, String username, String password) throws Exception
	{
		// Credentials go into the JNDI principal and credentials keys, and the protocol provider
		// package points JMXConnectorFactory at WebLogic's remote connector classes so the URL's
		// protocol can be resolved.
		try
		{
			// Connect to the admin server
			Hashtable h = new Hashtable();
			h.put(Context.SECURITY_PRINCIPAL, username);
			h.put(Context.SECURITY_CREDENTIALS, password);
			h.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
			JMXConnector connector = null;
			// When the CORBA switch is on, the one-time implementation setup, the clearing of
			// naming system properties and the connect all run under LoadCORBAImplClass.mutex, so
			// another thread using the same mutex cannot change those global settings between the
			// clearing and the connect.
			if (LoadCORBAImplClass.isEnabled())
			{
				synchronized(LoadCORBAImplClass.mutex)
				{
					// The loaded flag makes setBEAImplClass run once across all providers, while
					// the naming properties are cleared again before every connect.
					if (!LoadCORBAImplClass.getIsLoaded())
					{
						LoadCORBAImplClass.setBEAImplClass();
						LoadCORBAImplClass.setIsLoaded(true);
					}
					LoadCORBAImplClass.unsetNamingSystemProperties();
					connector = JMXConnectorFactory.connect(url, h);
				}
			}
			else
				connector = JMXConnectorFactory.connect(url, h);
			
			// Cached only after a successful connect, so a failed connect leaves nothing for
			// shutdown() to close.
			_connectors.add(connector);
			return connector.getMBeanServerConnection();
		}
		catch(SecurityException ex)
		{
			// A SecurityException marks the provider as failed authentication, which makes every
			// later connect() return false at once; other exceptions propagate without that mark.
			setAuthenticationFailure(true);
			throw ex;
		}		
	}
	
	/**
	 * Connects to domain MBeanServer proxy.
	 * @return the MBeanServerConnection
	 */
	private MBeanServerConnection getAdminConnection()
	{
		try
		{
			// All three connections use the same admin protocol, host, port and credentials.
			Integer portInteger = new Integer(getAdminPort());
			int port = portInteger.intValue();		
	
			// Get access to the domain tree MBeanServer
			JMXServiceURL domainServiceURL = new JMXServiceURL(getAdminProtocol(), getAdminHost(), port,  DOMAIN_URL_PATH);
			// The domain connection is returned rather than stored here; connect() assigns it to
			// _domainMBeanServer.
			MBeanServerConnection domainMBeanServer = initConnection(domainServiceURL, getAdminUsername(), getAdminPassword());
			
			// Cache a reference to the edit MBeanServer as well
			JMXServiceURL editServiceURL = new JMXServiceURL(getAdminProtocol(), getAdminHost(), port,  EDIT_URL_PATH);
			// If this or the runtime connection fails, the catch below returns null even though
			// the connectors opened so far are already cached, so connect() sees no connection at
			// all.
			_editMBeanServer = initConnection(editServiceURL, getAdminUsername(), getAdminPassword());

			// Cache a reference to the runtime MBeanServer - too
			JMXServiceURL runtimeServiceURL = new JMXServiceURL(getAdminProtocol(), getAdminHost(), port,  RUNTIME_URL_PATH);
			_runtimeMBeanServer = initConnection(runtimeServiceURL, getAdminUsername(), getAdminPassword());

			return domainMBeanServer;
		} catch(Exception e) {
			Log.recordException(e, LOG_TAG);
			// Returning null instead of throwing means connect()'s own catch is not reached for
			// these failures; they show up there as a null connection.
			return null;
		}
	}
	
	/**
	 * @return	true if this provider is connected to its domain; false otherwise.
	 */
	public boolean connect()
	{
		// Once initConnection has recorded an authentication failure, no further login is
		// attempted with the same credentials.
		if(getAuthenticationFailure())
		 // Bad authentication - give up on Provider
		{
		 return false;
		}
		
		if(getConnected())
		 // Already connected.
		{
		 return getConnected();
		}

		// Cleared first so a failed attempt cannot leave a connection from an earlier session in
		// place; connectors left from an earlier session or attempt are closed.
		_domainMBeanServer = null;
		closeConnectors();
		try
		{
			// Connect to the admin (domain) server
			_domainMBeanServer = getAdminConnection();
		}
		catch(Exception ex)
		{
			Log.err.msg(LOG_TAG, "Exception connecting to admin server");
			Log.recordException(ex, LOG_TAG);
			return false;
		}
		
		// A null connection leaves the connected flag false, so the method returns false without
		// throwing.
		if(_domainMBeanServer != null)
		{
			_domainService = null;
			setDomainName(null);
			
			// Trying to get the ObjectName of the DomainRuntimeServiceMBean service.
			try
			{
				// The ObjectName is fixed, so building it does not contact the server; the
				// connected flag is set only after it parses.
				_domainService = new ObjectName("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean");
			}
			catch(Exception ex)
			{
				return false;
			}
			setConnected(true);
		}
		
		return getConnected();
	}
	
	/**
	 * Discovers running AdminServers and ManagedServers.
	 * 
	 * AdminServers and ManagedServers are both considered "containers".
	 * Note that this is the case within a "domain" in Weblogic.
	 * This Provider is really oriented around a Weblogic domain, since
	 * it connects to the Admin server in the set of full Weblogic servers
	 * that make up this domain.
	 * Discovery process is done by querying attributes from the domain/AdminServer
	 * MBeanServer.
	 * @return	the JMXContainers in this domain.
	 */
	public Map discoverContainers()
	{
		// The result is keyed by each server runtime's Location key property, while earlier
		// containers are looked up in getJmxContainers() by server name.
		Map jmxContainers = new HashMap();	// Will hold the JMXContainers.
		List protocols = null;
		String stagingDir = null;					//Staging directory read from the domain config for this container.	
		
		// Discovery connects on demand; if that fails the empty map is returned and
		// updateJMXContainers is never called.
		if(!getConnected())
		{
			if(!connect())
			{// Wasn't able to connect - no point trying to discover.
				return jmxContainers;
			}
		}
		
		try
		{
			// Get a reference to the domain configuration
			ObjectName domainconfig = (ObjectName) _domainMBeanServer.getAttribute(_domainService, 
					"DomainConfiguration");
			
			// Map server name to cluster name for later lookup
			Map clusterMap = new HashMap();

			// Get the ClusterMBeans
			ObjectName clusterMBean[] = (ObjectName[])_domainMBeanServer.getAttribute(domainconfig, 
					"Clusters"); 
			
			// Builds clusterMap from server name to cluster name; servers outside every cluster
			// are absent, so their lookup later yields null.
			for(int e = 0; e < clusterMBean.length; e++)
			{
				// Get the cluster name 
				String clusterName = (String) _domainMBeanServer.getAttribute(clusterMBean[e], 
						"Name");
				
				ObjectName servermBeans[] = (ObjectName[])_domainMBeanServer.getAttribute(clusterMBean[e], 
						"Servers");

				for(int f = 0; f < servermBeans.length; f++)
				{
					// The server name comes from the ObjectName's Name key property, so no
					// attribute read is needed on the server MBean itself.
					String serverName = servermBeans[f].getKeyProperty("Name");
					
					clusterMap.put(serverName, clusterName);
				}	
			}

			// Map server name and Server staging directory for later lookup.
			Map stagingDirNamesMap = new HashMap();
			
			// Build servername to ServerMBean ObjectName map for later lookup
			_serverMBeansMap.clear();
			
			// Configured servers, running or not; _serverMBeansMap is cleared just above so
			// servers removed from the domain do not linger, then each name is mapped to its
			// staging directory and to its ServerMBean ObjectName.
			ObjectName serverMBean[] = (ObjectName[])_domainMBeanServer.getAttribute(domainconfig, 
					"Servers");
			
			for(int j = 0; j < serverMBean.length; j++)
			{
			    // pick sName from ServerMBean
			    String sName = (String)_domainMBeanServer.getAttribute(serverMBean[j], "Name");
				//To get Staging dir names from the domain
				stagingDir = (String) _domainMBeanServer.getAttribute(serverMBean[j], "StagingDirectoryName");	
				// A null or whitespace-only directory is only logged, so that server's container
				// later receives null from stagingDirNamesMap.get.
				if(null != stagingDir && 0 != (stagingDir.trim().length()))
					{
					    stagingDirNamesMap.put(sName, stagingDir);
					}
				else
					Log.warn.msg(LOG_TAG, "Failed to find value for JMXAttribute StagingDirectoryName for server. server:"
							+ sName + " stagingDir:" + stagingDir);
				
				// Cache the ObjectName of each ServerMBean
				_serverMBeansMap.put(sName, serverMBean[j]);
			}
			
			// Get the ServerRuntimeMBeans (if the server is not running, it wont show up here
			// i.e. clusters may be discovered which have no servers running in them
			// (at the time).
			ObjectName[] serverRuntimeMBeans = null;
			// Only running servers appear here, so containers are created only for running servers
			// even though the maps above cover every configured server.
			serverRuntimeMBeans = (ObjectName[])
				_domainMBeanServer.getAttribute(_domainService, "ServerRuntimes");
				
			int length = serverRuntimeMBeans.length;
			for (int i = 0; i < length; ++i)
			{
				try {
				// A failure while handling one server, reading Name included, skips only that
				// server.
				String name = (String) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "Name");
				
				// Skip servers in critical or failed health state.
				try {
					// Health is read inside its own try so that a server whose state cannot be
					// read is skipped without aborting discovery of the others.
					HealthState healthState;
					healthState = (HealthState) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "HealthState");
					int healthStateValue = healthState.getState();
					
					if (getTrace())
						Debug.info.msg(LOG_TAG, "Server: " + name + " Health state: " + healthState.toString() + " Server state: " + healthStateValue);
					
					if ((healthStateValue == 2) || (healthStateValue == 3))
					{
						Log.warn.msg(LOG_TAG, "Skipping server: " + name + " Health state: " + healthStateValue);
						continue;
					}
				}
				catch (Exception ex)
				{
					Log.warn.msg(LOG_TAG, "Exception read heath state from server: " + name + " Skipping...");
					Log.recordException(ex, LOG_TAG);
					continue;
				}				
				
				// The long name equals the short name here; both are handed to
				// isExcludedFromDiscovery.
				String longServerName = name;
				
				// See if specified to be excluded from discovery
				if (isExcludedFromDiscovery(name, longServerName))
				{
					Log.info.msg(LOG_TAG, "Skipping discovery for container: " + longServerName);
					continue;
				}
				
				// Earlier containers are looked up by server name and cast to BEAJMXContainer9, so
				// only that type may be stored in getJmxContainers().
				BEAJMXContainer9 oldContainer = (BEAJMXContainer9) getJmxContainers().get(name);

				// Key of this container in the map of discovered containers
				String dynamicIDKey = 
					serverRuntimeMBeans[i].getKeyProperty("Location");
				
				// An existing container is reused only when it passes checkStatus(); otherwise it
				// is removed from getJmxContainers() and rebuilt below.
				if(oldContainer == null || !oldContainer.checkStatus())
				{
					oldContainer = null;
					
					// Remove the jmxContainer for the old containerr
					getJmxContainers().remove(name);

				    // Get ServerMBean Object Name from map
					ObjectName serverConfigMBean = (ObjectName) _serverMBeansMap.get(name);
					
					// A runtime without a configured server of the same name cannot be described,
					// so it is skipped; the protocols found next may be null, and that null is
					// passed on to the container and to createProtocolJMXEntities.
					if (serverConfigMBean == null)
					{
						Log.err.msg(LOG_TAG, "Could not find ServerMBean for: " + name);
						continue;
					}

					// Get the Protocol/Port info for this server.
					protocols = getEnabledProtocols(serverConfigMBean, serverRuntimeMBeans[i], getJ2EEProtocolForAdminServer());
					
					// Ports start at 0 and stay 0 when a channel is not found, so a URI built
					// later may carry port 0.
					String adminServerHost = null;						// Will hold the AdminServerHost value.
					int adminServerPort = 0;							// Will hold the AdminServerListenPort value.
					int listenPort = 0;
					int sslListenPort = 0;
					
					boolean isAdminServer = false;

			    	InetAddress nodeID;
			    	ObjectName objectName;
			    	String clusterID;
					// Every read in this block comes from the live runtime MBean; any failure
					// skips this server but continues the loop, with the stack trace logged only
					// when tracing is on.
					try
					{
						adminServerHost = (String) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "AdminServerHost");
						Integer adminServerPortInt = (Integer) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "AdminServerListenPort");
						adminServerPort = adminServerPortInt.intValue();

						Boolean isAdminServerBool = (Boolean) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "AdminServer");
						isAdminServer = isAdminServerBool.booleanValue();

						String[] signature = {"java.lang.String"};
						InetSocketAddress listenAddrInfo = (InetSocketAddress) 
								_domainMBeanServer.invoke(serverRuntimeMBeans[i], "getServerChannel",
										new Object[] { "t3" }, signature);
						// The t3 channel supplies both the plain port and, further down, the node
						// address; if it is absent, the getAddress call below throws and the catch
						// skips the server.
						if (listenAddrInfo != null)
							listenPort = listenAddrInfo.getPort();
													
						InetSocketAddress sslListenAddrInfo = (InetSocketAddress) 
							_domainMBeanServer.invoke(serverRuntimeMBeans[i], "getServerChannel",
									new Object[] { "t3s" }, signature);
						
						// Example: no t3s channel, AdministrationPortEnabled true and
						// AdministrationPort 9002 gives sslListenPort 9002; with the admin port
						// disabled it stays 0.
						if (sslListenAddrInfo != null)
							sslListenPort = sslListenAddrInfo.getPort();
						else
						// Fall back to the administration port if it is enabled.
						{
							Boolean adminPortEnabled = (Boolean) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "AdministrationPortEnabled");
							Integer adminPort = (Integer) _domainMBeanServer.getAttribute(serverRuntimeMBeans[i], "AdministrationPort");
							if (adminPortEnabled.booleanValue())
								sslListenPort = adminPort.intValue();
						}

						nodeID = listenAddrInfo.getAddress();
							
						objectName = serverRuntimeMBeans[i];
					    clusterID = ((String)clusterMap.get(name)); // If the server isn't in a cluster the clusterID will be null.
					}
					catch(Exception ex)
					{
						Log.warn.msg(LOG_TAG, "Exception querying ServerMBean for server: " + name);
						
						if(getTrace())
							Log.recordException(ex, LOG_TAG);
						
						continue;
					}

					if(getTrace())
						Log.info.msg(LOG_TAG, "Server found, name: " + objectName.getCanonicalName());

					// The first match wins, so an admin server that also belongs to a cluster is
					// typed administration; the type is stored on the provider itself and is read
					// back through getContainerTypeID before the next server overwrites it.
					if(isAdminServer)
						setContainerTypeID("administration");
					else if(clusterID != null)
						setContainerTypeID("clustered");
					else
						setContainerTypeID("individual");
					
					if(getTrace())
						Log.info.msg(LOG_TAG, "Server name: " + objectName.getCanonicalName() +
							" containerType: " + getContainerTypeID());
					
					// The JMX domain of the runtime ObjectName becomes the domainID in the entity
					// map.
					String domainID = objectName.getDomain();
					
					// Use the dotted IP of the server's listen address as the target host.
			    	String targetHost = nodeID.getHostAddress();
					
			    	// Use the 127.0.0.1 alias for this host if oriented to the JMX container(s) running on the local host
			    	if (License.getInstance().isJMXLocalHost())
			    			targetHost = "127.0.0.1";
			    			
					// Key the container by its location.
					String containerID = objectName.getKeyProperty("Location");
					
					Map idMap = new HashMap();
					
					// The same idMap later receives the admin host and port, but only after
					// getDomainDirectory has already read it.
					updateIDMap(idMap, "n/a", clusterID, targetHost, containerID, name);
			    
					// Do WebLogic specific stuff
					
			    	int port = listenPort;
			    	// Use the SSL port for SSL admin protocols
			    	if (SSLIdentity.isSSLProtocol(getAdminProtocol()))
			    		port = sslListenPort;

                    // Top-level uri to application base
					String uri = createURI(getAdminProtocol(), targetHost, Integer.toString(port));
													
					// Get the HTTP URI - use unsecure protocol in any case
					String httpURI = createURI("http", targetHost, Integer.toString(port));
				
					// The port is the SSL one when SSLIdentity counts the admin protocol as SSL,
					// otherwise the t3 one; both URIs use that port, and httpURI always has scheme
					// http even when the port is the SSL one. A null Environment skips the server
					// without a log, leaving it out of this round's result.
					Environment env = createEnvironment(uri, getAdminUsername(), getAdminPassword(), getAdminProtocol());
					
					if (env != null)
					{
						// The MBeanServerConnection is to be shared among all containers
						MBeanServerConnection connection = _domainMBeanServer;
						
						// entityMap is handed to createProtocolJMXEntities and
						// createServerJMXEntity; a missing cluster becomes "n/a" and a present one
						// is trimmed.
						Map entityMap = new HashMap();
						entityMap.put("domainID", domainID);
						entityMap.put("nodeID", targetHost);
						if (clusterID != null)
							entityMap.put("clusterID", clusterID.trim());
						else
							entityMap.put("clusterID", "n/a");

						// A null domain connection only logs; no container is created for the
						// server.
						if (connection == null)
							Log.info.msg(LOG_TAG, "Unable to get MBeanServerConnection for managed server: " + name + " at: " + nodeID);
						else
						{
							// Wrap each of the three shared MBeanServers for this container.
							BEAMBeanServer mBeanServer = new BEAMBeanServer9(connection, DOMAIN_MBEANSERVER_STRING, name);
							// The three wrappers are new for each server but share the provider's
							// three connections, each tagged with the server name.
							BEAMBeanServer editMBeanServer = new BEAMBeanServer9(_editMBeanServer, EDIT_MBEANSERVER_STRING, name);
							BEAMBeanServer runtimeMBeanServer = new BEAMBeanServer9(_runtimeMBeanServer, RUNTIME_MBEANSERVER_STRING, name);

							// The deployment directory is resolved from idMap as it stands now,
							// without the admin host and port entries added below.
							String deploymentArchivePath = J2EEComponentProviderHelper.getDomainDirectory(idMap,
									0);
							BEAJ2EEComponentProvider9 componentProvider = new
								BEAJ2EEComponentProvider9(mBeanServer, deploymentArchivePath); 

							componentProvider.verifyPortalModeling();
							
							// Create a new container if we have reached this point of execution without a non-null oldContainer.							
							if(oldContainer == null)
							{
								// create an MO for the container representing it in the MI registry
								MetaObject mo = Repository.getInstance().createMetaObject(
										name, "JMX.Container", "J2EE.Container", getJMXMIP());

								JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);
								
								// Now we create an instance of J2EE.Container
								JMXMBeanObjectName JMXMBeanObjectName = new
									BEAJMXMBeanObjectName(objectName, "J2EE.Container", DOMAIN_MBEANSERVER_STRING);
								
								// Tack on admin server host and port to the ID map.
								idMap.put("adminHostID", adminServerHost);
								// Stored as a string; a failed read of AdminServerListenPort would
								// have skipped the server earlier, so this is always the value
								// read.
								idMap.put("adminPortID", String.valueOf(adminServerPort));
								
								// Create a ME for importing into the repository, i.e. with attributes overwriting
								// the attributes of this object that are hard-coded
								ManagedEntity managedEntity =
									Repository.getInstance().createManagedEntity(idMap, "J2EE.Container", getJMXMIP());
								
								Log.info.msg(LOG_TAG, "Container dump: " + managedEntity.toString());

								String managerRMIRegistryHost = PropertyFile.getString("RMI.Registry.Host");
								// The registry host and port come from the property file, and the
								// port is turned into a string for the container constructor.
								String managerRMIRegistryPort = Integer.toString(PropertyFile.getInt("RMI.Registry.Port", 51099));
								// The container receives the three wrappers, the component
								// provider, the Environment and this provider as a back reference;
								// the setters that follow complete it, and
								// componentProvider.setContainer makes the component provider and
								// container refer to each other.
								BEAJMXContainer9 jmxContainer = new BEAJMXContainer9(
										name, JMXMBeanObjectName, jmxMetaObject, idMap, mBeanServer,
												editMBeanServer, runtimeMBeanServer,
												componentProvider, uri, httpURI, getContainerTypeID(), getAdminUsername(), getAdminPassword(),
												getAdminProtocol(), targetHost, port, // (last two) now for SSL support
												env, getResourceVersion(), managerRMIRegistryHost, managerRMIRegistryPort,
												getMBeanNotificationVerbose(), this, protocols);
								
								//To get Staging directory name of the Container from the representetive Server
								stagingDir = (String) stagingDirNamesMap.get(name);
								
								// Set the MBeans for this basic and domain container
								jmxContainer.setMBeans(serverRuntimeMBeans[i]);
								
								// Set the ME for this basic and domain container
								jmxContainer.setManagedEntity(managedEntity);
								
								//Set the Staging Directory for this container
								jmxContainer.setStagingDirectory(stagingDir);
								
								// set the container in the ComponentProvider
								componentProvider.setContainer(jmxContainer);
								
								// Create JMXEntities for the enabled protocols of this new container.
								createProtocolJMXEntities(entityMap, protocols, jmxContainer);
								
								// Add to our map of discovered containers
								jmxContainers.put(dynamicIDKey, jmxContainer);

								// attach listener to MBS's notification broadcaster
								if (getMBeanNotificationRegister())
								{
									// The listener is attached only to the domain wrapper, not to
									// the edit or runtime wrappers, and only for newly created
									// containers.
									mBeanServer.setListener (new BEADeploymentNotificationListener(
											jmxContainer, getMBeanNotificationVerbose()));
								}

								// Only the admin server's container is recorded as the admin
								// container and gets one synthetic entity per MBean domain from
								// the domain connection's getDomains().
								if (isAdminServer)
								{
									setAdminJMXContainer(jmxContainer);
									
									// Build the domainJMXEntity by adding each MBean Domain - the highest level 
									// JMXEntities in the config hierarchy.
									String[] domains = _domainMBeanServer.getDomains();
									
									// Note - set empty domain name for now
									addDomains(domains, "", jmxContainer);
									
								}
								
								// Create the server-level JMXEntity to serve as the container for all server-specific services 
								JMXEntity serverJMXEntity = createServerJMXEntity(entityMap, jmxContainer);
								// Every new container, admin or not, gets exactly one server-level
								// synthetic entity, after its protocol entities.
								jmxContainer.addSyntheticJMXEntity(serverJMXEntity);
							}	// if oldContainer == null
						}	// if connection/mbs != null
					} // if env != null
					
				}	// if oldContainer == null or no longer active
				else	// The existing container is valid.
				{
                    // Update the status of the container
                    oldContainer.setContainerStatus();

					// A reused container is re-added under the current Location key so it stays in
					// this round's result next to new ones; its status is refreshed first.
					jmxContainers.put(dynamicIDKey, oldContainer);
				}
				} catch (Exception exception) {
					Log.warn.msg(LOG_TAG, "Exception discovering container, skipping server");
					Log.recordException(exception, LOG_TAG);
				}

			} // for (int i = 0; i < serverRuntimeMBeans.length; ++i)
			
			// Reconcile the managed containers with the containers discovered this time.
			updateJMXContainers(jmxContainers);
			
			// Counts getJmxContainers() after reconciliation, not the map returned below.
			Log.info.msg(LOG_TAG, "Containers found: " + getJmxContainers().size());
		}  
		catch(Exception ex)
		{
			// A failure outside the per-server try blocks, such as reading Clusters or
			// ServerRuntimes, aborts the loop, skips updateJMXContainers and returns the
			// containers gathered so far.
			Log.recordException(ex, LOG_TAG);
		}

		return jmxContainers;
	}
	
	/**
	 * Creates and adds a synthetic JMXEntity to the container for each MBean domain.
	 * @param domains An array of the domains discovered previously from MBeanServer.getDomains().
	 * @param prefix Name prefix (currently unused).
	 * @param jmxContainer A reference to the JMXContainer that hosts the Container-level JMXEntities.
	 */
	private void addDomains(String[] domains, String prefix, JMXContainer jmxContainer)
	{
		// Iterate through domains and create a synthetic JMXEntity(domain name-based) for each.
		for(int d = 0; d < domains.length; d++)
		{
			// The prefix is not used; each domain name alone names its entity, and an empty array
			// adds nothing.
			String domainName = domains[d];

			JMXEntity domainJMXEntity = createDomainJMXEntity(domainName, jmxContainer);
			
			jmxContainer.addSyntheticJMXEntity(domainJMXEntity);
		}		
	}

	/**
	 * Shuts down this MBeanServerProvider.
	 */
	public void shutdown()
	{
		// Containers are shut down before the connectors close, since their MBeanServer wrappers
		// were built on those connections.
		Iterator iterI = getJmxContainers().values().iterator();
		while (iterI.hasNext())
		{
			JMXContainer jmxContainer = (JMXContainer)iterI.next();
			jmxContainer.shutdown();
		}
		
		// Close all cached connectors
		closeConnectors();
	}

	/**
	 * Closes every cached connector, continuing past any that fails, and empties the cache.
	 */
	private void closeConnectors()
	{
		JMXConnector c;
		Iterator iter = _connectors.iterator();
		while (iter.hasNext())
		{
			c = (JMXConnector)iter.next();
			if(c != null)
			{
				try
				{
					c.close();
				}
				catch(IOException ex)
				{
					Log.warn.msg(LOG_TAG, "Caught exception trying to close JMXConnector:");
					Log.recordException(ex, LOG_TAG);
				}
			}
		}
		_connectors.clear();
	}
	
	/**
	 * @return	true if this provider is connected to its domain; false otherwise.
	 */
	public boolean isConnected()
	{
		// Probes the domain connection with a remote call only while the flag says connected; any
		// exception, such as a dropped connection, clears the flag so the next connect() builds
		// new connections instead of returning early.
		if(getConnected())
		{
			try
			{
				_domainMBeanServer.getDefaultDomain();
			}
			catch(Exception ex)
			{
				setConnected(false);
			}
		}
		
		return getConnected();
	}
	
	/**
	 * Gets all supported protocols from the server.
	 */
	public List getEnabledProtocols(ObjectName server, ObjectName serverRuntime, boolean createLocalHost) 
	{
		List protocols = new ArrayList();

		try 
		{
			// A null or empty ListenAddress falls back to the runtime's t3 channel address, and
			// only in that case is dnsName set, so DNS-name variants appear only for servers
			// without a configured listen address.
			String host = (String) _domainMBeanServer.getAttribute(server, "ListenAddress");
			String dnsName = null;
			
			// If a listen address isn't specified, use the default protocol and channel from the serverRuntimeMBean
			if ((host == null) || ((host != null) && (host.length() == 0)))
			{
				String[] signature = {"java.lang.String"};
				InetSocketAddress listenAddr = (InetSocketAddress)
					_domainMBeanServer.invoke(serverRuntime, "getServerChannel",
							new Object[] { "t3" }, signature);
				host = listenAddr.getAddress().getHostAddress();
				dnsName = listenAddr.getAddress().getHostName();
			}
			int port;

			// These flags are read even when the listen port is disabled, because the Httpd,
			// Tunneling and IIOP flags also decide the SSL entries below.
			Boolean isListenPortEnabledBool = (Boolean) _domainMBeanServer.getAttribute(server, "ListenPortEnabled");
			boolean isListenPortEnabled = isListenPortEnabledBool.booleanValue();
			Boolean isHttpdEnabledBool = (Boolean) _domainMBeanServer.getAttribute(server, "HttpdEnabled");
			boolean isHttpdEnabled = isHttpdEnabledBool.booleanValue();
			Boolean isTunnelingEnabledBool = (Boolean) _domainMBeanServer.getAttribute(server, "TunnelingEnabled");
			boolean isTunnelingEnabled = isTunnelingEnabledBool.booleanValue();
			Boolean isIIOPEnabledBool = (Boolean) _domainMBeanServer.getAttribute(server, "IIOPEnabled");
			boolean isIIOPEnabled = isIIOPEnabledBool.booleanValue();
			
			// These are all based on the ListenPort
			if (isListenPortEnabled)
			{
				Integer portInt = (Integer) _domainMBeanServer.getAttribute(server, "ListenPort");
				port = portInt.intValue();
				// Add non-secure protocol protocol
				String defaultProtocol = (String) _domainMBeanServer.getAttribute(server, "DefaultProtocol");
				protocols.add(new J2EEProtocol(host, port, defaultProtocol));
				if (createLocalHost)
				{
					protocols.add(new J2EEProtocol("localhost", port, defaultProtocol));
					protocols.add(new J2EEProtocol("127.0.0.1", port, defaultProtocol));
				}
				if (isHttpdEnabled || isTunnelingEnabled)
				{
					protocols.add(new J2EEProtocol(host, port, "http"));
					if (createLocalHost)
					{
						protocols.add(new J2EEProtocol("localhost", port, "http"));
						protocols.add(new J2EEProtocol("127.0.0.1", port, "http"));
					}
					if (dnsName != null)
						protocols.add(new J2EEProtocol(dnsName, port, "http"));
				}					
				if (isIIOPEnabled)
				{
					protocols.add(new J2EEProtocol(host, port, "iiop"));
					if (createLocalHost)
					{
						protocols.add(new J2EEProtocol("localhost", port, "iiop"));
						protocols.add(new J2EEProtocol("127.0.0.1", port, "iiop"));
					}
					if (dnsName != null)
						protocols.add(new J2EEProtocol(dnsName, port, "iiop"));
				}					
				// COMEnabled is read only inside the listen-port branch, unlike the other flags.
				Boolean isCOMEnabledBool = (Boolean) _domainMBeanServer.getAttribute(server, "COMEnabled");
				boolean isCOMEnabled = isCOMEnabledBool.booleanValue();
				if (isCOMEnabled)
				{
					protocols.add(new J2EEProtocol(host, port, "com"));
					if (createLocalHost)
					{
						protocols.add(new J2EEProtocol("localhost", port, "com"));
						protocols.add(new J2EEProtocol("127.0.0.1", port, "com"));
					}
					if (dnsName != null)
						protocols.add(new J2EEProtocol(dnsName, port, "com"));
				}	
			}

			// SSL protocol (always additional regardless)
			Boolean isSSLListenPortEnabledBool = (Boolean) _domainMBeanServer.getAttribute(serverRuntime, "SSLListenPortEnabled");
			// The SSL flag is read from the runtime MBean, while the other flags come from the
			// configuration MBean.
			boolean isSSLListenPortEnabled = isSSLListenPortEnabledBool.booleanValue();
			if (isSSLListenPortEnabled)
			{
				String defaultProtocol = (String) _domainMBeanServer.getAttribute(server, "DefaultSecureProtocol");
				// Get the SSL port from the server URL for the default secure protocol
				String[] signature = {"java.lang.String"};
				// The SSL port is parsed by ServerURL from the runtime's URL for the default
				// secure protocol rather than read as an attribute.
				String urlStr = (String)
					_domainMBeanServer.invoke(serverRuntime, "getURL",
							new Object[] { defaultProtocol }, signature);
				ServerURL url = new ServerURL(urlStr);
				port = url.getPort();
				protocols.add(new J2EEProtocol(host, port, defaultProtocol));
				if (isHttpdEnabled || isTunnelingEnabled)
				{
					protocols.add(new J2EEProtocol(host, port, "https"));
					if (dnsName != null)
						protocols.add(new J2EEProtocol(dnsName, port, "https"));
				}
				if (isIIOPEnabled)
				{
					protocols.add(new J2EEProtocol(host, port, "iiops"));
					if (dnsName != null)
						protocols.add(new J2EEProtocol(dnsName, port, "iiops"));
				}
			}

		} catch  (Throwable th) {
			// Throwable, not only Exception, is caught; entries added before the failure are kept
			// and returned, and an empty list becomes null.
			Log.recordException(th, LOG_TAG);
		}

		// Return null for no protocols (callers should check the return)
		if (protocols.size() > 0)
			return protocols;
		else 
			return null;
		
	}

	
}
