/*
 * Turns WebLogic application deployments into J2EE deployment descriptions for static analysis.
 * buildDeploymentDescription finds the application's AppDeployment MBean.
 * buildApplicationDeploymentDescription then gets a local copy of the archive, falling back to the
 * server staging directory and refreshing Workshop builds from .beabuild.txt, and dispatches on
 * the module type. buildDeploymentDescriptionFromEar does the same for an EAR read from a
 * configured directory. Each module goes through buildComponents, which classifies it as web, EJB
 * or connector, runs processWar or the description factories, and models annotated web services as
 * synthetic web apps. Portal state is reset per application and read after all its modules are
 * built.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.bea.portal.PortalConfiguration;
import com.renvolin.j2ee.ADFDescriptionFactory;
import com.renvolin.j2ee.AxisDescriptionFactory;
import com.renvolin.j2ee.BEAApplicationLibrary;
import com.renvolin.j2ee.BEAConnectorDescriptionFactory;
import com.renvolin.j2ee.BEAEJBDescription;
import com.renvolin.j2ee.BEAEJBDescriptionFactory;
import com.renvolin.j2ee.BEAEntityEJBDescription;
import com.renvolin.j2ee.BEAEntityEJBDescriptionFactory;
import com.renvolin.j2ee.BEAJ2EEWebServiceDescription;
import com.renvolin.j2ee.BEAJ2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.BEAPortalDescriptionFactory9;
import com.renvolin.j2ee.BEAWLIProcessDescription;
import com.renvolin.j2ee.BEAWLIProcessDescriptionFactory;
import com.renvolin.j2ee.BEAWLSApplicationDescription;
import com.renvolin.j2ee.BEAWLSApplicationDescriptionFactory;
import com.renvolin.j2ee.BEAWLSWebAppDescription;
import com.renvolin.j2ee.BEAWLSWebAppDescriptionFactory;
import com.renvolin.j2ee.BEAWLWManifestDescription;
import com.renvolin.j2ee.BEAWLWManifestDescriptionFactory;
import com.renvolin.j2ee.BEAWebServiceDescriptionFactory;
import com.renvolin.j2ee.BeehiveNetUIPageflowDescription;
import com.renvolin.j2ee.BeehiveNetUIPageflowDescriptionFactory;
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
import com.renvolin.j2ee.J2EEWebServiceDescriptionFactory15;
import com.renvolin.j2ee.J2EEWebServiceDescriptionValueObject;
import com.renvolin.j2ee.JSFDescriptionFactory;
import com.renvolin.j2ee.Java5AnnotationUtils;
import com.renvolin.j2ee.Java5AnnotationWebService;
import com.renvolin.j2ee.OracleJ2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.SpringDescriptionFactory;
import com.renvolin.j2ee.StrutsDescription;
import com.renvolin.j2ee.StrutsDescriptionFactory;
import com.renvolin.j2ee.WC20ServicesManager;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisAbortException;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEApplicationDescriptionIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.ManagedEntity;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Debug;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Recorder;
import com.renvolin.util.SimpleFilenameFilter;
import com.renvolin.util.Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.enterprise.deploy.shared.ModuleType;
import javax.management.ObjectName;

import weblogic.management.configuration.ApplicationMBean;

/**
 * One instance keeps a single MBean server and archive base directory. It also keeps
 * per-application state (_isWLPApp, _portalWebAppDescriptionMap) that each build entry point
 * resets before filling it, so concurrent builds on one instance would share that state. Fields
 * assigned here without a declaration in this class, such as _processStrutsApps or
 * _deploymentArchiveBase, are inherited from BEAJ2EEComponentProvider.
 */
public class BEAJ2EEComponentProvider9 extends BEAJ2EEComponentProvider implements J2EEComponentProvider
{
	public static final String APPSERVER_VENDOR = "bea";

	private static final String LOG_TAG = "BEAJ2EEComponentProvider9";

	/**
	 * Passed as the exclude list to StrutsDescriptionFactory.createUsingInitParamEntry when
	 * pageflows were found, so the ActionServlet init param used by pageflows is not modelled a
	 * second time as a plain Struts config.
	 */
	private static final String[] BEEHIVE_NETUI_CONFIG_INIT_PARAM_NAMES = {"config"};	//Currently only one name
	private static final String[] BEEHIVE_NETUI_ACTION_CLASSES = {"org.apache.beehive.netui.pageflow.PageFlowActionServlet"};
	private static final String BEEHIVE_NETUI_CONFIG_PREFIX = "struts-config";
	private static final String BEEHIVE_NETUI_CONFIG_SUFFIX = ".xml";
	/**
	 * Resolves to WEB-INF/classes/_pageflow with the local separator.
	 * processWLWStrutsConfiguration lists this directory inside the web app's archive and treats
	 * every file starting with "struts-config" as a pageflow config.
	 */
	private static final String BEEHIVE_NETUI_CONFIG_DIR =
		new StringBuffer().append("WEB-INF").append(File.separator).append("classes").append(File.separator).append("_pageflow").toString();

	private static final String WLW_STRUTS_CONFIG_PREFIX = "jpf-struts-config-";
	/**
	 * Files in WEB-INF whose names start with this prefix are treated as generated portlet Struts
	 * configs. The text between this prefix and the ".xml" suffix becomes the config name.
	 */
	private static final String PORTLET_STRUTS_CONFIG_PREFIX = "struts-auto-config-";
	/**
	 * Only its length (4) is used, to cut the ".xml" ending from portlet Struts config file names.
	 */
	private static final String WLW_STRUTS_CONFIG_SUFFIX = ".xml";
	private static final String WLW_STRUTS_CONFIG_DIR =
		new StringBuffer().append("WEB-INF").append(File.separator).append(".pageflow-struts-generated").toString();
	private static final String PORTLET_STRUTS_CONFIG_DIR = "WEB-INF";

	private static final String STRING_SEPARATOR = ",";

	/**
	 * Looked for at remotePath + separator + this name on the server, but read from the same
	 * relative place inside the local copy. Its presence is what marks a deployment as a Workshop
	 * deployment.
	 */
	private static final String BEA_BUILD_FILENAME = ".beabuild.txt"; //File containing info on where to find Workshop metadata
	private static final String BEA_SRCDIR_PROPERTY = "bea.srcdir"; //The property in BEA_BUILD_FILENAME that contains the path
	/**
	 * Searched for as separator + ".metadata" + separator in the remote path. When found, the
	 * source tree is taken to be everything before it.
	 */
	private static final String METADATA_DIR = ".metadata";
	/**
	 * Appended after the application name under the source path to form the remote directory whose
	 * content refreshes the local copy.
	 */
	private static final String EAR_CONTENT_DIR = "EarContent";

	/**
	 * Static and never reassigned here, so library-reference expansion in processWar and
	 * buildComponentsUsingApplicationDescription depends only on whether a libraries map is
	 * supplied.
	 */
	private static boolean _performLibRefProcessing = true;
	private static boolean useContainerGenDescriptors = true;

	protected JMXContainer _container = null;

	/**
	 * Static but assigned in every constructor, so the last provider built sets tracing for all
	 * instances.
	 */
	private static boolean _trace = true;

	/**
	 * All JMX reads go through this: the AppDeployment lookup, application attributes, and the
	 * domain and server attributes used to find container-generated descriptors.
	 */
	private BEAMBeanServer _mBeanServer;
	private boolean _processFacesApps;
	private boolean processWebCenterApps;
	private boolean processSpringApps;
	/**
	 * When true, buildDeploymentDescription also scans the server's tmp/_WL_user tree for
	 * generated webservices.xml files after the main build.
	 */
	private boolean _retrieveContainerGeneratedDescriptors;
	
	/**
	 * Queries the MBean server for com.bea:Type=AppDeployment,Name=<appName>. It returns the first
	 * name the result set's iterator yields, or null when nothing matches. Any exception, such as
	 * an application name that makes the ObjectName malformed, is logged and also turns into null,
	 * so callers only ever see null rather than an exception.
	 */
	private ObjectName getMBean(String appName)
	{
		try
		{
			ObjectName appMBean=null;
		
			ObjectName testObjectName = new ObjectName(new StringBuffer().append("com.bea:Type=AppDeployment,Name=").append(appName).toString());
			Set mBeans = _mBeanServer.queryNames(testObjectName, null);
			if (mBeans.size() == 0)
			{
				Log.warn.msg(LOG_TAG, new StringBuffer().append("More than one mbeans found for Application:").append(appName).toString());	
				return null;
			}
			
			// With several matches, which one is returned depends on the Set's iteration order.
			Iterator iter = mBeans.iterator();
			appMBean = (ObjectName)iter.next();
			return appMBean;
		}catch(Exception ex)
		{
			Log.err.msg(LOG_TAG, new StringBuffer().append("getMBean exception:").append(ex.getMessage()).toString());		
			return null;
		}
	}

	/**
	 * Copies every feature switch from PropertyFile once, so later edits to the property file do
	 * not affect an existing instance. Each default is false except local copying, static
	 * analysis, tracing and container-generated descriptor retrieval, which default to true.
	 */
	BEAJ2EEComponentProvider9(BEAMBeanServer mBeanServer, String deploymentArchiveBase)
	{
		super();

		_mBeanServer = mBeanServer;
		_deploymentArchiveBase = deploymentArchiveBase;

		_copyRemoteArchive = PropertyFile.getBoolean("Model.CopyRemoteArchive",false);
		_processWLIApps = PropertyFile.getBoolean("ComponentProvider.Application.WLI",false);
		_processWLWApps = PropertyFile.getBoolean("ComponentProvider.Application.WLW",false);
		_processPortalApps = PropertyFile.getBoolean("ComponentProvider.Application.Portal",false);
		_processFacesApps = PropertyFile.getBoolean("ComponentProvider.Application.Faces",false);
		_processStrutsApps = PropertyFile.getBoolean("ComponentProvider.Application.Struts",false);
		_processJ2EEApps = PropertyFile.getBoolean("ComponentProvider.Application.J2EE",false); 
		_restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.BEA",false);
		_configEarFileDirectory = PropertyFile.getString("Model.ConfigEarFileDirectory","");
		_makeLocalCopy = PropertyFile.getBoolean("Model.MakeLocalCopy",true);
		_staticAnalysisEnabled = PropertyFile.getBoolean("Model.StaticAnalysis.BEA",true);
		// Overwrites the static flag shared by every instance.
		_trace = PropertyFile.getBoolean("ComponentProvider.trace",true);
		_retrieveContainerGeneratedDescriptors = PropertyFile.getBoolean("ComponentProvider.BEA.RetriveContainerGeneratedDescriptors",true);
		processWebCenterApps = PropertyFile.getBoolean("WebCenter.enabled", false);
		processSpringApps = PropertyFile.getBoolean("Spring.enabled", false);
	}

	/**
	 * The cast throws ClassCastException for containers that are not JMXContainer. _container must
	 * be set before buildDeploymentDescription when container-generated descriptor retrieval is
	 * on, because path discovery and remote file listing use it.
	 */
	public void setContainer(J2EEContainer container)
	{
		_container = (JMXContainer)container;
	}

	/**
	 * Builds Struts-style descriptions for a web app in three passes. First come Beehive pageflow
	 * configs under WEB-INF/classes/_pageflow. Then, only when Struts processing is on, come
	 * generated portlet configs in WEB-INF that no deployment descriptor already referenced, and
	 * then configs named by ActionServlet init params. Per-file pageflow failures are recorded and
	 * skipped, so one bad file does not stop the rest.
	 */
	private List processWLWStrutsConfiguration(J2EEWebAppDescription webAppDescription)
		throws IOException
	{
		//Process Pageflow struts config files
		boolean foundPageflows = false;
		List strutsDescriptionList = new ArrayList();
		BeehiveNetUIPageflowDescription pageflowDescription=null;
	
		// getEntryFile maps the relative entry to a file under the archive's unpacked location; if
		// the directory is absent the pageflow pass is skipped.
		File configDir = webAppDescription.getArchiveFile().getEntryFile(BEEHIVE_NETUI_CONFIG_DIR);
		if (configDir.exists())
		{
			File[] dirList = configDir.listFiles();

			for (int i=0; i<dirList.length; ++i)
			{
				File file = dirList[i];
				String fileName = file.getName();

				// Only names beginning with "struts-config" are used; all other files in the
				// directory are logged as skipped.
				if (fileName.startsWith(BEEHIVE_NETUI_CONFIG_PREFIX))
				{
					String configFileName = fileName;

					// Same text as BEEHIVE_NETUI_CONFIG_DIR; it is the base path that the pageflow
					// description resolves actions against.
					String baseRelativePath = new StringBuffer().append("WEB-INF").append(File.separator).append("classes").append(File.separator).append("_pageflow").toString();
					String targetRelativePath = new StringBuffer().append(baseRelativePath).append(File.separator).append(configFileName).toString();
					pageflowDescription = null;

					try
					{
						// Failures inside the factory are recorded rather than rethrown, leaving
						// pageflowDescription null, which the branch below reports.
						pageflowDescription =
							BeehiveNetUIPageflowDescriptionFactory.createUsingPaths(
									webAppDescription, configFileName,
									targetRelativePath, baseRelativePath,
									true);
					}catch(Exception ex)
					{
						AC.recorder().recordException(ex,LOG_TAG);
					}

					if (pageflowDescription != null)
					{
						strutsDescriptionList.add(pageflowDescription);
						foundPageflows = true;
					}
					else
					{
						AC.recorder();
						Recorder.err.msg(LOG_TAG, new StringBuffer().append("Failed for create pageflowDescription for: ").append(fileName).toString());
					}
				}
				else
				{
					AC.recorder();
					Recorder.info.msg(LOG_TAG, new StringBuffer().append("Skipping processing of: ").append(fileName).toString());
				} 
			}
		}

		// Both later passes sit behind the Struts flag, while the pageflow pass above always runs.
		if (_processStrutsApps)
		{
			String[] excludes = null;
			StrutsDescription strutsDescription=null;
	
			//Portlet Struts config files
			File autoConfigDir = webAppDescription.getArchiveFile().getEntryFile(PORTLET_STRUTS_CONFIG_DIR);
			if (autoConfigDir.exists())
			{
				File[] dirList = autoConfigDir.listFiles();

				for (int i=0; i<dirList.length; ++i)
				{
					File file = dirList[i];
					String fileName = file.getName();

					// A file already registered as a resource consumer came from a deployment
					// descriptor reference, so it is not modelled twice.
					if (fileName.startsWith(PORTLET_STRUTS_CONFIG_PREFIX))
					{
						AC.recorder().msg(LOG_TAG, new StringBuffer().append("Found Portlet Struts config file: ").append(fileName).toString());

						//If consumer already exists then it was added because of reference from deployment descriptor so we can skip it
						if(webAppDescription.getResourceConsumerByFileName(fileName) == null)
						{
							AC.recorder().msg(LOG_TAG, new StringBuffer().append("Creating consumer for: ").append(fileName).toString());
						
							String targetRelativePath = new StringBuffer().append("WEB-INF").append(File.separator).append(fileName).toString();
	
							//NOTE: Assumes we can use module path as baseRelativePath
							int startOffset = PORTLET_STRUTS_CONFIG_PREFIX.length();
							// Example: "struts-auto-config-foo-bar.xml" gives startOffset 19 and
							// endOffset length-4, so the substring is "foo-bar" and configName is
							// "/foo-bar".
							int endOffset = fileName.length()-WLW_STRUTS_CONFIG_SUFFIX.length();
							String configName =new StringBuffer().append("/").append(fileName.substring(startOffset, endOffset)).toString();
							// Dashes become path separators: "/foo-bar" gives the base path
							// "/foo/bar", while configName keeps its dashes and then loses the
							// leading slash to become "foo-bar", the form used in the deployment
							// descriptor.
							String baseRelativePath = configName.replace('-', '/');
	
							//Adjust configName to match deployment descriptor (remove leading slash)
							configName= configName.substring(1,configName.length());
							strutsDescription =
								StrutsDescriptionFactory.createUsingPaths(webAppDescription, configName,
																		targetRelativePath, baseRelativePath, false);
							
							//Add to list so we can return it
							strutsDescriptionList.add(strutsDescription);
		 				}//if
					} //Matched "struts-auto-config" prefix
				}//for
			}//if

			//Handle the creation of StrutsDescription for struts apps that use element to configure ActionServlet
			if (foundPageflows)
			{
				excludes = BEEHIVE_NETUI_CONFIG_INIT_PARAM_NAMES;
			}
			// Creates a description for each ActionServlet config init param, skipping param names
			// in excludes. With excludes null, every matching param is used.
			List tmpStrutsDescriptionList =
				StrutsDescriptionFactory.createUsingInitParamEntry(webAppDescription,
						StrutsDescriptionFactory.STRUTS_ACTION_SERVLETS, null, excludes, false);
			strutsDescriptionList.addAll(tmpStrutsDescriptionList);
		}
		return strutsDescriptionList;
	}

