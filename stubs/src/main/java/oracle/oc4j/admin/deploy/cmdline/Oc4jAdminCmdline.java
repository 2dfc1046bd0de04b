/*
 * Stand-in for oracle.oc4j.admin.deploy.cmdline.Oc4jAdminCmdline of the OC4J admin client library
 * (not served by a public registry): the command-line deployment tool, which the deployer shell
 * runs in-process through main with "<server uri> <user> <password> <command> ...". It asks the
 * OC4J instance at the URI (deployer:oc4j:host:port, or ormi://host:port; the OC4J stand-in,
 * standin.OC4JServer) over its admin connection: -deploy -file <archive> -deploymentName <name>
 * sends the archive and deploys it, -undeploy <name> removes the application,
 * -listApplications prints the deployed ones. What is deployed stays on the instance for later
 * runs.
 */
package oracle.oc4j.admin.deploy.cmdline;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import standin.OC4JServer;

public class Oc4jAdminCmdline {

    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: <uri> <user> <password> -deploy|-undeploy|-listApplications ...");
            return;
        }
        String uri = args[0];
        String hostPort = uri.startsWith("deployer:oc4j:") ? uri.substring("deployer:oc4j:".length())
            : uri.substring(uri.indexOf("://") + 3).replaceFirst("/.*", "");
        Map env = new HashMap();
        env.put(JMXConnector.CREDENTIALS, new String[] {args[1], args[2]});
        JMXConnector connector = null;
        try {
            connector = JMXConnectorFactory.connect(new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + hostPort + "/" + OC4JServer.CONNECTOR), env);
            MBeanServerConnection conn = connector.getMBeanServerConnection();
            ObjectName deployer = conn.queryNames(new ObjectName("ias:j2eeType=ApplicationDeployer,*"), null).iterator().next();
            String command = args[3];
            if (command.equals("-deploy")) {
                String file = null;
                String name = null;
                for (int i = 4; i + 1 < args.length; i += 2) {
                    if (args[i].equals("-file")) {
                        file = args[i + 1];
                    } else if (args[i].equals("-deploymentName")) {
                        name = args[i + 1];
                    }
                }
                if (file == null || !new File(file).isFile()) {
                    System.err.println("Error: archive " + file + " not found");
                    return;
                }
                conn.invoke(deployer, "deploy", new Object[] {name, new File(file).getName(), Files.readAllBytes(new File(file).toPath())},
                    new String[] {String.class.getName(), String.class.getName(), byte[].class.getName()});
                System.out.println("Application Deployer for " + name + " COMPLETES.");
            } else if (command.equals("-undeploy") && args.length > 4) {
                conn.invoke(deployer, "undeploy", new Object[] {args[4]}, new String[] {String.class.getName()});
                System.out.println("Application " + args[4] + " undeployed.");
            } else if (command.equals("-listApplications")) {
                String[] apps = (String[]) conn.getAttribute(deployer, "Applications");
                for (int i = 0; i < apps.length; i++) {
                    System.out.println(apps[i]);
                }
            } else {
                System.err.println("Error: unknown command " + command);
            }
        } catch (Exception e) {
            Throwable cause = e;
            while (cause.getCause() != null && cause instanceof javax.management.JMException) {
                cause = cause.getCause();
            }
            System.err.println("Error: " + cause);
        } finally {
            if (connector != null) {
                connector.close();
            }
        }
    }
}
