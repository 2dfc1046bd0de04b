/*
 * BPEL compensate activity; the constructor fixes the type to ACTIVITY_TYPE_COMPENSATE.
 */
package com.renvolin.j2ee;

/**
 * BPEL Compensate class.
 */
public class BPELCompensate extends BPELActivity {
    BPELCompensate(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_COMPENSATE, name, parent, lineNo, bpelID, pattern);
    }
}
