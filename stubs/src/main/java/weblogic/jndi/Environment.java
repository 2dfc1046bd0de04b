/*
 * Stand-in for weblogic.jndi.Environment of the WebLogic Server client library (not served by a
 * public registry): the JNDI environment of a connection to a WebLogic server. It holds the
 * settings given to it and opens an InitialContext with them; the context factory it names
 * (weblogic.jndi.WLInitialContextFactory by default) must be on the class path at run time.
 */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class Environment {

    private final Hashtable env = new Hashtable();

    public Environment() {
        env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
    }

    public void setInitialContextFactory(String factoryName) {
        env.put(Context.INITIAL_CONTEXT_FACTORY, factoryName);
    }

    public void setProviderUrl(String url) {
        env.put(Context.PROVIDER_URL, url);
    }

    public void setSecurityPrincipal(String principal) {
        env.put(Context.SECURITY_PRINCIPAL, principal);
    }

    public void setSecurityCredentials(Object credentials) {
        env.put(Context.SECURITY_CREDENTIALS, credentials);
    }

    public Context getInitialContext() throws NamingException {
        return new InitialContext((Hashtable) env.clone());
    }

    /**
     * The client identity for two-way SSL, kept in the environment handed to the context.
     */
    public void loadLocalIdentity(java.security.cert.Certificate[] certificateChain, java.security.PrivateKey privateKey) {
        env.put("weblogic.jndi.ssl.client.certificate", certificateChain);
        env.put("weblogic.jndi.ssl.client.key", privateKey);
    }
}
