/*
 * Lists, tests and deploys to WebLogic servers. getAppServers and testConnection each prepare the
 * provider client runtime, switch the context class loader, clear naming properties, and look up
 * the admin MBeanHome through a JNDI environment from WebLogicMBeanHomeHelper, storing it in
 * _mbeanHome. getAppServers then sorts the configured Server MBeans into clusters and standalone
 * servers, asking getServerRuntimeMBean whether each one is running. getServerRuntimeMBean reads
 * _mbeanHome, so a lookup has to happen first. deploy picks between BEADeployerShell8 and
 * BEADeployerShell by MIP name while terminal output is sent to the log.
 */
package com.renvolin.jmx;

import com.renvolin.ejb.Deployer.BEADeployerShell;
import com.renvolin.ejb.Deployer.BEADeployerShell8;
import com.renvolin.ejb.Deployer.DeployerShell;
import com.renvolin.mip.AppServerTarget;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.mips.jmx.bea.WebLogicMBeanHomeHelper;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.Context;

import weblogic.jndi.Environment;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.runtime.ServerRuntimeMBean;

/**
 *  WebLogic implementation of the ResourceOperationIF interface.
 */
public class WebLogicResourceOperations extends ResourceOperations
{
   private static final String LOG_TAG = "WebLogicResourceOperations";

   /**
    * This field is set by getAppServers and testConnection and read by getServerRuntimeMBean. It
    * is null until one of the lookups has run.
    */
   private MBeanHome _mbeanHome;


   public WebLogicResourceOperations() throws Exception
   {
      super();
   }


   /**
    * Create the WebLogic specific resoure operations
    *
    * @param resourceType  - The resource type, from management.xml
    * @param resourceClassLoader  - The properly constructed resource class loader
    *
    * @throws Exception
    */
   public WebLogicResourceOperations(ResourceType resourceType,
                                     MIPClassLoader resourceClassLoader) throws Exception
   {
      super(resourceType, resourceClassLoader);
   }


   /**
    *  Get and return the list of installed appServers.
    *  JMX
    *
    * @return A list of existing application servers.
    *
    * @throws Exception
    */
   public AppServerTarget[] getAppServers() throws Exception
   {
      Thread cthread = null;
      ClassLoader savcl = null;
      List appServers = new ArrayList();
      Set serverMBeans = null;
      try
      {
         // Make sure the client runtime has been setup
         establishProviderClientRuntime();
         cthread = Thread.currentThread();
         savcl = cthread.getContextClassLoader();
         cthread.setContextClassLoader(_resourceClassLoader);

         // Clear any naming system properties set elsewhere
         LoadCORBAImplClass.unsetNamingSystemProperties();

         String adminurl = new StringBuffer().append(_protocol).append("://")
                                                   .append(_host).append(":")
                                                   .append(_port).toString();
         Environment ev = WebLogicMBeanHomeHelper.createEnvironment(adminurl, _username, _password);
         Context ctx = null;
         try
         {
            ctx = ev.getInitialContext();
            // The admin MBeanHome is fetched by its JNDI name through the initial context from the
            // helper's environment.
            _mbeanHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
         }
         finally
         {
            // The context is closed whether or not the lookup worked. A close failure is only
            // logged, so it does not replace the lookup's own outcome.
            try
            {
               ctx.close();
            }
            catch(Throwable t)
            {
               Log.err.recordException(t, LOG_TAG);
            }
         }

         if(_mbeanHome == null)
         {
            throw new Exception("Failed to get WebLogic MBeanServer");
         }
         // Server-type MBeans describe the configured servers, whether or not they are running.
         serverMBeans = _mbeanHome.getMBeansByType("Server");

         if(serverMBeans != null)
         {
            Iterator it = serverMBeans.iterator();
            while(it.hasNext())
            {
               ServerMBean serverMBean = (ServerMBean)it.next();
               String appServer = serverMBean.getName();
               ClusterMBean clusterMBean = serverMBean.getCluster();
               // A cluster is added once, as type 2, the first time a running member is found. If
               // a stopped member is checked first nothing is added, so a later running member can
               // still add the cluster.
               if (clusterMBean != null)
               {
                  String cluster = clusterMBean.getName();
                  if(!contains(appServers, cluster))
                  {
                     boolean started = false;
                     ServerRuntimeMBean serverRuntime = getServerRuntimeMBean(appServer);
                     if(serverRuntime != null)
                     {
                         started = true;
                         appServers.add(new AppServerTarget(cluster, 2, started, false));
                     }
                  }
               } else {
                  // A standalone server is listed as type 1 only when a runtime MBean exists for
                  // it, so stopped servers are left out.
                  boolean started = false;
                  ServerRuntimeMBean serverRuntime = getServerRuntimeMBean(appServer);
                  if(serverRuntime != null)
                  {
                     started = true;
                     appServers.add(new AppServerTarget(appServer, 1, started, false));
                  }
               }
            }
         }
      }
      finally
      {
         if(cthread!=null)
         {
            cthread.setContextClassLoader(savcl);
         }
      }
      AppServerTarget[] appSvrs = null;
      // An empty result gives null rather than a zero-length array.
      if(appServers.size() > 0)
      {
         appSvrs = new AppServerTarget[appServers.size()];
         appSvrs = (AppServerTarget[])appServers.toArray(appSvrs);
      }
      return appSvrs;
   }


