/*
 * Lists, tests and deploys to application servers on an Oracle OC4J setup over JMX, on top of the
 * shared configuration held by ResourceOperations. getAppServers and testConnection each prepare
 * the provider client runtime, switch the thread context class loader to the resource class
 * loader, and call connect. connect opens a connection through getRemoteMBeanServer, walks the
 * J2EEDomain MBeans and closes the connection. When LoadCORBAImplClass is enabled, connect runs
 * under its shared mutex, after a one-time Oracle CORBA setup and after clearing naming system
 * properties. deploy sends System.out and System.err to the info log and runs OracleDeployerShell.
 * Every public method restores the class loader and the streams in finally.
 */
package com.renvolin.jmx;

import com.renvolin.ejb.Deployer.DeployerShell;
import com.renvolin.ejb.Deployer.OracleDeployerShell;
import com.renvolin.mip.AppServerTarget;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.util.Log;
import com.renvolin.util.OutputStreamRedirect;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 *  Oracle implementation of the ResourceOperationIF interface.
 */
public class OracleResourceOperations extends ResourceOperations
{
   private static final String LOG_TAG = "OracleResourceOperations";

   /**
    * Used as the last path segment of the JMX service URL built in connect, so the connection
    * always names the "cluster" instance.
    */
   private static final String CLUSTER_INSTANCE = "cluster";


   /**
    * The configuration fields stay null until updateResourceConfigParameters is called, and that
    * method does not set the class loader or the provider definition.
    */
   public OracleResourceOperations() throws Exception
   {
      super();
   }


   /**
    * Create the Oracle specific resoure operations
    *
    * @param resourceType  - The resource type, from management.xml
    * @param resourceClassLoader  - The properly constructed resource class loader
    *
    * @throws Exception
    */
   public OracleResourceOperations(ResourceType resourceType,
                                   MIPClassLoader resourceClassLoader) throws Exception
   {
      // The superclass reads host, port and credentials, decrypts an encoded password and builds
      // _providerDef, all before any method here can use them.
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
      AppServerTarget[] appServers = null;
      try
      {
         // Make sure the client runtime has been setup
         establishProviderClientRuntime();
         // The previous context class loader is saved so finally can put it back. In between,
         // classes that are resolved through the thread context loader come from the resource
         // class loader.
         cthread = Thread.currentThread();
         savcl = cthread.getContextClassLoader();
         cthread.setContextClassLoader(_resourceClassLoader);

         String url = new StringBuffer().append(_protocol).append("://").append(_host).append(":").append(_port).toString();
         if(LoadCORBAImplClass.isEnabled())
         {
            // The lock is held across the one-time CORBA setup, the clearing of naming system
            // properties and connect. These act on JVM-wide state, so other threads using the same
            // mutex cannot change it partway through a connection.
            synchronized(LoadCORBAImplClass.mutex)
            {
               // The shared flag makes setOracleImplClass run only while the flag is false, so
               // repeated calls skip it once it has been set.
               if(!LoadCORBAImplClass.getIsLoaded())
               {
                  LoadCORBAImplClass.setOracleImplClass();
                  LoadCORBAImplClass.setIsLoaded(true);
               }

               LoadCORBAImplClass.unsetNamingSystemProperties();
               // connect returns null, not an empty array, when no server is in state 1, and
               // getAppServers passes that null on to its caller.
               appServers = connect();
            }
         }
         else
         {
            appServers = connect();
         }
      }
      finally
      {
         // cthread is still null only if establishProviderClientRuntime threw before the swap, and
         // then there is no loader to restore.
         if(cthread!=null)
         {
            cthread.setContextClassLoader(savcl);
         }
      }
      return appServers;
   }


