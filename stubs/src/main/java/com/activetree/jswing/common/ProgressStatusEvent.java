// Stand-in for com.activetree.jswing.common.ProgressStatusEvent (commercial Swing library): the status a
// progress dialog reports.
package com.activetree.jswing.common;

import java.util.EventObject;

public class ProgressStatusEvent extends EventObject {
    /** The task reported a failure; the dialog stays open. */
    public static final int FAILED = 1;
    /** The task is over (done, or cancelled by the user); the dialog goes away. */
    public static final int FINISHED = 2;

    private final int status;

    public ProgressStatusEvent(Object source, int status) {
        super(source);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
