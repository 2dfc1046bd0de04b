/*
 * Resolves the jars a MIP depends on against a provider installation and prepares them for class
 * loading. linkLocalJars skips required jars that already exist locally. It looks for the rest in
 * the lib entries that getProviderLibPaths builds under the app server home, where an entry is
 * either a directory used in place or an archive unpacked into a temporary directory and copied
 * into the vendor/version runtime lib. The returned path list can then go to checkForSealedJars,
 * checkForJarsWithJMX and addJarsToClasspath, which rewrite manifests, split the javax/management
 * classes into their own jar and register each jar with a MIPClassLoader.
 * getProviderJarsDownloadList lists the same runtime lib directory that linkLocalJars copies into.
 */
package com.renvolin.mips.jmx;

import com.renvolin.ejb.Deployer.FileDesc;
import com.renvolin.java.JarUtil;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertySubstitution;
import com.renvolin.util.SimpleFilenameFilter;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarOutputStream;

public class ProviderJarLink {
    
    
    private static final String LOG_TAG = "ProviderJarLink";
    private static final String TMPDIR_DEFAULT = "tmp"; 
    
    private String _mipName;
    private ProviderDefinition _providerDef;
    private String _appServerHome;
    /**
     * Set to the local File.separator by the three-argument constructor; joins the app server home
     * to each lib entry and a lib directory to a jar name.
     */
    private String _remoteFileSeparator;   
    private Properties _systemProperties;
    private Map _deployerProperties;


    /**
     * Leaves every field null, so the methods that read _providerDef or _mipName only work on an
     * instance built with the three-argument constructor.
     */
    public ProviderJarLink() {
        
    }
    
    public ProviderJarLink(String mipName, ProviderDefinition providerDef, String appServerHome) {
    
        // Only the MIP name is validated here; providerDef and appServerHome are stored as given,
        // and the home is checked when linkLocalJars runs.
        if (Util.isEmpty(mipName)) {
            Log.err.msg(LOG_TAG, "Resource MIP name was not specified");
            throw new IllegalArgumentException("Resource MIP name cannot be empty");
        }
        
        this._mipName = mipName;
        this._providerDef = providerDef;
        this._appServerHome = appServerHome;
        this._remoteFileSeparator = File.separator;
    }

