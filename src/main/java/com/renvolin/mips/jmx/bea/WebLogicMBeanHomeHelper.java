/*
 * Obtains WebLogic JMX access in one of two ways, chosen by the version string. For versions
 * starting with "8.1" it looks up the admin MBeanHome over JNDI and wraps its MBeanServer in
 * WebLogicMBeanServerConnection1_0. For any other version it opens a JMX remote connector to the
 * domain-runtime or edit MBean server path and wraps the result in
 * WebLogicMBeanServerConnection1_2. The JNDI route runs createEnvironment, which attaches an SSL
 * client identity for t3s URLs, and then getMBeanHome, which opens a context, looks up the home
 * and closes the context. Failures on the JNDI route are logged and returned as null rather than
 * thrown. getMBeansByType then filters the names a query returns.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.ejb.Deployer.WebLogicMBeanServerConnection;
import com.renvolin.ejb.Deployer.WebLogicMBeanServerConnection1_0;
import com.renvolin.ejb.Deployer.WebLogicMBeanServerConnection1_2;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.NamingException;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;

/*
 * Static helper class used to retrieve the WebLogic AdminServer
 * MBeanHome and WebLogic JMX MBeanServerConnections.
 */
public class WebLogicMBeanHomeHelper {
    private static final String LOG_TAG = "WebLogicMBeanHomeHelper";
    /**
     * Each JNDI name becomes the URL path of the JMXServiceURL and selects which WebLogic MBean
     * server the connector reaches.
     */
    private static final String DOMAIN_URL_PATH = "/jndi/weblogic.management.mbeanservers.domainruntime";
    private static final String EDIT_URL_PATH = "/jndi/weblogic.management.mbeanservers.edit";

    /**
     * Only the remote branch uses host, port and protocol; adminURL matters only when the version
     * starts with "8.1".
     */
    public static WebLogicMBeanServerConnection getRuntimeMBeanServerConnection(String host, 
                                                                                String port,
                                                                                String protocol,
                                                                                String user, 
                                                                                String password,
                                                                                String adminURL,
                                                                                String version) throws Exception {

        return getMBeanServerConnection(DOMAIN_URL_PATH, host, port, protocol, 
                                        user, password, adminURL, version);  
    }
    
    public static WebLogicMBeanServerConnection getEditMBeanServerConnection(String host, 
                                                                             String port,
                                                                             String protocol,
                                                                             String user, 
                                                                             String password,
                                                                             String adminURL,
                                                                             String version) throws Exception {
        return getMBeanServerConnection(EDIT_URL_PATH, host, port, protocol, 
                                        user, password, adminURL, version);  
    }    
    
