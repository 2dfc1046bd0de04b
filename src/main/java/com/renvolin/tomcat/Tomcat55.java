/*
 * Runs an embedded Tomcat 5.5 server through the Embedded API and lets callers manage its root
 * context, session and servlet-context attributes, and extra web applications. startContainer must
 * be called first: it builds the realm, engine, host, root and manager contexts, adds HTTP and
 * HTTPS connectors, and starts the server, filling the _embedded, _host and _rootContext fields
 * the other methods use. Connectors bind to the machine's network address and to the configured
 * hostname's address, or only to loopback when the license keeps the manager local. The install
 * path must be set, through the constructor or setPath, before starting, because every context
 * directory is resolved under it.
 */
package com.renvolin.tomcat;

import com.renvolin.license.License;
import com.renvolin.rmi.server.LocalRegistry;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.net.InetAddress;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.Session;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.realm.MemoryRealm;
import org.apache.catalina.startup.Embedded;
import org.apache.tomcat.util.IntrospectionUtils;

/*******************************************************************************/
public class Tomcat55 implements TomcatContainer {

    /*******************************************************************************/
    private static final String LOG_TAG = "Tomcat55";

    /**
     * Used only by the no-argument constructor, which leaves the install path unset.
     */
    private static final String DEFAULT_TOMCAT_HOST = "localhost";
    private static final int DEFAULT_TOMCAT_PORT = 8080;
    private static final int DEFAULT_TOMCAT_SECURED_PORT = 8443;

    /*******************************************************************************/
    private String _path;
    /**
     * _embedded, _host and _rootContext stay null until startContainer runs, so every method that
     * uses them needs the container started first.
     */
    private Embedded _embedded;
    private Host _host;
    private Context _rootContext;

    private String _hostname;
    private int _port;
    private int _securedPort;
    /**
     * Keystore file name, resolved under the config directory of PropertyFile's home; the
     * keystore, password and algorithm are applied only when non-empty.
     */
    private String _keyStore;
    private String _keyStorePassword;
    /**
     * May be filled in by createConnector when empty, and later secured connectors then reuse that
     * value.
     */
    private String _algorithm;

    /*******************************************************************************/
    public Tomcat55() {

        _hostname = DEFAULT_TOMCAT_HOST;
        _port = DEFAULT_TOMCAT_PORT;
        _securedPort = DEFAULT_TOMCAT_SECURED_PORT;

    }

    /*******************************************************************************/
    public Tomcat55(String home, String hostname, int port, int securedPort,
            String keyStore, String keyStorePassword, String algorithm) {

        _path = home;
        _hostname = hostname;
        _port = port;
        _securedPort = securedPort;
        _keyStore = keyStore;
        _keyStorePassword = keyStorePassword;
        _algorithm = algorithm;
    }

    /*******************************************************************************/
    public String getPath() {
        return _path;
    }

    /*******************************************************************************/
    public void setPath(String path) {
        _path = path;
    }

    /*******************************************************************************/
    public void addRoot() {
        // Re-adds the same root Context object that startContainer created, typically after
        // removeRoot.
        _host.addChild(_rootContext);
    }

    /*******************************************************************************/
    public void removeRoot() {
        _host.removeChild(_rootContext);
    }

    /*******************************************************************************/
    public void reloadRoot() {
        // The reload has to be requested here because the root context is created non-reloadable.
        _rootContext.reload();
    }

    /*******************************************************************************/
    public void setRootContextSessionAttribute(String name, Object obj) {
        try {
            // Any exception is logged, and the attribute may end up set on none or only some of
            // the sessions.
            Session[] sessions = _rootContext.getManager().findSessions();
            int size = sessions.length;

            for (int i = 0; i < size; i++) {
                sessions[i].getSession().setAttribute(name, obj);
            }

        } catch (Exception e) {
            Log.err.msg(LOG_TAG,
                    "Failed to set session attribute " + name + " : " + e);
        }
    }

    /*******************************************************************************/
    public Object getRootContextAttribute(String name) {

        // Servlet-context attributes are shared by every request to the root application, unlike
        // the per-session values set above.
        return _rootContext.getServletContext().getAttribute(name);

    }

