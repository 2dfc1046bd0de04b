/*
 * Stand-in for oracle.ias.opmn.optic.ProcessSet (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

public interface ProcessSet {
    java.util.List getChildren();
}
