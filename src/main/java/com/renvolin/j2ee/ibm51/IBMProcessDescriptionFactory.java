/*
 * Reads a server process descriptor and collects the library names referenced by the class loaders
 * of every application-server component into an IBMProcessDescription. create checks that the file
 * exists, then processDocument parses it with XMLBeans and walks the server's components. For each
 * component whose schema type has the local name ApplicationServer, it converts the component to
 * that type and appends every library reference name. A parse or read failure is logged as an
 * error and gives null, and so does a missing file, so callers cannot tell the two apart by the
 * result alone.
 */
package com.renvolin.j2ee.ibm51;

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

public class IBMProcessDescriptionFactory
{
    /**
     * Exposed for callers that build the path passed to create; nothing in this class reads it.
     */
    public static final String PROCESS_DESCRIPTOR_FILENAME = "server.xml";
    private static final String LOG_TAG = "IBMProcessDescriptionFactory";

    private IBMProcessDescriptionFactory()
    {
    }

    /**
     * Returns null only when parsing throws; a parsed document with no server, no components or no
     * application-server component still returns an empty description.
     */
    private static IBMProcessDescription processDocument(File targetFile)
    {
        ServerDocument serverDocument;
        try
        {
            serverDocument = ServerDocument.Factory.parse(targetFile);
        }
        catch (XmlException e)
        {
            Log.err.msg(LOG_TAG,"Failed to parse: "+targetFile.getAbsolutePath()+" XmlException: "+e.getMessage());
            return null;
        }
        catch (IOException e)
        {
            Log.err.msg(LOG_TAG,"Failed to parse: "+targetFile.getAbsolutePath()+" IOException: "+e.getMessage());
            return null;
        }
        IBMProcessDescription processDescription = new IBMProcessDescription();
        Server server = serverDocument.getServer();
        if (server != null)
        {
            Component[] components = server.getComponentsArray();
            if (components != null)
            {
                for (int i = 0; i < components.length; i++)
                {
                    Component component = components[i];
                    // Components are matched on the local part of their schema type only; the
                    // namespace read below is never consulted, so an ApplicationServer type from
                    // any namespace qualifies.
                    QName type = component.getType();
                    String localPart = type.getLocalPart();
                    String namespaceURI = type.getNamespaceURI();
                    if ("ApplicationServer".equals(localPart))
                    {
                        // changeType re-views the generic Component as the ApplicationServer bean;
                        // the instanceof check skips any component for which that conversion does
                        // not yield one.
                        Object o = component.changeType(ApplicationServer.type);
                        if (o instanceof ApplicationServer)
                        {
                            ApplicationServer appServer = (ApplicationServer) o;
                            Classloader[] classLoaders = appServer.getClassloadersArray();
                            for (int j = 0; j < classLoaders.length; j++)
                            {
                                Classloader classLoader = classLoaders[j];
                                LibraryRef[] libRefs = classLoader.getLibrariesArray();
                                for (int k = 0; k < libRefs.length; k++)
                                {
                                    LibraryRef libRef = libRefs[k];
                                    String libName = libRef.getLibraryName2();
                                    // Names are appended in document order, loader by loader and
                                    // then reference by reference within each loader, and repeats
                                    // are passed on as they come.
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

    /**
     * Only exists() decides whether parsing is attempted; a missing path returns null without
     * logging anything.
     */
    public static IBMProcessDescription create(String targetFileName)
    {
        File targetFile;
        IBMProcessDescription processDescription = null;
        targetFile = new File(targetFileName);
        if (targetFile != null && targetFile.exists())
        {
            processDescription = processDocument(targetFile);
            return processDescription;
        }
        else
        {
            return null;
        }
    }
}
