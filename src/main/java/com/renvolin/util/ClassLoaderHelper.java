package com.renvolin.util;

import com.renvolin.mip.MIPClassLoader;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

public class ClassLoaderHelper {
		
    private String LOG_TAG = "RenvolinClassLoader";
    
    private List _urlsList = new ArrayList();
    private URL[] _urls;
    private MIPClassLoader _loader;
    
    /* parent of the created class loader */
    private ClassLoader _parentClassLoader;
    

    public static boolean isEmpty(String s)
    {
        return null == s || 0 == s.length();
    }
    
    /**
     * Entries are trimmed and blank ones dropped. A null or empty classpath gives an empty array.
     */
    public static String[] splitClasspath(String classpath,String pathSeparator) {
        
        if (isEmpty(classpath))
            return new String[0];
        StringTokenizer st = new StringTokenizer(classpath, pathSeparator);
        ArrayList result = new ArrayList(st.countTokens());
        while (st.hasMoreTokens()) {
            String entry = st.nextToken().trim();
            if (isEmpty(entry))
                continue;
            result.add(entry);
        }
        return (String[]) result.toArray(new String[0]);
    } 
    
    public ClassLoaderHelper(String classpath, 
                             String resourceName,
                             String version,
                             String vendor,
                             ClassLoader parentClassLoader)
    {            
        // The resource name is appended so each helper's log lines can be told apart.
        this.LOG_TAG = this.LOG_TAG + ":" + resourceName;

        _parentClassLoader = parentClassLoader;
        
        String renvolinLib = System.getProperty("renvolin.lib");
        if (renvolinLib == null)
        {
            Log.err.msg(LOG_TAG, "Cannot get Renvolin Lib Directory");
            // Returning here collects no URLs, so getClassLoader builds a loader with an empty URL
            // list.
            return;
        }    
    
        /* split the classpath and prepend the $renvolin.lib/ to the non absolute path */
        String[] entries = splitClasspath(classpath, ";");
        for (int i = 0; i < entries.length; i ++)
        {
            String entry = entries[i];

            /* absolute if it starts with '/' or with a drive letter */
            if( (entry.charAt(0) != '/') &&
                (entry.length() < 2 || entry.charAt(1) != ':') )
            {
                // For example, "x.jar" with renvolin.lib "/opt/lib" becomes "/opt/lib/x.jar".
                entry = renvolinLib + File.separator + entry;
            }
            else
            {
                Log.info.msg(LOG_TAG, "Got filename with absolutePath");
            }
            
            /* replace all occurrences of ${version} with our version number */
            entry = StringHelper.replaceAll(entry,"\\$\\{version\\}", version);
                
            /* replace all occurrences of ${vendor} with our vendor string */
            entry = StringHelper.replaceAll(entry,"\\$\\{vendor\\}",vendor.toLowerCase());
            
            /* in case we have a wildcard replace it with the files that match the wildcard */
            String matchingFile = FileMatcher.findFile(entry);
            // The placeholders are replaced before matching, so the pattern sees real values. If
            // nothing matches, the entry is used as written.
            if (matchingFile != null)
            {
                entry = matchingFile;
            }

            Log.info.msg(LOG_TAG, "Loading file:" + entry);

            /* create a file, get the url and add the obj to our urls list */
            File file = new File(entry);        
            try {
                _urlsList.add(file.toURL());
            } catch (MalformedURLException e) {
                // A bad entry is logged and skipped; the remaining entries are still added.
                Log.err.msg(LOG_TAG, "MalformedURLException for "+entry);
                Log.recordException(e, LOG_TAG);
            }
        }
    }
    
    /* get the classloader for this resource, first time creates it */
    public URLClassLoader getClassLoader() {        
        // Built once and cached; URLs are collected only in the constructor.
        if (_loader != null)
            return _loader;
        
        try {        
            _urls = (URL[])_urlsList.toArray(new URL[0]);    
            _loader = new MIPClassLoader(_urls, _parentClassLoader); 
            return _loader;
        } catch (Exception ex) {
            Log.recordException(ex, LOG_TAG);
            // _loader stays null on failure, so the next call tries again.
            return null;
        }
    }

    public String toString() {
        // _urls is null until getClassLoader has been called.
        return this.LOG_TAG + "(urls=" + (_urls == null ? null : Arrays.asList(_urls)) + ")";
    }            
}
