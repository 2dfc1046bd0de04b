/*
 * Builds and serves a process-wide cache of task-flow models for the WebCenter 2.0 services named
 * in the design-time catalog. create reads the catalog under the property home into
 * catalogResourceMap. buildModelTemplate then unpacks each resource's library jar from the WAR's
 * WEB-INF/lib once and parses its task-flow definition document. It fills cachedTemplateModelsMap,
 * plus two side maps keyed by the same relative document path. processForWC20ServiceTaskFlow later
 * resolves a task-flow id against these caches, clones the flow into the caller's web-app model
 * and can model the jar's faces-config. All state is static and shared, so create must run before
 * buildModelTemplate, and buildModelTemplate before processing, or the lookups find nothing.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 *  WebCenter 2.0 Services are Task Flows contained in component library jars
 *  deployed with the WAR file under WEB-INF/lib. The services are listed in the
 *  design time catalog template; each WC20ServiceCatalogResource
 *  provides the jar name, package location and definition file name for
 *  accessing the taskflow definition document within the library archive files.
 *
 *  A taskflow id has the form
 *    /some/package/path/DefinitionFile.xml#TaskFlowName
 *  Where /some/package/path/DefinitionFile.xml is the taskflow definition document
 *  and TaskFlowName is the taskflow name.
 */
public class WC20ServicesCatalogFactory {

  private static final String LOG_TAG = "WC20ServicesCatalogFactory";

  /**
   * This path is relative to the property home, and the catalog template path below is built from
   * it.
   */
  private static final String DEFAULT_CONFIG_DIR =
    File.separator + "config" + File.separator + "wc";

  private static final String DEFAULT_CONFIG_FILE_11gR1 =
    DEFAULT_CONFIG_DIR + File.separator + "11gR1-design-time-catalog-template.xml";

  private static final String JSF_BASE_DESCRIPTION_PATH = "META-INF";

  private static final String DEFAULT_JSF_CONFIG_FILE =
    File.separator + JSF_BASE_DESCRIPTION_PATH + File.separator + "faces-config.xml";

  /**
   * Maps resource id to WC20ServiceCatalogResource. create replaces the whole map, and
   * buildModelTemplate iterates its values.
   */
  private static Map catalogResourceMap = new HashMap();

  /**
   * create tests this flag once outside and once inside the class lock, so only one thread at a
   * time reads the catalog while it is false. destroy resets it to false.
   */
  private static boolean isInitialized = false;

  /**
   * Maps a relative definition document path, e.g. some/package/Flows.xml, to the template map
   * returned by ADFDescriptionFactory.getTaskFlowModelTemplate. While this map is non-empty,
   * buildModelTemplate returns at once.
   */
  private static Map cachedTemplateModelsMap = new HashMap();

  /**
   * Maps a jar name to its unpacked ArchiveFile, so a jar shared by several catalog resources is
   * unpacked only once.
   */
  private static Map archiveFilesMap = new HashMap();

  private static boolean isPersisted = false;

  private static boolean trace = PropertyFile.getBoolean("WebCenter.trace", false);

  /**
   * Uses the same keys as cachedTemplateModelsMap and is filled in the same step. It holds the
   * full on-disk path of the unpacked definition document, and the next map holds the jar it came
   * from. destroy does not clear these two maps.
   */
  private static Map taskFlowDefinitionDocFileNamesMap = new HashMap();

  private static Map taskFlowDefinitionDocJarNamesMap = new HashMap();

  public static Map create() {

    if (!isInitialized) {
      synchronized (WC20ServicesCatalogFactory.class) {
        if (!isInitialized) {
          String basePath = Java5AnnotationUtils.cleanRelativePath(PropertyFile.getHome());
          basePath = Java5AnnotationUtils.appendFilePaths(basePath, DEFAULT_CONFIG_DIR);

          // The called method never returns null. It gives an empty map when the template cannot
          // be parsed, so the null check in buildModelTemplate does not trip on a bad catalog.
          catalogResourceMap =
              WC20ServicesCatalog11gR1.create(PropertyFile.getHome(), DEFAULT_CONFIG_FILE_11gR1);
        }
      }


    } // if not initialized

    return catalogResourceMap;
  }


