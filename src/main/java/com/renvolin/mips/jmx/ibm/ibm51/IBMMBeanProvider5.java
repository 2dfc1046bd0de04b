/*
 * Discovers WebSphere server processes through the admin client and turns each started one into an
 * IBMJMXContainer5, with its repository entries and synthetic entities. discoverContainers
 * connects if needed and looks up the cluster manager. It then walks every Server MBean: it
 * filters out skipped, excluded and non-started servers, and reuses a still-live container or
 * drops the stale one. For each remaining server it gathers paths, IP, connector ports, PMI
 * configs and protocols from the JVM, JMXConnector and Perf MBeans of the same process and node.
 * The container type is kept in provider state through setContainerTypeID and read back when the
 * container is built, so it is reset for every server. The fresh map, keyed by process@node, is
 * handed to updateJMXContainers and returned.
 */
package com.renvolin.mips.jmx.ibm.ibm51;

import com.renvolin.ejb.Deployer.WebSphereConfigHelper;
import com.renvolin.mips.jmx.JMXEntity;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.ibm.IBMContainerClasspathHelper;
import com.renvolin.mips.jmx.ibm.IBMJMXMBeanObjectName;
import com.renvolin.mips.jmx.ibm.IBMMBeanProvider;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaObject;
import com.renvolin.model.meta.Repository;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.pmi.PmiModuleConfig;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.ObjectName;

public class IBMMBeanProvider5 extends IBMMBeanProvider {
	private static final String LOG_TAG = "IBMMBeanProvider5";
	
	public IBMMBeanProvider5(String infrastructureID, String resourceID,
							String resourceVersion, List configParams, Map defaultConfigParams,
							JMXMIP jmxMIP, boolean mBeanNotificationRegister, boolean mBeanNotificationVerbose) {
		super(infrastructureID, resourceID, resourceVersion, configParams, defaultConfigParams, jmxMIP, mBeanNotificationRegister, mBeanNotificationVerbose);
	}

