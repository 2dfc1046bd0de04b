/*
 * Installs, uninstalls, starts and stops an enterprise application on a remote application server
 * over a SOAP admin connection, and uploads archive files to that server. The constructor opens
 * the admin client. Each deploy or undeploy method then finds the AppManagement MBean and
 * registers the inner listener on it. It submits the install or uninstall task and blocks on
 * deployerLock until the listener sees the task finish and records the outcome in
 * appSuccessStatus. A successful install is followed by a start, and an uninstall is preceded by a
 * stop; both poll until every expected node:server pair has reported or about six minutes pass.
 * All operations on one instance share the lock and the status flag, so each must finish before
 * the next begins.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mips.jmx.ibm.IBMSecurity;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.AdminClientFactory;
import com.ibm.websphere.management.application.AppManagement;
import com.ibm.websphere.management.application.AppManagementProxy;
import com.ibm.websphere.management.application.AppNotification;
import com.ibm.websphere.management.filetransfer.client.FileTransferClient;
import com.ibm.websphere.management.filetransfer.client.FileTransferOptions;
import com.ibm.websphere.management.wlm.ClusterMemberData;
import com.ibm.ws.management.filetransfer.FileTransferConfigImpl;
import com.ibm.ws.management.filetransfer.client.FileTransferClientImpl;
import com.ibm.ws.management.filetransfer.client.FileTransferOptionsImpl;

import java.io.File;
import java.io.FileInputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.Notification;
import javax.management.NotificationFilterSupport;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class WebSphereEJBDeployer

{
// ========================================================================
// CONSTANTS

  private static final String LOG_TAG = "WebSphereEJBDeployer";


// ========================================================================
// FIELDS

  private AdminClient adminClient = null;
  /**
   * One listener instance serves every install and uninstall. It reports the result only through
   * appSuccessStatus and by waking the thread waiting on deployerLock.
   */
  private DeployerNotificationListener dListener = new DeployerNotificationListener();
  /**
   * Monitor the calling thread waits on after submitting an install or uninstall task. The
   * listener notifies it when the task reports Completed or Failed.
   */
  private Object deployerLock = new Object();
  /**
   * Outcome of the most recent install or uninstall task. It is reset to false before each
   * submission, so a task that never reports Completed reads as a failure.
   */
  private boolean appSuccessStatus;
  /**
   * Set by the listener, under deployerLock, when the awaited task reports Completed or Failed.
   * It is reset to false before each submission.
   */
  private volatile boolean taskDone;

// ========================================================================
// CONSTRUCTOR

  public WebSphereEJBDeployer(String host, String port, String userName, String password)
  {
    // getAdminClient catches its own errors, so a failed connection leaves adminClient null while
    // the constructor still returns normally. The first getAppManagementMBean call then returns
    // null, and the deploy methods throw "No AppManagement MBean found on server".
    try {
      this.getAdminClient(host, port, userName, password);
      this.appSuccessStatus = false;
    }
    catch (Exception ex) {
      Log.err.msg(LOG_TAG, "Failed to get AdminClient");
    }
  }


