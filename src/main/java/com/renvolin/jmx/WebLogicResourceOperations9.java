/*
 * Discovers WebLogic deployment targets and checks connectivity through a JMX runtime MBean server
 * connection. Both public methods first call establishProviderClientRuntime, point the thread's
 * context class loader at _resourceClassLoader, clear naming system properties through
 * LoadCORBAImplClass, and then open the connection into _mbeanServerConn. The finally block always
 * puts the previous class loader back. getAppServers then walks the "Server" MBeans and calls
 * getServerRuntimeMBean, which uses the same shared connection, to keep only servers that have a
 * matching "ServerRuntime" MBean, with cluster members collapsed into one entry per cluster.
 */
package com.renvolin.jmx;

import com.renvolin.ejb.Deployer.WebLogicMBeanServerConnection;
import com.renvolin.mip.AppServerTarget;
import com.renvolin.mip.LoadCORBAImplClass;
import com.renvolin.mip.MIPClassLoader;
import com.renvolin.mips.jmx.bea.WebLogicMBeanHomeHelper;
import com.renvolin.xmlbinding.xsd.ResourceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.management.ObjectName;

public class WebLogicResourceOperations9 extends WebLogicResourceOperations
{
   private static final String LOG_TAG = "WebLogicResourceOperations9";
   
   /**
    * Set by each getAppServers or testConnection call and read by getServerRuntimeMBean, so
    * getServerRuntimeMBean only works after one of them has connected; each call replaces the
    * previous connection.
    */
   private WebLogicMBeanServerConnection _mbeanServerConn;
   
   public WebLogicResourceOperations9() throws Exception
   {
      super();
   }
   
   public WebLogicResourceOperations9(ResourceType resourceType,
                                     MIPClassLoader resourceClassLoader) throws Exception
   {
      super(resourceType, resourceClassLoader);
   }
   
   public AppServerTarget[] getAppServers() throws Exception
   {
      Iterator it;
      Thread currentThread = null;
      ClassLoader currentClassLoader = null;
      List targets = new ArrayList();
      Set serverMBeans = null;
      
      try
      {
         establishProviderClientRuntime();
         
         currentThread = Thread.currentThread();
         currentClassLoader = currentThread.getContextClassLoader();
         // currentThread is assigned only just before this swap, so if
         // establishProviderClientRuntime throws, the finally block sees null and has no class
         // loader to restore.
         currentThread.setContextClassLoader(_resourceClassLoader);
         
         LoadCORBAImplClass.unsetNamingSystemProperties();
         
         // Connect to the WebLogic runtime MBean server.
         String adminurl = _protocol + "://" + _host + ":" + _port;
         _mbeanServerConn = WebLogicMBeanHomeHelper.getRuntimeMBeanServerConnection(_host, _port, _protocol,_username, _password, adminurl, "9");
         
         if (_mbeanServerConn == null)
         {
            throw new Exception("Failed to connect to WebLogic MBean Server");
         }
         
         // Add running servers; servers that belong to a cluster are
         // added once as their cluster.
         serverMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "Server", null);
            
         if (serverMBeans != null)
         {
            it = serverMBeans.iterator();
            while (it.hasNext())
            {
               ObjectName server = (ObjectName) it.next();
               String serverName = server.getKeyProperty("Name");
   
               ObjectName cluster = (ObjectName) _mbeanServerConn.getAttribute(server, "Cluster");
               // A clustered server contributes its cluster name instead of its own, and
               // contains(targets, clusterName) keeps one entry per cluster. If the first member
               // seen has no runtime MBean the cluster is skipped for now, and a later member that
               // has one can still add it.
               if (cluster != null)
               {
                  String clusterName = (String) _mbeanServerConn.getAttribute(cluster, "Name");
                  
                  if (!contains(targets, clusterName))
                  {
                     boolean isUp = false;
   
                     ObjectName runtime = getServerRuntimeMBean(serverName);
                     // A server is listed only when a ServerRuntime MBean with the same Name key
                     // exists, and servers without one are left out entirely, so isUp is true for
                     // every entry added.
                     if (runtime != null)
                     {
                        isUp = true;
                        targets.add(new AppServerTarget(clusterName,
                                                        2,
                                                        isUp,
                                                        false));
                     }
                  }
               }
               else
               {
                  boolean isUp = false;
   
                  ObjectName runtime = getServerRuntimeMBean(serverName);
                  if (runtime != null)
                  {
                     isUp = true;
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
   
      // An empty result yields null rather than a zero-length array, so callers must check for
      // null. Otherwise toArray fills an exactly sized array: three targets give a length-3 array
      // in discovery order.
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
         
         LoadCORBAImplClass.unsetNamingSystemProperties();
         
         // Connect to the WebLogic runtime MBean server.
         String adminurl = _protocol + "://" + _host + ":" + _port;
         _mbeanServerConn = WebLogicMBeanHomeHelper.getRuntimeMBeanServerConnection(_host, _port, _protocol,_username, _password, adminurl, "9");
         
         if (_mbeanServerConn == null)
         {
            throw new Exception("Failed to connect to WebLogic MBean Server");
         }
      }
      finally
      {
         if (currentThread != null)
         {
            currentThread.setContextClassLoader(currentClassLoader);
         }
      }
      // A null connection throws and any failure from the connection helper propagates, so true is
      // the only value this method returns.
      return true;
   }
   
   private ObjectName getServerRuntimeMBean(String serverName) throws Exception
   {
      Iterator it;
      
      // Re-queries all ServerRuntime MBeans on every call, so getAppServers runs one full lookup
      // per server examined. The first MBean whose Name key equals serverName is returned, and
      // null means no match was found.
      Set serverRuntimeMBeans = WebLogicMBeanHomeHelper.getMBeansByType(_mbeanServerConn, "ServerRuntime", null);
      it = serverRuntimeMBeans.iterator();
      while (it.hasNext())
      {
         ObjectName runtime = (ObjectName) it.next();
         String runtimeName = runtime.getKeyProperty("Name");
         if (runtimeName.equals(serverName))
         {
            return runtime;
         }
      }
      
      return null;
   }
}
