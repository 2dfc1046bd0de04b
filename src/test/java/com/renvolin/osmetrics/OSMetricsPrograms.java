package com.renvolin.osmetrics;

import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.registry.LocateRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Test helper: runs the OS metrics programs (RemotePerformanceDataServer, its client, its shutdown)
 * on a copy of the shipped home, each in a JVM of its own with the test's class path and the
 * build's JNI stand-ins (stubs/target/native) on the library path, as the README starts them.
 */
public class OSMetricsPrograms {

    /** Gives the home's OS metrics server a free port; returns it. */
    public static int useFreePort(ManagerHome home) throws Exception {
        int port = ManagerHome.freePort();
        home.replace("config/Renvolin.properties", "RMI.Registry.OSMetrics.Port=51098", "RMI.Registry.OSMetrics.Port=" + port);
        return port;
    }

    /** Starts a program of the package; its output goes to output(home, main). */
    public static Process start(ManagerHome home, Class<?> main, String... args) throws Exception {
        File nativeDir = new File(new File("stubs").isDirectory() ? "stubs" : "../stubs", "target/native");
        String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        List<String> cmd = new ArrayList<String>(Arrays.asList(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-Djava.library.path=" + nativeDir.getAbsolutePath(),
                "-Drenvolin.home=" + home.dir.getPath(),
                "-Djava.security.policy=" + new File(home.dir, "config/java.policy").getPath(),
                "-cp", cp, main.getName()));
        cmd.addAll(Arrays.asList(args));
        ProcessBuilder pb = new ProcessBuilder(cmd);
        pb.redirectErrorStream(true);
        pb.redirectOutput(outputFile(home, main));
        return pb.start();
    }

    public static String output(ManagerHome home, Class<?> main) throws Exception {
        File f = outputFile(home, main);
        return f.exists() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : "";
    }

    /** Waits until the server's registry holds "RemotePerformanceData"; fails with its output otherwise. */
    public static RemotePerformanceDataI awaitServer(ManagerHome home, Process server, int port) throws Exception {
        long deadline = System.currentTimeMillis() + 60000L;
        while (System.currentTimeMillis() < deadline && server.isAlive()) {
            try {
                return (RemotePerformanceDataI) LocateRegistry.getRegistry("127.0.0.1", port).lookup("RemotePerformanceData");
            } catch (java.rmi.RemoteException | java.rmi.NotBoundException notYet) {
                Thread.sleep(250);
            }
        }
        throw new AssertionError("OS metrics server did not start:\n" + output(home, RemotePerformanceDataServer.class));
    }

    private static File outputFile(ManagerHome home, Class<?> main) {
        return new File(home.dir.getParentFile(), home.dir.getName() + "-" + main.getSimpleName() + ".out");
    }
}
