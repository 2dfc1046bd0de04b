/*
 * Stand-in for weblogic.jndi.WLInitialContextFactory of the WebLogic Server client library (not
 * served by a public registry): the JNDI context of the server at the provider URL
 * (t3://host:port or t3s://host:port), as the WebLogic stand-in (standin.WebLogicServer) serves it,
 * with the principal and credentials of the environment checked by the server.
 */
package weblogic.jndi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import standin.Naming;

public class WLInitialContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable environment) throws NamingException {
        String[] hostPort = Naming.hostPort(environment.get(Context.PROVIDER_URL));
        return Naming.connect(environment, hostPort[0], Integer.parseInt(hostPort[1]), "");
    }
}
