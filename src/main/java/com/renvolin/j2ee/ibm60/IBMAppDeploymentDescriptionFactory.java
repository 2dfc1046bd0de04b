/*
 * Turns a deployment.xml file into an IBMAppDeploymentDescription. create first checks that the
 * path exists. deploymentDocument then parses the file with the XmlBeans DeploymentDocument
 * factory and walks each deployed object, its classloaders and each classloader's library
 * references, adding every library name in document order. A parse or read failure is logged and
 * returns null, and so does a missing file. A valid document with no references gives an empty
 * description.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.ApplicationDeployment;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.DeployedObject;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.Deployment;
import com.ibm.websphere.appserver.schemas.x50.appdeployment.DeploymentDocument;
import com.ibm.websphere.appserver.schemas.x50.classloader.Classloader;
import com.ibm.websphere.appserver.schemas.x50.classloader.LibraryRef;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

/**
 * A factory for creating an IBMAppDeploymentDescription
 */
public class IBMAppDeploymentDescriptionFactory {

  /**
   * Public so callers can build the path they pass to create; nothing in this class reads it.
   */
  public static final String DESCRIPTOR_FILENAME = "deployment.xml";
  private static final String LOG_TAG = "IBMAppDeploymentDescriptionFactory";

  /**
   * Private constructor
   */
  private IBMAppDeploymentDescriptionFactory() {
  }

  /**
   * Parses the deployment.xml file and collects its library references
   * @param targetFile the deployment.xml file
   * @return the description, or null if parsing failed
   */
  private static IBMAppDeploymentDescription deploymentDocument(File targetFile) {
    DeploymentDocument deploymentDocument = null;
    try {
      // The whole file is parsed up front, so nothing is added to a description unless the
      // document parses.
      deploymentDocument = DeploymentDocument.Factory.parse(targetFile);
    } catch (XmlException e) {
      Log.err.msg(LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath() +
          " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      Log.err.msg(LOG_TAG, "Failed to parse: " + targetFile.getAbsolutePath() +
          " IOException: " + e.getMessage());
      return null;
    }
    IBMAppDeploymentDescription appAeploymentDescription = new IBMAppDeploymentDescription();
    Deployment deployment = deploymentDocument.getDeployment();
    DeployedObject[] deployedObjects = deployment.getDeployedObjectArray();
    if (deployedObjects != null) {
      // navigate deployed objects that are ApplicationDeployments
      for (int i = 0; i < deployedObjects.length; i++) {
        DeployedObject deployedObject = deployedObjects[i];
        // changeType views the generic DeployedObject as an ApplicationDeployment; deployed
        // objects that do not come back as that type fail the instanceof test and are skipped.
        Object o = deployedObject.changeType(ApplicationDeployment.type);
        if (o instanceof ApplicationDeployment) {
          ApplicationDeployment applicationDeployment = (ApplicationDeployment) o;
          Classloader[] classLoaders = applicationDeployment.getClassloaderArray();
          // navigate Classloaders for each application
          for (int j = 0; j < classLoaders.length; j++) {
            Classloader classLoader = classLoaders[j];
            LibraryRef[] libRefs = classLoader.getLibrariesArray();
            // navigate LibraryRefs for each Classloader
            for (int k = 0; k < libRefs.length; k++) {
              LibraryRef libRef = libRefs[k];
              String name = libRef.getLibraryName();
              // Names are added as they appear and are not de-duplicated, so two classloaders that
              // reference the same library give two entries.
              appAeploymentDescription.addLibraryReference(name);
            }
          }
        }
      }
    }
    return appAeploymentDescription;
  }

  /**
   * Based on the target file, parse the IBM deployment.xml file and 
   * return a description or null on failure
   * @param targetFileName the path of the target file including filename
   * @return deploymentDescription the IBM implementation of AppDeploymentDescription 
   */
  public static IBMAppDeploymentDescription create(String targetFileName) {
    IBMAppDeploymentDescription deploymentDescription = null;
    File targetFile = new File(targetFileName);
    // pre check
    if ((targetFile != null) && (targetFile.exists())) {
      Log.info.msg(LOG_TAG, "Parsing XML for: " + targetFileName);
      deploymentDescription = deploymentDocument(targetFile);
      if (deploymentDescription != null) {
        Log.info.msg(LOG_TAG, "Parsing XML successful for: " + targetFileName);
      } else {
        Log.info.msg(LOG_TAG, "Parsing XML failed for: " + targetFileName);
      }
      return deploymentDescription;
    } else {
      return deploymentDescription;
    }

  }
}
