/*
 * Reads the IBM web service binding file from a module's exploded archive and links it to the
 * module's generic web service description. create looks for the file under WEB-INF for web apps
 * and under META-INF for EJB modules. processDocument builds an IBMJ2EEWebServiceDescription from
 * each wsdescBindings element and the pcNameLink attributes of its children, and the generic
 * J2EEWebServiceDescriptionFactory then builds the value object. That value object is handed back
 * to the IBM description, which needs it to resolve contexts later. A missing file, or one with no
 * bindings, gives null and a failure log line.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEEjbDescription;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebServiceDescription;
import com.renvolin.j2ee.J2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.J2EEWebServiceDescriptionValueObject;
import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.apache.xerces.impl.xs.dom.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * A factory for mapping J2EE Web Service Contexts to their Descriptions
 * For Web Applications the ibm-webservices-bnd.xmi is at: ./WEB-INF/ibm-webservices-bnd.xmi
 * For EJBs the ibm-webservices-bnd.xmi is at: ./META-INF/ibm-webservices-bnd.xmi
 */
public class IBMJ2EEWebServiceDescriptionFactory {

  private static final String WEBSPHERE_WEBSERVICE_DESCRIPTOR_FILENAME = "ibm-webservices-bnd.xmi";
  /**
   * The leading slash matters because the path is appended straight onto the archive path:
   * "/apps/shop.war" becomes "/apps/shop.war/WEB-INF/ibm-webservices-bnd.xmi".
   */
  private static final String WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH = "/WEB-INF/" + WEBSPHERE_WEBSERVICE_DESCRIPTOR_FILENAME;
  private static final String WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH = "/META-INF/" + WEBSPHERE_WEBSERVICE_DESCRIPTOR_FILENAME;
  private static final String LOG_TAG = "IBMJ2EEWebServiceDescriptionFactory";

  /**
   * Private constructor
   */
  private IBMJ2EEWebServiceDescriptionFactory() {
  }

  /**
   * Parses the ibm-webservices-bnd.xmi file of the archive
   * @param archiveFile the archive containing the descriptor
   * @param relativeName the path of the descriptor inside the archive
   * @param moduleDescription the J2EE module description the descriptor belongs to
   * @return the parsed description, or null if the file is missing or has no wsdescBindings
   */
  private static IBMJ2EEWebServiceDescription processDocument(ArchiveFile archiveFile,
      String relativeName, J2EEModuleDescription moduleDescription) {

    //target file
    IBMJ2EEWebServiceDescription webServiceDescription = null;
    // Plain concatenation with no separator added, so relativeName must begin with one.
    String targetFileName = archiveFile.getPath() + relativeName;
    File file = new File(targetFileName);
    if ((file == null) || (!file.exists())) {
      return webServiceDescription;
    }
    FileInputStream inputStream = null;
    try {
      // parse XML document and get it as a tree of DOM nodes
      inputStream = new FileInputStream(targetFileName);
      DOMParser parser = new DOMParser();
      // do not resolve external entities
      parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
      parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      parser.parse(new InputSource(inputStream));
      Document document = parser.getDocument();
      // get all "wsdescBindings" elements into NodeList
      NodeList nodeList = document.getElementsByTagName("wsdescBindings");
      // A file with no bindings gives null rather than an empty description, so create treats it
      // like a missing file.
      if (nodeList.getLength() == 0) {
        AC.recorder().info.msg(LOG_TAG, "No wsdescBindings found in: " + targetFileName);
        return null;
      }
      // The description is created only once at least one binding exists, and all bindings share
      // it.
      webServiceDescription = new IBMJ2EEWebServiceDescription(moduleDescription);
      // iterate through tree to find nodes we are interested in
      for (int i = 0; i < nodeList.getLength(); i++) {
        // get next node with <wsdescBindings> tag
        Node node = nodeList.item(i);
        // extract all "wsDescNameLink" attributes of the element
        NamedNodeMap namedNodeMap = node.getAttributes();
        Node nameAttr = namedNodeMap.getNamedItem("wsDescNameLink");
        // The wsDescNameLink value becomes the key for every pcNameLink found among this element's
        // direct children.
        String wsDescNameLink = nameAttr.getNodeValue();
        // extract/navigate all child nodes of the node
        NodeList childNodeList = node.getChildNodes();
        // for each child node ...
        for (int j = 0; j < childNodeList.getLength(); j++) {
          // get j-th child node
          Node childNode = childNodeList.item(j);
          // extract "pcNameLink" attribute of this element
          NamedNodeMap childNamedNodeMap = childNode.getAttributes();
          // skip text nodes and children without a "pcNameLink"
          if (childNamedNodeMap == null) {
            // In DOM, text and comment children have null attribute maps, which is why this check
            // comes first.
            continue;
          }
          Node childNameAttr = childNamedNodeMap.getNamedItem("pcNameLink");
          if (childNameAttr == null) {
            continue;
          }
          String pcNameLink = childNameAttr.getNodeValue();
          // add to collection
          webServiceDescription.addNameByDescName(wsDescNameLink, pcNameLink);
        }
      }

    } catch (SAXException ex) {
      AC.recorder().msg(LOG_TAG, "Error parsing: " + targetFileName + ": " + ex);
    } catch (IOException e) {
      AC.recorder().msg(LOG_TAG, "Error reading: " + targetFileName + ": " + e);
    } finally {
      if (inputStream != null) {
        try {
          inputStream.close();
        } catch (IOException e) {
        }
      }
    }
    // On a parse or read error, whatever description has been built so far is returned; it is null
    // if the error came before any binding was found.
    return webServiceDescription;
  }

