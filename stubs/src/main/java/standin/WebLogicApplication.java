/*
 * Stand-in host part (see standin.WebLogicServer): an application deployed to the WebLogic stand-in at
 * run time. Its web modules (META-INF/application.xml: web-uri, context-root) run in the server's web
 * container (standin.WebLogicWeb). Its runtime is a set of MBeans of the server, named as WebLogic
 * names them (keys Location and ServerRuntime of the server):
 *   ApplicationRuntime     <server>_<application>
 *   EJBComponentRuntime    <server>_<application>_<EJB module>
 *   StatelessEJBRuntime or StatefulEJBRuntime  <server>_<application>_<EJB module>_<EJB name>, with an
 *     EJBPoolRuntime (stateless) or EJBCacheRuntime and EJBLockingRuntime (stateful), and an
 *     EJBTransactionRuntime, of the same name: what the EJB container counts of the bean's instances
 *     and business calls (EjbContainer.Bean; a call that ends normally commits, a system failure
 *     rolls back)
 *   WebAppComponentRuntime <server>_<server>_<context root>: the module's sessions
 *   ServletRuntime         <server>_<server>_<context root>_<servlet>_<n>: the requests and times the
 *     web container counted
 * and its configuration as WebLogic 9 and later keep it (AppDeployment: targets, source path, module type).
 */
