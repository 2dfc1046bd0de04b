/*
 * Stand-in for weblogic.Deployer of the WebLogic Server client library (not served by a public registry): the command-line deployment tool,
 * which the deployer shells run in-process through main. A plain host stand-in: it holds the
 * applications deployed through it, per admin server, and gives them back (-listapps prints
 * them, with their source and targets); -deploy with -upload needs the local source file (given
 * by -source or as the last argument), -deploy of a deployed application without a source moves
 * it to the given targets, -undeploy removes the application.
 * Failures are printed with the ApplicationException name that the shells scan the output for.
 */
package weblogic;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class Deployer {

    /** admin URL -> (application name -> "source|targets") */
    private static final Map servers = new HashMap();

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
        synchronized (servers) {
            Map apps = (Map) servers.get(adminurl);
            if (apps == null) {
                apps = new LinkedHashMap();
                servers.put(adminurl, apps);
            }
            if (opts.containsKey("-deploy")) {
                String source = (String) opts.get("-source");
                String[] deployed = apps.containsKey(name) ? ((String) apps.get(name)).split("\\|", -1) : null;
                if (source == null && deployed != null) {
                    source = deployed[0];
                }
                if (source == null || (opts.containsKey("-upload") && !new File(source).exists())) {
                    System.err.println("weblogic.management.ApplicationException: source " + source + " not found");
                    return;
                }
                String targets = opts.containsKey("-targets") ? (String) opts.get("-targets") : (deployed != null ? deployed[1] : "");
                apps.put(name, source + "|" + targets);
                System.out.println("Deployment of " + name + " to [" + targets + "] completed");
            } else if (opts.containsKey("-undeploy")) {
                if (apps.remove(name) == null) {
                    System.err.println("weblogic.management.ApplicationException: no application " + name);
                    return;
                }
                System.out.println("Undeployment of " + name + " completed");
            } else if (opts.containsKey("-listapps")) {
                for (Iterator it = apps.entrySet().iterator(); it.hasNext();) {
                    Map.Entry app = (Map.Entry) it.next();
                    String[] v = ((String) app.getValue()).split("\\|", -1);
                    System.out.println(app.getKey() + " " + v[0] + " [" + v[1] + "]");
                }
            }
        }
    }
}
