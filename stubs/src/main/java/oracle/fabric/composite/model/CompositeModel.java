/*
 * Stand-in for oracle.fabric.composite.model.CompositeModel of the SOA fabric runtime (not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.composite.model;

/**
 * The composite a component belongs to.
 */
public interface CompositeModel {

    String getRevision();
}
