/*
 * Stand-in for oracle.soa.management.facade.Service (SOA suite management client library, not served by a public registry): a service a composite exposes.
 */
package oracle.soa.management.facade;

import java.util.List;

public interface Service {
    String getName();
    String getWSDLURL();
    List getBindings();
}
