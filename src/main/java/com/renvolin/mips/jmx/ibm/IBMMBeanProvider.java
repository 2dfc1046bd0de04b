/*
 * Connects to the WebSphere administrative service and sets up a deployer client for each server
 * container. connect builds one shared AdminClient against the configured admin host, treated as
 * the deployment manager; isConnected probes it, and isACluster and getEnabledProtocols use it to
 * look up cluster membership and HTTP transports. loadClient opens a deployer client per container
 * and compares its build ID with the manager's. When auto deploy is configured, it also runs
 * undeploy and deploy commands through IBMDeployerShell in a retry loop bounded by a configured
 * attempt count. A property decides whether node agents and deployment managers are skipped during
 * discovery.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.common.Version;
import com.renvolin.ejb.Deployer.DeployerShell;
import com.renvolin.ejb.Deployer.IBMDeployerClient;
import com.renvolin.ejb.Deployer.IBMDeployerShell;
import com.renvolin.ejb.Deployer.WebSphereConfigHelper;
import com.renvolin.ejb.Deployer.WebSphereJMXHelper;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.mips.jmx.JMXMIP;
import com.renvolin.mips.jmx.MBeanProvider;
import com.renvolin.model.DeployerClientIF;
import com.renvolin.model.J2EEProtocol;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.PropertyFile;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.exception.ConnectorAuthenticationException;
import com.ibm.websphere.management.exception.ConnectorException;
import com.ibm.websphere.management.wlm.ClusterData;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import javax.management.ObjectName;
import javax.naming.CommunicationException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

public abstract class IBMMBeanProvider extends MBeanProvider
{

    /**
     * Logging tag for this class. This contains the name of this class. It should be passed to the Log methods, for use
     * in logging records.
     */
    private static final String LOG_TAG = "IBMMBeanProvider";

    /**
     * Property key for the skip flag; it is read into _skipNodeAgtDplymntMgr with a default of
     * true.
     */
    private static final String PROPERTY_SKIP_NODEAGENT_DEPLOYMENT_MGR = "IBMMBeanProvider.SkipNodeAgentDeploymentManager";

    public static final String PROCESS_TYPE_NODEAGENT = "NodeAgent";
    public static final String PROCESS_TYPE_DEPLOYMENT_MANAGER = "DeploymentManager";

    /**
     * This is the AdminClient for connection to the Server.
     */
    private AdminClient _adminClient;


    /**
     * Read once per provider instance, when the field is initialised, before the constructor body
     * logs it.
     */
    private boolean _skipNodeAgtDplymntMgr = PropertyFile.getBoolean(PROPERTY_SKIP_NODEAGENT_DEPLOYMENT_MGR, true);


    public IBMMBeanProvider(String infrastructureID,
                            String resourceID,
                            String resourceVersion,
                            List configParams,
                            Map defaultConfigParams,
                            JMXMIP jmxMIP,
                            boolean mBeanNotificationRegister,
                            boolean mBeanNotificationVerbose)
    {
        super(
            infrastructureID,
            resourceID,
            resourceVersion,
            configParams,
            defaultConfigParams,
            jmxMIP,
            mBeanNotificationRegister,
            mBeanNotificationVerbose);

        if( _skipNodeAgtDplymntMgr)
        {
            Log.info.msg(LOG_TAG, "Skipping discovery of Node Agents and Deployment Manager.");
        }
    }


    public AdminClient getAdminClient()
    {
        return _adminClient;
    }

    public boolean skipNodeAgentDeploymentMgr( String processType)
    {
        // Returns true only when the flag is on and the process type matches either constant,
        // ignoring case. With the flag on, a null processType throws NullPointerException.
        if( _skipNodeAgtDplymntMgr)
        {
            if( processType.equalsIgnoreCase(PROCESS_TYPE_NODEAGENT))
            {
                return true;
            }
            if( processType.equalsIgnoreCase(PROCESS_TYPE_DEPLOYMENT_MANAGER))
            {
                return true;
            }
        }
        return false;
    }

    public AdminClient createAdminClient( String host, String protocol, String port, String processType)
        throws Exception
    {

        // need to make sure we have the AppClassLoader for this jar..
        ClassLoader cl = getClass().getClassLoader();
        Log.info.msg(LOG_TAG,"run() method start with Classloader:"+cl.toString());
        // Sets this thread's context class loader to the loader that loaded this provider class
        // before the WebSphere connector is created.
        Thread.currentThread().setContextClassLoader(cl);
        AdminClient adminClient = null;
        Properties connectProps = new Properties();

        // A "soap" argument selects SOAP. The RMI branch tests the provider's own admin protocol
        // rather than the argument, and when neither matches, no "type" property is set at all.
        if(protocol.equalsIgnoreCase("soap"))
        {
            connectProps.setProperty("type","SOAP");
        }
        else
        if(getAdminProtocol().equalsIgnoreCase("rmi"))
        {
            connectProps.setProperty("type","RMI");
        }

        connectProps.setProperty("host", host);
        connectProps.setProperty("port", port);

        // set identity
        IBMSecurity.setIdentity(connectProps, getAdminUsername(), getAdminPassword());

        try
        {
            // Host, port, type and credentials are all passed through connectProps; the factory
            // either returns a connected client or throws.
            adminClient = AdminClientFactory.createAdminClient(connectProps);
        }
        catch(ConnectorAuthenticationException ex)
        {
            // NEED to identify where the problem is coming from...
            setAuthenticationFailure(true);
            Log.recordException(ex, LOG_TAG);
            // The authentication flag set just above makes connect return false on every later
            // call, so bad credentials are not retried.
            return null;
        }
        catch(Exception ex)
        {
            // Only a ConnectorException on a node agent connection is rethrown, so the caller can
            // tell that case apart. The match here is case-sensitive, and all other failures are
            // logged and give null.
            if(processType.equals(PROCESS_TYPE_NODEAGENT) &&
               ex instanceof ConnectorException)
            {
                throw ex;
            }
            Log.err.msg(LOG_TAG, "Exception creating "+processType+" admin client: "+ex);
            Log.recordException(ex, LOG_TAG);
            return null;
        }

        Log.info.msg(LOG_TAG, "Connected to "+processType+" on "+host);
        return adminClient;
    }

    public boolean connect()
    {

        // Order matters: a recorded authentication failure wins, an existing connection is reused,
        // and only otherwise is a new client created.
        if( getAuthenticationFailure() )
        {
            return false;
        }
        if(getConnected())
        {
            return getConnected();
        }

        try
        {
            // The admin host, protocol and port are always used with the deployment manager
            // process type, so a ConnectorException is logged and returned as null rather than
            // thrown.
            _adminClient = createAdminClient(getAdminHost(), getAdminProtocol(), getAdminPort(), PROCESS_TYPE_DEPLOYMENT_MANAGER);
            if( _adminClient != null)
            {
                // after connected..
                setDomainName(_adminClient.getDomainName());
                // Connected is set only after getDomainName succeeds; if that call throws, the
                // catch logs it and getConnected stays false.
                setConnected(true);
            }
        }
        catch( Exception e )
        {
            Log.err.msg(LOG_TAG, "connect failed");
        }
        return getConnected();
    }

    public String isACluster( ObjectName objName, String memberName, String nodeName)
    {
        // A null name, a member that belongs to no cluster, or any failure all give null. If
        // connect never succeeded, _adminClient is null and the resulting exception is also turned
        // into null.
        if( objName == null)
            return null;

        String[] signature =
        {
            "java.lang.String",
            "java.lang.String"
        };

        Object[] params =
        {
            memberName, nodeName
        };

        try
        {
            // Invokes retrieveClusterByMember with two String parameters, member then node, and
            // returns the cluster's clusterName field.
            ClusterData result = (ClusterData)_adminClient.invoke(objName, "retrieveClusterByMember", params, signature);
            if( result == null)
            {
                return null;
            }
            return result.clusterName;
        }
        catch( Exception ex)
        {
            Log.err.msg(LOG_TAG, "Exception: "+ex.getMessage());
            Log.recordException(ex, LOG_TAG);
            return null;
        }

    }
    public boolean isConnected()
    {
        if (getConnected())
        {
            try
            {
                // A cheap call whose only job is to detect a dead connection. On failure it just
                // clears the flag; reconnecting is left to a later connect call.
                _adminClient.getDomainName();
            }
            catch (Exception ex)
            {
                setConnected(false);
            }
        }

        return getConnected();
    }
    /**
     * Returns a deployer client that is ready to use, or null. With auto deploy off, this is a
     * single connection attempt; with it on, the method loops through deploy or redeploy until the
     * build check passes or the attempts run out.
     */
    public DeployerClientIF loadClient(JMXContainer jmxContainer)
    {
        IBMJMXContainer ibmJmxContainer = (IBMJMXContainer) jmxContainer;
        if(!ibmJmxContainer.loadDeployerClient())
        {
            return null;
        }
        String hostName = ibmJmxContainer.getAdminHost();
        ibmJmxContainer.getCellName();
        String nodeName = ibmJmxContainer.getNodeName();
        String processName = ibmJmxContainer.getProcessName();

        // For node "node01" and process "server1" the JNDI path becomes
        // "cell/nodes/node01/servers/server1".
        String jndiBasePath = "cell/nodes/"+nodeName+"/servers/"+processName;
        String deployerURL = null;

        // An HTTP deployer URL is built only when both the container's HTTP URI and the admin
        // deployer URI are set; otherwise null is passed to the client.
        if(jmxContainer.getHttpURI() != null && getAdminDeployerURI() != null)
        {
            deployerURL = jmxContainer.getHttpURI()+"/"+getAdminDeployerURI();
        }
        // Read on every call, with defaults of auto deploy off, three attempts and force off.
        boolean autoDeploy = PropertyFile.getBoolean("DeployerClient.AutoDeploy", false);
        int autoDeployMaxAttempts = PropertyFile.getInt("DeployerClient.AutoDeployMaxAttempts", 3);
        boolean forceAutoDeploy = PropertyFile.getBoolean("DeployerClient.ForceAutoDeploy", false);

        WebSphereJMXHelper jmxHelper = new WebSphereJMXHelper(_adminClient);

        boolean retry = false;
        boolean undeploy = false;
        int retries = 0;
        int redeployCount = 0;
        do
        {
            // Each pass starts with retry cleared, so the loop repeats only when a branch or a
            // completed deployment sets it again.
            retry = false;

            try
            {
                // A new client is created on every pass and replaces the previous one held by the
                // provider.
                setDeployerClient(new IBMDeployerClient(hostName,
                                                   jmxContainer.getRMIPort(),
                                                   jndiBasePath,
                                                   getAdminDeployerProtocol(),
                                                   deployerURL)
                                   );

                // get version info
                String deployerBuildID = getDeployerClient().getDeployerBuildID();

                // get manager build ID
                String managerBuildID = Version.getInstance().toString();
                // Trace with force on: on the first pass redeployCount is 0, so the client is
                // redeployed; on the second pass it is 1, the condition fails, and the client is
                // returned.
                if(autoDeploy && !(forceAutoDeploy && redeployCount >= 1))
                {
                    // Check whether to redeploy or not.
                    if(!forceAutoDeploy)
                    {
                        // Without force, a redeploy happens at most once, and only when the build
                        // IDs differ and the manager's ID does not contain "development". For
                        // example, deployer "5.1" against manager "5.2" redeploys on the first
                        // pass and returns the client on the second, even if the IDs still differ.
                        if(deployerBuildID.equals(managerBuildID) == false &&   // dont care if equal
                           managerBuildID.indexOf("development") == -1    &&    // dont care if dev
                           redeployCount < 1                                   // do it only once
                          )
                        {
                            Log.info.msg(LOG_TAG, "Deployer EJB in container ["+jmxContainer.getName()+
                                         "] is an older version than manager's.  Need to redeploy.");
                            undeploy = true;
                            redeployCount++;
                            retry = true;
                        }
                        else
                        {
                            if(deployerBuildID.equals(managerBuildID))
                            {
                                Log.info.msg(LOG_TAG, "Deployer EJB in container ["+jmxContainer.getName()+
                                             "] is up to date with manager.");
                            }
                            return getDeployerClient();
                        }
                    }
                    else
                    {
                        Log.info.msg(LOG_TAG, "Deployer EJB in container ["+jmxContainer.getName()+
                                     "] will be redeployed since force auto deploy option is on.");
                        undeploy = true;
                        redeployCount++;
                        retry = true;
                    }
                }
                else
                {
                    return getDeployerClient();
                }

            }
            catch(CommunicationException ex)
            {
                // A communication failure never sets retry, so the loop ends and null is returned
                // even with auto deploy on.
                Log.warn.msg(LOG_TAG, "Unable to Communicate with Renvolin Deployer EJB: "+jmxContainer.getName());
            }
            catch(NameNotFoundException ex)
            {
                Log.warn.msg(LOG_TAG, "Renvolin Deployer EJB is not deployed on server: "+jmxContainer.getName());
                // A missing EJB name triggers a deploy attempt only when auto deploy is on.
                if(autoDeploy)
                {
                    retry = true;
                }
            }
            catch(NamingException ex)
            {
                Log.warn.msg(LOG_TAG, "Renvolin Deployer NamingException: "+jmxContainer.getName());
                if(autoDeploy)
                {
                    retry = true;
                }
            }
            catch(Exception ex)
            {
                // Other exceptions and Throwables are only logged; with no retry set, the method
                // ends with null.
                Log.warn.msg(LOG_TAG, "Unable to initialize DeployerEJB in jmx Container: "+jmxContainer.getName());
                Log.recordException(ex, LOG_TAG);
            }
            catch(Throwable th)
            {
                Log.err.msg(LOG_TAG, "Unable to initialize DeployerEJB in jmx Container: "+jmxContainer.getName());
                Log.recordException(th, LOG_TAG);
            }
            if(autoDeploy)
            {
                // retries goes up after each deploy run, so with the default of 3 the
                // fourth request to deploy is cancelled here.
                if(retries == autoDeployMaxAttempts)
                {
                    Log.err.msg(LOG_TAG, "Auto deployment to container ["+
                                jmxContainer.getName()+"] failed.  Attempted "+retries+" retries.");
                    retry = false;
                }
                if(retry)
                {
                    // Standard output and error are sent to Log.info while the deployer shell
                    // runs, then put back once the deploy ends.
                    PrintStream oldOut = System.out;
                    PrintStream oldErr = System.err;
                    PrintStream psOut = null;
                    PrintStream psErr = null;
                    boolean httpDeployerRetry = false;
                    try
                    {
                        OutputStreamRedirect newOut = new OutputStreamRedirect(null, "System.out", Log.info);
                        OutputStreamRedirect newErr = new OutputStreamRedirect(null, "System.err", Log.info);
                        psOut = new PrintStream(newOut);
                        psErr = new PrintStream(newErr);
                        System.setOut(psOut);
                        System.setErr(psErr);

                        // Determine whether is a cluster.
                        String clusterName = jmxHelper.getCluster(nodeName,processName);
                        // A standalone server is deployed through its own host and SOAP port with
                        // the process as target. A clustered one goes through the admin host and
                        // port with the cluster as target; for example, host "h1" and SOAP port
                        // 8880 give "h1:8880".
                        String adminURL = null;
                        String targetName = null;
                        if(clusterName == null)
                        {
                            adminURL = hostName+":"+jmxContainer.getSOAPPort();
                            targetName = processName;
                        }
                        else
                        {
                            adminURL = getAdminHost()+":"+getAdminPort();
                            targetName = clusterName;
                        }

                        // If HttpDeployerRetry is on, it is switched off while the shell runs and
                        // switched back on once the deploy ends.
                        httpDeployerRetry = PropertyFile.getBoolean("DeployerClient."+"HttpDeployerRetry",false);
                        if( httpDeployerRetry)
                            PropertyFile.setString("DeployerClient."+"HttpDeployerRetry", "false");

                        // Undeploy runs first only when a version mismatch or force mode requested
                        // a redeploy.
                        if(undeploy)
                        {
                            String args[] = { "-ejbundeploy",
                                              "-version",
                                              getResourceVersion(),
                                              "-adminurl",
                                              adminURL,
                                              "-targets",
                                              targetName,
                                              "-username",
                                              getAdminUsername(),
                                              "-password",
                                              getAdminPassword()};

                            DeployerShell deployerShell = new IBMDeployerShell(args);
                            deployerShell.exec();
                            Log.info.msg(LOG_TAG, "Undeployed current Deployer EJB from container: " +
                                         jmxContainer.getName());
                        }

                        String args[] = { "-deploy",
                                          "-version",
                                          getResourceVersion(),
                                          "-adminurl",
                                          adminURL,
                                          "-targets",
                                          targetName,
                                          "-username",
                                          getAdminUsername(),
                                          "-password",
                                          getAdminPassword()};

                        DeployerShell deployerShell = new IBMDeployerShell(args);
                        deployerShell.exec();

                        Log.info.msg(LOG_TAG, "Auto deployed Deployer EJB to container: " +
                                     jmxContainer.getName());
                        // After a deploy, retry is set so the next pass reconnects and checks the
                        // build ID again.
                        retry = true;
                        retries++;
                    }
                    catch(Throwable t)
                    {
                        Log.err.msg(LOG_TAG, "Auto deployment to container ["+
                                    jmxContainer.getName()+"] failed: "+t.getMessage());
                        retries++;
                    }
                    finally
                    {
                        if( httpDeployerRetry)
                            PropertyFile.setString("DeployerClient."+"HttpDeployerRetry", "true");
                        System.setOut(oldOut);
                        System.setErr(oldErr);
                        if(psOut != null)
                            psOut.close();
                        if(psErr != null)
                            psErr.close();
                    }
                }
            }

        } while(retry);
        // Reached only when the loop ends without returning a client.
        return null;
    }

    /**
     * Builds the list in a fixed order: for each configured HTTP transport, an https or http entry
     * for host, then ipAddress if given, then localhost if requested; after that come iiop on the
     * bootstrap port and soap on the SOAP connector port, each with the same variants. For
     * example, one plain transport on 9080 with an IP address and no localhost gives six entries.
     */
    public List getEnabledProtocols(ObjectName serverMBean, String host, String ipAddress, String node, String server,
                                                   int bootstrapPort, int soapConnectorPort, boolean createLocalHost)
    {
        List protocols = new ArrayList();

        // Uses the provider's shared AdminClient, so connect must have succeeded before this is
        // called.
        WebSphereConfigHelper configHelper = new WebSphereConfigHelper(getAdminClient());
        Vector transportList = configHelper.getHttpTransports(node,server);

        for(int i=0; i<transportList.size(); i++)
        {
            WebSphereConfigHelper.Endpoint ep = (WebSphereConfigHelper.Endpoint)transportList.get(i);
            if(ep.getSSLEnabled())
            {
                protocols.add(new J2EEProtocol(host, ep.getPort(), "https"));
                if( ipAddress != null)
                {
                    protocols.add(new J2EEProtocol(ipAddress, ep.getPort(), "https"));
                }
                if( createLocalHost)
                {
                    protocols.add(new J2EEProtocol("localhost", ep.getPort(), "https"));
                }
            }
            else
            {
                protocols.add(new J2EEProtocol(host, ep.getPort(), "http"));
                if( ipAddress != null)
                {
                    protocols.add(new J2EEProtocol(ipAddress, ep.getPort(), "http"));
                }
                if( createLocalHost)
                {
                    protocols.add(new J2EEProtocol("localhost", ep.getPort(), "http"));
                }
            }
        }

        protocols.add(new J2EEProtocol(host, bootstrapPort, "iiop"));

        if( ipAddress != null)
        {
            protocols.add(new J2EEProtocol(ipAddress, bootstrapPort, "iiop"));
        }

        if( createLocalHost)
        {
            protocols.add(new J2EEProtocol("localhost", bootstrapPort, "iiop"));
        }
        protocols.add(new J2EEProtocol(host, soapConnectorPort, "soap"));

        if( ipAddress != null)
        {
            protocols.add(new J2EEProtocol(ipAddress, soapConnectorPort, "soap"));
        }
        if( createLocalHost)
        {
            protocols.add(new J2EEProtocol("localhost", soapConnectorPort, "soap"));
        }

        if(protocols.size() > 0)
        {
            return protocols;
        }
        return null;

    }

}
