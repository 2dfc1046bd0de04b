package com.renvolin.javaagent;

import com.renvolin.common.AgentData;
import com.renvolin.common.AgentEvent;
import com.renvolin.common.AgentID;
import com.renvolin.common.AgentSpec;
import com.renvolin.common.Constants;
import com.renvolin.common.DeployConfig;
import com.renvolin.common.EventData;
import com.renvolin.common.MetricData;
import com.renvolin.common.NullAgentData;
import com.renvolin.common.ProbePoint;
import com.renvolin.common.ProbePointDescriptor;
import com.renvolin.common.ProbePointReply;
import com.renvolin.common.ProbePointRequest;
import com.renvolin.common.ProviderData;
import com.renvolin.common.RemoteJavaProvider;
import com.renvolin.rmi.client.RemoteRegistry;
import com.renvolin.util.Debug;
import com.renvolin.util.Log;
import com.renvolin.util.PropertyFile;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The agent side of the Java provider protocol (common.RemoteJavaProvider, served by the
 * manager's mips.java.AgentLiason). A daemon thread looks the provider up in the manager's RMI
 * registry (RMI.Registry.Host and RMI.Registry.Port of the agent properties, name
 * JavaAgent.ProviderName), registers the agent under its identifying properties and then, every
 * JavaAgent.PollSeconds, sends the probe points created since its last request that a callee of
 * the provider's AgentSpec names (ProbePointRequest), the metric rows Metrics.snapshot gives
 * (MetricData) and the queued events (EventData), or a ping (NullAgentData) when there is nothing
 * to send. Each transfer returns the provider's next command: an AgentSpec (whether rows without
 * samples are reported, and the callees, which ask for every probe point anew when they change), a
 * ProbePointReply (the element, managed entity and concrete IDs under which the requested probe
 * points are reported, handed to Metrics.setReporting) or a DeployConfig (configuration IDs).
 * When the provider no longer knows the agent (it restarted, or the agent missed its polls), the
 * next cycle registers again and requests every probe point anew. At JVM exit the agent sends
 * what it counted since the last cycle and reports its shutdown.
 */
class ProviderClient implements Runnable {

    private static final String LOG_TAG = "ProviderClient";

    /** commands fetched with pings in one cycle at most */
    private static final int MAX_COMMANDS = 100;

    private static ProviderClient _client;

    private final long _pollMillis = PropertyFile.getInt("JavaAgent.PollSeconds", 15) * 1000L;
    private final String _providerName =
        PropertyFile.getString("JavaAgent.ProviderName", Constants.AGENT_PROVIDER_NAME);

    private RemoteJavaProvider _provider;
    private AgentID _agentID;
    /** highest probe point ID the provider has answered for */
    private int _lastReportedID;
    private boolean _reportZeroValues;
    private String[] _callees = new String[0];
    private boolean _stopped;

    /** Starts the reporting thread once per JVM. */
    static synchronized void start() {
        if (_client != null) {
            return;
        }
        _client = new ProviderClient();
        Thread thread = new Thread(_client, "Renvolin.ProviderClient");
        thread.setDaemon(true);
        thread.start();
        Runtime.getRuntime().addShutdownHook(new Thread("Renvolin.ProviderClient.shutdown") {
            public void run() {
                _client.shutdown();
            }
        });
    }

    public void run() {
        Log.info.msg(LOG_TAG, "reporting to ", _providerName, " every ", _pollMillis, " ms");
        while (true) {
            try {
                Thread.sleep(_pollMillis);
            } catch (InterruptedException ie) {
                return;
            }
            try {
                poll();
            } catch (Throwable th) {
                Log.recordException(th, LOG_TAG);
            }
        }
    }

    /**
     * One poll cycle: registers if need be, takes the provider's pending commands, then sends new
     * probe points, metrics and events.
     */
    synchronized void poll() {
        if (_stopped || (_agentID == null && !register())) {
            return;
        }
        try {
            for (int k = 0; k < MAX_COMMANDS; k++) {
                ProviderData cmd = transfer(new NullAgentData());
                if (cmd == null) {
                    break;
                }
                apply(cmd);
            }
            requestProbePoints();
            int[][] rows = Metrics.snapshot();
            AgentData data = rows.length > 0 ? (AgentData) new MetricData(rows) : new NullAgentData();
            apply(transfer(data));
            AgentEvent[] events = JavaAgent.getInstance().takeEvents();
            if (events.length > 0) {
                apply(transfer(new EventData(events)));
            }
        } catch (RemoteException re) {
            Log.warn.msg(LOG_TAG, "provider lost: ", re.getMessage());
            _agentID = null;
            _provider = null;
        }
    }

    private ProviderData transfer(AgentData data) throws RemoteException {
        ProviderData cmd = _provider.transferAgentData(_agentID, data);
        Debug.info.msg(LOG_TAG, "sent ", data.toString(), " got ", (cmd == null ? "nothing" : cmd.getName()));
        return cmd;
    }

