/*
 * Base for IBM component providers. The constructor reads feature flags and paths from
 * PropertyFile, and subclasses supply buildComponents and the four-argument
 * buildDeploymentDescription. Several settings sit in static fields, so every constructed provider
 * overwrites them for all instances. The six-argument buildDeploymentDescription checks the
 * static-analysis flag and then hands the application name to the subclass's four-argument
 * version. Helpers collect Struts descriptions for a web app when enabled and rewrite an AppServer
 * path into the PortalServer installedApps folder.
 */
package com.renvolin.mips.jmx.ibm;

import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.j2ee.J2EEWebAppDescription;
import com.renvolin.j2ee.StrutsDescriptionFactory;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.J2EEContainer;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.model.meta.MetaSourceIF;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This component provider is responsible for providing the
 * set of model entities that represent all application
 * components and their related structures
 */
public abstract class IBMJ2EEComponentProvider implements J2EEComponentProvider
{
    protected static final String        STRING_SEPARATOR = ",";

    public static final String           APPSERVER_VENDOR = "ibm";

    private static final String          LOG_TAG = "IBMJ2EEComponentProvider";
    protected String                     _deploymentArchiveBase;
    protected boolean                    _copyRemoteArchive;
    protected boolean                    _processPortalApps;
    protected boolean                    _processStrutsApps;
    protected boolean                    _processJ2EEApps;
    protected String                     _applicationPath;
    protected String                     _configApplicationPath;
    /**
     * Stays the empty string until setSystemsAppPath is called.
     */
    protected String                     _systemAppsPath = "";
    /**
     * Static, so the value read by the most recently constructed provider applies to all
     * providers.
     */
    protected static boolean             _restoreEntities;

    // If false, no deployment descriptions are built.
    protected static boolean             _staticAnalysisEnabled;
    /**
     * Static and overwritten by each constructor; it defaults to the empty string when the
     * property is absent.
     */
    protected static String              _configEarFileDirectory;

    public IBMJ2EEComponentProvider(String applicationPath,
                                    String configApplicationPath,
                                    String deploymentArchiveBase)
    {
        _applicationPath = applicationPath;
        _deploymentArchiveBase = deploymentArchiveBase;
        _configApplicationPath = configApplicationPath;
        // Each flag except static analysis defaults to false when its property is missing.
        _copyRemoteArchive = PropertyFile.getBoolean("Model.CopyRemoteArchive", false);
        _processPortalApps = PropertyFile.getBoolean("ComponentProvider.Application.Portal", false);
        _processStrutsApps = PropertyFile.getBoolean("ComponentProvider.Application.Struts", false);
        _processJ2EEApps = PropertyFile.getBoolean("ComponentProvider.Application.J2EE", false);
        _restoreEntities = PropertyFile.getBoolean("PersistModel.RestoreEntities.IBM", false);
        _configEarFileDirectory = PropertyFile.getString("Model.ConfigEarFileDirectory", "");

        // Unlike the flags above, static analysis defaults to on; because the field is static, the
        // last constructor call decides it for every instance.
        _staticAnalysisEnabled = PropertyFile.getBoolean("Model.StaticAnalysis.IBM", true);
    }

    public void setContainer(J2EEContainer container)
    {
        // All needed data is passed in to the methods so we don't
        // store anything from the container itself.
    }

    protected List processStrutsConfiguration(J2EEWebAppDescription webAppDescription)
    {
        List strutsDescriptionList = new ArrayList();
        // When Struts processing is off the result is an empty new list, never null.
        if (_processStrutsApps)
        {
            String[] excludes = null;
            List tmpStrutsDescriptionList =
                    StrutsDescriptionFactory.createUsingInitParamEntry(webAppDescription, null, null, excludes, false);
            // The factory's result is copied into the local list, so the caller owns what is
            // returned.
            strutsDescriptionList.addAll(tmpStrutsDescriptionList);
        }
        return strutsDescriptionList;
    }



