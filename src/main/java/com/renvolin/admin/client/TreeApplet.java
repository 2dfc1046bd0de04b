/*
 * Starts the management console either inside a browser through init or from the manager process
 * through runFromManager. Both paths fill the ReferenceHolder singleton, with user info, URLs and
 * flags, before showConsole reads them. showConsole asks the data URL for a WindowView pane, opens
 * it through a WindowViewProvider and guards its close with confirmation and logout. The static
 * runningAsApplication flag starts true and is cleared only by init. logout branches on it: in
 * application mode it may stop the service locator and exit the JVM, and in applet mode it sends
 * the browser back to the code base.
 */
package com.renvolin.admin.client;

import com.renvolin.admin.GuiXmlUtil;
import com.renvolin.admin.KeyValue;
import com.renvolin.admin.TreeView;
import com.renvolin.admin.UiConstants;
import com.renvolin.admin.WindowViewPane;
import com.renvolin.admin.commonclient.ServiceCallbackHandler;
import com.renvolin.admin.resource.ImageList;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.service.ServiceLocator;
import com.renvolin.util.PropertyFile;
import com.activetree.common.SmartJReport;
import com.activetree.common.SmartJSwing;
import com.activetree.graphic.common.SmartJGraph;

import java.applet.Applet;
import java.applet.AppletContext;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.tree.TreeModel;

public class TreeApplet extends JApplet {
	/**
	 * Static so that the static logout can read it; only init sets it to false.
	 */
	public static boolean runningAsApplication = true;

	public static final String CONFIRMATION = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TreeApplet.Confirmation");
	public static final String CONFIRM_SHUTDOWN = ResourceManager.MESSAGE_RESOURCE.getText("CODE.TreeApplet.ConfirmShutdown");
	public static final String LOGON_WINDOW = ResourceManager.MESSAGE_RESOURCE.getText("CODE.LogonDialog.LogonWindow");
	// ServiceLocator
	private static ServiceLocator _serviceLocator;
	// ServiceCallbackHandler
	private ServiceCallbackHandler _serviceCallbackHandler;

	/**
	 * Registers this instance and the message manager before any lifecycle call, because
	 * showConsole later fetches both from ReferenceHolder.
	 */
	public TreeApplet() {
		ReferenceHolder.getInstance().setApplet(this);
		ReferenceHolder.getInstance().setMessageManager(MessageManager.getInstance());
	}
	public static void setLookAndFeel() {
		LookAndFeelManager.setWindowsLookAndFeel();
	}
	public void init() {
		runningAsApplication = false;
		ReferenceHolder.getInstance().setRunningAsApplet(true);
		setLookAndFeel();
		SmartJSwing.setLicenseKey("SMARTJSWING-LICENSE-KEY");
		SmartJReport.setLicenseKey("SMARTJREPORT-LICENSE-KEY");
		SmartJGraph.setLicenseKey("SMARTJGRAPH-LICENSE-KEY");
		// The document base is cut after its last '/', so a page ending "/console/start.html"
		// yields ".../console/", and the dataUrl parameter is appended to that. The same resulting
		// URL serves as data, event and logon location.
		String codeBase = getDocumentBase().toString();
		int idx = codeBase.lastIndexOf('/');
		codeBase = codeBase.substring(0, idx + 1);
		String urlString = codeBase + getParameter("dataUrl");
		String eventUrlLocation = urlString;
		String logonUrlLocation = urlString;
		// Defaults to 7 when the parameter is absent; a non-numeric value makes parseInt throw out
		// of init. The value becomes the memory status update interval.
		String garbageCollectionStr = getParameter("GARBAGE_COLLECTION_INTERVAL_SECONDS");
		if (garbageCollectionStr == null) {
			garbageCollectionStr = "7";
		}
		int garbageCollectionInterval = Integer.parseInt(garbageCollectionStr);
		String username = getParameter("username");
		String password = getParameter("password");
		String sessionID = getParameter("sessionID");
		String serverSessionID = getParameter("serverSessionID");
		String clientAddress = getParameter("clientAddress");
		
		postInit(codeBase, urlString,  eventUrlLocation, logonUrlLocation, username, password, sessionID, serverSessionID, clientAddress, garbageCollectionInterval, null);
	}
	
