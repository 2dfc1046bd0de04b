package com.renvolin.javaagent.aspect.ibm;

import com.renvolin.javaagent.aspect.SerializationHelper;

import java.io.Serializable;

/**
 * Helper class to set and get the WebSphere trace context data
 */
public class WASRMITrace {

    /**
     * Set a serializable object as the propagated trace data
     */
    public static void setContext(Object obj) {
        byte[] b = SerializationHelper.serialize((Serializable) obj);
        WASTrace.propagateTrace(b);
    }

    /**
     * Retrieve a serializable object from the current trace data
     */
    public static Object getContext() {
        byte[] b = WASTrace.currentTrace();
        if (b == null) {
            return null;
        }
        return SerializationHelper.deserialize(b);
    }
}
