/*
 * Provides static info/warn/err logs that any code can call before or after setup. The first
 * static block reads limits and the level name from PropertyFile, and the second calls init() so
 * the three logs start on the console. A later init(rootDir, dirName) reads the level, opens or
 * shares a rotating file, and rebuilds err, warn and info so that each writes to the file only
 * when the level allows it. deinit() shuts the file and nulls the logs, after which
 * recordException falls back to Util.
 */
package com.renvolin.util;

import java.io.File;
import java.io.IOException;

public class Debug {

    ;;;;; private static final String LOG_TAG = "Debug";

    private static final int               MAX_LOG_FILES;
    private static final long              MAX_FILE_BYTES;
    private static final String            LOG_LEVEL;
    private static final boolean           ISCOPYOUT;
    private static final String            FILE_NAME_PATTERN;
    private static final int               LOG_LEVEL_ALL    = 0;
    private static final int               LOG_LEVEL_INFO   = 1;
    private static final int               LOG_LEVEL_WARN   = 2;
    private static final int               LOG_LEVEL_ERR    = 3;
    private static final int               LOG_LEVEL_NONE   = 4;
    /**
     * The default equals LOG_LEVEL_NONE, so a missing or unknown level name means no file output.
     */
    private static final int               LOG_LEVEL_DEFAULT= 4;

    private static final String[]          _logLevelNames;

    static {
        MAX_LOG_FILES = PropertyFile.getInt("Debug.MaxFiles", 10);
        // The multiplication is done in long because 1024 * 1024L is long; the default of 5 MB
        // gives 5242880 bytes.
        MAX_FILE_BYTES = (1024 * 1024L) * PropertyFile.getInt("Debug.MaxFileSizeMB", 5);
        LOG_LEVEL = PropertyFile.getString("Debug.LogLevel");
        ISCOPYOUT = PropertyFile.getBoolean("Debug.CopyOut", false);
        // The order must match the LOG_LEVEL_ constants, because getLogLevel returns an array
        // index and init uses that index as the level.
        _logLevelNames = new String[] {"all", "info", "warn", "err", "none"};
        FILE_NAME_PATTERN = "Debug.csv";
    }

    private static final boolean           MERGEDLOGS                 = Log.MERGEDLOGS;
    private static final int               EXCEPTION_LIMIT            = Log.EXCEPTION_LIMIT;

    public static GenericLog         info;
    public static GenericLog         warn;
    public static GenericLog         err;
    public static  GenericLog        local;

    private static RotatingFile      _logFile;

    private static GenericLog.LogHelper    _helper;
    private static int                      _logLevel;

    // default console logs until init(rootDir, dirName) is called
    static {
        // This block runs after the one above has set the property fields, so the logs are
        // non-null on the console from class load onward.
        try {
            init();
        } catch (Exception e) {
            Util.recordException(e, "init() Debug");
        }
    }

    private Debug() {
    }

	public static void init(String rootDir, String dirName) throws IOException {
		init(rootDir, dirName, FILE_NAME_PATTERN);
	}