    /*******************************************************************************/
    public void setRootContextAttribute(String name, Object obj) {

        _rootContext.getServletContext().setAttribute(name, obj);

    }

    /*******************************************************************************/
    public void removeRootContextAttribute(String name) {

        _rootContext.getServletContext().removeAttribute(name);

    }

    /*******************************************************************************/
    public void registerWebApp(String contextPath, String absolutePath)
            throws Exception {

        // Reloading is off, as for the root context, so class changes are not picked up
        // automatically; the context is added under the host built by startContainer.
        Context context = _embedded.createContext(contextPath, absolutePath);
        context.setReloadable(false);
        _host.addChild(context);

    }

    /*******************************************************************************/
    public void unregisterWebApp(String contextPath) throws Exception {

        // The lookup key is the context path exactly as given to registerWebApp, e.g. "/app"; an
        // unknown path throws instead of being ignored.
        Context context = (Context) _host.findChild(contextPath);
        if (context != null) {
            _embedded.removeContext(context);
        } else {
            throw (new Exception(
                    "Context does not exist for named path : " + contextPath));
        }

    }

    /*******************************************************************************/
    public void startContainer() throws Exception {

        Engine engine = null;
        Context appCtx = null;

        // Each call builds a new Embedded server and replaces any earlier one held in _embedded.
        _embedded = new Embedded();

        _embedded.setCatalinaHome(getPath());
        MemoryRealm memRealm = new MemoryRealm();
        _embedded.setRealm(memRealm);

        // Creates an engine
        engine = _embedded.createEngine();
        // The web applications load the manager's own classes (the local service), whatever loader
        // holds them.
        engine.setParentClassLoader(getClass().getClassLoader());
        // The default host matches the name given to createHost below, so requests for unknown
        // host names fall to this host.
        engine.setDefaultHost(_hostname);

        // Creates the virtual host
        _host = _embedded.createHost(_hostname, getPath() + "/webapps");
        // Application directories for this host are resolved under <path>/webapps.
        engine.addChild(_host);

        // Creates root context
        _rootContext = _embedded.createContext("", getPath() + "/webapps/ROOT");
        _rootContext.setReloadable(false);
        // index.jsp is served for directory requests to the root application, e.g. a request for /
        // returns /index.jsp.
        _rootContext.addWelcomeFile("index.jsp");
        _host.addChild(_rootContext);

        // The manager application lives under server/webapps rather than the host's appBase, and
        // being privileged lets it use Tomcat's container servlets.
        appCtx = _embedded.createContext("/manager",
                getPath() + "/server/webapps/manager");
        appCtx.setPrivileged(true);
        _host.addChild(appCtx);

        // Adds the engine
        _embedded.addEngine(engine);

        String addr = null;
        InetAddress address = null;
        // An unlicensed or evaluation manager stays on the loopback address, as LocalRegistry keeps
        // its RMI host there.
        boolean localOnly = License.getInstance().isManagerLocalHost();

        // Creates HTTP connector
        if (_port > 0) {

            // Two connectors are made per port, one on the network address and one on the
            // hostname's address; if both resolve alike, only one connector is made.
            try {
                // One connector on the network address, one on the hostname
                InetAddress host = localOnly ? null : LocalRegistry.getNetworkAddress();
                // netHost remembers the network address so the hostname connector is skipped when
                // both resolve alike; a loopback address plus a separate LAN address gives two
                // connectors. A _port of 0 or less skips HTTP connectors entirely.
                InetAddress netHost = host;
                if (host != null) {
                    addr = host.getHostAddress();
                    createConnector(addr, Integer.toString(_port), false);
                }

                // When local only, the network address is null and only the loopback connector is
                // made; otherwise the hostname is resolved, which may throw and is caught below.
                host = localOnly ? InetAddress.getLoopbackAddress() : InetAddress.getByName(_hostname);
                if (host != null && !host.equals(netHost)) {
                    addr = host.getHostAddress();
                    createConnector(addr, Integer.toString(_port), false);
                }
            } catch (Exception e) {
                // Both connectors share one try, so a failure on the first skips the second; the
                // error is only logged and the server still starts, possibly with no HTTP
                // connector.
                Log.err.msg(LOG_TAG,
                        "Failed to create http connector for Tomcat");
            }
        }

        // Creates HTTPS connector
        if (_securedPort > 0) {

            // Repeats the same address logic for HTTPS on _securedPort; a _securedPort of 0 or
            // less disables it.
            try {
                // One connector on the network address, one on the hostname
                InetAddress host = localOnly ? null : LocalRegistry.getNetworkAddress();
                InetAddress netHost = host;
                if (host != null) {
                    addr = host.getHostAddress();
                    createConnector(addr, Integer.toString(_securedPort), true);
                }

                host = localOnly ? InetAddress.getLoopbackAddress() : InetAddress.getByName(_hostname);
                if (host != null && !host.equals(netHost)) {
                    addr = host.getHostAddress();
                    createConnector(addr, Integer.toString(_securedPort), true);
                }
            } catch (Exception e) {
                Log.err.msg(LOG_TAG,
                        "Failed to create https connector for Tomcat");
            }
        }

        // All contexts and connectors are added before this call, which brings up the engine, the
        // host, the contexts and the listening sockets.
        _embedded.start();

    }

