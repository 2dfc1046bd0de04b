/*
 * Finds application server processes through an OracleAppServerAdmin client built from host and
 * port, and reports each one's name, host and RMI port. getTargetServerMBeans wraps each matching
 * OpmnProcess in an OracleServerOpmnConfig. The per-server methods cast their OracleServerConfig
 * argument back to that type, so they accept only wrappers produced here. The constructor passes
 * any exception from the admin client straight to the caller.
 */
package com.renvolin.ejb.Deployer;

import com.renvolin.mips.jmx.oracle.OracleAppServerAdmin;
import com.renvolin.util.Log;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.ejb.CreateException;
import javax.naming.NamingException;

import oracle.ias.opmn.optic.OpmnProcess;

public class OracleOpmnConfigHelper extends OracleConfigHelper {
    private static final String LOG_TAG = "OracleOpmnConfigHelper";

    private OracleAppServerAdmin _oasAdmin;

    public class OracleServerOpmnConfig extends OracleServerConfig {
        private static final String LOG_TAG = "OracleServerOpmnConfig";

        private OpmnProcess _serverProcess;

        public OracleServerOpmnConfig(OpmnProcess process) {
            _serverProcess = process;
        }

        public void setOpmnProcess(OpmnProcess process) {
            _serverProcess = process;
        }

        public OpmnProcess getOpmnProcess() {
            return _serverProcess;
        }
    }

    public OracleOpmnConfigHelper(String host,
                                  String port) throws Exception {
        _oasAdmin = new OracleAppServerAdmin(host, port);
    }

    /**
     * Iterates the process list from getAppServers and keeps the processes containsServer accepts.
     * Any exception is logged, and whatever was collected so far is returned, possibly an empty
     * set.
     */
    public Collection getTargetServerMBeans(List targets) throws CreateException, NamingException, IOException {
        Collection targetServerConfigs = new HashSet();
        try {
            _oasAdmin.getFarmName();
            List appServers = _oasAdmin.getAppServers();
            for (int i = 0; i < appServers.size(); i++) {
                OpmnProcess process = (OpmnProcess) appServers.get(i);

                if (containsServer(targets, process)) {
                    targetServerConfigs.add(new OracleServerOpmnConfig(process));
                }
            }
        } catch (java.lang.Exception e) {
            Log.recordException(e, LOG_TAG);
        }

        return targetServerConfigs;
    }

    /**
     * Matches on cluster name and process type name in the same order the JMX helper uses for
     * group and name: cluster/type first, then type alone, then cluster alone.
     */
    private boolean containsServer(List targets, OpmnProcess process) {
        String groupName = process.getIasClusterName();
        String instanceName = process.getProcessTypeName();
        String serverName = groupName + "/" + instanceName;

        if (targets.contains(serverName)) {
            return true;
        }

        if (targets.contains(instanceName)) {
            return true;
        }

        if (targets.contains(groupName)) {
            return true;
        }

        return false;
    }


    /**
     * Joins cluster and process type with a dot, so cluster c1 and type home give c1.home.
     */
    public String getServerName(OracleServerConfig serverConfig) {
        OracleServerOpmnConfig serverOpmnConfig = (OracleServerOpmnConfig) serverConfig;
        OpmnProcess process = serverOpmnConfig.getOpmnProcess();
        String groupName = process.getIasClusterName();
        String instanceName = process.getProcessTypeName();
        return groupName + "." + instanceName;
    }

    /**
     * Takes everything after the first dot of the instance name as the host, so
     * inst1.apphost.local gives apphost.local. Returns null when the instance name is null or has
     * no dot.
     */
    public String getServerHost(OracleServerConfig serverConfig) throws Exception {
        OracleServerOpmnConfig serverOpmnConfig = (OracleServerOpmnConfig) serverConfig;
        OpmnProcess process = serverOpmnConfig.getOpmnProcess();

        String instanceName = process.getIasInstanceName();
        String serverHost = null;

        if (instanceName != null) {
            int index = instanceName.indexOf(".");
            if (index != -1) {
                serverHost = instanceName.substring(index + 1);
            }
        }
        return serverHost;
    }

    public String getRMIPort(OracleServerConfig serverConfig) throws Exception {
        OracleServerOpmnConfig serverOpmnConfig = (OracleServerOpmnConfig) serverConfig;
        OpmnProcess process = serverOpmnConfig.getOpmnProcess();

        // Leaves the lookup of the rmi protocol port to the admin client, whose exceptions reach
        // the caller.
        String port = _oasAdmin.getProtocolPort(process, "rmi");
        return port;
    }

    public String getServerJVMOptions(OracleServerConfig serverConfig) {
        try {
            OracleServerOpmnConfig serverOpmnConfig = (OracleServerOpmnConfig) serverConfig;
            serverOpmnConfig.getOpmnProcess();
        } catch (java.lang.Throwable t) {
            Log.recordException(t, LOG_TAG);
        }

        return null;
    }

    public void setServerJVMOptions(OracleServerConfig serverConfig, String jvmOptions) {
        try {
            OracleServerOpmnConfig serverOpmnConfig = (OracleServerOpmnConfig) serverConfig;
            serverOpmnConfig.getOpmnProcess();
        } catch (java.lang.Throwable e) {
            Log.recordException(e, LOG_TAG);
        }
    }
}
