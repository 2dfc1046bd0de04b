/*
 * Builds a portal GUI model and a matching IBM portal description from configuration data read
 * through a remote WPS model EJB. The EJB is looked up over JNDI and pinged; extractConfiguration
 * then copies skins, themes, portlet, servlet, web module and application descriptors, portlet and
 * page instances and content roots into inherited fields. ModelBuilder50 links those collections,
 * and the createGUI methods walk the page instance tree recursively. As they walk, they build two
 * parallel trees: Portal/Desktop/Book/Page/Portlet GUI objects and IBMPortal*X objects, joined
 * through setGUIModelObject. Every GUI object takes its id from the shared idCounter, and
 * extraction must finish before any tree is built.
 */
package com.renvolin.ibm.portal50;

import com.renvolin.admin.portal.data.Book;
import com.renvolin.admin.portal.data.ContentContainer;
import com.renvolin.admin.portal.data.Desktop;
import com.renvolin.admin.portal.data.Header;
import com.renvolin.admin.portal.data.Layout;
import com.renvolin.admin.portal.data.Page;
import com.renvolin.admin.portal.data.Portal;
import com.renvolin.admin.portal.data.Portlet;
import com.renvolin.admin.portal.data.ibm.IBMPlaceHolder;
import com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJB;
import com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBHome;
import com.renvolin.ibm.portal.ApplicationDescriptorInfo;
import com.renvolin.ibm.portal.IBMPortalConfiguration;
import com.renvolin.ibm.portal.PageInstanceInfo;
import com.renvolin.ibm.portal.PortalIdDescriptorInfo;
import com.renvolin.ibm.portal.PortletDescriptorInfo;
import com.renvolin.ibm.portal.PortletInstanceInfo;
import com.renvolin.ibm.portal.ServletDescriptorInfo;
import com.renvolin.ibm.portal.SkinDescriptorInfo;
import com.renvolin.ibm.portal.ThemeDescriptorInfo;
import com.renvolin.ibm.portal.WebModuleDescriptorInfo;
import com.renvolin.j2ee.IBMPortal;
import com.renvolin.j2ee.IBMPortalBookX;
import com.renvolin.j2ee.IBMPortalContentContainerX;
import com.renvolin.j2ee.IBMPortalDescription;
import com.renvolin.j2ee.IBMPortalDesktop;
import com.renvolin.j2ee.IBMPortalHeaderX;
import com.renvolin.j2ee.IBMPortalPageX;
import com.renvolin.j2ee.IBMPortalPortletX;
import com.renvolin.model.AC;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import javax.rmi.PortableRemoteObject;

public class IBMPortalConfiguration50 extends IBMPortalConfiguration {
	/**
	 * Tag passed to the base constructor and to every Recorder message from this class.
	 */
	private final static String LOG_TAG = "IBMPortalConfiguration51";

	/**
	 * Remote model bean that every extraction call reads from; it is set by buildPortalModel (and
	 * buildPortalConfiguraton) before extractConfiguration runs.
	 */
	private RenvolinWPSModel50EJB ejb;
	private static final String PROPERTY_TRACE = "IBMPortalConfiguration50.Trace";

	/**
	 * This constructor does not call setupJndiContext, so getWPSModel50Ejb uses whatever _jndiPath
	 * and context the base class already holds.
	 */
	public IBMPortalConfiguration50(Map baseIDMap, InfrastructureModel containingModel) {
		super(baseIDMap, containingModel);
		// GUI ids are handed out from this counter, mostly by pre-increment, so the first object
		// created gets 3001.
		this.idCounter = 3000;
	}

	/**
	 * Connection parameters go to the base class; the JNDI factory and bean name are chosen here,
	 * after the base constructor has run.
	 */
	public IBMPortalConfiguration50(String jndiBasePath, String nodeID, String port, String contextFactoryJdk,
			String containerID, Map baseIDMap, InfrastructureModel containingModel) {
		super(LOG_TAG, jndiBasePath, nodeID, port, contextFactoryJdk, containerID, baseIDMap, containingModel);
		this.idCounter = 3000;
		// Fills _contextFactory and _jndiPath, which getWPSModel50Ejb reads when it looks up the
		// home interface.
		setupJndiContext(contextFactoryJdk, jndiBasePath);

	}

	/**
	 * Looks up, creates and pings the WPS model EJB.
	 * 
	 * @return The ejb value
	 */
	private RenvolinWPSModel50EJB getWPSModel50Ejb() throws Exception {
		Object IBMEjbHomeRef = null;
		RenvolinWPSModel50EJB IBMEjb = null;
		// The bean is looked up under the path chosen by setupJndiContext, with nothing added.
		_wpsModelEJBJNDIName = _jndiPath;
		connect(_contextFactory, _hostName, _port);

		AC.recorder();
		Recorder.info.msg(LOG_TAG, "JNDI_WPSMODEL_EJB: " + _wpsModelEJBJNDIName);

		// Client trying to lookup
		IBMEjbHomeRef = context.lookup(_wpsModelEJBJNDIName);

		AC.recorder();
		Recorder.info.msg(LOG_TAG, "Name Lookup Success: " + _wpsModelEJBJNDIName);

		// Narrowing java.rmi.Remote interface to RenvolinWPSModel50EJBHome
		IBMEjbHomeRef = PortableRemoteObject.narrow(IBMEjbHomeRef, renvolinWPSModel50EJBHomeClass == null ? (renvolinWPSModel50EJBHomeClass = classForName("com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJBHome")) : renvolinWPSModel50EJBHomeClass);

		// create() on the narrowed home returns the remote bean, which must be narrowed again to
		// the bean interface. Both Class objects are loaded once and then cached in the static
		// fields.
		IBMEjb = (RenvolinWPSModel50EJB) PortableRemoteObject.narrow(((RenvolinWPSModel50EJBHome) IBMEjbHomeRef).create(),renvolinWPSModel50EJBClass == null ? (renvolinWPSModel50EJBClass = classForName("com.renvolin.ejb.ibm.portal50.RenvolinWPSModel50EJB")) : renvolinWPSModel50EJBClass);

		// Round trip to the server before use; a failed lookup, create or ping propagates as an
		// exception and no bean is returned.
		String returnedStr = IBMEjb.ping(_wpsModelEJBJNDIName + " EJB is working");

		AC.recorder();
		Recorder.info.msg(LOG_TAG, _wpsModelEJBJNDIName + " RETURNED: " + returnedStr);

		return IBMEjb;
	}