  /**
   * Holds the same class lock as create, so a reset cannot interleave with a catalog read.
   * Clearing the template cache lets the next buildModelTemplate call rebuild, while
   * catalogResourceMap is left as it is.
   */
  public static synchronized void destroy() {
    cachedTemplateModelsMap.clear();
    archiveFilesMap.clear();
    isInitialized = false;
    Log.info.msg(LOG_TAG, "emptied cached model");

  }


  /**
   * Returns the shared map itself, so callers see jars that later builds add.
   */
  public static Map getArchiveFilesByJarMap() {

    return archiveFilesMap;
  }

  /**
   *  Returns the  full path name of the runtime TaskFlow Defnition XML document
   *  associated with  the relative,
   *  taskflow definition document (its target name from within a jar file)
   *  Both these paramaters are captured during the model template cache creation step
   *  when the method buildModelTemplate is verked
   *  The taskFlowDefinitionDoc specifies the package structure of the taskflow (ADF Controller) definiton
   *  within a jar file within the WAR file.
   *  @param relativePath - The relative path to the taskflow - from within jar libraries within web archive
   *  @return - Full path name of the source runtime taskflow defintion XML document in the WAR file,
   *            or "n/a" if none is known.
   */
  public static String getFileNameForTaskFlowDefinitionDoc(String relativePath) {
    // The key must have the form used while building: a relative path with no leading slash, e.g.
    // some/package/Flows.xml. A key with a leading slash finds nothing and yields n/a.
    String filename = (String)taskFlowDefinitionDocFileNamesMap.get(relativePath);
    if (null == filename) {
      return "n/a";
    }

    return filename;
  }

  /**
   *
   * @return - returns false for now...
   */
  private static boolean restorePersistedTemplateModel() {
    // Returning false here makes buildModelTemplate go on and build from the archive.
    if (!isPersisted) {
      Log.info.msg(LOG_TAG, "Building model template for WC20 Services - no persisted model");
      return false;
    }
    Log.info.msg(LOG_TAG,
                 "Building model template for WC20 Services - restored persisted model exists");
    boolean success = false;

    if (success) {
      Log.info.msg(LOG_TAG,
                   "Building model template for WC20 Services - restoring persisted model successful");
    } else {
      Log.info.msg(LOG_TAG,
                   "Building model template for WC20 Services - restoring persisted model failed");
    }
    return success;
  }


  private static boolean persistTemplateModel() {
    boolean success = false;
    if (success) {
      Log.info.msg(LOG_TAG,
                   "Building model template for WC20 Services - model persistance successful");
    } else {
      Log.warn.msg(LOG_TAG,
                   "Building model template for WC20 Services - model persistance failed - functionality unimplemented");
    }
    return success;
  }

