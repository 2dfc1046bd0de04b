package com.renvolin.util;

import com.renvolin.common.Constants;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;

public class Log implements Constants {

  //
  // PARAMETER: CONSTANTS
  //
  private static final String LOG_TAG = "Log";

  // Log file name pattern
  private static final String FILE_NAME_PATTERN = "Log.csv";

  //
  // General parameters

  static final boolean MERGEDLOGS = PropertyFile.getBoolean("Log.MergeLogs", false);

  static final int EXCEPTION_LIMIT = PropertyFile.getInt("Log.ExceptionLineLimit", 10);

  private static int MAX_LOG_FILES;
  private static long MAX_FILE_BYTES;

  private static PrintStream sysOut, sysErr;

  // the general log of a program
  public static GenericLog info, warn, err;

  private static RotatingFile _logFile;
  private static GenericLog.LogHelper _helper;
    
  // Sets up logging to the console until a log file is initialized
  static {
    try {
      // Sets up console logging so that info, warn and err work before a log file is opened.
      // Failures go to Util because Log may not be usable yet.
      init();
    }
    // bury any exceptions
    catch (Throwable th) {
      Util.recordException(th, "Log.<clinit>");
    }
  }

  private Log() {}

  public static String init(String rootDir, String dirName) throws IOException {
    return init(rootDir, dirName, FILE_NAME_PATTERN);
  }
        
  // 
  // Log:init
  //
  /**
   * Initializes the logging methods to use a log file.
   *
   * @param rootDir the root directory to use.
   * @param dirName the name of the directory to put all the logs in.
   * @param fileNamePattern the name pattern of the log files
   * @return the pathname to the log file directory, or null if already initialized
   * @throws IOException if there is an error creating the Log file
   */
  public static String init(String rootDir, String dirName, String fileNamePattern) throws IOException {
    // A second call leaves the current streams in place and returns null.
    if (_logFile != null) {
      err.msg(LOG_TAG, "init() was already called!");
      return null;
    }

    MAX_LOG_FILES = PropertyFile.getInt("Log.MaxFiles", 10);
    // 1024L makes the product a long so large sizes do not overflow an int: 5 MB gives 5,242,880
    // bytes.
    MAX_FILE_BYTES = 1024 * 1024l * PropertyFile.getInt("Log.MaxFileSizeMB", 5);

    File logDir = new File(rootDir + File.separator + dirName);
    _logFile = new RotatingFileImpl(LOG_TAG, logDir, fileNamePattern, MAX_LOG_FILES, MAX_FILE_BYTES,
                                    new AbstractLog.DefaultHeaderGenerator());
    _helper = new LogHelper();

    String logType = MERGEDLOGS ? "L" : null;

    // reset the info logging stream
    GenericLog oldInfo = info;
    info = new GenericLog(_logFile, logType, "I", _helper);
    // Messages already written to the console are only counted here; the messages themselves are
    // not copied into the file.
    if (oldInfo != null && oldInfo.getMsgCnt() > 0) {
      info.msg(LOG_TAG, "Logged ", oldInfo.getMsgCnt(), 
               " information message(s) to standard out before log was initialized");
    }

    // reset the warn logging stream
    GenericLog oldWarn = warn;
    warn = new GenericLog(_logFile, logType, "W", _helper);
    if (oldWarn != null && oldWarn.getMsgCnt() > 0) {
      warn.msg(LOG_TAG, "Logged ", oldWarn.getMsgCnt(), 
               " warning message(s) to standard error before log was initialized");
    }

    // reset the error log
    GenericLog oldErr = err;
    err = new GenericLog(_logFile, logType, "E", _helper);
    if (oldErr != null && oldErr.getMsgCnt() > 0) {
      err.msg(LOG_TAG, "Logged ", oldErr.getMsgCnt(), 
              " error message(s) to standard error before log was initialized");
    }

    // The system property renvolin.log.copyout takes precedence over Log.CopyOut.
    if (isCopyOut()) {
      System.out.println("Log: copying info output to System.out");
      info.copyOutputTo(System.out);
      System.err.println("Log: copying warning output to System.err");
      warn.copyOutputTo(System.err);
      System.err.println("Log: copying error output to System.err");
      err.copyOutputTo(System.err);
    }

    // set the exception line limits
    info.setExceptionLineLimit(EXCEPTION_LIMIT);
    warn.setExceptionLineLimit(EXCEPTION_LIMIT);
    err.setExceptionLineLimit(EXCEPTION_LIMIT);

    // Properties are logged after the streams are replaced, so they go to the log file.
    PropertyFile.logSystemProperties(info);
    PropertyFile.logLocalProperties(info);

    return logDir.getPath();
  }
    
