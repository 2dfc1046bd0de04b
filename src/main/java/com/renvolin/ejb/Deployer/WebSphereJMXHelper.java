/*
 * Wraps a WebSphere AdminClient connection to find Server and Cluster MBeans, read their
 * attributes and invoke operations on them and on their JVM MBeans. Every instance method goes
 * through the single adminClient field. That field is set either by the connecting constructor
 * over SOAP or by the constructor that takes an existing client. The lookups build a
 * WebSphere:type=... pattern, call queryNames, filter by the type key and sometimes by the
 * clusterName attribute, then invoke getClusterMembers or getClusterMember. Failures are logged
 * and turned into null, an empty or partly filled set, or false, so callers must check results;
 * the role tests build on these lookups, while the static helpers read the in-process MBean server
 * or system properties.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mips.jmx.ibm.IBMSecurity;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.AdminServiceFactory;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.wlm.ClusterMemberData;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

/**
 * WebSphere JMX Helper Class.
 */
public class WebSphereJMXHelper {

	/**
	 * Tag for Log calls; several methods pass the same text as a literal instead, so renaming the
	 * tag means changing both.
	 */
	private static final String LOG_TAG = "WebSphereJMXHelper";

	/**
	 * JVM property whose presence with any value marks a server as a portal server in
	 * isPortalServer and isPortalCluster; only a null answer from getJVMProperty counts as absent.
	 */
	public static final String WPS_PROPERTY_NAME = "dummy.wps.jvm.arg.ext";

	public static final String WAS_PRODUCT_NAME = "IBM WebSphere Application Server";

	/**
	 * Matched as a substring of the serverVersion attribute in isExpressServer; it contains
	 * WAS_PRODUCT_NAME, so a test on WAS_PRODUCT_NAME alone would also match Express servers.
	 */
	public static final String WAS_EXPRESS_PRODUCT_NAME = "IBM WebSphere Application Server - Express";

	/**
	 * Compared for exact equality with platformVersion in hasEJBSupport, so a value such as 5.1.1
	 * does not match and counts as supporting EJBs.
	 */
	public static final String WAS_EXPRESS_VERSION_NO_EJB_SUPPORT = "5.1";
	
    /**
     * Connection used by every instance method; if the factory call throws, the connecting
     * constructor rethrows, so no helper with a null client is handed out by that path.
     */
    private AdminClient adminClient = null;

    /**
     * Constructor, connect to server.
     *
     * @param host	The host name.
     * @param port	The server port.
     * @param user	The user name.
     * @param password	The password.
     *
     * @exception Exception
     */
    public WebSphereJMXHelper(String host, String port, String user, String password) throws Exception {
         // Logs here and rethrows the same exception object, so the caller still sees the original
         // cause and type.
         try {
             getAdminClient(host, port, user, password);
         } catch (Exception e) {
			 Log.err.msg(LOG_TAG, "Failed to get AdminClient");
			 Log.recordException(e, LOG_TAG);
             throw e;
         }
     }
    
    /**
     * Constructor, uses existing connection.
     *
     * @param adminClient	The AdminClient connection.
     */
    public WebSphereJMXHelper(AdminClient adminClient) {
		// Shares the caller's client; this class never closes it, so the caller keeps ownership of
		// the connection.
		this.adminClient = adminClient;
	}

