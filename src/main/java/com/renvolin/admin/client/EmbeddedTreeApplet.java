/*
 * Hosts the tree console as an applet embedded in a portal page. init derives the page's directory
 * from the document base, joins the dataUrl parameter to it and hands that URL, the credential and
 * session parameters and the garbage collection interval to postInit. showConsole requests the
 * starting window view, builds a WindowViewProvider that places the view in this applet's own
 * content pane, and tells the page about logon and logout by opening javascript: URLs through the
 * applet context. confirmCloseAsked is shared by these paths: once it is set,
 * logoutConsoleFromPortal neither asks nor acts, and init and start clear it again.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.KeyValue;
import com.renvolin.admin.MenuItemDef;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.resource.ImageList;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class EmbeddedTreeApplet extends TreeApplet
{
	/**
	 * While true, logoutConsoleFromPortal does nothing. It is set when the user confirms shutdown
	 * or when showConsole gives up after a failed window-view request, and it is cleared by init
	 * and start.
	 */
	private boolean confirmCloseAsked=false;
    public EmbeddedTreeApplet()
    {
        super();
    }
/* (non-Javadoc)
     * @see com.renvolin.admin.client.TreeApplet#init()
     */
    public void init()
    {
        // Marks this instance as embedded in a page rather than a standalone application, both on
        // the inherited field and in the shared ReferenceHolder.
        runningAsApplication = false;
        
        confirmCloseAsked =false;
		
		ReferenceHolder.getInstance().setRunningAsApplet(true);
        
        setLookAndFeel();
        
		SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
    	SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
    	SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");
    	
        // Keeps everything up to and including the last '/' of the page address. For example,
        // "/app/page.jsp?next=/x" first finds the '/' inside the query, so the search is repeated
        // on "/app/page.jsp", giving "/app/".
        String codeBase = this.getDocumentBase().toString();
        getCodeBase().toString();
        //parse it off the last "/" 
        int idx = codeBase.lastIndexOf('/');
        //ignore any query string
        int qIdx = codeBase.indexOf('?');
        if (qIdx>=0)
        {
        	String urlPart = codeBase.substring(0,qIdx);
        	idx = urlPart.lastIndexOf('/');
        }
        // idx + 1 keeps the trailing '/'. If the address has no '/', idx is -1 and the base
        // becomes the empty string.
        codeBase = codeBase.substring(0, idx+1);

        //This data URL will feed to login applet object 
        StringBuffer dataUrlStrBuf = new StringBuffer(codeBase);
        // The dataUrl parameter is joined to that directory by plain concatenation, and the same
        // resulting URL is used as the data, event and logon location.
        dataUrlStrBuf.append(this.getParameter("dataUrl"));
        String urlString = dataUrlStrBuf.toString();
        String eventUrlLocation = urlString;
        String logonUrlLocation = urlString;
        

        // When the parameter is absent the interval defaults to 7 seconds. A non-numeric value
        // makes parseInt throw, and postInit is then never reached.
        String garbageCollectionStr = this.getParameter("GARBAGE_COLLECTION_INTERVAL_SECONDS");
        if (garbageCollectionStr == null)
            garbageCollectionStr = "7";
        int garbageCollectionInterval = Integer.parseInt(garbageCollectionStr);
        
        //Handing async authentication
        String username = this.getParameter("username");
        String password = this.getParameter("password");
        String sessionID = this.getParameter("sessionID");
        String serverSessionID = this.getParameter("serverSessionID");
        String clientAddress = this.getParameter("clientAddress");
        this.postInit(codeBase,urlString,eventUrlLocation,logonUrlLocation,username,password,sessionID,serverSessionID,clientAddress,garbageCollectionInterval,null);
        
    }
	/**
	 * Clearing the flag on every start means a restarted applet asks for confirmation again before
	 * the next logout.
	 */
	public void start()
	{
		confirmCloseAsked=false;
	}
	 /**
	  * Builds the console inside the page in this order: progress-dialog setting, portlet URL,
	  * session registration, window-view request, provider construction, logon signal, and finally
	  * hand-off of the provider. Any failure to get the view ends in cleanup, a logout signal and
	  * closing the browser window instead of a half-started console.
	  */
	 protected void showConsole(int memoryStatusUpdateInterval, String windowViewName)
	    {
		    GuiDebug.debug("EmbeddedTreeApplet.showConsole()");
		    String progressDialogEnabled=null;
			// The applet parameter is read first and a PROGRESS_DIALOG_ENABLED system property
			// overrides it when set. Each read sits in its own catch, so a failure keeps whatever
			// value was read before. Only "true", in any letter case, enables the dialog.
			try{
				Object progressDialogEnabledObj   = null ;
				progressDialogEnabledObj = this.getParameter("PROGRESS_DIALOG_ENABLED");
				progressDialogEnabled    = (String)progressDialogEnabledObj;
			}catch(Throwable t)
			{
			}
			try{
				String progressDialogEnabled2 = System.getProperty("PROGRESS_DIALOG_ENABLED");
				if ( progressDialogEnabled2 != null )
				progressDialogEnabled = progressDialogEnabled2;
			}catch(Throwable t){}
			boolean showProgressDialog=false;
			if(progressDialogEnabled!=null && 
					progressDialogEnabled.equalsIgnoreCase("true"))
				showProgressDialog = true;
			ReferenceHolder.getInstance().setProgressDialogEnabled(showProgressDialog);	
			
			if(showProgressDialog)
				GuiUtil.populateDelayMetadataList();				
			
		    // The portlet action URL is the base URL followed directly by the action parameter.
		    // This one string is later used for the logon signal, for every logout signal and for
		    // the logout menu item.
		    String portletBaseUrl = this.getParameter("portletBaseUrl");
		    String portletActionUrlString = this.getParameter("CLEARAPP_PORTLET_ACTION_URL");
		    GuiDebug.debug("portletBaseUrl="+portletBaseUrl+", portletActionUrlString="+portletActionUrlString);
		    portletBaseUrl = portletBaseUrl + portletActionUrlString;
		    String portletUrlString = portletBaseUrl;
		    //Setting the session ID for the ReferenceHolder
	        String serverSessionID = this.getParameter("serverSessionID");
	        String sessionTimeoutPeriodStr =  this.getParameter("serverSessionTimeout");
	        // A missing or non-numeric serverSessionTimeout parameter makes parseLong throw, which
	        // ends showConsole before any session is registered.
	        long sessionTimeoutPeriod = Long.parseLong(sessionTimeoutPeriodStr);
	        GuiDebug.debug("Init() got serverSessionID=["+(serverSessionID != null ? "***" : null)+"]"+ " serverSessionTimeout=["+sessionTimeoutPeriod+"]");
	        boolean isManagerJVM = false;
	        ReferenceHolder.getInstance().setSessionID(serverSessionID,sessionTimeoutPeriod,isManagerJVM);
	        
	        //This needed to be set always otherwise it will end up in an exception.	        
	        if (windowViewName == null)
	        {
	        	// A null view name falls back to "default", and that name is both registered as
	        	// the default view and sent in the request below.
	        	windowViewName = "default";
	        	ReferenceHolder.getInstance().setDefaultWindowView(windowViewName);
	        }
	        //The message manager needs to be signalled when to fire the events.
	        ReferenceHolder.getInstance().getMessageManager().restartTreeEventProcessingTimer();
	        
	        // Starts the collector with the memory-status interval passed in by the caller.
	        GuiGarbageCollector.getInstance(memoryStatusUpdateInterval).start();	        
	        Applet   applet = this;
	        Window   browserWindow = GuiUtil.getWindowForComponent(applet);
	        KeyValue         reqData = new KeyValue(windowViewName, null);
	        UserInfo         userInfo = ReferenceHolder.getInstance().getUserInfo();
	        
	        GuiDebug.debug("Loading window view="+windowViewName);
	        GuiDebug.debug("User info: ["+userInfo+"]");
	        
	        // The request names the "WindowView" operation and carries the view name as the key of
	        // a KeyValue with a null value.
	        HttpRequest      request = new HttpRequest(userInfo, "WindowView", reqData);
	        GuiDebug.debug("Requesting data with: "+request+"; url="+ReferenceHolder.getInstance().getDataUrl()+", owner="+applet);
	        HttpReply        reply = GuiUtil.getReplyData(request,ReferenceHolder.getInstance().getDataUrl(),applet);
	        
	        // Setting confirmCloseAsked before cleanup makes any later logoutConsoleFromPortal
	        // call a no-op, so no confirmation dialog appears. The runtime is cleaned up, the
	        // portal is told the user logged out, and the page is asked to close.
	        if (reply == null)
	        {
	            GuiDebug.debug("ERROR: No reply received when \""+windowViewName+"\" was requested.");
	        	//logout from the portal instead of staying in an intermediate state
	            confirmCloseAsked = true;	       
	        	cleanupRuntime();
	        	sendConsoleLogoutRequest(portletUrlString);
	        	closeBrowserWindow();
	        	return;
	        }
	        GuiDebug.debug("Got NON-NULL reply: "+reply);
	        // A reply without data is handled exactly like a missing reply.
	        if ( reply.data == null)
	        {
	        	confirmCloseAsked = true;
	        	cleanupRuntime();
	        	sendConsoleLogoutRequest(portletUrlString);
	        	closeBrowserWindow();
	        	return;
	        }

	        // The reply data must be a WindowViewPane; any other type makes this cast throw a
	        // ClassCastException.
	        WindowViewPane   startingWindowView = (WindowViewPane)reply.data;
	        
	        startingWindowView.setMessage( reply.getMessage() );
	            

	        if ( startingWindowView == null )
	        {
	            if ( applet != null )
	            {
	                ReferenceHolder.getInstance().getApplet().destroy();
	                ReferenceHolder.getInstance().setApplet(null);
	            }

	            //
	            // Application shutdown
	            //
	            confirmCloseAsked = true;
	        	logoutConsoleFromPortal(portletUrlString);
	            return;
	        }
	        //
	        // Create the specified container and place the window content pane to it.
	        //
	        WindowViewProvider windowViewProvider = new WindowViewProvider(browserWindow,startingWindowView,true) {
	          // Wraps the provider's top component in a TrackableViewPane wired to the toolbar's
	          // back and forward buttons and makes it this applet's content pane. For "frame" and
	          // "dialog" views a tracking window is built and wired to the same buttons, but in
	          // every branch the provider's window field is set to the browser window, so the view
	          // is shown in the page.
	          protected void createWindowForView()
	          {
	            	TrackableViewPane trackableTop = new TrackableViewPane(browserWindow);
	            	trackableTop.setBackground(SystemColor.white);
	            	trackableTop.setLayout(new BorderLayout(0, 0));
	            	trackableTop.add(top,BorderLayout.CENTER);
	                trackableTop.setBackButton(toolBar.getBackButton());
	                trackableTop.setForwardButton(toolBar.getForwardButton());	                
	                	   
	            	EmbeddedTreeApplet.this.setBackground(SystemColor.white);
	            	EmbeddedTreeApplet.this.setContentPane(trackableTop);
	            	
	             if (windowView.getType().equals("frame"))
	            	{
	            		ViewTrackingFrameWindow  tWindow = new ViewTrackingFrameWindow(windowView.getTitle());
	                    tWindow.setBackButton(toolBar.getBackButton());
	                    tWindow.setForwardButton(toolBar.getForwardButton());
	                    window = browserWindow;
	            	}
	            	
	            	else if (windowView.getType().equals("dialog"))
	            	{
	            		// The owner's type chooses the dialog constructor: a Dialog or a Frame
	            		// becomes the parent. Any other owner, including null, uses the
	            		// no-argument constructor, and modality and title are then set separately.
	            		Component ownerWindow = owner;
	            		
	            		if (ownerWindow instanceof Dialog)
	            		{
	            			ViewTrackingDialogWindow  tWindow = new ViewTrackingDialogWindow((Dialog)ownerWindow, windowView.getTitle(), windowView.isModal());
	            			tWindow.setBackButton(toolBar.getBackButton());
	                        tWindow.setForwardButton(toolBar.getForwardButton());
                            window = browserWindow;

	            		}	            	
	            		else if (ownerWindow instanceof Frame)
	            		{
	            			ViewTrackingDialogWindow  tWindow = new ViewTrackingDialogWindow((Frame)ownerWindow, windowView.getTitle(), windowView.isModal());
	            			tWindow.setBackButton(toolBar.getBackButton());
	                        tWindow.setForwardButton(toolBar.getForwardButton());
                            window = browserWindow;
                        }
	            		else
	            		{
	            			ViewTrackingDialogWindow  tWindow = new ViewTrackingDialogWindow();
	            			tWindow.setModal(windowView.isModal());
	            			tWindow.setTitle(windowView.getTitle());
	            			tWindow.setBackButton(toolBar.getBackButton());
	                        tWindow.setForwardButton(toolBar.getForwardButton());
                            window = browserWindow;
	            		}
	            	}
	            	// An owner that is still null after the window is chosen defaults to the
	            	// browser window, and menu items created afterwards receive that owner.
	            	if (owner == null)
	            	{
    	    			owner = browserWindow;
	            	}
	            	
	            	GuiDebug.debug("trackableTop was added to the browser window");           		
	          }
	        
	                // Creates the configured action class by reflection through its no-argument
	                // constructor. Each reflection failure shows an error dialog and leaves
	                // actionInstance null, yet the menu item is still created, with no listener
	                // attached.
	                protected JMenuItem   createMenuItem(String actionClassName, MenuItemDef menuItemDef)
	                {
	                    Class             actionClass = null;
	                    Object            actionInstance = null; 
	                    try
	                    {
	                        actionClass = Class.forName(actionClassName);
	                        actionInstance = actionClass.newInstance();
	                    }
	                    catch (ClassNotFoundException ex)
	                    {
	                        GuiUtil.showMessageDialog(window, "The action class specified in metadata for menu item \"" +
	                                                          menuItemDef.getLabel() + "\" is not found.\n" + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
	                    }
	                    catch (IllegalAccessException ex2)
	                    {
	                        GuiUtil.showMessageDialog(window, "Tried to create an action instance from the action class specified in metadata for menu item \"" +
	                                menuItemDef.getLabel() + "\". Got an illegal access exception.\n" + ex2.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
	                    }
	                    catch (InstantiationException ex3)
	                    {
	                        GuiUtil.showMessageDialog(window, "Tried to create an action instance from the action class specified in metadata for menu item \"" +
	                                menuItemDef.getLabel() + "\". Got an instantiation exception.\n" + ex3.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
	                    }
	                    
	                    // This check also holds when instantiation failed above and actionInstance
	                    // is null, so a class that cannot be loaded produces two error dialogs.
	                    if ( ! (actionInstance instanceof ActionListener) )
	                        GuiUtil.showMessageDialog(window, "The action class specified in the metadata for menu item \"" + menuItemDef.getLabel() + "\" is not an instanceof ActionListener.", "Error", JOptionPane.ERROR_MESSAGE);
	                    
	                    JMenuItem         menuItem = new JMenuItem(menuItemDef.getLabel(), menuItemDef.getMnemonic());
	                    // Logout goes through the portal instead of the configured action
	                    if ( actionInstance instanceof LogoutAction )
	                        menuItem.addActionListener(new PortletLogoutAction(portletUrlString));
	                    else if ( actionInstance instanceof ActionListener )
	                        menuItem.addActionListener((ActionListener)actionInstance);
	                    // The item's action command is the metadata name, not its label, so
	                    // listeners can tell items apart independently of the displayed text.
	                    menuItem.setActionCommand(menuItemDef.getName());
	                    if ( actionInstance instanceof MenuItemOwner )
	                        ((MenuItemOwner)actionInstance).setOwner(owner);
	                    
	                    return menuItem;
	                }
	            };
	        
	        if (browserWindow instanceof Frame)
	        {
	        	((Frame)browserWindow).setIconImage(ImageList.IMAGE_LIST.RENVOLIN_ICON.getImage());
	        }
	        else if (browserWindow instanceof Dialog)
	        {
	        }
	    	GuiDebug.debug("CLEARAPP_PORTLET_ACTION_URL="+portletUrlString);
	    	
	    	// The logon signal is sent once the provider is built but before it is handed off with
	    	// sendToTarget.
	    	sendConsoleLogonRequest(portletUrlString);
	    	
	    	GuiDebug.debug("=========================Console Launched=============================");
	    	
	    	// The closing listener only logs; it does not run logoutConsoleFromPortal.
	    	ReferenceHolder.getInstance().addWindow(browserWindow);
	    	browserWindow.addWindowListener(new WindowAdapter() {
	    	
	    		public void windowClosing(WindowEvent e) {
	    			GuiDebug.debug("Logout console user from Frame");
	    		}
	    		});
	    	
	    	
	    	browserWindow.validate();
	    	GuiUtil.sendToTarget(windowViewProvider);
    }
	 
	 
	 /**
	  * Attached in place of the configured action when that action is a LogoutAction. It runs the
	  * confirmed portal logout using the portlet URL captured when the menu item was created.
	  */
	 public class PortletLogoutAction implements ActionListener
	    {
	        String logoutUrlString;
	        
	        public PortletLogoutAction(String logoutUrl)
	        {
	            logoutUrlString = logoutUrl;
	        }
	        
	        public void actionPerformed(ActionEvent evt)
	        {
	            logoutConsoleFromPortal(logoutUrlString);
	        }
	    }
	 
	 /**
	  * Asks the page to run its changeParentDocument function with the escaped portlet URL by
	  * opening a javascript: URL through the applet context. Any Throwable is logged and
	  * swallowed, so showConsole carries on after a failed logon signal.
	  */
	 void sendConsoleLogonRequest(String portletActionUrlString)
	 {
		 try {
		 
		 StringBuffer buf = new StringBuffer(portletActionUrlString);
         String urlString = buf.toString();
         GuiDebug.debug("logon urlstring="+urlString);
         String urlToPass = "javascript:changeParentDocument('" + toScriptStringLiteral(urlString)+"')";
         GuiDebug.debug("javascript logon url="+urlToPass);
         URL javscriptUrl = new URL(urlToPass);
            
            getAppletContext().showDocument(javscriptUrl);
            GuiDebug.debug("javascript logon done.");
           
         
		 }catch(Throwable t)
		 {
			GuiDebug.debug("ERROR: sending console LOGON request to portlet. Details: "+t.getMessage());
			GuiDebug.debug(t);
		 }
	 }
	 
	 /**
	  * Keeps the URL up to its first '&' and appends the logout action parameter; for example,
	  * "base?a=1&b=2" becomes
	  * "base?a=1&CLEARAPP_PORTAL_ACTION_NAME=PORTAL_USER_LOGGED_OUT_OF_CLEAR_APP". With no '&',
	  * indexOf returns -1, substring throws, and the error is only logged, so no logout signal is
	  * sent.
	  */
	 void sendConsoleLogoutRequest(String portletActionUrlString)
	 {
		 try {
	        	 // keep the url up to the first parameter separator
	        	 int qIdx = portletActionUrlString.indexOf('&');
	        	 String qStr = portletActionUrlString.substring(0,qIdx);
	        	         
	        	StringBuffer buf = new StringBuffer(qStr);
	            buf.append("&CLEARAPP_PORTAL_ACTION_NAME=PORTAL_USER_LOGGED_OUT_OF_CLEAR_APP");
	            
	            String urlString = buf.toString();
	            GuiDebug.debug("logout urlstring="+urlString);
	            String urlToPass = "javascript:changeParentDocument('" + toScriptStringLiteral(urlString)+"')";
	            GuiDebug.debug("javascript logout url="+urlToPass);
	            URL javscriptUrl = new URL(urlToPass);
               
                getAppletContext().showDocument(javscriptUrl);
           
                GuiDebug.debug("javascript logout done");
         
		 }catch(Throwable t)
		 {
			GuiDebug.debug("ERROR: sending console LOGOUT request to portlet. Details: "+t.getMessage());
		 }
	 }
	 /**
	  * Writes the value as the body of a single-quoted script string, using
	  * unicode escapes for every character outside a plain URL character set.
	  */
	 private static String toScriptStringLiteral(String value)
	 {
		 StringBuffer buf = new StringBuffer(value.length());
		 for (int i = 0; i < value.length(); i++)
		 {
			 char c = value.charAt(i);
			 if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
					 || "/:.-_?=&,;~".indexOf(c) >= 0)
			 {
				 buf.append(c);
			 }
			 else
			 {
				 String hex = Integer.toHexString(c);
				 buf.append("\\u");
				 for (int j = hex.length(); j < 4; j++)
					 buf.append('0');
				 buf.append(hex);
			 }
		 }
		 return buf.toString();
	 }
	 /**
	  * Shows a modal yes/no dialog, and only YES proceeds. The flag is set first so that repeated
	  * calls become no-ops, then the runtime is cleaned up, debugging is shut down, the portal is
	  * notified and the page is asked to close. Answering No leaves the flag false, so the
	  * question is asked again next time.
	  */
	 public void logoutConsoleFromPortal(String portletActionUrlString)
	    {
		 GuiDebug.debug("confirmCloseAsked="+confirmCloseAsked);
	        if( !confirmCloseAsked )
	        {
	            Window window = GuiUtil.getWindowForComponent(this);
	            int    retCode = JOptionPane.showConfirmDialog(window, "Confirm console shutdown?", "Confirmation", JOptionPane.YES_NO_OPTION);
	            	       
	            if ( retCode == JOptionPane.YES_OPTION )
	            {
	                confirmCloseAsked = true;
	                GuiUtil.cleanup(false);
	    	        GuiUtil.shutdownDebug();
	                sendConsoleLogoutRequest(portletActionUrlString);
	                closeBrowserWindow();
	              } //Confirmation received
	        } //ConfirmCloseAsked is false.
	        
	    }
	 /**
	  * Performs the same cleanup as a confirmed logout but sends no signal to the page; the
	  * callers above send those themselves.
	  */
	 public void cleanupRuntime()
		{
			GuiDebug.debug("cleanupRuntime()");
			GuiUtil.cleanup(false);
        	GuiUtil.shutdownDebug();
		}
	 /**
	  * Relies on a closeBrowserWindow script function in the hosting page. Only
	  * MalformedURLException is caught here, so other errors from showDocument reach the caller.
	  */
	 private void closeBrowserWindow()
	    {
			try{
			String urlStr = "javascript:closeBrowserWindow()";
	        URL url = new URL(urlStr);
	        getAppletContext().showDocument(url);
			}catch(MalformedURLException t)
			{
				GuiDebug.debug(t);
				GuiDebug.debug("ERROR: Could not close the browser window. Details: "+t.getMessage());
			}
	    }

}