	public void postInit(String codeBase, String urlString, String eventUrlLocation, String logonUrlLocation, String username, String password, String sessionID, String serverSessionID,
	String clientAddress, int memoryStatusUpdateInterval, String windowViewName) {
		UserInfo userInfo = new UserInfo(username, sessionID, clientAddress, runningAsApplication);
		userInfo.setPassword(password);
		GuiDebug.debug("^^^^^^^^^^^^^^^^^^^^Console Init Started^^^^^^^^^^^^^^^^^^^^^^^^^");
		GuiDebug.debug("TreeApplet.postInit()");
		GuiDebug.debug("codeBase: " + codeBase);
		GuiDebug.debug("logonUrl: " + logonUrlLocation);
		GuiDebug.debug("dataUrl: " + urlString);
		GuiDebug.debug("eventUrl: " + eventUrlLocation);
		URL logonUrl = null;
		URL dataUrl = null;
		URL eventUrl = null;
		// A malformed URL only shows an error dialog and execution continues. Because all three
		// strings are the same, the data URL fails first and all three stay null when stored.
		try {
			dataUrl = new URL(urlString);
			eventUrl = new URL(eventUrlLocation);
			logonUrl = new URL(logonUrlLocation);
		} catch (Exception ex) {
			Window window = GuiUtil.getWindowForComponent(this);
			GuiUtil.showMessageDialog(window, "Error: MalformedURLException " + ex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
		ReferenceHolder.getInstance().setUserInfo(userInfo);
		ReferenceHolder.getInstance().setCodeBase(codeBase);
		ReferenceHolder.getInstance().setLogonUrl(logonUrl);
		ReferenceHolder.getInstance().setDataUrl(dataUrl);
		ReferenceHolder.getInstance().setEventUrl(eventUrl);
		ReferenceHolder.getInstance().setDefaultWindowView(windowViewName);
		// The data the manager sends (e.g. dataprovider.ResultData) reads settings: a console in a JVM of its
		// own has none, so it reads the defaults.
		if (!PropertyFile.isInitialized()) {
			try {
				PropertyFile.init(null, null, false, true);
			} catch (java.io.IOException e) {
				GuiDebug.debug("No settings: " + e);
			}
		}
		
		showConsole(memoryStatusUpdateInterval, windowViewName);
	}

	/**
	 * RUN_CLIENT equal to "true" marks the console as sharing the manager's JVM. POLLING_RATE
	 * falls back to 15 when absent or non-numeric, since parseInt's exception is swallowed. This
	 * path does not call postInit, so showConsole uses whatever ReferenceHolder holds by then.
	 */
	public void runFromManager(boolean configMode) {
		setLookAndFeel();
		boolean isSameJVM = false;
		String runClient = System.getProperty("RUN_CLIENT");
		if ((runClient != null) && runClient.equals("true")) {
			isSameJVM = true;
		}
		GuiDebug.debug("RUN_CLIENT: " + runClient);
		ReferenceHolder.getInstance().setManagerJVM(isSameJVM);
		String pollingRate = System.getProperty("POLLING_RATE");
		int pollRate = 15;
		try {
			pollRate = Integer.parseInt(pollingRate);
		} catch (Throwable t) {
		}



		// The service locator is wired to a new callback handler, set to local service, given the
		// poll rate and started before logon is attempted.
		_serviceCallbackHandler = new ServiceCallbackHandler();

		_serviceLocator = ServiceLocator.getInstance();

		_serviceLocator.setServiceCallbackHandler(_serviceCallbackHandler);

		_serviceLocator.setLocalServiceIF(true);

		_serviceLocator.setPollingRate(pollRate);

		_serviceLocator.start();
		JFrame frame = new JFrame();
		frame.setIconImage(ImageList.IMAGE_LIST.RENVOLIN_ICON.getImage());
		final StandaloneLogonDialog logonDialog = new StandaloneLogonDialog(frame, UiConstants.ORACLE_ENTERPRISE_MANAGER_GRID_CONTROL + " - " + LOGON_WINDOW, true);
		// The one-element array lets the closing handler record that it already logged out, so the
		// failed-logon branch below does not call logout a second time.
		final boolean[] loggedOutOnClose = { false };
		logonDialog.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				logonDialog.setVisible(false);
				logonDialog.dispose();
				loggedOutOnClose[0] = true;
				logout();
			}
		});
		logonDialog.setVisible(true);
		if (! logonDialog.isLogedOn()) {
			if (! loggedOutOnClose[0]) {
				logout();
			}
			return;
		}

