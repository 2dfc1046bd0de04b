/*
 * Builds deployment descriptions of WebLogic applications for static analysis, either from the
 * server's ApplicationMBean for a named application or from an EAR file in a configured directory.
 * Both paths open the application archive, create the top-level description, and then call
 * buildComponents once per module. buildComponents picks a web app, EJB or connector description
 * from the URI extension or the descriptor found, and adds extra BEA, Struts, Axis and portal data
 * for web apps. The per-application fields _isWLPApp and _portalWebAppDescriptionMap are reset at
 * the start of each application and filled while modules are built. They are read once all modules
 * are done, to load portal data from the portal database.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.bea.portal.PortalConfiguration;
import com.renvolin.j2ee.AxisDescriptionFactory;
import com.renvolin.j2ee.BEAConnectorDescriptionFactory;
import com.renvolin.j2ee.BEAEJBDescription;
import com.renvolin.j2ee.BEAEJBDescriptionFactory;
import com.renvolin.j2ee.BEAEntityEJBDescription;
import com.renvolin.j2ee.BEAEntityEJBDescriptionFactory;
import com.renvolin.j2ee.BEAPortalDescriptionFactory;
import com.renvolin.j2ee.BEAWLIProcessDescription;
import com.renvolin.j2ee.BEAWLIProcessDescriptionFactory;
import com.renvolin.j2ee.BEAWLSApplicationDescriptionFactory;
import com.renvolin.j2ee.BEAWLSWebAppDescription;
import com.renvolin.j2ee.BEAWLSWebAppDescriptionFactory;
import com.renvolin.j2ee.BEAWLWManifestDescription;
import com.renvolin.j2ee.BEAWLWManifestDescriptionFactory;
import com.renvolin.j2ee.BEAWebServiceDescriptionFactory;
import com.renvolin.j2ee.J2EEApplicationDescription;
import com.renvolin.j2ee.J2EEApplicationDescriptionFactory;
import com.renvolin.j2ee.J2EEApplicationModule;
import com.renvolin.j2ee.J2EEConnectorDescription;
import com.renvolin.j2ee.J2EEConnectorDescriptionFactory;
import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.j2ee.J2EEEjbDescription;
import com.renvolin.j2ee.J2EEEjbDescriptionFactory;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEServlet;
import com.renvolin.j2ee.J2EEWebApp;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebAppDescriptionFactory;
import com.renvolin.j2ee.StrutsDescription;
import com.renvolin.j2ee.StrutsDescriptionFactory;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisAbortException;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Debug;
import com.renvolin.util.FileUtil;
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

import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;

/**
 * BEA WebLogic implementation of J2EEComponentProvider
 */
public class BEAJ2EEComponentProvider8 extends BEAJ2EEComponentProvider implements J2EEComponentProvider {

    /*
     * Application server this provider works with
     */
    public static final String APPSERVER_VENDOR = "bea";

    /**
     * Tag passed with every recorder, event and log message from this class, so their output can
     * be traced to this provider.
     */
    private static final String LOG_TAG = "BEAJ2EEComponentProvider8";

    /**
     * Init-param names under which the pageflow action servlets name their generated Struts
     * config; the generic Struts scan later receives the same names as exclusions when pageflows
     * are found.
     */
    private static final String[] WLW_STRUTS_CONFIG_INIT_PARAM_NAMES = { "config", "config/-global" };
    private static final String[] WLW_STRUTS_ACTION_CLASSES = { "com.bea.wlw.netui.pageflow.DynamicSubappActionServlet",
	    "com.bea.wlw.netui.pageflow.PageFlowActionServlet" };
    /**
     * Prefix of pageflow-generated Struts config files; the text between it and
     * WLW_STRUTS_CONFIG_SUFFIX becomes the config name.
     */
    private static final String WLW_STRUTS_CONFIG_PREFIX = "jpf-struts-config-";
    /**
     * Prefix of portlet-generated Struts config files, which sit directly in WEB-INF; they are
     * matched with the same ".xml" suffix as the pageflow files.
     */
    private static final String PORTLET_STRUTS_CONFIG_PREFIX = "struts-auto-config-";
    private static final String WLW_STRUTS_CONFIG_SUFFIX = ".xml";
    /**
     * Joined with File.separator because it is resolved through getEntryFile to a File on the
     * local disk and also prefixed onto the target relative path of each config found.
     */
    private static final String WLW_STRUTS_CONFIG_DIR = new StringBuffer().append("WEB-INF").append(File.separator)
	    .append(".pageflow-struts-generated").toString();
    private static final String PORTLET_STRUTS_CONFIG_DIR = "WEB-INF";

    private static final String STRING_SEPARATOR = ",";

    // MBeanHome to look up the detailed BEA model objects
    private MBeanHome _mBeanHome;

