/*
 * Represents one WebSphere server process as a monitored JMX container, holding the process, cell,
 * node and server identity it was given. The constructor decides from the process type whether a
 * deployer client applies, and starts the agent only for ordinary servers. setMBeans must supply
 * the server MBean before checkStatus runs, because checkStatus reads that MBean's "state" through
 * the AdminClient held by the IBMMBeanServer and then pings the deployer EJB. updateStats passes
 * the object names behind a binding map to that same server in one stats request, and does so only
 * when PMI is enabled.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.mips.jmx.JMXAttributeBinding;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXEntityRegistry;
import com.renvolin.mips.jmx.JMXMBeanObjectName;
import com.renvolin.mips.jmx.JMXMBeanServerIF;
import com.renvolin.mips.jmx.JMXObjectName;
import com.renvolin.mips.jmx.MBeanProviderIF;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.JMXMetaObject;
import com.renvolin.util.Log;
import com.ibm.websphere.management.AdminClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.management.Notification;
import javax.management.ObjectName;

public class IBMJMXContainer extends JMXContainer
{
    /**
     * Logging tag for this class. This contains the name of this class. It should be passed to the Log methods, for use
     * in logging records.
     */
    private static final String LOG_TAG = "IBMJMXContainer";

    private String _processName;
    private String _processType;
    /**
     * Starts true and is cleared only in the constructor, for node agents and deployment managers.
     * IBMMBeanProvider.loadClient returns null without connecting when this is false.
     */
    private boolean _loadDeployerClient = true;

    protected String _cellName;
    protected String _nodeName;
    protected String _serverName;

    /**
     * Stays null until setMBeans is called; checkStatus reads the "state" attribute from this
     * name.
     */
    private ObjectName _serverMBean;
    protected String _wasHome;
    protected Map _allVarsMap = new HashMap();
    protected Map _allLibsMap = new HashMap();
    protected String _remoteExtClassPathString;
    protected List _remoteExtClassPathList;
    protected IBMContainerClasspathHelper _classPathHelper;
    protected Map _cellClassPath;
    protected Map _nodeClassPath;
    protected Map _serverClassPath;

    public IBMJMXContainer(String name,
                           JMXObjectName jmxObjectName,
                           JMXMetaObject jmxMetaObject,
                           Map idMap,
                           JMXMBeanServerIF mBeanServer,
                           J2EEComponentProvider componentProvider,
                           String uri,
                           String httpURI,
                           String containerType,
                           String adminUsername,
                           String adminPassword,
                           String adminProtocol,
                           String adminHost,
                           int adminPort,
                           String resourceVersion,
                           String managerRMIRegistryHost,
                           String managerRMIRegistryPort,
                           boolean mBeanNotificationVerbose,
                           MBeanProviderIF mBeanProvider,
                           int rmiPort,
                           int soapPort,
                           String process,
                           String processType,
                           String cellName,
                           String nodeName,
                           String serverName,
                           String jndiBasePath,
                           IBMContainerClasspathHelper classPathHelper,
                           List protocols,
                           String wasHome
        )
    {
        super(name,
              jmxObjectName,
              jmxMetaObject,
              idMap,
              mBeanServer,
              componentProvider,
              uri,
              httpURI,
              containerType,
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
              protocols
            );
        _processName = process;
        _processType = processType;
        _cellName = cellName;
        _nodeName = nodeName;
        _serverName = serverName;
        _wasHome = wasHome;
        _classPathHelper = classPathHelper;

        // _processType must not be null here, or the constructor throws NullPointerException. The
        // match ignores case, so "nodeagent" also disables the deployer client.
        if (_processType.equalsIgnoreCase(IBMMBeanProvider.PROCESS_TYPE_NODEAGENT) ||
            _processType.equalsIgnoreCase(IBMMBeanProvider.PROCESS_TYPE_DEPLOYMENT_MANAGER))
        {
            Log.info.msg(LOG_TAG, "Got process type: "+_processType+". DeployerClient EJB won't be available");
            _loadDeployerClient = false;
        }

        if( _loadDeployerClient)
        {
            // Runs inside the constructor, so the agent is started as soon as an ordinary server
            // container is built and never for the two excluded process types.
            startAgent();
        }

    }

    public void setMBeans(ObjectName serverMBean)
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
        // A container already marked down reports false at once, without contacting the server.
        if( getContainerDown() == true)
        {
            Log.info.msg(LOG_TAG, "Container: " + getName()+" is down");
            return false;
        }
        String state;
        try
         {
            // Assumes the server passed to the constructor is an IBMMBeanServer; a
            // ClassCastException here falls into the catch below and marks the container failed.
            IBMMBeanServer ibmMBeanServer = (IBMMBeanServer) getMBeanServer();
            AdminClient adminClient = ibmMBeanServer.getMBeanServer();

            // Any state other than "started", compared ignoring case, returns false without
            // setFailedStatus. A null state throws, which is then treated as a failure in the
            // catch.
            state = (String) adminClient.getAttribute(_serverMBean, "state");
            if( ! state.equalsIgnoreCase("started"))
            {
                Log.info.msg(LOG_TAG, "Server is in state:"+state);
                return false;
            }

            // A failed ping is only logged; the status stays true as long as the server state is
            // "started".
            boolean pingStatus = pingDeployerEJB();
            if( ! pingStatus)
            {
                Log.warn.msg(LOG_TAG, "Ping to Deployer EJB failed for server: "+
                                         _processName+" ("+_nodeName+")");
            }
         }
         catch(Exception ex)
         {
             // Any exception, including a lost connection, marks the container failed through
             // setFailedStatus, unlike a non-started state.
             Log.info.msg(LOG_TAG, "Container: " + getName()+" just detected down");
             setFailedStatus();
             return false;
         }

         return true;
    }
    /**
     * Returns true when no deployer EJB is installed; otherwise the result is whatever
     * readEJBProperties reports.
     */
    public boolean deployEJB()
    {
        loadClient();
        if(isDeployerEJBInstalled())
        {
            return readEJBProperties();
        }
        return true;
    }

    public boolean undeployEJB()
    {
        return true;
    }



    public String getMBeanString(JMXMetaObject jmxMetaObject)
    {
        // Requires the container's object name to be an IBMJMXMBeanObjectName. Domain and value
        // object type are joined with no separator, so with hypothetical values "WebSphere:" and
        // "type=JVM" the result is "WebSphere:type=JVM,process=server1,node=node01".
        IBMJMXMBeanObjectName jmxObjectName = (IBMJMXMBeanObjectName) getJMXObjectName();
        return jmxObjectName.getDomain() + jmxMetaObject.getValueObjectType() +
            ",process=" + jmxObjectName.getProcess() +
            ",node=" + jmxObjectName.getNode();
    }


    public List processJMXNotifications(Notification notification, JMXEntityRegistry jmxEntityRegistry)
    {
        // Notifications yield no entity list for this container type.
        return null;
    }


    /**
     * Based on the binding list,
     * gather the runtime stats
     *
     * @return success - false if PMI is not enabled, and cannot get any stats
     */
    public boolean updateStats( Map bindingsMap, String containerID)
    {
        // Same cast assumption as checkStatus: the server must be an IBMMBeanServer.
        IBMMBeanServer ibmserver = (IBMMBeanServer) getMBeanServer();

        // if PMI is NOT enabled - we cannot gather runtime stats
        if( ibmserver.getPMIEnabled() == false)
        {
            Log.warn.msg( LOG_TAG, "PMI is not enabled for container:"+containerID);
            return false;
        }


        // Gets one entry per binding in map iteration order, so bindings that share an MBean add
        // that name more than once.
        List objectNameList = new ArrayList();
        JMXMBeanObjectName jmxMBeanObjectName;
        ObjectName objName;


        // only collect stats for attributes we're interested in
        Iterator iterJ = bindingsMap.values().iterator();
        while (iterJ.hasNext())
        {
            JMXAttributeBinding binding = (JMXAttributeBinding) iterJ.next();
            jmxMBeanObjectName = (JMXMBeanObjectName) binding.getJMXValueObject().getJMXObjectName();
            objName = jmxMBeanObjectName.getObjectName();
            objectNameList.add(objName);
        }

        // The result is not inspected, so true is returned whenever PMI is enabled, even for an
        // empty binding map.
        ibmserver.getStatsArray(objectNameList);
        return true;
    }

}
