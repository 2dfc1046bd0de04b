/*
 * BPEL event handler node; the constructor fixes the type to ACTIVITY_TYPE_EVENT_HANDLER.
 */
package com.renvolin.j2ee;

/**
 * BPEL EventHandler class.
 */
public class BPELEventHandler extends BPELActivity {
    BPELEventHandler(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_EVENT_HANDLER, name, parent, lineNo, bpelID, pattern);
    }
}
