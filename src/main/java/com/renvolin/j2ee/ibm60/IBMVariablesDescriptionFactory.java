/*
 * Builds an IBMVariablesDescription from a variables descriptor that is either a bare variable map
 * document or an XMI wrapper containing one. create first tries the bare format. If that fails, it
 * scans the XMI root's children for a variables:VariableMap element and re-parses that node as a
 * map document. The document found is turned into name/value pairs by processVariablesDocument,
 * and null is returned when neither format loads.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.variables.VariableMap;
import com.ibm.websphere.appserver.schemas.x50.variables.VariableMapDocument;
import com.ibm.websphere.appserver.schemas.x50.variables.VariableSubstitutionEntry;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.omg.xmi.XMI;
import org.omg.xmi.XMIDocument;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IBMVariablesDescriptionFactory {

  public static final String VARIABLES_DESCRIPTOR_FILENAME = "variables.xml";

  private static final String LOG_TAG = "IBMVariablesDescriptionFactory";

  private IBMVariablesDescriptionFactory() {

  }

  /**
   * Copies each substitution entry's symbolic name and value in document order; a document without
   * a variable map yields an empty description, and a repeated name keeps its first value.
   */
  private static IBMVariablesDescription processVariablesDocument(VariableMapDocument variablesDocument) {
    IBMVariablesDescription variablesDescription = new IBMVariablesDescription();
    VariableMap variableMap = variablesDocument.getVariableMap();
    if (variableMap != null) {
      VariableSubstitutionEntry[] entries = variableMap.getEntriesArray();
      for (int j = 0; j < entries.length; j++) {
        VariableSubstitutionEntry entry = entries[j];
        String name = entry.getSymbolicName();
        String value = entry.getValue();
        variablesDescription.addVariable(name, value);
      }
    }
    return variablesDescription;
  }

  private static VariableMapDocument processVariableMapDocument(File targetFile) {
    VariableMapDocument variablesDocument = null;
    try {
      variablesDocument = VariableMapDocument.Factory.parse(targetFile);
    } catch (XmlException e) {
      // Failures here are only warnings, because create still falls back to the XMI form.
      Log.warn.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      Log.warn.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }
    return variablesDocument;
  }

  private static VariableMapDocument processXMIDocument(File targetFile) {
    XMIDocument xmiDocument = null;
    try {
      xmiDocument = XMIDocument.Factory.parse(targetFile);
    } catch (XmlException e) {
      Log.warn.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " XmlException: " + e.getMessage());
      return null;
    } catch (IOException e) {
      Log.warn.msg(LOG_TAG,
              "Failed to parse: " + targetFile.getAbsolutePath() + " IOException: " + e.getMessage());
      return null;
    }

    //Get the XMI Element
    XMI xmi = xmiDocument.getXMI();
    //Get the Node of that Element
    Node domNode = xmi.getDomNode();
    //Get the child nodes
    NodeList nodeList = domNode.getChildNodes();
    // Only direct children of the XMI root are checked, and the match is on the literal qualified
    // name including the "variables" prefix, so the same element under a different prefix is not
    // found.
    for (int i = 0; i < nodeList.getLength(); i++) {
      Node item = nodeList.item(i);
      String nodeName = item.getNodeName();
      //Is it the right one?
      if ("variables:VariableMap".equals(nodeName)) {
        VariableMapDocument variableMapDocument = null;
        try {
          //Convert to document
          variableMapDocument = VariableMapDocument.Factory.parse(item);
          return variableMapDocument;
        } catch (XmlException e) {
          Log.recordException(e, LOG_TAG);
          return null;
        }
      }
    }

    // Reaching here means no VariableMap child exists, which create reports as a failed parse.
    return null;
  }

  public static IBMVariablesDescription create(String targetFileName) {
    IBMVariablesDescription variablesDescription = null;

    File targetFile = new File(targetFileName);
    if (targetFile == null || !targetFile.exists()) {
      return null;
    }
    // The start message is logged at warn level, while the outcome messages below use info.
    Log.warn.msg(LOG_TAG, "Parsing XML for: " + targetFileName);
    //Try to load it as variables.xml
    VariableMapDocument variablesDocument = processVariableMapDocument(targetFile);
    //Maybe it was variables.xmi?
    if (variablesDocument == null) {
      variablesDocument = processXMIDocument(targetFile);
    }
    //if at this point variables document wasnt loaded then mark as failed
    if (variablesDocument != null) {
      variablesDescription = processVariablesDocument(variablesDocument);
    }

    if (variablesDescription != null) {
      Log.info.msg(LOG_TAG, "Parsing XML successful for: " + targetFileName);
    } else {
      Log.info.msg(LOG_TAG, "Parsing XML failed for: " + targetFileName);
    }

    return variablesDescription;
  }
}
