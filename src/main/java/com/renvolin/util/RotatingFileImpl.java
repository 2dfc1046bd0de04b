package com.renvolin.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Writes lines to dir/pattern. When the file reaches maxBytes it is closed and rolled over: the
 * older files move up one number (manager-log.csv becomes manager-log.1.csv, manager-log.1.csv
 * becomes manager-log.2.csv, ...) and a new file is started, so at most maxFiles files are kept.
 * A file left by an earlier run is rolled over the same way when this one opens.
 * All open files are kept in a list so shutdownAll() can close them at exit.
 */
public class RotatingFileImpl implements RotatingFile {

  private static final String LOG_TAG = "RotatingFile";

  private static final List _openFiles = new ArrayList();

  private final String _prefix;
  private final File _dir;
  private final String _pattern;
  private final int _maxFiles;
  private final long _maxBytes;
  private final HeaderGenerator _headerGenerator;

  private File _file;
  private PrintStream _out;
  private long _bytes;
  private PrintStream _copyOut;
  private boolean _useStd;
  private boolean _shutdown;

  /**
   * @param prefix names this file in headers and messages
   * @param dir the directory of the files, created if missing
   * @param pattern the name of the current file; rolled files get a number before the extension
   * @param maxFiles how many files are kept, the current one included
   * @param maxBytes the size at which the file rolls over
   * @param headerGenerator writes the first lines of each file; may be null
   * @throws IOException if the directory or the file cannot be created
   */
  public RotatingFileImpl(String prefix, File dir, String pattern, int maxFiles, long maxBytes,
                          HeaderGenerator headerGenerator) throws IOException {
    _prefix = prefix == null ? "" : prefix;
    _dir = dir;
    _pattern = pattern;
    _maxFiles = Math.max(1, maxFiles);
    _maxBytes = maxBytes;
    _headerGenerator = headerGenerator;

    if (!dir.mkdirs() && !dir.isDirectory()) {
      throw new IOException("Cannot create log directory " + dir.getPath());
    }

    open();

    synchronized (_openFiles) {
      _openFiles.add(this);
    }
  }

  /**
   * Closes every file still open.
   */
  public static void shutdownAll() {
    Object[] files;
    synchronized (_openFiles) {
      files = _openFiles.toArray();
    }
    for (int k = 0; k < files.length; k++) {
      ((RotatingFileImpl) files[k]).shutdown();
    }
  }

  public synchronized void put(StringBuffer sb) {
    if (_shutdown) {
      return;
    }
    String line = sb.toString();
    if (_copyOut != null) {
      _copyOut.println(line);
    }
    if (_out == null) {
      return;
    }
    _out.println(line);
    _out.flush();
    _bytes += line.length() + LINE_SEPARATOR_LENGTH;
    if (_out.checkError()) {
      report("write to " + _file.getPath() + " failed");
    }
    if (_bytes >= _maxBytes) {
      try {
        close();
        open();
      } catch (IOException ex) {
        report("rollover of " + _file.getPath() + " failed: " + ex);
      }
    }
  }

  public synchronized void copyOutputTo(PrintStream ps) {
    _copyOut = ps;
  }

  public synchronized File getFile() {
    return _file;
  }

  public void shutdown() {
    synchronized (this) {
      _shutdown = true;
      close();
    }
    synchronized (_openFiles) {
      _openFiles.remove(this);
    }
  }

  public synchronized boolean useStd(boolean useStd) {
    boolean old = _useStd;
    _useStd = useStd;
    return old;
  }

  private static final int LINE_SEPARATOR_LENGTH = System.getProperty("line.separator", "\n").length();

  private void open() throws IOException {
    _file = new File(_dir, _pattern);
    roll();
    _out = new PrintStream(new BufferedOutputStream(new FileOutputStream(_file)), false);
    _bytes = 0;
    if (_headerGenerator != null) {
      StringBuffer sb = new StringBuffer();
      _headerGenerator.generateHeader(sb, _prefix, _file);
      if (sb.length() > 0) {
        _out.println(sb);
        _out.flush();
        _bytes += sb.length() + LINE_SEPARATOR_LENGTH;
      }
    }
  }

  private void close() {
    if (_out != null) {
      _out.close();
      _out = null;
    }
  }

  /**
   * Moves the existing files up one number, deleting the one that would go past maxFiles.
   */
  private void roll() throws IOException {
    if (!_file.exists()) {
      return;
    }
    File oldest = numberedFile(_maxFiles - 1);
    if (oldest.exists() && !oldest.delete()) {
      throw new IOException("Cannot delete " + oldest.getPath());
    }
    for (int k = _maxFiles - 2; k >= 0; k--) {
      File from = numberedFile(k);
      if (from.exists()) {
        File to = numberedFile(k + 1);
        if (!from.renameTo(to)) {
          throw new IOException("Cannot rename " + from.getPath() + " to " + to.getPath());
        }
      }
    }
  }

  /**
   * numberedFile(0) is the current file; numberedFile(2) of manager-log.csv is manager-log.2.csv.
   */
  File numberedFile(int k) {
    if (k == 0) {
      return new File(_dir, _pattern);
    }
    int dot = _pattern.lastIndexOf('.');
    String name = dot > 0
      ? _pattern.substring(0, dot) + "." + k + _pattern.substring(dot)
      : _pattern + "." + k;
    return new File(_dir, name);
  }

  private void report(String s) {
    if (_useStd) {
      Log.sysErr(LOG_TAG, _prefix + ": " + s);
    } else {
      System.err.println(LOG_TAG + ": " + _prefix + ": " + s);
    }
  }
}
