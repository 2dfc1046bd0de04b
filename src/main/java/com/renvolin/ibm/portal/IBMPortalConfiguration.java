/*
 * Builds two parallel models of a portal from descriptor and instance maps that subclasses fill
 * through setupJndiContext, discoverPortals and buildPortalModel. One is a GUI tree of Portal,
 * Desktop, Book, Page, Layout and Portlet. The other is an IBM portal tree of IBMPortalDesktop,
 * IBMPortalBookX, IBMPortalPageX and IBMPortalPortletX, and each IBM node is linked to its GUI
 * twin with setGUIModelObject. createModelsForVirtualPortals is the entry point: it walks each
 * root page instance recursively through createModelsForPortal, createModelsForBook,
 * createModelsForPage and createModelsForPortlets, then adds WSRP producers and a headless
 * WSRPContainer portal, and finally resolves dependencies. The maps keyed by object id, the static
 * idCounter, shortObjectIdMap and providedPortletsModeled are shared by all these steps.
 * createWsrpProducerHandleMap must run before createModelsForVirtualPortals, or every WSRP
 * producer is skipped.
 */
package com.renvolin.ibm.portal;

import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.ContentContainer;
import com.renvolin.admin.portal.data.Desktop;
import com.renvolin.admin.portal.data.Header;
import com.renvolin.admin.portal.data.Layout;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.Portal;
import com.renvolin.admin.portal.data.Portlet;
import com.renvolin.admin.portal.data.ibm.IBMPlaceHolder;
import com.renvolin.admin.resource.ResourceManager;
import com.renvolin.common.WPSObjectIdUtil;
import com.renvolin.j2ee.IBMPortal;
import com.renvolin.j2ee.IBMPortalBookX;
import com.renvolin.j2ee.IBMPortalContentContainerX;
import com.renvolin.j2ee.IBMPortalDescription;
import com.renvolin.j2ee.IBMPortalDesktop;
import com.renvolin.j2ee.IBMPortalHeaderX;
import com.renvolin.j2ee.IBMPortalPageX;
import com.renvolin.j2ee.IBMPortalPortletX;
import com.renvolin.j2ee.WSRPProducer;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.model.AC;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;

/**
 * Subclasses provide the JNDI setup and the discovery that fills the descriptor, instance and
 * virtual-portal maps; this class only reads those maps, apart from the ones it builds itself
 * (shortObjectIdMap, the producer handle map and providedPortletsModeled).
 */
public abstract class IBMPortalConfiguration {
	/**
	 * Tag passed to every Recorder and Log call; the long constructor replaces this default with
	 * the caller's tag.
	 */
	private String LOG_TAG = "IBMPortalConfiguration";

	/**
	 * Set by connect; stays null until connect has run.
	 */
	protected Context context = null;

	protected String portalName;
	protected HashMap skinDescriptorMap;
	protected HashMap themeDescriptorMap;
	protected HashMap portletDescriptorMap; // value: portletDescriptorInfo by
											// key: object id
	protected ArrayList portletInstanceList; // lists of portlet instances
	/**
	 * Looked up by validateWSRPPortlets with a WSRP portlet's object id to check that a matching
	 * portlet instance exists.
	 */
	protected HashMap portletInstanceMap = new HashMap();
	/**
	 * Keyed by the entries of contextRootList; printContentModelTree looks each root up here and
	 * skips keys with no value.
	 */
	protected HashMap pageInstanceMap; // extracted page instances
	/**
	 * Each entry is used as a key into pageInstanceMap when the content tree is printed.
	 */
	protected ArrayList contextRootList; // context roots
	protected ArrayList pageInstanceToPortletDescriptorMapList;
	protected ArrayList portalIdDescriptorList;
	/**
	 * Receives one GUI Portal for every virtual portal page modelled by
	 * createModelsForVirtualPortals.
	 */
	protected ArrayList portalUIModelList;
	// the ibm Portal Model
	protected IBMPortalDescription ibmPortalList;
	/**
	 * Stays null unless createWSRPConsumerModel finds at least one WSRP-provided portlet with
	 * instances that no page placed.
	 */
	protected IBMPortalDescription wsrpContainerPortal;

	protected HashMap servletDescriptorMap; // key: servletDescriptorInfo key:
											// object id
	protected HashMap appDescriptorMap; // app descriptor information key: object
										// id
	protected HashMap webModuleDescriptorMap; // key: webModuleDescriptor key:
												// object id
	protected HashMap wsrpProducerDescriptorMap; // key: wsrpProducerDescriptor
													// key: object id
	protected HashMap wsrpPortletMap; // wsrpPortlet by key: portlet instance
										// object id
	protected HashMap wsrpPortletKeyedByGroupIdHandleMap = new HashMap();
	/**
	 * Producer object id to an ArrayList of producer-offered handles, filled by
	 * createWsrpProducerHandleMap; createModelsForWsrpProducerProxy skips producers that have no
	 * entry here.
	 */
	protected HashMap wsrpProducerObjectIdToProducerHandleMap = new HashMap();
	/**
	 * Values are the root PageInstanceInfo of each virtual portal; each one becomes one GUI Portal
	 * and one desktop.
	 */
	protected HashMap virtualPortalModelMap;
	/**
	 * Short id to full object id, kept by getShortObjectId so it can report two full ids that
	 * shorten to the same value.
	 */
	protected HashMap shortObjectIdMap = new HashMap();
	/**
	 * Object ids of WSRP-provided portlet descriptors already placed on a page;
	 * createWSRPConsumerModel reads it to avoid modelling them again.
	 */
	protected ArrayList providedPortletsModeled = new ArrayList();

	protected String _wpsModelEJBJNDIName;

	// new model references
	protected Map baseIDMap;
	/**
	 * Passed unchanged into every IBMPortalDescription created here.
	 */
	protected InfrastructureModel containingModel;

	// config info
	protected String _serverName = "";
	protected String _hostName = "";
	protected String _port = "";
	protected String _contextFactory = "";
	protected String _jndiPath = "";

	/**
	 * When false, getShortObjectId returns ids unchanged; when true, the second flag chooses the
	 * shortening mode in WPSObjectIdUtil.
	 */
	protected boolean _useShortObjectIDs = false;
	protected boolean _useMD5ShortObjectIDs = false;

	/**
	 * Static, so GUI model ids keep rising across every configuration object in the same class
	 * loader; nearly every node takes ++idCounter, so the first id handed out is 2001.
	 */
	protected static int idCounter = 2000;

	protected boolean _useServerSpecificEjb = true;

	// logging flags
	protected boolean _isVerboseLoggingEnabled = true;
	protected boolean _isMinimalExtract = false;
	protected boolean _createAnalysisLog = true;

	protected boolean _isPerfLoggingEnabled = false;
	protected boolean _isAgentLogEnabled = false;
	protected boolean _enableLoggingToSystemOut = false;
	protected boolean _logExceptionsToAgentLog = false;

	/**
	 * Read once when the class loads; books get the prefixed title "<prefix>: <title>".
	 */
	public static String LABEL_PREFIX = ResourceManager.MESSAGE_RESOURCE
			.getText("CODE.Portal.Label");

	// abstract methods
	protected abstract void setupJndiContext(String venderName, String version);

	/**
	 * Expected to fill the descriptor maps and virtualPortalModelMap before the model methods
	 * below read them.
	 */
	protected abstract void buildPortalModel() throws Exception;

	public abstract void discoverPortals() throws Exception;

	// constructors
	protected IBMPortalConfiguration() {
	}

	/**
	 * baseIDMap must be non-null and should hold "portalID", which becomes portalName; a missing
	 * key leaves portalName null.
	 */
	protected IBMPortalConfiguration(Map baseIDMap,
			InfrastructureModel containingModel) {
		this.portalUIModelList = new ArrayList();
		this.baseIDMap = baseIDMap;
		this.portalName = (String) baseIDMap.get("portalID");
		this.containingModel = containingModel;
	}

	/**
	 * containerID, hostName and port must be non-null because they are searched or trimmed below;
	 * the connection values are kept only as trimmed server, host and port strings.
	 */
	protected IBMPortalConfiguration(String logTag, String jndiBasePath,
			String hostName, String port, String contextFactoryJdk,
			String containerID, Map baseIDMap, InfrastructureModel containingModel) {
		
		// The server name is the part before the first '@', so "server1@nodeA" gives "server1",
		// and an id without '@' is used whole.
		int atIndex = containerID.indexOf('@');
		String serverName = null;
		if(atIndex != -1)
			serverName = containerID.substring(0, atIndex);
		else
			serverName = containerID;

		this.LOG_TAG = logTag;
		this.portalUIModelList = new ArrayList();
		this.baseIDMap = baseIDMap;
		this.portalName = (String) baseIDMap.get("portalID");
		this.containingModel = containingModel;

		// Trimmed values appear in every error message as serverName and nodeID.
		_serverName = serverName.trim();
		_hostName = hostName.trim();
		_port = port.trim();
	}

	// end constructors

