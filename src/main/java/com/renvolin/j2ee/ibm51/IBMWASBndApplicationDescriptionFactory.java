/*
 * Locates the application binding descriptor under an application's archive path and checks that
 * it parses, trying one XMLBeans schema first and a second one after it. Both processApplication
 * variants build the same path. Each returns null and logs the error when the file is missing or
 * parsing fails. Otherwise each returns a new IBMWASBndApplicationDescription holding the
 * descriptor path and the given application description. create runs the two variants in order and
 * logs which outcome it reached.
 */
package com.renvolin.j2ee.ibm51;

import com.renvolin.model.AC;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.util.Recorder;

import java.io.File;
import java.io.IOException;

import org.apache.xmlbeans.XmlException;

import xmi.applicationbnd.ApplicationBindingDocument;
import xmi.applicationbnd.ApplicationbndDocument;

public class IBMWASBndApplicationDescriptionFactory
{
    private static final String LOG_TAG = "IBMWASBndApplicationDescriptionFactory";
    /**
     * Appended directly to the archive's path string, so the file can only exist when the archive
     * is an unpacked directory; an archive path of /apps/shop.ear gives
     * /apps/shop.ear/META-INF/ibm-application-bnd.xmi.
     */
    private static final String WAS_DESCRIPTOR_PATH = "/META-INF/ibm-application-bnd.xmi";

    private IBMWASBndApplicationDescriptionFactory()
    {
    }

    /**
     * First attempt, using the ApplicationBindingDocument schema; returns null for a missing file
     * as well as for a parse or read failure.
     */
    private static IBMWASBndApplicationDescription processApplication(J2EEApplicationDescriptionIF j2eeApplicationDescription)
    {
        String fileName = j2eeApplicationDescription.getArchiveFile().getPath()+WAS_DESCRIPTOR_PATH;
        File file = new File(fileName);
        ApplicationBindingDocument rootDocument = null;
        if (file != null && file.exists())
        {
            try
            {
                rootDocument = ApplicationBindingDocument.Factory.parse(file);
            }
            catch (XmlException e)
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "Failed to parse: "+file.getAbsolutePath()+" XmlException: "+e.getMessage());
                return null;
            }
            catch (IOException e)
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "Failed to parse: "+file.getAbsolutePath()+" IOException: "+e.getMessage());
                return null;
            }
            // The name stored as relative is the full constructed path, not a path relative to the
            // archive.
            IBMWASBndApplicationDescription appDescription = new IBMWASBndApplicationDescription(fileName,j2eeApplicationDescription);
            rootDocument.getApplicationBinding();
            return appDescription;
        }
        else
            return null;
    }
    
    /**
     * Same steps as processApplication, but parses with the ApplicationbndDocument schema and
     * records the parsed document's string form before building the result.
     */
    private static IBMWASBndApplicationDescription processApplication_1(J2EEApplicationDescriptionIF j2eeApplicationDescription)
    {
        String fileName = j2eeApplicationDescription.getArchiveFile().getPath()+WAS_DESCRIPTOR_PATH;
        File file = new File(fileName);
        ApplicationbndDocument appDescriptor = null;
        if (file != null && file.exists())
        {
            try
            {
                appDescriptor = ApplicationbndDocument.Factory.parse(file);
            }
            catch (XmlException e)
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "Failed to parse: "+file.getAbsolutePath()+" XmlException: "+e.getMessage());
                return null;
            }
            catch (IOException e)
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, "Failed to parse: "+file.getAbsolutePath()+" IOException: "+e.getMessage());
                return null;
            }
            AC.recorder().msg(LOG_TAG,"Descriptor: "+appDescriptor);
            IBMWASBndApplicationDescription appDescription = new IBMWASBndApplicationDescription(fileName,j2eeApplicationDescription);
            appDescriptor.getApplicationbnd();
            return appDescription;
        }
        else
            return null;
    }

    /**
     * The first variant returns null for a missing file as well as for a parse failure, so a
     * missing descriptor is checked twice and ends as a logged failure with a null result.
     */
    public static IBMWASBndApplicationDescription create(J2EEApplicationDescriptionIF j2eeApplicationDescription)
    {
        IBMWASBndApplicationDescription appDescription = null;
        AC.recorder().msg(LOG_TAG, "Parsing XML for: "+j2eeApplicationDescription.getArchiveFile()+File.separator+WAS_DESCRIPTOR_PATH);
        appDescription = processApplication(j2eeApplicationDescription);
        // Fall back to the alternative binding document schema
        if (appDescription == null)
            appDescription = processApplication_1(j2eeApplicationDescription);
        if (appDescription != null)
        	AC.recorder().msg(LOG_TAG, "Parsing XML successful for: "+j2eeApplicationDescription.getArchiveFile()+File.separator+WAS_DESCRIPTOR_PATH);
        else
        	AC.recorder().msg(LOG_TAG, "Parsing XML failed for: "+j2eeApplicationDescription.getArchiveFile()+File.separator+WAS_DESCRIPTOR_PATH);
        return appDescription;
    }

}