    /**
     * Every feature switch is read once here from PropertyFile. Only Model.MakeLocalCopy and
     * Model.StaticAnalysis.BEA default to true. With the defaults, plain component deployments are
     * skipped, and an EAR is analysed only when forced or when its WLI or WLW flag matches.
     */
    BEAJ2EEComponentProvider8(MBeanHome mBeanHome, String deploymentArchiveBase) {
	_mBeanHome = mBeanHome;
	_deploymentArchiveBase = deploymentArchiveBase;

	_copyRemoteArchive = PropertyFile.getBoolean("Model.CopyRemoteArchive", false);

	_processWLIApps = PropertyFile.getBoolean("ComponentProvider.Application.WLI", false);
	_processWLWApps = PropertyFile.getBoolean("ComponentProvider.Application.WLW", false);
	_processPortalApps = PropertyFile.getBoolean("ComponentProvider.Application.Portal", false);
	_processStrutsApps = PropertyFile.getBoolean("ComponentProvider.Application.Struts", false);
	_processJ2EEApps = PropertyFile.getBoolean("ComponentProvider.Application.J2EE", false);

	_restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.BEA", false);

	_configEarFileDirectory = PropertyFile.getString("Model.ConfigEarFileDirectory", "");

	_makeLocalCopy = PropertyFile.getBoolean("Model.MakeLocalCopy", true);
	_staticAnalysisEnabled = PropertyFile.getBoolean("Model.StaticAnalysis.BEA", true);
    }

    public void setContainer(J2EEContainer container) {

    }

    /*
     * WLW pageflow and portlet generated Struts configuration analysis
     */
    private List processWLWStrutsConfiguration(J2EEWebAppDescription webAppDescription) throws IOException {
	// Set only when the init-param scan found a pageflow action servlet. Both directory scans
	// below depend on it, so portlet-generated configs are never looked for in a web app without
	// pageflows.
	boolean foundPageflows = false;
	// First we try to determine if there any WLW pageflow generated struts
	// config file
	List strutsDescriptionList = StrutsDescriptionFactory.createUsingInitParamEntry(webAppDescription,
		WLW_STRUTS_ACTION_CLASSES, WLW_STRUTS_CONFIG_INIT_PARAM_NAMES, null, true);
	if (strutsDescriptionList.size() > 0) {
	    foundPageflows = true;
	}
	StrutsDescription strutsDescription = null;
	if (foundPageflows) {
	    // getEntryFile maps the archive entry to a File. The exists() check keeps listFiles from
	    // being called on a missing directory, where it would return null.
	    File configDir = webAppDescription.getArchiveFile().getEntryFile(WLW_STRUTS_CONFIG_DIR);
	    if (configDir.exists()) {
		File[] dirList = configDir.listFiles();
		for (int i = 0; i < dirList.length; i++) {
		    File file = dirList[i];
		    String fileName = file.getName();
		    if (fileName.startsWith(WLW_STRUTS_CONFIG_PREFIX)) {
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Found Struts config file: ").append(fileName).toString());
			// A file already registered as a resource consumer (for example one found by the
			// init-param scan above) is skipped, so the same config is not described twice.
			if (webAppDescription.getResourceConsumerByFileName(fileName) == null) {
			    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Creating consumer for: ").append(fileName).toString());
			    String targetRelativePath = new StringBuffer().append(WLW_STRUTS_CONFIG_DIR).append(File.separator).append(fileName)
				    .toString();
			    // Example: "jpf-struts-config-foo-bar.xml" has 29 characters, the prefix 18 and
			    // the suffix 4. substring(18, 25) gives "foo-bar", so configName is "/foo-bar" and
			    // baseRelativePath is "/foo/bar". After the slash is trimmed, configName is
			    // "foo-bar".
			    int startOffset = WLW_STRUTS_CONFIG_PREFIX.length();
			    int endOffset = fileName.length() - WLW_STRUTS_CONFIG_SUFFIX.length();
			    String configName = new StringBuffer().append("/").append(fileName.substring(startOffset, endOffset)).toString();
			    // Dashes in the file name stand for path segments, so the base path is rebuilt by
			    // turning each '-' into '/'; this must happen before the leading slash is trimmed
			    // from configName.
			    String baseRelativePath = configName.replace('-', '/');
			    // Trim the starting slash
			    configName = configName.substring(1, configName.length());
			    // Pageflow configs are created with the last flag true and portlet configs with
			    // false; what the flag changes is decided inside StrutsDescriptionFactory.
			    strutsDescription = StrutsDescriptionFactory.createUsingPaths(webAppDescription, configName, targetRelativePath,
				    baseRelativePath, true);
			    strutsDescriptionList.add(strutsDescription);
			}
		    }
		}
	    }

	    // Process Portlet generated Struts config files
	    File autoConfigDir = webAppDescription.getArchiveFile().getEntryFile(PORTLET_STRUTS_CONFIG_DIR);
	    if (autoConfigDir.exists()) {
		File[] dirList = autoConfigDir.listFiles();
		for (int i = 0; i < dirList.length; i++) {
		    File file = dirList[i];
		    String fileName = file.getName();
		    if (fileName.startsWith(PORTLET_STRUTS_CONFIG_PREFIX)) {
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Found Portlet Struts config file: ").append(fileName).toString());
			if (webAppDescription.getResourceConsumerByFileName(fileName) == null) {
			    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Creating consumer for: ").append(fileName).toString());
			    String targetRelativePath = new StringBuffer().append(PORTLET_STRUTS_CONFIG_DIR).append(File.separator).append(fileName)
				    .toString();
			    int startOffset = PORTLET_STRUTS_CONFIG_PREFIX.length();
			    int endOffset = fileName.length() - WLW_STRUTS_CONFIG_SUFFIX.length();
			    String configName = new StringBuffer().append("/").append(fileName.substring(startOffset, endOffset)).toString();
			    String baseRelativePath = configName.replace('-', '/');
			    // Trim the starting slash
			    configName = configName.substring(1, configName.length());
			    strutsDescription = StrutsDescriptionFactory.createUsingPaths(webAppDescription, configName, targetRelativePath,
				    baseRelativePath, false);
			    strutsDescriptionList.add(strutsDescription);
			}
		    }
		}
	    }
	}
	// Plain Struts action servlets are scanned only when Struts analysis is switched on, whatever
	// the pageflow result.
	if (_processStrutsApps) {
	    String[] excludes = null;
	    // When pageflows exist, their "config" and "config/-global" init-params are excluded so
	    // the generic scan does not describe configs already handled above.
	    if (foundPageflows) {
		excludes = WLW_STRUTS_CONFIG_INIT_PARAM_NAMES;
	    }
	    List tmpStrutsDescriptionList = StrutsDescriptionFactory.createUsingInitParamEntry(webAppDescription,
		    StrutsDescriptionFactory.STRUTS_ACTION_SERVLETS, null, excludes, false);
	    strutsDescriptionList.addAll(tmpStrutsDescriptionList);
	}
	// The list holds the pageflow init-param results first, then the generated pageflow and
	// portlet configs, then the generic Struts results.
	return strutsDescriptionList;
    }

