/*
 * Stand-in for oracle.ias.opmn.optic.OpmnProcess (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

public interface OpmnProcess {
    java.util.List getConnList();
    String getIasClusterName();
    String getIasInstanceName();
    Object getIndexInSet();
    String getProcessTypeName();
    String getType();
    int getPid();
}