	public void connect(String contextFactory, String host, String port)
			throws Exception {
		String providerUrl = new StringBuffer().append("iiop://")
				.append(host.trim()).append(":").append(port.trim())
				.append("/").toString();

		Properties props = new Properties();
		props.put(Context.INITIAL_CONTEXT_FACTORY, contextFactory);
		props.put(Context.PROVIDER_URL, providerUrl);

		AC.recorder();
		Recorder.info
				.msg(LOG_TAG,
						"****************** PROPERTIES *************************");
		AC.recorder();
		Recorder.info.msg(LOG_TAG, new StringBuffer().append(
				"Context Factory = '").append(contextFactory).append("'")
				.toString());
		AC.recorder();
		Recorder.info.msg(LOG_TAG, new StringBuffer()
				.append("Provider URL: \"").append(providerUrl).append("\"")
				.toString());

		// When enabled, setIBMImplClass runs at most once across all callers, guarded by the
		// loaded flag. The InitialContext is created while the same mutex is held, so it cannot be
		// built while that one-time setup is still in progress.
		if (LoadCORBAImplClass.isEnabled()) {
			synchronized (LoadCORBAImplClass.mutex) {
				if (!LoadCORBAImplClass.getIsLoaded()) {
					LoadCORBAImplClass.setIBMImplClass();
					LoadCORBAImplClass.setIsLoaded(true);
				}
				// The context is only stored in the field; nothing here looks anything up in it.
				context = new InitialContext(props);
			}
		} else {
			context = new InitialContext(props);
		}
		AC.recorder();
		Recorder.info
				.msg(LOG_TAG,
						"*******************************************************");
	}

