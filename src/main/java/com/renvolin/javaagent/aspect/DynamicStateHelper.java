package com.renvolin.javaagent.aspect;

/**
 * Per-aspect holder of probe point state; IBMPortalState keeps one
 * (_probePointState). No member of it is called.
 */
public class DynamicStateHelper {

    public DynamicStateHelper() {
    }
}
