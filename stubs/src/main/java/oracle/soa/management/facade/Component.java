/*
 * Stand-in for oracle.soa.management.facade.Component (SOA suite management client library, not served by a public registry): a component of a composite.
 */
package oracle.soa.management.facade;

public interface Component {
    String getName();
    String getImplementationType();
}