    /**
     * Test the BEA MBeanServer connection.
     *
     * @throws Exception
     * @return true on successful connection
     */
    public boolean testConnection() throws Exception
    {
       Thread cthread = null;
       ClassLoader savcl = null;
       try
       {
          // Make sure the client runtime has been setup
          establishProviderClientRuntime();
          cthread = Thread.currentThread();
          savcl = cthread.getContextClassLoader();
          cthread.setContextClassLoader(_resourceClassLoader);

          // Clear any naming system properties set elsewhere
          LoadCORBAImplClass.unsetNamingSystemProperties();

          String adminurl = new StringBuffer().append(_protocol).append("://")
                                                    .append(_host).append(":")
                                                    .append(_port).toString();
          Environment ev = WebLogicMBeanHomeHelper.createEnvironment(adminurl, _username, _password);
          Context ctx = null;
          try
          {
             ctx = ev.getInitialContext();
             _mbeanHome = (MBeanHome)ctx.lookup("weblogic.management.adminhome");
          }
          finally
          {
             try
             {
                ctx.close();
             }
             catch(Throwable t)
             {
                Log.err.recordException(t, LOG_TAG);
             }
          }

          if(_mbeanHome == null)
          {
             throw new Exception("Failed to get WebLogic MBeanServer");
          }
          // Just getsome info to see if we actually connected
          Set serverMBeans = _mbeanHome.getMBeansByType("Server");
       }
       finally
       {
          if(cthread!=null)
          {
             cthread.setContextClassLoader(savcl);
          }
       }
       // The result is always true, and a failed lookup or query reaches the caller as an
       // exception.
       return true;
    }


