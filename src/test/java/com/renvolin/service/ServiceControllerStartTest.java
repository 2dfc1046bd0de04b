package com.renvolin.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.common.ServiceStatus;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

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

    private static final String DB_NAME = "renvolin_start_test";
    private static final long START_TIMEOUT_MILLIS = 90000L;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Process _manager;
    private File _home;

    @Before
    public void copyHome() throws Exception {
        dropDatabase();
        Path shipped = new File("home").isDirectory() ? new File("home").toPath() : new File("../home").toPath();
        _home = tmp.newFolder("home");
        Path target = _home.toPath();
        try (Stream<Path> files = Files.walk(shipped.resolve("config"))) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = target.resolve(shipped.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // a free registry port and a database of the test's own
        replace("config/Renvolin.properties", "RMI.Registry.Port=51099", "RMI.Registry.Port=" + freePort());
        replace("config/dbconfig.xml", "<cfg:value>renvolin</cfg:value>", "<cfg:value>" + DB_NAME + "</cfg:value>");
    }

    @After
    public void stopManager() throws Exception {
        if (_manager != null && !_manager.waitFor(20, TimeUnit.SECONDS)) {
            _manager.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        dropDatabase();
    }

    @Test
    public void managerStartsAndShutsDownThroughItsClientService() throws Exception {
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        ProcessBuilder pb = new ProcessBuilder(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.awt.headless=true",
                "-Drenvolin.home=" + _home.getPath(),
                "-Djava.security.policy=" + new File(_home, "config/java.policy").getPath(),
                "-cp", cp, ServiceController.class.getName()));
        pb.redirectErrorStream(true);
        pb.redirectOutput(new File(tmp.getRoot(), "manager.out"));
        _manager = pb.start();

        int port = Integer.parseInt(readPort());
        Registry registry = LocateRegistry.getRegistry("127.0.0.1", port);
        ServiceControllerIF sc = null;
        ServiceStatus status = null;
        long deadline = System.currentTimeMillis() + START_TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < deadline && _manager.isAlive()) {
            try {
                sc = (ServiceControllerIF) registry.lookup("RenvolinServiceController");
                status = sc.ping(); // null until init is done
                if (status != null && "RUNNING".equals(status.getState())) {
                    break;
                }
            } catch (java.rmi.RemoteException | java.rmi.NotBoundException notYet) {
                // registry or controller not up yet
            }
            Thread.sleep(250);
        }
        assertNotNull("manager did not start:\n" + output(), status);
        assertEquals("RUNNING", status.getState());
        assertTrue(Arrays.asList(registry.list()).contains("RenvolinServiceController"));
        assertEquals("UnLicensed", status.getAttribute(ServiceStatus.SS_LICENSE));

        sc.executeClientService(command("Service.Stop"));
        assertEquals("STOPPED", sc.ping().getState());

        sc.executeClientService(command("Service.Shutdown"));
        assertTrue("manager did not exit", _manager.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, _manager.exitValue());
    }

    private static ServiceData command(String code) throws PropertyException {
        ServiceData serviceData = new ServiceData("ServiceController");
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", code);
        serviceData.setArgumentList(argList);
        return serviceData;
    }

    private String output() throws Exception {
        String out = new String(Files.readAllBytes(new File(tmp.getRoot(), "manager.out").toPath()), StandardCharsets.UTF_8);
        return out.substring(Math.max(0, out.length() - 4000));
    }

    private String readPort() throws Exception {
        String props = new String(Files.readAllBytes(new File(_home, "config/Renvolin.properties").toPath()),
                StandardCharsets.ISO_8859_1);
        return props.replaceAll("(?s).*RMI\\.Registry\\.Port=(\\d+).*", "$1");
    }

    private void replace(String file, String from, String to) throws Exception {
        Path p = new File(_home, file).toPath();
        String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        assertTrue(file + " lacks " + from, s.contains(from));
        Files.write(p, s.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    private static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    private static void dropDatabase() throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
            c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + DB_NAME);
        }
    }
}