	/**
	 * Builds the data model only: it fetches the bean, pulls every collection from it, then has
	 * ModelBuilder50 link them. The order matters because each linking call reads maps that
	 * extractConfiguration has just replaced.
	 */
	public void buildPortalModel() throws Exception{
		this.ejb = getWPSModel50Ejb();
		
		// extract IBM Portal Configuration model from the EJB.
		extractConfiguration();

		// stitch together all the relative IBM Portal Config pieces

		// STITCH Together PortletInstance--PortletDescriptor
		ModelBuilder50.updateModelPortletInstance( portletInstanceList, portletDescriptorMap ); 
		// Arguments run from the portlet level toward the web module level: portlet descriptors
		// with servlets and apps, then servlets with web modules.
		ModelBuilder50.updateModelPortletDescriptor( portletDescriptorMap, servletDescriptorMap, appDescriptorMap );
		ModelBuilder50.updateModelServletDescriptor( servletDescriptorMap, webModuleDescriptorMap );
		// STITCH Together PageInstance--PortletInstance
		ModelBuilder50.buildCompositionMap(pageInstanceMap);
		// Runs after buildCompositionMap on the same pageInstanceMap, so portlet instances are
		// added to the composition it has built.
		ModelBuilder50.addPortletsToCompositionMap(pageInstanceMap, portletInstanceList);
		// Logging only; the model itself is not changed here.
		printContent(servletDescriptorMap,"Servlet Descriptors");
		printContentModelTree();
		
	}
	
	
	/**
	 * Treats each content root entry as a String key into pageInstanceMap and builds one Portal
	 * per root that resolves.
	 */
	private void buildModel() throws Exception {
	// Build a UI model for each content root page instance.
		PageInstanceInfo pageInstanceInfo = null;
		Iterator itr = this.contextRootList.iterator();
		while ( itr.hasNext() ) {
			String contextRootObjectID = (String) itr.next();
			// Roots with no page instance are logged and skipped, so one bad root does not stop
			// the others.
			if (false == pageInstanceMap.containsKey(contextRootObjectID)) {
				AC.recorder();
				Recorder.warn.msg(LOG_TAG, "ERROR: CONTENT ROOT '" + contextRootObjectID
						+ "' PageInstance MISSING in PageInstanceMap");
				continue;
			}
			pageInstanceInfo = (PageInstanceInfo) pageInstanceMap
					.get(contextRootObjectID);
			buildUIModel(pageInstanceInfo);
			AC.recorder();
			Recorder.info.msg(LOG_TAG, "FINISHED: UIMODEL for Content Root '"+ pageInstanceInfo.getObjectID()
					+ "'");
		}
	}

	/**
	 * Roots without children produce no Portal, so portalUIModelList can end up with fewer entries
	 * than contextRootList.
	 */
	private void buildUIModel(PageInstanceInfo pageInstanceInfo)
			throws Exception {
		if ( false == pageInstanceInfo.hasChildren() ) {
			AC.recorder();
			Recorder.warn.msg(LOG_TAG, "Did Not Create UIModel. Content Root '"+pageInstanceInfo.getObjectID()+"' Has No Children.");
			return;
		}
		Portal portal = createGUIPortal(pageInstanceInfo);
		this.portalUIModelList.add(portal);
	}
    
    /**
     * Each content root gets its own IBMPortal; all roots share one IBMPortalDescription, made for
     * the first root. The GUI side is Portal →
     * Desktop → header + default Book, while the IBM side hangs header, books and pages directly
     * under the IBM desktop.
     */
    private Portal createGUIPortal( PageInstanceInfo instanceInfo ) throws Exception {
    	// The Portal takes the next id; on a fresh instance that is 3001, the desktop 3002, and
    	// the default book a later value.
    	Portal portal = new Portal(instanceInfo.getTitle(), "TODO- WebAppName", "TODO- URI", instanceInfo.getDescription(), ++idCounter);
    	
    	IBMPortalDescription portalDescription = ibmPortalList != null ? ibmPortalList : new IBMPortalDescription(instanceInfo.getTitle(), this.baseIDMap, this.containingModel);

    	IBMPortal ibmPortal = new IBMPortal(portalName, portalDescription);
    	portalDescription.setPortal(ibmPortal);

    	// The first root's description is kept and each later root adds its entities to it, so
    	// after buildModel it holds the entities of all roots built.
    	ibmPortalList =  portalDescription;
    	
        Desktop defaultDesktop = new Desktop("default", "default desktop", ++idCounter);
        defaultDesktop.setMoreThanOneBookOrPage( true );
        // The IBM desktop keeps a reference to the whole Portal, not to the Desktop object.
        IBMPortalDesktop ibmDesktop = new IBMPortalDesktop( "default", "default", ibmPortal);
        ibmPortal.addDesktop(ibmDesktop);
        ibmDesktop.setGUIModel(portal);
        
        // The header URI is a fixed page name; it is trimmed and used as both the header's name
        // and its URI.
        String headerContentURI = "Default.jsp";
        if (headerContentURI != null ) {
        	headerContentURI = headerContentURI.trim();
            IBMPortalHeaderX ibmPortalHeader = new IBMPortalHeaderX("Header", "Header", ibmDesktop);
            ibmDesktop.addContent(ibmPortalHeader);

            // Pre-increment, like the ids around it: the header takes the next counter value.
            Header headerModel = new Header(headerContentURI, headerContentURI, ++idCounter);
            defaultDesktop.setHeader( headerModel );
            ibmPortalHeader.setGUIModelObject( headerModel );         
        }else{
        	AC.recorder();
        	Recorder.info.msg(LOG_TAG,"HeaderURI is null");
        }
        
        Book defaultBook = new Book("default", "default book", ++idCounter);
        defaultDesktop.addContent(defaultBook);
        
        // GUI children go into defaultBook, while their IBM counterparts are attached to
        // ibmDesktop itself.
        createGUIChildrenForBook( instanceInfo, defaultBook, ibmDesktop);

		portal.setDesktop( defaultDesktop );
		// Called last, once all desktops, headers, books, pages and portlets are attached to the
		// description.
		portalDescription.resolveLocalDependencies();
		
		return portal;
    }
    