	/**
     * Connect to server.
     *
     * @param host	The host name.
     * @param port	The server port.
     * @param user	The user name.
     * @param password	The password.
     *
     * @exception Exception
     */
    private void getAdminClient(String host, String port, String user, String password) throws Exception {

        // Only host, port and connector type are logged; the user and password stay out of the
        // log.
        Log.info.msg(LOG_TAG, "getAdminClient: host=" + host + " port=" + port + " connector=" + AdminClient.CONNECTOR_TYPE_SOAP);

		// connect to app server through the admin service
		Properties props = new Properties();
		props.put(AdminClient.CONNECTOR_HOST, host);
		props.put(AdminClient.CONNECTOR_PORT, port);
		// The SOAP connector is fixed; the port goes in as the string given, without parsing.
		props.put(AdminClient.CONNECTOR_TYPE, AdminClient.CONNECTOR_TYPE_SOAP);
		// setIdentity adds the credentials to the same Properties object, so it must run before
		// createAdminClient reads them.
		IBMSecurity.setIdentity(props, user, password); 
        // Assigns the field rather than returning a value, so the constructor depends on this side
        // effect.
        adminClient = AdminClientFactory.createAdminClient(props);
    }

    /**
     * Query a MBean attribute.
     *
     * @param mbean   The MBean object name.
     * @param attribute   The attribute name;
     *
     * @return    The attribute value.
     */
    public String getMBeanAttribute(ObjectName mbean, String attribute) {
    	// Casts the attribute to String; a non-String attribute raises ClassCastException, which
    	// is not among the caught types and reaches the caller. Each listed JMX or connector
    	// failure is logged and yields null.
    	try {
    		return (String)adminClient.getAttribute(mbean, attribute);
    	} catch (MBeanException e) {
    		Log.recordException(e, LOG_TAG);
    	} catch (AttributeNotFoundException e) {
    		Log.recordException(e, LOG_TAG);
    	} catch (InstanceNotFoundException e) {
    		Log.recordException(e, LOG_TAG);
    	} catch (ReflectionException e) {
    		Log.recordException(e, LOG_TAG);
		} catch (ConnectorException e) {
			Log.recordException(e, LOG_TAG);
    	}
    	return null;
    }
    
    /**
     * Query ex. javaVMs attribute from a Server MBean.
     *
     * @param serverMBean	The Server MBean.
     * @param attribute   The attribute name;
     *
     * @return    The 0-based String[] array of server attribute value.
     */
    public String[] getServerAttributes(ObjectName serverMBean, String attribute) {
        try {
            // Expects a String[] attribute such as javaVMs, whose entries are object-name strings;
            // the cast is applied twice to the same value. Caught failures give null, so callers
            // that index the array must allow for it.
            return (String[])adminClient.getAttribute(serverMBean, attribute);
        } catch (MBeanException e) {
            Log.recordException(e, LOG_TAG);
        } catch (AttributeNotFoundException e) {
            Log.recordException(e, LOG_TAG);
        } catch (InstanceNotFoundException e) {
            Log.recordException(e, LOG_TAG);
        } catch (ReflectionException e) {
            Log.recordException(e, LOG_TAG);
        } catch (ConnectorException e) {
            Log.recordException(e, LOG_TAG);
        }
        return null;
    }
    
