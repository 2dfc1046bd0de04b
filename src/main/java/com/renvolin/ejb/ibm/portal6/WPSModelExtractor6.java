/*
 * Reads portal model records from the default domain datastore and copies each into a plain Info
 * object, usually collected in a HashMap keyed by the record's trimmed object ID string. Each
 * extractor fetches its DomainDataStore through getDefaultDomainDataStore and catches any
 * Throwable, logging it, so a failure gives a partial or empty result instead of an exception.
 * State is shared between calls: extractPortletDescriptors fills portletDescriptors for
 * extractPortletInstances, and extractPageInstances fills the inherited pageInstanceMap and
 * contentRoots, which buildVirtualPortalModels and findRootPage read. Page trees are built by
 * walking content parents up to a root and then recursing down through getModel.
 */
package com.renvolin.ejb.ibm.portal6;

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
import com.ibm.wps.datastore.domains.DatabaseDomain;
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
import com.ibm.wps.services.ServiceManager;
import com.ibm.wps.services.datastore.DataStoreService;
import com.ibm.wps.services.datastore.DomainDataStore;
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
 * WPS 6 extractor
 */
public class WPSModelExtractor6 extends WPSModelExtractor
{
    /** List of PortletDescriptors*/
    private ArrayList portletDescriptors = null;

    /** List of ContentRoots*/
    private ArrayList contentRoots = null;

    /**
     * WPSModelExtractor6 Constructor
     */
    public WPSModelExtractor6()
    {
        // Hands this extractor's name string to the base class constructor; the inherited fields
        // used below (pageInstanceMap, virtualPortalModels, perfMarker, errorOccurred,
        // exceptionsList, isPerfLoggingEnabled) belong to that base class.
        super("WPSModelExtractor6");
    }

    /**
     * Gets the default DomainDataStore
     * @return DomainDataStore instance
     * @throws Exception
     */
    public DomainDataStore getDefaultDomainDataStore() throws Exception
    {
        Class aClass = Class.forName("com.ibm.wps.services.datastore.DataStoreService");
        DataStoreService dataStoreService =
                (DataStoreService) ServiceManager.getService(aClass);
        // Each extractor calls this method again, so the service and default-domain store are
        // looked up on every call and never cached here. Exceptions from ServiceManager propagate
        // to the caller, where the extractors' catch blocks log them.
        DomainDataStore domaindatastore =
                ((DataStoreService) ServiceManager.getService(DataStoreService.class))
                        .getDomainDataStore(DatabaseDomain.DOMAIN_DEFAULT);
        return domaindatastore;
    }

