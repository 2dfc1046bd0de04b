/*
 * BPEL fault handler node; the constructor fixes the type to ACTIVITY_TYPE_FAULT_HANDLER.
 */
package com.renvolin.j2ee;

/**
 * BPEL FaultHandler class.
 */
public class BPELFaultHandler extends BPELActivity {
    BPELFaultHandler(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_FAULT_HANDLER, name, parent, lineNo, bpelID, pattern);
    }
}
