/*
 * Drives a BEADeployerClient against a WebLogic server named on the command line, as a manual
 * smoke test. Property loading and logging are set up first, and Log.deinit runs in the outer
 * finally. Each client call sits in its own try that logs and swallows its exception, so one
 * failing step does not stop the rest. The sequence sets and then reads agent IDs and agent
 * properties, dumps server and system properties, and copies files both ways. It ends by checking
 * for the agent in a startup script, installing it if absent, and checking again before closing
 * the client.
 */
package com.renvolin.test;

import com.renvolin.ejb.Deployer.BEADeployerClient;
import com.renvolin.ejb.Deployer.DeployerClient;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.NamingException;

public class TestDeployer {
    /**
     * Passed as the source tag on every log message and every recorded exception.
     */
    private final static String LOG_TAG = TestDeployer.class.getName();

    /**
     * Connects to a remote server through a <code>BEADeployerClient</code> and exercises its
     * agent ID, property, file copy and agent script operations, logging each result.
     */
    public static void main (String args[]) throws Exception {
        // Runs before Log.init because the log home directory comes from PropertyFile.getHome().
        PropertyFile.init();
        Log.init(PropertyFile.getHome(), "Log");

        try {
            // Exactly three arguments are required: the server URL, the remote archive path and
            // the local directory. Otherwise the usage is logged and main returns, and the finally
            // block still runs Log.deinit.
            if (args.length != 3) {
                Log.err.msg(LOG_TAG, "Usage: java com.renvolin.ejb.Deployer.DeployerClient t3://hostname:port remoteArchive localDirectory");
                return;
            }

            String url = args[0];
            String remoteArchivePath = args[1];
            String localBaseDirectory = args[2];

            String user = "weblogic";
            String password = "weblogic";

            // - - - - - - - Deployer connection setup [start] - - - - - - - - - - - - - - - -
            DeployerClient client = null;
            try {
                client = new BEADeployerClient(url, user, password);
            } catch (NamingException ne) {
                ne.printStackTrace();
                // System.exit ends the JVM without running the outer finally, so Log.deinit is
                // skipped on this path.
                System.exit(1);
            }

            try {
                // These are fixed sample keys and values. The getAgentIDs call that follows logs
                // what the server returns, so the two log lines together show whether the set took
                // effect.
                Map setAgentIDsParam = new HashMap();
                setAgentIDsParam.put("key1", "value1");
                setAgentIDsParam.put("key2", "value2");
                setAgentIDsParam.put("key3", "value3");
                Log.info.msg(LOG_TAG, "Calling setAgentIDs("+setAgentIDsParam+")");
                client.setAgentIDs(setAgentIDsParam);
                Log.info.msg(LOG_TAG, "Finished setAgentIDs()");
            }
            catch (Exception e) {
                Log.warn.msg(LOG_TAG, "Exception occurred, jagent.jar may not be installed");
                Log.recordException(e,LOG_TAG);
            }

            try {
                Log.info.msg(LOG_TAG, "Calling getAgentIDs()");
                Map props = client.getAgentIDs();
                Log.info.msg(LOG_TAG, "getAgentIDs()="+props);
            }
            catch (Exception e) {
                Log.warn.msg(LOG_TAG, "Exception occurred, jagent.jar may not be installed");
                Log.recordException(e,LOG_TAG);
            }

            try {
                Map setAgentPropertiesParameter = new HashMap();
                setAgentPropertiesParameter.put("propkey1", "propvalue1");
                setAgentPropertiesParameter.put("propkey2", "propvalue2");
                setAgentPropertiesParameter.put("propkey3", "propvalue3");

                Log.info.msg(LOG_TAG, "Calling setAgentProperties("+setAgentPropertiesParameter+")");
                client.setAgentProperties(setAgentPropertiesParameter);
                Log.info.msg(LOG_TAG, "Finished setAgentProperties()");
            }
            catch (Exception e) {
                Log.warn.msg(LOG_TAG, "Exception occurred, jagent.jar may not be installed");
                Log.recordException(e,LOG_TAG);
            }

            try {
                Log.info.msg(LOG_TAG, "Calling getAgentProperties()");
                Map props = client.getAgentProperties();
                Log.info.msg(LOG_TAG, "getAgentProperties()="+props);
            }
            catch (Exception e) {
                Log.warn.msg(LOG_TAG, "Exception occurred, jagent.jar may not be installed");
                Log.recordException(e,LOG_TAG);
            }

            try {
                Log.info.msg(LOG_TAG, "Calling getProperties()");
                Map props = client.getProperties();
                Log.info.msg(LOG_TAG, "getProperties()="+props);
            }
            catch (Exception e) {
                Log.recordException(e,LOG_TAG);
            }

            try {
                Log.info.msg(LOG_TAG, "Calling getSystemProperties()");
                Properties props = client.getSystemProperties();
                // The keys are copied into a list and sorted, so the properties are logged in
                // alphabetical order rather than in the hash order of Properties.
                List list = new ArrayList(props.keySet());
                Collections.sort(list);
                Iterator propertiesKeyList = list.iterator();
                while (propertiesKeyList.hasNext()) {
                    String key = (String)propertiesKeyList.next();
                    Log.info.msg(LOG_TAG, key+"="+props.getProperty(key));
                }
            }
            catch (Exception e) {
                Log.recordException(e,LOG_TAG);
            }

            try {
                Log.info.msg(LOG_TAG, "Testing copyLocalToRemoteFile");
                // Uses fixed relative paths rather than any of the command line arguments.
                client.copyLocalToRemoteFile("./deploy/agent", "./RenvolinAgent");
                Log.info.msg(LOG_TAG, "Finished copyLocalToRemoteFile");
            }
            catch (Exception e) {
                Log.warn.msg(LOG_TAG, "Exception occurred, jagent.jar may not be installed");
                Log.recordException(e,LOG_TAG);
            }

            try {
                Log.info.msg(LOG_TAG, "Copying ["+url+"] "+remoteArchivePath+" to "+localBaseDirectory);
                // Unlike most steps above, a failure here is only recorded, with no preceding
                // warning line.
                client.copyRemoteArchive(remoteArchivePath, localBaseDirectory);
                Log.info.msg(LOG_TAG, "Finished copying ["+url+"] "+remoteArchivePath+" to "+localBaseDirectory+"!");
            }
            catch (Exception e) {
                Log.recordException(e,LOG_TAG);
            }

            // test agent in script
            String agentScriptPath = "c:"+File.separator+"bea"+File.separator+"weblogic81"+File.separator+
                "common"+File.separator+"bin"+File.separator+"commEnv.cmd";
            // Used only in log text and as the second argument to putAgentInScript;
            // isAgentInScript receives just the script path.
            String agentLibraryPath = "c:\\bea\\weblogic81\\samples\\domains\\integration\\RenvolinAgent";

            try {
                Log.info.msg(LOG_TAG, "isAgentInScript("+agentScriptPath+","+agentLibraryPath+")="+client.isAgentInScript(agentScriptPath));
            }
            catch (Exception e) {
                Log.recordException(e,LOG_TAG);
            }

            // An exception from this check is recorded, and the client is still closed below.
            // The outer finally still deinitializes the log.
            try {
            if (!client.isAgentInScript(agentScriptPath)) {
                try {
                    Log.info.msg(LOG_TAG, "Testing putAgentInScript("+agentScriptPath+", "+agentLibraryPath+")");
                    client.putAgentInScript(agentScriptPath, agentLibraryPath);
                    Log.info.msg(LOG_TAG, "Finished putAgentInScript");
                }
                catch (Exception e) {
                    Log.recordException(e,LOG_TAG);
                }
            } else {
                Log.info.msg(LOG_TAG, "Agent is already installed");
            }
            } catch (Exception e) {
                Log.recordException(e,LOG_TAG);
            }

            try {
                // Repeats the check so the log shows the script's state after any installation.
                Log.info.msg(LOG_TAG, "isAgentInScript("+agentScriptPath+","+agentLibraryPath+")="+client.isAgentInScript(agentScriptPath));
            }
            catch (Exception e) {
                Log.recordException(e,LOG_TAG);
            }

            // Reached only when nothing above threw an uncaught exception.
            client.close();
        } finally {
            Log.deinit();
        }
    }
}
