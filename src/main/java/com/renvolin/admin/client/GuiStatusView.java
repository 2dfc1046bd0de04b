/*
 * Builds a white panel holding one GridBag row of three caption/value pairs: web server status,
 * manager status and last manager restart time. The constructor lays out the row and then calls
 * refreshStatus(), which sends a "serverStatus" request through GuiUtil before construction
 * finishes. A successful reply marks both services available and passes the reported start time to
 * setLastManagerRestart(). Failure replies show an error dialog and, in most cases, call logout()
 * on the parent provider. The last restart time is static, so it carries over between instances
 * until stop() clears it.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.UiConstants;
import com.renvolin.admin.commonclient.RequestNames;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.common.ServiceStatus;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/** This class shows status to the user like:
 * - Oracle Enterprise Manager run status
 * It also is the parent for our status labels.
 */

public class GuiStatusView extends JPanel {
    /**
     * Status codes for the two setters; setWebServerStatus() compares only against
     * WEB_SERVICE_AVAILABLE.
     */
    public static final int WEB_SERVICE_AVAILABLE = 1;
    public static final int WEB_SERVICE_UNAVAILABLE = 2;
    public static final int MANAGER_AVAILABLE = 3;
    public static final int MANAGER_UNAVAILABLE = 4;
    public static final int MANAGER_STATUS_UNKNOWN = 5;
    public static final int WEB_SERVER_STATUS_UNKNOWN = 6;

    public static final Color STATUS_AVAILABLE = SystemColor.BLUE;
    public static final Color STATUS_UNAVAILABLE = SystemColor.RED;
    /**
     * Unknown uses the same red as unavailable, so only the label text tells the two apart.
     */
    public static final Color STATUS_UNKNOWN = SystemColor.RED;
    private static final String ERROR_MSG1 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage1");
    private static final String ERROR_MSG2 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage2");
    private static final String ERROR_MSG3 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage3");
    private static final String ERROR_MSG4 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage4");
    private static final String ERROR_MSG5 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage5");
    private static final String ERROR_MSG6 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage6");
    private static final String ERROR_MSG7 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage7");
    private static final String ERROR_MSG8 =
            ResourceManager.MESSAGE_RESOURCE.getText("CODE.GuiStatusView.ErrorMessage8");

    private WindowViewProvider parent;
    private JLabel webServerStatus;
    private JLabel managerStatus;
    private JLabel lastManagerRestart;
    /**
     * Pattern gives a 12-hour time with an AM/PM marker, then month/day/two-digit year.
     */
    private SimpleDateFormat dateFormater = new SimpleDateFormat("hh:mm a MM/dd/yy");
    /**
     * Static, so every instance compares against the same remembered restart time; it is null
     * until the first successful refresh and after stop().
     */
    private static Date lastRestartTime;

    /**
     * The parent supplies the owner for the request, the window for dialogs, and the logout
     * action.
     */
    public GuiStatusView(WindowViewProvider parent) {
        this.parent = parent;
        init();
    }

    private void init() {
        setLayout(new GridBagLayout());
        setBackground(SystemColor.WHITE);
        this.webServerStatus = new JLabel();
        this.managerStatus = new JLabel();
        this.lastManagerRestart = new JLabel();
        // Captions sit in even columns with weight 0 and values in odd columns with weight 33, so
        // extra width is shared by the three value labels.
        this.add(new JLabel("Web server status:"),
                    new GridBagConstraints(0, 0, 1, 1, 0, 1,
                                           GridBagConstraints.EAST,
                                           GridBagConstraints.BOTH,
                                           new Insets(0,5,5,0), 0, 0));

            this.add(webServerStatus,
                     new GridBagConstraints(1, 0, 1, 1, 33, 1,
                                            GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(0,5,5,0), 0, 0));

            this.add(new JLabel(UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL+" status:"),
                     new GridBagConstraints(2, 0, 1, 1, 0, 1,
                                            GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                            new Insets(0,5,5,0), 0, 0));

            this.add(managerStatus,
                     new GridBagConstraints(3, 0, 1, 1, 33, 1,
                                            GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                            new Insets(0,5,5,0), 0, 0));

            this.add(new JLabel(UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL+" last restarted:"),
                        new GridBagConstraints(4, 0, 1, 1, 0, 1,
                                               GridBagConstraints.EAST, GridBagConstraints.BOTH,
                                               new Insets(0,5,5,0), 0, 0));

            this.add(lastManagerRestart,
                         new GridBagConstraints(5, 0, 1, 1, 33, 1,
                                                GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                                new Insets(0,5,5,0), 0, 0));
        // Runs last, after the value labels exist, because the setters write into them.
        refreshStatus();
    }

