/*
 * Stand-in host core (see standin.Host) for the web container of the WebSphere and OC4J stand-ins:
 * the web modules of what is deployed into the server run in an embedded Tomcat 6 (catalina, from
 * Maven Central) that listens on 127.0.0.1:<http port>, each at its context root, with its
 * application's class loader as parent. What a module does is counted by Tomcat itself: per servlet
 * the requests, errors and processing times, per module the sessions; the stand-ins give these out
 * as their servers' statistics. Tomcat's own MBeans stay in an MBean server of their own.
 */
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServerFactory;

import org.apache.catalina.Container;
import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.core.StandardWrapper;
import org.apache.catalina.session.ManagerBase;
import org.apache.catalina.startup.Embedded;
import org.apache.tomcat.util.modeler.Registry;

public class WebContainer {

    /** A web module as deployed: its archive's name, its context root and Tomcat's context. */
    public static final class Module {
        public final String uri;
        public final String contextRoot;
        final StandardContext context;
        final File unpacked;
        final long started = System.currentTimeMillis();

        Module(String uri, String contextRoot, StandardContext context, File unpacked) {
            this.uri = uri;
            this.contextRoot = contextRoot;
            this.context = context;
            this.unpacked = unpacked;
        }

        /** The names of the module's servlets. */
        public List servlets() {
            List names = new ArrayList();
            for (Container c : context.findChildren()) {
                names.add(c.getName());
            }
            return names;
        }

        /** The servlet's requests: its RequestCount and ErrorCount and its ServiceTime. */
        public Statistics servlet(String servlet) {
            StandardWrapper w = (StandardWrapper) context.findChild(servlet);
            if (w == null) {
                return null;
            }
            long min = w.getMinTime() == Long.MAX_VALUE ? 0 : w.getMinTime();
            return new Statistics(servlet, new Statistics.Stat[] {
                new Statistics.Count("RequestCount", "N/A", started, w.getRequestCount()),
                new Statistics.Count("ErrorCount", "N/A", started, w.getErrorCount()),
                new Statistics.Time("ServiceTime", started, w.getRequestCount(), w.getProcessingTime(), min, w.getMaxTime())});
        }

        /** The module's sessions: LiveCount (open now) and CreateCount (opened since the start). */
        public Statistics sessions() {
            ManagerBase m = (ManagerBase) context.getManager();
            return new Statistics(uri, new Statistics.Stat[] {
                new Statistics.Range("LiveCount", "N/A", started, m.getActiveSessions(), m.getMaxActive(), -1),
                new Statistics.Count("CreateCount", "N/A", started, m.getSessionCounter())});
        }
    }

    /** Tomcat logs its warnings only, so that the server's own lines come first on its output. */
    private static final java.util.logging.Logger TOMCAT_LOG = java.util.logging.Logger.getLogger("org.apache");

    public final int port;
    private final File dir;
    private final Embedded tomcat;
    private final Host host;

    /** The port is a free one when 0 is given. */
    public WebContainer(File dir, int port) throws Exception {
        if (port == 0) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
                port = free.getLocalPort();
            }
        }
        this.port = port;
        this.dir = new File(dir, "web");
        TOMCAT_LOG.setLevel(java.util.logging.Level.WARNING);
        Registry.getRegistry(null, null).setMBeanServer(MBeanServerFactory.newMBeanServer());
        tomcat = new Embedded();
        tomcat.setCatalinaHome(this.dir.getPath());
        Engine engine = tomcat.createEngine();
        engine.setName("standin");
        engine.setDefaultHost("localhost");
        host = tomcat.createHost("localhost", new File(this.dir, "webapps").getPath());
        engine.addChild(host);
        tomcat.addEngine(engine);
        tomcat.addConnector(tomcat.createConnector("127.0.0.1", port, false));
        tomcat.start();
    }

    /**
     * Runs the web module (a .war file, or its unpacked folder) at the context root; its classes
     * see the application's.
     */
    public synchronized Module deploy(String uri, File war, String contextRoot, ClassLoader parent) throws Exception {
        File docBase = war;
        File unpacked = null;
        if (war.isFile()) {
            docBase = new File(dir, "modules" + File.separator + System.nanoTime() + File.separator + war.getName());
            EjbContainer.unzip(war, docBase);
            unpacked = docBase.getParentFile();
        }
        String path = contextRoot.startsWith("/") ? contextRoot : "/" + contextRoot;
        Context context = tomcat.createContext(path.equals("/") ? "" : path, docBase.getPath());
        context.setParentClassLoader(parent);
        host.addChild(context);
        return new Module(uri, path, (StandardContext) context, unpacked);
    }

    public synchronized void undeploy(Module module) {
        host.removeChild(module.context);
        if (module.unpacked != null) {
            EjbContainer.delete(module.unpacked);
        }
    }
}
