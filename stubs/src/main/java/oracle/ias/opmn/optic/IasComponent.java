/*
 * Stand-in for oracle.ias.opmn.optic.IasComponent (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.ias.opmn.optic;

public interface IasComponent {
    java.util.List getChildren();
    String getName();
}