    /**
     * Here url is the JNDI path, not a full address. The version must be non-null because
     * startsWith is called on it.
     */
    public static WebLogicMBeanServerConnection getMBeanServerConnection(String url, String host, 
                                                                         String port, 
                                                                         String protocol,
                                                                         String user, 
                                                                         String password, 
                                                                         String adminURL,
                                                                         String version) throws Exception {
                        
        if (version.startsWith("8.1")) {
            // getAdminServerMBeanHome reports failures by returning null rather than by throwing.
            MBeanHome mBeanHome = getAdminServerMBeanHome(user, password, adminURL);
            if (mBeanHome == null)
                throw new Exception("Unable to retrieve MBeanHome for admin server: " + adminURL);
            MBeanServer mbs = mBeanHome.getMBeanServer();
            return new WebLogicMBeanServerConnection1_0(mbs);            
        }
        // Ensures the SSL trust store system properties are set
        new SSLIdentity();
        JMXServiceURL domainServiceURL = new JMXServiceURL(protocol, host, Integer.parseInt(port), url);
        Hashtable env = new Hashtable();
        env.put(Context.SECURITY_PRINCIPAL,user);
        env.put(Context.SECURITY_CREDENTIALS,password);
        // JMXConnectorFactory looks for a client provider for the protocol inside this package
        // prefix.
        env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES,"weblogic.management.remote");
        // The connector itself is not kept; the returned wrapper holds only its
        // MBeanServerConnection.
        JMXConnector connector = JMXConnectorFactory.connect(domainServiceURL, env);
        MBeanServerConnection conn = connector.getMBeanServerConnection();
        return new WebLogicMBeanServerConnection1_2(conn); 
    }
 
    public static Set getMBeansByType(WebLogicMBeanServerConnection conn,
                                      String mbeanType,
                                      String mbeanLocation) throws Exception {  
        
        HashSet serverSet = new HashSet();
        // For example, mbeanType "Server" gives the pattern "*:Type=Server,*", which matches any
        // domain and any other keys.
        ObjectName on = new ObjectName("*:Type=" + mbeanType + ",*");
        Set objectNameSet = conn.queryNames(on, null);
        // A null query result yields an empty set.
        if (objectNameSet != null) {
            Iterator it = objectNameSet.iterator();
            while(it.hasNext()) {
                on = (ObjectName)it.next();
                String name = on.getKeyProperty("Name");
                String location = on.getKeyProperty("Location");
                // For Server queries, only names with a missing or empty Location key are kept;
                // other types are all kept.
                if (mbeanType.equals("Server") && !Util.isEmpty(location))
                    continue;
                serverSet.add(on);
            }
        }
        return serverSet;        
    }

    /**
     * Create MBeanHome to talk to the admin server.
     * @return an MBeanHome representing the AdminServer
     */
    public static MBeanHome getAdminServerMBeanHome(String adminUsername, 
 	                                         String adminPassword,
 	                                         String adminURL) {
 	String lookupName = "weblogic.management.adminhome";
 	Environment env = createEnvironment(adminURL, adminUsername, adminPassword);
 	// A null env means the SSL identity could not be loaded for a t3s URL, and that error has
 	// already been logged.
 	if (env == null) return null;
 	Log.info.msg(LOG_TAG, "Retrieving MBeanHome for admin server: " + adminURL);
 	return getMBeanHome(lookupName, adminURL, env);
    }

    /** 
     * Creates a WebLogic MBeanHome for the provider specified by the given URI.
     * Uses the name of the server and the given environment to create the initial context.
     * @param uri URI of the provider to contact
     * @return an MBeanHome representing the given server uri.
     */
    public static MBeanHome getMBeanHome(String lookupName, String uri, Environment env) {
        MBeanHome mBeanHome = null;
        Context domainContext = null;
        Context initialContext = null;

        try {
            // Creating the initial context is where authentication and connectivity to the
            // provider URL are checked.
            initialContext = env.getInitialContext();

        } catch (AuthenticationException ex) {
            Log.err.msg(LOG_TAG, "Authentication Failed for: " + uri + ". Manager shutting down.");
            Log.recordException(ex, LOG_TAG);
            return null;
        } catch (NamingException ex) {
            Log.info.msg(LOG_TAG, "Unable to retrieve MBeanHome for: " + uri);
            Log.recordException(ex, LOG_TAG);
            // Any naming failure other than authentication ends the method here, before the
            // lookup.
            return null;
        }

        try {
            domainContext = initialContext;
            // Lookup failures are only logged, so the method returns null in that case.
            mBeanHome = (MBeanHome) domainContext.lookup(lookupName);
        } catch (AuthenticationException ex) {
            Log.err.msg(LOG_TAG, "Authentication Exception: " + ex);
        } catch (CommunicationException ex) {
            Log.err.msg(LOG_TAG, "Communication Exception: " + ex);
        } catch (Exception ex) {
            Log.err.msg(LOG_TAG, "Exception: " + ex);
        } finally {
            try {
                // The context is closed whether or not the lookup succeeded, and a failure to
                // close is only logged.
                domainContext.close();
            } catch (NamingException ex) {
                Log.err.msg(LOG_TAG, "Naming Exception: " + ex);
            }
        }
        return mBeanHome;
    }

    /**
     * Creates an initialized environment for the given server URL.
     * @param uri URL of the server
     * @param principal string indicating user name to connect as
     * @param credentials string indicating password for user name
     * @return an initialized environment object for the given url and credentials. 
     */
    public static Environment createEnvironment(String uri, String principal, String credentials) {
        Environment env = new Environment();
        // WLInitialContextFactory is the WebLogic JNDI factory, and it connects to the provider
        // URL with the given principal and credentials.
        env.setInitialContextFactory("weblogic.jndi.WLInitialContextFactory");
        env.setProviderUrl(uri);
        env.setSecurityPrincipal(principal);
        env.setSecurityCredentials(credentials);
        // Only t3s URLs get a client identity. A new SSLIdentity is made on each call, so the
        // keystore is read every time.
        if (SSLIdentity.isSSLConnection(uri)) {
            SSLIdentity sslIdentity = new SSLIdentity();
            if (sslIdentity.setIdentity(env) == false) {
                Log.err.msg(LOG_TAG, "Failed to load SSL certificate for accessing server uri: " + uri);
                // Callers treat null as a failure to build the environment.
                return null;
            }
        }
        return env;
    }
}
