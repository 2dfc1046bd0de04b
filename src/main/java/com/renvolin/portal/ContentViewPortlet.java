/*
 * Shows a query's HTML in a portal page after logging on to a manager service, then hands console
 * launch parameters to an included page. Init builds the user from init parameters and logs on if
 * the service is up. Each render rechecks the service, retries the logon while none has succeeded,
 * publishes the user and logon data as context attributes, and writes the query HTML followed by
 * the included page. Destroy logs out after a successful logon. Two static tables, shared by all
 * instances in the class loader, record portal users and whether their console is running.
 */
package com.renvolin.portal;

import com.renvolin.admin.AuthenticationResponse;
import com.renvolin.admin.client.HttpReply;
import com.renvolin.admin.client.ReferenceHolder;
import com.renvolin.admin.client.UserInfo;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.Principal;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.GenericPortlet;
import javax.portlet.PortletConfig;
import javax.portlet.PortletContext;
import javax.portlet.PortletException;
import javax.portlet.PortletRequestDispatcher;
import javax.portlet.PortletURL;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;
import javax.portlet.UnavailableException;

/**
 * Portlet that displays the HTML page for a query in the portal page.
 * 
 */

public class ContentViewPortlet extends GenericPortlet {

	/**
	 * Built in init from the init parameters; it stays null if init receives no config.
	 */
	private UserInfo userInfo;
	/**
	 * Result of the last successful logon. It is null until a logon succeeds and is reset to null
	 * after the logout in destroy.
	 */
	private AuthenticationResponse authInfo;
	// Context attributes through which PortletDataServlet (same web application) answers the
	// console's portal user requests.
	static final String USER_INFO_ATTRIBUTE = "Portal User Information";
	static final String AUTH_INFO_ATTRIBUTE = "Portal User Authentication Infomation";
	/**
	 * Maps a portal user name to its UserInfo and is filled the first time a principal is seen. As
	 * a Hashtable it rejects null keys and null values.
	 */
	private static final Hashtable uniquePortalUserMap = new Hashtable();
	/**
	 * Maps a portal user name to its UserInfo for users whose console was reported as logged on;
	 * entries are copied only from the first table.
	 */
	private static final Hashtable uniquePortalUserConsoleMap = new Hashtable();
	
	/**
	 * @see javax.portlet.GenericPortlet#init(javax.portlet.PortletConfig)
	 */
	public void init(PortletConfig pc) throws PortletException {
		super.init(pc);
		PortletInitilizer.initInstance(pc);
		if (pc != null) {
			String username = pc.getInitParameter("username");
			String password = pc.getInitParameter("password");
			Date currTimeMillis = new Date();
			// A millisecond timestamp taken at init serves as the client session ID, so the value
			// changes with each init.
			String clientSessionID = String.valueOf(currTimeMillis.getTime());
			userInfo = new UserInfo(username, clientSessionID, "jpulsePortlet",
					false);
			userInfo.setPassword(password);
		}

		// Logon is attempted only when the service answers; otherwise authInfo stays null and
		// doView retries later.
		if (isServerUp()) {
			authInfo = logonToManager();
		}
	}

	/**
	 * @see javax.portlet.GenericPortlet#destroy()
	 */
	public void destroy() {
		// Logout happens only after a successful logon, and authInfo is then cleared so a repeated
		// destroy does not log out twice.
		if (authInfo != null) {
			logoutFromManager();
			authInfo = null;
		}
		super.destroy();
	}

	private void logoutFromManager() {
		String managerSessionID = ReferenceHolder.getInstance().getSessionID();
		Log.info.msg("logoutFromManager()...userInfo=" + this.userInfo
				+ ", managerSessionID=" + managerSessionID, "");
		try {
			if (userInfo != null) {
				PortletDataCom.logout(userInfo);
				Log.info.msg("LOGOUT: Logged out current session of default user.",
						"");
			} else {
				Log.info.msg("DID NOT try to logout from manager since userInfo is NULL.",
						"");
			}
		} catch (Throwable t) {
			Log.recordException(t, "LOGOUT error");
		}
	}

