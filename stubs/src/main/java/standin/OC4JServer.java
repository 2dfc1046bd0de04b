/*
 * Stand-in for an Oracle Application Server OC4J instance (a host; no OC4J is served by a public
 * registry): one OC4J instance ("home" of group "default_group" in the application server
 * instance <instance>), started as
 *   java [-Doc4j.http.port=<http port>] standin.OC4JServer <oracle home> <port> [<user> <password>] [<instance>]
 * (defaults: a free HTTP port, oc4jadmin/welcome1, instance1). Everything but HTTP listens on
 * 127.0.0.1:<port> (see standin.Host): OPMN, whose JMX connector routes to the instance
 * (service:jmx:rmi:///opmn://127.0.0.1:<port>/cluster, through oracle.oc4j.admin.jmx.remote) and
 * whose topology of the instance (farm, cluster, instance, OC4J component, process) the OPMN
 * client reads (oracle.ias.opmn.optic.OpmnQuery), the instance's own JMX connector
 * (service:jmx:rmi://127.0.0.1:<port>), the admin connection of Oc4jAdminCmdline
 * (deployer:oc4j:127.0.0.1:<port>) and the ORMI naming of ormi://127.0.0.1:<port>/<application>.
 * Its MBeans in the cluster's view (domain ias) are the J2EEDomain, the J2EEServer, its JVM and
 * JVMProxy, the OPMN process configuration (get/setJVMOptions) and the ApplicationDeployer that
 * deploys and undeploys applications; in the instance's own view (domain oc4j, J2EE management
 * model) the J2EEServer, its JVM (with its heap and up time as "stats"), JMS resource and web site,
 * and for each deployed application its J2EEApplication (archivePath), EJBModules, WebModules
 * (their servlets) and Servlets, the web modules' sessions and the servlets' requests as their
 * "stats", counted as they happen. A deployed archive is kept in
 * <oracle home>/j2ee/home/applications/<application>.<ext>, an EAR also unpacked beside it, and
 * listed in j2ee/home/config/server.xml (beside it data-sources.xml, with no data source); its EJB homes are bound under <application>/<location> and
 * its web modules run in the web container (standin.WebContainer) at their context roots on
 * 127.0.0.1:<http port>. The server JVM has oracle.home, oracle.j2ee.home, oracle.ons.oraclehome,
 * oracle.oc4j.instancename, oracle.oc4j.groupname, oracle.ons.instancename, hostname.rmi and
 * sun.boot.class.path set as an OC4J instance has them.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.management.ObjectName;

import oracle.ias.opmn.optic.IasCluster;
import oracle.ias.opmn.optic.IasComponent;
import oracle.ias.opmn.optic.IasFarm;
import oracle.ias.opmn.optic.IasInstance;
import oracle.ias.opmn.optic.OpmnConn;
import oracle.ias.opmn.optic.OpmnProcess;
import oracle.ias.opmn.optic.ProcessSet;
import oracle.ias.opmn.optic.ProcessType;

public class OC4JServer {

    /** The registry name of the JMX connector of the instance (routed to by OPMN, or reached directly). */
    public static final String CONNECTOR = "oc4j.cluster";
    /** The registry name of OPMN's topology of the instance (see oracle.ias.opmn.optic.OpmnQuery). */
    public static final String OPMN = "standin.Opmn";

    final Host host;
    final String instance;
    final String group = "default_group";
    final String name = "home";
    /** The J2EE server of the instance's own MBeans. */
    final String server = "standalone";
    final EjbContainer container;
    final WebContainer web;
    private String jvmOptions = "-server -Xmx512M";
    /** application name to the MBean objects and web modules it runs */
    private final Map deployed = new LinkedHashMap();

    public OC4JServer(Host host, String instance, int httpPort) throws Exception {
        this.host = host;
        this.instance = instance;
        container = new EjbContainer(host, EjbContainer.OC4J);
        web = new WebContainer(host.dir, httpPort);
        String keys = ",J2EEServerGroup=" + group + ",ASInstance=" + instance;
        ObjectName jvm = host.register("ias:j2eeType=JVM,name=" + name + "-jvm,J2EEServer=" + name + keys, new JVM());
        J2EEServer iasServer = new J2EEServer(jvm);
        host.register("ias:j2eeType=J2EEServer,name=" + name + keys, iasServer);
        host.register("ias:j2eeType=J2EEDomain,name=ias", new J2EEDomain(iasServer));
        host.register("ias:J2EEServer=" + name + keys + ",j2eeType=JVMProxy,name=1", new JVMProxy());
        host.register("ias:type=OpmnProcOc4j,OpmnConfig=" + instance + ",OpmnCompOc4jGroup=" + group + ",name=" + name, new OpmnProcOc4j());
        host.register("ias:j2eeType=ApplicationDeployer,name=" + name + keys, new ApplicationDeployer());
        String own = ",J2EEServer=" + server;
        ObjectName ownJvm = host.register("oc4j:j2eeType=JVM,name=single" + own, new JVM());
        host.register("oc4j:j2eeType=J2EEServer,name=" + server, new InstanceServer(ownJvm));
        host.register("oc4j:j2eeType=JMSResource,name=\"JMS\"" + own, new JMSResource());
        host.register("oc4j:j2eeType=J2EEWebSite,name=default-web-site" + own, new WebSite(web.port));
        host.bind(OPMN, (java.rmi.Remote) host.remote(topology(web.port)));
        host.connector(CONNECTOR);
        writeServerXml();
    }

    public static void main(String[] args) throws Exception {
        File oracleHome = new File(args.length > 0 ? args[0] : System.getProperty("user.dir")).getCanonicalFile();
        int port = Integer.parseInt(args.length > 1 ? args[1] : "6003");
        String instance = args.length > 4 ? args[4] : "instance1";
        oracleHome.mkdirs();
        System.setProperty("oracle.home", oracleHome.getPath());
        System.setProperty("oracle.ons.oraclehome", oracleHome.getPath());
        System.setProperty("oracle.j2ee.home", new File(oracleHome, "j2ee" + File.separator + "home").getPath());
        System.setProperty("oracle.oc4j.instancename", "home");
        System.setProperty("oracle.oc4j.groupname", "default_group");
        System.setProperty("oracle.ons.instancename", instance + ".127.0.0.1");
        System.setProperty("hostname.rmi", "127.0.0.1");
        if (System.getProperty("sun.boot.class.path") == null) {
            // as on the JVMs OC4J runs on, which name their boot class path
            System.setProperty("sun.boot.class.path", System.getProperty("java.home") + File.separator + "lib" + File.separator + "jrt-fs.jar");
        }
        Host host = new Host(oracleHome, port, args.length > 3 ? args[2] : "oc4jadmin", args.length > 3 ? args[3] : "welcome1");
        OC4JServer oc4j = new OC4JServer(host, instance, Integer.getInteger("oc4j.http.port", 0).intValue());
        System.out.println("Oracle Containers for J2EE 10g initialized; OPMN and ORMI at 127.0.0.1:" + port + ", HTTP 127.0.0.1:" + oc4j.web.port);
    }

    File applications() {
        return new File(host.dir, "j2ee" + File.separator + name + File.separator + "applications");
    }

    /** j2ee/home/config/server.xml: the deployed applications. */
    synchronized void writeServerXml() throws IOException {
        File config = new File(host.dir, "j2ee" + File.separator + name + File.separator + "config");
        config.mkdirs();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\"?>\n<application-server application-directory=\"../applications\">\n");
        for (Iterator it = deployed.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            xml.append("  <application name=\"").append(e.getKey()).append("\" path=\"../applications/")
                .append(((Deployed) e.getValue()).archive.getName()).append("\"/>\n");
        }
        xml.append("</application-server>\n");
        try (OutputStream out = new FileOutputStream(new File(config, "server.xml"))) {
            out.write(xml.toString().getBytes("UTF-8"));
        }
        File dataSources = new File(config, "data-sources.xml");
        if (!dataSources.exists()) {
            try (OutputStream out = new FileOutputStream(dataSources)) {
                out.write("<?xml version=\"1.0\"?>\n<data-sources/>\n".getBytes("UTF-8"));
            }
        }
    }

    /** What an application runs: its archive, MBean objects and web modules. */
    static final class Deployed {
        final File archive;
        final List beans = new ArrayList();
        final List modules = new ArrayList();

        Deployed(File archive) {
            this.archive = archive;
        }
    }

    private void publish(EjbContainer.Application app, Deployed d) throws Exception {
        String appKeys = ",J2EEApplication=" + app.name + ",J2EEServer=" + server;
        Object application = new J2EEApplication(d.archive);
        host.register("oc4j:j2eeType=J2EEApplication,name=" + app.name + ",J2EEServer=" + server, application);
        d.beans.add(application);
        for (Iterator it = app.ejbModules.iterator(); it.hasNext();) {
            Object module = new EJBModule();
            host.register("oc4j:j2eeType=EJBModule,name=" + ObjectName.quote(((String) it.next()).replaceFirst("\\.jar$", "")) + appKeys, module);
            d.beans.add(module);
        }
        for (Iterator it = app.webModules.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            File war = (File) e.getKey();
            WebContainer.Module module = web.deploy(war.getName(), war, (String) e.getValue(), app.loader);
            d.modules.add(module);
            String moduleName = war.getName().replaceFirst("\\.war$", "");
            List servletNames = new ArrayList();
            for (Iterator s = module.servlets().iterator(); s.hasNext();) {
                String servletName = (String) s.next();
                Object servlet = new Servlet(module, servletName);
                servletNames.add(host.register("oc4j:j2eeType=Servlet,name=" + WebSphereServer.value(servletName) + ",WebModule="
                    + WebSphereServer.value(moduleName) + appKeys, servlet).toString());
                d.beans.add(servlet);
            }
            Object webModule = new WebModule(module, (String[]) servletNames.toArray(new String[0]));
            host.register("oc4j:j2eeType=WebModule,name=" + WebSphereServer.value(moduleName) + appKeys, webModule);
            d.beans.add(webModule);
        }
    }

    private void unpublish(Deployed d) throws Exception {
        for (Iterator it = d.beans.iterator(); it.hasNext();) {
            host.unregister(it.next());
        }
        for (Iterator it = d.modules.iterator(); it.hasNext();) {
            web.undeploy((WebContainer.Module) it.next());
        }
    }

    /** OPMN's topology: farm, cluster, the instance, its OC4J component and process type, and the process. */
    private Opmn topology(int httpPort) {
        String instanceName = instance + ".127.0.0.1";
        List conns = Arrays.asList(new Conn("rmi", host.port, "ormi"), new Conn("jms", host.port, "jms"), new Conn("http", httpPort, "http"));
        Opmn processSet = new Opmn(group, "OC4J", Arrays.asList(new Oc4jProcess(instanceName, conns)));
        Opmn processType = new Opmn(name, "OC4J", Arrays.asList(processSet));
        Opmn component = new Opmn("OC4J", "OC4J", Arrays.asList(processType));
        Opmn asInstance = new Opmn(instanceName, "J2EE", Arrays.asList(component));
        Opmn cluster = new Opmn("default_cluster", "cluster", Arrays.asList(asInstance));
        return new Opmn("farm", "farm", Arrays.asList(cluster));
    }

    /** A node of OPMN's topology: a farm, cluster, instance, component, process type or process set. */
    public static final class Opmn implements IasFarm, IasCluster, IasInstance, IasComponent, ProcessType, ProcessSet {
        private final String name;
        private final String type;
        private final List children;

        Opmn(String name, String type, List children) {
            this.name = name;
            this.type = type;
            this.children = children;
        }

        public List getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getModuleId() {
            return type;
        }
    }

    /** The OC4J process of the instance, as OPMN knows it. */
    public final class Oc4jProcess implements OpmnProcess {
        private final String instanceName;
        private final List conns;

        Oc4jProcess(String instanceName, List conns) {
            this.instanceName = instanceName;
            this.conns = conns;
        }

        public List getConnList() {
            return conns;
        }

        public String getIasClusterName() {
            return "default_cluster";
        }

        public String getIasInstanceName() {
            return instanceName;
        }

        public Object getIndexInSet() {
            return Integer.valueOf(1);
        }

        public String getProcessTypeName() {
            return name;
        }

        public String getType() {
            return "OC4J";
        }

        public int getPid() {
            return (int) ProcessHandle.current().pid();
        }
    }

    /** A port of the process. */
    public static final class Conn implements OpmnConn, Serializable {
        private final String type;
        private final int port;
        private final String protocol;

        Conn(String type, int port, String protocol) {
            this.type = type;
            this.port = port;
            this.protocol = protocol;
        }

        public String getPort() {
            return String.valueOf(port);
        }

        public String getType() {
            return type;
        }

        public String getProtocol() {
            return protocol;
        }
    }

    public final class J2EEDomain {
        private final J2EEServer server;

        J2EEDomain(J2EEServer server) {
            this.server = server;
        }

        public Object[] getServers() {
            return new Object[] {server};
        }
    }

    public final class J2EEServer {
        private final ObjectName jvm;

        J2EEServer(ObjectName jvm) {
            this.jvm = jvm;
        }

        public String[] getJavaVMs() {
            return new String[] {jvm.toString()};
        }

        public String getServerVendor() {
            return "Oracle Corp.";
        }

        public String getServerVersion() {
            return "10.1.3";
        }
    }

    /** The JVM of the instance, as OPMN routes to it. */
    public final class JVMProxy {
        public Integer getRmiPort() {
            return Integer.valueOf(host.port);
        }

        public Integer getRmisPort() {
            return null;
        }

        public String getNode() {
            return "127.0.0.1";
        }
    }

    /** The J2EE server in the instance's own MBeans. */
    public final class InstanceServer {
        private final ObjectName jvm;

        InstanceServer(ObjectName jvm) {
            this.jvm = jvm;
        }

        public ObjectName[] getJavaVMs() {
            return new ObjectName[] {jvm};
        }

        public String getNode() {
            return "127.0.0.1";
        }

        /** 1: running */
        public Integer getState() {
            return Integer.valueOf(1);
        }

        public String getInstanceName() {
            return name;
        }

        public String getOracleHome() {
            return host.dir.getPath();
        }
    }

    public final class JVM {
        public String getproperty(String property) {
            return System.getProperty(property);
        }

        public Integer getRmiPort() {
            return Integer.valueOf(host.port);
        }

        public Integer getRmisPort() {
            return null;
        }

        public String getNode() {
            return "127.0.0.1";
        }

        public String getJavaVersion() {
            return System.getProperty("java.version");
        }

        /** The system properties as name=value lines. */
        public String getProperties() {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry e : System.getProperties().entrySet()) {
                sb.append(e.getKey()).append('=').append(e.getValue()).append('\n');
            }
            return sb.toString();
        }

        public Statistics getStats() {
            return Statistics.jvm("JVM");
        }
    }

    public final class JMSResource {
        public InetAddress getHost() {
            return InetAddress.getLoopbackAddress();
        }

        public Integer getPort() {
            return Integer.valueOf(host.port);
        }
    }

    public static final class WebSite {
        private final int port;

        WebSite(int port) {
            this.port = port;
        }

        public Integer getPort() {
            return Integer.valueOf(port);
        }

        public String getProtocol() {
            return "http";
        }

        public Boolean getSecure() {
            return Boolean.FALSE;
        }
    }

    public static final class J2EEApplication {
        private final File archive;

        J2EEApplication(File archive) {
            this.archive = archive;
        }

        public String getArchivePath() {
            return archive.getPath();
        }
    }

    public static final class EJBModule {
    }

    public static final class WebModule {
        private final WebContainer.Module module;
        private final String[] servlets;

        WebModule(WebContainer.Module module, String[] servlets) {
            this.module = module;
            this.servlets = servlets;
        }

        public String[] getServlets() {
            return servlets;
        }

        public String getContextRoot() {
            return module.contextRoot;
        }

        public Statistics getStats() {
            return module.sessions();
        }
    }

    public static final class Servlet {
        private final WebContainer.Module module;
        private final String name;

        Servlet(WebContainer.Module module, String name) {
            this.module = module;
            this.name = name;
        }

        public Statistics getStats() {
            return module.servlet(name);
        }
    }

    /** The instance's process configuration in OPMN: the JVM options it is started with. */
    public final class OpmnProcOc4j {
        public synchronized String getJVMOptions() {
            return jvmOptions;
        }

        public synchronized void setJVMOptions(String options) {
            jvmOptions = options;
        }
    }

    /** Deploys the archives an admin client sends and undeploys applications by name. */
    public final class ApplicationDeployer {
        public synchronized void deploy(String application, String fileName, byte[] content) throws Exception {
            remove(application);
            File dir = applications();
            dir.mkdirs();
            String ext = fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.'));
            File archive = new File(dir, application + ext);
            try (OutputStream out = new FileOutputStream(archive)) {
                out.write(content);
            }
            if (ext.equals(".ear")) {
                EjbContainer.unzip(archive, new File(dir, application));
            }
            Deployed d = new Deployed(archive);
            publish(container.deploy(application, archive, application + "/"), d);
            deployed.put(application, d);
            writeServerXml();
        }

        public synchronized void undeploy(String application) throws Exception {
            if (!remove(application)) {
                throw new IOException("Application " + application + " is not deployed");
            }
        }

        private boolean remove(String application) throws Exception {
            Deployed d = (Deployed) deployed.remove(application);
            if (d == null) {
                return false;
            }
            unpublish(d);
            container.undeploy(application);
            d.archive.delete();
            EjbContainer.delete(new File(applications(), application));
            writeServerXml();
            return true;
        }

        public synchronized String[] getApplications() {
            return (String[]) deployed.keySet().toArray(new String[0]);
        }
    }
}
