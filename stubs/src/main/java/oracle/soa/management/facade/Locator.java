/*
 * Stand-in for oracle.soa.management.facade.Locator (SOA suite management client library, not served by a public registry): the entry point to
 * the composites deployed on a SOA server.
 */
package oracle.soa.management.facade;

import java.util.List;

import oracle.soa.management.util.CompositeFilter;

public interface Locator {
    List getComposites(CompositeFilter filter) throws Exception;
}
