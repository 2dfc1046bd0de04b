package com.renvolin.model;

import com.renvolin.configuration.Resource;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

/**
 * Helper methods shared by the ComponentProvider classes.
 */
public class J2EEComponentProviderHelper {
	private static final String LOG_TAG = "J2EEComponentProviderHelper";
	
	/**
	 * Built once when the class loads, from the archive dir in effect at that moment.
	 */
	public static final String APP_ARCHIVE = 
		ArchiveDir.getArchiveDir() + File.separator + "app_archive";
	
    public static final String WORKING_PREFIX = "WRK";
    /**
     * DecimalFormat pads to at least two digits: 7 gives "07". From 100 on it gives three digits,
     * such as "WRK100".
     */
    public static final String WORKING_POSTFIX_FORMAT = "00";
    /**
     * 3 + 2 = 5. removePreviousUniqueBaseDir treats only names of exactly this length as working
     * dirs, such as "WRK07".
     */
    public static final int WORKING_NAME_LENGTH =
        WORKING_PREFIX.length() + WORKING_POSTFIX_FORMAT.length();

	/**
	 * Read once at class load. The value is split on "," with no trimming, so "*.log, *.pdf"
	 * yields the pattern " *.pdf" with a leading space. The default gives ["*.log", "*.pdf"].
	 */
	protected final static List EXCLUDE_FILES = 
		Arrays.asList(PropertyFile.getString("Model.StaticAnalysis.ExcludeFiles", 
											 "*.log,*.pdf").split(","));
	
	private static final String WLS_JSP_CLASSES_PREFIX = "wlsjsps.";	
	
    /**
     * Generates a unique base directory string based on the passed-in
     * base dir.  We are not necessarily guaranteed to have a unique
     * string after the function completes, since the actual creation
     * of the directory is left up to the calling method.  However, in
     * general, the calling method should be safe in its creation -- it
     * should not be possible to create two sets of files under the
     * same unique base dir.
     *
     * @param baseDir the base directory in which to generate the new
     *        unique base directory
     * @return a string containing a legal path that conforms to the
     *         defined format (baseDir/WRK&lt;XX&gt;, where &lt;XX&gt;
     *         is in the defined format (00, 01, ..., 10, 11, etc).
     */
    public static String generateUniqueBaseDir(String baseDir) {
        DecimalFormat df = new DecimalFormat(WORKING_POSTFIX_FORMAT);
        String uniqueBaseDir = null;
        File baseDirFile = null;
        String uniqueString = null;
        // Picks the lowest unused index and has no upper bound. Nothing is created here, so two
        // callers racing can receive the same name.
        for (int i = 0; ; i++) {
            uniqueString = df.format(i);
            uniqueBaseDir =
                baseDir +
                ArchiveFile.FILE_SEPARATOR +
                WORKING_PREFIX +
                uniqueString;
            baseDirFile = new File(uniqueBaseDir);
            if (!baseDirFile.exists())
                break;
        }
        return uniqueBaseDir;
    }

