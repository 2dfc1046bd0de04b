/*
 * Builds a model of one WebSphere enterprise application. buildDeploymentDescription finds the
 * application's .ear on the container by trying several candidate remote paths, gets a local copy,
 * sets up the analysis context, and then either restores a saved description or parses the archive
 * into an application description with IBM binding and extension data. It then walks the
 * application's module list and calls buildComponents for each module. buildComponents opens the
 * nested archive, classifies it as web, EJB or connector by extension or by which descriptor it
 * contains, and builds the matching description. Each module is registered once, through a
 * uniqueModules map shared across that application's calls.
 */
package com.renvolin.mips.jmx.ibm.ibm51;

import com.renvolin.j2ee.AxisDescriptionFactory;
import com.renvolin.j2ee.IBMPortletFactory;
import com.renvolin.j2ee.J2EEApplicationDescription;
import com.renvolin.j2ee.J2EEApplicationDescriptionFactory;
import com.renvolin.j2ee.J2EEApplicationModule;
import com.renvolin.j2ee.J2EEConnectorDescriptionFactory;
import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.j2ee.J2EEEjbDescription;
import com.renvolin.j2ee.J2EEEjbDescriptionFactory;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebAppDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMJ2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASBndApplicationDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASBndEJBDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASBndWebAppDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASExtApplicationDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASExtEJBDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASExtPmeApplicationDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASExtPmeEJBDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASExtPmeWebAppDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMWASExtWebAppDescriptionFactory;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.mips.jmx.ibm.IBMJ2EEComponentProvider;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisAbortException;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Log;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  J2EE Component Provider for IBM WebSphere
 */
public class IBMJ2EEComponentProvider5 extends IBMJ2EEComponentProvider {

	public final static String APPSERVER_VENDOR = "ibm";
	/**
	 * Tag passed to every recorder, event and log call in this class.
	 */
	private static final String LOG_TAG = "IBMJ2EEComponentProvider5";

	/**
	 *  Constructor for the IBMJ2EEComponentProvider5 object
	 *
	 * @param  applicationPath            path to applications
	 * @param  configApplicationPath      configuration path to applications
	 * @param  deploymentArchiveBase      local base directory for deployment archives
	 */

	IBMJ2EEComponentProvider5(String applicationPath,
			String configApplicationPath, String deploymentArchiveBase) {
		// Package-private, so only code in this package can create this provider; all three paths
		// are simply handed to the superclass.
		super(applicationPath, configApplicationPath, deploymentArchiveBase);
	}

	/**
	 * Adds at most one module description to deploymentDescription and uniqueModules, and returns
	 * nothing. useURI decides whether descriptor paths are looked up under uri inside the
	 * enclosing archive or at its root. Every failure is logged and ends the call early, with no
	 * module registered.
	 */
	public void buildComponents(String name, String uri, Map uniqueModules,
			J2EEDeploymentDescription deploymentDescription, boolean useURI,
			Map baseIDMap, MetaSourceIF metaSourceIF) {

		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
				"::buildComponent for::" + name);

		AC.recorder().msg(LOG_TAG, "buildComponents::Name: " + name);
		AC.recorder().msg(LOG_TAG, "buildComponents::URI: " + uri);

		ArchiveFile archiveFile = deploymentDescription.getArchiveFile();

		ArchiveFile newArchiveFile = null;
		J2EEModuleDescription moduleDescription = null;
		String effectiveURI = null;
		String webAppDescPath = null;
		String ejbDescPath = null;
		String connectorDescPath = null;
		// With a separator of "/", uri "shop.war" gives webAppDescPath "shop.war/WEB-INF" (the
		// directory entry, not web.xml) and ejbDescPath "shop.war/META-INF/ejb-jar.xml".
		if (useURI) {
			effectiveURI = uri;
			webAppDescPath = uri + archiveFile.getFileSeparator() + "WEB-INF";
			ejbDescPath = uri + archiveFile.getFileSeparator() + "META-INF/ejb-jar.xml";
			connectorDescPath = uri + archiveFile.getFileSeparator() + "META-INF/ra.xml";
		} else {
			// Without a uri, the descriptor paths are relative to the root of the given archive.
			effectiveURI = null;
			webAppDescPath = "WEB-INF/web.xml";
			ejbDescPath = "META-INF/ejb-jar.xml";
			connectorDescPath = "META-INF/ra.xml";
		}

