/*
 * Finds the adfc-config.xml files of an exploded web application, has each one parsed into an
 * ADFDescription held in a map keyed by its relative path, and then registers those descriptions
 * on the J2EEWebAppDescription. create drives the whole flow: getAllConfigFiles gathers the paths,
 * process parses each one, a WEB-INF description is folded into the META-INF description when both
 * exist, processPageDefinitions attaches portlets and task flow services from page definitions,
 * and finally templates are overlaid and every description is registered as a resource consumer.
 * The JSF descriptions and extra archives gathered along the way are registered only when the
 * caller asks for faces processing.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Recorder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ADFDescriptionFactory
{
  private static final String LOG_TAG = "ADFDescriptionFactory";

  private static final String WC_APP_TYPE_ADF = ".adf";
  private static final String WC_APP_TYPE_ADF2 = "adf";

  private static final String DEFAULT_CONFIG_FILE = "adfc-config.xml";
  private static final String ADF_WEBINF_DESCRIPTION_PATH = "WEB-INF";

  /**
   * Each path constant starts with a separator so it can be appended to the archive root and also
   * serve as the relative-path key; create looks descriptions up by these exact strings, so the
   * entries added to the config file list keep this form.
   */
  protected static final String ADF_DESCRIPTION_PATH_WEB_INF =
    new StringBuffer().append(File.separator).append("WEB-INF").append(File.separator).append("adfc-config.xml").toString();

  protected static final String ADF_DESCRIPTION_PATH_META_INF =
    new StringBuffer().append(File.separator).append("META-INF").append(File.separator).append("adfc-config.xml").toString();

  /**
   * Steps up from the web application root with ".." into a sibling ".adf" directory and then into
   * its META-INF/adfc-config.xml, so a configuration stored beside the web module is tried first.
   */
  private static final String ADF_DESCRIPTION_PATH_APP_META_INF =
  new StringBuffer().append("..").append(File.separator)
                                 .append(".adf").append(ADF_DESCRIPTION_PATH_META_INF).toString();

  /**
   * Same lookup as the previous constant but for a sibling directory named "adf" without the dot;
   * it is tried only when the ".adf" file does not exist.
   */
  private static final String ADF_DESCRIPTION_PATH_APP_META_INF2 =
    new StringBuffer().append("..").append(File.separator)
                                   .append("adf").append(ADF_DESCRIPTION_PATH_META_INF).toString();


  /**
   * Compared by exact string match in addDefaultConfigFile; only a web app that declares a filter
   * with this class gets its WEB-INF/adfc-config.xml considered.
   */
  private static final String SERVLET_ADF_FILTER_CLASS = "oracle.adf.share.http.ServletADFFilter";

  /**
   * Collects the relative paths of the default adfc-config.xml and of all task flow configuration files under WEB-INF.
   */
  static List getAllConfigFiles(final J2EEWebAppDescription webAppDescription) {
    final ArchiveFile archiveFile = webAppDescription.getArchiveFile();

    final String rootPath = archiveFile.getPath();
    final List configFiles = new ArrayList();

    // The default file is added before the scan, so it comes first in the list and is parsed
    // first; the recursive scan skips any path already present.
    addDefaultConfigFile(webAppDescription ,rootPath, configFiles);

    // The task flow scan walks only the WEB-INF tree, while relative paths are still computed
    // against the archive root.
    final String basePath = Java5AnnotationUtils.appendFilePaths(rootPath, ADF_WEBINF_DESCRIPTION_PATH);
    addTaskFlowConfigFiles(rootPath, basePath, configFiles);

    return configFiles;
  }

  /**
   * Adds at most one of the three META-INF candidates, in the order sibling .adf, sibling adf,
   * then the module's own META-INF, and returns early after either sibling match; only when
   * neither sibling exists does it go on to the WEB-INF check, which can add a second file.
   */
  static void addDefaultConfigFile(final J2EEWebAppDescription webAppDescription, final String basePath, final List configFiles) {
    String targetFileName = Java5AnnotationUtils.appendFilePaths(basePath, ADF_DESCRIPTION_PATH_APP_META_INF);
    File file = new File(targetFileName);
    // Requiring isFile as well as exists means a directory with the same name is not taken as a
    // configuration file.
    if (file.exists() && file.isFile()) {
      configFiles.add(ADF_DESCRIPTION_PATH_APP_META_INF);
      return;
    }
     
    targetFileName = Java5AnnotationUtils.appendFilePaths(basePath, ADF_DESCRIPTION_PATH_APP_META_INF2);
    file = new File(targetFileName);
    if (file.exists() && file.isFile()) {
      configFiles.add(ADF_DESCRIPTION_PATH_APP_META_INF2);
      return;
    }

    targetFileName = Java5AnnotationUtils.appendFilePaths(basePath, ADF_DESCRIPTION_PATH_META_INF);
    file = new File(targetFileName);
    if (file.exists() && file.isFile()) {
      configFiles.add(ADF_DESCRIPTION_PATH_META_INF);
    }

    J2EEWebApp webApp = null;
    // Without a component there is no J2EEWebApp whose filters can be checked, so the WEB-INF file
    // is never added in that case.
    if (null == webAppDescription.getComponent()) {
      return;
    }
    webApp = (J2EEWebApp)webAppDescription.getComponent().getJar();
  
    // Check if WEB-INF/adfc-config.xml should be used as an Adf Description Configuration File.
    List filterList = webApp.getFilters();
    for (int i=0; i < filterList.size(); i++) {
      final J2EEFilter j2EEFilter = (J2EEFilter)filterList.get(i);
       
      final String className = j2EEFilter.getFilterClass();
      // Filters without a class name are passed over by the null check instead of failing the
      // comparison.
      if (null != className && className.equals(SERVLET_ADF_FILTER_CLASS) ) {
        targetFileName = Java5AnnotationUtils.appendFilePaths(basePath, ADF_DESCRIPTION_PATH_WEB_INF);
        file = new File(targetFileName);
        if (file.exists() && file.isFile()) {
          configFiles.add(ADF_DESCRIPTION_PATH_WEB_INF);
        }
        // Stops at the first matching filter, whether or not the file exists, so the WEB-INF path
        // is added at most once.
        break;
      }
    }

  }

  /**
   * Returns the same list it was given, after adding task flow files found beneath basePath; a
   * missing or non-directory basePath leaves the list unchanged.
   */
  static List addTaskFlowConfigFiles(final String rootPath, final String basePath, final List configFiles) {

    File file = new File(basePath);
    if (file.exists() && file.isDirectory()) {
      // One filter instance is shared across the whole recursion.
      final ADFTaskFlowConfigFileFilter adfTaskFlowConfigFileFilter = new ADFTaskFlowConfigFileFilter();
      addTaskFlowConfigFiles(adfTaskFlowConfigFileFilter, rootPath, basePath, configFiles, file);
    }


    return configFiles;
  }

  private static void addTaskFlowConfigFiles(final ADFTaskFlowConfigFileFilter adfTaskFlowConfigFileFilter, final String rootPath, final String basePath, final List configFiles, final File dir) {

    // File.list returns null when the path is not a directory or cannot be read, which ends this
    // branch quietly.
    final String[] filenames = dir.list();
    if (null == filenames) {
      return;
    }
    String relativePath = null;
    String absolutePath = null;
    File file = null;
    // The separator is appended once here so each child path is built by plain concatenation.
    final String dirPath = new StringBuffer().append(dir.getAbsolutePath()).append(File.separator).toString();
    for (int i=0; i < filenames.length; i++) {
      final String filename = filenames[i];

      file = new File(new StringBuffer().append(dirPath).append(filename).toString());
      // Subdirectories are always descended into, depth first, before the remaining entries of
      // this directory are checked; the filter is applied only to plain files.
      if (file.isDirectory()) {
        addTaskFlowConfigFiles(adfTaskFlowConfigFileFilter, rootPath, basePath, configFiles, file);
        continue;
      }
      if (adfTaskFlowConfigFileFilter.accept(file)) {
        absolutePath = file.getAbsolutePath();
        // Stored relative to the archive root, not to WEB-INF, so the entry can be resolved
        // against the root like the default file paths.
        relativePath = Java5AnnotationUtils.getRelativePath(rootPath, absolutePath);
        // The contains check keeps duplicate paths out of the list; it is linear, so its cost
        // grows with the number of files found.
        if (!configFiles.contains(relativePath)) {
          configFiles.add(relativePath);
        }
        continue;
      }
    }

  }


  /**
   * Always yields "webcenter" and stores it on the description as a side effect; create calls it
   * once per config file, so the app type is set before each parse.
   */
  private static String determineWebCenterAppType(final J2EEWebAppDescription webAppDescription) {
    String appType = "webcenter";
    webAppDescription.setAppType(appType);
    return appType;
  }

  /**
   *
   * This method (create) does the work of processing the adfc-config.xml(s)[ADFDescription] in a J2EE WebApp and creating all
   * ASDK resources from that model.
   *
   * Where JSF Page Documents(JSF Pages) are detected the processFacesApps flag can be used to include(true) or exclude(false)
   * JSFDescription models from the descriptor model.
   */
  public static void create(final J2EEWebAppDescription webAppDescription, final boolean processFacesApps) {
    // A null description is ignored without logging.
    if (null == webAppDescription) {
      return;
    }
    final ArchiveFile archiveFile = webAppDescription.getArchiveFile();
    final List configFiles = getAllConfigFiles(webAppDescription);
    // With no configuration files nothing is parsed or registered, not even page definitions; only
    // a log message is written.
    if (0 == configFiles.size()) {
      AC.recorder().msg(LOG_TAG, new StringBuffer().append("Skipped creating ADFDescription. No ADF configuration file found. webAppDescription.getName(): ").append(webAppDescription.getName()).toString());
      return;
    }
    final String basePath = archiveFile.getPath();

    // These maps are shared by all later steps: descriptions by relative path, JSF descriptions,
    // and archives holding JSF pages, the last two filled during task flow service processing.
    final Map adfDescriptionMap = new HashMap();
    final Map jsfDescriptionMap = new HashMap();
    final Map jsfPageArchiveFileMap = new HashMap();

    String relativePath = null;
    for (final Iterator iterI = configFiles.iterator(); iterI.hasNext();) {
      relativePath = (String)iterI.next();
      // Every parse writes into the one shared adfDescriptionMap, which the merge and registration
      // steps below read by relative path.
      String webCenterAppType = determineWebCenterAppType(webAppDescription);
      // Process resources from the located adfc-config.xml
      process(webCenterAppType, webAppDescription, adfDescriptionMap, basePath, relativePath);
    }
    ADFDescription webInfAdfDescription = (ADFDescription)adfDescriptionMap.get(ADF_DESCRIPTION_PATH_WEB_INF);
    // Merging happens only when both a WEB-INF and a META-INF description were parsed; a WEB-INF
    // description on its own stays in the map under its own key and is registered like any other.
    if (null != webInfAdfDescription) {
      ADFDescription metaInfAdfDescription = (ADFDescription)adfDescriptionMap.get(ADF_DESCRIPTION_PATH_META_INF);
      // Replace or Merge the WEB-INF/adfc-config.xml Taskflow definitions into META-INF/adfc-config.xml definition
      if (null != metaInfAdfDescription) {
        Map webInfTaskFlowMap = webInfAdfDescription.getTaskFlows();
        Map metaInfTaskFlowMap = metaInfAdfDescription.getTaskFlows();
        Iterator webInfTaskFlowKeysItr = webInfTaskFlowMap.keySet().iterator();
        while(webInfTaskFlowKeysItr.hasNext()) {
          String webInfTaskflowId = (String)webInfTaskFlowKeysItr.next();
          ADFTaskFlow webInfTaskflow = (ADFTaskFlow)webInfTaskFlowMap.get(webInfTaskflowId);
          // Every bounded task flow from WEB-INF replaces the META-INF flow with the same id
          // outright, while the flow with id "unbounded task flow" is merged collection by
          // collection below.
          if (!webInfTaskflowId.equals("unbounded task flow")) {
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("Replacing Taskflow in ADFConfiguration (").append(ADF_DESCRIPTION_PATH_META_INF).append(") with taskflow from ADFConfiguration (").append(ADF_DESCRIPTION_PATH_WEB_INF).append(") taskflow id:").append(webInfTaskflowId).toString());
            metaInfAdfDescription.replaceTaskFlow(webInfTaskflow, ADF_DESCRIPTION_PATH_META_INF);
            continue;
          }
          ADFTaskFlow metaInfTaskflow = (ADFTaskFlow)metaInfTaskFlowMap.get("unbounded task flow");
          // When META-INF has no unbounded flow, a new one is constructed with the META-INF path
          // as its source document to receive the WEB-INF entries.
          if (null == metaInfTaskflow) {
            metaInfTaskflow = 
             new ADFTaskFlow(webInfTaskflow.getWebCenterAppTypeID(), "unbounded task flow", "Unbounded TaskFlow", "Unbounded TaskFlow", "unbounded", ADF_DESCRIPTION_PATH_META_INF, webAppDescription);
            metaInfAdfDescription.replaceTaskFlow(metaInfTaskflow, ADF_DESCRIPTION_PATH_META_INF);
          }
          // Merge each activity collection of the unbounded task flow separately.
          metaInfTaskflow.replaceManagedBean(webInfTaskflow.getManagedBeansByNameMap());

          metaInfTaskflow.replaceViewActivity(webInfTaskflow.getViewActivityMap());

          metaInfTaskflow.replaceUrlViewActivity(webInfTaskflow.getUrlViewActivityMap());

          metaInfTaskflow.replaceTaskFlowCallActivity(webInfTaskflow.getTaskFlowCallActivityMap());

          metaInfTaskflow.replaceRouterActivity(webInfTaskflow.getRouterActivityMap());
          
          metaInfTaskflow.replaceMethodCallActivity(webInfTaskflow.getMethodCallActivityMap());
        }
        // The two taskflow descriptions were merged into the ADFConfiguration (relativePath=META-INF/adfc-config.xml)
        // Remove the WEB-INF/adfc-config.xml reference from "adfDescriptionMap"
        adfDescriptionMap.remove(ADF_DESCRIPTION_PATH_WEB_INF);
        AC.recorder().msg(LOG_TAG, new StringBuffer().append("Removed ADFDescription for relativePath:").append(ADF_DESCRIPTION_PATH_WEB_INF).append(" Reason - merged with ADFDescription for relativePath:").append(ADF_DESCRIPTION_PATH_META_INF).toString());
      }
    }

    // Runs before the registration loop so that portlets and task flow services are attached to
    // the descriptions, and the JSF maps filled, before anything is registered.
    processPageDefinitions(webAppDescription, adfDescriptionMap, jsfDescriptionMap, jsfPageArchiveFileMap, archiveFile, processFacesApps);

    // Link any referenced taskflow templates to the correct ADF Description object
    for (final Iterator itrAdf = adfDescriptionMap.values().iterator(); itrAdf.hasNext();) {
      ADFDescription adfDescription = (ADFDescription)itrAdf.next();
      // Receives the whole map so a description can pull in task flow templates defined in any
      // other configuration file.
      adfDescription.overlayTemplates(adfDescriptionMap);
      webAppDescription.addResourceConsumer(adfDescription);
    }

    // The JSF maps are filled regardless of processFacesApps, but their contents are registered
    // and scanned only when it is true.
    if (processFacesApps) {
      for (final Iterator itrJsfDescription = jsfDescriptionMap.values().iterator(); itrJsfDescription.hasNext();) {
        JSFDescription jsfDescription = (JSFDescription)itrJsfDescription.next();
        webAppDescription.addResourceConsumer(jsfDescription);
      }

      for (final Iterator itrJarArchives = jsfPageArchiveFileMap.values().iterator(); itrJarArchives.hasNext();) {
        final ArchiveFile jarArchiveFile = (ArchiveFile)itrJarArchives.next();
        // Each archive holding JSF pages is scanned for further resources, which go into the same
        // web app description.
        J2EEWebAppDescriptionFactory.findAdditionalResources(webAppDescription, jarArchiveFile);
      }

    }

  }

  /**
   * Attaches consumer portlets and task flow services found in the archive's page definitions to
   * the descriptions and shared maps built by create.
   */
  private static void processPageDefinitions(final J2EEWebAppDescription webAppDescription, final Map adfDescriptionsMap, final Map jsfDescriptionsMap, final Map jsfPageArchiveFileMap, final ArchiveFile archiveFile, boolean processFacesApps) {
    if (null == archiveFile) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG, new StringBuffer().append("Page Definition Processing skipped - archiveFile is null. webAppDescription displayName:").append(webAppDescription.getDisplayName()).append(" description:").append(webAppDescription.getDescription()).toString());
      return;
    }
    AC.recorder();
    Recorder.info.msg(LOG_TAG, new StringBuffer().append("Page Definition Processing started for webAppDescription displayName:").append(webAppDescription.getDisplayName()).append(" description:").append(webAppDescription.getDescription()).toString());

    // Page definitions come back keyed by page definition id, built from the archive by
    // ADFAdfmPageDefinitionFactory.
    final Map pageDefinitionsMap = ADFAdfmPageDefinitionFactory.process(archiveFile);
    String pageDefinitionId = null;
    Iterator itrKeys = pageDefinitionsMap.keySet().iterator();

    ADFDescription adfDescription = null;
    // All portlets from all page definitions go to a single description, the first one returned by
    // the map's iterator; with several descriptions in the HashMap that choice follows hash order,
    // not file order.
    Iterator adfDescriptionIterator = adfDescriptionsMap.values().iterator();
    if (adfDescriptionIterator.hasNext()) {
      adfDescription = (ADFDescription)adfDescriptionIterator.next();
    }

    while(itrKeys.hasNext()) {
      pageDefinitionId = (String)itrKeys.next();
      ADFPageDefinition pageDefinition = (ADFPageDefinition)pageDefinitionsMap.get(pageDefinitionId);

      final Map portletMap = pageDefinition.getPortletsMap();
      final String jsfPage = pageDefinition.getJsfPage();
      Iterator portletIterator = portletMap.values().iterator();

      while (portletIterator.hasNext()) {
        ADFPageDefinition.PortletDefinition portletDefinition = (ADFPageDefinition.PortletDefinition)portletIterator.next();
        // One consumer portlet per portlet definition, tied to the page's JSF page and to the page
        // definition id.
        final ADFConsumerPortlet adfConsumerPortlet = new ADFConsumerPortlet(webAppDescription, jsfPage, pageDefinitionId, portletDefinition.getId(), portletDefinition.getPortletInstance(),
        portletDefinition.getPortletClass());

        adfDescription.addConsumerPorlet(adfConsumerPortlet);
      }

      AC.recorder();
      Recorder.info.msg(LOG_TAG, new StringBuffer().append("Processing page binding definition for WC 20 Services for pageDefinitionId:").append(pageDefinitionId).toString());
      final Map taskFlowsMap = pageDefinition.getTaskflowsMap();
      Iterator itrTaskFlowDefnValues = taskFlowsMap.values().iterator();
      while (itrTaskFlowDefnValues.hasNext()) {
        ADFPageDefinition.TaskFlowDefinition definition = (ADFPageDefinition.TaskFlowDefinition)itrTaskFlowDefnValues.next();

        String taskFlowId = definition.getTaskFlowId();
        // Each task flow referenced by the page is passed along with the shared maps, which this
        // call can extend with descriptions, JSF descriptions and archives used later in create.
        WC20ServicesCatalogFactory.processForWC20ServiceTaskFlow(webAppDescription, taskFlowId, adfDescriptionsMap, jsfDescriptionsMap, jsfPageArchiveFileMap, processFacesApps);
      }
    }
    AC.recorder();
    Recorder.info.msg(LOG_TAG, new StringBuffer().append("Page Definition Processing finished for webAppDescription displayName:").append(webAppDescription.getDisplayName()).append(" description:").append(webAppDescription.getDescription()).toString());
  }

  /**
   * Parsing of one configuration file is delegated to ADFAdfcConfigModel12, which writes into the
   * given map.
   */
  protected static void process(final String webCenterAppType, final J2EEWebAppDescription webAppDescription, final Map adfDescriptionMap, final String basePath, final String relativePath) {
    ADFAdfcConfigModel12.process(webCenterAppType, webAppDescription, adfDescriptionMap, basePath, relativePath);
  }

  /**
   * Always builds the template with the "webcenter" app type, the same value
   * determineWebCenterAppType sets.
   */
  public static Map getTaskFlowModelTemplate(final String basePath, final String relativePath) {
    return ADFAdfcConfigModel12.createTaskFlowModelTemplate("webcenter", basePath, relativePath);
  }

}