    /**
     * Builds the set of components that are part of the package that is defined
     * by the file that is passed in as a parameter, and stores the set in a map
     * of entity IDs to entities
     */
    public abstract void buildComponents(String                       context,
                                         String                       fileName,
                                         Map                          baseIDMap,
                                         J2EEDeploymentDescription    deploymentDescription,
                                         boolean                      isUpdate,
                                         Map                          dependencyMap,
                                         MetaSourceIF                 metaSource);

    /**
     * Does not extract anything from the archive; always returns null.
     */
    public Object buildDeploymentDescriptionFromEar(String                     fileName,
                                                    Map                        baseIDMap,
                                                    RepresentativeContainerState containerState,
                                                    InfrastructureModel        containingModel,
                                                    Map                        librariesMap)
    {
        // archive File name minus applicationPath or last part of path
        String earFileName = fileName.substring(0, fileName.indexOf('.'));
        J2EEDeploymentDescription deploymentDescription = null;

        return deploymentDescription;
    }



    /**
     * Example: remotePath "/opt/IBM/AppServer/installedApps/x", fileName "app.ear" and separator
     * "/" give start 9, firstPart "/opt/IBM/", and result
     * "/opt/IBM/PortalServer/installedApps/app.ear". Only the first occurrence counts. If neither
     * marker is found, remotePath is returned unchanged and fileName is not appended.
     */
    protected String computePortalApplicationPath(String remotePath, String fileName, String remotePathSeparator)
    {
        String appServerString = "AppServer";
        String appServerString1 = "APPSER~1";       // try short DOS name
        String portalServerString = "PortalServer";
        int start = remotePath.indexOf(appServerString);
        if (start == -1) {
            // The short name is tried only when the long name does not appear in the path.
            start = remotePath.indexOf(appServerString1);
        }
        if (start != -1) {
            // could be short or long path name, get everything before it
            String firstPart = remotePath.substring(0, start);
            // add in portal application folder path
            remotePath = firstPart + portalServerString + remotePathSeparator + "installedApps"
            + remotePathSeparator + fileName;
        }
        return remotePath;
    }


    /**
     * Gets deployment descriptions for all applications for which there
     * is an archive present under known directories.
     */
    public abstract Object buildDeploymentDescription(String                 context,
                                                      Map                    baseIDMap,
                                                      RepresentativeContainerState containerState,
                                                      InfrastructureModel    model);

    public Object buildDeploymentDescription(boolean forceInclude,
                                                  String appName,
                                                  Map baseIDMap,
                                                  RepresentativeContainerState containerState,
                                                  InfrastructureModel containingModel,
                                                  Map librariesMap)
    {
        Log.info.msg("IBMJ2EEComponentProvider", "building DeploymentDescription for appName: "+appName);
        // Because the flag is static, the setting read by the most recently constructed provider
        // decides here, before any subclass work is done.
        if (!_staticAnalysisEnabled)
        {
            Log.info.msg("IBMJ2EEComponentProvider", "Static analysis disabled");
            return null;
        }

        J2EEDeploymentDescription deploymentDescription = null;
        // appName is passed as the context argument, and the result is cast, so a subclass must
        // return a J2EEDeploymentDescription or null to avoid ClassCastException.
        deploymentDescription = (J2EEDeploymentDescription)buildDeploymentDescription(appName,
                                                                                         baseIDMap,
                                                                                         containerState,
                                                                                         containingModel);

        return deploymentDescription;
    }

    public String getApplicationPath()
    {
        return _applicationPath;
    }

    public void setApplicationPath(String applicationPath)
    {
        _applicationPath = applicationPath;
    }

    public String getConfigApplicationPath()
    {
        return _configApplicationPath;
    }

    public void setConfigApplicationPath(String configApplicationPath)
    {
        _configApplicationPath = configApplicationPath;
    }

    /**
     * Stores into _systemAppsPath, which has no getter in this class.
     */
    public void setSystemsAppPath(String systemsAppPath)
    {
        _systemAppsPath = systemsAppPath;
    }

}