    /**
     * Removes any working directories under the passed-in base directory,
     * so long as the dirs are not equal to the passed-in unique base dir
     * parameter.  This method assumes that any directories that match
     * the generated working directory name, should in fact be removed
     * if they are not the current working directory name.
     *
     * @param baseDir the base directory under which to look for
     *        previous WRK&lt;XX&gt; dirs, which should be deleted.
     * @param currUniqueBaseDir the current unique base directory.  
     *        AKA the dir that should be ignored.
     * @return false if any failures occurred during the deletion,
     *         true otherwise.
     */
    public static boolean removePreviousUniqueBaseDir(
        String baseDir, String currUniqueBaseDir)
    {
        try {
            File uniqueBaseDir = new File(currUniqueBaseDir);
            String shortUniqueBaseDir = uniqueBaseDir.getName();
            File baseDirFile = new File(baseDir);
            String fileNameArray[] = baseDirFile.list();
            // list() returns null when baseDir is missing or is not a directory. That case counts
            // as nothing to remove and yields true.
            if (null != fileNameArray) {
                // Names are visited from highest to lowest after sorting.
                Arrays.sort(fileNameArray);
                for (int i = fileNameArray.length - 1; i >= 0; i--) {
                    String currFileName = fileNameArray[i];
                    // Skips every name that is not WRK plus two characters. It also skips the
                    // current working dir, compared by its last path element only.
                    if (!(currFileName.startsWith(WORKING_PREFIX) &&
                        WORKING_NAME_LENGTH == currFileName.length()) ||
                        currFileName.equals(shortUniqueBaseDir))
                    {
                        continue;
                    }

                    File currFile = new File(baseDirFile, currFileName);
                    List failureList = FileUtil.deleteRecursive(
                        currFile.getAbsolutePath(), false);
                    // deleteRecursive returns the files it could not delete. One retry is made
                    // before giving up.
                    if (failureList.size() > 0) {
                        failureList = FileUtil.deleteRecursive(
                            currFile.getAbsolutePath(), false);
                        if (failureList.size() > 0) {
                            Log.warn.msg(LOG_TAG,
                                "Failed to delete " + failureList.size() +
                                " file(s) from path ", 
                                currFile.getAbsolutePath());
                            Iterator it = failureList.iterator();
                            while (it.hasNext()) {
                                File file = (File)it.next();
                                Log.warn.msg(LOG_TAG, 
                                    "Failed to delete: ",
                                    file.getAbsolutePath());
                            }
                            // Stops at the first dir that still fails, so lower-numbered dirs are
                            // not attempted.
                            return false;
                        }
                    }
                }
            }
            return true;
        } catch(Exception e) {
            Log.warn.recordException(e, "Failed to remove previous unique base dir");
            return false;
        }
    }

	/**
	 * Checks whether the metadata directory contains both a
	 * ComponentModel and an AppModel zip file.
	 * @param metadataDir the metadata directory to check.
	 * @return true if both model files exist
	 */
	
	private boolean modelFilesExist(String metadataDir) {
		File meta = new File(metadataDir);
		if (meta.exists()) {
			File[] list = meta.listFiles();
			boolean hasComponentModel = false;
			boolean hasAppModel       = false;
			// A dir counts when it has at least one ComponentModel*.zip and one AppModel*.zip.
			// Other files are ignored.
			for (int i=0;i<list.length;i++) {
				if (list[i].getName().startsWith("ComponentModel") && list[i].getName().endsWith(".zip")) {
					hasComponentModel = true;
				}
				if (list[i].getName().startsWith("AppModel") && list[i].getName().endsWith(".zip")) {
					hasAppModel = true;
				}
			}
			if (hasAppModel && hasComponentModel) {
				return true;
			}
		}
		return false;
	}

   /**
     * Computes the app base directory, knowing the name of the
     * deployment archive and application name.
     * param deploymentArchiveBase deployment archive name.
     * param applicationName application name.
     *
     * @return a app base directory name.
     */

	public static String computeApplicationBaseDir(String deploymentArchiveBase,
												   String applicationName) {
		// Plain concatenation with no separator normalisation: "base" and "app" give "base" +
		// FILE_SEPARATOR + "app".
		return deploymentArchiveBase +
			ArchiveFile.FILE_SEPARATOR +
			applicationName;
	}

	 /**
     * Computes the path of the local copy of a file, located in the
     * "orig" directory under the working base directory.
     * param workingBaseDir working base directory.
     * param fileName file name.
     *
     * @return the local copy path.
     */

	public static String computeLocalCopy(String workingBaseDir,
												   String fileName) {
		// Gives workingBaseDir/orig/fileName.
		return workingBaseDir +
			ArchiveFile.FILE_SEPARATOR +
			"orig" + ArchiveFile.FILE_SEPARATOR + fileName;
	}
	