	private AuthenticationResponse logonToManager() {
		AuthenticationResponse retObj = null;
		try {
			HttpReply logonReply = PortletDataCom.logon(userInfo);
			// The reply carries either data or errorInfo. On an error the manager's stack trace
			// text is logged and null is returned, just as for any thrown exception.
			if (logonReply.errorInfo == null) {
				retObj = (AuthenticationResponse) logonReply.data;
			} else {
				retObj = null;
				String managerErrMsg = logonReply.errorInfo.stackTrace;
				Log.info.msg("ERROR: " + managerErrMsg, "");
			}
		} catch (Throwable t) {
			retObj = null;
			Log.recordException(t, "LOGON error");
		}

		return retObj;
	}

	/**
	 * @see javax.portlet.GenericPortlet#doView(javax.portlet.RenderRequest,
	 *      javax.portlet.RenderResponse)
	 */
	protected void doView(RenderRequest req, RenderResponse res)
			throws PortletException, IOException {
		// The content type is set before getWriter is called, as the portlet API requires.
		res.setContentType("text/html");

		boolean managerUp = isServerUp();
		Log.info.msg("managerUp? " + managerUp, "");

		// When the service is down, only the error banner is written and authInfo is left as it
		// was.
		if (managerUp == false) {
			res.getWriter()
					.write("<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n "
							+ "     <font color='red' face=''> Critical: Manager is not available. </font> "
							+ "     <br>You must start the manager and try again later.</font></center></p>\n");
			Log.info.msg("Location: 1 ["
					+ "<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> \n "
					+ "     <font color='red' face=''> Critical: Manager is not available. </font> "
					+ "     <br>You must start the manager and try again later.</font></center></p>\n"
					+ "]", "");
			return;

		} else if (authInfo == null && managerUp == true) {
			// Lazy retry of a logon that failed or was skipped in init.
			authInfo = logonToManager();
		}

		if (authInfo != null) {
			// Each render overwrites these application-wide attributes with this instance's user
			// and logon data.
			getPortletContext().setAttribute(USER_INFO_ATTRIBUTE, userInfo);
			getPortletContext().setAttribute(AUTH_INFO_ATTRIBUTE, authInfo);
			String dataHtml = getData(req, res);
			Log.info.msg("HTML Data:\n" + "---------start-----------\n"
					+ dataHtml + "\n----------end---------", "");
			// Output order is the query HTML first, then the included launch page.
			res.getWriter().write("<p>" + dataHtml + "</p>\n");
			
			writeLaunchQuickVisionConsole(req, res);
			
		} else {
			// Reached when the service is up but the logon failed.
			res.getWriter()
					.write("<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> "
							+ "\n      <font color='red' face=''> Critical: Manager is not available. </font> "
							+ "     <br>You must start the manager and try again later.</font></center></p>\n");
			Log
					.info
					.msg(
							"Location: 2 (authInfo is NULL) ["
									+ "<p><center><font color='#000000' face='Arial, Helvetica, sans-serif'> "
									+ "\n      <font color='red' face=''> Critical: Manager is not available. </font> "
									+ "     <br>You must start the manager and try again later.</font></center></p>\n"
									+ "]", "");
		}
	}
	
	// Passes the console launch parameters and the action URL to the included page.
	void writeLaunchQuickVisionConsole(RenderRequest req, RenderResponse res) throws IOException, PortletException {

		// The action URL carries the logged-on action name, so a request sent to it reaches
		// processAction with that value.
		PortletURL actionPortletUrl = res.createActionURL();
		actionPortletUrl.setParameter("CLEARAPP_PORTAL_ACTION_NAME", "PORTAL_USER_LOGGED_ON_TO_CLEAR_APP");
		String consoleLogonUrlString = actionPortletUrl.toString();
		// Hashtable throws NullPointerException on a null value, so each getter below must return
		// non-null, and that includes the password init parameter.
		Hashtable params = new Hashtable();
		
	    params.put("requestName", "LAUNCH_CONSOLE");
	    params.put("username", userInfo.getUserID());
	    params.put("password", userInfo.getPassword());
	    
	    params.put("sessionID", userInfo.getSessionID());
	    params.put("serverSessionID", authInfo.getSessionID());
	    params.put("clientAddress", userInfo.getClientName());
	    params.put("serverSessionTimeout", String.valueOf(authInfo.getSessionTimeout()));
	    
		params.put("CLEARAPP_PORTLET_ACTION_URL", consoleLogonUrlString);
	    
	    forwardRequest(req, res, params);
	    
	}
	
