/*
 * Stand-in for a WebSphere application server (a host; no WebSphere Application Server is served
 * by a public registry): one standalone server of a cell, started as
 *   java [-Dwebsphere.http.port=<http port>] standin.WebSphereServer <profile dir> <port> [<user> <password>] [<cell> <node> <server>]
 * (defaults: a free HTTP port, admin/admin, cell1/node1/server1). Everything but HTTP listens on
 * 127.0.0.1:<port> (see standin.Host): the admin connector that
 * com.ibm.websphere.management.AdminClientFactory connects to ("SOAP" port), the naming service of
 * corbaloc:iiop:127.0.0.1:<port> (bootstrap port) and the file transfer service. Its MBeans (domain
 * WebSphere) are the Server, its JVM (getProperty, getIPAddress), its SOAP and RMI JMXConnectors,
 * AppManagement (install, start, stop and uninstall applications, each install and uninstall
 * finishing later with a websphere.admin.appmgmt notification), the ConfigService over the
 * server's configuration (the cell, node and server, the node's server index: ServerEntry with
 * BOOTSTRAP_ADDRESS, SOAP_CONNECTOR_ADDRESS and WC_adminhost at <port>, WC_defaulthost at the HTTP
 * port; the server's name server and SOAP connector), the Perf MBean of PMI and, for each started
 * application, its Application, WebModule and Servlet MBeans. An installed application is expanded
 * into <profile>/installedApps/<cell>/<application>.ear. When it starts, its web modules run in the
 * web container (standin.WebContainer) at their context roots on 127.0.0.1:<http port>, and its EJB
 * homes are bound under their JNDI names in the server's root context, where a naming client of the
 * bootstrap port finds them by those names alone, and under cell/nodes/<node>/servers/<server>/<jndiName>.
 * PMI (getConfigs, getConfig, getStatsArray of the Perf MBean) gives the JVM's heap and up time,
 * each web module's sessions and each servlet's requests, counted as they happen. Its own deploy,
 * in place of wsadmin: java standin.WebSphereServer -install <host:port> <user> <password> <ear> <application>.
 * With -Dwebsphere.portal=<content.xml> the server runs WebSphere Portal over that content (see
 * standin.WebSpherePortal) and its application wps (an Application MBean). The server JVM has the
 * system properties a WebSphere server has: was.install.root, server.root, user.install.root
 * (the profile dir), was.repository.temp (<profile>/wstemp/, where uploads land), ws.ext.dirs
 * (<profile>/lib) and sun.boot.class.path.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.ObjectName;
import javax.management.QueryExp;

import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.configservice.ConfigServiceHelper;

public class WebSphereServer {

    /** Registry name of the file transfer service (see com.ibm.ws.management.filetransfer.client.FileTransferClientImpl). */
    public static final String FILE_TRANSFER = "standin.FileTransfer";

    public interface FileTransfer {
        /** Writes the content to the path, relative to was.repository.temp unless absolute. */
        void upload(String path, byte[] content, boolean overwrite) throws IOException;
    }

    public static final String VERSION = "6.1.0.0";

    final Host host;
    final String cell;
    final String node;
    final String server;
    final EjbContainer container;
    final WebContainer web;
    final String keys;
    final Config config = new Config();
    final AppManagement appManagement = new AppManagement();

    public WebSphereServer(Host host, String cell, String node, String server, int httpPort) throws Exception {
        this.host = host;
        this.cell = cell;
        this.node = node;
        this.server = server;
        container = new EjbContainer(host, EjbContainer.WEBSPHERE);
        web = new WebContainer(host.dir, httpPort);
        keys = ",process=" + server + ",node=" + node + ",cell=" + cell;
        ObjectName jvm = host.register("WebSphere:type=JVM,name=JVM" + keys, new JVM(node));
        host.register("WebSphere:type=Server,name=" + server + keys + ",processType=UnManagedProcess", new Server(jvm));
        host.register("WebSphere:type=AppManagement,name=AppManagement" + keys + ",version=" + VERSION, appManagement);
        host.register("WebSphere:type=ConfigService,name=ConfigService" + keys, config);
        host.register("WebSphere:type=JMXConnector,name=SOAPConnector" + keys, new JMXConnector("SOAP"));
        host.register("WebSphere:type=JMXConnector,name=RMIConnector" + keys, new JMXConnector("RMI"));
        host.register("WebSphere:type=Perf,name=PerfMBean" + keys, new Perf());
        host.bind(FILE_TRANSFER, (java.rmi.Remote) host.remote(new Uploads()));
        host.connector("WebSphere");

        ConfigObject cellObject = config.add(null, "Cell", cell, "cells/" + cell + "|cell.xml#Cell_1");
        ConfigObject nodeObject = config.add(cellObject, "Node", node, "cells/" + cell + "/nodes/" + node + "|node.xml#Node_1");
        ConfigObject entry = config.add(nodeObject, "ServerEntry", server, "cells/" + cell + "/nodes/" + node + "|serverindex.xml#ServerEntry_1");
        entry.attributes.put("serverName", server);
        entry.attributes.put("serverType", "APPLICATION_SERVER");
        ArrayList endpoints = new ArrayList();
        for (String name : new String[] {"BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS", "WC_defaulthost", "WC_adminhost"}) {
            endpoints.add(list("endPointName", name, "endPoint", name.equals("WC_defaulthost") ? address(web.port) : address()));
        }
        entry.attributes.put("specialEndpoints", endpoints);
        String serverPath = "cells/" + cell + "/nodes/" + node + "/servers/" + server;
        ConfigObject serverObject = config.add(nodeObject, "Server", server, serverPath + "|server.xml#Server_1");
        serverObject.attributes.put("name", server);
        ConfigObject nameServer = config.add(serverObject, "NameServer", "NameServer", serverPath + "|server.xml#NameServer_1");
        nameServer.attributes.put("BOOTSTRAP_ADDRESS", address());
        ConfigObject soap = config.add(serverObject, "SOAPConnector", "SOAPConnector", serverPath + "|server.xml#SOAPConnector_1");
        soap.attributes.put("SOAP_CONNECTOR_ADDRESS", address());
        ArrayList components = new ArrayList();
        components.add(list("name", "NameServer", "BOOTSTRAP_ADDRESS", address()));
        components.add(list("name", "SOAPConnector", "SOAP_CONNECTOR_ADDRESS", address()));
        serverObject.attributes.put("components", components);
    }

    private AttributeList address() {
        return address(host.port);
    }

    private static AttributeList address(int port) {
        return list("host", "127.0.0.1", "port", Integer.valueOf(port));
    }

    private static AttributeList list(Object... namesAndValues) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            list.add(new Attribute((String) namesAndValues[i], namesAndValues[i + 1]));
        }
        return list;
    }

    public static void main(String[] args) throws Exception {
        if (args.length > 0 && args[0].equals("-install")) {
            install(args);
            return;
        }
        File profile = new File(args.length > 0 ? args[0] : System.getProperty("user.dir")).getCanonicalFile();
        int port = Integer.parseInt(args.length > 1 ? args[1] : "8880");
        profile.mkdirs();
        for (String p : new String[] {"was.install.root", "server.root", "user.install.root"}) {
            System.setProperty(p, profile.getPath());
        }
        File temp = new File(profile, "wstemp");
        temp.mkdirs();
        System.setProperty("was.repository.temp", temp.getPath() + File.separator);
        File lib = new File(profile, "lib");
        lib.mkdirs();
        System.setProperty("ws.ext.dirs", lib.getPath());
        if (System.getProperty("sun.boot.class.path") == null) {
            // as on the JVMs WebSphere runs on, which name their boot class path
            System.setProperty("sun.boot.class.path", System.getProperty("java.home") + File.separator + "lib" + File.separator + "jrt-fs.jar");
        }
        String portal = System.getProperty("websphere.portal");
        if (portal != null) {
            WebSpherePortal.serve(new File(portal));
        }
        Host host = new Host(profile, port, args.length > 3 ? args[2] : "admin", args.length > 3 ? args[3] : "admin");
        String server = args.length > 6 ? args[6] : "server1";
        WebSphereServer was = new WebSphereServer(host, args.length > 6 ? args[4] : "cell1", args.length > 6 ? args[5] : "node1", server,
            Integer.getInteger("websphere.http.port", 0).intValue());
        if (portal != null) {
            // the portal's own enterprise application
            host.register("WebSphere:type=Application,name=wps" + was.keys, new Application("wps"));
        }
        System.out.println("Server " + server + " open for e-business; SOAP connector and bootstrap port 127.0.0.1:" + port
            + ", HTTP 127.0.0.1:" + was.web.port);
    }

    /**
     * The stand-in's own deploy, in place of wsadmin: installs an EAR into the running server and
     * starts it, as
     *   java standin.WebSphereServer -install <host:port> <user> <password> <ear> <application>
     */
    static void install(String[] args) throws Exception {
        if (args.length < 6) {
            System.err.println("usage: -install <host:port> <user> <password> <ear> <application>");
            System.exit(2);
        }
        Map env = new java.util.HashMap();
        env.put(javax.management.remote.JMXConnector.CREDENTIALS, new String[] {args[2], args[3]});
        try (javax.management.remote.JMXConnector connector = javax.management.remote.JMXConnectorFactory.connect(
                new javax.management.remote.JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + args[1] + "/WebSphere"), env)) {
            javax.management.MBeanServerConnection conn = connector.getMBeanServerConnection();
            ObjectName am = conn.queryNames(new ObjectName("WebSphere:type=AppManagement,*"), null).iterator().next();
            String app = args[5];
            if (java.util.Arrays.asList((String[]) conn.invoke(am, "listApplications", null, null)).contains(app)) {
                System.err.println("Application " + app + " already exists");
                System.exit(1);
            }
            conn.invoke(am, "installApplication", new Object[] {new File(args[4]).getCanonicalPath(), app, new Hashtable(), null},
                new String[] {String.class.getName(), String.class.getName(), Hashtable.class.getName(), String.class.getName()});
            // the installation is a task of its own: the application can be started once it is there
            for (int i = 0; !java.util.Arrays.asList((String[]) conn.invoke(am, "listApplications", null, null)).contains(app); i++) {
                if (i == 100) {
                    System.err.println("Application " + app + " was not installed (see the server's output)");
                    System.exit(1);
                }
                Thread.sleep(100);
            }
            conn.invoke(am, "startApplication", new Object[] {app, null, null}, new String[] {String.class.getName(), Hashtable.class.getName(), String.class.getName()});
            System.out.println("Application " + app + " installed and started");
        }
    }

    final class Uploads implements FileTransfer {
        public void upload(String path, byte[] content, boolean overwrite) throws IOException {
            WebSphereServer.this.upload(path, content, overwrite);
        }
    }

    void upload(String path, byte[] content, boolean overwrite) throws IOException {
        File file = new File(path);
        if (!file.isAbsolute()) {
            file = new File(System.getProperty("was.repository.temp"), path);
        }
        if (file.exists() && !overwrite) {
            throw new IOException(file + " exists");
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
    }

    String descriptor() {
        return "WebSphere:cell=" + cell + ",node=" + node + ",server=" + server;
    }

    public final class Server {
        private final ObjectName jvm;

        Server(ObjectName jvm) {
            this.jvm = jvm;
        }

        public String getName() {
            return server;
        }

        public String getNodeName() {
            return node;
        }

        public String getCellName() {
            return cell;
        }

        public String getProcessType() {
            return "UnManagedProcess";
        }

        public String getPlatformVersion() {
            return "6.1";
        }

        public String getServerVersion() {
            return "IBM WebSphere Application Server, Version " + VERSION;
        }

        public String[] getJavaVMs() {
            return new String[] {jvm.toString()};
        }

        public String getState() {
            return "STARTED";
        }
    }

    /** An MBean the server keeps PMI data for. */
    public interface Measured {
        Statistics getStats();
    }

    public static final class JVM implements Measured {
        private final String node;

        JVM(String node) {
            this.node = node;
        }

        public Statistics getStats() {
            return Statistics.jvm("jvmRuntimeModule");
        }

        public String getProperty(String name) {
            return System.getProperty(name);
        }

        /** The address of a host; the server's own node is this machine, where it listens on 127.0.0.1. */
        public String getIPAddress(String hostName) throws IOException {
            return hostName != null && hostName.equals(node) ? "127.0.0.1" : InetAddress.getByName(hostName).getHostAddress();
        }

        public String getJavaVersion() {
            return System.getProperty("java.version");
        }

        public String getJavaVendor() {
            return System.getProperty("java.vendor");
        }
    }

    /** An installed application: its archive, and whether it runs. */
    static final class InstalledApp {
        final File ear;
        boolean started;
        final List beans = new ArrayList();
        final List modules = new ArrayList();

        InstalledApp(File ear) {
            this.ear = ear;
        }
    }

    /** Where an installed application is expanded: <profile>/installedApps/<cell>/<application>.ear. */
    File expanded(String appName) {
        return new File(host.dir, "installedApps" + File.separator + cell + File.separator + appName + ".ear");
    }

    /** The running application's MBeans, and its web modules in the web container. */
    void publish(String appName, EjbContainer.Application deployed, InstalledApp app) throws Exception {
        Object application = new Application(appName);
        host.register("WebSphere:type=Application,name=" + appName + keys, application);
        app.beans.add(application);
        String appKeys = ",Application=" + appName + ",J2EEApplication=" + appName + keys;
        for (Iterator it = deployed.webModules.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            File war = (File) e.getKey();
            WebContainer.Module module = web.deploy(war.getName(), war, (String) e.getValue(), deployed.loader);
            app.modules.add(module);
            Object webModule = new WebModule(module);
            host.register("WebSphere:type=WebModule,name=" + value(module.uri) + appKeys, webModule);
            app.beans.add(webModule);
            for (Iterator s = module.servlets().iterator(); s.hasNext();) {
                Object servlet = new Servlet(module, (String) s.next());
                host.register("WebSphere:type=Servlet,name=" + value(((Servlet) servlet).name) + ",WebModule=" + value(module.uri) + appKeys, servlet);
                app.beans.add(servlet);
            }
        }
    }

    void unpublish(InstalledApp app) throws Exception {
        for (Iterator it = app.beans.iterator(); it.hasNext();) {
            host.unregister(it.next());
        }
        app.beans.clear();
        for (Iterator it = app.modules.iterator(); it.hasNext();) {
            web.undeploy((WebContainer.Module) it.next());
        }
        app.modules.clear();
    }

    /** The value as an ObjectName key value, quoted when it holds a character a plain value cannot. */
    static String value(String v) {
        return v.matches(".*[,=:\"*?].*") ? ObjectName.quote(v) : v;
    }

    /** A running application. */
    public static final class Application {
        private final String name;

        Application(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /** A web module: its sessions are its PMI data. */
    public static final class WebModule implements Measured {
        private final WebContainer.Module module;

        WebModule(WebContainer.Module module) {
            this.module = module;
        }

        public String getName() {
            return module.uri;
        }

        public String getContextRoot() {
            return module.contextRoot;
        }

        public Statistics getStats() {
            return module.sessions();
        }
    }

    /** A servlet of a web module: its requests are its PMI data. */
    public static final class Servlet implements Measured {
        private final WebContainer.Module module;
        final String name;

        Servlet(WebContainer.Module module, String name) {
            this.module = module;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public Statistics getStats() {
            return module.servlet(name);
        }
    }

    /** A JMX connector of the server, as its properties tell it. */
    public final class JMXConnector {
        private final String type;

        JMXConnector(String type) {
            this.type = type;
        }

        public java.util.Properties getProperties() {
            java.util.Properties p = new java.util.Properties();
            p.setProperty("type", type);
            p.setProperty("host", "127.0.0.1");
            p.setProperty("port", String.valueOf(host.port));
            return p;
        }
    }

    /** The PMI module of the MBeans of a type. */
    public static final class PmiModule implements com.ibm.websphere.pmi.PmiModuleConfig, java.io.Serializable {
        private final String name;
        private final String mbeanType;

        PmiModule(String name, String mbeanType) {
            this.name = name;
            this.mbeanType = mbeanType;
        }

        public String getShortName() {
            return name;
        }

        public String getMbeanType() {
            return mbeanType;
        }
    }

    static final PmiModule[] PMI_MODULES = {new PmiModule("jvmRuntimeModule", "JVM"), new PmiModule("webAppModule", "WebModule"),
        new PmiModule("servletModule", "Servlet")};

    /** The performance MBean: the PMI modules, and the PMI data of the server's MBeans. */
    public final class Perf {
        public PmiModule[] getConfigs() {
            return PMI_MODULES;
        }

        public PmiModule getConfig(ObjectName name) {
            for (PmiModule m : PMI_MODULES) {
                if (m.mbeanType.equals(name.getKeyProperty("type"))) {
                    return m;
                }
            }
            return null;
        }

        /** The data of each MBean, null for one the server keeps none for. */
        public Statistics[] getStatsArray(ObjectName[] names, Boolean recursive) {
            Statistics[] stats = new Statistics[names.length];
            for (int i = 0; i < names.length; i++) {
                Object bean = host.beanOf(names[i]);
                stats[i] = bean instanceof Measured ? ((Measured) bean).getStats() : null;
            }
            return stats;
        }
    }

    /**
     * Installs and uninstalls as tasks that run after the request that submitted them has been
     * answered; each ends with an AppNotification. Starting an application binds its EJB homes.
     */
    public final class AppManagement extends NotificationBroadcasterSupport {
        private final Map apps = new LinkedHashMap();
        private final ScheduledExecutorService tasks = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "AppManagement task");
            t.setDaemon(true);
            return t;
        });
        private long sequence;

        private void task(String taskName, String appName, Task work) {
            tasks.schedule(() -> {
                AppNotification event = new AppNotification();
                event.taskName = taskName;
                try {
                    work.run();
                    event.taskStatus = "Completed";
                    event.message = taskName + " of " + appName + " completed";
                } catch (Exception e) {
                    event.taskStatus = "Failed";
                    event.message = taskName + " of " + appName + " failed: " + e;
                }
                Notification n = new Notification("websphere.admin.appmgmt", host.nameOf(this), ++sequence, event.message);
                n.setUserData(event);
                sendNotification(n);
            }, 250, TimeUnit.MILLISECONDS);
        }

        public void installApplication(String earPath, String appName, Hashtable properties, String workspaceId) {
            task("InstallApplication", appName, () -> {
                File ear = new File(earPath);
                if (!ear.isFile()) {
                    throw new IOException("EAR file " + earPath + " not found");
                }
                synchronized (apps) {
                    if (apps.containsKey(appName)) {
                        throw new IllegalStateException("Application " + appName + " already exists");
                    }
                    Map targets = properties == null ? null : (Map) properties.get("moduleToServer");
                    for (Iterator it = targets == null ? new ArrayList().iterator() : targets.values().iterator(); it.hasNext();) {
                        String target = (String) it.next();
                        if (!target.equals(descriptor()) && !target.equals("WebSphere:cell=" + cell + ",node=" + node + ",server=" + server)) {
                            throw new IllegalArgumentException("Target " + target + " is not a server of cell " + cell);
                        }
                    }
                    apps.put(appName, new InstalledApp(ear));
                    EjbContainer.unzip(ear, expanded(appName));
                }
            });
        }

        public void uninstallApplication(String appName, Hashtable properties, String workspaceId) {
            task("UninstallApplication", appName, () -> {
                synchronized (apps) {
                    InstalledApp app = (InstalledApp) apps.remove(appName);
                    if (app == null) {
                        throw new IllegalArgumentException("Application " + appName + " not found");
                    }
                    unpublish(app);
                    container.undeploy(appName);
                    EjbContainer.delete(expanded(appName));
                }
            });
        }

        /** The servers the application runs on, as "WebSphere:cell=..,node=..,server=.." joined with '+'. */
        public String startApplication(String appName, Hashtable preferences, String workspaceId) throws Exception {
            synchronized (apps) {
                InstalledApp app = installed(appName);
                if (!app.started) {
                    publish(appName, container.deploy(appName, app.ear, "", "cell/nodes/" + node + "/servers/" + server + "/"), app);
                    app.started = true;
                }
                return descriptor();
            }
        }

        public String stopApplication(String appName, Hashtable preferences, String workspaceId) throws Exception {
            synchronized (apps) {
                InstalledApp app = installed(appName);
                unpublish(app);
                container.undeploy(appName);
                app.started = false;
                return descriptor();
            }
        }

        public String[] listApplications() {
            synchronized (apps) {
                return (String[]) apps.keySet().toArray(new String[0]);
            }
        }

        private InstalledApp installed(String appName) {
            InstalledApp app = (InstalledApp) apps.get(appName);
            if (app == null) {
                throw new IllegalArgumentException("Application " + appName + " not found");
            }
            return app;
        }
    }

    interface Task {
        void run() throws Exception;
    }

    /** An object of the configuration: its type, display name, attributes and parent. */
    static final class ConfigObject {
        final ConfigObject parent;
        final String type;
        final ObjectName name;
        final Map attributes = new LinkedHashMap();

        ConfigObject(ConfigObject parent, String type, String displayName, String id) throws Exception {
            this.parent = parent;
            this.type = type;
            name = new ObjectName("Websphere:" + ConfigServiceHelper.TYPE_KEY + "=" + type + ","
                + ConfigServiceHelper.DISPLAY_NAME_KEY + "=" + displayName + ",_Websphere_Config_Data_Id=" + ObjectName.quote(id));
        }

        boolean below(ConfigObject scope) {
            for (ConfigObject o = this; o != null; o = o.parent) {
                if (o == scope) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The ConfigService over the server's configuration; changes are kept as they are set. */
    public final class Config {
        private final List objects = new ArrayList();

        ConfigObject add(ConfigObject parent, String type, String displayName, String id) throws Exception {
            ConfigObject o = new ConfigObject(parent, type, displayName, id);
            objects.add(o);
            return o;
        }

        private synchronized ConfigObject find(ObjectName name) {
            for (Iterator it = objects.iterator(); it.hasNext();) {
                ConfigObject o = (ConfigObject) it.next();
                if (o.name.equals(name)) {
                    return o;
                }
            }
            throw new IllegalArgumentException("No configuration object " + name);
        }

        public synchronized ObjectName[] queryConfigObjects(Object session, ObjectName scope, ObjectName pattern, QueryExp query) {
            ConfigObject within = scope == null ? null : find(scope);
            List found = new ArrayList();
            for (Iterator it = objects.iterator(); it.hasNext();) {
                ConfigObject o = (ConfigObject) it.next();
                if ((within == null || o.below(within)) && (pattern == null || pattern.apply(o.name))) {
                    found.add(o.name);
                }
            }
            return (ObjectName[]) found.toArray(new ObjectName[0]);
        }

        /** A containment path such as "Node=node1:Server=server1". */
        public synchronized ObjectName[] resolve(Object session, String containmentPath) {
            ConfigObject at = null;
            for (String step : containmentPath.split(":")) {
                String[] typeName = step.split("=", 2);
                ConfigObject next = null;
                for (Iterator it = objects.iterator(); it.hasNext() && next == null;) {
                    ConfigObject o = (ConfigObject) it.next();
                    if (o.type.equals(typeName[0]) && typeName.length > 1 && typeName[1].equals(o.name.getKeyProperty(ConfigServiceHelper.DISPLAY_NAME_KEY))
                        && (at == null || o.below(at))) {
                        next = o;
                    }
                }
                if (next == null) {
                    return new ObjectName[0];
                }
                at = next;
            }
            return at == null ? new ObjectName[0] : new ObjectName[] {at.name};
        }

        public synchronized Object getAttribute(Object session, ObjectName configObject, String attribute) {
            return find(configObject).attributes.get(attribute);
        }

        public synchronized AttributeList getAttributes(Object session, ObjectName configObject, String[] attributes, boolean includeDefaults) {
            ConfigObject o = find(configObject);
            AttributeList list = new AttributeList();
            Collection names = attributes == null ? o.attributes.keySet() : java.util.Arrays.asList(attributes);
            for (Iterator it = names.iterator(); it.hasNext();) {
                String a = (String) it.next();
                if (o.attributes.containsKey(a)) {
                    list.add(new Attribute(a, o.attributes.get(a)));
                }
            }
            return list;
        }

        public synchronized void setAttributes(Object session, ObjectName configObject, AttributeList attributes) {
            ConfigObject o = find(configObject);
            for (Iterator it = attributes.iterator(); it.hasNext();) {
                Attribute a = (Attribute) it.next();
                o.attributes.put(a.getName(), a.getValue());
            }
        }

        public void save(Object session, boolean overwriteOnConflict) {
        }

        public void discard(Object session) {
        }
    }
}
