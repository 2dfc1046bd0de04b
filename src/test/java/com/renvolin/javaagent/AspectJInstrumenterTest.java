package com.renvolin.javaagent;

import static org.junit.Assert.assertTrue;

import com.renvolin.service.ManagerHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The AspectJ instrumenter job: a small application (sample.PooledTasks) runs its tasks on the
 * thread pool of Doug Lea's concurrent library, in a JVM started with
 * -javaagent:<home>/lib/jagent1.5.jar and a copy of the shipped OracleJAgent.properties. The
 * agent's weaver weaves OracleThreadPoolAspect, an @Aspect class, into PooledExecutor.execute and
 * PooledExecutor.Worker.run; the advice runs (its trace is on) and the tasks still compute their sum.
 */
public class AspectJInstrumenterTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void atAspectIsWovenIntoTheThreadPool() throws Exception {
        File home = new File("home").isDirectory() ? new File("home") : new File("../home");
        File config = new File(tmp.newFolder("config"), "OracleJAgent.properties");
        Files.copy(new File(home, "config/OracleJAgent.properties").toPath(), config.toPath(),
                   StandardCopyOption.REPLACE_EXISTING);
        String concurrentJar = new File(EDU.oswego.cs.dl.util.concurrent.PooledExecutor.class
                .getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
        String sampleDir = new File(sample.PooledTasks.class
                .getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();

        File out = new File(tmp.getRoot(), "sample.out");
        ProcessBuilder pb = new ProcessBuilder(
                System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
                "-javaagent:" + new File(home, "lib/jagent1.5.jar").getPath(),
                "-Dacsera.config=" + config.getPath(),
                "-Drenvolin.rmi.registry.port=" + ManagerHome.freePort(), // no manager: nothing to report to
                "-Drenvolin.oraclethreadpoolaspect.trace=true",
                "-cp", sampleDir + File.pathSeparator + concurrentJar,
                "sample.PooledTasks", "3");
        pb.redirectErrorStream(true);
        pb.redirectOutput(out);
        Process sample = pb.start();
        assertTrue("sample did not end", sample.waitFor(60, TimeUnit.SECONDS));
        String output = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);

        assertTrue(output, output.contains("AspectJInstrumenter,woven EDU.oswego.cs.dl.util.concurrent.PooledExecutor "));
        assertTrue(output, output.contains("AspectJInstrumenter,woven EDU.oswego.cs.dl.util.concurrent.PooledExecutor$Worker "));
        assertTrue(output, output.contains("OracleThreadPoolAspect,BEGIN EDU.oswego.cs.dl.util.concurrent.PooledExecutor.execute"));
        assertTrue(output, output.contains("OracleThreadPoolAspect,joinPoint: void EDU.oswego.cs.dl.util.concurrent.PooledExecutor.Worker.run()"));
        assertTrue(output, output.contains("\n6\n"));
    }
}
