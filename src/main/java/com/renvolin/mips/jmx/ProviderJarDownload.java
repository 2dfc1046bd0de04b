/*
 * Fetches a provider's runtime jars from a remote application server through an HTTP deployer
 * client and stores them under ${home}/lib/<vendorDir>/<version>_runtime. It can also list the
 * jars already there and add a jar list to a MIPClassLoader. connect must run first, because it
 * sets the client, the remote file separator and the remote system properties. getAppServerHome,
 * getProviderLibPaths, copyRemoteJars and getRemoteName all read those values. The same jar lists
 * can then be post-processed: chosen jars are rebuilt with their manifest Sealed attribute set to
 * false, and a jar with one specific name gets a companion _jmx jar holding its javax/management
 * classes.
 */
package com.renvolin.mips.jmx;

import com.renvolin.ejb.Deployer.HttpDeployerClient;
import com.renvolin.java.JarUtil;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.util.ClassLoaderHelper;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileMatcher;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.PropertySubstitution;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarOutputStream;

public class ProviderJarDownload
{
   private static final String TMPDIR_DEFAULT = "tmp";
   private static final String LOG_TAG = "ProviderJarDownload";
   

   /**
    * Used only as a label in log and error messages.
    */
   private String _mipName;
   /**
    * Path separator reported by the remote side and set by connect. It joins remote paths in
    * getProviderLibPaths and splits them in getRemoteName, so both need connect to have run.
    */
   private String _remoteFileSeparator;
   private ProviderDefinition _providerDef;
   /**
    * Remote system properties fetched by connect. getAppServerHome substitutes from them and
    * getOracleBPELHome reads one entry directly.
    */
   private Properties _systemProperties;
   /**
    * Fetched in connect alongside the separator and system properties.
    */
   private Map _deployerProperties;
   private DeployerClientIF _deployerClient;
   /**
    * When non-empty, it replaces the property name from the provider definition in
    * getAppServerHome.
    */
   private String _providerHomePropertyName;   // optional
   
   /**
    * Leaves every field null, so any method that reads _providerDef or the values fetched by
    * connect cannot work on such an instance.
    */
   public ProviderJarDownload()
   {
   }
   
   public ProviderJarDownload(String mipName,
                              ProviderDefinition providerDef,
                              String providerHomePropertyName)
   {

      // Only the name is validated. A null providerDef is tolerated by getAppServerHome, but every
      // other method that reads the definition dereferences it.
      if (Util.isEmpty(mipName) )
      {
         Log.err.msg(LOG_TAG, "Resource MIP name was not specified");
         throw new IllegalArgumentException("Resource MIP name cannot be empty");
      }

      _mipName = mipName;
      _providerDef = providerDef;
      _providerHomePropertyName = providerHomePropertyName;
  }
   
	/**
	 * Creates the client, then fetches the separator, system properties and deployer properties in
	 * that order. success is set only after all of these return, so the finally block logs a
	 * failure for any exception, and that exception still propagates to the caller.
	 */
	public void connect(String httpDeployerURL, String username,String password) throws RemoteException
	{
	   if (Util.isEmpty(httpDeployerURL) )
	   {
	      Log.err.msg(LOG_TAG, "HttpDeployer URL was not specified");
	      throw new IllegalArgumentException("HttpDeployer URL cannot be empty");
	   }

	   Log.info.msg(LOG_TAG, "[" + _mipName + "] Connecting to " + httpDeployerURL);
	   boolean success = false;
	   try
	   {
	      _deployerClient = new HttpDeployerClient(httpDeployerURL, username, password);
	      _remoteFileSeparator = _deployerClient.getRemoteFileSeparator();
	      _systemProperties= _deployerClient.getSystemProperties();
	      _deployerProperties = _deployerClient.getProperties();
	      success = true;
	   }
	   finally
	   {
	      if (success)
	      {
	         Log.info.msg(LOG_TAG, "[" + _mipName + "] Successfully connected to " + httpDeployerURL);
	      
	      }
	      else
	      {
	         Log.err.msg(LOG_TAG, "[" + _mipName + "] Failed to connect to " + httpDeployerURL);
	      }
	   }
	}

	/**
	 * Does nothing; the client created by connect stays referenced by this object.
	 */
	public void close() throws Exception
	{
	   //no-op
	}
	
