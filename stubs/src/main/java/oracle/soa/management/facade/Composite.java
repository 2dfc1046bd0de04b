/*
 * Stand-in for oracle.soa.management.facade.Composite (SOA suite management client library, not served by a public registry): a deployed composite.
 */
package oracle.soa.management.facade;

import java.util.List;

import oracle.soa.management.CompositeDN;

public interface Composite {
    CompositeDN getCompositeDN();
    List getComponents() throws Exception;
    List getServices() throws Exception;
    List getReferences() throws Exception;
}