    /**
     * Looks the provider up and registers; every probe point is then requested anew.
     */
    private boolean register() {
        _provider = (RemoteJavaProvider) RemoteRegistry.getInstance().lookup(_providerName);
        if (_provider == null) {
            return false;
        }
        try {
            Map ids = agentIDs();
            _agentID = _provider.registerAgent(ids);
            if (_agentID == null) {
                Log.warn.msg(LOG_TAG, "provider has no configuration for ", ids.toString());
                return false;
            }
        } catch (RemoteException re) {
            Log.warn.msg(LOG_TAG, "registerAgent: ", re.getMessage());
            _provider = null;
            return false;
        }
        Log.info.msg(LOG_TAG, "registered as ", _agentID.getName());
        Metrics.clearReporting();
        _lastReportedID = 0;
        return true;
    }

    /**
     * nodeID (host name) and nodeIP, the server's identity (containerID from acsera.server.name,
     * "default" without one; admin host and port) and the configuration IDs a deployer set.
     */
    private static Map agentIDs() throws RemoteException {
        Map ids = new HashMap(JavaAgent.getInstance().getConfigIDs());
        ids.putAll(Indirect.getTopologicalContext());
        if (!ids.containsKey("containerID")) {
            ids.put("containerID", "default");
        }
        try {
            InetAddress host = InetAddress.getLocalHost();
            ids.put("nodeID", host.getHostName());
            ids.put("nodeIP", host.getHostAddress());
        } catch (Exception ex) {
            throw new RemoteException("local host", ex);
        }
        return ids;
    }

    /**
     * Requests the probe points created since the last answered request that a callee names;
     * each names its class as its element and, as its rule, that callee.
     */
    private void requestProbePoints() throws RemoteException {
        JavaAgent agent = JavaAgent.getInstance();
        ProbePointRequest request = new ProbePointRequest();
        request.setDelta(true);
        int ppID = _lastReportedID;
        for (ProbePoint pp; (pp = agent.getProbePoint(ppID + 1)) != null; ppID++) {
            String callee = calleeOf(pp);
            if (callee != null) {
                request.add(new ProbePointDescriptor(pp, null, pp.getClassName(), callee));
            }
        }
        if (request.size() == 0) {
            _lastReportedID = ppID;
            return;
        }
        ProviderData reply = transfer(request);
        if (reply instanceof ProbePointReply && ((ProbePointReply) reply).getRequestSeqNum() == request.getSeqNum()) {
            ProbePointReply ppReply = (ProbePointReply) reply;
            Metrics.setReporting(request.getProbePointIDs(), ppReply.getElementIDs(), ppReply.getManagedEntityIDs(),
                                 ppReply.getConcreteIDs(), _reportZeroValues, true);
            _lastReportedID = ppID;
        } else {
            // not mapped (yet): asked again next cycle
            Log.warn.msg(LOG_TAG, "no reply for ", request.toString());
            apply(reply);
        }
    }

    /**
     * The most specific callee that names the probe point: a class name prefix ("*" for all), or
     * with "#" a method of the class; a method named "doGet./shop" (the method in a context, as
     * the model names a web application's methods) stands for the method doGet. Null if none does.
     */
    private String calleeOf(ProbePoint pp) {
        String best = null;
        for (int k = 0; k < _callees.length; k++) {
            String callee = _callees[k];
            int hash = callee.indexOf('#');
            String classPart = hash < 0 ? callee : callee.substring(0, hash);
            String method = hash < 0 ? null : callee.substring(hash + 1);
            if ((classPart.equals("*") || pp.getClassName().startsWith(classPart))
                && (method == null || method.equals(pp.getMethodName()) || method.startsWith(pp.getMethodName() + "."))
                && (best == null || callee.length() > best.length())) {
                best = callee;
            }
        }
        return best;
    }

    private void apply(ProviderData cmd) {
        if (cmd == null) {
            return;
        }
        switch (cmd.getType()) {
            case ProviderData.PD_NULL:
                break;
            case ProviderData.PD_AGENTSPEC:
                _reportZeroValues = ((AgentSpec) cmd).isReportZeroValues();
                if (!Arrays.equals(_callees, ((AgentSpec) cmd).getCallees())) {
                    _callees = ((AgentSpec) cmd).getCallees();
                    _lastReportedID = 0;
                }
                Metrics.setReporting(new int[0], new int[0], new int[0], new int[0], _reportZeroValues, true);
                Log.info.msg(LOG_TAG, "applied ", cmd.toString());
                break;
            case ProviderData.PD_DEPLOY_CONFIG:
                JavaAgent.getInstance().setConfigIDs(((DeployConfig) cmd).getConfigIDs());
                break;
            default:
                Log.warn.msg(LOG_TAG, "unexpected command ", cmd.getName());
        }
    }

    /**
     * Sends what was counted since the last cycle (registering first when the JVM ends before the
     * first cycle did), then reports the shutdown.
     */
    synchronized void shutdown() {
        poll();
        _stopped = true;
        if (_agentID == null) {
            return;
        }
        try {
            _provider.reportShutdown(_agentID);
        } catch (RemoteException re) {
            Log.warn.msg(LOG_TAG, "reportShutdown: ", re.getMessage());
        }
        _agentID = null;
    }
}
