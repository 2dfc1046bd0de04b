package com.renvolin.util;

import java.io.File;
import java.io.PrintStream;

/**
 * A log destination that takes whole lines. RotatingFileImpl writes them to a set of files that
 * roll over by size; FakeRotatingFile keeps them in memory.
 */
public interface RotatingFile {

  /**
   * Writes the contents of sb as one line.
   */
  public void put(StringBuffer sb);

  /**
   * Every line put afterwards is also printed to ps; null stops the copying.
   */
  public void copyOutputTo(PrintStream ps);

  /**
   * @return the file currently written, or null if there is none
   */
  public File getFile();

  /**
   * Closes the file; later lines are dropped.
   */
  public void shutdown();

  /**
   * With true, the file reports its own troubles (rotation, write errors) on the console streams
   * Log captured at start, not through System.out/err, which may be redirected into the log.
   *
   * @return the previous setting
   */
  public boolean useStd(boolean useStd);

  /**
   * Writes the first lines of each new file.
   */
  public static interface HeaderGenerator {

    public void generateHeader(StringBuffer sb, String prefix, File file);
  }
}