  // 
  // Log.init: sets up console logging if no helper exists yet
  public static void init() {
    // Only the first call, or the first call after deinit, builds the console logs. It also
    // captures the current System.out and System.err for sysOut and sysErr.
    if (_helper == null) {
      _helper = new LogHelper();

      String logType = "L";

      info = new GenericLog(System.out, logType, "I", _helper);
      warn = new GenericLog(System.err, logType, "W", _helper);
      err = new GenericLog(System.err, logType, "E", _helper);

      sysOut = System.out;
      sysErr = System.err;
    }
  }

  // 
  // Log.isInitialized
  //
  /**
   * @return if the Log file has been initialized
   */
  public static boolean isInitialized() {
    return _logFile != null;
  }
    
  // 
  // Log.recordException
  //
  /**
   * Records an exception with the current timestamp.
   * This method should always be called when an exception is being thrown from a catch statement.
   *
   * @param ex is the exception that was thrown.
   * @param tag is the long description for the exception.
   */
  public static void recordException(Throwable ex, String tag) {
    // A null tag is recorded as an empty string.
    if (tag == null) {
      tag = "";
    }
    // After deinit, err is null and the exception goes to Util instead.
    if (err != null) {
      err.recordException(ex, tag);
    } else {
      Util.recordException(ex, tag);
    }
  }

  // Log.recordWarningException
  //
  /**
   * Same as recordException but records as a warning.
   * This method should always be called when an exception is being thrown from a catch statement.
   *
   * @param ex is the exception that was thrown.
   * @param tag is the long description for the exception.
   */
  public static void recordWarningException(Throwable ex, String tag) {
    if (tag == null) {
      tag = "";
    }
    if (warn != null) {
      warn.recordException(ex, tag);
    } else {
      Util.recordException(ex, tag);
    }
  }

  // 
  // Log.getLogDir
  //
  /**
   * @return the directory that contains all the log files
   */
  public static File getLogDir() {
    // Valid only after a file init; _logFile is null before init and after deinit.
    return _logFile.getFile().getParentFile();
  }

  // 
  // Log.useStd
  //
  /**
   * Passes the flag on to the log file.
   * @return the result from the log file, or false if there is no log file
   */
  public static boolean useStd(boolean useStd) {
    return _logFile != null ? _logFile.useStd(useStd) : false;
  }
    
  /**
   * Afterwards info, warn and err are null until init is called again.
   */
  public static void deinit() {
    if (_logFile != null) {
      _logFile.shutdown();
      _logFile = null;
    }
    _helper = null;
    info = null;
    warn = null;
    err = null;
  }

  static void sysOut(String tag, String s) {
    StringBuffer sb = new StringBuffer();
    if (info != null) {
      info.addPrefix(sb, tag);
    }
    sb.append(s);
    // Writes to the stream captured at console init, so a later System.setOut does not redirect
    // this.
    sysOut.println(sb);
  }

  // 
  // Log.sysErr
  //
  /**
   * Outputs the message and a newline to the original System.err.
   */
  public static void sysErr(String tag, String s) {
    StringBuffer sb = new StringBuffer();
    if (err != null) {
      err.addPrefix(sb, tag);
    }
    sb.append(s);
    sysErr.println(sb);
  }

  static RotatingFile getRotatingFile() {
    return _logFile;
  }

  private static boolean isCopyOut() {
    String propName = "renvolin.log.copyout";
    String propValue = System.getProperty(propName);
    if (propValue != null) {
      // new Boolean gives true only for "true", ignoring case.
      return new Boolean(propValue).booleanValue();
    }
    return PropertyFile.getBoolean("Log.CopyOut", false);
  }
    
  private static class LogHelper implements GenericLog.LogHelper {
    private static final String[] DUMMY_STRING_ARRAY = new String[0];
    public String[] preProcess(String msgTag, String msgType) {
      return DUMMY_STRING_ARRAY;
    }
  }

}

// end of Log.java