    public static boolean setupAnalysisContext(InfrastructureModel containingModel, 
											   String appBaseDir) {
		// The context is installed on AC and on the model before start(). If start() fails, it
		// stays installed on both and only false reports the failure.
		AnalysisContext analysisContext = new AnalysisContext(appBaseDir);
		AC.setAnalysisContext(analysisContext);
		containingModel.setAnalysisContext(analysisContext);
		try {
			AC.start();
			return true;
		} catch (IOException ex) {
			Log.err.msg(LOG_TAG, "Unable to initialize log recorder");
			Log.recordException(ex, LOG_TAG);
			return false;
		}
	}	

    public static boolean setupAnalysisContext(InfrastructureModel containingModel, 
											   String appBaseDir,
											   String prefix) {
		// Same as the two-argument form, but the context is built with a prefix.
		AnalysisContext analysisContext = new AnalysisContext(appBaseDir, prefix);
		AC.setAnalysisContext(analysisContext);
		containingModel.setAnalysisContext(analysisContext);
		try {
			AC.start();
			return true;
		} catch (IOException ex) {
			Log.err.msg(LOG_TAG, "Unable to initialize log recorder");
			Log.recordException(ex, LOG_TAG);
			return false;
		}
	}	

	public static String getLocalCopy(String remotePathHash,
										String remotePath,
										String localPathPreHash,
										String localPathPostHash,
										J2EEContainer j2eeContainer,
										boolean copyRemoteArchive,
										boolean unpack) {
		// Stays "" if the hash lookup throws, so the error log then shows an empty local path.
		String localPath = "";
		try {			
			// The hash skips EXCLUDE_FILES. Changed remote content therefore maps to a new
			// directory, while changes only in excluded files keep the old one.
			String fileHash = j2eeContainer.getFileHash(remotePathHash, EXCLUDE_FILES);
			File localCopy = new File(localPathPreHash, fileHash);
			// The path is localPathPreHash/<hash>/localPathPostHash.
			localCopy = new File(localCopy, localPathPostHash);
			localPath = localCopy.getAbsolutePath();
			
			File meta = new File(localCopy, "metadata");
			// A cached copy is used only when a "metadata" subdirectory exists. A directory
			// without it is processed again.
			if (localCopy.exists() && meta.exists()) {
				// This app has been deployed and installed before
				return localPath;
			} else { 				// first time this app is being processed by the system
				if (copyRemoteArchive ) {
					FileDescIF desc =  j2eeContainer.getRemoteFileDesc(remotePath);
					if (!desc.isDirectory()) {
						if (unpack) {
							// Archives are downloaded to a temp file first and then extracted. The
							// finally block removes the temp file even when the download or
							// extraction fails.
							File f = File.createTempFile(desc.getName(), "");
							try  {
								j2eeContainer.updateLocalCopy(remotePath, f.getAbsolutePath(), EXCLUDE_FILES);
								FileUtil.extractJarFile(f.getAbsolutePath(), localCopy.getAbsolutePath());
							} finally {
								f.delete();
							}
						} else {
							// Without unpacking, an existing localCopy is kept as is, even when it
							// has no metadata.
							if (!localCopy.exists()) {
								j2eeContainer.updateLocalCopy(remotePath, localCopy.getAbsolutePath(), EXCLUDE_FILES);
							}
						}						
					} else {
						 j2eeContainer.updateLocalCopy(remotePath, localCopy.getAbsolutePath(), EXCLUDE_FILES);
					}
					return localPath;
				} else {
					// Returns null when no cached copy exists and copying is not allowed. It also
					// returns null on IOException.
					return null;
				}
			}	
		} catch(IOException e) {
			Log.err.msg(LOG_TAG, "Unable to get local copy of (remotePath)"
						    +remotePath+" to (localPath) "+localPath+" exception: "+e.getMessage());
			return null;
		}		
	}

