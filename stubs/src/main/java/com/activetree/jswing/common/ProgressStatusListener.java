// Stand-in for com.activetree.jswing.common.ProgressStatusListener (commercial Swing library).
package com.activetree.jswing.common;

import java.util.EventListener;

public interface ProgressStatusListener extends EventListener {
    void progressReported(ProgressStatusEvent evt);
}