	/**
	 * Builds a Book for a page instance, attaches its IBM twin under the given container, then
	 * fills it recursively. The GUI object is linked after the children are added.
	 */
	private Book createGUIBook(PageInstanceInfo instanceInfo,
			IBMPortalContentContainerX containingIBMBook) throws Exception {
		Book book = new Book(instanceInfo.getTitle(), instanceInfo
				.getObjectID(), ++idCounter);
		// Set Book Model Label
		book.setPrefixedTitle(LABEL_PREFIX + ": " + book.getTitle());
        // The IBM id is the trimmed object id; the GUI Book keeps the untrimmed one.
        IBMPortalBookX ibmBook = new IBMPortalBookX(instanceInfo.getObjectID().trim(), instanceInfo.getTitle(), containingIBMBook);
        containingIBMBook.addContent(ibmBook);
		createGUIChildrenForBook(instanceInfo, book, ibmBook);
        ibmBook.setGUIModelObject( book );
        		
		return book;
	}
    
    /**
     * Fills one book from a page instance tree without nesting. Type 104 children are not turned
     * into books; their own children are added to the same book.
     */
    private void createGUIChildrenInDefaultBookForBook(PageInstanceInfo instanceInfo,
    		Book book, IBMPortalBookX containingIBMBook) throws Exception {
    
        Page page = null;
        IBMPortalPageX ibmPage = null;
        for ( Iterator itr = instanceInfo.getChildren().iterator(); itr.hasNext(); ) {
            PageInstanceInfo child = (PageInstanceInfo) itr.next();
            // Recursion passes the same book and IBM container, so every level below lands flat in
            // one book.
            if ( 104 == child.getType() ) {
                createGUIChildrenInDefaultBookForBook(child, book, containingIBMBook);
            } else if ( 101 == child.getType() ) {
            	// Type 101 pages use their title as both IBM id and name here, not their object
            	// id.
            	page = new Page( child.getTitle(), child.getObjectID(), ++idCounter) ;
                ibmPage = new IBMPortalPageX( child.getTitle(), child.getTitle(), containingIBMBook);
                ibmPage.setGUIModelObject( page );

				// add the portlets to the page
				if (child.hasPortlets()) {
					createGUIPortletsForPage(child, page, ibmPage);
				}
            } else if ( 102 == child.getType() ) {
            	page = new Page( "TODO- INTERNAL URL - " + child.getTitle(), child.getObjectID(), ++idCounter) ;
                ibmPage = new IBMPortalPageX( child.getTitle(), child.getTitle(), containingIBMBook);
            } else if ( 103 == child.getType() ) {
            	page = new Page( "TODO- EXTERNAL URL - " + child.getTitle(), child.getObjectID(), ++idCounter) ;
                ibmPage = new IBMPortalPageX( child.getTitle(), child.getTitle(), containingIBMBook);
            }else {
                AC.recorder(); Recorder.err.msg(LOG_TAG, "ERROR: UNKNOWN PAGE INSTANCE TYPE ENCOUTERED WHEN CREATING GUIMODEL\n"+child.toString());
                page = new Page( "TODO- UNKNOWN PAGE INSTANCE TYPE - " + child.getTitle(), child.getObjectID(), ++idCounter) ;
				ibmPage = new IBMPortalPageX(child.getTitle(), child.getTitle(), containingIBMBook);
            }
            // page is declared outside the loop and never reset, so it always holds the Page built
            // for the current or a previous child.
            if ( null != page ) {
                book.addContent(page);
                containingIBMBook.addContent( ibmPage );
                ibmPage.setGUIModelObject( page );
            }
        } 
    }    
	
