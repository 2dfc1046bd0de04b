/*
 * Stand-in for oracle.soa.management.facade.Reference (SOA suite management client library, not served by a public registry): a reference a composite calls out through.
 */
package oracle.soa.management.facade;

import java.util.List;

public interface Reference {
    String getName();
    List getBindings();
}
