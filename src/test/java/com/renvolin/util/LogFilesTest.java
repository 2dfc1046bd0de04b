/*
 * Checks the log files: lines written through Log into the file Log.init opens, the run file of a
 * Recorder and its save under a new name, println output routed into a GenericLog through
 * OutputStreamRedirect, and the size-based rollover of RotatingFileImpl. lines() and find() read a
 * file back and pick out the first line that contains a given text. The Log test restores the
 * default logging in a finally block, so a failed assertion does not leave the file-based log set
 * up for later tests.
 */
package com.renvolin.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The log files the programs write: Log (through GenericLog and AbstractLog) into a
 * RotatingFileImpl, the Recorder of an analysis run, and the size rollover of the files.
 */
public class LogFilesTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @BeforeClass
  public static void properties() throws IOException {
    PropertyFile.init(new HashMap());
  }

  private static List lines(File f) throws IOException {
    // Copying into an ArrayList gives a mutable list that the rollover test can append to.
    return new ArrayList(Files.readAllLines(f.toPath()));
  }

  /**
   * Returns the first line containing part, or null when no line does, which the tests use both to
   * fetch a line and to assert that one is absent.
   */
  private static String find(List lines, String part) {
    for (Iterator it = lines.iterator(); it.hasNext(); ) {
      String line = (String) it.next();
      if (line.indexOf(part) >= 0) {
        return line;
      }
    }
    return null;
  }

  @Test
  public void logInitWritesPrefixedMessagesAndLimitedExceptionsToItsFile() throws Exception {
    String root = tmp.getRoot().getPath();
    try {
      // The first init returns the log directory path; the second returns null and keeps
      // test-log.csv, so other-log.csv is never created.
      assertEquals(new File(root, "log").getPath(), Log.init(root, "log", "test-log.csv"));
      // a second init keeps the file and says so
      assertNull(Log.init(root, "log", "other-log.csv"));

      // The message parts are joined with no separator: "count " + 3 + " of " + 4 + " ok " + true
      // gives "count 3 of 4 ok true".
      Log.info.msg("Tag1", "count ", 3, " of ", 4L, " ok ", true);
      Throwable deep = new IllegalStateException("boom");
      // Thirty frames, more than Log.EXCEPTION_LIMIT, so the stack is cut off and a count of the
      // remaining frames is written.
      StackTraceElement[] stack = new StackTraceElement[30];
      for (int k = 0; k < stack.length; k++) {
        stack[k] = new StackTraceElement("C", "m" + k, "C.java", k);
      }
      deep.setStackTrace(stack);
      Log.err.recordException(deep, "Tag2");
    } finally {
      // deinit and then a plain init bring Log back to its default setup even when the block above
      // throws.
      Log.deinit();
      Log.init();
    }

    File file = new File(root, "log/test-log.csv");
    assertFalse(new File(root, "log/other-log.csv").exists());
    List lines = lines(file);
    assertTrue(((String) lines.get(0)).startsWith("# Log test-log.csv opened "));

    String info = find(lines, ",Tag1,");
    // Expected fields: a timestamp with milliseconds, a number, the type I, one more field, the
    // tag, then the message.
    assertTrue(info, info.matches(
      "\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3},\\d+,I,[^,]+,Tag1,count 3 of 4 ok true"));

    String head = find(lines, "Exception: java.lang.IllegalStateException: boom");
    assertTrue(head, head.indexOf(",E,") > 0);
    int at = 0;
    for (Iterator it = lines.iterator(); it.hasNext(); ) {
      if (((String) it.next()).indexOf(",Tag2,    at C.m") > 0) {
        at++;
      }
    }
    // Log.ExceptionLineLimit (10 unless configured) stack lines, then a count of the rest
    assertEquals(Log.EXCEPTION_LIMIT, at);
    // With a limit of 10, the 30 frames give 10 "at" lines followed by "... 20 more".
    assertTrue(find(lines, ",Tag2,    ... " + (30 - Log.EXCEPTION_LIMIT) + " more") != null);
  }

  @Test
  public void recorderRunIsSavedUnderTheTargetName() throws Exception {
    String root = tmp.getRoot().getPath();
    Recorder recorder = new Recorder();
    try {
      // Saving before any run has finished throws IllegalStateException.
      recorder.save(root, "rec", "saved.csv");
      fail("save before a finished run");
    } catch (IllegalStateException expected) {
    }

    recorder.start(root, "rec", "run.csv", 3, false);
    recorder.msg("Analysis", "step ", 1);
    // The static Recorder.warn writes into the running recording, which the ",W," line in the
    // saved file confirms.
    Recorder.warn.msg("Analysis", "late");
    recorder.stop();
    // stopped: further messages are dropped
    recorder.msg("Analysis", "after stop");
    // After the save, run.csv no longer exists, so the run's content is kept only under saved.csv.
    recorder.save(root, "rec", "saved.csv");

    List lines = lines(new File(root, "rec/saved.csv"));
    String step = find(lines, "step 1");
    assertTrue(step, step.matches("[^,]+,\\d+,[^,]+,Analysis,step 1"));
    assertTrue(find(lines, ",W,") != null);
    assertNull(find(lines, "after stop"));
    assertFalse(new File(root, "rec/run.csv").exists());
  }

  @Test
  public void redirectedPrintlnLogsEachLineAtOnce() throws Exception {
    ByteArrayOutputStream logged = new ByteArrayOutputStream();
    // An autoflushing PrintStream lets the test read what was logged straight away; the helper
    // returns an empty array from preProcess.
    GenericLog log = new GenericLog(new PrintStream(logged, true), null, "I",
      new GenericLog.LogHelper() {
        public String[] preProcess(String msgTag, String msgType) {
          return new String[0];
        }
      });
    PrintStream out = new PrintStream(new OutputStreamRedirect(null, "System.out", log));
    out.println("first line");
    out.println("second line");

    // Each println is expected to give exactly one log line tagged System.out, with nothing held
    // back until later.
    String[] lines = logged.toString().split(System.lineSeparator());
    assertEquals(2, lines.length);
    assertTrue(lines[0], lines[0].endsWith(",System.out,first line"));
    assertTrue(lines[1], lines[1].endsWith(",System.out,second line"));
  }

  @Test
  public void filesRollOverBySizeAndKeepAtMostMaxFiles() throws Exception {
    File dir = new File(tmp.getRoot(), "roll");
    // At most 3 files of about 100 bytes each.
    RotatingFile rf = new RotatingFileImpl("T", dir, "roll.csv", 3, 100, null);
    for (int k = 0; k < 40; k++) {
      // Numbers are padded to two digits so that string order matches write order, which the
      // compareTo check below relies on.
      rf.put(new StringBuffer("line number ").append(k < 10 ? "0" : "").append(k));
    }
    rf.shutdown();
    // This put comes after shutdown and must not appear in any file.
    rf.put(new StringBuffer("after shutdown"));

    // Three files at most: roll.csv, roll.1.csv and roll.2.csv, with no roll.3.csv.
    assertFalse(new File(dir, "roll.3.csv").exists());
    // oldest file first: the kept lines are the newest ones, in order, none after shutdown
    List kept = new ArrayList();
    // Reading from k = 2 down to 0 goes from the oldest file to the newest, so the lines come out
    // in write order.
    for (int k = 2; k >= 0; k--) {
      File f = new File(dir, k == 0 ? "roll.csv" : "roll." + k + ".csv");
      assertTrue(f.getName(), f.exists());
      // A file may go past the 100-byte limit, but by less than 20 bytes.
      assertTrue(f.getName(), f.length() < 100 + 20);
      kept.addAll(lines(f));
    }
    assertEquals("line number 39", kept.get(kept.size() - 1));
    for (int k = 1; k < kept.size(); k++) {
      assertTrue(((String) kept.get(k - 1)).compareTo((String) kept.get(k)) < 0);
    }
    // Fewer than 40 lines remain, because the oldest lines were dropped along with the oldest
    // files.
    assertTrue(kept.size() < 40);

    // a new run starts a new file and keeps the previous one as roll.1.csv
    List previous = lines(new File(dir, "roll.csv"));
    // Opening the same file again moves the existing roll.csv to roll.1.csv and starts a fresh
    // roll.csv.
    RotatingFile next = new RotatingFileImpl("T", dir, "roll.csv", 3, 100, null);
    next.put(new StringBuffer("second run"));
    next.shutdown();
    assertEquals("[second run]", lines(new File(dir, "roll.csv")).toString());
    assertEquals(previous, lines(new File(dir, "roll.1.csv")));
  }
}
