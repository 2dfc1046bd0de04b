/*
 * Stand-in for the JMX client provider of the OC4J admin client library (package
 * oracle.oc4j.admin.jmx.remote; not served by a public registry), found by JMXConnectorFactory for
 * service:jmx:rmi:///opmn://host:port/<instance>: the MBean server that OPMN at host:port routes to,
 * and for service:jmx:rmi://host:port: that of the instance at its ORMI port host:port.
 * The OC4J stand-in (standin.OC4JServer) serves both as a JMX RMI connector bound in its registry,
 * so the connection is handed on to the JDK's RMI connector; the login and password of the
 * credentials table become the connector's credentials.
 */
package oracle.oc4j.admin.jmx.remote.rmi;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import standin.OC4JServer;

public class ClientProvider implements JMXConnectorProvider {

    public JMXConnector newJMXConnector(JMXServiceURL serviceURL, Map environment) throws IOException {
        String path = serviceURL.getURLPath();
        String hostPort;
        if (path.startsWith("/opmn://")) {
            hostPort = path.substring("/opmn://".length());
            if (hostPort.indexOf('/') != -1) {
                hostPort = hostPort.substring(0, hostPort.indexOf('/'));
            }
        } else if (path.length() == 0 && serviceURL.getPort() > 0) {
            hostPort = serviceURL.getHost() + ":" + serviceURL.getPort();
        } else {
            throw new MalformedURLException("No OPMN or instance address in " + serviceURL);
        }
        Map env = login(environment);
        env.remove(JMXConnectorFactory.PROTOCOL_PROVIDER_PACKAGES);
        JMXConnector rmi = JMXConnectorFactory.newJMXConnector(new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + hostPort + "/" + OC4JServer.CONNECTOR), env);
        return new JMXConnector() {
            public void connect() throws IOException {
                rmi.connect();
            }

            public void connect(Map env) throws IOException {
                rmi.connect(login(env));
            }

            public MBeanServerConnection getMBeanServerConnection() throws IOException {
                return rmi.getMBeanServerConnection();
            }

            public MBeanServerConnection getMBeanServerConnection(Subject delegationSubject) throws IOException {
                return rmi.getMBeanServerConnection(delegationSubject);
            }

            public void close() throws IOException {
                rmi.close();
            }

            public void addConnectionNotificationListener(NotificationListener listener, NotificationFilter filter, Object handback) {
                rmi.addConnectionNotificationListener(listener, filter, handback);
            }

            public void removeConnectionNotificationListener(NotificationListener listener) throws ListenerNotFoundException {
                rmi.removeConnectionNotificationListener(listener);
            }

            public void removeConnectionNotificationListener(NotificationListener l, NotificationFilter f, Object handback) throws ListenerNotFoundException {
                rmi.removeConnectionNotificationListener(l, f, handback);
            }

            public String getConnectionId() throws IOException {
                return rmi.getConnectionId();
            }
        };
    }

    /** The environment with a credentials table {login, password} given as {login, password}. */
    private static Map login(Map environment) {
        Map env = environment == null ? new HashMap() : new HashMap(environment);
        Object credentials = env.get(JMXConnector.CREDENTIALS);
        if (credentials instanceof Map) {
            Map login = (Map) credentials;
            env.put(JMXConnector.CREDENTIALS, new String[] {(String) login.get("login"), (String) login.get("password")});
        }
        return env;
    }
}
