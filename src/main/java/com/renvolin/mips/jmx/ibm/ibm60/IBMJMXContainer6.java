/*
 * Builds local class paths for a container with cell, node and server levels. It copies the remote
 * libraries.xml, variables.xml and server.xml of each level into a local archive, parses them,
 * resolves variable references across levels, and maps each library name to its resolved class
 * path entries. computeContainerSpecificClassPaths must run first, after setWasProfileHome,
 * because it fills the descriptor fields, _allVarsMap, _allLibsMap and plugInJarsList.
 * getClassPathListForApplication then reads that state to join the libraries named in an
 * application's deployment.xml with the container class path and the plugin jars.
 */
package com.renvolin.mips.jmx.ibm.ibm60;

import com.renvolin.j2ee.IBMUtil;
import com.renvolin.j2ee.ibm60.IBMAppDeploymentDescription;
import com.renvolin.j2ee.ibm60.IBMAppDeploymentDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMLibrariesDescription;
import com.renvolin.j2ee.ibm60.IBMLibrariesDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMProcessDescription;
import com.renvolin.j2ee.ibm60.IBMProcessDescriptionFactory;
import com.renvolin.j2ee.ibm60.IBMVariablesDescription;
import com.renvolin.j2ee.ibm60.IBMVariablesDescriptionFactory;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.mips.jmx.ibm.IBMContainerClasspathHelper;
import com.renvolin.mips.jmx.ibm.IBMJMXContainer;
import com.renvolin.model.DeployerNotAvailableException;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IBMJMXContainer6 extends IBMJMXContainer 
{
	private final static String LOG_TAG = "IBMJMXContainer6";

	/**
	 * reference to the cell-level library descriptor
	 */
	private IBMLibrariesDescription _cellLibDesc;
	
	/**
	 * reference to the node-level library descriptor
	 */
	private IBMLibrariesDescription _nodeLibDesc;
	
	/**
	 * reference to the server-level library descriptor
	 */		
	private IBMLibrariesDescription _serverLibDesc;
	
	/**
	 * reference to the cell-level variable descriptor
	 */	
	private IBMVariablesDescription _cellVarDesc;
	
	/**
	 * reference to the node-level variable descriptor
	 */	
	private IBMVariablesDescription _nodeVarDesc;
	
	/**
	 * reference to the server-level variable descriptor
	 */	
	private IBMVariablesDescription _serverVarDesc;

	/**
	 * reference to the server-level process descriptor
	 */	
	private IBMProcessDescription _serverProcessDesc;

	/**
	 * reference to the profile home
	 */	
	private String _wasProfileHome = "";

	
	/**
	 * represents the list which will hold plugin jars
	 */	
	private List plugInJarsList = null; 
	
	/**
	 * Passes every argument to the superclass unchanged. _wasProfileHome keeps its empty default
	 * until setWasProfileHome is called.
	 */
	public IBMJMXContainer6(
		String containerName,
		JMXObjectName jmxObjectName,
		JMXMetaObject jmxMetaObject,
		Map idMap,
		JMXMBeanServerIF jmxMBeanServer,
		J2EEComponentProvider componentProvider,
		String adminURI,
		String httpURI,
		String containerType,
		String adminUsername,
		String adminPassword,
		String adminProtocol,
		String adminHost,
		int adminPort,
		String resourceVersion,
		String jmxRmiRegistryHost,
		String jmxRmiRegistryPort,
		boolean mBeanNotificationVerbose,
		MBeanProviderIF mBeanImplProvider,
		int rmiPort,
		int soapPort,
		String process,
		String processType,
		String cellName,
		String nodeName,
		String serverName,
		String jndiBasePath,
		IBMContainerClasspathHelper containerClasspathHelper,
		List protocolList,
		String wasHome) 
	{
		super(
			containerName,
			jmxObjectName,
			jmxMetaObject,
			idMap,
			jmxMBeanServer,
			componentProvider,
			adminURI,
			httpURI,
			containerType,
			adminUsername,
			adminPassword,
			adminProtocol,
			adminHost,
			adminPort,
			resourceVersion,
			jmxRmiRegistryHost,
			jmxRmiRegistryPort,
			mBeanNotificationVerbose,
			mBeanImplProvider,
			rmiPort,
			soapPort,
			process,
			processType,
			cellName,
			nodeName,
			serverName,
			jndiBasePath,
			containerClasspathHelper,
			protocolList,
			wasHome);
	}
	
	
	/**
	 * Copies and parses the configuration of all three levels, aggregates variables and then
	 * libraries (in that order, since library entries are resolved against the variables), and
	 * copies the plugin jars. It returns the ws.ext.dirs entries followed by the libraries that
	 * server.xml references. A failed copy is ignored and parsing still reads the local path, and
	 * the code that follows tolerates null descriptors.
	 */
	protected synchronized List computeContainerSpecificClassPaths() throws DeployerNotAvailableException 
	{
		// we maintain the CP components of the library resource for use with the application
		// classpath
		
		String fileSep = getFileSeparator();
	
		// With a file separator of "/" and _cellName "c1", this gives "/config/cells/c1/". The
		// same relative path is reused for both the remote location and the local archive.
		String cellConfigRelativePath = 		
			new StringBuffer()
														.append(fileSep)
														.append("config")
														.append(fileSep)
														.append("cells")
														.append(fileSep)
														.append(_cellName)
														.append(fileSep)
														.toString();
		

		// The separator comes from getSystemProperties rather than the local JVM. It is used only
		// to split the ws.ext.dirs value taken from the same properties.
		String remotePathSep = getSystemProperties().getProperty("path.separator");
		
		String cellConfigRemotePath = "";		
		String nodeExtension = "";
		String serverExtension = "";
		
		
		// With a profile home of "/opt/p", this gives "/opt/p/config/cells/c1/". If
		// setWasProfileHome was never called, it is just the relative path.
		cellConfigRemotePath = 
			new StringBuffer()			
			.append(this._wasProfileHome)
			.append(cellConfigRelativePath)
			.toString();
		
		nodeExtension =
			new StringBuffer()
			.append("nodes")
			.append(fileSep)
			.append(_nodeName)
			.append(fileSep)
			.toString();
		
		serverExtension = 
			new StringBuffer()
			.append("servers")
			.append(fileSep)
			.append(_serverName)
			.append(fileSep)
			.toString();
		
		// step 1: copy all necessary configuration files 
		// copy cell-level configuration
		// place relevant files in the local archive and use it from there
		// the archive path structure is identical with the remote structure
				
		String nodeConfigRelativePath = 
			new StringBuffer().append(cellConfigRelativePath)
			.append(nodeExtension)
			.toString();
			
		String nodeConfigRemotePath =	
			new StringBuffer()
			.append(cellConfigRemotePath)
			.append(nodeExtension)
			.toString();
			
		String serverConfigRelativePath = 
			new StringBuffer().append(nodeConfigRelativePath)
			.append(serverExtension)
			.toString();
			
		// Continuing the example with node "n1" and server "s1", this gives
		// "/opt/p/config/cells/c1/nodes/n1/servers/s1/".
		String serverConfigRemotePath = 
			new StringBuffer().append(nodeConfigRemotePath)
			.append(serverExtension)
			.toString();
			
		
		String baseDir = "";
		
		String representativeContainerID = getRepresentativeContainerID();
			
		// the CLASSPATH set by default in the WS.EXT.DIRS variable
		// should be resolved first
		
		this._remoteExtClassPathString = this.getSystemProperties().getProperty("ws.ext.dirs");
		// The list is replaced on every call, so repeated computations do not pile up entries.
		// String.split treats the separator as a regular expression.
		this._remoteExtClassPathList = new ArrayList();
		_remoteExtClassPathList.addAll(Arrays.asList(_remoteExtClassPathString.split(remotePathSep)));		
		
		// The local archive uses the local File.separator and lives under a per-container
		// directory named by the representative container ID. Below that, it mirrors the remote
		// config tree.
		baseDir = 
			new StringBuffer().append(
				ArchiveDir.getServerArchive())
				.append(File.separator)
				.append("container")
				.append(File.separator)
				.append(representativeContainerID)
				.toString();
		// cell - level libraries		
		String localCellConfigPath =
			new StringBuffer().append(baseDir)
			.append(cellConfigRelativePath)
			.append("libraries.xml")
			.toString();
			
		try 
		{	
			// Copy failures are swallowed, so parsing may read a copy left by an earlier run or a
			// missing file.
			copyRemoteToLocalFile(			
				new StringBuffer()
				.append(cellConfigRemotePath)
				.append("libraries.xml")
				.toString(),
			localCellConfigPath);	
		} catch(IOException e) 
		{
			
		}
		
		_cellLibDesc = IBMLibrariesDescriptionFactory.create(localCellConfigPath);
		// cell - level variables
		String localCellVarPath =
			new StringBuffer().append(baseDir)
			.append(cellConfigRelativePath)
			.append("variables.xml")
			.toString();
		
		try 
		{
			copyRemoteToLocalFile(				
				new StringBuffer()
				.append(cellConfigRemotePath)
				.append("variables.xml")
				.toString(),				
			localCellVarPath);
		} catch(IOException e) 
		{
			
		}
		
		_cellVarDesc = IBMVariablesDescriptionFactory.create(localCellVarPath);
				

		// node - level libraries
		String localNodeConfigPath =
			new StringBuffer()
			.append(baseDir)
			.append(nodeConfigRelativePath)
			.append("libraries.xml")
			.toString();
			
		try{	
			copyRemoteToLocalFile(			
				new StringBuffer()
				.append(nodeConfigRemotePath)
				.append("libraries.xml")
				.toString(),	
							
			localNodeConfigPath);
		} catch(IOException e) 
		{
			
		}
		
		_nodeLibDesc = IBMLibrariesDescriptionFactory.create(localNodeConfigPath);

		// node - level variables
		String localNodeVarPath =
			new StringBuffer()
			.append(baseDir)
			.append(nodeConfigRelativePath)
			.append("variables.xml")
			.toString();
					
		try 
		{
			copyRemoteToLocalFile(
				new StringBuffer()
				.append(nodeConfigRemotePath)
				.append("variables.xml")
				.toString(),		
			localNodeVarPath);
		} catch(IOException e) 
		{
			
		}
		
		_nodeVarDesc = IBMVariablesDescriptionFactory.create(localNodeVarPath);
		
		// server - level libraries
		String localServerConfigPath =
			new StringBuffer().append(baseDir)
			.append(serverConfigRelativePath)
			.append("libraries.xml")
			.toString();

		try 
		{
			copyRemoteToLocalFile(
				new StringBuffer()
				.append(serverConfigRemotePath)
				.append("libraries.xml")
				.toString(),	
			localServerConfigPath);
		} catch(IOException e) 
		{
			
		}
		
		_serverLibDesc = IBMLibrariesDescriptionFactory.create(localServerConfigPath);
		// server - level variables
		String localServerVarPath =
			new StringBuffer()
			.append(baseDir)
			.append(serverConfigRelativePath)
			.append("variables.xml")
			.toString();

		try 
		{
			copyRemoteToLocalFile(
				new StringBuffer()
				.append(serverConfigRemotePath)
				.append("variables.xml")
				.toString(),
			localServerVarPath);
		} catch(IOException e) 
		{
			
		}
		
		_serverVarDesc = IBMVariablesDescriptionFactory.create(localServerVarPath);

		// process description		
		localServerConfigPath =
			new StringBuffer()
			.append(baseDir)
			.append(serverConfigRelativePath)
			.append("server.xml")
			.toString();

		try 
		{
			copyRemoteToLocalFile(
				new StringBuffer()
				.append(serverConfigRemotePath)
				.append("server.xml")
				.toString(),
			localServerConfigPath);
		} catch(IOException e) {}
		
		// server.xml supplies the list of library references that resolveClassPathVariables looks
		// up in _allLibsMap.
		_serverProcessDesc = IBMProcessDescriptionFactory.create(localServerConfigPath);
				
		// step 2: aggregate all variables into a single map		
		aggregateVariables();
		
		// step 3: create a map of libraries		
		aggregateLibraries();							
				
		// Stored in a field for later use by getClassPathListForApplication. It is an empty list
		// if the plugin copy failed.
		this.plugInJarsList = this.copyPlugInJars();
		
		// step 4: we resolve the classpathList
		List resolvedRemoteClassPathList = new ArrayList(_remoteExtClassPathList);
		
		// Works on a copy so that _remoteExtClassPathList keeps only the ws.ext.dirs entries.
		// Library entries are appended after them.
		this.resolveClassPathVariables(resolvedRemoteClassPathList);
		
		// the final classPathList is used to construct the actual classpath
		
		return resolvedRemoteClassPathList;
	}
	
	
	/**
	 * For each library reference in server.xml, in order, appends that library's entries from
	 * _allLibsMap. Unknown references are logged and skipped. Nothing is added when there is no
	 * process descriptor. The method depends on aggregateLibraries having filled _allLibsMap.
	 */
	private void resolveClassPathVariables(List targetClassPathList) 
	{
		// the library references come from the container's server's
		// process description
		if (this._serverProcessDesc != null) 
		{
			List appServerLibRefList = this._serverProcessDesc.getAppServerLibRefList();

			Iterator iterI = appServerLibRefList.iterator();
			
			// we should find all the libraries in this list			
			while(iterI.hasNext()) 
			{
				String libRef = (String) iterI.next();
				List classPathList = (List) _allLibsMap.get(libRef);
				if (classPathList != null) 
				{
					targetClassPathList.addAll(classPathList);
				} else 
				{
					Log.warn.msg(LOG_TAG, "Unabled to resolve library: " + libRef + " for container: " + getIDMap());
				}
				
			}
		} 
	} 
	
	/**
	 * Resolves variable references across the cell, node and server levels by repeated passes.
	 * Each pass resolves each level's map against everything gathered so far, puts the updated
	 * values into that level's map and merges it into _allVarsMap. Because of the pass order, a
	 * level can refer to a variable defined at a later level once a later pass runs.
	 */
	private void aggregateVariables() 
	{

		IBMVariablesDescription[] varDescs = {_cellVarDesc,_nodeVarDesc,_serverVarDesc};

		boolean needResolve = true;
		int resolveCount = 10;		
				
		// The pre-decrement allows at most 9 passes (resolveCount 9 down to 1). Circular or
		// undefined references therefore stop after the ninth pass with their values left
		// unresolved.
		while(needResolve && --resolveCount>0) 
		{
			int pendingCount = 0;
			
			for(int i = 0; i < varDescs.length; i++) 
			{			
				IBMVariablesDescription varDesc = varDescs[i];
				if(varDesc!=null) 
				{
					Map updatedMap = new HashMap();
					// A false result marks this level as still pending. Its partly resolved values
					// are still merged, so that other levels can use them in the next pass.
					if(!IBMUtil.resolveVariableReferences(varDesc.getVariableMap(),_allVarsMap,updatedMap)) 
					{
						pendingCount++;
					}
					Map tmpVarMap = varDesc.getVariableMap();
					tmpVarMap.putAll(updatedMap);
					_allVarsMap.putAll(tmpVarMap);								
				}
			}
			
			if(pendingCount==0) 
			{
				// we're done					
				needResolve = false;
			}
		}
		// A final merge in cell, node, server order, so a variable defined at several levels ends
		// with the server-level value in _allVarsMap.
		for(int i = 0; i < varDescs.length; i++) 
		{
			IBMVariablesDescription varDesc = varDescs[i];
			if(varDesc!=null) 
			{			
				Map varMap = varDesc.getVariableMap();
				_allVarsMap.putAll(varMap);
			}
		}
	}
	
	/**
	 * Copy jar files from the plugins folder
	 */
	private List copyPlugInJars()
	{				
		// Holds the single directory "<wasHome><sep>plugins", which is handed to
		// copyContainerClasspath. On any failure the method returns an empty list, never null.
		List list = new ArrayList();
		// represents the JARS list from the PLUGINS folder
		List pluginJarsList = new ArrayList();		
		
		try {
			String fileSep = getFileSeparator();			
			list.add(new StringBuffer().append(_wasHome).append(fileSep).append("plugins").toString());			
			pluginJarsList = copyContainerClasspath(list);
		}
		catch(IOException ex) 
		{
			Log.warn.msg(LOG_TAG, "Could not compute classPath for plugin jars ");
			Log.recordException(ex, LOG_TAG);
		} catch (DeployerNotAvailableException ex) {
			Log.warn.msg(LOG_TAG, "Could not compute classPath for plugin jars ");
			Log.recordException(ex, LOG_TAG);
		}
				
		return pluginJarsList;
    }
	
	/**
	 * Resolves the variables in each library's entries, copies the library files locally and
	 * merges the name-to-entries maps into _allLibsMap. Levels are processed in cell, node, server
	 * order, and putAll overwrites, so a library name defined at several levels ends mapped to the
	 * server's list. A copy failure is logged for that library and the loop continues. Must run
	 * after aggregateVariables.
	 */
	private void aggregateLibraries() 
	{
		
		IBMLibrariesDescription[] libDescs = {_cellLibDesc,_nodeLibDesc,_serverLibDesc};

		for(int i=0;i<libDescs.length;i++) 
		{
			
			IBMLibrariesDescription libDesc = libDescs[i];
			if(libDesc!=null) 
			{
				Map libMap = libDesc.getLibraryElementsByNameMap();
			
				Iterator iterJ = libMap.entrySet().iterator();
				
				while(iterJ.hasNext()) 
				{
					Map.Entry entry = (Map.Entry) iterJ.next();
					String libName = (String) entry.getKey();
					List libList = (List) entry.getValue();
					
					// resolve variables
					IBMUtil.resolveVarList(libList,_allVarsMap);
					
					try 
					{
						// The returned local paths are discarded. The call only mirrors the files;
						// _allLibsMap keeps the resolved remote entries.
						copyContainerClasspath(libList);
					} catch (IOException e) 
					{
						Log.err.msg(LOG_TAG, "Could not copy: " + libName);
					}
				}
				
				_allLibsMap.putAll(libMap);
			}
		}
	}
	
	/**
	 * Joins the application class path with FileUtil.toPathString. The list is empty when
	 * resolution fails.
	 */
	public String getClassPathStringForApplication(String applicationName) 
	{
			List classPathList = getClassPathListForApplication(applicationName);
			return FileUtil.toPathString(classPathList);
	}
	
	
	/**
	 * Reads the application's deployment.xml to find its library references and copies those
	 * libraries locally. It returns them followed by the complete container class path and the
	 * plugin jars. It depends on computeContainerSpecificClassPaths having filled _allLibsMap and
	 * plugInJarsList.
	 */
	public List getClassPathListForApplication(String applicationName) 
	{
		// the path tokens here must be already resolved
		
		List localCompleteContainerClassPathList = getLocalCompleteContainerClassPathList();
		
		List resultAppClassPathList = new ArrayList();		
		
		try{
			
			String fileSep = getFileSeparator();						
			
			// For application "shop" in cell "c1", this gives
			// "/config/cells/c1/applications/shop.ear/deployments/shop/".
			String appConfigRelativePath = 
					new StringBuffer()
					.append(fileSep)
					.append("config")
					.append(fileSep)
					.append("cells")
					.append(fileSep)
					.append(_cellName)
					.append(fileSep)
					.append("applications")
					.append(fileSep)
					.append(applicationName)
					.append(".ear")
					.append(fileSep)
					.append("deployments")
					.append(fileSep)
					.append(applicationName)					
					.append(fileSep)
					.toString();
			
			String representativeContainerID = getRepresentativeContainerID();
			String appConfigRemotePath = "";

			appConfigRemotePath = 
				new StringBuffer()
				.append(this._wasProfileHome)
				.append(appConfigRelativePath)
				.toString();
						
			String baseDir = 
				new StringBuffer()
				.append(ArchiveDir.getServerArchive())
				.append(File.separator)
				.append("container")
				.append(File.separator)
				.append(representativeContainerID)
				.toString();
						  			
			String localAppConfigPath =
				new StringBuffer()
				.append(baseDir)
				.append(appConfigRelativePath)
				.append("deployment.xml")
				.toString(); 
			
			boolean fileExists = remoteFileExists(appConfigRemotePath);
			
			// When the profile has no such directory, it looks under
			// "<wasHome><sep>systemApps<sep>shop.ear<sep>" instead. The local copy still goes to
			// the deployments-style path built above.
			if(!fileExists){
				// try a system application				
				appConfigRemotePath = 
					new StringBuffer()
					.append(this._wasHome)
					.append(fileSep)
					.append("systemApps")
					.append(fileSep)
					.append(applicationName)					
					.append(".ear")					
					.append(fileSep)
					.toString();
				
				fileExists = remoteFileExists(appConfigRemotePath);			
			}
												
			
			// copy the deployment descriptor from the remote location to the local one
			copyRemoteToLocalFile(
					new StringBuffer()
					.append(appConfigRemotePath)
					.append("deployment.xml")
					.toString(),localAppConfigPath);

			IBMAppDeploymentDescription appDeploymentDesc = IBMAppDeploymentDescriptionFactory.create(localAppConfigPath);
			
			// If no descriptor could be parsed, the method returns an empty list.
			if(appDeploymentDesc!=null) 
			{
				List libRefList = appDeploymentDesc.getLibraryReferenceList();
				List remoteAppClassPathList = new ArrayList();

				Iterator iterI = libRefList.iterator();
				
				while(iterI.hasNext()) 
				{
					String libRef = (String) iterI.next();
					List libList = (List) _allLibsMap.get(libRef);
					
					if(libList!=null) 
					{
						remoteAppClassPathList.addAll(libList);
					} else 
					{
						Log.warn.msg(LOG_TAG, "Unabled to resolve library: " + libRef + " for container: " + getIDMap());
					}				
				}
				
				// Converts the resolved remote library entries into local copies. A failure here
				// throws before anything is added to the result.
				List localAppClassPathList = copyContainerClasspath(remoteAppClassPathList);					
				
				// application libraries first, then the container classpath, then the plugin jars
				resultAppClassPathList.addAll(localAppClassPathList);
				// Order matters for class loading: application libraries first, then the container
				// class path, then the plugin jars.
				resultAppClassPathList.addAll(localCompleteContainerClassPathList);
				resultAppClassPathList.addAll(this.plugInJarsList);
				
			}
		} 
		catch(IOException ex) 
		{
			Log.warn.msg(LOG_TAG, "Could not compute classPath for application: " + applicationName);
			Log.recordException(ex, LOG_TAG);			
		} catch (DeployerNotAvailableException ex) 
		{
			Log.warn.msg(LOG_TAG, "Could not compute classPath for application (" + ex.getMessage() + "): " + applicationName);
			Log.recordException(ex, LOG_TAG);			
		} 
		

		// Additions happen only after the last call that can throw, so either exception yields an
		// empty list rather than a partial one.
		return resultAppClassPathList;			 
		 
	}

	/**
	 * Must be set before computeContainerSpecificClassPaths or getClassPathListForApplication,
	 * because every remote config path starts with this value.
	 */
	public void setWasProfileHome(String wasProfileHome) 
	{
		this._wasProfileHome = wasProfileHome;
	}


	/**
	 * Returns an empty map when the node variables were never parsed. Otherwise it returns the
	 * node-level map, which aggregateVariables has updated with resolved values.
	 */
	public Map getNodeVariableMap() 
	{
		if(null==this._nodeVarDesc) 
		{
			Log.warn.msg(LOG_TAG,"Node variable desc map is null");
			return new HashMap();
		}
		
		return _nodeVarDesc.getVariableMap();
	}
	
	/**
	 * Null until computeContainerSpecificClassPaths has run, and empty if the plugin copy failed.
	 */
	public List getPlugInJarsList() 
	{
		return this.plugInJarsList;
	}
	
}
