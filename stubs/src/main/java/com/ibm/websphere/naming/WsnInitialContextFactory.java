/*
 * Stand-in for com.ibm.websphere.naming.WsnInitialContextFactory of the WebSphere client library
 * (not served by a public registry): the naming context of the server whose bootstrap address the
 * provider URL names (corbaloc:iiop:host:port or iiop://host:port), as the WebSphere stand-in
 * (standin.WebSphereServer) serves it.
 */
package com.ibm.websphere.naming;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;

import standin.Naming;

public class WsnInitialContextFactory implements InitialContextFactory {

    public Context getInitialContext(Hashtable environment) throws NamingException {
        Object url = environment.get(Context.PROVIDER_URL);
        String address = url == null ? "iiop://localhost:2809" : url.toString();
        if (address.startsWith("corbaloc:")) {
            address = address.substring(address.lastIndexOf(':', address.lastIndexOf(':') - 1) + 1);
        }
        String[] hostPort = Naming.hostPort(address);
        return Naming.connect(environment, hostPort[0], Integer.parseInt(hostPort[1]), "");
    }
}
