/*
 * Extends the WebLogic container to work over three MBean server connections: edit, domain runtime
 * and runtime. A concrete ID's prefix picks which one a request uses. The server's health is read
 * as an attribute of a runtime ObjectName through the domain connection. While the object is being
 * built, it reads the server's system properties to find a home directory, copies server.xml and
 * the shared libraries' code sources into a local archive, and builds a global classpath list.
 * Per-application classpaths are then formed by adding the local paths of the shared libraries
 * each application imports to that list.
 */
package com.renvolin.mips.jmx.bea;

import com.renvolin.j2ee.J2EEApplicationDescription;
import com.renvolin.j2ee.OracleASApplicationDescription;
import com.renvolin.j2ee.OracleASDescriptionFactory;
import com.renvolin.j2ee.OracleImport;
import com.renvolin.j2ee.OracleSharedLibrary;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.DeployerNotAvailableException;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEDeploymentDescriptionIF;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.util.ArchiveDir;
import com.renvolin.util.FileUtil;
import com.renvolin.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

import weblogic.health.HealthState;
import weblogic.jndi.Environment;

/**
 * BEA9 JMX Container Class
 */
public class BEAJMXContainer9 extends BEAJMXContainer 
{
	/* private static variables. */
	private static final String LOG_TAG = "BEAJMXContainer9";

	/**
	 * Hides the parent's field of the same name. This one is an ObjectName set through the
	 * one-argument setMBeans, and the parent's two-argument setMBeans does not touch it.
	 */
	private ObjectName _serverRuntime;
	private JMXMBeanServerIF _domainMBeanServer;
	private JMXMBeanServerIF _editMBeanServer;
	private JMXMBeanServerIF _runtimeMBeanServer;

	/**
	 * Holds the same IDs that getMBeanServer matches as prefixes; getMBeanServers reports its
	 * fixed size of 3.
	 */
	private List _mBeanServersList = new ArrayList(); 


	private String _stagingDirectory; 
	/**
	 * Constructor for the BEAJMXContainer9 object
	 */
	public BEAJMXContainer9(
		String name, // required
		JMXObjectName jmxObjectName, //required
		JMXMetaObject jmxMetaObject, // required
		Map idMap, // required
		JMXMBeanServerIF domainMBeanServer, // required
		JMXMBeanServerIF editMBeanServer, // required
		JMXMBeanServerIF runtimeMBeanServer, //required
		J2EEComponentProvider componentProvider,
		String uri,
		String httpURI,
		String containerType,
		String adminUsername,
		String adminPassword,
		String adminProtocol,
		String adminHost,
		int adminPort,
		Environment env,
		String resourceVersion,
		String managerRMIRegistryHost,
		String managerRMIRegistryPort,
		boolean mBeanNotificationVerbose,
		MBeanProviderIF mBeanProvider,
		List protocols
	)
	{

		// The domain server is handed to the base class as its MBean server, and checkStatus later
		// casts that server to BEAMBeanServer9.
		super(name, jmxObjectName, jmxMetaObject, idMap, domainMBeanServer,
			componentProvider, uri,	httpURI, containerType,
			adminUsername, adminPassword, adminProtocol,
			adminHost, adminPort, env, resourceVersion,
			managerRMIRegistryHost, managerRMIRegistryPort,
			mBeanNotificationVerbose, mBeanProvider, protocols);

		_domainMBeanServer = domainMBeanServer;
		_editMBeanServer = editMBeanServer;
		_runtimeMBeanServer = runtimeMBeanServer; 

		_mBeanServersList.add("edit");
		_mBeanServersList.add("domainruntime");
		_mBeanServersList.add("runtime");

		// Runs after the three server fields are set, and after the parent constructor has already
		// called startAgent. It logs failures instead of throwing them, so construction always
		// finishes.
		retrieveServerMetadata();
	}
	
	/**
	 * An overload, not an override: it sets only this class's ObjectName field and leaves the
	 * parent's fields unset.
	 */
	void setMBeans(ObjectName serverRuntime)
	{
		_serverRuntime  = serverRuntime;
	}
	
