/*
 * Checks a module's archive path for a WAS PME EJB jar extension descriptor and parses it with
 * XMLBeans into an IBMWASExtPmeEJBDescription. create wraps processExtDocument with before and
 * after log messages and decides success only from a non-null result. processExtDocument returns
 * null when the file is missing or when parsing throws, and logs an error only in the throwing
 * cases.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.model.AC;
import com.ibm.websphere.appserver.schemas.x50.pmeext.PMEEJBJarExtensionDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

public class IBMWASExtPmeEJBDescriptionFactory
{

    private static final String LOG_TAG="IBMWASExtPmeEJBDescriptionFactory";

    /**
     * Appended as-is to the archive path, so /apps/m.jar yields
     * /apps/m.jar/META-INF/ibm-ejb-jar-ext-pme.xmi; the descriptor is found only if it lies on disk
     * below that path.
     */
    private static final String WAS_EXT_DESCRIPTOR_PATH
        = "/META-INF/ibm-ejb-jar-ext-pme.xmi";

    private IBMWASExtPmeEJBDescriptionFactory() {}
    private static
    IBMWASExtPmeEJBDescription processExtDocument(J2EEModuleDescription module)
    {
        String extDescriptorName=module.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;
        // Built before the existence check, so it is discarded on every null return.
        IBMWASExtPmeEJBDescription desc = new IBMWASExtPmeEJBDescription(extDescriptorName,module);
        PMEEJBJarExtensionDocument document=null;
        File extDescriptorFile = new File(extDescriptorName);
        if ( null != extDescriptorFile && extDescriptorFile.exists() )
        {
            try
            {
                document = PMEEJBJarExtensionDocument.Factory.parse(extDescriptorFile);
            }
            catch (XmlException ex)
            {
                // The XMLBeans message is appended so the log shows why parsing failed.
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+extDescriptorFile.getAbsolutePath()+" XmlException: "+ex.getMessage());
                return(null);
            }
            catch (IOException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+extDescriptorFile.getAbsolutePath()+" IOException: "+ex.getMessage());
                return(null);
            }
            // The root element is read but not yet mapped into the description
            document.getPMEEJBJarExtension();
        }
        else
        {
            return(null);
        }
        return( desc );
    }

    public static IBMWASExtPmeEJBDescription create(J2EEModuleDescription module)
    {
        IBMWASExtPmeEJBDescription desc=null;
        // Used only for logging; processExtDocument opens the path without the extra
        // File.separator.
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
