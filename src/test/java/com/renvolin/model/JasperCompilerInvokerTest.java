package com.renvolin.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvolin.j2ee.JasperJspCompiler;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Collections;
import java.util.stream.Stream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The JSP compile job: j2ee.JasperJspCompiler compiles the JSPs of a small web application one by
 * one, each in a JVM of its own running JasperCompilerInvoker (Jasper's JspC to Java source, then
 * javac), as the application analysis does for a web application of neither BEA nor IBM. Two JSPs
 * become classes under WEB-INF/classes; the broken one (an unterminated scriptlet) becomes none,
 * and Jasper's report of it reaches the analysis recorder.
 */
public class JasperCompilerInvokerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void compilesTwoJspsAndReportsABrokenOne() throws Exception {
        PropertyFile.init(Collections.singletonMap("renvolin.home", tmp.newFolder("home").getPath()));
        ArchiveDir.init();
        File analysis = tmp.newFolder("analysis");
        AC.setAnalysisContext(new AnalysisContext(analysis.getPath()));
        AC.start();
        File webapp = copyWebApp(tmp.newFolder("webapp"));
        // the web application's class path: the servlet, JSP and EL APIs and Jasper's runtime
        String classPath = jarOf(javax.servlet.Servlet.class) + File.pathSeparator
            + jarOf(javax.servlet.jsp.JspPage.class) + File.pathSeparator
            + jarOf(javax.el.ExpressionFactory.class) + File.pathSeparator
            + jarOf(Class.forName("org.apache.jasper.runtime.HttpJspBase"));

        JasperJspCompiler compiler = new JasperJspCompiler();
        compiler.compileSingle(classPath, "jsp.shop", webapp.getPath(), "", "broken.jsp");
        assertTrue(compiler.compileSingle(classPath, "jsp.shop", webapp.getPath(), "", "index.jsp"));
        assertTrue(compiler.compileSingle(classPath, "jsp.shop", webapp.getPath(), "pages", "pages/cart.jsp"));
        AC.commit(AC.ac(), true);

        String recorded = new String(Files.readAllBytes(new File(analysis, "metadata/Analysis.csv").toPath()),
                                     StandardCharsets.UTF_8);
        File classes = new File(webapp, "WEB-INF/classes/jsp/shop");
        assertTrue(recorded, new File(classes, "_index.class").isFile());
        assertTrue(recorded, new File(classes, "pages/_cart.class").isFile());
        assertFalse(recorded, new File(classes, "_broken.class").exists());
        assertTrue(recorded, recorded.contains("broken.jsp(1,15) Unterminated &lt;% tag"));
        assertTrue(recorded, recorded.contains("_broken.java does not exists for binary compilation."));
    }

    /** The JSPs of src/test/resources/jspapp. */
    private static File copyWebApp(File to) throws Exception {
        Path from = Paths.get(JasperCompilerInvokerTest.class.getResource("/jspapp").toURI());
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.toPath().resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return to;
    }

    private static String jarOf(Class c) throws Exception {
        return new File(c.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
    }
}
