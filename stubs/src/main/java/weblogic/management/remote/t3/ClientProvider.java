/*
 * Stand-in for weblogic.management.remote.t3.ClientProvider of the WebLogic Server client library
 * (not served by a public registry): the JMX connector for service:jmx:t3://host:port/jndi/<MBean
 * server>, found by JMXConnectorFactory through the provider package "weblogic.management.remote".
 * The WebLogic stand-in (standin.WebLogicServer) serves each MBean server as a JMX RMI connector
 * bound under its JNDI name, so the connection is handed on to the JDK's RMI connector; the
 * principal and credentials of the environment become the connector's credentials.
 */
package weblogic.management.remote.t3;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.naming.Context;

public class ClientProvider implements JMXConnectorProvider {

    public JMXConnector newJMXConnector(JMXServiceURL serviceURL, Map environment) throws IOException {
        String path = serviceURL.getURLPath();
        if (!path.startsWith("/jndi/")) {
            throw new MalformedURLException("No JNDI name of an MBean server in " + serviceURL);
        }
        JMXServiceURL rmi = new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + serviceURL.getHost() + ":"
            + serviceURL.getPort() + "/" + path.substring("/jndi/".length()));
        Map env = new HashMap(environment);
        env.remove(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);
        if (!env.containsKey(JMXConnector.CREDENTIALS) && env.containsKey(Context.SECURITY_PRINCIPAL)) {
            Object credentials = env.get(Context.SECURITY_CREDENTIALS);
            env.put(JMXConnector.CREDENTIALS, new String[] {String.valueOf(env.get(Context.SECURITY_PRINCIPAL)),
                credentials == null ? null : credentials.toString()});
        }
        return JMXConnectorFactory.newJMXConnector(rmi, env);
    }
}
