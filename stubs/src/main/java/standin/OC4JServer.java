/*
 * Stand-in for an Oracle Application Server OC4J instance (a host; no OC4J is served by a public
 * registry): one OC4J instance ("home" of group "default_group" in the application server
 * instance <instance>), started as
 *   java standin.OC4JServer <oracle home> <port> [<user> <password>] [<instance>]
 * (defaults: oc4jadmin/welcome1, instance1). Everything listens on 127.0.0.1:<port> (see
 * standin.Host): the OPMN-routed JMX connector (service:jmx:rmi:///opmn://127.0.0.1:<port>/cluster,
 * through oracle.oc4j.admin.jmx.remote), the admin connection of Oc4jAdminCmdline
 * (deployer:oc4j:127.0.0.1:<port>) and the ORMI naming of ormi://127.0.0.1:<port>/<application>.
 * Its MBeans (domain ias) are the J2EEServer, its JVM (getproperty, rmiPort), the OPMN process
 * configuration (get/setJVMOptions) and the ApplicationDeployer that deploys and undeploys
 * applications; a deployed application's EJB homes are bound under <application>/<location>.
 * The server JVM has oracle.home (the oracle home dir), oracle.oc4j.instancename and
 * hostname.rmi set as an OC4J instance has them.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.management.ObjectName;

public class OC4JServer {

    /** The registry name of the JMX connector for the OPMN-routed cluster MBean server. */
    public static final String CONNECTOR = "oc4j.cluster";

    final Host host;
    final String instance;
    final String group = "default_group";
    final String name = "home";
    final EjbContainer container;
    private String jvmOptions = "-server -Xmx512M";

    public OC4JServer(Host host, String instance) throws Exception {
        this.host = host;
        this.instance = instance;
        container = new EjbContainer(host, EjbContainer.OC4J);
        String keys = ",J2EEServerGroup=" + group + ",ASInstance=" + instance;
        ObjectName jvm = host.register("ias:j2eeType=JVM,name=" + name + "-jvm,J2EEServer=" + name + keys, new JVM());
        host.register("ias:j2eeType=J2EEServer,name=" + name + keys, new J2EEServer(jvm));
        host.register("ias:type=OpmnProcOc4j,OpmnConfig=" + instance + ",OpmnCompOc4jGroup=" + group + ",name=" + name, new OpmnProcOc4j());
        host.register("ias:j2eeType=ApplicationDeployer,name=" + name + keys, new ApplicationDeployer());
        host.connector(CONNECTOR);
    }

    public static void main(String[] args) throws Exception {
        File oracleHome = new File(args.length > 0 ? args[0] : System.getProperty("user.dir")).getCanonicalFile();
        int port = Integer.parseInt(args.length > 1 ? args[1] : "6003");
        oracleHome.mkdirs();
        System.setProperty("oracle.home", oracleHome.getPath());
        System.setProperty("oracle.oc4j.instancename", "home");
        System.setProperty("hostname.rmi", "127.0.0.1");
        Host host = new Host(oracleHome, port, args.length > 3 ? args[2] : "oc4jadmin", args.length > 3 ? args[3] : "welcome1");
        new OC4JServer(host, args.length > 4 ? args[4] : "instance1");
        System.out.println("Oracle Containers for J2EE 10g (10.1.3) initialized; OPMN and ORMI at 127.0.0.1:" + port);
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

    public final class JVM {
        public String getproperty(String property) {
            return System.getProperty(property);
        }

        public Integer getRmiPort() {
            return Integer.valueOf(host.port);
        }

        public String getJavaVersion() {
            return System.getProperty("java.version");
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
            File dir = new File(host.dir, "j2ee" + File.separator + name + File.separator + "applications-upload");
            dir.mkdirs();
            File archive = new File(dir, new File(fileName).getName());
            try (OutputStream out = new FileOutputStream(archive)) {
                out.write(content);
            }
            container.deploy(application, archive, application + "/");
        }

        public synchronized void undeploy(String application) throws IOException {
            if (!container.undeploy(application)) {
                throw new IOException("Application " + application + " is not deployed");
            }
        }

        public synchronized String[] getApplications() {
            String[] names = new String[container.applications().size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = ((EjbContainer.Application) container.applications().get(i)).name;
            }
            return names;
        }
    }
}