		try {

			// Opens the module's own archive; the descriptions built below are read from
			// newArchiveFile. An IOException ends the call before any module type is chosen.
			newArchiveFile = archiveFile.getArchiveFileFromEntry(effectiveURI);
		} catch (IOException ex) {
			AC.recorder().msg(LOG_TAG,
					"Unable to open archive file for component " + name + " URI " + uri);
			AC.recorder().recordException(ex, LOG_TAG);
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
			return;
		}

		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
				"buildComponent.create for::" + name + "::uri::" + uri);

		// The order of the checks sets precedence: a module matching the web test is built as a
		// web app even if it also holds ejb-jar.xml. Descriptor presence is checked on the
		// enclosing archiveFile, not on newArchiveFile.
		if (uri.endsWith(".war") || archiveFile.containsEntry(webAppDescPath)) {

			AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
					"buildComponent.create.war for::" + name);

			try {
				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
						"buildComponent.create.war.create for::" + name);
				// Create the web application description
				J2EEWebAppDescription webAppDescription = J2EEWebAppDescriptionFactory.create(deploymentDescription,
						name, newArchiveFile.getRelativePath(), newArchiveFile, baseIDMap, metaSourceIF, null);
				moduleDescription = webAppDescription;

				// The IBM binding, extension, PME extension and web-service factories all receive
				// the same web app description. An IOException from them or from the later steps
				// leaves the module unregistered.
				IBMWASBndWebAppDescriptionFactory.create(webAppDescription);
				IBMWASExtWebAppDescriptionFactory.create(webAppDescription);
				IBMWASExtPmeWebAppDescriptionFactory.create(webAppDescription);
				IBMJ2EEWebServiceDescriptionFactory.create(webAppDescription);

				// Process Struts configuration files
				AC.recorder().msg(LOG_TAG, "Processing Struts configuration");
				// The returned lists are used here only for the counts in the log.
				List strutsDecsriptions = processStrutsConfiguration(webAppDescription);
				AC.recorder().msg(LOG_TAG, "Found " + strutsDecsriptions.size() + " Struts modules");

				// Process IBM portlets
				AC.recorder().msg(LOG_TAG, "Processing IBM portlets");
				List portletDecsriptions = IBMPortletFactory.processIBMPortlets(webAppDescription);
				AC.recorder().msg(LOG_TAG, "Found " + portletDecsriptions.size() + " IBM portlets");

				// Process Axis web services contained in the WAR file
				AxisDescriptionFactory.create(webAppDescription);

				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

			} catch (IOException ex) {

				AC.recorder().msg(LOG_TAG, "Failed to process .war file: " + name);
				AC.recorder().recordException(ex, LOG_TAG);
				newArchiveFile.close();
				return;
			}

			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

		} else if (uri.endsWith(".jar") || archiveFile.containsEntry(ejbDescPath)) {
			AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
					"buildComponent.create.jar for::" + name);

			// Unlike the web and connector branches, no IOException is caught here.
			J2EEEjbDescription ejbModuleDescription = J2EEEjbDescriptionFactory.create(null, null, newArchiveFile,
					baseIDMap, metaSourceIF);
			moduleDescription = ejbModuleDescription;

			// A null result means no EJB description was produced, so the call ends and nothing is
			// registered.
			if (moduleDescription == null) {
				newArchiveFile.close();
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
				return;
			}
			
			IBMWASBndEJBDescriptionFactory.create(moduleDescription);
			IBMWASExtEJBDescriptionFactory.create(moduleDescription);
			IBMWASExtPmeEJBDescriptionFactory.create(moduleDescription);
			
			// The managed entity joins the deployment description here, before the duplicate-name
			// check below. A module later rejected as a duplicate has therefore already
			// contributed its entity.
			deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
			IBMJ2EEWebServiceDescriptionFactory.create(ejbModuleDescription);
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

		} else if (uri.endsWith(".rar")
				|| archiveFile.containsEntry(connectorDescPath)) {
			AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
					"buildComponent.create.rar for::" + name);
			try {
				moduleDescription = J2EEConnectorDescriptionFactory.create(newArchiveFile, baseIDMap, metaSourceIF);
				// As in the EJB branch, the entity is added before the duplicate check.
				deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
			} catch (IOException ex) {
				AC.recorder().msg(LOG_TAG, "Failed to process .rar file: " + name);
				AC.recorder().recordException(ex, LOG_TAG);
				newArchiveFile.close();
				return;
			}

			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		} else {
			// Unrecognised modules, like failed web, EJB and connector modules, have newArchiveFile closed.
			AC.recorder().msg(LOG_TAG, "Component not supported: " + uri);
			// Close the module file
			if (newArchiveFile != null) {
				newArchiveFile.close();
			}
			return;
		}

		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
				"buildComponent.addModule");
		// Add the created module to the deployment description
		if (moduleDescription != null) {
			// Modules are keyed by the description's own name, not by uri, and the first one wins.
			// A later module with the same name is logged and dumped, but is not added and gets no
			// deployment description.
			String uniqueName = moduleDescription.getName();

			if (uniqueModules.get(uniqueName) == null) {
				deploymentDescription.addModule(moduleDescription);
				// Set the deployment description
				moduleDescription.setDeploymentDescription(deploymentDescription);
				uniqueModules.put(uniqueName, moduleDescription);
			} else {
				AC.recorder().msg(LOG_TAG, "Duplicate module found: " + uniqueName);
				moduleDescription.dump();
			}
		}
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	}

	/**
	 * Build a deployment description
	 * 
	 * @param appName
	 *            name of the application to process
	 * @param baseIDMap
	 *            base ID map for the created entities
	 * @param containerState
	 *            the container to process
	 * @param containingModel
	 *            the infrastructure model containing the application
	 * 
	 */
	public Object buildDeploymentDescription(String appName, Map baseIDMap,
			RepresentativeContainerState containerState, InfrastructureModel containingModel) {

		// Returns a J2EEDeploymentDescription (restored or freshly parsed), or null on any
		// failure.
		String name = appName;
		String fileName = appName + ".ear";
		J2EEContainer container = containerState.getContainer();
		String fileSep = null;
		try {
			// A container that cannot report its separator aborts the build before any path is
			// computed.
			fileSep = container.getFileSeparator();
		} catch (Exception ex) {
			Log.info.msg(LOG_TAG,
					"Failed to retrieve fileSpearator from container: " + container.getIDMap());
			return null;
		}

		// For appName "Shop", an _applicationPath of "/apps/" and "/" as the separator, this is
		// "/apps/Shop.ear", and the config path below becomes _configApplicationPath +
		// "Shop.ear/Shop.ear".
		String appServerApplicationPath = _applicationPath + fileName;
		String portalApplicationPath = computePortalApplicationPath(appServerApplicationPath, fileName, fileSep);
		String configApplicationPath = _configApplicationPath + fileName + fileSep + fileName;

		// The array order is the search priority: the app server path, then the portal path, then
		// the config path.
		String[] remotePaths = { appServerApplicationPath, portalApplicationPath, configApplicationPath };

		J2EEDeploymentDescription deploymentDescription = null;
		Log.info.msg(LOG_TAG, "Analyzing application: " + name);
		ArchiveFile archiveFile = null;
		// Loops across the set of possible remote file paths and stops at the
		// first one that exists. If none exists, the last path tried is kept.
		String remotePath = null;
		boolean remoteFileExists = false;
		for (int i = 0; i < remotePaths.length; i++) {
			remotePath = remotePaths[i];
			Log.info.msg(LOG_TAG, "Trying app server file path: " + remotePath);
			remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(remotePath, container);
			if (remoteFileExists) {
				Log.info.msg(LOG_TAG, "Using remote path: " + remotePath);
				break;
			} else {
				Log.info.msg(LOG_TAG, "Remote file does not exist: " + remotePath);

			}
		}

		// Checking if system Apps have a file. For instance, Portal and more
		if (!(remoteFileExists) && _systemAppsPath.length() > 0) {
			// Tried only when no candidate exists and a system apps path is configured. remotePath
			// is overwritten even if this file is also missing, so this path is the one handed to
			// getLocalCopy.
			remotePath = _systemAppsPath + fileName;
			Log.info.msg(LOG_TAG, "Trying app server file path: " + remotePath);
			remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(remotePath, container);
			if (remoteFileExists) {
				Log.info.msg(LOG_TAG, "Using remote path: " + remotePath);
			} else {
				Log.info.msg(LOG_TAG, "Remote file does not exist: " + remotePath);
			}
		}
		if (remotePath == null) {
			Log.warn.msg(LOG_TAG, "No valid remote paths to application: " + name);
		}

		// Gets a local copy of the chosen archive, which is a remote one only if
		// _copyRemoteArchive allows; null ends the build.
		String localCopy = J2EEComponentProviderHelper.getLocalCopy(remotePath, name, container, _copyRemoteArchive,
				true);

		if (localCopy == null) {
			return null;
		}

		// Base directory under which ArchiveFile works for this application, one per application
		// name.
		String workingBaseDir = _deploymentArchiveBase + File.separator + name;
		J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, appName);

		// The analysis context must be set up before restoring or parsing. A false result returns
		// null without reaching the abort cleanup in the finally block below.
		if (!J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy)) {
			return null;
		}
		Log.info.msg(LOG_TAG, "Pre ComponentModel build: " + name + " :: " + Util.getMemoryStats()); 

		// A restored description is returned at once, skipping parsing and the module walk. Any
		// exception is only logged, and the full parse below runs instead.
		if (_restoreEntities) {
			try {
				String metadataDir = J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0);
				deploymentDescription = DeploymentDescriptionHelper.restoreEntities(container, name,
						baseIDMap, containingModel, localCopy, metadataDir);
				if (deploymentDescription != null) {
					AC.recorder().msg(LOG_TAG,
							"DeploymentDescription unpersisted from xml. Name is: " + name);
					return deploymentDescription;
				}
			} catch (Exception ex) {
				Log.info.msg(LOG_TAG, ex.toString());
			}
		}

		try {
					
			Log.info.msg(LOG_TAG, "Trying targetSourcePath: " + remotePath);
			if (localCopy == null) {
			return null; }
			try {
				// Parses the local .ear under workingBaseDir and builds the application
				// description before the deployment description that wraps it.
				archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);
				J2EEApplicationDescription j2eeApplicationDescription = J2EEApplicationDescriptionFactory.create(archiveFile,
						baseIDMap, containingModel);
				deploymentDescription = new J2EEDeploymentDescription(container, name, 2,
						archiveFile, baseIDMap, containingModel, j2eeApplicationDescription, containingModel);
				// Add the application description
				deploymentDescription.addContainedManagedEntity(j2eeApplicationDescription.getManagedEntityWrapper());
				// Uses the same metadata directory index (0) as the restore attempt above, so a
				// later restore looks where this build records.
				deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));

				// Store the deployment description with the application
				j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);
				
				// IBM application-level binding and extension data are attached only after the
				// application description is linked to its deployment description.
				IBMWASBndApplicationDescriptionFactory.create(j2eeApplicationDescription);
				IBMWASExtApplicationDescriptionFactory.create(j2eeApplicationDescription);
				IBMWASExtPmeApplicationDescriptionFactory.create(j2eeApplicationDescription);

				deploymentDescription.setLocalCopy(localCopy);
				deploymentDescription.setFileName(fileName);

			} catch (IOException ex) {
				// The archive is closed only when it was opened before the failure.
				if (archiveFile != null)
					archiveFile.close();
				AC.recorder().recordException(ex, LOG_TAG);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
						"IOException", ex);
				return null;
			}

			// Created fresh for each application, so duplicate detection spans only this
			// application's modules.
			Map uniqueModules = new HashMap();
			// The modules are entries inside the .ear, so their descriptors are found under each
			// module's uri.
			boolean useURI = true;

			List modules = deploymentDescription.getApplicationDescription().getModules();
			for (int i = 0; i < modules.size(); i++) {
				J2EEApplicationModule module = (J2EEApplicationModule) modules.get(i);
				// Module types: 1 = EJB, 3 = Java, 2 = Web, 4 = Connector
				if (module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB) {
					name = module.getEjb();
				} else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA) {
					name = module.getJava();
				} else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB) {
					name = module.getWebUri();
				}
				else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR) {
					name = module.getConnector();
				}

				// The module's name is passed as both name and uri. A type outside 1–4 leaves name
				// unchanged from the previous module, or from the application name for the first
				// one.
				buildComponents(name, name, uniqueModules, deploymentDescription, useURI, baseIDMap,
						containingModel);
			}

		} catch (AnalysisAbortException ex) {
			// Raised from the factories or from buildComponents; it discards everything built so
			// far.
			Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
			Log.recordException(ex, LOG_TAG);
			deploymentDescription = null;
			return null;
		} finally {
			// Runs on every exit from the try. A null description triggers AC.abort and clears the
			// model's analysis context; an unchecked exception still propagating reaches the
			// caller.
			if (deploymentDescription == null) {
				AC.abort();// call abort to clean up the application context
				containingModel.setAnalysisContext(null);
			}
		}
		AC.recorder().msg(LOG_TAG, "Post ComponentModel Build: " + appName + " :: " + Util.getMemoryStats());
		return deploymentDescription;
	}
}
