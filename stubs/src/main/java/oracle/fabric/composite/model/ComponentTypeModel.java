/*
 * Stand-in for oracle.fabric.composite.model.ComponentTypeModel of the SOA fabric runtime (not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.composite.model;

/**
 * The component type: its references by name.
 */
public interface ComponentTypeModel {

    ReferenceModel getReference(String name);
}
