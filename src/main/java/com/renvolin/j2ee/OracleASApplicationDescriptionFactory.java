/*
 * Reads the META-INF/orion-application.xml descriptor inside an application's archive path and
 * returns its shared-library imports as an OracleASApplicationDescription. create logs the
 * attempt, delegates to processApplication, and logs success or failure depending on whether the
 * result is null. processApplication parses the descriptor with XMLBeans and turns every
 * import-shared-library entry of each imported-shared-libraries element into an OracleImport. A
 * missing file, a parse error or an I/O error all yield null, so callers must handle a null
 * description.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.oracle.xmlns.oracleas.schema.oc4J100.Oc4JImportSharedLibrary;
import com.oracle.xmlns.oracleas.schema.orionApplication100.ImportedSharedLibrariesDocument;
import com.oracle.xmlns.oracleas.schema.orionApplication100.OrionApplicationDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleASApplicationDescriptionFactory {

  private static final String LOG_TAG = "OracleASApplicationDescriptionFactory";

  private static final String OAS_DESCRIPTOR_PATH = "/META-INF/orion-application.xml";

  private OracleASApplicationDescriptionFactory() {
  }

  private static OracleASApplicationDescription processApplication(J2EEApplicationDescriptionIF j2eeApplicationDescription) {
    // The archive's path has the descriptor path appended. An archive at /apps/shop therefore
    // reads /apps/shop/META-INF/orion-application.xml, which exists only when that archive path is
    // a directory.
    String fileName = new StringBuffer().append(j2eeApplicationDescription.getArchiveFile().getPath()).append(OAS_DESCRIPTOR_PATH).toString();
    File file = new File(fileName);
    if (file != null && file.exists()) {
      OrionApplicationDocument asDocument = null;
      XmlOptions options = new XmlOptions();
      Map substNamespaces = new HashMap();
      // Mapping the empty namespace to the schema namespace lets descriptors written without a
      // namespace declaration load as the typed document the generated classes expect.
      substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/orion-application-10_0.xsd");
      options.setLoadSubstituteNamespaces(substNamespaces);

      try {
        asDocument = OrionApplicationDocument.Factory.parse(file, options);
      } catch (XmlException e) {
        // Parse and I/O errors are recorded as warnings and become a null result instead of
        // propagating.
        AC.recorder().warn.recordException(e, LOG_TAG);
        return null;
      }
      catch (IOException e) {
        AC.recorder().warn.recordException(e, LOG_TAG);
        return null;
      }
      OrionApplicationDocument.OrionApplication app = asDocument.getOrionApplication();
      app.getDefaultDataSource();
      app.getDeploymentVersion();
      OracleASApplicationDescription appDescription = new OracleASApplicationDescription();
      ImportedSharedLibrariesDocument.ImportedSharedLibraries[] sharedLibs = app.getImportedSharedLibrariesArray();
      // Imports from all imported-shared-libraries elements are flattened into one list in
      // document order. Name, max version and min version are kept as read, and any of them can be
      // null when the attribute is absent.
      if (sharedLibs != null) {
        for (int i = 0; i < sharedLibs.length; i++) {
          ImportedSharedLibrariesDocument.ImportedSharedLibraries sharedLib = sharedLibs[i];
          // Process Import Shared Library:
          Oc4JImportSharedLibrary[] importLibs = sharedLib.getImportSharedLibraryArray();
          if (importLibs != null) {
            for (int j = 0; j < importLibs.length; j++) {
              Oc4JImportSharedLibrary importLib = importLibs[j];
              String name = importLib.getName();
              String maxVersion = importLib.getMaxVersion();
              String minVersion = importLib.getMinVersion();
              OracleImport oracleImport = new OracleImport(name, maxVersion, minVersion);
              appDescription.addImport(oracleImport);
            }
          }
          // Process Remove Inherited Library:
          ImportedSharedLibrariesDocument.ImportedSharedLibraries.RemoveInherited[] removes = sharedLib.getRemoveInheritedArray();
          if (removes != null) {
            for (int j = 0; j < removes.length; j++) {
              ImportedSharedLibrariesDocument.ImportedSharedLibraries.RemoveInherited remove = removes[j];
              remove.getName();
            }
          }
        }
      }
      return appDescription;
    }
    return null;
  }

  static public OracleASApplicationDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription) {
    OracleASApplicationDescription appDescription = null;
    // The logged path adds a platform separator before a descriptor path that already starts with
    // a slash, so the message text can differ from the path actually opened.
    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(j2eeApplicationDescription.getArchiveFile()).append(File.separator).append(OAS_DESCRIPTOR_PATH).toString());

    appDescription = processApplication(j2eeApplicationDescription);

    if (appDescription != null) {
      AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ")
                                    .append(j2eeApplicationDescription.getArchiveFile())
                                    .append(File.separator)
                                    .append(OAS_DESCRIPTOR_PATH).toString());
    } else {
      AC.recorder().msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ")
                                    .append(j2eeApplicationDescription.getArchiveFile())
                                    .append(File.separator)
                                    .append(OAS_DESCRIPTOR_PATH).toString());
    }
    return appDescription;
  }
}
