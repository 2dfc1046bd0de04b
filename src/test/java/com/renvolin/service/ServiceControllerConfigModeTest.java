/*
 * These tests run the manager in configuration mode as a separate process on a fresh copy of the
 * home, and reach it through the ServiceControllerIF that awaitRunning returns. They drive it
 * through two entry points. executeClientService is the RMI path that ServiceWrapper uses.
 * executeBytePayload takes a serialized web-tier request. Every test ends with Stop and then
 * Shutdown, and the test waits for the process to exit.
 */
package com.renvolin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.renvolin.admin.commonclient.WebDataRequest;
import com.renvolin.util.ByteUtil;

import javax.management.ObjectName;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The manager in configuration mode (ServiceController -config: no data store and no
 * infrastructures) on a copy of the shipped home, stopped and shut down through its
 * "ServiceController" client service the way ServiceWrapper stop and shutdown do it.
 */
public class ServiceControllerConfigModeTest {

    /**
     * The rule makes a new temporary folder for each test, so no test sees a home left behind by
     * another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;

    @Before
    public void copyHome() throws Exception {
        // The second argument is the name that ManagerHome exposes as dbName.
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_config_mode_test");
    }

    @After
    public void stopManager() throws Exception {
        // This runs after every test, pass or fail, so cleanup still happens when a test body
        // throws before it reaches Shutdown.
        _home.close();
    }

    @Test
    public void configModeManagerStopsAndShutsDownCleanly() throws Exception {
        // The Process handle is kept so the test can wait for the exit and read the exit value
        // after Shutdown.
        Process manager = _home.start("-config");
        // This waits up to 90000 ms, which is 90 s, for the controller to answer over RMI.
        ServiceControllerIF sc = _home.awaitRunning(90000L);

        sc.executeClientService(ManagerHome.command("Service.Stop"));
        assertEquals("STOPPED", sc.ping().getState());

        sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        // well before the 30 s the shutdown would wait for a hook that failed
        assertTrue("manager did not exit", manager.waitFor(20, TimeUnit.SECONDS));
        // Exit value 0 means the manager ended through its own shutdown path.
        assertEquals(0, manager.exitValue());
        // The manager's output serves as the assertion message, so a failure shows the whole log.
        assertTrue(_home.output(), _home.output().contains("ServiceController: exiting..."));
    }

    /** A request through the web tier's byte payload, as DataCom forwards it. */
    private static ByteEncodedServiceData webRequest(ServiceData serviceData) {
        // The ServiceData is serialized, wrapped in a WebDataRequest of kind "request" with 1, and
        // serialized again, so the controller unwraps two levels of bytes.
        return new ByteEncodedServiceData(ByteUtil.getByteFromObject(
                new WebDataRequest("request", 1, ByteUtil.getByteFromObject(serviceData))));
    }

    @Test
    public void stopFromTheWebTierWithoutSessionIsRefused() throws Exception {
        Process manager = _home.start("-config");
        ServiceControllerIF sc = _home.awaitRunning(90000L);

        try {
            // The expected outcome is a ServiceExecutionException, so the empty catch lets the
            // test go on.
            sc.executeBytePayload(webRequest(ManagerHome.command("Service.Stop")));
            fail("stopped without a session");
        } catch (ServiceExecutionException expected) {
        }
        // The refused request must leave the controller running.
        assertEquals("RUNNING", sc.ping().getState());

        // ServiceWrapper's commands over RMI still need none
        sc.executeClientService(ManagerHome.command("Service.Stop"));
        sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        assertTrue("manager did not exit", manager.waitFor(20, TimeUnit.SECONDS));
    }

    @Test
    public void webTierRequestHoldingAClassNoClientSendsIsNotRun() throws Exception {
        Process manager = _home.start("-config");
        ServiceControllerIF sc = _home.awaitRunning(90000L);

        ServiceData serviceData = new ServiceData("Configuration");
        ArgumentList argList = new ArgumentList();
        argList.setProperty("getConfiguration", "*");
        serviceData.setArgumentList(argList);
        // The same byte path does answer a plain Configuration request, so the later null comes
        // from the payload's content and not from the path.
        assertNotNull(sc.executeBytePayload(webRequest(serviceData)));

        // The same serviceData object is reused, so the only difference from the answered request
        // is this ObjectName in the input data.
        serviceData.getInputData().add(new ObjectName("test:type=Plain"));
        assertNull(sc.executeBytePayload(webRequest(serviceData)));

        sc.executeClientService(ManagerHome.command("Service.Stop"));
        sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        assertTrue("manager did not exit", manager.waitFor(20, TimeUnit.SECONDS));
    }
}