	/**
	 * For each URL, a jar that already exists at the URL's path is skipped and left out of the
	 * result. Otherwise each remote lib entry is tried in order until one yields the jar. Returns
	 * the local paths of jars fetched in this call, or null if anything escapes the per-directory
	 * catches, for example null urls or a null remoteLibDirList.
	 */
	public List copyRemoteJars(String appServerHome, List remoteLibDirList, URL[] urls) throws Exception
	{
	   String localPath = null;
	   File dest = null;
	   List downloadedArchiveList = new ArrayList();
	   try
	   {
		   if (appServerHome == null)
		   {
		      Log.err.msg(LOG_TAG, "Failed to get app server home");
		      throw new IllegalArgumentException("Unknown app server home");
		   }
		  
		   String vendorDir = _providerDef.getVendorDir();
		   String version = _providerDef.getVersion();
		   // This maps to ${MIP_HOME}/lib/vendorDir/version_runtime
		   //
		   localPath = new StringBuffer().
		               append(PropertyFile.getHome()).
		               append(File.separator).
		               append("lib").
		               append(File.separator).
		               append(vendorDir).
		               append(File.separator).
		               append(version).
		               append("_runtime").toString();
		   
		   Log.info.msg(LOG_TAG, "[" + _mipName + "] Downloading remote provider jars to [" + localPath + "]");
		   
		   String tmpDirname = new StringBuffer().
		      append(PropertyFile.getHome()).
		      append(File.separator).
		      append(TMPDIR_DEFAULT).toString();

		   // Scratch space for extracted archive contents during this call only; the finally block
		   // deletes it.
		   dest = FileUtil.createTempDir( "temp_archive", null );
		   Log.info.msg(LOG_TAG, "Created temporary directory [" + dest.getAbsolutePath() + "]");

		   List jarList = new ArrayList();
		   
		   for (int i=0; i<urls.length; i++)
		   {
		      // Only the last name segment of the URL path is matched remotely; a URL path of
		      // /x/lib/foo.jar leads to a search for foo.jar.
		      File jarFile = new File( urls[i].getFile() );
		      
		      // If the artifact exists locally already, no need to download it
		      //
		      if (FileMatcher.exists(urls[i].getFile()) )
		      {
		         Log.info.msg(LOG_TAG, "Local jar [" + jarFile.getAbsolutePath() + "] exists.  No need to download");
		      }
		      else if (appServerHome != null)
		      {
		         boolean downloadedRemoteJar = false;
		         for (int remoteIndex=0; remoteIndex<remoteLibDirList.size(); remoteIndex++)
		         {
		            // Update local jar from remote jar
		            try
		            {
		               String remoteLibDir = (String) remoteLibDirList.get(remoteIndex); 
		               // Remote and I/O failures are caught per entry, so a failing entry only
		               // logs and the loop moves on to the next one.
		               FileDescIF remoteLibDirFD = (FileDescIF) _deployerClient.getRemoteFileDesc( remoteLibDir, false );
		               // A directory is searched remotely by jar name. An entry that is not a
		               // directory is treated as an archive to download and extract.
		               if ( remoteLibDirFD.isDirectory() )
		               {
		                  String remoteJarPath = FileMatcher.findFile(remoteLibDirFD, jarFile.getName() );
		                  if (remoteJarPath != null)
		                  {
		                     // The local name takes the remote file's last segment: remote
		                     // /srv/lib/ext/foo.jar becomes <localPath>/foo.jar.
		                     String localJarFileName = new StringBuffer().
		                           append(localPath).
		                           append(File.separator).
		                           append(getRemoteName(remoteJarPath)).toString();
		                     // A false result logs and falls through to the next remote entry, so
		                     // downloadedRemoteJar stays false unless a later entry succeeds.
		                     boolean ret = _deployerClient.updateLocalCopy( remoteJarPath, localJarFileName );
		                     if (ret)
		                     {
		                        jarList.add(localJarFileName);
		                        downloadedRemoteJar = true;
		                        Log.info.msg(LOG_TAG, "Updated local jar [" + localJarFileName + "] with remote provider jar [" + remoteJarPath + "]");
		                        break;
		                     }
		                     else
		                     {
		                        Log.err.msg(LOG_TAG, "Update to local jar [" + localJarFileName + "] failed");
		                     }
		                  }
		               }
		               else
		               {
		                  // The remote lib dir is an archive: download and extract it once,
		                  // then search its contents for the jar

		                  String remoteJarFile = remoteLibDir;
		                  
		                  // The archive is kept in localPath under its remote name, but its
		                  // extracted contents go under the temporary dir as <name>_contents.
		                  String archivePath = new StringBuffer(). 
		                                       append(localPath).
		                                       append(File.separator).
		                                       append(remoteLibDirFD.getName()).toString();
		                  File archiveFile = new File(archivePath);

		                  String archiveContentsPath = new StringBuffer(). 
		                                               append(dest.getAbsoluteFile()).
				                                         append(File.separator).
				                                         append(remoteLibDirFD.getName()).
				                                         append("_contents").toString();
				            File archiveContentsFile = new File(archiveContentsPath);
		                  
		                  // Archives are recorded by name only, so an archive shared by several
		                  // URLs is copied and extracted once per call and its contents are reused
		                  // for later jars.
		                  if (!downloadedArchiveList.contains(remoteLibDirFD.getName()) )
		                  {
		                     boolean ret = _deployerClient.updateLocalCopy( remoteJarFile, archivePath );
		                     if (ret)
		                     {
		                        Log.info.msg(LOG_TAG, "Copied local archive [" + archivePath + "] from remote provider archive [" + remoteJarFile + "]");
		                	
		                        JarUtil.unjar(archiveFile, archiveContentsFile);
		                        downloadedArchiveList.add(remoteLibDirFD.getName());
		                     }
		                     else
		                     {
		                        Log.err.msg(LOG_TAG, "Copy to local archive [" + archivePath + "] failed");
		                     }
		                  }
		                  
		                  // This search also runs when the copy above failed. In that case it
		                  // looks in a contents directory that this call did not fill.
		                  String archivedJarFileName = FileMatcher.findFile(archiveContentsFile, jarFile.getName(), true);
		                  if (archivedJarFileName != null)
		                  {
		                     File archivedJarFile = new File(archivedJarFileName);
		                     if ( archivedJarFile.exists() )
		                     {
		                        String localJarFileName = new StringBuffer().
		                              append(localPath).
		                              append(File.separator).
		                              append(archivedJarFile.getName()).toString();
			                     // The jar is copied out of the temporary tree into localPath,
			                     // because the finally block deletes the tree.
			                     FileUtil.copyFile(archivedJarFileName, localJarFileName);
			                     jarList.add(localJarFileName);
		                        downloadedRemoteJar = true;
			                     Log.info.msg(LOG_TAG, "Copied local jar [" + localJarFileName + "] from remote provider archive [" + remoteJarFile + "]");
			                     break;
		                     }
		                  }
		               }
		            }
		            catch (RemoteException e)
		            {
		               Log.err.msg(LOG_TAG, "Failed to download remote provider jar for [" + urls[i].getFile() + "]: " + e.getMessage() );
		            }
		            catch (IOException e)
		            {
		               Log.err.msg(LOG_TAG, "Failed to download remote provider jar for [" + urls[i].getFile() + "]: " + e.getMessage() );
		            }
		         }
		         // A jar found in no entry is only logged; the loop continues and the URL is
		         // simply absent from the returned list.
		         if (!downloadedRemoteJar)
		         {
		            Log.err.msg(LOG_TAG, "Failed to find remote provider jar to download for [" + jarFile.getName() + "]");
		         }
		      }
		   }
		   Log.info.msg(LOG_TAG, "[" + _mipName + "] Completed download of remote provider jars");
		   
	      return jarList;
	   }
	   catch (Throwable t)
	   {
	      Log.err.msg(LOG_TAG, "Failed to complete download of remote provider jars for [" +
	         _mipName + "]: " + t.getMessage() );
	         
	      return null;
	   }
	   finally
	   {
	      // Runs on both the normal and the null-returning path. A failed delete only logs a
	      // warning.
	      if (dest != null)
	      {
	         try 
	         {
				   FileUtil.deleteRecursive( dest.getAbsolutePath() );
			   } 
	         catch (IOException e) 
	         {
				   // Can't delete tmp directory
	            Log.warn.msg(LOG_TAG, "Could not delete temporary dir [" + dest.getAbsoluteFile() + "]");
			   }
	      }
	   }
	}
	
