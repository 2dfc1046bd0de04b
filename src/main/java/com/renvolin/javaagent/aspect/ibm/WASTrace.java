package com.renvolin.javaagent.aspect.ibm;

/**
 * The serialized trace context of the current thread, as carried in the IIOP
 * service context by RMIIIOPClientInterceptor / RMIIIOPServerInterceptor:
 * propagateTrace stores the bytes to send with the thread's next remote call,
 * currentTrace gives the bytes that arrived with the current request.
 */
public class WASTrace {

    private static final ThreadLocal _trace = new ThreadLocal();

    private WASTrace() {}

    public static void propagateTrace(byte[] trace) {
        _trace.set(trace);
    }

    public static byte[] currentTrace() {
        return (byte[]) _trace.get();
    }
}
