/*
 * Models one OC4J process as a JMX container with two MBean servers, oc4j and ias, and routes
 * lookups to one of them by the prefix of a concrete ID. checkStatus reports health from the state
 * attribute of the server MBean passed to setMBeans, so setMBeans must come first.
 * computeContainerSpecificClassPaths first refreshes metadata: it reads system properties, copies
 * server.xml locally, copies shared library code sources and a fixed jar list, and sets the global
 * path list and AS description. It then defers to the base class. getClassPathListForApplication
 * builds on that stored state, so before any refresh it returns only what the base already holds.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.j2ee.J2EEApplicationDescription;
import com.renvolin.j2ee.OracleASApplicationDescription;
import com.renvolin.j2ee.OracleASDescriptionFactory;
import com.renvolin.j2ee.OracleImport;
import com.renvolin.j2ee.OracleSharedLibrary;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntityRegistry;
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

import javax.management.Notification;
import javax.management.ObjectName;

public class OracleJMXContainer extends JMXContainer
{
    private static final String LOG_TAG = "OracleJMXContainer";

    private String              _processName;
    private String              _processType;

    private String              _cellName;
    private String              _nodeName;
    private String              _serverName;
    private ObjectName          _serverMBean;

    /**
     * This is never changed in the code shown, so every construction calls startAgent.
     */
    private boolean             _loadDeployerClient = true;
    private String              _classPath;

    private JMXMBeanServerIF    _oc4jMBeanServer;
    private JMXMBeanServerIF    _iasMBeanServer;
    /**
     * Holds the server IDs in the order oc4j, ias. These are the same prefixes getMBeanServer
     * recognises, and getMBeanServers returns this list's size, which is always 2.
     */
    private List                _mBeanServersList = new ArrayList();

    public OracleJMXContainer(String      name,
                              JMXObjectName   objectName,
                              JMXMetaObject   metaObject,
                              Map             idMap,
                              JMXMBeanServerIF    mBeanServer,
                              JMXMBeanServerIF    iasOraMBeanServer,
                              J2EEComponentProvider    appProvider,
                              String      uri,
                              String      httpURI,
                              String      serverType,
                              String      adminUsername,
                              String      adminPassword,
                              String      adminProtocol,
                              String      adminHost,
                              int         adminPort,
                              String      resourceVersion,
                              String      managerRMIRegistryHost, 
                              String      managerRMIRegistryPort,
                              boolean     mBeanNotificationVerbose,
                              MBeanProviderIF mBeanProvider,
                              int                 rmiPort,
                              int                 soapPort,
                              String              process,
                              String              processType,
                              String              cellName,
                              String              nodeName,
                              String              serverName,
                              String              jndiBasePath,
                              List                protocols)
    {

        // Only the oc4j MBean server reaches the base class. The ias server is kept solely in this
        // class and is reachable only through getMBeanServer.
        super( name, 
               objectName, 
               metaObject, 
               idMap, 
               mBeanServer, 
               appProvider, 
               uri, 
               httpURI,
               serverType,
               adminUsername, 
               adminPassword,
               adminProtocol,
               adminHost,
               adminPort, 
               null, 
               resourceVersion, 
               managerRMIRegistryHost,
               managerRMIRegistryPort,
               mBeanNotificationVerbose,
               mBeanProvider,
               rmiPort,
               soapPort,
               jndiBasePath,
               protocols );

        _processName = process;
        _processType = processType;

        _cellName   = cellName;
        _nodeName   = nodeName;
        _serverName = serverName;
        _oc4jMBeanServer = mBeanServer;
        _iasMBeanServer = iasOraMBeanServer;
        _mBeanServersList.add("oc4j");
        _mBeanServersList.add("ias");

        if (_loadDeployerClient)
        {
            // startAgent runs last, after every field above is assigned, so anything it triggers
            // sees the process, server and MBean server fields already set.
            startAgent();
        }
    }

    /**
     * This is the MBean whose state attribute checkStatus reads. Until it is set, every
     * checkStatus that gets past the down check takes the exception path.
     */
    void setMBeans(ObjectName serverMBean)
    {
        _serverMBean = serverMBean;
    }

    public String getProcessName()
    {
        return _processName;
    }

    public String getProcessType()
    {
        return _processType;
    }    

    /**
     * @return Returns the loadDeployerClient.
     */
    public boolean loadDeployerClient()
    {
        return _loadDeployerClient;
    }

    public String getCellName()
    {
        return _cellName;
    }

    public String getNodeName()
    {
        return _nodeName;
    }

    public boolean checkStatus()
    {
        // A container already marked down is reported without contacting the MBean server.
        if (getContainerDown())
        {
            Log.info.msg(LOG_TAG, "Container: " + getName() + " is down");
            return false;
        }

        try
        {
           // Any exception here marks the container failed through setFailedStatus, including a
           // ClassCastException when state is not an Integer. A state other than 1 only returns
           // false and does not mark a failure.
           Integer serverState = (Integer)_oc4jMBeanServer.getAttribute(_serverMBean, "state");
           // state 1 means the server is running
           if (serverState.intValue() == 1)
           {
               return true;
           }
           else
           {
               Log.info.msg(LOG_TAG, "JMXContainer: " + getName() + " Health state: " + serverState);
               return false;
           }

        }
        catch (Exception ex)
        {
           Log.info.msg(LOG_TAG, "Container: " + getName() + " just detected down");
           setFailedStatus();
           return false;
        }
    }

    /** Info for the Deployment Agent */
    public boolean deployEJB()
    {
        // first try to load the client
        loadClient();

        // When no deployer EJB is installed, the method returns true without reading properties.
        if (this.isDeployerEJBInstalled())
        {                    
            return readEJBProperties();
        }
        else
        {
            return true;
        }
    }

    public boolean undeployEJB()
    {
        return true;
    }

    public String getMBeanString(JMXMetaObject mo)
    {
        return mo.getValueObjectType();
    }

    public List processJMXNotifications(Notification n, JMXEntityRegistry vo)
    {
        // Returns null rather than an empty list, so callers must handle null.
        return null;
    }

    public boolean updateStats(Map statMap, String container_id)
    {
        return true;
    }

    public void setClassPath(String s)
    {
        _classPath = s;
    }

    public String getClassPath()
    {
        return _classPath;
    }
    
    public String getClassPathStringForApplication(J2EEDeploymentDescriptionIF dd)
    {
       List cpList = getClassPathListForApplication(dd);
       return FileUtil.toPathString(cpList);
    }

    public List getClassPathListForApplication(J2EEDeploymentDescriptionIF dd)
    {
       List cpList = new ArrayList();
       // Global entries come first. Each import's own local paths follow, then those of the
       // libraries that import itself imports. Duplicates are not removed.
       cpList.addAll(getGlobalPathList());
       
       J2EEApplicationDescription j2eeApp = (J2EEApplicationDescription) dd.getApplicationDescription();
       // With no server.xml description, no application description, or no Oracle AS descriptor,
       // the result is only the global path list.
       if ((getAsDescription() != null) && (j2eeApp != null) && (j2eeApp.getOracleASApplicationDescription() != null))
       {
          OracleASApplicationDescription asDesc = j2eeApp.getOracleASApplicationDescription();

          List libRefs = asDesc.getImportList();
          Iterator iterI = libRefs.iterator();
          while (iterI.hasNext())
          {
             OracleImport oracleImport = (OracleImport)iterI.next();
             String     name         = oracleImport.getName();
             OracleSharedLibrary sharedLib = getAsDescription().getSharedLibraryByName(name);
             if (sharedLib != null)
             {
                cpList.addAll(sharedLib.getLocalPathList());

                /** add the paths of the libraries this shared library imports */
                Iterator iterJ = sharedLib.getImports().iterator();
                while (iterJ.hasNext())
                {
                   OracleImport importLib = (OracleImport)iterJ.next();
                   String     importName  = importLib.getName();

                   sharedLib = getAsDescription().getSharedLibraryByName(importName);
                   if (sharedLib != null)
                   {
                      cpList.addAll(sharedLib.getLocalPathList());
                   }
                   else
                   {
                      Log.warn.msg(LOG_TAG, "Shared Library: " + importName + " not found in container: " + getName());
                   }
                }
             }
             else
             {
                Log.warn.msg(LOG_TAG, "Shared Library: " + name + " not found in container: " + getName());
             }
          }
       }
       return cpList;
    }

    private void retrieveServerMetadata()
    {
        try
        {
            // If system properties are unavailable, the method returns before touching anything
            // else, and earlier metadata stays in place.
            setProps(getSystemProperties());
            if (getProps() == null)
            {
                return;
            }

            setJ2eeHome(getProps().getProperty("oracle.j2ee.home"));
            setGroupName(getProps().getProperty("oracle.oc4j.groupname"));
            setNodeInstanceName(getProps().getProperty("oracle.ons.instancename"));
            setContainerInstanceName(getProps().getProperty("oracle.oc4j.instancename"));
            setOracleHome(getProps().getProperty("oracle.ons.oraclehome"));
            setOraBpelHome(getProps().getProperty("orabpel.home"));
            setOraEsbHome(getProps().getProperty("oraesb.home"));


            // The remote path uses the container's own separator, while the local copy uses this
            // JVM's File.separator. For example, a j2ee home of /u01/j2ee/home gives
            // /u01/j2ee/home/config/server.xml remotely.
            setRemoteFileSeparator(this.getFileSeparator());

            String remoteServerXMLPath = this.getJ2eeHome() + this.getRemoteFileSeparator() + "config" + this.getRemoteFileSeparator() + "server.xml";
            String representativeContainerID = getRepresentativeContainerID();
            // Each container gets its own local area under the server archive: container, then its
            // representative container ID.
            setBaseDir(ArchiveDir.getServerArchive() + File.separator + "container" + File.separator + representativeContainerID);
            String localServerXMLPath = getBaseDir() + File.separator + "config" + File.separator + "server.xml";

            // When the remote file is missing, nothing is copied, but the factory still reads the
            // local path, so a server.xml copied earlier is used if one exists.
            boolean foundFile = this.remoteFileExists(remoteServerXMLPath);
            if (foundFile)
            {
               this.copyRemoteToLocalFile(remoteServerXMLPath, localServerXMLPath);
            }

            setAsDescription(OracleASDescriptionFactory.create(localServerXMLPath));
            // When parsing fails, the method returns here, so the shared library copies and the
            // global path list are not refreshed.
            if (getAsDescription() == null)
            {
                Log.warn.msg(LOG_TAG, "Failed to read server.xml for container: " + getName());
                return;
            }

            // copy SharedLibs
            Iterator iterI = getAsDescription().getSharedLibs().values().iterator();
            while (iterI.hasNext())
            {
               OracleSharedLibrary lib = (OracleSharedLibrary)iterI.next();
               List localPaths = this.copyCodeSources(lib.getCodeSourcesList());
               lib.addLocalPaths(localPaths);
            }

            Log.info.msg(LOG_TAG, "Successfully read server.xml for container: " + getName());

            // These paths are always joined with "/", whatever the remote separator is.
            // copyContainerClasspath decides what ends up in the global path list.
            String globalPath  = getOracleHome() + "/webservices/lib/wsserver.jar";
            String servletPath = getOracleHome() + "/j2ee/home/lib/servlet.jar";
            String ejb3Path    = getOracleHome() + "/j2ee/home/oc4jclient.jar";
            String bpelBpmServices = getOracleHome() + "/bpel/system/services/lib/bpm-services.jar";
            String integrationBpmServices = getOracleHome() + "/integration/esb/lib/bpm-services.jar";

            String jmsJ2eeConnector = getOracleHome() + "/j2ee/home/connectors/OracleASjms/OracleASjms/gjra.jar";
            String jmsOc4JConnector = getOracleHome() + "/j2ee/oc4j_soa/connectors/OracleASjms/OracleASjms/gjra.jar";

            List tmpList = new ArrayList();
            tmpList.add(globalPath);
            tmpList.add(servletPath);
            tmpList.add(ejb3Path);
            tmpList.add(bpelBpmServices);
            tmpList.add(integrationBpmServices);
            tmpList.add(jmsJ2eeConnector);
            tmpList.add(jmsOc4JConnector);
 
            setGlobalPathList(this.copyContainerClasspath(tmpList));
        }
        catch(Exception ex)
        {
            // Every failure is logged and swallowed, so computeContainerSpecificClassPaths still
            // goes on to the base computation.
            Log.warn.msg(LOG_TAG, "Failed to read server.xml for container: " + getName());
            Log.warn.recordException(ex, LOG_TAG);
        }
    }
    
    /**
     * Synchronized so that two concurrent callers cannot interleave the metadata refresh that
     * rewrites the shared container state.
     */
    protected synchronized List computeContainerSpecificClassPaths() throws DeployerNotAvailableException
    {
       retrieveServerMetadata();
       return super.computeContainerSpecificClassPaths();
    }
    
    public int getMBeanServers(){
        return _mBeanServersList.size();
    }
    
    public List  getMBeanServerList(){
        return _mBeanServersList;
    }
    
    /**
     * Only the text before the first "$" matters. For example, "ias$app1" selects the ias server,
     * while "oc4j$app1", any other prefix, null, or a string such as "" or "$$" that yields no
     * token all select oc4j.
     */
    public JMXMBeanServerIF getMBeanServer(String concreteID) {
        if(concreteID == null){
            return _oc4jMBeanServer;
        }        
        StringTokenizer st = new StringTokenizer(concreteID, "$");
        String mbeanServerId = null;
        if(st.hasMoreTokens()){            
            mbeanServerId = st.nextToken();
        }
        if(mbeanServerId != null){
            if(mbeanServerId.equals("oc4j")){
                return _oc4jMBeanServer;
            } else
            if(mbeanServerId.equals("ias")){
                return _iasMBeanServer;
            } else {
                return _oc4jMBeanServer;
            }
        }        
        return _oc4jMBeanServer;
    }
}