	public void processAction(ActionRequest req, ActionResponse res) throws PortletException, IOException, UnavailableException {
		
		String value = req.getParameter("CLEARAPP_PORTAL_ACTION_NAME");
		Log.info.msg("portal.processAction() with CLEARAPP_PORTAL_ACTION_NAME=" + value, "");
		
		// A missing action name is only logged, and no render parameter is set.
		if (value == null) {
			Log.info.msg("ERROR: processAction with \"CLEARAPP_PORTAL_ACTION_NAME\"=null. ", "");
		} else {
			
			// Copies the action name into the render parameters so the following render request
			// sees it under the same name.
			res.setRenderParameter("CLEARAPP_PORTAL_ACTION_NAME", value);
		
		}

	}

	// Caches the portal user on first sight; true if a portal user is logged on.
	boolean isUserLoggedOnToPortal(RenderRequest req, RenderResponse res) throws IOException {

		boolean isLoggedOn = false;
		
		String portalUserName = getPortalUserName(req, res);
		
		// The result is true whenever the request has a principal: a known name returns at once,
		// and an unknown one is cached first. Without a principal the result is false.
		if (portalUserName != null && uniquePortalUserMap.containsKey(portalUserName) == true) {
			isLoggedOn = true;
			return isLoggedOn;
			
		} else {
			
			if (portalUserName != null) {
				cachePortalUser(req, res, portalUserName);
				isLoggedOn = true;
				return isLoggedOn;
			}
		}

		return isLoggedOn;
	}

	String getPortalUserName(RenderRequest req, RenderResponse res) {
		String portalUserName = null;

		// Null when the portal request has no authenticated user.
		Principal p = req.getUserPrincipal();

		if (p != null) {
			portalUserName = p.getName();
		}

		return portalUserName;
	}

	void cachePortalUser(RenderRequest req, RenderResponse res, String portalUserName) {
		// Stores the portlet session ID with the user; a later call for the same name replaces the
		// entry.
		String sessionID = req.getPortletSession().getId(); 
		UserInfo aUser = new UserInfo(portalUserName, sessionID, "portalClient", false);
		uniquePortalUserMap.put(portalUserName, aUser);
		
		Log.info.msg("Put user to uniquePortalUserMap: " + aUser, "");
	}

	// Decides from the console cache and the logged on / logged out action
	// parameter of the current request.
	boolean isGuiConsoleRunningForThisPortalUser(RenderRequest req, RenderResponse res) throws IOException {

		boolean isGuiConsoleRunningForThisPortalUser = false;

		String portalUser = getPortalUserName(req, res);

		// An entry in the console table takes precedence over the request parameter, so a
		// logged-out action name is not acted on while that entry exists.
		if (portalUser != null && uniquePortalUserConsoleMap.containsKey(portalUser) == true) {
			return true;
		}

		String paramValue = req.getParameter("CLEARAPP_PORTAL_ACTION_NAME");

		// Matching is case-insensitive. A logged-on value caches the status, a logged-out value
		// removes it, and any other or missing value returns false.
		if (paramValue != null && paramValue.equalsIgnoreCase("PORTAL_USER_LOGGED_ON_TO_CLEAR_APP")) {
			cacheConsoleRunStatus(req, res);
			return true;
		} else if (paramValue != null && paramValue.equalsIgnoreCase("PORTAL_USER_LOGGED_OUT_OF_CLEAR_APP")) {
			removeConsoleRunStatus(req, res);
			return false;
		}
		
		return isGuiConsoleRunningForThisPortalUser;
	}

