/*
 * Stand-in for a WebLogic admin server (a host; no WebLogic Server is served by a public
 * registry): a domain of one running server, started as
 *   java -Dweblogic.Name=AdminServer -Dweblogic.ListenPort=7001 -Dweblogic.management.username=weblogic
 *        -Dweblogic.management.password=weblogic -Dweblogic.RootDirectory=<domain dir> standin.WebLogicServer
 * It listens on t3://127.0.0.1:<port> (see standin.Host): its JNDI tree holds the admin MBeanHome
 * ("weblogic.management.adminhome") and the EJB homes of what is deployed to it; its MBeans
 * (com.bea:Type=Domain, Server, ServerStart, ServerRuntime, JVMRuntime, DeployerRuntime, Application)
 * are reached through the domain runtime, runtime and edit JMX connectors; its DeployerRuntime
 * takes uploads into <domain>/servers/<name>/upload/<application>[/app]/<file> (the "app" level
 * for 9.x and later versions) and deploys and undeploys applications, which stay deployed until
 * the server stops. It sets weblogic.Name, platform.home (<domain>/wlserver unless given) and
 * wls.home as a WebLogic server's JVM has them. The version it reports is weblogic.Version
 * (default "WebLogic Server 10.3.0.0").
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

    public WebLogicServer(Host host, String name, String domainName, String version) throws Exception {
        this.host = host;
        this.name = name;
        this.domainName = domainName;
        this.version = version;
        container = new EjbContainer(host, EjbContainer.WEBLOGIC);
        host.register("com.bea:Name=" + domainName + ",Type=Domain", domain);
        host.register("com.bea:Name=" + name + ",Type=Server", server);
        host.register("com.bea:Name=" + name + ",Type=ServerStart,Server=" + name, serverStart);
        host.register("com.bea:Name=" + name + ",Type=ServerRuntime,Location=" + name, runtime);
        host.register("com.bea:Name=" + name + ",Type=JVMRuntime,Location=" + name + ",ServerRuntime=" + name, jvm);
        host.register("com.bea:Name=DeployerRuntime,Type=DeployerRuntime,Location=" + name, deployer);
        host.bind("weblogic.management.adminhome", (java.rmi.Remote) host.remote(new Home()));
        host.connector("weblogic.management.mbeanservers.domainruntime");
        host.connector("weblogic.management.mbeanservers.runtime");
        host.connector("weblogic.management.mbeanservers.edit");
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
        new File(System.getProperty("wls.home")).mkdirs();
        Host host = new Host(root, port, System.getProperty("weblogic.management.username", "weblogic"),
            System.getProperty("weblogic.management.password", "weblogic"));
        new WebLogicServer(host, name, System.getProperty("weblogic.Domain", "mydomain"),
            System.getProperty("weblogic.Version", "WebLogic Server 10.3.0.0"));
        System.out.println("<Server " + name + " of domain " + System.getProperty("weblogic.Domain", "mydomain")
            + " started in RUNNING mode on t3://127.0.0.1:" + port + ">");
    }

    final class Domain implements DomainMBean {
        public String getName() {
            return domainName;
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
    }

    final class ServerStart implements ServerStartMBean {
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

        public String getState() {
            return "RUNNING";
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
    }

    static final class Task implements DeploymentTaskRuntimeMBean, Serializable {
        public boolean isRunning() {
            return false;
        }
    }

    /** An application deployed to the domain, as its configuration MBean. */
    final class Application implements ApplicationMBean {
        final EjbContainer.Application deployed;
        final String targets;

        Application(EjbContainer.Application deployed, String targets) {
            this.deployed = deployed;
            this.targets = targets;
        }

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
                EjbContainer.Application deployed = container.deploy(application, file, "");
                if (old != null) {
                    host.unregister(old);
                    applications.remove(old);
                }
                Application app = new Application(deployed, targets);
                applications.add(app);
                host.register("com.bea:Name=" + application + ",Type=Application", app);
            } catch (Exception e) {
                throw new ManagementException("Deployment of " + application + " failed: " + e, e);
            }
            return new Task();
        }

        public synchronized DeploymentTaskRuntimeMBean undeploy(String application, DeploymentData info, String id) throws ManagementException {
            Application app = find(application);
            if (app == null) {
                throw new ManagementException("No application named " + application + " is deployed to domain " + domainName);
            }
            container.undeploy(application);
            applications.remove(app);
            try {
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
