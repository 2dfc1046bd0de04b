/*
 * Parses an OC4J application-server XML file with XMLBeans into an OracleASDescription. create
 * checks that the file exists and logs the outcome; asDocument does the parsing and then copies
 * global applications (name to path), application names, the application directory, and shared
 * libraries with their imports and code-source paths into the description. JMS and RMI config
 * paths are only logged, not stored. Parse and I/O errors are logged and produce null.
 */
package com.renvolin.j2ee;

import com.renvolin.util.Log;
import com.oracle.xmlns.oracleas.schema.applicationServer101.ApplicationDocument;
import com.oracle.xmlns.oracleas.schema.applicationServer101.ApplicationServerDocument;
import com.oracle.xmlns.oracleas.schema.applicationServer101.GlobalApplicationDocument;
import com.oracle.xmlns.oracleas.schema.applicationServer101.JmsConfigDocument;
import com.oracle.xmlns.oracleas.schema.applicationServer101.RmiConfigDocument;
import com.oracle.xmlns.oracleas.schema.applicationServer101.SharedLibraryDocument;
import com.oracle.xmlns.oracleas.schema.oc4J100.Oc4JImportSharedLibrary;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleASDescriptionFactory {
  public static final String CONFIG_FILE_PATH = "config/server.xml";

  private static final String LOG_TAG = "OracleASDescriptionFactory";

  private OracleASDescriptionFactory() {
  }

  private static OracleASDescription asDocument(File targetFile) {
    ApplicationServerDocument asDocument = null;
    XmlOptions options = new XmlOptions();
    Map substNamespaces = new HashMap();
    substNamespaces
            .put("",
            "http://xmlns.oracle.com/oracleas/schema/application-server-10_1.xsd");
    // Lets files without a namespace declaration load as if their unqualified elements were in the
    // application-server schema namespace.
    options.setLoadSubstituteNamespaces(substNamespaces);
    try {
      asDocument = ApplicationServerDocument.Factory.parse(targetFile, options);
    } catch (XmlException e) {
      Log.err.msg(LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath()
              + " XmlException: " + e.getMessage());
      // Null here makes create log the failure warning.
      return null;
    } catch (IOException e) {
      Log.err.msg(LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath()
              + " IOException: " + e.getMessage());
      return null;
    }

    OracleASDescription asDescription = new OracleASDescription();
    ApplicationServerDocument.ApplicationServer as = asDocument.getApplicationServer();
    // parse out global applications
    GlobalApplicationDocument.GlobalApplication[] globalapps = as.getGlobalApplicationArray();
    if (globalapps != null) {
      // A duplicate global application name keeps the path of the last element; the HashMap does
      // not keep document order, so the description's map is ordered by this map's iteration.
      Map globalAppMap = new HashMap();
      for (int i = 0; i < globalapps.length; i++) {
        GlobalApplicationDocument.GlobalApplication application = globalapps[i];
        String name = application.getName();
        globalAppMap.put(name, application.getPath());
        Log.info.msg(LOG_TAG, "Found global application: " + name);
      }
      asDescription.addGlobalApplications(globalAppMap);
    }
    // parse out applications
    ApplicationDocument.Application[] applications = as.getApplicationArray();
    if (applications != null) {
      // Names are kept in document order, including duplicates.
      List apps = new ArrayList();
      for (int i = 0; i < applications.length; i++) {
        ApplicationDocument.Application application = applications[i];
        String name = application.getName();
        apps.add(name);
        Log.info.msg(LOG_TAG, "Found application: " + name);
      }
      asDescription.addApplications(apps);
    }
    String applicationDirectory = as.getApplicationDirectory();
    // Null when the element has no application-directory attribute.
    asDescription.setApplicationDirectory(applicationDirectory);
    as.getApplicationAutoDeployDirectory();
    as.getDeploymentDirectory();
    as.getConnectorDirectory();
    as.getSharedLibrariesDirectory();
    as.getCheckForUpdates();
    as.getDefaultHost();

    // parse out JMS Config
    JmsConfigDocument.JmsConfig[] jmsConfigs = as.getJmsConfigArray();
    // These paths only reach the log; nothing about JMS or RMI config is kept in the description.
    if (jmsConfigs != null) {
      for (int i = 0; i < jmsConfigs.length; i++) {
        JmsConfigDocument.JmsConfig jmsConfig = jmsConfigs[i];
        String path = jmsConfig.getPath();
        Log.info.msg(LOG_TAG, "JMS config path:" + path);
      }
    }
    // parse out RMI Confg
    RmiConfigDocument.RmiConfig[] rmiConfigs = as.getRmiConfigArray();
    if (rmiConfigs != null) {
      for (int i = 0; i < rmiConfigs.length; i++) {
        RmiConfigDocument.RmiConfig rmiConfig = rmiConfigs[i];
        String path = rmiConfig.getPath();
        Log.info.msg(LOG_TAG, "RMI config path:" + path);
      }
    }

    // parse out shared librarys
    SharedLibraryDocument.SharedLibrary[] sharedLibs = as.getSharedLibraryArray();
    if (sharedLibs != null) {
      for (int i = 0; i < sharedLibs.length; i++) {
        SharedLibraryDocument.SharedLibrary sharedLib = sharedLibs[i];
        String name = sharedLib.getName();
        Log.info.msg(LOG_TAG, "Found shared lib: " + name);
        // The library is registered before its imports and code sources are attached; the same
        // object is stored, so the later addImport and addCodeSource calls still show up through
        // the description.
        OracleSharedLibrary oracleSharedLib = new OracleSharedLibrary(name);
        asDescription.addSharedLibrary(oracleSharedLib);
        Oc4JImportSharedLibrary[] importLibs = sharedLib
                .getImportSharedLibraryArray();
        if (importLibs != null) {
          for (int j = 0; j < importLibs.length; j++) {
            Oc4JImportSharedLibrary importLib = importLibs[j];
            String importLibName = importLib.getName();
            String maxVersion = importLib.getMaxVersion();
            String minVersion = importLib.getMinVersion();
            Log.info.msg(LOG_TAG, "Importing : " + importLibName);
            // Arguments go in the order name, maximum version, minimum version; a missing version
            // attribute is passed as null.
            OracleImport oracleImport = new OracleImport(importLibName,
                    maxVersion, minVersion);
            oracleSharedLib.addImport(oracleImport);
          }
        }

        SharedLibraryDocument.SharedLibrary.CodeSource[] codeSources = sharedLib
                .getCodeSourceArray();
        if (codeSources != null) {
          for (int j = 0; j < codeSources.length; j++) {
            SharedLibraryDocument.SharedLibrary.CodeSource codeSource = codeSources[j];
            String path = codeSource.getPath();
            // Code-source paths are added in document order.
            oracleSharedLib.addCodeSource(path);
          }
        }
      }
    }

    return asDescription;
  }

  public static OracleASDescription create(String targetFileName) {
    OracleASDescription asDescription = null;
    File targetFile = new File(targetFileName);
    // A missing file returns null without logging anything.
    if (targetFile != null && targetFile.exists()) {
      Log.info.msg(LOG_TAG, "Parsing XML for: " + targetFileName);
      asDescription = asDocument(targetFile);
      if (asDescription != null) {
        Log.info.msg(LOG_TAG, "Parsing XML successful for: "
                + targetFileName);
      } else {
        Log.warn.msg(LOG_TAG, "Parsing XML failed for: " + targetFileName);
      }
      return asDescription;
    }
    return null;
  }
}
