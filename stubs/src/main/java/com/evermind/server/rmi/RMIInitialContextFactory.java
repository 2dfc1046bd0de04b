/*
 * Stand-in for com.evermind.server.rmi.RMIInitialContextFactory of the OC4J client library (not
 * served by a public registry): the JNDI context of an application on the OC4J instance the
 * provider URL names (ormi://host:port/<application>), as the OC4J stand-in (standin.OC4JServer)
 * serves it, with the principal and credentials of the environment checked by the server.
 */
package com.evermind.server.rmi;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import standin.Naming;

public class RMIInitialContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable environment) throws NamingException {
        String[] hostPort = Naming.hostPort(environment.get(Context.PROVIDER_URL));
        return Naming.connect(environment, hostPort[0], Integer.parseInt(hostPort[1]),
            hostPort[2].length() == 0 ? "" : hostPort[2] + "/");
    }
}
