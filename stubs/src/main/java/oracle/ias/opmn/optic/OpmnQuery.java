/*
 * Stand-in for oracle.ias.opmn.optic.OpmnQuery of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

import java.rmi.registry.LocateRegistry;
import java.util.List;

import standin.OC4JServer;

/**
 * A topology query to the OPMN server at host:port, which the OC4J stand-in (standin.OC4JServer)
 * answers over its registry there with the topology of its instance.
 */
public class OpmnQuery {

    private final String host;
    private final int port;
    private final int portType;
    private final String oracleHome;

    public OpmnQuery(String host, int port, int portType, String oracleHome) {
        this.host = host;
        this.port = port;
        this.portType = portType;
        this.oracleHome = oracleHome;
    }

    public IasFarm getIasFarm() throws OpticException {
        try {
            return (IasFarm) LocateRegistry.getRegistry(host, port).lookup(OC4JServer.OPMN);
        } catch (Exception e) {
            throw new OpticException("no OPMN server reachable at " + host + ":" + port + ": " + e);
        }
    }

    /** The first cluster of the farm. */
    public OpmnEntity getIasCluster() throws OpticException {
        List clusters = getIasFarm().getChildren();
        if (clusters.isEmpty()) {
            throw new OpticException("no cluster in the farm at " + host + ":" + port);
        }
        final IasCluster cluster = (IasCluster) clusters.get(0);
        return new OpmnEntity() {
            public List getChildren() {
                return cluster.getChildren();
            }
        };
    }
}
