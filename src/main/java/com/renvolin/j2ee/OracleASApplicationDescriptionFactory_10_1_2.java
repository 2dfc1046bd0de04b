/*
 * Parses an orion-application.xml descriptor at a given file path into an
 * OracleASApplicationDescription_10_1_2 that holds both shared-library imports and library paths.
 * create takes the full path of the descriptor itself, logs the attempt through Log.info, calls
 * processApplication, and logs success or failure depending on whether the result is null.
 * processApplication parses the file with XMLBeans, collects every import-shared-library entry
 * from each imported-shared-libraries element, then collects every library element's path. A
 * missing file, or any parse or I/O failure, returns null.
 */
package com.renvolin.j2ee;

import com.renvolin.util.Log;
import com.oracle.xmlns.oracleas.schema.oc4J100.Oc4JImportSharedLibrary;
import com.oracle.xmlns.oracleas.schema.orionApplication100.ImportedSharedLibrariesDocument;
import com.oracle.xmlns.oracleas.schema.orionApplication100.LibraryDocument;
import com.oracle.xmlns.oracleas.schema.orionApplication100.OrionApplicationDocument;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

public class OracleASApplicationDescriptionFactory_10_1_2 {

    private static final String LOG_TAG = "OracleASApplicationDescriptionFactory";

    private static final String OAS_DESCRIPTOR_PATH = "/META-INF/orion-application.xml";

    private  OracleASApplicationDescriptionFactory_10_1_2() {
    }

    private static OracleASApplicationDescription_10_1_2 processApplication(String targetFile) {
        // Unlike the archive-based factory, this uses the argument as the descriptor path
        // unchanged and appends no META-INF suffix.
        String fileName = targetFile;
        File file = new File(fileName);
        if (file != null && file.exists()) {
            OrionApplicationDocument asDocument = null;
            XmlOptions options = new XmlOptions();
            Map substNamespaces = new HashMap();
            // Descriptors lacking a namespace are loaded as if they declared the schema namespace,
            // so the generated document types can bind them.
            substNamespaces.put("", "http://xmlns.oracle.com/oracleas/schema/orion-application-10_0.xsd");
            options.setLoadSubstituteNamespaces(substNamespaces);

            try {
                asDocument = OrionApplicationDocument.Factory.parse(file, options);
            }
            catch (XmlException e) {
                // Failures are logged as warnings through Log.warn and reach the caller only as
                // null.
                Log.warn.recordException(e,LOG_TAG);
                return null;
            }
            catch (IOException e) {
                Log.warn.recordException(e,LOG_TAG);
                return null;
            }
            OrionApplicationDocument.OrionApplication app = asDocument.getOrionApplication();
            app.getDefaultDataSource();
            app.getDeploymentVersion();
            OracleASApplicationDescription_10_1_2 appDescription = new OracleASApplicationDescription_10_1_2();
            ImportedSharedLibrariesDocument.ImportedSharedLibraries[] sharedLibs = app.getImportedSharedLibrariesArray();
            if (sharedLibs != null) {
                // Imports from all imported-shared-libraries elements go into one list in document
                // order, with names and version bounds stored as read.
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

            // Library paths are collected after all imports and kept as raw strings in document
            // order. They are not resolved against the descriptor's directory.
            LibraryDocument.Library[] libs = app.getLibraryArray();
            if (libs != null) {
                for (int i = 0; i < libs.length; i++) {
                    LibraryDocument.Library lib = libs[i];
                    String libPath = lib.getPath();
                    appDescription.addLibrary(libPath);
                }
            }

            // A description is returned even when the descriptor lists no imports or libraries, so
            // null always means the file was absent or could not be parsed or read.
            return appDescription;
        }
        return null;
    }

    static public OracleASApplicationDescription_10_1_2 create(String targetFile) {
        OracleASApplicationDescription_10_1_2 appDescription = null;
        // The log messages name only targetFile, which here is exactly the file opened.
        Log.info.msg(LOG_TAG, new StringBuffer().append("Parsing XML for: ").append(targetFile).toString());

        appDescription = processApplication(targetFile);

        if (appDescription != null) {
            Log.info.msg(LOG_TAG, new StringBuffer().append("Parsing XML successful for: ")
                                          .append(targetFile)
                                          .toString());
        } else {
            Log.info.msg(LOG_TAG, new StringBuffer().append("Parsing XML failed for: ")
                                          .append(targetFile)
                                          .toString());
        }
        return appDescription;
    }
}