	public static String getLocalCopy(String remotePath,
									   String appName,
									   J2EEContainer j2eeContainer,
									   boolean copyRemoteArchive,
									   boolean unpack) {
		try {			
			// Same flow as the hash-based variant, but the copy lives at APP_ARCHIVE/<hash>.
			// appName is used only in the log message.
			String fileHash = j2eeContainer.getFileHash(remotePath, EXCLUDE_FILES);
			File localCopy = new File(APP_ARCHIVE, fileHash);
			File meta = new File(localCopy, "metadata");

			if (!localCopy.exists() || !meta.exists()) {
				if (!copyRemoteArchive) { return null; }
				FileDescIF desc =  j2eeContainer.getRemoteFileDesc(remotePath);
				if (!desc.isDirectory()) {
					if (unpack) {
						File f = File.createTempFile(desc.getName(), "");
						try  {
							j2eeContainer.updateLocalCopy(remotePath, f.getAbsolutePath(), EXCLUDE_FILES);
							FileUtil.extractJarFile(f.getAbsolutePath(), localCopy.getAbsolutePath());
						} finally {
							f.delete();
						}
					} else {
						if (!localCopy.exists()) {
							j2eeContainer.updateLocalCopy(remotePath, localCopy.getAbsolutePath(), EXCLUDE_FILES);
						}
					}
				} else {
					j2eeContainer.updateLocalCopy(remotePath, localCopy.getAbsolutePath(), EXCLUDE_FILES);
				}
			}
			return localCopy.getAbsolutePath();
		} catch(IOException e) {
			Log.err.msg(LOG_TAG, "Unable to get local copy of "+remotePath
				+" for app "+appName+" : "+e.getMessage());
				return null;
			}		
		}

	public static String getLocalCopy(String remotePath,
									  String fileName,
									  String localPath, 
									  J2EEContainer j2eeContainer,
									  boolean copyRemoteArchive,
									  boolean unpack) {
		try {			
			// Same flow, but the copy lives at localPath/<hash>. fileName is used only in the log
			// message.
			String fileHash = j2eeContainer.getFileHash(remotePath, EXCLUDE_FILES);
			File localCopy = new File(localPath, fileHash);
			File meta = new File(localCopy, "metadata");

			if (!localCopy.exists() || !meta.exists()) {
				if (!copyRemoteArchive) { return null; }
				FileDescIF desc =  j2eeContainer.getRemoteFileDesc(remotePath);
				if (!desc.isDirectory()) {
					if (unpack) {
						File f = File.createTempFile(desc.getName(), "");
						try  {
							j2eeContainer.updateLocalCopy(remotePath, f.getAbsolutePath(), EXCLUDE_FILES);
							FileUtil.extractJarFile(f.getAbsolutePath(), localCopy.getAbsolutePath());
						} finally {
							f.delete();
						}
					} else {
						if (!localCopy.exists()) {
							j2eeContainer.updateLocalCopy(remotePath, localCopy.getAbsolutePath(), EXCLUDE_FILES);
						}
					}
				} else {
					j2eeContainer.updateLocalCopy(remotePath, localCopy.getAbsolutePath(), EXCLUDE_FILES);
				}
			}
			return localCopy.getAbsolutePath();
		} catch(IOException e) {
			Log.err.msg(LOG_TAG, "Unable to get local copy of "+remotePath
				+" for file "+fileName+" : "+e.getMessage());
				return null;
			}		
		}
	

	
	/**
	 * Writes one "relativePath=hash" line per descriptor, using the platform default charset.
	 * Every descriptor path must start with rootPath, since only its length is stripped. For
	 * example, root "/a" and path "/a/b/c" give "/b/c=<hash>".
	 */
	public static void writeFileDescHash(String rootPath, FileDescIF desc, File file) throws FileNotFoundException {
		FileOutputStream fout = new FileOutputStream(file);
		PrintWriter writer = new PrintWriter(new OutputStreamWriter(fout));
		List descs = new ArrayList();
		// depth-first traversal, removing one element at a time
		descs.add(desc);
		while (descs.size()>0) {
			FileDescIF fd = (FileDescIF) descs.get(0);
			descs.remove(0);
			writer.println(fd.getAbsolutePath().substring(rootPath.length())+"="+fd.getHash());
			// Children go to the front of the list, so each subtree is written in full before its
			// next sibling (pre-order).
			descs.addAll(0, fd.getFileDescList());
		}
		writer.flush();
		writer.close();
	}
	
