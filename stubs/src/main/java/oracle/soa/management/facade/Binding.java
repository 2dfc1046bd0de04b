/*
 * Stand-in for oracle.soa.management.facade.Binding (SOA suite management client library, not served by a public registry): the transport binding of a service or reference.
 */
package oracle.soa.management.facade;

public interface Binding {
    String getType();
}
