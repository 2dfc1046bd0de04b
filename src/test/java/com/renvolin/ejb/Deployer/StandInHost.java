package com.renvolin.ejb.Deployer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import com.renvolin.service.ManagerHome;

/**
 * Test helper: an application-server stand-in of stubs/ (standin.WebLogicServer, WebSphereServer,
 * OC4JServer) on a free port in a JVM of its own, whose class path is the test's without the
 * product's classes (the deployer beans come in the archives deployed to it); and the deployer
 * shells, run through their main in JVMs of their own on a copy of the shipped home (config and
 * deploy), as from the command line.
 */
public class StandInHost {

    public final File dir;
    public final int port;
    private Process _server;

    public StandInHost(File dir) throws Exception {
        this.dir = dir;
        this.port = ManagerHome.freePort();
    }

    /** Starts the stand-in and waits for the line it prints once it listens. */
    public void start(List<String> jvmArgs, String mainClass, String... args) throws Exception {
        String product = new File("target").getAbsolutePath();
        List<String> cp = new ArrayList<String>();
        for (String entry : classPath().split(File.pathSeparator)) {
            if (!new File(entry).getAbsolutePath().startsWith(product)) {
                cp.add(entry);
            }
        }
        List<String> cmd = new ArrayList<String>(Arrays.asList(java()));
        cmd.addAll(jvmArgs);
        cmd.addAll(Arrays.asList("-cp", String.join(File.pathSeparator, cp), mainClass));
        cmd.addAll(Arrays.asList(args));
        dir.mkdirs();
        ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(output());
        _server = pb.start();
        long deadline = System.currentTimeMillis() + 30000;
        while (output().length() == 0 && _server.isAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
        }
        if (!_server.isAlive() || output().length() == 0) {
            throw new AssertionError(mainClass + " did not start:\n" + new String(Files.readAllBytes(output().toPath())));
        }
    }

    public void close() throws Exception {
        if (_server != null) {
            _server.destroy();
            _server.waitFor(10, TimeUnit.SECONDS);
        }
    }

    private File output() {
        return new File(dir.getParentFile(), dir.getName() + "-server.out");
    }

    /** A copy of the shipped home's config and deploy folders. */
    public static File home(File dir) throws Exception {
        Path shipped = new File("home").isDirectory() ? new File("home").toPath() : new File("../home").toPath();
        for (String part : new String[] {"config", "deploy"}) {
            try (Stream<Path> files = Files.walk(shipped.resolve(part))) {
                for (Path p : (Iterable<Path>) files::iterator) {
                    Path to = dir.toPath().resolve(shipped.relativize(p).toString());
                    if (Files.isDirectory(p)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return dir;
    }

    /** What a shell run printed and its exit status. */
    public static class Run {
        public int exit;
        public String out;
        public String err;

        public String toString() {
            return "exit " + exit + "\n--- out:\n" + out + "\n--- err:\n" + err;
        }
    }

    /** Runs a shell's main with the home and its policy, as the README does. */
    public static Run shell(File home, String mainClass, String... args) throws Exception {
        List<String> cmd = new ArrayList<String>(Arrays.asList(java(), "-Drenvolin.home=" + home.getPath(),
            "-Djava.security.policy=" + new File(home, "config/java.policy").getPath(), "-cp", classPath(), mainClass));
        cmd.addAll(Arrays.asList(args));
        File out = File.createTempFile("shell", ".out", home);
        File err = File.createTempFile("shell", ".err", home);
        Process p = new ProcessBuilder(cmd).directory(home).redirectOutput(out).redirectError(err).start();
        if (!p.waitFor(120, TimeUnit.SECONDS)) {
            p.destroyForcibly();
        }
        Run run = new Run();
        run.exit = p.exitValue();
        run.out = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        run.err = new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8);
        out.delete();
        err.delete();
        return run;
    }

    /** The shells' log in the home. */
    public static String log(File home) throws Exception {
        return new String(Files.readAllBytes(new File(home, "log/deployershell-log.csv").toPath()), StandardCharsets.UTF_8);
    }

    private static String classPath() {
        return System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
    }

    private static String java() {
        return System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    }
}
