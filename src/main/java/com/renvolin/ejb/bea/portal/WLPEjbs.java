/*
 * Holds remote references to the Netuix persistence manager beans of one portal application, plus
 * the WSRP producer persistence manager, and obtains them through JNDI. The constructor only
 * stores the application name, naming context, customization context and connection. createEjbs
 * then fills the ten manager fields: for each one it composes a JNDI name, looks it up, narrows
 * the result to the home interface, calls create and narrows what create returns. The getters
 * return whatever createEjbs stored, so they give null until it succeeds and again after
 * destroyEjbs. The Class objects used for narrowing are loaded once and kept in static fields that
 * all instances share.
 */
package com.renvolin.ejb.bea.portal;

import com.renvolin.model.AC;
import com.renvolin.util.Recorder;
import com.bea.netuix.application.localization.manager.persistence.LocalizationManager;
import com.bea.netuix.application.localization.manager.persistence.LocalizationManagerHome;
import com.bea.netuix.application.manager.CustomizationContext;
import com.bea.netuix.application.manager.persistence.BookDefinitionManager;
import com.bea.netuix.application.manager.persistence.BookDefinitionManagerHome;
import com.bea.netuix.application.manager.persistence.DesktopDefinitionManager;
import com.bea.netuix.application.manager.persistence.DesktopDefinitionManagerHome;
import com.bea.netuix.application.manager.persistence.MarkupDefinitionManager;
import com.bea.netuix.application.manager.persistence.MarkupDefinitionManagerHome;
import com.bea.netuix.application.manager.persistence.PageDefinitionManager;
import com.bea.netuix.application.manager.persistence.PageDefinitionManagerHome;
import com.bea.netuix.application.manager.persistence.PortalCustomizationManager;
import com.bea.netuix.application.manager.persistence.PortalCustomizationManagerHome;
import com.bea.netuix.application.manager.persistence.PortalDefinitionManager;
import com.bea.netuix.application.manager.persistence.PortalDefinitionManagerHome;
import com.bea.netuix.application.manager.persistence.PortletDefinitionManager;
import com.bea.netuix.application.manager.persistence.PortletDefinitionManagerHome;
import com.bea.netuix.application.manager.persistence.ShellDefinitionManager;
import com.bea.netuix.application.manager.persistence.ShellDefinitionManagerHome;
import com.bea.wsrp.services.persistence.ProducerPersistenceManager;
import com.bea.wsrp.services.persistence.ProducerPersistenceManagerHome;

import java.sql.Connection;

import javax.naming.Context;
import javax.rmi.PortableRemoteObject;

public class WLPEjbs {

	/**
	 * Tag passed with every info message that createEjbs writes.
	 */
	protected String					LOG_TAG										= "WLPEjbs";

	/**
	 * Combined with each manager name to form the JNDI names that createEjbs looks up.
	 */
	protected String					portalAppName;

	protected Connection			conn											= null;
	/**
	 * Used for every lookup in createEjbs; if it is null, the first lookup throws
	 * NullPointerException, which the catch block handles like any other failure.
	 */
	protected Context					namingContext								= null;
	protected CustomizationContext	custContext									= null;
	/**
	 * Each manager reference stays null until createEjbs reaches its step, so after a failure
	 * partway through, the order of the steps decides which references had been set.
	 */
	protected PortalDefinitionManager portalDefinitionManager			= null;
	protected LocalizationManager		localizationManager					= null;
	protected MarkupDefinitionManager markupDefinitionManager			= null;
	protected DesktopDefinitionManager desktopDefinitionManager			= null;
	protected BookDefinitionManager		bookDefinitionManager				= null;
	protected PageDefinitionManager		pageDefinitionManager				= null;
	protected PortletDefinitionManager	portletDefinitionManager			= null;
	protected ShellDefinitionManager	shellDefinitionManager				= null;
	protected PortalCustomizationManager portalCustomizationManager		= null;
	protected ProducerPersistenceManager	producerPresistanceManager		= null;

	/**
	 * Returns the stored reference without checking it; callers get null before a successful
	 * createEjbs or after destroyEjbs.
	 */
	public PortalDefinitionManager getPortalDefinitionManager() {
		return this.portalDefinitionManager;
	}

