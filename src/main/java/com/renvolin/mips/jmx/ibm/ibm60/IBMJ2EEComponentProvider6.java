/*
 * Builds the deployment model for one application installed on the app server container. It finds
 * the application's .ear among several candidate locations on the container, obtains a local copy
 * and sets up the analysis context. It then either restores saved entities or creates the
 * application description, decorated with binding and extension data. Each module listed by the
 * application goes through buildComponents, which classifies it as web, EJB or connector and links
 * it into the deployment description. A per-application uniqueModules map drops duplicate module
 * names, and any failure that leaves no description aborts the analysis and clears the model's
 * analysis context.
 */
package com.renvolin.mips.jmx.ibm.ibm60;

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
import com.renvolin.j2ee.ibm60.IBMJ2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASBndApplicationDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASBndEJBDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASBndWebAppDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASExtApplicationDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASExtEJBDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASExtPmeApplicationDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASExtPmeEJBDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASExtPmeWebAppDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMWASExtWebAppDescriptionFactory;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IBMJ2EEComponentProvider6 extends IBMJ2EEComponentProvider 
{
	public static final String APPSERVER_VENDOR = "ibm";

	private static final String LOG_TAG = "IBMJ2EEComponentProvider6";

	/**
	 * Package-private, so instances are created only from this package; the superclass receives
	 * the three paths, and this class later reads the inherited _applicationPath,
	 * _configApplicationPath and _deploymentArchiveBase.
	 */
	IBMJ2EEComponentProvider6(String applicationPath,
			String configApplicationPath, String deploymentArchiveBase) 
	{
		super(applicationPath, configApplicationPath, deploymentArchiveBase);
	}

	/**
	 * Opens the module's archive, builds a module description by type, then registers it in
	 * uniqueModules and the deployment description; every early return leaves the module
	 * unregistered.
	 */
	public void buildComponents(String name, String uri, Map uniqueModules,
			J2EEDeploymentDescription deploymentDescription,
			boolean useURI, Map baseIDMap, MetaSourceIF metaSourceIF)
    {
		// This event is closed once the module archive has been opened below.
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider",
									   null, 
									   "::buildComponent for::"+name);
    	
		AC.recorder().msg(LOG_TAG, "buildComponents::Name: "+name);
    	AC.recorder().msg(LOG_TAG, "buildComponents::URI: "+uri);
    	ArchiveFile archiveFile = deploymentDescription.getArchiveFile();
    	
    	ArchiveFile newArchiveFile = null;
    	J2EEModuleDescription moduleDescription = null;
    	
    	String effectiveURI = null;
    	String webAppDescPath = null;
    	String ejbDescPath = null;
    	String connectorDescPath = null;
    	// With useURI the descriptor paths sit under the module entry: uri "shop.war" with
    	// separator "/" gives "shop.war/WEB-INF" and "shop.war/META-INF/ejb-jar.xml". For the web
    	// case this probes the WEB-INF directory rather than web.xml. Without useURI the paths are
    	// relative to the archive root and effectiveURI stays null.
    	if(useURI) 
    	{
    		effectiveURI = uri;
    		webAppDescPath = uri + archiveFile.getFileSeparator()+ "WEB-INF";
    		ejbDescPath = uri+ archiveFile.getFileSeparator()+ "META-INF/ejb-jar.xml";
    		connectorDescPath = uri+ archiveFile.getFileSeparator()+ "META-INF/ra.xml";
    	}
    	else
    	{
	    	effectiveURI = null;
    		webAppDescPath = "WEB-INF/web.xml";
    		ejbDescPath = "META-INF/ejb-jar.xml";
    		connectorDescPath = "META-INF/ra.xml";
    	}
    	
    	try
    	{
    		// Opens the archive of the entry named by effectiveURI; an IOException skips this
    		// module entirely.
    		newArchiveFile = archiveFile.getArchiveFileFromEntry(effectiveURI);
        }
		catch(java.io.IOException ex)
		{
	    	AC.recorder().msg(LOG_TAG, "Unable to open archive file for component "+name+" URI "+uri);
	    	AC.recorder().recordException(ex, LOG_TAG);
	    	AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
	    	return;
		}
		
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
									 null,
									 "Completed");

		// Closed after the module-type branch that follows.
		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider",
									   null, 
									   "buildComponent.create for::"+name+"::uri::"+uri);

		// The branches are tried in order (web, then EJB, then connector), and a matching suffix
		// wins whatever descriptors are present. An entry with both WEB-INF and ejb-jar.xml is
		// therefore built as a web module. uri is dereferenced here even when useURI is false, so
		// it must not be null.
		if(uri.endsWith(".war") || archiveFile.containsEntry(webAppDescPath))
		{
    		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider",
			   							   null, 
			   							   "buildComponent.create.war for::"+name);
			try
			{
	    		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider",
				   							   null, 
				   							   "buildComponent.create.war.create for::"+name);
	    		// The web description must exist before the binding, extension, PME and
	    		// web-service factories below, which all take it as input.
	    		J2EEWebAppDescription webAppDescription = J2EEWebAppDescriptionFactory.create(deploymentDescription, name,
	    												newArchiveFile.getRelativePath(),
	    												newArchiveFile, baseIDMap, metaSourceIF, null);
				moduleDescription = webAppDescription;

				IBMWASBndWebAppDescriptionFactory.create(webAppDescription);
				IBMWASExtWebAppDescriptionFactory.create(webAppDescription);
				IBMWASExtPmeWebAppDescriptionFactory.create(webAppDescription);
				IBMJ2EEWebServiceDescriptionFactory.create(webAppDescription);


				AC.recorder().msg(LOG_TAG, "Processing Struts configuration");
				// The returned Struts and portlet lists are used here only for their counts, so
				// the calls must not return null.
				List strutsDecsriptions = processStrutsConfiguration(webAppDescription);
				AC.recorder().msg(LOG_TAG, "Found "+strutsDecsriptions.size()+" Struts modules");

				AC.recorder().msg(LOG_TAG, "Processing IBM portlets");
				List portletDecsriptions = IBMPortletFactory.processIBMPortlets(webAppDescription);
				AC.recorder().msg(LOG_TAG, "Found "+portletDecsriptions.size()+" IBM portlets");
				
				AxisDescriptionFactory.create(webAppDescription);

				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
											 null,
											 "Completed");
			}
			catch(java.io.IOException ex)
			{
		    	AC.recorder().msg(LOG_TAG, "Failed to process .war file: "+name);
		    	AC.recorder().recordException(ex, LOG_TAG);
		    	newArchiveFile.close();
		    	return;
			}
    		
    		
 	   		// Closes the web-branch event; the outer create event is closed after the branches.
 	   		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
			   								 null,
			   								 "Completed");
		}
		else if(uri.endsWith(".jar") || archiveFile.containsEntry(ejbDescPath))
		{
    		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider",
			   							   null, 
			   							   "buildComponent.create.jar for::"+name);
			// Unlike the web factory, this one gets no deployment description or name. A null
			// result means no EJB module was built, and the method returns before registering
			// anything.
			J2EEEjbDescription ejbModuleDescription = J2EEEjbDescriptionFactory.create(null, null, newArchiveFile, baseIDMap, metaSourceIF);
			moduleDescription = ejbModuleDescription;

			if(moduleDescription == null)
			{
				if(newArchiveFile != null)
				{
					newArchiveFile.close();
				}
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
											 null,
											 "Completed");
				AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
											 null,
											 "Completed");
				return;
			}
			
			IBMWASBndEJBDescriptionFactory.create(moduleDescription);
			IBMWASExtEJBDescriptionFactory.create(moduleDescription);
			IBMWASExtPmeEJBDescriptionFactory.create(moduleDescription);
			// The EJB and connector branches add the module's managed entity wrapper to the
			// deployment description here, before the uniqueness check below.
			deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
			
			IBMJ2EEWebServiceDescriptionFactory.create(ejbModuleDescription);
			
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
										 null,
										 "Completed");
		}
		else if(uri.endsWith(".rar") || archiveFile.containsEntry(connectorDescPath))
		{
    		AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider",
			   							   null, 
			   							   "buildComponent.create.rar for::"+name);

			try
			{
				// Connector modules receive no binding or extension decoration, only registration
				// of their managed entity wrapper.
				moduleDescription = J2EEConnectorDescriptionFactory.create(newArchiveFile, baseIDMap, metaSourceIF);
				deploymentDescription.addContainedManagedEntity(moduleDescription.getManagedEntityWrapper());
	    		
			}
			catch(java.io.IOException ex)
			{
		    	AC.recorder().msg(LOG_TAG, "Failed to process .rar file: "+name);
		    	AC.recorder().recordException(ex, LOG_TAG);
		    	newArchiveFile.close();
		    	return;
			}
			
    		
 	   		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
			   								 null,
			   								 "Completed");
		}
		else
		{
			// No description will own the nested archive, so it is closed here before returning.
			AC.recorder().msg(LOG_TAG, "Component not supported: "+uri);
			if(newArchiveFile != null)
			{
				newArchiveFile.close();
			}

			return;
		}
		
 	   	// Closes the create event opened before the module-type branches.
 	   	AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
				 							 null,
				 							 "Completed");

		AC.event().beginEvent(LOG_TAG,  "Event.Analysis.ComponentProvider",
			  						   	  null, 
			  						   	  "buildComponent.addModule");
		if(moduleDescription != null)
		{
	    	// Check for uniqueness
	    	String uniqueName = moduleDescription.getName();
	    	// The first module with a given name wins; later ones are logged and dumped but not
	    	// linked into the deployment description.
	    	if(uniqueModules.get(uniqueName) == null)
	    	{
	    		// Connect the model structure
	    		deploymentDescription.addModule(moduleDescription);
	    		moduleDescription.setDeploymentDescription(deploymentDescription);
	    		uniqueModules.put(uniqueName, moduleDescription);
	    	}
	    	else
	    	{
	    		AC.recorder().msg(LOG_TAG, "Duplicate module found: "+uniqueName);
    			moduleDescription.dump();
	    	}
		}
		
		AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
				 					 null,
				 					 "Completed");
	}


    /**
     * Returns the deployment description for appName, or null when no local copy, no analysis
     * context or no description could be obtained. The container must be an IBMJMXContainer6, or
     * the cast below throws ClassCastException.
     */
    public Object buildDeploymentDescription(String appName, Map baseIDMap, RepresentativeContainerState containerState, InfrastructureModel containingModel) 
	{
		String name = appName;
		String fileName = appName + ".ear";
		J2EEContainer container = containerState.getContainer();
		IBMJMXContainer6 ibmjmxContainer6 = (IBMJMXContainer6) containerState.getContainer();

		Map map = ibmjmxContainer6.getNodeVariableMap();
		List plugInJars = ibmjmxContainer6.getPlugInJarsList();

		String wpsHomePath = "";
		// Without WPS_HOME the path stays empty, which disables the last lookup below.
		if(map.containsKey("WPS_HOME"))	wpsHomePath = (String) map.get("WPS_HOME");
		
		Log.info.msg(LOG_TAG, "wpsHomePath: "+wpsHomePath);

		
		String fileSep = null;
		try
		{
		    // The container's separator is used to build the config path; if it cannot be read,
		    // the application is skipped.
		    fileSep = container.getFileSeparator();
		}
		catch(Exception e)
		{
		    Log.info.msg(LOG_TAG, "Failed to retrieve fileSpearator from container: "+container.getIDMap());
			return null;
		}
		
		// With _applicationPath "/apps/" and appName "Shop" this gives "/apps/Shop.ear". The
		// config path repeats the file name, as in ".../Shop.ear" + sep + "Shop.ear".
		String appServerApplicationPath = _applicationPath + fileName;
		String portalApplicationPath = computePortalApplicationPath(appServerApplicationPath, fileName, fileSep );
		String configApplicationPath = _configApplicationPath + fileName + fileSep + fileName;
		
		String[] remotePaths = {appServerApplicationPath, portalApplicationPath, configApplicationPath};



		J2EEDeploymentDescription deploymentDescription = null;


		Log.info.msg(LOG_TAG, "Analyzing application: "+name);

		ArchiveFile archiveFile = null;
		
		String targetSourcePath = null;
		boolean remoteFileExists = false;

		// Candidates are probed in order and the first existing one wins. If none exists,
		// targetSourcePath keeps the last path tried and remoteFileExists stays false for the
		// fallbacks below.
		for(int i=0; i<remotePaths.length; i++)
		{
			targetSourcePath = remotePaths[i];
			Log.info.msg(LOG_TAG, "Trying app server file path: "+targetSourcePath);
			remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(targetSourcePath, container);
			if(remoteFileExists)
			{
				Log.info.msg(LOG_TAG, "Using remote path: "+targetSourcePath);
				break;
			}            
			else Log.info.msg(LOG_TAG, "Remote file does not exist: "+targetSourcePath);
		}

		// This fallback and the WPS_HOME one run only while no file has been found. The WPS_HOME
		// path is joined with a literal "/" rather than fileSep.
		if(!remoteFileExists && _systemAppsPath.length() >0)
		{
			targetSourcePath = _systemAppsPath + fileName;
			Log.info.msg(LOG_TAG, "Trying app server file path: "+targetSourcePath);
			remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(targetSourcePath, container);                
			if(remoteFileExists)
				Log.info.msg(LOG_TAG, "Using remote path: "+targetSourcePath);
			else Log.info.msg(LOG_TAG, "Remote file does not exist: "+targetSourcePath);
		}

		if(!remoteFileExists && wpsHomePath.length() >0)
		{
			targetSourcePath = wpsHomePath + "/installedApps/" + fileName;
			Log.info.msg(LOG_TAG, "Trying app server file path: "+targetSourcePath);
			remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(targetSourcePath, container);                
			if(remoteFileExists)
				Log.info.msg(LOG_TAG, "Using remote path: "+targetSourcePath);
			else Log.info.msg(LOG_TAG, "Remote file does not exist: "+targetSourcePath);
		}

		if(targetSourcePath == null)
		{
			Log.warn.msg(LOG_TAG, "No valid remote paths to application: "+name);
		}


		// Check for a local copy
		String sourcePath = 
		J2EEComponentProviderHelper.getLocalCopy(targetSourcePath, name,
				container, _copyRemoteArchive, true);
		if(sourcePath == null)
		{
			return null;
		}

		J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, appName);
		
		
		// When the analysis context cannot be set up, the method returns null at the else branch.
		if(J2EEComponentProviderHelper.setupAnalysisContext(containingModel, sourcePath))
		{
			
			Log.info.msg(LOG_TAG, "Pre ComponentModel build: "+name+" :: "+Util.getMemoryStats());
			
			// A restored description short-circuits the whole build. Any exception during restore
			// is only logged, and the full build below proceeds.
			if(_restoreEntities)
			{
				try
				{
					String archivePath = sourcePath;
					String metadataDir = J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0);
					deploymentDescription = DeploymentDescriptionHelper.restoreEntities(container, name, baseIDMap, containingModel, archivePath, metadataDir);
					if(null != deploymentDescription)
					{
						AC.recorder().msg(LOG_TAG, "DeploymentDescription unpersisted from xml. Name is: " + name);
						return deploymentDescription;
					}
				}
				catch(Exception e) {Log.info.msg(LOG_TAG, e.toString());}
			}


			try
			{
				Log.info.msg(LOG_TAG, "Trying targetSourcePath: "+targetSourcePath);
				

				// Create the archive file and the application description
				if(sourcePath != null)
				{
					// The archive is worked on under the deployment archive base, in a
					// subdirectory named after the application.
					String workingBaseDir = this._deploymentArchiveBase+File.separator+name;
					
					try
					{
						archiveFile = new ArchiveFile(fileName, sourcePath, workingBaseDir);
						
						J2EEApplicationDescription j2eeApplicationDescription = J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, containingModel);
						
						// The application description must exist before the deployment
						// description, which receives it in its constructor.
						deploymentDescription = new J2EEDeploymentDescription(container, name, 2, archiveFile, baseIDMap, containingModel, j2eeApplicationDescription, containingModel);

						if(null != plugInJars)
						{
							j2eeApplicationDescription.addLibClassPath(plugInJars);
						}						
						
						deploymentDescription.addContainedManagedEntity(j2eeApplicationDescription.getManagedEntityWrapper());
						deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));				

						// The back-link is set before the binding and extension factories decorate
						// the application description.
						j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);
						IBMWASBndApplicationDescriptionFactory.create(j2eeApplicationDescription);
						IBMWASExtApplicationDescriptionFactory.create(j2eeApplicationDescription);
						IBMWASExtPmeApplicationDescriptionFactory.create(j2eeApplicationDescription);

						deploymentDescription.setLocalCopy(sourcePath);

						deploymentDescription.setFileName(fileName);
					}
					catch(java.io.IOException ex)
					{
						// Returns null from inside the try, but the finally block still runs
						// first. If the exception came before the deployment description was
						// built, the analysis is also aborted there.
						if(archiveFile != null) archiveFile.close();
						AC.recorder().recordException(ex, LOG_TAG);
						AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", 
								null, "IOException", ex);
						return null;
					}

					// Now create all the modules
					Map uniqueModules = new HashMap();
					List modules =
						deploymentDescription.getApplicationDescription().getModules();
					for(int i=0; i<modules.size(); i++)
					{
						// useURI is always true here, so each module is located as an entry of the
						// .ear. Module types 1 to 4 select the ejb, java, web-uri and connector
						// getters; any other type keeps the previous value of name.
						boolean useURI = true;
						J2EEApplicationModule module = 
							(J2EEApplicationModule)modules.get(i);
						if(module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB) 
						{
							name = module.getEjb();
						}
						else if(module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA) 
						{
							name = module.getJava();
						}
						else if(module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB) 
						{
							name = module.getWebUri();
						}						
						else if(module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR) 
						{
							name = module.getConnector();
						}	
						
						// The module path serves as both the component name and its URI.
						buildComponents(name, name, uniqueModules, 
								deploymentDescription, useURI, baseIDMap, containingModel);
					}
					

				}
			}
			catch(AnalysisAbortException ex1)
			{
				Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
				Log.recordException(ex1, LOG_TAG);
				// Clearing the description makes the finally block abort the analysis.
				deploymentDescription = null;
				return null;
			}
			finally
			{
				// Every path that ends without a description, whether by abort exception or early
				// failure, calls AC.abort and clears the model's analysis context; an unchecked
				// exception still propagating reaches the caller.
				if(deploymentDescription == null)
				{
					AC.abort();
					containingModel.setAnalysisContext(null);
				}
			}

		} // Analysis context was set up
		else
		{
			return null;
		}
		
		AC.recorder().msg(LOG_TAG, "Post ComponentModel Build: "+appName+" :: "+Util.getMemoryStats());

		return deploymentDescription;
	}
}
