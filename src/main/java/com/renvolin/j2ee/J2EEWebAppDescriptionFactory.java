/*
 * Builds a J2EEWebAppDescription for one web archive by reading WEB-INF/web.xml and copying its
 * servlets, mappings, filters, error pages, welcome files, listeners, session timeout, taglibs and
 * EJB/resource references into a J2EEWebApp that hangs off a J2EEComponent. The public create
 * method tries three parsers in a fixed order: the JAXB binding in processWar, then XmlBeans in
 * processWarXmlBeans feeding processWarBase, then J2EEWebAppDescriptionProcessor15. If all three
 * return null, it falls back to an empty synthetic description. After parsing, create attaches the
 * deployment description, walks the archive's directory tree for JSP/JSF pages and, for one
 * vendor, compiled page classes, and attaches portlet and producer registry/config descriptions.
 * When a containing description is passed in, parsed entries are merged into its existing
 * component and web app instead of into new ones.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ContextParam;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.EjbLocalRef;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.EjbRef;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ErrorCode;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ErrorPage;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ExceptionType;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Filter;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterMapping;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.FilterName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.InitParam;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.JspFile;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Listener;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Location;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceEnvRef;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ResourceRef;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Servlet;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletClass;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletMapping;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.ServletName;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.SessionConfig;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.Taglib;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.UrlPattern;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WebApp;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WelcomeFile;
import com.renvolin.j2ee.xmlbinding.web_app_2_3.WelcomeFileList;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.XmlUtil;
import com.sun.java.xml.ns.j2Ee.DescriptionType;
import com.sun.java.xml.ns.j2Ee.DisplayNameType;
import com.sun.java.xml.ns.j2Ee.EjbLinkType;
import com.sun.java.xml.ns.j2Ee.EjbLocalRefType;
import com.sun.java.xml.ns.j2Ee.EjbRefNameType;
import com.sun.java.xml.ns.j2Ee.EjbRefType;
import com.sun.java.xml.ns.j2Ee.EjbRefTypeType;
import com.sun.java.xml.ns.j2Ee.ErrorCodeType;
import com.sun.java.xml.ns.j2Ee.ErrorPageType;
import com.sun.java.xml.ns.j2Ee.FilterMappingType;
import com.sun.java.xml.ns.j2Ee.FilterNameType;
import com.sun.java.xml.ns.j2Ee.FilterType;
import com.sun.java.xml.ns.j2Ee.FullyQualifiedClassType;
import com.sun.java.xml.ns.j2Ee.HomeType;
import com.sun.java.xml.ns.j2Ee.JndiNameType;
import com.sun.java.xml.ns.j2Ee.JspConfigType;
import com.sun.java.xml.ns.j2Ee.JspFileType;
import com.sun.java.xml.ns.j2Ee.ListenerType;
import com.sun.java.xml.ns.j2Ee.LocalHomeType;
import com.sun.java.xml.ns.j2Ee.LocalType;
import com.sun.java.xml.ns.j2Ee.ParamValueType;
import com.sun.java.xml.ns.j2Ee.RemoteType;
import com.sun.java.xml.ns.j2Ee.ResourceEnvRefType;
import com.sun.java.xml.ns.j2Ee.ResourceRefType;
import com.sun.java.xml.ns.j2Ee.ServletMappingType;
import com.sun.java.xml.ns.j2Ee.ServletNameType;
import com.sun.java.xml.ns.j2Ee.ServletType;
import com.sun.java.xml.ns.j2Ee.SessionConfigType;
import com.sun.java.xml.ns.j2Ee.TaglibType;
import com.sun.java.xml.ns.j2Ee.UrlPatternType;
import com.sun.java.xml.ns.j2Ee.WarPathType;
import com.sun.java.xml.ns.j2Ee.WebAppDocument;
import com.sun.java.xml.ns.j2Ee.WebAppType;
import com.sun.java.xml.ns.j2Ee.WelcomeFileListType;
import com.sun.java.xml.ns.j2Ee.XsdIntegerType;
import com.sun.java.xml.ns.j2Ee.XsdStringType;

import java.io.File;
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

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

/**
 * Holds only static members; the private constructor keeps callers from creating instances, so
 * every entry point is called as a static method.
 */
public class J2EEWebAppDescriptionFactory {

  private final static String LOG_TAG = "J2EEWebAppDescriptionFactory";
  public final static String WEBAPP_WEBINF_DIR = "WEB-INF";
  /**
   * The trailing slash matters because findResourcesRecursive searches for this exact text and
   * strips everything up to its end. Class files directly in WEB-INF/classes produce the relative
   * path "/WEB-INF/classes" with no trailing slash, so that path is not stripped.
   */
  public final static String WEBAPP_WEBINFCLASS_DIR = "WEB-INF/classes/";
  /**
   * Looked up first at the archive root. If that fails, the parsers look it up again under
   * "<moduleName>/" for archives whose module is unpacked into a subfolder.
   */
  public final static String WEBAPP_DESCRIPTOR_PATH = "WEB-INF/web.xml";

  /**
   * Read once, when the class loads, from the property file, with false as the default. While it
   * is false, both parsers skip every taglib entry, and J2EETaglibDescriptionFactory is never
   * called.
   */
  private static boolean _processTagLibs =
      PropertyFile.getBoolean("Model.Component.ProcessTaglibTags", false);

  private J2EEWebAppDescriptionFactory() {
  }