	public LocalizationManager getLocalizationManager() {
		return this.localizationManager;
	}
	
	public MarkupDefinitionManager getMarkupDefinitionManager() {
		return this.markupDefinitionManager;
	}

	public DesktopDefinitionManager getDesktopDefinitionManager() {
		return this.desktopDefinitionManager;
	}

	public BookDefinitionManager getBookDefinitionManager() {
		return this.bookDefinitionManager;
	}

	public PageDefinitionManager getPageDefinitionManager() {
		return this.pageDefinitionManager;
	}

	public PortletDefinitionManager getPortletDefinitionManager() {
		return this.portletDefinitionManager;
	}
	public ShellDefinitionManager getShellDefinitionManager() {
		return this.shellDefinitionManager;
	}
	public PortalCustomizationManager getPortalCustomizationManager() {
		return this.portalCustomizationManager;
	}
	/**
	 * Follows the same rule as the other getters, for the manager set in the last step of
	 * createEjbs.
	 */
	public ProducerPersistenceManager getProducerPresistanceManager(){
		return producerPresistanceManager;
	}

	/**
	 * Only stores its arguments and performs no lookup, so a bad naming context or application
	 * name shows up in createEjbs, not here.
	 */
	public WLPEjbs(String portalAppName, 
				   Context namingContext, 
				   CustomizationContext custContext, 
				   Connection conn) {
		this.portalAppName = portalAppName;
		this.namingContext = namingContext;
		this.custContext = custContext;
		this.conn = conn;
	}

	// Looks up each Netuix manager home through JNDI and creates the remote manager from it
	public void createEjbs(boolean withInfoMessages) throws Exception {
		// The ten steps below share one pattern; their order matters only for which fields are
		// already set when a step fails.
		try {
			// Reused by every step; each holds the raw lookup result and the narrowed home for the
			// current manager only.
			Object ejbObject, ejbObjectHome;
			String s;

			// composeRemoteName builds the JNDI name from the application name and the manager
			// name; the same string is logged and then looked up.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"PortalDefinitionManager");
			// Logging is optional so callers can trace the exact JNDI names; AC.recorder() is
			// called before each message is sent through Recorder.info.
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For PortalDefinitionManager: \"" + s + "\"");
			}
			// A name that is not bound makes lookup throw a NamingException, which reaches the
			// catch block.
			ejbObject = this.namingContext.lookup(s);

