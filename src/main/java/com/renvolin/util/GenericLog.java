/*
 * Log writer that builds a comma-separated prefix for each message and hands tag pre-processing to
 * a LogHelper. It initialises the parent AbstractLog with a rotating file, a print stream or both,
 * and addPrefix fills a caller-supplied buffer with timestamp, optional log type, sequence number,
 * message type, thread name and tag.
 */
package com.renvolin.util;

import java.io.PrintStream;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class GenericLog
  extends AbstractLog
{

  public final static String FIELD_SEPARATOR = ",";

  private static final FieldPosition DUMMY_FIELD_POSITION = new FieldPosition(0);

  /**
   * SimpleDateFormat is not thread-safe and this one is shared by all instances, hence the lock in
   * addPrefix.
   */
  private static final DateFormat _dateFormat =
    new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");

  private final Date _date = new Date();

  private String _logType;
  private String _msgType;
  private LogHelper _helper;

  public GenericLog(RotatingFile logFile, String logType, String msgType, LogHelper helper) {
    this(logFile, null, logType, msgType, helper);
  }

  public GenericLog(PrintStream printStream, String logType, String msgType, LogHelper helper) {
    this(null, printStream, logType, msgType, helper);
  }

  public GenericLog(RotatingFile logFile, PrintStream printStream, String logType, String msgType, LogHelper helper) {
    super.init(logFile, printStream);

    _logType = logType;
    _msgType = msgType;
    _helper = helper;
  }

  protected String getMsgType() {
    return _msgType;
  }

  /**
   * Returns the previous type so a caller can restore it afterwards.
   */
  protected String setMsgType(String newType) {
    String oldType = _msgType;

    _msgType = newType;
    return oldType;
  }

  /**
   * Clears sb first, so earlier content is lost; each field, the tag included, is followed by a
   * comma, leaving the message to be appended after the last one.
   */
  void addPrefix(StringBuffer sb, String msgTag)
  {
    synchronized (_dateFormat) {
      _date.setTime(System.currentTimeMillis());

      sb.setLength(0);
      _dateFormat.format(_date, sb, DUMMY_FIELD_POSITION).append(FIELD_SEPARATOR);
    }

    if (_logType != null)
      sb.append(_logType).append(FIELD_SEPARATOR);

    sb.append(getSeqNum()).append(FIELD_SEPARATOR)
      .append(_msgType).append(FIELD_SEPARATOR)
      .append(Thread.currentThread().getName()).append(FIELD_SEPARATOR)
      .append(msgTag).append(FIELD_SEPARATOR);
  }

  protected String[] preProcess(String msgTag)
  {
    return _helper.preProcess(msgTag, _msgType);
  }


  public static interface LogHelper {

    public String[] preProcess(String msgTag, String msgType);
  }
}
