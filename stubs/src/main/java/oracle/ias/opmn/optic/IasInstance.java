/*
 * Stand-in for oracle.ias.opmn.optic.IasInstance (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

public interface IasInstance {
    java.util.List getChildren();
    String getName();
    String getType();
}
