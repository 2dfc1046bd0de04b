/*
 * Packs a directory holding a manifest into a jar, reads the manifest back through JarInputStream,
 * unpacks the archive, then repacks it with an overlay whose files replace or add entries, and
 * checks file names for archive extensions. A second test reads JDK classes through
 * ClassRepository and checks both its caching and the IOException it throws for a class it cannot
 * find.
 */
package com.renvolin.java;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.jar.JarInputStream;
import java.io.FileInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Packing archives as the instrumenter and the provider jar download do it, and reading classes
 * for analysis from a class path.
 */
public class JarUtilTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Missing parent folders are created first, so a nested path such as a/B.class can be written in
   * one call.
   */
  private static void write(File f, String text) throws IOException {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
  }

  private static String read(File f) throws IOException {
    return new String(Files.readAllBytes(f.toPath()), "UTF-8");
  }

  @Test
  public void jarKeepsManifestFirstAndUnjarRestoresTheTree() throws Exception {
    File dir = tmp.newFolder("src");
    write(new File(dir, "META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\r\nSealed: false\r\n\r\n");
    write(new File(dir, "a/B.class"), "b");
    write(new File(dir, "c.txt"), "c");
    File jar = new File(tmp.getRoot(), "x.jar");
    JarUtil.jar(dir, jar, false);

    JarInputStream in = new JarInputStream(new FileInputStream(jar));
    try {
      // JarInputStream only returns the manifest when it is among the first entries, so reading
      // Sealed here checks where it sits as well as its content.
      assertEquals("false", in.getManifest().getMainAttributes().getValue("Sealed"));
    } finally {
      in.close();
    }

    File out = tmp.newFolder("out");
    JarUtil.unjar(jar, out);
    assertEquals("b", read(new File(out, "a/B.class")));
    assertEquals("c", read(new File(out, "c.txt")));

    // reJar: entries found under the overlay replace the originals, new ones are added
    File overlay = tmp.newFolder("overlay");
    write(new File(overlay, "a/B.class"), "instrumented");
    write(new File(overlay, "d.txt"), "d");
    File rejar = new File(tmp.getRoot(), "y.jar");
    JarUtil.reJar(jar, overlay, rejar, false);
    File out2 = tmp.newFolder("out2");
    JarUtil.unjar(rejar, out2);
    assertEquals("instrumented", read(new File(out2, "a/B.class")));
    assertEquals("c", read(new File(out2, "c.txt")));
    assertEquals("d", read(new File(out2, "d.txt")));

    assertTrue(JarUtil.hasJarExtension("app/Lib.JAR"));
    assertTrue(JarUtil.hasJarExtension("x.ear"));
    assertFalse(JarUtil.hasJarExtension("x.class"));
  }

  @Test
  public void classRepositoryReadsClassesAndTheirSuperclasses() throws Exception {
    // The class path is only the empty temp folder, so ArrayList and its superclass have to be
    // found outside it.
    ClassRepository repo = new ClassRepository(tmp.getRoot().getPath());
    try {
      assertEquals("java.util.AbstractList",
                   repo.getJavaClass("java.util.ArrayList").getSuperClass().getClassName());
      // Identity comparison: a second lookup must return the same object, not a freshly parsed
      // one.
      assertTrue(repo.getJavaClass("java.util.ArrayList") == repo.getJavaClass("java.util.ArrayList"));
      try {
        repo.getJavaClass("no.such.Clazz");
        fail("missing class found");
      } catch (IOException expected) {
      }
    } finally {
      repo.close();
    }
  }
}
