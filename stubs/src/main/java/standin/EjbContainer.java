/*
 * Stand-in host core (see standin.Host): the EJB container of an application-server stand-in.
 * It deploys an archive under an application name: an EAR is unpacked into the server's
 * applications directory (a new directory for each deployment) and its modules (META-INF/application.xml) read, a JAR is one EJB
 * module. Each session bean of a module's META-INF/ejb-jar.xml that has a remote home is bound in
 * the server's naming under the JNDI name its vendor binding descriptor gives it:
 * weblogic-ejb-jar.xml (jndi-name), ibm-ejb-jar-bnd.xmi (ejbBindings jndiName) or
 * orion-ejb-jar.xml (session-deployment location), below each naming prefix the server gives (a
 * server's root context and its path in the cell, say). A home's create makes a bean instance, gives it
 * its session context, runs its ejbCreate and hands out the bean's remote object, whose business
 * methods call the bean; remove runs ejbRemove. Undeploying unbinds the homes. Each session bean
 * counts its instances and calls (Bean), which the server reads for its runtime statistics.
 */
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EjbContainer {

    public static final String WEBLOGIC = "weblogic";
    public static final String WEBSPHERE = "websphere";
    public static final String OC4J = "oc4j";

    /** An application as deployed: its source archive and the names its homes are bound under. */
    public static final class Application {
        public final String name;
        public final File source;
        public final List modules = new ArrayList();
        public final List boundNames = new ArrayList();
        /** the session beans with remote homes, as Bean */
        public final List beans = new ArrayList();
        final List homes = new ArrayList();
        URLClassLoader loader;
        File dir;

        Application(String name, File source) {
            this.name = name;
            this.source = source;
        }
    }

    /** A deployed session bean: its module, name and session type, and what its clients made of it. */
    public static final class Bean {
        public final String module;
        public final String name;
        public final String sessionType;
        public final AtomicLong created = new AtomicLong();
        public final AtomicLong removed = new AtomicLong();
        /** business methods running, done and failed (ended by an exception the method does not declare) */
        public final AtomicLong active = new AtomicLong();
        public final AtomicLong calls = new AtomicLong();
        public final AtomicLong failures = new AtomicLong();

        Bean(String module, String name, String sessionType) {
            this.module = module;
            this.name = name;
            this.sessionType = sessionType;
        }
    }

    private final Host host;
    private final String vendor;
    private final Map applications = new LinkedHashMap();

    public EjbContainer(Host host, String vendor) {
        this.host = host;
        this.vendor = vendor;
    }

    public synchronized Application get(String name) {
        return (Application) applications.get(name);
    }

    public synchronized List applications() {
        return new ArrayList(applications.values());
    }

    /**
     * Deploys (or redeploys) the archive under the name; homes are bound below each naming prefix.
     */
    public synchronized Application deploy(String name, File archive, String... prefixes) throws Exception {
        if (!archive.isFile()) {
            throw new IOException("Archive " + archive + " not found");
        }
        undeploy(name);
        Application app = new Application(name, archive);
        List urls = new ArrayList();
        List ejbModules = new ArrayList();
        if (archive.getName().endsWith(".ear")) {
            File dir = new File(host.dir, "applications" + File.separator + name + File.separator + System.currentTimeMillis());
            unzip(archive, dir);
            app.dir = dir;
            Document application = parse(new File(dir, "META-INF/application.xml"));
            if (application == null) {
                throw new IOException(archive + " has no META-INF/application.xml");
            }
            NodeList modules = application.getElementsByTagName("module");
            for (int i = 0; i < modules.getLength(); i++) {
                Element module = (Element) modules.item(i);
                String ejb = text(module, "ejb");
                String java = text(module, "java");
                String web = text(module, "web-uri");
                if (ejb != null) {
                    ejbModules.add(new File(dir, ejb));
                    urls.add(new File(dir, ejb).toURI().toURL());
                    app.modules.add(ejb);
                } else if (java != null) {
                    urls.add(new File(dir, java).toURI().toURL());
                    app.modules.add(java);
                } else if (web != null) {
                    app.modules.add(web);
                }
            }
            File lib = new File(dir, "lib");
            File[] libs = lib.listFiles((d, n) -> n.endsWith(".jar"));
            for (int i = 0; libs != null && i < libs.length; i++) {
                urls.add(libs[i].toURI().toURL());
            }
        } else {
            ejbModules.add(archive);
            urls.add(archive.toURI().toURL());
            app.modules.add(archive.getName());
        }
        app.loader = new URLClassLoader((URL[]) urls.toArray(new URL[0]), EjbContainer.class.getClassLoader());
        try {
            for (Object module : ejbModules) {
                bindSessionBeans(app, (File) module, prefixes);
            }
        } catch (Exception e) {
            unbind(app);
            throw e;
        }
        applications.put(name, app);
        return app;
    }

    public synchronized boolean undeploy(String name) {
        Application app = (Application) applications.remove(name);
        if (app == null) {
            return false;
        }
        unbind(app);
        return true;
    }

    private void unbind(Application app) {
        for (Object bound : app.boundNames) {
            host.unbind((String) bound);
        }
        app.boundNames.clear();
        for (Object home : app.homes) {
            host.unexport((Remote) home);
        }
        app.homes.clear();
        try {
            if (app.loader != null) {
                app.loader.close();
            }
        } catch (IOException e) {
            // its jars are left to the collector
        }
        if (app.dir != null) {
            delete(app.dir);
        }
    }

    private void bindSessionBeans(Application app, File module, String[] prefixes) throws Exception {
        Document ejbJar;
        Document binding;
        try (JarFile jar = new JarFile(module)) {
            ejbJar = parse(jar, "META-INF/ejb-jar.xml");
            binding = parse(jar, vendor.equals(WEBLOGIC) ? "META-INF/weblogic-ejb-jar.xml"
                : vendor.equals(WEBSPHERE) ? "META-INF/ibm-ejb-jar-bnd.xmi" : "META-INF/orion-ejb-jar.xml");
        }
        if (ejbJar == null) {
            return;
        }
        NodeList sessions = ejbJar.getElementsByTagName("session");
        for (int i = 0; i < sessions.getLength(); i++) {
            Element session = (Element) sessions.item(i);
            String ejbName = text(session, "ejb-name");
            String home = text(session, "home");
            String remote = text(session, "remote");
            String jndi = jndiName(binding, ejbName, session.getAttribute("id"));
            if (home == null || remote == null || jndi == null) {
                continue;
            }
            Class homeClass = app.loader.loadClass(home);
            Class remoteClass = app.loader.loadClass(remote);
            Class beanClass = app.loader.loadClass(text(session, "ejb-class"));
            Bean counts = new Bean(module.getName(), ejbName, text(session, "session-type"));
            app.beans.add(counts);
            java.rmi.Remote stub = home(app, homeClass, remoteClass, beanClass, counts);
            for (String prefix : prefixes) {
                host.bind(prefix + jndi, stub);
                app.boundNames.add(prefix + jndi);
            }
        }
    }

    private String jndiName(Document binding, String ejbName, String id) {
        if (binding == null) {
            return null;
        }
        if (vendor.equals(WEBLOGIC)) {
            NodeList beans = binding.getElementsByTagName("weblogic-enterprise-bean");
            for (int i = 0; i < beans.getLength(); i++) {
                Element bean = (Element) beans.item(i);
                if (ejbName.equals(text(bean, "ejb-name"))) {
                    return text(bean, "jndi-name");
                }
            }
        } else if (vendor.equals(WEBSPHERE)) {
            NodeList bindings = binding.getElementsByTagName("ejbBindings");
            for (int i = 0; i < bindings.getLength(); i++) {
                Element b = (Element) bindings.item(i);
                NodeList refs = b.getElementsByTagName("enterpriseBean");
                String href = refs.getLength() > 0 ? ((Element) refs.item(0)).getAttribute("href") : "";
                if (id.length() > 0 && href.endsWith("#" + id)) {
                    return b.getAttribute("jndiName");
                }
            }
        } else {
            NodeList deployments = binding.getElementsByTagName("session-deployment");
            for (int i = 0; i < deployments.getLength(); i++) {
                Element d = (Element) deployments.item(i);
                if (ejbName.equals(d.getAttribute("name"))) {
                    return d.getAttribute("location").length() > 0 ? d.getAttribute("location") : ejbName;
                }
            }
        }
        return null;
    }

    private Remote home(Application app, Class homeClass, Class remoteClass, Class beanClass, Bean counts) throws RemoteException {
        Remote[] stub = new Remote[1];
        InvocationHandler handler = (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return object(proxy, m, args);
            }
            if (m.getName().startsWith("create")) {
                Object bean = beanClass.getDeclaredConstructor().newInstance();
                Remote[] self = new Remote[1];
                if (bean instanceof SessionBean) {
                    ((SessionBean) bean).setSessionContext(context(self, stub));
                }
                Method create = beanClass.getMethod("ejbC" + m.getName().substring(1), m.getParameterTypes());
                call(app, m, create, bean, args);
                counts.created.incrementAndGet();
                self[0] = ejbObject(app, remoteClass, beanClass, bean, stub[0], counts);
                return self[0];
            }
            throw new RemoteException(m.getName() + " is not supported by the stand-in container");
        };
        Remote home = (Remote) Proxy.newProxyInstance(app.loader, new Class[] {homeClass}, handler);
        stub[0] = host.export(home);
        app.homes.add(home);
        return stub[0];
    }

    private Remote ejbObject(Application app, Class remoteClass, Class beanClass, Object bean, Remote home, Bean counts) throws RemoteException {
        InvocationHandler handler = (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                return object(proxy, m, args);
            }
            if (m.getDeclaringClass() == EJBObject.class) {
                switch (m.getName()) {
                    case "remove":
                        if (bean instanceof SessionBean) {
                            ((SessionBean) bean).ejbRemove();
                        }
                        host.unexport((Remote) proxy);
                        counts.removed.incrementAndGet();
                        return null;
                    case "getEJBHome":
                        return home;
                    case "isIdentical":
                        return Boolean.valueOf(RemoteObject.toStub((Remote) proxy).equals(args[0]));
                    default:
                        throw new RemoteException(m.getName() + " is not supported by the stand-in container");
                }
            }
            counts.active.incrementAndGet();
            boolean done = false;
            try {
                Object result = call(app, m, beanClass.getMethod(m.getName(), m.getParameterTypes()), bean, args);
                done = true;
                return result;
            } catch (RemoteException e) {
                throw e;
            } catch (Throwable declared) {
                done = true;
                throw declared;
            } finally {
                counts.active.decrementAndGet();
                (done ? counts.calls : counts.failures).incrementAndGet();
            }
        };
        Remote object = (Remote) Proxy.newProxyInstance(app.loader, new Class[] {remoteClass}, handler);
        return host.export(object);
    }

    private static Object object(Object proxy, Method m, Object[] args) {
        switch (m.getName()) {
            case "equals":
                return Boolean.valueOf(proxy == args[0]);
            case "hashCode":
                return Integer.valueOf(System.identityHashCode(proxy));
            default:
                return proxy.getClass().getInterfaces()[0].getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
        }
    }

    /**
     * Runs a bean method with the application's class loader; an exception the interface method
     * declares reaches the client as is, any other as a RemoteException.
     */
    private static Object call(Application app, Method declared, Method impl, Object bean, Object[] args) throws Throwable {
        Thread t = Thread.currentThread();
        ClassLoader old = t.getContextClassLoader();
        t.setContextClassLoader(app.loader);
        try {
            return impl.invoke(bean, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            for (Class ex : declared.getExceptionTypes()) {
                if (ex.isInstance(cause) && !(cause instanceof RuntimeException)) {
                    throw cause;
                }
            }
            throw new RemoteException(String.valueOf(cause), cause);
        } finally {
            t.setContextClassLoader(old);
        }
    }

    private static SessionContext context(Remote[] self, Remote[] home) {
        return (SessionContext) Proxy.newProxyInstance(EjbContainer.class.getClassLoader(), new Class[] {SessionContext.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "getEJBObject":
                    return self[0];
                case "getEJBHome":
                    return home[0];
                case "getRollbackOnly":
                case "isCallerInRole":
                    return Boolean.FALSE;
                case "equals":
                    return Boolean.valueOf(p == a[0]);
                case "hashCode":
                    return Integer.valueOf(System.identityHashCode(p));
                case "toString":
                    return "SessionContext";
                default:
                    return null;
            }
        });
    }

    static String text(Element parent, String tag) {
        NodeList list = parent.getElementsByTagName(tag);
        return list.getLength() == 0 ? null : list.item(0).getTextContent().trim();
    }

    private static Document parse(JarFile jar, String entry) throws Exception {
        JarEntry e = jar.getJarEntry(entry);
        if (e == null) {
            return null;
        }
        try (InputStream in = jar.getInputStream(e)) {
            return builder().parse(in);
        }
    }

    private static Document parse(File file) throws Exception {
        return file.isFile() ? builder().parse(file) : null;
    }

    private static javax.xml.parsers.DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return f.newDocumentBuilder();
    }

    static void unzip(File archive, File dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(archive))) {
            byte[] buf = new byte[8192];
            for (ZipEntry e; (e = in.getNextEntry()) != null;) {
                File f = new File(dir, e.getName());
                if (!f.getCanonicalPath().startsWith(dir.getCanonicalPath())) {
                    throw new IOException("Entry " + e.getName() + " leaves " + dir);
                }
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    for (int n; (n = in.read(buf)) > 0;) {
                        out.write(buf, 0, n);
                    }
                }
            }
        }
    }

    static void delete(File f) {
        File[] children = f.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        f.delete();
    }
}
