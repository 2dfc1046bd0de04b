package com.renvolin.util;

/**
 * Class to allow cross-thread examination and retrieval of certain attributes.
 */
public class ThreadInfo {
    private static final String LOG_TAG = "ThreadInfo";
    private static final String SHARED_LIBRARY_NAME = "gcmon";

    /**
     * Thread is runnable.
     */
    public static final int THREAD_RUNNABLE = 1;
    /**
     * Thread waits on a monitor.
     */
    public static final int THREAD_MONITOR_WAIT = 2;
    /**
     * Thread waits on a condition variable.
     */
    public static final int THREAD_CONDVAR_WAIT = 3;
    /**
     * Suspended, bit modifier value.
     */
    public static final int THREAD_SUSPENDED = 0x8000;
    /**
     * Interrupted, bit modifier value.
     */
    public static final int THREAD_INTERRUPTED = 0x4000;

    /**
     * Limit number of times we try to initialize the JVMPI interface.
     */
    public static final int INIT_RETRY_LIMIT = 7;

    /**
     * Cached only when the library failed to load or JVMPI reported initialized; otherwise
     * getInstance hands out a fresh, uncached instance on each call.
     */
    private static ThreadInfo _threadInfo;
    private static boolean _libraryLoaded = false;
    private static boolean _isInitialized = false;
    /**
     * Counts failed checks in isInitialized and is never reset.
     */
    private static int _initRetries;

    /**
     * Load the shared library that contains the native method code.
     */
    public static void init() {
        // Catches Throwable so that a library that cannot be loaded, such as one raising
        // UnsatisfiedLinkError, leaves _libraryLoaded false instead of failing the caller.
        try {
            System.loadLibrary(SHARED_LIBRARY_NAME);
            _libraryLoaded = true;
            Log.info.msg(LOG_TAG, SHARED_LIBRARY_NAME, " loaded.");
        } catch (Throwable th) {
            _libraryLoaded = false;
            Log.recordException(th, LOG_TAG + ": [" + SHARED_LIBRARY_NAME + "]");
        }
    }

    /**
     * Native method declaration.
     */
    private static native boolean isJvmpiInitialized();

    /**
     * Check to see if the JVMPI component was initialized via the
     * <CODE>-Xrun</CODE> java option.
     *
     * @return True if JVMPI was initialized.
     */
    private static boolean isInitialized() {
        if (_libraryLoaded) {
            try {
                // Once the count reaches the limit, this returns false and clears _libraryLoaded
                // without calling the native check or counting again.
                if (_initRetries >= INIT_RETRY_LIMIT) {
                    _libraryLoaded = false;
                    Log.err.msg(LOG_TAG, SHARED_LIBRARY_NAME, " init retry limit exceeded.");
                    return false;

                } else {
                    if (isJvmpiInitialized()) {
                        Log.info.msg(LOG_TAG, SHARED_LIBRARY_NAME, " initialized.");
                        return true;
                    } else {
                        Log.warn.msg(LOG_TAG,
                                "JVMPI has not been initialized via -Xrun",
                                SHARED_LIBRARY_NAME,
                                " java option");
                    }
                }
            } catch (Throwable th) {
                Log.err.msg(LOG_TAG,
                        "isInitialized: [" + SHARED_LIBRARY_NAME + "]: " +
                        th.getClass().getName() + ":" + th.getMessage());
            }
        }
        // Reached on every failed check except the limit case, including when the library is not
        // loaded.
        ++_initRetries;
        return false;
    }

    /**
     * Static method to create or retrieve existing instance of this class. The
     * instance is kept for later calls unless the library is loaded and the
     * JVMPI component has not been initialized (with the appropriate
     * <CODE>-Xrun</CODE> java option); then a new instance is returned.
     *
     * @return An instance of ThreadInfo.
     */
    public static synchronized ThreadInfo getInstance() {
        // Synchronized, so the static flags and the retry count change under the class lock;
        // isInitialized is called only from here.
        if (_threadInfo == null) {
            if (!_libraryLoaded) {
                init();
            }
            ThreadInfo threadInfo = new ThreadInfo();
            if (_libraryLoaded && !_isInitialized) {
                _isInitialized = isInitialized();
                if (!_isInitialized && _libraryLoaded) {
                    // Not stored, so the next call checks JVMPI again.
                    return threadInfo;
                }
            }
            _threadInfo = threadInfo;
        }
        return _threadInfo;
    }

