/*
 * Builds the PortalWebAppDef tree of one WebLogic Portal application for the WLPModel session
 * beans, which forward every business call to one extractor. initialize opens a naming context on
 * the server and remembers the JNDI name of the portal framework's JDBC pool; the connection
 * conn is taken from that pool when first needed. getPortalModel lists the web applications of
 * the portal application from its ApplicationMBean, groups each web application's desktop
 * definitions by portal path (getDesktopConfsInWebapps), fetches each portal's definition and each
 * desktop's view through the Netuix manager EJBs held by WLPEjbs, and walks the view down to the
 * shell, books, pages, layouts, placeholders and portlets; the web application's WSRP producers
 * come from getWsrpProducers. The version subclasses supply the producer readers and, for 9.2,
 * their own desktop grouping. Failures are recorded in the exceptions list, as in the WPS
 * extractors, and rethrown to the bean's caller.
 */
package com.renvolin.ejb.bea.portal;

import com.renvolin.bea.portal.BEAEntityACDumper;
import com.renvolin.bea.portal.DefACDumper;
import com.renvolin.bea.portal.model.BookDef;
import com.renvolin.bea.portal.model.DesktopDef;
import com.renvolin.bea.portal.model.LayoutDef;
import com.renvolin.bea.portal.model.PageDef;
import com.renvolin.bea.portal.model.PlaceableDef;
import com.renvolin.bea.portal.model.PlaceholderDef;
import com.renvolin.bea.portal.model.PortalDef;
import com.renvolin.bea.portal.model.PortalWebAppDef;
import com.renvolin.bea.portal.model.ShellDef;
import com.renvolin.bea.portal.model.WSRPProducerDef;
import com.renvolin.model.AC;
import com.renvolin.util.Log;
import com.renvolin.util.Recorder;
import com.bea.netuix.application.definition.DesktopDefinition;
import com.bea.netuix.application.identifier.DesktopDefinitionId;
import com.bea.netuix.application.identifier.PortalPath;
import com.bea.netuix.application.manager.CustomizationContext;
import com.bea.netuix.application.view.BookView;
import com.bea.netuix.application.view.DesktopView;
import com.bea.netuix.application.view.LayoutView;
import com.bea.netuix.application.view.NavigableView;
import com.bea.netuix.application.view.PageView;
import com.bea.netuix.application.view.PlaceholderView;
import com.bea.netuix.application.view.PortletView;
import com.bea.netuix.application.view.ShellView;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;

public abstract class WLPModelExtractor {

	/** JNDI name of the domain-wide administration MBeanHome on the admin server. */
	protected static final String ADMIN_MBEAN_HOME = "weblogic.management.adminhome";
	/** ComponentMBean type of the web applications of an application. */
	protected static final String WEBAPP_COMPONENT = "WebAppComponent";

	/**
	 * Set from the subclass name; prefixes every message of this extractor.
	 */
	protected String					LOG_TAG										= "WLPModelExtractor";

	/** Model messages go to the AC recorder while this is set (setLogEnabled). */
	protected boolean					isLoggingEnabled							= false;
	protected boolean					isSystemLogEnabled						= false;
	protected boolean					logExceptionsToAgentLog				= false;

	/**
	 * Every failure caught here, in the order caught; only resetError clears it.
	 */
	protected ArrayList				exceptionsList								= new ArrayList();
	protected boolean					errorOccurred								= false;

	protected Context					namingContext								= null;
	protected CustomizationContext	custContext									= null;
	protected String					portalFrameworkDbPoolname				= null;
	/** Taken from the portal framework pool on first use; closed by destroy. */
	protected Connection			conn											= null;
	/** The portal application getPortalModel is walking. */
	protected String					portalAppName								= null;
	/** The manager EJBs of each portal application, created on first use by getEjbs. */
	protected HashMap					ejbsByPortalApp							= new HashMap();

	protected WLPModelExtractor(String name) {
		LOG_TAG = name;
	}

	public boolean isLogEnabled() {
		return isLoggingEnabled;
	}

	public void setLogEnabled(Boolean logEnabled) throws Exception {
		isLoggingEnabled = logEnabled.booleanValue();
		Log.info.msg(LOG_TAG, " isLoggingEnabled set to " + isLoggingEnabled);
	}

	public boolean isSystemLogEnabled() {
		return isSystemLogEnabled;
	}

