/*
 * Stand-in for oracle.ias.opmn.optic.ProcessType (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

public interface ProcessType {
    java.util.List getChildren();
    String getName();
    String getType();
    String getModuleId();
}
