/*
 * Builds the classpath of a WebSphere application server container, and of each application
 * deployed on it, by copying the cell-, node- and server-scope configuration files from the remote
 * installation under _wasHome into a local archive, parsing them and resolving their library
 * references. computeContainerSpecificClassPaths fills the seven description fields, then runs
 * aggregateVariables before aggregateLibraries, because library entries are resolved against the
 * shared _allVarsMap. It then appends the libraries named in server.xml to the remote ext dirs.
 * getClassPathListForApplication reads the same _allLibsMap to resolve an application's
 * deployment.xml library references, so it depends on those maps having been filled by the
 * container computation.
 */
package com.renvolin.mips.jmx.ibm.ibm51;

import com.renvolin.j2ee.IBMUtil;
import com.renvolin.j2ee.ibm51.IBMAppDeploymentDescription;
import com.renvolin.j2ee.ibm51.IBMAppDeploymentDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMLibrariesDescription;
import com.renvolin.j2ee.ibm51.IBMLibrariesDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMProcessDescription;
import com.renvolin.j2ee.ibm51.IBMProcessDescriptionFactory;
import com.renvolin.j2ee.ibm51.IBMVariablesDescription;
import com.renvolin.j2ee.ibm51.IBMVariablesDescriptionFactory;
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

/**
 * The management information about an IBM WebSphere Container.
 */

public class IBMJMXContainer5 extends IBMJMXContainer {

   private static final String LOG_TAG = "IBMJMXContainer5";
   /**
    * Parsed configuration for the cell, node and server scopes; each stays null until
    * computeContainerSpecificClassPaths runs, and any may remain null if its factory returns null,
    * which every consumer checks.
    */
   private IBMLibrariesDescription _cellLibDesc;
   private IBMLibrariesDescription _nodeLibDesc;
   private IBMLibrariesDescription _serverLibDesc;
   private IBMVariablesDescription _cellVarDesc;
   private IBMVariablesDescription _nodeVarDesc;
   private IBMVariablesDescription _serverVarDesc;
   /**
    * Parsed server.xml, whose app server library references decide which libraries follow the ext
    * dirs in the container classpath.
    */
   private IBMProcessDescription _serverProcessDesc;

   /**
    * The complete constructor.
    *
    * @param name a display name.
    * @param jmxObjectName the JMX ObjectName.
    * @param jmxMetaObject the JMX meta information.
    * @param idMap a map of arbitrary IDs.
    * @param mBeanServerIF an interface to read and write attributes (use
    * <code>null</code> for on-demand)
    * @param componentProvider the J2EE Component Provider.
    * @param uri a URI.
    * @param httpURI a http URI.
    * @param containerType the container type.
    * @param adminUsername the administrative username.
    * @param adminPassword the administrative password.
    * @param adminProtocol the administrative protocol.
    * @param adminHost the administrative host.
    * @param adminPort the administrative port.
    * @param resourceVersion the resource version.
    * @param managerRMIRegistryHost the host of an RMI registry.
    * @param managerRMIRegistryPort the port of an RMI registry.
    * @param mBeanNotificationVerbose true, if mBean notification shall be
    * verbose; get less otherwise.
    * @param mBeanProvider the notification provider.
    * @param rmiPort the RMI port.
    * @param soapPort the SOAP port.
    * @param process the process.
    * @param processType the processtype.
    * @param cellName the cell name.
    * @param nodeName the node name.
    * @param serverName the server name.
    * @param jndiBasePath the JNDI base pathe.
    * @param classPathHelper a ClassPath helper.
    * @param protocols the list of supported protocols in the container.
    * @param wasHome the WebSphere home (WAS_HOME).
    */