	/**
	 * Adds synchronization around the inherited computation and changes nothing else.
	 */
	protected synchronized List computeContainerSpecificClassPaths()
		throws DeployerNotAvailableException {
		return super.computeContainerSpecificClassPaths();
	}	

	/**
	 * getMBeanString
	 *
	 */
	public String getMBeanString(JMXMetaObject jmxMetaObject)
	{
		// Unlike the parent, it never puts the domain in front, so a value starting with ":" is
		// returned as it is.
		String valueObject = jmxMetaObject.getValueObjectType();

		return valueObject;
	}
	
	public JMXMBeanServerIF getMBeanServer(String concreteID) 
    {
        // The text before the first "$" chooses the server. "edit$x" picks the edit server and
        // "runtime$x" the runtime server; "domainruntime$x", null, "" and "$" all fall through to
        // the domain server.
        if (concreteID != null) {

            StringTokenizer st = new StringTokenizer(concreteID, "$");
            String mbeanServerId = null;
            if (st.hasMoreTokens()) {
                mbeanServerId = st.nextToken();
            } 

            if (mbeanServerId != null) {

                if (mbeanServerId.equals("edit"))
                    return _editMBeanServer;

                else if (mbeanServerId.equals("runtime"))
                    return _runtimeMBeanServer;

            }
         }
         return _domainMBeanServer;
    }
	
	public  boolean checkStatus()
	{
		//Check to see if this container is flagged as down, if so, return
		//false
		if (getContainerDown()) 
		{
			Log.info.msg(LOG_TAG, "Container: " + getName() + " is down");
			return false;
		}
		
		try
		{		
            // A base-class server of any other type throws ClassCastException here, which the
            // catch below treats as the container being down.
            BEAMBeanServer9 beaMBeanServer = (BEAMBeanServer9) getMBeanServer();

            MBeanServerConnection domainMBeanServer = beaMBeanServer.getMBeanServer();

			// The attribute is read through the domain connection using the ObjectName from
			// setMBeans; the state values checked below are the same as in the parent.
			HealthState healthState = (HealthState)domainMBeanServer.getAttribute(_serverRuntime, "HealthState");
			
			int healthStateValue = healthState.getState();

			// 3 = failed, 2 = critical
			if ( (healthStateValue == 3) ||
				 (healthStateValue == 2) )
			{
				Log.info.msg(LOG_TAG, "JMXContainer: " + getName() + " Health state: "
							 + healthState.toString());
				return false;
			}
				

			return true;

		}
		catch (Exception ex) 
		{
			Log.info.msg(LOG_TAG, "Container: " + getName() + " just detected down");
			setFailedStatus();
			return false;
		}

	}

    /**
     * A fixed count that matches the three entries added to _mBeanServersList in the constructor.
     */
    public int getMBeanServers()
    {
        return 3;
    } 

    public List getMBeanServerList()
    {
        return _mBeanServersList;
    }

