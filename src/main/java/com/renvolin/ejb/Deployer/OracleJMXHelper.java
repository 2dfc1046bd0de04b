/*
 * Finds application server instances over a remote JMX connection and reads or changes their host,
 * RMI port and JVM options. Each method that connects builds the same service URL from the stored
 * host, port and protocol. It keeps the resulting MBeanServerConnection in _mBeanServer, which the
 * other methods then reuse. getTargetServerMBeans wraps each matching J2EEServer MBean name in an
 * OracleServerJMXConfig, and the per-server methods cast those wrappers back and read key
 * properties of the wrapped ObjectName. getServerHost and getRMIPort use whatever connection is
 * already stored, so connect or getTargetServerMBeans must run before them.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.util.Log;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.CreateException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.NamingException;

public class OracleJMXHelper extends OracleConfigHelper {
    private static final String LOG_TAG = "OracleJMXHelper";

    /**
     * Final path segment of every service URL built in this class.
     */
    private static final String CLUSTER_INSTANCE = "cluster";

    /**
     * Shared connection: replaced by connect, getServerJVMOptions and setServerJVMOptions, and
     * filled by getTargetServerMBeans only when it is still null.
     */
    private MBeanServerConnection _mBeanServer;

    /**
     * Connector behind _mBeanServer; closed before a new one is opened.
     */
    private JMXConnector _connector;

    private String _host;
    private String _port;
    /**
     * Transport segment of the service URL; neither the constructor nor any setter changes it.
     */
    private String _protocol = "rmi";
    private String _userName;
    private String _password;

    /**
     * Carries one J2EEServer MBean name from getTargetServerMBeans to the per-server methods,
     * which cast their OracleServerConfig argument back to this type.
     */
    public class OracleServerJMXConfig extends OracleServerConfig {
        private static final String LOG_TAG = "OracleServerJMXConfig";

        private ObjectName _serverObjectName;

        public OracleServerJMXConfig(ObjectName objName) {
            _serverObjectName = objName;
        }

        public void setObjectName(ObjectName objName) {
            _serverObjectName = objName;
        }

        public ObjectName getObjectName() {
            return _serverObjectName;
        }
    }

    public OracleJMXHelper(String host, String port, String userName, String password) {
        _host = host;
        _port = port;
        _userName = userName;
        _password = password;
    }

    /**
     * Opens a JMX connector for url, passing login and password in a nested table under
     * jmx.remote.credentials and naming the provider package the connector factory searches for
     * the protocol. Any failure, such as a malformed URL or a refused login, is logged and yields
     * null instead of an exception.
     */
    private MBeanServerConnection getOracleMBeanServerConnection(String url) {

        MBeanServerConnection connection = null;
        try {
            JMXServiceURL serviceUrl = new JMXServiceURL(url);
            Hashtable credentials = new Hashtable();
            credentials.put("login", getAdminUsername());
            credentials.put("password", getAdminPassword());
            Hashtable h = new Hashtable();
            h.put("jmx.remote.protocol.provider.pkgs", "oracle.oc4j.admin.jmx.remote");
            h.put("jmx.remote.credentials", credentials);
            if (_connector != null) {
                try {
                    _connector.close();
                } catch (IOException closeFailure) {
                    Log.recordException(closeFailure, LOG_TAG);
                }
                _connector = null;
            }
            JMXConnector connector = JMXConnectorFactory.connect(serviceUrl, h);
            _connector = connector;
            connection = connector.getMBeanServerConnection();

        } catch (java.lang.Exception e) {
            Log.recordException(e, LOG_TAG);
        }
        return connection;
    }

    public boolean connect() {
        boolean isConnected = true;
        try {
            String url = "service:jmx:" + getAdminProtocol() + ":///" + "opmn" + "://" + getAdminHost() + ":" +
                getAdminPort() + "/" + CLUSTER_INSTANCE;

            // A null result means the failure was already logged inside the call, so false is
            // reported.
            _mBeanServer = getOracleMBeanServerConnection(url);
            if (_mBeanServer != null) {
                isConnected = true;
            } else {
                isConnected = false;
            }
        } catch (Throwable t) {
            Log.recordException(t, LOG_TAG);
        }
        return isConnected;
    }

    private String getAdminHost() {
        return _host;
    }

    private String getAdminPort() {
        return _port;
    }

    private String getAdminProtocol() {
        return _protocol;
    }

    private String getAdminUsername() {
        return _userName;
    }

    private String getAdminPassword() {
        return _password;
    }

    /**
     * Returns a wrapper for every J2EEServer MBean that containsServer matches against targets.
     * A failed connection or remote query is logged and rethrown as an IOException; other
     * exceptions are logged and swallowed, yielding whatever was collected.
     */
    public Collection getTargetServerMBeans(List targets) throws CreateException, NamingException, IOException {
        Collection targetServerConfigs = new HashSet();
        try {
            if (_mBeanServer == null) {
                String url = "service:jmx:" + getAdminProtocol() + ":///" + "opmn" + "://" + getAdminHost() + ":" +
                        getAdminPort() + "/" + CLUSTER_INSTANCE;

                _mBeanServer = getOracleMBeanServerConnection(url);
                if (_mBeanServer == null) {
                    throw new IOException("Unable to connect to " + url);
                }
            }

            // Matches every MBean in the ias domain whose j2eeType key is J2EEServer, whatever its
            // other keys.
            ObjectName on = new ObjectName("ias:j2eeType=J2EEServer,*");
            Set serverMBeans = _mBeanServer.queryNames(on, null);
            Iterator it = serverMBeans.iterator();
            while (it.hasNext()) {
                ObjectName server = (ObjectName) it.next();
                server.getKeyProperty("ASInstance");

                if (containsServer(targets, server)) {
                    targetServerConfigs.add(new OracleServerJMXConfig(server));
                }
            }
        } catch (IOException e) {
            Log.recordException(e, LOG_TAG);
            throw e;
        } catch (Exception e) {
            Log.recordException(e, LOG_TAG);
        }

        return targetServerConfigs;
    }


    /**
     * A server matches when targets holds group/name, the bare name key or the bare
     * J2EEServerGroup key, checked in that order. For group g1 and name home, any of g1/home, home
     * or g1 selects it, so naming a group selects every instance in it.
     */
    private boolean containsServer(List targets, ObjectName serverMBean) {
        String groupName = serverMBean.getKeyProperty("J2EEServerGroup");
        String instanceName = serverMBean.getKeyProperty("name");
        String serverName = groupName + "/" + instanceName;

        if (targets.contains(serverName)) {
            return true;
        }

        if (targets.contains(instanceName)) {
            return true;
        }

        if (targets.contains(groupName)) {
            return true;
        }

        return false;
    }


    /**
     * Joins group and name with a dot rather than the slash used for matching: group g1 and name
     * home give g1.home. A key absent from the name appears as the text null.
     */
    public String getServerName(OracleServerConfig serverConfig) {
        OracleServerJMXConfig serverJMXConfig = (OracleServerJMXConfig) serverConfig;
        ObjectName serverMBean = serverJMXConfig.getObjectName();
        serverMBean.getKeyProperty("ASInstance");
        String groupName = serverMBean.getKeyProperty("J2EEServerGroup");
        String instanceName = serverMBean.getKeyProperty("name");
        return groupName + "." + instanceName;
    }

    /**
     * Reads the javaVMs attribute, a list of JVM object names. For each one it takes the first
     * MBean the query returns and invokes getproperty for hostname.rmi. The first non-null value
     * wins, null is returned when no JVM supplies one, and failures propagate to the caller.
     */
    public String getServerHost(OracleServerConfig serverConfig) throws Exception {
        OracleServerJMXConfig serverJMXConfig = (OracleServerJMXConfig) serverConfig;
        ObjectName serverMBean = serverJMXConfig.getObjectName();
        String serverHost = null;

        // Retrieve array of JVMs that compose the server groups
        String[] javaVMs = (String[])_mBeanServer.getAttribute(serverMBean, "javaVMs");

        for (int i = 0; i < javaVMs.length; i++) {
            // Each entry is parsed as an ObjectName, so a malformed entry throws and ends the
            // whole search.
            ObjectName on = new ObjectName(javaVMs[i]);

            Set jvmMBeans = _mBeanServer.queryNames(on, null);
            Iterator it = jvmMBeans.iterator();
            if (it.hasNext()) {
                // Get hostname.rmi property
                String[] signature = new String[] { "java.lang.String" };
                Object params[] = new Object[] { "hostname.rmi" };
                serverHost =
                        (String) _mBeanServer.invoke((ObjectName) it.next(), "getproperty", params, signature);
                if (serverHost != null) {
                    return serverHost;
                }
            }
        }
        return null;
    }

    /**
     * Walks the same javaVMs list as getServerHost but reads the rmiPort attribute as an Integer
     * and returns its decimal text, so 1234 becomes "1234". Returns null when no JVM reports a
     * port.
     */
    public String getRMIPort(OracleServerConfig serverConfig) throws Exception {
        OracleServerJMXConfig serverJMXConfig = (OracleServerJMXConfig) serverConfig;
        ObjectName serverMBean = serverJMXConfig.getObjectName();
        String rmiPort = null;

        // Retrieve array of JVMs that compose the server groups
        String[] javaVMs = (String[])_mBeanServer.getAttribute(serverMBean, "javaVMs");

        for (int i = 0; i < javaVMs.length; i++) {
            ObjectName on = new ObjectName(javaVMs[i]);

            Set jvmMBeans = _mBeanServer.queryNames(on, null);
            Iterator it = jvmMBeans.iterator();
            if (it.hasNext()) {
                Integer rmiPortInt = (Integer)_mBeanServer.getAttribute((ObjectName)it.next(), "rmiPort");
                if (rmiPortInt != null) {
                    rmiPort = rmiPortInt.toString();
                    return rmiPort;
                }
            }
        }

        return rmiPort;
    }

    /**
     * Opens a fresh connection on each call, replacing the stored one. It then finds the
     * OpmnProcOc4j MBean whose OpmnConfig, OpmnCompOc4jGroup and name keys copy the server's
     * ASInstance, J2EEServerGroup and name keys, and returns what getJVMOptions reports on the
     * first match. Returns null when connecting fails, nothing matches, or anything throws, since
     * every Throwable is logged here.
     */
    public String getServerJVMOptions(OracleServerConfig serverConfig) {
        try {
            OracleServerJMXConfig serverJMXConfig = (OracleServerJMXConfig) serverConfig;
            ObjectName serverMBean = serverJMXConfig.getObjectName();
            String appServerName = serverMBean.getKeyProperty("ASInstance");
            String groupName = serverMBean.getKeyProperty("J2EEServerGroup");
            String instanceName = serverMBean.getKeyProperty("name");

            String url = "service:jmx:" + getAdminProtocol() + ":///" + "opmn" + "://" + getAdminHost() + ":" +
                    getAdminPort() + "/" + CLUSTER_INSTANCE;

            _mBeanServer = getOracleMBeanServerConnection(url);
            if (_mBeanServer == null) {
                return null;
            }

            // Key values are concatenated unquoted, so a value containing a comma, equals sign or
            // other ObjectName special character makes this constructor throw, which the catch
            // below logs.
            ObjectName on = new ObjectName("ias:type=OpmnProcOc4j,OpmnConfig=" + appServerName +
                                           ",OpmnCompOc4jGroup=" + groupName + ",name=" + instanceName);

            Set names = _mBeanServer.queryNames(on, null);
            for (Iterator it = names.iterator(); it.hasNext();) {
                ObjectName opmnConfig = (ObjectName) it.next();
                // getJVMOptions takes no arguments, so both the parameter array and the signature
                // array are empty.
                Object params[] = new Object[] {
                };
                String[] signature = new String[] {
                };
                return (String) _mBeanServer.invoke(opmnConfig, "getJVMOptions", params, signature);
            }
        } catch (java.lang.Throwable t) {
            Log.recordException(t, LOG_TAG);
        }

        return null;
    }

    /**
     * Finds the same OpmnProcOc4j MBean as getServerJVMOptions over a fresh connection and passes
     * jvmOptions to setJVMOptions. The caller gets no success signal; failures are only logged.
     */
    public void setServerJVMOptions(OracleServerConfig serverConfig, String jvmOptions) {
        try {
            OracleServerJMXConfig serverJMXConfig = (OracleServerJMXConfig) serverConfig;
            ObjectName serverMBean = serverJMXConfig.getObjectName();
            String appServerName = serverMBean.getKeyProperty("ASInstance");
            String groupName = serverMBean.getKeyProperty("J2EEServerGroup");
            String instanceName = serverMBean.getKeyProperty("name");
            String url = "service:jmx:" + getAdminProtocol() + ":///" + "opmn" + "://" + getAdminHost() + ":" +
                    getAdminPort() + "/" + CLUSTER_INSTANCE;

            _mBeanServer = getOracleMBeanServerConnection(url);
            if (_mBeanServer == null) {
                return;
            }

            ObjectName on = new ObjectName("ias:type=OpmnProcOc4j,OpmnConfig=" + appServerName +
                                           ",OpmnCompOc4jGroup=" + groupName + ",name=" + instanceName);

            Set names = _mBeanServer.queryNames(on, null);
            for (Iterator it = names.iterator(); it.hasNext();) {
                ObjectName opmnConfig = (ObjectName) it.next();
                Object[] params = new Object[] { jvmOptions };
                String[] signature = new String[] { "java.lang.String" };

                _mBeanServer.invoke(opmnConfig, "setJVMOptions", params, signature);

                // Only the first matching MBean is updated, even when the query returns several.
                break;
            }
        } catch (java.lang.Throwable e) {
            Log.recordException(e, LOG_TAG);
        }
    }
}
