/*
 * Logs a user on from an applet pane and, on success, starts a bookmark viewer. The OK button
 * triggers actionPerformed, which copies the typed credentials and calls logon(). logon() posts an
 * HTTP request and, in applet mode, stores the returned session ID and default window view in the
 * shared ReferenceHolder singleton. showView then reads those values back, so it must run only
 * after a successful logon. It builds the viewer on a background thread, handing it the query
 * string and garbage collection interval that init read from the applet parameters.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.resource.ResourceManager;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

public class BookmarkLoadLogonPane extends LogonPane {
	
    /**
     * Message texts are looked up once, when the class is initialised, from the shared message
     * resource.
     */
    private static final String LOGON_FAILED = ResourceManager.MESSAGE_RESOURCE.getText("CODE.BookmarkLoadLogonPane.LogonFailed");
    private static final String LOGON_SUCCESSFUL = ResourceManager.MESSAGE_RESOURCE.getText("CODE.BookmarkLoadLogonPane.LogonSuccessful");
    private static final String FAILED_TO_LOGON = ResourceManager.MESSAGE_RESOURCE.getText("CODE.BookmarkLoadLogonPane.FailedToLogon");
    private static final String ERROR_DETAILS = ResourceManager.MESSAGE_RESOURCE.getText("CODE.BookmarkLoadLogonPane.ErrorDetails");
	
	
	
	/**
	 * Read from the QUERY_STRING parameter in init and handed unchanged to the viewer in showView.
	 */
	protected String queryString;
	/**
	 * Seconds; defaults to 7 when the parameter is absent, and Integer.parseInt throws
	 * NumberFormatException on a non-numeric value.
	 */
	protected int garbageCollectionInterval;
	
	public BookmarkLoadLogonPane() {
		TreeApplet.setLookAndFeel();
	}
	
	public void init() {
		// The superclass init runs first so that inherited state is set up before this pane reads
		// its own parameters.
		super.init();
		queryString = getParameter("QUERY_STRING");
		String garbageCollectionStr = getParameter("GARBAGE_COLLECTION_INTERVAL_SECONDS");
		if (garbageCollectionStr == null) {
			garbageCollectionStr = "7";
		}
		garbageCollectionInterval = Integer.parseInt(garbageCollectionStr);
	}
	
	
	public void actionPerformed(ActionEvent evt) {
    	// Every action event counts as user activity for the session timeout, not only OK clicks.
    	SessionTimeoutManager.getInstance().userActionPerformed();
        if (evt.getSource() == okButton) {
        	userName	= userNameField.getText();
        	password 	= new String(passwordField.getPassword());
			// The success label and viewer start only when logon() returns true; on failure
			// logon() has already shown its own dialog.
			isLogedOn = logon();
			if (isLogedOn) {
				JLabel logonLabel = new JLabel(LOGON_SUCCESSFUL, SwingConstants.CENTER);
				// showView returns at once because it works on a new thread, so the success label
				// is installed while the viewer is still loading.
				showView(logonLabel);
				setLogonSuccessMessagePane(logonLabel);
			}
        }
	}
	
	
	protected void showView(final JLabel logonLabel) {
        
        Runnable r = new Runnable() {
            
            // Runs off the event dispatch thread so that viewer setup does not freeze the pane;
            // the only Swing change, the label text, is posted back through invokeLater.
            public void run() {
                // Register license keys.
                SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
                
                SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
                
                
                SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY"); 
				BookmarkViewerApplet applet = new BookmarkViewerApplet();
				TreeApplet.runningAsApplication = false;
				// This replaces the registration the BookmarkViewerApplet constructor made one
				// line earlier, so the shared applet reference points at logonApplet.
				ReferenceHolder.getInstance().setApplet(logonApplet);
				applet.setQueryString(queryString);
				
				UserInfo userInfo = getUserInfo();
				
				// logonUrl serves as the data, event and logon URL, and the server session ID
				// comes from what logon() stored in ReferenceHolder.
				applet.postInit(baseUrl, logonUrl, logonUrl, logonUrl, userInfo.getUserID(), userInfo.getPassword(), userInfo.getSessionID(), ReferenceHolder.getInstance().getSessionID(),userInfo.getClientName(), garbageCollectionInterval, ReferenceHolder.getInstance().getDefaultWindowView());
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        logonLabel.setText(VIEW_LOADED_DISPLAY_MESSAGE);
                    }
                });
            }
        };
        Thread t = new Thread(r);
        t.start();
    }
	
	
	
	protected boolean logon() {
		String urlToSubmit = null;
		String title = LOGON_FAILED;
		try {
			Date now = new Date();
			// The client session ID is the current time in milliseconds, so a logon at epoch time
			// 1000 ms sends "1000".
			String sessionID = String.valueOf(now.getTime());
			String requestName = "LogonAsApplication";
			if (isApplet) {
				requestName = "logon";
			}
			urlToSubmit = logonUrl;
			URL url = new URL(urlToSubmit);
			userData = new UserInfo(userName, sessionID, clientAddress, isRunningAsAnApplet());
			userData.setPassword(password);
			userData.setLocale(ResourceManager.MESSAGE_RESOURCE.getLocale());
			HttpRequest logonRequest = new HttpRequest(userData, requestName, null);
			
			// The window owning this pane, or the pane itself, is the parent for any dialog shown
			// while waiting for the reply.
			Component owner = GuiUtil.getWindowForComponent(this);
			if (owner == null) {
				owner = this;
			}
			
			
			
			HttpReply reply = GuiUtil.getReplyData(logonRequest, url, owner);
			
			// Outside applet mode only a "FAILED" status counts as failure, and no session data is
			// stored.
			if (!isApplet) {
				if (reply.status.equals("FAILED")) {
					GuiDebug.debug("[ERROR] Logon FAILED");
					return false;
				}
				return true;
			}
			
			// A reply with no error info counts as success; its data must be an
			// AuthenticationResponse, or the cast throws into the outer handler.
			if (reply.errorInfo == null) {
				AuthenticationResponse resp = (AuthenticationResponse) reply.data;
				long sessionTimeoutMillis = resp.getSessionTimeout();
				boolean isManagerJVM = false;
                ReferenceHolder.getInstance().setSessionID(resp.getSessionID(),sessionTimeoutMillis, isManagerJVM);
                ReferenceHolder.getInstance().setDefaultWindowView(resp.getWindowViewName());
			
				return true;
			}
			// If building or showing the error dialog throws, the error is only logged and logon
			// still fails.
			try {
				String errorMessage = getLogonErrorMessage(reply);
				Container top = getContentPane();
				JOptionPane.showMessageDialog(top, errorMessage,
						title, JOptionPane.ERROR_MESSAGE);
			} catch (Throwable t) {
				GuiDebug.debug(t);
				return false;
			}
			return false;
			
		} catch (Exception ex) {
			// Any exception, including a malformed logonUrl, is reported with its message and
			// counts as a failed logon.
			Window window = GuiUtil.getWindowForComponent(this);
			GuiUtil.showMessageDialog(window, 
					new StringBuffer().
					  append(FAILED_TO_LOGON).append("\n").
					  append(ERROR_DETAILS).append(ex.getMessage()).
					toString(), 
                    title, JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}
	
	

}
