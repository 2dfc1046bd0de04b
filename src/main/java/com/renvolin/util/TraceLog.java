package com.renvolin.util;

import java.util.HashMap;
import java.util.Map;

public class TraceLog extends GenericLog {
    private static final String LOG_TAG = "TraceLog";
    private final static String DUMMY_STRING_ARRAY[] = new String[0];

    /**
     * A name lives in only one of the two maps; both are guarded by the class lock, since HashMap
     * is not thread-safe.
     */
    private static final Map _localMap = new HashMap();
    private static final Map _logMap = new HashMap();

    private final String _name;
    private final FakeRotatingFile _fakeLogFile;

    /**
     * Get a globally visible named log instance.
     */
    public static synchronized TraceLog getLog(String logName) {
        // A name already used for thread-local logs cannot become global; getThreadLocalLog
        // enforces the reverse.
        ThreadLocal threadLocal = (ThreadLocal) _localMap.get(logName);
        if (threadLocal != null) {
            throw new IllegalStateException("Name in use for thread-local log: " + logName);
        }
        TraceLog log = (TraceLog) _logMap.get(logName);
        if (log == null) {
            Debug.info.msg(LOG_TAG, "creating global log ", logName);
            log = new TraceLog(logName);
            _logMap.put(logName, log);
        }
        return log;
    }

    /**
     * Get a thread-local named log instance.
     */
    public static synchronized TraceLog getThreadLocalLog(String logName) {
        TraceLog log = (TraceLog) _logMap.get(logName);
        if (log != null) {
            throw new IllegalStateException("Name in use for global log: " + logName);
        }
        ThreadLocal threadLocal = (ThreadLocal) _localMap.get(logName);
        if (threadLocal == null) {
            // One ThreadLocal per name is shared by all threads, each getting its own TraceLog
            // under it; entries are never removed.
            threadLocal = new ThreadLocal();
            _localMap.put(logName, threadLocal);
        }
        log = (TraceLog) threadLocal.get();
        if (log == null) {
            Debug.info.msg(LOG_TAG, "creating thread-local log ", logName);
            log = new TraceLog(logName);
            threadLocal.set(log);
        }
        return log;
    }

    /**
     * Creates a trace log with the given name.
     */
    public TraceLog(String name) {
        // Logs made directly with this public constructor are in neither map.
        super(new FakeRotatingFile(), "T", "I", new LogHelper());
        _name = name;
        // The cast relies on getLogFile returning the FakeRotatingFile passed to super.
        _fakeLogFile = (FakeRotatingFile) getLogFile();
    }

    /**
     * Return the number of log messages in the log buffer.
     */
    public int size() {
        return _fakeLogFile.size();
    }

    /**
     * Clear this trace log.
     */
    public void clear() {
        _fakeLogFile.clear();
    }

    /**
     * Flush this trace log into the given log.
     */
    public void flush(GenericLog log) {
        Debug.info.msg(LOG_TAG, _name, ":flush()");
        RotatingFile logFile = log.getLogFile();
        _fakeLogFile.flush(logFile);
    }

    /**
     * Returns the current message type.
     */
    public String getMsgType() {
        return super.getMsgType();
    }

    /**
     * Sets the message type via the inherited method.
     */
    public String setMsgType(String type) {
        return super.setMsgType(type);
    }

    /**
     * Class for applying required trace log behavior.
     */
    private static class LogHelper implements GenericLog.LogHelper {
        public String[] preProcess(String msgTag, String msgType) {
            // The same zero-length array is returned for every message; having no elements, it can
            // be shared.
            return DUMMY_STRING_ARRAY;
        }
    }
}
