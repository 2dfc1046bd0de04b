/*
 * Writes log lines to a rotating file in a directory under the given root and exposes info, warn
 * and err loggers that share that file. start must run before the loggers are used, and each start
 * replaces the static loggers, so they point at the file of the most recently started Recorder.
 * stop shuts the file down and remembers it, after which save copies it to a target path.
 * addPrefix begins each line with timestamp, sequence number, thread name and tag, separated by
 * commas.
 */
package com.renvolin.util;

import com.renvolin.common.Constants;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Recorder extends AbstractLog implements Constants {

  private static final String LOG_TAG = "Recorder";

  private static final boolean MERGEDLOGS = PropertyFile.getBoolean("Log.MergeLogs", false);

  /**
   * Counts constructions; each instance's number names its log files, so the third Recorder writes
   * files starting with Recorder3_.
   */
  private static int instanceCount;
  private File _lastFile;
  public static GenericLog info;
  public static GenericLog warn;
  public static GenericLog err;
  private final int instanceNum;

  public static final String FIELD_SEPARATOR = ",";
  private static final FieldPosition DUMMY_FIELD_POSITION = new FieldPosition(0);
  private static final DateFormat _dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss.SSS");
  private final Date _date = new Date();

  private static GenericLog.LogHelper _helper;


  public Recorder() {
    instanceNum = ++instanceCount;
  }


  public void start(String rootDir, String dirName, String fileNamePattern,
    int maxLogFiles, boolean copyOut) throws IOException {

    _lastFile = null;

    File logDir = new File(rootDir + File.separator + dirName);
    RotatingFile logFile =
      new RotatingFileImpl("Recorder" + instanceNum + "_", logDir, fileNamePattern,
      maxLogFiles, Integer.MAX_VALUE, new DefaultHeaderGenerator());

    String logType = MERGEDLOGS ? "L" : null;

    _helper = new LogHelper();
    info = new GenericLog(logFile, logType, "I", _helper);
    warn = new GenericLog(logFile, logType, "W", _helper);
    err = new GenericLog(logFile, logType, "E", _helper);

    if(copyOut) {
      logFile.copyOutputTo(System.out);
    }

    super.init(logFile, null);
  }


  public void stop() {
    RotatingFile logFile = getLogFile();
    deinit();

    if(logFile != null) {
      _lastFile = logFile.getFile();
      logFile.shutdown();
    }
  }


  public void save(String rootDir, String dirName, String targetFile)
    throws IOException {

    // save works only after a stop has recorded a file.
    if(_lastFile == null) {
      throw new IllegalStateException("Last recorded file missing");
    }

    FileUtil.transactedOverwriteFile(
      _lastFile,
      new File(rootDir+File.separator+dirName+File.separator+targetFile),
      "acs_rollback",
      false);
  }


  void addPrefix(StringBuffer sb, String msgTag) {
    // The formatter is static and shared by all instances, so formatting is serialized on it; sb
    // is emptied first, so any earlier content is lost.
    synchronized (_dateFormat) {
      _date.setTime(System.currentTimeMillis());

      sb.setLength(0);
      _dateFormat.format(_date, sb, DUMMY_FIELD_POSITION).append(FIELD_SEPARATOR);
    }

    sb.append(getSeqNum()).append(FIELD_SEPARATOR);

    sb.append(Thread.currentThread().getName()).append(FIELD_SEPARATOR).
      append(msgTag).append(FIELD_SEPARATOR);
  }



  private static class LogHelper implements GenericLog.LogHelper {

    private static final String[] EMPTY_STRING_ARRAY = new String[0];

    public String[] preProcess(String msgTag, String msgType) {
      return EMPTY_STRING_ARRAY;
    }
  }

}
