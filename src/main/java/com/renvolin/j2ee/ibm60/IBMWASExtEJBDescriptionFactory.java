/*
 * Looks for a WebSphere EJB jar extension descriptor under a module's archive path, parses it with
 * XMLBeans, and returns an IBMWASExtEJBDescription or null. create is the public entry point: it
 * logs the attempt, delegates to processExtDocument, and logs success or failure depending only on
 * whether the result is null. processExtDocument does the file check and the parsing, and logs
 * parse and I/O errors itself, so callers only ever see null.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.ejbext.EJBJarExtensionDocument;

public class IBMWASExtEJBDescriptionFactory
{
    
    private static final String LOG_TAG="IBMWASExtEJBDescriptionFactory";

    /**
     * Appended directly to the archive path, which is treated as a directory: archive path
     * /apps/a.jar gives /apps/a.jar/META-INF/ibm-ejb-jar-ext.xmi.
     */
    private static final String WAS_EXT_DESCRIPTOR_PATH
        = "/META-INF/ibm-ejb-jar-ext.xmi";
    
    private IBMWASExtEJBDescriptionFactory() {}
    
    private static
    IBMWASExtEJBDescription processExtDocument(J2EEModuleDescription module)
    {
        String extDescriptorName=module.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;
        IBMWASExtEJBDescription desc = new IBMWASExtEJBDescription(extDescriptorName, module);
        EJBJarExtensionDocument document=null;
        File extDescriptorFile = new File(extDescriptorName);
        // A missing descriptor returns null without an error log, so create reports it only as a
        // failed parse.
        if ( null != extDescriptorFile && extDescriptorFile.exists() )
        {
            try
            {
                document = EJBJarExtensionDocument.Factory.parse(extDescriptorFile);
            }
            catch (XmlException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+extDescriptorFile.getAbsolutePath()+" XmlException: "+ex.getMessage());
                return(null);
            }
            catch (IOException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+extDescriptorFile.getAbsolutePath()+" IOException: "+ex.getMessage());
                return(null);
            }
            // The root element is read but not yet mapped into the description
            document.getEJBJarExtension();
        }
        else
        {
            return(null);
        }
        return( desc );
    }
    
    public static IBMWASExtEJBDescription create(J2EEModuleDescription module)
    {
        IBMWASExtEJBDescription desc=null;
        // Used only in log messages; the file actually opened is the name processExtDocument
        // builds, which has no File.separator.
        String extDescriptorName=module.getArchiveFile().getPath() + File.separator + WAS_EXT_DESCRIPTOR_PATH;
        AC.recorder().msg(LOG_TAG,"Parsing XML for: "+extDescriptorName);
        desc=processExtDocument(module);
        if ( null != desc )
        {
            AC.recorder().msg(LOG_TAG,"Parsing XML successful for: "+extDescriptorName);
        }
        else
        {
            AC.recorder().msg(LOG_TAG,"Parsing XML failed for: "+extDescriptorName);
        }
        return( desc );
    }    
}