	/**
	 * retrieveServerMetadata
	 */
	private void retrieveServerMetadata()
	{
		try
		{

			// If no properties come back, the method returns at once and the global path list is
			// left unset.
			setProps(getSystemProperties());
			
			if (getProps() == null)
				return;
			
			setOracleHome(getProps().getProperty("oracle.home"));

			setOraBpelHome(getProps().getProperty("orabpel.home"));
			
			// soa.oracle.home is used only when oracle.home is absent. If both are missing the
			// method stops here, leaving the global path list null so that
			// getClassPathListForApplication uses the base class.
			if (getOracleHome() == null)
				setOracleHome (getProps().getProperty("soa.oracle.home"));
						
			if (getOracleHome() == null)
			{
				return;
			}
				
			setOraEsbHome (getProps().getProperty("oraesb.home"));
			
			
			// Remote paths are joined with the remote separator and local paths with
			// File.separator. For example, a home of "/u01/app" with "/" gives the remote path
			// "/u01/app/j2ee/home/config/server.xml".
			setRemoteFileSeparator(getFileSeparator()); //This is the remote file separator
			setJ2eeHome (getOracleHome() + getRemoteFileSeparator() + "j2ee" + getRemoteFileSeparator() + "home");
			String remoteServerXMLPath = getJ2eeHome() + getRemoteFileSeparator() + "config" + getRemoteFileSeparator() + "server.xml";
			String representativeContainerID = getRepresentativeContainerID();
			// The local copy sits under the server archive in container/<representative container
			// ID>/config/server.xml.
			setBaseDir(ArchiveDir.getServerArchive() + File.separator + "container" + File.separator + representativeContainerID);
			String localServerXMLPath = getBaseDir() + File.separator + "config" + File.separator + "server.xml";	
			//Copy the remote server xml to local archive directory
			boolean fileExists = remoteFileExists(remoteServerXMLPath);
			// The local path is parsed below whether or not the copy happened.
			if (fileExists) 
			{
				copyRemoteToLocalFile(remoteServerXMLPath, localServerXMLPath);
			}	
			
			setAsDescription(OracleASDescriptionFactory.create(localServerXMLPath));

			if (getAsDescription() == null ) 
			{ 
				Log.warn.msg(LOG_TAG, "Failed to read server.xml for container: " + getName());
			} 
			else
			{
				// Each shared library's code sources are copied locally, and the local paths are
				// attached to the library; getClassPathListForApplication later reads them back
				// through getLocalPathList.
				Iterator iterI = getAsDescription().getSharedLibs().values().iterator();
				while (iterI.hasNext())
				{
					//			Copy the codesources
					OracleSharedLibrary lib = (OracleSharedLibrary) iterI.next();
					List localPaths = copyCodeSources(lib.getCodeSourcesList()); 
					lib.addLocalPaths(localPaths); 
				}
			}


			Log.info.msg(LOG_TAG, "Successfully read server.xml for container: " + getName());


			//Add our specialized classpaths
			String globalPath = getOracleHome() + "/webservices/lib/wsserver.jar";
			String servletPath = getOracleHome() + "/j2ee/home/lib/servlet.jar";
			String ejb3Path = getOracleHome() + "/j2ee/home/oc4jclient.jar";

			String bpelBpmServices = getOracleHome() + "/bpel/system/services/lib/bpm-services.jar";
			String integrationBpmServices = getOracleHome() + "/integration/esb/lib/bpm-services.jar";

			String jmsJ2eeConnector = getOracleHome() + "/j2ee/home/connectors/OracleASjms/OracleASjms/gjra.jar";
			String jmsOc4JConnector = getOracleHome() + "/j2ee/oc4j_soa/connectors/OracleASjms/OracleASjms/gjra.jar";

			//For ORABPEL
			String orabpel = getOracleHome()
				+ "/integration/esb/lib/orabpel.jar";
			String orabpel2 = getOracleHome()
				+ "/integration/esb/lib/orabpel-boot.jar";
			String orabpel3 = getOracleHome()
				+ "/integration/esb/lib/orabpel-common.jar";
			String orabpel4 = getOracleHome()
				+ "/integration/esb/lib/orabpel-thirdparty.jar";

			String oraesb = getOracleHome()
				+ "/integration/esb/lib/oraesb.jar";
	
			//For SOA
			String fabricJar1 = getOracleHome()
			+ "/soa/modules/oracle.soa.fabric_11.1.1/fabric-runtime.jar";
			String fabricJar2 = getOracleHome()
					+ "/soa/modules/oracle.soa.fabric_11.1.1/fabric-ext.jar";
			String fabricJar3 = getOracleHome()
				+ "/modules/oracle.fabriccommon_11.1.1/fabric-common.jar";

			//For SOA web services
			String webServicesJar = getOracleHome()
					+ "/modules/oracle.webservices_11.1.1/wsserver.jar";

			//Copy the container classpath
			List tmpList = new ArrayList();
			tmpList.add(globalPath);
			tmpList.add(servletPath);
			tmpList.add(ejb3Path);

			tmpList.add(bpelBpmServices);
			tmpList.add(integrationBpmServices);
			
			tmpList.add(jmsJ2eeConnector);
			tmpList.add(jmsOc4JConnector);

			tmpList.add(orabpel);
			tmpList.add(orabpel2);
			tmpList.add(orabpel3);
			tmpList.add(orabpel4);
			tmpList.add(oraesb);
			
			tmpList.add(fabricJar1);
			tmpList.add(fabricJar2);
			tmpList.add(fabricJar3);

			tmpList.add(webServicesJar);

			// The list is passed to copyContainerClasspath, and its result becomes the global path
			// list that every per-application classpath starts from.
			setGlobalPathList(copyContainerClasspath(tmpList));

		}
		catch (Exception ex)
		{
			// Values set before the exception stay in place, so the home directories, base
			// directory or description may be set while the global path list is still null.
			Log.warn.msg(LOG_TAG, "Failed to read server.xml for container: " + getName());
			Log.warn.recordException(ex, LOG_TAG);
		}
	}