  /**
   * Depth-first walk from file, used by findResources and findAdditionalResources. Every matching
   * leaf file becomes a J2EEJSPDescription added to webAppDescription's default resource consumer.
   * The deployment description must already be set on webAppDescription, because each leaf reads
   * its Resource. create meets this by setting it before calling findResources. A path that does
   * not exist adds nothing.
   */
  private static void findResourcesRecursive(J2EEWebAppDescription webAppDescription,
                                            ArchiveFile archiveFile, File file) {
    if (file.exists()) {
      if (file.isDirectory()) { // for directories
        // Recurse
        File[] children = file.listFiles(); // get directory contents
        if (children != null) {
          for (int i = 0; i < children.length; i++) {
            findResourcesRecursive(webAppDescription, archiveFile, children[i]);
          }
        }
      }
      else { // possible JSP
        String fileName = file.getName();
        boolean processJspClass = false;
        String filePath = file.getPath();
        Resource resource = webAppDescription.getDeploymentDescription().getResource();
        // The vendor test here is case-sensitive and requires a non-null vendor, unlike the
        // case-insensitive test in create. Only for that vendor can a file count because of the
        // directory it is in rather than its extension.
        if (resource.getVendor().equals("BEA")) {
          String jspPackagePrefix = J2EEWebAppDescriptionHelper.getDefaultJspPackagePrefix(resource);
          // A plain substring match anywhere in the full path. Any file in any directory whose
          // path contains the prefix counts, including files that are not classes.
          if (filePath.indexOf(jspPackagePrefix) != -1) {
            processJspClass = true;
          }
        }
        // A file is taken when its name ends in .jsp, .jspx or .jsff, or when it sits under the
        // vendor's package prefix. Every other file is ignored without logging.
        if (fileName.endsWith(".jsp") ||
            (fileName.endsWith(".jspx")) ||
            (fileName.endsWith(".jsff")) ||
            (processJspClass)) {
          AC.recorder().msg(LOG_TAG, "findResourcesRecursive: " + file.getPath());
          AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Check Paths");

          // relative directory of the file inside the archive, with '/' separators
          int baseIndex = archiveFile.getPath().length();
          String absolutePath = file.getPath();
          // Cuts off the root and the final separator plus file name. Example: root "/tmp/app" (8
          // chars) and file "/tmp/app/pages/a.jsp" (20 chars) with name "a.jsp" (5) give
          // substring(8, 20-6=14), which is "/pages". A file directly in the root gives
          // substring(8, 8), which is "".
          StringBuffer relativePathBuffer = new StringBuffer(absolutePath.substring(baseIndex,
              absolutePath.length()-(1+fileName.length())));
          // Replaces backslash separators with '/', so relative paths look the same on every
          // platform and the later indexOf of "WEB-INF/classes/" can match.
          for (int i = 0; i < relativePathBuffer.length(); i++) {
            char ch = relativePathBuffer.charAt(i);
            if (ch == '\\')
              relativePathBuffer.setCharAt(i, '/');
          }
          String srcPath = archiveFile.getPath();
          String moduleName = archiveFile.getName();
          String relativePath = relativePathBuffer.toString();

          // Only compiled classes picked up through the package-prefix rule reach this branch.
          // Their page name and relative path are rebuilt by the helper from the class name and
          // the vendor's naming rules.
          if (fileName.endsWith(".class") == true) {
            fileName = J2EEWebAppDescriptionHelper.computeJspNameFromClass(fileName, resource);
            // Example: relativePath "/WEB-INF/classes/pkg/sub" gives n = 1, and substring(1+16)
            // yields "pkg/sub". The helper then maps this back to the page's own folder.
            int n = relativePath.indexOf(WEBAPP_WEBINFCLASS_DIR);
            if (n != -1) {
              relativePath = relativePath.substring(n+WEBAPP_WEBINFCLASS_DIR.length(),
                  relativePath.length());
            }
            relativePath = J2EEWebAppDescriptionHelper.computeJspRelativePathFromClass(relativePath, resource);
          }

          AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
          AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
              "Create J2EEJSPDescription: " + moduleName);
          //check if the extracted folder for the class of jspName and relativePath
          // already exist. If it does, just return, otherwise create it.
          if (processJspClass) {
            File newFile = new File(srcPath + File.separator + relativePath);
            if (newFile.isDirectory()) {
              String[] filesnames = newFile.list();
              for (int i = 0; i < filesnames.length; i++) {
                String filesname = filesnames[i];
                if (fileName.equalsIgnoreCase(filesname))
                  return;
              }
            }
          }
          // The description gets the archive path and name as its source and module, plus the page
          // name and relative path computed above, possibly rewritten for classes.
          J2EEJSPDescription newJSP = new J2EEJSPDescription(srcPath, moduleName, fileName, relativePath,
              webAppDescription.getDefaultResourceConsumer());
          // Only names ending in ".jsp" are typed "JSP". Names ending in .jspx or .jsff, and any
          // name from the class helper that does not end in .jsp, are typed "JSF".
          if (fileName.endsWith(".jsp")) {
            newJSP.setExtensionType("JSP");
          }
          else {
            newJSP.setExtensionType("JSF");
          }

          webAppDescription.getDefaultResourceConsumer().addResourceDescription(newJSP);
          AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
        }

      }
    }
  }


  /**
   * Runs the same walk over an archive the caller chooses. Paths and module names come from that
   * archive, while the found pages still go to webAppDescription's consumer. webAppDescription
   * must already carry a deployment description.
   */
  public static void findAdditionalResources(J2EEWebAppDescription webAppDescription,
                                            ArchiveFile archiveFile) {
    String rootPath = archiveFile.getPath();
    File rootDir = new File(rootPath);
    findResourcesRecursive(webAppDescription, archiveFile, rootDir);
  }


  /**
   * Walks the description's own archive. create calls this only after setDeploymentDescription,
   * which the walk needs.
   */
  private static void findResources(J2EEWebAppDescription webAppDescription) {
    String rootPath = webAppDescription.getArchiveFile().getPath();
    File rootDir = new File(rootPath);
    findResourcesRecursive(webAppDescription, webAppDescription.getArchiveFile(), rootDir);
  }


  /**
   * Same as the overload with a context path, passing null. With null, the description ends up as
   * "synthetic-<moduleName>-" with an empty suffix.
   */
  public static J2EEWebAppDescription createSyntheticWebAppDescription(String displayName,
                                                                      ArchiveFile archiveFile, Map baseIDMap, MetaSourceIF metaSourceIF,
                                                                      String moduleName,
                                                                      J2EEDeploymentDescription deploymentDescription) {
    return createSyntheticWebAppDescription(displayName,
        archiveFile, baseIDMap, metaSourceIF,
        moduleName, deploymentDescription, null);
  }

  /**
   * Builds the base description under the module name "synthetic-<moduleName>" and then resets the
   * module name to the plain value, so the prefix stays only where the base method used it in the
   * constructor. It also marks the result synthetic and sets the deployment description and
   * context root.
   */
  public static J2EEWebAppDescription createSyntheticWebAppDescription(String displayName,
                                                                      ArchiveFile archiveFile, Map baseIDMap, MetaSourceIF metaSourceIF,
                                                                      String moduleName,
                                                                      J2EEDeploymentDescription deploymentDescription, String contextPath) {
    J2EEWebAppDescription j2eeWebAppDescription =
      createSyntheticWebAppDescription(displayName,
        archiveFile, baseIDMap, metaSourceIF, "synthetic-" + moduleName);

      j2eeWebAppDescription.setSynthetic(true);
      j2eeWebAppDescription.setModuleName(moduleName);
      j2eeWebAppDescription.setDeploymentDescription(deploymentDescription);
      // context path without its leading '/'
      String contextSuffix =
          (contextPath != null && contextPath.length() > 0) ? contextPath.substring(1) : "";
      j2eeWebAppDescription.setDescription("synthetic-" + moduleName + "-" + contextSuffix);
      j2eeWebAppDescription.setContextRoot(contextPath);

      return j2eeWebAppDescription;
  }

  /**
   * Creates a description with one web-app component and an empty J2EEWebApp and no parsed
   * content. The description text is "n/a". This overload does not call setSynthetic or
   * setDeploymentDescription, so callers that need those must set them.
   */
  public static J2EEWebAppDescription createSyntheticWebAppDescription(String displayName,
                                                                      ArchiveFile archiveFile, Map baseIDMap, MetaSourceIF metaSourceIF,
                                                                      String moduleName) {
    J2EEWebAppDescription j2eeWebAppDescription = new J2EEWebAppDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
    j2eeWebAppDescription.setDisplayName(displayName);
    j2eeWebAppDescription.setDescription("n/a");

    // The component and web app share the name "<archive relative path>#<displayName>", for
    // example "apps/shop.war#Shop". processWar and processWarBase build the same form.
    String tmpName = archiveFile.getRelativePath() + "#" + displayName;
    J2EEComponent component = new J2EEComponent("J2EE.Component.WebApp",
        tmpName, archiveFile, j2eeWebAppDescription, baseIDMap, metaSourceIF);
    J2EEWebApp webApp = new J2EEWebApp(tmpName, component);
    // The web app is linked into the component before the component is registered, so
    // getComponent().getJar() on the result already returns this J2EEWebApp.
    component.setJar(webApp);
    j2eeWebAppDescription.addComponent(component);

    return j2eeWebAppDescription;
  }




  /**
   * Parses web.xml with the JAXB binding for the 2.3 descriptor. It returns null when the
   * descriptor cannot be found or does not unmarshal with that binding, and create then tries the
   * next parser. Other IOExceptions, including one from closing the stream, leave this method and
   * create.
   */
  private static J2EEWebAppDescription processWar(String displayName, String moduleName, ArchiveFile archiveFile, Map baseIDMap,
                                                 MetaSourceIF metaSourceIF, Resource resource,
                                                 J2EEWebAppDescription containingWebAppDescription) throws IOException {
    InputStream inputStream = null;
    AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "ProcessWar Startup for ::" + displayName);

    // Only FileNotFoundException triggers the second lookup. Any other IOException from the first
    // lookup is not caught here.
    try {
      inputStream = archiveFile.getEntryInputStream(WEBAPP_DESCRIPTOR_PATH);
    }
    catch (FileNotFoundException e) {
      // This is necessary for ears.
      // ex module in ear is myapp.war contents of ear will be
      // contents of ear .
      // --- contents of war ;
      // --- contents of war\WEB-INF;
      // --- .....
      try {
        // Example: for module "myapp.war" inside an ear, the second lookup is "myapp.war" +
        // FILE_SEPARATOR + "WEB-INF/web.xml".
        inputStream =
            archiveFile.getEntryInputStream(moduleName + ArchiveFile.FILE_SEPARATOR + WEBAPP_DESCRIPTOR_PATH);
      }
      catch (IOException e1) {
        return null;
      }
    }
    if (inputStream == null) return null;

    // JaxB
    WebApp webAppDescriptor = null;
    try {
      // A new JAXBContext is built on every call. The input goes through XmlUtil.getSAXSource
      // rather than being passed to the unmarshaller as a raw stream.
      JAXBContext jc = JAXBContext.newInstance("com.renvolin.j2ee.xmlbinding.web_app_2_3");
      Unmarshaller unmarshaller = jc.createUnmarshaller();
      webAppDescriptor = (WebApp)unmarshaller.unmarshal(XmlUtil.getSAXSource(inputStream));
    }
    catch (JAXBException ex) {
      AC.recorder().msg(LOG_TAG, "not valid web_app_2.3 xml");
      // On JAXBException this returns null without building anything. The finally block still
      // closes the stream, and the beginEvent opened above has no matching endEvent on this path.
      return null;
    }
    finally {
      inputStream.close();
    }

    archiveFile.dumpManifest();

    // process the war descriptor
    J2EEWebAppDescription j2eeWebAppDescription = null;
    J2EEComponent component = null;
    J2EEWebApp webApp = null;
    // Merge mode: the containing description's existing component and web app receive every entry.
    // The cast requires that component's jar to be a J2EEWebApp, which the creation paths in this
    // class always set.
    if (containingWebAppDescription != null) {
      j2eeWebAppDescription = containingWebAppDescription;
      component = containingWebAppDescription.getComponent();
      webApp = (J2EEWebApp)component.getJar();
    }
    else {
      j2eeWebAppDescription = new J2EEWebAppDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
      String tmpName = archiveFile.getRelativePath() + "#" + displayName;
      component = new J2EEComponent("J2EE.Component.WebApp",
          tmpName, archiveFile, j2eeWebAppDescription, baseIDMap, metaSourceIF);
      webApp = new J2EEWebApp(tmpName, component);
    }
    String description = XmlUtil.getContent(webAppDescriptor.getDescription());
    // In merge mode the containing description keeps its own description text. The parsed text is
    // only logged.
    if (containingWebAppDescription == null) {
      j2eeWebAppDescription.setDescription(description);
    }
    AC.recorder().msg(LOG_TAG, "Description: " + description);
    AC.recorder().msg(LOG_TAG, "DisplayName: " + displayName);
    AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

    // context-param
    List contextParamList = webAppDescriptor.getContextParam();
    // Each context-param is added by name, in document order.
    if (contextParamList != null && contextParamList.size() > 0) {
      Iterator iterator = contextParamList.iterator();
      while (iterator.hasNext()) {
        ContextParam param = (ContextParam)iterator.next();
        String paramName = XmlUtil.getContent(param.getParamName());
        String paramValue = XmlUtil.getContent(param.getParamValue());
        webApp.addContextParam(paramName, paramValue);
        AC.recorder().msg(LOG_TAG, "ContextParam: name: " + paramName + " value: " + paramValue);
      }
    }

    // servlet
    List servlets = webAppDescriptor.getServlet();
    if (servlets != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar servlets: size=" + servlets.size());
      Iterator iterator = servlets.iterator();
      while (iterator.hasNext()) {
        Servlet servlet = (Servlet)iterator.next();
        String servletName = XmlUtil.getContent(servlet.getServletName());
        // A servlet whose name is null or empty is logged as a warning and dropped, together with
        // its init params. Mappings that name it are still added below.
        if (servletName != null && servletName.length() != 0) {
          J2EEServlet j2eeServlet = new J2EEServlet(servletName, component, "Servlet");
          j2eeServlet.setID(servlet.getId());
          j2eeServlet.setDescription(XmlUtil.getContent(servlet.getDescription()));
          j2eeServlet.setDisplayName(XmlUtil.getContent(servlet.getDisplayName()));
          j2eeServlet.setLoadOnStartup(XmlUtil.getContent(servlet.getLoadOnStartup()));

          // servlet-class is stored as given. For jsp-file, the helper turns the page path into
          // the generated class name under the resource's naming rules. If the value is of neither
          // type, no servlet class is set.
          Object classOrJSP = servlet.getClassOrJSP();
          if (classOrJSP instanceof ServletClass) {
            j2eeServlet.setServletClass(XmlUtil.getContent((ServletClass)classOrJSP));
          }
          else if (classOrJSP instanceof JspFile) {
            j2eeServlet.setServletClass(
                J2EEWebAppDescriptionHelper.computeJspClassName(
                    XmlUtil.getContent((JspFile)classOrJSP), resource));
          }

          // Every init-param is copied, with no null check on name or value in this path. This
          // differs from processWarBase, which skips params that lack either.
          Iterator initParamIterator = servlet.getInitParam().iterator();
          while (initParamIterator.hasNext()) {
            InitParam initParam = (InitParam)initParamIterator.next();
            J2EEInitParamEntry entry =
                new J2EEInitParamEntry(XmlUtil.getContent(initParam.getParamName()),
                    XmlUtil.getContent(initParam.getParamValue()));
            j2eeServlet.addInitParamEntry(entry);
          }
          webApp.addServlet(j2eeServlet);
          j2eeServlet.dump();
        }
        else {
          AC.recorder().warn.msg(LOG_TAG, "Invalid Servlet Name: " + servletName);
        }
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // servlet-mapping
    List servletMappings = webAppDescriptor.getServletMapping();
    if (servletMappings != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar servlets: size=" + servletMappings.size());
      Iterator iterator = servletMappings.iterator();
      while (iterator.hasNext()) {
        ServletMapping servletMapping = (ServletMapping)iterator.next();
        // Each mapping records the servlet name, the URL pattern and the owning component. No
        // check is made that the servlet exists.
        J2EEServletMapping j2EEServletMapping = new J2EEServletMapping(
            XmlUtil.getContent(servletMapping.getServletName()),
            XmlUtil.getContent(servletMapping.getUrlPattern()), component);
        j2EEServletMapping.dump();
        webApp.addServletMapping(j2EEServletMapping);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // filter
    List filters = webAppDescriptor.getFilter();
    if (filters != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar filters: size=" + filters.size());
      Iterator iterator = filters.iterator();
      while (iterator.hasNext()) {
        Filter filter = (Filter)iterator.next();
        J2EEFilter j2eeFilter =
            new J2EEFilter(component, XmlUtil.getContent(filter.getDescription()),
                XmlUtil.getContent(filter.getDisplayName()),
                XmlUtil.getContent(filter.getFilterClass()),
                XmlUtil.getContent(filter.getFilterName()));
        j2eeFilter.dump();
        webApp.addFilter(j2eeFilter);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }


    // filter-mapping
    List filterMappings = webAppDescriptor.getFilterMapping();
    if (filterMappings != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar filterMappings: size=" + filterMappings.size());
      Iterator iterator = filterMappings.iterator();
      while (iterator.hasNext()) {
        FilterMapping filterMapping = (FilterMapping)iterator.next();

        String filterName = null;
        String servletName = null;
        String urlPattern = null;

        // filter-mapping content is a mixed list of elements. Each kind overwrites the last value
        // seen, so a mapping with two url-patterns keeps only the second, and a kind that is
        // absent stays null.
        Iterator contentIterator = filterMapping.getContent().iterator();
        while (contentIterator.hasNext()) {
          Object obj = contentIterator.next();
          if (obj instanceof FilterName) {
            filterName = XmlUtil.getContent((FilterName)obj);
          }
          else if (obj instanceof ServletName) {
            servletName = XmlUtil.getContent((ServletName)obj);
          }
          else if (obj instanceof UrlPattern) {
            urlPattern = XmlUtil.getContent((UrlPattern)obj);
          }
        }

        // Mappings are added even when some of their parts are null. This differs from
        // processWarBase, which requires a filter name and a URL pattern or servlet name.
        J2EEFilterMapping j2eeFilterMapping = new J2EEFilterMapping(filterName, servletName, urlPattern);
        j2eeFilterMapping.dump();
        webApp.addFilterMapping(j2eeFilterMapping);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }


    // error-page
    List errorPages = webAppDescriptor.getErrorPage();
    if (errorPages != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar errorPages: size=" + errorPages.size());
      Iterator iterator = errorPages.iterator();
      while (iterator.hasNext()) {
        ErrorPage errorPage = (ErrorPage)iterator.next();

        String errorCode = null;
        String exceptionType = null;
        String location = null;

        // Same last-one-wins scan as for filter mappings. An error page normally has either an
        // error code or an exception type, so the other stays null.
        Iterator contentIterator = errorPage.getContent().iterator();
        while (contentIterator.hasNext()) {
          Object obj = contentIterator.next();
          if (obj instanceof Location) {
            location = XmlUtil.getContent((Location)obj);
          }
          else if (obj instanceof ErrorCode) {
            errorCode = XmlUtil.getContent((ErrorCode)obj);
          }
          else if (obj instanceof ExceptionType) {
            exceptionType = XmlUtil.getContent((ExceptionType)obj);
          }
        }

        J2EEErrorPage j2eeErrorPage = new J2EEErrorPage(errorCode, exceptionType, location);
        j2eeErrorPage.dump();
        webApp.addErrorPage(j2eeErrorPage);

      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // welcome-file-list ( welcome-file+ )
    WelcomeFileList welcomeFileList = webAppDescriptor.getWelcomeFileList();
    if (welcomeFileList != null) {
      List welcomeFiles = welcomeFileList.getWelcomeFile();
      if (welcomeFiles != null) {
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
            "processWar welcomeFiles: size=" + welcomeFiles.size());
        Iterator iterator = welcomeFiles.iterator();
        while (iterator.hasNext()) {
          String welcomeFile = XmlUtil.getContent((WelcomeFile)iterator.next());
          webApp.addWelcomeFile(welcomeFile);
        }
        AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
      }
    }

    // listener
    List listenerList = webAppDescriptor.getListener();
    if (listenerList != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar listenerList: size=" + listenerList.size());
      Iterator iterator = listenerList.iterator();
      while (iterator.hasNext()) {
        Listener listener = (Listener)iterator.next();
        webApp.addListenerClass(XmlUtil.getContent(listener.getListenerClass()));
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // session-config
    SessionConfig sessionConfig = webAppDescriptor.getSessionConfig();
    if (sessionConfig != null && sessionConfig.getSessionTimeout() != null) {
      // The timeout text goes straight to Integer.parseInt. Non-numeric content raises
      // NumberFormatException, which is not caught anywhere in this class.
      webApp.setSessionTimeout(Integer.parseInt(XmlUtil.getContent(sessionConfig.getSessionTimeout())));
    }


    // taglib
    if (_processTagLibs) {
      List taglibList = webAppDescriptor.getTaglib();
      if (taglibList != null) {
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
            "processWar tagList: size=" + taglibList.size());
        Iterator iterator = taglibList.iterator();
        while (iterator.hasNext()) {
          Taglib taglib = (Taglib)iterator.next();
          J2EETaglib j2eeTaglib =
              new J2EETaglib(component, XmlUtil.getContent(taglib.getTaglibLocation()),
                  XmlUtil.getContent(taglib.getTaglibUri()));
          j2eeTaglib.dump();
          try {
            // A taglib is kept only if J2EETaglibDescriptionFactory builds a description for it. A
            // null result skips it silently, and an IOException is recorded and skips it, without
            // ending the loop.
            J2EETaglibDescription taglibDescription = J2EETaglibDescriptionFactory.create(j2eeTaglib);
            if (taglibDescription == null) continue;
            j2eeTaglib.setTaglibDescription(taglibDescription);
          }
          catch (IOException ex) {
            AC.recorder().recordException(ex, LOG_TAG);
            continue;
          }
          webApp.addTaglib(j2eeTaglib);
        }
        AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
      }
    }

    // ejb-local-ref*
    List ejbLocalRefList = webAppDescriptor.getEjbLocalRef();
    if (ejbLocalRefList != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar ejbLocalRefList: size=" + ejbLocalRefList.size());
      Iterator iterator = ejbLocalRefList.iterator();
      while (iterator.hasNext()) {
        EjbLocalRef ejbLocalRef = (EjbLocalRef)iterator.next();
        // The element's id attribute becomes the key under which the web app stores the
        // dependency. Elements without an id pass a null key.
        String refID = ejbLocalRef.getId();
        J2EEEjbComponentDependency ejbDependency =
            new J2EEEjbComponentDependency(displayName, component, J2EEEjbComponentDependency.REF_LOCAL);
        ejbDependency.setDescription(XmlUtil.getContent(ejbLocalRef.getDescription()));
        ejbDependency.setLink(XmlUtil.getContent(ejbLocalRef.getEjbLink()));
        ejbDependency.setRefName(XmlUtil.getContent(ejbLocalRef.getEjbRefName()));
        ejbDependency.setRefType(XmlUtil.getContent(ejbLocalRef.getEjbRefType()));
        // The local interface name goes into the same remote slot that ejb-ref entries use for
        // their remote interface, and local-home goes into the home slot.
        ejbDependency.setRemote(XmlUtil.getContent(ejbLocalRef.getLocal()));
        ejbDependency.setHome(XmlUtil.getContent(ejbLocalRef.getLocalHome()));
        ejbDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, ejbDependency);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }


    // ejb-ref*
    List ejbRefs = webAppDescriptor.getEjbRef();
    if (ejbRefs != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar ejbRefList: size=" + ejbRefs.size());
      Iterator iterator = ejbRefs.iterator();
      while (iterator.hasNext()) {
        EjbRef ejbRef = (EjbRef)iterator.next();
        String refID = ejbRef.getId();
        J2EEEjbComponentDependency ejbDependency =
            new J2EEEjbComponentDependency(displayName, component, J2EEEjbComponentDependency.REF_REMOTE);
        ejbDependency.setDescription(XmlUtil.getContent(ejbRef.getDescription()));
        ejbDependency.setLink(XmlUtil.getContent(ejbRef.getEjbLink()));
        ejbDependency.setRefName(XmlUtil.getContent(ejbRef.getEjbRefName()));
        ejbDependency.setRefType(XmlUtil.getContent(ejbRef.getEjbRefType()));
        ejbDependency.setRemote(XmlUtil.getContent(ejbRef.getRemote()));
        ejbDependency.setHome(XmlUtil.getContent(ejbRef.getHome()));
        ejbDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, ejbDependency);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // resource-ref*
    List resourceRefList = webAppDescriptor.getResourceRef();
    if (resourceRefList != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar resourceRefList: size=" + resourceRefList.size());
      Iterator iterator = resourceRefList.iterator();
      while (iterator.hasNext()) {
        ResourceRef resourceRef = (ResourceRef)iterator.next();
        String refID = resourceRef.getId();
        J2EEResourceDependency resourceDependency =
            new J2EEResourceDependency(displayName, component);
        resourceDependency.setDescription(XmlUtil.getContent(resourceRef.getDescription()));
        // Unlike the XmlBeans path, this path also copies res-auth and res-sharing-scope.
        resourceDependency.setAuth(XmlUtil.getContent(resourceRef.getResAuth()));
        resourceDependency.setRefName(XmlUtil.getContent(resourceRef.getResRefName()));
        resourceDependency.setRefType(XmlUtil.getContent(resourceRef.getResType()));
        resourceDependency.setSharingScope(XmlUtil.getContent(resourceRef.getResSharingScope()));
        resourceDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, resourceDependency);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // resource-env-ref*
    List resourceEnvRefList = webAppDescriptor.getResourceEnvRef();
    if (resourceEnvRefList != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar resourceEnvList: size=" + resourceEnvRefList.size());
      Iterator iterator = resourceEnvRefList.iterator();
      while (iterator.hasNext()) {
        ResourceEnvRef resourceEnvRef = (ResourceEnvRef)iterator.next();
        String refID = resourceEnvRef.getId();
        J2EEResourceEnvDependency resourceEnvDependency =
            new J2EEResourceEnvDependency(displayName, component);
        resourceEnvDependency.setDescription(XmlUtil.getContent(resourceEnvRef.getDescription()));
        resourceEnvDependency.setRefName(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefName()));
        resourceEnvDependency.setRefType(XmlUtil.getContent(resourceEnvRef.getResourceEnvRefType()));
        resourceEnvDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, resourceEnvDependency);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // Only a newly built component is linked to its web app and registered. In merge mode both
    // already belong to the containing description.
    if (containingWebAppDescription == null) {
      component.setJar(webApp);
      j2eeWebAppDescription.addComponent(component);
    }

    //<portlet-app>
    List portletList = J2EEPortletFactory.create(j2eeWebAppDescription, component.getName());
    webApp.addPortlets(portletList);
    return j2eeWebAppDescription;
  }


  /**
   * Second parser: loads web.xml with XmlBeans into the generated j2ee schema types and passes the
   * root element to processWarBase. Parse errors or read failures return null so create can try
   * the next parser. Schema validation failures only log warnings, and processing goes on with the
   * loaded document.
   */
  private static J2EEWebAppDescription processWarXmlBeans(String displayName, String moduleName,
                                                         ArchiveFile archiveFile, Map baseIDMap,
                                                         MetaSourceIF metaSourceIF, Resource resource,
                                                         J2EEWebAppDescription containingWebAppDescription) {

    AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "ProcessWar Startup for ::" + displayName);

    InputStream inputStream = null;
    try {
      // Unlike processWar, any IOException from the first lookup, not only FileNotFoundException,
      // leads to the module-folder lookup.
      inputStream = archiveFile.getEntryInputStream(WEBAPP_DESCRIPTOR_PATH);
    }
    catch (IOException e) {
      // This is necessary for ears.
      // ex module in ear is myapp.war contents of ear will be
      // contents of ear .
      // --- contents of war ;
      // --- contents of war\WEB-INF;
      // --- .....
      try {
        inputStream =
            archiveFile.getEntryInputStream(moduleName + ArchiveFile.FILE_SEPARATOR +
                WEBAPP_DESCRIPTOR_PATH);
      }
      catch (IOException e1) {
        return null;
      }
    }

    WebAppDocument webAppDoc = null;
    try {
      XmlOptions options = new XmlOptions();
      // Keeps source line numbers on the loaded nodes, so the validation messages logged below can
      // point into the file.
      options.setLoadLineNumbers();
      Map substNamespaces = new HashMap();
      // Elements with no namespace are loaded as if they were in the j2ee namespace. Without this,
      // a descriptor that declares no namespace would not map onto the generated types.
      substNamespaces.put("", "http://java.sun.com/xml/ns/j2ee");
      options.setLoadSubstituteNamespaces(substNamespaces);

      webAppDoc = WebAppDocument.Factory.parse(inputStream, options);

      XmlOptions validateOptions = new XmlOptions();
      ArrayList errorList = new ArrayList();
      // Validation errors are collected in this list rather than thrown. validate returns false
      // when the list is not empty, and each entry is then logged as a warning.
      validateOptions.setErrorListener(errorList);
      boolean isValid = webAppDoc.validate(validateOptions);
      if (!isValid) {
        AC.recorder().msg(LOG_TAG, "not valid web_app-2.4 xml");
        for (int i = 0; i < errorList.size(); i++) {
          AC.recorder().warn.msg(LOG_TAG, errorList.get(i).toString());
        }
      }
    }
    catch (XmlException e) {
      return null;
    }
    catch (IOException e) {
      return null;
    }
    finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        }
        catch (IOException e) {
          AC.recorder().recordException(e, LOG_TAG);
        }
      }
    }

    WebAppType webAppDescriptor = webAppDoc.getWebApp();

    return processWarBase(displayName, moduleName, webAppDescriptor, archiveFile, baseIDMap,
        metaSourceIF, resource, containingWebAppDescription);
  }

  /**
   * Copies one XmlBeans WebAppType into a description, either new or merged into
   * containingWebAppDescription, using the same steps as processWar. Most entries are dropped
   * rather than recorded when a required child element is missing.
   */
  private static J2EEWebAppDescription processWarBase(String displayName, String moduleName,
                                                     WebAppType webAppDescriptor,
                                                     ArchiveFile archiveFile, Map baseIDMap,
                                                     MetaSourceIF metaSourceIF, Resource resource,
                                                     J2EEWebAppDescription containingWebAppDescription) {


    // An empty or missing display name falls back to the module name. This affects the component
    // name "<path>#<name>" and the name given to every dependency below.
    if (displayName == null || displayName.length() == 0)
      displayName = moduleName;
    
    
    J2EEWebAppDescription j2eeWebAppDescription = null;
    J2EEComponent component = null;
    J2EEWebApp webApp = null;
    if (containingWebAppDescription != null) {
      j2eeWebAppDescription = containingWebAppDescription;
      component = containingWebAppDescription.getComponent();
      webApp = (J2EEWebApp)component.getJar();
    } else {
      j2eeWebAppDescription = new J2EEWebAppDescription(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF);
      
      String tmpName = archiveFile.getRelativePath() + "#" + displayName;
      component = new J2EEComponent("J2EE.Component.WebApp",
                                           tmpName,
                                           archiveFile,
                                           j2eeWebAppDescription,
                                           baseIDMap, metaSourceIF);
      webApp = new J2EEWebApp(tmpName, component);
    }    

    // Closes the event that processWarXmlBeans opened before parsing, so that call must come
    // before this method.
    AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

    DescriptionType[] descriptionArray = webAppDescriptor.getDescriptionArray();
    // getDescription never returns null, so the description set on a new web app is at least "".
    String description = getDescription(descriptionArray);
    if (containingWebAppDescription == null) {
      j2eeWebAppDescription.setDescription(description);
    }
    AC.recorder().msg(LOG_TAG, "Description: " + description);
    AC.recorder().msg(LOG_TAG, "DisplayName: " + displayName);
    // context-param
    ParamValueType[] contextParams = webAppDescriptor.getContextParamArray();
    if (contextParams != null && contextParams.length > 0) {
      for (int i = 0; i < contextParams.length; i++) {
        ParamValueType contextParam = contextParams[i];

        String paramName =
            (contextParam.getParamName() != null) ?
            contextParam.getParamName().getStringValue() :
            null;
        String paramValue =
            (contextParam.getParamValue() != null) ?
            contextParam.getParamValue().getStringValue() :
            null;

        // Params with no name are skipped. A present name with no value is still added with a null
        // value.
        if (paramName != null)
          webApp.addContextParam(paramName, paramValue);
      }
    }

    // servlet
    ServletType[] servlets = webAppDescriptor.getServletArray();
    if (servlets != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar servlets: size=" + servlets.length);
      for (int i = 0; i < servlets.length; i++) {
        ServletType servlet = servlets[i];

        String servletName =
            (servlet.getServletName() == null) ? null : servlet.getServletName().getStringValue();
        if (servletName != null && servletName.length() != 0) {
          J2EEServlet j2eeServlet = new J2EEServlet(servletName, component, "Servlet");
          j2eeServlet.setID(servlet.getId());
          j2eeServlet.setDescription(getDescription(servlet.getDescriptionArray()));
          j2eeServlet.setDisplayName(getDisplayName(servlet.getDisplayNameArray()));

          // The jsp-file path is stored as is. It is also the source for the generated class name
          // when no servlet-class is given.
          JspFileType jspFile = servlet.getJspFile();
          if (jspFile != null)
            j2eeServlet.setJSPFile(jspFile.getStringValue());

          // Any exception while reading load-on-startup is logged as a warning, and the servlet is
          // still recorded without that value.
          try {
            XsdIntegerType loadOnStartup = servlet.getLoadOnStartup();
            if (loadOnStartup != null)
              j2eeServlet.setLoadOnStartup(loadOnStartup.getStringValue());
          }
          catch (Exception ex) {
            AC.recorder().warn.msg(LOG_TAG, ex.getMessage());
          }

          // An explicit servlet-class takes priority. Otherwise the class name is derived from the
          // jsp-file path by the same helper processWar uses.
          FullyQualifiedClassType servletClass = servlet.getServletClass();
          if (servletClass != null)
            j2eeServlet.setServletClass(servletClass.getStringValue());
          else if (jspFile != null && jspFile.getStringValue() != null)
            j2eeServlet.setServletClass(
                J2EEWebAppDescriptionHelper.computeJspClassName(jspFile.getStringValue(),
                    resource));

          ParamValueType[] initParamArray = servlet.getInitParamArray();
          for (int k = 0; k < initParamArray.length; k++) {
            ParamValueType initParam = initParamArray[k];

            com.sun.java.xml.ns.j2Ee.String paramName = initParam.getParamName();
            XsdStringType paramValue = initParam.getParamValue();

            J2EEInitParamEntry entry = null;
            // Both name and value must be present; an init-param missing either is dropped.
            if (paramName != null && paramValue != null) {
              entry =
                  new J2EEInitParamEntry(paramName.getStringValue(), paramValue.getStringValue());
              j2eeServlet.addInitParamEntry(entry);
            }
          }
          webApp.addServlet(j2eeServlet);
          j2eeServlet.dump();
        }
        else {
          AC.recorder().warn.msg(LOG_TAG, "Invalid Servlet Name: " + servletName);
        }
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // servlet-mapping
    ServletMappingType[] servletMappings = webAppDescriptor.getServletMappingArray();
    if (servletMappings != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar servlets: size=" + servletMappings.length);
      for (int i = 0; i < servletMappings.length; i++) {
        ServletMappingType servletMapping = servletMappings[i];

        ServletNameType servletName = servletMapping.getServletName();
        UrlPatternType urlPattern = servletMapping.getUrlPattern();

        // A mapping is added only when it has both a servlet name and a URL pattern.
        if (servletName != null && urlPattern != null) {
          J2EEServletMapping j2EEServletMapping = new J2EEServletMapping(servletName.getStringValue(), urlPattern.getStringValue(), component);
          j2EEServletMapping.dump();
          webApp.addServletMapping(j2EEServletMapping);
        }
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // filter
    FilterType[] filters = webAppDescriptor.getFilterArray();
    if (filters != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar filters: size=" + filters.length);

      for (int i = 0; i < filters.length; i++) {
        FilterType filter = filters[i];

        String filterDisplayName = getDisplayName(filter.getDisplayNameArray());
        String descriptionString = getDescription(filter.getDescriptionArray());
        FullyQualifiedClassType filterClass = filter.getFilterClass();
        FilterNameType filterName = filter.getFilterName();

        String filterClassName = null;
        String filterNameString = null;

        // getDisplayName always returns a string, possibly "", so the display-name test always
        // passes. In effect a filter needs only filter-class and filter-name to be recorded.
        if (filterDisplayName != null && filterClass != null && filterName != null) {
          filterClassName = filterClass.getStringValue();
          filterNameString = filterName.getStringValue();
          J2EEFilter j2eeFilter = new J2EEFilter(component, descriptionString, filterDisplayName, filterClassName, filterNameString);
          j2eeFilter.dump();
          webApp.addFilter(j2eeFilter);
        }
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }


    // filter-mapping
    FilterMappingType[] filterMappings = webAppDescriptor.getFilterMappingArray();
    if (filterMappings != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar filterMappings: size=" + filterMappings.length);

      for (int i = 0; i < filterMappings.length; i++) {
        FilterMappingType filterMapping = filterMappings[i];

        FilterNameType filterName = filterMapping.getFilterName();
        ServletNameType servletName = filterMapping.getServletName();
        UrlPatternType urlPattern = filterMapping.getUrlPattern();

        // A filter name and at least one of a URL pattern or a servlet name are required; an
        // absent part is passed on as null.
        if (filterName != null && (servletName != null || urlPattern != null)) {
          J2EEFilterMapping j2eeFilterMapping = new J2EEFilterMapping(filterName.getStringValue(),
              (servletName == null) ? null : servletName.getStringValue(),
              (urlPattern == null) ? null : urlPattern.getStringValue());
          j2eeFilterMapping.dump();
          webApp.addFilterMapping(j2eeFilterMapping);
        }
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }


    // error-page
    ErrorPageType[] errorPages = webAppDescriptor.getErrorPageArray();
    if (errorPages != null) {
      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar errorPages: size=" + errorPages.length);

      for (int i = 0; i < errorPages.length; i++) {
        ErrorPageType errorPage = errorPages[i];

        ErrorCodeType errorCode = errorPage.getErrorCode();
        FullyQualifiedClassType exceptionType = errorPage.getExceptionType();
        WarPathType location = errorPage.getLocation();

        // A location and at least one of error-code or exception-type must be present for an
        // entry to be kept; an absent one is passed on as null.
        if (location != null && (errorCode != null || exceptionType != null)) {
          J2EEErrorPage j2eeErrorPage = new J2EEErrorPage(
              (errorCode == null) ? null : errorCode.getStringValue(),
              (exceptionType == null) ? null : exceptionType.getStringValue(),
              location.getStringValue());
          j2eeErrorPage.dump();
          webApp.addErrorPage(j2eeErrorPage);
        }
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // welcome-file-list ( welcome-file+ )
    WelcomeFileListType[] welcomeFileListArray = webAppDescriptor.getWelcomeFileListArray();
    WelcomeFileListType welcomeFileList;
    AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "processWar welcomeFiles: size="
            + welcomeFileListArray.length);

    // Every welcome file of each list is added in document order. For example, a list with
    // index.html then index.jsp contributes both.
    for (int i = 0; i < welcomeFileListArray.length; i++) {
      welcomeFileList = welcomeFileListArray[i];
      String[] welcomeFiles = welcomeFileList.getWelcomeFileArray();
      for (int k = 0; k < welcomeFiles.length; k++) {
        webApp.addWelcomeFile(welcomeFiles[k]);
      }
    }
    AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

    // listener
    ListenerType[] listenerArray = webAppDescriptor.getListenerArray();
    AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "processWar listenerArray: size="
            + listenerArray.length);

    ListenerType listener;
    FullyQualifiedClassType listenerClass;
    // Listener entries without a class are skipped; the others are added in document order.
    for (int i = 0; i < listenerArray.length; i++) {
      listener = listenerArray[i];
      listenerClass = listener.getListenerClass();
      if (listenerClass != null) {
        webApp.addListenerClass(listenerClass.getStringValue());
      }
    }
    AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

    // session-config
    SessionConfigType[] sessionConfigArray = webAppDescriptor.getSessionConfigArray();
    SessionConfigType sessionConfig;
    XsdIntegerType timeout;
    // Each session-config with a timeout overwrites the previous value, so the last one wins.
    // Non-numeric text raises NumberFormatException from parseInt, which is not caught.
    for (int i = 0; i < sessionConfigArray.length; i++) {
      sessionConfig = sessionConfigArray[i];
      timeout = sessionConfig.getSessionTimeout();
      if (timeout != null) {
        webApp.setSessionTimeout(Integer.parseInt(timeout.getStringValue()));
      }
    }


    // taglib
    if (_processTagLibs) {
      // This schema nests taglibs inside jsp-config, so every jsp-config block is scanned. The
      // keep-or-skip rule is the same as in processWar.
      JspConfigType[] jspConfigArray = webAppDescriptor.getJspConfigArray();
      JspConfigType jspConfig;
      String taglibLocation;
      String taglibUri;
      for (int i = 0; i < jspConfigArray.length; i++) {
        jspConfig = jspConfigArray[i];
        TaglibType[] taglibArray = jspConfig.getTaglibArray();
        TaglibType taglib;
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
            "processWar tagList: size=" + taglibArray.length);

        for (int j = 0; j < taglibArray.length; j++) {
          taglib = taglibArray[j];
          taglibLocation =
              (taglib.getTaglibLocation() == null) ? null : taglib.getTaglibLocation().getStringValue();
          // Missing location or URI elements are passed on as null rather than causing the taglib
          // to be skipped. What happens next depends on J2EETaglibDescriptionFactory.
          taglibUri = (taglib.getTaglibUri() == null) ? null : taglib.getTaglibUri().getStringValue();

          J2EETaglib j2eeTaglib = new J2EETaglib(component, taglibLocation, taglibUri);
          j2eeTaglib.dump();
          try {
            J2EETaglibDescription taglibDescription = J2EETaglibDescriptionFactory.create(j2eeTaglib);
            if (taglibDescription == null)
              continue;
            j2eeTaglib.setTaglibDescription(taglibDescription);
          }
          catch (IOException ex) {
            AC.recorder().recordException(ex, LOG_TAG);
            continue;
          }
          webApp.addTaglib(j2eeTaglib);
        }
        AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
      }
    }

    // ejb-local-ref*
    EjbLocalRefType[] ejbLocalRefArray = webAppDescriptor.getEjbLocalRefArray();
    EjbLocalRefType ejbLocalRef;
    if (ejbLocalRefArray != null) {

      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar ejbLocalRefArray: size=" + ejbLocalRefArray.length);
      for (int i = 0; i < ejbLocalRefArray.length; i++) {
        ejbLocalRef = ejbLocalRefArray[i];

        String refID = ejbLocalRef.getId();

        // Uses the same 1 and 2 constructor values as processWar: 1 here for local refs, 2 below
        // for ejb-ref entries.
        J2EEEjbComponentDependency ejbDependency =
            new J2EEEjbComponentDependency(displayName, component, J2EEEjbComponentDependency.REF_LOCAL);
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
          // As in processWar, the local interface is stored through setRemote and local-home
          // through setHome.
          ejbDependency.setRemote(local.getStringValue());
        }
        LocalHomeType localHome = ejbLocalRef.getLocalHome();
        if (localHome != null) {
          ejbDependency.setHome(localHome.getStringValue());
        }
        ejbDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, ejbDependency);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // ejb-ref*
    EjbRefType[] ejbRefs = webAppDescriptor.getEjbRefArray();
    EjbRefType ejbRef;
    if (ejbRefs != null) {

      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar ejbRefList: size=" + ejbRefs.length);

      for (int i = 0; i < ejbRefs.length; i++) {
        ejbRef = ejbRefs[i];

        String refID = ejbRef.getId();

        J2EEEjbComponentDependency ejbDependency =
            new J2EEEjbComponentDependency(displayName, component, J2EEEjbComponentDependency.REF_REMOTE);
        ejbDependency.setDescription(getDescription(ejbRef.getDescriptionArray()));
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
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // resource-ref*
    ResourceRefType[] resourceRefArray = webAppDescriptor.getResourceRefArray();
    ResourceRefType resourceRef;
    if (resourceRefArray != null) {

      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar resourceRefArray: size=" +
          resourceRefArray.length);

      for (int i = 0; i < resourceRefArray.length; i++) {
        resourceRef = resourceRefArray[i];

        String refID = resourceRef.getId();

        J2EEResourceDependency resourceDependency =
            new J2EEResourceDependency(displayName, component);
        // Only the description, name and type are copied. res-auth and sharing scope are not read
        // in this path.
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
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }

    // resource-env-ref*
    ResourceEnvRefType[] resourceEnvRefArray = webAppDescriptor.getResourceEnvRefArray();
    ResourceEnvRefType resourceEnvRef;
    if (resourceEnvRefArray != null) {

      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null,
          "processWar resourceEnvArray: size=" +
          resourceEnvRefArray.length);
      for (int i = 0; i < resourceEnvRefArray.length; i++) {

        resourceEnvRef = resourceEnvRefArray[i];
        String refID = resourceEnvRef.getId();
        J2EEResourceEnvDependency resourceEnvDependency =
            new J2EEResourceEnvDependency(displayName, component);
        resourceEnvDependency.setDescription(getDescription(resourceEnvRef.getDescriptionArray()));

        JndiNameType resourceEnvRefName = resourceEnvRef.getResourceEnvRefName();
        if (resourceEnvRefName != null) {
          resourceEnvDependency.setRefName(resourceEnvRef.getResourceEnvRefName().getStringValue());
        }

        // Despite its name, resAuth holds the resource-env-ref-type element, which is stored as
        // the ref type.
        FullyQualifiedClassType resAuth = resourceEnvRef.getResourceEnvRefType();
        if (resAuth != null) {
          resourceEnvDependency.setRefType(resourceEnvRef.getResourceEnvRefType().getStringValue());
        }
        resourceEnvDependency.dump();
        webApp.addWebAppDependencyByRefID(refID, resourceEnvDependency);
      }
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }


    // Same rule as in processWar: only a new component is linked and registered, and then portlets
    // are added in both modes.
    if (containingWebAppDescription == null) {
      component.setJar(webApp);
      j2eeWebAppDescription.addComponent(component);
    }

    //<portlet-app>
    List portletArray = J2EEPortletFactory.create(j2eeWebAppDescription, component.getName());
    webApp.addPortlets(portletArray);
    return j2eeWebAppDescription;
  }

  /**
   * Joins the text of all description elements with no separator. For example, ["Order ", "app"]
   * gives "Order app". An empty array gives "", never null.
   */
  static String getDescription(DescriptionType[] descriptionArray) {
    String description = "";

    for (int i = 0; i < descriptionArray.length; i++) {
      description = description + descriptionArray[i].getStringValue();
    }
    return description;
  }

  /**
   * Same joining rule as getDescription: ["A", "B"] gives "AB", and an empty array gives "".
   */
  static String getDisplayName(DisplayNameType[] displayNameArray) {
    String displayName = "";

    for (int i = 0; i < displayNameArray.length; i++) {
      displayName = displayName + displayNameArray[i].getStringValue();
    }
    return displayName;
  }

  /**
   * Entry point: returns a description for the archive, never null. A parser that fails is
   * followed by the next one. IOException can still escape from processWar. The deployment
   * description is set before the resource walk, because the walk needs its Resource.
   */
  public static J2EEWebAppDescription create(J2EEDeploymentDescription deploymentDesc,
                                            String displayName, String moduleName,
                                            ArchiveFile archiveFile, Map baseIDMap,
                                            MetaSourceIF metaSourceIF,
                                            J2EEWebAppDescription containingWebAppDescription) throws IOException {

    J2EEWebAppDescription j2eeWebAppDescription = null;

    AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", baseIDMap, "create");

    AC.recorder().msg(LOG_TAG, "Parsing XML for: " + archiveFile.getPath()
        + WEBAPP_DESCRIPTOR_PATH);
    // processWar returns null only for a missing descriptor or a JAXBException. Any other failure
    // does not reach the fallbacks.
    j2eeWebAppDescription =
        processWar(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF,
            deploymentDesc.getResource(), containingWebAppDescription);

    // attempt to process the web.xml with XmlBeans
    if (j2eeWebAppDescription == null) {
      j2eeWebAppDescription =
          processWarXmlBeans(displayName, moduleName, archiveFile, baseIDMap, metaSourceIF,
              deploymentDesc.getResource(), containingWebAppDescription);
    }

    if (j2eeWebAppDescription == null) {
      j2eeWebAppDescription =
          J2EEWebAppDescriptionProcessor15.processWar(displayName, moduleName, archiveFile,
                                                     baseIDMap, metaSourceIF,
              deploymentDesc.getResource(), containingWebAppDescription);
    }

    if (j2eeWebAppDescription == null) {
      AC.recorder().msg(LOG_TAG, "Parsing XML failed for: " + archiveFile.getPath()
          + WEBAPP_DESCRIPTOR_PATH
          + " Creating Synthetic WebAppDescription");
      // The fallback passes the archive's relative path as the module name, with no "synthetic-"
      // prefix. It does not mark the result synthetic, and it ignores containingWebAppDescription,
      // so a fresh description is always returned in this case.
      j2eeWebAppDescription =
          createSyntheticWebAppDescription(displayName, archiveFile, baseIDMap, metaSourceIF,
 archiveFile.getRelativePath());
    }
    else {
      AC.recorder().msg(LOG_TAG, "Parsing XML successful for: " + archiveFile.getPath()
          + WEBAPP_DESCRIPTOR_PATH);
    }
    AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

    if (j2eeWebAppDescription != null) {
      // Must come before findResources: findResourcesRecursive reads
      // getDeploymentDescription().getResource() for every file it visits.
      j2eeWebAppDescription.setDeploymentDescription(deploymentDesc);

      AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "findResources");
      findResources(j2eeWebAppDescription);
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

      //Load the WSRP Producer Registry for the WebApp
      String vendor = deploymentDesc.getResource().getVendor();
      String vendorVersion = deploymentDesc.getResource().getVersion();
      BEAWSRPProducerConfigDescription configDescription = null;
      // Because && binds tighter than ||, this reads as vendor matches and version starts with
      // "9.2", or vendor matches and version starts with "10". For example "10.3" and "9.2.1" take
      // the factories whose names end in 9, while "9.0" or "8.1" take the default ones. The vendor
      // compare here ignores case.
      if(vendor.equalsIgnoreCase("BEA") && vendorVersion.startsWith("9.2") ||
    	 vendor.equalsIgnoreCase("BEA") && vendorVersion.startsWith("10"))
      {
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "BEAWSRPProducerRegistryDescriptionFactory9.create");
        BEAWSRPProducerRegistryDescription registryDescription =
                BEAWSRPProducerRegistryDescriptionFactory9.create(j2eeWebAppDescription);
        // A registry description is added only when the factory returns one. The config
        // description is stored even when null.
        if(registryDescription != null)
          j2eeWebAppDescription.addBEAWSRPProducerRegistryDescription(registryDescription);
        AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "BEAWSRPProducerConfigDescriptionFactory9.create");
        configDescription = BEAWSRPProducerConfigDescriptionFactory9.create(j2eeWebAppDescription);
      }
      else {
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "BEAWSRPProducerRegistryDescriptionFactory.create");
        BEAWSRPProducerRegistryDescription registryDescription =
                BEAWSRPProducerRegistryDescriptionFactory.create(j2eeWebAppDescription);
        if(registryDescription != null)
          j2eeWebAppDescription.addBEAWSRPProducerRegistryDescription(registryDescription);
        AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");

        AC.event().beginEvent(LOG_TAG, "Event.Analysis.WebApp", null, "BEAWSRPProducerConfigDescriptionFactory.create");
        configDescription = BEAWSRPProducerConfigDescriptionFactory.create(j2eeWebAppDescription);
      }
      // Both branches open their config event without ending it, and this single endEvent closes
      // it after storing the config on the description.
      j2eeWebAppDescription.setBEAWSRPProducerConfigDescription(configDescription);
      AC.event().endEvent(LOG_TAG, "Event.Analysis.WebApp", null, "Completed");
    }
    // Always the description built above: a parsed one or the synthetic fallback, with its
    // deployment description, pages and producer data attached.
    return j2eeWebAppDescription;
  }
}