    /*
     * Axis Service WebService (BEA) analysis
     */
    private void processAxisConfiguration(J2EEWebAppDescription webAppDescription) {
	AxisDescriptionFactory.create(webAppDescription);
    }

    /**
     * Returns the portal descriptions built from the web app's portal XML; an empty list leaves
     * the web app, the portal map and the servlets unchanged.
     */
    private List processPortalConfiguration(J2EEWebAppDescription webAppDescription, String componentName) throws IOException {
	AC.recorder().msg(LOG_TAG, new StringBuffer().append("Attemping to discover static portals for webapp: ").append(webAppDescription.getName()).toString());

	List portalDescriptionList = BEAPortalDescriptionFactory.createFromPortalXML(webAppDescription);
	if (portalDescriptionList.size() > 0) {
	    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Static portal found for webapp: ").append(webAppDescription.getName())
		    .append(" componentName: ").append(componentName).toString());
	    // Populate the set of webapps that represent portals. We have to
	    // find them by both component name as well as web app name.
	    _portalWebAppDescriptionMap.put(webAppDescription.getName(), webAppDescription);
	    _portalWebAppDescriptionMap.put(componentName, webAppDescription);
	    AC.recorder().msg(LOG_TAG, new StringBuffer().append("_portalWebAppDescriptionMap: ").append(Util.mapToString(_portalWebAppDescriptionMap))
		    .toString());
	    // Mark this webapp description as the owner of the portal
	    // description
	    webAppDescription.addResourceConsumers(portalDescriptionList);
	    // Set the "function" sub-element of all the PortalServlets to
	    // BEA.Portal
	    J2EEWebApp webApp = (J2EEWebApp) webAppDescription.getComponent().getJar();
	    Iterator iterI = webApp.getServlets().iterator();
	    while (iterI.hasNext()) {
		J2EEServlet servlet = (J2EEServlet) iterI.next();
		String servletClassName = servlet.getServletClass();
		// Only servlets whose class is exactly the portal servlet are retagged; a null servlet
		// class is skipped by the null check.
		if (servletClassName != null && servletClassName.equals("com.bea.netuix.servlets.manager.PortalServlet")) {
		    servlet.setFunction("BEA.Portal");
		}
	    }
	}
	return portalDescriptionList;
    }

    /*
     * Builds the modules of the application from the components of its
     * ApplicationMBean.
     */
    private void buildComponentsUsingMBean(ApplicationMBean appMBean, J2EEDeploymentDescription deploymentDescription, boolean useURI, Map baseIDMap,
	    MetaSourceIF metaSourceIF) {
	// Created once per application, so a module name may appear only once across all components of
	// this ApplicationMBean; buildComponents fills it.
	Map uniqueModules = new HashMap();
	ComponentMBean[] comps = appMBean.getComponents();
	for (int i = 0; i < comps.length; i++) {
	    ComponentMBean comp = comps[i];
	    String name = comp.getName();
	    String uri = comp.getURI();
	    String type = comp.getType();
	    Log.info.msg(LOG_TAG, new StringBuffer().append("Processing ComponentMBean: type: ").append(type).append(" name: ").append(name).append(
		    " URI: ").append(uri).toString());
	    // The component name and its URI are passed separately; buildComponents uses the URI for
	    // exclusion, archive lookup and type detection, and the name for labels.
	    buildComponents(name, uri, uniqueModules, deploymentDescription, useURI, baseIDMap, metaSourceIF);
	}
    }

    /*
     * Builds the module description (web app, EJB or connector) of one
     * component and adds it to the deployment description, unless a module
     * with the same name was already added. @param useURI - Flag to use the
     * URI to locate the module descriptor info in the ear file
     */

    public void buildComponents(String name, String uri, Map uniqueModules, J2EEDeploymentDescription deploymentDescription, boolean useURI,
	    Map baseIDMap, MetaSourceIF metaSourceIF) {
	// Excluded modules return before any event is begun, so they leave no open event behind.
	if (isExcluded(uri)) {
	    AC.recorder().msg(LOG_TAG, new StringBuffer().append("buildComponents::Module ").append(uri).append(" is excluded").toString());
	    return;
	}

	AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("::buildComponent for::").append(name).toString());

	AC.recorder().msg(LOG_TAG, new StringBuffer().append("buildComponents::Name: ").append(name).toString());
	AC.recorder().msg(LOG_TAG, new StringBuffer().append("buildComponents::URI: ").append(uri).toString());
	ArchiveFile archiveFile = deploymentDescription.getArchiveFile();
	ArchiveFile newArchiveFile = null;
	J2EEModuleDescription moduleDescription = null;
	String effectiveURI = null;
	String webAppDescPath = null, ejbDescPath = null, connectorDescPath = null; // deployment
	// descriptor
	// entries
	if (useURI) {
	    effectiveURI = uri;
	    webAppDescPath = new StringBuffer().append(uri).append(archiveFile.getFileSeparator()).append("WEB-INF").toString();
	    ejbDescPath = new StringBuffer().append(uri).append(archiveFile.getFileSeparator()).append("META-INF/ejb-jar.xml").toString();
	    connectorDescPath = new StringBuffer().append(uri).append(archiveFile.getFileSeparator()).append("META-INF/ra.xml").toString();
	} else {
	    // Without a URI the archive is itself the module (a single component deployment), so the
	    // descriptors are looked for at its root.
	    effectiveURI = null;
	    webAppDescPath = "WEB-INF/web.xml";
	    ejbDescPath = "META-INF/ejb-jar.xml";
	    connectorDescPath = "META-INF/ra.xml";
	}

	// Open the archive for this module.
	try {
	    // Opens the module's own archive from its entry; every factory below reads newArchiveFile,
	    // while the type checks below read the enclosing archiveFile.
	    newArchiveFile = archiveFile.getArchiveFileFromEntry(effectiveURI);
	} catch (IOException ex) {
	    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Unable to open archive file for component ").append(name).append(" URI ").append(uri).toString());
	    AC.recorder().recordException(ex, LOG_TAG);
	    AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
	    return;
	}

	AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create for::").append(name)
		.append("::uri::").append(uri).toString());

	// Order decides the module type. A ".war" URI or a web descriptor wins over EJB and connector
	// checks, so an archive holding both WEB-INF and ejb-jar.xml is treated only as a web app.
	if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_WAR) || archiveFile.containsEntry(webAppDescPath)) {
	    AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war for::").append(name).toString());
	    try {
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
			new StringBuffer().append("buildComponent.create.war.create for::").append(name).toString());
		J2EEWebAppDescription webAppDescription = J2EEWebAppDescriptionFactory.create(deploymentDescription, name, newArchiveFile.getRelativePath(),
			newArchiveFile, baseIDMap, metaSourceIF, null);
		moduleDescription = webAppDescription;

		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
			new StringBuffer().append("buildComponent.create.war.createWLS for::").append(name).toString());
		BEAWLSWebAppDescription beaWLSWebAppDescription = BEAWLSWebAppDescriptionFactory.create(webAppDescription);
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		// Default is to store generated jsps in the jsp_servlet
		// package, this can be overridden by a value in the WLS
		// deployment descriptor
		webAppDescription.setJSPPackagePrefix("jsp_servlet");
		if (beaWLSWebAppDescription != null) {
		    String jspPackagePrefix = beaWLSWebAppDescription.getJSPPackagePrefix();
		    if (jspPackagePrefix != null) {
			webAppDescription.setJSPPackagePrefix(jspPackagePrefix);
		    }
		}
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
			new StringBuffer().append("buildComponent.create.war.process web-services.xml for::").append(name).toString());
		BEAWebServiceDescriptionFactory.create(webAppDescription);
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
			new StringBuffer().append("buildComponent.create.war.processStruts for::").append(name).toString());
		// Web services, Struts, Axis and portal processing all attach their results to the same
		// webAppDescription, which must already exist.
		processWLWStrutsConfiguration(webAppDescription);

		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
			new StringBuffer().append("buildComponent.create.war.axis for::").append(name).toString());
		processAxisConfiguration(webAppDescription);
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

		// Process Portal for war apps
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null,
			new StringBuffer().append("buildComponent.create.war.processPortalApps for::").append(name).toString());
		// Portal failures are caught as Throwable and recorded, so a broken portal setup does not
		// stop the web app from being added as a module.
		boolean portalEventEnded = false;
		if (_processPortalApps) {
		    try {
			List portalDescriptionList = processPortalConfiguration(webAppDescription, name);
			if (portalDescriptionList.size() > 0) {
			    // Once set, the flag stays true for the rest of the application; callers reset it
			    // before each application and use it after all modules are built.
			    _isWLPApp = true;
			}
		    } catch (Throwable th) {
			Debug.recordException(th, LOG_TAG);
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed",
				th instanceof Exception ? (Exception) th : new Exception(th));
			portalEventEnded = true;
		    }
		}
		if (!portalEventEnded)
		    AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	    } catch (IOException ex) {
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Failed to process .war file: ").append(name).toString());
		AC.recorder().recordException(ex, LOG_TAG);
		if (newArchiveFile != null)
		    newArchiveFile.close();
		return;
	    }
	    AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	} else if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_JAR) || archiveFile.containsEntry(ejbDescPath)) {
	    AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.jar for::").append(name).toString());
	    // A null result means the EJB descriptor could not be parsed; the failure is logged and no
	    // module is added, but the closing events still run.
	    J2EEEjbDescription ejbModuleDescription = J2EEEjbDescriptionFactory.create(null, null, newArchiveFile, baseIDMap, metaSourceIF);
	    if (ejbModuleDescription != null) {
		moduleDescription = ejbModuleDescription;
		// EJB and connector modules are registered as contained managed entities here, before the
		// duplicate-name check below.
		deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
		// The BEA-specific session and entity descriptions are read from the same module archive
		// and attached to the EJB module description.
		BEAEJBDescription beaEJBDescription = BEAEJBDescriptionFactory.create(newArchiveFile, moduleDescription);
		BEAEntityEJBDescription beaEntityEJBDescription = BEAEntityEJBDescriptionFactory.create(newArchiveFile);
		ejbModuleDescription.setBEAEJBDescription(beaEJBDescription);
		ejbModuleDescription.setBEAEntityEJBDescription(beaEntityEJBDescription);
	    } else {
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Failed to parse EJB: ").append(uri).toString());
	    }
	    AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	} else if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_RAR) || archiveFile.containsEntry(connectorDescPath)) {
	    AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.rar for::").append(name).toString());
	    try {
		J2EEConnectorDescription connectorDescription = J2EEConnectorDescriptionFactory.create(newArchiveFile, baseIDMap, metaSourceIF);
		if (connectorDescription != null) {
		    deploymentDescription.addContainedManagedEntity(connectorDescription.getManagedEntityWrapper());
		    moduleDescription = connectorDescription;
		    BEAConnectorDescriptionFactory.create(newArchiveFile, connectorDescription);
		}
	    } catch (IOException ex) {
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Failed to process .rar file: ").append(name).toString());
		AC.recorder().recordException(ex, LOG_TAG);
		if (newArchiveFile != null)
		    newArchiveFile.close();
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
		return;
	    }
	    AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	} else {
	    // A URI with no known extension and no known descriptor is dropped; its freshly opened
	    // archive is closed first.
	    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Component not supported: ").append(uri).toString());
	    if (newArchiveFile != null)
		newArchiveFile.close();
	    return;
	}

	AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
	AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.addModule");
	// moduleDescription is still null when the EJB or connector factory returned null, so nothing
	// is registered in that case.
	if (moduleDescription != null) {
	    // Modules are kept unique by name; a module whose name was already
	    // added is reported as a duplicate and not added again.
	    String uniqueName = moduleDescription.getName();
	    // Modules are unique by name within one application. Example: two components whose
	    // descriptions both return "orders" produce one module, and the second only has its
	    // details dumped.
	    if (uniqueModules.get(uniqueName) == null) {
		deploymentDescription.addModule(moduleDescription);
		moduleDescription.setDeploymentDescription(deploymentDescription);
		uniqueModules.put(uniqueName, moduleDescription);
	    } else {
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Duplicate module found: ").append(uniqueName).toString());
		moduleDescription.dump();
	    }
	}
	AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
    }

    /*
     * Builds the deployment description of a non-internal application from
     * its ApplicationMBean. Returns null if the application is skipped, its
     * local copy is unavailable, analysis was aborted or an IOException
     * occurred.
     */
    private J2EEDeploymentDescription buildApplicationDeploymentDescription(boolean forceInclude, ApplicationMBean appMBean, Map baseIDMap,
	    RepresentativeContainerState containerState, InfrastructureModel containingModel) {
	// Stays null for internal applications, which are skipped without touching the analysis
	// context.
	J2EEDeploymentDescription deploymentDescription = null;
	J2EEContainer container = containerState.getContainer();

	// Skip the internal applications
	if (!appMBean.isInternalApp()) {
	    String name = appMBean.getName();
	    // Portal state is per application, so it is cleared before any module is built;
	    // buildComponents and processPortalConfiguration refill it.
	    _isWLPApp = false;
	    _portalWebAppDescriptionMap.clear();
	    Log.info.msg(LOG_TAG, new StringBuffer().append("Analyzing application: ").append(name).toString());
	    String remotePath = appMBean.getFullPath();
	    String fileName = FileUtil.getFileNameFromPath(remotePath);

	    String deploymentType = appMBean.getDeploymentType();
	    Log.info.msg(LOG_TAG, new StringBuffer().append("Deployment type: ").append(deploymentType).toString());
	    Log.info.msg(LOG_TAG, new StringBuffer().append("App server file path: ").append(remotePath).toString());
	    int packageFormat;
	    boolean useURI = true;

	    ArchiveFile archiveFile = null;

	    // Returns null when no local copy is available, and the method gives up before any event
	    // is begun.
	    String localCopy = J2EEComponentProviderHelper.getLocalCopy(remotePath, name, container, _copyRemoteArchive, true);
	    if (localCopy == null) {
		return null;
	    }
	    // Directory the archive is extracted into, one per application name under the deployment
	    // archive base.
	    String workingBaseDir = new StringBuffer().append(_deploymentArchiveBase).append(File.separator).append(name).toString();
	    J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, name);

	    if (!J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy)) {
		return null;
	    }

	    AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("Start static analysis for ").append(name).toString());

	    Log.info.msg(LOG_TAG, new StringBuffer().append("Pre ComponentModel build: ").append(name).append(" :: ").append(Util.getMemoryStats())
		    .toString());

	    AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("copy remote file for ").append(name).toString());
	    // When entity restore is on and a persisted description is found, it is returned at once,
	    // skipping archive parsing, module building and the abort logic in the finally block.
	    if (_restoreEntities) {
		String metadataDir = J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0);
		deploymentDescription = DeploymentDescriptionHelper.restoreEntities(container, name, baseIDMap, containingModel, localCopy, metadataDir);
		if (deploymentDescription != null) {
		    return deploymentDescription;
		}
	    }
	    try {
		// A single component deployment is analysed only when J2EE analysis is on. packageFormat 1
		// marks a packed archive and 2 an exploded one, the same coding the EAR branch uses.
		if (deploymentType.equals(ApplicationMBean.TYPE_COMPONENT) || deploymentType.equals(ApplicationMBean.TYPE_EXPLODED_COMPONENT)) {
		    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Processing COMPONENT file, type: ").append(deploymentType).toString());
		    if (_processJ2EEApps) {
			if (deploymentType.equals(ApplicationMBean.TYPE_COMPONENT))
			    packageFormat = 1;
			else
			    packageFormat = 2;
			// The archive is the module itself, so buildComponents must look for descriptors at
			// its root.
			useURI = false;
			try {
			    archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);
			    deploymentDescription = new J2EEDeploymentDescription(container, name, packageFormat, archiveFile, baseIDMap,
				    containingModel);
			} catch (IOException ex) {
			    if (archiveFile != null) {
				archiveFile.close();
			    }
			    AC.recorder().recordException(ex, LOG_TAG);
			    return null;
			}
		    } else {
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Skipping component: ").append(name).append(" processJ2EEApps: ").append(
				_processJ2EEApps).toString());
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("Skipped component:").append(name).toString());
			return null;
		    }
		} else if (deploymentType.equals(ApplicationMBean.TYPE_EAR) || deploymentType.equals(ApplicationMBean.TYPE_EXPLODED_EAR)) {
		    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Processing EAR file, type: ").append(deploymentType).toString());
		    if (deploymentType.equals(ApplicationMBean.TYPE_EAR))
			packageFormat = 1;
		    else
			packageFormat = 2;
		    try {
			archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);
			// The application description and the WLI and WLW factories below are each guarded
			// against null, so an EAR without application data is still kept when J2EE analysis is
			// on.
			J2EEApplicationDescriptionIF j2eeApplicationDescription = J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap,
				containingModel);
			deploymentDescription = new J2EEDeploymentDescription(container, name, packageFormat, archiveFile, baseIDMap, containingModel,
				j2eeApplicationDescription, containingModel);
			if (j2eeApplicationDescription != null) {
			    j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);
			    deploymentDescription.addContainedManagedEntity(j2eeApplicationDescription.getManagedEntityWrapper());
			}

			BEAWLIProcessDescription processDescription = null;
			if (j2eeApplicationDescription != null) {
			    processDescription = BEAWLIProcessDescriptionFactory.create(j2eeApplicationDescription);
			}

			boolean isWLIApp = false;
			boolean isWLWApp = false;
			boolean shouldContinue = false;
			if (processDescription != null) {
			    isWLIApp = true;
			}

			BEAWLWManifestDescription manifestDescription = null;
			if (j2eeApplicationDescription != null) {
			    manifestDescription = BEAWLWManifestDescriptionFactory.create(j2eeApplicationDescription);
			}
			if (manifestDescription != null) {
			    isWLWApp = true;
			}
			// Example: with only WLI analysis on and no force, an EAR is kept only if a WLI
			// process description was found. With J2EE analysis on, every EAR is kept.
			if (forceInclude || (isWLIApp && _processWLIApps) || (isWLWApp && _processWLWApps)
				|| _processJ2EEApps) {
			    shouldContinue = true;
			}
			if (!shouldContinue) {
			    AC.recorder().msg(
				    LOG_TAG,
				    new StringBuffer().append("Skipping application: ").append(name).append(" forceInclude: ").append(forceInclude).append(
					    " isWLIApp: ").append(isWLIApp).append(" processWLIApps: ").append(_processWLIApps).append(" isWLWApp: ").append(
					    isWLWApp).append(" processWLWApps: ").append(_processWLWApps).toString());
			    // These messages explain which enabled type check failed; they are written only
			    // for the switches that are on.
			    if (_processWLIApps)
				AC.recorder().msg(LOG_TAG, "Application is NOT a WebLogic Integration application");
			    if (_processWLWApps)
				AC.recorder().msg(LOG_TAG, "Application is NOT a Weblogic Workshop application");
			    if (archiveFile != null) {
				archiveFile.close();
			    }
			    deploymentDescription = null;
			    return null;
			}
		    } catch (IOException ex) {
			if (archiveFile != null) {
			    archiveFile.close();
			}
			AC.recorder().recordException(ex, LOG_TAG);
			deploymentDescription = null;
			return null;
		    }

		} else {
		    // Any other deployment type returns null, and the finally block then aborts the
		    // analysis.
		    AC.recorder().msg(LOG_TAG, "XXX: unknown deployment type");
		    return null;
		}

		// for each module in the app file, process
		buildComponentsUsingMBean(appMBean, deploymentDescription, useURI, baseIDMap, containingModel);

		AC.recorder().msg(LOG_TAG, new StringBuffer().append(" _isWLPApp: ").append(_isWLPApp).toString());
		// Portal data from the database needs _portalWebAppDescriptionMap, which is filled only
		// while the modules are built, so this must follow buildComponentsUsingMBean.
		if (_isWLPApp) {
		    PortalConfiguration portalConf = BEAPortalDescriptionFactory.createFromPortalDB(
			    _portalWebAppDescriptionMap, baseIDMap, container);
		    modelledPortalWebApps.addAll(portalConf.getModeledWebApps());
		    unmodelledPortalWebApps.addAll(portalConf.getUnmodeledWebApps());
		}
	    } catch (AnalysisAbortException ex) {
		Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
		Log.recordException(ex, LOG_TAG);
		deploymentDescription = null;
	    } finally {
		if (deploymentDescription == null) {
		    AC.abort();
		    containingModel.setAnalysisContext(null);
		}
	    }

	    // The local copy, file name and metadata directory are recorded only for a successful
	    // build, for later reads of the same application.
	    if (deploymentDescription != null) {
		// add the local copy to the deployment description of
		// later use. e.g, to obtain local copy
		deploymentDescription.setLocalCopy(localCopy);
		deploymentDescription.setFileName(fileName);
		deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));
	    }
	}
	return deploymentDescription;
    }

    /*
     * Builds the deployment description of an EAR file found in the
     * configured EAR file directory.
     */
    public Object buildDeploymentDescriptionFromEar(String fileName, Map baseIDMap, RepresentativeContainerState containerState,
	    InfrastructureModel containingModel, Map librariesMap) {
	// The application name is the file name up to its first dot. Example: "shop.v2.ear" gives
	// "shop", which is also stored as "applicationID" in baseIDMap.
	String name = fileName.indexOf('.') < 0 ? fileName : fileName.substring(0, fileName.indexOf('.'));
	String appName = name;
	J2EEContainer container = containerState.getContainer();
	J2EEDeploymentDescription deploymentDescription = null;

	_isWLPApp = false;
	_portalWebAppDescriptionMap.clear();
	Log.info.msg(LOG_TAG, new StringBuffer().append("Analyzing application: ").append(name).toString());

	String deploymentType = ApplicationMBean.TYPE_EAR;
	ArchiveFile archiveFile = null;

	// Path of the EAR inside the configured EAR directory, joined with the archive's own
	// separator.
	String remotePath = new StringBuffer().append(_configEarFileDirectory).append(ArchiveFile.FILE_SEPARATOR).append(fileName).toString();

	Log.info.msg(LOG_TAG, new StringBuffer().append("Deployment type: ").append(deploymentType).toString());
	Log.info.msg(LOG_TAG, new StringBuffer().append("App server file path: ").append(remotePath).toString());
	baseIDMap.put("applicationID", name);
	int packageFormat;

	// A unique working directory is generated under the application base directory;
	// removePreviousUniqueBaseDir below then clears the older one.
	String appBaseDir = J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, name);
	String workingBaseDir = J2EEComponentProviderHelper.generateUniqueBaseDir(appBaseDir);
	String localCopy = J2EEComponentProviderHelper.computeLocalCopy(workingBaseDir, fileName);

	if (!J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy)) {
	    return null;
	}

	Log.info.msg(LOG_TAG, new StringBuffer().append("Pre ComponentModel build: ").append(name).append(" :: ").append(Util.getMemoryStats()).toString());
	Log.info.msg(LOG_TAG, "Using local file copy for static analysis...");
	// setupAnalysisContext has already received the computed path; from here the archive is opened
	// straight from the configured directory, and that path is stored as the local copy.
	localCopy = remotePath;

	J2EEComponentProviderHelper.removePreviousUniqueBaseDir(appBaseDir, workingBaseDir);
	try {
	    AC.recorder().msg(LOG_TAG, new StringBuffer().append("Processing EAR file, type: ").append(deploymentType).toString());
	    // Always treated as a packed EAR, and no WLI, WLW or J2EE switch is checked, so every EAR
	    // given here is analysed.
	    packageFormat = 1;
	    try {
		archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);
		J2EEApplicationDescription j2eeApplicationDescription = J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, containingModel);
		deploymentDescription = new J2EEDeploymentDescription(container, name, packageFormat, archiveFile, baseIDMap, containingModel,
			j2eeApplicationDescription, containingModel);
		if (j2eeApplicationDescription != null) {
		    deploymentDescription.addContainedManagedEntity(j2eeApplicationDescription.getManagedEntityWrapper());
		    j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);

		    BEAWLIProcessDescriptionFactory.create(j2eeApplicationDescription);

		    BEAWLWManifestDescriptionFactory.create(j2eeApplicationDescription);

		    // Unlike the MBean path, the WLS application descriptor is also read here, and the factory
		    // results are not kept.
		    BEAWLSApplicationDescriptionFactory.create(j2eeApplicationDescription);
		}
		deploymentDescription.setLocalCopy(localCopy);
		deploymentDescription.setFileName(fileName);
		deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));

	    } catch (IOException ex) {
		if (archiveFile != null) {
		    archiveFile.close();
		}
		AC.recorder().recordException(ex, LOG_TAG);
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
		return null;
	    }
	    // Modules come from the application descriptor instead of MBean components, so the same
	    // unique-name rule applies to each descriptor entry.
	    Map uniqueModules = new HashMap();
	    List modules = new ArrayList();
	    if (deploymentDescription.getApplicationDescription() != null) {
		modules = deploymentDescription.getApplicationDescription().getModules();
	    }
	    for (int i = 0; i < modules.size(); i++) {
		boolean useURI = true;
		J2EEApplicationModule module = (J2EEApplicationModule) modules.get(i);
		// module types: 1 EJB, 2 web, 3 Java client, 4 connector
		if (module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB) {
		    name = module.getEjb();
		    useURI = true;
		} else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA) {
		    name = module.getJava();
		} else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB) {
		    name = module.getWebUri();
		} else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR) {
		    name = module.getConnector();
		}
		// The module's URI serves as both its name and its URI, so the module is labelled by its
		// path in the EAR.
		buildComponents(name, name, uniqueModules, deploymentDescription, useURI, baseIDMap, containingModel);
	    }

	    if (_isWLPApp) {
		PortalConfiguration portalConf = BEAPortalDescriptionFactory
			.createFromPortalDB(_portalWebAppDescriptionMap, baseIDMap, container);
		modelledPortalWebApps.addAll(portalConf.getModeledWebApps());
		unmodelledPortalWebApps.addAll(portalConf.getUnmodeledWebApps());
	    }
	} catch (AnalysisAbortException ex) {
	    Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
	    Log.recordException(ex, LOG_TAG);
	    deploymentDescription = null;
	    return null;
	} finally {
	    if (deploymentDescription == null) {
		AC.abort();
		containingModel.setAnalysisContext(null);
	    }
	}
	AC.recorder().msg(LOG_TAG, new StringBuffer().append("Post ComponentModel Build: ").append(appName).append(" :: ").append(Util.getMemoryStats()).toString());
	return deploymentDescription;
    }

    /*
     * Looks up the ApplicationMBean of the named application and builds its
     * deployment description.
     */
    public Object buildDeploymentDescription(boolean forceInclude, String appName, Map baseIDMap,
	    RepresentativeContainerState containerState, InfrastructureModel containingModel, Map librariesMap) {
	Log.info.msg(LOG_TAG, new StringBuffer().append("building DeploymentDescription for appName: ").append(appName).toString());
	// When static analysis is off, no MBean is looked up and no analysis context is touched.
	if (!_staticAnalysisEnabled) {
	    Log.info.msg(LOG_TAG, "Static analysis disabled");
	    return null;
	}
	ApplicationMBean appMBean = null;
	try {
	    // Any failure of the MBean lookup by name and type "Application" is logged as a warning
	    // and ends the build with null.
	    appMBean = (ApplicationMBean) _mBeanHome.getMBean(appName, "Application");
	} catch (Exception ex) {
	    Log.warn.msg(LOG_TAG, new StringBuffer().append("Could not find ApplicationMBean for: ").append(appName).append(
		    " aborting buildDeploymentDescription").toString());
	    return null;
	}
	J2EEDeploymentDescription deploymentDescription = null;
	// Null results from the lookup or the build are returned as they are; callers cannot tell a
	// skipped application from a failed one.
	if (appMBean != null) {
	    deploymentDescription = buildApplicationDeploymentDescription(forceInclude, appMBean, baseIDMap, containerState, containingModel);

	}
	return deploymentDescription;
    }

}