    /**
     * Recursively mirrors a page instance's children into a GUI container and an IBM container.
     * Type 104 children become nested Books, type 101 children go through createGUIPage, and every
     * other type becomes a Page with a prefixed title.
     */
    private void createGUIChildrenForBook(PageInstanceInfo instanceInfo, ContentContainer book, IBMPortalContentContainerX containingIBMBook ) throws Exception {
    	AC.recorder();Recorder.info.msg(LOG_TAG,"##Creating Children For Book: "+instanceInfo.getObjectID() + " " + instanceInfo.getTitle());
        Page page = null;
        IBMPortalPageX ibmPage = null;
    	
        for ( Iterator itr = instanceInfo.getChildren().iterator(); itr.hasNext(); ) {
            // Reset on each pass so that a type 104 child, which sets no page, does not add the
            // previous child's page a second time.
            page = null;
            PageInstanceInfo child = (PageInstanceInfo) itr.next();
            // A nested book is added to both trees before its contents, then recursion fills it
            // with the child's own children.
            if ( 104 == child.getType() ) {
				String newObjectID = child.getObjectID();
				String newTitle = child.getTitle();
				Book newBook = new Book(newTitle, newObjectID,++idCounter);
				newBook.setPrefixedTitle( LABEL_PREFIX + ": " + newTitle);
		        IBMPortalBookX ibmBook = new IBMPortalBookX(newObjectID.trim(), newTitle.trim(), containingIBMBook);
		        containingIBMBook.addContent(ibmBook);
		        ibmBook.setGUIModelObject(newBook);
				book.addContent(newBook);
				// The log casts the container to Book, so callers must pass a Book (the default
				// book or a nested one); any other ContentContainer throws ClassCastException.
				AC.recorder();Recorder.info.msg(LOG_TAG,"##Adding Book - Parent : "+((Book)book).getTitle()+" Book Child : "+newObjectID+" "+newBook.getTitle());
				createGUIChildrenForBook( child, newBook, ibmBook );
            } else if ( 101 == child.getType() ) {
            	// createGUIPage already attaches the IBM page to containingIBMBook; only the GUI
            	// side is added below.
            	page = createGUIPage( child, containingIBMBook );
            } else if ( 102 == child.getType() ) {
            	// Types 102 and 103 get only a Page with a prefixed title; their portlets and
            	// children are not walked.
            	page = new Page( "TODO- INTERNAL URL - " + child.getTitle(), child.getObjectID(), ++idCounter) ;
                ibmPage = new IBMPortalPageX( child.getObjectID().trim(), child.getTitle(), containingIBMBook);
                ibmPage.setGUIModelObject( page );
                containingIBMBook.addContent( ibmPage );
            } else if ( 103 == child.getType() ) {
            	page = new Page( "TODO- EXTERNAL URL - " + child.getTitle(), child.getObjectID(), ++idCounter) ;
                ibmPage = new IBMPortalPageX( child.getObjectID().trim(), child.getTitle(), containingIBMBook);
                ibmPage.setGUIModelObject( page );
                containingIBMBook.addContent( ibmPage );
            } else {
                AC.recorder(); Recorder.err.msg(LOG_TAG, "ERROR: UNKNOWN PAGE INSTANCE TYPE ENCOUTERED WHEN CREATING GUIMODEL\n"+child.toString());
                page = new Page( "TODO- UNKNOWN PAGE INSTANCE TYPE - " + child.getTitle(), child.getObjectID(), ++idCounter) ;
				ibmPage = new IBMPortalPageX(child.getObjectID().trim(), child.getTitle(), containingIBMBook);
                ibmPage.setGUIModelObject( page );
                containingIBMBook.addContent( ibmPage );
            }

            if ( null != page ) {
                book.addContent(page);
				AC.recorder();Recorder.info.msg(LOG_TAG,"## Added To Book - Parent :"+((Book)book).getTitle()+" Page Child: "  +page.getTitle());
            }
        } // for loop
    }	

    
	/**
	 * Builds a Page plus its IBM twin, adds its portlets, then places its child pages and books
	 * into the first placeholder of the page's layout. The result is returned unattached on the
	 * GUI side, so the caller adds it to a book or placeholder.
	 */
	private Page createGUIPage( PageInstanceInfo child, IBMPortalContentContainerX ibmContentContainer) throws Exception {
        String newTitle = child.getTitle();
        // A null title becomes "{untitled}" so the trim() below cannot fail; a null object id
        // still throws there.
        if ( newTitle == null ) {
        	newTitle = "{untitled}";
        }
		Page page = new Page( newTitle, child.getObjectID(), ++idCounter) ;
		IBMPortalPageX ibmPage = new IBMPortalPageX( child.getObjectID().trim(), newTitle.trim(), ibmContentContainer);
	    ibmPage.setGUIModelObject( page );
	    ibmContentContainer.addContent( ibmPage );
		
		// add the portlets to the page
		if ( child.hasPortlets() ) {
			// Runs first because it creates the layout and its first placeholder and stores them
			// on the page; child pages and books then share that same placeholder.
			createGUIPortletsForPage( child, page, ibmPage);
		}
		// now add the child pages and books to the page's first place holder
		IBMPlaceHolder ibmPlaceHolder = null;
		// A page with no portlets has no layout yet, so a one-column Layout is made here.
		Layout layout = page.getLayout();
		boolean isNewPlaceHolder = false;
		if ( null == layout ) {
			layout = new Layout(1);
		}
		// The first placeholder is reused and must be an IBMPlaceHolder, or the cast throws.
		if ( 0 != layout.getPlaceHolderCount() ) {
			ibmPlaceHolder = (IBMPlaceHolder) layout.getPlaceHolderAt(0);
		}
		// A fresh placeholder spans 100% width and is flagged so it is added to the layout exactly
		// once, after the loop.
		if (null == ibmPlaceHolder) {
			isNewPlaceHolder = true;
			ibmPlaceHolder = new IBMPlaceHolder();
			ibmPlaceHolder.setWidthPercent(100);
		}
		// Without children the new layout is never stored, so a portlet-free, childless page keeps
		// a null layout.
		if ( child.hasChildren() ) {
			for (Iterator itr = child.getChildren().iterator(); itr.hasNext();) {
				PageInstanceInfo childOfChild = (PageInstanceInfo) itr.next();
				if (101 == childOfChild.getType()) {
					// Recursion uses this page's IBM object as the container, so nested IBM pages
					// sit under ibmPage while the GUI page goes into the placeholder.
					Page pageOfPage = createGUIPage(childOfChild, ibmPage);
					ibmPlaceHolder.addContent(pageOfPage);
					ibmPage.setGUIModelObject(page);
					AC.recorder();
					Recorder.info.msg(LOG_TAG,"## Added To Page - Parent :"+page.getTitle()+" Page Child: "  +pageOfPage.getTitle());
				}else if (104 == childOfChild.getType()) {
					String bookObjectID = childOfChild.getObjectID();
					String bookTitle = childOfChild.getTitle();
					if ( bookTitle == null ) {
						bookTitle = "{untitled}";
					}
					// A child book is built like in createGUIChildrenForBook, but the GUI Book
					// goes into the page's placeholder instead of a book.
					Book newBook = new Book(bookTitle, bookObjectID,++idCounter);
					newBook.setPrefixedTitle( LABEL_PREFIX + ": " + bookTitle);
			        IBMPortalBookX ibmBook = new IBMPortalBookX(bookObjectID.trim(), bookTitle.trim(), ibmContentContainer);
					ibmPlaceHolder.addContent(newBook);
					ibmContentContainer.addContent(ibmBook);
					ibmBook.setGUIModelObject(newBook);
					
					AC.recorder();
					Recorder.info.msg(LOG_TAG,"## Added To Page - Parent :"+page.getTitle()+" Book Child: "+newBook.getTitle());
					
					// Only books with children recurse; an empty book stays in place with no
					// content.
					if ( childOfChild.hasChildren() ) {
						createGUIChildrenForBook(childOfChild, newBook, ibmBook);
					}
				}
			}
			// A reused placeholder already belongs to the layout; adding it again would list it
			// twice.
			if (isNewPlaceHolder) {
				layout.addPlaceHolder(ibmPlaceHolder);
			}
			// Stores the layout, which may be new, so later callers of page.getLayout() see the
			// placeholder.
			page.setLayout(layout);
		}
		// Relinks the IBM page to the GUI page after the children are added.
		ibmPage.setGUIModelObject( page );
		return page;
	}
	
