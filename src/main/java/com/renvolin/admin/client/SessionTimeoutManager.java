/*
 * Logs the user out after a stretch of inactivity, with a chance to keep the session. A Swing
 * timer ticks every delay milliseconds and adds the delay to the elapsed time, which
 * userActionPerformed sets back to zero. Once the elapsed time reaches the timeout, a yes/no
 * prompt is queued on the event thread alongside a 60-second waiter timer. Yes resets the count.
 * No, or no answer in time, calls TreeApplet.logout at most once, guarded by timeoutCalled. The
 * timer starts only when setTimoutMillis is called, and never in the manager JVM.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.resource.ResourceManager;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class SessionTimeoutManager implements ActionListener {
    /**
     * The three prompt lines are read from the message resource once, when the class is first
     * loaded.
     */
    private static final String MESSAGE1 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.SessionTimeoutManager.Message1");
    private static final String MESSAGE2 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.SessionTimeoutManager.Message2");
    private static final String MESSAGE3 = ResourceManager.MESSAGE_RESOURCE.getText("CODE.SessionTimeoutManager.Message3");
    
    private static SessionTimeoutManager ourInstance;

    // Define various timer task information
    private long timeoutMillis = 60000000; // Timeout in number of milliseconds
    /**
     * Both the tick interval and the amount added to the elapsed time per tick, so elapsed time
     * advances in 15-second steps.
     */
    private long delay = 15000; // Delay between each timer notification in milliseconds
    private long totalElapsedTime = 0;

    Timer timer;

    public static synchronized SessionTimeoutManager getInstance() {
        if (ourInstance == null) {
        	ourInstance = new SessionTimeoutManager();
        }
        return ourInstance;
    }

    private SessionTimeoutManager() {
    }

    public void cleanup() {
        stopTimer();
        ourInstance = null;
    }

    public void setTimoutMillis(long millis) {
        this.timeoutMillis = millis;

        // Integer division truncates, so 90000 ms logs as 1 minute.
        GuiDebug.debug("Received manager session timeout period (minutes): " + (millis/60000));

        // Start timer
        startTimer();
    }

    public long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    private void startTimer() {
        // When running in the manager-jvm we dont do a timeout.
        boolean isManagerJVM = ReferenceHolder.getInstance().isManagerJVM();
        if (isManagerJVM) {
            return;
        }
        // stopTimer sets timer to null, so after a stop a fresh timer is built here.
        if (timer == null) {
            timer = new Timer((int) delay, this);
        }

        timer.setInitialDelay((int)delay);
        timer.setDelay((int)delay);
        timer.setRepeats(true);
        // restart begins a new 15-second wait, but leaves totalElapsedTime as it was.
        timer.restart();

        GuiDebug.debug("Session time out timer started with checking interval in millis [" + delay +"]");
    }

    public void stopTimer() {
        if (timer != null) {
            timer.stop();
            timer = null;
        }
    }

    private boolean waitingUserResponse = false;
    private boolean timeoutCalled = false;

    public void actionPerformed(ActionEvent evt) {

        // Checked before adding, so with a timeout of 1,800,000 ms the prompt comes on the 121st
        // tick, after 120 ticks of 15,000 ms. waitingUserResponse keeps ticks from queuing a
        // second prompt while one is pending.
        if (totalElapsedTime >= timeoutMillis && !waitingUserResponse) {

            Runnable r = new Runnable() {
                public void run() {
                    waitingUserResponse = true;
                    GuiDebug.debug("Session time out noticed. Will wait for user response.");

                    Toolkit.getDefaultToolkit().beep();

                    // Use the first known window as the dialog parent
                    Window window = null;
                    Window[] windows = ReferenceHolder.getInstance().getWindows();
                    if (windows != null && windows.length > 0) {
                        window = windows[0];
                        window.toFront();
                    }

                    // If no answer comes within 60 seconds, time out anyway
                    long minuteDelay = 60000;
                    // Runs beside the modal dialog, because showOptionDialog blocks this
                    // event-thread call until the user answers.
                    Timer waiter = new Timer(60000, new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                            GuiDebug.debug("Waiting (" + 60000 + " milliseconds) is over. Timeout.");
                            if (!timeoutCalled) {
                                timeoutCalled = true;
                                timeout();
                            }
                        }
                    });
                    waiter.start();

                    int retCode = JOptionPane.showOptionDialog(window,
                            MESSAGE1 + "\n" + MESSAGE2 + "\n" + MESSAGE3,
                            TreeApplet.CONFIRMATION,
                            JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
                            new String[]{UiConstants.YES, UiConstants.NO}, null);

                    // Only Yes clears waitingUserResponse. After No or a timeout it stays true, so
                    // later ticks neither prompt nor add time.
                    if (retCode == JOptionPane.YES_OPTION) {
                        waitingUserResponse = false;
                        totalElapsedTime = 0;
                        waiter.stop();
                        GuiDebug.debug("User wanted to continue the session. Waiter is stopped and session continued.");
                        waiter = null;
                        return;
                    } else {
                        GuiDebug.debug("User choose NOT to continue when the session time out happened and a dialog is shown.");
                        waiter.stop();
                        waiter = null;
                        // The waiter may already have fired and logged out while the dialog stayed
                        // open, so the flag keeps logout to a single call.
                        if (!timeoutCalled) {
                            timeoutCalled = true;
                            timeout();
                        }
                    }

                }
            };

            // The prompt is queued on the event thread, so the timer callback returns without
            // waiting on the modal dialog.
            waitingUserResponse = true;
            // The flag is set here as well as inside the runnable, because ticks that arrive
            // before the runnable starts must already see it.
            SwingUtilities.invokeLater(r);
        } else {
            // Not reached during a pending prompt: while the timeout is passed and
            // waitingUserResponse is true, the first branch fails and time is still added here.
            totalElapsedTime += delay;
        }
    }

    private static int actionCount = 0;

    /**
     * This method must be called by users of this manager to signify user activity. If the user is active then the
     * time out should not happen.
     */
    public void userActionPerformed() {
        // Any activity before the prompt appears puts off the timeout by a full timeout period.
        totalElapsedTime = 0; // We reset it
    }

    private void timeout() {
        // Log the user out
        TreeApplet.logout();
    }

}
