/*
 * BPEL catchAll handler node; the constructor fixes the type to ACTIVITY_TYPE_CATCHALL.
 */
package com.renvolin.j2ee;

/**
 * BPEL CatchAll class.
 */
public class BPELCatchAll extends BPELActivity {
    BPELCatchAll(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_CATCHALL, name, parent, lineNo, bpelID, pattern);
    }
}
