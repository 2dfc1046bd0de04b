/*
 * Builds an IBMLibrariesDescription from a libraries descriptor file by mapping each library's
 * name to its class path entries. create checks that the file exists, then tries a plain library
 * document parse. Only if that returns null does it try an XMI wrapper parse, which selects every
 * Library element under the XMI root. Both paths pass each Library through processLibrary, and any
 * parse or query failure is logged and yields null.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.libraries.Library;
import com.ibm.websphere.appserver.schemas.x50.libraries.LibraryDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.omg.xmi.XMI;

public class IBMLibrariesDescriptionFactory {

  public static final String LIB_DESCRIPTOR_FILENAME = "libraries.xml";

  private static final String LOG_TAG = "IBMLibrariesDescriptionFactory";

  private IBMLibrariesDescriptionFactory() {

  }

  /**
   * Adds every class path entry of lib under lib's name, in array order; a null or empty class
   * path array means no call is made for that library at all.
   */
  private static void processLibrary(IBMLibrariesDescription librariesDescription, Library lib) {
    String libName = lib.getName();

    String[] classPathArray = lib.getClassPathArray();
    if (classPathArray != null && classPathArray.length > 0) {
      for (int j = 0; j < classPathArray.length; j++) {
        String classPathElement = classPathArray[j];
        librariesDescription.addLibraryElementByName(libName, classPathElement);
      }
    }
  }

  /**
   * Parses the file as a non-XMI document holding a single Library; a parse or read error returns
   * null, which is the signal for create to retry the file as XMI.
   */
  private static IBMLibrariesDescription processLibaryDocument(File targetFile) {
    LibraryDocument libraryDocument = null;
    try {
      libraryDocument = LibraryDocument.Factory.parse(targetFile);
    } catch (XmlException e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }
    IBMLibrariesDescription librariesDescription = new IBMLibrariesDescription();
    Library lib = libraryDocument.getLibrary();
    processLibrary(librariesDescription, lib);
    return librariesDescription;
  }

  private static IBMLibrariesDescription processXMILibaryDocument(File targetFile) {
    XMI xmi = null;
    try {
      xmi = XMI.Factory.parse(targetFile);
    } catch (XmlException e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }
    IBMLibrariesDescription librariesDescription = null;
    // The query matches only Library elements that are direct children of the XMI root in these
    // two namespaces; Library elements nested deeper are not collected.
    String queryExpression = "declare namespace xmi='http://www.omg.org/XMI';"
            + "declare namespace libraries='http://www.ibm.com/websphere/appserver/schemas/5.0/libraries.xmi';"
            + "$this/xmi:XMI/libraries:Library";
    Library[] libs = new Library[0];
    try {
      // Any exception from the path query or from the array cast is caught below, logged together
      // with the full XML text, and turned into null.
      libs = (Library[]) xmi.selectPath(queryExpression);
    } catch (Exception e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage()
                      + " xmlText: " + xmi.xmlText());
      return null;
    }
    // An XMI file with no matching Library elements still yields an empty, non-null description,
    // so create treats it as a success.
    if (libs != null) {
      librariesDescription = new IBMLibrariesDescription();
      for (int i = 0; i < libs.length; i++) {
        Library lib = libs[i];
        processLibrary(librariesDescription, lib);
      }
    }
    return librariesDescription;
  }

  public static IBMLibrariesDescription create(String targetFileName) {
    IBMLibrariesDescription librariesDescription = null;

    File targetFile = new File(targetFileName);
    // A missing file returns null without any log message.
    if (targetFile == null || !targetFile.exists()) {
      return null;
    }
    Log.info.msg(LOG_TAG, "Parsing XML for: " + targetFileName);
    // The plain format is tried first and the XMI attempt runs only on its null result, so a file
    // that fails both parses is logged three times: once by each attempt and once below.
    librariesDescription = processLibaryDocument(targetFile);
    if (librariesDescription == null) {
      librariesDescription = processXMILibaryDocument(targetFile);
    }
    if (librariesDescription == null) {
      Log.err.msg(LOG_TAG, "Failed for parse libraries.xml");
    } else {
      Log.info.msg(LOG_TAG, "Parsing XML successful for: " + targetFileName);
    }

    return librariesDescription;
  }
}
