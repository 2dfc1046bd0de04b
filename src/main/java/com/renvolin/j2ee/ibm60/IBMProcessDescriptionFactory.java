/*
 * Reads a server descriptor and collects the library names referenced by the class loaders of its
 * ApplicationServer components into an IBMProcessDescription. create checks that the file exists
 * and delegates to processDocument. processDocument returns null only when parsing or reading
 * fails. A document with no server or no application server components gives an empty but non-null
 * description.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.applicationserver.ApplicationServer;
import com.ibm.websphere.appserver.schemas.x50.classloader.Classloader;
import com.ibm.websphere.appserver.schemas.x50.classloader.LibraryRef;
import com.ibm.websphere.appserver.schemas.x50.process.Component;
import com.ibm.websphere.appserver.schemas.x50.process.Server;
import com.ibm.websphere.appserver.schemas.x50.process.ServerDocument;

import java.io.File;
import java.io.IOException;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlException;

public class IBMProcessDescriptionFactory {

  public static final String PROCESS_DESCRIPTOR_FILENAME = "server.xml";

  private static final String LOG_TAG = "IBMProcessDescriptionFactory";

  private IBMProcessDescriptionFactory() {

  }

  /**
   * Walks server, then components, then class loaders, then library refs, appending each
   * referenced library name to a fresh description.
   */
  private static IBMProcessDescription processDocument(File targetFile) {
    ServerDocument serverDocument = null;
    try {
      serverDocument = ServerDocument.Factory.parse(targetFile);
    } catch (XmlException e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      Log.err.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }
    IBMProcessDescription processDescription = new IBMProcessDescription();
    Server server = serverDocument.getServer();
    if (server != null) {
      Component[] components = server.getComponentsArray();
      if (components != null) {
        for (int i = 0; i < components.length; i++) {
          Component component = components[i];
          //			Get the QName of the Type
          QName type = component.getType();
          String localPart = type.getLocalPart();
          type.getNamespaceURI();
          // Components are chosen by the local part of their type name alone, ignoring the
          // namespace, and are then retyped with changeType so that the application server
          // accessors become available.
          if ("ApplicationServer".equals(localPart)) {
            Object o = component.changeType(ApplicationServer.type);
            // A component whose changeType result is not an ApplicationServer is skipped without
            // any log message.
            if (o instanceof ApplicationServer) {
              ApplicationServer appServer = (ApplicationServer) o;
              Classloader[] classLoaders = appServer.getClassloadersArray();
              // Names are appended in document order, loader by loader; a library referenced by
              // several loaders appears once for each reference.
              for (int j = 0; j < classLoaders.length; j++) {
                Classloader classLoader = classLoaders[j];
                LibraryRef[] libRefs = classLoader.getLibrariesArray();
                for (int k = 0; k < libRefs.length; k++) {
                  LibraryRef libRef = libRefs[k];
                  String libName = libRef.getLibraryName();
                  processDescription.addAppServerLibRefItem(libName);
                }
              }
            }
          }
        }
      }
    }

    return processDescription;
  }

  public static IBMProcessDescription create(String targetFileName) {
    IBMProcessDescription processDescription = null;

    File targetFile = new File(targetFileName);
    // A missing file returns null without any log message.
    if (targetFile == null || !targetFile.exists()) {
      return null;
    }
    Log.info.msg(LOG_TAG, "Parsing XML for: " + targetFileName);
    processDescription = processDocument(targetFile);
    if (processDescription != null) {
      Log.info.msg(LOG_TAG, "Parsing XML successful for: " + targetFileName);
    } else {
      // Failure is reported here at info level; the cause was already logged at error level inside
      // processDocument.
      Log.info.msg(LOG_TAG, "Parsing XML failed for: " + targetFileName);
    }
    return processDescription;
  }
}