	void cacheConsoleRunStatus(RenderRequest req, RenderResponse res) throws IOException {
		String portalUserName = getPortalUserName(req, res);
		// Only users already in the first table are copied into the console table; any other user
		// is ignored.
		UserInfo uniquePortalUserInfo = (UserInfo) uniquePortalUserMap.get(portalUserName);
		if (uniquePortalUserInfo != null) {
			uniquePortalUserConsoleMap.put(portalUserName, uniquePortalUserInfo);
			Log.info.msg("Put to console cache: " + uniquePortalUserInfo, "");
		}
	}

	void removeConsoleRunStatus(RenderRequest req, RenderResponse res) throws IOException {
		String portalUserName = getPortalUserName(req, res);

		if (portalUserName != null) {
			UserInfo uniquePortalUserInfo = (UserInfo) uniquePortalUserMap.get(portalUserName);
			// Removal is skipped when the user was never cached in the first table.
			if (uniquePortalUserInfo != null) {
				Object removeUSer = uniquePortalUserConsoleMap.remove(portalUserName);
				Log.info.msg("Removed from console cache: " + removeUSer, "");
			}
		} else {
			Log.info.msg("ERROR: Did not find the portal logged on user for removing from uniquePortalUserMap for portalUserName: "
							+ portalUserName, "");
		}
	}

	void forwardRequest(RenderRequest req, RenderResponse res, Hashtable params) throws PortletException, IOException {

		if (params != null) {
			// Every entry becomes a request attribute so the included page can read it; a
			// Hashtable's iteration order is unspecified.
			Iterator keys = params.keySet().iterator();
			while (keys != null && keys.hasNext()) {
				String key = (String) keys.next();
				Object value = params.get(key);
				req.setAttribute(key, value);

			 // Echoes each pair to standard output, masking the password value as ****.
			 System.out.println(key + "=" + ("password".equals(key) ? "****" : value));
			}
		}

		String fwdUrl = "/portletUtil";
		PortletRequestDispatcher prd = getPortletContext().getRequestDispatcher(fwdUrl);
		// include writes the included page's output into this response, after what has already
		// been written.
		prd.include(req, res);
	}

	String getData(RenderRequest req, RenderResponse res) throws IOException, PortletException {
		String queryXml = getQuery(req, res);

		// A missing query resource yields a fixed message in place of data.
		if (queryXml == null) {
			return "<p><b>No query metadata found.</b></p>";
		}

		try {
			PortletContext pCtx = getPortletContext();
			String htmlData = null;
			htmlData = PortletDataCom.getHtmlContentViewReply(userInfo, queryXml, req, res, pCtx);
			return htmlData;
		} catch (Throwable t) {
			Log.recordException(t, "");
			return "<p></p>";
		}
	}

	/**
	 * Returns the query read from /WEB-INF/queries/query.xml, or null if
	 * there is no such resource.
	 */
	protected String getQuery(RenderRequest req, RenderResponse res) throws IOException {

		InputStream in = getPortletContext().getResourceAsStream(
				"/WEB-INF/queries/query.xml");

		if (in == null) {
			return null;
		}

		Log
				.info.msg(
						"There was a query file to read the query data.",
						"");
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		// Copies the resource in 5 KB chunks until read returns -1.
		byte buf[] = new byte[1024 * 5];
		int bytesCount = 0;
		while ((bytesCount = in.read(buf)) != -1) {
			out.write(buf, 0, bytesCount);
		}
		in.close();
		out.close();
		// The bytes are decoded below with the platform default charset.
		byte[] queryBytes = out.toByteArray();

		// Convert to String
		String query = new String(queryBytes);
		return query;
	}

	/**
	 * Static, so it can be checked without an instance. Any exception from the lookup is logged
	 * and reported as the service being down.
	 */
	public static final boolean isServerUp() {
		boolean isServerUp = false;
		try {
			Log.info.msg("Just B4 Requesting for the SERVER STATUS to the ServiceLocator", "");
			isServerUp = ServiceLocator.getInstance().isServiceUp();
			Log
					.info.msg(
									"Just AFTER receiving SERVER STATUS reply from the ServiceLocator...isManagerUp? "
											+ isServerUp, "");

		} catch (Throwable ex) {
			Log.info.msg("Got exception when trying: isServerUp()", "");
			Log.recordException(ex, "");
		}

		return isServerUp;
	}

}
