package com.renvolin.javaagent;

import static org.junit.Assert.assertEquals;

import com.renvolin.common.AgentData;
import com.renvolin.common.AgentID;
import com.renvolin.common.AgentSpec;
import com.renvolin.common.MetricData;
import com.renvolin.common.ProbePoint;
import com.renvolin.common.ProbePointReply;
import com.renvolin.common.ProbePointRequest;
import com.renvolin.common.ProviderData;
import com.renvolin.common.RemoteJavaProvider;
import com.renvolin.service.ManagerHome;
import com.renvolin.util.PropertyFile;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The agent's poll cycle against a provider that restarts: the agent requests the probe points a
 * callee of the provider's AgentSpec names (not the others); the provider's reply decides the IDs
 * the agent's metric rows carry; once the provider no longer knows the agent (it refuses the agent's
 * ID), the next cycle registers again and requests the probe points anew, and the rows carry the IDs
 * of the new reply. The agent's snapshots name the node it registers from.
 */
public class ProviderClientTest {

    /** Replies with concrete ID ppID * 100 + run; IDs of an earlier run are refused. */
    static class RestartingProvider implements RemoteJavaProvider {
        int run = 1;
        int requests;
        int requested;
        boolean specPending;
        final List rows = new ArrayList();
        Map agentIDs;

        public synchronized AgentID registerAgent(Map agentIDs) {
            this.agentIDs = agentIDs;
            specPending = true;
            return new AgentID("test:" + agentIDs.get("containerID"), agentIDs, run);
        }

        public synchronized ProviderData transferAgentData(AgentID agentID, AgentData data) throws RemoteException {
            if (!agentID.isSource(run)) {
                throw new RemoteException("not registered");
            }
            if (specPending) {
                specPending = false;
                return new AgentSpec(new String[] { "shop.Cart#add", "shop.Till" });
            }
            if (data instanceof ProbePointRequest) {
                requests++;
                int[] ppIDs = ((ProbePointRequest) data).getProbePointIDs();
                requested = ppIDs.length;
                assertEquals("shop.Cart#add", ((ProbePointRequest) data).getRuleDescs()[0]);
                int[] concreteIDs = new int[ppIDs.length];
                for (int k = 0; k < ppIDs.length; k++) {
                    concreteIDs[k] = ppIDs[k] * 100 + run;
                }
                return new ProbePointReply(((ProbePointRequest) data).getSeqNum(), new int[ppIDs.length],
                                           new int[ppIDs.length], concreteIDs);
            }
            if (data instanceof MetricData) {
                int[][] metrics = ((MetricData) data).getMetricData();
                for (int k = 0; k < metrics.length; k++) {
                    rows.add(metrics[k]);
                }
            }
            return null;
        }

        public void reportShutdown(AgentID agentID) {
        }
    }

    @Test(timeout = 30000)
    public void agentRegistersAgainAndRequestsItsProbePointsAfterTheProviderRestarts() throws Exception {
        int port = ManagerHome.freePort();
        Map props = new HashMap();
        props.put("RMI.Registry.Host", "127.0.0.1");
        props.put("RMI.Registry.Port", Integer.toString(port));
        PropertyFile.init(props);
        Registry registry = LocateRegistry.createRegistry(port);
        RestartingProvider provider = new RestartingProvider();
        registry.bind("RenvolinJavaProvider", UnicastRemoteObject.exportObject(provider, 0));
        try {
            ProbePoint pp = InstrumenterHelper.getInstance("JavaInstrumenter").getOrCreateProbePoint("shop.Cart", "add");
            int ppID = pp.getProbePointID();
            InstrumenterHelper.getInstance("JavaInstrumenter").getOrCreateProbePoint("shop.Cart", "remove");
            ProviderClient client = new ProviderClient();

            client.poll();                       // registers, requests the probe point
            assertEquals(provider.agentIDs.get("nodeID"), StackSnapshot.getNodeID());
            Metrics.updateMetrics(ppID, 1);
            Metrics.updateMetrics(ppID, 1);
            client.poll();                       // sends the row
            assertEquals(1, provider.requests);
            assertEquals(1, provider.requested);
            assertEquals(1, provider.rows.size());
            int[] row = (int[]) provider.rows.get(0);
            assertEquals(ppID * 100 + 1, row[4]);
            assertEquals(2, row[5]);

            provider.run = 2;                    // the provider restarts and forgets the agent
            Metrics.updateMetrics(ppID, 1);
            client.poll();                       // refused: the agent drops its registration
            client.poll();                       // registers again, requests anew
            Metrics.updateMetrics(ppID, 1);
            client.poll();
            assertEquals(2, provider.requests);
            row = (int[]) provider.rows.get(provider.rows.size() - 1);
            assertEquals(ppID * 100 + 2, row[4]);
        } finally {
            UnicastRemoteObject.unexportObject(provider, true);
            UnicastRemoteObject.unexportObject(registry, true);
        }
    }
}
