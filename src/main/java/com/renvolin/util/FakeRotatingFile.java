package com.renvolin.util;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A RotatingFile held in memory: TraceLog collects lines here and flushes them into a real log
 * later.
 */
public class FakeRotatingFile implements RotatingFile {

  private final List _lines = new ArrayList();
  private PrintStream _copyOut;

  public synchronized void put(StringBuffer sb) {
    String line = sb.toString();
    _lines.add(line);
    if (_copyOut != null) {
      _copyOut.println(line);
    }
  }

  public synchronized void copyOutputTo(PrintStream ps) {
    _copyOut = ps;
  }

  public File getFile() {
    return null;
  }

  public synchronized void shutdown() {
    _lines.clear();
  }

  public boolean useStd(boolean useStd) {
    return false;
  }

  public synchronized int size() {
    return _lines.size();
  }

  public synchronized void clear() {
    _lines.clear();
  }

  /**
   * Puts every held line into logFile, in order, and empties this buffer.
   */
  public synchronized void flush(RotatingFile logFile) {
    if (logFile != null) {
      for (Iterator it = _lines.iterator(); it.hasNext(); ) {
        logFile.put(new StringBuffer((String) it.next()));
      }
    }
    _lines.clear();
  }
}