    /*******************************************************************************/
    public void stopContainer() throws Exception {

        // Requires startContainer to have run, since _embedded is null before then.
        _embedded.stop();

    }

    /*******************************************************************************/
    private void createConnector(String host, String port, boolean secured)
            throws Exception {

        Connector connector = new Connector();

        connector.setSecure(secured);
        // IntrospectionUtils sets properties by reflection on the connector, so the address and
        // port are passed as strings.
        IntrospectionUtils.setProperty(connector, "address", host);
        IntrospectionUtils.setProperty(connector, "port", port);

        if (secured) {

            // Tomcat 6 turns SSL on through SSLEnabled; secure alone only marks the requests.
            IntrospectionUtils.setProperty(connector, "SSLEnabled", "true");

            if (!Util.isEmpty(_keyStore)) {

                // E.g. home /opt/app with keystore server.jks gives /opt/app/config/server.jks on
                // a slash-separated file system.
                String keyStorePath = PropertyFile.getHome()
                        + File.separatorChar + "config"
                        + File.separatorChar + _keyStore;

                IntrospectionUtils.setProperty(connector, "keystore",
                        keyStorePath);
            }

            if (!Util.isEmpty(_keyStorePassword)) {
                IntrospectionUtils.setProperty(connector, "keystorePass",
                        _keyStorePassword);
            }

            if (!Util.isEmpty(_algorithm)) {
                IntrospectionUtils.setProperty(connector, "algorithm",
                        _algorithm);

            } else {

                String jvmVendor = System.getProperty("java.vm.vendor");
                // With no algorithm configured, a JVM whose vendor string starts with the checked
                // prefix gets the key manager algorithm named here; storing it in _algorithm sends
                // later secured connectors through the first branch.
                if (jvmVendor != null && jvmVendor.startsWith("IBM")) {
                    _algorithm = "IbmX509";
                    IntrospectionUtils.setProperty(connector, "algorithm",
                            _algorithm);
                }
            }
        }

        // With lookups off, the connector reports client IP addresses instead of resolving a host
        // name for each request.
        connector.setEnableLookups(false);
        _embedded.addConnector(connector);

        Log.info.msg(LOG_TAG, "Created " + (secured ? "secured " : "")
                + "http connector on [" + host + ":" + port + "]");

    }

    /*******************************************************************************/
    public static void main(String[] args) {
        // Demo against a fixed install path: starts the server, removes the root context for five
        // seconds, then adds it back and leaves the server running.
        Tomcat55 tomcat = new Tomcat55();
        tomcat.setPath("C:\\software\\apache-tomcat-5.5.20");

        try {
            tomcat.startContainer();
            Thread.currentThread().sleep(5000);
            tomcat.removeRoot();
            System.out.println("Root context removed!");
            Thread.currentThread().sleep(5000);
            tomcat.addRoot();
            System.out.println("Root context added!");
        } catch (Exception e) {
            System.err.println("Failed to start Tomcat");
            e.printStackTrace();
        }
    }

    /*******************************************************************************/
}