	/**
	 * getClassPathStringForApplication
	 */
	public String getClassPathStringForApplication(J2EEDeploymentDescriptionIF deploymentDescription)
	{
		// Builds the list with getClassPathListForApplication and joins it into one string with
		// FileUtil.toPathString.
		List classPathList = getClassPathListForApplication(deploymentDescription); 
		
		return FileUtil.toPathString(classPathList);
		
	}

	/**
	 * getClassPathListForApplication
	 */
	public List getClassPathListForApplication(J2EEDeploymentDescriptionIF deploymentDescription)
	{
		//If we didn't get our global path list from the server.xml, use
		//the base class implementation
		if (getGlobalPathList() == null) {
			// A null global list means metadata retrieval stopped early or failed, so the
			// base-class classpath is used instead.
			return super.getClassPathListForApplication(deploymentDescription);
		}
		
		// Global paths come first, followed by shared-library paths in the order the application's
		// imports list them.
		List pathList  = new ArrayList();
		pathList.addAll(getGlobalPathList());
		
		J2EEApplicationDescription applicationDescription = (J2EEApplicationDescription)deploymentDescription.getApplicationDescription();
		
 		// Library resolution needs both the container's server.xml description and the
 		// application's own description; if either is missing, only the global paths are returned.
 		if (getAsDescription() != null && applicationDescription != null && applicationDescription.getOracleASApplicationDescription() != null)
		{
			OracleASApplicationDescription asDesc = applicationDescription.getOracleASApplicationDescription();
			//Build our pathlist
			List libRefs = asDesc.getImportList();

			Iterator iterI = libRefs.iterator();
			while (iterI.hasNext())
			{
				OracleImport oracleImport = (OracleImport) iterI.next();
				String name = oracleImport.getName();
				//See if we have a lib with this name
				OracleSharedLibrary sharedLib = getAsDescription().getSharedLibraryByName(name); 
				if (sharedLib != null) 
				{
					pathList.addAll(sharedLib.getLocalPathList());
					//Iterate through any imports associated with this library
					Iterator iterJ = sharedLib.getImports().iterator();
					while (iterJ.hasNext()) 
					{
						OracleImport importLib = (OracleImport) iterJ.next();
						String importName = importLib.getName();
						// Reusing sharedLib here is harmless, because the outer library's paths
						// and import iterator were already taken above.
						sharedLib = getAsDescription().getSharedLibraryByName(importName);
						if (sharedLib != null) 
						{
							pathList.addAll(sharedLib.getLocalPathList());
						} 
						else 
						{
							Log.warn.msg(LOG_TAG, "Shared Library: " + importName + 
									" not found in container: " + getName()); 
						}
					}
				}
				else
				{
					Log.warn.msg(LOG_TAG, "Shared Library: " + 
							name + " not found in container: " + getName());
				}
			}
			
		}
				
		return pathList;
	}

	/**
	 * Returns null until setStagingDirectory is called; nothing else in this class sets the field.
	 */
	public String getStagingDirectory()
    {
    	return _stagingDirectory;
    }


    public void setStagingDirectory(String stagingDirectory)
    {
    	_stagingDirectory = stagingDirectory;
    }

}
