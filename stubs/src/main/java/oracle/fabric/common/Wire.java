/*
 * Stand-in for oracle.fabric.common.Wire of the SOA fabric runtime (not served by a public registry); members the monitoring code calls only.
 */
package oracle.fabric.common;

/**
 * The wire an invocation travels on, from source to target.
 */
public interface Wire {

    String getSourceURI();

    String getTargetURI();
}