	/**
	 * Returns the absolute paths of all plain files directly in the runtime directory, whatever
	 * their extension; subdirectories are not descended into. listFiles returns null when the path
	 * is not a readable directory, and that case throws.
	 */
	public List getProviderJarsDownloadList() throws Exception
	{
	   List jarList = new ArrayList();
	   
	   String vendorDir = _providerDef.getVendorDir();
	   String version = _providerDef.getVersion();
	   
	    
		// This maps to ${MIP_HOME}/lib/vendorDir/version_runtime
		//
	   String dirPath = new StringBuffer().
					   append(PropertyFile.getHome()).
					   append(File.separator).
					   append("lib").
					   append(File.separator).
					   append(vendorDir).
					   append(File.separator).
					   append(version).
					   append("_runtime").toString();

	   Log.info.msg(LOG_TAG, "[" + _mipName + "] Using provider jars from [" + dirPath + "]");
	   
	   File fd = new File(dirPath);
	   File[] files = fd.listFiles();
	   if (files != null)
	   {
		   for (int i=0; i<files.length; i++)
		   {
		      if (files[i].isFile())
		      {
		   	   jarList.add(files[i].getAbsolutePath());
		      }
		   }
	   } 
	   else 
	   {
	      throw new IllegalArgumentException("Path does not specify a directory");
	   }
	   
	   return jarList;
	}
	
