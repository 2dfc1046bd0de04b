/*
 * Stand-in for com.ibm.websphere.management.AdminClientFactory of the WebSphere admin client library (not served by a public registry); members the monitoring code calls only.
 */
package com.ibm.websphere.management;

import com.ibm.websphere.management.exception.ConnectorException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Connects to the admin connector of the server at the host and port of the properties, as the
 * WebSphere stand-in (standin.WebSphereServer) serves it: a JMX connection to its MBean server,
 * with the username and password of the properties when security is enabled.
 */
public class AdminClientFactory {

    /**
     * This stub ignores the connector type property and always opens a JMX RMI connection, while
     * the library's factory uses that property to choose its SOAP, RMI or IPC connector.
     */
    public static AdminClient createAdminClient(Properties connectProps) throws ConnectorException {
        String host = connectProps.getProperty(AdminClient.CONNECTOR_HOST, "localhost");
        String port = connectProps.getProperty(AdminClient.CONNECTOR_PORT, "8880");
        Map env = new HashMap();
        if ("true".equals(connectProps.getProperty("securityEnabled"))) {
            env.put(JMXConnector.CREDENTIALS, new String[] {connectProps.getProperty("username"), connectProps.getProperty("password")});
        }
        try {
            JMXConnector connector = JMXConnectorFactory.connect(
                new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/WebSphere"), env);
            return new Client(connector.getMBeanServerConnection(), host + ":" + port);
        } catch (IOException | SecurityException e) {
            throw new ConnectorException("Cannot connect to the admin connector at " + host + ":" + port + ": " + e, e);
        }
    }

    /** An AdminClient over the JMX connection. */
    private static final class Client implements AdminClient {
        private final MBeanServerConnection conn;
        private final String address;

        Client(MBeanServerConnection conn, String address) {
            this.conn = conn;
            this.address = address;
        }

        private ConnectorException lost(IOException e) {
            return new ConnectorException("Connection to " + address + " failed: " + e, e);
        }

        public Object getAttribute(ObjectName name, String attribute)
                throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException, ConnectorException {
            try {
                return conn.getAttribute(name, attribute);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public AttributeList getAttributes(ObjectName name, String[] attributes) throws InstanceNotFoundException, ReflectionException, ConnectorException {
            try {
                return conn.getAttributes(name, attributes);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public void setAttribute(ObjectName name, Attribute attribute) throws InstanceNotFoundException, AttributeNotFoundException,
                InvalidAttributeValueException, MBeanException, ReflectionException, ConnectorException {
            try {
                conn.setAttribute(name, attribute);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public String getDomainName() throws ConnectorException {
            try {
                return conn.getDefaultDomain();
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public MBeanInfo getMBeanInfo(ObjectName name) throws InstanceNotFoundException, IntrospectionException, ReflectionException, ConnectorException {
            try {
                return conn.getMBeanInfo(name);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
                throws InstanceNotFoundException, MBeanException, ReflectionException, ConnectorException {
            try {
                return conn.invoke(name, operationName, params, signature);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public Set queryNames(ObjectName name, QueryExp query) throws ConnectorException {
            try {
                return conn.queryNames(name, query);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter, Object handback)
                throws InstanceNotFoundException, ConnectorException {
            try {
                conn.addNotificationListener(name, listener, filter, handback);
            } catch (IOException e) {
                throw lost(e);
            }
        }

        public void removeNotificationListener(ObjectName name, NotificationListener listener)
                throws InstanceNotFoundException, ListenerNotFoundException, ConnectorException {
            try {
                conn.removeNotificationListener(name, listener);
            } catch (IOException e) {
                throw lost(e);
            }
        }
    }
}