  /**
   * Based on the web application, parse the IBM ibm-webservices-bnd.xmi file and 
   * return a description or null on failure
   * @param j2eeWebAppDescription the J2EEWebAppDescription
   * @return webServiceDescription 
   */
  public static J2EEWebServiceDescription create(J2EEWebAppDescription j2eeWebAppDescription) {
    J2EEWebServiceDescription webServiceDescription = null;
    AC.recorder().msg(LOG_TAG, "Parsing XML for: " + j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH);
    // processDocument must run first, because only a non-null IBM description is passed to the
    // generic factory.
    IBMJ2EEWebServiceDescription ibmWebServiceDescription = processDocument(j2eeWebAppDescription.getArchiveFile(), WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH, j2eeWebAppDescription);
    if (ibmWebServiceDescription != null) {
      webServiceDescription = J2EEWebServiceDescriptionFactory.create(j2eeWebAppDescription, ibmWebServiceDescription);
      // The value object must be linked back because resolution for a web app reads it; without it
      // getWebServiceContext logs an error and returns null.
      ibmWebServiceDescription.setJ2EEWebServiceDescriptionValueObject(webServiceDescription.getValueObject());
    }

    if (webServiceDescription != null) {
      AC.recorder().msg(LOG_TAG, "Parsing XML successful for: " + j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH);
    } else {
      AC.recorder().msg(LOG_TAG, "Parsing XML failed for: " + j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_WEBAPP_DESCRIPTOR_PATH);
    }

    return webServiceDescription;
  }

  /**
   * Based on the EJB module, parse the IBM ibm-webservices-bnd.xmi file and 
   * return a description or null on failure
   * @param j2eeEjbDescription the J2EEEJBDescription
   * @return webServiceDescription 
   */
  public static J2EEWebServiceDescriptionValueObject create(J2EEEjbDescription j2eeEjbDescription) {
    // The EJB overload returns the value object rather than a description, so callers of the two
    // overloads get different types.
    J2EEWebServiceDescriptionValueObject webServiceDescription = null;
    AC.recorder().msg(LOG_TAG, "Parsing XML for: " + j2eeEjbDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH);
    IBMJ2EEWebServiceDescription ibmWebServiceDescription = processDocument(j2eeEjbDescription.getArchiveFile(), WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH, j2eeEjbDescription);
    if (ibmWebServiceDescription != null) {
      // Unlike the web app overload, the generic factory here returns the value object itself,
      // which is both stored in the IBM description and returned.
      webServiceDescription = J2EEWebServiceDescriptionFactory.create(j2eeEjbDescription, ibmWebServiceDescription);
      ibmWebServiceDescription.setJ2EEWebServiceDescriptionValueObject(webServiceDescription);
    }

    if (webServiceDescription != null) {
      AC.recorder().msg(LOG_TAG, "Parsing XML successful for: " + j2eeEjbDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH);
    } else {
      AC.recorder().msg(LOG_TAG, "Parsing XML failed for: " + j2eeEjbDescription.getArchiveFile().getPath() + File.separator + WEBSPHERE_WEBSERVICE_EJB_DESCRIPTOR_PATH);
    }
    return webServiceDescription;
  }

}
