/*
 * Stand-in for oracle.oc4j.admin.deploy.cmdline.Oc4jAdminCmdline of the OC4J admin client library
 * (not served by a public registry): the command-line deployment tool, which the deployer shell
 * runs in-process through main with "<server uri> <user> <password> <command> ...". A plain host
 * stand-in: it holds the applications deployed through it, per server URI, and gives them back
 * (-listApplications prints them); -deploy needs the -file archive, -undeploy removes the named
 * application.
 */
package oracle.oc4j.admin.deploy.cmdline;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Oc4jAdminCmdline {

    /** server URI -> (deployment name -> archive path) */
    private static final Map servers = new HashMap();

    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: <uri> <user> <password> -deploy|-undeploy|-listApplications ...");
            return;
        }
        synchronized (servers) {
            Map apps = (Map) servers.get(args[0]);
            if (apps == null) {
                apps = new LinkedHashMap();
                servers.put(args[0], apps);
            }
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
                if (file == null || !new File(file).exists()) {
                    System.err.println("Error: archive " + file + " not found");
                    return;
                }
                apps.put(name, file);
                System.out.println("Application Deployer for " + name + " COMPLETES.");
            } else if (command.equals("-undeploy") && args.length > 4) {
                if (apps.remove(args[4]) == null) {
                    System.err.println("Error: no application " + args[4]);
                    return;
                }
                System.out.println("Application " + args[4] + " undeployed.");
            } else if (command.equals("-listApplications")) {
                for (Iterator it = apps.keySet().iterator(); it.hasNext();) {
                    System.out.println(it.next());
                }
            } else {
                System.err.println("Error: unknown command " + command);
            }
        }
    }
}