	/**
	 * Each jar is added independently: a failing path is logged and skipped, and the remaining
	 * entries are still added.
	 */
	public void addJarsToClasspath(List jarList, MIPClassLoader classLoader)
	{
	   for (int i=0; i<jarList.size(); i++)
	   {
	      String jarPath = (String) jarList.get(i);
	      try
	      {
		      File jarFile = new File(jarPath);
		      String filename = jarFile.getName();
		      URL url = jarFile.toURL();
		      
		      classLoader.addURL(url);
		      Log.info.msg(LOG_TAG, "Added [" + jarPath + "] to classLoader classpath");
	      }
	      catch (Exception e)
	      {
	         Log.err.msg(LOG_TAG, "Failed to add jar [" + jarPath + "] to classpath: " + e.getMessage() );
	      }
      }
   }
   
   /**
    * The constructor's property name wins over the definition's when non-empty. A name needing
    * substitution is resolved against the remote system properties; any other name is returned
    * unchanged as the home path. Returns null when there is no definition, both names are empty,
    * or substitution yields null.
    */
   public String getAppServerHome()
   {
      if (_providerDef != null)
      {
   	   String propertyName = _providerDef.getProviderHomePropertyName();
         if (!Util.isEmpty(_providerHomePropertyName) )
         {
            propertyName = _providerHomePropertyName;
         }

         if (!Util.isEmpty(propertyName) )
         {
         	PropertySubstitution propSubstitution = new PropertySubstitution(_systemProperties);
         	String appServerHome = null;
         	if (propSubstitution.needsPropertySubstitution(propertyName) )
         	{
         	   appServerHome = propSubstitution.performPropertySubstitution(propertyName);
         	}
         	else
         	{
         		appServerHome = propertyName;
         	}
			if (appServerHome != null)
			{
			   return appServerHome;
			}
         }
      }
	   return null;
   }
   
   /**
    * Reads a fixed property from the remote system properties, so connect must run first; returns
    * null when that property is absent.
    */
   public String getOracleBPELHome()
   {
	   String propertyName = "oracle.home";

   	   String appServerHome = null;
       appServerHome = _systemProperties.getProperty(propertyName);
	   
   	   if (appServerHome != null)
	   {
		   return appServerHome;
	   }
	   return null;
   }

	/**
	 * Splits the definition's lib dirs on ";" and prefixes each entry with the home and the remote
	 * separator. Example: home /srv/app, separator "/", value "lib;ext/lib" gives /srv/app/lib and
	 * /srv/app/ext/lib. When the definition has no lib dirs it returns null, and passing that null
	 * to copyRemoteJars makes it return null.
	 */
	public List getProviderLibPaths(String appServerHome)
	{
	   List remoteLibDirList = null;

		   
	   String providerLibDirs = _providerDef.getProviderLibDirs();
	   if (providerLibDirs != null)
	   {
        remoteLibDirList = new ArrayList();
        String[] entries = ClassLoaderHelper.splitClasspath(providerLibDirs, ";");
        
        for (int i=0; i<entries.length; i++)
		   {
		      String remoteProviderLibDir = appServerHome +
		         _remoteFileSeparator +
               entries[i];
            remoteLibDirList.add(remoteProviderLibDir); 
         }
      }
	   return remoteLibDirList;
	}
	
