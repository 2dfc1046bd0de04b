/*
 * Finds an application's deployed archive on an OC4J container and hands it to the inherited EAR
 * parser to build a deployment description. Without an MBean server connection, the path is built
 * from the container's oracle.j2ee.home system property. Otherwise it is read from the application
 * MBean's archivePath attribute. The method returns null when static analysis is off, when the
 * MBean lookup fails, or when no path is found.
 */
package com.renvolin.mips.jmx.oracle;

import com.renvolin.j2ee.J2EEDeploymentDescription;
import com.renvolin.model.J2EEComponentProvider;
import com.renvolin.model.RepresentativeContainerState;
import com.renvolin.model.infrastructure.InfrastructureModel;
import com.renvolin.util.Log;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;

public class OracleJ2EEComponentProvider_10_1_2 extends OracleJ2EEComponentProvider implements J2EEComponentProvider
{
    private static final String LOG_TAG = "OracleJ2EEComponentProvider_10_1_2";

    OracleJ2EEComponentProvider_10_1_2(MBeanServerConnection mBeanServer, String nodeApplicationPath, String deploymentArchiveBase)
    {
        super(mBeanServer, nodeApplicationPath, deploymentArchiveBase);
    }
    
    public Object buildDeploymentDescription(boolean clusterMode, String appName, Map baseIDMap, RepresentativeContainerState containerState, InfrastructureModel containingModel, Map mapOfNameToJSR88DeploymentStatus)
    {
        Log.info.msg(LOG_TAG, "building DeploymentDescription for appName: " + appName);
        if (!this._staticAnalysisEnabled)
        {
            Log.info.msg(LOG_TAG, "Static analysis disabled");
            return null;
        }

        String path = null;
        // For example, a j2ee home of /opt/oc4j/j2ee/home and appName foo give
        // /opt/oc4j/j2ee/home/applications/foo on a host whose local File.separator is "/".
        if (_mBeanServer == null)
        {
            // standalone container
            String archivePath = this._container.getSystemProperties().getProperty("oracle.j2ee.home") + File.separator + "applications";
            path = archivePath + File.separator + appName;
        }
        else
        {
            try
            {
                /* get the application MBean name */
                String appQueryName = "oc4j:j2eeType=J2EEApplication,name=" + appName + ",*";            
                Set queryResult = _mBeanServer.queryNames(new ObjectName(appQueryName), null);
                Iterator iterApp = queryResult.iterator();        
                ObjectName appMBean = (ObjectName)iterApp.next();
                path = (String)_mBeanServer.getAttribute(appMBean, "archivePath");
            }
            catch (Exception ex)
            {
                Log.warn.msg(LOG_TAG, "Could not find ApplicationMBean for: " + appName + " aborting buildDeploymentDescription");
                return null;
            }
        }
        String archivePath = path;

        // The archivePath attribute can itself be null, which is treated the same as a missing
        // deployment file.
        if (archivePath == null)
        {
            Log.info.msg(LOG_TAG, "Skipping: " + appName + " because there is no available deployment file");
            return null;
        }

        J2EEDeploymentDescription dd = null;

        dd = (J2EEDeploymentDescription) this.buildDeploymentDescriptionFromEar(appName, archivePath, baseIDMap, containerState, containingModel);

        return (Object)dd;
    }

}
