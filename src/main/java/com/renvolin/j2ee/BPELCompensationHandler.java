/*
 * BPEL compensation handler node; the constructor fixes the type to
 * ACTIVITY_TYPE_COMPENSATION_HANDLER.
 */
package com.renvolin.j2ee;

/**
 * BPEL CompensationHandler class.
 */
public class BPELCompensationHandler extends BPELActivity {
    BPELCompensationHandler(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_COMPENSATION_HANDLER, name, parent, lineNo, bpelID, pattern);
    }
}