	/**
	 * Walks one level of instanceInfo's children and builds both trees. Book children (104)
	 * recurse with the new book as parent. Page children (101) go to createModelsForPage. Internal
	 * and external URLs (102, 103) and unknown types become leaf pages. Callers pass a Book as
	 * uiBook, because the verbose logging casts it.
	 */
	private void createModelsForBook(PageInstanceInfo instanceInfo,
			ContentContainer uiBook,
			IBMPortalContentContainerX containingIBMBook) throws Exception {
		if (_isVerboseLoggingEnabled) {
			AC.recorder();
			Recorder.info
					.msg(LOG_TAG, new StringBuffer()
							.append("Creating children for book: ").append(
									instanceInfo.getObjectID()).append(" ")
							.append(instanceInfo.getTitle()).toString());
		}
		Page uiPage = null;
		IBMPortalPageX ibmPage = null;
		Iterator itr = instanceInfo.getChildren().iterator();
		while (itr.hasNext()) {
			// Reset so that a book child, which adds itself to uiBook inside its own branch, is
			// not added a second time by the check after the branches.
			uiPage = null;
			PageInstanceInfo child = (PageInstanceInfo) itr.next();

			if (104 == child.getType()) {
				String newObjectID = child.getObjectID();
				String newTitle = child.getTitle();
				// A null title is replaced before use. The GUI book keeps the untrimmed title and
				// full object id, while the IBM book gets the trimmed title and the shortened,
				// trimmed id.
				if (newTitle == null)
					newTitle = "{untitled}";
				Book uiNewBook = new Book(newTitle, newObjectID,
						++IBMPortalConfiguration.idCounter);
				uiNewBook.setPrefixedTitle(new StringBuffer()
						.append(LABEL_PREFIX).append(": ").append(newTitle)
						.toString());
				IBMPortalBookX ibmBook = new IBMPortalBookX(
						getShortObjectId(newObjectID.trim()), newTitle.trim(),
						containingIBMBook);
				// The IBM child is attached to the containing IBM node passed in, so the IBM tree
				// mirrors the GUI nesting of books.
				containingIBMBook.addContent(ibmBook);
				ibmBook.setGUIModelObject(uiNewBook);
				uiBook.addContent(uiNewBook);
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG, new StringBuffer()
							.append("Adding book - parent : ").append(
									((Book) uiBook).getTitle()).append(
									" Book Child : ").append(newObjectID)
							.append(" ").append(uiNewBook.getTitle())
							.toString());
				}
				// recursively add children to this child(must be book).
				createModelsForBook(child, uiNewBook, ibmBook);
			} else if (101 == child.getType()) // page
			{
				// createModelsForPage attaches its IBM page to containingIBMBook itself, so this
				// branch only collects the GUI page for the shared add below.
				uiPage = createModelsForPage(child, containingIBMBook);

			} else if (102 == child.getType()) // internal url
			{
				// For URL children the title is not defaulted. The GUI page id is shortened from
				// the untrimmed object id, while the IBM page id is shortened after trimming.
				uiPage = new Page(child.getTitle(),
						getShortObjectId(child.getObjectID()),
						++IBMPortalConfiguration.idCounter);
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG, new StringBuffer().append(
							"INTERNAL URL FOUND objectId=").append(
							child.getObjectID())
							.toString());
				}
				ibmPage = new IBMPortalPageX(getShortObjectId(child
						.getObjectID().trim()), child.getTitle(),
						containingIBMBook);
				ibmPage.setGUIModelObject(uiPage);

				containingIBMBook.addContent(ibmPage);

			} else if (103 == child.getType()) // external url
			{
				uiPage = new Page(child.getTitle(),
						getShortObjectId(child.getObjectID()),
						++IBMPortalConfiguration.idCounter);
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG, new StringBuffer().append(
							"EXTERNAL URL FOUND objectId=").append(
							child.getObjectID())
							.toString());
				}
				ibmPage = new IBMPortalPageX(getShortObjectId(child
						.getObjectID().trim()), child.getTitle(),
						containingIBMBook);
				ibmPage.setGUIModelObject(uiPage);

				containingIBMBook.addContent(ibmPage);

			} else {
				// Unknown types are reported as errors to both the Recorder and the Log, but are
				// still modelled as a page titled "UNKNOWN PAGE INSTANCE TYPE - <title>" so that
				// their siblings and the tree shape are kept.
				AC.recorder();
				Recorder.err
						.msg(
								LOG_TAG,
								new StringBuffer()
										.append(
												"ERROR: UNKNOWN PAGE INSTANCE TYPE ENCOUTERED WHEN CREATING GUIMODEL\n")
										.append(child.toString()).toString());
				Log.err
						.msg(LOG_TAG, new StringBuffer().append(
								"ERROR: UNKNOWN PAGE INSTANCE TYPE ENCOUTERED WHEN CREATING GUIMODEL\n").append(
								child.toString()).toString());
				uiPage = new Page(new StringBuffer().append(
						"UNKNOWN PAGE INSTANCE TYPE - ")
						.append(child.getTitle()).toString(),
						getShortObjectId(child.getObjectID()),
						++IBMPortalConfiguration.idCounter);
				ibmPage = new IBMPortalPageX(getShortObjectId(child
						.getObjectID().trim()), child.getTitle(),
						containingIBMBook);
				ibmPage.setGUIModelObject(uiPage);
				containingIBMBook.addContent(ibmPage);
			}
			// add uiPage to parent, if present.
			if (null != uiPage) {
				// Every non-book branch ends here, so pages appear in uiBook in the same order as
				// the instance children.
				uiBook.addContent(uiPage);
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG, new StringBuffer().append(
							"Added to book - parent :").append(
							((Book) uiBook).getTitle()).append(
							" page child: ").append(uiPage.getTitle())
							.toString());
				}
			}
		}// end while
	}

	// helper methods
	private Page createModelsForPage(PageInstanceInfo child,
			IBMPortalContentContainerX ibmContentContainer) throws Exception {
		// Creates the GUI and IBM page for one page instance, then puts its portlets, nested pages
		// (101) and nested books (104) into the first placeholder of a one-column layout. Children
		// of any other type are ignored.
		String newTitle = child.getTitle();

		if (newTitle == null) {
			newTitle = "{untitled}";
		}
		// A null title was already replaced with "{untitled}" above, so the trim on the IBM side
		// cannot fail on a missing title.
		Page uiPage = new Page(newTitle, getShortObjectId(child.getObjectID()),
				++IBMPortalConfiguration.idCounter);

		IBMPortalPageX ibmPage = new IBMPortalPageX(getShortObjectId(child
				.getObjectID().trim()), newTitle.trim(), ibmContentContainer);
		ibmPage.setGUIModelObject(uiPage);

		// The page is attached to its container before its children are built, so nested IBM pages
		// and books hang under an IBM page that is already in the tree.
		ibmContentContainer.addContent(ibmPage);

		// createModelsForPortlets creates and sets the page layout, so the layout read next
		// already holds the portlet placeholder when the page has portlets.
		if (child.hasPortlets()) {
			// portlet details
			createModelsForPortlets(child, uiPage, ibmPage);
		}
		IBMPlaceHolder ibmPlaceHolder = null;
		Layout layout = uiPage.getLayout();

		boolean isNewPlaceHolder = false;
		if (null == layout) { // create layout if needed
			// One column is the default when no portlets created a layout.
			layout = new Layout(1);// default to column1
		}
		// get ibmPH if present
		if (0 != layout.getPlaceHolderCount()) {
			// Reusing placeholder 0 puts nested pages and books after the portlets in the same
			// column, at 100% width.
			ibmPlaceHolder = (IBMPlaceHolder) layout.getPlaceHolderAt(0);
		}

		// The flag records that the placeholder is not yet in the layout; a reused placeholder is
		// already there and must not be added again.
		if (null == ibmPlaceHolder) {
			isNewPlaceHolder = true;
			ibmPlaceHolder = new IBMPlaceHolder();
			ibmPlaceHolder.setWidthPercent(100);
		}

		if (child.hasChildren()) {
			Iterator itr = child.getChildren().iterator();
			while (itr.hasNext()) {
				PageInstanceInfo childOfChild = (PageInstanceInfo) itr.next();

				if (101 == childOfChild.getType()) {
					// page child
					Page pageOfPage = createModelsForPage(childOfChild, ibmPage);
					ibmPlaceHolder.addContent(pageOfPage);
					ibmPage.setGUIModelObject(uiPage);
					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info.msg(LOG_TAG, new StringBuffer().append(
								"Added to page - parent :'").append(
								uiPage.getTitle()).append("' page child: '")
								.append(pageOfPage.getTitle()).append("'")
								.toString());
					}

				} else if (104 == childOfChild.getType()) // 104
				{
					// book child
					String bookObjectID = getShortObjectId(childOfChild
							.getObjectID());
					String bookTitle = childOfChild.getTitle();
					if (bookTitle == null)
						bookTitle = "{untitled}";

					// Unlike createModelsForBook, the object id is shortened before it is used for
					// both the GUI book and the IBM book.
					Book newBook = new Book(bookTitle, bookObjectID, ++IBMPortalConfiguration.idCounter);
					newBook.setPrefixedTitle(new StringBuffer()
							.append(LABEL_PREFIX).append(": ").append(bookTitle)
							.toString());
					IBMPortalBookX ibmBook = new IBMPortalBookX(bookObjectID
							.trim(), bookTitle.trim(), ibmContentContainer);
					// The GUI book goes into this page's placeholder, while the IBM book is
					// attached to the container this page belongs to, not to the IBM page.
					ibmPlaceHolder.addContent(newBook);
					ibmContentContainer.addContent(ibmBook);
					ibmBook.setGUIModelObject(newBook);
					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info.msg(LOG_TAG, new StringBuffer().append(
								"Added to page - parent :").append(
								uiPage.getTitle()).append(
								" book child: ").append(newBook.getTitle())
								.toString());
					}
					// Only books with children are walked; an empty book stays in both trees
					// without children.
					if (childOfChild.hasChildren()) {
						createModelsForBook(childOfChild, newBook, ibmBook);
					}
				} // if book

			}// while

			// complete layout and return
			if (isNewPlaceHolder) {
				// The layout is attached only when the page has children; a page with only
				// portlets keeps the layout that createModelsForPortlets already set, and a page
				// with neither has none.
				layout.addPlaceHolder(ibmPlaceHolder);
			}
			uiPage.setLayout(layout);

		} // has Children

		// Links the IBM page to the finished GUI page after all nested content has been added.
		ibmPage.setGUIModelObject(uiPage);

		// The caller decides where the returned page goes: createModelsForBook adds it to a book,
		// and this method adds it to a parent placeholder.
		return uiPage;
	}

	/**
	 * For each portlet instance it follows the chain instance → portletDescriptorMap →
	 * servletDescriptorMap → webModuleDescriptorMap, and also checks appDescriptorMap. A missing
	 * portlet, servlet or web module descriptor skips the IBM portlet; a missing application
	 * descriptor is only logged. The portlet type is JSR168 or IBM from the web module, and WSRP
	 * overrides either one.
	 */
	private void createModelsForPortlets(PageInstanceInfo instanceInfo,
			Page uiPage, IBMPortalPageX containingIBMPage) throws Exception {
		IBMPlaceHolder placeHolder = null;
		Layout layout = uiPage.getLayout();

		boolean isNewPlaceHolder = false;
		if (null == layout) {
			// A page without a layout gets one column; an existing layout's first placeholder is
			// reused so repeated calls keep adding to the same column.
			layout = new Layout(1);// one column
		}
		if (0 != layout.getPlaceHolderCount()) {
			placeHolder = (IBMPlaceHolder) layout.getPlaceHolderAt(0);
		}
		if (null == placeHolder) {
			isNewPlaceHolder = true;

			placeHolder = new IBMPlaceHolder();
			placeHolder.setWidthPercent(100);
		}

		// Instances are processed in list order, which becomes the order of portlets in both the
		// placeholder and the IBM page.
		ArrayList list = instanceInfo.getPortlets();
		Iterator itr = list.iterator();
		while (itr.hasNext()) {
			PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) itr
					.next();
			if (_isVerboseLoggingEnabled) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG, new StringBuffer().append(
						"Page creating portlets - page : '").append(
						uiPage.getTitle()).append("' instance objectID: '")
						.append(instanceInfo.getObjectID()).append("' ").append(
								portletInstanceInfo.getObjectID()).append(" ")
						.append(portletInstanceInfo.getPortletName())
						.toString());
			}
			// The GUI portlet is placed before any lookup, so when a descriptor is missing it
			// still appears in the layout but has no IBM counterpart.
			Portlet uiPortlet = new Portlet(portletInstanceInfo.getPortletName(),
					"", portletInstanceInfo.getDescription(),
					++IBMPortalConfiguration.idCounter);
			placeHolder.addContent(uiPortlet);

			// find portletdescriptor
			String portletObjectID = portletInstanceInfo
					.getPortletDescriptorObjectID();
			PortletDescriptorInfo p = null;
			// Keyed by the descriptor's object id exactly as the instance stores it, with no trim
			// or shortening.
			p = (PortletDescriptorInfo) portletDescriptorMap
					.get(portletObjectID);
			if (null == p) {
				Log.err
						.msg(LOG_TAG, new StringBuffer().append(
								"Failed to add portlet to page. PortletDescriptor not found in PortletDescriptorMap").append(
								" for  portletDescriptorObjectID=").append(
								portletObjectID).append(". pageInstanceID=")
								.append(instanceInfo.getObjectID()).append(
										" serverName=").append(_serverName)
								.append(" nodeID=").append(_hostName)
								.toString());

				AC.recorder();
				Recorder.err
						.msg(LOG_TAG, new StringBuffer().append(
								"Failed to add portlet to page. PortletDescriptor not found in PortletDescriptorMap").append(
								" for  portletDescriptorObjectID=").append(
								portletObjectID).append(". pageInstanceID=")
								.append(instanceInfo.getObjectID()).append(
										" serverName=").append(_serverName)
								.append(" nodeID=").append(_hostName)
								.toString());
 
			} else {
				// determine if wsrp provided portlet
				if (p.isWspProvided())
				{
					// Recorded so createWSRPConsumerModel later skips this descriptor and does not
					// model it again as a stand-alone portlet.
					this.providedPortletsModeled.add(p.getObjectID());
				}
				
				String appDescriptorObjectID = p
						.getApplicationDescriptorObjectID();
				String portletName = p.getPortletName();
				String description = p.getDescription();
				String shortTitle = p.getShortTitle();
				String title = p.getTitle();
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG, new StringBuffer().append(
							portletName).append(description).append(shortTitle)
							.append(title).toString());
				}

				// servlet descriptor
				String servletObjectID = p.getServletDescriptorObjectID();
				ServletDescriptorInfo q = null;
				q = (ServletDescriptorInfo) servletDescriptorMap
						.get(servletObjectID);
				// With no servlet descriptor there is no servlet mapping or context root, so the
				// rest of this instance is skipped.
				if (null == q) {
					AC.recorder();
					Recorder.err
							.msg(LOG_TAG, new StringBuffer().append(
									"Failed to add portlet to page. ServletDescriptor not found in ServletDescriptorMap").append(
									" for  servletObjectID=").append(
									servletObjectID).append(
									". portletDescriptorObjectID=").append(
									portletObjectID).append(
									" pageInstanceID=").append(
									instanceInfo.getObjectID()).append(
									" serverName=").append(_serverName)
									.append(" nodeID=").append(_hostName)
									.toString());
					Log.err
							.msg(LOG_TAG, new StringBuffer().append(
									"Failed to add portlet to page. ServletDescriptor not found in ServletDescriptorMap").append(
									" for  servletObjectID=").append(
									servletObjectID).append(
									". portletDescriptorObjectID=").append(
									portletObjectID).append(
									" pageInstanceID=").append(
									instanceInfo.getObjectID()).append(
									" serverName=").append(_serverName)
									.append(" nodeID=").append(_hostName)
									.toString());
					AC.recorder();
					Recorder.err
							.msg(LOG_TAG, new StringBuffer().append(
									"Failed to add portlet to page. ServletDescriptor not found in ServletDescriptorMap").append(
									" for  servletObjectID=").append(
									servletObjectID).append(
									". portletDescriptorObjectID=").append(
									portletObjectID).append(
									" pageInstanceID=").append(
									instanceInfo.getObjectID()).append(
									" serverName=").append(_serverName)
									.append(" nodeID=").append(_hostName)
									.toString());

					// Skips only the IBM portlet; the GUI portlet added above stays in the
					// placeholder.
					continue;
				}

				q.getClassName();
				String servletMapping = q.getServletMapping();
				q.getServletName();
				String webXmlName = q.getServletWebXMLName();
				// Context root, servlet mapping and web.xml name come from the servlet descriptor
				// and are copied onto the IBM portlet below.
				String contextRoot = q.getWebAppContextRoot();
				q.getWebAppFileName();

				String webModuleDescriptorID = q
						.getWebModuleDescriptorObjectID();
				WebModuleDescriptorInfo w = null;
				w = (WebModuleDescriptorInfo) webModuleDescriptorMap
						.get(webModuleDescriptorID);
				// A missing web module descriptor also skips the IBM portlet, because its file
				// name and JSR flag are needed below.
				if (null == w) {
					Log
							.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append("Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap")
											.append(
													" for webModuleDescriptorID=")
											.append(webModuleDescriptorID)
											.append(". servletObjectID=")
											.append(servletObjectID).append(
													" portletDescriptorObjectID=")
											.append(portletObjectID).append(
													" pageInstanceID=")
											.append(
													instanceInfo
															.getObjectID())
											.append(" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());

					continue;
				}
				String wasDisplayName = w.getWasDisplayName();
				w.getWebModuleName();

				ApplicationDescriptorInfo a = null;
				a = (ApplicationDescriptorInfo) appDescriptorMap
						.get(appDescriptorObjectID);

				// Unlike the other lookups, a missing application descriptor does not stop the
				// portlet, since nothing from it is copied onto the IBM portlet.
				if (null == a) {
					Log
							.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append("Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap.")
											.append(
													" for appDescriptorObjectID=")
											.append(appDescriptorObjectID)
											.append(
													". webModuleDescriptorID=")
											.append(webModuleDescriptorID)
											.append(" servletObjectID=")
											.append(servletObjectID).append(
													" portletDescriptorObjectID=")
											.append(portletObjectID).append(
													" pageInstanceID=")
											.append(
													instanceInfo
															.getObjectID())
											.append(" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());

					AC.recorder();
					Recorder.err
							.msg(LOG_TAG, new StringBuffer().append(
									"Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap.").append(
									" for appDescriptorObjectID=").append(
									appDescriptorObjectID).append(
									". webModuleDescriptorID=").append(
									webModuleDescriptorID).append(
									" servletObjectID=").append(servletObjectID)
									.append(" portletDescriptorObjectID=")
									.append(portletObjectID)
									.append(" pageInstanceID=").append(
											instanceInfo.getObjectID()).append(
											" serverName=").append(_serverName)
									.append(" nodeID=").append(_hostName)
									.toString());

				} else {
					a.getApplicationName();
				}


				// The IBM portlet's name is the shortened, trimmed instance object id, and its
				// parent is the IBM page passed in.
				IBMPortalPortletX ibmPortlet = new IBMPortalPortletX(
						getShortObjectId(portletInstanceInfo.getObjectID()
								.trim()), portletInstanceInfo.getPortletName(),
						containingIBMPage);
				// The web application id is the web module's file name and the application id is
				// its WAS display name.
				ibmPortlet.setWebApplicationID(w.getFileName());
				ibmPortlet.setApplicationID(wasDisplayName);
				ibmPortlet.setContextRootID(contextRoot);

				// The first type choice comes from the web module: JSR168 when it is a JSR module,
				// otherwise IBM.
				boolean isJSR = w.isJSRType();
				if (isJSR) {
					// jsr
					ibmPortlet.setPortletType("IBM.Portal.Portlet.Content.JSR168");
					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info
								.msg(LOG_TAG, new StringBuffer()
										.append(
												"Portlet content type - JSR168 - PortletInstance ObjectID=")
										.append(
												getShortObjectId(portletInstanceInfo
														.getObjectID().trim()))
										.append(" portlet name=").append(
												portletInstanceInfo
														.getPortletName())
										.toString());
					}
				} else {
					// ibm
					ibmPortlet.setPortletType("IBM.Portal.Portlet.Content.IBM");
					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info
								.msg(LOG_TAG, new StringBuffer()
										.append(
												"Portlet content type - ibm - PortletInstance ObjectID=")
										.append(
												getShortObjectId(portletInstanceInfo
														.getObjectID().trim()))
										.append(" portlet name=").append(
												portletInstanceInfo
														.getPortletName())
										.toString());
					}
				}

				ibmPortlet.setServletMapping(servletMapping);
				ibmPortlet.setServletWebXMLName(webXmlName);

				// check if is a wsrpportlet if so assign
				if (this.wsrpPortletMap.containsKey(portletInstanceInfo
						.getObjectID())) {
					WSRPPortletInfo wsrpPortletInfo = (WSRPPortletInfo) wsrpPortletMap
							.get(portletInstanceInfo.getObjectID());

					String producerHandle = wsrpPortletInfo
							.getProducerObjectID();
					String producerOfferedHandle = wsrpPortletInfo
							.getProducerOfferedHandle();
					String portletHandle = wsrpPortletInfo.getPortletHandle();
					String groupID = wsrpPortletInfo.getGroupID();
					// The IBM portlet gets the producer-offered handle; the producer object id
					// read above appears only in the log message.
					ibmPortlet.setWsrpInfo(producerOfferedHandle, portletHandle,
							groupID);
					ibmPortlet.setPortletType("IBM.Portal.Portlet.Content.WSRP");
					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info
								.msg(LOG_TAG, new StringBuffer()
										.append(
												"Portlet content type - wsrp - PortletInstance ObjectID=")
										.append(
												getShortObjectId(portletInstanceInfo
														.getObjectID().trim()))
										.append(" portlet name=").append(
												portletInstanceInfo
														.getPortletName())
										.toString());
					}

					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info
								.msg(LOG_TAG, new StringBuffer()
										.append(
												"Added WSRP Portlet to PortletInstance objectID=")
										.append(
												portletInstanceInfo.getObjectID())
										.append(" WSRPPortletInfo - objectID=")
										.append(wsrpPortletInfo.getObjectID())
										.append(" portletHandle=").append(
												portletHandle).append(
												" groupID=").append(groupID)
										.append(" producerHandle=").append(
												producerHandle).append(
												" ibmPortlet name=").append(
												ibmPortlet.getName()).toString());
					}
				}

				// Added to the IBM page only after every required descriptor was found.
				containingIBMPage.addContent(ibmPortlet);

				if (_isVerboseLoggingEnabled) {

					AC.recorder();
					Recorder.info.msg(
							LOG_TAG,
							new StringBuffer().append(
									"Added Portlet to page. Portlet instance ObjectID=").append(
									ibmPortlet.getName()).append(
									" Page instance ObjectID=").append(
									containingIBMPage.getName()).toString());
				}

				// Links the IBM portlet to the GUI portlet created at the top of the loop.
				ibmPortlet.setGUIModelObject(uiPortlet);
			} // end p !=null
		}// iterate through list

		// A reused placeholder is already in the layout, so only a new one is added; the layout is
		// set on the page even when the instance list was empty.
		if (isNewPlaceHolder) {
			layout.addPlaceHolder(placeHolder);
		}
		uiPage.setLayout(layout);
	}

	// end helper methods

	public IBMPortalDescription getIBMPortal() {
		// Null until createModelsForVirtualPortals has run; afterwards it holds the single
		// description shared by all virtual portals.
		return ibmPortalList;
	}

	protected void createModelsForPortal(Portal uiPortal, IBMPortal ibmPortal,
			PageInstanceInfo pageInstanceInfo) throws Exception {

		// create desktop and assign to uiPortal
		Desktop uiDefaultDesktop = new Desktop(pageInstanceInfo.getTitle(),
				pageInstanceInfo.getDescription(), ++IBMPortalConfiguration.idCounter);
		// Builds the desktop for one virtual portal root page. The GUI desktop is given a header
		// and one default book that receives all of the root's children. The IBM desktop receives
		// the header and those children directly.
		uiDefaultDesktop.setMoreThanOneBookOrPage(true);
		IBMPortalDesktop ibmDesktop = new IBMPortalDesktop(
				getShortObjectId(pageInstanceInfo.getObjectID()),
				pageInstanceInfo.getTitle(), ibmPortal);
		// Every virtual portal adds its desktop to the same IBMPortal, so one IBM portal holds one
		// desktop per root page.
		ibmPortal.addDesktop(ibmDesktop);

        // The desktop is tied both to the whole GUI portal and to its own GUI desktop object.
        ibmDesktop.setGUIModel(uiPortal);
        ibmDesktop.setGUIModelObject(uiDefaultDesktop);
        
		// header - a fixed default header URI is used
		String headerContentURI = "Default.jsp";
		if (headerContentURI != null) {
			headerContentURI = headerContentURI.trim();
			// The IBM header has the fixed name "Header", and the GUI header uses the trimmed URI
			// for both its name and its content.
			IBMPortalHeaderX ibmPortalHeader = new IBMPortalHeaderX("Header",
					"Header", ibmDesktop);
			ibmDesktop.addContent(ibmPortalHeader);

			Header uiHeaderModel = new Header(headerContentURI, headerContentURI,
					++IBMPortalConfiguration.idCounter);
			uiDefaultDesktop.setHeader(uiHeaderModel);

			ibmPortalHeader.setGUIModelObject(uiHeaderModel);
		} else {
			if (_isVerboseLoggingEnabled) {
				AC.recorder();
			    Recorder.info.msg(LOG_TAG, "HeaderURI is null");
			}
		}

		// create a default book on the Desktop...all pageInstances will
		// be added to this book in createModelsForBook.
		Book uiDefaultBook = new Book("default", "default book", ++IBMPortalConfiguration.idCounter);
		// The default book exists only in the GUI tree; createModelsForBook is given ibmDesktop as
		// the IBM container, so IBM books and pages attach directly to the desktop.
		uiDefaultDesktop.addContent(uiDefaultBook);
		createModelsForBook(pageInstanceInfo, uiDefaultBook, ibmDesktop);

		// put uiDefault desktop on ui portal
		uiPortal.setDesktop(uiDefaultDesktop);

	}

	/**
	 * Entry point for modelling once the maps are filled. It builds one shared
	 * IBMPortalDescription, then one GUI Portal and desktop per virtual portal, then WSRP
	 * producers, then the WSRPContainer portal, and finally resolves dependencies. Any exception
	 * from the page walk stops the whole run.
	 */
	protected void createModelsForVirtualPortals() throws Exception {
		AC.recorder();
		Recorder.info.msg(LOG_TAG, new StringBuffer().append(
				"Virtual portal gui model creation - started. serverName=")
				.append(_serverName).append(" nodeID=").append(_hostName)
				.toString());
		Log.info.msg(LOG_TAG, new StringBuffer().append(
				"Virtual portal gui model creation - started. serverName=")
				.append(_serverName).append(" nodeID=").append(_hostName)
				.toString());


		// Description and portal are created together and point at each other before any desktop
		// is added.
		IBMPortalDescription portalDescription = new IBMPortalDescription(
				portalName, baseIDMap, containingModel);
		IBMPortal ibmPortal = new IBMPortal(portalName, portalDescription);
		portalDescription.setPortal(ibmPortal);

		// Replaces any earlier result, so calling this method again builds a fresh description,
		// while idCounter and the other shared maps keep growing.
		this.ibmPortalList = portalDescription;
		// virtualPortalModelMap is a HashMap, so the order of desktops and the ids they take are
		// not fixed by insertion order.
		Iterator itr = virtualPortalModelMap.keySet().iterator();
		while (itr.hasNext()) {
			PageInstanceInfo virtualPortalPage = (PageInstanceInfo) virtualPortalModelMap
					.get((String) itr.next());

			Log.info.msg(LOG_TAG, new StringBuffer().append(
					"Building Desktop for VirtualPortal - ").append(
					virtualPortalPage.getObjectID()).append(" - ").append(
					virtualPortalPage.getTitle()).append(
					" shortObjectID - ").append(
					getShortObjectId(virtualPortalPage.getObjectID()))
					.toString());

			AC.recorder();
			Recorder.info.msg(LOG_TAG, new StringBuffer().append(
					"Building Desktop for VirtualPortal - ").append(
					virtualPortalPage.getObjectID()).append(" - ").append(
					virtualPortalPage.getTitle()).append(
					" shortObjectID - ").append(
					getShortObjectId(virtualPortalPage.getObjectID()))
					.toString());

			String vpTitle = "TODO- WebAppName";
			String vpUri = "TODO- URI";
			// Every GUI Portal built here uses portalName as both its name and its id.
			String vpId = portalName;
			Portal uiPortal = new Portal(portalName, vpTitle, vpUri, vpId,
					++IBMPortalConfiguration.idCounter);

			portalUIModelList.add(uiPortal);

			createModelsForPortal(uiPortal, ibmPortal, virtualPortalPage);

		} // while

		// create the WSRP model before the local dependencies are resolved
		createModelsForWsrpProducerProxy(portalDescription);

		// Must follow the page walk, because it skips the provided portlets that the walk recorded
		// in providedPortletsModeled.
		createWSRPConsumerModel();
		// Runs after the producers and the WSRP container are built, so dependency resolution sees
		// the complete model.
		portalDescription.resolveLocalDependencies();

		// The WSRPContainer portal exists only when unmodelled provided portlets with instances
		// were found, so it is resolved only then.
		if (null != wsrpContainerPortal) {
		    // wsrp container portal dependency resolution
	   wsrpContainerPortal.resolveLocalDependencies();
		}

		AC.recorder();
		Recorder.info.msg(LOG_TAG, new StringBuffer().append(
				"Virtual portal gui model creation - finished. serverName=")
				.append(_serverName).append(" nodeID=").append(_hostName)
				.toString());
		Log.info.msg(LOG_TAG, new StringBuffer().append(
				"Virtual portal gui model creation - finished. serverName=")
				.append(_serverName).append(" nodeID=").append(_hostName)
				.toString());
	}

	/**
	 * Each entry of contextRootList is used as a key into modelMap; entries with no value are
	 * skipped silently.
	 */
	protected void printPortalsContentTree(List contextRootList, Map modelMap)
			throws Exception {
		PageInstanceInfo pageInstanceInfo = null;
		Iterator itr = contextRootList.iterator();

		while (itr.hasNext()) {
			// get portalID and print tree
			Object o = itr.next();
			pageInstanceInfo = (PageInstanceInfo) modelMap.get(o);// the itr
			// is for the key to this map
			if (null != pageInstanceInfo) {

				ModelBuilder.printTree(pageInstanceInfo);
			}

		}

	}

	protected void printWSRPProducerForPortlets() {
		try {
			// Logs, for each portlet descriptor, whether it holds a WSRP producer reference. Any
			// Throwable is recorded and logged, so a bad entry ends the listing without reaching
			// the caller.
			Iterator itrPortletDesc = portletDescriptorMap.keySet().iterator();
			String s;
			while (itrPortletDesc.hasNext()) {
				s = (String) itrPortletDesc.next();
				PortletDescriptorInfo portletDescriptorInfo = (PortletDescriptorInfo) portletDescriptorMap
						.get(s);
				WSRPProducerInfo producerInfo = portletDescriptorInfo.getWsrpProducerInfo();
				if (null != producerInfo) {
					AC.recorder().msg(LOG_TAG, new StringBuffer()
							.append("Portlet Descriptor References WSRPProducerInfo. Portlet Descriptor id=")
							.append(portletDescriptorInfo.getObjectID())
							.append(" WSPRProducerInfo id=").append(producerInfo.getObjectID()).toString());
				} else {
					AC
							.recorder()
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"No WSRP Resource Referenced by Portlet Descriptor id=")
											.append(
													portletDescriptorInfo
															.getObjectID()).toString());

				}
			}// while
		} catch (Throwable t) {
			AC.recorder();
			Recorder.err.recordException(t, LOG_TAG);
			Log.err.msg(LOG_TAG, t.getMessage());
		}
	}

	/**
	 * Follows portlet descriptor → application descriptor id → appDescriptorMap → WSRP producer
	 * descriptor id → wsrpProducerDescriptorMap. It returns the producer at the end of the chain,
	 * or null at the first missing link. Only a producer id that is absent from the map is logged
	 * as an error; the other misses are logged only when verbose logging is on.
	 */
	protected WSRPProducerInfo getWSRPProducerForPortlet(
			PortletDescriptorInfo portletDescriptorInfo) throws Throwable {

		if (null == portletDescriptorInfo) {
			AC.recorder();
			Recorder.err
					.msg(LOG_TAG,
							" portletDescriptorInfo passed to getWSRPProducerForPortlet() is null");
			Log
					.err
					.msg(LOG_TAG,
							" portletDescriptorInfo passed to getWSRPProducerForPortlet() is null");

			return null;
		}
		String portletDescId = portletDescriptorInfo.getObjectID();

		String appDescId = portletDescriptorInfo
				.getApplicationDescriptorObjectID();
		// Null and empty application descriptor ids are both treated as no reference.
		if (null == appDescId || 0 == appDescId.length()) {
			if(_isVerboseLoggingEnabled) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,
						new StringBuffer().append("No App Desc ID In Portlet Descriptor id=").append(
								portletDescId).append(" appDescID=")
								.append(appDescId).toString());
			}
			return null;
		}
		if (!appDescriptorMap.containsKey(appDescId)) {
			if(_isVerboseLoggingEnabled) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,
						new StringBuffer().append("No App Desc in appDescriptorMap for id=").append(
								appDescId).append(
								". App Desc ID used in portletDesc id=").append(
								portletDescId).toString());
			}
			return null;
		}
		ApplicationDescriptorInfo applicationDescriptorInfo = (ApplicationDescriptorInfo) appDescriptorMap
				.get(appDescId);
		String wsrpId = applicationDescriptorInfo
				.getWSRPProducerDescriptorObjectID();
		if (_isVerboseLoggingEnabled) {
			AC.recorder();
			Recorder.info.msg(LOG_TAG,
					new StringBuffer().append("No App Desc ID In Portlet Descriptor id=").append(
							portletDescId).append(" appDescID=")
							.append(appDescId).toString());
		}

		// Example: descriptor D names application A, and A names producer W. If W is in
		// wsrpProducerDescriptorMap its info is returned; if not, an error is logged and null
		// returned; if A names no producer, null is returned quietly.
		if (null != wsrpId && (wsrpId.length() != 0)) {
			if (wsrpProducerDescriptorMap.containsKey(wsrpId)) {
				WSRPProducerInfo producerInfo = (WSRPProducerInfo) wsrpProducerDescriptorMap
						.get(wsrpId);
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG,
							new StringBuffer().append("WSRP Resource FOUND for WSRP resource id=").append(
									wsrpId).append(
									" used by Portlet Descriptor id=").append(
									portletDescId).append(" appDescID=")
									.append(appDescId).toString());
				}
				return producerInfo;
			} else {
				Log
						.err
						.msg(
								LOG_TAG,
								new StringBuffer()
										.append(
												"WSRP Resource Missing for WSRP resource id=")
										.append(wsrpId).append(
												" used by Portlet Descriptor id=")
										.append(portletDescId).append(
												" appDescID=").append(appDescId).toString());

				AC.recorder();
				Recorder.err.msg(LOG_TAG,
						new StringBuffer().append("WSRP Resource Missing for WSRP resource id=").append(
								wsrpId).append(
								" used by Portlet Descriptor id=").append(
								portletDescId).append(" appDescID=")
								.append(appDescId).toString());

				return null;

			}
		} else {
			if (_isVerboseLoggingEnabled) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,
						new StringBuffer().append("No WSRP Resource Referenced by Portlet Descriptor id=").append(
								portletDescId).append(" appDescID=")
								.append(appDescId).toString());
			}
			return null;
		}

	}

	/**
	 * Checks that each WSRP portlet in the group/handle map has a portlet instance with the same
	 * object id, and logs a warning when none exists. Nothing is changed, and any Throwable is
	 * recorded instead of thrown.
	 */
	protected void validateWSRPPortlets() {
		try {
			Iterator wsrpKeyItr = wsrpPortletKeyedByGroupIdHandleMap.keySet()
					.iterator();
			while (wsrpKeyItr.hasNext()) {
				String key = (String) wsrpKeyItr.next();

				WSRPPortletInfo wsrpPortletInfo = (WSRPPortletInfo) wsrpPortletKeyedByGroupIdHandleMap
						.get(key);
				if (portletInstanceMap.containsKey(wsrpPortletInfo
						.getObjectID())) {
					PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) portletInstanceMap
							.get(wsrpPortletInfo.getObjectID());

					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info.msg(LOG_TAG,
								new StringBuffer().append("validateWSRPPortlets: WSRPPortletInfo ObjectID=").append(
										wsrpPortletInfo.getObjectID()).append(
										" GroupID=").append(
										wsrpPortletInfo.getGroupID()).append(
										" portletHandle=").append(
										wsrpPortletInfo.getPortletHandle())
										.append(
												" PortletInstanceInfo objectID=")
										.append(
												portletInstanceInfo
														.getObjectID())
										.toString());
					}

				} else {
					AC.recorder();
					Recorder.warn.msg(LOG_TAG,
									new StringBuffer().append("validateWSRPPortlets: No PortletInstanceInfo for wsrpPortlet. wsrpPortlet ObjectId=").append(
											wsrpPortletInfo.getObjectID())
											.toString());

				}
			}// while
		} catch (Throwable t) {
			AC.recorder();
			Recorder.err.recordException(t, LOG_TAG);
		}
	}

	/**
	 * For each producer descriptor that some WSRP portlet references, adds one WSRPProducer to the
	 * description for every entry in that producer's handle list. Each producer is marked
	 * unregistered and gets its service URLs from the descriptor.
	 */
	protected void createModelsForWsrpProducerProxy(
			IBMPortalDescription portalDescription) {
		AC.recorder();
		Recorder.info.msg(LOG_TAG,
				new StringBuffer().append("WSRPProducersToModel start - portal displayName=").append(
						portalDescription.getDisplayName()).toString());

		// With no producer descriptors only the start and end messages are logged.
		if (wsrpProducerDescriptorMap.keySet().isEmpty()) {
			if (_isVerboseLoggingEnabled) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,
						new StringBuffer().append("WSRPProducersToModel - portal displayName=").append(
								portalDescription.getDisplayName()).append(" - No WSRPProducerInfo found").toString());
			}
			AC.recorder();
			Recorder.info.msg(LOG_TAG, new StringBuffer().append("WSRPProducersToModel end - portal displayName=").append(
					portalDescription.getDisplayName()).toString());
			return;
		}

		Iterator itrProducerKey = this.wsrpProducerDescriptorMap.keySet()
				.iterator();
		while (itrProducerKey.hasNext()) {
			String producerKey = (String) itrProducerKey.next();
			WSRPProducerInfo wsrpProducerInfo = (WSRPProducerInfo) wsrpProducerDescriptorMap
					.get(producerKey);
			// A producer that no WSRP portlet references has no handle list and is skipped, so
			// createWsrpProducerHandleMap must run first.
			if (!this.wsrpProducerObjectIdToProducerHandleMap
					.containsKey(wsrpProducerInfo.getObjectID())) {
				// no portlets make reference to this producer
				AC.recorder();
				Recorder.info
						.msg(
								LOG_TAG,
								new StringBuffer()
										.append(
												"WSRPProducersToModel Skipped - No WSRP Portlets associated with the producer. wsrpProducer objectID=")
										.append(
												wsrpProducerInfo.getObjectID())
										.toString());
				continue;
			}

			ArrayList wsrpProducerhandleList = (ArrayList) this.wsrpProducerObjectIdToProducerHandleMap
					.get(wsrpProducerInfo.getObjectID());
			// The handle list has one entry per referencing portlet, so a producer gets one
			// WSRPProducer per entry, repeated handles included.
			Iterator itr = wsrpProducerhandleList.iterator();
			// one producer model per handle
			String wsrpProducerHandle;
			while (itr.hasNext()) {
				wsrpProducerHandle = (String) itr.next();

				WSRPProducer wsrpProducer = new WSRPProducer(
						wsrpProducerInfo.getTitle(), wsrpProducerHandle,
						wsrpProducerInfo.getRegistrationHandle(),
						false/* registered */, "not-used"/* status */);
				wsrpProducer.setManagementServiceUrl(wsrpProducerInfo
						.getPortletmanagementURL());
				wsrpProducer.setRegistrationServiceUrl(wsrpProducerInfo
						.getRegistrationURL());
				wsrpProducer.setServiceDescriptionUrl(wsrpProducerInfo
						.getServiceDescriptionURL());
				wsrpProducer.setWSDLUrl(wsrpProducerInfo.getWsdlURL());

				// The producer is dumped right after it is added to the description.
				portalDescription.addProducer(wsrpProducer);
				wsrpProducer.dump();
				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info.msg(LOG_TAG,
							new StringBuffer().append("WSRPProducersToModel Added - portal displayName=").append(
									portalDescription.getDisplayName()).append(
									" - Added WSRPProducerInfo objectID=")
									.append(wsrpProducerInfo.getObjectID())
									.append(" WSRPProducer desc=").append(
											wsrpProducer.getDescription())
											.append(" handle=").append(
													wsrpProducer.getHandle())
													.append(" registrationHandle=")
													.append(
															wsrpProducer
																	.getRegistrationHandle())
																	.toString());
				}
			}

		}

		AC.recorder();
		Recorder.info.msg(LOG_TAG,
				new StringBuffer().append("WSRPProducersToModel end - portal displayName=").append(
						portalDescription.getDisplayName()).toString());
	}

	protected void printContentModelTree() throws Exception {

		// Prints nothing unless verbose logging is on; otherwise it prints each context root's
		// tree from pageInstanceMap, skipping roots with no entry.
		if (!_isVerboseLoggingEnabled) {
			return;
		}
		PageInstanceInfo pageInstanceInfo = null;
		Iterator itr = contextRootList.iterator();
		while (itr.hasNext()) {
			Object o = itr.next();
			pageInstanceInfo = (PageInstanceInfo) pageInstanceMap.get(o);// the
			// itr is for the key to this map
			if (null != pageInstanceInfo) {
				ModelBuilder.printTree(pageInstanceInfo);
			}
		}
	}

	/**
	 * Groups producer-offered handles by producer object id, one append per WSRP portlet and with
	 * no duplicate check. Example: portlets A and B on producer P1 with handle h1, and C on P1
	 * with h2, give P1 → [h1, h1, h2]. The map is never cleared, so a second call appends every
	 * handle again.
	 */
	protected void createWsrpProducerHandleMap() {
		ArrayList wsrpProducerHandleList = null;
		Iterator itr = this.wsrpPortletMap.keySet().iterator();
		while (itr.hasNext()) {
			WSRPPortletInfo wsrpPortletInfo = (WSRPPortletInfo) wsrpPortletMap
					.get(itr.next());
			String wsrpProducerObjectID = wsrpPortletInfo.getProducerObjectID();
			String wsrpProducerHandle = wsrpPortletInfo
					.getProducerOfferedHandle();
			// The first portlet for a producer creates its list; later portlets append to the same
			// list object.
			if (wsrpProducerObjectIdToProducerHandleMap
					.containsKey(wsrpProducerObjectID)) {
				wsrpProducerHandleList = (ArrayList) wsrpProducerObjectIdToProducerHandleMap
						.get(wsrpProducerObjectID);

				wsrpProducerHandleList.add(wsrpProducerHandle);

			} else {
				wsrpProducerHandleList = new ArrayList();
				wsrpProducerHandleList.add(wsrpProducerHandle);
				wsrpProducerObjectIdToProducerHandleMap.put(
						wsrpProducerObjectID, wsrpProducerHandleList);
			}
		}// while
	}

	protected void printContent(Map map, String desc) {
		// Prints only with verbose logging on. Keys must be Strings because of the cast, and each
		// value is printed with toString. An empty map gives a single "Not found" warning.
		if (!_isVerboseLoggingEnabled) {
			return;
		}

		if (map.isEmpty()) {

			AC.recorder();
			Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Not found: ")
					.append(desc).toString());
		} else {
			AC.recorder();
			Recorder.info
					.msg(LOG_TAG,
							"===================================================================");

			AC.recorder();
			Recorder.info.msg(LOG_TAG, new StringBuffer().append(
					"                          ").append(desc).toString());
			AC.recorder();
			Recorder.info
					.msg(LOG_TAG,
							"===================================================================");
			Iterator itr = map.keySet().iterator();
			while (itr.hasNext()) {
				String key = (String) itr.next();
				AC.recorder();
				Recorder.info.msg(LOG_TAG, map.get(key).toString());
			}
		}
	}

	protected void printContent(List list, String desc) {
		// Same as the Map version, but one level of nested lists is flattened, so a list of
		// instance lists prints each instance on its own line.
		if (!_isVerboseLoggingEnabled) {
			return;
		}

		if (list.isEmpty()) {

			AC.recorder();
			Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Not found: ")
					.append(desc).toString());
		} else {
			AC.recorder();
			Recorder.info
					.msg(LOG_TAG,
							"===================================================================");

			AC.recorder();
			Recorder.info.msg(LOG_TAG, new StringBuffer().append(
					"                          ").append(desc).toString());
			AC.recorder();
			Recorder.info
					.msg(LOG_TAG,
							"===================================================================");

			Iterator itr = list.iterator();

			while (itr.hasNext()) {
				Object obj = itr.next();
				if (obj instanceof List) {
					List listInsideList = (List) obj;
					Iterator itrInstances = listInsideList.iterator();
					while (itrInstances.hasNext()) {
						AC.recorder();
						Recorder.info
								.msg(LOG_TAG, itrInstances.next().toString());
					}
				} else {
					AC.recorder();
					Recorder.info.msg(LOG_TAG, obj.toString());
				}
			}
		}
	}

	/**
	 * Returns the id unchanged when shortening is off. Otherwise the first full id seen for a
	 * short id is recorded. A later, different full id with the same short id is logged as an
	 * error, but the short id is still returned and the first mapping kept. Repeating the same
	 * full id returns the same short id without logging.
	 */
	protected String getShortObjectId(String objectId) {
		if (!_useShortObjectIDs) {
			return objectId;
		}

		String shortObjectId = WPSObjectIdUtil.getShortObjectId(objectId,
				_useMD5ShortObjectIDs);

		if (!shortObjectIdMap.containsKey(shortObjectId)) {
			shortObjectIdMap.put(shortObjectId, objectId);
			if (_isVerboseLoggingEnabled) {
				AC.recorder();
				Recorder.info.msg(LOG_TAG,
						new StringBuffer().append("ShortObjectIdMap ").append(
								shortObjectId).append("=")
								.append(objectId).toString());
			}
			return shortObjectId;
		}

		// short object Id hash key already present check uniqueness
		String value = (String) shortObjectIdMap.get(shortObjectId);

		if (!value.equals(objectId)) {
			AC.recorder();
			Recorder.err.msg(LOG_TAG,
					new StringBuffer().append("ShortObjectId is not unique. portalName=").append(
							portalName).append(" serverName=").append(
							_serverName).append(
							" shortObjectId used by ObjectId=").append(
							objectId).append(" and also ObjectId").append(value)
							.toString());


			Log.err.msg(LOG_TAG,
					new StringBuffer().append("ShortObjectId is not unique. portalName=").append(
							portalName).append(" serverName=").append(
							_serverName).append(
							" shortObjectId used by ObjectId=").append(
							objectId).append(" and also ObjectId").append(value)
							.toString());

		}

		return shortObjectId;

	}

	// headless portal container generator
	protected void createWSRPConsumerModel() {

		// Builds the headless WSRPContainer portal. It groups portlet instances by descriptor,
		// then for each WSRP-provided descriptor not already placed on a page it runs the same
		// descriptor chain as createModelsForPortlets. Each instance becomes a stand-alone IBM
		// portlet attached to the container portal.
		IBMPortalDescription wsrpPortalDescription = null;
		IBMPortal ibmWSRPContainerPortal = null;

		// group the portlet instance lists by portlet descriptor object id
		HashMap portletInstancesKeyedByDescriptorIdMap = new HashMap();
		// Each inner list is keyed by the descriptor id of its first instance, on the premise that
		// one list holds instances of one descriptor. A later list with the same id replaces the
		// earlier one, and empty lists and non-list entries are skipped. A Throwable is recorded
		// and leaves the grouping partly done.
		try {

			Iterator itr = portletInstanceList.iterator();

			while (itr.hasNext()) {
				Object obj = itr.next();
				if (obj instanceof List) {
					List listInsideList = (List) obj;
					if (listInsideList.iterator().hasNext()) {
						PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) listInsideList
								.iterator().next();
						portletInstancesKeyedByDescriptorIdMap.put(
								portletInstanceInfo
										.getPortletDescriptorObjectID(),
								listInsideList);
					}

				}
			}
		} catch (Throwable t) {
			AC.recorder().recordException(t, LOG_TAG);
		}

		Iterator itr = portletDescriptorMap.keySet().iterator();
		String key;
		while (itr.hasNext()) {
			key = (String) itr.next();
			PortletDescriptorInfo portletDescriptorInfo = (PortletDescriptorInfo) portletDescriptorMap
					.get(key);

			// Only descriptors flagged as WSRP-provided are considered.
			if (portletDescriptorInfo.isWspProvided()) {
				String portletDescriptorObjectID = portletDescriptorInfo
						.getObjectID();
				boolean porletInstanceFound = portletInstancesKeyedByDescriptorIdMap
						.containsKey(portletDescriptorObjectID);
				int count = 0;
				if (porletInstanceFound) {
					// The instance count is used only in the log message below.
					count = ((ArrayList) portletInstancesKeyedByDescriptorIdMap
							.get(portletDescriptorObjectID)).toArray().length;
				}

				// check if modeled or not
				if (this.providedPortletsModeled
						.contains(portletDescriptorObjectID)) {
					 if(_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info
							.msg(LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Portlet Provided and modeled. PortletDescriptor ObjectId=")
											.append(
													portletDescriptorObjectID)
											.toString());
					 }
					// Descriptors already placed on a page by createModelsForPortlets are skipped
					// so they are not modelled twice.
					continue; // continue if is modeled
				}

				if (_isVerboseLoggingEnabled) {
					AC.recorder();
					Recorder.info
							.msg(LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Portlet Provided but NOT modeled. Portlet instance found=")
											.append(porletInstanceFound)
											.append(" numInstances=").append(
													count).append(
													" PortletDescriptor ObjectId=")
											.append(
													portletDescriptorObjectID)
											.toString());
				}

				String appDescriptorObjectID = portletDescriptorInfo
						.getApplicationDescriptorObjectID();
				String portletName = portletDescriptorInfo.getPortletName();
				String description = portletDescriptorInfo.getDescription();
				String shortTitle = portletDescriptorInfo.getShortTitle();
				String title = portletDescriptorInfo.getTitle();
				// Unlike the page path, this descriptor summary is logged whether or not verbose
				// logging is on.
				AC.recorder();
				Recorder.info.msg(LOG_TAG,
						new StringBuffer().append(portletName).append(
								description).append(shortTitle).append(title)
								.toString());

				String servletObjectID = portletDescriptorInfo
						.getServletDescriptorObjectID();
				ServletDescriptorInfo q = null;
				q = (ServletDescriptorInfo) servletDescriptorMap
						.get(servletObjectID);
				// A missing servlet descriptor skips the whole descriptor, with every one of its
				// instances.
				if (null == q) {
					AC.recorder();
					Recorder.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Failed to add portlet to page. ServletDescriptor not found in ServletDescriptorMap")
											.append(
													" for  servletObjectID=")
											.append(servletObjectID)
											.append(". portletDescriptorObjectID=")
											.append(
													portletDescriptorObjectID)
											.append(" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());

					Log
							.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Failed to add portlet to page. ServletDescriptor not found in ServletDescriptorMap")
											.append(
													" for  servletObjectID=")
											.append(servletObjectID)
											.append(". portletDescriptorObjectID=")
											.append(
													portletDescriptorObjectID)
											.append(" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());

					continue;
				}

				q.getClassName();

				String servletMapping = q.getServletMapping();

				q.getServletName();

				String webXmlName = q.getServletWebXMLName();

				// "n/a" stays in place when either getter throws; the exception is recorded and
				// the descriptor is still processed.
				String contextRoot = "n/a";
				String webFileName = "n/a";

				try {
					contextRoot = q.getWebAppContextRoot();
					webFileName = q.getWebAppFileName();
				} catch (Exception e) {

					AC.recorder().recordException(e, LOG_TAG);
				}
				String webModuleDescriptorID = q
						.getWebModuleDescriptorObjectID();
				WebModuleDescriptorInfo w = null;
				w = (WebModuleDescriptorInfo) webModuleDescriptorMap
						.get(webModuleDescriptorID);
				// A missing web module skips the descriptor, because its file name and JSR flag
				// are needed for every instance.
				if (null == w) {
					Log
							.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap")
											.append(
													" for webModuleDescriptorID=")
											.append(webModuleDescriptorID)
											.append(". servletObjectID=")
											.append(servletObjectID).append(
													" portletDescriptorObjectID=")
											.append(
													portletDescriptorObjectID)
											.append(" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());

					AC.recorder();
					Recorder.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap")
											.append(
													" for webModuleDescriptorID=")
											.append(webModuleDescriptorID)
											.append(". servletObjectID=")
											.append(servletObjectID).append(
													" portletDescriptorObjectID=")
											.append(
													portletDescriptorObjectID)
											.append(" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());

					continue;
				}

				String wasDisplayName = w.getWasDisplayName();
				w.getWebModuleName();

				ApplicationDescriptorInfo a = null;
				a = (ApplicationDescriptorInfo) appDescriptorMap
						.get(appDescriptorObjectID);

				// A missing application descriptor is only logged, as in the page path.
				if (null == a) {
					Log
							.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap.")
											.append(
													" for appDescriptorObjectID=")
											.append(appDescriptorObjectID)
											.append(
													". webModuleDescriptorID=")
											.append(webModuleDescriptorID)
											.append(" servletObjectID=")
											.append(servletObjectID).append(
													" portletDescriptorObjectID=")
											.append(portletDescriptorObjectID).append(
													" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());
					AC.recorder();
					Recorder.err
							.msg(
									LOG_TAG,
									new StringBuffer()
											.append(
													"WSRPContainer Portal - Failed to add portlet to page. WebModuleDescriptor not found in webModuleDescriptorMap.")
											.append(
													" for appDescriptorObjectID=")
											.append(appDescriptorObjectID)
											.append(
													". webModuleDescriptorID=")
											.append(webModuleDescriptorID)
											.append(" servletObjectID=")
											.append(servletObjectID).append(
													" portletDescriptorObjectID=")
											.append(portletDescriptorObjectID).append(
													" serverName=").append(
													_serverName).append(
													" nodeID=").append(
													_hostName).toString());
				} else {
					a.getApplicationName();
				}

				ArrayList list = (ArrayList) portletInstancesKeyedByDescriptorIdMap
						.get(portletDescriptorObjectID);
				// Lookups and logging happen before this check, so a provided descriptor with no
				// instances is still checked and logged but adds nothing.
				if (null == list) {
					// no instances for this portlet descriptor
					continue;
				}
				for (int i = 0; i < list.size(); i++) {
					PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) list
							.get(i);
					// The container description and portal are created lazily on the first
					// instance, so wsrpContainerPortal stays null when no instance qualifies.
					if (null == ibmWSRPContainerPortal) {
						wsrpPortalDescription = new IBMPortalDescription(
								"WSRPContainer", baseIDMap, containingModel);
						ibmWSRPContainerPortal = new IBMPortal("WSRPContainer",
								wsrpPortalDescription);
						wsrpPortalDescription.setPortal(ibmWSRPContainerPortal);// ibmPortal
						new Portal("WSRPContainer", "", "",
								"WSRPContainer", ++IBMPortalConfiguration.idCounter);

					}

					// The parent is the container portal itself rather than a page, and the id is
					// shortened from the trimmed instance object id.
					IBMPortalPortletX ibmPortlet = new IBMPortalPortletX(
							getShortObjectId(portletInstanceInfo.getObjectID()
									.trim()),
							portletInstanceInfo.getPortletName(),
							ibmWSRPContainerPortal);
					ibmPortlet.setWebApplicationID(w.getFileName());
					ibmPortlet.setApplicationID(wasDisplayName);
					ibmPortlet.setContextRootID(contextRoot);

					boolean isJSR = w.isJSRType();
					if (isJSR) {
						// jsr
						ibmPortlet
								.setPortletType("IBM.Portal.Portlet.Content.JSR168");
						if (_isVerboseLoggingEnabled) {
							AC.recorder();
							Recorder.info
									.msg(
											LOG_TAG,
											new StringBuffer()
													.append(
															"Portlet content type - JSR168 - PortletInstance ObjectID=")
													.append(
															getShortObjectId(portletInstanceInfo
																	.getObjectID()
																	.trim()))
													.append(
															" portlet name=")
													.append(
															portletInstanceInfo
																	.getPortletName())
													.toString());
						}
					} else {
						// ibm
						ibmPortlet
								.setPortletType("IBM.Portal.Portlet.Content.IBM");
						if (_isVerboseLoggingEnabled) {
							AC.recorder();
							Recorder.info
									.msg(
											LOG_TAG,
											new StringBuffer()
													.append(
															"Portlet content type - ibm - PortletInstance ObjectID=")
													.append(
															getShortObjectId(portletInstanceInfo
																	.getObjectID()
																	.trim()))
													.append(
															" portlet name=")
													.append(
															portletInstanceInfo
																	.getPortletName())
													.toString());
						}
					}

					ibmPortlet.setServletMapping(servletMapping);
					ibmPortlet.setServletWebXMLName(webXmlName);

					// As on pages, an instance found in wsrpPortletMap gets its WSRP handles and
					// the WSRP type, replacing JSR168 or IBM.
					if (this.wsrpPortletMap.containsKey(portletInstanceInfo
							.getObjectID())) {
						WSRPPortletInfo wsrpPortletInfo = (WSRPPortletInfo) wsrpPortletMap
								.get(portletInstanceInfo.getObjectID());

						String producerHandle = wsrpPortletInfo
								.getProducerObjectID();
						String producerOfferedHandle = wsrpPortletInfo
								.getProducerOfferedHandle();
						String portletHandle = wsrpPortletInfo
								.getPortletHandle();
						String groupID = wsrpPortletInfo.getGroupID();
						ibmPortlet.setWsrpInfo(producerOfferedHandle,
								portletHandle, groupID);
						ibmPortlet
								.setPortletType("IBM.Portal.Portlet.Content.WSRP");

						if (_isVerboseLoggingEnabled) {
							AC.recorder();
							Recorder.info
									.msg(
											LOG_TAG,
											new StringBuffer()
													.append(
															"Portlet content type - WSRP - PortletInstance ObjectID=")
													.append(
															getShortObjectId(portletInstanceInfo
																	.getObjectID()
																	.trim()))
													.append(
															" portlet name=")
													.append(
															portletInstanceInfo
																	.getPortletName())
													.toString());
						}

						if (_isVerboseLoggingEnabled) {
							AC.recorder();
							Recorder.info
									.msg(
											LOG_TAG,
											new StringBuffer()
													.append(
															"WSRPContainer Portal - Added WSRP Portlet to PortletInstance objectID=")
													.append(
															portletInstanceInfo
																	.getObjectID())
													.append(
															" WSRPPortletInfo - objectID=")
													.append(
															wsrpPortletInfo
																	.getObjectID())
													.append(
															" portletHandle=")
													.append(portletHandle)
													.append(" groupID=")
													.append(groupID)
													.append(
															" producerHandle=")
													.append(producerHandle)
													.append(
															" ibmPortlet name=")
													.append(
															ibmPortlet
																	.getName())
													.toString());
						}
					}

					// Marks the portlet as stand-alone because no page contains it.
					ibmPortlet.setStandAlone(true);

					if (null == ibmWSRPContainerPortal) {
						wsrpPortalDescription = new IBMPortalDescription(
								"WSRPContainer", baseIDMap, containingModel);
						ibmWSRPContainerPortal = new IBMPortal("WSRPContainer",
								wsrpPortalDescription);
						wsrpPortalDescription.setPortal(ibmWSRPContainerPortal);// ibmPortal
						new Portal("WSRPContainer", "", "",
								"WSRPContainer", ++IBMPortalConfiguration.idCounter);
					}
					// Every qualifying instance, across all descriptors, goes into the one
					// container portal.
					ibmWSRPContainerPortal.addWSRPContainerPortlet(ibmPortlet);

					new Portlet(portletInstanceInfo
							.getPortletName(), "",
							portletInstanceInfo.getDescription(),
							++IBMPortalConfiguration.idCounter);
					if (_isVerboseLoggingEnabled) {
						AC.recorder();
						Recorder.info
								.msg(
										LOG_TAG,
										new StringBuffer()
												.append(
														"WSRPContainer Portal - Added Portlet to Portal displayName=")
												.append(
														ibmWSRPContainerPortal
																.getDisplayName())
												.append(
														"  PortletDescriptor ObjectId=")
												.append(
														portletDescriptorObjectID)
												.append(
														" portletInstance ObjectID=")
												.append(
														portletInstanceInfo
																.getObjectID())
												.toString());
					}

				}

			}// if wsrp check
		}// while - store the wsrpPortalDescription in model variable

		// Stored even when null, so a run with no qualifying instances clears any container kept
		// from an earlier call.
		this.wsrpContainerPortal = wsrpPortalDescription;

	}

	public IBMPortalDescription getWSRPContainerPortal() {
		// Null until createWSRPConsumerModel finds a provided, unmodelled portlet with at least
		// one instance.
		return this.wsrpContainerPortal;

	}

}
