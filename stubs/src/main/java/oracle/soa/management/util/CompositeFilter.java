/*
 * Stand-in for oracle.soa.management.util.CompositeFilter (SOA suite management client library, not served by a public registry): selects
 * composites by name and revision; a filter with neither set selects all.
 */
package oracle.soa.management.util;

import oracle.soa.management.CompositeDN;

public class CompositeFilter {
    private String compositeName;
    private String revision;

    public CompositeFilter() {
    }

    public boolean accepts(CompositeDN dn) {
        return (compositeName == null || compositeName.equals(dn.getCompositeName()))
                && (revision == null || revision.equals(dn.getRevision()));
    }
}
