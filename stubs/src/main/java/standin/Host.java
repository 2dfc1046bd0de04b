/*
 * Stand-in host core shared by the application-server stand-ins (standin.WebLogicServer,
 * standin.WebSphereServer, standin.OC4JServer): one server JVM that listens on 127.0.0.1:<port>
 * only. On that port it runs an RMI registry that holds what the server binds (its naming
 * service, read by standin.Naming), the JMX RMI connectors over the platform MBean server that
 * its management clients reach, and every remote object it hands out. Users are checked against
 * the one admin user and password the server was started with.
 */
package standin;

import java.io.IOException;
import java.io.Serializable;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.UndeclaredThrowableException;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.remote.JMXAuthenticator;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXPrincipal;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;
import javax.security.auth.Subject;

public class Host {

    /** Registry name of the login check that standin.Naming calls before it hands out a context. */
    public static final String LOGIN = "standin.Login";

    public interface Login extends Remote {
        /** Throws SecurityException when the user or password is not the server's. */
        void login(String user, String password) throws RemoteException;
    }

    /** Listens on the loopback address only; equal instances share one port in this JVM. */
    static final class Loopback implements RMIServerSocketFactory, Serializable {
        public ServerSocket createServerSocket(int port) throws IOException {
            return new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        }

        public boolean equals(Object o) {
            return o instanceof Loopback;
        }

        public int hashCode() {
            return Loopback.class.hashCode();
        }
    }

    static final Loopback LOOPBACK = new Loopback();

    public final File dir;
    public final int port;
    private final String user;
    private final String password;
    private final Registry registry;
    public final MBeanServer mbeanServer = ManagementFactory.getPlatformMBeanServer();
    private final Map names = new IdentityHashMap();
    private final Map exported = new IdentityHashMap();
    private final Set held = java.util.Collections.newSetFromMap(new IdentityHashMap());

    public Host(File dir, int port, String user, String password) throws Exception {
        this.dir = dir.getCanonicalFile();
        this.port = port;
        this.user = user;
        this.password = password;
        System.setProperty("java.rmi.server.hostname", "127.0.0.1");
        registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
        Login login = (u, p) -> check(u, p);
        bind(LOGIN, export(login));
    }

    void check(String u, String p) {
        if (!user.equals(u) || !password.equals(p)) {
            throw new SecurityException("User " + u + " failed to be authenticated");
        }
    }

    /**
     * Exports the object on the server's port. The server holds it until it is unexported: the
     * registry holds only its stub, and the RMI runtime only a weak reference.
     */
    public Remote export(Remote object) throws RemoteException {
        Remote stub = UnicastRemoteObject.exportObject(object, port, null, LOOPBACK);
        synchronized (held) {
            held.add(object);
        }
        return stub;
    }

    public void unexport(Remote object) {
        synchronized (held) {
            held.remove(object);
        }
        try {
            UnicastRemoteObject.unexportObject(object, true);
        } catch (java.rmi.NoSuchObjectException e) {
            // not exported (any more)
        }
    }

    public void bind(String name, Remote object) throws RemoteException {
        registry.rebind(name, object);
    }

    public void unbind(String name) {
        try {
            registry.unbind(name);
        } catch (NotBoundException | RemoteException e) {
            // nothing bound under that name
        }
    }

    public String[] bound() throws RemoteException {
        return registry.list();
    }

    /**
     * Starts a JMX RMI connector over the platform MBean server whose stub is bound in the
     * registry under the given name (service:jmx:rmi:///jndi/rmi://127.0.0.1:port/name).
     */
    public void connector(String name) throws IOException {
        JMXServiceURL url = new JMXServiceURL("service:jmx:rmi://127.0.0.1:" + port + "/jndi/rmi://127.0.0.1:" + port + "/" + name);
        Map env = new HashMap();
        env.put(RMIConnectorServer.RMI_SERVER_SOCKET_FACTORY_ATTRIBUTE, LOOPBACK);
        env.put(JMXConnectorServer.AUTHENTICATOR, (JMXAuthenticator) credentials -> {
            String[] c = credentials instanceof String[] ? (String[]) credentials : new String[2];
            check(c.length > 0 ? c[0] : null, c.length > 1 ? c[1] : null);
            Subject subject = new Subject();
            subject.getPrincipals().add(new JMXPrincipal(c[0]));
            return subject;
        });
        JMXConnectorServerFactory.newJMXConnectorServer(url, env, mbeanServer).start();
    }

    /** Registers a plain object of the server as an MBean (see ObjectMBean). */
    public ObjectName register(String name, Object bean) throws Exception {
        ObjectName on = new ObjectName(name);
        mbeanServer.registerMBean(new ObjectMBean(this, bean), on);
        synchronized (names) {
            names.put(bean, on);
        }
        return on;
    }

    public void unregister(Object bean) throws Exception {
        ObjectName on;
        synchronized (names) {
            on = (ObjectName) names.remove(bean);
        }
        if (on != null) {
            mbeanServer.unregisterMBean(on);
        }
    }

