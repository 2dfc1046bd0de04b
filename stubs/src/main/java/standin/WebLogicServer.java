/*
 * Stand-in for a WebLogic admin server (a host; no WebLogic Server is served by a public
 * registry): a domain of one running server, started as
 *   java -Dweblogic.Name=AdminServer -Dweblogic.ListenPort=7001 -Dweblogic.management.username=weblogic
 *        -Dweblogic.management.password=weblogic -Dweblogic.RootDirectory=<domain dir> standin.WebLogicServer
 * It listens on t3://127.0.0.1:<port> (see standin.Host): its JNDI tree holds the admin MBeanHome
 * ("weblogic.management.adminhome"; the server's own, "weblogic.management.home.<name>", is the same) and the EJB homes of what is deployed to it; its MBeans
 * (com.bea:Type=Domain, Server, ServerStart, ServerRuntime, JVMRuntime, DeployerRuntime, Application)
 * are reached through the domain runtime, runtime and edit JMX connectors; its DeployerRuntime
 * takes uploads into <domain>/servers/<name>/upload/<application>[/app]/<file> (the "app" level
 * for 9.x and later versions) and deploys and undeploys applications, which stay deployed until
 * the server stops. It sets weblogic.Name, platform.home (<domain>/wlserver unless given) and
 * wls.home as a WebLogic server's JVM has them. The version it reports is weblogic.Version
 * (default "WebLogic Server 10.3.0.0").
 * With -Dweblogic.portal=<content.xml> it is a WebLogic Portal domain: the portal applications of
 * the content (see standin.PortalContent) are configured (com.bea:Type=Application, their web apps
 * as components), each with its portal framework managers bound under
 * <application>.BEA_netuix.<manager> (<application>.BEA_wsrp.ProducerPersistenceManager) and its
 * framework database's pool under the pool name; the portal is installed beside the server
 * (<domain>/wlportal, <platform.home>/portal) and the version names WebLogic Portal; when the content file
 * changes, the framework managers and databases give what it then holds.
 * With -Dweblogic.wli.process=<process.properties> it runs a WebLogic Integration business process (see
 * standin.WLIProcess): com.bea:Type=ProcessConfiguration,Name=<service URI> and com.bea:Type=ProcessRuntime.
 * Its configuration file (-Dweblogic.ConfigFile, by default config.xml in the domain folder when there
 * is one) gives its JDBC connection pools and data sources (standin.WebLogicJDBC). What is deployed to it
 * runs (standin.WebLogicApplication): its web modules on http://127.0.0.1:<-Dweblogic.http.port, by
 * default the listen port + 1>, and its runtime MBeans count the calls made to it; the server's own JVM
 * is JVMRuntime (heap). Its domain runtime service (com.bea:Name=DomainRuntimeService, the domain's
 * configuration and server runtimes) serves the 9.x and later JMX clients. In the server JVM a plain
 * InitialContext is the server's naming service, as in a WebLogic server.
 * With -Dweblogic.osb=<service-bus.xml> it runs an Oracle Service Bus (see standin.ServiceBus): its proxy and business
 * services are com.oracle.osb:Type=ResourceConfigurationMBean MBeans.
 * With -Dweblogic.soa=<soa-composites.xml> it runs the SOA infrastructure (see standin.SOAInfra): the application soa-infra
 * and the SCA composites of the file.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import weblogic.health.HealthState;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.MachineMBean;
import weblogic.management.configuration.NetworkAccessPointMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.ServerStartMBean;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;
import weblogic.management.runtime.JVMRuntimeMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

public class WebLogicServer {

    final Host host;
    final String name;
    final String domainName;
    final String version;
    final EjbContainer container;
    final Domain domain = new Domain();
    final Server server = new Server();
    final ServerStart serverStart = new ServerStart();
    final ServerRuntime runtime = new ServerRuntime();
    final JVMRuntime jvm = new JVMRuntime();
    final DeployerRuntime deployer = new DeployerRuntime();
    final int httpPort;
    private WebLogicWeb web;

    public WebLogicServer(Host host, String name, String domainName, String version) throws Exception {
        this.host = host;
        this.name = name;
        this.domainName = domainName;
        this.version = version;
        // Web modules get a port of their own, by default the listen port plus one (7002 for
        // 7001), whereas WebLogic serves HTTP and t3 together on its listen port.
        httpPort = Integer.getInteger("weblogic.http.port", host.port + 1).intValue();
        container = new EjbContainer(host, EjbContainer.WEBLOGIC);
        host.register("com.bea:Name=" + domainName + ",Type=Domain", domain);
        host.register("com.bea:Name=" + name + ",Type=Server", server);
        host.register("com.bea:Name=" + name + ",Type=ServerStart,Server=" + name, serverStart);
        host.register("com.bea:Name=" + name + ",Type=ServerRuntime,Location=" + name, runtime);
        host.register("com.bea:Name=" + name + ",Type=JVMRuntime,Location=" + name + ",ServerRuntime=" + name, jvm);
        host.register("com.bea:Name=DeployerRuntime,Type=DeployerRuntime,Location=" + name, deployer);
        host.register("com.bea:Name=DomainRuntimeService,Type=weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean",
            new DomainRuntimeService());
        java.rmi.Remote home = (java.rmi.Remote) host.remote(new Home());
        host.bind("weblogic.management.adminhome", home);
        host.bind("weblogic.management.home." + name, home);
        host.connector("weblogic.management.mbeanservers.domainruntime");
        host.connector("weblogic.management.mbeanservers.runtime");
        host.connector("weblogic.management.mbeanservers.edit");
    }

    /** The web container, started with the first web module deployed. */
    synchronized WebLogicWeb web() throws Exception {
        if (web == null) {
            web = new WebLogicWeb(new File(host.dir, "web"), httpPort);
        }
        return web;
    }

    static final String[] MANAGERS = {"PortalDefinitionManager", "DesktopDefinitionManager", "BookDefinitionManager",
        "PageDefinitionManager", "PortletDefinitionManager", "MarkupDefinitionManager", "ShellDefinitionManager",
        "PortalCustomizationManager", "LocalizationManager", "ProducerPersistenceManager"};

    /** The portal applications of the content by name, as the content file now gives them, and their pools. */
    final java.util.Map portalApps = new java.util.HashMap();
    final java.util.Map portalPools = new java.util.HashMap();

    /**
     * Configures the portal applications of the content, and follows the content file: when it changes, the
     * applications' framework managers and databases give what it then holds.
     */
    void portal(File contentFile) throws Exception {
        PortalContent.Node content = PortalContent.read(contentFile);
        new File(host.dir, "wlportal").mkdirs();
        new File(System.getProperty("platform.home"), "portal").mkdirs();
        for (Object a : content.children("application")) {
            PortalContent.Node app = (PortalContent.Node) a;
            String name = app.get("name");
            host.register("com.bea:Name=" + name + ",Type=Application", new PortalApplication(app));
            Pool pool = new Pool(app.get("database"));
            portalApps.put(name, app);
            portalPools.put(name, pool);
            host.bind(app.get("pool"), (java.rmi.Remote) host.remote(pool));
            for (String manager : MANAGERS) {
                String pkg = manager.equals("ProducerPersistenceManager") ? "com.bea.wsrp.services.persistence."
                    : manager.equals("LocalizationManager") ? "com.bea.netuix.application.localization.manager.persistence."
                    : "com.bea.netuix.application.manager.persistence.";
                String jndi = name + (manager.equals("ProducerPersistenceManager") ? ".BEA_wsrp." : ".BEA_netuix.") + manager;
                host.bind(jndi, managerHome(name, Class.forName(pkg + manager + "Home"), Class.forName(pkg + manager)));
            }
            fill(app, pool);
        }
        Thread watcher = new Thread(() -> {
            long read = contentFile.lastModified();
            for (int generation = 1; true; ) {
                try {
                    Thread.sleep(1000);
                    if (contentFile.lastModified() != read) {
                        read = contentFile.lastModified();
                        generation++;
                        for (Object a : PortalContent.read(contentFile).children("application")) {
                            PortalContent.Node app = (PortalContent.Node) a;
                            Pool pool = (Pool) portalPools.get(app.get("name"));
                            if (pool != null) {
                                portalApps.put(app.get("name"), app);
                                pool.database = app.get("database") + "#" + generation;
                                fill(app, pool);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, "portal content");
        watcher.setDaemon(true);
        watcher.start();
    }

    /** Puts the desktops and producers of the application's web apps into its framework database. */
    private static void fill(PortalContent.Node app, Pool pool) throws Exception {
        java.sql.Connection conn = pool.getConnection();
        for (Object w : app.children("webapp")) {
            PortalContent.Node webapp = (PortalContent.Node) w;
            for (Object d : webapp.children("DesktopDefinition")) {
                com.bea.netuix.application.manager.persistence.jdbc.DesktopDefinitionDelegate.addDesktopDefinition(conn, webapp.get("name"),
                    (com.bea.netuix.application.definition.DesktopDefinition) PortalContent.object((PortalContent.Node) d,
                        com.bea.netuix.application.definition.DesktopDefinition.class));
            }
            for (Object p : webapp.children("ProducerInfo")) {
                com.bea.wsrp.services.persistence.internal.jdbc.ProducerPersistenceDelegate.addProducer(conn, webapp.get("name"),
                    (com.bea.wsrp.config.ProducerInfo) PortalContent.object((PortalContent.Node) p, com.bea.wsrp.config.ProducerInfo.class));
            }
        }
    }

    /** A portal framework manager's home: its create gives the manager over the application's content. */
    private java.rmi.Remote managerHome(String application, Class homeClass, Class managerClass) throws Exception {
        java.rmi.Remote[] home = new java.rmi.Remote[1];
        java.lang.reflect.InvocationHandler manager = (proxy, m, a) -> {
            PortalContent.Node app = (PortalContent.Node) portalApps.get(application);
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? Boolean.valueOf(proxy == a[0])
                    : m.getName().equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(proxy)) : managerClass.getSimpleName();
            }
            switch (m.getName()) {
                case "getDesktopDefinitions":
                    return objects(webapp(app, (String) a[1]).children("DesktopDefinition"), m.getReturnType().getComponentType());
                case "getAllProducers":
                    return objects(webapp(app, (String) a[0]).children("ProducerInfo"), m.getReturnType().getComponentType());
                case "getPortalDefinition":
                    for (Object p : webapp(app, (String) a[2]).children("PortalDefinition")) {
                        if (path((PortalContent.Node) p).equals(((com.bea.netuix.application.identifier.PortalPath) a[1]).getPath())) {
                            return PortalContent.object((PortalContent.Node) p, m.getReturnType());
                        }
                    }
                    return null;
                case "getCustomizedDesktopView":
                    for (Object d : webapp(app, (String) a[1]).children("DesktopDefinition")) {
                        PortalContent.Node id = ((PortalContent.Node) d).child("DesktopDefinitionId");
                        if (path(id).equals(((com.bea.netuix.application.identifier.PortalPath) a[2]).getPath())
                            && String.valueOf(id.child("DesktopPath").get("id")).equals(String.valueOf(a[3]))) {
                            PortalContent.Node view = ((PortalContent.Node) d).child("DesktopView");
                            return view == null ? null : PortalContent.object(view, m.getReturnType());
                        }
                    }
                    return null;
                case "remove":
                    // Removing a manager only stops serving its remote proxy here; no server-side
                    // state of the manager is released, as there is none.
                    host.unexport((java.rmi.Remote) proxy);
                    return null;
                case "getEJBHome":
                    return home[0];
                default:
                    // Any other manager method fails here with a RemoteException, where the real
                    // portal managers serve it; only the four lookups above read the content.
                    throw new java.rmi.RemoteException(m.getName() + " is not held by the stand-in portal");
            }
        };
        java.lang.reflect.InvocationHandler handler = (proxy, m, a) -> {
            if (m.getName().equals("create")) {
                return host.export((java.rmi.Remote) java.lang.reflect.Proxy.newProxyInstance(managerClass.getClassLoader(), new Class[] {managerClass}, manager));
            }
            if (m.getDeclaringClass() == Object.class) {
                return m.getName().equals("equals") ? Boolean.valueOf(proxy == a[0])
                    : m.getName().equals("hashCode") ? (Object) Integer.valueOf(System.identityHashCode(proxy)) : homeClass.getSimpleName();
            }
            throw new java.rmi.RemoteException(m.getName() + " is not supported by the stand-in portal");
        };
        home[0] = host.export((java.rmi.Remote) java.lang.reflect.Proxy.newProxyInstance(homeClass.getClassLoader(), new Class[] {homeClass}, handler));
        return home[0];
    }

    private static PortalContent.Node webapp(PortalContent.Node app, String name) {
        for (Object w : app.children("webapp")) {
            if (((PortalContent.Node) w).get("name").equals(name)) {
                return (PortalContent.Node) w;
            }
        }
        return new PortalContent.Node("webapp");
    }

    /** The path of the PortalPath a node holds. */
    private static String path(PortalContent.Node node) {
        PortalContent.Node p = node.child("PortalPath");
        return p == null ? "" : String.valueOf(p.get("path"));
    }

    private static Object objects(List nodes, Class type) {
        Object[] objects = (Object[]) java.lang.reflect.Array.newInstance(type, nodes.size());
        for (int i = 0; i < objects.length; i++) {
            objects[i] = PortalContent.object((PortalContent.Node) nodes.get(i), type);
        }
        return objects;
    }

    /** A configured portal application, its web apps as components. */
    final class PortalApplication implements ApplicationMBean {
        private final PortalContent.Node app;

        PortalApplication(PortalContent.Node app) {
            this.app = app;
        }

        /**
         * The listener is dropped and never notified in this stub, unlike WebLogic, whose
         * configuration MBeans send change notifications to their listeners.
         */
        public void addNotificationListener(javax.management.NotificationListener listener, javax.management.NotificationFilter filter, Object handback) {
        }

        public ComponentMBean[] getComponents() {
            List webapps = app.children("webapp");
            ComponentMBean[] components = new ComponentMBean[webapps.size()];
            for (int i = 0; i < components.length; i++) {
                components[i] = new Component(((PortalContent.Node) webapps.get(i)).get("name") + ".war");
            }
            return components;
        }

        public String getDeploymentType() {
            return TYPE_EAR;
        }

        public String getFullPath() {
            return new File(host.dir, app.get("name")).getPath();
        }

        public String getName() {
            return app.get("name");
        }

        public boolean isInternalApp() {
            return false;
        }
    }

    /**
     * The pool of the portal framework database: its connections name the database as their
     * catalog, which is how the framework's JDBC delegates find the content.
     */
    public static final class Pool implements javax.sql.DataSource {
        private volatile String database;

        Pool(String database) {
            this.database = database;
        }

        public java.sql.Connection getConnection() {
            boolean[] closed = new boolean[1];
            java.sql.DatabaseMetaData metaData = (java.sql.DatabaseMetaData) java.lang.reflect.Proxy.newProxyInstance(Pool.class.getClassLoader(),
                new Class[] {java.sql.DatabaseMetaData.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getDatabaseProductName":
                            return "Stand-in portal framework database";
                        case "getURL":
                            return "jdbc:standin:portal:" + database;
                        default:
                            throw new java.sql.SQLFeatureNotSupportedException(m.getName());
                    }
                });
            return (java.sql.Connection) java.lang.reflect.Proxy.newProxyInstance(Pool.class.getClassLoader(),
                new Class[] {java.sql.Connection.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getCatalog":
                            return database;
                        case "getMetaData":
                            return metaData;
                        case "isClosed":
                            return Boolean.valueOf(closed[0]);
                        case "close":
                            closed[0] = true;
                            return null;
                        case "equals":
                            return Boolean.valueOf(p == a[0]);
                        case "hashCode":
                            return Integer.valueOf(System.identityHashCode(p));
                        case "toString":
                            return "connection to " + database;
                        default:
                            // Statements, transactions and every other call throw here, unlike a
                            // connection to a real database: these connections only carry the
                            // database name to the framework's JDBC delegates through getCatalog
                            // and the metadata URL.
                            throw new java.sql.SQLFeatureNotSupportedException(m.getName());
                    }
                });
        }

        /**
         * User and password are ignored; every caller gets the same kind of connection as from
         * getConnection().
         */
        public java.sql.Connection getConnection(String user, String password) {
            return getConnection();
        }

        public java.io.PrintWriter getLogWriter() {
            return null;
        }

        public void setLogWriter(java.io.PrintWriter out) {
        }

        public void setLoginTimeout(int seconds) {
        }

        public int getLoginTimeout() {
            return 0;
        }

        public java.util.logging.Logger getParentLogger() throws java.sql.SQLFeatureNotSupportedException {
            throw new java.sql.SQLFeatureNotSupportedException();
        }

        public Object unwrap(Class type) throws java.sql.SQLException {
            throw new java.sql.SQLException("not a wrapper");
        }

        public boolean isWrapperFor(Class type) {
            return false;
        }
    }

    public static void main(String[] args) throws Exception {
        String name = System.getProperty("weblogic.Name", "AdminServer");
        int port = Integer.parseInt(System.getProperty("weblogic.ListenPort", "7001"));
        File root = new File(System.getProperty("weblogic.RootDirectory", System.getProperty("user.dir")));
        root.mkdirs();
        System.setProperty("weblogic.Name", name);
        if (System.getProperty("platform.home") == null) {
            System.setProperty("platform.home", new File(root, "wlserver").getCanonicalPath());
        }
        System.setProperty("wls.home", System.getProperty("platform.home") + File.separator + "server");
        if (System.getProperty("sun.boot.class.path") == null) {
            // the boot class path, as the JVMs of WebLogic servers report it
            System.setProperty("sun.boot.class.path", System.getProperty("java.home") + File.separator + "lib" + File.separator + "jrt-fs.jar");
        }
        new File(System.getProperty("wls.home")).mkdirs();
        Host host = new Host(root, port, System.getProperty("weblogic.management.username", "weblogic"),
            System.getProperty("weblogic.management.password", "weblogic"));
        String portal = System.getProperty("weblogic.portal");
        WebLogicServer server = new WebLogicServer(host, name, System.getProperty("weblogic.Domain", "mydomain"),
            System.getProperty("weblogic.Version", "WebLogic Server 10.3.0.0" + (portal != null ? " WebLogic Portal 10.3.0.0" : "")));
        if (portal != null) {
            server.portal(new File(portal));
        }
        if (System.getProperty("weblogic.wli.process") != null) {
            WLIProcess.register(host, new File(System.getProperty("weblogic.wli.process")), name);
        }
        File config = new File(System.getProperty("weblogic.ConfigFile", new File(root, "config.xml").getPath()));
        if (config.isFile()) {
            WebLogicJDBC.configure(server, config);
        }
        System.setProperty(javax.naming.Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        System.setProperty(javax.naming.Context.PROVIDER_URL, "t3://127.0.0.1:" + port);
        if (System.getProperty("weblogic.osb") != null) {
            ServiceBus.start(host, name, new File(System.getProperty("weblogic.osb")));
        }
        if (System.getProperty("weblogic.soa") != null) {
            SOAInfra.start(server, new File(System.getProperty("weblogic.soa")));
        }
        System.out.println("<Server " + name + " of domain " + System.getProperty("weblogic.Domain", "mydomain")
            + " started in RUNNING mode on t3://127.0.0.1:" + port + ">");
    }

    final class Domain implements DomainMBean {
        public String getName() {
            return domainName;
        }

        public ServerMBean[] getServers() {
            return new ServerMBean[] {server};
        }

        public ObjectName[] getClusters() {
            return new ObjectName[0];
        }
    }

    /** 9.x and later: the domain runtime MBean server's service. */
    final class DomainRuntimeService {
        public DomainMBean getDomainConfiguration() {
            return domain;
        }

        public ServerRuntimeMBean[] getServerRuntimes() {
            return new ServerRuntimeMBean[] {runtime};
        }
    }

    final class Server implements ServerMBean {
        public String getName() {
            return name;
        }

        public ClusterMBean getCluster() {
            return null;
        }

        public String getDefaultProtocol() {
            return "t3";
        }

        public String getDefaultSecureProtocol() {
            return "t3s";
        }

        public String getListenAddress() {
            return "127.0.0.1";
        }

        public int getListenPort() {
            return host.port;
        }

        public NetworkAccessPointMBean[] getNetworkAccessPoints() {
            return new NetworkAccessPointMBean[0];
        }

        public boolean isCOMEnabled() {
            return false;
        }

        public boolean isHttpdEnabled() {
            return false;
        }

        public boolean isIIOPEnabled() {
            return false;
        }

        public boolean isListenPortEnabled() {
            return true;
        }

        public boolean isTunnelingEnabled() {
            return false;
        }

        public MachineMBean getMachine() {
            return null;
        }

        public ServerStartMBean getServerStart() {
            return serverStart;
        }

        public String getUploadDirectoryName() {
            return "servers" + File.separator + name + File.separator + "upload";
        }

        public String getStagingDirectoryName() {
            return new File(host.dir, "servers" + File.separator + name + File.separator + "stage").getPath();
        }
    }

    final class ServerStart implements ServerStartMBean {
        /**
         * Values set here live only in this object and are lost when the process ends, whereas
         * WebLogic saves server start settings in the domain's configuration.
         */
        private String arguments = "";
        private String classPath = "";

        public synchronized String getArguments() {
            return arguments;
        }

        public synchronized void setArguments(String arguments) {
            this.arguments = arguments;
        }

        public synchronized String getClassPath() {
            return classPath;
        }

        public synchronized void setClassPath(String classPath) {
            this.classPath = classPath;
        }
    }

    final class ServerRuntime implements ServerRuntimeMBean {
        public String getName() {
            return name;
        }

        public String getAdminServerHost() {
            return "127.0.0.1";
        }

        public int getAdminServerListenPort() {
            return host.port;
        }

        public HealthState getHealthState() {
            // A fixed state of 0 is reported whatever happens in the server, while WebLogic
            // reports the server's current health.
            return new Health();
        }

        public String getListenAddress() {
            return "localhost/127.0.0.1";
        }

        public int getListenPort() {
            return host.port;
        }

        public ObjectName getObjectName() {
            return host.nameOf(this);
        }

        /**
         * The SSL port is derived as the listen port plus one instead of being read from
         * configuration, and nothing listens for SSL on it.
         */
        public int getSSLListenPort() {
            return host.port + 1;
        }

        public boolean isAdminServer() {
            return true;
        }

        public boolean isSSLListenPortEnabled() {
            return false;
        }

        public boolean isAdministrationPortEnabled() {
            return false;
        }

        public int getAdministrationPort() {
            return 9002;
        }

        public String getCurrentDirectory() {
            return host.dir.getPath();
        }

        public JVMRuntimeMBean getJVMRuntime() {
            return jvm;
        }

        public String getWeblogicVersion() {
            return version;
        }

        /**
         * Always RUNNING while the process is up, while WebLogic gives the server's actual
         * lifecycle state, such as STARTING or SHUTTING_DOWN.
         */
        public String getState() {
            return "RUNNING";
        }

        /** The address a protocol's channel listens on; only t3 (and HTTP, on the web port) are served. */
        public java.net.InetSocketAddress getServerChannel(String protocol) {
            return protocol.equals("t3") ? new java.net.InetSocketAddress("127.0.0.1", host.port)
                : protocol.equals("http") ? new java.net.InetSocketAddress("127.0.0.1", httpPort) : null;
        }
    }

    static final class Health implements HealthState, Serializable {
        public int getState() {
            return 0;
        }
    }

    final class JVMRuntime implements JVMRuntimeMBean {
        public String getOSName() {
            return System.getProperty("os.name");
        }

        public String getJavaVendor() {
            return System.getProperty("java.vendor");
        }

        public String getJavaVersion() {
            return System.getProperty("java.version");
        }

        public String getName() {
            return name;
        }

        public long getHeapFreeCurrent() {
            return java.lang.Runtime.getRuntime().freeMemory();
        }

        public long getHeapSizeCurrent() {
            return java.lang.Runtime.getRuntime().totalMemory();
        }
    }

    static final class Task implements DeploymentTaskRuntimeMBean, Serializable {
        /**
         * The task always reports it is finished: deploy and undeploy here do all their work
         * before they return it, while a WebLogic deployment task can still be running when it is
         * handed back.
         */
        public boolean isRunning() {
            return false;
        }
    }

    /** An application deployed to the domain, as its configuration MBean. */
    final class Application implements ApplicationMBean {
        final EjbContainer.Application deployed;
        final String targets;
        WebLogicApplication runtime;

        Application(EjbContainer.Application deployed, String targets) {
            this.deployed = deployed;
            this.targets = targets;
        }

        /**
         * As in PortalApplication, listeners are ignored here, where WebLogic would notify them.
         */
        public void addNotificationListener(javax.management.NotificationListener listener, javax.management.NotificationFilter filter, Object handback) {
        }

        public ComponentMBean[] getComponents() {
            ComponentMBean[] components = new ComponentMBean[deployed.modules.size()];
            for (int i = 0; i < components.length; i++) {
                String uri = (String) deployed.modules.get(i);
                components[i] = new Component(uri);
            }
            return components;
        }

        public String getDeploymentType() {
            return deployed.source.getName().endsWith(".ear") ? TYPE_EAR : TYPE_COMPONENT;
        }

        public String getFullPath() {
            return deployed.source.getPath();
        }

        public String getName() {
            return deployed.name;
        }

        public String getTargets() {
            return targets;
        }

        public boolean isInternalApp() {
            return false;
        }
    }

    static final class Component implements ComponentMBean, Serializable {
        private final String uri;

        Component(String uri) {
            this.uri = uri;
        }

        public String getName() {
            return uri.replaceFirst("\\.[^.]*$", "");
        }

        public String getType() {
            return uri.endsWith(".war") ? "WebAppComponent" : uri.endsWith(".jar") ? "EJBComponent" : "Component";
        }

        public String getURI() {
            return uri;
        }
    }

    /**
     * Uploads, deploys and undeploys the domain's applications; what weblogic.Deployer asks of the
     * admin server.
     */
    final class DeployerRuntime implements DeployerRuntimeMBean {
        private final List applications = new ArrayList();

        /** Keeps an uploaded archive on the admin server's disk and gives its path there. */
        public synchronized String upload(String application, String fileName, byte[] content) throws Exception {
            File dir = new File(host.dir, server.getUploadDirectoryName() + File.separator + application
                + (version.indexOf("WebLogic Server 9") != -1 || version.indexOf("WebLogic Server 1") != -1 ? File.separator + "app" : ""));
            dir.mkdirs();
            File file = new File(dir, new File(fileName).getName());
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(content);
            }
            return file.getPath();
        }

        /**
         * The staging mode and the task id are ignored in this stub, unlike WebLogic, which stages
         * files by the mode and identifies the task by the id; of DeploymentData only the targets
         * are read, and each must be this server's name.
         */
        public synchronized DeploymentTaskRuntimeMBean deploy(String source, String application, String stagingMode, DeploymentData info, String id) throws ManagementException {
            Application old = find(application);
            String targets = old != null ? old.targets : "";
            if (info != null && !info.getTargets().isEmpty()) {
                for (Iterator it = info.getTargets().keySet().iterator(); it.hasNext();) {
                    String target = (String) it.next();
                    if (!target.equals(name)) {
                        throw new ManagementException("Target " + target + " is not a server or cluster of domain " + domainName);
                    }
                }
                targets = String.join(",", info.getTargets().keySet());
            }
            File file = source != null ? new File(source) : old != null ? old.deployed.source : null;
            if (file == null) {
                throw new ManagementException("No source given for new application " + application);
            }
            if (!file.isAbsolute()) {
                file = new File(host.dir, source);
            }
            try {
                if (old != null && old.runtime != null) {
                    old.runtime.close();
                    old.runtime = null;
                }
                EjbContainer.Application deployed = container.deploy(application, file, "");
                if (old != null) {
                    host.unregister(old);
                    applications.remove(old);
                }
                Application app = new Application(deployed, targets);
                applications.add(app);
                host.register("com.bea:Name=" + application + ",Type=Application", app);
                app.runtime = new WebLogicApplication(WebLogicServer.this, deployed);
            } catch (Exception e) {
                throw new ManagementException("Deployment of " + application + " failed: " + e, e);
            }
            return new Task();
        }

        /**
         * The DeploymentData and id are ignored: the application is removed from the domain at
         * once, whereas WebLogic can undeploy it from just the targets that info names.
         */
        public synchronized DeploymentTaskRuntimeMBean undeploy(String application, DeploymentData info, String id) throws ManagementException {
            Application app = find(application);
            if (app == null) {
                throw new ManagementException("No application named " + application + " is deployed to domain " + domainName);
            }
            applications.remove(app);
            try {
                if (app.runtime != null) {
                    app.runtime.close();
                }
                container.undeploy(application);
                host.unregister(app);
            } catch (Exception e) {
                throw new ManagementException(e.toString(), e);
            }
            return new Task();
        }

        private Application find(String application) {
            for (Iterator it = applications.iterator(); it.hasNext();) {
                Application app = (Application) it.next();
                if (app.getName().equals(application)) {
                    return app;
                }
            }
            return null;
        }
    }

    /** The admin server's MBeanHome: its beans by type and name. */
    final class Home implements MBeanHome {
        public Set getMBeansByType(String type) {
            Set beans = new HashSet();
            try {
                for (Iterator it = host.mbeanServer.queryNames(new ObjectName("com.bea:Type=" + type + ",*"), null).iterator(); it.hasNext();) {
                    Object bean = host.beanOf((ObjectName) it.next());
                    if (bean != null) {
                        beans.add(bean);
                    }
                }
            } catch (javax.management.MalformedObjectNameException e) {
                throw new IllegalArgumentException(type);
            }
            return beans;
        }

        public DomainMBean getActiveDomain() {
            return domain;
        }

        public String getDomainName() {
            return domainName;
        }

        public Object getMBean(ObjectName on) throws InstanceNotFoundException {
            Object bean = host.beanOf(on);
            if (bean == null) {
                throw new InstanceNotFoundException(String.valueOf(on));
            }
            return bean;
        }

        public Object getMBean(String beanName, String type) throws InstanceNotFoundException {
            for (Iterator it = getMBeansByType(type).iterator(); it.hasNext();) {
                Object bean = it.next();
                if (beanName.equals(host.nameOf(bean).getKeyProperty("Name"))) {
                    return bean;
                }
            }
            throw new InstanceNotFoundException(beanName + " of type " + type);
        }

        public RemoteMBeanServer getMBeanServer() {
            MBeanServer mbs = host.mbeanServer;
            return (RemoteMBeanServer) java.lang.reflect.Proxy.newProxyInstance(RemoteMBeanServer.class.getClassLoader(),
                new Class[] {RemoteMBeanServer.class}, (p, m, a) -> {
                    try {
                        return m.invoke(mbs, a);
                    } catch (java.lang.reflect.InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
        }
    }
}