    /**
     * Construct an instance of this class.
     */
    private ThreadInfo() {
        super();
    }

    /**
     * Native method declaration for retrieving a thread's call stack.
     *
     * @param thread Thread whose call stack is to be retrieved.
     * @return An array of Object, four entries for each frame of the call
     *         stack: className, methodName, methodSignature, lineNumber.
     *         The first three entries are of type String,
     *         the line number is of type Integer.
     */
    private static native Object[] getNativeStackTrace(Thread thread);

    /**
     * Get the call stack for a particular thread.
     *
     * @param thread Thread whose call stack is to be retrieved.
     * @return An array of <CODE>CallFrame</CODE> objects.
     */
    public CallFrame[] getStackTrace(Thread thread) {
        // Instances hold no state; every query goes by the static _isInitialized, so an uncached
        // instance always returns null here.
        if (!_isInitialized) {
            return null;
        }
        Object[] stackItems;
        try {
            stackItems = getNativeStackTrace(thread);
            if (stackItems == null) {
                return null;
            }
        } catch (Throwable th) {
            Log.err.msg(LOG_TAG, "Failed to invoke native method getNativeStackTrace: " + th.getMessage());
            return null;
        }
        // Four entries per frame, and a trailing partial group is ignored, so 10 entries give 2
        // frames. The casts below are outside the try and throw if the native side returns other
        // types.
        int depth = stackItems.length / 4;
        CallFrame[] stackTrace = new CallFrame[depth];
        for (int i = 0; i < depth; ++i) {
            stackTrace[i] = new CallFrame();
            stackTrace[i].setClassName((String) stackItems[4 * i]);
            stackTrace[i].setMethodName((String) stackItems[4 * i + 1]);
            stackTrace[i].setMethodSignature((String) stackItems[4 * i + 2]);
            stackTrace[i].setLineNumber(((Integer) stackItems[4 * i + 3]).intValue());
        }
        return stackTrace;
    }

    /**
     * Native method declaration for retrieving a thread's current status.
     *
     * @param thread The thread whose status is to be retrieved.
     * @return status See values defined at the top of this class file.
     */
    private static native int getNativeThreadStatus(Thread thread);

    /**
     * Get the current status of a thread.
     *
     * @param thread The thread whose status is to be retrieved
     * @return A <CODE>String</CODE> representation of the status. The string
     *         consists of one of the values "RUNNABLE", "MONITOR_WAIT", or
     *         "CONDVAR_WAIT", with optional appended modifiers
     *         "+SUSPENDED" and "+INTERRUPTED".
     */
    public String getThreadStatus(Thread thread) {
        if (!_isInitialized) {
            return null;
        }
        int status;
        try {
            status = getNativeThreadStatus(thread);
            // -1 means the native side has no status for the thread.
            if (status == -1) {
                return null;
            }
        } catch (Throwable th) {
            Log.err.msg(LOG_TAG, "Failed to invoke native method getNativeThreadStatus: " + th.getMessage());
            return null;
        }
        String statusDesc = null;
        boolean isSuspended;
        // Modifier bits are removed before the switch so they don't mask the base state; 0x8002
        // gives "MONITOR_WAIT+SUSPENDED" and 0x4001 gives "RUNNABLE+INTERRUPTED".
        isSuspended = (status & THREAD_SUSPENDED) != 0;
        status = status & ~THREAD_SUSPENDED;
        boolean isInterrupted;
        isInterrupted = (status & THREAD_INTERRUPTED) != 0;
        status = status & ~THREAD_INTERRUPTED;
        // note: if status value > 3 it means unrecognized status group
        switch (status) {
            case THREAD_RUNNABLE:
                statusDesc = "RUNNABLE";
                break;
            case THREAD_MONITOR_WAIT:
                statusDesc = "MONITOR_WAIT";
                break;
            case THREAD_CONDVAR_WAIT:
                statusDesc = "CONDVAR_WAIT";
                break;
        }
        if (statusDesc == null) {
            return null;
        }
        if (isSuspended) {
            statusDesc += "+SUSPENDED";
        }
        if (isInterrupted) {
            statusDesc += "+INTERRUPTED";
        }
        return statusDesc;
    }
}