  /**
   * Construct a cached model template of the task flows of the
   * WC 2.0 Services listed in the catalog. The library jars containing
   * the task flow definitions are unpacked from WEB-INF/lib of the given archive.
   * @param archiveFile - the web archive containing the library jars
   */
  public static void buildModelTemplate(ArchiveFile archiveFile) {
    Iterator itr;
    // Each jar is resolved under this folder of the unpacked WAR, e.g. jar name X.jar becomes <war
    // root>/WEB-INF/lib/X.jar.
    String subpath = "/WEB-INF/lib/";
    if (null == catalogResourceMap) {
      Log.err.msg(LOG_TAG,
                  "Building model template for WC20 Services - failed. catalogResourceMap is null");
      return;
    }
    // Any cached template counts as a finished build, so a later call with another archive reuses
    // the first archive's models until destroy clears them.
    if (!cachedTemplateModelsMap.isEmpty()) {
      Log.info.msg(LOG_TAG,
                   "Building model template for WC20 Services - skipped. cached model exists");
      return;
    }
    if (true == restorePersistedTemplateModel()) {
      return;
    }
    Log.info.msg(LOG_TAG,
                 "Building model template for WC20 Services -  Building model from archive");

    WC20ServiceCatalogResource serviceCatalogResource = null;
    String jarName = "";
    ArchiveFile jarArchiveFile = null;
    String basePath;
    String relativePath;
    String targetFileName = "";
    File file;
    String warRootPath = archiveFile.getArchiveStoragePath();
    itr = catalogResourceMap.values().iterator();
    while (itr.hasNext()) {
      serviceCatalogResource = (WC20ServiceCatalogResource)itr.next();
      // Several catalog resources may name the same jar, and the lookup below unpacks a jar only
      // the first time it is seen.
      jarName = serviceCatalogResource.getPathJarName();
      targetFileName = "";

      try {
        //find the jar archive and process the archive for task flows and its dependencies
        jarArchiveFile = (ArchiveFile)archiveFilesMap.get(jarName);
        if (null == jarArchiveFile) {
          //archive has not been unzipped - do so
          targetFileName = Java5AnnotationUtils.appendFilePaths(warRootPath, subpath + jarName);
          // The jar is unpacked into storage whose path getArchiveStoragePath returns. An
          // IOException here is caught below: the jar name is logged and the loop moves to the
          // next resource.
          jarArchiveFile =
              new ArchiveFile(jarName, targetFileName, ArchiveFile.UNPACK_ARCHIVE, true);
          archiveFilesMap.put(jarName, jarArchiveFile);
        }
        basePath = jarArchiveFile.getArchiveStoragePath();
        relativePath = serviceCatalogResource.getPathPackageLocation();
        // Package location and file name are joined as-is, so the package location must end with a
        // separator. For example, some/package/ plus Flows.xml gives some/package/Flows.xml, the
        // key used in all three caches.
        relativePath = relativePath + serviceCatalogResource.getPathDefinitionFileName();
        String taskFlowDefnTargetFile =
          Java5AnnotationUtils.appendFilePaths(basePath, relativePath);

        file = new File(taskFlowDefnTargetFile);
        // A missing document skips only this resource, and the jar stays cached for the other
        // resources.
        if (!file.exists()) {
          Log.err.msg(LOG_TAG,
                      "model template creation for taskflows - Failed. file not found. jarName:" +
                      jarName + " filename:" + taskFlowDefnTargetFile);
          continue;
        }
        //call ADFDescriptionFactory.getTaskFlowModelTemplate to create the
        //taskflows for the taskflow definition
        if (cachedTemplateModelsMap.containsKey(relativePath)) {
          Log.info.msg(LOG_TAG,
                       "model template creation for taskflows - skipped. Model already exists in cache for for taskflow definiton file:" +
                       relativePath);
        } else {
          Map taskflowTemplateMap =
            ADFDescriptionFactory.getTaskFlowModelTemplate(basePath, relativePath);
          // A null template records nothing under this key, so later lookups for flows in this
          // document report no definition, and getFileNameForTaskFlowDefinitionDoc gives n/a.
          if (null != taskflowTemplateMap) {
            cachedTemplateModelsMap.put(relativePath, taskflowTemplateMap);
            taskFlowDefinitionDocFileNamesMap.put(relativePath, taskFlowDefnTargetFile);
            taskFlowDefinitionDocJarNamesMap.put(relativePath, jarName);

            Log.info.msg(LOG_TAG,
                         "model template creation for taskflows - successful for taskflow definiton file:" +
                         relativePath);
          } else {
            Log.err.msg(LOG_TAG,
                        "model template creation for taskflows - failed for taskflow definiton file:" +
                        relativePath);
          }
        }
        // These calls sit inside the loop, so both log lines repeat for every catalog resource
        // that reaches this point.
        persistTemplateModel();
        Log.info.msg(LOG_TAG,
                     "Building model template for WC20 Services -  Finished building model from archive");
      } catch (IOException e) {
        Log.err.msg(LOG_TAG,
                    "Failed to create ArchiveFile for WC20 Services jar. fileName:" + targetFileName);
        Log.err.recordException(e, LOG_TAG);
      }
    } //while
  }