			// narrow checks the looked-up object against the home interface and throws
			// ClassCastException on a mismatch; the ternary calls loadClass only while the static
			// field is null, then reuses the cached Class.
			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					portalDefinitionManagerHomeClass == null ? (portalDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.PortalDefinitionManagerHome")) : portalDefinitionManagerHomeClass);
			// create() on the home returns the remote manager, which is narrowed to the remote
			// interface before the cast; a RemoteException or CreateException from create() also
			// goes to the catch block.
			this.portalDefinitionManager = (PortalDefinitionManager) PortableRemoteObject.narrow(
								((PortalDefinitionManagerHome)ejbObjectHome).create(), 
								portalDefinitionManagerClass == null ? (portalDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.PortalDefinitionManager"))
											: portalDefinitionManagerClass);

			// Desktop definitions use the same sequence of lookup, narrow, create and narrow as
			// the portal step.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"DesktopDefinitionManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For DesktopDefinitionManager : \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					desktopDefinitionManagerHomeClass == null ? (desktopDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.DesktopDefinitionManagerHome")) : desktopDefinitionManagerHomeClass);
			this.desktopDefinitionManager = (DesktopDefinitionManager) PortableRemoteObject.narrow(
								((DesktopDefinitionManagerHome)ejbObjectHome).create(), desktopDefinitionManagerClass == null ? (desktopDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.DesktopDefinitionManager"))
											: desktopDefinitionManagerClass);

			// Book definitions, same sequence; when this step runs, the portal and desktop
			// managers are already set.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"BookDefinitionManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For BookDefinitionManager : \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					bookDefinitionManagerHomeClass == null ? (bookDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.BookDefinitionManagerHome")) : bookDefinitionManagerHomeClass);
			this.bookDefinitionManager = (BookDefinitionManager) PortableRemoteObject.narrow(
								((BookDefinitionManagerHome)ejbObjectHome).create(), bookDefinitionManagerClass == null ? (bookDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.BookDefinitionManager"))
											: bookDefinitionManagerClass);

			// Page definitions, same sequence with their own pair of cached classes.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"PageDefinitionManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For PageDefinitionManager : \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					pageDefinitionManagerHomeClass == null ? (pageDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.PageDefinitionManagerHome")) : pageDefinitionManagerHomeClass);
			this.pageDefinitionManager = (PageDefinitionManager) PortableRemoteObject.narrow(
								((PageDefinitionManagerHome)ejbObjectHome).create(), 
								pageDefinitionManagerClass == null ? (pageDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.PageDefinitionManager"))
											: pageDefinitionManagerClass);

			// Portlet definitions, same sequence.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"PortletDefinitionManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For PortletDefinitionManager : \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					portletDefinitionManagerHomeClass == null ? (portletDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.PortletDefinitionManagerHome")) : portletDefinitionManagerHomeClass);
			this.portletDefinitionManager = (PortletDefinitionManager) PortableRemoteObject.narrow(
								((PortletDefinitionManagerHome)ejbObjectHome).create(), portletDefinitionManagerClass == null ? (portletDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.PortletDefinitionManager"))
											: portletDefinitionManagerClass);

			// The localization manager types come from the localization persistence package, so
			// their class names passed to loadClass differ from the other definition managers.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"LocalizationManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For LocalizationManager : \"" + s + "\"");
			}

			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
								localizationManagerHomeClass == null ? (localizationManagerHomeClass = loadClass("com.bea.netuix.application.localization.manager.persistence.LocalizationManagerHome")) : localizationManagerHomeClass);
			this.localizationManager = (LocalizationManager) PortableRemoteObject.narrow(
									((LocalizationManagerHome)ejbObjectHome).create(), localizationManagerClass == null ? (localizationManagerClass = loadClass("com.bea.netuix.application.localization.manager.persistence.LocalizationManager"))
									: localizationManagerClass);

			// Markup definitions, same sequence.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"MarkupDefinitionManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For MarkupDefinitionManager : \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					markupDefinitionManagerHomeClass == null ? (markupDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.MarkupDefinitionManagerHome")) : markupDefinitionManagerHomeClass);
			this.markupDefinitionManager = (MarkupDefinitionManager) PortableRemoteObject.narrow(
								((MarkupDefinitionManagerHome) ejbObjectHome).create()
								, markupDefinitionManagerClass == null ? (markupDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.MarkupDefinitionManager"))
											: markupDefinitionManagerClass);

			// Shell definitions, same sequence.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"ShellDefinitionManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For ShellDefinitionManager : \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					shellDefinitionManagerHomeClass == null ? (shellDefinitionManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.ShellDefinitionManagerHome")) : shellDefinitionManagerHomeClass);
			this.shellDefinitionManager = (ShellDefinitionManager) PortableRemoteObject.narrow(
								((ShellDefinitionManagerHome)ejbObjectHome).create()
								, shellDefinitionManagerClass == null ? (shellDefinitionManagerClass = loadClass("com.bea.netuix.application.manager.persistence.ShellDefinitionManager"))
											: shellDefinitionManagerClass);

			// Portal customization, same sequence.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"PortalCustomizationManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For PortalCustomizationManager: \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					portalCustomizationManagerHomeClass == null ? (portalCustomizationManagerHomeClass = loadClass("com.bea.netuix.application.manager.persistence.PortalCustomizationManagerHome")) : portalCustomizationManagerHomeClass);
			this.portalCustomizationManager = (PortalCustomizationManager) PortableRemoteObject.narrow(
								((PortalCustomizationManagerHome)ejbObjectHome).create()
								, portalCustomizationManagerClass == null ? (portalCustomizationManagerClass = loadClass("com.bea.netuix.application.manager.persistence.PortalCustomizationManager"))
											: portalCustomizationManagerClass);

			// The producer persistence manager is the only bean here from the WSRP services
			// package; it is created last, so any earlier failure leaves it null.
			s = WLPNetuixJndi.composeRemoteName(portalAppName,"ProducerPersistenceManager");
			if (withInfoMessages) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,"JNDI Name For producerPresistanceManager: \"" + s + "\"");
			}
			ejbObject = this.namingContext.lookup(s);

			ejbObjectHome = PortableRemoteObject.narrow(ejbObject,
					producerPersistenceManagerHomeClass == null ? (producerPersistenceManagerHomeClass = loadClass("com.bea.wsrp.services.persistence.ProducerPersistenceManagerHome")) : producerPersistenceManagerHomeClass);
			this.producerPresistanceManager = (ProducerPersistenceManager) PortableRemoteObject.narrow(
								((ProducerPersistenceManagerHome)ejbObjectHome).create()
								, producerPersistenceManagerClass == null ? (producerPersistenceManagerClass = loadClass("com.bea.wsrp.services.persistence.ProducerPersistenceManager"))
											: producerPersistenceManagerClass);
		} catch (Exception ex) {
			// Any checked or runtime exception from a step lands here; the references listed below
			// are cleared and the original exception is rethrown. A NoClassDefFoundError from
			// loadClass is an Error, not an Exception, so it passes this block without clearing
			// anything.
			this.portalDefinitionManager = null;
			this.localizationManager = null;
			this.desktopDefinitionManager = null;
			this.bookDefinitionManager = null;
			this.pageDefinitionManager = null;
			this.portletDefinitionManager = null;
			this.markupDefinitionManager = null;
			this.shellDefinitionManager = null;
			this.portalCustomizationManager = null;
			this.producerPresistanceManager = null;
			// The same object is rethrown, so callers see its original type, message and stack
			// trace.
			throw ex;
		}
	}

	/**
	 * Drops all ten references so the getters return null; createEjbs must run again before the
	 * managers can be used. The static Class caches are not touched.
	 */
	public void destroyEjbs() {
		this.portalDefinitionManager = null;
		this.localizationManager = null;
		this.markupDefinitionManager = null;
		this.desktopDefinitionManager = null;
		this.bookDefinitionManager = null;
		this.pageDefinitionManager = null;
		this.portletDefinitionManager = null;
		this.shellDefinitionManager = null;
		this.portalCustomizationManager = null;
		this.producerPresistanceManager = null;
	}

	/**
	 * Class objects shared by all instances; each pair is filled lazily by the ternaries in
	 * createEjbs and is never reset.
	 */
	static Class portalDefinitionManagerHomeClass;
	static Class portalDefinitionManagerClass;

	static Class desktopDefinitionManagerHomeClass;
	static Class desktopDefinitionManagerClass;

	static Class bookDefinitionManagerHomeClass;
	static Class bookDefinitionManagerClass;

	static Class pageDefinitionManagerHomeClass;
	static Class pageDefinitionManagerClass;

	static Class portletDefinitionManagerHomeClass;
	static Class portletDefinitionManagerClass;

	static Class localizationManagerHomeClass;
	static Class localizationManagerClass;

	static Class markupDefinitionManagerHomeClass;
	static Class markupDefinitionManagerClass;

	static Class shellDefinitionManagerHomeClass;
	static Class shellDefinitionManagerClass;

	static Class portalCustomizationManagerHomeClass;
	static Class portalCustomizationManagerClass;

	static Class producerPersistenceManagerHomeClass;
	static Class producerPersistenceManagerClass;


	// Resolves a class by name, turning a missing class into a NoClassDefFoundError
	static Class loadClass(String s) {
		try {
			// Class.forName with one argument uses the class loader that defined WLPEjbs and
			// initializes the class it loads.
			return Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			// NoClassDefFoundError is unchecked, so loadClass can be called inside the expressions
			// in createEjbs without a throws clause; initCause keeps the ClassNotFoundException as
			// the cause, and the cast is needed because initCause returns Throwable.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
		}
	}
}