    /**
     *
     * @param   urls      - Array of URL objects defining the jars the MIP depends on
     *
     * @return  A list of path names of the provider jars to use, or null if linking failed.
     */
    public List  linkLocalJars(URL[] urls) throws Exception {

        File dest = null;    // we need this out here so we can blow it away later
        
        try {
            String appServerHome = _appServerHome;
            File appServerHomeFile = new File(appServerHome);
            List remoteLibDirList = null;
                               
            // A missing home directory aborts linking; the IllegalArgumentException is caught by
            // the outer Throwable handler, so the caller sees a null return rather than an
            // exception.
            if (appServerHome == null || ! appServerHomeFile.exists()) {
                Log.err.msg(LOG_TAG, "Failed to get app server home [" + appServerHome + "]");
                throw new IllegalArgumentException("Unknown app server home");
            }

            remoteLibDirList = getProviderLibPaths(appServerHome);
        
            // Target directories to copy provider jars (and its dependent jars) to
            String vendorDir = _providerDef.getVendorDir();
            String version = _providerDef.getVersion();
            // Example: home /opt/m, vendor dir "v", version "8.1" gives /opt/m/lib/v/8.1_runtime,
            // the same directory getProviderJarsDownloadList later reads.
            String localPath = PropertyFile.getHome() + File.separator + "lib" + 
                               File.separator + vendorDir + File.separator + version + "_runtime";

            String tmpDirPath = PropertyFile.getHome() + File.separator + TMPDIR_DEFAULT;
            // create the temporary directory
            dest = FileUtil.createTempDir("temp_archive", null);
            Log.info.msg(LOG_TAG, "Created temporary directory [" + dest.getAbsolutePath() + "]");

            List jarList = new ArrayList();

            // loop over each jar the MIP depends on: skip the ones that exist
            // as local files, look for the others under the app server home
            for (int i = 0; i < urls.length; i++) {
                // Only the URL's path part is used, and for remote lookups only its last name
                // component matters.
                File jarFile = new File(urls[i].getFile());

                // This jar exists already on the host, so no linking is needed
                if (jarFile.exists()) {
                    Log.info.msg(LOG_TAG, "Local jar [" + jarFile.getAbsolutePath() + "] exists.  No need to link");
                    continue;
                }

                if (appServerHome != null) {
                    boolean downloadedRemoteJar = false;
                    
                    // Lib entries are tried in the order they were configured; the first entry
                    // holding the jar wins through break, so that order decides which copy is used
                    // when several entries hold it.
                    for (int remoteIndex = 0; remoteLibDirList != null && remoteIndex < remoteLibDirList.size(); remoteIndex++) {
                        try {
                            String remoteLibDir = (String) remoteLibDirList.get(remoteIndex);
                            File remoteLibDirFD = new File (remoteLibDir);
        
                            // A directory entry is used in place: the path under the app server
                            // home is added to the result and nothing is copied.
                            if (remoteLibDirFD.isDirectory()) {                    
                                String remoteJarPath = remoteLibDir + _remoteFileSeparator + jarFile.getName();
                                File remoteJarFile = new File(remoteJarPath);
                                String localJarFileName = localPath + File.separator + jarFile.getName();
                            
                                // The provider lib entry is a directory holding the provider jars
                                if (remoteJarFile.exists()) {
                                    jarList.add(remoteJarPath);
                                    downloadedRemoteJar = true;
                                    Log.info.msg(LOG_TAG, "Found provider jar [" + remoteJarFile + "]");
                                    break;
                                }
                            } else if (remoteLibDirFD.isFile()) {
                                // The provider lib entry is a .zip/.jar archive, so unzip it
                                // into the temporary directory
                                String remoteJarPath = remoteLibDir;
                                File remoteJarFile = new File(remoteJarPath);

                                // Each archive is unpacked to dest/<archive name>_contents, e.g.
                                // lib.zip becomes dest/lib.zip_contents; the unpacking sits inside
                                // the per-jar loop, so it runs again for each required jar that
                                // reaches this entry.
                                String archiveContentsPath = dest.getAbsoluteFile() + File.separator + 
                                    remoteLibDirFD.getName() + "_contents";
                                File   archiveContentsFile = new File(archiveContentsPath);
                                JarUtil.unjar(remoteJarFile, archiveContentsFile);

                                // We need to find the file we're looking for within the archive contents
                                String archivedJarFileName = getArchivedJarPath(archiveContentsFile, jarFile.getName());

                                if (archivedJarFileName != null) {
                                    File archivedJarFile = new File(archivedJarFileName);
                                   
                                    if (archivedJarFile.exists()) {
                                        String localJarFileName = localPath + File.separator + archivedJarFile.getName();                                
                                        // The copy into the runtime lib is what survives, because
                                        // dest is deleted in the finally block; the result
                                        // therefore holds the copy's path, not the archive path.
                                        FileUtil.copyFile(archivedJarFileName, localJarFileName);
                                        jarList.add(localJarFileName);
                                        downloadedRemoteJar = true;
                                        Log.info.msg(LOG_TAG, "Copied local jar [" + localJarFileName + "] from provider archive [" + remoteJarFile + "]");
                                        break;
                                    }
                                }                            
                            }
                        } catch(RemoteException e) {
                            Log.err.msg(LOG_TAG, "Failed to link provider jar for [" + urls[i].getFile() + "]: " + e.getMessage());
                        } catch(IOException e) {
                            Log.err.msg(LOG_TAG, "Failed to link provider jar for [" + urls[i].getFile() + "]: " + e.getMessage());
                        }
                    }
                    
                    // A jar not found anywhere is only logged; it is simply absent from the
                    // returned list, so a partial result still comes back as a success.
                    if (! downloadedRemoteJar) {
                        Log.err.msg(LOG_TAG, "Failed to find provider jar to link for [" + jarFile.getName() + "]" );
                    }
                }
            } 

            Log.info.msg(LOG_TAG, "[" + _mipName + "] Completed linking of provider jars");
        
            return jarList;
        } catch(Throwable t) {
            Log.err.msg(LOG_TAG, "Failed to complete linking of provider jars for [" + _mipName + "]: " + t.getMessage());
            return null;
        } finally {
            // Runs on both the normal and the null return; a failed delete is only a warning and
            // does not change the result.
            try {
                // Delete the temporary directory that has the provider jars 
                // and its dependents, we don't need to keep them around anymore
                if (dest != null) {
                    FileUtil.deleteRecursive(dest.getAbsolutePath());
                }
            } catch(IOException e) {
                Log.warn.msg(LOG_TAG, "Could not delete temporary dir [" + dest.getAbsoluteFile() + "]");
            }
            
        }
    }