package standin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.catalina.Container;
import org.apache.catalina.Context;
import org.apache.catalina.core.StandardWrapper;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WebLogicApplication {

    private final WebLogicServer server;
    private final EjbContainer.Application app;
    private final List registered = new ArrayList();
    private final List contexts = new ArrayList();

    WebLogicApplication(WebLogicServer server, EjbContainer.Application app) throws Exception {
        this.server = server;
        this.app = app;
        String location = ",Location=" + server.name + ",ServerRuntime=" + server.name;
        String appRuntime = server.name + "_" + app.name;
        ApplicationRuntime application = new ApplicationRuntime(appRuntime);
        register("com.bea:Name=" + app.name + ",Type=AppDeployment", new AppDeployment());
        String moduleKeys = ",ApplicationRuntime=" + appRuntime + location;
        for (Object o : app.beans) {
            EjbContainer.Bean bean = (EjbContainer.Bean) o;
            String componentName = appRuntime + "_" + bean.module.replaceFirst("\\.jar$", "");
            Component component = (Component) application.find(componentName);
            if (component == null) {
                component = new Component(componentName, bean.module);
                application.components.add(component);
                register("com.bea:Name=" + componentName + ",Type=EJBComponentRuntime" + moduleKeys, component);
            }
            boolean stateful = "Stateful".equals(bean.sessionType);
            String type = stateful ? "StatefulEJBRuntime" : "StatelessEJBRuntime";
            String name = componentName + "_" + bean.name;
            String keys = moduleKeys + ",EJBComponentRuntime=" + componentName;
            Ejb ejb = new Ejb(name, bean, stateful);
            String parts = ",Name=" + name + keys + "," + type + "=" + name;
            for (int i = 0; i < ejb.parts.length; i++) {
                register("com.bea:Type=" + Ejb.PART_TYPES[stateful ? 1 : 0][i] + parts, ejb.parts[i]);
            }
            component.ejbs.add(ejb);
            register("com.bea:Name=" + name + ",Type=" + type + keys, ejb);
        }
        if (app.dir != null) {
            NodeList webs = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(app.dir, "META-INF/application.xml")).getElementsByTagName("web");
            for (int i = 0; i < webs.getLength(); i++) {
                Element web = (Element) webs.item(i);
                String uri = EjbContainer.text(web, "web-uri");
                String root = EjbContainer.text(web, "context-root");
                root = root == null ? uri.replaceFirst("\\.war$", "") : root.replaceFirst("^/", "");
                File war = new File(app.dir, uri);
                File docBase = war;
                if (war.isFile()) {
                    docBase = new File(app.dir, uri + ".unpacked");
                    EjbContainer.unzip(war, docBase);
                }
                Context context = server.web().deploy("/" + root, docBase, app.loader);
                contexts.add(context);
                WebApp webApp = new WebApp(server.name + "_" + server.name + "_" + root, uri, context);
                application.components.add(webApp);
                register("com.bea:Name=" + webApp.name + ",Type=WebAppComponentRuntime" + moduleKeys, webApp);
                Container[] wrappers = context.findChildren();
                for (int n = 0; n < wrappers.length; n++) {
                    Servlet servlet = new Servlet(webApp, (StandardWrapper) wrappers[n], n + 1);
                    webApp.servlets.add(servlet);
                    register("com.bea:Name=" + servlet.getName() + ",Type=ServletRuntime" + moduleKeys
                        + ",WebAppComponentRuntime=" + webApp.name, servlet);
                }
            }
        }
        register("com.bea:Name=" + appRuntime + ",Type=ApplicationRuntime" + location, application);
    }

    private void register(String name, Object bean) throws Exception {
        server.host.register(name, bean);
        registered.add(bean);
    }

    /** Unregisters the runtime and stops the web modules, before the container undeploys the application. */
    void close() throws Exception {
        for (Object context : contexts) {
            server.web().undeploy((Context) context);
        }
        for (Object bean : registered) {
            server.host.unregister(bean);
        }
    }

    final class ApplicationRuntime {
        private final String name;
        final List components = new ArrayList();

        ApplicationRuntime(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public String getApplicationName() {
            return app.name;
        }

        public Object[] getComponentRuntimes() {
            return components.toArray();
        }

        Object find(String component) {
            for (Object c : components) {
                if (c instanceof Component && ((Component) c).name.equals(component)) {
                    return c;
                }
            }
            return null;
        }
    }

    /** 9.x and later: the application's configuration. */
    final class AppDeployment {
        public String getName() {
            return app.name;
        }

        public String getApplicationName() {
            return app.name;
        }

        /**
         * The targets are always just this server, while WebLogic gives the targets the deployment
         * was configured with.
         */
        public Object[] getTargets() {
            return new Object[] {server.server};
        }

        public Object getParent() {
            return server.domain;
        }

        public boolean isInternalApp() {
            return false;
        }

        public String getAbsoluteSourcePath() {
            return app.source.getPath();
        }

        public String getSourcePath() {
            return app.source.getPath();
        }

        /**
         * The type is the source name's extension, so app.ear gives "ear", but a name without a
         * dot, such as an unpacked folder myapp, gives "myapp" whole (lastIndexOf gives -1, plus 1
         * is 0), where WebLogic reports the module's type.
         */
        public String getModuleType() {
            String file = app.source.getName();
            return file.substring(file.lastIndexOf('.') + 1);
        }
    }

    final class Component {
        final String name;
        private final String module;
        final List ejbs = new ArrayList();

        Component(String name, String module) {
            this.name = name;
            this.module = module;
        }

        public String getName() {
            return name;
        }

        public String getModuleId() {
            return module;
        }

        public Object[] getEJBRuntimes() {
            return ejbs.toArray();
        }
    }

    /** A session bean's runtime and the parts of it that count (pool or cache and locking; transactions). */
    static final class Ejb {
        static final String[][] PART_TYPES = {{"EJBPoolRuntime", "EJBTransactionRuntime"},
            {"EJBCacheRuntime", "EJBLockingRuntime", "EJBTransactionRuntime"}};
        private final String name;
        private final EjbContainer.Bean bean;
        final Object[] parts;

        Ejb(String name, EjbContainer.Bean bean, boolean stateful) {
            this.name = name;
            this.bean = bean;
            parts = stateful ? new Object[] {new Cache(), new Locking(), new Transaction()} : new Object[] {new Pool(), new Transaction()};
        }

        public String getName() {
            return name;
        }

        public String getEJBName() {
            return bean.name;
        }

        public Object getPoolRuntime() {
            return parts[0] instanceof Pool ? parts[0] : null;
        }

        public Object getCacheRuntime() {
            return parts[0] instanceof Cache ? parts[0] : null;
        }

        public Object getLockingRuntime() {
            return parts.length > 2 ? parts[1] : null;
        }

        public Object getTransactionRuntime() {
            return parts[parts.length - 1];
        }

        long accesses() {
            return bean.calls.get() + bean.failures.get();
        }

        /** instances made and not removed */
        long live() {
            return bean.created.get() - bean.removed.get();
        }

        final class Pool {
            public String getName() {
                return name;
            }

            public long getBeansInUseCount() {
                return bean.active.get();
            }

            public long getBeansInUseCurrentCount() {
                return bean.active.get();
            }

            public long getIdleBeansCount() {
                return Math.max(0, live() - bean.active.get());
            }

            public long getPooledBeansCurrentCount() {
                return getIdleBeansCount();
            }

            public long getAccessTotalCount() {
                return accesses();
            }

            public long getDestroyedTotalCount() {
                return bean.removed.get();
            }

            public long getTimeoutTotalCount() {
                // The transaction timeout count is always 0 in this stub, unlike WebLogic, whose
                // pool runtime counts calls that timed out waiting for a free instance.
                return 0; // the container never makes a call wait for an instance
            }

            /**
             * Both waiter counts are fixed at 0 here, whereas WebLogic counts the callers that had
             * to wait for a pooled instance.
             */
            public long getWaiterTotalCount() {
                return 0;
            }

            public long getWaiterCurrentCount() {
                return 0;
            }
        }

        final class Cache {
            public String getName() {
                return name;
            }

            public long getCachedBeansCurrentCount() {
                return live();
            }

            public long getCacheAccessCount() {
                return accesses();
            }

            public long getCacheHitCount() {
                return accesses(); // instances stay in memory until removed
            }

            /**
             * Activations and passivations are always 0 in this stub, unlike WebLogic, which
             * counts stateful instances passivated out of its cache and activated back into it.
             */
            public long getActivationCount() {
                return 0;
            }

            public long getPassivationCount() {
                return 0;
            }
        }

        final class Locking {
            public String getName() {
                return name;
            }

            public long getLockEntriesCurrentCount() {
                return bean.active.get();
            }

            public long getLockManagerAccessCount() {
                return accesses();
            }

            /**
             * Lock timeouts and waiters are fixed at 0 here, whereas WebLogic counts the lock
             * requests on a stateful instance that timed out or had to wait.
             */
            public long getTimeoutTotalCount() {
                return 0;
            }

            public long getWaiterTotalCount() {
                return 0;
            }
        }

        final class Transaction {
            public String getName() {
                return name;
            }

            public long getTransactionsCommittedTotalCount() {
                return bean.calls.get();
            }

            public long getTransactionsRolledBackTotalCount() {
                return bean.failures.get();
            }

            /**
             * Timed-out transactions are always 0 in this stub, unlike WebLogic, which counts the
             * bean's transactions that ran past their timeout.
             */
            public long getTransactionsTimedOutTotalCount() {
                return 0;
            }
        }
    }

    final class WebApp {
        final String name;
        private final String uri;
        final Context context;
        final List servlets = new ArrayList();

        WebApp(String name, String uri, Context context) {
            this.name = name;
            this.uri = uri;
            this.context = context;
        }

        public String getName() {
            return name;
        }

        public String getComponentName() {
            return uri.replaceFirst("\\.war$", "");
        }

        public String getContextRoot() {
            return context.getPath();
        }

        public Object[] getServlets() {
            return servlets.toArray();
        }

        public int getOpenSessionsCurrentCount() {
            return context.getManager().getActiveSessions();
        }

        public int getOpenSessionsHighCount() {
            return context.getManager().getMaxActive();
        }

        public int getSessionsOpenedTotalCount() {
            return context.getManager().getSessionCounter();
        }
    }

    final class Servlet {
        private final WebApp webApp;
        private final StandardWrapper wrapper;
        private final String name;

        Servlet(WebApp webApp, StandardWrapper wrapper, int n) {
            this.webApp = webApp;
            this.wrapper = wrapper;
            name = webApp.name + "_" + wrapper.getName() + "_" + n;
        }

        public String getName() {
            return name;
        }

        public String getServletName() {
            return wrapper.getName();
        }

        public String getServletClassName() {
            return wrapper.getServletClass();
        }

        public String getContextPath() {
            return webApp.context.getPath();
        }

        public String getServletPath() {
            String[] patterns = wrapper.findMappings();
            return patterns.length > 0 ? patterns[0].replaceFirst("/?\\*.*$", "") : "";
        }

        public String[] getURLPatterns() {
            return wrapper.findMappings();
        }

        public String getURL() {
            String[] patterns = wrapper.findMappings();
            return "http://127.0.0.1:" + server.httpPort + getContextPath() + (patterns.length > 0 ? patterns[0] : "");
        }

        public int getInvocationTotalCount() {
            return wrapper.getRequestCount();
        }

        public int getExecutionTimeTotal() {
            return (int) wrapper.getProcessingTime();
        }

        public int getExecutionTimeHigh() {
            return (int) wrapper.getMaxTime();
        }

        public int getExecutionTimeLow() {
            return wrapper.getRequestCount() == 0 ? 0 : (int) wrapper.getMinTime();
        }

        public int getExecutionTimeAverage() {
            int n = wrapper.getRequestCount();
            return n == 0 ? 0 : (int) (wrapper.getProcessingTime() / n);
        }
    }
}