	/**
	 * Thin delegate kept alongside the other per-framework steps in processWar.
	 */
	private void processAxisConfiguration(J2EEWebAppDescription webAppDescription)
	{
		AxisDescriptionFactory.create(webAppDescription);
	}

	/**
	 * Parses the web app's portal XML. When at least one portal is found, the web app is
	 * registered in _portalWebAppDescriptionMap under both its description name and the component
	 * name, so later portal database processing can find it by either key. The web app also gets
	 * the portal descriptions as resource consumers. The returned list's size is what processWar
	 * uses to set _isWLPApp.
	 */
	private List processPortalConfiguration(J2EEWebAppDescription webAppDescription, String componentName)
		throws IOException
	{
		//Attempt to locate static portal configuration
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Attemping to discover static portals for webapp: ").append(webAppDescription.getName()).toString());
		List portalDescriptionList = BEAPortalDescriptionFactory9.createFromPortalXML(webAppDescription);
		if (portalDescriptionList.size() > 0)
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Static portal found for webapp: ").append(webAppDescription.getName()).append(" componentName: ").append(componentName).toString());
			//KEEP TRACK OF THIS APP, WE WILL PROCESS FURTHER AT END OF ANALYSIS
			//TRICK TO ALLOW SEEDING BY EITHER ROOT PATH OR MODULE NAME
			_portalWebAppDescriptionMap.put(webAppDescription.getName(), webAppDescription);
			_portalWebAppDescriptionMap.put(componentName, webAppDescription);
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("_portalWebAppDescriptionMap: ").append(Util.mapToString(_portalWebAppDescriptionMap)).toString());
			
			webAppDescription.addResourceConsumers(portalDescriptionList);
			
			//Adjust servlet functions
	       	J2EEWebApp webApp = (J2EEWebApp)webAppDescription.getComponent().getJar();
		
