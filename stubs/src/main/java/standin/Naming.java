/*
 * Stand-in host core (see standin.Host): the client side of an application-server stand-in's
 * naming service, as the JNDI context its initial context factories (weblogic.jndi.WLInitialContextFactory,
 * com.ibm.websphere.naming.WsnInitialContextFactory, com.evermind.server.rmi.RMIInitialContextFactory)
 * give. Names are looked up in the server's registry, below the prefix the provider URL gives
 * (an OC4J application, for example); a principal in the environment is checked with the server
 * first. The context only reads: binding is the server's business.
 */
package standin;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.naming.AuthenticationException;
import javax.naming.Binding;
import javax.naming.CommunicationException;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;

public class Naming implements Context {

    private final Registry registry;
    private final String prefix;
    private final Hashtable env;

    private Naming(Registry registry, String prefix, Hashtable env) {
        this.registry = registry;
        this.prefix = prefix;
        this.env = env;
    }

    /**
     * The context of the server at host:port; names are looked up below prefix ("" for the root).
     */
    public static Context connect(Hashtable env, String host, int port, String prefix) throws NamingException {
        Hashtable copy = env == null ? new Hashtable() : (Hashtable) env.clone();
        try {
            Registry registry = LocateRegistry.getRegistry(host, port);
            Host.Login login = (Host.Login) registry.lookup(Host.LOGIN);
            Object principal = copy.get(Context.SECURITY_PRINCIPAL);
            if (principal != null) {
                Object credentials = copy.get(Context.SECURITY_CREDENTIALS);
                login.login(principal.toString(), credentials == null ? null : credentials.toString());
            }
            return new Naming(registry, prefix, copy);
        } catch (SecurityException e) {
            throw new AuthenticationException(e.getMessage());
        } catch (RemoteException | NotBoundException e) {
            CommunicationException ce = new CommunicationException("No server listening at " + host + ":" + port);
            ce.setRootCause(e);
            throw ce;
        }
    }

    /** host and port of a provider URL of the form scheme://host:port[/path] (port 0 when absent). */
    public static String[] hostPort(Object providerUrl) throws NamingException {
        if (providerUrl == null) {
            throw new NamingException("No provider URL given");
        }
        String url = providerUrl.toString();
        int i = url.indexOf("://");
        String rest = i < 0 ? url : url.substring(i + 3);
        int slash = rest.indexOf('/');
        String path = slash < 0 ? "" : rest.substring(slash + 1);
        String hp = slash < 0 ? rest : rest.substring(0, slash);
        int colon = hp.lastIndexOf(':');
        return new String[] {colon < 0 ? hp : hp.substring(0, colon), colon < 0 ? "0" : hp.substring(colon + 1), path};
    }

    public Object lookup(String name) throws NamingException {
        if (name.length() == 0) {
            return new Naming(registry, prefix, env);
        }
        try {
            return registry.lookup(prefix + name);
        } catch (NotBoundException e) {
            throw new NameNotFoundException(name);
        } catch (RemoteException e) {
            CommunicationException ce = new CommunicationException(e.getMessage());
            ce.setRootCause(e);
            throw ce;
        }
    }

    public Object lookup(Name name) throws NamingException {
        return lookup(name.toString());
    }

    public NamingEnumeration list(String name) throws NamingException {
        List pairs = new ArrayList();
        String below = prefix + (name.length() == 0 ? "" : name + "/");
        try {
            for (String bound : registry.list()) {
                if (bound.startsWith(below) && !bound.equals(Host.LOGIN)) {
                    // Every entry gets java.lang.Object as its class name, whatever is bound,
                    // whereas the JNDI Context contract gives the class name of each bound object.
                    // Names more than one level below are listed too, as "a/b", whereas
                    // Context.list gives only the direct bindings of the named context and leaves
                    // out the contents of subcontexts.
                    pairs.add(new NameClassPair(bound.substring(below.length()), Object.class.getName()));
                }
            }
        } catch (RemoteException e) {
            CommunicationException ce = new CommunicationException(e.getMessage());
            ce.setRootCause(e);
            throw ce;
        }
        return new Enumeration(pairs);
    }

    public NamingEnumeration list(Name name) throws NamingException {
        return list(name.toString());
    }

    public NamingEnumeration listBindings(String name) throws NamingException {
        List bindings = new ArrayList();
        for (NamingEnumeration e = list(name); e.hasMore();) {
            NameClassPair pair = (NameClassPair) e.next();
            String full = name.length() == 0 ? pair.getName() : name + "/" + pair.getName();
            bindings.add(new Binding(pair.getName(), lookup(full)));
        }
        return new Enumeration(bindings);
    }

    public NamingEnumeration listBindings(Name name) throws NamingException {
        return listBindings(name.toString());
    }

    public Object lookupLink(String name) throws NamingException {
        return lookup(name);
    }

    public Object lookupLink(Name name) throws NamingException {
        return lookup(name);
    }

    public NameParser getNameParser(String name) {
        return n -> new CompositeName(n);
    }

    public NameParser getNameParser(Name name) {
        return getNameParser(name.toString());
    }

    public Name composeName(Name name, Name prefix) throws NamingException {
        return ((Name) prefix.clone()).addAll(name);
    }

    public String composeName(String name, String prefix) {
        return prefix.length() == 0 ? name : prefix + "/" + name;
    }

    public Object addToEnvironment(String propName, Object propVal) {
        return env.put(propName, propVal);
    }

    public Object removeFromEnvironment(String propName) {
        return env.remove(propName);
    }

    public Hashtable getEnvironment() {
        return (Hashtable) env.clone();
    }

    public void close() {
    }

    public String getNameInNamespace() {
        return prefix;
    }

    private static NamingException readOnly() {
        return new OperationNotSupportedException("The server binds its own names");
    }

    public void bind(Name name, Object obj) throws NamingException {
        throw readOnly();
    }

    public void bind(String name, Object obj) throws NamingException {
        throw readOnly();
    }

    public void rebind(Name name, Object obj) throws NamingException {
        throw readOnly();
    }

    public void rebind(String name, Object obj) throws NamingException {
        throw readOnly();
    }

    public void unbind(Name name) throws NamingException {
        throw readOnly();
    }

    public void unbind(String name) throws NamingException {
        throw readOnly();
    }

    public void rename(Name oldName, Name newName) throws NamingException {
        throw readOnly();
    }

    public void rename(String oldName, String newName) throws NamingException {
        throw readOnly();
    }

    public void destroySubcontext(Name name) throws NamingException {
        throw readOnly();
    }

    public void destroySubcontext(String name) throws NamingException {
        throw readOnly();
    }

    public Context createSubcontext(Name name) throws NamingException {
        throw readOnly();
    }

    public Context createSubcontext(String name) throws NamingException {
        throw readOnly();
    }

    private static final class Enumeration implements NamingEnumeration {
        private final Iterator it;

        Enumeration(List items) {
            it = Collections.unmodifiableList(items).iterator();
        }

        public Object next() {
            return it.next();
        }

        public boolean hasMore() {
            return it.hasNext();
        }

        public void close() {
        }

        public boolean hasMoreElements() {
            return it.hasNext();
        }

        public Object nextElement() {
            return it.next();
        }
    }
}
