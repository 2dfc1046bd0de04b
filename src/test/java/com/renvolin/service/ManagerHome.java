package com.renvolin.service;

import static org.junit.Assert.assertTrue;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Test helper: a copy of the shipped home/ (all but log/) in a folder of the test's own, with a free
 * RMI registry port, a free port for the hosted Tomcat and a data-store database of the test's own (dropped before and after), and the
 * manager (ServiceController's main) started on it in a JVM of its own, reached over RMI the way
 * service.ServiceWrapper reaches it.
 */
public class ManagerHome {

    public final File dir;
    public final String dbName;
    /** JVM options added to the manager's command line */
    public final List<String> jvmArgs = new ArrayList<String>();
    private Process _manager;

    public ManagerHome(File dir, String dbName) throws Exception {
        this.dir = dir;
        this.dbName = dbName;
        dropDatabase(dbName);
        Path shipped = new File("home").isDirectory() ? new File("home").toPath() : new File("../home").toPath();
        try (Stream<Path> files = Files.walk(shipped)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                String rel = shipped.relativize(p).toString();
                if (rel.equals("log") || rel.startsWith("log" + File.separator)) {
                    continue;
                }
                Path to = dir.toPath().resolve(rel);
                if (Files.isDirectory(p)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        replace("config/Renvolin.properties", "RMI.Registry.Port=51099", "RMI.Registry.Port=" + freePort());
        replace("config/Renvolin.properties", "Tomcat.Port=58080", "Tomcat.Port=" + freePort());
        replace("config/dbconfig.xml", "<cfg:value>renvolin</cfg:value>", "<cfg:value>" + dbName + "</cfg:value>");
    }

    /** Replaces text in a file of the home; fails when the file does not hold it. */
    public void replace(String file, String from, String to) throws Exception {
        Path p = new File(dir, file).toPath();
        String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
        assertTrue(file + " lacks " + from, s.contains(from));
        Files.write(p, s.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    public int registryPort() throws Exception {
        String props = new String(Files.readAllBytes(new File(dir, "config/Renvolin.properties").toPath()),
                StandardCharsets.ISO_8859_1);
        return Integer.parseInt(props.replaceAll("(?s).*RMI\\.Registry\\.Port=(\\d+).*", "$1"));
    }

    /** Starts the manager with the test's class path; its output goes to manager.out beside the home. */
    public Process start(String... programArgs) throws Exception {
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.awt.headless=true",
                // the hosted Tomcat 6 clears its web applications' thread locals, resource bundles and RMI targets by reflection when it stops
                "--add-opens=java.base/java.lang=ALL-UNNAMED",
                "--add-opens=java.base/java.util=ALL-UNNAMED",
                "--add-opens=java.rmi/sun.rmi.transport=ALL-UNNAMED",
                "-Drenvolin.home=" + dir.getPath(),
                "-Djava.security.policy=" + new File(dir, "config/java.policy").getPath()));
        cmd.addAll(jvmArgs);
        cmd.addAll(Arrays.asList("-cp", cp, ServiceController.class.getName()));
        cmd.addAll(Arrays.asList(programArgs));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        pb.redirectOutput(outputFile());
        _manager = pb.start();
        return _manager;
    }

    /** Starts another main class of the product (a data tool) on this home; its output goes to the given file. */
    public Process startTool(File output, String mainClass, String... programArgs) throws Exception {
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.awt.headless=true",
                "-Drenvolin.home=" + dir.getPath()));
        cmd.addAll(jvmArgs);
        cmd.addAll(Arrays.asList("-cp", cp, mainClass));
        cmd.addAll(Arrays.asList(programArgs));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        pb.redirectOutput(output);
        return pb.start();
    }

    /** Waits until the controller answers RUNNING; fails with the manager's output otherwise. */
    public ServiceControllerIF awaitRunning(long timeoutMillis) throws Exception {
        Registry registry = LocateRegistry.getRegistry("127.0.0.1", registryPort());
        long deadline = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < deadline && _manager.isAlive()) {
            try {
                ServiceControllerIF sc = (ServiceControllerIF) registry.lookup("RenvolinServiceController");
                com.renvolin.common.ServiceStatus status = sc.ping(); // null until init is done
                // the hosted Tomcat starts after RUNNING (ServiceController.main); a stop before it is up fails
                if (status != null && "RUNNING".equals(status.getState()) && webTierStarted()) {
                    return sc;
                }
            } catch (java.rmi.RemoteException | java.rmi.NotBoundException notYet) {
                // registry or controller not up yet
            }
            Thread.sleep(250);
        }
        throw new AssertionError("manager did not reach RUNNING:\n" + output());
    }

    /** With the hosted Tomcat on: its HTTP port answers. */
    private boolean webTierStarted() throws Exception {
        String props = new String(Files.readAllBytes(new File(dir, "config/Renvolin.properties").toPath()),
                StandardCharsets.ISO_8859_1);
        if (!props.contains("Tomcat.Hosted=true")) {
            return true;
        }
        try (java.net.Socket s = new java.net.Socket("127.0.0.1",
                Integer.parseInt(props.replaceAll("(?s).*\\nTomcat\\.Port=(\\d+).*", "$1")))) {
            return true;
        } catch (java.io.IOException notYet) {
            return false;
        }
    }

    public String output() throws Exception {
        String out = new String(Files.readAllBytes(outputFile().toPath()), StandardCharsets.UTF_8);
        return out.substring(Math.max(0, out.length() - 6000));
    }

    /** Ends a manager still running and drops the test's database. */
    public void close() throws Exception {
        if (_manager != null && !_manager.waitFor(20, TimeUnit.SECONDS)) {
            _manager.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
        }
        dropDatabase(dbName);
    }

    private File outputFile() {
        return new File(dir.getParentFile(), dir.getName() + "-manager.out");
    }

    /** A client-service command such as "Service.Stop" for the "ServiceController" service. */
    public static ServiceData command(String code) throws PropertyException {
        ServiceData serviceData = new ServiceData("ServiceController");
        ArgumentList argList = new ArgumentList();
        argList.setProperty("Command", code);
        serviceData.setArgumentList(argList);
        return serviceData;
    }

    public static int freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            return s.getLocalPort();
        }
    }

    /**
     * The raw metric samples of a data store as one table expression: with the shipped tiers the data store keeps
     * them in one table per interval (metric_j2ee_0_...), so a query spans them all.
     */
    public static String metricSamples(Connection c) throws java.sql.SQLException {
        StringBuilder sql = new StringBuilder();
        try (java.sql.ResultSet rs = c.getMetaData().getTables(c.getCatalog(), null, "metric\\_j2ee\\_0\\_%", null)) {
            while (rs.next()) {
                sql.append(sql.length() == 0 ? "(" : " UNION ALL ").append("SELECT * FROM ").append(rs.getString("TABLE_NAME"));
            }
        }
        if (sql.length() == 0) {
            throw new java.sql.SQLSyntaxErrorException("no metric table yet");
        }
        return sql.append(")").toString();
    }

    public static void dropDatabase(String name) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "")) {
            c.createStatement().executeUpdate("DROP DATABASE IF EXISTS " + name);
        }
    }
}
