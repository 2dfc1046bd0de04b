/*
 * Finds a WebSphere web application extension descriptor under a web module's archive path, parses
 * it with XMLBeans, and returns an IBMWASExtWebAppDescription. It returns null when the file is
 * missing or cannot be read or parsed. create brackets processExtDocument with log lines and
 * judges the outcome only by whether the result is null. processExtDocument logs parse and I/O
 * errors with the absolute file path; a missing file shows up only in create's failure message.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.webappext.WebAppExtensionDocument;

public class IBMWASExtWebAppDescriptionFactory
{
    
    private static final String LOG_TAG="IBMWASExtWebAppDescriptionFactory";

    /**
     * Appended directly to the archive path, so /apps/w.war gives
     * /apps/w.war/WEB-INF/ibm-web-ext.xmi.
     */
    private static final String WAS_EXT_DESCRIPTOR_PATH
        = "/WEB-INF/ibm-web-ext.xmi";
    
    private IBMWASExtWebAppDescriptionFactory() {}
    
    private static
    IBMWASExtWebAppDescription processExtDocument(J2EEWebAppDescription j2eeWebAppDescription)
    {
        String extDescriptorName=j2eeWebAppDescription.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;
        // Created before the file check and returned only if parsing succeeds.
        IBMWASExtWebAppDescription desc = new IBMWASExtWebAppDescription(extDescriptorName, j2eeWebAppDescription);
        WebAppExtensionDocument document=null;
        File extDescriptorFile = new File(extDescriptorName);
        if ( null != extDescriptorFile && extDescriptorFile.exists() )
        {
            try
            {
                document = WebAppExtensionDocument.Factory.parse(extDescriptorFile);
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
            document.getWebAppExtension();
        }
        else
        {
            // No error is logged here, unlike the parse failures above.
            return(null);
        }
        return( desc );
    }
    
    public static IBMWASExtWebAppDescription create(J2EEWebAppDescription j2eeWebAppDescription)
    {
        IBMWASExtWebAppDescription desc=null;
        // Used only for logging; processExtDocument builds the file it opens without
        // File.separator.
        String extDescriptorName=j2eeWebAppDescription.getArchiveFile().getPath() + File.separator + WAS_EXT_DESCRIPTOR_PATH;
        AC.recorder().msg(LOG_TAG,"Parsing XML for: "+extDescriptorName);
        desc=processExtDocument(j2eeWebAppDescription);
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