    /**
     *  Perform the specified deployer command.
     *
     * @return - todo add true/false based on result
     *
     * @throws Exception
     */
    public boolean deploy(
       String command,
       AppServerTarget[] targets,
       String agentDir,
       boolean managedServers) throws Exception
    {
       Thread cthread = null;
       ClassLoader savcl = null;
       PrintStream pso = null;
       PrintStream pse = null;
       OutputStreamRedirect osrOut = null;
       OutputStreamRedirect osrErr = null;
       try
       {
          updateOperationStepMessage("CODE.DeployResourcePlugin.DownloadResourceJars");
          // Make sure the client runtime has been setup
          establishProviderClientRuntime();
          cthread = Thread.currentThread();
          savcl = cthread.getContextClassLoader();
          cthread.setContextClassLoader(_resourceClassLoader);
          // Naming system properties are cleared before the deployer shell runs, as in the lookup
          // methods.
          LoadCORBAImplClass.unsetNamingSystemProperties();

          // Redirect terminal output to log file
          pso = System.out;
          pse = System.err;
          osrOut = new OutputStreamRedirect(null, "System.out", Log.info);
          osrErr = new OutputStreamRedirect(null, "System.err", Log.info);
          PrintStream psOut = new PrintStream(osrOut);
          PrintStream psErr = new PrintStream(osrErr);
          System.setOut(psOut);
          System.setErr(psErr);

          String appServerVersion = _providerDef.getVersion();
          String adminurl = new StringBuffer().append(_protocol).append("://").append(_host).append(":").append(_port).toString();
          String tgtList = AppServerTarget.createTargetList(targets);

          if(Util.isEmpty(agentDir))
          {
             agentDir = "RenvolinAgent";
          }

          updateOperationStepMessage(
             "CODE.DeployResourcePlugin.PerformDeployerCommand",
             new Object[] {command}, null, null);

          // The BEAJMXMIP9 MIP deploys through the newer deployer shell with a local agent directory
          String beaJmxMipName = _resourceTypeHelper.getMipName();
          if( beaJmxMipName.equals("BEAJMXMIP9") == false )
          {
             String args[] = { "-"+command, "-version", appServerVersion, "-adminurl", adminurl,
                               "-targets", tgtList,
                               "-username", _username,
                               "-password", _password,
                               "-agentdir", agentDir };
             // MIPs other than BEAJMXMIP9 use BEADeployerShell8 without a local agent directory.
             // In both branches the shell runs non-interactively, takes its node manager default
             // from managedServers, and uploads over HTTP to the HTTP endpoint, which falls back
             // to host and port.
             DeployerShell dep = new BEADeployerShell8(args);
             dep.setInteractive(false);
             dep.setConfigureNodeManagerDefault(managedServers);
             dep.activateHttpDeployerUpload(_httpHost, _httpPort, _httpProtocol);
             dep.exec();
          }
          else
          {
             // This is a prefix check on the version string, so "11.1" selects bea11 while "10.3"
             // or "9.2" keeps bea9.
             String localAgentDir = "deploy/agent/bea9";  // relative path
             if(appServerVersion.startsWith("11")) // version 11 uses its own agent
             {
                localAgentDir = "deploy/agent/bea11";
             }
             String args[] = { "-"+command, "-version", appServerVersion, "-adminurl", adminurl,
                               "-targets", tgtList,
                               "-username", _username,
                               "-password", _password,
                               "-agentdir", agentDir, "-localagentdir" , localAgentDir };
             DeployerShell dep = new BEADeployerShell(args);
             dep.setInteractive(false);
             dep.setConfigureNodeManagerDefault(managedServers);
             dep.activateHttpDeployerUpload(_httpHost, _httpPort, _httpProtocol);
             dep.exec();
          }

       }
       finally
       {
          if(osrOut!=null)
          {
             osrOut.close();
          }
          if(osrErr!=null)
          {
             osrErr.close();
          }
          if(pso!=null)
          {
             System.setOut(pso);
          }
          if(pse!=null)
          {
             System.setErr(pse);
          }
          if(cthread!=null)
          {
             cthread.setContextClassLoader(savcl);
          }
       }
       return true;
    }


    /**
     * Return the ServerRuntimeMBean if the instance is running otherwise null
     *
     * @param serverName The server to look up
     * @return The runtime MBean of the server, or null if it is not running
     */
    private ServerRuntimeMBean getServerRuntimeMBean(String serverName)
    {
       // With no MBeanHome looked up yet this returns null. Otherwise every call scans all
       // ServerRuntime MBeans, so getAppServers queries once per server, matching the server name
       // exactly.
       if(_mbeanHome != null)
       {
          Collection serverRTMBeans = _mbeanHome.getMBeansByType("ServerRuntime");
          Iterator it = serverRTMBeans.iterator();
          while(it.hasNext())
          {
             ServerRuntimeMBean srtbean = (ServerRuntimeMBean)it.next();
             if(srtbean.getName().equals(serverName))
             {
                return srtbean;
             }
          }
       }
       return null;
    }
}