	/**
	 * Adds every portlet instance of a page to the first placeholder of its layout and builds an
	 * IBM portlet for each. Each IBM portlet's fields come from a chain of descriptor lookups.
	 */
	private void createGUIPortletsForPage(PageInstanceInfo instanceInfo,
			Page page, IBMPortalPageX containingIBMPage) throws Exception {

		IBMPlaceHolder placeHolder = null;
		// Reuses an existing layout and first placeholder when present; otherwise it makes a
		// one-column layout with one full-width placeholder.
		Layout layout = page.getLayout();
		boolean isNewPlaceHolder = false;

		if (null == layout) {
			layout = new Layout(1);
		}
		
		// DEBUG
	    if(instanceInfo.getTitle() != null  && (instanceInfo.getTitle().startsWith("My Finances")) ){
	    	int x = 1;
	    }
	    // END DEBUG
		if (0 != layout.getPlaceHolderCount()) {
			// The cast requires the first placeholder to be an IBMPlaceHolder.
			placeHolder = (IBMPlaceHolder) layout.getPlaceHolderAt(0);
		}
		// Only a placeholder made here is flagged to be added to the layout after the loop.
		if (null == placeHolder) {
			isNewPlaceHolder = true;
			placeHolder = new IBMPlaceHolder();
			placeHolder.setWidthPercent(100);
		}
		
		// Elements must be PortletInstanceInfo; any other element type throws ClassCastException
		// in the loop.
		ArrayList list = instanceInfo.getPortlets();

		AC.recorder();
		Recorder.info.msg(LOG_TAG,"======= IN createGUIPortletsForPage() =====================================");
		
		for (Iterator itr = list.iterator(); itr.hasNext();) {

			PortletInstanceInfo portletInstanceInfo = (PortletInstanceInfo) itr.next();
			AC.recorder();
			Recorder.info.msg(LOG_TAG,"##Page Creating Portlets - Page : "	+ page.getTitle() + " Instance ObjectID: "+ instanceInfo.getObjectID()+" "+portletInstanceInfo.getObjectID()+" "+portletInstanceInfo.getPortletName());
			// The GUI portlet gets an empty second argument and the next id.
			Portlet portlet = new Portlet( portletInstanceInfo.getPortletName(), "", portletInstanceInfo.getDescription(), ++idCounter);

			// Placed before any descriptor lookups, so a failed lookup below leaves this portlet
			// in the placeholder without an IBM twin.
			placeHolder.addContent(portlet);
			
			String portletObjectID = portletInstanceInfo.getPortletDescriptorObjectID();
			// The instance's descriptor id must be a key in portletDescriptorMap; a missing entry
			// leaves p null and the next call throws NullPointerException.
			PortletDescriptorInfo p = (PortletDescriptorInfo) portletDescriptorMap.get(portletObjectID);
			String appDescriptorObjectID = p.getApplicationDescriptorObjectID();
			String portletName = p.getPortletName();
			String description = p.getDescription();
			String shortTitle = p.getShortTitle();
			String title = p.getTitle();
			AC.recorder();
			Recorder.info.msg(LOG_TAG,portletName+description+shortTitle+title);

			String servletObjectID = p.getServletDescriptorObjectID();

			// Same rule at the next link: the descriptor's servlet id must resolve in
			// servletDescriptorMap.
			ServletDescriptorInfo q = (ServletDescriptorInfo) this.servletDescriptorMap.get(servletObjectID);
	    	String className = q.getClassName();
	    	String servletMapping = q.getServletMapping();
	    	String servletName = q.getServletName();
	    	String servletWebXMLName = q.getServletWebXMLName();
	    	String contextRoot = q.getWebAppContextRoot();
	    	String wappFileName = q.getWebAppFileName();
			String webModuleDescriptorID = q.getWebModuleDescriptorObjectID();
			
			// The servlet's web module id must resolve in webModuleDescriptorMap, and the portlet
			// descriptor's application id in appDescriptorMap.
			WebModuleDescriptorInfo w  = (WebModuleDescriptorInfo)  this.webModuleDescriptorMap.get(webModuleDescriptorID);
			String wasDisplayName = w.getWasDisplayName();
			String webModuleName = w.getWebModuleName();
			
			ApplicationDescriptorInfo a = (ApplicationDescriptorInfo) appDescriptorMap.get( appDescriptorObjectID );
			String applicationName = a.getApplicationName();
			IBMPortalPortletX ibmPortlet = new IBMPortalPortletX(portletInstanceInfo.getObjectID().trim(), portletInstanceInfo.getPortletName(), containingIBMPage);
			// The web module file name becomes the web application id, the WAS display name the
			// application id, and the servlet's context root the context root id.
			ibmPortlet.setWebApplicationID(w.getFileName());
			ibmPortlet.setApplicationID(wasDisplayName);
			ibmPortlet.setContextRootID(contextRoot);
			ibmPortlet.setPortletType(w.isJSRType() ? "IBM.Portal.Portlet.Content.JSR168" : "IBM.Portal.Portlet.Content.IBM");
			ibmPortlet.setServletMapping(servletMapping);
			ibmPortlet.setServletWebXMLName(servletWebXMLName);
			containingIBMPage.addContent(ibmPortlet);
			ibmPortlet.setGUIModelObject(portlet);
		}
		// Adds the placeholder to the layout only if it was created here, then stores the layout
		// so later placeholder lookups on this page find it.
		if (isNewPlaceHolder) {
			layout.addPlaceHolder(placeHolder);
		}
		page.setLayout(layout);
	}
 
    
   /**
    * Replaces each shared collection with a fresh copy from the bean and logs its contents. Empty
    * results are logged as warnings rather than treated as failures, so later stitching can run
    * over empty maps.
    */
   private void extractConfiguration() throws Exception {
   // extract IBM Portal Configuration info from the EJB.

	   // DUMP THE INFO
	   //======== Skin and theme descriptors.=======================================
	   skinDescriptorMap = this.ejb.getSkinDescriptors();
	   // The map is used without a null check, so a null from the bean throws NullPointerException
	   // here, and the same holds for the other maps.
	   if ( skinDescriptorMap.keySet().isEmpty() ) {
		   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: SKIN DESCRIPTORS");
	   } else {
		   String key = null;
		   AC.recorder();Recorder.info.msg(LOG_TAG,"==============================================================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"======================  Skin Descriptors =====================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"==============================================================");
		   for(Iterator itr = skinDescriptorMap.keySet().iterator(); itr.hasNext(); ) {
		   	key = (String) itr.next();
		   	AC.recorder();Recorder.info.msg(LOG_TAG,((SkinDescriptorInfo)skinDescriptorMap.get(key)).toString());
		   }
	   }
	   //===========  Theme Discriptors  =====================================
	   themeDescriptorMap = this.ejb.getThemeDescriptors();
	   if ( themeDescriptorMap.keySet().isEmpty() ) {
		   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: THEME DESCRIPTORS");
	   } else {
		   String key = null;
		   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"========================= Theme Descriptors =======================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
		   for(Iterator itr = themeDescriptorMap.keySet().iterator(); itr.hasNext(); ) {
		   	key = (String) itr.next();
		   	ThemeDescriptorInfo themeDescriptorInfo = (ThemeDescriptorInfo) themeDescriptorMap.get(key);
		   	AC.recorder();Recorder.info.msg(LOG_TAG,themeDescriptorInfo.toString());
		   }
	   }
	   // ================== Portlet Descriptors  ====================================
	   portletDescriptorMap = this.ejb.getPortletDescriptors();
	   if ( portletDescriptorMap.isEmpty() ) {
		   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PORLET DESCRIPTORS");
	   } else {
		   String key = null;
		   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"======================= Portlet Descriptors =======================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
		   for(Iterator itr = portletDescriptorMap.keySet().iterator(); itr.hasNext(); ) {
		   	key = (String) itr.next();
		   	AC.recorder();Recorder.info.msg(LOG_TAG,((PortletDescriptorInfo)portletDescriptorMap.get(key)).toString());
		   }
	   }
	    // ================== Portlet Instances  ====================================	   
	   portletInstanceList = this.ejb.getPortletInstances();
	   if ( portletInstanceList.isEmpty() ) {
		   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PORLET INSTANCES");
	   } else {
		   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"======================= Portlet Instances =========================");
		   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
		   for(Iterator itr = portletInstanceList.iterator(); itr.hasNext(); ) {
			   // Each element of the portlet instance list is itself an ArrayList of
			   // PortletInstanceInfo, so logging takes two loops.
			   ArrayList portletInstanceInfos = (ArrayList) itr.next();
			   for(Iterator itrInstances = portletInstanceInfos.iterator(); itrInstances.hasNext();) {
				   AC.recorder();
				   Recorder.info.msg(LOG_TAG,((PortletInstanceInfo)itrInstances.next()).toString());
			   }
		   }
	   }
	   // ============================ Page Instances ====================================
	   pageInstanceMap = this.ejb.getPageInstances();
	    if ( pageInstanceMap.isEmpty() ) {
		   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PAGE INSTANCES");
	    } else {
			   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
			   AC.recorder();Recorder.info.msg(LOG_TAG,"=========================== Page Instances ========================");
			   AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
			   for(Iterator itr = pageInstanceMap.keySet().iterator(); itr.hasNext(); ) {
				   String key = (String)itr.next();
				   AC.recorder();
				   Recorder.info.msg(LOG_TAG,((PageInstanceInfo)pageInstanceMap.get(key)).toString());
			   }
	    }
	    // ============================ Content Roots ====================================
		contextRootList = this.ejb.getContentRoots();
		// Content roots are the only collection checked for null. A missing list is logged as an
		// error, but extraction still continues.
		if (contextRootList == null || contextRootList.isEmpty()) {
			AC.recorder();
			Recorder.err.msg(LOG_TAG,"ERROR - NOT FOUND: CONTENT ROOTS");
		} else {
			AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
			AC.recorder();Recorder.info.msg(LOG_TAG,"============================= Content Roots =======================");
			AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
			for(Iterator itr = contextRootList.iterator(); itr.hasNext(); ) {
				AC.recorder();Recorder.info.msg(LOG_TAG,"Content Root: "+(String) itr.next());
			}
		}
	   // Its entries are logged as PortalIdDescriptorInfo objects, though the warning text names
	   // page instance to portlet descriptor maps.
	   portalIdDescriptorList = this.ejb.getPortalIdDescriptors();

