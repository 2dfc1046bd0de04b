/*
 * Reads the WEB-INF/portlet.xml entry of a web application's archive, unmarshals it with JAXB, and
 * turns each concrete portlet it declares into an IBMPortlet registered on the web app
 * description. The single static method works in two passes. It first indexes the portlet-app's
 * abstract portlets by ID. It then walks the concrete portlet apps, follows each concrete
 * portlet's href to its abstract portlet, asks that portlet for a servlet ID and finds the
 * matching servlet class among the web app's servlets. Cache, markup, context-param and language
 * details are only written to the recorder. A missing or unreadable descriptor ends the work
 * early, and a concrete portlet whose chain cannot be followed is skipped with a warning.
 */
package com.renvolin.j2ee;

import com.renvolin.j2ee.xmlbinding.portlet_1_1.Allows;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Cache;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortlet;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.ConcretePortletApp;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.ConfigParam;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Configure;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.ContextParam;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Edit;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Help;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Language;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Markup;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Portlet;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletApp;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.PortletAppDef;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.Supports;
import com.renvolin.j2ee.xmlbinding.portlet_1_1.View;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.XmlUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

/**
 * Factory for instantiating IBM portlets from portlet.xml descriptions.
 */
public class IBMPortletFactory
{
    /**
     * Entry path relative to the root of the web application archive; it is passed to
     * getEntryInputStream to open the descriptor.
     */
    public final static String PORTLET_DESCRIPTION_PATH = "WEB-INF/portlet.xml";

    private static final String LOG_TAG = "IBMPortletFactory";