    // 
    // getProviderJarsDownloadList
    //      Returns the paths of all files in the provider's runtime lib directory.
    //      Throws IllegalArgumentException if that path is not a directory.

    public List getProviderJarsDownloadList() throws Exception {
       
        List jarList = new ArrayList();
        
        String vendorDir = _providerDef.getVendorDir();
        String version = _providerDef.getVersion();
        String dirPath = PropertyFile.getHome() + File.separator + "lib" + 
                                  File.separator + vendorDir + File.separator + version + "_runtime";

        Log.info.msg(LOG_TAG, "[" + _mipName + "] Using provider jars from [" + dirPath + "]");
        File fd = new File(dirPath);
        
        // Iterate through the jars in the directory
        File[] files = fd.listFiles();
        
        // listFiles returns null when the path is missing or not a directory, which becomes the
        // exception; subdirectories are skipped and the order is whatever the file system returns.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                   jarList.add(files[i].getAbsolutePath());
                }
            }
        } else {
            throw new IllegalArgumentException("Path does not specify a directory");
        }
        
        return jarList;
    }

    /**
     * Each path becomes a file URL added to the loader; a failure on one jar is logged and the
     * rest are still added, so the loader may end up with only part of the list.
     */
    public void addJarsToClasspath(List jarList, MIPClassLoader classLoader) {
        
        for (int i = 0; i < jarList.size(); i++) {
            String jarPath = (String) jarList.get(i);
            
            try {
                File jarFile = new File(jarPath);
                String jarFileName = jarFile.getName();
                URL url = jarFile.toURL();
                
                classLoader.addURL(url);
                Log.info.msg(LOG_TAG, "Added [" + jarPath + "] to classLoader classpath");
            } catch(Exception e) {
                Log.err.msg(LOG_TAG, "Failed to add jar [" + jarPath + "] to classpath: " + e.getMessage());
            }
        }
    }
    
    // Retrieves the app server home from the provider's home property,
    // performing property substitution where needed.
    public String getAppServerHome() {
        
        if (_providerDef != null) {
            String propertyName = _providerDef.getProviderHomePropertyName();
            
            if (propertyName != null) {
                // A property name containing substitution markers is expanded against
                // _systemProperties as a whole; otherwise it is looked up directly as a key. Null
                // comes back when there is no definition, no property name or no value.
                if (_systemProperties == null) {
                    _systemProperties = System.getProperties();
                }
                PropertySubstitution propSubstitution = new PropertySubstitution(_systemProperties);
                String appServerHome = null;
    
                if (propSubstitution.needsPropertySubstitution(propertyName)) {
                    appServerHome = propSubstitution.performPropertySubstitution(propertyName);
                } else {
                    appServerHome = _systemProperties.getProperty(propertyName);
                }
                
                if (appServerHome != null) {
                    return appServerHome;
                }
            }
        }
        
        return null;
    }

    /**
     * Splits the provider's lib dirs on ";" and prefixes each entry with the home and separator;
     * e.g. home /srv/as with "server/lib;ext/x.zip" gives /srv/as/server/lib and
     * /srv/as/ext/x.zip. Returns null when the definition has no lib dirs.
     */
    public List getProviderLibPaths(String appServerHome) {
       List remoteLibDirList = null;
       String providerLibDirs = _providerDef.getProviderLibDirs();
        
       if (providerLibDirs != null) {
           remoteLibDirList = new ArrayList();
           String []entries = ClassLoaderHelper.splitClasspath(providerLibDirs, ";");
           
           for (int i = 0; i < entries.length; i++) {
                String remoteProviderLibDir = appServerHome + _remoteFileSeparator + entries[i];
                remoteLibDirList.add(remoteProviderLibDir);
           }
       }
       
       return remoteLibDirList;
    }

    /**
     * Jars are matched by file name only, exactly and case-sensitively, against the ";"-separated
     * sealed list; each match is rewritten in place by unSealJar.
     */
    public void checkForSealedJars(List jarList) {
        // check for a list of jars to unseal
        String sealedJMXJars = _providerDef.getSealedJMXJars();
        
        if (sealedJMXJars !=null) {
            String []entries = ClassLoaderHelper.splitClasspath(sealedJMXJars, ";");

            for (int i = 0; i < jarList.size(); i++) {
                String jarPath    = (String) jarList.get(i);
                File   jarFile    = new File(jarPath);
                String jarFileName = jarFile.getName();

                if (findJar(entries, jarFileName)) {
                   unSealJar(jarPath);
                   Log.info.msg(LOG_TAG, "Unsealed provider jar [" + jarPath + "]");
                }
            }
        }
    }
    
    /**
     * Only entries whose file name is exactly weblogic.jar are processed; each gets a sibling jar,
     * e.g. /x/weblogic.jar yields /x/weblogic_jmx.jar through addFileSuffix.
     */
    public void checkForJarsWithJMX(List jarList) {

        for (int i = 0; i < jarList.size(); i++) {
            String jarPath    = (String) jarList.get(i);
            File   jarFile    = new File(jarPath);
            String jarFileName = jarFile.getName();

            if (jarFileName.equals("weblogic.jar")) {  
               createJMXJar(jarPath);
               Log.info.msg(LOG_TAG, "Created JMX jar from provider jar [" + jarPath + "]");
            }
        }
    }

    /*
     * Not implemented; always returns false.
     */
    public boolean isSealedJar(String jarName) {

        return false;
    }
    
    /**
     * Unpacks the jar, rewrites its manifest, renames the original to <name>.sealed and rebuilds a
     * jar under the original name from the unpacked tree.
     */
    public void unSealJar(String jarFileName) {

        try {
            File srcJarFile = new File(jarFileName);
            File dest = FileUtil.createTempDir("temp_archive", null);

            // unzip/unjar the source jar to a temporary directory 
            JarUtil.unjar(srcJarFile, dest);

            // now deal with meta-inf
            String mfFileName = dest.getAbsolutePath() + File.separator +
                                "META-INF" + File.separator + "MANIFEST.MF";
                               
            // get the file and modify
            String mfContents = FileUtil.getFileContent(mfFileName);
            String sealedAttrLabel = "Sealed:";
            // Replaces everything from the first "Sealed:" through the next "true" with "Sealed:
            // false", so "Sealed: true" becomes "Sealed: false"; a manifest without the label is
            // left as is, but the jar is still rebuilt.
            int index = mfContents.indexOf(sealedAttrLabel);

            if (index != -1) {
               int pos = mfContents.indexOf("true", index + sealedAttrLabel.length());
               
               if (pos != -1) {
                   mfContents = mfContents.substring(0, index) + "Sealed: false" + 
                                mfContents.substring(pos+4);
                   
                   // modify the file
                   FileUtil.setFileContent(mfFileName, mfContents);
               }
            }

            // rename the original file before writing new one
            srcJarFile.renameTo(new File(jarFileName + ".sealed"));

            // re-zip with same name
            File modJarFile = new File(jarFileName);
            JarUtil.jar(dest, modJarFile, true);

            // cleanup
            FileUtil.deleteRecursive(dest.getAbsolutePath());

        } catch (IOException e) {
            Log.err.msg(LOG_TAG, "Failed to unseal jar [" + jarFileName + "]: " + e.getMessage());
        }
    }
    
    /**
     * Linear scan with exact string equality; an empty list always gives false.
     */
    private boolean findJar(String[] list, String name) {
       
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(name)) {
                return true;
            }
         }
         return false;
    }

    /**
     * Unpacks the jar and writes a new _jmx jar holding only the javax/management tree, with the
     * source jar's manifest.
     */
    public void createJMXJar(String jarFileName) {

        try {
            File srcJarFile = new File(jarFileName);
            File dest = FileUtil.createTempDir("temp_archive", null);
            JarOutputStream jout = null;
            
            // Unjar the source jar to a temporary directory            
            JarUtil.unjar(srcJarFile, dest);

            // We'll jar only the javax/management directory
            String jmxPackageDir = dest.getAbsolutePath() + File.separator +
                                   "javax" + File.separator + "management";
           File jmxPackageFile = new File(jmxPackageDir);

           // Create the new jmx jar    
           String jmxJarFileName = addFileSuffix(jarFileName, "_jmx");
           File jmxJarFile = new File(jmxJarFileName);
            
           jout = new JarOutputStream(new FileOutputStream(jmxJarFile));

           // now deal with meta-inf
           String mfFileName = dest.getAbsolutePath() + File.separator +
                               "META-INF" + File.separator + "MANIFEST.MF";
           File mfFile = new File(mfFileName);

           // now create and add the files                     
           JarUtil.jar(jmxPackageFile.listFiles(), "javax/management/",
                       jout, mfFile);
           // Closing the stream finishes the zip structure; the jar is not complete until this
           // runs.
           jout.close();
            
           // cleanup
           FileUtil.deleteRecursive(dest.getAbsolutePath());

        } catch (IOException e) {
            Log.err.msg(LOG_TAG, "Failed to unseal jar [" + jarFileName + "]: " + e.getMessage());
        }
    }
    
    /**
     * Inserts the suffix before the last dot, e.g. ("lib/w.jar", "_jmx") gives "lib/w_jmx.jar";
     * with no dot the suffix is appended. The last dot can sit in a directory part: "d.v/f" gives
     * "d_jmx.v/f".
     */
    public static String addFileSuffix(String fileName, String suffix) {
        String modifiedFileName = null;
        
        int dotIndex = fileName.lastIndexOf('.');
        
        if (dotIndex == -1) {
            modifiedFileName = fileName + suffix;
        } else {
            modifiedFileName = fileName.substring(0, dotIndex) + suffix + fileName.substring(dotIndex);
        }
        
        return modifiedFileName;
    }
    
    /**
     * Depth-first search: a subdirectory's own matches are returned before the subdirectory itself
     * is tested, and the first non-null path ends the whole recursion.
     */
    public String getArchivedJarPath(File root, String filePattern) {
        // given a pattern, iterate over directory recursively and return
        // first match
        ArrayList includePatterns = new ArrayList();
        includePatterns.add(filePattern);
        
        SimpleFilenameFilter filter = new SimpleFilenameFilter(Collections.EMPTY_LIST, includePatterns);        
        FileDesc rootFD = new FileDesc(root, true);
        
        List dirList = rootFD.getFileDescList();
        
        // recurse into subdirectories and check each entry against the filter
        for (int i = 0; i < dirList.size(); i++) {
            FileDesc fd = (FileDesc) dirList.get(i);
 
            if (fd.isDirectory()) {
                String path = getArchivedJarPath(new File(fd.getAbsolutePath()), filePattern);
                if (path != null) {
                    return path;
                }
            }

            // Each entry, file or directory, is tested with the filter built from filePattern; the
            // first entry for which accept returns false ends the search with its absolute path.
            if (!filter.accept(new File(fd.getAbsolutePath()))) {
                return fd.getAbsolutePath();
            }
        }
        
        // Reached when no entry in this directory or below ended the search.
        return null;
    }

}
