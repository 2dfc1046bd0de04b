/*
 * Builds one JSFDescription for a web app from the default WEB-INF faces-config.xml plus any files
 * listed in the javax.faces.CONFIG_FILES context parameter. create gathers the candidate paths,
 * opens each through the archive, and has process parse the file into the shared description.
 * process tries the 1.2 model, then 1.1, then 1.0. If at least one file parses, the description is
 * registered with the web app as a resource consumer, the portlet configurations are created and
 * the description is returned; otherwise null is returned.
 */
package com.renvolin.j2ee;

import com.renvolin.model.AC;
import com.renvolin.model.ArchiveFile;
import com.renvolin.util.Recorder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Creates a JSFDescription for a J2EE Web App Component
  */
public class JSFDescriptionFactory
{
    //
    // Private members
    //
    private static final String LOG_TAG = "JSFDescriptionFactory";

    public final static String DEFAULT_CONFIG_FILE = "faces-config.xml";
    private final static String JSF_BASE_DESCRIPTION_PATH = "WEB-INF";
    /**
     * Built with the platform separator, for example "/WEB-INF/faces-config.xml" on Unix-like
     * systems. The same string serves as the archive entry name and as the suffix of the full
     * path.
     */
    private final static String DEFAULT_JSF_DESCRIPTION_PATH =
        File.separator + JSF_BASE_DESCRIPTION_PATH +
            File.separator + DEFAULT_CONFIG_FILE;
    
    /** Creates a JSFDescription from the faces config files of a Web App
     * (the default one and those listed in javax.faces.CONFIG_FILES)
     * @param webAppDescription  The Web App to parse the config files of
     *
     * @returns null if none of the config files could be processed
    */
    public static JSFDescription create(J2EEWebAppDescription webAppDescription)
    {
        ArchiveFile archiveFile = webAppDescription.getArchiveFile();
        List configFiles = new ArrayList();
        // The default path is always tried first, then the listed ones.
        configFiles.add(DEFAULT_JSF_DESCRIPTION_PATH);

        // Check if there is an alternate configfiles parameter

        J2EEWebApp webApp = (J2EEWebApp)webAppDescription.getComponent().getJar();

        String configFileParam = webApp.getContextParam("javax.faces.CONFIG_FILES");

        if (configFileParam != null)
        {
           // Splits on commas and trims each entry, so "a.xml, b.xml" gives "b.xml" without a
           // leading space. A listed path is dropped only when it exactly matches an earlier one.
           String[] configFilesArray = configFileParam.split(",");

           if (configFilesArray != null)
           {
               for(int i=0;i<configFilesArray.length;i++)
               {
                   String configFile = configFilesArray[i].trim();

                   if (!configFiles.contains(configFile))
                   {
                       configFiles.add(configFile);
                   }
               }
           }
        }
        // One description collects the beans and rules of every file.
        JSFDescription jsfDescription = new JSFDescription(DEFAULT_CONFIG_FILE,
            DEFAULT_CONFIG_FILE, JSF_BASE_DESCRIPTION_PATH, webAppDescription);

        // Set once any file processes, while files that fail are skipped.
        boolean processed = false;  // in case no processing was possible
        String basePath = archiveFile.getPath();
        
        for (Iterator iterI = configFiles.iterator();
            iterI.hasNext();)
        {
            String configFile = (String)iterI.next();
        
            // Plain concatenation: the default path already begins with a separator, and listed
            // paths are used exactly as written.
            String completePath = basePath + configFile;
            InputStream inputStream = null;
            try
            {
                inputStream = archiveFile.getEntryInputStream(configFile);
                // A missing or unopenable entry is logged and skipped, not treated as fatal.
                if (inputStream == null)
                {
                    AC.recorder().msg(LOG_TAG,
                        "Could not create InputStream for file: " + completePath);
                    continue;
                }
            }
            catch (FileNotFoundException ex)
            {
                AC.recorder().msg(LOG_TAG, "FileNotFound: " + completePath);
                continue;
            }
            catch(IOException ex)
            {
                AC.recorder().msg(LOG_TAG, "IOException creating InputStream for: "
                    + completePath);
                continue;
            }
            try
            {
                // process reads the file from disk by its full path, so the open stream only
                // confirms the entry exists. The stream is closed in finally whether parsing
                // succeeds or throws.
                if (process(completePath, jsfDescription)) processed = true;
            }
            finally
            {
                try
                {
                    // A close failure is recorded but doesn't change the result.
                    inputStream.close();
                }
                catch(IOException ioe)
                {
                    AC.recorder();
                    Recorder.err.recordException(ioe, LOG_TAG);
                }
            }
        }
        if (processed)
        {
            // Register the JSFDescription as a ResourceConsumer of the
            // WebApp and create the portlet configurations as well
            
            webAppDescription.addResourceConsumer(jsfDescription);
            
            // Runs only after the description has been registered with the web app.
            JSFPortletFactory.create(webAppDescription);
            
            return jsfDescription;
        }
        else return null;

    }
    /**
     * Parses one faces config file on disk into jsfDescription. Returns false when the file is
     * absent, is a directory, or fits none of the three models.
     */
    public static boolean process(
        String configFile, JSFDescription jsfDescription)
    {
        // Check if the file exists

        File file = new File(configFile);
        // A missing file or a directory is reported as a warning, not as an error.
        if (!file.exists())
        {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG,
                "Parsing XML Skipped. File not found. " + 
                "fileName:" + configFile);
            return false;
        }
        // Check that the file is not a directory

        if(file.isDirectory())
        {
            AC.recorder();
            Recorder.warn.msg(LOG_TAG, 
            "Parsing XML skipped. file name is directory. " + 
                "fileName:" + configFile);
            return false;
        }

        // Found a file, should process

        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Parsing XML for:" + configFile);

        Exception ex12 = null;
        Exception ex11 = null;

        // first check conformance to available faces dtds/xsds
        try
        {
            JSFWebFacesConfigModel12.process( configFile, jsfDescription );
        }
        catch ( Exception ex )
        {
            ex12 = ex;
        }
        // Each older model is tried only when the newer one threw. For example, a 1.1 file fails
        // 1.2 and passes 1.1, and 1.0 is never tried.
        if ( null != ex12 )
        {
            try
            {
                JSFWebFacesConfigModel11.process( configFile, jsfDescription );
            }
            catch ( Exception ex )
            {
                ex11 = ex;
            }
        }           
            
        // ex11 stays null when the 1.1 model is skipped or succeeds, so this step runs only after
        // both newer models threw.
        if ( null != ex11 )
        {
            // still looking, check 1.0 jsf dtd

            try
            {
                JSFWebFacesConfigModel10.process( configFile, jsfDescription );
            }  
            catch ( Exception ex )
            {
            
            AC.recorder();
            // All three exceptions are recorded together, so the failure of each attempted version
            // can be seen.
            Recorder.err.msg(LOG_TAG, "Parsing XML failed. " + 
                     "Stack trace for each version attempted is below. " +
                      "fileName:" + configFile);            
            AC.recorder();
            Recorder.err.recordException(ex12, LOG_TAG);
            AC.recorder();
            Recorder.err.recordException(ex11, LOG_TAG);
            AC.recorder();
            Recorder.err.recordException(ex, LOG_TAG);
            return false;
            }
        }

        // fall through means we processed succesfully

        AC.recorder();
        Recorder.info.msg(LOG_TAG, "Parsing XML successful. " + 
                      "fileName:" + configFile);

        return true;

    }
}
