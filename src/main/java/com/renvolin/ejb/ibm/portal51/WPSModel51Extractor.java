/*
 * Reads the portal's stored model through the datastore home objects and copies each record into a
 * plain info bean. Most beans go into a HashMap keyed by the record's object ID string; the rest
 * are collected into lists. Each extract method stands alone: it creates a home, runs a finder,
 * copies fields using English for localized text, logs and swallows any Throwable, and returns
 * whatever it gathered before a failure. Some calls share state. extractPortletDescriptors fills
 * portletDescriptors, which extractPortletInstances walks. extractPageInstances fills the
 * inherited pageInstanceMap and contentRoots, which buildVirtualPortalModels and findRootPage then
 * read. The model builders walk from each portal URL's page up to its content root, then recurse
 * down through getModel.
 */
package com.renvolin.ejb.ibm.portal51;

import com.renvolin.ejb.ibm.WPSModelExtractor;
import com.renvolin.ibm.portal.ApplicationDescriptorInfo;
import com.renvolin.ibm.portal.ClassInfo;
import com.renvolin.ibm.portal.ComponentInstanceInfo;
import com.renvolin.ibm.portal.ContainsMapException;
import com.renvolin.ibm.portal.PageInstanceInfo;
import com.renvolin.ibm.portal.PageInstancePortletDescriptorInfo;
import com.renvolin.ibm.portal.PortalURLInfo;
import com.renvolin.ibm.portal.PortletDescriptorInfo;
import com.renvolin.ibm.portal.PortletInstanceInfo;
import com.renvolin.ibm.portal.ProtectedResourceInfo;
import com.renvolin.ibm.portal.ServletDescriptorInfo;
import com.renvolin.ibm.portal.SkinDescriptorInfo;
import com.renvolin.ibm.portal.ThemeDescriptorInfo;
import com.renvolin.ibm.portal.URLMappingInfo;
import com.renvolin.ibm.portal.VirtualPortalDescriptorInfo;
import com.renvolin.ibm.portal.WSRPPortletInfo;
import com.renvolin.ibm.portal.WSRPProducerInfo;
import com.renvolin.ibm.portal.WebModuleDescriptorInfo;
import com.ibm.portal.ObjectID;
import com.ibm.portal.ResourceType;
import com.ibm.wps.datastore.ApplicationDescriptor;
import com.ibm.wps.datastore.ComponentInstance;
import com.ibm.wps.datastore.PageInstance;
import com.ibm.wps.datastore.PortletDescriptor;
import com.ibm.wps.datastore.PortletInstance;
import com.ibm.wps.datastore.Resource;
import com.ibm.wps.datastore.WSRPProducerDescriptor;
import com.ibm.wps.datastore.ac.ProtectedResource;
import com.ibm.wps.datastore.ac.impl.ProtectedResourceHomeImpl;
import com.ibm.wps.datastore.impl.ApplicationDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.ComponentInstanceHomeImpl;
import com.ibm.wps.datastore.impl.ComponentInstanceImpl;
import com.ibm.wps.datastore.impl.LinkImpl;
import com.ibm.wps.datastore.impl.LinkPageInstanceToPortletDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.PageInstanceHomeImpl;
import com.ibm.wps.datastore.impl.PortalURLHomeImpl;
import com.ibm.wps.datastore.impl.PortalURLImpl;
import com.ibm.wps.datastore.impl.PortletDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.PortletDescriptorImpl;
import com.ibm.wps.datastore.impl.PortletInstanceHomeImpl;
import com.ibm.wps.datastore.impl.ServletDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.ServletDescriptorImpl;
import com.ibm.wps.datastore.impl.SkinDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.SkinDescriptorImpl;
import com.ibm.wps.datastore.impl.ThemeDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.ThemeDescriptorImpl;
import com.ibm.wps.datastore.impl.URLMappingContextHomeImpl;
import com.ibm.wps.datastore.impl.URLMappingContextImpl;
import com.ibm.wps.datastore.impl.VirtualPortalDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.VirtualPortalDescriptorImpl;
import com.ibm.wps.datastore.impl.WSRPProducerDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.WebModuleDescriptorHomeImpl;
import com.ibm.wps.datastore.impl.WebModuleDescriptorImpl;
import com.ibm.wps.wsrp.consumer.PortletRegistry;
import com.ibm.wps.wsrp.consumer.WSRPPortlet;
import com.ibm.wps.wsrp.consumer.impl.PortletRegistryImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Model extractor for the portal datastore. The logging helpers, level constants, perf flag and
 * marker, pageInstanceMap and virtualPortalModels are inherited from WPSModelExtractor, because
 * they are used here but not declared.
 */
public class WPSModel51Extractor extends WPSModelExtractor {

	/**
	 * Raw PortletDescriptor objects, not info beans, gathered by extractPortletDescriptors. A null
	 * value means descriptors were never extracted, and extractPortletInstances checks for exactly
	 * that before extracting them itself.
	 */
	private ArrayList portletDescriptors = null;
	/**
	 * Object ID strings of content roots. extractPageInstances sets them to the pages that have no
	 * content parent. The model builders set them to the roots reached from portal URLs. Each of
	 * these methods replaces the list instead of appending to it, so the last caller decides the
	 * contents.
	 */
	private ArrayList contentRoots = null;
	
	public WPSModel51Extractor() {
		
		super("WPSModel51Extractor");
		
	}
	