	/**
	 * Returns the containers found in this pass, keyed by process@node. The map is empty when no
	 * connection can be made, and holds whatever was gathered before an exception if one escapes
	 * the loop.
	 */
	public Map discoverContainers() {
		Map jmxContainers = new HashMap();

		// Connects only when not yet connected; a failed connect ends discovery with the empty
		// map.
		if(!getConnected()){
			if(!connect() )
				return jmxContainers;
		}

		final String query = "*:type=Server,*";

		try {
			String clstrQuery="*:type=ClusterMgr,*";
			ObjectName clusterMgrObjectName=new ObjectName(clstrQuery);
			Set clstrMBeans = getAdminClient().queryNames(clusterMgrObjectName, null);
			ObjectName clstrMgrObjName=null;
			// Only the first ClusterMgr MBean is used. When none exist, clstrMgrObjName stays null
			// and is still passed to isACluster for each managed process.
			if ( !clstrMBeans.isEmpty() ) {
				clstrMgrObjName=(ObjectName)clstrMBeans.iterator().next();
			} else {
				Log.info.msg(LOG_TAG,"No Clusters Found");
			}


			ObjectName queryName = new ObjectName(query);
			Set serverMBeans = getAdminClient().queryNames(queryName, null);

			Iterator iterI = serverMBeans.iterator();
			while (iterI.hasNext()) {
				ObjectName objName = (ObjectName) iterI.next();
				String serverName = (String) getAdminClient().getAttribute(objName, "name");
				String serverNode = (String) getAdminClient().getAttribute(objName, "nodeName");
				String state = (String) getAdminClient().getAttribute(objName, "state");
				String processType = (String) getAdminClient().getAttribute(objName, "processType");
				String cellName = (String)getAdminClient().getAttribute(objName, "cellName");
				// Processes for which skipNodeAgentDeploymentMgr returns true are dropped first,
				// before the exclusion and state checks.
				if (skipNodeAgentDeploymentMgr(processType)) {
					continue;
				}

				// name is serverName@nodeName, e.g. server1@nodeA. It keys the provider's previous
				// containers and the repository objects, while the returned map uses dynamicIDKey.
				String name = serverName+"@"+serverNode;

				if(isExcludedFromDiscovery(serverName, name)){
				    Log.info.msg(LOG_TAG,"Skipping discovery for container: "+name);
				    continue;
				}

				// Exclusion is tested before state, so excluded servers are skipped whatever their
				// state. Any state other than started, compared ignoring case, also skips the
				// server.
				if( !state.equalsIgnoreCase("started") ){
					Log.info.msg(LOG_TAG, "Server is in state:" + state);
					continue;  // don't care about the server unless it's started
				}
				
				Hashtable ht = objName.getKeyPropertyList();
				// Built from the ObjectName's process key rather than the name attribute, e.g.
				// process server1 on nodeA gives server1@nodeA. It is the key in the returned map
				// and also the containerID.
				String dynamicIDKey = (String) ht.get("process") + "@" + serverNode;
				
//				If a detached server reattaches, reuse the left over container.
//				Otherwise the stale container is dropped and a new one is created.
				IBMJMXContainer5 oldContainer = (IBMJMXContainer5)getJmxContainers().get(name);
				// A previous container found under name is reused only when checkStatus() is true;
				// it goes into the new map and all rebuilding is skipped. Otherwise it is removed
				// from the provider's map and oldContainer is nulled, so the creation block below
				// runs.
				if(oldContainer != null && oldContainer.checkStatus()) {
					//detached server reattached.  Save off the same container, just call back in again.
					oldContainer.setContainerStatus();
					jmxContainers.put(dynamicIDKey, oldContainer);
					continue;
				} else {  //shutdown and reattaching servers will end up here.
					oldContainer = null;
					getJmxContainers().remove(name);
				}

				String jvmQry = "*:type=JVM,process=" + (String) ht.get("process") + ",node=" + serverNode + ",*";
				ObjectName on = new ObjectName(jvmQry);

				Iterator iter = null;
				iter = getAdminClient().queryNames(on, null).iterator();
				// Takes the first JVM MBean of this process and node. If the query returns none,
				// only this server is skipped for this pass.
				if (!iter.hasNext()) {
					Log.info.msg(LOG_TAG, "No JVM MBean found for server: "+name);
					continue;
				}
				on = (ObjectName) iter.next();

				String[] signature = { "java.lang.String"};
				String wasHome, fileSep;
				// If the JVM MBean cannot be read, only this server is skipped for this pass.
				try {
					wasHome = (String) getAdminClient().invoke(on, "getProperty", new Object[] { "was.install.root" }, signature);
					fileSep = (String) getAdminClient().invoke(on, "getProperty", new Object[] { "file.separator" }, signature);
				} catch (Exception ex) {
					Log.warn.msg(LOG_TAG,"Exception reading the JVM MBean for server: "+name);
					Log.recordException(ex, LOG_TAG);
					continue;
				}
				// With was.install.root /opt/was, separator / and cell c1, this gives
				// /opt/was/installedApps/c1/. The config path likewise ends in
				// config/cells/c1/applications/.
				String applicationPath = wasHome + fileSep + "installedApps" + fileSep + cellName + fileSep;
				String configApplicationPath = wasHome + fileSep + "config" + fileSep + "cells" + fileSep + cellName + fileSep + "applications" + fileSep;

				Object[] params = new Object[] {serverNode};
				String ipAddress = (String) getAdminClient().invoke(on, "getIPAddress", params, signature);
				// A null IP address is only logged; it is still passed on to getEnabledProtocols.
				if(ipAddress == null){
					Log.warn.msg(LOG_TAG, "Cannot get IP Address for process:"+ht.get("process") + " node:"+serverNode);
				}

				String adminServerHost = null;
				int listenPort = 0;
				String nodeID = null;
				boolean isAdminServer = false;
				// The container type is provider-wide state, so it is reset to administration for
				// each server before processType picks the final value read at container creation.
				setContainerTypeID("administration");
				ObjectName objectName = null;
				try {
					adminServerHost = serverNode;
					// The admin port string is parsed here; a non-numeric value throws, is logged,
					// and skips just this server.
					listenPort = new Integer(getAdminPort()).intValue();
					nodeID = adminServerHost;
					objectName = objName;

				} catch (Exception ex) {
					Log.warn.msg(LOG_TAG,"Exception querying ServerRuntimeMBean for server: "+name);
					Log.recordException(ex, LOG_TAG);
					continue;
				}

				Log.info.msg(LOG_TAG,"Got a "+processType+":"+name);

				String clusterID=null;
				// NodeAgent gets nodeagent. ManagedProcess is clustered when isACluster returns an
				// ID, else individual. DeploymentManager and UnManagedProcess count as admin
				// servers, which later get a Domain entity and keep the deployment manager's port
				// and client. Any other type keeps administration.
				if ( processType.equalsIgnoreCase(PROCESS_TYPE_NODEAGENT) ) {
					setContainerTypeID("nodeagent");
				} else if ( processType.equalsIgnoreCase("ManagedProcess") ) {
					clusterID=isACluster( clstrMgrObjName, serverName, serverNode);

					if ( clusterID != null ) {
						setContainerTypeID("clustered");
						Log.info.msg(LOG_TAG,"Got a ClusterMember:"+name);
					} else {
						setContainerTypeID("individual");
						Log.info.msg(LOG_TAG,"Got a individual Server:"+name);
					}
				} else if ( processType.equalsIgnoreCase(PROCESS_TYPE_DEPLOYMENT_MANAGER) ) {
					isAdminServer = true;
					setContainerTypeID("administration");
				} else if ( processType.equalsIgnoreCase("UnManagedProcess") ) {
					isAdminServer = true;
					setContainerTypeID("individual");
				}

				Log.info.msg(LOG_TAG,"Server name: "+ objectName.getCanonicalName()+" containerType: "+getContainerTypeID());

				Log.info.msg(LOG_TAG,"Server found, name: "+ objectName.getCanonicalName());

				String domainID=cellName;
				String targetHost = null;
				AdminClient adminClient = null;
				String port = getAdminPort();
				Map jmxConnectorPorts = new HashMap();
				String process = (String)ht.get("process");
				String jmxConnectorQuery = "*:type=JMXConnector,process="+process+",node="+serverNode+",*";
				ObjectName jmxConnectorObjectName = new ObjectName(jmxConnectorQuery);
				Set jmxConnectorMBeans = getAdminClient().queryNames(jmxConnectorObjectName, null);
				Iterator iterJ = jmxConnectorMBeans.iterator();
				while ( iterJ.hasNext() ) {
					ObjectName jmxConnectorObjName = (ObjectName)iterJ.next();
					java.util.Properties p = (java.util.Properties)getAdminClient().invoke(jmxConnectorObjName,
							"getProperties", new Object[0], new String[0]);
					String type = p.getProperty("type");
					String portNum = p.getProperty("port");

					// targetHost comes from the connector whose type matches the admin protocol,
					// ignoring case. With no match it stays null, which is what idMap receives and
					// what is concatenated into httpURI.
					if ( getAdminProtocol().equalsIgnoreCase(type) ) {
						targetHost=p.getProperty("host");
					}

					// Types are stored lower-cased, e.g. SOAP becomes soap, so the lookups by
					// lower-cased admin protocol and by rmi and soap find them.
					jmxConnectorPorts.put(type.toLowerCase(), portNum);
				}

				String containerID=dynamicIDKey;
				
				Map idMap=new HashMap();
				updateIDMap(idMap, domainID, clusterID, targetHost, containerID, name);

				// Non-admin servers switch port to their own connector port for the admin
				// protocol. If the client cannot be created, the deployment manager's client is
				// used instead, but port keeps the looked-up value, which also goes into uri.
				if ( !isAdminServer ) {
					//Try the node's own jmx port. If that fails, issue a warning and continue
					// using the adminclient from the deployment manager.
					port = (String) jmxConnectorPorts.get(getAdminProtocol().toLowerCase());
					try {
						adminClient = createAdminClient(serverNode, getAdminProtocol(), port, PROCESS_TYPE_NODEAGENT);
					} catch (Exception ex) {
						Log.warn.msg(LOG_TAG,"Cannot connect to adminClient. Server = " + serverNode + " port = " + port +	" protocol = " + getAdminProtocol() + " process = " + process + " using Deployment Manager AdminClient");
						adminClient = getAdminClient();
					}
				}

				PmiModuleConfig configs[] = null;

				String perfObjectNameQuery = "*:type=Perf,process="+(String)ht.get("process")+",node="+serverNode+",*";
				ObjectName perfObjectName = new ObjectName(perfObjectNameQuery);
				Set perfMBeans=getAdminClient().queryNames(perfObjectName,null);

				ObjectName perfObjName=null;
				boolean pmiEnabled=false;
				// Only the first Perf MBean is used. Without one, pmiEnabled stays false and
				// configs stays null.
				if ( !perfMBeans.isEmpty() ) {
					pmiEnabled=true;
					perfObjName=(ObjectName)perfMBeans.iterator().next();

					configs = (PmiModuleConfig[])getAdminClient().invoke(perfObjName, "getConfigs", null, null);
				} else{
					Log.info.msg(LOG_TAG,"No PerfMBeans Found for server: "+name);
				}

				IBMMBeanServer5 mBeanServer = null;
				// adminClient is still null for admin servers, so they share the provider's own
				// client here and for the classpath helper.
				if ( adminClient != null ) {
					mBeanServer = new IBMMBeanServer5(adminClient, name, perfObjName, configs, pmiEnabled, getTrace());
				} else {
					mBeanServer = new IBMMBeanServer5(getAdminClient(), name, perfObjName, configs, pmiEnabled, getTrace());
				}

				String deploymentArchivePath = J2EEComponentProviderHelper.getDomainDirectory(idMap, 0);
				J2EEComponentProvider componentProvider = new IBMJ2EEComponentProvider5( applicationPath, configApplicationPath, deploymentArchivePath );

				String uri = getAdminProtocol()+":"+"//"+serverNode+":"+port;
				
				//Build the HTTP URI of the server's default host for the deployer
				String httpURI=null;
				String deployerProtocol = getAdminDeployerProtocol();
				if ( deployerProtocol != null  && deployerProtocol.equalsIgnoreCase("http") ) {
					WebSphereConfigHelper configHelper = new WebSphereConfigHelper(getAdminClient());
					WebSphereConfigHelper.Endpoint ep = configHelper.getDefaultHost(serverNode, serverName);
					if ( ep != null ) {
						httpURI = "http://" + targetHost + ":" + ep.getPort();
					}
				}

				// Reached only with oldContainer null, because a reused container continues the
				// loop above. Builds the repository objects, the container and its synthetic
				// entities.
				if(oldContainer == null) {
				    //Create Managed Entity
				    MetaObject mo = Repository.getInstance().createMetaObject(name, "JMX.Container", "J2EE.Container", getJMXMIP());
	
				    JMXMetaObject jmxMetaObject = new JMXMetaObject(mo);
				    JMXMBeanObjectName JMXMBeanObjectName = new IBMJMXMBeanObjectName(objectName, "J2EE.Container");
	
				    ManagedEntity managedEntity = Repository.getInstance().createManagedEntity(idMap, "J2EE.Container", getJMXMIP());
	
				    String managerRMIRegistryHost = PropertyFile.getString("RMI.Registry.Host");
				    // 51099 is passed as the fallback for RMI.Registry.Port.
				    String managerRMIRegistryPort = Integer.toString(PropertyFile.getInt("RMI.Registry.Port", 51099));
	
				    String rmiPortS = (String) jmxConnectorPorts.get("rmi");
				    String soapPortS = (String) jmxConnectorPorts.get("soap");
				    int rmiPort = 0;
				    int soapPort = 0;
				    // A missing rmi or soap connector leaves that port at 0. A non-numeric port
				    // throws and ends discovery through the outer catch.
				    if ( rmiPortS != null ) {
					    rmiPort = Integer.parseInt(rmiPortS);
				    }
				    if ( soapPortS != null ) {
					    soapPort = Integer.parseInt(soapPortS);
				    }
	
				    List protocols = getEnabledProtocols( objName, targetHost, ipAddress, serverNode, serverName, rmiPort, soapPort, getJ2EEProtocolForAdminServer());
	
				    // e.g. node nodeA and process server1 give cell/nodes/nodeA/servers/server1.
				    String jndiBasePath = "cell/nodes/"+serverNode+"/servers/"+process;
				    IBMContainerClasspathHelper classPathHelper = null;
				    if ( adminClient != null ) {
						classPathHelper = new IBMContainerClasspathHelper(adminClient);
					} else {
						classPathHelper = new IBMContainerClasspathHelper(getAdminClient());
					}
				    	
				    //Create Container
				    IBMJMXContainer5 jmxContainer = new IBMJMXContainer5( name, JMXMBeanObjectName, jmxMetaObject, idMap, mBeanServer, componentProvider, uri, httpURI,
					    getContainerTypeID(), getAdminUsername(), getAdminPassword(), getAdminProtocol(), targetHost, listenPort, getResourceVersion(),
					    managerRMIRegistryHost, managerRMIRegistryPort, getMBeanNotificationVerbose(), this, rmiPort, soapPort, process, processType,
					    cellName, serverNode, serverName, jndiBasePath, classPathHelper, protocols, wasHome);
	
				    // The container is completed before it is added to the result map: MBeans and
				    // managed entity are set, the component provider points back at it, and
				    // protocol entities are created.
				    jmxContainer.setMBeans(objName);
				    jmxContainer.setManagedEntity(managedEntity);
	
				    componentProvider.setContainer(jmxContainer);
	
				    createProtocolJMXEntities(idMap, protocols, jmxContainer);
	
					jmxContainers.put(dynamicIDKey, jmxContainer);
	
				    if(getMBeanNotificationRegister()) {
				    }
	
				    // Synthetic entities: a Domain for admin servers, Cluster and Cluster config
				    // for cluster members, and a Machine for every new container.
				    if(isAdminServer){
					//Create the Domain entity
					JMXEntity domainJMXEntity = createDomainJMXEntity(domainID, jmxContainer);
					jmxContainer.addSyntheticJMXEntity(domainJMXEntity);
				    }
	
				    if (clusterID != null) {
					//Create the Cluster entity
					JMXEntity clusterJMXEntity = createClusterJMXEntity( idMap, jmxContainer);
					jmxContainer.addSyntheticJMXEntity(clusterJMXEntity);
	
					//Create the Cluster config entity
					JMXEntity clusterConfigJMXEntity = createClusterConfigJMXEntity( idMap, jmxContainer);
					jmxContainer.addSyntheticJMXEntity(clusterConfigJMXEntity);
				    }
	
				    //Create the Machine entity
				    JMXEntity machineJMXEntity = createMachineJMXEntity( idMap, jmxContainer);
				    jmxContainer.addSyntheticJMXEntity(machineJMXEntity);
				}
			} //Server MBeans
			// Runs only when the loop finishes without an exception. A failure therefore leaves
			// the provider's containers unchanged apart from removals already made.
			updateJMXContainers(jmxContainers);

			Log.info.msg(LOG_TAG,"Containers found: " + getJmxContainers().size());
		} catch (Exception ex) {
			Log.err.msg(LOG_TAG, "Exception: " + ex.getMessage());
			Log.recordException(ex, LOG_TAG);
		}

		return jmxContainers;
	}
}
