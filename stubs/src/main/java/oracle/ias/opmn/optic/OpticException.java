/*
 * Stand-in for oracle.ias.opmn.optic.OpticException of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

public class OpticException extends Exception {
    public OpticException(String message) {
        super(message);
    }
}