// ========================================================================
// PUBLIC METHODS

  public void getAdminClient(String host, String port, String userName, String password)
  {
    // This label is used only in the log message; the connector type actually used is the SOAP
    // constant set below.
    String connector = "SOAP";
    Log.info.msg(LOG_TAG,
                 new StringBuffer()
                 .append("getAdminClient: host=").append(host)
                 .append(" port=").append(port)
                 .append(" connector=").append(connector)
                 .toString());
    Properties props = new Properties();
    props.put(AdminClient.CONNECTOR_HOST, host);
    props.put(AdminClient.CONNECTOR_PORT, port);
    props.put(AdminClient.CONNECTOR_TYPE, AdminClient.CONNECTOR_TYPE_SOAP);
    // The user name and password go into the same props before the factory reads them, so this
    // call must come before createAdminClient.
    IBMSecurity.setIdentity(props, userName, password);
    try {
      // Any Throwable, including an unreachable host or rejected credentials, is recorded and
      // swallowed. adminClient then keeps its previous value, which is null on the first call.
      this.adminClient = AdminClientFactory.createAdminClient(props);
    }
    catch (Throwable e) {
      Log.recordException(e, LOG_TAG);
    }
  }


  /**
   * Queries every MBean whose type key is AppManagement; the trailing * lets the name carry any
   * other keys. Returns the first name whose type property matches. Returns null when the query
   * gives no set or no match, or when it throws, for example because adminClient is null.
   */
  public ObjectName getAppManagementMBean()
  {
    try {
      ObjectName objName = new ObjectName("WebSphere:type=AppManagement,*");
      Set objectNameSet = this.adminClient.queryNames(objName, null);
      if (objectNameSet != null) {
        // Several matches only raise a warning. The first name produced by the set's iterator is
        // used, and that order is not defined.
        if (objectNameSet.size() > 1) {
          Log.warn.msg(LOG_TAG, "More than one AppManagement MBean on server");
        }
        Iterator iter = objectNameSet.iterator();
        while (iter.hasNext()) {
          objName = (ObjectName) iter.next();
          Log.info.msg(LOG_TAG, objName.toString());
          String type = objName.getKeyProperty("type");
          // Rechecks the type key on each returned name before accepting it.
          if (type!= null && type.equals("AppManagement")) {
            return objName;
          }
        }
      }
      else {
        Log.err.msg(LOG_TAG, "no object names found");
      }
      return null;
    }
    catch (Exception ex) {
      ex.printStackTrace();
      return null;
    }
  }


  /**
   * Builds the set of node:server keys the application must run on. It then calls startApplication
   * up to 181 times, 2 seconds apart, splits each reply into server descriptors, and lowers the
   * outstanding count for every expected key found. A timeout is only logged; the method returns
   * normally either way.
   */
  public void startEJB(String appName,
                       String cell,
                       String node,
                       String target,
                       boolean isCluster,
                       AppManagement appMgmt)
    throws Exception
  {
    // Keys and values are the same "node:server" string; only the presence of a key is checked
    // later.
    Hashtable<String, String> servers = new Hashtable<String, String>();
    int serversToStartCount = 0;

    Log.info.msg(LOG_TAG, new StringBuffer().append("Starting application on target: ").append(target).append(" (isCluster=").append(isCluster).append(")").toString());

    if (isCluster) {
      WebSphereJMXHelper jmxhelper = new WebSphereJMXHelper(this.adminClient);
      // The helper returns the cluster's members. A null result means the lookup failed, and the
      // method aborts before any start is attempted.
      ClusterMemberData[] membersData = jmxhelper.getClusterMembersData(target);
      if (membersData == null) {
        throw new Exception("Failed to get list of cluster members");
      }
      for (int i=0; i<membersData.length; i++) {
        // For example, node "n1" and member "s1" give the key "n1:s1", matching the form parsed
        // from startApplication's reply.
        String serverKey = new StringBuffer().append(membersData[i].nodeName).append(":").append(membersData[i].memberName).toString();
        servers.put(serverKey, serverKey);
        Log.info.msg(LOG_TAG,
                     new StringBuffer()
                     .append("cluster member ").append(i).append(": node [").append(membersData[i].nodeName).append("] server [").append(membersData[i].memberName).append("]")
                     .toString());
      }
      // Every cluster member must report before the start counts as complete.
      serversToStartCount = membersData.length;
    }
    else {
      // For a single server, target is the server name and node is its node, so the key is
      // "node:target".
      String serverKey = new StringBuffer().append(node).append(":").append(target).toString();
      servers.put(serverKey, serverKey);
      serversToStartCount = 1;
    }

    Hashtable prefs = new Hashtable();
    // The client's default locale is passed under app.client.locale, the same key the install and
    // uninstall options use.
    prefs.put("app.client.locale", Locale.getDefault());
    String ret = null;

    int retries = 0;
    // retries runs from 0 to 180, giving at most 181 calls with 180 sleeps of 2 s between them,
    // which is about 360 s plus the time the calls take.
    while (serversToStartCount > 0 && retries <= 180) {
      if (retries > 0) {
        try {
          // An interrupt is swallowed, which clears the thread's interrupt status, and the loop
          // goes on.
          Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
      }
      // A null reply means no server was reported this round, and the loop simply tries again
      // after the next sleep.
      ret = appMgmt.startApplication(appName, prefs, null);
      if (ret != null) {
        Log.info.msg(LOG_TAG, new StringBuffer().append("startApplication returns ").append(ret).toString());
        // The reply lists one descriptor per server, separated by '+'.
        StringTokenizer st = new StringTokenizer(ret, "+");
        while (st.hasMoreElements()) {
          String serverDescriptor = (String) st.nextElement();
          Log.info.msg(LOG_TAG, new StringBuffer().append("retrieved server descriptor: ").append(serverDescriptor).toString());
          // The node name runs from just after "node=" up to the next comma, and the server name
          // from just after "server=" to the end. For example, "...node=n1,server=s1" yields n1,
          // s1 and the key "n1:s1".
          int nodeStartIndex = serverDescriptor.indexOf("node=");
          int nodeEndIndex = serverDescriptor.indexOf(',', nodeStartIndex);
          int serverStartIndex = serverDescriptor.indexOf("server=");
          String nodeName = serverDescriptor.substring(nodeStartIndex+5, nodeEndIndex);
          String serverName = serverDescriptor.substring(serverStartIndex+7);
          Log.info.msg(LOG_TAG, new StringBuffer().append("application started on node [").append(nodeName).append("] server [").append(serverName).append("]").toString());
          String serverKey = new StringBuffer().append(nodeName).append(":").append(serverName).toString();
          // Descriptors for servers outside the expected set are logged but do not change the
          // count.
          if (servers.get(serverKey) != null) {
            serversToStartCount--;
          }
        }
      }
      retries++;
    }
    // The outcome is only logged, so a caller cannot tell success from timeout.
    if (serversToStartCount == 0) {
      Log.info.msg(LOG_TAG, "startApplication successful");
    }
    else {
      Log.warn.msg(LOG_TAG, "startApplication did not complete because of timeout");
    }
  }


  /**
   * Mirror of startEJB that uses stopApplication. It builds the same target key set, polls the
   * same way with the same 2 s interval and 181-call limit, and logs rather than throws on
   * timeout.
   */
  public void stopEJB(String appName,
                      String cell,
                      String node,
                      String target,
                      boolean isCluster,
                      AppManagement appMgmt)
    throws Exception
  {
    // Same "node:server" keys as in startEJB, built from cluster members or from node and target.
    Hashtable<String, String> servers = new Hashtable<String, String>();
    int serversToStopCount = 0;

    Log.info.msg(LOG_TAG, new StringBuffer().append("Stopping application on target: ").append(target).append(" (isCluster=").append(isCluster).append(")").toString());

    if (isCluster) {
      WebSphereJMXHelper jmxhelper = new WebSphereJMXHelper(this.adminClient);
      ClusterMemberData[] membersData = jmxhelper.getClusterMembersData(target);
      if (membersData == null) {
        throw new Exception("Failed to get list of cluster members");
      }
      for (int i=0; i<membersData.length; i++) {
        String serverKey = new StringBuffer().append(membersData[i].nodeName).append(":").append(membersData[i].memberName).toString();
        servers.put(serverKey, serverKey);
        Log.info.msg(LOG_TAG,
                     new StringBuffer()
                     .append("cluster member ").append(i).append(": node [").append(membersData[i].nodeName).append("] server [").append(membersData[i].memberName).append("]")
                     .toString());
      }
      serversToStopCount = membersData.length;
    }
    else {
      String serverKey = new StringBuffer().append(node).append(":").append(target).toString();
      servers.put(serverKey, serverKey);
      serversToStopCount = 1;
    }

    Hashtable prefs = new Hashtable();
    prefs.put("app.client.locale", Locale.getDefault());
    String ret = null;

    int retries = 0;
    // Same bound as in startEJB: at most 181 stopApplication calls, about 360 s in total.
    while (serversToStopCount > 0 && retries <= 180) {
      if (retries > 0) {
        try {
          Thread.sleep(2000);
        } catch (InterruptedException e) {
        }
      }
      // Each reply is parsed exactly as in startEJB: descriptors split on '+', then node= up to
      // the comma and server= to the end.
      ret = appMgmt.stopApplication(appName, prefs, null);
      if (ret != null) {
        Log.info.msg(LOG_TAG, new StringBuffer().append("stopApplication returns ").append(ret).toString());
        StringTokenizer st = new StringTokenizer(ret, "+");
        while (st.hasMoreElements()) {
          String serverDescriptor = (String) st.nextElement();
          Log.info.msg(LOG_TAG, new StringBuffer().append("retrieved server descriptor: ").append(serverDescriptor).toString());
          int nodeStartIndex = serverDescriptor.indexOf("node=");
          int nodeEndIndex = serverDescriptor.indexOf(',', nodeStartIndex);
          int serverStartIndex = serverDescriptor.indexOf("server=");
          String nodeName = serverDescriptor.substring(nodeStartIndex+5, nodeEndIndex);
          String serverName = serverDescriptor.substring(serverStartIndex+7);
          Log.info.msg(LOG_TAG, new StringBuffer().append("application stopped on node [").append(nodeName).append("] server [").append(serverName).append("]").toString());
          String serverKey = new StringBuffer().append(nodeName).append(":").append(serverName).toString();
          if (servers.get(serverKey) != null) {
            serversToStopCount--;
          }
        }
      }
      retries++;
    }
    // Returns normally whether or not every expected server reported the stop.
    if (serversToStopCount == 0) {
      Log.info.msg(LOG_TAG, "stopApplication successful");
    }
    else {
      Log.warn.msg(LOG_TAG, "stopApplication did not complete because of timeout");
    }
  }

  /**
   * Installs earFile as appName. It maps the deployer EJB jar, and for a portal server also the
   * portal EJB jar, onto a cluster or onto one node and server. It waits for the install task to
   * finish and starts the application only if the task reported Completed. If the install call
   * itself throws, that is logged and the method returns without throwing.
   */
  public void deployEJB(String appName,
                        String earFile,
                        String deployerEjbJar,
                        String portalEjbJar,
                        String cell,
                        String node,
                        String target,
                        boolean isPortalServer,
                        boolean isCluster)
    throws Exception
  {
    // The MBean name is needed to register the listener; the AppManagement proxy itself is built
    // from adminClient on the next line.
    ObjectName appMgmtMBean = this.getAppManagementMBean();
    if (appMgmtMBean == null) {
      throw new Exception("No AppManagement MBean found on server");
    }
    AppManagement appMgmt = AppManagementProxy.getJMXProxyForClient(this.adminClient);
    // NotificationFilterSupport passes only notifications whose type starts with an enabled
    // prefix, so the listener sees only application management events.
    NotificationFilterSupport myFilter = new NotificationFilterSupport();
    myFilter.enableType("websphere.admin.appmgmt");
    // Reset before registering and submitting, so a true left by an earlier operation cannot be
    // read as this install's result.
    this.appSuccessStatus = false;
    this.taskDone = false;
    // The listener is registered before installApplication, so a completion notification sent
    // right after submission still reaches it.
    this.adminClient.addNotificationListener(appMgmtMBean, this.dListener, myFilter, null);

    Hashtable props = new Hashtable();
    props.put("app.client.locale", Locale.getDefault());
    // moduleToServer maps "jar+META-INF/ejb-jar.xml" to a target spec. For example, jar "a.jar",
    // cell "C", node "N" and target "s1" give "a.jar+META-INF/ejb-jar.xml" mapped to
    // "WebSphere:cell=C,node=N,server=s1".
    Hashtable module2server = new Hashtable();
    if (isCluster) {
      // The cluster form has no node, for example "WebSphere:cell=C,cluster=T", where T is the
      // cluster name passed as target.
      module2server.put(new StringBuffer().append(deployerEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",cluster=").append(target).toString());
      if (isPortalServer) {
        module2server.put(new StringBuffer().append(portalEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                          new StringBuffer().append("WebSphere:cell=").append(cell).append(",cluster=").append(target).toString());
      }
    }
    else {
      module2server.put(new StringBuffer().append(deployerEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",node=").append(node).append(",server=").append(target).toString());
      if (isPortalServer) {
        module2server.put(new StringBuffer().append(portalEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                          new StringBuffer().append("WebSphere:cell=").append(cell).append(",node=").append(node).append(",server=").append(target).toString());
      }
    }
    // The module map and the locale travel together in the options table handed to
    // installApplication.
    props.put("moduleToServer", module2server);

    try {
      Hashtable prefs = new Hashtable();
      prefs.put("app.client.locale", Locale.getDefault());
      Log.info.msg(LOG_TAG, new StringBuffer().append("earFile=").append(earFile).toString());
      // installApplication only submits the task; its completion arrives later as a notification
      // handled by DeployerNotificationListener.
      appMgmt.installApplication(earFile,
                                 appName,
                                 props,
                                 null);
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG, "Failed to initiate installation of app");
      Log.recordException(e, LOG_TAG);
      this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
      return;
    }
    // Blocks until the listener sees InstallApplication with status Completed or Failed. There is
    // no timeout, so the thread keeps waiting if neither status arrives.
    synchronized (this.deployerLock) {
      while (!this.taskDone) {
        this.deployerLock.wait();
      }
    }
    this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
    Log.info.msg(LOG_TAG, new StringBuffer().append("installApplication ").append((this.appSuccessStatus) ? "succeeded" : "failed").toString());

    // The start runs only after a Completed install, and reuses the same proxy with the same
    // target and cluster flag.
    if (this.appSuccessStatus) {
      {
        this.startEJB(appName, cell, node, target, isCluster, appMgmt);
      }
    }
  }


  /**
   * Stops the application on its targets, then submits an uninstall with the same module-to-target
   * map that deployEJB uses. It waits for the UninstallApplication notification, and its result is
   * only logged. If the uninstall call itself throws, that is logged and the method returns.
   */
  public void undeployEJB(String appName,
                          String deployerEjbJar,
                          String portalEjbJar,
                          String cell,
                          String node,
                          String target,
                          boolean isPortalServer,
                          boolean isCluster)
    throws Exception
  {
    ObjectName appMgmtMBean = this.getAppManagementMBean();
    if (appMgmtMBean == null) {
      throw new Exception("No AppManagement MBean found on server");
    }
    AppManagement appMgmt = AppManagementProxy.getJMXProxyForClient(this.adminClient);

    // need to stop the application on the targets before we uninstall it
    this.stopEJB(appName, cell, node, target, isCluster, appMgmt);

    NotificationFilterSupport myFilter = new NotificationFilterSupport();
    myFilter.enableType("websphere.admin.appmgmt");
    // Reset after stopEJB and before registering, so only the uninstall notification decides the
    // result.
    this.appSuccessStatus = false;
    this.taskDone = false;
    this.adminClient.addNotificationListener(appMgmtMBean, this.dListener, myFilter, null);

    Hashtable props = new Hashtable();
    props.put("app.client.locale", Locale.getDefault());
    // Built the same way as in deployEJB: the deployer jar, plus the portal jar when
    // isPortalServer is set, mapped to a cluster or to a node and server.
    Hashtable module2server = new Hashtable();
    if (isCluster) {
      module2server.put(new StringBuffer().append(deployerEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",cluster=").append(target).toString());
      if (isPortalServer) {
        module2server.put(new StringBuffer().append(portalEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                          new StringBuffer().append("WebSphere:cell=").append(cell).append(",cluster=").append(target).toString());
      }
    }
    else {
      module2server.put(new StringBuffer().append(deployerEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",node=").append(node).append(",server=").append(target).toString());
      if (isPortalServer) {
        module2server.put(new StringBuffer().append(portalEjbJar).append("+META-INF/ejb-jar.xml").toString(),
                          new StringBuffer().append("WebSphere:cell=").append(cell).append(",node=").append(node).append(",server=").append(target).toString());
      }
    }
    props.put("moduleToServer", module2server);

    try {
      Hashtable prefs = new Hashtable();
      prefs.put("app.client.locale", Locale.getDefault());
      // The task is identified by appName alone; the module map goes along in props.
      appMgmt.uninstallApplication(appName,
                                   props,
                                   null);
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG, "Failed to uninstall app");
      Log.recordException(e, LOG_TAG);
      this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
      return;
    }
    // Waits without a timeout until the listener receives UninstallApplication with status
    // Completed or Failed.
    synchronized (this.deployerLock) {
      while (!this.taskDone) {
        this.deployerLock.wait();
      }
    }
    this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
    Log.info.msg(LOG_TAG, new StringBuffer().append("uninstallApplication ").append((this.appSuccessStatus) ? "succeeded" : "failed").toString());
  }



  /**
   * General form of deployEJB for a single module. moduleFile and its deployment descriptor path
   * are joined with '+' as the module key, and the module is mapped onto a cluster or onto one
   * node and server. After a Completed install, the application is started through startEJB.
   */
  public void deployApplication(String appName,
                        String earFile,
                        String moduleFile,
                        String deploymentDescriptor,
                        String cell,
                        String node,
                        String target,
                        boolean isCluster)
    throws Exception
  {
    ObjectName appMgmtMBean = this.getAppManagementMBean();
    if (appMgmtMBean == null) {
      throw new Exception("No AppManagement MBean found on server");
    }
    AppManagement appMgmt = AppManagementProxy.getJMXProxyForClient(this.adminClient);
    NotificationFilterSupport myFilter = new NotificationFilterSupport();
    myFilter.enableType("websphere.admin.appmgmt");
    this.appSuccessStatus = false;
    this.taskDone = false;
    this.adminClient.addNotificationListener(appMgmtMBean, this.dListener, myFilter, null);

    Hashtable props = new Hashtable();
    props.put("app.client.locale", Locale.getDefault());
    Hashtable module2server = new Hashtable();
    if (isCluster) {
      // For example, moduleFile "web.war" and descriptor "WEB-INF/web.xml" give the key
      // "web.war+WEB-INF/web.xml".
      module2server.put(new StringBuffer().append(moduleFile).append("+").append(deploymentDescriptor).toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",cluster=").append(target).toString());
    }
    else {
      module2server.put(new StringBuffer().append(moduleFile).append("+").append(deploymentDescriptor).toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",node=").append(node).append(",server=").append(target).toString());
    }
    props.put("moduleToServer", module2server);

    try {
      Hashtable prefs = new Hashtable();
      prefs.put("app.client.locale", Locale.getDefault());
      Log.info.msg(LOG_TAG, new StringBuffer().append("earFile=").append(earFile).toString());
      // Only submits the task; the outcome comes from the listener, which wakes the wait below.
      appMgmt.installApplication(earFile,
                                 appName,
                                 props,
                                 null);
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG, "Failed to initiate installation of app");
      Log.recordException(e, LOG_TAG);
      this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
      return;
    }
    // Waits without a timeout for a Completed or Failed InstallApplication notification.
    synchronized (this.deployerLock) {
      while (!this.taskDone) {
        this.deployerLock.wait();
      }
    }
    this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
    Log.info.msg(LOG_TAG, new StringBuffer().append("installApplication ").append((this.appSuccessStatus) ? "succeeded" : "failed").toString());

    if (this.appSuccessStatus) {
      {
        this.startEJB(appName, cell, node, target, isCluster, appMgmt);
      }
    }
  }

  /**
   * General form of undeployEJB for a single module. It stops the application on its targets,
   * submits an uninstall with a one-entry module map built like the one in deployApplication, and
   * waits for the task to finish.
   */
  public void undeployApplication(String appName,
                          String moduleFile,
                          String deploymentDescriptor,
                          String cell,
                          String node,
                          String target,
                          boolean isCluster)
    throws Exception
  {
    ObjectName appMgmtMBean = this.getAppManagementMBean();
    if (appMgmtMBean == null) {
      throw new Exception("No AppManagement MBean found on server");
    }
    AppManagement appMgmt = AppManagementProxy.getJMXProxyForClient(this.adminClient);

    // need to stop the application on the targets before we uninstall it
    this.stopEJB(appName, cell, node, target, isCluster, appMgmt);

    NotificationFilterSupport myFilter = new NotificationFilterSupport();
    myFilter.enableType("websphere.admin.appmgmt");
    // Reset after the stop and before registering the listener, so only this uninstall's
    // notification sets the result.
    this.appSuccessStatus = false;
    this.taskDone = false;
    this.adminClient.addNotificationListener(appMgmtMBean, this.dListener, myFilter, null);

    Hashtable props = new Hashtable();
    props.put("app.client.locale", Locale.getDefault());
    Hashtable module2server = new Hashtable();
    if (isCluster) {
      module2server.put(new StringBuffer().append(moduleFile).append("+").append(deploymentDescriptor).toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",cluster=").append(target).toString());
    }
    else {
      module2server.put(new StringBuffer().append(moduleFile).append("+").append(deploymentDescriptor).toString(),
                        new StringBuffer().append("WebSphere:cell=").append(cell).append(",node=").append(node).append(",server=").append(target).toString());
    }
    props.put("moduleToServer", module2server);

    try {
      Hashtable prefs = new Hashtable();
      prefs.put("app.client.locale", Locale.getDefault());
      appMgmt.uninstallApplication(appName,
                                   props,
                                   null);
    }
    catch (Exception e) {
      Log.err.msg(LOG_TAG, "Failed to uninstall app");
      Log.recordException(e, LOG_TAG);
      this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
      return;
    }
    // Returns only after the listener reports a Completed or Failed UninstallApplication; it has
    // no timeout.
    synchronized (this.deployerLock) {
      while (!this.taskDone) {
        this.deployerLock.wait();
      }
    }
    this.adminClient.removeNotificationListener(appMgmtMBean, this.dListener);
    Log.info.msg(LOG_TAG, new StringBuffer().append("uninstallApplication ").append((this.appSuccessStatus) ? "succeeded" : "failed").toString());
  }


  /**
   * Streams a local file to remoteEarFile on the server at host:port through the file transfer
   * client, replacing any existing file of that name.
   */
  public void uploadEarFile(String localEarFile, String remoteEarFile, String host, String port)
    throws Exception
  {
    // FileInputStream throws FileNotFoundException when the local file cannot be opened, so a
    // missing file surfaces as an exception from this method.
    FileInputStream fis = new FileInputStream(localEarFile);
    if (fis == null) {
      Log.err.msg(LOG_TAG, "fis is null");
      throw new Exception("Local deployer jar not found");
    }
    try {
      FileTransferClient ftclient = new FileTransferClientImpl();
      FileTransferConfigImpl filetransferconfigimpl = new FileTransferConfigImpl();
      // host and port are written into the properties held by the transfer configuration before that
      // configuration is given to the client.
      Properties properties1 = filetransferconfigimpl.getProperties();
      properties1.setProperty("host", host);
      properties1.setProperty("port", port);
      Log.info.msg(LOG_TAG, new StringBuffer().append("ftconfig: ").append(filetransferconfigimpl.toString()).toString());
      ftclient.setFileTransferConfig(filetransferconfigimpl);
      FileTransferOptions options = new FileTransferOptionsImpl();
      // Overwrite is enabled, so an earlier upload to the same remote path is replaced.
      options.setOverwrite(true);
      new File(localEarFile);
      ftclient.uploadFile(fis, remoteEarFile, options);
    }
    finally {
      fis.close();
    }
  }