	/**
	 * Copies every active application descriptor into an ApplicationDescriptorInfo keyed by its
	 * trimmed object ID. Optional references and the default locale are only set when present, so
	 * those bean fields otherwise keep their defaults. A Throwable anywhere stops the loop, and
	 * the map returns with only the entries added before the failure. The declared Exception never
	 * escapes from the body.
	 */
	public HashMap extractAppDescriptors() throws Exception{

		logPerf("extractAppDescriptors() - begin");
		
		HashMap map = new HashMap();
		
		try {
			ApplicationDescriptorHomeImpl applicationDescriptorHome = new ApplicationDescriptorHomeImpl(); 
			Collection appDescriptorList = applicationDescriptorHome.findAllActive();
			ApplicationDescriptorInfo info = null;
			Iterator itr = appDescriptorList.iterator();
			while (itr.hasNext()) {

				info = new ApplicationDescriptorInfo();

				Object o = itr.next();
				ApplicationDescriptor descriptor = (ApplicationDescriptor) o;
				// The ID is trimmed before it becomes the map key at the end of the loop, so any
				// lookup against this map must also use trimmed ID strings.
				info.setObjectID(descriptor.getObjectID().toString().trim());
				if (null!=descriptor.getDefaultLocale())
					info.setDefaultLocale(descriptor.getDefaultLocale().toString());
				info.setApplicationName(descriptor.getApplicationName());
				// Titles, short titles and descriptions are only read for Locale.ENGLISH, so other
				// localizations are not captured.
				info.setTitle(descriptor.getTitle(Locale.ENGLISH));
				info.setShortTitle(descriptor.getShortTitle(Locale.ENGLISH));
				info.setDescription(descriptor.getDescription(Locale.ENGLISH));
				info.setGUID(descriptor.getGUID());
				if (null != descriptor.getWebModuleDescriptorObjectID())
					info.setWebModuleDescriptorObjectID(descriptor.getWebModuleDescriptorObjectID().toString());
				info.setWscGroupID(descriptor.getWscGroupID());
				if (null != descriptor.getWSRPProducerDescriptorObjectID())
					info.setWSRPProducerDescriptorObjectID(descriptor.getWSRPProducerDescriptorObjectID().toString());
				info.setActive(descriptor.isActive());
				info.setJsrVersion(descriptor.getJsrVersion());

				map.put(info.getObjectID(), info);
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}

		logPerf("extractAppDescriptors() - end");
		
		return map;
	}

	/**
	 * Copies every active servlet descriptor into a ServletDescriptorInfo keyed by trimmed object
	 * ID, and adds a markup summary string built from the descriptor's markup collection.
	 */
	public HashMap extractServletDescriptors() throws Exception{

		logPerf("extractServletDescriptors() - begin");
		
		// This first buffer is never used for output, because a fresh buffer is made for each
		// descriptor before its markups are joined.
		StringBuffer sb = new StringBuffer();
		
		HashMap map = new HashMap();
		
		try {
			ServletDescriptorHomeImpl servletDescriptorHome = new ServletDescriptorHomeImpl(); 
			List servletDescriptorList = servletDescriptorHome.findAllActive();
			ServletDescriptorInfo info = null;
			Iterator itr = servletDescriptorList.iterator();
			while (itr.hasNext()) {

				Object o = itr.next(); 
				ServletDescriptorImpl descriptor = (ServletDescriptorImpl) o;

				info = new ServletDescriptorInfo();

				info.setObjectID(descriptor.getObjectID().toString().trim());
				info.setServletName(descriptor.getServletName());
				info.setServletWebXMLName(descriptor.getServletWebXMLName());
				info.setServletMapping(descriptor.getServletMapping());
				if (null != descriptor.getWebModuleDescriptorObjectID())
					info.setWebModuleDescriptorObjectID(descriptor.getWebModuleDescriptorObjectID().toString());
				info.setActive(descriptor.isActive());
				info.setShared(descriptor.isShared());
				info.setMinorVersion(descriptor.getMinorVersion().toString());
				info.setMajorVersion(descriptor.getMajorVersion().toString());
				info.setClassName(descriptor.getClassName());
				info.setExpires(descriptor.getExpires());
				info.setReferenceID(descriptor.getReferenceID());

				// The bean is stored before its markup is set. The map holds the same object
				// reference, so the markup assigned afterwards still appears in the returned map.
				map.put(info.getObjectID(), info);

				sb = new StringBuffer();
				
				// Each markup is followed by " - ", and entries are separated by " | ". For
				// example, markups html and wml give "html -  | wml - ", and no markups give an
				// empty string.
				Iterator itrMarkup = descriptor.getMarkups().iterator();
				while (itrMarkup.hasNext()) {
					if (0 != sb.length())
						sb.append(" | ");
					String markup = (String)itrMarkup.next();
					sb.append(markup);
					sb.append(" - ");
				}
				
				info.setMarkup(sb.toString());

			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}

		logPerf("extractServletDescriptors() - end");
		
		return map;
	}

	/**
	 * Copies every active portlet descriptor into a PortletDescriptorInfo map keyed by trimmed ID.
	 * It also rebuilds the portletDescriptors list of raw descriptors, which
	 * extractPortletInstances later iterates.
	 */
	public HashMap extractPortletDescriptors() throws Exception{

		logPerf("extractPortletDescriptors() - begin");
		
		
		// Clearing keeps the field non-null once it has been set. After the first call,
		// extractPortletInstances reuses whatever this method last collected, even if that is an
		// empty list after a failure.
		if (null == portletDescriptors)
			portletDescriptors = new ArrayList();
		else 
			portletDescriptors.clear();
			
		
		HashMap map = new HashMap();
		
		try {
			PortletDescriptorHomeImpl portletDescriptorHome = new PortletDescriptorHomeImpl(); 
			List portletDescriptorList = portletDescriptorHome.findAllActive();
			PortletDescriptorInfo info = null;
			Iterator itr = portletDescriptorList.iterator();
			while (itr.hasNext()) {

				Object o = itr.next();
				PortletDescriptorImpl descriptor = (PortletDescriptorImpl) o;

				info = new PortletDescriptorInfo();

				info.setObjectID(descriptor.getObjectID().toString().trim());
				if (null != descriptor.getDefaultLocale())
					info.setDefaultLocale(descriptor.getDefaultLocale().toString());
				info.setDescription(descriptor.getDescription(Locale.ENGLISH));
				info.setPortletName(descriptor.getPortletName());
				if (null != descriptor.getServletDescriptorObjectID())
					info.setServletDescriptorObjectID(descriptor.getServletDescriptorObjectID().toString());
				info.setShortTitle(descriptor.getShortTitle(Locale.ENGLISH));
				info.setTitle(descriptor.getTitle(Locale.ENGLISH));
				info.setWscHandle(descriptor.getWscHandle());
				info.setWspProvided(descriptor.isWspProvided());
				info.setActive(descriptor.isActive());
				
				// contains relies on the descriptor's equals, so a descriptor the finder returns
				// twice is kept only once in the list. Both copies still write the same map key.
				if (!portletDescriptors.contains(descriptor)) {
					portletDescriptors.add(descriptor);
				}
				
				if (null != descriptor.getApplicationDescriptorObjectID())
					info.setApplicationDescriptorObjectID(descriptor.getApplicationDescriptorObjectID().toString());
			
				map.put(info.getObjectID(), info);
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		logPerf("extractPortletDescriptors() - end");
		
		return map;
	}
	
	/**
	 * Copies every active web module descriptor into a WebModuleDescriptorInfo keyed by trimmed
	 * object ID.
	 */
	public HashMap extractWebModuleDescriptors() throws Exception {
		
		logPerf("extractWebModuleDescriptors() - begin");
		
		HashMap map = new HashMap();
		
		try {
			WebModuleDescriptorHomeImpl webModuleDescriptorHome = new WebModuleDescriptorHomeImpl(); 
			List descriptorList = webModuleDescriptorHome.findAllActive();
			WebModuleDescriptorInfo info = null;
			Iterator itr = descriptorList.iterator();
			while (itr.hasNext()) {

				Object o = itr.next();
				WebModuleDescriptorImpl descriptor = (WebModuleDescriptorImpl) o;

				info = new WebModuleDescriptorInfo();

				info.setObjectID(descriptor.getObjectID().toString().trim());
				info.setContextRoot(descriptor.getContextRoot());
				info.setFileName(descriptor.getFileName());
				info.setMajorVersion(descriptor.getMajorVersion());
				info.setMinorVersion(descriptor.getMinorVersion());
				info.setWasDisplayName(descriptor.getWASDisplayName());
				info.setWebModuleName(descriptor.getWebModuleName());
				info.setJSRType(descriptor.isJSRType());
				info.setActive(descriptor.isActive());

				// The GUID and the two flags below are set after the bean is in the map. Because
				// the map holds the same reference, they are still visible to the caller.
				map.put(info.getObjectID(), info);

				info.setGUID( descriptor.getGUID());
				info.setPreDeployed(descriptor.isPredeployed());
				info.setAnonymousSession(descriptor.isAnonymousSession());
				
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		logPerf("extractWebModuleDescriptors() - end");

		return map;

	}

	
	/**
	 * Returns a list of lists: one inner list of PortletInstanceInfo for each raw descriptor in
	 * portletDescriptors, in list order. Descriptors are only extracted when the field is still
	 * null. Otherwise the snapshot from the last extractPortletDescriptors call is used, including
	 * an empty one.
	 */
	public ArrayList extractPortletInstances() throws Exception {
	
		
		logPerf("extractPortletInstances() - begin");
		
		if (null == portletDescriptors) {
			// Only the side effect on portletDescriptors matters here, and the returned map of
			// info beans is discarded.
			extractPortletDescriptors();
		}
		
		PortletDescriptor portletDescriptor = null;
		
		ArrayList list = new ArrayList();
		
		try {
			
			Iterator itr = portletDescriptors.iterator();
			while (itr.hasNext()) {

				portletDescriptor = (PortletDescriptor)itr.next();

				// Each descriptor adds exactly one inner list, possibly empty. Outer positions
				// therefore match descriptor positions until a failure ends the loop.
				list.add(extractPortletInstancesByPortletDescriptor(portletDescriptor));
							
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		logPerf("extractPortletInstances() - end");
		
		return list;

	}
	
	
	/**
	 * Builds a PortletInstanceInfo for each portlet instance of one descriptor. Each bean gets the
	 * descriptor's name and description, and the IDs of the pages that hold the instance through
	 * component instances.
	 */
	private ArrayList extractPortletInstancesByPortletDescriptor(PortletDescriptor portletDescriptor) throws Exception {
		
		String objId = "";
		
		// The descriptor ID is only computed when perf logging is on. Otherwise objId stays empty,
		// and the closing perf message logs an empty ID.
		if (isPerfLoggingEnabled) {
			
			if (null!=portletDescriptor)
				objId = portletDescriptor.getObjectID().toString();
			
			logPerf(new StringBuffer().
					append("extractPortletInstancesByPortletDescriptor() - portletDescriptor ObjectID=").
					append(objId).
					append(" - begin").
					toString());
		}

		ArrayList list = new ArrayList();
		try {


			PortletInstanceHomeImpl portletInstanceHome = new PortletInstanceHomeImpl(); 
			ComponentInstanceHomeImpl componentInstanceHome = new ComponentInstanceHomeImpl();

			List componentList = null;
			
			List instanceList = portletInstanceHome.findByPortletDescriptor(portletDescriptor);
			PortletInstanceInfo info = null;
			ArrayList pageInstanceObjectIDs = null;
	        ComponentInstance componentInstance = null;

			Iterator itr = instanceList.iterator();
			while (itr.hasNext()) {

				Object o = itr.next();
				PortletInstance portletInstance = (PortletInstance) o;

				info = new PortletInstanceInfo();

				info.setObjectID(portletInstance.getObjectID().toString().trim());
				info.setPortletDescriptorObjectID(portletInstance.getPortletDescriptorObjectID().toString());
				// Description and portlet name come from the descriptor argument rather than the
				// instance, so every instance of one descriptor shares them.
				info.setDescription(portletDescriptor.getDescription(Locale.ENGLISH));
				info.setPortletName(portletDescriptor.getPortletName());
				info.setWscInstanceHandle(portletInstance.getWscInstanceHandle());
				info.setWspProducerOffered(portletInstance.isWspProducerOffered());
				info.setWspProvided(portletInstance.isWspProvided());
				
				// Each component instance that places this portlet instance contributes its page's
				// object ID. A portlet placed twice on the same page therefore lists that page
				// twice.
				componentList = componentInstanceHome.findByPortletInstance(portletInstance);
				
				// If the finder returns null, no page ID list is set and the bean keeps its
				// default.
				if (null != componentList) {
					
					pageInstanceObjectIDs = new ArrayList();
					
					Iterator compItr = componentList.iterator();
					while (compItr.hasNext()) {
						
						componentInstance = (ComponentInstance)compItr.next();
						pageInstanceObjectIDs.add(componentInstance.getPageInstanceObjectID().toString());
						
					}
					
					info.setPageInstanceObjectIDs(pageInstanceObjectIDs);
				}
				
				list.add(info);
				
			}
		} catch (Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}

		logPerf(new StringBuffer().
				append("extractPortletInstancesByPortletDescriptor() - portletDescriptor ObjectID=").
				append(objId).
				append(" - end").
				toString());
		
		return list;
	}
	

	/**
	 * Copies every page, active or not, into a PageInstanceInfo map keyed by trimmed ID. As side
	 * effects it caches the raw PageInstance objects in pageInstanceMap under the same keys and
	 * rebuilds contentRoots from the pages that have no content parent. buildVirtualPortalModels
	 * and findRootPage depend on that cache.
	 */
	public HashMap extractPageInstances() throws Exception{

		logPerf("extractPageInstances() - begin");
		
		HashMap map = new HashMap();
		
		// The map is created only when missing and is never cleared here. Entries from earlier
		// runs stay until buildVirtualPortalModels clears it.
		if (null==pageInstanceMap)
			pageInstanceMap = new HashMap();
		
		PageInstance instance = null;
		PageInstanceInfo info = null;
		// contentRoots is replaced on every call, so roots collected earlier by a model builder
		// are lost.
		contentRoots = new ArrayList();
		
		try {
			PageInstanceHomeImpl homeImpl = new PageInstanceHomeImpl();

			List list = homeImpl.findAll();

			Iterator itr = list.iterator();
			while (itr.hasNext()) {

				instance = (PageInstance)itr.next();
			
				info = new PageInstanceInfo();

				info.setObjectID(instance.getObjectID().toString().trim());
				
				//default value is null - update with value if exists 
				
				if (null != instance.getContentParentObjectID()) {
					info.setContentParentObjectID(instance.getContentParentObjectID().toString());
				} else {					
					// The literal text "null" is stored rather than a Java null, so consumers must
					// compare against that string. A page with no content parent is also recorded
					// as a content root.
					info.setContentParentObjectID("null");	
					
					contentRoots.add(info.getObjectID());
					
				}	
				
				//default value is null - update with value if exists 
				if (null != instance.getParentObjectID()) {
					info.setParentObjectID(instance.getParentObjectID().toString());
				} else {
					info.setParentObjectID("null");
				}

				
				//default value is null - update with value if exists 
				if (null != instance.getSkinObjectID()) {
					info.setSkinObjectID(instance.getSkinObjectID().toString());
				} else {
					info.setSkinObjectID("null");
				}
				
				
				//default value is null - update with value if exists 
				if (null != instance.getThemeObjectID()) {
					info.setThemeObjectID(instance.getThemeObjectID().toString());
				} else {
					info.setThemeObjectID("null");
				}
				
				info.setLocaleEnglishSupported(instance.supportsLocale(Locale.ENGLISH));
				info.setTitle(instance.getTitle(Locale.ENGLISH));
				info.setDescription(instance.getDescription(Locale.ENGLISH));
				info.setAllPortletsAllowed(instance.allPortletsAllowed());
				info.setSystem(instance.isSystem());
				info.setImplicit(instance.isImplicit());
				info.setExplicit(instance.isExplicit());
				info.setShared(instance.isShared());

				info.setType(instance.getType());
				
				// Translates the numeric page type into a label by exact comparison. Any value
				// other than the four listed gives "UNKNOWN", while the raw number is still kept
				// through setType.
				if (101==instance.getType()) 
					info.setTypeStr("TYPE_COMPOSITION");
				else
					if (103 == instance.getType()) 
						info.setTypeStr("TYPE_EXTERNAL_URL");
					else
						if (102 == instance.getType())
							info.setTypeStr("TYPE_INTERNAL_URL");
						else
							if (104 == instance.getType())
								info.setTypeStr("TYPE_LABEL");
							else
								info.setTypeStr("UNKNOWN");
				
				
				StringBuffer sb = new StringBuffer();	
				
				// Every locale is followed by " | ", so locales en and de give "en | de | ", and
				// no locales give an empty string.
				Enumeration e = instance.getLocales();

				while (e.hasMoreElements()) {
					sb.append(e.nextElement());
					sb.append(" | ");
				}
				
				info.setSupportedLocales(sb.toString());
				
				
				sb = new StringBuffer();
				
				// Produces "markup - url" pairs separated by " | ". For example, html and wml give
				// "html - U1 | wml - U2", where each URL comes from getURL for that markup.
				Enumeration e1 = instance.getMarkups();

				while (e1.hasMoreElements()) {

					// Despite the blank lines, this condition only governs the separator append.
					// The markup and URL are appended on every pass.
					if (0 != sb.length())
					
					sb.append(" | ");
					
					String markup = (String)e1.nextElement();
					
					sb.append(markup);
					sb.append(" - ");
					sb.append(instance.getURL(markup));

				}
				
				info.setMarkupURLs(sb.toString());
				
				// Runs a separate link query for each page, so the cost grows with the number of
				// pages.
				info.setPageInstanceToPortletDescriptorsMap(getPortletDescriptorsForPageInstance(instance));
				
				info.setCreateDate(instance.getCreated());

				// A page with no protected resource is flagged as not in the model. It is still
				// returned and cached here, but getModel prunes such pages when it builds trees.
				ProtectedResourceInfo protectedResourceInfo = extractProtectedResourceInfo(instance.getObjectID());
				
				if (null != protectedResourceInfo) {
					info.setProtectedResourceInfo(protectedResourceInfo);
				}
				else {
					info.setInModel(false);
				}
				
				map.put(info.getObjectID(), info);
				
				// The raw page is cached under the same trimmed key as the bean, so findRootPage
				// can walk parents without going back to the datastore.
				pageInstanceMap.put(info.getObjectID(), instance);
			
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}
		
		logPerf("extractPageInstances() - end");
		
		return map; 
	}

	
	/**
	 * Returns the live field, so changes the caller makes show up here. When nothing has been
	 * extracted yet it returns a new empty list, which is not stored.
	 */
	public ArrayList getContentRoots() {
		
		return (null == contentRoots) ? new ArrayList() : contentRoots;
	
	}
	
	/**
	 * Returns one PageInstancePortletDescriptorInfo for each link between the given page and a
	 * portlet descriptor, holding the two object IDs as strings. A failed query yields the links
	 * read so far.
	 */
	private ArrayList getPortletDescriptorsForPageInstance(PageInstance instance) throws Exception {
		
		String objId = "";
		
		if (isPerfLoggingEnabled) {
			
			if (null!=instance)
				objId = instance.getObjectID().toString();
			
			logPerf(new StringBuffer().
					append("extractPortletInstancesByPortletDescriptor() - PageInstance ObjectID=").
					append(objId).
					append(" - start").
					toString());
		}

		List list = new ArrayList();

		try {
			
			PageInstancePortletDescriptorInfo descriptorInfo = null;
			LinkPageInstanceToPortletDescriptorHomeImpl descriptorHome = new LinkPageInstanceToPortletDescriptorHomeImpl();
			List links = descriptorHome.findByPageInstance(instance);

			Iterator itr = links.iterator();
			while (itr.hasNext()) {
				
				LinkImpl link = (LinkImpl) itr.next();
				
				descriptorInfo = new PageInstancePortletDescriptorInfo();
				
				descriptorInfo.setPageInstanceObjectID(link.getPageInstanceObjectID().toString());
				descriptorInfo.setPortletDescriptorObjectID(link.getPortletDescriptorObjectID().toString());
				
				list.add(descriptorInfo);
				
				
			}

		} 
		catch (Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}

		
		logPerf(new StringBuffer().
				append("extractPortletInstancesByPortletDescriptor() - PageInstance ObjectID=").
				append(objId).
				append(" - end").
				toString());
		
		// The cast always holds because list is the ArrayList created at the start of this method.
		return (ArrayList) list;
	}

	
	/**
	 * Copies every skin descriptor, including inactive ones, into a SkinDescriptorInfo keyed by
	 * trimmed ID. Failures are logged at WARN rather than ERROR.
	 */
	public HashMap extractSkinDescriptors() throws Exception {

		logPerf("extractSkinDescriptors() - begin");
		
		HashMap map = new HashMap();
		
		try {
			SkinDescriptorHomeImpl home = new SkinDescriptorHomeImpl();

			List list = home.findAll();

			Iterator itr = list.iterator();
			while (itr.hasNext()){

				SkinDescriptorImpl instance = (SkinDescriptorImpl)itr.next();
				
				SkinDescriptorInfo info = new SkinDescriptorInfo();

				info.setObjectID(instance.getObjectID().toString().trim());

				info.setDescription(instance.getDescription(Locale.ENGLISH));
				if (null != instance.getDefaultLocale())
					info.setDefaultLocale(instance.getDefaultLocale().toString());
				info.setResourceRoot(instance.getResourceRoot());
				info.setTitle(instance.getTitle(Locale.ENGLISH));
				info.setType(instance.getType());
				info.setActive(instance.isActive());
				info.setDefault(instance.isDefault());
				
				// A null markup collection leaves the bean's markups unset. An empty one sets an
				// empty string.
				if (null != instance.getMarkups()) {
					
					StringBuffer sb = new StringBuffer();
					
					Iterator itrMarkup = instance.getMarkups().iterator();
					while (itrMarkup.hasNext()) {
						
						if (0 != sb.length())
							sb.append(" | ");
						
						Object obj = itrMarkup.next();
						
						// Uses the same format as the servlet markup summary: "html -  | wml - "
						// for two markups.
						sb.append(obj);
						sb.append(" - ");
					}
					
					info.setMarkups(sb.toString());
					
				}
				
				if (null != instance.getLocales()) {
					
					StringBuffer sb = new StringBuffer();
					
					// Each locale is followed by " | ", giving a trailing separator, for example
					// "en | fr | ".
					Iterator itrLocale = instance.getLocales().iterator();
					while (itrLocale.hasNext()) {
						
						sb.append(itrLocale.next());
						sb.append(" | ");
						
					}
					
					info.setLocales(sb.toString());
					
				}
				
	
				map.put(info.getObjectID(), info);
				
			}

		} catch(Throwable t) {
			logMessage(WARN, t.getMessage());
			logException(t);
		}
		
		logPerf("extractSkinDescriptors() - end");
		
		return map;
	}

	/**
	 * Copies every theme descriptor, including inactive ones, into a ThemeDescriptorInfo keyed by
	 * trimmed ID. Markups and locales are summarized in the same string formats as for skins.
	 */
	public HashMap extractThemeDescriptors() throws Exception {
		
		logPerf("extractThemeDescriptors() - begin");
		
		HashMap map = new HashMap();
		
		try {
			ThemeDescriptorHomeImpl home = new ThemeDescriptorHomeImpl();

			List list = home.findAll();

			Iterator itr = list.iterator();
			while (itr.hasNext()){

				ThemeDescriptorImpl instance = (ThemeDescriptorImpl)itr.next();
				
				ThemeDescriptorInfo info = new ThemeDescriptorInfo();

				info.setObjectID(instance.getObjectID().toString().trim());
				if (null!=instance.getDefaultLocale())
					info.setDefaultLocale(instance.getDefaultLocale().toString());
				if (null!=instance.getDefaultSkinObjectID())
					info.setDefaultSkinObjectID(instance.getDefaultSkinObjectID().toString());
				info.setDescription(instance.getDescription(Locale.ENGLISH));
				info.setResourceRoot(instance.getResourceRoot());
				info.setTitle(instance.getTitle(Locale.ENGLISH));
				info.setActive(instance.isActive());
				info.setDefault(instance.isDefault());

				
				if (null != instance.getMarkups()) {
					
					StringBuffer sb = new StringBuffer();
					
					Iterator itrMarkup = instance.getMarkups().iterator();
					while (itrMarkup.hasNext()) {
						
						if (0 != sb.length())
							sb.append(" | ");
						
						Object obj = itrMarkup.next();
						
						sb.append(obj);
						sb.append(" - ");
					}
					
					info.setMarkups(sb.toString());
					
				}
				
				if (null != instance.getLocales()) {
					
					StringBuffer sb = new StringBuffer();
					
					Iterator itrLocale = instance.getLocales().iterator();
					while (itrLocale.hasNext()) {
						
						sb.append(itrLocale.next());
						sb.append(" | ");
						
					}
					
					info.setLocales(sb.toString());
					
				}
				
				
				map.put(info.getObjectID(), info);
			}

		} catch(Throwable t) {
			logMessage(WARN, t.getMessage());
			logException(t);
		}
		
		logPerf("extractThemeDescriptors() - end");
		
		
		return map;
	}
	
	/**
	 * Returns a new empty list without querying the datastore.
	 */
	public ArrayList extractPageInstanceToPortletDescriptorMap() throws Exception {

		return new ArrayList();
	}

	/**
	 * Returns a new empty list without querying the datastore.
	 */
	public ArrayList extractPortalIdDescriptors() throws Exception {

		return new ArrayList();

	}

	/**
	 * Converts the names to a String array and delegates to ClassInfo. Any element that is not a
	 * String makes toArray throw ArrayStoreException, which is not caught here.
	 */
	public HashMap getClassInfo( ArrayList classnames) {

		return ClassInfo.getSourceLocation((String[])classnames.toArray(new String[0]));
	}
	
	
	/**
	 * Copies every component instance into a ComponentInstanceInfo keyed by trimmed ID. Each
	 * optional reference ID and the orientation are only set when non-null, while the descriptor
	 * and ordinal are always copied.
	 */
	public HashMap extractComponentInstances() throws Exception {

		logPerf("extractComponentInstances() - begin");
		
		HashMap map = new HashMap();

		try {
			ComponentInstanceHomeImpl home = new ComponentInstanceHomeImpl();
			
			List list = home.findAll();

			Iterator itr = list.iterator();
			while (itr.hasNext()) {

				ComponentInstanceImpl instance = (ComponentInstanceImpl)itr.next();
			
				ComponentInstanceInfo info = new ComponentInstanceInfo();

				info.setComponentDescriptor(instance.getComponentDescriptor());
					
				if (null!=instance.getCompositionObjectID())
					info.setCompositionObjectID(instance.getCompositionObjectID().toString());
				info.setObjectID(instance.getObjectID().toString().trim());
				if (null!=instance.getPageInstanceObjectID())
					info.setPageInstanceObjectID(instance.getPageInstanceObjectID().toString());
				if (null!=instance.getParentObjectID())
					info.setParentObjectID(instance.getParentObjectID().toString());
				if (null!=instance.getPortletInstanceObjectID())
					info.setPortletInstanceObjectID(instance.getPortletInstanceObjectID().toString());
				if (null!=instance.getReplaceObjectID())
					info.setReplaceObjectID(instance.getReplaceObjectID().toString());
				if (null!=instance.getShadowObjectID())
					info.setShadowObjectID(instance.getShadowObjectID().toString());
				if (null!=instance.getSkinObjectID())
					info.setSkinObjectID(instance.getSkinObjectID().toString());
				info.setOrdinal(instance.getOrdinal());
				if (null!=instance.getOrientation())
					info.setOrientation(instance.getOrientation().toString());

				map.put(info.getObjectID(), info);
			
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}

		logPerf("extractComponentInstances() - end");
		
		return map;
	}
	
	/**
	 * Copies every virtual portal descriptor into a VirtualPortalDescriptorInfo keyed by trimmed
	 * ID, with English title and description, LPID and realm.
	 */
	public HashMap extractVirtualPortalDescMap() throws Exception {
	
		
		logPerf("extractVirtualPortalDescMap() - begin");
		
		HashMap map = new HashMap();
		
		try {
			VirtualPortalDescriptorHomeImpl home = new VirtualPortalDescriptorHomeImpl();

			List list = home.findAll();
			
			Iterator itr = list.iterator();
			while (itr.hasNext()) {

				VirtualPortalDescriptorImpl instance = (VirtualPortalDescriptorImpl)itr.next();
			
				VirtualPortalDescriptorInfo info = new VirtualPortalDescriptorInfo();

				info.setObjectID(instance.getObjectID().toString().trim());
				info.setTitle(instance.getTitle(Locale.ENGLISH));
				info.setDescription(instance.getDescription(Locale.ENGLISH));
				info.setLpid(instance.getLPID());
				info.setRealm(instance.getRealm());
				
				map.put(info.getObjectID(), info);
			
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}

		logPerf("extractVirtualPortalDescMap() - end");
		
		return map;
	}

	
	/**
	 * Builds one page tree for the content root behind each portal URL. The result never comes
	 * back as a return value: the method always ends by throwing ContainsMapException carrying the
	 * map, so callers must catch it and read the map from it. Unlike buildVirtualPortalModels, it
	 * rebuilds a root's tree for every URL that reaches it, and later builds replace earlier ones
	 * in the map.
	 */
	public HashMap extractVirtualPortalModels() throws ContainsMapException, Exception  {
	
		logMessage(INFO,"Virtual Portal Models - Starting model building");
		
		Map map = new HashMap();
		
		String mapToStr = "";
		
		// Replaces contentRoots, so after this call it holds only the roots reached from portal
		// URLs.
		contentRoots = new ArrayList();
		
		try {
			PortalURLHomeImpl home = new PortalURLHomeImpl();
			
			logMessage(INFO,"Retrieving All Portal URLs");
			List list = home.findAll();
			
				
			Iterator itr = list.iterator();
			
			while (itr.hasNext()) {
				
				PortalURLImpl instance = (PortalURLImpl)itr.next();
								
				logMessage(INFO,new StringBuffer().
						append("PortalURL ObjectID: ").
						append(instance.getObjectID()).
						toString());
				logMessage(INFO,new StringBuffer().
						append("PortalURL ResourceObjectID : ").
						append(instance.getResourceObjectID()).
						toString());
				
				logMessage(INFO, new StringBuffer().
						append("looking up pageInstance for PortalURL ObjectID=").
						append(instance.getObjectID()).
						append(" ResourceObjectID=").
						append(instance.getResourceObjectID()).
						toString());
						
				// findPage returns null both for a missing page and for a failed lookup. A URL in
				// either case is skipped rather than ending the loop.
				PageInstance pageInstance = findPage(instance.getResourceObjectID());
				if (null == pageInstance) {
					logMessage(INFO, new StringBuffer().
							append("pageInstance is null for PortalURL ObjectID=").
							append(instance.getObjectID()).
							append(" ResourceObjectID=").
							append(instance.getResourceObjectID()).
							toString());
					continue;
				}
				
				logMessage(INFO, new StringBuffer().
						append("found PageInstace for PortalURL ObjectID=").
						append(instance.getObjectID()).
						append(" ResourceObjectID=").
						append(instance.getResourceObjectID()).
						append(" - PageInstance ObjectID=").
						append(pageInstance.getObjectID()).
						toString());
				
				logMessage(INFO,new StringBuffer().
						append("looking for rootPage for PageInstance ObjectID=").
						append(pageInstance.getObjectID()).toString());
						
				// walk up the content parents to the root page
				PageInstance rootPage = pageInstance;
				
				// Follows content-parent links straight through the datastore, one findPage call
				// per level, until a page with no content parent is reached.
				while (null!=rootPage && null!=rootPage.getContentParentObjectID()) {
					
					rootPage = findPage(rootPage.getContentParentObjectID());
				
				}
				
				if (null == rootPage) {
					logMessage(WARN, new StringBuffer().
							append("could not find rootPage for PageInstance ObjectID=").
							append(pageInstance.getObjectID()).
							toString());
					continue;
				}
				
				logMessage(INFO,new StringBuffer().
						append("found rootPage for PageInstance ObjectID=").
						append(pageInstance.getObjectID()).
						append(" - RootPage ObjectID=").
						append(rootPage.getObjectID()).toString());
				
				
				PageInstanceInfo rootPageInstanceInfo = createPageInstanceInfo(rootPage);
					
				logMessage(INFO, new StringBuffer().
						append("building model for rootPage ObjectId=").
						append(rootPage.getObjectID()).toString());
						
				// Starts the recursive build at depth 0. It fills rootPageInstanceInfo in place
				// with portlets and in-model descendants.
				getModel(0,rootPage, rootPageInstanceInfo);
				
				logMessage(INFO, new StringBuffer().
						append("built model rootPage ObjectId=").
						append(rootPage.getObjectID()).toString());
						
				//añado el rootPage para saber que son los contentRoots
				if (!contentRoots.contains(rootPageInstanceInfo.getObjectID())) {
					logMessage(INFO, new StringBuffer().
							append("Content Roots - added PageInstanceObjectId=").
							append(rootPage.getObjectID()).
							toString());
					contentRoots.add(rootPageInstanceInfo.getObjectID());
				}
				else 
					logMessage(INFO, new StringBuffer().
							append("Content Roots - already exists PageInstanceObjectId=").
							append(rootPage.getObjectID()).
							toString());
							
				map.put(rootPageInstanceInfo.getObjectID(), rootPageInstanceInfo);
					
			}

			logMessage(INFO,"Virtual Portal Models - Finished model building");
			
			logMessage(INFO,"mapToStr="+mapToStr);
			
		} 
		catch(Throwable t) {			
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		// The throw sits outside the try, so even after an error the exception carries the map
		// built before the failure.
		throw new ContainsMapException("Contains data in map",map);
		
		
	}
	
	/**
	 * Copies every portal URL into a PortalURLInfo. Unlike most maps here, it is keyed by the
	 * untrimmed object ID string. The resource ID is only set when present.
	 */
	public HashMap extractPortalURLs() throws Exception {

		logPerf("extractPortalURLs() - begin");
		
		HashMap map = new HashMap();
		
		try {
			PortalURLHomeImpl home = new PortalURLHomeImpl();

			List list = home.findAll();

			PortalURLInfo portalURLInfo = null;
			
			Iterator itr = list.iterator();
			while (itr.hasNext()) {

				PortalURLImpl instance = (PortalURLImpl)itr.next();
				
				portalURLInfo = new PortalURLInfo();

				portalURLInfo.setObjectID(instance.getObjectID().toString());
				
				if (null!=instance.getResourceObjectID())
					portalURLInfo.setResourceObjectID(instance.getResourceObjectID().toString());

				map.put(portalURLInfo.getObjectID(), portalURLInfo);
			
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}

		logPerf("extractPortalURLs() - end");
		
		return map;
	}

	
	/**
	 * Depth-first builder. It attaches the page's portlets, then creates an info bean for each
	 * content child and recurses into children flagged as in the model. An inactive page returns
	 * before anything is attached, so an inactive child still shows up in its parent's children,
	 * but with no portlets or descendants. hierarchy is the depth, starting at 0 from the callers.
	 */
	public void getModel(int hierarchy, PageInstance pageInstance, PageInstanceInfo pageInstanceInfo) throws Exception {
	
		if (!pageInstance.isActive()) {
			logMessage(INFO, new StringBuffer().
					append("getModel()-page inactive. Skipping objectId=").
					append(pageInstance.getObjectID().toString()).
					toString());
			return;
		}
				
		extractPortletsForPageInstance(hierarchy, pageInstance, pageInstanceInfo);
		
		try {
			PageInstanceHomeImpl homeImpl = new PageInstanceHomeImpl();

			List nodesList = null;
			PageInstance instance = null;

			// The depth is raised once before the loop, so all children of one page receive the
			// same depth, one more than their parent.
			hierarchy++;

			logMessage(INFO,new StringBuffer().
					append("finding content children for pageInstance ObjectID=").
					append(pageInstance.getObjectID()).
					toString());
			
			nodesList = homeImpl.findContentChildren(pageInstance);
			
			
			Iterator itr = nodesList.iterator();
			
			while (itr.hasNext()) {

				instance = (PageInstance)itr.next();
				
				// A child whose ID matches the parent's, ignoring case, is skipped. This stops the
				// page from recursing into itself when the finder returns it among its own content
				// children.
				if (pageInstance.getObjectID().toString().equalsIgnoreCase(instance.getObjectID().toString())) {

					continue;
				
				}
				
				PageInstanceInfo childInfo = createPageInstanceInfo(instance);
		
				// Children with no protected resource have inModel false. They are neither
				// attached nor descended into, so their whole subtree is left out.
				if (childInfo.isInModel()) {
				
					pageInstanceInfo.addChild(childInfo);
							
					logMessage(INFO, new StringBuffer().
							append("getting model for child - parent ObjectID=").
							append(pageInstance.getObjectID()).
							append(" child ObjectID=").
							append(childInfo.getObjectID()).
							toString());
						
					getModel(hierarchy, instance, childInfo);
				}
			}
		} 
		
		catch(Throwable t) {
			// An error ends this level's loop. Children attached before the error stay in the
			// tree, and the exception does not reach the parent's loop.
			logMessage(ERROR, t.getMessage());
			logException(t);

		}
		
	}
	
	/**
	 * Adds a PortletInstanceInfo for every portlet instance on the given page to pageInstanceInfo.
	 * The finder takes a list of pages, so the single page is wrapped in a one-element list.
	 * Portlets added before a failure remain.
	 */
	private void extractPortletsForPageInstance(int hierarchy, PageInstance pageInstance, PageInstanceInfo pageInstanceInfo) throws Exception {
		
		try {
			
			PortletInstanceHomeImpl portletInstanceHome = new PortletInstanceHomeImpl(); 
			ArrayList pageInstancesArray = new ArrayList();
			pageInstancesArray.add(pageInstance);

			List portletInstanceList = portletInstanceHome.findByPageInstances(pageInstancesArray);
			
			Iterator itr = portletInstanceList.iterator();
			while (itr.hasNext()) {

				PortletInstance portletInstance = (PortletInstance)itr.next();

				pageInstanceInfo.addPortlet(createPortletInstanceInfo(portletInstance));
								
			}
		}
		
		catch(Throwable t) {
		
			logMessage(ERROR, t.getMessage());
			logException(t);

		}
		
	}

	
	
	/**
	 * Copies every URL mapping context into a URLMappingInfo keyed by its untrimmed object ID,
	 * with label and parent references. A mapping whose resource cannot be found is logged but
	 * still recorded.
	 */
	public HashMap extractURLMapping() throws Exception {
		
		logPerf("extractURLMapping() - begin");
		
		HashMap map = new HashMap();
		
		try {
			URLMappingContextHomeImpl home = new URLMappingContextHomeImpl();

			List list = home.findAll();

			URLMappingInfo urlMappingInfo = null;
			
			Iterator itr = list.iterator();
			while (itr.hasNext()) {

				URLMappingContextImpl instance = (URLMappingContextImpl)itr.next();
				
				urlMappingInfo = new URLMappingInfo();

				urlMappingInfo.setObjectID(instance.getObjectID().toString());
				
				if (null!=instance.getResourceObjectID()) {
					urlMappingInfo.setResourceObjectID(instance.getResourceObjectID().toString());
					logMessage(INFO,new StringBuffer().
							append("Resource For URL MAPPING - ObjectID: ").
							append(instance.getObjectID().toString()).
							append(" Label: ").
							append(instance.getLabel()).toString());
					// The resource lookup only decides whether the "No Resource Found" message is
					// logged. It does not change what is stored for the mapping.
					Resource resource = home.find(instance.getResourceObjectID());
					if (null == resource) {
						logMessage(INFO,new StringBuffer().
								append("No Resource Found for URLMapping ObjectID:").
								append(instance.getObjectID().toString()).
								append(" Label: ").
								append(instance.getLabel()).toString());
					}
				} 
				
				urlMappingInfo.setLabel(instance.getLabel());
					
				if (null!=instance.getParent()) {
					urlMappingInfo.setParent(instance.getParent().toString());
				}
				
				if (null!=instance.getParentObjectID()) {
					urlMappingInfo.setParentObjectID(instance.getParentObjectID().toString());
				}
				

				
				map.put(urlMappingInfo.getObjectID(), urlMappingInfo);
			
			}

		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		logPerf("extractURLMapping() - end");

		
		return map;
	}
	
	/**
	 * Loads one page by object ID. It returns null both when the page does not exist and when the
	 * lookup throws, because the exception is logged and the variable is still null. Callers
	 * cannot tell these two cases apart. The closing perf message is not logged on the not-found
	 * path.
	 */
	public PageInstance findPage(ObjectID objectID) throws Exception {
		
		logPerf(new StringBuffer().
				append("findPage() ObjectID= ").
				append(objectID).
				append(" - begin").
				toString());
		
		PageInstance instance = null;
		
		logMessage(INFO,new StringBuffer().
				append("findPage for ObjectID: ").
				append(objectID).
				toString());
		try { 
			PageInstanceHomeImpl homeImpl = new PageInstanceHomeImpl();

			instance = homeImpl.find(objectID);

			if (null==instance) {
				logMessage(INFO,new StringBuffer().
						append("findPage: Page Not Found for ObjectID: ").
						append(objectID).
						toString());
				return null;
			}
		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		logPerf(new StringBuffer().
				append("findPage() ObjectID= ").
				append(objectID).
				append(" - end").
				toString());
		
		return instance;
	} 
	
	/**
	 * Builds a PageInstanceInfo from one page with the same field conventions as
	 * extractPageInstances, plus the active flag. It does not add portlet-descriptor links, and it
	 * does not touch pageInstanceMap or contentRoots. If any step throws, the partly filled bean
	 * is still returned, and a null page yields an empty bean.
	 */
	private PageInstanceInfo createPageInstanceInfo(PageInstance instance) throws Exception {
		
		String objId = "";
		
		if (isPerfLoggingEnabled) {
			
			if (null!=instance)
				objId = instance.getObjectID().toString();
			
			logPerf(new StringBuffer().
					append("createPageInstanceInfo() - PageInstance ObjectID=").
					append(objId).
					append(" - begin").
					toString());
		}
		
		PageInstanceInfo info = new PageInstanceInfo();

		try {
			
			info.setObjectID(instance.getObjectID().toString().trim());
			
			if (null!=instance.getContentParentObjectID()) {
				info.setContentParentObjectID(instance.getContentParentObjectID().toString());
			} else {					
				info.setContentParentObjectID("null");	
			}	
	
			if (null!=instance.getParentObjectID()) {
				info.setParentObjectID(instance.getParentObjectID().toString());
			} else {
				info.setParentObjectID("null");
			}
	
				
			if (null!=instance.getSkinObjectID()) {
				info.setSkinObjectID(instance.getSkinObjectID().toString());
			} else {
				info.setSkinObjectID("null");
			}
				
				
			if (null!=instance.getThemeObjectID()) {
				info.setThemeObjectID(instance.getThemeObjectID().toString());
			} else {
				info.setThemeObjectID("null");
			}
				
			info.setLocaleEnglishSupported(instance.supportsLocale(Locale.ENGLISH));
			info.setTitle(instance.getTitle(Locale.ENGLISH));
			info.setDescription(instance.getDescription(Locale.ENGLISH));
			info.setAllPortletsAllowed(instance.allPortletsAllowed());
			info.setSystem(instance.isSystem());
			info.setImplicit(instance.isImplicit());
			info.setExplicit(instance.isExplicit());
			info.setShared(instance.isShared());
			info.setActive(instance.isActive());
	
			info.setType(instance.getType());
				
			// Same translation of type codes as in extractPageInstances: exact matches become
			// labels, and anything else becomes "UNKNOWN".
			if (101==instance.getType())
				info.setTypeStr("TYPE_COMPOSITION");
			else
			if (103 == instance.getType())
				info.setTypeStr("TYPE_EXTERNAL_URL");
			else
			if (102 == instance.getType()) 
				info.setTypeStr("TYPE_INTERNAL_URL");
			else
			if (104 == instance.getType())
				info.setTypeStr("TYPE_LABEL");
			else
				info.setTypeStr("UNKNOWN");
				
			StringBuffer sb = new StringBuffer();	
				
			Enumeration e = instance.getLocales();

			while (e.hasMoreElements()) {
				sb.append(e.nextElement());
				sb.append(" | ");
			}
				
			info.setSupportedLocales(sb.toString());
				
				
			sb = new StringBuffer();
				
			Enumeration e1 = instance.getMarkups();

			while (e1.hasMoreElements()) {

				if (0 != sb.length())
					
					sb.append(" | ");
					
				String markup = (String)e1.nextElement();
					
				sb.append(markup);
				sb.append(" - ");
				sb.append(instance.getURL(markup));

			}
				
			info.setMarkupURLs(sb.toString());
							
			info.setCreateDate(instance.getCreated());
	
			logMessage(INFO,new StringBuffer().
					append("extracting ProtectedResourceInfo for PageInstance objectId=").
					append(instance.getObjectID()).
					toString());
					
			ProtectedResourceInfo protectedResourceInfo = extractProtectedResourceInfo(instance.getObjectID());
		
			logMessage(INFO,new StringBuffer().
					append("extracted ProtectedResourceInfo for PageInstance objectId=").
					append(instance.getObjectID()).
					toString());
			// No protected resource, or a failed lookup, marks the bean out of model. getModel
			// then leaves the page out of its parent's children.
			if (null != protectedResourceInfo) {
				
				info.setProtectedResourceInfo(protectedResourceInfo);
			}
			else {
				info.setInModel(false);
			}
		
		} 
		
		catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		logPerf(new StringBuffer().
				append("createPageInstanceInfo() - PageInstance ObjectID=").
				append(objId).
				append(" - end").
				toString());
		
		return info;
	}
	
	/**
	 * Builds a PortletInstanceInfo for one instance, loading its descriptor by ID to get the name
	 * and description. That is one extra datastore read per portlet. Unlike
	 * extractPortletInstancesByPortletDescriptor, it does not set the producer-offered or provided
	 * flags. Failures return the bean as far as it was filled.
	 */
	private PortletInstanceInfo createPortletInstanceInfo(PortletInstance portletInstance) throws Exception {
		
		PortletInstanceInfo info = new PortletInstanceInfo();
		
		try {
			
			ComponentInstanceHomeImpl componentInstanceHome = new ComponentInstanceHomeImpl();
			PortletDescriptorHomeImpl portletDescriptorHome = new PortletDescriptorHomeImpl();

			List componentList = null;
			
			ArrayList pageInstanceObjectIDs = null;
	        ComponentInstance componentInstance = null;
	        
	        PortletDescriptor portletDescriptor = portletDescriptorHome.find(portletInstance.getPortletDescriptorObjectID());

			info.setObjectID(portletInstance.getObjectID().toString().trim());
			info.setPortletDescriptorObjectID(portletInstance.getPortletDescriptorObjectID().toString());
			info.setDescription(portletDescriptor.getDescription(Locale.ENGLISH));
			info.setPortletName(portletDescriptor.getPortletName());
			info.setWscInstanceHandle(portletInstance.getWscInstanceHandle());
			
			// Collects the IDs of the pages holding this instance, one per component instance, in
			// the same way as the per-descriptor path.
			componentList = componentInstanceHome.findByPortletInstance(portletInstance);
			
			if (null != componentList) {
				
				pageInstanceObjectIDs = new ArrayList();
				
				Iterator compItr = componentList.iterator();
				
				while (compItr.hasNext()) {
					
					componentInstance = (ComponentInstance)compItr.next();
					
					pageInstanceObjectIDs.add(componentInstance.getPageInstanceObjectID().toString());
					
				}
				
				info.setPageInstanceObjectIDs(pageInstanceObjectIDs);
			}
					
		} 
		
		catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		return info;
	}

	
	/**
	 * Looks up the protected resource whose external resource is the given object ID. It returns
	 * null when none exists or when the lookup throws, and otherwise converts the result with the
	 * bean-building overload.
	 */
	private ProtectedResourceInfo extractProtectedResourceInfo(ObjectID objectID) throws Exception {
		
		ProtectedResource instance = null;
		
		try {
			
			ProtectedResourceHomeImpl home = new ProtectedResourceHomeImpl();
			instance = home.findByExternalResource(objectID);
			
		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		
		if (null==instance)
			return null;
		
		return extractProtectedResourceInfo(instance);
		
	}
	
	
	/**
	 * Returns every protected resource as a bean map keyed by external OID. A failed or empty
	 * query gives a new empty map.
	 */
	public HashMap extractProtectedResources() throws Exception {
		
		List list = null;
		
		try {
		
			ProtectedResourceHomeImpl home = new ProtectedResourceHomeImpl();
			
			list = home.findAll();
		
		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}
		
		if ((null == list) || (list.isEmpty())) {
			return new HashMap();
		}
		
		return extractProtectedResourcesFromList(list);
		
	}

	/**
	 * Converts each ProtectedResource and keys it by its external OID string. HashMap accepts a
	 * null key, so resources with no external OID share the null key and overwrite each other, as
	 * do resources with equal external OIDs.
	 */
	private HashMap extractProtectedResourcesFromList(List list) {


		HashMap map = new HashMap();
		
		try {
		
			Iterator itr = list.iterator();
			while (itr.hasNext()) {
			
				ProtectedResource instance = (ProtectedResource)itr.next();
						
				ProtectedResourceInfo info = extractProtectedResourceInfo(instance);
				
				map.put(info.getExternalOID(),info);
			}	
				
		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}
		
		return map;

	}
	
	/**
	 * Copies one protected resource into a bean. The optional OIDs and the resource type are only
	 * set when non-null. A failure returns the bean as far as it was filled.
	 */
	private ProtectedResourceInfo extractProtectedResourceInfo(ProtectedResource instance) {

		ProtectedResourceInfo info = new ProtectedResourceInfo();
		
		try {
			
				info.setObjectID(instance.getObjectID().toString());
				
				if (null != instance.getExternalOID())
					info.setExternalOID( instance.getExternalOID().toString());
				
				info.setName(instance.getName());
			
				info.setExistsInDB(instance.existsInDB());
			
				if (null != instance.getOwnerOID())
					info.setOwnerOID(instance.getOwnerOID().toString());
				
				if (null != instance.getParentOID())
					info.setParentOID(instance.getParentOID().toString());
				
				if (null != instance.getResourceType())
					info.setResourceType(instance.getResourceType().toString());
				
				info.setExternalized(instance.isExternalized());
				
				info.setPrivate(instance.isPrivate());
		
			
		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}
		
		return info;
	}
	
	/**
	 * Copies each producer returned by findWSCProducers into a WSRPProducerInfo keyed by its
	 * untrimmed object ID. The registration state is only set when present.
	 */
	public HashMap extractWSRPProducers() throws Exception {
		
		HashMap map = new HashMap();
		
		try {
			WSRPProducerDescriptorHomeImpl home = new WSRPProducerDescriptorHomeImpl();
			List list = home.findWSCProducers();
			
			WSRPProducerDescriptor instance =null;
			WSRPProducerInfo info = null;
			
			Iterator itr = list.iterator();
			while (itr.hasNext()) {
				
				instance = (WSRPProducerDescriptor)itr.next();
			
				info = new WSRPProducerInfo();
			
				info.setObjectID(instance.getObjectID().toString());
				info.setDescription(instance.getDescription(Locale.ENGLISH));
				info.setPortletmanagementURL(instance.getPortletManagementURL());
				info.setRegistrationHandle(instance.getRegistrationHandle());
				
				if (null != instance.getRegistrationState()) {
					info.setRegistrationState(instance.getRegistrationState().toString());								
				}
				info.setRegistrationURL(instance.getRegistrationURL());
				info.setServiceDescriptionURL(instance.getServiceDescriptionURL());
				info.setTitle(instance.getTitle(Locale.ENGLISH));
				info.setWsdlURL(instance.getWsdlURL());
				
				map.put(info.getObjectID(), info);
				
			}
			
		} catch(Throwable t) {
			logMessage(ERROR, t.getMessage());
			logException(t);

		}

		return map;
	}
	
	/**
	 * Like extractProtectedResources, but limited to resources of type CONTENT_NODE. A failed
	 * query here logs only the message, without the stack trace.
	 */
	public HashMap extractProtectedResourceContentNode() throws Exception {
		
		List list = null;
		try {
			ProtectedResourceHomeImpl home = new ProtectedResourceHomeImpl();
			list = home.findByResourceType(ResourceType.CONTENT_NODE);
		} catch(Throwable t) {		
			logMessage(ERROR, t.getMessage());
		}
		
		if ((null == list) || (list.isEmpty())) {
			return new HashMap();
		}
		
		return extractProtectedResourcesFromList(list);
	}
	
	/**
	 * Rebuilds virtualPortalModels and contentRoots from the portal URLs. It makes sure the page
	 * cache is filled, then resolves each URL's page to its content root through findRootPage,
	 * using the cache first. It builds each root's tree with getModel only once. The page cache is
	 * cleared at the end, even after a failure, so the next call extracts pages again.
	 */
	public void buildVirtualPortalModels() throws Exception {
		
		try {
		
			// The perf marker counter is incremented on each use, so the begin and end messages of
			// one call share a unique number.
			long markerVpm = perfMarker++;			
			
			logMessage(INFO,"buildVirtualPortalModels - Virtual Portal Models - Starting model building");
			
			virtualPortalModels = new HashMap();
									
			contentRoots = new ArrayList();
						
			// When this branch runs, extractPageInstances replaces the contentRoots list just
			// created with the IDs of every page lacking a content parent, so the list is made
			// empty again before the containment check further down consults it.
			if (null == pageInstanceMap || pageInstanceMap.isEmpty())
				extractPageInstances();
			contentRoots = new ArrayList();
						
			PortalURLHomeImpl home = new PortalURLHomeImpl();
			
			logMessage(INFO,"Retrieving All Portal URLs");
			
			List list = home.findAll();
				
			Iterator itr = list.iterator();
			
			while (itr.hasNext()) {
				
				PortalURLImpl instance = (PortalURLImpl)itr.next();
								
				logMessage(INFO,new StringBuffer().
						append("PortalURL ObjectID: ").
						append(instance.getObjectID()).
						toString());
				logMessage(INFO,new StringBuffer().
						append("PortalURL ResourceObjectID : ").
						append(instance.getResourceObjectID()).
						toString());
				
				logMessage(INFO, new StringBuffer().
						append("looking up pageInstance for PortalURL ObjectID=").
						append(instance.getObjectID()).
						append(" ResourceObjectID=").
						append(instance.getResourceObjectID()).
						toString());
						
				// This lookup only checks that the URL's page exists and supplies the log text.
				// The root itself is found separately by findRootPage.
				PageInstance pageInstance = findPage(instance.getResourceObjectID());
				if (null == pageInstance) {
					logMessage(WARN,new StringBuffer().
							append("Skipping building Model - pageInstance is null for PortalURL ObjectID=").
							append(instance.getObjectID()).
							append(" ResourceObjectID=").
							append(instance.getResourceObjectID()).
							toString());
					continue;
				}
				
				logMessage(INFO, new StringBuffer().
						append("found PageInstace for PortalURL ObjectID=").
						append(instance.getObjectID()).
						append(" ResourceObjectID=").
						append(instance.getResourceObjectID()).
						append(" - PageInstance ObjectID=").
						append(pageInstance.getObjectID()).
						toString());
				
				logMessage(INFO,new StringBuffer().
						append("looking for rootPage for PageInstance ObjectID=").
						append(pageInstance.getObjectID()).
						toString());
				

				PageInstance rootPage = null;
				if (null!=instance.getResourceObjectID()) 
					rootPage = findRootPage(instance.getResourceObjectID());
				
				// A broken content-parent chain skips this URL with a warning instead of ending
				// the whole build.
				if (null==rootPage) {
					logMessage(WARN, new StringBuffer().
							append("findRootPage() could not find Root page for ObjectID=").
							append(instance.getResourceObjectID().toString()).
							toString());
					continue;
				}
				
				logMessage(INFO,new StringBuffer().
						append("found rootPage for PageInstance ObjectID=").
						append(instance.getResourceObjectID().getObjectID()).
						append(" - RootPage ObjectID=").
						append(rootPage.getObjectID()).
						toString());
				
				
				PageInstanceInfo rootPageInstanceInfo = createPageInstanceInfo(rootPage);
					
				logMessage(INFO, new StringBuffer().
						append("building model for rootPage ObjectId=").
						append(rootPage.getObjectID()).
						toString());
						
				//añado el rootPage para saber que son los contentRoots
				if (!contentRoots.contains(rootPageInstanceInfo.getObjectID())) {
					long markerPortalURLGetModel = perfMarker++;
					logPerfMsg("portalGetModel()-"+markerPortalURLGetModel+"-begin");					
					getModel(0,rootPage, rootPageInstanceInfo);
					logPerfMsg("portalGetModel()-"+markerPortalURLGetModel+"-end");					
					logMessage(INFO, new StringBuffer().
							append("Content Roots & virtualPortalModels- added PageInstanceObjectId=").
							append(rootPageInstanceInfo.getObjectID()).
							toString());
					contentRoots.add(rootPageInstanceInfo.getObjectID());
					virtualPortalModels.put(rootPageInstanceInfo.getObjectID(), rootPageInstanceInfo);
				}
				else 
					logMessage(INFO, new StringBuffer().
							append("Content Roots & virtualPortalModels- already exists PageInstanceObjectId=").
							append(rootPageInstanceInfo.getObjectID()).
							toString());			
					
			}
	
			logMessage(INFO,"buildVirtualPortalModels - Virtual Portal Models - Finished model building");
			
			logPerfMsg("buildVirtualPortalModels()-"+markerVpm+"-end");
						
		} 
		
		catch(Throwable t) {			
			logMessage(ERROR, t.getMessage());
			logException(t);
		}
		
		// This runs after the catch, so the cache is emptied even after an error. The next
		// buildVirtualPortalModels call will run extractPageInstances again.
		pageInstanceMap.clear();
		
	}
	
	/**
	 * Checks every portlet instance against the WSRP portlet registry. Registered portlets with a
	 * non-null portlet handle become a WSRPPortletInfo keyed by the WSRP portlet's object ID. The
	 * registry is obtained outside the try, so a failure there reaches the caller, unlike failures
	 * inside the loop.
	 */
	public HashMap extractWSRPPortlets() throws Exception {
		
		HashMap map = new HashMap();
		
        PortletRegistry portletRegistry = PortletRegistryImpl.getInstance();
		
		try {
			 
			PortletInstanceHomeImpl portletInstanceHome = new PortletInstanceHomeImpl(); 
			List portletInstanceList = portletInstanceHome.findAll();

			Iterator itr = portletInstanceList.iterator();
			while (itr.hasNext()) {

				PortletInstance portletInstance = (PortletInstance)itr.next();

				boolean wsrpPortletExists = portletRegistry.exists(portletInstance.getObjectID());

				if (wsrpPortletExists) {

					WSRPPortlet wsrpPortlet = portletRegistry.getPortlet(portletInstance.getObjectID());

					if (null!=wsrpPortlet.getPortletHandle()) {
						
						WSRPPortletInfo wsrpPortletInfo = new WSRPPortletInfo();

						wsrpPortletInfo.setObjectID(wsrpPortlet.getObjectID().toString());

						wsrpPortletInfo.setGroupID(wsrpPortlet.getGroupID());

						wsrpPortletInfo.setPortletHandle(wsrpPortlet.getPortletHandle());

						if (null != wsrpPortlet.getProducerObjectID())
							wsrpPortletInfo.setProducerObjectID(wsrpPortlet.getProducerObjectID().toString());

						wsrpPortletInfo.setProducerOfferedHandle(wsrpPortlet.getProducerOfferedHandle());

						wsrpPortletInfo.setConsumerConfigured(wsrpPortlet.isConsumerConfigured());
						
						map.put(wsrpPortletInfo.getObjectID(), wsrpPortletInfo);
					}
				}
			}
		} catch(Throwable t) {	
			logMessage(ERROR, t.getMessage());
			logException(t);
		}

		return map;
	}
	
	/**
	 * Walks the content-parent chain from objectID and returns the topmost page. At each level it
	 * uses pageInstanceMap before calling findPage, and it returns null as soon as a link cannot
	 * be loaded. For example, if C has parent B, B has parent A, and A has none: C and B come from
	 * the cache, A is fetched, and A is returned. pageInstanceMap must not be null, which
	 * buildVirtualPortalModels ensures.
	 */
	private PageInstance findRootPage(ObjectID objectID) throws Exception {
		
		long markerRootPage = perfMarker++;
		
		logPerfMsg("findRootPage()"+markerRootPage+"-begin");
				
		logPerfMsg("findRootPage() objectId="+objectID.toString());
		
		ObjectID contentParentObjectID = null;
		PageInstance pageInstance = null;
		long markerFindPage = perfMarker++;
		
		/*
		 * testing PageInstance map first
		 */
		if (pageInstanceMap.containsKey(objectID.toString())) {
			logPerfMsg("findRootPage() PageInstance from pageInstanceMap objectID="+objectID.toString());
			pageInstance = (PageInstance)pageInstanceMap.get(objectID.toString());
			contentParentObjectID = pageInstance.getContentParentObjectID();
			if (null!=contentParentObjectID) 
				logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID="+contentParentObjectID.toString());
			else 
				logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID=null");				
		}
		else {
			logPerfMsg("findRootPage() PageInstance from findPage() objectID="+objectID.toString());
			logPerfMsg("findRootPage()-"+markerFindPage+"-begin");
			pageInstance = findPage(objectID);
			logPerfMsg("findRootPage()-"+markerFindPage+"-end");			
			
			if (null==pageInstance) {
				logPerfMsg("findRootPage() could not find page for ObjectID="+objectID.toString());
				logPerfMsg("findRootPage()"+markerRootPage+"-end");	
				return null;
			}
					
			if (null==pageInstance.getContentParentObjectID()) 
				contentParentObjectID = null;
			else 
				contentParentObjectID = pageInstance.getContentParentObjectID();										
			
			if (null!=contentParentObjectID) 
				logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID="+contentParentObjectID.toString());
			else 
				logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID=null");		
		}
		
		// Each pass replaces pageInstance with the current parent. When contentParentObjectID
		// becomes null, pageInstance holds the root. A page with no content parent is its own
		// root, so this loop never runs for it.
		while (null != contentParentObjectID) {

			//testing first if page is in pageInstanceMap
			if (pageInstanceMap.containsKey(contentParentObjectID.toString())) {
				pageInstance = null;
				pageInstance = (PageInstance)pageInstanceMap.get(contentParentObjectID.toString());
				// A cached page is read directly, with no null check on the cached value, because
				// extractPageInstances only stores non-null pages.
				contentParentObjectID = pageInstance.getContentParentObjectID();
					
				if (null!=contentParentObjectID) 
					logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID="+contentParentObjectID.toString());
				else 
					logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID=null");					
			}
			else {

				markerFindPage = perfMarker++;
				
				logPerfMsg("findRootPage()-"+markerFindPage+"-begin");
				pageInstance = findPage(contentParentObjectID);
				logPerfMsg("findRootPage()-"+markerFindPage+"-end");
				
				// A parent that cannot be loaded ends the walk with null, and the caller skips
				// that portal URL.
				if (null==pageInstance) {
					logPerfMsg("findRootPage() could not find page for ObjectID="+objectID.toString());
					logPerfMsg("findRootPage()"+markerRootPage+"-end");	
					return null;
				}
				
				if (null==pageInstance.getContentParentObjectID()) 
					contentParentObjectID = null;
				else 
					contentParentObjectID = pageInstance.getContentParentObjectID();				
				
				if (null!=contentParentObjectID) 
					logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID="+contentParentObjectID.toString());
				else 
					logPerfMsg("findRootPage() PageInstance objectID="+objectID.toString()+" contentParentObjectID=null");				
			}
		}
		
		logPerfMsg("findRootPage()"+markerRootPage+"-end");	
		
		return pageInstance;
	}
	
	
}