	/**
	 * Return a Set of Server MBeans.
	 * 
	 * @return The Set of Server MBeans.
	 */
	public Set getServerMBeans() {

		// Always returns a set, possibly empty; any failure leaves what was gathered so far and
		// logs only a message, not the exception.
		HashSet serverSet = new HashSet();

		try {
			
			// Matches every MBean in the WebSphere domain whose type key is Server, whatever other
			// keys it has.
			ObjectName on = new ObjectName("WebSphere:type=Server,*");

			// query the Server MBean names
			Set objectNameSet = adminClient.queryNames(on, null);

			if (objectNameSet != null) {
				for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
					on = (ObjectName) it.next();
					String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
					// Keeps only names whose type key is exactly Server.
					if (type != null && type.equals("Server")) {
						serverSet.add(on);
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception ex) {
			Log.err.msg("WebSphereJMXHelper", "Failed to get Server MBeans");
		}
		
		return serverSet;
	}
	
	/**
	 * Return a Set of Server MBeans.
	 * 
	 * @param server
	 *            The server name.
	 * 
	 * @return The Set of Server MBeans.
	 */
	public Set getServerMBean(String server) {

		HashSet serverSet = new HashSet();

		try {

			// The process key narrows the query to servers of one name; for example server1 gives
			// WebSphere:type=Server,process=server1,*. Several nodes can each run a server of that
			// name, so the set may hold more than one entry. A name with characters illegal in an
			// ObjectName makes the constructor throw, and the catch returns an empty set.
			ObjectName on = new ObjectName("WebSphere:type=Server,process="
					+ server + ",*");
			
			Log.info.msg("WebSphereJMXHelper", "objectName=" + on);

			// query the Server MBean names
			Set objectNameSet = adminClient.queryNames(on, null);

			if (objectNameSet != null) {
				for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
					on = (ObjectName) it.next();
					String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
					if (type != null && type.equals("Server")) {
						serverSet.add(on);
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}

		return serverSet;
	}	
	
    /**
	 * Return a Set of Cluster MBeans.
	 * 
	 * @return The Set of Cluster MBeans.
	 */
    public Set getClusterMBeans() {

        HashSet clusterSet = new HashSet();

        try {
            
            // Unlike getClusterMBean, this adds every Cluster MBean without reading its name.
            ObjectName on = new ObjectName("WebSphere:type=Cluster,*");

            // query the Cluster MBean names
            Set objectNameSet = adminClient.queryNames(on, null);

            if (objectNameSet != null) {
                for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
                    on = (ObjectName) it.next();
                    String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
                    if (type != null && type.equals("Cluster")) {

						String opName = "getClusterMembers";
						String[] signature = new String[] {};
						String[] params = new String[] {};
						// getClusterMembers takes no arguments, so both arrays are empty. The
						// result only feeds the log lines, yet a failure here ends the whole scan
						// through the catch and returns the clusters gathered before it.
						ClusterMemberData[] clusterList = (ClusterMemberData[]) adminClient.invoke(on, opName, params, signature);
						for (int i = 0; i < clusterList.length; i++) {
							Log.info.msg("WebSphereJMXHelper", "cluster: node=" + clusterList[i].nodeName + " member=" + clusterList[i].memberName);
						}
						clusterSet.add(on);
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}

		return clusterSet;
    }
    
    
	/**
	 * Return a Set of Cluster MBeans.
	 * 
	 * @param cluster
	 *            The cluster name.
	 * 
	 * @return The Set of Cluster MBeans.
	 */
    public Set getClusterMBean(String cluster) {

        HashSet clusterSet = new HashSet();

        try {
            
            ObjectName on = new ObjectName("WebSphere:type=Cluster,*");

            // query the Cluster MBean names
            Set objectNameSet = adminClient.queryNames(on, null);

            if (objectNameSet != null) {
                for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
                    on = (ObjectName) it.next();
                    String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
					// Read for every Cluster MBean found. If it cannot be read, getMBeanAttribute
					// gives null, and that cluster does not match and is skipped.
					String clusterName = getMBeanAttribute(on, "clusterName");
					Log.info.msg("WebSphereJMXHelper", "clusterName=" + clusterName);
					
                    // Only a cluster whose clusterName equals the argument exactly, case included,
                    // is added, so the set normally holds zero or one element; isCluster relies on
                    // its size.
                    if (type != null && type.equals("Cluster") && clusterName != null && clusterName.equals(cluster)) {

		    	    	String opName = "getClusterMembers";
						String[] signature = new String[] {};
						String[] params = new String[] {};
						ClusterMemberData[] clusterList = (ClusterMemberData[]) adminClient.invoke(on, opName, params, signature);
						for (int i = 0; i < clusterList.length; i++) {
							Log.info.msg("WebSphereJMXHelper", "cluster: node=" + clusterList[i].nodeName + " member=" + clusterList[i].memberName);
						}
						clusterSet.add(on);
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}
		
		return clusterSet;
	}

    
	/**
	 * Return Cluster MBeans data for a cluster.
	 * 
	 * @param cluster
	 *            The cluster name.
	 * 
	 * @return The ClusterMemberData[] array for the cluster.
	 */
	public ClusterMemberData[] getClusterMembersData(String cluster) {

		try {

			// Same search as getClusterMBean, but it returns the member array of the first
			// matching cluster at once.
			ObjectName on = new ObjectName("WebSphere:type=Cluster,*");

			// query the Cluster MBean names
			Set objectNameSet = adminClient.queryNames(on, null);

			if (objectNameSet != null) {
				for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
					on = (ObjectName) it.next();
					String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
					String clusterName = getMBeanAttribute(on, "clusterName");
					Log.info.msg("WebSphereJMXHelper", "clusterName="
							+ clusterName);

					if (type != null && type.equals("Cluster")
							&& clusterName != null && clusterName.equals(cluster)) {

						String opName = "getClusterMembers";
						String[] signature = new String[] {};
						String[] params = new String[] {};
						ClusterMemberData[] clusterList = (ClusterMemberData[]) adminClient.invoke(
								on, opName, params, signature);

						// Returns the array as the MBean gave it, without copying or checking it
						// for null.
						return clusterList;
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}

		// Reached when no cluster matches, when queryNames returns null, or after any caught
		// failure; null does not tell these cases apart.
		return null;
	}
    
	/**
	 * Return a Set of Server MBeans in a Cluster name.
	 * 
	 * @param cluster
	 *            The cluster name.
	 * 
	 * @return The Set of Server MBeans.
	 */
    public Set getClusterServersMBean(String cluster) {

        HashSet serverSet = new HashSet();

        try {
            
            ObjectName on = new ObjectName("WebSphere:type=Cluster,*");

            // query the Cluster MBean names
            Set objectNameSet = adminClient.queryNames(on, null);

            if (objectNameSet != null) {
                for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
                    on = (ObjectName) it.next();
                    String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
					String clusterName = getMBeanAttribute(on, "clusterName");
					Log.info.msg("WebSphereJMXHelper", "clusterName=" + clusterName);
					
                    if (type != null && type.equals("Cluster") && clusterName != null && clusterName.equals(cluster)) {

		    	    	String opName = "getClusterMembers";
						String[] signature = new String[] {};
						String[] params = new String[] {};
						ClusterMemberData[] clusterList = (ClusterMemberData[]) adminClient.invoke(on, opName, params, signature);
						for (int i = 0; i < clusterList.length; i++) {
							// Collects each member's object name, so the set holds the members'
							// server MBeans rather than the Cluster MBean; isPortalCluster checks
							// one of them.
							serverSet.add(clusterList[i].memberObjectName);
							Log.info.msg("WebSphereJMXHelper", "cluster: node=" + clusterList[i].nodeName + " member=" + clusterList[i].memberName);
						}
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}
		
		return serverSet;
	}
    
	/**
	 * Return cluster name that requested server is in.
	 * 
	 * @param nodeName
	 *            The node name.
	 * @param serverName
	 *            The Server name.
	 * 
	 * @return The Cluster name.
	 */
	public String getCluster(String nodeName, String serverName) {

		try {

			// Asks every cluster whether it has the given member; no cluster-name filter is
			// applied.
			ObjectName on = new ObjectName("WebSphere:type=Cluster,*");

			// query the Cluster MBean names
			Set objectNameSet = adminClient.queryNames(on, null);

			if (objectNameSet != null) {
				for (Iterator it = objectNameSet.iterator(); it.hasNext();) {
					on = (ObjectName) it.next();
					String type = on.getKeyProperty("type");
					Log.info.msg("WebSphereJMXHelper", on.toString());
					if (type != null && type.equals("Cluster")) {
						String clusterName = getMBeanAttribute(on, "clusterName");

						String opName = "getClusterMember";
						String[] signature = new String[] { "java.lang.String", "java.lang.String" };
						// getClusterMember takes the server name first and the node name second,
						// matching the two-string signature; swapping them would look up a
						// different member.
						String[] params = new String[] { serverName, nodeName };
						ClusterMemberData memberData = (ClusterMemberData) adminClient.invoke(on, opName, params, signature);
						// A non-null answer identifies the owning cluster; the first cluster that
						// answers wins and the scan stops.
						if (memberData != null ) {
							Log.info.msg("WebSphereJMXHelper", "cluster: node=" + memberData.nodeName + " member=" + memberData.memberName);
							return clusterName;
						}
					}
				}
			} else {
				Log.err.msg("WebSphereJMXHelper", "no object names found");
			}
		} catch (Exception e) {
			Log.recordException(e, LOG_TAG);
		}

		// Null when the server is in no cluster, when queryNames returns null, or when a lookup
		// fails.
		return null;
	}
	
	
    /**
     * Returns the DeploymentManager MBean.
     *
     * @return    The Server MBean.
     */
    public ObjectName getDeploymentManager() {
        // Reuses getServerMBeans, so a failed query gives an empty set and therefore null here.
        Set serverMBeans = getServerMBeans();
        Iterator it = serverMBeans.iterator();
        while (it.hasNext()) {
            ObjectName serverMBean = (ObjectName)it.next();
            String serverName = getMBeanAttribute(serverMBean, "name");
            // Identifies the deployment manager by the server name dmgr alone; a Server MBean
            // whose name cannot be read is skipped.
            if ("dmgr".equals(serverName)) {
                return serverMBean;
            }
        }
        return null;
    }

    
    /**
     * Returns the NodeAgent MBean.
     *
     * @return    The Server MBean, or null if a deployment manager is present.
     */
    public ObjectName getNodeAgent() {
        // Two passes over the same set: the first checks whether dmgr is visible, the second looks
        // for the server named nodeagent.
        boolean isDeploymentManager = false;
        Set serverMBeans = getServerMBeans();
        Iterator it = serverMBeans.iterator();
        while (it.hasNext()) {
            ObjectName serverMBean = (ObjectName)it.next();
            String serverName = getMBeanAttribute(serverMBean, "name");
            if ("dmgr".equals(serverName)) {
                isDeploymentManager = true;
                break;
            }
        }
        // A connection that sees dmgr yields null even if a nodeagent is listed too, which keeps
        // the order used by getServerMBean.
        if (isDeploymentManager) {
            return null;
        }
        it = serverMBeans.iterator();
        while (it.hasNext()) {
            ObjectName serverMBean = (ObjectName)it.next();
            String serverName = getMBeanAttribute(serverMBean, "name");
            if ("nodeagent".equals(serverName)) {
                isDeploymentManager = true;
                return serverMBean;
            }
        }

        return null;
    }

    
    /**
     * Returns the Server MBean in a single Server environment.
     *
     * @return    The Server MBean, will return null if the MBean is
     * the deployment manager or node agent of a more complicated environment.
     */
    public ObjectName getSingleServerMBean() {
        Set serverMBeans = getServerMBeans();
        // only deal with single server in a Server MBean Set
		if (serverMBeans.size() == 1) {
			Iterator it = serverMBeans.iterator();
			if (it.hasNext()) {
				ObjectName serverMBean = (ObjectName) it.next();
				String serverName = getMBeanAttribute(serverMBean, "name");
                // A lone dmgr or nodeagent is still rejected, since the two methods above handle
                // those, and so is a server whose name cannot be read.
                if (serverName != null && !serverName.equals("dmgr") && !serverName.equals("nodeagent")) {
					return serverMBean;
				}
			}
		}
		return null;
    }

    
    /**
     * Returns the Server MBean.
     *
     * @return    The Server MBean.
     */
    public ObjectName getServerMBean() {
        // first give priority to deployment manager
        ObjectName serverMBean = getDeploymentManager();
        // Priority runs deployment manager, node agent, then a single standalone server; each step
        // calls getServerMBeans again, so up to three queries reach the server.
        if (serverMBean != null) {
            return serverMBean;
        }
        // priority second to node agent
        serverMBean = getNodeAgent();
        if (serverMBean != null) {
            return serverMBean;
        }
        // priority third to single server environment
        serverMBean = getSingleServerMBean();
        // Null when none of the three cases fits, for example when several application servers are
        // visible without a dmgr or nodeagent.
        return serverMBean;
    }
    
    
  	/**
     * return cluster flag
     * 
	 * @param cluster
	 *            The cluster name.
	 * 
	 * @return true if a Cluster MBean with this name exists. 
	 */
	public boolean isCluster(String cluster) {
		Set clusters = getClusterMBean(cluster);
		// True only if getClusterMBean found a cluster with exactly this name; a failed lookup
		// also gives false.
		return clusters.size() > 0; 
	}
	
    
  	/**
     * return application server flag
     * 
	 * @return true if the MBean is an application server. 
	 */
	public boolean isAppServer(ObjectName serverMBean) {
		// The name may come back null when it cannot be read, and the static overload then throws
		// NullPointerException.
		String serverName = getMBeanAttribute(serverMBean, "name");
		return isAppServer(serverName);
	}

  	/**
 	  * return application server flag
	 * @param serverName
	 *            The server name.
	 * 
	 * @return The true if the server is an app server.
      */
     public static boolean isAppServer(String serverName) {
         // Any name other than dmgr and nodeagent counts as an application server; the match is
         // exact and case-sensitive, so server1 gives true.
         return !serverName.equals("dmgr") && !serverName.equals("nodeagent");
     } 
   
	/**
	 * Query property from a JVM MBean.
	 * 
	 * @param serverMBean
	 *            The Server MBean.
	 * @param propertyName
	 *            The property name.
	 * 
	 * @return The property value.
	 */
	public String getJVMProperty(ObjectName serverMBean, String propertyName) {

		try {
			// Only the first JVM listed in javaVMs is used; a null or empty array throws inside
			// the try and ends in the catch, which returns null.
			String[] jvms = getServerAttributes(serverMBean, "javaVMs");
			String opName = "getProperty";
			String[] signature = new String[] { "java.lang.String" };
			String[] params = new String[] { propertyName };
			// The getProperty operation runs on the server's JVM MBean, so the value comes from
			// that remote JVM, not from this process.
			String propertyValue = (String) adminClient.invoke(new ObjectName(jvms[0]), opName, params, signature); 
			return propertyValue;
		} catch (Exception e) {
			Log.err.msg(LOG_TAG, "Failed to get property from JVM MBean");
			Log.recordException(e, LOG_TAG);
			return null;
		}
	}
	
	/**
	 * Query ip address from a JVM MBean.
	 * 
	 * @param serverMBean
	 *            The Server MBean.
	 * @param host
	 *            The host name.
	 * 
	 * @return The ip address.
	 */
	public String getServerHost(ObjectName serverMBean, String host) {

		try {
			String[] jvms = getServerAttributes(serverMBean, "javaVMs");
			String opName = "getIPAddress";
			String[] signature = new String[] { "java.lang.String" };
			String[] params = new String[] { host };
			// getIPAddress also runs as an operation on the server's first JVM MBean, so the host
			// name is resolved there, not in this process.
			String ipAddr = (String) adminClient.invoke(new ObjectName(jvms[0]), opName, params, signature);
			return ipAddr;
		} catch (Exception e) {
			Log.err.msg(LOG_TAG, "Failed to get ip address from JVM MBean");
			Log.recordException(e, LOG_TAG);
			return null;
		}
	}
	 
	/** 
     * Returns the name of the local server.
     * @return Server Name, or null if none is found.
     */
    public static String getLocalServerName() {
		String serverName = null;
        // Static, and reads the in-process MBean server from AdminServiceFactory rather than
        // adminClient, so it needs no instance or connection. Only a malformed pattern is caught;
        // other runtime failures reach the caller.
        try {
            MBeanServer mbs = AdminServiceFactory.getMBeanFactory().getMBeanServer();
        	ObjectName on = new ObjectName("WebSphere:type=Server,*");

            // query the Server MBean names
            Set objectNameSet = mbs.queryNames(on, null);
            
            if (objectNameSet != null && objectNameSet.size() > 0) {
                // Takes whichever entry comes first in the set's array and returns its process
                // key, for example server1 for WebSphere:type=Server,process=server1,...; with
                // several Server MBeans this code does not fix which one is chosen.
                ObjectName serverMBean = (ObjectName)objectNameSet.toArray()[0];
                serverName = serverMBean.getKeyProperty("process");
            }
        } catch (MalformedObjectNameException e) {
            // server name stays null
    	}    		
        return serverName;
    }
    

	/**
	 * Return whether the JVM is running in a WebSphere Application Server
	 * environment.
	 * 
	 * @return true if running in WebSphere Application Server.
	 */
	public static boolean isWebSphereAppServer() {
		
		// determine if we are running in the WAS or wsadmin JVM
		String wasroot = System.getProperty("was.install.root");
		// Only the presence of the property decides; its value is not examined.
		if (wasroot != null) {
			return true;
		}
		return false;
	}
	
	
    /**
     * return portal server flag
     * 
     * @param nodeName
     *            The node name.
     * @param serverName
     *            The server name.
     * 
     * @return The portal server flag.
     */

    public boolean isPortalServer(String nodeName, String serverName) {
        // check property "dummy.wps.jvm.arg.ext"
        Set servers = getServerMBean(serverName);
        // getServerMBean(serverName) can return servers of that name on several nodes, so the node
        // attribute below picks the right one.
        Iterator it = servers.iterator();
        while(it.hasNext()) {
            ObjectName on = (ObjectName) it.next();
            String node = getMBeanAttribute(on, "nodeName");
            String server = getMBeanAttribute(on, "name");
            // Both attributes must be non-null here. The first server that matches on node and
            // name and whose JVM reports the property with any non-null value gives true.
            if (node.equals(nodeName) && server.equals(serverName)) {
                String propertyValue = getJVMProperty(on, WPS_PROPERTY_NAME);
                if (propertyValue != null) {
                    return true;
                }
            }
        }
        return false;
    }
	
    /**
     * return is it a Portal cluster flag
     * @param clusterName, the cluster name
             * @return is it Portal cluster flag.
     */

    public boolean isPortalCluster(String clusterName) {
        // check property "dummy.wps.jvm.arg.ext"
        Set servers = getClusterServersMBean(clusterName);
        // An unknown cluster or a failed lookup gives an empty set and false; otherwise only one
        // member is checked, and its answer stands for the whole cluster.
        if(servers.size() > 0) {
        	// The member checked is whichever the HashSet iterator yields first, so no particular
        	// member is chosen.
        	ObjectName on = (ObjectName) servers.iterator().next();
            String propertyValue = getJVMProperty(on, WPS_PROPERTY_NAME);
            if (propertyValue != null) {
                return true;
            }
        }
	    return false;
	
    }
    
    /**
     * return Express server flag
     * @param serverMBean, the server MBean
     * @return Express server flag.
     */

    public boolean isExpressServer(ObjectName serverMBean) {
    	String serverVersion = getMBeanAttribute(serverMBean, "serverVersion");
    	// serverVersion must be non-null; the Express name may appear anywhere in the text for the
    	// test to pass.
    	if (serverVersion.indexOf(WAS_EXPRESS_PRODUCT_NAME) != -1) {
    		return true;
    	}
		return false;
	}
    
	/**
	 * return platformVersion attribute
	 * 
	 * @param serverMBean
	 *            The Server MBean
	 * @return The plaform version.
	 */
	public String getPlatformVersion(ObjectName serverMBean) {
		// Null when the attribute cannot be read.
		return getMBeanAttribute(serverMBean, "platformVersion");
	}

	/**
	 * return EJB support
	 * 
	 * @param serverMBean
	 *            The Server MBean.
	 */
	public boolean hasEJBSupport(ObjectName serverMBean) {
		String version = getPlatformVersion(serverMBean);
		// Only an Express server whose platformVersion equals the constant lacks EJB support; for
		// example, Express at 6.0 or a non-Express server at 5.1 gives true. The version is read
		// again inside the condition, and && skips that read for non-Express servers.
		if (isExpressServer(serverMBean)
				&& getPlatformVersion(serverMBean).equals(WAS_EXPRESS_VERSION_NO_EJB_SUPPORT)) {
			return false;
		}
		return true;
	}
	
	/**
	 * A simple test program.
	 * 
	 * @param args
	 *            The command line arguments.
	 */
	public static void main(String[] args) throws Exception {
        // The config property is set first, then PropertyFile and Log are initialised, all before
        // the constructor writes its first log line.
        System.setProperty("renvolin.config", "C:\\acsera\\config\\Renvolin.properties");
        PropertyFile.init(false);
        Log.init();
        try {
			// Connects with fixed test values; a failure is logged by the constructor, then caught
			// below, and the program exits with status 1.
			WebSphereJMXHelper ws = new WebSphereJMXHelper("was-host.example", "8880", "admin-user", "password");

			Set serverMBeans = ws.getServerMBeans();
			Iterator it = serverMBeans.iterator();
			while (it.hasNext()) {
				ObjectName serverMBean = (ObjectName) it.next();
				String serverName = ws.getMBeanAttribute(serverMBean, "name");
				Log.info.msg("WebSphereJMXHelper", "->" + serverName + " processType="
						+ ws.getMBeanAttribute(serverMBean, "processType"));
				Log.info.msg("WebSphereJMXHelper", "CellName=" + ws.getMBeanAttribute(serverMBean,"cellName")
						+ ", NodeName=" + ws.getMBeanAttribute(serverMBean, "nodeName")
						+ ",ServerName=" + ws.getMBeanAttribute(serverMBean, "name"));
				// getServerAttributes may return null; jvms.length then throws, and the Throwable
				// catch exits with status 1.
				String[] jvms = ws.getServerAttributes(serverMBean, "javaVMs");
				for (int i = 0; i < jvms.length; i++) {
					Log.info.msg("WebSphereJMXHelper", ", jvm " + i + ": [" + ws.getMBeanAttribute(new ObjectName(jvms[i]), "javaVersion") 
						+ "]");
				}
				Log.info.msg("WebSphereJMXHelper", "was.install.root=[" + ws.getJVMProperty(serverMBean, "was.install.root") + "]");
				Log.info.msg("WebSphereJMXHelper", "getServerHost() returns "+ ws.getServerHost(serverMBean, "node-host.example"));
			}
			
			// This overload returns a set, so size() counts the servers named server1 across all
			// nodes.
			Log.info.msg("WebSphereJMXHelper", "getServerMBean(server) returns "+ ws.getServerMBean("server1").size());
			// Called for the log lines it writes for each cluster and its members.
			Set clusters = ws.getClusterMBeans();
			// True only if some cluster's clusterName is exactly server2.
			Log.info.msg("WebSphereJMXHelper", "isCluster() returns "+ ws.isCluster("server2"));
            
		} catch (Throwable t) {
			Log.err.msg(LOG_TAG, "Exception during exec(), see log for details");
			Log.recordException(t, "Exception during exec()");
			// System.exit stops the JVM here, so the finally block does not run on this path;
			// Log.deinit runs only on the normal path before exit(0).
			System.exit(1);
		} finally {
			Log.deinit();
		}
		System.exit(0);
	}
}
