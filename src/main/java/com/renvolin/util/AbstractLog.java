package com.renvolin.util;

import java.io.File;
import java.io.PrintStream;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Base of the logs (GenericLog, Recorder). A message is one line: the prefix the subclass writes
 * (addPrefix), the extra fields from preProcess, then the parts of the message run together. The
 * line goes to the RotatingFile, or to the PrintStream when there is no file; with neither, the
 * log is off and messages are dropped.
 */
public abstract class AbstractLog {

  private static final String FIELD_SEPARATOR = ",";

  private static final String[] NO_FIELDS = new String[0];

  /** Numbers every message of every log, so lines of merged logs can be ordered. */
  private static long _nextSeqNum;

  private RotatingFile _logFile;
  private PrintStream _printStream;
  private PrintStream _copyOut;
  private int _msgCnt;
  private long _seqNum;
  /** Stack lines written per exception; 0 or less writes them all. */
  private int _exceptionLineLimit;

  private final StringBuffer _sb = new StringBuffer();

  /**
   * Points this log at logFile, or at printStream when logFile is null, and resets the message
   * count.
   */
  protected synchronized void init(RotatingFile logFile, PrintStream printStream) {
    _logFile = logFile;
    _printStream = printStream;
    _msgCnt = 0;
  }

  /**
   * Detaches the log from its file and stream; later messages are dropped. The file itself is
   * not shut down.
   */
  public synchronized void deinit() {
    _logFile = null;
    _printStream = null;
    _copyOut = null;
  }

  /**
   * Writes the prefix of a line into sb, clearing it first.
   */
  abstract void addPrefix(StringBuffer sb, String msgTag);

  /**
   * @return extra fields written after the prefix, or null to drop the message
   */
  protected String[] preProcess(String msgTag) {
    return NO_FIELDS;
  }

  public RotatingFile getLogFile() {
    return _logFile;
  }

  /**
   * @return the number of messages this log has written since init
   */
  public int getMsgCnt() {
    return _msgCnt;
  }

  /**
   * @return the sequence number of the message being (or last) written by this log
   */
  public long getSeqNum() {
    return _seqNum;
  }

  /**
   * Each line is also printed to ps; null stops the copying.
   */
  public synchronized void copyOutputTo(PrintStream ps) {
    _copyOut = ps;
  }

  public synchronized void setExceptionLineLimit(int limit) {
    _exceptionLineLimit = limit;
  }

  /**
   * Writes one message made of the tag and the parts, each part in its String form.
   */
  public void msg(String msgTag, Object... parts) {
    if (_logFile == null && _printStream == null && _copyOut == null) {
      return;
    }
    synchronized (this) {
      String[] fields = preProcess(msgTag);
      if (fields == null) {
        return;
      }
      synchronized (AbstractLog.class) {
        _seqNum = ++_nextSeqNum;
      }
      addPrefix(_sb, msgTag);
      for (int k = 0; k < fields.length; k++) {
        _sb.append(fields[k]).append(FIELD_SEPARATOR);
      }
      if (parts == null) {
        _sb.append((Object) null);
      } else {
        for (int k = 0; k < parts.length; k++) {
          _sb.append(parts[k]);
        }
      }
      write(_sb);
    }
  }

  /**
   * Writes each line of text as its own message, each starting with prefix.
   */
  public void splitMsg(String msgTag, String prefix, String text) {
    if (text == null) {
      msg(msgTag, prefix, text);
      return;
    }
    String[] lines = text.split("\r?\n");
    for (int k = 0; k < lines.length; k++) {
      msg(msgTag, prefix, lines[k]);
    }
  }

  /**
   * Writes the exception, then its stack (up to the exception line limit), then its causes the
   * same way.
   */
  public void recordException(Throwable ex, String msgTag) {
    if (ex == null) {
      msg(msgTag, "Exception: null");
      return;
    }
    synchronized (this) {
      int lines = 0;
      String lead = "Exception: ";
      for (Throwable th = ex; th != null; th = th.getCause()) {
        msg(msgTag, lead, th);
        StackTraceElement[] stack = th.getStackTrace();
        for (int k = 0; k < stack.length; k++) {
          if (_exceptionLineLimit > 0 && lines >= _exceptionLineLimit) {
            msg(msgTag, "    ... ", stack.length - k, " more");
            return;
          }
          msg(msgTag, "    at ", stack[k]);
          lines++;
        }
        if (th.getCause() == th) {
          break;
        }
        lead = "Caused by: ";
      }
    }
  }

  private void write(StringBuffer sb) {
    boolean written = false;
    if (_logFile != null) {
      _logFile.put(sb);
      written = true;
    } else if (_printStream != null) {
      _printStream.println(sb);
      written = true;
    }
    if (_copyOut != null) {
      _copyOut.println(sb);
      written = true;
    }
    if (written) {
      _msgCnt++;
    }
  }

  /**
   * Starts each log file with a line naming the file, when and where it was opened.
   */
  public static class DefaultHeaderGenerator implements RotatingFile.HeaderGenerator {

    public void generateHeader(StringBuffer sb, String prefix, File file) {
      String host;
      try {
        host = InetAddress.getLocalHost().getHostName();
      } catch (Exception ex) {
        host = "unknown";
      }
      sb.append("# ");
      if (prefix != null && prefix.length() > 0) {
        sb.append(prefix).append(' ');
      }
      sb.append(file.getName())
        .append(" opened ").append(new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS").format(new Date()))
        .append(" on ").append(host)
        .append(", java ").append(System.getProperty("java.version"));
    }
  }
}
