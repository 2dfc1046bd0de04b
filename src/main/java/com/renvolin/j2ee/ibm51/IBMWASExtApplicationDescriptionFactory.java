/*
 * Locates and parses an application's META-INF/ibm-application-ext.xmi extension descriptor,
 * trying two XMLBeans document bindings in turn. create calls processApplication first. Only if
 * that returns null does it call processApplication_1, which parses the same file with the
 * ApplicationextDocument binding. Either path returns a description holding just the file name and
 * application description, so a non-null result means only that the file existed and parsed with
 * one of the bindings.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.applicationext.ApplicationExtensionDocument;
import xmi.applicationext.ApplicationextDocument;

public class IBMWASExtApplicationDescriptionFactory {

    private static final String LOG_TAG =
            "IBMWASExtApplicationDescriptionFactory";

    /**
     * Appended to the archive path with no separator; both parsers open this same path.
     */
    private static final String WLS_DESCRIPTOR_PATH =
            "/META-INF/ibm-application-ext.xmi";

    private IBMWASExtApplicationDescriptionFactory() {
    }

    /**
     * Returns null when the file is absent or the ApplicationExtensionDocument parse throws, and
     * either case sends create to the fallback.
     */
    private static IBMWASExtApplicationDescription processApplication(
            J2EEApplicationDescriptionIF j2eeApplicationDescription) {

        String fileName = j2eeApplicationDescription.getArchiveFile().getPath() +
                          WLS_DESCRIPTOR_PATH;
        File file = new File(fileName);
        if (file != null && file.exists()) {
            ApplicationExtensionDocument rootDocument = null;
            try {
                rootDocument = ApplicationExtensionDocument.Factory.parse(file);
            } catch (XmlException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + file.getAbsolutePath()
                        +
                        " XmlException: " + e.getMessage());
                return null;
            } catch (IOException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + file.getAbsolutePath()
                        +
                        " IOException: " + e.getMessage());
                return null;
            }
            IBMWASExtApplicationDescription appDescription =
                    new IBMWASExtApplicationDescription(fileName, j2eeApplicationDescription);
            rootDocument.getApplicationExtension();
            return appDescription;
        }
        return null;
    }

    // Fallback parser using the ApplicationextDocument binding
    private static IBMWASExtApplicationDescription processApplication_1(
            J2EEApplicationDescriptionIF j2eeApplicationDescription) {
        // Create the IBM WAS Application Descriptor 
        String fileName = j2eeApplicationDescription.getArchiveFile().getPath() +
                          WLS_DESCRIPTOR_PATH;
        // A missing file returns null here as well, so create logs failure without any parse error
        // having been recorded.
        File inputFile = new File(fileName);
        if (inputFile != null && inputFile.exists()) {
            ApplicationextDocument appDescriptor = null;
            try {
                appDescriptor = ApplicationextDocument.Factory.parse(inputFile);
            } catch (XmlException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + inputFile.getAbsolutePath()
                        +
                        " XmlException: " + e.getMessage());
                return null;
            } catch (IOException e) {
                AC.recorder().err.msg(
                        LOG_TAG,
                        "Failed to parse: " + inputFile.getAbsolutePath()
                        +
                        " IOException: " + e.getMessage());
                return null;
            }
            // Records the string form of the parsed document before the description is built.
            AC.recorder().msg(LOG_TAG,
                              "Descriptor: " + appDescriptor);
            IBMWASExtApplicationDescription appDescription =
                    new IBMWASExtApplicationDescription(fileName, j2eeApplicationDescription);
            appDescriptor.getApplicationext();
            return appDescription;
        }
        return null;
    }

    /**
     * Returns the first non-null result of the two parsers, or null when both fail.
     */
    public static IBMWASExtApplicationDescription create(
            J2EEApplicationDescriptionIF j2eeApplicationDescription) {
        // Parse the ibm-application-ext.xmi file of the application
        IBMWASExtApplicationDescription appDescription = null;
        // The logged path joins the archive File, File.separator and the descriptor path, and is
        // used for messages only.
        AC.recorder().msg(LOG_TAG,
                          "Parsing XML for: " +
                          j2eeApplicationDescription.getArchiveFile() +
                          File.separator +
                          WLS_DESCRIPTOR_PATH);
        appDescription = processApplication(j2eeApplicationDescription);
        // A parse failure in the first binding is already logged as an error before the fallback
        // runs, so a successful fallback still leaves that error in the log.
        if (null == appDescription) {
            appDescription = processApplication_1(j2eeApplicationDescription);
        }
        if (appDescription != null) {
            AC.recorder().msg(LOG_TAG,
                              "Parsing XML successful for: " +
                              j2eeApplicationDescription.getArchiveFile() +
                              File.separator +
                              WLS_DESCRIPTOR_PATH);
        } else {
            AC.recorder().msg(LOG_TAG,
                              "Parsing XML failed for: " +
                              j2eeApplicationDescription.getArchiveFile() +
                              File.separator +
                              WLS_DESCRIPTOR_PATH);

        }
        return appDescription;
    }
}