   public IBMJMXContainer5(
        String name, JMXObjectName jmxObjectName,
        JMXMetaObject jmxMetaObject, Map idMap,
        JMXMBeanServerIF mBeanServerIF,
        J2EEComponentProvider componentProvider,
        String uri, String httpURI, String containerType,
        String adminUsername, String adminPassword,
        String adminProtocol, String adminHost,
        int adminPort, String resourceVersion,
        String managerRMIRegistryHost,
        String managerRMIRegistryPort,
        boolean mBeanNotificationVerbose,
        MBeanProviderIF mBeanProvider,
        int rmiPort, int soapPort,
        String process, String processType,
        String cellName, String nodeName,
        String serverName, String jndiBasePath,
        IBMContainerClasspathHelper classPathHelper, List protocols,
        String wasHome
   ) {
      // Everything is passed to the parent unchanged; the description fields stay null until
      // computeContainerSpecificClassPaths runs.
      super(
         name, jmxObjectName, jmxMetaObject, idMap, mBeanServerIF,
         componentProvider, uri, httpURI, containerType,
         adminUsername, adminPassword, adminProtocol, adminHost, adminPort,
         resourceVersion, managerRMIRegistryHost, managerRMIRegistryPort,
         mBeanNotificationVerbose, mBeanProvider, rmiPort, soapPort, process,
         processType, cellName, nodeName, serverName, jndiBasePath,
         classPathHelper, protocols, wasHome
      );

   }