	public static boolean updateArchive(String name, 
										String remotePath,
										String localCopy,
										J2EEContainer j2eeContainer) {
		boolean result = false;
		try {
			result = j2eeContainer.updateLocalCopy(remotePath, localCopy);
		} catch (Throwable th) {
			Log.warn.msg(LOG_TAG, "Unable to access remote files "
						       + "for application: " + name
						       + ". Aborting!");
			Log.recordException(th, LOG_TAG);
			return false;
		}

		return result;
	}
	
	public static boolean remoteFileExists(String remotePath, J2EEContainer j2eeContainer) {
		boolean status = false;
		try {
			// Returns false without contacting the server when the deployer EJB is absent.
			if (!j2eeContainer.isDeployerEJBInstalled()) {
				Log.warn.msg(LOG_TAG, "Deployer EJB is not available for server: " +
									j2eeContainer.getName());
				return false;
			}
			status = j2eeContainer.remoteFileExists(remotePath);
		} catch(Throwable th) {
			// The log line carries the exception class and its cause's class, for example "
			// (java.io.IOException cause: java.net.ConnectException)".
			String excMsg = " (" + th.getClass().getName();
			Throwable cause = th.getCause();
			if (cause != null)
				excMsg = excMsg + " cause: " + cause.getClass().getName();
			excMsg = excMsg + ")";
			Log.err.msg(LOG_TAG, "Unable to check if remote file exists: "
							   + remotePath + excMsg);
			Log.recordException(th, LOG_TAG);
			return false;
		}
		return status;
	}

