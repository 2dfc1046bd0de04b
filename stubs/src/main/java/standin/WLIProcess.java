/*
 * Stand-in host part (see standin.WebLogicServer): a WebLogic Integration business process deployed in
 * the WebLogic stand-in, read from a properties file:
 *   serviceURI=/OrderApp/Order.jpd   deploymentID=1   name=Order   appName=OrderApp
 *   typeName=OrderApp.Order          webAppName=OrderWeb
 *   node.<id>=<parent id>,<node type>,<name>     (a parent comes before its children; -1: no parent)
 *   NumAll=..., NumRunning=..., ... (the process statistics the runtime reports; 0 when not given)
 * Its configuration (com.bea:Type=ProcessConfiguration,Name=<service URI>: ServiceURI, DeploymentID,
 * Name, AppName, TypeName, WebAppName and Nodes, the ProcessNodeInfo of each node) and the process
 * runtime (com.bea:Type=ProcessRuntime,Name=ProcessRuntime: getStatistics(serviceURI, from, to,
 * includeChildren)) are MBeans of the server.
 */
package standin;

import com.bea.wli.management.configuration.ProcessNodeInfo;
import com.bea.wli.management.runtime.ProcessStatistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

public class WLIProcess {

    final Properties props = new Properties();

    WLIProcess(File file) throws Exception {
        try (InputStream in = new FileInputStream(file)) {
            props.load(in);
        }
    }

    static void register(Host host, File file) throws Exception {
        WLIProcess process = new WLIProcess(file);
        host.register("com.bea:Type=ProcessConfiguration,Name=" + process.getServiceURI(), process.new Configuration());
        host.register("com.bea:Type=ProcessRuntime,Name=ProcessRuntime", process.new Runtime());
    }

    String getServiceURI() {
        return props.getProperty("serviceURI");
    }

    public final class Configuration {
        public String getServiceURI() {
            return props.getProperty("serviceURI");
        }

        public String getDeploymentID() {
            return props.getProperty("deploymentID");
        }

        public String getName() {
            return props.getProperty("name");
        }

        public String getAppName() {
            return props.getProperty("appName");
        }

        public String getTypeName() {
            return props.getProperty("typeName");
        }

        public String getWebAppName() {
            return props.getProperty("webAppName");
        }

        public ProcessNodeInfo[] getNodes() {
            TreeMap<Integer, String[]> nodes = new TreeMap<Integer, String[]>();
            for (String key : props.stringPropertyNames()) {
                if (key.startsWith("node.")) {
                    nodes.put(Integer.valueOf(key.substring(5)), props.getProperty(key).split(",", 3));
                }
            }
            List<ProcessNodeInfo> result = new ArrayList<ProcessNodeInfo>();
            for (Integer id : nodes.keySet()) {
                String[] n = nodes.get(id);
                result.add(new ProcessNodeInfo(id.intValue(), Integer.parseInt(n[0].trim()), Integer.parseInt(n[1].trim()),
                    n.length > 2 ? n[2].trim() : null, null));
            }
            return result.toArray(new ProcessNodeInfo[result.size()]);
        }
    }

    public final class Runtime {
        public ProcessStatistics getStatistics(String serviceURI, long from, long to, boolean includeChildren) {
            return serviceURI.equals(getServiceURI()) ? new Statistics(props) : null;
        }
    }

    /** The statistics of the process as the file gives them. */
    public static final class Statistics implements ProcessStatistics, Serializable {
        private final Properties values;

        Statistics(Properties props) {
            values = new Properties();
            for (String name : new String[] {"NumAll", "NumAborted", "NumCompleted", "NumExceededSLA", "NumFrozen",
                "NumRunning", "NumSuspended", "NumTerminated", "AvgExecTime"}) {
                values.setProperty(name, props.getProperty(name, "0"));
            }
        }

        private int get(String name) {
            return Integer.parseInt(values.getProperty(name));
        }

        public int getNumAll() { return get("NumAll"); }
        public int getNumAborted() { return get("NumAborted"); }
        public int getNumCompleted() { return get("NumCompleted"); }
        public int getNumExceededSLA() { return get("NumExceededSLA"); }
        public int getNumFrozen() { return get("NumFrozen"); }
        public int getNumRunning() { return get("NumRunning"); }
        public int getNumSuspended() { return get("NumSuspended"); }
        public int getNumTerminated() { return get("NumTerminated"); }
        public long getAvgExecTime() { return get("AvgExecTime"); }
    }
}
