/*
 * Stand-in for oracle.ias.opmn.optic.OpmnEntity of the Oracle Application Server OPMN client library (not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

/**
 * A node of the OPMN topology (cluster, instance, component, process type, process set).
 */
public interface OpmnEntity {
    java.util.List getChildren();
}