    ObjectName nameOf(Object bean) {
        synchronized (names) {
            return (ObjectName) names.get(bean);
        }
    }

    Object beanOf(ObjectName on) {
        synchronized (names) {
            for (Object o : names.entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (e.getValue().equals(on)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /** All registered objects of the given class, in no order. */
    public List beans(Class type) {
        List list = new ArrayList();
        synchronized (names) {
            for (Object o : names.keySet()) {
                if (type.isInstance(o)) {
                    list.add(o);
                }
            }
        }
        return list;
    }

    // ---- objects of the server handed to clients by reference ----

    /** The server side of a remote reference: calls the named method of the object it holds. */
    public interface Target extends Remote {
        Object call(String method, Class[] types, Object[] args) throws Exception;
    }

    /**
     * A proxy that implements every interface of the object (and Remote, so the registry takes it)
     * and calls the object in this server from wherever the proxy is sent. What a call returns is
     * sent the same way: by value when serializable, else as such a proxy.
     */
    public Object remote(Object object) throws RemoteException {
        synchronized (exported) {
            Object proxy = exported.get(object);
            if (proxy == null) {
                Target target = (m, types, args) -> {
                    Method method = object.getClass().getMethod(m, types);
                    method.setAccessible(true);
                    try {
                        return out(method.invoke(object, args));
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                    }
                };
                proxy = proxy(object, (Target) export(target));
                exported.put(object, proxy);
            }
            return proxy;
        }
    }

    Object out(Object value) throws RemoteException {
        if (value == null) {
            return null;
        }
        if (value.getClass().isArray() && !value.getClass().getComponentType().isPrimitive()) {
            int n = Array.getLength(value);
            Object copy = Array.newInstance(value.getClass().getComponentType(), n);
            for (int i = 0; i < n; i++) {
                Array.set(copy, i, out(Array.get(value, i)));
            }
            return copy;
        }
        if (value instanceof Set || value instanceof List) {
            Collection copy = value instanceof Set ? (Collection) new LinkedHashSet()
                : value instanceof javax.management.AttributeList ? new javax.management.AttributeList() : new ArrayList();
            for (Object o : (Collection) value) {
                copy.add(out(o));
            }
            return copy;
        }
        boolean byValue = value instanceof Serializable
            && !(Proxy.isProxyClass(value.getClass()) && !(Proxy.getInvocationHandler(value) instanceof Serializable));
        return byValue ? value : remote(value);
    }

    private static final Map BY_REFERENCE = new java.util.WeakHashMap();

    /**
     * A remote object of the calling JVM (a listener, say), exported there once so that the server
     * calls it back: a proxy of its interfaces that calls it, as remote(Object) makes them.
     */
    static Object byReference(Object object) throws RemoteException {
        synchronized (BY_REFERENCE) {
            Object proxy = BY_REFERENCE.get(object);
            if (proxy == null) {
                Target target = (m, types, args) -> {
                    Method method = object.getClass().getMethod(m, types);
                    method.setAccessible(true);
                    try {
                        return method.invoke(object, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                    }
                };
                proxy = proxy(object, (Target) UnicastRemoteObject.exportObject(target, 0));
                BY_REFERENCE.put(object, proxy);
            }
            return proxy;
        }
    }

    /** A proxy of every interface of the object (and Remote) that calls the target. */
    static Object proxy(Object object, Target target) {
        Set ifaces = new LinkedHashSet();
        for (Class c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Class i : c.getInterfaces()) {
                ifaces.add(i);
            }
        }
        ifaces.add(Remote.class);
        return Proxy.newProxyInstance(object.getClass().getClassLoader(), (Class[]) ifaces.toArray(new Class[0]), new Ref(target));
    }

    /** The client side of a remote reference; a remote object among the arguments is passed by reference. */
    static final class Ref implements InvocationHandler, Serializable {
        private final Target target;

        Ref(Target target) {
            this.target = target;
        }

        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals":
                        return Boolean.valueOf(args[0] != null && Proxy.isProxyClass(args[0].getClass())
                            && Proxy.getInvocationHandler(args[0]) instanceof Ref
                            && ((Ref) Proxy.getInvocationHandler(args[0])).target.equals(target));
                    case "hashCode":
                        return Integer.valueOf(target.hashCode());
                    default:
                        return "Remote" + target;
                }
            }
            for (int i = 0; args != null && i < args.length; i++) {
                if (args[i] instanceof Remote && !(args[i] instanceof java.rmi.server.RemoteObject) && !Proxy.isProxyClass(args[i].getClass())) {
                    args[i] = byReference(args[i]); // as the server's RMI passes a remote listener
                }
            }
            try {
                return target.call(m.getName(), m.getParameterTypes(), args);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                for (Class declared : m.getExceptionTypes()) {
                    if (declared.isInstance(e)) {
                        throw e;
                    }
                }
                throw new UndeclaredThrowableException(e);
            }
        }
    }
}
