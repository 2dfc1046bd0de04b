package com.renvolin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.rmi.registry.LocateRegistry;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The manager's start: ServiceController's main, in a JVM of its own, against
 * a copy of the shipped home, with the data store in MariaDB at 127.0.0.1:3306. The test reaches
 * it over RMI the way service.ServiceWrapper does: the registry holds "RenvolinServiceController",
 * the controller runs (no licence, so the registry is bound to 127.0.0.1), and its
 * "ServiceController" client service stops and shuts it down.
 */
public class ServiceControllerStartTest {

    private static final long START_TIMEOUT_MILLIS = 90000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ManagerHome _home;

    @Before
    public void copyHome() throws Exception {
        _home = new ManagerHome(tmp.newFolder("home"), "renvolin_start_test");
    }

    @After
    public void stopManager() throws Exception {
        _home.close();
    }

    @Test
    public void managerStartsAndShutsDownThroughItsClientService() throws Exception {
        Process manager = _home.start();
        ServiceControllerIF sc = _home.awaitRunning(START_TIMEOUT_MILLIS);
        assertTrue(Arrays.asList(LocateRegistry.getRegistry("127.0.0.1", _home.registryPort()).list())
                .contains("RenvolinServiceController"));
        assertEquals("UnLicensed", sc.ping().getAttribute(com.renvolin.common.ServiceStatus.SS_LICENSE));

        sc.executeClientService(ManagerHome.command("Service.Stop"));
        assertEquals("STOPPED", sc.ping().getState());

        sc.executeClientService(ManagerHome.command("Service.Shutdown"));
        assertTrue("manager did not exit", manager.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, manager.exitValue());
    }
}
