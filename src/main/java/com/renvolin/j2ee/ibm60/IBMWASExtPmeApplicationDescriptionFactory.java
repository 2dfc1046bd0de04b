/*
 * Locates the WAS PME application extension descriptor under an application's archive path, parses
 * it with XMLBeans, and returns an IBMWASExtPmeApplicationDescription. It returns null when the
 * file is absent or cannot be read or parsed. create logs the attempt and the outcome around
 * processApplication, which logs the specific parse or I/O error itself. Unlike the module
 * factories, this one builds the description only after a successful parse.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.ibm.websphere.appserver.schemas.x50.pmeext.PMEApplicationExtensionDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class IBMWASExtPmeApplicationDescriptionFactory
{
    
    private static final String LOG_TAG="IBMWASExtPmeApplicationDescriptionFactory";

    /**
     * Joined straight onto the archive path, so /apps/b.ear becomes
     * /apps/b.ear/META-INF/ibm-application-ext-pme.xmi.
     */
    private static final String DESCRIPTOR_PATH
        = "/META-INF/ibm-application-ext-pme.xmi";    
    
    private IBMWASExtPmeApplicationDescriptionFactory() {}
    
    private static
    IBMWASExtPmeApplicationDescription processApplication(J2EEApplicationDescriptionIF jeeApplication)
    {
        String descriptorName = jeeApplication.getArchiveFile().getPath() + DESCRIPTOR_PATH;
        File descriptorFile = new File(descriptorName);
        if ( null != descriptorFile && descriptorFile.exists() )
        {
            PMEApplicationExtensionDocument document = null;
            try
            {
                document = PMEApplicationExtensionDocument.Factory.parse(descriptorFile);
            }
            catch (XmlException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+descriptorFile.getAbsolutePath()+" XmlException: "+ex.getMessage());
                return(null);
            }
            catch (IOException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+descriptorFile.getAbsolutePath()+" IOException: "+ex.getMessage());
                return(null);
            }
            IBMWASExtPmeApplicationDescription desc = new IBMWASExtPmeApplicationDescription(descriptorName, jeeApplication);
            // The whole parsed document is written to the normal log as XML text. No module
            // entries are added to the description here, so its map stays empty.
            AC.recorder().msg(LOG_TAG,document.xmlText());
            return( desc );
        }
        return(null);
    }
    
    public static IBMWASExtPmeApplicationDescription create(J2EEApplicationDescriptionIF jeeApplication)
    {
        IBMWASExtPmeApplicationDescription desc=null;
        // The archive file is concatenated by its string form plus File.separator, so the logged
        // name is not the exact string that gets opened.
        AC.recorder().msg(LOG_TAG,"Parsing XML for: "+jeeApplication.getArchiveFile()+File.separator+DESCRIPTOR_PATH);
        desc=processApplication(jeeApplication);
        if ( null != desc )
        {
            AC.recorder().msg(LOG_TAG,"Parsing XML successful for: "+jeeApplication.getArchiveFile()+File.separator+DESCRIPTOR_PATH);
        }
        else
        {
            AC.recorder().msg(LOG_TAG,"Parsing XML failed for: "+jeeApplication.getArchiveFile()+File.separator+DESCRIPTOR_PATH);
        }
        return( desc );
    }    
}