			// Marks the portal manager servlets so that analysis treats them as portal entry
			// points; servlets with a null class are skipped.
			Iterator iterI = webApp.getServlets().iterator();
			while (iterI.hasNext())
			{
				J2EEServlet servlet = (J2EEServlet)iterI.next();
				
				String servletClassName = servlet.getServletClass();
				if ((servletClassName != null) &&
					(servletClassName.equals("com.bea.netuix.servlets.manager.PortalServlet") ||
						servletClassName.equals("com.bea.netuix.servlets.manager.SingleFileServlet")) )
				{
					servlet.setFunction("BEA.Portal");
				}
			}
		}
		return portalDescriptionList;
	}

	//Returns null or module description depending on if webapp was processed
	private J2EEWebAppDescription processWar(J2EEDeploymentDescription deploymentDescription, 
                                   String name, String moduleName, 
                                   Map baseIDMap, MetaSourceIF metaSourceIF,
                                   ArchiveFile newArchiveFile, 
                                   InfrastructureModel containingModel,
                                   J2EEContainer container,
                                   Map librariesMap,
                                   J2EEWebAppDescription containingWebAppDescription)
	{
		// Builds one web module description and runs every framework-specific factory over it.
		// Errors are handled by kind: an IOException makes the whole call return null, library and
		// portal failures are recorded and skipped. When containingWebAppDescription is non-null,
		// the call is a nested pass over a referenced library's archive and library references are
		// not expanded again, which stops the recursion after one level. An empty name falls back
		// to moduleName.
		if(name==null || name.length()==0)
			name = moduleName;
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war for::").append(name).toString());
		J2EEWebAppDescription webAppDescription = null;
		ArchiveFile wcFrameworkViewArchive = null;
		boolean portalEventEnded = false;
		try
		{
			AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.create for::").append(name).toString());
			// Without a module name the archive's relative path is used as the module identifier.
			webAppDescription = J2EEWebAppDescriptionFactory.create(deploymentDescription, name, (moduleName==null)?newArchiveFile.getRelativePath():moduleName, newArchiveFile, baseIDMap, metaSourceIF, containingWebAppDescription);
			if(webAppDescription != null)
			{
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.createWLS for::").append(name).toString());
				// Reads WebLogic-specific web settings; a null result leaves the defaults set
				// below in force.
				BEAWLSWebAppDescription beaWLSWebAppDescription = BEAWLSWebAppDescriptionFactory.create(webAppDescription);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

				//Set defaults
				webAppDescription.setJSPPackagePrefix("jsp_servlet");
				
				// The JSP package prefix defaults to jsp_servlet and only a non-null prefix from
				// the WebLogic descriptor replaces it.
				if(beaWLSWebAppDescription != null)
				{
					//Extract JSP prefix package
					String jspPackagePrefix = beaWLSWebAppDescription.getJSPPackagePrefix();
					if(jspPackagePrefix != null)
					{
						webAppDescription.setJSPPackagePrefix(jspPackagePrefix);
					}

					//handle library references
					 Map libraryRefsMap = beaWLSWebAppDescription.getBEALibraryRefsMap();
	 				// Library references are expanded only on the outer call, only when reference
	 				// processing is on, and only when both the reference map and the
	 				// deployed-library map exist. buildDeploymentDescriptionFromEar passes a null
	 				// libraries map and so never reaches this block.
	 				if(_performLibRefProcessing && containingWebAppDescription == null && libraryRefsMap != null && librariesMap != null)
					{
						Iterator iterI = libraryRefsMap.values().iterator();
						while(iterI.hasNext())
						{
							BEAApplicationLibrary appLib = (BEAApplicationLibrary)iterI.next();
							// An unresolved reference yields null and is silently skipped here.
							ManagedEntity libMe = beaLibrariesMatch(appLib, librariesMap);
							String libName = appLib.getLibraryName();
							if(libMe != null)
							{
								String targetName = libMe.getDisplayName();
								String remotePath = (String)containingModel.getModelManager().getProperty(libMe, "J2EE.LibraryConfig.Path");
								String versionIdentifier = (String)containingModel.getModelManager().getProperty(libMe, "J2EE.LibraryConfig.VersionIdentifier");
								// The final false argument differs from the application-level
								// calls, which pass true.
								String localCopy = J2EEComponentProviderHelper.getLocalCopy(remotePath, libName, container, _copyRemoteArchive, false);
								AC.recorder().msg(LOG_TAG, new StringBuffer().append("Resolved J2EELibrary name: ").append(libName).append(" remotePath: ").append(remotePath).append(" versionIdentifier: ").append(versionIdentifier).toString());
								if(localCopy != null)
								{
									String workingBaseDir = new StringBuffer().append(_deploymentArchiveBase).append(File.separator).append(name).toString();
									String appBaseDir = J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, name);

									ArchiveFile tmpArchiveFile = null;
									try
									{
										// If the library archive cannot be opened, the exception
										// is recorded and the loop moves on to the next reference.
										tmpArchiveFile = new ArchiveFile(targetName, localCopy, workingBaseDir);
									}catch(IOException ex)
									{
										if (tmpArchiveFile != null) tmpArchiveFile.close();
										AC.recorder().recordException(ex, LOG_TAG);
										continue;
									}

									//Special case for WebCenter
									if (libName.equalsIgnoreCase("oracle.webcenter.framework.view"))
									{
										// Kept so the WebCenter step below can build its model
										// template from this library's archive; if several
										// references match, the last one wins.
										wcFrameworkViewArchive = tmpArchiveFile;
										AC.recorder();
										Recorder.info.msg(LOG_TAG, new StringBuffer().append("oracle.webcenter.framework.view lib reference found. name:").append(name).append(" moduleName:").append(moduleName).toString());
									} else
									{
										if (_trace)
										{
											AC.recorder();
											Recorder.info.msg(LOG_TAG, new StringBuffer().append("oracle.webcenter.framework.view lib reference not found. libName:").append(libName).append(" name:").append(name).append(" moduleName:").append(moduleName).toString());
										}
									}
									//Save current archiveFile
									ArchiveFile savedArchiveFile = webAppDescription.getArchiveFile();
									// The nested processWar reads the library's archive through
									// this same description, so it is pointed at the library
									// archive for the nested call.
									webAppDescription.setArchiveFile(tmpArchiveFile);
									try
									{
										// The library's content is merged into this web app, which
										// is passed as the containing description. The nested
										// call's own library block is then skipped because
										// containingWebAppDescription is non-null.
										processWar(deploymentDescription, targetName, targetName,
												   baseIDMap, metaSourceIF, tmpArchiveFile,
												   containingModel, container, librariesMap,
												   webAppDescription);
									} finally
									{
										// Restored in finally so the outer web app keeps its own
										// archive even if the nested pass throws.
										webAppDescription.setArchiveFile(savedArchiveFile);
									}
								}
							}
						}
					}

				}

				//Process web-services.xml for this webapp if it exists
				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.process web-services.xml for::").append(name).toString());
				// Two separate factories run: this one for web-services.xml, the next for the
				// webservices.xml format.
				BEAWebServiceDescriptionFactory.create(webAppDescription);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

				//Process webservices.xml for this webapp if it exists
				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.process webservices.xml for::").append(name).toString());
				BEAJ2EEWebServiceDescriptionFactory.create(webAppDescription);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
 				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.processStruts for::").append(name).toString());
				// The returned list is discarded here; only the factories' work on
				// webAppDescription carries forward.
				processWLWStrutsConfiguration(webAppDescription);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

				//Process JSF config for this webapp if it exists
				if (_processFacesApps) 
				{
					AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.processFaces for::").append(name).toString());					
					// JSF and, below, WebCenter ADF processing both depend on the faces flag,
					// which is also passed into the ADF factory.
					JSFDescriptionFactory.create(webAppDescription);
					AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
				}
				
				//Process Webcenter
				if (processWebCenterApps)
				{
					AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.processWebCenter for::").append(name).toString());					
					//Add Faces/Task flow stuff if webcenter lib used
					if (null != wcFrameworkViewArchive) 
					{
						// The template is only built when the WebCenter framework view library was
						// found among this web app's library references.
						WC20ServicesManager.buildModelTemplate(wcFrameworkViewArchive);
					} else									
					{
						if (_trace)
						{
							AC.recorder();					
							Recorder.info.msg(LOG_TAG, new StringBuffer().append("wcFrameworkViewArchive is null. name:").append(name).append(" moduleName:").append(moduleName).toString());
						}
					}
					
					ADFDescriptionFactory.create(webAppDescription, _processFacesApps);
					AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
				}
				if (processSpringApps)
				{
					SpringDescriptionFactory.create(webAppDescription);
				}
				//Process axis services
				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.axis for::").append(name).toString());
				processAxisConfiguration(webAppDescription);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
				AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.war.processPortalApps for::").append(name).toString());


				//For extra protection during XML parsing				
				if (_processPortalApps)
				{
					// Portal XML parsing is wrapped to catch any Throwable, so a parser error or
					// linkage error affects only portal modelling and the web app description is
					// still returned.
					try
					{
						//Process any portlet config for this webapp if it exists
						List portalDescriptionList = processPortalConfiguration(webAppDescription, name);
						//If We found Portals 
						if (portalDescriptionList.size() > 0) _isWLPApp = true;
					} catch (Throwable th)
					{
						Debug.recordException(th, LOG_TAG);
						AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed", (th instanceof Exception) ? (Exception)th : new Exception(th));
						portalEventEnded = true;
					} 
				}				
			}                              
			// An IOException from any factory above leaves the try early; the description built so
			// far is dropped and null is returned.
			if (!portalEventEnded)
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		}catch(IOException ex)
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Failed to process .war file: ").append(name).toString());
			AC.recorder().recordException(ex, LOG_TAG);
			return null;
		}
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		return webAppDescription;
	}

	/**
	 * Builds and registers all descriptions for one module of a deployment. The module archive is
	 * opened first, then the module is classified in a fixed order: web if the URI ends in .war,
	 * the archive has the web path, or application.xml gives it the type that the module loops
	 * read via getWebUri; EJB, then connector, are tested only after that. Annotation-based EJBs
	 * and web services found along the way are added as extra modules, deduplicated through
	 * uniqueModules.
	 */
	public void buildComponents(String name, String uri, 
								String moduleName, Map uniqueModules,
								J2EEDeploymentDescription deploymentDescription,
								boolean useURI, boolean externalFile,
								Map baseIDMap, MetaSourceIF metaSourceIF, ArchiveFile archiveFile,
								InfrastructureModel containingModel,
								J2EEContainer container, Map librariesMap,
								Map ejb3ResourceTypeMap )
	{
		// Excluded URIs are dropped before any archive is opened or event begun.
		if(isExcluded(uri))
		{
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("buildComponents::Module ").append(uri).append(" is excluded").toString());
			return;
		}
		
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("::buildComponent for::").append(name).toString());
		
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("buildComponents::Name: ").append(name).toString());
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("buildComponents::URI: ").append(uri).toString());
		
		J2EEEjbDescription ejb3ModuleDescription = null;
		J2EEWebAppDescription webAppDescription = null;
		J2EEWebAppDescription syntheticWsModuleDescription = null;
		J2EEWebAppDescription annotatedWsModuleDescription = null;
		HashMap syntheticWebAppDescriptionMap = new HashMap();
		J2EEModuleDescription moduleDescription = null;
		String effectiveURI = null;
		String webAppDescPath = null;
		String ejbDescPath = null;
		String connectorDescPath = null;
		// A null archive ends the call here with no module registered; the error names the storage
		// path of the enclosing archive.
		ArchiveFile newArchiveFile = getArchiveFileForEntry(name, uri, useURI, externalFile, archiveFile);
		if( null == newArchiveFile )
		{
			AC.recorder();
			Recorder.err.msg( LOG_TAG, new StringBuffer().append("Skipped SA for module:").append(moduleName).append(" Unable to find archive for module defined in application.xml. Search root dir:").append(archiveFile.getArchiveStoragePath()).toString() );
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
			return;
		}
		
		// Externally opened modules and standalone components use paths relative to their own
		// root. Modules addressed by URI inside an EAR prefix the URI and the enclosing archive's
		// separator, because containsEntry below is asked of the enclosing archive.
		if( externalFile )
		{
			webAppDescPath = "WEB-INF/web.xml";
			ejbDescPath = "META-INF/ejb-jar.xml";
			connectorDescPath = "META-INF/ra.xml";
		}
		else if(useURI)
		{
			// For the URI case the web test path is the WEB-INF directory itself rather than
			// web.xml.
			webAppDescPath = new StringBuffer().append(uri).append(archiveFile.getFileSeparator()).append("WEB-INF").toString();
			ejbDescPath = new StringBuffer().append(uri).append(archiveFile.getFileSeparator()).append("META-INF/ejb-jar.xml").toString();
			connectorDescPath = new StringBuffer().append(uri).append(archiveFile.getFileSeparator()).append("META-INF/ra.xml").toString();
		}
		else
		{
			webAppDescPath = "WEB-INF/web.xml";
			ejbDescPath = "META-INF/ejb-jar.xml";
			connectorDescPath = "META-INF/ra.xml";
		}
		
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");		
		
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create for::").append(name).append("::uri::").append(uri).toString());
		
		// Stays -1 when the deployment has no J2EEApplicationDescription or the URI is not listed
		// in it, so only the URI suffix and entry tests classify the module.
		int moduleType=-1;
		
		/*
		 * Get Module type from Application Description
		 */
		J2EEApplicationDescriptionIF applicationDescriptionIF = deploymentDescription.getApplicationDescription();
		if(applicationDescriptionIF instanceof J2EEApplicationDescription)
		{
			J2EEApplicationDescription applicationDescription = (J2EEApplicationDescription)applicationDescriptionIF;
			J2EEApplicationModule applicationModule = applicationDescription.findModule(uri);
			if(null != applicationModule)
			    moduleType = applicationModule.getType();
		}
		// The web test runs first, so a module that also has an ejb-jar.xml is treated as a web
		// module.
		if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_WAR) || archiveFile.containsEntry(webAppDescPath) || moduleType == J2EEApplicationModule.MODULE_TYPE_WEB)
		{
			// moduleDescription takes this value even when it is null, which lets the null checks
			// below skip the annotation work for a failed web app.
			webAppDescription = processWar(deploymentDescription, name, moduleName, baseIDMap, metaSourceIF, newArchiveFile, containingModel, container, librariesMap, null);
			//Reset to check if successful
			moduleDescription = webAppDescription;
                        OracleJ2EEWebServiceDescriptionFactory.create(webAppDescription);
			// Annotation-based EJBs inside the web module are modelled separately and also added
			// as a module near the end of this method.
			ejb3ModuleDescription = J2EEEjbDescriptionFactory.createEjbFromAnnotations(name, newArchiveFile, 
                                                                                 baseIDMap, metaSourceIF, 
                                                                                 deploymentDescription, 
                                                                                 ejb3ResourceTypeMap,
                                                                                 null, 2);
			if(null != ejb3ModuleDescription)
			{
			    //add annotation based ejb descriptor to deployment description
			    deploymentDescription.addContainedManagedEntity( ejb3ModuleDescription.getManagedEntityWrapper() );
			}
			if(null != webAppDescription)
			{
			    //add annotations based jsw info
			    createJSWAnnotationsInWebApp(webAppDescription, name, uri, useURI, externalFile, archiveFile, newArchiveFile, baseIDMap, metaSourceIF, deploymentDescription, syntheticWebAppDescriptionMap);
			}
			// Registers the web module under its name+description key before the synthetic web
			// service modules are added.
			addModuleDescription(uniqueModules, deploymentDescription, moduleDescription);

            AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		}
		else if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_JAR) || archiveFile.containsEntry(ejbDescPath) || moduleType == J2EEApplicationModule.MODULE_TYPE_EJB)
		{
			AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.jar for::").append(name).toString());
			
			// A null result means the archive did not yield an EJB module; nothing is registered
			// and no WebLogic EJB extras are read.
			J2EEEjbDescription ejbModuleDescription = J2EEEjbDescriptionFactory.create(name, moduleName, newArchiveFile, 
																					   baseIDMap, metaSourceIF, 
																					   deploymentDescription,
																					   ejb3ResourceTypeMap,
																					   2);

			if (ejbModuleDescription != null)
			{
				moduleDescription = ejbModuleDescription;
				deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
						
				//Process WLS specific information
				BEAEJBDescription beaEJBDescription = BEAEJBDescriptionFactory.create(newArchiveFile, moduleDescription);
				BEAEntityEJBDescription beaEntityEJBDescription = BEAEntityEJBDescriptionFactory.create(newArchiveFile);
				ejbModuleDescription.setBEAEJBDescription(beaEJBDescription);
				ejbModuleDescription.setBEAEntityEJBDescription(beaEntityEJBDescription);
				
				addModuleDescription(uniqueModules, deploymentDescription, moduleDescription);
                // Looks for a webservices.xml under the module URI and, if found, builds a
                // synthetic web app to expose those services.
                syntheticWsModuleDescription = processAnnotationsBasedWS(uri, baseIDMap, metaSourceIF, archiveFile, newArchiveFile, moduleDescription);
			}
			
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");			
		} else if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_RAR) || archiveFile.containsEntry(connectorDescPath))
		{
			// Connector modules have no URI-type fallback, so they need a .rar suffix or a ra.xml
			// entry.
			AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("buildComponent.create.rar for::").append(name).toString());
			
			try
			{
				J2EEConnectorDescription connectorDescription = J2EEConnectorDescriptionFactory.create(newArchiveFile, baseIDMap, metaSourceIF);
				if (connectorDescription != null)
				{
					deploymentDescription.addContainedManagedEntity(connectorDescription.getManagedEntityWrapper());
					moduleDescription = connectorDescription;
					
					//Process WLS specific information
					BEAConnectorDescriptionFactory.create(newArchiveFile, connectorDescription);
					
					addModuleDescription(uniqueModules, deploymentDescription, moduleDescription);
				}
			}catch(IOException ex)
			{
				AC.recorder().msg(LOG_TAG, new StringBuffer().append("Failed to process .rar file: ").append(name).toString());
				AC.recorder().recordException(ex, LOG_TAG);
				// A connector I/O failure abandons the module; its archive is closed unless a
				// description already holds it, and the connector event is ended.
				if (moduleDescription == null)
				{
					newArchiveFile.close();
				}
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
				return;
			}
			ejb3ModuleDescription = J2EEEjbDescriptionFactory.createEjbFromAnnotations(name, newArchiveFile, 
                                                                                       baseIDMap, metaSourceIF, 
                                                                                       deploymentDescription, 
                                                                                       ejb3ResourceTypeMap,
                                                                                       null, 2);
			if(null != ejb3ModuleDescription)
			{
			    //add annotation based ejb descriptor to deployment description
			    deploymentDescription.addContainedManagedEntity( ejb3ModuleDescription.getManagedEntityWrapper() );
			}
			// Annotated web services are attached to the connector description when it exists,
			// otherwise to the annotation-based EJB module.
			if( null != moduleDescription )
			{
			    syntheticWsModuleDescription = processAnnotationsBasedWS(uri, baseIDMap, metaSourceIF, archiveFile, newArchiveFile, moduleDescription);
			} else if( null != ejb3ModuleDescription ) 
			{
			    syntheticWsModuleDescription = processAnnotationsBasedWS(uri, baseIDMap, metaSourceIF, archiveFile, newArchiveFile, ejb3ModuleDescription);			    
			}
		} else
		{
			// Unsupported modules close the opened archive, since no description will own it.
			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Component not supported: ").append(uri).toString());
			if (newArchiveFile != null)
			{
				newArchiveFile.close();
			}
			return;
		}
                
        // Runs for web modules too, in addition to createJSWAnnotationsInWebApp; both share
        // syntheticWebAppDescriptionMap, so a context path already created is reused instead of
        // duplicated.
        if( null != moduleDescription )
        {
            createJWSAnnotations(moduleDescription, name, uri, useURI, externalFile, archiveFile, baseIDMap, metaSourceIF, deploymentDescription, syntheticWebAppDescriptionMap);
        } 

		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.addModule");
		// Each call tolerates null, so modules that were never created are simply skipped.
		addModuleDescription(uniqueModules, deploymentDescription, ejb3ModuleDescription);
		addModuleDescription(uniqueModules, deploymentDescription, syntheticWsModuleDescription);
        addModuleDescription(uniqueModules, deploymentDescription, syntheticWebAppDescriptionMap);
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

	}
	
	/**
	 * Opens a module's archive from the enclosing archive. External modules are opened by URI with
	 * any Throwable reduced to a log line. Otherwise the URI is resolved against the storage path,
	 * then under APP-INF/lib, and used as given if neither exists. Without useURI a null entry is
	 * passed. Returns null when opening fails.
	 */
	private ArchiveFile getArchiveFileForEntry(String name, String uri, 
	                                           boolean useURI, boolean externalFile,
                                               ArchiveFile archiveFile)
    {
        ArchiveFile newArchiveFile=null;
        try
        {
            if (externalFile)
            {
                try
                {
                    newArchiveFile = archiveFile.getArchiveFileFromEntry(uri);
                }catch (Throwable th)
                {
                    AC.recorder();
                    Recorder.err.msg(LOG_TAG, th.getMessage());
                }
            }
            else
            {
                String effectiveURI;
                
                if (useURI)	//direct path purposely starts with '/'
                {
                    String storagePath = archiveFile.getArchiveStoragePath();
                    String fileSeperator = archiveFile.getFileSeparator();
                    //Original jar name specified in application.xml
                    File file = new File(new StringBuffer().append(storagePath).append(uri).toString());
                    // Example: storage "/work/app" and uri "/lib.jar" check "/work/app/lib.jar";
                    // if absent, "/work/app" + sep + "APP-INF" + sep + "lib" + sep + "/lib.jar" is
                    // tried next.
                    if(file.exists())
                    {
                        effectiveURI = uri;
                    }
                    else
                    {
                        //XXX Weblogic library reference
                        String relativeFileName = new StringBuffer().append("APP-INF").append(fileSeperator).append("lib").append(fileSeperator).append(uri).toString();
                        file = new File(new StringBuffer().append(storagePath).append(fileSeperator).append(relativeFileName).toString());
                        if(file.exists())
                            effectiveURI = relativeFileName; 
                        else
                            effectiveURI = uri;
                    }
                                                    
                }
                else
                    effectiveURI = null;
                
                // A null entry is used for standalone components, where the module is the
                // enclosing archive itself.
                newArchiveFile = archiveFile.getArchiveFileFromEntry(effectiveURI);
            }
        }catch(IOException ex)
        {
            AC.recorder().msg(LOG_TAG, new StringBuffer().append("Unable to open archive file for component ").append(name).append(" URI ").append(uri).toString());
            // A missing file is logged as a plain error line; any other I/O failure is recorded
            // with its full exception.
            if (ex.getMessage().startsWith("File does not exist"))
            {
                AC.recorder();
                Recorder.err.msg(LOG_TAG, ex.getMessage());
            } else
            {
                AC.recorder().recordException(ex, LOG_TAG);
            }
        }
        
        return newArchiveFile;
	}
	

	/**
	 * Finds a webservices.xml under the module URI in META-INF, at the top level or in WEB-INF,
	 * first match winning. If found and a context root can be derived, it models the services on
	 * the module and then on a synthetic web app built over the module archive with that context
	 * root. Returns the synthetic web app, or null when no file or no context root is found.
	 */
	private J2EEWebAppDescription processAnnotationsBasedWS(String uri, Map baseIDMap, MetaSourceIF metaSourceIF, 
	                                   ArchiveFile archiveFile, ArchiveFile newArchiveFile, 
	                                   J2EEModuleDescription moduleDescription)
	{
	    J2EEWebAppDescription syntheticWebAppDescription = null;
	    String[] relativePaths = 
	    {
	            new StringBuffer().append(uri).append("/META-INF/webservices.xml").toString(),
                new StringBuffer().append(uri).append("/webservices.xml").toString(),
                new StringBuffer().append(uri).append("/WEB-INF/webservices.xml").toString()
	    };
	    String relativePath = Java5AnnotationUtils.findRelativeName(archiveFile, relativePaths);
	    if( null == relativePath )
	    {
            AC.recorder();
	            Recorder.warn.msg
            (
                LOG_TAG,
                new StringBuffer()
                .append("Parsing XML skipped for webservices.xml")
                .append(" - File not found location. Base Path:").append(archiveFile.getPath())
                .append(" relativePaths:").append(Java5AnnotationUtils.arrayToString(relativePaths))
                .toString()
            );
	        return null;
	    }
	    
	    // Checked against the enclosing archive, since the candidate paths are prefixed with the
	    // module URI.
	    if(archiveFile.containsEntry(relativePath))
	    {
	        String contextRootForSyntheticWebApp = BEAJ2EEWebServiceDescriptionFactory.getContextPathForSyntheticWebApp(archiveFile, uri, moduleDescription);
	        if(null != contextRootForSyntheticWebApp)
            {
                // The same factory is applied to the module and then to the synthetic web app, so
                // the services are described on both.
                BEAJ2EEWebServiceDescriptionFactory.create(moduleDescription);

                //create synthetic webapp description and create from JSE11
                syntheticWebAppDescription =  J2EEWebAppDescriptionFactory.createSyntheticWebAppDescription(moduleDescription.getName(), newArchiveFile, 
                                                                                                            baseIDMap, metaSourceIF, 
                                                                                                            contextRootForSyntheticWebApp);
                BEAJ2EEWebServiceDescriptionFactory.create(syntheticWebAppDescription);
            } else
            {
	            AC.recorder();
	                Recorder.err.msg(LOG_TAG, "Failed to process annotations based webservice");
            }
	    }
	    return syntheticWebAppDescription;
	}

	/**
	 * Unwraps a map of module descriptions, such as synthetic web apps keyed by context root, and
	 * registers each one; null or empty maps do nothing.
	 */
	private void addModuleDescription(Map uniqueModules, J2EEDeploymentDescription deploymentDescription, HashMap moduleDescriptionMap)
	{
	    if (null == moduleDescriptionMap || moduleDescriptionMap.isEmpty())
	    {
            return;
	    }
	    Iterator moduleDescIterator = moduleDescriptionMap.values().iterator();
	    while(moduleDescIterator.hasNext())
	    {
	        J2EEModuleDescription j2EEModuleDescription = (J2EEModuleDescription)moduleDescIterator.next();
	        addModuleDescription(uniqueModules, deploymentDescription, j2EEModuleDescription);
	    }
	}
	
	/**
	 * Registers a module with the deployment and back-links it, unless a module with the same key
	 * is already present. The key is getName() followed by getDescription(), so two modules differ
	 * only if one of those differs. Null modules are ignored.
	 */
	private void addModuleDescription(Map uniqueModules, J2EEDeploymentDescription deploymentDescription, J2EEModuleDescription moduleDescription)
	{
		if (moduleDescription != null)
		{
			// Example: name "web" and a null description give the key "webnull", because
			// StringBuffer appends a null String as "null".
			String uniqueName = new StringBuffer().append(moduleDescription.getName()).append(moduleDescription.getDescription()).toString();					

			if (uniqueModules.get(uniqueName) == null)
			{
				deploymentDescription.addModule(moduleDescription);
		    	moduleDescription.setDeploymentDescription(deploymentDescription);
	    	    uniqueModules.put(uniqueName, moduleDescription);
	    	}
	    	else
	    	{	
				// Duplicates are logged and dumped but not added, so the first registration for a
				// key wins.
				AC.recorder().msg(LOG_TAG, new StringBuffer().append("Duplicate module found: ").append(uniqueName).toString());
				moduleDescription.dump();
			}
		}
	}

	/**
	 * Builds the description for one deployed application. It reads the AppDeployment attributes,
	 * skips internal applications, and obtains a local copy. Workshop deployments are then
	 * refreshed from their source tree and the analysis context is set up. Restored entities are
	 * reused when enabled; otherwise the method dispatches on module type to component or EAR
	 * processing. Any Throwable, or a null result from inside the main try, triggers AC.abort()
	 * and clears the model's analysis context in finally. Returns null on any skip or failure.
	 */
	private J2EEDeploymentDescription buildApplicationDeploymentDescription(boolean forceInclude, ObjectName appMBean, Map baseIDMap, RepresentativeContainerState containerState, InfrastructureModel containingModel, Map librariesMap)
	{
		J2EEDeploymentDescription deploymentDescription=null;
		J2EEContainer container = containerState.getContainer();
		boolean internalApp=false;
		String fullPath=null;
        String name=null;
        String moduleType=null;
        ObjectName applicationMBean = null;
        String remoteFileSeparator=null;

		try
		{
			
			// All four attributes are read together; any failure, including a null InternalApp
			// value, returns null before any local state is changed.
			Boolean internalAppBoolean = (Boolean)_mBeanServer.getAttribute(appMBean, "InternalApp");
			internalApp = internalAppBoolean.booleanValue();

			fullPath = (String)_mBeanServer.getAttribute(appMBean, "AbsoluteSourcePath");
			moduleType = (String)_mBeanServer.getAttribute(appMBean, "ModuleType");
			name = (String)_mBeanServer.getAttribute(appMBean, "Name");
			remoteFileSeparator = container.getFileSeparator();        	
		}catch(Exception ex)
		{
			Log.err.msg(LOG_TAG, new StringBuffer().append("Cannot get attribute").toString());
			Log.recordException(ex, LOG_TAG);
			return null;
		}
		
		//Check if moduleType is correct.
        if(moduleType != null && !moduleType.equals(ModuleType.EAR.toString()))
        {
	        // JMX may report a non-EAR type for an exploded application; a
	        // META-INF/application.xml on the server overrides it to EAR.
	        boolean earApp = J2EEComponentProviderHelper.remoteFileExists(new StringBuffer().append(fullPath).append(remoteFileSeparator).append("META-INF").append(remoteFileSeparator).append("application.xml").toString(), container);
	        if(earApp)
	        {
	        	Log.warn.msg(LOG_TAG, new StringBuffer().append("moduleType changed to 'ear'. JMX reported moduleType:").append(moduleType).append(" but found application.xml in the application directory").toString());
	        	moduleType = ModuleType.EAR.toString();
	        }
        }
        

		//No formal analysis if this is an underlying App, e.g. wlserver, wlserver_xx or Admin_Module
		if (internalApp)
		{
			// Internal applications return before the portal state is reset or any copy is made.
			return null;
		}

		// Reset per application because processWar sets the flag and fills the map for whichever
		// application is being built.
		_isWLPApp=false;
		_portalWebAppDescriptionMap.clear();

		Log.info.msg(LOG_TAG, new StringBuffer().append("Analyzing application: ").append(name).toString());
		//NOTE: fullPath actually path!

		String remotePath = fullPath;

		Log.info.msg(LOG_TAG, new StringBuffer().append("Module type: ").append(moduleType).toString());
		Log.info.msg(LOG_TAG, new StringBuffer().append("App server file path: ").append(remotePath).toString());

		//Handle Weblogic Workshop deployments.
		//In this case the fullPath might point to <ear-path>\.metadata\.plugins\weblogic.ejb\module.jar\.beabuild.txt
		//or to a plain EAR file.
		String beaBuildFile = new StringBuffer().append(remotePath).append(remoteFileSeparator).append(BEA_BUILD_FILENAME).toString();

		// The last path segment; used as the archive name and, when falling back, as the file name
		// under the staging directory.
		String fileName = FileUtil.getFileNameFromPath(remotePath);
			
		boolean useURI = true;
		ArchiveFile archiveFile=null;

		// The final true argument is also used by the staging fallback and the library EAR copies.
		String localCopy = J2EEComponentProviderHelper.getLocalCopy( remotePath, name,
		                                                             container, _copyRemoteArchive, true);
		if (localCopy == null)
		{
			String staging=null;
			try
			{
				// Fallback path is <staging>/<appName>/<fileName>. The cast fails for containers
				// that are not BEAJMXContainer9, and that exception returns null.
				staging = ((BEAJMXContainer9)container).getStagingDirectory();
				String absPath =new StringBuffer().append(staging).append(remoteFileSeparator).append(name).append(remoteFileSeparator).append(fileName).toString();
				if (J2EEComponentProviderHelper.remoteFileExists(absPath, container))
				{
					localCopy = J2EEComponentProviderHelper.getLocalCopy( absPath, name,
						                                    container, _copyRemoteArchive, true);
					Log.info.msg(LOG_TAG, new StringBuffer().append("Succesfully copied file from staging directory. appName:").append(name).append(" copied from location:").append(absPath).toString());					
				}
			} catch(Exception ex)
			{
				Log.err.msg(LOG_TAG, new StringBuffer().append("Cannot get app:").append(name).append(" from: ").append(staging).toString());
				return null;
			}
			
			if (localCopy == null)
			{
				return null;
			}
		}
		// Runs only if .beabuild.txt exists on the server; any failure while refreshing is logged
		// and analysis continues with the unrefreshed copy.
		if (J2EEComponentProviderHelper.remoteFileExists(beaBuildFile, container))
		{
			Debug.info.msg(LOG_TAG, "Found Workshop deployment");
			
			try
			{
				// Read from the local copy, so the earlier copy must have included it.
				String localBeaBuildFile = new StringBuffer().append(localCopy).append(File.separator).append(BEA_BUILD_FILENAME).toString();
				FileInputStream fis = new FileInputStream(localBeaBuildFile);
				Properties properties = new Properties();
				try
				{
					properties.load(fis);
				} finally
				{
					fis.close();
				}
				
				//Is this 10.3 where local copy has changed???
				int index = remotePath.lastIndexOf(new StringBuffer().append(remoteFileSeparator).append(METADATA_DIR).append(remoteFileSeparator).toString());
				if (index != -1)
				{
					//FIXME this does not deal with case where remoteFileeSeparator is contained in path
					String remoteSrcPath=remotePath.substring(0,index); 
					// Example: "/src/ws/.metadata/x" with name "app" and separator "/" gives
					// remoteSrcPath "/src/ws" and remote content path "/src/ws/app/EarContent".
					String remoteEarContentPath=new StringBuffer().append(remoteSrcPath).append(remoteFileSeparator).append(name).append(remoteFileSeparator).append(EAR_CONTENT_DIR).toString();
					
					// The EarContent refresh happens first; each property entry below then
					// overlays its own path, so later entries can replace files from earlier ones.
					boolean updateStatus = J2EEComponentProviderHelper.updateArchive(name,remoteEarContentPath,localCopy, container);
					if (!updateStatus)
					{
						Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to update local copy of Workshop deployment [").append(name).append("] with remote path: ").append(remoteEarContentPath).toString());					
					}
				
					String remoteArtifactPath =null, localArtifactPath = null;
					Iterator entries = properties.entrySet().iterator();
		        	while (entries.hasNext())
		        	{
             			Map.Entry entry = (Map.Entry) entries.next();
             			// isRelativePath is fixed at false, so bea.srcdir's value is always used
             			// as an absolute remote path mapped onto the local copy root.
             			if (entry.getKey().equals(BEA_SRCDIR_PROPERTY))
             			{
                                //Workaround: relative paths depend on an older format of this file
                                boolean isRelativePath = false;
                                if (isRelativePath)
                                {
                                    remoteArtifactPath = new StringBuffer().append(remotePath).append(remoteFileSeparator).append((String)entry.getValue()).toString();
                                    localArtifactPath = new StringBuffer().append(localCopy).append(File.separator).append((String)entry.getValue()).toString();
                                }
                                else    //Use absolute path
                                {
                                    remoteArtifactPath = (String)entry.getValue();
                                    localArtifactPath =  localCopy;
                                }
             			}
             			else
             			{
                            // Any other entry maps a remote path (the key) onto a path relative to
                            // the local copy (the value).
                            remoteArtifactPath = (String)entry.getKey();
                            localArtifactPath = new StringBuffer().append(localCopy).append(File.separator).append((String)entry.getValue()).toString();
             			} 
                                updateStatus = J2EEComponentProviderHelper.updateArchive(name,remoteArtifactPath,localArtifactPath, container);
                                if (!updateStatus)
                                {
                                        Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to update local copy of Workshop deployment [").append(name).append("] with remote path: ").append(remoteArtifactPath).toString());                                      
                                }
             		}
				}
				else
				{
					// Without a .metadata segment, an empty or absent bea.srcdir only logs an
					// error and the local copy is left as it is.
					String remoteEarContentPath = (String)properties.get(BEA_SRCDIR_PROPERTY);
					if (null != remoteEarContentPath && 0 != remoteEarContentPath.length())
					{
						Log.info.msg(LOG_TAG, new StringBuffer().append("Workshop deployment [").append(name).append("] - remoteEarContentPath used is Value for Property:").append(BEA_SRCDIR_PROPERTY).append(" in localBeaBuildFile:").append(localBeaBuildFile).append(" remoteEarContentPath:").append(remoteEarContentPath).toString());					
						boolean updateStatus = J2EEComponentProviderHelper.updateArchive(name,remoteEarContentPath,localCopy, container);
						if (!updateStatus)
						{
							Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to update local copy of Workshop deployment [").append(name).append("] with remote path: ").append(remoteEarContentPath).toString());					
						}
					} else
	        		{
						Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to get local copy of Workshop deployment [").append(name).append("] with remote deployment path: ").append(remotePath).append(" No Value for Property:").append(BEA_SRCDIR_PROPERTY).append(" in localBeaBuildFile:").append(localBeaBuildFile).toString());
	        		}
					
				}
				
				
			}catch(Exception ex)
			{
				Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to get local copy of Workshop deployment [").append(name).append("]: ").append(ex.getMessage()).toString());
				Log.recordException(ex, LOG_TAG);
			}
		}

		String workingBaseDir = new StringBuffer().append(_deploymentArchiveBase).append(File.separator).append(name).toString();
		String appBaseDir = J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, name);

		// Returning here skips the finally below, so no abort happens when the context could not
		// be set up.
		if (!J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy)) return null;

		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("Start static analysis for ").append(name).toString());
			
		Log.info.msg(LOG_TAG, new StringBuffer().append("Pre ComponentModel build: ").append(name).append(" :: ").append(Util.getMemoryStats()).toString());
		
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("copy remote file for ").append(name).toString());

		// A successful restore returns immediately; the local copy, file name and metadata
		// directory setters at the end are not applied in that case.
		if (_restoreEntities)
		{
			String metadataDir = J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0);
		deploymentDescription = DeploymentDescriptionHelper.restoreEntities(container, name, baseIDMap, containingModel, localCopy, metadataDir);
			if (deploymentDescription != null) return deploymentDescription;			
		}

		// Every return inside this try passes through the finally, so a null result from any
		// branch here aborts the analysis context.
		try
		{
			// A null type returns null and therefore triggers the abort in finally.
			if (moduleType == null)	//May be null during partial redeployment or instance(=aggregate or delta) updates
			{
				Log.warn.msg(LOG_TAG, new StringBuffer().append("XXX: deployment module type not defined for ").append(name).toString());
				return null;
			}
			else if ((moduleType.equals(ModuleType.EJB.toString())) || (moduleType.equals(ModuleType.WAR.toString())))
			{
				AC.recorder().msg(LOG_TAG, new StringBuffer().append("Processing COMPONENT file, module type: ").append(moduleType).toString());
				
 				// Standalone EJB and WAR deployments depend on the J2EE switch alone; forceInclude
 				// does not apply to them.
 				if (!_processJ2EEApps)
 				{
					AC.recorder().msg(LOG_TAG, new StringBuffer().append("Skipping component: ").append(name).append(" processJ2EEApps: ").append(_processJ2EEApps).toString());
					AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, new StringBuffer().append("Skipped component:").append(name).toString());
					return null;
				}
				
				int packageFormat = 2;
				useURI=false;

				try
				{
					Map ejb3ResourceTypeMap = new HashMap ();

					Map uniqueModules = new HashMap();
					// Standalone components use the application name as name, URI and module name,
					// and useURI false makes buildComponents open the archive itself as the
					// module.
					archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);
					deploymentDescription = new J2EEDeploymentDescription(container, name, packageFormat, archiveFile, baseIDMap, containingModel);
					// An empty library map is passed, so library references in a standalone web
					// app are not expanded.
					buildComponents(name, name, name, uniqueModules, deploymentDescription, useURI, false, 
					                baseIDMap, containingModel, archiveFile, 
					                containingModel, container, Collections.EMPTY_MAP, ejb3ResourceTypeMap);

					// Runs after all modules exist so annotation-based EJB references can be
					// resolved across them.
					createEjbDependencyRef (ejb3ResourceTypeMap, deploymentDescription.getModules().values().iterator());

					//Redundant
					deploymentDescription.setLocalCopy(localCopy);
					deploymentDescription.setFileName(fileName);
					//Need to override default if we are using local copy
					deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));

					return deploymentDescription;
				}catch(IOException ex)
				{
					if (archiveFile != null)
					{
						archiveFile.close();
					}
					AC.recorder().recordException(ex, LOG_TAG);
					return null;
				}
			} else if (moduleType.equals(ModuleType.EAR.toString()))
			{
				AC.recorder().msg(LOG_TAG, new StringBuffer().append("Processing EAR file, module type: ").append(moduleType).toString());
				
				int packageFormat = 2;
				try
				{
					archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);

					// The description is built before the null check so that the deployment
					// description can be created even when application.xml is absent.
					J2EEApplicationDescriptionIF j2eeApplicationDescription= J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, containingModel);
					deploymentDescription = new J2EEDeploymentDescription(container, name, packageFormat, archiveFile, baseIDMap, containingModel, j2eeApplicationDescription, containingModel);
					
					if (j2eeApplicationDescription == null)
					{
						AC.recorder();
						Recorder.warn.msg(LOG_TAG, new StringBuffer().append("No application.xml for appname: ").append(name).toString());
						archiveFile.close();
						deploymentDescription = null;
						return null;
					}

					try
					{
						Manifest manifest = archiveFile.getManifest();
						if (manifest != null)
						{
							Attributes attrs = manifest.getMainAttributes();
							if (attrs != null)
							{
								String extensionList = attrs.getValue("Extension-List");
								if (extensionList != null)
								{
									// Example: remotePath "/apps/my.ear" and archive name "my.ear"
									// give "/apps/"; extension "lib.jar" is then fetched from
									// "/apps/lib.jar" and copied to <storage>/lib.jar.
									String extensionPath = remotePath.substring(0, remotePath.length() - archiveFile.getName().length());
				                    // Tokens are split on commas and spaces, so "a.jar, b.jar"
				                    // yields two extensions.
				                    StringTokenizer st = new StringTokenizer(extensionList, ", ");
				                    while (st.hasMoreElements())
				                    {
									  	String extension = st.nextToken();
									  	String extensionFilePath = new StringBuffer().append(extensionPath).append(extension).toString();
									  	String localExtensionDir = new StringBuffer().append(archiveFile.getArchiveStoragePath()).append(File.separator).append(extension).toString();
										try
										{
											// Each extension is handled alone: a missing or
											// failing copy is logged and the loop continues; only
											// successful copies are added to the lib class path.
											if (container.remoteFileExists(extensionFilePath))
											{
												container.copyRemoteToLocalFile(extensionFilePath, localExtensionDir);
												AC.recorder().msg(LOG_TAG, new StringBuffer().append("Extension ").append(extension).append(" copied").toString());
												((J2EEApplicationDescription) j2eeApplicationDescription).addLibClassPath(Collections.singletonList(localExtensionDir));
											} else
											{
												AC.recorder();
												Recorder.err.msg(LOG_TAG, new StringBuffer().append("Extension ").append(extension).append(" not found in remote path ").append(extensionFilePath).toString());
											}
										}catch (IOException e)
										{ 
											AC.recorder();
											Recorder.err.msg(LOG_TAG, new StringBuffer().append("Error copying extension ").append(extensionFilePath).append(": ").append(e.getMessage()).toString());						
										}						  				
									}
								}
							}							
						}						
					}catch (IOException ioe)
					{
						AC.recorder().recordException(ioe, LOG_TAG);					
					}			
		
					
					// The link is set in both directions so that model code can reach the
					// deployment from the application description.
					j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);
					deploymentDescription.addContainedManagedEntity(j2eeApplicationDescription.getManagedEntityWrapper());
					
					//WLS Specific
					BEAWLSApplicationDescription beaWLSApplicationDescription = null;
					beaWLSApplicationDescription = BEAWLSApplicationDescriptionFactory.create(j2eeApplicationDescription);
					BEAWLIProcessDescription processDescription = null;
					if (j2eeApplicationDescription != null)
					{
						processDescription = BEAWLIProcessDescriptionFactory.create(j2eeApplicationDescription);
					}
					boolean isWLIApp = false;
					boolean isWLWApp = false;
					boolean shouldContinue = false;
					if(processDescription != null)
					{
						isWLIApp = true;
					}
					BEAWLWManifestDescription manifestDescription = null;
					if (j2eeApplicationDescription != null)
					{
						manifestDescription = BEAWLWManifestDescriptionFactory.create(j2eeApplicationDescription);
					}
					if (manifestDescription != null)
					{
						isWLWApp = true;
					}
					// The application is kept if forced, if it is an Integration or Workshop app
					// with the matching switch on, or if the general J2EE switch is on.
					if ((forceInclude) || ((isWLIApp) && (_processWLIApps)) || ((isWLWApp) && (_processWLWApps)) || _processJ2EEApps)
					{
						shouldContinue = true;
					}
					if (shouldContinue == false)
					{
						AC.recorder().msg(LOG_TAG, new StringBuffer().append("Skipping application: ").append(name).append(" forceInclude: ").append(forceInclude).append(" isWLIApp: ").append(isWLIApp).append(" processWLIApps: ").append(_processWLIApps).append(" isWLWApp: ").append(isWLWApp).append(" processWLWApps: ").append(_processWLWApps).toString());


						
						if (_processWLIApps)
						{
							AC.recorder().msg(LOG_TAG, "Application is NOT a WebLogic Integration application");
						}

						if (_processWLWApps)
						{
							AC.recorder().msg(LOG_TAG, "Application is NOT a Weblogic Workshop application");
						}
						
						if (archiveFile != null)
						{
							archiveFile.close();
						}

						deploymentDescription = null;
						return null;
					}
				}catch(IOException ex)
				{

					//Close resources
					if (archiveFile != null)
					{
						archiveFile.close();
					}

					AC.recorder().recordException(ex, LOG_TAG);
					deploymentDescription = null;
					return null;
				}
			
				//NOTE: ALWAYS BUILD COMPONENTS FOR WLS (for now)
				buildComponentsUsingApplicationDescription(deploymentDescription, baseIDMap, containingModel, container, librariesMap);
				
				// _isWLPApp is set by processWar while the modules above were built.
				AC.recorder().msg(LOG_TAG, new StringBuffer().append(" _isWLPApp: ").append(_isWLPApp).toString());
				//Extra processing if we have discovered one or more portals
				if (_isWLPApp)
				{
					//Process PortalDB to adjust modelled portal information
					PortalConfiguration portalConf = BEAPortalDescriptionFactory9.createFromPortalDB(_portalWebAppDescriptionMap, baseIDMap, container);

					// Collected across applications for link-reference processing after analysis.
					modelledPortalWebApps.addAll(portalConf.getModeledWebApps());//For pos processing, i.e. LinkReferences
					unmodelledPortalWebApps.addAll(portalConf.getUnmodeledWebApps());//For pos processing, i.e. LinkReferences
				}

			} else
			{
				AC.recorder().msg(LOG_TAG, "XXX: unknown deployment type");
				return null;
			}

		}catch(Throwable ex)
		{
			// Any Throwable, including errors, is logged and replaced by a null result, and the
			// finally below then aborts.
			Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
			Log.recordException(ex, LOG_TAG);
			deploymentDescription = null;
		}finally
		{
			if (deploymentDescription == null)
			{
				AC.abort();
				//TODO Should probably use removeAnalysisContext here to catch other references.
				containingModel.setAnalysisContext(null);
			}
		}
		
		// Also applied to EAR results; component results already set these and returned earlier.
		if (deploymentDescription != null)
		{
			//Later we "remove" the localCopy
			deploymentDescription.setLocalCopy(localCopy);
			
			//Only keep for debugging purposes
			deploymentDescription.setFileName(fileName);
			
			//Need to overridi default if we are using local copy
			deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));
		}

		return deploymentDescription;
	}

	/**
	 * Repeats the Workshop refresh performed inline in buildApplicationDeploymentDescription. It
	 * reads .beabuild.txt from the local copy and refreshes the copy from EarContent and each
	 * property entry, or, without a .metadata segment, from the bea.srcdir path alone. All
	 * failures are logged and swallowed.
	 */
	private void getWorkshopDeployment10_3(J2EEContainer container, String name, String remoteFileSeparator, String remotePath, String localCopy)
	{
	//Is this 10.3 where local copy has changed???
	try
	{
		String localBeaBuildFile = new StringBuffer().append(localCopy).append(File.separator).append(BEA_BUILD_FILENAME).toString();
		FileInputStream fis = new FileInputStream(localBeaBuildFile);
		Properties properties = new Properties();
		properties.load(fis);
			
		boolean processed=false;
		// A -1 index sends control to the bea.srcdir-only branch below.
		int index = remotePath.lastIndexOf(new StringBuffer().append(remoteFileSeparator).append(METADATA_DIR).append(remoteFileSeparator).toString());
		if (index != -1)
		{
			//FIXME this does not deal with case where remoteFileeSeparator is contained in path
			String remoteSrcPath=remotePath.substring(0,index); 
			String remoteEarContentPath=new StringBuffer().append(remoteSrcPath).append(remoteFileSeparator).append(name).append(remoteFileSeparator).append(EAR_CONTENT_DIR).toString();
			
			boolean updateStatus = J2EEComponentProviderHelper.updateArchive(name,remoteEarContentPath,localCopy, container);
			if (!updateStatus)
			{
				Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to update local copy of Workshop deployment [").append(name).append("] with remote path: ").append(remoteEarContentPath).toString());					
			}
				
			String remoteArtifactPath =null, localArtifactPath = null;
			
			Iterator entries = properties.entrySet().iterator();
        	while (entries.hasNext())
        	{
             	Map.Entry entry = (Map.Entry) entries.next();
             	// The bea.srcdir entry maps its absolute remote path onto the local copy root;
             	// every other key maps onto a relative path below the copy.
             	if (entry.getKey().equals(BEA_SRCDIR_PROPERTY))
             	{
                    //Workaround: relative paths depend on an older format of this file
                    boolean isRelativePath = false;
                    if (isRelativePath)
                    {
                        remoteArtifactPath = new StringBuffer().append(remotePath).append(remoteFileSeparator).append((String)entry.getValue()).toString();
                        localArtifactPath = new StringBuffer().append(localCopy).append(File.separator).append((String)entry.getValue()).toString();
                    }
                    else    //Use absolute path
                    {
                        remoteArtifactPath = (String)entry.getValue();
                        localArtifactPath =  localCopy;
                    }
             	}
             	else
             	{
                    remoteArtifactPath = (String)entry.getKey();
                    localArtifactPath = new StringBuffer().append(localCopy).append(File.separator).append((String)entry.getValue()).toString();
             	} 
             	updateStatus = J2EEComponentProviderHelper.updateArchive(name,remoteArtifactPath,localArtifactPath, container);
             	if (!updateStatus)
             	{
            	    Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to update local copy of Workshop deployment [").append(name).append("] with remote path: ").append(remoteArtifactPath).toString());                                      
             	}
        	}
		}
		else
		{
			// An absent or empty value is logged as a failure and nothing is updated.
			String remoteEarContentPath = (String)properties.get(BEA_SRCDIR_PROPERTY);
			if (null != remoteEarContentPath && 0 != remoteEarContentPath.length())
			{
				Log.info.msg(LOG_TAG, new StringBuffer().append("Workshop deployment [").append(name).append("] - remoteEarContentPath used is Value for Property:").append(BEA_SRCDIR_PROPERTY).append(" in localBeaBuildFile:").append(localBeaBuildFile).append(" remoteEarContentPath:").append(remoteEarContentPath).toString());					
				boolean updateStatus = J2EEComponentProviderHelper.updateArchive(name,remoteEarContentPath,localCopy, container);
				if (!updateStatus)
				{
					Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to update local copy of Workshop deployment [").append(name).append("] with remote path: ").append(remoteEarContentPath).toString());					
				}
			} else
	       	{
				Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to get local copy of Workshop deployment [").append(name).append("] with remote deployment path: ").append(remotePath).append(" No Value for Property:").append(BEA_SRCDIR_PROPERTY).append(" in localBeaBuildFile:").append(localBeaBuildFile).toString());
	       	}
		}
	} catch(Exception ex)
	{
		Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to get local copy of Workshop deployment [").append(name).append("]: ").append(ex.getMessage()).toString());
		Log.recordException(ex, LOG_TAG);
	}
	}

	/**
	 * Resolves a library reference to a deployed library entity. Keys of librariesMap are expected
	 * as name#spec@impl. An exact reference is looked up by MBean name, and when that fails and
	 * the reference has no implementation version, by name and spec version. A non-exact reference
	 * takes the first non-maintenance entry with a matching name, which may later be replaced by a
	 * matching-spec entry whose implementation sorts higher. Returns null when nothing matches.
	 */
	private ManagedEntity beaLibrariesMatch(BEAApplicationLibrary appLib, Map librariesMap)
	{
		String libName = appLib.getLibraryName();        		        		
		String targetName = null;
		ManagedEntity libMe = null;

		if (appLib.getExactMatch())
		{
			targetName = appLib.getMBeanName();
			libMe = (ManagedEntity)librariesMap.get(targetName);
			//If not found then Library was not deployed by name due to no impl version in meta-data
			//XXX In general might not be enough to confirm spec version
			if( libMe == null && appLib.getImplementationVersion().equals("") )
			{			
				// With several entries of the same name and spec, the last one iterated wins.
				Iterator iterJ = librariesMap.entrySet().iterator();
			    while (iterJ.hasNext())
			    {
			        Map.Entry entry = (Map.Entry)iterJ.next();
			        String fullName = (String)entry.getKey();
			        int nameEndIndex = fullName.indexOf((int)'#');
			        String name = fullName;
			        String specVersion = "";
			        if (nameEndIndex != -1)
			        {
			        	name = fullName.substring(0,nameEndIndex);
			        	int versionIndex = fullName.indexOf((int)'@');
			        	if (versionIndex != -1)
			        	{
			        		specVersion = fullName.substring(nameEndIndex + 1, versionIndex);
			        	}
			        }
								        				
				    if (libName.equals(name))
					{
						if(appLib.getSpecificationVersion().equals(specVersion))
						{
							libMe = (ManagedEntity)entry.getValue();
						}
					}
				}
			}		
		}
		else
		{
		    //Find match for specification version
		    //If we don't find, then return max version on record
		    Map.Entry maxEntry = null;
		    
		    // Unlike the exact branch, this parse also takes the implementation version after '@'.
		    Iterator iterJ = librariesMap.entrySet().iterator();
		    while (iterJ.hasNext())
		    {
		        Map.Entry entry = (Map.Entry)iterJ.next();
		        String fullName = (String)entry.getKey();
		        int nameEndIndex = fullName.indexOf((int)'#');
		        String name = fullName;		        
		        String impVersion = "";
		        String specVersion = "";
		        if (nameEndIndex != -1)
		        {
		        	name = fullName.substring(0,nameEndIndex);
		        	int versionIndex = fullName.indexOf((int)'@');
		        	if (versionIndex != -1)
		        	{
		        		specVersion = fullName.substring(nameEndIndex + 1, versionIndex);
		        		impVersion = fullName.substring(versionIndex + 1, fullName.length());
		        	}
		        }		        
		        
				if (libName.equals(name))
				{
					// The first non-maintenance entry is accepted whatever its spec version; later
					// entries must match the reference's spec version.
					if(maxEntry == null)
					{
					    boolean maintenanceVersion = isLibMaintenanceRelease(impVersion);
					    if(!maintenanceVersion)
					        maxEntry = entry;
					}
					else
					{
						//Check if specification versions match
						if(appLib.getSpecificationVersion().equals(specVersion))
						{
							// compareToIgnoreCase is lexicographic, and the comparison is with the
							// reference's own implementation version, not with the current
							// maxEntry; e.g. "9.1" sorts above "10.0".
							if (impVersion.compareToIgnoreCase(appLib.getImplementationVersion()) > 0)
							{						
							    boolean maintenanceVersion = isLibMaintenanceRelease(impVersion);
							    if(!maintenanceVersion)
							        maxEntry = entry;
							}
						}
					}
				}
		    }

    		if (maxEntry != null)
    		{
    			libMe = (ManagedEntity)maxEntry.getValue();
    		}
		}
        
        //Now we have either exact or max match for libName
        return libMe;
	}

	private boolean isLibMaintenanceRelease(String version)
	{
		//XXX This is heuristic that checks for 4-digit release identifier with no trailing digit
		//FIXME Remove this after identifying MR libraries
        int count = 0;
        int index = 0;
        int lastIndex = -1;
        // indexOf from the current position, advanced one past each hit, visits every dot;
        // lastIndex ends at the last one.
        while((index = version.indexOf(".", index)) != -1)
        {
            lastIndex = index;            
            ++index;
            ++count;
        }
        if(count < 3)
        {
            return false;
        }
        
        // lastIndex + 1 equals the length only when the last character is a dot.
        if(version.length() == (lastIndex + 1))
        	return false;
        
		return true;
	}
		
	/**
	 * First expands every library reference of the EAR: each matched library EAR is copied, opened
	 * and its modules built into this same deployment description. Each library keeps its own
	 * uniqueModules and EJB map and is closed afterwards. Then the EAR's own modules are built,
	 * EJB references are resolved, and the library class paths are appended to the main
	 * application description.
	 */
	private void buildComponentsUsingApplicationDescription(J2EEDeploymentDescription deploymentDescription,
    														Map baseIDMap, InfrastructureModel containingModel, J2EEContainer container, Map librariesMap)
	{
 		//FIXME There must be a better way to do this than having access to this structure
 		Map libraryRefsMap = deploymentDescription.getApplicationDescription().getBEALibraryRefsMap();
 		Map libraryContextRootOverrideMap = deploymentDescription.getApplicationDescription().getBEALibraryContextRootOverrideMap();
 		List applicationDescriptions = new ArrayList();
 		// Requires the reference switch and both maps; buildDeploymentDescriptionFromEar never
 		// gets here, and a null libraries map skips the whole block.
 		if(_performLibRefProcessing && libraryRefsMap != null && librariesMap != null)
		{
			Iterator iterI = libraryRefsMap.values().iterator();
			while(iterI.hasNext())
			{
				BEAApplicationLibrary appLib = (BEAApplicationLibrary)iterI.next();
				ManagedEntity libMe = beaLibrariesMatch(appLib, librariesMap);
				String libName = appLib.getLibraryName();        		        		
				if(libMe != null)
				{
					String targetName = libMe.getDisplayName();
					String remotePath = (String)containingModel.getModelManager().getProperty(libMe, "J2EE.LibraryConfig.Path");
					String versionIdentifier = (String)containingModel.getModelManager().getProperty(libMe, "J2EE.LibraryConfig.VersionIdentifier");
					String localCopy = J2EEComponentProviderHelper.getLocalCopy(remotePath, 
					                                                            libName, 
					                                                            container, 
					                                                            _copyRemoteArchive, 
					                                                            true);
					AC.recorder().msg(LOG_TAG, new StringBuffer().append("Resolved J2EELibrary name: ").append(libName).append(" remotePath: ").append(remotePath).append(" versionIdentifier: ").append(versionIdentifier).toString());
					if(localCopy != null)
					{
				        ArchiveFile archiveFile = null;
				        try
				        {
				        	// Each library unpacks under <archive base>/<libName>, separate from
				        	// the application's own directory.
				        	String workingBaseDir = new StringBuffer().append(_deploymentArchiveBase).append(File.separator).append(libName).toString();
				        	String fileName = FileUtil.getFileNameFromPath(remotePath);
				            archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir); 
				            
				            // A library without application.xml is logged and skipped; its archive
				            // is still closed by the finally.
				            J2EEApplicationDescriptionIF j2eeApplicationDescription= J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, containingModel);
				            if(j2eeApplicationDescription != null)
				            {
				                applicationDescriptions.add(j2eeApplicationDescription);
				                Map uniqueModules = new HashMap();
				                
                                String name = null;
                    			List modules = j2eeApplicationDescription.getModules();
                    			// The same name variable carries across iterations, so a module of
                    			// none of the four types reuses the previous module's name.
                    			for(int i=0; i<modules.size();i++)
                    			{
                    			    boolean useURI=true;	//assume EAR packaging
                    			    
                        			J2EEApplicationModule module=(J2EEApplicationModule)modules.get(i);
									if (module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB)  
									{
										name=module.getEjb();
									}
									else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA)
									{
										name=module.getJava();
									}
                        			else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)
			                        {
			                        	name = module.getWebUri();
			                        	//Weblogic .war modules use module name (which typically matches name of archive) as context root :-/
			                        	String contextRoot=module.getWebContextRoot();
			                        	// The leading '/' is stripped and stored back on the
			                        	// module before the override lookup, so override keys must
			                        	// omit it; an empty context root would throw at charAt(0).
			                        	if (contextRoot.charAt(0) == '/')
			                        	{
			                        		contextRoot = contextRoot.substring(1,contextRoot.length());
			                        		
			                        	}
			                        	//Adjusted context root without the leading '/' (which we will add back later)
			                        	module.setWebContextRoot(contextRoot);

				                    	// The application can give a library web module a
				                    	// different context root, keyed by the stripped root.
				                    	if (libraryContextRootOverrideMap != null)
				                    	{
				                    		
				                    		String newContextRoot = (String)libraryContextRootOverrideMap.get(contextRoot);
				                    		if (newContextRoot != null)
				                    			module.setWebContextRoot(newContextRoot);
				                    	}
			                        }
			                        else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR)
			                        {
			                        	name = module.getConnector();
			                        }
                        			// Example: web URI "portal.war" in library "wlp-lib" gives
                        			// moduleName "portal.war@wlp-lib", which keeps library modules
                        			// apart from same-named application modules.
                        			String moduleName = new StringBuffer().append(name).append("@").append(targetName).toString();
                        			Map ejb3ResourceTypeMap = new HashMap();
                        			
                        			if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)
			                        {
			                        	//Strip leading '/' from contextRoot
			                        	String contextRoot=module.getWebContextRoot();
			                        	if (contextRoot.charAt(0) == '/')
			                        	{
			                        		contextRoot = contextRoot.substring(1);
			                        	}
				                        // externalFile is true, so buildComponents opens the
				                        // module by URI from the library archive rather than
				                        // resolving it through the application's storage path.
				                        buildComponents(contextRoot, name, moduleName,
				                        				uniqueModules, deploymentDescription, useURI, true,
			                              				baseIDMap, containingModel, archiveFile, 
			                              				containingModel, container, librariesMap,
			                              				ejb3ResourceTypeMap);
			                        }
			                        else
			                        {
			                        	buildComponents(name, name, moduleName,
			                        			uniqueModules, deploymentDescription, useURI, true,
	                              				baseIDMap, containingModel, archiveFile, 
	                              				containingModel, container, librariesMap,
	                              				ejb3ResourceTypeMap);
			                        }
			                        // Runs after each module, over all modules gathered so far in
			                        // the deployment.
			                        createEjbDependencyRef(ejb3ResourceTypeMap, deploymentDescription.getModules().values().iterator());
                        		}                            	
				            }
				            else
				            {
				            	AC.recorder();
				            	Recorder.warn.msg(LOG_TAG, new StringBuffer().append("No application.xml for J2EELibary: ").append(targetName).toString());
                            }  
				        }catch(IOException ex)
                        {
                            AC.recorder().recordException(ex, LOG_TAG);
                        }finally
                        {
                            // Closed in finally because module descriptions built above keep their
                            // own archives; the library EAR itself is not retained.
                            if (archiveFile != null)
                            {
                                archiveFile.close();
                            }
                        }				        
					}
				}
				else
				{
					AC.recorder();
					Recorder.warn.msg(LOG_TAG, new StringBuffer().append("Counld not resolve library reference: ").append(libName).toString());
				}
			}
		}

		// A fresh uniqueModules map, so an application module is not rejected because a library
		// module had the same key.
		Map uniqueModules = new HashMap();
		Map ejb3ResourceTypeMap = new HashMap ();
        String name = null;
		List modules = deploymentDescription.getApplicationDescription().getModules();
		for(int i=0; i<modules.size();i++)
		{
			boolean useURI=true;	//assume EAR packaging

			J2EEApplicationModule module=(J2EEApplicationModule)modules.get(i);
			if (module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB)  
			{
				name=module.getEjb();
				useURI=true;// we always load EJBs
			}
			else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA)
			{
				name=module.getJava();
			}
			else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)
			{
				name = module.getWebUri();
			}
			else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR)
			{
				name = module.getConnector();
			}
			
			if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)
			{
				//Strip leading '/' from contextRoot
				String contextRoot=module.getWebContextRoot();
	        	if (contextRoot.startsWith("/"))
	        	{
	        		contextRoot = contextRoot.substring(1);
	        	}
				
				// Web modules pass the stripped context root as name and the web URI as URI; the
				// archive is the application's own EAR.
				buildComponents(contextRoot, name, name,                       				
        						uniqueModules, deploymentDescription, useURI, false,
        						baseIDMap, containingModel, deploymentDescription.getArchiveFile(), 
        						containingModel, container, librariesMap,
        						ejb3ResourceTypeMap);
			}
			else
			{
    			//Make sure we have a name, e.g. if this is an EAR we can include here
    			if (name != null)
    			{
                    // name is null only if no earlier module set it, which is what this check
                    // covers.
                    buildComponents(name, name, name,                       				
                    				uniqueModules, deploymentDescription, useURI, false,
                    				baseIDMap, containingModel, deploymentDescription.getArchiveFile(), 
                    				containingModel, container, librariesMap,
                    				ejb3ResourceTypeMap);
    			}
			}
		}
		// Resolves annotation-based EJB references over every module, library ones included.
		createEjbDependencyRef(ejb3ResourceTypeMap, deploymentDescription.getModules().values().iterator());
        J2EEApplicationDescription mainAppDesc = (J2EEApplicationDescription)deploymentDescription.getApplicationDescription();
        
        //Add list of lib class path for application description
        for (int i=0; i< applicationDescriptions.size(); i++)
        {
            // Each library's class path entries are added to the main application's list so
            // classes from libraries resolve during analysis.
            J2EEApplicationDescription appDesc= (J2EEApplicationDescription)applicationDescriptions.get(i);
            mainAppDesc.addLibClassPath(appDesc.getLibClassPathList());
        }
	}
	
	 /**
	  * Applies EJB reference resolution to each module whose type string marks it as an EJB
	  * module; other module types are skipped.
	  */
	 private void createEjbDependencyRef (Map ejb3ResourceTypeMap, Iterator itr)
	    {
	        while (itr.hasNext())
	        {
	            J2EEModuleDescription j2EEModuleDesc = (J2EEModuleDescription)itr.next();
	            if(j2EEModuleDesc.getType().equals("J2EE.ModuleDescription.EJB"))
	            {
	                J2EEEjbDescription ejbDescription = (J2EEEjbDescription)j2EEModuleDesc;
	                J2EEEjbDescriptionFactory.createEjbDependencyRef(ejbDescription, ejb3ResourceTypeMap);
	            }
	        }
	    }

	/**
	 * Builds a deployment description from an EAR in the configured local directory, without JMX.
	 * The application name is the file name up to its first dot. Only the WebLogic application,
	 * Integration process and Workshop manifest descriptors are read here, and every module is
	 * built with a null library map, so no library references are expanded. A null result runs
	 * AC.abort() and clears the model's analysis context.
	 */
	public Object buildDeploymentDescriptionFromEar(String fileName, 
                                                    Map baseIDMap, 
                                                    RepresentativeContainerState containerState, 
                                                    InfrastructureModel containingModel,
                                                    Map librariesMap)
	{
		J2EEContainer container = containerState.getContainer();
		// Example: "shop.v2.ear" gives "shop"; a file name without a dot throws
		// StringIndexOutOfBoundsException.
		String name = fileName.substring(0, fileName.indexOf('.'));
		String appName = name;
		J2EEDeploymentDescription deploymentDescription=null;

		_isWLPApp=false;
		_portalWebAppDescriptionMap.clear();

		Log.info.msg(LOG_TAG, new StringBuffer().append("Analyzing application: ").append(name).toString());

		String deploymentType = ApplicationMBean.TYPE_EAR;

		ArchiveFile archiveFile = null;
		String remotePath = new StringBuffer().append(_configEarFileDirectory).append(ArchiveFile.FILE_SEPARATOR).append(fileName).toString();
			
		Log.info.msg(LOG_TAG, new StringBuffer().append("Deployment type: ").append(deploymentType).toString());
		Log.info.msg(LOG_TAG, new StringBuffer().append("App server file path: ").append(remotePath).toString());

		// The application ID is stored in the caller's map before the analysis context is set up.
		baseIDMap.put("applicationID", name);
		
		
		String appBaseDir = J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, name);
		// A unique working directory is generated per run; previous ones under the same
		// application base are removed further down.
		String workingBaseDir = J2EEComponentProviderHelper.generateUniqueBaseDir(appBaseDir);
		String localCopy = J2EEComponentProviderHelper.computeLocalCopy(workingBaseDir, fileName);

		if (!J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy))
		{
			return null;
		}
			
		Log.info.msg(LOG_TAG, new StringBuffer().append("Pre ComponentModel build: ").append(name).append(" :: ").append(Util.getMemoryStats()).toString());
	
		Log.info.msg(LOG_TAG, "Using local file copy for static analysis...");
		// The EAR is read in place from the configured directory, replacing the computed copy
		// location.
		localCopy = remotePath;	//Don't copy, we know it is locally

		J2EEComponentProviderHelper.removePreviousUniqueBaseDir(appBaseDir, workingBaseDir);

		try
		{

			AC.recorder().msg(LOG_TAG, new StringBuffer().append("Processing EAR file, type: ").append(deploymentType).toString());
			try
			{
				// Uses a different package format code from the JMX path, which passes 2.
				int packageFormat = 1;
				archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);

				J2EEApplicationDescription j2eeApplicationDescription = J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, containingModel);
				if (j2eeApplicationDescription == null)
				{
					AC.recorder();
					Recorder.warn.msg(LOG_TAG, new StringBuffer().append("No application.xml for appname: ").append(name).toString());
					archiveFile.close();
					return null;
				}
				deploymentDescription = new J2EEDeploymentDescription(container, name, packageFormat, archiveFile, baseIDMap, containingModel, j2eeApplicationDescription, containingModel);

				deploymentDescription.addContainedManagedEntity(j2eeApplicationDescription.getManagedEntityWrapper());
				j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);

				//WLS Specific
				BEAWLIProcessDescription processDescription = BEAWLIProcessDescriptionFactory.create(j2eeApplicationDescription);
				// The descriptors built in these three calls are not kept in local use here.
				BEAWLWManifestDescription manifestDescription = BEAWLWManifestDescriptionFactory.create(j2eeApplicationDescription);
				BEAWLSApplicationDescription beaWLSApplicationDescription = BEAWLSApplicationDescriptionFactory.create(j2eeApplicationDescription);

				//Set details in case deploymentDescription goes away
				deploymentDescription.setLocalCopy(localCopy);
			
				//Only keep for debugging purposes
				deploymentDescription.setFileName(fileName);
			
				//Need to overridi default if we are using local copy
				deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));				

			}catch(IOException ex)
			{
				if (archiveFile != null)	//Archive
				{
					archiveFile.close();
				}
				
				AC.recorder().recordException(ex, LOG_TAG);
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", (Exception)ex);
				return null;
			}

			// Web modules are named by context root without its leading '/', other modules by
			// their URI, and every module name argument is null so processWar falls back to the
			// archive's relative path.
			Map uniqueModules = new HashMap();
 			Map ejb3ResourceTypeMap = new HashMap ();
			List modules = deploymentDescription.getApplicationDescription().getModules();
			for(int i=0; i<modules.size();i++)
		    {
				boolean useURI=true;	//assume EAR packaging

	            J2EEApplicationModule module=(J2EEApplicationModule)modules.get(i);
                if (module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB)  
				{
					name=module.getEjb();
					useURI=true;// we always load EJBs
				}
				else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA)
				{
					name=module.getJava();
				}
				else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)
				{
					name = module.getWebUri();
				}
				else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR)
				{
					name = module.getConnector();
				}
	            
				//WebModules have their own module class
				if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)  
				{	
                    String contextRoot=module.getWebContextRoot();
                    if (contextRoot.startsWith("/"))
                    {
                    	contextRoot = contextRoot.substring(1);
                    }
                    
					buildComponents(contextRoot, name, null,                                         				
               				uniqueModules, deploymentDescription, useURI, false,
					   				baseIDMap, containingModel, deploymentDescription.getArchiveFile(), containingModel, container, null,
              				ejb3ResourceTypeMap);
				}else
				{
					buildComponents(name, name, null,                                          				
                             		uniqueModules, deploymentDescription, useURI, false,
                             		baseIDMap, containingModel, deploymentDescription.getArchiveFile(), containingModel, container, null,
                     				ejb3ResourceTypeMap);
				}
		    }
 			createEjbDependencyRef(ejb3ResourceTypeMap, deploymentDescription.getModules().values().iterator());
 			
			//Process PortalDB to adjust modelled portal information
			if(_isWLPApp)
			{
				// Portal database processing runs when any module reported portals, but its
				// returned configuration is not stored.
				PortalConfiguration portalConf = BEAPortalDescriptionFactory9.createFromPortalDB(_portalWebAppDescriptionMap, baseIDMap, container);
			}
		}catch(AnalysisAbortException ex)
		{
			Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
			Log.recordException(ex, LOG_TAG);
			deploymentDescription = null;
			return null;
		}finally
		{
			// Aborts when the description is null; an exception still propagating reaches the
			// caller.
			if (deploymentDescription == null)
			{
				AC.abort();
				containingModel.setAnalysisContext(null);
			}
		}
		AC.recorder().msg(LOG_TAG, new StringBuffer().append("Post ComponentModel Build: ").append(appName).append(" :: ").append(Util.getMemoryStats()).toString());
		return deploymentDescription;
	}
	
	/**
	 * Public entry for JMX-based analysis: returns null when static analysis is off or no
	 * AppDeployment MBean exists, otherwise builds through buildApplicationDeploymentDescription.
	 * When descriptor retrieval is on, container-generated descriptors are also scanned whether or
	 * not that build succeeded.
	 */
	public Object buildDeploymentDescription(	boolean forceInclude, 
                                				String appName, 
                                				Map baseIDMap, 
                                				RepresentativeContainerState containerState, 
                                				InfrastructureModel containingModel,
                                    Map librariesMap)
	{
		Log.info.msg(LOG_TAG, new StringBuffer().append("building DeploymentDescription for appName: ").append(appName).toString());
 		if (!_staticAnalysisEnabled)
 		{
 			Log.info.msg(LOG_TAG, "Static analysis disabled");
 			return null;
 		}
 		ObjectName appMBean = null;
 		List fileLocationList=null;
 	
 		
 		try
 		{
 			// getMBean catches its own exceptions and signals failure with null, which the check
 			// below handles.
 			appMBean = getMBean(appName);
 		}catch (Exception ex)
 		{
 			Log.warn.msg(LOG_TAG, new StringBuffer().append("Could not find ApplicationMBean for: ").append(appName).append(" aborting buildDeploymentDescription").toString());
 			return null;
 		}
 		
 		J2EEDeploymentDescription deploymentDescription = null;
 		
 		if (appMBean != null)
 		{
 			deploymentDescription = buildApplicationDeploymentDescription(forceInclude, appMBean, baseIDMap, containerState, containingModel, librariesMap);
 		
 			// Failures in the descriptor scan are logged inside the helper and never change the
 			// returned description.
 			if(_retrieveContainerGeneratedDescriptors)
 			{
 				getContainerGeneratedAppDescriptors(appName, appMBean,deploymentDescription);
 			}
 		}
 		return deploymentDescription;
 } 
 	/**
 	 * Locates the application's _WL_user directory, finds webservices.xml files below it and
 	 * attaches each location as a container-generated archive on the deployment description. Any
 	 * exception is logged as a warning and the rest are skipped.
 	 */
 	private void getContainerGeneratedAppDescriptors(String appName, ObjectName appMBean, J2EEDeploymentDescription deploymentDescription)
 	{
 		try
 		{
			//determine path for file name
			String path = determineContainerGeneratedDescriptorsPath(appName,appMBean);
			if(null == path)
			{
				return;
			}

			// findAll is false, so each directory scan stops at its first match.
			List fileLocationList=getFileLocations(path, "webservices.xml", false);
 			for(int i = 0; i<fileLocationList.size(); i++)
 			{
 				FileDescIF fileDescIF = (FileDescIF)fileLocationList.get(i);
 				String absolutePath = fileDescIF.getAbsolutePath();
 				if(_trace)
 				{
 					Log.info.msg(LOG_TAG, new StringBuffer().append("container generated descriptors app ").append(appName).append(". webservices.xml found in dir:").append(absolutePath).toString());
 				}
 				
 				copyFiles(appName, deploymentDescription, fileDescIF);
 	 		}
 		} catch(Exception ex)
 		{
 			Log.warn.msg(LOG_TAG, new StringBuffer().append("Failed to Process Container Generated for: ").append(appName).append(" aborting buildDeploymentDescription").toString());
 		}
 	}

	/**
	 * Walks every server of the application's domain and builds <server
	 * root>/tmp/_WL_user/<appName>, stopping at the first path that exists on the remote host. The
	 * server root is the staging directory cut just after the server's name. Returns the path, or
	 * null when none exists.
	 */
	private String determineContainerGeneratedDescriptorsPath(String appName, ObjectName appMBean) throws Exception
	{
		if (null == appName)
		{
			return null;
		}
		String path = null;
		
		//_WL_user
 		String pathPrefix="";
 		ObjectName appDomainNameId = (ObjectName)_mBeanServer.getAttribute(appMBean, "Parent");
 		ObjectName[] servers = (ObjectName[])_mBeanServer.getAttribute(appDomainNameId, "Servers");
 		String fileSeperator = _container.getFileSeparator();
 		for(int j = 0; j<servers.length; j++)
 		{
			ObjectName server = servers[j];
			String servername = server.getKeyProperty("Name");
			String staging = (String)_mBeanServer.getAttribute(server, "StagingDirectoryName");
			// Example: staging "/dom/servers/s1/stage" for server "s1" gives the prefix
			// "/dom/servers/s1" and the path "/dom/servers/s1/tmp/_WL_user/app".
			pathPrefix = staging.substring(0, staging.indexOf(servername) + servername.length());

			path= new StringBuffer().append(pathPrefix).append(fileSeperator).append("tmp").append(fileSeperator).append("_WL_user").append(fileSeperator).append(appName).toString();
			if (J2EEComponentProviderHelper.remoteFileExists(path, _container))
			{
				break;
			}
 		}
		// After the loop path holds the last candidate when none matched, so it is checked again
		// before being returned.
		boolean pathExists = J2EEComponentProviderHelper.remoteFileExists(path, _container);
		if(pathExists)
		{
			return path;
		}
		
		Log.info.msg(LOG_TAG, new StringBuffer().append("Dir of container generated descriptors not found. appName:").append(appName).toString());
		return null;
	}
 	
 	/**
 	 * Searches a remote directory tree for files named by filePattern, using a filter with no
 	 * excludes and a single include. A missing root gives an empty list rather than null.
 	 */
 	public List getFileLocations(String remotePath, String filePattern, boolean findAll)
 	{
 		FileDescIF rootFileDescIF = _container.getRemoteFileDesc(remotePath, true);
 		if(null == rootFileDescIF)
 		{
 			Log.warn.msg(LOG_TAG, new StringBuffer().append("Unable to locate remoteFile:").append(remotePath).toString());
 			return new ArrayList();
 		}
 		
 		ArrayList includePatterns = new ArrayList();
 		includePatterns.add(filePattern);
 		
 		SimpleFilenameFilter filter = new SimpleFilenameFilter(Collections.EMPTY_LIST, includePatterns);
 		
 		return getFileLocations(rootFileDescIF, filter, findAll);
 	}

 	/**
 	 * Walks the remote tree depth first. For each file entry that gets a false result from the
 	 * filter's accept, it adds the enclosing directory's descriptor, not the file's. With findAll
 	 * false the scan of one directory stops after its first such entry, but a parent directory's
 	 * loop still continues with its remaining entries. A non-directory root gives an empty list.
 	 */
 	public List getFileLocations(FileDescIF rootFileDescIF, SimpleFilenameFilter  filenameFilter, boolean findAll)
 	{
	    ArrayList fileLocationList = new ArrayList();
	    if(!rootFileDescIF.isDirectory())
	    {
	    	Log.warn.msg(LOG_TAG, new StringBuffer().append("RemoteFile is not a directory remotePath:").append(rootFileDescIF.getAbsolutePath()).toString());
	    	return fileLocationList;
	    }
	    List dirList = rootFileDescIF.getFileDescList();

	    for(int i = 0; i<dirList.size(); i++)
	    {
	    	FileDescIF itemFd = (FileDescIF)dirList.get(i);

		    // Subdirectory results are added before later entries of this directory are checked,
		    // so the order is depth first.
		    if (itemFd.isDirectory() )
		    {
		    	List list = getFileLocations(itemFd, filenameFilter, findAll);
		    	fileLocationList.addAll(list);		    	
		    } else
		    {
		    	//FIXME - May want to use acceptFull instead
		    	if(!filenameFilter.accept(new File(itemFd.getAbsolutePath())))
		    	{
		    		fileLocationList.add(rootFileDescIF);
		    		if (_trace)
		    		{
			    		Log.info.msg(LOG_TAG, new StringBuffer().append("Found match filter:").append(filenameFilter.toString()).append(" filename:").append(itemFd.getAbsolutePath()).toString());	    				    				
		    		}		    		
		    		
		    		//Just want to have first one detected
		    		if (!findAll) return fileLocationList; 		
		    	}
		    }
	    }
		return fileLocationList;
 	}

	/**
	 * Case-insensitive linear search; returns the first matching index or -1.
	 */
	private int findIndexOfValue(String[] result, String value)
	{
		for(int x = 0; x<result.length; x++)
		{
			if(result[x].equalsIgnoreCase(value))
			{
				return x;
			}
		}
		return -1;
	}

	/**
	 * Copies one container-generated descriptor location to the local unpack area and registers it
	 * on the deployment description under a URI of the module name and the remaining path
	 * segments. The remote path is split on backslashes. The segment two past the first segment
	 * equal to appName is the module name, and the last segment ends the local path. The copy is
	 * keyed by the path through the application directory.
	 */
	private void copyFiles(String appName, J2EEDeploymentDescription deploymentDescription, FileDescIF fileDescIF) throws Exception
	{
		String remotePath = fileDescIF.getAbsolutePath();
		String remoteAbsolutePath = fileDescIF.getAbsolutePath();
		
		/*
		 * The remote path is expected to look like
		 * .../tmp/_WL_user/<appName>/<dir>/<module name>/.../webservices.xml
		 * and is unpacked below <UNPACK_ARCHIVE>/cgd_archive/<hash>/<module name>/<dir-dir-...>/webservices.xml
		 */
		
		StringBuffer sbLocalPathPreHash = new StringBuffer(ArchiveFile.UNPACK_ARCHIVE);
		sbLocalPathPreHash.append(ArchiveFile.FILE_SEPARATOR);
		sbLocalPathPreHash.append("cgd_archive");		
		StringBuffer sbLocalPathPostHash = new StringBuffer();
		StringBuffer sbUri = new StringBuffer();
		// Splits on a single backslash; a path using forward slashes gives one element, so appName
		// will not be found as a segment and the method returns early.
		String[] result = remoteAbsolutePath.split("\\\\");

		/*
		 * 	FIXME this is unsafe because appName may also be an enclosing dir
		 *  e.g. in this case when searching for /sampleApp/ we may hit
		 * 	/opt/renvolin/sampleApp/sampleApp/service/webservices.xml
		 */
		if(_trace)
		{
			for(int x = 0; x<result.length; x++)
			{
				Log.info.msg(LOG_TAG, new StringBuffer().append("Remote absolute path. AppName: ").append(appName).append(" absolutePath part: ").append(result[x]).toString());	    				
			}
		}
		// First substring that includes appName

		String appDir = new StringBuffer().append(File.separator).append(appName).append(File.separator).toString();
		// Uses the local separator on both sides of appName to find where the application
		// directory ends in the remote path.
		int indexAppNameSubString = remoteAbsolutePath.indexOf(appDir);
		// Keeps the remote path up to and including appName, without the trailing separator, e.g.
		// "C:\t\_WL_user\app\x" gives "C:\t\_WL_user\app".
		String remotePathForHashing = remoteAbsolutePath.substring(0, indexAppNameSubString+appDir.length()-1);

		int indexAppName =  findIndexOfValue(result, appName);
		if(-1 == indexAppName)
		{
			 Log.err.msg(LOG_TAG, new StringBuffer().append("appName cannot be found in remotePath: appName:").append(appName).append(" remotePath:").append(remoteAbsolutePath).toString());
			 return;
		}
		// Example: segments [.., "_WL_user", "app", "d", "mod", "p", "q", "webservices.xml"] give
		// module "mod"; the loop starts at "q", two past the module, so the local tail becomes
		// mod/q/webservices.xml.
		int indexModuleName = indexAppName+2;
		sbLocalPathPostHash.append(result[indexModuleName]);

		sbLocalPathPostHash.append(ArchiveFile.FILE_SEPARATOR);
		sbUri.append(result[indexModuleName]);
		sbUri.append(ArchiveFile.FILE_SEPARATOR);

		// Middle segments are joined with "-" in the local path but with separators in the URI;
		// the last segment is appended after the loop.
		for(int x = indexModuleName+2; x< result.length-1; x++)
		{
			if(x != indexModuleName+2 )
			{
				sbLocalPathPostHash.append("-");
			}
			sbLocalPathPostHash.append(result[x]);

			sbUri.append(ArchiveFile.FILE_SEPARATOR);
			sbUri.append(result[x]);
		}

		sbLocalPathPostHash.append(ArchiveFile.FILE_SEPARATOR);
		sbLocalPathPostHash.append(result[result.length-1]);
		Log.info.msg(LOG_TAG, new StringBuffer().append("Unpackdir for appName: ").append(appName).append(" remoteAbsolutePath:").append(remotePath).append(" remotePathForHashing: ").append(remotePathForHashing).append(" localPathPreHash:").append(sbLocalPathPreHash).append(" appName:").append(appName).append(" localPathPostHash:").append(sbLocalPathPostHash).toString());
		// Copies into the unpack root plus cgd_archive, with the hashed remote prefix and the
		// post-hash tail used to build the local location.
		String localCopyDir = J2EEComponentProviderHelper.getLocalCopy( remotePathForHashing,remotePath, sbLocalPathPreHash.toString(), sbLocalPathPostHash.toString(), _container, true,
		                                    true);
		Log.info.msg(LOG_TAG, new StringBuffer().append("Unpackdir for appName: ").append(appName).append(" localCopyDir: ").append(localCopyDir).toString());

		String unpackDir = new StringBuffer().append(sbLocalPathPreHash.toString()).toString();
		try
		{
			// The unpack directory is the pre-hash root, so all container-generated archives share
			// one base.
			ArchiveFile archiveFile = new ArchiveFile(fileDescIF.getName(), localCopyDir, unpackDir);
			deploymentDescription.addContainerGeneratedArchiveFile(sbUri.toString(), archiveFile);
		} catch(IOException e)
		{
			Log.err.msg(LOG_TAG, new StringBuffer().append("Failed to create ArchiveFile for container generated app descriptors. appName:").append(appName).append(" fileName:").append(fileDescIF.getName()).append(" localCopy:").append(localCopyDir).append("workingBaseDir:").append(unpackDir).toString());
		}
	}

	/**
	 * Returns the entry in a remote directory with the latest modification time, file or directory
	 * alike. Entries with a time of 0 or less are never chosen, so an empty listing gives null.
	 */
	private FileDescIF getMostRecentSubDirectory(String remotePath)
	{
		FileDescIF fileDescIF=null;
		fileDescIF = _container.getRemoteFileDesc(remotePath, true);
		List fileDesList = fileDescIF.getFileDescList();
		long mostRecentModification=0;
		FileDescIF mostRecentDescIF = null;
		if(null != fileDesList)
		{
			for(int i = 0; i<fileDesList.size(); i++)
			{
				FileDescIF descIF = (FileDescIF)fileDesList.get(i);
				String remoteFile = descIF.getAbsolutePath();
				boolean isDir = descIF.isDirectory();
				long lastModified = descIF.getLastModified();

				if(_trace)
				{
					Log.info.msg(LOG_TAG, new StringBuffer().append("remoteFile:").append(remoteFile).append(" isDir:").append(isDir).append(" lastModified:").append(lastModified).toString());
				}

				// Strict comparison keeps the first of entries with equal times.
				if(mostRecentModification < lastModified)
				{
					mostRecentModification = lastModified;
					mostRecentDescIF = descIF;
				}

			}
		}
		return mostRecentDescIF;
	}

	/**
	 * must be invoked only when jsw annotations are supported for current 
	 * weblogic version. if condition is to be added accordingly.
	 * @param moduleDescription
	 * @param name
	 * @param uri
	 * @param useURI
	 * @param externalFile
	 * @param archiveFile
	 * @param newArchiveFile
	 * @param baseIDMap
	 * @param metaSourceIF
	 * @param deploymentDescription
	 * @param webAppDescList - synthetic webapps created for the annotations, keyed by context root
	 */
	private void createJSWAnnotationsInWebApp(J2EEWebAppDescription moduleDescription, 
	                                          String name, String uri, 
	                                          boolean useURI, boolean externalFile,  
	                                      ArchiveFile archiveFile, 
	                                      ArchiveFile newArchiveFile, Map baseIDMap, 
	                                      MetaSourceIF metaSourceIF, J2EEDeploymentDescription
	                                      deploymentDescription,
                                          HashMap webAppDescList)
	{
        // Runs the webservices.xml check first; a synthetic web app it returns is stored by
        // context root so an annotation using the same context path reuses it.
        J2EEWebAppDescription syntheticWebAppDescription = processAnnotationsBasedWS(uri, baseIDMap, metaSourceIF, archiveFile, newArchiveFile, moduleDescription);
        if( null != syntheticWebAppDescription ) webAppDescList.put(syntheticWebAppDescription.getContextRoot(), syntheticWebAppDescription);
        // Only annotations not already modelled from descriptors are returned, so returning early
        // here means every web service is already modelled.
        Java5AnnotationWebService[] unmodelledWsAnnotations = 
	        Java5AnnotationUtils.getUnmodelledWsAnnotation(
	                moduleDescription, "WLS_9", deploymentDescription.getResource()
                );
		if( 0 == unmodelledWsAnnotations.length)
		{
	        return;
		}
		
		//module processing starts here
		
        BEAJ2EEWebServiceDescription beaWebServiceDescription = null;
        
        // Opened once and shared by every synthetic web app created for this module.
        ArchiveFile syntheticArchiveFile = 
            getArchiveFileForEntry(name, uri, useURI, externalFile, archiveFile);		
        for (int i = 0; i < unmodelledWsAnnotations.length; i++) 
        {
            Java5AnnotationWebService wsAnnotation= unmodelledWsAnnotations[i];	        
            
            //fetch the context root from annotations
            String wsContextPath = wsAnnotation.getContextPath();
            // A context path from the annotation gains a leading '/' if missing, e.g. "ws/orders"
            // becomes "/ws/orders".
            if(null != wsContextPath && 0 != wsContextPath.length()) 
            {
                //flow will come here if annotations under consideration have  
                //specified @WebService( contextPath="/sample
                if(wsContextPath.charAt(0)!='/')
            	{
            	    wsContextPath = new StringBuffer().append("/").append(wsContextPath).toString();
            	}
            	AC.recorder();
                Recorder.info.msg
                (
                    LOG_TAG,
                    new StringBuffer()
                    .append("(@ws) created contextPath. Using contextPath specified in annotation instead of webapp contextRoot.")
                    .append(" wsContext:").append(wsContextPath)
                    .append(" moduleName:").append(moduleDescription.getName())
                    .append(" annotation contextPath:").append(wsAnnotation.getContextPath())
                    .append(" className:").append(wsAnnotation.getClassName())
                    .append(" name:").append(wsAnnotation.getName())
                    .append(" serviceName:").append(wsAnnotation.getServiceName())
                    .toString()
                );                    
            } else 
            {
                //flow will come here if annotations under consideration are having 
                //context root specified from webapp deployment descriptors
                wsContextPath = moduleDescription.getContextRoot();
               
                // Annotations without a context path are modelled on the web module itself under
                // its own context root, and the loop moves straight to the next annotation.
                beaWebServiceDescription = BEAJ2EEWebServiceDescriptionFactory.createFromAnnotations(wsAnnotation, moduleDescription);
                //add to moduleDescription and internal data structures of wsdl catalog
                if(null != beaWebServiceDescription)
                {
                    //creates j2eeWebServices description for moduleDescription
                    J2EEWebServiceDescriptionValueObject j2eeWsDescValueObject = 
                        J2EEWebServiceDescriptionFactory15.createFromAnnotations
                    (
                        moduleDescription,
                        wsAnnotation,
                        beaWebServiceDescription,
                        moduleDescription.getArchiveFile()
                    );
                    if( null != j2eeWsDescValueObject)
                    {
                        /* 
                         * store the service name for which METADATA ID is created
                         * through annotations.
                         */                       
                        moduleDescription.addWsByAnnotation(wsAnnotation.getServiceName());
                    }                    
                }
                continue;
            }
            //will be executed only when jsw annotations specify contextPath attribute
            syntheticWebAppDescription = (J2EEWebAppDescription)
                webAppDescList.get(wsContextPath);
            // A synthetic web app is made once per context path; e.g. module "shop" and path
            // "/ws/orders" give the name "shop-ws/orders".
            if
            (
                null == syntheticWebAppDescription
            )
            {
                syntheticWebAppDescription = 
		            J2EEWebAppDescriptionFactory.createSyntheticWebAppDescription(moduleDescription.getName(), syntheticArchiveFile, baseIDMap, 
	                		metaSourceIF, new StringBuffer().append(moduleDescription.getName()).append("-").append(wsContextPath.substring(1)).toString(),
                        deploymentDescription, 
                        wsContextPath
	                );
            }
            //create WSDL Description for the current module
            beaWebServiceDescription = BEAJ2EEWebServiceDescriptionFactory.createFromAnnotations(wsAnnotation, syntheticWebAppDescription);
            //add to moduleDescription and internal data structures of wsdl catalog
            if(null != beaWebServiceDescription)
            {
                //creates j2eeWebServices description for moduleDescription
                J2EEWebServiceDescriptionValueObject j2eeWsDescValueObject = 
                    J2EEWebServiceDescriptionFactory15.createFromAnnotations
                (
                    moduleDescription,
                    wsAnnotation,
                    beaWebServiceDescription,
                    moduleDescription.getArchiveFile()
                );
                if( null != j2eeWsDescValueObject)
                {
                    moduleDescription.addWsByAnnotation(wsAnnotation.getServiceName());
                    // The synthetic web app is only stored when the J2EE value object was created,
                    // so a failed annotation does not leave an empty synthetic module in the map.
                    webAppDescList.put
                    (
                        syntheticWebAppDescription.getContextRoot(),
                        syntheticWebAppDescription
                    );
                }                
            }                        
        }        
	}/*createJSWAnnotationsInWebApp*/
	
    /**
     * Models unmodelled annotated web services of any module type as synthetic web apps. The
     * context path comes from the annotation, or "/" + module name when it is the module's only
     * such annotation and the name has no dot, otherwise "/" + the annotation's name. Synthetic
     * web apps are shared through webAppDescList by context path. Unlike the web app version, the
     * module's annotation service list is not updated here.
     */
    private void createJWSAnnotations
	(
        J2EEModuleDescription moduleDescription, 
	    String name, String uri, 
	    boolean useURI, boolean externalFile,  
	    ArchiveFile archiveFile, Map baseIDMap, 
	    MetaSourceIF metaSourceIF, 
	    J2EEDeploymentDescription deploymentDescription,
	    HashMap webAppDescList
	)
	{
        Java5AnnotationWebService[] unmodelledWsAnnotations = 
            Java5AnnotationUtils.getUnmodelledWsAnnotation
            (
                moduleDescription, "WLS_9", deploymentDescription.getResource()
            );
        
        if( 0 == unmodelledWsAnnotations.length)
        {
            return;
        }
        
        J2EEWebAppDescription syntheticWebAppDescription = null;
        BEAJ2EEWebServiceDescription beaWebServiceDescription = null;
        
        // The module archive is opened again for the synthetic web apps, independent of the
        // archive the module description holds.
        ArchiveFile newArchiveFile = 
            getArchiveFileForEntry(name, uri, useURI, externalFile, archiveFile);
        String moduleName = moduleDescription.getName();
        for (int i = 0; i < unmodelledWsAnnotations.length; i++) 
        {
            Java5AnnotationWebService wsAnnotation = unmodelledWsAnnotations[i];	        
            
            //fetch the context root from annotations
            String wsContextPath = null;         
            //flow will come here if annotations under consideration have  
            //specified @WebService( contextPath="/sample
            wsContextPath = wsAnnotation.getContextPath();         
            // An annotation's own context path takes priority and is normalised to start with '/'.
            if(null != wsContextPath && 0 != wsContextPath.length())
            {
                if(wsContextPath.charAt(0)!='/')
                {
                    wsContextPath = new StringBuffer().append("/").append(wsContextPath).toString();
                }
                AC.recorder();
                Recorder.info.msg
                (
                    LOG_TAG,
                    new StringBuffer()
                    .append("(@ws) created contextPath. using contextPath specified in annotation.")
                    .append(" wsContext:").append(wsContextPath)
                    .append(" moduleName:").append(moduleName)
                    .append(" annotation contextPath:").append(wsAnnotation.getContextPath())
                    .append(" className:").append(wsAnnotation.getClassName())
                    .append(" name:").append(wsAnnotation.getName())
                    .append(" serviceName:").append(wsAnnotation.getServiceName())
                    .toString()
                );
            }
	       
            //flow comes here when 
            //<ul>
            //  <li> module name has no dots (otherwise it is treated as extension) </li>  
            //  <li> there is only one unmodelled annotation in the module </li>
            //</ul>
            if
            (
               (null == wsContextPath || 0== wsContextPath.length()) && 
	            1 == unmodelledWsAnnotations.length &&
		        -1 == moduleName.indexOf(".")
	        )
            {
	            // Example: module "orders" with one annotation gives "/orders"; module
	            // "orders-ejb.jar" contains a dot, so it falls through to the annotation name.
	            wsContextPath = new StringBuffer().append("/").append(moduleName).toString();
            	AC.recorder();
            	Recorder.info.msg
            	(
            	    LOG_TAG,
            	    new StringBuffer()
            	    .append("(@ws) created contextPath. Using moduleName as contextPath")
            	    .append(" contextRoot:").append(wsContextPath)
            	    .append(" moduleName:").append(moduleName)
            	    .append(" annotation contextPath:").append(wsAnnotation.getContextPath())
            	    .append(" className:").append(wsAnnotation.getClassName())
            	    .append(" name:").append(wsAnnotation.getName())
            	    .append(" serviceName:").append(wsAnnotation.getServiceName())
            	    .toString()
                );                    
	        }
		    
	        //flow comes here when multiple @ws annotated classes are to be parsed
	        //under the same module and have no context root specified under @ws annotations
        	if
        	(
        	    (null == wsContextPath || 0 == wsContextPath.length()) 
	        )
        	{
        	    // Example: annotation name "OrderService" gives "/OrderService".
        	    String className = wsAnnotation.getClassName();
        	    wsContextPath = new StringBuffer().append("/").append(wsAnnotation.getName()).toString();
        	    AC.recorder();
        	    Recorder.info.msg
        	    (
        	        LOG_TAG,
        	        new StringBuffer()
            	    .append("(@ws) created contextPath. Using service name as contextPath. using contextRoot:")
            	    .append(wsContextPath)
            	    .append(" className:").append(className)
            	    .append(" annotation contextPath:").append(wsAnnotation.getContextPath())
            	    .append(" className:").append(wsAnnotation.getClassName())
            	    .append(" name:").append(wsAnnotation.getName())
            	    .append(" serviceName:").append(wsAnnotation.getServiceName())
            	    .toString()
                );
	        }
		            
	        if
            (
                null == wsContextPath || 0 == wsContextPath.length()
            )
            {
	            wsContextPath = new StringBuffer().append("/").append(wsAnnotation.getName()).toString();
	            AC.recorder();
                Recorder.warn.msg
                (
                    LOG_TAG,
                    new StringBuffer()
                    .append("(@ws) Failed to determine contextPath. Using service name as contextPath. using contextRoot:")
                    .append(wsContextPath)
	                .append(" className:").append(wsAnnotation.getClassName())
	                .append(" annotation contextPath:").append(wsAnnotation.getContextPath())
	                .append(" className:").append(wsAnnotation.getClassName())
	                .append(" name:").append(wsAnnotation.getName())
	                .append(" serviceName:").append(wsAnnotation.getServiceName())
	                .toString()
                );
            }
	       
            // Several annotations with the same derived path are grouped into one synthetic web
            // app.
            syntheticWebAppDescription = (J2EEWebAppDescription)webAppDescList.get(wsContextPath);
            if
            (
                null == syntheticWebAppDescription
            )
	        {
                syntheticWebAppDescription = 
		            J2EEWebAppDescriptionFactory.createSyntheticWebAppDescription
                    (
                        moduleDescription.getName(), newArchiveFile, baseIDMap, 
                        metaSourceIF, 
                        new StringBuffer().append(moduleDescription.getName()).append("-").append(wsContextPath.substring(1)).toString(),
                        deploymentDescription, 
                        wsContextPath
                    );
	        }
            //create WSDL Description for the current module
            beaWebServiceDescription = BEAJ2EEWebServiceDescriptionFactory.createFromAnnotations(wsAnnotation, syntheticWebAppDescription);
            //add to moduleDescription and internal data structures of wsdl catalog
	           if(null != beaWebServiceDescription)
            {
                //creates j2eeWebServices description for moduleDescription
                J2EEWebServiceDescriptionValueObject j2eeWsDescValueObject = 
                    J2EEWebServiceDescriptionFactory15.createFromAnnotations
                (
                    moduleDescription,
	                    wsAnnotation,
	                    beaWebServiceDescription,
	                    moduleDescription.getArchiveFile()
                );
                if( null != j2eeWsDescValueObject)
                {
                       // Stored under the synthetic web app's own context root, the same key used
                       // to look it up.
                       webAppDescList.put(syntheticWebAppDescription.getContextRoot(), syntheticWebAppDescription);                       
	            }                
	        }                        
        }        
    }/*createJSWAnnotations*/

	/**
	 * Returns the first web module of the application whose context root equals contextToFind
	 * either as stored or with its leading '/' removed; e.g. "/shop" matches both "shop" and
	 * "/shop". Returns null when none match.
	 */
	private J2EEApplicationModule findDeploymentDescription(J2EEDeploymentDescription deploymentDescription, String contextToFind)
	{
		List modules = deploymentDescription.getApplicationDescription().getModules();
		for(int i=0; i<modules.size();i++)
	    {
	        J2EEApplicationModule module=(J2EEApplicationModule)modules.get(i);
			if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB)
			{
				//Strip leading "/" is present
            	String contextRoot=module.getWebContextRoot();
            	if (contextRoot.equals(contextToFind))
            	{
            		return module;
            	}
            	else if (contextRoot.charAt(0) == '/')
            	{
            		contextRoot = contextRoot.substring(1);
	            	if (contextRoot.equals(contextToFind))
	            	{
	            		return module;
	            	}
            	}
			}
		}
		return null;
	}
	/**
	 * Same matching rule as findDeploymentDescription, but over built module descriptions: only
	 * those whose type string marks them as web apps are compared, and the first match is returned
	 * or null.
	 */
	private J2EEWebAppDescription findWebAppDescription(Map modules, String contextToFind)
    {
        
        Iterator itr=modules.values().iterator();
   	    while(itr.hasNext())
   	    {
            J2EEModuleDescription  moduleDescription=(J2EEModuleDescription)itr.next();
            if(moduleDescription.getType().equals("J2EE.ModuleDescription.WebApp"))
            {            	
               J2EEWebAppDescription webAppDescription=(J2EEWebAppDescription)moduleDescription;
	       	   String contextRoot = webAppDescription.getContextRoot();
	       	   // An exact match is tried first; only a root starting with '/' gets the stripped
	       	   // comparison.
	       	   if (contextRoot.equals(contextToFind))
            	{
            		return webAppDescription;
            	}
            	else if (contextRoot.charAt(0) == '/')
            	{
            		contextRoot = contextRoot.substring(1);
	            	if (contextRoot.equals(contextToFind))
	            	{
	            		return webAppDescription;
	            	}
            	}            	
            }
       }
	return null;
    }    
}/*BEAJ2EEComponentProvider9*/
