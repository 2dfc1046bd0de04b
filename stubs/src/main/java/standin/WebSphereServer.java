/*
 * Stand-in for a WebSphere application server (a host; no WebSphere Application Server is served
 * by a public registry): one standalone server of a cell, started as
 *   java standin.WebSphereServer <profile dir> <port> [<user> <password>] [<cell> <node> <server>]
 * (defaults: admin/admin, cell1/node1/server1). Everything listens on 127.0.0.1:<port> (see
 * standin.Host): the admin connector that com.ibm.websphere.management.AdminClientFactory connects
 * to ("SOAP" port), the naming service of corbaloc:iiop:127.0.0.1:<port> (bootstrap port) and the
 * file transfer service. Its MBeans (domain WebSphere) are the Server, its JVM (getProperty,
 * getIPAddress), AppManagement (install, start, stop and uninstall applications, each install and
 * uninstall finishing later with a websphere.admin.appmgmt notification) and the ConfigService
 * over the server's configuration: the cell, node and server, the node's server index
 * (ServerEntry with BOOTSTRAP_ADDRESS, SOAP_CONNECTOR_ADDRESS, WC_defaulthost and WC_adminhost,
 * all at <port>), the server's name server and SOAP connector. A started application's EJB homes
 * are bound under their JNDI names in the server's root context, where a naming client of the
 * bootstrap port finds them by those names alone, and under cell/nodes/<node>/servers/<server>/<jndiName>.
 * With -Dwebsphere.portal=<content.xml> the server runs WebSphere Portal over that content (see
 * standin.WebSpherePortal). The server JVM has the
 * system properties a WebSphere server has: was.install.root, server.root, user.install.root
 * (the profile dir) and was.repository.temp (<profile>/wstemp/, where uploads land).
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
    final Config config = new Config();
    final AppManagement appManagement = new AppManagement();

    public WebSphereServer(Host host, String cell, String node, String server) throws Exception {
        this.host = host;
        this.cell = cell;
        this.node = node;
        this.server = server;
        container = new EjbContainer(host, EjbContainer.WEBSPHERE);
        String keys = ",process=" + server + ",node=" + node + ",cell=" + cell;
        ObjectName jvm = host.register("WebSphere:type=JVM,name=JVM" + keys, new JVM());
        host.register("WebSphere:type=Server,name=" + server + keys + ",processType=UnManagedProcess", new Server(jvm));
        host.register("WebSphere:type=AppManagement,name=AppManagement" + keys + ",version=" + VERSION, appManagement);
        host.register("WebSphere:type=ConfigService,name=ConfigService" + keys, config);
        host.bind(FILE_TRANSFER, (java.rmi.Remote) host.remote(new Uploads()));
        host.connector("WebSphere");

        ConfigObject cellObject = config.add(null, "Cell", cell, "cells/" + cell + "|cell.xml#Cell_1");
        ConfigObject nodeObject = config.add(cellObject, "Node", node, "cells/" + cell + "/nodes/" + node + "|node.xml#Node_1");
        ConfigObject entry = config.add(nodeObject, "ServerEntry", server, "cells/" + cell + "/nodes/" + node + "|serverindex.xml#ServerEntry_1");
        entry.attributes.put("serverName", server);
        entry.attributes.put("serverType", "APPLICATION_SERVER");
        ArrayList endpoints = new ArrayList();
        for (String name : new String[] {"BOOTSTRAP_ADDRESS", "SOAP_CONNECTOR_ADDRESS", "WC_defaulthost", "WC_adminhost"}) {
            endpoints.add(list("endPointName", name, "endPoint", address()));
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
        return list("host", "127.0.0.1", "port", Integer.valueOf(host.port));
    }

    private static AttributeList list(Object... namesAndValues) {
        AttributeList list = new AttributeList();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            list.add(new Attribute((String) namesAndValues[i], namesAndValues[i + 1]));
        }
        return list;
    }

    public static void main(String[] args) throws Exception {
        File profile = new File(args.length > 0 ? args[0] : System.getProperty("user.dir")).getCanonicalFile();
        int port = Integer.parseInt(args.length > 1 ? args[1] : "8880");
        profile.mkdirs();
        for (String p : new String[] {"was.install.root", "server.root", "user.install.root"}) {
            System.setProperty(p, profile.getPath());
        }
        File temp = new File(profile, "wstemp");
        temp.mkdirs();
        System.setProperty("was.repository.temp", temp.getPath() + File.separator);
        String portal = System.getProperty("websphere.portal");
        if (portal != null) {
            WebSpherePortal.serve(new File(portal));
        }
        Host host = new Host(profile, port, args.length > 3 ? args[2] : "admin", args.length > 3 ? args[3] : "admin");
        String server = args.length > 6 ? args[6] : "server1";
        new WebSphereServer(host, args.length > 6 ? args[4] : "cell1", args.length > 6 ? args[5] : "node1", server);
        System.out.println("Server " + server + " open for e-business; SOAP connector and bootstrap port 127.0.0.1:" + port);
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

    public static final class JVM {
        public String getProperty(String name) {
            return System.getProperty(name);
        }

        public String getIPAddress(String hostName) throws IOException {
            return InetAddress.getByName(hostName).getHostAddress();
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

        InstalledApp(File ear) {
            this.ear = ear;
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
                    container.undeploy(appName);
                }
            });
        }

        /** The servers the application runs on, as "WebSphere:cell=..,node=..,server=.." joined with '+'. */
        public String startApplication(String appName, Hashtable preferences, String workspaceId) throws Exception {
            synchronized (apps) {
                InstalledApp app = installed(appName);
                if (!app.started) {
                    container.deploy(appName, app.ear, "", "cell/nodes/" + node + "/servers/" + server + "/");
                    app.started = true;
                }
                return descriptor();
            }
        }

        public String stopApplication(String appName, Hashtable preferences, String workspaceId) throws Exception {
            synchronized (apps) {
                InstalledApp app = installed(appName);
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
