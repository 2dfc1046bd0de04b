package com.renvolin.javaagent.aspect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

/**
 * A per-thread stack of frames (maps of name to ExecNode) that aspects of
 * nested rendering (portal pages, portlets) push and pop. The stack runs from
 * the outermost frame (index 0) to the current one.
 */
public class ThreadState {

    /** request attribute under which the stack is handed to the request */
    public static final String REQUEST_ATTRIBUTE = "com.renvolin.javaagent.aspect.ThreadState";

    private static final ThreadLocal _stack = new ThreadLocal() {
        protected Object initialValue() {
            return new ArrayList();
        }
    };

    private ThreadState() {}

    /**
     * The current frame, or null when the thread has none.
     */
    public static Map getThreadState() {
        List stack = (List) _stack.get();
        return stack.isEmpty() ? null : (Map) stack.get(stack.size() - 1);
    }

    /**
     * Drops every frame and starts over with one empty frame, which is
     * returned.
     */
    public static Map getAndResetThreadState() {
        List stack = new ArrayList();
        _stack.set(stack);
        Map frame = new HashMap();
        stack.add(frame);
        return frame;
    }

    /**
     * Opens a new empty frame on top and returns it.
     */
    public static Map push() {
        List stack = (List) _stack.get();
        Map frame = new HashMap();
        stack.add(frame);
        return frame;
    }

    /**
     * Closes the current frame and returns the one below it (null when none
     * is left).
     */
    public static Map pop() {
        List stack = (List) _stack.get();
        if (!stack.isEmpty()) {
            stack.remove(stack.size() - 1);
        }
        return getThreadState();
    }

    /**
     * The frames from outermost to current.
     */
    public static List getThreadStateStack() {
        return (List) _stack.get();
    }

    /**
     * Stores the thread's stack as a request attribute, so the state follows
     * the request (includes, forwards).
     */
    public static void setStateIntoRequest(ServletRequest request) {
        request.setAttribute(REQUEST_ATTRIBUTE, _stack.get());
    }
}
