/*
 * Builds a model of a Java EE web application from the WEB-INF/web.xml inside an archive.
 * processWar finds and parses the descriptor with XmlBeans, then passes the parsed web-app element
 * to processWarBase. processWarBase walks each section in a fixed order and adds every accepted
 * entry to one J2EEWebApp: context params, servlets, servlet mappings, filters, filter mappings,
 * error pages, welcome files, listeners, session config, optional taglibs, then EJB and resource
 * references. The result is either a new J2EEWebAppDescription or, when one is passed in, that
 * existing description with its web app and component extended in place. Small static helpers join
 * repeated descriptor elements into a single string.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.sun.java.xml.ns.javaee.DescriptionType;
import com.sun.java.xml.ns.javaee.DisplayNameType;
import com.sun.java.xml.ns.javaee.EjbLinkType;
import com.sun.java.xml.ns.javaee.EjbLocalRefType;
import com.sun.java.xml.ns.javaee.EjbRefNameType;
import com.sun.java.xml.ns.javaee.EjbRefType;
import com.sun.java.xml.ns.javaee.EjbRefTypeType;
import com.sun.java.xml.ns.javaee.ErrorCodeType;
import com.sun.java.xml.ns.javaee.ErrorPageType;
import com.sun.java.xml.ns.javaee.FilterMappingType;
import com.sun.java.xml.ns.javaee.FilterNameType;
import com.sun.java.xml.ns.javaee.FilterType;
import com.sun.java.xml.ns.javaee.FullyQualifiedClassType;
import com.sun.java.xml.ns.javaee.HomeType;
import com.sun.java.xml.ns.javaee.JndiNameType;
import com.sun.java.xml.ns.javaee.JspConfigType;
import com.sun.java.xml.ns.javaee.JspFileType;
import com.sun.java.xml.ns.javaee.ListenerType;
import com.sun.java.xml.ns.javaee.LocalHomeType;
import com.sun.java.xml.ns.javaee.LocalType;
import com.sun.java.xml.ns.javaee.ParamValueType;
import com.sun.java.xml.ns.javaee.RemoteType;
import com.sun.java.xml.ns.javaee.ResourceEnvRefType;
import com.sun.java.xml.ns.javaee.ResourceRefType;
import com.sun.java.xml.ns.javaee.ServletMappingType;
import com.sun.java.xml.ns.javaee.ServletNameType;
import com.sun.java.xml.ns.javaee.ServletType;
import com.sun.java.xml.ns.javaee.SessionConfigType;
import com.sun.java.xml.ns.javaee.TaglibType;
import com.sun.java.xml.ns.javaee.UrlPatternType;
import com.sun.java.xml.ns.javaee.WarPathType;
import com.sun.java.xml.ns.javaee.WebAppDocument;
import com.sun.java.xml.ns.javaee.WebAppType;
import com.sun.java.xml.ns.javaee.WelcomeFileListType;
import com.sun.java.xml.ns.javaee.XsdIntegerType;
import com.sun.java.xml.ns.javaee.XsdStringType;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Holds no per-call state: every method is static, and the only configurable state is the taglib
 * flag read when the class loads.
 */
public class J2EEWebAppDescriptionProcessor15
{
  private static final String LOG_TAG = "J2EEWebAppDescriptionProcessor15";
  
  public static final String WEBAPP_WEBINF_DIR = "WEB-INF";
  
  /**
   * Resolved against the archive root by ArchiveFile.getEntryFile; combined, it reads
   * WEB-INF/web.xml.
   */
  public static final String WEBAPP_DESCRIPTOR_PATH = WEBAPP_WEBINF_DIR + "/" + "web.xml";
  
  /**
   * Read once at class load from Model.Component.ProcessTaglibTags, defaulting to false. While it
   * is false, jsp-config taglib entries are never examined, and a later change to the property is
   * not seen.
   */
  private static boolean _processTagLibs = PropertyFile.getBoolean("Model.Component.ProcessTaglibTags", false);
  