	public void setSystemLogEnabled(Boolean systemLogEnabled) {
		isSystemLogEnabled = systemLogEnabled.booleanValue();
		System.out.println(LOG_TAG + " isSystemLogEnabled=" + isSystemLogEnabled);
	}

	public boolean isLogExceptionsToAgentLog() {
		return logExceptionsToAgentLog;
	}

	public void setLogExceptionsToAgentLog(Boolean exceptionLogEnabled) throws Exception {
		logExceptionsToAgentLog = exceptionLogEnabled.booleanValue();
		Log.info.msg(LOG_TAG, " logExceptionsToAgentLog=" + logExceptionsToAgentLog);
	}

	public boolean hasErrorOccurred() {
		return errorOccurred;
	}

	public ArrayList getExceptionsList() {
		return exceptionsList;
	}

	public void resetError() {
		exceptionsList.clear();
		errorOccurred = false;
	}

	/**
	 * Records a fixed exception along the same path as real failures.
	 */
	public void testException() {
		try {
			throw new Exception("Exception created to test exception handling");
		} catch (Throwable ex) {
			logException(ex);
		}
	}

	/**
	 * Opens the naming context on protocol://hostname:portnumber as the given user, after
	 * releasing what an earlier initialize of this (pooled) bean opened.
	 */
	public void initialize(String username, String password, String protocol, String hostname,
			String portnumber, String portalFrameworkDbPoolname) throws Exception {
		try {
			destroy();
			String providerUrl = protocol + "://" + hostname.trim() + ":" + portnumber.trim();
			logMessage("Provider URL: \"" + providerUrl + "\" portal framework pool: \"" + portalFrameworkDbPoolname + "\"");
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
			env.put(Context.PROVIDER_URL, providerUrl);
			env.put(Context.SECURITY_PRINCIPAL, username);
			env.put(Context.SECURITY_CREDENTIALS, password);
			namingContext = new InitialContext(env);
			custContext = new CustomizationContext();
			this.portalFrameworkDbPoolname = portalFrameworkDbPoolname;
		} catch (Exception ex) {
			logException(ex);
			throw ex;
		}
	}

	/**
	 * Opens the portal framework connection if needed and reads the database's metadata over it.
	 */
	public void testDbConnectivity() throws Exception {
		try {
			DatabaseMetaData metaData = getConnection().getMetaData();
			logMessage("Portal framework database: " + metaData.getDatabaseProductName() + " " + metaData.getURL());
		} catch (Exception ex) {
			logException(ex);
			throw ex;
		}
	}

	/**
	 * One PortalWebAppDef per web application of the portal application, in the order of its
	 * ApplicationMBean's components.
	 */
	public PortalWebAppDef[] getPortalModel(String portalAppName) throws Exception {
		try {
			this.portalAppName = portalAppName;
			getConnection();
			WLPEjbs wlpEjbs = getEjbs(portalAppName);
			String[] webappNames = getWebAppNames(portalAppName);
			PortalWebAppDef[] portalWebAppDefs = new PortalWebAppDef[webappNames.length];
			for (int i = 0; i < webappNames.length; i++) {
				portalWebAppDefs[i] = getPortalWebAppDef(wlpEjbs, webappNames[i]);
			}
			return portalWebAppDefs;
		} catch (Exception ex) {
			logException(ex);
			throw ex;
		}
	}

	/**
	 * Drops the manager EJBs and closes the connection and the naming context.
	 */
	public void destroy() {
		for (Iterator iter = ejbsByPortalApp.values().iterator(); iter.hasNext();) {
			((WLPEjbs) iter.next()).destroyEjbs();
		}
		ejbsByPortalApp.clear();
		try {
			if (null != conn) {
				conn.close();
			}
			if (null != namingContext) {
				namingContext.close();
			}
		} catch (Exception ex) {
			logException(ex);
		}
		conn = null;
		namingContext = null;
	}

	public abstract WSRPProducerDef[] getWsrpProducers(String portalAppName, String webappName) throws Exception;

	protected abstract WSRPProducerDef[] getWsrpProducers(String webappName) throws Exception;

	protected Connection getConnection() throws Exception {
		if (null == conn || conn.isClosed()) {
			DataSource dataSource = (DataSource) namingContext.lookup(portalFrameworkDbPoolname);
			conn = dataSource.getConnection();
		}
		return conn;
	}