    public void refreshStatus() {
        HttpRequest request =
            new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "serverStatus", null);
        // A null reply changes nothing, and the labels stay blank.
        HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getEventUrl(), parent.getOwner());

        if (reply != null) {
            if (reply.status.equals("SUCCESS")) {
                this.setWebServerStatus(WEB_SERVICE_AVAILABLE);
                this.setManagerStatus(MANAGER_AVAILABLE);

                // The start time is passed on to setLastManagerRestart(), which may itself show a
                // dialog and log out if it is newer than the one remembered.
                ServiceStatus serviceStatus = (ServiceStatus)reply.data;
                setLastManagerRestart(serviceStatus.getStartTime());
                ReferenceHolder.getInstance().setManagerAvailable(true);
            } else if (reply.errorInfo != null) {
                String stackTrace = reply.errorInfo.stackTrace;
                String errMsg = reply.errorInfo.errorMessage;

                // A message containing "connection refused" (any case) shows the dialog but keeps
                // the session; any other message, or a null one, gets ERROR_MSG1 appended and
                // leads to logout.
                boolean closeGui = true;
                if (errMsg != null && errMsg.toLowerCase().indexOf("connection refused") >= 0) {
                    closeGui = false;
                } else {
                    errMsg = errMsg + "\n" + ERROR_MSG1;
                }

                String requestName = request.requestName;
                // Turns the internal request name "serverStatus" into the display name shown in
                // the dialog.
                String requestVisualName = RequestNames.getRequestNameString(requestName);
                String msg = GuiUtil.REQUEST_NAME + ": " + requestVisualName + "\n" +
                             GuiUtil.ERROR_MESSAGE + ": " + errMsg + "\n" +
                             GuiUtil.SUGGESTION + ": " + reply.errorInfo.suggestion;
                JOptionPane.showMessageDialog(parent.getWindowView(), msg, UiConstants.ERROR,
                                              JOptionPane.ERROR_MESSAGE);
                if (closeGui) {
                    parent.logout();
                }
            } else {
                // A reply that is neither SUCCESS nor carries errorInfo gets a generic dialog and
                // always logs out.
                JOptionPane.showMessageDialog(parent.getWindowView(),
                                              MessageFormat.format(ERROR_MSG2, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL)+ "\n" +
                                              ERROR_MSG3 + "\n" +
                                              MessageFormat.format(ERROR_MSG4, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL),
                                              UiConstants.ERROR,
                                              JOptionPane.ERROR_MESSAGE);
                parent.logout();
            }
        }
    }

    /**
     * Any code other than WEB_SERVICE_AVAILABLE, including WEB_SERVER_STATUS_UNKNOWN, shows
     * "unavailable".
     */
    public void setWebServerStatus(int status) {
        if (status == WEB_SERVICE_AVAILABLE) {
            webServerStatus.setText("available");
            webServerStatus.setForeground(STATUS_AVAILABLE);
        } else {
            webServerStatus.setText("unavailable");
            webServerStatus.setForeground(STATUS_UNAVAILABLE);
        }
    }

    /**
     * Codes other than the three manager codes leave the label as it was.
     */
    public void setManagerStatus(int status) {
        if (status == MANAGER_AVAILABLE) {
            managerStatus.setText("available");
            managerStatus.setForeground(STATUS_AVAILABLE);
        } else if (status == MANAGER_UNAVAILABLE) {
            managerStatus.setText("unavailable");
            managerStatus.setForeground(STATUS_UNAVAILABLE);
        } else if (status == MANAGER_STATUS_UNKNOWN) {
            managerStatus.setText("unknown.");
            managerStatus.setForeground(STATUS_UNKNOWN);
        }
    }

    /**
     * Null is ignored, and the first time seen only sets the baseline; if 10:00 is remembered and
     * 10:05 arrives, the dialog shows and logout runs, but the label and baseline still update to
     * 10:05; an equal or earlier time just updates them.
     */
    public void setLastManagerRestart(Date currRestart) {
        if (currRestart != null) {
            if ((lastRestartTime != null) && (currRestart.after(lastRestartTime))) {
                JOptionPane.showMessageDialog(parent.getWindowView(),
                                              MessageFormat.format(ERROR_MSG5, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL)+ "\n" +
                                              "\n" + ERROR_MSG6 + "\n" +
                                              MessageFormat.format(ERROR_MSG7, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL),
                                              MessageFormat.format(ERROR_MSG8, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL),
                                              JOptionPane.ERROR_MESSAGE);
                parent.logout();
            }
            String dateStr = dateFormater.format(currRestart);
            lastManagerRestart.setText(dateStr);
            lastRestartTime = currRestart;
        }
    }

    /**
     * Clearing the static baseline lets the next panel's first refresh set a new one without
     * reporting a restart.
     */
    public static void stop() {
        lastRestartTime = null;
    }
}