	/**
	 * Same joining as getProviderLibPaths, but over a fixed three-entry list, so the result always
	 * has three paths built from the given home.
	 */
	public List getOracleBPELLibPaths(String oracleBPELHome)
	{
	   List remoteLibDirList = null;

		   
	   String providerLibDirs = "bpel/lib;opmn/lib;j2ee/home";
	   if (providerLibDirs != null)
	   {
        remoteLibDirList = new ArrayList();
        String[] entries = ClassLoaderHelper.splitClasspath(providerLibDirs, ";");
        
        for (int i=0; i<entries.length; i++)
		   {
		      String remoteProviderLibDir = oracleBPELHome +
		         _remoteFileSeparator +
               entries[i];
            remoteLibDirList.add(remoteProviderLibDir); 
         }
      }
	   return remoteLibDirList;
	}

	// Unseals the jars listed as sealed JMX jars in the provider definition
	//
	public void checkForSealedJars(List jarList)
	{
       String sealedJMXJars = _providerDef.getSealedJMXJars();
		  
       if (sealedJMXJars != null)
	   {
	   	   String[] entries = ClassLoaderHelper.splitClasspath(sealedJMXJars, ";");

	   	   for (int i=0; i<jarList.size(); i++)
		   {
		   	   String jarPath = (String) jarList.get(i);
		   	   File jarFile = new File(jarPath);
		   	   String jarFileName = jarFile.getName();
		   	   if (findJar(entries, jarFileName) )
		   	   {
			       unSealJar(jarPath);
		   	   }
		   }
	   }
	}

	/**
	 * Only a jar with exactly the checked file name is processed; it gains a sibling _jmx jar and
	 * the original is left in place.
	 */
	public void checkForJarsWithJMX(List jarList)
	{
	   	   String jarPath;
		   File jarFile;
		   String jarFileName;
		   
		   for (int i=0; i<jarList.size(); i++)
		   {
		   	   jarPath = (String) jarList.get(i);
		   	   jarFile = new File(jarPath);
		   	   jarFileName = jarFile.getName();
		   	   if (jarFileName.equals("weblogic.jar") )
		   	   {
			       createJMXJar(jarPath);
			       Log.info.msg(LOG_TAG, "Created JMX jar from provider jar [" + jarPath + "]");
		   	   }
		   }
	}	
	
	public boolean isSealedJar(String jarName)
	{
	   // TODO: implement method to check for sealed jar
	   return false;
	}
	
	/**
	 * Extracts the jar, rewrites the manifest text, renames the original to <name>.sealed and
	 * rebuilds the jar at the original path. If an IOException occurs after the rename, the
	 * partial jar is deleted and the backup is renamed back.
	 */
	public void unSealJar(String jarFileName) 
	{
	   boolean renamed = false;
	   try
	   {
	      File srcJarFile = new File(jarFileName);
		   File dest = FileUtil.createTempDir( "temp_archive", null );

		   JarUtil.unjar(srcJarFile, dest);
	
		   // Set MANIFEST.MF Sealed to false
		   //
		   String mfFileName = new StringBuffer().
		         append(dest.getAbsolutePath()).
		         append(File.separator).
		         append("META-INF").
		         append(File.separator).
		         append("MANIFEST.MF").toString();         
	
		   String mfContents = FileUtil.getFileContent(mfFileName);
		   String sealedAttrLabel = "Sealed:";
		   // Only the first "Sealed:" label is handled. The "true" found here is searched for
		   // anywhere after the label, and everything from the label through that word is
		   // replaced. Example: "Sealed: true" becomes "Sealed: false".
		   int index = mfContents.indexOf(sealedAttrLabel);
		   if (index != -1)
		   {
		      int pos = mfContents.indexOf("true", index+sealedAttrLabel.length());
		      if (pos != -1)
		      {
			      String newSealedAttr = "Sealed: false";
			      mfContents = new StringBuffer(). 
			      			  append(mfContents.substring(0, index)).
			      			  append(newSealedAttr).
			      			  append(mfContents.substring(pos+4)).toString();
			      FileUtil.setFileContent(mfFileName, mfContents);
		      }
		   }
		   
		   // Create modified jar
		   File newJarFile = srcJarFile;
		   
		   // The rename frees the original path for the rebuilt jar. Its result is kept so that
		   // the catch block restores only when a backup actually exists.
		   renamed = srcJarFile.renameTo(new File(jarFileName+".sealed") );
		   
		   // newJarFile still refers to the original path, so the rebuilt jar takes the original's
		   // name.
		   JarUtil.jar(dest, newJarFile, true);

		   FileUtil.deleteRecursive( dest.getAbsolutePath() );
		   Log.info.msg(LOG_TAG, "Unsealed provider jar [" + jarFileName + "]");
		}
		catch (IOException e)
		{
	      Log.err.msg(LOG_TAG, "Failed to unseal jar [" + jarFileName + "]: " + e.getMessage() );
	      if (renamed)
	      {
	         File jarFile = new File(jarFileName);
	         jarFile.delete();
	         new File(jarFileName+".sealed").renameTo(jarFile);
	      }
		}
	}
	