   /**
    * Returns the remote ext dirs followed by the classpath entries of every library referenced by
    * server.xml, and refreshes all the description fields and aggregated maps as a side effect;
    * synchronized so two callers do not interleave those updates.
    */
   protected synchronized List computeContainerSpecificClassPaths()
         throws DeployerNotAvailableException {

      // base pathes
      String fileSep = getFileSeparator();
      // The separator comes from the remote system properties, not the local JVM, because
      // ws.ext.dirs is written in the remote platform's format; String.split treats it as a
      // regular expression.
      String remotePathSep = getSystemProperties().getProperty("path.separator");
      // For example, with fileSep "/" and cell "c1" this gives "/config/cells/c1/", which is
      // reused for both the remote path and the local mirror.
      String cellConfigRelativePath = new StringBuffer()
            .append(fileSep).append("config").append(fileSep)
            .append("cells").append(fileSep)
            .append(_cellName).append(fileSep).toString();
      // These placeholders are overwritten just below.
      String cellConfigRemotePath = "";
      String nodeExtension = "";
      String serverExtension = "";

      // remote archive base paths
      cellConfigRemotePath =
            new StringBuffer().append(_wasHome).append(cellConfigRelativePath).toString();
      // With node "n1" and server "s1", the extensions are "/nodes/n1/" and "/servers/s1/",
      // appended to the cell path for the node and server scopes.
      nodeExtension = new StringBuffer()
            .append(fileSep).append("nodes").append(fileSep).append(_nodeName).append(fileSep).toString();
      serverExtension = new StringBuffer()
            .append(fileSep).append("servers").append(fileSep).append(_serverName).append(fileSep).toString();

      // relative config sub path on local and remote system
      String nodeConfigRelativePath = new StringBuffer()
            .append(cellConfigRelativePath).append(nodeExtension).toString();
      String nodeConfigRemotePath
            = new StringBuffer().append(cellConfigRemotePath).append(nodeExtension).toString();
      String serverConfigRelativePath = new StringBuffer()
            .append(nodeConfigRelativePath).append(serverExtension).toString();
      // For example, with _wasHome "/opt/was" this gives
      // "/opt/was/config/cells/c1/nodes/n1/servers/s1/".
      String serverConfigRemotePath
            = new StringBuffer().append(nodeConfigRemotePath).append(serverExtension).toString();

      // identify representative copy of a container with similar configuration
      String representativeContainerID = getRepresentativeContainerID();

      // remote ClassPath String
      _remoteExtClassPathString = getSystemProperties().getProperty("ws.ext.dirs");
      // The list is rebuilt on every call so repeated computations do not accumulate duplicate
      // entries.
      _remoteExtClassPathList = new ArrayList();
      _remoteExtClassPathList.addAll(Arrays.asList(_remoteExtClassPathString.split(remotePathSep)));

      // update local archive
      // libraries.xml : cell configuration
      // variables.xml : cell configuration
      String baseDir = new StringBuffer()
            .append(ArchiveDir.getServerArchive()).append(File.separator)
            .append("container").append(File.separator)
            .append(representativeContainerID).toString();
      // The local copy mirrors the remote relative layout under the archive directory of the
      // representative container, so containers sharing a representative ID share these local
      // files.
      String localCellConfigPath = new StringBuffer()
            .append(baseDir).append(cellConfigRelativePath).append("libraries.xml").toString();
      // A failed copy is ignored, and the factory then parses whatever file exists at the local
      // path; the same pattern repeats for every file below.
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(cellConfigRemotePath).append("libraries.xml").toString(),
               localCellConfigPath
         );
      } catch (IOException ex) {}
      _cellLibDesc = IBMLibrariesDescriptionFactory.create(localCellConfigPath);
      String localCellVarPath = new StringBuffer()
            .append(baseDir).append(cellConfigRelativePath).append("variables.xml").toString();
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(cellConfigRemotePath).append("variables.xml").toString(),
               localCellVarPath
         );
      } catch (IOException ex) {}
      _cellVarDesc = IBMVariablesDescriptionFactory.create(localCellVarPath);

      // update local archive
      // libraries.xml : node configuration
      // variables.xml : node configuration
      String localNodeConfigPath = new StringBuffer()
            .append(baseDir).append(nodeConfigRelativePath).append("libraries.xml").toString();
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(nodeConfigRemotePath).append("libraries.xml").toString(),
               localNodeConfigPath
         );
      } catch (IOException ex) {}
      _nodeLibDesc = IBMLibrariesDescriptionFactory.create(localNodeConfigPath);
      String localNodeVarPath = new StringBuffer()
            .append(baseDir).append(nodeConfigRelativePath).append("variables.xml").toString();
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(nodeConfigRemotePath).append("variables.xml").toString(),
               localNodeVarPath
         );
      } catch (IOException ex) {}
      _nodeVarDesc = IBMVariablesDescriptionFactory.create(localNodeVarPath);

      // update local archive
      // libraries.xml : server configuration
      // variables.xml : server configuration
      // server.xml : server configuration
      String localServerConfigPath = new StringBuffer()
            .append(baseDir).append(serverConfigRelativePath).append("libraries.xml").toString();
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(serverConfigRemotePath).append("libraries.xml").toString(),
               localServerConfigPath
         );
      } catch (IOException ex) {}
      _serverLibDesc = IBMLibrariesDescriptionFactory.create(localServerConfigPath);
      String localServerVarPath = new StringBuffer()
            .append(baseDir).append(serverConfigRelativePath).append("variables.xml").toString();
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(serverConfigRemotePath).append("variables.xml").toString(),
               localServerVarPath
         );
      } catch (IOException ex) {}
      _serverVarDesc = IBMVariablesDescriptionFactory.create(localServerVarPath);
      // The variable is reused for server.xml after the server libraries.xml has been parsed.
      localServerConfigPath = new StringBuffer()
            .append(baseDir).append(serverConfigRelativePath).append("server.xml").toString();
      try {
         this.copyRemoteToLocalFile(
               new StringBuffer().append(serverConfigRemotePath).append("server.xml").toString(),
               localServerConfigPath
         );
      } catch (IOException ex) {}
      _serverProcessDesc = IBMProcessDescriptionFactory.create(localServerConfigPath);

      // aggregate variables
      aggregateVariables();

      // aggregate libraries
      aggregateLibraries();

      // consolidate container ClassPath: the remote ext dirs followed by
      // the libraries referenced by the application server
      List resolvedRemoteClassPathList = new ArrayList(_remoteExtClassPathList);
      // Works on a copy, so _remoteExtClassPathList keeps only the ext dirs while the server's
      // library entries are appended to the returned list.
      resolveClassPathVariables(resolvedRemoteClassPathList);

      return resolvedRemoteClassPathList;

   }

   /**
    * Appends, in server.xml order, the classpath lists that _allLibsMap holds for each app server
    * library reference. A reference with no entry is logged and skipped, and a null process
    * description leaves the list unchanged.
    */
   private void resolveClassPathVariables(List targetClassPathList) {

      // resolve server classpath elements
      if (_serverProcessDesc != null) {
         List appServerLibRefList = _serverProcessDesc.getAppServerLibRefList();
         Iterator iterI = appServerLibRefList.iterator();
         while (iterI.hasNext()) {
            String libRef = (String) iterI.next();
            List classPathList = (List) _allLibsMap.get(libRef);
            if (classPathList != null)
               targetClassPathList.addAll(classPathList);
            else
               Log.warn.msg(LOG_TAG,
                  new StringBuffer().append("Unabled to resolve library: ").append(libRef).
                  append(" for container: ").append(getIDMap()).toString());

         }
      }

   }

   // creates a cumulated map of all variables in the cell, node, server
   // configuration files
   private void aggregateVariables() {

      // Order matters: each putAll into _allVarsMap overwrites earlier keys, so for a name defined
      // in several scopes the server value is kept, then the node value, then the cell value.
      IBMVariablesDescription[] varDescs = new IBMVariablesDescription[] {
         _cellVarDesc, _nodeVarDesc, _serverVarDesc
      };
      boolean needResolve = true;
      // The pre-decrement caps the loop at 9 passes (10 is decremented to 9 before the first test
      // and reaches 0 after nine passes). Passes repeat because a variable in one scope may
      // reference one that only enters _allVarsMap later in the same pass.
      int resolveCount = 10;

      // resolve and consolidate all variables from cell, node and server
      // configuration as long as references are available
      while (needResolve && (--resolveCount > 0)) {
         int pendingCount = 0;
         for (int i = 0; i < varDescs.length; i++) {
            IBMVariablesDescription varDesc = varDescs[i];
            if (varDesc != null) {
               Map updatedMap = new HashMap();
               // A false return counts this description as still having unresolved references,
               // which keeps the loop going for another pass.
               if (!IBMUtil.resolveVariableReferences(
                     varDesc.getVariableMap(), _allVarsMap, updatedMap)) {
                  pendingCount++;
               }
               // Resolved values are written back into the description's own map, so the next pass
               // starts from the partially resolved values and consumers of the description see
               // them too.
               Map tmpVarMap = varDesc.getVariableMap();
               tmpVarMap.putAll(updatedMap);
               _allVarsMap.putAll(tmpVarMap);
            }
         }
         if (pendingCount == 0)
            needResolve = false;
      }

      // add unresolved variables
      for (int i = 0; i < varDescs.length; i++) {
         IBMVariablesDescription varDesc = varDescs[i];
         if (varDesc != null) {
            Map varMap = varDesc.getVariableMap();
            _allVarsMap.putAll(varMap);
         }
      }

   } // aggregateVariables

   // create a map of ClassPath elements for each library
   // first take container specific values and then node and cell wide ones if
   // not overwritten
   private void aggregateLibraries() {

      // Each library's entries have their variable references resolved against _allVarsMap, which
      // is why aggregateVariables must run first. They are then copied locally before the scope's
      // map is merged into _allLibsMap.
      IBMLibrariesDescription[] libDescs = new IBMLibrariesDescription[] {
         _cellLibDesc, _nodeLibDesc, _serverLibDesc
      };

      for (int i = 0; i < libDescs.length; i++) {
         IBMLibrariesDescription libDesc = libDescs[i];
         if (libDesc != null) {
            Map libMap = libDesc.getLibraryElementsByNameMap();
            Iterator iterJ = libMap.entrySet().iterator();
            while (iterJ.hasNext()) {
               Map.Entry entry = (Map.Entry) iterJ.next();
               // resolve file names in ClassPath entries
               String libName = (String) entry.getKey();
               List libList = (List) entry.getValue();
               // The entries are resolved within the list held by libMap, so the lists later
               // merged into _allLibsMap carry the resolved paths.
               IBMUtil.resolveVarList(libList, _allVarsMap);
               // collect library for local copy
               try {
                  // The returned local list is not used here; only the copying matters. A failure
                  // is logged for that library and the loop continues with the next one.
                  copyContainerClasspath(libList);
               } catch (IOException ex) {
                  Log.err.msg(LOG_TAG,
                     new StringBuffer().append("Could not copy: ").append(libName).toString()
                  );
               }
            }
            // A library name defined in several scopes keeps the list from whichever scope is
            // merged last in the order above.
            _allLibsMap.putAll(libMap);
         }
      }

   }

   /**
    * Joins the application classpath with FileUtil.toPathString; if the computation failed, the
    * list is empty.
    */
   public String getClassPathStringForApplication(String applicationName) {
      // the result String
      List classPathList = getClassPathListForApplication(applicationName);
      return FileUtil.toPathString(classPathList);
   }

   /**
    * @see com.renvolin.mips.jmx.ibm.IBMJMXContainer
    */
   public List getClassPathListForApplication(String applicationName) {

      // Fetched before the try block, so any exception raised here is not caught by the handlers
      // below.
      List localCompleteContainerClassPathList = getLocalCompleteContainerClassPathList();
      List resultAppClassPathList = new ArrayList();

      try {

         // base pathes
         String fileSep = getFileSeparator();
         // For example, cell "c1" and application "MyApp" give
         // "/config/cells/c1/applications/MyApp.ear/deployments/MyApp/".
         String appConfigRelativePath = new StringBuffer()
               .append(fileSep).append("config").append(fileSep)
               .append("cells").append(fileSep)
               .append(_cellName).append(fileSep)
               .append("applications").append(fileSep)
               .append(applicationName).append(".ear").append(fileSep)
               .append("deployments").append(fileSep)
               .append(applicationName).append(fileSep).toString();
         String representativeContainerID = getRepresentativeContainerID();
         String appConfigRemotePath = "";

         // remote cell configuration base path
         appConfigRemotePath =
               new StringBuffer().append(_wasHome).append(appConfigRelativePath).toString();

         // update local archive : deployment.xml : cell configuration
         String baseDir = new StringBuffer()
               .append(ArchiveDir.getServerArchive()).append(File.separator)
               .append("container").append(File.separator)
               .append(representativeContainerID).toString();
         String localAppConfigPath = new StringBuffer()
               .append(baseDir).append(appConfigRelativePath).append("deployment.xml").toString();

         // alter path if fails (admin console, systemApps)
         boolean fileExists = this.remoteFileExists(appConfigRemotePath);
         // Applications not found under the cell's applications directory are looked up under
         // _wasHome/systemApps/<name>.ear/ instead.
         if (!fileExists) {
            appConfigRemotePath = new StringBuffer()
               .append(_wasHome).append(fileSep).append("systemApps").append(fileSep)
               .append(applicationName).append(".ear").append(fileSep).toString();
            fileExists = this.remoteFileExists(appConfigRemotePath);
         }

         // Unlike the container computation, a failed copy here throws IOException, skips the rest
         // of the block and yields an empty result.
         copyRemoteToLocalFile(
               new StringBuffer().append(appConfigRemotePath).append("deployment.xml").toString(),
               localAppConfigPath
         );

         IBMAppDeploymentDescription appDeploymentDesc =
               IBMAppDeploymentDescriptionFactory.create(localAppConfigPath);

         // When no deployment description is produced, the result stays empty and not even the
         // container classpath is returned.
         if (appDeploymentDesc != null) {
            List libRefList = appDeploymentDesc.getLibraryReferenceList();
            List remoteAppClassPathList = new ArrayList();
            Iterator iterI = libRefList.iterator();
            while (iterI.hasNext()) {
               String libRef = (String) iterI.next();
               // References are resolved against the libraries aggregated by the container
               // computation; a reference missing there is logged and skipped.
               List libList = (List) _allLibsMap.get(libRef);
               if (libList != null)
                  remoteAppClassPathList.addAll(libList);
               else
                  Log.warn.msg(LOG_TAG,
                     new StringBuffer().append("Unabled to resolve library: ").append(libRef).
                     append(" for container: ").append(getIDMap()).toString());
            }

            // copy extra files
            List localAppClassPathList = copyContainerClasspath(remoteAppClassPathList);

            // The application's local library copies come first, followed by the complete
            // container classpath.
            resultAppClassPathList.addAll(localAppClassPathList);
            resultAppClassPathList.addAll(localCompleteContainerClassPathList);
         }

      } catch (IOException ex) {
         // Because results are added only after every step succeeds, both failure paths log the
         // problem and return an empty list.
         Log.warn.msg(LOG_TAG,
                      new StringBuffer().
                      append("Could not compute classPath for application: ").
                      append(applicationName).toString());
         Log.recordException(ex, LOG_TAG);
      } catch (DeployerNotAvailableException ex) {
         Log.warn.msg(LOG_TAG,
                      new StringBuffer().
                      append("Could not compute classPath for application (").
                      append(ex.getMessage()).
                      append("): ").append(applicationName).toString());
         Log.recordException(ex, LOG_TAG);
      }

      // Never null: an empty list signals that nothing could be computed.
      return resultAppClassPathList;

   }

}