	public static void init(String rootDir, String dirName, String fileNamePattern) throws  IOException {
		// Only a non-null file counts as already initialized. When the level is none and logs are
		// not merged, no file is made, so a second call runs through again.
		if (_logFile != null) {
			Log.err.msg(LOG_TAG, "init() was already called!");
			return;
		}

		if (LOG_LEVEL == null) {
			Log.info.msg(LOG_TAG, "no LogLevel property - using default");
			_logLevel = LOG_LEVEL_DEFAULT;
		} else {
			_logLevel = getLogLevel(LOG_LEVEL, _logLevelNames);
			if (_logLevel < 0) {
				Log.warn.msg(LOG_TAG, "unknown LogLevel level \"", LOG_LEVEL, "\" - using default LogLevel");
				_logLevel = LOG_LEVEL_DEFAULT;
			} else {
				Log.info.msg(LOG_TAG, "using LogLevel property");
			}
		}

		// _logLevel is always 0..4 here, because unknown names were replaced by the default.
		Log.info.msg(LOG_TAG, "LogLevel: ", _logLevelNames[_logLevel]);

		RotatingFile logFile = null;
		String logType = null;

		// Merged mode shares Log's rotating file and tags entries "D" whatever the level.
		// Otherwise a separate file in rootDir/dirName is made only below level none.
		if (MERGEDLOGS) {
			logFile = Log.getRotatingFile();
			logType = "D";
		} else if (_logLevel < LOG_LEVEL_NONE) {
			File logDir = new File(rootDir + File.separator + dirName);
			logFile = new RotatingFileImpl("DebugLog"
					,logDir
					,fileNamePattern
					,MAX_LOG_FILES
					,MAX_FILE_BYTES
					,new AbstractLog.DefaultHeaderGenerator());
		}

		_logFile = logFile;

		_helper = new DebugLogHelper();
		// logFile is nulled step by step as the level rises past each threshold; at warn (2), err
		// and warn get the file and info gets null. Once nulled, it stays null for the
		// lower-priority logs.
		if (_logLevel > LOG_LEVEL_ERR) {
			logFile = null;
		}
		err = new GenericLog(logFile, logType, "E", _helper);
		if (_logLevel > LOG_LEVEL_WARN) {
			logFile = null;
		}
		warn = new GenericLog(logFile, logType, "W", _helper);
		if (_logLevel > LOG_LEVEL_INFO) {
			logFile = null;
		}
		info = new GenericLog(logFile, logType, "I", _helper);

		if (ISCOPYOUT) {
			// The cases fall through: all and info copy all three logs, warn copies warn and err,
			// err copies only err, and none copies nothing.
			switch (_logLevel) {
				case LOG_LEVEL_ALL:
				case LOG_LEVEL_INFO:
					System.out.println(LOG_TAG + ": copying info output to System.out");
					info.copyOutputTo(System.out);
				case LOG_LEVEL_WARN:
					System.err.println(LOG_TAG + ": copying warning output to System.err");
					warn.copyOutputTo(System.err);
					System.err.println(LOG_TAG + ": copying error output to System.err");
					err.copyOutputTo(System.err);
					break;
				case LOG_LEVEL_ERR:
					System.err.println(LOG_TAG + ": copying error output to System.err");
					err.copyOutputTo(System.err);
					break;
			}
		}

		err.setExceptionLineLimit(EXCEPTION_LIMIT);
		warn.setExceptionLineLimit(EXCEPTION_LIMIT);
		info.setExceptionLineLimit(EXCEPTION_LIMIT);

	}

	/**
	 * _logFile is left untouched, so a later init(rootDir, dirName) still proceeds.
	 */
	public static void init() {
		_helper = new DebugLogHelper();
		String logType = "D";
		info = new GenericLog(System.out, logType, "I", _helper);
		warn = new GenericLog(System.err, logType, "W", _helper);
		err = new GenericLog(System.err, logType, "E", _helper);
	}

	public static void enable(String debugTag) {
		// no-op
	}

	public static void disable(int debugTag) {
		// no-op
	}

	/**
	 * A null prefix becomes "". When err is null, as after deinit(), the exception goes to Util
	 * instead.
	 */
	public static void recordException(Throwable ex, String prefix) {
		if (prefix == null) {
			prefix = "";
		}

		if (err != null) {
			err.recordException(ex, prefix);
		} else {
			Util.recordException(ex, prefix);
		}
	}

	public static void deinit() {
		// In merged mode this is Log's shared file, so it is shut down too.
		if (_logFile != null) {
			_logFile.shutdown();
			_logFile = null;
		}

		_helper = null;
		info = null;
		warn = null;
		err = null;
	}

	//
	// Support methods

	protected static boolean enabled(String tag) {
		// Every tag counts as enabled, which makes enable and disable have no effect.
		return true;
	}

	private static int getLogLevel(String level, String[] levels) {
		for (int k = 0; k < levels.length; ++k) {
			// The match is exact and case-sensitive; "warn" gives 2, and "WARN" gives -1.
			if (levels[k].equals(level)) {
				return k;
			}
		}

		return -1;
	}

	//
	// Helpers

	private static class DebugLogHelper implements GenericLog.LogHelper {
		private static final String[] DUMMY_STRING_ARRAY = new String[0];

		public String[] preProcess(String msgTag, String msgType) {
			// Because enabled() is always true, this always returns the shared empty array.
			if (Debug.enabled(msgTag)) {
				return DUMMY_STRING_ARRAY;
			} else {
				return null;
			}
		}

	}
}
