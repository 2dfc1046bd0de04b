/*
 * Stand-in for oracle.soa.management.CompositeDN (SOA suite management client library, not served by a public registry): the distinguished name
 * of a deployed composite (domain, name, revision).
 */
package oracle.soa.management;

import java.io.Serializable;

public class CompositeDN implements Serializable {
    private final String domainName;
    private final String compositeName;
    private final String revision;

    public CompositeDN(String domainName, String compositeName, String revision) {
        this.domainName = domainName;
        this.compositeName = compositeName;
        this.revision = revision;
    }

    public String getDomainName() {
        return domainName;
    }

    public String getCompositeName() {
        return compositeName;
    }

    public String getRevision() {
        return revision;
    }
}
