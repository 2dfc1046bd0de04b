/*
 * Looks for a WAS PME web application extension descriptor under a web module's archive path and
 * parses it with XMLBeans into an IBMWASExtPmeWebAppDescription. create logs around
 * processExtDocument and treats a null result as failure. processExtDocument returns null for a
 * missing file, a parse error or an I/O error; for parse errors it also reads the XmlError behind
 * the exception. The parsed content is not read; the document only decides whether a description
 * is returned.
 */
package com.renvolin.j2ee.ibm60;

import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.model.AC;
import com.ibm.websphere.appserver.schemas.x50.pmeext.PME51WebAppExtensionDocument;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;

public class IBMWASExtPmeWebAppDescriptionFactory
{

    private static final String LOG_TAG="IBMWASExtPmeWebAppDescriptionFactory";

    /**
     * Appended to the archive path unchanged, so /apps/w.war gives
     * /apps/w.war/WEB-INF/ibm-web-ext-pme.xmi.
     */
    private static final String WAS_EXT_DESCRIPTOR_PATH
        = "/WEB-INF/ibm-web-ext-pme.xmi";

    private IBMWASExtPmeWebAppDescriptionFactory() {}

    private static
    IBMWASExtPmeWebAppDescription processExtDocument(J2EEWebAppDescription j2eeWebAppDescription)
    {
        String extDescriptorName=j2eeWebAppDescription.getArchiveFile().getPath() + WAS_EXT_DESCRIPTOR_PATH;
        IBMWASExtPmeWebAppDescription desc = new IBMWASExtPmeWebAppDescription(extDescriptorName,j2eeWebAppDescription);
        PME51WebAppExtensionDocument document=null;
        File extDescriptorFile = new File(extDescriptorName);
        if ( null != extDescriptorFile && extDescriptorFile.exists() )
        {
            try
            {
                document = PME51WebAppExtensionDocument.Factory.parse(extDescriptorFile);
            }
            catch (XmlException ex)
            {
                // getError may return null, so its fields are read only inside the null check.
                XmlError xmlError=ex.getError();
                if ( null != xmlError )
                {
                    int column  = xmlError.getColumn();
                    int line    = xmlError.getLine();
                    String code    = xmlError.getErrorCode();
                    String message = xmlError.getMessage();
                    int type    = xmlError.getSeverity();

                    AC.recorder().err.msg(LOG_TAG,"DDD");
                }
                // xmlError is appended after the message; when it is null, the log line ends with
                // the text null.
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+extDescriptorFile.getAbsolutePath()+" XmlException: "+ex.getMessage()+xmlError);
                return(null);
            }
            catch (IOException ex)
            {
                AC.recorder().err.msg(LOG_TAG,"Failed to parse: "+extDescriptorFile.getAbsolutePath()+" IOException: "+ex.getMessage());
                return(null);
            }
        }
        else
        {
            return(null);
        }
        return( desc );
    }

    public static IBMWASExtPmeWebAppDescription create(J2EEWebAppDescription j2eeWebAppDescription)
    {
        IBMWASExtPmeWebAppDescription desc=null;
        // Used only for log messages; the file opened is the name processExtDocument builds, which
        // has no File.separator.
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
