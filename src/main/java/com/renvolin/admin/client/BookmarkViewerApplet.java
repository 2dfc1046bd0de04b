/*
 * Opens the window view described by a bookmark query string. There are three ways in: the
 * applet's init derives its URLs from the document base and parameters; main logs on through a
 * dialog with a host and port from the command line; and BookmarkLoadLogonPane calls
 * setQueryString and then postInit. showConsole parses the query string with URLMaker and asks the
 * server for that window view. It then shows the view and adds a listener that confirms and logs
 * out when the window closes. Shared state such as the applet reference, user info, data URL and
 * open windows lives in the ReferenceHolder singleton, so the query string must be set before
 * showConsole parses it.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.ContentViewData;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.TimeContext;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.bookmark.URLMaker;
import com.renvolin.admin.resource.ImageList;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.applet.Applet;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class BookmarkViewerApplet extends TreeApplet {
	
	
	/**
	 * Set either from the QUERY_STRING parameter in init or through setQueryString; showConsole
	 * parses it.
	 */
	protected String queryString;
	
	public BookmarkViewerApplet() {
				// Each new instance registers itself as the shared applet, and a caller may
				// replace that reference afterwards.
				ReferenceHolder.getInstance().setApplet(this);
				ReferenceHolder.getInstance().setMessageManager(MessageManager.getInstance());
	}
	
	public void init() {
		
		queryString = getParameter("QUERY_STRING");
		
		//Set the running as an application flag
		runningAsApplication = false;
		//Set the reference as running as an applet
		ReferenceHolder.getInstance(). setRunningAsApplet(true);
		
		//Set the look and feel
		setLookAndFeel();
        
        // Register license keys.
        SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
        
        SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
        
        
        SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");
		
		
		String docBase = super.getDocumentBase().toString();
		int idxBase = docBase.indexOf('?');
		// Strip off the query part if present
		String baseUrl = idxBase >= 0 ? docBase.substring(0, idxBase) : docBase;
		String codeBase = baseUrl;
		// Strip off the document name
		int idx = codeBase.lastIndexOf('/');
		// If the URL has no '/', idx is -1 and codeBase becomes the empty string.
		codeBase = codeBase.substring(0,idx+1);
		// Append the dataUrl parameter to the code base
		String urlString = codeBase + getParameter("dataUrl");
		// One URL serves for data, events and logon.
		String eventUrlLocation = urlString;
		String logonUrlLocation = urlString;
		
        String garbageCollectionStr = getParameter("GARBAGE_COLLECTION_INTERVAL_SECONDS");
        
        if (garbageCollectionStr == null) {
            garbageCollectionStr = "7";
        }
        
        int garbageCollectionInterval = Integer.parseInt(garbageCollectionStr);
		
		// Credentials and session IDs arrive as applet parameters and are null when absent.
		String username 		= getParameter("username");
        String password			= getParameter("password");
        String sessionID		= getParameter("sessionID");
        String serverSessionID	= getParameter("serverSessionID");
        String clientAddress	= getParameter("clientAddress");
       
	    postInit(codeBase, urlString, eventUrlLocation, logonUrlLocation, username, password, sessionID, serverSessionID, clientAddress, garbageCollectionInterval, ReferenceHolder.getInstance().getDefaultWindowView());
		
	}
	
	
	
	
	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}
	
	public String getQueryString() {
		return queryString;
	}
	
	
	/**
	 * The windowViewName argument is overwritten by the view name parsed from the query string, so
	 * the value passed in is not used.
	 */
	protected void showConsole(int memoryStatusUpdateInterval, String windowViewName) {
		GuiDebug.debug("BookmarkViewerApplet.showConsole()");
		
		
		
		//Read the progress dialog setting from the applet parameters
		String progressDialogEnabled = null;
		// Any Throwable from reading the parameter is swallowed, which leaves the setting null.
		try {
			progressDialogEnabled = getParameter("PROGRESS_DIALOG_ENABLED");
		} catch (Throwable t) {
		}
		
		// Java system properties can override the applet parameter.
        try {
            String systemValue = System.getProperty("PROGRESS_DIALOG_ENABLED");

            if (systemValue != null) {
                progressDialogEnabled = systemValue;
            }
        } catch (Throwable t) {
            // do nothing.
        }

		boolean showProgressDialog = false;
		
		// Only a case-insensitive "true" turns the dialog on; null or any other value turns it
		// off.
		if ((progressDialogEnabled != null) && (progressDialogEnabled.equalsIgnoreCase("true"))) {
			showProgressDialog = true;
		}
		ReferenceHolder.getInstance().setProgressDialogEnabled(showProgressDialog);
		
		if (showProgressDialog) {
			GuiUtil.populateDelayMetadataList();
			
		}
		
		Applet applet = ReferenceHolder.getInstance().getApplet();
		
		
		
		// The bookmark query string gives both the view name and the view context sent in the
		// request.
		ContentViewData cvData = URLMaker.parse(queryString);
		windowViewName = cvData.getContentViewName();
		GuiDebug.debug("BookmarkApplet:showConsole(): Setting Window View to " + windowViewName);
		
		KeyValue reqData  = new KeyValue(windowViewName, cvData.getViewContext());
		HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "WindowView", reqData);
		HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), applet);
		
		WindowViewPane startingWindowView = (WindowViewPane)reply.data;
		
		// When no view comes back, the registered applet is destroyed and its reference cleared,
		// and no window opens.
		if (startingWindowView == null) {
			if (applet != null) {
				ReferenceHolder.getInstance().getApplet().destroy();
				ReferenceHolder.getInstance().setApplet(null);
			}
			return;
		}
		startingWindowView.setMessage(reply.getMessage());
		final WindowViewProvider windowViewProvider = new WindowViewProvider(applet, startingWindowView, false, false);
		GuiUtil.sendToTarget(windowViewProvider);
		GuiDebug.debug("BookmarkViewerApplet.showConsole(): =========================Console Launched=============================");
        // Registering the window puts it in ReferenceHolder's window list; the close listener
        // reads the first entry of that list.
        ReferenceHolder.getInstance().addWindow(windowViewProvider.getWindowView());
        //Confirm and log out when the view window is closed
        windowViewProvider.getWindowView().addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
            	SessionTimeoutManager.getInstance().userActionPerformed();
                    Window window = ReferenceHolder.getInstance().getWindows()[0];
                    
                    // When editing blocks the close, the handler returns without cleaning up or
                    // logging out.
                    boolean canCloseDueToEdit = GuiUtil.canCloseDueToEdit(window);
                    
                    if (canCloseDueToEdit) {
                        // With unsaved data the confirmation is skipped and the handler goes
                        // straight to cleanup and logout.
                        boolean hasUnsavedData = GuiUtil.hasUnsavedData(window);
                        
                        if (!hasUnsavedData) {
                            int retCode = JOptionPane.showOptionDialog(window, CONFIRM_SHUTDOWN,
                                CONFIRMATION,
                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
                                null,
                                new String[] { UiConstants.YES, UiConstants.NO }, null);
                    
                            // Index 0 is the Yes option in the array above; No, or closing the
                            // dialog, which returns -1, keeps the session.
                            if (retCode != 0/* Yes */) {
                                return;
                            }
                        }
                        
                        // The provider is cleaned up before the logout.
                        windowViewProvider.clean();
                        TreeApplet.logout();
                    }
                    return;
            }
        });
		
	}
	
	/**
	 * timeContextData is always null at the check, so a new one is always built with the default
	 * span and refresh metadata; start and end times are copied only when the view context carries
	 * a time context.
	 */
	protected TimeContextControl createTimeContextControl(ContentViewData cvData) {
		List timeSpanMetadata = null;
		List refreshMetadata = null;
		TimeContextData timeContextData = null;
		TimeContext tc = cvData.getViewContext().getTimeContext();
		
		if (timeContextData == null) {
			timeContextData = new TimeContextData();
            
            if (tc != null) {
                long startTime = tc.getStartTime();
                long endTime = tc.getEndTime();
                 
                timeContextData.setStartTime(startTime, false);
                timeContextData.setEndTime(endTime, false);
            }
            
			timeSpanMetadata = TimeContextControl.getDefaultTimeSpanMetadata();
			refreshMetadata = TimeContextControl.getDefaultRefreshIntervalMetadata();
		}

		return new TimeContextControl(timeContextData, timeSpanMetadata, refreshMetadata);
	}
    
    /**
     * Standalone entry point, with arguments webHost, port, queryString and an optional fourth
     * value giving the garbage collection interval in seconds.
     */
    public static void main(String[] args) {
        // Register license keys.
        SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
        
        SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
        
        
        SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");
        
        // With fewer than three arguments it prints usage and exits with status 1.
        if (args.length < 3) {
            System.out.println("Usage: java program webHost port queryString");
            System.exit(1);
        }
        
        String server = args[0];
        String port = args[1];
        String qString = args[2];
        
		BookmarkViewerApplet applet = new BookmarkViewerApplet();
		
        setLookAndFeel();
        
		applet.setQueryString(qString);
        
		String codeBase = "http://" + server + ":" + port + "/qvadmin/";
        
        String logonUrl = codeBase + "dataServlet";
		
        JFrame frame = new JFrame();
        frame.setIconImage(ImageList.IMAGE_LIST.RENVOLIN_ICON.getImage());
        
		// The dialog is modal, so setVisible blocks until it closes.
		LogonDialog logonDialog = new LogonDialog(frame, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - " + LOGON_WINDOW, true, logonUrl);
		
		logonDialog.setVisible(true);
		
		// A cancelled or failed logon ends the program with status 0.
		if (!logonDialog.isLogedOn()) {
			System.exit(0);
		}
        
        String garbageCollectionStr = null;
        
        if (args.length >= 4) {
            garbageCollectionStr = args[3];
        }
        
        if (garbageCollectionStr == null) {
            garbageCollectionStr = "7";
        }
        
        // Integer.parseInt throws NumberFormatException if the fourth argument is not a number;
        // without that argument the value defaults to 7.
        int garbageCollectionInterval = Integer.parseInt(garbageCollectionStr);
        
        UserInfo userInfo = logonDialog.getUserInfo();
		
		// The server session ID and default window view are read from ReferenceHolder after the
		// logon dialog has closed.
		applet.postInit(codeBase, logonUrl, logonUrl, logonUrl, userInfo.getUserID(), userInfo.getPassword(), userInfo.getSessionID(), ReferenceHolder.getInstance().getSessionID(), userInfo.getClientName(), garbageCollectionInterval, ReferenceHolder.getInstance().getDefaultWindowView());
		
		
		
    }

}