	protected WLPEjbs getEjbs(String portalAppName) throws Exception {
		WLPEjbs wlpEjbs = (WLPEjbs) ejbsByPortalApp.get(portalAppName);
		if (null == wlpEjbs) {
			wlpEjbs = new WLPEjbs(portalAppName, namingContext, custContext, conn);
			wlpEjbs.createEjbs(isLoggingEnabled);
			ejbsByPortalApp.put(portalAppName, wlpEjbs);
		}
		return wlpEjbs;
	}

	/**
	 * The names of the web-application components of the portal application's ApplicationMBean.
	 */
	protected String[] getWebAppNames(String portalAppName) throws Exception {
		MBeanHome mBeanHome = (MBeanHome) namingContext.lookup(ADMIN_MBEAN_HOME);
		ApplicationMBean appMBean = (ApplicationMBean) mBeanHome.getMBean(portalAppName, "Application");
		ComponentMBean[] components = appMBean.getComponents();
		ArrayList webappNames = new ArrayList();
		for (int i = 0; i < components.length; i++) {
			if (WEBAPP_COMPONENT.equals(components[i].getType())) {
				webappNames.add(components[i].getName());
			}
		}
		logMessage("Portal application '" + portalAppName + "' web apps: " + webappNames);
		return (String[]) webappNames.toArray(new String[webappNames.size()]);
	}

	/**
	 * For 8.1 Portal: the web application's desktop definitions from the desktop definition
	 * manager, as an ArrayList of DesktopDefinitions per portal path string.
	 */
	protected HashMap getDesktopConfsInWebapps(String webappId) throws Exception {
		HashMap hmDefsInWebapp = new HashMap();
		DesktopDefinition[] defns = getEjbs(portalAppName).getDesktopDefinitionManager()
				.getDesktopDefinitions(custContext, webappId);
		for (int i = 0; i < defns.length; i++) {
			String portalPath = defns[i].getDesktopDefinitionId().getPortalPath().getPath();
			ArrayList al = (ArrayList) hmDefsInWebapp.get(portalPath);
			if (null == al) {
				al = new ArrayList();
				hmDefsInWebapp.put(portalPath, al);
			}
			al.add(defns[i]);
		}
		if (isLoggingEnabled) {
			dumpDesktopConfiguration(hmDefsInWebapp, webappId);
		}
		return hmDefsInWebapp;
	}

