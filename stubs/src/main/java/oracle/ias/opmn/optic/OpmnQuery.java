/*
 * Stand-in for oracle.ias.opmn.optic.OpmnQuery of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

/**
 * A topology query to the OPMN server at host:port. Answering it needs the OPMN server, which
 * this build does not have: getIasFarm reports where it would have asked.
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

    public IasFarm getIasFarm() {
        throw new IllegalStateException("no OPMN server reachable at " + host + ":" + port);
    }
    public OpmnEntity getIasCluster() throws OpticException {
        throw new IllegalStateException("no OPMN server reachable at " + host + ":" + port);
    }
}
