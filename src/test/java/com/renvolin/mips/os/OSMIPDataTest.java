/*
 * Runs the OS MIP's per-node calls against a fake performance-data object that a real RMI registry
 * serves on a free local port. The class setup binds the fake once, and all tests share it. The
 * main test keeps the order the node needs: add counters, connect, start collection, then read
 * values. The other two tests check what happens when that order is broken or EJB mode is on. The
 * fake's readings depend only on each counter's name prefix, so the expected CPU, memory and disk
 * figures are fixed.
 */
package com.renvolin.mips.os;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.osmetrics.RemotePerformanceDataI;
import com.renvolin.util.PropertyFile;

import java.net.ServerSocket;
import java.rmi.ConnectException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The OS MIP's collection round for one node (what its polling task does): connect to the
 * node's "RemotePerformanceData" RMI server, start the requested counters, read their values and
 * sort them into CPU, memory and disk by counter name. The node's native server is replaced by an
 * in-test RMI object on 127.0.0.1.
 */
public class OSMIPDataTest {

    private static Registry registry;
    private static FakePerfData perfData;

    /** Answers with fixed readings, in the order of the counters it was started with. */
    static class FakePerfData implements RemotePerformanceDataI {
        /**
         * Holds the array from the last startCollection call, so getValues before any start throws
         * NullPointerException on started.length.
         */
        String[] started;

        public boolean startCollection(String[] counterList) { started = counterList; return true; }
        public boolean stopCollection() { return true; }
        public double[] getValues() {
            double[] values = new double[started.length];
            for (int k = 0; k < started.length; k++) {
                // Example: the three counters of the main test give {23.2, 61.7, 5.0}, in the
                // order they were started.
                values[k] = started[k].startsWith("Memory") ? 61.7 : started[k].startsWith("Processor") ? 23.2 : 5.0;
            }
            return values;
        }
        public void releaseMemory() {}
        public int getPid() { return 4242; }
        public boolean stopServer() { return true; }
    }

    @BeforeClass
    public static void startNodeServer() throws Exception {
        int port;
        // Port 0 lets the system pick a free port. The probe socket is closed so the registry can
        // bind that same port.
        ServerSocket probe = new ServerSocket(0);
        port = probe.getLocalPort();
        probe.close();
        Map props = new HashMap();
        props.put("RMI.Registry.OSMetrics.Port", Integer.toString(port));
        // The port goes under this key before any OSMIPData is built. The node looks up the
        // registry through this setting, not through the registry object.
        PropertyFile.init(props);
        registry = LocateRegistry.createRegistry(port);
        perfData = new FakePerfData();
        // Exporting on port 0 gives the fake an anonymous port. rebind replaces any earlier stub
        // under the name.
        registry.rebind("RemotePerformanceData", UnicastRemoteObject.exportObject(perfData, 0));
    }

    @AfterClass
    public static void stopNodeServer() throws Exception {
        // Forced unexport does not wait for calls still in progress. Unexporting the registry too
        // frees its port for later runs in the same JVM.
        UnicastRemoteObject.unexportObject(perfData, true);
        UnicastRemoteObject.unexportObject(registry, true);
    }

    @Test(timeout = 20000)
    public void collectsCountersFromTheNodeServer() throws Exception {
        OSMIPData node = new OSMIPData("127.0.0.1", false, false);
        assertFalse("no OperationSpec yet", node.getOpSpecStatus());
        node.addCounters("Processor(_Total)\\% Processor Time");
        node.addCounters("Memory\\% Committed Bytes In Use");
        node.addCounters("PhysicalDisk(_Total)\\% Disk Time");
        assertTrue(node.getOpSpecStatus());

        assertTrue(node.connectToServer());
        // 4242 is the fake's getPid result, so a match shows connectToServer reached the fake.
        assertEquals(4242, node.getProcessId());
        assertTrue(node.startCollection());
        // All three added counters reach the server in a single startCollection call.
        assertEquals(3, perfData.started.length);
        assertTrue(node.getValues());
        assertEquals(23, node.getCpu());
        // 61.7 is expected as 61, not 62, so the node drops the fraction rather than rounding it.
        assertEquals(61, node.getMem());
        assertEquals(5, node.getDisk());
    }

    @Test(timeout = 20000)
    public void readingBeforeConnectingIsAConnectionLoss() {
        OSMIPData node = new OSMIPData("127.0.0.1", false, false);
        node.addCounters("Processor(_Total)\\% Processor Time");
        try {
            // Without a connection, reading throws java.rmi.ConnectException. Starting, checked
            // next, returns false instead.
            node.getValues();
            org.junit.Assert.fail("values without a connection");
        } catch (ConnectException expected) {
        }
        assertFalse("start without connection", node.startCollection());
    }

    @Test(timeout = 20000)
    public void ejbModeWithoutAContainerDoesNotConnect() {
        assertFalse(new OSMIPData("127.0.0.1", true, false).connectToServer());
    }
}
