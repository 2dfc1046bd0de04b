package com.renvolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TestRecorder, run as its main does it on a home of the test's own: ten threads open their
 * recordings in the same new directory at once and each saves four of its five runs.
 */
public class RecordingsTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void testRecorderSavesAllFortyRecordings() throws Exception {
    File home = tmp.newFolder("home");
    File shipped = new File("home").isDirectory() ? new File("home") : new File("../home");
    new File(home, "config").mkdirs();
    Files.copy(new File(shipped, "config/Renvolin.properties").toPath(),
               new File(home, "config/Renvolin.properties").toPath());
    System.setProperty("renvolin.home", home.getPath());

    TestRecorder.main(new String[0]);
    // main returns once the threads are started
    List threads = new ArrayList();
    for (Iterator it = Thread.getAllStackTraces().keySet().iterator(); it.hasNext(); ) {
      Thread t = (Thread) it.next();
      if (t.getName().startsWith("TestThread")) {
        threads.add(t);
      }
    }
    assertEquals(10, threads.size());
    for (Iterator it = threads.iterator(); it.hasNext(); ) {
      ((Thread) it.next()).join(120000L);
    }

    String[] saved = new File(home, "Recordings").list((dir, name) -> name.startsWith("Saved"));
    assertEquals(40, saved.length);
  }

  @Test
  public void aLogDirectoryThatCannotBeMadeIsRefused() throws Exception {
    File plainFile = tmp.newFile("plain");
    try {
      new RotatingFileImpl("Test_", new File(plainFile, "logs"), "test.csv", 2, 1000L, null);
      fail("a log directory under a plain file was accepted");
    } catch (IOException expected) {
      assertTrue(expected.getMessage().contains("Cannot create log directory"));
    }
  }
}
