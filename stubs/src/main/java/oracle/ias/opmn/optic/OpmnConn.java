/*
 * Stand-in for oracle.ias.opmn.optic.OpmnConn of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

/**
 * A connection (port) a managed process listens on.
 */
public interface OpmnConn {

    String getPort();

    String getType();
    String getProtocol();
}
