/*
 * Compiles a small Java 17 class from a source string and parses its bytes with the BCEL copy
 * under org.aspectj. JavaInstrumenter hooks the parsed class, and the test defines the hooked
 * bytes in a child class loader next to the unchanged nested class. It then calls the methods by
 * reflection and reads their rows from Metrics. Probe points are looked up through the
 * InstrumenterHelper instance named "JavaInstrumenter", which is also the one given to the
 * instrumenter, so the lookups find the rows the hooked methods updated.
 */
package com.renvolin.javaagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvolin.common.ProbePoint;
import com.renvolin.util.PropertyFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.HashMap;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.aspectj.acsera.apache.bcel.classfile.ClassParser;
import org.aspectj.acsera.apache.bcel.classfile.JavaClass;
import org.junit.Test;

/**
 * The agent's instrumenter hooks a class: every concrete method counts its calls and adds their
 * milliseconds in its probe point's metric row, whether it returns or throws, and a method with a loop
 * and branches still verifies. The hooked class is defined and run, and the rows show the calls and
 * times. The class is a Java 17 one whose nested class reads its private field (nest attributes the
 * rewritten class must keep valid).
 */
public class JavaInstrumenterTest {

    @Test(timeout = 60000)
    public void hookedMethodsCountTheirCalls() throws Exception {
        // Properties are initialized before the instrumenter and Metrics are first used.
        PropertyFile.init(new HashMap());
        File dir = Files.createTempDirectory("jinstr").toFile();
        try {
            hookAndRun(dir);
        } finally {
            new File(dir, "hooktest/Shop.class").delete();
            new File(dir, "hooktest/Shop$Bonus.class").delete();
            new File(dir, "hooktest").delete();
            new File(dir, "Shop.java").delete();
            dir.delete();
        }
    }

    private void hookAndRun(File dir) throws Exception {
        File src = new File(dir, "Shop.java");
        FileWriter w = new FileWriter(src);
        // With these bodies, total(4) adds 2, 4, 2 and 4 to give 12, and Bonus.add adds the
        // private bonus 1 to reach 13. total(1) gives 2 + 1 = 3. pause sleeps 20 ms and throws
        // when fail is true.
        w.write("package hooktest; public class Shop { private int bonus = 1; class Bonus { int add(int t) { return t + bonus; } }"
            + " public int total(int n) { int t = 0;"
            + " for (int k = 0; k < n; k++) { if (k % 2 == 0) { t += 2; } else { t += 4; } } return new Bonus().add(t); }"
            + " public void pause(boolean fail) throws Exception { Thread.sleep(20); if (fail) { throw new IllegalStateException(); } } }");
        w.close();
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // The --release 17 flag makes Shop and Shop$Bonus carry nest attributes. A return value of
        // 0 means the compile succeeded.
        assertEquals(0, javac.run(null, null, null, "--release", "17", "-d", dir.getPath(), src.getPath()));
        final byte[] bytes = Files.readAllBytes(new File(dir, "hooktest/Shop.class").toPath());
        final byte[] nested = Files.readAllBytes(new File(dir, "hooktest/Shop$Bonus.class").toPath());

        JavaClass javaClass = new ClassParser(new ByteArrayInputStream(bytes), "hooktest.Shop").parse();
        JavaInstrumenter instrumenter = new JavaInstrumenter(InstrumenterHelper.getInstance("JavaInstrumenter"));
        // The request names the class and carries the parsed class together with the whole byte
        // array, from offset 0 to its full length.
        InstrumentationRequest request = new InstrumentationRequest("hooktest.Shop", javaClass, bytes, 0, bytes.length, 7L);
        final byte[] hooked = instrumenter.hookClass(request,
            new ClassPrep.ClassLoaderHelper(getClass().getClassLoader(), false));
        // The hooked class must be larger than the original, since the counting code is added to
        // it.
        assertTrue(hooked.length > bytes.length);

        // findClass runs only after the parent loader fails. The hooktest classes exist only in
        // the temp directory, so both come from here: the hooked Shop and the unchanged Bonus,
        // which reads Shop's private field across the nest.
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            protected Class findClass(String name) throws ClassNotFoundException {
                if (name.equals("hooktest.Shop")) {
                    return defineClass(name, hooked, 0, hooked.length);
                }
                if (name.equals("hooktest.Shop$Bonus")) {
                    return defineClass(name, nested, 0, nested.length);
                }
                throw new ClassNotFoundException(name);
            }
        };
        Class shop = loader.loadClass("hooktest.Shop");
        Object instance = shop.getDeclaredConstructor().newInstance();
        // The result 13 is checked as traced for total(4), so the loop and branches still compute
        // correctly after hooking.
        assertEquals(Integer.valueOf(13), shop.getMethod("total", int.class).invoke(instance, 4));
        shop.getMethod("total", int.class).invoke(instance, 1);
        shop.getMethod("pause", boolean.class).invoke(instance, false);
        // The throwing call arrives wrapped in InvocationTargetException. It must still be counted
        // and timed.
        try {
            shop.getMethod("pause", boolean.class).invoke(instance, true);
        } catch (java.lang.reflect.InvocationTargetException expected) {
            assertTrue(expected.getCause() instanceof IllegalStateException);
        }

        ProbePoint total = InstrumenterHelper.getInstance("JavaInstrumenter").getOrCreateProbePoint("hooktest.Shop", "total");
        ProbePoint init = InstrumenterHelper.getInstance("JavaInstrumenter").getOrCreateProbePoint("hooktest.Shop", "<init>");
        // total ran twice and the constructor once, through newInstance.
        assertEquals(2, Metrics.getMetricRow(total.getProbePointID())[5]);
        assertEquals(1, Metrics.getMetricRow(init.getProbePointID())[5]);
        int[] pause = Metrics.getMetricRow(InstrumenterHelper.getInstance("JavaInstrumenter").getOrCreateProbePoint("hooktest.Shop", "pause").getProbePointID());
        assertEquals(2, pause[5]);
        // Two pauses of 20 ms each sum to about 40 ms. The lower bound of 38 allows each call's
        // milliseconds to round down.
        assertTrue("pause took " + pause[6] + " ms for 2 calls", pause[6] >= 38 && pause[6] < 200);
    }
}
