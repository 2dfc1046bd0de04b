package com.renvolin.admin.swing;

/**
 * Takes the progress of a long task: percent done and a message; it also hears the status of its
 * progress dialog.
 */
public interface ProgressReporterListener extends com.activetree.jswing.common.ProgressStatusListener {

    void setProgress(int percentProgressed);

    void setProgress(String progressMessage);
}