  /**
   * Adds one catalog task flow to a web application's model. The cached template flow is cloned
   * with the caller's webAppDescription and attached to an ADFDescription for its definition
   * document. When processFacesApps is true, the owning jar's faces-config is also modeled, once
   * per jar. The three maps belong to the caller and are filled in place, and each lookup failure
   * is logged and ends the call.
   */
  public static void processForWC20ServiceTaskFlow(J2EEWebAppDescription webAppDescription,
                                                   String taskFlowId, Map adfDescriptionMap,
                                                   Map jsfDescriptionMap,
                                                   Map jsfPageArchiveFileMap,
                                                   boolean processFacesApps) {
    // For example, id /some/package/Flows.xml#SomeFlow gives some/package/Flows.xml, which matches
    // the cache key built by buildModelTemplate.
    String taskFlowSourceDefinitionDoc = getTaskFlowDefinitionDocFromTaskFlowId(taskFlowId);
    Map taskFlowDefnMap = (Map)cachedTemplateModelsMap.get(taskFlowSourceDefinitionDoc);
    if (null == taskFlowDefnMap) {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,
                        "WC 20 Service modeling for taskflow. No taskflow definition found. taskFlowDefinitionDoc:" +
                        taskFlowSourceDefinitionDoc + " taskFlowId:" + taskFlowId);
      return;
    }
    String taskFlowName = getTaskFlowNameFromTaskFlowId(taskFlowId);
    // The template map is keyed by task flow name within the document, e.g. SomeFlow.
    ADFTaskFlow taskFlow = (ADFTaskFlow)taskFlowDefnMap.get(taskFlowName);
    if (null == taskFlow) {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,
                        "WC 20 Service modeling for taskflow. No taskflow found. taskFlowDefinitionDoc:" +
                        taskFlowSourceDefinitionDoc + "taskflowName:" + taskFlowName +
                        " taskFlowId:" + taskFlowId);
      return;
    }

    String targetFile;
    // The caller's adfDescriptionMap is probed under the document key. When it holds no ADFDescription
    // there, a new one is made with the full file path from getFileNameForTaskFlowDefinitionDoc
    // and is stored in the caller's adfDescriptionMap under the document path.
    ADFDescription adfDescription =
      (ADFDescription)adfDescriptionMap.get(taskFlowSourceDefinitionDoc);
    if (null == adfDescription) {
      targetFile = getFileNameForTaskFlowDefinitionDoc(taskFlowSourceDefinitionDoc);
      adfDescription =
          new ADFDescription(taskFlowSourceDefinitionDoc, targetFile, taskFlowSourceDefinitionDoc,
                             webAppDescription);
      adfDescriptionMap.put(taskFlowSourceDefinitionDoc, adfDescription);
    }

    // The flag and path changes below are made on the object clone returns, and the cached
    // template is not touched here. The source document path is normalised by cleanRelativePath.
    ADFTaskFlow clonedTaskFlow = taskFlow.clone(webAppDescription, adfDescription);
    clonedTaskFlow.setIs20Service(true);
    String taskFlowDefnDoc =
      Java5AnnotationUtils.cleanRelativePath(clonedTaskFlow.getTaskFlowSourceDefinitionDoc());
    clonedTaskFlow.setTaskFlowSourceDefinitionDoc(taskFlowDefnDoc);
    AC.recorder();
    Recorder.info.msg(LOG_TAG,
                      "WC 20 Service modelling for taskflow. Added taskflow to AdfDescription " +
                      adfDescription.getRelativeName() + " taskFlowDefinitionDoc:" +
                      taskFlowSourceDefinitionDoc + "taskflowName:" + taskFlowName +
                      " taskFlowId:" + taskFlowId);
    adfDescription.addTaskFlow(clonedTaskFlow);

    // Without faces processing, the call ends once the flow is attached.
    if (false == processFacesApps)
      return;
    //process the faces configuration of the jar file for its managed beans and navigation rules
    String jarName =
      (String)taskFlowDefinitionDocJarNamesMap.get(taskFlowSourceDefinitionDoc);
    if (null == jarName) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,
                       "WC 20 Service modeling for taskflow. Failed to create JSF Descriiption for jarFile. No jarName found for " +
                       " taskFlowSourceDefinitionDoc:" + taskFlowSourceDefinitionDoc);
      return;
    }
    ArchiveFile jarArchiveFile = (ArchiveFile)archiveFilesMap.get(jarName);
    if (null == jarArchiveFile) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,
                       "WC 20 Service modeling for taskflow. Failed to create JSF Descriiption for jarFile. No jarArchive found for " +
                       " jarName:" + jarName + " taskFlowSourceDefinitionDoc:" +
                       taskFlowSourceDefinitionDoc);
      return;
    }
    String basePath = jarArchiveFile.getArchiveStoragePath();
    // Registers the jar once so the caller can reach its JSF pages, and an existing entry is kept.
    if (!jsfPageArchiveFileMap.containsKey(jarName)) {
      jsfPageArchiveFileMap.put(jarName, jarArchiveFile);
    }
    String jsfConfigTargetFileName =
      Java5AnnotationUtils.appendFilePaths(basePath, DEFAULT_JSF_CONFIG_FILE);
    File file = new File(jsfConfigTargetFileName);
    if (!file.exists()) {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG,
                        "WC 20 Service modeling for taskflow. Skipped creating JSF Description for jarFile. jsf conf file not found. jarName:" +
                        jarName + " taskFlowSourceDefinitionDoc:" + taskFlowSourceDefinitionDoc +
                        " jsfConfigTargetFileName:" + jsfConfigTargetFileName);
      return;
    }
    // The map is keyed by jar, so a second task flow from the same jar finds the stored
    // description and skips the parse. A jar whose config failed, or had no managed beans or
    // navigation rules, is not stored and is parsed again on the next call.
    JSFDescription jsfDescription = (JSFDescription)jsfDescriptionMap.get(jarName);
    if (null == jsfDescription) {
      // Names are built from the jar name, e.g. X.jar/faces-config.xml, so descriptions from
      // different jars stay distinct.
      jsfDescription =
          new JSFDescription(jarName + File.separator + "faces-config.xml", jarName + File.separator +
                             "faces-config.xml", jarName + File.separator + "META-INF",
                             webAppDescription);
      boolean success = false;
      success = JSFDescriptionFactory.process(jsfConfigTargetFileName, jsfDescription);
      if (success) {
        if (jsfDescription.hasManagedBeans() || jsfDescription.hasNavigationRules()) {
          jsfDescriptionMap.put(jarName, jsfDescription);

          AC.recorder();
          Recorder.info.msg(LOG_TAG,
                            "WC 20 Service modeling for taskflow. succesfully created JSF Description for jarFile. jarName:" +
                            jarName + " taskFlowSourceDefinitionDoc:" +
                            taskFlowSourceDefinitionDoc + " jsfConfigTargetFileName:" +
                            jsfConfigTargetFileName);

        } else {
          AC.recorder();
          Recorder.info.msg(LOG_TAG,
                            "WC 20 Service modeling for taskflow. Skipped adding JSF Description for jarFile. No Managed beans or nagivation rules. jarName:" +
                            jarName + " taskFlowSourceDefinitionDoc:" +
                            taskFlowSourceDefinitionDoc + " jsfConfigTargetFileName:" +
                            jsfConfigTargetFileName);

        }
      } else {
        AC.recorder();
        Recorder.err.msg(LOG_TAG,
                         "WC 20 Service modeling for taskflow. Failed to create JSF Descriiption for jarFile. Modeling failed for " +
                         " jarName:" + jarName + " taskFlowSourceDefinitionDoc:" +
                         taskFlowSourceDefinitionDoc + " jsfConfigTargetFileName:" +
                         jsfConfigTargetFileName);

      }
    } else {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,
                        "WC 20 Service modeling for taskflow. Skipped creating JSF Description for jarFile. Already modeled. jarName:" +
                        jarName + " taskFlowSourceDefinitionDoc:" + taskFlowSourceDefinitionDoc +
                        " jsfConfigTargetFileName:" + jsfConfigTargetFileName);
    }

  }

  /**
   *  Returns the name of the taskflow definition document from taskFlowId,
   *  without a leading "/".
   *  ie. given taskFlowId =/some/package/Flows.xml#SomeFlow
   *  would return some/package/Flows.xml
   *  @param taskFlowId - the taskflow id
   *  @return - the taskflow definition document, or "" if taskFlowId is missing
   */
  private static String getTaskFlowDefinitionDocFromTaskFlowId(String taskFlowId) {
    // A whitespace-only id counts as missing. The empty result matches no cache key, so processing
    // stops with a no-definition message.
    if ((null == taskFlowId) || (0 == taskFlowId.trim().length())) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,
                       "retrieving taskFlowDefinitionDoc from taskFlowId: Missing taskFlowId:" +
                       taskFlowId);

      return "";
    }
    String taskFlowDefnName = "";
    // split drops trailing empty strings, so an id made only of # gives an empty array, which the
    // length check covers. An id with no # keeps the whole id as the document.
    String[] tokens = taskFlowId.split("#");
    if (0 != tokens.length) {
      taskFlowDefnName = tokens[0];

      // The leading slash is dropped to match the cache keys: /a/F.xml gives a/F.xml, and a bare /
      // gives an empty name.
      if (taskFlowDefnName.startsWith("/")) {
        if (1 == taskFlowDefnName.length())
          taskFlowDefnName = "";
        else
          taskFlowDefnName = taskFlowDefnName.substring(1);
      }
    }
    AC.recorder();
    Recorder.info.msg(LOG_TAG, "retrieved taskFlowDefinitionDoc:" + taskFlowDefnName +
                      " from taskFlowId:" + taskFlowId);

    return taskFlowDefnName;
  }

  /**
   *  Returns the taskflow Name from taskFlowId
   *  ie. given taskFlowId =/some/package/Flows.xml#SomeFlow
   *  would return SomeFlow
   *  @param taskFlowId - the taskflow id
   *  @return - the taskflow name, or "" if taskFlowId is missing
   */
  private static String getTaskFlowNameFromTaskFlowId(String taskFlowId) {
    if ((null == taskFlowId) || (0 == taskFlowId.trim().length())) {
      AC.recorder();
      Recorder.err.msg(LOG_TAG,
                       "retrieving taskflowName from taskFlowId: Missing taskFlowId:" +
                       taskFlowId);
      return "";
    }
    String taskFlowName = "";
    String[] tokens = taskFlowId.split("#");
    // An id with no # is taken as the name itself, e.g. SomeFlow gives SomeFlow. Otherwise only
    // the second token is used, so a#b#c gives b.
    if (1 == tokens.length) {
      taskFlowName = tokens[0];
    } else {
      taskFlowName = tokens[1];
    }
    AC.recorder();
    Recorder.info.msg(LOG_TAG, "retrieved taskFlowName:" + taskFlowName + " from taskFlowId:" +
                      taskFlowId);

    return taskFlowName;
  }

}
