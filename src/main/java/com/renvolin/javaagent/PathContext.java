package com.renvolin.javaagent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The request path of one thread: the application context set at the entry
 * point, the call context of the current call, the caller (trace parent)
 * context that arrived with the request, and the stack of indirect probe
 * point frames opened by Indirect.preArrivalOnly. Every push and pop bumps the
 * modification count so StackSnapshot can detect concurrent changes.
 */
public class PathContext {

    private static long _nextRequestID;

    final Thread thread;

    private final ImmutableList _scratchList = new ImmutableList();
    private final List _stack = new ArrayList();
    private Map _appContext = new HashMap();
    private Map _callContext = new HashMap();
    private Map _callerContext = new HashMap();
    private volatile int _modificationCount;
    private String _requestID;

    PathContext(Thread thread) {
        this.thread = thread;
    }

    /**
     * The per-thread value list, emptied on each call. The caller fills it and
     * passes it to Indirect or IndirectAPIHelper before asking for it again.
     */
    public ImmutableList getScratchList() {
        _scratchList.clear();
        return _scratchList;
    }

    /**
     * True once an entry point has set the application context of this path.
     */
    public boolean isAppContext() {
        return !_appContext.isEmpty();
    }

    public Map getAppContext() {
        return _appContext;
    }

    /**
     * One value of the application context, as a string (null when absent).
     */
    public String getAppContext(String key) {
        Object value = _appContext.get(key);
        return (value == null) ? null : value.toString();
    }

    public Map getCallContext() {
        return _callContext;
    }

    public Map getCallerContext() {
        return _callerContext;
    }

    public int getModificationCount() {
        return _modificationCount;
    }

    /**
     * ID of the request now on this path; a new one is drawn when the first
     * frame is pushed on an empty stack.
     */
    public String getRequestID() {
        return _requestID;
    }

    /**
     * The frame that entered the path (bottom of the stack), or null.
     */
    StackEntry getStackEntryPoint() {
        synchronized (_stack) {
            return _stack.isEmpty() ? null : (StackEntry) _stack.get(0);
        }
    }

    /**
     * The innermost frame that leaves the server (exit point), or null.
     */
    StackEntry getStackExitPoint() {
        synchronized (_stack) {
            for (int k = _stack.size() - 1; k >= 0; k--) {
                StackEntry entry = (StackEntry) _stack.get(k);
                if (entry.isExitPoint) {
                    return entry;
                }
            }
            return null;
        }
    }

    int getDepth() {
        synchronized (_stack) {
            return _stack.size();
        }
    }

    StackEntry peek() {
        synchronized (_stack) {
            return _stack.isEmpty() ? null : (StackEntry) _stack.get(_stack.size() - 1);
        }
    }

    void push(StackEntry entry) {
        synchronized (_stack) {
            if (_stack.isEmpty()) {
                _requestID = nextRequestID();
                entry.traceParentFrame = null;
            } else {
                StackEntry parent = (StackEntry) _stack.get(_stack.size() - 1);
                entry.traceParentFrame = parent;
                entry.traceSlot = parent.traceNextChild++;
            }
            entry.traceID = (entry.traceParentFrame == null)
                ? _requestID : entry.traceParentFrame.traceID + "." + entry.traceSlot;
            _stack.add(entry);
            _modificationCount++;
        }
    }

    /**
     * Removes the innermost frame; when the path becomes empty the request is
     * over and its contexts are cleared.
     */
    StackEntry pop() {
        synchronized (_stack) {
            if (_stack.isEmpty()) {
                return null;
            }
            StackEntry entry = (StackEntry) _stack.remove(_stack.size() - 1);
            _modificationCount++;
            if (_stack.isEmpty()) {
                clear();
            }
            return entry;
        }
    }

    void setAppContext(Map appContext) {
        _appContext = (appContext == null) ? new HashMap() : new HashMap(appContext);
        _modificationCount++;
    }

    void setCallerContext(Map callerContext) {
        _callerContext = (callerContext == null) ? new HashMap() : new HashMap(callerContext);
    }

    void clear() {
        synchronized (_stack) {
            _stack.clear();
            _appContext = new HashMap();
            _callContext = new HashMap();
            _callerContext = new HashMap();
            _modificationCount++;
        }
    }

    private static synchronized String nextRequestID() {
        return Long.toString(++_nextRequestID);
    }

    public String toString() {
        return "PathContext[" + thread.getName() + " app=" + _appContext + " depth=" + getDepth() + "]";
    }
}
