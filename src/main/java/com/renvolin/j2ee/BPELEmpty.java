/*
 * BPEL empty activity; the constructor fixes the type to ACTIVITY_TYPE_EMPTY.
 */
package com.renvolin.j2ee;

/**
 * BPEL Empty activity class. 
 */
public class BPELEmpty extends BPELActivity {
    BPELEmpty(String name, BPELActivity parent, int lineNo, String bpelID, String pattern) {
        super(ACTIVITY_TYPE_EMPTY, name, parent, lineNo, bpelID, pattern);
    }
}