    /**
     * Parse a web WAR for possible IBM portlet descriptors, and if any are found, process them
     */
    public static List processIBMPortlets(J2EEWebAppDescription webAppDescription)
    {
        // list returned to the caller
        List portletList = new ArrayList();

        // get the display name
        String webAppName = webAppDescription.getDisplayName();
        // Stays null when the entry is missing or cannot be opened, and that null drives the early
        // return below, so both catch blocks only log and never rethrow.
        InputStream inputStream = null;
        ArchiveFile ArchiveFile = webAppDescription.getArchiveFile();
        ArchiveFile.getRelativePath();

        try
        {
            inputStream = ArchiveFile.getEntryInputStream(PORTLET_DESCRIPTION_PATH);
        }
        catch (FileNotFoundException ex)
        {
            // A missing descriptor is logged as a plain message, while any other I/O failure also
            // records the exception; both leave inputStream null.
            AC.recorder().msg(LOG_TAG, "No portlet.xml found for WebApp: " + webAppName);
        }
        catch (IOException ex)
        {
            AC.recorder().msg(LOG_TAG, "IOException processing portlet.xml for WebApp: " + webAppName);
            AC.recorder().recordException(ex, LOG_TAG);
        }

        if (inputStream == null)
        {
            return portletList;
        }

        // unmarshal the portlet descriptor
        PortletAppDef porletDescriptor = null;
        try
        {
            // The JAXB context is built from the generated binding package on every call, and the
            // unmarshalled root is cast to PortletAppDef. The stream goes through
            // XmlUtil.getSAXSource rather than straight to the unmarshaller.
            JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.portlet_1_1");
            Unmarshaller unmarshaller = jc.createUnmarshaller();
            Object o = unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
            porletDescriptor = (PortletAppDef)o;
        }
        catch (JAXBException ex)
        {
            AC.recorder().msg(LOG_TAG, "processWar");
            AC.recorder().msg(LOG_TAG, "Unable to unmarshal: " + ArchiveFile.getName());
            AC.recorder().msg(LOG_TAG, "processWar");
            AC.recorder().recordException(ex, LOG_TAG);
        }
        finally
        {
            // Closing happens in finally, so the entry stream is released whether unmarshalling
            // succeeded or threw. An exception from close is ignored, since by then the descriptor
            // has either been read or has already failed.
            try
            {
                if (inputStream != null)
                {
                    inputStream.close();
                }
            }
            catch (IOException ignored)
            {;}
        }

        // Reached after a JAXBException was caught. Nothing more can be read, so the still-empty
        // list is returned.
        if (porletDescriptor == null)
        {
            AC.recorder().msg(LOG_TAG, "porletDescriptor is null");
            return portletList;
        }

        // the descriptor has been unmarshaled
        PortletApp portletApp = porletDescriptor.getPortletApp();
        String appName = XmlUtil.getContent(portletApp.getPortletAppName());
        String majorVersion = portletApp.getMajorVersion();
        String minorVersion = portletApp.getMinorVersion();
        String uid = portletApp.getUid();
        AC.recorder().msg(LOG_TAG, "IBM Portlet Descriptor:");
        AC.recorder().msg(LOG_TAG, "AppName: " + appName + " uid: " + uid + " majorVersion: " + majorVersion + " minorVersion: " + minorVersion);

        // get the abstract portlets
        // map of all the abstract portlets by ID
        Map abstractPortletsByIDMap = new HashMap();
        // This first pass must finish before the concrete pass below, which resolves each concrete
        // portlet's href against the map it fills.
        if (portletApp.getPortlet() != null)
        {
            for (Iterator i = portletApp.getPortlet().iterator(); i.hasNext();)
            {
                Portlet portlet = (Portlet)i.next();
                String portletName = XmlUtil.getContent(portlet.getPortletName());
                String portletMajorVersion = portlet.getMajorVersion();
                String portletMinorVersion = portlet.getMinorVersion();
                String portletID = portlet.getId();
                String portletHRef = portlet.getHref();
                AC.recorder().msg(LOG_TAG, "\tPortlet: name: " + portletName + " majorVersion: " + portletMajorVersion + " minorVersion: " + portletMinorVersion + " ID: " + portletID + " hRef: " + portletHRef);
                IBMAbstractPortlet abstractPortlet = new IBMAbstractPortlet(portletName, portletMajorVersion, portletMinorVersion, portletID, portletHRef);
                // Keyed by the ID the IBMAbstractPortlet reports, so a later portlet with the same
                // ID replaces the earlier one. Concrete portlets look this up with their href
                // minus a leading '#'; for example, href "#p1" finds the portlet stored under
                // "p1".
                abstractPortletsByIDMap.put(abstractPortlet.getID(), abstractPortlet);

                // grab the cache
                Cache cache = portlet.getCache();
                // Cache settings are only logged; they reach neither IBMAbstractPortlet nor
                // IBMPortlet.
                if (cache != null)
                {
                    String expires = XmlUtil.getContent(cache.getExpires());
                    String shared = XmlUtil.getContent(cache.getShared());
                    AC.recorder().msg(LOG_TAG, "\tCache: expires: " + expires + " shared: " + shared);
                }
                // get the supports
                Supports supports = portlet.getSupports();
                if (supports.getMarkup() != null)
                {
                    for (Iterator j = supports.getMarkup().iterator(); j.hasNext();)
                    {
                        Markup markup = (Markup)j.next();
                        String markupName = markup.getName();
                        Configure configure = markup.getConfigure();
                        // Configure, edit, help and view are each optional per markup, and an
                        // absent one is logged with a null output.
                        String configureOutput = configure != null ? configure.getOutput() : null;
                        Edit edit = markup.getEdit();
                        String editOutput = edit != null ? edit.getOutput() : null;
                        Help help = markup.getHelp();
                        String helpOutput = help != null ? help.getOutput() : null;
                        View view = markup.getView();
                        String viewOutput = view != null ? view.getOutput() : null;
                        AC.recorder().msg(LOG_TAG, "\t\tSupports: markupName" + markupName + " configureOutput: " + configureOutput + " editOutput: " + editOutput + " helpOutput: " + helpOutput + " viewOutput: " + viewOutput);
                    }
                }
                // get the allows
                Allows allows = portlet.getAllows();
                if (allows != null)
                {
                    allows.getClosed();
                    allows.getDetached();
                    allows.getMinimized();
                    allows.getMaximized();
                    allows.getMoving();
                    allows.getResizing();
                }

            }// portlets
        }
        // iterate through concrete portlets
        if (porletDescriptor.getConcretePortletApp() != null)
        {
            for (Iterator i = porletDescriptor.getConcretePortletApp().iterator(); i.hasNext();)
            {
                ConcretePortletApp concretePortletApp = (ConcretePortletApp)i.next();
                String portletAppName = XmlUtil.getContent(concretePortletApp.getPortletAppName());
                // This concrete app's uid is handed to every IBMPortlet built from its concrete
                // portlets.
                String portletAppUID = concretePortletApp.getUid();
                AC.recorder().msg(LOG_TAG, "\tConcretePortlet: portletAppName: " + portletAppName + " portletAppID: " + portletAppUID);

                // grab the context params
                if (concretePortletApp.getContextParam() != null)
                {
                    // Context params are only logged. Unlike config params, they are not passed to
                    // any portlet.
                    for (Iterator j = concretePortletApp.getContextParam().iterator(); j.hasNext();)
                    {
                        ContextParam contextParam = (ContextParam)j.next();
                        String paramName = XmlUtil.getContent(contextParam.getParamName());
                        String paramValue = XmlUtil.getContent(contextParam.getParamValue());
                        AC.recorder().msg(LOG_TAG, "\t\tparamName: " + paramName + " paramValue: " + paramValue);
                    }
                }
                // grab the concrete forms
                if (concretePortletApp.getConcretePortlet() != null)
                {
                    for (Iterator j = concretePortletApp.getConcretePortlet().iterator(); j.hasNext();)
                    {
                        ConcretePortlet concretePortlet = (ConcretePortlet)j.next();
                        String portletName = XmlUtil.getContent(concretePortlet.getPortletName());
                        String portletID = concretePortlet.getId();
                        String defaultLocale = XmlUtil.getContent(concretePortlet.getDefaultLocale());
                        String hRef = concretePortlet.getHref();
                        // A fresh map for each concrete portlet, so parameters never carry over
                        // between portlets. It is filled from the config-param entries and given
                        // to the IBMPortlet constructor.
                        Map configParams = new HashMap();
                        AC.recorder().msg(LOG_TAG, "\t\tConcretePortlet: name: " + portletName + " ID: " + portletID + " locale: " + defaultLocale + " hRef: " + hRef);
                        // grab all the language settings
                        if (concretePortlet.getLanguage() != null)
                        {
                            for (Iterator k = concretePortlet.getLanguage().iterator(); k.hasNext();)
                            {
                                Language language = (Language)k.next();
                                String languageDescription = XmlUtil.getContent(language.getDescription());
                                String languageKeywords = XmlUtil.getContent(language.getKeywords());
                                String languageLocale = language.getLocale();
                                String languageTitle = XmlUtil.getContent(language.getTitle());
                                String languageTitleShort = XmlUtil.getContent(language.getTitleShort());
                                AC.recorder().msg(LOG_TAG, "\t\t\tLanguage description: " + languageDescription + " locale: " + languageLocale + " title: " + languageTitle + " short title: " + languageTitleShort + " keywords: " + languageKeywords);
                            }
                        }
                        //grab the config params
                        if (concretePortlet.getConfigParam() != null)
                        {
                            for (Iterator k = concretePortlet.getConfigParam().iterator(); k.hasNext();)
                            {
                                ConfigParam configParam = (ConfigParam)k.next();
                                String paramName = XmlUtil.getContent(configParam.getParamName());
                                String paramValue = XmlUtil.getContent(configParam.getParamValue());
                                AC.recorder().msg(LOG_TAG, "\t\t\tparamName: " + paramName + " paramValue: " + paramValue);
                                // A repeated param name keeps the last value seen.
                                configParams.put(paramName, paramValue);
                            }
                        }
                        // Trimmed so that surrounding whitespace in the descriptor text ends up
                        // neither in the map lookup nor in the IBMPortlet. appName is trimmed
                        // again for every portlet, which changes nothing after the first time.
                        portletName = portletName.trim();
                        hRef = hRef.trim();
                        appName = appName.trim();

                        // if the hyperlink starts with #, remove the #
                        if (hRef.startsWith("#"))
                        {
                            // The href is written as a fragment reference, and dropping the '#'
                            // leaves the bare ID; for example, "#Portlet_1" becomes "Portlet_1".
                            hRef = hRef.substring(1, hRef.length());
                        }
                        // retrieve the abstract portlet for this portable portlet definition
                        IBMAbstractPortlet abstractPortlet = (IBMAbstractPortlet)abstractPortletsByIDMap.get(hRef);
                        // Each of the three lookups (abstract portlet, servlet ID, servlet class)
                        // can fail on its own. Any failure logs a warning and skips only this
                        // concrete portlet, while the loop carries on with the next one.
                        if (abstractPortlet == null)
                        {
                            AC.recorder().warn.msg(LOG_TAG, "Could not find abstract portlet for HRef: " + hRef);
                            continue; // move on

                        }
                        // get the appropriate servletID out of this abstract portlet
                        String servletID = abstractPortlet.getServletID();
                        if (servletID == null)
                        {
                            AC.recorder().warn.msg(LOG_TAG, "Could not compute abstract portlet servletID for HRef: " + hRef);
                            continue; // move on
                        }
                        // now get the servlet class name from the web app's servlets
                        String servletClass = null;
                        // get the web app at this WAR
                        J2EEWebApp webApp = (J2EEWebApp)webAppDescription.getComponent().getJar();
                        boolean found = false;
                        // The loop does not stop at the first match, so if several servlets share
                        // the ID, the last one's class is used. The skip is decided by found
                        // rather than by a null check on servletClass, so a matching servlet with
                        // no class still produces a portlet.
                        for (Iterator iterServlets = webApp.getServlets().iterator(); iterServlets.hasNext();)
                        {
                            J2EEServlet servlet = (J2EEServlet)iterServlets.next();
                            String id = servlet.getID();
                            if (servletID.equals(id))
                            {
                                servletClass = servlet.getServletClass();
                                found = true;
                            }
                        }
                        if (!found)
                        {
                            AC.recorder().warn.msg(LOG_TAG, "Could not find abstract portlet matching servlet for HRef: " + hRef);
                            continue; // move on to the next portlet
                        }

                        // now we have enough information to create a portlet object
                        IBMPortlet ibmPortlet = new IBMPortlet(portletName, hRef, appName, webAppDescription, configParams, portletAppUID, servletClass);

                        // add this to the web app description
                        webAppDescription.addIBMPortlet(ibmPortlet);
                        portletList.add(ibmPortlet);

                    }// concrete portlets
                }
            }// concrete portlet apps
        }

        return portletList;
    }
}