  /**
   * Returns null, building nothing, when the archive has no web.xml entry, when its file does not
   * exist, or when parsing fails for any reason. Otherwise it returns whatever processWarBase
   * produces for the parsed web-app element. The analysis event begun here is ended here when
   * nothing is built, otherwise inside processWarBase, once the description and component are set up.
   */
  public static J2EEWebAppDescription processWar(String displayName, String moduleName, ArchiveFile archiveFile, Map baseIDMap, MetaSourceIF metaSourceIF, Resource resource, J2EEWebAppDescription containingWebAppDescription)
  {
    AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "ProcessWar Startup for ::" + displayName);
    
    File inputFile = null;
    
    inputFile = archiveFile.getEntryFile(WEBAPP_DESCRIPTOR_PATH);
    if ((inputFile == null) || (!inputFile.exists())) {
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
      return null;
    }
    WebAppDocument webAppDoc = null;
    try
    {
      XmlOptions options = new XmlOptions();
      
      options.setLoadLineNumbers();
      
      Map substNamespaces = new HashMap();
      // Maps elements in no namespace onto the Java EE namespace. A web.xml written without an
      // xmlns declaration therefore still binds to the generated WebAppDocument types instead of
      // being read as an unknown element.
      substNamespaces.put("", "http://java.sun.com/xml/ns/javaee");
      
      options.setLoadSubstituteNamespaces(substNamespaces);
      webAppDoc = WebAppDocument.Factory.parse(inputFile, options);
    } catch (XmlException e) {
      AC.recorder().msg("J2EEWebAppDescriptionProcessor15", "XML Parsing failed for: " + archiveFile.getPath() + 
        File.separator + "WEB-INF/web.xml" + " XMLException");
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
      return null;
    } catch (IOException e) {
      AC.recorder().msg("J2EEWebAppDescriptionProcessor15", "XML Parsing failed for: " + archiveFile.getPath() + 
        File.separator + "WEB-INF/web.xml" + " IOException");
      AC.recorder().recordException(e, "J2EEWebAppDescriptionProcessor15");
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
      return null;
    } catch (Throwable e) {
      AC.recorder().msg("J2EEWebAppDescriptionProcessor15", "XML Parsing failed for: " + archiveFile.getPath() + 
        File.separator + "WEB-INF/web.xml" + " IOException");
      AC.recorder().recordException(e, "J2EEWebAppDescriptionProcessor15");
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
      return null;
    }
    
    WebAppType webAppDescriptor = webAppDoc.getWebApp();
    