	protected void dumpDesktopConfiguration(HashMap hmDefsInWebapp, String webappId) {
		AC.recorder();
		Recorder.info.msg(LOG_TAG, "WebApp '" + webappId + "' has desktops in " + hmDefsInWebapp.size() + " portals");
		for (Iterator iter = hmDefsInWebapp.entrySet().iterator(); iter.hasNext();) {
			Map.Entry entry = (Map.Entry) iter.next();
			ArrayList al = (ArrayList) entry.getValue();
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "Portal Path=" + entry.getKey() + " desktops=" + al.size());
			for (int i = 0; i < al.size(); i++) {
				BEAEntityACDumper.dump(LOG_TAG, (DesktopDefinition) al.get(i));
			}
		}
	}

	protected PortalWebAppDef getPortalWebAppDef(WLPEjbs wlpEjbs, String webappName) throws Exception {
		PortalWebAppDef portalWebAppDef = WLPModelEntityCreator.createPortalWebAppDef(webappName);
		HashMap desktopConfs = getDesktopConfsInWebapps(webappName);
		PortalDef[] portalDefs = new PortalDef[desktopConfs.size()];
		Iterator iter = desktopConfs.values().iterator();
		for (int i = 0; i < portalDefs.length; i++) {
			ArrayList desktopDefinitions = (ArrayList) iter.next();
			// all the desktops of the list share the portal path
			PortalPath portalPath = ((DesktopDefinition) desktopDefinitions.get(0))
					.getDesktopDefinitionId().getPortalPath();
			portalDefs[i] = WLPModelEntityCreator.createPortalDef(portalPath, wlpEjbs
					.getPortalDefinitionManager().getPortalDefinition(custContext, portalPath, webappName));
			DesktopDef[] desktopDefs = new DesktopDef[desktopDefinitions.size()];
			for (int j = 0; j < desktopDefs.length; j++) {
				desktopDefs[j] = getDesktopDef(wlpEjbs, webappName, (DesktopDefinition) desktopDefinitions.get(j));
			}
			portalDefs[i].setDesktopDefinitions(desktopDefs);
		}
		portalWebAppDef.setPortalDefinitions(portalDefs);
		portalWebAppDef.setWsrpProducerDefs(getWsrpProducers(webappName));
		if (isLoggingEnabled) {
			DefACDumper.dump(LOG_TAG, portalWebAppDef);
		}
		return portalWebAppDef;
	}

	/**
	 * The desktop with its shell and primary book, walked from the desktop's view.
	 */
	protected DesktopDef getDesktopDef(WLPEjbs wlpEjbs, String webappName, DesktopDefinition desktopDefinition) throws Exception {
		DesktopDefinitionId id = desktopDefinition.getDesktopDefinitionId();
		DesktopView desktopView = wlpEjbs.getPortalCustomizationManager()
				.getCustomizedDesktopView(custContext, webappName, id.getPortalPath(), id.getDesktopPath());
		DesktopDef desktopDef = WLPModelEntityCreator.createDesktopDef(desktopDefinition);
		ShellView shellView = desktopView.getShellView();
		ShellDef shellDef = WLPModelEntityCreator.createShellDef(shellView);
		shellDef.setMarkupDef(WLPModelEntityCreator.createMarkupDef(shellView.getMarkupView()));
		desktopDef.setShellDef(shellDef);
		desktopDef.setPrimaryBook(getBookDef(desktopView.getBookView()));
		return desktopDef;
	}

	/**
	 * The book with its navigables: child books and pages, each walked in turn.
	 */
	protected BookDef getBookDef(BookView bookView) {
		BookDef bookDef = WLPModelEntityCreator.createBookDef(bookView);
		ArrayList books = new ArrayList();
		ArrayList pages = new ArrayList();
		NavigableView[] navigableViews = bookView.getNavigableViews();
		for (int i = 0; i < navigableViews.length; i++) {
			if (navigableViews[i] instanceof BookView) {
				books.add(getBookDef((BookView) navigableViews[i]));
			} else if (navigableViews[i] instanceof PageView) {
				pages.add(getPageDef((PageView) navigableViews[i]));
			}
		}
		bookDef.setChildBookDefs((BookDef[]) books.toArray(new BookDef[books.size()]));
		bookDef.setChildPageDefs((PageDef[]) pages.toArray(new PageDef[pages.size()]));
		return bookDef;
	}

	/**
	 * The page with its layout; each placeholder of the layout holds its books, then its portlets.
	 */
	protected PageDef getPageDef(PageView pageView) {
		PageDef pageDef = WLPModelEntityCreator.createPageDef(pageView);
		LayoutView layoutView = pageView.getLayoutView();
		LayoutDef layoutDef = WLPModelEntityCreator.createLayoutDef(layoutView);
		layoutDef.setMarkupDef(WLPModelEntityCreator.createMarkupDef(layoutView.getMarkupView()));
		PlaceholderView[] placeholderViews = layoutView.getPlaceholderViews();
		PlaceholderDef[] placeholderDefs = new PlaceholderDef[placeholderViews.length];
		for (int i = 0; i < placeholderViews.length; i++) {
			placeholderDefs[i] = WLPModelEntityCreator.createPlaceholderViewDef(placeholderViews[i]);
			BookView[] bookViews = placeholderViews[i].getBookViews();
			PortletView[] portletViews = placeholderViews[i].getPortletViews();
			PlaceableDef[] placeables = new PlaceableDef[bookViews.length + portletViews.length];
			for (int j = 0; j < bookViews.length; j++) {
				placeables[j] = getBookDef(bookViews[j]);
			}
			for (int j = 0; j < portletViews.length; j++) {
				placeables[bookViews.length + j] = WLPModelEntityCreator.createPortletDef(portletViews[j]);
			}
			placeholderDefs[i].setPlaceableViews(placeables);
		}
		layoutDef.setPlaceHolderDefs(placeholderDefs);
		pageDef.setLayout(layoutDef);
		return pageDef;
	}

	protected void logMessage(String msg) {
		if (isLoggingEnabled) {
			AC.recorder();
			Recorder.info.msg(LOG_TAG, msg);
		}
		if (isSystemLogEnabled) {
			System.out.println(LOG_TAG + " " + msg);
		}
	}

	/**
	 * Keeps the failure for getExceptionsList, then logs it to each enabled sink.
	 */
	protected void logException(Throwable ex) {
		errorOccurred = true;
		exceptionsList.add(ex);
		Log.warn.msg(LOG_TAG, ex.getMessage());
		if (logExceptionsToAgentLog) {
			Log.err.recordException(ex, LOG_TAG);
		}
		if (isSystemLogEnabled) {
			ex.printStackTrace(System.out);
		}
	}
}
