/*
 * Compiles a few sample classes into a temporary directory with the system Java compiler, then
 * walks their calls with CallGraphGenerator reading classes through AsmClassRepository. The rules
 * are a negated java. prefix rule and a class-matching rule for Serializable. One test checks
 * class typing through a superclass and the exclusion of java.* callees. The other checks that a
 * method reached too deep or inside a cycle is walked again when it is reached by a shorter path.
 * hasEdge searches the resulting graph for an edge from a t.Chain method.
 */
package com.renvolin.codeanalysis.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvolin.codeanalysis.MethodEdge;
import com.renvolin.codeanalysis.asm.rule.ClassMatchingRule;
import com.renvolin.codeanalysis.asm.rule.ClassPrefixRule;
import com.renvolin.codeanalysis.asm.rule.NegateRule;
import com.renvolin.util.ClassMethod;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.Test;

public class CallGraphGeneratorTest {

    /**
     * Set once by compileSample and read by both tests as the class path.
     */
    private static File classDir;

    @BeforeClass
    public static void compileSample() throws IOException {
        // An empty property map, so the generator runs with no configured properties.
        PropertyFile.init(new HashMap());
        File src = Files.createTempDirectory("cgsrc").toFile();
        classDir = Files.createTempDirectory("cgclasses").toFile();
        File pkg = new File(src, "t");
        pkg.mkdirs();
        // Entry calls into Worker, which is Serializable through Base, and into Plain, which is
        // not.
        write(new File(pkg, "Entry.java"),
            "package t; public class Entry { public void handle() { new Worker().doWork(); new Plain().idle(); } }");
        write(new File(pkg, "Worker.java"),
            "package t; public class Worker extends Base { public void doWork() { } }");
        // Worker gets Serializable only through this superclass, not by declaring it itself.
        write(new File(pkg, "Base.java"),
            "package t; public abstract class Base implements java.io.Serializable { }");
        write(new File(pkg, "Plain.java"),
            "package t; public class Plain { public void idle() { } }");
        // a reaches x through c1 to c8, so x is nine calls deep from a, while b calls x directly.
        // p and q call each other, and r enters that cycle through q.
        write(new File(pkg, "Chain.java"),
            "package t; public class Chain {"
            + " public static void a() { c1(); } static void c1() { c2(); } static void c2() { c3(); } static void c3() { c4(); }"
            + " static void c4() { c5(); } static void c5() { c6(); } static void c6() { c7(); } static void c7() { c8(); }"
            + " static void c8() { x(); } static void x() { new Worker().doWork(); } public static void b() { x(); }"
            + " public static void p() { q(); new Worker().doWork(); } static void q() { p(); } public static void r() { q(); } }");
        // getSystemJavaCompiler returns null when the runtime has no compiler, so these tests need
        // a JDK.
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        // Null streams make javac use the standard streams; return code 0 means all five files
        // compiled.
        int rc = javac.run(null, null, null, "-d", classDir.getPath(),
            new File(pkg, "Entry.java").getPath(), new File(pkg, "Worker.java").getPath(),
            new File(pkg, "Base.java").getPath(), new File(pkg, "Plain.java").getPath(), new File(pkg, "Chain.java").getPath());
        assertEquals(0, rc);
    }

    private static void write(File file, String text) throws IOException {
        // FileWriter uses the platform charset, which is enough for the ASCII sources here.
        FileWriter w = new FileWriter(file);
        w.write(text);
        w.close();
    }

    @Test
    public void matchesCalleesOfRuleClassesAndStopsAtExcludedPrefixes() {
        CallGraphGenerator generator =
            new CallGraphGenerator(new AsmClassRepository(classDir.getPath() + File.pathSeparator));
        // The negated prefix rule keeps the walk out of every class whose name starts with java..
        generator.addRule(new NegateRule(new ClassPrefixRule("Excluded", Arrays.asList(new String[] { "java." }))));
        ClassMatchingRule serializable = new ClassMatchingRule("Serializable");
        // Padded with spaces here and unpadded in the second test, and both forms must match
        // Worker.
        serializable.addClassName(" java.io.Serializable ");
        generator.addRule(serializable);

        generator.match("t.Entry");

        // Worker implements the rule's interface through its superclass
        assertEquals("Serializable", generator.getCallGraph().getClassTypes().get("t.Worker"));
        assertNull(generator.getCallGraph().getClassTypes().get("t.Plain"));
        boolean callToWorker = false;
        for (Iterator it = generator.getCallGraph().edgeSet().iterator(); it.hasNext();) {
            MethodEdge edge = (MethodEdge) it.next();
            ClassMethod target = (ClassMethod) edge.getTarget();
            // No edge may lead into a java.* class, such as Object's constructor called by new.
            assertFalse("no call into excluded classes: " + target, target.getClassName().startsWith("java."));
            if (target.getClassName().equals("t.Worker") && target.getMethodName().equals("doWork")) {
                callToWorker = true;
                // The call Worker.doWork() inside Entry.handle is recorded as a plain method call
                // whose source is Entry.
                assertEquals(MethodEdge.METHOD_CALL, edge.getType());
                assertEquals("t.Entry", ((ClassMethod) edge.getSource()).getClassName());
            }
        }
        assertTrue(callToWorker);
    }

    @Test
    public void walksAMethodAgainWhenItsFirstWalkWasCutByTheDepthLimitOrACycle() {
        CallGraphGenerator generator =
            new CallGraphGenerator(new AsmClassRepository(classDir.getPath() + File.pathSeparator));
        generator.addRule(new NegateRule(new ClassPrefixRule("Excluded", Arrays.asList(new String[] { "java." }))));
        ClassMatchingRule serializable = new ClassMatchingRule("Serializable");
        serializable.addClassName("java.io.Serializable");
        generator.addRule(serializable);

        // The walk starts from t.Chain, whose methods a, b, p and r are entry points.
        generator.match("t.Chain");

        // a reaches x at depth 9, where its call into Worker is cut; b then reaches x at depth 1
        assertTrue(hasEdge(generator, "x", "t.Worker", "doWork"));
        assertTrue(hasEdge(generator, "b", "t.Chain", "x"));
        // p's walk cuts q's call back to p; r then reaches q, which leads to Worker through p
        assertTrue(hasEdge(generator, "r", "t.Chain", "q"));
    }

    /**
     * Matches by class and method name only, not by signature, and only for edges whose source is
     * in t.Chain.
     */
    private static boolean hasEdge(CallGraphGenerator generator, String sourceMethod, String targetClass, String targetMethod) {
        for (Iterator it = generator.getCallGraph().edgeSet().iterator(); it.hasNext();) {
            MethodEdge edge = (MethodEdge) it.next();
            ClassMethod source = (ClassMethod) edge.getSource(), target = (ClassMethod) edge.getTarget();
            if (source.getClassName().equals("t.Chain") && source.getMethodName().equals(sourceMethod)
                    && target.getClassName().equals(targetClass) && target.getMethodName().equals(targetMethod)) {
                return true;
            }
        }
        return false;
    }
}