	   if ( portalIdDescriptorList.isEmpty() ) {
	   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PAGE INSTANCE TO PORTLET DESCRIPTOR MAPS");
	   } else {
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===================  PortalId Descriptors   ===================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   for(Iterator itr = portalIdDescriptorList.iterator(); itr.hasNext(); ) {
	   	AC.recorder();Recorder.info.msg(LOG_TAG,((PortalIdDescriptorInfo)itr.next()).toString());
	   }
	   }
	   appDescriptorMap = this.ejb.getAppDescriptors();
	   if ( appDescriptorMap.isEmpty() ) {
	   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: APPLICATION DESCRIPTORS");
	   } else {
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"=======================  App Descriptors ======================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   for (Iterator itr = appDescriptorMap.keySet().iterator(); itr.hasNext(); ) {
	   	AC.recorder();Recorder.info.msg(LOG_TAG,((ApplicationDescriptorInfo)appDescriptorMap.get(itr.next())).toString());
	   }
	   }
	   webModuleDescriptorMap = this.ejb.getWebModuleDescriptors();
	   if ( webModuleDescriptorMap.isEmpty() ) {
	   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: WEB MODULE DESCRIPTORS");
	   } else {
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"========================  Web Module Descriptors ====================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   for (Iterator itr = webModuleDescriptorMap.keySet().iterator(); itr.hasNext();) {
	   	AC.recorder();Recorder.info.msg(LOG_TAG,((WebModuleDescriptorInfo)webModuleDescriptorMap.get(itr.next())).toString());
	   }
	   }

	   // Servlet descriptors are fetched last; only a banner is logged when they are present.
	   servletDescriptorMap = this.ejb.getServletDescriptors();
	   if ( servletDescriptorMap.isEmpty() ) {
	   AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: SERVLET DESCRIPTORS");
	   } else {
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"========================  Servlet Descriptors ====================");
	   AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
	   }
   }

    // NOT USED
    private void extaactPortletMetadata() throws Exception {
        // Refreshes the same shared fields as extractConfiguration except skins, themes, page
        // instances and content roots, with the same logging and the same lack of null checks.
        portletDescriptorMap = this.ejb.getPortletDescriptors();
        String key = null;
        if ( portletDescriptorMap.isEmpty() ) {
            AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PORLET DESCRIPTORS");
        } else {
            AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"======================= Portlet Descriptors =======================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
            for(Iterator itr = portletDescriptorMap.keySet().iterator(); itr.hasNext(); ) {
                key = (String) itr.next();
                AC.recorder();Recorder.info.msg(LOG_TAG,((PortletDescriptorInfo)portletDescriptorMap.get(key)).toString());
            }
        }
        portletInstanceList = this.ejb.getPortletInstances();
        if ( portletInstanceList.isEmpty() ) {
            AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PORLET INSTANCES");
        } else {
            AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"======================= Portlet Instances =========================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===================================================================");
            for(Iterator itr = portletInstanceList.iterator(); itr.hasNext(); ) {
                ArrayList portletInstanceInfos = (ArrayList) itr.next();
                for(Iterator itrInstances = portletInstanceInfos.iterator(); itrInstances.hasNext();) {
                    AC.recorder();Recorder.info.msg(LOG_TAG,((PortletInstanceInfo)itrInstances.next()).toString());
                }
            }
        }

        portalIdDescriptorList = this.ejb.getPortalIdDescriptors();
        if ( portalIdDescriptorList.isEmpty() ) {
            AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: PAGE INSTANCE TO PORTLET DESCRIPTOR MAPS");
        } else {
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===================  PortalId Descriptors   ===================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            for(Iterator itr = portalIdDescriptorList.iterator(); itr.hasNext(); ) {
                AC.recorder();Recorder.info.msg(LOG_TAG,((PortalIdDescriptorInfo)itr.next()).toString());
            }
        }
        appDescriptorMap = this.ejb.getAppDescriptors();
        if ( appDescriptorMap.isEmpty() ) {
            AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: APPLICATION DESCRIPTORS");
        } else {
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"=======================  App Descriptors ======================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            for (Iterator itr = appDescriptorMap.keySet().iterator(); itr.hasNext(); ) {
                AC.recorder();Recorder.info.msg(LOG_TAG,((ApplicationDescriptorInfo)appDescriptorMap.get(itr.next())).toString());
            }
        }
        webModuleDescriptorMap = this.ejb.getWebModuleDescriptors();
        if ( webModuleDescriptorMap.isEmpty() ) {
            AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: WEB MODULE DESCRIPTORS");
        } else {
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"========================  Web Module Descriptors ====================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            for (Iterator itr = webModuleDescriptorMap.keySet().iterator(); itr.hasNext();) {
                AC.recorder();Recorder.info.msg(LOG_TAG,((WebModuleDescriptorInfo)webModuleDescriptorMap.get(itr.next())).toString());
            }
        }

        servletDescriptorMap = this.ejb.getServletDescriptors();
        if ( servletDescriptorMap.isEmpty() ) {
            AC.recorder();Recorder.warn.msg(LOG_TAG,"WARN - NOT FOUND: SERVLET DESCRIPTORS");
        } else {
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"========================  Servlet Descriptors ====================");
            AC.recorder();Recorder.info.msg(LOG_TAG,"===============================================================");
        }
    }

	/**
	 * Starts from the WebSphere naming factory and a bare bean name. With the vendor property off
	 * (the default), the parameters passed in do not change the outcome.
	 */
	protected void setupJndiContext(String contextFactoryJdk, String jndiBasePath){
		_contextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
		_jndiPath = "AcseraWPSModel50Ejb";
		
		// When the property is true, the vendor string is replaced with IBM_JDK before the checks,
		// so the first branch applies.
		boolean userContextFactoryVendor = PropertyFile.getBoolean("IBMPortalConfiguration50.Use.ContextFactoryVendor", false);
		if ( userContextFactoryVendor ) {
			// Should check parameters- for now, just decide FULL IBM
			contextFactoryJdk = "IBM_JDK";
			// The IBM branch writes the same factory and bare bean name as the defaults, while the
			// SUN branch would prefix the bean name with jndiBasePath.
			if ( contextFactoryJdk.equals("IBM_JDK") ){
				_contextFactory = "com.ibm.websphere.naming.WsnInitialContextFactory";
				_jndiPath = "AcseraWPSModel50Ejb";
			} else if ( contextFactoryJdk.equals("SUN_JDK") ){
				_contextFactory = "com.sun.jndi.cosnaming.CNCtxFactory";
				_jndiPath = jndiBasePath+"/"+"AcseraWPSModel50Ejb";
			} else {
	    		AC.recorder();Recorder.warn.msg(LOG_TAG,"Unknown ContextFactoryJdk IBM.ContextFactoryVendor="+contextFactoryJdk+" using default IBM_JDK context factory");
			}
		}
		AC.recorder();Recorder.info.msg(LOG_TAG,"Setting up with serverName="		+ _serverName+ " hostName i.e. nodeID=" + _hostName+ " port="+ _port+ " contextFactoryJdk=" + contextFactoryJdk+ " contextFactory=" + _contextFactory+ " jndiBasePath="+ jndiBasePath+ " jndiPath="+ _jndiPath);
	}

    /**
     * Builds the data model and then one GUI portal per content root found in pageInstanceMap.
     */
    public void discoverPortals() throws Exception{
        buildPortalModel();
        buildModel();
        return;
    }

	/**
	 * Fetches the bean, then buildPortalModel fetches it again and extracts. The GUI is then built
	 * over the content roots by createGUIPortal50.
	 */
	public void buildPortalConfiguraton() throws Exception {
		this.ejb = getWPSModel50Ejb();
		buildPortalModel();
		// Reads contextRootList, so it must run after buildPortalModel has filled it.
		createGUIPortal50();
	}
	
    /**
     * Fills an existing Portal with a desktop named after the page instance, a header and a
     * default book. All children of the page instance are then placed under them. The IBM desktop
     * takes the page's object id and title and is added to the shared ibmPortal.
     */
    protected void createModelsForPortal(Portal portal, IBMPortal ibmPortal, PageInstanceInfo pageInstanceInfo) throws Exception {
        Desktop defaultDesktop = new Desktop(pageInstanceInfo.getTitle(), pageInstanceInfo.getDescription(), ++idCounter);
        defaultDesktop.setMoreThanOneBookOrPage( true );
        // Unlike createGUIPortal, the desktop gets the page's object id and title, and the same
        // ibmPortal collects one desktop per call.
        IBMPortalDesktop ibmDesktop = new IBMPortalDesktop(pageInstanceInfo.getObjectID(), pageInstanceInfo.getTitle(), ibmPortal );
        ibmPortal.addDesktop(ibmDesktop);
        ibmDesktop.setGUIModel(portal);
        
        String headerContentURI = "Default.jsp";
        if (headerContentURI != null ) {
        	headerContentURI = headerContentURI.trim();
            IBMPortalHeaderX ibmPortalHeader = new IBMPortalHeaderX("Header", "Header", ibmDesktop);
            ibmDesktop.addContent(ibmPortalHeader);

            // Pre-increment again: the header takes the next counter value.
            Header headerModel = new Header(headerContentURI, headerContentURI, ++idCounter);
            defaultDesktop.setHeader( headerModel );
            ibmPortalHeader.setGUIModelObject( headerModel );
        } else {
            AC.recorder();
            Recorder.info.msg(LOG_TAG,"HeaderURI is null");
        }

        Book defaultBook = new Book("default", "default book", ++idCounter);
        defaultDesktop.addContent(defaultBook);

        // GUI children go into defaultBook, while IBM children hang directly under ibmDesktop.
        createGUIChildrenForBook( pageInstanceInfo, defaultBook, ibmDesktop);

        portal.setDesktop( defaultDesktop );
    }

    /**
     * Builds one IBM description shared by every entry of virtualPortalModelMap, giving each entry
     * its own Portal and desktop. Dependencies are resolved once at the end.
     */
    private void createGUIPortal() throws Exception {
        IBMPortalDescription portalDescription = new IBMPortalDescription("TODO- Portal Title", this.baseIDMap, this.containingModel);

        IBMPortal ibmPortal = new IBMPortal(portalName, portalDescription);
        portalDescription.setPortal(ibmPortal);

        ibmPortalList =  portalDescription;

        // Keys must be Strings; each value is a PageInstanceInfo treated as the root page of one
        // portal.
        Iterator itr = this.virtualPortalModelMap.keySet().iterator();
        while ( itr.hasNext()) {
    		PageInstanceInfo virtualPortalPage = (PageInstanceInfo) virtualPortalModelMap.get( (String)itr.next() );
            AC.recorder();Recorder.info.msg(LOG_TAG,"Building Desktop for VirtualPortal - "+virtualPortalPage.getObjectID()+" - "+virtualPortalPage.getTitle());
            Portal portal = new Portal("TODO- Portal Title", "TODO- WebAppName", "TODO- URI", "TODO- Portal Description", ++idCounter);
            this.portalUIModelList.add(portal);
            createModelsForPortal( portal, ibmPortal, virtualPortalPage );
        }

        portalDescription.resolveLocalDependencies();
    }

    /**
     * Same construction as createGUIPortal, but driven by contextRootList, whose String elements
     * are looked up in pageInstanceMap.
     */
    private void createGUIPortal50() throws Exception {
    	IBMPortalDescription portalDescription = new IBMPortalDescription("TODO- Portal Title", this.baseIDMap, this.containingModel);

    	IBMPortal ibmPortal = new IBMPortal(portalName, portalDescription);
    	portalDescription.setPortal(ibmPortal);

    	ibmPortalList =  portalDescription;

    	// Each root adds one Portal to portalUIModelList and one desktop to the shared ibmPortal,
    	// in list order.
    	Iterator itr = this.contextRootList.iterator();
    	while ( itr.hasNext()) {
    		PageInstanceInfo portalPage = (PageInstanceInfo) pageInstanceMap.get(itr.next());
    		AC.recorder();Recorder.info.msg(LOG_TAG,"Building Desktop for Portal - "+portalPage.getObjectID()+" - "+portalPage.getTitle());
    		Portal portal = new Portal("TODO- Portal Title", "TODO- WebAppName", "TODO- URI", "TODO- Portal Description", ++idCounter);
    		this.portalUIModelList.add(portal);
    		createModelsForPortal( portal, ibmPortal, portalPage );
    	}

    	portalDescription.resolveLocalDependencies();
    }

    /**
     * Same steps as createGUIPortal but reachable by subclasses. Each call replaces ibmPortalList
     * with a new description.
     */
    protected void createModelsForVirtualPortals() throws Exception{
        IBMPortalDescription portalDescription = new IBMPortalDescription("TODO- Portal Title", this.baseIDMap, this.containingModel);

        IBMPortal ibmPortal = new IBMPortal(portalName, portalDescription);
        portalDescription.setPortal(ibmPortal);

        ibmPortalList =  portalDescription;

        // Portals are created in the key iteration order of virtualPortalModelMap.
        Iterator itr = this.virtualPortalModelMap.keySet().iterator();
        while ( itr.hasNext()) {
            PageInstanceInfo virtualPortalPage = (PageInstanceInfo) virtualPortalModelMap.get( (String)itr.next() );
            AC.recorder();Recorder.info.msg(LOG_TAG,"Building Desktop for VirtualPortal - "+virtualPortalPage.getObjectID()+" - "+virtualPortalPage.getTitle());
            Portal portal = new Portal("TODO- Portal Title", "TODO- WebAppName", "TODO- URI", "TODO- Portal Description", ++idCounter);
            this.portalUIModelList.add(portal);
            createModelsForPortal( portal, ibmPortal, virtualPortalPage );
        }

        portalDescription.resolveLocalDependencies();
    }
    
    /**
     * Prints the tree for each content root by looking it up in virtualPortalModelMap, so roots
     * must be keys of that map.
     */
    protected void printVirtualPortalsContentTree() throws Exception{
    	PageInstanceInfo pageInstanceInfo = null;
    	
		Iterator itr = this.contextRootList.iterator();
		while ( itr.hasNext() ) {
			// A root missing from the map passes null to printTree.
			pageInstanceInfo = (PageInstanceInfo) this.virtualPortalModelMap.get( itr.next() );
            ModelBuilder50.printTree( pageInstanceInfo );
		}    	
    }

    // Cached class references used when narrowing the EJB stubs
	static Class	renvolinWPSModel50EJBHomeClass;
    /**
     * Both cached Class fields start null and are filled the first time getWPSModel50Ejb narrows a
     * stub, then reused.
     */
    static Class	renvolinWPSModel50EJBClass;

    /**
     * Loads a class by name for the narrow calls in getWPSModel50Ejb.
     */
    static Class classForName(String className)
    {
        try {
            return (Class.forName(className));
        } catch (ClassNotFoundException e) {
            // Rethrows as an unchecked error with the original as its cause, so callers need not
            // declare ClassNotFoundException.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}