    return processWarBase(displayName, moduleName, webAppDescriptor, archiveFile, baseIDMap, metaSourceIF, resource, containingWebAppDescription);
  }
  
  /**
   * Fills a J2EEWebApp from the parsed descriptor. With a non-null containingWebAppDescription, it
   * reuses that description's component and the component's jar, which must be a J2EEWebApp or the
   * cast throws ClassCastException. It also keeps that description's text and registers nothing
   * again at the end. Without one, it creates a fresh description, component and web app and
   * attaches the component at the end. Entries missing required parts are skipped rather than
   * rejected.
   */
  private static J2EEWebAppDescription processWarBase(String displayName, String moduleName, WebAppType webAppDescriptor, ArchiveFile archiveFile, Map baseIDMap, MetaSourceIF metaSourceIF, Resource resource, J2EEWebAppDescription containingWebAppDescription)
  {
    // A null or empty display name falls back to the module name; this value also names every EJB
    // and resource dependency created below.
    if ((displayName == null) || (displayName.length() == 0)) {
      displayName = moduleName;
    }
    J2EEWebAppDescription j2eeWebAppDescription = null;
    J2EEComponent component = null;
    J2EEWebApp webApp = null;
    
    if (containingWebAppDescription != null)
    {
      j2eeWebAppDescription = containingWebAppDescription;
      component = containingWebAppDescription.getComponent();
      webApp = (J2EEWebApp)component.getJar();
    }
    else
    {
      j2eeWebAppDescription = new J2EEWebAppDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
      

      // Component and web app are named by the archive's relative path and the display name joined
      // by '#'. For a relative path shop.war and display name Shop the name is shop.war#Shop, the
      // same name later passed to the portlet factory.
      String tmpName = archiveFile.getRelativePath() + "#" + displayName;
      component = new J2EEComponent("J2EE.Component.WebApp", tmpName, archiveFile, j2eeWebAppDescription, baseIDMap, metaSourceIF);
      webApp = new J2EEWebApp(tmpName, component);
    }
    
    // Closes the event opened in processWar; each section below opens and closes its own event.
    AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    

    String description = getDescription(webAppDescriptor.getDescriptionArray());
    // A containing description keeps its own description text; the text parsed here is only
    // logged.
    if (containingWebAppDescription == null) {
      j2eeWebAppDescription.setDescription(description);
    }
    AC.recorder().msg("J2EEWebAppDescriptionProcessor15", "Description: " + description);
    AC.recorder().msg("J2EEWebAppDescriptionProcessor15", "DisplayName: " + displayName);
    
    ParamValueType[] contextParams = webAppDescriptor.getContextParamArray();
    if ((contextParams != null) && (contextParams.length > 0)) {
      for (int i = 0; i < contextParams.length; i++) {
        ParamValueType contextParam = contextParams[i];
        contextParam.getParamName();
        contextParam.getParamValue();
        

        // A context param without a name is skipped, while one with a name but no value is still
        // added with a null value.
        String paramName = contextParam.getParamName() != null ? contextParam.getParamName().getStringValue() : null;
        String paramValue = contextParam.getParamValue() != null ? contextParam.getParamValue().getStringValue() : null;
        if (paramName != null) {
          webApp.addContextParam(paramName, paramValue);
        }
      }
    }
    ServletType[] servlets = webAppDescriptor.getServletArray();
    
    if (servlets != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar servlets: size=" + servlets.length);
      for (int i = 0; i < servlets.length; i++)
      {
        ServletType servlet = servlets[i];
        
        String servletName = servlet.getServletName() == null ? null : servlet.getServletName().getStringValue();
        // A servlet with a missing or empty name is not modelled at all; only a warning is
        // recorded.
        if ((servletName != null) && (servletName.length() != 0))
        {
          J2EEServlet j2eeServlet = new J2EEServlet(servletName, component, "Servlet");
          // The servlet element's XML id attribute, null when the attribute is absent.
          j2eeServlet.setID(servlet.getId());
          
          j2eeServlet.setDescription(getDescription(servlet.getDescriptionArray()));
          j2eeServlet.setDisplayName(getDisplayName(servlet.getDisplayNameArray()));
          
          JspFileType jspFile = servlet.getJspFile();
          if (jspFile != null) {
            j2eeServlet.setJSPFile(jspFile.getStringValue());
          }
          Object loadOnStartup = servlet.getLoadOnStartup();
          // Only a value the binding exposes as a BigInteger is recorded, as its decimal text; any
          // other type leaves load-on-startup unset.
          if ((loadOnStartup instanceof BigInteger)) {
            j2eeServlet.setLoadOnStartup(loadOnStartup.toString());
          }
          FullyQualifiedClassType servletClass = servlet.getServletClass();
          // An explicit servlet-class wins. For a JSP-only servlet the class name is derived from
          // the jsp-file path by J2EEWebAppDescriptionHelper using the given resource, and with
          // neither present the class stays unset.
          if (servletClass != null) {
            j2eeServlet.setServletClass(servletClass.getStringValue());
          } else if ((jspFile != null) && (jspFile.getStringValue() != null)) {
            j2eeServlet.setServletClass(J2EEWebAppDescriptionHelper.computeJspClassName(jspFile.getStringValue(), resource));
          }
          ParamValueType[] initParamArray = servlet.getInitParamArray();
          for (int k = 0; k < initParamArray.length; k++) {
            ParamValueType initParam = initParamArray[k];
            com.sun.java.xml.ns.javaee.String paramName = initParam.getParamName();
            XsdStringType paramValue = initParam.getParamValue();
            
            // An init param is kept only when both its name and value elements are present; the
            // value text itself may still be empty.
            if ((paramName != null) && (paramValue != null)) {
              J2EEInitParamEntry entry = new J2EEInitParamEntry(paramName.getStringValue(), paramValue.getStringValue());
              j2eeServlet.addInitParamEntry(entry);
            }
          }
          
          webApp.addServlet(j2eeServlet);
          j2eeServlet.dump();
        }
        else
        {
          AC.recorder();
          Recorder.warn.msg("J2EEWebAppDescriptionProcessor15", "Invalid Servlet Name: " + servletName);
        }
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    
    ServletMappingType[] servletMappings = webAppDescriptor.getServletMappingArray();
    if (servletMappings != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar servlets: size=" + servletMappings.length);
      for (int i = 0; i < servletMappings.length; i++) {
        ServletMappingType servletMapping = servletMappings[i];
        
        ServletNameType servletName = servletMapping.getServletName();
        // Each url-pattern of the mapping is added as a mapping of its own, as if declared in
        // separate servlet-mapping elements. A mapping without servlet-name is dropped.
        UrlPatternType[] urlPatterns = servletMapping.getUrlPatternArray();
        for (int j = 0; j < urlPatterns.length; j++) {
          String urlPattern = urlPatterns[j].getStringValue();
          if ((servletName != null) && (urlPattern != null)) {
            J2EEServletMapping j2EEServletMapping = new J2EEServletMapping(servletName.getStringValue(), urlPattern, component);
            j2EEServletMapping.dump();
            webApp.addServletMapping(j2EEServletMapping);
          }
        }
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    
    FilterType[] filters = webAppDescriptor.getFilterArray();
    if (filters != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar filters: size=" + filters.length);
      for (int i = 0; i < filters.length; i++) {
        FilterType filter = filters[i];
        
        String filterDisplayName = getDisplayName(filter.getDisplayNameArray());
        String descriptionString = getDescription(filter.getDescriptionArray());
        FullyQualifiedClassType filterClass = filter.getFilterClass();
        FilterNameType filterName = filter.getFilterName();
        // getDisplayName never returns null, so a filter with no display-name element is kept with
        // an empty display name; only a missing filter-class or filter-name drops the filter.
        if ((filterDisplayName == null) || (filterClass == null) || (filterName == null)) {
          continue;
        }
        String filterClassName = filterClass.getStringValue();
        String filterNameString = filterName.getStringValue();
        J2EEFilter j2eeFilter = new J2EEFilter(component, descriptionString, filterDisplayName, filterClassName, filterNameString);
        j2eeFilter.dump();
        webApp.addFilter(j2eeFilter);
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    
    FilterMappingType[] filterMappings = webAppDescriptor.getFilterMappingArray();
    if (filterMappings != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar filterMappings: size=" + filterMappings.length);
      for (int i = 0; i < filterMappings.length; i++) {
        FilterMappingType filterMapping = filterMappings[i];
        
        FilterNameType filterName = filterMapping.getFilterName();
        
        // This is every servlet-name element joined, or empty when there are none. Only a missing
        // filter-name causes a skip, and a mapping by url pattern alone is stored with an empty
        // servlet name. Each url-pattern gets a mapping of its own; a mapping by servlet name
        // alone is stored once with an empty url pattern.
        String servletName = getServletName(filterMapping.getServletNameArray());
        UrlPatternType[] urlPatterns = filterMapping.getUrlPatternArray();
        for (int j = 0; j == 0 || j < urlPatterns.length; j++) {
          String urlPattern = j < urlPatterns.length ? urlPatterns[j].getStringValue() : "";
          if ((filterName == null) || (servletName == null) || (urlPattern == null)) {
            continue;
          }
          J2EEFilterMapping j2eeFilterMapping = new J2EEFilterMapping(filterName.getStringValue(), servletName, urlPattern);
          j2eeFilterMapping.dump();
          webApp.addFilterMapping(j2eeFilterMapping);
        }
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    
    ErrorPageType[] errorPages = webAppDescriptor.getErrorPageArray();
    if (errorPages != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar errorPages: size=" + errorPages.length);
      for (int i = 0; i < errorPages.length; i++) {
        ErrorPageType errorPage = errorPages[i];
        
        ErrorCodeType errorCode = errorPage.getErrorCode();
        FullyQualifiedClassType exceptionType = errorPage.getExceptionType();
        WarPathType location = errorPage.getLocation();
        // An error page is kept when location and at least one of error-code or exception-type are
        // present; the absent one is passed as null.
        if (((errorCode == null) && (exceptionType == null)) || (location == null)) {
          continue;
        }
        J2EEErrorPage j2eeErrorPage = new J2EEErrorPage(errorCode == null ? null : errorCode.getStringValue(), exceptionType == null ? null : exceptionType.getStringValue(), location.getStringValue());
        j2eeErrorPage.dump();
        webApp.addErrorPage(j2eeErrorPage);
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    // XmlBeans array getters return an empty array when the element is absent, which is why this
    // section and the following ones index into it without a null check.
    WelcomeFileListType[] welcomeFileListArray = webAppDescriptor.getWelcomeFileListArray();
    AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar welcomeFiles: size=" + welcomeFileListArray.length);
    for (int i = 0; i < welcomeFileListArray.length; i++) {
      WelcomeFileListType welcomeFileList = welcomeFileListArray[i];
      
      String[] welcomeFiles = welcomeFileList.getWelcomeFileArray();
      // Every welcome-file of each welcome-file-list is added in order, and an empty list adds
      // nothing.
      for (int j = 0; j < welcomeFiles.length; j++) {
        webApp.addWelcomeFile(welcomeFiles[j]);
      }
    }
    AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    
    ListenerType[] listenerArray = webAppDescriptor.getListenerArray();
    AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar listenerArray: size=" + listenerArray.length);
    for (int i = 0; i < listenerArray.length; i++) {
      ListenerType listener = listenerArray[i];
      FullyQualifiedClassType listenerClass = listener.getListenerClass();
      // A listener element without a listener-class adds nothing.
      if (listenerClass != null) {
        webApp.addListenerClass(listenerClass.getStringValue());
      }
    }
    AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    
    SessionConfigType[] sessionConfigArray = webAppDescriptor.getSessionConfigArray();
    for (int i = 0; i < sessionConfigArray.length; i++) {
      SessionConfigType sessionConfig = sessionConfigArray[i];
      
      XsdIntegerType timeout = sessionConfig.getSessionTimeout();
      if (timeout != null) {
        // Integer.parseInt throws NumberFormatException for a value that is not a plain int, such
        // as one beyond Integer.MAX_VALUE, and it propagates out of this method. With several
        // session-config elements, setSessionTimeout is called for each in document order.
        webApp.setSessionTimeout(Integer.parseInt(timeout.getStringValue()));
      }
    }
    
    if (_processTagLibs)
    {
      JspConfigType[] jspConfigArray = webAppDescriptor.getJspConfigArray();
      for (int i = 0; i < jspConfigArray.length; i++) {
        JspConfigType jspConfig = jspConfigArray[i];
        TaglibType[] taglibArray = jspConfig.getTaglibArray();
        AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar taglibArray: size=" + taglibArray.length);
        for (int j = 0; j < taglibArray.length; j++) {
          TaglibType taglib = taglibArray[j];
          // Location and URI are each null when their element is absent; J2EETaglib is built
          // either way and the factory decides whether it can be described.
          String taglibLocation = taglib.getTaglibLocation() == null ? null : taglib.getTaglibLocation().getStringValue();
          String taglibUri = taglib.getTaglibUri() == null ? null : taglib.getTaglibUri().getStringValue();
          J2EETaglib j2eeTaglib = new J2EETaglib(component, taglibLocation, taglibUri);
          j2eeTaglib.dump();
          try {
            J2EETaglibDescription taglibDescription = J2EETaglibDescriptionFactory.create(j2eeTaglib);
            // Taglibs without a resolvable description are not added
            if (taglibDescription == null) {
              continue;
            }
            j2eeTaglib.setTaglibDescription(taglibDescription);
          } catch (IOException ex) {
            AC.recorder().recordException(ex, "J2EEWebAppDescriptionProcessor15");
            continue;
          }
          webApp.addTaglib(j2eeTaglib);
        }
        AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
      }
    }
    EjbLocalRefType[] ejbLocalRefArray = webAppDescriptor.getEjbLocalRefArray();
    if (ejbLocalRefArray != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar ejbLocalRefArray: size=" + ejbLocalRefArray.length);
      for (int i = 0; i < ejbLocalRefArray.length; i++) {
        EjbLocalRefType ejbLocalRef = ejbLocalRefArray[i];
        // The id attribute keys the dependency inside the web app; it is null when the reference
        // element carries no id.
        String refID = ejbLocalRef.getId();
        
        // The third argument is 1 for ejb-local-ref, against 2 for ejb-ref below. The dependency
        // is named by the web app's display name rather than by the reference name.
        J2EEEjbComponentDependency ejbDependency = new J2EEEjbComponentDependency(displayName, component, J2EEEjbComponentDependency.REF_LOCAL);
        
        ejbDependency.setDescription(getDescription(ejbLocalRef.getDescriptionArray()));
        
        EjbLinkType ejbLink = ejbLocalRef.getEjbLink();
        if (ejbLink != null) {
          ejbDependency.setLink(ejbLink.getStringValue());
        }
        EjbRefNameType ejbRefName = ejbLocalRef.getEjbRefName();
        if (ejbRefName != null) {
          ejbDependency.setRefName(ejbRefName.getStringValue());
        }
        EjbRefTypeType ejbRefType = ejbLocalRef.getEjbRefType();
        if (ejbRefType != null) {
          ejbDependency.setRefType(ejbRefType.getStringValue());
        }
        LocalType local = ejbLocalRef.getLocal();
        if (local != null) {
          // The local interface is stored through setRemote and the local home through setHome, so
          // the same two fields hold either kind of interface.
          ejbDependency.setRemote(local.getStringValue());
        }
        LocalHomeType localHome = ejbLocalRef.getLocalHome();
        if (localHome != null) {
          ejbDependency.setHome(localHome.getStringValue());
        }
        ejbDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, ejbDependency);
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    
    EjbRefType[] ejbRefs = webAppDescriptor.getEjbRefArray();
    if (ejbRefs != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar ejbRefList: size=" + ejbRefs.length);
      for (int i = 0; i < ejbRefs.length; i++) {
        EjbRefType ejbRef = ejbRefs[i];
        String refID = ejbRef.getId();
        
        J2EEEjbComponentDependency ejbDependency = new J2EEEjbComponentDependency(displayName, component, J2EEEjbComponentDependency.REF_REMOTE);
        
        ejbDependency.setDescription(getDescription(ejbRef.getDescriptionArray()));
        
        // The ejb-link value sets the link and the ejb-ref-name value sets the ref name.
        EjbLinkType ejbLink = ejbRef.getEjbLink();
        if (ejbLink != null) {
          ejbDependency.setLink(ejbLink.getStringValue());
        }
        EjbRefNameType ejbRefName = ejbRef.getEjbRefName();
        if (ejbRefName != null) {
          ejbDependency.setRefName(ejbRefName.getStringValue());
        }
        EjbRefTypeType ejbRefType = ejbRef.getEjbRefType();
        if (ejbRefType != null) {
          ejbDependency.setRefType(ejbRefType.getStringValue());
        }
        HomeType home = ejbRef.getHome();
        if (home != null) {
          ejbDependency.setHome(home.getStringValue());
        }
        RemoteType remote = ejbRef.getRemote();
        if (remote != null) {
          ejbDependency.setRemote(remote.getStringValue());
        }
        ejbDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, ejbDependency);
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    ResourceRefType[] resourceRefArray = webAppDescriptor.getResourceRefArray();
    if (resourceRefArray != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar resourceRefArray: size=" + resourceRefArray.length);
      for (int i = 0; i < resourceRefArray.length; i++) {
        ResourceRefType resourceRef = resourceRefArray[i];
        String refID = resourceRef.getId();
        
        // Besides the description, a resource reference records only res-ref-name as its ref name
        // and res-type as its ref type.
        J2EEResourceDependency resourceDependency = new J2EEResourceDependency(displayName, component);
        
        resourceDependency.setDescription(getDescription(resourceRef.getDescriptionArray()));
        
        JndiNameType resRefName = resourceRef.getResRefName();
        if (resRefName != null) {
          resourceDependency.setRefName(resRefName.getStringValue());
        }
        FullyQualifiedClassType resType = resourceRef.getResType();
        if (resType != null) {
          resourceDependency.setRefType(resType.getStringValue());
        }
        resourceDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, resourceDependency);
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    
    ResourceEnvRefType[] resourceEnvRefArray = webAppDescriptor.getResourceEnvRefArray();
    if (resourceEnvRefArray != null)
    {
      AC.event().beginEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "processWar resourceEnvArray: size=" + resourceEnvRefArray.length);
      for (int i = 0; i < resourceEnvRefArray.length; i++) {
        ResourceEnvRefType resourceEnvRef = resourceEnvRefArray[i];
        String refID = resourceEnvRef.getId();
        
        J2EEResourceEnvDependency resourceEnvDependency = new J2EEResourceEnvDependency(displayName, component);
        
        resourceEnvDependency.setDescription(getDescription(resourceEnvRef.getDescriptionArray()));
        
        // resource-env-ref-name and resource-env-ref-type fill the same ref name and ref type
        // fields that resource references use.
        JndiNameType resourceEnvRefName = resourceEnvRef.getResourceEnvRefName();
        if (resourceEnvRefName != null) {
          resourceEnvDependency.setRefName(resourceEnvRef.getResourceEnvRefName().getStringValue());
        }
        FullyQualifiedClassType resAuth = resourceEnvRef.getResourceEnvRefType();
        if (resAuth != null) {
          resourceEnvDependency.setRefType(resourceEnvRef.getResourceEnvRefType().getStringValue());
        }
        resourceEnvDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, resourceEnvDependency);
      }
      AC.event().endEvent("J2EEWebAppDescriptionProcessor15", "Event.Analysis.WebApp", null, "Completed");
    }
    

    // Only a newly built component is linked to its web app and registered; a containing
    // description's component was taken from that description, so it is not added again.
    if (containingWebAppDescription == null) {
      component.setJar(webApp);
      j2eeWebAppDescription.addComponent(component);
    }
    
    // Portlets are looked up for both new and containing descriptions, keyed by the component
    // name, and the list the factory returns goes to the web app.
    List portletArray = J2EEPortletFactory.create(j2eeWebAppDescription, component.getName());
    webApp.addPortlets(portletArray);
    
    return j2eeWebAppDescription;
  }
  
  /**
   * Concatenates the text of every description element with no separator, so "Shop" and " front
   * end" give "Shop front end". An empty array yields an empty string, never null, while a null
   * array throws NullPointerException.
   */
  static String getDescription(DescriptionType[] descriptionArray)
  {
    String description = "";
    for (int i = 0; i < descriptionArray.length; i++) {
      description = description + descriptionArray[i].getStringValue();
    }
    return description;
  }
  
  /**
   * Joins all display-name values the same way, returning an empty string rather than null when
   * the element is absent.
   */
  static String getDisplayName(DisplayNameType[] displayNameArray)
  {
    String displayName = "";
    for (int i = 0; i < displayNameArray.length; i++) {
      displayName = displayName + displayNameArray[i].getStringValue();
    }
    return displayName;
  }
  
  /**
   * Joins every servlet-name value with no separator, so names a and b become ab; with no elements
   * the result is an empty string.
   */
  static String getServletName(ServletNameType[] servletNameArray)
  {
    String servletname = "";
    for (int i = 0; i < servletNameArray.length; i++) {
      servletname = servletname + servletNameArray[i].getStringValue();
    }
    return servletname;
  }
  
  /**
   * Joins all url-pattern values with no separator, so /a and /b become /a/b; an empty array gives
   * an empty string, never null.
   */
  static String getUrlPattern(UrlPatternType[] patternTypes)
  {
    String servletname = "";
    for (int i = 0; i < patternTypes.length; i++) {
      servletname = servletname + patternTypes[i].getStringValue();
    }
    return servletname;
  }
}