    /**
     * Extract ApplicationDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractAppDescriptors() throws Exception
    {
        // Entries are keyed by the trimmed object ID string set at the first step of the loop. Two
        // descriptors with the same key would leave only the later one in the map.
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            ApplicationDescriptorHomeImpl applicationDescriptorHome = new ApplicationDescriptorHomeImpl(domainDataStore);
            // findAllActive limits the result to active application descriptors, so inactive ones
            // never appear in the map.
            Collection appDescriptorList = (Collection) applicationDescriptorHome.findAllActive();
            ApplicationDescriptorInfo info = null;
            ApplicationDescriptor descriptor = null;
            Iterator itr = appDescriptorList.iterator();
            while (itr.hasNext())
            {
                // A fresh Info is built for every descriptor, so no field carries over from the
                // previous iteration when the descriptor leaves it unset.
                info = new ApplicationDescriptorInfo();
                Object o = itr.next();
                descriptor = (ApplicationDescriptor) o;
                // The trimmed string form of the ObjectID becomes the map key below, so other
                // extractors that record this ID as a reference must use the same string form for
                // lookups to match.
                info.setObjectID(descriptor.getObjectID().toString().trim());
                // The default locale is optional. When it is null, the Info's default locale is
                // simply left unset and no placeholder string is stored.
                if (null != descriptor.getDefaultLocale())
                {
                    info.setDefaultLocale(descriptor.getDefaultLocale().toString());
                }
                info.setApplicationName(descriptor.getApplicationName());
                // Title, short title and description are read for Locale.ENGLISH only, so text
                // stored under other locales is not extracted.
                info.setTitle(descriptor.getTitle(Locale.ENGLISH));
                info.setShortTitle(descriptor.getShortTitle(Locale.ENGLISH));
                info.setDescription(descriptor.getDescription(Locale.ENGLISH));
                info.setGUID(descriptor.getGUID());
                // Optional references are copied as strings only when present, which avoids
                // calling toString on a null ObjectID.
                if (descriptor.getWebModuleDescriptorObjectID() != null)
                {
                    info.setWebModuleDescriptorObjectID(descriptor.getWebModuleDescriptorObjectID().toString());
                }
                info.setWscGroupID(descriptor.getWscGroupID());
                if (descriptor.getWSRPProducerDescriptorObjectID() != null)
                {
                    info.setWSRPProducerDescriptorObjectID(descriptor.getWSRPProducerDescriptorObjectID().toString());
                }
                info.setActive(descriptor.isActive());
                info.setJsrVersion(descriptor.getJsrVersion());
                map.put(info.getObjectID(), info);
            }
        }
        catch (Throwable ex)
        {
            // Any Throwable, Errors included, ends the loop and is logged. The map returned still
            // holds every descriptor processed before the failure.
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract ServletDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractServletDescriptors() throws Exception
    {
        // The buffer is replaced for each servlet further down, so markups never run on from one
        // descriptor into the next.
        StringBuffer sb = new StringBuffer();
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();

            ServletDescriptorHomeImpl servletDescriptorHome = new ServletDescriptorHomeImpl(domainDataStore);

            // Only active servlet descriptors are returned, as with the other findAllActive calls
            // in this class.
            List servletDescriptorList = servletDescriptorHome.findAllActive();
            ServletDescriptorInfo info = null;
            ServletDescriptorImpl descriptor = null;
            Iterator itr = servletDescriptorList.iterator();
            while (itr.hasNext())
            {
                Object o = itr.next();
                descriptor = (ServletDescriptorImpl) o;
                info = new ServletDescriptorInfo();
                info.setObjectID(descriptor.getObjectID().toString().trim());
                info.setServletName(descriptor.getServletName());
                info.setServletWebXMLName(descriptor.getServletWebXMLName());
                info.setServletMapping(descriptor.getServletMapping());
                if (descriptor.getWebModuleDescriptorObjectID() != null)
                {
                    info.setWebModuleDescriptorObjectID(descriptor.getWebModuleDescriptorObjectID().toString());
                }
                info.setActive(descriptor.isActive());
                info.setShared(descriptor.isShared());
                // The version values are dereferenced without a null check, so a null version
                // throws a NullPointerException that the catch below turns into an early end of
                // the loop.
                info.setMinorVersion(descriptor.getMinorVersion().toString());
                info.setMajorVersion(descriptor.getMajorVersion().toString());
                info.setClassName(descriptor.getClassName());
                info.setExpires(descriptor.getExpires());
                info.setReferenceID(descriptor.getReferenceID());
                // The Info is stored before its markup is set. This still works because the map
                // holds the same object reference, so the later setMarkup is visible through the
                // map entry.
                map.put(info.getObjectID(), info);
                sb = new StringBuffer();
                // Markups are joined with " | " placed only before the second and later entries,
                // and each entry is followed by " - ". For example, markups html and wml give
                // "html - | wml - ".
                Iterator itrMarkup = descriptor.getMarkups().iterator();
                while (itrMarkup.hasNext())
                {
                    if (0 != sb.length())
                    {
                        sb.append(" | ");
                    }
                    String markup = (String) itrMarkup.next();
                    sb.append(markup);
                    sb.append(" - ");
                }
                info.setMarkup(sb.toString());
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract PortletDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractPortletDescriptors() throws Exception
    {
        // The list is reused and cleared on every call, so it always mirrors the descriptors found
        // by the most recent run. extractPortletInstances reads it afterwards.
        if (portletDescriptors == null)
        {
            portletDescriptors = new ArrayList();
        }
        else
        {
            portletDescriptors.clear();
        }

        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();

            PortletDescriptorHomeImpl portletDescriptorHome = new PortletDescriptorHomeImpl(domainDataStore);
            // Only active portlet descriptors are extracted, so instances of inactive descriptors
            // are not reached later through portletDescriptors either.
            List portletDescriptorList = portletDescriptorHome.findAllActive();
            PortletDescriptorInfo info = null;
            PortletDescriptorImpl descriptor = null;
            Iterator itr = portletDescriptorList.iterator();
            while (itr.hasNext())
            {
                Object o = itr.next();
                descriptor = (PortletDescriptorImpl) o;
                info = new PortletDescriptorInfo();
                info.setObjectID(descriptor.getObjectID().toString().trim());
                if (null != descriptor.getDefaultLocale())
                {
                    info.setDefaultLocale(descriptor.getDefaultLocale().toString());
                }
                info.setDescription(descriptor.getDescription(Locale.ENGLISH));
                info.setPortletName(descriptor.getPortletName());
                if (descriptor.getServletDescriptorObjectID() != null)
                {
                    info.setServletDescriptorObjectID(descriptor.getServletDescriptorObjectID().toString());
                }
                info.setShortTitle(descriptor.getShortTitle(Locale.ENGLISH));
                info.setTitle(descriptor.getTitle(Locale.ENGLISH));
                info.setWscHandle(descriptor.getWscHandle());
                info.setWspProvided(descriptor.isWspProvided());
                info.setActive(descriptor.isActive());
                // contains relies on the descriptor's equals method. It keeps the cached list free
                // of repeats if the datastore returns the same descriptor twice.
                if (!portletDescriptors.contains(descriptor))
                {
                    portletDescriptors.add(descriptor);
                }
                // The owning application descriptor ID is optional. When it is present it links
                // this Info to an entry from extractAppDescriptors under the same string form.
                if (null != descriptor.getApplicationDescriptorObjectID())
                {
                    info.setApplicationDescriptorObjectID(descriptor.getApplicationDescriptorObjectID().toString());
                }
                map.put(info.getObjectID(), info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract WebModuleDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractWebModuleDescriptors() throws Exception
    {
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            WebModuleDescriptorHomeImpl webModuleDescriptorHome = new WebModuleDescriptorHomeImpl(domainDataStore);
            // Only active web module descriptors are extracted.
            List descriptorList = webModuleDescriptorHome.findAllActive();
            WebModuleDescriptorInfo info = null;
            WebModuleDescriptorImpl descriptor = null;
            Iterator itr = descriptorList.iterator();
            while (itr.hasNext())
            {
                Object o = itr.next();
                descriptor = (WebModuleDescriptorImpl) o;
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
                // The Info is stored before GUID, pre-deployed and anonymous-session are set.
                // Because the map holds the same reference, those later setters still show up in
                // the stored entry.
                map.put(info.getObjectID(), info);
                info.setGUID(descriptor.getGUID());
                info.setPreDeployed(descriptor.isPredeployed());
                info.setAnonymousSession(descriptor.isAnonymousSession());
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract PortletInstances
     * @return ArrayList
     * @throws Exception
     */
    public ArrayList extractPortletInstances() throws Exception
    {
        // The descriptor cache is filled only when it has never been built. If
        // extractPortletDescriptors ran earlier, its list is reused as it stands and not refreshed
        // here.
        if (portletDescriptors == null)
        {
            extractPortletDescriptors();
        }
        PortletDescriptor portletDescriptor = null;
        ArrayList list = new ArrayList();
        try
        {
            Iterator itr = portletDescriptors.iterator();
            while (itr.hasNext())
            {
                portletDescriptor = (PortletDescriptor) itr.next();
                // Each element added is itself an ArrayList of PortletInstanceInfo for one
                // descriptor, so the result is a list of lists. For example, two descriptors with
                // three and zero instances give [[a, b, c], []].
                list.add(extractPortletInstancesByPortletDescriptor(portletDescriptor));
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return list;
    }

    /**
     * Builds PortletInstanceInfo objects for every instance of one descriptor and returns them in
     * datastore order. A failure part-way through returns the instances built so far.
     */
    private ArrayList extractPortletInstancesByPortletDescriptor(PortletDescriptor portletDescriptor)
            throws Exception
    {
        String objId = "";
        // The begin message and objId are produced only when perf logging is enabled at entry. The
        // end message further down therefore shows objId only in that case.
        if (isPerfLoggingEnabled)
        {
            if (null != portletDescriptor)
            {
                objId = portletDescriptor.getObjectID().toString();
            }
            logPerf(new StringBuffer().append(
                    "extractPortletInstancesByPortletDescriptor() - portletDescriptor ObjectID=").append(objId).append(
                    " - begin").toString());
        }
        ArrayList list = new ArrayList();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PortletInstanceHomeImpl portletInstanceHome = new PortletInstanceHomeImpl(domainDataStore);
            // The component-instance home is needed to find the component placements, and through
            // them the pages, that reference each portlet instance.
            ComponentInstanceHomeImpl componentInstanceHome = new ComponentInstanceHomeImpl(domainDataStore);
            List componentList = null;
            // Instances are looked up by the descriptor object itself, not by its ID string.
            List instanceList = portletInstanceHome.findByPortletDescriptor(portletDescriptor);
            PortletInstanceInfo info = null;
            PortletInstance portletInstance = null;
            ArrayList pageInstanceObjectIDs = null;
            ComponentInstance componentInstance = null;
            Iterator itr = instanceList.iterator();
            while (itr.hasNext())
            {
                Object o = itr.next();
                portletInstance = (PortletInstance) o;
                info = new PortletInstanceInfo();
                info.setObjectID(portletInstance.getObjectID().toString().trim());
                info.setPortletDescriptorObjectID(portletInstance.getPortletDescriptorObjectID().toString());
                // Description and portlet name come from the shared descriptor, so every instance
                // of the same descriptor gets identical text.
                info.setDescription(portletDescriptor.getDescription(Locale.ENGLISH));
                info.setPortletName(portletDescriptor.getPortletName());
                info.setWscInstanceHandle(portletInstance.getWscInstanceHandle());
                info.setWspProducerOffered(portletInstance.isWspProducerOffered());
                info.setWspProvided(portletInstance.isWspProvided());
                //put associated pageInstanceObjectIDs in the Info object
                componentList = componentInstanceHome.findByPortletInstance(portletInstance);
                // When findByPortletInstance returns null the page ID list on the Info stays
                // unset. When it returns an empty list an empty list is set, which lets consumers
                // tell the two cases apart.
                if (componentList != null)
                {
                    pageInstanceObjectIDs = new ArrayList();
                    Iterator compItr = componentList.iterator();
                    while (compItr.hasNext())
                    {
                        componentInstance = (ComponentInstance) compItr.next();
                        // One page ID is added per component placement. A portlet instance placed
                        // twice on the same page therefore lists that page ID twice.
                        pageInstanceObjectIDs.add(componentInstance.getPageInstanceObjectID().toString());
                    }
                    info.setPageInstanceObjectIDs(pageInstanceObjectIDs);
                }
                list.add(info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        // The end message goes to logPerf whatever the state of the perf flag, and is reached even
        // after the catch has handled a failure.
        logPerf(new StringBuffer().append(
                "extractPortletInstancesByPortletDescriptor() - portletDescriptor ObjectID=").append(objId).append(" - end").toString());

        return list;
    }

    /**
     * Extract PageInstances
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractPageInstances() throws Exception
    {
        HashMap map = new HashMap();
        // pageInstanceMap is inherited. It is created lazily and never cleared here, so raw
        // PageInstance objects accumulate across calls until buildVirtualPortalModels clears them.
        if (null == pageInstanceMap)
        {
            pageInstanceMap = new HashMap();
        }

        List list = null;
        PageInstance instance = null;
        PageInstanceInfo info = null;
        Iterator itr = null;
        StringBuffer sb = null;
        String markup = null;
        // contentRoots is replaced on every call and then filled with the IDs of pages that have
        // no content parent.
        contentRoots = new ArrayList();

        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PageInstanceHomeImpl homeImpl = new PageInstanceHomeImpl(domainDataStore);
            // findAll returns every page, inactive ones included. The active flag is not copied
            // into the Info here, unlike createPageInstanceInfo.
            list = homeImpl.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (PageInstance) itr.next();
                info = new PageInstanceInfo();
                info.setObjectID(instance.getObjectID().toString().trim());
                // A page without a content parent is treated as a content root. Its ID is added to
                // contentRoots and its parent field holds the literal string "null".
                if (null != instance.getContentParentObjectID())
                {
                    info.setContentParentObjectID(instance.getContentParentObjectID().toString());
                }
                else
                {
                    info.setContentParentObjectID("null");
                    contentRoots.add(info.getObjectID());
                }
                if (null != instance.getParentObjectID())
                {
                    info.setParentObjectID(instance.getParentObjectID().toString());
                }
                else
                {
                    // Missing IDs are stored as the literal string "null" rather than left null,
                    // so consumers always see a string in these four fields.
                    info.setParentObjectID("null");
                }
                if (null != instance.getSkinObjectID())
                {
                    info.setSkinObjectID(instance.getSkinObjectID().toString());
                }
                else
                {
                    info.setSkinObjectID("null");
                }
                if (null != instance.getThemeObjectID())
                {
                    info.setThemeObjectID(instance.getThemeObjectID().toString());
                }
                else
                {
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
                // The numeric page type is mapped to a label; any other value becomes "UNKNOWN".
                // For example, a type of 103 yields "TYPE_EXTERNAL_URL", and 105 yields "UNKNOWN".
                if (101 == instance.getType())
                {
                    info.setTypeStr("TYPE_COMPOSITION");
                }
                else if (103 == instance.getType())
                {
                    info.setTypeStr("TYPE_EXTERNAL_URL");
                }
                else if (102 == instance.getType())
                {
                    info.setTypeStr("TYPE_INTERNAL_URL");
                }
                else if (104 == instance.getType())
                {
                    info.setTypeStr("TYPE_LABEL");
                }
                else
                {
                    info.setTypeStr("UNKNOWN");
                }
                // Every locale is followed by " | ", including the last one. For example, locales
                // en and de give "en | de | ".
                sb = new StringBuffer();
                Enumeration e = instance.getLocales();
                while (e.hasMoreElements())
                {
                    sb.append(e.nextElement());
                    sb.append(" | ");
                }
                info.setSupportedLocales(sb.toString());
                sb = new StringBuffer();
                // Each markup is written with the URL the page returns for it, as "markup - url",
                // and entries are separated by " | " starting from the second one.
                Enumeration e1 = instance.getMarkups();
                while (e1.hasMoreElements())
                {
                    if (0 != sb.length())
                    {
                        sb.append(" | ");
                    }
                    markup = (String) e1.nextElement();
                    sb.append(markup);
                    sb.append(" - ");
                    sb.append(instance.getURL(markup));
                }
                info.setMarkupURLs(sb.toString());
                // Attaches the page-to-portlet-descriptor link rows for this page. This is where
                // those links are exported, since extractPageInstanceToPortletDescriptorMap
                // returns an empty list.
                info.setPageInstanceToPortletDescriptorsMap(this.getPortletDescriptorsForPageInstance(instance));
                info.setCreateDate(instance.getCreated());
                // A page with no protected resource is still put into the map, but it is flagged
                // as not in the model. getModel later uses that flag to skip such pages.
                ProtectedResourceInfo protectedResourceInfo = this.extractProtectedResourceInfo(instance.getObjectID());
                if (null != protectedResourceInfo)
                {
                    info.setProtectedResourceInfo(protectedResourceInfo);
                }
                else
                {
                    info.setInModel(false);
                }
                // Map keys and pageInstanceMap keys are the same trimmed ID string, which is what
                // findRootPage uses for its in-memory lookups.
                map.put(info.getObjectID(), info);

                //put the pageInstance into the PageInstance Map
                //so we don't have to look it up later
                pageInstanceMap.put(info.getObjectID(), instance);
            }
        }
        catch (Throwable ex)
        {
            // On failure the map holds the pages processed so far, and pageInstanceMap keeps
            // whatever was added before the error.
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }

        return map;
    }

    public ArrayList getContentRoots()
    {
        // Returns the live shared list, not a copy, so callers that change it change the state the
        // model builders read. Before any extraction has run it returns a new empty list.
        return null == contentRoots ? new ArrayList() : contentRoots;
    }

    /**
     * Turns every link row between this page and a portlet descriptor into a
     * PageInstancePortletDescriptorInfo. When the lookup fails it returns an empty or partial
     * list.
     */
    private ArrayList getPortletDescriptorsForPageInstance(PageInstance instance)
            throws Exception
    {
        String objId = "";
        // The begin message is written only with perf logging enabled, and objId stays blank
        // otherwise. The message text reuses the label shown, combined with the page ID.
        if (isPerfLoggingEnabled)
        {
            if (null != instance)
            {
                objId = instance.getObjectID().toString();
            }
            logPerf(new StringBuffer().append(
                    "extractPortletInstancesByPortletDescriptor() - PageInstance ObjectID=")
                    .append(objId).append(" - begin").toString());
        }
        List list = new ArrayList();

        try
        {
            PageInstancePortletDescriptorInfo descriptorInfo = null;

            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            LinkPageInstanceToPortletDescriptorHomeImpl descriptorHome =
                    new LinkPageInstanceToPortletDescriptorHomeImpl(domainDataStore);

            // Link rows are looked up by the page object itself, and each row pairs this page's ID
            // with one descriptor ID.
            List links = descriptorHome.findByPageInstance(instance);
            Iterator itr = links.iterator();
            LinkImpl link = null;
            while (itr.hasNext())
            {
                link = (LinkImpl) itr.next();
                descriptorInfo = new PageInstancePortletDescriptorInfo();
                descriptorInfo.setPageInstanceObjectID(link.getPageInstanceObjectID().toString());
                descriptorInfo.setPortletDescriptorObjectID(link.getPortletDescriptorObjectID().toString());
                list.add(descriptorInfo);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        logPerf(new StringBuffer().append(
                "extractPortletInstancesByPortletDescriptor() - PageInstance ObjectID=").append(objId).append(" - end").toString());

        // The cast always succeeds because list is created as an ArrayList above.
        return (ArrayList) list;
    }

    /**
     * Extract SkinDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractSkinDescriptors() throws Exception
    {
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            SkinDescriptorHomeImpl home = new SkinDescriptorHomeImpl(domainDataStore);
            List list = null;
            SkinDescriptorImpl instance = null;
            SkinDescriptorInfo info = null;
            Iterator itr = null;
            StringBuffer sb = null;
            Iterator itrMarkup = null;
            Iterator itrLocale = null;

            // findAll returns every skin descriptor. Inactive ones are kept, with the active flag
            // recorded on the Info.
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (SkinDescriptorImpl) itr.next();
                info = new SkinDescriptorInfo();
                info.setObjectID(instance.getObjectID().toString().trim());
                info.setDescription(instance.getDescription(Locale.ENGLISH));
                if (null != instance.getDefaultLocale())
                {
                    info.setDefaultLocale(instance.getDefaultLocale().toString());
                }
                info.setResourceRoot(instance.getResourceRoot());
                info.setTitle(instance.getTitle(Locale.ENGLISH));
                info.setType(instance.getType());
                info.setActive(instance.isActive());
                info.setDefault(instance.isDefault());
                // Markups and locales are null-checked. When either is null the matching Info
                // field stays unset instead of becoming an empty string.
                if (null != instance.getMarkups())
                {
                    // Same join format as the servlet markups: for example, html and wml give
                    // "html - | wml - ".
                    sb = new StringBuffer();
                    itrMarkup = instance.getMarkups().iterator();
                    while (itrMarkup.hasNext())
                    {
                        if (0 != sb.length())
                        {
                            sb.append(" | ");
                        }
                        Object obj = itrMarkup.next();
                        sb.append(obj);
                        sb.append(" - ");
                    }
                    info.setMarkups(sb.toString());
                }
                if (null != instance.getLocales())
                {
                    // Locales use a trailing " | " after each entry, so en alone gives "en | ".
                    sb = new StringBuffer();
                    itrLocale = instance.getLocales().iterator();
                    while (itrLocale.hasNext())
                    {
                        sb.append(itrLocale.next());
                        sb.append(" | ");
                    }
                    info.setLocales(sb.toString());
                }
                map.put(info.getObjectID(), info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract ThemeDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractThemeDescriptors() throws Exception
    {
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            ThemeDescriptorHomeImpl home = new ThemeDescriptorHomeImpl(domainDataStore);
            List list = null;
            ThemeDescriptorImpl instance = null;
            ThemeDescriptorInfo info = null;
            Iterator itr = null;
            StringBuffer sb = null;
            Iterator itrMarkup = null;
            Iterator itrLocale = null;

            // Every theme descriptor is extracted, active or not. Each theme's default skin ID can
            // be matched to a key from extractSkinDescriptors.
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (ThemeDescriptorImpl) itr.next();
                info = new ThemeDescriptorInfo();
                info.setObjectID(instance.getObjectID().toString().trim());
                if (null != instance.getDefaultLocale())
                {
                    info.setDefaultLocale(instance.getDefaultLocale().toString());
                }
                if (null != instance.getDefaultSkinObjectID())
                {
                    info.setDefaultSkinObjectID(instance.getDefaultSkinObjectID().toString());
                }
                info.setDescription(instance.getDescription(Locale.ENGLISH));
                info.setResourceRoot(instance.getResourceRoot());
                info.setTitle(instance.getTitle(Locale.ENGLISH));
                info.setActive(instance.isActive());
                info.setDefault(instance.isDefault());
                // Markups and locales are joined exactly as in extractSkinDescriptors, and are
                // left unset on the Info when the theme returns null for them.
                if (null != instance.getMarkups())
                {
                    sb = new StringBuffer();
                    itrMarkup = instance.getMarkups().iterator();
                    while (itrMarkup.hasNext())
                    {
                        if (0 != sb.length())
                        {
                            sb.append(" | ");
                        }
                        Object obj = itrMarkup.next();
                        sb.append(obj);
                        sb.append(" - ");
                    }
                    info.setMarkups(sb.toString());
                }
                if (null != instance.getLocales())
                {
                    sb = new StringBuffer();
                    itrLocale = instance.getLocales().iterator();
                    while (itrLocale.hasNext())
                    {
                        sb.append(itrLocale.next());
                        sb.append(" | ");
                    }
                    info.setLocales(sb.toString());
                }
                map.put(info.getObjectID(), info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract PageInstancePortletDescriptors
     * @return ArrayList
     * @throws Exception
     */
    public ArrayList extractPageInstanceToPortletDescriptorMap() throws Exception
    {
        // Always returns a new empty list. Page-to-descriptor links are attached to each
        // PageInstanceInfo by extractPageInstances instead.
        ArrayList list = new ArrayList();
        return list;
    }

    /**
     * Extract PortalIdDescriptors
     * @return ArrayList
     * @throws Exception
     */
    public ArrayList extractPortalIdDescriptors() throws Exception
    {
        // Always returns a new empty list, and getDefinitions stores an empty list under the
        // matching key without calling this method.
        ArrayList list = new ArrayList();
        return list;
    }

    /**
     * Get ClassInfo given a list of classNames
     * @param classnames
     * @return HashMap
     */
    public HashMap getClassInfo(ArrayList classnames) {
        // The names are copied into a String array before being handed to
        // ClassInfo.getSourceLocation. A non-String element makes toArray throw
        // ArrayStoreException, and a null list throws NullPointerException.
        return ClassInfo.getSourceLocation((String[]) classnames.toArray(new String[0]));
    }

    /**
     * Extract ComponentInstances
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractComponentInstances() throws Exception
    {
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            ComponentInstanceHomeImpl home = new ComponentInstanceHomeImpl(domainDataStore);
            List list = null;
            ComponentInstanceImpl instance = null;
            ComponentInstanceInfo info = null;
            Iterator itr = null;

            // findAll returns every component instance, including those that hold no portlet.
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (ComponentInstanceImpl) itr.next();
                info = new ComponentInstanceInfo();
                // Component instances are keyed by their trimmed object ID like the other maps,
                // and every referenced ID is copied only when present.
                info.setComponentDescriptor(instance.getComponentDescriptor());
                if (null != instance.getCompositionObjectID())
                {
                    info.setCompositionObjectID(instance.getCompositionObjectID().toString());
                }
                info.setObjectID(instance.getObjectID().toString().trim());
                if (null != instance.getPageInstanceObjectID())
                {
                    info.setPageInstanceObjectID(instance.getPageInstanceObjectID().toString());
                }
                if (null != instance.getParentObjectID())
                {
                    info.setParentObjectID(instance.getParentObjectID().toString());
                }
                if (null != instance.getPortletInstanceObjectID())
                {
                    info.setPortletInstanceObjectID(instance.getPortletInstanceObjectID().toString());
                }
                if (null != instance.getReplaceObjectID())
                {
                    info.setReplaceObjectID(instance.getReplaceObjectID().toString());
                }
                if (null != instance.getShadowObjectID())
                {
                    info.setShadowObjectID(instance.getShadowObjectID().toString());
                }
                if (null != instance.getSkinObjectID())
                {
                    info.setSkinObjectID(instance.getSkinObjectID().toString());
                }
                // The ordinal is a value copied on every entry, whereas orientation is optional
                // and stored as its string form.
                info.setOrdinal(instance.getOrdinal());
                if (null != instance.getOrientation())
                {
                    info.setOrientation(instance.getOrientation().toString());
                }
                map.put(info.getObjectID(), info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract VirtualPortalDescriptors
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractVirtualPortalDescMap() throws Exception
    {
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            VirtualPortalDescriptorHomeImpl home = new VirtualPortalDescriptorHomeImpl(domainDataStore);
            List list = null;
            VirtualPortalDescriptorImpl instance = null;
            VirtualPortalDescriptorInfo info = null;
            Iterator itr = null;

            // Every virtual portal descriptor is extracted. Title and description are read in
            // English only.
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (VirtualPortalDescriptorImpl) itr.next();
                info = new VirtualPortalDescriptorInfo();
                info.setObjectID(instance.getObjectID().toString().trim());
                info.setTitle(instance.getTitle(Locale.ENGLISH));
                info.setDescription(instance.getDescription(Locale.ENGLISH));
                info.setLpid(instance.getLPID());
                info.setRealm(instance.getRealm());
                map.put(info.getObjectID(), info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * extractVirtualPortalModels
     * @throws ContainsMapException always, carrying the built models
     * @throws Exception
     */
    public HashMap extractVirtualPortalModels() throws ContainsMapException, Exception
    {
        // The normal result never comes back as a return value. The method always ends by throwing
        // ContainsMapException carrying the map of root models, even when it is partial or empty
        // after a logged failure.
        logMessage(INFO, "Virtual Portal Models - Starting model building");
        Map map = new HashMap();
        String mapToStr = "";
        // contentRoots is replaced, so after this call it holds only the roots reached from portal
        // URLs.
        contentRoots = new ArrayList();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PortalURLHomeImpl home = new PortalURLHomeImpl(domainDataStore);
            List list = null;
            PortalURLImpl instance = null;
            Iterator itr = null;
            PageInstance pageInstance = null;
            PageInstance rootPage = null;
            PageInstanceInfo rootPageInstanceInfo = null;
            logMessage(INFO, "Retrieving All Portal URLs");
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (PortalURLImpl) itr.next();
                logMessage(INFO, new StringBuffer().append("PortalURL ObjectID: ").append(instance.getObjectID()).toString());
                logMessage(INFO, new StringBuffer().append("PortalURL ResourceObjectID : ").append(instance.getResourceObjectID()).toString());
                logMessage(INFO, new StringBuffer().append("looking up pageInstance for PortalURL ObjectID=").append(instance.getObjectID()).append(" ResourceObjectID=").append(instance.getResourceObjectID()).toString());
                // Portal URLs whose resource ID does not resolve to a page are skipped with an
                // info message.
                pageInstance = this.findPage(instance.getResourceObjectID());
                if (null == pageInstance)
                {
                    logMessage(INFO, new StringBuffer().append("pageInstance is null for PortalURL ObjectID=").append(instance.getObjectID()).append(" ResourceObjectID=").append(instance.getResourceObjectID()).toString());
                    continue;
                }
                logMessage(INFO, new StringBuffer().append("found PageInstace for PortalURL ObjectID=").append(instance.getObjectID()).append(" ResourceObjectID=").append(instance.getResourceObjectID()).append(" - PageInstance ObjectID=").append(pageInstance.getObjectID()).toString());
                logMessage(INFO, new StringBuffer().append("looking for rootPage for PageInstance ObjectID=").append(pageInstance.getObjectID()).toString());
                rootPage = pageInstance;
                // Walks content parents one findPage call at a time. For example, URL page C with
                // parent B, whose parent A has none, gives rootPage A. The loop also stops if a
                // lookup returns null.
                while (null != rootPage && null != rootPage.getContentParentObjectID())
	            {
                    rootPage = this.findPage(rootPage.getContentParentObjectID());
	            }
                if (null == rootPage)
                {
                    logMessage(INFO, new StringBuffer().append("rootPage not found for PageInstance ObjectID=").append(pageInstance.getObjectID()).toString());
                    continue;
                }
                logMessage(INFO, new StringBuffer().append("found rootPage for PageInstance ObjectID=").append(pageInstance.getObjectID()).append(" - RootPage ObjectID=").append(rootPage.getObjectID()).toString());
                // The root's Info is created first, and getModel then fills in its portlets and
                // active children recursively, starting at depth 0.
                rootPageInstanceInfo = this.createPageInstanceInfo(rootPage);
                logMessage(INFO, new StringBuffer().append("building model for rootPage ObjectId=").append(rootPage.getObjectID()).toString());
                this.getModel(0, rootPage, rootPageInstanceInfo);
                logMessage(INFO, new StringBuffer().append("built model rootPage ObjectId=").append(rootPage.getObjectID()).toString());
                // contentRoots lists each root only once. The map entry below is overwritten on
                // each visit, though, so a root reached by several URLs is rebuilt and the last
                // build is kept.
                if (!contentRoots.contains(rootPageInstanceInfo.getObjectID()))
                {
                    logMessage(INFO, new StringBuffer().append("Content Roots - added PageInstanceObjectId=").append(rootPage.getObjectID()).toString());
                    contentRoots.add(rootPageInstanceInfo.getObjectID());
                }
                else
	            {
                    logMessage(INFO, new StringBuffer().append("Content Roots - already exists PageInstanceObjectId=").append(rootPage.getObjectID()).toString());
	            }
                map.put(rootPageInstanceInfo.getObjectID(), rootPageInstanceInfo);
            }
            logMessage(INFO, "Virtual Portal Models - Finished model building");
            logMessage(INFO, new StringBuffer().append("mapToStr=").append(mapToStr).toString());
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        throw new ContainsMapException("Contains data in map", map);
    }

    /**
     * extractPortalURLs
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractPortalURLs() throws Exception
    {
        // Unlike the other maps, keys here are the untrimmed object ID strings.
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PortalURLHomeImpl home = new PortalURLHomeImpl(domainDataStore);
            List list = null;
            PortalURLImpl instance = null;
            PortalURLInfo portalURLInfo = null;
            Iterator itr = null;

            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (PortalURLImpl) itr.next();
                portalURLInfo = new PortalURLInfo();
                portalURLInfo.setObjectID(instance.getObjectID().toString());
                // A URL with no resource keeps its resource ID unset. extractVirtualPortalModels
                // and buildVirtualPortalModels skip such URLs when building models.
                if (null != instance.getResourceObjectID())
                {
                    portalURLInfo.setResourceObjectID(instance.getResourceObjectID().toString());
                }
                map.put(portalURLInfo.getObjectID(), portalURLInfo);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * getModel
     * @param int hierarchy
     * @param PageInstance pageInstance
     * @param PageInstanceInfo pageInstanceInfo
     * @throws Exception
     */
    public void getModel(int hierarchy, PageInstance pageInstance, PageInstanceInfo pageInstanceInfo)
            throws Exception
    {
        // Inactive pages get neither portlets nor children. Their Info may already be attached to
        // the parent by the caller, so it stays in the tree as an empty node.
        if (!pageInstance.isActive())
        {
            appendLogMessage(new StringBuffer().append("getModel()-page inactive. Skipping objectId=").append(pageInstance.getObjectID().toString()).toString());
            return;
        }
        // Portlets are attached before children are walked. A failure while reading children
        // therefore still leaves this page's portlets in place.
        this.extractPortletsForPageInstance(hierarchy, pageInstance, pageInstanceInfo);
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PageInstanceHomeImpl homeImpl = new PageInstanceHomeImpl(domainDataStore);
            List nodesList = null;
            PageInstance instance = null;
            PageInstanceInfo childInfo = null;
            // All children of this page receive the parent's depth plus one, with the root
            // starting at 0.
            hierarchy++;
            logMessage(INFO, new StringBuffer().append("finding content children for pageInstance ObjectID=").append(pageInstance.getObjectID()).toString());
            // Only content children are walked, so the tree follows the content-parent links that
            // findRootPage climbs.
            nodesList = homeImpl.findContentChildren(pageInstance);
            Iterator itr = nodesList.iterator();
            while (itr.hasNext())
            {
                instance = (PageInstance) itr.next();
                // A page listed among its own children is skipped, which stops getModel from
                // calling itself on the same page forever.
                if (pageInstance.getObjectID().toString().equalsIgnoreCase(instance.getObjectID().toString()))
	            {
                    continue;
	            }
                childInfo = this.createPageInstanceInfo(instance);
                // Children without a protected resource are flagged not in the model. They are
                // left out along with their whole subtree.
                if (childInfo.isInModel())
                {
                    pageInstanceInfo.addChild(childInfo);
                    logMessage(INFO, new StringBuffer().append("getting model for child - parent ObjectID=").append(pageInstance.getObjectID()).append(" child ObjectID=").append(childInfo.getObjectID()).toString());
                    this.getModel(hierarchy, instance, childInfo);
                }
            }
        }
        catch (Throwable ex)
        {
            // A failure at one level is logged and ends only this call. Siblings already attached,
            // and any other levels, keep what was built.
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
    }

    /**
     * Adds a PortletInstanceInfo for every portlet instance on the page to the page's Info. A
     * lookup failure is logged and leaves the portlets added so far.
     */
    private void extractPortletsForPageInstance(int hierarchy, PageInstance pageInstance, PageInstanceInfo pageInstanceInfo)
            throws Exception
    {
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PortletInstanceHomeImpl portletInstanceHome = new PortletInstanceHomeImpl(domainDataStore);
            ArrayList pageInstancesArray = new ArrayList();
            // findByPageInstances takes a list of pages, so the single page is wrapped in a
            // one-element list.
            pageInstancesArray.add(pageInstance);
            List portletInstanceList = portletInstanceHome.findByPageInstances(pageInstancesArray);
            Iterator itr = portletInstanceList.iterator();
            PortletInstance portletInstance = null;
            while (itr.hasNext())
            {
                portletInstance = (PortletInstance) itr.next();
                pageInstanceInfo.addPortlet(this.createPortletInstanceInfo(portletInstance));
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
    }

    /**
     * extractURLMapping
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractURLMapping() throws Exception
    {
        HashMap map = new HashMap();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            URLMappingContextHomeImpl home = new URLMappingContextHomeImpl(domainDataStore);
            List list = null;
            URLMappingContextImpl instance = null;
            URLMappingInfo urlMappingInfo = null;
            Resource resource = null;
            Iterator itr = null;

            // Every URL mapping context is extracted, keyed by its untrimmed object ID string.
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (URLMappingContextImpl) itr.next();
                urlMappingInfo = new URLMappingInfo();
                urlMappingInfo.setObjectID(instance.getObjectID().toString());
                if (null != instance.getResourceObjectID())
                {
                    urlMappingInfo.setResourceObjectID(instance.getResourceObjectID().toString());
                    logMessage(INFO, new StringBuffer().append("Resource For URL MAPPING - ObjectID: ").append(instance.getObjectID().toString()).append(" Label: ").append(instance.getLabel()).toString());
                    // The resource is looked up through the URL-mapping home using the mapping's
                    // resource ID. The result is only tested for null to log a message and is not
                    // stored on the Info.
                    resource = home.find(instance.getResourceObjectID());
                    if (null == resource)
                    {
                        logMessage(INFO, new StringBuffer().append("No Resource Found for URLMapping ObjectID:").append(instance.getObjectID().toString()).append(" Label: ").append(instance.getLabel()).toString());
                    }
                }
                urlMappingInfo.setLabel(instance.getLabel());
                // Parent is copied through its own toString and parent object ID separately, each
                // only when it is non-null.
                if (null != instance.getParent())
                {
                    urlMappingInfo.setParent(instance.getParent().toString());
                }
                if (null != instance.getParentObjectID())
                {
                    urlMappingInfo.setParentObjectID(instance.getParentObjectID().toString());
                }
                map.put(urlMappingInfo.getObjectID(), urlMappingInfo);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * findPage
     * @param ObjectID objectID
     * @return PageInstance
     * @throws Exception
     */
    public PageInstance findPage(ObjectID objectID) throws Exception
    {
        PageInstance instance = null;
        logMessage(INFO, new StringBuffer().append("findPage for ObjectID: ").append(objectID).toString());
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PageInstanceHomeImpl homeImpl = new PageInstanceHomeImpl(domainDataStore);
            // Returns null both when no page has this ID and when the lookup throws. The exception
            // is logged, so callers cannot tell the two cases apart.
            instance = homeImpl.find(objectID);
            if (null != instance)
            {
                return instance;
            }
            else
            {
                logMessage(INFO, new StringBuffer().append("findPage: Page Not Found for ObjectID: ").append(objectID).toString());
                return null;
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }

        return instance;
    }

    /**
     * Copies the same page fields as extractPageInstances and also records the active flag, but
     * attaches no descriptor links. The two mappings should be kept in step when fields are added.
     */
    private PageInstanceInfo createPageInstanceInfo(PageInstance instance)
            throws Exception
    {
        PageInstanceInfo info = new PageInstanceInfo();
        try
        {
            info.setObjectID(instance.getObjectID().toString().trim());
            if (null != instance.getContentParentObjectID())
            {
                info.setContentParentObjectID(instance.getContentParentObjectID().toString());
            }
            else
            {
                info.setContentParentObjectID("null");
            }
            if (null != instance.getParentObjectID())
            {
                info.setParentObjectID(instance.getParentObjectID().toString());
            }
            else
            {
                info.setParentObjectID("null");
            }
            if (null != instance.getSkinObjectID())
            {
                info.setSkinObjectID(instance.getSkinObjectID().toString());
            }
            else
            {
                info.setSkinObjectID("null");
            }
            if (null != instance.getThemeObjectID())
            {
                info.setThemeObjectID(instance.getThemeObjectID().toString());
            }
            else
            {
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
            // Same type-to-label mapping as in extractPageInstances: 101, 102, 103 and 104 map to
            // the four labels, and anything else maps to "UNKNOWN".
            if (101 == instance.getType())
            {
                info.setTypeStr("TYPE_COMPOSITION");
            }
            else if (103 == instance.getType())
            {
                info.setTypeStr("TYPE_EXTERNAL_URL");
            }
            else if (102 == instance.getType())
            {
                info.setTypeStr("TYPE_INTERNAL_URL");
            }
            else if (104 == instance.getType())
            {
                info.setTypeStr("TYPE_LABEL");
            }
            else
            {
                info.setTypeStr("UNKNOWN");
            }
            // Locales get a trailing " | " after each entry, while markups below get " | " only
            // between entries, each written as "markup - url".
            StringBuffer sb = new StringBuffer();
            Enumeration e = instance.getLocales();
            while (e.hasMoreElements())
            {
                sb.append(e.nextElement());
                sb.append(" | ");
            }
            info.setSupportedLocales(sb.toString());
            sb = new StringBuffer();
            Enumeration e1 = instance.getMarkups();
            String markup = null;
            while (e1.hasMoreElements())
            {
                if (0 != sb.length())
                {
                    sb.append(" | ");
                }
                markup = (String) e1.nextElement();
                sb.append(markup);
                sb.append(" - ");
                sb.append(instance.getURL(markup));
            }
            info.setMarkupURLs(sb.toString());
            info.setCreateDate(instance.getCreated());
            logMessage(INFO, new StringBuffer().append("extracting ProtectedResourceInfo for PageInstance objectId=").append(instance.getObjectID()).toString());
            ProtectedResourceInfo protectedResourceInfo = this.extractProtectedResourceInfo(instance.getObjectID());
            logMessage(INFO, new StringBuffer().append("extracted ProtectedResourceInfo for PageInstance objectId=").append(instance.getObjectID()).toString());
            // When a page has no protected resource, inModel becomes false. getModel checks that
            // flag to decide whether to attach and descend into the page.
            if (null != protectedResourceInfo)
            {
                info.setProtectedResourceInfo(protectedResourceInfo);
            }
            else
            {
                info.setInModel(false);
            }
        }
        catch (Throwable ex)
        {
            // On failure the partly filled Info is still returned. Because the ID is the first
            // field set, it is present unless the failure happened on that very step.
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return info;
    }

    /**
     * Builds a PortletInstanceInfo with its descriptor text and the IDs of the pages that hold it.
     * Unlike extractPortletInstancesByPortletDescriptor, the Wsp flags are not copied.
     */
    private PortletInstanceInfo createPortletInstanceInfo(PortletInstance portletInstance)
            throws Exception
    {
        PortletInstanceInfo info = new PortletInstanceInfo();
        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            ComponentInstanceHomeImpl componentInstanceHome = new ComponentInstanceHomeImpl(domainDataStore);
            PortletDescriptorHomeImpl portletDescriptorHome = new PortletDescriptorHomeImpl(domainDataStore);
            List componentList = null;
            ArrayList pageInstanceObjectIDs = null;
            ComponentInstance componentInstance = null;
            // The descriptor is fetched by ID for every instance. If it is not found,
            // getDescription throws after the object and descriptor IDs were set, so the returned
            // Info carries only those two fields.
            PortletDescriptor portletDescriptor = portletDescriptorHome.find(portletInstance.getPortletDescriptorObjectID());

            info.setObjectID(portletInstance.getObjectID().toString().trim());
            info.setPortletDescriptorObjectID(portletInstance.getPortletDescriptorObjectID().toString());
            info.setDescription(portletDescriptor.getDescription(Locale.ENGLISH));
            info.setPortletName(portletDescriptor.getPortletName());
            info.setWscInstanceHandle(portletInstance.getWscInstanceHandle());
            componentList = componentInstanceHome.findByPortletInstance(portletInstance);
            // As in the per-descriptor extractor, a null component list leaves the page IDs unset,
            // and each placement adds one page ID, repeats included.
            if (componentList != null)
            {
                pageInstanceObjectIDs = new ArrayList();
                Iterator compItr = componentList.iterator();
                while (compItr.hasNext())
                {
                    componentInstance = (ComponentInstance) compItr.next();
                    pageInstanceObjectIDs.add(componentInstance.getPageInstanceObjectID().toString());
                }
                info.setPageInstanceObjectIDs(pageInstanceObjectIDs);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return info;
    }

    /**
     * Finds the protected resource whose external resource is the given object ID. It returns null
     * when none exists or the lookup fails, and callers read null as "not in the model".
     */
    private ProtectedResourceInfo extractProtectedResourceInfo(ObjectID objectID)
            throws Exception
    {
        DomainDataStore domainDataStore = null;
        ProtectedResourceHomeImpl home = null;
        ProtectedResource instance = null;

        try
        {
            domainDataStore = this.getDefaultDomainDataStore();
            home = new ProtectedResourceHomeImpl(domainDataStore);
            instance = home.findByExternalResource(objectID);

        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        if (null == instance)
        {
            return null;
        }
        // Hands over to the overload that copies a ProtectedResource into its Info.
        return this.extractProtectedResourceInfo(instance);
    }

    /**
     * Extract ProtectedResources
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractProtectedResources() throws Exception
    {
        DomainDataStore domainDataStore = null;
        ProtectedResourceHomeImpl home = null;
        List list = null;

        try
        {
            domainDataStore = this.getDefaultDomainDataStore();
            home = new ProtectedResourceHomeImpl(domainDataStore);
            list = home.findAll();
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        // A failed lookup leaves list null, and both that case and an empty list yield a new empty
        // map.
        if ((null == list) || list.isEmpty())
        {
            return new HashMap();
        }
        return this.extractProtectedResourcesFromList(list);
    }

    /**
     * Converts each protected resource into an Info keyed by its external OID string. A failure
     * stops the loop and returns the entries built so far.
     */
    private HashMap extractProtectedResourcesFromList(List list)
    {
        ProtectedResource instance = null;
        HashMap map = new HashMap();
        try
        {
            Iterator itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (ProtectedResource) itr.next();

                ProtectedResourceInfo info = this.extractProtectedResourceInfo(instance);
                // Resources without an external OID get a null key, which HashMap allows once.
                // Later entries with a null or repeated key overwrite earlier ones.
                map.put(info.getExternalOID(), info);
            }
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Copies the resource's fields, skipping each optional ID that is null. On failure it returns
     * the Info as far as it was filled, never null.
     */
    private ProtectedResourceInfo extractProtectedResourceInfo(ProtectedResource instance)
    {
        ProtectedResourceInfo info = new ProtectedResourceInfo();
        try
        {
            info.setObjectID(instance.getObjectID().toString());
            if (null != instance.getExternalOID())
            {
                info.setExternalOID(instance.getExternalOID().toString());
            }
            info.setName(instance.getName());
            info.setExistsInDB(instance.existsInDB());
            if (null != instance.getOwnerOID())
            {
                info.setOwnerOID(instance.getOwnerOID().toString());
            }
            if (null != instance.getParentOID())
            {
                info.setParentOID(instance.getParentOID().toString());
            }
            if (null != instance.getResourceType())
            {
                info.setResourceType(instance.getResourceType().toString());
            }
            info.setExternalized(instance.isExternalized());
            info.setPrivate(instance.isPrivate());
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return info;
    }

    /**
     * Extract WSRPProducers
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractWSRPProducers() throws Exception
    {
        HashMap map = new HashMap();


        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            WSRPProducerDescriptorHomeImpl home = new WSRPProducerDescriptorHomeImpl(domainDataStore);
            List list = null;
            WSRPProducerDescriptor instance = null;
            WSRPProducerInfo info = null;
            Iterator itr = null;

            // findWSCProducers supplies the producer list. Each producer is keyed by its untrimmed
            // object ID string.
            list = home.findWSCProducers();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (WSRPProducerDescriptor) itr.next();
	            info = new WSRPProducerInfo();
	            info.setObjectID(instance.getObjectID().toString());
	            info.setDescription(instance.getDescription(Locale.ENGLISH));
	            info.setPortletmanagementURL(instance.getPortletManagementURL());
	            info.setRegistrationHandle(instance.getRegistrationHandle());
	            // Registration state is stored as its string form only when present. The URL
	            // fields are copied as returned, null included.
	            if (null != instance.getRegistrationState()) {
	                info.setRegistrationState(instance.getRegistrationState().toString());
	            }
	            info.setRegistrationURL(instance.getRegistrationURL());
	            info.setServiceDescriptionURL(instance.getServiceDescriptionURL());
	            info.setTitle(instance.getTitle(Locale.ENGLISH));
	            info.setWsdlURL(instance.getWsdlURL());
	            map.put(info.getObjectID(), info);
            }

        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        return map;
    }

    /**
     * Extract ProtectedResourceContentNode
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractProtectedResourceContentNode() throws Exception
    {
        DomainDataStore domainDataStore = null;
        ProtectedResourceHomeImpl home = null;
        List list = null;

        try
        {
            domainDataStore = this.getDefaultDomainDataStore();
            home = new ProtectedResourceHomeImpl(domainDataStore);
            // The same flow as extractProtectedResources, limited to resources of type
            // CONTENT_NODE.
            list = home.findByResourceType(ResourceType.CONTENT_NODE);
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }
        if ((null == list) || list.isEmpty())
        {
            return new HashMap();
        }
        return this.extractProtectedResourcesFromList(list);
    }

    /**
     * buildVirtualPortalModels
     * @throws Exception
     */
    public void buildVirtualPortalModels() throws Exception
    {
        try
        {
            // perfMarker is an inherited counter. Taking the value and then incrementing it gives
            // every timed section its own number to pair begin and end messages.
            long markerVpm = perfMarker++;
            logMessage(INFO, "buildVirtualPortalModels - Virtual Portal Models - Starting model building");
            // Results are delivered only through the inherited virtualPortalModels map, which is
            // replaced at the start of every run.
            virtualPortalModels = new HashMap();
            contentRoots = new ArrayList();
            if ((null == pageInstanceMap) || pageInstanceMap.isEmpty())
            {
                // Fills pageInstanceMap so findRootPage can climb parents from memory. When it
                // runs, it also replaces contentRoots and adds every page that has no content
                // parent to it, so the list is made empty again below.
                this.extractPageInstances();
            }
            contentRoots = new ArrayList();
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PortalURLHomeImpl home = new PortalURLHomeImpl(domainDataStore);
            List list = null;
            PortalURLImpl instance = null;
            Iterator itr = null;
            PageInstance pageInstance = null;
            PageInstance rootPage = null;
            PageInstanceInfo rootPageInstanceInfo = null;
            logMessage(INFO, "Retrieving All Portal URLs");
            list = home.findAll();
            itr = list.iterator();
            while (itr.hasNext())
            {
                instance = (PortalURLImpl) itr.next();
                logMessage(INFO, new StringBuffer().append("PortalURL ObjectID: ").append(instance.getObjectID()).toString());
                logMessage(INFO, new StringBuffer().append("PortalURL ResourceObjectID : ").append(instance.getResourceObjectID()).toString());
                logMessage(INFO, new StringBuffer().append("looking up pageInstance for PortalURL ObjectID=").append(instance.getObjectID()).append(" ResourceObjectID=").append(instance.getResourceObjectID()).toString());
                // This lookup only decides whether the URL points at a page. The root itself is
                // found separately by findRootPage, which prefers pageInstanceMap.
                pageInstance = this.findPage(instance.getResourceObjectID());
                if (null == pageInstance)
                {
                    logMessage(WARN, new StringBuffer().append("Skipping building Model - pageInstance is null for PortalURL ObjectID=").append(instance.getObjectID()).append(" ResourceObjectID=").append(instance.getResourceObjectID()).toString());
                    continue;
                }
                logMessage(INFO, new StringBuffer().append("found PageInstace for PortalURL ObjectID=").append(instance.getObjectID()).append(" ResourceObjectID=").append(instance.getResourceObjectID()).append(" - PageInstance ObjectID=").append(pageInstance.getObjectID()).toString());
                logMessage(INFO, new StringBuffer().append("looking for rootPage for PageInstance ObjectID=").append(pageInstance.getObjectID()).toString());
                rootPage = null;
                if (null != instance.getResourceObjectID())
                {
                    // findRootPage returns null when any page on the parent chain cannot be found.
                    // Such URLs are skipped with a warning.
                    rootPage = this.findRootPage(instance.getResourceObjectID());
                }
                if (null == rootPage)
                {
                    logMessage(WARN, new StringBuffer().append("findRootPage() could not find Root page for ObjectID=").append(instance.getResourceObjectID().toString()).toString());
                    continue;
                }
                logMessage(INFO, new StringBuffer().append("found rootPage for PageInstance ObjectID=").append(instance.getResourceObjectID().getObjectID()).append(" - RootPage ObjectID=").append(rootPage.getObjectID()).toString());
                rootPageInstanceInfo = this.createPageInstanceInfo(rootPage);
                logMessage(INFO, new StringBuffer().append("building model for rootPage ObjectId=").append(rootPage.getObjectID()).toString());
                // Each root is modeled once per run. The first URL that reaches a root builds its
                // tree, and later URLs reaching the same root only log that it already exists.
                if (!contentRoots.contains(rootPageInstanceInfo.getObjectID()))
                {
                    long markerPortalURLGetModel = perfMarker++;
                    logPerfMsg(new StringBuffer().append("portalGetModel()-").append(markerPortalURLGetModel).append("-begin").toString());
                    // Builds the whole tree under the root at depth 0, timed with its own perf
                    // marker.
                    this.getModel(0, rootPage, rootPageInstanceInfo);
                    logPerfMsg(new StringBuffer().append("portalGetModel()-").append(markerPortalURLGetModel).append("-end").toString());
                    logMessage(INFO, new StringBuffer().append("Content Roots & virtualPortalModels- added PageInstanceObjectId=").append(rootPageInstanceInfo.getObjectID()).toString());
                    contentRoots.add(rootPageInstanceInfo.getObjectID());
                    virtualPortalModels.put(rootPageInstanceInfo.getObjectID(), rootPageInstanceInfo);
                }
                else
                {
                    logMessage(INFO, new StringBuffer().append("Content Roots & virtualPortalModels- already exists PageInstanceObjectId=").append(rootPageInstanceInfo.getObjectID()).toString());
                }
            }
            logMessage(INFO, "buildVirtualPortalModels - Virtual Portal Models - Finished model building");
            logPerfMsg(new StringBuffer().append("buildVirtualPortalModels()-").append(markerVpm).append("-end").toString());
        }
        catch (Throwable ex)
        {
            logMessage(ERROR, ex.getMessage());
            logException(ex);
        }

        // Runs after success or failure alike, so the next call always re-extracts pages.
        // pageInstanceMap is non-null here because the check above either found it or
        // extractPageInstances created it.
        pageInstanceMap.clear();
    }

    /**
     * Extract WSRPPortlets
     * @return HashMap
     * @throws Exception
     */
    public HashMap extractWSRPPortlets() throws Exception
    {
        HashMap map = new HashMap();

        // The registry is obtained outside the try, so a failure here propagates to the caller,
        // where getDefinitions records it.
        PortletRegistry portletRegistry = PortletRegistryImpl.getInstance();

        try
        {
            DomainDataStore domainDataStore = this.getDefaultDomainDataStore();
            PortletInstanceHomeImpl portletInstanceHome = new PortletInstanceHomeImpl(domainDataStore);
            // Every portlet instance is checked against the WSRP registry, and only instances it
            // knows are exported.
            List portletInstanceList = portletInstanceHome.findAll();
            Iterator itr = portletInstanceList.iterator();
            PortletInstance portletInstance = null;
            boolean wsrpPortletExists;
            WSRPPortletInfo wsrpPortletInfo;
            WSRPPortlet wsrpPortlet;
            while (itr.hasNext())
            {
                portletInstance = (PortletInstance) itr.next();
                wsrpPortletExists = portletRegistry.exists(portletInstance.getObjectID());
                if (wsrpPortletExists)
                {
                    wsrpPortlet = portletRegistry.getPortlet(portletInstance.getObjectID());
                    // Registered portlets without a portlet handle are skipped.
                    if (null != wsrpPortlet.getPortletHandle())
                    {
                        wsrpPortletInfo = new WSRPPortletInfo();
                        wsrpPortletInfo.setObjectID(wsrpPortlet.getObjectID().toString());
                        wsrpPortletInfo.setGroupID(wsrpPortlet.getGroupID());
                        wsrpPortletInfo.setPortletHandle(wsrpPortlet.getPortletHandle());
                        if (null != wsrpPortlet.getProducerObjectID())
                        {
                            wsrpPortletInfo.setProducerObjectID(wsrpPortlet.getProducerObjectID().toString());
                        }
                        wsrpPortletInfo.setProducerOfferedHandle(wsrpPortlet.getProducerOfferedHandle());
                        wsrpPortletInfo.setConsumerConfigured(wsrpPortlet.isConsumerConfigured());
                        map.put(wsrpPortletInfo.getObjectID(), wsrpPortletInfo);
                    }
                }
            }
        }
        catch (Throwable ex)
        {
            // Unlike the other extractors, only the message is logged here, and the portlets
            // gathered so far are returned.
            logMessage(ERROR, ex.getMessage());
        }
        return map;
    }

    /**
     * Climbs the content-parent chain from objectID and returns the topmost page. It reads
     * pageInstanceMap without a null check, so callers must populate the map first, as
     * buildVirtualPortalModels does.
     */
    private PageInstance findRootPage(ObjectID objectID)
            throws Exception
    {
        long markerRootPage = perfMarker++;
        logPerfMsg(new StringBuffer().append("findRootPage()").append(markerRootPage).append("-begin").toString());
        logPerfMsg(new StringBuffer().append("findRootPage() objectId=").append(objectID.toString()).toString());
        ObjectID contentParentObjectID = null;
        PageInstance pageInstance = null;

        long markerFindPage = perfMarker++;
        // Lookups use objectID.toString() against keys built from trimmed IDs. A miss is not an
        // error; it just falls back to a datastore lookup through findPage.
        if (pageInstanceMap.containsKey(objectID.toString()))
        {
            logPerfMsg(new StringBuffer().append("findRootPage() PageInstance from pageInstanceMap objectID=").append(objectID.toString()).toString());
            pageInstance = (PageInstance) pageInstanceMap.get(objectID.toString());
            contentParentObjectID = pageInstance.getContentParentObjectID();
            if (null != contentParentObjectID)
            {
                logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=").append(contentParentObjectID.toString()).toString());
            }
            else
            {
                logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=null").toString());
            }
        }
        else
        {
            logPerfMsg(new StringBuffer().append("findRootPage() PageInstance from findPage() objectID=").append(objectID.toString()).toString());
            logPerfMsg(new StringBuffer().append("findRootPage()-").append(markerFindPage).append("-begin").toString());
            pageInstance = this.findPage(objectID);
            logPerfMsg(new StringBuffer().append("findRootPage()-").append(markerFindPage).append("-end").toString());
            if (null == pageInstance)
            {
                logPerfMsg(new StringBuffer().append("findRootPage() could not find page for ObjectID=").append(objectID.toString()).toString());
                logPerfMsg(new StringBuffer().append("findRootPage()").append(markerRootPage).append("-end").toString());
                return null;
            }
            if (null == pageInstance.getContentParentObjectID())
            {
                contentParentObjectID = null;
            }
            else
            {
                contentParentObjectID = pageInstance.getContentParentObjectID();
            }
            if (null != contentParentObjectID)
            {
                logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=").append(contentParentObjectID.toString()).toString());
            }
            else
            {
                logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=null").toString());
            }
        }
        // For example, C is in the map with parent B, B is not in the map and findPage gives B's
        // parent A, and A is in the map with no parent: the walk ends and returns A.
        while (null != contentParentObjectID)
        {
            if (pageInstanceMap.containsKey(contentParentObjectID.toString()))
            {
                pageInstance = null;
                pageInstance = (PageInstance) pageInstanceMap.get(contentParentObjectID.toString());
                contentParentObjectID = pageInstance.getContentParentObjectID();
                if (null != contentParentObjectID)
                {
                    logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=").append(contentParentObjectID.toString()).toString());
                }
                else
                {
                    logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=null").toString());
                }
            }
            else
            {
                markerFindPage = perfMarker++;
                logPerfMsg(new StringBuffer().append("findRootPage()-").append(markerFindPage).append("-begin").toString());
                pageInstance = this.findPage(contentParentObjectID);
                logPerfMsg(new StringBuffer().append("findRootPage()-").append(markerFindPage).append("-end").toString());
                // A missing page anywhere on the chain makes the whole lookup return null. The log
                // names the starting ID, not the missing parent.
                if (null == pageInstance)
                {
                    logPerfMsg(new StringBuffer().append("findRootPage() could not find page for ObjectID=").append(objectID.toString()).toString());
                    logPerfMsg(new StringBuffer().append("findRootPage()").append(markerRootPage).append("-end").toString());
                    return null;
                }
                if (null == pageInstance.getContentParentObjectID())
                {
                    contentParentObjectID = null;
                }
                else
                {
                    contentParentObjectID = pageInstance.getContentParentObjectID();
                }
                if (null != contentParentObjectID)
                {
                    logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=").append(contentParentObjectID.toString()).toString());
                }
                else
                {
                    logPerfMsg(new StringBuffer().append("findRootPage() PageInstance objectID=").append(objectID.toString()).append(" contentParentObjectID=null").toString());
                }
            }
        }
        logPerfMsg(new StringBuffer().append("findRootPage()").append(markerRootPage).append("-end").toString());
        // pageInstance is the last page visited, which is the one whose content parent is null.
        return pageInstance;
    }

    /**
     * Get Definitions
     * @return HashMap
     * @throws Exception
     */
    public HashMap getDefinitions() throws Exception
    {
        // Each extractor runs in its own try, so one failure does not stop the rest. A null result
        // or a thrown exception sets errorOccurred and is appended to exceptionsList.
        HashMap hashMap = new HashMap();
        HashMap resultMap;
        ArrayList resultList;
        try
        {
            // Descriptors run first. This refreshes portletDescriptors, which
            // extractPortletInstances below reads instead of fetching its own.
            resultMap = this.extractPortletDescriptors();
            if (null == resultMap)
            {
                Exception e = new Exception("extractPortletDescriptors() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("portletDescriptorMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }
        
        try
        {
            // Stored under its key as a list of per-descriptor lists, not as a map.
            resultList = this.extractPortletInstances();
            if (null == resultList)
            {
                Exception e = new Exception("extractPortletInstances() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("portletInstanceList", resultList);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }
        
        try
        {
            // Running this before getContentRoots makes the roots list come from this run's pages.
            resultMap = this.extractPageInstances();
            if (null == resultMap)
            {
                Exception e = new Exception("extractPageInstances() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("pageInstanceMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }
        
        try
        {
            // getContentRoots returns a new empty list rather than null, so this normally stores
            // the contentRoots built by extractPageInstances just above.
            resultList = this.getContentRoots();
            if (null == resultList)
            {
                Exception e = new Exception("getContentRoots() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("contextRootList", resultList);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }

        // These keys always receive empty lists, matching what
        // extractPageInstanceToPortletDescriptorMap and extractPortalIdDescriptors return.
        hashMap.put("pageInstanceToPortletDescriptorMapList", new ArrayList());
        hashMap.put("extractPortalIdDescriptors", new ArrayList());
        
        try
        {
            // Most extractors catch Throwable themselves, so their failures show up here as
            // partial or empty maps, not as entries in exceptionsList.
            resultMap = this.extractAppDescriptors();
            if (null == resultMap)
            {
                Exception e = new Exception("extractAppDescriptors() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("appDescriptorMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }

        try
        {
            resultMap = this.extractWebModuleDescriptors();
            if (null == resultMap)
            {
                Exception e = new Exception("extractWebModuleDescriptors() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("webModuleDescriptorMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }
        
        try
        {
            resultMap = this.extractServletDescriptors();
            if (null == resultMap)
            {
                Exception e = new Exception("extractServletDescriptors() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("servletDescriptorMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }
        
        try
        {
            resultMap = this.extractWSRPProducers();
            if (null == resultMap)
            {
                Exception e = new Exception("extractWSRPProducers() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("wsrpProducerDescriptorMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }
        
        try
        {
            // An exception from obtaining the WSRP portlet registry lands in this catch, because
            // extractWSRPPortlets gets the registry outside its own try.
            resultMap = this.extractWSRPPortlets();
            if (null == resultMap)
            {
                Exception e = new Exception("extractWSRPPortlets() return null");
                this.errorOccurred = true;
                this.exceptionsList.add(e);
            }
            else
            {
                hashMap.put("wsrpPortletMap", resultMap);
            }
        }
        catch (Exception e)
        {
            this.errorOccurred = true;
            this.exceptionsList.add(e);
        }

        // The map holds only the keys whose extractor returned a non-null result without throwing,
        // plus the two fixed empty lists.
        return hashMap;
    }
}
