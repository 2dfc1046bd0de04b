/*
 * Stand-in host part (see standin.WebLogicServer): the web container of the WebLogic stand-in. The
 * web modules of the applications deployed to the server run in an embedded Tomcat 6 (Maven Central's
 * org.apache.tomcat:catalina, which does the servlet work) on http://127.0.0.1:<port>, each under its
 * context root, its classes loaded below the class loader of its application (whose EJB modules it
 * sees). Tomcat counts each servlet's requests and times and each module's sessions; the server's
 * runtime MBeans read those counts. Tomcat 6 looks into the JDK's threads when a module stops (redeployed or
 * undeployed), which Java 17 allows with --add-opens=java.base/java.lang=ALL-UNNAMED --add-opens=java.base/java.util=ALL-UNNAMED.
 */
package standin;

import java.io.File;
import java.net.InetAddress;

import org.apache.catalina.Context;
import org.apache.catalina.Engine;
import org.apache.catalina.Host;
import org.apache.catalina.core.StandardContext;
import org.apache.catalina.startup.Embedded;

public class WebLogicWeb {

    private final Embedded embedded = new Embedded();
    private final Host host;
    public final int port;

    WebLogicWeb(File dir, int port) throws Exception {
        this.port = port;
        embedded.setUseNaming(false);
        embedded.setCatalinaHome(dir.getPath());
        Engine engine = embedded.createEngine();
        engine.setName("weblogic");
        engine.setDefaultHost("localhost");
        host = embedded.createHost("localhost", new File(dir, "webapps").getPath());
        engine.addChild(host);
        embedded.addEngine(engine);
        embedded.addConnector(embedded.createConnector(InetAddress.getLoopbackAddress(), port, false));
        embedded.start();
    }

    /** Runs the unpacked web module under the context root ("/sample"), its classes below the loader. */
    synchronized Context deploy(String contextRoot, File docBase, ClassLoader parent) {
        Context context = embedded.createContext(contextRoot, docBase.getPath());
        context.setReloadable(false);
        context.setParentClassLoader(parent);
        // the thread locals and RMI targets of a stopped module are left to the collector
        ((StandardContext) context).setClearReferencesThreadLocals(false);
        ((StandardContext) context).setClearReferencesRmiTargets(false);
        host.addChild(context);
        return context;
    }

    synchronized void undeploy(Context context) {
        embedded.removeContext(context);
    }
}
