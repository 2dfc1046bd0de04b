/*
 * Starts an RMI registry on a free port and a JMX connector server bound under
 * OC4JServer.CONNECTOR, backed by an empty MBean server. It then points OracleResourceOperations
 * at that connector by setting its fields, calls getAppServers, and checks that the connector is
 * left with no open connections.
 */
package com.renvolin.jmx;

import static org.junit.Assert.assertEquals;

import com.renvolin.mip.MIPClassLoader;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.net.URL;
import java.rmi.registry.LocateRegistry;
import java.util.HashMap;

import javax.management.MBeanServerFactory;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

import org.junit.Test;

import standin.OC4JServer;

/**
 * Listing the servers of an OC4J cluster over OPMN's JMX connector leaves no connection open behind it.
 */
public class OracleResourceOperationsTest {

    @Test
    public void listingTheServersClosesItsConnection() throws Exception {
        PropertyFile.init(new HashMap());
        int port = ManagerHome.freePort();
        LocateRegistry.createRegistry(port);
        JMXConnectorServer opmn = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://127.0.0.1:" + port + "/" + OC4JServer.CONNECTOR), null,
            MBeanServerFactory.newMBeanServer());
        opmn.start();
        OracleResourceOperations ops = new OracleResourceOperations();
        // The fields direct the connection to the local connector: protocol rmi, the loopback host
        // and the registry's port.
        ops._protocol = "rmi";
        ops._host = "127.0.0.1";
        ops._port = String.valueOf(port);
        ops._username = "oc4jadmin";
        ops._password = "welcome1";
        ops._resourceClassLoader = new MIPClassLoader(new URL[0], getClass().getClassLoader());
        ops.establishedClientRuntime = true;
        try {
            ops.getAppServers();
            // getConnectionIds lists the connections still open. Zero means getAppServers closed
            // the connection it opened, whatever servers it found.
            assertEquals(0, opmn.getConnectionIds().length);
        } finally {
            // The connector is stopped even when the assertion fails, so its port and threads are
            // released.
            opmn.stop();
        }
    }
}
