/*
 * Unchecked exception that ProbePointMap.setProbePointID throws when Metrics refuses a new probe
 * point ID.
 */
package com.renvolin.javaagent;

/**
 * Used to indicate an overflow of the probe point table in ProbePointMap.
 */
class OverflowException extends RuntimeException {

    OverflowException() {
        super();
    }

    OverflowException(String s) {
        super(s);
    }
}