	/**
	 * Linear, exact, case-sensitive match; an empty list always returns false.
	 */
	private boolean findJar(String[] list, String name)
	{
	   for (int i=0; i<list.length; i++)
	   {
	      if (list[i].equals(name) )
	      {
	         return true;
	      }
	   }
	   return false;
	}
	
	/**
	 * Extracts the jar, then writes the javax/management subtree, with entries prefixed
	 * javax/management/ and the original manifest, into a new jar beside the source. The source
	 * jar is left untouched. The stream close and the temp dir delete are in nested finally
	 * blocks, so the delete runs even if the close throws.
	 */
	public void createJMXJar(String jarFileName) 
	{
	   try
	   {
	      File srcJarFile = new File(jarFileName);
		   File dest = FileUtil.createTempDir( "temp_archive", null );

		   JarUtil.unjar(srcJarFile, dest);

		   // Package the javax/management classes into a separate _jmx jar
		   //
	      String jmxPackageDir = new StringBuffer().
	            append(dest.getAbsolutePath()).
	            append(File.separator).
	            append("javax").
	            append(File.separator).
	            append("management").toString();
	      
	      File jmxPackageFile = new File(jmxPackageDir);
	      // Example: /lib/x.jar gives /lib/x_jmx.jar.
	      String jmxJarFileName = addFileSuffix(jarFileName, "_jmx");
	      File jmxJarFile = new File(jmxJarFileName);

	      JarOutputStream jout = new JarOutputStream(new FileOutputStream(jmxJarFile));
	      try
	      {
	      
	      String mfFileName = new StringBuffer().
	            append(dest.getAbsolutePath()).
	            append(File.separator).
	            append("META-INF").
	            append(File.separator).
	            append("MANIFEST.MF").toString();         
	      File mfFile = new File(mfFileName);
	      
	      JarUtil.jar(jmxPackageFile.listFiles(),
	                  "javax/management/",
	                  jout,
	                  mfFile);

	      }
	      finally
	      {
	         try
	         {
	            jout.close();
	         }
	         finally
	         {

	            FileUtil.deleteRecursive( dest.getAbsolutePath() );
	         }
	      }
		}
		catch (IOException e)
		{
	      Log.err.msg(LOG_TAG, "Failed to unseal jar [" + jarFileName + "]: " + e.getMessage() );
		}
	}
	
	/**
	 * Inserts the suffix before the last dot, or appends it when there is no dot. "a.b.jar" with
	 * "_jmx" gives "a.b_jmx.jar"; "lib" gives "lib_jmx".
	 */
	public static String addFileSuffix(String fileName, String suffix)
	{
		String modifiedFileName = null;
		int dotIndex = fileName.lastIndexOf('.');
		
		if (dotIndex == -1)
		{
			modifiedFileName = new StringBuffer().
			append(fileName).append(suffix).toString();
		}
		else
		{
			modifiedFileName = new StringBuffer().
			append(fileName.substring(0, dotIndex)).
			append(suffix).
			append(fileName.substring(dotIndex)).toString();
		}

		return modifiedFileName;
	}
	
	/**
	 * Returns the text after the last separator; with "/", "/srv/lib/foo.jar" gives "foo.jar", and
	 * a path without the separator is returned whole. index+1 skips exactly one character, so this
	 * assumes a one-character separator.
	 */
	public String getRemoteName(String path)
	{
	   int index = path.lastIndexOf(_remoteFileSeparator);
	   if (index == -1)
	   {
	      return path;
	   }
	   
	   return path.substring(index+1);
	}
}
