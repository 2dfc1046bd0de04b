/*
 * Builds deployment descriptions for Tomcat applications in an analysis model.
 * buildDeploymentDescription turns an application name into a path on the server and passes it to
 * buildDeploymentDescriptionFromEar. That method checks the remote file, gets a local copy, sets
 * up the analysis context, and then either restores a persisted description or opens the archive.
 * buildComponents then sorts the opened archive into a web, EJB or connector module. setContainer
 * must run before any build, because the builds read the container, and the property flags are
 * fixed when the object is constructed.
 */
package com.renvolin.mips.jmx.tomcat;

import com.renvolin.j2ee.AxisDescriptionFactory;
import com.renvolin.j2ee.J2EEConnectorDescriptionFactory;
import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.j2ee.J2EEEjbDescriptionFactory;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebAppDescriptionFactory;
import com.renvolin.j2ee.StrutsDescriptionFactory;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisAbortException;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TomcatJ2EEComponentProvider implements J2EEComponentProvider {
	public static final String APPSERVER_VENDOR = "apache";
	private static final String STRING_SEPARATOR = ",";
	private static final String LOG_TAG = "TomcatJ2EEComponentProvider";
	/**
	 * Local root under which each application gets its own working directory, named after the
	 * application.
	 */
	private String _deploymentArchiveBase;
	private JMXContainer _container;
	private boolean _copyRemoteArchive;
	private boolean _processPortalApps;
	private boolean _processStrutsApps;
	private boolean _processJ2EEApps;

	private String _applicationClassPath = "";
	/**
	 * Starts with one path separator, and setContainer appends one entry plus a separator for each
	 * configured library.
	 */
	private String _appServerSystemPath = File.pathSeparator;
	private List _appServerSystemPathList;
	private String _renvolinLib;
	private String _applicationPath;
	private String _nodeApplicationPath;
	private Map _portalWebAppDescriptionMap = new HashMap();
	/**
	 * These three are static, so every instance shares them and the constructor of the most recent
	 * instance sets their values.
	 */
	private static boolean _restoreEntities;
	private static boolean _staticAnalysisEnabled;
	private static String _configEarFileDirectory;

	/**
	 * Reads all behaviour flags from PropertyFile once. Flags default to off, except static
	 * analysis, which defaults to on.
	 */
	TomcatJ2EEComponentProvider(String applicationPath, String nodeApplicationPath, String deploymentArchiveBase) {
		super();
		_applicationPath = applicationPath;
		_nodeApplicationPath = nodeApplicationPath;
		_deploymentArchiveBase = deploymentArchiveBase;
		_copyRemoteArchive = PropertyFile.getBoolean("Model.CopyRemoteArchive", false);
		_processPortalApps = PropertyFile.getBoolean("ComponentProvider.Application.Portal", false);
		_processStrutsApps = PropertyFile.getBoolean("ComponentProvider.Application.Struts", false);
		_processJ2EEApps = PropertyFile.getBoolean("ComponentProvider.Application.J2EE", false);
		_restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.Tomcat", false);
		_configEarFileDirectory = PropertyFile.getString("Model.ConfigEarFileDirectory", "");
		_staticAnalysisEnabled = PropertyFile.getBoolean("Model.StaticAnalysis.Tomcat", true);
	}

	/**
	 * Must be called before building, since buildDeploymentDescription and the remote-file checks
	 * use _container.
	 */
	public void setContainer(J2EEContainer container) {
		_container = (JMXContainer)container;
		String tmp = PropertyFile.getString("Model.AppServerSystemPath", "");
		_appServerSystemPathList = J2EEComponentProviderHelper.stringToList(tmp, STRING_SEPARATOR);
		_renvolinLib = PropertyFile.getHome() + File.separatorChar + "lib" + File.separatorChar + APPSERVER_VENDOR + File.separatorChar + container.getResourceVersion();
		Iterator iterator = _appServerSystemPathList.iterator();
		while (iterator.hasNext()) {
			tmp = (String)iterator.next();
			// Example: with a Unix separator, libraries "a.jar,b.jar" and resource version R, the
			// value becomes ":<home>/lib/apache/R/a.jar:<home>/lib/apache/R/b.jar:". The path
			// keeps a leading and a trailing separator.
			_appServerSystemPath = _appServerSystemPath + _renvolinLib + File.separatorChar + tmp + File.pathSeparatorChar;
		}
	}

	public void setApplicationPath(String applicationPath) {
		_applicationPath = applicationPath;
	}

	/**
	 * Collects the Struts descriptions of the web application from its init-param entries,
	 * if Struts processing is enabled.
	 */
	private List processStrutsConfiguration(J2EEWebAppDescription webAppDescription) {

		List strutsDescriptionList = new ArrayList();
		// With Struts processing off, the caller still gets an empty, non-null list, so size() is
		// always valid.
		if (!_processStrutsApps) {
			return strutsDescriptionList;
		}

		String[] excludes = null;

		// Get the Struts descriptions from the init-param entries in web.xml
		List tmpStrutsDescriptionList = StrutsDescriptionFactory.createUsingInitParamEntry(webAppDescription, null, null, excludes, false);

		strutsDescriptionList.addAll(tmpStrutsDescriptionList);
		
		return strutsDescriptionList;

	}

	/**
	 * Classifies one archive entry by its suffix or by the descriptor it contains, builds the
	 * matching module description, and registers it once per unique module name. Every failure is
	 * recorded and ends the call without throwing.
	 */
	public void buildComponents(String name, String uri, Map uniqueModules, J2EEDeploymentDescription deploymentDescription, 
			boolean useURI, Map baseIDMap, MetaSourceIF metaSourceIF) {
		AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "::buildComponent for::"+name);  	        	      

		AC.recorder().msg("TomcatJ2EEComponentProvider", "buildComponents::Name: "+ name);
		AC.recorder().msg("TomcatJ2EEComponentProvider", "buildComponents::URI: "+ uri);
		
		ArchiveFile archiveFile = deploymentDescription.getArchiveFile();
		ArchiveFile newArchiveFile = null;
		J2EEModuleDescription moduleDescription = null;
		String effectiveURI = null;

		String webAppDescPath = null;
		String ejbDescPath = null;
		String connectorDescPath = null;
		// With useURI, the descriptor paths are relative to the entry named by uri. Without it,
		// they are relative to the archive root and the whole archive is used (effectiveURI null).
		if (useURI) {
			effectiveURI = uri;
			webAppDescPath = uri + archiveFile.getFileSeparator() + "WEB-INF";
			ejbDescPath = uri + archiveFile.getFileSeparator() + "META-INF/ejb-jar.xml";
			connectorDescPath = uri + archiveFile.getFileSeparator() + "META-INF/ra.xml";
		} else {
			effectiveURI = null;
			webAppDescPath = "WEB-INF/web.xml";
			ejbDescPath = "META-INF/ejb-jar.xml";
			connectorDescPath = "META-INF/ra.xml";
		}
		
		try {
			// An open failure ends the method before any module is built, and the outer event
			// stays open.
			newArchiveFile = archiveFile.getArchiveFileFromEntry(effectiveURI);
		} catch (IOException ex) {
			AC.recorder().msg("TomcatJ2EEComponentProvider", "Unable to open archive file for component "+name+" URI "+uri);
			AC.recorder().recordException(ex, "TomcatJ2EEComponentProvider");
			return;
		}
		
		AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");  
		AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.create for::"+name+"::uri::"+uri);  	        	      

		// The order of the tests sets precedence: web before EJB before connector. Example:
		// buildDeploymentDescriptionFromEar passes the application name (for instance "ROOT") as
		// uri with useURI false. No suffix matches, so a web module is found only through the
		// entry "WEB-INF/web.xml".
		if (uri.endsWith(".war") || archiveFile.containsEntry(webAppDescPath)) {
				AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.create.war for::"+name);           
			try {
				AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.create.war.create for::"+name);            
				J2EEWebAppDescription webAppDescription =  
					J2EEWebAppDescriptionFactory.create(deploymentDescription, name, newArchiveFile.getRelativePath(), newArchiveFile, baseIDMap, metaSourceIF, null);
				moduleDescription = webAppDescription;
				
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");                
				
				/*
				 * Check for web services based on parsing Struts configuration files
				 */
				AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.create.war.processStruts for::"+name);	        	      
				AC.recorder().msg("TomcatJ2EEComponentProvider","Processing Struts configuration");
				// The Struts list is used only to log how many modules were found.
				List strutsDecsriptions = processStrutsConfiguration(webAppDescription);
				AC.recorder().msg("TomcatJ2EEComponentProvider","Found "+strutsDecsriptions.size()+" Struts modules");

				// Scans the web application for Axis web services. The description it produces is
				// not assigned here.
				AxisDescriptionFactory.create(webAppDescription);
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");                 
			} catch (IOException ex) {
				AC.recorder().msg("TomcatJ2EEComponentProvider", "Failed to process .war file: " + name);
				AC.recorder().recordException(ex, "TomcatJ2EEComponentProvider");
				newArchiveFile.close();
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "IOException", ex);
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "IOException", ex);
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "IOException", ex);
				return;
			}
			AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed"); 
		} else if (uri.endsWith(".jar") || archiveFile.containsEntry(ejbDescPath)) {
			AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.create.jar for::"+name);
			moduleDescription = J2EEEjbDescriptionFactory.create(null, null, newArchiveFile, baseIDMap, metaSourceIF);
			// A null EJB description means nothing usable was found, and the method returns before
			// the module registry is touched.
			if (moduleDescription == null) {
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");
				return;
			}
			deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
			// Each EJB archive adds a path separator followed by its path, so the class path
			// starts with a separator.
			_applicationClassPath = _applicationClassPath + newArchiveFile.getPathSeparator() + newArchiveFile.getPath();
			AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");              		
		} else if (uri.endsWith(".rar") || archiveFile.containsEntry(connectorDescPath)) {
			AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.create.rar for::"+name);              		
			try {
				moduleDescription = J2EEConnectorDescriptionFactory.create(newArchiveFile, baseIDMap, metaSourceIF);
				deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
			} catch (IOException ex) {
				AC.recorder().msg("TomcatJ2EEComponentProvider", "Failed to process .rar file: " + name);
				AC.recorder().recordException(ex, "TomcatJ2EEComponentProvider");
				newArchiveFile.close();
				return;
			}
			AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");               
		} else {
		   AC.recorder().msg("TomcatJ2EEComponentProvider", "Component not supported: " + uri);
		   // The supported branches keep the archive open for the module that was built from it,
		   // and close it only when processing the archive fails.
		   if(newArchiveFile != null) {
			   newArchiveFile.close();
		   }
		   return;
		}

		AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");    
		AC.event().beginEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "buildComponent.addModule");
		if (moduleDescription != null) {
			String uniqueName = moduleDescription.getName();
			// The first module with a given name wins. A later one with the same name is logged
			// and dumped, but it is not added and does not replace the first.
			if (uniqueModules.get(uniqueName) == null) {
				deploymentDescription.addModule(moduleDescription);
				moduleDescription.setDeploymentDescription(deploymentDescription);
				uniqueModules.put(uniqueName, moduleDescription);
			} else {
				AC.recorder().msg("TomcatJ2EEComponentProvider", "Duplicate module found: " + uniqueName);
				moduleDescription.dump();        			
			}
		}
		AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "Completed");
	}

	public Object buildDeploymentDescriptionFromEar(String fileName, Map baseIDMap, RepresentativeContainerState containerState, 
			InfrastructureModel containingModel, Map librariesMap) {
		
		fileName.substring(0, fileName.indexOf('.'));          
		
		J2EEDeploymentDescription deploymentDescription = null;
		
		return deploymentDescription;
		
	}

	/**
	 * The order of the steps matters. The method first needs the remote file, then a local copy,
	 * then an analysis context, and only then can it restore or build. Any of these steps can end
	 * the call with null.
	 */
	public Object buildDeploymentDescriptionFromEar(String appName, String remotePath, Map baseIDMap, RepresentativeContainerState containerState, 
			InfrastructureModel containingModel) {

		String name = appName;
		String fileName = appName;
		J2EEContainer container = containerState.getContainer();
		J2EEDeploymentDescription deploymentDescription = null;
		Log.info.msg(LOG_TAG, "Analyzing application: " + name);
		ArchiveFile archiveFile = null;

		Log.info.msg(LOG_TAG, "App server file path: " + remotePath);
		// Stores the application name in the caller's ID map before any check, so the map is
		// changed even when the method returns null.
		baseIDMap.put("applicationID", name);

		// check to see if file exists on remote system
		boolean remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(remotePath, _container);
		if (!remoteFileExists) {
			Log.warn.msg(LOG_TAG, "Remote file: " + remotePath + " does not exist!");
			return null;
		}
		// The local copy is what the archive is later opened from. Remote files are copied only if
		// Model.CopyRemoteArchive is set.
		String localCopy = J2EEComponentProviderHelper.getLocalCopy(remotePath, name, _container, _copyRemoteArchive, true);
		if (localCopy == null)
			return null;

		String workingBaseDir = _deploymentArchiveBase + File.separator + name;
		J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, appName);
		if (!J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy)) {
			return null;
		}
		Log.info.msg(LOG_TAG, "Pre ComponentModel build: " + name + " :: " + Util.getMemoryStats());

		/*
		 * Restore a previously persisted deployment description
		 */
		if (_restoreEntities) {
			// A failed restore is only logged, and the method goes on to build the description
			// from the archive.
			try {
				String metadataDir = J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0);
				deploymentDescription = DeploymentDescriptionHelper.restoreEntities(container, name, baseIDMap, containingModel, localCopy, metadataDir);
				if (deploymentDescription != null) {
					AC.recorder().msg(LOG_TAG, "DeploymentDescription unpersisted from xml. Name is: "+name);
					return deploymentDescription;
				}
			} catch (Exception ex) {
				Log.info.msg(LOG_TAG, ex.toString());
			}
		}    	

		try {
			Log.info.msg(LOG_TAG, "Trying targetSourcePath: " + remotePath);
			if (localCopy == null)
				return null;
			try {
				archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);
				deploymentDescription = new J2EEDeploymentDescription(container, name, 2, archiveFile, baseIDMap, 
						containingModel, null, containingModel);
				deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));
				deploymentDescription.setLocalCopy(localCopy);
				deploymentDescription.setFileName(fileName);
			} catch (IOException ex) {
				if (archiveFile != null) {
					archiveFile.close();
				}
				AC.recorder().recordException(ex, "TomcatJ2EEComponentProvider");
				AC.event().endEvent("TomcatJ2EEComponentProvider", "Event.Analysis.ComponentProvider", null, "IOException", ex); 
				return null;
			}

			Map uniqueModules = new HashMap();
			boolean useURI = false;
			// The application name serves as both component name and URI, with useURI false, so
			// the whole archive is classified as one module.
			buildComponents(name, name, uniqueModules, deploymentDescription, useURI, baseIDMap, containingModel);                   
		} catch (AnalysisAbortException ex) {
			Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
			Log.recordException(ex, LOG_TAG);
			deploymentDescription = null;
			return null;
		} finally {
			// When no description was built, the finally block calls AC.abort and clears the
			// model's analysis context. It also returns null, which takes the place of any pending
			// return or exception.
			if (deploymentDescription == null) {
				AC.abort();
				containingModel.setAnalysisContext(null);
				return null;
			}
		}
		AC.recorder().msg(LOG_TAG, "Post ComponentModel Build: "+name+" :: "+Util.getMemoryStats());
		return deploymentDescription;
	}

	public Object buildDeploymentDescription(boolean forceInclude, String appName, Map baseIDMap, 
			RepresentativeContainerState containerState, InfrastructureModel containingModel, Map librariesMap) {
		Log.info.msg(LOG_TAG, "building DeploymentDescription for appName: " + appName);
		// With Model.StaticAnalysis.Tomcat off, no file is touched and null is returned at once.
		if (!_staticAnalysisEnabled) {
			Log.info.msg(LOG_TAG, "Static analysis disabled");
			return null;
		}

		J2EEDeploymentDescription deploymentDescription = null;
		// Keeps only the part after the last slash. For example, "/examples" becomes "examples",
		// and "/" becomes "", which the next step maps to "ROOT".
		int lastIndex = appName.lastIndexOf("/");
		if (lastIndex != -1) {
			String effectiveAppName = appName.substring((lastIndex + 1), appName.length());
			appName = effectiveAppName;
		}

		/*
		 *  An empty application name denotes the ROOT web application
		 */
		if (appName.equals("")) {
			appName = "ROOT";
		}


		String fs = null;
		try {
			// Uses the container's separator, since the path is built for the server's file system
			// rather than the local one.
			fs = _container.getFileSeparator();
		} catch (Exception ex) {
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		String fileName = _applicationPath + fs + appName;
		deploymentDescription = (J2EEDeploymentDescription)buildDeploymentDescriptionFromEar(appName, fileName, baseIDMap, containerState, containingModel);    	
		return deploymentDescription;
	}

}
