/*
 * Lists WebSphere application-server targets, checks connectivity, and runs the IBM deployer shell
 * to install a resource plugin. Each public method calls establishProviderClientRuntime, points
 * the thread's context class loader at _resourceClassLoader for the duration of the work, and
 * restores the previous loader in a finally block. getAppServers and testConnection talk to the
 * server through a WebSphereJMXHelper built from the inherited host, port and credentials. deploy
 * instead builds command-line style argument arrays for IBMDeployerShell and runs an undeploy pass
 * before the requested command, with System.out and System.err redirected into the log.
 */
package com.renvolin.jmx;

import com.renvolin.ejb.Deployer.DeployerShell;
import com.renvolin.ejb.Deployer.IBMDeployerShell;
import com.renvolin.ejb.Deployer.WebSphereJMXHelper;
import com.renvolin.mip.AppServerTarget;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

/**
 * A WebSphereResourceOperations object knows how to perform generic
 * operations for communication with WebSphereResource objects.
 */
public class WebSphereResourceOperations
            extends ResourceOperations
{
   private static final String LOG_TAG = "WebSphereResourceOperations";
   
   /**
    * Constructs a WebSphereResourceOperations object.
    */
   public WebSphereResourceOperations() throws Exception
   {
      super();
   }
   
   public WebSphereResourceOperations(ResourceType resourceType,
                                      MIPClassLoader resourceClassLoader) throws Exception
   {
      super(resourceType, resourceClassLoader);
   }
   
   public AppServerTarget[] getAppServers() throws Exception
   {
      Thread currentThread = null;
      ClassLoader currentClassLoader = null;
      List targets = new ArrayList();
      Set serverMBeans = null;
      
      try
      {
         establishProviderClientRuntime();
         
         currentThread = Thread.currentThread();
         currentClassLoader = currentThread.getContextClassLoader();
         currentThread.setContextClassLoader(_resourceClassLoader);
         
         // testConnection builds this same helper and treats a normal return from the constructor
         // as a successful connection.
         WebSphereJMXHelper ws = new WebSphereJMXHelper(_host, _port, _username, _password);
   
         // Add application servers; servers that belong to a cluster are
         // added once as their cluster.
         serverMBeans = ws.getServerMBeans();
            
         Iterator it = serverMBeans.iterator();
         while (it.hasNext())
         {
            ObjectName server = (ObjectName) it.next();
            String serverName = ws.getMBeanAttribute(server, "name");
            String nodeName = ws.getMBeanAttribute(server, "nodeName");
            //regular server
            if (ws.isAppServer(server)) {
               String clusterName;
               // Members of a cluster are reported once under the cluster name. Standalone servers
               // are also deduplicated by name, so two servers named server1 on different nodes
               // yield a single entry.
               if ((clusterName = ws.getCluster(nodeName, serverName)) != null)
               {
                  if (!contains(targets, clusterName))
                  {
                     // No runtime state is queried here, so every target, clustered or standalone,
                     // is reported as up.
                     boolean isUp = true;
   
                     targets.add(new AppServerTarget(clusterName,
                                                     2,
                                                     isUp,
                                                     false));
                  }
               }
               else
               {
                  if (!contains(targets, serverName))
                  {
                     boolean isUp = true;
   
                     targets.add(new AppServerTarget(serverName,
                                                     1,
                                                     isUp,
                                                     false));
                  }
               }
            }
         }
      }
      finally
      {
         if (currentThread != null)
         {
            currentThread.setContextClassLoader(currentClassLoader);
         }
      }

      // An empty target list returns null, not an empty array, so callers must handle null.
      AppServerTarget[] serverTargets = null;
      if (targets.size() > 0)
      {
         serverTargets = new AppServerTarget[targets.size()];
      }
      if (serverTargets == null)
      {
         return null;
      }
      return (AppServerTarget[]) targets.toArray(serverTargets);
   }
   
   public boolean testConnection() throws Exception
   {
      Thread currentThread = null;
      ClassLoader currentClassLoader = null;
      try
      {
         establishProviderClientRuntime();
         
         currentThread = Thread.currentThread();
         currentClassLoader = currentThread.getContextClassLoader();
         currentThread.setContextClassLoader(_resourceClassLoader);
         
         // Only the constructor runs and the helper is then discarded. Any exception it throws
         // propagates out of testConnection, so a normal return always yields true.
         new WebSphereJMXHelper(_host, _port, _username, _password);
      }
      finally
      {
         if (currentThread != null)
         {
            currentThread.setContextClassLoader(currentClassLoader);
         }
      }
      return true;
   }
   
   /**
    * Deploys an uploaded resource plugin to a set of targets.
    *
    * @param  command The command to deploy the resource plugin.
    * @param  targets The targets to deploy to.
    * @param  agentDir The agent directory; defaults to "RenvolinAgent" if empty.
    * @param  managedServers Whether to deploy to managed servers.
    */
   public boolean deploy(String command, AppServerTarget[] targets, String agentDir, boolean managedServers)
               throws Exception
   {
      Thread currentThread = null;
      ClassLoader currentClassLoader = null;
      PrintStream oldOut = null;
      PrintStream oldErr = null;
      OutputStreamRedirect newOut = null;
      OutputStreamRedirect newErr = null;
      
      try
      {
         // Progress messages are given as message codes, and the first step is reported before any
         // connection or class-loader work begins.
         updateOperationStepMessage("CODE.DeployResourcePlugin.DownloadResourceJars");

         establishProviderClientRuntime();
        
         currentThread = Thread.currentThread();
         currentClassLoader = currentThread.getContextClassLoader();
         currentThread.setContextClassLoader(_resourceClassLoader);
    
         // The original streams are saved before they are replaced so the finally block can put
         // them back. Meanwhile, console output from the deployer shell is routed to Log.info
         // through OutputStreamRedirect.
         oldOut = System.out;
         oldErr = System.err;
         newOut = new OutputStreamRedirect(null, "System.out", Log.info);
         newErr = new OutputStreamRedirect(null, "System.err", Log.info);
         PrintStream psOut = new PrintStream(newOut);
         PrintStream psErr = new PrintStream(newErr);
         System.setOut(psOut);
         System.setErr(psErr);

         // Build the arguments for the deployer shell.
         String version = _providerDef.getVersion();
         String adminurl = _protocol + "://" + _host + ":" + _port;
         String targetList = AppServerTarget.createTargetList(targets);   
         if (Util.isEmpty(agentDir))
         {
            agentDir = "RenvolinAgent";
         }

         updateOperationStepMessage("CODE.DeployResourcePlugin.PerformDeployerCommand",
                                    new Object[] {command},
                                    null, null);

         // Undeploy currently deployed version of the resource plugin archive 
         // except for when the verb is ejbundeploy.
         if (!command.equals("ejbundeploy"))
         {
            // The undeploy run uses the same version, admin URL, target list, credentials and
            // agent directory as the requested command. For a command X the shell therefore runs
            // -ejbundeploy and then -X. When command is ejbundeploy this block is skipped and the
            // run below performs the undeploy alone.
            String[] undeployArgs = {"-ejbundeploy", 
                                     "-version", version,
                                     "-adminurl", adminurl,
                                     "-targets", targetList,
                                     "-username", _username,
                                     "-password", _password,
                                     "-agentdir", agentDir};

            DeployerShell deployerShell = new IBMDeployerShell(undeployArgs);
            // If this exec throws, the requested run below never starts, but the finally block
            // still restores the streams and the class loader.
            deployerShell.exec();
         }
         
         // Deploy the resource plugin.     
         String[] deployArgs = {"-" + command, 
                                "-version", version,
                                "-adminurl", adminurl,
                                "-targets", targetList,
                                "-username", _username,
                                "-password", _password,
                                "-agentdir", agentDir};

         DeployerShell deployerShell = new IBMDeployerShell(deployArgs);
         deployerShell.exec();
      }
      finally
      {
         // Teardown runs in a fixed order: the redirect streams are closed first, then the saved
         // System.out and System.err are reinstated, then the class loader. Each step is guarded,
         // so a failure early in the try leaves any state it never changed alone.
         if (newOut != null)
         {
            newOut.close();
         }
         if (newErr != null)
         {
            newErr.close();
         }
         if (oldOut != null)
         {
            System.setOut(oldOut);
         }
         if (oldErr != null)
         {
            System.setErr(oldErr);
         }         
    
         if (currentThread != null)
         {
            currentThread.setContextClassLoader(currentClassLoader);
         }
      }
      // Reaching this line always returns true; failures surface only as exceptions.
      return true;
   }
}
