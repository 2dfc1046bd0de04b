package com.renvolin.admin.swing;

import com.renvolin.admin.client.RenvolinProgressDialog;
import com.renvolin.admin.client.GuiDebug;
import com.activetree.jswing.AtProgressDialog;
import com.activetree.jswing.common.ProgressStatusEvent;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.Serializable;

import javax.swing.SwingUtilities;

/**
 * A wrapper for the progress window.
 */
public class MultiThreadedProgressWindow implements ProgressReporterListener,
        Serializable {

    protected Window owner;

    /**
     * Created once in init and reused by every later call.
     */
    private RenvolinProgressDialog progressWindow;

    protected String windowTitle;

    /**
     * The message for the task.
     */
    protected String taskMessage;

    /**
     * Shows whether the window is modal.
     */
    protected boolean modal = false;

    /**
     * Shows whether the details pane is shown.
     */
    protected boolean showDetailsPane = false;

    /**
     * Shows whether the window disposes after the task completes OK.
     */
    protected boolean disposeWhenDone = true;

    /**
     * Convenience method to create a progress window and set the message. The
     * window will not be displayed to the screen.
     * @param windowTitle the string to show at the title bar.
     * @param taskMessage the simple task message to describe current operation.
     * @param owner the owner of this progress window.
     */
    public MultiThreadedProgressWindow(String windowTitle,
            String taskMessage, Window owner) {
        // Non-modal, with no details pane, and disposed after the task completes OK.
        this(windowTitle, taskMessage, owner, false, false, true);
    }

    /**
     * Create a progress window and set the message. The window will not be
     * displayed to the screen.
     * @param windowTitle the string to show at the title bar.
     * @param taskMessage the simple task message to describe current operation.
     * @param owner the owner of this progress window.
     * @param modal true if modal window.
     * @param showDetailsPane Shows whether to show the details panel.
     * @param disposeWhenDone true if the progress window to be disposed after
     * task has been completed OK.
     */
    public MultiThreadedProgressWindow(String windowTitle,
            String taskMessage, Window owner,
            boolean modal, boolean showDetailsPane, boolean disposeWhenDone) {

        this.owner = owner;
        this.windowTitle = windowTitle;
        this.taskMessage = taskMessage;
        this.modal = modal;
        this.showDetailsPane = showDetailsPane;
        this.disposeWhenDone = disposeWhenDone;
        init();
    }

    /**
     * Hiding also disposes the dialog. Showing starts it unless it is already visible, so a second
     * show call has no effect.
     */
    public void setVisible(boolean visible) {
        if (!visible && progressWindow != null) {
            progressWindow.setVisible(false);
            progressWindow.dispose();
        } else if (visible && progressWindow != null && progressWindow.isVisible()) {
            // don't care shown already.
        } else {
            progressWindow.start();
        }
    }

    public AtProgressDialog getProgressWindow() {
        return this.progressWindow;
    }

    /**
     * Create the progress window (but does
     * not display the window).
     */
    private void init() {

        // The owner's type selects the matching dialog constructor.
        if (owner instanceof Dialog) {
            progressWindow = new RenvolinProgressDialog(windowTitle, taskMessage,
                    (Dialog) owner, modal, showDetailsPane);
        } else {
            progressWindow = new RenvolinProgressDialog(windowTitle, taskMessage,
                    owner instanceof Frame ? (Frame) owner : null, modal, showDetailsPane);
        }

        progressWindow.setWindowDisposableOnSuccess(disposeWhenDone);
        progressWindow.addProgressStatusListener(this);
    }

    /**
     * Status 2 disposes the dialog, status 1 leaves it open for the user to close, and any other
     * value is ignored. The work runs on the event thread.
     */
    public void progressReported(final ProgressStatusEvent evt) {
        // Used only as a Runnable for invokeLater. It is never started as a thread.
        Thread t = new Thread() {
            public void run() {
                if (evt.getStatus() == 2) {
                    // the successful thread should dispose this progress window.
                    progressWindow.dispose();
                } else if (evt.getStatus() == 1) {
                    // don't dispose. Let user close the window.
                }
            }
        };

        SwingUtilities.invokeLater(t); //put update on the swing thread.
    }

    /**
     * Set the progress percent.
     * @param percentProgressed the percentage
     */
    public void setProgress(final int percentProgressed) {
        Thread t = new Thread() {
            public void run() {
                // Values outside 0..100 are logged and dropped, not clamped. For example, 120
                // leaves the bar where it was.
                if ((percentProgressed > 100) || (percentProgressed < 0)) {
                    GuiDebug.debug(
                            "Warning: progress percent value "
                             + "\"" + percentProgressed + "\"."
                            );
                } else {
                    progressWindow.setProgress(percentProgressed);
                }
            }
        };

        SwingUtilities.invokeLater(t); //put update on the swing thread.
    }

    /**
     * Set the progress message but do not advance the progress percent.
     * @param progressMessage the progress message.
     */
    public void setProgress(final String progressMessage) {
        Thread t = new Thread() {
            public void run() {
                // A null message is logged and the message already shown stays unchanged.
                if (progressMessage == null) {
                    GuiDebug.debug("Warning! null progress message.");
                } else {
                    progressWindow.setMessage(progressMessage);
                }
            }
        };

        SwingUtilities.invokeLater(t); //put update on the swing thread.
    }
}
