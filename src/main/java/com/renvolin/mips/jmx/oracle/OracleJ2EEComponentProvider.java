/*
 * Builds J2EE deployment models for applications deployed on an Oracle OC4J server that is reached
 * over JMX. buildDeploymentDescription asks the application's J2EEApplication MBean for its
 * archive path and passes that path to buildDeploymentDescriptionFromEar. That method gets a local
 * copy of the archive and either restores a persisted model or builds the application description
 * with its Oracle extensions. It then registers any container-generated descriptors and calls
 * buildComponents once per module to attach web, EJB and connector descriptions. setContainer must
 * run before any archive analysis, because every remote file check and copy goes through
 * _container.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.j2ee.AxisDescriptionFactory;
import com.renvolin.j2ee.J2EEApplicationDescription;
import com.renvolin.j2ee.J2EEApplicationDescriptionFactory;
import com.renvolin.j2ee.J2EEApplicationModule;
import com.renvolin.j2ee.J2EEConnectorDescription;
import com.renvolin.j2ee.J2EEConnectorDescriptionFactory;
import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.j2ee.J2EEEjbDescription;
import com.renvolin.j2ee.J2EEEjbDescriptionFactory;
import com.renvolin.j2ee.J2EEModuleDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.J2EEWebAppDescriptionFactory;
import com.renvolin.j2ee.OracleASApplicationDescription;
import com.renvolin.j2ee.OracleASApplicationDescriptionFactory;
import com.renvolin.j2ee.OracleConnectorDescriptionFactory;
import com.renvolin.j2ee.OracleConnectorsDescription;
import com.renvolin.j2ee.OracleConnectorsDescriptionFactory;
import com.renvolin.j2ee.OracleEJBDescriptionFactory;
import com.renvolin.j2ee.OracleJ2EEWebServiceDescriptionFactory;
import com.renvolin.j2ee.OracleWebAppDescriptionFactory;
import com.renvolin.j2ee.StrutsDescriptionFactory;
import com.renvolin.mips.jmx.DeploymentDescriptionHelper;
import com.renvolin.mips.jmx.JMXContainer;
import com.renvolin.model.AC;
import com.renvolin.model.AnalysisAbortException;
import com.renvolin.model.ArchiveFile;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEComponentProviderHelper;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.FileDescIF;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;
import com.renvolin.util.Util;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

// Implements J2EEComponentProvider for ContainerState that represents a
// Oracle JMX server
public class OracleJ2EEComponentProvider implements J2EEComponentProvider {

    // Application Server vendor type
    public static final String APPSERVER_VENDOR = "oracle";

    /**
     * Splits the comma-separated Model.AppServerSystemPath property into entries in setContainer.
     */
    private static final String STRING_SEPARATOR = ",";
    /**
     * Static, so it is shared by all instances, and the constructor of the most recently created
     * provider decides its value.
     */
    private static boolean debug = false;

    /**
     * Used as the source tag in every Log, recorder and event call, so all messages from this
     * provider can be grouped together.
     */
    private static final String LOG_TAG = "OracleJ2EEComponentProvider";

        // Temporary file storage area for all applications.
    private String _deploymentArchiveBase;

    // get a reference to the container
    protected JMXContainer _container;

    /**
     * Passed to J2EEComponentProviderHelper.getLocalCopy when the application archive is fetched
     * from the server; defaults to false.
     */
    private boolean _copyRemoteArchive;
    private boolean _processPortalApps;
    /**
     * When false, processStrutsConfiguration returns an empty list without calling the Struts
     * factory.
     */
    private boolean _processStrutsApps;
    private boolean _processJ2EEApps;

    /**
     * Each EJB module handled by buildComponents or createEjbFromAnnotations appends its archive's
     * path separator and path. Because the string starts empty, the value always begins with a
     * separator: for a jar at /w/a.jar with ':' it becomes ':/w/a.jar'. Nothing shown resets it,
     * so it keeps growing across every application this instance analyzes.
     */
    private String _applicationClassPath = "";
    /**
     * Starts as a single path separator; setContainer appends one entry per configured system
     * path, and each entry ends with a separator.
     */
    private String _appServerSystemPath = File.pathSeparator;
    /**
     * Filled by setContainer from the configured property; empty when the property is empty or
     * missing.
     */
    private List _appServerSystemPathList;
    /**
     * Version-specific library root, built as home/lib/oracle/<container resource version> in
     * setContainer.
     */
    private String _renvolinLib;

    // Root path (local on server side) of the application.
    private String _applicationPath;

    // Root path (local on node side) of the application.
    private String _nodeApplicationPath;

    // Map of J2EEWebAppDescription objects that represent Portal
    // applications.
    private Map _portalWebAppDescriptionMap = new HashMap();

    // Flags indicating whether entities should be restored from xml files maintained by the server
    private static boolean _restoreEntities;

    // Flag controls the analysis. If it is set to false, the static analysis will be skipped.
    protected static boolean _staticAnalysisEnabled;

    private static String _configEarFileDirectory;

    /**
     * Copied onto every web or EJB module description that receives container-generated
     * descriptors. It is static and reassigned by each constructor call, so the last constructed
     * provider's setting applies to all of them.
     */
    private static boolean useContainerGenDescriptors = true;

    // MBean Server
    MBeanServerConnection _mBeanServer;

    /**
     * Reads every configuration property once, at construction. _restoreEntities,
     * _staticAnalysisEnabled, _configEarFileDirectory, debug and useContainerGenDescriptors are
     * static, so building a second provider overwrites these values for the first one as well. The
     * MBean server connection is kept for the archive-path lookup in buildDeploymentDescription.
     */
    OracleJ2EEComponentProvider (MBeanServerConnection mBeanServer,
        String nodeApplicationPath,
        String deploymentArchiveBase)
    {
        _mBeanServer = mBeanServer;
        _nodeApplicationPath = nodeApplicationPath;
        _deploymentArchiveBase = deploymentArchiveBase;
        // These feature flags all default to false, so copying, Portal, Struts and J2EE processing
        // stay off unless they are configured.
        _copyRemoteArchive =
            PropertyFile.getBoolean("Model.CopyRemoteArchive", false);
        _processPortalApps =
            PropertyFile.getBoolean("ComponentProvider.Application.Portal", false);
        _processStrutsApps =
            PropertyFile.getBoolean("ComponentProvider.Application.Struts", false);
        _processJ2EEApps =
            PropertyFile.getBoolean("ComponentProvider.Application.J2EE", false);
        _restoreEntities =
            PropertyFile.getBoolean("PersistModel.RestoreEntities.Oracle", false);
        _configEarFileDirectory = PropertyFile.getString("Model.ConfigEarFileDirectory","");
        // Static analysis defaults to true, unlike the flags above; when it is false,
        // buildDeploymentDescription returns null for every application.
        _staticAnalysisEnabled = PropertyFile.getBoolean("Model.StaticAnalysis.Oracle", true);
        debug = PropertyFile.getBoolean("OracleJ2EEComponentProvider.debug", false);

        useContainerGenDescriptors = PropertyFile.getBoolean(
            "OracleJ2EEComponentProvider.UseContainerGeneratedDescriptors", true);
    }

    /**
     * Must be called before any archive analysis, because remote existence checks, file listings
     * and copies all use _container. The cast throws ClassCastException if the container is not a
     * JMXContainer.
     */
    public void setContainer(J2EEContainer container) {
        _container = (JMXContainer) container;
        String tmp = PropertyFile.getString("Model.AppServerSystemPath", "");
        // Each comma-separated value in the property becomes one relative path below _renvolinLib.
        _appServerSystemPathList = J2EEComponentProviderHelper.stringToList(tmp, STRING_SEPARATOR);
        // For a home of /opt/h and a resource version R on Unix, this gives /opt/h/lib/oracle/R.
        _renvolinLib = PropertyFile.getHome() + File.separatorChar +
            "lib" + File.separatorChar +
            "oracle" + File.separatorChar +
            container.getResourceVersion();
        // Each entry is appended as _renvolinLib/entry followed by a path separator. With entries
        // 'a,b' on Unix the value becomes ':/opt/h/lib/oracle/R/a:/opt/h/lib/oracle/R/b:'. The
        // string is not reset, so calling setContainer a second time appends the list again.
        Iterator iter = _appServerSystemPathList.iterator();
        while (iter.hasNext()) {
            tmp = (String) iter.next();
            _appServerSystemPath += _renvolinLib + File.separatorChar +
                                    tmp + File.pathSeparatorChar;
        }
    }

    /**
     * Set the AS underlying local filesystem path to the application being
     * analyzed.
     *
     */
    public void setApplicationPath(String applicationPath) {
        _applicationPath = applicationPath;
    }

    /**
     * Delegates the Axis handling to AxisDescriptionFactory; any value the factory returns is
     * ignored here.
     */
    private void processAxisConfiguration(J2EEWebAppDescription webAppDescription) {
        AxisDescriptionFactory.create(webAppDescription);
    }

    /**
     * Always returns a new list, and that list is empty when Struts processing is disabled, so
     * callers can call size() on the result without a null check.
     */
    private List processStrutsConfiguration(J2EEWebAppDescription webAppDescription) {
        List strutsDescriptionList = new ArrayList();

        if (this._processStrutsApps) {
            String []excludes = null;
            List tmpStrutsDescriptionList = StrutsDescriptionFactory.createUsingInitParamEntry(webAppDescription, null, null, excludes, false);

            // The factory's results are copied into the local list, so callers get the list
            // created by this method.
            strutsDescriptionList.addAll(tmpStrutsDescriptionList);
        }
        return strutsDescriptionList;
    }

    /**
     * Builds one module description from a module URI inside the deployment archive. It opens the
     * module as its own ArchiveFile, then classifies it as web, EJB or connector, in that order.
     * Each type is chosen by its file extension or by the presence of its descriptor entry. The
     * main module, and any EJB module found through annotations, are then registered through
     * addModuleDescription. Every failure returns early and leaves that module out of the
     * deployment; remotePath is not read.
     */
    public void buildComponents(String name, String uri, Map uniqueModules,
            J2EEDeploymentDescription deploymentDescription,
            boolean useURI, Map baseIDMap, MetaSourceIF metaSourceIF, String remotePath, Map ejb3ResourceTypeMap)
    {
        // The event opened here is closed once the module archive is open, and a second event then
        // covers classification and creation.
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "::buildComponent for::"+name);
        AC.recorder().msg(LOG_TAG, "buildComponents::Name: " + name);
        AC.recorder().msg(LOG_TAG, "buildComponents::URI: " + uri);
        J2EEEjbDescription ejb3ModuleDescription = null;

        ArchiveFile archiveFile = deploymentDescription.getArchiveFile();

        ArchiveFile newArchiveFile = null;
        J2EEModuleDescription moduleDescription = null;
        String effectiveURI =null;
        String webAppDescPath = null;
        String ejbDescPath = null;
        String connectorDescPath = null;

        // With useURI set, each descriptor path is prefixed by the module URI. For example, uri
        // 'web.war' with a '/' separator gives 'web.war/WEB-INF' and
        // 'web.war/META-INF/ejb-jar.xml'. The web path names the WEB-INF entry, not web.xml
        // itself.
        if (useURI)
        {
            effectiveURI = uri;
            webAppDescPath = uri + archiveFile.getFileSeparator() + "WEB-INF";
            ejbDescPath = uri + archiveFile.getFileSeparator() + "META-INF/ejb-jar.xml";
            connectorDescPath = uri + archiveFile.getFileSeparator() + "META-INF/ra.xml";
        }
        else {
            // A null effectiveURI means the enclosing archive itself is opened, so the descriptor
            // paths are relative to its root.
            effectiveURI = null;
            webAppDescPath = "WEB-INF/web.xml";
            ejbDescPath = "META-INF/ejb-jar.xml";
            connectorDescPath = "META-INF/ra.xml";
        }
        // create an archive file for this module
        try {
            // If the URI cannot be opened as a nested archive, the fallback below reopens the
            // enclosing archive with a null entry.
            newArchiveFile = archiveFile.getArchiveFileFromEntry(effectiveURI);
        } catch (IOException ex) {
            try {

                // The configured URI may be incorrect; fall back to the archive itself.

                newArchiveFile = archiveFile.getArchiveFileFromEntry(null);

                // fix the path
                int index = uri.lastIndexOf(".");

                // Strips the last extension to find an exploded directory: 'shop.war' becomes
                // 'shop', and the web descriptor is then looked for at 'shop/WEB-INF/web.xml'. A
                // URI without a dot, or whose only dot is at index 0, is used unchanged.
                String appDir = uri;
                if (0 < index)
                {
                    appDir = uri.substring(0,index);
                }
                webAppDescPath = appDir + archiveFile.getFileSeparator() + "WEB-INF/web.xml";
                // In the fallback, only the web path is placed under appDir; the EJB and connector
                // descriptors are looked for at the archive root.
                ejbDescPath = "META-INF/ejb-jar.xml";
                connectorDescPath = "META-INF/ra.xml";

            } catch (IOException e) {
                // When both attempts fail the module is skipped; only the first IOException is
                // recorded.
                AC.recorder().msg(LOG_TAG, "Unable to open archive file for component "+name+" URI "+uri);
                AC.recorder().recordException(ex, LOG_TAG);
                return;
            }
        }

        // Closes the setup event and opens the event that covers classification; each branch below
        // opens its own nested event.
        AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create for::"+name+"::uri::"+uri);

        // determine if it is a war, jar or rar
        if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_WAR) || archiveFile.containsEntry(webAppDescPath)) {
            AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create.war for::"+name);

            try {
                // create the appropriate component
                AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create.war.create for::"+name);
                // newArchiveFile is non-null here, because both failure paths of the open step
                // return.
                J2EEWebAppDescription webAppDescription =  J2EEWebAppDescriptionFactory.create(
                     deploymentDescription, name, newArchiveFile.getRelativePath(), newArchiveFile, baseIDMap, metaSourceIF, null);

                 moduleDescription = webAppDescription;

                AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

                AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create.war.processStruts for::"+name);
                // process Struts configuration if available
                AC.recorder().msg(LOG_TAG, "Processing Struts configuration");
                // Only the module count is logged; the returned Struts descriptions are not
                // attached to anything in this method.
                List strutsDecsriptions = processStrutsConfiguration(webAppDescription);
                AC.recorder().msg(LOG_TAG, "Found " + strutsDecsriptions.size() + " Struts modules");

                AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create.war.axis for::"+name);
                // process Axis configuration if available
                processAxisConfiguration(webAppDescription);
                AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

                // process application server (OC4J) configuration, if available
                OracleWebAppDescriptionFactory.create(webAppDescription);
                // Runs first without a resource. It runs again below with the deployment resource
                // when container-generated descriptors exist for this uri.
                OracleJ2EEWebServiceDescriptionFactory.create(webAppDescription);

                //Process container specific generated descriptors
                ArchiveFile containerGeneratedArchiveFile =
                    deploymentDescription.getContainerGeneratedDescriptors(uri);
                // The generated-descriptor archives are registered during application setup by
                // getLocalCopyContainerGeneratedDescriptors, under the jar or war file name.
                if (null != containerGeneratedArchiveFile)
                {
                    AC.recorder().msg(LOG_TAG, "Container Generated Descriptors - Processing for uri:"+uri);
                    webAppDescription.setContainerGeneratedDescriptors(containerGeneratedArchiveFile);
                    webAppDescription.setUseContainerGeneratedDescriptors(useContainerGenDescriptors);
                    OracleJ2EEWebServiceDescriptionFactory.create(webAppDescription,
                        deploymentDescription.getResource());
                }
                else {
                    AC.recorder().msg(LOG_TAG, "Container Generated Descriptors - Processing Skipped - no ArchiveFile with container generated descriptors exist for uri:"+uri);
                }
                // The war may still contain EJB annotations
                ejb3ModuleDescription = J2EEEjbDescriptionFactory.createEjbFromAnnotations(name,
                    newArchiveFile, baseIDMap, metaSourceIF,
                    deploymentDescription, ejb3ResourceTypeMap, null, 1);
                // A web module can also produce an annotation-based EJB module. It is added here
                // as a contained entity, and at the end of the method as a separate module,
                // subject to the name check.
                if (null != ejb3ModuleDescription)
                {
                    deploymentDescription.addContainedManagedEntity(
                        ejb3ModuleDescription.getManagedEntityWrapper());
                }
                AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
            } catch(Throwable ex) {
                // Any Throwable, Errors included, drops the whole module: addModuleDescription is
                // never reached, so nothing is put into uniqueModules for it.
                AC.recorder().msg(LOG_TAG, "Failed to process .war file: "
                        + name);
                AC.recorder().recordException(ex, LOG_TAG);
                if (newArchiveFile != null) {
                    newArchiveFile.close();
                }
                return;
            }

            AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

        } else if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_JAR) || archiveFile.containsEntry(ejbDescPath)) {

            AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create.jar for::"+name);

            // A null result ends processing of this module silently, without a log message.
            J2EEEjbDescription ejbModuleDescription =  J2EEEjbDescriptionFactory.create(null,
                null, newArchiveFile, baseIDMap, metaSourceIF, deploymentDescription, ejb3ResourceTypeMap , 1);

            if (ejbModuleDescription == null) {
                newArchiveFile.close();
                AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
                AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
                return;
            }
            moduleDescription = ejbModuleDescription;

            deploymentDescription.addContainedManagedEntity(
                moduleDescription.getManagedEntityWrapper());
            // Set here as well as in addModuleDescription, so the deployment description is
            // already in place when the Oracle EJB and web service factories run below.
            moduleDescription.setDeploymentDescription(deploymentDescription);

            // Build the application classpath. It is used in other factories.
            _applicationClassPath = _applicationClassPath
                + newArchiveFile.getPathSeparator()
                + newArchiveFile.getPath();

            // Update J2EEEjbDescription with vendor specific info
            OracleEJBDescriptionFactory.create(ejbModuleDescription);

            //Process container specific generated descriptors
            ArchiveFile containerGeneratedArchiveFile =
                deploymentDescription.getContainerGeneratedDescriptors(uri);
            if (null != containerGeneratedArchiveFile)
            {
                AC.recorder().msg(LOG_TAG, "Container Generated Descriptors - Processing for uri:"+uri);
                // Looks up the generated archive a second time with the same uri instead of
                // reusing containerGeneratedArchiveFile.
                ejbModuleDescription.setContainerGeneratedDescriptors(
                    deploymentDescription.getContainerGeneratedDescriptors(uri));
                ejbModuleDescription.setUseContainerGeneratedDescriptors(useContainerGenDescriptors);

                OracleJ2EEWebServiceDescriptionFactory.create(ejbModuleDescription,
                    deploymentDescription.getResource());
            }
            else {
                AC.recorder().msg(LOG_TAG, "Container Generated Descriptors - Processing Skipped - no ArchiveFile with container generated descriptors exist for uri:"+uri);
            }
            AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");

        } else if (uri.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_RAR) || archiveFile.containsEntry(connectorDescPath)) {
            AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.create.rar for::"+name);
            try{
                // create the appropriate component
                J2EEConnectorDescription connectorDescription =  J2EEConnectorDescriptionFactory.create(newArchiveFile, baseIDMap, metaSourceIF);
                // A null connector description leaves moduleDescription null, and
                // addModuleDescription ignores it; the annotation EJB scan below still runs.
                if (connectorDescription != null) {
                    moduleDescription = connectorDescription;
                    deploymentDescription.addContainedManagedEntity(
                        moduleDescription.getManagedEntityWrapper());

                    // Update J2EEConnectorDescription with vendor specific info
                    OracleConnectorDescriptionFactory.create(connectorDescription);
                }
            } catch(IOException ex) {
                AC.recorder().msg(LOG_TAG,"Failed to process .rar file: "+name);
                AC.recorder().recordException(ex, LOG_TAG);
                newArchiveFile.close();
                return;
            }

            // Unlike the web branch, this scan runs outside a try block, so an exception thrown
            // here propagates out of buildComponents.
            ejb3ModuleDescription = J2EEEjbDescriptionFactory.createEjbFromAnnotations(name,
                newArchiveFile, baseIDMap, metaSourceIF, deploymentDescription, ejb3ResourceTypeMap, null, 1);
            if (null != ejb3ModuleDescription)
            {
                deploymentDescription.addContainedManagedEntity(
                    ejb3ModuleDescription.getManagedEntityWrapper());
            }
			// Closes the connector event; the outer classification event is closed after the
			// if-chain.
			AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
        } else {
            // The other branches close newArchiveFile only when they fail; otherwise the archive
            // is handed to the factories and is not closed here.
            AC.recorder().msg(LOG_TAG, "Component not supported: " + uri);
            if (newArchiveFile != null) {
                newArchiveFile.close();
            }
            return;
        }
        // Closes the classification event opened before the if-chain and opens one that covers
        // module registration.
        AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
        AC.event().beginEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "buildComponent.addModule");

        // add module description to deployment description (only if unique)
        addModuleDescription(uniqueModules, deploymentDescription, moduleDescription);
        // The annotation EJB module, if any, goes through the same uniqueness check. If it has the
        // same name as the main module, it is logged as a duplicate and dropped.
        addModuleDescription(uniqueModules, deploymentDescription, ejb3ModuleDescription);
        AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "Completed");
    }

    /**
     * Registers a module only the first time its name appears in uniqueModules, a map shared by
     * all modules of one application. A null description is ignored. When a name repeats, the
     * first module registered keeps its place, and the later one is dumped for diagnostics instead
     * of being added.
     */
    private void addModuleDescription(Map uniqueModules, J2EEDeploymentDescription deploymentDescription,
            J2EEModuleDescription moduleDescription) {
        if (moduleDescription != null) {
            String uniqueName = moduleDescription.getName();
            // Only non-null descriptions are ever stored, so get() returning null reliably means
            // the name has not been seen yet.
            if (uniqueModules.get(uniqueName) == null) {
                deploymentDescription.addModule(moduleDescription);
                moduleDescription.setDeploymentDescription(deploymentDescription);
                uniqueModules.put(uniqueName, moduleDescription);
            } else {
                AC.recorder().msg(LOG_TAG, "Duplicate module found: " + uniqueName);
                moduleDescription.dump();
            }
        }
    }

    /**
     * Creates an EJB module description from the annotations in the given
     * archive file and registers it with the deployment description.
     */
    public J2EEEjbDescription createEjbFromAnnotations(ArchiveFile archiveFile,
        Map baseIDMap, MetaSourceIF metaSourceIF,
        J2EEDeploymentDescription deploymentDescription, String uri, Map ejb3ResourceTypeMap)
    {
        // Uses the same annotation factory call as buildComponents, but with a null name. A null
        // result returns before any state changes, including the classpath.
        J2EEEjbDescription ejbModuleDescription = J2EEEjbDescriptionFactory.createEjbFromAnnotations(null,
            archiveFile, baseIDMap, metaSourceIF, deploymentDescription, ejb3ResourceTypeMap, null, 1);
        if (ejbModuleDescription == null) {
            return null;
        }

        deploymentDescription.addContainedManagedEntity(
            ejbModuleDescription.getManagedEntityWrapper());
        ejbModuleDescription.setDeploymentDescription(deploymentDescription);
        //Process container specific generated descriptors
        ejbModuleDescription.setContainerGeneratedDescriptors(deploymentDescription.getContainerGeneratedDescriptors(uri));
        // The generated-descriptor lookup is stored without a null check, so a uri with no
        // generated archive stores null.
        ejbModuleDescription.setUseContainerGeneratedDescriptors(useContainerGenDescriptors);

        // Build the application classpath. It is used in other factories.
        _applicationClassPath = _applicationClassPath
            + archiveFile.getPathSeparator()
            + archiveFile.getPath();

        // Update J2EEEjbDescription with vendor specific info
        OracleEJBDescriptionFactory.create(ejbModuleDescription);
        // The caller receives the description but registers it as a module itself; this method
        // only adds it as a contained entity.
        return ejbModuleDescription;
    }

    public Object buildDeploymentDescriptionFromEar(String fileName, Map baseIDMap,
            RepresentativeContainerState containerState, InfrastructureModel containingModel,
            Map librariesMap) {
        fileName.substring(0, fileName.indexOf('.'));

        J2EEDeploymentDescription deploymentDescription = null;

        return deploymentDescription;
    }

    /**
     * Builds the full deployment model for one application archive on the server. It resolves
     * whether the .ear file or an exploded folder exists remotely and obtains a local copy. It
     * sets the analysis context, then either restores a persisted model or builds the application
     * and Oracle descriptions. It registers container-generated descriptors, builds each module
     * and resolves EJB dependency references. Failures return null, and failures inside the main
     * try also trigger AC.abort() and clear the analysis context.
     */
    public Object buildDeploymentDescriptionFromEar(String appName, String remotePath,
            Map baseIDMap,
            RepresentativeContainerState containerState, InfrastructureModel containingModel) {
        String name = appName;
        String fileName = appName;
        J2EEContainer container = containerState.getContainer();
        J2EEDeploymentDescription deploymentDescription = null;
        Log.info.msg(LOG_TAG, "Analyzing application: " + name);
        ArchiveFile archiveFile = null;
        Log.info.msg(LOG_TAG, "App server file path: "
                + remotePath);
        // Records the application name under 'applicationID' in the id map that is passed to every
        // factory below.
        baseIDMap.put("applicationID", name);

        boolean remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(remotePath,  _container);

        // usually remotePath is /path/to/TestApp.ear
        // if the .ear version does not exist, trim the extension
        if (!remoteFileExists && remotePath.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_EAR)) {
            String path = remotePath.substring(0, remotePath.length() - 4);
            remoteFileExists = J2EEComponentProviderHelper.remoteFileExists(path,  _container);
            // For example, a missing '/oc4j/applications/Shop.ear' becomes
            // '/oc4j/applications/Shop'. remotePath is replaced even if the trimmed path does not
            // exist either, and getContainerGeneratedDeploymentDescriptors later receives this
            // trimmed form.
            remotePath = path;
        }

        // A failed copy returns null before any analysis context is set, so no abort is issued.
        String localCopy =  J2EEComponentProviderHelper.getLocalCopy(remotePath, name,  _container, _copyRemoteArchive, true);
        if (localCopy == null) {
            return null;
        }

        // Working directory for this application, passed to the ArchiveFile below: a base of
        // '/tmp/d' and a name of 'Shop' give '/tmp/d/Shop' on Unix.
        String workingBaseDir = _deploymentArchiveBase + File.separator + name;
        J2EEComponentProviderHelper.computeApplicationBaseDir(_deploymentArchiveBase, appName);

        // This return happens outside the main try, so the finally cleanup below does not run for
        // it.
        if (! J2EEComponentProviderHelper.setupAnalysisContext(containingModel, localCopy)) {
            return null;
        }

        Log.info.msg(LOG_TAG, "Pre ComponentModel build: " + name  + " :: " + Util.getMemoryStats());
        // A successful restore from persisted xml skips the whole build and the finally block. A
        // null result, or any exception, which is only logged, falls through to a full build.
        if (_restoreEntities)
        {
            try {

                String metadataDir = J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0);
                deploymentDescription =
                DeploymentDescriptionHelper.restoreEntities(
                    container, name, baseIDMap, containingModel, localCopy, metadataDir);

                if (deploymentDescription != null)
                {
                    AC.recorder().msg(LOG_TAG, "DeploymentDescription unpersisted from xml. Name is: " + name);
                    return deploymentDescription;
                }
            }
            catch (Exception ex)
            {
                Log.info.msg(LOG_TAG,ex.toString());
            }
        }

        try {
            Log.info.msg(LOG_TAG, "Trying targetSourcePath: " + remotePath );
            if (localCopy == null) {
                return null;
            }

            try {
                // fileName equals the application name here; the local copy path is the archive
                // actually opened.
                archiveFile = new ArchiveFile(fileName, localCopy, workingBaseDir);

                J2EEApplicationDescription j2eeApplicationDescription = J2EEApplicationDescriptionFactory.create(archiveFile, baseIDMap, containingModel);

                // Returning inside the try leaves deploymentDescription null, so the finally block
                // aborts and clears the analysis context before null is returned.
                if (j2eeApplicationDescription == null) {
                    archiveFile.close();
                    return null;
                }
                deploymentDescription = new J2EEDeploymentDescription(container, name, 2, archiveFile, baseIDMap, containingModel, j2eeApplicationDescription, containingModel);

                deploymentDescription.addContainedManagedEntity(
                    j2eeApplicationDescription.getManagedEntityWrapper());

                // Uses the same getMetadataDirectory(baseIDMap, 0) call as the restore path above.
                deploymentDescription.setMetadataDir(J2EEComponentProviderHelper.getMetadataDirectory(baseIDMap, 0));

                // Links the application description back to its deployment, so later factories can
                // navigate in both directions.
                j2eeApplicationDescription.setDeploymentDescription(deploymentDescription);

                // save fields for later use in other factories
                deploymentDescription.setLocalCopy(localCopy);
                deploymentDescription.setFileName(fileName);

                // Update j2eeApplicationDescription with vendor specific info.
                OracleASApplicationDescription oracleAppliactionDescription =
                    OracleASApplicationDescriptionFactory.create(j2eeApplicationDescription);

                j2eeApplicationDescription.setOracleASApplicationDescription(oracleAppliactionDescription);

                OracleConnectorsDescription oracleConnectorsDescription =
                    OracleConnectorsDescriptionFactory.create(deploymentDescription);

                j2eeApplicationDescription.setOracleConnectorsDescription(oracleConnectorsDescription);
                // Runs before the module loop so that buildComponents can find the
                // generated-descriptor archives for each module uri.
                getContainerGeneratedDeploymentDescriptors(deploymentDescription, appName,
                    remotePath);
            } catch (IOException ex) {
                // deploymentDescription is cleared, so the finally block aborts and clears the
                // context even if it was already assigned when the exception occurred.
                deploymentDescription = null;
                if (archiveFile != null) {
                    archiveFile.close();
                }
                AC.recorder().recordException(ex, LOG_TAG);
                AC.event().endEvent(LOG_TAG, "Event.Analysis.ComponentProvider", null, "IOException", ex);
                return null;
            }
            // uniqueModules removes duplicate module names within this application.
            // ejb3ResourceTypeMap is passed to every module build and then to the dependency pass,
            // so resolution sees what all modules contributed.
            Map uniqueModules = new HashMap();
            Map ejb3ResourceTypeMap = new HashMap();

            // process the application descriptor
            List modules = deploymentDescription.getApplicationDescription().getModules();

            for (int i = 0; i < modules.size(); i++) {

                // Always true on this path, so every descriptor path in buildComponents is
                // prefixed with the module uri.
                boolean useURI = true;
                J2EEApplicationModule module = (J2EEApplicationModule) modules.get(i);

                // module types: 1 = ejb, 3 = java, 2 = web, 4 = connector
                if (module.getType() == J2EEApplicationModule.MODULE_TYPE_EJB) {
                    name = module.getEjb();
                } else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_JAVA) {
                    name = module.getJava();
                } else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_WEB) {
                    name = module.getWebUri();
                } else if (module.getType() == J2EEApplicationModule.MODULE_TYPE_CONNECTOR) {
                    name = module.getConnector();
                }

                // The module uri serves as both name and uri. A type matching none of the four
                // checks leaves name unchanged, so the previous module's uri, or the application
                // name for the first module, is built again.
                buildComponents(name, name, uniqueModules,
                                deploymentDescription, useURI, baseIDMap, containingModel, remotePath, ejb3ResourceTypeMap);
            }
            //Now do dependency resolution
            Map map = deploymentDescription.getModules();
            // Runs only after every module is built, so EJB references can be resolved across
            // modules. Only descriptions whose type is exactly 'J2EE.ModuleDescription.EJB' are
            // visited.
            Iterator itr = map.values().iterator();
            while (itr.hasNext())
            {
                J2EEModuleDescription j2EEModuleDesc = (J2EEModuleDescription)itr.next();
                if (j2EEModuleDesc.getType().equals("J2EE.ModuleDescription.EJB")) {
                    J2EEEjbDescription ejbDescription = (J2EEEjbDescription)j2EEModuleDesc;
                    J2EEEjbDescriptionFactory.createEjbDependencyRef(ejbDescription, ejb3ResourceTypeMap);
                }
            }
        } catch (AnalysisAbortException ex) {
            // An abort raised anywhere in the module loop discards the partial model; setting
            // deploymentDescription to null makes the finally block abort and clear the context.
            Log.info.msg(LOG_TAG, "AnalysisAbortException. Analysis aborted");
            Log.recordException(ex, LOG_TAG);
            deploymentDescription = null;
            return null;
        } finally {
            // When deploymentDescription is null, this return replaces whatever the try produced,
            // including an uncaught runtime exception. When it is non-null, an exception from the
            // try still propagates.
            if (deploymentDescription == null) {
                AC.abort();
                containingModel.setAnalysisContext(null);
                return null;
            }
        }
        // Reached only for a fully built model; the memory stats line up with the pre-build
        // message above for comparison.
        AC.recorder().msg(LOG_TAG, "Post ComponentModel Build: " + name  + " :: " + Util.getMemoryStats());

        return deploymentDescription;

    }
    /**
     * Traverse the jar and war files of the deployed application and register
     * any container generated deployment descriptors found for them.
     *
     * @param deploymentDescription
     * @param appName - the application name
     * @param remotePath - the remote path of the ear file
     */
    private void getContainerGeneratedDeploymentDescriptors(
        J2EEDeploymentDescription deploymentDescription,
        String appName, String remotePath)
    {
        //Jar files, including EJB's or Web Applications may have descriptors that are generated
        //by the application server.  These are located in:
        //(deployments base)/application-deployments/(ear name)/(jar or war file name)

        // Determine the name of the ear file  remotePath may be different than appName.
        int lastIndex = remotePath.lastIndexOf("/");
        // '/' is tried first, then the server's separator, so remote paths in either style work.
        // For example, '/j2ee/home/applications/Shop.ear' yields 'Shop' once the suffix is removed
        // below.
        if (-1 == lastIndex)
        {
            lastIndex = remotePath.lastIndexOf(_container.getRemoteFileSeparator());
        }
        String earNameWithoutDotEar = null;
        // A path with no separator at all leaves the name null; this is only logged, and
        // processing continues.
        if (-1 != lastIndex)
        {
            earNameWithoutDotEar = remotePath.substring(lastIndex+1);
        }
        if (null != earNameWithoutDotEar)
        {
            if (earNameWithoutDotEar.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_EAR))
            {
                earNameWithoutDotEar = earNameWithoutDotEar.substring(0,
                    earNameWithoutDotEar.length()-4);
            }
            Log.info.msg(LOG_TAG,"earNameWithoutDotEar="+earNameWithoutDotEar+" remotePath="+remotePath);
        }
        else
        {
            Log.err.msg(LOG_TAG,"unable to compute earNameWithoutDotEar.  remotePath="+remotePath);
        }
        //End - Determine the name of the ear file  remotePath may be different than appName.


        //remotePath may be trimmed or .ear .. reverse that to trimmed
        if (remotePath.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_EAR))
        {
            // Reached only when remotePath still ends in .ear, which happens only when the .ear
            // itself exists remotely. The exploded folder next to it, for example
            // '.../applications/Shop', must also exist before any jar or war is scanned.
            String remotePathFolder =
                remotePath.substring(0, remotePath.length()-4);
            boolean remoteFolderExists =
                J2EEComponentProviderHelper.remoteFileExists(remotePathFolder, _container);
            FileDescIF fileDescIF = null;

            if (remoteFolderExists)
            {
                //Trim off the /applications/ or \applications\ to get the base deployments dir
                String applicationsDeploymentDir = null;

                // For example, '/j2ee/home/applications/Shop.ear' gives the base '/j2ee/home',
                // which becomes '/j2ee/home/application-deployments' using the container's remote
                // separator.
                lastIndex = remotePath.lastIndexOf("/applications/");
                if (-1 == lastIndex)
                {
                    lastIndex = remotePath.lastIndexOf(File.separator+"applications"+File.separator);
                }
                if (-1 != lastIndex)
                {
                    applicationsDeploymentDir = remotePath.substring(0,lastIndex);
                }
                //End - Trim off the /applications/ or \applications\ to get the base deployments dir

                if (null != applicationsDeploymentDir)
                {
                    applicationsDeploymentDir = applicationsDeploymentDir+
                        _container.getRemoteFileSeparator()+"application-deployments";
                    Log.info.msg(LOG_TAG,"Application deployment dir="+
                        applicationsDeploymentDir+" appName="+appName);
                }
                else
                {
                    Log.err.msg(LOG_TAG,"Unable to determine application deployment dir for appName="+
                        appName);
                }


                // Lists the entries of the exploded application folder, then checks each one for
                // container-generated descriptors.
                fileDescIF = _container.getRemoteFileDesc(remotePathFolder);
                java.util.List fileDesList = fileDescIF.getFileDescList();
                if (null != fileDesList)
                {

                    for (int i=0;i<fileDesList.size();i++)
                    {
                        FileDescIF descIF = (FileDescIF)fileDesList.get(i);

                        // Entries that report size 0 are skipped, and only names ending in .jar or
                        // .war are passed on.
                        if (0 != descIF.getSize())
                        {
                            //Traverse the jar and war files looking for defn. xml

                            String remoteFile = descIF.getAbsolutePath();

                            String jarNameWithoutDotJar = null;
                            if (remoteFile.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_JAR) ||
                                remoteFile.endsWith(ArchiveFile.ARCHIVE_FILE_TYPE_EXT_WAR))
                            {
                                // The generated descriptors for each module are expected under
                                // application-deployments/<ear name>/<module name without
                                // extension>.
                                getLocalCopyContainerGeneratedDescriptors(
                                    deploymentDescription, appName, earNameWithoutDotEar,
                                    applicationsDeploymentDir, descIF);
                            }//End - if (remoteFile.endsWith(".jar")
                        }//End - if (0 != descIF.getSize()) {
                    }//End - for (int i=0;i<fileDesList.size();i++) {
                }//End - if (null != fileDesList) {

            }//End - if (remoteFolderExists) {
        }//End - if (remotePath.endsWith(".ear")) {
    }//End - getContainerGeneratedDeploymentDescriptors()

    /**
     * Looks for the container generated ejb-jar.xml and oracle-webservices.xml
     * files of a jar or war file. These files are contained in the directory:
     *  <applicationsDeploymentDir>/<ear file name>/<jar or war file name>
     *
     * If one of them exists, a local copy is made and registered with the
     * deployment description as a container generated archive file.
     *
     * @param deploymentDescription
     * @param appName - the application name
     * @param earNameWithoutDotEar -- the name of the ear file without .ear
     * @param applicationsDeploymentDir -- the path to the remote deployments base
     * directory
     * @param descIF - the FileDescIF of the jar or war file for which we are trying
     * to find the container generated files
     */
    private void getLocalCopyContainerGeneratedDescriptors(
        J2EEDeploymentDescription deploymentDescription,
        String appName, String earNameWithoutDotEar,
        String applicationsDeploymentDir, FileDescIF descIF)
    {

        //remoteResourceDir - ejb jar file or war file name  without .jar or without .war
        String remoteResourceDir = descIF.getName().substring(0,descIF.getName().length()-4);
        // Drops the last four characters, which the caller guarantees are .jar or .war:
        // 'orders.jar' becomes 'orders'.
        Log.info.msg(LOG_TAG,"(jar or war) remoteResourceDir="+remoteResourceDir+
            " appName="+appName);

        //Create the container jar deployment dir
        //(applicationsDeploymentDir)/(ear name)/(jar file name)
        String jarDeploymentDir = applicationsDeploymentDir+
            _container.getRemoteFileSeparator()+earNameWithoutDotEar+_container.getRemoteFileSeparator()+
            remoteResourceDir;
        // For example, '/j2ee/home/application-deployments/Shop/orders'.
        Log.info.msg(LOG_TAG,"jarDeploymentDir="+jarDeploymentDir+" appName="+appName);

        String remotePathEjbJarXml = jarDeploymentDir+_container.getRemoteFileSeparator()+
            "ejb-jar.xml";
        String remotePathOraWebServicesXml = jarDeploymentDir+
            _container.getRemoteFileSeparator()+"oracle-webservices.xml";
        // Only these two files decide whether the module's generated folder is fetched; other
        // generated files alone do not trigger a copy.
        boolean ejbJarXmlExists =
            J2EEComponentProviderHelper.remoteFileExists(remotePathEjbJarXml, _container);
        boolean oraWebServicesXmlExists =
            J2EEComponentProviderHelper.remoteFileExists(remotePathOraWebServicesXml, _container);


            if (ejbJarXmlExists)
            {
                Log.info.msg(LOG_TAG,"Container generated ejb-jar.xml exists on server. "+
                "appName:"+appName+" fileName:"+descIF.getName()+
                " remotePathEjbJarXml:"+remotePathEjbJarXml);
            }

            if (oraWebServicesXmlExists)
            {
                Log.info.msg(LOG_TAG,"Container generated oracle-webservices.xml exists on server. "+
                "appName:"+appName+" fileName:"+descIF.getName()+
                " remotePathOraWebServicesXml:"+remotePathOraWebServicesXml);
            }

            if (ejbJarXmlExists || oraWebServicesXmlExists)
            {
                // All generated-descriptor copies use this one working directory under
                // ArchiveFile.UNPACK_ARCHIVE.
                String unpackDir = ArchiveFile.UNPACK_ARCHIVE+File.separator+
                    "container-generated-descriptor";
                Log.info.msg(LOG_TAG,"unpackdir="+unpackDir);

                // Requests a local copy of jarDeploymentDir under the module's file name, so the
                // generated archive for 'orders.jar' comes from the remote folder
                // '.../Shop/orders'.
                String localCopy =  J2EEComponentProviderHelper.getLocalCopy(jarDeploymentDir,
                    descIF.getName(), unpackDir, _container,
                    true, false);
                try
                {
                    //Create an ArchiveFile for the jar files that contain container generated
                    //defns.

                    ArchiveFile archiveFile = new ArchiveFile(descIF.getName(), localCopy, unpackDir);
                    // Registered under the module's file name, for example 'orders.jar';
                    // buildComponents later asks the deployment description for generated
                    // descriptors by module uri.
                    deploymentDescription.addContainerGeneratedArchiveFile(descIF.getName(), archiveFile);
                }
                catch (IOException e)
                {
                    // A failure is only logged, so the module is later built without generated
                    // descriptors.
                    Log.err.msg(LOG_TAG, "Failed to create ArchiveFile for container generated "+
                        "descriptor jar. appName:"+appName+
                        " fileName:"+descIF.getName()+" localCopy:"+localCopy+
                        "workingBaseDir:"+unpackDir );
                }

            }//End - if (ejbJarXmlExists || oraWebServicesXmlExists) {
            else
            {
                // Reached when neither ejb-jar.xml nor oracle-webservices.xml was found for this
                // module.
                Log.info.msg(LOG_TAG,"Container generated ejb-jar.xml does not exist at "+
                    remotePathEjbJarXml+" appName="+appName+" fileName:"+descIF.getName());
            }
    }//End - getLocalCopyContainerGeneratedDescriptors


    /**
     * Entry point for each application: it returns null at once when static analysis is disabled.
     * Otherwise it reads the application's archive path from its J2EEApplication MBean and passes
     * that path as the remote path to buildDeploymentDescriptionFromEar. forceInclude and
     * librariesMap are not read.
     */
    public Object buildDeploymentDescription(boolean forceInclude, String appName,
            Map baseIDMap, RepresentativeContainerState containerState, InfrastructureModel containingModel, Map librariesMap) {

        Log.info.msg(LOG_TAG, "building DeploymentDescription for appName: " + appName);
        if (!_staticAnalysisEnabled) {
            // don't do anything if static analysis has been turned off
            Log.info.msg(LOG_TAG, "Static analysis disabled");
            return null;
        }

        String fileName = null;

        try {
            // appName 'Shop' gives 'oc4j:j2eeType=J2EEApplication,name=Shop,*', where ',*' allows
            // extra key properties. Only the first match is used. An empty result makes next()
            // throw, and a name that makes the pattern invalid makes ObjectName throw; the catch
            // turns both into a null return.
            String appQueryName = "oc4j:j2eeType=J2EEApplication,name=" + appName + ",*";
            Set appMBeans = _mBeanServer.queryNames(new ObjectName(appQueryName), null);
            Iterator iterApp = appMBeans.iterator();

            ObjectName appMBean = (ObjectName) iterApp.next();
            // archivePath is the server-side location of the deployed archive; it becomes
            // remotePath in the next step.
            fileName = (String)_mBeanServer.getAttribute(appMBean, "archivePath");
        } catch(Exception ex) {
            Log.warn.msg(LOG_TAG, "Could not find ApplicationMBean for: "+appName+" aborting buildDeploymentDescription");
            return null;
        }

        // The MBean may exist without an archive path; in that case the application is skipped,
        // not treated as an error.
        if (fileName == null) {
            Log.info.msg(LOG_TAG, "Skipping: "+appName+" because there is no available deployment file");
            //skip this because there is no ear file/appName
            return null;
        }

        J2EEDeploymentDescription deploymentDescription = null;
        // appName is the application name and fileName the remote path, matching that method's
        // parameter order.
        deploymentDescription = (J2EEDeploymentDescription)buildDeploymentDescriptionFromEar(appName, fileName, baseIDMap, containerState, containingModel);
        return deploymentDescription;
    }
}