	public static Set stringToSet(String str, String separator) {
		Set result = new HashSet();
		// separator is a set of delimiter characters, not a literal string. Empty tokens are
		// skipped, but whitespace-only tokens trim to "": "a, ,b" with "," gives {"a", "", "b"}.
		// Duplicates collapse in the set.
		StringTokenizer st = new StringTokenizer(str, separator);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			result.add(token.trim());
		}
		return result;
	}	
	
	public static List stringToList(String str, String separator) {
		List result = new ArrayList();
		// Same tokenising as stringToSet, but order and duplicates are kept.
		StringTokenizer st = new StringTokenizer(str, separator);
		while (st.hasMoreTokens()) {
			String token = st.nextToken();
			result.add(token.trim());
		}
		return result;
	}	

	/**
	 * Returns the directory where the Flow Visualizer can find appModel for a given application.
	 * @param props map containing infrastuctureId, resourceId and applicationId
	 * @return metadata directory
	 * **/
	public static String getFlowModelDirectory(Map props) {
		String ps = File.separator;
		String dir = getDomainDirectory(props, 0);
		// Uses the type 0 domain dir. Result:
		// <archive>/<infra>/<resource>/apps/<applicationID>/<webApplicationID>/metadata/, with a
		// trailing separator.
		dir += ps + props.get("applicationID") + ps + props.get("webApplicationID") +ps+"metadata"+ps;
		return dir;
	}

	/**
	 * Returns the directory where the Flow Visualizer can find appModel for a given portal.
	 * @param props map containing infrastuctureId, resourceId and applicationId
	 * @return metadata directory
	 * **/
	public static String getPortalDirectory(Map props, String containerID) {
		String ps = File.separator;
		// Uses type 2. containerID matters only when clusterID is "n/a".
		String dir = getDomainDirectory(props, 2, containerID);
		dir += ps + "metadata"+ps;
		return dir;
		
	}



	/**
	 * Get the directory for storing applications and metadata
	 * @param props map containing infrastuctureId, resourceId and applicationId
	 * @param type directory type, as used by getDomainDirectory
	 * @return metadata directory
	 * **/
	public static String getMetadataDirectory(Map props, int type) {
		String ps = File.separator;
		String dir = getDomainDirectory(props, type);
		// A missing applicationID is concatenated as the text "null".
		dir += ps + props.get("applicationID") + ps + "metadata"+ps;		
		return dir;
	}

	/**
	 * Get the Domain's directory. This directory is considered the
	 * main archiving directory for a domain
	 * @param props map containing infrastuctureId, resourceId and applicationId
	 * @return metadata directory
	 * **/
	public static String getDomainDirectory(Map props, int type) {
		return getDomainDirectory(props, type, null);
	}

	/**
	 * Get the Domain's directory. This directory is considered the
	 * main archiving directory for a domain
	 * @param props map containing infrastuctureId, resourceId and applicationId
	 * @param containerID - ID of the container where the portal is located (used for non clustered portals)
	 * @return metadata directory
	 * **/
	public static String getDomainDirectory(Map props, int type, String containerID) {
		PropertyFile.getHome();
		String ps = File.separator;
		// Missing map keys appear in the path as "null".
		String dir = ArchiveDir.getArchiveDir()+ps+(String)props.get("infrastructureID")+ps+
		       (String)props.get("resourceID");
		// Type 0 is apps, 1 is cluster/<clusterID>/apps, 2 is the portal, 3 is <containerID>/apps.
		// Any other value gives just <infra>/<resource>.
		if (type == 0) {
			dir+=ps+"apps";
		} else if (type == 1) {
			dir +=ps+"cluster"+ps+props.get("clusterID")+ps+"apps";
		} else if (type == 2) {
			String clusterID = (String)props.get("clusterID");
			// Type 2 requires clusterID to be present. "n/a" marks a non-clustered portal, which
			// lives under containerID instead.
			if (clusterID.equals("n/a")) 
				dir += ps + containerID + ps + props.get("portalID");
			else 
				dir += ps + clusterID + ps + props.get("portalID");
		} else if (type == 3) {
			dir+= ps+props.get("containerID")+ps+"apps";
		}
		return dir;
	}

	/**
	 * Creates a server directory to store files describing a container
	 * @param props map containing infrastuctureId, resourceId and applicationId
	 */
	public static String getServerDirectory(Map props) {
		PropertyFile.getHome();
		String ps = File.separator;
		// Builds <archive>/<infra>/<resource>/<container> with no trailing separator. No directory
		// is created here.
		String dir = ArchiveDir.getArchiveDir()+ps+(String)props.get("infrastructureID")+ps+
		       (String)props.get("resourceID")+ps+(String)props.get("containerID");
		return dir;
	}
	
	public static List copySystemClasses(J2EEContainer jmxContainer, String targetDir, boolean copyRemote) {
		Properties props = jmxContainer.getSystemProperties();
		String systemClassPath = props.getProperty("java.class.path");
		List fileList = stringToList(systemClassPath, ArchiveFile.PATH_SEPARATOR);
		// Checked after the remote properties are read. Returns null, not an empty list, when the
		// EJB is absent.
		if (!jmxContainer.isDeployerEJBInstalled()) {
			Log.info.msg(LOG_TAG, "Deployer EJB is not available for server: " + jmxContainer.getName());
			return null;
		}			
		List localFileList = new LinkedList();
		for (Iterator iterI = fileList.iterator() ; iterI.hasNext() ; ) {
			String remotePath = (String)iterI.next();
			String localPart = null;
			// strip a Windows drive letter
			if (remotePath.length() > 1 && remotePath.charAt(1)==':') {
				localPart = remotePath.substring(2,remotePath.length());
			} else {
				localPart = remotePath;
			}
			String localFileName = targetDir+localPart;
			try {
				jmxContainer.copyRemoteToLocalFile(remotePath, localFileName);
			} catch(Throwable th) {
				Log.warn.msg(LOG_TAG, "Unable to access remote from container: "
						+ jmxContainer.getName() + " Aborting!");
				Log.recordException(th, LOG_TAG);		
				// Entries that fail to copy are left out of the result. The rest keep classpath
				// order.
				continue;  // remote class is not found, skip it
			}
			localFileList.add(localFileName);
		}	
		return localFileList;
	}
    
    /**
     * Returns the list of fully qualified class names contained in the specified archive or directory.  
     * @exception java.io.IOException Will be thrown if anything goes wrong while trying to read from
     * the specified file.  
     */
    public static List getClassNamesFromPath(String path, Resource resource) throws IOException {
    	// Only vendor "BEA" enables stripping of the wlsjsps. prefix.
    	boolean isWebLogic = resource.getVendor().equals("BEA");
        File f = new File(path);
        if (f.exists()) {
            List classNames = new ArrayList();
            if (f.isDirectory()) {
                getClassNamesFromDir(classNames, f, f.listFiles(), resource);
            } else {
                FileInputStream fin = new FileInputStream(f);
                try {
                JarInputStream jar = new JarInputStream(fin);            
                try {
                JarEntry entry = null;
                while ((entry = jar.getNextJarEntry()) != null) {
                    if (entry.getName().endsWith(".class")) {
						// Remove .class at the end of the string
                        String className = entry.getName().substring(0, entry.getName().length()-6);
                        className = className.replaceAll("/", ".");
						className = cleanClassName(className);
						className = removeWlsJspPrefix(isWebLogic, className);
                        classNames.add(className);
                    }
                }
                } finally {
                    jar.close();
                }
                } finally {
                    fin.close();
                }
            }
            return classNames;
        } else {
            // Returns a shared immutable empty list when the path does not exist.
            return Collections.EMPTY_LIST;
        }
    }

	/**
	 * Removes a leading "." (dot) from the class name;
	 * returns an empty string for null.
	 */
	private static String cleanClassName(String className) {
		if (null == className) {
			return "";
		}
		// A lone "." becomes "". Only one leading dot is removed.
		if (className.startsWith(".")) {
			if (1 < className.length()) {
				className = className.substring(1);
			} else {
				className = "";
			}
		}
		return className;
	}

	/**
	 * WebLogic JSPs are prefixed with <code>wlsjsps.* </code> 
	 * when resolving the name of the source for a
	 * WebLogic JSP from its package name that has this
	 * prefix, the prefix needs to be removed
	 */
	private static String removeWlsJspPrefix(boolean webLogic, String className) {
		String startClass = className;
		// "wlsjsps.jsp_servlet.Foo" becomes "jsp_servlet.Foo", but only when webLogic is true.
		if (webLogic && className.startsWith(WLS_JSP_CLASSES_PREFIX)) {
			className = className.substring(WLS_JSP_CLASSES_PREFIX.length());
		}
        return className;
	}

	private static void getClassNamesFromDir(List classNames, File root, File[] files, Resource resource) {	
    	boolean isWebLogic = resource.getVendor().equals("BEA");

		int rootLength = root.getAbsolutePath().length();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                // The original root is passed down, so names stay relative to the top directory.
                getClassNamesFromDir(classNames, root, files[i].listFiles(), resource);
            } else if (files[i].getName().endsWith(".class")) {
                // The +1 skips the separator after the root. For example, root "/r" and file
                // "/r/WEB-INF/classes/a/B.class" give "WEB-INF/classes/a/B".
                String className = files[i].getAbsolutePath().substring(rootLength+1);
                className = className.substring(0, className.length()-6);
                // The separator is backslash-escaped because replaceAll takes a regex, and "\" on
                // Windows would otherwise be an invalid pattern.
                className = className.replaceAll("\\"+File.separator, ".");
                
                //for components in WEB-INF/classes, remove "WEB-INF.classes."
                if (className.startsWith("WEB-INF.classes.")) {
                    className = className.substring("WEB-INF.classes.".length());
                }
				
				className = cleanClassName(className);
                
				className = removeWlsJspPrefix(isWebLogic, className);
				
				classNames.add(className);
            }
        }
    }
}