   /**
    * Test the Oracle MBeanHome connection.
    *
    * @throws Exception
    * @return true on successful connection
    */
   public boolean testConnection() throws Exception
   {
      Thread cthread = null;
      ClassLoader savcl = null;
      PrintStream pso = null;
      PrintStream pse = null;
      OutputStreamRedirect osrOut = null;
      OutputStreamRedirect osrErr = null;

      try
      {
         // Make sure the client runtime has been setup
         String mipName = _resourceTypeHelper.getMipName();
         // The global property defaults to false. For the ORAJMXMIP MIP an Oracle-specific
         // property overrides it when present. For example, a global true with an Oracle value of
         // "false" skips runtime setup, and Boolean.valueOf treats any value other than a
         // case-insensitive "true" as false.
         boolean downloadProviderJars = PropertyFile.getBoolean("JMXMIP.ProviderJarDownload", false);
         if(mipName.equals("ORAJMXMIP"))
         {
            String useDownloadedJarsOra = PropertyFile.getString("JMXMIP.ProviderJarDownload.Oracle");
            if(useDownloadedJarsOra != null)
            {
               downloadProviderJars = Boolean.valueOf(useDownloadedJarsOra).booleanValue();
            }
         }
         if(downloadProviderJars)
         {
            // Unlike getAppServers and deploy, runtime setup here depends on the download setting
            // above.
            establishProviderClientRuntime();
         }
         cthread = Thread.currentThread();
         savcl = cthread.getContextClassLoader();
         cthread.setContextClassLoader(_resourceClassLoader);
         if(LoadCORBAImplClass.isEnabled())
         {
            synchronized(LoadCORBAImplClass.mutex)
            {
               if(!LoadCORBAImplClass.getIsLoaded())
               {
                  LoadCORBAImplClass.setOracleImplClass();
                  LoadCORBAImplClass.setIsLoaded(true);
               }
               LoadCORBAImplClass.unsetNamingSystemProperties();
               // The returned server list is discarded. The test passes when connect does not
               // throw.
               connect();
            }
         }
         else
         {
            connect();
         }
      }
      finally
      {
         if(cthread!=null)
         {
            cthread.setContextClassLoader(savcl);
         }
      }
      // The result is always true, so a failed test reaches the caller only as an exception.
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
          // This step message is posted before establishProviderClientRuntime, so progress shows
          // the jar download stage while it runs.
          updateOperationStepMessage("CODE.DeployResourcePlugin.DownloadResourceJars");
          // Make sure the client runtime has been setup
          establishProviderClientRuntime();
          cthread = Thread.currentThread();
          savcl = cthread.getContextClassLoader();
          cthread.setContextClassLoader(_resourceClassLoader);

          // Redirect terminal output to log file
          pso = System.out;
          pse = System.err;
          // Each redirect forwards what is written to it into Log.info, labelled with the stream
          // name.
          osrOut = new OutputStreamRedirect(null, "System.out", Log.info);
          osrErr = new OutputStreamRedirect(null, "System.err", Log.info);
          PrintStream psOut = new PrintStream(osrOut);
          PrintStream psErr = new PrintStream(osrErr);
          // System.setOut and System.setErr replace the streams for the whole JVM. Until finally
          // restores them, output from any thread goes to the log.
          System.setOut(psOut);
          System.setErr(psErr);

          // The provider definition's version is handed to the deployer shell as the -version
          // argument.
          String appServerVersion = _providerDef.getVersion();
          String adminurl = new StringBuffer().append(_protocol).append("://").append(_host).append(":").append(_port).toString();
          String tgtList = AppServerTarget.createTargetList(targets);

          // A null or empty agentDir falls back to a fixed default directory name.
          if(Util.isEmpty(agentDir))
          {
             agentDir = "RenvolinAgent";
          }
          updateOperationStepMessage(
             "CODE.DeployResourcePlugin.PerformDeployerCommand",
             new Object[] {command}, null, null);
          String args[] = { "-"+command, "-version", appServerVersion, "-adminurl", adminurl,
                            "-targets", tgtList,
                            "-username", _username,
                            "-password", _password,
                            "-agentdir", agentDir };
          DeployerShell dep = new OracleDeployerShell(args);
          dep.exec();
       }
       finally
       {
          // The redirects are closed before the original streams are restored. Each step is
          // null-checked because an earlier step may have thrown before the value was set.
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
       // The result is always true, so a deployer failure reaches the caller only as an exception.
       return true;
    }