		// configMode forces the "config" view. The memory interval defaults to 5, and an
		// unparsable property is logged and leaves that default.
		String windowViewName = configMode ? "config" : ReferenceHolder.getInstance().getDefaultWindowView();
		int memoryStatusUpdateInterval = 5;
		final String memIntervalStr = System.getProperty("MEMORY_STATUS_UPDATE_INTERVAL");
		if (memIntervalStr != null) {
			try {
				memoryStatusUpdateInterval = Integer.parseInt(memIntervalStr);
			} catch (Throwable t) {
				GuiDebug.debug("Invalid MEMORY_STATUS_UPDATE_INTERVAL specified (" + memIntervalStr + ")");
			}
		}
		showConsole(memoryStatusUpdateInterval, windowViewName);
	}

	public void start() {
	}
	public void stop() {
	}
	public void destroy() {
		GuiUtil.shutdownDebug();
	}
	/**
	 * PROGRESS_DIALOG_ENABLED is read from the applet parameters, and a system property of the
	 * same name overrides it. Any Throwable from either read is ignored, and only a
	 * case-insensitive "true" enables the dialog.
	 */
	protected void showConsole (int memoryStatusUpdateInterval, String windowViewName) {
		GuiDebug.debug("TreeApplet.showConsole()");
		String progressDialogEnabled = null;
		try {
			progressDialogEnabled = getParameter("PROGRESS_DIALOG_ENABLED");
		} catch (Throwable t) {}
		try {
			String progressDialogEnabled2 = System.getProperty("PROGRESS_DIALOG_ENABLED");
			if (progressDialogEnabled2 != null) {
				progressDialogEnabled = progressDialogEnabled2;
			}
		} catch (Throwable t) {}
		boolean showProgressDialog = false;
		if ((progressDialogEnabled != null) && progressDialogEnabled.equalsIgnoreCase(("true"))) {
			showProgressDialog = true;
		}
		ReferenceHolder.getInstance().setProgressDialogEnabled(showProgressDialog);
		if (showProgressDialog) {
			GuiUtil.populateDelayMetadataList();
		}
		ReferenceHolder.getInstance().getMessageManager().restartTreeEventProcessingTimer();
		GuiGarbageCollector.getInstance(memoryStatusUpdateInterval).start();
		Applet applet = ReferenceHolder.getInstance().getApplet();
		if (windowViewName == null) {
			windowViewName = "default";
		}
        // Requests the named window view, "default" when none is given, from the data URL. A null
        // pane ends startup: an existing applet is destroyed and cleared from ReferenceHolder.
        KeyValue reqData = new KeyValue(windowViewName, null);
		HttpRequest request = new HttpRequest(ReferenceHolder.getInstance().getUserInfo(), "WindowView", reqData);
		HttpReply reply = GuiUtil.getReplyData(request, ReferenceHolder.getInstance().getDataUrl(), applet);
		final WindowViewPane startingWindowView = (WindowViewPane) reply.data;
		if (startingWindowView == null) {
			if (applet != null) {
				ReferenceHolder.getInstance().getApplet().destroy();
				ReferenceHolder.getInstance().setApplet(null);
			}
			return;
		}
		startingWindowView.setMessage(reply.getMessage());
		final WindowViewProvider windowViewProvider = new WindowViewProvider(applet, startingWindowView /* reply from server */, true);
		GuiUtil.sendToTarget(windowViewProvider);
		GuiDebug.debug("=========================Console Launched=============================");
		// Registering the window makes it available as getWindows()[0], which the closing handler
		// below inspects.
		ReferenceHolder.getInstance().addWindow(windowViewProvider.getWindowView());
		windowViewProvider.getWindowView().addWindowListener(
			new WindowAdapter() {
				// The checks run against the first registered window, not necessarily the one
				// closing. Nothing happens when canCloseDueToEdit is false. The yes/no
				// confirmation appears only when hasUnsavedData returns false, and any answer but
				// yes cancels. Otherwise the provider is cleaned and the user is logged out.
				public void windowClosing(WindowEvent e) {
					SessionTimeoutManager.getInstance().userActionPerformed();
					Window actualVisibleProviderConsole = ReferenceHolder.getInstance().getWindows()[0];
					boolean canCloseDueToEdit =  GuiUtil.canCloseDueToEdit(actualVisibleProviderConsole);
					if (canCloseDueToEdit)	{
						boolean hasUnsavedData = GuiUtil.hasUnsavedData(actualVisibleProviderConsole);
						if (! hasUnsavedData) {
							int retCode = JOptionPane.showOptionDialog(actualVisibleProviderConsole, CONFIRM_SHUTDOWN, CONFIRMATION, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, new String [] {UiConstants.YES, UiConstants.NO}, null);	
							if (retCode != JOptionPane.YES_OPTION) {
								return;
							}
						}
						windowViewProvider.clean();
						logout();
					}
				}
			}
		);
	}
	/**
	 * Stores the custom tree model's XML under "JTree" and the tree view metadata's XML under
	 * "TreeView", then saves the preferences against the provider's window.
	 */
	public static void saveUserPreferences(WindowViewProvider windowViewProvider) {
		TreeModel customTreeModel = windowViewProvider.getCustomTreeModel();
		String customTreeModelXml =  GuiXmlUtil.getXml(customTreeModel);	

		UserPreferenceManager.getInstance().addPreference("JTree", customTreeModelXml);
		
		TreeView treeViewMetadata = windowViewProvider.getCustomTreeData();
		String treeViewXml = treeViewMetadata.getXml();

		UserPreferenceManager.getInstance().addPreference("TreeView", treeViewXml);
				
		UserPreferenceManager.getInstance().save(windowViewProvider.getWindowView());		
	}
	/**
	 * The manager flag, code base and applet context are all read before GuiUtil.logout and
	 * cleanup run. _serviceLocator is assigned only in runFromManager, which also sets the manager
	 * flag that guards its stop.
	 */
	public static void logout() {
		boolean isManagerJVM = ReferenceHolder.getInstance().isManagerJVM();
		final String codeBase = ReferenceHolder.getInstance().getCodeBase();
		AppletContext context = null;

		if (! runningAsApplication) {
			context = ReferenceHolder.getInstance().getApplet().getAppletContext(); 
		}

		GuiUtil.logout(isManagerJVM);
		GuiUtil.cleanup(isManagerJVM);
		if (runningAsApplication) {
			if (ReferenceHolder.getInstance().isManagerJVM()) {
				_serviceLocator.stop();
			}

			// A console in its own JVM ends the process after logout, while one sharing the
			// manager's JVM leaves it running.
			if (! isManagerJVM) {
				GuiUtil.shutdownDebug();
				System.exit(0);
			}
		}
		else {
			// In applet mode, the browser is sent back to the code base, and any exception there
			// is ignored.
			try {
				URL logonUrl = new URL(codeBase);
				context.showDocument(logonUrl); 
				context = null;
				GuiUtil.shutdownDebug();
			} catch (Exception ex) {}
		}
	}

	/**
	 * Reports the shared static flag, so every instance gives the same answer.
	 */
	public boolean isRunningAsApplication() {
		return runningAsApplication;
	}
}
