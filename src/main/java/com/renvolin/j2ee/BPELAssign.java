/*
 * BPEL assign activity; the constructor fixes the type to ACTIVITY_TYPE_ASSIGN.
 */
package com.renvolin.j2ee;

/**
 * BPEL Assign activity class.
 */
public class BPELAssign extends BPELActivity {
    BPELAssign(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_ASSIGN, name, parent, lineNo, bpelID, pattern);
    }
}