    /**
     * Connect to the Oracle MBeanHome
     *
     * @throws Exception  error connecting MBeanHome
     * @return An array containing the currently installed appservers
     */
    private AppServerTarget[] connect() throws Exception
    {
       List appServers = new ArrayList();
       String adminUrl = new StringBuffer().append("service:jmx:").append(_protocol)
                         .append(":///opmn://").append(_host).append(":")
                         .append(_port).append("/").append(CLUSTER_INSTANCE).toString();

       JMXConnector jmxConnector = getRemoteMBeanServer(adminUrl);
       try
       {
          MBeanServerConnection mbean = jmxConnector.getMBeanServerConnection();

          if(mbean == null)
          {
             throw new Exception("Failed to get Oracle MBeanServer");
          }
          // The pattern matches every MBean in any domain whose j2eeType key is J2EEDomain, whatever
          // its other keys.
          ObjectName on = new ObjectName("*:j2eeType=J2EEDomain,*");
          Set domains = mbean.queryNames(on, null);
          Iterator it = domains.iterator();

          while(it.hasNext())
          {
             ObjectName objectName = (ObjectName)it.next();
             // Each domain's Servers attribute is read as an array of server ObjectNames, which are
             // then read one by one.
             ObjectName[] objects = (ObjectName[])mbean.getAttribute(objectName, "Servers");
             for(int i=0; i<objects.length; i++)
             {
                // The instance name is not used; the cluster is always shown with the "cluster" instance name
                objects[i].getKeyProperty("ASInstance");

                String domainName = objects[i].getKeyProperty("J2EEServerGroup");
                String instanceName = objects[i].getKeyProperty("name");
                // Only servers whose state attribute equals 1 are added to the list below.
                Integer mbeanState = (Integer)mbean.getAttribute(objects[i], "state");
                boolean started = true;

                // The group and the instance name are joined with a slash, so group "g1" and instance
                // "home" give "g1/home".
                String fullName = new StringBuffer().append(domainName).append("/").append(instanceName).toString();

                // A listed server adds an entry of type 1 for itself and, once per group, an entry of
                // type 2 for its group. Two servers a and b in group G give G/a, G, G/b.
                if(mbeanState.intValue() == 1)
                {
                   // Add the instance
                   appServers.add(new AppServerTarget(fullName, 1, started, false));
                   // Add the container
                   if(!contains(appServers, domainName))
                   {
                      appServers.add(new AppServerTarget(domainName, 2, true, false));
                   }
                }
             }
          }
       }
       finally
       {
          // Only the server list is kept, so the connection is closed once it is read.
          jmxConnector.close();
       }

       AppServerTarget[] appSvrs = null;
       // An empty result leaves appSvrs null rather than a zero-length array.
       if(appServers.size() > 0)
       {
          appSvrs = new AppServerTarget[appServers.size()];
          appSvrs = (AppServerTarget[])appServers.toArray(appSvrs);
       }

       return appSvrs;
    }


    /**
     * Open a JMX connection to the Oracle server through the OC4J remote provider.
     *
     * @param url  The JMX service URL
     * @throws Exception  error connecting
     * @return The connector to the remote MBeanServer, which the caller closes
     */
    private JMXConnector getRemoteMBeanServer(String url) throws Exception
    {
       JMXServiceURL jmxServiceUrl = new JMXServiceURL(url);

       // The login and password are passed as a map under the keys "login" and "password", through
       // the standard jmx.remote.credentials environment entry.
       Hashtable credentials = new Hashtable();
       credentials.put("login", _username);
       credentials.put("password", _password);

       Hashtable environment = new Hashtable();
       // The standard provider-packages key tells JMXConnectorFactory which package holds the
       // protocol provider for this URL's protocol.
       environment.put("jmx.remote.protocol.provider.pkgs", "oracle.oc4j.admin.jmx.remote");
       environment.put("jmx.remote.credentials", credentials);

       return JMXConnectorFactory.connect(jmxServiceUrl, environment);
    }
}
