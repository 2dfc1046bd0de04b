/*
 * Stand-in for oracle.fabric.composite.model.ComponentModel (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.composite.model;

public interface ComponentModel {
    ComponentTypeModel getComponentType();
    CompositeModel getComposite();
    String getCompositeName();
    String getName();
}