// ========================================================================
// PRIVATE CLASSES

  private class DeployerNotificationListener implements NotificationListener
  {
    /**
     * Casts the notification's user data to AppNotification. For InstallApplication and
     * UninstallApplication tasks, Completed sets appSuccessStatus to true and Failed sets it to
     * false; both then wake the waiting thread. Any other status is only logged and leaves the
     * waiter blocked.
     */
    public void handleNotification(Notification notf, Object handback)
    {
      // The appmgmt type filter used at registration means only application management
      // notifications arrive here.
      AppNotification ev = (AppNotification) notf.getUserData();

      if (ev.taskName.equals("InstallApplication")) {
        if (ev.taskStatus.equals("Completed")) {
          // The flag is set before notify, so the woken thread reads this task's result.
          WebSphereEJBDeployer.this.appSuccessStatus = true;
          Log.info.msg(LOG_TAG,
                       new StringBuffer()
                       .append("Deployer EJB install succeeded: ").append(ev.message).append(";").append(ev.toString())
                       .toString());
          synchronized (WebSphereEJBDeployer.this.deployerLock) {
            WebSphereEJBDeployer.this.taskDone = true;
            // Wakes one thread waiting on deployerLock, which is the deploy or undeploy call that
            // submitted the task.
            WebSphereEJBDeployer.this.deployerLock.notify();
          }
        }
        else if (ev.taskStatus.equals("Failed")) {
          // Failed also wakes the waiter, which then logs failure and, after an install, skips the
          // start.
          WebSphereEJBDeployer.this.appSuccessStatus = false;
          Log.err.msg(LOG_TAG,
                      new StringBuffer()
                      .append("Deployer EJB install failed: ").append(ev.message).append(";").append(ev.toString())
                      .toString());
          synchronized (WebSphereEJBDeployer.this.deployerLock) {
            WebSphereEJBDeployer.this.taskDone = true;
            WebSphereEJBDeployer.this.deployerLock.notify();
          }
        }
        else {
          Log.info.msg(LOG_TAG,
                       new StringBuffer()
                       .append("Deployer EJB install still in progress: ").append(ev.message).append(";").append(ev.toString())
                       .toString());
        }
      }
      else if (ev.taskName.equals("UninstallApplication")) {
        if (ev.taskStatus.equals("Completed")) {
          // A completed uninstall sets the flag and wakes undeployEJB or undeployApplication.
          WebSphereEJBDeployer.this.appSuccessStatus = true;
          Log.info.msg(LOG_TAG,
                       new StringBuffer()
                       .append("Deployer EJB uninstall succeeded: ").append(ev.message).append(";").append(ev.toString())
                       .toString());
          synchronized (WebSphereEJBDeployer.this.deployerLock) {
            WebSphereEJBDeployer.this.taskDone = true;
            WebSphereEJBDeployer.this.deployerLock.notify();
          }
        }
        else if (ev.taskStatus.equals("Failed")) {
          // A failed uninstall clears the flag before waking the waiter, so it logs "failed".
          WebSphereEJBDeployer.this.appSuccessStatus = false;
          Log.err.msg(LOG_TAG,
                      new StringBuffer()
                      .append("Deployer EJB uninstall failed: ").append(ev.message).append(";").append(ev.toString())
                      .toString());
          synchronized (WebSphereEJBDeployer.this.deployerLock) {
            WebSphereEJBDeployer.this.taskDone = true;
            WebSphereEJBDeployer.this.deployerLock.notify();
          }
        }
        else {
          Log.info.msg(LOG_TAG,
                       new StringBuffer()
                       .append("Deployer EJB uninstall still in progress: ").append(ev.message).append(";").append(ev.toString())
                       .toString());
        }
      }
    }
  }

// ========================================================================
// PUBLIC STATIC METHODS

  public static void main(String args[]) throws Exception
  {
    // Sets the configuration file location as a system property before PropertyFile and Log are
    // initialised.
    System.setProperty("renvolin.config", "C:\\acsera\\config\\Renvolin.properties");
    PropertyFile.init(false);
    Log.init();

    try {
      WebSphereEJBDeployer deployer = new WebSphereEJBDeployer("devhost.example", "8880", "deployuser", "PASSWORD_PLACEHOLDER");
      // Runs a single deploy to a standalone server: isPortalServer and isCluster are both false,
      // so only the deployer jar is mapped.
      deployer.deployEJB("Renvolin", "C:/IBMDeployer123.ear", "IBMDeployer.jar", "RenvolinWPSModel51Ejb.jar", "DEVCELL", "DEVNODE", "server1", false, false);
    }
    catch (Throwable t) {
      Log.err.msg(LOG_TAG, "Exception during exec(), see log for details");
      Log.recordException(t, "Exception during exec()");
      // Any Throwable ends the process with status 1.
      System.exit(1);
    }
    finally {
      Log.deinit();
    }

    // Exit status 0 is reached only when the deploy call returned without throwing.
    System.exit(0);
  }

}
