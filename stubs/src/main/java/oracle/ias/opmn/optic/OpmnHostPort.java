/*
 * Stand-in for oracle.ias.opmn.optic.OpmnHostPort of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

/**
 * OPMN port kinds.
 */
public class OpmnHostPort {

    public static final int LOCAL = 0;
    public static final int REMOTE = 1;
    public static final int REQUEST = 2;
}
