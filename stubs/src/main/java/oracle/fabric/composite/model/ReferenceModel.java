/*
 * Stand-in for oracle.fabric.composite.model.ReferenceModel (server library, not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.composite.model;

public interface ReferenceModel {
}
