/*
 * Finds the Oracle web-services descriptor for a deployed J2EE module and turns it into a generic
 * web service description. The module-level create picks the container-generated or the original
 * archive, searches it for the descriptor under three candidate paths, and hands the match to
 * process, which tries the 11.1 model parser first and then the 10.0 one. When that yields nothing
 * and annotation processing is enabled, createFromAnnotations tries the container-generated
 * archive again. Failing that, it scans class files for web service annotations and builds a
 * synthetic description from one of them. Two static flags gate these fallbacks.
 */
package com.renvolin.j2ee;

import com.renvolin.configuration.Resource;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Log;
import com.renvolin.util.Recorder;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OracleJ2EEWebServiceDescriptionFactory {
  private static final String LOG_TAG = "OracleJ2EEWebServiceDescriptionFactory";

  public static final String ORACLE_WEBSERVICE_DESCRIPTOR_FILENAME = "oracle-webservices.xml";
  public static final String ORACLE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH = "/WEB-INF" +
    "/" + ORACLE_WEBSERVICE_DESCRIPTOR_FILENAME;
  public static final String ORACLE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH2 = "/" +
    ORACLE_WEBSERVICE_DESCRIPTOR_FILENAME;
  public static final String ORACLE_WEBSERVICE_EJB_DESCRIPTOR_PATH = "/META-INF" +
    "/" + ORACLE_WEBSERVICE_DESCRIPTOR_FILENAME;

  /**
   * Neither flag is assigned anywhere in this class, so both stay true and the annotation
   * fallbacks are always reachable.
   */
  private static boolean processAnnotations = true;
  private static boolean useContainerGeneratedDescriptors = true;

  /**
   * Candidates are searched in this order: the web app location, the archive root, then the EJB
   * location. The array is passed as is to findRelativeName and hasDescriptor.
   */
  public static String[] DESCRIPTOR_RELATIVE_PATHS_ORACLE_WEBSERVICES =
    new String[] {
    ORACLE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
    ORACLE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH2,
    ORACLE_WEBSERVICE_EJB_DESCRIPTOR_PATH
  };

  private OracleJ2EEWebServiceDescriptionFactory() {
  }

  /**
   * The web app variant reads only the WEB-INF location of the original archive and has no
   * annotation fallback. It returns null when the file is absent or unparseable.
   */
  public static J2EEWebServiceDescription create(J2EEWebAppDescription j2eeWebAppDescription) {
    J2EEWebServiceDescription webServiceDescription = null;

    OracleJ2EEWebServiceDescription oracleWebServiceDescription = process(
      j2eeWebAppDescription.getArchiveFile(),
      ORACLE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH,
      j2eeWebAppDescription);

    if (null != oracleWebServiceDescription) {
      webServiceDescription = J2EEWebServiceDescriptionFactory.create(j2eeWebAppDescription,
        oracleWebServiceDescription);
    }

    return webServiceDescription;
  }

  /**
   * Returns null when the flag is off, when annotation scanning throws, or when no annotated web
   * service is found.
   */
  private static J2EEWebServiceDescriptionValueObject createFromAnnotations(
    J2EEModuleDescription j2eeModuleDesc, 
    Resource resource) {

    OracleJ2EEWebServiceDescription oracleWebServiceDescription = null;
    J2EEWebServiceDescriptionValueObject j2eeWsDescValueObject = null;

    if (processAnnotations) {
      if (useContainerGeneratedDescriptors) {
        ArchiveFile containerGeneratedDescriptorArchive = j2eeModuleDesc.getContainerGeneratedDescriptorArchiveFile();
        if (null != containerGeneratedDescriptorArchive) {
          AC.recorder().msg(LOG_TAG, "Parsing XML for (container generated): " +
            containerGeneratedDescriptorArchive.getPath() + File.separator +
            ORACLE_WEBSERVICE_DESCRIPTOR_FILENAME);
          // The relative path here is the bare file name, so only a descriptor at the root of the
          // container-generated archive is considered.
          oracleWebServiceDescription = process(containerGeneratedDescriptorArchive,
            OracleJ2EEWebServiceDescriptionFactory.ORACLE_WEBSERVICE_DESCRIPTOR_FILENAME,
            j2eeModuleDesc);

          if (null != oracleWebServiceDescription) {
            j2eeWsDescValueObject = J2EEWebServiceDescriptionFactory.create(j2eeModuleDesc,
              oracleWebServiceDescription);

          }
        }
      }
      
      //if there is no container generated then we need to check the class file
      //for annotations 
      if (null == j2eeWsDescValueObject) {
        // The initial empty map is discarded on success; on failure the method returns before it
        // is used.
        Map annotatedClasses = new HashMap();
        try {
          annotatedClasses = Java5ClassFileAnnotationsFactory.findClasses(j2eeModuleDesc,
            resource);
        } catch (Throwable e) {
          AC.recorder();
          Recorder.err.recordException(e, LOG_TAG);
          Log.err.msg(LOG_TAG, e.getMessage());
          return j2eeWsDescValueObject;
        }

        Map wsAnnotationsMap = Java5AnnotationUtils.buildWebServicesAnnotation(annotatedClasses,
          "OAS_10_3");

        // createSynthetic returns null for a null or empty map. The same size check below keeps
        // that null out of the generic factory.
        oracleWebServiceDescription = OracleJ2EEWebServiceDescriptionFactory.createSynthetic(wsAnnotationsMap,
          j2eeModuleDesc);

        if ((null != wsAnnotationsMap) && (0 != wsAnnotationsMap.size())) {
          j2eeWsDescValueObject = J2EEWebServiceDescriptionFactory.create(j2eeModuleDesc,
            oracleWebServiceDescription);
        }
      }
    }

    return j2eeWsDescValueObject;
  }

  public static J2EEWebServiceDescriptionValueObject create(J2EEModuleDescription j2eeModuleDesc, 
                                                            Resource resource) {
    J2EEWebServiceDescriptionValueObject webServiceDescription = null;

    ArchiveFile archiveFile = null;
    // The module decides whether its container-generated descriptor archive replaces the original
    // archive as the place to search.
    if (j2eeModuleDesc.isUseContainerGeneratedDescriptors()) {
      archiveFile = j2eeModuleDesc.getContainerGeneratedDescriptorArchiveFile();
    } else {
      archiveFile = j2eeModuleDesc.getArchiveFile();
    }

    String oraWsRelativePath =
      Java5AnnotationUtils.findRelativeName(archiveFile,
                                            DESCRIPTOR_RELATIVE_PATHS_ORACLE_WEBSERVICES);
    // A null path means none of the three candidates exist in the chosen archive. That case is
    // only logged, and control still reaches the annotation fallback.
    if (null != oraWsRelativePath) {
      OracleJ2EEWebServiceDescription oracleWebServiceDescription =
        process(archiveFile, oraWsRelativePath, j2eeModuleDesc);
      
      if (null != oracleWebServiceDescription) {
        webServiceDescription =
            J2EEWebServiceDescriptionFactory.create(j2eeModuleDesc, oracleWebServiceDescription);
      }
    } else {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG,
        "Parsing XML skipped for oracle-webservices.xml" +
        " - File not found location." + " Base Path:" +
        archiveFile.getPath() + " relativePaths:" + Java5AnnotationUtils.arrayToString(OracleJ2EEWebServiceDescriptionFactory.DESCRIPTOR_RELATIVE_PATHS_ORACLE_WEBSERVICES));
    }

    // Only reached when the descriptor was missing or failed to parse. createFromAnnotations
    // checks processAnnotations again, so both flags must hold for annotations to be scanned.
    if ((null == webServiceDescription) && (processAnnotations)) {
      AC.recorder();
      Recorder.warn.msg(LOG_TAG,
        "Creating WebServiceDescription from annotations." +
        " J2EEModule name:" + j2eeModuleDesc.getName() +
        " displayName:" + j2eeModuleDesc.getDisplayName());

      webServiceDescription = createFromAnnotations(j2eeModuleDesc, resource);

    }

    return webServiceDescription;
  }

  public static OracleJ2EEWebServiceDescription process(ArchiveFile archiveFile,
                                                        String relativePath,
                                                        J2EEModuleDescription j2EEModuleDescription) {

    OracleJ2EEWebServiceDescription oracleJ2EEWebServiceDescription = null;

    // The relative path is resolved against the archive's storage path on disk, not against its
    // logical path.
    String targetFile =
      Java5AnnotationUtils.appendFilePaths(archiveFile.getArchiveStoragePath(),
                                           relativePath);
    AC.recorder().msg(LOG_TAG, "Parsing XML for: " + targetFile);
    File file = new File(targetFile);
    // A missing file or a directory returns null without calling either parser.
    if (file.exists() && !file.isDirectory()) {
      // Try the 11.1 model first and fall back to the 10.0 model
      Exception modelVersion111Failure = null;
      Exception modelVersion100Failure = null;
      try {
        oracleJ2EEWebServiceDescription =
            OracleWebservicesModel111.process(archiveFile, relativePath, j2EEModuleDescription);
      } catch (Exception e) {
        modelVersion111Failure = e;
      }
      // The 10.0 parser runs only when the 11.1 parser threw. If 11.1 returns null without
      // throwing, that null is the result.
      if (null != modelVersion111Failure) {
        try {
          oracleJ2EEWebServiceDescription =
              OracleWebservicesModel100.process(archiveFile, relativePath, j2EEModuleDescription);
        } catch (Exception e) {
          modelVersion100Failure = e;
        }
      }

      // When both parsers threw, the result is still null and both traces are recorded. Every
      // other case is logged as a success, even when a parser returned null.
      if (null != modelVersion100Failure) {
        AC.recorder();
        Recorder.err.msg(LOG_TAG,
                          "Parsing XML failed. Stack trace for each version attempted is below." +
                          " fileName:" + targetFile);
        AC.recorder();
        Recorder.err.recordException(modelVersion100Failure, LOG_TAG);
        AC.recorder();
        Recorder.err.recordException(modelVersion111Failure, LOG_TAG);
      } else {
        AC.recorder();
        Recorder.info.msg(LOG_TAG,
                          "Parsing XML successful for:" + targetFile);
      }

      return oracleJ2EEWebServiceDescription;
    } else {
      AC.recorder();
      Recorder.info.msg(LOG_TAG,
                        "Parsing XML skipped - File does not exist or is a directory." +
                        " targetFileName:" + targetFile);
      return null;
    }
  }

  /**
   * Uses whichever value the map's iterator yields first; any other annotated services are
   * ignored. Example: service name Orders and name OrderPort give context root /Orders and
   * endpoint URI /OrderPort.
   */
  private static OracleJ2EEWebServiceDescription createSynthetic(Map wsAnnotationsMap,
                                                                 J2EEModuleDescription j2eeModuleDesc) {

    OracleJ2EEWebServiceDescription webServiceDescription = null;

    if ((null == wsAnnotationsMap) || (0 == wsAnnotationsMap.size())) {
      return null;
    }

    // Only the first annotated web service is used
    Iterator itr = wsAnnotationsMap.values().iterator();
    Java5AnnotationWebService annotationWebService =
      (Java5AnnotationWebService)itr.next();

    String jarFileNameWithoutDotJar = annotationWebService.getServiceName();
    String contextRoot = "/" + jarFileNameWithoutDotJar;
    webServiceDescription =
        new OracleJ2EEWebServiceDescription("n/a", "n/a", contextRoot, j2eeModuleDesc);

    String name = annotationWebService.getServiceName();
    // Annotations carry no gateway setting, so false is only written to the log and never stored
    // on the description.
    boolean gateway = false;
    AC.recorder().msg(LOG_TAG,
                      "WebService (annotation) name: " + name + " gateway (annotation n/a): " +
                      gateway);

    String portComponentName = annotationWebService.getName();
    String endpointAddressURI =
      "/" + annotationWebService.getName();

    AC.recorder();
    Recorder.info.msg(LOG_TAG,
                      "PortComponent (annotation) name: " +
                      portComponentName + " endpointAddressURI (annotation) : " +
                      endpointAddressURI);

    OracleJ2EEWebServiceDescription.PortComponent portComponent =
      new OracleJ2EEWebServiceDescription.PortComponent(portComponentName);

    // Both paths are set on the single port component, which is the only one added to the
    // synthetic description.
    portComponent.setContextPath(contextRoot);
    portComponent.setServiceURI(endpointAddressURI);

    webServiceDescription.addPortComponent(portComponent);
    return webServiceDescription;
  }

    public static boolean hasDescriptor(ArchiveFile archiveFile) {
        // A null archive counts as having no descriptor. Otherwise the result is true when any of
        // the three candidate paths is found.
        if (null==archiveFile) return false;
        return null!=Java5AnnotationUtils.findRelativeName(archiveFile, DESCRIPTOR_RELATIVE_PATHS_ORACLE_WEBSERVICES);
    }
}
