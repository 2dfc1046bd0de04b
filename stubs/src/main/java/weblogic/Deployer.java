/*
 * Stand-in for weblogic.Deployer of the WebLogic Server client library (not served by a public
 * registry): the command-line deployment tool, which the deployer shells run in-process through
 * main. It asks the admin server at -adminurl (the WebLogic stand-in, standin.WebLogicServer)
 * over its domain runtime JMX connector, with -username and -password: -deploy -upload sends the
 * local -source (or last argument) to the admin server first; -deploy -remote (or without
 * -upload) takes -source as a path on the admin server; -deploy without a source moves a deployed
 * application to -targets; -undeploy removes -name; -listapps prints each application with its
 * source. What is deployed stays on the admin server for later runs. Failures are printed with
 * the exception names (weblogic.management.ManagementException, ...) that the shells scan for.
 */
package weblogic;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

import weblogic.management.deploy.DeploymentData;

public class Deployer {

    public static void main(String[] args) {
        Map opts = new HashMap();
        for (int i = 0; i < args.length; i++) {
            String a = args[i];
            boolean hasValue = a.equals("-adminurl") || a.equals("-username") || a.equals("-password")
                    || a.equals("-name") || a.equals("-source") || a.equals("-targets");
            if (hasValue && i + 1 < args.length) {
                opts.put(a, args[++i]);
            } else if (a.startsWith("-")) {
                opts.put(a, "");
            } else {
                opts.put("-source", a);
            }
        }
        String adminurl = (String) opts.get("-adminurl");
        String name = (String) opts.get("-name");
        JMXConnector connector = null;
        try {
            String url = adminurl == null ? "t3://localhost:7001" : adminurl;
            String scheme = url.indexOf("://") == -1 ? "t3" : url.substring(0, url.indexOf("://"));
            String hostPort = url.substring(url.indexOf("://") + 3);
            Map env = new HashMap();
            env.put(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES, "weblogic.management.remote");
            env.put(JMXConnector.CREDENTIALS, new String[] {(String) opts.get("-username"), (String) opts.get("-password")});
            connector = JMXConnectorFactory.connect(new JMXServiceURL("service:jmx:" + scheme + "://" + hostPort
                + "/jndi/weblogic.management.mbeanservers.domainruntime"), env);
            MBeanServerConnection conn = connector.getMBeanServerConnection();
            ObjectName deployer = conn.queryNames(new ObjectName("com.bea:Type=DeployerRuntime,*"), null).iterator().next();
            if (opts.containsKey("-deploy")) {
                String source = (String) opts.get("-source");
                if (source != null && opts.containsKey("-upload")) {
                    File file = new File(source);
                    System.out.println("Uploading " + file + " to " + url);
                    source = (String) conn.invoke(deployer, "upload", new Object[] {name, file.getName(), Files.readAllBytes(file.toPath())},
                        new String[] {String.class.getName(), String.class.getName(), byte[].class.getName()});
                }
                DeploymentData data = new DeploymentData();
                if (opts.get("-targets") != null) {
                    for (StringTokenizer st = new StringTokenizer((String) opts.get("-targets"), ","); st.hasMoreTokens();) {
                        data.addTarget(st.nextToken(), null);
                    }
                }
                conn.invoke(deployer, "deploy", new Object[] {source, name, null, data, null},
                    new String[] {String.class.getName(), String.class.getName(), String.class.getName(), DeploymentData.class.getName(), String.class.getName()});
                System.out.println("Deployment of " + name + (source != null ? " from " + source : "")
                    + (opts.get("-targets") != null ? " to [" + opts.get("-targets") + "]" : "") + " completed");
            } else if (opts.containsKey("-undeploy")) {
                conn.invoke(deployer, "undeploy", new Object[] {name, null, null},
                    new String[] {String.class.getName(), DeploymentData.class.getName(), String.class.getName()});
                System.out.println("Undeployment of " + name + " completed");
            } else if (opts.containsKey("-listapps")) {
                for (Iterator it = conn.queryNames(new ObjectName("com.bea:Type=Application,*"), null).iterator(); it.hasNext();) {
                    ObjectName app = (ObjectName) it.next();
                    System.out.println(conn.getAttribute(app, "Name") + " " + conn.getAttribute(app, "FullPath")
                        + " [" + conn.getAttribute(app, "Targets") + "]");
                }
            }
        } catch (Exception e) {
            Throwable cause = e;
            while (cause.getCause() != null && cause instanceof javax.management.JMException) {
                cause = cause.getCause();
            }
            System.err.println("weblogic.Deployer failed against " + adminurl + ": " + cause);
        } finally {
            if (connector != null) {
                try {
                    connector.close();
                } catch (Exception e) {
                    // already gone
                }
            }
        }
    }
}
