/*
 * Builds an IBMVariablesDescription from a variables descriptor that is either a bare VariableMap
 * document or one nested inside an XMI root. create first tries the direct parse. If that gives
 * null, it reparses the same file as XMI, looks among the root's direct children for a
 * variables:VariableMap element and reparses that DOM node as a VariableMapDocument. Whichever
 * document is found is then walked entry by entry, adding each symbolic name and value. Parse
 * failures are logged as warnings and turned into null, and that null drives both the fallback and
 * the final result.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.util.Log;
import com.ibm.websphere.appserver.schemas.x50.variables.VariableMap;
import com.ibm.websphere.appserver.schemas.x50.variables.VariableMapDocument;
import com.ibm.websphere.appserver.schemas.x50.variables.VariableSubstitutionEntry;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;
import org.omg.xmi.XMIDocument;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class IBMVariablesDescriptionFactory
{
    public static final String VARIABLES_DESCRIPTOR_FILENAME = "variables.xml";
    private static final String LOG_TAG = "IBMVariablesDescriptionFactory";

    private IBMVariablesDescriptionFactory()
    {
    }

    /**
     * Never returns null; a document without a variable map gives an empty description. Entries
     * are added in array order, so when a symbolic name repeats, the first entry wins.
     */
    private static IBMVariablesDescription processVariablesDocument(VariableMapDocument variablesDocument)
    {
        IBMVariablesDescription variablesDescription = new IBMVariablesDescription();
        VariableMap variableMap = variablesDocument.getVariableMap();
        if (variableMap != null)
        {
            VariableSubstitutionEntry[] entries = variableMap.getEntriesArray();
            for (int j = 0; j < entries.length; j++)
            {
                VariableSubstitutionEntry entry = entries[j];
                String name = entry.getSymbolicName2();
                String value = entry.getValue2();
                variablesDescription.addVariable(name,value);
            }
        }
        return variablesDescription;
    }

    /**
     * Returns null instead of throwing on any parse or read error, which create takes as the cue
     * to try the XMI form.
     */
    private static VariableMapDocument processVariableMapDocument(File targetFile)
    {
        VariableMapDocument variablesDocument = null;
        try
        {
            variablesDocument = VariableMapDocument.Factory.parse(targetFile);
            return variablesDocument;
        }
        catch (XmlException e)
        {
            Log.warn.msg(LOG_TAG,"Failed to parse: "+targetFile.getAbsolutePath()+" XmlException: "+e.getMessage());
            return null;
        }
        catch (IOException e)
        {
            Log.warn.msg(LOG_TAG,"Failed to parse: "+targetFile.getAbsolutePath()+" IOException: "+e.getMessage());
            return null;
        }
    }

    private static VariableMapDocument processXMIDocument(File targetFile)
    {
        XMIDocument xmiDocument = null;
        try
        {
            xmiDocument = XMIDocument.Factory.parse(targetFile);
        }
        catch (XmlException e)
        {
            Log.warn.msg(LOG_TAG,"Failed to parse: "+targetFile.getAbsolutePath()+" XmlException: "+e.getMessage());
            return null;
        }
        catch (IOException e)
        {
            Log.warn.msg(LOG_TAG,"Failed to parse: "+targetFile.getAbsolutePath()+" IOException: "+e.getMessage());
            return null;
        }
        // The variable map is nested inside the XMI root element
        Node domNode = xmiDocument.getXMI().getDomNode();
        // Only direct children of the root are examined, and the element name is compared
        // literally, prefix included, so a VariableMap bound to another prefix is not found.
        NodeList nodeList = domNode.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++)
        {
            Node node = nodeList.item(i);
            String nodeName = node.getNodeName();
            if ("variables:VariableMap".equals(nodeName))
            {
                try
                {
                    // The first matching child decides the outcome: later VariableMap siblings are
                    // ignored, and a parse failure on this node ends the search with null rather
                    // than trying further siblings.
                    VariableMapDocument variablesDocument = VariableMapDocument.Factory.parse(node);
                    return variablesDocument;
                }
                catch (XmlException ex)
                {
                    Log.recordException(ex, LOG_TAG);
                    return null;
                }
            }
        }
        // Reached when no direct child carries the expected name.
        return null;
    }

    /**
     * Returns null when the file is missing or both parse attempts fail. Once a document has been
     * obtained the description is never null, so the failure message is logged only when both
     * parses gave null.
     */
    public static IBMVariablesDescription create(String targetFileName)
    {
        File targetFile;
        IBMVariablesDescription variablesDescription = null;
        VariableMapDocument variablesDocument;
        targetFile = new File(targetFileName);
        if (targetFile != null && targetFile.exists())
        {
            Log.warn.msg(LOG_TAG, "Parsing XML for: "+targetFileName);
            variablesDocument = processVariableMapDocument(targetFile);
            // Fall back to a variable map wrapped in an XMI document
            if (variablesDocument == null)
                variablesDocument = processXMIDocument(targetFile);
            if (variablesDocument != null)
                variablesDescription = processVariablesDocument(variablesDocument);
            if (variablesDescription != null)
            	Log.info.msg(LOG_TAG, "Parsing XML successful for: "+targetFileName);
            else
            	Log.info.msg(LOG_TAG, "Parsing XML failed for: "+targetFileName);
            return variablesDescription;
        }
        else
        {
            return null;
        }
    }

}
